/*
 * Binds one track row layout under a ConstraintLayout root: four FontTextViews, an ImageView and a
 * FrameLayout. inflate produces the views and delegates to bind. bind searches for the six
 * children one by one, then either returns the full binding or throws naming the first id it could
 * not find.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AudioSystemMusicTrackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView adapterTrackDurationTv;

  @NonNull
  public final FontTextView artistNameTv;

  @NonNull
  public final ImageView playIc;

  @NonNull
  public final FrameLayout playingStatusFl;

  @NonNull
  public final FontTextView trackNameTv;

  @NonNull
  public final FontTextView trackNoTv;

  /**
   * All six child references are stored unchanged; nothing here checks them, which is why only
   * bind calls this.
   */
  private AudioSystemMusicTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView adapterTrackDurationTv, @NonNull FontTextView artistNameTv,
      @NonNull ImageView playIc, @NonNull FrameLayout playingStatusFl,
      @NonNull FontTextView trackNameTv, @NonNull FontTextView trackNoTv) {
    this.rootView = rootView;
    this.adapterTrackDurationTv = adapterTrackDurationTv;
    this.artistNameTv = artistNameTv;
    this.playIc = playIc;
    this.playingStatusFl = playingStatusFl;
    this.trackNameTv = trackNameTv;
    this.trackNoTv = trackNoTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioSystemMusicTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent for layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioSystemMusicTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the explicit addView below does the
    // attaching, and it dereferences parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.audio_system_music_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioSystemMusicTrackBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Six lookups share one error path: each stores its id before searching, so a break always
    // carries the id of the view that came back null.
    missingId: {
      id = R.id.adapterTrackDurationTv;
      FontTextView adapterTrackDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterTrackDurationTv == null) {
        break missingId;
      }

      id = R.id.artistNameTv;
      FontTextView artistNameTv = ViewBindings.findChildViewById(rootView, id);
      if (artistNameTv == null) {
        break missingId;
      }

      id = R.id.playIc;
      ImageView playIc = ViewBindings.findChildViewById(rootView, id);
      if (playIc == null) {
        break missingId;
      }

      id = R.id.playingStatusFl;
      FrameLayout playingStatusFl = ViewBindings.findChildViewById(rootView, id);
      if (playingStatusFl == null) {
        break missingId;
      }

      id = R.id.trackNameTv;
      FontTextView trackNameTv = ViewBindings.findChildViewById(rootView, id);
      if (trackNameTv == null) {
        break missingId;
      }

      id = R.id.trackNoTv;
      FontTextView trackNoTv = ViewBindings.findChildViewById(rootView, id);
      if (trackNoTv == null) {
        break missingId;
      }

      // ClassCastException follows if the root view is of some type other than ConstraintLayout.
      return new AudioSystemMusicTrackBinding((ConstraintLayout) rootView, adapterTrackDurationTv,
          artistNameTv, playIc, playingStatusFl, trackNameTv, trackNoTv);
    }
    // Example: with playIc missing, the first two lookups succeed, the third breaks, and the
    // message names the playIc id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
