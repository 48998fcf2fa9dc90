/*
 * Wraps the fragment_door_sensor_state layout, a RelativeLayout root with three required child
 * views, in a binding whose fields are set once. inflate creates the tree and passes it to bind.
 * bind looks up adapter_first_item_state_rl, item_state_iv and item_state_tv in that order and
 * throws on the first absent one, so any instance returned holds all three.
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

public final class FragmentDoorSensorStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adapterFirstItemStateRl;

  @NonNull
  public final ImageView itemStateIv;

  @NonNull
  public final FontTextView itemStateTv;

  /**
   * Private; bind is the only caller and has already checked each view for null.
   */
  private FragmentDoorSensorStateBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentDoorSensorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoorSensorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root. Attaching is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_door_sensor_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoorSensorStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new FragmentDoorSensorStateBinding((RelativeLayout) rootView, adapterFirstItemStateRl,
          itemStateIv, itemStateTv);
    }
    // Example: with the image view absent, id is R.id.item_state_iv when the break lands here, and
    // the message names it. item_state_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
