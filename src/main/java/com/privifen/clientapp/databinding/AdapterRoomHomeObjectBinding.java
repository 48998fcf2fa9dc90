/*
 * Binds the adapter_room_home_object layout, a ConstraintLayout root holding a room icon and a
 * room name text, to typed fields. inflate loads the layout and passes the root to bind. bind
 * finds both children, stopping at the first missing one, and then wraps the root. The root is
 * stored as both rootView and rootLayout, so those fields are the same object.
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

public final class AdapterRoomHomeObjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final FontTextView roomNameTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  private AdapterRoomHomeObjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView roomIcon, @NonNull FontTextView roomNameTv,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.roomIcon = roomIcon;
    this.roomNameTv = roomNameTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomHomeObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomHomeObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only. Attaching is left to the next step so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.adapter_room_home_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomHomeObjectBinding bind(@NonNull View rootView) {
    int id;
    // roomIcon is checked before roomNameTv. When both are absent, only roomIcon is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.roomIcon;
      ImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      FontTextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A non-ConstraintLayout root with both
      // children present fails here with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new AdapterRoomHomeObjectBinding((ConstraintLayout) rootView, roomIcon, roomNameTv,
          rootLayout);
    }
    // The ID left in id after the break is converted to its resource name, so the message tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
