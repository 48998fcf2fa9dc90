/*
 * Binds the adapter_scenario_devices layout, whose root is itself a RecyclerView, so there are no
 * child lookups. bind checks for null and casts the root, and rootView and scenarioDevicesRv refer
 * to the same RecyclerView.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privifen.clientapp.R;

public final class AdapterScenarioDevicesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView scenarioDevicesRv;

  private AdapterScenarioDevicesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView scenarioDevicesRv) {
    this.rootView = rootView;
    this.scenarioDevicesRv = scenarioDevicesRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenarioDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenarioDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens by hand so that bind gets the
    // RecyclerView and not the parent.
    View root = inflater.inflate(R.layout.adapter_scenario_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenarioDevicesBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time. This check turns a null root into a
    // NullPointerException naming the parameter before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView scenarioDevicesRv = (RecyclerView) rootView;

    return new AdapterScenarioDevicesBinding((RecyclerView) rootView, scenarioDevicesRv);
  }
}
