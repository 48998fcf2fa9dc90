/*
 * Inflates the adapter_automation_if layout, or binds an existing view of it, and exposes typed
 * references to an image, two text views and a second image. conditionLayout is the root
 * RelativeLayout itself, reached by a cast. inflate delegates to bind, which checks four child IDs
 * in a fixed order and throws naming the first one absent.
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

public final class AdapterAutomationIfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView conditionImage;

  /**
   * Aliases rootView. It is never looked up by ID, so it cannot cause the missing-view error.
   */
  @NonNull
  public final RelativeLayout conditionLayout;

  @NonNull
  public final FontTextView conditionTxt;

  @NonNull
  public final FontTextView deviceName;

  @NonNull
  public final ImageView removeBtn;

  private AdapterAutomationIfBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView conditionImage, @NonNull RelativeLayout conditionLayout,
      @NonNull FontTextView conditionTxt, @NonNull FontTextView deviceName,
      @NonNull ImageView removeBtn) {
    this.rootView = rootView;
    this.conditionImage = conditionImage;
    this.conditionLayout = conditionLayout;
    this.conditionTxt = conditionTxt;
    this.deviceName = deviceName;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAutomationIfBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload skips layout-param resolution and attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAutomationIfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only shapes layout params, and addView below
    // performs the optional attach. That requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_automation_if, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAutomationIfBinding bind(@NonNull View rootView) {
    // Receives each ID before its lookup, so the throw after the block can name whichever lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.condition_image;
      ImageView conditionImage = ViewBindings.findChildViewById(rootView, id);
      if (conditionImage == null) {
        break missingId;
      }
      // The cast runs after the condition_image lookup. A missing condition_image gives the
      // missing-view error, while a found one on a non-RelativeLayout root gives
      // ClassCastException.
      RelativeLayout conditionLayout = (RelativeLayout) rootView;
      id = R.id.condition_txt;
      FontTextView conditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (conditionTxt == null) {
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
      return new AdapterAutomationIfBinding((RelativeLayout) rootView, conditionImage,
          conditionLayout, conditionTxt, deviceName, removeBtn);
    }
    // Example: condition_image and condition_txt found but device_name absent leaves id as
    // R.id.device_name, and the message reports that entry without checking remove_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
