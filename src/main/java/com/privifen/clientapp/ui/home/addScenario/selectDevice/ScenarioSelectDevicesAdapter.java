/*
 * Shows the devices that can be added to a scenario as a flexbox grid of cards, marks the ones
 * already picked, and lets the user toggle a device's selection. getItemViewType turns each
 * device's type into a view type, onCreateViewHolder inflates the matching card layout and holder,
 * and onBindViewHolder fills in the card's static icons and sizes it from the screen width saved
 * by onChangeOrientation. Clicking a card either removes the device from the shared selected list
 * or asks the SelectDeviceListener to set its state, adding the device only when the returned
 * callback fires. IR remotes embed a ScenarioSelectRemoteAdapter so that each of their sub devices
 * can be selected on its own, and it reports back through the same selected list.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.tuya.RemoteScenarioDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack;
import com.privifen.clientapp.ui.home.mainpage.devices.TuyaSubDeviceLayoutManager;
import com.privifen.clientapp.utility.Utility;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses one click handler, itself, for every card; each card's position travels in the view's tag
 * instead of being captured per holder.
 */
public class ScenarioSelectDevicesAdapter extends RecyclerView.Adapter<ScenarioSelectDevicesAdapter.BasicDeviceViewHolder> implements View.OnClickListener {

    /**
     * Devices shown in the grid, in display order; addDevice, sortDevices and clear change it and
     * refresh the whole list.
     */
    ArrayList<DeviceObj> dataList = new ArrayList<>();
    Context context;
    /**
     * Receives card clicks for devices that are not yet selected; may be null, in which case
     * clicking an unselected card does nothing.
     */
    SelectDeviceListener selectDeviceListener;
    /**
     * Used to turn dp into pixels; onChangeOrientation replaces it with the current resources'
     * metrics.
     */
    DisplayMetrics displayMetrics;

    private static final String TAG = "ScenarioSelectDevicesAd";
    /**
     * The constructor stores the caller's list itself, so additions and removals here are visible
     * to whoever passed it in and to getSelectedDevices callers.
     */
    private ArrayList<DeviceObj> selectedDevices = new ArrayList<>();
    /**
     * Usable screen width in pixels that card sizes are based on; it stays 0 until
     * onChangeOrientation runs, so that call must come before binding for widths to match the
     * screen.
     */
    private int width = 0;
    /**
     * True only for Persian; it stays false for English and for any other language, because
     * neither branch in the constructor sets it then.
     */
    boolean isFa;


