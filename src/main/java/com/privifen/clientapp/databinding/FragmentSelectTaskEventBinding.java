/*
 * Holds typed references to the RelativeLayout root of the fragment_select_task_event layout and
 * its five required children. inflate builds the tree and passes the root to bind. bind resolves
 * back_btn, customScrollView, event_list, next_btn and then_device_title in that order. It either
 * returns an instance with every field non-null or throws, naming the first missing id.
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

public final class FragmentSelectTaskEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * From R.id.back_btn; eventList, nextBtn and thenDeviceTitle come from the snake_case ids
   * event_list, next_btn and then_device_title.
   */
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final CustomNestedScrollView customScrollView;

  @NonNull
  public final RecyclerView eventList;

  /**
   * A CardView, looked up from R.id.next_btn.
   */
  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final FontTextView thenDeviceTitle;

  private FragmentSelectTaskEventBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull CustomNestedScrollView customScrollView,
      @NonNull RecyclerView eventList, @NonNull CardView nextBtn,
      @NonNull FontTextView thenDeviceTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.customScrollView = customScrollView;
    this.eventList = eventList;
    this.nextBtn = nextBtn;
    this.thenDeviceTitle = thenDeviceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTaskEventBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTaskEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. addView then
    // attaches it, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_task_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTaskEventBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Lookup order matters for the error: with both next_btn and then_device_title absent, only
      // next_btn is reported.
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

      id = R.id.next_btn;
      CardView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.then_device_title;
      FontTextView thenDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (thenDeviceTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view given to bind is not a
      // RelativeLayout.
      return new FragmentSelectTaskEventBinding((RelativeLayout) rootView, backBtn, customScrollView,
          eventList, nextBtn, thenDeviceTitle);
    }
    // id holds the last failed lookup, which getResourceName turns into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
