/*
 * Final step of the add-scenario flow: the user names the scenario and picks one of nine icons,
 * and on create the fragment turns the device states and bind states held in the parent's shared
 * AddScenarioFragmentViewModel into a NewScenarioRequest and sends it through ConnectionManager.
 * Views are looked up in onViewCreated, and the view model and every listener are attached in
 * onActivityCreated, so click and editor callbacks depend on both having run first. The selected
 * icon is kept in profile_image_selected and shown by setDefaultToIcons plus per-icon styling. The
 * default names are kept in sceneNames, and an icon click swaps the name only while it is still
 * one of these. Keyboard hiding and focus moves go through hideSoftKeyboard, the focus listener
 * and onKeyboardDismissed.
 */
package com.privifen.clientapp.ui.home.addScenario.scenarioComplete;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FreezEditText;
import com.privifen.clientapp.data.model.BindState;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice;
import com.privifen.clientapp.data.model.device.DpstDevice;
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice;
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.RelayDevice;
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice;
import com.privifen.clientapp.data.model.device.SirenDevice;
import com.privifen.clientapp.data.model.device.TPSTDevice;
import com.privifen.clientapp.data.model.device.VolkanDevice;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat;
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.CurtainDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.CurtainLampDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.DPSTDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.DoorBellDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.ElevatorDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.EvaporativeCoolerDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.PrivifenEcoThermostatDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.PlugDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.QPSTDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.RelayDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SednaThermostatDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SinglePoleSwitchDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SirenDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.SplitIRRemoteDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.TPSTDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.ToiletSwitchDeviceAction;
import com.privifen.clientapp.data.model.deviceActions.TvRemoteDeviceAction;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.NewScenarioRequest;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addScenario.AddScenarioFragment;
import com.privifen.clientapp.ui.home.addScenario.AddScenarioFragmentViewModel;
import com.privifen.clientapp.utility.SednaThermostatType;

import java.util.ArrayList;
import java.util.List;

/**
 * The single instance is the click listener for the close, back and create buttons and all nine
 * icons, and it is also the editor-action and keyboard-dismissed listener for nameEt, so onClick
 * tells its sources apart by view id.
 */
public class ScenarioCompleteFragment extends BaseFragment implements View.OnClickListener, TextView.OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener {

    /**
     * View references are null until onViewCreated assigns them, and every handler below reads
     * them without a null check.
     */
    RelativeLayout createBtn;
    FreezEditText nameEt;
    FrameLayout backBtn;
    FrameLayout closeBtn;
    /**
     * The nine icons line up by position: iconN selects the default name at sceneNames index N-1,
     * stores N in profile_image_selected and uses the drawable and colour resources ending in N.
     */
    AppCompatImageView icon1;
    AppCompatImageView icon2;
    AppCompatImageView icon3;
    AppCompatImageView icon4;
    AppCompatImageView icon5;
    AppCompatImageView icon6;
    AppCompatImageView icon7;
    AppCompatImageView icon8;
    AppCompatImageView icon9;


    /**
     * Filled from the scenarioDefaultNames string array in onViewCreated. Icon clicks read indexes
     * 0 to 8, so the array must hold at least nine entries or those clicks throw
     * IndexOutOfBoundsException. Names are appended and never cleared, so a second onViewCreated
     * leaves the first nine positions unchanged.
     */
    ArrayList<String> sceneNames = new ArrayList<>();
    /**
     * Number of the highlighted icon, 1 to 9, sent as the request's pic id. It starts at 1 to
     * match icon1, which onActivityCreated highlights.
     */
    Integer profile_image_selected = 1;

    /**
     * Written only by the text watcher: true while the field text exactly equals one of the
     * default names, false otherwise.
     */
    boolean sceneNameChanged = false;

    /**
     * Taken from the parent fragment's ViewModel scope, not this fragment's, so it is the same
     * instance the earlier steps of the flow filled with devices and binds.
     */
    protected AddScenarioFragmentViewModel mViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scenario_complete, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createBtn = view.findViewById(R.id.createBtn);
        nameEt = view.findViewById(R.id.name_edit_text);
        backBtn = view.findViewById(R.id.back_btn);
        closeBtn = view.findViewById(R.id.close_btn);
        icon1 = view.findViewById(R.id.icon1);
        icon2 = view.findViewById(R.id.icon2);
        icon3 = view.findViewById(R.id.icon3);
        icon4 = view.findViewById(R.id.icon4);
        icon5 = view.findViewById(R.id.icon5);
        icon6 = view.findViewById(R.id.icon6);
        icon7 = view.findViewById(R.id.icon7);
        icon8 = view.findViewById(R.id.icon8);
        icon9 = view.findViewById(R.id.icon9);

