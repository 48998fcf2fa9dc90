/*
 * Wraps one inflated instance of the adapter_device_triple_items layout and keeps typed, final
 * references to twenty-two of its views, so callers read fields instead of searching the view tree
 * again. Either inflate overload builds the tree and hands it to bind. bind resolves every
 * required child by ID in a fixed order and only then calls the private constructor. A missing
 * child stops binding with an exception that names its ID. Nothing changes after construction, and
 * the root is held twice, as rootView and as adapterDeviceLayout.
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
 * @noinspection ALL
 */
public final class AdapterDeviceTripleItemsBinding implements ViewBinding {
  /**
   * Same object as adapterDeviceLayout, because bind passes the one root view to both constructor
   * parameters; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, taken by a cast rather than found by ID, so it can never trigger the
   * missing-ID error.
   */
  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final FontTextView adapterDeviceNameTv;

  @NonNull
  public final RelativeLayout adapterDeviceRl;

  /**
   * First of three parallel groups (first, second, third). Each group holds a
   * DilatingDotsProgressBar, two ImageViews, a RelativeLayout and a FontTextView, resolved from
   * IDs that differ only in their first/second/third part.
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
  public final DilatingDotsProgressBar adapterThirdItemProgressBar;

  @NonNull
  public final ImageView adapterThirdItemStateIv;

  @NonNull
  public final RelativeLayout adapterThirdItemStateRl;

  @NonNull
  public final ImageView adapterThirdItemStateTiv;

  @NonNull
  public final FontTextView adapterThirdItemStateTv;

  /**
   * Like detailsIv and device, looked up only after all three item groups, so a layout lacking
   * several views reports an item-group ID before any of these.
   */
  @NonNull
  public final ImageView blurDevice;

  @NonNull
  public final FrameLayout detailsIv;

  @NonNull
  public final LinearLayout device;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor only stores them.
   */
  private AdapterDeviceTripleItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl,
      @NonNull DilatingDotsProgressBar adapterFirstItemProgressBar,
      @NonNull ImageView adapterFirstItemStateIv, @NonNull RelativeLayout adapterFirstItemStateRl,
      @NonNull ImageView adapterFirstItemStateTiv, @NonNull FontTextView adapterFirstItemStateTv,
      @NonNull FontTextView adapterRoomNameTv,
      @NonNull DilatingDotsProgressBar adapterSecondItemProgressBar,
      @NonNull ImageView adapterSecondItemStateIv, @NonNull RelativeLayout adapterSecondItemStateRl,
      @NonNull ImageView adapterSecondItemStateTiv, @NonNull FontTextView adapterSecondItemStateTv,
      @NonNull DilatingDotsProgressBar adapterThirdItemProgressBar,
      @NonNull ImageView adapterThirdItemStateIv, @NonNull RelativeLayout adapterThirdItemStateRl,
      @NonNull ImageView adapterThirdItemStateTiv, @NonNull FontTextView adapterThirdItemStateTv,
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
    this.adapterThirdItemProgressBar = adapterThirdItemProgressBar;
    this.adapterThirdItemStateIv = adapterThirdItemStateIv;
    this.adapterThirdItemStateRl = adapterThirdItemStateRl;
    this.adapterThirdItemStateTiv = adapterThirdItemStateTiv;
    this.adapterThirdItemStateTv = adapterThirdItemStateTv;
    this.blurDevice = blurDevice;
    this.detailsIv = detailsIv;
    this.device = device;
  }

  /**
   * Returns the same RelativeLayout that bind was given, so changes made through it also show
   * through adapterDeviceLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static AdapterDeviceTripleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or addView throws a
   * NullPointerException after inflation.
   */
  @NonNull
  public static AdapterDeviceTripleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to it. Passing false keeps
    // inflate from attaching, so the returned view is always the layout root that bind casts,
    // never the parent.
    View root = inflater.inflate(R.layout.adapter_device_triple_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceTripleItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code after it. The only
    // normal exit is the return inside, so that error code runs only for a missing view.
    missingId: {
      // A root of another type throws a ClassCastException here, before any child is searched.
      RelativeLayout adapterDeviceLayout = (RelativeLayout) rootView;

      // id is written before each lookup, so when a lookup fails it still holds the ID that
      // failed, for the message below.
      id = R.id.adapter_device_name_tv;
      // findChildViewById searches the views beneath rootView. Its result is cast to the declared
      // type, so a view with this ID but a different type fails with a ClassCastException rather
      // than reaching the missing-ID path.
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

      id = R.id.adapter_third_item_progress_bar;
      DilatingDotsProgressBar adapterThirdItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adapterThirdItemProgressBar == null) {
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

      id = R.id.adapter_third_item_state_tiv;
      ImageView adapterThirdItemStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (adapterThirdItemStateTiv == null) {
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

      // Reached only when all twenty-one lookups succeeded; the same root fills both rootView and
      // adapterDeviceLayout.
      return new AdapterDeviceTripleItemsBinding((RelativeLayout) rootView, adapterDeviceLayout,
          adapterDeviceNameTv, adapterDeviceRl, adapterFirstItemProgressBar, adapterFirstItemStateIv,
          adapterFirstItemStateRl, adapterFirstItemStateTiv, adapterFirstItemStateTv,
          adapterRoomNameTv, adapterSecondItemProgressBar, adapterSecondItemStateIv,
          adapterSecondItemStateRl, adapterSecondItemStateTiv, adapterSecondItemStateTv,
          adapterThirdItemProgressBar, adapterThirdItemStateIv, adapterThirdItemStateRl,
          adapterThirdItemStateTiv, adapterThirdItemStateTv, blurDevice, detailsIv, device);
    }
    // Turns the failing integer ID into its full resource name. For example, if the layout lacks
    // adapter_room_name_tv, the seven earlier checks pass, id equals R.id.adapter_room_name_tv,
    // and the message ends with that name qualified by package and type.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so the inflate overloads need no throws clause; no binding object is
    // created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
