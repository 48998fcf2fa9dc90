/*
 * Binds the adapter_report_scenario_filter layout: a ConstraintLayout root, exposed also as
 * adapterItemCardView, with two ImageViews, a FontTextView and a RelativeLayout found by id. The
 * inflate overloads inflate the layout and delegate to bind. bind casts the root, then looks up
 * item_iv, item_name_tv, scenario_play_btn and select_iv in order, and the first one missing ends
 * in a NullPointerException naming its id. Only a complete lookup reaches the private constructor.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterReportScenarioFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same instance as rootView, because both come from the one cast root.
   */
  @NonNull
  public final ConstraintLayout adapterItemCardView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final FontTextView itemNameTv;

  @NonNull
  public final RelativeLayout scenarioPlayBtn;

  @NonNull
  public final ImageView selectIv;

  private AdapterReportScenarioFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItemCardView, @NonNull ImageView itemIv,
      @NonNull FontTextView itemNameTv, @NonNull RelativeLayout scenarioPlayBtn,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.adapterItemCardView = adapterItemCardView;
    this.itemIv = itemIv;
    this.itemNameTv = itemNameTv;
    this.scenarioPlayBtn = scenarioPlayBtn;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportScenarioFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportScenarioFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and adding to it happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_report_scenario_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportScenarioFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so the wrong root type throws ClassCastException even
      // when every child id is present.
      ConstraintLayout adapterItemCardView = (ConstraintLayout) rootView;

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      FontTextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.scenario_play_btn;
      // This is declared as RelativeLayout, so the view with this id must be a RelativeLayout or a
      // subclass, or the assignment throws ClassCastException.
      RelativeLayout scenarioPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (scenarioPlayBtn == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // This is reached only with all four children non-null. rootView appears twice in effect, as
      // the root and as adapterItemCardView.
      return new AdapterReportScenarioFilterBinding((ConstraintLayout) rootView, adapterItemCardView,
          itemIv, itemNameTv, scenarioPlayBtn, selectIv);
    }
    // Here id is the last value assigned before the break. For example, if select_iv alone is
    // missing, the message names select_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
