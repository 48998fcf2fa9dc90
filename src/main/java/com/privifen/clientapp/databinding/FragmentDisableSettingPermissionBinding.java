/*
 * Binds the six required child views of the fragment_disable_setting_permission layout to public
 * final fields that never change after construction. inflate builds the view tree and hands it to
 * bind. bind checks the ids one by one and either builds the binding with all six views or throws,
 * naming the first absent id.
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
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentDisableSettingPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView Assurance;

  @NonNull
  public final FrameLayout cancelZone;

  @NonNull
  public final RelativeLayout popupAccept;

  @NonNull
  public final FontTextView popupAcceptTv;

  @NonNull
  public final RelativeLayout popupCancel;

  @NonNull
  public final FontTextView popupCancelTv;

  /**
   * Private and unchecked: bind has already rejected nulls, so callers get instances only through
   * bind or inflate.
   */
  private FragmentDisableSettingPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView Assurance, @NonNull FrameLayout cancelZone,
      @NonNull RelativeLayout popupAccept, @NonNull FontTextView popupAcceptTv,
      @NonNull RelativeLayout popupCancel, @NonNull FontTextView popupCancelTv) {
    this.rootView = rootView;
    this.Assurance = Assurance;
    this.cancelZone = cancelZone;
    this.popupAccept = popupAccept;
    this.popupAcceptTv = popupAcceptTv;
    this.popupCancel = popupCancel;
    this.popupCancelTv = popupCancelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisableSettingPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisableSettingPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. Attachment happens
    // only through the addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_disable_setting_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisableSettingPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are tried in the same order as the constructor parameters. When several views are
      // absent, the exception names the earliest, starting with Assurance.
      id = R.id.Assurance;
      FontTextView Assurance = ViewBindings.findChildViewById(rootView, id);
      if (Assurance == null) {
        break missingId;
      }

      id = R.id.cancel_zone;
      FrameLayout cancelZone = ViewBindings.findChildViewById(rootView, id);
      if (cancelZone == null) {
        break missingId;
      }

      id = R.id.popup_accept;
      RelativeLayout popupAccept = ViewBindings.findChildViewById(rootView, id);
      if (popupAccept == null) {
        break missingId;
      }

      id = R.id.popup_accept_tv;
      FontTextView popupAcceptTv = ViewBindings.findChildViewById(rootView, id);
      if (popupAcceptTv == null) {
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

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new FragmentDisableSettingPermissionBinding((RelativeLayout) rootView, Assurance,
          cancelZone, popupAccept, popupAcceptTv, popupCancel, popupCancelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if popup_accept_tv is absent, the message is the prefix followed by the
    // package:id/popup_accept_tv name from getResourceName. popup_cancel and popup_cancel_tv are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
