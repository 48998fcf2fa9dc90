/*
 * Wraps the fragment_register_solo_login_loading layout, exposing its five named children as typed
 * fields on top of the ConstraintLayout root. The inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by ID and constructs an instance only when all five
 * are present. Otherwise it throws a NullPointerException naming the first absent ID.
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

public final class FragmentRegisterSoloLoginLoadingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's top view to be a ConstraintLayout.
   */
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

  /**
   * A ConstraintLayout looked up by ID among the root's children, not the root itself, even though
   * both share this type.
   */
  @NonNull
  public final ConstraintLayout tryOtherHomeBtn;

  private FragmentRegisterSoloLoginLoadingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRegisterSoloLoginLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSoloLoginLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching, if asked, is
    // done by addView next, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_register_solo_login_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSoloLoginLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run top to bottom, so if pageImage and title1 are both absent, the error names only
    // R.id.pageImage.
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even with every child
      // found.
      return new FragmentRegisterSoloLoginLoadingBinding((ConstraintLayout) rootView, backBtn,
          pageImage, title1, tryOtherHome, tryOtherHomeBtn);
    }
    // Reached only by a break; id then holds the failed lookup, e.g. R.id.try_other_home_btn when
    // only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
