/*
 * Wraps the fragment_init_user_profile_main layout. inflate builds the view tree and passes it to
 * bind, which finds the one required child by id and throws a NullPointerException naming that id
 * if it is absent. The FrameLayout root is held twice: privately as rootView for getRoot, and
 * publicly as rootLayout.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;

public final class FragmentInitUserProfileMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout initUserProfileMainLayout;

  @NonNull
  public final FrameLayout rootLayout;

  private FragmentInitUserProfileMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout initUserProfileMainLayout, @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.initUserProfileMainLayout = initUserProfileMainLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInitUserProfileMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from its XML until the caller adds
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInitUserProfileMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately with addView, so the
    // method returns this binding rather than the parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_init_user_profile_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInitUserProfileMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.init_user_profile_main_layout;
      FrameLayout initUserProfileMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (initUserProfileMainLayout == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches only the root's
      // descendants. The view passed in is cast directly instead.
      FrameLayout rootLayout = (FrameLayout) rootView;

      return new FragmentInitUserProfileMainBinding((FrameLayout) rootView,
          initUserProfileMainLayout, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
