/*
 * Binds the dialog_update_hub_urgent layout to its RelativeLayout root and five required child
 * views, including a FontButton and an ImageView. The inflate overloads inflate the layout,
 * optionally attach it to a parent and then delegate to bind. bind can also wrap a tree inflated
 * elsewhere. bind resolves each id in a fixed order and either returns a binding of non-null views
 * or throws at the first id not found.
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

public final class DialogUpdateHubUrgentBinding implements ViewBinding {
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

  @NonNull
  public final ImageView warningIv;

  /**
   * Private constructor; bind supplies every view only after its null check passes.
   */
  private DialogUpdateHubUrgentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cancelZone, @NonNull FontTextView dialogDescriptionTv,
      @NonNull FontTextView dialogTitleTv, @NonNull FontButton gotItBtn,
      @NonNull ImageView warningIv) {
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.gotItBtn = gotItBtn;
    this.warningIv = warningIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant override of getRoot that returns the RelativeLayout stored by bind.
    return rootView;
  }

  @NonNull
  public static DialogUpdateHubUrgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is created without a container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateHubUrgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root itself, so bind gets the right view. A
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_update_hub_urgent, parent, false);
    if (attachToParent) {
      // parent must not be null here; this path runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateHubUrgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves the block with id set to the failing lookup, so the code after the block can
    // report it.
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

      id = R.id.got_it_btn;
      FontButton gotItBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotItBtn == null) {
        break missingId;
      }

      // warning_iv is checked last, so it is reported only when the four earlier views all exist.
      id = R.id.warning_iv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogUpdateHubUrgentBinding((RelativeLayout) rootView, cancelZone,
          dialogDescriptionTv, dialogTitleTv, gotItBtn, warningIv);
    }
    // The numeric id becomes a resource name of the form package:id/entry, so a missing got_it_btn
    // is reported as id/got_it_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
