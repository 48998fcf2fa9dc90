/*
 * Wraps the fragment_device_detail_main layout so code can reach its views through typed fields
 * instead of repeated lookups. The inflate methods build the view tree, optionally attach it to a
 * parent, and then pass it to bind. bind checks that the one required child exists and then casts
 * the root. The root FrameLayout is stored twice, as rootView and as rootLayout.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;

public final class FragmentDeviceDetailMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout deviceDetailMainLayout;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private FragmentDeviceDetailMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout deviceDetailMainLayout, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.deviceDetailMainLayout = deviceDetailMainLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies layout parameters, and the
    // view is added at most once, below; if attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_device_detail_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceDetailMainBinding bind(@NonNull View rootView) {
    int id = R.id.device_detail_main_layout;
    // Searches the root's descendants; if the id is absent, the resource name goes into the
    // exception so the missing view can be found in the layout.
    FrameLayout deviceDetailMainLayout = ViewBindings.findChildViewById(rootView, id);
    if (deviceDetailMainLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Assumes the layout's root element is a FrameLayout; any other root type throws
    // ClassCastException here.
    FrameLayout rootLayout = (FrameLayout) rootView;

    return new FragmentDeviceDetailMainBinding(rootLayout, deviceDetailMainLayout, rootLayout);
  }
}
