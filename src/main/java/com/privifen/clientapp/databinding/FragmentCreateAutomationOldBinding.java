/*
 * Gives typed references to the views of the fragment_create_automation_old layout, whose root is
 * a ScrollView. Either inflate overload builds the view tree and hands it to bind. Bind looks up
 * each required child by id and passes the whole set to the private constructor, and it can also
 * be called directly on a tree inflated elsewhere. Once built, the object only holds references to
 * views that already exist, and getRoot returns the top view so the caller can attach or display
 * it.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * Instances exist only through bind, so every public field refers to a view found in the same tree
 * as rootView; the fields are final, so a freshly inflated tree needs a new binding.
 */
public final class FragmentCreateAutomationOldBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and exposed through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is set once by the constructor from a successful lookup in bind, so it
   * stays non-null for the binding's life.
   */
  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final FontTextView actionTxt;

  @NonNull
  public final FontTextView advancedOptionTxt;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ImageView conditionImage;

  @NonNull
  public final RelativeLayout conditionLayout;

  @NonNull
  public final FontTextView conditionTxt;

  @NonNull
  public final RelativeLayout createActionBtn;

  @NonNull
  public final FontTextView createAutomationInfoTxt;

  @NonNull
  public final FontTextView createAutomationTitle;

  @NonNull
  public final RelativeLayout createBtn;

  @NonNull
  public final RelativeLayout createConditionBtn;

  @NonNull
  public final FontTextView ifTxt;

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
  public final FontTextView thenTxt;

  /**
   * Private so that bind is the only way in, and bind reaches this call only after every argument
   * has been found non-null.
   */
  private FragmentCreateAutomationOldBinding(@NonNull ScrollView rootView,
      @NonNull ImageView actionImage, @NonNull RelativeLayout actionLayout,
      @NonNull FontTextView actionTxt, @NonNull FontTextView advancedOptionTxt,
      @NonNull FrameLayout backBtn, @NonNull ImageView conditionImage,
      @NonNull RelativeLayout conditionLayout, @NonNull FontTextView conditionTxt,
      @NonNull RelativeLayout createActionBtn, @NonNull FontTextView createAutomationInfoTxt,
      @NonNull FontTextView createAutomationTitle, @NonNull RelativeLayout createBtn,
      @NonNull RelativeLayout createConditionBtn, @NonNull FontTextView ifTxt,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout setDelayBtn,
      @NonNull ImageView setDelayImg, @NonNull FontTextView setDelayTxt,
      @NonNull RelativeLayout setDelayVsPeriodLayout, @NonNull RelativeLayout setPeriodBtn,
      @NonNull ImageView setPeriodImg, @NonNull FontTextView setPeriodTxt,
      @NonNull FontTextView thenTxt) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionLayout = actionLayout;
    this.actionTxt = actionTxt;
    this.advancedOptionTxt = advancedOptionTxt;
    this.backBtn = backBtn;
    this.conditionImage = conditionImage;
    this.conditionLayout = conditionLayout;
    this.conditionTxt = conditionTxt;
    this.createActionBtn = createActionBtn;
    this.createAutomationInfoTxt = createAutomationInfoTxt;
    this.createAutomationTitle = createAutomationTitle;
    this.createBtn = createBtn;
    this.createConditionBtn = createConditionBtn;
    this.ifTxt = ifTxt;
    this.relativeLayout2 = relativeLayout2;
    this.setDelayBtn = setDelayBtn;
    this.setDelayImg = setDelayImg;
    this.setDelayTxt = setDelayTxt;
    this.setDelayVsPeriodLayout = setDelayVsPeriodLayout;
    this.setPeriodBtn = setPeriodBtn;
    this.setPeriodImg = setPeriodImg;
    this.setPeriodTxt = setPeriodTxt;
    this.thenTxt = thenTxt;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the tree is left unattached.
   */
  @NonNull
  public static FragmentCreateAutomationOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAutomationOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent only supplies layout
    // params for the root, and attaching is done separately below. That way bind receives the
    // layout's own root, not the parent that LayoutInflater returns when it attaches the view
    // itself.
    View root = inflater.inflate(R.layout.fragment_create_automation_old, parent, false);
    // When attachToParent is true, the view is added as the last child of parent before the
    // lookups run; the lookups search only the inflated tree, so attaching does not change what
    // they find.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout. Each lookup searches the root's descendants,
   * and the first id that is not found stops the search and raises an exception naming it.
   */
  @NonNull
  public static FragmentCreateAutomationOldBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every failed lookup jumps to the single error path after this labelled block, while a
    // complete set of views reaches the return inside it. For example, if back_btn is absent,
    // actionImage through advancedOptionTxt are found, id stays R.id.back_btn and the later ids
    // are never checked.
    missingId: {
      // Lookups follow the field order, and id is assigned before each lookup so that it names the
      // view being searched at the moment of a break.
      id = R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.action_txt;
      FontTextView actionTxt = ViewBindings.findChildViewById(rootView, id);
      if (actionTxt == null) {
        break missingId;
      }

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

      id = R.id.condition_image;
      ImageView conditionImage = ViewBindings.findChildViewById(rootView, id);
      if (conditionImage == null) {
        break missingId;
      }

      id = R.id.conditionLayout;
      RelativeLayout conditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLayout == null) {
        break missingId;
      }

      id = R.id.condition_txt;
      FontTextView conditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (conditionTxt == null) {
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

      id = R.id.createConditionBtn;
      RelativeLayout createConditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (createConditionBtn == null) {
        break missingId;
      }

      id = R.id.if_txt;
      FontTextView ifTxt = ViewBindings.findChildViewById(rootView, id);
      if (ifTxt == null) {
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

      id = R.id.then_txt;
      FontTextView thenTxt = ViewBindings.findChildViewById(rootView, id);
      if (thenTxt == null) {
        break missingId;
      }

      // The lookups above do not check the root's type, so a root that is not a ScrollView throws
      // ClassCastException here, after every child has been found.
      return new FragmentCreateAutomationOldBinding((ScrollView) rootView, actionImage, actionLayout,
          actionTxt, advancedOptionTxt, backBtn, conditionImage, conditionLayout, conditionTxt,
          createActionBtn, createAutomationInfoTxt, createAutomationTitle, createBtn,
          createConditionBtn, ifTxt, relativeLayout2, setDelayBtn, setDelayImg, setDelayTxt,
          setDelayVsPeriodLayout, setPeriodBtn, setPeriodImg, setPeriodTxt, thenTxt);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // names the missing entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
