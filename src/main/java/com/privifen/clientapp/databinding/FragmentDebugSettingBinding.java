/*
 * Binds the fragment_debug_setting layout. inflate builds the view tree, bind looks up ten
 * required children by id plus the root itself, and the private constructor stores them in public
 * final fields. Lookups run in a fixed order and stop at the first null, throwing a
 * NullPointerException that names the missing id, so a returned binding always has every field
 * set. The root must be a ConstraintLayout, and it is exposed twice, through getRoot and through
 * rootLayout.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.LoadingSwitch;

public final class FragmentDebugSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final FontTextView deleteAllDeviceTv;

  @NonNull
  public final ConstraintLayout deleteAllLayout;

  @NonNull
  public final ImageView deleteIv;

  /**
   * Always the same object as rootView, so getRoot() and rootLayout refer to one view, not to a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout secondInLogLayout;

  @NonNull
  public final LoadingSwitch showDeleteAllDeviceSwitch;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final LoadingSwitch timeSwitch;

  @NonNull
  public final FontTextView timeTv;

  @NonNull
  public final FontTextView title;

  private FragmentDebugSettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout back,
      @NonNull FontTextView deleteAllDeviceTv, @NonNull ConstraintLayout deleteAllLayout,
      @NonNull ImageView deleteIv, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout secondInLogLayout,
      @NonNull LoadingSwitch showDeleteAllDeviceSwitch, @NonNull ImageView timeIv,
      @NonNull LoadingSwitch timeSwitch, @NonNull FontTextView timeTv, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.deleteAllDeviceTv = deleteAllDeviceTv;
    this.deleteAllLayout = deleteAllLayout;
    this.deleteIv = deleteIv;
    this.rootLayout = rootLayout;
    this.secondInLogLayout = secondInLogLayout;
    this.showDeleteAllDeviceSwitch = showDeleteAllDeviceSwitch;
    this.timeIv = timeIv;
    this.timeSwitch = timeSwitch;
    this.timeTv = timeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the new root rather than the parent; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_debug_setting, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed here must be a ConstraintLayout that contains all ten looked-up ids; on
   * success the binding's root is that same view.
   */
  @NonNull
  public static FragmentDebugSettingBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out with id still set to the failing lookup, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete_all_device_tv;
      FontTextView deleteAllDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllDeviceTv == null) {
        break missingId;
      }

      id = R.id.delete_all_layout;
      ConstraintLayout deleteAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllLayout == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup or null check, since findChildViewById only
      // scans descendants; a root of another type fails here with ClassCastException before the
      // remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.second_in_log_layout;
      ConstraintLayout secondInLogLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInLogLayout == null) {
        break missingId;
      }

      id = R.id.show_delete_all_device_switch;
      LoadingSwitch showDeleteAllDeviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showDeleteAllDeviceSwitch == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.time_switch;
      LoadingSwitch timeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (timeSwitch == null) {
        break missingId;
      }

      id = R.id.time_tv;
      FontTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field; this succeeds whenever the earlier
      // cast did.
      return new FragmentDebugSettingBinding((ConstraintLayout) rootView, back, deleteAllDeviceTv,
          deleteAllLayout, deleteIv, rootLayout, secondInLogLayout, showDeleteAllDeviceSwitch,
          timeIv, timeSwitch, timeTv, title);
    }
    // Example: if only time_switch is missing, the seven earlier lookups pass, id equals
    // R.id.time_switch, and the message ends with :id/time_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
