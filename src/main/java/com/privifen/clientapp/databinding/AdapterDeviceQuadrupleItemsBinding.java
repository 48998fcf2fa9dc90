/*
 * Holds typed references to the views of the adapter_device_quadruple_items layout so that code
 * can reach each one without looking it up again. Both inflate overloads build the layout and hand
 * its root to bind. bind can also be called on its own with a root that was inflated elsewhere. It
 * finds each required child by id, stops at the first one that is absent, and otherwise passes all
 * of them to the private constructor. The object keeps them in final fields and exposes the root
 * through getRoot.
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

public final class AdapterDeviceQuadrupleItemsBinding implements ViewBinding {
  /**
   * Same object as adapterDeviceLayout, because bind passes the root view into both constructor
   * slots; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root RelativeLayout itself rather than to a child, so changes made through this
   * field apply to the whole item.
   */
  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final FontTextView adapterDeviceNameTv;

  @NonNull
  public final RelativeLayout adapterDeviceRl;

  /**
   * Two separate room-name views exist: this one under adapter_device_room_name_tv and
   * adapterRoomNameTv under adapter_room_name_tv. bind requires both, so removing either id from
   * the layout makes bind throw.
   */
  @NonNull
  public final FontTextView adapterDeviceRoomNameTv;

  /**
   * The fields from here to adapterThirdItemStateTv form four parallel groups, for the first,
   * second, third and fourth items. Each group holds a DilatingDotsProgressBar, two ImageViews, a
   * RelativeLayout and a FontTextView. They are ordered by id name, which puts fourth before
   * second.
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
  public final DilatingDotsProgressBar adapterFourthItemProgressBar;

  @NonNull
  public final ImageView adapterFourthItemStateIv;

  @NonNull
  public final RelativeLayout adapterFourthItemStateRl;

  @NonNull
  public final ImageView adapterFourthItemStateTiv;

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
   * details_iv resolves to a FrameLayout, not an ImageView. The type declared here must match the
   * view class in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView blurDevice;

  @NonNull
  public final FrameLayout detailsIv;

  @NonNull
  public final LinearLayout device;

  /**
   * Called only by bind, with views in field order. Many parameters share a type, so swapping two
   * of the same type would still compile but would bind the wrong views.
   */
  private AdapterDeviceQuadrupleItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl, @NonNull FontTextView adapterDeviceRoomNameTv,
      @NonNull DilatingDotsProgressBar adapterFirstItemProgressBar,
      @NonNull ImageView adapterFirstItemStateIv, @NonNull RelativeLayout adapterFirstItemStateRl,
      @NonNull ImageView adapterFirstItemStateTiv, @NonNull FontTextView adapterFirstItemStateTv,
      @NonNull DilatingDotsProgressBar adapterFourthItemProgressBar,
      @NonNull ImageView adapterFourthItemStateIv,
      @NonNull RelativeLayout adapterFourthItemStateRl,
      @NonNull ImageView adapterFourthItemStateTiv, @NonNull FontTextView adapterFourthItemStateTv,
      @NonNull FontTextView adapterRoomNameTv,
      @NonNull DilatingDotsProgressBar adapterSecondItemProgressBar,
      @NonNull ImageView adapterSecondItemStateIv,
      @NonNull RelativeLayout adapterSecondItemStateRl,
      @NonNull ImageView adapterSecondItemStateTiv, @NonNull FontTextView adapterSecondItemStateTv,
      @NonNull DilatingDotsProgressBar adapterThirdItemProgressBar,
      @NonNull ImageView adapterThirdItemStateIv, @NonNull RelativeLayout adapterThirdItemStateRl,
      @NonNull ImageView adapterThirdItemStateTiv, @NonNull FontTextView adapterThirdItemStateTv,
      @NonNull ImageView blurDevice, @NonNull FrameLayout detailsIv, @NonNull LinearLayout device) {
    this.rootView = rootView;
    this.adapterDeviceLayout = adapterDeviceLayout;
    this.adapterDeviceNameTv = adapterDeviceNameTv;
    this.adapterDeviceRl = adapterDeviceRl;
    this.adapterDeviceRoomNameTv = adapterDeviceRoomNameTv;
    this.adapterFirstItemProgressBar = adapterFirstItemProgressBar;
    this.adapterFirstItemStateIv = adapterFirstItemStateIv;
    this.adapterFirstItemStateRl = adapterFirstItemStateRl;
    this.adapterFirstItemStateTiv = adapterFirstItemStateTiv;
    this.adapterFirstItemStateTv = adapterFirstItemStateTv;
    this.adapterFourthItemProgressBar = adapterFourthItemProgressBar;
    this.adapterFourthItemStateIv = adapterFourthItemStateIv;
    this.adapterFourthItemStateRl = adapterFourthItemStateRl;
    this.adapterFourthItemStateTiv = adapterFourthItemStateTiv;
    this.adapterFourthItemStateTv = adapterFourthItemStateTv;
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
   * Returns the root stored at construction, narrowed to RelativeLayout; it is the same instance
   * as adapterDeviceLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against a container and nothing
   * is attached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AdapterDeviceQuadrupleItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it; if
   * it is false, parent may be null and only guides inflation.
   */
  @NonNull
  public static AdapterDeviceQuadrupleItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root rather than parent;
    // a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.adapter_device_quadruple_items, parent, false);
    // Attaching afterwards keeps root as the view given to bind. Had inflate attached it, inflate
    // would have returned parent, and bind would have tried to cast parent to RelativeLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast below throws ClassCastException before any
   * child is checked.
   */
  @NonNull
  public static AdapterDeviceQuadrupleItemsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so its resource name can be reported.
    int id;
    missingId: {
      RelativeLayout adapterDeviceLayout = (RelativeLayout) rootView;

      // id is updated before each lookup, so after a break it holds the id that failed. For
      // example, if only adapter_device_rl is missing, the first check passes and id is left at
      // R.id.adapter_device_rl.
      id = R.id.adapter_device_name_tv;
      // The result is assigned without an explicit cast. A view that has this id but a different
      // class throws ClassCastException here instead of producing the missing-view message.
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

      // Lookups follow the field order, so the fourth item is checked before the second. When
      // several views are missing, only the first one in this order is reported.
      id = R.id.adapter_fourth_item_progress_bar;
      DilatingDotsProgressBar adapterFourthItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (adapterFourthItemProgressBar == null) {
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

      id = R.id.adapter_fourth_item_state_tiv;
      ImageView adapterFourthItemStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (adapterFourthItemStateTiv == null) {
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

      // Reached only when no break occurred. When a view is added to or removed from the layout,
      // this argument list must keep the constructor's order.
      return new AdapterDeviceQuadrupleItemsBinding((RelativeLayout) rootView, adapterDeviceLayout,
          adapterDeviceNameTv, adapterDeviceRl, adapterDeviceRoomNameTv,
          adapterFirstItemProgressBar, adapterFirstItemStateIv, adapterFirstItemStateRl,
          adapterFirstItemStateTiv, adapterFirstItemStateTv, adapterFourthItemProgressBar,
          adapterFourthItemStateIv, adapterFourthItemStateRl, adapterFourthItemStateTiv,
          adapterFourthItemStateTv, adapterRoomNameTv, adapterSecondItemProgressBar,
          adapterSecondItemStateIv, adapterSecondItemStateRl, adapterSecondItemStateTiv,
          adapterSecondItemStateTv, adapterThirdItemProgressBar, adapterThirdItemStateIv,
          adapterThirdItemStateRl, adapterThirdItemStateTiv, adapterThirdItemStateTv, blurDevice,
          detailsIv, device);
    }
    // Runs only after a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing details_iv gives a message ending in id/details_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no partly filled binding ever reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
