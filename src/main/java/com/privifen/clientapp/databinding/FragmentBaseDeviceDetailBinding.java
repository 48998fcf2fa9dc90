/*
 * Gives typed access to the fragment_base_device_detail layout, whose root is a ConstraintLayout.
 * The layout holds a power reading, a detail frame, a disconnected notice with its text, a
 * power-stat section and a reports control. inflate builds the layout and hands the root to bind.
 * bind requires all six children and throws on the first missing one, so a returned instance never
 * has a null field.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentBaseDeviceDetailBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView currentPowerTv;

  @NonNull
  public final FrameLayout deviceDetailFrameLayout;

  @NonNull
  public final RelativeLayout disconnectedLayout;

  @NonNull
  public final FontTextView disconnectedText;

  @NonNull
  public final ConstraintLayout powerStatLayout;

  @NonNull
  public final LinearLayout showReports;

  private FragmentBaseDeviceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView currentPowerTv, @NonNull FrameLayout deviceDetailFrameLayout,
      @NonNull RelativeLayout disconnectedLayout, @NonNull FontTextView disconnectedText,
      @NonNull ConstraintLayout powerStatLayout, @NonNull LinearLayout showReports) {
    this.rootView = rootView;
    this.currentPowerTv = currentPowerTv;
    this.deviceDetailFrameLayout = deviceDetailFrameLayout;
    this.disconnectedLayout = disconnectedLayout;
    this.disconnectedText = disconnectedText;
    this.powerStatLayout = powerStatLayout;
    this.showReports = showReports;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout root for bind; attaching, if wanted,
    // happens by hand next.
    View root = inflater.inflate(R.layout.fragment_base_device_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseDeviceDetailBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the id of the first missing one is reported.
    int id;
    missingId: {
      // Each id is stored before its lookup so the throw below can report exactly which view was
      // absent.
      id = R.id.current_power_tv;
      FontTextView currentPowerTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPowerTv == null) {
        break missingId;
      }

      id = R.id.device_detail_frameLayout;
      FrameLayout deviceDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.disconnected_layout;
      RelativeLayout disconnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedLayout == null) {
        break missingId;
      }

      id = R.id.disconnectedText;
      FontTextView disconnectedText = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedText == null) {
        break missingId;
      }

      id = R.id.power_stat_layout;
      // Shares the root's ConstraintLayout type but is a separate child found by id, not the root
      // itself.
      ConstraintLayout powerStatLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerStatLayout == null) {
        break missingId;
      }

      id = R.id.show_reports;
      LinearLayout showReports = ViewBindings.findChildViewById(rootView, id);
      if (showReports == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; another root type fails this cast with
      // ClassCastException.
      return new FragmentBaseDeviceDetailBinding((ConstraintLayout) rootView, currentPowerTv,
          deviceDetailFrameLayout, disconnectedLayout, disconnectedText, powerStatLayout,
          showReports);
    }
    // A missing reports control, for example, yields a message ending in id/show_reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
