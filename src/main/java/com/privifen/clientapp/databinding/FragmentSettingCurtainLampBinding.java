/*
 * Turns the curtain lamp settings layout into one object with a typed, final reference to each of
 * its named child views. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or hand an already inflated root straight to bind. bind looks up every
 * id in a fixed order and builds an instance only when all of them are found. If any id is
 * missing, no instance is made and bind throws, naming the first missing id.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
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
 * All fields are final and set once by the private constructor. Every instance comes from bind
 * after each lookup has returned a non-null view, so a holder can read any field without a null
 * check.
 */
public final class FragmentSettingCurtainLampBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot. It is typed FrameLayout because bind casts
   * the root it is given to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The upper-case field name matches the resource id R.id.Channel1Time exactly, and this view is
   * the first one bind looks up.
   */
  @NonNull
  public final FontTextView Channel1Time;

  @NonNull
  public final LoadingSwitch activeSwitch;

  @NonNull
  public final RelativeLayout changeChannel1TimeLayout;

  @NonNull
  public final FreezEditText channel1TimeEt;

  @NonNull
  public final ConstraintLayout channel1TimeLayout;

  @NonNull
  public final RelativeLayout channel1TimeRl;

  @NonNull
  public final FontTextView channel1TimeTv;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View closeBtn;

  /**
   * The binding only holds this GridView and does not attach an adapter or listeners to it.
   */
  @NonNull
  public final GridView colorGridView;

  @NonNull
  public final FontTextView colorLabelTv;

  @NonNull
  public final ResizableImageView deviceSettingBg;

  @NonNull
  public final FontTextView editChannel1TimeBtn;

  @NonNull
  public final FontTextView editNameBtn;

  @NonNull
  public final RelativeLayout editableNameLayout;

  /**
   * This field comes from the snake_case id firmware_version_tv. Search the layout by that id, not
   * by the field name.
   */
  @NonNull
  public final FontTextView firmwareVersionTv;

  @NonNull
  public final FontTextView firmwareVersionValueTv;

  /**
   * Like closeBtn, typed as plain View, so changing this element's class in the layout does not
   * affect bind.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ConstraintLayout installFirmwareBtn;

  @NonNull
  public final FontTextView installFirmwareTv;

  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final FontTextView nameLabelTv;

  /**
   * Bound from the id name_layout. pole_names_layout, pole_one_name_layout and
   * pole_two_name_layout map to poleNamesLayout, poleOneNameLayout and poleTwoNameLayout in the
   * same way.
   */
  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final ConstraintLayout notEditableNameLayout;

  @NonNull
  public final ConstraintLayout notEditablePoleOne;

  @NonNull
  public final ConstraintLayout notEditablePoleTwo;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final ConstraintLayout poleNamesLayout;

  @NonNull
  public final FontTextView poleOneEditNameBtn;

  @NonNull
  public final RelativeLayout poleOneEditableNameLayout;

  @NonNull
  public final FreezEditText poleOneNameEt;

  @NonNull
  public final ConstraintLayout poleOneNameLayout;

  @NonNull
  public final FontTextView poleOneNameTitle;

  @NonNull
  public final FontTextView poleOneNameTv;

  @NonNull
  public final RelativeLayout poleOneSaveNameBtn;

  @NonNull
  public final FontTextView poleTwoEditNameBtn;

  @NonNull
  public final RelativeLayout poleTwoEditableNameLayout;

  @NonNull
  public final FreezEditText poleTwoNameEt;

  @NonNull
  public final ConstraintLayout poleTwoNameLayout;

  @NonNull
  public final FontTextView poleTwoNameTitle;

  @NonNull
  public final FontTextView poleTwoNameTv;

  @NonNull
  public final RelativeLayout poleTwoSaveNameBtn;

  @NonNull
  public final RelativeLayout saveChannel1TimeBtn;

  @NonNull
  public final RelativeLayout saveNameBtn;

  @NonNull
  public final RelativeLayout specifyingSwitchNamesLayout;

  @NonNull
  public final FontTextView specifyingSwitchNamesTv;

  @NonNull
  public final FontTextView switchNamesTv;

  @NonNull
  public final ConstraintLayout userRoomColorLayout;

  @NonNull
  public final LoadingSwitch userRoomColourSwitch;

  /**
   * Bound from the id version_status_tv, the last lookup in bind. It is reached only after every
   * other view has been found.
   */
  @NonNull
  public final FontTextView versionStatusTv;

  /**
   * Private so that bind is the only way to create an instance. The constructor itself checks
   * nothing and relies on bind never passing null. Any new field must be added here, in the
   * assignments, and in the call at the end of bind, in the same parameter order.
   */
  private FragmentSettingCurtainLampBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView Channel1Time, @NonNull LoadingSwitch activeSwitch,
      @NonNull RelativeLayout changeChannel1TimeLayout, @NonNull FreezEditText channel1TimeEt,
      @NonNull ConstraintLayout channel1TimeLayout, @NonNull RelativeLayout channel1TimeRl,
      @NonNull FontTextView channel1TimeTv, @NonNull View closeBtn, @NonNull GridView colorGridView,
      @NonNull FontTextView colorLabelTv, @NonNull ResizableImageView deviceSettingBg,
      @NonNull FontTextView editChannel1TimeBtn, @NonNull FontTextView editNameBtn,
      @NonNull RelativeLayout editableNameLayout, @NonNull FontTextView firmwareVersionTv,
      @NonNull FontTextView firmwareVersionValueTv, @NonNull View horizontalLine,
      @NonNull ConstraintLayout installFirmwareBtn, @NonNull FontTextView installFirmwareTv,
      @NonNull FreezEditText nameEt, @NonNull FontTextView nameLabelTv,
      @NonNull ConstraintLayout nameLayout, @NonNull FontTextView nameTv,
      @NonNull ConstraintLayout notEditableNameLayout, @NonNull ConstraintLayout notEditablePoleOne,
      @NonNull ConstraintLayout notEditablePoleTwo, @NonNull FontTextView pageTitle,
      @NonNull ConstraintLayout poleNamesLayout, @NonNull FontTextView poleOneEditNameBtn,
      @NonNull RelativeLayout poleOneEditableNameLayout, @NonNull FreezEditText poleOneNameEt,
      @NonNull ConstraintLayout poleOneNameLayout, @NonNull FontTextView poleOneNameTitle,
      @NonNull FontTextView poleOneNameTv, @NonNull RelativeLayout poleOneSaveNameBtn,
      @NonNull FontTextView poleTwoEditNameBtn,
      @NonNull RelativeLayout poleTwoEditableNameLayout, @NonNull FreezEditText poleTwoNameEt,
      @NonNull ConstraintLayout poleTwoNameLayout, @NonNull FontTextView poleTwoNameTitle,
      @NonNull FontTextView poleTwoNameTv, @NonNull RelativeLayout poleTwoSaveNameBtn,
      @NonNull RelativeLayout saveChannel1TimeBtn, @NonNull RelativeLayout saveNameBtn,
      @NonNull RelativeLayout specifyingSwitchNamesLayout,
      @NonNull FontTextView specifyingSwitchNamesTv, @NonNull FontTextView switchNamesTv,
      @NonNull ConstraintLayout userRoomColorLayout, @NonNull LoadingSwitch userRoomColourSwitch,
      @NonNull FontTextView versionStatusTv) {
    // Plain field stores with no side effects, so the order of these assignments does not matter.
    this.rootView = rootView;
    this.Channel1Time = Channel1Time;
    this.activeSwitch = activeSwitch;
    this.changeChannel1TimeLayout = changeChannel1TimeLayout;
    this.channel1TimeEt = channel1TimeEt;
    this.channel1TimeLayout = channel1TimeLayout;
    this.channel1TimeRl = channel1TimeRl;
    this.channel1TimeTv = channel1TimeTv;
    this.closeBtn = closeBtn;
    this.colorGridView = colorGridView;
    this.colorLabelTv = colorLabelTv;
    this.deviceSettingBg = deviceSettingBg;
    this.editChannel1TimeBtn = editChannel1TimeBtn;
    this.editNameBtn = editNameBtn;
    this.editableNameLayout = editableNameLayout;
    this.firmwareVersionTv = firmwareVersionTv;
    this.firmwareVersionValueTv = firmwareVersionValueTv;
    this.horizontalLine = horizontalLine;
    this.installFirmwareBtn = installFirmwareBtn;
    this.installFirmwareTv = installFirmwareTv;
    this.nameEt = nameEt;
    this.nameLabelTv = nameLabelTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.notEditableNameLayout = notEditableNameLayout;
    this.notEditablePoleOne = notEditablePoleOne;
    this.notEditablePoleTwo = notEditablePoleTwo;
    this.pageTitle = pageTitle;
    this.poleNamesLayout = poleNamesLayout;
    this.poleOneEditNameBtn = poleOneEditNameBtn;
    this.poleOneEditableNameLayout = poleOneEditableNameLayout;
    this.poleOneNameEt = poleOneNameEt;
    this.poleOneNameLayout = poleOneNameLayout;
    this.poleOneNameTitle = poleOneNameTitle;
    this.poleOneNameTv = poleOneNameTv;
    this.poleOneSaveNameBtn = poleOneSaveNameBtn;
    this.poleTwoEditNameBtn = poleTwoEditNameBtn;
    this.poleTwoEditableNameLayout = poleTwoEditableNameLayout;
    this.poleTwoNameEt = poleTwoNameEt;
    this.poleTwoNameLayout = poleTwoNameLayout;
    this.poleTwoNameTitle = poleTwoNameTitle;
    this.poleTwoNameTv = poleTwoNameTv;
    this.poleTwoSaveNameBtn = poleTwoSaveNameBtn;
    this.saveChannel1TimeBtn = saveChannel1TimeBtn;
    this.saveNameBtn = saveNameBtn;
    this.specifyingSwitchNamesLayout = specifyingSwitchNamesLayout;
    this.specifyingSwitchNamesTv = specifyingSwitchNamesTv;
    this.switchNamesTv = switchNamesTv;
    this.userRoomColorLayout = userRoomColorLayout;
    this.userRoomColourSwitch = userRoomColourSwitch;
    this.versionStatusTv = versionStatusTv;
  }

  /**
   * Returns the same FrameLayout whose descendants all the fields point into, so it can be added
   * to or returned as the visible hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The views therefore get no layout
   * parameters from a parent until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentSettingCurtainLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, still shapes the inflated root's layout parameters even though the
   * inflater is told not to attach.
   */
  @NonNull
  public static FragmentSettingCurtainLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. bind
    // needs that root to search for ids and to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_setting_curtain_lamp, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    // Attaching happens before binding, so the root is already in the parent even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the freshly inflated root to the same lookup path used for views inflated elsewhere.
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView by id. The views are taken in a fixed order,
   * and the first absent one ends the search. The instance is built only after all lookups
   * succeed. rootView must be the root of this layout, or any view whose subtree holds all these
   * ids and which is itself a FrameLayout.
   */
  @NonNull
  public static FragmentSettingCurtainLampBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The labeled block replaces a long chain of nested ifs. Reaching the return inside it means
    // every view was found, and falling out of it means exactly one lookup failed.
    missingId: {
      // id is set before each lookup so that, when the lookup fails, it still names the view just
      // searched for. The code after the block reads it.
      id = R.id.Channel1Time;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but a different class fails with a ClassCastException rather than the
      // missing-view error.
      FontTextView Channel1Time = ViewBindings.findChildViewById(rootView, id);
      if (Channel1Time == null) {
        break missingId;
      }

      id = R.id.activeSwitch;
      LoadingSwitch activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.changeChannel1TimeLayout;
      RelativeLayout changeChannel1TimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeChannel1TimeLayout == null) {
        break missingId;
      }

      id = R.id.channel1TimeEt;
      FreezEditText channel1TimeEt = ViewBindings.findChildViewById(rootView, id);
      if (channel1TimeEt == null) {
        break missingId;
      }

      id = R.id.channel1TimeLayout;
      ConstraintLayout channel1TimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (channel1TimeLayout == null) {
        break missingId;
      }

      id = R.id.channel1TimeRl;
      RelativeLayout channel1TimeRl = ViewBindings.findChildViewById(rootView, id);
      if (channel1TimeRl == null) {
        break missingId;
      }

      id = R.id.channel1TimeTv;
      FontTextView channel1TimeTv = ViewBindings.findChildViewById(rootView, id);
      if (channel1TimeTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      // Because closeBtn is declared as View, this assignment cannot fail on the view's class;
      // only absence of the id stops it.
      View closeBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.editChannel1TimeBtn;
      FontTextView editChannel1TimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (editChannel1TimeBtn == null) {
        break missingId;
      }

      id = R.id.editNameBtn;
      FontTextView editNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtn == null) {
        break missingId;
      }

      id = R.id.editableNameLayout;
      RelativeLayout editableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableNameLayout == null) {
        break missingId;
      }

      // The layout id uses snake_case here while the local and field use camelCase. Both forms
      // must be kept in step when the layout is renamed.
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

      id = R.id.horizontalLine;
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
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

      // Example: if the layout lacks nameEt but has everything before it, the nineteen earlier
      // lookups succeed. id then holds R.id.nameEt when this check breaks out, and the error names
      // nameEt. Views missing after this point are not reported until nameEt is restored.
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

      id = R.id.notEditablePoleOne;
      ConstraintLayout notEditablePoleOne = ViewBindings.findChildViewById(rootView, id);
      if (notEditablePoleOne == null) {
        break missingId;
      }

      id = R.id.notEditablePoleTwo;
      ConstraintLayout notEditablePoleTwo = ViewBindings.findChildViewById(rootView, id);
      if (notEditablePoleTwo == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pole_names_layout;
      ConstraintLayout poleNamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (poleNamesLayout == null) {
        break missingId;
      }

      id = R.id.poleOneEditNameBtn;
      FontTextView poleOneEditNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (poleOneEditNameBtn == null) {
        break missingId;
      }

      id = R.id.poleOneEditableNameLayout;
      RelativeLayout poleOneEditableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (poleOneEditableNameLayout == null) {
        break missingId;
      }

      id = R.id.poleOneNameEt;
      FreezEditText poleOneNameEt = ViewBindings.findChildViewById(rootView, id);
      if (poleOneNameEt == null) {
        break missingId;
      }

      id = R.id.pole_one_name_layout;
      ConstraintLayout poleOneNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (poleOneNameLayout == null) {
        break missingId;
      }

      id = R.id.poleOneNameTitle;
      FontTextView poleOneNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (poleOneNameTitle == null) {
        break missingId;
      }

      id = R.id.poleOneNameTv;
      FontTextView poleOneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (poleOneNameTv == null) {
        break missingId;
      }

      id = R.id.poleOneSaveNameBtn;
      RelativeLayout poleOneSaveNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (poleOneSaveNameBtn == null) {
        break missingId;
      }

      id = R.id.poleTwoEditNameBtn;
      FontTextView poleTwoEditNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (poleTwoEditNameBtn == null) {
        break missingId;
      }

      id = R.id.poleTwoEditableNameLayout;
      RelativeLayout poleTwoEditableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (poleTwoEditableNameLayout == null) {
        break missingId;
      }

      id = R.id.poleTwoNameEt;
      FreezEditText poleTwoNameEt = ViewBindings.findChildViewById(rootView, id);
      if (poleTwoNameEt == null) {
        break missingId;
      }

      id = R.id.pole_two_name_layout;
      ConstraintLayout poleTwoNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (poleTwoNameLayout == null) {
        break missingId;
      }

      id = R.id.poleTwoNameTitle;
      FontTextView poleTwoNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (poleTwoNameTitle == null) {
        break missingId;
      }

      id = R.id.poleTwoNameTv;
      FontTextView poleTwoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (poleTwoNameTv == null) {
        break missingId;
      }

      id = R.id.poleTwoSaveNameBtn;
      RelativeLayout poleTwoSaveNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (poleTwoSaveNameBtn == null) {
        break missingId;
      }

      id = R.id.saveChannel1TimeBtn;
      RelativeLayout saveChannel1TimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveChannel1TimeBtn == null) {
        break missingId;
      }

      id = R.id.saveNameBtn;
      RelativeLayout saveNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNameBtn == null) {
        break missingId;
      }

      id = R.id.specifyingSwitchNamesLayout;
      RelativeLayout specifyingSwitchNamesLayout = ViewBindings.findChildViewById(rootView, id);
      if (specifyingSwitchNamesLayout == null) {
        break missingId;
      }

      id = R.id.specifyingSwitchNamesTv;
      FontTextView specifyingSwitchNamesTv = ViewBindings.findChildViewById(rootView, id);
      if (specifyingSwitchNamesTv == null) {
        break missingId;
      }

      id = R.id.switchNamesTv;
      FontTextView switchNamesTv = ViewBindings.findChildViewById(rootView, id);
      if (switchNamesTv == null) {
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

      // Last lookup in the chain; passing this check is what leads to construction below.
      id = R.id.version_status_tv;
      FontTextView versionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (versionStatusTv == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. It runs only after every lookup has
      // passed, so a wrong root class shows up as a ClassCastException, not as a missing-view
      // error.
      return new FragmentSettingCurtainLampBinding((FrameLayout) rootView, Channel1Time,
          activeSwitch, changeChannel1TimeLayout, channel1TimeEt, channel1TimeLayout,
          channel1TimeRl, channel1TimeTv, closeBtn, colorGridView, colorLabelTv, deviceSettingBg,
          editChannel1TimeBtn, editNameBtn, editableNameLayout, firmwareVersionTv,
          firmwareVersionValueTv, horizontalLine, installFirmwareBtn, installFirmwareTv, nameEt,
          nameLabelTv, nameLayout, nameTv, notEditableNameLayout, notEditablePoleOne,
          notEditablePoleTwo, pageTitle, poleNamesLayout, poleOneEditNameBtn,
          poleOneEditableNameLayout, poleOneNameEt, poleOneNameLayout, poleOneNameTitle,
          poleOneNameTv, poleOneSaveNameBtn, poleTwoEditNameBtn, poleTwoEditableNameLayout,
          poleTwoNameEt, poleTwoNameLayout, poleTwoNameTitle, poleTwoNameTv, poleTwoSaveNameBtn,
          saveChannel1TimeBtn, saveNameBtn, specifyingSwitchNamesLayout, specifyingSwitchNamesTv,
          switchNamesTv, userRoomColorLayout, userRoomColourSwitch, versionStatusTv);
    }
    // getResourceName turns the numeric id of the failed lookup into its readable name, of the
    // form package:type/entry, so the message shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends in this exception, which keeps the
    // @NonNull promise on bind and on both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
