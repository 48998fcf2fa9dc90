/*
 * Binds the views of the adapter_device_door_bell layout to typed final fields. inflate builds the
 * layout and passes its root to bind. bind uses the root itself as adapterDeviceLayout and finds
 * 12 descendants by id. It then either builds the instance through the private constructor or
 * throws, naming the first id it could not find. Instances are not changed after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public final class AdapterDeviceDoorBellBinding implements ViewBinding {
  /**
   * bind passes the root both here and as adapterDeviceLayout, so the two fields hold one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final FontTextView adapterDeviceNameTv;

  @NonNull
  public final RelativeLayout adapterDeviceRl;

  @NonNull
  public final FontTextView adapterDeviceRoomNameTv;

  @NonNull
  public final DilatingDotsProgressBar adapterFirstItemProgressBar;

  @NonNull
  public final ImageView adapterFirstItemStateIv;

  @NonNull
  public final RelativeLayout adapterFirstItemStateRl;

  @NonNull
  public final FontTextView adapterFirstItemStateTv;

  @NonNull
  public final ImageView blurDevice;

  /**
   * detailsImageView and detailsIv are separate views with separate ids, and only detailsIv is
   * typed as FrameLayout.
   */
  @NonNull
  public final ImageView detailsImageView;

  @NonNull
  public final FrameLayout detailsIv;

  @NonNull
  public final LinearLayout device;

  @NonNull
  public final FrameLayout sirenAlarmingBg;

  /**
   * The constructor is private, so only bind calls it. Several parameters share a type, so the
   * argument order in bind must follow this list; a swap between same-typed arguments still
   * compiles.
   */
  private AdapterDeviceDoorBellBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl, @NonNull FontTextView adapterDeviceRoomNameTv,
      @NonNull DilatingDotsProgressBar adapterFirstItemProgressBar,
      @NonNull ImageView adapterFirstItemStateIv, @NonNull RelativeLayout adapterFirstItemStateRl,
      @NonNull FontTextView adapterFirstItemStateTv, @NonNull ImageView blurDevice,
      @NonNull ImageView detailsImageView, @NonNull FrameLayout detailsIv,
      @NonNull LinearLayout device, @NonNull FrameLayout sirenAlarmingBg) {
    this.rootView = rootView;
    this.adapterDeviceLayout = adapterDeviceLayout;
    this.adapterDeviceNameTv = adapterDeviceNameTv;
    this.adapterDeviceRl = adapterDeviceRl;
    this.adapterDeviceRoomNameTv = adapterDeviceRoomNameTv;
    this.adapterFirstItemProgressBar = adapterFirstItemProgressBar;
    this.adapterFirstItemStateIv = adapterFirstItemStateIv;
    this.adapterFirstItemStateRl = adapterFirstItemStateRl;
    this.adapterFirstItemStateTv = adapterFirstItemStateTv;
    this.blurDevice = blurDevice;
    this.detailsImageView = detailsImageView;
    this.detailsIv = detailsIv;
    this.device = device;
    this.sirenAlarmingBg = sirenAlarmingBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceDoorBellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static AdapterDeviceDoorBellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root itself, which bind
    // needs. parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.adapter_device_door_bell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceDoorBellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This cast runs first and needs no lookup. A root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout adapterDeviceLayout = (RelativeLayout) rootView;

      // Lookups run in field order, and the first null breaks out, so only one missing id is
      // reported even if several are absent.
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

      id = R.id.adapter_device_room_name_tv;
      FontTextView adapterDeviceRoomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterDeviceRoomNameTv == null) {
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

      id = R.id.blur_device;
      ImageView blurDevice = ViewBindings.findChildViewById(rootView, id);
      if (blurDevice == null) {
        break missingId;
      }

      id = R.id.details_image_view;
      ImageView detailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailsImageView == null) {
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

      // This is the last check. Once it passes, every local is non-null.
      id = R.id.siren_alarming_bg;
      FrameLayout sirenAlarmingBg = ViewBindings.findChildViewById(rootView, id);
      if (sirenAlarmingBg == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as adapterDeviceLayout.
      return new AdapterDeviceDoorBellBinding((RelativeLayout) rootView, adapterDeviceLayout,
          adapterDeviceNameTv, adapterDeviceRl, adapterDeviceRoomNameTv,
          adapterFirstItemProgressBar, adapterFirstItemStateIv, adapterFirstItemStateRl,
          adapterFirstItemStateTv, blurDevice, detailsImageView, detailsIv, device, sirenAlarmingBg);
    }
    // Reached only through break, with id still holding the missing view's id. For example, a
    // missing siren_alarming_bg yields "Missing required view with ID:
    // com.privifen.clientapp:id/siren_alarming_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
