/*
 * Binds the views of the fragment_scenario_set_split_state layout to typed final fields, so a
 * screen with many controls can reach each one without its own lookups. As in the other bindings,
 * both inflate methods finish in bind. bind can also be called directly on a root that is already
 * inflated. bind walks the required ids in a fixed sequence and throws on the first one missing,
 * so a returned binding has every @NonNull field set. The two fan degree layouts are fetched
 * without a check and may be null. The root must be a RelativeLayout: it is cast once for rootView
 * and once more for setStateLayout.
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
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;

/**
 * Instances never change after construction: every field is final and assigned exactly once in the
 * constructor.
 */
public final class FragmentScenarioSetSplitStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout changeFanSplitBtn;

  @NonNull
  public final RelativeLayout changeModeSplitBtn;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomNestedScrollView customScrollView;

  @NonNull
  public final FrameLayout decrementTemperatureBtn;

  @NonNull
  public final FontTextView deviceTitle;

  @NonNull
  public final FontTextView fanAutoDegree;

  /**
   * This and fanDegreeLayout1 are the only nullable fields, because bind passes their lookups
   * through without a check; code touching either must test for null first.
   */
  @Nullable
  public final LinearLayout fanDegreeLayout;

  @Nullable
  public final LinearLayout fanDegreeLayout1;

  @NonNull
  public final RelativeLayout fanSpeed1;

  @NonNull
  public final RelativeLayout fanSpeed2;

  @NonNull
  public final RelativeLayout fanSpeed3;

  @NonNull
  public final RelativeLayout fanSpeed4;

  @NonNull
  public final RelativeLayout fanSpeed5;

  @NonNull
  public final RelativeLayout horizontalSwingSplitBtn;

  @NonNull
  public final FrameLayout incrementTemperatureBtn;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnText;

  @NonNull
  public final ImageView onOffIv;

  @NonNull
  public final FontTextView onOffTv;

  @NonNull
  public final RelativeLayout powerBtn;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FontTextView remoteAutoMode;

  @NonNull
  public final ImageView remoteSplitMonitorModeIv;

  @NonNull
  public final FontTextView remoteSplitMonitorTemperatureTv;

  @NonNull
  public final RelativeLayout setStateBtnLayout;

  /**
   * Filled with the root view itself rather than a child lookup, so it always equals getRoot() and
   * can never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout setStateLayout;

  @NonNull
  public final ImageView splitMonitorFanLabelIv;

  @NonNull
  public final ImageView splitMonitorHorizontalSwingIv;

  @NonNull
  public final ImageView splitMonitorVerticalSwingIv;

  @NonNull
  public final RelativeLayout splitStateLayout;

  @NonNull
  public final RelativeLayout verticalSwingSplitBtn;

  private FragmentScenarioSetSplitStateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout changeFanSplitBtn, @NonNull RelativeLayout changeModeSplitBtn,
      @NonNull FrameLayout close, @NonNull FrameLayout container,
      @NonNull CustomNestedScrollView customScrollView,
      @NonNull FrameLayout decrementTemperatureBtn, @NonNull FontTextView deviceTitle,
      @NonNull FontTextView fanAutoDegree, @Nullable LinearLayout fanDegreeLayout,
      @Nullable LinearLayout fanDegreeLayout1, @NonNull RelativeLayout fanSpeed1,
      @NonNull RelativeLayout fanSpeed2, @NonNull RelativeLayout fanSpeed3,
      @NonNull RelativeLayout fanSpeed4, @NonNull RelativeLayout fanSpeed5,
      @NonNull RelativeLayout horizontalSwingSplitBtn,
      @NonNull FrameLayout incrementTemperatureBtn, @NonNull ImageView nextBtnImage,
      @NonNull FontTextView nextBtnText, @NonNull ImageView onOffIv, @NonNull FontTextView onOffTv,
      @NonNull RelativeLayout powerBtn, @NonNull RelativeLayout relativeLayout,
      @NonNull FontTextView remoteAutoMode, @NonNull ImageView remoteSplitMonitorModeIv,
      @NonNull FontTextView remoteSplitMonitorTemperatureTv,
      @NonNull RelativeLayout setStateBtnLayout, @NonNull RelativeLayout setStateLayout,
      @NonNull ImageView splitMonitorFanLabelIv, @NonNull ImageView splitMonitorHorizontalSwingIv,
      @NonNull ImageView splitMonitorVerticalSwingIv, @NonNull RelativeLayout splitStateLayout,
      @NonNull RelativeLayout verticalSwingSplitBtn) {
    this.rootView = rootView;
    this.changeFanSplitBtn = changeFanSplitBtn;
    this.changeModeSplitBtn = changeModeSplitBtn;
    this.close = close;
    this.container = container;
    this.customScrollView = customScrollView;
    this.decrementTemperatureBtn = decrementTemperatureBtn;
    this.deviceTitle = deviceTitle;
    this.fanAutoDegree = fanAutoDegree;
    this.fanDegreeLayout = fanDegreeLayout;
    this.fanDegreeLayout1 = fanDegreeLayout1;
    this.fanSpeed1 = fanSpeed1;
    this.fanSpeed2 = fanSpeed2;
    this.fanSpeed3 = fanSpeed3;
    this.fanSpeed4 = fanSpeed4;
    this.fanSpeed5 = fanSpeed5;
    this.horizontalSwingSplitBtn = horizontalSwingSplitBtn;
    this.incrementTemperatureBtn = incrementTemperatureBtn;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnText = nextBtnText;
    this.onOffIv = onOffIv;
    this.onOffTv = onOffTv;
    this.powerBtn = powerBtn;
    this.relativeLayout = relativeLayout;
    this.remoteAutoMode = remoteAutoMode;
    this.remoteSplitMonitorModeIv = remoteSplitMonitorModeIv;
    this.remoteSplitMonitorTemperatureTv = remoteSplitMonitorTemperatureTv;
    this.setStateBtnLayout = setStateBtnLayout;
    this.setStateLayout = setStateLayout;
    this.splitMonitorFanLabelIv = splitMonitorFanLabelIv;
    this.splitMonitorHorizontalSwingIv = splitMonitorHorizontalSwingIv;
    this.splitMonitorVerticalSwingIv = splitMonitorVerticalSwingIv;
    this.splitStateLayout = splitStateLayout;
    this.verticalSwingSplitBtn = verticalSwingSplitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenarioSetSplitStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root's LayoutParams are not resolved against any container; use
    // the three-argument overload when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioSetSplitStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the layout's own root, which bind
    // requires, while parent still provides LayoutParams. Passing attachToParent as true with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_scenario_set_split_state, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so bind runs on a view that already sits in parent
      // when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenarioSetSplitStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    int id;
    // Any failed required lookup breaks out of this labeled block, skipping the return and landing
    // on the throw with id holding the id that failed. Lookups run top to bottom, so if several
    // views are missing only the earliest in this order is named.
    missingId: {
      id = R.id.change_fan_split_btn;
      RelativeLayout changeFanSplitBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeFanSplitBtn == null) {
        break missingId;
      }

      id = R.id.change_mode_split_btn;
      RelativeLayout changeModeSplitBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeModeSplitBtn == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.customScrollView;
      CustomNestedScrollView customScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customScrollView == null) {
        break missingId;
      }

      id = R.id.decrement_temperature_btn;
      FrameLayout decrementTemperatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementTemperatureBtn == null) {
        break missingId;
      }

      id = R.id.device_title;
      FontTextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.fan_auto_degree;
      FontTextView fanAutoDegree = ViewBindings.findChildViewById(rootView, id);
      if (fanAutoDegree == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants.
      LinearLayout fanDegreeLayout = ViewBindings.findChildViewById(rootView, R.id.fan_degree_layout);

      // Neither optional lookup assigns id, so if a later required view is missing, the error
      // still names that view and not the fan degree layout.
      LinearLayout fanDegreeLayout1 = ViewBindings.findChildViewById(rootView, R.id.fan_degree_layout);

      // Each of the five fan speed views is required, unlike the fan degree layouts fetched just
      // before them; a layout variant missing any one makes bind throw.
      id = R.id.fan_speed_1;
      RelativeLayout fanSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeed1 == null) {
        break missingId;
      }

      id = R.id.fan_speed_2;
      RelativeLayout fanSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeed2 == null) {
        break missingId;
      }

      id = R.id.fan_speed_3;
      RelativeLayout fanSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeed3 == null) {
        break missingId;
      }

      id = R.id.fan_speed_4;
      RelativeLayout fanSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeed4 == null) {
        break missingId;
      }

      id = R.id.fan_speed_5;
      RelativeLayout fanSpeed5 = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeed5 == null) {
        break missingId;
      }

      id = R.id.horizontal_swing_split_btn;
      RelativeLayout horizontalSwingSplitBtn = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSwingSplitBtn == null) {
        break missingId;
      }

      id = R.id.increment_temperature_btn;
      FrameLayout incrementTemperatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (incrementTemperatureBtn == null) {
        break missingId;
      }

      id = R.id.nextBtnImage;
      ImageView nextBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnImage == null) {
        break missingId;
      }

      id = R.id.nextBtnText;
      FontTextView nextBtnText = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnText == null) {
        break missingId;
      }

      id = R.id.on_offIv;
      ImageView onOffIv = ViewBindings.findChildViewById(rootView, id);
      if (onOffIv == null) {
        break missingId;
      }

      id = R.id.on_offTv;
      FontTextView onOffTv = ViewBindings.findChildViewById(rootView, id);
      if (onOffTv == null) {
        break missingId;
      }

      id = R.id.power_btn;
      RelativeLayout powerBtn = ViewBindings.findChildViewById(rootView, id);
      if (powerBtn == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.remote_auto_mode;
      FontTextView remoteAutoMode = ViewBindings.findChildViewById(rootView, id);
      if (remoteAutoMode == null) {
        break missingId;
      }

      id = R.id.remote_split_monitor_mode_iv;
      ImageView remoteSplitMonitorModeIv = ViewBindings.findChildViewById(rootView, id);
      if (remoteSplitMonitorModeIv == null) {
        break missingId;
      }

      id = R.id.remote_split_monitor_temperature_tv;
      FontTextView remoteSplitMonitorTemperatureTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteSplitMonitorTemperatureTv == null) {
        break missingId;
      }

      id = R.id.setStateBtnLayout;
      RelativeLayout setStateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (setStateBtnLayout == null) {
        break missingId;
      }

      // The root is reused here with no lookup or null check; the cast throws ClassCastException
      // if the layout's root element is not a RelativeLayout.
      RelativeLayout setStateLayout = (RelativeLayout) rootView;

      id = R.id.split_monitor_fan_label_iv;
      ImageView splitMonitorFanLabelIv = ViewBindings.findChildViewById(rootView, id);
      if (splitMonitorFanLabelIv == null) {
        break missingId;
      }

      id = R.id.split_monitor_horizontal_swing_iv;
      ImageView splitMonitorHorizontalSwingIv = ViewBindings.findChildViewById(rootView, id);
      if (splitMonitorHorizontalSwingIv == null) {
        break missingId;
      }

      id = R.id.split_monitor_vertical_swing_iv;
      ImageView splitMonitorVerticalSwingIv = ViewBindings.findChildViewById(rootView, id);
      if (splitMonitorVerticalSwingIv == null) {
        break missingId;
      }

      id = R.id.splitStateLayout;
      RelativeLayout splitStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (splitStateLayout == null) {
        break missingId;
      }

      id = R.id.vertical_swing_split_btn;
      RelativeLayout verticalSwingSplitBtn = ViewBindings.findChildViewById(rootView, id);
      if (verticalSwingSplitBtn == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. Many neighbouring parameters share a
      // type, such as the string of RelativeLayouts from fanSpeed1 to fanSpeed5, so a swapped
      // argument would compile silently; keep this order exactly matching the constructor.
      return new FragmentScenarioSetSplitStateBinding((RelativeLayout) rootView,
          changeFanSplitBtn, changeModeSplitBtn, close, container, customScrollView,
          decrementTemperatureBtn, deviceTitle, fanAutoDegree, fanDegreeLayout, fanDegreeLayout1,
          fanSpeed1, fanSpeed2, fanSpeed3, fanSpeed4, fanSpeed5, horizontalSwingSplitBtn,
          incrementTemperatureBtn, nextBtnImage, nextBtnText, onOffIv, onOffTv, powerBtn,
          relativeLayout, remoteAutoMode, remoteSplitMonitorModeIv, remoteSplitMonitorTemperatureTv,
          setStateBtnLayout, setStateLayout, splitMonitorFanLabelIv, splitMonitorHorizontalSwingIv,
          splitMonitorVerticalSwingIv, splitStateLayout, verticalSwingSplitBtn);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
