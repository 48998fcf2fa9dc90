/*
 * Binds the report run scenario layout, a ConstraintLayout root with a cancel zone, an accept
 * popup, a cancel label, a report item list and a title. The inflate overloads inflate the layout
 * detached and then let bind resolve the five children in order. bind stops at the first child it
 * cannot find and reports it by resource name, so callers never get a partly filled binding.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentReportRunScenarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cancelZone;

  @NonNull
  public final RelativeLayout popupAccept;

  @NonNull
  public final FontTextView popupCancelTv;

  @NonNull
  public final RecyclerView reportItems;

  @NonNull
  public final FontTextView runningTitle;

  /**
   * Private; bind is the only caller and passes only non-null views, so each field is set once and
   * never null.
   */
  private FragmentReportRunScenarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cancelZone, @NonNull RelativeLayout popupAccept,
      @NonNull FontTextView popupCancelTv, @NonNull RecyclerView reportItems,
      @NonNull FontTextView runningTitle) {
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.popupAccept = popupAccept;
    this.popupCancelTv = popupCancelTv;
    this.reportItems = reportItems;
    this.runningTitle = runningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportRunScenarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and adds the root afterwards if asked, so bind receives the
   * layout root and not the parent; a null parent with attachToParent true throws from addView.
   */
  @NonNull
  public static FragmentReportRunScenarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_report_run_scenario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportRunScenarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and the labeled block exits at the first null, so when
    // several views are missing only the first one, starting from cancel_zone, is reported.
    missingId: {
      // Assigned before the lookup so a break leaves id pointing at this view; the same pattern
      // repeats for each view below.
      id = R.id.cancel_zone;
      FrameLayout cancelZone = ViewBindings.findChildViewById(rootView, id);
      if (cancelZone == null) {
        break missingId;
      }

      id = R.id.popup_accept;
      RelativeLayout popupAccept = ViewBindings.findChildViewById(rootView, id);
      if (popupAccept == null) {
        break missingId;
      }

      id = R.id.popup_cancel_tv;
      FontTextView popupCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popupCancelTv == null) {
        break missingId;
      }

      id = R.id.reportItems;
      RecyclerView reportItems = ViewBindings.findChildViewById(rootView, id);
      if (reportItems == null) {
        break missingId;
      }

      id = R.id.runningTitle;
      FontTextView runningTitle = ViewBindings.findChildViewById(rootView, id);
      if (runningTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; another root type fails here with a
      // ClassCastException even when all five children were found.
      return new FragmentReportRunScenarioBinding((ConstraintLayout) rootView, cancelZone,
          popupAccept, popupCancelTv, reportItems, runningTitle);
    }
    // Converts the ID left in id by the last lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
