/*
 * Binds the views of the fragment_connecting_to_gateway layout to typed final fields so callers
 * reach them without repeated id lookups. A caller either uses an inflate overload, which inflates
 * the layout and passes the root to bind, or calls bind on a root it already holds. bind looks up
 * ten required child views by id. It then either builds the binding from all of them or throws,
 * naming the first id it could not find.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * Holds ten public view references plus the root; every field is final and set once, so an
 * instance stays tied to the view tree it was built from.
 */
public final class FragmentConnectingToGatewayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final FontTextView nextBtnTv;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final FontTextView title1;

  @NonNull
  public final FontTextView title2;

  @NonNull
  public final FontTextView tryOtherHome;

  @NonNull
  public final ConstraintLayout tryOtherHomeBtn;

  @NonNull
  public final FrameLayout waitForAcceptBg;

  /**
   * Private, so bind is the only way an instance is made; arguments are positional and must stay
   * in the same order as the fields they fill.
   */
  private FragmentConnectingToGatewayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull FrameLayout errorView,
      @NonNull RelativeLayout nextBtn, @NonNull FontTextView nextBtnTv,
      @NonNull ImageView pageImage, @NonNull FontTextView title1,
      @NonNull FontTextView title2, @NonNull FontTextView tryOtherHome,
      @NonNull ConstraintLayout tryOtherHomeBtn, @NonNull FrameLayout waitForAcceptBg) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.errorView = errorView;
    this.nextBtn = nextBtn;
    this.nextBtnTv = nextBtnTv;
    this.pageImage = pageImage;
    this.title1 = title1;
    this.title2 = title2;
    this.tryOtherHome = tryOtherHome;
    this.tryOtherHomeBtn = tryOtherHomeBtn;
    this.waitForAcceptBg = waitForAcceptBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectingToGatewayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout_ attributes on the layout's root element are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectingToGatewayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the next step, so the inflater itself never adds the view.
    View root = inflater.inflate(R.layout.fragment_connecting_to_gateway, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectingToGatewayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.errorView;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      RelativeLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextBtnTv;
      FontTextView nextBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnTv == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.title1;
      FontTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      FontTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.try_other_home;
      FontTextView tryOtherHome = ViewBindings.findChildViewById(rootView, id);
      if (tryOtherHome == null) {
        break missingId;
      }

      id = R.id.try_other_home_btn;
      ConstraintLayout tryOtherHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryOtherHomeBtn == null) {
        break missingId;
      }

      id = R.id.waitForAcceptBg;
      FrameLayout waitForAcceptBg = ViewBindings.findChildViewById(rootView, id);
      if (waitForAcceptBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the given root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentConnectingToGatewayBinding((ConstraintLayout) rootView, closeBtn, errorView,
          nextBtn, nextBtnTv, pageImage, title1, title2, tryOtherHome, tryOtherHomeBtn,
          waitForAcceptBg);
    }
    // id still holds the lookup that failed, so the message names that view; for example, if
    // closeBtn is found but errorView is not, the name ends in id/errorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
