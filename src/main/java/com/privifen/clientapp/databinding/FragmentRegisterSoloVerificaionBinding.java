/*
 * Gives typed access to the twenty named children of the fragment_register_solo_verificaion layout
 * under its FrameLayout root. The inflate overloads build the view tree, add it to a parent if
 * asked and pass the root to bind; bind can also be called on a root inflated elsewhere. bind
 * resolves every child by ID in a fixed order and calls the private constructor only after all
 * twenty lookups succeed, so no instance holds a null field. On the first absent child it throws a
 * NullPointerException naming that ID. A root of the wrong type fails at the cast instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;

public final class FragmentRegisterSoloVerificaionBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the given root to FrameLayout to fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child looked up by R.id.back among the root's children, separate from the root
   * view.
   */
  @NonNull
  public final FrameLayout back;

  /**
   * codeEt1 through codeEt5 are five separate FreezEditText children, each bound to its own ID.
   * The views with those IDs must be FreezEditText instances, or bind fails with a
   * ClassCastException on assignment.
   */
  @NonNull
  public final FreezEditText codeEt1;

  @NonNull
  public final FreezEditText codeEt2;

  @NonNull
  public final FreezEditText codeEt3;

  @NonNull
  public final FreezEditText codeEt4;

  @NonNull
  public final FreezEditText codeEt5;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final FontTextView nextBtnGuide;

  /**
   * Also a FreezEditText, bound by R.id.numberEt independently of the five code fields.
   */
  @NonNull
  public final FreezEditText numberEt;

  @NonNull
  public final FontTextView pageDescription;

  @NonNull
  public final FontTextView pageTitle;

  /**
   * resendBtn and verifyBtn are RelativeLayout containers; their image and text children are bound
   * as separate fields of their own.
   */
  @NonNull
  public final RelativeLayout resendBtn;

  @NonNull
  public final ImageView resendBtnImage;

  @NonNull
  public final FontTextView resendBtnText;

  @NonNull
  public final FontTextView resendEnableCounter;

  @NonNull
  public final LinearLayout verLayout;

  @NonNull
  public final RelativeLayout verifyBtn;

  @NonNull
  public final ImageView verifyBtnImage;

  @NonNull
  public final FontTextView verifyBtnText;

  @NonNull
  public final FontTextView wrongCodeMessage;

  /**
   * Private, so bind is the only creator; it stores all twenty references as given, with no checks
   * of its own.
   */
  private FragmentRegisterSoloVerificaionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout back, @NonNull FreezEditText codeEt1, @NonNull FreezEditText codeEt2,
      @NonNull FreezEditText codeEt3, @NonNull FreezEditText codeEt4,
      @NonNull FreezEditText codeEt5, @NonNull ImageView homeImg,
      @NonNull FontTextView nextBtnGuide, @NonNull FreezEditText numberEt,
      @NonNull FontTextView pageDescription, @NonNull FontTextView pageTitle,
      @NonNull RelativeLayout resendBtn, @NonNull ImageView resendBtnImage,
      @NonNull FontTextView resendBtnText, @NonNull FontTextView resendEnableCounter,
      @NonNull LinearLayout verLayout, @NonNull RelativeLayout verifyBtn,
      @NonNull ImageView verifyBtnImage, @NonNull FontTextView verifyBtnText,
      @NonNull FontTextView wrongCodeMessage) {
    this.rootView = rootView;
    this.back = back;
    this.codeEt1 = codeEt1;
    this.codeEt2 = codeEt2;
    this.codeEt3 = codeEt3;
    this.codeEt4 = codeEt4;
    this.codeEt5 = codeEt5;
    this.homeImg = homeImg;
    this.nextBtnGuide = nextBtnGuide;
    this.numberEt = numberEt;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
    this.resendBtn = resendBtn;
    this.resendBtnImage = resendBtnImage;
    this.resendBtnText = resendBtnText;
    this.resendEnableCounter = resendEnableCounter;
    this.verLayout = verLayout;
    this.verifyBtn = verifyBtn;
    this.verifyBtnImage = verifyBtnImage;
    this.verifyBtnText = verifyBtnText;
    this.wrongCodeMessage = wrongCodeMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSoloVerificaionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSoloVerificaionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and any attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.fragment_register_solo_verificaion, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSoloVerificaionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in the written order, from back through wrongCodeMessage. If codeEt3 and
    // verifyBtn are both absent, only R.id.codeEt3 is reported, because the first break skips all
    // later checks.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.codeEt1;
      FreezEditText codeEt1 = ViewBindings.findChildViewById(rootView, id);
      if (codeEt1 == null) {
        break missingId;
      }

      id = R.id.codeEt2;
      FreezEditText codeEt2 = ViewBindings.findChildViewById(rootView, id);
      if (codeEt2 == null) {
        break missingId;
      }

      id = R.id.codeEt3;
      FreezEditText codeEt3 = ViewBindings.findChildViewById(rootView, id);
      if (codeEt3 == null) {
        break missingId;
      }

      id = R.id.codeEt4;
      FreezEditText codeEt4 = ViewBindings.findChildViewById(rootView, id);
      if (codeEt4 == null) {
        break missingId;
      }

      id = R.id.codeEt5;
      FreezEditText codeEt5 = ViewBindings.findChildViewById(rootView, id);
      if (codeEt5 == null) {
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

      id = R.id.numberEt;
      FreezEditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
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

      id = R.id.resendBtn;
      RelativeLayout resendBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendBtn == null) {
        break missingId;
      }

      id = R.id.resendBtnImage;
      ImageView resendBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (resendBtnImage == null) {
        break missingId;
      }

      id = R.id.resendBtnText;
      FontTextView resendBtnText = ViewBindings.findChildViewById(rootView, id);
      if (resendBtnText == null) {
        break missingId;
      }

      id = R.id.resendEnableCounter;
      FontTextView resendEnableCounter = ViewBindings.findChildViewById(rootView, id);
      if (resendEnableCounter == null) {
        break missingId;
      }

      // verLayout is the only LinearLayout child; a view with this ID of any other type fails the
      // assignment with a ClassCastException.
      id = R.id.verLayout;
      LinearLayout verLayout = ViewBindings.findChildViewById(rootView, id);
      if (verLayout == null) {
        break missingId;
      }

      id = R.id.verifyBtn;
      RelativeLayout verifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtn == null) {
        break missingId;
      }

      id = R.id.verifyBtnImage;
      ImageView verifyBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtnImage == null) {
        break missingId;
      }

      id = R.id.verifyBtnText;
      FontTextView verifyBtnText = ViewBindings.findChildViewById(rootView, id);
      if (verifyBtnText == null) {
        break missingId;
      }

      id = R.id.wrongCodeMessage;
      FontTextView wrongCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (wrongCodeMessage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout, even after all twenty
      // children were found.
      return new FragmentRegisterSoloVerificaionBinding((FrameLayout) rootView, back, codeEt1,
          codeEt2, codeEt3, codeEt4, codeEt5, homeImg, nextBtnGuide, numberEt, pageDescription,
          pageTitle, resendBtn, resendBtnImage, resendBtnText, resendEnableCounter, verLayout,
          verifyBtn, verifyBtnImage, verifyBtnText, wrongCodeMessage);
    }
    // Only a break reaches here, so id holds the ID that returned null, e.g.
    // R.id.resendEnableCounter when that is the first missing child. getResourceName expands it to
    // the full package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
