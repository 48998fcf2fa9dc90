/*
 * Shows a room's candidate devices as selectable cards in a two-column flexbox grid and keeps a
 * list of the devices picked. Devices enter through addDevice and can be reordered with
 * sortDevices. Each device's type value doubles as the RecyclerView view type, so
 * onCreateViewHolder picks a layout and holder class per type, and onBindViewHolder casts back to
 * that class to set a fixed icon, or the device's own data for scenario switches, curtains and
 * evaporative coolers. Card widths come from the row width stored by onChangeOrientation, which
 * should therefore run before the first bind. Tapping a card adds or removes that device in the
 * selection list, matched by address, redraws the grid and then tells the listener.
 */
package com.privifen.clientapp.ui.home.settingPages.room.addRoom.roomDevices;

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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.ScenarioSwitchDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.utility.Utility;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;

/**
 * The adapter is also the click listener for every card's root layout, and the cards tell
 * themselves apart by the position stored as that layout's tag.
 */
public class RoomSelectDevicesAdapter extends RecyclerView.Adapter<RoomSelectDevicesAdapter.BasicDeviceViewHolder> implements View.OnClickListener {

    private static final String TAG = "ScenarioSelectDevicesAd";
    Context context;
    /**
     * Starts empty and is filled only through addDevice, not through the constructor.
     */
    ArrayList<DeviceObj> dataList = new ArrayList<>();
    DisplayMetrics displayMetrics;
    /**
     * Usable row width in pixels. It stays 0 until onChangeOrientation sets it; with 0, getWidth
     * returns a negative width.
     */
    private int width = 0;
    /**
     * Holds the caller's list object as is, so every add or remove made here is seen by whoever
     * passed it in, and getSelectedDevices hands back the same object.
     */
    private ArrayList<DeviceObj> selectedDevices;
    SelectDeviceListener selectDeviceListener;
    /**
     * Read once when the adapter is built; any language other than English or Persian leaves it
     * false.
     */
    boolean isFa = false;

