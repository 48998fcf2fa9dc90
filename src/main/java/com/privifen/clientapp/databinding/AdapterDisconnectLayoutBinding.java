/*
 * Inflates or wraps the adapter_disconnect_layout view tree and returns direct references to its
 * image, text and wavy loading views. Both inflate overloads lead into bind, which looks up each
 * child by id in a fixed order and fails on the first one that is absent. The private constructor
 * is called only from bind, so every field is set once and is never null.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;

public final class AdapterDisconnectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adapterDeviceDisconnectLayout;

  @NonNull
  public final ImageView disconnectIv;

  @NonNull
  public final FontTextView disconnectTv;

  @NonNull
  public final LoadingWavy loadingView;

  private AdapterDisconnectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterDeviceDisconnectLayout, @NonNull ImageView disconnectIv,
      @NonNull FontTextView disconnectTv, @NonNull LoadingWavy loadingView) {
    this.rootView = rootView;
    this.adapterDeviceDisconnectLayout = adapterDeviceDisconnectLayout;
    this.disconnectIv = disconnectIv;
    this.disconnectTv = disconnectTv;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from parent
    // without adding it to parent. Attaching is then done explicitly, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.adapter_disconnect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDisconnectLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root itself must be a RelativeLayout, or this cast throws ClassCastException before
      // any child is looked up. This field and rootView then hold the same view.
      RelativeLayout adapterDeviceDisconnectLayout = (RelativeLayout) rootView;

      id = R.id.disconnect_iv;
      ImageView disconnectIv = ViewBindings.findChildViewById(rootView, id);
      if (disconnectIv == null) {
        break missingId;
      }

      id = R.id.disconnect_tv;
      FontTextView disconnectTv = ViewBindings.findChildViewById(rootView, id);
      if (disconnectTv == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingWavy loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new AdapterDisconnectLayoutBinding((RelativeLayout) rootView,
          adapterDeviceDisconnectLayout, disconnectIv, disconnectTv, loadingView);
    }
    // id still holds the last id tried. A tree lacking only disconnect_tv reports that id, because
    // disconnect_iv was found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
