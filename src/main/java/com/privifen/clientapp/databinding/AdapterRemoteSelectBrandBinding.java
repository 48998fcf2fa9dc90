/*
 * Keeps references to the views of the adapter_remote_select_brand layout: the RelativeLayout root
 * and one FontTextView. The two inflate overloads inflate the layout and pass its root to bind.
 * bind casts the root, finds the text view by id and builds the binding through the private
 * constructor. A missing text view makes bind throw NullPointerException naming its resource.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterRemoteSelectBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, since bind fills both from the one cast root.
   */
  @NonNull
  public final RelativeLayout selectBrandAdapterItemCardView;

  @NonNull
  public final FontTextView selectBrandItemNameTv;

  private AdapterRemoteSelectBrandBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout selectBrandAdapterItemCardView,
      @NonNull FontTextView selectBrandItemNameTv) {
    this.rootView = rootView;
    this.selectBrandAdapterItemCardView = selectBrandAdapterItemCardView;
    this.selectBrandItemNameTv = selectBrandItemNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRemoteSelectBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRemoteSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_remote_select_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRemoteSelectBrandBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException rather than the missing-view exception.
    RelativeLayout selectBrandAdapterItemCardView = (RelativeLayout) rootView;

    // With a single required child, a plain if is enough, instead of the labeled block the other
    // bindings use.
    int id = R.id.select_brand_item_name_tv;
    FontTextView selectBrandItemNameTv = ViewBindings.findChildViewById(rootView, id);
    if (selectBrandItemNameTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast a second time here. It is the same object as
    // selectBrandAdapterItemCardView, so both fields point to one view.
    return new AdapterRemoteSelectBrandBinding((RelativeLayout) rootView,
        selectBrandAdapterItemCardView, selectBrandItemNameTv);
  }
}
