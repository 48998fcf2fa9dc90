/*
 * Binds the views of the fragment_device_settings_privifen_evaporation_cooler layout to typed
 * final fields, so callers can reach them without their own findViewById calls. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each id under that root,
 * stops at the first required view that is absent, and otherwise hands every found view to the
 * private constructor. The resulting object only holds references and never changes the views. The
 * constructor is private and is the only place the fields are set, so callers must go through
 * inflate or bind.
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
 * Each instance belongs to one inflated tree. All fields are final, so binding a new tree needs a
 * new instance, and an old instance keeps pointing at the views it was made from.
 */
public final class FragmentDeviceSettingsPrivifenEvaporationCoolerBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required and checked first, so a layout lacking it fails before any other lookup and the error
   * names backBtn.
   */
  @NonNull
  public final FrameLayout backBtn;

  /**
   * May be null: bind stores whatever the lookup of change_name_frame_layout returns without
   * testing it, so code using this field must check it first.
   */
  @Nullable
  public final FrameLayout changeNameFrameLayout;

  /**
   * Bound from the id change_name_layout. It is a different view from changeNameLayout1, which
   * comes from the id changeNameLayout.
   */
  @NonNull
  public final RelativeLayout changeNameLayout;

  /**
   * Holds the view with id changeNameLayout. The name carries a 1 suffix because changeNameLayout
   * is already the field for change_name_layout. Like changeNameFrameLayout, it is never checked
   * and may be null.
   */
  @Nullable
  public final FrameLayout changeNameLayout1;

  /**
   * Only found and stored: bind sets no adapter or listener, so the grid has no items until a
   * caller supplies an adapter.
   */
  @NonNull
  public final GridView colorGridView;

  @NonNull
  public final FontTextView colorTitle;

  /**
   * The lookup is generic, so if the layout declared another class under this id, the assignment
   * in bind would fail with a ClassCastException rather than yield null.
   */
  @NonNull
  public final ResizableImageView coolerSettingsBg;

  @NonNull
  public final FontTextView deviceNameTv;

  @NonNull
  public final ImageView editDurationBtnIv;

  @NonNull
  public final FontTextView editDurationBtnTv;

  @NonNull
  public final RelativeLayout editDurationRl;

  @NonNull
  public final ImageView editNameBtnIv;

  @NonNull
  public final RelativeLayout editNameBtnLayout;

  @NonNull
  public final FontTextView editNameBtnTv;

  @NonNull
  public final RelativeLayout editPumpDurationLayout;

  @NonNull
  public final ImageView fastFanImg;

  @NonNull
  public final RelativeLayout fastModeFinalRl;

  /**
   * Field names follow the ids with snake_case turned into camelCase, so firmware_version_tv
   * becomes firmwareVersionTv. Search the layout by the id's spelling, not the field's.
   */
  @NonNull
  public final FontTextView firmwareVersionTv;

  @NonNull
  public final FontTextView firmwareVersionValueTv;

  @NonNull
  public final ImageView firstArrow;

  /**
   * A ConstraintLayout rather than a button widget, so any click handling is attached to this
   * container.
   */
  @NonNull
  public final ConstraintLayout installFirmwareBtn;

  @NonNull
  public final FontTextView installFirmwareTv;

  /**
   * One of three LoadingSwitch fields, with startFastAfterPumpLs and userRoomColourSwitch. Each is
   * a separate view, and bind requires all three.
   */
  @NonNull
  public final LoadingSwitch keepFastModeLs;

  @NonNull
  public final FontTextView keepFastModeTitleTv;

  @NonNull
  public final FontTextView keepFastModeTv;

  /**
   * nameEt and pumpDurationEt are the two FreezEditText fields. Reading or writing their contents
   * is left entirely to the caller.
   */
  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final FontTextView nameTitle;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final ConstraintLayout processImageLayout;

  @NonNull
  public final ConstraintLayout processLayout;

  @NonNull
  public final ConstraintLayout processSettingsLayout;

  /**
   * Part of the pump duration group, with pumpDurationLayout, pumpDurationTextLayout,
   * pumpDurationTitleTv and pumpDurationTv. All of them are required, so a layout missing any one
   * fails bind.
   */
  @NonNull
  public final FreezEditText pumpDurationEt;

  @NonNull
  public final FrameLayout pumpDurationLayout;

  @NonNull
  public final RelativeLayout pumpDurationTextLayout;

  @NonNull
  public final FontTextView pumpDurationTitleTv;

  @NonNull
  public final FontTextView pumpDurationTv;

  @NonNull
  public final ImageView pumpImg;

  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final RelativeLayout savePumpDurationBtnRl;

  @NonNull
  public final ImageView secondArrow;

  @NonNull
  public final FontTextView secondArrowTimeTv;

  @NonNull
  public final ImageView slowFanImg;

  @NonNull
  public final LoadingSwitch startFastAfterPumpLs;

  @NonNull
  public final FontTextView startFastAfterPumpTv;

  @NonNull
  public final RelativeLayout startWithFastModeRl;

  @NonNull
  public final FontTextView startWithFastModeTv;

  @NonNull
  public final FontTextView startingProcessTv;

  @NonNull
  public final ImageView thirdArrow;

  @NonNull
  public final FontTextView thirdArrowTimeTv;

  @NonNull
  public final ImageView turnOnImg;

  @NonNull
  public final ConstraintLayout userRoomColorLayout;

  /**
   * The id and field spell Colour, while userRoomColorLayout spells Color. Keep both spellings in
   * step with the layout when renaming.
   */
  @NonNull
  public final LoadingSwitch userRoomColourSwitch;

  @NonNull
  public final FontTextView versionStatusTv;

  /**
   * The only field typed as plain View, so bind accepts any view class under whiteView. Every
   * other required field needs its specific class.
   */
  @NonNull
  public final View whiteView;

  /**
   * Private, so bind is its only caller. The parameter order must match the argument list there:
   * many neighbours share a type, such as the FontTextView fields, so a swap would compile yet
   * wire the wrong view.
   */
  private FragmentDeviceSettingsPrivifenEvaporationCoolerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backBtn, @Nullable FrameLayout changeNameFrameLayout,
      @NonNull RelativeLayout changeNameLayout, @Nullable FrameLayout changeNameLayout1,
      @NonNull GridView colorGridView, @NonNull FontTextView colorTitle,
      @NonNull ResizableImageView coolerSettingsBg, @NonNull FontTextView deviceNameTv,
      @NonNull ImageView editDurationBtnIv, @NonNull FontTextView editDurationBtnTv,
      @NonNull RelativeLayout editDurationRl, @NonNull ImageView editNameBtnIv,
      @NonNull RelativeLayout editNameBtnLayout, @NonNull FontTextView editNameBtnTv,
      @NonNull RelativeLayout editPumpDurationLayout, @NonNull ImageView fastFanImg,
      @NonNull RelativeLayout fastModeFinalRl, @NonNull FontTextView firmwareVersionTv,
      @NonNull FontTextView firmwareVersionValueTv, @NonNull ImageView firstArrow,
      @NonNull ConstraintLayout installFirmwareBtn, @NonNull FontTextView installFirmwareTv,
      @NonNull LoadingSwitch keepFastModeLs, @NonNull FontTextView keepFastModeTitleTv,
      @NonNull FontTextView keepFastModeTv, @NonNull FreezEditText nameEt,
      @NonNull ConstraintLayout nameLayout, @NonNull FontTextView nameTitle,
      @NonNull FontTextView pageTitle, @NonNull ConstraintLayout processImageLayout,
      @NonNull ConstraintLayout processLayout, @NonNull ConstraintLayout processSettingsLayout,
      @NonNull FreezEditText pumpDurationEt, @NonNull FrameLayout pumpDurationLayout,
      @NonNull RelativeLayout pumpDurationTextLayout, @NonNull FontTextView pumpDurationTitleTv,
      @NonNull FontTextView pumpDurationTv, @NonNull ImageView pumpImg,
      @NonNull RelativeLayout saveBtn, @NonNull RelativeLayout savePumpDurationBtnRl,
      @NonNull ImageView secondArrow, @NonNull FontTextView secondArrowTimeTv,
      @NonNull ImageView slowFanImg, @NonNull LoadingSwitch startFastAfterPumpLs,
      @NonNull FontTextView startFastAfterPumpTv, @NonNull RelativeLayout startWithFastModeRl,
      @NonNull FontTextView startWithFastModeTv, @NonNull FontTextView startingProcessTv,
      @NonNull ImageView thirdArrow, @NonNull FontTextView thirdArrowTimeTv,
      @NonNull ImageView turnOnImg, @NonNull ConstraintLayout userRoomColorLayout,
      @NonNull LoadingSwitch userRoomColourSwitch, @NonNull FontTextView versionStatusTv,
      @NonNull View whiteView) {
    // Plain assignments with no checks. The @NonNull fields are non-null only because bind has
    // already rejected every null among them.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.changeNameFrameLayout = changeNameFrameLayout;
    this.changeNameLayout = changeNameLayout;
    this.changeNameLayout1 = changeNameLayout1;
    this.colorGridView = colorGridView;
    this.colorTitle = colorTitle;
    this.coolerSettingsBg = coolerSettingsBg;
    this.deviceNameTv = deviceNameTv;
    this.editDurationBtnIv = editDurationBtnIv;
    this.editDurationBtnTv = editDurationBtnTv;
    this.editDurationRl = editDurationRl;
    this.editNameBtnIv = editNameBtnIv;
    this.editNameBtnLayout = editNameBtnLayout;
    this.editNameBtnTv = editNameBtnTv;
    this.editPumpDurationLayout = editPumpDurationLayout;
    this.fastFanImg = fastFanImg;
    this.fastModeFinalRl = fastModeFinalRl;
    this.firmwareVersionTv = firmwareVersionTv;
    this.firmwareVersionValueTv = firmwareVersionValueTv;
    this.firstArrow = firstArrow;
    this.installFirmwareBtn = installFirmwareBtn;
    this.installFirmwareTv = installFirmwareTv;
    this.keepFastModeLs = keepFastModeLs;
    this.keepFastModeTitleTv = keepFastModeTitleTv;
    this.keepFastModeTv = keepFastModeTv;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.nameTitle = nameTitle;
    this.pageTitle = pageTitle;
    this.processImageLayout = processImageLayout;
    this.processLayout = processLayout;
    this.processSettingsLayout = processSettingsLayout;
    this.pumpDurationEt = pumpDurationEt;
    this.pumpDurationLayout = pumpDurationLayout;
    this.pumpDurationTextLayout = pumpDurationTextLayout;
    this.pumpDurationTitleTv = pumpDurationTitleTv;
    this.pumpDurationTv = pumpDurationTv;
    this.pumpImg = pumpImg;
    this.saveBtn = saveBtn;
    this.savePumpDurationBtnRl = savePumpDurationBtnRl;
    this.secondArrow = secondArrow;
    this.secondArrowTimeTv = secondArrowTimeTv;
    this.slowFanImg = slowFanImg;
    this.startFastAfterPumpLs = startFastAfterPumpLs;
    this.startFastAfterPumpTv = startFastAfterPumpTv;
    this.startWithFastModeRl = startWithFastModeRl;
    this.startWithFastModeTv = startWithFastModeTv;
    this.startingProcessTv = startingProcessTv;
    this.thirdArrow = thirdArrow;
    this.thirdArrowTimeTv = thirdArrowTimeTv;
    this.turnOnImg = turnOnImg;
    this.userRoomColorLayout = userRoomColorLayout;
    this.userRoomColourSwitch = userRoomColourSwitch;
    this.versionStatusTv = versionStatusTv;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceSettingsPrivifenEvaporationCoolerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until the caller adds the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceSettingsPrivifenEvaporationCoolerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true, LayoutInflater would return parent
    // instead of the new root, and bind would search and cast the wrong view. A non-null parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_device_settings_privifen_evaporation_cooler, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The add happens before bind, so a missing required view throws after the root is
    // already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root, not on parent, so lookups never reach sibling views already in
    // the container.
    return bind(root);
  }

  /**
   * Accepts the root of any tree built from this layout, for example one a fragment inflated
   * itself. Lookups run one at a time, and the first required id that finds nothing stops the
   * scan, so later absences go unreported.
   */
  @NonNull
  public static FragmentDeviceSettingsPrivifenEvaporationCoolerBinding bind(@NonNull View rootView) {
    // Each required view that is missing jumps out of this block with its id in "id".
    int id;
    // The block never ends normally: it either returns the binding or is left by a break. That is
    // why the code after it can assume id names a missing view.
    missingId: {
      // id is assigned before every lookup, required or not, so whichever check breaks finds its
      // own id already in the variable.
      id = R.id.backBtn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Optional: only present in some layout variants.
      id = R.id.change_name_frame_layout;
      // No null check: a missing change_name_frame_layout leaves null here, the scan goes on, and
      // the next step overwrites id.
      FrameLayout changeNameFrameLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.change_name_layout;
      RelativeLayout changeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameLayout == null) {
        break missingId;
      }

      // Optional: only present in some layout variants.
      id = R.id.changeNameLayout;
      // Also unchecked. With both optional views absent, bind still succeeds and the two nullable
      // fields end up null.
      FrameLayout changeNameLayout1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.colorGridView;
      GridView colorGridView = ViewBindings.findChildViewById(rootView, id);
      if (colorGridView == null) {
        break missingId;
      }

      // Required views are checked in ASCII order of their field names, the same order as the
      // constructor parameters. If colorTitle and saveBtn were both missing, only colorTitle would
      // be reported.
      id = R.id.colorTitle;
      FontTextView colorTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorTitle == null) {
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

      id = R.id.editDurationBtnIv;
      ImageView editDurationBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (editDurationBtnIv == null) {
        break missingId;
      }

      id = R.id.editDurationBtnTv;
      FontTextView editDurationBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (editDurationBtnTv == null) {
        break missingId;
      }

      id = R.id.editDurationRl;
      RelativeLayout editDurationRl = ViewBindings.findChildViewById(rootView, id);
      if (editDurationRl == null) {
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

      id = R.id.editPumpDurationLayout;
      RelativeLayout editPumpDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (editPumpDurationLayout == null) {
        break missingId;
      }

      id = R.id.fastFanImg;
      ImageView fastFanImg = ViewBindings.findChildViewById(rootView, id);
      if (fastFanImg == null) {
        break missingId;
      }

      id = R.id.fastModeFinalRl;
      RelativeLayout fastModeFinalRl = ViewBindings.findChildViewById(rootView, id);
      if (fastModeFinalRl == null) {
        break missingId;
      }

      // The id uses snake_case, but the local and field use camelCase, as with the other firmware
      // and version ids below.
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

      id = R.id.firstArrow;
      ImageView firstArrow = ViewBindings.findChildViewById(rootView, id);
      if (firstArrow == null) {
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

      id = R.id.keepFastModeLs;
      LoadingSwitch keepFastModeLs = ViewBindings.findChildViewById(rootView, id);
      if (keepFastModeLs == null) {
        break missingId;
      }

      id = R.id.keepFastModeTitleTv;
      FontTextView keepFastModeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (keepFastModeTitleTv == null) {
        break missingId;
      }

      id = R.id.keepFastModeTv;
      FontTextView keepFastModeTv = ViewBindings.findChildViewById(rootView, id);
      if (keepFastModeTv == null) {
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

      id = R.id.processImageLayout;
      ConstraintLayout processImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (processImageLayout == null) {
        break missingId;
      }

      id = R.id.processLayout;
      ConstraintLayout processLayout = ViewBindings.findChildViewById(rootView, id);
      if (processLayout == null) {
        break missingId;
      }

      id = R.id.processSettingsLayout;
      ConstraintLayout processSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (processSettingsLayout == null) {
        break missingId;
      }

      id = R.id.pumpDurationEt;
      FreezEditText pumpDurationEt = ViewBindings.findChildViewById(rootView, id);
      if (pumpDurationEt == null) {
        break missingId;
      }

      id = R.id.pumpDurationLayout;
      FrameLayout pumpDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pumpDurationLayout == null) {
        break missingId;
      }

      id = R.id.pumpDurationTextLayout;
      RelativeLayout pumpDurationTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (pumpDurationTextLayout == null) {
        break missingId;
      }

      id = R.id.pumpDurationTitleTv;
      FontTextView pumpDurationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pumpDurationTitleTv == null) {
        break missingId;
      }

      id = R.id.pumpDurationTv;
      FontTextView pumpDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (pumpDurationTv == null) {
        break missingId;
      }

      id = R.id.pumpImg;
      ImageView pumpImg = ViewBindings.findChildViewById(rootView, id);
      if (pumpImg == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      RelativeLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.savePumpDurationBtnRl;
      RelativeLayout savePumpDurationBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (savePumpDurationBtnRl == null) {
        break missingId;
      }

      id = R.id.secondArrow;
      ImageView secondArrow = ViewBindings.findChildViewById(rootView, id);
      if (secondArrow == null) {
        break missingId;
      }

      id = R.id.secondArrowTimeTv;
      FontTextView secondArrowTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (secondArrowTimeTv == null) {
        break missingId;
      }

      id = R.id.slowFanImg;
      ImageView slowFanImg = ViewBindings.findChildViewById(rootView, id);
      if (slowFanImg == null) {
        break missingId;
      }

      id = R.id.startFastAfterPumpLs;
      LoadingSwitch startFastAfterPumpLs = ViewBindings.findChildViewById(rootView, id);
      if (startFastAfterPumpLs == null) {
        break missingId;
      }

      id = R.id.startFastAfterPumpTv;
      FontTextView startFastAfterPumpTv = ViewBindings.findChildViewById(rootView, id);
      if (startFastAfterPumpTv == null) {
        break missingId;
      }

      id = R.id.startWithFastModeRl;
      RelativeLayout startWithFastModeRl = ViewBindings.findChildViewById(rootView, id);
      if (startWithFastModeRl == null) {
        break missingId;
      }

      id = R.id.startWithFastModeTv;
      FontTextView startWithFastModeTv = ViewBindings.findChildViewById(rootView, id);
      if (startWithFastModeTv == null) {
        break missingId;
      }

      id = R.id.startingProcessTv;
      FontTextView startingProcessTv = ViewBindings.findChildViewById(rootView, id);
      if (startingProcessTv == null) {
        break missingId;
      }

      id = R.id.thirdArrow;
      ImageView thirdArrow = ViewBindings.findChildViewById(rootView, id);
      if (thirdArrow == null) {
        break missingId;
      }

      id = R.id.thirdArrowTimeTv;
      FontTextView thirdArrowTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdArrowTimeTv == null) {
        break missingId;
      }

      id = R.id.turnOnImg;
      ImageView turnOnImg = ViewBindings.findChildViewById(rootView, id);
      if (turnOnImg == null) {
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

      // Last required lookup. Getting past it means every required id was found, so all @NonNull
      // arguments below are non-null.
      id = R.id.whiteView;
      View whiteView = ViewBindings.findChildViewById(rootView, id);
      if (whiteView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after every lookup succeeded.
      return new FragmentDeviceSettingsPrivifenEvaporationCoolerBinding((ConstraintLayout) rootView,
          backBtn, changeNameFrameLayout, changeNameLayout, changeNameLayout1, colorGridView,
          colorTitle, coolerSettingsBg, deviceNameTv, editDurationBtnIv, editDurationBtnTv,
          editDurationRl, editNameBtnIv, editNameBtnLayout, editNameBtnTv, editPumpDurationLayout,
          fastFanImg, fastModeFinalRl, firmwareVersionTv, firmwareVersionValueTv, firstArrow,
          installFirmwareBtn, installFirmwareTv, keepFastModeLs, keepFastModeTitleTv,
          keepFastModeTv, nameEt, nameLayout, nameTitle, pageTitle, processImageLayout,
          processLayout, processSettingsLayout, pumpDurationEt, pumpDurationLayout,
          pumpDurationTextLayout, pumpDurationTitleTv, pumpDurationTv, pumpImg, saveBtn,
          savePumpDurationBtnRl, secondArrow, secondArrowTimeTv, slowFanImg, startFastAfterPumpLs,
          startFastAfterPumpTv, startWithFastModeRl, startWithFastModeTv, startingProcessTv,
          thirdArrow, thirdArrowTimeTv, turnOnImg, userRoomColorLayout, userRoomColourSwitch,
          versionStatusTv, whiteView);
    }
    // Reached only through a break. getResourceName returns the full package:type/entry name, so a
    // missing saveBtn yields a message ending in something like com.privifen.clientapp:id/saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a partly filled binding. Code
    // that binds a tree of uncertain shape has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
