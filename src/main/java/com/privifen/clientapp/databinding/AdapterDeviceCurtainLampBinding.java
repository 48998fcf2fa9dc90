/*
 * Binds the views of the adapter_device_curtain_lamp layout to typed final fields, so callers
 * reach them without doing their own lookups. A caller gets an instance either from inflate, which
 * inflates the layout and passes its root to bind, or by calling bind on a root it already has.
 * bind is the only path to the private constructor. It uses the root itself as one view and looks
 * up 31 descendants by id, throwing as soon as one is absent, so a built instance never holds a
 * missing view. Nothing is shared or changed after construction.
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

/**
 * Instances only hold references: every field is final and is assigned once in the constructor.
 * Each field refers to a view in the tree rooted at getRoot(), the root included.
 */
public final class AdapterDeviceCurtainLampBinding implements ViewBinding {
  /**
   * bind passes the same object here and as adapterDeviceLayout, so getRoot() and that field
   * return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the other looked-up fields below are non-null after a successful bind, because
   * bind throws before construction if any id is missing.
   */
  @NonNull
  public final RelativeLayout adapterCurtain2GreenRl;

  @NonNull
  public final DilatingDotsProgressBar adapterCurtain2LoadingProgressBar;

  @NonNull
  public final ImageView adapterCurtain2MovingIv;

  @NonNull
  public final FontTextView adapterCurtain2MovingTv;

  @NonNull
  public final LinearLayout adapterCurtain2Rl;

  @NonNull
  public final FontTextView adapterCurtain2TapToCancelTv;

  /**
   * Unlike the other fields, this one is not found by id. bind casts the root itself into it.
   */
  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final FontTextView adapterDeviceNameTv;

  @NonNull
  public final RelativeLayout adapterDeviceRl;

  @NonNull
  public final DilatingDotsProgressBar adapterFirstItemProgressBar;

  @NonNull
  public final ImageView adapterFirstItemStateIv;

  @NonNull
  public final RelativeLayout adapterFirstItemStateRl;

  /**
   * Only the first and second items have a Tiv image and a progress bar field; the third and
   * fourth items have just Iv, Rl and Tv.
   */
  @NonNull
  public final ImageView adapterFirstItemStateTiv;

  @NonNull
  public final FontTextView adapterFirstItemStateTv;

  @NonNull
  public final ImageView adapterFourthItemStateIv;

  @NonNull
  public final RelativeLayout adapterFourthItemStateRl;

  @NonNull
  public final FontTextView adapterFourthItemStateTv;

  @NonNull
  public final FontTextView adapterRoomNameTv;

  @NonNull
  public final DilatingDotsProgressBar adapterSecondItemProgressBar;

  @NonNull
  public final ImageView adapterSecondItemStateIv;

  @NonNull
  public final RelativeLayout adapterSecondItemStateRl;

  @NonNull
  public final ImageView adapterSecondItemStateTiv;

  @NonNull
  public final FontTextView adapterSecondItemStateTv;

  @NonNull
  public final ImageView adapterThirdItemStateIv;

  @NonNull
  public final RelativeLayout adapterThirdItemStateRl;

  @NonNull
  public final FontTextView adapterThirdItemStateTv;

  @NonNull
  public final ImageView blurDevice;

  @NonNull
  public final RelativeLayout channelTwoItem;

  @NonNull
  public final FrameLayout curtainChannel2MovingBg;

  @NonNull
  public final FrameLayout detailsIv;

  @NonNull
  public final LinearLayout device;

