/*
 * Binds the fragment_add_device_error layout, whose root is a ConstraintLayout, to an object with
 * seven typed fields for its required child views, among them a ResizableImageView and a
 * RelativeLayout retryBtn. inflate builds the tree and gives the root to bind. bind checks each id
 * in declaration order and constructs the binding only when every view exists. Otherwise it throws
 * a NullPointerException carrying the resource name of the first id it could not find.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.ResizableImageView;

public final class FragmentAddDeviceErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final FontTextView errorTv;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnTv;

  @NonNull
  public final ResizableImageView notConnectedLayoutBg;

  @NonNull
  public final RelativeLayout retryBtn;

  /**
   * Assigns the arguments as given. Only bind calls this, and only with non-null views.
   */
  private FragmentAddDeviceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull ImageView closeImg, @NonNull FontTextView errorTv,
      @NonNull ImageView nextBtnImage, @NonNull FontTextView nextBtnTv,
      @NonNull ResizableImageView notConnectedLayoutBg, @NonNull RelativeLayout retryBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeImg = closeImg;
    this.errorTv = errorTv;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnTv = nextBtnTv;
    this.notConnectedLayoutBg = notConnectedLayoutBg;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentAddDeviceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_add_device_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceErrorBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out of this block. id is assigned before each lookup, so it still
    // identifies the failed view when the throw below runs.
    missingId: {
      // Order matters only for reporting: if closeBtn and retryBtn were both absent, only closeBtn
      // would be named.
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.errorTv;
      FontTextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.nextBtnImage;
      ImageView nextBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnImage == null) {
        break missingId;
      }

      id = R.id.nextBtnTv;
      FontTextView nextBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnTv == null) {
        break missingId;
      }

      id = R.id.notConnectedLayoutBg;
      ResizableImageView notConnectedLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (notConnectedLayoutBg == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      RelativeLayout retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentAddDeviceErrorBinding((ConstraintLayout) rootView, closeBtn, closeImg,
          errorTv, nextBtnImage, nextBtnTv, notConnectedLayoutBg, retryBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
