/*
 * Inflates the adapter_about_settings layout, or wraps a view already inflated from it, and
 * exposes its views as typed final fields. Both inflate overloads end in bind. bind finds each
 * required child by ID and only then calls the private constructor, so an instance exists only
 * when every view is present. The root RelativeLayout is stored twice, as rootView and as
 * settingAdapterItemCardView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterAboutSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind gets it by casting the root rather than by an ID lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final RelativeLayout settingAdapterItemCardView;

  @NonNull
  public final LinearLayout settingImg;

  @NonNull
  public final ImageView settingIndicatorIv;

  @NonNull
  public final FontTextView settingItemNameTv;

  @NonNull
  public final FontTextView versionName;

  private AdapterAboutSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout settingAdapterItemCardView, @NonNull LinearLayout settingImg,
      @NonNull ImageView settingIndicatorIv, @NonNull FontTextView settingItemNameTv,
      @NonNull FontTextView versionName) {
    this.rootView = rootView;
    this.settingAdapterItemCardView = settingAdapterItemCardView;
    this.settingImg = settingImg;
    this.settingIndicatorIv = settingIndicatorIv;
    this.settingItemNameTv = settingItemNameTv;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAboutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAboutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and the attach
    // happens through addView below. If attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_about_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAboutSettingsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first required view
    // that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout fails here with
      // ClassCastException, not with the missing-view message.
      RelativeLayout settingAdapterItemCardView = (RelativeLayout) rootView;
      id = R.id.setting_img;
      LinearLayout settingImg = ViewBindings.findChildViewById(rootView, id);
      if (settingImg == null) {
        break missingId;
      }
      id = R.id.setting_indicator_iv;
      ImageView settingIndicatorIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIndicatorIv == null) {
        break missingId;
      }
      id = R.id.setting_item_name_tv;
      FontTextView settingItemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (settingItemNameTv == null) {
        break missingId;
      }
      id = R.id.version_name;
      FontTextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }
      return new AdapterAboutSettingsBinding((RelativeLayout) rootView,
          settingAdapterItemCardView, settingImg, settingIndicatorIv, settingItemNameTv,
          versionName);
    }
    // Example: if setting_img is found but setting_indicator_iv is not, id still holds
    // R.id.setting_indicator_iv at the break. The message then ends with that resource's full name
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
