/*
 * Wraps the fragment_device_detail_multi_sensor layout, whose ConstraintLayout root holds one
 * required RecyclerView. inflate builds the tree without attaching it, adds it to the parent only
 * on request, and then calls bind. bind either returns a binding holding both views or throws a
 * NullPointerException naming the missing id.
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

public final class FragmentDeviceDetailMultiSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView stateRecycleView;

  private FragmentDeviceDetailMultiSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView stateRecycleView) {
    this.rootView = rootView;
    this.stateRecycleView = stateRecycleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceDetailMultiSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailMultiSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_device_detail_multi_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceDetailMultiSensorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.state_recycle_view;
      // A null result means the layout has no descendant with this id, so control jumps past the
      // return to the throw.
      RecyclerView stateRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (stateRecycleView == null) {
        break missingId;
      }

      // The cast holds only if the layout's root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new FragmentDeviceDetailMultiSensorBinding((ConstraintLayout) rootView,
          stateRecycleView);
    }
    // Reached only through the break, so id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
