/*
 * Lets the user pick a split air conditioner state for a scenario inside the
 * SetDeviceStateFragment popup. The device comes from the "selected" argument and is reset to on,
 * mode index 0, fan 0 and set point 22 when the activity is created. Each button click changes the
 * mode, fan, temperature or power on that object and then redraws through updateUI, which derives
 * every indicator from the device alone. The confirm button passes the edited device to the
 * callback and closes the popup through the parent, while the close button only closes it.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setRemoteState.setSplitState;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.ui.base.remotes.BaseSplitFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment;

public class SetSplitStateFragment extends BaseSplitFragment implements View.OnClickListener {

    RelativeLayout setStateLayout;
    RelativeLayout setStateBtn;
    FrameLayout closeBtn;
    /**
     * Replaced by the argument device in onCreate. All clicks edit this object, and it is the
     * object the callback receives.
     */
    RemoteSubDevice selectedDevice = new RemoteSubDevice();
    /**
     * Set point in degrees, kept between 17 and 27 by the temperature buttons. It is reset to 22
     * on every mode change.
     */
    int temper_count = 22;
    /**
     * Mode index handed to Mode.fromInt, cycling from 0 to 4 and back to 0.
     */
    int mode = 0;
    /**
     * Fan step. Its top value depends on the mode, and 0 shows the automatic fan indicator.
     */
    int fan = 0;
    /**
     * Null when the no-argument constructor was used; confirming then only closes the popup.
     */
    SetDeviceStateCallBack setDeviceStateCallBack;

    public SetSplitStateFragment() {
    }

    public SetSplitStateFragment(SetDeviceStateCallBack setDeviceStateCallBack) {
        this.setDeviceStateCallBack = setDeviceStateCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast expects the device stored under "selected" to be a RemoteSubDevice.
            selectedDevice = (RemoteSubDevice) getArguments().getSerializable("selected");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scenario_set_split_state, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setStateLayout = view.findViewById(R.id.set_state_layout);
        setStateBtn = view.findViewById(R.id.setStateBtnLayout);
        closeBtn = view.findViewById(R.id.close);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        // Sizes the content to the screen height in pixels and asks the parent to open to that
        // same height, so the popup grows to fill the screen. The parent must be a
        // SetDeviceStateFragment for that cast to hold.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) setStateLayout.getLayoutParams();
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        setStateLayout.setLayoutParams(layoutParams);
        ((SetDeviceStateFragment) getParentFragment()).showPopUp(getResources().getDisplayMetrics().heightPixels);
        // Overwrites whatever state the argument device carried, so each visit starts from on,
        // mode index 0, 22 degrees and fan 0.
        selectedDevice.setOn(true);
        selectedDevice.setMode(RemoteSubDevice.Mode.fromInt(mode));
        selectedDevice.setSet_point(temper_count);
        selectedDevice.setFan(fan);

        updateUI();

        setStateBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        // The swing controls from the base layout are hidden, dimmed to 0.4 and made unclickable,
        // so a scenario never sets swing.
        split_monitor_vertical_swing_iv.setVisibility(View.INVISIBLE);
        vertical_swing_split_btn.setClickable(false);
        vertical_swing_split_btn.setAlpha(0.4f);
        split_monitor_horizontal_swing_iv.setVisibility(View.INVISIBLE);
        horizontal_swing_split_btn.setClickable(false);
        horizontal_swing_split_btn.setAlpha(0.4f);
    }

    /**
     * Derives all indicators from selectedDevice. The panel is at full opacity when on and at 0.4
     * when off. The mode then picks which icon, fan controls and temperature text are shown. DRY
     * and FAN show "----" in place of the set point, and AUTO swaps the mode icon for the auto
     * indicator.
     */
    public void updateUI() {
        if (selectedDevice.isOn()) {
            splitStateLayout.setAlpha(1.0f);
        } else {
            splitStateLayout.setAlpha(0.4f);
        }

        if (selectedDevice.getMode() == RemoteSubDevice.Mode.SNOWY) {
            fan_auto_degree.setVisibility(View.VISIBLE);
            fan_degree_layout.setVisibility(View.VISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.VISIBLE);
            remote_auto_mode.setVisibility(View.INVISIBLE);
            remote_split_monitor_mode_iv.setVisibility(View.VISIBLE);
            change_fan_split_btn.setClickable(true);
            change_fan_split_btn.setAlpha(1.0f);
            remote_split_monitor_temperature_tv.setText(String.valueOf(selectedDevice.getSet_point()));
            remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_mode_snowy);
        } else if (selectedDevice.getMode() == RemoteSubDevice.Mode.DRY) {
            fan_auto_degree.setVisibility(View.VISIBLE);
            fan_degree_layout.setVisibility(View.VISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.VISIBLE);
            remote_auto_mode.setVisibility(View.INVISIBLE);
            remote_split_monitor_mode_iv.setVisibility(View.VISIBLE);
            change_fan_split_btn.setClickable(true);
            change_fan_split_btn.setAlpha(1.0f);
            remote_split_monitor_temperature_tv.setText("----");
            remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_mode_dry);

        } else if (selectedDevice.getMode() == RemoteSubDevice.Mode.SUNNY) {
            fan_auto_degree.setVisibility(View.VISIBLE);
            fan_degree_layout.setVisibility(View.VISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.VISIBLE);
            remote_auto_mode.setVisibility(View.INVISIBLE);
            remote_split_monitor_mode_iv.setVisibility(View.VISIBLE);
            change_fan_split_btn.setClickable(true);
            change_fan_split_btn.setAlpha(1.0f);
            remote_split_monitor_temperature_tv.setText(String.valueOf(selectedDevice.getSet_point()));
            remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_mode_sunny);

        } else if (selectedDevice.getMode() == RemoteSubDevice.Mode.FAN) {
            // FAN mode hides every fan indicator and disables the fan button, which matches
            // onClick never changing the fan value in this mode.
            fan_auto_degree.setVisibility(View.INVISIBLE);
            fan_degree_layout.setVisibility(View.INVISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.INVISIBLE);
            remote_auto_mode.setVisibility(View.INVISIBLE);
            remote_split_monitor_mode_iv.setVisibility(View.VISIBLE);
            change_fan_split_btn.setClickable(false);
            change_fan_split_btn.setAlpha(0.4f);
            fan_auto_degree.setVisibility(View.INVISIBLE);
            fan_degree_layout.setVisibility(View.INVISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.INVISIBLE);
            remote_split_monitor_temperature_tv.setText("----");
            remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_state_fan);

        } else if (selectedDevice.getMode() == RemoteSubDevice.Mode.AUTO) {
            fan_auto_degree.setVisibility(View.INVISIBLE);
            fan_degree_layout.setVisibility(View.INVISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.INVISIBLE);
            remote_auto_mode.setVisibility(View.VISIBLE);
            remote_split_monitor_mode_iv.setVisibility(View.INVISIBLE);
            change_fan_split_btn.setClickable(false);
            change_fan_split_btn.setAlpha(0.4f);
            remote_split_monitor_temperature_tv.setText(String.valueOf(selectedDevice.getSet_point()));
        }

        // The fan display applies only to modes whose fan button works. Fan 0 shows the auto
        // indicator, while 1, 2 and 3 show two, three and five speed bars; any other value leaves
        // the previous display as it was.
        if (selectedDevice.getMode() != RemoteSubDevice.Mode.AUTO &&
                selectedDevice.getMode() != RemoteSubDevice.Mode.FAN) {
            if (selectedDevice.getFan() == 0) {
                fan_auto_degree.setVisibility(View.VISIBLE);
                fan_degree_layout.setVisibility(View.INVISIBLE);
                split_monitor_fan_label_iv.setImageResource(R.drawable.ic_split_auto_fan);
            } else if (selectedDevice.getFan() == 1) {
                fan_auto_degree.setVisibility(View.INVISIBLE);
                fan_degree_layout.setVisibility(View.VISIBLE);
                split_monitor_fan_label_iv.setImageResource(R.drawable.ic_split_slow_fan);
                fan_speed_1.setVisibility(View.VISIBLE);
                fan_speed_2.setVisibility(View.VISIBLE);
                fan_speed_3.setVisibility(View.INVISIBLE);
                fan_speed_4.setVisibility(View.INVISIBLE);
                fan_speed_5.setVisibility(View.INVISIBLE);
            } else if (selectedDevice.getFan() == 2) {
                split_monitor_fan_label_iv.setImageResource(R.drawable.ic_split_mid_fan);
                fan_auto_degree.setVisibility(View.INVISIBLE);
                fan_degree_layout.setVisibility(View.VISIBLE);
                fan_speed_1.setVisibility(View.VISIBLE);
                fan_speed_2.setVisibility(View.VISIBLE);
                fan_speed_3.setVisibility(View.VISIBLE);
                fan_speed_4.setVisibility(View.INVISIBLE);
                fan_speed_5.setVisibility(View.INVISIBLE);
            } else if (selectedDevice.getFan() == 3) {
                fan_auto_degree.setVisibility(View.INVISIBLE);
                fan_degree_layout.setVisibility(View.VISIBLE);
                split_monitor_fan_label_iv.setImageResource(R.drawable.ic_split_fast_fan);
                fan_speed_1.setVisibility(View.VISIBLE);
                fan_speed_2.setVisibility(View.VISIBLE);
                fan_speed_3.setVisibility(View.VISIBLE);
                fan_speed_4.setVisibility(View.VISIBLE);
                fan_speed_5.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Confirm reports the edited device first and closes the popup whether or not a callback
        // exists.
        if (id == R.id.setStateBtnLayout) {
            if (setDeviceStateCallBack != null) {
                setDeviceStateCallBack.onSetState(selectedDevice);
            }
            ((SetDeviceStateFragment) getParentFragment()).hidePopUp();
        } else if (id == R.id.close) {
            ((SetDeviceStateFragment) getParentFragment()).hidePopUp();
        } else if (id == R.id.change_mode_split_btn) {
            // Cycles 0, 1, 2, 3, 4 and then back to 0. Each mode change resets the fan to 0 and
            // the set point to 22, so no value carries over from the previous mode.
            if (mode < 4)
                mode++;
            else if (mode == 4)
                mode = 0;
            fan = 0;
            temper_count = 22;
            selectedDevice.setMode(RemoteSubDevice.Mode.fromInt(mode));
            selectedDevice.setFan(fan);
            selectedDevice.setSet_point(temper_count);
            updateUI();
        } else if (id == R.id.change_fan_split_btn) {
            // SNOWY cycles the fan from 0 to 3, and DRY or SUNNY cycle it from 0 to 2; in AUTO and
            // FAN the value stays as it is. For example, SUNNY at fan 2 goes to 0, while SNOWY at
            // fan 2 goes to 3.
            if (selectedDevice.getMode() == RemoteSubDevice.Mode.SNOWY) {
                if (fan < 3)
                    fan++;
                else if (fan == 3)
                    fan = 0;
            } else if (selectedDevice.getMode() == RemoteSubDevice.Mode.DRY ||
                    selectedDevice.getMode() == RemoteSubDevice.Mode.SUNNY) {
                if (fan < 2)
                    fan++;
                else if (fan == 2)
                    fan = 0;
            }

            selectedDevice.setFan(fan);
            updateUI();
        } else if (id == R.id.increment_temperature_btn) {
            // Capped at 27. At the cap, the click leaves 27 in place but still writes it and
            // redraws.
            if (temper_count < 27)
                temper_count++;
            selectedDevice.setSet_point(temper_count);
            updateUI();
        } else if (id == R.id.decrement_temperature_btn) {
            // Floor of 17, the mirror of the increment cap. At 17, the click writes 17 again.
            if (temper_count > 17)
                temper_count--;
            selectedDevice.setSet_point(temper_count);
            updateUI();
        } else if (id == R.id.power_btn) {
            // Power only toggles the on flag. updateUI then dims or restores the panel without
            // touching mode, fan or set point.
            selectedDevice.setOn(!selectedDevice.isOn());
            updateUI();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same back handling as the parent popup: the focused root view consumes the back key
        // release so the hardware back key does not act on this screen.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Swallow the back key release
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    return true;
                }
                return false;
            }
        });
    }

}
