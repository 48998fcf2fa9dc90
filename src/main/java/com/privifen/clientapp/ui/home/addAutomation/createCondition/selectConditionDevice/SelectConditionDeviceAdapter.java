/*
 * Shows a grid of devices that the user can pick as an automation condition, with one cell for
 * each DeviceObj in dataList. getItemViewType turns each device's type into an int, and
 * onCreateViewHolder maps it back to a layout and a matching holder subclass. onBindViewHolder
 * then fills in the name, shows each state icon as a fixed preset image with its state text
 * hidden, and sizes the cell for a FlexboxLayoutManager. Cell width comes from the width field,
 * which stays 0 until onChangeOrientation sets it, so that call should come before items are
 * bound. A tap reads the list index stored in the cell's tag and hands the matching device to the
 * SelectDeviceListener, while addDevice, sortDevices and clear change dataList and redraw the
 * whole list.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition.selectConditionDevice;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.utility.Utility;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.ArrayList;

/**
 * A single instance of this adapter is the click listener for every cell; the cells are told apart
 * only by the index that onBindViewHolder stores in each cell layout's tag.
 */
public class SelectConditionDeviceAdapter extends RecyclerView.Adapter<SelectConditionDeviceAdapter.BasicDeviceViewHolder> implements View.OnClickListener {

    /**
     * Used for color lookups in the adapter and, because the holders are non-static inner classes,
     * read directly by the curtain holders when they set the name color.
     */
    Context context;
    /**
     * Backing list whose indices are the adapter positions; sortDevices replaces it with a new
     * list instance, so outside code should not keep a reference to it.
     */
    ArrayList<DeviceObj> dataList = new ArrayList<>();
    /**
     * Scales dp to px in dpTopx; onChangeOrientation replaces it with the current resources'
     * metrics.
     */
    DisplayMetrics displayMetrics;

    /**
     * Row width in px that getWidth splits into two columns; it is 0 until onChangeOrientation
     * runs, and a local of the same name in onBindViewHolder hides it.
     */
    private int width = 0;
    /**
     * May be null; onClick checks for null before calling it, so taps are then ignored.
     */
    SelectDeviceListener selectDeviceListener;

    /**
     * The list starts empty and width starts at 0, so onChangeOrientation is expected to run
     * before the first bind.
     */
    public SelectConditionDeviceAdapter(Context context, SelectDeviceListener selectDeviceListener, DisplayMetrics displayMetrics) {
        this.context = context;
        this.displayMetrics = displayMetrics;
        this.selectDeviceListener = selectDeviceListener;
    }

