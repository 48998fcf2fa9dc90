/*
 * Inflates the adapter_all_play_list_info layout, or binds an existing view of it, and exposes its
 * three FontTextView children, for detail, name and track number. The inflate overloads delegate
 * to bind, which finds each child by ID in a fixed order and constructs the binding only when all
 * three are present.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterAllPlayListInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView playlistDetailTv;

  @NonNull
  public final FontTextView playlistNameTv;

  @NonNull
  public final FontTextView trackNumberTv;

  private AdapterAllPlayListInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView playlistDetailTv, @NonNull FontTextView playlistNameTv,
      @NonNull FontTextView trackNumberTv) {
    this.rootView = rootView;
    this.playlistDetailTv = playlistDetailTv;
    this.playlistNameTv = playlistNameTv;
    this.trackNumberTv = trackNumberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllPlayListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent and without attaching, so the root's
    // layout attributes stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllPlayListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root correct layout params while leaving the
    // attach to addView. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_all_play_list_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllPlayListInfoBinding bind(@NonNull View rootView) {
    // The lookup order, detail then name then track number, decides which ID is reported when
    // several views are missing.
    int id;
    missingId: {
      id = R.id.playlistDetailTv;
      FontTextView playlistDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (playlistDetailTv == null) {
        break missingId;
      }
      id = R.id.playlistNameTv;
      FontTextView playlistNameTv = ViewBindings.findChildViewById(rootView, id);
      if (playlistNameTv == null) {
        break missingId;
      }
      id = R.id.trackNumberTv;
      FontTextView trackNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (trackNumberTv == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all three lookups succeed.
      return new AdapterAllPlayListInfoBinding((ConstraintLayout) rootView, playlistDetailTv,
          playlistNameTv, trackNumberTv);
    }
    // Example: a root lacking both playlistNameTv and trackNumberTv breaks at the first of them,
    // so only playlistNameTv's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
