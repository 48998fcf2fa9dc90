/*
 * Holds typed references to the views of the fragment_audio_device_playlist layout, so callers
 * reach each widget through a final field instead of repeated id lookups. inflate builds the view
 * tree and passes its root to bind, and bind can also be called on a tree built elsewhere. bind
 * resolves all thirteen child views by id in a fixed order and constructs the holder only when
 * every lookup succeeds. Otherwise it throws, naming the first missing id.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontButton;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.ResizableImageView;
import com.privifen.clientapp.custom.ViewPagerCustomDuration;

public final class FragmentAudioDevicePlaylistBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the passed view to FrameLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View albumIndicatorView;

  @NonNull
  public final FontButton albumTypeBtn;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final FontTextView choosePlaylistTitleTv;

  @NonNull
  public final View folderIndicatorView;

  @NonNull
  public final FontButton folderTypeBtn;

  @NonNull
  public final ImageFilterView loadingIv;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final FontTextView loadingTv;

  @NonNull
  public final ResizableImageView playListBg;

  @NonNull
  public final View playlistTypeDivider;

  @NonNull
  public final ViewPagerCustomDuration playlistViewPager;

  @NonNull
  public final FontTextView refreshPlaylistBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before it is stored here.
   */
  private FragmentAudioDevicePlaylistBinding(@NonNull FrameLayout rootView,
      @NonNull View albumIndicatorView, @NonNull FontButton albumTypeBtn,
      @NonNull ImageButton backBtn, @NonNull FontTextView choosePlaylistTitleTv,
      @NonNull View folderIndicatorView, @NonNull FontButton folderTypeBtn,
      @NonNull ImageFilterView loadingIv, @NonNull ConstraintLayout loadingLayout,
      @NonNull FontTextView loadingTv, @NonNull ResizableImageView playListBg,
      @NonNull View playlistTypeDivider, @NonNull ViewPagerCustomDuration playlistViewPager,
      @NonNull FontTextView refreshPlaylistBtn) {
    this.rootView = rootView;
    this.albumIndicatorView = albumIndicatorView;
    this.albumTypeBtn = albumTypeBtn;
    this.backBtn = backBtn;
    this.choosePlaylistTitleTv = choosePlaylistTitleTv;
    this.folderIndicatorView = folderIndicatorView;
    this.folderTypeBtn = folderTypeBtn;
    this.loadingIv = loadingIv;
    this.loadingLayout = loadingLayout;
    this.loadingTv = loadingTv;
    this.playListBg = playListBg;
    this.playlistTypeDivider = playlistTypeDivider;
    this.playlistViewPager = playlistViewPager;
    this.refreshPlaylistBtn = refreshPlaylistBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioDevicePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout parameters and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioDevicePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left to the explicit addView below so that root is the layout's own top view,
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_audio_device_playlist, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioDevicePlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written, so if both loadingIv and loadingTv were absent, id would
    // still hold R.id.loadingIv when the block is left and the error would name loadingIv.
    missingId: {
      id = R.id.albumIndicatorView;
      View albumIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (albumIndicatorView == null) {
        break missingId;
      }

      id = R.id.albumTypeBtn;
      // findChildViewById returns the requested type unchecked, so a view with this id that is not
      // a FontButton fails with ClassCastException here rather than with the missing-view error.
      FontButton albumTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumTypeBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.choosePlaylistTitleTv;
      FontTextView choosePlaylistTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (choosePlaylistTitleTv == null) {
        break missingId;
      }

      id = R.id.folderIndicatorView;
      View folderIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (folderIndicatorView == null) {
        break missingId;
      }

      id = R.id.folderTypeBtn;
      FontButton folderTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (folderTypeBtn == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageFilterView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      FontTextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.playListBg;
      ResizableImageView playListBg = ViewBindings.findChildViewById(rootView, id);
      if (playListBg == null) {
        break missingId;
      }

      id = R.id.playlistTypeDivider;
      View playlistTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (playlistTypeDivider == null) {
        break missingId;
      }

      id = R.id.playlistViewPager;
      ViewPagerCustomDuration playlistViewPager = ViewBindings.findChildViewById(rootView, id);
      if (playlistViewPager == null) {
        break missingId;
      }

      id = R.id.refreshPlaylistBtn;
      FontTextView refreshPlaylistBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshPlaylistBtn == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentAudioDevicePlaylistBinding((FrameLayout) rootView, albumIndicatorView,
          albumTypeBtn, backBtn, choosePlaylistTitleTv, folderIndicatorView, folderTypeBtn,
          loadingIv, loadingLayout, loadingTv, playListBg, playlistTypeDivider, playlistViewPager,
          refreshPlaylistBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing backBtn
    // is reported with a name ending in id/backBtn rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
