/*
 * Holds one inflated report row and exposes its child views as final fields, so callers need no id
 * lookups of their own. Both inflate methods build the view tree and pass its root to bind. bind
 * resolves every child by id before it calls the private constructor, so a returned binding never
 * holds a null view. The root must be a ConstraintLayout, and it is stored both as rootView and as
 * reportAdapterItemCardView.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterNewReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView date;

  @NonNull
  public final FontTextView event;

  @NonNull
  public final LinearLayoutCompat moreInfoMsg;

  @NonNull
  public final FontTextView object;

  /**
   * This is the root view itself, not a child: bind casts the root into it, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout reportAdapterItemCardView;

  @NonNull
  public final ImageView reportImage;

  @NonNull
  public final FontTextView subject;

  @NonNull
  public final ImageView subjectIcon;

  @NonNull
  public final LinearLayoutCompat subjectLayout;

  private AdapterNewReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView date, @NonNull FontTextView event,
      @NonNull LinearLayoutCompat moreInfoMsg, @NonNull FontTextView object,
      @NonNull ConstraintLayout reportAdapterItemCardView, @NonNull ImageView reportImage,
      @NonNull FontTextView subject, @NonNull ImageView subjectIcon,
      @NonNull LinearLayoutCompat subjectLayout) {
    this.rootView = rootView;
    this.date = date;
    this.event = event;
    this.moreInfoMsg = moreInfoMsg;
    this.object = object;
    this.reportAdapterItemCardView = reportAdapterItemCardView;
    this.reportImage = reportImage;
    this.subject = subject;
    this.subjectIcon = subjectIcon;
    this.subjectLayout = subjectLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container takes part, so the inflater builds no layout params for the
    // root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root's layout params for parent without
    // attaching it. Attaching by hand below keeps bind working on the layout's own root, because
    // an attached inflate would return parent instead.
    View root = inflater.inflate(R.layout.adapter_new_reports, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload always passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewReportsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If both date and subject were
      // absent, the message would name only date.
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

      id = R.id.moreInfoMsg;
      LinearLayoutCompat moreInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoMsg == null) {
        break missingId;
      }

      id = R.id.object;
      FontTextView object = ViewBindings.findChildViewById(rootView, id);
      if (object == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type throws
      // ClassCastException here, but only once date, event, moreInfoMsg and object are found,
      // because a missing one of those exits first.
      ConstraintLayout reportAdapterItemCardView = (ConstraintLayout) rootView;

      id = R.id.report_image;
      ImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      id = R.id.subject;
      FontTextView subject = ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subjectIcon;
      ImageView subjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (subjectIcon == null) {
        break missingId;
      }

      id = R.id.subjectLayout;
      LinearLayoutCompat subjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectLayout == null) {
        break missingId;
      }

      return new AdapterNewReportsBinding((ConstraintLayout) rootView, date, event, moreInfoMsg,
          object, reportAdapterItemCardView, reportImage, subject, subjectIcon, subjectLayout);
    }
    // This line is reached only through a break, so id holds the view that was not found.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
