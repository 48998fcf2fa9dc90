/*
 * Inflates the fragment_add_virtual_remote_main layout, or wraps an existing view, and holds its
 * RelativeLayout root along with one child FrameLayout. Bind first looks up that child by id and
 * throws if it is absent. It then casts the root, and that same object fills both rootView and
 * rootLayout.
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

public final class FragmentAddVirtualRemoteMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainLayout;

  /**
   * Holds the same object as rootView, because bind fills both from the root rather than searching
   * the children.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private FragmentAddVirtualRemoteMainBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentAddVirtualRemoteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVirtualRemoteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false defers attachment to addView below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_virtual_remote_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVirtualRemoteMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a missing child is always reported as R.id.mainLayout.
      id = R.id.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The root cast comes after the child lookup, so a missing child is reported before a root
      // that is not a RelativeLayout would raise a ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentAddVirtualRemoteMainBinding((RelativeLayout) rootView, mainLayout,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
