/*
 * Binds a RelativeLayout-rooted dialog with a FrameLayout cancel zone, two text views and two
 * buttons. The private constructor leaves inflate and bind as the only ways in. inflate builds the
 * views and hands the root to bind, which looks up five children in order and throws on the first
 * one absent.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontButton;
import com.privifen.clientapp.custom.FontTextView;

public final class DialogUpdateClientDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigning the generic lookup result to a FrameLayout inserts a cast, so a view of another type
   * under cancel_zone throws ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout cancelZone;

  @NonNull
  public final FontTextView dialogDescriptionTv;

  @NonNull
  public final FontTextView dialogTitleTv;

  @NonNull
  public final FontButton laterButton;

  @NonNull
  public final FontButton updateClientButton;

  private DialogUpdateClientDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cancelZone, @NonNull FontTextView dialogDescriptionTv,
      @NonNull FontTextView dialogTitleTv, @NonNull FontButton laterButton,
      @NonNull FontButton updateClientButton) {
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.laterButton = laterButton;
    this.updateClientButton = updateClientButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateClientDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateClientDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root with addView instead, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_update_client_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateClientDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Each id is set before its lookup so the shared error path below reports the right view.
    missingId: {
      id = R.id.cancel_zone;
      FrameLayout cancelZone = ViewBindings.findChildViewById(rootView, id);
      if (cancelZone == null) {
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

      id = R.id.later_button;
      FontButton laterButton = ViewBindings.findChildViewById(rootView, id);
      if (laterButton == null) {
        break missingId;
      }

      id = R.id.update_client_button;
      FontButton updateClientButton = ViewBindings.findChildViewById(rootView, id);
      if (updateClientButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogUpdateClientDialogBinding((RelativeLayout) rootView, cancelZone,
          dialogDescriptionTv, dialogTitleTv, laterButton, updateClientButton);
    }
    // Example: if dialog_title_tv is missing, cancel_zone and dialog_description_tv are found, the
    // third lookup breaks, and the message names dialog_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
