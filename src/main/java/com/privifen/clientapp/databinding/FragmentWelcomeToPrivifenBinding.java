/*
 * Gives typed access to the views of the welcome-fragment layout, so callers don't repeat lookups.
 * A caller can inflate the layout through either inflate overload, and both end in bind. A caller
 * can also pass an already inflated root straight to bind. bind looks up sixteen child views in a
 * fixed order and builds the object only when all of them are found. The first missing ID ends the
 * search and is reported by resource name in a NullPointerException. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * Holds the views of the fragment_welcome_to_privifen layout; every field is resolved once in bind
 * and never null afterwards.
 */
public final class FragmentWelcomeToPrivifenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout editLanguageBtn;

  @NonNull
  public final ImageView editNameBtnImg;

  @NonNull
  public final FontTextView editNameBtnTxt;

  @NonNull
  public final FontTextView greetingGuideTv;

  @NonNull
  public final ImageView greetingIcon;

  @NonNull
  public final FontTextView greetingTV;

  @NonNull
  public final FontTextView hubDescTv;

  @NonNull
  public final ImageView hubIndicatorIv;

  @NonNull
  public final ImageView hubIv;

  @NonNull
  public final FontTextView hubTv;

  @NonNull
  public final RelativeLayout hubTypeOfHome;

  @NonNull
  public final FontTextView soloDescTv;

  @NonNull
  public final ImageView soloIndicatorIv;

  @NonNull
  public final ImageView soloIv;

  @NonNull
  public final FontTextView soloTv;

  @NonNull
  public final RelativeLayout soloTypeOfHome;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; nothing here checks again.
   */
  private FragmentWelcomeToPrivifenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout editLanguageBtn, @NonNull ImageView editNameBtnImg,
      @NonNull FontTextView editNameBtnTxt, @NonNull FontTextView greetingGuideTv,
      @NonNull ImageView greetingIcon, @NonNull FontTextView greetingTV,
      @NonNull FontTextView hubDescTv, @NonNull ImageView hubIndicatorIv, @NonNull ImageView hubIv,
      @NonNull FontTextView hubTv, @NonNull RelativeLayout hubTypeOfHome,
      @NonNull FontTextView soloDescTv, @NonNull ImageView soloIndicatorIv,
      @NonNull ImageView soloIv, @NonNull FontTextView soloTv,
      @NonNull RelativeLayout soloTypeOfHome) {
    this.rootView = rootView;
    this.editLanguageBtn = editLanguageBtn;
    this.editNameBtnImg = editNameBtnImg;
    this.editNameBtnTxt = editNameBtnTxt;
    this.greetingGuideTv = greetingGuideTv;
    this.greetingIcon = greetingIcon;
    this.greetingTV = greetingTV;
    this.hubDescTv = hubDescTv;
    this.hubIndicatorIv = hubIndicatorIv;
    this.hubIv = hubIv;
    this.hubTv = hubTv;
    this.hubTypeOfHome = hubTypeOfHome;
    this.soloDescTv = soloDescTv;
    this.soloIndicatorIv = soloIndicatorIv;
    this.soloIv = soloIv;
    this.soloTv = soloTv;
    this.soloTypeOfHome = soloTypeOfHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, which is the top of the inflated tree; this is the view
    // to attach or display, not any child field.
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeToPrivifenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeToPrivifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent, if given, still supplies layout params, and the attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_welcome_to_privifen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree that contains these IDs, not only one built by inflate.
   * ViewBindings.findChildViewById searches rootView's descendants and does not match rootView
   * itself.
   */
  @NonNull
  public static FragmentWelcomeToPrivifenBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup, so a null result breaks out with id naming exactly that
      // view. For example, if edit_name_btn_img is absent, id stays R.id.edit_name_btn_img, and
      // the remaining fourteen lookups never run.
      id = R.id.edit_language_btn;
      RelativeLayout editLanguageBtn = ViewBindings.findChildViewById(rootView, id);
      if (editLanguageBtn == null) {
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

      id = R.id.greetingGuideTv;
      FontTextView greetingGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (greetingGuideTv == null) {
        break missingId;
      }

      id = R.id.greetingIcon;
      ImageView greetingIcon = ViewBindings.findChildViewById(rootView, id);
      if (greetingIcon == null) {
        break missingId;
      }

      id = R.id.greetingTV;
      FontTextView greetingTV = ViewBindings.findChildViewById(rootView, id);
      if (greetingTV == null) {
        break missingId;
      }

      id = R.id.hub_desc_tv;
      FontTextView hubDescTv = ViewBindings.findChildViewById(rootView, id);
      if (hubDescTv == null) {
        break missingId;
      }

      id = R.id.hub_indicator_iv;
      ImageView hubIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (hubIndicatorIv == null) {
        break missingId;
      }

      id = R.id.hub_iv;
      ImageView hubIv = ViewBindings.findChildViewById(rootView, id);
      if (hubIv == null) {
        break missingId;
      }

      id = R.id.hub_tv;
      FontTextView hubTv = ViewBindings.findChildViewById(rootView, id);
      if (hubTv == null) {
        break missingId;
      }

      id = R.id.hub_type_of_home;
      RelativeLayout hubTypeOfHome = ViewBindings.findChildViewById(rootView, id);
      if (hubTypeOfHome == null) {
        break missingId;
      }

      id = R.id.solo_desc_tv;
      FontTextView soloDescTv = ViewBindings.findChildViewById(rootView, id);
      if (soloDescTv == null) {
        break missingId;
      }

      id = R.id.solo_indicator_iv;
      ImageView soloIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (soloIndicatorIv == null) {
        break missingId;
      }

      id = R.id.solo_iv;
      ImageView soloIv = ViewBindings.findChildViewById(rootView, id);
      if (soloIv == null) {
        break missingId;
      }

      id = R.id.solo_tv;
      FontTextView soloTv = ViewBindings.findChildViewById(rootView, id);
      if (soloTv == null) {
        break missingId;
      }

      // This is the last required view; getting past this check means all sixteen were found.
      id = R.id.solo_type_of_home;
      RelativeLayout soloTypeOfHome = ViewBindings.findChildViewById(rootView, id);
      if (soloTypeOfHome == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails here with a
      // ClassCastException rather than the NullPointerException below.
      return new FragmentWelcomeToPrivifenBinding((ConstraintLayout) rootView, editLanguageBtn,
          editNameBtnImg, editNameBtnTxt, greetingGuideTv, greetingIcon, greetingTV, hubDescTv,
          hubIndicatorIv, hubIv, hubTv, hubTypeOfHome, soloDescTv, soloIndicatorIv, soloIv, soloTv,
          soloTypeOfHome);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/entry
    // form, so the message names the layout ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a custom type, so any catch must
    // target that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
