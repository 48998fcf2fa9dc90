/*
 * Gives typed access to the device-state layout: a RelativeLayout root with two FrameLayout
 * children. inflate passes the new tree to bind. bind requires both IDs and throws a
 * NullPointerException with the resource name of the first missing one.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;

public final class SetDeviceStateFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cancelZone;

  /**
   * Typed as a FrameLayout, so callers get ViewGroup operations on it without casting.
   */
  @NonNull
  public final FrameLayout setDeviceStateFragmentContainer;

  private SetDeviceStateFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cancelZone,
      @NonNull FrameLayout setDeviceStateFragmentContainer) {
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.setDeviceStateFragmentContainer = setDeviceStateFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetDeviceStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetDeviceStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the RelativeLayout root is returned;
    // attachToParent=true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.set_device_state_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetDeviceStateFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // R.id.cancel_zone is the same constant InitProfileDialogBinding looks up, so it names a
      // different view in each layout's tree.
      id = R.id.cancel_zone;
      FrameLayout cancelZone = ViewBindings.findChildViewById(rootView, id);
      if (cancelZone == null) {
        break missingId;
      }

      id = R.id.set_device_state_fragment_container;
      FrameLayout setDeviceStateFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (setDeviceStateFragmentContainer == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws a ClassCastException.
      return new SetDeviceStateFragmentBinding((RelativeLayout) rootView, cancelZone,
          setDeviceStateFragmentContainer);
    }
    // id names whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
