/*
 * Gathers the 44 child views of one settings layout into typed final fields so callers can reach
 * each view directly after a single binding step. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and pass the root to bind; bind can also be given a
 * root inflated elsewhere. bind looks up every id in a fixed sequence and builds the binding
 * through the private constructor only when all of them are present. Otherwise it throws with the
 * resource name of the first id it could not find. The root must be a FrameLayout, because bind
 * casts it to one.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;
import com.privifen.clientapp.custom.LoadingSwitch;
import com.privifen.clientapp.custom.ResizableImageView;

public final class FragmentToiletSwitchSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout airFreshDurationEditingLayout;

  @NonNull
  public final FreezEditText airFreshDurationEt;

  @NonNull
  public final ConstraintLayout airFreshDurationLayout;

  @NonNull
  public final ConstraintLayout airFreshDurationStateLayout;

  @NonNull
  public final FontTextView airFreshDurationSubjectTv;

  @NonNull
  public final FontTextView airFreshDurationValueTv;

  @NonNull
  public final FontTextView automaticAirFreshLabelTv;

  @NonNull
  public final FontTextView automaticAirFreshSubjectTv;

  @NonNull
  public final LoadingSwitch automaticAirFreshSwitch;

  @NonNull
  public final FreezEditText automaticAirFreshTimeEt;

  @NonNull
  public final FontTextView automaticAirFreshTimeLabelTv;

  @NonNull
  public final ConstraintLayout automaticAirFreshTimeLayout;

  @NonNull
  public final FontTextView automaticAirFreshTimeValueTv;

  /**
   * Declared as ImageButton, so the element with this id in the layout must be an ImageButton or a
   * subclass of it. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final GridView colorGridView;

  @NonNull
  public final FontTextView colorLabelTv;

  @NonNull
  public final ResizableImageView deviceSettingBg;

  @NonNull
  public final FontTextView editAirFreshDurationBtn;

  @NonNull
  public final FontTextView editAutomaticAirFreshTimeBtn;

  @NonNull
  public final FontTextView editNameBtn;

  @NonNull
  public final RelativeLayout editableNameLayout;

  @NonNull
  public final FontTextView firmwareVersionTv;

  @NonNull
  public final FontTextView firmwareVersionValueTv;

  @NonNull
  public final ConstraintLayout installFirmwareBtn;

  @NonNull
  public final FontTextView installFirmwareTv;

  @NonNull
  public final FontTextView musicInScenarioLabelTv;

  @NonNull
  public final FontTextView musicInScenarioSwitchLabelTv;

  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final FontTextView nameLabelTv;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final ConstraintLayout notEditableNameLayout;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final RelativeLayout saveAirFreshDurationBtn;

  @NonNull
  public final RelativeLayout saveAutomaticAirFreshTimeBtn;

  @NonNull
  public final RelativeLayout saveNameBtn;

  @NonNull
  public final FontTextView scenarioKeyLabelTv;

  @NonNull
  public final FontTextView scenarioKeySubjectTv;

  @NonNull
  public final LoadingSwitch useLampAsScenarioSwitch;

  @NonNull
  public final LoadingSwitch useMusicInScenarioSwitch;

  @NonNull
  public final ConstraintLayout userRoomColorLayout;

  @NonNull
  public final LoadingSwitch userRoomColourSwitch;

  @NonNull
  public final FontTextView versionStatusTv;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; only its absence makes
   * binding fail.
   */
  @NonNull
  public final View whiteLineView;

  /**
   * Private, so only bind creates instances, and every binding has passed all the null checks.
   * Many parameters share a type, for example over twenty FontTextView ones. Swapping two of them
   * in the call from bind would still compile but would wire fields to the wrong views, so the
   * order here and in that call must stay in step.
   */
  private FragmentToiletSwitchSettingBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout airFreshDurationEditingLayout, @NonNull FreezEditText airFreshDurationEt,
      @NonNull ConstraintLayout airFreshDurationLayout,
      @NonNull ConstraintLayout airFreshDurationStateLayout,
      @NonNull FontTextView airFreshDurationSubjectTv, @NonNull FontTextView airFreshDurationValueTv,
      @NonNull FontTextView automaticAirFreshLabelTv,
      @NonNull FontTextView automaticAirFreshSubjectTv,
      @NonNull LoadingSwitch automaticAirFreshSwitch,
      @NonNull FreezEditText automaticAirFreshTimeEt,
      @NonNull FontTextView automaticAirFreshTimeLabelTv,
      @NonNull ConstraintLayout automaticAirFreshTimeLayout,
      @NonNull FontTextView automaticAirFreshTimeValueTv, @NonNull ImageButton closeBtn,
      @NonNull GridView colorGridView, @NonNull FontTextView colorLabelTv,
      @NonNull ResizableImageView deviceSettingBg,
      @NonNull FontTextView editAirFreshDurationBtn,
      @NonNull FontTextView editAutomaticAirFreshTimeBtn, @NonNull FontTextView editNameBtn,
      @NonNull RelativeLayout editableNameLayout, @NonNull FontTextView firmwareVersionTv,
      @NonNull FontTextView firmwareVersionValueTv, @NonNull ConstraintLayout installFirmwareBtn,
      @NonNull FontTextView installFirmwareTv, @NonNull FontTextView musicInScenarioLabelTv,
      @NonNull FontTextView musicInScenarioSwitchLabelTv, @NonNull FreezEditText nameEt,
      @NonNull FontTextView nameLabelTv, @NonNull ConstraintLayout nameLayout,
      @NonNull FontTextView nameTv, @NonNull ConstraintLayout notEditableNameLayout,
      @NonNull FontTextView pageTitle, @NonNull RelativeLayout saveAirFreshDurationBtn,
      @NonNull RelativeLayout saveAutomaticAirFreshTimeBtn, @NonNull RelativeLayout saveNameBtn,
      @NonNull FontTextView scenarioKeyLabelTv, @NonNull FontTextView scenarioKeySubjectTv,
      @NonNull LoadingSwitch useLampAsScenarioSwitch,
      @NonNull LoadingSwitch useMusicInScenarioSwitch,
      @NonNull ConstraintLayout userRoomColorLayout, @NonNull LoadingSwitch userRoomColourSwitch,
      @NonNull FontTextView versionStatusTv, @NonNull View whiteLineView) {
    this.rootView = rootView;
    this.airFreshDurationEditingLayout = airFreshDurationEditingLayout;
    this.airFreshDurationEt = airFreshDurationEt;
    this.airFreshDurationLayout = airFreshDurationLayout;
    this.airFreshDurationStateLayout = airFreshDurationStateLayout;
    this.airFreshDurationSubjectTv = airFreshDurationSubjectTv;
    this.airFreshDurationValueTv = airFreshDurationValueTv;
    this.automaticAirFreshLabelTv = automaticAirFreshLabelTv;
    this.automaticAirFreshSubjectTv = automaticAirFreshSubjectTv;
    this.automaticAirFreshSwitch = automaticAirFreshSwitch;
    this.automaticAirFreshTimeEt = automaticAirFreshTimeEt;
    this.automaticAirFreshTimeLabelTv = automaticAirFreshTimeLabelTv;
    this.automaticAirFreshTimeLayout = automaticAirFreshTimeLayout;
    this.automaticAirFreshTimeValueTv = automaticAirFreshTimeValueTv;
    this.closeBtn = closeBtn;
    this.colorGridView = colorGridView;
    this.colorLabelTv = colorLabelTv;
    this.deviceSettingBg = deviceSettingBg;
    this.editAirFreshDurationBtn = editAirFreshDurationBtn;
    this.editAutomaticAirFreshTimeBtn = editAutomaticAirFreshTimeBtn;
    this.editNameBtn = editNameBtn;
    this.editableNameLayout = editableNameLayout;
    this.firmwareVersionTv = firmwareVersionTv;
    this.firmwareVersionValueTv = firmwareVersionValueTv;
    this.installFirmwareBtn = installFirmwareBtn;
    this.installFirmwareTv = installFirmwareTv;
    this.musicInScenarioLabelTv = musicInScenarioLabelTv;
    this.musicInScenarioSwitchLabelTv = musicInScenarioSwitchLabelTv;
    this.nameEt = nameEt;
    this.nameLabelTv = nameLabelTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.notEditableNameLayout = notEditableNameLayout;
    this.pageTitle = pageTitle;
    this.saveAirFreshDurationBtn = saveAirFreshDurationBtn;
    this.saveAutomaticAirFreshTimeBtn = saveAutomaticAirFreshTimeBtn;
    this.saveNameBtn = saveNameBtn;
    this.scenarioKeyLabelTv = scenarioKeyLabelTv;
    this.scenarioKeySubjectTv = scenarioKeySubjectTv;
    this.useLampAsScenarioSwitch = useLampAsScenarioSwitch;
    this.useMusicInScenarioSwitch = useMusicInScenarioSwitch;
    this.userRoomColorLayout = userRoomColorLayout;
    this.userRoomColourSwitch = userRoomColourSwitch;
    this.versionStatusTv = versionStatusTv;
    this.whiteLineView = whiteLineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToiletSwitchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToiletSwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument makes LayoutInflater return the layout's own root instead of the
    // parent. bind needs that root, both to search for the children and to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_toilet_switch_setting, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false. Otherwise addView is called on null
      // and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToiletSwitchSettingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each step stores its id in id before searching. The first null result breaks out with that
    // id still set, and only the end of the block returns, skipping the throw. If several views
    // are missing, only the earliest one in this sequence is reported.
    missingId: {
      id = R.id.air_fresh_duration_editing_layout;
      // findChildViewById is generic, so the check that the found view has the declared class
      // happens at this assignment. A view with the right id but the wrong class throws
      // ClassCastException instead of reaching the null check.
      RelativeLayout airFreshDurationEditingLayout = ViewBindings.findChildViewById(rootView, id);
      if (airFreshDurationEditingLayout == null) {
        break missingId;
      }

      // Each lookup searches the view tree again, so one bind call performs 44 searches. Keep the
      // returned binding rather than calling bind again whenever a view is needed.
      id = R.id.air_fresh_duration_et;
      FreezEditText airFreshDurationEt = ViewBindings.findChildViewById(rootView, id);
      if (airFreshDurationEt == null) {
        break missingId;
      }

      id = R.id.air_fresh_duration_layout;
      ConstraintLayout airFreshDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (airFreshDurationLayout == null) {
        break missingId;
      }

      id = R.id.air_fresh_duration_state_layout;
      ConstraintLayout airFreshDurationStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (airFreshDurationStateLayout == null) {
        break missingId;
      }

      id = R.id.air_fresh_duration_subject_tv;
      FontTextView airFreshDurationSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (airFreshDurationSubjectTv == null) {
        break missingId;
      }

      id = R.id.air_fresh_duration_value_tv;
      FontTextView airFreshDurationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (airFreshDurationValueTv == null) {
        break missingId;
      }

      id = R.id.automatic_air_fresh_label_tv;
      FontTextView automaticAirFreshLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (automaticAirFreshLabelTv == null) {
        break missingId;
      }

      id = R.id.automatic_air_fresh_subject_tv;
      FontTextView automaticAirFreshSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (automaticAirFreshSubjectTv == null) {
        break missingId;
      }

      id = R.id.automatic_air_fresh_switch;
      LoadingSwitch automaticAirFreshSwitch = ViewBindings.findChildViewById(rootView, id);
      if (automaticAirFreshSwitch == null) {
        break missingId;
      }

      id = R.id.automatic_air_fresh_time_et;
      FreezEditText automaticAirFreshTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (automaticAirFreshTimeEt == null) {
        break missingId;
      }

      id = R.id.automatic_air_fresh_time_label_tv;
      FontTextView automaticAirFreshTimeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (automaticAirFreshTimeLabelTv == null) {
        break missingId;
      }

      id = R.id.automatic_air_fresh_time_layout;
      ConstraintLayout automaticAirFreshTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (automaticAirFreshTimeLayout == null) {
        break missingId;
      }

      id = R.id.automatic_air_fresh_time_value_tv;
      FontTextView automaticAirFreshTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (automaticAirFreshTimeValueTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.colorGridView;
      GridView colorGridView = ViewBindings.findChildViewById(rootView, id);
      if (colorGridView == null) {
        break missingId;
      }

      id = R.id.colorLabelTv;
      FontTextView colorLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (colorLabelTv == null) {
        break missingId;
      }

      id = R.id.deviceSettingBg;
      ResizableImageView deviceSettingBg = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingBg == null) {
        break missingId;
      }

      id = R.id.edit_air_fresh_duration_btn;
      FontTextView editAirFreshDurationBtn = ViewBindings.findChildViewById(rootView, id);
      if (editAirFreshDurationBtn == null) {
        break missingId;
      }

      id = R.id.edit_automatic_air_fresh_time_btn;
      FontTextView editAutomaticAirFreshTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (editAutomaticAirFreshTimeBtn == null) {
        break missingId;
      }

      id = R.id.editNameBtn;
      FontTextView editNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtn == null) {
        break missingId;
      }

      // Both the editable and the not-editable name containers are required, so the layout must
      // contain both ids at the same time. Changing a view's visibility later does not matter,
      // because visibility has no effect on finding it by id.
      id = R.id.editableNameLayout;
      RelativeLayout editableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableNameLayout == null) {
        break missingId;
      }

      id = R.id.firmware_version_tv;
      FontTextView firmwareVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionTv == null) {
        break missingId;
      }

      id = R.id.firmware_version_value_tv;
      FontTextView firmwareVersionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionValueTv == null) {
        break missingId;
      }

      // Bound as a ConstraintLayout rather than a button class. Click handling on it goes through
      // the listener methods every View has.
      id = R.id.install_firmware_btn;
      ConstraintLayout installFirmwareBtn = ViewBindings.findChildViewById(rootView, id);
      if (installFirmwareBtn == null) {
        break missingId;
      }

      id = R.id.install_firmware_tv;
      FontTextView installFirmwareTv = ViewBindings.findChildViewById(rootView, id);
      if (installFirmwareTv == null) {
        break missingId;
      }

      id = R.id.music_in_scenario_label_tv;
      FontTextView musicInScenarioLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (musicInScenarioLabelTv == null) {
        break missingId;
      }

      id = R.id.music_in_scenario_switch_label_tv;
      FontTextView musicInScenarioSwitchLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (musicInScenarioSwitchLabelTv == null) {
        break missingId;
      }

      id = R.id.nameEt;
      FreezEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameLabelTv;
      FontTextView nameLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelTv == null) {
        break missingId;
      }

      id = R.id.name_layout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      FontTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.notEditableNameLayout;
      ConstraintLayout notEditableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (notEditableNameLayout == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.save_air_fresh_duration_btn;
      RelativeLayout saveAirFreshDurationBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAirFreshDurationBtn == null) {
        break missingId;
      }

      id = R.id.save_automatic_air_fresh_time_btn;
      RelativeLayout saveAutomaticAirFreshTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveAutomaticAirFreshTimeBtn == null) {
        break missingId;
      }

      id = R.id.saveNameBtn;
      RelativeLayout saveNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNameBtn == null) {
        break missingId;
      }

      id = R.id.scenario_key_label_tv;
      FontTextView scenarioKeyLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioKeyLabelTv == null) {
        break missingId;
      }

      id = R.id.scenario_key_subject_tv;
      FontTextView scenarioKeySubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioKeySubjectTv == null) {
        break missingId;
      }

      id = R.id.use_lamp_as_scenario_switch;
      LoadingSwitch useLampAsScenarioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useLampAsScenarioSwitch == null) {
        break missingId;
      }

      id = R.id.use_music_in_scenario_switch;
      LoadingSwitch useMusicInScenarioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (useMusicInScenarioSwitch == null) {
        break missingId;
      }

      id = R.id.userRoomColorLayout;
      ConstraintLayout userRoomColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRoomColorLayout == null) {
        break missingId;
      }

      id = R.id.userRoomColourSwitch;
      LoadingSwitch userRoomColourSwitch = ViewBindings.findChildViewById(rootView, id);
      if (userRoomColourSwitch == null) {
        break missingId;
      }

      id = R.id.version_status_tv;
      FontTextView versionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (versionStatusTv == null) {
        break missingId;
      }

      id = R.id.white_line_view;
      View whiteLineView = ViewBindings.findChildViewById(rootView, id);
      if (whiteLineView == null) {
        break missingId;
      }

      // Reached only after all 44 lookups succeeded. The cast requires a FrameLayout root, and the
      // arguments must follow the constructor's parameter order exactly.
      return new FragmentToiletSwitchSettingBinding((FrameLayout) rootView,
          airFreshDurationEditingLayout, airFreshDurationEt, airFreshDurationLayout,
          airFreshDurationStateLayout, airFreshDurationSubjectTv, airFreshDurationValueTv,
          automaticAirFreshLabelTv, automaticAirFreshSubjectTv, automaticAirFreshSwitch,
          automaticAirFreshTimeEt, automaticAirFreshTimeLabelTv, automaticAirFreshTimeLayout,
          automaticAirFreshTimeValueTv, closeBtn, colorGridView, colorLabelTv, deviceSettingBg,
          editAirFreshDurationBtn, editAutomaticAirFreshTimeBtn, editNameBtn, editableNameLayout,
          firmwareVersionTv, firmwareVersionValueTv, installFirmwareBtn, installFirmwareTv,
          musicInScenarioLabelTv, musicInScenarioSwitchLabelTv, nameEt, nameLabelTv, nameLayout,
          nameTv, notEditableNameLayout, pageTitle, saveAirFreshDurationBtn,
          saveAutomaticAirFreshTimeBtn, saveNameBtn, scenarioKeyLabelTv, scenarioKeySubjectTv,
          useLampAsScenarioSwitch, useMusicInScenarioSwitch, userRoomColorLayout,
          userRoomColourSwitch, versionStatusTv, whiteLineView);
    }
    // Reached only through a break. For example, if the last lookup fails, the message ends with
    // the resource name of white_line_view in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding. A missing
    // view fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
