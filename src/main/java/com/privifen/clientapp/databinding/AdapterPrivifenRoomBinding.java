/*
 * Binds an adapter_privifen_room row: a ConstraintLayout root containing a room color view, an
 * image layout, a room image, a name text, a details opener, and a sorting container with up and
 * down arrows. Either inflate overload inflates the layout and passes the result to bind, which
 * can also take an already inflated view. bind resolves the children in declaration order and
 * constructs the binding only when all of them succeed. The private constructor just stores the
 * references, and nothing changes them afterwards.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of R.layout.adapter_privifen_room; all eight child fields are required and are
 * non-null once bind() returns.
 */
public final class AdapterPrivifenRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with id roomColorView satisfies the lookup.
   */
  @NonNull
  public final View roomColorView;

  @NonNull
  public final ImageView roomDetailsOpener;

  @NonNull
  public final ConstraintLayout roomImageLayout;

  @NonNull
  public final ImageView roomIv;

  @NonNull
  public final FontTextView roomNameTv;

  @NonNull
  public final ImageView sortDown;

  @NonNull
  public final ImageView sortUp;

  @NonNull
  public final RelativeLayout sortingLayout;

  private AdapterPrivifenRoomBinding(@NonNull ConstraintLayout rootView, @NonNull View roomColorView,
      @NonNull ImageView roomDetailsOpener, @NonNull ConstraintLayout roomImageLayout,
      @NonNull ImageView roomIv, @NonNull FontTextView roomNameTv, @NonNull ImageView sortDown,
      @NonNull ImageView sortUp, @NonNull RelativeLayout sortingLayout) {
    this.rootView = rootView;
    this.roomColorView = roomColorView;
    this.roomDetailsOpener = roomDetailsOpener;
    this.roomImageLayout = roomImageLayout;
    this.roomIv = roomIv;
    this.roomNameTv = roomNameTv;
    this.sortDown = sortDown;
    this.sortUp = sortUp;
    this.sortingLayout = sortingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrivifenRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrivifenRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflation keeps the returned root equal to the row, since inflating
    // with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.adapter_privifen_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrivifenRoomBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.roomColorView;
      // findChildViewById returns null when no view under rootView carries this id. The labelled
      // break then jumps to the error path with id still set.
      View roomColorView = ViewBindings.findChildViewById(rootView, id);
      if (roomColorView == null) {
        break missingId;
      }

      id = R.id.roomDetailsOpener;
      ImageView roomDetailsOpener = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailsOpener == null) {
        break missingId;
      }

      id = R.id.roomImageLayout;
      // Typed ConstraintLayout, so a view with this id of another layout class throws
      // ClassCastException rather than being reported as missing.
      ConstraintLayout roomImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomImageLayout == null) {
        break missingId;
      }

      id = R.id.roomIv;
      ImageView roomIv = ViewBindings.findChildViewById(rootView, id);
      if (roomIv == null) {
        break missingId;
      }

      id = R.id.roomNameTv;
      FontTextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.sortDown;
      ImageView sortDown = ViewBindings.findChildViewById(rootView, id);
      if (sortDown == null) {
        break missingId;
      }

      id = R.id.sortUp;
      ImageView sortUp = ViewBindings.findChildViewById(rootView, id);
      if (sortUp == null) {
        break missingId;
      }

      id = R.id.sortingLayout;
      // This is the eighth and last lookup; only after it succeeds is the root cast and the
      // binding built.
      RelativeLayout sortingLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortingLayout == null) {
        break missingId;
      }

      return new AdapterPrivifenRoomBinding((ConstraintLayout) rootView, roomColorView,
          roomDetailsOpener, roomImageLayout, roomIv, roomNameTv, sortDown, sortUp, sortingLayout);
    }
    // If sortDown and sortUp are both missing, the message names sortDown, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
