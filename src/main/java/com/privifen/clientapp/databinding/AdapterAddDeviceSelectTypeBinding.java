/*
 * Inflates the adapter_add_device_select_type layout, or binds an existing view of it, and holds
 * typed references to its name text view and its image. Both inflate paths funnel into bind, which
 * requires both children before it constructs the binding.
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

public final class AdapterAddDeviceSelectTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView deviceNameTv;

  @NonNull
  public final ImageView deviceTypeImg;

  private AdapterAddDeviceSelectTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView deviceNameTv, @NonNull ImageView deviceTypeImg) {
    this.rootView = rootView;
    this.deviceNameTv = deviceNameTv;
    this.deviceTypeImg = deviceTypeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddDeviceSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless inflate leaves the root without parent layout params and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddDeviceSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only shapes layout params. Attaching happens below, and it
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_add_device_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddDeviceSelectTypeBinding bind(@NonNull View rootView) {
    // The last assigned ID becomes the reported one when a lookup comes back null.
    int id;
    missingId: {
      id = R.id.deviceNameTv;
      FontTextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }
      id = R.id.deviceTypeImg;
      ImageView deviceTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeImg == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only here, after both children are found, so a root
      // of another type throws ClassCastException.
      return new AdapterAddDeviceSelectTypeBinding((ConstraintLayout) rootView, deviceNameTv,
          deviceTypeImg);
    }
    // Example: a root holding deviceNameTv but no deviceTypeImg breaks with id equal to
    // R.id.deviceTypeImg, and that resource's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
