/*
 * Lets the user pick one TV command for an automation step (power as mode 0, mute as mode 1,
 * channel as mode 2) and, in channel mode, type the channel on a digit pad. The chosen mode and
 * typed channel live on a local RemoteSubDevice. Every click handler changes that state and then
 * calls updateUI, which restyles the options and decides whether Next works. Next turns the mode
 * into a DeviceState on the Action passed in through arguments, appends it to the Bind held by the
 * parent-scoped CreateTaskViewModel, and asks the grandparent AddAutomationFragment to move on.
 * onActivityCreated relies on the views bound in onViewCreated.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskTuyaEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.bind.Action;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.bind.DeviceState;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskViewModel;

public class SelectTaskTvEventFragment extends BaseFragment
        implements View.OnClickListener {

    /**
     * Assigned in onActivityCreated, so it is null before then; obtained with the parent fragment
     * as owner, so sibling steps share it.
     */
    private CreateTaskViewModel mViewModel;
    FrameLayout backBtn;
    FontTextView thenDeviceTitle;
    CardView nextBtn;
    FontTextView nextBtnGuide;
    LinearLayout toggleOnOff_btn, mute_tv_btn, go_to_channel_btn;
    View toggleOnOff_radio_btn, mute_tv_radio_btn, go_to_channel_radio_btn;
    ConstraintLayout go_to_channel_layout;
    FrameLayout disable_keyboard_layout;
    FontTextView channel_number_tv;
    FontTextView btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9;
    RelativeLayout btnX;



    /**
     * The action being built: replaced by the "action" argument in onCreate when present, read for
     * its device MAC to title the screen, and given a DeviceState on Next.
     */
    Action action = new Action();
    /**
     * Local holder for the chosen mode (getAction) and typed channel (getChannel); only these two
     * values are copied out, into the DeviceState on Next.
     */
    RemoteSubDevice device = new RemoteSubDevice();
    /**
     * Running value of the digits typed so far, kept apart from device's channel so backspace can
     * reset it to 0 while the device channel becomes null, meaning nothing entered.
     */
    Integer channel = 0;


    public SelectTaskTvEventFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("SelectTaskTvEventFragment");

        // With no arguments the default empty Action stays; with arguments but no "action" entry
        // the null result is replaced too, so action is non-null after onCreate.
        if (getArguments() != null) {

            action = (Action) getArguments().getSerializable("action");

            if (action == null) {
                action = new Action();
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_set_tv_event_task, container, false);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backBtn = (FrameLayout) view.findViewById(R.id.back);

        thenDeviceTitle = (FontTextView) view.findViewById(R.id.then_device_title);

        nextBtn = (CardView) view.findViewById(R.id.next_btn);
        nextBtnGuide = (FontTextView) view.findViewById(R.id.nextBtnGuide);

        toggleOnOff_btn = (LinearLayout) view.findViewById(R.id.toggleOnOff_btn);
        mute_tv_btn = (LinearLayout) view.findViewById(R.id.mute_tv_btn);
        go_to_channel_btn = (LinearLayout) view.findViewById(R.id.go_to_channel_btn);

        toggleOnOff_radio_btn = view.findViewById(R.id.toggleOnOff_radio_btn);
        mute_tv_radio_btn = view.findViewById(R.id.mute_tv_radio_btn);
        go_to_channel_radio_btn = view.findViewById(R.id.go_to_channel_radio_btn);

        disable_keyboard_layout = (FrameLayout) view.findViewById(R.id.disable_keyboard_layout);
        go_to_channel_layout = (ConstraintLayout) view.findViewById(R.id.go_to_channel_layout);

        channel_number_tv = (FontTextView) view.findViewById(R.id.channel_number_tv);

        btn0 = (FontTextView) view.findViewById(R.id.btn0);
        btn1 = (FontTextView) view.findViewById(R.id.btn1);
        btn2 = (FontTextView) view.findViewById(R.id.btn2);
        btn3 = (FontTextView) view.findViewById(R.id.btn3);
        btn4 = (FontTextView) view.findViewById(R.id.btn4);
        btn5 = (FontTextView) view.findViewById(R.id.btn5);
        btn6 = (FontTextView) view.findViewById(R.id.btn6);
        btn7 = (FontTextView) view.findViewById(R.id.btn7);
        btn8 = (FontTextView) view.findViewById(R.id.btn8);
        btn9 = (FontTextView) view.findViewById(R.id.btn9);
        btnX = (RelativeLayout) view.findViewById(R.id.btnX);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Keyed to the parent fragment, so this step and the other create-task steps under the
        // same parent read and write one CreateTaskViewModel and its Bind.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(CreateTaskViewModel.class);


        // Looks up the action's device by MAC in the current home; the title is the then-bind
        // string, a space, and that device's name.
        thenDeviceTitle.setText(getContext().getResources().getString(R.string.then_bind) + " " + ConnectionManager.getInstance().getCurrentHome().getDevice(action.getDeviceMAC()).getName());

        // Starts in mode 0 so updateUI has a defined mode on its first call; mode 0 also leaves
        // Next enabled, since only mode 2 without a channel disables it.
        device.setAction(0);
        updateUI();

        backBtn.setOnClickListener(this);

        nextBtn.setOnClickListener(this);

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
     * Restyles the three option rows from device's mode: the selected row gets full alpha and the
     * selected background, the other two 0.5 alpha and the deselected background.
     */
    public void updateUI() {
        switch (device.getAction()) {
            case 0:
                toggleOnOff_btn.setAlpha(1);
                toggleOnOff_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_tv_option_selected));
                mute_tv_btn.setAlpha(0.5f);
                mute_tv_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_bind_tv_option_deselected));
                go_to_channel_btn.setAlpha(0.5f);
                go_to_channel_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_bind_tv_option_deselected));
                // Outside channel mode the channel pad is dimmed and disable_keyboard_layout is
                // made focusable and clickable; case 2 reverses both.
                go_to_channel_layout.setAlpha(0.5f);
                disable_keyboard_layout.setFocusable(true);
                disable_keyboard_layout.setClickable(true);
                break;
            case 1:
                toggleOnOff_btn.setAlpha(0.5f);
                toggleOnOff_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_bind_tv_option_deselected));
                mute_tv_btn.setAlpha(1);
                mute_tv_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_tv_option_selected));
                go_to_channel_btn.setAlpha(0.5f);
                go_to_channel_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_bind_tv_option_deselected));
                go_to_channel_layout.setAlpha(0.5f);
                disable_keyboard_layout.setFocusable(true);
                disable_keyboard_layout.setClickable(true);
                break;
            case 2:
                toggleOnOff_btn.setAlpha(0.5f);
                toggleOnOff_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_bind_tv_option_deselected));
                mute_tv_btn.setAlpha(0.5f);
                mute_tv_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_bind_tv_option_deselected));
                go_to_channel_btn.setAlpha(1);
                go_to_channel_radio_btn.setBackground(getResources().getDrawable(R.drawable.background_tv_option_selected));
                go_to_channel_layout.setAlpha(1);
                disable_keyboard_layout.setFocusable(false);
                disable_keyboard_layout.setClickable(false);
                break;
        }

        // Next is gated only in channel mode: with no channel it is dimmed to 0.3, its listener
        // removed so taps do nothing, and the guide shown; once a channel exists the listener is
        // restored and the number displayed.
        if (device.getAction() == 2) {
            if (device.getChannel() == null) {
                channel_number_tv.setText("");
                nextBtn.setAlpha(0.3f);
                nextBtn.setOnClickListener(null);

                nextBtnGuide.setVisibility(View.VISIBLE);
            } else {
                nextBtn.setAlpha(1);
                nextBtn.setOnClickListener(this);

                channel_number_tv.setText(device.getChannel().toString());
                nextBtnGuide.setVisibility(View.GONE);
            }

        } else {
            nextBtn.setAlpha(1);
            nextBtn.setOnClickListener(this);

            nextBtnGuide.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();

        if (vid == R.id.next_btn) {
            // Reads the shared Bind, adds this action, and writes the same object back with
            // setValue so observers of the view model are notified.
            Bind bind = mViewModel.getBind().getValue();
            DeviceState deviceState = new DeviceState();


            // Only the field for the chosen mode is set: power and mute are written as 2, and
            // channel mode copies the typed number, which updateUI keeps non-null whenever Next
            // can be tapped.
            if(device.getAction() == 2){
                deviceState.setChannel(device.getChannel());
            } else if (device.getAction() == 1){
                deviceState.setMute(2);
            } else if (device.getAction() == 0) {
                deviceState.setPower(2);
            }

            action.setDeviceState(deviceState);

            bind.addAction(action);
            bind.setEnable(true);
            // After this write the grandparent is cast to AddAutomationFragment without a check,
            // so this step must be hosted two levels under one.
            mViewModel.getBind().setValue(bind);

            ((AddAutomationFragment) getParentFragment().getParentFragment()).goToCreateAutomationFragment();

        } else if (vid == R.id.back) {
            ((CreateTaskParentFragment) getParentFragment()).backPressed();

        } else if (vid == R.id.toggleOnOff_btn) {
            // Switching mode keeps channel and device's channel, so returning to channel mode
            // shows the number typed earlier.
            device.setAction(0);

            updateUI();

        } else if (vid == R.id.mute_tv_btn) {
            device.setAction(1);

            updateUI();

        } else if (vid == R.id.go_to_channel_btn) {
            device.setAction(2);

            updateUI();

        } else if (vid == R.id.btn0) {
            enterNumber(0);

        } else if (vid == R.id.btn1) {
            enterNumber(1);

        } else if (vid == R.id.btn2) {
            enterNumber(2);

        } else if (vid == R.id.btn3) {
            enterNumber(3);

        } else if (vid == R.id.btn4) {
            enterNumber(4);

        } else if (vid == R.id.btn5) {
            enterNumber(5);

        } else if (vid == R.id.btn6) {
            enterNumber(6);

        } else if (vid == R.id.btn7) {
            enterNumber(7);

        } else if (vid == R.id.btn8) {
            enterNumber(8);

        } else if (vid == R.id.btn9) {
            enterNumber(9);

        } else if (vid == R.id.btnX) {
            // Backspace drops the last digit by integer division, e.g. 123 becomes 12; a single
            // digit (below 10) instead resets to 0 and nulls the device channel, which disables
            // Next in channel mode.
            if(channel < 10){
                channel = 0;

                device.setChannel(null);

                updateUI();
            } else {
                channel = channel / 10;

                device.setChannel(channel);

                updateUI();
            }


        }

    }

    /**
     * Appends a digit in base ten: channel 12 and digit 5 give 125. Input stops once channel
     * exceeds 99999, so at most six digits are kept: 12345 then 6 gives 123456 and later digits
     * are ignored. A leading 0 is absorbed: 0 then 7 gives 7.
     */
    private void enterNumber(int digit) {
        if (channel > 99999) {
            return;
        }

        channel = (channel * 10) + digit;

        device.setChannel(channel);
        updateUI();
    }


    /**
     * An overload, not an override of Object.equals: two fragments match when their TAG strings
     * match, and onCreate sets this one's TAG to the class name.
     */
    @Override
    public boolean equals(BaseFragment fragment) {
        return getTAG().equals(fragment.getTAG());
    }
}
