/*
 * Holds typed references to the three children of the fragment_album_playlist layout: a track list
 * and a no-track image and label. inflate creates the tree, optionally adds it to a parent, and
 * hands its root to bind. bind requires all three children and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentAlbumPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView musicRecycleView;

  @NonNull
  public final ImageFilterView noTrackIv;

  @NonNull
  public final FontTextView noTrackTv;

  /**
   * Private; bind is the only caller, and it passes views already checked against null.
   */
  private FragmentAlbumPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView musicRecycleView, @NonNull ImageFilterView noTrackIv,
      @NonNull FontTextView noTrackTv) {
    this.rootView = rootView;
    this.musicRecycleView = musicRecycleView;
    this.noTrackIv = noTrackIv;
    this.noTrackTv = noTrackTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_album_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumPlaylistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in the order musicRecycleView, noTrackIv, noTrackTv, and a break
    // leaves id set to the first one found missing.
    missingId: {
      id = R.id.musicRecycleView;
      RecyclerView musicRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (musicRecycleView == null) {
        break missingId;
      }

      id = R.id.noTrackIv;
      ImageFilterView noTrackIv = ViewBindings.findChildViewById(rootView, id);
      if (noTrackIv == null) {
        break missingId;
      }

      id = R.id.noTrackTv;
      FontTextView noTrackTv = ViewBindings.findChildViewById(rootView, id);
      if (noTrackTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAlbumPlaylistBinding((ConstraintLayout) rootView, musicRecycleView,
          noTrackIv, noTrackTv);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
