/*
 * Shows a home's devices as a grid of tiles in a RecyclerView laid out by a Flexbox layout
 * manager, one view-holder class per device type. getItemViewType passes each device's type value
 * to onCreateViewHolder, which picks the holder and layout. onBindViewHolder resets the recycled
 * tile and hands the typed device to its holder. It then sizes the tile from a width ratio, and
 * overlays a blurred disconnected state when the device is inactive. onChangeOrientation must run
 * before the first bind, since it fills in the cached tile widths. Tile clicks come back to this
 * adapter and go out through SelectDeviceListener.
 */
package com.privifen.clientapp.ui.home.mainpage.devices;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.data.model.PrivifenMusicTrack;
import com.privifen.clientapp.data.model.PrivifenRoom;
import com.privifen.clientapp.data.model.device.AudioSystemDevice;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice;
import com.privifen.clientapp.data.model.device.DoorSensorDevice;
import com.privifen.clientapp.data.model.device.DpstDevice;
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice;
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.MarsusThermostatDevice;
import com.privifen.clientapp.data.model.device.MotionSensorDevice;
import com.privifen.clientapp.data.model.device.MultiSensorDevice;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.RelayDevice;
import com.privifen.clientapp.data.model.device.ScenarioSwitchDevice;
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice;
import com.privifen.clientapp.data.model.device.TPSTDevice;
import com.privifen.clientapp.data.model.device.TwoWaySingleSwitchDevice;
import com.privifen.clientapp.data.model.device.VolkanDevice;
import com.privifen.clientapp.data.model.device.WifiDoorSensor;
import com.privifen.clientapp.data.model.device.WifiMotionSensor;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat;
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.BasicDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.CurtainDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.CurtainLampSwitchViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.DoorBellSwitchViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.DoorSensorDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.DoublePoleSwitchDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.ElevatorSwitchViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.EvaporateCoolerViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.FanRemoteDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.FourPoleSwitchDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.PrivifenAudioSystemViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.MotionSensorDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.MultiSensorViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.PlugDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.ProjectorRemoteDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.ScenarioSwitchDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.SinglePoleSwitchDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.SirenDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.SoundBarRemoteDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.SplitRemoteDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.ThermostatDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.ThreePoleSwitchDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.ToiletSwitchViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.TuyaRemoteViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.TvRemoteDeviceViewHolder;
import com.privifen.clientapp.ui.home.mainpage.devices.viewHolders.WifiDoorSensorDeviceViewHolder;
import com.privifen.clientapp.utility.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is itself the click listener for every tile: onBindViewHolder registers this on each
 * holder's layout and detail frame, and onClick maps the clicked view back to its device through
 * the view's tag.
 */
public class AllDeviceAdapter extends RecyclerView.Adapter<BasicDeviceViewHolder> implements View.OnClickListener {
    private static final String TAG = "AllDeviceAdapter";
    /**
     * Holds only devices whose type passed the client-app support filter in setDevices; adapter
     * positions index straight into this list.
     */
    ArrayList<DeviceObj> dataList = new ArrayList<>();
    DisplayMetrics displayMetrics;
    SelectDeviceListener selectDeviceListener;
    LanguageManager.LANGUAGE language = LanguageManager.LANGUAGE.ENGLISH;
    /**
     * Passed to every holder on each bind, so changing it through its setter takes effect on all
     * visible tiles at once.
     */
    boolean userCanChangeState;
    /**
     * Cached pixel widths for single- and double-width tiles. Both stay null until
     * onChangeOrientation computes them, and getWidth unboxes them.
     */
    private Integer ratioXWith;
    private Integer ratio2XWith;
    /**
     * Number of single-width columns that computeWidth divides the screen into;
     * onChangeOrientation sets it to 6 or 2.
     */
    private int itemsPerLine = 2;

    /**
     * When true, binding skips all normal work and only tells each holder that the fragment is
     * gone.
     */
    boolean viewIsDestroyed;
    private LifecycleOwner viewLifecycleOwner;
    private AudioDeviceDetailsCallback audioDeviceDetailsCallback;

