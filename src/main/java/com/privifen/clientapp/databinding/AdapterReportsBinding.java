/*
 * Binds the adapter_reports layout, a RelativeLayout root with two text views and an image, to
 * typed fields for a report list item. inflate loads the layout and calls bind. bind looks up
 * date, event and report_image in that order and stops at the first one that is absent. The root
 * is stored twice, as rootView and as reportAdapterItemCardView, so both fields refer to one
 * object.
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

public final class AdapterReportsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final FontTextView event;

  @NonNull
  public final RelativeLayout reportAdapterItemCardView;

  @NonNull
  public final ImageView reportImage;

  private AdapterReportsBinding(@NonNull RelativeLayout rootView, @NonNull FontTextView date,
      @NonNull FontTextView event, @NonNull RelativeLayout reportAdapterItemCardView,
      @NonNull ImageView reportImage) {
    this.rootView = rootView;
    this.date = date;
    this.event = event;
    this.reportAdapterItemCardView = reportAdapterItemCardView;
    this.reportImage = reportImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent, while
    // the parent still supplies layout parameters. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.adapter_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportsBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported. With both event and report_image
    // missing, the break happens at event, and only event is named.
    missingId: {
      id = R.id.date;
      FontTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.event;
      FontTextView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      // Here the cast comes after date and event are found. A root of the wrong type therefore
      // fails with ClassCastException only when those two children exist; otherwise the
      // missing-view error comes first.
      RelativeLayout reportAdapterItemCardView = (RelativeLayout) rootView;

      id = R.id.report_image;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      return new AdapterReportsBinding((RelativeLayout) rootView, date, event,
          reportAdapterItemCardView, reportImage);
    }
    // id still holds the ID of the lookup that failed, and it is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
