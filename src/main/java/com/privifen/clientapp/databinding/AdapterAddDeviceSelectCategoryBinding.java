/*
 * Inflates the adapter_add_device_select_category layout, or binds an existing view of it, and
 * exposes typed references to a title text view, a RecyclerView and a divider view. inflate
 * resolves layout params against the optional parent, attaches only on request, then delegates to
 * bind. bind checks three child IDs in a fixed order and fails on the first one that is absent.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterAddDeviceSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView categoryTitleTv;

  @NonNull
  public final RecyclerView deviceTypeRv;

  /**
   * Typed only as View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View splitterView;

  private AdapterAddDeviceSelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView categoryTitleTv, @NonNull RecyclerView deviceTypeRv,
      @NonNull View splitterView) {
    this.rootView = rootView;
    this.categoryTitleTv = categoryTitleTv;
    this.deviceTypeRv = deviceTypeRv;
    this.splitterView = splitterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddDeviceSelectCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes lack a parent to resolve against until
    // it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddDeviceSelectCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the real attach is left to addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_add_device_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddDeviceSelectCategoryBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, which the failure message after the block reports.
    int id;
    missingId: {
      id = R.id.category_title_tv;
      FontTextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }
      id = R.id.device_type_rv;
      RecyclerView deviceTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeRv == null) {
        break missingId;
      }
      id = R.id.splitter_view;
      View splitterView = ViewBindings.findChildViewById(rootView, id);
      if (splitterView == null) {
        break missingId;
      }
      // The root cast runs only after all three children are found. A wrong root type therefore
      // surfaces as ClassCastException only in that case.
      return new AdapterAddDeviceSelectCategoryBinding((ConstraintLayout) rootView, categoryTitleTv,
          deviceTypeRv, splitterView);
    }
    // Example: if category_title_tv exists but device_type_rv does not, the break leaves id as
    // R.id.device_type_rv. The message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
