/*
 * Binds the nine required views of the fragment_set_task_email layout to typed final fields, so
 * callers need no lookups of their own. Both inflate overloads inflate that layout and hand the
 * root to bind, and a caller with an already inflated root can call bind directly. bind searches
 * for the views in a fixed order and builds the binding only when all of them are found; otherwise
 * it throws, naming the first absent id.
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

public final class FragmentSetTaskEmailBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that type; getRoot returns it unchanged.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FreezEditText emailEt;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnTv;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final FontTextView setEmailDescription;

  @NonNull
  public final LinearLayout setEmailTitle;

  @NonNull
  public final FontTextView setEmailTitleTv;

  /**
   * Reached only from bind, after all nine lookups have returned non-null, which is what keeps the
   * NonNull fields non-null.
   */
  private FragmentSetTaskEmailBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout backBtn, @NonNull FreezEditText emailEt,
      @NonNull RelativeLayout nextBtn, @NonNull ImageView nextBtnImage,
      @NonNull FontTextView nextBtnTv, @NonNull RelativeLayout relativeLayout2,
      @NonNull FontTextView setEmailDescription, @NonNull LinearLayout setEmailTitle,
      @NonNull FontTextView setEmailTitleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emailEt = emailEt;
    this.nextBtn = nextBtn;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnTv = nextBtnTv;
    this.relativeLayout2 = relativeLayout2;
    this.setEmailDescription = setEmailDescription;
    this.setEmailTitle = setEmailTitle;
    this.setEmailTitleTv = setEmailTitleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetTaskEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetTaskEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When a parent is given, it only supplies layout parameters,
    // because attaching during inflation would return the parent instead of the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_set_task_email, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; a null one throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetTaskEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.emailEt;
      FreezEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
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

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.set_email_description;
      FontTextView setEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (setEmailDescription == null) {
        break missingId;
      }

      id = R.id.set_email_title;
      LinearLayout setEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (setEmailTitle == null) {
        break missingId;
      }

      id = R.id.set_email_title_tv;
      FontTextView setEmailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (setEmailTitleTv == null) {
        break missingId;
      }

      // Assumes the layout's root is a ScrollView; any other root type throws ClassCastException
      // on this cast.
      return new FragmentSetTaskEmailBinding((ScrollView) rootView, backBtn, emailEt, nextBtn,
          nextBtnImage, nextBtnTv, relativeLayout2, setEmailDescription, setEmailTitle,
          setEmailTitleTv);
    }
    // For example, if back_btn is found but emailEt is not, id still holds R.id.emailEt, the views
    // after it are never searched, and the message ends in id/emailEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
