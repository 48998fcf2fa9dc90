/*
 * Gives typed access to one country-code option row. The row is a LinearLayout root with five
 * children: flag and check ImageViews, code and name FontTextViews, and a plain View divider. Both
 * inflate overloads end in bind. bind resolves the children in a fixed order and throws a
 * NullPointerException with the resource name of the first one missing. Every field is final, so a
 * binding keeps pointing at the same row views for its whole life.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class ItemRegisterCountryCodeOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryCheckIv;

  @NonNull
  public final FontTextView countryCodeTv;

  /**
   * Declared as a plain View, so whatever view class the layout uses at this ID is accepted.
   */
  @NonNull
  public final View countryDivider;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final FontTextView countryNameTv;

  /**
   * Private; only bind calls it, once all five lookups have returned non-null.
   */
  private ItemRegisterCountryCodeOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView countryCheckIv, @NonNull FontTextView countryCodeTv,
      @NonNull View countryDivider, @NonNull ImageView countryFlag,
      @NonNull FontTextView countryNameTv) {
    this.rootView = rootView;
    this.countryCheckIv = countryCheckIv;
    this.countryCodeTv = countryCodeTv;
    this.countryDivider = countryDivider;
    this.countryFlag = countryFlag;
    this.countryNameTv = countryNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterCountryCodeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterCountryCodeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the row root is returned; attachToParent=true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_register_country_code_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree with these five IDs below a LinearLayout root.
   */
  @NonNull
  public static ItemRegisterCountryCodeOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so with several IDs missing the error names the earliest
      // in this order, starting with countryCheckIv.
      id = R.id.countryCheckIv;
      ImageView countryCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (countryCheckIv == null) {
        break missingId;
      }

      id = R.id.countryCodeTv;
      FontTextView countryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTv == null) {
        break missingId;
      }

      id = R.id.countryDivider;
      // The generic lookup is assigned to a View here, so this step can fail only through absence,
      // while the typed lookups can also fail with a ClassCastException on a wrong view class.
      View countryDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryDivider == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      FontTextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; any other root type throws a ClassCastException.
      return new ItemRegisterCountryCodeOptionBinding((LinearLayout) rootView, countryCheckIv,
          countryCodeTv, countryDivider, countryFlag, countryNameTv);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
