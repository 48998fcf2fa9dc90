/*
 * Binds the dialog_update_hub_force_dialog layout to its RelativeLayout root and five required
 * child views, one of which is a FontButton. Callers use one of the two inflate methods, which
 * inflate the layout and hand it to bind, or call bind on a tree they already have. bind resolves
 * the ids in a fixed order, stops at the first one not found and throws with that id's resource
 * name. Otherwise it returns a binding whose fields are all non-null.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontButton;
import com.privifen.clientapp.custom.FontTextView;

public final class DialogUpdateHubForceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cancelZone;

  @NonNull
  public final FontButton changeHomeBtn;

  @NonNull
  public final FontTextView dialogDescriptionTv;

  @NonNull
  public final FontTextView dialogTitleTv;

  @NonNull
  public final ImageView warningIv;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private DialogUpdateHubForceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cancelZone, @NonNull FontButton changeHomeBtn,
      @NonNull FontTextView dialogDescriptionTv, @NonNull FontTextView dialogTitleTv,
      @NonNull ImageView warningIv) {
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.changeHomeBtn = changeHomeBtn;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.warningIv = warningIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast to RelativeLayout in bind.
    return rootView;
  }

  @NonNull
  public static DialogUpdateHubForceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so nothing is attached and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateHubForceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the layout root instead of the parent. The parent,
    // when non-null, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_update_hub_force_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would fail here, so callers must pair true with a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateHubForceDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out of this block, past the return, so control reaches the throw
    // with id already set.
    missingId: {
      id = R.id.cancel_zone;
      FrameLayout cancelZone = ViewBindings.findChildViewById(rootView, id);
      if (cancelZone == null) {
        break missingId;
      }

      // change_home_btn is checked second, so a layout lacking both it and warning_iv reports
      // change_home_btn.
      id = R.id.change_home_btn;
      FontButton changeHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeHomeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_description_tv;
      FontTextView dialogDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescriptionTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      FontTextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.warning_iv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout and throws ClassCastException if it
      // is not.
      return new DialogUpdateHubForceDialogBinding((RelativeLayout) rootView, cancelZone,
          changeHomeBtn, dialogDescriptionTv, dialogTitleTv, warningIv);
    }
    // Resolves the failing id to a name such as package:id/dialog_title_tv, so the error names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
