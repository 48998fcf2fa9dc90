/*
 * Binds the scenario device-selection layout to typed fields: the inflate overloads inflate the
 * layout, and bind fills the fields. bind looks up eight required children in a fixed order and
 * abandons the whole binding at the first missing one, naming it in a NullPointerException. It
 * casts the root to RelativeLayout, so a binding is built only when each required view exists and
 * the root has that type.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentScenarioSelectDevicesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backBar;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final AppCompatImageView nextBtnImg;

  @NonNull
  public final FontTextView nextBtnTxt;

  @NonNull
  public final FontTextView noDeviceTv;

  @NonNull
  public final FontTextView selectDeviceDescription;

  @NonNull
  public final FontTextView selectDeviceTitle;

  /**
   * Private, so callers can build a binding only through bind's checked path.
   */
  private FragmentScenarioSelectDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backBar, @NonNull RecyclerView deviceList,
      @NonNull CardView nextBtn,
      @NonNull AppCompatImageView nextBtnImg,
      @NonNull FontTextView nextBtnTxt, @NonNull FontTextView noDeviceTv,
      @NonNull FontTextView selectDeviceDescription, @NonNull FontTextView selectDeviceTitle) {
    this.rootView = rootView;
    this.backBar = backBar;
    this.deviceList = deviceList;
    this.nextBtn = nextBtn;
    this.nextBtnImg = nextBtnImg;
    this.nextBtnTxt = nextBtnTxt;
    this.noDeviceTv = noDeviceTv;
    this.selectDeviceDescription = selectDeviceDescription;
    this.selectDeviceTitle = selectDeviceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenarioSelectDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioSelectDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the result is the layout's own root even when a parent is given;
    // attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.fragment_scenario_select_devices, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenarioSelectDevicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup jumps past the return to the throw below; only a complete set of views
    // reaches the constructor.
    missingId: {
      id = R.id.backBar;
      FrameLayout backBar = ViewBindings.findChildViewById(rootView, id);
      if (backBar == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.next_btn;
      CardView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextBtnImg;
      AppCompatImageView nextBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnImg == null) {
        break missingId;
      }

      id = R.id.nextBtnTxt;
      FontTextView nextBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnTxt == null) {
        break missingId;
      }

      id = R.id.no_device_tv;
      FontTextView noDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceTv == null) {
        break missingId;
      }

      id = R.id.select_device_description;
      FontTextView selectDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceDescription == null) {
        break missingId;
      }

      id = R.id.select_device_title;
      FontTextView selectDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceTitle == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; any other root type throws ClassCastException here.
      return new FragmentScenarioSelectDevicesBinding((RelativeLayout) rootView, backBar, deviceList,
          nextBtn, nextBtnImg, nextBtnTxt, noDeviceTv, selectDeviceDescription, selectDeviceTitle);
    }
    // id names the first view whose lookup came back null; for example, if no_device_tv is absent,
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
