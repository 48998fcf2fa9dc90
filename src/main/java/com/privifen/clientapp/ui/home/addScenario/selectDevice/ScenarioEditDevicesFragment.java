/*
 * Lets the user pick devices for a scenario, either while a scenario is being added or while one
 * is being edited, and changes its behaviour depending on which parent fragment hosts it. In
 * onCreate it installs a dual top bar whose close and back callbacks pass navigation to the
 * parent. When the parent is the scenario-details screen, it observes the scenario being edited.
 * For each stored device action, it looks the device up by MAC in the current home and rebuilds a
 * device object that carries the action's saved states, then hands the list to the selection view
 * model. When the parent is the add-scenario screen, it passes mViewModel's device list through
 * unchanged. The next button writes the adapter's selections back to the view model that matches
 * the parent and then navigates.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.DpstDevice;
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.RelayDevice;
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice;
import com.privifen.clientapp.data.model.device.SirenDevice;
import com.privifen.clientapp.data.model.device.TPSTDevice;
import com.privifen.clientapp.data.model.device.TwoWaySingleSwitchDevice;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat;
import com.privifen.clientapp.data.model.device.toilet.ToiletScenarioState;
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.CurtainDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.CurtainLampDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.DPSTDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.EvaporativeCoolerDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.PrivifenEcoThermostatDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.PlugDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.QPSTDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.RelayDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SinglePoleSwitchDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SirenDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.TPSTDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.ToiletSwitchDeviceAction;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.backButtonFragments.BackFragmentLoader;
import com.privifen.clientapp.ui.backButtonFragments.FragmentNavigationCallback;
import com.privifen.clientapp.ui.backButtonFragments.TopBarDualFragment;
import com.privifen.clientapp.ui.home.addScenario.AddScenarioFragment;
import com.privifen.clientapp.ui.home.scenarioDetails.ScenarioDetailsFragment;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The top bar field, the three view models, deviceAdapter and TAG are inherited from
 * BaseSelectDevicesFragment, and this class only fills them in or reads them.
 */
public class ScenarioEditDevicesFragment extends BaseSelectDevicesFragment {

    /**
     * Label of the next button. It is bound in onViewCreated and relabelled in onActivityCreated,
     * so it is still null before the view exists.
     */
    FontTextView nextBtnTxt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the tag used in this fragment's log output, such as the debug line written when the
        // edited scenario changes.
        setTAG("ScenarioEditDevicesFragment");

        // The close action checks the parent's type. Under ScenarioDetailsFragment backPressed(2)
        // goes two steps back, while the back button goes one.
        topBarFragment = new TopBarDualFragment(new FragmentNavigationCallback() {
            @Override
            public void onClosePressed() {
                // If the parent is neither of the two known types, close does nothing.
                if (getParentFragment() instanceof ScenarioDetailsFragment) {
                    ((ScenarioDetailsFragment) getParentFragment()).backPressed(2);
                }
                else if (getParentFragment() instanceof AddScenarioFragment) {
                    ((AddScenarioFragment) getParentFragment()).closePressed();
                }
            }

            @Override
            public void onBackPressed() {
                // Each parent gets its own single-step backPressed. As with close, any other
                // parent type is ignored.
                if (getParentFragment() instanceof  AddScenarioFragment) {
                    ((AddScenarioFragment) getParentFragment()).backPressed();
                }
                else if (getParentFragment() instanceof ScenarioDetailsFragment) {
                    ((ScenarioDetailsFragment)getParentFragment()).backPressed();
                }
            }
        });

