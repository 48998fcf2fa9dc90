/*
 * Binds the adapter_report_filter_selected layout: a ConstraintLayout root holding an ImageButton
 * and a FontTextView. Both inflate overloads call bind after inflating. bind looks the two
 * children up by id, exits the labeled block on the first one that is null, and throws
 * NullPointerException naming that id; otherwise it builds the binding.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterReportFilterSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as ImageButton, so the view with this id in the layout must be an ImageButton or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton clearThisFilterBtn;

  @NonNull
  public final FontTextView itemFilterTv;

  private AdapterReportFilterSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton clearThisFilterBtn, @NonNull FontTextView itemFilterTv) {
    this.rootView = rootView;
    this.clearThisFilterBtn = clearThisFilterBtn;
    this.itemFilterTv = itemFilterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportFilterSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportFilterSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and addView is used only when attachToParent is true, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.adapter_report_filter_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportFilterSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // This lookup comes first, so if both children are missing, the exception names
      // clear_this_filter_btn.
      id = R.id.clear_this_filter_btn;
      ImageButton clearThisFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearThisFilterBtn == null) {
        break missingId;
      }

      id = R.id.item_filter_tv;
      FontTextView itemFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterTv == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrong root type with both children
      // present fails at this line.
      return new AdapterReportFilterSelectedBinding((ConstraintLayout) rootView,
          clearThisFilterBtn, itemFilterTv);
    }
    // Here id holds whichever of the two ids was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