        // Copies the default names so that contains() and index lookups work on a list instead of
        // the resource array.
        for (String name : getResources().getStringArray(R.array.scenarioDefaultNames)) {
            sceneNames.add(name);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getParentFragment() must be non-null here and in the handlers below, so this fragment
        // only works when hosted as a child of the add-scenario fragment.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(AddScenarioFragmentViewModel.class);
        closeBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        createBtn.setOnClickListener(this);
        icon1.setOnClickListener(this);
        icon2.setOnClickListener(this);
        icon3.setOnClickListener(this);
        icon4.setOnClickListener(this);
        icon5.setOnClickListener(this);
        icon6.setOnClickListener(this);
        icon7.setOnClickListener(this);
        icon8.setOnClickListener(this);
        icon9.setOnClickListener(this);
        nameEt.setOnEditorActionListener(this);
        nameEt.setOnKeyboardDismissedListener(this);
        // Losing focus by any route, such as tapping elsewhere or a programmatic clearFocus, hides
        // the keyboard. onKeyboardDismissed removes this listener for a moment and then installs
        // an identical one.
        nameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideSoftKeyboard();
                }
            }
        });

        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exact, case-sensitive match. If the text equals sceneNames.get(3) the flag is
                // true, and adding one character to it makes the flag false.
                sceneNameChanged = sceneNames.contains(s.toString());
            }
        });

        // The watcher is registered above before this call, so setting the first default name
        // already runs afterTextChanged and sets sceneNameChanged to true.
        nameEt.setText(sceneNames.get(0));
        // Clears styling from icons 2 to 9 and leaves icon1 alone, then the next two lines give
        // icon1 its selected background and tint, matching profile_image_selected = 1.
        setDefaultToIcons(icon1.getId());
        icon1.setBackground(getResources().getDrawable(R.drawable.scenario_icon_background_1));
        icon1.setColorFilter(ContextCompat.getColor(getContext(), R.color.scenario_icon_1), android.graphics.PorterDuff.Mode.SRC_IN);

    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.createBtn:
                // Only the exact empty string is refused. A name of only spaces passes and is sent
                // as typed.
                if(!nameEt.getText().toString().equals("")) {
                    NewScenarioRequest newScenarioRequest = new NewScenarioRequest();
                    List<BaseDeviceAction> deviceActions = new ArrayList<>();
                    List<BindState> bindStates = new ArrayList<>();

                    // If the devices LiveData has no value yet, the request is sent with an empty
                    // device action list rather than failing.
                    if (mViewModel.getDevicesLiveData().getValue() != null) {
                        for (DeviceObj device : mViewModel.getDevicesLiveData().getValue()) {
                            // Each device starts with a base action carrying its address as mac
                            // and its type. The typed action below is built from this base and
                            // then gets the device-specific state.
                            BaseDeviceAction baseDeviceAction = new BaseDeviceAction();
                            baseDeviceAction.setMac(device.getAddress());
                            baseDeviceAction.setType(device.getDeviceType());

                            // No default branch: a device whose type is not listed here adds no
                            // action, so it is left out of the scenario without an error.
                            switch (device.getDeviceType()) {
                                case PLUG: {
                                    // Each cast relies on the device type matching the concrete
                                    // class. A device reporting PLUG that is not a PlugDevice
                                    // would throw ClassCastException and abort the whole create.
                                    PlugDevice plugDevice = (PlugDevice) device;
                                    PlugDeviceAction deviceAction = new PlugDeviceAction(baseDeviceAction, plugDevice.isState());
                                    deviceActions.add(deviceAction);
                                    break;
                                }
                                // Both switch types are stored as SinglePoleSwitchDevice and share
                                // one on/off action.
                                case SINGLE_POLE_SWITCh:
                                case LAMP_X1_2WAY: {
                                    SinglePoleSwitchDevice singlePoleSwitchDevice = (SinglePoleSwitchDevice) device;
                                    SinglePoleSwitchDeviceAction deviceAction = new SinglePoleSwitchDeviceAction(baseDeviceAction, singlePoleSwitchDevice.isState());
                                    deviceActions.add(deviceAction);
                                    break;
                                }
                                case TPST: {
                                    TPSTDevice tpstDevice = (TPSTDevice) device;
                                    TPSTDeviceAction deviceAction = new TPSTDeviceAction(baseDeviceAction, tpstDevice.getPole1(), tpstDevice.getPole2(), tpstDevice.getPole3());
                                    deviceActions.add(deviceAction);
                                    break;
                                }
                                case QPST: {
                                    QPSTDevice qpstDevice = (QPSTDevice) device;
                                    // The four booleans go in positional order, first to fourth
                                    // switch, so the constructor's parameter order must match.
                                    QPSTDeviceAction deviceAction = new QPSTDeviceAction(baseDeviceAction, qpstDevice.isFirstSwitchEnabled(), qpstDevice.isSecondSwitchEnabled(), qpstDevice.isThirdSwitchEnabled(), qpstDevice.isFourthSwitchEnabled());
                                    deviceActions.add(deviceAction);
                                    break;
                                }
                                case RELAY: {
                                    RelayDevice relayDevice = (RelayDevice) device;
                                    RelayDeviceAction deviceAction = new RelayDeviceAction(baseDeviceAction, relayDevice.isChannel1(), relayDevice.isChannel2(), relayDevice.isChannel3(), relayDevice.isChannel4());
                                    deviceActions.add(deviceAction);
                                    break;
                                }
                                case DPST: {
                                    DpstDevice dpstDevice = (DpstDevice) device;
                                    DPSTDeviceAction dpstDeviceAction = new DPSTDeviceAction(baseDeviceAction, dpstDevice.isFirstSwitchstate(), dpstDevice.isSecondSwitchstate());
                                    deviceActions.add(dpstDeviceAction);
                                    break;
                                }
                                case SIREN: {
                                    SirenDevice sirenDevice = (SirenDevice) device;
                                    SirenDeviceAction sirenDeviceAction = new SirenDeviceAction(baseDeviceAction, sirenDevice.isState());
                                    deviceActions.add(sirenDeviceAction);
                                    break;
                                }
                                case CURTAIN: {
                                    CurtainDeviceAction curtainDeviceAction = new CurtainDeviceAction(baseDeviceAction);
                                    CurtainDevice curtainDevice = (CurtainDevice) device;

                                    curtainDeviceAction.setChannel1(curtainDevice.getChannel1());
                                    // Channel 2 is copied only for two-channel curtains. For any
                                    // other channel count the action keeps whatever channel 2
                                    // value CurtainDeviceAction starts with.
                                    if (curtainDevice.num_channels == 2) {
                                        curtainDeviceAction.setChannel2(curtainDevice.getChannel2());
                                    }

                                    deviceActions.add(curtainDeviceAction);
                                    break;
                                }
                                case PRIVIFEN_TITAN_THERMOSTAT: {
                                    // Copies on/off, mode, fan speed, set point and turbo setting
                                    // as they are stored on the device, with no conversion.
                                    PrivifenEcoThermostatDeviceAction ecoThermostatDeviceAction = new PrivifenEcoThermostatDeviceAction(baseDeviceAction);
                                    PrivifenEcoThermostat ecoThermostat = (PrivifenEcoThermostat) device;

                                    ecoThermostatDeviceAction.setOn(ecoThermostat.isOn());
                                    ecoThermostatDeviceAction.setModeSetting(ecoThermostat.getMode());
                                    ecoThermostatDeviceAction.setFanSetting(ecoThermostat.getFanSpeed());
                                    ecoThermostatDeviceAction.setSetPoint(ecoThermostat.getSetPoint());
                                    ecoThermostatDeviceAction.setTurboSetting(ecoThermostat.getTurboSettings());

                                    deviceActions.add(ecoThermostatDeviceAction);
                                    break;
                                }

                                // The thermostat type is always sent. The other settings are
                                // copied only for the VOLKAN type, so other Sedna types carry the
                                // type alone.
                                case SEDNA_TERMO: {
                                    SednaThermostatDeviceAction sednaThermostatDeviceAction = new SednaThermostatDeviceAction(baseDeviceAction);
                                    VolkanDevice volkanDevice = (VolkanDevice) device;

                                    sednaThermostatDeviceAction.setThermostatType(SednaThermostatType.fromInt(volkanDevice.getThermostatType()));

                                    if (volkanDevice.getThermostatType() == SednaThermostatType.VOLKAN.getValue()) {
                                        sednaThermostatDeviceAction.setIs_on(volkanDevice.getIs_on());
                                        // Mode, motor speed and scenario are enums on the device
                                        // and are sent as their getValue() ints. A null in any of
                                        // them throws NullPointerException here.
                                        sednaThermostatDeviceAction.setMode(volkanDevice.getMode().getValue());
                                        sednaThermostatDeviceAction.setFan_speed(volkanDevice.getMotor_speed().getValue());
                                        sednaThermostatDeviceAction.setGoalTemperature(volkanDevice.getGoalTemperature());
                                        sednaThermostatDeviceAction.setScenario(volkanDevice.getScenario().getValue());
                                    }

                                    deviceActions.add(sednaThermostatDeviceAction);
                                    break;
                                }
                                // The mode decides which settings go with the split remote action.
                                // For example, SNOWY sends set point and fan, AUTO sends only the
                                // set point, DRY sends only the fan, and any other mode sends just
                                // on/off and mode.
                                case SPLIT_IR_REMOTE: {
                                    SplitIRRemoteDeviceAction splitRemoteDeviceAction = new SplitIRRemoteDeviceAction(baseDeviceAction);
                                    RemoteSubDevice remoteSubDevice = (RemoteSubDevice) device;


                                    splitRemoteDeviceAction.setIsOn(remoteSubDevice.isOn());
                                    splitRemoteDeviceAction.setMode(remoteSubDevice.getMode().getValue());
                                    switch (remoteSubDevice.getMode()) {
                                        case SUNNY:
                                        case SNOWY:
                                            // The set point is narrowed to float because the
                                            // action's goal temperature is float.
                                            splitRemoteDeviceAction.setGoalTemperature((float) remoteSubDevice.getSet_point());
                                            splitRemoteDeviceAction.setFan(remoteSubDevice.getFan());
                                            break;
                                        case AUTO:
                                            splitRemoteDeviceAction.setGoalTemperature((float) remoteSubDevice.getSet_point());
                                            break;
                                        case DRY:
                                            splitRemoteDeviceAction.setFan(remoteSubDevice.getFan());
                                            break;
                                    }

                                    deviceActions.add(splitRemoteDeviceAction);
                                    break;
                                }


                                // The action code decides the extra field: 2 copies the channel, 1
                                // sets mute to the constant 2, 0 sets power to the constant 2, and
                                // any other code is sent with no extra field.
                                case TV_IR_REMOTE:
                                    TvRemoteDeviceAction tvRemoteDeviceAction = new TvRemoteDeviceAction(baseDeviceAction);
                                    RemoteSubDevice remoteSubDevice = (RemoteSubDevice) device;

                                    tvRemoteDeviceAction.setAction(remoteSubDevice.getAction());
                                    if (remoteSubDevice.getAction() == 2) {
                                        tvRemoteDeviceAction.setChannel(remoteSubDevice.getChannel());
                                    } else if (remoteSubDevice.getAction() == 1) {
                                        tvRemoteDeviceAction.setMute(2);
                                    } else if (remoteSubDevice.getAction() == 0) {
                                        tvRemoteDeviceAction.setPower(2);
                                    }

                                    deviceActions.add(tvRemoteDeviceAction);
                                    break;
                                // A null cooler part is skipped, so the action keeps its own
                                // starting value for it. Power becomes a boolean that is true only
                                // for ECPower.ON, and any other non-null value gives false.
                                case PRIVIFEN_EVAPORATE_COOLER:
                                    EvaporativeCoolerDeviceAction evaporativeCoolerDeviceAction = new EvaporativeCoolerDeviceAction(baseDeviceAction);
                                    EvaporateCoolerDevice evaporateCoolerDevice = (EvaporateCoolerDevice) device;

                                    if (evaporateCoolerDevice.getPower() != null) {
                                        evaporativeCoolerDeviceAction.setPower(evaporateCoolerDevice.getPower() == EvaporateCoolerDevice.ECPower.ON);
                                    }

                                    if (evaporateCoolerDevice.getPump() != null) {
                                        evaporativeCoolerDeviceAction.setCoolerPump(evaporateCoolerDevice.getPump());
                                    }

                                    if (evaporateCoolerDevice.getSlowFan() != null) {
                                        evaporativeCoolerDeviceAction.setCoolerSlow(evaporateCoolerDevice.getSlowFan());
                                    }

                                    if (evaporateCoolerDevice.getFastFan() != null) {
                                        evaporativeCoolerDeviceAction.setCoolerFast(evaporateCoolerDevice.getFastFan());
                                    }

                                    deviceActions.add(evaporativeCoolerDeviceAction);
                                    break;

                                case TOILET_SWITCH: {
                                    ToiletSwitchDeviceAction switchDeviceAction = new ToiletSwitchDeviceAction(baseDeviceAction);
                                    ToiletSwitchDevice switchDevice = (ToiletSwitchDevice) device;

                                    // A null toilet switch part is left unset on the action. The
                                    // scenario enum is sent as its getValue() int.
                                    if (switchDevice.getLamp() != null) {
                                        switchDeviceAction.setLamp(switchDevice.getLamp());
                                    }
                                    if (switchDevice.getFan() != null) {
                                        switchDeviceAction.setFan(switchDevice.getFan());
                                    }
                                    if (switchDevice.getSpray() != null) {
                                        switchDeviceAction.setSpray(switchDevice.getSpray());
                                    }
                                    if (switchDevice.getMusic() != null) {
                                        switchDeviceAction.setMusic(switchDevice.getMusic());
                                    }
                                    if (switchDevice.getScenario() != null) {
                                        switchDeviceAction.setScenario(switchDevice.getScenario().getValue());
                                    }
                                    deviceActions.add(switchDeviceAction);
                                    break;

                                }
                                case ELEVATOR_SWITCH: {
                                    ElevatorSwitchDevice elevatorSwitchDevice = (ElevatorSwitchDevice) device;
                                    // Only state1 is read from the elevator switch.
                                    ElevatorDeviceAction elevatorDeviceAction = new ElevatorDeviceAction(baseDeviceAction,
                                            elevatorSwitchDevice.getState1());

                                    deviceActions.add(elevatorDeviceAction);
                                    break;
                                }


                                case DOOR_BELL: {
                                    DoorBellSwitchDevice doorBellSwitchDevice = (DoorBellSwitchDevice) device;
                                    DoorBellDeviceAction doorBellDeviceAction = new DoorBellDeviceAction(baseDeviceAction, doorBellSwitchDevice.getState());

                                    deviceActions.add(doorBellDeviceAction);
                                    break;
                                }

                                case CURTAIN_LAMP: {
                                    CurtainLampSwitchDevice curtainLampSwitchDevice = (CurtainLampSwitchDevice) device;
                                    // The lamp 1, lamp 2 and curtain states go to the constructor
                                    // in that order.
                                    CurtainLampDeviceAction curtainLampDeviceAction = new CurtainLampDeviceAction(baseDeviceAction,
                                            curtainLampSwitchDevice.getLamp1(), curtainLampSwitchDevice.getLamp2(), curtainLampSwitchDevice.getCurtain());
                                    deviceActions.add(curtainLampDeviceAction);
                                    break;
                                }
                            }
                        }
                    }

                    // Each bind is reduced to its id and enabled flag. A null binds value yields
                    // an empty list, as with devices.
                    if (mViewModel.getBindsLiveData().getValue() != null) {
                        for (Bind bind : mViewModel.getBindsLiveData().getValue()) {
                            BindState bindState = new BindState();
                            bindState.setId(bind.getId());
                            bindState.setEnable(bind.getEnable());
                            bindStates.add(bindState);

                        }
                    }

                    newScenarioRequest.setBind_states(bindStates);
                    newScenarioRequest.setDevice_actions(deviceActions);
                    // The name is read again at send time, so any edit made after the emptiness
                    // check above is what goes out.
                    newScenarioRequest.setName(nameEt.getText().toString());
                    newScenarioRequest.setPic_id(profile_image_selected);

                    // The request is sent, the keyboard is hidden and the whole add-scenario flow
                    // is closed in the same click, without this method waiting for any reply.
                    ConnectionManager.getInstance().sendRequest(MessageParser.NEW_SCENARIO, newScenarioRequest);
                    hideSoftKeyboard();
                    ((AddScenarioFragment) getParentFragment()).closePressed();

                }else{
                    // Same hint string that onEditorAction shows when the field is empty.
                    nameEt.setError(getResources().getString(R.string.scenario_hint));
                }
                break;
            case R.id.back_btn:
                hideSoftKeyboard();
                ((AddScenarioFragment) getParentFragment()).backPressed();
                break;
            case R.id.close_btn:
                hideSoftKeyboard();
                ((AddScenarioFragment) getParentFragment()).closePressed();
                break;
            // The name is replaced only while it is still one of the defaults, so a typed name
            // survives icon changes. For example, if the text equals sceneNames.get(0) and icon3
            // is tapped, the text becomes sceneNames.get(2), but a typed "Evening" stays as it is.
            case R.id.icon1:
                if (sceneNames.contains(nameEt.getText().toString())) {
                    nameEt.setText(sceneNames.get(0));
                }
                // Resets the other eight icons and leaves the tapped one, which the next two lines
                // then style as selected.
                setDefaultToIcons(view.getId());
                icon1.setBackground(getResources().getDrawable(R.drawable.scenario_icon_background_1));
                icon1.setColorFilter(ContextCompat.getColor(getContext(), R.color.scenario_icon_1), android.graphics.PorterDuff.Mode.SRC_IN);
                // Stored as 1 to 9, not the view id, because this number is what the create branch
                // sends as pic id.
                profile_image_selected = 1;

                break;
            case R.id.icon2:
                if (sceneNames.contains(nameEt.getText().toString())) {
                    nameEt.setText(sceneNames.get(1));
                }
                setDefaultToIcons(view.getId());
                icon2.setBackground(getResources().getDrawable(R.drawable.scenario_icon_background_2));
                icon2.setColorFilter(ContextCompat.getColor(getContext(), R.color.scenario_icon_2), android.graphics.PorterDuff.Mode.SRC_IN);
                profile_image_selected = 2;

                break;
            case R.id.icon3:
                if (sceneNames.contains(nameEt.getText().toString())) {
                    nameEt.setText(sceneNames.get(2));
                }
                setDefaultToIcons(view.getId());
                icon3.setBackground(getResources().getDrawable(R.drawable.scenario_icon_background_3));
                icon3.setColorFilter(ContextCompat.getColor(getContext(), R.color.scenario_icon_3), android.graphics.PorterDuff.Mode.SRC_IN);
                profile_image_selected = 3;
                break;
            case R.id.icon4:
                if (sceneNames.contains(nameEt.getText().toString())) {
                    nameEt.setText(sceneNames.get(3));
                }
                setDefaultToIcons(view.getId());
                icon4.setBackground(getResources().getDrawable(R.drawable.scenario_icon_background_4));
                icon4.setColorFilter(ContextCompat.getColor(getContext(), R.color.scenario_icon_4), android.graphics.PorterDuff.Mode.SRC_IN);
                profile_image_selected = 4;
                break;
            case R.id.icon5:
                if (sceneNames.contains(nameEt.getText().toString())) {
                    nameEt.setText(sceneNames.get(4));
                }
                setDefaultToIcons(view.getId());
                icon5.setBackground(getResources().getDrawable(R.drawable.scenario_icon_background_5));
                icon5.setColorFilter(ContextCompat.getColor(getContext(), R.color.scenario_icon_5), android.graphics.PorterDuff.Mode.SRC_IN);
                profile_image_selected = 5;
                break;
            case R.id.icon6:
                if (sceneNames.contains(nameEt.getText().toString())) {
                    nameEt.setText(sceneNames.get(5));
                }
                setDefaultToIcons(view.getId());
                icon6.setBackground(getResources().getDrawable(R.drawable.scenario_icon_background_6));
                icon6.setColorFilter(ContextCompat.getColor(getContext(), R.color.scenario_icon_6), android.graphics.PorterDuff.Mode.SRC_IN);
                profile_image_selected = 6;
                break;
            case R.id.icon7:
                if (sceneNames.contains(nameEt.getText().toString())) {
                    nameEt.setText(sceneNames.get(6));
                }
                setDefaultToIcons(view.getId());
                icon7.setBackground(getResources().getDrawable(R.drawable.scenario_icon_background_7));
                icon7.setColorFilter(ContextCompat.getColor(getContext(), R.color.scenario_icon_7), android.graphics.PorterDuff.Mode.SRC_IN);
                profile_image_selected = 7;
                break;
            case R.id.icon8:
                if (sceneNames.contains(nameEt.getText().toString())) {
                    nameEt.setText(sceneNames.get(7));
                }
                setDefaultToIcons(view.getId());
                icon8.setBackground(getResources().getDrawable(R.drawable.scenario_icon_background_8));
                icon8.setColorFilter(ContextCompat.getColor(getContext(), R.color.scenario_icon_8), android.graphics.PorterDuff.Mode.SRC_IN);
                profile_image_selected = 8;
                break;
            case R.id.icon9:
                if (sceneNames.contains(nameEt.getText().toString())) {
                    nameEt.setText(sceneNames.get(8));
                }
                setDefaultToIcons(view.getId());
                icon9.setBackground(getResources().getDrawable(R.drawable.scenario_icon_background_9));
                icon9.setColorFilter(ContextCompat.getColor(getContext(), R.color.scenario_icon_9), android.graphics.PorterDuff.Mode.SRC_IN);
                profile_image_selected = 9;
                break;


        }
    }


    /**
     * The parameter is a view id, not a position. Every icon whose id differs is reset to no
     * background and a white tint, and the icon with that id is left untouched for the caller to
     * style. An id matching none of the icons resets all nine.
     */
    public void setDefaultToIcons(int index) {
        if (index != icon1.getId()) {
            icon1.setBackground(null);
            // Color.argb(255, 255, 255, 255) is opaque white, and the int form of setColorFilter
            // applies it with SRC_ATOP, which replaces the PorterDuff SRC_IN tint set on
            // selection.
            icon1.setColorFilter(Color.argb(255, 255, 255, 255));
        }
        if (index != icon2.getId()) {
            icon2.setBackground(null);
            icon2.setColorFilter(Color.argb(255, 255, 255, 255));
        }
        if (index != icon3.getId()) {
            icon3.setBackground(null);
            icon3.setColorFilter(Color.argb(255, 255, 255, 255));
        }
        if (index != icon4.getId()) {
            icon4.setBackground(null);
            icon4.setColorFilter(Color.argb(255, 255, 255, 255));
        }
        if (index != icon5.getId()) {
            icon5.setBackground(null);
            icon5.setColorFilter(Color.argb(255, 255, 255, 255));
        }
        if (index != icon6.getId()) {
            icon6.setBackground(null);
            icon6.setColorFilter(Color.argb(255, 255, 255, 255));
        }
        if (index != icon7.getId()) {
            icon7.setBackground(null);
            icon7.setColorFilter(Color.argb(255, 255, 255, 255));
        }
        if (index != icon8.getId()) {
            icon8.setBackground(null);
            icon8.setColorFilter(Color.argb(255, 255, 255, 255));
        }
        if (index != icon9.getId()) {
            icon9.setBackground(null);
            icon9.setColorFilter(Color.argb(255, 255, 255, 255));
        }
    }

    /**
     * Two fragments count as equal when their getTAG() strings match, whatever their other state.
     */
    @Override
    public boolean equals(BaseFragment fragment) {
        return getTAG().equals(fragment.getTAG());
    }


    /**
     * Only IME_ACTION_NEXT is handled. An empty field shows the error and returns false, so the
     * default action still runs. A non-empty field hides the keyboard and returns true to consume
     * the action. Every other action returns false untouched.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if(v.getText().toString().equals("")){
                v.setError(getString(R.string.scenario_hint));
            }else {
                hideSoftKeyboard();
                return true;
            }
        }

        return false;
    }

    /**
     * Requires the fragment to be attached, since getActivity() and the parent's view are used
     * without null checks. Clearing focus fires the focus listener, which calls this method a
     * second time. In that nested call the field is already unfocused, so clearFocus fires nothing
     * and the calls stop there.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(nameEt.getWindowToken(), 0);
        nameEt.clearFocus();
        // Focus moves to the parent's root view so that nothing takes focus back into the name
        // field after it is cleared.
        getParentFragment().getView().requestFocus();
    }

    /**
     * Called when the keyboard has already been dismissed. The focus listener is removed first so
     * that clearing focus does not run hideSoftKeyboard for a keyboard that is already gone. It is
     * then installed again so that later focus losses still hide the keyboard.
     */
    @Override
    public void onKeyboardDismissed() {
        nameEt.setOnFocusChangeListener(null);
        nameEt.clearFocus();
        // As in hideSoftKeyboard, focus goes to the parent's root view, which must exist at this
        // point.
        getParentFragment().getView().requestFocus();
        nameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideSoftKeyboard();
                }
            }
        });

    }
}
