/*
 * Binds the views of the change-profile fragment layout to typed fields so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_change_profile and hands its root to bind. bind looks up every child by id,
 * checks each required one and passes them all to the private constructor. bind can also be called
 * on a tree that already exists. The binding stores fixed final references and never queries the
 * tree again, so views replaced later are not reflected in its fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.EditButton;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;
import com.privifen.clientapp.custom.NotificationSwitch;

/**
 * Holds one final reference per view of the layout; every one is non-null except mainLayout, which
 * bind accepts as absent.
 */
public final class FragmentChangeProfileBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView automationNotifLayout;

  @NonNull
  public final FontTextView automationNotifTv;

  @NonNull
  public final NotificationSwitch automationNotificationSwitch;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarBtnImg;

  @NonNull
  public final RelativeLayout avatarBtnLayout;

  @NonNull
  public final FontTextView avatarBtnTxt;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final EditButton changeLanguageBtn;

  @NonNull
  public final FrameLayout changeLanguageFragmentContainer;

  @NonNull
  public final RelativeLayout changeNameLayout;

  @NonNull
  public final EditButton editNameBtn;

  @NonNull
  public final FontTextView languageLabelTv;

  @NonNull
  public final FontTextView languageValueTv;

  /**
   * This is the only nullable view: bind looks it up without a null check, so callers must test it
   * before use.
   */
  @Nullable
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final ImageView notifIv;

  @NonNull
  public final FontTextView notifTv;

  @NonNull
  public final RecyclerView permissionRecycleView;

  @NonNull
  public final FontTextView permissionTv;

  @NonNull
  public final FontTextView phoneNumberLabelTv;

  @NonNull
  public final FontTextView phoneNumberTv;

  @NonNull
  public final FontTextView profileHeader;

  @NonNull
  public final FrameLayout remainingLayout;

  @NonNull
  public final ConstraintLayout removeUserBtn;

  @NonNull
  public final ImageView removeUserBtnImg;

  @NonNull
  public final FontTextView removeUserBtnTxt;

  @NonNull
  public final RelativeLayout saveNameBtn;

  private FragmentChangeProfileBinding(@NonNull FrameLayout rootView,
      @NonNull CardView automationNotifLayout, @NonNull FontTextView automationNotifTv,
      @NonNull NotificationSwitch automationNotificationSwitch, @NonNull ImageView avatar,
      @NonNull ImageView avatarBtnImg, @NonNull RelativeLayout avatarBtnLayout,
      @NonNull FontTextView avatarBtnTxt, @NonNull FrameLayout back,
      @NonNull EditButton changeLanguageBtn, @NonNull FrameLayout changeLanguageFragmentContainer,
      @NonNull RelativeLayout changeNameLayout, @NonNull EditButton editNameBtn,
      @NonNull FontTextView languageLabelTv, @NonNull FontTextView languageValueTv,
      @Nullable ConstraintLayout mainLayout, @NonNull FontTextView name, @NonNull FreezEditText nameEt,
      @NonNull RelativeLayout nameLayout, @NonNull FontTextView nameTv, @NonNull ImageView notifIv,
      @NonNull FontTextView notifTv, @NonNull RecyclerView permissionRecycleView,
      @NonNull FontTextView permissionTv, @NonNull FontTextView phoneNumberLabelTv,
      @NonNull FontTextView phoneNumberTv, @NonNull FontTextView profileHeader,
      @NonNull FrameLayout remainingLayout, @NonNull ConstraintLayout removeUserBtn,
      @NonNull ImageView removeUserBtnImg, @NonNull FontTextView removeUserBtnTxt,
      @NonNull RelativeLayout saveNameBtn) {
    this.rootView = rootView;
    this.automationNotifLayout = automationNotifLayout;
    this.automationNotifTv = automationNotifTv;
    this.automationNotificationSwitch = automationNotificationSwitch;
    this.avatar = avatar;
    this.avatarBtnImg = avatarBtnImg;
    this.avatarBtnLayout = avatarBtnLayout;
    this.avatarBtnTxt = avatarBtnTxt;
    this.back = back;
    this.changeLanguageBtn = changeLanguageBtn;
    this.changeLanguageFragmentContainer = changeLanguageFragmentContainer;
    this.changeNameLayout = changeNameLayout;
    this.editNameBtn = editNameBtn;
    this.languageLabelTv = languageLabelTv;
    this.languageValueTv = languageValueTv;
    this.mainLayout = mainLayout;
    this.name = name;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.notifIv = notifIv;
    this.notifTv = notifTv;
    this.permissionRecycleView = permissionRecycleView;
    this.permissionTv = permissionTv;
    this.phoneNumberLabelTv = phoneNumberLabelTv;
    this.phoneNumberTv = phoneNumberTv;
    this.profileHeader = profileHeader;
    this.remainingLayout = remainingLayout;
    this.removeUserBtn = removeUserBtn;
    this.removeUserBtnImg = removeUserBtnImg;
    this.removeUserBtnTxt = removeUserBtnTxt;
    this.saveNameBtn = saveNameBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it, while attachToRoot
    // stays false so inflate returns the new root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_change_profile, parent, false);
    if (attachToParent) {
      // Attaching here by hand, only when asked, keeps root as the view handed to bind; inflating
      // with attach set to true would have returned parent instead.
      parent.addView(root);
    }
    // bind validates the tree, so a layout missing a required id fails here with a
    // NullPointerException even after root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChangeProfileBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported below.
    int id;
    // The labeled block replaces a chain of nested ifs: any break skips the constructor call and
    // falls through to the error path, while the success path leaves only by return.
    missingId: {
      id = R.id.automationNotifLayout;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id; its generic result is cast to the variable's type, so a view of another class with
      // this id would throw ClassCastException.
      CardView automationNotifLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationNotifLayout == null) {
        break missingId;
      }

      id = R.id.automationNotifTv;
      FontTextView automationNotifTv = ViewBindings.findChildViewById(rootView, id);
      if (automationNotifTv == null) {
        break missingId;
      }

      id = R.id.automationNotificationSwitch;
      NotificationSwitch automationNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (automationNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBtnImg;
      ImageView avatarBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBtnImg == null) {
        break missingId;
      }

      id = R.id.avatarBtnLayout;
      RelativeLayout avatarBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarBtnLayout == null) {
        break missingId;
      }

      id = R.id.avatarBtnTxt;
      FontTextView avatarBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (avatarBtnTxt == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.changeLanguageBtn;
      EditButton changeLanguageBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageBtn == null) {
        break missingId;
      }

      id = R.id.change_language_fragment_container;
      FrameLayout changeLanguageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.change_name_layout;
      RelativeLayout changeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameLayout == null) {
        break missingId;
      }

      id = R.id.edit_name_btn;
      EditButton editNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtn == null) {
        break missingId;
      }

      id = R.id.language_label_tv;
      FontTextView languageLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (languageLabelTv == null) {
        break missingId;
      }

      id = R.id.language_value_tv;
      FontTextView languageValueTv = ViewBindings.findChildViewById(rootView, id);
      if (languageValueTv == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.mainLayout);

      // mainLayout was looked up without updating id or breaking, so its absence never reaches the
      // error path and any failure from here on reports only required ids.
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

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      FontTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.notifIv;
      ImageView notifIv = ViewBindings.findChildViewById(rootView, id);
      if (notifIv == null) {
        break missingId;
      }

      id = R.id.notifTv;
      FontTextView notifTv = ViewBindings.findChildViewById(rootView, id);
      if (notifTv == null) {
        break missingId;
      }

      id = R.id.permissionRecycleView;
      RecyclerView permissionRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (permissionRecycleView == null) {
        break missingId;
      }

      id = R.id.permissionTv;
      FontTextView permissionTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberLabelTv;
      FontTextView phoneNumberLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLabelTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      FontTextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.profile_header;
      FontTextView profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.remaining_layout;
      FrameLayout remainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingLayout == null) {
        break missingId;
      }

      id = R.id.removeUserBtn;
      ConstraintLayout removeUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeUserBtn == null) {
        break missingId;
      }

      id = R.id.removeUserBtnImg;
      ImageView removeUserBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (removeUserBtnImg == null) {
        break missingId;
      }

      id = R.id.removeUserBtnTxt;
      FontTextView removeUserBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (removeUserBtnTxt == null) {
        break missingId;
      }

      id = R.id.saveNameBtn;
      RelativeLayout saveNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNameBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed. mainLayout may still be null
      // at this point.
      return new FragmentChangeProfileBinding((FrameLayout) rootView, automationNotifLayout,
          automationNotifTv, automationNotificationSwitch, avatar, avatarBtnImg, avatarBtnLayout,
          avatarBtnTxt, back, changeLanguageBtn, changeLanguageFragmentContainer, changeNameLayout,
          editNameBtn, languageLabelTv, languageValueTv, mainLayout, name, nameEt, nameLayout,
          nameTv, notifIv, notifTv, permissionRecycleView, permissionTv, phoneNumberLabelTv,
          phoneNumberTv, profileHeader, remainingLayout, removeUserBtn, removeUserBtnImg,
          removeUserBtnTxt, saveNameBtn);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull result contract, and the message
    // carries a readable resource name instead of the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
