/*
 * Binds the views of the fragment_register_create_solo_home layout to final typed fields. A
 * binding comes from inflating that layout with inflate, or from calling bind on a tree that
 * already exists. bind checks eleven required views by id, one after another. It either builds the
 * binding with all of them or throws, naming the first view that is absent, so no field of a
 * returned binding is null. getRoot exposes the FrameLayout that holds the whole tree.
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
 * The fields are public and final, and the references are fixed at construction.
 */
public final class FragmentRegisterCreateSoloHomeBinding implements ViewBinding {
  /**
   * The root FrameLayout passed to bind, kept private so that getRoot is its only accessor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView avatarBtnImg;

  @NonNull
  public final RelativeLayout avatarBtnLayout;

  @NonNull
  public final FontTextView avatarBtnTxt;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RelativeLayout createBtn;

  @NonNull
  public final FontTextView createBtnGuide;

  @NonNull
  public final FontTextView greetingTV;

  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final FontTextView pageMessage;

  /**
   * Only bind calls this, after all eleven views were found; the values are stored as given.
   */
  private FragmentRegisterCreateSoloHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView avatarBtnImg,
      @NonNull RelativeLayout avatarBtnLayout, @NonNull FontTextView avatarBtnTxt,
      @NonNull FrameLayout backBtn, @NonNull RelativeLayout createBtn,
      @NonNull FontTextView createBtnGuide, @NonNull FontTextView greetingTV,
      @NonNull FreezEditText nameEt, @NonNull FontTextView nameTv,
      @NonNull FontTextView pageMessage) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBtnImg = avatarBtnImg;
    this.avatarBtnLayout = avatarBtnLayout;
    this.avatarBtnTxt = avatarBtnTxt;
    this.backBtn = backBtn;
    this.createBtn = createBtn;
    this.createBtnGuide = createBtnGuide;
    this.greetingTV = greetingTV;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.pageMessage = pageMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root has no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentRegisterCreateSoloHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCreateSoloHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only shapes the root's layout params
    // here.
    View root = inflater.inflate(R.layout.fragment_register_create_solo_home, parent, false);
    // addView is called on parent directly, so this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views in declaration order; the first lookup that returns null ends the
   * search.
   */
  @NonNull
  public static FragmentRegisterCreateSoloHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // Example: if the layout lacks createBtn, the four avatar views and backBtn are found, id
    // becomes R.id.createBtn, its lookup returns null, and control jumps to the exception.
    missingId: {
      id = R.id.avatar;
      // The returned view is taken as the declared type, so a view with a matching id but another
      // class throws ClassCastException here.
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

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.createBtn;
      RelativeLayout createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.createBtnGuide;
      FontTextView createBtnGuide = ViewBindings.findChildViewById(rootView, id);
      if (createBtnGuide == null) {
        break missingId;
      }

      id = R.id.greetingTV;
      FontTextView greetingTV = ViewBindings.findChildViewById(rootView, id);
      if (greetingTV == null) {
        break missingId;
      }

      id = R.id.nameEt;
      FreezEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTv;
      FontTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.page_message;
      FontTextView pageMessage = ViewBindings.findChildViewById(rootView, id);
      if (pageMessage == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the root must be a FrameLayout for this cast to
      // succeed.
      return new FragmentRegisterCreateSoloHomeBinding((FrameLayout) rootView, avatar, avatarBtnImg,
          avatarBtnLayout, avatarBtnTxt, backBtn, createBtn, createBtnGuide, greetingTV, nameEt,
          nameTv, pageMessage);
    }
    // The id is turned into its resource name, so the exception message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
