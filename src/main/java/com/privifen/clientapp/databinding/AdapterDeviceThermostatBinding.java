/*
 * Binds one inflated adapter_device_thermostat layout to typed, final references for its child
 * views, among them the temperature, set-point and scenario views. inflate builds the view tree
 * and passes it to bind; bind may also be called directly on a view inflated elsewhere. Every one
 * of the eighteen children looked up by id is required: bind checks them in a fixed order and
 * throws a NullPointerException naming the first one absent, so a returned binding never holds
 * null. The root view itself is reused as adapterDeviceLayout.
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

public final class AdapterDeviceThermostatBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot and also exposed as adapterDeviceLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the view it receives and stores it here, so it is identical to
   * the root.
   */
  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final FontTextView adapterDeviceNameTv;

  @NonNull
  public final RelativeLayout adapterDeviceRl;

  /**
   * Declared as a RelativeLayout, so the view with id adapter_first_item_state_iv must be a
   * RelativeLayout; any other type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final RelativeLayout adapterFirstItemStateIv;

  @NonNull
  public final RelativeLayout adapterFirstItemStateRl;

  @NonNull
  public final ImageView adapterFirstItemStateTiv;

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

  /**
   * Typed as AppCompatImageView, as is termoScenario, so both ids must resolve to that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView engineState;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FontTextView temp;

  @NonNull
  public final FontTextView tempDecimal;

  @NonNull
  public final FrameLayout tempLayout;

  @NonNull
  public final AppCompatImageView termoScenario;

  @NonNull
  public final LinearLayout termoSetPointOffLayout;

  @NonNull
  public final LinearLayout termoSetPointOnLayout;

  /**
   * Called only from bind after all eighteen lookups succeed; it performs no checks of its own.
   */
  private AdapterDeviceThermostatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl, @NonNull RelativeLayout adapterFirstItemStateIv,
      @NonNull RelativeLayout adapterFirstItemStateRl, @NonNull ImageView adapterFirstItemStateTiv,
      @NonNull FontTextView adapterFirstItemStateTv, @NonNull FontTextView adapterRoomNameTv,
      @NonNull ImageView blurDevice, @NonNull FrameLayout detailsIv, @NonNull LinearLayout device,
      @NonNull AppCompatImageView engineState, @NonNull RelativeLayout relativeLayout,
      @NonNull FontTextView temp, @NonNull FontTextView tempDecimal, @NonNull FrameLayout tempLayout,
      @NonNull AppCompatImageView termoScenario, @NonNull LinearLayout termoSetPointOffLayout,
      @NonNull LinearLayout termoSetPointOnLayout) {
    this.rootView = rootView;
    this.adapterDeviceLayout = adapterDeviceLayout;
    this.adapterDeviceNameTv = adapterDeviceNameTv;
    this.adapterDeviceRl = adapterDeviceRl;
    this.adapterFirstItemStateIv = adapterFirstItemStateIv;
    this.adapterFirstItemStateRl = adapterFirstItemStateRl;
    this.adapterFirstItemStateTiv = adapterFirstItemStateTiv;
    this.adapterFirstItemStateTv = adapterFirstItemStateTv;
    this.adapterRoomNameTv = adapterRoomNameTv;
    this.blurDevice = blurDevice;
    this.detailsIv = detailsIv;
    this.device = device;
    this.engineState = engineState;
    this.relativeLayout = relativeLayout;
    this.temp = temp;
    this.tempDecimal = tempDecimal;
    this.tempLayout = tempLayout;
    this.termoScenario = termoScenario;
    this.termoSetPointOffLayout = termoSetPointOffLayout;
    this.termoSetPointOnLayout = termoSetPointOnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no container-specific layout params are built for
   * the root.
   */
  @NonNull
  public static AdapterDeviceThermostatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; with attach false
    // the call returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.adapter_device_thermostat, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so a
    // non-null parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout; the first cast in the block throws
   * ClassCastException otherwise, before any child is checked.
   */
  @NonNull
  public static AdapterDeviceThermostatBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      RelativeLayout adapterDeviceLayout = (RelativeLayout) rootView;

      // id is assigned before every lookup so that a break leaves it holding the failing id; for
      // example, if temp_decimal and tempLayout are both absent, the checks stop at temp_decimal
      // and only that name reaches the message.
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
      RelativeLayout adapterFirstItemStateIv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.engine_state;
      AppCompatImageView engineState = ViewBindings.findChildViewById(rootView, id);
      if (engineState == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.temp;
      FontTextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.temp_decimal;
      FontTextView tempDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tempDecimal == null) {
        break missingId;
      }

      id = R.id.tempLayout;
      FrameLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.termo_scenario;
      AppCompatImageView termoScenario = ViewBindings.findChildViewById(rootView, id);
      if (termoScenario == null) {
        break missingId;
      }

      id = R.id.termo_set_point_off_layout;
      LinearLayout termoSetPointOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (termoSetPointOffLayout == null) {
        break missingId;
      }

      id = R.id.termo_set_point_on_layout;
      LinearLayout termoSetPointOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (termoSetPointOnLayout == null) {
        break missingId;
      }

      // Reached only when every required child was found; rootView is cast again for the root
      // field, giving the same object as adapterDeviceLayout.
      return new AdapterDeviceThermostatBinding((RelativeLayout) rootView, adapterDeviceLayout,
          adapterDeviceNameTv, adapterDeviceRl, adapterFirstItemStateIv, adapterFirstItemStateRl,
          adapterFirstItemStateTiv, adapterFirstItemStateTv, adapterRoomNameTv, blurDevice,
          detailsIv, device, engineState, relativeLayout, temp, tempDecimal, tempLayout,
          termoScenario, termoSetPointOffLayout, termoSetPointOnLayout);
    }
    // Runs only after a break; getResourceName maps the int id back to its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
