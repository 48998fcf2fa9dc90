/*
 * Shows a TV options panel inside the parent SetDeviceStateFragment popup, where the user picks
 * one of three actions for a remote-controlled TV and, for the go-to-channel action, types a
 * channel on an on-screen digit keypad. The chosen action and channel are held in selectedDevice,
 * and the typed digits are also built up in the channel field. Every tap changes that state first
 * and then calls updateUI, which repaints the options and enables or blocks the confirm button.
 * Confirming hands selectedDevice to the callback and closes the popup.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setRemoteState.setTvState;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment;

public class SetTvStateFragment extends Fragment implements View.OnClickListener {
    /**
     * Gets the configured device when the user confirms; it stays null with the no-argument
     * constructor, and confirming then only closes the popup.
     */
    SetDeviceStateCallBack setDeviceStateCallBack;

    public SetTvStateFragment() {
    }

    public SetTvStateFragment(SetDeviceStateCallBack setDeviceStateCallBack) {
        this.setDeviceStateCallBack = setDeviceStateCallBack;
    }

    /**
     * Carries the chosen action and channel. updateUI pairs action 0 with the on/off option, 1
     * with mute and 2 with go-to-channel. onCreate replaces this default when arguments are
     * present.
     */
    RemoteSubDevice selectedDevice = new RemoteSubDevice();

    RelativeLayout setStateLayout, setStateBtn;

    FontTextView nextBtnGuide;

    FrameLayout closeBtn, disable_keyboard_layout;

    LinearLayout toggleOnOff_btn, mute_tv_btn, go_to_channel_btn;

    View toggleOnOff_radio_btn, mute_tv_radio_btn, go_to_channel_radio_btn;

    ConstraintLayout go_to_channel_layout;

    FontTextView channel_number_tv;

    FontTextView btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9;

    RelativeLayout btnX;

    /**
     * Running value built from keypad digits and copied into selectedDevice after each digit or
     * delete; a device channel of null, not this field, is what marks the channel as empty.
     */
    Integer channel = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Takes the device passed under the "selected" key. Its action and channel are
            // overwritten in onActivityCreated anyway.
            selectedDevice = (RemoteSubDevice) getArguments().getSerializable("selected");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scenario_set_tv_state, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only binds views here; listeners are attached in onActivityCreated after the initial
        // state is painted.
        setStateLayout = (RelativeLayout) view.findViewById(R.id.set_state_layout);
        setStateBtn = view.findViewById(R.id.setStateBtnLayout);
        nextBtnGuide = view.findViewById(R.id.nextBtnGuide);
        closeBtn = view.findViewById(R.id.close);

        toggleOnOff_btn = view.findViewById(R.id.toggleOnOff_btn);
        mute_tv_btn = view.findViewById(R.id.mute_tv_btn);
        go_to_channel_btn = view.findViewById(R.id.go_to_channel_btn);

        toggleOnOff_radio_btn = view.findViewById(R.id.toggleOnOff_radio_btn);
        mute_tv_radio_btn = view.findViewById(R.id.mute_tv_radio_btn);
        go_to_channel_radio_btn = view.findViewById(R.id.go_to_channel_radio_btn);

        disable_keyboard_layout = view.findViewById(R.id.disable_keyboard_layout);
        go_to_channel_layout = view.findViewById(R.id.go_to_channel_layout);
        channel_number_tv = view.findViewById(R.id.channel_number_tv);

        btn0 = view.findViewById(R.id.btn0);
        btn1 = view.findViewById(R.id.btn1);
        btn2 = view.findViewById(R.id.btn2);
        btn3 = view.findViewById(R.id.btn3);
        btn4 = view.findViewById(R.id.btn4);
        btn5 = view.findViewById(R.id.btn5);
        btn6 = view.findViewById(R.id.btn6);
        btn7 = view.findViewById(R.id.btn7);
        btn8 = view.findViewById(R.id.btn8);
        btn9 = view.findViewById(R.id.btn9);
        btnX = view.findViewById(R.id.btnX);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Stretches the panel to the full screen height and asks the parent to show the popup at
        // that same height; the casts need a FrameLayout parent view and a SetDeviceStateFragment
        // parent fragment, or they throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) setStateLayout.getLayoutParams();
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        setStateLayout.setLayoutParams(layoutParams);

        ((SetDeviceStateFragment) getParentFragment())
                .showPopUp(getResources().getDisplayMetrics().heightPixels);

        // Each time, it starts on action 0 with no channel, whatever the arguments carried, and
        // paints that before any listener exists.
        selectedDevice.setAction(0);
        selectedDevice.setChannel(null);
        updateUI();

        // Re-attached here because updateUI may remove this listener when go-to-channel has no
        // channel yet.
        setStateBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);

        toggleOnOff_btn.setOnClickListener(this);
        mute_tv_btn.setOnClickListener(this);
        go_to_channel_btn.setOnClickListener(this);

        btn0.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
        btn5.setOnClickListener(this);
        btn6.setOnClickListener(this);
        btn7.setOnClickListener(this);
        btn8.setOnClickListener(this);
        btn9.setOnClickListener(this);
        btnX.setOnClickListener(this);

    }

    /**
     * Repaints only from selectedDevice. The chosen option gets full opacity and the selected
     * drawable, and the others get 0.5 and the deselected drawable. An action outside 0 to 2 skips
     * the repaint but still runs the confirm-button logic below.
     */
    public void updateUI() {
        switch (selectedDevice.getAction()) {
            case 0: {
                toggleOnOff_btn.setAlpha((float) 1.0);
                toggleOnOff_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_tv_option_selected));

                mute_tv_btn.setAlpha((float) 0.5);
                mute_tv_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_scenario_tv_option_deselected));

                go_to_channel_btn.setAlpha((float) 0.5);
                go_to_channel_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_scenario_tv_option_deselected));
                go_to_channel_layout.setAlpha((float) 0.5);
                // For actions 0 and 1 this layout is made focusable and clickable along with the
                // dimmed keypad area; action 2 turns both off.
                disable_keyboard_layout.setFocusable(true);
                disable_keyboard_layout.setClickable(true);
                break;
            }
            case 1: {
                toggleOnOff_btn.setAlpha((float) 0.5);
                toggleOnOff_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_scenario_tv_option_deselected));

                mute_tv_btn.setAlpha((float) 1.0);
                mute_tv_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_tv_option_selected));

                go_to_channel_btn.setAlpha((float) 0.5);
                go_to_channel_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_scenario_tv_option_deselected));
                go_to_channel_layout.setAlpha((float) 0.5);
                disable_keyboard_layout.setFocusable(true);
                disable_keyboard_layout.setClickable(true);
                break;
            }
            case 2: {
                toggleOnOff_btn.setAlpha((float) 0.5);
                toggleOnOff_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_scenario_tv_option_deselected));

                mute_tv_btn.setAlpha((float) 0.5);
                mute_tv_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_scenario_tv_option_deselected));

                go_to_channel_btn.setAlpha((float) 1.0);
                go_to_channel_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_tv_option_selected));
                go_to_channel_layout.setAlpha((float) 1.0);
                disable_keyboard_layout.setFocusable(false);
                disable_keyboard_layout.setClickable(false);
                break;
            }
            default:
                break;
        }
        // Confirm is blocked only for go-to-channel with no channel: it is dimmed to 0.3, its
        // listener is removed so taps do nothing, and the hint is shown. Every other case
        // re-attaches the listener and hides the hint.
        if (selectedDevice.getAction() == 2) {
            if (selectedDevice.getChannel() == null) {
                channel_number_tv.setText("");
                setStateBtn.setAlpha((float) 0.3);
                setStateBtn.setOnClickListener(null);
                nextBtnGuide.setVisibility(View.VISIBLE);
            } else {
                setStateBtn.setAlpha((float) 1.0);
                setStateBtn.setOnClickListener(this);
                // For example, after typing 4 and 2 the channel is 42 and the display reads "42".
                channel_number_tv.setText(selectedDevice.getChannel().toString());
                nextBtnGuide.setVisibility(View.GONE);
            }
        } else {
            setStateBtn.setAlpha((float) 1.0);
            setStateBtn.setOnClickListener(this);
            nextBtnGuide.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirm sends the device only if a callback exists, then always closes the popup.
        if (id == R.id.setStateBtnLayout) {
            if (setDeviceStateCallBack != null) {
                setDeviceStateCallBack.onSetState(selectedDevice);
            }
            ((SetDeviceStateFragment) getParentFragment()).hidePopUp();
        } else if (id == R.id.close) {
            ((SetDeviceStateFragment) getParentFragment()).hidePopUp();
        } else if (id == R.id.toggleOnOff_btn) {
            // Switching action leaves any typed channel in place, so returning to go-to-channel
            // shows it again.
            selectedDevice.setAction(0);
            updateUI();
        } else if (id == R.id.mute_tv_btn) {
            selectedDevice.setAction(1);
            updateUI();
        } else if (id == R.id.go_to_channel_btn) {
            selectedDevice.setAction(2);
            updateUI();
        } else if (id == R.id.btn0) {
            // Each digit key appends its own value through enterNumber.
            enterNumber(0);
        } else if (id == R.id.btn1) {
            enterNumber(1);
        } else if (id == R.id.btn2) {
            enterNumber(2);
        } else if (id == R.id.btn3) {
            enterNumber(3);
        } else if (id == R.id.btn4) {
            enterNumber(4);
        } else if (id == R.id.btn5) {
            enterNumber(5);
        } else if (id == R.id.btn6) {
            enterNumber(6);
        } else if (id == R.id.btn7) {
            enterNumber(7);
        } else if (id == R.id.btn8) {
            enterNumber(8);
        } else if (id == R.id.btn9) {
            enterNumber(9);
        } else if (id == R.id.btnX) {
            // Acts as delete by dropping the last digit with integer division: 123 becomes 12. A
            // single digit (below 10) resets the value to 0 and the device channel to null, which
            // empties the display and, under action 2, blocks confirm.
            if(channel < 10) {
                channel = 0;
                selectedDevice.setChannel(null);
                updateUI();
            } else {
                channel = channel / 10;
                selectedDevice.setChannel(channel);
                updateUI();
            }
        }
    }

    private void enterNumber(int num) {
        // Appends only while the value is at most 99999, which caps it at six digits: 99999
        // followed by 9 gives 999999, and later digits are ignored. For example, 12 followed by 3
        // gives 12*10+3 = 123. A leading 0 keeps the value at 0 but still sets channel 0, which is
        // shown as "0".
        if(channel > 99999) return;
        channel = channel * 10 + num;
        selectedDevice.setChannel(channel);
        updateUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable in touch mode and hold focus to receive key events. The
        // listener reports only the Back key's release as handled.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
            }
        });
    }
}
