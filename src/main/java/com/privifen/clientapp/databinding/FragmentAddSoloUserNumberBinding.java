/*
 * Inflates the fragment_add_solo_user_number layout, or wraps an existing view tree, and exposes
 * final references to thirteen child views under a FrameLayout root. These include two
 * RelativeLayouts, a FrameLayout, two ImageViews, an editable text field and seven text views.
 * Both inflate overloads hand the new view to bind. Bind searches the children by id in a fixed
 * order, stops at the first one missing, and throws with that id's resource name. Otherwise it
 * returns a holder whose fields are all non-null.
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

public final class FragmentAddSoloUserNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addUserBtnLayout;

  @NonNull
  public final FrameLayout back;

  /**
   * Found under R.id.country_code_layout, whose name differs from this field's. The exception
   * message reports the resource name, not the field name.
   */
  @NonNull
  public final RelativeLayout countryCodeLayout;

  @NonNull
  public final FontTextView countryCodeTv;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final FontTextView countryNameTv;

  @NonNull
  public final FontTextView nextBtnGuide;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnText;

  /**
   * Found under R.id.page_description, so a missing-view message names page_description rather
   * than pageDescription.
   */
  @NonNull
  public final FontTextView pageDescription;

  @NonNull
  public final FreezEditText phoneEt;

  @NonNull
  public final FontTextView phoneNumberTitle;

  /**
   * Found under R.id.profile_header, the last id bind searches for.
   */
  @NonNull
  public final FontTextView profileHeader;

  private FragmentAddSoloUserNumberBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addUserBtnLayout, @NonNull FrameLayout back,
      @NonNull RelativeLayout countryCodeLayout, @NonNull FontTextView countryCodeTv,
      @NonNull ImageView countryFlag, @NonNull FontTextView countryNameTv,
      @NonNull FontTextView nextBtnGuide, @NonNull ImageView nextBtnImage,
      @NonNull FontTextView nextBtnText, @NonNull FontTextView pageDescription,
      @NonNull FreezEditText phoneEt, @NonNull FontTextView phoneNumberTitle,
      @NonNull FontTextView profileHeader) {
    this.rootView = rootView;
    this.addUserBtnLayout = addUserBtnLayout;
    this.back = back;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeTv = countryCodeTv;
    this.countryFlag = countryFlag;
    this.countryNameTv = countryNameTv;
    this.nextBtnGuide = nextBtnGuide;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnText = nextBtnText;
    this.pageDescription = pageDescription;
    this.phoneEt = phoneEt;
    this.phoneNumberTitle = phoneNumberTitle;
    this.profileHeader = profileHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSoloUserNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSoloUserNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_add_solo_user_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSoloUserNumberBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so after a break id names the first view not
    // found and every later view is left unsearched.
    int id;
    missingId: {
      id = R.id.addUserBtnLayout;
      RelativeLayout addUserBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (addUserBtnLayout == null) {
        break missingId;
      }

      id = R.id.back;
      // Assigning the generic lookup result to FrameLayout casts it, so a view of another class
      // under R.id.back throws a ClassCastException instead of breaking out.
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

      id = R.id.phoneEt;
      // The text field is looked up like the rest. For example, if every view through
      // page_description resolves but phoneEt does not, id is R.id.phoneEt at the break.
      FreezEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phoneNumberTitle;
      FontTextView phoneNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTitle == null) {
        break missingId;
      }

      id = R.id.profile_header;
      FontTextView profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all thirteen lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new FragmentAddSoloUserNumberBinding((FrameLayout) rootView, addUserBtnLayout, back,
          countryCodeLayout, countryCodeTv, countryFlag, countryNameTv, nextBtnGuide, nextBtnImage,
          nextBtnText, pageDescription, phoneEt, phoneNumberTitle, profileHeader);
    }
    // Reached only after a break. getResourceName maps the integer id to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
