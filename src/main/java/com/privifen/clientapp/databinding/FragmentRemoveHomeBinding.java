/*
 * Gives typed references to the views of the fragment_remove_home layout, rooted at a
 * RelativeLayout: ten required views and one optional popupDeleteIv. The inflate overloads inflate
 * the layout and hand its root to bind. bind looks the views up by ID in a fixed order and builds
 * the binding only when every required view is present. A missing required view ends the search
 * and is reported by name in a NullPointerException, while the optional one is stored as null, so
 * callers must check it before use.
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

public final class FragmentRemoveHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView Assurance;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final FrameLayout cancelZone;

  @NonNull
  public final FontTextView exitHomeDetailTv;

  @NonNull
  public final RelativeLayout popupCancel;

  @NonNull
  public final FontTextView popupCancelTv;

  @NonNull
  public final RelativeLayout popupDelete;

  /**
   * bind stores the raw lookup result here, so this holds null whenever the inflated layout has no
   * popup_delete_iv.
   */
  @Nullable
  public final ImageView popupDeleteIv;

  @NonNull
  public final FontTextView popupDeleteTv;

  @NonNull
  public final RelativeLayout popupLeave;

  @NonNull
  public final FontTextView popupLeaveTv;

  /**
   * Only bind calls this; apart from popupDeleteIv, every argument has already been checked
   * non-null there.
   */
  private FragmentRemoveHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView Assurance, @NonNull LinearLayout buttons,
      @NonNull FrameLayout cancelZone, @NonNull FontTextView exitHomeDetailTv,
      @NonNull RelativeLayout popupCancel, @NonNull FontTextView popupCancelTv,
      @NonNull RelativeLayout popupDelete, @Nullable ImageView popupDeleteIv,
      @NonNull FontTextView popupDeleteTv, @NonNull RelativeLayout popupLeave,
      @NonNull FontTextView popupLeaveTv) {
    this.rootView = rootView;
    this.Assurance = Assurance;
    this.buttons = buttons;
    this.cancelZone = cancelZone;
    this.exitHomeDetailTv = exitHomeDetailTv;
    this.popupCancel = popupCancel;
    this.popupCancelTv = popupCancelTv;
    this.popupDelete = popupDelete;
    this.popupDeleteIv = popupDeleteIv;
    this.popupDeleteTv = popupDeleteTv;
    this.popupLeave = popupLeave;
    this.popupLeaveTv = popupLeaveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind expects; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_remove_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the first missing required view; e.g. if buttons is absent, id is
    // R.id.buttons and the message names it.
    missingId: {
      id = R.id.Assurance;
      FontTextView Assurance = ViewBindings.findChildViewById(rootView, id);
      if (Assurance == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel_zone;
      FrameLayout cancelZone = ViewBindings.findChildViewById(rootView, id);
      if (cancelZone == null) {
        break missingId;
      }

      id = R.id.exit_home_detail_tv;
      FontTextView exitHomeDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (exitHomeDetailTv == null) {
        break missingId;
      }

      id = R.id.popup_cancel;
      RelativeLayout popupCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupCancel == null) {
        break missingId;
      }

      id = R.id.popup_cancel_tv;
      FontTextView popupCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popupCancelTv == null) {
        break missingId;
      }

      id = R.id.popup_delete;
      RelativeLayout popupDelete = ViewBindings.findChildViewById(rootView, id);
      if (popupDelete == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants.
      id = R.id.popup_delete_iv;
      // No null check follows, and the next step overwrites id, so a missing popup_delete_iv is
      // never reported and the build continues with null.
      ImageView popupDeleteIv = ViewBindings.findChildViewById(rootView, id);

      id = R.id.popup_delete_tv;
      FontTextView popupDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (popupDeleteTv == null) {
        break missingId;
      }

      id = R.id.popup_leave;
      RelativeLayout popupLeave = ViewBindings.findChildViewById(rootView, id);
      if (popupLeave == null) {
        break missingId;
      }

      id = R.id.popup_leave_tv;
      FontTextView popupLeaveTv = ViewBindings.findChildViewById(rootView, id);
      if (popupLeaveTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; popupDeleteIv is passed through
      // as found, possibly null.
      return new FragmentRemoveHomeBinding((RelativeLayout) rootView, Assurance, buttons,
          cancelZone, exitHomeDetailTv, popupCancel, popupCancelTv, popupDelete, popupDeleteIv,
          popupDeleteTv, popupLeave, popupLeaveTv);
    }
    // getResourceName turns the stored numeric ID into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
