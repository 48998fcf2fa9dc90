/*
 * Holds typed references to the three required child views of the
 * fragment_device_state_wifi_motion_sensor layout. Both inflate overloads end in bind. bind looks
 * each id up under the root and throws on the first one it cannot find. Otherwise it passes every
 * view to the private constructor, so an instance exists only when all three views were found.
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

public final class FragmentDeviceStateWifiMotionSensorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adapterFirstItemStateRl;

  @NonNull
  public final ImageView itemStateIv;

  @NonNull
  public final FontTextView itemStateTv;

  private FragmentDeviceStateWifiMotionSensorBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentDeviceStateWifiMotionSensorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceStateWifiMotionSensorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned root is the layout's own root. A given
    // parent only shapes its layout params, and the addView below then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_device_state_wifi_motion_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceStateWifiMotionSensorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adapter_first_item_state_rl;
      // The result is cast to the declared type, so a view with this id but another class throws
      // ClassCastException instead of reaching the missing-view message.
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

      return new FragmentDeviceStateWifiMotionSensorBinding((RelativeLayout) rootView,
          adapterFirstItemStateRl, itemStateIv, itemStateTv);
    }
    // Reached only by break, and id still holds the id that failed. For example, a missing
    // item_state_iv stops the block before item_state_tv is tried, so item_state_iv is the one
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