    /**
     * Keeps the display metrics used for dp conversion until onChangeOrientation replaces them.
     */
    public AllDeviceAdapter(DisplayMetrics displayMetrics, SelectDeviceListener deviceListener, LifecycleOwner lifecycleOwner) {
        this.displayMetrics = displayMetrics;
        this.selectDeviceListener = deviceListener;
        this.viewLifecycleOwner = lifecycleOwner;

        // Falls back to the ENGLISH default set on the field when the language manager has no
        // current language.
        if (LanguageManager.getInstance().getCurrentLanguage() != null)
            language = LanguageManager.getInstance().getCurrentLanguage();
    }

    /**
     * The int view type is the device type's value from getItemViewType, turned back into a
     * DeviceType here. Each holder instance therefore only ever binds devices of the one type it
     * was created for.
     */
    @Override
    public BasicDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DeviceType deviceType = DeviceType.fromInt(viewType);

        switch (deviceType) {
            case SCENARIO_SWITCH:
                return new ScenarioSwitchDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_scenario_switch, parent, false));
            // QPST and RELAY share the four-item holder and layout and differ only in the boolean
            // passed to the holder's constructor.
            case QPST:
                return new FourPoleSwitchDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_quadruple_items, parent, false), false);
            case RELAY:
                return new FourPoleSwitchDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_quadruple_items, parent, false), true);
            case TPST:
                return new ThreePoleSwitchDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_triple_items, parent, false));
            case DPST:
                return new DoublePoleSwitchDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_double_items, parent, false));
            // Two-way single lamps reuse the single-pole holder; onBindViewHolder binds them as
            // TwoWaySingleSwitchDevice instead of SinglePoleSwitchDevice.
            case LAMP_X1_2WAY:
            case SINGLE_POLE_SWITCh:
                return new SinglePoleSwitchDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_single_items, parent, false));
            case CURTAIN:
                return new CurtainDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_curtain, parent, false));
            case PLUG:
                return new PlugDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_single_items, parent, false));
            case WIFI_MOTION_SENSOR:
            case MOTION:
                return new MotionSensorDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_single_items, parent, false));
            case WIFI_DOOR_SENSOR:
                return new WifiDoorSensorDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_single_items, parent, false));
            // The siren, elevator, door-bell and curtain-lamp holders also receive the fragment's
            // view lifecycle owner. All four are built with it in the same way.
            case SIREN:
                return new SirenDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_siren, parent, false), viewLifecycleOwner);
            case DOOR:
                return new DoorSensorDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_single_items, parent, false));
            // Three thermostat families share one holder and layout. onBindViewHolder passes each
            // its own model class.
            case SEDNA_TERMO:
            case PRIVIFEN_TITAN_THERMOSTAT:
            case MARSUS_TERMO:
                return new ThermostatDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_thermostat, parent, false));
            case TV_IR_REMOTE:
                return new TvRemoteDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_remote_tv, parent, false));
            case SOUND_BAR_IR_REMOTE:
                return new SoundBarRemoteDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_remote_soundbar, parent, false));
            case TUYA_IR_REMOTE:
            case IR_REMOTE:
                return new TuyaRemoteViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_tuya_physical_remote, parent, false));
            case SPLIT_IR_REMOTE:
                return new SplitRemoteDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_remote_split, parent, false));
            case PROJECTOR_IR_REMOTE:
                return new ProjectorRemoteDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_remote_projector, parent, false));
            case FAN_IR_REMOTE:
                return new FanRemoteDeviceViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_remote_fan, parent, false));
            case AUDIO_SYSTEM:
                return new PrivifenAudioSystemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_music_player, parent, false));
            case PRIVIFEN_EVAPORATE_COOLER:
                return new EvaporateCoolerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_quadruple_items, parent, false));
            case MULTI_SENSOR:
                return new MultiSensorViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_quadruple_items, parent, false));
            case TOILET_SWITCH:
                return new ToiletSwitchViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_toilet_switch, parent, false));
            case ELEVATOR_SWITCH:
                return new ElevatorSwitchViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_door_bell, parent, false), viewLifecycleOwner);
            case DOOR_BELL:
                return new DoorBellSwitchViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_door_bell, parent, false), viewLifecycleOwner);
            case CURTAIN_LAMP:
                return new CurtainLampSwitchViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.adapter_device_curtain_lamp, parent, false), viewLifecycleOwner);

        }

        return new BasicDeviceViewHolder(null);
    }

    /**
     * Binding happens in four stages. It resets the recycled tile, fills in the common fields, and
     * lets the type-specific holder bind while choosing a width ratio. It then applies the
     * inactive overlay and sizes the tile. The ratio and rowCount set inside the switch drive the
     * final layout parameters.
     */
    @Override
    public void onBindViewHolder(@NonNull BasicDeviceViewHolder holder, int position) {
        // Data is read at the holder's current adapter position. A few lines below read the
        // position argument instead.
        int deviceIndex = holder.getAdapterPosition();

        // After setViewIsDestroyed(true), each rebind only notifies the holder and returns before
        // any layout or listener setup.
        if (viewIsDestroyed) {
            holder.onFragmentDestroyed();
            return;
        }

        // Width multiplier for this tile: 1 means single width and 2 double width. Types that
        // don't set it keep single width.
        int ratio = 1;
        // Holders are recycled, so the disconnected overlay, blur and hidden content from an
        // earlier inactive device must be undone before binding a new one.
        holder.disconnectLayout.setVisibility(View.GONE);
        holder.blurDevice.setVisibility(View.GONE);
        holder.deviceLinearLayout.setVisibility(View.VISIBLE);
        holder.position = deviceIndex;
        holder.deviceNameTv.setText(dataList.get(deviceIndex).getName());
        holder.deviceNameTv.setTag(deviceIndex);
        // Stays -1 unless the device is a remote; only a positive value makes the tile height
        // explicit below.
        int rowCount = -1;

        // The room name is shown only when the current home's profile type is HUB and the room
        // lookup yields a name. Otherwise the label, if the layout has one, is hidden.
        if (ConnectionManager.getInstance().getCurrentHome().getHomeProfile().getType() == HomeType.HUB) {
            PrivifenRoom privifenRoom = ConnectionManager.getInstance().getCurrentHome().getRoomWithId(dataList.get(position).getRoomId());
            if (holder.roomNameTv != null) {
                if (privifenRoom != null && privifenRoom.getName() != null) {
                    holder.roomNameTv.setText(privifenRoom.getName());
                    holder.roomNameTv.setVisibility(View.VISIBLE);

                } else {
                    holder.roomNameTv.setVisibility(View.GONE);
                }

            }
        } else {
            if (holder.roomNameTv != null)
                holder.roomNameTv.setVisibility(View.GONE);
        }

        // The device index is stored as a tag on both clickable views so that onClick can find the
        // device without a reference to the holder.
        holder.detailFrame.setTag(deviceIndex);
        holder.layout.setTag(deviceIndex);
        holder.setDeviceObj(dataList.get(deviceIndex));
        holder.setUserCanChangeState(userCanChangeState);
        // Each case casts the list item to the model class its type implies. A device whose type
        // and class disagree fails here with a ClassCastException.
        switch (dataList.get(deviceIndex).getDeviceType()) {

            case DPST:
                DpstDevice dpstDevice = (DpstDevice) dataList.get(deviceIndex);
                ((DoublePoleSwitchDeviceViewHolder) holder).bindView(dpstDevice);
                break;
            case CURTAIN:
                CurtainDevice curtainDevice = (CurtainDevice) dataList.get(deviceIndex);
                // The curtain's channel count becomes the ratio. getWidth only knows 1 and 2, so a
                // curtain with 2 channels gets a double tile and any other count a single one.
                ratio = curtainDevice.getNum_channels();
                ((CurtainDeviceViewHolder) holder).onBindCurtainDeviceViewHolder(curtainDevice);
                break;
            case WIFI_DOOR_SENSOR:
                WifiDoorSensor wifiDoorSensor = (WifiDoorSensor) dataList.get(deviceIndex);
                ((WifiDoorSensorDeviceViewHolder) holder).bindView(wifiDoorSensor);
                break;
            case TPST:
                TPSTDevice tpstDevice = (TPSTDevice) dataList.get(deviceIndex);
                ((ThreePoleSwitchDeviceViewHolder) holder).bindView(tpstDevice);
                ratio = 2;
                break;
            case SINGLE_POLE_SWITCh:
                SinglePoleSwitchDevice singlePoleSwitch = (SinglePoleSwitchDevice) dataList.get(deviceIndex);
                ((SinglePoleSwitchDeviceViewHolder) holder).bindView(singlePoleSwitch);
                break;
            case QPST:
                QPSTDevice qpstDevice = (QPSTDevice) dataList.get(deviceIndex);
                ((FourPoleSwitchDeviceViewHolder) holder).bindView(qpstDevice);
                ratio = 2;
                break;
            case RELAY:
                RelayDevice relayDevice = (RelayDevice) dataList.get(deviceIndex);
                ((FourPoleSwitchDeviceViewHolder) holder).bindView(relayDevice);
                ratio = 2;
                break;
            case LAMP_X1_2WAY:
                TwoWaySingleSwitchDevice twoWaySingleSwitchDevice = (TwoWaySingleSwitchDevice) dataList.get(deviceIndex);
                ((SinglePoleSwitchDeviceViewHolder) holder).bindView(twoWaySingleSwitchDevice);
                break;
            case PLUG:
                PlugDevice plugDevice = (PlugDevice) dataList.get(deviceIndex);
                ((PlugDeviceViewHolder) holder).bindView(plugDevice);
                break;
            case PRIVIFEN_EVAPORATE_COOLER:
                EvaporateCoolerDevice evaporateCoolerDevice = (EvaporateCoolerDevice) dataList.get(position);
                ((EvaporateCoolerViewHolder) holder).bindView(evaporateCoolerDevice);
                ratio = 2;
                break;
            case MULTI_SENSOR:
                MultiSensorDevice multiSensorDevice = (MultiSensorDevice) dataList.get(deviceIndex);
                ((MultiSensorViewHolder) holder).bindView(multiSensorDevice);
                ratio = 2;
                break;
            case MARSUS_TERMO:
                MarsusThermostatDevice marsusThermostatDevice = (MarsusThermostatDevice) dataList.get(deviceIndex);
                ((ThermostatDeviceViewHolder) holder).bindView(marsusThermostatDevice);
                break;
            case PRIVIFEN_TITAN_THERMOSTAT:
                PrivifenEcoThermostat privifenEcoThermostat = (PrivifenEcoThermostat) dataList.get(deviceIndex);
                ((ThermostatDeviceViewHolder) holder).bindView(privifenEcoThermostat);
                break;
            case SEDNA_TERMO:
                VolkanDevice volkanDevice = (VolkanDevice) dataList.get(deviceIndex);
                ((ThermostatDeviceViewHolder) holder).bindView(volkanDevice);
                break;
            case DOOR:
                DoorSensorDevice doorSensorDevice = (DoorSensorDevice) dataList.get(deviceIndex);
                ((DoorSensorDeviceViewHolder) holder).bindView(doorSensorDevice);
                break;
            case MOTION:
                MotionSensorDevice motionSensorDevice = (MotionSensorDevice) dataList.get(deviceIndex);
                ((MotionSensorDeviceViewHolder) holder).bindView(motionSensorDevice);
                break;
            case WIFI_MOTION_SENSOR:
                WifiMotionSensor wifiMotionSensor = (WifiMotionSensor) dataList.get(deviceIndex);
                ((MotionSensorDeviceViewHolder) holder).bindView(wifiMotionSensor);
                break;
            case SIREN:
                DeviceObj sirenDeviceObj = dataList.get(deviceIndex);
                SirenDeviceViewHolder sitivSirenDeviceViewHolder = (SirenDeviceViewHolder) holder;
                // The siren bind is posted to the main looper, so it runs after onBindViewHolder
                // returns and the tile's layout parameters are set. The elevator and door-bell
                // binds below are deferred the same way.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        sitivSirenDeviceViewHolder.onBindSirenDeviceViewHolder(sirenDeviceObj);
                    }
                });
                break;
            case IR_REMOTE:
            case TUYA_IR_REMOTE: {
                RemoteDevice remoteDevice = (RemoteDevice) dataList.get(deviceIndex);
                TuyaRemoteViewHolder tuyaRemoteViewHolder = (TuyaRemoteViewHolder) holder;
                // A remote with three or more sub-devices takes a double-width tile.
                ratio = remoteDevice.getSub_devices() != null && remoteDevice.getSub_devices().size() >= 3 ? 2 : 1;
                // A fresh sub-device adapter and layout manager are built on every bind. The inner
                // list therefore never shows sub-devices left over from an earlier remote.
                RemoteSubDeviceAdapter remoteSubDeviceAdapter = new RemoteSubDeviceAdapter(holder.getContext(), displayMetrics, selectDeviceListener);
                TuyaSubDeviceLayoutManager tuyaSubDeviceLayoutManager = new TuyaSubDeviceLayoutManager(holder.getContext());
                if (remoteDevice.getSub_devices() != null) {
                    remoteSubDeviceAdapter.addDevice(remoteDevice.getSub_devices());
                    // The empty-remote placeholder is shown only for a non-null, empty sub-device
                    // list; a null list leaves its visibility as it was.
                    if (remoteDevice.getSub_devices().size() == 0) {
                        tuyaRemoteViewHolder.noRemoteRl.setVisibility(View.VISIBLE);
                    } else {
                        tuyaRemoteViewHolder.noRemoteRl.setVisibility(View.GONE);
                    }
                }
                // Sub-device tiles are spread evenly when there are exactly 3 and centred for a
                // single one. Any other count, including 0, 2 and 4 or more, is packed to the
                // start.
                if (remoteSubDeviceAdapter.getItemCount() == 3) {
                    tuyaSubDeviceLayoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
                } else if (remoteSubDeviceAdapter.getItemCount() == 1) {
                    tuyaSubDeviceLayoutManager.setJustifyContent(JustifyContent.CENTER);
                } else {
                    tuyaSubDeviceLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
                }
                tuyaRemoteViewHolder.subDeviceRV.setAdapter(remoteSubDeviceAdapter);
                tuyaRemoteViewHolder.subDeviceRV.setLayoutManager(tuyaSubDeviceLayoutManager);
                // Four sub-devices fit per row, with at least one row. For example, 5 sub-devices
                // give (5 - 1) / 4 + 1 = 2 rows, and 0 or 4 give 1 row.
                rowCount = (remoteSubDeviceAdapter.getItemCount() == 0) ? 1 : ((remoteSubDeviceAdapter.getItemCount() - 1) / 4 + 1);
                // The inner adapter gets the same width the outer tile will get, double when there
                // are three or more sub-devices.
                remoteSubDeviceAdapter.setLayoutWidth(getWidth(ratio));
                break;
            }
            case AUDIO_SYSTEM:
                // The audio callback is whatever setAudioDeviceDetailsCallback last stored; it is
                // null if that was never called.
                AudioSystemDevice audioSystemDevice = (AudioSystemDevice) dataList.get(deviceIndex);
                ((PrivifenAudioSystemViewHolder) holder).bindView(audioSystemDevice, audioDeviceDetailsCallback);
                ratio = 2;
                break;
            case TOILET_SWITCH:
                ToiletSwitchDevice toiletSwitchDevice = (ToiletSwitchDevice) dataList.get(deviceIndex);
                ((ToiletSwitchViewHolder) holder).bindView(toiletSwitchDevice);
                ratio = 2;
                break;
            case ELEVATOR_SWITCH:
                ElevatorSwitchDevice elevatorSwitchDevice = (ElevatorSwitchDevice) dataList.get(deviceIndex);
                ElevatorSwitchViewHolder elevatorSwitchViewHolder = (ElevatorSwitchViewHolder) holder;
                Handler handler = new Handler(Looper.getMainLooper());
                // Deferred to the main looper like the siren bind above. The device and holder are
                // captured first, so the posted lambda uses the values from this bind.
                handler.post(() -> {
                    elevatorSwitchViewHolder.onBind(elevatorSwitchDevice);
                });
                break;
            case DOOR_BELL:
                DoorBellSwitchDevice doorbellSwitchDevice = (DoorBellSwitchDevice) dataList.get(deviceIndex);
                DoorBellSwitchViewHolder doorBellSwitchViewHolder = (DoorBellSwitchViewHolder) holder;
                Handler handlerDoor = new Handler(Looper.getMainLooper());
                handlerDoor.post(() -> {
                    doorBellSwitchViewHolder.onBind(doorbellSwitchDevice);
                });
                break;
            case CURTAIN_LAMP:
                CurtainLampSwitchDevice curtainLampSwitchDevice = (CurtainLampSwitchDevice) dataList.get(deviceIndex);
                ((CurtainLampSwitchViewHolder) holder).bindView(curtainLampSwitchDevice);
                ratio = 2;
                break;
            case SCENARIO_SWITCH:
                ScenarioSwitchDevice scenarioSwitchDevice = (ScenarioSwitchDevice) dataList.get(deviceIndex);
                ((ScenarioSwitchDeviceViewHolder) holder).onBindScenarioSwitchDeviceViewHolder(scenarioSwitchDevice, selectDeviceListener, viewLifecycleOwner);
                ratio = 2;
        }

        // Inactive devices get a disconnected overlay after the type-specific bind, so the overlay
        // is drawn over the freshly bound content.
        if (!dataList.get(deviceIndex).isActive()) {
            DeviceObj deviceObj = dataList.get(deviceIndex);
            ImageView blurDevice = holder.blurDevice;
            LinearLayout layout = holder.deviceLinearLayout;
            RelativeLayout disconnectLayout = holder.disconnectLayout;

            // For non-audio devices the content is faded to 10% at once. The posted step then
            // renders it blurred into blurDevice, hides the real content and restores full alpha
            // so the layout looks normal when it is next shown.
            if (!deviceObj.getDeviceType().equals(DeviceType.AUDIO_SYSTEM)) {
                holder.blurDevice.setVisibility(View.VISIBLE);
                layout.setAlpha(0.1f);
                // Posting defers the blur to a later main-thread pass, after this bind and its
                // layout-parameter changes have finished.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        CustomBlur.getInstance().blurViewOntoImage(layout, blurDevice, 4f, 2);
                        layout.setVisibility(View.INVISIBLE);
                        layout.setAlpha(1f);
                        disconnectLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
            // An inactive audio system is not blurred. Its playing layout is refreshed from the
            // stored mute, volume and play state instead. The current track is taken at the
            // track-list pointer only when the list is non-empty, otherwise null is passed.
            if (deviceObj.getDeviceType().equals(DeviceType.AUDIO_SYSTEM)) {
                PrivifenAudioSystemViewHolder audioSystemViewHolder = (PrivifenAudioSystemViewHolder) holder;
                AudioSystemDevice audioSystemDevice = (AudioSystemDevice) dataList.get(deviceIndex);
                if (audioSystemDevice != null) {
                    PrivifenMusicTrack privifenMusicTrack = null;
                    if (!audioSystemDevice.getTracksList().isEmpty()) {
                        privifenMusicTrack = audioSystemDevice.getTracksList().get(audioSystemDevice.getTrackListPointer());
                    }
                    audioSystemViewHolder.setupPlayingLayout(audioSystemDevice.isMute(), audioSystemDevice.getVolume(), audioSystemDevice.getTrackPlaying(), privifenMusicTrack, null);
                } else {
                    audioSystemViewHolder.setupPlayingLayout(true, 0, false, null, null);
                }
            }

            // Shown straight away for every inactive device, audio included; the posted blur step
            // sets it visible again.
            holder.disconnectLayout.setVisibility(View.VISIBLE);

        }

        // A 4dp margin on every side. computeWidth subtracts the same margin, so a row of tiles
        // adds up to the screen width.
        int margin = dpTopx(4);
        int width = getWidth(ratio);
        // The cast requires the RecyclerView to use a FlexboxLayoutManager; under any other layout
        // manager it throws.
        FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.layout.getLayoutParams();
        // Grow is allowed but the maximum width equals the width, so a tile never stretches beyond
        // its ratio's size.
        layoutParams.setFlexGrow(1f);
        layoutParams.width = width;
        // Only remotes set rowCount, so only their tiles get an explicit height of 40dp plus 80dp
        // per sub-device row. For example, 2 rows give 200dp. Other holders keep their layout's
        // own height.
        if (rowCount > 0) {
            layoutParams.height = dpTopx(40 + 80 * rowCount);
        }
        layoutParams.setMaxWidth(width);
        layoutParams.setMargins(margin, margin, margin, margin);

        holder.layout.setLayoutParams(layoutParams);

        // Both clickable views are wired on every bind, after their tags were updated above.
        holder.detailFrame.setOnClickListener(this);
        holder.layout.setOnClickListener(this);
    }

    /**
     * Converts dp to pixels with the current density and truncates. For example, 4dp at density
     * 2.625 is 10.5, which becomes 10px.
     */
    int dpTopx(float dp) {
        return (int) (dp * displayMetrics.density);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The device type's int value is the view type. Two devices of the same type therefore share
     * recycled holders, and onCreateViewHolder decodes the value again.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getDeviceType().getValue();
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();
        // The tag must be the Integer index set during binding; a view without one makes this cast
        // fail.
        int position = (int) v.getTag();
        // Only the device layout or the detail icon opens details. The listener gets the device at
        // the tagged index, if a listener was supplied.
        if ((viewID == R.id.details_iv || viewID == R.id.adapter_device_layout)) {
            if (selectDeviceListener != null)
                selectDeviceListener.onDeviceDetailClicked(dataList.get(position));
        }

    }

    /**
     * Re-reads the display metrics from the given context and recomputes the cached tile widths.
     * It must be called before the first bind and again after any size change, because binding
     * only reads the cached values.
     */
    public void onChangeOrientation(Context context, int size, boolean isPortrait) {
        displayMetrics = context.getResources().getDisplayMetrics();
        if (isPortrait) {
            int maxWidth = displayMetrics.widthPixels;
            // Portrait with size 2 gives 6 columns. Every other case, landscape included, gives 2.
            if (size == 2) {
                itemsPerLine = 6;
            } else
                itemsPerLine = 2;

        } else {
            if (size == 2) {
                int maxWidth = displayMetrics.widthPixels;
                dpTopx(500);
                itemsPerLine = 2;
            } else {
                int maxWidth = displayMetrics.widthPixels;
                itemsPerLine = 2;
            }
        }

        // Both widths are derived from the same itemsPerLine and metrics, so they are always
        // recomputed together.
        ratioXWith = computeWidth(1);

        ratio2XWith = computeWidth(2);
    }

    /**
     * Any ratio other than 2, such as a 3-channel curtain, falls back to single width.
     */
    private int getWidth(int ratio) {
        if (ratio == 1) {
            return ratioXWith;
        } else if (ratio == 2) {
            return ratio2XWith;
        } else {
            return ratioXWith;
        }
    }

    /**
     * Divides the width left after two outer margins into equal columns, multiplies by the ratio
     * and removes this tile's two margins. For example, at 1080px, a 10px margin and 2 columns:
     * (1080 - 20) / 2 = 530, so ratio 1 gives 510px and ratio 2 gives 1040px.
     */
    private int computeWidth(int ratio) {
        int margin = dpTopx(4);
        int width = displayMetrics.widthPixels;
        return ratio * (((width - 2 * margin) / itemsPerLine)) - (2 * margin);
    }

    /**
     * Rebinding everything lets onBindViewHolder reach each visible holder with the new flag.
     */
    public void setViewIsDestroyed(boolean viewIsDestroyed) {
        this.viewIsDestroyed = viewIsDestroyed;
        notifyDataSetChanged();
    }

    /**
     * The list is cleared first. A null or empty input gives a single full refresh; otherwise each
     * kept device is announced as an insertion at the end of the list.
     */
    public void setDevices(List<DeviceObj> deviceList) {
        dataList.clear();
        if (deviceList == null || deviceList.isEmpty()) {
            notifyDataSetChanged();
            return;
        }

        for (DeviceObj deviceObj : deviceList) {
            // Devices whose type isn't supported by the client app are left out, so positions
            // count only the supported ones.
            if (deviceObj.getDeviceType().isSupportedByClientApp()) {
                dataList.add(deviceObj);
                notifyItemInserted(dataList.size() - 1);
            }
        }
    }

    /**
     * A full refresh rebinds every visible holder with the new permission.
     */
    public void setUserCanChangeState(boolean userCanChangeState) {
        this.userCanChangeState = userCanChangeState;
        notifyDataSetChanged();
    }

    /**
     * The list reference is replaced with whatever Utility.reOrderDevices returns, and a full
     * refresh follows because any tile may have moved.
     */
    public void sortDevices() {
        dataList = Utility.reOrderDevices(dataList);
        notifyDataSetChanged();
    }

    /**
     * Empties the list and refreshes so that no tiles remain.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(@NonNull BasicDeviceViewHolder holder) {
        // clean up
        super.onViewRecycled(holder);

        // Each holder type's timers are cancelled before the holder is reused. Otherwise a timer
        // started for the previous device could keep running on a tile rebound to another one.
        if (holder instanceof SinglePoleSwitchDeviceViewHolder) {
            ((SinglePoleSwitchDeviceViewHolder) holder).firstPoleCountDownTimer.cancel();
        }
        if (holder instanceof PlugDeviceViewHolder) {
            ((PlugDeviceViewHolder) holder).cancelCountDownTimer();
        }
        if (holder instanceof DoublePoleSwitchDeviceViewHolder) {
            ((DoublePoleSwitchDeviceViewHolder) holder).firstPoleCountDownTimer.cancel();
            ((DoublePoleSwitchDeviceViewHolder) holder).secondPoleCountDownTimer.cancel();
        }
        if (holder instanceof ThreePoleSwitchDeviceViewHolder) {
            ((ThreePoleSwitchDeviceViewHolder) holder).firstPoleCountDownTimer.cancel();
            ((ThreePoleSwitchDeviceViewHolder) holder).secondPoleCountDownTimer.cancel();
            ((ThreePoleSwitchDeviceViewHolder) holder).thirdPoleCountDownTimer.cancel();
        }
        if (holder instanceof FourPoleSwitchDeviceViewHolder) {
            ((FourPoleSwitchDeviceViewHolder) holder).firstPoleCountDownTimer.cancel();
            ((FourPoleSwitchDeviceViewHolder) holder).secondPoleCountDownTimer.cancel();
            ((FourPoleSwitchDeviceViewHolder) holder).thirdPoleCountDownTimer.cancel();
            ((FourPoleSwitchDeviceViewHolder) holder).fourthPoleCountDownTimer.cancel();
        }
        if (holder instanceof SirenDeviceViewHolder) {
            ((SirenDeviceViewHolder) holder).cancelCountDownTimer();
        }
        if (holder instanceof CurtainDeviceViewHolder) {
            ((CurtainDeviceViewHolder) holder).cancelCountDownTimer1();
            ((CurtainDeviceViewHolder) holder).cancelCountDownTimer2();
        }
        if (holder instanceof DoorBellSwitchViewHolder) {
            ((DoorBellSwitchViewHolder) holder).cancelCountDownTimer();
        }
    }

    /**
     * Applies from the next bind onward, because the callback is handed to the audio holder inside
     * onBindViewHolder.
     */
    public void setAudioDeviceDetailsCallback(AudioDeviceDetailsCallback audioDeviceDetailsCallback) {
        this.audioDeviceDetailsCallback = audioDeviceDetailsCallback;
    }

    /**
     * Implemented by the screen that hosts the grid. onDeviceDetailClicked is called from onClick,
     * and the listener is also passed on to the scenario-switch holder and the remote sub-device
     * adapter.
     */
    public interface SelectDeviceListener {
        void onClickRunScenario(Scenario scenario);

        void onDeviceDetailClicked(DeviceObj deviceObj);

    }

    /**
     * Passed to the audio-system holder on each bind.
     */
    public interface AudioDeviceDetailsCallback {
        void onEmptyPlayListClicked(DeviceObj device);

    }


}
