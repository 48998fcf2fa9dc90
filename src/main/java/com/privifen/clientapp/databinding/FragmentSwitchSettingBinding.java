/*
 * Wraps the view tree of the fragment_switch_setting layout in typed, final references. Either
 * inflate overload builds that tree and then calls bind. bind looks up each child by resource id,
 * and the private constructor stores the results once. getRoot hands back the FrameLayout that
 * bind received. A binding therefore exists only when every id was found and every view matched
 * its declared type; otherwise bind throws and no object is built.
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
 * Implements ViewBinding so that generic callers can reach the root through getRoot. The
 * constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class FragmentSwitchSettingBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to FrameLayout, so a root of any other class
   * never gets this far.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is set exactly once from bind's lookups. Because bind throws instead
   * of passing null, every field is non-null on any binding a caller can hold.
   */
  @NonNull
  public final LoadingSwitch activeSwitch;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final GridView colorGridView;

  @NonNull
  public final FontTextView colorLabelTv;

  @NonNull
  public final ResizableImageView deviceSettingBg;

  @NonNull
  public final FontTextView editNameBtn;

  /**
   * Declared as plain View rather than a layout class, so only View methods are reachable here;
   * anything layout-specific needs a cast by the caller.
   */
  @NonNull
  public final View editableNameLayout;

  /**
   * Comes from the snake_case id firmware_version_tv, not an id spelled like this field. The same
   * renaming applies to the other fields whose ids use underscores, such as nameLayout from
   * name_layout.
   */
  @NonNull
  public final FontTextView firmwareVersionTv;

  @NonNull
  public final FontTextView firmwareVersionValueTv;

  /**
   * Typed as plain View, like editableNameLayout and saveNameBtn, so no subclass methods are
   * available without a cast.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ConstraintLayout installFirmwareBtn;

  @NonNull
  public final FontTextView installFirmwareTv;

  @NonNull
  public final FontTextView keepOnAfterRebootLabelTv;

  @NonNull
  public final RelativeLayout keepOnAfterRebootLayout;

  @NonNull
  public final LoadingSwitch keepOnAfterRebootLoadingSwitch;

  @NonNull
  public final FontTextView keepOnAfterRebootTv;

  /**
   * nameEt and each poleXNameEt use the custom FreezEditText type, so bind casts the found view to
   * that class when assigning it.
   */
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

  /**
   * The four notEditablePole fields share one type and differ only in their ids. A mixed-up field
   * name compiles fine but points at the wrong pole's container.
   */
  @NonNull
  public final ConstraintLayout notEditablePoleFour;

  @NonNull
  public final ConstraintLayout notEditablePoleOne;

  @NonNull
  public final ConstraintLayout notEditablePoleThree;

  @NonNull
  public final ConstraintLayout notEditablePoleTwo;

  @NonNull
  public final FontTextView pageTitle;

  /**
   * Fields for pole four; poles one, two and three each have the same seven kinds of fields (edit
   * button, editable layout, edit text, name layout, title, name text, save button). They are
   * ordered alphabetically, so four comes before one, three and two, and bind checks the ids in
   * that order as well.
   */
  @NonNull
  public final FontTextView poleFourEditNameBtn;

  @NonNull
  public final RelativeLayout poleFourEditableNameLayout;

  @NonNull
  public final FreezEditText poleFourNameEt;

  @NonNull
  public final ConstraintLayout poleFourNameLayout;

  @NonNull
  public final FontTextView poleFourNameTitle;

  @NonNull
  public final FontTextView poleFourNameTv;

  @NonNull
  public final RelativeLayout poleFourSaveNameBtn;

  /**
   * Looked up from the id pole_names_layout. It sits between the pole four and pole one fields
   * because of alphabetical ordering.
   */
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
  public final FontTextView poleThreeEditNameBtn;

  @NonNull
  public final RelativeLayout poleThreeEditableNameLayout;

  @NonNull
  public final FreezEditText poleThreeNameEt;

  @NonNull
  public final ConstraintLayout poleThreeNameLayout;

  @NonNull
  public final FontTextView poleThreeNameTitle;

  @NonNull
  public final FontTextView poleThreeNameTv;

  @NonNull
  public final RelativeLayout poleThreeSaveNameBtn;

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

  /**
   * Declared as a plain View, unlike the per-pole save buttons, which are RelativeLayouts. Code
   * that treats all save buttons alike must stick to View methods.
   */
  @NonNull
  public final View saveNameBtn;

  @NonNull
  public final RelativeLayout specifyingSwitchNamesLayout;

  @NonNull
  public final FontTextView specifyingSwitchNamesTv;

  @NonNull
  public final FontTextView switchNamesTv;

  @NonNull
  public final ConstraintLayout userRoomColorLayout;

  /**
   * Spelled "Colour" while the neighbouring userRoomColorLayout uses "Color"; both match their ids
   * exactly, so neither spelling can be normalised without also changing the id.
   */
  @NonNull
  public final LoadingSwitch userRoomColourSwitch;

  @NonNull
  public final FontTextView versionStatusTv;

  /**
   * Only bind calls this constructor, and it passes arguments purely by position. Many parameters
   * share a type, FontTextView above all, so swapping two of them would still compile but bind
   * each field to the wrong view. The parameter order must stay in step with the argument list in
   * bind.
   */
  private FragmentSwitchSettingBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingSwitch activeSwitch, @NonNull ImageButton closeBtn,
      @NonNull GridView colorGridView, @NonNull FontTextView colorLabelTv,
      @NonNull ResizableImageView deviceSettingBg, @NonNull FontTextView editNameBtn,
      @NonNull View editableNameLayout, @NonNull FontTextView firmwareVersionTv,
      @NonNull FontTextView firmwareVersionValueTv, @NonNull View horizontalLine,
      @NonNull ConstraintLayout installFirmwareBtn, @NonNull FontTextView installFirmwareTv,
      @NonNull FontTextView keepOnAfterRebootLabelTv, @NonNull RelativeLayout keepOnAfterRebootLayout,
      @NonNull LoadingSwitch keepOnAfterRebootLoadingSwitch,
      @NonNull FontTextView keepOnAfterRebootTv, @NonNull FreezEditText nameEt,
      @NonNull FontTextView nameLabelTv, @NonNull ConstraintLayout nameLayout,
      @NonNull FontTextView nameTv, @NonNull ConstraintLayout notEditableNameLayout,
      @NonNull ConstraintLayout notEditablePoleFour, @NonNull ConstraintLayout notEditablePoleOne,
      @NonNull ConstraintLayout notEditablePoleThree, @NonNull ConstraintLayout notEditablePoleTwo,
      @NonNull FontTextView pageTitle, @NonNull FontTextView poleFourEditNameBtn,
      @NonNull RelativeLayout poleFourEditableNameLayout, @NonNull FreezEditText poleFourNameEt,
      @NonNull ConstraintLayout poleFourNameLayout, @NonNull FontTextView poleFourNameTitle,
      @NonNull FontTextView poleFourNameTv, @NonNull RelativeLayout poleFourSaveNameBtn,
      @NonNull ConstraintLayout poleNamesLayout, @NonNull FontTextView poleOneEditNameBtn,
      @NonNull RelativeLayout poleOneEditableNameLayout, @NonNull FreezEditText poleOneNameEt,
      @NonNull ConstraintLayout poleOneNameLayout, @NonNull FontTextView poleOneNameTitle,
      @NonNull FontTextView poleOneNameTv, @NonNull RelativeLayout poleOneSaveNameBtn,
      @NonNull FontTextView poleThreeEditNameBtn, @NonNull RelativeLayout poleThreeEditableNameLayout,
      @NonNull FreezEditText poleThreeNameEt, @NonNull ConstraintLayout poleThreeNameLayout,
      @NonNull FontTextView poleThreeNameTitle, @NonNull FontTextView poleThreeNameTv,
      @NonNull RelativeLayout poleThreeSaveNameBtn, @NonNull FontTextView poleTwoEditNameBtn,
      @NonNull RelativeLayout poleTwoEditableNameLayout, @NonNull FreezEditText poleTwoNameEt,
      @NonNull ConstraintLayout poleTwoNameLayout, @NonNull FontTextView poleTwoNameTitle,
      @NonNull FontTextView poleTwoNameTv, @NonNull RelativeLayout poleTwoSaveNameBtn,
      @NonNull View saveNameBtn, @NonNull RelativeLayout specifyingSwitchNamesLayout,
      @NonNull FontTextView specifyingSwitchNamesTv, @NonNull FontTextView switchNamesTv,
      @NonNull ConstraintLayout userRoomColorLayout, @NonNull LoadingSwitch userRoomColourSwitch,
      @NonNull FontTextView versionStatusTv) {
    // No null checks are done here; the constructor relies on bind having already rejected any
    // missing view.
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.closeBtn = closeBtn;
    this.colorGridView = colorGridView;
    this.colorLabelTv = colorLabelTv;
    this.deviceSettingBg = deviceSettingBg;
    this.editNameBtn = editNameBtn;
    this.editableNameLayout = editableNameLayout;
    this.firmwareVersionTv = firmwareVersionTv;
    this.firmwareVersionValueTv = firmwareVersionValueTv;
    this.horizontalLine = horizontalLine;
    this.installFirmwareBtn = installFirmwareBtn;
    this.installFirmwareTv = installFirmwareTv;
    this.keepOnAfterRebootLabelTv = keepOnAfterRebootLabelTv;
    this.keepOnAfterRebootLayout = keepOnAfterRebootLayout;
    this.keepOnAfterRebootLoadingSwitch = keepOnAfterRebootLoadingSwitch;
    this.keepOnAfterRebootTv = keepOnAfterRebootTv;
    this.nameEt = nameEt;
    this.nameLabelTv = nameLabelTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.notEditableNameLayout = notEditableNameLayout;
    this.notEditablePoleFour = notEditablePoleFour;
    this.notEditablePoleOne = notEditablePoleOne;
    this.notEditablePoleThree = notEditablePoleThree;
    this.notEditablePoleTwo = notEditablePoleTwo;
    this.pageTitle = pageTitle;
    this.poleFourEditNameBtn = poleFourEditNameBtn;
    this.poleFourEditableNameLayout = poleFourEditableNameLayout;
    this.poleFourNameEt = poleFourNameEt;
    this.poleFourNameLayout = poleFourNameLayout;
    this.poleFourNameTitle = poleFourNameTitle;
    this.poleFourNameTv = poleFourNameTv;
    this.poleFourSaveNameBtn = poleFourSaveNameBtn;
    this.poleNamesLayout = poleNamesLayout;
    this.poleOneEditNameBtn = poleOneEditNameBtn;
    this.poleOneEditableNameLayout = poleOneEditableNameLayout;
    this.poleOneNameEt = poleOneNameEt;
    this.poleOneNameLayout = poleOneNameLayout;
    this.poleOneNameTitle = poleOneNameTitle;
    this.poleOneNameTv = poleOneNameTv;
    this.poleOneSaveNameBtn = poleOneSaveNameBtn;
    this.poleThreeEditNameBtn = poleThreeEditNameBtn;
    this.poleThreeEditableNameLayout = poleThreeEditableNameLayout;
    this.poleThreeNameEt = poleThreeNameEt;
    this.poleThreeNameLayout = poleThreeNameLayout;
    this.poleThreeNameTitle = poleThreeNameTitle;
    this.poleThreeNameTv = poleThreeNameTv;
    this.poleThreeSaveNameBtn = poleThreeSaveNameBtn;
    this.poleTwoEditNameBtn = poleTwoEditNameBtn;
    this.poleTwoEditableNameLayout = poleTwoEditableNameLayout;
    this.poleTwoNameEt = poleTwoNameEt;
    this.poleTwoNameLayout = poleTwoNameLayout;
    this.poleTwoNameTitle = poleTwoNameTitle;
    this.poleTwoNameTv = poleTwoNameTv;
    this.poleTwoSaveNameBtn = poleTwoSaveNameBtn;
    this.saveNameBtn = saveNameBtn;
    this.specifyingSwitchNamesLayout = specifyingSwitchNamesLayout;
    this.specifyingSwitchNamesTv = specifyingSwitchNamesTv;
    this.switchNamesTv = switchNamesTv;
    this.userRoomColorLayout = userRoomColorLayout;
    this.userRoomColourSwitch = userRoomColourSwitch;
    this.versionStatusTv = versionStatusTv;
  }

  /**
   * Narrows the interface's View return type to FrameLayout, so callers get the concrete root
   * class without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the view given to bind, not a copy. Adding or removing it from a hierarchy acts on
    // the live fragment view.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With no parent, LayoutInflater has nothing
   * from which to build LayoutParams, so layout_ attributes on the layout's root are not applied
   * until some later container adds the view.
   */
  @NonNull
  public static FragmentSwitchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch in the full
    // overload never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams from the layout's root attributes. If
   * attachToParent is true, parent must be non-null, because the method dereferences it to add the
   * view.
   */
  @NonNull
  public static FragmentSwitchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's root, and bind needs the layout's own FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_switch_setting, parent, false);
    // Attaches by hand after inflating, so the returned binding still wraps the layout's root
    // whichever flag is passed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id makes bind throw. Since the view may already have been added to parent at
    // that point, an exception can leave an attached view with no binding.
    return bind(root);
  }

  /**
   * Requires a FrameLayout root that contains every listed id, each on a view of the declared
   * class. A missing id gives a NullPointerException naming it, a wrong root class gives a
   * ClassCastException at construction, and a view of the wrong class gives a ClassCastException
   * when the result of the generic lookup is assigned to its typed local.
   */
  @NonNull
  public static FragmentSwitchSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // The labelled block gives a single exit for failure. Success returns from inside the block,
    // so the code after it runs only after a break, when id still holds the id that was not found.
    missingId: {
      // Lookups stop at the first missing view. For example, if activeSwitch and closeBtn are
      // found but colorGridView is not, the break leaves id equal to R.id.colorGridView, so that
      // is the name reported; the views already found are simply dropped.
      id = R.id.activeSwitch;
      // The generic return is inferred from this local's type, so if the view with this id is not
      // a LoadingSwitch, the assignment throws ClassCastException rather than reaching the null
      // check.
      LoadingSwitch activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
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

      id = R.id.editNameBtn;
      FontTextView editNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtn == null) {
        break missingId;
      }

      id = R.id.editableNameLayout;
      View editableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableNameLayout == null) {
        break missingId;
      }

      // The first lookup whose id is snake_case. The id names below do not always match the field
      // names they feed, so search the id rather than the field name when tracing a failure back
      // to the layout.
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

      id = R.id.keep_on_after_reboot_label_tv;
      FontTextView keepOnAfterRebootLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (keepOnAfterRebootLabelTv == null) {
        break missingId;
      }

      id = R.id.keep_on_after_reboot_layout;
      RelativeLayout keepOnAfterRebootLayout = ViewBindings.findChildViewById(rootView, id);
      if (keepOnAfterRebootLayout == null) {
        break missingId;
      }

      id = R.id.keep_on_after_reboot_loading_switch;
      LoadingSwitch keepOnAfterRebootLoadingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (keepOnAfterRebootLoadingSwitch == null) {
        break missingId;
      }

      id = R.id.keep_on_after_reboot_tv;
      FontTextView keepOnAfterRebootTv = ViewBindings.findChildViewById(rootView, id);
      if (keepOnAfterRebootTv == null) {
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

      id = R.id.notEditablePoleFour;
      ConstraintLayout notEditablePoleFour = ViewBindings.findChildViewById(rootView, id);
      if (notEditablePoleFour == null) {
        break missingId;
      }

      id = R.id.notEditablePoleOne;
      ConstraintLayout notEditablePoleOne = ViewBindings.findChildViewById(rootView, id);
      if (notEditablePoleOne == null) {
        break missingId;
      }

      id = R.id.notEditablePoleThree;
      ConstraintLayout notEditablePoleThree = ViewBindings.findChildViewById(rootView, id);
      if (notEditablePoleThree == null) {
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

      // The pole lookups follow the alphabetical field order (four, then pole_names_layout, one,
      // three, two). When several pole views are missing at once, a pole four view will be the one
      // reported.
      id = R.id.poleFourEditNameBtn;
      FontTextView poleFourEditNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (poleFourEditNameBtn == null) {
        break missingId;
      }

      id = R.id.poleFourEditableNameLayout;
      RelativeLayout poleFourEditableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (poleFourEditableNameLayout == null) {
        break missingId;
      }

      id = R.id.poleFourNameEt;
      FreezEditText poleFourNameEt = ViewBindings.findChildViewById(rootView, id);
      if (poleFourNameEt == null) {
        break missingId;
      }

      id = R.id.pole_four_name_layout;
      ConstraintLayout poleFourNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (poleFourNameLayout == null) {
        break missingId;
      }

      id = R.id.poleFourNameTitle;
      FontTextView poleFourNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (poleFourNameTitle == null) {
        break missingId;
      }

      id = R.id.poleFourNameTv;
      FontTextView poleFourNameTv = ViewBindings.findChildViewById(rootView, id);
      if (poleFourNameTv == null) {
        break missingId;
      }

      id = R.id.poleFourSaveNameBtn;
      RelativeLayout poleFourSaveNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (poleFourSaveNameBtn == null) {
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

      id = R.id.poleThreeEditNameBtn;
      FontTextView poleThreeEditNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (poleThreeEditNameBtn == null) {
        break missingId;
      }

      id = R.id.poleThreeEditableNameLayout;
      RelativeLayout poleThreeEditableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (poleThreeEditableNameLayout == null) {
        break missingId;
      }

      id = R.id.poleThreeNameEt;
      FreezEditText poleThreeNameEt = ViewBindings.findChildViewById(rootView, id);
      if (poleThreeNameEt == null) {
        break missingId;
      }

      id = R.id.pole_three_name_layout;
      ConstraintLayout poleThreeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (poleThreeNameLayout == null) {
        break missingId;
      }

      id = R.id.poleThreeNameTitle;
      FontTextView poleThreeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (poleThreeNameTitle == null) {
        break missingId;
      }

      id = R.id.poleThreeNameTv;
      FontTextView poleThreeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (poleThreeNameTv == null) {
        break missingId;
      }

      id = R.id.poleThreeSaveNameBtn;
      RelativeLayout poleThreeSaveNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (poleThreeSaveNameBtn == null) {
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

      // Unlike the poleXSaveNameBtn lookups, which expect RelativeLayouts, this one accepts any
      // View, so this id can sit on any view class without a cast failure.
      id = R.id.saveNameBtn;
      View saveNameBtn = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last check. Reaching the constructor below means all the lookups above
      // returned non-null views of their declared types.
      id = R.id.version_status_tv;
      FontTextView versionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (versionStatusTv == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after every lookup has succeeded. A root of another
      // type therefore surfaces as a ClassCastException here rather than as a missing-id error.
      return new FragmentSwitchSettingBinding((FrameLayout) rootView, activeSwitch, closeBtn,
          colorGridView, colorLabelTv, deviceSettingBg, editNameBtn, editableNameLayout,
          firmwareVersionTv, firmwareVersionValueTv, horizontalLine, installFirmwareBtn,
          installFirmwareTv, keepOnAfterRebootLabelTv, keepOnAfterRebootLayout,
          keepOnAfterRebootLoadingSwitch, keepOnAfterRebootTv, nameEt, nameLabelTv, nameLayout,
          nameTv, notEditableNameLayout, notEditablePoleFour, notEditablePoleOne,
          notEditablePoleThree, notEditablePoleTwo, pageTitle, poleFourEditNameBtn,
          poleFourEditableNameLayout, poleFourNameEt, poleFourNameLayout, poleFourNameTitle,
          poleFourNameTv, poleFourSaveNameBtn, poleNamesLayout, poleOneEditNameBtn,
          poleOneEditableNameLayout, poleOneNameEt, poleOneNameLayout, poleOneNameTitle,
          poleOneNameTv, poleOneSaveNameBtn, poleThreeEditNameBtn, poleThreeEditableNameLayout,
          poleThreeNameEt, poleThreeNameLayout, poleThreeNameTitle, poleThreeNameTv,
          poleThreeSaveNameBtn, poleTwoEditNameBtn, poleTwoEditableNameLayout, poleTwoNameEt,
          poleTwoNameLayout, poleTwoNameTitle, poleTwoNameTv, poleTwoSaveNameBtn, saveNameBtn,
          specifyingSwitchNamesLayout, specifyingSwitchNamesTv, switchNamesTv, userRoomColorLayout,
          userRoomColourSwitch, versionStatusTv);
    }
    // Runs only after a break. Resources.getResourceName turns the numeric id into the
    // "package:type/entry" form, so the message shows the id's entry name, for example closeBtn
    // under type id, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers either get a fully populated binding or this exception,
    // whose message ends with the first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
