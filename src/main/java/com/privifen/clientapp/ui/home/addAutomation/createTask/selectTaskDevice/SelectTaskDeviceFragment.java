/*
 * Lists the current home's devices that can be the target of an automation task and passes the
 * chosen one on to the next step of the task flow. onCreate reads the Action from the arguments,
 * and onViewCreated binds the views. onActivityCreated builds a wrapping grid, filters the home's
 * device list into the adapter, then applies the screen orientation and sorts. A tap comes back
 * through onDeviceClicked, which writes the device into that same Action and asks the parent
 * CreateTaskParentFragment to open the event screen that matches the device type. Both click paths
 * cast the parent, so this fragment must be hosted inside CreateTaskParentFragment.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskDevice;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.data.model.bind.Action;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.MarsusThermostatDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment;
import com.privifen.clientapp.utility.MarsusThermostatType;

public class SelectTaskDeviceFragment extends BaseFragment implements View.OnClickListener, SelectTaskDeviceAdapter.SelectDeviceListener {

    RecyclerView rvDevices;
    FrameLayout backBtn;

    /**
     * Created in onActivityCreated, so it is null until then.
     */
    SelectTaskDeviceAdapter deviceAdapter;
    private FlexboxLayoutManager roomsLayoutManager;

    /**
     * Taken from the "action" argument and filled with the chosen device in onDeviceClicked. It
     * stays null when the fragment has no arguments at all.
     */
    Action action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("SelectTaskDeviceFragment");

        if(getArguments() != null)
        {
            // A missing or null "action" entry falls back to a fresh Action, so a bundle without
            // the key still gives a usable object.
            action = (Action) getArguments().getSerializable("action");
            if(action==null) {
                action = new Action();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_condition_select_device, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view fields are set here because onActivityCreated, which runs after this, uses them
        // to attach listeners and the adapter.
        rvDevices = (RecyclerView) view.findViewById(R.id.device_list);
        backBtn = (FrameLayout) view.findViewById(R.id.back_btn);
        ((RelativeLayout.LayoutParams)rvDevices.getLayoutParams()).setMargins(dpTopx(4), dpTopx(4), dpTopx(4), 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        backBtn.setOnClickListener(this);

        // This fragment is passed as the adapter's listener, so a tap on a device cell lands in
        // onDeviceClicked.
        deviceAdapter = new SelectTaskDeviceAdapter(getContext(), this, getResources().getDisplayMetrics());
        roomsLayoutManager = new FlexboxLayoutManager(getContext());
        // WRAP lets cells flow onto new lines instead of squeezing into a single row.
        roomsLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // Right-to-left languages use ROW_REVERSE, so the first cell sits at the right edge.
        if (!LanguageManager.getInstance().getCurrentLanguage().isRtl()){
            roomsLayoutManager.setFlexDirection(FlexDirection.ROW);
        } else {
            roomsLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
        }
        rvDevices.setLayoutManager(roomsLayoutManager);
        rvDevices.setAdapter(deviceAdapter);
        deviceAdapter.clear();

        // When the home has no devices, the adapter stays empty and the orientation and sorting
        // steps are skipped as well.
        if(ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().getValue().size() != 0) {
            for (DeviceObj device : ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().getValue()) {
                // Device types in this list are never offered as task targets and are skipped
                // outright.
                if(device.getDeviceType() == DeviceType.SPLIT_IR_REMOTE ||
                        device.getDeviceType() == DeviceType.FAN_IR_REMOTE ||
                        device.getDeviceType() == DeviceType.AUDIO_SYSTEM ||
                        device.getDeviceType() == DeviceType.MOTION ||
                        device.getDeviceType() == DeviceType.DOOR ||
                        device.getDeviceType() == DeviceType.WIFI_DOOR_SENSOR ||
                        device.getDeviceType() == DeviceType.WIFI_MOTION_SENSOR ||
                        device.getDeviceType() == DeviceType.OLD_COOLER ||
                        device.getDeviceType() == DeviceType.PROJECTOR_IR_REMOTE ||
                        device.getDeviceType() == DeviceType.SOUND_BAR_IR_REMOTE ||
                        device.getDeviceType() == DeviceType.RECEIVER_IR_REMOTE ||
                        device.getDeviceType() == DeviceType.TV_IR_REMOTE ||
                        device.getDeviceType() == DeviceType.SCENARIO_SWITCH ||
                        device.getDeviceType() == DeviceType.MARSUS_TERMO ||
                        device.getDeviceType() == DeviceType.HOME_THEATRE_REMOTE
                ) {
                    continue;
                }

                if(device.getDeviceType() == DeviceType.MARSUS_TERMO) {
                    if(((MarsusThermostatDevice)device).getThermostatType() == MarsusThermostatType.WARM_WATER_PACKAGE ||
                            ((MarsusThermostatDevice)device).getThermostatType() == MarsusThermostatType.EVAPORATIVE_COOLER) {
                        continue;
                    }
                }

                // IR remotes are listed only when they hold a split or TV sub device
                if(device.getDeviceType() == DeviceType.TUYA_IR_REMOTE || device.getDeviceType() == DeviceType.IR_REMOTE) {
                    // Set on the first split or TV sub device found. For example, a remote with
                    // subs [FAN, TV] is kept, while one with only [FAN] is skipped.
                    boolean breakLoop = false;
                    for(RemoteSubDevice subDevice: ((RemoteDevice)device).getSub_devices()) {
                        if(subDevice.getDeviceType() == DeviceType.SPLIT_IR_REMOTE
                                || subDevice.getDeviceType() == DeviceType.TV_IR_REMOTE
                        ) {
                            breakLoop = true;
                            break;
                        }
                    }
                    if(!breakLoop) {
                        continue;
                    }
                }

                // Only devices that passed every filter above reach the adapter.
                deviceAdapter.addDevice(device);
            }
            // Orientation is applied after all devices are added, and sorting comes last, so the
            // final order is whatever sortDevices produces.
            int orientation = getResources().getConfiguration().orientation;
            deviceAdapter.onChangeOrientation(orientation);
            deviceAdapter.sortDevices();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // On rotation the adapter is given the new orientation and then redrawn, because the
        // fragment is not rebuilt for this change.
        deviceAdapter.onChangeOrientation(newConfig.orientation);
        if (deviceAdapter != null) {
            deviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts dp to pixels by multiplying by the screen density and truncating. For example, 4 dp
     * at density 2.625 gives 10.5, which becomes 10 px.
     */
    int dpTopx(float dp) {
        Resources res = getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        int px = (int) (dp * metrics.density);
        return px;
    }

    @Override
    public boolean equals(BaseFragment fragment) {
        // Two fragments count as equal when their TAG strings match, and each instance of this
        // class sets the same TAG in onCreate.
        return getTAG().equals(fragment.getTAG());
    }

    @Override
    public void onClick(View v) {
        // Back navigation is left to the parent task fragment.
        if(v.getId() == R.id.back_btn) {
            ((CreateTaskParentFragment)getParentFragment()).backPressed();
        }
    }

    @Override
    public void onDeviceClicked(DeviceObj deviceObj) {
        // The same Action object is changed and then handed to the next screen, so the address and
        // type set here travel with it.
        action.setDeviceMAC(deviceObj.getAddress());
        action.setDeviceType(deviceObj.getDeviceType());
        // Branches are checked in order, so any type that reports isTermostat opens the thermostat
        // screen before the later checks are tried. Tuya and plain IR remotes update the Action
        // but open no screen. Every type not named here goes to the generic device event screen.
        if(deviceObj.getDeviceType().isTermostat()){
            ((CreateTaskParentFragment)getParentFragment()).goToSelectTaskTermoEventFragment(action);
        } else if(deviceObj.getDeviceType() == DeviceType.PRIVIFEN_EVAPORATE_COOLER) {
            ((CreateTaskParentFragment)getParentFragment()).goToSelectTaskCoolerEventFragment(action);
        } else if(deviceObj.getDeviceType() == DeviceType.TUYA_IR_REMOTE || deviceObj.getDeviceType() == DeviceType.IR_REMOTE) {
            // IR remotes open no event screen
        } else if(deviceObj.getDeviceType() == DeviceType.TV_IR_REMOTE) {
            ((CreateTaskParentFragment)getParentFragment()).goToSelectTaskTvEventFragment(action);
        } else if(deviceObj.getDeviceType() == DeviceType.SPLIT_IR_REMOTE) {
            ((CreateTaskParentFragment)getParentFragment()).goToSelectTaskSplitEventFragment(action);
        } else{
            ((CreateTaskParentFragment)getParentFragment()).goToSelectTaskDeviceEventFragment(action);
        }
    }
}
