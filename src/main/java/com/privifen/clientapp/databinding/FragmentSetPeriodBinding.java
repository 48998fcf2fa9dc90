/*
 * Wraps one inflated instance of the fragment_set_period layout, giving typed access to its
 * RelativeLayout root and to fifteen views under it, including two hour-and-minute NumberPicker
 * pairs prefixed from and end. Both inflate overloads build the tree detached, attach it to a
 * parent only on request, and pass the root to bind. bind looks the views up one at a time in a
 * fixed order. It builds the instance only once every view is found, and otherwise throws with the
 * name of the first missing id. Many lookups use the same R.id constants as the set-delay binding,
 * and setDelayLayout is again the root itself.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentSetPeriodBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as setDelayLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final ImageView clearDelayBtnImage;

  @NonNull
  public final RelativeLayout clearDelayBtnLayout;

  @NonNull
  public final FontTextView clearDelayBtnText;

  @NonNull
  public final FontTextView endColonTv;

  /**
   * The from and end pairs are separate views, each found by its own id, so the two times can be
   * read and set independently.
   */
  @NonNull
  public final NumberPicker endHourPicker;

  @NonNull
  public final NumberPicker endMinutePicker;

  @NonNull
  public final FontTextView fromColonTv;

  @NonNull
  public final NumberPicker fromHourPicker;

  @NonNull
  public final NumberPicker fromMinutePicker;

  @NonNull
  public final RelativeLayout picker;

  @NonNull
  public final ImageView setDelayBtnImage;

  @NonNull
  public final RelativeLayout setDelayBtnLayout;

  @NonNull
  public final FontTextView setDelayBtnText;

  /**
   * Assigned from the cast root in bind, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout setDelayLayout;

  @NonNull
  public final FontTextView setSateTv;

  /**
   * Private; bind calls it only after all fifteen lookups have returned non-null views.
   */
  private FragmentSetPeriodBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ImageView clearDelayBtnImage,
      @NonNull RelativeLayout clearDelayBtnLayout, @NonNull FontTextView clearDelayBtnText,
      @NonNull FontTextView endColonTv, @NonNull NumberPicker endHourPicker,
      @NonNull NumberPicker endMinutePicker, @NonNull FontTextView fromColonTv,
      @NonNull NumberPicker fromHourPicker, @NonNull NumberPicker fromMinutePicker,
      @NonNull RelativeLayout picker, @NonNull ImageView setDelayBtnImage,
      @NonNull RelativeLayout setDelayBtnLayout, @NonNull FontTextView setDelayBtnText,
      @NonNull RelativeLayout setDelayLayout, @NonNull FontTextView setSateTv) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.clearDelayBtnImage = clearDelayBtnImage;
    this.clearDelayBtnLayout = clearDelayBtnLayout;
    this.clearDelayBtnText = clearDelayBtnText;
    this.endColonTv = endColonTv;
    this.endHourPicker = endHourPicker;
    this.endMinutePicker = endMinutePicker;
    this.fromColonTv = fromColonTv;
    this.fromHourPicker = fromHourPicker;
    this.fromMinutePicker = fromMinutePicker;
    this.picker = picker;
    this.setDelayBtnImage = setDelayBtnImage;
    this.setDelayBtnLayout = setDelayBtnLayout;
    this.setDelayBtnText = setDelayBtnText;
    this.setDelayLayout = setDelayLayout;
    this.setSateTv = setSateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the result is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentSetPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params. Attachment happens through addView, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_set_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent view in lookup order, and ClassCastException
   * if the root is not a RelativeLayout.
   */
  @NonNull
  public static FragmentSetPeriodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block. That skips the constructor and reaches
    // the throw, while id still holds the resource that failed.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.clearDelayBtnImage;
      ImageView clearDelayBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (clearDelayBtnImage == null) {
        break missingId;
      }

      id = R.id.clearDelayBtnLayout;
      RelativeLayout clearDelayBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearDelayBtnLayout == null) {
        break missingId;
      }

      id = R.id.clearDelayBtnText;
      FontTextView clearDelayBtnText = ViewBindings.findChildViewById(rootView, id);
      if (clearDelayBtnText == null) {
        break missingId;
      }

      id = R.id.end_colon_tv;
      FontTextView endColonTv = ViewBindings.findChildViewById(rootView, id);
      if (endColonTv == null) {
        break missingId;
      }

      id = R.id.end_hour_picker;
      NumberPicker endHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (endHourPicker == null) {
        break missingId;
      }

      id = R.id.end_minute_picker;
      NumberPicker endMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (endMinutePicker == null) {
        break missingId;
      }

      id = R.id.from_colon_tv;
      FontTextView fromColonTv = ViewBindings.findChildViewById(rootView, id);
      if (fromColonTv == null) {
        break missingId;
      }

      id = R.id.from_hour_picker;
      NumberPicker fromHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (fromHourPicker == null) {
        break missingId;
      }

      id = R.id.from_minute_picker;
      NumberPicker fromMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (fromMinutePicker == null) {
        break missingId;
      }

      id = R.id.picker;
      RelativeLayout picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.setDelayBtnImage;
      ImageView setDelayBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (setDelayBtnImage == null) {
        break missingId;
      }

      id = R.id.setDelayBtnLayout;
      RelativeLayout setDelayBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (setDelayBtnLayout == null) {
        break missingId;
      }

      id = R.id.setDelayBtnText;
      FontTextView setDelayBtnText = ViewBindings.findChildViewById(rootView, id);
      if (setDelayBtnText == null) {
        break missingId;
      }

      // findChildViewById does not check the root itself, so the root is cast directly. id is not
      // updated because this step cannot fail.
      RelativeLayout setDelayLayout = (RelativeLayout) rootView;

      id = R.id.set_sate_tv;
      FontTextView setSateTv = ViewBindings.findChildViewById(rootView, id);
      if (setSateTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and setDelayLayout refer to one
      // object.
      return new FragmentSetPeriodBinding((RelativeLayout) rootView, btnLayout, clearDelayBtnImage,
          clearDelayBtnLayout, clearDelayBtnText, endColonTv, endHourPicker, endMinutePicker,
          fromColonTv, fromHourPicker, fromMinutePicker, picker, setDelayBtnImage,
          setDelayBtnLayout, setDelayBtnText, setDelayLayout, setSateTv);
    }
    // For example, if from_hour_picker were missing, the lookups through from_colon_tv would
    // succeed, id would be set to R.id.from_hour_picker, the break would skip every later lookup,
    // and the message would end with a name of the form package:id/from_hour_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
