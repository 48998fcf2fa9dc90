/*
 * Binds the five views of the door bell switch layout to typed fields. The inflate methods load
 * the layout and pass its root to bind, which looks up each view by id and either builds the
 * binding or throws, naming the first absent view. getRoot then returns that root.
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

public final class FragmentDeviceDetailDoorBellSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doorBellIv;

  @NonNull
  public final DilatingDotsProgressBar doorBellLoading;

  @NonNull
  public final FrameLayout doorBellRingingBg;

  @NonNull
  public final ConstraintLayout doorBellStateLayout;

  @NonNull
  public final FontTextView doorBellTv;

  /**
   * Only bind calls this, after every lookup succeeded, so all arguments are non-null.
   */
  private FragmentDeviceDetailDoorBellSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doorBellIv, @NonNull DilatingDotsProgressBar doorBellLoading,
      @NonNull FrameLayout doorBellRingingBg, @NonNull ConstraintLayout doorBellStateLayout,
      @NonNull FontTextView doorBellTv) {
    this.rootView = rootView;
    this.doorBellIv = doorBellIv;
    this.doorBellLoading = doorBellLoading;
    this.doorBellRingingBg = doorBellRingingBg;
    this.doorBellStateLayout = doorBellStateLayout;
    this.doorBellTv = doorBellTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceDetailDoorBellSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent with a null parent fails at the addView call. Otherwise the parent only
   * provides layout params, since the inflater is told not to attach.
   */
  @NonNull
  public static FragmentDeviceDetailDoorBellSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_detail_door_bell_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five lookups are required, and this binding has no nullable field. The root must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentDeviceDetailDoorBellSwitchBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that, on a break, it identifies the failing one. If
    // only door_bell_tv is missing, the four lookups before it succeed and the exception names
    // door_bell_tv.
    int id;
    missingId: {
      id = R.id.door_bell_iv;
      ImageView doorBellIv = ViewBindings.findChildViewById(rootView, id);
      if (doorBellIv == null) {
        break missingId;
      }

      id = R.id.door_bell_loading;
      DilatingDotsProgressBar doorBellLoading = ViewBindings.findChildViewById(rootView, id);
      if (doorBellLoading == null) {
        break missingId;
      }

      id = R.id.door_bell_ringing_bg;
      FrameLayout doorBellRingingBg = ViewBindings.findChildViewById(rootView, id);
      if (doorBellRingingBg == null) {
        break missingId;
      }

      id = R.id.door_bell_state_layout;
      ConstraintLayout doorBellStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (doorBellStateLayout == null) {
        break missingId;
      }

      id = R.id.door_bell_tv;
      FontTextView doorBellTv = ViewBindings.findChildViewById(rootView, id);
      if (doorBellTv == null) {
        break missingId;
      }

      return new FragmentDeviceDetailDoorBellSwitchBinding((ConstraintLayout) rootView, doorBellIv,
          doorBellLoading, doorBellRingingBg, doorBellStateLayout, doorBellTv);
    }
    // Reached only by a break out of the labeled block; the thrown message appends the resource
    // name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
