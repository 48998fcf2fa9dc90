/*
 * Wraps the register choose-avatar layout in one object that holds its root FrameLayout and nine
 * typed child views: six avatar images, the GridLayout avatarsLayout, back and title. inflate
 * builds the tree from R.layout.fragment_register_choose_avatar and passes it to bind. bind finds
 * every view by id and builds the instance only when none is missing; otherwise it throws, naming
 * the first absent id.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentRegisterChooseAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * avatar1 to avatar6 are looked up with the ids avatar_1 to avatar_6, so each field name and its
   * R.id constant differ by the underscore.
   */
  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar3;

  @NonNull
  public final ImageView avatar4;

  @NonNull
  public final ImageView avatar5;

  @NonNull
  public final ImageView avatar6;

  /**
   * Typed GridLayout, so the view under avatarsLayout must be a GridLayout or a subclass, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final GridLayout avatarsLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FontTextView title;

  /**
   * Private, so every instance comes from bind with all nine views already checked to be non-null.
   */
  private FragmentRegisterChooseAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatar1, @NonNull ImageView avatar2, @NonNull ImageView avatar3,
      @NonNull ImageView avatar4, @NonNull ImageView avatar5, @NonNull ImageView avatar6,
      @NonNull GridLayout avatarsLayout, @NonNull ImageView back, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
    this.avatar6 = avatar6;
    this.avatarsLayout = avatarsLayout;
    this.back = back;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterChooseAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterChooseAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent here; attaching is done by hand below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_choose_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine views in a fixed order, avatar_1 first and title last. The first null ends
   * the search, so only that id is reported even if later views are missing too. rootView must be
   * a FrameLayout for the final cast.
   */
  @NonNull
  public static FragmentRegisterChooseAvatarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this block skips the constructor call and goes straight to the error code with
    // id unchanged.
    missingId: {
      id = R.id.avatar_1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar_3;
      ImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatar_4;
      ImageView avatar4 = ViewBindings.findChildViewById(rootView, id);
      if (avatar4 == null) {
        break missingId;
      }

      id = R.id.avatar_5;
      ImageView avatar5 = ViewBindings.findChildViewById(rootView, id);
      if (avatar5 == null) {
        break missingId;
      }

      id = R.id.avatar_6;
      ImageView avatar6 = ViewBindings.findChildViewById(rootView, id);
      if (avatar6 == null) {
        break missingId;
      }

      id = R.id.avatarsLayout;
      GridLayout avatarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarsLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast here is what requires a
      // FrameLayout root.
      return new FragmentRegisterChooseAvatarBinding((FrameLayout) rootView, avatar1, avatar2,
          avatar3, avatar4, avatar5, avatar6, avatarsLayout, back, title);
    }
    // Reached only after a break, with id still holding the view that was not found; for example,
    // if only title is absent, the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
