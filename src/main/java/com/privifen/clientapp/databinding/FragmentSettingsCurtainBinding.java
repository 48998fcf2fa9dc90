/*
 * Binds the fragment_settings_curtain layout's child views to typed fields under a FrameLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind searches for
 * each child by id, one after another, and builds the instance through the private constructor.
 * Most children are required, and the first one missing stops bind with a NullPointerException
 * that names its id. Eight image and text views are optional and are stored as null when absent,
 * so the @Nullable fields are the only ones callers must check. Every field is final, so the
 * references never change after bind returns.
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

public final class FragmentSettingsCurtainBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to FrameLayout. getRoot returns it, so this is the
   * view to add to a container or return from a fragment.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout id starts with a capital letter, and the field keeps it. It and channel1TimeTv are
   * separate views found under different ids.
   */
  @NonNull
  public final FontTextView Channel1Time;

  @NonNull
  public final FontTextView Channel2Time;

  @NonNull
  public final RelativeLayout changeChannel1TimeLayout;

  @NonNull
  public final RelativeLayout changeChannel2TimeLayout;

  @NonNull
  public final RelativeLayout changeNameLayout;

  @NonNull
  public final FreezEditText channel1TimeEt;

  @NonNull
  public final ConstraintLayout channel1TimeLayout;

  @NonNull
  public final RelativeLayout channel1TimeRl;

  @NonNull
  public final FontTextView channel1TimeTv;

  @NonNull
  public final FreezEditText channel2TimeEt;

  @NonNull
  public final ConstraintLayout channel2TimeLayout;

  @NonNull
  public final RelativeLayout channel2TimeRl;

  @NonNull
  public final FontTextView channel2TimeTv;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final GridView colorGridView;

  @NonNull
  public final FontTextView colorLabelTv;

  @NonNull
  public final ResizableImageView deviceSettingBg;

  @Nullable
  public final ImageView editChannel1Img;

  /**
   * Required, although the four channel 1 image and text views around it are optional. A layout
   * without this id makes bind throw.
   */
  @NonNull
  public final RelativeLayout editChannel1TimeBtn;

  @Nullable
  public final ImageView editChannel1TimeImg;

  @Nullable
  public final FontTextView editChannel1TimeTxt;

  @Nullable
  public final FontTextView editChannel1Txt;

  @Nullable
  public final ImageView editChannel2Img;

  /**
   * Required, like editChannel1TimeBtn, while the channel 2 image and text fields beside it may be
   * null.
   */
  @NonNull
  public final RelativeLayout editChannel2TimeBtn;

  @Nullable
  public final ImageView editChannel2TimeImg;

  @Nullable
  public final FontTextView editChannel2TimeTxt;

  @Nullable
  public final FontTextView editChannel2Txt;

  @NonNull
  public final RelativeLayout editNameBtn;

  /**
   * Bound from the snake_case id edit_name_btn_img. editNameBtnImg through installFirmwareTv, plus
   * versionStatusTv, all use snake_case ids, so search the layout for that form, not the field
   * name.
   */
  @NonNull
  public final ImageView editNameBtnImg;

  @NonNull
  public final FontTextView editNameBtnTxt;

  @NonNull
  public final FontTextView firmwareVersionTv;

  @NonNull
  public final FontTextView firmwareVersionValueTv;

  @NonNull
  public final ConstraintLayout installFirmwareBtn;

  @NonNull
  public final FontTextView installFirmwareTv;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final ConstraintLayout nameRl;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final RelativeLayout saveChannel1TimeBtn;

  @NonNull
  public final RelativeLayout saveChannel2TimeBtn;

  @NonNull
  public final RelativeLayout saveNameBtn;

  /**
   * The id spells Color, while the switch below spells Colour. Both must be written exactly as
   * they stand.
   */
  @NonNull
  public final ConstraintLayout userRoomColorLayout;

  @NonNull
  public final LoadingSwitch userRoomColourSwitch;

  @NonNull
  public final FontTextView versionStatusTv;

  private FragmentSettingsCurtainBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView Channel1Time, @NonNull FontTextView Channel2Time,
      @NonNull RelativeLayout changeChannel1TimeLayout,
      @NonNull RelativeLayout changeChannel2TimeLayout, @NonNull RelativeLayout changeNameLayout,
      @NonNull FreezEditText channel1TimeEt, @NonNull ConstraintLayout channel1TimeLayout,
      @NonNull RelativeLayout channel1TimeRl, @NonNull FontTextView channel1TimeTv,
      @NonNull FreezEditText channel2TimeEt, @NonNull ConstraintLayout channel2TimeLayout,
      @NonNull RelativeLayout channel2TimeRl, @NonNull FontTextView channel2TimeTv,
      @NonNull FrameLayout closeBtn, @NonNull GridView colorGridView,
      @NonNull FontTextView colorLabelTv, @NonNull ResizableImageView deviceSettingBg,
      @Nullable ImageView editChannel1Img, @NonNull RelativeLayout editChannel1TimeBtn,
      @Nullable ImageView editChannel1TimeImg, @Nullable FontTextView editChannel1TimeTxt,
      @Nullable FontTextView editChannel1Txt, @Nullable ImageView editChannel2Img,
      @NonNull RelativeLayout editChannel2TimeBtn, @Nullable ImageView editChannel2TimeImg,
      @Nullable FontTextView editChannel2TimeTxt, @Nullable FontTextView editChannel2Txt,
      @NonNull RelativeLayout editNameBtn, @NonNull ImageView editNameBtnImg,
      @NonNull FontTextView editNameBtnTxt, @NonNull FontTextView firmwareVersionTv,
      @NonNull FontTextView firmwareVersionValueTv,
      @NonNull ConstraintLayout installFirmwareBtn, @NonNull FontTextView installFirmwareTv,
      @NonNull FontTextView name, @NonNull FreezEditText nameEt,
      @NonNull RelativeLayout nameLayout, @NonNull ConstraintLayout nameRl,
      @NonNull FontTextView nameTv, @NonNull FontTextView pageTitle,
      @NonNull RelativeLayout saveChannel1TimeBtn, @NonNull RelativeLayout saveChannel2TimeBtn,
      @NonNull RelativeLayout saveNameBtn, @NonNull ConstraintLayout userRoomColorLayout,
      @NonNull LoadingSwitch userRoomColourSwitch, @NonNull FontTextView versionStatusTv) {
    this.rootView = rootView;
    this.Channel1Time = Channel1Time;
    this.Channel2Time = Channel2Time;
    this.changeChannel1TimeLayout = changeChannel1TimeLayout;
    this.changeChannel2TimeLayout = changeChannel2TimeLayout;
    this.changeNameLayout = changeNameLayout;
    this.channel1TimeEt = channel1TimeEt;
    this.channel1TimeLayout = channel1TimeLayout;
    this.channel1TimeRl = channel1TimeRl;
    this.channel1TimeTv = channel1TimeTv;
    this.channel2TimeEt = channel2TimeEt;
    this.channel2TimeLayout = channel2TimeLayout;
    this.channel2TimeRl = channel2TimeRl;
    this.channel2TimeTv = channel2TimeTv;
    this.closeBtn = closeBtn;
    this.colorGridView = colorGridView;
    this.colorLabelTv = colorLabelTv;
    this.deviceSettingBg = deviceSettingBg;
    this.editChannel1Img = editChannel1Img;
    this.editChannel1TimeBtn = editChannel1TimeBtn;
    this.editChannel1TimeImg = editChannel1TimeImg;
    this.editChannel1TimeTxt = editChannel1TimeTxt;
    this.editChannel1Txt = editChannel1Txt;
    this.editChannel2Img = editChannel2Img;
    this.editChannel2TimeBtn = editChannel2TimeBtn;
    this.editChannel2TimeImg = editChannel2TimeImg;
    this.editChannel2TimeTxt = editChannel2TimeTxt;
    this.editChannel2Txt = editChannel2Txt;
    this.editNameBtn = editNameBtn;
    this.editNameBtnImg = editNameBtnImg;
    this.editNameBtnTxt = editNameBtnTxt;
    this.firmwareVersionTv = firmwareVersionTv;
    this.firmwareVersionValueTv = firmwareVersionValueTv;
    this.installFirmwareBtn = installFirmwareBtn;
    this.installFirmwareTv = installFirmwareTv;
    this.name = name;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.nameRl = nameRl;
    this.nameTv = nameTv;
    this.pageTitle = pageTitle;
    this.saveChannel1TimeBtn = saveChannel1TimeBtn;
    this.saveChannel2TimeBtn = saveChannel2TimeBtn;
    this.saveNameBtn = saveNameBtn;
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
  public static FragmentSettingsCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no parent layout parameters. The
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root and not parent. Passing
    // true would hand parent to bind and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_settings_curtain, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsCurtainBinding bind(@NonNull View rootView) {
    // A break leaves the block holding the id of the required view being searched, which lets the
    // code after the block name the first missing one.
    int id;
    // Labelled block: each required lookup breaks out on null, skips the return and falls to the
    // throw. Only a pass in which every required view is found reaches the constructor.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if Channel1Time and
      // Channel2Time are found but changeChannel1TimeLayout is not, id stays at
      // R.id.changeChannel1TimeLayout and no later view is searched.
      id = R.id.Channel1Time;
      // findChildViewById returns null when no view below rootView has the id. The target type
      // comes from this variable, so a view of another class under this id throws
      // ClassCastException instead of a missing-view error.
      FontTextView Channel1Time = ViewBindings.findChildViewById(rootView, id);
      if (Channel1Time == null) {
        break missingId;
      }

      id = R.id.Channel2Time;
      FontTextView Channel2Time = ViewBindings.findChildViewById(rootView, id);
      if (Channel2Time == null) {
        break missingId;
      }

      id = R.id.changeChannel1TimeLayout;
      RelativeLayout changeChannel1TimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeChannel1TimeLayout == null) {
        break missingId;
      }

      id = R.id.changeChannel2TimeLayout;
      RelativeLayout changeChannel2TimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeChannel2TimeLayout == null) {
        break missingId;
      }

      id = R.id.changeNameLayout;
      RelativeLayout changeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameLayout == null) {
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

      id = R.id.channel2TimeEt;
      FreezEditText channel2TimeEt = ViewBindings.findChildViewById(rootView, id);
      if (channel2TimeEt == null) {
        break missingId;
      }

      id = R.id.channel2TimeLayout;
      ConstraintLayout channel2TimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (channel2TimeLayout == null) {
        break missingId;
      }

      id = R.id.channel2TimeRl;
      RelativeLayout channel2TimeRl = ViewBindings.findChildViewById(rootView, id);
      if (channel2TimeRl == null) {
        break missingId;
      }

      id = R.id.channel2TimeTv;
      FontTextView channel2TimeTv = ViewBindings.findChildViewById(rootView, id);
      if (channel2TimeTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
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

      // Last required lookup before the optional ones. From here to editChannel2Txt, required and
      // optional lookups alternate.
      id = R.id.deviceSettingBg;
      ResizableImageView deviceSettingBg = ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingBg == null) {
        break missingId;
      }

      // Optional in some layout variants, so it may be null
      ImageView editChannel1Img = ViewBindings.findChildViewById(rootView, R.id.editChannel1Img);

      id = R.id.editChannel1TimeBtn;
      RelativeLayout editChannel1TimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (editChannel1TimeBtn == null) {
        break missingId;
      }

      // Optional lookups pass the id directly and leave id unchanged, because no break follows
      // them. If one is made required, set id first, or its error would name the previous required
      // view.
      ImageView editChannel1TimeImg = ViewBindings.findChildViewById(rootView,
          R.id.editChannel1TimeImg);

      FontTextView editChannel1TimeTxt = ViewBindings.findChildViewById(rootView,
          R.id.editChannel1TimeTxt);

      // A missing editChannel1Txt leaves its field null, and bind goes on. For example, a layout
      // with editChannel1TimeBtn as its only channel 1 edit view still binds, with all four
      // optional channel 1 fields null.
      FontTextView editChannel1Txt = ViewBindings.findChildViewById(rootView, R.id.editChannel1Txt);

      ImageView editChannel2Img = ViewBindings.findChildViewById(rootView, R.id.editChannel2Img);

      // Required, so a layout missing it throws even when all four channel 2 optional views are
      // present.
      id = R.id.editChannel2TimeBtn;
      RelativeLayout editChannel2TimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (editChannel2TimeBtn == null) {
        break missingId;
      }

      ImageView editChannel2TimeImg = ViewBindings.findChildViewById(rootView,
          R.id.editChannel2TimeImg);

      FontTextView editChannel2TimeTxt = ViewBindings.findChildViewById(rootView,
          R.id.editChannel2TimeTxt);

      // Last optional lookup. From editNameBtn to versionStatusTv, every lookup breaks out on
      // null.
      FontTextView editChannel2Txt = ViewBindings.findChildViewById(rootView, R.id.editChannel2Txt);

      id = R.id.editNameBtn;
      RelativeLayout editNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtn == null) {
        break missingId;
      }

      // The error message shows the resource name edit_name_btn_img, not the field name
      // editNameBtnImg.
      id = R.id.edit_name_btn_img;
      ImageView editNameBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtnImg == null) {
        break missingId;
      }

      id = R.id.edit_name_btn_txt;
      FontTextView editNameBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtnTxt == null) {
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

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameEt;
      FreezEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameRl;
      ConstraintLayout nameRl = ViewBindings.findChildViewById(rootView, id);
      if (nameRl == null) {
        break missingId;
      }

      id = R.id.nameTv;
      FontTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.saveChannel1TimeBtn;
      RelativeLayout saveChannel1TimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveChannel1TimeBtn == null) {
        break missingId;
      }

      id = R.id.saveChannel2TimeBtn;
      RelativeLayout saveChannel2TimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveChannel2TimeBtn == null) {
        break missingId;
      }

      id = R.id.saveNameBtn;
      RelativeLayout saveNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNameBtn == null) {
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

      // Final required check. Missing only this view gives a message ending in
      // id/version_status_tv.
      id = R.id.version_status_tv;
      FontTextView versionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (versionStatusTv == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The FrameLayout cast comes after the
      // lookups, so a missing view is reported before a wrong root type.
      return new FragmentSettingsCurtainBinding((FrameLayout) rootView, Channel1Time, Channel2Time,
          changeChannel1TimeLayout, changeChannel2TimeLayout, changeNameLayout, channel1TimeEt,
          channel1TimeLayout, channel1TimeRl, channel1TimeTv, channel2TimeEt, channel2TimeLayout,
          channel2TimeRl, channel2TimeTv, closeBtn, colorGridView, colorLabelTv, deviceSettingBg,
          editChannel1Img, editChannel1TimeBtn, editChannel1TimeImg, editChannel1TimeTxt,
          editChannel1Txt, editChannel2Img, editChannel2TimeBtn, editChannel2TimeImg,
          editChannel2TimeTxt, editChannel2Txt, editNameBtn, editNameBtnImg, editNameBtnTxt,
          firmwareVersionTv, firmwareVersionValueTv, installFirmwareBtn, installFirmwareTv, name,
          nameEt, nameLayout, nameRl, nameTv, pageTitle, saveChannel1TimeBtn, saveChannel2TimeBtn,
          saveNameBtn, userRoomColorLayout, userRoomColourSwitch, versionStatusTv);
    }
    // getResourceName runs only on this error path and turns the int id into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with no binding returned, so code that wants to handle a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
