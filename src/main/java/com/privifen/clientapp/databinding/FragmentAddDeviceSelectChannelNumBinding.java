/*
 * Binds the views of the channel-count selection layout: a close button, a page title, and paired
 * one_ and two_ items, each a RelativeLayout with a LinearLayout image. inflate builds the tree
 * from R.layout.fragment_add_device_select_channel_num and passes it to bind. bind looks up the
 * six views in a fixed order and either returns a binding holding all of them or throws with the
 * first absent one. Instances do not change after construction, and getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentAddDeviceSelectChannelNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final RelativeLayout oneChannelControlItem;

  @NonNull
  public final LinearLayout oneItemImage;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final RelativeLayout twoChannelControlItem;

  @NonNull
  public final LinearLayout twoItemImage;

  /**
   * Every argument comes from a successful lookup in bind, so callers may use these fields without
   * null checks.
   */
  private FragmentAddDeviceSelectChannelNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull RelativeLayout oneChannelControlItem,
      @NonNull LinearLayout oneItemImage, @NonNull FontTextView pageTitle,
      @NonNull RelativeLayout twoChannelControlItem, @NonNull LinearLayout twoItemImage) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.oneChannelControlItem = oneChannelControlItem;
    this.oneItemImage = oneItemImage;
    this.pageTitle = pageTitle;
    this.twoChannelControlItem = twoChannelControlItem;
    this.twoItemImage = twoItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceSelectChannelNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceSelectChannelNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is this layout's ConstraintLayout rather than
    // parent, which is what bind and its cast expect.
    View root = inflater.inflate(R.layout.fragment_add_device_select_channel_num, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceSelectChannelNumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its ID can be reported.
    int id;
    // When several views are missing, the earliest in this sequence is reported; closeBtn is
    // checked before the one_ and two_ items, so its ID wins.
    missingId: {
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // These IDs use underscores (one_channel_control_item, one_item_image and their two_
      // counterparts), while the fields use camel case.
      id = R.id.one_channel_control_item;
      RelativeLayout oneChannelControlItem = ViewBindings.findChildViewById(rootView, id);
      if (oneChannelControlItem == null) {
        break missingId;
      }

      id = R.id.one_item_image;
      LinearLayout oneItemImage = ViewBindings.findChildViewById(rootView, id);
      if (oneItemImage == null) {
        break missingId;
      }

      // Here the ID is named pageTitle, unlike the network layout, which uses page_title for the
      // same field name.
      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.two_channel_control_item;
      RelativeLayout twoChannelControlItem = ViewBindings.findChildViewById(rootView, id);
      if (twoChannelControlItem == null) {
        break missingId;
      }

      id = R.id.two_item_image;
      LinearLayout twoItemImage = ViewBindings.findChildViewById(rootView, id);
      if (twoItemImage == null) {
        break missingId;
      }

      // All six lookups succeeded by this point. The cast requires the layout's top view to be a
      // ConstraintLayout.
      return new FragmentAddDeviceSelectChannelNumBinding((ConstraintLayout) rootView, closeBtn,
          oneChannelControlItem, oneItemImage, pageTitle, twoChannelControlItem, twoItemImage);
    }
    // If only two_item_image is absent, for example, the resource name here ends in
    // id/two_item_image and appears in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
