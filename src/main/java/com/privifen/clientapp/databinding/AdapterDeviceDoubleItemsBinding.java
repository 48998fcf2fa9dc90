/*
 * Binds the views of the adapter_device_double_items layout to typed final fields, so callers
 * reach each child without doing their own lookups. Both inflate overloads build the view tree
 * from that layout resource and pass its root to bind. bind resolves every required id under the
 * root and builds the binding, or throws with the name of the first id it could not find. The root
 * RelativeLayout fills both rootView and adapterDeviceLayout, so those two always refer to the
 * same object.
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

/**
 * Sixteen child views are bound here: a shared header group (names, containers, blur image,
 * details frame, device row) plus two parallel item groups. The two item groups have the same five
 * view types in the same order.
 */
public final class AdapterDeviceDoubleItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as adapterDeviceLayout, because bind passes the
   * root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id. It is the root view itself, exposed under a field name of its own.
   */
  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final FontTextView adapterDeviceNameTv;

  @NonNull
  public final RelativeLayout adapterDeviceRl;

  /**
   * First of the five adapterFirstItem views (progress bar, state image, state container, second
   * state image, state text). The adapterSecondItem group repeats this set with matching types.
   */
  @NonNull
  public final DilatingDotsProgressBar adapterFirstItemProgressBar;

  @NonNull
  public final ImageView adapterFirstItemStateIv;

  @NonNull
  public final RelativeLayout adapterFirstItemStateRl;

  @NonNull
  public final ImageView adapterFirstItemStateTiv;

  @NonNull
  public final FontTextView adapterFirstItemStateTv;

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
  public final ImageView blurDevice;

  @NonNull
  public final FrameLayout detailsIv;

  @NonNull
  public final LinearLayout device;

  /**
   * Private, so bind is the only way to build an instance. It checks nothing and relies on bind
   * having already found every view non-null.
   */
  private AdapterDeviceDoubleItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl,
      @NonNull DilatingDotsProgressBar adapterFirstItemProgressBar,
      @NonNull ImageView adapterFirstItemStateIv, @NonNull RelativeLayout adapterFirstItemStateRl,
      @NonNull ImageView adapterFirstItemStateTiv, @NonNull FontTextView adapterFirstItemStateTv,
      @NonNull FontTextView adapterRoomNameTv,
      @NonNull DilatingDotsProgressBar adapterSecondItemProgressBar,
      @NonNull ImageView adapterSecondItemStateIv, @NonNull RelativeLayout adapterSecondItemStateRl,
      @NonNull ImageView adapterSecondItemStateTiv, @NonNull FontTextView adapterSecondItemStateTv,
      @NonNull ImageView blurDevice, @NonNull FrameLayout detailsIv,
      @NonNull LinearLayout device) {
    this.rootView = rootView;
    this.adapterDeviceLayout = adapterDeviceLayout;
    this.adapterDeviceNameTv = adapterDeviceNameTv;
    this.adapterDeviceRl = adapterDeviceRl;
    this.adapterFirstItemProgressBar = adapterFirstItemProgressBar;
    this.adapterFirstItemStateIv = adapterFirstItemStateIv;
    this.adapterFirstItemStateRl = adapterFirstItemStateRl;
    this.adapterFirstItemStateTiv = adapterFirstItemStateTiv;
    this.adapterFirstItemStateTv = adapterFirstItemStateTv;
    this.adapterRoomNameTv = adapterRoomNameTv;
    this.adapterSecondItemProgressBar = adapterSecondItemProgressBar;
    this.adapterSecondItemStateIv = adapterSecondItemStateIv;
    this.adapterSecondItemStateRl = adapterSecondItemStateRl;
    this.adapterSecondItemStateTiv = adapterSecondItemStateTiv;
    this.adapterSecondItemStateTv = adapterSecondItemStateTv;
    this.blurDevice = blurDevice;
    this.detailsIv = detailsIv;
    this.device = device;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast to RelativeLayout by bind, not a plain View, so no cast is needed at
    // the call site.
    return rootView;
  }

  @NonNull
  public static AdapterDeviceDoubleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceDoubleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can use it for layout params without
    // attaching. Attaching is done separately below, so the returned root is always the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_device_double_items, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Lookup runs on the detached or attached tree alike, because it searches under root and not
    // through the parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout. If any of the sixteen ids is absent it
   * throws NullPointerException, and if the root is not a RelativeLayout the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static AdapterDeviceDoubleItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so after a break id still holds the id that
    // failed. Lookups run in this fixed order, so only the first absent one is reported: if both
    // blur_device and device are missing, the message names blur_device.
    missingId: {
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

      // rootView is passed twice, once for rootView and once for adapterDeviceLayout.
      return new AdapterDeviceDoubleItemsBinding((RelativeLayout) rootView, (RelativeLayout) rootView,
          adapterDeviceNameTv, adapterDeviceRl, adapterFirstItemProgressBar,
          adapterFirstItemStateIv, adapterFirstItemStateRl, adapterFirstItemStateTiv,
          adapterFirstItemStateTv, adapterRoomNameTv, adapterSecondItemProgressBar,
          adapterSecondItemStateIv, adapterSecondItemStateRl, adapterSecondItemStateTiv,
          adapterSecondItemStateTv, blurDevice, detailsIv, device);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
