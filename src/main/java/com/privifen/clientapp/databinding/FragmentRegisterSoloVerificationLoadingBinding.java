/*
 * Gives typed references to the views of the fragment_register_solo_verification_loading layout,
 * so callers do not look them up themselves. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up the five required children by ID and calls the private
 * constructor only when all of them are found. If any is missing, it throws instead of returning a
 * partial object, and getRoot hands back the same root that bind received.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentRegisterSoloVerificationLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final FontTextView title1;

  @NonNull
  public final FontTextView tryOtherHome;

  @NonNull
  public final ConstraintLayout tryOtherHomeBtn;

  private FragmentRegisterSoloVerificationLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView pageImage, @NonNull FontTextView title1,
      @NonNull FontTextView tryOtherHome, @NonNull ConstraintLayout tryOtherHomeBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pageImage = pageImage;
    this.title1 = title1;
    this.tryOtherHome = tryOtherHome;
    this.tryOtherHomeBtn = tryOtherHomeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSoloVerificationLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the new root detached, and with no parent the root's
    // XML layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSoloVerificationLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so inflate returns the layout's own root
    // rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_register_solo_verification_loading, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSoloVerificationLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view; e.g. if
    // backBtn is found but pageImage is not, id is R.id.pageImage and the last three lookups are
    // skipped.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      return new FragmentRegisterSoloVerificationLoadingBinding((ConstraintLayout) rootView,
          backBtn, pageImage, title1, tryOtherHome, tryOtherHomeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
