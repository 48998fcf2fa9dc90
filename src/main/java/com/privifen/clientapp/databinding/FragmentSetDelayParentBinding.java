/*
 * Holds typed references to the RelativeLayout root of the fragment_set_delay_parent layout and to
 * its two FrameLayout views, cancelZone and setDelayFragmentContainer, which are found by id.
 * inflate builds the tree detached, optionally adds it to a parent, and passes it to bind. bind
 * resolves both views, then either returns an instance or throws with the name of the first
 * missing id.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;

public final class FragmentSetDelayParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout cancelZone;

  @NonNull
  public final FrameLayout setDelayFragmentContainer;

  private FragmentSetDelayParentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout cancelZone, @NonNull FrameLayout setDelayFragmentContainer) {
    // Only bind reaches this private constructor, and only after both lookups have succeeded.
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.setDelayFragmentContainer = setDelayFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetDelayParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetDelayParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false takes layout params from parent without attaching; addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_delay_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetDelayParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw, and id then names the missing view.
    missingId: {
      id = R.id.cancel_zone;
      FrameLayout cancelZone = ViewBindings.findChildViewById(rootView, id);
      if (cancelZone == null) {
        break missingId;
      }

      id = R.id.set_delay_fragment_container;
      FrameLayout setDelayFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (setDelayFragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; if it is not, a ClassCastException
      // is thrown instead of the missing-view error.
      return new FragmentSetDelayParentBinding((RelativeLayout) rootView, cancelZone,
          setDelayFragmentContainer);
    }
    // If cancel_zone is missing, set_delay_fragment_container is never looked up, so the message
    // reports only the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
