/*
 * Gives typed access to the views of the adapter_device_remote_split layout. The two inflate
 * methods build the view tree and then hand its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind resolves each required child in a fixed order and constructs the
 * binding only when all five are found, so every public field of a returned instance is non-null.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterDeviceRemoteSplitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final FontTextView adapterDeviceNameTv;

  @NonNull
  public final RelativeLayout adapterDeviceRl;

  @NonNull
  public final ImageView blurDevice;

  @NonNull
  public final FrameLayout detailsIv;

  @NonNull
  public final LinearLayout device;

  private AdapterDeviceRemoteSplitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl, @NonNull ImageView blurDevice,
      @NonNull FrameLayout detailsIv, @NonNull LinearLayout device) {
    this.rootView = rootView;
    this.adapterDeviceLayout = adapterDeviceLayout;
    this.adapterDeviceNameTv = adapterDeviceNameTv;
    this.adapterDeviceRl = adapterDeviceRl;
    this.blurDevice = blurDevice;
    this.detailsIv = detailsIv;
    this.device = device;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceRemoteSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceRemoteSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params,
    // and attaching happens in the explicit addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_device_remote_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceRemoteSplitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends normally only through its return. Any break skips to the throw below with id
    // still set to the lookup that failed.
    missingId: {
      RelativeLayout adapterDeviceLayout = (RelativeLayout) rootView;

      id = R.id.adapter_device_name_tv;
      FontTextView adapterDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterDeviceNameTv == null) {
        break missingId;
      }

      id = R.id.adapter_device_rl;
      RelativeLayout adapterDeviceRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterDeviceRl == null) {
        break missingId;
      }

      id = R.id.blur_device;
      ImageView blurDevice = ViewBindings.findChildViewById(rootView, id);
      if (blurDevice == null) {
        break missingId;
      }

      id = R.id.details_iv;
      FrameLayout detailsIv = ViewBindings.findChildViewById(rootView, id);
      if (detailsIv == null) {
        break missingId;
      }

      id = R.id.device;
      LinearLayout device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      return new AdapterDeviceRemoteSplitBinding((RelativeLayout) rootView, adapterDeviceLayout,
          adapterDeviceNameTv, adapterDeviceRl, blurDevice, detailsIv, device);
    }
    // Example: if the first three lookups succeed but details_iv is absent, id equals
    // R.id.details_iv, and the message ends with that resource's full name in
    // package:id/details_iv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
