/*
 * Holds typed references to the fragment_select_home_avatar layout, whose root is a FrameLayout:
 * five avatar images, the GridLayout around them, a back container and a title. inflate builds the
 * tree and passes the root to bind. bind finds each child by id in a fixed order and either
 * constructs the object or throws, naming the first id it could not find. Because construction
 * happens only after every lookup succeeds, all eight public fields are non-null.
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

public final class FragmentSelectHomeAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * avatar1 through avatar5 come from R.id.avatar_1 through R.id.avatar_5; they are separate
   * fields rather than an array, so code that treats them alike must name each one.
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

  /**
   * Looked up after the five avatars, from R.id.avatarsLayout; each child is found by its own id
   * under the root, not through this grid.
   */
  @NonNull
  public final GridLayout avatarsLayout;

  /**
   * Filled from R.id.back, a FrameLayout.
   */
  @NonNull
  public final FrameLayout back;

  @NonNull
  public final FontTextView title;

  private FragmentSelectHomeAvatarBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar1,
      @NonNull ImageView avatar2, @NonNull ImageView avatar3, @NonNull ImageView avatar4,
      @NonNull ImageView avatar5, @NonNull GridLayout avatarsLayout, @NonNull FrameLayout back,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatar4 = avatar4;
    this.avatar5 = avatar5;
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
  public static FragmentSelectHomeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectHomeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root; the parent only supplies
    // layout params. When attachToParent is true, addView attaches the root, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_select_home_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectHomeAvatarBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // The order of these checks sets which id the error names: a layout lacking both avatar_3
      // and title reports avatar_3.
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

      // The root must be a FrameLayout; any other view type makes this cast throw
      // ClassCastException after all children were found.
      return new FragmentSelectHomeAvatarBinding((FrameLayout) rootView, avatar1, avatar2, avatar3,
          avatar4, avatar5, avatarsLayout, back, title);
    }
    // Only a break reaches here. id holds the failed lookup, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
