/*
 * Wraps one inflated adapter_device_siren layout and holds direct, final references to its child
 * views so callers avoid repeated lookups. Callers either inflate the layout through inflate,
 * which then hands the new view to bind, or pass an already inflated view straight to bind. bind
 * resolves each required child by id and throws a NullPointerException naming the first one it
 * cannot find. Only the siren_rl view is optional, so sirenRl may be null while every other
 * reference is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public final class AdapterDeviceSirenBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is the same object as
   * adapterDeviceLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the view it receives and stores it here as well as in
   * rootView.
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

  @NonNull
  public final FontTextView adapterFirstItemStateTv;

  @NonNull
  public final FontTextView adapterRoomNameTv;

  @NonNull
  public final ImageView blurDevice;

  @NonNull
  public final FrameLayout detailsIv;

  @NonNull
  public final LinearLayout device;

  @NonNull
  public final FrameLayout sirenAlarmingBg;

  /**
   * Null when the bound layout has no siren_rl view, since bind looks it up without a null check;
   * callers must test it before use.
   */
  @Nullable
  public final ConstraintLayout sirenRl;

  private AdapterDeviceSirenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl,
      @NonNull DilatingDotsProgressBar adapterFirstItemProgressBar,
      @NonNull ImageView adapterFirstItemStateIv, @NonNull RelativeLayout adapterFirstItemStateRl,
      @NonNull FontTextView adapterFirstItemStateTv, @NonNull FontTextView adapterRoomNameTv,
      @NonNull ImageView blurDevice, @NonNull FrameLayout detailsIv, @NonNull LinearLayout device,
      @NonNull FrameLayout sirenAlarmingBg, @Nullable ConstraintLayout sirenRl) {
    this.rootView = rootView;
    this.adapterDeviceLayout = adapterDeviceLayout;
    this.adapterDeviceNameTv = adapterDeviceNameTv;
    this.adapterDeviceRl = adapterDeviceRl;
    this.adapterFirstItemProgressBar = adapterFirstItemProgressBar;
    this.adapterFirstItemStateIv = adapterFirstItemStateIv;
    this.adapterFirstItemStateRl = adapterFirstItemStateRl;
    this.adapterFirstItemStateTv = adapterFirstItemStateTv;
    this.adapterRoomNameTv = adapterRoomNameTv;
    this.blurDevice = blurDevice;
    this.detailsIv = detailsIv;
    this.device = device;
    this.sirenAlarmingBg = sirenAlarmingBg;
    this.sirenRl = sirenRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, the same as calling the three-argument form with
   * null and false.
   */
  @NonNull
  public static AdapterDeviceSirenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's
    // type, and makes it return the layout's own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.adapter_device_siren, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout or the cast below throws ClassCastException; a child found
   * under an expected id but of another type fails the same way at its assignment.
   */
  @NonNull
  public static AdapterDeviceSirenBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      RelativeLayout adapterDeviceLayout = (RelativeLayout) rootView;

      // id is set before each lookup so that a break leaves it holding the id just found missing;
      // e.g. if adapter_device_rl and blur_device are both absent, the checks stop at
      // adapter_device_rl and only that name is reported.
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

      id = R.id.adapter_first_item_state_tv;
      FontTextView adapterFirstItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterFirstItemStateTv == null) {
        break missingId;
      }

      id = R.id.adapter_room_name_tv;
      FontTextView adapterRoomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterRoomNameTv == null) {
        break missingId;
      }

      id = R.id.blur_device;
      ImageView blurDevice = ViewBindings.findChildViewById(rootView, id);
      if (blurDevice == null) {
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

      id = R.id.siren_alarming_bg;
      FrameLayout sirenAlarmingBg = ViewBindings.findChildViewById(rootView, id);
      if (sirenAlarmingBg == null) {
        break missingId;
      }

      // Looked up without updating id, because a missing siren_rl never leads to the error path.
      ConstraintLayout sirenRl = ViewBindings.findChildViewById(rootView, R.id.siren_rl);

      return new AdapterDeviceSirenBinding((RelativeLayout) rootView, adapterDeviceLayout,
          adapterDeviceNameTv, adapterDeviceRl, adapterFirstItemProgressBar, adapterFirstItemStateIv,
          adapterFirstItemStateRl, adapterFirstItemStateTv, adapterRoomNameTv, blurDevice, detailsIv,
          device, sirenAlarmingBg, sirenRl);
    }
    // Runs only after a break, since a full match returns above; getResourceName maps the numeric
    // id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
