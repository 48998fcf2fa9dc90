/*
 * Inflates the fragment_home layout resource, or accepts an already inflated view, and packages
 * its root plus the views it needs as final fields. Both inflate overloads hand the view to bind,
 * which does all the lookups. A missing required view stops with a NullPointerException rather
 * than giving a partial binding. Unlike the other fields, rootLayout is not searched for but is
 * taken from the root itself.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it, and rootLayout refers to the
   * same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blurLayout;

  @NonNull
  public final AppCompatImageView connectionEstablishedIv;

  @NonNull
  public final FrameLayout homeLandscapeLayout;

  @NonNull
  public final FrameLayout homeLayout;

  @NonNull
  public final FrameLayout homeScreen;

  @NonNull
  public final FrameLayout imageV;

  @NonNull
  public final CardView landscapeCardView;

  @NonNull
  public final FrameLayout landscapeLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatImageView statusIv;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final FontTextView statusTv;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurLayout,
      @NonNull AppCompatImageView connectionEstablishedIv,
      @NonNull FrameLayout homeLandscapeLayout, @NonNull FrameLayout homeLayout,
      @NonNull FrameLayout homeScreen, @NonNull FrameLayout imageV,
      @NonNull CardView landscapeCardView, @NonNull FrameLayout landscapeLayout,
      @NonNull FrameLayout rootLayout, @NonNull AppCompatImageView statusIv,
      @NonNull FrameLayout statusLayout, @NonNull FontTextView statusTv) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.connectionEstablishedIv = connectionEstablishedIv;
    this.homeLandscapeLayout = homeLandscapeLayout;
    this.homeLayout = homeLayout;
    this.homeScreen = homeScreen;
    this.imageV = imageV;
    this.landscapeCardView = landscapeCardView;
    this.landscapeLayout = landscapeLayout;
    this.rootLayout = rootLayout;
    this.statusIv = statusIv;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No container: parent is null and nothing is attached, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is this layout's root, which bind
    // needs. parent is still passed for layout params and the root is attached below only on
    // request. That attach throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing required view can be named in the exception.
    int id;
    // Labeled block: a break skips straight to the exception code after it, and the only normal
    // exit is the return inside.
    missingId: {
      // Each id is stored before its lookup so the failing one survives the break. With blurLayout
      // present but connection_established_iv missing, id holds R.id.connection_established_iv and
      // that name appears in the message.
      id = R.id.blurLayout;
      ImageView blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.connection_established_iv;
      AppCompatImageView connectionEstablishedIv = ViewBindings.findChildViewById(rootView, id);
      if (connectionEstablishedIv == null) {
        break missingId;
      }

      id = R.id.home_landscape_layout;
      FrameLayout homeLandscapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLandscapeLayout == null) {
        break missingId;
      }

      id = R.id.home_layout;
      FrameLayout homeLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeLayout == null) {
        break missingId;
      }

      id = R.id.homeScreen;
      FrameLayout homeScreen = ViewBindings.findChildViewById(rootView, id);
      if (homeScreen == null) {
        break missingId;
      }

      id = R.id.imageV;
      FrameLayout imageV = ViewBindings.findChildViewById(rootView, id);
      if (imageV == null) {
        break missingId;
      }

      id = R.id.landscapeCardView;
      CardView landscapeCardView = ViewBindings.findChildViewById(rootView, id);
      if (landscapeCardView == null) {
        break missingId;
      }

      id = R.id.landscapeLayout;
      FrameLayout landscapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (landscapeLayout == null) {
        break missingId;
      }

      // Not looked up: the root view itself serves as rootLayout. This cast throws
      // ClassCastException for a non-FrameLayout root before status_iv is searched, and the
      // binding's rootLayout and getRoot() are the same view.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.status_iv;
      AppCompatImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_layout;
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_tv;
      FontTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      return new FragmentHomeBinding((FrameLayout) rootView, blurLayout, connectionEstablishedIv,
          homeLandscapeLayout, homeLayout, homeScreen, imageV, landscapeCardView, landscapeLayout,
          rootLayout, statusIv, statusLayout, statusTv);
    }
    // Reached only through a break; the id's resource name makes the failing view identifiable in
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
