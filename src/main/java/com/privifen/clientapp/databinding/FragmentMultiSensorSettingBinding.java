/*
 * Holds typed references to the child views of the R.layout.fragment_multi_sensor_setting layout,
 * rooted in a FrameLayout, so a screen can reach them without calling findViewById itself. inflate
 * builds the view tree from that layout and passes it to bind. bind looks up thirty-six ids one
 * after another and calls the private constructor only when every one of them is found. The first
 * id that finds no view ends the search and becomes the text of a NullPointerException, so a
 * partly bound object is never returned. Every field is final and set once, so each keeps pointing
 * to the same view for the life of the binding.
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

public final class FragmentMultiSensorSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same view object it was handed, cast to FrameLayout, so
   * the root and the view the lookups start from are one and the same.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontTextView batteryCriticalLevel;

  @NonNull
  public final ConstraintLayout batteryLayout;

  @NonNull
  public final FreezEditText batteryLevelEt;

  @NonNull
  public final FontTextView batteryLevelTv;

  @NonNull
  public final ImageButton closeBtn;

  /**
   * The binding attaches no adapter to this GridView; the caller sets one after bind returns.
   */
  @NonNull
  public final GridView colorGridView;

  @NonNull
  public final FontTextView colorLabelTv;

  @NonNull
  public final ResizableImageView deviceSettingBg;

  @NonNull
  public final FontTextView editBatteryLevelBtn;

  @NonNull
  public final FontTextView editNameBtn;

  @NonNull
  public final FontTextView editTempCalibBtn;

  @NonNull
  public final RelativeLayout editableBatteryLevelLayout;

  /**
   * Typed as plain View, unlike most of its neighbours, so only View methods are reachable without
   * a cast; editableTempCalibLayout, saveNameBtn and saveTempCalibBtn are declared the same way.
   */
  @NonNull
  public final View editableNameLayout;

  @NonNull
  public final View editableTempCalibLayout;

  @NonNull
  public final FontTextView envTempCalibLabelTv;

  /**
   * Filled from the id env_temp_calib_layout, which is written in a different style from most ids
   * here. Code that refers to this view through R.id must use that exact name, not
   * envTempCalibLayout.
   */
  @NonNull
  public final ConstraintLayout envTempCalibLayout;

  @NonNull
  public final FontTextView envTempCalibTv;

  @NonNull
  public final FontTextView firmwareVersionTv;

  @NonNull
  public final FontTextView firmwareVersionValueTv;

  @NonNull
  public final ConstraintLayout installFirmwareBtn;

  @NonNull
  public final FontTextView installFirmwareTv;

  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final FontTextView nameLabelTv;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final FontTextView nameTv;

  /**
   * Each notEditable…Layout field has an editable…Layout counterpart above. The binding sets no
   * state on either, so any switching between the two is done by the caller.
   */
  @NonNull
  public final ConstraintLayout notEditableBatteryLevelLayout;

  @NonNull
  public final ConstraintLayout notEditableNameLayout;

  @NonNull
  public final ConstraintLayout notEditableTempCalibLayout;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final RelativeLayout saveBatteryLevelBtn;

  @NonNull
  public final View saveNameBtn;

  @NonNull
  public final View saveTempCalibBtn;

  @NonNull
  public final FreezEditText tempCalibEt;

  @NonNull
  public final ConstraintLayout userRoomColorLayout;

  @NonNull
  public final LoadingSwitch userRoomColourSwitch;

  @NonNull
  public final FontTextView versionStatusTv;

  private FragmentMultiSensorSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView batteryCriticalLevel, @NonNull ConstraintLayout batteryLayout,
      @NonNull FreezEditText batteryLevelEt, @NonNull FontTextView batteryLevelTv,
      @NonNull ImageButton closeBtn, @NonNull GridView colorGridView,
      @NonNull FontTextView colorLabelTv, @NonNull ResizableImageView deviceSettingBg,
      @NonNull FontTextView editBatteryLevelBtn, @NonNull FontTextView editNameBtn,
      @NonNull FontTextView editTempCalibBtn, @NonNull RelativeLayout editableBatteryLevelLayout,
      @NonNull View editableNameLayout, @NonNull View editableTempCalibLayout,
      @NonNull FontTextView envTempCalibLabelTv, @NonNull ConstraintLayout envTempCalibLayout,
      @NonNull FontTextView envTempCalibTv, @NonNull FontTextView firmwareVersionTv,
      @NonNull FontTextView firmwareVersionValueTv, @NonNull ConstraintLayout installFirmwareBtn,
      @NonNull FontTextView installFirmwareTv, @NonNull FreezEditText nameEt,
      @NonNull FontTextView nameLabelTv, @NonNull ConstraintLayout nameLayout,
      @NonNull FontTextView nameTv,
      @NonNull ConstraintLayout notEditableBatteryLevelLayout,
      @NonNull ConstraintLayout notEditableNameLayout,
      @NonNull ConstraintLayout notEditableTempCalibLayout, @NonNull FontTextView pageTitle,
      @NonNull RelativeLayout saveBatteryLevelBtn, @NonNull View saveNameBtn,
      @NonNull View saveTempCalibBtn, @NonNull FreezEditText tempCalibEt,
      @NonNull ConstraintLayout userRoomColorLayout, @NonNull LoadingSwitch userRoomColourSwitch,
      @NonNull FontTextView versionStatusTv) {
    this.rootView = rootView;
    this.batteryCriticalLevel = batteryCriticalLevel;
    this.batteryLayout = batteryLayout;
    this.batteryLevelEt = batteryLevelEt;
    this.batteryLevelTv = batteryLevelTv;
    this.closeBtn = closeBtn;
    this.colorGridView = colorGridView;
    this.colorLabelTv = colorLabelTv;
    this.deviceSettingBg = deviceSettingBg;
    this.editBatteryLevelBtn = editBatteryLevelBtn;
    this.editNameBtn = editNameBtn;
    this.editTempCalibBtn = editTempCalibBtn;
    this.editableBatteryLevelLayout = editableBatteryLevelLayout;
    this.editableNameLayout = editableNameLayout;
    this.editableTempCalibLayout = editableTempCalibLayout;
    this.envTempCalibLabelTv = envTempCalibLabelTv;
    this.envTempCalibLayout = envTempCalibLayout;
    this.envTempCalibTv = envTempCalibTv;
    this.firmwareVersionTv = firmwareVersionTv;
    this.firmwareVersionValueTv = firmwareVersionValueTv;
    this.installFirmwareBtn = installFirmwareBtn;
    this.installFirmwareTv = installFirmwareTv;
    this.nameEt = nameEt;
    this.nameLabelTv = nameLabelTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.notEditableBatteryLevelLayout = notEditableBatteryLevelLayout;
    this.notEditableNameLayout = notEditableNameLayout;
    this.notEditableTempCalibLayout = notEditableTempCalibLayout;
    this.pageTitle = pageTitle;
    this.saveBatteryLevelBtn = saveBatteryLevelBtn;
    this.saveNameBtn = saveNameBtn;
    this.saveTempCalibBtn = saveTempCalibBtn;
    this.tempCalibEt = tempCalibEt;
    this.userRoomColorLayout = userRoomColorLayout;
    this.userRoomColourSwitch = userRoomColourSwitch;
    this.versionStatusTv = versionStatusTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSensorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; use the three-argument form when the root is meant for
    // a known ViewGroup, so its LayoutParams are taken from that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiSensorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's LayoutParams.
    // Attaching, if asked for, is a separate addView call, which leaves bind to work on the
    // inflated root itself.
    View root = inflater.inflate(R.layout.fragment_multi_sensor_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiSensorSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order written, and the first null jumps past the constructor call to
    // the error path. Example: if both nameEt and tempCalibEt were absent, the exception would
    // name nameEt, because it is checked earlier; tempCalibEt would only be reported once nameEt
    // is found.
    missingId: {
      id = R.id.batteryCriticalLevel;
      // findChildViewById returns a generic type, so this assignment casts to FontTextView. A view
      // of another class under this id throws ClassCastException here rather than taking the null
      // path.
      FontTextView batteryCriticalLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryCriticalLevel == null) {
        break missingId;
      }

      id = R.id.batteryLayout;
      ConstraintLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.batteryLevelEt;
      FreezEditText batteryLevelEt = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelEt == null) {
        break missingId;
      }

      id = R.id.batteryLevelTv;
      FontTextView batteryLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevelTv == null) {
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

      id = R.id.editBatteryLevelBtn;
      FontTextView editBatteryLevelBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBatteryLevelBtn == null) {
        break missingId;
      }

      id = R.id.editNameBtn;
      FontTextView editNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtn == null) {
        break missingId;
      }

      id = R.id.editTempCalibBtn;
      FontTextView editTempCalibBtn = ViewBindings.findChildViewById(rootView, id);
      if (editTempCalibBtn == null) {
        break missingId;
      }

      id = R.id.editableBatteryLevelLayout;
      RelativeLayout editableBatteryLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableBatteryLevelLayout == null) {
        break missingId;
      }

      id = R.id.editableNameLayout;
      // Assigned to View, so a view of any class under this id passes the lookup; only a null
      // result stops the binding.
      View editableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableNameLayout == null) {
        break missingId;
      }

      id = R.id.editableTempCalibLayout;
      View editableTempCalibLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableTempCalibLayout == null) {
        break missingId;
      }

      id = R.id.envTempCalibLabelTv;
      FontTextView envTempCalibLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (envTempCalibLabelTv == null) {
        break missingId;
      }

      id = R.id.env_temp_calib_layout;
      // This is the one lookup in this block that uses the env_temp_calib_layout id; its result
      // feeds the envTempCalibLayout field.
      ConstraintLayout envTempCalibLayout = ViewBindings.findChildViewById(rootView, id);
      if (envTempCalibLayout == null) {
        break missingId;
      }

      id = R.id.envTempCalibTv;
      FontTextView envTempCalibTv = ViewBindings.findChildViewById(rootView, id);
      if (envTempCalibTv == null) {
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

      id = R.id.notEditableBatteryLevelLayout;
      ConstraintLayout notEditableBatteryLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (notEditableBatteryLevelLayout == null) {
        break missingId;
      }

      id = R.id.notEditableNameLayout;
      ConstraintLayout notEditableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (notEditableNameLayout == null) {
        break missingId;
      }

      id = R.id.notEditableTempCalibLayout;
      ConstraintLayout notEditableTempCalibLayout = ViewBindings.findChildViewById(rootView, id);
      if (notEditableTempCalibLayout == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.saveBatteryLevelBtn;
      RelativeLayout saveBatteryLevelBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBatteryLevelBtn == null) {
        break missingId;
      }

      id = R.id.saveNameBtn;
      View saveNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNameBtn == null) {
        break missingId;
      }

      id = R.id.saveTempCalibBtn;
      View saveTempCalibBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveTempCalibBtn == null) {
        break missingId;
      }

      id = R.id.tempCalibEt;
      FreezEditText tempCalibEt = ViewBindings.findChildViewById(rootView, id);
      if (tempCalibEt == null) {
        break missingId;
      }

      id = R.id.userRoomColorLayout;
      ConstraintLayout userRoomColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRoomColorLayout == null) {
        break missingId;
      }

      id = R.id.userRoomColourSwitch;
      // The result is cast to LoadingSwitch at this assignment, so the view under
      // userRoomColourSwitch must be of that class or a subclass of it.
      LoadingSwitch userRoomColourSwitch = ViewBindings.findChildViewById(rootView, id);
      if (userRoomColourSwitch == null) {
        break missingId;
      }

      id = R.id.version_status_tv;
      FontTextView versionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (versionStatusTv == null) {
        break missingId;
      }

      // Reached only when all thirty-six locals are non-null. Arguments must follow the
      // constructor's parameter order: many of them share a type, such as FontTextView or
      // ConstraintLayout, so swapping two would still compile but bind the wrong views.
      return new FragmentMultiSensorSettingBinding((FrameLayout) rootView, batteryCriticalLevel,
          batteryLayout, batteryLevelEt, batteryLevelTv, closeBtn, colorGridView, colorLabelTv,
          deviceSettingBg, editBatteryLevelBtn, editNameBtn, editTempCalibBtn,
          editableBatteryLevelLayout, editableNameLayout, editableTempCalibLayout, envTempCalibLabelTv,
          envTempCalibLayout, envTempCalibTv, firmwareVersionTv, firmwareVersionValueTv,
          installFirmwareBtn, installFirmwareTv, nameEt, nameLabelTv, nameLayout, nameTv,
          notEditableBatteryLevelLayout, notEditableNameLayout, notEditableTempCalibLayout,
          pageTitle, saveBatteryLevelBtn, saveNameBtn, saveTempCalibBtn, tempCalibEt,
          userRoomColorLayout, userRoomColourSwitch, versionStatusTv);
    }
    // getResourceName turns the failing integer id into its package:type/entry name, so the
    // message shows the id as it is named in the resources rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise; a caller that must cope with an absent view has
    // to catch this NullPointerException, since bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
