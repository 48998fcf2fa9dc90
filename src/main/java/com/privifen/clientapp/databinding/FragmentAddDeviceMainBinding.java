/*
 * Binds the fragment_add_device_main layout, whose root must be a RelativeLayout, exposing its
 * child FrameLayout mainLayout and the root itself again as rootLayout. inflate builds the tree
 * and calls bind. bind checks the one child id and throws a NullPointerException with its resource
 * name if that view is absent.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;

public final class FragmentAddDeviceMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  private FragmentAddDeviceMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainLayout, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_add_device_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceMainBinding bind(@NonNull View rootView) {
    // Only mainLayout is searched for, beneath the root.
    FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.mainLayout);
    if (mainLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.mainLayout)));
    }

    // rootLayout is the root view itself, obtained by a cast instead of a lookup, so it can never
    // be reported missing. rootView and rootLayout refer to the same object.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    // A root that is not a RelativeLayout fails with ClassCastException at the cast above, after
    // mainLayout was already found.
    return new FragmentAddDeviceMainBinding((RelativeLayout) rootView, mainLayout, rootLayout);
  }
}
