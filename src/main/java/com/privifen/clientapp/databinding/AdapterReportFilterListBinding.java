/*
 * Binds the adapter_report_filter_list layout, whose ConstraintLayout root also serves as
 * reportAdapterItemCardView. It has two ImageViews and two FontTextViews found by id. The inflate
 * overloads inflate the layout and delegate to bind. bind resolves each child in order and stops
 * at the first one missing, reporting its resource name in a NullPointerException. The private
 * constructor runs only with every view present.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterReportFilterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterIv;

  @NonNull
  public final ImageView indicatorIv;

  /**
   * This is the root ConstraintLayout, the same instance as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout reportAdapterItemCardView;

  @NonNull
  public final FontTextView titleTv;

  @NonNull
  public final FontTextView whatSelectedTv;

  private AdapterReportFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterIv, @NonNull ImageView indicatorIv,
      @NonNull ConstraintLayout reportAdapterItemCardView, @NonNull FontTextView titleTv,
      @NonNull FontTextView whatSelectedTv) {
    this.rootView = rootView;
    this.filterIv = filterIv;
    this.indicatorIv = indicatorIv;
    this.reportAdapterItemCardView = reportAdapterItemCardView;
    this.titleTv = titleTv;
    this.whatSelectedTv = whatSelectedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. It is attached below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_report_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportFilterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, the code below the block
      // knows which view was absent.
      id = R.id.filter_iv;
      ImageView filterIv = ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.indicator_iv;
      ImageView indicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (indicatorIv == null) {
        break missingId;
      }

      // The cast sits after the two ImageView lookups. A root that is not a ConstraintLayout but
      // contains filter_iv and indicator_iv throws ClassCastException here rather than a
      // missing-view error.
      ConstraintLayout reportAdapterItemCardView = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.what_selected_tv;
      FontTextView whatSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (whatSelectedTv == null) {
        break missingId;
      }

      // All four lookups succeeded here. rootView is passed both as the root and, through
      // reportAdapterItemCardView, as the item view.
      return new AdapterReportFilterListBinding((ConstraintLayout) rootView, filterIv, indicatorIv,
          reportAdapterItemCardView, titleTv, whatSelectedTv);
    }
    // The message carries the full resource name of the missing id. For example, a layout without
    // what_selected_tv but with the other three fails here naming what_selected_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