  /**
   * moreIcon is typed AppCompatImageView, which is narrower than the ImageView fields. The view
   * with that id must therefore be an AppCompatImageView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView moreIcon;

  /**
   * The constructor is private, so only bind creates instances. Many parameters share a type, so
   * the argument order in bind must match this list exactly. Swapping two same-typed arguments
   * still compiles and binds the wrong view to a field.
   */
  private AdapterDeviceCurtainLampBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterCurtain2GreenRl,
      @NonNull DilatingDotsProgressBar adapterCurtain2LoadingProgressBar,
      @NonNull ImageView adapterCurtain2MovingIv, @NonNull FontTextView adapterCurtain2MovingTv,
      @NonNull LinearLayout adapterCurtain2Rl, @NonNull FontTextView adapterCurtain2TapToCancelTv,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl,
      @NonNull DilatingDotsProgressBar adapterFirstItemProgressBar,
      @NonNull ImageView adapterFirstItemStateIv, @NonNull RelativeLayout adapterFirstItemStateRl,
      @NonNull ImageView adapterFirstItemStateTiv, @NonNull FontTextView adapterFirstItemStateTv,
      @NonNull ImageView adapterFourthItemStateIv,
      @NonNull RelativeLayout adapterFourthItemStateRl,
      @NonNull FontTextView adapterFourthItemStateTv, @NonNull FontTextView adapterRoomNameTv,
      @NonNull DilatingDotsProgressBar adapterSecondItemProgressBar,
      @NonNull ImageView adapterSecondItemStateIv,
      @NonNull RelativeLayout adapterSecondItemStateRl,
      @NonNull ImageView adapterSecondItemStateTiv, @NonNull FontTextView adapterSecondItemStateTv,
      @NonNull ImageView adapterThirdItemStateIv, @NonNull RelativeLayout adapterThirdItemStateRl,
      @NonNull FontTextView adapterThirdItemStateTv, @NonNull ImageView blurDevice,
      @NonNull RelativeLayout channelTwoItem, @NonNull FrameLayout curtainChannel2MovingBg,
      @NonNull FrameLayout detailsIv, @NonNull LinearLayout device,
      @NonNull AppCompatImageView moreIcon) {
    this.rootView = rootView;
    this.adapterCurtain2GreenRl = adapterCurtain2GreenRl;
    this.adapterCurtain2LoadingProgressBar = adapterCurtain2LoadingProgressBar;
    this.adapterCurtain2MovingIv = adapterCurtain2MovingIv;
    this.adapterCurtain2MovingTv = adapterCurtain2MovingTv;
    this.adapterCurtain2Rl = adapterCurtain2Rl;
    this.adapterCurtain2TapToCancelTv = adapterCurtain2TapToCancelTv;
    this.adapterDeviceLayout = adapterDeviceLayout;
    this.adapterDeviceNameTv = adapterDeviceNameTv;
    this.adapterDeviceRl = adapterDeviceRl;
    this.adapterFirstItemProgressBar = adapterFirstItemProgressBar;
    this.adapterFirstItemStateIv = adapterFirstItemStateIv;
    this.adapterFirstItemStateRl = adapterFirstItemStateRl;
    this.adapterFirstItemStateTiv = adapterFirstItemStateTiv;
    this.adapterFirstItemStateTv = adapterFirstItemStateTv;
    this.adapterFourthItemStateIv = adapterFourthItemStateIv;
    this.adapterFourthItemStateRl = adapterFourthItemStateRl;
    this.adapterFourthItemStateTv = adapterFourthItemStateTv;
    this.adapterRoomNameTv = adapterRoomNameTv;
    this.adapterSecondItemProgressBar = adapterSecondItemProgressBar;
    this.adapterSecondItemStateIv = adapterSecondItemStateIv;
    this.adapterSecondItemStateRl = adapterSecondItemStateRl;
    this.adapterSecondItemStateTiv = adapterSecondItemStateTiv;
    this.adapterSecondItemStateTv = adapterSecondItemStateTv;
    this.adapterThirdItemStateIv = adapterThirdItemStateIv;
    this.adapterThirdItemStateRl = adapterThirdItemStateRl;
    this.adapterThirdItemStateTv = adapterThirdItemStateTv;
    this.blurDevice = blurDevice;
    this.channelTwoItem = channelTwoItem;
    this.curtainChannel2MovingBg = curtainChannel2MovingBg;
    this.detailsIv = detailsIv;
    this.device = device;
    this.moreIcon = moreIcon;
  }

  /**
   * This is a covariant override: ViewBinding declares View, and this returns the RelativeLayout
   * root. The root is the view to add to a hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes are not applied until a parent later assigns params.
   */
  @NonNull
  public static AdapterDeviceCurtainLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static AdapterDeviceCurtainLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies layout params for root, and
    // attaching is done by hand below. This way bind always receives the inflated layout root;
    // with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.adapter_device_curtain_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on the root of an already inflated adapter_device_curtain_lamp layout. Each id is
   * matched among rootView's descendants by ViewBindings.findChildViewById, and the result is cast
   * to the local variable's type at assignment. The ids are checked in field order, and the first
   * one absent is the one reported; later ones are not checked.
   */
  @NonNull
  public static AdapterDeviceCurtainLampBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // break leaves this labeled block as soon as a lookup returns null. Only a full pass reaches
    // the return inside it, so the code after the block runs only on failure.
    missingId: {
      // id must be set before each lookup. If the two lines were swapped, id would still hold the
      // previous value on break, and the exception would name the wrong view.
      id = R.id.adapter_curtain2_green_rl;
      RelativeLayout adapterCurtain2GreenRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterCurtain2GreenRl == null) {
        break missingId;
      }

      id = R.id.adapter_curtain2_loading_progress_bar;
      // If a view found under this id is not a DilatingDotsProgressBar, this line throws
      // ClassCastException instead of taking the null path.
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

      // The root is cast directly, not looked up. A layout whose root is not a RelativeLayout
      // fails here with ClassCastException, after the six lookups above have already passed.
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

      id = R.id.adapter_first_item_progress_bar;
      DilatingDotsProgressBar adapterFirstItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adapterFirstItemProgressBar == null) {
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

      id = R.id.adapter_first_item_state_tiv;
      ImageView adapterFirstItemStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (adapterFirstItemStateTiv == null) {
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

      // Like every lookup here, a missing view does not yield a partial binding; all views found
      // so far are dropped when the block is left.
      id = R.id.adapter_room_name_tv;
      FontTextView adapterRoomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterRoomNameTv == null) {
        break missingId;
      }

      id = R.id.adapter_second_item_progress_bar;
      DilatingDotsProgressBar adapterSecondItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adapterSecondItemProgressBar == null) {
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

      id = R.id.adapter_second_item_state_tiv;
      ImageView adapterSecondItemStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (adapterSecondItemStateTiv == null) {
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

      id = R.id.curtain_channel2_moving_bg;
      FrameLayout curtainChannel2MovingBg = ViewBindings.findChildViewById(rootView, id);
      if (curtainChannel2MovingBg == null) {
        break missingId;
      }

      id = R.id.details_iv;
      FrameLayout detailsIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsIv == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView and their subtrees, so this id
      // cannot match rootView itself.
      id = R.id.device;
      LinearLayout device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      // This is the last check. Once it passes, every local is non-null and construction follows.
      id = R.id.more_icon;
      AppCompatImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      // rootView is cast here again for the first constructor argument, and adapterDeviceLayout
      // holds the same object, so both fields share one view.
      return new AdapterDeviceCurtainLampBinding((RelativeLayout) rootView,
          adapterCurtain2GreenRl, adapterCurtain2LoadingProgressBar, adapterCurtain2MovingIv,
          adapterCurtain2MovingTv, adapterCurtain2Rl, adapterCurtain2TapToCancelTv,
          adapterDeviceLayout, adapterDeviceNameTv, adapterDeviceRl, adapterFirstItemProgressBar,
          adapterFirstItemStateIv, adapterFirstItemStateRl, adapterFirstItemStateTiv,
          adapterFirstItemStateTv, adapterFourthItemStateIv, adapterFourthItemStateRl,
          adapterFourthItemStateTv, adapterRoomNameTv, adapterSecondItemProgressBar,
          adapterSecondItemStateIv, adapterSecondItemStateRl, adapterSecondItemStateTiv,
          adapterSecondItemStateTv, adapterThirdItemStateIv, adapterThirdItemStateRl,
          adapterThirdItemStateTv, blurDevice, channelTwoItem, curtainChannel2MovingBg, detailsIv,
          device, moreIcon);
    }
    // Reached only through break. getResourceName turns the int into package:type/entry form. For
    // example, a missing adapter_room_name_tv gives the message "Missing required view with ID:
    // com.privifen.clientapp:id/adapter_room_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. A layout that no longer
    // matches these ids fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
