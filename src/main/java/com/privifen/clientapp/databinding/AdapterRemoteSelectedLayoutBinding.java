/*
 * Wraps the adapter_remote_selected_layout layout, whose root RelativeLayout is its only bound
 * view. The inflate overloads inflate the layout and hand the root to bind. bind checks the root
 * for null, casts it and stores it in both fields.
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

public final class AdapterRemoteSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout remoteSelectedLayout;

  private AdapterRemoteSelectedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout remoteSelectedLayout) {
    this.rootView = rootView;
    this.remoteSelectedLayout = remoteSelectedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRemoteSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRemoteSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_remote_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRemoteSelectedLayoutBinding bind(@NonNull View rootView) {
    // This explicit check makes a null root fail with the message "rootView" instead of later at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, so the only failure after the null check is ClassCastException when
    // the root is not a RelativeLayout.
    RelativeLayout remoteSelectedLayout = (RelativeLayout) rootView;

    return new AdapterRemoteSelectedLayoutBinding((RelativeLayout) rootView, remoteSelectedLayout);
  }
}
