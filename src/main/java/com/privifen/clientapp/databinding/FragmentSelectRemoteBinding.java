/*
 * Holds typed references to the RelativeLayout root of the fragment_select_remote layout and
 * twenty-two required descendants. These include text views, images, several containers and a
 * nested scroll view. inflate builds the tree and hands its root to bind. bind looks up every
 * child by id in a fixed order and builds the object only when all of them exist; otherwise it
 * throws an exception that names the first id not found. As a result every public field of a
 * constructed instance is non-null.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;

/**
 * Every field is final and set once, and the private constructor is reached only from bind after
 * every lookup has succeeded.
 */
public final class FragmentSelectRemoteBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.Powered_by; the field keeps its capital first letter as declared.
   */
  @NonNull
  public final FontTextView PoweredBy;

  @NonNull
  public final FrameLayout addRemoteErrorContainer;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final FontTextView currentNumber;

  @NonNull
  public final CustomNestedScrollView customScrollView;

  /**
   * A FrameLayout from R.id.detail_fragment; bind only requires that it exists and does not look
   * inside it.
   */
  @NonNull
  public final FrameLayout detailFragment;

  /**
   * Two distinct ConstraintLayouts: this one from R.id.device_detail_active_layout, the next from
   * R.id.device_detail_layout; swapping the ids would bind each field to the other container
   * without any error.
   */
  @NonNull
  public final ConstraintLayout deviceDetailActiveLayout;

  @NonNull
  public final ConstraintLayout deviceDetailLayout;

  @NonNull
  public final ImageView deviceIv;

  /**
   * A LinearLayout, not a text view, looked up from R.id.device_title.
   */
  @NonNull
  public final LinearLayout deviceTitle;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RelativeLayout manageRemoteLayout;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final ImageView pageImage;

  /**
   * selectBtn and tryNextBtn are RelativeLayouts from R.id.select_btn and R.id.try_next_btn.
   */
  @NonNull
  public final RelativeLayout selectBtn;

  @NonNull
  public final ImageView setDelayBtnImage;

  @NonNull
  public final FontTextView setDelayBtnText;

  /**
   * From R.id.set_sate_tv; the field name follows that id as spelled.
   */
  @NonNull
  public final FontTextView setSateTv;

  @NonNull
  public final FontTextView title1;

  @NonNull
  public final FontTextView total;

  @NonNull
  public final RelativeLayout tryNextBtn;

  /**
   * Many parameters share a type, such as eight FontTextViews and three ConstraintLayouts, so
   * passing two of them in swapped order would still compile but assign views to the wrong fields.
   * The argument order in bind must therefore track this parameter list exactly.
   */
  private FragmentSelectRemoteBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView PoweredBy, @NonNull FrameLayout addRemoteErrorContainer,
      @NonNull FrameLayout back, @NonNull LinearLayout btnLayout,
      @NonNull FontTextView currentNumber, @NonNull CustomNestedScrollView customScrollView,
      @NonNull FrameLayout detailFragment,
      @NonNull ConstraintLayout deviceDetailActiveLayout,
      @NonNull ConstraintLayout deviceDetailLayout, @NonNull ImageView deviceIv,
      @NonNull LinearLayout deviceTitle, @NonNull ConstraintLayout loadingLayout,
      @NonNull RelativeLayout manageRemoteLayout, @NonNull FontTextView name,
      @NonNull ImageView pageImage, @NonNull RelativeLayout selectBtn,
      @NonNull ImageView setDelayBtnImage, @NonNull FontTextView setDelayBtnText,
      @NonNull FontTextView setSateTv, @NonNull FontTextView title1, @NonNull FontTextView total,
      @NonNull RelativeLayout tryNextBtn) {
    this.rootView = rootView;
    this.PoweredBy = PoweredBy;
    this.addRemoteErrorContainer = addRemoteErrorContainer;
    this.back = back;
    this.btnLayout = btnLayout;
    this.currentNumber = currentNumber;
    this.customScrollView = customScrollView;
    this.detailFragment = detailFragment;
    this.deviceDetailActiveLayout = deviceDetailActiveLayout;
    this.deviceDetailLayout = deviceDetailLayout;
    this.deviceIv = deviceIv;
    this.deviceTitle = deviceTitle;
    this.loadingLayout = loadingLayout;
    this.manageRemoteLayout = manageRemoteLayout;
    this.name = name;
    this.pageImage = pageImage;
    this.selectBtn = selectBtn;
    this.setDelayBtnImage = setDelayBtnImage;
    this.setDelayBtnText = setDelayBtnText;
    this.setSateTv = setSateTv;
    this.title1 = title1;
    this.total = total;
    this.tryNextBtn = tryNextBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root. Attaching is done by
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRemoteBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // The lookups run in this fixed order, starting with Powered_by, so when several views are
      // absent the exception names only the earliest one in the sequence.
      id = R.id.Powered_by;
      FontTextView PoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (PoweredBy == null) {
        break missingId;
      }

      id = R.id.addRemoteErrorContainer;
      FrameLayout addRemoteErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteErrorContainer == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.current_number;
      FontTextView currentNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentNumber == null) {
        break missingId;
      }

      // customScrollView is only checked for presence here; the CustomNestedScrollView type is
      // taken from the declared variable type.
      id = R.id.customScrollView;
      CustomNestedScrollView customScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customScrollView == null) {
        break missingId;
      }

      id = R.id.detail_fragment;
      FrameLayout detailFragment = ViewBindings.findChildViewById(rootView, id);
      if (detailFragment == null) {
        break missingId;
      }

      id = R.id.device_detail_active_layout;
      ConstraintLayout deviceDetailActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailActiveLayout == null) {
        break missingId;
      }

      id = R.id.device_detail_layout;
      ConstraintLayout deviceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLayout == null) {
        break missingId;
      }

      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.device_title;
      LinearLayout deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.manage_remote_layout;
      RelativeLayout manageRemoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageRemoteLayout == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.select_btn;
      RelativeLayout selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.setDelayBtnImage;
      ImageView setDelayBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (setDelayBtnImage == null) {
        break missingId;
      }

      id = R.id.setDelayBtnText;
      FontTextView setDelayBtnText = ViewBindings.findChildViewById(rootView, id);
      if (setDelayBtnText == null) {
        break missingId;
      }

      id = R.id.set_sate_tv;
      FontTextView setSateTv = ViewBindings.findChildViewById(rootView, id);
      if (setSateTv == null) {
        break missingId;
      }

      id = R.id.title1;
      FontTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.total;
      FontTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.try_next_btn;
      RelativeLayout tryNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryNextBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. Casting the root throws
      // ClassCastException if bind was given a view that is not a RelativeLayout.
      return new FragmentSelectRemoteBinding((RelativeLayout) rootView, PoweredBy,
          addRemoteErrorContainer, back, btnLayout, currentNumber, customScrollView, detailFragment,
          deviceDetailActiveLayout, deviceDetailLayout, deviceIv, deviceTitle, loadingLayout,
          manageRemoteLayout, name, pageImage, selectBtn, setDelayBtnImage, setDelayBtnText,
          setSateTv, title1, total, tryNextBtn);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    // getResourceName gives the package:type/entry form, for example
    // com.privifen.clientapp:id/total when total is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
