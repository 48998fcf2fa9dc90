/*
 * Wraps the adapter_device_selected_layout layout, whose only bound view is its root
 * RelativeLayout, so bind does no child lookups and cannot report a missing id.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privifen.clientapp.R;

public final class AdapterDeviceSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind stores the one cast root in both fields.
   */
  @NonNull
  public final RelativeLayout adapterDeviceSelectedLayout;

  private AdapterDeviceSelectedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceSelectedLayout) {
    this.rootView = rootView;
    this.adapterDeviceSelectedLayout = adapterDeviceSelectedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, never by the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_device_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceSelectedLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout adapterDeviceSelectedLayout = (RelativeLayout) rootView;

    return new AdapterDeviceSelectedLayoutBinding((RelativeLayout) rootView,
        adapterDeviceSelectedLayout);
  }
}
