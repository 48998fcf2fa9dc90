/*
 * Binds the adapter_device_type_of_category layout: a ConstraintLayout root plus an ImageView and
 * a FontTextView for the device type. Unlike the other bindings, no field repeats the root, and
 * bind casts the root only after both child lookups succeed.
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
public final class AdapterDeviceTypeOfCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deviceTypeIv;

  @NonNull
  public final FontTextView deviceTypeTv;

  /**
   * Only bind calls this, after both views have been found.
   */
  private AdapterDeviceTypeOfCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deviceTypeIv, @NonNull FontTextView deviceTypeTv) {
    this.rootView = rootView;
    this.deviceTypeIv = deviceTypeIv;
    this.deviceTypeTv = deviceTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceTypeOfCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceTypeOfCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.adapter_device_type_of_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceTypeOfCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Both lookups run before the root is cast. So a root that is not a ConstraintLayout still
    // gets the missing-ID error first if a child is absent, and it throws a ClassCastException
    // only when both children are present.
    missingId: {
      id = R.id.device_type_iv;
      ImageView deviceTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeIv == null) {
        break missingId;
      }

      id = R.id.device_type_tv;
      FontTextView deviceTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeTv == null) {
        break missingId;
      }

      return new AdapterDeviceTypeOfCategoryBinding((ConstraintLayout) rootView, deviceTypeIv,
          deviceTypeTv);
    }
    // Example: if device_type_iv is missing, the first check breaks out with id equal to
    // R.id.device_type_iv, and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
