/*
 * Wraps the view tree of the fragment_register_enter_phone layout in an object with one final
 * field per view, so callers reach each view without searching by id. The two inflate overloads
 * create that tree and hand it to bind. bind can also be called on a tree that already exists.
 * bind walks sixteen required ids in a fixed order and gives the private constructor a complete
 * set, or throws when it meets the first absent view. getRoot returns the root FrameLayout. The
 * fields are never reassigned, so they keep pointing at the views found during bind.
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

/**
 * Each field is public and final; every required one is non-null once construction finishes.
 */
public final class FragmentRegisterEnterPhoneBinding implements ViewBinding {
  /**
   * The root FrameLayout handed to bind; it is private and read only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final RelativeLayout countryCodeLayout;

  @NonNull
  public final FontTextView countryCodeTv;

  @NonNull
  public final ImageView countryFlag;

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

  @NonNull
  public final FreezEditText phoneEt;

  @NonNull
  public final FontTextView phoneNumberTitle;

  @NonNull
  public final RelativeLayout simulatedHubBtn;

  @NonNull
  public final ImageView simulatedHubBtnImage;

  @NonNull
  public final FontTextView simulatedHubBtnText;

  /**
   * Private, and reached only from bind once all sixteen views exist; the constructor stores its
   * arguments without checking them.
   */
  private FragmentRegisterEnterPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout back, @NonNull RelativeLayout countryCodeLayout,
      @NonNull FontTextView countryCodeTv, @NonNull ImageView countryFlag,
      @NonNull ImageView homeImg, @NonNull FontTextView nextBtnGuide,
      @NonNull ImageView nextBtnImage, @NonNull RelativeLayout nextBtnLayout,
      @NonNull FontTextView nextBtnText, @NonNull FontTextView pageDescription,
      @NonNull FontTextView pageTitle, @NonNull FreezEditText phoneEt,
      @NonNull FontTextView phoneNumberTitle, @NonNull RelativeLayout simulatedHubBtn,
      @NonNull ImageView simulatedHubBtnImage, @NonNull FontTextView simulatedHubBtnText) {
    this.rootView = rootView;
    this.back = back;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeTv = countryCodeTv;
    this.countryFlag = countryFlag;
    this.homeImg = homeImg;
    this.nextBtnGuide = nextBtnGuide;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnLayout = nextBtnLayout;
    this.nextBtnText = nextBtnText;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
    this.phoneEt = phoneEt;
    this.phoneNumberTitle = phoneNumberTitle;
    this.simulatedHubBtn = simulatedHubBtn;
    this.simulatedHubBtnImage = simulatedHubBtnImage;
    this.simulatedHubBtnText = simulatedHubBtnText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the caller is left with a detached root that has no
   * container layout params.
   */
  @NonNull
  public static FragmentRegisterEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call, so the caller never holds a tree that has not been checked.
   */
  @NonNull
  public static FragmentRegisterEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent lends its layout params to the root, and any attaching
    // is done by the addView below. This way bind runs on the root view itself in both cases.
    View root = inflater.inflate(R.layout.fragment_register_enter_phone, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the sixteen required views by id, one at a time; the first one missing stops the search
   * and leads to the exception below.
   */
  @NonNull
  public static FragmentRegisterEnterPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving the block by break means the latest lookup returned null. Each id is assigned just
    // before its lookup, so the variable then still holds the missing view's id. Example: if
    // home_img is absent, back, country_code_layout, countryCodeTv and countryFlag are found, id
    // becomes R.id.home_img, the lookup fails, and the exception names home_img.
    missingId: {
      id = R.id.back;
      // The lookup's result is assigned to the declared type, so a view with this id but of
      // another class raises ClassCastException instead of the missing-view error.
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

      id = R.id.simulatedHubBtn;
      RelativeLayout simulatedHubBtn = ViewBindings.findChildViewById(rootView, id);
      if (simulatedHubBtn == null) {
        break missingId;
      }

      id = R.id.simulatedHubBtnImage;
      ImageView simulatedHubBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (simulatedHubBtnImage == null) {
        break missingId;
      }

      id = R.id.simulatedHubBtnText;
      FontTextView simulatedHubBtnText = ViewBindings.findChildViewById(rootView, id);
      if (simulatedHubBtnText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root itself must be a FrameLayout, or
      // this cast throws.
      return new FragmentRegisterEnterPhoneBinding((FrameLayout) rootView, back, countryCodeLayout,
          countryCodeTv, countryFlag, homeImg, nextBtnGuide, nextBtnImage, nextBtnLayout,
          nextBtnText, pageDescription, pageTitle, phoneEt, phoneNumberTitle, simulatedHubBtn,
          simulatedHubBtnImage, simulatedHubBtnText);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the message name
    // the view rather than print a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
