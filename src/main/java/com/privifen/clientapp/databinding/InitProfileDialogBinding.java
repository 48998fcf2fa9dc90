/*
 * Gives typed access to the profile-setup dialog layout: a RelativeLayout root with six child
 * views. Either inflate overload ends in bind. bind looks the children up in a fixed order and
 * builds the object only when all of them are present. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing ID.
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

public final class InitProfileDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cancelZone;

  @NonNull
  public final FontButton changeHomeBtn;

  @NonNull
  public final FontButton continueButton;

  @NonNull
  public final FontTextView dialogDescriptionTv;

  @NonNull
  public final FontTextView dialogTitleTv;

  @NonNull
  public final ImageView warningIv;

  private InitProfileDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cancelZone, @NonNull FontButton changeHomeBtn,
      @NonNull FontButton continueButton, @NonNull FontTextView dialogDescriptionTv,
      @NonNull FontTextView dialogTitleTv, @NonNull ImageView warningIv) {
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.changeHomeBtn = changeHomeBtn;
    this.continueButton = continueButton;
    this.dialogDescriptionTv = dialogDescriptionTv;
    this.dialogTitleTv = dialogTitleTv;
    this.warningIv = warningIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitProfileDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitProfileDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root is returned and the addView below
    // does any attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.init_profile_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these six IDs under a RelativeLayout root, whether or not
   * it came from inflate.
   */
  @NonNull
  public static InitProfileDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The order only affects error reporting: if both cancel_zone and change_home_btn are
      // absent, the message names cancel_zone.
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

      id = R.id.continue_button;
      FontButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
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

      // This is the final required view; past this check all six locals are non-null.
      id = R.id.warning_iv;
      ImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout; another root type throws a ClassCastException
      // here.
      return new InitProfileDialogBinding((RelativeLayout) rootView, cancelZone, changeHomeBtn,
          continueButton, dialogDescriptionTv, dialogTitleTv, warningIv);
    }
    // Reached only via a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
