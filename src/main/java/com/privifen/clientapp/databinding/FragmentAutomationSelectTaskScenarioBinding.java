/*
 * Gives typed access to the views of the fragment_automation_select_task_scenario layout: back and
 * close controls, an empty-state area, and a scenario list with its header and frame. inflate
 * builds the layout without attaching it, adds it by hand if asked, and passes the root to bind.
 * bind checks twelve ids in a fixed order and throws on the first that cannot be found. Two fields
 * are not checked: container is the root itself and createScenario is optional. Only a fully
 * checked root reaches the private constructor.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentAutomationSelectTaskScenarioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout centerCreateScenario;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final ImageFilterView closeImg;

  @NonNull
  public final RelativeLayout closeLayout;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here; it is not a
   * separate child found by id.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * The only nullable view: bind looks it up without a check, so it is null when the layout has no
   * createScenario.
   */
  @Nullable
  public final RelativeLayout createScenario;

  @NonNull
  public final FontTextView noDeviceTxt;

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

  private FragmentAutomationSelectTaskScenarioBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull ImageView backImg,
      @NonNull RelativeLayout centerCreateScenario, @NonNull FrameLayout closeBtn,
      @NonNull ImageFilterView closeImg, @NonNull RelativeLayout closeLayout,
      @NonNull RelativeLayout container, @Nullable RelativeLayout createScenario,
      @NonNull FontTextView noDeviceTxt, @NonNull ScrollView noScenarioLayout,
      @NonNull RecyclerView rvScenario, @NonNull FrameLayout scenarioListFrame,
      @NonNull RelativeLayout scenarioListHeader, @NonNull FontTextView scenariosTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backImg = backImg;
    this.centerCreateScenario = centerCreateScenario;
    this.closeBtn = closeBtn;
    this.closeImg = closeImg;
    this.closeLayout = closeLayout;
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
  public static FragmentAutomationSelectTaskScenarioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the root keeps no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomationSelectTaskScenarioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the layout root, not the parent; with attach
    // true the parent would be returned and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_automation_select_task_scenario, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers who attach must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomationSelectTaskScenarioBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block straight to the throw below and skips
    // construction; the block can only end normally through its return.
    missingId: {
      id = R.id.backBtn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.centerCreateScenario;
      RelativeLayout centerCreateScenario = ViewBindings.findChildViewById(rootView, id);
      if (centerCreateScenario == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageFilterView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.closeLayout;
      RelativeLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this cast and the one in the constructor
      // call both require a RelativeLayout root.
      RelativeLayout container = (RelativeLayout) rootView;

      // The id is passed directly and id still holds closeLayout's value; with no null check, this
      // lookup can never be the one reported as missing.
      RelativeLayout createScenario = ViewBindings.findChildViewById(rootView, R.id.createScenario);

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

      // Arguments must follow the constructor's parameter order; backBtn, closeBtn and
      // scenarioListFrame are all FrameLayouts, so swapping them would compile yet bind the wrong
      // views.
      return new FragmentAutomationSelectTaskScenarioBinding((RelativeLayout) rootView, backBtn,
          backImg, centerCreateScenario, closeBtn, closeImg, closeLayout, container, createScenario,
          noDeviceTxt, noScenarioLayout, rvScenario, scenarioListFrame, scenarioListHeader,
          scenariosTitle);
    }
    // Reached only through a break, so id holds the failed view's id; a missing list, for example,
    // gives a message ending in id/rvScenario.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