    /**
     * Keeps the given context, metrics, listener and selected list; the device list starts empty
     * and is filled through addDevice.
     */
    public ScenarioSelectDevicesAdapter(Context ctx, ArrayList<DeviceObj> selectedDevices, SelectDeviceListener selectDeviceListener, DisplayMetrics displayMetrics) {
        this.context = ctx;
        this.displayMetrics = displayMetrics;
        this.selectedDevices = selectedDevices;
        this.selectDeviceListener = selectDeviceListener;

        // Reads the current language once, so a language change later does not affect this
        // adapter's curtain styling.
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH)
            isFa = false;
        else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN)
            isFa = true;
    }


    /**
     * viewType is the int from getItemViewType, so DeviceType.fromInt gives back the same type
     * that onBindViewHolder switches on, and the casts done there match the holder made here.
     */
    @Override
    public ScenarioSelectDevicesAdapter.BasicDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        DeviceType type = DeviceType.fromInt(viewType);

        // Several types share one layout: single and two-way lamps, thermostats, plugs and both
        // motion and door sensor kinds all inflate the single item card, and only the holder class
        // that reads it differs.
        switch (type) {
            case SINGLE_POLE_SWITCh:
            case LAMP_X1_2WAY:
                View viewSingleSwitch = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new ScenarioSelectDevicesAdapter.SinglePoleSwitchDeviceViewHolder(viewSingleSwitch);

            case DPST:
                View viewDoubleSwitch = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_double_items, parent, false);
                return new ScenarioSelectDevicesAdapter.DoublePoleSwitchDeviceViewHolder(viewDoubleSwitch);

            case TPST:
                View viewTripleSwitch = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_triple_items, parent, false);
                return new ScenarioSelectDevicesAdapter.ThreePoleSwitchDeviceViewHolder(viewTripleSwitch);

            // Relays, toilet switches and the evaporative cooler reuse the four pole card;
            // onBindViewHolder gives each of them its own four icons.
            case QPST:
            case RELAY:
            case TOILET_SWITCH:
            case PRIVIFEN_EVAPORATE_COOLER:
                View viewQSwitch = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_quadruple_items, parent, false);
                return new ScenarioSelectDevicesAdapter.FourPoleSwitchDeviceViewHolder(viewQSwitch);

            case DOOR_BELL:
            case ELEVATOR_SWITCH:
                View viewDoorBellSwitch = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_door_bell, parent, false);
                return new DoorBellDeviceViewHolder(viewDoorBellSwitch);

            case MARSUS_TERMO:
            case PRIVIFEN_TITAN_THERMOSTAT:
            case SEDNA_TERMO:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new ThermostatDeviceViewHolder(view);

            case PLUG:
                View plugView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new PlugDeviceViewHolder(plugView);

            // The Wi-Fi motion and door sensor types get their holders here but have no case of
            // their own in onBindViewHolder, so they are bound by its default branch with a span
            // of 1.
            case WIFI_MOTION_SENSOR:
            case MOTION:
                View motionSensorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new MotionSensorDeviceViewHolder(motionSensorView);

            case WIFI_DOOR_SENSOR:
            case DOOR:
                View doorSensorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new DoorSensorDeviceViewHolder(doorSensorView);

            // Both remote types share a card that holds a nested RecyclerView for the remote's sub
            // devices.
            case IR_REMOTE:
            case TUYA_IR_REMOTE:
                View remoteSensorViewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_tuya_physical_remote, parent, false);
                return new TuyaRemoteViewHolder(remoteSensorViewHolder);

            case SIREN:
                View sirenView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_siren, parent, false);
                return new SirenDeviceViewHolder(sirenView);

            case CURTAIN:
                View curtainSwitch = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_curtain, parent, false);
                return new CurtainDeviceViewHolder(curtainSwitch);

            case CURTAIN_LAMP:
                View view1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_curtain_lamp, parent, false);
                return new CurtainLampDeviceViewHolder(view1);

            // Any type not listed above gets a plain holder built on a null view, and the type is
            // logged.
            default:
                SentryLogcatAdapter.d(TAG, "onCreateViewHolder: ssssfsss" + type);
                BasicDeviceViewHolder holder;
                holder = new BasicDeviceViewHolder(null);
                return holder;
        }
    }

    /**
     * Fills one card: name, selected overlay and static on-state icons for its type, then computes
     * spanCount (how many half-width columns the card takes) and, for remotes, a row count for the
     * height, and finally applies them as flexbox layout params.
     */
    @Override
    public void onBindViewHolder(final BasicDeviceViewHolder holder, int position) {

        // Uses the holder's current adapter position rather than the argument, and stores it on
        // the holder.
        position = holder.getAdapterPosition();
        holder.position = position;

        holder.deviceNameTv.setText(dataList.get(position).getName());
        // The tag is what onClick reads to find which device was tapped, so it has to be refreshed
        // on every bind since holders are recycled.
        holder.layout.setTag(position);

        // Selection is matched by address through isSelected, not by object identity, so a
        // state-configured copy in selectedDevices still marks the original card.
        if (isSelected(dataList.get(position))) holder.deviceSelectedLayout.setVisibility(View.VISIBLE);
        else holder.deviceSelectedLayout.setVisibility(View.GONE);


        // The details button is hidden on every card in this screen.
        holder.detailIv.setVisibility(View.GONE);

        // spanCount defaults to 2, a full-width card, and is kept for four pole style cards and
        // curtain lamps; row stays -1 for every type except remotes, which leaves the card's
        // height as inflated.
        int spanCount = 2, row = -1;

        final int index = position;

        // Each case shows the device's icons in their on or active look and hides the state text,
        // since this screen picks devices rather than showing their live state.
        switch (dataList.get(index).getDeviceType()) {
            case SINGLE_POLE_SWITCh:

                SinglePoleSwitchDeviceViewHolder singlePoleSwitchDeviceViewHolder = (SinglePoleSwitchDeviceViewHolder) holder;
                singlePoleSwitchDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                singlePoleSwitchDeviceViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                singlePoleSwitchDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);

                spanCount = 1;
                break;

            case LAMP_X1_2WAY:
                singlePoleSwitchDeviceViewHolder = (SinglePoleSwitchDeviceViewHolder) holder;
                singlePoleSwitchDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                singlePoleSwitchDeviceViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                singlePoleSwitchDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);

                spanCount = 1;
                break;

            case DPST:
                DoublePoleSwitchDeviceViewHolder doublePoleSwitchDeviceViewHolder = (DoublePoleSwitchDeviceViewHolder) holder;

                doublePoleSwitchDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                doublePoleSwitchDeviceViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                doublePoleSwitchDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);

                doublePoleSwitchDeviceViewHolder.secondPoleStateTv.setVisibility(View.GONE);
                doublePoleSwitchDeviceViewHolder.secondPoleStateTIv.setVisibility(View.GONE);
                doublePoleSwitchDeviceViewHolder.secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);

                spanCount = 1;
                break;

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

                spanCount = 1;
                break;

            // Four pole cards keep the default span of 2, so they always fill a whole row.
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

            // Same holder as a four pole switch but with the relay icons.
            case RELAY:
                fourPoleSwitchDeviceViewHolder = (FourPoleSwitchDeviceViewHolder) holder;

                fourPoleSwitchDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_on);

                fourPoleSwitchDeviceViewHolder.secondPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.secondPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_on);

                fourPoleSwitchDeviceViewHolder.thirdPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.thirdPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_on);

                fourPoleSwitchDeviceViewHolder.fourthPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.fourthPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_on);

                break;

            case PLUG:
                PlugDeviceViewHolder plugDeviceViewHolder = (PlugDeviceViewHolder) holder;

                plugDeviceViewHolder.plugStateTv.setVisibility(View.GONE);
                plugDeviceViewHolder.plugStateTIv.setVisibility(View.GONE);
                plugDeviceViewHolder.plugStateIv.setImageResource(R.drawable.ic_plug_on);

                spanCount = 1;
                break;
            case DOOR:
                DoorSensorDeviceViewHolder doorSensorDeviceViewHolder = (DoorSensorDeviceViewHolder) holder;

                doorSensorDeviceViewHolder.doorSensorStateTv.setVisibility(View.GONE);
                doorSensorDeviceViewHolder.doorSensorStateTIv.setVisibility(View.GONE);
                doorSensorDeviceViewHolder.doorSensorStateIv.setImageResource(R.drawable.ic_door_close);

                spanCount = 1;
                break;
            case MOTION:
                MotionSensorDeviceViewHolder motionSensorDeviceViewHolder = (MotionSensorDeviceViewHolder) holder;

                motionSensorDeviceViewHolder.motionSensorStateTv.setVisibility(View.GONE);
                motionSensorDeviceViewHolder.motionSensorStateTIv.setVisibility(View.GONE);
                motionSensorDeviceViewHolder.motionSensorStateIv.setImageResource(R.drawable.ic_motion_not_detected);

                spanCount = 1;
                break;

            // Remote cards are not toggled as a whole; each sub device is chosen inside the nested
            // adapter, and onClick ignores taps on the remote card itself.
            case IR_REMOTE:
            case TUYA_IR_REMOTE:
                TuyaRemoteViewHolder remoteSensorDeviceViewHolder = (TuyaRemoteViewHolder) holder;
                final RemoteScenarioDevice deviceRemote = (RemoteScenarioDevice) (dataList.get(position));
                final int pos = position;

                List<RemoteSubDevice> res = new ArrayList<>();
                // getSub_devices() is iterated here only when it is not null. A null sub device
                // list leaves the selected list empty.
                if (deviceRemote.getSub_devices() != null)
                for (RemoteSubDevice deviceObj : deviceRemote.getSub_devices()) {
                    // Compares every sub device with every selected device by address, so for s
                    // sub devices and n selections this does s times n checks; a match is cast to
                    // RemoteSubDevice, so selected entries with a sub device's address must be of
                    // that type.
                    for (DeviceObj obj : selectedDevices) {
                        if (deviceObj.getAddress().equals(obj.getAddress())) {
                            res.add((RemoteSubDevice) obj);
                        }
                    }
                }
                // The remote's selected list is rebuilt from the adapter's list on each bind, so
                // the nested adapter sees selections made earlier.
                deviceRemote.setSelected_devices(res);

                // Remotes with three or more sub devices take a full row; fewer take half a row.
                if (deviceRemote.getSub_devices() != null && deviceRemote.getSub_devices().size() >= 3)
                    spanCount = 2;
                else
                    spanCount = 1;


                // A new nested adapter is made on every bind, and its callbacks capture pos and
                // deviceRemote, so they always refer to the card as it was bound.
                final ScenarioSelectRemoteAdapter remoteSubDevicesAdapter = new ScenarioSelectRemoteAdapter(context, displayMetrics, new ScenarioSelectRemoteAdapter.SelectDeviceListener() {
                    // Removes the sub device from both the adapter's list and the remote's own
                    // list, then rebinds just this card so the nested list is rebuilt.
                    @Override
                    public void onCancel(RemoteSubDevice deviceObj) {
                        selectedDevices.remove(deviceObj);
                        deviceRemote.getSelected_devices().remove(deviceObj);

                        notifyItemChanged(pos);
                    }

                    // Selecting a sub device goes through the same listener as whole devices; only
                    // when the state callback fires is the returned object added to the remote's
                    // list and to the adapter's list.
                    @Override
                    public void onSelectRemote(RemoteSubDevice deviceObj) {
                        // If selectDeviceListener is null this call throws, unlike the
                        // null-checked path in onClick.
                        selectDeviceListener.onDeviceClicked(deviceObj, new SetDeviceStateCallBack() {
                            @Override
                            public void onSetState(DeviceObj obj) {
                                deviceRemote.addSelected_devices((RemoteSubDevice) obj);
                                addSelectedDevice(obj);

                                notifyItemChanged(pos);
                            }
                        });

                    }
                });
                // A fresh layout manager is created with each nested adapter, and its
                // justification is set from the item count below.
                final TuyaSubDeviceLayoutManager mLayoutManagerDevices = new TuyaSubDeviceLayoutManager(context);

                // Sub devices are handed to the nested adapter only when the list exists; an empty
                // list shows the no-remote placeholder, and a null list leaves the placeholder's
                // visibility as it was.
                if (deviceRemote.getSub_devices() != null) {
                    remoteSubDevicesAdapter.addDevice(deviceRemote);
                    if (deviceRemote.getSub_devices().size() == 0)
                        remoteSensorDeviceViewHolder.noRemoteRl.setVisibility(View.VISIBLE);
                    else remoteSensorDeviceViewHolder.noRemoteRl.setVisibility(View.GONE);
                }

                // Three items are spread across the row, a single item is centred, and any other
                // count is packed to the start.
                if (remoteSubDevicesAdapter.getItemCount() == 3) {
                    mLayoutManagerDevices.setJustifyContent(JustifyContent.SPACE_BETWEEN);
                } else if (remoteSubDevicesAdapter.getItemCount() == 1) {
                    mLayoutManagerDevices.setJustifyContent(JustifyContent.CENTER);
                } else mLayoutManagerDevices.setJustifyContent(JustifyContent.FLEX_START);

                // The adapter is attached before the layout manager; both replace whatever the
                // recycled holder had.
                remoteSensorDeviceViewHolder.subDeviceRV.setAdapter(remoteSubDevicesAdapter);
                remoteSensorDeviceViewHolder.subDeviceRV.setLayoutManager(mLayoutManagerDevices);


                // four sub devices per row
                if (remoteSubDevicesAdapter.getItemCount() != 0)
                    row = (remoteSubDevicesAdapter.getItemCount() - 1) / 4 + 1;
                else row = 1;

                // The nested adapter gets the same outer card width computed from spanCount; with
                // 5 sub devices row is (5-1)/4+1 = 2, and with none row is forced to 1.
                remoteSubDevicesAdapter.setLayoutWidth(getWidth(spanCount));
                break;

            // Door bells and elevator switches share one holder and differ only in the icon picked
            // below.
            case DOOR_BELL:
            case ELEVATOR_SWITCH:
                DoorBellDeviceViewHolder doorBellDeviceViewHolder = (DoorBellDeviceViewHolder) holder;

                doorBellDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                doorBellDeviceViewHolder.firstPoleStateIv.setAlpha((float) 1);

                if (dataList.get(index).getDeviceType() == DeviceType.ELEVATOR_SWITCH)
                    doorBellDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_elevator_switch);
                else
                    doorBellDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_door_bell_switch);

                spanCount = 1;
                break;

            // The cooler's four slots show power, pump, slow and fast icons instead of poles.
            case PRIVIFEN_EVAPORATE_COOLER:
                fourPoleSwitchDeviceViewHolder = (FourPoleSwitchDeviceViewHolder) holder;

                fourPoleSwitchDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_ec_power_state_on);

                fourPoleSwitchDeviceViewHolder.secondPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.secondPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.secondPoleStateIv.setImageResource(R.drawable.ic_ec_pump_state_on);

                fourPoleSwitchDeviceViewHolder.thirdPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.thirdPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.thirdPoleStateIv.setImageResource(R.drawable.ic_ec_slow_state_on);

                fourPoleSwitchDeviceViewHolder.fourthPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.fourthPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.fourthPoleStateIv.setImageResource(R.drawable.ic_ec_fast_state_on);

                break;
            // A curtain's span equals its channel count, so a one channel curtain takes half a row
            // and a two channel curtain a full row.
            case CURTAIN:

                CurtainDevice device = (CurtainDevice) dataList.get(index);
                CurtainDeviceViewHolder deviceViewHolder = (CurtainDeviceViewHolder) holder;

                spanCount = device.num_channels;
                deviceViewHolder.onBindCurtainDeviceViewHolder(device);

                break;


            // The siren icon's alpha is reset to fully opaque because holders are recycled.
            case SIREN:

                SirenDeviceViewHolder sirenDeviceViewHolder = (SirenDeviceViewHolder) holder;



                sirenDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                sirenDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_siren_alarming_gradient);
                sirenDeviceViewHolder.firstPoleStateIv.setAlpha(1f);

                spanCount = 1;
                break;

            //thermostat devices
            case MARSUS_TERMO:
            // All three thermostat types share one holder and the same icon.
            case PRIVIFEN_TITAN_THERMOSTAT:
            case SEDNA_TERMO:

                ThermostatDeviceViewHolder thermostatDeviceViewHolder = (ThermostatDeviceViewHolder) holder;

                thermostatDeviceViewHolder.termoStateTv.setVisibility(View.GONE);
                thermostatDeviceViewHolder.termoStateTIv.setVisibility(View.GONE);
                thermostatDeviceViewHolder.termoStateIv.setImageResource(R.drawable.ic_termostat);

                spanCount = 1;
                break;

            // Each icon is tinted aqua with a colour filter; the other cases never clear a colour
            // filter.
            case TOILET_SWITCH:
                fourPoleSwitchDeviceViewHolder = (FourPoleSwitchDeviceViewHolder) holder;

                fourPoleSwitchDeviceViewHolder.firstPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.firstPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.firstPoleStateIv.setImageResource(R.drawable.ic_lamp_on);
                fourPoleSwitchDeviceViewHolder.firstPoleStateIv.setColorFilter(ContextCompat.getColor(context, R.color.aqua));

                fourPoleSwitchDeviceViewHolder.secondPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.secondPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.secondPoleStateIv.setImageResource(R.drawable.ic_bind_fan_fast);
                fourPoleSwitchDeviceViewHolder.secondPoleStateIv.setColorFilter(ContextCompat.getColor(context, R.color.aqua));

                fourPoleSwitchDeviceViewHolder.thirdPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.thirdPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.thirdPoleStateIv.setImageResource(R.drawable.ic_spray);
                fourPoleSwitchDeviceViewHolder.thirdPoleStateIv.setColorFilter(ContextCompat.getColor(context, R.color.aqua));

                fourPoleSwitchDeviceViewHolder.fourthPoleStateTv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.fourthPoleStateTIv.setVisibility(View.GONE);
                fourPoleSwitchDeviceViewHolder.fourthPoleStateIv.setImageResource(R.drawable.ic_music);
                fourPoleSwitchDeviceViewHolder.fourthPoleStateIv.setColorFilter(ContextCompat.getColor(context, R.color.aqua));

                break;

            // Curtain lamps keep the default span of 2 and are bound by the holder's own bind
            // method.
            case CURTAIN_LAMP:
                ((CurtainLampDeviceViewHolder) holder).bind((CurtainLampSwitchDevice) dataList.get(position));
                break;

            // Covers every type without its own case, including the Wi-Fi sensor types, and gives
            // them half a row.
            default:
                spanCount = 1;
                break;
        }

        // For example, with width 1080 px and density 3, 4 dp is 12 px, so span 1 gives 504 px and
        // span 2 gives 1032 px.
        int width = getWidth(spanCount);

        // The cast needs the card layout's params to be FlexboxLayoutManager.LayoutParams; any
        // other params class throws ClassCastException here.
        FlexboxLayoutManager.LayoutParams params = (FlexboxLayoutManager.LayoutParams) holder.layout.getLayoutParams();
        // flexGrow lets the card stretch to fill leftover row space, while setMaxWidth below caps
        // it at the computed width.
        params.setFlexGrow(1);
        params.width = width;
        // Height is 80 dp per row of sub devices plus 40 dp; for 2 rows at density 3 that is
        // dpTopx(200) = 600 px.
        if (row > 0)
            params.height = dpTopx(row * 80 + 40);
        params.setMaxWidth(width);
        // These 4 dp margins on each side are what getWidth subtracts, so two half-width cards
        // plus their margins fit in the saved width.
        params.setMargins(dpTopx(4), dpTopx(4), dpTopx(4), dpTopx(4));
        holder.layout.setLayoutParams(params);

        // The listener is set on the inner layout, whose id onClick checks.
        holder.layout.setOnClickListener(this);
    }

    /**
     * Returns true when any selected device has the same non-null address; a device with a null
     * address is never shown as selected, and selected entries without an address are skipped.
     */
    private boolean isSelected(DeviceObj deviceObj) {
        if (deviceObj.getAddress() == null) return false;
        for (DeviceObj device : selectedDevices) {
            if (device.getAddress() != null)
                if (device.getAddress().equals(deviceObj.getAddress())) {
                    return true;
                }
        }

        return false;
    }

    /**
     * Toggles a tapped card: a selected device is removed at once, and an unselected one is passed
     * to the listener, which decides its state and confirms through the callback.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The tag holds the position written in onBindViewHolder, so it stays correct only as long
        // as the list is rebound after each change.
        final int position = (int) view.getTag();

        // Remote cards are selected through their sub devices in the nested adapter, so taps on
        // the card are ignored.
        if (dataList.get(position).getDeviceType() == DeviceType.TUYA_IR_REMOTE || dataList.get(position).getDeviceType() == DeviceType.IR_REMOTE)
            return;

        if (id == R.id.adapter_device_layout) {
            // Matching by address finds the stored copy even when it differs from the shown
            // object; the method returns right after removing, so the loop never goes on over a
            // changed list.
            for (DeviceObj deviceObj : selectedDevices) {
                if (deviceObj.getAddress().equals(dataList.get(position).getAddress())) {
                    selectedDevices.remove(deviceObj);
                    notifyDataSetChanged();
                    return;
                }
            }

            // The device is not added here; it is added only if the listener later calls
            // onSetState, and the object passed there is what gets stored.
            if (selectDeviceListener != null)
                selectDeviceListener.onDeviceClicked(dataList.get(position), new SetDeviceStateCallBack() {
                    @Override
                    public void onSetState(DeviceObj obj) {
                        addSelectedDevice(obj);
                    }
                });
        }
    }

    /**
     * Adds the object without checking for duplicates and redraws the whole grid so every card's
     * selected overlay is refreshed.
     */
    public void addSelectedDevice(DeviceObj obj) {
        selectedDevices.add(obj);
        notifyDataSetChanged();
    }

    /**
     * Truncates toward zero; for example 4 dp at density 2.75 gives 11 px.
     */
    int dpTopx(float dp) {
        return (int) (dp * displayMetrics.density);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    /**
     * Uses the device type's int value as the view type, which onCreateViewHolder maps back with
     * DeviceType.fromInt.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getDeviceType().getValue();
    }

    /**
     * Returns the same list object the adapter changes, not a copy.
     */
    public ArrayList<DeviceObj> getSelectedDevices() {
        return selectedDevices;
    }

    /**
     * Reloads the display metrics and recomputes the width that cards are sized from; it does not
     * refresh the list, so cards already bound keep their old sizes until rebound.
     */
    public void onChangeOrientation(int orientation) {
        displayMetrics = context.getResources().getDisplayMetrics();

        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape, 500 dp is taken off the screen width; for example 2400 px at density 3
            // leaves 2400 - 1500 = 900 px.
            width = displayMetrics.widthPixels - dpTopx(500);
        } else
            width = displayMetrics.widthPixels;
    }

    /**
     * Halves the width left after the outer 4 dp margins to get one column, multiplies by
     * spanCount, then takes off the card's own two 4 dp margins.
     */
    private int getWidth(int spanCount) {
        return spanCount * ((width - dpTopx(4) * 2) / 2) - dpTopx(4) * 2;
    }

    /**
     * Devices whose type is not supported by the client app are dropped without notice.
     */
    public void addDevice(DeviceObj device) {
        if (device.getDeviceType().isSupportedByClientApp()) {
            dataList.add(device);
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces the list with the result of Utility.reOrderDevices and redraws everything.
     */
    public void sortDevices() {
        dataList = Utility.reOrderDevices(dataList);
        notifyDataSetChanged();
    }

    /**
     * Empties only the device list; the selected list is left as it is.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    //***************************** CLASSES ********************************************************

    class BasicDeviceViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views found in every card layout; layout is the clickable card root that carries the
         * position tag and the flexbox params.
         */
        FontTextView deviceNameTv;
        RelativeLayout deviceRl, layout, deviceSelectedLayout;
        FrameLayout detailIv;
        /**
         * Position stored at bind time.
         */
        int position;

        /**
         * Looks up the shared views by id; a layout without one of these ids leaves that field
         * null.
         */
        public BasicDeviceViewHolder(View itemView) {
            super(itemView);

            detailIv = itemView.findViewById(R.id.details_iv);
            deviceNameTv = itemView.findViewById(R.id.adapter_device_name_tv);
            deviceRl = itemView.findViewById(R.id.adapter_device_rl);
            layout = itemView.findViewById(R.id.adapter_device_layout);
            deviceSelectedLayout = itemView.findViewById(R.id.adapter_device_selected_layout);
        }
    }

    /**
     * Base of the pole holder chain: each of the double, triple and quadruple holders extends the
     * previous one and adds one more pole's views, so a four pole holder has all four.
     */
    class SinglePoleSwitchDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView firstPoleStateTv;
        RelativeLayout firstPoleStateRl;
        ImageView firstPoleStateIv;
        ImageView firstPoleStateTIv;


        public SinglePoleSwitchDeviceViewHolder(View itemView) {
            super(itemView);

            firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);

            firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Adds the second pole's text, icon and container.
     */
    class DoublePoleSwitchDeviceViewHolder extends SinglePoleSwitchDeviceViewHolder {

        FontTextView secondPoleStateTv;
        RelativeLayout secondPoleStateRl;
        ImageView secondPoleStateIv, secondPoleStateTIv;


        public DoublePoleSwitchDeviceViewHolder(View itemView) {
            super(itemView);

            secondPoleStateTv = itemView.findViewById(R.id.adapter_second_item_state_tv);
            secondPoleStateTIv = itemView.findViewById(R.id.adapter_second_item_state_tiv);
            secondPoleStateIv = itemView.findViewById(R.id.adapter_second_item_state_iv);

            secondPoleStateRl = itemView.findViewById(R.id.adapter_second_item_state_rl);
        }
    }

    /**
     * Adds the third pole's views on top of the first two.
     */
    class ThreePoleSwitchDeviceViewHolder extends DoublePoleSwitchDeviceViewHolder {

        FontTextView thirdPoleStateTv;
        RelativeLayout thirdPoleStateRl;
        ImageView thirdPoleStateIv, thirdPoleStateTIv;


        public ThreePoleSwitchDeviceViewHolder(View itemView) {
            super(itemView);

            thirdPoleStateTv = itemView.findViewById(R.id.adapter_third_item_state_tv);
            thirdPoleStateIv = itemView.findViewById(R.id.adapter_third_item_state_iv);
            thirdPoleStateTIv = itemView.findViewById(R.id.adapter_third_item_state_tiv);

            thirdPoleStateRl = itemView.findViewById(R.id.adapter_third_item_state_rl);
        }
    }

    /**
     * Adds the fourth pole's views; relays, toilet switches and the cooler also use this holder.
     */
    class FourPoleSwitchDeviceViewHolder extends ThreePoleSwitchDeviceViewHolder {

        FontTextView fourthPoleStateTv;
        RelativeLayout fourthPoleStateRl;
        ImageView fourthPoleStateIv, fourthPoleStateTIv;


        public FourPoleSwitchDeviceViewHolder(View itemView) {
            super(itemView);

            fourthPoleStateTv = itemView.findViewById(R.id.adapter_fourth_item_state_tv);
            fourthPoleStateIv = itemView.findViewById(R.id.adapter_fourth_item_state_iv);
            fourthPoleStateTIv = itemView.findViewById(R.id.adapter_fourth_item_state_tiv);

            fourthPoleStateRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);
        }
    }

    /**
     * Reads the same first item ids as the single pole holder, under door sensor names.
     */
    class DoorSensorDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView doorSensorStateTv;
        RelativeLayout doorSensorStateRl;
        ImageView doorSensorStateIv, doorSensorStateTIv;

        public DoorSensorDeviceViewHolder(View itemView) {
            super(itemView);
            doorSensorStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            doorSensorStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            doorSensorStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);

            doorSensorStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Also used for elevator switches; unlike the pole holders it has no small state icon.
     */
    class DoorBellDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView firstPoleStateTv;
        RelativeLayout firstPoleStateRl;
        ImageView firstPoleStateIv;

        public DoorBellDeviceViewHolder(View itemView) {
            super(itemView);

            firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);

            firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Holds views for up to two curtain channels in one card; the second channel's container is
     * hidden for single channel curtains.
     */
    class CurtainDeviceViewHolder extends BasicDeviceViewHolder {

        /**
         * Replaced by the bound device in onBindCurtainDeviceViewHolder; the idle setup methods
         * read its channel count.
         */
        CurtainDevice curtain = new CurtainDevice();

        LinearLayout channelOneRl;
        RelativeLayout channelOneOpenRl, channelOneCloseRl, channelOneGreenRl;
        FontTextView channelOneTapToCancelTv;
        DilatingDotsProgressBar channelOneLoadingProgressBar;
        ImageView channelOneMovingIv;
        FontTextView channelOneMovingTv;

        /**
         * Per channel animators that the idle setups cancel, so a recycled holder does not keep
         * animating.
         */
        CountDownTimer stateCountDownTimer1, stateCountDownTimer2;
        ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0, 1);
        ValueAnimator channelTwoGreenBgAnimator = ValueAnimator.ofFloat(0, 1);


        LinearLayout channelTwoRl;
        RelativeLayout channelTwoOpenRl, channelTwoCloseRl, channelTwoGreenRl;
        FontTextView channelTwoTapToCancelTv;
        DilatingDotsProgressBar channelTwoLoadingProgressBar;
        ImageView channelTwoMovingIv;
        FontTextView channelTwoMovingTv;

        FrameLayout curtainGreenBg, channelOneGreenBg, channelTwoGreenBg;
        RelativeLayout channelTwoItem;

        AppCompatImageView more_icon;

        /**
         * Channel one uses the first and second item state containers and channel two uses the
         * third and fourth.
         */
        public CurtainDeviceViewHolder(View itemView) {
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


        /**
         * Only 1 or 2 channels are handled; any other count leaves the card's views as the
         * recycled holder had them.
         */
        public void onBindCurtainDeviceViewHolder(DeviceObj device) {
            curtain = (CurtainDevice)device;


            SentryLogcatAdapter.d(TAG, "onBindCurtainDeviceViewHolder: channels num: "+curtain.getNum_channels()+" device name: "+curtain.getName());

            if (curtain.getNum_channels() == 1)
                setUpOneChannelCurtain();
            else if (curtain.getNum_channels() == 2)
                setUpTwoChannelCurtain();
        }


        /**
         * Hides the second channel, since a recycled holder may have shown it for a two channel
         * curtain.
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
         * Stops any animation and shows the channel's idle controls instead of the moving overlay,
         * then styles the menu icon and name.
         */
        public void setUpIdleChannelOne(){

            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.GONE);
            channelOneGreenRl.setVisibility(View.GONE);
            channelOneRl.setVisibility(View.VISIBLE);

            // With one channel both the menu icon tint (alpha 100 of 255, light grey) and the
            // white name are applied here.
            if (curtain.getNum_channels() == 1) {

                more_icon.setColorFilter(Color.argb(100,216,216,216));
                deviceNameTv.setTextColor(ContextCompat.getColor(context,R.color.white));

            }

            else {
                // With two channels this call applies only one of the two styles depending on
                // language, and setUpIdleChannelTwo applies the other, so both end up set after
                // both calls.
                if (isFa)
                    more_icon.setColorFilter(Color.argb(100,216,216,216));
                else deviceNameTv.setTextColor(ContextCompat.getColor(context,R.color.white));
            }

        }

        /**
         * Makes the second channel visible again and shows its idle controls.
         */
        public void setUpIdleChannelTwo(){
            channelTwoItem.setVisibility(View.VISIBLE);
            channelTwoGreenBgAnimator.cancel();
            channelTwoGreenBg.setVisibility(View.GONE);
            channelTwoGreenRl.setVisibility(View.GONE);
            channelTwoRl.setVisibility(View.VISIBLE);

          // The reverse of channel one's language choice: Persian gets the white name here and
          // other languages get the icon tint.
          if (isFa)
              deviceNameTv.setTextColor(ContextCompat.getColor(context,R.color.white));
          else more_icon.setColorFilter(Color.argb(100,216,216,216));

        }
    }

    /**
     * Reuses the curtain card's second channel views as its only curtain channel, and inherits the
     * two lamp pole views from the double pole holder.
     */
    class CurtainLampDeviceViewHolder extends DoublePoleSwitchDeviceViewHolder {//Curtain Lamp

        LinearLayout channelOneRl;
        RelativeLayout channelOneOpenRl, channelOneCloseRl, channelOneGreenRl;
        FontTextView channelOneTapToCancelTv;
        DilatingDotsProgressBar channelOneLoadingProgressBar;
        ImageView channelOneMovingIv;
        FontTextView channelOneMovingTv;

        ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0, 1);

        FrameLayout channelOneGreenBg;
        AppCompatImageView more_icon;

        /**
         * The menu icon is hidden once at construction, so later tint calls change only a hidden
         * view.
         */
        public CurtainLampDeviceViewHolder(View itemView) {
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
         * Converts the device's curtain int into a channel state and applies it through the single
         * channel path, whatever the device's active flag says.
         */
        public void onBindCurtainDeviceViewHolder(CurtainLampSwitchDevice device) {
            setUpOneChannelCurtain(device.isActive(), CurtainDevice.CurtainChannelState.fromInt(device.getCurtain()));
        }

        /**
         * IDLE shows the idle controls, while OPEN and CLOSE show the moving overlay; the isActive
         * argument is not read on this path.
         */
        public void setUpOneChannelCurtain(Boolean isActive, CurtainDevice.CurtainChannelState curtainState) {
            switch (curtainState) {
                case IDLE: setUpIdleChannelOne();
                    break;

                case OPEN:
                case CLOSE: setUpGreenChannelOne(false,curtainState);
                    break;
            }
        }

        /**
         * Applies the curtain state only when active; an inactive device is always shown idle.
         */
        public void setUpTwoChannelCurtain(Boolean isActive, CurtainDevice.CurtainChannelState curtainState) {
            if (isActive) {
                switch (curtainState) {
                    case IDLE: setUpIdleChannelOne();
                        break;

                    case OPEN:
                    case CLOSE: setUpGreenChannelOne(false,curtainState);
                        break;
                }
            }
            else  setUpIdleChannelOne();
        }

        /**
         * Cancels the blink animation and swaps the moving overlay back to the idle controls with
         * default colours.
         */
        public void setUpIdleChannelOne(){

            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.GONE);
            channelOneGreenRl.setVisibility(View.GONE);
            channelOneRl.setVisibility(View.VISIBLE);

            more_icon.setColorFilter(Color.argb(100,216,216,216));
            deviceNameTv.setTextColor(ContextCompat.getColor(context,R.color.white));
        }

        /**
         * Shows the moving overlay with an opening or closing icon and text and starts the
         * blinking background; the showCountDownText argument is not read.
         */
        public void setUpGreenChannelOne(boolean showCountDownText, CurtainDevice.CurtainChannelState curtainState) {

            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.VISIBLE);
            channelOneGreenRl.setVisibility(View.VISIBLE);
            channelOneRl.setVisibility(View.GONE);

            // Sets a starting alpha of 0.6, which matches the value the blink animation starts
            // from.
            channelOneGreenBg.setAlpha((float) 0.6);
            blinkChannelOneGreenBackground();


            if (curtainState.equals(CurtainDevice.CurtainChannelState.OPEN)) {
                channelOneMovingIv.setImageResource(R.drawable.ic_curtain_opened_1);
                channelOneMovingTv.setText(context.getString(R.string.opening));
            }
            else if (curtainState.equals(CurtainDevice.CurtainChannelState.CLOSE)) {
                channelOneMovingIv.setImageResource(R.drawable.ic_curtain_closed_1);
                channelOneMovingTv.setText(context.getString(R.string.closing));
            }

            more_icon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), PorterDuff.Mode.SRC_IN);
            deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.curtain_loading_color));

        }

        /**
         * Blinks the overlay by animating a value from -0.4 to 0.4 over 2 seconds and setting
         * alpha to 1 minus its absolute value, so alpha goes 0.6, up to 1 at the midpoint, and
         * back to 0.6.
         */
        public void blinkChannelOneGreenBackground() {
            channelOneGreenBgAnimator.cancel();

            // A new animator replaces the field on each cycle, so cancel calls elsewhere always
            // reach the one currently running.
            channelOneGreenBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
            channelOneGreenBgAnimator.setDuration(2000);

            channelOneGreenBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    float ratio = (float) animation.getAnimatedValue();
                    channelOneGreenBg.setAlpha(1 - Math.abs(ratio));

                    // When the value reaches exactly 0.4, the end of a cycle, the method calls
                    // itself to start the next cycle, which keeps the blink looping until a
                    // cancel.
                    if (ratio == 0.4f) blinkChannelOneGreenBackground();

                }
            });
            channelOneGreenBgAnimator.start();

        }


        /**
         * Sets the curtain channel first, then shows both lamp poles with their on icons and hides
         * their state text.
         */
        public void bind(CurtainLampSwitchDevice device) {
            onBindCurtainDeviceViewHolder(device);

            firstPoleStateTv.setVisibility(View.GONE);
            firstPoleStateTIv.setVisibility(View.GONE);
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
            secondPoleStateTv.setVisibility(View.GONE);
            secondPoleStateTIv.setVisibility(View.GONE);
            secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
        }
    }

    /**
     * Used for both motion sensor types and reads the first item ids.
     */
    class MotionSensorDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView motionSensorStateTv;
        RelativeLayout motionSensorStateRl;
        ImageView motionSensorStateIv, motionSensorStateTIv;

        public MotionSensorDeviceViewHolder(View itemView) {
            super(itemView);
            motionSensorStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            motionSensorStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            motionSensorStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);

            motionSensorStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Plug card views, read from the first item ids of the single item layout.
     */
    class PlugDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView plugStateTv;
        RelativeLayout plugStateRl;
        ImageView plugStateIv, plugStateTIv;


        public PlugDeviceViewHolder(View itemView) {
            super(itemView);

            plugStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            plugStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
            plugStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);

            plugStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Siren card views; like the door bell holder it has no small state icon.
     */
    class SirenDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView firstPoleStateTv;
        RelativeLayout firstPoleStateRl;
        ImageView firstPoleStateIv;

        public SirenDeviceViewHolder(View itemView) {
            super(itemView);

            firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);

            firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Shared by all three thermostat types and reads the single item layout's first item ids.
     */
    class ThermostatDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView termoStateTv;
        RelativeLayout termoStateRl;
        ImageView termoStateIv, termoStateTIv;

        public ThermostatDeviceViewHolder(View itemView) {
            super(itemView);
            termoStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
            termoStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
            termoStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);

            termoStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Remote card: a nested list of sub devices and a placeholder shown when the remote has none.
     */
    class TuyaRemoteViewHolder extends BasicDeviceViewHolder {

        RecyclerView subDeviceRV;
        RelativeLayout noRemoteRl;

        public TuyaRemoteViewHolder(View itemView) {
            super(itemView);

            noRemoteRl = itemView.findViewById(R.id.noRemoteRl);
            subDeviceRV = itemView.findViewById(R.id.sub_device_list);
        }
    }

    /**
     * Receives a tapped device plus a callback; the adapter records the selection only when the
     * callback's onSetState is called, and stores the object given there.
     */
    public interface SelectDeviceListener {
        void onDeviceClicked(DeviceObj deviceObj, SetDeviceStateCallBack callBack);
    }
}
