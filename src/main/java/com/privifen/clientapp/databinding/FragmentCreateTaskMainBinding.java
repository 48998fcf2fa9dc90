/*
 * Binds the fragment_create_task_main layout, a FrameLayout root holding one required FrameLayout
 * child, task_main_layout. Calls flow from inflate to bind to the private constructor. The result
 * keeps the root, returned by getRoot, and the child, exposed as a public field.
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

public final class FragmentCreateTaskMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout taskMainLayout;

  private FragmentCreateTaskMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout taskMainLayout) {
    this.rootView = rootView;
    this.taskMainLayout = taskMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTaskMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTaskMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout params against it but
    // returns the layout's root itself, which is what bind expects; adding it to parent is left to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_create_task_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTaskMainBinding bind(@NonNull View rootView) {
    // The child is searched among the root's descendants, and a missing task_main_layout is
    // reported by its resource name rather than as a null field later.
    FrameLayout taskMainLayout = ViewBindings.findChildViewById(rootView, R.id.task_main_layout);
    if (taskMainLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.task_main_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the tree's root is not a FrameLayout.
    return new FragmentCreateTaskMainBinding((FrameLayout) rootView, taskMainLayout);
  }
}
