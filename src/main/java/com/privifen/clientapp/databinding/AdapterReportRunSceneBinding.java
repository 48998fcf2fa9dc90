/*
 * Binds the adapter_report_run_scene layout: a ConstraintLayout root with a RelativeLayout, a
 * DilatingDotsProgressBar, an ImageView and a FontTextView found by id. Both inflate overloads end
 * in bind. Unlike several sibling bindings, no field aliases the root, so rootView is reachable
 * only through getRoot. bind stops at the first missing child and throws NullPointerException with
 * its resource name.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public final class AdapterReportRunSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout reportIcon;

  /**
   * This is typed as the DilatingDotsProgressBar class, so the layout's runLoading view must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final DilatingDotsProgressBar runLoading;

  @NonNull
  public final ImageView runState;

  @NonNull
  public final FontTextView sceneName;

  private AdapterReportRunSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout reportIcon, @NonNull DilatingDotsProgressBar runLoading,
      @NonNull ImageView runState, @NonNull FontTextView sceneName) {
    this.rootView = rootView;
    this.reportIcon = reportIcon;
    this.runLoading = runLoading;
    this.runState = runState;
    this.sceneName = sceneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportRunSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportRunSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. The root is added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_report_run_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportRunSceneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the exception path below can name it. The order is
      // reportIcon, runLoading, runState, then sceneName.
      id = R.id.reportIcon;
      RelativeLayout reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.runLoading;
      // The generic return takes the declared type. A runLoading view of another class throws
      // ClassCastException here instead of breaking out.
      DilatingDotsProgressBar runLoading = ViewBindings.findChildViewById(rootView, id);
      if (runLoading == null) {
        break missingId;
      }

      id = R.id.runState;
      ImageView runState = ViewBindings.findChildViewById(rootView, id);
      if (runState == null) {
        break missingId;
      }

      id = R.id.sceneName;
      FontTextView sceneName = ViewBindings.findChildViewById(rootView, id);
      if (sceneName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a non-ConstraintLayout root with
      // every child present fails here with ClassCastException.
      return new AdapterReportRunSceneBinding((ConstraintLayout) rootView, reportIcon, runLoading,
          runState, sceneName);
    }
    // If reportIcon exists but runLoading does not, id is R.id.runLoading at the break, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
