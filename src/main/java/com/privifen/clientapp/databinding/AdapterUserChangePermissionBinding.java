/*
 * Wraps the permission row layout so callers get typed references to its icon, label and loading
 * switch. The constructor is private, so inflate builds the view tree and passes its root to bind,
 * which finds each child by id and throws if one is absent.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.LoadingSwitch;

public final class AdapterUserChangePermissionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView permissionIv;

  @NonNull
  public final LoadingSwitch permissionSwitch;

  @NonNull
  public final FontTextView permissionTv;

  private AdapterUserChangePermissionBinding(@NonNull CardView rootView,
      @NonNull ImageView permissionIv, @NonNull LoadingSwitch permissionSwitch,
      @NonNull FontTextView permissionTv) {
    this.rootView = rootView;
    this.permissionIv = permissionIv;
    this.permissionSwitch = permissionSwitch;
    this.permissionTv = permissionTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserChangePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserChangePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent, when given, only supplies layout params, and the root
    // is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_change_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserChangePermissionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Each lookup sets id first, then breaks out of this block on null, so only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.permissionIv;
      ImageView permissionIv = ViewBindings.findChildViewById(rootView, id);
      if (permissionIv == null) {
        break missingId;
      }

      id = R.id.permissionSwitch;
      LoadingSwitch permissionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (permissionSwitch == null) {
        break missingId;
      }

      id = R.id.permissionTv;
      FontTextView permissionTv = ViewBindings.findChildViewById(rootView, id);
      if (permissionTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a CardView.
      return new AdapterUserChangePermissionBinding((CardView) rootView, permissionIv,
          permissionSwitch, permissionTv);
    }
    // For example, if permissionTv is missing, the message ends with a name of the form
    // package:id/permissionTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
