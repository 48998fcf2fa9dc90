/*
 * Gives typed access to three child views of the R.layout.fragment_motion_sensor_state layout,
 * whose root is a RelativeLayout. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each id in a fixed order, then either builds the instance through the private
 * constructor or throws, naming the first id that found no view. Callers read the public final
 * fields once inflate or bind returns.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentMotionSensorStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adapterFirstItemStateRl;

  @NonNull
  public final ImageView itemStateIv;

  @NonNull
  public final FontTextView itemStateTv;

  private FragmentMotionSensorStateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterFirstItemStateRl, @NonNull ImageView itemStateIv,
      @NonNull FontTextView itemStateTv) {
    this.rootView = rootView;
    this.adapterFirstItemStateRl = adapterFirstItemStateRl;
    this.itemStateIv = itemStateIv;
    this.itemStateTv = itemStateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMotionSensorStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMotionSensorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies
    // LayoutParams; any attaching is done by addView on the next line.
    View root = inflater.inflate(R.layout.fragment_motion_sensor_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMotionSensorStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the break leaves
    // this block, id still holds that failing resource id for the message below.
    missingId: {
      id = R.id.adapter_first_item_state_rl;
      RelativeLayout adapterFirstItemStateRl = ViewBindings.findChildViewById(rootView, id);
      if (adapterFirstItemStateRl == null) {
        break missingId;
      }

      id = R.id.item_state_iv;
      ImageView itemStateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStateIv == null) {
        break missingId;
      }

      id = R.id.item_state_tv;
      FontTextView itemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStateTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new FragmentMotionSensorStateBinding((RelativeLayout) rootView,
          adapterFirstItemStateRl, itemStateIv, itemStateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
