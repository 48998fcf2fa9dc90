/*
 * Lets the user pick, pole by pole, the state a switch-like device should take in a scenario,
 * inside a pop-up run by the parent SetDeviceStateFragment. The device comes in through the
 * fragment arguments as a serialized DeviceObj. When the activity is created every pole is reset
 * to off; after that the device is edited in place as rows are tapped, and setStates redraws every
 * row after each change. If the current home reports scenarioDontcareAvailable, the rows for DPST,
 * TPST, QPST and RELAY poles cycle through off, on and a null "no change" value via onClick;
 * otherwise each row flips between on and off via lambdas. The confirm button hands the edited
 * device to SetDeviceStateCallBack, unless nothing would change, and then asks the parent to hide
 * the pop-up.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setSwitchState;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.DpstDevice;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.RelayDevice;
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice;
import com.privifen.clientapp.data.model.device.TPSTDevice;
import com.privifen.clientapp.data.model.device.TwoWaySingleSwitchDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.home.addScenario.scenarioOverview.SetupSwitchDefault;
import com.privifen.clientapp.ui.home.addScenario.scenarioOverview.SetupSwitchInterface;
import com.privifen.clientapp.ui.home.addScenario.scenarioOverview.SetupSwitchProtocolHigherThan27;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment;

/**
 * The fragment is its own click listener for the confirm button and, in tri-state mode, for the
 * four pole rows. Rows are numbered first to fourth. Each row has a text label, a status image, a
 * pole icon and a clickable container, held in the four parallel field groups below.
 */
public class SetSwitchStateFragment extends Fragment implements View.OnClickListener {
    /**
     * The device being edited. onCreate loads it from the "selected" argument, and every row tap
     * changes it in place, so the object passed to the callback carries the user's choices. From
     * onActivityCreated on it is used without a null check, so the argument must be supplied.
     */
    DeviceObj deviceSelected = null;
    /**
     * Outer container of the pop-up content. Its layout-parameter height is what the parent's
     * showPopUp receives.
     */
    RelativeLayout setSwitchStateLayout;
    /**
     * Text label of each row. It is shown only when the pole is off, and then it holds the
     * off_text string.
     */
    FontTextView firstPoleStateTv, secondPoleStateTv, thirdPoleStateTv, fourthPoleStateTv;
    /**
     * Image label of each row. It is shown instead of the text when the pole is on or set to no
     * change, with a Persian or English drawable chosen by isFa.
     */
    ImageView firstPoleStateTIv, secondPoleStateTIv, thirdPoleStateTIv, fourthPoleStateTIv;
    /**
     * Pole icon of each row. setStates swaps it between the on, off and no-change drawables of the
     * device type.
     */
    ImageView firstPoleStateIv, secondPoleStateIv, thirdPoleStateIv, fourthPoleStateIv;
    /**
     * Row containers. They are the tap targets, and setStates hides them with GONE for poles the
     * device type lacks; a GONE row cannot be tapped.
     */
    RelativeLayout firstPoleStateRl, secondPoleStateRl, thirdPoleStateRl, fourthPoleStateRl;
    /**
     * Built in onActivityCreated only for DPST, QPST and RELAY devices and left null for every
     * other type. Each one receives one row's three widgets and that row's drawables.
     */
    SetupSwitchInterface switch1Interface, switch2Interface, switch3Interface, switch4Interface;
    /**
     * Confirm button. It is the first case handled in onClick.
     */
    RelativeLayout setStateBtn;
    /**
     * Receives the edited device when confirm is pressed. It is null when the no-argument
     * constructor was used, and then confirming only hides the pop-up.
     */
    SetDeviceStateCallBack setDeviceStateCallBack;
    /**
     * True only when the current language is Persian. It stays false for English and for any other
     * language, so English drawables are the fallback.
     */
    boolean isFa;

    /**
     * Android uses this constructor when it re-creates the fragment. An instance built this way,
     * including one the system re-creates, has no callback.
     */
    public SetSwitchStateFragment() {
    }

    /**
     * Keeps the callback that onClick calls with the edited device. The device itself must still
     * arrive through the arguments, since only onCreate sets it.
     */
    public SetSwitchStateFragment(SetDeviceStateCallBack setDeviceStateCallBack) {
        this.setDeviceStateCallBack = setDeviceStateCallBack;

    }


    /**
     * Reads the device before any view exists. onActivityCreated depends on deviceSelected being
     * set by then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, deviceSelected stays null and onActivityCreated fails on its first
        // use of it.
        if (getArguments() != null) {
            // The cast assumes the value stored under "selected" is a DeviceObj. Any other
            // Serializable throws ClassCastException here.
            this.deviceSelected = (DeviceObj) getArguments().getSerializable("selected");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_scenario_set_switch_state, container, false);

    }

    /**
     * Only looks up views. All state, listeners and drawing come later in onActivityCreated, once
     * the device and the language are known.
     */
    @Override

    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // This is the container whose layout height sizes the parent's pop-up.
        setSwitchStateLayout = view.findViewById(R.id.set_switch_state_layout);
        firstPoleStateTv = view.findViewById(R.id.first_item_state_tv);
        // The first row uses power_* ids while the other rows use *_item_state_* ids. onClick
        // switches on these same ids, so renaming one in the layout means changing it in both
        // places.
        firstPoleStateTIv = view.findViewById(R.id.power_state_tiv);
        firstPoleStateIv = view.findViewById(R.id.power_state_iv);
        firstPoleStateRl = view.findViewById(R.id.power_state_rl);

