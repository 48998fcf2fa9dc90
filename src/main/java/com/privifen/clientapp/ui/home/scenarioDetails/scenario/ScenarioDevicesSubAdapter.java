/*
 * Shows the devices saved in a scenario as flexbox tiles. Each DeviceObj's DeviceType value is its
 * view type, which chooses a layout and a holder. onBindViewHolder then draws the device's saved
 * state as icons, labels, gradients and blinking backgrounds, and sizes the tile last. Tile widths
 * come from the width field, which only onChangeOrientation sets, so it has to run before rows are
 * bound. Taps on a state slot go through onClickDeviceState, which sends a change-state message
 * through ConnectionManager. setData, notifyDeviceChanged and clear keep dataList and an
 * address-to-name map in step.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.scenario;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice;
import com.privifen.clientapp.data.model.device.DoorSensorDevice;
import com.privifen.clientapp.data.model.device.DpstDevice;
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice;
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.MarsusEvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.MarsusThermostatDevice;
import com.privifen.clientapp.data.model.device.MarsusThreeSpeedFanCoilDevice;
import com.privifen.clientapp.data.model.device.MarsusWarmWaterPackageDevice;
import com.privifen.clientapp.data.model.device.MotionSensorDevice;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice;
import com.privifen.clientapp.data.model.device.SirenDevice;
import com.privifen.clientapp.data.model.device.TPSTDevice;
import com.privifen.clientapp.data.model.device.TwoWaySingleSwitchDevice;
import com.privifen.clientapp.data.model.device.VolkanDevice;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat;
import com.privifen.clientapp.data.model.device.toilet.ToiletScenarioState;
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.ToiletSwitchChangeStateMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.home.addScenario.scenarioOverview.ScenarioOverViewRemoteAdapter;
import com.privifen.clientapp.ui.home.addScenario.scenarioOverview.SetupSwitchInterface;
import com.privifen.clientapp.ui.home.addScenario.scenarioOverview.SetupSwitchProtocolHigherThan27;
import com.privifen.clientapp.ui.home.mainpage.devices.TuyaSubDeviceLayoutManager;
import com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders.BasicDeviceViewHolder;
import com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders.DoorBellSwitchDeviceViewHolder;
import com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders.DoublePoleSwitchDeviceViewHOlderProtocolOld;
import com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders.DoublePoleSwitchDeviceViewHolderProtocolVersion28;
import com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders.ElevatorSwitchViewHolder;
import com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders.FourPoleSwitchDeviceViewHolderProtocolOld;
import com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders.FourPoleSwitchDeviceViewHolderProtocolVersion28;
import com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders.SinglePoleSwitchDeviceViewHolder;
import com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders.ThreePoleSwitchDeviceViewHolder;
import com.privifen.clientapp.utility.MarsusThermostatType;
import com.privifen.clientapp.utility.Utility;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Per-row state lives only in dataList and in the holders. The holders are inner classes so they
 * can read context, isFa and the tap handler directly. The adapter registers itself as the click
 * listener of every tile's layout.
 */