        // Placed into the backBar container through the child fragment manager during onCreate, so
        // the top bar is attached before this fragment's own view is built.
        BackFragmentLoader.Companion.loadFragment(topBarFragment,getChildFragmentManager(), R.id.backBar);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must contain nextBtnTxt, or the setText call in onActivityCreated fails with
        // a NullPointerException.
        nextBtnTxt=view.findViewById(R.id.nextBtnTxt);
    }


    /**
     * Runs after onViewCreated, so nextBtnTxt is already bound here. The parent type picks the
     * data source, and under any other parent no observer is registered at all.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both modes show the same back-to-overview label.
        nextBtnTxt.setText(getContext().getString(R.string.backToOverview));
        if ( getParentFragment() instanceof ScenarioDetailsFragment) { //editing
             // Observing with the view lifecycle owner removes this observer when the view is
             // destroyed, so a re-created view registers a fresh one instead of stacking them.
             editScenarioViewModel.getEditingScenario().observe(getViewLifecycleOwner(), new Observer<Scenario>() {
                 @Override
                 public void onChanged(Scenario scenario) {
                     // Writes the whole scenario at debug level through Sentry's logcat adapter.
                     SentryLogcatAdapter.d(TAG, "onActivityCreated: " + scenario.toString());
                     // set selected devices
                     List<DeviceObj> deviceObjList = new ArrayList<>();
                     // Null actions give an empty list, which is still pushed below, so the
                     // selection list is cleared rather than left stale.
                     if (scenario.getDevice_actions() != null) {
                         for (BaseDeviceAction baseDeviceAction : scenario.getDevice_actions()) {
                             // Devices are matched by MAC in the current home. An action whose MAC
                             // is not found is skipped, so 3 actions with one unknown MAC give a
                             // list of 2.
                             DeviceObj deviceObj = ConnectionManager.getInstance().getCurrentHome().getDevice(baseDeviceAction.getMac());
                             if (deviceObj != null) {
                                 // The home's device is replaced by a fresh object built from the
                                 // action. An action type with no case in setValueOfDevice returns
                                 // null, and that null is added to the list as is.
                                 deviceObj = setValueOfDevice(deviceObj, baseDeviceAction);
                                 deviceObjList.add(deviceObj);
                             }
                         }
                     }

                     // Each emission replaces the whole list held by the selection view model.
                     scenarioSelectDevicesViewModel.setDevicesList(deviceObjList);
                 }
             });
        }
        else if ( getParentFragment() instanceof AddScenarioFragment) { // adding
            // In adding mode no conversion happens, and every emitted list is forwarded unchanged.
            mViewModel.getDevicesLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
                @Override
                public void onChanged(List<DeviceObj> devices) {
                    scenarioSelectDevicesViewModel.setDevicesList(devices);
                }
            });
        }
    }

    // builds a device of the action's type holding the states stored in the action
    private DeviceObj setValueOfDevice(DeviceObj deviceObj, BaseDeviceAction baseDeviceAction){

        // Only the name is taken from the home's device. Address, type, active flag and states all
        // come from the action.
        String name = deviceObj.getName();

        // Cases follow one pattern: the name from the home device, the address from the action's
        // MAC, active set to true, then the action cast to its concrete class and its states
        // copied. The action's type and class must agree, or the cast throws ClassCastException.
        switch (baseDeviceAction.getType()) {
            case TPST:
                TPSTDevice tpstDevice = new TPSTDevice();
                tpstDevice.setName(name);
                tpstDevice.setAddress(baseDeviceAction.getMac());
                tpstDevice.setDeviceType(DeviceType.TPST);
                tpstDevice.setActive(true);
                TPSTDeviceAction tpstDeviceAction = (TPSTDeviceAction) baseDeviceAction;

                // State1 to state3 map one to one onto pole1 to pole3.
                tpstDevice.setPole1(tpstDeviceAction.getState1());
                tpstDevice.setPole2(tpstDeviceAction.getState2());
                tpstDevice.setPole3(tpstDeviceAction.getState3());

                return tpstDevice;


            case RELAY:
                RelayDevice relayDevice = new RelayDevice();
                relayDevice.setName(name);
                relayDevice.setAddress(baseDeviceAction.getMac());
                relayDevice.setDeviceType(DeviceType.RELAY);
                relayDevice.setActive(true);
                RelayDeviceAction relayDeviceAction = (RelayDeviceAction) baseDeviceAction;

                // All four relay channels are copied one to one.
                relayDevice.setChannel1(relayDeviceAction.getChannel1());
                relayDevice.setChannel2(relayDeviceAction.getChannel2());
                relayDevice.setChannel3(relayDeviceAction.getChannel3());
                relayDevice.setChannel4(relayDeviceAction.getChannel4());

                return relayDevice;


            case QPST:
                QPSTDevice qpstDevice = new QPSTDevice();
                qpstDevice.setName(name);
                qpstDevice.setAddress(baseDeviceAction.getMac());
                qpstDevice.setDeviceType(DeviceType.QPST);
                qpstDevice.setActive(true);
                QPSTDeviceAction qpstDeviceAction = (QPSTDeviceAction) baseDeviceAction;

                // State1 to state4 become the first to fourth switch flags.
                qpstDevice.setFirstSwitchEnabled(qpstDeviceAction.getState1());
                qpstDevice.setSecondSwitchEnabled(qpstDeviceAction.getState2());
                qpstDevice.setThirdSwitchEnabled(qpstDeviceAction.getState3());
                qpstDevice.setFourthSwitchEnabled(qpstDeviceAction.getState4());

                return qpstDevice;

            case DPST:
                DpstDevice dpstDevice = new DpstDevice();
                dpstDevice.setName(name);
                dpstDevice.setAddress(baseDeviceAction.getMac());
                dpstDevice.setDeviceType(DeviceType.DPST);
                dpstDevice.setActive(true);
                DPSTDeviceAction dpstDeviceAction = (DPSTDeviceAction)baseDeviceAction;

                // The two action states map onto the first and second switch.
                dpstDevice.setFirstSwitchstate(dpstDeviceAction.getState1());
                dpstDevice.setSecondSwitchstate(dpstDeviceAction.getState2());

                return dpstDevice;


            case PLUG:
                PlugDevice plugDevice = new PlugDevice();
                plugDevice.setName(name);
                plugDevice.setAddress(baseDeviceAction.getMac());
                plugDevice.setDeviceType(DeviceType.PLUG);
                plugDevice.setActive(true);
                PlugDeviceAction plugDeviceAction = (PlugDeviceAction)baseDeviceAction;

                // A single state value is copied straight across.
                plugDevice.setState(plugDeviceAction.getState());

                return plugDevice;

            case SINGLE_POLE_SWITCh:
                SinglePoleSwitchDevice singlePoleSwitchDevice = new SinglePoleSwitchDevice();
                singlePoleSwitchDevice.setName(name);
                singlePoleSwitchDevice.setAddress(baseDeviceAction.getMac());
                singlePoleSwitchDevice.setDeviceType(DeviceType.SINGLE_POLE_SWITCh);
                singlePoleSwitchDevice.setActive(true);
                SinglePoleSwitchDeviceAction singlePoleSwitchDeviceAction = (SinglePoleSwitchDeviceAction) baseDeviceAction;

                singlePoleSwitchDevice.setState(singlePoleSwitchDeviceAction.getState());

                return singlePoleSwitchDevice;

            case LAMP_X1_2WAY:
                TwoWaySingleSwitchDevice twoWaySingleSwitchDevice = new TwoWaySingleSwitchDevice();
                twoWaySingleSwitchDevice.setName(name);
                twoWaySingleSwitchDevice.setAddress(baseDeviceAction.getMac());
                twoWaySingleSwitchDevice.setDeviceType(DeviceType.LAMP_X1_2WAY);
                twoWaySingleSwitchDevice.setActive(true);
                // The two-way lamp stores its state in the same action class as the single-pole
                // switch.
                SinglePoleSwitchDeviceAction twoWaySingleSwitchDeviceAction = (SinglePoleSwitchDeviceAction) baseDeviceAction;

                twoWaySingleSwitchDevice.setState(twoWaySingleSwitchDeviceAction.getState());

                return twoWaySingleSwitchDevice;


            case SIREN:
                SirenDevice sirenDevice = new SirenDevice();
                sirenDevice.setName(name);
                sirenDevice.setAddress(baseDeviceAction.getMac());
                sirenDevice.setDeviceType(DeviceType.SIREN);
                sirenDevice.setActive(true);
                SirenDeviceAction sirenDeviceAction = (SirenDeviceAction) baseDeviceAction;

                // Boolean.TRUE.equals turns a null state into false, so null gives false and TRUE
                // gives true.
                sirenDevice.setState(Boolean.TRUE.equals(sirenDeviceAction.getState()));
                return sirenDevice;


            case CURTAIN:
                CurtainDevice curtainDevice = new CurtainDevice();
                curtainDevice.setName(name);
                curtainDevice.setAddress(baseDeviceAction.getMac());
                curtainDevice.setDeviceType(DeviceType.CURTAIN);
                curtainDevice.setActive(true);
                CurtainDeviceAction curtainDeviceAction = (CurtainDeviceAction) baseDeviceAction;
                // The channel count is inferred from channel2: a non-null channel2 gives 2
                // channels, and null gives 1.
                if (curtainDeviceAction.getChannel2() != null){
                    curtainDevice.num_channels = 2;
                } else{
                    curtainDevice.num_channels = 1;
                }
                // A null channel leaves the device's default in place. A present int is converted
                // through CurtainChannelState.fromInt. For example, channel1 set and channel2 null
                // gives num_channels 1 with only channel1 assigned.
                if (curtainDeviceAction.getChannel1() != null){
                    curtainDevice.setChannel1(CurtainDevice.CurtainChannelState.fromInt(curtainDeviceAction.getChannel1()));
                }

                if (curtainDeviceAction.getChannel2() != null){
                    curtainDevice.setChannel2(CurtainDevice.CurtainChannelState.fromInt(curtainDeviceAction.getChannel2()));
                }

                return curtainDevice;


            case PRIVIFEN_EVAPORATE_COOLER:
                EvaporateCoolerDevice evaporateCoolerDevice = new EvaporateCoolerDevice();
                evaporateCoolerDevice.setName(name);
                evaporateCoolerDevice.setAddress(baseDeviceAction.getMac());
                evaporateCoolerDevice.setActive(true);
                EvaporativeCoolerDeviceAction evaporativeCoolerDeviceAction = (EvaporativeCoolerDeviceAction) baseDeviceAction;

                if (evaporativeCoolerDeviceAction.getCoolerPower() != null) { // if power is set the other states are left unset
                    // The Boolean is unboxed here, which is safe inside the non-null check: true
                    // becomes ON and false becomes OFF.
                    if (evaporativeCoolerDeviceAction.getCoolerPower()){
                        evaporateCoolerDevice.setPower(EvaporateCoolerDevice.ECPower.ON);
                    } else{
                        evaporateCoolerDevice.setPower(EvaporateCoolerDevice.ECPower.OFF);
                    }
                } else {
                    // Power is set to null explicitly to mark it as not part of this action, and
                    // then pump, fast fan and slow fan are copied as stored.
                    evaporateCoolerDevice.setPower(null);

                    evaporateCoolerDevice.setPump(evaporativeCoolerDeviceAction.getCoolerPump());
                    evaporateCoolerDevice.setFastFan(evaporativeCoolerDeviceAction.getCoolerFast());
                    evaporateCoolerDevice.setSlowFan(evaporativeCoolerDeviceAction.getCoolerSlow());
                }
                return evaporateCoolerDevice;

            case PRIVIFEN_TITAN_THERMOSTAT:
                PrivifenEcoThermostat privifenEcoThermostat = new PrivifenEcoThermostat();
                privifenEcoThermostat.setDeviceType(DeviceType.PRIVIFEN_TITAN_THERMOSTAT);
                privifenEcoThermostat.setAddress(baseDeviceAction.getMac());
                privifenEcoThermostat.setName(name);
                privifenEcoThermostat.setActive(true);
                PrivifenEcoThermostatDeviceAction privifenEcoThermostatDeviceAction = (PrivifenEcoThermostatDeviceAction) baseDeviceAction;

                // On state, mode, fan speed, turbo and set point are copied from the action
                // unchanged.
                privifenEcoThermostat.setOn(privifenEcoThermostatDeviceAction.isOn());
                privifenEcoThermostat.setMode(privifenEcoThermostatDeviceAction.getModeSetting());
                privifenEcoThermostat.setFanSpeed(privifenEcoThermostatDeviceAction.getFanSetting());
                privifenEcoThermostat.setTurboSettings(privifenEcoThermostatDeviceAction.getTurboSetting());
                privifenEcoThermostat.setSetPoint(privifenEcoThermostatDeviceAction.getSetPoint());

                return privifenEcoThermostat;


                case TOILET_SWITCH:
                    ToiletSwitchDevice toiletSwitchDevice = new ToiletSwitchDevice();
                    toiletSwitchDevice.setDeviceType(DeviceType.TOILET_SWITCH);
                    toiletSwitchDevice.setAddress(baseDeviceAction.getMac());
                    toiletSwitchDevice.setName(name);
                    toiletSwitchDevice.setActive(true);
                    ToiletSwitchDeviceAction toiletSwitchDeviceAction = (ToiletSwitchDeviceAction) baseDeviceAction;
                    toiletSwitchDevice.setLamp((toiletSwitchDeviceAction.getLamp()));
                    toiletSwitchDevice.setFan((toiletSwitchDeviceAction.getFan()));
                    toiletSwitchDevice.setSpray((toiletSwitchDeviceAction.getSpray()));
                    toiletSwitchDevice.setMusic((toiletSwitchDeviceAction.getMusic()));
                    // The stored scenario value is converted to a ToiletScenarioState through
                    // fromValue. Lamp, fan, spray and music are copied directly.
                    toiletSwitchDevice.setScenario(ToiletScenarioState.fromValue(toiletSwitchDeviceAction.getScenario()));
                    return toiletSwitchDevice;
                case CURTAIN_LAMP:
                    CurtainLampSwitchDevice curtainLampSwitchDevice = new CurtainLampSwitchDevice();
                    curtainLampSwitchDevice.setDeviceType(DeviceType.CURTAIN_LAMP);
                    curtainLampSwitchDevice.setAddress(baseDeviceAction.getMac());
                    curtainLampSwitchDevice.setName(name);
                    curtainLampSwitchDevice.setActive(true);

                    CurtainLampDeviceAction curtainLampDeviceAction = (CurtainLampDeviceAction) baseDeviceAction;

                    // Both lamps and the curtain value are copied unchanged.
                    curtainLampSwitchDevice.setLamp1((curtainLampDeviceAction.getLamp1()));
                    curtainLampSwitchDevice.setLamp2((curtainLampDeviceAction.getLamp2()));
                    curtainLampSwitchDevice.setCurtain((curtainLampDeviceAction.getCurtain()));

                    return curtainLampSwitchDevice;

        }

        // This is reached only for an action type with no case above. The caller adds the null to
        // the device list.
        return null;
    }

    @Override
    public void onClick(View view) {
        // Only next_btn is handled here, and every other click goes to the base class.
        if (view.getId() == R.id.next_btn) {
            if ( getParentFragment() instanceof  AddScenarioFragment) {
                // In adding mode the selections are stored in mViewModel first, so the overview
                // step reads them when the flow moves on to it.
                mViewModel.setDevices(deviceAdapter.getSelectedDevices());
                ((AddScenarioFragment) getParentFragment()).goToScenarioOverviewFragment();
            }
            else if ( getParentFragment() instanceof ScenarioDetailsFragment) {

                // In editing mode the selected devices become new actions on the edited scenario.
                // A null selection skips that step, but the screen still goes back one step.
                ArrayList<DeviceObj> selectedDevices = deviceAdapter.getSelectedDevices();

                if ( selectedDevices != null )
                    editScenarioViewModel.addDeviceAction(selectedDevices);

                ((ScenarioDetailsFragment)getParentFragment()).backPressed();
            }
        }
        else {
            super.onClick(view);
        }
    }
}
