/*
 * Binds the fragment_register_main layout, which has a single required child,
 * register_main_layout, plus its root. inflate creates the tree and hands it to bind. bind checks
 * the child and then builds the binding; rootLayout and getRoot both refer to the root view.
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

public final class FragmentRegisterMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout registerMainLayout;

  @NonNull
  public final FrameLayout rootLayout;

  private FragmentRegisterMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout registerMainLayout, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.registerMainLayout = registerMainLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one required child, so the check and the message are written inline rather than
   * in a labeled block.
   */
  @NonNull
  public static FragmentRegisterMainBinding bind(@NonNull View rootView) {
    FrameLayout registerMainLayout = ViewBindings.findChildViewById(rootView, R.id.register_main_layout);
    if (registerMainLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.register_main_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the child check, so a missing register_main_layout is reported before a
    // non-FrameLayout root would fail here.
    FrameLayout rootLayout = (FrameLayout) rootView;

    // The root is passed twice, so the rootLayout field and getRoot return the same object.
    return new FragmentRegisterMainBinding(rootLayout, registerMainLayout, rootLayout);
  }
}
