/*
 * Binds the adapter_color layout. inflate builds the view tree and passes it to bind, which finds
 * colorIv and colorLabelTv by id, casts both to FontTextView and stores them in final fields with
 * the root ConstraintLayout. colorLayout is the root view itself, not a separate child, so getRoot
 * and colorLayout return the same object.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView colorIv;

  @NonNull
  public final FontTextView colorLabelTv;

  @NonNull
  public final ConstraintLayout colorLayout;

  private AdapterColorBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView colorIv,
      @NonNull FontTextView colorLabelTv, @NonNull ConstraintLayout colorLayout) {
    this.rootView = rootView;
    this.colorIv = colorIv;
    this.colorLabelTv = colorLabelTv;
    this.colorLayout = colorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.colorIv;
      // Looked up before colorLabelTv, so when both are absent only colorIv's resource name
      // appears in the exception.
      FontTextView colorIv = ViewBindings.findChildViewById(rootView, id);
      if (colorIv == null) {
        break missingId;
      }

      id = R.id.colorLabelTv;
      FontTextView colorLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (colorLabelTv == null) {
        break missingId;
      }

      // Needs no null check because rootView is the view passed in; a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout colorLayout = (ConstraintLayout) rootView;

      return new AdapterColorBinding((ConstraintLayout) rootView, colorIv, colorLabelTv,
          colorLayout);
    }
    // id still holds the lookup that broke out; getResourceName turns it into a name of the form
    // package:id/colorLabelTv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
