/*
 * Keeps direct references to the views of the fragment_scenario_complete layout, whose outermost
 * view is a ScrollView, so callers can reach each child without searching the tree again. Both
 * inflate overloads build the view tree and pass it to bind, and bind can also be called on a tree
 * that already exists. bind resolves every required child by id in a fixed order, then builds the
 * holder through the private constructor. A single missing child aborts with a
 * NullPointerException naming its id, so a returned instance always has all eighteen child fields
 * set.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;

public final class FragmentScenarioCompleteBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view handed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final RelativeLayout createBtn;

  @NonNull
  public final FontTextView icon;

  @NonNull
  public final AppCompatImageView icon1;

  @NonNull
  public final AppCompatImageView icon2;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon4;

  @NonNull
  public final AppCompatImageView icon5;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView icon7;

  @NonNull
  public final AppCompatImageView icon8;

  @NonNull
  public final AppCompatImageView icon9;

  @NonNull
  public final LinearLayout icons1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FreezEditText nameEditText;

  @NonNull
  public final FontTextView setScenarioNameTitle;

  private FragmentScenarioCompleteBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout backBtn, @NonNull FrameLayout closeBtn,
      @NonNull RelativeLayout createBtn, @NonNull FontTextView icon,
      @NonNull AppCompatImageView icon1, @NonNull AppCompatImageView icon2,
      @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon4,
      @NonNull AppCompatImageView icon5, @NonNull AppCompatImageView icon6,
      @NonNull AppCompatImageView icon7, @NonNull AppCompatImageView icon8,
      @NonNull AppCompatImageView icon9, @NonNull LinearLayout icons1,
      @NonNull LinearLayout linearLayout2, @NonNull FontTextView name,
      @NonNull FreezEditText nameEditText, @NonNull FontTextView setScenarioNameTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.createBtn = createBtn;
    this.icon = icon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.icon8 = icon8;
    this.icon9 = icon9;
    this.icons1 = icons1;
    this.linearLayout2 = linearLayout2;
    this.name = name;
    this.nameEditText = nameEditText;
    this.setScenarioNameTitle = setScenarioNameTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached;
   * the caller must add it to a parent itself.
   */
  @NonNull
  public static FragmentScenarioCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the parent only shapes the root's layout params, and
    // attaching by hand below keeps bind working on the same root either way.
    View root = inflater.inflate(R.layout.fragment_scenario_complete, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenarioCompleteBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, once the block is left early, it still holds the id
    // that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path; the block can only end by a break or by the return at its bottom.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches only below rootView, not rootView itself, and yields null when
      // no descendant has the id; its result is cast to the declared local type, so a view of
      // another class throws ClassCastException here.
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.createBtn;
      RelativeLayout createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      FontTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon1;
      AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      // For example, if the tree lacks icon3 but has everything before it, this check fails with
      // id equal to R.id.icon3, the exception names that id, and icon4 onward are never looked up.
      id = R.id.icon3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      AppCompatImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      AppCompatImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon6;
      AppCompatImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.icon7;
      AppCompatImageView icon7 = ViewBindings.findChildViewById(rootView, id);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.icon8;
      AppCompatImageView icon8 = ViewBindings.findChildViewById(rootView, id);
      if (icon8 == null) {
        break missingId;
      }

      id = R.id.icon9;
      AppCompatImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.icons1;
      LinearLayout icons1 = ViewBindings.findChildViewById(rootView, id);
      if (icons1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      FreezEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.set_scenario_name_title;
      FontTextView setScenarioNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (setScenarioNameTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported ahead of
      // a root that is not a ScrollView, which would throw ClassCastException instead.
      return new FragmentScenarioCompleteBinding((ScrollView) rootView, backBtn, closeBtn,
          createBtn, icon, icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8, icon9, icons1,
          linearLayout2, name, nameEditText, setScenarioNameTitle);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
