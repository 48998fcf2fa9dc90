/*
 * Binds the views of the condition-type selection layout, whose root is a ScrollView, to typed
 * fields. The inflate overloads build the tree from
 * R.layout.fragment_condition_select_condition_type and pass its root to bind. bind finds ten
 * required children by id, stops at the first one absent, and otherwise hands all of them to the
 * private constructor. No view here is optional, so every field is non-null once a binding exists.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentConditionSelectConditionTypeBinding implements ViewBinding {
  /**
   * The root is kept private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ImageView conditionTimeIndicatorIv;

  @NonNull
  public final ImageView conditionTimeItemImage;

  @NonNull
  public final RelativeLayout conditionTypeDeviceLayout;

  @NonNull
  public final ImageView conditionTypeIndicatorIv;

  @NonNull
  public final ImageView conditionTypeItemImage;

  @NonNull
  public final FontTextView conditionTypeItemNameTv;

  @NonNull
  public final RelativeLayout conditionTypeTimeLayout;

  @NonNull
  public final FontTextView selectTypeInfo;

  @NonNull
  public final FontTextView selectTypeTitle;

  private FragmentConditionSelectConditionTypeBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout backBtn, @NonNull ImageView conditionTimeIndicatorIv,
      @NonNull ImageView conditionTimeItemImage,
      @NonNull RelativeLayout conditionTypeDeviceLayout,
      @NonNull ImageView conditionTypeIndicatorIv, @NonNull ImageView conditionTypeItemImage,
      @NonNull FontTextView conditionTypeItemNameTv,
      @NonNull RelativeLayout conditionTypeTimeLayout, @NonNull FontTextView selectTypeInfo,
      @NonNull FontTextView selectTypeTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.conditionTimeIndicatorIv = conditionTimeIndicatorIv;
    this.conditionTimeItemImage = conditionTimeItemImage;
    this.conditionTypeDeviceLayout = conditionTypeDeviceLayout;
    this.conditionTypeIndicatorIv = conditionTypeIndicatorIv;
    this.conditionTypeItemImage = conditionTypeItemImage;
    this.conditionTypeItemNameTv = conditionTypeItemNameTv;
    this.conditionTypeTimeLayout = conditionTypeTimeLayout;
    this.selectTypeInfo = selectTypeInfo;
    this.selectTypeTitle = selectTypeTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionSelectConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConditionSelectConditionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment is done by hand below so that root, not
    // parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_condition_select_condition_type, parent, false);
    if (attachToParent) {
      // When attachToParent is true, root is added before bind checks it, so a failed check still
      // leaves it attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionSelectConditionTypeBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.back_btn;
      // The search covers only this rootView's subtree, so the same back_btn id used in another
      // layout's tree does not interfere.
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.condition_time_indicator_iv;
      ImageView conditionTimeIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeIndicatorIv == null) {
        break missingId;
      }

      id = R.id.condition_time_item_image;
      ImageView conditionTimeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeItemImage == null) {
        break missingId;
      }

      id = R.id.conditionTypeDeviceLayout;
      RelativeLayout conditionTypeDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionTypeDeviceLayout == null) {
        break missingId;
      }

      id = R.id.condition_type_indicator_iv;
      ImageView conditionTypeIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTypeIndicatorIv == null) {
        break missingId;
      }

      id = R.id.condition_type_item_image;
      ImageView conditionTypeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (conditionTypeItemImage == null) {
        break missingId;
      }

      id = R.id.condition_type_item_name_tv;
      FontTextView conditionTypeItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTypeItemNameTv == null) {
        break missingId;
      }

      id = R.id.conditionTypeTimeLayout;
      RelativeLayout conditionTypeTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionTypeTimeLayout == null) {
        break missingId;
      }

      id = R.id.select_type_info;
      FontTextView selectTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeInfo == null) {
        break missingId;
      }

      id = R.id.select_type_title;
      FontTextView selectTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTypeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new FragmentConditionSelectConditionTypeBinding((ScrollView) rootView, backBtn,
          conditionTimeIndicatorIv, conditionTimeItemImage, conditionTypeDeviceLayout,
          conditionTypeIndicatorIv, conditionTypeItemImage, conditionTypeItemNameTv,
          conditionTypeTimeLayout, selectTypeInfo, selectTypeTitle);
    }
    // Only a break reaches this line, so id names the first missing view and getResourceName
    // converts it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
