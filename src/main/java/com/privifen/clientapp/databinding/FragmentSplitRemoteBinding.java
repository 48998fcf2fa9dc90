/*
 * Connects the fragment_split_remote layout's views to typed final fields, either by inflating the
 * layout or by binding an already inflated root. Both inflate overloads end in bind. bind looks up
 * the required views one by one, in a fixed order, under the given root. It returns a populated
 * instance only when every one is present; otherwise it throws with the resource name of the first
 * absent id. Because the constructor is private, bind is the sole way an instance is created, and
 * getRoot hands back the root those views were found under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * Every field is final and set once in the constructor, so a rebuilt view tree needs a fresh call
 * to bind or inflate.
 */
public final class FragmentSplitRemoteBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to it. A layout with another
   * top-level element passes every lookup and then fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout changeFanSplitBtn;

  @NonNull
  public final RelativeLayout changeModeSplitBtn;

  @NonNull
  public final RelativeLayout changeTemperatureLayout;

  @NonNull
  public final RelativeLayout controlSplitLayout;

  /**
   * A FrameLayout while its neighbours are RelativeLayout. This field, the constructor parameter
   * and the local variable in bind must all agree with the element in the layout.
   */
  @NonNull
  public final FrameLayout controlSplitScreen;

  @NonNull
  public final FrameLayout decrementTemperatureBtn;

  @NonNull
  public final FontTextView fanAutoDegree;

  /**
   * The only LinearLayout bound here; its lookup in bind casts to that class.
   */
  @NonNull
  public final LinearLayout fanDegreeLayout;

  /**
   * fanSpeed1 through fanSpeed5 are separate fields, each found by its own id from fan_speed_1 to
   * fan_speed_5, so code that walks them in order has to list all five.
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

  /**
   * The on_offIv, on_offTv, power_btn and relativeLayout ids are also looked up by
   * FragmentSoundBarRemoteBinding. Each binding searches beneath its own root only, so the same id
   * yields a different view in each.
   */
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
  public final ImageView splitMonitorFanLabelIv;

  @NonNull
  public final ImageView splitMonitorHorizontalSwingIv;

  @NonNull
  public final ImageView splitMonitorVerticalSwingIv;

  @NonNull
  public final RelativeLayout splitStateLayout;

  @NonNull
  public final RelativeLayout verticalSwingSplitBtn;

  private FragmentSplitRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout changeFanSplitBtn, @NonNull RelativeLayout changeModeSplitBtn,
      @NonNull RelativeLayout changeTemperatureLayout, @NonNull RelativeLayout controlSplitLayout,
      @NonNull FrameLayout controlSplitScreen, @NonNull FrameLayout decrementTemperatureBtn,
      @NonNull FontTextView fanAutoDegree, @NonNull LinearLayout fanDegreeLayout,
      @NonNull RelativeLayout fanSpeed1, @NonNull RelativeLayout fanSpeed2,
      @NonNull RelativeLayout fanSpeed3, @NonNull RelativeLayout fanSpeed4,
      @NonNull RelativeLayout fanSpeed5, @NonNull RelativeLayout horizontalSwingSplitBtn,
      @NonNull FrameLayout incrementTemperatureBtn, @NonNull ImageView onOffIv,
      @NonNull FontTextView onOffTv, @NonNull RelativeLayout powerBtn,
      @NonNull RelativeLayout relativeLayout, @NonNull FontTextView remoteAutoMode,
      @NonNull ImageView remoteSplitMonitorModeIv,
      @NonNull FontTextView remoteSplitMonitorTemperatureTv,
      @NonNull ImageView splitMonitorFanLabelIv,
      @NonNull ImageView splitMonitorHorizontalSwingIv,
      @NonNull ImageView splitMonitorVerticalSwingIv, @NonNull RelativeLayout splitStateLayout,
      @NonNull RelativeLayout verticalSwingSplitBtn) {
    // A new view needs a matching field, parameter, assignment here and lookup in bind, with the
    // arguments listed in the same order as the constructor call in bind.
    this.rootView = rootView;
    this.changeFanSplitBtn = changeFanSplitBtn;
    this.changeModeSplitBtn = changeModeSplitBtn;
    this.changeTemperatureLayout = changeTemperatureLayout;
    this.controlSplitLayout = controlSplitLayout;
    this.controlSplitScreen = controlSplitScreen;
    this.decrementTemperatureBtn = decrementTemperatureBtn;
    this.fanAutoDegree = fanAutoDegree;
    this.fanDegreeLayout = fanDegreeLayout;
    this.fanSpeed1 = fanSpeed1;
    this.fanSpeed2 = fanSpeed2;
    this.fanSpeed3 = fanSpeed3;
    this.fanSpeed4 = fanSpeed4;
    this.fanSpeed5 = fanSpeed5;
    this.horizontalSwingSplitBtn = horizontalSwingSplitBtn;
    this.incrementTemperatureBtn = incrementTemperatureBtn;
    this.onOffIv = onOffIv;
    this.onOffTv = onOffTv;
    this.powerBtn = powerBtn;
    this.relativeLayout = relativeLayout;
    this.remoteAutoMode = remoteAutoMode;
    this.remoteSplitMonitorModeIv = remoteSplitMonitorModeIv;
    this.remoteSplitMonitorTemperatureTv = remoteSplitMonitorTemperatureTv;
    this.splitMonitorFanLabelIv = splitMonitorFanLabelIv;
    this.splitMonitorHorizontalSwingIv = splitMonitorHorizontalSwingIv;
    this.splitMonitorVerticalSwingIv = splitMonitorVerticalSwingIv;
    this.splitStateLayout = splitStateLayout;
    this.verticalSwingSplitBtn = verticalSwingSplitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, the view under which every field was found.
    return rootView;
  }

  @NonNull
  public static FragmentSplitRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent-generated
    // layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent, when given, only supplies layout params, and attaching is done
    // afterwards by addView. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_split_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitRemoteBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still identifies the lookup that came
    // back empty.
    int id;
    // A break from anywhere in this block skips the return and lands on the throw. The label may
    // share its name with the String declared after the block because labels have their own
    // namespace.
    missingId: {
      id = R.id.change_fan_split_btn;
      // findChildViewById returns null when no view beneath rootView carries the id. A view of the
      // wrong class is not null; the cast at this assignment throws ClassCastException for it
      // instead.
      RelativeLayout changeFanSplitBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeFanSplitBtn == null) {
        break missingId;
      }

      id = R.id.change_mode_split_btn;
      RelativeLayout changeModeSplitBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeModeSplitBtn == null) {
        break missingId;
      }

      id = R.id.change_temperature_layout;
      RelativeLayout changeTemperatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeTemperatureLayout == null) {
        break missingId;
      }

      id = R.id.control_split_layout;
      RelativeLayout controlSplitLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlSplitLayout == null) {
        break missingId;
      }

      id = R.id.control_split_screen;
      FrameLayout controlSplitScreen = ViewBindings.findChildViewById(rootView, id);
      if (controlSplitScreen == null) {
        break missingId;
      }

      id = R.id.decrement_temperature_btn;
      FrameLayout decrementTemperatureBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementTemperatureBtn == null) {
        break missingId;
      }

      id = R.id.fan_auto_degree;
      FontTextView fanAutoDegree = ViewBindings.findChildViewById(rootView, id);
      if (fanAutoDegree == null) {
        break missingId;
      }

      id = R.id.fan_degree_layout;
      // The generic result is cast to LinearLayout here. A fan_degree_layout of any other view
      // class fails with ClassCastException rather than taking the missing-id path.
      LinearLayout fanDegreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fanDegreeLayout == null) {
        break missingId;
      }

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

      // This id is camel case while its neighbours use snake case. The R.id name must match the
      // layout's id exactly, whatever the field is called.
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

      // Only reached when every lookup in the block found a view; the ConstraintLayout cast of
      // rootView is applied at this point.
      return new FragmentSplitRemoteBinding((ConstraintLayout) rootView, changeFanSplitBtn,
          changeModeSplitBtn, changeTemperatureLayout, controlSplitLayout, controlSplitScreen,
          decrementTemperatureBtn, fanAutoDegree, fanDegreeLayout, fanSpeed1, fanSpeed2, fanSpeed3,
          fanSpeed4, fanSpeed5, horizontalSwingSplitBtn, incrementTemperatureBtn, onOffIv, onOffTv,
          powerBtn, relativeLayout, remoteAutoMode, remoteSplitMonitorModeIv,
          remoteSplitMonitorTemperatureTv, splitMonitorFanLabelIv, splitMonitorHorizontalSwingIv,
          splitMonitorVerticalSwingIv, splitStateLayout, verticalSwingSplitBtn);
    }
    // Example: if change_fan_split_btn, change_mode_split_btn and change_temperature_layout are
    // found but control_split_layout is not, id is left at R.id.control_split_layout. The break
    // skips all later lookups, and this turns the id into its full resource name. Any further
    // missing ids stay unreported until this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every public field non-null on any
    // instance a caller receives.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
