/*
 * Binds the dialog_update_hub_in_setting layout to its RelativeLayout root and five required child
 * views, two of them FontButtons. The two inflate overloads inflate the layout without attaching
 * it, attach only on request and then pass the root to bind. bind checks each id in a fixed order
 * and returns a binding only if all five views exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class DialogUpdateHubInSettingBinding implements ViewBinding {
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
  public final FontButton updateHubButton;

  /**
   * Reachable only from bind, after each view has been found.
   */
  private DialogUpdateHubInSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cancelZone, @NonNull FontTextView dialogDescriptionTv,
      @NonNull FontTextView dialogTitleTv, @NonNull FontButton laterButton,
      @NonNull FontButton updateHubButton) {
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.laterButton = laterButton;
    this.updateHubButton = updateHubButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance that bind received and cast.
    return rootView;
  }

  @NonNull
  public static DialogUpdateHubInSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateHubInSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent. Attachment is
    // handled separately below.
    View root = inflater.inflate(R.layout.dialog_update_hub_in_setting, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateHubInSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any lookup jump straight to the error path. Its order decides which
    // id is reported when several are missing.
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

      // As the last lookup, this is the only one whose failure means the other four views were all
      // present.
      id = R.id.update_hub_button;
      FontButton updateHubButton = ViewBindings.findChildViewById(rootView, id);
      if (updateHubButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogUpdateHubInSettingBinding((RelativeLayout) rootView, cancelZone,
          dialogDescriptionTv, dialogTitleTv, laterButton, updateHubButton);
    }
    // Example: if later_button is missing, id still equals R.id.later_button at this point and the
    // message ends with id/later_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
