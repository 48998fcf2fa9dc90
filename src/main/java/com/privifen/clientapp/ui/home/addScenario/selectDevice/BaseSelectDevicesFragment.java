/*
 * Fills a flexbox grid with the current home's devices that a scenario can control, and tracks
 * which of them the user has chosen. onViewCreated takes a one-time snapshot of the home's device
 * list, passes each entry through scenarioDevice and sorts the adapter. The adapter works on
 * selectedDevices, which the view model's device list can overwrite from onActivityCreated onward.
 * A tapped device goes through onDeviceClicked to the parent's state editor, with the adapter's
 * callback passed along untouched. Both the add and the edit view models are created on the
 * parent, whichever flow hosts this fragment.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.MarsusThermostatDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteScenarioDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.databinding.FragmentScenarioSelectDevicesBinding;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addScenario.AddScenarioFragment;
import com.privifen.clientapp.ui.home.addScenario.AddScenarioFragmentViewModel;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack;
import com.privifen.clientapp.ui.home.scenarioDetails.ScenarioDetailsFragment;
import com.privifen.clientapp.ui.home.scenarioDetails.editScenario.EditScenarioViewModel;
import com.privifen.clientapp.utility.MarsusThermostatType;

import java.util.ArrayList;
import java.util.List;

/**
 * Device picker shared by the add-scenario and edit-scenario flows. It lists the home's devices
 * that a scenario can set, opens the state editor of the parent for a tapped device, and keeps the
 * chosen devices with their states in deviceAdapter. Subclasses load topBarFragment into backBar
 * and handle the next button.
 */
