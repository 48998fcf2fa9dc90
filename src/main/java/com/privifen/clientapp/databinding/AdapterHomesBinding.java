/*
 * Holds the views of an adapter_homes row under a RelativeLayout root: the same set as the home
 * selection row plus a remove_gateway container. Both inflate overloads lead into bind, which
 * fetches six children by id in order and casts the root. A binding therefore exists only when
 * every view is present and of its declared class. The fields are final and set once by the
 * private constructor.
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

public final class AdapterHomesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView currentSign;

  @NonNull
  public final ImageView homeImg;

  /**
   * Not a child: it is the root RelativeLayout, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout homeLayout;

  @NonNull
  public final FontTextView homeName;

  @NonNull
  public final FontTextView homeNumberTv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final RelativeLayout removeGateway;

  private AdapterHomesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView currentSign, @NonNull ImageView homeImg,
      @NonNull RelativeLayout homeLayout, @NonNull FontTextView homeName,
      @NonNull FontTextView homeNumberTv, @NonNull LinearLayout nameLayout,
      @NonNull RelativeLayout removeGateway) {
    this.rootView = rootView;
    this.currentSign = currentSign;
    this.homeImg = homeImg;
    this.homeLayout = homeLayout;
    this.homeName = homeName;
    this.homeNumberTv = homeNumberTv;
    this.nameLayout = nameLayout;
    this.removeGateway = removeGateway;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's layout params. When
    // attachToParent is true, the row is then added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.current_sign;
      // Each lookup stores its id in id before searching, so a failed search leaves exactly that
      // id for the message after the block.
      AppCompatImageView currentSign = ViewBindings.findChildViewById(rootView, id);
      if (currentSign == null) {
        break missingId;
      }

      id = R.id.home_img;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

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

      id = R.id.remove_gateway;
      // Checked last, so a layout missing only remove_gateway passes five lookups and the root
      // cast before failing here.
      RelativeLayout removeGateway = ViewBindings.findChildViewById(rootView, id);
      if (removeGateway == null) {
        break missingId;
      }

      return new AdapterHomesBinding((RelativeLayout) rootView, currentSign, homeImg, homeLayout,
          homeName, homeNumberTv, nameLayout, removeGateway);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, which makes
    // the NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
