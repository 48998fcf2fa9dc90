/*
 * Binds the 42 required views of the fragment_create_automation layout to typed final fields,
 * among them text views, layouts, two RecyclerViews, two image views and an edit field. The two
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind;
 * bind can also be called on a root built elsewhere. bind resolves each id in turn under the root.
 * It returns a fully populated binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException carrying the resource name of the first id that failed. The only state is
 * the set of fields filled once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;

/**
 * Each instance is tied to one inflated view tree; getRoot returns the ConstraintLayout passed to
 * bind, and all 42 view fields refer to views found beneath it.
 */
public final class FragmentCreateAutomationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addConditionBtn;

  @NonNull
  public final RelativeLayout addTaskBtn;

  @NonNull
  public final FontTextView advancedOptionTxt;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RelativeLayout conditionsLayout;

  /**
   * One of two RecyclerView fields, with tasksRv; this class only locates them and gives them no
   * adapter or layout manager, so the caller has to set those.
   */
  @NonNull
  public final RecyclerView conditionsRv;

  @NonNull
  public final RelativeLayout createActionBtn;

  @NonNull
  public final FontTextView createAutomationInfoTxt;

  @NonNull
  public final FontTextView createAutomationTitle;

  @NonNull
  public final RelativeLayout createBtn;

  @NonNull
  public final LinearLayout createBtnInnerLayout;

  @NonNull
  public final FontTextView createBtnTxt;

  @NonNull
  public final RelativeLayout createConditionBtn;

  @NonNull
  public final FontTextView createError;

  @NonNull
  public final FontTextView ifEachTv;

  @NonNull
  public final RelativeLayout ifLayout;

  @NonNull
  public final FontTextView ifTv;

  /**
   * Typed as FreezEditText; the lookup in bind assigns straight to this type, so the view with id
   * nameEt must be that class or a subclass.
   */
  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout setDelayBtn;

  @NonNull
  public final ImageView setDelayImg;

  @NonNull
  public final FontTextView setDelayTxt;

  @NonNull
  public final RelativeLayout setDelayVsPeriodLayout;

  @NonNull
  public final RelativeLayout setPeriodBtn;

  @NonNull
  public final ImageView setPeriodImg;

  @NonNull
  public final FontTextView setPeriodTxt;

  @NonNull
  public final RelativeLayout tasksLayout;

  @NonNull
  public final RecyclerView tasksRv;

  @NonNull
  public final FontTextView thenAllTv;

  @NonNull
  public final RelativeLayout thenLayout;

  @NonNull
  public final FontTextView thenTv;

  /**
   * weekday1Tv to weekday7Tv map to ids weekday_1_tv through weekday_7_tv in the same numeric
   * order.
   */
  @NonNull
  public final FontTextView weekday1Tv;

  @NonNull
  public final FontTextView weekday2Tv;

  @NonNull
  public final FontTextView weekday3Tv;

  @NonNull
  public final FontTextView weekday4Tv;

  @NonNull
  public final FontTextView weekday5Tv;

  @NonNull
  public final FontTextView weekday6Tv;

  @NonNull
  public final FontTextView weekday7Tv;

  @NonNull
  public final RelativeLayout weekdayLayout;

  @NonNull
  public final FontTextView weekdayTv;

  /**
   * Parameters are positional and follow alphabetical field order; two swapped arguments from a
   * run of the same type, such as weekday1Tv to weekday7Tv, would still compile but would bind the
   * wrong views.
   */
  private FragmentCreateAutomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addConditionBtn, @NonNull RelativeLayout addTaskBtn,
      @NonNull FontTextView advancedOptionTxt, @NonNull FrameLayout backBtn,
      @NonNull RelativeLayout conditionsLayout, @NonNull RecyclerView conditionsRv,
      @NonNull RelativeLayout createActionBtn, @NonNull FontTextView createAutomationInfoTxt,
      @NonNull FontTextView createAutomationTitle, @NonNull RelativeLayout createBtn,
      @NonNull LinearLayout createBtnInnerLayout, @NonNull FontTextView createBtnTxt,
      @NonNull RelativeLayout createConditionBtn, @NonNull FontTextView createError,
      @NonNull FontTextView ifEachTv, @NonNull RelativeLayout ifLayout,
      @NonNull FontTextView ifTv, @NonNull FreezEditText nameEt,
      @NonNull ConstraintLayout nameLayout, @NonNull FontTextView nameTv,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout setDelayBtn,
      @NonNull ImageView setDelayImg, @NonNull FontTextView setDelayTxt,
      @NonNull RelativeLayout setDelayVsPeriodLayout, @NonNull RelativeLayout setPeriodBtn,
      @NonNull ImageView setPeriodImg, @NonNull FontTextView setPeriodTxt,
      @NonNull RelativeLayout tasksLayout, @NonNull RecyclerView tasksRv,
      @NonNull FontTextView thenAllTv, @NonNull RelativeLayout thenLayout,
      @NonNull FontTextView thenTv, @NonNull FontTextView weekday1Tv,
      @NonNull FontTextView weekday2Tv, @NonNull FontTextView weekday3Tv,
      @NonNull FontTextView weekday4Tv, @NonNull FontTextView weekday5Tv,
      @NonNull FontTextView weekday6Tv, @NonNull FontTextView weekday7Tv,
      @NonNull RelativeLayout weekdayLayout, @NonNull FontTextView weekdayTv) {
    this.rootView = rootView;
    this.addConditionBtn = addConditionBtn;
    this.addTaskBtn = addTaskBtn;
    this.advancedOptionTxt = advancedOptionTxt;
    this.backBtn = backBtn;
    this.conditionsLayout = conditionsLayout;
    this.conditionsRv = conditionsRv;
    this.createActionBtn = createActionBtn;
    this.createAutomationInfoTxt = createAutomationInfoTxt;
    this.createAutomationTitle = createAutomationTitle;
    this.createBtn = createBtn;
    this.createBtnInnerLayout = createBtnInnerLayout;
    this.createBtnTxt = createBtnTxt;
    this.createConditionBtn = createConditionBtn;
    this.createError = createError;
    this.ifEachTv = ifEachTv;
    this.ifLayout = ifLayout;
    this.ifTv = ifTv;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.relativeLayout2 = relativeLayout2;
    this.setDelayBtn = setDelayBtn;
    this.setDelayImg = setDelayImg;
    this.setDelayTxt = setDelayTxt;
    this.setDelayVsPeriodLayout = setDelayVsPeriodLayout;
    this.setPeriodBtn = setPeriodBtn;
    this.setPeriodImg = setPeriodImg;
    this.setPeriodTxt = setPeriodTxt;
    this.tasksLayout = tasksLayout;
    this.tasksRv = tasksRv;
    this.thenAllTv = thenAllTv;
    this.thenLayout = thenLayout;
    this.thenTv = thenTv;
    this.weekday1Tv = weekday1Tv;
    this.weekday2Tv = weekday2Tv;
    this.weekday3Tv = weekday3Tv;
    this.weekday4Tv = weekday4Tv;
    this.weekday5Tv = weekday5Tv;
    this.weekday6Tv = weekday6Tv;
    this.weekday7Tv = weekday7Tv;
    this.weekdayLayout = weekdayLayout;
    this.weekdayTv = weekdayTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false; parent only supplies layout params
    // for the root, and attaching happens just below.
    View root = inflater.inflate(R.layout.fragment_create_automation, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it without a
    // check; the view is added before bind runs, so if bind throws, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAutomationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // break missingId jumps past the return to the error path below; the block has no other exit,
    // so every path either returns a binding or reaches the throw.
    missingId: {
      // The generic lookup takes its return type from the variable, so a view with this id but an
      // incompatible class fails with a ClassCastException on assignment instead of reaching the
      // null check.
      id = R.id.addConditionBtn;
      RelativeLayout addConditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (addConditionBtn == null) {
        break missingId;
      }

      id = R.id.addTaskBtn;
      RelativeLayout addTaskBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTaskBtn == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, and each field name is its id in camelCase, so
      // advanced_option_txt binds to advancedOptionTxt; renaming an id in the layout means
      // changing its reference here as well.
      id = R.id.advanced_option_txt;
      FontTextView advancedOptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (advancedOptionTxt == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.conditionsLayout;
      RelativeLayout conditionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionsLayout == null) {
        break missingId;
      }

      id = R.id.conditionsRv;
      // conditionsRv must be a RecyclerView or a subclass of it, or the assignment throws before
      // the null check.
      RecyclerView conditionsRv = ViewBindings.findChildViewById(rootView, id);
      if (conditionsRv == null) {
        break missingId;
      }

      id = R.id.createActionBtn;
      RelativeLayout createActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (createActionBtn == null) {
        break missingId;
      }

      id = R.id.createAutomationInfo_txt;
      FontTextView createAutomationInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (createAutomationInfoTxt == null) {
        break missingId;
      }

      id = R.id.create_automation_title;
      FontTextView createAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (createAutomationTitle == null) {
        break missingId;
      }

      id = R.id.createBtn;
      RelativeLayout createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.createBtnInnerLayout;
      LinearLayout createBtnInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (createBtnInnerLayout == null) {
        break missingId;
      }

      id = R.id.createBtnTxt;
      FontTextView createBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (createBtnTxt == null) {
        break missingId;
      }

      id = R.id.createConditionBtn;
      RelativeLayout createConditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (createConditionBtn == null) {
        break missingId;
      }

      id = R.id.createError;
      FontTextView createError = ViewBindings.findChildViewById(rootView, id);
      if (createError == null) {
        break missingId;
      }

      id = R.id.if_each_tv;
      FontTextView ifEachTv = ViewBindings.findChildViewById(rootView, id);
      if (ifEachTv == null) {
        break missingId;
      }

      id = R.id.ifLayout;
      RelativeLayout ifLayout = ViewBindings.findChildViewById(rootView, id);
      if (ifLayout == null) {
        break missingId;
      }

      id = R.id.if_tv;
      FontTextView ifTv = ViewBindings.findChildViewById(rootView, id);
      if (ifTv == null) {
        break missingId;
      }

      id = R.id.nameEt;
      FreezEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      FontTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.setDelayBtn;
      RelativeLayout setDelayBtn = ViewBindings.findChildViewById(rootView, id);
      if (setDelayBtn == null) {
        break missingId;
      }

      id = R.id.setDelayImg;
      ImageView setDelayImg = ViewBindings.findChildViewById(rootView, id);
      if (setDelayImg == null) {
        break missingId;
      }

      id = R.id.setDelayTxt;
      FontTextView setDelayTxt = ViewBindings.findChildViewById(rootView, id);
      if (setDelayTxt == null) {
        break missingId;
      }

      id = R.id.setDelayVsPeriodLayout;
      RelativeLayout setDelayVsPeriodLayout = ViewBindings.findChildViewById(rootView, id);
      if (setDelayVsPeriodLayout == null) {
        break missingId;
      }

      id = R.id.setPeriodBtn;
      RelativeLayout setPeriodBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPeriodBtn == null) {
        break missingId;
      }

      id = R.id.setPeriodImg;
      ImageView setPeriodImg = ViewBindings.findChildViewById(rootView, id);
      if (setPeriodImg == null) {
        break missingId;
      }

      id = R.id.setPeriodTxt;
      FontTextView setPeriodTxt = ViewBindings.findChildViewById(rootView, id);
      if (setPeriodTxt == null) {
        break missingId;
      }

      id = R.id.tasksLayout;
      RelativeLayout tasksLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasksLayout == null) {
        break missingId;
      }

      id = R.id.tasksRv;
      RecyclerView tasksRv = ViewBindings.findChildViewById(rootView, id);
      if (tasksRv == null) {
        break missingId;
      }

      id = R.id.then_all_tv;
      FontTextView thenAllTv = ViewBindings.findChildViewById(rootView, id);
      if (thenAllTv == null) {
        break missingId;
      }

      id = R.id.thenLayout;
      RelativeLayout thenLayout = ViewBindings.findChildViewById(rootView, id);
      if (thenLayout == null) {
        break missingId;
      }

      id = R.id.then_tv;
      FontTextView thenTv = ViewBindings.findChildViewById(rootView, id);
      if (thenTv == null) {
        break missingId;
      }

      // The seven weekday lookups run in numeric order, so if several are missing, the
      // lowest-numbered one is the id reported.
      id = R.id.weekday_1_tv;
      FontTextView weekday1Tv = ViewBindings.findChildViewById(rootView, id);
      if (weekday1Tv == null) {
        break missingId;
      }

      id = R.id.weekday_2_tv;
      FontTextView weekday2Tv = ViewBindings.findChildViewById(rootView, id);
      if (weekday2Tv == null) {
        break missingId;
      }

      id = R.id.weekday_3_tv;
      FontTextView weekday3Tv = ViewBindings.findChildViewById(rootView, id);
      if (weekday3Tv == null) {
        break missingId;
      }

      id = R.id.weekday_4_tv;
      FontTextView weekday4Tv = ViewBindings.findChildViewById(rootView, id);
      if (weekday4Tv == null) {
        break missingId;
      }

      id = R.id.weekday_5_tv;
      FontTextView weekday5Tv = ViewBindings.findChildViewById(rootView, id);
      if (weekday5Tv == null) {
        break missingId;
      }

      id = R.id.weekday_6_tv;
      FontTextView weekday6Tv = ViewBindings.findChildViewById(rootView, id);
      if (weekday6Tv == null) {
        break missingId;
      }

      id = R.id.weekday_7_tv;
      FontTextView weekday7Tv = ViewBindings.findChildViewById(rootView, id);
      if (weekday7Tv == null) {
        break missingId;
      }

      id = R.id.weekdayLayout;
      RelativeLayout weekdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekdayLayout == null) {
        break missingId;
      }

      // Last lookup; only after it passes is a binding object created, so a failure at any step
      // leaves no instance behind.
      id = R.id.weekday_tv;
      FontTextView weekdayTv = ViewBindings.findChildViewById(rootView, id);
      if (weekdayTv == null) {
        break missingId;
      }

      // Arguments are passed in lookup order, matching the constructor's parameter list one for
      // one; the cast needs the root to be a ConstraintLayout.
      return new FragmentCreateAutomationBinding((ConstraintLayout) rootView, addConditionBtn,
          addTaskBtn, advancedOptionTxt, backBtn, conditionsLayout, conditionsRv, createActionBtn,
          createAutomationInfoTxt, createAutomationTitle, createBtn, createBtnInnerLayout,
          createBtnTxt, createConditionBtn, createError, ifEachTv, ifLayout, ifTv, nameEt,
          nameLayout, nameTv, relativeLayout2, setDelayBtn, setDelayImg, setDelayTxt,
          setDelayVsPeriodLayout, setPeriodBtn, setPeriodImg, setPeriodTxt, tasksLayout, tasksRv,
          thenAllTv, thenLayout, thenTv, weekday1Tv, weekday2Tv, weekday3Tv, weekday4Tv, weekday5Tv,
          weekday6Tv, weekday7Tv, weekdayLayout, weekdayTv);
    }
    // id holds whichever lookup broke out, since each step assigns it before searching; if every
    // view up to ifTv was found but nameEt was not, the message ends with id/nameEt.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
