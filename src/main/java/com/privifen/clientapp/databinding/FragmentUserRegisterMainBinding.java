/*
 * Binds the fragment_user_register_main layout, whose FrameLayout root must contain one
 * FrameLayout child with the ID register_user_main_layout. inflate builds the tree and hands it to
 * bind, which either finds that child and builds the binding or throws naming the missing ID.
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

public final class FragmentUserRegisterMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout registerUserMainLayout;

  private FragmentUserRegisterMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout registerUserMainLayout) {
    this.rootView = rootView;
    this.registerUserMainLayout = registerUserMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRegisterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_register_main, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRegisterMainBinding bind(@NonNull View rootView) {
    // Only one child is required, so a single lookup and null check stand in for the labeled block
    // used by larger bindings.
    FrameLayout registerUserMainLayout = ViewBindings.findChildViewById(rootView,
        R.id.register_user_main_layout);
    if (registerUserMainLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.register_user_main_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to FrameLayout, so a different top element throws ClassCastException.
    // registerUserMainLayout is the separate child found by ID beneath it.
    return new FragmentUserRegisterMainBinding((FrameLayout) rootView, registerUserMainLayout);
  }
}
