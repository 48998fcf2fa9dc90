/*
 * Holds typed references to the 32 required views of the fragment_edit_scenario layout under a
 * RelativeLayout root. inflate creates the tree from the layout resource and hands it to bind.
 * bind resolves every child by id in a fixed order and only then calls the private constructor, so
 * no instance is ever partly filled. Callers either inflate through one of the two overloads or
 * call bind on a view they already hold; getRoot then yields the RelativeLayout for a host to
 * show. The fields are final and set once, so the references stay the same for the life of the
 * binding.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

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
import com.privifen.clientapp.custom.FreezEditText;

public final class FragmentEditScenarioBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot, which returns it as a
   * RelativeLayout instead of a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fills this field from R.id.back_btn. Several ids in this layout are snake_case while
   * their fields are camelCase, so search the layout by id, not by field name.
   */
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

  /**
   * Typed as FontTextView, unlike icon1 through icon9, which are AppCompatImageView instances;
   * code that handles all icons alike must treat this one apart.
   */
  @NonNull
  public final FontTextView icon;

  /**
   * The nine numbered icons are separate required views. bind resolves them one by one from icon1
   * to icon9, so a layout lacking icon4 reports icon4 even if icon5 through icon9 are also gone.
   */
  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView icon7;

  @NonNull
  public final AppCompatImageView icon8;

  @NonNull
  public final AppCompatImageView icon9;

  /**
   * Bound from R.id.icons1, a LinearLayout distinct from the icon1 image view; the two names
   * differ by one letter.
   */
  @NonNull
  public final LinearLayout icons1;

  @NonNull
  public final ScrollView innerScrollView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FontTextView name;

  /**
   * Looked up under R.id.name_edit_text, while the FontTextView above uses R.id.name.
   */
  @NonNull
  public final FreezEditText nameEditText;

  @NonNull
  public final FontTextView nextBtnTxt;

  /**
   * Both no-layout fields are RelativeLayouts bound from no_bind_layout and no_device_layout; bind
   * requires both to be present in the layout at once.
   */
  @NonNull
  public final RelativeLayout noBindLayout;

  @NonNull
  public final RelativeLayout noDeviceLayout;

  @NonNull
  public final CardView saveBtn;

  @NonNull
  public final FontTextView saveError;

  /**
   * Two RecyclerViews are bound here, one from scenario_automations_rv and one from
   * scenario_devices_rv. bind sets no adapter or layout manager on them, so whoever holds the
   * binding must supply both.
   */
  @NonNull
  public final RecyclerView scenarioAutomationsRv;

  @NonNull
  public final RecyclerView scenarioDevicesRv;

  @NonNull
  public final RelativeLayout scenarioListHeader;

  @NonNull
  public final FontTextView setScenarioNameTitle;

  /**
   * Private so that only bind can create instances, after every argument has been checked for
   * null. The parameter order must match the argument order in bind exactly: many arguments share
   * a type, so a swap would still compile.
   */
  private FragmentEditScenarioBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull FontTextView deviceTitle,
      @NonNull ImageView editAutomationBtnImg, @NonNull FontTextView editAutomationBtnTxt,
      @NonNull ImageView editDeviceBtnImg, @NonNull FontTextView editDeviceBtnTxt,
      @NonNull ConstraintLayout editScenarioAutomations,
      @NonNull ConstraintLayout editScenarioDevices, @NonNull FontTextView icon,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull AppCompatImageView icon6,
      @NonNull AppCompatImageView icon7, @NonNull AppCompatImageView icon8,
      @NonNull AppCompatImageView icon9, @NonNull LinearLayout icons1,
      @NonNull ScrollView innerScrollView, @NonNull LinearLayout linearLayout2,
      @NonNull FontTextView name, @NonNull FreezEditText nameEditText,
      @NonNull FontTextView nextBtnTxt, @NonNull RelativeLayout noBindLayout,
      @NonNull RelativeLayout noDeviceLayout, @NonNull CardView saveBtn,
      @NonNull FontTextView saveError, @NonNull RecyclerView scenarioAutomationsRv,
      @NonNull RecyclerView scenarioDevicesRv, @NonNull RelativeLayout scenarioListHeader,
      @NonNull FontTextView setScenarioNameTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deviceTitle = deviceTitle;
    this.editAutomationBtnImg = editAutomationBtnImg;
    this.editAutomationBtnTxt = editAutomationBtnTxt;
    this.editDeviceBtnImg = editDeviceBtnImg;
    this.editDeviceBtnTxt = editDeviceBtnTxt;
    this.editScenarioAutomations = editScenarioAutomations;
    this.editScenarioDevices = editScenarioDevices;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.icons1 = icons1;
    this.innerScrollView = innerScrollView;
    this.linearLayout2 = linearLayout2;
    this.name = name;
    this.nameEditText = nameEditText;
    this.nextBtnTxt = nextBtnTxt;
    this.noBindLayout = noBindLayout;
    this.noDeviceLayout = noDeviceLayout;
    this.saveBtn = saveBtn;
    this.saveError = saveError;
    this.scenarioAutomationsRv = scenarioAutomationsRv;
    this.scenarioDevicesRv = scenarioDevicesRv;
    this.scenarioListHeader = scenarioListHeader;
    this.setScenarioNameTitle = setScenarioNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentEditScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params for the root. Attachment is
    // left false and done by addView below, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_edit_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentEditScenarioBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each check breaks out to the throw below instead of nesting 32 ifs. A
    // successful pass returns from inside the block, so control reaches the code after it only
    // when a view is missing.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id that
      // failed.
      id = R.id.back_btn;
      // findChildViewById returns the view typed by the left side. A view found under the id but
      // of another class throws ClassCastException here rather than the missing-view exception.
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

      id = R.id.icon;
      FontTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      AppCompatImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      AppCompatImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      AppCompatImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      AppCompatImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.icons1;
      LinearLayout icons1 = ViewBindings.findChildViewById(rootView, id);
      if (icons1 == null) {
        break missingId;
      }

      id = R.id.innerScrollView;
      ScrollView innerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (innerScrollView == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      FreezEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nextBtnTxt;
      FontTextView nextBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnTxt == null) {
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

      id = R.id.save_btn;
      CardView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveError;
      FontTextView saveError = ViewBindings.findChildViewById(rootView, id);
      if (saveError == null) {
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

      id = R.id.set_scenario_name_title;
      FontTextView setScenarioNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (setScenarioNameTitle == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a RelativeLayout; bind on a view tree with
      // another root class throws ClassCastException after all 32 lookups succeed.
      return new FragmentEditScenarioBinding((RelativeLayout) rootView, backBtn, deviceTitle,
          editAutomationBtnImg, editAutomationBtnTxt, editDeviceBtnImg, editDeviceBtnTxt,
          editScenarioAutomations, editScenarioDevices, icon, icon1, icon2, icon3, icon4, icon5,
          icon6, icon7, icon8, icon9, icons1, innerScrollView, linearLayout2, name, nameEditText,
          nextBtnTxt, noBindLayout, noDeviceLayout, saveBtn, saveError, scenarioAutomationsRv,
          scenarioDevicesRv, scenarioListHeader, setScenarioNameTitle);
    }
    // getResourceName yields the full package:type/entry form, so a missing
    // set_scenario_name_title produces a message ending in id/set_scenario_name_title. It is
    // thrown as an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
