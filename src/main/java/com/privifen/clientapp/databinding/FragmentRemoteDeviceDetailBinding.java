/*
 * Gives typed references to the nineteen required views of the fragment_remote_device_detail
 * layout, whose root is a FrameLayout. Callers get an instance from an inflate overload, which
 * inflates the layout and delegates to bind, or from bind directly when the view tree already
 * exists. bind finds each view by ID in a fixed order and builds the object only if every one is
 * present. The first absent ID ends the search and becomes the message of a NullPointerException,
 * and all fields are final and assigned once in the private constructor.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.ResizableImageView;

public final class FragmentRemoteDeviceDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.Powered_by. Like every public field here it is never null, because bind
   * throws rather than construct the object when any view is missing.
   */
  @NonNull
  public final FontTextView PoweredBy;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView blurDetailImg;

  @NonNull
  public final ConstraintLayout blurringZone;

  /**
   * Declared as the app's CustomNestedScrollView, so the generic result of findChildViewById in
   * bind is cast to that class; a view of another class under R.id.customScrollView fails there
   * with ClassCastException.
   */
  @NonNull
  public final CustomNestedScrollView customScrollView;

  @NonNull
  public final FrameLayout delete;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final FrameLayout detailFragment;

  @NonNull
  public final ConstraintLayout deviceDetailActiveLayout;

  @NonNull
  public final ConstraintLayout deviceDetailLayout;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final LinearLayout deviceTitle;

  @NonNull
  public final RelativeLayout disconnectedLayout;

  @NonNull
  public final FontTextView disconnectedText;

  @NonNull
  public final RelativeLayout editNameBtn;

  @NonNull
  public final ImageView editNameBtnImg;

  @NonNull
  public final FontTextView editNameBtnTxt;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final ResizableImageView remoteDetailBg;

  /**
   * Private and unchecked: it only stores what bind found, so the parameter order here must match
   * the argument order of the call at the end of bind.
   */
  private FragmentRemoteDeviceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FontTextView PoweredBy, @NonNull FrameLayout back, @NonNull ImageView blurDetailImg,
      @NonNull ConstraintLayout blurringZone, @NonNull CustomNestedScrollView customScrollView,
      @NonNull FrameLayout delete, @NonNull ImageView deleteImg, @NonNull FrameLayout detailFragment,
      @NonNull ConstraintLayout deviceDetailActiveLayout,
      @NonNull ConstraintLayout deviceDetailLayout, @NonNull ImageView deviceIv,
      @NonNull LinearLayout deviceTitle, @NonNull RelativeLayout disconnectedLayout,
      @NonNull FontTextView disconnectedText, @NonNull RelativeLayout editNameBtn,
      @NonNull ImageView editNameBtnImg, @NonNull FontTextView editNameBtnTxt,
      @NonNull FontTextView name, @NonNull ResizableImageView remoteDetailBg) {
    this.rootView = rootView;
    this.PoweredBy = PoweredBy;
    this.back = back;
    this.blurDetailImg = blurDetailImg;
    this.blurringZone = blurringZone;
    this.customScrollView = customScrollView;
    this.delete = delete;
    this.deleteImg = deleteImg;
    this.detailFragment = detailFragment;
    this.deviceDetailActiveLayout = deviceDetailActiveLayout;
    this.deviceDetailLayout = deviceDetailLayout;
    this.deviceIv = deviceIv;
    this.deviceTitle = deviceTitle;
    this.disconnectedLayout = disconnectedLayout;
    this.disconnectedText = disconnectedText;
    this.editNameBtn = editNameBtn;
    this.editNameBtnImg = editNameBtnImg;
    this.editNameBtnTxt = editNameBtnTxt;
    this.name = name;
    this.remoteDetailBg = remoteDetailBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind was given, typed as FrameLayout because bind casts it.
    return rootView;
  }

  @NonNull
  public static FragmentRemoteDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and its XML layout
    // attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout root itself; with true it
    // would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_remote_device_detail, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteDeviceDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and each assigns id first, so the exception names the first
    // absent view; e.g. with back present but blur_detail_img absent, id is R.id.blur_detail_img
    // and the sixteen later lookups never run.
    missingId: {
      id = R.id.Powered_by;
      FontTextView PoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (PoweredBy == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blur_detail_img;
      ImageView blurDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (blurDetailImg == null) {
        break missingId;
      }

      id = R.id.blurringZone;
      ConstraintLayout blurringZone = ViewBindings.findChildViewById(rootView, id);
      if (blurringZone == null) {
        break missingId;
      }

      id = R.id.customScrollView;
      CustomNestedScrollView customScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customScrollView == null) {
        break missingId;
      }

      id = R.id.delete;
      FrameLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteImg;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.detail_fragment;
      FrameLayout detailFragment = ViewBindings.findChildViewById(rootView, id);
      if (detailFragment == null) {
        break missingId;
      }

      id = R.id.device_detail_active_layout;
      ConstraintLayout deviceDetailActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailActiveLayout == null) {
        break missingId;
      }

      id = R.id.device_detail_layout;
      ConstraintLayout deviceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLayout == null) {
        break missingId;
      }

      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.device_title;
      LinearLayout deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.disconnected_layout;
      RelativeLayout disconnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedLayout == null) {
        break missingId;
      }

      id = R.id.disconnectedText;
      FontTextView disconnectedText = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedText == null) {
        break missingId;
      }

      id = R.id.edit_name_btn;
      RelativeLayout editNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtn == null) {
        break missingId;
      }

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

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.remoteDetailBg;
      ResizableImageView remoteDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (remoteDetailBg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the layout root to be
      // a FrameLayout, and any other root type throws ClassCastException.
      return new FragmentRemoteDeviceDetailBinding((FrameLayout) rootView, PoweredBy, back,
          blurDetailImg, blurringZone, customScrollView, delete, deleteImg, detailFragment,
          deviceDetailActiveLayout, deviceDetailLayout, deviceIv, deviceTitle, disconnectedLayout,
          disconnectedText, editNameBtn, editNameBtnImg, editNameBtnTxt, name, remoteDetailBg);
    }
    // getResourceName converts the numeric ID into a package:id/entry name for the message, one
    // ending in id/blur_detail_img in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
