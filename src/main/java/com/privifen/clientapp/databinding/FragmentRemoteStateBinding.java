/*
 * Gives typed references to the four required views of the fragment_remote_state layout, rooted at
 * a RelativeLayout. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds bluredImg, bluringZone, deviceLayout and item_state_iv in that order and constructs the
 * binding only when all are present, else throws naming the first missing ID.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;

public final class FragmentRemoteStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bluredImg;

  @NonNull
  public final RelativeLayout bluringZone;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final ImageView itemStateIv;

  private FragmentRemoteStateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bluredImg, @NonNull RelativeLayout bluringZone,
      @NonNull LinearLayout deviceLayout, @NonNull ImageView itemStateIv) {
    this.rootView = rootView;
    this.bluredImg = bluredImg;
    this.bluringZone = bluringZone;
    this.deviceLayout = deviceLayout;
    this.itemStateIv = itemStateIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoteStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root for bind;
    // attaching, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_remote_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so if for instance deviceLayout is missing, the break
    // leaves id at R.id.deviceLayout and item_state_iv is never looked up.
    missingId: {
      id = R.id.bluredImg;
      ImageView bluredImg = ViewBindings.findChildViewById(rootView, id);
      if (bluredImg == null) {
        break missingId;
      }

      id = R.id.bluringZone;
      RelativeLayout bluringZone = ViewBindings.findChildViewById(rootView, id);
      if (bluringZone == null) {
        break missingId;
      }

      id = R.id.deviceLayout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.item_state_iv;
      ImageView itemStateIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStateIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentRemoteStateBinding((RelativeLayout) rootView, bluredImg, bluringZone,
          deviceLayout, itemStateIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