    /**
     * The language check happens only here, so a later language change does not reach isFa in this
     * adapter.
     */
    public RoomSelectDevicesAdapter(Context context, ArrayList<DeviceObj> selectedDevices, SelectDeviceListener selectDeviceListener, DisplayMetrics displayMetrics) {
        this.context = context;
        this.displayMetrics = displayMetrics;
        this.selectedDevices = selectedDevices;
        this.selectDeviceListener = selectDeviceListener;
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
            isFa = false;
        } else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN) {
            isFa = true;
        }
    }

    @NonNull
    @Override
    public BasicDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the int from getItemViewType, turned back into the device type here, so
        // holders are pooled per device type.
        DeviceType deviceType = DeviceType.fromInt(viewType);
        View myView;
        // Each case's holder class must match the cast that onBindViewHolder makes for that type;
        // adding a type to one switch without the other can throw a ClassCastException at bind
        // time.
        switch (deviceType) {
            case TPST:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_triple_items, parent, false);
                return new ThreePoleSwitchDeviceViewHolder(myView);

            case QPST:
            case RELAY:
            case TOILET_SWITCH:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_quadruple_items, parent, false);
                return new FourPoleSwitchDeviceViewHolder(myView);

            case DPST:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_double_items, parent, false);
                return new DoublePoleSwitchDeviceViewHolder(myView);

            case DOOR_BELL:
            case SINGLE_POLE_SWITCh:
            case LAMP_X1_2WAY:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new SinglePoleSwitchDeviceViewHolder(myView);

            // Plug, door, motion, thermostat, remote and audio cards share the single-item layout
            // and differ only in the holder class, which names the same child views differently.
            case PLUG:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new PlugDeviceViewHolder(myView);

            case DOOR:
            case WIFI_DOOR_SENSOR:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new DoorSensorDeviceViewHolder(myView);

            case MOTION:
            case WIFI_MOTION_SENSOR:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new MotionSensorDeviceViewHolder(myView);

            case SEDNA_TERMO:
            case PRIVIFEN_TITAN_THERMOSTAT:
            case MARSUS_TERMO:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new ThermostatDeviceViewHolder(myView);

            case SIREN:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_siren, parent, false);
                return new SirenDeviceViewHolder(myView);

            case IR_REMOTE:
            case TUYA_IR_REMOTE:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new TuyaRemoteViewHolder(myView);

            case SCENARIO_SWITCH:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_scenario_switch, parent, false);
                return new ScenarioSwitchDeviceViewHolder(myView);

            case CURTAIN:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_curtain, parent, false);
                return new CurtainDeviceViewHolder(myView);

            case AUDIO_SYSTEM:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new AudioControllerDeviceViewHolder(myView);

            // The cooler reuses the four-slot layout, so its holder inherits all four slots' views
            // from FourPoleSwitchDeviceViewHolder.
            case PRIVIFEN_EVAPORATE_COOLER:
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_quadruple_items, parent, false);
                return new PrivifenECViewHolder(myView);

            default:
                // Types without a card of their own here (multi-sensor, curtain-lamp, elevator)
                // get the plain card, as a null view would throw.
                myView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
        }
        return new BasicDeviceViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(@NonNull BasicDeviceViewHolder holder, int position) {

        int width;
        FlexboxLayoutManager.LayoutParams deviceParams;
        // Remembered on the holder. The click handler does not read it; it reads the tag set
        // below.
        holder.position = position;
        // Types that never lower itemSize span both columns: QPST, RELAY, TOILET_SWITCH,
        // SCENARIO_SWITCH and PRIVIFEN_EVAPORATE_COOLER. Most other types set it to 1.
        int itemSize = 2;

        holder.deviceNameTv.setText(dataList.get(position).getName());
        holder.layout.setTag(position);

        // Selection is decided by address through isSelected, so a different object with the same
        // address still shows as selected.
        if (isSelected(dataList.get(position))) {
            holder.deviceSelectedLayout.setVisibility(View.VISIBLE);
        } else {
            holder.deviceSelectedLayout.setVisibility(View.GONE);
        }

        // Hidden on every bind because recycled views may come back with it shown.
        holder.detailIv.setVisibility(View.GONE);

        // Most cases hide the state text and state label and set a fixed icon, so a card shows
        // what kind of device it is rather than its live state. Every visibility set here is set
        // again on each bind, which keeps reused views from carrying over another device's look.
        switch (dataList.get(position).getDeviceType()) {

            case PRIVIFEN_TITAN_THERMOSTAT:
            case MARSUS_TERMO:
            case SEDNA_TERMO:
                ((ThermostatDeviceViewHolder) holder).termoStateTv.setVisibility(View.GONE);
                ((ThermostatDeviceViewHolder) holder).termoStateTIv.setVisibility(View.GONE);
                ((ThermostatDeviceViewHolder) holder).termoStateIv.setImageResource(R.drawable.ic_termostat);
                itemSize = 1;
                break;
            case MOTION:
                ((MotionSensorDeviceViewHolder) holder).motionSensorStateTv.setVisibility(View.GONE);
                ((MotionSensorDeviceViewHolder) holder).motionSensorStateTIv.setVisibility(View.GONE);
                ((MotionSensorDeviceViewHolder) holder).motionSensorStateIv.setImageResource(R.drawable.ic_motion_not_detected);
                itemSize = 1;
                break;
            case WIFI_DOOR_SENSOR:
            case DOOR:
                ((DoorSensorDeviceViewHolder) holder).doorSensorStateTv.setVisibility(View.GONE);
                ((DoorSensorDeviceViewHolder) holder).doorSensorStateTIv.setVisibility(View.GONE);
                ((DoorSensorDeviceViewHolder) holder).doorSensorStateIv.setImageResource(R.drawable.ic_door_close);
                itemSize = 1;
                break;
            case PLUG:
                ((PlugDeviceViewHolder) holder).plugStateTv.setVisibility(View.GONE);
                ((PlugDeviceViewHolder) holder).plugStateTIv.setVisibility(View.GONE);
                ((PlugDeviceViewHolder) holder).plugStateIv.setImageResource(R.drawable.ic_plug_on);
                itemSize = 1;
                break;
            case DOOR_BELL:
                ((SinglePoleSwitchDeviceViewHolder) holder).firstPoleStateTv.setVisibility(View.GONE);
                ((SinglePoleSwitchDeviceViewHolder) holder).firstPoleStateTIv.setVisibility(View.GONE);
                ((SinglePoleSwitchDeviceViewHolder) holder).firstPoleStateIv.setImageResource(R.drawable.ic_door_bell_switch);
                itemSize = 1;
                break;
            case LAMP_X1_2WAY:
            case SINGLE_POLE_SWITCh:
                ((SinglePoleSwitchDeviceViewHolder) holder).firstPoleStateTv.setVisibility(View.GONE);
                ((SinglePoleSwitchDeviceViewHolder) holder).firstPoleStateTIv.setVisibility(View.GONE);
                ((SinglePoleSwitchDeviceViewHolder) holder).firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                itemSize = 1;
                break;
            case DPST:
                ((DoublePoleSwitchDeviceViewHolder) holder).firstPoleStateTv.setVisibility(View.GONE);
                ((DoublePoleSwitchDeviceViewHolder) holder).firstPoleStateTIv.setVisibility(View.GONE);
                ((DoublePoleSwitchDeviceViewHolder) holder).firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                ((DoublePoleSwitchDeviceViewHolder) holder).secondPoleStateTv.setVisibility(View.GONE);
                ((DoublePoleSwitchDeviceViewHolder) holder).secondPoleStateTIv.setVisibility(View.GONE);
                ((DoublePoleSwitchDeviceViewHolder) holder).secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                itemSize = 1;
                break;
            case TPST:
                ((ThreePoleSwitchDeviceViewHolder) holder).firstPoleStateTv.setVisibility(View.GONE);
                ((ThreePoleSwitchDeviceViewHolder) holder).firstPoleStateTIv.setVisibility(View.GONE);
                ((ThreePoleSwitchDeviceViewHolder) holder).firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                ((ThreePoleSwitchDeviceViewHolder) holder).secondPoleStateTv.setVisibility(View.GONE);
                ((ThreePoleSwitchDeviceViewHolder) holder).secondPoleStateTIv.setVisibility(View.GONE);
                ((ThreePoleSwitchDeviceViewHolder) holder).secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                ((ThreePoleSwitchDeviceViewHolder) holder).thirdPoleStateTv.setVisibility(View.GONE);
                ((ThreePoleSwitchDeviceViewHolder) holder).thirdPoleStateTIv.setVisibility(View.GONE);
                ((ThreePoleSwitchDeviceViewHolder) holder).thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);
                itemSize = 1;
                break;
            case QPST:
                ((FourPoleSwitchDeviceViewHolder) holder).firstPoleStateTv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).firstPoleStateTIv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                ((FourPoleSwitchDeviceViewHolder) holder).secondPoleStateTv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).secondPoleStateTIv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                ((FourPoleSwitchDeviceViewHolder) holder).thirdPoleStateTv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).thirdPoleStateTIv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);
                ((FourPoleSwitchDeviceViewHolder) holder).fourthPoleStateTv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).fourthPoleStateTIv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_on);
                break;
            case RELAY:
                ((FourPoleSwitchDeviceViewHolder) holder).firstPoleStateTv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).firstPoleStateTIv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_on);
                ((FourPoleSwitchDeviceViewHolder) holder).secondPoleStateTv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).secondPoleStateTIv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_on);
                ((FourPoleSwitchDeviceViewHolder) holder).thirdPoleStateTv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).thirdPoleStateTIv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_on);
                ((FourPoleSwitchDeviceViewHolder) holder).fourthPoleStateTv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).fourthPoleStateTIv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_on);
                break;
            // Unlike the other switch cases, this one also tints each icon. The four icons are set
            // afresh each time, so a reused toilet-switch card always ends up with the same icons
            // and tint.
            case TOILET_SWITCH:
                ((FourPoleSwitchDeviceViewHolder) holder).firstPoleStateTv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).firstPoleStateTIv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).firstPoleStateIv.setImageResource(R.drawable.ic_light_on);
                ((FourPoleSwitchDeviceViewHolder) holder).firstPoleStateIv.setColorFilter(ContextCompat.getColor(context, R.color.device_on_text_color));
                ((FourPoleSwitchDeviceViewHolder) holder).secondPoleStateTv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).secondPoleStateTIv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).secondPoleStateIv.setImageResource(R.drawable.ic_bind_fan_fast);
                ((FourPoleSwitchDeviceViewHolder) holder).secondPoleStateIv.setColorFilter(ContextCompat.getColor(context, R.color.device_on_text_color));
                ((FourPoleSwitchDeviceViewHolder) holder).thirdPoleStateTv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).thirdPoleStateTIv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).thirdPoleStateIv.setImageResource(R.drawable.ic_spray);
                ((FourPoleSwitchDeviceViewHolder) holder).thirdPoleStateIv.setColorFilter(ContextCompat.getColor(context, R.color.device_on_text_color));
                ((FourPoleSwitchDeviceViewHolder) holder).fourthPoleStateTv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).fourthPoleStateTIv.setVisibility(View.GONE);
                ((FourPoleSwitchDeviceViewHolder) holder).fourthPoleStateIv.setImageResource(R.drawable.ic_music);
                ((FourPoleSwitchDeviceViewHolder) holder).fourthPoleStateIv.setColorFilter(ContextCompat.getColor(context, R.color.device_on_text_color));
                break;
            case TUYA_IR_REMOTE:
            case IR_REMOTE:
                ((TuyaRemoteViewHolder) holder).tuyaStateTv.setVisibility(View.GONE);
                ((TuyaRemoteViewHolder) holder).tuyaStateTIv.setVisibility(View.GONE);
                ((TuyaRemoteViewHolder) holder).tuyaStateIv.setImageResource(R.drawable.ic_remote);
                itemSize = 1;
                break;
            case SCENARIO_SWITCH:
                ((ScenarioSwitchDeviceViewHolder) holder).onBindScenarioSwitchDeviceViewHolder((ScenarioSwitchDevice) dataList.get(position));
                break;
            case CURTAIN:
                CurtainDevice channelDevice = (CurtainDevice) dataList.get(position);
                ((CurtainDeviceViewHolder) holder).onBindCurtainDeviceViewHolder(channelDevice);
                // The span follows the channel count: a one-channel curtain takes one column and a
                // two-channel curtain takes both.
                itemSize = channelDevice.num_channels;
                break;
            case AUDIO_SYSTEM:
                ((AudioControllerDeviceViewHolder) holder).musicStateTv.setVisibility(View.GONE);
                ((AudioControllerDeviceViewHolder) holder).musicStateTIv.setVisibility(View.GONE);
                ((AudioControllerDeviceViewHolder) holder).musicStateIv.setImageResource(R.drawable.ic_audio_controller);
                itemSize = 1;
                break;
            // The alpha is put back to fully opaque on each bind, so a reused view shows the icon
            // at full strength whatever alpha it came back with.
            case SIREN:
                ((SirenDeviceViewHolder) holder).firstPoleStateTv.setVisibility(View.GONE);
                ((SirenDeviceViewHolder) holder).firstPoleStateIv.setImageResource(R.drawable.ic_siren_alarming_gradient);
                ((SirenDeviceViewHolder) holder).firstPoleStateIv.setAlpha(1f);
                itemSize = 1;
                break;
            // The cooler holder reads power, pump and fan state from the device object, so this
            // card shows live values.
            case PRIVIFEN_EVAPORATE_COOLER:
                ((PrivifenECViewHolder) holder).onBind((EvaporateCoolerDevice) dataList.get(position));
                break;
            // Types with no case of their own here, such as WIFI_MOTION_SENSOR, get a one-column
            // card with only the name and selection overlay set.
            default:
                itemSize = 1;
                break;

        }

        // This local is the card's own width and hides the row-width field of the same name that
        // getWidth reads.
        width = getWidth(itemSize);
        // This cast requires the RecyclerView to be laid out by a FlexboxLayoutManager; any other
        // layout manager makes it throw.
        deviceParams = (((FlexboxLayoutManager.LayoutParams) holder.layout.getLayoutParams()));


        // Grow lets a card fill spare space in its row, and the max width stops it from going past
        // the computed column width.
        deviceParams.setFlexGrow(1.0f);
        deviceParams.width = width;
        deviceParams.setMaxWidth(width);
        // These 4dp margins on each side are the same 2×4dp that getWidth takes off each card.
        deviceParams.setMargins(dpTopx(4), dpTopx(4), dpTopx(4), dpTopx(4));

        holder.layout.setLayoutParams(deviceParams);
        // The listener goes on the layout whose tag is the position, which is what onClick reads.
        holder.layout.setOnClickListener(this);
    }

    /**
     * Compares addresses with equals, so the selected devices' addresses must be non-null; a null
     * list counts as nothing selected.
     */
    private boolean isSelected(DeviceObj obj) {
        if (selectedDevices != null) {
            for (DeviceObj selectedDevice : selectedDevices) {
                if (selectedDevice.getAddress().equals(obj.getAddress())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Acts as a toggle: a device already in the selection is removed, otherwise it is added, and
     * in both cases the whole grid is redrawn so the selected overlay updates.
     */
    @Override
    public void onClick(View v) {
        // The tag is the adapter position written in onBindViewHolder. It is read when the tap
        // happens, so it is correct only as long as the list has not changed since that bind.
        int tag = (int) v.getTag();
        switch (v.getId()) {
            case R.id.adapter_device_layout:
                boolean temp = true;

                // The loop stops at the first address match, so if the same address is listed
                // twice only one copy is removed per tap.
                for (DeviceObj device : selectedDevices) {
                    if (device.getAddress().equals(dataList.get(tag).getAddress())) {
                        // Removing during a for-each loop is followed right away by break, so the
                        // iterator is never advanced after the change.
                        selectedDevices.remove(device);
                        temp = false;
                        notifyDataSetChanged();
                        break;
                    }
                }

                // The device is added only when no address matched, so a tap never adds a second
                // entry for a device already selected.
                if (temp) {
                    addSelectedDevice(dataList.get(tag));
                }

                // Called after the selection list is updated, so the listener already sees the new
                // selection.
                if (selectDeviceListener != null)
                    selectDeviceListener.onDeviceClicked(dataList.get(tag));
                break;

            default:
                break;

        }
    }

    /**
     * Does not check for duplicates itself; onClick only calls it after finding no address match.
     */
    public void addSelectedDevice(DeviceObj device) {
        selectedDevices.add(device);
        notifyDataSetChanged();
    }

    /**
     * Truncates toward zero: with density 2.625, 4dp is 10.5 and becomes 10 pixels.
     */
    int dpTopx(float dp) {
        return (int) (dp * (displayMetrics.density));
    }

    /**
     * The int stored here is turned back into the device type by DeviceType.fromInt in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getDeviceType().getValue();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public ArrayList<DeviceObj> getSelectedDevices() {
        return selectedDevices;
    }

    /**
     * Reloads the display metrics from the context, so dpTopx uses the current density. It does
     * not call notifyDataSetChanged, so cards already bound keep their old widths until something
     * rebinds them.
     */
    public void onChangeOrientation(int orientationState) {
        displayMetrics = (context.getResources()).getDisplayMetrics();
        if (orientationState == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, 500dp is left out of the screen width: with widthPixels 2400 and
            // density 2, the row width becomes 2400 − 1000 = 1400.
            width = displayMetrics.widthPixels - dpTopx(500);
        } else {
            width = displayMetrics.widthPixels;
        }
    }

    // Items are laid out in half-width columns; itemSize is the number of columns spanned.
    private int getWidth(int itemSize) {
        // Example with width 1080 and density 2, where dpTopx(4) is 8: (1080 − 16) / 2 = 532, so
        // one column gives 532 − 16 = 516 and two columns give 1064 − 16 = 1048. The integer
        // division drops any odd pixel.
        return (itemSize * ((width - (dpTopx(4) * 2)) / 2)) - (dpTopx(4) * 2);
    }

    /**
     * Devices whose type is not supported by the client app are dropped silently, and each
     * accepted device triggers a full redraw.
     */
    public void addDevice(DeviceObj deviceObj) {
        if (deviceObj.getDeviceType().isSupportedByClientApp()) {
            dataList.add(deviceObj);
            notifyDataSetChanged();
        }
    }

    /**
     * The order comes from Utility.reOrderDevices. The list reference is replaced with what it
     * returns, then the grid redraws.
     */
    public void sortDevices() {
        dataList = Utility.reOrderDevices(dataList);
        notifyDataSetChanged();
    }

    /**
     * Only the shown devices are cleared; the selection list is left as it was.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }


    /**
     * Base holder for every card type. It looks up the name, root layout, selection overlay and
     * detail views that each layout is expected to contain.
     */
    class BasicDeviceViewHolder extends RecyclerView.ViewHolder {
        FontTextView deviceNameTv;
        RelativeLayout deviceRl;
        RelativeLayout layout;
        RelativeLayout deviceSelectedLayout;
        FrameLayout detailIv;
        /**
         * Written in onBindViewHolder on each bind.
         */
        int position;

        public BasicDeviceViewHolder(@NonNull View itemView) {
            super(itemView);

            detailIv = itemView.findViewById(R.id.details_iv);
            deviceNameTv = itemView.findViewById(R.id.adapter_device_name_tv);
            deviceRl = itemView.findViewById(R.id.adapter_device_rl);
            layout = itemView.findViewById(R.id.adapter_device_layout);
            deviceSelectedLayout = itemView.findViewById(R.id.adapter_device_selected_layout);

        }
    }

    /**
     * The pole holders form a chain: the single, double, three and four pole classes each add one
     * slot's text, icon, label and container. A four-pole holder therefore carries all four slots.
     */
    class SinglePoleSwitchDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView firstPoleStateTv;
        ImageView firstPoleStateIv;
        ImageView firstPoleStateTIv;
        RelativeLayout firstPoleStateRl;

        public SinglePoleSwitchDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }

    }

    class DoublePoleSwitchDeviceViewHolder extends SinglePoleSwitchDeviceViewHolder {


        FontTextView secondPoleStateTv;
        ImageView secondPoleStateIv;
        ImageView secondPoleStateTIv;
        RelativeLayout secondPoleStateRl;

        public DoublePoleSwitchDeviceViewHolder(@NonNull View itemView) {
            super(itemView);

            secondPoleStateTv = itemView.findViewById(R.id.adapter_second_item_state_tv);
            secondPoleStateTIv = itemView.findViewById(R.id.adapter_second_item_state_tiv);
            secondPoleStateIv = itemView.findViewById(R.id.adapter_second_item_state_iv);
            secondPoleStateRl = itemView.findViewById(R.id.adapter_second_item_state_rl);

        }
    }

    class ThreePoleSwitchDeviceViewHolder extends DoublePoleSwitchDeviceViewHolder {

        FontTextView thirdPoleStateTv;
        ImageView thirdPoleStateIv;
        ImageView thirdPoleStateTIv;
        RelativeLayout thirdPoleStateRl;

        public ThreePoleSwitchDeviceViewHolder(@NonNull View itemView) {
            super(itemView);

            thirdPoleStateTv = itemView.findViewById(R.id.adapter_third_item_state_tv);
            thirdPoleStateIv = itemView.findViewById(R.id.adapter_third_item_state_iv);
            thirdPoleStateTIv = itemView.findViewById(R.id.adapter_third_item_state_tiv);
            thirdPoleStateRl = itemView.findViewById(R.id.adapter_third_item_state_rl);
        }
    }

    /**
     * Also the base of PrivifenECViewHolder, which fills these four slots with the cooler's power,
     * pump, slow-fan and fast-fan state.
     */
    class FourPoleSwitchDeviceViewHolder extends ThreePoleSwitchDeviceViewHolder {


        FontTextView fourthPoleStateTv;
        ImageView fourthPoleStateIv;
        ImageView fourthPoleStateTIv;
        RelativeLayout fourthPoleStateRl;

        public FourPoleSwitchDeviceViewHolder(@NonNull View itemView) {
            super(itemView);

            fourthPoleStateTv = itemView.findViewById(R.id.adapter_fourth_item_state_tv);
            fourthPoleStateIv = itemView.findViewById(R.id.adapter_fourth_item_state_iv);
            fourthPoleStateTIv = itemView.findViewById(R.id.adapter_fourth_item_state_tiv);
            fourthPoleStateRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);

        }
    }

    /**
     * The plug, siren, remote, motion, door, thermostat and audio holders all read the same
     * first-slot ids under their own field names. The siren holder has no state label.
     */
    class PlugDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView plugStateTv;
        ImageView plugStateIv;
        ImageView plugStateTIv;
        RelativeLayout plugStateRl;

        public PlugDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            plugStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            plugStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            plugStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            plugStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    class SirenDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView firstPoleStateTv;
        ImageView firstPoleStateIv;
        RelativeLayout firstPoleStateRl;

        public SirenDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    class TuyaRemoteViewHolder extends BasicDeviceViewHolder {
        FontTextView tuyaStateTv;
        ImageView tuyaStateTIv;
        ImageView tuyaStateIv;
        RelativeLayout tuyaStateRl;

        public TuyaRemoteViewHolder(@NonNull View itemView) {
            super(itemView);

            tuyaStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            tuyaStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            tuyaStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            tuyaStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);

        }
    }

    class MotionSensorDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView motionSensorStateTv;
        ImageView motionSensorStateTIv;
        ImageView motionSensorStateIv;
        RelativeLayout motionSensorStateRl;

        public MotionSensorDeviceViewHolder(@NonNull View itemView) {
            super(itemView);

            motionSensorStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            motionSensorStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            motionSensorStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            motionSensorStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);

        }
    }

    class DoorSensorDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView doorSensorStateTv;
        ImageView doorSensorStateTIv;
        ImageView doorSensorStateIv;
        RelativeLayout doorSensorStateRl;

        public DoorSensorDeviceViewHolder(@NonNull View itemView) {
            super(itemView);

            doorSensorStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            doorSensorStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            doorSensorStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            doorSensorStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);

        }
    }

    class ThermostatDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView termoStateTv;
        ImageView termoStateIv;
        ImageView termoStateTIv;
        RelativeLayout termoStateRl;

        public ThermostatDeviceViewHolder(@NonNull View itemView) {
            super(itemView);

            termoStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            termoStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            termoStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            termoStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);

        }
    }

    class PrivifenECViewHolder extends FourPoleSwitchDeviceViewHolder {

        public PrivifenECViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        /**
         * Language is read at bind time here, unlike isFa, and anything not English takes the
         * Persian images.
         */
        public void onBind(EvaporateCoolerDevice object) {

            // ON and TURNING_ON both show the power-on icon and differ only in the label. Any
            // other power value shows the off icon and off label.
            if (object.getPower() == EvaporateCoolerDevice.ECPower.ON) {
                firstPoleStateIv.setImageResource(R.drawable.ic_ec_power_state_on);
                if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                } else {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                }

            } else if (object.getPower() == EvaporateCoolerDevice.ECPower.TURNING_ON) {
                firstPoleStateIv.setImageResource(R.drawable.ic_ec_power_state_on);

                if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_ec_state_starting_en);
                } else {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_ec_state_start_fa);
                }

            } else {
                firstPoleStateIv.setImageResource(R.drawable.ic_ec_power_state_off);

                if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_ec_state_off_en);
                } else {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_ec_state_off_fa);
                }
            }


            // For pump, slow fan and fast fan, the label image is set every time, then either the
            // label is shown and the text hidden when the part is on, or the reverse when it is
            // off.
            if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
                secondPoleStateTIv.setImageResource(R.drawable.ic_ec_state_on_en);
            } else {
                secondPoleStateTIv.setImageResource(R.drawable.ic_ec_state_on_fa);
            }

            if (object.getPump()) {
                secondPoleStateIv.setImageResource(R.drawable.ic_ec_pump_state_on);

                secondPoleStateTIv.setVisibility(View.VISIBLE);
                secondPoleStateTv.setVisibility(View.GONE);
            } else {
                secondPoleStateIv.setImageResource(R.drawable.ic_ec_pomp_state_off);
                secondPoleStateTIv.setVisibility(View.GONE);
                secondPoleStateTv.setVisibility(View.VISIBLE);
            }


            if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
                thirdPoleStateTIv.setImageResource(R.drawable.ic_ec_state_slow_en);
            } else {
                thirdPoleStateTIv.setImageResource(R.drawable.ic_ec_state_slow_fa);
            }

            if (object.getSlowFan()) {
                thirdPoleStateIv.setImageResource(R.drawable.ic_ec_slow_state_on);
                thirdPoleStateTIv.setVisibility(View.VISIBLE);
                thirdPoleStateTv.setVisibility(View.GONE);
            } else {
                thirdPoleStateIv.setImageResource(R.drawable.ic_ec_slow_state_off);
                thirdPoleStateTIv.setVisibility(View.GONE);
                thirdPoleStateTv.setVisibility(View.VISIBLE);
            }

            if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
                fourthPoleStateTIv.setImageResource(R.drawable.ic_ec_state_fast_en);
            } else {
                fourthPoleStateTIv.setImageResource(R.drawable.ic_ec_state_fast_fa);
            }

            if (object.getFastFan()) {
                fourthPoleStateIv.setImageResource(R.drawable.ic_ec_fast_state_on);
                fourthPoleStateTIv.setVisibility(View.VISIBLE);
                fourthPoleStateTv.setVisibility(View.GONE);
            } else {
                fourthPoleStateIv.setImageResource(R.drawable.ic_ec_fast_state_off);
                fourthPoleStateTIv.setVisibility(View.GONE);
                fourthPoleStateTv.setVisibility(View.VISIBLE);
            }


        }
    }

    class AudioControllerDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView musicStateTv;
        ImageView musicStateIv;
        ImageView musicStateTIv;
        RelativeLayout musicStateRl;

        public AudioControllerDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            musicStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            musicStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            musicStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            musicStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Extends the three-pole holder and declares its own fourth-slot fields, because a scenario
     * switch has four buttons.
     */
    class ScenarioSwitchDeviceViewHolder extends ThreePoleSwitchDeviceViewHolder {

        Scenario scenario1, scenario2, scenario3, scenario4;
        ImageView muteIv;
        FontTextView fourthPoleStateTv;
        ImageView fourthPoleStateIv;
        RelativeLayout fourthPoleStateRl;

        public ScenarioSwitchDeviceViewHolder(@NonNull View itemView) {
            super(itemView);

            muteIv = itemView.findViewById(R.id.mute_iv);

            firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);

            secondPoleStateTv = itemView.findViewById(R.id.adapter_second_item_state_tv);
            secondPoleStateIv = itemView.findViewById(R.id.adapter_second_item_state_iv);
            secondPoleStateRl = itemView.findViewById(R.id.adapter_second_item_state_rl);

            thirdPoleStateTv = itemView.findViewById(R.id.adapter_third_item_state_tv);
            thirdPoleStateIv = itemView.findViewById(R.id.adapter_third_item_state_iv);
            thirdPoleStateRl = itemView.findViewById(R.id.adapter_third_item_state_rl);

            fourthPoleStateTv = itemView.findViewById(R.id.adapter_fourth_item_state_tv);
            fourthPoleStateIv = itemView.findViewById(R.id.adapter_fourth_item_state_iv);
            fourthPoleStateRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);


        }

        /**
         * Only passes the device to setupHolder, which sets the mute icon and the four scenario
         * slots.
         */
        public void onBindScenarioSwitchDeviceViewHolder(ScenarioSwitchDevice deviceObj) {
            setupHolder(deviceObj);
        }

        private void setupHolder(ScenarioSwitchDevice deviceObj) {

            // The mute icon is shown when the device's result sound is off.
            if (deviceObj.isResultSound())
                muteIv.setVisibility(View.GONE);
            else
                muteIv.setVisibility(View.VISIBLE);

            // Each set id is looked up in the home that ConnectionManager currently holds, so that
            // home must be non-null whenever an id is set. The holder's fields are set again, to
            // null when needed, so a reused holder does not keep old scenarios.
            if (deviceObj.getScenario1() != null)
                scenario1 = ConnectionManager.getInstance().getCurrentHome().getScenario(deviceObj.getScenario1());
            else
                scenario1 = null;
            if (deviceObj.getScenario2() != null)
                scenario2 = ConnectionManager.getInstance().getCurrentHome().getScenario(deviceObj.getScenario2());
            else
                scenario2 = null;
            if (deviceObj.getScenario3() != null)
                scenario3 = ConnectionManager.getInstance().getCurrentHome().getScenario(deviceObj.getScenario3());
            else
                scenario3 = null;
            if (deviceObj.getScenario4() != null)
                scenario4 = ConnectionManager.getInstance().getCurrentHome().getScenario(deviceObj.getScenario4());
            else
                scenario4 = null;


            // A slot whose id is unset or whose lookup returned null shows the no-scene text and
            // color. Otherwise the text and the icon tint both use that slot's own color from the
            // device.
            if (scenario1 != null) {
                firstPoleStateTv.setText(scenario1.getName());
                firstPoleStateTv.setTextColor(context.getResources().getColor(deviceObj.getColor1().getColorResourceId()));
                firstPoleStateIv.setColorFilter(context.getResources().getColor(deviceObj.getColor1().getColorResourceId()));
            } else {
                firstPoleStateTv.setText(context.getString(R.string.no_scene_set));
                firstPoleStateTv.setTextColor(context.getResources().getColor(R.color.no_scene_set));
                firstPoleStateIv.setColorFilter(context.getResources().getColor(R.color.no_scene_set));
            }

            if (scenario2 != null) {
                secondPoleStateTv.setText(scenario2.getName());
                secondPoleStateTv.setTextColor(context.getResources().getColor(deviceObj.getColor2().getColorResourceId()));
                secondPoleStateIv.setColorFilter(context.getResources().getColor(deviceObj.getColor2().getColorResourceId()));
            } else {
                secondPoleStateTv.setText(context.getString(R.string.no_scene_set));
                secondPoleStateTv.setTextColor(context.getResources().getColor(R.color.no_scene_set));
                secondPoleStateIv.setColorFilter(context.getResources().getColor(R.color.no_scene_set));
            }

            if (scenario3 != null) {
                thirdPoleStateTv.setText(scenario3.getName());
                thirdPoleStateTv.setTextColor(context.getResources().getColor(deviceObj.getColor3().getColorResourceId()));
                thirdPoleStateIv.setColorFilter(context.getResources().getColor(deviceObj.getColor3().getColorResourceId()));
            } else {
                thirdPoleStateTv.setText(context.getString(R.string.no_scene_set));
                thirdPoleStateTv.setTextColor(context.getResources().getColor(R.color.no_scene_set));
                thirdPoleStateIv.setColorFilter(context.getResources().getColor(R.color.no_scene_set));
            }

            if (scenario4 != null) {
                fourthPoleStateTv.setText(scenario4.getName());
                fourthPoleStateTv.setTextColor(context.getResources().getColor(deviceObj.getColor4().getColorResourceId()));
                fourthPoleStateIv.setColorFilter(context.getResources().getColor(deviceObj.getColor4().getColorResourceId()));
            } else {
                fourthPoleStateTv.setText(context.getString(R.string.no_scene_set));
                fourthPoleStateTv.setTextColor(context.getResources().getColor(R.color.no_scene_set));
                fourthPoleStateIv.setColorFilter(context.getResources().getColor(R.color.no_scene_set));
            }
        }
    }

    /**
     * Shows one or two curtain channels on one card and puts each channel into its idle look. The
     * green-background animators are cancelled there so a reused holder does not keep a running
     * animation.
     */
    class CurtainDeviceViewHolder extends BasicDeviceViewHolder {

        LinearLayout channelOneRl;

        RelativeLayout channelTwoItem;
        LinearLayout channelTwoRl;
        RelativeLayout channelTwoOpenRl;
        RelativeLayout channelTwoCloseRl;
        RelativeLayout channelTwoGreenRl;
        FontTextView channelTwoTapToCancelTv;
        DilatingDotsProgressBar channelTwoLoadingProgressBar;
        ImageView channelTwoMovingIv;
        FontTextView channelTwoMovingTv;

        FrameLayout curtainGreenBg, channelOneGreenBg, channelTwoGreenBg;
        AppCompatImageView more_icon;

        RelativeLayout channelOneOpenRl;
        RelativeLayout channelOneCloseRl;
        RelativeLayout channelOneGreenRl;
        FontTextView channelOneTapToCancelTv;
        DilatingDotsProgressBar channelOneLoadingProgressBar;
        ImageView channelOneMovingIv;
        FontTextView channelOneMovingTv;
        /**
         * Replaced by the bound device on each bind; the empty instance only keeps the field
         * non-null before the first bind.
         */
        CurtainDevice curtain = new CurtainDevice();
        ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0, 1);
        ValueAnimator channelTwoGreenBgAnimator = ValueAnimator.ofFloat(0, 1);
        CountDownTimer stateCountDownTimer1, stateCountDownTimer2;

        public CurtainDeviceViewHolder(@NonNull View itemView) {
            super(itemView);

            channelOneRl = itemView.findViewById(R.id.adapter_curtain1_rl);

            channelOneOpenRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
            channelOneCloseRl = itemView.findViewById(R.id.adapter_second_item_state_rl);
            channelOneGreenRl = itemView.findViewById(R.id.adapter_curtain1_green_rl);
            channelOneTapToCancelTv = itemView.findViewById(R.id.adapter_curtain1_tap_to_cancel_tv);
            channelOneLoadingProgressBar = itemView.findViewById(R.id.adapter_curtain1_loading_progress_bar);
            channelOneMovingIv = itemView.findViewById(R.id.adapter_curtain1_moving_iv);
            channelOneMovingTv = itemView.findViewById(R.id.adapter_curtain1_moving_tv);

            channelTwoItem = itemView.findViewById(R.id.channel_two_item);

            channelTwoRl = itemView.findViewById(R.id.adapter_curtain2_rl);

            channelTwoOpenRl = itemView.findViewById(R.id.adapter_third_item_state_rl);
            channelTwoCloseRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);
            channelTwoGreenRl = itemView.findViewById(R.id.adapter_curtain2_green_rl);
            channelTwoTapToCancelTv = itemView.findViewById(R.id.adapter_curtain2_tap_to_cancel_tv);
            channelTwoLoadingProgressBar = itemView.findViewById(R.id.adapter_curtain2_loading_progress_bar);
            channelTwoMovingIv = itemView.findViewById(R.id.adapter_curtain2_moving_iv);
            channelTwoMovingTv = itemView.findViewById(R.id.adapter_curtain2_moving_tv);

            curtainGreenBg = itemView.findViewById(R.id.curtain_moving_bg);
            channelOneGreenBg = itemView.findViewById(R.id.curtain_channel1_moving_bg);
            channelTwoGreenBg = itemView.findViewById(R.id.curtain_channel2_moving_bg);

            more_icon = itemView.findViewById(R.id.more_icon);
        }

        public void onBindCurtainDeviceViewHolder(DeviceObj deviceObj) {
            curtain = (CurtainDevice) deviceObj;
            // Logs the channel count and name under this adapter's TAG through Sentry's logcat
            // adapter.
            SentryLogcatAdapter.d(TAG, "onBindCurtainDeviceViewHolder: channels num: " + curtain.getNum_channels() + " device name: " + curtain.getName());

            // Only one or two channels are handled; any other count leaves the card's views as
            // they were when the holder was reused.
            if (curtain.getNum_channels() == 1) {
                setUpOneChannelCurtain();
            } else if (curtain.getNum_channels() == 2) {
                setUpTwoChannelCurtain();
            }
        }


        /**
         * Channel two is hidden here and shown again in setUpIdleChannelTwo, so a holder reused
         * between one- and two-channel curtains switches both ways.
         */
        public void setUpOneChannelCurtain() {
            channelTwoItem.setVisibility(View.GONE);
            setUpIdleChannelOne();
        }

        public void setUpTwoChannelCurtain() {
            setUpIdleChannelOne();
            setUpIdleChannelTwo();
        }


        /**
         * Cancels the animator first, then hides the green overlay and moving-state group and
         * shows the idle controls.
         */
        public void setUpIdleChannelOne() {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.GONE);
            channelOneGreenRl.setVisibility(View.GONE);
            channelOneRl.setVisibility(View.VISIBLE);
            // A one-channel card gets both the grey more-icon tint and the white name. On a
            // two-channel card, this method and setUpIdleChannelTwo each apply one of the two, and
            // isFa decides which method applies which, so both are still applied in the end.
            if (curtain.getNum_channels() == 1) {
                more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                if (isFa) {
                    more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
                } else {
                    deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
        }


        /**
         * Makes the channel-two group visible again, then puts it in the same idle state as
         * channel one.
         */
        public void setUpIdleChannelTwo() {
            channelTwoItem.setVisibility(View.VISIBLE);
            channelTwoGreenBgAnimator.cancel();
            channelTwoGreenBg.setVisibility(View.GONE);
            channelTwoGreenRl.setVisibility(View.GONE);
            channelTwoRl.setVisibility(View.VISIBLE);
            // Mirrors the choice in setUpIdleChannelOne, so each language gets the tint and the
            // white name from opposite channel methods.
            if (isFa) {
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
            }
        }

    }


    /**
     * Receives the tapped device after the selection list has been updated, whether the tap added
     * it or removed it.
     */
    public interface SelectDeviceListener {
        void onDeviceClicked(DeviceObj device);
    }

}
