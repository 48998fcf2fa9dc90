/*
 * Gives typed access to the views of the fragment_logout_solo layout. inflate creates the
 * RelativeLayout tree, and bind resolves eight children by id in a fixed order. The private
 * constructor runs only after all eight are found, so no public field is ever null. The first
 * absent id stops the search and is reported by its resource name in a NullPointerException.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentLogoutSoloBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView Assurance;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final FrameLayout cancelZone;

  @NonNull
  public final FontTextView detailTv;

  @NonNull
  public final RelativeLayout popupCancel;

  @NonNull
  public final FontTextView popupCancelTv;

  @NonNull
  public final RelativeLayout popupLeave;

  @NonNull
  public final FontTextView popupLeaveTv;

  /**
   * Private, so bind is the only place an instance is created. Callers go through inflate or bind.
   */
  private FragmentLogoutSoloBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView Assurance, @NonNull LinearLayout buttons,
      @NonNull FrameLayout cancelZone, @NonNull FontTextView detailTv,
      @NonNull RelativeLayout popupCancel, @NonNull FontTextView popupCancelTv,
      @NonNull RelativeLayout popupLeave, @NonNull FontTextView popupLeaveTv) {
    this.rootView = rootView;
    this.Assurance = Assurance;
    this.buttons = buttons;
    this.cancelZone = cancelZone;
    this.detailTv = detailTv;
    this.popupCancel = popupCancel;
    this.popupCancelTv = popupCancelTv;
    this.popupLeave = popupLeave;
    this.popupLeaveTv = popupLeaveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutSoloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogoutSoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added afterwards, so the return value is this
    // binding, not the parent. Passing attachToParent as true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_logout_solo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutSoloBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the missing id. For example, if popup_cancel is absent, the first four lookups
    // succeed and the message names popup_cancel.
    int id;
    missingId: {
      id = R.id.Assurance;
      FontTextView Assurance = ViewBindings.findChildViewById(rootView, id);
      if (Assurance == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel_zone;
      FrameLayout cancelZone = ViewBindings.findChildViewById(rootView, id);
      if (cancelZone == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      FontTextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.popup_cancel;
      RelativeLayout popupCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupCancel == null) {
        break missingId;
      }

      id = R.id.popup_cancel_tv;
      FontTextView popupCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popupCancelTv == null) {
        break missingId;
      }

      id = R.id.popup_leave;
      RelativeLayout popupLeave = ViewBindings.findChildViewById(rootView, id);
      if (popupLeave == null) {
        break missingId;
      }

      id = R.id.popup_leave_tv;
      FontTextView popupLeaveTv = ViewBindings.findChildViewById(rootView, id);
      if (popupLeaveTv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentLogoutSoloBinding((RelativeLayout) rootView, Assurance, buttons,
          cancelZone, detailTv, popupCancel, popupCancelTv, popupLeave, popupLeaveTv);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
