/*
 * Binds the fragment_add_device_connecting layout, whose root is a ConstraintLayout, to an object
 * with seven typed fields for its required child views, including a LoadingWavy view from the
 * dotsloading library. inflate builds the tree and hands the root to bind. bind looks up each id
 * in a fixed order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;

public final class FragmentAddDeviceConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final FontTextView connecting;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ImageView homeImg;

  /**
   * loadingLayout is a child ConstraintLayout found by id, a separate view from the root even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final LoadingWavy loadingView;

  private FragmentAddDeviceConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull FontTextView connecting,
      @NonNull ImageView deviceImg, @NonNull FrameLayout errorContainer,
      @NonNull ImageView homeImg, @NonNull ConstraintLayout loadingLayout,
      @NonNull LoadingWavy loadingView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.connecting = connecting;
    this.deviceImg = deviceImg;
    this.errorContainer = errorContainer;
    this.homeImg = homeImg;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static FragmentAddDeviceConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the layout's own root and can go straight to
    // bind.
    View root = inflater.inflate(R.layout.fragment_add_device_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceConnectingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks to the throw after this block. For example, if closeBtn is found
    // but connecting is not, id still holds R.id.connecting, that name appears in the message, and
    // the remaining five lookups are skipped.
    missingId: {
      id = R.id.closeBtn;
      // The lookup searches the root's descendants and returns null when the id is not among them.
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.connecting;
      FontTextView connecting = ViewBindings.findChildViewById(rootView, id);
      if (connecting == null) {
        break missingId;
      }

      id = R.id.deviceImg;
      ImageView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.homeImg;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingWavy loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven lookups succeed; a root of
      // another type throws ClassCastException.
      return new FragmentAddDeviceConnectingBinding((ConstraintLayout) rootView, closeBtn,
          connecting, deviceImg, errorContainer, homeImg, loadingLayout, loadingView);
    }
    // Turns the id kept from the failing step into its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
