/*
 * Maps the twenty-two required views of the fragment_set_termo_event_condition layout onto public
 * final fields, typed as FrameLayout, LinearLayout, RelativeLayout, ConstraintLayout or
 * FontTextView. The inflate overloads inflate that layout and forward its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks the views up one by one in a fixed
 * order and stops at the first one not found, throwing with its resource name. Otherwise it passes
 * all of them, together with the root cast to ScrollView, to the private constructor. Every field
 * is set once there and never changes.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentSetTermoEventConditionBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way out, returning the same ScrollView that bind cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout Buttons;

  @NonNull
  public final FrameLayout backBtn;

  /**
   * The binding keeps no link between equalBtnRl and the two FontTextView fields that follow it,
   * nor between the higher and lower containers and theirs; callers pair each container with its
   * sign and text views by name only.
   */
  @NonNull
  public final RelativeLayout equalBtnRl;

  @NonNull
  public final FontTextView equalBtnSignTv;

  @NonNull
  public final FontTextView equalBtnTxtTv;

  @NonNull
  public final RelativeLayout higherBtnRl;

  @NonNull
  public final FontTextView higherBtnSignTv;

  @NonNull
  public final FontTextView higherBtnTxtTv;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout lowerBtnRl;

  @NonNull
  public final FontTextView lowerBtnSignTv;

  @NonNull
  public final FontTextView lowerBtnTxtTv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout setBtn;

  /**
   * Typed as the androidx ConstraintLayout, so bind accepts only a view of that class or a
   * subclass at this id.
   */
  @NonNull
  public final ConstraintLayout setTempLayout;

  @NonNull
  public final FontTextView setTermoInfo;

  @NonNull
  public final FontTextView setTermoTitle;

  @NonNull
  public final ConstraintLayout tempEmptyLine;

  @NonNull
  public final ConstraintLayout tempFullLine;

  @NonNull
  public final LinearLayout tempLayout;

  @NonNull
  public final ConstraintLayout tempPointer;

  @NonNull
  public final FontTextView termoTemp;

  /**
   * Many parameters share a type, such as the nine FontTextView ones, so arguments passed in the
   * wrong order in bind would still compile; the order here and in that call must stay aligned.
   */
  private FragmentSetTermoEventConditionBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout Buttons, @NonNull FrameLayout backBtn,
      @NonNull RelativeLayout equalBtnRl, @NonNull FontTextView equalBtnSignTv,
      @NonNull FontTextView equalBtnTxtTv, @NonNull RelativeLayout higherBtnRl,
      @NonNull FontTextView higherBtnSignTv, @NonNull FontTextView higherBtnTxtTv,
      @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout lowerBtnRl,
      @NonNull FontTextView lowerBtnSignTv, @NonNull FontTextView lowerBtnTxtTv,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout setBtn,
      @NonNull ConstraintLayout setTempLayout, @NonNull FontTextView setTermoInfo,
      @NonNull FontTextView setTermoTitle, @NonNull ConstraintLayout tempEmptyLine,
      @NonNull ConstraintLayout tempFullLine, @NonNull LinearLayout tempLayout,
      @NonNull ConstraintLayout tempPointer, @NonNull FontTextView termoTemp) {
    this.rootView = rootView;
    this.Buttons = Buttons;
    this.backBtn = backBtn;
    this.equalBtnRl = equalBtnRl;
    this.equalBtnSignTv = equalBtnSignTv;
    this.equalBtnTxtTv = equalBtnTxtTv;
    this.higherBtnRl = higherBtnRl;
    this.higherBtnSignTv = higherBtnSignTv;
    this.higherBtnTxtTv = higherBtnTxtTv;
    this.linearLayout2 = linearLayout2;
    this.lowerBtnRl = lowerBtnRl;
    this.lowerBtnSignTv = lowerBtnSignTv;
    this.lowerBtnTxtTv = lowerBtnTxtTv;
    this.relativeLayout = relativeLayout;
    this.setBtn = setBtn;
    this.setTempLayout = setTempLayout;
    this.setTermoInfo = setTermoInfo;
    this.setTermoTitle = setTermoTitle;
    this.tempEmptyLine = tempEmptyLine;
    this.tempFullLine = tempFullLine;
    this.tempLayout = tempLayout;
    this.tempPointer = tempPointer;
    this.termoTemp = termoTemp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetTermoEventConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and its layout attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetTermoEventConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when a parent exists, so the inflater returns the layout root rather
    // than the parent; the parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_set_termo_event_condition, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent ends in NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetTermoEventConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Buttons;
      // findChildViewById looks the id up among rootView's descendants. The result is assigned to
      // a typed local, which casts it, so a view of the wrong class at this id throws
      // ClassCastException instead of reaching the missing-view report.
      LinearLayout Buttons = ViewBindings.findChildViewById(rootView, id);
      if (Buttons == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.equalBtnRl;
      RelativeLayout equalBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (equalBtnRl == null) {
        break missingId;
      }

      id = R.id.equalBtnSignTv;
      FontTextView equalBtnSignTv = ViewBindings.findChildViewById(rootView, id);
      if (equalBtnSignTv == null) {
        break missingId;
      }

      id = R.id.equalBtnTxtTv;
      FontTextView equalBtnTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (equalBtnTxtTv == null) {
        break missingId;
      }

      id = R.id.higherBtnRl;
      RelativeLayout higherBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (higherBtnRl == null) {
        break missingId;
      }

      id = R.id.higherBtnSignTv;
      FontTextView higherBtnSignTv = ViewBindings.findChildViewById(rootView, id);
      if (higherBtnSignTv == null) {
        break missingId;
      }

      id = R.id.higherBtnTxtTv;
      FontTextView higherBtnTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (higherBtnTxtTv == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lowerBtnRl;
      RelativeLayout lowerBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (lowerBtnRl == null) {
        break missingId;
      }

      id = R.id.lowerBtnSignTv;
      FontTextView lowerBtnSignTv = ViewBindings.findChildViewById(rootView, id);
      if (lowerBtnSignTv == null) {
        break missingId;
      }

      id = R.id.lowerBtnTxtTv;
      FontTextView lowerBtnTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (lowerBtnTxtTv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.setBtn;
      RelativeLayout setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.set_temp_layout;
      ConstraintLayout setTempLayout = ViewBindings.findChildViewById(rootView, id);
      if (setTempLayout == null) {
        break missingId;
      }

      id = R.id.set_termo_info;
      FontTextView setTermoInfo = ViewBindings.findChildViewById(rootView, id);
      if (setTermoInfo == null) {
        break missingId;
      }

      id = R.id.set_termo_title;
      FontTextView setTermoTitle = ViewBindings.findChildViewById(rootView, id);
      if (setTermoTitle == null) {
        break missingId;
      }

      id = R.id.temp_empty_line;
      ConstraintLayout tempEmptyLine = ViewBindings.findChildViewById(rootView, id);
      if (tempEmptyLine == null) {
        break missingId;
      }

      id = R.id.temp_full_line;
      ConstraintLayout tempFullLine = ViewBindings.findChildViewById(rootView, id);
      if (tempFullLine == null) {
        break missingId;
      }

      id = R.id.temp_layout;
      LinearLayout tempLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLayout == null) {
        break missingId;
      }

      id = R.id.temp_pointer;
      ConstraintLayout tempPointer = ViewBindings.findChildViewById(rootView, id);
      if (tempPointer == null) {
        break missingId;
      }

      // This is the last of twenty-two sequential searches; it runs only when all earlier views
      // were found.
      id = R.id.termo_temp;
      FontTextView termoTemp = ViewBindings.findChildViewById(rootView, id);
      if (termoTemp == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentSetTermoEventConditionBinding((ScrollView) rootView, Buttons, backBtn,
          equalBtnRl, equalBtnSignTv, equalBtnTxtTv, higherBtnRl, higherBtnSignTv, higherBtnTxtTv,
          linearLayout2, lowerBtnRl, lowerBtnSignTv, lowerBtnTxtTv, relativeLayout, setBtn,
          setTempLayout, setTermoInfo, setTermoTitle, tempEmptyLine, tempFullLine, tempLayout,
          tempPointer, termoTemp);
    }
    // For example, with Buttons and back_btn found but equalBtnRl absent, id holds R.id.equalBtnRl
    // and later views such as termo_temp are never searched. The message ends in id/equalBtnRl.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so catch blocks for that type also catch a layout missing
    // one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
