/*
 * Keeps direct references to the views of the fragment_scenario_overview layout, whose outermost
 * view is a RelativeLayout, so callers can reach each child without searching the tree again.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind; bind can also be
 * used on a tree that already exists. bind looks up nineteen required children by id in a fixed
 * order and constructs the holder only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The root has no public field of its own and is
 * reachable only through getRoot.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentScenarioOverviewBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to RelativeLayout; exposed only by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FontTextView deviceTitle;

  @NonNull
  public final ImageView editAutomationBtnImg;

  @NonNull
  public final FontTextView editAutomationBtnTxt;

  @NonNull
  public final ImageView editDeviceBtnImg;

  @NonNull
  public final FontTextView editDeviceBtnTxt;

  @NonNull
  public final ConstraintLayout editScenarioAutomations;

  @NonNull
  public final ConstraintLayout editScenarioDevices;

  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final FontTextView nextBtnGuide;

  @NonNull
  public final RelativeLayout noBindLayout;

  @NonNull
  public final RelativeLayout noDeviceLayout;

  @NonNull
  public final RecyclerView scenarioAutomationsRv;

  @NonNull
  public final RecyclerView scenarioDevicesRv;

  @NonNull
  public final RelativeLayout scenarioListHeader;

  @NonNull
  public final CardView scenarioTestBtn;

  @NonNull
  public final AppCompatImageView scenarioTestIv;

  @NonNull
  public final FontTextView scenarioTestTv;

  @NonNull
  public final FontTextView scenarioTv;

  /**
   * Called only from bind after every lookup has returned a view, so every field it sets is
   * non-null.
   */
  private FragmentScenarioOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull FontTextView deviceTitle,
      @NonNull ImageView editAutomationBtnImg, @NonNull FontTextView editAutomationBtnTxt,
      @NonNull ImageView editDeviceBtnImg, @NonNull FontTextView editDeviceBtnTxt,
      @NonNull ConstraintLayout editScenarioAutomations,
      @NonNull ConstraintLayout editScenarioDevices, @NonNull CardView nextBtn,
      @NonNull FontTextView nextBtnGuide, @NonNull RelativeLayout noBindLayout,
      @NonNull RelativeLayout noDeviceLayout, @NonNull RecyclerView scenarioAutomationsRv,
      @NonNull RecyclerView scenarioDevicesRv, @NonNull RelativeLayout scenarioListHeader,
      @NonNull CardView scenarioTestBtn, @NonNull AppCompatImageView scenarioTestIv,
      @NonNull FontTextView scenarioTestTv, @NonNull FontTextView scenarioTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deviceTitle = deviceTitle;
    this.editAutomationBtnImg = editAutomationBtnImg;
    this.editAutomationBtnTxt = editAutomationBtnTxt;
    this.editDeviceBtnImg = editDeviceBtnImg;
    this.editDeviceBtnTxt = editDeviceBtnTxt;
    this.editScenarioAutomations = editScenarioAutomations;
    this.editScenarioDevices = editScenarioDevices;
    this.nextBtn = nextBtn;
    this.nextBtnGuide = nextBtnGuide;
    this.noBindLayout = noBindLayout;
    this.noDeviceLayout = noDeviceLayout;
    this.scenarioAutomationsRv = scenarioAutomationsRv;
    this.scenarioDevicesRv = scenarioDevicesRv;
    this.scenarioListHeader = scenarioListHeader;
    this.scenarioTestBtn = scenarioTestBtn;
    this.scenarioTestIv = scenarioTestIv;
    this.scenarioTestTv = scenarioTestTv;
    this.scenarioTv = scenarioTv;
  }

  /**
   * Returns the outermost view of the layout; none of the public fields refer to it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller must place the returned root in a
   * container.
   */
  @NonNull
  public static FragmentScenarioOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only lets the inflater build
    // layout params for the root, and attachment, if any, is done by hand just after.
    View root = inflater.inflate(R.layout.fragment_scenario_overview, parent, false);
    // When attachToParent is true a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenarioOverviewBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; since it is set before each lookup, it names the absent
    // view whenever control leaves the block early.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the error path after it.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches descendants of rootView only and returns null when none has the
      // id; assigning to a typed local inserts a cast, so a view of an unexpected class throws
      // ClassCastException rather than breaking out.
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.device_title;
      FontTextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.edit_automation_btn_img;
      ImageView editAutomationBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (editAutomationBtnImg == null) {
        break missingId;
      }

      id = R.id.edit_automation_btn_txt;
      FontTextView editAutomationBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (editAutomationBtnTxt == null) {
        break missingId;
      }

      id = R.id.edit_device_btn_img;
      ImageView editDeviceBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceBtnImg == null) {
        break missingId;
      }

      id = R.id.edit_device_btn_txt;
      FontTextView editDeviceBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (editDeviceBtnTxt == null) {
        break missingId;
      }

      id = R.id.edit_scenario_automations;
      ConstraintLayout editScenarioAutomations = ViewBindings.findChildViewById(rootView, id);
      if (editScenarioAutomations == null) {
        break missingId;
      }

      id = R.id.edit_scenario_devices;
      ConstraintLayout editScenarioDevices = ViewBindings.findChildViewById(rootView, id);
      if (editScenarioDevices == null) {
        break missingId;
      }

      id = R.id.next_btn;
      CardView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Example: if next_btn exists but nextBtnGuide does not, id is R.id.nextBtnGuide when this
      // check breaks out, and the message carries that id's resource name; no later child is
      // looked up.
      id = R.id.nextBtnGuide;
      FontTextView nextBtnGuide = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnGuide == null) {
        break missingId;
      }

      id = R.id.no_bind_layout;
      RelativeLayout noBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBindLayout == null) {
        break missingId;
      }

      id = R.id.no_device_layout;
      RelativeLayout noDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceLayout == null) {
        break missingId;
      }

      id = R.id.scenario_automations_rv;
      RecyclerView scenarioAutomationsRv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioAutomationsRv == null) {
        break missingId;
      }

      id = R.id.scenario_devices_rv;
      RecyclerView scenarioDevicesRv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioDevicesRv == null) {
        break missingId;
      }

      id = R.id.scenario_list_header;
      RelativeLayout scenarioListHeader = ViewBindings.findChildViewById(rootView, id);
      if (scenarioListHeader == null) {
        break missingId;
      }

      id = R.id.scenario_test_btn;
      CardView scenarioTestBtn = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTestBtn == null) {
        break missingId;
      }

      id = R.id.scenario_test_iv;
      AppCompatImageView scenarioTestIv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTestIv == null) {
        break missingId;
      }

      id = R.id.scenario_test_tv;
      FontTextView scenarioTestTv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTestTv == null) {
        break missingId;
      }

      id = R.id.scenario_tv;
      FontTextView scenarioTv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTv == null) {
        break missingId;
      }

      // rootView is cast only after all nineteen children are found, so a missing child is
      // reported before a root that is not a RelativeLayout, which would throw ClassCastException.
      return new FragmentScenarioOverviewBinding((RelativeLayout) rootView, backBtn, deviceTitle,
          editAutomationBtnImg, editAutomationBtnTxt, editDeviceBtnImg, editDeviceBtnTxt,
          editScenarioAutomations, editScenarioDevices, nextBtn, nextBtnGuide, noBindLayout,
          noDeviceLayout, scenarioAutomationsRv, scenarioDevicesRv, scenarioListHeader,
          scenarioTestBtn, scenarioTestIv, scenarioTestTv, scenarioTv);
    }
    // getResourceName converts the failing integer id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required child always surfaces as this NullPointerException, whichever of the
    // nineteen it is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
