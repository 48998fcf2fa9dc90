/*
 * Binds the views of one row layout to typed fields so that code filling the row can reach them
 * without repeated lookups. The inflate overloads turn the layout resource into a view tree,
 * optionally attach it to a parent, and hand the root to bind. bind looks up each child by id and
 * stops with a NullPointerException naming the first required view it cannot find; only when every
 * required view is present does it call the private constructor. The layout repeats one group of
 * five views for a first, second, third and fourth item, alongside device, room, details and
 * refresh views. Two refresh containers are optional and stay null when the tree has no view with
 * their id, so callers must check them before use.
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

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * stays tied to the one view tree it was built from and must be rebuilt for a different tree.
 */
public final class AdapterDeviceToiletSwitchBinding implements ViewBinding {
  /**
   * Holds the same object as adapterDeviceLayout, because bind passes the root, cast to
   * RelativeLayout, into both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself, not a child found by id, so it can never be missing. The cast in bind
   * is the only check made on it.
   */
  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final FontTextView adapterDeviceNameTv;

  @NonNull
  public final RelativeLayout adapterDeviceRl;

  @NonNull
  public final FontTextView adapterDeviceRoomNameTv;

  /**
   * This and the four item fields after it make up the first item's group. The second, third and
   * fourth items repeat the same five types under matching ids, and each of those fields is
   * required.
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

  /**
   * Looked up by an id separate from adapterDeviceRoomNameTv's, and both must exist for bind to
   * succeed.
   */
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

  @NonNull
  public final ImageView blurDevice;

  @NonNull
  public final FrameLayout detailsIv;

  @NonNull
  public final LinearLayout device;

  /**
   * Nullable because bind never checks this lookup. A layout without this id still binds, and the
   * field is then null.
   */
  @Nullable
  public final ConstraintLayout refreshingBtn;

  @Nullable
  public final ConstraintLayout refreshingStatusLayout;

  @NonNull
  public final FontTextView refreshingTv;

  /**
   * Stores the references exactly as given, without checking them. The non-null guarantees on the
   * fields rest entirely on the checks in bind.
   */
  private AdapterDeviceToiletSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl, @NonNull FontTextView adapterDeviceRoomNameTv,
      @NonNull DilatingDotsProgressBar adapterFirstItemProgressBar,
      @NonNull ImageView adapterFirstItemStateIv, @NonNull RelativeLayout adapterFirstItemStateRl,
      @NonNull ImageView adapterFirstItemStateTiv, @NonNull FontTextView adapterFirstItemStateTv,
      @NonNull DilatingDotsProgressBar adapterFourthItemProgressBar,
      @NonNull ImageView adapterFourthItemStateIv, @NonNull RelativeLayout adapterFourthItemStateRl,
      @NonNull ImageView adapterFourthItemStateTiv, @NonNull FontTextView adapterFourthItemStateTv,
      @NonNull FontTextView adapterRoomNameTv,
      @NonNull DilatingDotsProgressBar adapterSecondItemProgressBar,
      @NonNull ImageView adapterSecondItemStateIv,
      @NonNull RelativeLayout adapterSecondItemStateRl,
      @NonNull ImageView adapterSecondItemStateTiv, @NonNull FontTextView adapterSecondItemStateTv,
      @NonNull DilatingDotsProgressBar adapterThirdItemProgressBar,
      @NonNull ImageView adapterThirdItemStateIv, @NonNull RelativeLayout adapterThirdItemStateRl,
      @NonNull ImageView adapterThirdItemStateTiv, @NonNull FontTextView adapterThirdItemStateTv,
      @NonNull ImageView blurDevice, @NonNull FrameLayout detailsIv, @NonNull LinearLayout device,
      @Nullable ConstraintLayout refreshingBtn, @Nullable ConstraintLayout refreshingStatusLayout,
      @NonNull FontTextView refreshingTv) {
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
    this.refreshingBtn = refreshingBtn;
    this.refreshingStatusLayout = refreshingStatusLayout;
    this.refreshingTv = refreshingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceToiletSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build layout params for
    // the root. The root's layout attributes are then not applied until some container later
    // assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceToiletSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets matching layout params.
    // Attachment is always refused here and done by addView below. Calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_device_toilet_switch, parent, false);
    if (attachToParent) {
      // addView places the row after any children the parent already has.
      parent.addView(root);
    }
    // Binding runs after any attachment, but the lookups search only the subtree under root, so
    // the parent's other children never match.
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceToiletSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view; id then names that view.
    int id;
    missingId: {
      // Throws ClassCastException before any id lookup if the root is not a RelativeLayout, so a
      // wrong layout fails here rather than with the missing-view message.
      RelativeLayout adapterDeviceLayout = (RelativeLayout) rootView;

      // Each required lookup sets id first, so after a break id names the view that failed. The
      // order of these steps decides which view is reported: if both adapter_device_name_tv and
      // refreshing_tv are absent, the message names adapter_device_name_tv.
      id = R.id.adapter_device_name_tv;
      // findChildViewById searches the descendants of rootView and not rootView itself, so an id
      // carried only by the root would count as missing.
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
      // The result is cast to the declared type. A view that has this id but a different class
      // gives a ClassCastException, not the missing-view error.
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

      // Required like the item views: a layout without blur_device fails to bind even though later
      // lookups might succeed.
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

      // This step does not assign id and has no null check, so a missing view is accepted. id
      // still holds R.id.device here, which is harmless because the next required step overwrites
      // it before any break can happen.
      ConstraintLayout refreshingBtn = ViewBindings.findChildViewById(rootView, R.id.refreshing_btn);

      // Same tolerance as refreshingBtn: the result may be null and is passed on unchecked.
      ConstraintLayout refreshingStatusLayout = ViewBindings.findChildViewById(rootView, R.id.refreshing_status_layout);

      // This is the last required lookup. Once it succeeds, every required local is non-null and
      // the constructor call below is reached.
      id = R.id.refreshing_tv;
      FontTextView refreshingTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshingTv == null) {
        break missingId;
      }

      // rootView appears twice, once as the binding root and once as adapterDeviceLayout, so
      // getRoot and that field always return the same view.
      return new AdapterDeviceToiletSwitchBinding((RelativeLayout) rootView, adapterDeviceLayout,
          adapterDeviceNameTv, adapterDeviceRl, adapterDeviceRoomNameTv,
          adapterFirstItemProgressBar, adapterFirstItemStateIv, adapterFirstItemStateRl,
          adapterFirstItemStateTiv, adapterFirstItemStateTv, adapterFourthItemProgressBar,
          adapterFourthItemStateIv, adapterFourthItemStateRl, adapterFourthItemStateTiv,
          adapterFourthItemStateTv, adapterRoomNameTv, adapterSecondItemProgressBar,
          adapterSecondItemStateIv, adapterSecondItemStateRl, adapterSecondItemStateTiv,
          adapterSecondItemStateTv, adapterThirdItemProgressBar, adapterThirdItemStateIv,
          adapterThirdItemStateRl, adapterThirdItemStateTiv, adapterThirdItemStateTv, blurDevice,
          detailsIv, device, refreshingBtn, refreshingStatusLayout, refreshingTv);
    }
    // Reached only through a break, so id is always the id of a required lookup that returned
    // null. getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, so a missing required view surfaces here at
    // bind time, with the resource name from the line above in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
