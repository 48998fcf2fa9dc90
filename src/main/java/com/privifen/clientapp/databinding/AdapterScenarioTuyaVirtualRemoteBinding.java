/*
 * Binds the adapter_scenario_tuya_virtual_remote layout, a ConstraintLayout root with a
 * virtual-remote icon and name, to typed fields. It also wraps an optional nested view in its own
 * AdapterRemoteSelectedLayoutBinding. inflate loads the layout and calls bind. bind binds the
 * nested view if present, then requires the icon and name, throwing for the first one missing. The
 * root is stored as both rootView and virtualRemoteBody. Callers must null-check
 * adapterRemoteSelectedLayout before use, since layouts without that view leave it null.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterScenarioTuyaVirtualRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is null when the root has no adapterRemoteSelectedLayout child. When the child is
   * present, it holds a binding built from that child.
   */
  @Nullable
  public final AdapterRemoteSelectedLayoutBinding adapterRemoteSelectedLayout;

  @NonNull
  public final ConstraintLayout virtualRemoteBody;

  @NonNull
  public final ImageView virtualRemoteIcon;

  @NonNull
  public final FontTextView virtualRemoteName;

  private AdapterScenarioTuyaVirtualRemoteBinding(@NonNull ConstraintLayout rootView,
      @Nullable AdapterRemoteSelectedLayoutBinding adapterRemoteSelectedLayout,
      @NonNull ConstraintLayout virtualRemoteBody, @NonNull ImageView virtualRemoteIcon,
      @NonNull FontTextView virtualRemoteName) {
    this.rootView = rootView;
    this.adapterRemoteSelectedLayout = adapterRemoteSelectedLayout;
    this.virtualRemoteBody = virtualRemoteBody;
    this.virtualRemoteIcon = virtualRemoteIcon;
    this.virtualRemoteName = virtualRemoteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenarioTuyaVirtualRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenarioTuyaVirtualRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root for bind. The parent is only
    // attached to by hand afterwards.
    View root = inflater.inflate(R.layout.adapter_scenario_tuya_virtual_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenarioTuyaVirtualRemoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The remote-selected layout is optional, so a missing one is not an error.
      id = R.id.adapterRemoteSelectedLayout;
      // No break follows this lookup, so a null result moves on with the field set to null instead
      // of ending the block.
      View adapterRemoteSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      AdapterRemoteSelectedLayoutBinding binding_adapterRemoteSelectedLayout;
      if (adapterRemoteSelectedLayout != null) {
        // An exception thrown by the nested binding's bind is raised outside the id-based
        // reporting below, so it propagates out of this method unchanged.
        binding_adapterRemoteSelectedLayout = AdapterRemoteSelectedLayoutBinding.bind(adapterRemoteSelectedLayout);
      } else {
        binding_adapterRemoteSelectedLayout = null;
      }

      ConstraintLayout virtualRemoteBody = (ConstraintLayout) rootView;

      // id is overwritten here. If virtual_remote_icon is missing, the message names it and not
      // the optional view looked up first.
      id = R.id.virtual_remote_icon;
      ImageView virtualRemoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (virtualRemoteIcon == null) {
        break missingId;
      }

      // The name is checked only after the icon is found. With both missing, only
      // virtual_remote_icon is reported.
      id = R.id.virtual_remote_name;
      FontTextView virtualRemoteName = ViewBindings.findChildViewById(rootView, id);
      if (virtualRemoteName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout for the root field, and the same object already
      // serves as virtualRemoteBody.
      return new AdapterScenarioTuyaVirtualRemoteBinding((ConstraintLayout) rootView,
          binding_adapterRemoteSelectedLayout, virtualRemoteBody, virtualRemoteIcon,
          virtualRemoteName);
    }
    // id can only hold one of the two required IDs here, because the optional lookup never breaks
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
