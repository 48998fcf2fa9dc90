/*
 * Wraps one inflated adapter_automation_then row so callers reach its child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind, and bind can also take a view that was inflated elsewhere. bind finds each
 * required child by id, casts it to its declared class and builds the instance through the private
 * constructor. The root RelativeLayout doubles as actionLayout, so both refer to one object.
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

public final class AdapterAutomationThenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final FontTextView actionTxt;

  @NonNull
  public final FontTextView deviceName;

  @NonNull
  public final ImageView removeBtn;

  private AdapterAutomationThenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionImage, @NonNull RelativeLayout actionLayout,
      @NonNull FontTextView actionTxt, @NonNull FontTextView deviceName,
      @NonNull ImageView removeBtn) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionLayout = actionLayout;
    this.actionTxt = actionTxt;
    this.deviceName = deviceName;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAutomationThenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row gets no layout params from a container and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAutomationThenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, then adds the view by hand, so
    // bind receives the row itself; attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_automation_then, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAutomationThenBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.action_image;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      // rootView itself is cast here, so a root of another class throws ClassCastException after
      // action_image was found, not the missing-view error.
      RelativeLayout actionLayout = (RelativeLayout) rootView;

      id = R.id.action_txt;
      FontTextView actionTxt = ViewBindings.findChildViewById(rootView, id);
      if (actionTxt == null) {
        break missingId;
      }

      id = R.id.device_name;
      FontTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      return new AdapterAutomationThenBinding((RelativeLayout) rootView, actionImage, actionLayout,
          actionTxt, deviceName, removeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
