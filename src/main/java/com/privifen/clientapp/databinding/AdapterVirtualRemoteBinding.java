/*
 * Wraps the adapter_virtual_remote layout, exposing its root twice (as the container field and
 * through getRoot) plus an image and a name label. inflate creates the views and hands the root to
 * bind, which checks the two required children by id before building the binding.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterVirtualRemoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout remoteAdapterItemCardView;

  @NonNull
  public final ImageView remoteItemImage;

  @NonNull
  public final FontTextView remoteItemNameTv;

  private AdapterVirtualRemoteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout remoteAdapterItemCardView, @NonNull ImageView remoteItemImage,
      @NonNull FontTextView remoteItemNameTv) {
    this.rootView = rootView;
    this.remoteAdapterItemCardView = remoteAdapterItemCardView;
    this.remoteItemImage = remoteItemImage;
    this.remoteItemNameTv = remoteItemNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVirtualRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVirtualRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent, which gives the root no layout params from a
    // container; with a parent it is used for params only, and addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_virtual_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVirtualRemoteBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    missingId: {
      // This cast needs no id check, but it throws ClassCastException when the root is not a
      // RelativeLayout.
      RelativeLayout remoteAdapterItemCardView = (RelativeLayout) rootView;

      id = R.id.remote_item_image;
      ImageView remoteItemImage = ViewBindings.findChildViewById(rootView, id);
      if (remoteItemImage == null) {
        break missingId;
      }

      id = R.id.remote_item_name_tv;
      FontTextView remoteItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (remoteItemNameTv == null) {
        break missingId;
      }

      return new AdapterVirtualRemoteBinding((RelativeLayout) rootView, remoteAdapterItemCardView,
          remoteItemImage, remoteItemNameTv);
    }
    // Only the image or the name label can be reported here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
