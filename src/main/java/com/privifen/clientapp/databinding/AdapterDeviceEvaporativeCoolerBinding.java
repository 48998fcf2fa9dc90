/*
 * Binds the views of the adapter_device_evaporative_cooler layout to typed final fields, following
 * the same inflate-then-bind path as the double-items binding. bind looks up twenty-five child ids
 * under the root in a fixed order and returns a binding holding all of them, or throws naming the
 * first id it could not find. The root RelativeLayout fills both rootView and adapterDeviceLayout.
 * The header ids (device name, device container, room name, blur image, details frame, device row)
 * and their view types match those in AdapterDeviceDoubleItemsBinding.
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
 * Beyond the header, the views fall into control groups. power has image, container, progress bar
 * and a second image. pump has those four plus a text. fan and speed each have two images and a
 * text. fast and slow each have only a container and a progress bar.
 */
public final class AdapterDeviceEvaporativeCoolerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as adapterDeviceLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id. bind fills it with the root view itself.
   */
  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final FontTextView adapterDeviceNameTv;

  @NonNull
  public final RelativeLayout adapterDeviceRl;

  @NonNull
  public final FontTextView adapterRoomNameTv;

  @NonNull
  public final ImageView blurDevice;

  @NonNull
  public final FrameLayout detailsIv;

  @NonNull
  public final LinearLayout device;

  /**
   * fan has no container or progress bar of its own here, unlike power and pump.
   */
  @NonNull
  public final ImageView fanIv;

  @NonNull
  public final ImageView fanTiv;

  @NonNull
  public final FontTextView fanTv;

  /**
   * fast and slow each pair a container with its own DilatingDotsProgressBar and have no image or
   * text fields.
   */
  @NonNull
  public final RelativeLayout fastRl;

  @NonNull
  public final DilatingDotsProgressBar fastStateDilatingPb;

  /**
   * The power group has no text view, unlike pump.
   */
  @NonNull
  public final ImageView powerIv;

  @NonNull
  public final RelativeLayout powerRl;

  @NonNull
  public final DilatingDotsProgressBar powerStateDilatingPb;

  @NonNull
  public final ImageView powerTiv;

  /**
   * pump is the only group holding all five kinds of view: image, container, progress bar, second
   * image and text.
   */
  @NonNull
  public final ImageView pumpIv;

  @NonNull
  public final RelativeLayout pumpRl;

  @NonNull
  public final DilatingDotsProgressBar pumpStateDilatingPb;

  @NonNull
  public final ImageView pumpTiv;

  @NonNull
  public final FontTextView pumpTv;

  @NonNull
  public final RelativeLayout slowRl;

  @NonNull
  public final DilatingDotsProgressBar slowStateDilatingPb;

  @NonNull
  public final ImageView speedIv;

  @NonNull
  public final ImageView speedTiv;

  @NonNull
  public final FontTextView speedTv;

  /**
   * Private, and called only from bind after every lookup has succeeded, so all twenty-seven
   * arguments are non-null when it runs.
   */
  private AdapterDeviceEvaporativeCoolerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl, @NonNull FontTextView adapterRoomNameTv,
      @NonNull ImageView blurDevice, @NonNull FrameLayout detailsIv, @NonNull LinearLayout device,
      @NonNull ImageView fanIv, @NonNull ImageView fanTiv, @NonNull FontTextView fanTv,
      @NonNull RelativeLayout fastRl, @NonNull DilatingDotsProgressBar fastStateDilatingPb,
      @NonNull ImageView powerIv, @NonNull RelativeLayout powerRl,
      @NonNull DilatingDotsProgressBar powerStateDilatingPb, @NonNull ImageView powerTiv,
      @NonNull ImageView pumpIv, @NonNull RelativeLayout pumpRl,
      @NonNull DilatingDotsProgressBar pumpStateDilatingPb, @NonNull ImageView pumpTiv,
      @NonNull FontTextView pumpTv, @NonNull RelativeLayout slowRl,
      @NonNull DilatingDotsProgressBar slowStateDilatingPb, @NonNull ImageView speedIv,
      @NonNull ImageView speedTiv, @NonNull FontTextView speedTv) {
    this.rootView = rootView;
    this.adapterDeviceLayout = adapterDeviceLayout;
    this.adapterDeviceNameTv = adapterDeviceNameTv;
    this.adapterDeviceRl = adapterDeviceRl;
    this.adapterRoomNameTv = adapterRoomNameTv;
    this.blurDevice = blurDevice;
    this.detailsIv = detailsIv;
    this.device = device;
    this.fanIv = fanIv;
    this.fanTiv = fanTiv;
    this.fanTv = fanTv;
    this.fastRl = fastRl;
    this.fastStateDilatingPb = fastStateDilatingPb;
    this.powerIv = powerIv;
    this.powerRl = powerRl;
    this.powerStateDilatingPb = powerStateDilatingPb;
    this.powerTiv = powerTiv;
    this.pumpIv = pumpIv;
    this.pumpRl = pumpRl;
    this.pumpStateDilatingPb = pumpStateDilatingPb;
    this.pumpTiv = pumpTiv;
    this.pumpTv = pumpTv;
    this.slowRl = slowRl;
    this.slowStateDilatingPb = slowStateDilatingPb;
    this.speedIv = speedIv;
    this.speedTiv = speedTiv;
    this.speedTv = speedTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, the same object as adapterDeviceLayout.
    return rootView;
  }

  @NonNull
  public static AdapterDeviceEvaporativeCoolerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceEvaporativeCoolerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment is handled below, so the value
    // passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.adapter_device_evaporative_cooler, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    // The same lookup runs whether or not the root was attached, since it searches only under
    // root.
    return bind(root);
  }

  /**
   * Precondition: rootView must be this layout's root and a RelativeLayout. A missing id throws
   * NullPointerException, and a root of another type makes the cast at the end throw
   * ClassCastException.
   */
  @NonNull
  public static AdapterDeviceEvaporativeCoolerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a break leaves it holding the id that failed. Order
    // matters for the message: if fanIv and speedTv are both absent, fanIv is reported because it
    // is checked first.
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

      // From here the ids use camelCase names, unlike the snake_case header ids above. Each is
      // still checked in declaration order.
      id = R.id.fanIv;
      ImageView fanIv = ViewBindings.findChildViewById(rootView, id);
      if (fanIv == null) {
        break missingId;
      }

      id = R.id.fanTiv;
      ImageView fanTiv = ViewBindings.findChildViewById(rootView, id);
      if (fanTiv == null) {
        break missingId;
      }

      id = R.id.fanTv;
      FontTextView fanTv = ViewBindings.findChildViewById(rootView, id);
      if (fanTv == null) {
        break missingId;
      }

      id = R.id.fastRl;
      RelativeLayout fastRl = ViewBindings.findChildViewById(rootView, id);
      if (fastRl == null) {
        break missingId;
      }

      id = R.id.fastStateDilatingPb;
      DilatingDotsProgressBar fastStateDilatingPb = ViewBindings.findChildViewById(rootView, id);
      if (fastStateDilatingPb == null) {
        break missingId;
      }

      id = R.id.powerIv;
      ImageView powerIv = ViewBindings.findChildViewById(rootView, id);
      if (powerIv == null) {
        break missingId;
      }

      id = R.id.powerRl;
      RelativeLayout powerRl = ViewBindings.findChildViewById(rootView, id);
      if (powerRl == null) {
        break missingId;
      }

      id = R.id.powerStateDilatingPb;
      DilatingDotsProgressBar powerStateDilatingPb = ViewBindings.findChildViewById(rootView, id);
      if (powerStateDilatingPb == null) {
        break missingId;
      }

      id = R.id.powerTiv;
      ImageView powerTiv = ViewBindings.findChildViewById(rootView, id);
      if (powerTiv == null) {
        break missingId;
      }

      id = R.id.pumpIv;
      ImageView pumpIv = ViewBindings.findChildViewById(rootView, id);
      if (pumpIv == null) {
        break missingId;
      }

      id = R.id.pumpRl;
      RelativeLayout pumpRl = ViewBindings.findChildViewById(rootView, id);
      if (pumpRl == null) {
        break missingId;
      }

      id = R.id.pumpStateDilatingPb;
      DilatingDotsProgressBar pumpStateDilatingPb = ViewBindings.findChildViewById(rootView, id);
      if (pumpStateDilatingPb == null) {
        break missingId;
      }

      id = R.id.pumpTiv;
      ImageView pumpTiv = ViewBindings.findChildViewById(rootView, id);
      if (pumpTiv == null) {
        break missingId;
      }

      id = R.id.pumpTv;
      FontTextView pumpTv = ViewBindings.findChildViewById(rootView, id);
      if (pumpTv == null) {
        break missingId;
      }

      id = R.id.slowRl;
      RelativeLayout slowRl = ViewBindings.findChildViewById(rootView, id);
      if (slowRl == null) {
        break missingId;
      }

      id = R.id.slowStateDilatingPb;
      DilatingDotsProgressBar slowStateDilatingPb = ViewBindings.findChildViewById(rootView, id);
      if (slowStateDilatingPb == null) {
        break missingId;
      }

      id = R.id.speedIv;
      ImageView speedIv = ViewBindings.findChildViewById(rootView, id);
      if (speedIv == null) {
        break missingId;
      }

      id = R.id.speedTiv;
      ImageView speedTiv = ViewBindings.findChildViewById(rootView, id);
      if (speedTiv == null) {
        break missingId;
      }

      id = R.id.speedTv;
      FontTextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      // The root appears twice, once as rootView and once as adapterDeviceLayout. The other
      // arguments follow the constructor's parameter order exactly, and swapping two views of the
      // same type would compile but bind the wrong fields.
      return new AdapterDeviceEvaporativeCoolerBinding((RelativeLayout) rootView,
          (RelativeLayout) rootView, adapterDeviceNameTv, adapterDeviceRl, adapterRoomNameTv,
          blurDevice, detailsIv, device, fanIv, fanTiv, fanTv, fastRl, fastStateDilatingPb, powerIv,
          powerRl, powerStateDilatingPb, powerTiv, pumpIv, pumpRl, pumpStateDilatingPb, pumpTiv,
          pumpTv, slowRl, slowStateDilatingPb, speedIv, speedTiv, speedTv);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
