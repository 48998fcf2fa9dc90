/*
 * Hosts a bottom popup for choosing the state a device should take in a scenario. The device
 * arrives in the arguments under "selected". Once the activity exists, the device type picks one
 * child state screen, which receives the same device and the caller's callback and is placed in
 * the inner container. The child then calls showPopUp to slide the container up while the cancel
 * zone dims. hidePopUp, called by the child or by a tap on the cancel zone, shrinks it back and
 * asks the parent scenario screen to remove this fragment.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.MarsusThermostatDevice;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addScenario.AddScenarioFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setCurtainLampState.SetCurtainLampStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setCurtainState.SetCurtainStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setDoorBellState.SetDoorBellStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setElevatorState.SetElevatorStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setPrivifenEvapCoolerState.SetCoolerStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setRemoteState.setSplitState.SetSplitStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setRemoteState.setTvState.SetTvStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setSirenState.SetSirenStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setSwitchState.SetSwitchStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setTermoState.SetPrivifenThermoStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setTermoState.SetThreeSpeedFanCoilStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setTermoState.SetVolkanStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setToiletState.SetToiletStateFragment;
import com.privifen.clientapp.ui.home.scenarioDetails.ScenarioDetailsFragment;
import com.privifen.clientapp.utility.MarsusThermostatType;
import com.privifen.clientapp.utility.Utility;

public class SetDeviceStateFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Device being configured. It stays null unless the arguments carry it under "selected", and
     * onActivityCreated switches on its type.
     */
    DeviceObj deviceSelected = null;
    /**
     * Dimmed overlay outside the popup. Its alpha tracks the popup height up to 0.6, and it gets
     * this fragment as its click listener only once the popup is fully open.
     */
    FrameLayout cancelZone;
    /**
     * Holds the child state screen; its height is the value that showPopUp and hidePopUp animate.
     */
    FrameLayout setStateFragmentContainer;
    /**
     * Passed unchanged to whichever child screen is created, which reports the chosen state
     * through it.
     */
    SetDeviceStateCallBack setDeviceStateCallBack;


    /**
     * Leaves the callback null, and it is then handed to the child screen as null.
     */
    public SetDeviceStateFragment() {
    }

    public SetDeviceStateFragment(SetDeviceStateCallBack setDeviceStateCallBack) {

        this.setDeviceStateCallBack = setDeviceStateCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every instance uses this same tag, which equals compares.
        setTAG("SetDeviceStateFragment");
        if (getArguments() != null) {
            deviceSelected = (DeviceObj) getArguments().getSerializable("selected");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.set_device_state_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelZone = view.findViewById(R.id.cancel_zone);
        setStateFragmentContainer = view.findViewById(R.id.set_device_state_fragment_container);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Fragment setDeviceStateFragment = null;
        FragmentTransaction fragmentTransaction;
        // Maps the device type to a state screen. The seven switch-like types, QPST through RELAY,
        // share the switch screen, each other listed type has its own screen, and Marsus
        // thermostats are told apart by thermostat type.
        switch (deviceSelected.getDeviceType()) {
            case QPST:
            case TPST:
            case LAMP_X1_2WAY:
            case SINGLE_POLE_SWITCh:
            case DPST:
            case PLUG:
            case RELAY: {
                setDeviceStateFragment = new SetSwitchStateFragment(setDeviceStateCallBack);
            }
            break;
            case SIREN: {
                setDeviceStateFragment = new SetSirenStateFragment(setDeviceStateCallBack);
            }
            break;
            case SEDNA_TERMO: {
                setDeviceStateFragment = new SetVolkanStateFragment(setDeviceStateCallBack);
            }
            break;
            case PRIVIFEN_TITAN_THERMOSTAT: {
                setDeviceStateFragment = new SetPrivifenThermoStateFragment(setDeviceStateCallBack);
            }
            break;
            case SPLIT_IR_REMOTE: {
                setDeviceStateFragment = new SetSplitStateFragment(setDeviceStateCallBack);
            }
            break;
            case TV_IR_REMOTE: {
                setDeviceStateFragment = new SetTvStateFragment(setDeviceStateCallBack);
            }
            break;
            case MARSUS_TERMO: {
                // The cast relies on MARSUS_TERMO devices being MarsusThermostatDevice instances.
                // In this branch only the THREE_SPEED_FAN_COIL thermostat type gets a screen.
                MarsusThermostatType type = ((MarsusThermostatDevice) deviceSelected).getThermostatType();
                if (type == MarsusThermostatType.THREE_SPEED_FAN_COIL) {
                    setDeviceStateFragment = new SetThreeSpeedFanCoilStateFragment(setDeviceStateCallBack);

                }
            }
            break;
            case PRIVIFEN_EVAPORATE_COOLER: {
                setDeviceStateFragment = new SetCoolerStateFragment(setDeviceStateCallBack);
            }
            break;
            case CURTAIN: {
                setDeviceStateFragment = new SetCurtainStateFragment(setDeviceStateCallBack);
            }
            break;
            case TOILET_SWITCH: {
                setDeviceStateFragment = new SetToiletStateFragment(setDeviceStateCallBack);
            }
            break;
            case DOOR_BELL: {
                setDeviceStateFragment = new SetDoorBellStateFragment(setDeviceStateCallBack);
            }
            break;
            case ELEVATOR_SWITCH: {
                setDeviceStateFragment = new SetElevatorStateFragment(setDeviceStateCallBack);
            }
            break;
            case CURTAIN_LAMP: {
                setDeviceStateFragment = new SetCurtainLampStateFragment(setDeviceStateCallBack);
            }
            break;
        }
        // The child reads the device back from the same "selected" key, so it works on the device
        // this fragment received.
        Bundle bundle0 = new Bundle();
        bundle0.putSerializable("selected", deviceSelected);
        setDeviceStateFragment.setArguments(bundle0);
        fragmentTransaction = getChildFragmentManager().beginTransaction();
        // Uses the child fragment manager, so the state screen lives inside this fragment and goes
        // away with it.
        fragmentTransaction.replace(R.id.set_device_state_fragment_container, setDeviceStateFragment);
        fragmentTransaction.commit();
    }

    @Override
    public boolean equals(BaseFragment baseFragment) {
        return getTAG().equals(baseFragment.getTAG());
    }

    @Override
    public void onClick(View view) {
        // Only the cancel zone is handled here; showPopUp attaches this listener only after the
        // popup has finished opening.
        if (view.getId() == R.id.cancel_zone) {
            hidePopUp();
            // Making the zone unclickable right after starting the hide means further taps during
            // the closing animation do nothing.
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        }
    }

    /**
     * Opens the popup to height pixels. The work is posted to the main looper so it runs on the UI
     * thread after the current message; it then animates the container from 0 to height over 500
     * ms while the cancel zone fades up to 0.6 alpha. For height 2000 at animated value 0.5, the
     * container is 1000 px tall and the zone alpha is 0.3.
     */
    public void showPopUp(int height) {
        ValueAnimator heightAnimator = ValueAnimator.ofFloat(0, 1);
        heightAnimator.setDuration(500);
        View.OnClickListener onClickListener = this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = ((Float) animation.getAnimatedValue()).floatValue();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) setStateFragmentContainer.getLayoutParams();
                        layoutParams.height = (int) (height * value);
                        setStateFragmentContainer.setLayoutParams(layoutParams);
                        cancelZone.setAlpha((float) (value * 0.6));
                        // The cancel zone becomes tappable only on the final frame, where the
                        // value reaches 1, so a tap cannot close a popup that is still opening.
                        if (value >= 1f)
                            cancelZone.setOnClickListener(onClickListener);
                    }
                });
                // With animations off, the container jumps straight to the final height and alpha,
                // and the listener is attached at once.
                if (Utility.isAnimationEnabled())
                    heightAnimator.start();
                else {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) setStateFragmentContainer.getLayoutParams();
                    layoutParams.height = height;
                    setStateFragmentContainer.setLayoutParams(layoutParams);
                    cancelZone.setAlpha(0.6f);
                    cancelZone.setOnClickListener(onClickListener);
                }
            }
        });
    }

    /**
     * Closes the popup by animating the current container height down to 0 over 500 ms and fading
     * the cancel zone with it. It then asks the parent to remove this fragment.
     */
    public void hidePopUp() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) setStateFragmentContainer.getLayoutParams();
        // Captures the starting height once, and each frame scales this value rather than the
        // already shrunk one. Starting from 1000 px, value 0.25 gives 250 px.
        int height = layoutParams.height;
        ValueAnimator heightAnimator = ValueAnimator.ofFloat(1, 0);
        heightAnimator.setDuration(500);
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = ((Float) animation.getAnimatedValue()).floatValue();
                layoutParams.height = (int) (height * value);
                setStateFragmentContainer.setLayoutParams(layoutParams);
                cancelZone.setAlpha((float) (value * 0.6));
                // Removal happens on the frame where the value reaches 0. Only AddScenarioFragment
                // and ScenarioDetailsFragment parents are asked; under any other parent the
                // fragment stays in place.
                if (value <= 0f)
                    if (getParentFragment() != null) {
                        if (getParentFragment() instanceof AddScenarioFragment) {
                            ((AddScenarioFragment) getParentFragment()).removeSetDeviceStateFragment();
                        } else if (getParentFragment() instanceof ScenarioDetailsFragment) {
                            ((ScenarioDetailsFragment) getParentFragment()).removeSetDeviceStateFragment();
                        }
                    }
            }
        });

        // With animations off, the container keeps its height and the parent removes this fragment
        // at once.
        if (Utility.isAnimationEnabled())
            heightAnimator.start();
        else {
            layoutParams.height = height;
            setStateFragmentContainer.setLayoutParams(layoutParams);
            cancelZone.setAlpha(0.6f);
            if (getParentFragment() != null) {
                if (getParentFragment() instanceof AddScenarioFragment) {
                    ((AddScenarioFragment) getParentFragment()).removeSetDeviceStateFragment();
                } else if (getParentFragment() instanceof ScenarioDetailsFragment) {
                    ((ScenarioDetailsFragment) getParentFragment()).removeSetDeviceStateFragment();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused for its key listener to receive the back
        // key.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Swallow the back key release
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // Only the release is consumed; the press itself returns false and goes on to
                    // other handlers.
                    return true;
                }
                return false;
            }
        });
    }

}