public class BaseSelectDevicesFragment extends BaseFragment implements View.OnClickListener,
        ScenarioSelectDevicesAdapter.SelectDeviceListener {

    protected AddScenarioFragmentViewModel mViewModel;
    protected EditScenarioViewModel editScenarioViewModel;
    protected ScenarioSelectDevicesViewModel scenarioSelectDevicesViewModel;
    protected ScenarioSelectDevicesAdapter deviceAdapter;
    protected Fragment topBarFragment;

    /**
     * The adapter's selection; kept on the fragment so it outlives a recreated view.
     */
    protected final ArrayList<DeviceObj> selectedDevices = new ArrayList<>();

    /**
     * The list last copied into the selection; LiveData hands it again to a recreated view, which
     * must keep the choices made since.
     */
    private List<DeviceObj> appliedDevices;

    protected FragmentScenarioSelectDevicesBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("BaseSelectDevicesFragment");
        // The flow's view models belong to the parent, so the other steps see the same data.
        mViewModel = new ViewModelProvider(getParentFragment()).get(AddScenarioFragmentViewModel.class);
        editScenarioViewModel = new ViewModelProvider(getParentFragment()).get(EditScenarioViewModel.class);
        // Scoped to this fragment, so this view model lives as long as the fragment and not just
        // its view.
        scenarioSelectDevicesViewModel = new ViewModelProvider(this).get(ScenarioSelectDevicesViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentScenarioSelectDevicesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // selectedDevices itself is passed, not a copy; the observer below changes it in place and
        // then only notifies.
        deviceAdapter = new ScenarioSelectDevicesAdapter(getContext(), selectedDevices, this,
                getResources().getDisplayMetrics());
        deviceAdapter.onChangeOrientation(getResources().getConfiguration().orientation);
        // The list is read once, not observed: devices added to the home while this screen is open
        // appear only when the view is created again.
        List<DeviceObj> devices = ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().getValue();
        if (devices != null) {
            for (DeviceObj device : devices) {
                DeviceObj shown = scenarioDevice(device);
                if (shown != null) {
                    deviceAdapter.addDevice(shown);
                }
            }
        }
        deviceAdapter.sortDevices();

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        // For right-to-left languages the rows fill from the right.
        layoutManager.setFlexDirection(LanguageManager.getInstance().getCurrentLanguage().isRtl()
                ? FlexDirection.ROW_REVERSE : FlexDirection.ROW);
        binding.deviceList.setLayoutManager(layoutManager);
        binding.deviceList.setAdapter(deviceAdapter);

        // The empty message also covers homes whose devices all fail scenarioDevice, not only
        // homes with no devices.
        boolean empty = deviceAdapter.getItemCount() == 0;
        binding.noDeviceTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.deviceList.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.nextBtn.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A list given by a subclass (the devices of the scenario being edited, or the ones picked
        // before) becomes the selection.
        scenarioSelectDevicesViewModel.getDevicesList().observe(getViewLifecycleOwner(), devices -> {
            // These identity checks stop a redelivered list from wiping out choices. If a subclass
            // posts selectedDevices itself, or LiveData redelivers a list L already applied before
            // the view was recreated, nothing changes. Any other list object is copied in with its
            // null entries dropped.
            if (devices == selectedDevices || devices == appliedDevices) return;
            appliedDevices = devices;
            selectedDevices.clear();
            for (DeviceObj device : devices) {
                if (device != null) selectedDevices.add(device);
            }
            // deviceAdapter is set here because onViewCreated runs before onActivityCreated.
            deviceAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must come before binding is cleared, since the RecyclerView is reached through it.
        binding.deviceList.setAdapter(null);
        binding = null;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Null until the first view is created. After that, the orientation is passed on and every
        // row is rebound.
        if (deviceAdapter != null) {
            deviceAdapter.onChangeOrientation(newConfig.orientation);
            deviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The device as listed here, or null when a scenario cannot set it: the types that have a
     * state editor in SetDeviceStateFragment, and IR remotes reduced to their split and TV
     * sub-devices.
     */
    private DeviceObj scenarioDevice(DeviceObj device) {
        DeviceType type = device.getDeviceType();
        // isExistInScenario gates every type first, so a type listed below that fails it is still
        // dropped.
        if (type == null || !type.isExistInScenario()) return null;
        switch (type) {
            case QPST:
            case TPST:
            case DPST:
            case LAMP_X1_2WAY:
            case SINGLE_POLE_SWITCh:
            case PLUG:
            case RELAY:
            case SIREN:
            case SEDNA_TERMO:
            case PRIVIFEN_TITAN_THERMOSTAT:
            case PRIVIFEN_EVAPORATE_COOLER:
            case CURTAIN:
            case TOILET_SWITCH:
            case DOOR_BELL:
            case ELEVATOR_SWITCH:
            case CURTAIN_LAMP:
                return device;
            // Every MARSUS_TERMO device is assumed to be a MarsusThermostatDevice; the cast throws
            // otherwise.
            case MARSUS_TERMO:
                // Only the three-speed fan coil has a scenario state editor.
                return ((MarsusThermostatDevice) device).getThermostatType() == MarsusThermostatType.THREE_SPEED_FAN_COIL
                        ? device : null;
            case IR_REMOTE:
            case TUYA_IR_REMOTE: {
                List<RemoteSubDevice> subDevices = new ArrayList<>();
                if (((RemoteDevice) device).getSub_devices() != null) {
                    for (RemoteSubDevice sub : ((RemoteDevice) device).getSub_devices()) {
                        if (sub.getDeviceType() == DeviceType.SPLIT_IR_REMOTE || sub.getDeviceType() == DeviceType.TV_IR_REMOTE) {
                            subDevices.add(sub);
                        }
                    }
                }
                if (subDevices.isEmpty()) return null;
                // The remote is wrapped in a RemoteScenarioDevice that carries only the filtered
                // list. For example, a remote with a TV, a split and a third kind of sub-device is
                // listed with only the TV and the split, and a remote with neither is left out.
                RemoteScenarioDevice remote = new RemoteScenarioDevice((RemoteDevice) device);
                remote.setSub_devices(subDevices);
                return remote;
            }
            default:
                return null;
        }
    }

    /**
     * The parent shows the state editor; its callback adds the device to the selection.
     */
    @Override
    public void onDeviceClicked(DeviceObj deviceObj, SetDeviceStateCallBack callBack) {
        // Under any other parent the tap does nothing, and the callback is never called.
        if (getParentFragment() instanceof AddScenarioFragment) {
            ((AddScenarioFragment) getParentFragment()).showSetDeviceStateFragment(deviceObj, callBack);
        } else if (getParentFragment() instanceof ScenarioDetailsFragment) {
            ((ScenarioDetailsFragment) getParentFragment()).showSetDeviceStateFragment(deviceObj, callBack);
        }
    }

    /**
     * Left empty here, yet nextBtn is wired to it, so a subclass must override it for Next to act.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * True for any fragment with the same TAG, and every instance of this class sets the same TAG
     * in onCreate.
     */
    @Override
    public boolean equals(BaseFragment fragment) {
        return getTAG().equals(fragment.getTAG());
    }
}
