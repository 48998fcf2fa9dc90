/*
 * Wraps the views of the fragment_register_select_home_type layout so callers reach each child
 * through a typed public field instead of looking it up again. Either inflate overload builds the
 * layout and hands its root to bind. bind resolves all twelve children by ID and only then calls
 * the private constructor, so an instance exists only when every child was found. A missing child
 * stops bind with a NullPointerException naming that ID. getRoot returns the ConstraintLayout that
 * the layout's top view must be.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentRegisterSelectHomeTypeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is fixed by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, set once by the constructor from a lookup that bind has already
   * checked for null.
   */
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final FontTextView hubDescTv;

  @NonNull
  public final ImageView hubIndicatorIv;

  @NonNull
  public final ImageView hubIv;

  @NonNull
  public final FontTextView hubTv;

  @NonNull
  public final RelativeLayout hubTypeOfHome;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final FontTextView soloDescTv;

  @NonNull
  public final ImageView soloIndicatorIv;

  @NonNull
  public final ImageView soloIv;

  @NonNull
  public final FontTextView soloTv;

  @NonNull
  public final RelativeLayout soloTypeOfHome;

  /**
   * Private, so bind is the only path that builds an instance; it stores the arguments as given
   * and checks nothing itself.
   */
  private FragmentRegisterSelectHomeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull FontTextView hubDescTv,
      @NonNull ImageView hubIndicatorIv, @NonNull ImageView hubIv, @NonNull FontTextView hubTv,
      @NonNull RelativeLayout hubTypeOfHome, @NonNull FontTextView pageTitle,
      @NonNull FontTextView soloDescTv, @NonNull ImageView soloIndicatorIv,
      @NonNull ImageView soloIv, @NonNull FontTextView soloTv,
      @NonNull RelativeLayout soloTypeOfHome) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.hubDescTv = hubDescTv;
    this.hubIndicatorIv = hubIndicatorIv;
    this.hubIv = hubIv;
    this.hubTv = hubTv;
    this.hubTypeOfHome = hubTypeOfHome;
    this.pageTitle = pageTitle;
    this.soloDescTv = soloDescTv;
    this.soloIndicatorIv = soloIndicatorIv;
    this.soloIv = soloIv;
    this.soloTv = soloTv;
    this.soloTypeOfHome = soloTypeOfHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSelectHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSelectHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build layout
    // params suited to that container, and any attaching is done by hand next.
    View root = inflater.inflate(R.layout.fragment_register_select_home_type, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSelectHomeTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The block cannot end normally because it returns, so code after it runs only on a break.
    // Lookups run in the written order: if both hub_iv and solo_tv are absent, only hub_iv is
    // reported.
    missingId: {
      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.hub_desc_tv;
      FontTextView hubDescTv = ViewBindings.findChildViewById(rootView, id);
      if (hubDescTv == null) {
        break missingId;
      }

      id = R.id.hub_indicator_iv;
      ImageView hubIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (hubIndicatorIv == null) {
        break missingId;
      }

      id = R.id.hub_iv;
      ImageView hubIv = ViewBindings.findChildViewById(rootView, id);
      if (hubIv == null) {
        break missingId;
      }

      id = R.id.hub_tv;
      FontTextView hubTv = ViewBindings.findChildViewById(rootView, id);
      if (hubTv == null) {
        break missingId;
      }

      id = R.id.hub_type_of_home;
      RelativeLayout hubTypeOfHome = ViewBindings.findChildViewById(rootView, id);
      if (hubTypeOfHome == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.solo_desc_tv;
      FontTextView soloDescTv = ViewBindings.findChildViewById(rootView, id);
      if (soloDescTv == null) {
        break missingId;
      }

      id = R.id.solo_indicator_iv;
      ImageView soloIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (soloIndicatorIv == null) {
        break missingId;
      }

      id = R.id.solo_iv;
      ImageView soloIv = ViewBindings.findChildViewById(rootView, id);
      if (soloIv == null) {
        break missingId;
      }

      id = R.id.solo_tv;
      FontTextView soloTv = ViewBindings.findChildViewById(rootView, id);
      if (soloTv == null) {
        break missingId;
      }

      id = R.id.solo_type_of_home;
      RelativeLayout soloTypeOfHome = ViewBindings.findChildViewById(rootView, id);
      if (soloTypeOfHome == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException here even when all twelve children exist.
      return new FragmentRegisterSelectHomeTypeBinding((ConstraintLayout) rootView, closeBtn,
          hubDescTv, hubIndicatorIv, hubIv, hubTv, hubTypeOfHome, pageTitle, soloDescTv,
          soloIndicatorIv, soloIv, soloTv, soloTypeOfHome);
    }
    // id still holds the last ID tried, e.g. R.id.hub_tv if hubTv was the first lookup to return
    // null, and getResourceName expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
