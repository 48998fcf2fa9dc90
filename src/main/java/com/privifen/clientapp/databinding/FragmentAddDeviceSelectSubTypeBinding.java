/*
 * Binds a close FrameLayout, a title text view and a type RecyclerView from the sub-type selection
 * layout under a ConstraintLayout root. inflate produces the tree, and bind resolves the three IDs
 * in order. bind returns a binding only if all three are present, and otherwise throws with the
 * first missing ID's resource name.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentAddDeviceSelectSubTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final RecyclerView typeRv;

  /**
   * Private and reached only through bind, so callers get either all three views or an exception.
   */
  private FragmentAddDeviceSelectSubTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull FontTextView title, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.title = title;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceSelectSubTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceSelectSubTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when asked, so root is always this layout's top
    // view. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_add_device_select_sub_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceSelectSubTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    missingId: {
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // typeRv is checked last, so its absence is reported only when closeBtn and title were both
      // found.
      id = R.id.typeRv;
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; any other root type throws ClassCastException here.
      return new FragmentAddDeviceSelectSubTypeBinding((ConstraintLayout) rootView, closeBtn, title,
          typeRv);
    }
    // Runs only after a failed lookup, to put the readable resource name into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
