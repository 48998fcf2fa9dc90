/*
 * Wraps one inflated instance of the fragment_set_delay layout, giving typed access to its
 * RelativeLayout root and to twelve views found under it, so callers avoid repeated id lookups.
 * Both inflate overloads build the view tree detached, add it to a parent only on request, and
 * hand the root to bind. bind resolves the views one by one in a fixed order and either returns a
 * fully populated instance or throws with the name of the first id it could not find. An
 * instance's fields never change after construction, and bind is the only place one is created.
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

public final class FragmentSetDelayBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as setDelayLayout, because bind passes the root,
   * cast to RelativeLayout, for both.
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
  public final FontTextView colonTv;

  /**
   * Both pickers use the NumberPicker class from the com.shawnlin.numberpicker library, not the
   * platform widget of the same name.
   */
  @NonNull
  public final NumberPicker delayHourPicker;

  @NonNull
  public final NumberPicker delayMinutePicker;

  @NonNull
  public final RelativeLayout picker;

  @NonNull
  public final ImageView setDelayBtnImage;

  @NonNull
  public final RelativeLayout setDelayBtnLayout;

  @NonNull
  public final FontTextView setDelayBtnText;

  /**
   * Not looked up by id: bind assigns the root view itself here.
   */
  @NonNull
  public final RelativeLayout setDelayLayout;

  @NonNull
  public final FontTextView setSateTv;

  /**
   * Private, so only bind creates instances, and bind calls this only after every lookup has
   * returned non-null.
   */
  private FragmentSetDelayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLayout,
      @NonNull ImageView clearDelayBtnImage, @NonNull RelativeLayout clearDelayBtnLayout,
      @NonNull FontTextView clearDelayBtnText, @NonNull FontTextView colonTv,
      @NonNull NumberPicker delayHourPicker, @NonNull NumberPicker delayMinutePicker,
      @NonNull RelativeLayout picker, @NonNull ImageView setDelayBtnImage,
      @NonNull RelativeLayout setDelayBtnLayout, @NonNull FontTextView setDelayBtnText,
      @NonNull RelativeLayout setDelayLayout, @NonNull FontTextView setSateTv) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.clearDelayBtnImage = clearDelayBtnImage;
    this.clearDelayBtnLayout = clearDelayBtnLayout;
    this.clearDelayBtnText = clearDelayBtnText;
    this.colonTv = colonTv;
    this.delayHourPicker = delayHourPicker;
    this.delayMinutePicker = delayMinutePicker;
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
   * Form with no parent: the result is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static FragmentSetDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent is still used to produce layout
    // params for the root. When attachment is requested it happens through addView, which
    // dereferences parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_set_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when any required view is absent, and ClassCastException when the
   * root is not a RelativeLayout.
   */
  @NonNull
  public static FragmentSetDelayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block. That skips the constructor call and
    // reaches the throw below, with id still holding the resource that failed.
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

      id = R.id.colon_tv;
      FontTextView colonTv = ViewBindings.findChildViewById(rootView, id);
      if (colonTv == null) {
        break missingId;
      }

      id = R.id.delay_hour_picker;
      NumberPicker delayHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (delayHourPicker == null) {
        break missingId;
      }

      id = R.id.delay_minute_picker;
      NumberPicker delayMinutePicker = ViewBindings.findChildViewById(rootView, id);
      if (delayMinutePicker == null) {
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

      // findChildViewById searches only the root's descendants, never the root itself, so this
      // view is the cast root rather than a lookup. id is left unchanged because this step cannot
      // fail.
      RelativeLayout setDelayLayout = (RelativeLayout) rootView;

      id = R.id.set_sate_tv;
      FontTextView setSateTv = ViewBindings.findChildViewById(rootView, id);
      if (setSateTv == null) {
        break missingId;
      }

      return new FragmentSetDelayBinding((RelativeLayout) rootView, btnLayout, clearDelayBtnImage,
          clearDelayBtnLayout, clearDelayBtnText, colonTv, delayHourPicker, delayMinutePicker,
          picker, setDelayBtnImage, setDelayBtnLayout, setDelayBtnText, setDelayLayout, setSateTv);
    }
    // getResourceName turns the numeric id into a readable name. For example, if
    // delay_minute_picker were absent, id would hold R.id.delay_minute_picker, and the message
    // would end with a name of the form package:id/delay_minute_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
