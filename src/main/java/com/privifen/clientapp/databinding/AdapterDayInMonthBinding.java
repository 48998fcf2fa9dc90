/*
 * Binds the adapter_day_in_month layout, whose only required child is number_tv. inflate creates
 * the tree, and bind finds that FontTextView by id and keeps it alongside the root
 * ConstraintLayout. numberTvLayout and the private rootView hold the same root object.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterDayInMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView numberTv;

  @NonNull
  public final ConstraintLayout numberTvLayout;

  private AdapterDayInMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView numberTv, @NonNull ConstraintLayout numberTvLayout) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.numberTvLayout = numberTvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDayInMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDayInMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false and calling addView afterwards lets a parent supply layout params while
    // bind still gets the row itself, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.adapter_day_in_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDayInMonthBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.number_tv;
      // findChildViewById searches the views beneath rootView, so this id must sit on a child; if
      // it is not found, the exception below is thrown.
      FontTextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      ConstraintLayout numberTvLayout = (ConstraintLayout) rootView;

      return new AdapterDayInMonthBinding((ConstraintLayout) rootView, numberTv, numberTvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
