/*
 * Hosts the device-details screens for one DeviceObj in a child container and picks the first
 * screen from the device type once the activity exists. Infrared remote types open the remote
 * detail screen. An audio system opens the audio controller details, with its playlist stacked on
 * top at once when a flag is set. Every other type opens the general detail screen. Child screens
 * then call the public methods to push settings, playlist, OTA, report and edit screens through
 * loadFragment, or to add and remove overlay fragments directly in the same container. Device data
 * reaches children as Serializable Bundle extras, as Gson JSON, or, for one thermostat type,
 * through a view model scoped to this fragment.
 */
package com.privifen.clientapp.ui.home.deviceDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.device.AudioSystemDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.ScenarioSwitchDevice;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.data.source.message.audioFiles.PlayListInfo;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseParentFragment;
import com.privifen.clientapp.ui.home.deviceDe.StartOtaFragment;
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.AddVirtualRemoteFragment;
import com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.AudioControllerDetailsFragment;
import com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.manage.AudioControllerManageFragment;
import com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.playlist.AudioControllerPlaylistFragment;
import com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.playlist.AudioControllerPlaylistTracksListFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deleteDevice.DeleteDeviceDialogFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.ChangeDeviceNameFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.curtain.CurtainSettingFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.curtainLamp.CurtainLampSettingFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.doorBell.DoorBellSettingFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.elevator.ElevatorSettingFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.privifenEcoThermostat.PrivifenEcoThermostatSettingsFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.privifenEcoThermostat.PrivifenEcoThermostatViewModel;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.privifenEvaporationCooler.PrivifenEvaporationCoolerSettingsFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.lampSwitch.SwitchSettingFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.multiSensor.MultiSensorSettingFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.toiletSwitch.ToiletSwitchSettingFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.wifiDoorSensor.WifiDoorSensorSettingsFragment;
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.wifiMotionSensor.WifiMotionSensorSettingsFragment;
import com.privifen.clientapp.ui.home.deviceDetails.editSceneSwitch.EditSceneSwitchFragment;
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment;
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.scenarioSwitchState.KeyType;
import com.privifen.clientapp.ui.home.deviceDetails.plugReport.PlugReportFragment;
import com.privifen.clientapp.ui.home.deviceDetails.remoteDeviceDetail.RemoteDeviceDetailFragment;
import com.privifen.clientapp.ui.home.reportRunScenario.ReportRunScenarioFragment;

import java.util.Arrays;

public class DeviceDetailMainFragment extends BaseParentFragment {

    /**
     * The same string is passed to setTAG in onCreate, and equals compares that tag.
     */
    public static final String TAG = "DeviceDetailMainFragment";

    /**
     * Read from the "DeviceObj" argument in onCreate; onActivityCreated, goToStartOtaFragment and
     * goToAddVirtualRemoteFragment dereference it, so this fragment must be created with that
     * argument or those calls throw NullPointerException.
     */
    DeviceObj deviceObj;
    /**
     * Set from the "goToAudioControllerPlayList" argument with a default of false, and read only
     * for audio systems during the first routing.
     */
    boolean goToPlayList = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("DeviceDetailMainFragment");

