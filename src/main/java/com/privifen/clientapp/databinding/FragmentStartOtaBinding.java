/*
 * Wraps the views of the fragment_start_ota layout. inflate builds the view tree and hands its
 * root to bind. bind looks up fifteen views by id beneath that root, and only when every one is
 * found does it pass them, with the root, to the private constructor. The resulting object holds
 * nothing but these view references, exposed as final fields and through getRoot. Since bind is
 * the only path that constructs the class, a binding never exists with a view missing; bind throws
 * a NullPointerException naming the first absent id instead.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentStartOtaBinding implements ViewBinding {
  /**
   * The inflated root itself, cast from the View given to bind; kept private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final ConstraintLayout downloadingAnimatedIcon;

  @NonNull
  public final FrameLayout downloadingBar;

  @NonNull
  public final ImageView downloadingIv;

  @NonNull
  public final FrameLayout failedBackground;

  @NonNull
  public final ImageView failedIv;

  @NonNull
  public final ImageView finishedIv;

  @NonNull
  public final FrameLayout installingAnimatedView;

  @NonNull
  public final ImageView installingIv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FontTextView progressPercentage;

  @NonNull
  public final ConstraintLayout progressStatus;

  @NonNull
  public final FontTextView progressStatusTv;

  @NonNull
  public final FontTextView statusDescriptionTv;

  @NonNull
  public final FontTextView statusTv;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found; the body only stores the references.
   */
  private FragmentStartOtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull ConstraintLayout downloadingAnimatedIcon,
      @NonNull FrameLayout downloadingBar, @NonNull ImageView downloadingIv,
      @NonNull FrameLayout failedBackground, @NonNull ImageView failedIv,
      @NonNull ImageView finishedIv, @NonNull FrameLayout installingAnimatedView,
      @NonNull ImageView installingIv, @NonNull LinearLayout linearLayout,
      @NonNull FontTextView progressPercentage, @NonNull ConstraintLayout progressStatus,
      @NonNull FontTextView progressStatusTv, @NonNull FontTextView statusDescriptionTv,
      @NonNull FontTextView statusTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.downloadingAnimatedIcon = downloadingAnimatedIcon;
    this.downloadingBar = downloadingBar;
    this.downloadingIv = downloadingIv;
    this.failedBackground = failedBackground;
    this.failedIv = failedIv;
    this.finishedIv = finishedIv;
    this.installingAnimatedView = installingAnimatedView;
    this.installingIv = installingIv;
    this.linearLayout = linearLayout;
    this.progressPercentage = progressPercentage;
    this.progressStatus = progressStatus;
    this.progressStatusTv = progressStatusTv;
    this.statusDescriptionTv = statusDescriptionTv;
    this.statusTv = statusTv;
  }

  /**
   * Returns the very view passed to bind, already typed as ConstraintLayout by the cast made
   * there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static FragmentStartOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. When attachToParent is true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentStartOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from parent
    // without adding the view, leaving the add to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_start_ota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up one by one in a fixed order and stops at the first that is absent, so the
   * error names only that view even if later ones are also missing. rootView must be a
   * ConstraintLayout, or the final cast throws ClassCastException once every lookup has passed.
   */
  @NonNull
  public static FragmentStartOtaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Example: if closeBtn is found but this lookup returns null, id still holds
      // R.id.downloadingAnimatedIcon when the block is left, and that is the name reported.
      id = R.id.downloadingAnimatedIcon;
      ConstraintLayout downloadingAnimatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadingAnimatedIcon == null) {
        break missingId;
      }

      id = R.id.downloadingBar;
      FrameLayout downloadingBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadingBar == null) {
        break missingId;
      }

      id = R.id.downloadingIv;
      ImageView downloadingIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadingIv == null) {
        break missingId;
      }

      id = R.id.failedBackground;
      FrameLayout failedBackground = ViewBindings.findChildViewById(rootView, id);
      if (failedBackground == null) {
        break missingId;
      }

      id = R.id.failedIv;
      ImageView failedIv = ViewBindings.findChildViewById(rootView, id);
      if (failedIv == null) {
        break missingId;
      }

      id = R.id.finishedIv;
      ImageView finishedIv = ViewBindings.findChildViewById(rootView, id);
      if (finishedIv == null) {
        break missingId;
      }

      id = R.id.installingAnimatedView;
      FrameLayout installingAnimatedView = ViewBindings.findChildViewById(rootView, id);
      if (installingAnimatedView == null) {
        break missingId;
      }

      id = R.id.installingIv;
      ImageView installingIv = ViewBindings.findChildViewById(rootView, id);
      if (installingIv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressPercentage;
      FontTextView progressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentage == null) {
        break missingId;
      }

      id = R.id.progressStatus;
      ConstraintLayout progressStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.progressStatusTv;
      FontTextView progressStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusTv == null) {
        break missingId;
      }

      id = R.id.statusDescriptionTv;
      FontTextView statusDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (statusDescriptionTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      FontTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new FragmentStartOtaBinding((ConstraintLayout) rootView, closeBtn,
          downloadingAnimatedIcon, downloadingBar, downloadingIv, failedBackground, failedIv,
          finishedIv, installingAnimatedView, installingIv, linearLayout, progressPercentage,
          progressStatus, progressStatusTv, statusDescriptionTv, statusTv);
    }
    // getResourceName turns the integer id into its full package:type/entry name for a readable
    // message; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
