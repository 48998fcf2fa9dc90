/*
 * Holds typed references to the views of the fragment_audio_device_manage layout that carry the
 * ids looked up below, so a screen can reach them as fields instead of searching the view tree
 * itself. The inflate overloads turn the layout resource into a view tree and pass its root to
 * bind, the one place instances are made. bind looks each id up in a fixed order and stops at the
 * first one that is absent, reporting it by resource name. Otherwise it hands every found view,
 * plus the root, to the private constructor. After that the object only returns what it was given
 * and never searches the tree again.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;
import com.privifen.clientapp.custom.LoadingSwitch;
import com.privifen.clientapp.custom.ResizableImageView;

/**
 * Every field is final and set once in the constructor, so each reference stays tied to the view
 * object found in the tree given to bind. Binding a fresh tree needs a new instance from bind.
 */
public final class FragmentAudioDeviceManageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to FrameLayout, so
   * the layout's root element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The aux, bluetooth and optical mode icons are ImageFilterView, while hdmiModeIv is a plain
   * ImageView. Each field's type has to match the class the layout declares for that id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView auxModeIv;

  @NonNull
  public final RelativeLayout auxModeLayout;

  @NonNull
  public final FontTextView auxModeTv;

  /**
   * Bound to R.id.back_btn. Several fields map to snake_case ids (back_btn,
   * client_update_version_label, device_management_bg, tap_update_tv, update_iv), so searching the
   * layout for the field name will not find those views.
   */
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RelativeLayout bluetoothModeLayout;

  @NonNull
  public final FontTextView bluetoothModeTv;

  @NonNull
  public final ImageFilterView bluetoothModeiv;

  @NonNull
  public final FrameLayout changeNameLayout;

  /**
   * Bound to R.id.change_name_layout, an id distinct from the R.id.changeNameLayout behind the
   * field above. It is also typed RelativeLayout rather than FrameLayout, so the two fields hold
   * different views.
   */
  @NonNull
  public final RelativeLayout changeNameLayout1;

  @NonNull
  public final FontTextView clientUpdateVersionLabel;

  @NonNull
  public final ResizableImageView deviceManagementBg;

  @NonNull
  public final FontTextView deviceNameTv;

  @NonNull
  public final ImageView editNameBtnIv;

  @NonNull
  public final RelativeLayout editNameBtnLayout;

  @NonNull
  public final FontTextView editNameBtnTv;

  @NonNull
  public final ImageView editZonesNameBtnIv;

  @NonNull
  public final FontTextView editZonesNameBtnTv;

  @NonNull
  public final RelativeLayout editZonesNameLayout;

  @NonNull
  public final FontTextView firmwareVersion;

  @NonNull
  public final ImageView hdmiModeIv;

  @NonNull
  public final RelativeLayout hdmiModeLayout;

  @NonNull
  public final FontTextView hdmiModeTv;

  @NonNull
  public final FontTextView modeTitleTv;

  @NonNull
  public final ConstraintLayout modesLayout;

  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final FontTextView nameTitle;

  @NonNull
  public final ImageFilterView opticalModeIv;

  @NonNull
  public final RelativeLayout opticalModeLayout;

  @NonNull
  public final FontTextView opticalModeTv;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final RelativeLayout saveZoneNameLayout;

  @NonNull
  public final FontTextView tapUpdateTv;

  @NonNull
  public final ConstraintLayout updateDeviceVersionLayout;

  @NonNull
  public final ImageView updateIv;

  /**
   * Each of the four zones is bound as the same set of four views: a FreezEditText, a
   * LoadingSwitch, a RelativeLayout and a FontTextView. Adding a fifth zone means adding its ids
   * to the layout, plus fields, constructor parameters, assignments and lookups in matching
   * positions.
   */
  @NonNull
  public final FreezEditText zone1Et;

  @NonNull
  public final LoadingSwitch zone1LS;

  @NonNull
  public final RelativeLayout zone1Layout;

  @NonNull
  public final FontTextView zone1NameTv;

  @NonNull
  public final FreezEditText zone2Et;

  @NonNull
  public final LoadingSwitch zone2LS;

  @NonNull
  public final RelativeLayout zone2Layout;

  @NonNull
  public final FontTextView zone2NameTv;

  @NonNull
  public final FreezEditText zone3Et;

  @NonNull
  public final LoadingSwitch zone3LS;

  @NonNull
  public final RelativeLayout zone3Layout;

  @NonNull
  public final FontTextView zone3NameTv;

  @NonNull
  public final FreezEditText zone4Et;

  @NonNull
  public final LoadingSwitch zone4LS;

  @NonNull
  public final RelativeLayout zone4Layout;

  @NonNull
  public final FontTextView zone4NameTv;

  @NonNull
  public final FrameLayout zonesButtonsFL;

  @NonNull
  public final RelativeLayout zonesHeaderLayout;

  @NonNull
  public final FontTextView zonesTitleTv;

  /**
   * Private so that bind is the only way to build an instance, which means every field was checked
   * non-null first. The arguments are positional and many share a type, so this list, the
   * assignments and the call at the end of bind must line up. Swapping two FontTextView parameters
   * would compile and bind the wrong views.
   */
  private FragmentAudioDeviceManageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageFilterView auxModeIv, @NonNull RelativeLayout auxModeLayout,
      @NonNull FontTextView auxModeTv, @NonNull FrameLayout backBtn,
      @NonNull RelativeLayout bluetoothModeLayout, @NonNull FontTextView bluetoothModeTv,
      @NonNull ImageFilterView bluetoothModeiv, @NonNull FrameLayout changeNameLayout,
      @NonNull RelativeLayout changeNameLayout1, @NonNull FontTextView clientUpdateVersionLabel,
      @NonNull ResizableImageView deviceManagementBg, @NonNull FontTextView deviceNameTv,
      @NonNull ImageView editNameBtnIv, @NonNull RelativeLayout editNameBtnLayout,
      @NonNull FontTextView editNameBtnTv, @NonNull ImageView editZonesNameBtnIv,
      @NonNull FontTextView editZonesNameBtnTv, @NonNull RelativeLayout editZonesNameLayout,
      @NonNull FontTextView firmwareVersion, @NonNull ImageView hdmiModeIv,
      @NonNull RelativeLayout hdmiModeLayout, @NonNull FontTextView hdmiModeTv,
      @NonNull FontTextView modeTitleTv, @NonNull ConstraintLayout modesLayout,
      @NonNull FreezEditText nameEt, @NonNull ConstraintLayout nameLayout,
      @NonNull FontTextView nameTitle, @NonNull ImageFilterView opticalModeIv,
      @NonNull RelativeLayout opticalModeLayout, @NonNull FontTextView opticalModeTv,
      @NonNull FontTextView pageTitle, @NonNull RelativeLayout saveBtn,
      @NonNull RelativeLayout saveZoneNameLayout, @NonNull FontTextView tapUpdateTv,
      @NonNull ConstraintLayout updateDeviceVersionLayout, @NonNull ImageView updateIv,
      @NonNull FreezEditText zone1Et, @NonNull LoadingSwitch zone1LS,
      @NonNull RelativeLayout zone1Layout, @NonNull FontTextView zone1NameTv,
      @NonNull FreezEditText zone2Et, @NonNull LoadingSwitch zone2LS,
      @NonNull RelativeLayout zone2Layout, @NonNull FontTextView zone2NameTv,
      @NonNull FreezEditText zone3Et, @NonNull LoadingSwitch zone3LS,
      @NonNull RelativeLayout zone3Layout, @NonNull FontTextView zone3NameTv,
      @NonNull FreezEditText zone4Et, @NonNull LoadingSwitch zone4LS,
      @NonNull RelativeLayout zone4Layout, @NonNull FontTextView zone4NameTv,
      @NonNull FrameLayout zonesButtonsFL, @NonNull RelativeLayout zonesHeaderLayout,
      @NonNull FontTextView zonesTitleTv) {
    this.rootView = rootView;
    this.auxModeIv = auxModeIv;
    this.auxModeLayout = auxModeLayout;
    this.auxModeTv = auxModeTv;
    this.backBtn = backBtn;
    this.bluetoothModeLayout = bluetoothModeLayout;
    this.bluetoothModeTv = bluetoothModeTv;
    this.bluetoothModeiv = bluetoothModeiv;
    this.changeNameLayout = changeNameLayout;
    this.changeNameLayout1 = changeNameLayout1;
    this.clientUpdateVersionLabel = clientUpdateVersionLabel;
    this.deviceManagementBg = deviceManagementBg;
    this.deviceNameTv = deviceNameTv;
    this.editNameBtnIv = editNameBtnIv;
    this.editNameBtnLayout = editNameBtnLayout;
    this.editNameBtnTv = editNameBtnTv;
    this.editZonesNameBtnIv = editZonesNameBtnIv;
    this.editZonesNameBtnTv = editZonesNameBtnTv;
    this.editZonesNameLayout = editZonesNameLayout;
    this.firmwareVersion = firmwareVersion;
    this.hdmiModeIv = hdmiModeIv;
    this.hdmiModeLayout = hdmiModeLayout;
    this.hdmiModeTv = hdmiModeTv;
    this.modeTitleTv = modeTitleTv;
    this.modesLayout = modesLayout;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.nameTitle = nameTitle;
    this.opticalModeIv = opticalModeIv;
    this.opticalModeLayout = opticalModeLayout;
    this.opticalModeTv = opticalModeTv;
    this.pageTitle = pageTitle;
    this.saveBtn = saveBtn;
    this.saveZoneNameLayout = saveZoneNameLayout;
    this.tapUpdateTv = tapUpdateTv;
    this.updateDeviceVersionLayout = updateDeviceVersionLayout;
    this.updateIv = updateIv;
    this.zone1Et = zone1Et;
    this.zone1LS = zone1LS;
    this.zone1Layout = zone1Layout;
    this.zone1NameTv = zone1NameTv;
    this.zone2Et = zone2Et;
    this.zone2LS = zone2LS;
    this.zone2Layout = zone2Layout;
    this.zone2NameTv = zone2NameTv;
    this.zone3Et = zone3Et;
    this.zone3LS = zone3LS;
    this.zone3Layout = zone3Layout;
    this.zone3NameTv = zone3NameTv;
    this.zone4Et = zone4Et;
    this.zone4LS = zone4LS;
    this.zone4Layout = zone4Layout;
    this.zone4NameTv = zone4NameTv;
    this.zonesButtonsFL = zonesButtonsFL;
    this.zonesHeaderLayout = zonesHeaderLayout;
    this.zonesTitleTv = zonesTitleTv;
  }

  /**
   * Returns the same FrameLayout that bind received. When inflate was called with attachToParent
   * set to true, this view is already a child of that parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not turned into layout
   * parameters and the tree is left detached. The caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentAudioDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters suited to that container even though
   * attaching is deferred.
   */
  @NonNull
  public static FragmentAudioDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, so the returned view is the layout's own
    // root. Attaching in the same call would return the parent instead, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_audio_device_manage, parent, false);
    // Attaching happens here, after inflation. A true flag needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the inflated view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Needs every id to be present; there is no partial binding. For example, if a layout variant
   * lacked both zone3LS and zonesTitleTv, the checks would stop at zone3LS, the earlier of the
   * two. The exception would name only that id, so fixing one missing view can reveal the next on
   * the following run.
   */
  @NonNull
  public static FragmentAudioDeviceManageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out with id still
    // holding the failing resource id and skips the return, so control reaches the throw below
    // only on failure.
    missingId: {
      id = R.id.auxModeIv;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id. The result is cast to the type of the local, so a view of another class throws
      // ClassCastException here rather than being reported as missing.
      ImageFilterView auxModeIv = ViewBindings.findChildViewById(rootView, id);
      if (auxModeIv == null) {
        break missingId;
      }

      id = R.id.auxModeLayout;
      RelativeLayout auxModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (auxModeLayout == null) {
        break missingId;
      }

      id = R.id.auxModeTv;
      FontTextView auxModeTv = ViewBindings.findChildViewById(rootView, id);
      if (auxModeTv == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bluetoothModeLayout;
      RelativeLayout bluetoothModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothModeLayout == null) {
        break missingId;
      }

      id = R.id.bluetoothModeTv;
      FontTextView bluetoothModeTv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothModeTv == null) {
        break missingId;
      }

      id = R.id.bluetoothModeiv;
      ImageFilterView bluetoothModeiv = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothModeiv == null) {
        break missingId;
      }

      id = R.id.changeNameLayout;
      FrameLayout changeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameLayout == null) {
        break missingId;
      }

      id = R.id.change_name_layout;
      RelativeLayout changeNameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (changeNameLayout1 == null) {
        break missingId;
      }

      id = R.id.client_update_version_label;
      FontTextView clientUpdateVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (clientUpdateVersionLabel == null) {
        break missingId;
      }

      id = R.id.device_management_bg;
      ResizableImageView deviceManagementBg = ViewBindings.findChildViewById(rootView, id);
      if (deviceManagementBg == null) {
        break missingId;
      }

      id = R.id.deviceNameTv;
      FontTextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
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

      id = R.id.editZonesNameBtnIv;
      ImageView editZonesNameBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (editZonesNameBtnIv == null) {
        break missingId;
      }

      id = R.id.editZonesNameBtnTv;
      FontTextView editZonesNameBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (editZonesNameBtnTv == null) {
        break missingId;
      }

      id = R.id.editZonesNameLayout;
      RelativeLayout editZonesNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editZonesNameLayout == null) {
        break missingId;
      }

      id = R.id.firmwareVersion;
      FontTextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.hdmiModeIv;
      ImageView hdmiModeIv = ViewBindings.findChildViewById(rootView, id);
      if (hdmiModeIv == null) {
        break missingId;
      }

      id = R.id.hdmiModeLayout;
      RelativeLayout hdmiModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hdmiModeLayout == null) {
        break missingId;
      }

      id = R.id.hdmiModeTv;
      FontTextView hdmiModeTv = ViewBindings.findChildViewById(rootView, id);
      if (hdmiModeTv == null) {
        break missingId;
      }

      id = R.id.modeTitleTv;
      FontTextView modeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (modeTitleTv == null) {
        break missingId;
      }

      id = R.id.modesLayout;
      ConstraintLayout modesLayout = ViewBindings.findChildViewById(rootView, id);
      if (modesLayout == null) {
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

      id = R.id.opticalModeIv;
      ImageFilterView opticalModeIv = ViewBindings.findChildViewById(rootView, id);
      if (opticalModeIv == null) {
        break missingId;
      }

      id = R.id.opticalModeLayout;
      RelativeLayout opticalModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (opticalModeLayout == null) {
        break missingId;
      }

      id = R.id.opticalModeTv;
      FontTextView opticalModeTv = ViewBindings.findChildViewById(rootView, id);
      if (opticalModeTv == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      RelativeLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveZoneNameLayout;
      RelativeLayout saveZoneNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveZoneNameLayout == null) {
        break missingId;
      }

      id = R.id.tap_update_tv;
      FontTextView tapUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (tapUpdateTv == null) {
        break missingId;
      }

      id = R.id.updateDeviceVersionLayout;
      ConstraintLayout updateDeviceVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateDeviceVersionLayout == null) {
        break missingId;
      }

      id = R.id.update_iv;
      ImageView updateIv = ViewBindings.findChildViewById(rootView, id);
      if (updateIv == null) {
        break missingId;
      }

      // The zones are looked up one after another, each as editor, switch, layout and name label.
      // This matches their order in the constructor.
      id = R.id.zone1Et;
      FreezEditText zone1Et = ViewBindings.findChildViewById(rootView, id);
      if (zone1Et == null) {
        break missingId;
      }

      id = R.id.zone1LS;
      LoadingSwitch zone1LS = ViewBindings.findChildViewById(rootView, id);
      if (zone1LS == null) {
        break missingId;
      }

      id = R.id.zone1Layout;
      RelativeLayout zone1Layout = ViewBindings.findChildViewById(rootView, id);
      if (zone1Layout == null) {
        break missingId;
      }

      id = R.id.zone1NameTv;
      FontTextView zone1NameTv = ViewBindings.findChildViewById(rootView, id);
      if (zone1NameTv == null) {
        break missingId;
      }

      id = R.id.zone2Et;
      FreezEditText zone2Et = ViewBindings.findChildViewById(rootView, id);
      if (zone2Et == null) {
        break missingId;
      }

      id = R.id.zone2LS;
      LoadingSwitch zone2LS = ViewBindings.findChildViewById(rootView, id);
      if (zone2LS == null) {
        break missingId;
      }

      id = R.id.zone2Layout;
      RelativeLayout zone2Layout = ViewBindings.findChildViewById(rootView, id);
      if (zone2Layout == null) {
        break missingId;
      }

      id = R.id.zone2NameTv;
      FontTextView zone2NameTv = ViewBindings.findChildViewById(rootView, id);
      if (zone2NameTv == null) {
        break missingId;
      }

      id = R.id.zone3Et;
      FreezEditText zone3Et = ViewBindings.findChildViewById(rootView, id);
      if (zone3Et == null) {
        break missingId;
      }

      id = R.id.zone3LS;
      LoadingSwitch zone3LS = ViewBindings.findChildViewById(rootView, id);
      if (zone3LS == null) {
        break missingId;
      }

      id = R.id.zone3Layout;
      RelativeLayout zone3Layout = ViewBindings.findChildViewById(rootView, id);
      if (zone3Layout == null) {
        break missingId;
      }

      id = R.id.zone3NameTv;
      FontTextView zone3NameTv = ViewBindings.findChildViewById(rootView, id);
      if (zone3NameTv == null) {
        break missingId;
      }

      id = R.id.zone4Et;
      FreezEditText zone4Et = ViewBindings.findChildViewById(rootView, id);
      if (zone4Et == null) {
        break missingId;
      }

      id = R.id.zone4LS;
      LoadingSwitch zone4LS = ViewBindings.findChildViewById(rootView, id);
      if (zone4LS == null) {
        break missingId;
      }

      id = R.id.zone4Layout;
      RelativeLayout zone4Layout = ViewBindings.findChildViewById(rootView, id);
      if (zone4Layout == null) {
        break missingId;
      }

      id = R.id.zone4NameTv;
      FontTextView zone4NameTv = ViewBindings.findChildViewById(rootView, id);
      if (zone4NameTv == null) {
        break missingId;
      }

      id = R.id.zonesButtonsFL;
      FrameLayout zonesButtonsFL = ViewBindings.findChildViewById(rootView, id);
      if (zonesButtonsFL == null) {
        break missingId;
      }

      id = R.id.zonesHeaderLayout;
      RelativeLayout zonesHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (zonesHeaderLayout == null) {
        break missingId;
      }

      id = R.id.zonesTitleTv;
      FontTextView zonesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (zonesTitleTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast needs the layout root to be a
      // FrameLayout; a root of another class throws ClassCastException, and only after all ids
      // were found.
      return new FragmentAudioDeviceManageBinding((FrameLayout) rootView, auxModeIv, auxModeLayout,
          auxModeTv, backBtn, bluetoothModeLayout, bluetoothModeTv, bluetoothModeiv,
          changeNameLayout, changeNameLayout1, clientUpdateVersionLabel, deviceManagementBg,
          deviceNameTv, editNameBtnIv, editNameBtnLayout, editNameBtnTv, editZonesNameBtnIv,
          editZonesNameBtnTv, editZonesNameLayout, firmwareVersion, hdmiModeIv, hdmiModeLayout,
          hdmiModeTv, modeTitleTv, modesLayout, nameEt, nameLayout, nameTitle, opticalModeIv,
          opticalModeLayout, opticalModeTv, pageTitle, saveBtn, saveZoneNameLayout, tapUpdateTv,
          updateDeviceVersionLayout, updateIv, zone1Et, zone1LS, zone1Layout, zone1NameTv, zone2Et,
          zone2LS, zone2Layout, zone2NameTv, zone3Et, zone3LS, zone3Layout,
          zone3NameTv, zone4Et, zone4LS, zone4Layout, zone4NameTv, zonesButtonsFL,
          zonesHeaderLayout, zonesTitleTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message carries the resource name from the line
    // above. Callers catching a narrower exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
