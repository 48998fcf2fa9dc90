/*
 * Binds the dialog_update_client_urgent layout to typed references for its RelativeLayout root and
 * six required child views. Both inflate overloads end in bind, and bind can also be given a view
 * tree inflated elsewhere. bind looks up each view by id in a fixed order and builds the binding
 * only when every lookup succeeds. If a lookup fails, it throws and names the first missing id. An
 * instance holds only these final references and keeps no other state.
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

public final class DialogUpdateClientUrgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final ImageView warningIv;

  /**
   * Private, so instances come only from bind, which passes each view after checking that it is
   * non-null.
   */
  private DialogUpdateClientUrgentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cancelZone, @NonNull FontTextView dialogDescriptionTv,
      @NonNull FontTextView dialogTitleTv, @NonNull FontButton laterButton,
      @NonNull FontButton updateClientButton, @NonNull ImageView warningIv) {
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.laterButton = laterButton;
    this.updateClientButton = updateClientButton;
    this.warningIv = warningIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding to RelativeLayout; this is the same object that
    // bind cast and stored.
    return rootView;
  }

  @NonNull
  public static DialogUpdateClientUrgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root has no parent and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateClientUrgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of the parent,
    // and bind needs that root. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_update_client_urgent, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateClientUrgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break skips the return and falls through to the throw below, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.cancel_zone;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when nothing has the id.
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

      id = R.id.warning_iv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new DialogUpdateClientUrgentBinding((RelativeLayout) rootView, cancelZone,
          dialogDescriptionTv, dialogTitleTv, laterButton, updateClientButton, warningIv);
    }
    // Example: if warning_iv is absent after the other five were found, id equals R.id.warning_iv
    // and the message ends with a name of the form package:id/warning_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
