/*
 * Binds a dialog layout holding two text views and two buttons under a ConstraintLayout root.
 * Instances come only from inflate or bind: inflate builds the views and passes the root to bind.
 * bind resolves the four children in order and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontButton;
import com.privifen.clientapp.custom.FontTextView;

public final class DialogInternetConnectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dialogDescriptionTv;

  @NonNull
  public final FontTextView dialogTitleTv;

  @NonNull
  public final FontButton laterButton;

  @NonNull
  public final FontButton updateButton;

  /**
   * Reached only from bind, once all four child views are known to exist.
   */
  private DialogInternetConnectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView dialogDescriptionTv, @NonNull FontTextView dialogTitleTv,
      @NonNull FontButton laterButton, @NonNull FontButton updateButton) {
    this.rootView = rootView;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.laterButton = laterButton;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInternetConnectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternetConnectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent without adding it; the add happens below only when requested.
    View root = inflater.inflate(R.layout.dialog_internet_connection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternetConnectionDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Breaking out of this labelled block skips the return, so the code after it runs only when a
    // lookup returned null.
    missingId: {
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

      id = R.id.update_button;
      FontButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      return new DialogInternetConnectionDialogBinding((ConstraintLayout) rootView,
          dialogDescriptionTv, dialogTitleTv, laterButton, updateButton);
    }
    // getResourceName turns the int id into a readable name; for example, a missing later_button
    // yields a message ending in id/later_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
