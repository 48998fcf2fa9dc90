/*
 * Inflates the adapter_automation_icons layout, or binds an existing view of it, and exposes its
 * single ImageView. The inflate overloads route through bind, which requires that child before
 * building the binding.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;

public final class AdapterAutomationIconsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconTv;

  private AdapterAutomationIconsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconTv) {
    this.rootView = rootView;
    this.iconTv = iconTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAutomationIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAutomationIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_automation_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAutomationIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconTv;
      ImageView iconTv = ViewBindings.findChildViewById(rootView, id);
      if (iconTv == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException after the lookup
      // has succeeded.
      return new AdapterAutomationIconsBinding((FrameLayout) rootView, iconTv);
    }
    // With only one lookup, any failure here reports R.id.iconTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