    /**
     * viewType is the int that getItemViewType produced, decoded again with DeviceType.fromInt, so
     * the two conversions must stay in step. The holder class picked here is the one
     * onBindViewHolder casts to, so a type moved to another group here must be moved in the bind
     * switch too, or the cast throws ClassCastException.
     */
    @Override
    public BasicDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (DeviceType.fromInt(viewType)) {
            // The single-items layout also serves the plug, door, motion and thermostat groups
            // below; each of those groups gets its own holder class, and every one of them reads
            // the same first-item view ids.
            case SINGLE_POLE_SWITCh:
            case LAMP_X1_2WAY:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_single_items, parent, false);
                return new SinglePoleSwitchDeviceViewHolder(view);
            case DPST:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_double_items, parent, false);
                return new DoublePoleSwitchDeviceViewHolder(view);
            case TPST:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_triple_items, parent, false);
                return new ThreePoleSwitchDeviceViewHolder(view);
            // Four-channel devices share the quadruple layout and FourPoleSwitchDeviceViewHolder;
            // only the icons chosen in onBindViewHolder tell them apart.
            case QPST:
            case RELAY:
            case PRIVIFEN_EVAPORATE_COOLER:
            case MULTI_SENSOR:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_quadruple_items, parent, false);
                return new FourPoleSwitchDeviceViewHolder(view);
            case PLUG:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_single_items, parent, false);
                return new PlugDeviceViewHolder(view);
            // Door bell and elevator switch reuse the door sensor holder, so onBindViewHolder
            // casts all four of these types to DoorSensorDeviceViewHolder.
            case DOOR:
            case WIFI_DOOR_SENSOR:
            case DOOR_BELL:
            case ELEVATOR_SWITCH:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_single_items, parent, false);
                return new DoorSensorDeviceViewHolder(view);
            case MOTION:
            case WIFI_MOTION_SENSOR:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_single_items, parent, false);
                return new MotionSensorDeviceViewHolder(view);
            case SEDNA_TERMO:
            case MARSUS_TERMO:
            case PRIVIFEN_TITAN_THERMOSTAT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_single_items, parent, false);
                return new ThermostatDeviceViewHolder(view);
            case SIREN:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_siren, parent, false);
                return new SirenDeviceViewHolder(view);
            case CURTAIN:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_curtain, parent, false);
                return new CurtainDeviceViewHolder(view);
            case TOILET_SWITCH:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_toilet_switch, parent, false);
                return new ToiletSwitchViewHolder(view);
            case CURTAIN_LAMP:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_curtain_lamp, parent, false);
                return new CurtainLampViewHolder(view);
            default:
                return new BasicDeviceViewHolder(null);
        }
    }

    /**
     * The list index comes from holder.getAdapterPosition() instead of the position argument, and
     * it is stored both on the holder and in the layout tag that onClick reads. Holders are
     * recycled between devices of the same view type, so every branch sets each view it uses to a
     * fixed state instead of relying on what an earlier bind left.
     */
    @Override
    public void onBindViewHolder(BasicDeviceViewHolder holder, int position) {
        holder.position = holder.getAdapterPosition();
        holder.deviceNameTv.setText(dataList.get(holder.position).getName());
        holder.layout.setTag(holder.position);
        // The details icon is hidden in every cell of this selection list.
        holder.detailIv.setVisibility(View.GONE);
        // Number of half-row columns the cell spans. It starts at 2, so TPST, QPST, relay, cooler,
        // multi sensor, toilet switch and curtain lamp cells take a full row, while the branches
        // that set 1 take half a row.
        int channels_num = 2;
        switch (dataList.get(holder.position).getDeviceType()) {
            // For each pole, the state text and the tiv image are hidden and a fixed "on" image is
            // shown; nothing here reads the device's current state.
            case SINGLE_POLE_SWITCh:
            case LAMP_X1_2WAY:
                SinglePoleSwitchDeviceViewHolder singlePoleSwitchDeviceViewHolder = (SinglePoleSwitchDeviceViewHolder) holder;
                singlePoleSwitchDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                singlePoleSwitchDeviceViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                singlePoleSwitchDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                channels_num = 1;
                break;
            // A two-pole switch is still given one column, so both poles share a half-row cell.
            case DPST:
                DoublePoleSwitchDeviceViewHolder doublePoleSwitchDeviceViewHolder = (DoublePoleSwitchDeviceViewHolder) holder;
                doublePoleSwitchDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                doublePoleSwitchDeviceViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                doublePoleSwitchDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                doublePoleSwitchDeviceViewHolder.secondPoleStateTv.setVisibility(View.GONE);
                doublePoleSwitchDeviceViewHolder.secondPoleStateTIv.setVisibility(View.GONE);
                doublePoleSwitchDeviceViewHolder.secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                channels_num = 1;
                break;
            // Three-pole switches keep the default of 2 columns.
            case TPST:
                ThreePoleSwitchDeviceViewHolder threePoleSwitchDeviceViewHolder = (ThreePoleSwitchDeviceViewHolder) holder;
                threePoleSwitchDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                threePoleSwitchDeviceViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                threePoleSwitchDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                threePoleSwitchDeviceViewHolder.secondPoleStateTv.setVisibility(View.GONE);
                threePoleSwitchDeviceViewHolder.secondPoleStateTIv.setVisibility(View.GONE);
                threePoleSwitchDeviceViewHolder.secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                threePoleSwitchDeviceViewHolder.thirdPoleStateTv.setVisibility(View.GONE);
                threePoleSwitchDeviceViewHolder.thirdPoleStateTIv.setVisibility(View.GONE);
                threePoleSwitchDeviceViewHolder.thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);
                break;
            case PLUG:
                PlugDeviceViewHolder plugDeviceViewHolder = (PlugDeviceViewHolder) holder;
                plugDeviceViewHolder.plugStateTv.setVisibility(View.GONE);
                plugDeviceViewHolder.plugStateTIv.setVisibility(View.GONE);
                plugDeviceViewHolder.plugStateIv.setImageResource(R.drawable.ic_plug_on);
                channels_num = 1;
                break;
            case QPST:
                FourPoleSwitchDeviceViewHolder fourPoleSwitchDeviceViewHolder = (FourPoleSwitchDeviceViewHolder) holder;
                fourPoleSwitchDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                fourPoleSwitchDeviceViewHolder.secondPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.secondPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                fourPoleSwitchDeviceViewHolder.thirdPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.thirdPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);
                fourPoleSwitchDeviceViewHolder.fourthPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.fourthPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_on);
                break;
            // Door sensors always show the closed-door image.
            case DOOR:
            case WIFI_DOOR_SENSOR:
                DoorSensorDeviceViewHolder doorSensorDeviceViewHolder = (DoorSensorDeviceViewHolder) holder;
                doorSensorDeviceViewHolder.doorSensorStateTv.setVisibility(View.GONE);
                doorSensorDeviceViewHolder.doorSensorStateTIv.setVisibility(View.GONE);
                doorSensorDeviceViewHolder.doorSensorStateIv.setImageResource(R.drawable.ic_door_close);
                channels_num = 1;
                break;
            // The holder's field names are door-sensor names, but the image is the door bell one.
            case DOOR_BELL:
                DoorSensorDeviceViewHolder doorBellSensorDeviceViewHolder = (DoorSensorDeviceViewHolder) holder;
                doorBellSensorDeviceViewHolder.doorSensorStateTIv.setVisibility(View.GONE);
                doorBellSensorDeviceViewHolder.doorSensorStateTv.setVisibility(View.GONE);
                doorBellSensorDeviceViewHolder.doorSensorStateIv.setImageResource(R.drawable.ic_door_bell_switch);
                channels_num = 1;
                break;
            case ELEVATOR_SWITCH:
                DoorSensorDeviceViewHolder elevatorSwitchDeviceViewHolder = (DoorSensorDeviceViewHolder) holder;
                elevatorSwitchDeviceViewHolder.doorSensorStateTIv.setVisibility(View.GONE);
                elevatorSwitchDeviceViewHolder.doorSensorStateTv.setVisibility(View.GONE);
                elevatorSwitchDeviceViewHolder.doorSensorStateIv.setImageResource(R.drawable.ic_elevator_switch);
                channels_num = 1;
                break;
            // The siren holder has no tiv image, so only the text is hidden; alpha is forced to
            // fully opaque on every bind.
            case SIREN:
                SirenDeviceViewHolder sirenDeviceViewHolder = (SirenDeviceViewHolder) holder;
                sirenDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                sirenDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_siren_alarming_gradient);
                sirenDeviceViewHolder.firstPoleStateIv.setAlpha(1f);
                channels_num = 1;
                break;
            // Relay uses the same four-pole holder as QPST and differs only in its relay-specific
            // images.
            case RELAY:
                FourPoleSwitchDeviceViewHolder relayDeviceViewHolder = (FourPoleSwitchDeviceViewHolder) holder;
                relayDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                relayDeviceViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                relayDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_on);
                relayDeviceViewHolder.secondPoleStateTv.setVisibility(View.GONE);
                relayDeviceViewHolder.secondPoleStateTIv.setVisibility(View.GONE);
                relayDeviceViewHolder.secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_on);
                relayDeviceViewHolder.thirdPoleStateTv.setVisibility(View.GONE);
                relayDeviceViewHolder.thirdPoleStateTIv.setVisibility(View.GONE);
                relayDeviceViewHolder.thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_on);
                relayDeviceViewHolder.fourthPoleStateTv.setVisibility(View.GONE);
                relayDeviceViewHolder.fourthPoleStateTIv.setVisibility(View.GONE);
                relayDeviceViewHolder.fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_on);
                break;
            // Each of the four slots gets the cooler's power, pump, slow and fast image in turn.
            case PRIVIFEN_EVAPORATE_COOLER:
                FourPoleSwitchDeviceViewHolder privifenExaporateCoolerViewHolder = (FourPoleSwitchDeviceViewHolder) holder;
                privifenExaporateCoolerViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                privifenExaporateCoolerViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                privifenExaporateCoolerViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_ec_power_state_on);
                privifenExaporateCoolerViewHolder.secondPoleStateTv.setVisibility(View.GONE);
                privifenExaporateCoolerViewHolder.secondPoleStateTIv.setVisibility(View.GONE);
                privifenExaporateCoolerViewHolder.secondPoleStateIv.setImageResource(R.drawable.ic_ec_pump_state_on);
                privifenExaporateCoolerViewHolder.thirdPoleStateTv.setVisibility(View.GONE);
                privifenExaporateCoolerViewHolder.thirdPoleStateTIv.setVisibility(View.GONE);
                privifenExaporateCoolerViewHolder.thirdPoleStateIv.setImageResource(R.drawable.ic_ec_slow_state_on);
                privifenExaporateCoolerViewHolder.fourthPoleStateTv.setVisibility(View.GONE);
                privifenExaporateCoolerViewHolder.fourthPoleStateTIv.setVisibility(View.GONE);
                privifenExaporateCoolerViewHolder.fourthPoleStateIv.setImageResource(R.drawable.ic_ec_fast_state_on);
                break;
            // The four slots show temperature, motion, sound and light images.
            case MULTI_SENSOR:
                FourPoleSwitchDeviceViewHolder multiSensorDeviceViewHolder = (FourPoleSwitchDeviceViewHolder) holder;
                multiSensorDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                multiSensorDeviceViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                multiSensorDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_temperature_3);
                multiSensorDeviceViewHolder.secondPoleStateTv.setVisibility(View.GONE);
                multiSensorDeviceViewHolder.secondPoleStateTIv.setVisibility(View.GONE);
                multiSensorDeviceViewHolder.secondPoleStateIv.setImageResource(R.drawable.ic_motion_detected);
                multiSensorDeviceViewHolder.thirdPoleStateTv.setVisibility(View.GONE);
                multiSensorDeviceViewHolder.thirdPoleStateTIv.setVisibility(View.GONE);
                multiSensorDeviceViewHolder.thirdPoleStateIv.setImageResource(R.drawable.ic_sound_on);
                multiSensorDeviceViewHolder.fourthPoleStateTv.setVisibility(View.GONE);
                multiSensorDeviceViewHolder.fourthPoleStateTIv.setVisibility(View.GONE);
                multiSensorDeviceViewHolder.fourthPoleStateIv.setImageResource(R.drawable.ic_light_normal);
                break;
            // Motion sensors always show the not-detected image.
            case MOTION:
            case WIFI_MOTION_SENSOR:
                MotionSensorDeviceViewHolder motionSensorDeviceViewHolder = (MotionSensorDeviceViewHolder) holder;
                motionSensorDeviceViewHolder.motionSensorStateTv.setVisibility(View.GONE);
                motionSensorDeviceViewHolder.motionSensorStateTIv.setVisibility(View.GONE);
                motionSensorDeviceViewHolder.motionSensorStateIv.setImageResource(R.drawable.ic_motion_not_detected);
                channels_num = 1;
                break;
            case SEDNA_TERMO:
            case MARSUS_TERMO:
            case PRIVIFEN_TITAN_THERMOSTAT:
                ThermostatDeviceViewHolder thermostatDeviceViewHolder = (ThermostatDeviceViewHolder) holder;
                thermostatDeviceViewHolder.termoStateTv.setVisibility(View.GONE);
                thermostatDeviceViewHolder.termoStateTIv.setVisibility(View.GONE);
                thermostatDeviceViewHolder.termoStateIv.setImageResource(R.drawable.ic_termostat);
                channels_num = 1;
                break;
            // The CurtainDevice channel count sets both the cell width and which channel views are
            // shown; a 2-channel curtain spans a full row and a 1-channel one spans half. The cast
            // assumes every CURTAIN entry in dataList is a CurtainDevice.
            case CURTAIN:
                channels_num = ((CurtainDevice) dataList.get(holder.position)).getNum_channels();
                CurtainDeviceViewHolder curtainDeviceViewHolder = (CurtainDeviceViewHolder) holder;
                curtainDeviceViewHolder.onBindCurtainDeviceViewHolder(((CurtainDevice) dataList.get(holder.position)).getNum_channels());
                break;
            // All four toilet-switch icons are tinted aqua with setColorFilter; the color is read
            // through getResources().getColor without a theme.
            case TOILET_SWITCH:
                ToiletSwitchViewHolder toiletSwitchViewHolder = (ToiletSwitchViewHolder) holder;
                toiletSwitchViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                toiletSwitchViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                toiletSwitchViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_light_on);
                toiletSwitchViewHolder.firstPoleStateIv.setColorFilter(context.getResources().getColor(R.color.aqua));

                toiletSwitchViewHolder.secondPoleStateTv.setVisibility(View.GONE);
                toiletSwitchViewHolder.secondPoleStateTIv.setVisibility(View.GONE);
                toiletSwitchViewHolder.secondPoleStateIv.setImageResource(R.drawable.ic_bind_fan_fast);
                toiletSwitchViewHolder.secondPoleStateIv.setColorFilter(context.getResources().getColor(R.color.aqua));

                toiletSwitchViewHolder.thirdPoleStateTv.setVisibility(View.GONE);
                toiletSwitchViewHolder.thirdPoleStateTIv.setVisibility(View.GONE);
                toiletSwitchViewHolder.thirdPoleStateIv.setImageResource(R.drawable.ic_spray);
                toiletSwitchViewHolder.thirdPoleStateIv.setColorFilter(context.getResources().getColor(R.color.aqua));

                toiletSwitchViewHolder.fourthPoleStateTv.setVisibility(View.GONE);
                toiletSwitchViewHolder.fourthPoleStateTIv.setVisibility(View.GONE);
                toiletSwitchViewHolder.fourthPoleStateIv.setImageResource(R.drawable.ic_music);
                toiletSwitchViewHolder.fourthPoleStateIv.setColorFilter(context.getResources().getColor(R.color.aqua));
                break;

            // The curtain part is reset to idle first, and then the two lamp poles get their fixed
            // images.
            case CURTAIN_LAMP:
                CurtainLampViewHolder curainLampViewHolder = (CurtainLampViewHolder) holder;
                curainLampViewHolder.onBindCurtainDeviceViewHolder();
                curainLampViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                curainLampViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                curainLampViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                curainLampViewHolder.secondPoleStateTv.setVisibility(View.GONE);
                curainLampViewHolder.secondPoleStateTIv.setVisibility(View.GONE);
                curainLampViewHolder.secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                break;
            // Any other type is laid out as a single column.
            default:
                channels_num = 1;
                break;
        }
        // Example at density 2 with width 1080: dpTopx(4) is 8, so one column gives 516 px and two
        // columns give 1048 px.
        int width = getWidth(channels_num);
        // The cast requires the RecyclerView to use FlexboxLayoutManager and adapter_device_layout
        // to be the item's root view; only then are its params the flexbox kind.
        FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.layout.getLayoutParams();
        // Flex grow lets a cell stretch into leftover row space, but setMaxWidth caps it at the
        // computed width, so the cell cannot grow past it.
        layoutParams.setFlexGrow(1f);
        layoutParams.width = width;
        layoutParams.setMaxWidth(width);
        // 4dp on every side; getWidth subtracts the matching 2 × 4dp so that two half-row cells
        // plus their margins fit in one row.
        layoutParams.setMargins(dpTopx(4), dpTopx(4), dpTopx(4), dpTopx(4));
        holder.layout.setLayoutParams(layoutParams);
        // Only the layout view gets this listener, and that is the id onClick checks.
        holder.layout.setOnClickListener(this);
    }

    /**
     * The tag holds the index written at the last bind. The id check limits the callback to the
     * cell layout; another view passed in without an int tag would fail the cast before that check
     * runs.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        int position = (int) v.getTag();
        if (id == R.id.adapter_device_layout && selectDeviceListener != null) {
            selectDeviceListener.onDeviceClicked(dataList.get(position));
        }
    }

    /**
     * The result is truncated, not rounded; for example, 4dp at density 2.625 is 10.5 and becomes
     * 10 px.
     */
    int dpTopx(float dp) {
        return (int) (dp * displayMetrics.density);
    }

    /**
     * Counts every entry in dataList; unsupported types never get in, because addDevice filters
     * them out.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The type's int value is handed back to onCreateViewHolder, so all devices of one DeviceType
     * share one pool of recycled holders.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getDeviceType().getValue();
    }

    /**
     * Reloads the display metrics and resets the row width. In landscape, 500dp is taken off the
     * screen width; for example, 2340 px at density 2 leaves 2340 − 1000 = 1340 px. No notify is
     * sent, so cells already on screen keep their old width until they are bound again.
     */
    public void onChangeOrientation(int orientation) {
        displayMetrics = context.getResources().getDisplayMetrics();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = displayMetrics.widthPixels - dpTopx(500);
        } else {
            width = displayMetrics.widthPixels;
        }
    }

    /**
     * Each column is half of width minus two 4dp margins, in integer math; size columns are then
     * added up and one cell's pair of margins is taken off. With width 0 the result is negative,
     * for example −24 px at density 2 for one column.
     */
    private int getWidth(int size) {
        return ((size) * ((width - dpTopx(4) * 2) / 2) - dpTopx(4) * 2);
    }

    /**
     * Types that DeviceType reports as unsupported are skipped without notice; each accepted add
     * redraws the whole list instead of inserting a single item.
     */
    public void addDevice(DeviceObj deviceObj) {
        if (deviceObj.getDeviceType().isSupportedByClientApp()) {
            dataList.add(deviceObj);
            notifyDataSetChanged();
        }
    }

    /**
     * dataList becomes whatever list Utility.reOrderDevices returns, and then every cell is bound
     * again so its tag matches the new order.
     */
    public void sortDevices() {
        dataList = Utility.reOrderDevices(dataList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place and redraws; the adapter can be filled again with addDevice
     * afterwards.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the views that every layout shares. findViewById returns null for an id that is
     * absent from the inflated layout, and onBindViewHolder uses deviceNameTv, layout and detailIv
     * without checks, so every inflated layout needs those ids.
     */
    class BasicDeviceViewHolder extends RecyclerView.ViewHolder {

        FontTextView deviceNameTv;
        RelativeLayout disconnectLayout;
        RelativeLayout layout;
        /**
         * Index in dataList at the last bind, the same value stored in layout's tag.
         */
        int position;
        LinearLayout device;
        ImageView blurDevice;
        FrameLayout detailIv;

        public BasicDeviceViewHolder(View itemView) {
            super(itemView);
            blurDevice = itemView.findViewById(R.id.blur_device);
            device = itemView.findViewById(R.id.device);
            deviceNameTv = itemView.findViewById(R.id.adapter_device_name_tv);
            layout = itemView.findViewById(R.id.adapter_device_layout);
            disconnectLayout = itemView.findViewById(R.id.adapter_device_disconnect_layout);
            detailIv = itemView.findViewById(R.id.details_iv);
        }
    }

    /**
     * Base of the pole chain: each subclass adds the views with the next first/second/third/fourth
     * ids, so the layout inflated for a type must contain every id up to its pole count.
     */
    class SinglePoleSwitchDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView firstPoleStateTv;
        ImageView firstPoleStateIv;
        ImageView firstPoleStateTIv;
        RelativeLayout firstPoleStateRl;

        public SinglePoleSwitchDeviceViewHolder(View itemView) {
            super(itemView);

            firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Adds the second-pole views on top of the first-pole ones; the double-items layout must
     * supply both.
     */
    class DoublePoleSwitchDeviceViewHolder extends SinglePoleSwitchDeviceViewHolder {

        FontTextView secondPoleStateTv;
        ImageView secondPoleStateTIv;
        ImageView secondPoleStateIv;
        RelativeLayout secondPoleStateRl;

        public DoublePoleSwitchDeviceViewHolder(View itemView) {
            super(itemView);

            secondPoleStateTv = itemView.findViewById(R.id.adapter_second_item_state_tv);
            secondPoleStateTIv = itemView.findViewById(R.id.adapter_second_item_state_tiv);
            secondPoleStateIv = itemView.findViewById(R.id.adapter_second_item_state_iv);
            secondPoleStateRl = itemView.findViewById(R.id.adapter_second_item_state_rl);
        }
    }

    /**
     * Three poles; the toilet switch holder also builds on this class.
     */
    class ThreePoleSwitchDeviceViewHolder extends DoublePoleSwitchDeviceViewHolder {

        FontTextView thirdPoleStateTv;
        ImageView thirdPoleStateIv;
        ImageView thirdPoleStateTIv;
        RelativeLayout thirdPoleStateRl;

        public ThreePoleSwitchDeviceViewHolder(View itemView) {
            super(itemView);

            thirdPoleStateTv = itemView.findViewById(R.id.adapter_third_item_state_tv);
            thirdPoleStateIv = itemView.findViewById(R.id.adapter_third_item_state_iv);
            thirdPoleStateTIv = itemView.findViewById(R.id.adapter_third_item_state_tiv);
            thirdPoleStateRl = itemView.findViewById(R.id.adapter_third_item_state_rl);
        }
    }

    /**
     * Four poles; also used by relay, cooler and multi sensor, all inflated from the quadruple
     * layout.
     */
    class FourPoleSwitchDeviceViewHolder extends ThreePoleSwitchDeviceViewHolder {

        FontTextView fourthPoleStateTv;
        ImageView fourthPoleStateIv;
        ImageView fourthPoleStateTIv;
        RelativeLayout fourthPoleStateRl;

        public FourPoleSwitchDeviceViewHolder(View itemView) {
            super(itemView);

            fourthPoleStateTv = itemView.findViewById(R.id.adapter_fourth_item_state_tv);
            fourthPoleStateIv = itemView.findViewById(R.id.adapter_fourth_item_state_iv);
            fourthPoleStateTIv = itemView.findViewById(R.id.adapter_fourth_item_state_tiv);
            fourthPoleStateRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);
        }
    }

    /**
     * Binds the same first-item ids as the single-pole holder, under plug names.
     */
    class PlugDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView plugStateTv;
        ImageView plugStateIv;
        ImageView plugStateTIv;
        RelativeLayout plugStateRl;

        public PlugDeviceViewHolder(View itemView) {
            super(itemView);

            plugStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            plugStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            plugStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            plugStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Same first-item ids, under sensor names; this holder also serves door bell and elevator
     * switch.
     */
    class DoorSensorDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView doorSensorStateTv;
        ImageView doorSensorStateTIv;
        ImageView doorSensorStateIv;
        RelativeLayout doorSensorStateRl;

        public DoorSensorDeviceViewHolder(View itemView) {
            super(itemView);

            doorSensorStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            doorSensorStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            doorSensorStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            doorSensorStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Same first-item ids as the other single-slot holders, under motion names.
     */
    class MotionSensorDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView motionSensorStateTv;
        ImageView motionSensorStateTIv;
        ImageView motionSensorStateIv;
        RelativeLayout motionSensorStateRl;

        public MotionSensorDeviceViewHolder(View itemView) {
            super(itemView);

            motionSensorStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            motionSensorStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            motionSensorStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            motionSensorStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Same first-item ids, used by all three thermostat types.
     */
    class ThermostatDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView termoStateTv;
        ImageView termoStateIv;
        ImageView termoStateTIv;
        RelativeLayout termoStateRl;

        public ThermostatDeviceViewHolder(View itemView) {
            super(itemView);

            termoStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            termoStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            termoStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            termoStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Unlike the other single-slot holders, it has no tiv image, and it is inflated from the siren
     * layout.
     */
    class SirenDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView firstPoleStateTv;
        ImageView firstPoleStateIv;
        RelativeLayout firstPoleStateRl;

        public SirenDeviceViewHolder(View itemView) {
            super(itemView);

            firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Curtain cell with up to two channels placed on the pole ids: channel one's open and close
     * views use the first and second ids, and channel two's use the third and fourth. In this
     * adapter only the idle state is ever set up.
     */
    class CurtainDeviceViewHolder extends BasicDeviceViewHolder {

        //region channel one views
        RelativeLayout channelOneOpenRl;
        RelativeLayout channelOneCloseRl;
        RelativeLayout channelOneGreenRl;
        FontTextView channelOneTapToCancelTv;
        DilatingDotsProgressBar channelOneLoadingProgressBar;
        ImageView channelOneMovingIv;
        LinearLayout channelOneRl;
        FontTextView channelOneMovingTv;
        FrameLayout channelOneGreenBg;
        /**
         * Each holder gets its own animator; setting a channel to idle cancels it and hides the
         * green overlay.
         */
        ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0f, 1f);
        CountDownTimer stateCountDownTimer1;
        RelativeLayout channelTwoItem;
        //endregion

        //region channel two views
        RelativeLayout channelTwoOpenRl;
        RelativeLayout channelTwoCloseRl;
        RelativeLayout channelTwoGreenRl;
        FontTextView channelTwoTapToCancelTv;
        DilatingDotsProgressBar channelTwoLoadingProgressBar;
        ImageView channelTwoMovingIv;
        LinearLayout channelTwoRl;
        FontTextView channelTwoMovingTv;
        FrameLayout channelTwoGreenBg;
        ValueAnimator channelTwoGreenBgAnimator = ValueAnimator.ofFloat(0f, 1f);
        //endregion
        CountDownTimer stateCountDownTimer2;

        /**
         * Hidden here; the idle setup tints it but never makes it visible again.
         */
        AppCompatImageView more_icon;
        FrameLayout curtainGreenBg;

        /**
         * Saved on bind so that setUpIdleChannelOne can tell whether the one-channel styling
         * applies.
         */
        int channelsNum;

        public CurtainDeviceViewHolder(View itemView) {
            super(itemView);

            //region channel one views
            channelOneRl = itemView.findViewById(R.id.adapter_curtain1_rl);
            channelOneOpenRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
            channelOneCloseRl = itemView.findViewById(R.id.adapter_second_item_state_rl);
            channelOneGreenRl = itemView.findViewById(R.id.adapter_curtain1_green_rl);
            channelOneTapToCancelTv = itemView.findViewById(R.id.adapter_curtain1_tap_to_cancel_tv);
            channelOneLoadingProgressBar = itemView.findViewById(R.id.adapter_curtain1_loading_progress_bar);
            channelOneMovingIv = itemView.findViewById(R.id.adapter_curtain1_moving_iv);
            channelOneMovingTv = itemView.findViewById(R.id.adapter_curtain1_moving_tv);
            channelTwoItem = itemView.findViewById(R.id.channel_two_item);
            //endregion

            //region channel two views
            channelTwoRl = itemView.findViewById(R.id.adapter_curtain2_rl);
            channelTwoOpenRl = itemView.findViewById(R.id.adapter_third_item_state_rl);
            channelTwoCloseRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);
            channelTwoGreenRl = itemView.findViewById(R.id.adapter_curtain2_green_rl);
            channelTwoTapToCancelTv = itemView.findViewById(R.id.adapter_curtain2_tap_to_cancel_tv);
            channelTwoLoadingProgressBar = itemView.findViewById(R.id.adapter_curtain2_loading_progress_bar);
            channelTwoMovingIv = itemView.findViewById(R.id.adapter_curtain2_moving_iv);
            channelTwoMovingTv = itemView.findViewById(R.id.adapter_curtain2_moving_tv);
            //endregion

            // region curtain vision views
            curtainGreenBg = itemView.findViewById(R.id.curtain_moving_bg);
            channelOneGreenBg = itemView.findViewById(R.id.curtain_channel1_moving_bg);
            channelTwoGreenBg = itemView.findViewById(R.id.curtain_channel2_moving_bg);
            // endregion
            more_icon = itemView.findViewById(R.id.more_icon);
            more_icon.setVisibility(View.GONE);
        }

        /**
         * Channel counts other than 1 or 2 leave every curtain view as the layout or an earlier
         * bind left it.
         */
        public void onBindCurtainDeviceViewHolder(int channelsNum) {
            this.channelsNum = channelsNum;

            if (channelsNum == 1) {
                setUpOneChannelCurtain();
            } else if (channelsNum == 2) {
                setUpTwoChannelCurtain();
            }
        }

        /**
         * Points channelOneGreenBg at the whole-curtain background view, the same view as
         * curtainGreenBg, and hides the channel two item. The field keeps this new reference for
         * the rest of the holder's life.
         */
        public void setUpOneChannelCurtain() {
            channelOneGreenBg = itemView.findViewById(R.id.curtain_moving_bg);
            channelTwoItem.setVisibility(View.GONE);

            setUpIdleChannelOne();
        }

        /**
         * Sets both channels to idle; channelTwoItem's visibility is not touched here.
         */
        public void setUpTwoChannelCurtain() {
            setUpIdleChannelOne();
            setUpIdleChannelTwo();
        }

        /**
         * Idle means no animation, no green overlay and the normal controls shown. For a
         * one-channel curtain it also tints more_icon grey (216,216,216 at alpha 100 of 255) and
         * makes the name white.
         */
        public void setUpIdleChannelOne() {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.GONE);
            channelOneGreenRl.setVisibility(View.GONE);
            channelOneRl.setVisibility(View.VISIBLE);

            if (channelsNum == 1) {
                more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        /**
         * The same idle reset as for channel one, but without the one-channel styling.
         */
        public void setUpIdleChannelTwo() {
            channelTwoGreenBgAnimator.cancel();
            channelTwoGreenBg.setVisibility(View.GONE);
            channelTwoGreenRl.setVisibility(View.GONE);
            channelTwoRl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds on the three-pole holder and declares its own fourth-pole fields, looked up by the
     * same ids FourPoleSwitchDeviceViewHolder uses; the refreshing status overlay is hidden when
     * the holder is created.
     */
    class ToiletSwitchViewHolder extends ThreePoleSwitchDeviceViewHolder {

        FontTextView fourthPoleStateTv;
        ImageView fourthPoleStateIv;
        ImageView fourthPoleStateTIv;
        RelativeLayout fourthPoleStateRl;

        ConstraintLayout refreshingScenarioLayout;

        public ToiletSwitchViewHolder(View itemView) {
            super(itemView);

            fourthPoleStateTv = itemView.findViewById(R.id.adapter_fourth_item_state_tv);
            fourthPoleStateIv = itemView.findViewById(R.id.adapter_fourth_item_state_iv);
            fourthPoleStateTIv = itemView.findViewById(R.id.adapter_fourth_item_state_tiv);
            fourthPoleStateRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);

            refreshingScenarioLayout = itemView.findViewById(R.id.refreshing_status_layout);
            refreshingScenarioLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Two lamp poles from the double-pole chain plus a single curtain channel, whose views come
     * from the layout's second-curtain ids (curtain2 and the third and fourth state ids).
     */
    class CurtainLampViewHolder extends DoublePoleSwitchDeviceViewHolder {

        //region channel one views

        LinearLayout channelOneRl;
        RelativeLayout channelOneOpenRl;
        RelativeLayout channelOneCloseRl;
        RelativeLayout channelOneGreenRl;
        FontTextView channelOneTapToCancelTv;
        DilatingDotsProgressBar channelOneLoadingProgressBar;
        ImageView channelOneMovingIv;
        FontTextView channelOneMovingTv;
        FrameLayout channelOneGreenBg;
        ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0f, 1f);
        AppCompatImageView more_icon;


        /**
         * The channel-one views of this holder are looked up by the curtain2 ids and the third and
         * fourth state ids.
         */
        public CurtainLampViewHolder(View itemView) {
            super(itemView);

            //region channel one views
            channelOneRl = itemView.findViewById(R.id.adapter_curtain2_rl);
            channelOneOpenRl = itemView.findViewById(R.id.adapter_third_item_state_rl);
            channelOneCloseRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);
            channelOneGreenRl = itemView.findViewById(R.id.adapter_curtain2_green_rl);
            channelOneTapToCancelTv = itemView.findViewById(R.id.adapter_curtain2_tap_to_cancel_tv);
            channelOneLoadingProgressBar = itemView.findViewById(R.id.adapter_curtain2_loading_progress_bar);
            channelOneMovingIv = itemView.findViewById(R.id.adapter_curtain2_moving_iv);
            channelOneMovingTv = itemView.findViewById(R.id.adapter_curtain2_moving_tv);
            channelOneGreenBg = itemView.findViewById(R.id.curtain_channel2_moving_bg);
            more_icon = itemView.findViewById(R.id.more_icon);
            more_icon.setVisibility(View.GONE);
            //endregion

        }


        /**
         * Only the idle setup is done; the channel count is fixed at one.
         */
        public void onBindCurtainDeviceViewHolder() {

            setUpIdleChannelOne();
        }

        /**
         * Matches the curtain holder's idle reset, but applies the grey more_icon tint and the
         * white name every time, with no channel-count check.
         */
        public void setUpIdleChannelOne() {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.GONE);
            channelOneGreenRl.setVisibility(View.GONE);
            channelOneRl.setVisibility(View.VISIBLE);
            more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
            deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Receives the DeviceObj of the tapped cell; onClick calls it only when a non-null listener
     * was passed to the constructor.
     */
    interface SelectDeviceListener {
        void onDeviceClicked(DeviceObj deviceObj);
    }
}
