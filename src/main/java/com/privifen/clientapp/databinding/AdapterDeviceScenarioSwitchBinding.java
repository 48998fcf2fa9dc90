/*
 * Binds the adapter_device_scenario_switch layout, whose root holds name and room texts, the
 * blur_device, details_iv, device and mute_iv views, and four item slots, each made of an
 * ImageView, a RelativeLayout and a FontTextView. Both inflate methods funnel into bind. bind
 * checks nineteen required descendants in alphabetical order of their id names and constructs the
 * binding only when all are found. The private constructor takes the views in that same order and
 * stores each in a final field, so callers read views straight from the fields with no further
 * lookups.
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

public final class AdapterDeviceScenarioSwitchBinding implements ViewBinding {
  /**
   * The layout root. getRoot returns it, and adapterDeviceLayout points to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final FontTextView adapterDeviceNameTv;

  @NonNull
  public final RelativeLayout adapterDeviceRl;

  /**
   * The first of four item slots, each with an Iv, Rl and Tv field. Fields are declared in
   * alphabetical order, so the fourth slot precedes the second and third.
   */
  @NonNull
  public final ImageView adapterFirstItemStateIv;

  @NonNull
  public final RelativeLayout adapterFirstItemStateRl;

  @NonNull
  public final FontTextView adapterFirstItemStateTv;

  @NonNull
  public final ImageView adapterFourthItemStateIv;

  @NonNull
  public final RelativeLayout adapterFourthItemStateRl;

  @NonNull
  public final FontTextView adapterFourthItemStateTv;

  /**
   * Sits between the fourth and second slot fields only because of that alphabetical ordering.
   */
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
   * blurDevice, detailsIv and device also appear, with the same ids and types, in the remote
   * split, remote tv and single items bindings of this package.
   */
  @NonNull
  public final ImageView blurDevice;

  @NonNull
  public final FrameLayout detailsIv;

  @NonNull
  public final LinearLayout device;

  /**
   * Checked last in bind, since mute_iv sorts after every other id here.
   */
  @NonNull
  public final ImageView muteIv;

  /**
   * Parameters follow the field order exactly. Many of them share a type, so swapping two
   * arguments of the same type would still compile; keep the call in bind aligned with this list.
   */
  private AdapterDeviceScenarioSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl, @NonNull ImageView adapterFirstItemStateIv,
      @NonNull RelativeLayout adapterFirstItemStateRl,
      @NonNull FontTextView adapterFirstItemStateTv, @NonNull ImageView adapterFourthItemStateIv,
      @NonNull RelativeLayout adapterFourthItemStateRl,
      @NonNull FontTextView adapterFourthItemStateTv, @NonNull FontTextView adapterRoomNameTv,
      @NonNull ImageView adapterSecondItemStateIv,
      @NonNull RelativeLayout adapterSecondItemStateRl,
      @NonNull FontTextView adapterSecondItemStateTv, @NonNull ImageView adapterThirdItemStateIv,
      @NonNull RelativeLayout adapterThirdItemStateRl,
      @NonNull FontTextView adapterThirdItemStateTv, @NonNull ImageView blurDevice,
      @NonNull FrameLayout detailsIv, @NonNull LinearLayout device, @NonNull ImageView muteIv) {
    this.rootView = rootView;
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
    this.detailsIv = detailsIv;
    this.device = device;
    this.muteIv = muteIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceScenarioSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceScenarioSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent only lets it build layout params, and the
    // addView below does the attaching, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.adapter_device_scenario_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceScenarioSwitchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Nineteen child lookups follow. The block ends only by returning the binding or by a break to
    // the throw below.
    missingId: {
      // This cast fails with ClassCastException before any lookup if the layout's root is not a
      // RelativeLayout.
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

      // Checked before the room name and the second and third slots. Example: if both this view
      // and adapter_second_item_state_tv are absent, the break happens here, so the error names
      // adapter_fourth_item_state_rl, and the second slot's absence goes unreported until this one
      // is restored.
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

      // The last lookup. Reaching the return below means all nineteen views were found.
      id = R.id.mute_iv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      // The root is cast again for the root parameter; it is the same object already stored in
      // adapterDeviceLayout.
      return new AdapterDeviceScenarioSwitchBinding((RelativeLayout) rootView, adapterDeviceLayout,
          adapterDeviceNameTv, adapterDeviceRl, adapterFirstItemStateIv, adapterFirstItemStateRl,
          adapterFirstItemStateTv, adapterFourthItemStateIv, adapterFourthItemStateRl,
          adapterFourthItemStateTv, adapterRoomNameTv, adapterSecondItemStateIv,
          adapterSecondItemStateRl, adapterSecondItemStateTv, adapterThirdItemStateIv,
          adapterThirdItemStateRl, adapterThirdItemStateTv, blurDevice, detailsIv, device, muteIv);
    }
    // id still holds the failed lookup's resource id, and getResourceName turns it into a
    // package:id/name string for the message. For example, the message ends in id/mute_iv when
    // only mute_iv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
