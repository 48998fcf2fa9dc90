/*
 * Gives typed access to the fragment_change_avatar layout: six avatar image views, a GridLayout, a
 * back control and a title, under a FrameLayout root. inflate builds the layout unattached,
 * optionally adds it to a parent by hand, and passes the root to bind. bind looks up all nine
 * children in order and throws a NullPointerException naming the first absent id. Because
 * construction happens only after every check, each public field of a returned instance is
 * non-null.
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

public final class FragmentChangeAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * avatar1 through avatar6 are bound from ids avatar_1 through avatar_6, so the digit in each
   * field name matches its id suffix.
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

  @NonNull
  public final GridLayout avatarsLayout;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final FontTextView title;

  private FragmentChangeAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar1,
      @NonNull ImageView avatar2, @NonNull ImageView avatar3, @NonNull ImageView avatar4,
      @NonNull ImageView avatar5, @NonNull ImageView avatar6, @NonNull GridLayout avatarsLayout,
      @NonNull FrameLayout back, @NonNull FontTextView title) {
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
  public static FragmentChangeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root rather than the parent, which is what
    // bind must search.
    View root = inflater.inflate(R.layout.fragment_change_avatar, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAvatarBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the id of the first missing one is reported.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it naming the view that was not found.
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

      // avatarsLayout is checked only after all six avatars, so a layout missing both an avatar
      // and the grid reports the avatar.
      id = R.id.avatarsLayout;
      GridLayout avatarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarsLayout == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The six ImageView arguments share one type, so their order must match the constructor's; a
      // swap would compile but attach the wrong image to each avatar field.
      return new FragmentChangeAvatarBinding((FrameLayout) rootView, avatar1, avatar2, avatar3,
          avatar4, avatar5, avatar6, avatarsLayout, back, title);
    }
    // A missing back control, for example, gives a message ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
