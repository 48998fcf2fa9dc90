/*
 * Binds an adapter_home_users row: the RelativeLayout root, which also serves as the item card,
 * plus a "me" text, a settings indicator image, and a user name image and text. Callers inflate
 * through either inflate overload or pass an existing view to bind. Every route ends in bind,
 * which resolves the four children by id and builds the immutable binding only if each one is
 * found.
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

public final class AdapterHomeUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is filled from the cast root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout adapterItemCardView;

  @NonNull
  public final FontTextView meTv;

  @NonNull
  public final ImageView settingIndicatorIv;

  @NonNull
  public final ImageView userNameIv;

  @NonNull
  public final FontTextView userNameTv;

  private AdapterHomeUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adapterItemCardView, @NonNull FontTextView meTv,
      @NonNull ImageView settingIndicatorIv, @NonNull ImageView userNameIv,
      @NonNull FontTextView userNameTv) {
    this.rootView = rootView;
    this.adapterItemCardView = adapterItemCardView;
    this.meTv = meTv;
    this.settingIndicatorIv = settingIndicatorIv;
    this.userNameIv = userNameIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater. This
    // way bind always gets the row's own root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_home_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeUsersBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view error.
      RelativeLayout adapterItemCardView = (RelativeLayout) rootView;

      id = R.id.me_tv;
      FontTextView meTv = ViewBindings.findChildViewById(rootView, id);
      if (meTv == null) {
        break missingId;
      }

      id = R.id.setting_indicator_iv;
      ImageView settingIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIndicatorIv == null) {
        break missingId;
      }

      id = R.id.user_name_iv;
      ImageView userNameIv = ViewBindings.findChildViewById(rootView, id);
      if (userNameIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      FontTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new AdapterHomeUsersBinding((RelativeLayout) rootView, adapterItemCardView, meTv,
          settingIndicatorIv, userNameIv, userNameTv);
    }
    // Lookups run in the order me_tv, setting_indicator_iv, user_name_iv, user_name_tv, and the
    // message names the first absent one in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
