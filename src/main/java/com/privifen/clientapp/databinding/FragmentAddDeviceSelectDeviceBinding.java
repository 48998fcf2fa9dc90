/*
 * Binds sixteen views of the device-selection layout under a ConstraintLayout root. They include a
 * RecyclerView of devices, loading and radar images, search-time views, a tip container with four
 * tip texts and an error container. progressStatus is a second ConstraintLayout nested as a bound
 * child, separate from the root. inflate feeds the tree into bind, which checks each ID in order
 * and builds the binding only when all sixteen resolve; the first absent ID aborts with an
 * exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentAddDeviceSelectDeviceBinding implements ViewBinding {
  /**
   * This is the root and is distinct from progressStatus, even though both are ConstraintLayouts;
   * getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView addAllDevicesBtn;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final FontTextView pageInfo;

  @NonNull
  public final FontTextView pageTitle;

  /**
   * A ConstraintLayout inside the root, held here so callers need no lookup through the root to
   * reach it.
   */
  @NonNull
  public final ConstraintLayout progressStatus;

  @NonNull
  public final ImageView radarView;

  /**
   * Typed as a FrameLayout despite its name, so ProgressBar methods are not available on this
   * field.
   */
  @NonNull
  public final FrameLayout searchTimeProgressBar;

  @NonNull
  public final FontTextView searchTimeTv;

  @NonNull
  public final FrameLayout searchTipFl;

  @NonNull
  public final FontTextView searchTipFourTv;

  @NonNull
  public final FontTextView searchTipOneTv;

  @NonNull
  public final FontTextView searchTipThreeTv;

  @NonNull
  public final FontTextView searchTipTwoTv;

  /**
   * Called only from bind once all sixteen views are found. The fields are final, so pointing at a
   * different tree requires a new binding.
   */
  private FragmentAddDeviceSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView addAllDevicesBtn, @NonNull FrameLayout closeBtn,
      @NonNull RecyclerView devicesRv, @NonNull FrameLayout errorContainer,
      @NonNull ImageView loadingView, @NonNull FontTextView pageInfo,
      @NonNull FontTextView pageTitle, @NonNull ConstraintLayout progressStatus,
      @NonNull ImageView radarView, @NonNull FrameLayout searchTimeProgressBar,
      @NonNull FontTextView searchTimeTv, @NonNull FrameLayout searchTipFl,
      @NonNull FontTextView searchTipFourTv, @NonNull FontTextView searchTipOneTv,
      @NonNull FontTextView searchTipThreeTv, @NonNull FontTextView searchTipTwoTv) {
    this.rootView = rootView;
    this.addAllDevicesBtn = addAllDevicesBtn;
    this.closeBtn = closeBtn;
    this.devicesRv = devicesRv;
    this.errorContainer = errorContainer;
    this.loadingView = loadingView;
    this.pageInfo = pageInfo;
    this.pageTitle = pageTitle;
    this.progressStatus = progressStatus;
    this.radarView = radarView;
    this.searchTimeProgressBar = searchTimeProgressBar;
    this.searchTimeTv = searchTimeTv;
    this.searchTipFl = searchTipFl;
    this.searchTipFourTv = searchTipFourTv;
    this.searchTipOneTv = searchTipOneTv;
    this.searchTipThreeTv = searchTipThreeTv;
    this.searchTipTwoTv = searchTipTwoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to create layout params from, and the tree
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. attachToRoot stays false so inflate returns this
    // layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_add_device_select_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceSelectDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // Lookups follow the listed order, from addAllDevicesBtn first to searchTipTwoTv last, so a
    // layout missing both loadingView and radarView reports loadingView.
    missingId: {
      id = R.id.addAllDevicesBtn;
      FontTextView addAllDevicesBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAllDevicesBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.devicesRv;
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ImageView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pageInfo;
      FontTextView pageInfo = ViewBindings.findChildViewById(rootView, id);
      if (pageInfo == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progressStatus;
      // The lookup searches beneath rootView, so the view found here is the nested
      // ConstraintLayout, not the root that is cast below.
      ConstraintLayout progressStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.radarView;
      ImageView radarView = ViewBindings.findChildViewById(rootView, id);
      if (radarView == null) {
        break missingId;
      }

      id = R.id.searchTimeProgressBar;
      FrameLayout searchTimeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTimeProgressBar == null) {
        break missingId;
      }

      id = R.id.searchTimeTv;
      FontTextView searchTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTimeTv == null) {
        break missingId;
      }

      id = R.id.searchTipFl;
      FrameLayout searchTipFl = ViewBindings.findChildViewById(rootView, id);
      if (searchTipFl == null) {
        break missingId;
      }

      // The four tip texts are checked in name order (Four, One, Three, Two) rather than numeric
      // order, and that order decides which one is reported when several are missing.
      id = R.id.searchTipFourTv;
      FontTextView searchTipFourTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTipFourTv == null) {
        break missingId;
      }

      id = R.id.searchTipOneTv;
      FontTextView searchTipOneTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTipOneTv == null) {
        break missingId;
      }

      id = R.id.searchTipThreeTv;
      FontTextView searchTipThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTipThreeTv == null) {
        break missingId;
      }

      id = R.id.searchTipTwoTv;
      FontTextView searchTipTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTipTwoTv == null) {
        break missingId;
      }

      // All sixteen views are non-null here. The cast requires the inflated top view to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new FragmentAddDeviceSelectDeviceBinding((ConstraintLayout) rootView, addAllDevicesBtn,
          closeBtn, devicesRv, errorContainer, loadingView, pageInfo, pageTitle, progressStatus,
          radarView, searchTimeProgressBar, searchTimeTv, searchTipFl, searchTipFourTv,
          searchTipOneTv, searchTipThreeTv, searchTipTwoTv);
    }
    // Converts the failing ID into its package:id/name form so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
