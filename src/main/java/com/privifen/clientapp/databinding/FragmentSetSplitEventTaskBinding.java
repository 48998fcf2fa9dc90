/*
 * Ties the views of the fragment_set_split_event_task layout to typed, final fields so callers can
 * reach them without their own id lookups. Callers start at one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or they call bind directly on a view that already
 * holds this layout. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent, throwing an exception that names it. Only when all are found does it
 * call the private constructor, so a finished instance never holds a null field. getRoot returns
 * the top RelativeLayout for the caller to place on screen.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentSetSplitEventTaskBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the passed root to RelativeLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are public and final and are set once by the constructor. Their names are the layout
   * ids in camel case: R.id.Powered_by becomes PoweredBy, and R.id.blur_detail_img becomes
   * blurDetailImg.
   */
  @NonNull
  public final FontTextView PoweredBy;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView blurDetailImg;

  @NonNull
  public final ConstraintLayout blurringZone;

  @NonNull
  public final RelativeLayout changeFanSplitBtn;

  @NonNull
  public final RelativeLayout changeModeSplitBtn;

  /**
   * Typed as the app's CustomNestedScrollView. The view with id customScrollView in the layout
   * must be that class or a subclass, or bind fails when it assigns the view.
   */
  @NonNull
  public final CustomNestedScrollView customScrollView;

  @NonNull
  public final FrameLayout decrementTemperatureBtn;

  /**
   * detailFragment and deviceDetailLayout are both ConstraintLayouts found by separate ids. bind
   * checks only that each exists, not how they nest.
   */
  @NonNull
  public final ConstraintLayout detailFragment;

  @NonNull
  public final ConstraintLayout deviceDetailLayout;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final LinearLayout deviceTitle;

  @NonNull
  public final FontTextView fanAutoDegree;

  @NonNull
  public final LinearLayout fanDegreeLayout;

  /**
   * fanSpeed1 to fanSpeed5 are five separate views. Each has its own id, fan_speed_1 to
   * fan_speed_5, and its own null check in bind.
   */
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
  public final FontTextView name;

  /**
   * nextBtn is held as a CardView, matching the type that bind assigns from R.id.next_btn.
   */
  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final ImageView onOffIv;

  @NonNull
  public final FontTextView onOffTv;

  @NonNull
  public final RelativeLayout powerBtn;

  /**
   * Named after its layout id relativeLayout, not after a role. It is a child found by id and is
   * distinct from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FontTextView remoteAutoMode;

  @NonNull
  public final ImageView remoteSplitMonitorModeIv;

  @NonNull
  public final FontTextView remoteSplitMonitorTemperatureTv;

  @NonNull
  public final FontTextView setTermoInfo;

  @NonNull
  public final ImageView splitMonitorFanLabelIv;

  @NonNull
  public final ImageView splitMonitorHorizontalSwingIv;

  @NonNull
  public final ImageView splitMonitorVerticalSwingIv;

  @NonNull
  public final RelativeLayout splitStateLayout;

  @NonNull
  public final FontTextView thenDeviceTitle;

  @NonNull
  public final RelativeLayout verticalSwingSplitBtn;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view. Arguments arrive in the same order as the fields are
   * declared, so adding a view means keeping the parameter list, the assignments and the call in
   * bind in step.
   */
  private FragmentSetSplitEventTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView PoweredBy, @NonNull FrameLayout back, @NonNull ImageView blurDetailImg,
      @NonNull ConstraintLayout blurringZone, @NonNull RelativeLayout changeFanSplitBtn,
      @NonNull RelativeLayout changeModeSplitBtn, @NonNull CustomNestedScrollView customScrollView,
      @NonNull FrameLayout decrementTemperatureBtn, @NonNull ConstraintLayout detailFragment,
      @NonNull ConstraintLayout deviceDetailLayout, @NonNull ImageView deviceIv,
      @NonNull LinearLayout deviceTitle, @NonNull FontTextView fanAutoDegree,
      @NonNull LinearLayout fanDegreeLayout, @NonNull RelativeLayout fanSpeed1,
      @NonNull RelativeLayout fanSpeed2, @NonNull RelativeLayout fanSpeed3,
      @NonNull RelativeLayout fanSpeed4, @NonNull RelativeLayout fanSpeed5,
      @NonNull RelativeLayout horizontalSwingSplitBtn,
      @NonNull FrameLayout incrementTemperatureBtn, @NonNull FontTextView name,
      @NonNull CardView nextBtn, @NonNull ImageView onOffIv, @NonNull FontTextView onOffTv,
      @NonNull RelativeLayout powerBtn, @NonNull RelativeLayout relativeLayout,
      @NonNull FontTextView remoteAutoMode, @NonNull ImageView remoteSplitMonitorModeIv,
      @NonNull FontTextView remoteSplitMonitorTemperatureTv, @NonNull FontTextView setTermoInfo,
      @NonNull ImageView splitMonitorFanLabelIv, @NonNull ImageView splitMonitorHorizontalSwingIv,
      @NonNull ImageView splitMonitorVerticalSwingIv, @NonNull RelativeLayout splitStateLayout,
      @NonNull FontTextView thenDeviceTitle, @NonNull RelativeLayout verticalSwingSplitBtn) {
    this.rootView = rootView;
    this.PoweredBy = PoweredBy;
    this.back = back;
    this.blurDetailImg = blurDetailImg;
    this.blurringZone = blurringZone;
    this.changeFanSplitBtn = changeFanSplitBtn;
    this.changeModeSplitBtn = changeModeSplitBtn;
    this.customScrollView = customScrollView;
    this.decrementTemperatureBtn = decrementTemperatureBtn;
    this.detailFragment = detailFragment;
    this.deviceDetailLayout = deviceDetailLayout;
    this.deviceIv = deviceIv;
    this.deviceTitle = deviceTitle;
    this.fanAutoDegree = fanAutoDegree;
    this.fanDegreeLayout = fanDegreeLayout;
    this.fanSpeed1 = fanSpeed1;
    this.fanSpeed2 = fanSpeed2;
    this.fanSpeed3 = fanSpeed3;
    this.fanSpeed4 = fanSpeed4;
    this.fanSpeed5 = fanSpeed5;
    this.horizontalSwingSplitBtn = horizontalSwingSplitBtn;
    this.incrementTemperatureBtn = incrementTemperatureBtn;
    this.name = name;
    this.nextBtn = nextBtn;
    this.onOffIv = onOffIv;
    this.onOffTv = onOffTv;
    this.powerBtn = powerBtn;
    this.relativeLayout = relativeLayout;
    this.remoteAutoMode = remoteAutoMode;
    this.remoteSplitMonitorModeIv = remoteSplitMonitorModeIv;
    this.remoteSplitMonitorTemperatureTv = remoteSplitMonitorTemperatureTv;
    this.setTermoInfo = setTermoInfo;
    this.splitMonitorFanLabelIv = splitMonitorFanLabelIv;
    this.splitMonitorHorizontalSwingIv = splitMonitorHorizontalSwingIv;
    this.splitMonitorVerticalSwingIv = splitMonitorVerticalSwingIv;
    this.splitStateLayout = splitStateLayout;
    this.thenDeviceTitle = thenDeviceTitle;
    this.verticalSwingSplitBtn = verticalSwingSplitBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root object that was passed to bind. Adding it to a parent is up to the
    // caller, unless inflate was told to attach it.
    return rootView;
  }

  @NonNull
  public static FragmentSetSplitEventTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from. The root's
    // layout_ attributes are not applied until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetSplitEventTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. That way inflate returns the
    // layout's own root rather than parent, which is the view bind needs, and parent, when given,
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_set_split_event_task, parent, false);
    // A null parent with attachToParent set to true fails here with a NullPointerException, after
    // inflation but before any binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetSplitEventTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every break leaves this block and skips the return at its end, landing on the failure path
    // below. The block completes only by returning a finished binding.
    missingId: {
      id = R.id.Powered_by;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. The assignment to a typed local throws a ClassCastException if the found view has
      // a different class.
      FontTextView PoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (PoweredBy == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blur_detail_img;
      ImageView blurDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (blurDetailImg == null) {
        break missingId;
      }

      id = R.id.blurringZone;
      ConstraintLayout blurringZone = ViewBindings.findChildViewById(rootView, id);
      if (blurringZone == null) {
        break missingId;
      }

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

      id = R.id.detail_fragment;
      ConstraintLayout detailFragment = ViewBindings.findChildViewById(rootView, id);
      if (detailFragment == null) {
        break missingId;
      }

      id = R.id.device_detail_layout;
      ConstraintLayout deviceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLayout == null) {
        break missingId;
      }

      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.device_title;
      LinearLayout deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.fan_auto_degree;
      FontTextView fanAutoDegree = ViewBindings.findChildViewById(rootView, id);
      if (fanAutoDegree == null) {
        break missingId;
      }

      id = R.id.fan_degree_layout;
      LinearLayout fanDegreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fanDegreeLayout == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported. If both fan_speed_1 and next_btn are
      // absent, the first break happens here and only fan_speed_1 is named.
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

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next_btn;
      CardView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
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

      id = R.id.set_termo_info;
      FontTextView setTermoInfo = ViewBindings.findChildViewById(rootView, id);
      if (setTermoInfo == null) {
        break missingId;
      }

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

      id = R.id.then_device_title;
      FontTextView thenDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (thenDeviceTitle == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means none of the earlier checks broke
      // out.
      id = R.id.vertical_swing_split_btn;
      RelativeLayout verticalSwingSplitBtn = ViewBindings.findChildViewById(rootView, id);
      if (verticalSwingSplitBtn == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, matching the rootView field and the
      // return type of getRoot.
      return new FragmentSetSplitEventTaskBinding((RelativeLayout) rootView, PoweredBy, back,
          blurDetailImg, blurringZone, changeFanSplitBtn, changeModeSplitBtn, customScrollView,
          decrementTemperatureBtn, detailFragment, deviceDetailLayout, deviceIv, deviceTitle,
          fanAutoDegree, fanDegreeLayout, fanSpeed1, fanSpeed2, fanSpeed3, fanSpeed4, fanSpeed5,
          horizontalSwingSplitBtn, incrementTemperatureBtn, name, nextBtn, onOffIv, onOffTv,
          powerBtn, relativeLayout, remoteAutoMode, remoteSplitMonitorModeIv,
          remoteSplitMonitorTemperatureTv, setTermoInfo, splitMonitorFanLabelIv,
          splitMonitorHorizontalSwingIv, splitMonitorVerticalSwingIv, splitStateLayout,
          thenDeviceTitle, verticalSwingSplitBtn);
    }
    // id still holds the value set just before the failed lookup, because each break directly
    // follows its own assignment. For a missing blurringZone, getResourceName returns a name of
    // the form package:id/blurringZone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand out a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
