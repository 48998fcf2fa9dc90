/*
 * Binds the three child views of the select-category layout (a RecyclerView, a FrameLayout close
 * button and a title text view) to final fields under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind. bind looks up each view by ID and either builds the binding or
 * throws with the first ID it did not find.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentAddDeviceSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final FontTextView title;

  /**
   * Only bind calls this, and only with views it has checked, so every field is non-null.
   */
  private FragmentAddDeviceSelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categoryRv, @NonNull FrameLayout closeBtn,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.categoryRv = categoryRv;
    this.closeBtn = closeBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching, if requested, happens through addView so root
    // stays the layout's top view. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_add_device_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceSelectCategoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      // The ID is category_rv while the field is categoryRv. It is checked first, so its absence
      // is reported even when other views are also missing.
      id = R.id.category_rv;
      RecyclerView categoryRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentAddDeviceSelectCategoryBinding((ConstraintLayout) rootView, categoryRv,
          closeBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
