/*
 * Wraps the fragment_month_calendar layout, whose RelativeLayout root must contain a RecyclerView
 * under R.id.month_grid_view. inflate creates the tree, and bind checks for that single child
 * before building the binding.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;

public final class FragmentMonthCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView monthGridView;

  private FragmentMonthCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView monthGridView) {
    this.rootView = rootView;
    this.monthGridView = monthGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand only when requested, so the result is always a binding
    // of the new root.
    View root = inflater.inflate(R.layout.fragment_month_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required lookup. If it fails, id already holds month_grid_view's value,
      // and the break goes straight to the throw below.
      id = R.id.month_grid_view;
      RecyclerView monthGridView = ViewBindings.findChildViewById(rootView, id);
      if (monthGridView == null) {
        break missingId;
      }

      return new FragmentMonthCalendarBinding((RelativeLayout) rootView, monthGridView);
    }
    // getResourceName converts the int id to its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
