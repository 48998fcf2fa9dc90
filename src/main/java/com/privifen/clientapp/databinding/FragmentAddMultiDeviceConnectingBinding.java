/*
 * Inflates the fragment_add_multi_device_connecting layout, or wraps an existing view tree, and
 * exposes final references to seven child views plus the ConstraintLayout root. Both inflate
 * overloads hand the new view to bind. Bind fills addMultiDeviceConnectingLayout from the root
 * itself, then looks up the seven children by id in a fixed order. It returns a holder only when
 * every lookup succeeds, and otherwise throws with the name of the first missing id.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentAddMultiDeviceConnectingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root for both fields rather than
   * searching for this view among the children.
   */
  @NonNull
  public final ConstraintLayout addMultiDeviceConnectingLayout;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final FontTextView descriptionTv;

  @NonNull
  public final RecyclerView devicesRecycler;

  @NonNull
  public final RelativeLayout doneBtn;

  @NonNull
  public final LinearLayout doneBtnInnerLayout;

  @NonNull
  public final FontTextView doneBtnTxt;

  @NonNull
  public final FontTextView titleTv;

  private FragmentAddMultiDeviceConnectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addMultiDeviceConnectingLayout,
      @NonNull FrameLayout closeBtn, @NonNull FontTextView descriptionTv,
      @NonNull RecyclerView devicesRecycler, @NonNull RelativeLayout doneBtn,
      @NonNull LinearLayout doneBtnInnerLayout, @NonNull FontTextView doneBtnTxt,
      @NonNull FontTextView titleTv) {
    this.rootView = rootView;
    this.addMultiDeviceConnectingLayout = addMultiDeviceConnectingLayout;
    this.closeBtn = closeBtn;
    this.descriptionTv = descriptionTv;
    this.devicesRecycler = devicesRecycler;
    this.doneBtn = doneBtn;
    this.doneBtnInnerLayout = doneBtnInnerLayout;
    this.doneBtnTxt = doneBtnTxt;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMultiDeviceConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMultiDeviceConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, so a null parent with attachToParent true
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_add_multi_device_connecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMultiDeviceConnectingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with a
      // ClassCastException before any missing-id check can run.
      ConstraintLayout addMultiDeviceConnectingLayout = (ConstraintLayout) rootView;

      // Each lookup overwrites id before searching, and the block stops at the first null. If
      // closeBtn and descriptionTv resolve but devicesRecycler does not, id is
      // R.id.devicesRecycler when the block exits.
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      FontTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.devicesRecycler;
      RecyclerView devicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecycler == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      RelativeLayout doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.doneBtnInnerLayout;
      LinearLayout doneBtnInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneBtnInnerLayout == null) {
        break missingId;
      }

      id = R.id.doneBtnTxt;
      FontTextView doneBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (doneBtnTxt == null) {
        break missingId;
      }

      id = R.id.titleTv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast a second time for rootView. That cast cannot fail here, since the cast at
      // the top of the block already succeeded on the same object.
      return new FragmentAddMultiDeviceConnectingBinding((ConstraintLayout) rootView,
          addMultiDeviceConnectingLayout, closeBtn, descriptionTv, devicesRecycler, doneBtn,
          doneBtnInnerLayout, doneBtnTxt, titleTv);
    }
    // Reached only through a break. getResourceName turns the integer id left in id into its full
    // resource name, so the exception message names the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
