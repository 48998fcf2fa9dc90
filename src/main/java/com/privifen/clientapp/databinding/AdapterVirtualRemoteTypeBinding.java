/*
 * Binds the adapter_virtual_remote_type layout, exposing three RelativeLayouts, a LinearLayout, a
 * FontTextView and an ImageView. inflate turns the layout resource into views and passes the root
 * to bind. bind resolves the five children in a fixed order and reuses the root as
 * adapterDeviceLayout, then either returns a filled binding or throws on the first absent view.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterVirtualRemoteTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not a child; it is set from rootView in bind.
   */
  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final RelativeLayout adapterDeviceRl;

  @NonNull
  public final RelativeLayout adapterFirstItemStateRl;

  @NonNull
  public final LinearLayout device;

  @NonNull
  public final FontTextView deviceNameTv;

  @NonNull
  public final ImageView deviceTypeImg;

  /**
   * Private, so only bind creates instances, after every argument has been checked non-null.
   */
  private AdapterVirtualRemoteTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull RelativeLayout adapterDeviceRl,
      @NonNull RelativeLayout adapterFirstItemStateRl, @NonNull LinearLayout device,
      @NonNull FontTextView deviceNameTv, @NonNull ImageView deviceTypeImg) {
    this.rootView = rootView;
    this.adapterDeviceLayout = adapterDeviceLayout;
    this.adapterDeviceRl = adapterDeviceRl;
    this.adapterFirstItemStateRl = adapterFirstItemStateRl;
    this.device = device;
    this.deviceNameTv = deviceNameTv;
    this.deviceTypeImg = deviceTypeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVirtualRemoteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent; the caller attaches getRoot() wherever
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVirtualRemoteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_virtual_remote_type, parent, false);
    // The inflater is always told not to attach, so the view tree is built once and then added
    // here; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVirtualRemoteTypeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Lookups run in field order; if two views are missing, the exception names the earlier one,
    // e.g. adapter_device_rl before deviceTypeImg.
    missingId: {
      RelativeLayout adapterDeviceLayout = (RelativeLayout) rootView;

      id = R.id.adapter_device_rl;
      RelativeLayout adapterDeviceRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterDeviceRl == null) {
        break missingId;
      }

      id = R.id.adapter_first_item_state_rl;
      RelativeLayout adapterFirstItemStateRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterFirstItemStateRl == null) {
        break missingId;
      }

      id = R.id.device;
      LinearLayout device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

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

      // The first and second constructor arguments receive the same root view.
      return new AdapterVirtualRemoteTypeBinding((RelativeLayout) rootView, adapterDeviceLayout,
          adapterDeviceRl, adapterFirstItemStateRl, device, deviceNameTv, deviceTypeImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
