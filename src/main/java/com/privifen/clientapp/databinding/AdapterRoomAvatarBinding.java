/*
 * Binds the adapter_room_avatar layout, a RelativeLayout root with one required avatarIv child, to
 * typed fields. inflate loads the layout and calls bind, which checks for the image and wraps the
 * root. The root is exposed both through getRoot and as the public rootLayout field, which hold
 * the same object.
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

public final class AdapterRoomAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final RelativeLayout rootLayout;

  private AdapterRoomAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarIv,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoomAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoomAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. It is attached to by hand so that bind sees
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.adapter_room_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoomAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so if the block is left, id always names avatarIv in the
      // exception below.
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // No lookup is needed, because rootLayout is the root itself cast to RelativeLayout. A root
      // of another type fails here with ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new AdapterRoomAvatarBinding((RelativeLayout) rootView, avatarIv, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
