/*
 * Turns the fragment_settings_wifi_motion_sensor layout into one object that holds typed
 * references to its root FrameLayout and 31 named child views. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated tree to bind. Both paths end
 * in bind, which looks up every required child by id and hands them all to the private
 * constructor. If any child is absent, bind throws instead of returning a partial object, so every
 * public field of a returned instance is set. The object keeps no other state and does no work
 * after construction.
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

/**
 * Instances come only from bind, because the constructor is private. Implementing ViewBinding lets
 * code that only knows the interface still reach the root through getRoot.
 */
public final class FragmentSettingsWifiMotionSensorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is FrameLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor. bind checks each one
   * for null before construction, and the NonNull annotations depend on that check.
   */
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
  public final RelativeLayout editableBatteryLevelLayout;

  @NonNull
  public final RelativeLayout editableNameLayout;

  /**
   * Bound to the id firmware_version_tv, because the field name is the id with underscores turned
   * to camel case. firmwareVersionValueTv, installFirmwareBtn, installFirmwareTv, nameLayout and
   * versionStatusTv also have snake_case ids in the layout.
   */
  @NonNull
  public final FontTextView firmwareVersionTv;

  @NonNull
  public final FontTextView firmwareVersionValueTv;

  @NonNull
  public final LoadingSwitch highSensitivitySwitch;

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
  public final ConstraintLayout sensitivityLayout;

  @NonNull
  public final FontTextView sensitivityTv;

  @NonNull
  public final ConstraintLayout userRoomColorLayout;

  @NonNull
  public final LoadingSwitch userRoomColourSwitch;

  @NonNull
  public final FontTextView versionStatusTv;

  /**
   * The parameter order must match the argument order in bind. Many parameters share a type such
   * as FontTextView, so swapping two of them would still compile but put the wrong view in a
   * field.
   */
  private FragmentSettingsWifiMotionSensorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton backBtn, @NonNull FontTextView batteryCriticalLevel,
      @NonNull ConstraintLayout batteryLayout, @NonNull FreezEditText batteryLevelEt,
      @NonNull FontTextView batteryLevelTv, @NonNull GridView colorGridView,
      @NonNull FontTextView colorLabelTv, @NonNull ResizableImageView deviceSettingBg,
      @NonNull FontTextView editBatteryLevelBtn, @NonNull FontTextView editNameBtn,
      @NonNull RelativeLayout editableBatteryLevelLayout, @NonNull RelativeLayout editableNameLayout,
      @NonNull FontTextView firmwareVersionTv, @NonNull FontTextView firmwareVersionValueTv,
      @NonNull LoadingSwitch highSensitivitySwitch, @NonNull ConstraintLayout installFirmwareBtn,
      @NonNull FontTextView installFirmwareTv, @NonNull FreezEditText nameEt,
      @NonNull FontTextView nameLabelTv, @NonNull ConstraintLayout nameLayout,
      @NonNull FontTextView nameTv, @NonNull ConstraintLayout notEditableBatteryLevelLayout,
      @NonNull ConstraintLayout notEditableNameLayout, @NonNull FontTextView pageTitle,
      @NonNull RelativeLayout saveBatteryLevelBtn, @NonNull RelativeLayout saveNameBtn,
      @NonNull ConstraintLayout sensitivityLayout, @NonNull FontTextView sensitivityTv,
      @NonNull ConstraintLayout userRoomColorLayout, @NonNull LoadingSwitch userRoomColourSwitch,
      @NonNull FontTextView versionStatusTv) {
    // These are plain assignments with no checks. The non-null guarantee comes from bind, the only
    // caller.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.batteryCriticalLevel = batteryCriticalLevel;
    this.batteryLayout = batteryLayout;
    this.batteryLevelEt = batteryLevelEt;
    this.batteryLevelTv = batteryLevelTv;
    this.colorGridView = colorGridView;
    this.colorLabelTv = colorLabelTv;
    this.deviceSettingBg = deviceSettingBg;
    this.editBatteryLevelBtn = editBatteryLevelBtn;
    this.editNameBtn = editNameBtn;
    this.editableBatteryLevelLayout = editableBatteryLevelLayout;
    this.editableNameLayout = editableNameLayout;
    this.firmwareVersionTv = firmwareVersionTv;
    this.firmwareVersionValueTv = firmwareVersionValueTv;
    this.highSensitivitySwitch = highSensitivitySwitch;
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
    this.sensitivityLayout = sensitivityLayout;
    this.sensitivityTv = sensitivityTv;
    this.userRoomColorLayout = userRoomColorLayout;
    this.userRoomColourSwitch = userRoomColourSwitch;
    this.versionStatusTv = versionStatusTv;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to FrameLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached. The caller must add it to a view tree.
   */
  @NonNull
  public static FragmentSettingsWifiMotionSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsWifiMotionSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is forced off. The inflater can still build layout params
    // from the parent, while the attach step is done by hand below.
    View root = inflater.inflate(R.layout.fragment_settings_wifi_motion_sensor, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind lookup runs on the new root whether or not it was attached. A layout that
    // lacks any required id therefore fails here with a NullPointerException.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout containing all 31 ids, not only one made by
   * inflate. The lookup order decides only which id is reported when several are missing. For
   * example, if both backBtn and pageTitle are absent, the message names backBtn because its check
   * runs first.
   */
  @NonNull
  public static FragmentSettingsWifiMotionSensorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every break leaves this block and falls through to the error path after it. The block can
    // finish normally only through the return at its end, so the code after it runs only when a
    // lookup failed.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById searches beneath rootView and yields null when no view has the id. The
      // result is assigned straight to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view error.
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

      // The R.id name here is snake_case, unlike the field, so a search for the field name will
      // not find it in the layout.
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

      id = R.id.highSensitivitySwitch;
      LoadingSwitch highSensitivitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (highSensitivitySwitch == null) {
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

      id = R.id.sensitivityLayout;
      ConstraintLayout sensitivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityLayout == null) {
        break missingId;
      }

      id = R.id.sensitivityTv;
      FontTextView sensitivityTv = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityTv == null) {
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

      // This cast throws ClassCastException if rootView is not a FrameLayout, even when every
      // child was found.
      return new FragmentSettingsWifiMotionSensorBinding((FrameLayout) rootView, backBtn,
          batteryCriticalLevel, batteryLayout, batteryLevelEt, batteryLevelTv, colorGridView,
          colorLabelTv, deviceSettingBg, editBatteryLevelBtn, editNameBtn,
          editableBatteryLevelLayout, editableNameLayout, firmwareVersionTv, firmwareVersionValueTv,
          highSensitivitySwitch, installFirmwareBtn, installFirmwareTv, nameEt, nameLabelTv,
          nameLayout, nameTv, notEditableBatteryLevelLayout, notEditableNameLayout, pageTitle,
          saveBatteryLevelBtn, saveNameBtn, sensitivityLayout, sensitivityTv, userRoomColorLayout,
          userRoomColourSwitch, versionStatusTv);
    }
    // id still holds the value set just before the failed check. getResourceName turns it into the
    // full name, for example com.privifen.clientapp:id/backBtn when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is added to the message so a crash shows which required id the layout
    // lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
