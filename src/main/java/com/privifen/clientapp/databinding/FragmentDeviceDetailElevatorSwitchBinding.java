/*
 * Binds the elevator switch layout's five child views (a FrameLayout, an ImageView, a progress
 * bar, a ConstraintLayout and a text view) to typed fields. Inflation goes through the inflate
 * methods into bind. bind checks each id in a fixed order and either constructs the binding around
 * the ConstraintLayout root or throws with the missing view's resource name.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public final class FragmentDeviceDetailElevatorSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout elevatorCallingBg;

  @NonNull
  public final ImageView elevatorIv;

  @NonNull
  public final DilatingDotsProgressBar elevatorSwitchLoading;

  @NonNull
  public final ConstraintLayout elevatorSwitchStateLayout;

  @NonNull
  public final FontTextView elevatorSwitchTv;

  /**
   * Private; arguments arrive already checked by bind, so no null test is repeated.
   */
  private FragmentDeviceDetailElevatorSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout elevatorCallingBg, @NonNull ImageView elevatorIv,
      @NonNull DilatingDotsProgressBar elevatorSwitchLoading,
      @NonNull ConstraintLayout elevatorSwitchStateLayout, @NonNull FontTextView elevatorSwitchTv) {
    this.rootView = rootView;
    this.elevatorCallingBg = elevatorCallingBg;
    this.elevatorIv = elevatorIv;
    this.elevatorSwitchLoading = elevatorSwitchLoading;
    this.elevatorSwitchStateLayout = elevatorSwitchStateLayout;
    this.elevatorSwitchTv = elevatorSwitchTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so layout attributes on the layout's root
   * element are ignored.
   */
  @NonNull
  public static FragmentDeviceDetailElevatorSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailElevatorSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself, which bind and
    // getRoot expect; when attaching is asked for, it is done by hand right after.
    View root = inflater.inflate(R.layout.fragment_device_detail_elevator_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, with elevator_calling_bg first and elevator_switch_tv last, and
   * the first null among them decides which id is reported.
   */
  @NonNull
  public static FragmentDeviceDetailElevatorSwitchBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the construction at the end of the block, and id still holds the value
    // set just before the failed lookup.
    missingId: {
      id = R.id.elevator_calling_bg;
      FrameLayout elevatorCallingBg = ViewBindings.findChildViewById(rootView, id);
      if (elevatorCallingBg == null) {
        break missingId;
      }

      id = R.id.elevator_iv;
      ImageView elevatorIv = ViewBindings.findChildViewById(rootView, id);
      if (elevatorIv == null) {
        break missingId;
      }

      id = R.id.elevator_switch_loading;
      DilatingDotsProgressBar elevatorSwitchLoading = ViewBindings.findChildViewById(rootView, id);
      if (elevatorSwitchLoading == null) {
        break missingId;
      }

      id = R.id.elevator_switch_state_layout;
      ConstraintLayout elevatorSwitchStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (elevatorSwitchStateLayout == null) {
        break missingId;
      }

      id = R.id.elevator_switch_tv;
      FontTextView elevatorSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (elevatorSwitchTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout, even though all five
      // children were found.
      return new FragmentDeviceDetailElevatorSwitchBinding((ConstraintLayout) rootView,
          elevatorCallingBg, elevatorIv, elevatorSwitchLoading, elevatorSwitchStateLayout,
          elevatorSwitchTv);
    }
    // For example, with elevator_switch_loading absent, the first two lookups pass and id equals
    // R.id.elevator_switch_loading. The message then ends with that name, prefixed by its package
    // and id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
