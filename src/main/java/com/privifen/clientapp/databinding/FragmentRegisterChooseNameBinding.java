/*
 * Gives typed access to the views of the fragment_register_choose_name layout, so callers can
 * reach each view without looking it up by id. Both inflate overloads build the view tree from
 * that layout and pass it to bind. Callers can also call bind directly on a tree that already
 * exists. bind finds every required child by id and passes them all to the private constructor, so
 * a finished binding never holds a null field. The root is kept private and is reached only
 * through getRoot.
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
 * Every field is final and set once in the constructor, so the references stay fixed for the life
 * of the binding.
 */
public final class FragmentRegisterChooseNameBinding implements ViewBinding {
  /**
   * The layout's top-level FrameLayout, the same object that bind received; getRoot is the only
   * way to read it.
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
  public final FrameLayout back;

  @NonNull
  public final RelativeLayout editLanguageBtn;

  @NonNull
  public final ImageView editNameBtnImg;

  @NonNull
  public final FontTextView editNameBtnTxt;

  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final FontTextView nextBtnGuide;

  @NonNull
  public final FontTextView pageMessage;

  @NonNull
  public final FontTextView profileTv;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private FragmentRegisterChooseNameBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView avatarBtnImg,
      @NonNull RelativeLayout avatarBtnLayout, @NonNull FontTextView avatarBtnTxt,
      @NonNull FrameLayout back, @NonNull RelativeLayout editLanguageBtn,
      @NonNull ImageView editNameBtnImg, @NonNull FontTextView editNameBtnTxt,
      @NonNull FreezEditText nameEt, @NonNull FontTextView nameTv, @NonNull RelativeLayout nextBtn,
      @NonNull FontTextView nextBtnGuide, @NonNull FontTextView pageMessage,
      @NonNull FontTextView profileTv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBtnImg = avatarBtnImg;
    this.avatarBtnLayout = avatarBtnLayout;
    this.avatarBtnTxt = avatarBtnTxt;
    this.back = back;
    this.editLanguageBtn = editLanguageBtn;
    this.editNameBtnImg = editNameBtnImg;
    this.editNameBtnTxt = editNameBtnTxt;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.nextBtn = nextBtn;
    this.nextBtnGuide = nextBtnGuide;
    this.pageMessage = pageMessage;
    this.profileTv = profileTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentRegisterChooseNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Creates the tree and binds it in one step, so the returned binding is fully populated.
   */
  @NonNull
  public static FragmentRegisterChooseNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies the root's layout params.
    // Attaching is done below with addView instead, so bind sees the same tree in both cases.
    View root = inflater.inflate(R.layout.fragment_register_choose_name, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fourteen required views in a fixed order and stops at the first one that is
   * absent.
   */
  @NonNull
  public static FragmentRegisterChooseNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this block means a lookup returned null. Because each id is assigned just
    // before its lookup, id still holds the missing view's id for the message below. Example: if
    // nameEt is absent, the checks for avatar through editNameBtnTxt pass, id becomes R.id.nameEt,
    // the lookup returns null, and the exception names that id.
    missingId: {
      id = R.id.avatar;
      // The result is assigned to the declared type, so a view with this id but of another class
      // fails here with a ClassCastException rather than with the missing-view message.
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

      id = R.id.nextBtn;
      RelativeLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextBtnGuide;
      FontTextView nextBtnGuide = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnGuide == null) {
        break missingId;
      }

      id = R.id.page_message;
      FontTextView pageMessage = ViewBindings.findChildViewById(rootView, id);
      if (pageMessage == null) {
        break missingId;
      }

      id = R.id.profileTv;
      FontTextView profileTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the cast requires the root to be a
      // FrameLayout.
      return new FragmentRegisterChooseNameBinding((FrameLayout) rootView, avatar, avatarBtnImg,
          avatarBtnLayout, avatarBtnTxt, back, editLanguageBtn, editNameBtnImg, editNameBtnTxt,
          nameEt, nameTv, nextBtn, nextBtnGuide, pageMessage, profileTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
