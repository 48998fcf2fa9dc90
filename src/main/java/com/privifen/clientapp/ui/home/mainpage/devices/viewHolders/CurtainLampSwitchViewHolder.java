/*
 * Renders and controls one device card with two lamp channels and a curtain channel, and sends
 * each user tap to the device as a CHANGE_STATE request. bindView draws the lamps and curtain from
 * the device model and makes this holder the listener for the tap areas. onClick builds one
 * message body per tap, redraws the tapped channel right away and sends the body through
 * ConnectionManager. Each channel has a CountDownTimer that shows a dotted spinner only if no
 * rebind arrives within its delay, because updateLamp1, updateLamp2 and updateCurtain cancel that
 * timer and hide the spinner. Curtain values are 0 for idle or stop, 1 for opening and 2 for
 * closing.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.CurtainLampChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class CurtainLampSwitchViewHolder extends BasicDeviceViewHolder implements View.OnClickListener {
    private final Context context;
    /**
     * Target state of the last lamp-1 tap; the lamp-1 timer reads it to color its spinner with the
     * on or off text color.
     */
    private boolean firstPoleTargetState;
    /**
     * Target state of the last lamp-2 tap, read by the lamp-2 timer to pick its spinner color the
     * same way.
     */
    private boolean secondPoleTargetState;
    /**
     * Last curtain value passed to showCurtainMoving: 1 or 2 from a tap, or any non-zero value
     * from a bind.
     */
    private Integer curtainTarget;
    private LifecycleOwner viewLifecycleOwner;

    /**
     * Device last passed to bindView; onClick reads its address, type and lamp values, so bindView
     * must run before any tap is handled.
     */
    private CurtainLampSwitchDevice device;

    private RelativeLayout firstPoleStateRl;
    private ImageView firstPoleStateIv;
    private ImageView firstPoleStateTIv;
    private FontTextView firstPoleStateTv;
    private DilatingDotsProgressBar firstPoleProgressBar;
    private RelativeLayout secondPoleStateRl;
    private ImageView secondPoleStateIv;
    private ImageView secondPoleStateTIv;
    private FontTextView secondPoleStateTv;
    private DilatingDotsProgressBar secondPoleProgressBar;

    // curtain
    private ValueAnimator curtainBgAnimator = ValueAnimator.ofFloat(0f, 1f);
    private RelativeLayout curtainOpenRl;
    private RelativeLayout curtainCloseRl;
    private RelativeLayout curtainGreenRl;
    private DilatingDotsProgressBar curtainLoadingProgressBar;
    private ImageView curtainMovingIv;
    private FontTextView curtainMovingTv;
    private FrameLayout curtainRightGreenBg;
    private ImageView moreIcon;

    /**
     * Two-second delay with no tick work. When it finishes, it replaces the lamp-1 text and badge
     * with a spinner colored by firstPoleTargetState, so a confirming rebind within 2000 ms never
     * shows the spinner.
     */
    private CountDownTimer firstPoleCountDownTimer = new CountDownTimer(2000, 1000) {
        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            firstPoleStateTv.setVisibility(View.GONE);
            firstPoleStateTIv.setVisibility(View.GONE);
            int onColor = context.getResources().getColor(R.color.device_on_text_color);
            int offColor = context.getResources().getColor(R.color.device_off_text_color);
            firstPoleProgressBar.setDotColor(firstPoleTargetState ? onColor : offColor);
            firstPoleProgressBar.setVisibility(View.VISIBLE);
            firstPoleProgressBar.showNow();
        }
    };

    /**
     * Same two-second spinner delay for lamp 2, colored by secondPoleTargetState.
     */
    private CountDownTimer secondPoleCountDownTimer = new CountDownTimer(2000, 1000) {
        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            secondPoleStateTv.setVisibility(View.GONE);
            secondPoleStateTIv.setVisibility(View.GONE);
            int onColor = context.getResources().getColor(R.color.device_on_text_color);
            int offColor = context.getResources().getColor(R.color.device_off_text_color);
            secondPoleProgressBar.setDotColor(secondPoleTargetState ? onColor : offColor);
            secondPoleProgressBar.setVisibility(View.VISIBLE);
            secondPoleProgressBar.showNow();
        }
    };

    /**
     * One-second delay before the curtain spinner appears; it is started only by an open or close
     * tap and canceled by updateCurtain on the next bind.
     */
    private CountDownTimer curtainCountDownTimer = new CountDownTimer(1000, 100) {
        public void onTick(long millisUntilFinished) {
        }

        public void onFinish() {
            curtainLoadingProgressBar.setVisibility(View.VISIBLE);
            curtainLoadingProgressBar.showNow();
        }
    };

    public CurtainLampSwitchViewHolder(View view, LifecycleOwner viewLifecycleOwner) {
        super(view);
        context = view.getContext();
        this.viewLifecycleOwner = viewLifecycleOwner;

        // lamps
        firstPoleStateRl = (RelativeLayout) view.findViewById(R.id.adapter_first_item_state_rl);
        firstPoleStateIv = (ImageView) view.findViewById(R.id.adapter_first_item_state_iv);
        firstPoleStateTIv = (ImageView) view.findViewById(R.id.adapter_first_item_state_tiv);
        firstPoleStateTv = (FontTextView) view.findViewById(R.id.adapter_first_item_state_tv);
        firstPoleProgressBar = (DilatingDotsProgressBar) view.findViewById(R.id.adapter_first_item_progress_bar);

        secondPoleStateRl = (RelativeLayout) view.findViewById(R.id.adapter_second_item_state_rl);
        secondPoleStateIv = (ImageView) view.findViewById(R.id.adapter_second_item_state_iv);
        secondPoleStateTIv = (ImageView) view.findViewById(R.id.adapter_second_item_state_tiv);
        secondPoleStateTv = (FontTextView) view.findViewById(R.id.adapter_second_item_state_tv);
        secondPoleProgressBar = (DilatingDotsProgressBar) view.findViewById(R.id.adapter_second_item_progress_bar);

        // curtain
        curtainOpenRl = (RelativeLayout) view.findViewById(R.id.adapter_third_item_state_rl);
        curtainCloseRl = (RelativeLayout) view.findViewById(R.id.adapter_fourth_item_state_rl);
        curtainGreenRl = (RelativeLayout) view.findViewById(R.id.adapter_curtain2_green_rl);
        curtainLoadingProgressBar = (DilatingDotsProgressBar) view.findViewById(R.id.adapter_curtain2_loading_progress_bar);
        curtainMovingIv = (ImageView) view.findViewById(R.id.adapter_curtain2_moving_iv);
        curtainMovingTv = (FontTextView) view.findViewById(R.id.adapter_curtain2_moving_tv);
        curtainRightGreenBg = (FrameLayout) view.findViewById(R.id.curtain_channel2_moving_bg);

        // May be null when the layout has no more_icon view, which is why both curtain renderers
        // check it before tinting.
        moreIcon = (ImageView) view.findViewById(R.id.more_icon);
    }

    /**
     * Treats a null lamp value as off and a null curtain as idle. The stop area is registered
     * again after updateCurtain, so every bind leaves it clickable even if a loading curtain tap
     * had removed its listener.
     */
    public void bindView(CurtainLampSwitchDevice device) {
        this.device = device;
        updateLamp1(device.getLamp1() != null && device.getLamp1());
        updateLamp2(device.getLamp2() != null && device.getLamp2());
        updateCurtain(device.getCurtain());

        firstPoleStateRl.setOnClickListener(this);
        secondPoleStateRl.setOnClickListener(this);
        curtainOpenRl.setOnClickListener(this);
        curtainCloseRl.setOnClickListener(this);
        curtainGreenRl.setOnClickListener(this);
    }

    /**
     * Cancels the pending lamp-1 timer and hides its spinner first, so a bind that arrives during
     * loading replaces the spinner with the confirmed state. On shows a badge image chosen for
     * PERSIAN, ARABIC_IQ or any other language; off shows the off text in the off color.
     */
    private void updateLamp1(boolean on) {
        firstPoleCountDownTimer.cancel();
        firstPoleProgressBar.hideNow();
        firstPoleProgressBar.setVisibility(View.GONE);

        if (on) {
            firstPoleStateTv.setVisibility(View.GONE);
            firstPoleStateTIv.setVisibility(View.VISIBLE);
            if (language == LanguageManager.LANGUAGE.PERSIAN) {
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_ar_on);
            } else {
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
        } else {
            firstPoleStateTv.setVisibility(View.VISIBLE);
            firstPoleStateTIv.setVisibility(View.GONE);
            firstPoleStateTv.setText(context.getString(R.string.off_text));
            firstPoleStateTv.setTextColor(context.getResources().getColor(R.color.device_off_text_color));
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
        }
    }

    /**
     * Same rendering as updateLamp1 for lamp 2, with its own timer, spinner and icons.
     */
    private void updateLamp2(boolean on) {
        secondPoleCountDownTimer.cancel();
        secondPoleProgressBar.hideNow();
        secondPoleProgressBar.setVisibility(View.GONE);

        if (on) {
            secondPoleStateTv.setVisibility(View.GONE);
            secondPoleStateTIv.setVisibility(View.VISIBLE);
            if (language == LanguageManager.LANGUAGE.PERSIAN) {
                secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                secondPoleStateTIv.setImageResource(R.drawable.ic_status_ar_on);
            } else {
                secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
        } else {
            secondPoleStateTv.setVisibility(View.VISIBLE);
            secondPoleStateTIv.setVisibility(View.GONE);
            secondPoleStateTv.setText(context.getString(R.string.off_text));
            secondPoleStateTv.setTextColor(context.getResources().getColor(R.color.device_off_text_color));
            secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_off);
        }
    }

    /**
     * Null or 0 gives the idle buttons, and any other value gives the moving panel without a
     * spinner. The timer is canceled first so that a spinner queued by an earlier tap does not
     * appear after the real state has arrived.
     */
    private void updateCurtain(Integer curtain) {
        curtainCountDownTimer.cancel();
        if (curtain == null || curtain == 0) {
            setCurtainIdle();
        } else {
            // show curtain in moving state
            showCurtainMoving(false, curtain);
        }
    }

    /**
     * Stops the blink loop, brings back the open and close buttons and hides the moving panel and
     * its background. For PERSIAN and ARABIC_IQ it resets the device name to white, and otherwise
     * it tints the more icon white_80. showCurtainMoving changes the same view with the loading
     * color, so the two must stay paired.
     */
    private void setCurtainIdle() {
        stopCurtainBgBlink();
        curtainOpenRl.setVisibility(View.VISIBLE);
        curtainCloseRl.setVisibility(View.VISIBLE);
        curtainRightGreenBg.setVisibility(View.GONE);
        curtainGreenRl.setVisibility(View.GONE);

        if (language == LanguageManager.LANGUAGE.PERSIAN || language == LanguageManager.LANGUAGE.ARABIC_IQ) {
            deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            if (moreIcon != null) {
                moreIcon.setColorFilter(ContextCompat.getColor(context, R.color.white_80), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Replaces the open and close buttons with the moving panel and picks the icon and text for 1
     * (opening) or 2 (closing). Any other non-zero value keeps the icon and text from the previous
     * render. With loading true, as after a tap, the stop area ignores clicks and the spinner
     * appears after one second; with loading false, as on a bind, the spinner is hidden and the
     * stop area is clickable.
     */
    private void showCurtainMoving(boolean loading, int curtain) {
        this.curtainTarget = curtain;
        curtainRightGreenBg.setVisibility(View.VISIBLE);
        curtainOpenRl.setVisibility(View.GONE);
        curtainCloseRl.setVisibility(View.GONE);

        // start bg blinking
        startCurtainBgBlink();

        if (curtain == 1) {
            curtainMovingIv.setImageResource(R.drawable.ic_curtain_opened_2);
            curtainMovingTv.setText(getContext().getString(R.string.opening));
        } else if (curtain == 2) {
            // 2 is close
            curtainMovingIv.setImageResource(R.drawable.ic_curtain_closed_2);
            curtainMovingTv.setText(getContext().getString(R.string.closing));
        }

        curtainGreenRl.setVisibility(View.VISIBLE);
        if (loading) {
            curtainGreenRl.setOnClickListener(null);

            // start curtain loading
            curtainCountDownTimer.start();
        } else {
            curtainLoadingProgressBar.setVisibility(View.GONE);
            curtainGreenRl.setOnClickListener(this);
        }

        // The same language split as setCurtainIdle, but with the loading color, so either the
        // device name or the more icon marks the card as moving.
        if (language == LanguageManager.LANGUAGE.PERSIAN || language == LanguageManager.LANGUAGE.ARABIC_IQ) {
            deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.curtain_loading_color));
        } else {
            if (moreIcon != null) {
                moreIcon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Cancels any running animator and starts a new two-second animation from -0.4 to 0.4. Its
     * listener starts a fresh animator when the value reaches 0.4, so the loop runs until
     * stopCurtainBgBlink cancels the current one.
     */
    private void startCurtainBgBlink() {
        stopCurtainBgBlink();
        curtainBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
        curtainBgAnimator.setDuration(2000);
        curtainBgAnimator.addUpdateListener(
                (ValueAnimator valueAnimator) ->
                {
                    float progress = (float) valueAnimator.getAnimatedValue();

                    // restart blinking once the animation reaches its end value
                    if (progress == 0.4f) {
                        startCurtainBgBlink();
                    }
                }
        );
        curtainBgAnimator.start();
    }

    /**
     * The field is replaced on every start, so this cancels the latest animator in the loop.
     */
    private void stopCurtainBgBlink() {
        if (curtainBgAnimator != null) curtainBgAnimator.cancel();
    }

    @Override
    public void onFragmentDestroyed() {
        super.onFragmentDestroyed();
        if (firstPoleCountDownTimer != null) firstPoleCountDownTimer.cancel();
        if (secondPoleCountDownTimer != null) secondPoleCountDownTimer.cancel();
        if (curtainCountDownTimer != null) curtainCountDownTimer.cancel();
        stopCurtainBgBlink();
    }

    @Override
    public void onClick(View v) {
        // While the inherited userCanChangeState flag is false, taps are ignored entirely: nothing
        // is redrawn and nothing is sent.
        if (userCanChangeState) {
            int id = v.getId();

            // Each tap sends a new body carrying the device address and type plus only the field
            // for the tapped channel.
            CurtainLampChangeStateNotificationMessageBody body = new CurtainLampChangeStateNotificationMessageBody();
            body.setMac(device.getAddress());
            body.setType(device.getDeviceType());

            if (id == R.id.adapter_first_item_state_rl) {
                // Toggles from the last bound value, counting null as off: null or false sends
                // true, and true sends false. The model is not changed here, so tapping again
                // before a rebind sends the same value.
                boolean newState = device.getLamp1() == null || !device.getLamp1();
                firstPoleTargetState = newState;
                // show loading view
                startFirstPoleLoading(newState);
                body.setLamp1(newState);
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
            } else if (id == R.id.adapter_second_item_state_rl) {
                boolean newState = device.getLamp2() == null || !device.getLamp2();
                secondPoleTargetState = newState;
                // show loading view
                startSecondPoleLoading(newState);
                body.setLamp2(newState);
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
            } else if (id == R.id.adapter_third_item_state_rl) {
                // open curtain
                // show loading view
                showCurtainMoving(true, 1);
                body.setCurtain(1);
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
            } else if (id == R.id.adapter_fourth_item_state_rl) {
                // close curtain
                // show loading view
                showCurtainMoving(true, 2);
                body.setCurtain(2);
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
            } else if (id == R.id.adapter_curtain2_green_rl) {
                // The stop tap returns to the idle view at once, without any spinner, and does not
                // wait for the device to confirm.
                setCurtainIdle();
                // send stop order to curtain device
                body.setCurtain(0);
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
            }
        }
    }

    /**
     * Shows the target state right away, then starts the two-second timer. updateLamp1 has already
     * canceled the timer, so a repeated tap restarts the delay from zero.
     */
    private void startFirstPoleLoading(boolean newState) {
        updateLamp1(newState);
        firstPoleCountDownTimer.start();
    }

    /**
     * Lamp-2 counterpart of startFirstPoleLoading, using the lamp-2 timer and views.
     */
    private void startSecondPoleLoading(boolean newState) {
        updateLamp2(newState);
        secondPoleCountDownTimer.start();
    }
}
