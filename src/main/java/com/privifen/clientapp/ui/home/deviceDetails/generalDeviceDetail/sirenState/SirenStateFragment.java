/*
 * Drives a press-and-hold siren control for one siren device. Touch events and animation endings
 * move the device's siren-detail status through SMALL_HOLD, EXPANDING, LARGE, SHRINKING,
 * END_SHRINK, SMALL_ALARMING and SMALL_DISMISS. An observer on that status runs the matching
 * animation or sends a change-state request through the connection manager. The device comes from
 * the fragment arguments and is replaced when the home's device list reports one with the same
 * address; setStates then rebuilds the view from its on/off state. onActivityCreated reads layout
 * sizes from the binding, so it depends on onCreateView having inflated it first.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.sirenState;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.SirenDevice;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.databinding.FragmentSirenStateBinding;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragmentViewModel;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.List;

public class SirenStateFragment extends Fragment {
    private static final String TAG = "SirenStateFragment";
    /**
     * Resting side length of the siren container, read from its layout height in
     * onActivityCreated; the expand and shrink animations interpolate between this and
     * sirenMaxSize.
     */
    int sirenMinSize;
    int sirenMaxSize;
    /**
     * Reused by expandSiren and shrinkingSiren, which clear its listeners first; the background
     * animator is instead replaced with a new instance by expandSirenAlarmingBackground and
     * blinkSirenAlarmingBackground.
     */
    ValueAnimator sirenAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    ValueAnimator sirenAlarmingBgAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    int sirenAlarmingBackgroundMinSize;


    /**
     * Set when the status reaches LARGE, so the ACTION_UP that ends the same hold is swallowed
     * once instead of dismissing the alarm it just started.
     */
    boolean reqIsSend;

    /**
     * Shows the loading dots one second after a layout method starts it while an activation
     * request is pending; setStates cancels it when fresh device data arrives.
     */
    CountDownTimer loadingCountDownTimer;

    SirenDevice sirenDevice;
    private DeviceDetailFragmentViewModel mViewModel;
    FragmentSirenStateBinding binding;

    public SirenStateFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The cast requires the "deviceObject" argument to be a SirenDevice; anything else
            // throws ClassCastException here.
            sirenDevice = (SirenDevice) getArguments().getSerializable("deviceObject");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSirenStateBinding.inflate(inflater, container, false);
        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the grandparent fragment, so scroll locking and the alarm-background flag set
        // here are seen by anything using that same view model owner.
        mViewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(DeviceDetailFragmentViewModel.class);

        // Tied to the view lifecycle, so updates stop when the view is destroyed; each emission
        // scans the whole device list.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
            @Override
            public void onChanged(List<DeviceObj> deviceObjs) {
                for (DeviceObj deviceNew : deviceObjs) {
                    // Devices are matched by address, not by object identity, because the list
                    // delivers new DeviceObj instances that replace the held one.
                    if (sirenDevice.getAddress().equals(deviceNew.getAddress())) {
                        // update UI for new device object
                        sirenDevice = (SirenDevice) deviceNew;
                        setStates();
                    }
                }
            }
        });

        // Only onFinish does work: after 1000 ms it swaps the status label for loading dots,
        // coloured white when the device state is on and with the off-text colour otherwise.
        loadingCountDownTimer = new CountDownTimer(1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                binding.sirenTv.setVisibility(View.GONE);
                int disabledColor = SmartHomeConfiguration.getAppContext().getResources().getColor(R.color.device_off_text_color);
                int enabledColor = SmartHomeConfiguration.getAppContext().getResources().getColor(R.color.white);
                binding.sirenStatusLoading.setDotColor(sirenDevice.isState() ? enabledColor : disabledColor);
                binding.sirenStatusLoading.setVisibility(View.VISIBLE);
                binding.sirenStatusLoading.showNow();


            }
        };


        reqIsSend = false;
        sirenMinSize = ((ConstraintLayout.LayoutParams) binding.sirenRl.getLayoutParams()).height;
        // Integer math gives one and a half times the resting size, for example 120 * 3 / 2 = 180,
        // or 101 * 3 / 2 = 151 after truncation.
        sirenMaxSize = ((ConstraintLayout.LayoutParams) binding.sirenRl.getLayoutParams()).height * 3 / 2;
        // The background's own resting size comes from the siren icon's height, so the background
        // starts its growth from the icon rather than from the container.
        sirenAlarmingBackgroundMinSize = ((ConstraintLayout.LayoutParams) binding.sirenIv.getLayoutParams()).height;
        // Returning true for every event consumes the whole gesture, so this view keeps receiving
        // the matching ACTION_UP after ACTION_DOWN.
        binding.sirenRl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // While LARGE the status observer is already shrinking the siren, so all touches
                // are ignored until the status moves on.
                if (sirenDevice.getSirenDetailsStatusLiveData().getValue().equals(SirenDevice.SirenDetailsStatus.LARGE))
                    return true;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // touch has ended # down to up
                    mViewModel.setEnableScrolling(true);
                    // Release after the hold reached LARGE: the alarm stays on and only the flag
                    // is cleared.
                    if (reqIsSend) {
                        reqIsSend = false;
                        return true;
                    }

                    // Release while SMALL_ALARMING dismisses the running alarm; release while
                    // still EXPANDING, before the three-second background growth ends, cancels
                    // back to the hold layout. Other statuses ignore release.
                    switch (sirenDevice.getSirenDetailsStatusLiveData().getValue()) {
                        case SMALL_ALARMING:
                            sirenDevice.setSirenDetailsStatusLiveData(SirenDevice.SirenDetailsStatus.SMALL_DISMISS);
                            break;
                        case EXPANDING:
                            setUpSmallHoldSiren();
                            break;
                    }

                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // touch has started # move from up to down
                    mViewModel.setEnableScrolling(false);
                    // Only a press from the idle SMALL_HOLD status starts the expand animations.
                    switch (sirenDevice.getSirenDetailsStatusLiveData().getValue()) {
                        case SMALL_HOLD:
                            setUpStartingAlarmSiren();
                            break;
                    }
                }


                return true;
            }
        });

    }

    /**
     * Registers the status observer, clears any loading display, picks the alarming or hold layout
     * from the device's on/off state and blurs the control when the device is inactive.
     */
    private void setStates() {
        sirenDevice.getSirenDetailsStatusLiveData().observe(getViewLifecycleOwner(), new Observer<SirenDevice.SirenDetailsStatus>() {
            @Override
            public void onChanged(SirenDevice.SirenDetailsStatus status) {
                SentryLogcatAdapter.d(TAG, "onChanged: " + status);

                // The message body is built on every status change, including ones that send
                // nothing; each case sets only the state field before sending.
                ChangeStateNotificationMessageBody messageBody = new ChangeStateNotificationMessageBody();
                messageBody.setMac(sirenDevice.getAddress());
                messageBody.setType(sirenDevice.getDeviceType());
                messageBody.setBattery_level(sirenDevice.getBattery_level());
                messageBody.setIs_charging(sirenDevice.isIs_charging());
                messageBody.setPower_enabled(sirenDevice.isPower_enabled());


                // LARGE starts the shrink; END_SHRINK records the alarm as on and sends state
                // true; SMALL_DISMISS resets to hold and sends state false. Other statuses do
                // nothing here.
                switch (status) {
                    case LARGE:
                        mViewModel.setShowSirenAlarmBgLiveData(true);
                        setUpShrinkingAlarmingSiren();
                        reqIsSend = true;
                        break;

                    case END_SHRINK:
                        // SMALL_ALARMING has no case in this switch, so this status change itself
                        // sends nothing further.
                        sirenDevice.setSirenDetailsStatusLiveData(SirenDevice.SirenDetailsStatus.SMALL_ALARMING);
                        messageBody.setState(true);
                        sirenDevice.setState(true);

                        // Marks the request as pending; while it is set, setUpSmallHoldSiren and
                        // setUpAlarmingSiren start the loading timer.
                        sirenDevice.setActivateRequestInProgress(true);
                        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody);
                        break;

                    case SMALL_DISMISS:
                        mViewModel.setShowSirenAlarmBgLiveData(false);
                        setUpSmallHoldSiren();

                        messageBody.setState(false);
                        sirenDevice.setState(false);

                        sirenDevice.setActivateRequestInProgress(true);
                        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody);
                        break;
                }
            }
        });


        binding.bluredImg.setVisibility(View.GONE);
        binding.sirenRl.setVisibility(View.VISIBLE);
        // New device data ends any pending loading display, so the timer is cancelled before it
        // can show the dots.
        loadingCountDownTimer.cancel();
        binding.sirenStatusLoading.setVisibility(View.GONE);
        binding.sirenTv.setVisibility(View.VISIBLE);

        SentryLogcatAdapter.d(TAG, "setStates: " + sirenDevice.isState());
        if (sirenDevice.isState()) {
            mViewModel.setShowSirenAlarmBgLiveData(true);
            setUpAlarmingSiren();
        } else {

            mViewModel.setShowSirenAlarmBgLiveData(false);
            setUpSmallHoldSiren();
        }


        // An inactive device shows a blurred image of the blurring zone and hides the siren
        // container, so it cannot be pressed.
        if (!sirenDevice.isActive()) {
            binding.bluredImg.setVisibility(View.VISIBLE);
            final ImageView bluredImg = binding.bluredImg;
            ConstraintLayout bluringZone = binding.bluringZone;
            final ConstraintLayout sirenRl = binding.sirenRl;
            final Handler handler = new Handler(Looper.getMainLooper());
            // Posting defers the blur and hiding to a later main-thread message, after the current
            // work finishes.
            handler.post(() -> {
                CustomBlur.getInstance().blurViewOntoImage(bluringZone, bluredImg, 4f, 3);
                sirenRl.setVisibility(View.GONE);
            });
        }


    }

    /**
     * Returns the control to idle: status SMALL_HOLD, both animators stopped, a dimmed icon at
     * half alpha, both views back to resting size, and the background hidden.
     */
    public void setUpSmallHoldSiren() {
        sirenDevice.setSirenDetailsStatusLiveData(SirenDevice.SirenDetailsStatus.SMALL_HOLD);

        sirenAlarmingBgAnimator.cancel();
        sirenAnimator.cancel();

        binding.sirenTv.setText(getContext().getString(R.string.hold_to_alarm));
        binding.sirenTv.setTextColor(ContextCompat.getColor(getContext(), R.color.device_off_text_color));
        binding.sirenIv.setImageResource(R.drawable.ic_siren);
        binding.sirenIv.setAlpha(0.5f);


        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.sirenRl.getLayoutParams();
        params.height = sirenMinSize;
        params.width = sirenMinSize;
        binding.sirenRl.setLayoutParams(params);


        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.sirenAlarmingBg.getLayoutParams();
        params1.height = sirenAlarmingBackgroundMinSize;
        params1.width = sirenAlarmingBackgroundMinSize;
        binding.sirenAlarmingBg.setLayoutParams(params1);
        binding.sirenAlarmingBg.setVisibility(View.GONE);

        // If a request is still pending, restarting the timer shows the loading dots after one
        // second unless new device data arrives first.
        if (sirenDevice.isActivateRequestInProgress()) {
            loadingCountDownTimer.start();
        }

    }

    /**
     * Resting layout of a running alarm: the background is shown at the same size as the siren and
     * blinks continuously.
     */
    public void setUpAlarmingSiren() {
        SentryLogcatAdapter.d(TAG, "setUpAlarmingSiren: ");
        sirenDevice.setSirenDetailsStatusLiveData(SirenDevice.SirenDetailsStatus.SMALL_ALARMING);

        sirenAlarmingBgAnimator.cancel();
        sirenAnimator.cancel();

        binding.sirenAlarmingBg.setVisibility(View.VISIBLE);
        binding.sirenAlarmingBg.setAlpha(0.6f);


        binding.sirenTv.setText(getContext().getString(R.string.alarming));
        binding.sirenTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.sirenIv.setImageResource(R.drawable.ic_siren_alarming);
        binding.sirenIv.setAlpha(1f);


        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.sirenRl.getLayoutParams();
        params.height = sirenMinSize;
        params.width = sirenMinSize;
        binding.sirenRl.setLayoutParams(params);


        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.sirenAlarmingBg.getLayoutParams();
        // The background is set to the siren's resting size, not its own minimum, so it matches
        // the container while blinking.
        params1.height = sirenMinSize;
        params1.width = sirenMinSize;
        binding.sirenAlarmingBg.setLayoutParams(params1);

        blinkSirenAlarmingBackground();

        if (sirenDevice.isActivateRequestInProgress()) {
            loadingCountDownTimer.start();
        }

    }

    /**
     * Starts a hold: the siren grows over one second and its background over three; the background
     * reaching full size sets LARGE, which a release before then cancels.
     */
    public void setUpStartingAlarmSiren() {
        sirenDevice.setSirenDetailsStatusLiveData(SirenDevice.SirenDetailsStatus.EXPANDING);
        sirenAlarmingBgAnimator.cancel();
        sirenAnimator.cancel();


        binding.sirenAlarmingBg.setVisibility(View.VISIBLE);
        binding.sirenAlarmingBg.setAlpha(0.6f);


        binding.sirenTv.setText(getContext().getString(R.string.start_alarming));
        binding.sirenTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.sirenIv.setImageResource(R.drawable.ic_siren_alarming);
        binding.sirenIv.setAlpha(1f);

        // update UI to alert
        // update UI to become siren # start alarm
        expandSiren();
        expandSirenAlarmingBackground();
    }

    public void setUpShrinkingAlarmingSiren() {
        sirenDevice.setSirenDetailsStatusLiveData(SirenDevice.SirenDetailsStatus.SHRINKING);
        binding.sirenAlarmingBg.setVisibility(View.VISIBLE);
        sirenAlarmingBgAnimator.cancel();
        sirenAnimator.cancel();

        binding.sirenAlarmingBg.setAlpha(0.6f);
        binding.sirenTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.sirenIv.setImageResource(R.drawable.ic_siren_alarming);
        binding.sirenIv.setAlpha(1f);


        shrinkingSiren();
        blinkSirenAlarmingBackground();
    }


    /**
     * Listeners are removed before adding a new one, since the same animator also carries the
     * shrink listener. Size is min + (max - min) * value, for example 120 + 60 * 0.5 = 150.
     */
    public void expandSiren() {
        sirenAnimator.cancel();
        sirenAnimator.removeAllUpdateListeners();
        sirenAnimator.setDuration(1000);
        sirenAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.sirenRl.getLayoutParams();
                params.height = (int) ((sirenMaxSize - sirenMinSize) * value + sirenMinSize);
                params.width = (int) (value * (sirenMaxSize - sirenMinSize) + sirenMinSize);
                binding.sirenRl.setLayoutParams(params);
            }
        });
        sirenAnimator.start();
    }

    /**
     * A new animator replaces the old one, so the blink listener of the previous instance cannot
     * fire on this one.
     */
    public void expandSirenAlarmingBackground() {
        sirenAlarmingBgAnimator.cancel();
        sirenAlarmingBgAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        sirenAlarmingBgAnimator.setDuration(3000);
        sirenAlarmingBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.sirenAlarmingBg.getLayoutParams();
                // Grows from the background's own minimum to sirenMaxSize, for example with 80 and
                // 180 a value of 0.25 gives 80 + 100 * 0.25 = 105.
                params.height = (int) ((sirenMaxSize - sirenAlarmingBackgroundMinSize) * value + sirenAlarmingBackgroundMinSize);
                params.width = (int) ((sirenMaxSize - sirenAlarmingBackgroundMinSize) * value + sirenAlarmingBackgroundMinSize);
                binding.sirenAlarmingBg.setLayoutParams(params);
                // The frame that reports full growth posts LARGE, whose observer starts the shrink
                // and sets reqIsSend.
                if (value >= 1f)
                    sirenDevice.getSirenDetailsStatusLiveData().postValue(SirenDevice.SirenDetailsStatus.LARGE);

            }
        });
        sirenAlarmingBgAnimator.start();
    }

    /**
     * Alpha is 0.8 minus the absolute value, so over one second it goes 0.6, up to 0.8 at value 0,
     * and back to 0.6.
     */
    public void blinkSirenAlarmingBackground() {
        sirenAlarmingBgAnimator.cancel();
        sirenAlarmingBgAnimator = ValueAnimator.ofFloat(-0.2f, 0.2f);
        sirenAlarmingBgAnimator.setDuration(1000);
        sirenAlarmingBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                binding.sirenAlarmingBg.setAlpha(0.8f - Math.abs(value));
                // When a frame reports the end value 0.2, a fresh blink animator starts, so
                // blinking repeats until another method cancels it.
                if (value == .2f) {
                    blinkSirenAlarmingBackground();
                }
            }
        });
        sirenAlarmingBgAnimator.start();
    }

    /**
     * Over 500 ms both the siren and its background go from sirenMaxSize to sirenMinSize, for
     * example 180 - 60 * 0.5 = 150 at the midpoint, then END_SHRINK is posted.
     */
    public void shrinkingSiren() {
        sirenAnimator.cancel();
        sirenAnimator.removeAllUpdateListeners();
        sirenAnimator.setDuration(500);
        sirenAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.sirenRl.getLayoutParams();
                params.height = (int) (sirenMaxSize - (sirenMaxSize - sirenMinSize) * value);
                params.width = (int) (sirenMaxSize - (sirenMaxSize - sirenMinSize) * value);
                binding.sirenRl.setLayoutParams(params);

                ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) binding.sirenAlarmingBg.getLayoutParams();
                params1.height = (int) (sirenMaxSize - (sirenMaxSize - sirenMinSize) * value);
                params1.width = (int) (sirenMaxSize - (sirenMaxSize - sirenMinSize) * value);
                binding.sirenAlarmingBg.setLayoutParams(params1);

                if (value >= 1f) {
                    sirenDevice.getSirenDetailsStatusLiveData().postValue(SirenDevice.SirenDetailsStatus.END_SHRINK);

                }
            }
        });
        sirenAnimator.start();
    }

    /**
     * Stops both animators and the timer before dropping them, so no pending frame or finish
     * callback touches the binding after it is cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        sirenAnimator.cancel();
        sirenAnimator = null;

        sirenAlarmingBgAnimator.cancel();
        sirenAlarmingBgAnimator = null;

        loadingCountDownTimer.cancel();
        loadingCountDownTimer = null;

        binding = null;
    }


}
