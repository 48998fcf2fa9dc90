/*
 * Holds typed references to the views of the fragment_select_brand layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and hand its root to bind. bind looks
 * up eight required children by id and throws if any is absent. An instance exists only once every
 * child has been found, so each public field is non-null from construction on, and getRoot returns
 * the same root view that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;

/**
 * Immutable after construction: every field is final and is set exactly once by the private
 * constructor, which only bind calls.
 */
public final class FragmentSelectBrandBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addRemoteErrorContainer;

  /**
   * Filled from R.id.back_btn; selectBrandTitleTv likewise comes from R.id.select_brand_title_tv,
   * while the other fields share the spelling of their ids.
   */
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView brandsRv;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final FreezEditText searchEt;

  @NonNull
  public final FontTextView selectBrandTitleTv;

  @NonNull
  public final FontTextView title1;

  private FragmentSelectBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addRemoteErrorContainer, @NonNull FrameLayout backBtn,
      @NonNull RecyclerView brandsRv, @NonNull ConstraintLayout loadingLayout,
      @NonNull ImageView pageImage, @NonNull FreezEditText searchEt,
      @NonNull FontTextView selectBrandTitleTv, @NonNull FontTextView title1) {
    this.rootView = rootView;
    this.addRemoteErrorContainer = addRemoteErrorContainer;
    this.backBtn = backBtn;
    this.brandsRv = brandsRv;
    this.loadingLayout = loadingLayout;
    this.pageImage = pageImage;
    this.searchEt = searchEt;
    this.selectBrandTitleTv = selectBrandTitleTv;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // is kept false here and done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBrandBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = R.id.addRemoteErrorContainer;
      FrameLayout addRemoteErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteErrorContainer == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.brandsRv;
      RecyclerView brandsRv = ViewBindings.findChildViewById(rootView, id);
      if (brandsRv == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.searchEt;
      FreezEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.select_brand_title_tv;
      FontTextView selectBrandTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (selectBrandTitleTv == null) {
        break missingId;
      }

      id = R.id.title1;
      FontTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // The cast is the last check and throws ClassCastException if the bound view is not a
      // RelativeLayout, even when all eight children were found.
      return new FragmentSelectBrandBinding((RelativeLayout) rootView, addRemoteErrorContainer,
          backBtn, brandsRv, loadingLayout, pageImage, searchEt, selectBrandTitleTv, title1);
    }
    // Reached only through a break, with id still holding the lookup that returned null. The label
    // and this String can both be called missingId because Java keeps labels apart from variables.
    // getResourceName yields the package:type/entry form, so a layout lacking only back_btn
    // produces a message ending in com.privifen.clientapp:id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
