/*
 * Inflates the adapter_automation_selected_layout layout, or wraps an existing view of it. Because
 * bind does no child lookups, its only failures are a null view and a root that is not a
 * RelativeLayout.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privifen.clientapp.R;

public final class AdapterAutomationSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adapterAutomationSelectedLayout;

  private AdapterAutomationSelectedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterAutomationSelectedLayout) {
    this.rootView = rootView;
    this.adapterAutomationSelectedLayout = adapterAutomationSelectedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAutomationSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAutomationSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the optional attach goes through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_automation_selected_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAutomationSelectedLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the missing-view path, since there is no child ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same RelativeLayout is passed as both rootView and adapterAutomationSelectedLayout, so
    // the two fields always alias.
    RelativeLayout view = (RelativeLayout) rootView;
    return new AdapterAutomationSelectedLayoutBinding((RelativeLayout) rootView, view);
  }
}
