/*
 * Wraps an adapter_home_selection row: a RelativeLayout root holding a current-item sign, an
 * image, two text views and a name container, exposed as final fields. The no-arg inflate
 * delegates with no parent, and the three-arg one inflates and optionally attaches. Both then call
 * bind, which can also be used on an already inflated view. A binding is built only when all five
 * child lookups succeed.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterHomeSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView currentSign;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final FontTextView homeName;

  @NonNull
  public final FontTextView homeNumberTv;

  @NonNull
  public final LinearLayout nameLayout;

  private AdapterHomeSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView currentSign, @NonNull ImageView homeImg,
      @NonNull RelativeLayout homeLayout, @NonNull FontTextView homeName,
      @NonNull FontTextView homeNumberTv, @NonNull LinearLayout nameLayout) {
    this.rootView = rootView;
    this.currentSign = currentSign;
    this.homeImg = homeImg;
    this.homeLayout = homeLayout;
    this.homeName = homeName;
    this.homeNumberTv = homeNumberTv;
    this.nameLayout = nameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and the view is added
    // afterwards. So attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_home_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeSelectionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.current_sign;
      // findChildViewById yields null when nothing under rootView has this id. A view found with
      // another class makes the typed assignment throw ClassCastException instead.
      AppCompatImageView currentSign = ViewBindings.findChildViewById(rootView, id);
      if (currentSign == null) {
        break missingId;
      }

      id = R.id.home_img;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      // homeLayout is the root itself, cast between two lookups. A root that is not a
      // RelativeLayout throws here, after current_sign and home_img have already been found.
      RelativeLayout homeLayout = (RelativeLayout) rootView;

      id = R.id.home_name;
      FontTextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.home_number_tv;
      FontTextView homeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (homeNumberTv == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      return new AdapterHomeSelectionBinding((RelativeLayout) rootView, currentSign, homeImg,
          homeLayout, homeName, homeNumberTv, nameLayout);
    }
    // Only the first missing id is named. If home_name and name_layout are both absent, the
    // message names home_name, because the lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
