/*
 * Exposes the eight required views of the fragment_set_time_condition layout, including two
 * NumberPicker fields, as typed final fields. Either inflate overload inflates the layout and
 * calls bind. bind finds each view in turn and throws, naming the first absent one; otherwise it
 * builds the binding around the root cast to ScrollView.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentSetTimeConditionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FontTextView colonTv;

  /**
   * NumberPicker here is the class from com.shawnlin.numberpicker, not
   * android.widget.NumberPicker, so callers must use that library's API on both picker fields.
   */
  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final RelativeLayout setBtn;

  @NonNull
  public final FontTextView setTimeInfo;

  @NonNull
  public final RelativeLayout setTimeLayout;

  @NonNull
  public final FontTextView setTimeTitle;

  /**
   * hourPicker and minutePicker share a type, as do setBtn and setTimeLayout, so swapped arguments
   * in bind would still compile; the order here and there must stay aligned.
   */
  private FragmentSetTimeConditionBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout backBtn, @NonNull FontTextView colonTv,
      @NonNull NumberPicker hourPicker, @NonNull NumberPicker minutePicker,
      @NonNull RelativeLayout setBtn, @NonNull FontTextView setTimeInfo,
      @NonNull RelativeLayout setTimeLayout, @NonNull FontTextView setTimeTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.colonTv = colonTv;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.setBtn = setBtn;
    this.setTimeInfo = setTimeInfo;
    this.setTimeLayout = setTimeLayout;
    this.setTimeTitle = setTimeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetTimeConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so nothing is attached and no container layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetTimeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects;
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.fragment_set_time_condition, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetTimeConditionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.colon_tv;
      FontTextView colonTv = ViewBindings.findChildViewById(rootView, id);
      if (colonTv == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      // A view found at hour_picker that is not this NumberPicker class fails the implicit cast
      // with ClassCastException.
      NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.setBtn;
      RelativeLayout setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.set_time_info;
      FontTextView setTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (setTimeInfo == null) {
        break missingId;
      }

      id = R.id.set_time_layout;
      RelativeLayout setTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (setTimeLayout == null) {
        break missingId;
      }

      id = R.id.set_time_title;
      FontTextView setTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (setTimeTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new FragmentSetTimeConditionBinding((ScrollView) rootView, backBtn, colonTv,
          hourPicker, minutePicker, setBtn, setTimeInfo, setTimeLayout, setTimeTitle);
    }
    // If back_btn, colon_tv and hour_picker are found but minute_picker is not, id holds
    // R.id.minute_picker and the message ends in id/minute_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
