/*
 * Wraps the register choose-language layout in one object that holds its root FrameLayout and
 * eleven typed child views: three accept images, the arabic, english and persian buttons, the
 * images arabicImg, enImg and irImg, backBtn and greetingTV. inflate builds the tree from
 * R.layout.fragment_register_choose_language and hands it to bind. bind looks up every view by id
 * and calls the private constructor only when all are present; otherwise it throws, naming the
 * first id it could not find. The instance keeps only these final references.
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

public final class FragmentRegisterChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three accept images share the ImageView type with arabicImg, enImg and irImg, so swapping
   * two ids in bind would still compile but bind the wrong image; each field must stay paired with
   * its own R.id constant.
   */
  @NonNull
  public final ImageView acceptArIv;

  @NonNull
  public final ImageView acceptEnIv;

  @NonNull
  public final ImageView acceptIrIv;

  @NonNull
  public final RelativeLayout arabicBtn;

  @NonNull
  public final ImageView arabicImg;

  /**
   * backBtn is typed FrameLayout, so the view under back_btn must be a FrameLayout or a subclass,
   * or bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ImageView enImg;

  @NonNull
  public final RelativeLayout englishBtn;

  @NonNull
  public final FontTextView greetingTV;

  @NonNull
  public final ImageView irImg;

  @NonNull
  public final RelativeLayout persianBtn;

  /**
   * Private, so only bind calls it, after every lookup has succeeded; no field is ever null.
   */
  private FragmentRegisterChooseLanguageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView acceptArIv, @NonNull ImageView acceptEnIv, @NonNull ImageView acceptIrIv,
      @NonNull RelativeLayout arabicBtn, @NonNull ImageView arabicImg,
      @NonNull FrameLayout backBtn, @NonNull ImageView enImg, @NonNull RelativeLayout englishBtn,
      @NonNull FontTextView greetingTV, @NonNull ImageView irImg,
      @NonNull RelativeLayout persianBtn) {
    this.rootView = rootView;
    this.acceptArIv = acceptArIv;
    this.acceptEnIv = acceptEnIv;
    this.acceptIrIv = acceptIrIv;
    this.arabicBtn = arabicBtn;
    this.arabicImg = arabicImg;
    this.backBtn = backBtn;
    this.enImg = enImg;
    this.englishBtn = englishBtn;
    this.greetingTV = greetingTV;
    this.irImg = irImg;
    this.persianBtn = persianBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven views in a fixed order, accept_ar_iv first and persian_btn last, and
   * throws on the first one missing. Later gaps go unreported until that one is present.
   */
  @NonNull
  public static FragmentRegisterChooseLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this labeled block skips the constructor call and leaves id holding the id that
    // failed.
    missingId: {
      id = R.id.accept_ar_iv;
      ImageView acceptArIv = ViewBindings.findChildViewById(rootView, id);
      if (acceptArIv == null) {
        break missingId;
      }

      id = R.id.accept_en_iv;
      ImageView acceptEnIv = ViewBindings.findChildViewById(rootView, id);
      if (acceptEnIv == null) {
        break missingId;
      }

      id = R.id.accept_ir_iv;
      ImageView acceptIrIv = ViewBindings.findChildViewById(rootView, id);
      if (acceptIrIv == null) {
        break missingId;
      }

      id = R.id.arabic_btn;
      RelativeLayout arabicBtn = ViewBindings.findChildViewById(rootView, id);
      if (arabicBtn == null) {
        break missingId;
      }

      id = R.id.arabic_img;
      ImageView arabicImg = ViewBindings.findChildViewById(rootView, id);
      if (arabicImg == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.en_img;
      ImageView enImg = ViewBindings.findChildViewById(rootView, id);
      if (enImg == null) {
        break missingId;
      }

      id = R.id.english_btn;
      RelativeLayout englishBtn = ViewBindings.findChildViewById(rootView, id);
      if (englishBtn == null) {
        break missingId;
      }

      id = R.id.greetingTV;
      FontTextView greetingTV = ViewBindings.findChildViewById(rootView, id);
      if (greetingTV == null) {
        break missingId;
      }

      id = R.id.ir_img;
      ImageView irImg = ViewBindings.findChildViewById(rootView, id);
      if (irImg == null) {
        break missingId;
      }

      id = R.id.persian_btn;
      RelativeLayout persianBtn = ViewBindings.findChildViewById(rootView, id);
      if (persianBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires rootView to be a
      // FrameLayout.
      return new FragmentRegisterChooseLanguageBinding((FrameLayout) rootView, acceptArIv,
          acceptEnIv, acceptIrIv, arabicBtn, arabicImg, backBtn, enImg, englishBtn, greetingTV,
          irImg, persianBtn);
    }
    // Converts the failing numeric id into its resource name for the message; for example, a
    // layout without english_btn reports that entry, because every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with a NullPointerException instead of returning a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
