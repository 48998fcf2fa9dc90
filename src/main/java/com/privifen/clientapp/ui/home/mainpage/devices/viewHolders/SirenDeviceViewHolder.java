/*
 * Drives the tile for a siren device: binding reads the siren's status and flags to pick the held
 * or alarming look, and a touch on the state area runs a small status cycle. Pressing while HOLD
 * starts a 3-second growth of the background (EXPANDING); letting go early returns to HOLD, while
 * a full growth sets LARGE, which the bound observer turns into an "on" CHANGE_STATE request and
 * the alarming look. A tap while ALARMING sets DISMISS, which the observer turns into an "off"
 * request. Each look-setting method writes the status itself and reuses one animator, and a
 * one-second timer swaps the label for progress dots while a request is pending.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.SirenDevice;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class SirenDeviceViewHolder extends BasicDeviceViewHolder {
    FontTextView firstPoleStateTv;
    ImageView firstPoleStateIv;
    RelativeLayout firstPoleStateRl;
    FrameLayout sirenAlarmingBg;

    /**
     * Shared by the grow and blink animations; each starts by cancelling the running one, so only
     * one of them changes the background at a time.
     */
    ValueAnimator sirenAlarmingBgAnimator;
    /**
     * Full tile size, read from the item's layout params on each bind; the growth ends at this
     * size and the alarming look uses it directly.
     */
    int sirenItemWidth;
    int sirenItemHeight;
    /**
     * Start and collapsed size of the background, taken from the siren icon's height, so the
     * growth starts from the icon's footprint.
     */
    int sirenAlarmingBackgroundMinSize;

    DilatingDotsProgressBar dilatingDotsProgressBar;
    /**
     * Runs once for 1000 ms; only its finish has an effect, replacing the label with the dots.
     */
    CountDownTimer stateCountDownTimer;
    /**
     * The siren's on/off flag as of the last held or alarming setup; it only picks the dot colour
     * when the timer ends.
     */
    boolean state;
    Context context;
    LifecycleOwner viewLifecycleOwner;
    /**
     * Set when a press starts the hold on this tile (and again when LARGE sends the "on" request),
     * so the ACTION_UP that ends the same press is swallowed instead of dismissing the alarm at
     * once. Another tile of the same siren may be the one whose observer sees LARGE, and the
     * hub's echo rebinds this tile before the release, so neither may clear it.
     */
    boolean reqIsSend;
    /**
     * Kept together with observedSiren so the next bind can unregister it before watching another
     * siren.
     */
    private Observer<SirenDevice.SirenStatus> sirenStatusObserver;
    private SirenDevice observedSiren;


    public SirenDeviceViewHolder(@NonNull View itemView, LifecycleOwner viewLifecycleOwner) {
        super(itemView);
        sirenAlarmingBgAnimator = ValueAnimator.ofFloat(0, 1);
        state = false;
        firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        sirenAlarmingBg = itemView.findViewById(R.id.siren_alarming_bg);
        dilatingDotsProgressBar = itemView.findViewById(R.id.adapter_first_item_progress_bar);
        context = itemView.getContext();
        this.viewLifecycleOwner = viewLifecycleOwner;
        stateCountDownTimer = new CountDownTimer(1000, 100) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                firstPoleStateTv.setVisibility(View.GONE);
                int dotNotActiveColor = getContext().getResources().getColor(R.color.device_off_text_color);
                int dotActiveColor = getContext().getResources().getColor(R.color.white);

                // Dots use the off-text colour when the siren was on and white when it was off.
                dilatingDotsProgressBar.setDotColor(state ? dotNotActiveColor : dotActiveColor);
                dilatingDotsProgressBar.setVisibility(View.VISIBLE);
                dilatingDotsProgressBar.showNow();

            }
        };
    }

    public void onBindSirenDeviceViewHolder(DeviceObj deviceObj) {
        // A recycled holder would otherwise keep reacting to, and sending requests for, the siren
        // it showed before.
        if (observedSiren != null && sirenStatusObserver != null)
            observedSiren.getSirenStatusLiveData().removeObserver(sirenStatusObserver);
        FlexboxLayoutManager.LayoutParams itemViewLayoutParams = (FlexboxLayoutManager.LayoutParams)
                layout.getLayoutParams();

        // Read on every bind because they are the targets of the growth and of the alarming look.
        sirenItemWidth = itemViewLayoutParams.width;
        sirenItemHeight = itemViewLayoutParams.height;
        sirenAlarmingBackgroundMinSize = ((RelativeLayout.LayoutParams) firstPoleStateIv.getLayoutParams()).height;

        sirenAlarmingBg.setVisibility(View.VISIBLE);
        SirenDevice siren = (SirenDevice) deviceObj;
        // Both setups write the status, so a leftover EXPANDING or LARGE from an earlier bind is
        // replaced by ALARMING or HOLD.
        if (siren.isState())
            setUpAlarmingSiren(siren);
        else
            setUpSmallHoldSiren(siren);

        // An inactive siren never shows the coloured background, even when its state is on.
        if (!siren.isActive()) sirenAlarmingBg.setVisibility(View.GONE);

        // A pending request shows the dots at once instead of waiting for the timer.
        if (siren.isActivateRequestInProgress()) {
            dilatingDotsProgressBar.setVisibility(View.VISIBLE);
            firstPoleStateTv.setVisibility(View.GONE);

        } else {
            dilatingDotsProgressBar.hide();
            dilatingDotsProgressBar.setVisibility(View.GONE);
            firstPoleStateTv.setVisibility(View.VISIBLE);

        }


        // Without permission no touch listener is set on this bind.
        if (userCanChangeState)
            firstPoleStateRl.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Read at event time, since the observer and the animation change the status
                    // between events.
                    SirenDevice.SirenStatus sirenStatus = siren.getSirenStatusLiveData().getValue();
                    //notify server when state change to off
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // Example: a press while HOLD sets reqIsSend and EXPANDING; after 3 s
                        // LARGE turns into ALARMING, so the release arrives with reqIsSend true
                        // and status ALARMING and is swallowed, leaving the alarm running. A
                        // release still in EXPANDING falls through and collapses to HOLD.
                        if (reqIsSend && sirenStatus != SirenDevice.SirenStatus.EXPANDING) {
                            reqIsSend = false;
                            return true;
                        }
                        reqIsSend = false;
                        switch (sirenStatus) {
                            case ALARMING:
                                // Only the status changes here; the observer sends the "off"
                                // request.
                                siren.setSirenStatusLiveData(SirenDevice.SirenStatus.DISMISS);
                                break;
                            case EXPANDING:
                                setUpSmallHoldSiren(siren);
                                break;
                        }
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                        reqIsSend = false;
                        if (sirenStatus == SirenDevice.SirenStatus.EXPANDING) {
                            setUpSmallHoldSiren(siren);
                        }
                    } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

                        // Only a press on a held siren starts the growth; presses in other states
                        // are ignored until their release.
                        if (sirenStatus == SirenDevice.SirenStatus.HOLD) {
                            reqIsSend = true;
                            setUpStartingAlarmSiren(siren);
                        }
                    }
                    return true;
                }
            });

        // The observer from the previous bind is replaced; the requests are sent from here, not
        // from the touch listener.
        sirenStatusObserver = new Observer<SirenDevice.SirenStatus>() {
            @Override
            public void onChanged(SirenDevice.SirenStatus sirenStatus) {

                // The body carries the siren's current address, type, battery, charging and power
                // fields alongside the new state.
                ChangeStateNotificationMessageBody changeStateNotificationMessageBody = new ChangeStateNotificationMessageBody();
                SirenDevice siren = (SirenDevice) deviceObj;
                changeStateNotificationMessageBody.setMac(siren.getAddress());
                changeStateNotificationMessageBody.setType(siren.getDeviceType());
                changeStateNotificationMessageBody.setBattery_level(siren.getBattery_level());
                changeStateNotificationMessageBody.setIs_charging(siren.isIs_charging());
                changeStateNotificationMessageBody.setPower_enabled(siren.isPower_enabled());

                switch (sirenStatus) {
                    case LARGE:
                        changeStateNotificationMessageBody.setState(true);
                        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody);
                        // Marking the request pending before the alarming setup makes that setup
                        // start the dots timer.
                        siren.setActivateRequestInProgress(true);
                        setUpAlarmingSiren(siren);
                        reqIsSend = true;
                        break;
                    case DISMISS:
                        // Set before the held setup so that setup starts the dots timer; the tile
                        // then shows the held look while the "off" request is pending.
                        siren.setActivateRequestInProgress(true);
                        setUpSmallHoldSiren(siren);
                        changeStateNotificationMessageBody.setState(false);
                        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody);
                        break;
                }
            }
        };
        observedSiren = siren;
        // Tied to the given lifecycle owner, so LiveData stops delivering to this observer once
        // that owner is destroyed.
        siren.getSirenStatusLiveData().observe(viewLifecycleOwner, sirenStatusObserver);


    }

    /**
     * Collapsed look: dimmed icon, hold text and a hidden background shrunk to the icon size,
     * ready for the next growth.
     */
    public void setUpSmallHoldSiren(SirenDevice siren) {
        siren.setSirenStatusLiveData(SirenDevice.SirenStatus.HOLD);
        sirenAlarmingBgAnimator.cancel();
        firstPoleStateTv.setText(getContext().getString(R.string.hold_to_alarm));
        firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.device_off_text_color));
        firstPoleStateIv.setImageResource(R.drawable.ic_siren);
        firstPoleStateIv.setAlpha(0.5f);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sirenAlarmingBg.getLayoutParams();
        layoutParams.height = sirenAlarmingBackgroundMinSize;
        layoutParams.width = sirenAlarmingBackgroundMinSize;
        sirenAlarmingBg.setLayoutParams(layoutParams);
        sirenAlarmingBg.setVisibility(View.GONE);
        state = siren.isState();
        if (siren.isActivateRequestInProgress()) stateCountDownTimer.start();
    }

    /**
     * Alarming look: a full-size background blinking between 0.6 and 0.8 alpha, white text and the
     * alarming icon.
     */
    public void setUpAlarmingSiren(SirenDevice siren) {
        siren.setSirenStatusLiveData(SirenDevice.SirenStatus.ALARMING);
        sirenAlarmingBgAnimator.cancel();
        sirenAlarmingBg.setVisibility(View.VISIBLE);
        sirenAlarmingBg.setAlpha(0.6f);
        firstPoleStateTv.setText(getContext().getString(R.string.alarming));
        firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        firstPoleStateIv.setImageResource(R.drawable.ic_siren_alarming);
        firstPoleStateIv.setAlpha(1f);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sirenAlarmingBg.getLayoutParams();
        layoutParams.height = sirenItemHeight;
        layoutParams.width = sirenItemWidth;
        sirenAlarmingBg.setLayoutParams(layoutParams);
        blinkSirenAlarmingBackground();
        state = siren.isState();
        if (siren.isActivateRequestInProgress())
            stateCountDownTimer.start();
    }

    /**
     * Press look: same colours as alarming, but the background grows from the icon size instead of
     * blinking, and LARGE is set only if the press lasts the full 3 s.
     */
    public void setUpStartingAlarmSiren(SirenDevice siren) {
        siren.setSirenStatusLiveData(SirenDevice.SirenStatus.EXPANDING);
        sirenAlarmingBgAnimator.cancel();
        sirenAlarmingBg.setVisibility(View.VISIBLE);
        sirenAlarmingBg.setAlpha(0.6f);
        firstPoleStateTv.setText(getContext().getString(R.string.start_alarming));
        firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        firstPoleStateIv.setImageResource(R.drawable.ic_siren_alarming);
        firstPoleStateIv.setAlpha(1f);
        expandSirenAlarmingBackground(siren);
    }

    public void expandSirenAlarmingBackground(SirenDevice siren) {
        sirenAlarmingBgAnimator.cancel();
        // A new animator each time, because every call adds its own update listener and reusing
        // one would stack them.
        sirenAlarmingBgAnimator = ValueAnimator.ofFloat(0, 1);
        sirenAlarmingBgAnimator.setDuration(3000);

        sirenAlarmingBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sirenAlarmingBg.getLayoutParams();
                // Linear between the two sizes: with a 40-pixel icon and a 200 by 120 tile, value
                // 0.5 gives width 120 and height 80.
                layoutParams.height = (int) (value * (sirenItemHeight - sirenAlarmingBackgroundMinSize) + sirenAlarmingBackgroundMinSize);
                layoutParams.width = (int) (value * (sirenItemWidth - sirenAlarmingBackgroundMinSize) + sirenAlarmingBackgroundMinSize);
                sirenAlarmingBg.setLayoutParams(layoutParams);
                // Reaching the end sets LARGE directly, so the observer sends the "on" request; a
                // release cancels the animator before this point and never gets here.
                if (value >= 1)
                    siren.getSirenStatusLiveData().setValue(SirenDevice.SirenStatus.LARGE);
            }
        });
        sirenAlarmingBgAnimator.start();
    }

    public void blinkSirenAlarmingBackground() {
        sirenAlarmingBgAnimator.cancel();
        // Alpha is 0.8 minus the distance from zero, so over each second it goes 0.6, up to 0.8 at
        // the midpoint and back to 0.6.
        sirenAlarmingBgAnimator = ValueAnimator.ofFloat(-0.2f, 0.2f);
        sirenAlarmingBgAnimator.setDuration(1000);
        sirenAlarmingBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                sirenAlarmingBg.setAlpha(0.8f - Math.abs(value));
                // Restarts on the final value, so the blink repeats until another setup or the
                // fragment teardown cancels it.
                if (value == 0.2f)
                    blinkSirenAlarmingBackground();
            }
        });
        sirenAlarmingBgAnimator.start();
    }

    @Override
    public void onFragmentDestroyed() {
        super.onFragmentDestroyed();
        // Timer and animator are dropped with the fragment; the animator is cancelled first so no
        // further update touches the views.
        stateCountDownTimer = null;
        sirenAlarmingBgAnimator.cancel();
        sirenAlarmingBgAnimator = null;
    }

    public void cancelCountDownTimer(){
        stateCountDownTimer.cancel();
    }
}
