/*
 * Binds the adapter_device_type layout to six typed fields. These are the RelativeLayout root
 * (also held as adapterDeviceLayout), two nested RelativeLayouts, a LinearLayout, a name
 * FontTextView and a type ImageView. The inflate overloads create the view tree and hand it to
 * bind. bind resolves the five children by ID in order and calls the private constructor only once
 * all of them are found; otherwise it throws a NullPointerException naming the missing ID. The
 * fields are final, so a bound instance keeps pointing at the same views.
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

/**
 * @noinspection ALL
 */
public final class AdapterDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself, identical to rootView, obtained by a cast rather than a lookup.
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
   * Reached only through bind, after all five lookups returned non-null views.
   */
  private AdapterDeviceTypeBinding(@NonNull RelativeLayout rootView,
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
  public static AdapterDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as the returned view. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.adapter_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out here with id naming the failing view, and the error code after
    // the block runs only in that case.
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

      return new AdapterDeviceTypeBinding((RelativeLayout) rootView, adapterDeviceLayout,
          adapterDeviceRl, adapterFirstItemStateRl, device, deviceNameTv, deviceTypeImg);
    }
    // Example: if the layout has adapter_device_rl but not adapter_first_item_state_rl, the second
    // check breaks out with id equal to that ID. getResourceName then turns it into the full name
    // that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
