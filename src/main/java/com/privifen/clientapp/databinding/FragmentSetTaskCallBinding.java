/*
 * Binds the fragment_set_task_call layout, whose root is a ScrollView, to typed final fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first one missing.
 * Only a complete set reaches the private constructor, so no field of a returned instance is null.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;

public final class FragmentSetTaskCallBinding implements ViewBinding {
  /**
   * Held as a ScrollView because bind casts the root to that type. getRoot returns this same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnTv;

  /**
   * Typed as the app's FreezEditText. The view with id numberEt must be of that class, or bind
   * throws a ClassCastException when it assigns the view.
   */
  @NonNull
  public final FreezEditText numberEt;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout setCallTitle;

  @NonNull
  public final ImageView setCallTitleIv;

  @NonNull
  public final FontTextView setCallTitleTv;

  @NonNull
  public final FontTextView setNumberDescription;

  private FragmentSetTaskCallBinding(@NonNull ScrollView rootView, @NonNull FrameLayout backBtn,
      @NonNull RelativeLayout nextBtn, @NonNull ImageView nextBtnImage,
      @NonNull FontTextView nextBtnTv, @NonNull FreezEditText numberEt,
      @NonNull RelativeLayout relativeLayout2, @NonNull LinearLayout setCallTitle,
      @NonNull ImageView setCallTitleIv, @NonNull FontTextView setCallTitleTv,
      @NonNull FontTextView setNumberDescription) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.nextBtn = nextBtn;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnTv = nextBtnTv;
    this.numberEt = numberEt;
    this.relativeLayout2 = relativeLayout2;
    this.setCallTitle = setCallTitle;
    this.setCallTitleIv = setCallTitleIv;
    this.setCallTitleTv = setCallTitleTv;
    this.setNumberDescription = setNumberDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetTaskCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetTaskCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own ScrollView root. A null
    // parent with attachToParent set to true fails at addView below.
    View root = inflater.inflate(R.layout.fragment_set_task_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetTaskCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break from any failed lookup skips the return and falls through to the error path. Ids are
    // checked from back_btn to set_number_description, so the first absent one in that order is
    // the one reported.
    missingId: {
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.numberEt;
      FreezEditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.set_call_title;
      LinearLayout setCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (setCallTitle == null) {
        break missingId;
      }

      id = R.id.set_call_title_iv;
      ImageView setCallTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (setCallTitleIv == null) {
        break missingId;
      }

      id = R.id.set_call_title_tv;
      FontTextView setCallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (setCallTitleTv == null) {
        break missingId;
      }

      id = R.id.set_number_description;
      FontTextView setNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (setNumberDescription == null) {
        break missingId;
      }

      // Casting to ScrollView assumes the layout's root has that type. If it does not, a
      // ClassCastException is thrown here rather than the missing-view error.
      return new FragmentSetTaskCallBinding((ScrollView) rootView, backBtn, nextBtn, nextBtnImage,
          nextBtnTv, numberEt, relativeLayout2, setCallTitle, setCallTitleIv, setCallTitleTv,
          setNumberDescription);
    }
    // id holds the id of the lookup that broke out, for example R.id.numberEt if that view is
    // absent. getResourceName turns it into a name with package, type and entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
