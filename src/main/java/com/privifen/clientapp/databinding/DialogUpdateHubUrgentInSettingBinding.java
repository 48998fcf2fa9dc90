/*
 * Binds the dialog_update_hub_urgent_in_setting layout to its RelativeLayout root and six required
 * child views. Of the binding classes here it has the most views: a FrameLayout, two
 * FontTextViews, two FontButtons and an ImageView. Both inflate methods inflate the layout
 * unattached, attach it only when asked and pass the root to bind. bind looks each view up in a
 * fixed order and returns a binding only after all six are found. If one is missing, it throws and
 * names the first id that failed.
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

public final class DialogUpdateHubUrgentInSettingBinding implements ViewBinding {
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

  @NonNull
  public final ImageView warningIv;

  /**
   * Only bind constructs this, so each final field is guaranteed non-null.
   */
  private DialogUpdateHubUrgentInSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cancelZone, @NonNull FontTextView dialogDescriptionTv,
      @NonNull FontTextView dialogTitleTv, @NonNull FontButton laterButton,
      @NonNull FontButton updateHubButton, @NonNull ImageView warningIv) {
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.laterButton = laterButton;
    this.updateHubButton = updateHubButton;
    this.warningIv = warningIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as RelativeLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static DialogUpdateHubUrgentInSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the longer overload with no parent, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateHubUrgentInSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent. Attachment
    // happens below only when requested.
    View root = inflater.inflate(R.layout.dialog_update_hub_urgent_in_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateHubUrgentInSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks here and skips the return, so the throw reports whichever id was
    // assigned last.
    missingId: {
      id = R.id.cancel_zone;
      // findChildViewById looks beneath rootView, not at rootView itself, and yields null when no
      // descendant has the id.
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

      id = R.id.update_hub_button;
      FontButton updateHubButton = ViewBindings.findChildViewById(rootView, id);
      if (updateHubButton == null) {
        break missingId;
      }

      // Sixth and final lookup; getting past it means the binding can be built.
      id = R.id.warning_iv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a RelativeLayout.
      return new DialogUpdateHubUrgentInSettingBinding((RelativeLayout) rootView, cancelZone,
          dialogDescriptionTv, dialogTitleTv, laterButton, updateHubButton, warningIv);
    }
    // Example: if update_hub_button and warning_iv are both absent, update_hub_button fails first,
    // so the message ends with id/update_hub_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
