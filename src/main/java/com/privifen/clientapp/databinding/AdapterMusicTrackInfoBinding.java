/*
 * Binds an adapter_music_track_info item, a ConstraintLayout root with one FontTextView, through
 * the same inflate-then-bind path as the other bindings.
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

public final class AdapterMusicTrackInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView trackNo;

  private AdapterMusicTrackInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView trackNo) {
    this.rootView = rootView;
    this.trackNo = trackNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMusicTrackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMusicTrackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflating so that bind receives this item's root, not the parent.
    View root = inflater.inflate(R.layout.adapter_music_track_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMusicTrackInfoBinding bind(@NonNull View rootView) {
    // With only one required child, the check and the throw sit inline instead of in a labelled
    // block.
    int id = R.id.trackNo;
    FontTextView trackNo = ViewBindings.findChildViewById(rootView, id);
    if (trackNo == null) {
      // The message carries the full resource name of trackNo, in package:id/trackNo form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only once trackNo is found. So a root that is not a ConstraintLayout and also
    // lacks trackNo reports the missing view instead.
    return new AdapterMusicTrackInfoBinding((ConstraintLayout) rootView, trackNo);
  }
}
