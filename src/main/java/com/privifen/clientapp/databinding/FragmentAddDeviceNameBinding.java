/*
 * Binds the fragment_add_device_name layout, whose root is a ScrollView, to an object with seven
 * typed fields for its required child views, among them the FreezEditText nameEt and the
 * RelativeLayout nextBtn. inflate builds the tree and passes its root to bind. bind finds each
 * view by id in declaration order. It either constructs the binding with all seven views or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;

public final class FragmentAddDeviceNameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnTv;

  @NonNull
  public final FontTextView pageTitle;

  /**
   * Stores the views as given. It is private, so bind's null checks always precede it.
   */
  private FragmentAddDeviceNameBinding(@NonNull ScrollView rootView, @NonNull FrameLayout closeBtn,
      @NonNull FreezEditText nameEt, @NonNull FontTextView nameTv,
      @NonNull RelativeLayout nextBtn, @NonNull ImageView nextBtnImage,
      @NonNull FontTextView nextBtnTv, @NonNull FontTextView pageTitle) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.nextBtn = nextBtn;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnTv = nextBtnTv;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, as addView is called on it.
   */
  @NonNull
  public static FragmentAddDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own ScrollView root, which bind needs,
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_add_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceNameBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw below, with id still holding the id that
    // failed. If, say, nameEt is missing, the message names nameEt and the later five lookups
    // never run.
    missingId: {
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.nameEt;
      FreezEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTv;
      FontTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      RelativeLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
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

      // The last check. Passing it means every one of the seven views exists under the root.
      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView here, after all lookups pass; a root of another type throws
      // ClassCastException.
      return new FragmentAddDeviceNameBinding((ScrollView) rootView, closeBtn, nameEt, nameTv,
          nextBtn, nextBtnImage, nextBtnTv, pageTitle);
    }
    // The id kept from the failed step is resolved to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
