/*
 * Holds typed references to the child views of one adapter_device_curtain row, so the code that
 * fills the row can update curtain channels, item states and labels without its own lookups.
 * inflate creates the tree and calls bind, which resolves each required id in a fixed order, stops
 * at the first one not found, and otherwise passes all references with the root to the private
 * constructor. The public fields are final and set once there. adapterDeviceLayout is the root
 * RelativeLayout cast again, so it is the same object getRoot returns.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public final class AdapterDeviceCurtainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same object in
   * adapterDeviceLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These references are filled from ids prefixed adapter_curtain1; the matching adapter_curtain2
   * fields below use the same view classes in the same order, so code for one set can mirror the
   * other.
   */
  @NonNull
  public final RelativeLayout adapterCurtain1GreenRl;

  @NonNull
  public final DilatingDotsProgressBar adapterCurtain1LoadingProgressBar;

  @NonNull
  public final ImageView adapterCurtain1MovingIv;

  @NonNull
  public final FontTextView adapterCurtain1MovingTv;

  /**
   * Declared LinearLayout to match the cast bind applies to adapter_curtain1_rl; the two must
   * change together if the view class in the layout changes.
   */
  @NonNull
  public final LinearLayout adapterCurtain1Rl;

  @NonNull
  public final FontTextView adapterCurtain1TapToCancelTv;

  /**
   * Counterpart of adapterCurtain1GreenRl, bound from adapter_curtain2_green_rl.
   */
  @NonNull
  public final RelativeLayout adapterCurtain2GreenRl;

  @NonNull
  public final DilatingDotsProgressBar adapterCurtain2LoadingProgressBar;

  @NonNull
  public final ImageView adapterCurtain2MovingIv;

  @NonNull
  public final FontTextView adapterCurtain2MovingTv;

  /**
   * LinearLayout like adapterCurtain1Rl, bound from adapter_curtain2_rl.
   */
  @NonNull
  public final LinearLayout adapterCurtain2Rl;

  @NonNull
  public final FontTextView adapterCurtain2TapToCancelTv;

  /**
   * Not a child lookup: bind assigns the cast rootView here, so this field and getRoot point to
   * one RelativeLayout, and changing the view state of either changes the other.
   */
  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final FontTextView adapterDeviceNameTv;

  /**
   * A separate RelativeLayout found by adapter_device_rl beneath the root, so it is distinct from
   * adapterDeviceLayout.
   */
  @NonNull
  public final RelativeLayout adapterDeviceRl;

  /**
   * First of four item-state groups (first, second, third, fourth); each has an ImageView, a
   * RelativeLayout and a FontTextView bound from ids ending in _item_state_iv, _item_state_rl and
   * _item_state_tv.
   */
  @NonNull
  public final ImageView adapterFirstItemStateIv;

  @NonNull
  public final RelativeLayout adapterFirstItemStateRl;

  @NonNull
  public final FontTextView adapterFirstItemStateTv;

  /**
   * The constructor takes these references by position, so a new field must go in at the same
   * place in the parameter list and in bind's constructor call; swapping two neighbours of the
   * same class, such as two FontTextViews, would compile but bind the wrong views.
   */
  @NonNull
  public final ImageView adapterFourthItemStateIv;

  @NonNull
  public final RelativeLayout adapterFourthItemStateRl;

  @NonNull
  public final FontTextView adapterFourthItemStateTv;

  @NonNull
  public final FontTextView adapterRoomNameTv;

  @NonNull
  public final ImageView adapterSecondItemStateIv;

  @NonNull
  public final RelativeLayout adapterSecondItemStateRl;

  @NonNull
  public final FontTextView adapterSecondItemStateTv;

  @NonNull
  public final ImageView adapterThirdItemStateIv;

  @NonNull
  public final RelativeLayout adapterThirdItemStateRl;

  @NonNull
  public final FontTextView adapterThirdItemStateTv;

  /**
   * Like every public field here, this is non-null once bind returns, because any null lookup
   * stops construction.
   */
  @NonNull
  public final ImageView blurDevice;

  /**
   * Required like the rest: bind throws if channel_two_item is absent, so any layout bound by this
   * class must contain it, whether or not the view is shown.
   */
  @NonNull
  public final RelativeLayout channelTwoItem;

  /**
   * curtain_channel1_moving_bg, curtain_channel2_moving_bg and curtain_moving_bg are all bound as
   * FrameLayouts and are all required in the same way.
   */
  @NonNull
  public final FrameLayout curtainChannel1MovingBg;

  @NonNull
  public final FrameLayout curtainChannel2MovingBg;

  @NonNull
  public final FrameLayout curtainMovingBg;

  /**
   * Declared FrameLayout to match the cast bind applies to details_iv; changing the field type
   * without changing the view class in the layout would throw ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout detailsIv;

  @NonNull
  public final LinearLayout device;

  /**
   * Bound by the last lookup in bind, so its absence is reported only when every earlier id was
   * found.
   */
  @NonNull
  public final AppCompatImageView moreIcon;

  private AdapterDeviceCurtainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterCurtain1GreenRl,
      @NonNull DilatingDotsProgressBar adapterCurtain1LoadingProgressBar,
      @NonNull ImageView adapterCurtain1MovingIv, @NonNull FontTextView adapterCurtain1MovingTv,
      @NonNull LinearLayout adapterCurtain1Rl,
      @NonNull FontTextView adapterCurtain1TapToCancelTv,
      @NonNull RelativeLayout adapterCurtain2GreenRl,
      @NonNull DilatingDotsProgressBar adapterCurtain2LoadingProgressBar,
      @NonNull ImageView adapterCurtain2MovingIv, @NonNull FontTextView adapterCurtain2MovingTv,
      @NonNull LinearLayout adapterCurtain2Rl,
      @NonNull FontTextView adapterCurtain2TapToCancelTv,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl, @NonNull ImageView adapterFirstItemStateIv,
      @NonNull RelativeLayout adapterFirstItemStateRl,
      @NonNull FontTextView adapterFirstItemStateTv,
      @NonNull ImageView adapterFourthItemStateIv,
      @NonNull RelativeLayout adapterFourthItemStateRl,
      @NonNull FontTextView adapterFourthItemStateTv,
      @NonNull FontTextView adapterRoomNameTv, @NonNull ImageView adapterSecondItemStateIv,
      @NonNull RelativeLayout adapterSecondItemStateRl,
      @NonNull FontTextView adapterSecondItemStateTv, @NonNull ImageView adapterThirdItemStateIv,
      @NonNull RelativeLayout adapterThirdItemStateRl,
      @NonNull FontTextView adapterThirdItemStateTv, @NonNull ImageView blurDevice,
      @NonNull RelativeLayout channelTwoItem,
      @NonNull FrameLayout curtainChannel1MovingBg,
      @NonNull FrameLayout curtainChannel2MovingBg, @NonNull FrameLayout curtainMovingBg,
      @NonNull FrameLayout detailsIv, @NonNull LinearLayout device,
      @NonNull AppCompatImageView moreIcon) {
    // Stores each argument unchanged; no other class can call this constructor, so the non-null
    // guarantee rests on the checks in bind.
    this.rootView = rootView;
    this.adapterCurtain1GreenRl = adapterCurtain1GreenRl;
    this.adapterCurtain1LoadingProgressBar = adapterCurtain1LoadingProgressBar;
    this.adapterCurtain1MovingIv = adapterCurtain1MovingIv;
    this.adapterCurtain1MovingTv = adapterCurtain1MovingTv;
    this.adapterCurtain1Rl = adapterCurtain1Rl;
    this.adapterCurtain1TapToCancelTv = adapterCurtain1TapToCancelTv;
    this.adapterCurtain2GreenRl = adapterCurtain2GreenRl;
    this.adapterCurtain2LoadingProgressBar = adapterCurtain2LoadingProgressBar;
    this.adapterCurtain2MovingIv = adapterCurtain2MovingIv;
    this.adapterCurtain2MovingTv = adapterCurtain2MovingTv;
    this.adapterCurtain2Rl = adapterCurtain2Rl;
    this.adapterCurtain2TapToCancelTv = adapterCurtain2TapToCancelTv;
    this.adapterDeviceLayout = adapterDeviceLayout;
    this.adapterDeviceNameTv = adapterDeviceNameTv;
    this.adapterDeviceRl = adapterDeviceRl;
    this.adapterFirstItemStateIv = adapterFirstItemStateIv;
    this.adapterFirstItemStateRl = adapterFirstItemStateRl;
    this.adapterFirstItemStateTv = adapterFirstItemStateTv;
    this.adapterFourthItemStateIv = adapterFourthItemStateIv;
    this.adapterFourthItemStateRl = adapterFourthItemStateRl;
    this.adapterFourthItemStateTv = adapterFourthItemStateTv;
    this.adapterRoomNameTv = adapterRoomNameTv;
    this.adapterSecondItemStateIv = adapterSecondItemStateIv;
    this.adapterSecondItemStateRl = adapterSecondItemStateRl;
    this.adapterSecondItemStateTv = adapterSecondItemStateTv;
    this.adapterThirdItemStateIv = adapterThirdItemStateIv;
    this.adapterThirdItemStateRl = adapterThirdItemStateRl;
    this.adapterThirdItemStateTv = adapterThirdItemStateTv;
    this.blurDevice = blurDevice;
    this.channelTwoItem = channelTwoItem;
    this.curtainChannel1MovingBg = curtainChannel1MovingBg;
    this.curtainChannel2MovingBg = curtainChannel2MovingBg;
    this.curtainMovingBg = curtainMovingBg;
    this.detailsIv = detailsIv;
    this.device = device;
    this.moreIcon = moreIcon;
  }

  /**
   * Returns the same RelativeLayout held in adapterDeviceLayout, typed narrower than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no layout params from a container and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the return value is the row itself, which bind needs; when attachToParent
    // is true the row is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_device_curtain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view whose tree holds these ids, so a view inflated elsewhere can be passed straight
   * in without calling inflate.
   */
  @NonNull
  public static AdapterDeviceCurtainBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that was not
      // found. For example, if the first three lookups succeed and adapter_curtain1_moving_tv
      // returns null, id still holds R.id.adapter_curtain1_moving_tv when control reaches
      // getResourceName.
      id = R.id.adapter_curtain1_green_rl;
      RelativeLayout adapterCurtain1GreenRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain1GreenRl == null) {
        break missingId;
      }

      id = R.id.adapter_curtain1_loading_progress_bar;
      // The result is cast to DilatingDotsProgressBar at this assignment, so a view of another
      // class under this id throws ClassCastException here instead of reaching the missing-view
      // path.
      DilatingDotsProgressBar adapterCurtain1LoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain1LoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.adapter_curtain1_moving_iv;
      ImageView adapterCurtain1MovingIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain1MovingIv == null) {
        break missingId;
      }

      id = R.id.adapter_curtain1_moving_tv;
      FontTextView adapterCurtain1MovingTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain1MovingTv == null) {
        break missingId;
      }

      id = R.id.adapter_curtain1_rl;
      LinearLayout adapterCurtain1Rl = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain1Rl == null) {
        break missingId;
      }

      id = R.id.adapter_curtain1_tap_to_cancel_tv;
      FontTextView adapterCurtain1TapToCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain1TapToCancelTv == null) {
        break missingId;
      }

      id = R.id.adapter_curtain2_green_rl;
      RelativeLayout adapterCurtain2GreenRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain2GreenRl == null) {
        break missingId;
      }

      id = R.id.adapter_curtain2_loading_progress_bar;
      DilatingDotsProgressBar adapterCurtain2LoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain2LoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.adapter_curtain2_moving_iv;
      ImageView adapterCurtain2MovingIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain2MovingIv == null) {
        break missingId;
      }

      id = R.id.adapter_curtain2_moving_tv;
      FontTextView adapterCurtain2MovingTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain2MovingTv == null) {
        break missingId;
      }

      id = R.id.adapter_curtain2_rl;
      LinearLayout adapterCurtain2Rl = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain2Rl == null) {
        break missingId;
      }

      id = R.id.adapter_curtain2_tap_to_cancel_tv;
      FontTextView adapterCurtain2TapToCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain2TapToCancelTv == null) {
        break missingId;
      }

      // This cast has no lookup and does not change id, so it cannot reach the break; if the root
      // is not a RelativeLayout, ClassCastException is thrown here, after the adapter_curtain1 and
      // adapter_curtain2 lookups above have already run.
      RelativeLayout adapterDeviceLayout = (RelativeLayout) rootView;

      id = R.id.adapter_device_name_tv;
      FontTextView adapterDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.adapter_device_rl;
      RelativeLayout adapterDeviceRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterDeviceRl == null) {
        break missingId;
      }

      id = R.id.adapter_first_item_state_iv;
      ImageView adapterFirstItemStateIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterFirstItemStateIv == null) {
        break missingId;
      }

      id = R.id.adapter_first_item_state_rl;
      RelativeLayout adapterFirstItemStateRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterFirstItemStateRl == null) {
        break missingId;
      }

      id = R.id.adapter_first_item_state_tv;
      FontTextView adapterFirstItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterFirstItemStateTv == null) {
        break missingId;
      }

      id = R.id.adapter_fourth_item_state_iv;
      ImageView adapterFourthItemStateIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterFourthItemStateIv == null) {
        break missingId;
      }

      id = R.id.adapter_fourth_item_state_rl;
      RelativeLayout adapterFourthItemStateRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterFourthItemStateRl == null) {
        break missingId;
      }

      id = R.id.adapter_fourth_item_state_tv;
      FontTextView adapterFourthItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterFourthItemStateTv == null) {
        break missingId;
      }

      // adapter_room_name_tv comes between the fourth and second item-state groups in this
      // sequence, so a missing room label is reported ahead of any missing second or third
      // item-state view.
      id = R.id.adapter_room_name_tv;
      FontTextView adapterRoomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterRoomNameTv == null) {
        break missingId;
      }

      id = R.id.adapter_second_item_state_iv;
      ImageView adapterSecondItemStateIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterSecondItemStateIv == null) {
        break missingId;
      }

      id = R.id.adapter_second_item_state_rl;
      RelativeLayout adapterSecondItemStateRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterSecondItemStateRl == null) {
        break missingId;
      }

      id = R.id.adapter_second_item_state_tv;
      FontTextView adapterSecondItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterSecondItemStateTv == null) {
        break missingId;
      }

      id = R.id.adapter_third_item_state_iv;
      ImageView adapterThirdItemStateIv = ViewBindings.findChildViewById(rootView, id);
      if (adapterThirdItemStateIv == null) {
        break missingId;
      }

      id = R.id.adapter_third_item_state_rl;
      RelativeLayout adapterThirdItemStateRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterThirdItemStateRl == null) {
        break missingId;
      }

      id = R.id.adapter_third_item_state_tv;
      FontTextView adapterThirdItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterThirdItemStateTv == null) {
        break missingId;
      }

      // The lookups do not depend on each other, so reordering them only changes which missing id
      // is reported first, not the resulting binding.
      id = R.id.blur_device;
      ImageView blurDevice = ViewBindings.findChildViewById(rootView, id);
      if (blurDevice == null) {
        break missingId;
      }

      id = R.id.channel_two_item;
      RelativeLayout channelTwoItem = ViewBindings.findChildViewById(rootView, id);
      if (channelTwoItem == null) {
        break missingId;
      }

      id = R.id.curtain_channel1_moving_bg;
      FrameLayout curtainChannel1MovingBg = ViewBindings.findChildViewById(rootView, id);
      if (curtainChannel1MovingBg == null) {
        break missingId;
      }

      id = R.id.curtain_channel2_moving_bg;
      FrameLayout curtainChannel2MovingBg = ViewBindings.findChildViewById(rootView, id);
      if (curtainChannel2MovingBg == null) {
        break missingId;
      }

      id = R.id.curtain_moving_bg;
      FrameLayout curtainMovingBg = ViewBindings.findChildViewById(rootView, id);
      if (curtainMovingBg == null) {
        break missingId;
      }

      id = R.id.details_iv;
      FrameLayout detailsIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsIv == null) {
        break missingId;
      }

      id = R.id.device;
      LinearLayout device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.more_icon;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; every reference is non-null here
      // because each null lookup broke out above.
      return new AdapterDeviceCurtainBinding((RelativeLayout) rootView, adapterCurtain1GreenRl,
          adapterCurtain1LoadingProgressBar, adapterCurtain1MovingIv, adapterCurtain1MovingTv,
          adapterCurtain1Rl, adapterCurtain1TapToCancelTv, adapterCurtain2GreenRl,
          adapterCurtain2LoadingProgressBar, adapterCurtain2MovingIv, adapterCurtain2MovingTv,
          adapterCurtain2Rl, adapterCurtain2TapToCancelTv, adapterDeviceLayout,
          adapterDeviceNameTv, adapterDeviceRl, adapterFirstItemStateIv, adapterFirstItemStateRl,
          adapterFirstItemStateTv, adapterFourthItemStateIv, adapterFourthItemStateRl,
          adapterFourthItemStateTv, adapterRoomNameTv, adapterSecondItemStateIv,
          adapterSecondItemStateRl, adapterSecondItemStateTv, adapterThirdItemStateIv,
          adapterThirdItemStateRl, adapterThirdItemStateTv, blurDevice, channelTwoItem,
          curtainChannel1MovingBg, curtainChannel2MovingBg, curtainMovingBg, detailsIv, device,
          moreIcon);
    }
    // Reached only through a break; getResourceName turns the stored id into a name of the form
    // package:id/entry, for example one ending in id/more_icon when only moreIcon is missing, and
    // the exception thrown is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