        secondPoleStateTv = view.findViewById(R.id.second_item_state_tv);
        secondPoleStateTIv = view.findViewById(R.id.second_item_state_tiv);
        secondPoleStateIv = view.findViewById(R.id.second_item_state_iv);
        secondPoleStateRl = view.findViewById(R.id.second_item_state_rl);
        thirdPoleStateTv = view.findViewById(R.id.third_item_state_tv);
        thirdPoleStateTIv = view.findViewById(R.id.third_item_state_tiv);
        thirdPoleStateIv = view.findViewById(R.id.third_item_state_iv);
        thirdPoleStateRl = view.findViewById(R.id.third_item_state_rl);
        fourthPoleStateTv = view.findViewById(R.id.fourth_item_state_tv);
        fourthPoleStateTIv = view.findViewById(R.id.fourth_item_state_tiv);
        fourthPoleStateIv = view.findViewById(R.id.fourth_item_state_iv);
        fourthPoleStateRl = view.findViewById(R.id.fourth_item_state_rl);
        setStateBtn = view.findViewById(R.id.setStateBtnLayout);

    }


    /**
     * Runs the whole setup in a fixed order: language, pop-up size, listeners, switch interfaces,
     * reset of the device, then the first draw. setStates must come last because it reads both
     * isFa and the reset pole values.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getCurrentLanguage is compared by identity against the enum constants. If it matches
        // neither, isFa keeps its earlier value, which is false on a fresh instance.
        if (LanguageManager.getInstance().getCurrentLanguage()== LanguageManager.LANGUAGE.ENGLISH){
            isFa = false;
        }else if (LanguageManager.getInstance().getCurrentLanguage()== LanguageManager.LANGUAGE.PERSIAN){
            isFa = true;
        }

        // The cast requires set_switch_state_layout to sit directly in a FrameLayout. The height
        // comes from the layout parameters, not from a measurement, so it is a negative constant
        // if the layout uses match_parent or wrap_content. The parent fragment must be a
        // SetDeviceStateFragment, which opens its pop-up with this height.
        FrameLayout.LayoutParams lparam = (FrameLayout.LayoutParams) setSwitchStateLayout.getLayoutParams();

        ((SetDeviceStateFragment) getParentFragment()).showPopUp(lparam.height);

        // The confirm button always goes through onClick, whichever editing mode is chosen below.
        setStateBtn.setOnClickListener(this);
        // Chooses between two editing modes. Both change deviceSelected and redraw. Tri-state rows
        // go through onClick when the home supports no-change values; two-state lambdas are used
        // otherwise.
        if( ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()==true) {

            // All four rows share onClick, which tells them apart by view id. Rows that setStates
            // hides cannot be tapped, so a device type never gets taps for poles it lacks.
            firstPoleStateRl.setOnClickListener(this);
            secondPoleStateRl.setOnClickListener(this);
            thirdPoleStateRl.setOnClickListener(this);
            fourthPoleStateRl.setOnClickListener(this);
        }
        else {

            // Two-state mode: each tap negates the pole. Here no pole is ever null, because every
            // pole is set to false before the first draw and negating never produces null. The
            // Boolean unboxing in these negations therefore never meets null.
            firstPoleStateRl.setOnClickListener(v -> {
                // The chain tests the type before casting, so each cast matches the real class of
                // the device.
                if(deviceSelected.getDeviceType()== DeviceType.SINGLE_POLE_SWITCh){
                    ((SinglePoleSwitchDevice)deviceSelected).setState(!((SinglePoleSwitchDevice)deviceSelected).isState());

                }else if(deviceSelected.getDeviceType()==DeviceType.LAMP_X1_2WAY){

                    ((TwoWaySingleSwitchDevice)deviceSelected).setState(!((TwoWaySingleSwitchDevice)deviceSelected).isState());

                }else if(deviceSelected.getDeviceType()==DeviceType.DPST){

                    ((DpstDevice)deviceSelected).setFirstSwitchstate(!((DpstDevice)deviceSelected).isFirstSwitchstate());
                }
                else if (deviceSelected.getDeviceType() == DeviceType.TPST) {
                    // TPST poles are left alone when null. After the reset they are false, so this
                    // check passes and the pole is negated.
                    if (((TPSTDevice) deviceSelected).getPole1() != null) {
                        ((TPSTDevice) deviceSelected).setPole1(!((TPSTDevice) deviceSelected).getPole1());
                    }
                }
                // This starts a new if chain rather than an else-if. A device has only one type,
                // so at most one branch across the two chains runs per tap.
                if(deviceSelected.getDeviceType()== DeviceType.QPST){

                    ((QPSTDevice)deviceSelected).setFirstSwitchEnabled(!((QPSTDevice)deviceSelected).isFirstSwitchEnabled());
                }
                else if(deviceSelected.getDeviceType()==DeviceType.PLUG){

                    ((PlugDevice)deviceSelected).setState(!((PlugDevice)deviceSelected).isState());
                }
                else if(deviceSelected.getDeviceType()==DeviceType.RELAY){

                    ((RelayDevice)deviceSelected).setChannel1(!((RelayDevice)deviceSelected).isChannel1());
                }

                // Redraws all rows from the changed device. For example, a plug tapped once goes
                // from false to true, and its icon changes to ic_plug_on with the localized on
                // image.
                setStates(deviceSelected);


            });
            // Second row. Only DPST, TPST, QPST and RELAY have a second pole; any other type falls
            // through and only redraws.
            secondPoleStateRl.setOnClickListener(v -> {
                if(deviceSelected.getDeviceType()==DeviceType.DPST){
                    ((DpstDevice)deviceSelected).setSecondSwitchstate(!((DpstDevice)deviceSelected).isSecondSwitchstate());
                }
                else if (deviceSelected.getDeviceType() == DeviceType.TPST) {
                    if (((TPSTDevice) deviceSelected).getPole2() != null) {
                        ((TPSTDevice) deviceSelected).setPole2(!((TPSTDevice) deviceSelected).getPole2());
                    }
                }
                else if(deviceSelected.getDeviceType()== DeviceType.QPST){

                    ((QPSTDevice)deviceSelected).setSecondSwitchEnabled(!((QPSTDevice)deviceSelected).isSecondSwitchEnabled());
                }else if(deviceSelected.getDeviceType()== DeviceType.RELAY){

                    ((RelayDevice)deviceSelected).setChannel2(!((RelayDevice)deviceSelected).isChannel2());
                }
                setStates(deviceSelected);

            });
            // Third row. Only QPST, TPST and RELAY have a third pole; setStates hides this row for
            // DPST.
            thirdPoleStateRl.setOnClickListener(v -> {
                if(deviceSelected.getDeviceType()==DeviceType.QPST){

                    ((QPSTDevice)deviceSelected).setThirdSwitchEnabled(!((QPSTDevice)deviceSelected).isThirdSwitchEnabled());
                }else if (deviceSelected.getDeviceType() == DeviceType.TPST) {
                    if (((TPSTDevice) deviceSelected).getPole3() != null) {
                        ((TPSTDevice) deviceSelected).setPole3(!((TPSTDevice) deviceSelected).getPole3());
                    }
                } else if (deviceSelected.getDeviceType() == DeviceType.RELAY) {
                    ((RelayDevice) deviceSelected).setChannel3(!((RelayDevice) deviceSelected).isChannel3());
                }
                setStates(deviceSelected);
            });
            // Fourth row. Only QPST and RELAY have a fourth pole; setStates hides this row for
            // DPST and TPST.
            fourthPoleStateRl.setOnClickListener(v -> {
                if(deviceSelected.getDeviceType()==DeviceType.QPST){

                    ((QPSTDevice)deviceSelected).setFourthSwitchEnabled(!((QPSTDevice)deviceSelected).isFourthSwitchEnabled());

                }else if (deviceSelected.getDeviceType() == DeviceType.RELAY) {
                    ((RelayDevice) deviceSelected).setChannel4(!((RelayDevice) deviceSelected).isChannel4());
                }
                setStates(deviceSelected);
            });
        }

        // Only DPST, QPST and RELAY get switch interfaces. For TPST, plugs and single switches the
        // four interface fields stay null. The same home check as above picks the tri-state or
        // two-state kind.
        switch (deviceSelected.getDeviceType()) {
            case DPST:
            case QPST: {
                //Switch Interfaces

                if( ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()==true) {


                    // Each tri-state interface gets three drawables in the order no change, on,
                    // off, plus a null final argument.
                    switch1Interface = new SetupSwitchProtocolHigherThan27(getContext(), firstPoleStateIv, firstPoleStateTIv, firstPoleStateTv,
                            new int[]{ R.drawable.ic_lamp_1_state_nochange,R.drawable.ic_first_pole_on, R.drawable.ic_first_pole_off},
                            null);

                    switch2Interface = new SetupSwitchProtocolHigherThan27(getContext(), secondPoleStateIv, secondPoleStateTIv, secondPoleStateTv,
                            new int[]{R.drawable.ic_lamp_2_state_nochange, R.drawable.ic_second_pole_on,  R.drawable.ic_second_pole_off},
                            null);

                    switch3Interface = new SetupSwitchProtocolHigherThan27(getContext(), thirdPoleStateIv, thirdPoleStateTIv, thirdPoleStateTv,
                            new int[]{R.drawable.ic_lamp_3__state_nochange, R.drawable.ic_third_pole_on, R.drawable.ic_third_pole_off},
                            null);

                    switch4Interface = new SetupSwitchProtocolHigherThan27(getContext(), fourthPoleStateIv, fourthPoleStateTIv, fourthPoleStateTv,
                            new int[]{R.drawable.ic_lamp_4_state_nochange, R.drawable.ic_fourth_pole_on, R.drawable.ic_fourth_pole_off},
                            null);
                }
                else {
                    // Each two-state interface gets two drawables in the order off, on.
                    switch1Interface = new SetupSwitchDefault(getContext(), firstPoleStateIv, firstPoleStateTIv, firstPoleStateTv,
                            new int[]{R.drawable.ic_first_pole_off, R.drawable.ic_first_pole_on});

                    switch2Interface = new SetupSwitchDefault(getContext(), secondPoleStateIv, secondPoleStateTIv, secondPoleStateTv,
                            new int[]{R.drawable.ic_second_pole_off, R.drawable.ic_second_pole_on});

                    switch3Interface = new SetupSwitchDefault(getContext(), thirdPoleStateIv, thirdPoleStateTIv, thirdPoleStateTv,
                            new int[]{R.drawable.ic_third_pole_off, R.drawable.ic_first_pole_on});

                    switch4Interface = new SetupSwitchDefault(getContext(), fourthPoleStateIv, fourthPoleStateTIv, fourthPoleStateTv,
                            new int[]{R.drawable.ic_fourth_pole_off, R.drawable.ic_fourth_pole_on});
                }

                break;
            }
            // Relays use relay-specific drawables but the same array shapes: three entries in
            // tri-state mode and two in two-state mode.
            case RELAY: {
                if( ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()==true) {


                    switch1Interface = new SetupSwitchProtocolHigherThan27(getContext(), firstPoleStateIv, firstPoleStateTIv, firstPoleStateTv,
                            new int[]{ R.drawable.ic_relay_1_status_nochange,R.drawable.ic_relay_first_pole_on, R.drawable.ic_relay_first_pole_off},
                            null);

                    switch2Interface = new SetupSwitchProtocolHigherThan27(getContext(), secondPoleStateIv, secondPoleStateTIv, secondPoleStateTv,
                            new int[]{R.drawable.ic_relay_2_status_nochange, R.drawable.ic_relay_second_pole_on,  R.drawable.ic_relay_second_pole_off},
                            null);

                    switch3Interface = new SetupSwitchProtocolHigherThan27(getContext(), thirdPoleStateIv, thirdPoleStateTIv, thirdPoleStateTv,
                            new int[]{R.drawable.ic_relay_3_status_nochange, R.drawable.ic_relay_third_pole_on, R.drawable.ic_relay_third_pole_off},
                            null);

                    switch4Interface = new SetupSwitchProtocolHigherThan27(getContext(), fourthPoleStateIv, fourthPoleStateTIv, fourthPoleStateTv,
                            new int[]{R.drawable.ic_relay_4_status_nochange, R.drawable.ic_relay_fourth_pole_on, R.drawable.ic_relay_fourth_pole_off},
                            null);

                }
                else {
                    switch1Interface = new SetupSwitchDefault(getContext(), firstPoleStateIv, firstPoleStateTIv, firstPoleStateTv,
                            new int[]{R.drawable.ic_relay_first_pole_off, R.drawable.ic_relay_first_pole_on});

                    switch2Interface = new SetupSwitchDefault(getContext(), secondPoleStateIv, secondPoleStateTIv, secondPoleStateTv,
                            new int[]{R.drawable.ic_relay_second_pole_off, R.drawable.ic_relay_second_pole_on});

                    switch3Interface = new SetupSwitchDefault(getContext(), thirdPoleStateIv, thirdPoleStateTIv, thirdPoleStateTv,
                            new int[]{R.drawable.ic_relay_third_pole_off, R.drawable.ic_relay_third_pole_on});

                    switch4Interface = new SetupSwitchDefault(getContext(), fourthPoleStateIv, fourthPoleStateTIv, fourthPoleStateTv,
                            new int[]{R.drawable.ic_relay_fourth_pole_off, R.drawable.ic_relay_fourth_pole_on});
                }

                break;
            }
        }


        // Resets every pole of the listed types to off and discards whatever state came with the
        // device. The screen therefore always opens with all poles off and none set to no change.
        // Types not listed here keep their values.
        switch (deviceSelected.getDeviceType()) {

            case DPST: {
                ((DpstDevice) deviceSelected).setFirstSwitchstate(false);
                ((DpstDevice) deviceSelected).setSecondSwitchstate(false);

                break;
            }case TPST: {
                ((TPSTDevice) deviceSelected).setPole1(false);
                ((TPSTDevice) deviceSelected).setPole2(false);
                ((TPSTDevice) deviceSelected).setPole3(false);

                break;
            }
            case QPST: {
                ((QPSTDevice) deviceSelected).setFirstSwitchEnabled(false);
                ((QPSTDevice) deviceSelected).setSecondSwitchEnabled(false);
                ((QPSTDevice) deviceSelected).setThirdSwitchEnabled(false);
                ((QPSTDevice) deviceSelected).setFourthSwitchEnabled(false);

                break;
            }
            case PLUG: {

                ((PlugDevice) deviceSelected).setState(false);
                break;
            }
            case RELAY: {
                ((RelayDevice) deviceSelected).setChannel1(false);
                ((RelayDevice) deviceSelected).setChannel2(false);
                ((RelayDevice) deviceSelected).setChannel3(false);
                ((RelayDevice) deviceSelected).setChannel4(false);

                break;
            }
            case SINGLE_POLE_SWITCh: {

                ((SinglePoleSwitchDevice) deviceSelected).setState(false);
                break;
            }
            case LAMP_X1_2WAY: {
                ((TwoWaySingleSwitchDevice) deviceSelected).setState(false);

                break;
            }
        }

        // First draw. Besides showing the reset values, it hides the rows for poles the device
        // type lacks.
        setStates(deviceSelected);


    }

    /**
     * Draws every row from the device's current values. It is called once at setup and after each
     * tap. Each pole appears one of three ways. Null shows the localized no-change image and a
     * no-change icon. True shows the localized on image and the on icon. False shows the off_text
     * string in place of the image, plus the off icon. Rows are only ever set to GONE here, so a
     * hidden row stays hidden for the fragment's life.
     */
    private void setStates(DeviceObj device) {
        // Types not listed draw nothing, and all rows keep their inflated appearance.
        switch (device.getDeviceType()) {

            // DPST has two poles, so rows three and four are hidden.
            case DPST: {
                DpstDevice dpstDevice = (DpstDevice) device;
                thirdPoleStateRl.setVisibility(View.GONE);
                fourthPoleStateRl.setVisibility(View.GONE);

                // A null pole means the scenario leaves it unchanged. The null test must come
                // before the next condition, because that one unboxes the Boolean and would throw
                // on null.
                if( dpstDevice.isFirstSwitchstate()== null) {
                    firstPoleStateTv.setVisibility(View.GONE);
                    firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    firstPoleStateIv.setImageResource(R.drawable.ic_lamp_1_state_nochange);
                }else if (dpstDevice.isFirstSwitchstate()) {
                    firstPoleStateTv.setVisibility(View.GONE);
                    firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    // Only the DPST first row clears a color filter on its icon, and only in the
                    // on and off cases; the no-change case leaves any filter in place.
                    firstPoleStateIv.clearColorFilter();

                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                } else {
                    // Off is the only case that shows the text label. The image label is hidden at
                    // the same time, so exactly one of the two labels is visible per row.
                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);
                    firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    firstPoleStateIv.clearColorFilter();

                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
                }
                if( dpstDevice.isSecondSwitchstate()== null) {
                    secondPoleStateTv.setVisibility(View.GONE);
                    secondPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    secondPoleStateIv.setImageResource(R.drawable.ic_lamp_2_state_nochange);
                }else if (dpstDevice.isSecondSwitchstate()) {
                    secondPoleStateTv.setVisibility(View.GONE);
                    secondPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                } else {
                    secondPoleStateTv.setVisibility(View.VISIBLE);
                    secondPoleStateTIv.setVisibility(View.GONE);
                    secondPoleStateTv.setText(getContext().getString(R.string.off_text));
                    secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_off);
                }
                break;
            }
            // TPST has three poles, so only row four is hidden. Its poles are read with getPole1
            // to getPole3 rather than is* getters.
            case TPST : {
                TPSTDevice tpstDevice = (TPSTDevice) device;
                fourthPoleStateRl.setVisibility(View.GONE);

                // Same three-way choice as for DPST, with the null check first and then the
                // unboxing test.
                if (tpstDevice.getPole1() == null) {
                    firstPoleStateTv.setVisibility(View.GONE);
                    firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    firstPoleStateIv.setImageResource(R.drawable.ic_lamp_1_state_nochange);
                } else if (tpstDevice.getPole1()) {
                    firstPoleStateTv.setVisibility(View.GONE);
                    firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                } else {
                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);
                    firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
                }
                if (tpstDevice.getPole2() == null) {
                    secondPoleStateTv.setVisibility(View.GONE);
                    secondPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    secondPoleStateIv.setImageResource(R.drawable.ic_lamp_2_state_nochange);
                } else if (tpstDevice.getPole2()) {
                    secondPoleStateTv.setVisibility(View.GONE);
                    secondPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                } else {
                    secondPoleStateTv.setVisibility(View.VISIBLE);
                    secondPoleStateTIv.setVisibility(View.GONE);
                    secondPoleStateTv.setText(getContext().getString(R.string.off_text));
                    secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_off);
                }
                if (tpstDevice.getPole3() == null) {
                    thirdPoleStateTv.setVisibility(View.GONE);
                    thirdPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  thirdPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else thirdPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    thirdPoleStateIv.setImageResource(R.drawable.ic_lamp_3__state_nochange);
                } else if (tpstDevice.getPole3()) {
                    thirdPoleStateTv.setVisibility(View.GONE);
                    thirdPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  thirdPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else thirdPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);
                } else {
                    thirdPoleStateTv.setVisibility(View.VISIBLE);
                    thirdPoleStateTIv.setVisibility(View.GONE);
                    thirdPoleStateTv.setText(getContext().getString(R.string.off_text));
                    thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_off);
                }
                break;
            }
            // QPST uses all four rows and hides none.
            case QPST: {
                QPSTDevice qpstDevice = (QPSTDevice) device;


                // Same three-way choice as for DPST, repeated for each of the four poles with that
                // pole's numbered drawables.
                if( qpstDevice.isFirstSwitchEnabled()== null) {
                    firstPoleStateTv.setVisibility(View.GONE);
                    firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    firstPoleStateIv.setImageResource(R.drawable.ic_lamp_1_state_nochange);
                }else if (qpstDevice.isFirstSwitchEnabled()) {
                    firstPoleStateTv.setVisibility(View.GONE);
                    firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                } else {
                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);
                    firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
                }
                if( qpstDevice.isSecondSwitchEnabled()== null) {
                    secondPoleStateTv.setVisibility(View.GONE);
                    secondPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    secondPoleStateIv.setImageResource(R.drawable.ic_lamp_2_state_nochange);
                }else if (qpstDevice.isSecondSwitchEnabled()) {
                    secondPoleStateTv.setVisibility(View.GONE);
                    secondPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                } else {
                    secondPoleStateTv.setVisibility(View.VISIBLE);
                    secondPoleStateTIv.setVisibility(View.GONE);
                    secondPoleStateTv.setText(getContext().getString(R.string.off_text));
                    secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_off);
                }
                if( qpstDevice.isThirdSwitchEnabled()== null) {
                    thirdPoleStateTv.setVisibility(View.GONE);
                    thirdPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  thirdPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else thirdPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    thirdPoleStateIv.setImageResource(R.drawable.ic_lamp_3__state_nochange);
                }else if (qpstDevice.isThirdSwitchEnabled()) {
                    thirdPoleStateTv.setVisibility(View.GONE);
                    thirdPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  thirdPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else thirdPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);
                } else {
                    thirdPoleStateTv.setVisibility(View.VISIBLE);
                    thirdPoleStateTIv.setVisibility(View.GONE);
                    thirdPoleStateTv.setText(getContext().getString(R.string.off_text));
                    thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_off);
                }
                if( qpstDevice.isFourthSwitchEnabled()== null) {
                    fourthPoleStateTv.setVisibility(View.GONE);
                    fourthPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  fourthPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else fourthPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    fourthPoleStateIv.setImageResource(R.drawable.ic_lamp_4_state_nochange);
                }else if (qpstDevice.isFourthSwitchEnabled()) {
                    fourthPoleStateTv.setVisibility(View.GONE);
                    fourthPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  fourthPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else fourthPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_on);
                } else {
                    fourthPoleStateTv.setVisibility(View.VISIBLE);
                    fourthPoleStateTIv.setVisibility(View.GONE);
                    fourthPoleStateTv.setText(getContext().getString(R.string.off_text));
                    fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_off);
                }
                break;
            }
            // Plugs, like single and two-way switches, have one pole and no no-change state.
            // isState is used directly as the condition, and rows two to four are hidden.
            case PLUG: {

                secondPoleStateRl.setVisibility(View.GONE);
                thirdPoleStateRl.setVisibility(View.GONE);
                fourthPoleStateRl.setVisibility(View.GONE);
                if (((PlugDevice) device).isState()) {
                    firstPoleStateTv.setVisibility(View.GONE);
                    firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    // Plugs use their own ic_plug icons instead of the first-pole icons.
                    firstPoleStateIv.setImageResource(R.drawable.ic_plug_on);
                } else {
                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);
                    firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    firstPoleStateIv.setImageResource(R.drawable.ic_plug_off);
                }

                break;
            }
            // Relays show four channels with relay-specific icons. The labels follow the same
            // null, on and off rules as the other multi-pole types.
            case RELAY: {

                RelayDevice relayDevice = (RelayDevice) device;

                if( relayDevice.isChannel1()== null) {
                    firstPoleStateTv.setVisibility(View.GONE);
                    firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    firstPoleStateIv.setImageResource(R.drawable.ic_relay_1_status_nochange);
                }else if (relayDevice.isChannel1()) {
                    firstPoleStateTv.setVisibility(View.GONE);
                    firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa) firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_on);
                } else {
                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);
                    firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_off);
                }
                if( relayDevice.isChannel2()== null) {
                    secondPoleStateTv.setVisibility(View.GONE);
                    secondPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    secondPoleStateIv.setImageResource(R.drawable.ic_relay_2_status_nochange);
                }else if (relayDevice.isChannel2()) {
                    secondPoleStateTv.setVisibility(View.GONE);
                    secondPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_on);
                } else {
                    secondPoleStateTv.setVisibility(View.VISIBLE);
                    secondPoleStateTIv.setVisibility(View.GONE);
                    secondPoleStateTv.setText(getContext().getString(R.string.off_text));
                    secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_off);
                }
                if( relayDevice.isChannel3()== null) {
                    thirdPoleStateTv.setVisibility(View.GONE);
                    thirdPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  thirdPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else thirdPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    thirdPoleStateIv.setImageResource(R.drawable.ic_relay_3_status_nochange);
                }else if (relayDevice.isChannel3()) {
                    thirdPoleStateTv.setVisibility(View.GONE);
                    thirdPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  thirdPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else thirdPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_on);
                } else {
                    thirdPoleStateTv.setVisibility(View.VISIBLE);
                    thirdPoleStateTIv.setVisibility(View.GONE);
                    thirdPoleStateTv.setText(getContext().getString(R.string.off_text));
                    thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_off);
                }
                if( relayDevice.isChannel4()== null) {
                    fourthPoleStateTv.setVisibility(View.GONE);
                    fourthPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  fourthPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else fourthPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    fourthPoleStateIv.setImageResource(R.drawable.ic_relay_4_status_nochange);
                }else if (relayDevice.isChannel4()) {
                    fourthPoleStateTv.setVisibility(View.GONE);
                    fourthPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  fourthPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else fourthPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_on);
                } else {
                    fourthPoleStateTv.setVisibility(View.VISIBLE);
                    fourthPoleStateTIv.setVisibility(View.GONE);
                    fourthPoleStateTv.setText(getContext().getString(R.string.off_text));
                    fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_off);
                }
                break;
            }
            // Single-pole switch: one row, drawn with the first-pole icons.
            case SINGLE_POLE_SWITCh: {

                secondPoleStateRl.setVisibility(View.GONE);
                thirdPoleStateRl.setVisibility(View.GONE);
                fourthPoleStateRl.setVisibility(View.GONE);
                if (((SinglePoleSwitchDevice) device).isState()) {

                    firstPoleStateTv.setVisibility(View.GONE);
                    firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                } else {
                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);
                    firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
                }

                break;
            }
            // Two-way single switch: drawn exactly like a single-pole switch.
            case LAMP_X1_2WAY: {
                secondPoleStateRl.setVisibility(View.GONE);
                thirdPoleStateRl.setVisibility(View.GONE);
                fourthPoleStateRl.setVisibility(View.GONE);
                if (((TwoWaySingleSwitchDevice) device).isState()) {
                    firstPoleStateTv.setVisibility(View.GONE);
                    firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)  firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                } else {
                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);
                    firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
                }

                break;
            }
        }
    }

    /**
     * The fragment's root view takes focus here so that its key listener receives key events.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Without focusable-in-touch-mode, the view could not take focus on a touch screen, and
        // the key listener below would not be called.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Consumes the release of the back key and leaves the press unconsumed. Since the
                // back action runs on release, the back key does not dismiss the pop-up while this
                // view has focus, so the user leaves through the confirm button.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Handles the confirm button in both modes and the four rows in tri-state mode. For DPST,
     * TPST, QPST and RELAY, a row tap cycles false to true to null and back to false, where null
     * means no change in the scenario. For plugs and single switches a tap just flips the boolean.
     * Each row branch ends with setStates so the display follows the device.
     */
    @Override
    public void onClick(View v) {

        // Switches on view ids. Only the four rows and the confirm button are handled; a click
        // from any other view does nothing.
        switch (v.getId()) {

            case R.id.setStateBtnLayout: {
                // Skips the callback when every pole of a multi-pole device is null, since such a
                // scenario entry would change nothing. For example, a DPST whose two rows were
                // each tapped twice goes false, true, null on both poles, so confirming sends
                // nothing. Plugs and single switches never match this test. The pop-up is hidden
                // in every case.
                if ((deviceSelected.getDeviceType() == DeviceType.DPST && ((DpstDevice) deviceSelected).isFirstSwitchstate() == null && ((DpstDevice) deviceSelected).isSecondSwitchstate() == null)
                        || (deviceSelected.getDeviceType() == DeviceType.TPST && ((TPSTDevice) deviceSelected).getPole1() == null && ((TPSTDevice) deviceSelected).getPole2() == null && ((TPSTDevice) deviceSelected).getPole3() == null)
                        || (deviceSelected.getDeviceType() == DeviceType.QPST && ((QPSTDevice) deviceSelected).isFirstSwitchEnabled() == null && ((QPSTDevice) deviceSelected).isSecondSwitchEnabled() == null && ((QPSTDevice) deviceSelected).isThirdSwitchEnabled() == null && ((QPSTDevice) deviceSelected).isFourthSwitchEnabled() == null)
                        || (deviceSelected.getDeviceType() == DeviceType.RELAY && ((RelayDevice) deviceSelected).isChannel1() == null && ((RelayDevice) deviceSelected).isChannel2() == null && ((RelayDevice) deviceSelected).isChannel3() == null && ((RelayDevice) deviceSelected).isChannel4() == null)) {

                } else if (setDeviceStateCallBack != null) {
                    //callback to SetDeviceStateFragment with selectedObj
                    setDeviceStateCallBack.onSetState(deviceSelected);
                }
                ((SetDeviceStateFragment) getParentFragment()).hidePopUp();
                break;
            }
            // First row. It handles every type, since each type has at least one pole.
            case R.id.power_state_rl: {
                // One-pole types have no no-change value. The two conditions below are
                // complements, so exactly one of them runs per tap.
                if (deviceSelected.getDeviceType() == DeviceType.SINGLE_POLE_SWITCh) {
                    if (((SinglePoleSwitchDevice) deviceSelected).isState()) {
                        ((SinglePoleSwitchDevice) deviceSelected).setState(false);
                    } else if (!((SinglePoleSwitchDevice) deviceSelected).isState()) {
                        ((SinglePoleSwitchDevice) deviceSelected).setState(true);
                    }
                } else if (deviceSelected.getDeviceType() == DeviceType.LAMP_X1_2WAY) {
                    if (((TwoWaySingleSwitchDevice) deviceSelected).isState()) {
                        ((TwoWaySingleSwitchDevice) deviceSelected).setState(false);
                    } else if (!((TwoWaySingleSwitchDevice) deviceSelected).isState()) {
                        ((TwoWaySingleSwitchDevice) deviceSelected).setState(true);
                    }
                } else if (deviceSelected.getDeviceType() == DeviceType.DPST) {
                    // Traced cycle: null becomes false, true becomes null, and false becomes true.
                    // Starting from the reset value false, taps give true, then null, then false
                    // again. The null check must come first, because comparing a null Boolean with
                    // true unboxes it and throws.
                    if( ((DpstDevice) deviceSelected).isFirstSwitchstate()==null){
                        ((DpstDevice) deviceSelected).setFirstSwitchstate(false);

                    }else if( ((DpstDevice) deviceSelected).isFirstSwitchstate()==true){
                        ((DpstDevice) deviceSelected).setFirstSwitchstate(null);

                    }else if( ((DpstDevice) deviceSelected).isFirstSwitchstate()==false){
                        ((DpstDevice) deviceSelected).setFirstSwitchstate(true);
                    }

                } else if (deviceSelected.getDeviceType() == DeviceType.TPST) {
                    // TPST follows the same cycle through getPole1 and setPole1.
                    if (((TPSTDevice) deviceSelected).getPole1()==null) {
                        ((TPSTDevice) deviceSelected).setPole1(false);
                    }else if (((TPSTDevice) deviceSelected).getPole1()) {
                        ((TPSTDevice) deviceSelected).setPole1(null);
                    }else if (!((TPSTDevice) deviceSelected).getPole1()) {
                        ((TPSTDevice) deviceSelected).setPole1(true);
                    }
                }
                 // Again a separate if chain after the first one. Only one branch of the two
                 // chains can match a given type.
                 if (deviceSelected.getDeviceType() == DeviceType.QPST) {
                    if( ((QPSTDevice) deviceSelected).isFirstSwitchEnabled()==null){
                        ((QPSTDevice) deviceSelected).setFirstSwitchEnabled(false);

                    }else if( ((QPSTDevice) deviceSelected).isFirstSwitchEnabled()==true){
                        ((QPSTDevice) deviceSelected).setFirstSwitchEnabled(null);

                    }else if( ((QPSTDevice) deviceSelected).isFirstSwitchEnabled()==false){
                        ((QPSTDevice) deviceSelected).setFirstSwitchEnabled(true);
                    }

                } else if (deviceSelected.getDeviceType() == DeviceType.PLUG) {
                    if (((PlugDevice) deviceSelected).isState()) {
                        ((PlugDevice) deviceSelected).setState(false);
                    } else if (!((PlugDevice) deviceSelected).isState()) {
                        ((PlugDevice) deviceSelected).setState(true);
                    }
                } else if (deviceSelected.getDeviceType() == DeviceType.RELAY) {
                    // Relay channels follow the same null, false, true cycle.
                    if (((RelayDevice) deviceSelected).isChannel1()==null) {
                        ((RelayDevice) deviceSelected).setChannel1(false);
                    }else if (((RelayDevice) deviceSelected).isChannel1()) {
                            ((RelayDevice) deviceSelected).setChannel1(null);
                        }else if (!((RelayDevice) deviceSelected).isChannel1()) {
                        ((RelayDevice) deviceSelected).setChannel1(true);
                    }
                }
                // Redraws after the change; without this call the icons and labels would keep
                // showing the old value.
                setStates(deviceSelected);
                break;
            }
            // Second row: DPST, TPST, QPST and RELAY, each with the same three-value cycle and
            // null check first.
            case R.id.second_item_state_rl: {
                if (deviceSelected.getDeviceType() == DeviceType.DPST) {
                    if( ((DpstDevice) deviceSelected).isSecondSwitchstate()==null){
                        ((DpstDevice) deviceSelected).setSecondSwitchstate(false);

                    }else if( ((DpstDevice) deviceSelected).isSecondSwitchstate()==true){
                        ((DpstDevice) deviceSelected).setSecondSwitchstate(null);

                    }else if( ((DpstDevice) deviceSelected).isSecondSwitchstate()==false){
                        ((DpstDevice) deviceSelected).setSecondSwitchstate(true);
                    }
                } else if (deviceSelected.getDeviceType() == DeviceType.TPST) {
                    if (((TPSTDevice) deviceSelected).getPole2()==null) {
                        ((TPSTDevice) deviceSelected).setPole2(false);
                    }else if (((TPSTDevice) deviceSelected).getPole2()) {
                        ((TPSTDevice) deviceSelected).setPole2(null);
                    }else if (!((TPSTDevice) deviceSelected).getPole2()) {
                        ((TPSTDevice) deviceSelected).setPole2(true);
                    }
                } else if (deviceSelected.getDeviceType() == DeviceType.QPST) {
                    if( ((QPSTDevice) deviceSelected).isSecondSwitchEnabled()==null){
                        ((QPSTDevice) deviceSelected).setSecondSwitchEnabled(false);

                    }else if( ((QPSTDevice) deviceSelected).isSecondSwitchEnabled()==true){
                        ((QPSTDevice) deviceSelected).setSecondSwitchEnabled(null);

                    }else if( ((QPSTDevice) deviceSelected).isSecondSwitchEnabled()==false){
                        ((QPSTDevice) deviceSelected).setSecondSwitchEnabled(true);
                    }
                }else if (deviceSelected.getDeviceType() == DeviceType.RELAY) {
                    if (((RelayDevice) deviceSelected).isChannel2()==null) {
                        ((RelayDevice) deviceSelected).setChannel2(false);
                    }else if (((RelayDevice) deviceSelected).isChannel2()) {
                        ((RelayDevice) deviceSelected).setChannel2(null);
                    }else if (!((RelayDevice) deviceSelected).isChannel2()) {
                        ((RelayDevice) deviceSelected).setChannel2(true);
                    }
                }
                setStates(deviceSelected);
                break;
            }
            // Third row: QPST, TPST and RELAY. DPST never reaches it because its third row is
            // hidden.
            case R.id.third_item_state_rl: {
                if (deviceSelected.getDeviceType() == DeviceType.QPST) {
                    if( ((QPSTDevice) deviceSelected).isThirdSwitchEnabled()==null){
                        ((QPSTDevice) deviceSelected).setThirdSwitchEnabled(false);

                    }else if( ((QPSTDevice) deviceSelected).isThirdSwitchEnabled()==true){
                        ((QPSTDevice) deviceSelected).setThirdSwitchEnabled(null);

                    }else if( ((QPSTDevice) deviceSelected).isThirdSwitchEnabled()==false){
                        ((QPSTDevice) deviceSelected).setThirdSwitchEnabled(true);
                    }
                }  else if (deviceSelected.getDeviceType() == DeviceType.TPST) {
                    if (((TPSTDevice) deviceSelected).getPole3()==null) {
                        ((TPSTDevice) deviceSelected).setPole3(false);
                    }else if (((TPSTDevice) deviceSelected).getPole3()) {
                        ((TPSTDevice) deviceSelected).setPole3(null);
                    }else if (!((TPSTDevice) deviceSelected).getPole3()) {
                        ((TPSTDevice) deviceSelected).setPole3(true);
                    }
                }else if (deviceSelected.getDeviceType() == DeviceType.RELAY) {
                    if (((RelayDevice) deviceSelected).isChannel3()==null) {
                        ((RelayDevice) deviceSelected).setChannel3(false);
                    }else if (((RelayDevice) deviceSelected).isChannel3()) {
                        ((RelayDevice) deviceSelected).setChannel3(null);
                    }else if (!((RelayDevice) deviceSelected).isChannel3()) {
                        ((RelayDevice) deviceSelected).setChannel3(true);
                    }
                }

                setStates(deviceSelected);
                break;
            }
            // Fourth row: QPST and RELAY. No other type shows this row.
            case R.id.fourth_item_state_rl: {
                if (deviceSelected.getDeviceType() == DeviceType.QPST) {

                    if( ((QPSTDevice) deviceSelected).isFourthSwitchEnabled()==null){
                        ((QPSTDevice) deviceSelected).setFourthSwitchEnabled(false);

                    }else if( ((QPSTDevice) deviceSelected).isFourthSwitchEnabled()==true){
                        ((QPSTDevice) deviceSelected).setFourthSwitchEnabled(null);

                    }else if( ((QPSTDevice) deviceSelected).isFourthSwitchEnabled()==false){
                        ((QPSTDevice) deviceSelected).setFourthSwitchEnabled(true);
                    }

                }      else if (deviceSelected.getDeviceType() == DeviceType.RELAY) {
                    if (((RelayDevice) deviceSelected).isChannel4()==null) {
                        ((RelayDevice) deviceSelected).setChannel4(false);
                    }else if (((RelayDevice) deviceSelected).isChannel4()) {
                        ((RelayDevice) deviceSelected).setChannel4(null);
                    }else if (!((RelayDevice) deviceSelected).isChannel4()) {
                        ((RelayDevice) deviceSelected).setChannel4(true);
                    }
                }
                // Redraws so the fourth row's icon and labels match the new value.
                setStates(deviceSelected);
                break;
            }
        }
    }

}
