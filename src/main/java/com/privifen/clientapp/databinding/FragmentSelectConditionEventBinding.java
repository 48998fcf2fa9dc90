/*
 * Holds typed references to the RelativeLayout root of the fragment_select_condition_event layout
 * and five required children. inflate builds the view tree and passes its root to bind. bind
 * resolves back_btn, customScrollView, event_list, if_device_title and next_btn in that order. It
 * either returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentSelectConditionEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * From R.id.back_btn; eventList, ifDeviceTitle and nextBtn likewise come from the snake_case ids
   * event_list, if_device_title and next_btn.
   */
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final CustomNestedScrollView customScrollView;

  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final FontTextView ifDeviceTitle;

  @NonNull
  public final CardView nextBtn;

  private FragmentSelectConditionEventBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull CustomNestedScrollView customScrollView,
      @NonNull RecyclerView eventList, @NonNull FontTextView ifDeviceTitle,
      @NonNull CardView nextBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.customScrollView = customScrollView;
    this.eventList = eventList;
    this.ifDeviceTitle = ifDeviceTitle;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectConditionEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectConditionEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent.
    // addView then attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_condition_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectConditionEventBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // The lookup order decides which id the error reports: if back_btn and event_list were both
      // absent, only back_btn is named, because the block is left at the first gap.
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.customScrollView;
      CustomNestedScrollView customScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customScrollView == null) {
        break missingId;
      }

      id = R.id.event_list;
      RecyclerView eventList = ViewBindings.findChildViewById(rootView, id);
      if (eventList == null) {
        break missingId;
      }

      id = R.id.if_device_title;
      FontTextView ifDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ifDeviceTitle == null) {
        break missingId;
      }

      id = R.id.next_btn;
      CardView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view handed to bind is not a
      // RelativeLayout.
      return new FragmentSelectConditionEventBinding((RelativeLayout) rootView, backBtn,
          customScrollView, eventList, ifDeviceTitle, nextBtn);
    }
    // id is whatever the last failed lookup set, so the message names exactly one view, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
