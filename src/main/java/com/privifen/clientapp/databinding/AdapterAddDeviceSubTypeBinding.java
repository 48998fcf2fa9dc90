/*
 * Inflates the adapter_add_device_sub_type layout, or binds an existing view of it, and exposes
 * typed references to its text view and image. deviceSubtypeLayout is the root itself, taken by a
 * cast rather than by a lookup. inflate goes through bind, which checks two child IDs in order and
 * throws on the first one missing.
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

public final class AdapterAddDeviceSubTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView deviceNameTv;

  /**
   * Aliases rootView, so changes made through either field affect the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout deviceSubtypeLayout;

  @NonNull
  public final ImageView deviceTypeImg;

  private AdapterAddDeviceSubTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView deviceNameTv, @NonNull ConstraintLayout deviceSubtypeLayout,
      @NonNull ImageView deviceTypeImg) {
    this.rootView = rootView;
    this.deviceNameTv = deviceNameTv;
    this.deviceSubtypeLayout = deviceSubtypeLayout;
    this.deviceTypeImg = deviceTypeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddDeviceSubTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddDeviceSubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attaching is done by addView when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_add_device_sub_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddDeviceSubTypeBinding bind(@NonNull View rootView) {
    // Remembers the ID under lookup so the failure message after the block names the absent view.
    int id;
    missingId: {
      id = R.id.deviceNameTv;
      FontTextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }
      // This cast sits between the two lookups. A missing deviceNameTv yields the missing-view
      // NullPointerException, while a found deviceNameTv on a non-ConstraintLayout root yields
      // ClassCastException.
      ConstraintLayout deviceSubtypeLayout = (ConstraintLayout) rootView;
      id = R.id.deviceTypeImg;
      ImageView deviceTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeImg == null) {
        break missingId;
      }
      return new AdapterAddDeviceSubTypeBinding((ConstraintLayout) rootView, deviceNameTv,
          deviceSubtypeLayout, deviceTypeImg);
    }
    // Example: without deviceTypeImg, id is R.id.deviceTypeImg when the break happens, and that
    // entry's name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
