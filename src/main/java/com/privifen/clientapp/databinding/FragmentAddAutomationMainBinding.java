/*
 * Binds the fragment_add_automation_main layout, whose root must be a FrameLayout, to an object
 * exposing that root and the required child automationMainLayout. inflate builds the view tree and
 * forwards its root to bind. bind searches beneath the root for that one id and throws a
 * NullPointerException with its resource name when it is not found.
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

public final class FragmentAddAutomationMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout automationMainLayout;

  private FragmentAddAutomationMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout automationMainLayout) {
    this.rootView = rootView;
    this.automationMainLayout = automationMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAutomationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the root is added to it with
   * addView.
   */
  @NonNull
  public static FragmentAddAutomationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the return value. parent, when
    // given, only supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_add_automation_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAutomationMainBinding bind(@NonNull View rootView) {
    // A null result from the lookup under the root means the layout lacks automation_main_layout,
    // and no binding is built.
    FrameLayout automationMainLayout =
        ViewBindings.findChildViewById(rootView, R.id.automation_main_layout);
    if (automationMainLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.automation_main_layout)));
    }

    return new FragmentAddAutomationMainBinding((FrameLayout) rootView, automationMainLayout);
  }
}