public class ScenarioDevicesSubAdapter
        extends RecyclerView.Adapter<BasicDeviceViewHolder>
        implements View.OnClickListener {
    /**
     * Devices in display order, so adapter position i is element i here. getItemViewType and
     * onBindViewHolder both read from it. setData replaces this reference with the caller's list
     * instead of copying it.
     */
    ArrayList<DeviceObj> dataList = new ArrayList<>();
    /**
     * Maps each device address to a name, filled by setData. notifyDeviceChanged compares a
     * device's current name against this map to decide whether its row is redrawn. When an address
     * appears twice, the name of the later device wins.
     */
    HashMap<String, String> macDeviceNamePairs = new HashMap<>();
    Context context;
    /**
     * Used only for its density in dpTopx. onChangeOrientation replaces it with the context's
     * current metrics.
     */
    DisplayMetrics displayMetrics;
    /**
     * Screen width in pixels that getWidth divides into columns. It stays 0 until
     * onChangeOrientation runs. For example, width 0 with 4 dp = 12 px gives (0 - 24) / 2 - 24 =
     * -36, so that call has to come before tiles are bound.
     */
    private int width = 0;

    /**
     * Reads the language once. English sets isFa false and Persian sets it true; any other
     * language leaves the default false. Holders read isFa, so a later language change reaches
     * them only through a new adapter. The evaporate cooler branch asks LanguageManager on every
     * bind instead.
     */
    public ScenarioDevicesSubAdapter(Context context, DisplayMetrics displayMetrics) {
        this.context = context;
        this.displayMetrics = displayMetrics;
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
            isFa = false;
        } else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN) {
            isFa = true;
        }
    }

    /**
     * Selects the Persian variants of the status image labels. Holder bind methods take it as a
     * parameter, and the inner holders read it directly.
     */
    boolean isFa;

    /**
     * Converts the int view type back to a DeviceType and inflates that type's layout. Several
     * types share a layout but get different holders. QPST, RELAY and the evaporate cooler use the
     * four-slot layout, and ELEVATOR_SWITCH reuses the door bell layout. Plug, single-pole,
     * two-way, door and motion devices all use the single-slot layout.
     */
    @NonNull
    @Override
    public BasicDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeviceType deviceType = DeviceType.fromInt(viewType);
        View view;
        switch (deviceType) {
            case QPST:
            case RELAY:
                // The holder class depends on whether the current home supports the scenario
                // don't-care state. onBindViewHolder checks the same flag and casts to the
                // matching class. The flag must therefore read the same at create time and at bind
                // time, or the cast fails.
                if (ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()) {
                    view = LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.adapter_device_quadruple_items, parent, false);
                    return new FourPoleSwitchDeviceViewHolderProtocolVersion28(view);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.adapter_device_quadruple_items, parent, false);
                    return new FourPoleSwitchDeviceViewHolderProtocolOld(view);
                }
            case TPST:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_triple_items, parent, false);
                return new ThreePoleSwitchDeviceViewHolder(view);
            case DPST:
                // Same don't-care choice as QPST, here between the two holder classes for the
                // two-slot layout.
                if (ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()) {
                    view = LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.adapter_device_double_items, parent, false);
                    return new DoublePoleSwitchDeviceViewHolderProtocolVersion28(view);
                } else {
                    view = LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.adapter_device_double_items, parent, false);
                    return new DoublePoleSwitchDeviceViewHOlderProtocolOld(view);
                }
            case PLUG:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_single_items, parent, false);
                return new PlugDeviceViewHolder(view);
            case SINGLE_POLE_SWITCh:
            case LAMP_X1_2WAY:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_single_items, parent, false);
                return new SinglePoleSwitchDeviceViewHolder(view);
            case DOOR:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_single_items, parent, false);
                return new DoorSensorDeviceViewHolder(view);
            case MOTION:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_single_items, parent, false);
                return new MotionSensorDeviceViewHolder(view);
            // All three thermostat families share one holder class. onBindViewHolder tells them
            // apart by DeviceType and, for MARSUS_TERMO, by the thermostat subtype.
            case SEDNA_TERMO:
            case MARSUS_TERMO:
            case PRIVIFEN_TITAN_THERMOSTAT:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_thermostat, parent, false);
                return new ThermostatDeviceViewHolder(view);
            case SIREN:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_siren, parent, false);
                return new SirenDeviceViewHolder(view);
            case DOOR_BELL:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_door_bell, parent, false);
                return new DoorBellSwitchDeviceViewHolder(view);
            case ELEVATOR_SWITCH:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_door_bell, parent, false);
                return new ElevatorSwitchViewHolder(view);
            // Both remote types get a holder with an inner list of sub-devices. The nested adapter
            // and layout manager are created at bind time, not here.
            case TUYA_IR_REMOTE:
            case IR_REMOTE:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_tuya_physical_remote, parent, false);
                return new TuyaRemoteViewHolder(view);
            case CURTAIN:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_curtain, parent, false);
                return new CurtainDeviceViewHolder(view);
            // The cooler reuses the four-slot switch layout. PrivifenECDeviceViewHolder maps the
            // first to fourth slots to power, pump, slow fan and fast fan.
            case PRIVIFEN_EVAPORATE_COOLER:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_quadruple_items, parent, false);
                return new PrivifenECDeviceViewHolder(view);
            case TOILET_SWITCH:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_toilet_switch, parent, false);
                return new ToiletSwitchViewHolder(view);
            case CURTAIN_LAMP:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.adapter_device_curtain_lamp, parent, false);
                return new CurtainLampViewHolder(view);
            default:
                return new BasicDeviceViewHolder(null);
        }
    }

    private void disableStateTextShader(FontTextView textView) {
        textView.getPaint().setMaskFilter(null);
        textView.setTextColor(ContextCompat.getColor(context, R.color.device_off_text_color));
        textView.getPaint().setShader(null);
        textView.setBackground(null);
    }

    private void setStateTextShader(FontTextView textView) {
        textView.getPaint().setMaskFilter(null);
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.status_btn_bg));
        LinearGradient linearGradient =
                new LinearGradient(0f, 0f, 0f,
                        textView.getWidth(),
                        new int[]{Color.parseColor("#FF00FFA9"),
                                Color.parseColor("#FF74FFF3")},
                        new float[]{0f, 1f}, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
    }

    /**
     * Binds in three stages: shared header setup, then a per-type switch, then tile sizing. The
     * switch draws the device and may change mult (tile width in columns) and rows (grid rows of a
     * remote). Sizing uses those two values. The casts in the switch hold because view type and
     * DeviceType come from the same device, so a holder created for one type is only bound to rows
     * of that type.
     */
    @Override
    public void onBindViewHolder(@NonNull final BasicDeviceViewHolder holder, int position) {
        // The position comes from the holder rather than the parameter. It is stored on the holder
        // and as the name view's tag, so code that holds only the views can find their row.
        final int itemPosition = holder.getAdapterPosition();
        holder.position = itemPosition;
        holder.deviceNameTv.setText(dataList.get(itemPosition).getName());
        holder.deviceNameTv.setTag(itemPosition);
        // Both are hidden on every bind, and no branch below shows them again.
        holder.disconnectLayout.setVisibility(View.GONE);
        holder.detailIv.setVisibility(View.GONE);
        // mult counts half-width columns for getWidth. It is 1 by default and 2 for four-slot
        // devices, the cooler, the toilet switch and the curtain lamp. Curtains use their channel
        // count, and remotes use 1 or 2. rows stays -1 except for remotes, where a positive value
        // fixes the tile height.
        int mult = 1;
        int rows = -1;
        final TuyaRemoteViewHolder remoteHolder;
        final ToiletSwitchDevice toiletSwitchDevice;
        switch (dataList.get(itemPosition).getDeviceType()) {
            case QPST:
                mult = 2;
                // RELAY below uses the same two holder classes and width but calls bindRelay
                // instead of bind.
                if (ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()) {
                    FourPoleSwitchDeviceViewHolderProtocolVersion28 typedHolder =
                            (FourPoleSwitchDeviceViewHolderProtocolVersion28) holder;
                    typedHolder.bind(context, dataList.get(itemPosition), isFa);
                } else {
                    FourPoleSwitchDeviceViewHolderProtocolOld typedHolder =
                            (FourPoleSwitchDeviceViewHolderProtocolOld) holder;
                    typedHolder.bind(context, dataList.get(itemPosition), isFa);
                }
                break;
            case RELAY:
                mult = 2;
                if (ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()) {
                    FourPoleSwitchDeviceViewHolderProtocolVersion28 relayHolder =
                            (FourPoleSwitchDeviceViewHolderProtocolVersion28) holder;
                    relayHolder.bindRelay(context, dataList.get(itemPosition), isFa);
                } else {
                    FourPoleSwitchDeviceViewHolderProtocolOld relayHolder =
                            (FourPoleSwitchDeviceViewHolderProtocolOld) holder;
                    relayHolder.bindRelay(context, dataList.get(itemPosition), isFa);
                }
                break;
            case DPST:
                if (ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()) {
                    DoublePoleSwitchDeviceViewHolderProtocolVersion28 typedHolder =
                            (DoublePoleSwitchDeviceViewHolderProtocolVersion28) holder;
                    typedHolder.bind(context, dataList.get(itemPosition), isFa);
                } else {
                    DoublePoleSwitchDeviceViewHOlderProtocolOld typedHolder =
                            (DoublePoleSwitchDeviceViewHOlderProtocolOld) holder;
                    typedHolder.bind(context, dataList.get(itemPosition), isFa);
                }

                break;
            // Plug state is a nullable Boolean with three cases. Null means the scenario leaves
            // the plug unchanged, true means on and false means off. On and unchanged show the
            // image label and hide the text; off shows the off text instead.
            case PLUG:
                PlugDeviceViewHolder plugDeviceViewHolder = (PlugDeviceViewHolder) holder;
                final PlugDevice plugDevice = (PlugDevice)
                        dataList.get(itemPosition);
                // Made clickable again on every bind, because the tap handler from
                // onClickDeviceState disables its slot after one tap.
                plugDeviceViewHolder.plugStateRl.setClickable(true);
                onClickDeviceState(plugDeviceViewHolder.plugStateRl, plugDevice);
                plugDeviceViewHolder.plugStateIv.setAlpha(1.0f);
                // Null has to be tested first, because the next branch unboxes isState().
                if (plugDevice.isState() == null) {
                    plugDeviceViewHolder.plugStateTv.setText(
                            context.getString(R.string.on_text));
                    plugDeviceViewHolder.plugStateTv.setVisibility(View.GONE);
                    plugDeviceViewHolder.plugStateTIv.setVisibility(View.VISIBLE);
                    if (isFa) {
                        plugDeviceViewHolder.plugStateTIv.setImageResource(
                                R.drawable.ic_state_nochange_fa
                        );
                    } else {
                        plugDeviceViewHolder.plugStateTIv.setImageResource(
                                R.drawable.ic_state_nochange_en
                        );
                    }
                    plugDeviceViewHolder.plugStateIv.setImageResource(
                            R.drawable.ic_plug_nochange);
                } else if (plugDevice.isState()) {
                    plugDeviceViewHolder.plugStateTv.setText(
                            context.getString(R.string.on_text));
                    plugDeviceViewHolder.plugStateTv.setVisibility(View.GONE);
                    plugDeviceViewHolder.plugStateTIv.setVisibility(View.VISIBLE);
                    if (isFa) {
                        plugDeviceViewHolder.plugStateTIv.setImageResource(
                                R.drawable.ic_status_fa_on
                        );
                    } else {
                        plugDeviceViewHolder.plugStateTIv.setImageResource(
                                R.drawable.ic_status_en_on
                        );
                    }
                    plugDeviceViewHolder.plugStateIv.setImageResource(
                            R.drawable.ic_plug_on);
                } else {
                    plugDeviceViewHolder.plugStateTv.setVisibility(View.VISIBLE);
                    plugDeviceViewHolder.plugStateTIv.setVisibility(View.GONE);
                    plugDeviceViewHolder.plugStateTv.setText(
                            context.getString(R.string.off_text));
                    plugDeviceViewHolder.plugStateIv.setImageResource(
                            R.drawable.ic_plug_off);
                }
                break;
            // The single-pole and two-way single switches share one holder, which draws the state
            // in its own bind method.
            case SINGLE_POLE_SWITCh:
            case LAMP_X1_2WAY:
                SinglePoleSwitchDeviceViewHolder singlePoleSwitchDeviceViewHolder =
                        (SinglePoleSwitchDeviceViewHolder) holder;
                final SinglePoleSwitchDevice singlePoleSwitchDevice = (SinglePoleSwitchDevice)
                        dataList.get(itemPosition);
                singlePoleSwitchDeviceViewHolder.bind(context, dataList.get(itemPosition), isFa);

                break;
            // The door sensor always uses the image label rather than the text. A true state draws
            // the open icon and label, and false draws the closed ones in the chosen language.
            case DOOR:
                DoorSensorDeviceViewHolder doorSensorDeviceViewHolder =
                        (DoorSensorDeviceViewHolder) holder;
                final DoorSensorDevice doorSensorDevice = (DoorSensorDevice)
                        dataList.get(itemPosition);
                doorSensorDeviceViewHolder.doorSensorStateRl.setClickable(true);
                onClickDeviceState(doorSensorDeviceViewHolder.doorSensorStateRl, doorSensorDevice);
                doorSensorDeviceViewHolder.doorSensorStateIv.setAlpha(1.0f);
                doorSensorDeviceViewHolder.doorSensorStateTv.setVisibility(View.GONE);
                doorSensorDeviceViewHolder.doorSensorStateTIv.setVisibility(View.VISIBLE);
                if (doorSensorDevice.isState()) {
                    doorSensorDeviceViewHolder.doorSensorStateIv
                            .setImageResource(R.drawable.ic_door_open);
                    if (isFa) {
                        doorSensorDeviceViewHolder.doorSensorStateTIv.setImageResource(
                                R.drawable.ic_status_fa_open);
                    } else {
                        doorSensorDeviceViewHolder.doorSensorStateTIv.setImageResource(
                                R.drawable.ic_status_en_open);
                    }
                } else {
                    doorSensorDeviceViewHolder.doorSensorStateTv
                            .setText(context.getString(R.string.close));
                    doorSensorDeviceViewHolder.doorSensorStateIv
                            .setImageResource(R.drawable.ic_door_close);
                    if (isFa) {
                        doorSensorDeviceViewHolder.doorSensorStateTIv.setImageResource(
                                R.drawable.ic_status_fa_close);
                    } else {
                        doorSensorDeviceViewHolder.doorSensorStateTIv.setImageResource(
                                R.drawable.ic_status_closed);
                    }
                }
                break;
            // Motion works like the plug's two-valued case. Detected shows the image label and the
            // detected icon; not detected shows the no-motion text and icon.
            case MOTION:
                MotionSensorDeviceViewHolder motionSensorDeviceViewHolder =
                        (MotionSensorDeviceViewHolder) holder;
                final MotionSensorDevice motionSensorDevice = (MotionSensorDevice)
                        dataList.get(itemPosition);
                motionSensorDeviceViewHolder.motionSensorStateRl.setClickable(true);
                onClickDeviceState(motionSensorDeviceViewHolder.motionSensorStateRl,
                        motionSensorDevice);
                motionSensorDeviceViewHolder.motionSensorStateIv.setAlpha(1.0f);
                if (motionSensorDevice.isState()) {
                    motionSensorDeviceViewHolder.motionSensorStateTv
                            .setText(context.getString(R.string.on_text));
                    motionSensorDeviceViewHolder.motionSensorStateTv.setVisibility(View.GONE);
                    motionSensorDeviceViewHolder.motionSensorStateTIv.setVisibility(View.VISIBLE);
                    if (isFa) {
                        motionSensorDeviceViewHolder.motionSensorStateTIv.setImageResource(
                                R.drawable.ic_status_fa_movement_detected);
                    } else {
                        motionSensorDeviceViewHolder.motionSensorStateTIv.setImageResource(
                                R.drawable.ic_status_movement_detected);
                    }
                    motionSensorDeviceViewHolder.motionSensorStateIv
                            .setImageResource(R.drawable.ic_motion_detected);
                } else {
                    motionSensorDeviceViewHolder.motionSensorStateTv.setVisibility(View.VISIBLE);
                    motionSensorDeviceViewHolder.motionSensorStateTIv.setVisibility(View.GONE);
                    motionSensorDeviceViewHolder.motionSensorStateTv
                            .setText(context.getString(R.string.no_motion));
                    motionSensorDeviceViewHolder.motionSensorStateIv
                            .setImageResource(R.drawable.ic_motion_not_detected);
                }
                break;
            // SEDNA_TERMO rows hold a VolkanDevice. When it is on, the on block shows the goal
            // temperature with a gradient, and the fan, scenario and mode images use their on
            // variants. When it is off, the off block and plain text replace them, the fan and
            // scenario icons switch to off variants, and no mode label is drawn.
            case SEDNA_TERMO:
                ThermostatDeviceViewHolder sednaTermoHolder =
                        (ThermostatDeviceViewHolder) holder;
                final VolkanDevice volkanDevice = (VolkanDevice) dataList.get(itemPosition);
                if (volkanDevice.getIs_on()) {
                    sednaTermoHolder.termoSetPointOffLayout.setVisibility(View.GONE);
                    sednaTermoHolder.termoSetPointOnLayout.setVisibility(View.VISIBLE);
                    sednaTermoHolder.thermostatStateTv.setVisibility(View.GONE);
                    sednaTermoHolder.thermostatStateTIv.setVisibility(View.VISIBLE);
                    // The gradient runs diagonally from the origin to (layout width, text size).
                    // Its three stops are evenly spaced because the position array is null, and
                    // the first two colours are equal, so the first half is flat. One shader
                    // object is shared by the integer and decimal views.
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                            sednaTermoHolder.tempTv.getLayoutParams();
                    Shader textShader = new LinearGradient(0, 0, lp.width,
                            sednaTermoHolder.tempTv.getTextSize(),
                            new int[]{
                                    Color.parseColor("#FF74FFF3"),
                                    Color.parseColor("#FF74FFF3"),
                                    Color.parseColor("#FF00FFA9")
                            },
                            null, Shader.TileMode.CLAMP);
                    // The integer part comes from a truncating cast and the decimal from tenths().
                    // A goal of 22.5 shows as 22 and .5, and 18.75 shows as 18 and .7, because
                    // tenths also truncates.
                    sednaTermoHolder.tempTv.setText((int) volkanDevice.getGoalTemperature() +
                            "");
                    sednaTermoHolder.tempDecimalTv.
                            setText("." + tenths(volkanDevice.getGoalTemperature()));
                    sednaTermoHolder.tempTv.getPaint().setShader(textShader);
                    sednaTermoHolder.tempDecimalTv.getPaint().setShader(textShader);
                    switch (volkanDevice.getMotor_speed()) {
                        case AUTO:
                            sednaTermoHolder.motorSpeed.
                                    setImageResource(R.drawable.ic_fan_auto_on);
                            break;
                        case SLOW:
                            sednaTermoHolder.motorSpeed.
                                    setImageResource(R.drawable.ic_fan_slow_on);
                            break;
                        case MEDIUM:
                            sednaTermoHolder.motorSpeed.
                                    setImageResource(R.drawable.ic_fan_mid_on);
                            break;
                        case FAST:
                            sednaTermoHolder.motorSpeed.
                                    setImageResource(R.drawable.ic_fan_fast_on);
                            break;
                    }
                    switch (volkanDevice.getScenario()) {
                        case MANUAL:
                            sednaTermoHolder.termoScenario.
                                    setImageResource(R.drawable.ic_termo_scene_manual_on);
                            break;
                        case SLEEP:
                            sednaTermoHolder.termoScenario.
                                    setImageResource(R.drawable.ic_termo_scene_sleep_on);
                            break;
                        case LEAVE:
                            sednaTermoHolder.termoScenario.
                                    setImageResource(R.drawable.ic_termo_scene_leave_on);
                            break;
                        case TURBO:
                            sednaTermoHolder.termoScenario.
                                    setImageResource(R.drawable.ic_termo_scene_turbo_on);
                            break;
                    }
                    switch (volkanDevice.getMode()) {
                        case COOLING:
                            if (isFa) {
                                sednaTermoHolder.thermostatStateTIv.setImageResource(
                                        R.drawable.ic_status_fa_cooling);
                            } else {
                                sednaTermoHolder.thermostatStateTIv.setImageResource(
                                        R.drawable.ic_status_cool);
                            }
                            break;
                        case HEATING:
                            if (isFa) {
                                sednaTermoHolder.thermostatStateTIv.setImageResource(
                                        R.drawable.ic_status_fa_heating);
                            } else {
                                sednaTermoHolder.thermostatStateTIv.setImageResource(
                                        R.drawable.ic_status_heat);
                            }
                            break;
                    }
                } else {
                    sednaTermoHolder.termoSetPointOffLayout.setVisibility(View.VISIBLE);
                    sednaTermoHolder.termoSetPointOnLayout.setVisibility(View.GONE);
                    sednaTermoHolder.thermostatStateTv.setVisibility(View.VISIBLE);
                    sednaTermoHolder.thermostatStateTIv.setVisibility(View.GONE);
                    switch (volkanDevice.getMotor_speed()) {
                        case AUTO:
                            sednaTermoHolder.motorSpeed.
                                    setImageResource(R.drawable.ic_fan_auto_off);
                            break;
                        case SLOW:
                            sednaTermoHolder.motorSpeed.
                                    setImageResource(R.drawable.ic_fan_slow_off);
                            break;
                        case MEDIUM:
                            sednaTermoHolder.motorSpeed.
                                    setImageResource(R.drawable.ic_fan_mid_off);
                            break;
                        case FAST:
                            sednaTermoHolder.motorSpeed.
                                    setImageResource(R.drawable.ic_fan_fast_off);
                            break;
                    }
                    switch (volkanDevice.getScenario()) {
                        case MANUAL:
                            sednaTermoHolder.termoScenario.
                                    setImageResource(R.drawable.ic_termo_scene_manual_off);
                            break;
                        case SLEEP:
                            sednaTermoHolder.termoScenario.
                                    setImageResource(R.drawable.ic_termo_scene_sleep_off);
                            break;
                        case LEAVE:
                            sednaTermoHolder.termoScenario.
                                    setImageResource(R.drawable.ic_termo_scene_leave_off);
                            break;
                        case TURBO:
                            sednaTermoHolder.termoScenario.
                                    setImageResource(R.drawable.ic_termo_scene_turbo_off);
                            break;
                    }
                }
                break;
            // MARSUS_TERMO rows are one of three subclasses, chosen by getThermostatType(), and
            // each branch casts to that subclass. The shared part matches the Sedna branch: on/off
            // blocks, set point split and gradient. The subtype decides which of the fan and
            // scenario icons are used and what they stand for.
            case MARSUS_TERMO:
                ThermostatDeviceViewHolder marsusTermoHolder =
                        (ThermostatDeviceViewHolder) holder;
                final MarsusThermostatDevice marsusThermoDevice =
                        (MarsusThermostatDevice) dataList.get(itemPosition);
                if (marsusThermoDevice.getIs_on()) {
                    marsusTermoHolder.termoSetPointOffLayout.setVisibility(View.GONE);
                    marsusTermoHolder.termoSetPointOnLayout.setVisibility(View.VISIBLE);
                    marsusTermoHolder.thermostatStateTv.setVisibility(View.GONE);
                    marsusTermoHolder.thermostatStateTIv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                            marsusTermoHolder.tempTv.getLayoutParams();
                    Shader textShader =
                            new LinearGradient(0, 0, lp.width,
                                    marsusTermoHolder.tempTv.getTextSize(),
                                    new int[]{
                                            Color.parseColor("#FF74FFF3"),
                                            Color.parseColor("#FF74FFF3"),
                                            Color.parseColor("#FF00FFA9")
                                    },
                                    null, Shader.TileMode.CLAMP);
                    marsusTermoHolder.tempTv.setText((int) marsusThermoDevice.getGoalTemperature() +
                            "");
                    marsusTermoHolder.tempDecimalTv.
                            setText("." + tenths(marsusThermoDevice.getGoalTemperature()));
                    marsusTermoHolder.tempTv.getPaint().setShader(textShader);
                    marsusTermoHolder.tempDecimalTv.getPaint().setShader(textShader);
                    // A three-speed fan coil has no scenario, so termoScenario is hidden. Only the
                    // fan speed and the cooling or heating mode are drawn.
                    if (
                            ((MarsusThermostatDevice) dataList.get(itemPosition)).getThermostatType() ==
                                    MarsusThermostatType.THREE_SPEED_FAN_COIL) {
                        final MarsusThreeSpeedFanCoilDevice marsusThreeSpeedFanCoilDevice =
                                (MarsusThreeSpeedFanCoilDevice) marsusThermoDevice;
                        marsusTermoHolder.termoScenario.setVisibility(View.GONE);
                        switch (marsusThreeSpeedFanCoilDevice.getFan_speed()) {
                            case AUTO:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_auto_on);
                                break;
                            case SLOW:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_slow_on);
                                break;
                            case MEDIUM:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_mid_on);
                                break;
                            case FAST:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_fast_on);
                                break;

                        }
                        switch (marsusThreeSpeedFanCoilDevice.getMode()) {
                            case COOLING:
                                if (isFa) {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_fa_cooling);
                                } else {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_cool);
                                }
                                break;
                            case HEATING:
                                if (isFa) {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_fa_heating);
                                } else {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_heat);
                                }
                                break;
                        }
                    } else if (((MarsusThermostatDevice)
                            dataList.get(itemPosition)).getThermostatType() ==
                            MarsusThermostatType.WARM_WATER_PACKAGE) {
                        // A warm water package hides both icons. Its mode (normal, eco or
                        // anti-freeze) appears only through the image label.
                        final MarsusWarmWaterPackageDevice marsusWarmWaterPackageDevice =
                                (MarsusWarmWaterPackageDevice) marsusThermoDevice;
                        marsusTermoHolder.termoScenario.setVisibility(View.GONE);
                        marsusTermoHolder.motorSpeed.setVisibility((View.GONE));
                        switch (marsusWarmWaterPackageDevice.getMode()) {
                            case NORMAL:
                                if (isFa) {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_fa_normal);
                                } else {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_normal);
                                }
                                break;
                            case ECO:
                                if (isFa) {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_fa_eco);
                                } else {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_eco);
                                }
                                break;
                            case ANTI_FREEZE:
                                if (isFa) {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_fa_anti_freeze);
                                } else {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_anti_freeze);
                                }
                                break;
                        }
                    } else if (((MarsusThermostatDevice)
                            dataList.get(itemPosition)).getThermostatType() ==
                            MarsusThermostatType.EVAPORATIVE_COOLER) {
                        // For the evaporative cooler, the termoScenario view shows the pump state
                        // and motorSpeed shows the fan (SLOW, OFF or FAST). The mode label is
                        // manual or auto. The part after the double underscore in these icon names
                        // (on or off) follows whether the whole device is on.
                        final MarsusEvaporateCoolerDevice marsusEvaporateCoolerDevice =
                                (MarsusEvaporateCoolerDevice) marsusThermoDevice;
                        switch (marsusEvaporateCoolerDevice.getPump()) {
                            case OFF:
                                marsusTermoHolder.termoScenario.
                                        setImageResource(R.drawable.ic_termo_pump_off__on);
                                break;
                            case ON:
                                marsusTermoHolder.termoScenario.
                                        setImageResource(R.drawable.ic_termo_pump_on__on);
                                break;
                        }
                        switch (marsusEvaporateCoolerDevice.getFan_speed()) {
                            case SLOW:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_slow_on);
                                break;
                            case OFF:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_off__on);
                                break;
                            case FAST:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_fast_on);
                                break;
                        }
                        switch (marsusEvaporateCoolerDevice.getMode()) {
                            case MANUAL:
                                if (isFa) {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_fa_manual);
                                } else {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_manual);
                                }
                                break;
                            case AUTO:
                                if (isFa) {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_fa_auto);
                                } else {
                                    marsusTermoHolder.thermostatStateTIv.setImageResource(
                                            R.drawable.ic_status_auto);
                                }
                                break;
                        }
                    }
                } else {
                    // When the device is off, the off block and text are shown. The subtype
                    // branches only switch icons to their off variants, and the warm water package
                    // again hides both icons.
                    marsusTermoHolder.termoSetPointOffLayout.setVisibility(View.VISIBLE);
                    marsusTermoHolder.termoSetPointOnLayout.setVisibility(View.GONE);
                    marsusTermoHolder.thermostatStateTv.setVisibility(View.VISIBLE);
                    marsusTermoHolder.thermostatStateTIv.setVisibility(View.GONE);
                    if (
                            ((MarsusThermostatDevice) dataList.get(itemPosition)).getThermostatType() ==
                                    MarsusThermostatType.THREE_SPEED_FAN_COIL) {
                        final MarsusThreeSpeedFanCoilDevice marsusThreeSpeedFanCoilDevice =
                                (MarsusThreeSpeedFanCoilDevice) marsusThermoDevice;
                        marsusTermoHolder.termoScenario.setVisibility(View.GONE);
                        switch (marsusThreeSpeedFanCoilDevice.getFan_speed()) {
                            case AUTO:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_auto_off);
                                break;
                            case SLOW:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_slow_off);
                                break;
                            case MEDIUM:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_mid_off);
                                break;
                            case FAST:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_fast_off);
                                break;

                        }

                    } else if (((MarsusThermostatDevice)
                            dataList.get(itemPosition)).getThermostatType() ==
                            MarsusThermostatType.WARM_WATER_PACKAGE) {
                        final MarsusWarmWaterPackageDevice marsusWarmWaterPackageDevice =
                                (MarsusWarmWaterPackageDevice) marsusThermoDevice;
                        marsusTermoHolder.termoScenario.setVisibility(View.GONE);
                        marsusTermoHolder.motorSpeed.setVisibility((View.GONE));
                    } else if (((MarsusThermostatDevice)
                            dataList.get(itemPosition)).getThermostatType() ==
                            MarsusThermostatType.EVAPORATIVE_COOLER) {
                        final MarsusEvaporateCoolerDevice marsusEvaporateCoolerDevice =
                                (MarsusEvaporateCoolerDevice) marsusThermoDevice;
                        switch (marsusEvaporateCoolerDevice.getPump()) {
                            case OFF:
                                marsusTermoHolder.termoScenario.
                                        setImageResource(R.drawable.ic_termo_pump_off__off);
                                break;
                            case ON:
                                marsusTermoHolder.termoScenario.
                                        setImageResource(R.drawable.ic_termo_pump_on__off);
                                break;
                        }
                        switch (marsusEvaporateCoolerDevice.getFan_speed()) {
                            case SLOW:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_slow_off);
                                break;
                            case OFF:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_off__off);
                                break;
                            case FAST:
                                marsusTermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_fast_off);
                                break;
                        }
                    }
                }
                break;
            // Titan rows hold a PrivifenEcoThermostat whose isOn() is a nullable Boolean, and null
            // is drawn like off. Fan speeds SPEED_1 to SPEED_3 reuse the slow, medium and fast
            // icons. The scenario icon is hidden in both states.
            case PRIVIFEN_TITAN_THERMOSTAT:
                final PrivifenEcoThermostat thermostat = (PrivifenEcoThermostat) dataList.get(itemPosition);
                ThermostatDeviceViewHolder titanThermoHolder =
                        (ThermostatDeviceViewHolder) holder;
                if (thermostat.isOn() != null && thermostat.isOn()) {
                    titanThermoHolder.termoSetPointOffLayout.setVisibility(View.GONE);
                    titanThermoHolder.termoSetPointOnLayout.setVisibility(View.VISIBLE);
                    titanThermoHolder.thermostatStateTv.setVisibility(View.GONE);
                    titanThermoHolder.thermostatStateTIv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)
                            titanThermoHolder.tempTv.getLayoutParams();
                    Shader textShader = new LinearGradient(0, 0, lp.width,
                            titanThermoHolder.tempTv.getTextSize(),
                            new int[]{
                                    Color.parseColor("#FF74FFF3"),
                                    Color.parseColor("#FF74FFF3"),
                                    Color.parseColor("#FF00FFA9")
                            },
                            null, Shader.TileMode.CLAMP);
                    // getSetPoint() must be non-null when the thermostat is on. It is read twice,
                    // for the integer and decimal parts.
                    titanThermoHolder.tempTv.setText(thermostat.getSetPoint().intValue() + "");
                    titanThermoHolder.tempDecimalTv.
                            setText("." + tenths(thermostat.getSetPoint().floatValue()));
                    titanThermoHolder.tempTv.getPaint().setShader(textShader);
                    titanThermoHolder.tempDecimalTv.getPaint().setShader(textShader);
                    switch (thermostat.getFanSpeed()) {
                        case AUTO:
                            titanThermoHolder.motorSpeed.
                                    setImageResource(R.drawable.ic_fan_auto_on);
                            break;
                        case SPEED_1:
                            titanThermoHolder.motorSpeed.
                                    setImageResource(R.drawable.ic_fan_slow_on);
                            break;
                        case SPEED_2:
                            titanThermoHolder.motorSpeed.
                                    setImageResource(R.drawable.ic_fan_mid_on);
                            break;
                        case SPEED_3:
                            titanThermoHolder.motorSpeed.
                                    setImageResource(R.drawable.ic_fan_fast_on);
                            break;
                    }
                    titanThermoHolder.termoScenario.setVisibility(View.GONE);
                    switch (thermostat.getMode()) {
                        case COOLING:
                            if (isFa) {
                                titanThermoHolder.thermostatStateTIv.setImageResource(
                                        R.drawable.ic_status_fa_cooling);
                            } else {
                                titanThermoHolder.thermostatStateTIv.setImageResource(
                                        R.drawable.ic_status_cool);
                            }
                            break;
                        case HEATING:
                            if (isFa) {
                                titanThermoHolder.thermostatStateTIv.setImageResource(
                                        R.drawable.ic_status_fa_heating);
                            } else {
                                titanThermoHolder.thermostatStateTIv.setImageResource(
                                        R.drawable.ic_status_heat);
                            }
                            break;
                    }
                } else {
                    titanThermoHolder.termoSetPointOffLayout.setVisibility(View.VISIBLE);
                    titanThermoHolder.termoSetPointOnLayout.setVisibility(View.GONE);
                    titanThermoHolder.thermostatStateTv.setVisibility(View.VISIBLE);
                    titanThermoHolder.thermostatStateTIv.setVisibility(View.GONE);
                    // When the device is off, a null fan speed leaves the motor icon as it was.
                    if (thermostat.getFanSpeed() != null)
                        switch (thermostat.getFanSpeed()) {
                            case AUTO:
                                titanThermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_auto_off);
                                break;
                            case SPEED_1:
                                titanThermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_slow_off);
                                break;
                            case SPEED_2:
                                titanThermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_mid_off);
                                break;
                            case SPEED_3:
                                titanThermoHolder.motorSpeed.
                                        setImageResource(R.drawable.ic_fan_fast_off);
                                break;
                        }
                    titanThermoHolder.termoScenario.setVisibility(View.GONE);
                }
                break;
            // The siren bind is posted to the main looper, so it runs after this onBindViewHolder
            // returns. By then the tile's layout params hold the width set at the end of this
            // method, which onBindSirenDeviceViewHolder copies into the alarming background.
            case SIREN:
                final DeviceObj device = dataList.get(itemPosition);
                final SirenDeviceViewHolder sirenDeviceViewHolder = (SirenDeviceViewHolder) holder;
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        sirenDeviceViewHolder.onBindSirenDeviceViewHolder(device);
                    }
                });
                break;
            // Door bell and elevator binds are deferred the same way, so they run after the tile
            // has been sized below.
            case DOOR_BELL:
                final DoorBellSwitchDeviceViewHolder doorBellSwitchDeviceViewHolder =
                        (DoorBellSwitchDeviceViewHolder) holder;
                final DoorBellSwitchDevice doorBellSwitchDevice = (DoorBellSwitchDevice) dataList.get(itemPosition);

                handler = new Handler(Looper.getMainLooper());
                handler.post(() -> doorBellSwitchDeviceViewHolder.onBind(doorBellSwitchDevice));

                break;
            case ELEVATOR_SWITCH:
                final ElevatorSwitchViewHolder elevatorSwitchViewHolder =
                        (ElevatorSwitchViewHolder) holder;
                final ElevatorSwitchDevice elevatorSwitchDevice = (ElevatorSwitchDevice) dataList.get(itemPosition);

                handler = new Handler(Looper.getMainLooper());
                handler.post(() -> elevatorSwitchViewHolder.onBind(elevatorSwitchDevice));

                break;
            // Remotes draw their sub-devices in a nested list, with a new adapter and layout
            // manager on every bind. The tile takes two columns once there are three or more
            // sub-devices.
            case TUYA_IR_REMOTE:
            case IR_REMOTE:
                final RemoteDevice remoteDevice = (RemoteDevice) dataList.get(itemPosition);
                remoteHolder = (TuyaRemoteViewHolder) holder;
                mult = remoteDevice.getSub_devices() != null
                        && remoteDevice.getSub_devices().size() >= 3 ? 2 : 1;
                ScenarioOverViewRemoteAdapter adapter = new ScenarioOverViewRemoteAdapter(
                        context, displayMetrics);
                TuyaSubDeviceLayoutManager manager = new TuyaSubDeviceLayoutManager(context);
                // With a null sub-device list, the nested adapter stays empty and the no-remote
                // layout keeps whatever visibility it had. An empty list shows that layout.
                if (remoteDevice.getSub_devices() != null) {
                    adapter.addDevice(remoteDevice.getSub_devices());
                    if (remoteDevice.getSub_devices().size() == 0) {
                        remoteHolder.noRemoteRl.setVisibility(View.VISIBLE);
                    } else {
                        remoteHolder.noRemoteRl.setVisibility(View.GONE);
                    }
                }
                // Justification depends on the count: three items spread edge to edge, one item is
                // centred, and any other count is packed from the start.
                if (adapter.getItemCount() == 3) {
                    manager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
                } else if (adapter.getItemCount() == 1) {
                    manager.setJustifyContent(JustifyContent.CENTER);
                } else {
                    manager.setJustifyContent(JustifyContent.FLEX_START);
                }
                remoteHolder.subDeviceRV.setAdapter(adapter);
                remoteHolder.subDeviceRV.setLayoutManager(manager);
                // Four sub-devices fit per row. 0 items still reserve 1 row, 1 to 4 items give 1
                // row and 5 to 8 give 2. For example, 6 items give 1 + 5 / 4 = 2 rows, and the
                // tile height below becomes 2 * 100 + 40 = 240 dp.
                rows = adapter.getItemCount() == 0 ? 1 : 1 + (adapter.getItemCount() - 1) / 4;
                // The nested adapter gets the same width the tile receives below, computed from
                // the mult chosen above.
                adapter.setLayoutWidth(getWidth(mult));

                break;
            // A curtain tile takes one column per channel, from getNum_channels().
            case CURTAIN:
                final CurtainDevice curtainDevice = (CurtainDevice) dataList.get(itemPosition);
                CurtainDeviceViewHolder curtainDeviceViewHolder = (CurtainDeviceViewHolder) holder;
                mult = curtainDevice.getNum_channels();
                curtainDeviceViewHolder.onBindCurtainDeviceViewHolder(curtainDevice);
                break;
            // The cooler's power, pump and fan values are all nullable. Power sets the first slot.
            // ON pulses the power icon, while TURNING_ON and OFF stop any pulse left from an
            // earlier bind of this holder. Null draws like ON but without the pulse.
            case PRIVIFEN_EVAPORATE_COOLER:
                mult = 2;
                final PrivifenECDeviceViewHolder ecDeviceViewHolder = (PrivifenECDeviceViewHolder) holder;
                final EvaporateCoolerDevice ecDevice = (EvaporateCoolerDevice) dataList.get(itemPosition);
                if (ecDevice.getPower() == EvaporateCoolerDevice.ECPower.ON) {
                    // Fades between full and 40% opacity, one second each way, and reverses
                    // forever until a later bind calls clearAnimation().
                    AlphaAnimation anim = new AlphaAnimation(1.0f, 0.4f);
                    anim.setDuration(1000);
                    anim.setRepeatMode(Animation.REVERSE);
                    anim.setRepeatCount(Animation.INFINITE);
                    ecDeviceViewHolder.coolerPowerIv.startAnimation(anim);
                    ecDeviceViewHolder.coolerPowerIv.setImageResource(R.drawable.ic_ec_power_state_on);
                    ecDeviceViewHolder.coolerPowerTiv.setVisibility(View.VISIBLE);
                    ecDeviceViewHolder.coolerPowerTv.setVisibility(View.GONE);
                    if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN) {
                        ecDeviceViewHolder.coolerPowerTiv.setImageResource(R.drawable.ic_ec_state_on_fa);
                    } else {
                        ecDeviceViewHolder.coolerPowerTiv.setImageResource(R.drawable.ic_ec_state_on_en);
                    }
                } else if (ecDevice.getPower() == EvaporateCoolerDevice.ECPower.TURNING_ON) {
                    ecDeviceViewHolder.coolerPowerIv.setImageResource(R.drawable.ic_ec_power_state_on);
                    ecDeviceViewHolder.coolerPowerTiv.setVisibility(View.VISIBLE);
                    ecDeviceViewHolder.coolerPowerIv.clearAnimation();
                    ecDeviceViewHolder.coolerPowerTv.setVisibility(View.GONE);
                    if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN) {
                        ecDeviceViewHolder.coolerPowerTiv.setImageResource(R.drawable.ic_ec_state_start_fa);
                    } else {
                        ecDeviceViewHolder.coolerPowerTiv.setImageResource(R.drawable.ic_ec_state_starting_en);
                    }
                } else if (ecDevice.getPower() == EvaporateCoolerDevice.ECPower.OFF) {
                    ecDeviceViewHolder.coolerPowerIv.setImageResource(R.drawable.ic_ec_power_state_off);
                    ecDeviceViewHolder.coolerPowerIv.clearAnimation();
                    ecDeviceViewHolder.coolerPowerTiv.setVisibility(View.GONE);
                    ecDeviceViewHolder.coolerPowerTv.setVisibility(View.VISIBLE);
                    ecDeviceViewHolder.coolerPowerTv.setText(R.string.off_text);
                } else if (ecDevice.getPower() == null) {
                    ecDeviceViewHolder.coolerPowerIv.setImageResource(R.drawable.ic_ec_power_state_on);
                    ecDeviceViewHolder.coolerPowerTiv.setVisibility(View.VISIBLE);
                    ecDeviceViewHolder.coolerPowerTv.setVisibility(View.GONE);
                    if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN) {
                        ecDeviceViewHolder.coolerPowerTiv.setImageResource(R.drawable.ic_ec_state_on_fa);
                    } else {
                        ecDeviceViewHolder.coolerPowerTiv.setImageResource(R.drawable.ic_ec_state_on_en);
                    }
                }
                // The pump counts as on when it is true, or when it is null while power is ON.
                // When off, the label image stays the same but is tinted with the device-off
                // colour. When on, the tint is cleared so a recycled view is not left grey.
                ecDeviceViewHolder.coolerPumpTv.setVisibility(View.GONE);
                if ((ecDevice.getPump() != null && ecDevice.getPump()) ||
                        (ecDevice.getPower() == EvaporateCoolerDevice.ECPower.ON && ecDevice.getPump() == null)) {
                    ecDeviceViewHolder.coolerPumpIv.setImageResource(R.drawable.ic_ec_pump_state_on);
                    ecDeviceViewHolder.coolerPumpTiv.clearColorFilter();
                    if (LanguageManager.getInstance().getCurrentLanguage()
                            .equals(LanguageManager.LANGUAGE.PERSIAN)) {
                        ecDeviceViewHolder.coolerPumpTiv.setImageResource(R.drawable.ic_state_pump_fa);
                    } else {
                        ecDeviceViewHolder.coolerPumpTiv.setImageResource(R.drawable.ic_state_pump_en);
                    }
                } else {
                    ecDeviceViewHolder.coolerPumpIv.setImageResource(R.drawable.ic_ec_pomp_state_off);
                    ecDeviceViewHolder.coolerPumpTiv.setColorFilter(context.getResources()
                            .getColor(R.color.device_off_text_color));
                    if (LanguageManager.getInstance().getCurrentLanguage()
                            .equals(LanguageManager.LANGUAGE.PERSIAN)) {
                        ecDeviceViewHolder.coolerPumpTiv.setImageResource(R.drawable.ic_state_pump_fa);
                    } else {
                        ecDeviceViewHolder.coolerPumpTiv.setImageResource(R.drawable.ic_state_pump_en);
                    }
                }
                // The slow and fast fan slots follow the pump's pattern, with null counted as off.
                ecDeviceViewHolder.coolerSlowTv.setVisibility(View.GONE);
                if (ecDevice.getSlowFan() != null && ecDevice.getSlowFan()) {
                    ecDeviceViewHolder.coolerSlowIv.setImageResource(R.drawable.ic_ec_slow_state_on);
                    ecDeviceViewHolder.coolerSlowTiv.clearColorFilter();
                    if (LanguageManager.getInstance().getCurrentLanguage()
                            .equals(LanguageManager.LANGUAGE.PERSIAN)) {
                        ecDeviceViewHolder.coolerSlowTiv.setImageResource(R.drawable.ic_ec_state_slow_fa);
                    } else {
                        ecDeviceViewHolder.coolerSlowTiv.setImageResource(R.drawable.ic_ec_state_slow_en);
                    }
                } else {
                    ecDeviceViewHolder.coolerSlowIv.setImageResource(R.drawable.ic_ec_slow_state_off);
                    ecDeviceViewHolder.coolerSlowTiv.setColorFilter(context.getResources()
                            .getColor(R.color.device_off_text_color));
                    if (LanguageManager.getInstance().getCurrentLanguage()
                            .equals(LanguageManager.LANGUAGE.PERSIAN)) {
                        ecDeviceViewHolder.coolerSlowTiv.setImageResource(R.drawable.ic_ec_state_slow_fa);
                    } else {
                        ecDeviceViewHolder.coolerSlowTiv.setImageResource(R.drawable.ic_ec_state_slow_en);
                    }
                }
                ecDeviceViewHolder.coolerFastStateTv.setVisibility(View.GONE);
                if (ecDevice.getFastFan() != null && ecDevice.getFastFan()) {
                    ecDeviceViewHolder.coolerFastStateIv.setImageResource(R.drawable.ic_ec_fast_state_on);
                    ecDeviceViewHolder.coolerFastStateTiv.clearColorFilter();
                    if (LanguageManager.getInstance().getCurrentLanguage()
                            .equals(LanguageManager.LANGUAGE.PERSIAN)) {
                        ecDeviceViewHolder.coolerFastStateTiv.setImageResource(R.drawable.ic_ec_state_fast_fa);
                    } else {
                        ecDeviceViewHolder.coolerFastStateTiv.setImageResource(R.drawable.ic_ec_state_fast_en);
                    }
                } else {
                    ecDeviceViewHolder.coolerFastStateIv.setImageResource(R.drawable.ic_ec_fast_state_off);
                    ecDeviceViewHolder.coolerFastStateTiv.setColorFilter(context.getResources()
                            .getColor(R.color.device_off_text_color));
                    if (LanguageManager.getInstance().getCurrentLanguage()
                            .equals(LanguageManager.LANGUAGE.PERSIAN)) {
                        ecDeviceViewHolder.coolerFastStateTiv.setImageResource(R.drawable.ic_ec_state_fast_fa);
                    } else {
                        ecDeviceViewHolder.coolerFastStateTiv.setImageResource(R.drawable.ic_ec_state_fast_en);
                    }
                }

                break;
            // The toilet switch and curtain lamp holders draw themselves through their own bind
            // methods, and both take two columns.
            case TOILET_SWITCH:
                mult = 2;
                final ToiletSwitchViewHolder toiletSwitchViewHolder = (ToiletSwitchViewHolder) holder;
                toiletSwitchDevice = (ToiletSwitchDevice) dataList.get(itemPosition);
                toiletSwitchViewHolder.bind(toiletSwitchDevice);
                break;
            case CURTAIN_LAMP:
                mult = 2;
                final CurtainLampViewHolder curtainLampDeviceViewHolder = (CurtainLampViewHolder) holder;
                final CurtainLampSwitchDevice curtainLampSwitchDevice = (CurtainLampSwitchDevice) dataList.get(itemPosition);
                curtainLampDeviceViewHolder.bind(curtainLampSwitchDevice);
                break;
        }

        // Every tile gets grow factor 1, with width and max width both set to the computed width,
        // so the flexbox line cannot widen it past its columns. The 4 dp margin on each side
        // matches the two 4 dp terms getWidth subtracts.
        int finalWidth = getWidth(mult);
        final FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams)
                holder.layout.getLayoutParams();
        layoutParams.setFlexGrow(1.0f);
        layoutParams.width = finalWidth;
        // Height is fixed only for remotes, at 100 dp per row plus 40 dp. Other tiles keep the
        // height their layout params already had.
        if (rows > 0) {
            layoutParams.height = dpTopx(rows * 100 + 30 + 10);
        }
        layoutParams.setMaxWidth(finalWidth);
        layoutParams.setMargins(dpTopx(4), dpTopx(4), dpTopx(4), dpTopx(4));
        holder.layout.setLayoutParams(layoutParams);
        holder.layout.setOnClickListener(this);

    }

    /**
     * Recomputes the width that getWidth splits into columns. When orientationType is 2 (the value
     * of Configuration.ORIENTATION_LANDSCAPE), 500 dp is taken off the screen width. For example,
     * 2400 px at density 2.5 leaves 2400 - 1250 = 1150 px. The adapter is not notified here, so
     * tiles already bound keep their size until they are bound again.
     */
    public void onChangeOrientation(int orientationType) {
        displayMetrics = context.getResources().getDisplayMetrics();
        if (orientationType == 2) {
            width = displayMetrics.widthPixels - dpTopx(500);
        } else {
            width = displayMetrics.widthPixels;
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Converts dp to pixels at the current density and truncates the result. For example, 4 dp at
     * density 2.625 is 10.5 and becomes 10 px.
     */
    int dpTopx(float dp) {
        float ratio = displayMetrics.density;
        float pixel = dp * ratio;
        return (int) pixel;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The view type is the DeviceType's int value, which onCreateViewHolder maps back with
     * DeviceType.fromInt.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getDeviceType().getValue();
    }

    /**
     * Removes two 4 dp margins from the width, halves the rest into two columns, spans mult of
     * them, and then subtracts one tile's horizontal margins. With width 1080 px and 4 dp = 12 px:
     * (1080 - 24) / 2 = 528, so mult 1 gives 528 - 24 = 504 px and mult 2 gives 1056 - 24 = 1032
     * px. Integer division drops an odd pixel.
     */
    private int getWidth(int mult) {
        int flexGrow = 1;
        int w = ((((width - (dpTopx(4) * 2)) / 2) * flexGrow) * mult) - (dpTopx(4) * 2);
        return w;
    }

    /**
     * Attaches a tap handler to one state slot of device d. The handler builds a change-state body
     * with the device's address and type. It sets only the value for the tapped slot, as the
     * inverse of the saved value, and sends the body as CHANGE_STATE. The device object itself is
     * not changed here.
     */
    public void onClickDeviceState(RelativeLayout relativeLayout, final DeviceObj d){
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view id tells which of the four item slots was tapped, because every holder
                // uses the same slot ids.
                int id = v.getId();
                // Disabling the slot stops repeated taps from sending repeated requests. The binds
                // in this adapter that attach this handler make the slot clickable again.
                v.setClickable(false);
                if (d.getDeviceType() == DeviceType.TOILET_SWITCH) {
                    // The toilet switch's parts go in its own body, as on the device cards.
                    ToiletSwitchDevice toilet = (ToiletSwitchDevice) d;
                    ToiletSwitchChangeStateMessageBody toiletBody = new ToiletSwitchChangeStateMessageBody();
                    toiletBody.setMac(d.getAddress());
                    toiletBody.setType(d.getDeviceType());
                    // Only the tapped part is set in the body. A part whose saved value is null is
                    // skipped, and the body is still sent carrying just the address and type.
                    if (id == R.id.adapter_first_item_state_rl && toilet.getLamp() != null) {
                        toiletBody.setLamp(!toilet.getLamp());
                    } else if (id == R.id.adapter_second_item_state_rl && toilet.getFan() != null) {
                        toiletBody.setFan(!toilet.getFan());
                    } else if (id == R.id.adapter_third_item_state_rl && toilet.getSpray() != null) {
                        toiletBody.setSpray(!toilet.getSpray());
                    } else if (id == R.id.adapter_fourth_item_state_rl && toilet.getMusic() != null) {
                        toiletBody.setMusic(!toilet.getMusic());
                    }
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, toiletBody);
                    return;
                }
                // Every other type uses the general body, whose state fields are numbered by slot.
                ChangeStateNotificationMessageBody chBody = new ChangeStateNotificationMessageBody();
                chBody.setMac(d.getAddress());
                chBody.setType(d.getDeviceType());
                // Slots map to fields: the first slot sets state or state1, the second state2, the
                // third state3 and the fourth state4. A type not listed under the tapped slot gets
                // no state field.
                if (id == R.id.adapter_first_item_state_rl) {
                    if (d.getDeviceType() == DeviceType.SINGLE_POLE_SWITCh) {
                        chBody.setState(!((SinglePoleSwitchDevice) d).isState());
                    } else if (d.getDeviceType() == DeviceType.LAMP_X1_2WAY) {
                        chBody.setState(!((TwoWaySingleSwitchDevice) d).isState());
                    } else if (d.getDeviceType() == DeviceType.DPST) {
                        chBody.setState1(!((DpstDevice) d).isFirstSwitchstate());
                    } else if (d.getDeviceType() == DeviceType.TPST) {
                        // TPST poles and the plug state are nullable, and when one is null nothing
                        // is toggled for that slot.
                        if (((TPSTDevice) d).getPole1() != null) {
                            chBody.setState1(!((TPSTDevice) d).getPole1());
                        }
                    } else if (d.getDeviceType() == DeviceType.QPST) {
                        chBody.setState1(!((QPSTDevice) d).isFirstSwitchEnabled());
                    } else if (d.getDeviceType() == DeviceType.PLUG) {
                        if (((PlugDevice) d).isState() != null) {
                            chBody.setState(!((PlugDevice) d).isState());
                        }
                    }
                } else if (id == R.id.adapter_second_item_state_rl) {
                    if (d.getDeviceType() == DeviceType.DPST) {
                        chBody.setState2(!((DpstDevice) d).isSecondSwitchstate());
                    } else if (d.getDeviceType() == DeviceType.TPST) {
                        if (((TPSTDevice) d).getPole2() != null) {
                            chBody.setState2(!((TPSTDevice) d).getPole2());
                        }
                    } else if (d.getDeviceType() == DeviceType.QPST) {
                        chBody.setState2(!((QPSTDevice) d).isSecondSwitchEnabled());
                    }
                } else if (id == R.id.adapter_third_item_state_rl) {
                    if (d.getDeviceType() == DeviceType.TPST) {
                        if (((TPSTDevice) d).getPole3() != null) {
                            chBody.setState3(!((TPSTDevice) d).getPole3());
                        }
                    } else if (d.getDeviceType() == DeviceType.QPST) {
                        chBody.setState3(!((QPSTDevice) d).isThirdSwitchEnabled());
                    }
                } else if (id == R.id.adapter_fourth_item_state_rl) {
                    if (d.getDeviceType() == DeviceType.QPST) {
                        chBody.setState4(!((QPSTDevice) d).isFourthSwitchEnabled());
                    }
                }
                ConnectionManager.getInstance().sendRequest(
                        MessageParser.CHANGE_STATE, chBody);
            }
        });
    }

    /**
     * Shows a new device list and records each address's name. The list is kept by reference, so
     * clear() later empties the caller's list too. Map entries from earlier calls stay until
     * clear().
     */
    public void setData(ArrayList<DeviceObj> devices) {
        dataList = devices;
        for (DeviceObj device : devices) {
            macDeviceNamePairs.put(device.getAddress(), device.getName());
        }
        notifyDataSetChanged();
    }

    /**
     * Looks for rows whose address equals the action's MAC. Only those whose current name differs
     * from the name recorded by setData are redrawn with notifyItemChanged.
     */
    public void notifyDeviceChanged(BaseDeviceAction deviceAction) {
        for (DeviceObj device : dataList) {
            if (device.getAddress().equals(deviceAction.getMac())) {
                if (!device.getName().equals(macDeviceNamePairs.get(deviceAction.getMac()))) {
                    dataList.set(dataList.indexOf(device), device);
                    notifyItemChanged(dataList.indexOf(device));
                }
            }
        }
    }

    /**
     * Empties the device list and the name map, then redraws. dataList is the list given to
     * setData, so that list is emptied as well.
     */
    public void clear() {
        dataList.clear();
        macDeviceNamePairs.clear();
        notifyDataSetChanged();
    }


    /**
     * Holder for remote tiles: a placeholder shown when there are no sub-devices, and a nested
     * RecyclerView for them.
     */
    class TuyaRemoteViewHolder extends BasicDeviceViewHolder {
        RelativeLayout noRemoteRl;
        RecyclerView subDeviceRV;

        public TuyaRemoteViewHolder(View itemView) {
            super(itemView);
            noRemoteRl = itemView.findViewById(R.id.noRemoteRl);
            subDeviceRV = itemView.findViewById(R.id.sub_device_list);
        }
    }

    /**
     * Holder for the evaporate cooler on the four-slot layout. Each slot has a text label, an
     * icon, an image label and a container. Slots one to four hold power, pump, slow fan and fast
     * fan.
     */
    class PrivifenECDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView coolerFastStateTv;
        ImageView coolerFastStateIv;
        ImageView coolerFastStateTiv;
        RelativeLayout coolerFastStateRl;
        FontTextView coolerSlowTv;
        ImageView coolerSlowIv;
        ImageView coolerSlowTiv;
        RelativeLayout coolerSlowRl;
        FontTextView coolerPumpTv;
        ImageView coolerPumpTiv;
        ImageView coolerPumpIv;
        RelativeLayout coolerPumpRl;
        FontTextView coolerPowerTv;
        ImageView coolerPowerIv;
        ImageView coolerPowerTiv;
        RelativeLayout coolerPowerRl;

        public PrivifenECDeviceViewHolder(View itemView) {
            super(itemView);
            coolerFastStateTv = itemView.findViewById(R.id.adapter_fourth_item_state_tv);
            coolerFastStateIv = itemView.findViewById(R.id.adapter_fourth_item_state_iv);
            coolerFastStateTiv = itemView.findViewById(R.id.adapter_fourth_item_state_tiv);
            coolerFastStateRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);
            coolerSlowTv = itemView.findViewById(R.id.adapter_third_item_state_tv);
            coolerSlowIv = itemView.findViewById(R.id.adapter_third_item_state_iv);
            coolerSlowTiv = itemView.findViewById(R.id.adapter_third_item_state_tiv);
            coolerSlowRl = itemView.findViewById(R.id.adapter_third_item_state_rl);
            coolerPumpTv = itemView.findViewById(R.id.adapter_second_item_state_tv);
            coolerPumpTiv = itemView.findViewById(R.id.adapter_second_item_state_tiv);
            coolerPumpIv = itemView.findViewById(R.id.adapter_second_item_state_iv);
            coolerPumpRl = itemView.findViewById(R.id.adapter_second_item_state_rl);
            coolerPowerTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            coolerPowerIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            coolerPowerTiv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            coolerPowerRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Holder shared by all thermostat tiles. The on and off set-point blocks are switched by
     * visibility. The state text and its image label both sit in the first slot, and only one of
     * them is shown at a time.
     */
    class ThermostatDeviceViewHolder extends BasicDeviceViewHolder {

        LinearLayout termoSetPointOnLayout;
        LinearLayout termoSetPointOffLayout;
        FontTextView thermostatStateTv;
        AppCompatImageView motorSpeed;
        AppCompatImageView termoScenario;
        ImageView thermostatStateTIv;
        FontTextView tempTv;
        FontTextView tempDecimalTv;
        RelativeLayout thermostatStateRl;

        public ThermostatDeviceViewHolder(View v) {
            super(v);
            termoSetPointOnLayout = v.findViewById(R.id.termo_set_point_on_layout);
            termoSetPointOffLayout = v.findViewById(R.id.termo_set_point_off_layout);
            thermostatStateTv = v.findViewById(R.id.adapter_first_item_state_tv);
            motorSpeed = v.findViewById(R.id.engine_state);
            termoScenario = v.findViewById(R.id.termo_scenario);
            thermostatStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            tempTv = v.findViewById(R.id.temp);
            tempDecimalTv = v.findViewById(R.id.temp_decimal);
            thermostatStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Holder for siren tiles. The alarming background is sized to the icon when idle and to the
     * whole tile when alarming, so both sizes are captured at bind time.
     */
    class SirenDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView firstPoleStateTv;
        ImageView firstPoleStateIv;
        RelativeLayout firstPoleStateRl;
        FrameLayout sirenAlarmingBg;
        /**
         * Sizes captured in onBindSirenDeviceViewHolder: the icon's height for the idle
         * background, and the tile's width and height for the alarming one.
         */
        int sirenAlarmingBackgroundMinSize;
        /**
         * Starts as a placeholder so the first cancel() has an object to act on.
         * blinkSirenAlarmingBackground replaces it every cycle.
         */
        ValueAnimator sirenAlarmingBgAnimator = ValueAnimator.ofFloat(0, 1);
        int sirenItemHeight;
        int sirenItemWidth;

        public SirenDeviceViewHolder(View itemView) {
            super(itemView);
            firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
            sirenAlarmingBg = itemView.findViewById(R.id.siren_alarming_bg);
        }

        /**
         * Reads the tile's width and height from its flexbox layout params, which onBindViewHolder
         * sets before this posted call runs, plus the icon's height. isState() true draws the
         * alarming look and false the hold-to-alarm look. An inactive siren then hides the
         * background, whatever its state.
         */
        public void onBindSirenDeviceViewHolder(DeviceObj device) {
            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams)
                    layout.getLayoutParams();
            sirenItemWidth = layoutParams.width;
            sirenItemHeight = layoutParams.height;
            RelativeLayout.LayoutParams imageViewLayoutParams = (RelativeLayout.LayoutParams) firstPoleStateIv.getLayoutParams();
            sirenAlarmingBackgroundMinSize = imageViewLayoutParams.height;
            sirenAlarmingBg.setVisibility(View.VISIBLE);
            SirenDevice sirenDevice = (SirenDevice) device;
            if (sirenDevice.isState()) {
                setUpAlarmingSiren();
            } else {
                setUpSmallHoldSiren();
            }
            if (!sirenDevice.isActive()) {
                sirenAlarmingBg.setVisibility(View.GONE);
            }
        }

        /**
         * Idle look: stops the blink, dims the icon to half opacity, shrinks the background to a
         * square the icon's height, and hides it.
         */
        public void setUpSmallHoldSiren() {
            sirenAlarmingBgAnimator.cancel();
            firstPoleStateTv.setText(context.getString(R.string.hold_to_alarm));
            firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.device_off_text_color));
            firstPoleStateIv.setImageResource(R.drawable.ic_siren);
            firstPoleStateIv.setAlpha(0.5f);
            ConstraintLayout.LayoutParams imageViewLayoutParams =
                    (ConstraintLayout.LayoutParams) sirenAlarmingBg.getLayoutParams();
            imageViewLayoutParams.height = sirenAlarmingBackgroundMinSize;
            imageViewLayoutParams.width = sirenAlarmingBackgroundMinSize;
            sirenAlarmingBg.setLayoutParams(imageViewLayoutParams);
            sirenAlarmingBg.setVisibility(View.GONE);

        }

        /**
         * Alarming look: shows the background at 60% opacity stretched to the tile's size, a white
         * label and a full-opacity icon, and then starts the blink.
         */
        public void setUpAlarmingSiren() {
            sirenAlarmingBgAnimator.cancel();
            sirenAlarmingBg.setVisibility(View.VISIBLE);
            sirenAlarmingBg.setAlpha(0.6f);
            firstPoleStateTv.setText(context.getString(R.string.alarming));
            firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            firstPoleStateIv.setImageResource(R.drawable.ic_siren_alarming);
            firstPoleStateIv.setAlpha(1f);
            ConstraintLayout.LayoutParams imageViewLayoutParams =
                    (ConstraintLayout.LayoutParams) sirenAlarmingBg.getLayoutParams();
            imageViewLayoutParams.height = sirenItemHeight;
            imageViewLayoutParams.width = sirenItemWidth;
            sirenAlarmingBg.setLayoutParams(imageViewLayoutParams);
            blinkSirenAlarmingBackground();
        }

        /**
         * Each cycle runs the value from -0.2 to 0.2 over one second and sets alpha to 0.8 minus
         * its absolute value. The background therefore goes from 0.6 up to 0.8 at the midpoint and
         * back to 0.6. When the value equals the end value 0.2, the listener calls this method
         * again, which cancels the finished animator and starts a new one, so the blink repeats.
         */
        public void blinkSirenAlarmingBackground() {
            sirenAlarmingBgAnimator.cancel();
            sirenAlarmingBgAnimator = ValueAnimator.ofFloat(-0.2f, 0.2f);
            sirenAlarmingBgAnimator.setDuration(1000);
            sirenAlarmingBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (Float) animation.getAnimatedValue();
                    sirenAlarmingBg.setAlpha(0.8f - Math.abs(alpha));
                    if (alpha == 0.2f) {
                        blinkSirenAlarmingBackground();
                    }
                }
            });
            sirenAlarmingBgAnimator.start();
        }
    }

    /**
     * Single-slot holder for plugs: text label, icon, image label and container of the first item
     * slot.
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
     * Single-slot holder for motion sensors, on the same first item slot views as the plug.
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
     * Single-slot holder for door sensors, on the same first item slot views as the plug.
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
     * Curtain lamp tile: one curtain channel drawn in the layout's curtain-2 views and third and
     * fourth slots, plus two lamps drawn by the inherited two-slot binding. The more icon is
     * hidden when the holder is created.
     */
    class CurtainLampViewHolder extends DoublePoleSwitchDeviceViewHolderProtocolVersion28 {

        LinearLayout channelOneRl;
        RelativeLayout channelOneOpenRl;
        RelativeLayout channelOneCloseRl;
        RelativeLayout channelOneGreenRl;
        FontTextView channelOneTapToCancelTv;
        DilatingDotsProgressBar channelOneLoadingProgressBar;
        ImageView channelOneMovingIv;
        FontTextView channelOneMovingTv;
        FrameLayout channelOneGreenBg;
        AppCompatImageView more_icon;
        /**
         * Placeholder so the first cancel() has an object. Each blink cycle replaces it.
         */
        ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0, 1);

        public CurtainLampViewHolder(View itemView) {
            super(itemView);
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
        }

        /**
         * The curtain state arrives as an int and is converted with CurtainChannelState.fromInt
         * before drawing.
         */
        public void onBindCurtainDeviceViewHolder(CurtainLampSwitchDevice curtainDevice) {
            setUpOneChannelCurtain(curtainDevice.isActive(), CurtainDevice.CurtainChannelState.fromInt(curtainDevice.getCurtain()));
        }

        /**
         * An inactive curtain is always drawn idle. When active, IDLE draws idle and OPEN or CLOSE
         * draw the moving look; any other state leaves the views as they were.
         */
        public void setUpOneChannelCurtain(Boolean isActive, CurtainDevice.CurtainChannelState channel1) {
            if (isActive) {
                switch (channel1) {
                    case IDLE:
                        setUpIdleChannelOne();
                        break;
                    case OPEN:
                    case CLOSE:
                        setUpGreenChannelOne(false, channel1);
                        break;
                    default:
                        break;
                }
            } else {
                setUpIdleChannelOne();
            }
        }

        public void setUpTwoChannelCurtain(Boolean isActive, CurtainDevice.CurtainChannelState channel1) {

            if (isActive) {
                switch (channel1) {
                    case IDLE:
                        setUpIdleChannelOne();
                        break;
                    case OPEN:
                    case CLOSE:
                        setUpGreenChannelOne(false, channel1);
                        break;
                    default:
                        break;
                }
            } else {
                setUpIdleChannelOne();
            }
        }

        /**
         * Stops the blink, hides the moving overlay, shows the idle controls, and returns the name
         * to white and the more icon to its translucent grey.
         */
        public void setUpIdleChannelOne() {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.GONE);
            channelOneGreenRl.setVisibility(View.GONE);
            channelOneRl.setVisibility(View.VISIBLE);
            more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
            deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        /**
         * Moving look: hides the controls, shows the overlay at 60% opacity and starts the blink.
         * It picks the opening or closing icon and text, and tints the more icon and the name with
         * the loading colour.
         */
        public void setUpGreenChannelOne(boolean tapToCancel, CurtainDevice.CurtainChannelState movingType) {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.VISIBLE);
            channelOneGreenRl.setVisibility(View.VISIBLE);
            channelOneRl.setVisibility(View.GONE);
            channelOneGreenBg.setAlpha(0.6f);
            blinkChannelOneGreenBackground();
            if (movingType.equals(CurtainDevice.CurtainChannelState.OPEN)) {
                channelOneMovingIv.setImageResource(R.drawable.ic_curtain_opened_1);
                channelOneMovingTv.setText(context.getString(R.string.opening));
            } else if (movingType.equals(CurtainDevice.CurtainChannelState.CLOSE)) {
                channelOneMovingIv.setImageResource(R.drawable.ic_curtain_closed_1);
                channelOneMovingTv.setText(context.getString(R.string.closing));
            }
            more_icon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), PorterDuff.Mode.SRC_IN);
            deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.curtain_loading_color));

        }

        /**
         * Self-restarting blink like the siren's, but over two seconds and from -0.4 to 0.4. Alpha
         * = 1 - |v| therefore runs from 0.6 up to 1 and back.
         */
        public void blinkChannelOneGreenBackground() {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
            channelOneGreenBgAnimator.setDuration(2000);
            channelOneGreenBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (Float) animation.getAnimatedValue();
                    channelOneGreenBg.setAlpha(1 - Math.abs(alpha));
                    if (alpha == 0.4f) {
                        blinkChannelOneGreenBackground();
                    }
                }
            });
            channelOneGreenBgAnimator.start();
        }

        /**
         * Draws the curtain first, then the inherited two-lamp binding with the device's two lamp
         * values.
         */
        public void bind(CurtainLampSwitchDevice d) {
            onBindCurtainDeviceViewHolder(d);
            super.bind(context, d.getLamp1(), d.getLamp2(), isFa);
        }
    }

    /**
     * Holder for one- or two-channel curtains. Channel one uses the first and second slots and
     * channel two the third and fourth. A channel's moving overlay blinks while it opens or
     * closes.
     */
    class CurtainDeviceViewHolder extends BasicDeviceViewHolder {

        /**
         * Replaced by the bound device on each bind. The setup methods read the channel count, the
         * active flag and the channel states from it.
         */
        CurtainDevice curtain = new CurtainDevice();
        LinearLayout channelOneRl;
        RelativeLayout channelOneOpenRl;
        RelativeLayout channelOneCloseRl;
        RelativeLayout channelOneGreenRl;
        FontTextView channelOneTapToCancelTv;
        DilatingDotsProgressBar channelOneLoadingProgressBar;
        ImageView channelOneMovingIv;
        FontTextView channelOneMovingTv;
        RelativeLayout channelTwoItem;
        LinearLayout channelTwoRl;
        RelativeLayout channelTwoOpenRl;
        RelativeLayout channelTwoCloseRl;
        RelativeLayout channelTwoGreenRl;
        FontTextView channelTwoTapToCancelTv;
        DilatingDotsProgressBar channelTwoLoadingProgressBar;
        ImageView channelTwoMovingIv;
        FontTextView channelTwoMovingTv;
        FrameLayout curtainGreenBg;
        FrameLayout channelOneGreenBg;
        FrameLayout channelTwoGreenBg;
        AppCompatImageView more_icon;
        ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0, 1);
        ValueAnimator channelTwoGreenBgAnimator = ValueAnimator.ofFloat(0, 1);

        public CurtainDeviceViewHolder(View v) {
            super(v);
            channelOneRl = v.findViewById(R.id.adapter_curtain1_rl);
            channelOneOpenRl = v.findViewById(R.id.adapter_first_item_state_rl);
            channelOneCloseRl = v.findViewById(R.id.adapter_second_item_state_rl);
            channelOneGreenRl = v.findViewById(R.id.adapter_curtain1_green_rl);
            channelOneTapToCancelTv = v.findViewById(R.id.adapter_curtain1_tap_to_cancel_tv);
            channelOneLoadingProgressBar = v.findViewById(R.id.adapter_curtain1_loading_progress_bar);
            channelOneMovingIv = v.findViewById(R.id.adapter_curtain1_moving_iv);
            channelOneMovingTv = v.findViewById(R.id.adapter_curtain1_moving_tv);
            channelTwoItem = v.findViewById(R.id.channel_two_item);
            channelTwoRl = v.findViewById(R.id.adapter_curtain2_rl);
            channelTwoOpenRl = v.findViewById(R.id.adapter_third_item_state_rl);
            channelTwoCloseRl = v.findViewById(R.id.adapter_fourth_item_state_rl);
            channelTwoGreenRl = v.findViewById(R.id.adapter_curtain2_green_rl);
            channelTwoTapToCancelTv = v.findViewById(R.id.adapter_curtain2_tap_to_cancel_tv);
            channelTwoLoadingProgressBar = v.findViewById(R.id.adapter_curtain2_loading_progress_bar);
            channelTwoMovingIv = v.findViewById(R.id.adapter_curtain2_moving_iv);
            channelTwoMovingTv = v.findViewById(R.id.adapter_curtain2_moving_tv);
            curtainGreenBg = itemView.findViewById(R.id.curtain_moving_bg);
            channelOneGreenBg = itemView.findViewById(R.id.curtain_channel1_moving_bg);
            channelTwoGreenBg = itemView.findViewById(R.id.curtain_channel2_moving_bg);
            more_icon = itemView.findViewById(R.id.more_icon);
        }

        /**
         * Only channel counts of 1 and 2 are drawn; any other count leaves the holder unchanged.
         */
        public void onBindCurtainDeviceViewHolder(DeviceObj device) {
            curtain = (CurtainDevice) device;
            if (curtain.getNum_channels() == 1) {
                setUpOneChannelCurtain();
            } else if (curtain.getNum_channels() == 2) {
                setUpTwoChannelCurtain();
            }
        }

        public void setUpOneChannelCurtain() {
            // A one-channel curtain blinks the whole-tile background instead of the channel-1
            // background. The two-channel setup points the field back to the channel-1 background.
            channelOneGreenBg = itemView.findViewById(R.id.curtain_moving_bg);
            channelTwoItem.setVisibility(View.GONE);
            if (curtain.isActive()) {
                switch (curtain.getChannel1()) {
                    case IDLE:
                        setUpIdleChannelOne();
                        break;
                    case OPEN:
                    case CLOSE:
                        setUpGreenChannelOne(false, curtain.getChannel1());
                        break;
                    default:
                        break;
                }
            } else {
                setUpIdleChannelOne();
            }
        }

        /**
         * Shows the second channel and hides the whole-tile background, then draws each channel
         * separately. An inactive curtain shows both channels idle.
         */
        public void setUpTwoChannelCurtain() {
            curtainGreenBg.setVisibility(View.GONE);
            channelOneGreenBg = itemView.findViewById(R.id.curtain_channel1_moving_bg);
            channelTwoItem.setVisibility(View.VISIBLE);
            if (curtain.isActive()) {
                switch (curtain.getChannel1()) {
                    case IDLE:
                        setUpIdleChannelOne();
                        break;
                    case OPEN:
                    case CLOSE:
                        setUpGreenChannelOne(false, curtain.getChannel1());
                        break;
                    default:
                        break;
                }

                switch (curtain.getChannel2()) {
                    case IDLE:
                        setUpIdleChannelTwo();
                        break;
                    case OPEN:
                    case CLOSE:
                        setUpGreenChannelTwo(false, curtain.getChannel2());
                        break;
                    default:
                        break;
                }
            } else {
                setUpIdleChannelOne();
                setUpIdleChannelTwo();
            }
        }

        /**
         * Idle look for channel one. With one channel it restores both the more icon and the name.
         * With two channels, channel one owns the more icon in Persian and the name otherwise, and
         * channel two owns the other element.
         */
        public void setUpIdleChannelOne() {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.GONE);
            channelOneGreenRl.setVisibility(View.GONE);
            channelOneRl.setVisibility(View.VISIBLE);
            if (curtain.getNum_channels() == 1) {
                more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else if (isFa) {
                more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
            } else {
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        }

        /**
         * Moving look for channel one, with the same overlay, blink and text as the curtain lamp.
         * It tints the element or elements that setUpIdleChannelOne restores.
         */
        public void setUpGreenChannelOne(boolean tapToCancel, CurtainDevice.CurtainChannelState movingType) {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.VISIBLE);
            channelOneGreenRl.setVisibility(View.VISIBLE);
            channelOneRl.setVisibility(View.GONE);
            channelOneGreenBg.setAlpha(0.6f);
            blinkChannelOneGreenBackground();
            if (movingType.equals(CurtainDevice.CurtainChannelState.OPEN)) {
                channelOneMovingIv.setImageResource(R.drawable.ic_curtain_opened_1);
                channelOneMovingTv.setText(context.getString(R.string.opening));
            } else if (movingType.equals(CurtainDevice.CurtainChannelState.CLOSE)) {
                channelOneMovingIv.setImageResource(R.drawable.ic_curtain_closed_1);
                channelOneMovingTv.setText(context.getString(R.string.closing));
            }
            if (curtain.getNum_channels() == 1) {
                more_icon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), PorterDuff.Mode.SRC_IN);
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.curtain_loading_color));
            } else if (isFa) {
                more_icon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), PorterDuff.Mode.SRC_IN);
            } else {
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.curtain_loading_color));
            }
        }

        /**
         * Self-restarting two-second blink on whichever view channelOneGreenBg points to at the
         * time: the whole-tile background for one channel or the channel-one background for two.
         * Alpha runs from 0.6 up to 1 and back.
         */
        public void blinkChannelOneGreenBackground() {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
            channelOneGreenBgAnimator.setDuration(2000);
            channelOneGreenBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (Float) animation.getAnimatedValue();
                    channelOneGreenBg.setAlpha(1 - Math.abs(alpha));
                    if (alpha == 0.4f) {
                        blinkChannelOneGreenBackground();
                    }
                }
            });
            channelOneGreenBgAnimator.start();
        }

        /**
         * Idle look for channel two. It restores the name in Persian and the more icon otherwise,
         * which are the elements channel one leaves alone.
         */
        public void setUpIdleChannelTwo() {
            channelTwoGreenBgAnimator.cancel();
            channelTwoGreenBg.setVisibility(View.GONE);
            channelTwoGreenRl.setVisibility(View.GONE);
            channelTwoRl.setVisibility(View.VISIBLE);

            if (isFa) {
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
            }
        }

        /**
         * Moving look for channel two, using the channel-two icons. It tints the element that
         * setUpIdleChannelTwo restores.
         */
        public void setUpGreenChannelTwo(boolean tapToCancel, CurtainDevice.CurtainChannelState movingType) {
            channelTwoGreenBgAnimator.cancel();
            channelTwoGreenBg.setVisibility(View.VISIBLE);
            channelTwoGreenRl.setVisibility(View.VISIBLE);
            channelTwoRl.setVisibility(View.GONE);
            channelTwoGreenBg.setAlpha(0.6f);
            blinkChannelTwoGreenBackground();
            if (movingType.equals(CurtainDevice.CurtainChannelState.OPEN)) {
                channelTwoMovingIv.setImageResource(R.drawable.ic_curtain_opened_2);
                channelTwoMovingTv.setText(context.getString(R.string.opening));
            } else if (movingType.equals(CurtainDevice.CurtainChannelState.CLOSE)) {
                channelTwoMovingIv.setImageResource(R.drawable.ic_curtain_closed_2);
                channelTwoMovingTv.setText(context.getString(R.string.closing));
            }
            if (isFa) {
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.curtain_loading_color));

            } else {
                more_icon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), PorterDuff.Mode.SRC_IN);

            }
        }

        /**
         * Blink for channel two's overlay. It uses its own animator, so the two channels blink and
         * stop independently.
         */
        public void blinkChannelTwoGreenBackground() {
            channelTwoGreenBgAnimator.cancel();
            channelTwoGreenBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
            channelTwoGreenBgAnimator.setDuration(2000);
            channelTwoGreenBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (Float) animation.getAnimatedValue();
                    channelTwoGreenBg.setAlpha(1 - Math.abs(alpha));
                    if (alpha == 0.4f) {
                        blinkChannelTwoGreenBackground();
                    }
                }
            });
            channelTwoGreenBgAnimator.start();
        }

    }

    /**
     * Toilet switch tile on the four-slot layout, with lamp, fan, spray and music slots, each a
     * nullable Boolean. A refreshing-status overlay blinks while the device's scenario is REFRESH.
     */
    class ToiletSwitchViewHolder extends FourPoleSwitchDeviceViewHolderProtocolVersion28 {

        SetupSwitchInterface setupSwitch1Interface;
        SetupSwitchInterface setupSwitch2Interface;
        SetupSwitchInterface setupSwitch3Interface;
        SetupSwitchInterface setupSwitch4Interface;
        ValueAnimator valueAnimator;
        ConstraintLayout refreshingStatusLayout = null;

        /**
         * The initial animator only gives blinkScenarioComponent something to cancel on its first
         * call.
         */
        public ToiletSwitchViewHolder(@NonNull View v) {
            super(v);
            valueAnimator = ValueAnimator.ofFloat(0f, 1.0f);
            refreshingStatusLayout = v.findViewById(R.id.refreshing_status_layout);
        }

        /**
         * Connects all four slots to the adapter's tap handler and sets each slot's fixed icon at
         * full opacity. A setup helper per slot then draws the icon and image label from that
         * part's value. The colour array is passed in the order no-change, aqua, device-off.
         */
        public void bind(ToiletSwitchDevice d) {
            firstPoleStateRl.setClickable(true);
            ScenarioDevicesSubAdapter.this.onClickDeviceState(firstPoleStateRl, d);
            secondPoleStateRl.setClickable(true);
            ScenarioDevicesSubAdapter.this.onClickDeviceState(secondPoleStateRl, d);
            thirdPoleStateRl.setClickable(true);
            ScenarioDevicesSubAdapter.this.onClickDeviceState(thirdPoleStateRl, d);
            fourthPoleStateRl.setClickable(true);
            ScenarioDevicesSubAdapter.this.onClickDeviceState(fourthPoleStateRl, d);
            firstPoleStateIv.setAlpha(1.0f);
            secondPoleStateIv.setAlpha(1.0f);
            thirdPoleStateIv.setAlpha(1.0f);
            fourthPoleStateIv.setAlpha(1.0f);

            firstPoleStateIv.setImageResource(R.drawable.ic_lamp_on);
            secondPoleStateIv.setImageResource(R.drawable.ic_bind_fan_fast);
            thirdPoleStateIv.setImageResource(R.drawable.ic_spray);
            fourthPoleStateIv.setImageResource(R.drawable.ic_music);
            int stateNoChangeColor;
            int stateAquaColor;
            int stateDeviceOffColor;
            // Context.getColor exists from API 23; older versions fall back to Resources.getColor.
            if (Build.VERSION.SDK_INT >= 23) {
                stateNoChangeColor = context.getColor(R.color.stateNoChangeColor);
                stateAquaColor = context.getColor(R.color.aqua);
                stateDeviceOffColor = context.getColor(R.color.device_off_text_color);
            } else {
                stateNoChangeColor = context.getResources().getColor(R.color.stateNoChangeColor);
                stateAquaColor = context.getResources().getColor(R.color.aqua);
                stateDeviceOffColor = context.getResources().getColor(R.color.device_off_text_color);
            }
            // The four setup helpers are created on every bind, whether or not the home supports
            // the "don't care" state.
            setupSwitch1Interface = new SetupSwitchProtocolHigherThan27(context,
                    firstPoleStateIv, firstPoleStateTIv, firstPoleStateTv,
                    null, new int[]{stateNoChangeColor, stateAquaColor, stateDeviceOffColor});
            setupSwitch2Interface = new SetupSwitchProtocolHigherThan27(context,
                    secondPoleStateIv, secondPoleStateTIv, secondPoleStateTv,
                    null, new int[]{stateNoChangeColor, stateAquaColor, stateDeviceOffColor});
            setupSwitch3Interface = new SetupSwitchProtocolHigherThan27(context,
                    thirdPoleStateIv, thirdPoleStateTIv, thirdPoleStateTv,
                    null, new int[]{stateNoChangeColor, stateAquaColor, stateDeviceOffColor});
            setupSwitch4Interface = new SetupSwitchProtocolHigherThan27(context,
                    fourthPoleStateIv, fourthPoleStateTIv, fourthPoleStateTv,
                    null, new int[]{stateNoChangeColor, stateAquaColor, stateDeviceOffColor});
            // Image labels are drawn first with the language flag, then the icons, each from the
            // same nullable part value.
            setupSwitch1Interface.setupSwitchTIv(d.getLamp(), isFa);
            setupSwitch2Interface.setupSwitchTIv(d.getFan(), isFa);
            setupSwitch3Interface.setupSwitchTIv(d.getSpray(), isFa);
            setupSwitch4Interface.setupSwitchTIv(d.getMusic(), isFa);

            setupSwitch1Interface.setupSwitchIv(d.getLamp());
            setupSwitch2Interface.setupSwitchIv(d.getFan());
            setupSwitch3Interface.setupSwitchIv(d.getSpray());
            setupSwitch4Interface.setupSwitchIv(d.getMusic());
            setScenarioStatus(d.getScenario());
        }

        /**
         * Only REFRESH shows the overlay and starts its blink; any other state hides it.
         */
        private void setScenarioStatus(ToiletScenarioState scenarioState) {
            if (scenarioState == ToiletScenarioState.REFRESH) {
                refreshingStatusLayout.setVisibility(View.VISIBLE);
                blinkScenarioComponent();
            } else
                refreshingStatusLayout.setVisibility(View.GONE);
        }

        /**
         * Same self-restarting two-second blink as the curtains, from alpha 0.6 up to 1 and back.
         * When Utility.isAnimationEnabled() is false nothing starts, and the overlay stays at its
         * current opacity.
         */
        private void blinkScenarioComponent() {
            valueAnimator.cancel();
            valueAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
            valueAnimator.setDuration(2000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float alpha = (Float) animation.getAnimatedValue();
                    refreshingStatusLayout.setAlpha(1 - Math.abs(alpha));
                    if (alpha == 0.4f) {
                        blinkScenarioComponent();
                    }
                }
            });
            if (Utility.isAnimationEnabled())
                valueAnimator.start();
        }
    }

    /**
     * Returns the first decimal digit of value, truncated. Float.toString gives the short decimal
     * form, so 23.1f becomes 23.1 rather than the float's long exact binary value. The remainder
     * by one is then 0.1, and moving the point one place right gives 1. Likewise 18.75 gives 0.75,
     * then 7.5, then 7.
     */
    private static int tenths(float value) {
        return new BigDecimal(Float.toString(value)).remainder(BigDecimal.ONE).movePointRight(1).intValue();
    }
}
