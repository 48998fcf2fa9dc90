/*
 * Gives typed access to the home activity layout: a FrameLayout root with two FrameLayout children
 * found by ID. Both inflate overloads feed into bind, which throws a NullPointerException naming
 * the first ID it cannot find. The root is stored twice, as the private rootView and the public
 * rootLayout, which are the same object.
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

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainPageFrameLayout;

  /**
   * Same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout view;

  private HomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainPageFrameLayout, @NonNull FrameLayout rootLayout,
      @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.mainPageFrameLayout = mainPageFrameLayout;
    this.rootLayout = rootLayout;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.mainPageFrameLayout;
      FrameLayout mainPageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPageFrameLayout == null) {
        break missingId;
      }

      // There is no lookup here, because findChildViewById only searches descendants. The root is
      // cast directly and can never be reported missing.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // The lookups run in this order, so if both children are absent the message names
      // mainPageFrameLayout.
      id = R.id.view;
      FrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new HomeActivityBinding((FrameLayout) rootView, mainPageFrameLayout, rootLayout, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
