/*
 * Binds the adapter_room_object layout, a ConstraintLayout root with a colour view, icon, name
 * text and settings image, to typed fields for a room list item. inflate loads the layout and
 * calls bind. bind looks the four children up in order and ends at the first one missing, then
 * wraps the root. The root is kept as both rootView and rootLayout, one object under two names.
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

public final class AdapterRoomObjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so the view with this ID may be of any widget type without
   * breaking the binding.
   */
  @NonNull
  public final View roomColorView;

  @NonNull
  public final ImageView roomIcon;

  @NonNull
  public final FontTextView roomNameTv;

  @NonNull
  public final ImageView roomSettings;

  @NonNull
  public final ConstraintLayout rootLayout;

  private AdapterRoomObjectBinding(@NonNull ConstraintLayout rootView, @NonNull View roomColorView,
      @NonNull ImageView roomIcon, @NonNull FontTextView roomNameTv,
      @NonNull ImageView roomSettings, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.roomColorView = roomColorView;
    this.roomIcon = roomIcon;
    this.roomNameTv = roomNameTv;
    this.roomSettings = roomSettings;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root for bind. The parent is
    // added to explicitly afterwards when requested.
    View root = inflater.inflate(R.layout.adapter_room_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomObjectBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run roomColorView, roomIcon, roomNameTv, roomSettings. With roomIcon and
    // roomSettings both missing, the block is left at roomIcon and only that ID is reported.
    missingId: {
      id = R.id.roomColorView;
      // Assigning to a View needs no narrower cast, so any view found under this ID is accepted.
      View roomColorView = ViewBindings.findChildViewById(rootView, id);
      if (roomColorView == null) {
        break missingId;
      }

      id = R.id.roomIcon;
      // The lookup result is cast to the declared type on assignment. A view of another class
      // under roomIcon throws ClassCastException instead of the missing-view message.
      ImageView roomIcon = ViewBindings.findChildViewById(rootView, id);
      if (roomIcon == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      FontTextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.roomSettings;
      ImageView roomSettings = ViewBindings.findChildViewById(rootView, id);
      if (roomSettings == null) {
        break missingId;
      }

      // rootLayout is the root itself, cast only after all four children are found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new AdapterRoomObjectBinding((ConstraintLayout) rootView, roomColorView, roomIcon,
          roomNameTv, roomSettings, rootLayout);
    }
    // id holds the ID whose lookup failed, and it is named in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
