/*
 * Holds typed references to the views of the add-device network layout, so callers reach its
 * buttons, text views, input layout and error container without repeated lookups. inflate builds
 * the view tree from R.layout.fragment_add_device_network and hands its root to bind. bind looks
 * up fifteen child views by ID in a fixed order and calls the private constructor only after all
 * of them are found. An instance therefore exists only when every view was present; otherwise bind
 * throws and names the first missing ID. getRoot returns the ScrollView at the top of the tree.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;

public final class FragmentAddDeviceNetworkBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView changeBtnImage;

  @NonNull
  public final RelativeLayout changeBtnLayout;

  @NonNull
  public final FontTextView changeBtnText;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final FontTextView networkSSID;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnTv;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final FreezEditText passwordET;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final FontTextView passwordTV;

  @NonNull
  public final FontTextView wifiGHzTxt;

  @NonNull
  public final ImageView wifiImg;

  /**
   * Private, so bind is the only way to create an instance. Since bind passes only views it found,
   * no field is null, and each field is assigned once and never changes.
   */
  private FragmentAddDeviceNetworkBinding(@NonNull ScrollView rootView,
      @NonNull ImageView changeBtnImage, @NonNull RelativeLayout changeBtnLayout,
      @NonNull FontTextView changeBtnText, @NonNull FrameLayout closeBtn,
      @NonNull FrameLayout errorContainer, @NonNull FontTextView networkSSID,
      @NonNull RelativeLayout nextBtn, @NonNull ImageView nextBtnImage,
      @NonNull FontTextView nextBtnTv, @NonNull FontTextView pageTitle,
      @NonNull FreezEditText passwordET, @NonNull TextInputLayout passwordLayout,
      @NonNull FontTextView passwordTV, @NonNull FontTextView wifiGHzTxt,
      @NonNull ImageView wifiImg) {
    this.rootView = rootView;
    this.changeBtnImage = changeBtnImage;
    this.changeBtnLayout = changeBtnLayout;
    this.changeBtnText = changeBtnText;
    this.closeBtn = closeBtn;
    this.errorContainer = errorContainer;
    this.networkSSID = networkSSID;
    this.nextBtn = nextBtn;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnTv = nextBtnTv;
    this.pageTitle = pageTitle;
    this.passwordET = passwordET;
    this.passwordLayout = passwordLayout;
    this.passwordTV = passwordTV;
    this.wifiGHzTxt = wifiGHzTxt;
    this.wifiImg = wifiImg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree stays detached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. parent is still
    // passed so the inflater can build layout params for it. Attaching by hand below keeps root as
    // the layout's own top view, which bind needs; attaching here would make inflate return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_add_device_network, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; for example, inflate(inflater, null, true) fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceNetworkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // id is written before each lookup, so when a lookup returns null and the block is left, id
    // still holds the ID that failed. The lookups run in the order below, so if changeBtnImage and
    // wifiImg are both absent, only changeBtnImage's ID is reported.
    missingId: {
      id = R.id.changeBtnImage;
      // findChildViewById returns null instead of throwing when no view under rootView has the ID,
      // and each following null test relies on that.
      ImageView changeBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (changeBtnImage == null) {
        break missingId;
      }

      id = R.id.changeBtnLayout;
      RelativeLayout changeBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeBtnLayout == null) {
        break missingId;
      }

      id = R.id.changeBtnText;
      FontTextView changeBtnText = ViewBindings.findChildViewById(rootView, id);
      if (changeBtnText == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.networkSSID;
      FontTextView networkSSID = ViewBindings.findChildViewById(rootView, id);
      if (networkSSID == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      RelativeLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextBtnImage;
      ImageView nextBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnImage == null) {
        break missingId;
      }

      id = R.id.nextBtnTv;
      FontTextView nextBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnTv == null) {
        break missingId;
      }

      // The resource ID is page_title while the field is pageTitle, so search the layout for the
      // underscored name when this lookup fails.
      id = R.id.page_title;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.passwordET;
      FreezEditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordTV;
      FontTextView passwordTV = ViewBindings.findChildViewById(rootView, id);
      if (passwordTV == null) {
        break missingId;
      }

      // As with page_title, the ID wifiGHz_txt differs from the field name wifiGHzTxt.
      id = R.id.wifiGHz_txt;
      FontTextView wifiGHzTxt = ViewBindings.findChildViewById(rootView, id);
      if (wifiGHzTxt == null) {
        break missingId;
      }

      id = R.id.wifiImg;
      ImageView wifiImg = ViewBindings.findChildViewById(rootView, id);
      if (wifiImg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the layout's top view is
      // a ScrollView and throws ClassCastException if a different view is passed to bind.
      return new FragmentAddDeviceNetworkBinding((ScrollView) rootView, changeBtnImage,
          changeBtnLayout, changeBtnText, closeBtn, errorContainer, networkSSID, nextBtn,
          nextBtnImage, nextBtnTv, pageTitle, passwordET, passwordLayout, passwordTV, wifiGHzTxt,
          wifiImg);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/name (for example,
    // ending in id/passwordET), so the message names the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
