/*
 * Binds the fragment_app_setting layout, a settings screen with two rows, each made of an icon, a
 * label and a LoadingSwitch, to typed fields. The inflate overloads create the tree and pass its
 * root to bind. bind searches for twelve required children in order and aborts with a
 * NullPointerException naming the first one it cannot find. The rootLayout field is not searched
 * for: it is the root view itself, so rootView and rootLayout refer to the same object.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.LoadingSwitch;

public final class FragmentAppSettingBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as rootLayout, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ConstraintLayout connectHubOnlyLocalNetworkLayout;

  @NonNull
  public final ImageView networkIv;

  @NonNull
  public final FontTextView onlyLocalNetworkDescriptionTv;

  @NonNull
  public final LoadingSwitch onlyLocalNetworkSwitch;

  @NonNull
  public final FontTextView onlyLocalNetworkTv;

  /**
   * Not a child lookup: bind fills it by casting the root, so it is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout secondInLogLayout;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final ImageView timeIv;

  @NonNull
  public final LoadingSwitch timeSwitch;

  @NonNull
  public final FontTextView timeTv;

  @NonNull
  public final FontTextView title;

  /**
   * Private; only bind calls it, after confirming that every child view exists.
   */
  private FragmentAppSettingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout back,
      @NonNull ConstraintLayout connectHubOnlyLocalNetworkLayout, @NonNull ImageView networkIv,
      @NonNull FontTextView onlyLocalNetworkDescriptionTv,
      @NonNull LoadingSwitch onlyLocalNetworkSwitch, @NonNull FontTextView onlyLocalNetworkTv,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout secondInLogLayout,
      @NonNull LinearLayout textLayout, @NonNull ImageView timeIv,
      @NonNull LoadingSwitch timeSwitch, @NonNull FontTextView timeTv,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.connectHubOnlyLocalNetworkLayout = connectHubOnlyLocalNetworkLayout;
    this.networkIv = networkIv;
    this.onlyLocalNetworkDescriptionTv = onlyLocalNetworkDescriptionTv;
    this.onlyLocalNetworkSwitch = onlyLocalNetworkSwitch;
    this.onlyLocalNetworkTv = onlyLocalNetworkTv;
    this.rootLayout = rootLayout;
    this.secondInLogLayout = secondInLogLayout;
    this.textLayout = textLayout;
    this.timeIv = timeIv;
    this.timeSwitch = timeSwitch;
    this.timeTv = timeTv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, and attaching is done
    // by the branch below.
    View root = inflater.inflate(R.layout.fragment_app_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each child lookup, so a break leaves it naming the first missing view.
    // Views later in the sequence are never searched once one lookup fails.
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.connect_hub_only_local_network_layout;
      ConstraintLayout connectHubOnlyLocalNetworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectHubOnlyLocalNetworkLayout == null) {
        break missingId;
      }

      id = R.id.network_iv;
      ImageView networkIv = ViewBindings.findChildViewById(rootView, id);
      if (networkIv == null) {
        break missingId;
      }

      id = R.id.only_local_network_description_tv;
      FontTextView onlyLocalNetworkDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyLocalNetworkDescriptionTv == null) {
        break missingId;
      }

      id = R.id.only_local_network_switch;
      LoadingSwitch onlyLocalNetworkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (onlyLocalNetworkSwitch == null) {
        break missingId;
      }

      id = R.id.only_local_network_tv;
      FontTextView onlyLocalNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyLocalNetworkTv == null) {
        break missingId;
      }

      // The root itself is used here instead of a lookup, because findChildViewById searches only
      // the children of rootView. There is no null check, and id keeps R.id.only_local_network_tv
      // until the next lookup overwrites it. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups continue after the root cast; second_in_log_layout is the seventh of the twelve
      // required children.
      id = R.id.second_in_log_layout;
      ConstraintLayout secondInLogLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInLogLayout == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.time_iv;
      ImageView timeIv = ViewBindings.findChildViewById(rootView, id);
      if (timeIv == null) {
        break missingId;
      }

      id = R.id.time_switch;
      LoadingSwitch timeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (timeSwitch == null) {
        break missingId;
      }

      id = R.id.time_tv;
      FontTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Root and rootLayout are passed as the same view, after all twelve child lookups have
      // succeeded.
      return new FragmentAppSettingBinding((ConstraintLayout) rootView, back,
          connectHubOnlyLocalNetworkLayout, networkIv, onlyLocalNetworkDescriptionTv,
          onlyLocalNetworkSwitch, onlyLocalNetworkTv, rootLayout, secondInLogLayout, textLayout,
          timeIv, timeSwitch, timeTv, title);
    }
    // getResourceName converts the failing id into its package:type/entry name so the message
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
