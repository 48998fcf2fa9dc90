/*
 * Keeps direct references to the views of the adapter_pending_users layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller that already has
 * an inflated root can call bind directly. bind finds four child views by id, reuses the root
 * itself as adapterItemCardView, and throws NullPointerException naming the first id it cannot
 * find. All fields are final and set once in the private constructor, so a binding stays tied to
 * the one view tree it was built from.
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

public final class AdapterPendingUsersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView acceptBtn;

  /**
   * This is the same object as rootView, exposed under a second name, so the two fields never
   * differ.
   */
  @NonNull
  public final RelativeLayout adapterItemCardView;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ImageView userNameIv;

  @NonNull
  public final FontTextView userNameTv;

  private AdapterPendingUsersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView acceptBtn,
      @NonNull RelativeLayout adapterItemCardView, @NonNull ImageView deleteBtn,
      @NonNull ImageView userNameIv, @NonNull FontTextView userNameTv) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.adapterItemCardView = adapterItemCardView;
    this.deleteBtn = deleteBtn;
    this.userNameIv = userNameIv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPendingUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root, and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPendingUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is
    // always false here and is done just below if asked, so a caller passing false gets a detached
    // root sized for that parent.
    View root = inflater.inflate(R.layout.adapter_pending_users, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPendingUsersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.acceptBtn;
      // findChildViewById is generic, so a view with this id but of a different type fails with
      // ClassCastException at the assignment rather than returning null.
      ImageView acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind needs rootView to be a RelativeLayout; any other
      // type throws ClassCastException before deleteBtn is looked up.
      RelativeLayout adapterItemCardView = (RelativeLayout) rootView;

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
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

      return new AdapterPendingUsersBinding((RelativeLayout) rootView, acceptBtn,
          adapterItemCardView, deleteBtn, userNameIv, userNameTv);
    }
    // This is reached only through a break, and id then holds the first missing id. For example,
    // if acceptBtn is found but deleteBtn is not, id equals R.id.deleteBtn and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