        if (getArguments() != null) {
            // A stored value that is not a DeviceObj throws ClassCastException at this cast.
            deviceObj = (DeviceObj) getArguments().getSerializable("DeviceObj");
            goToPlayList = getArguments().getBoolean("goToAudioControllerPlayList", false);
        }

    }

    /**
     * Any BaseParentFragment works as the parent here; back handling is passed up to it, and a
     * parent of another type throws ClassCastException.
     */
    @Override
    public void onParentBackPressed() {
        ((BaseParentFragment) this.getParentFragment()).backPressed();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device_detail_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs the initial routing after onViewCreated, so the child container view exists by the time
     * the first screen is loaded into it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Seven IR remote types are excluded here and sent to goToRemoteDeviceDetailFragment in
        // the else branch; a new remote type left off this list falls through to the general
        // detail screen.
        if (deviceObj.getDeviceType() != DeviceType.SPLIT_IR_REMOTE &&
                deviceObj.getDeviceType() != DeviceType.FAN_IR_REMOTE &&
                deviceObj.getDeviceType() != DeviceType.PROJECTOR_IR_REMOTE &&
                deviceObj.getDeviceType() != DeviceType.SOUND_BAR_IR_REMOTE &&
                deviceObj.getDeviceType() != DeviceType.RECEIVER_IR_REMOTE &&
                deviceObj.getDeviceType() != DeviceType.TV_IR_REMOTE &&
                deviceObj.getDeviceType() != DeviceType.HOME_THEATRE_REMOTE
        ) {


            if (deviceObj.getDeviceType() == DeviceType.AUDIO_SYSTEM) {
                goToAudioSystemDetailsFragment();

                // The playlist is loaded right after the details screen with SIMPLE_ADD, so the
                // user opens straight onto the playlist without a slide transition.
                if (goToPlayList) {
                    goToAudioControllerPlaylistFragmentWithoutAnimation(deviceObj);
                }
            } else {
                // Every type that is neither in the remote list nor AUDIO_SYSTEM lands on the
                // general detail screen.
                goToDeviceDetailFragment(deviceObj);
            }
        } else {
            goToRemoteDeviceDetailFragment(deviceObj);
        }
    }

    /**
     * Passes this fragment's own argument Bundle to the details screen, so the child sees the same
     * "DeviceObj" and playlist flag; it differs from goToAudioSystemDetailsFragment only in the
     * SIDE_REPLACE_BACK transition and the true last argument to loadFragment.
     */
    public void goBackToAudioSystemDetailsFragment() {
        AudioControllerDetailsFragment fragment = new AudioControllerDetailsFragment();

        fragment.setArguments(getArguments());

        loadFragment(fragment, TransitionType.SIDE_REPLACE_BACK, true);
    }

    public void goToAudioSystemDetailsFragment() {
        AudioControllerDetailsFragment fragment = new AudioControllerDetailsFragment();

        fragment.setArguments(getArguments());

        loadFragment(fragment, TransitionType.SIMPLE_REPLACE, false);
    }

    /**
     * The device passed in, not the field, goes under "DeviceObj", and the manage screen is pushed
     * with SIDE_ADD.
     */
    public void goToAudioControllerManageFragment(DeviceObj device) {

        Bundle args = new Bundle();
        args.putSerializable("DeviceObj", device);

        AudioControllerManageFragment fragment = new AudioControllerManageFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }


    /**
     * The animated variant opened from the audio screens; it builds the same arguments as the
     * no-animation version below.
     */
    public void goToAudioControllerPlaylistFragment(DeviceObj device) {
        Bundle args = new Bundle();
        args.putSerializable("DeviceObj", device);

        AudioControllerPlaylistFragment fragment = new AudioControllerPlaylistFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }

    /**
     * Uses the same screen and arguments as goToAudioControllerPlaylistFragment but loads them
     * with SIMPLE_ADD; the initial routing calls it when the playlist flag is set.
     */
    public void goToAudioControllerPlaylistFragmentWithoutAnimation(DeviceObj device) {
        Bundle args = new Bundle();
        args.putSerializable("DeviceObj", device);

        AudioControllerPlaylistFragment fragment = new AudioControllerPlaylistFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.SIMPLE_ADD, false);
    }

    /**
     * The folder flag is stored with putSerializable, so it goes in as a boxed Boolean next to the
     * playlist info and the parent audio device.
     */
    public void goToPlayListDetailsFragment(AudioSystemDevice parentDevice, PlayListInfo playlistInfo, boolean isFolder) {
        Bundle args = new Bundle();
        args.putSerializable("PlaylistInfo", playlistInfo);
        args.putSerializable("DeviceObj", parentDevice);
        args.putSerializable("IsFolder", isFolder);

        AudioControllerPlaylistTracksListFragment fragment = new AudioControllerPlaylistTracksListFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.SIDE_ADD, false);

    }


    /**
     * The initial routing uses this with SIMPLE_REPLACE; goAnimToRemoteDeviceDetailFragment opens
     * the same screen with SIDE_ADD instead.
     */
    public void goToRemoteDeviceDetailFragment(DeviceObj deviceObj) {
        Bundle args = new Bundle();
        args.putSerializable("DeviceObj", deviceObj);

        RemoteDeviceDetailFragment fragment = new RemoteDeviceDetailFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.SIMPLE_REPLACE, false);
    }

    public void goAnimToRemoteDeviceDetailFragment(DeviceObj deviceObj) {
        Bundle args = new Bundle();
        args.putSerializable("DeviceObj", deviceObj);

        RemoteDeviceDetailFragment fragment = new RemoteDeviceDetailFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }

    public void goToDeviceDetailFragment(DeviceObj deviceObj) {
        Bundle args = new Bundle();
        args.putSerializable("DeviceObj", deviceObj);

        DeviceDetailFragment fragment = new DeviceDetailFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.SIMPLE_REPLACE, false);
    }

    /**
     * Chooses the settings screen from the device type. Each branch except the thermostat passes
     * the device under "DeviceObj" and pushes with SIDE_ADD; only types with no dedicated screen
     * reach ChangeDeviceNameFragment at the end.
     */
    public void goToChangeDeviceNameFragment(DeviceObj deviceObj) {
        Bundle args = new Bundle();
        args.putSerializable("DeviceObj", deviceObj);

        // The six switch-like types share one settings screen; membership is checked with enum
        // equality against a fixed list built on each call.
        if (Arrays.asList(DeviceType.QPST, DeviceType.SINGLE_POLE_SWITCh, DeviceType.LAMP_X1_2WAY, DeviceType.DPST, DeviceType.TPST, DeviceType.RELAY).contains(deviceObj.getDeviceType())) {
            SwitchSettingFragment fragment = new SwitchSettingFragment();
            fragment.setArguments(args);

            loadFragment(fragment, TransitionType.SIDE_ADD, false);
        } else if (deviceObj.getDeviceType() == DeviceType.PRIVIFEN_EVAPORATE_COOLER) {

            PrivifenEvaporationCoolerSettingsFragment fragment = new PrivifenEvaporationCoolerSettingsFragment();
            fragment.setArguments(args);

            loadFragment(fragment, TransitionType.SIDE_ADD, false);
        } else if (deviceObj.getDeviceType() == DeviceType.WIFI_DOOR_SENSOR) {

            WifiDoorSensorSettingsFragment fragment = new WifiDoorSensorSettingsFragment();
            fragment.setArguments(args);

            loadFragment(fragment, TransitionType.SIDE_ADD, false);
        } else if (deviceObj.getDeviceType() == DeviceType.PRIVIFEN_TITAN_THERMOSTAT) {

            // This branch sets no arguments. The device is handed over through a ViewModel owned
            // by this parent fragment. postValue delivers the value asynchronously on the main
            // thread, so the cast requires a PrivifenEcoThermostat instance.
            PrivifenEcoThermostatSettingsFragment fragment = new PrivifenEcoThermostatSettingsFragment();
            PrivifenEcoThermostatViewModel privifenEcoThermostatViewModel = new ViewModelProvider(this).get(PrivifenEcoThermostatViewModel.class);
            privifenEcoThermostatViewModel.getDevice().postValue((PrivifenEcoThermostat) deviceObj);

            loadFragment(fragment, TransitionType.SIDE_ADD, false);

        } else if (deviceObj.getDeviceType() == DeviceType.WIFI_MOTION_SENSOR) {

            WifiMotionSensorSettingsFragment fragment = new WifiMotionSensorSettingsFragment();
            fragment.setArguments(args);

            loadFragment(fragment, TransitionType.SIDE_ADD, false);
        } else if (deviceObj.getDeviceType() == DeviceType.CURTAIN) {

            CurtainSettingFragment fragment = new CurtainSettingFragment();
            fragment.setArguments(args);

            loadFragment(fragment, TransitionType.SIDE_ADD, false);
        } else if (deviceObj.getDeviceType() == DeviceType.MULTI_SENSOR) {

            MultiSensorSettingFragment fragment = new MultiSensorSettingFragment();
            fragment.setArguments(args);

            loadFragment(fragment, TransitionType.SIDE_ADD, false);
        } else if (deviceObj.getDeviceType() == DeviceType.TOILET_SWITCH) {

            ToiletSwitchSettingFragment fragment = new ToiletSwitchSettingFragment();
            fragment.setArguments(args);

            loadFragment(fragment, TransitionType.SIDE_ADD, false);
        } else if (deviceObj.getDeviceType() == DeviceType.DOOR_BELL) {

            DoorBellSettingFragment fragment = new DoorBellSettingFragment();
            fragment.setArguments(args);

            loadFragment(fragment, TransitionType.SIDE_ADD, false);
        } else if (deviceObj.getDeviceType() == DeviceType.ELEVATOR_SWITCH) {

            ElevatorSettingFragment fragment = new ElevatorSettingFragment();
            fragment.setArguments(args);

            loadFragment(fragment, TransitionType.SIDE_ADD, false);
        } else if (deviceObj.getDeviceType() == DeviceType.CURTAIN_LAMP) {

            CurtainLampSettingFragment fragment = new CurtainLampSettingFragment();
            fragment.setArguments(args);

            loadFragment(fragment, TransitionType.SIDE_ADD, false);
        } else {
            ChangeDeviceNameFragment fragment = new ChangeDeviceNameFragment();
            fragment.setArguments(args);

            loadFragment(fragment, TransitionType.SIDE_ADD, false);
        }
    }

    /**
     * Reads the deviceObj field rather than a parameter, so it always targets the device this host
     * was opened for, and brings the screen in with BOTTOM_ADD; goToAddVirtualRemoteFragment
     * follows the same pattern.
     */
    public void goToStartOtaFragment() {
        Bundle args = new Bundle();
        args.putSerializable("DeviceObj", deviceObj);

        StartOtaFragment fragment = new StartOtaFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.BOTTOM_ADD, false);
    }

    public void goToAddVirtualRemoteFragment() {
        Bundle args = new Bundle();
        args.putSerializable("DeviceObj", deviceObj);

        AddVirtualRemoteFragment fragment = new AddVirtualRemoteFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.BOTTOM_ADD, false);
    }

    /**
     * The device goes under "plugDevice" rather than "DeviceObj", so the report screen has to read
     * that key.
     */
    public void goToPlugReportFragment(DeviceObj deviceObj) {
        Bundle args = new Bundle();
        args.putSerializable("plugDevice", deviceObj);

        PlugReportFragment fragment = new PlugReportFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }

    /**
     * The key type is stored as the int from getValue, so the edit screen has to map that int back
     * to a KeyType; the device goes under "scenarioSwitchDevice".
     */
    public void goToEditSceneSwitchFragment(ScenarioSwitchDevice deviceObj, KeyType keyType) {
        Bundle args = new Bundle();
        args.putSerializable("scenarioSwitchDevice", deviceObj);
        args.putInt("keyType", keyType.getValue());

        EditSceneSwitchFragment fragment = new EditSceneSwitchFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }



    /**
     * Adds the delete confirmation directly into the container on top of the current screen,
     * bypassing loadFragment; removeRemoveHomeDialogFragment takes it off again.
     */
    public void showRemoveDeviceDialogFragment(DeleteDeviceDialogFragment.DeleteDeviceListener listener) {
        final DeleteDeviceDialogFragment deleteDeviceDialogFragment = new DeleteDeviceDialogFragment(listener);

        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(getFragmentContainerId(), deleteDeviceDialogFragment);
        transaction.commit();
    }

    /**
     * Removes the fragment that findFragmentById reports for the container, which after stacked
     * adds is the most recently added one, so it must run while the delete dialog is on top. It
     * then refocuses the root view, which must still exist because getView() is null afterwards.
     */
    public void removeRemoveHomeDialogFragment() {
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fm.findFragmentById(getFragmentContainerId()));
            transaction.commit();

        }
        getView().requestFocus();
    }


    /**
     * The scenario is passed as Gson JSON under "scenario" rather than as a Serializable. Like the
     * delete dialog, the report is added straight into the container, so it stays there until a
     * transaction removes it.
     */
    public void showReportRunScenarioFragment(Scenario scenario) {
        Bundle args = new Bundle();

        args.putString("scenario", new Gson().toJson(scenario));

        ReportRunScenarioFragment reportRunScenarioFragment = new ReportRunScenarioFragment();

        reportRunScenarioFragment.setArguments(args);

        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(getFragmentContainerId(), reportRunScenarioFragment);
        // commit runs the add later on the main thread and throws IllegalStateException once the
        // host state has been saved.
        transaction.commit();
    }




    /**
     * This overload takes a BaseFragment rather than Object. Two fragments are equal when their
     * tags match, so every instance of this class equals every other.
     */
    @Override
    public boolean equals(BaseFragment fragment) {
        return this.getTAG().equals(fragment.getTAG());
    }

    @Override
    public int getFragmentContainerId() {
        // The container inside fragment_device_detail_main into which every screen and overlay of
        // this class is placed.
        return R.id.device_detail_main_layout;
    }

    /**
     * Only calls the superclass; this fragment releases no state of its own here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
