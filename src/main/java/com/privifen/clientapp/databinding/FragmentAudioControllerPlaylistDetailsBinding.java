/*
 * Inflates or binds the playlist-details layout and exposes its five required child views as final
 * fields next to the FrameLayout root. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order. The first child that cannot be found stops binding with an
 * exception naming its resource.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.ResizableImageView;

/**
 * Instances come only from bind, so every public field refers to a view already found under the
 * root.
 */
public final class FragmentAudioControllerPlaylistDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final CardView saveBtn;

  @NonNull
  public final ListView trackList;

  @NonNull
  public final ResizableImageView tracksBg;

  private FragmentAudioControllerPlaylistDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull FontTextView pageTitle, @NonNull CardView saveBtn,
      @NonNull ListView trackList, @NonNull ResizableImageView tracksBg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.pageTitle = pageTitle;
    this.saveBtn = saveBtn;
    this.trackList = trackList;
    this.tracksBg = tracksBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioControllerPlaylistDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is not in any hierarchy and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioControllerPlaylistDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards, so the root, not the parent,
    // is bound; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_audio_controller_playlist_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioControllerPlaylistDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Any break leaves this block and reaches the throw below; only a full run reaches the return.
    missingId: {
      id = R.id.backBtn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      CardView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.trackList;
      ListView trackList = ViewBindings.findChildViewById(rootView, id);
      if (trackList == null) {
        break missingId;
      }

      id = R.id.tracksBg;
      ResizableImageView tracksBg = ViewBindings.findChildViewById(rootView, id);
      if (tracksBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentAudioControllerPlaylistDetailsBinding((FrameLayout) rootView, backBtn,
          pageTitle, saveBtn, trackList, tracksBg);
    }
    // Lookups stop at the first null, so if saveBtn is missing, trackList and tracksBg are never
    // searched and id names saveBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
