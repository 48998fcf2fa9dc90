/*
 * Shows a curtain device with one or two channels and lets the user open, close or stop each
 * channel. The curtain comes first from the fragment arguments. It is then replaced by the entry
 * with the same address each time the current home's device list emits, and setStates redraws from
 * it. An idle channel shows open and close buttons, and a moving channel shows a blinking green
 * panel; an inactive device is covered by a blurred snapshot. Views are bound in onViewCreated,
 * listeners and the observer are attached in onActivityCreated, and animators and timers are
 * released in onDestroy.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.curtainState;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.utility.Utility;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class CurtainStateFragment extends Fragment implements View.OnClickListener {

    ConstraintLayout blurringZone;
    ImageView blurImg;
    LinearLayout deviceLayout;

    /**
     * Default instance used until the arguments or the device list replace it; the observer
     * matches list entries against its address.
     */
    CurtainDevice curtain = new CurtainDevice();

    LinearLayout channelOneRl;
    RelativeLayout channelOneOpenRl;
    RelativeLayout channelOneCloseRl;
    RelativeLayout channelOneGreenRl;
    FontTextView channelOneTapToCancelTv;
    DilatingDotsProgressBar channelOneLoadingProgressBar;
    /**
     * Starting animator so the first cancel() in the setUp and blink methods has a target;
     * blinkChannelOneGreenBackground replaces it with the looping animator.
     */
    ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0,1);
    ImageView channelOneMovingIv;
    FontTextView channelOneMovingTv;

    RelativeLayout channelTwoItem;
    LinearLayout channelTwoRl;
    RelativeLayout channelTwoOpenRl;
    RelativeLayout channelTwoCloseRl;
    RelativeLayout channelTwoGreenRl;
    FontTextView channelTwoTapToCancelTv;
    DilatingDotsProgressBar channelTwoLoadingProgressBar;
    ValueAnimator channelTwoGreenBgAnimator = ValueAnimator.ofFloat(0,1);
    ImageView channelTwoMovingIv;
    FontTextView channelTwoMovingTv;

    FrameLayout channelOneGreenBg;
    FrameLayout channelTwoGreenBg;

    /**
     * One-shot timers that bring up the loading dots 1000 ms after a tap. They are created in
     * onViewCreated, so the green setUp methods must not run earlier.
     */
    CountDownTimer stateCountDownTimer1;
    CountDownTimer stateCountDownTimer2;


    public CurtainStateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast assumes the "deviceObject" argument holds a CurtainDevice; without
            // arguments the default instance stays.
            curtain = (CurtainDevice) getArguments().getSerializable("deviceObject");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_curtain_state, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        blurringZone = view.findViewById(R.id.bluringZone);
        blurImg = view.findViewById(R.id.bluredImg);
        deviceLayout = view.findViewById(R.id.deviceLayout);

        channelOneRl = view.findViewById(R.id.curtain1_rl);
        channelOneOpenRl = view.findViewById(R.id.power_state_rl);
        channelOneCloseRl = view.findViewById(R.id.second_item_state_rl);
        channelOneGreenRl = view.findViewById(R.id.curtain1_green_rl);
        channelOneTapToCancelTv = view.findViewById(R.id.curtain1_tap_to_cancel_tv);
        channelOneLoadingProgressBar = view.findViewById(R.id.curtain1_loading_progress_bar);
        channelOneMovingIv = view.findViewById(R.id.curtain1_moving_iv);
        channelOneMovingTv = view.findViewById(R.id.curtain1_moving_tv);

        channelTwoItem = view.findViewById(R.id.channel_two_item);
        channelTwoRl = view.findViewById(R.id.curtain2_rl);
        channelTwoOpenRl = view.findViewById(R.id.third_item_state_rl);
        channelTwoCloseRl = view.findViewById(R.id.fourth_item_state_rl);
        channelTwoGreenRl = view.findViewById(R.id.curtain2_green_rl);
        channelTwoTapToCancelTv = view.findViewById(R.id.curtain2_tap_to_cancel_tv);
        channelTwoLoadingProgressBar = view.findViewById(R.id.curtain2_loading_progress_bar);
        channelTwoMovingIv = view.findViewById(R.id.curtain2_moving_iv);
        channelTwoMovingTv = view.findViewById(R.id.curtain2_moving_tv);

        channelOneGreenBg = view.findViewById(R.id.curtain_channel1_moving_bg);
        channelTwoGreenBg = view.findViewById(R.id.curtain_channel2_moving_bg);

        // Ticks do nothing; only onFinish matters. If no state update arrives within a second of a
        // tap, the dots replace the tap-to-cancel text. An update that reports the channel moving
        // calls setUpGreenChannelOne(false), which cancels this timer through hideLoading.
        stateCountDownTimer1 = new CountDownTimer(1000,100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                channelOneLoadingProgressBar.setVisibility(View.VISIBLE);
                channelOneTapToCancelTv.setVisibility(View.GONE);
                channelOneLoadingProgressBar.showNow();
            }
        };

        stateCountDownTimer2 = new CountDownTimer(1000,100) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                channelTwoLoadingProgressBar.setVisibility(View.VISIBLE);
                channelTwoTapToCancelTv.setVisibility(View.GONE);
                channelTwoLoadingProgressBar.showNow();
            }
        };
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here because onViewCreated has already bound every view.
        channelOneOpenRl.setOnClickListener(this);
        channelOneCloseRl.setOnClickListener(this);
        channelTwoOpenRl.setOnClickListener(this);
        channelTwoCloseRl.setOnClickListener(this);
        channelOneGreenRl.setOnClickListener(this);
        channelTwoGreenRl.setOnClickListener(this);

        // The observer is tied to the view lifecycle, so it stops when the view is gone. Each
        // emission scans the whole list and redraws for every entry with an equal address, casting
        // it to CurtainDevice. Example: with list [A, B] where only B matches, the field becomes B
        // and setStates runs once.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), list -> {
            for (DeviceObj device : list) {
                if (curtain.getAddress().equals(device.getAddress())) {
                    curtain = (CurtainDevice) device;
                    setStates(curtain);
                }
            }
        });
    }

    private void setStates(CurtainDevice curtain) {
        // The blur is cleared first so that an active device is always uncovered; the inactive
        // branches show it again. Channel counts other than 1 or 2 stop after this reset.
        blurImg.setVisibility(View.GONE);
        deviceLayout.setVisibility(View.VISIBLE);
        if (curtain.getNum_channels() == 1){
            setUpOneChannelCurtain();
        } else if (curtain.getNum_channels() == 2){
            setUpTwoChannelCurtain();
        }
    }

    public void setUpOneChannelCurtain() {
        channelTwoItem.setVisibility(View.GONE);
        // Only IDLE, OPEN and CLOSE are handled; any other channel value leaves the channel views
        // as they were.
        if (curtain.isActive()) {
            switch (curtain.getChannel1()) {
                case IDLE:
                    setUpIdleChannelOne();
                    break;
                case OPEN:
                case CLOSE:
                    setUpGreenChannelOne(false,curtain.getChannel1());
                    break;
            }
        } else {
            // An inactive device is reset to idle and blurred. The blur is posted to the main
            // looper so it runs after the current main-thread work. It then hides the device
            // layout, leaving only the blurred image visible.
            setUpIdleChannelOne();
            blurImg.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).post(() -> {
                CustomBlur.getInstance().blurViewOntoImage(blurringZone, blurImg, 4, 3);
                deviceLayout.setVisibility(View.GONE);
            });
        }
    }

    public void setUpTwoChannelCurtain() {
        // The two channels are evaluated independently, so one can be moving while the other is
        // idle.
        if (curtain.isActive()) {
            switch (curtain.getChannel1()) {
                case IDLE:
                    setUpIdleChannelOne();
                    break;
                case OPEN:
                case CLOSE:
                    setUpGreenChannelOne(false,curtain.getChannel1());
                    break;
            }

            switch (curtain.getChannel2()) {
                case IDLE:
                    setUpIdleChannelTwo();
                    break;
                case OPEN:
                case CLOSE:
                    setUpGreenChannelTwo(false,curtain.getChannel2());
                    break;
            }
        } else {
            // Both channels are reset before blurring, so no green panel keeps blinking under the
            // snapshot.
            setUpIdleChannelOne();
            setUpIdleChannelTwo();
            blurImg.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).post(() -> {
                CustomBlur.getInstance().blurViewOntoImage(blurringZone, blurImg, 4, 3);
                deviceLayout.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Stops the blinking, hides the green background and panel, and shows the open/close row
     * again.
     */
    public void setUpIdleChannelOne() {
        channelOneGreenBgAnimator.cancel();
        channelOneGreenBg.setVisibility(View.GONE);
        channelOneGreenRl.setVisibility(View.GONE);
        channelOneRl.setVisibility(View.VISIBLE);
    }

    /**
     * showLoading is true only for a tap. In that case the timer starts and the green panel loses
     * its click listener, so the user cannot cancel until a state update arrives. That update
     * calls this method with false, which cancels the timer, restores the tap-to-cancel text and
     * reattaches the listener.
     */
    public void setUpGreenChannelOne(boolean showLoading, CurtainDevice.CurtainChannelState curtainChannelState) {
        channelOneGreenBgAnimator.cancel();
        channelOneGreenBg.setVisibility(View.VISIBLE);
        channelOneGreenRl.setVisibility(View.VISIBLE);
        channelOneRl.setVisibility(View.GONE);
        // The alpha is set to 0.6 before blinking. When animations are disabled, the background
        // stays at this value.
        channelOneGreenBg.setAlpha(0.6f);
        blinkChannelOneGreenBackground();
        if (curtainChannelState.equals(CurtainDevice.CurtainChannelState.OPEN)) {
            channelOneMovingIv.setImageResource(R.drawable.ic_curtain_opened_1);
            // getContext() requires the fragment to be attached; states other than OPEN and CLOSE
            // leave the icon and text unchanged.
            channelOneMovingTv.setText(getContext().getString(R.string.opening));
        } else if (curtainChannelState.equals(CurtainDevice.CurtainChannelState.CLOSE)) {
            channelOneMovingIv.setImageResource(R.drawable.ic_curtain_closed_1);
            channelOneMovingTv.setText(getContext().getString(R.string.closing));
        }
        if (showLoading) {
            stateCountDownTimer1.start();
            channelOneGreenRl.setOnClickListener(null);
        } else {
            hideLoading(stateCountDownTimer1,channelOneLoadingProgressBar,channelOneTapToCancelTv);
            channelOneGreenRl.setOnClickListener(this);
        }

    }

    /**
     * Animates a value from -0.4 to 0.4 over 2000 ms and sets the alpha to 1 - |value|. The
     * background therefore goes from 0.6 up to 1.0 at the midpoint and back to 0.6; for example,
     * -0.2 gives 0.8. When the reported value equals 0.4f, the method calls itself, which cancels
     * the old animator and starts a new one to keep the loop going. Each call replaces the field,
     * so later cancel() calls reach the current animator. If Utility.isAnimationEnabled() is
     * false, the animator is built but never started.
     */
    public void blinkChannelOneGreenBackground() {
        channelOneGreenBgAnimator.cancel();
        channelOneGreenBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
        channelOneGreenBgAnimator.setDuration(2000);
        channelOneGreenBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();
                channelOneGreenBg.setAlpha(1 - Math.abs(progress));
                if (progress == 0.4f){
                    blinkChannelOneGreenBackground();
                }
            }
        });
        if (Utility.isAnimationEnabled()){
            channelOneGreenBgAnimator.start();
        }
    }

    /**
     * Channel two counterpart of setUpIdleChannelOne, using channel two's own animator and views.
     */
    public void setUpIdleChannelTwo() {
        channelTwoGreenBgAnimator.cancel();
        channelTwoGreenBg.setVisibility(View.GONE);
        channelTwoGreenRl.setVisibility(View.GONE);
        channelTwoRl.setVisibility(View.VISIBLE);
    }

    /**
     * Mirrors setUpGreenChannelOne for channel two, with stateCountDownTimer2 and the channel two
     * icons.
     */
    public void setUpGreenChannelTwo(boolean showLoading, CurtainDevice.CurtainChannelState curtainChannelState) {
        channelTwoGreenBgAnimator.cancel();
        channelTwoGreenBg.setVisibility(View.VISIBLE);
        channelTwoGreenRl.setVisibility(View.VISIBLE);
        channelTwoRl.setVisibility(View.GONE);
        channelTwoGreenBg.setAlpha(0.6f);
        blinkChannelTwoGreenBackground();
        if (curtainChannelState.equals(CurtainDevice.CurtainChannelState.OPEN)) {
            channelTwoMovingIv.setImageResource(R.drawable.ic_curtain_opened_2);
            channelTwoMovingTv.setText(getContext().getString(R.string.opening));
        } else if (curtainChannelState.equals(CurtainDevice.CurtainChannelState.CLOSE)) {
            channelTwoMovingIv.setImageResource(R.drawable.ic_curtain_closed_2);
            channelTwoMovingTv.setText(getContext().getString(R.string.closing));
        }
        if (showLoading) {
            stateCountDownTimer2.start();
            channelTwoGreenRl.setOnClickListener(null);
        } else {
            hideLoading(stateCountDownTimer2,channelTwoLoadingProgressBar,channelTwoTapToCancelTv);
            channelTwoGreenRl.setOnClickListener(this);
        }
    }


    /**
     * Same alpha loop as channel one, on channelTwoGreenBgAnimator and channelTwoGreenBg.
     */
    public void blinkChannelTwoGreenBackground() {
        channelTwoGreenBgAnimator.cancel();
        channelTwoGreenBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
        channelTwoGreenBgAnimator.setDuration(2000);
        channelTwoGreenBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final float progress = (float) animation.getAnimatedValue();
                channelTwoGreenBg.setAlpha(1 - Math.abs(progress));
                if (progress == 0.4f){
                    blinkChannelTwoGreenBackground();
                }
            }
        });
        if (Utility.isAnimationEnabled()){
            channelTwoGreenBgAnimator.start();
        }
    }

    /**
     * The timer is cancelled first so that a pending onFinish cannot show the dots again after
     * they are hidden here.
     */
    private void hideLoading(CountDownTimer countDownTimer, DilatingDotsProgressBar dilatingDotsProgressBar, FontTextView fontTextView) {
        countDownTimer.cancel();
        dilatingDotsProgressBar.setVisibility(View.GONE);
        fontTextView.setVisibility(View.VISIBLE);
        dilatingDotsProgressBar.hide();
    }

    /**
     * Each open or close tap turns the channel green before sending anything. The CHANGE_STATE
     * message carries the curtain's address and type and sets only the tapped channel's value. The
     * curtain read here is the latest one delivered by the observer.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.power_state_rl: {
                setUpGreenChannelOne(true, CurtainDevice.CurtainChannelState.OPEN);
                ChangeStateNotificationMessageBody messageBody = new ChangeStateNotificationMessageBody();
                messageBody.setMac(curtain.getAddress());
                messageBody.setType(curtain.getDeviceType());
                messageBody.setChannel1(CurtainDevice.CurtainChannelState.OPEN.getValue());
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody);
                break;
            }
            case R.id.second_item_state_rl:{
                setUpGreenChannelOne(true, CurtainDevice.CurtainChannelState.CLOSE);
                ChangeStateNotificationMessageBody messageBody = new ChangeStateNotificationMessageBody();
                messageBody.setMac(curtain.getAddress());
                messageBody.setType(curtain.getDeviceType());
                messageBody.setChannel1(CurtainDevice.CurtainChannelState.CLOSE.getValue());
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody);
                break;
            }
            // This case has no braces, so messageBody is scoped to the whole switch; the other
            // cases use braces or different names to avoid a clash.
            case R.id.third_item_state_rl:
                setUpGreenChannelTwo(true, CurtainDevice.CurtainChannelState.OPEN);
                ChangeStateNotificationMessageBody messageBody = new ChangeStateNotificationMessageBody();
                messageBody.setMac(curtain.getAddress());
                messageBody.setType(curtain.getDeviceType());
                messageBody.setChannel2(CurtainDevice.CurtainChannelState.OPEN.getValue());
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody);
                break;
            case R.id.fourth_item_state_rl:{
                setUpGreenChannelTwo(true, CurtainDevice.CurtainChannelState.CLOSE);
                ChangeStateNotificationMessageBody messageBody1 = new ChangeStateNotificationMessageBody();
                messageBody1.setMac(curtain.getAddress());
                messageBody1.setType(curtain.getDeviceType());
                messageBody1.setChannel2(CurtainDevice.CurtainChannelState.CLOSE.getValue());
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody1);
                break;
            }
            // Tapping a green panel shows idle at once and sends IDLE for that channel, which is
            // how a running movement is cancelled.
            case R.id.curtain1_green_rl:{
                setUpIdleChannelOne();
                ChangeStateNotificationMessageBody messageBody2 = new ChangeStateNotificationMessageBody();
                messageBody2.setMac(curtain.getAddress());
                messageBody2.setType(curtain.getDeviceType());
                messageBody2.setChannel1(CurtainDevice.CurtainChannelState.IDLE.getValue());
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody2);
                break;
            }
            case R.id.curtain2_green_rl:{
                setUpIdleChannelTwo();
                ChangeStateNotificationMessageBody messageBody3 = new ChangeStateNotificationMessageBody();
                messageBody3.setMac(curtain.getAddress());
                messageBody3.setType(curtain.getDeviceType());
                messageBody3.setChannel2(CurtainDevice.CurtainChannelState.IDLE.getValue());
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody3);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        channelOneGreenBgAnimator.cancel();
        channelOneGreenBgAnimator = null;
        channelTwoGreenBgAnimator.cancel();
        channelTwoGreenBgAnimator = null;
        stateCountDownTimer1.cancel();
        stateCountDownTimer1 = null;
        stateCountDownTimer2.cancel();
        stateCountDownTimer2 = null;
    }
}
