/*
 * Binds the views of the adapter_report_user_filter layout to typed fields, so a list item can
 * reach its icon, name text and selection image without repeated lookups. The two inflate methods
 * load the layout and pass its root to bind, and bind finds each required child by ID and builds
 * the binding. A caller therefore gets a binding with every field set, or an exception naming the
 * first missing view. The root fills both rootView and adapterItemCardView, so those two fields
 * point at the same ConstraintLayout.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterReportUserFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adapterItemCardView;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final FontTextView itemNameTv;

  @NonNull
  public final ImageView selectIv;

  private AdapterReportUserFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterItemCardView, @NonNull ImageView itemIv,
      @NonNull FontTextView itemNameTv, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.adapterItemCardView = adapterItemCardView;
    this.itemIv = itemIv;
    this.itemNameTv = itemNameTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attachToRoot stays
    // false. LayoutInflater would return the parent instead of the layout's root when attaching,
    // so the root is added by hand and bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.adapter_report_user_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportUserFilterBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-view message.
    ConstraintLayout adapterItemCardView = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out with id still holding the ID it searched for. If item_name_tv
    // is absent, id is R.id.item_name_tv when the block ends, and the exception below names that
    // resource.
    missingId: {
      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      FontTextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      return new AdapterReportUserFilterBinding((ConstraintLayout) rootView, adapterItemCardView,
          itemIv, itemNameTv, selectIv);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a
    // readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
