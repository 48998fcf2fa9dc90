/*
 * Gives typed access to each view in the wifi door sensor settings layout that this code looks up
 * by ID. The inflate overloads build the view tree from
 * R.layout.fragment_settings_wifi_door_sensor and hand its root to bind. bind looks up twenty-four
 * child views by ID in a fixed order and builds an instance only if every one is found. If any
 * lookup fails, it throws a NullPointerException that names the first missing ID. After
 * construction an instance holds only final view references, and the root is reached through
 * getRoot.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.privifen.clientapp.custom.ResizableImageView;

public final class FragmentSettingsWifiDoorSensorBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed FrameLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FontTextView batteryCriticalLevel;

  @NonNull
  public final ConstraintLayout batteryLayout;

  @NonNull
  public final FreezEditText batteryLevelEt;

  @NonNull
  public final FontTextView batteryLevelTv;

  @NonNull
  public final ResizableImageView deviceSettingBg;

  @NonNull
  public final FontTextView editBatteryLevelBtn;

  @NonNull
  public final FontTextView editNameBtn;

  @NonNull
  public final RelativeLayout editableBatteryLevelLayout;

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
  public final FreezEditText nameEt;

  @NonNull
  public final FontTextView nameLabelTv;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final ConstraintLayout notEditableBatteryLevelLayout;

  @NonNull
  public final ConstraintLayout notEditableNameLayout;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final RelativeLayout saveBatteryLevelBtn;

  @NonNull
  public final RelativeLayout saveNameBtn;

  @NonNull
  public final FontTextView versionStatusTv;

  private FragmentSettingsWifiDoorSensorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backBtn, @NonNull FontTextView batteryCriticalLevel,
      @NonNull ConstraintLayout batteryLayout, @NonNull FreezEditText batteryLevelEt,
      @NonNull FontTextView batteryLevelTv, @NonNull ResizableImageView deviceSettingBg,
      @NonNull FontTextView editBatteryLevelBtn, @NonNull FontTextView editNameBtn,
      @NonNull RelativeLayout editableBatteryLevelLayout,
      @NonNull RelativeLayout editableNameLayout, @NonNull FontTextView firmwareVersionTv,
      @NonNull FontTextView firmwareVersionValueTv, @NonNull ConstraintLayout installFirmwareBtn,
      @NonNull FontTextView installFirmwareTv, @NonNull FreezEditText nameEt,
      @NonNull FontTextView nameLabelTv, @NonNull ConstraintLayout nameLayout,
      @NonNull FontTextView nameTv, @NonNull ConstraintLayout notEditableBatteryLevelLayout,
      @NonNull ConstraintLayout notEditableNameLayout, @NonNull FontTextView pageTitle,
      @NonNull RelativeLayout saveBatteryLevelBtn, @NonNull RelativeLayout saveNameBtn,
      @NonNull FontTextView versionStatusTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.batteryCriticalLevel = batteryCriticalLevel;
    this.batteryLayout = batteryLayout;
    this.batteryLevelEt = batteryLevelEt;
    this.batteryLevelTv = batteryLevelTv;
    this.deviceSettingBg = deviceSettingBg;
    this.editBatteryLevelBtn = editBatteryLevelBtn;
    this.editNameBtn = editNameBtn;
    this.editableBatteryLevelLayout = editableBatteryLevelLayout;
    this.editableNameLayout = editableNameLayout;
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
    this.pageTitle = pageTitle;
    this.saveBatteryLevelBtn = saveBatteryLevelBtn;
    this.saveNameBtn = saveNameBtn;
    this.versionStatusTv = versionStatusTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that bind cast and stored, so the view a caller attaches is the root
    // of the tree these fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsWifiDoorSensorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root gets no layout params from a
    // container and is not added anywhere; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsWifiDoorSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so inflate returns the layout's own root rather than the
    // parent; when a parent is given it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_settings_wifi_door_sensor, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root. Passing true
    // requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view tree goes through the same ID checks as a view inflated elsewhere and passed to
    // bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsWifiDoorSensorBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the exception code after it.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both backBtn and pageTitle were
      // absent, only backBtn would be reported.
      id = R.id.backBtn;
      // The generic return type is inferred from the variable, so a view with this ID but another
      // class fails with ClassCastException here rather than the missing-view error.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.batteryCriticalLevel;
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

      id = R.id.editableBatteryLevelLayout;
      RelativeLayout editableBatteryLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableBatteryLevelLayout == null) {
        break missingId;
      }

      id = R.id.editableNameLayout;
      RelativeLayout editableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableNameLayout == null) {
        break missingId;
      }

      // Resource IDs do not always match field names: firmware_version_tv is stored as
      // firmwareVersionTv, so renaming an ID in the layout changes the lookup here, not the field
      // name.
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

      // install_firmware_btn is a ConstraintLayout, not a Button, so any click handling attaches
      // to the container as a whole.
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

      // name_layout is a separate ConstraintLayout from editableNameLayout and
      // notEditableNameLayout; all three must be present for bind to succeed.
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
      RelativeLayout saveNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNameBtn == null) {
        break missingId;
      }

      // The last required view; reaching the return below means all twenty-four lookups succeeded.
      id = R.id.version_status_tv;
      FontTextView versionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (versionStatusTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root class throws
      // ClassCastException here even after every child was found.
      return new FragmentSettingsWifiDoorSensorBinding((FrameLayout) rootView, backBtn,
          batteryCriticalLevel, batteryLayout, batteryLevelEt, batteryLevelTv, deviceSettingBg,
          editBatteryLevelBtn, editNameBtn, editableBatteryLevelLayout, editableNameLayout,
          firmwareVersionTv, firmwareVersionValueTv, installFirmwareBtn, installFirmwareTv, nameEt,
          nameLabelTv, nameLayout, nameTv, notEditableBatteryLevelLayout, notEditableNameLayout,
          pageTitle, saveBatteryLevelBtn, saveNameBtn, versionStatusTv);
    }
    // Converts the saved int ID into its full resource name, in the form package:id/entry; a
    // missing backBtn, for example, yields a name ending in id/backBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException with the resource name appended, so a layout that lacks a
    // required ID fails at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
