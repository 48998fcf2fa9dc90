/*
 * Inflates the fragment_add_scenario_main layout, or wraps an existing view, and holds its
 * FrameLayout root along with the single child FrameLayout found under R.id.scenario_main_layout.
 * Bind throws if that child is absent, so a returned holder always has both fields set.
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

public final class FragmentAddScenarioMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout scenarioMainLayout;

  private FragmentAddScenarioMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout scenarioMainLayout) {
    this.rootView = rootView;
    this.scenarioMainLayout = scenarioMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddScenarioMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddScenarioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so a null parent with attachToParent true
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_add_scenario_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddScenarioMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so that, if the lookup returns null, the message can
      // name it.
      id = R.id.scenario_main_layout;
      FrameLayout scenarioMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (scenarioMainLayout == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root that is not a FrameLayout fails
      // here with a ClassCastException.
      return new FragmentAddScenarioMainBinding((FrameLayout) rootView, scenarioMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
