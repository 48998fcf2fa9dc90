/*
 * Collects the views of one layout into typed final fields so callers can reach each one directly
 * after a single binding step. Both inflate overloads lead to bind, and bind can also be given a
 * root that was inflated elsewhere. bind looks up each required child by id and builds the binding
 * only when every one is present; otherwise it throws with the resource name of the first id it
 * could not find.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentTaskSelectConditionTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final FontTextView selectTypeInfo;

  @NonNull
  public final FontTextView selectTypeTitle;

  private FragmentTaskSelectConditionTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull FrameLayout closeBtn, @NonNull RecyclerView rvSettings,
      @NonNull FontTextView selectTypeInfo, @NonNull FontTextView selectTypeTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.rvSettings = rvSettings;
    this.selectTypeInfo = selectTypeInfo;
    this.selectTypeTitle = selectTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskSelectConditionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskSelectConditionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attach set to false, and the view is added afterwards. That way
    // bind gets the layout root and not the parent that LayoutInflater returns when it attaches. A
    // null parent combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_task_select_condition_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskSelectConditionTypeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each step stores its id before the search. A break then leaves the failing id for the
    // message below, and finishing the block returns before the throw.
    missingId: {
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.select_type_info;
      FontTextView selectTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeInfo == null) {
        break missingId;
      }

      id = R.id.select_type_title;
      FontTextView selectTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentTaskSelectConditionTypeBinding((RelativeLayout) rootView, backBtn,
          closeBtn, rvSettings, selectTypeInfo, selectTypeTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
