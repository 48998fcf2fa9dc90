/*
 * Holds typed references to the views of the fragment_eco_thermostat_settings layout, whose root
 * is a ConstraintLayout. The static inflate overloads build that layout from a LayoutInflater and
 * pass its root to bind. bind looks up each view by its resource id and passes them all to the
 * private constructor. Most lookups are required: bind stops at the first one that returns null
 * and throws a NullPointerException naming that id, so an instance exists only when every required
 * view was found. Two frame layouts are optional and may be stored as null.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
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

/**
 * Instances cannot be changed after construction, because every field is final and is assigned
 * only in the private constructor. Callers get an instance only through inflate or bind. The
 * fields hold references to the views themselves, so reading or changing a field's view acts on
 * the live hierarchy returned by getRoot.
 */
public final class FragmentEcoThermostatSettingsBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot. bind fills it by
   * casting the view it receives, so it is the same object the caller passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.HysteresisEt. Like every field marked NonNull, bind checks it for null before
   * the constructor runs, so it is never null in a built instance.
   */
  @NonNull
  public final FreezEditText HysteresisEt;

  @NonNull
  public final FrameLayout backNavigationLayout;

  @NonNull
  public final FreezEditText calibrationOffsetEt;

  @NonNull
  public final ConstraintLayout calibrationOffsetLayout;

  @NonNull
  public final FontTextView calibrationOffsetTitle;

  @NonNull
  public final FontTextView calibrationOffsetTv;

  @NonNull
  public final FrameLayout changeCalibrationOffsetFrameLayout;

  /**
   * Bound to R.id.change_calibration_offset_layout, whose id is snake_case while the field is
   * camelCase. Searching the layout for the field name will not find it, and the other
   * change_*_layout fields follow the same pattern.
   */
  @NonNull
  public final RelativeLayout changeCalibrationOffsetLayout;

  /**
   * One of only two nullable fields. bind looks up R.id.changeHysteresisFrameLayout without a null
   * check, so this is null whenever the inflated layout lacks that id, and callers must check it
   * before use.
   */
  @Nullable
  public final FrameLayout changeHysteresisFrameLayout;

  @NonNull
  public final RelativeLayout changeHysteresisLayout;

  @NonNull
  public final FrameLayout changeNameFrameLayout;

  @NonNull
  public final RelativeLayout changeNameLayout;

  @NonNull
  public final FrameLayout changeTurboOffsetFrameLayout;

  @NonNull
  public final RelativeLayout changeTurboOffsetLayout;

  @NonNull
  public final FrameLayout changeTurboTimerFrameLayout;

  @NonNull
  public final RelativeLayout changeTurboTimerLayout;

  /**
   * The only GridView in the binding, required like the other views. No adapter or listener is set
   * on it here.
   */
  @NonNull
  public final GridView colorGridView;

  @NonNull
  public final FontTextView colorLabelTv;

  @NonNull
  public final ResizableImageView coolerSettingsBg;

  @NonNull
  public final FontTextView deviceNameTv;

  /**
   * Each edit*Btn group of ImageView, RelativeLayout and FontTextView is looked up as three
   * separate required views; this class does not link them to one another.
   */
  @NonNull
  public final ImageView editCalibrationOffsetBtnIv;

  @NonNull
  public final RelativeLayout editCalibrationOffsetBtnLayout;

  @NonNull
  public final FontTextView editCalibrationOffsetBtnTv;

  @NonNull
  public final ImageView editHysteresisBtnIv;

  @NonNull
  public final RelativeLayout editHysteresisBtnLayout;

  @NonNull
  public final FontTextView editHysteresisBtnTv;

  @NonNull
  public final ImageView editNameBtnIv;

  @NonNull
  public final RelativeLayout editNameBtnLayout;

  @NonNull
  public final FontTextView editNameBtnTv;

  @NonNull
  public final ImageView editTurboOffsetBtnIv;

  @NonNull
  public final RelativeLayout editTurboOffsetBtnLayout;

  @NonNull
  public final FontTextView editTurboOffsetBtnTv;

  @NonNull
  public final ImageView editTurboTimerBtnIv;

  @NonNull
  public final RelativeLayout editTurboTimerBtnLayout;

  @NonNull
  public final FontTextView editTurboTimerBtnTv;

  /**
   * Bound to R.id.firmware_version_value_tv; the snake_case id differs from the field name.
   */
  @NonNull
  public final FontTextView firmwareVersionValueTv;

  /**
   * Fetched in bind without a null check, like changeHysteresisFrameLayout. Null means the
   * inflated layout holds no R.id.hysteresisFrameLayout, and code using it must guard for that
   * case.
   */
  @Nullable
  public final FrameLayout hysteresisFrameLayout;

  @NonNull
  public final ConstraintLayout hysteresisLayout;

  @NonNull
  public final FontTextView hysteresisTitle;

  @NonNull
  public final FontTextView hysteresisTv;

  /**
   * Typed as a ConstraintLayout and bound to R.id.install_firmware_btn, so any click listener for
   * it is set through the general View API.
   */
  @NonNull
  public final ConstraintLayout installFirmwareBtn;

  @NonNull
  public final FontTextView installFirmwareTv;

  /**
   * One of three LoadingSwitch fields, all required. This class only stores them and sets no
   * listener or state on any of them.
   */
  @NonNull
  public final LoadingSwitch keepOnAfterRebootLs;

  @NonNull
  public final RelativeLayout keepOnAfterRebootRl;

  @NonNull
  public final FontTextView keepOnAfterRebootTv;

  /**
   * One of five FreezEditText fields: HysteresisEt, calibrationOffsetEt, nameEt, turboOffsetEt and
   * turboTimerEt. This class sets no text or input options on any of them.
   */
  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final FontTextView nameTitle;

  @NonNull
  public final FontTextView pageTitle;

  /**
   * saveBtn and the four save*Btn fields that follow are all RelativeLayouts looked up as required
   * views; no behaviour is attached to them here.
   */
  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final RelativeLayout saveCalibrationOffsetBtn;

  @NonNull
  public final RelativeLayout saveHysteresisBtn;

  @NonNull
  public final RelativeLayout saveTurboOffsetBtn;

  @NonNull
  public final RelativeLayout saveTurboTimerBtn;

  @NonNull
  public final LoadingSwitch showTempWhenIsOffLs;

  @NonNull
  public final RelativeLayout showTempWhenIsOffRl;

  @NonNull
  public final FontTextView showTempWhenIsOffTitleTv;

  @NonNull
  public final FontTextView showTempWhenIsOffTv;

  /**
   * Bound to R.id.thermostat_firmware_version_tv; this id is snake_case, unlike the field name.
   */
  @NonNull
  public final FontTextView thermostatFirmwareVersionTv;

  @NonNull
  public final FreezEditText turboOffsetEt;

  @NonNull
  public final ConstraintLayout turboOffsetLayout;

  @NonNull
  public final FontTextView turboOffsetTitle;

  @NonNull
  public final FontTextView turboOffsetTv;

  @NonNull
  public final FontTextView turboSettingsTitle;

  @NonNull
  public final FreezEditText turboTimerEt;

  @NonNull
  public final ConstraintLayout turboTimerLayout;

  @NonNull
  public final FontTextView turboTimerTitle;

  @NonNull
  public final FontTextView turboTimerTv;

  @NonNull
  public final ConstraintLayout userRoomColorLayout;

  @NonNull
  public final LoadingSwitch userRoomColourSwitch;

  /**
   * Bound to R.id.version_status_tv. It is the last view bind resolves, so it is the final
   * required check before construction.
   */
  @NonNull
  public final FontTextView versionStatusTv;

  /**
   * Takes every view by position, in the same order as the new call at the end of bind. Many
   * neighbouring parameters share a type (FontTextView, RelativeLayout, FrameLayout). Adding or
   * reordering a view in only this list or only that call can still compile while wiring views to
   * the wrong fields, so keep both lists in step with the fields.
   */
  private FragmentEcoThermostatSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FreezEditText HysteresisEt, @NonNull FrameLayout backNavigationLayout,
      @NonNull FreezEditText calibrationOffsetEt, @NonNull ConstraintLayout calibrationOffsetLayout,
      @NonNull FontTextView calibrationOffsetTitle, @NonNull FontTextView calibrationOffsetTv,
      @NonNull FrameLayout changeCalibrationOffsetFrameLayout,
      @NonNull RelativeLayout changeCalibrationOffsetLayout,
      @Nullable FrameLayout changeHysteresisFrameLayout,
      @NonNull RelativeLayout changeHysteresisLayout, @NonNull FrameLayout changeNameFrameLayout,
      @NonNull RelativeLayout changeNameLayout,
      @NonNull FrameLayout changeTurboOffsetFrameLayout,
      @NonNull RelativeLayout changeTurboOffsetLayout,
      @NonNull FrameLayout changeTurboTimerFrameLayout,
      @NonNull RelativeLayout changeTurboTimerLayout, @NonNull GridView colorGridView,
      @NonNull FontTextView colorLabelTv, @NonNull ResizableImageView coolerSettingsBg,
      @NonNull FontTextView deviceNameTv, @NonNull ImageView editCalibrationOffsetBtnIv,
      @NonNull RelativeLayout editCalibrationOffsetBtnLayout,
      @NonNull FontTextView editCalibrationOffsetBtnTv, @NonNull ImageView editHysteresisBtnIv,
      @NonNull RelativeLayout editHysteresisBtnLayout, @NonNull FontTextView editHysteresisBtnTv,
      @NonNull ImageView editNameBtnIv, @NonNull RelativeLayout editNameBtnLayout,
      @NonNull FontTextView editNameBtnTv, @NonNull ImageView editTurboOffsetBtnIv,
      @NonNull RelativeLayout editTurboOffsetBtnLayout, @NonNull FontTextView editTurboOffsetBtnTv,
      @NonNull ImageView editTurboTimerBtnIv, @NonNull RelativeLayout editTurboTimerBtnLayout,
      @NonNull FontTextView editTurboTimerBtnTv, @NonNull FontTextView firmwareVersionValueTv,
      @Nullable FrameLayout hysteresisFrameLayout, @NonNull ConstraintLayout hysteresisLayout,
      @NonNull FontTextView hysteresisTitle, @NonNull FontTextView hysteresisTv,
      @NonNull ConstraintLayout installFirmwareBtn, @NonNull FontTextView installFirmwareTv,
      @NonNull LoadingSwitch keepOnAfterRebootLs, @NonNull RelativeLayout keepOnAfterRebootRl,
      @NonNull FontTextView keepOnAfterRebootTv, @NonNull FreezEditText nameEt,
      @NonNull ConstraintLayout nameLayout, @NonNull FontTextView nameTitle,
      @NonNull FontTextView pageTitle, @NonNull RelativeLayout saveBtn,
      @NonNull RelativeLayout saveCalibrationOffsetBtn, @NonNull RelativeLayout saveHysteresisBtn,
      @NonNull RelativeLayout saveTurboOffsetBtn, @NonNull RelativeLayout saveTurboTimerBtn,
      @NonNull LoadingSwitch showTempWhenIsOffLs, @NonNull RelativeLayout showTempWhenIsOffRl,
      @NonNull FontTextView showTempWhenIsOffTitleTv, @NonNull FontTextView showTempWhenIsOffTv,
      @NonNull FontTextView thermostatFirmwareVersionTv, @NonNull FreezEditText turboOffsetEt,
      @NonNull ConstraintLayout turboOffsetLayout, @NonNull FontTextView turboOffsetTitle,
      @NonNull FontTextView turboOffsetTv, @NonNull FontTextView turboSettingsTitle,
      @NonNull FreezEditText turboTimerEt, @NonNull ConstraintLayout turboTimerLayout,
      @NonNull FontTextView turboTimerTitle, @NonNull FontTextView turboTimerTv,
      @NonNull ConstraintLayout userRoomColorLayout, @NonNull LoadingSwitch userRoomColourSwitch,
      @NonNull FontTextView versionStatusTv) {
    // Plain assignments with no checks: the non-null guarantee of the NonNull fields rests
    // entirely on bind having rejected missing views first.
    this.rootView = rootView;
    this.HysteresisEt = HysteresisEt;
    this.backNavigationLayout = backNavigationLayout;
    this.calibrationOffsetEt = calibrationOffsetEt;
    this.calibrationOffsetLayout = calibrationOffsetLayout;
    this.calibrationOffsetTitle = calibrationOffsetTitle;
    this.calibrationOffsetTv = calibrationOffsetTv;
    this.changeCalibrationOffsetFrameLayout = changeCalibrationOffsetFrameLayout;
    this.changeCalibrationOffsetLayout = changeCalibrationOffsetLayout;
    // May store null, matching the Nullable parameter; hysteresisFrameLayout is the only other
    // field that can.
    this.changeHysteresisFrameLayout = changeHysteresisFrameLayout;
    this.changeHysteresisLayout = changeHysteresisLayout;
    this.changeNameFrameLayout = changeNameFrameLayout;
    this.changeNameLayout = changeNameLayout;
    this.changeTurboOffsetFrameLayout = changeTurboOffsetFrameLayout;
    this.changeTurboOffsetLayout = changeTurboOffsetLayout;
    this.changeTurboTimerFrameLayout = changeTurboTimerFrameLayout;
    this.changeTurboTimerLayout = changeTurboTimerLayout;
    this.colorGridView = colorGridView;
    this.colorLabelTv = colorLabelTv;
    this.coolerSettingsBg = coolerSettingsBg;
    this.deviceNameTv = deviceNameTv;
    this.editCalibrationOffsetBtnIv = editCalibrationOffsetBtnIv;
    this.editCalibrationOffsetBtnLayout = editCalibrationOffsetBtnLayout;
    this.editCalibrationOffsetBtnTv = editCalibrationOffsetBtnTv;
    this.editHysteresisBtnIv = editHysteresisBtnIv;
    this.editHysteresisBtnLayout = editHysteresisBtnLayout;
    this.editHysteresisBtnTv = editHysteresisBtnTv;
    this.editNameBtnIv = editNameBtnIv;
    this.editNameBtnLayout = editNameBtnLayout;
    this.editNameBtnTv = editNameBtnTv;
    this.editTurboOffsetBtnIv = editTurboOffsetBtnIv;
    this.editTurboOffsetBtnLayout = editTurboOffsetBtnLayout;
    this.editTurboOffsetBtnTv = editTurboOffsetBtnTv;
    this.editTurboTimerBtnIv = editTurboTimerBtnIv;
    this.editTurboTimerBtnLayout = editTurboTimerBtnLayout;
    this.editTurboTimerBtnTv = editTurboTimerBtnTv;
    this.firmwareVersionValueTv = firmwareVersionValueTv;
    this.hysteresisFrameLayout = hysteresisFrameLayout;
    this.hysteresisLayout = hysteresisLayout;
    this.hysteresisTitle = hysteresisTitle;
    this.hysteresisTv = hysteresisTv;
    this.installFirmwareBtn = installFirmwareBtn;
    this.installFirmwareTv = installFirmwareTv;
    this.keepOnAfterRebootLs = keepOnAfterRebootLs;
    this.keepOnAfterRebootRl = keepOnAfterRebootRl;
    this.keepOnAfterRebootTv = keepOnAfterRebootTv;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.nameTitle = nameTitle;
    this.pageTitle = pageTitle;
    this.saveBtn = saveBtn;
    this.saveCalibrationOffsetBtn = saveCalibrationOffsetBtn;
    this.saveHysteresisBtn = saveHysteresisBtn;
    this.saveTurboOffsetBtn = saveTurboOffsetBtn;
    this.saveTurboTimerBtn = saveTurboTimerBtn;
    this.showTempWhenIsOffLs = showTempWhenIsOffLs;
    this.showTempWhenIsOffRl = showTempWhenIsOffRl;
    this.showTempWhenIsOffTitleTv = showTempWhenIsOffTitleTv;
    this.showTempWhenIsOffTv = showTempWhenIsOffTv;
    this.thermostatFirmwareVersionTv = thermostatFirmwareVersionTv;
    this.turboOffsetEt = turboOffsetEt;
    this.turboOffsetLayout = turboOffsetLayout;
    this.turboOffsetTitle = turboOffsetTitle;
    this.turboOffsetTv = turboOffsetTv;
    this.turboSettingsTitle = turboSettingsTitle;
    this.turboTimerEt = turboTimerEt;
    this.turboTimerLayout = turboTimerLayout;
    this.turboTimerTitle = turboTimerTitle;
    this.turboTimerTv = turboTimerTv;
    this.userRoomColorLayout = userRoomColorLayout;
    this.userRoomColourSwitch = userRoomColourSwitch;
    this.versionStatusTv = versionStatusTv;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root
   * with its layout type and need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent and no attachment. Without a parent the inflater builds
   * no layout params for the root, so parent-dependent layout_* attributes on the root element
   * take effect only once the root is added somewhere.
   */
  @NonNull
  public static FragmentEcoThermostatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentEcoThermostatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachment is requested. Passing parent
    // still lets the inflater build layout params from it. The return value stays the layout's own
    // root rather than parent, which bind needs in order to find the views and cast the root.
    View root = inflater.inflate(R.layout.fragment_eco_thermostat_settings, parent, false);
    if (attachToParent) {
      // Attaches by hand, so bind still receives the layout root. The root is added before
      // binding, so if bind then throws, the layout stays attached to parent without a binding.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the required ids, including one inflated elsewhere.
   * Each lookup returns null when its id is absent, and bind turns the first such null into an
   * exception rather than returning a partial binding. The root itself must be a ConstraintLayout,
   * or the cast in the final constructor call throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static FragmentEcoThermostatSettingsBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one breaks out with its id.
    int id;
    // The labelled block works as a forward jump: every break lands just after its closing brace
    // with id naming the failing view, and the only normal exit is the return inside it. For
    // example, if every view before R.id.nameEt is found but nameEt is not, id holds R.id.nameEt
    // when the break fires, and the exception message names nameEt.
    missingId: {
      // id is set before each lookup, not after, so it already holds the right value when the null
      // check breaks out. Lookups run in the case-sensitive alphabetical order of the field names,
      // which decides which id is reported first.
      id = R.id.HysteresisEt;
      // Each found view is cast to the type of its local variable. A view that has the right id
      // but an incompatible class fails on this assignment with ClassCastException instead of
      // being reported as missing.
      FreezEditText HysteresisEt = ViewBindings.findChildViewById(rootView, id);
      if (HysteresisEt == null) {
        break missingId;
      }

      id = R.id.backNavigationLayout;
      FrameLayout backNavigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (backNavigationLayout == null) {
        break missingId;
      }

      id = R.id.calibrationOffsetEt;
      FreezEditText calibrationOffsetEt = ViewBindings.findChildViewById(rootView, id);
      if (calibrationOffsetEt == null) {
        break missingId;
      }

      id = R.id.calibrationOffsetLayout;
      ConstraintLayout calibrationOffsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (calibrationOffsetLayout == null) {
        break missingId;
      }

      id = R.id.calibrationOffsetTitle;
      FontTextView calibrationOffsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (calibrationOffsetTitle == null) {
        break missingId;
      }

      id = R.id.calibrationOffsetTv;
      FontTextView calibrationOffsetTv = ViewBindings.findChildViewById(rootView, id);
      if (calibrationOffsetTv == null) {
        break missingId;
      }

      id = R.id.changeCalibrationOffsetFrameLayout;
      FrameLayout changeCalibrationOffsetFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeCalibrationOffsetFrameLayout == null) {
        break missingId;
      }

      // The id constant here is snake_case while the local and field are camelCase. Renaming the
      // id in the layout means editing this constant too; the same applies to the other
      // change_*_layout ids below.
      id = R.id.change_calibration_offset_layout;
      RelativeLayout changeCalibrationOffsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeCalibrationOffsetLayout == null) {
        break missingId;
      }

      // Optional lookup: id is left unchanged and there is no null check, so a missing view here
      // is stored as null and never reported. A later failure still reports its own id, because
      // each required step reassigns id first.
      FrameLayout changeHysteresisFrameLayout = ViewBindings.findChildViewById(rootView, R.id.changeHysteresisFrameLayout);

      id = R.id.change_hysteresis_layout;
      RelativeLayout changeHysteresisLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeHysteresisLayout == null) {
        break missingId;
      }

      id = R.id.changeNameFrameLayout;
      FrameLayout changeNameFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameFrameLayout == null) {
        break missingId;
      }

      id = R.id.change_name_layout;
      RelativeLayout changeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameLayout == null) {
        break missingId;
      }

      id = R.id.changeTurboOffsetFrameLayout;
      FrameLayout changeTurboOffsetFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeTurboOffsetFrameLayout == null) {
        break missingId;
      }

      id = R.id.change_turbo_offset_layout;
      RelativeLayout changeTurboOffsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeTurboOffsetLayout == null) {
        break missingId;
      }

      id = R.id.changeTurboTimerFrameLayout;
      FrameLayout changeTurboTimerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeTurboTimerFrameLayout == null) {
        break missingId;
      }

      id = R.id.change_turbo_timer_layout;
      RelativeLayout changeTurboTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeTurboTimerLayout == null) {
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

      id = R.id.coolerSettingsBg;
      ResizableImageView coolerSettingsBg = ViewBindings.findChildViewById(rootView, id);
      if (coolerSettingsBg == null) {
        break missingId;
      }

      id = R.id.deviceNameTv;
      FontTextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.editCalibrationOffsetBtnIv;
      ImageView editCalibrationOffsetBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (editCalibrationOffsetBtnIv == null) {
        break missingId;
      }

      id = R.id.editCalibrationOffsetBtnLayout;
      RelativeLayout editCalibrationOffsetBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (editCalibrationOffsetBtnLayout == null) {
        break missingId;
      }

      id = R.id.editCalibrationOffsetBtnTv;
      FontTextView editCalibrationOffsetBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (editCalibrationOffsetBtnTv == null) {
        break missingId;
      }

      id = R.id.editHysteresisBtnIv;
      ImageView editHysteresisBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (editHysteresisBtnIv == null) {
        break missingId;
      }

      id = R.id.editHysteresisBtnLayout;
      RelativeLayout editHysteresisBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (editHysteresisBtnLayout == null) {
        break missingId;
      }

      id = R.id.editHysteresisBtnTv;
      FontTextView editHysteresisBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (editHysteresisBtnTv == null) {
        break missingId;
      }

      id = R.id.editNameBtnIv;
      ImageView editNameBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtnIv == null) {
        break missingId;
      }

      id = R.id.editNameBtnLayout;
      RelativeLayout editNameBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtnLayout == null) {
        break missingId;
      }

      id = R.id.editNameBtnTv;
      FontTextView editNameBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtnTv == null) {
        break missingId;
      }

      id = R.id.editTurboOffsetBtnIv;
      ImageView editTurboOffsetBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (editTurboOffsetBtnIv == null) {
        break missingId;
      }

      id = R.id.editTurboOffsetBtnLayout;
      RelativeLayout editTurboOffsetBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTurboOffsetBtnLayout == null) {
        break missingId;
      }

      id = R.id.editTurboOffsetBtnTv;
      FontTextView editTurboOffsetBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (editTurboOffsetBtnTv == null) {
        break missingId;
      }

      id = R.id.editTurboTimerBtnIv;
      ImageView editTurboTimerBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (editTurboTimerBtnIv == null) {
        break missingId;
      }

      id = R.id.editTurboTimerBtnLayout;
      RelativeLayout editTurboTimerBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTurboTimerBtnLayout == null) {
        break missingId;
      }

      id = R.id.editTurboTimerBtnTv;
      FontTextView editTurboTimerBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (editTurboTimerBtnTv == null) {
        break missingId;
      }

      // Snake_case id again. Its field, firmwareVersionValueTv, is required even though the
      // optional hysteresisFrameLayout lookup follows it.
      id = R.id.firmware_version_value_tv;
      FontTextView firmwareVersionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionValueTv == null) {
        break missingId;
      }

      // Second optional lookup, handled the same way as changeHysteresisFrameLayout: id is not
      // updated, there is no break, and null is allowed.
      FrameLayout hysteresisFrameLayout = ViewBindings.findChildViewById(rootView, R.id.hysteresisFrameLayout);

      id = R.id.hysteresisLayout;
      ConstraintLayout hysteresisLayout = ViewBindings.findChildViewById(rootView, id);
      if (hysteresisLayout == null) {
        break missingId;
      }

      id = R.id.hysteresisTitle;
      FontTextView hysteresisTitle = ViewBindings.findChildViewById(rootView, id);
      if (hysteresisTitle == null) {
        break missingId;
      }

      id = R.id.hysteresisTv;
      FontTextView hysteresisTv = ViewBindings.findChildViewById(rootView, id);
      if (hysteresisTv == null) {
        break missingId;
      }

      // install_firmware_btn and install_firmware_tv are both snake_case ids bound to camelCase
      // fields.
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

      // keepOnAfterRebootLs, showTempWhenIsOffLs and userRoomColourSwitch are the three
      // LoadingSwitch lookups, and each is required.
      id = R.id.keepOnAfterRebootLs;
      LoadingSwitch keepOnAfterRebootLs = ViewBindings.findChildViewById(rootView, id);
      if (keepOnAfterRebootLs == null) {
        break missingId;
      }

      id = R.id.keepOnAfterRebootRl;
      RelativeLayout keepOnAfterRebootRl = ViewBindings.findChildViewById(rootView, id);
      if (keepOnAfterRebootRl == null) {
        break missingId;
      }

      id = R.id.keepOnAfterRebootTv;
      FontTextView keepOnAfterRebootTv = ViewBindings.findChildViewById(rootView, id);
      if (keepOnAfterRebootTv == null) {
        break missingId;
      }

      id = R.id.nameEt;
      FreezEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      FontTextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // If several of the five save buttons are missing, only saveBtn is named in the exception,
      // because it is checked first in this order.
      id = R.id.saveBtn;
      RelativeLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveCalibrationOffsetBtn;
      RelativeLayout saveCalibrationOffsetBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveCalibrationOffsetBtn == null) {
        break missingId;
      }

      id = R.id.saveHysteresisBtn;
      RelativeLayout saveHysteresisBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveHysteresisBtn == null) {
        break missingId;
      }

      id = R.id.saveTurboOffsetBtn;
      RelativeLayout saveTurboOffsetBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveTurboOffsetBtn == null) {
        break missingId;
      }

      id = R.id.saveTurboTimerBtn;
      RelativeLayout saveTurboTimerBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveTurboTimerBtn == null) {
        break missingId;
      }

      id = R.id.showTempWhenIsOffLs;
      LoadingSwitch showTempWhenIsOffLs = ViewBindings.findChildViewById(rootView, id);
      if (showTempWhenIsOffLs == null) {
        break missingId;
      }

      id = R.id.showTempWhenIsOffRl;
      RelativeLayout showTempWhenIsOffRl = ViewBindings.findChildViewById(rootView, id);
      if (showTempWhenIsOffRl == null) {
        break missingId;
      }

      id = R.id.showTempWhenIsOffTitleTv;
      FontTextView showTempWhenIsOffTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (showTempWhenIsOffTitleTv == null) {
        break missingId;
      }

      id = R.id.showTempWhenIsOffTv;
      FontTextView showTempWhenIsOffTv = ViewBindings.findChildViewById(rootView, id);
      if (showTempWhenIsOffTv == null) {
        break missingId;
      }

      // Snake_case id bound to the camelCase field thermostatFirmwareVersionTv.
      id = R.id.thermostat_firmware_version_tv;
      FontTextView thermostatFirmwareVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (thermostatFirmwareVersionTv == null) {
        break missingId;
      }

      id = R.id.turboOffsetEt;
      FreezEditText turboOffsetEt = ViewBindings.findChildViewById(rootView, id);
      if (turboOffsetEt == null) {
        break missingId;
      }

      id = R.id.turboOffsetLayout;
      ConstraintLayout turboOffsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (turboOffsetLayout == null) {
        break missingId;
      }

      id = R.id.turboOffsetTitle;
      FontTextView turboOffsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (turboOffsetTitle == null) {
        break missingId;
      }

      id = R.id.turboOffsetTv;
      FontTextView turboOffsetTv = ViewBindings.findChildViewById(rootView, id);
      if (turboOffsetTv == null) {
        break missingId;
      }

      id = R.id.turboSettingsTitle;
      FontTextView turboSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (turboSettingsTitle == null) {
        break missingId;
      }

      id = R.id.turboTimerEt;
      FreezEditText turboTimerEt = ViewBindings.findChildViewById(rootView, id);
      if (turboTimerEt == null) {
        break missingId;
      }

      id = R.id.turboTimerLayout;
      ConstraintLayout turboTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (turboTimerLayout == null) {
        break missingId;
      }

      id = R.id.turboTimerTitle;
      FontTextView turboTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (turboTimerTitle == null) {
        break missingId;
      }

      id = R.id.turboTimerTv;
      FontTextView turboTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (turboTimerTv == null) {
        break missingId;
      }

      // The ids differ in spelling: R.id.userRoomColorLayout here and R.id.userRoomColourSwitch
      // next. Each constant must match the layout exactly.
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

      // Final required check. Reaching the return below means every NonNull constructor parameter
      // has a found view.
      id = R.id.version_status_tv;
      FontTextView versionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (versionStatusTv == null) {
        break missingId;
      }

      // Casts the root only here, after all lookups pass, so a root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view exception. The arguments must
      // match the constructor's parameter list one for one.
      return new FragmentEcoThermostatSettingsBinding((ConstraintLayout) rootView, HysteresisEt,
          backNavigationLayout, calibrationOffsetEt, calibrationOffsetLayout, calibrationOffsetTitle,
          calibrationOffsetTv, changeCalibrationOffsetFrameLayout, changeCalibrationOffsetLayout,
          changeHysteresisFrameLayout, changeHysteresisLayout, changeNameFrameLayout,
          changeNameLayout, changeTurboOffsetFrameLayout, changeTurboOffsetLayout,
          changeTurboTimerFrameLayout, changeTurboTimerLayout, colorGridView, colorLabelTv,
          coolerSettingsBg, deviceNameTv, editCalibrationOffsetBtnIv, editCalibrationOffsetBtnLayout,
          editCalibrationOffsetBtnTv, editHysteresisBtnIv, editHysteresisBtnLayout,
          editHysteresisBtnTv, editNameBtnIv, editNameBtnLayout, editNameBtnTv, editTurboOffsetBtnIv,
          editTurboOffsetBtnLayout, editTurboOffsetBtnTv, editTurboTimerBtnIv,
          editTurboTimerBtnLayout, editTurboTimerBtnTv, firmwareVersionValueTv, hysteresisFrameLayout,
          hysteresisLayout, hysteresisTitle, hysteresisTv, installFirmwareBtn, installFirmwareTv,
          keepOnAfterRebootLs, keepOnAfterRebootRl, keepOnAfterRebootTv, nameEt, nameLayout,
          nameTitle, pageTitle, saveBtn, saveCalibrationOffsetBtn, saveHysteresisBtn,
          saveTurboOffsetBtn, saveTurboTimerBtn, showTempWhenIsOffLs, showTempWhenIsOffRl,
          showTempWhenIsOffTitleTv, showTempWhenIsOffTv, thermostatFirmwareVersionTv, turboOffsetEt,
          turboOffsetLayout, turboOffsetTitle, turboOffsetTv, turboSettingsTitle, turboTimerEt,
          turboTimerLayout, turboTimerTitle, turboTimerTv, userRoomColorLayout, userRoomColourSwitch,
          versionStatusTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/entry, so the message shows which view is missing instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so it also reaches inflate callers. Only
    // the first missing id is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
