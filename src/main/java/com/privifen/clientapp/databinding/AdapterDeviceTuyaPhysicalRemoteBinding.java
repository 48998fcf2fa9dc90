/*
 * Binds one inflated instance of its layout to nine typed, final fields, among them a RecyclerView
 * for a nested list and a RelativeLayout named noRemoteRl. The inflate overloads create the view
 * tree and pass it to bind. bind casts the root, looks up the eight children by ID in order, and
 * calls the private constructor only when all of them are found. A missing child ends binding with
 * a NullPointerException that names its ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * @noinspection ALL
 */
public final class AdapterDeviceTuyaPhysicalRemoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, the same object as rootView; it is obtained by a cast, not searched for.
   */
  @NonNull
  public final RelativeLayout adapterDeviceLayout;

  @NonNull
  public final FontTextView adapterDeviceNameTv;

  @NonNull
  public final RelativeLayout adapterDeviceRl;

  @NonNull
  public final FontTextView adapterRoomNameTv;

  @NonNull
  public final ImageView blurDevice;

  @NonNull
  public final FrameLayout detailsIv;

  @NonNull
  public final LinearLayout device;

  @NonNull
  public final RelativeLayout noRemoteRl;

  /**
   * Only the RecyclerView is bound here; this class sets no adapter or layout manager, so the
   * caller must supply them before the list can show items.
   */
  @NonNull
  public final RecyclerView subDeviceList;

  private AdapterDeviceTuyaPhysicalRemoteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
      @NonNull RelativeLayout adapterDeviceRl, @NonNull FontTextView adapterRoomNameTv,
      @NonNull ImageView blurDevice, @NonNull FrameLayout detailsIv, @NonNull LinearLayout device,
      @NonNull RelativeLayout noRemoteRl, @NonNull RecyclerView subDeviceList) {
    this.rootView = rootView;
    this.adapterDeviceLayout = adapterDeviceLayout;
    this.adapterDeviceNameTv = adapterDeviceNameTv;
    this.adapterDeviceRl = adapterDeviceRl;
    this.adapterRoomNameTv = adapterRoomNameTv;
    this.blurDevice = blurDevice;
    this.detailsIv = detailsIv;
    this.device = device;
    this.noRemoteRl = noRemoteRl;
    this.subDeviceList = subDeviceList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceTuyaPhysicalRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceTuyaPhysicalRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but never attached by the inflater, so the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.adapter_device_tuya_physical_remote, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceTuyaPhysicalRemoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this block with id set to the failing ID; only the return inside
    // exits normally.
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

      id = R.id.adapter_room_name_tv;
      FontTextView adapterRoomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterRoomNameTv == null) {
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

      id = R.id.noRemoteRl;
      RelativeLayout noRemoteRl = ViewBindings.findChildViewById(rootView, id);
      if (noRemoteRl == null) {
        break missingId;
      }

      // Last lookup. A view with this ID that is not a RecyclerView fails with a
      // ClassCastException here instead of producing the missing-ID message.
      id = R.id.sub_device_list;
      RecyclerView subDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (subDeviceList == null) {
        break missingId;
      }

      return new AdapterDeviceTuyaPhysicalRemoteBinding((RelativeLayout) rootView,
          adapterDeviceLayout, adapterDeviceNameTv, adapterDeviceRl, adapterRoomNameTv, blurDevice,
          detailsIv, device, noRemoteRl, subDeviceList);
    }
    // Example: if noRemoteRl is absent, the six earlier lookups succeed, id still equals
    // R.id.noRemoteRl, and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
