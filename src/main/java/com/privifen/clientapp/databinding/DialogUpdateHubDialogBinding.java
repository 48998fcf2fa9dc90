/*
 * Binds the dialog_update_hub_dialog layout to typed fields for four required child views plus the
 * RelativeLayout root. Both inflate overloads funnel into bind, which can also be called on a view
 * tree inflated elsewhere. bind checks the views one at a time and returns a binding only when
 * every lookup succeeds, so any instance holds only non-null views.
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

public final class DialogUpdateHubDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cancelZone;

  @NonNull
  public final FontTextView dialogDescriptionTv;

  @NonNull
  public final FontTextView dialogTitleTv;

  @NonNull
  public final FontButton gotItBtn;

  /**
   * Only bind calls this, after all four lookups have returned views.
   */
  private DialogUpdateHubDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cancelZone, @NonNull FontTextView dialogDescriptionTv,
      @NonNull FontTextView dialogTitleTv, @NonNull FontButton gotItBtn) {
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.gotItBtn = gotItBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateHubDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateHubDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the inflated root rather than the parent, which is what bind
    // expects. Attaching, when requested, is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_update_hub_dialog, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateHubDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block through break reaches the throw, and id names whichever lookup failed
    // first.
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

      // This is the last of the four lookups, so passing it means the return below runs.
      id = R.id.got_it_btn;
      FontButton gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogUpdateHubDialogBinding((RelativeLayout) rootView, cancelZone,
          dialogDescriptionTv, dialogTitleTv, gotItBtn);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing
    // dialog_title_tv is reported only after cancel_zone and dialog_description_tv have been
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
