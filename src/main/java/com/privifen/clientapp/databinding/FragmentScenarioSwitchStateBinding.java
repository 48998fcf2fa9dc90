/*
 * Gives typed access to the fragment_scenario_switch_state layout, whose only required child is
 * sceneRecyclerView under a FrameLayout root. inflate inflates the layout and hands the root to
 * bind. bind checks the single id and throws naming it if it is absent.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;

public final class FragmentScenarioSwitchStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView sceneRecyclerView;

  private FragmentScenarioSwitchStateBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView sceneRecyclerView) {
    this.rootView = rootView;
    this.sceneRecyclerView = sceneRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenarioSwitchStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioSwitchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. attachToParent=true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_scenario_switch_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenarioSwitchStateBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the id that is reported can only ever be R.id.sceneRecyclerView.
    missingId: {
      id = R.id.sceneRecyclerView;
      RecyclerView sceneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sceneRecyclerView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a root of any other class fails with ClassCastException
      // instead of the missing-view error.
      return new FragmentScenarioSwitchStateBinding((FrameLayout) rootView, sceneRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
