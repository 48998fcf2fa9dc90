/*
 * Binds the adapter_report_room_filter layout: a ConstraintLayout root, also exposed as
 * adapterItemCardView, plus four children found by id. The inflate overloads inflate the layout
 * and then call bind. bind casts the root first and then looks up item_iv, item_name_tv,
 * room_color_view and select_iv in that order. The first null breaks out to a NullPointerException
 * naming that id. A complete set reaches the private constructor.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterReportRoomFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, set from the same cast root in bind.
   */
  @NonNull
  public final ConstraintLayout adapterItemCardView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final FontTextView itemNameTv;

  /**
   * This is typed only as View, so any view class with this id satisfies the lookup without a type
   * failure.
   */
  @NonNull
  public final View roomColorView;

  @NonNull
  public final ImageView selectIv;

  private AdapterReportRoomFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItemCardView, @NonNull ImageView itemIv,
      @NonNull FontTextView itemNameTv, @NonNull View roomColorView,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.adapterItemCardView = adapterItemCardView;
    this.itemIv = itemIv;
    this.itemNameTv = itemNameTv;
    this.roomColorView = roomColorView;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportRoomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportRoomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attachment is done separately below. A
    // caller passing a parent with false gets a sized but unattached root.
    View root = inflater.inflate(R.layout.adapter_report_room_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportRoomFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout adapterItemCardView = (ConstraintLayout) rootView;

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      FontTextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.room_color_view;
      // Because the declared type is plain View, this lookup can only fail by finding nothing,
      // never by a type mismatch.
      View roomColorView = ViewBindings.findChildViewById(rootView, id);
      if (roomColorView == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      return new AdapterReportRoomFilterBinding((ConstraintLayout) rootView, adapterItemCardView,
          itemIv, itemNameTv, roomColorView, selectIv);
    }
    // For example, with item_iv and item_name_tv present but room_color_view absent, id is
    // R.id.room_color_view and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
