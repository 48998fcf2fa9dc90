/*
 * Shows a siren options panel inside the parent SetDeviceStateFragment popup, where a single
 * switch sets whether the siren is on or off in a scenario. The state starts off each time the
 * panel is set up, and switch changes are copied into deviceSelected. The confirm button hands
 * that device to the callback and closes the popup.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setSirenState;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.LoadingSwitch;
import com.privifen.clientapp.data.model.device.SirenDevice;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment;

public class SetSirenStateFragment extends Fragment implements View.OnClickListener{
    /**
     * Stays null with the no-argument constructor; confirming then only closes the popup.
     */
    SetDeviceStateCallBack setDeviceStateCallBack;
    public SetSirenStateFragment() {
    }

    public SetSirenStateFragment(SetDeviceStateCallBack setDeviceStateCallBack) {
        this.setDeviceStateCallBack = setDeviceStateCallBack;
    }

    SirenDevice deviceSelected = new SirenDevice();

    RelativeLayout setSwitchStateLayout, setStateBtn;

    LoadingSwitch sirenEnableSwitch;

    boolean isFa;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the default device with the one passed under "selected"; its state is reset
            // to off in onActivityCreated.
            deviceSelected = (SirenDevice) getArguments().getSerializable("selected");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scenario_set_siren_state, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setSwitchStateLayout = (RelativeLayout) view.findViewById(R.id.set_switch_state_layout);
        sirenEnableSwitch = view.findViewById(R.id.activeSwitch);

        setStateBtn = view.findViewById(R.id.setStateBtnLayout);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Sets isFa for English or Persian; for any other language it keeps its previous value,
        // false by default.
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
            isFa = false;
        } else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN) {
            isFa = true;
        }

        // Unlike a full-screen panel, this passes the height declared in the switch panel's layout
        // params to showPopUp; the cast needs a FrameLayout parent view and a
        // SetDeviceStateFragment parent fragment.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) setSwitchStateLayout.getLayoutParams();

        ((SetDeviceStateFragment)getParentFragment())
                .showPopUp(layoutParams.height);

        setStateBtn.setOnClickListener(this);

        // Starts with the switch and the device both off and the loading indicator cleared,
        // whatever state the arguments carried.
        sirenEnableSwitch.setChecked(false);
        deviceSelected.setState(false);
        sirenEnableSwitch.setLoading(false);
        sirenEnableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Keeps the switch, its loading indicator and the device state in step on every
                // toggle.
                sirenEnableSwitch.setChecked(isChecked);
                sirenEnableSwitch.setLoading(false);
                deviceSelected.setState(isChecked);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus in touch mode lets the root view receive key events. Only the Back key's release
        // is reported as handled.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button has this listener. The callback is optional, but the popup
        // always closes.
        if (v.getId() == R.id.setStateBtnLayout) {
            if (setDeviceStateCallBack != null) {
                setDeviceStateCallBack.onSetState(deviceSelected);
            }
            ((SetDeviceStateFragment)getParentFragment()).hidePopUp();
        }
    }
}
