/*
 * Binds the layout it inflates: a ConstraintLayout root, exposed both by getRoot and as
 * virtualRemoteBody, plus an icon ImageView and a name FontTextView. bind casts the root, resolves
 * the two children by ID and builds the instance, or throws naming the first missing ID.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * @noinspection ALL
 */
public final class AdapterDeviceTuyaVirtualRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout virtualRemoteBody;

  @NonNull
  public final ImageView virtualRemoteIcon;

  @NonNull
  public final FontTextView virtualRemoteName;

  private AdapterDeviceTuyaVirtualRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout virtualRemoteBody, @NonNull ImageView virtualRemoteIcon,
      @NonNull FontTextView virtualRemoteName) {
    this.rootView = rootView;
    this.virtualRemoteBody = virtualRemoteBody;
    this.virtualRemoteIcon = virtualRemoteIcon;
    this.virtualRemoteName = virtualRemoteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceTuyaVirtualRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceTuyaVirtualRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and attaching is left to the check below, so bind
    // always receives the ConstraintLayout root. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_device_tuya_virtual_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceTuyaVirtualRemoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root of any other type throws a ClassCastException here, before the children are
      // searched.
      ConstraintLayout virtualRemoteBody = (ConstraintLayout) rootView;

      id = R.id.virtual_remote_icon;
      ImageView virtualRemoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (virtualRemoteIcon == null) {
        break missingId;
      }

      id = R.id.virtual_remote_name;
      FontTextView virtualRemoteName = ViewBindings.findChildViewById(rootView, id);
      if (virtualRemoteName == null) {
        break missingId;
      }

      return new AdapterDeviceTuyaVirtualRemoteBinding((ConstraintLayout) rootView,
          virtualRemoteBody, virtualRemoteIcon, virtualRemoteName);
    }
    // Example: with virtual_remote_icon present but virtual_remote_name absent, id holds
    // R.id.virtual_remote_name, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
