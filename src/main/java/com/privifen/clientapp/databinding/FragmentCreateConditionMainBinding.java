/*
 * Binds the fragment_create_condition_main layout, a FrameLayout root with one required
 * FrameLayout child, condition_main_layout. Inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind. Bind checks for the child and returns a binding that holds both
 * the root and the child.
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

public final class FragmentCreateConditionMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout conditionMainLayout;

  private FragmentCreateConditionMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout conditionMainLayout) {
    this.rootView = rootView;
    this.conditionMainLayout = conditionMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateConditionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateConditionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Because attachToRoot is false, the returned view is
    // the layout's own root, which bind later casts to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_create_condition_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateConditionMainBinding bind(@NonNull View rootView) {
    // With only one lookup, a direct null check replaces the labelled block used for larger
    // layouts, and the id is resolved to its name only when the check fails.
    FrameLayout conditionMainLayout = ViewBindings.findChildViewById(rootView, R.id.condition_main_layout);
    if (conditionMainLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.condition_main_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the tree's root is not a FrameLayout, even though the child was
    // found.
    return new FragmentCreateConditionMainBinding((FrameLayout) rootView, conditionMainLayout);
  }
}
