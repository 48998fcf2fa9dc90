/*
 * Binds the three views of the device-selection layout, a FrameLayout, a RecyclerView and a
 * FontTextView, under a RelativeLayout root. The inflate overloads build the tree from
 * R.layout.fragment_condition_select_device and pass its root to bind. bind requires all three
 * children and throws NullPointerException naming the first id it cannot find.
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

public final class FragmentConditionSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final FontTextView selectDeviceTitle;

  private FragmentConditionSelectDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull RecyclerView deviceList,
      @NonNull FontTextView selectDeviceTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.deviceList = deviceList;
    this.selectDeviceTitle = selectDeviceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachment happens by hand below so root stays the
    // returned view.
    View root = inflater.inflate(R.layout.fragment_condition_select_device, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so a failed check still leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionSelectDeviceBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.select_device_title;
      FontTextView selectDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentConditionSelectDeviceBinding((RelativeLayout) rootView, backBtn, deviceList,
          selectDeviceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
