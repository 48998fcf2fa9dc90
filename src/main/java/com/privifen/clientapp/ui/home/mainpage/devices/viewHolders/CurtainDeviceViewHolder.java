/*
 * Binds a one- or two-channel curtain device to a list row and sends change-state requests when
 * the user taps it. A bind picks the one- or two-channel layout, and then each channel gets either
 * an idle setup (open/close buttons) or a green setup (a blinking "opening"/"closing" panel). On a
 * tap, the green setup also starts a one-second timer, after which loading dots replace the
 * tap-to-cancel text. onClick changes the UI first and then sends a CHANGE_STATE message through
 * ConnectionManager for the tapped channel only. The channelOneGreenBg field is shared state: it
 * points at the whole-item background for one channel and at the channel-one background for two.
 * The app language decides whether a channel tints the device name or the more icon.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.utility.Utility;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

/**
 * The holder is its own click listener for all six tappable rows, and onClick tells them apart by
 * view id.
 */
public class CurtainDeviceViewHolder extends BasicDeviceViewHolder implements View.OnClickListener {

  /**
   * Whole-item background that is blinked for a single-channel curtain. The two-channel setup
   * hides it, so a recycled holder does not keep it visible.
   */
  FrameLayout curtainGreenBg;
  FrameLayout channelOneGreenBg, channelTwoGreenBg;
  /**
   * These start as placeholders so that cancel() can be called before any blink has run. Each
   * blink cycle replaces them with a new animator.
   */
  ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0f, 1f);
  ValueAnimator channelTwoGreenBgAnimator = ValueAnimator.ofFloat(0f, 1f);
  private final Context context;
  /**
   * Starts as an empty device and is replaced on each bind. onClick reads its address and device
   * type when it builds requests.
   */
  CurtainDevice curtain = new CurtainDevice();

  /**
   * One-second delays between a tap and the loading dots appearing; timer 1 serves channel one and
   * timer 2 serves channel two.
   */
  CountDownTimer stateCountDownTimer1, stateCountDownTimer2;

  LinearLayout channelOneRl;
  RelativeLayout channelOneOpenRl, channelOneCloseRl;
  RelativeLayout channelOneGreenRl;
  FontTextView channelOneTapToCancelTv;
  DilatingDotsProgressBar channelOneLoadingProgressBar;
  ImageView channelOneMovingIv;
  FontTextView channelOneMovingTv;

  RelativeLayout channelTwoItem;
  LinearLayout channelTwoRl;
  RelativeLayout channelTwoOpenRl, channelTwoCloseRl;
  RelativeLayout channelTwoGreenRl;
  FontTextView channelTwoTapToCancelTv;
  DilatingDotsProgressBar channelTwoLoadingProgressBar;
  ImageView channelTwoMovingIv;
  FontTextView channelTwoMovingTv;

  AppCompatImageView more_icon;

  /**
   * Views are looked up once. The first and second state rows are channel one's open and close
   * buttons, and the third and fourth rows are channel two's.
   */
  public CurtainDeviceViewHolder(View itemView) {
    super(itemView);
    this.context = itemView.getContext();
    channelOneRl = itemView.findViewById(R.id.adapter_curtain1_rl);
    channelOneOpenRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
    channelOneCloseRl = itemView.findViewById(R.id.adapter_second_item_state_rl);
    channelOneGreenRl = itemView.findViewById(R.id.adapter_curtain1_green_rl);
    channelOneTapToCancelTv = itemView.findViewById(R.id.adapter_curtain1_tap_to_cancel_tv);
    channelOneLoadingProgressBar = itemView.findViewById(R.id.adapter_curtain1_loading_progress_bar);
    channelOneMovingIv = itemView.findViewById(R.id.adapter_curtain1_moving_iv);
    channelOneMovingTv = itemView.findViewById(R.id.adapter_curtain1_moving_tv);

    channelTwoItem = itemView.findViewById(R.id.channel_two_item);
    channelTwoRl = itemView.findViewById(R.id.adapter_curtain2_rl);
    channelTwoOpenRl = itemView.findViewById(R.id.adapter_third_item_state_rl);
    channelTwoCloseRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);
    channelTwoGreenRl = itemView.findViewById(R.id.adapter_curtain2_green_rl);
    channelTwoTapToCancelTv = itemView.findViewById(R.id.adapter_curtain2_tap_to_cancel_tv);
    channelTwoLoadingProgressBar = itemView.findViewById(R.id.adapter_curtain2_loading_progress_bar);
    channelTwoMovingIv = itemView.findViewById(R.id.adapter_curtain2_moving_iv);
    channelTwoMovingTv = itemView.findViewById(R.id.adapter_curtain2_moving_tv);

    curtainGreenBg = itemView.findViewById(R.id.curtain_moving_bg);
    channelOneGreenBg = itemView.findViewById(R.id.curtain_channel1_moving_bg);
    channelTwoGreenBg = itemView.findViewById(R.id.curtain_channel2_moving_bg);
    more_icon = itemView.findViewById(R.id.more_icon);

    // onTick is left empty because only onFinish matters. The same timer object is started again
    // on every tap and cancelled by hideLoading or cancelCountDownTimer1.
    stateCountDownTimer1 = new CountDownTimer(1000, 100) {
      @Override
      public void onTick(long l) {
      }

      @Override
      public void onFinish() {
        channelOneLoadingProgressBar.setVisibility(View.VISIBLE);
        channelOneTapToCancelTv.setVisibility(View.GONE);
        channelOneLoadingProgressBar.showNow();
      }
    };
    stateCountDownTimer2 = new CountDownTimer(1000, 100) {
      @Override
      public void onTick(long l) {
      }

      @Override
      public void onFinish() {
        channelTwoLoadingProgressBar.setVisibility(View.VISIBLE);
        channelTwoTapToCancelTv.setVisibility(View.GONE);
        channelTwoLoadingProgressBar.showNow();
      }
    };
  }

  /**
   * The cast throws ClassCastException for any DeviceObj that is not a CurtainDevice. Only channel
   * counts 1 and 2 lay out the views; any other count leaves the row as it was. Listeners are
   * attached to all six rows on every bind, including channel two's rows when they are hidden.
   */
  public void onBindCurtainDeviceViewHolder(DeviceObj deviceObj) {

    curtain = (CurtainDevice) deviceObj;

    if (curtain.getNum_channels() == 1) {
      setUpOneChannelCurtain();
    } else if (curtain.getNum_channels() == 2) {
      setUpTwoChannelCurtain();
    }

    channelOneOpenRl.setOnClickListener(this);
    channelOneCloseRl.setOnClickListener(this);

    channelTwoOpenRl.setOnClickListener(this);
    channelTwoCloseRl.setOnClickListener(this);

    channelOneGreenRl.setOnClickListener(this);
    channelTwoGreenRl.setOnClickListener(this);
  }

  public void setUpOneChannelCurtain() {

    // a single-channel curtain blinks the whole item background
    channelOneGreenBg = itemView.findViewById(R.id.curtain_moving_bg);
    // From here on, channel one's blink and visibility changes act on the whole-item background
    // curtain_moving_bg, because this holder's channelOneGreenBg now refers to it. A later
    // two-channel bind points it back at curtain_channel1_moving_bg.
    channelTwoItem.setVisibility(View.GONE);
    // An inactive device is always shown idle, whatever channel1 holds. A state outside IDLE,
    // CLOSE and OPEN matches no case and leaves the views unchanged.
    if (curtain.isActive()) {
      switch (curtain.getChannel1()) {
        case IDLE: {
          setUpIdleChannelOne();
        }
        break;
        case CLOSE:
        case OPEN: {
          // false marks this as a reported state rather than a tap, so tap-to-cancel is shown at
          // once and the green row stays clickable.
          setUpGreenChannelOne(false, curtain.getChannel1());
        }
        break;
      }
    } else {
      setUpIdleChannelOne();
    }
  }

  /**
   * Undoes what an earlier one-channel bind may have left on a recycled holder before showing both
   * channels.
   */
  public void setUpTwoChannelCurtain() {
    // The blink listener reads channelOneGreenBg on every frame. Stopping the animator before the
    // field is pointed back at the channel-one background keeps it from animating whichever view
    // the field holds next.
    channelOneGreenBgAnimator.cancel();
    curtainGreenBg.setVisibility(View.GONE);
    channelOneGreenBg = itemView.findViewById(R.id.curtain_channel1_moving_bg);
    channelTwoItem.setVisibility(View.VISIBLE);
    if (curtain.isActive()) {
      switch (curtain.getChannel1()) {
        case IDLE: {
          setUpIdleChannelOne();
        }
        break;
        case CLOSE:
        case OPEN: {
          setUpGreenChannelOne(false, curtain.getChannel1());
        }
        break;
      }
      // Channel two is handled the same way as channel one, so the two channels can be in
      // different states at once, for example one idle and one closing.
      switch (curtain.getChannel2()) {
        case IDLE: {
          setUpIdleChannelTwo();
        }
        break;
        case CLOSE:
        case OPEN: {
          setUpGreenChannelTwo(false, curtain.getChannel2());
        }
        break;
      }
    } else {
      // When the device is inactive, both channels are shown idle regardless of their stored
      // states.
      setUpIdleChannelOne();
      setUpIdleChannelTwo();
    }
  }

  /**
   * Stops channel one's blink, hides its green panel and shows the open/close buttons again. It is
   * used both for reported idle states and for a user's stop tap.
   */
  public void setUpIdleChannelOne() {

    channelOneGreenBgAnimator.cancel();
    channelOneGreenBg.setVisibility(View.GONE);
    channelOneGreenRl.setVisibility(View.GONE);
    channelOneRl.setVisibility(View.VISIBLE);

    // A single channel resets both the more icon (to translucent light gray) and the name (to
    // white). With two channels, Persian or Iraqi Arabic gives channel one the more icon; any
    // other language gives it the name. Channel two resets the other element.
    if(curtain.getNum_channels() == 1){
      more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
      deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
    }else {

      if (language == LanguageManager.LANGUAGE.PERSIAN || language == LanguageManager.LANGUAGE.ARABIC_IQ) {
        more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
      } else {
        deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
      }
    }
  }

  /**
   * whenClicked is true for a user tap and false when the state comes from the device. It decides
   * whether loading dots follow after a delay and whether the green row accepts a stop tap.
   */
  public void setUpGreenChannelOne(boolean whenClicked, CurtainDevice.CurtainChannelState state) {
    channelOneGreenBgAnimator.cancel();
    channelOneGreenBg.setVisibility(View.VISIBLE);
    channelOneGreenRl.setVisibility(View.VISIBLE);
    channelOneRl.setVisibility(View.GONE);
    // An alpha of 0.6 equals the blink's first frame (1 - |-0.4|), so the panel does not jump when
    // the animator starts. It also stays at 0.6 if animations are disabled.
    channelOneGreenBg.setAlpha(0.6f);
    blinkChannelOneGreenBackground();

    // A state other than OPEN or CLOSE keeps whatever icon and text the panel last showed.
    if (state.equals(CurtainDevice.CurtainChannelState.OPEN)) {
      channelOneMovingIv.setImageResource(R.drawable.ic_curtain_opened_1);
      channelOneMovingTv.setText(getContext().getString(R.string.opening));
    } else if (state.equals(CurtainDevice.CurtainChannelState.CLOSE)) {
      channelOneMovingIv.setImageResource(R.drawable.ic_curtain_closed_1);
      channelOneMovingTv.setText(getContext().getString(R.string.closing));
    }

    // After a tap, the green row stops listening so a second tap cannot send IDLE straight away. A
    // later setup with false, or the next bind, reattaches the listener.
    if (whenClicked) {
      stateCountDownTimer1.start();
      channelOneGreenRl.setOnClickListener(null);
    } else {
      hideLoading(stateCountDownTimer1, channelOneLoadingProgressBar, channelOneTapToCancelTv);
      channelOneGreenRl.setOnClickListener(this);
    }
    // These tint rules mirror setUpIdleChannelOne, using the loading color in place of white and
    // gray.
    if(curtain.getNum_channels() == 1){
      more_icon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), PorterDuff.Mode.SRC_IN);
      deviceNameTv.setTextColor(ContextCompat.getColor(context,R.color.curtain_loading_color));
    }else {
      if (language == LanguageManager.LANGUAGE.PERSIAN || language == LanguageManager.LANGUAGE.ARABIC_IQ) {
        more_icon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), PorterDuff.Mode.SRC_IN);
      } else {
        deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.curtain_loading_color));
      }
    }
  }

  /**
   * Runs one 2000 ms pulse and then starts the next, so the panel keeps blinking until an idle
   * setup or onFragmentDestroyed cancels it.
   */
  public void blinkChannelOneGreenBackground() {
    channelOneGreenBgAnimator.cancel();
    channelOneGreenBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
    channelOneGreenBgAnimator.setDuration(2000);
    channelOneGreenBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        final float progress = (float) valueAnimator.getAnimatedValue();
        // The value runs from -0.4 through 0 to 0.4, so alpha goes 0.6 → 1.0 → 0.6, giving one
        // fade in and out per 2 s cycle.
        channelOneGreenBg.setAlpha(1.0f - Math.abs(progress));
        // On the update that carries the end value 0.4f, the method calls itself. That cancels
        // this animator and builds a fresh one, which produces the loop.
        if (progress == 0.4f) {
          blinkChannelOneGreenBackground();
        }
      }
    });

    // When animations are off, no animator runs and the panel stays at the alpha its caller set.
    if (Utility.isAnimationEnabled()) {
      channelOneGreenBgAnimator.start();
    }
  }

  /**
   * Channel two's counterpart to setUpIdleChannelOne. It is only reached for two-channel curtains,
   * so it has no single-channel branch.
   */
  public void setUpIdleChannelTwo() {
    channelTwoGreenBgAnimator.cancel();
    channelTwoGreenBg.setVisibility(View.GONE);
    channelTwoGreenRl.setVisibility(View.GONE);
    channelTwoRl.setVisibility(View.VISIBLE);
    // This is the reverse of channel one's rule. In Persian or Iraqi Arabic, channel two owns the
    // device name; otherwise it owns the more icon.
    if (language == LanguageManager.LANGUAGE.PERSIAN || language == LanguageManager.LANGUAGE.ARABIC_IQ) {
      deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
    } else {
      more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
    }
  }

  /**
   * Channel two's counterpart to setUpGreenChannelOne: it uses its own timer, animator and
   * drawables, and the same whenClicked rules.
   */
  public void setUpGreenChannelTwo(boolean whenClicked, CurtainDevice.CurtainChannelState state) {
    channelTwoGreenBgAnimator.cancel();
    channelTwoGreenBg.setVisibility(View.VISIBLE);
    channelTwoGreenRl.setVisibility(View.VISIBLE);
    channelTwoRl.setVisibility(View.GONE);
    channelTwoGreenBg.setAlpha(0.6f);
    blinkChannelTwoGreenBackground();
    if (state.equals(CurtainDevice.CurtainChannelState.OPEN)) {
      channelTwoMovingIv.setImageResource(R.drawable.ic_curtain_opened_2);
      channelTwoMovingTv.setText(getContext().getString(R.string.opening));
    } else if (state.equals(CurtainDevice.CurtainChannelState.CLOSE)) {
      channelTwoMovingIv.setImageResource(R.drawable.ic_curtain_closed_2);
      channelTwoMovingTv.setText(getContext().getString(R.string.closing));
    }

    if (whenClicked) {
      stateCountDownTimer2.start();
      channelTwoGreenRl.setOnClickListener(null);
    } else {
      hideLoading(stateCountDownTimer2, channelTwoLoadingProgressBar, channelTwoTapToCancelTv);
      channelTwoGreenRl.setOnClickListener(this);
    }
    // The loading color goes to the same element that setUpIdleChannelTwo resets, so idle and
    // green states for a channel switch the same element.
    if (language == LanguageManager.LANGUAGE.PERSIAN || language == LanguageManager.LANGUAGE.ARABIC_IQ) {
      deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.curtain_loading_color));
    } else {
      more_icon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), PorterDuff.Mode.SRC_IN);
    }
  }

  /**
   * Same self-restarting 0.6 → 1.0 → 0.6 pulse as channel one, acting on channelTwoGreenBg, which
   * is never repointed.
   */
  public void blinkChannelTwoGreenBackground() {
    channelTwoGreenBgAnimator.cancel();
    channelTwoGreenBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
    channelTwoGreenBgAnimator.setDuration(2000);
    channelTwoGreenBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        final float progress = (float) valueAnimator.getAnimatedValue();
        channelTwoGreenBg.setAlpha(1.0f - Math.abs(progress));
        if (progress == 0.4f) {
          blinkChannelTwoGreenBackground();
        }
      }
    });

    if (Utility.isAnimationEnabled()) {
      channelTwoGreenBgAnimator.start();
    }
  }

  /**
   * Shows tap-to-cancel instead of the loading dots for one channel.
   */
  private void hideLoading(CountDownTimer countDownTimer, DilatingDotsProgressBar progressBar, FontTextView tapToCancelTv) {
    // The timer is cancelled first so that a pending onFinish cannot show the dots again after
    // they have been hidden here.
    countDownTimer.cancel();
    progressBar.setVisibility(View.GONE);
    tapToCancelTv.setVisibility(View.VISIBLE);
    progressBar.hide();
  }

  /**
   * Stops both self-restarting blink loops and releases the timers and animators when the hosting
   * fragment goes away. Cancelling before nulling is what ends each pulse chain.
   */
  @Override
  public void onFragmentDestroyed() {
    super.onFragmentDestroyed();
    stateCountDownTimer1 = null;
    stateCountDownTimer2 = null;
    channelOneGreenBgAnimator.cancel();
    channelOneGreenBgAnimator = null;
    channelTwoGreenBgAnimator.cancel();
    channelTwoGreenBgAnimator = null;
  }

  /**
   * Each branch updates the row first and then sends a CHANGE_STATE message with the curtain's
   * address, type and the one channel that changed.
   */
  @Override
  public void onClick(View view) {
    int clickedViewResourceId = view.getId();
    // When userCanChangeState is false, every tap is ignored and no message is sent.
    if (userCanChangeState) {
      if (clickedViewResourceId == R.id.adapter_first_item_state_rl) {
        // Channel one open: the row turns green right away with the loading timer running, before
        // the request is sent.
        setUpGreenChannelOne(true, CurtainDevice.CurtainChannelState.OPEN);
        ChangeStateNotificationMessageBody changeStateNotificationMessageBody = new ChangeStateNotificationMessageBody();
        changeStateNotificationMessageBody.setMac(curtain.getAddress());
        changeStateNotificationMessageBody.setType(curtain.getDeviceType());
        changeStateNotificationMessageBody.setChannel1(CurtainDevice.CurtainChannelState.OPEN.getValue());
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody);
      } else if (clickedViewResourceId == R.id.adapter_second_item_state_rl) {
        setUpGreenChannelOne(true, CurtainDevice.CurtainChannelState.CLOSE);
        ChangeStateNotificationMessageBody changeStateNotificationMessageBody = new ChangeStateNotificationMessageBody();
        changeStateNotificationMessageBody.setMac(curtain.getAddress());
        changeStateNotificationMessageBody.setType(curtain.getDeviceType());
        changeStateNotificationMessageBody.setChannel1(CurtainDevice.CurtainChannelState.CLOSE.getValue());
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody);
      } else if (clickedViewResourceId == R.id.adapter_third_item_state_rl) {
        setUpGreenChannelTwo(true, CurtainDevice.CurtainChannelState.OPEN);
        ChangeStateNotificationMessageBody changeStateNotificationMessageBody = new ChangeStateNotificationMessageBody();
        changeStateNotificationMessageBody.setMac(curtain.getAddress());
        changeStateNotificationMessageBody.setType(curtain.getDeviceType());
        changeStateNotificationMessageBody.setChannel2(CurtainDevice.CurtainChannelState.OPEN.getValue());
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody);
      } else if (clickedViewResourceId == R.id.adapter_fourth_item_state_rl) {
        setUpGreenChannelTwo(true, CurtainDevice.CurtainChannelState.CLOSE);
        ChangeStateNotificationMessageBody changeStateNotificationMessageBody = new ChangeStateNotificationMessageBody();
        changeStateNotificationMessageBody.setMac(curtain.getAddress());
        changeStateNotificationMessageBody.setType(curtain.getDeviceType());
        changeStateNotificationMessageBody.setChannel2(CurtainDevice.CurtainChannelState.CLOSE.getValue());
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody);
      } else if (clickedViewResourceId == R.id.adapter_curtain1_green_rl) {
        setUpIdleChannelOne();
        ChangeStateNotificationMessageBody changeStateNotificationMessageBody = new ChangeStateNotificationMessageBody();
        changeStateNotificationMessageBody.setMac(curtain.getAddress());
        changeStateNotificationMessageBody.setType(curtain.getDeviceType());
        changeStateNotificationMessageBody.setChannel1(CurtainDevice.CurtainChannelState.IDLE.getValue());
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody);
      } else if (clickedViewResourceId == R.id.adapter_curtain2_green_rl) {
        setUpIdleChannelTwo();
        ChangeStateNotificationMessageBody changeStateNotificationMessageBody = new ChangeStateNotificationMessageBody();
        changeStateNotificationMessageBody.setMac(curtain.getAddress());
        changeStateNotificationMessageBody.setType(curtain.getDeviceType());
        changeStateNotificationMessageBody.setChannel2(CurtainDevice.CurtainChannelState.IDLE.getValue());
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody);
      }
    }
  }

  /**
   * Cancels only the pending delay for channel one. Unlike hideLoading, it does not hide dots that
   * have already appeared or show tap-to-cancel again.
   */
  public void cancelCountDownTimer1() {
    stateCountDownTimer1.cancel();
  }

  /**
   * Same as cancelCountDownTimer1, for channel two's delay.
   */
  public void cancelCountDownTimer2() {
    stateCountDownTimer2.cancel();
  }
}
