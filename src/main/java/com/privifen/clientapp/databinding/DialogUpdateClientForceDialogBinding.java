/*
 * Binds a RelativeLayout-rooted dialog with a FrameLayout cancel zone, an ImageView, two text
 * views and two buttons. inflate creates the views and passes the root to bind. bind resolves six
 * children in a fixed order, then returns a complete binding or throws a NullPointerException that
 * names the first id it failed to find. Since the constructor is private and reached only after
 * every lookup succeeds, an existing binding always holds all six views.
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

public final class DialogUpdateClientForceDialogBinding implements ViewBinding {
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
  public final FontButton updateClientButton;

  @NonNull
  public final ImageView warningIv;

  /**
   * Only bind calls this, after each of the six lookups has returned a view.
   */
  private DialogUpdateClientForceDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cancelZone, @NonNull FontButton changeHomeBtn,
      @NonNull FontTextView dialogDescriptionTv, @NonNull FontTextView dialogTitleTv,
      @NonNull FontButton updateClientButton, @NonNull ImageView warningIv) {
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.changeHomeBtn = changeHomeBtn;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.updateClientButton = updateClientButton;
    this.warningIv = warningIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateClientForceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateClientForceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is acted on below, not by the inflater, so parent only informs layout params
    // here; with the flag true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_update_client_force_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateClientForceDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // This block has one exit to the return and six breaks to the error path; the order of ids
    // below decides which view is reported when several are missing.
    missingId: {
      id = R.id.cancel_zone;
      FrameLayout cancelZone = ViewBindings.findChildViewById(rootView, id);
      if (cancelZone == null) {
        break missingId;
      }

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

      id = R.id.update_client_button;
      FontButton updateClientButton = ViewBindings.findChildViewById(rootView, id);
      if (updateClientButton == null) {
        break missingId;
      }

      id = R.id.warning_iv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new DialogUpdateClientForceDialogBinding((RelativeLayout) rootView, cancelZone,
          changeHomeBtn, dialogDescriptionTv, dialogTitleTv, updateClientButton, warningIv);
    }
    // For a missing warning_iv, all five earlier lookups pass and the message names warning_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
