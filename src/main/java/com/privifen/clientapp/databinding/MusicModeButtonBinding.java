/*
 * Gives typed access to the music-mode button layout: a FrameLayout root holding a RelativeLayout,
 * a FontTextView label, and left and right ImageViews. Both inflate overloads end in bind. bind
 * finds the four children in declaration order and builds the binding only when each one exists.
 * The first absent ID is reported by resource name in a NullPointerException. getRoot returns the
 * FrameLayout, so the whole button moves as one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class MusicModeButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a child found by ID, separate from the FrameLayout root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout musicButtonModeLayout;

  @NonNull
  public final FontTextView musicButtonModeTv;

  @NonNull
  public final ImageView musicLeftButtonModeIv;

  @NonNull
  public final ImageView musicRightButtonModeIv;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private MusicModeButtonBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout musicButtonModeLayout, @NonNull FontTextView musicButtonModeTv,
      @NonNull ImageView musicLeftButtonModeIv, @NonNull ImageView musicRightButtonModeIv) {
    this.rootView = rootView;
    this.musicButtonModeLayout = musicButtonModeLayout;
    this.musicButtonModeTv = musicButtonModeTv;
    this.musicLeftButtonModeIv = musicLeftButtonModeIv;
    this.musicRightButtonModeIv = musicRightButtonModeIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicModeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicModeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the FrameLayout root is returned; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.music_mode_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicModeButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it on the failing view. For example,
      // if only musicLeftButtonModeIv is missing, the message names that ID.
      id = R.id.musicButtonModeLayout;
      RelativeLayout musicButtonModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicButtonModeLayout == null) {
        break missingId;
      }

      id = R.id.musicButtonModeTv;
      FontTextView musicButtonModeTv = ViewBindings.findChildViewById(rootView, id);
      if (musicButtonModeTv == null) {
        break missingId;
      }

      id = R.id.musicLeftButtonModeIv;
      ImageView musicLeftButtonModeIv = ViewBindings.findChildViewById(rootView, id);
      if (musicLeftButtonModeIv == null) {
        break missingId;
      }

      // This is the last of the four required views; once it passes, construction cannot fail on a
      // missing ID.
      id = R.id.musicRightButtonModeIv;
      ImageView musicRightButtonModeIv = ViewBindings.findChildViewById(rootView, id);
      if (musicRightButtonModeIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new MusicModeButtonBinding((FrameLayout) rootView, musicButtonModeLayout,
          musicButtonModeTv, musicLeftButtonModeIv, musicRightButtonModeIv);
    }
    // Converts the id to package:type/entry form so that the exception message identifies the
    // layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
