/*
 * Gives typed access to the fourteen named children of the fragment_register_solo_phone_number
 * layout, whose top view is a FrameLayout. Callers get an instance from inflate, which builds the
 * view tree, optionally adds it to a parent and then calls bind. They can also call bind directly
 * on a root inflated elsewhere. bind checks each child by ID in a fixed sequence and builds the
 * object only once all fourteen are found, so every public field is non-null on any instance. The
 * first absent child ends bind with a NullPointerException carrying that ID's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;

public final class FragmentRegisterSoloPhoneNumberBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind's cast fixes it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Also a FrameLayout, but a child found by ID under the root rather than the root itself.
   */
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final RelativeLayout countryCodeLayout;

  @NonNull
  public final FontTextView countryCodeTv;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final FontTextView countryNameTv;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final FontTextView nextBtnGuide;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final RelativeLayout nextBtnLayout;

  @NonNull
  public final FontTextView nextBtnText;

  @NonNull
  public final FontTextView pageDescription;

  @NonNull
  public final FontTextView pageTitle;

  /**
   * Typed as FreezEditText, so the view carrying R.id.phoneEt must be that class or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FreezEditText phoneEt;

  @NonNull
  public final FontTextView phoneNumberTitle;

  /**
   * Only bind calls this, after confirming every argument is non-null; the constructor copies
   * references and does no checks.
   */
  private FragmentRegisterSoloPhoneNumberBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout back, @NonNull RelativeLayout countryCodeLayout,
      @NonNull FontTextView countryCodeTv, @NonNull ImageView countryFlag,
      @NonNull FontTextView countryNameTv, @NonNull ImageView homeImg,
      @NonNull FontTextView nextBtnGuide, @NonNull ImageView nextBtnImage,
      @NonNull RelativeLayout nextBtnLayout, @NonNull FontTextView nextBtnText,
      @NonNull FontTextView pageDescription, @NonNull FontTextView pageTitle,
      @NonNull FreezEditText phoneEt, @NonNull FontTextView phoneNumberTitle) {
    this.rootView = rootView;
    this.back = back;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeTv = countryCodeTv;
    this.countryFlag = countryFlag;
    this.countryNameTv = countryNameTv;
    this.homeImg = homeImg;
    this.nextBtnGuide = nextBtnGuide;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnLayout = nextBtnLayout;
    this.nextBtnText = nextBtnText;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
    this.phoneEt = phoneEt;
    this.phoneNumberTitle = phoneNumberTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSoloPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSoloPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the root get parent-based
    // layout params while this method controls attachment.
    View root = inflater.inflate(R.layout.fragment_register_solo_phone_number, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSoloPhoneNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in the written order, so with both nextBtnText and phoneEt absent, only
    // R.id.nextBtnText is reported. Some IDs differ in form from their fields, e.g.
    // R.id.page_description feeds pageDescription, and the message uses the ID form.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.country_code_layout;
      RelativeLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.countryCodeTv;
      FontTextView countryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTv == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      FontTextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.home_img;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.nextBtnGuide;
      FontTextView nextBtnGuide = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnGuide == null) {
        break missingId;
      }

      id = R.id.nextBtnImage;
      ImageView nextBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnImage == null) {
        break missingId;
      }

      id = R.id.nextBtnLayout;
      RelativeLayout nextBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnLayout == null) {
        break missingId;
      }

      id = R.id.nextBtnText;
      FontTextView nextBtnText = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnText == null) {
        break missingId;
      }

      id = R.id.page_description;
      FontTextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.page_title;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      FreezEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle;
      FontTextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a FrameLayout, even when all fourteen children
      // exist.
      return new FragmentRegisterSoloPhoneNumberBinding((FrameLayout) rootView, back,
          countryCodeLayout, countryCodeTv, countryFlag, countryNameTv, homeImg, nextBtnGuide,
          nextBtnImage, nextBtnLayout, nextBtnText, pageDescription, pageTitle, phoneEt,
          phoneNumberTitle);
    }
    // Only reached by a break, with id left at the lookup that failed. For example, it holds
    // R.id.country_code_layout if countryCodeLayout is the first null, and getResourceName yields
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
