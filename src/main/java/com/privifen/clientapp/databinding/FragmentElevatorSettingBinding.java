/*
 * Gives typed, final fields for the views in the fragment_elevator_setting layout, so callers
 * reach each child without looking it up again. A binding starts either from inflate, which
 * inflates the layout and then calls bind, or from bind on a view tree that is already inflated.
 * bind looks up the required children by id in a fixed order. On the first one it cannot find, it
 * throws a NullPointerException that names that id. Otherwise it passes every view to the private
 * constructor, and getRoot hands back the FrameLayout root the fields were found under.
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
 * The constructor is private, so instances come only from bind. All fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class FragmentElevatorSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final FontTextView editRingingTimeBtn;

  /**
   * This and notEditableNameLayout must both exist in the layout, and the binding holds both
   * regardless of which one is visible.
   */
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
  public final ConstraintLayout notEditableNameLayout;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final RelativeLayout ringingTimeEditingLayout;

  @NonNull
  public final FreezEditText ringingTimeEt;

  @NonNull
  public final FontTextView ringingTimeLabelTv;

  @NonNull
  public final ConstraintLayout ringingTimeLayout;

  @NonNull
  public final ConstraintLayout ringingTimeStateLayout;

  @NonNull
  public final FontTextView ringingTimeValueTv;

  @NonNull
  public final RelativeLayout saveNameBtn;

  @NonNull
  public final RelativeLayout saveRingingTimeBtn;

  @NonNull
  public final ConstraintLayout userRoomColorLayout;

  @NonNull
  public final LoadingSwitch userRoomColourSwitch;

  @NonNull
  public final FontTextView versionStatusTv;

  /**
   * Stores the views exactly as bind found them. It does no lookup or null check of its own and
   * relies on bind having rejected any missing view first.
   */
  private FragmentElevatorSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull GridView colorGridView,
      @NonNull FontTextView colorLabelTv, @NonNull ResizableImageView deviceSettingBg,
      @NonNull FontTextView editNameBtn, @NonNull FontTextView editRingingTimeBtn,
      @NonNull RelativeLayout editableNameLayout, @NonNull FontTextView firmwareVersionTv,
      @NonNull FontTextView firmwareVersionValueTv,
      @NonNull ConstraintLayout installFirmwareBtn, @NonNull FontTextView installFirmwareTv,
      @NonNull FreezEditText nameEt, @NonNull FontTextView nameLabelTv,
      @NonNull ConstraintLayout nameLayout, @NonNull FontTextView nameTv,
      @NonNull ConstraintLayout notEditableNameLayout, @NonNull FontTextView pageTitle,
      @NonNull RelativeLayout ringingTimeEditingLayout, @NonNull FreezEditText ringingTimeEt,
      @NonNull FontTextView ringingTimeLabelTv, @NonNull ConstraintLayout ringingTimeLayout,
      @NonNull ConstraintLayout ringingTimeStateLayout,
      @NonNull FontTextView ringingTimeValueTv, @NonNull RelativeLayout saveNameBtn,
      @NonNull RelativeLayout saveRingingTimeBtn,
      @NonNull ConstraintLayout userRoomColorLayout, @NonNull LoadingSwitch userRoomColourSwitch,
      @NonNull FontTextView versionStatusTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.colorGridView = colorGridView;
    this.colorLabelTv = colorLabelTv;
    this.deviceSettingBg = deviceSettingBg;
    this.editNameBtn = editNameBtn;
    this.editRingingTimeBtn = editRingingTimeBtn;
    this.editableNameLayout = editableNameLayout;
    this.firmwareVersionTv = firmwareVersionTv;
    this.firmwareVersionValueTv = firmwareVersionValueTv;
    this.installFirmwareBtn = installFirmwareBtn;
    this.installFirmwareTv = installFirmwareTv;
    this.nameEt = nameEt;
    this.nameLabelTv = nameLabelTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.notEditableNameLayout = notEditableNameLayout;
    this.pageTitle = pageTitle;
    this.ringingTimeEditingLayout = ringingTimeEditingLayout;
    this.ringingTimeEt = ringingTimeEt;
    this.ringingTimeLabelTv = ringingTimeLabelTv;
    this.ringingTimeLayout = ringingTimeLayout;
    this.ringingTimeStateLayout = ringingTimeStateLayout;
    this.ringingTimeValueTv = ringingTimeValueTv;
    this.saveNameBtn = saveNameBtn;
    this.saveRingingTimeBtn = saveRingingTimeBtn;
    this.userRoomColorLayout = userRoomColorLayout;
    this.userRoomColourSwitch = userRoomColourSwitch;
    this.versionStatusTv = versionStatusTv;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElevatorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root element's layout_ attributes, and the returned
    // view is attached to nothing until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElevatorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still lets parent generate
    // the root's layout params. It also keeps the returned view as the layout root, whereas
    // inflating with true would return parent itself.
    View root = inflater.inflate(R.layout.fragment_elevator_setting, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here, so callers that ask to
      // attach must supply a parent.
      parent.addView(root);
    }
    // Lookups search only under the inflated root, so a view with a matching id elsewhere in
    // parent cannot satisfy them.
    return bind(root);
  }

  @NonNull
  public static FragmentElevatorSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is reassigned before each lookup, so when break leaves the block, id still holds the id
    // of the view that was not found.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if both closeBtn and pageTitle are absent, the message names closeBtn alone.
      id = R.id.closeBtn;
      // Searches the views under rootView and returns null when none has this id. The generic
      // result type is inferred from the local variable, so a view of another class with this id
      // fails here with ClassCastException.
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

      // Some ids in R.id use underscores while the fields are camel case, so each lookup must use
      // the id exactly as the layout declares it, not the field name.
      id = R.id.edit_ringing_time_btn;
      FontTextView editRingingTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (editRingingTimeBtn == null) {
        break missingId;
      }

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
      // nameEt and ringingTimeEt are looked up as FreezEditText, so the layout must declare that
      // class for both ids or the inferred cast fails.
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

      id = R.id.ringing_time_editing_layout;
      RelativeLayout ringingTimeEditingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringingTimeEditingLayout == null) {
        break missingId;
      }

      id = R.id.ringing_time_et;
      FreezEditText ringingTimeEt = ViewBindings.findChildViewById(rootView, id);
      if (ringingTimeEt == null) {
        break missingId;
      }

      id = R.id.ringing_time_label_tv;
      FontTextView ringingTimeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (ringingTimeLabelTv == null) {
        break missingId;
      }

      id = R.id.ringing_time_layout;
      ConstraintLayout ringingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringingTimeLayout == null) {
        break missingId;
      }

      id = R.id.ringing_time_state_layout;
      ConstraintLayout ringingTimeStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringingTimeStateLayout == null) {
        break missingId;
      }

      id = R.id.ringing_time_value_tv;
      FontTextView ringingTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (ringingTimeValueTv == null) {
        break missingId;
      }

      id = R.id.saveNameBtn;
      RelativeLayout saveNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNameBtn == null) {
        break missingId;
      }

      id = R.id.save_ringing_time_btn;
      RelativeLayout saveRingingTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveRingingTimeBtn == null) {
        break missingId;
      }

      id = R.id.userRoomColorLayout;
      ConstraintLayout userRoomColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (userRoomColorLayout == null) {
        break missingId;
      }

      id = R.id.userRoomColourSwitch;
      // Looked up as LoadingSwitch; a plain switch under this id would fail the inferred cast
      // rather than return null.
      LoadingSwitch userRoomColourSwitch = ViewBindings.findChildViewById(rootView, id);
      if (userRoomColourSwitch == null) {
        break missingId;
      }

      id = R.id.version_status_tv;
      FontTextView versionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (versionStatusTv == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast to FrameLayout assumes the
      // layout's root element is a FrameLayout.
      return new FragmentElevatorSettingBinding((FrameLayout) rootView, closeBtn, colorGridView,
          colorLabelTv, deviceSettingBg, editNameBtn, editRingingTimeBtn, editableNameLayout,
          firmwareVersionTv, firmwareVersionValueTv, installFirmwareBtn, installFirmwareTv, nameEt,
          nameLabelTv, nameLayout, nameTv, notEditableNameLayout, pageTitle,
          ringingTimeEditingLayout, ringingTimeEt, ringingTimeLabelTv, ringingTimeLayout,
          ringingTimeStateLayout, ringingTimeValueTv, saveNameBtn, saveRingingTimeBtn,
          userRoomColorLayout, userRoomColourSwitch, versionStatusTv);
    }
    // getResourceName returns the id's full package:type/entry name. For example, a missing close
    // button gives a message ending in id/closeBtn. This runs only after a break, because the
    // successful path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown once, for the first missing id only, so fixing that view in the layout may expose the
    // next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
