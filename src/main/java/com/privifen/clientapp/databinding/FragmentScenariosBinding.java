/*
 * Gives typed access to the views of the fragment_scenarios layout, with a RelativeLayout root.
 * Either inflate overload inflates the layout and hands the root to bind, which resolves each
 * required id in a fixed order and passes the results to the private constructor. The container
 * field is filled from the root itself, so it and getRoot() refer to the same view. A missing id
 * makes bind throw a NullPointerException that names the resource.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentScenariosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout centerCreateScenario;

  /**
   * Holds the root view itself, not a separate child; bind fills it by casting rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout createScenario;

  @NonNull
  public final FontTextView noDeviceTxt;

  /**
   * Typed as ScrollView, so the layout must declare no_scenario_layout with that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollView noScenarioLayout;

  @NonNull
  public final RecyclerView rvScenario;

  @NonNull
  public final FrameLayout scenarioListFrame;

  @NonNull
  public final RelativeLayout scenarioListHeader;

  @NonNull
  public final FontTextView scenariosTitle;

  private FragmentScenariosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerCreateScenario, @NonNull RelativeLayout container,
      @NonNull RelativeLayout createScenario, @NonNull FontTextView noDeviceTxt,
      @NonNull ScrollView noScenarioLayout, @NonNull RecyclerView rvScenario,
      @NonNull FrameLayout scenarioListFrame, @NonNull RelativeLayout scenarioListHeader,
      @NonNull FontTextView scenariosTitle) {
    this.rootView = rootView;
    this.centerCreateScenario = centerCreateScenario;
    this.container = container;
    this.createScenario = createScenario;
    this.noDeviceTxt = noDeviceTxt;
    this.noScenarioLayout = noScenarioLayout;
    this.rvScenario = rvScenario;
    this.scenarioListFrame = scenarioListFrame;
    this.scenarioListHeader = scenarioListHeader;
    this.scenariosTitle = scenariosTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenariosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. When attachToParent is true, the
   * parent must be non-null for the explicit addView call.
   */
  @NonNull
  public static FragmentScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scenarios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root. Checks stop at the first missing id, so with a
   * layout lacking both rvScenario and scenarios_title, only rvScenario is reported.
   */
  @NonNull
  public static FragmentScenariosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.centerCreateScenario;
      RelativeLayout centerCreateScenario = ViewBindings.findChildViewById(rootView, id);
      if (centerCreateScenario == null) {
        break missingId;
      }

      // The container is the root cast to RelativeLayout, not a looked-up child. A different root
      // class throws ClassCastException here, after centerCreateScenario has already been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.createScenario;
      RelativeLayout createScenario = ViewBindings.findChildViewById(rootView, id);
      if (createScenario == null) {
        break missingId;
      }

      id = R.id.no_device_txt;
      FontTextView noDeviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceTxt == null) {
        break missingId;
      }

      id = R.id.no_scenario_layout;
      ScrollView noScenarioLayout = ViewBindings.findChildViewById(rootView, id);
      if (noScenarioLayout == null) {
        break missingId;
      }

      id = R.id.rvScenario;
      RecyclerView rvScenario = ViewBindings.findChildViewById(rootView, id);
      if (rvScenario == null) {
        break missingId;
      }

      id = R.id.scenario_list_frame;
      FrameLayout scenarioListFrame = ViewBindings.findChildViewById(rootView, id);
      if (scenarioListFrame == null) {
        break missingId;
      }

      id = R.id.scenario_list_header;
      RelativeLayout scenarioListHeader = ViewBindings.findChildViewById(rootView, id);
      if (scenarioListHeader == null) {
        break missingId;
      }

      id = R.id.scenarios_title;
      FontTextView scenariosTitle = ViewBindings.findChildViewById(rootView, id);
      if (scenariosTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, so rootView and container are the same
      // object in the new binding.
      return new FragmentScenariosBinding((RelativeLayout) rootView, centerCreateScenario, container,
          createScenario, noDeviceTxt, noScenarioLayout, rvScenario, scenarioListFrame,
          scenarioListHeader, scenariosTitle);
    }
    // The id still holds the value of the lookup that failed, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
