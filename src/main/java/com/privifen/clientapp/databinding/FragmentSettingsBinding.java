/*
 * Holds typed references to the fragment_settings layout's views: a RelativeLayout root, a
 * RecyclerView, a FontTextView and a RelativeLayout header. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id and builds the instance, so
 * every binding it returns has all three views set.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final FontTextView settingTitle;

  @NonNull
  public final RelativeLayout settingsHeader;

  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSettings, @NonNull FontTextView settingTitle,
      @NonNull RelativeLayout settingsHeader) {
    this.rootView = rootView;
    this.rvSettings = rvSettings;
    this.settingTitle = settingTitle;
    this.settingsHeader = settingsHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new root rather than parent.
    // parent only supplies layout parameters, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out to the throw, and only a full pass reaches the
    // return. For example, if settings_header is absent, id is left at R.id.settings_header and
    // the message names it.
    missingId: {
      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.setting_title;
      FontTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.settings_header;
      RelativeLayout settingsHeader = ViewBindings.findChildViewById(rootView, id);
      if (settingsHeader == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new FragmentSettingsBinding((RelativeLayout) rootView, rvSettings, settingTitle,
          settingsHeader);
    }
    // getResourceName gives the package:type/entry form, so the message ends with something like
    // id/settings_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
