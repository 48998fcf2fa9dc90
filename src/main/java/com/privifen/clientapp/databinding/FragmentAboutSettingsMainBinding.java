/*
 * Binds the fragment_about_settings_main layout, whose root must be a FrameLayout, to an object
 * holding that root and its one required child, aboutSettingsMainLayout. The inflate methods build
 * the tree and pass its root to bind. bind looks up that single child and throws a
 * NullPointerException naming its id if it is absent.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;

public final class FragmentAboutSettingsMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout aboutSettingsMainLayout;

  private FragmentAboutSettingsMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout aboutSettingsMainLayout) {
    this.rootView = rootView;
    this.aboutSettingsMainLayout = aboutSettingsMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root and not parent; attaching
    // is done explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_about_settings_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutSettingsMainBinding bind(@NonNull View rootView) {
    // With a single required view, no labelled block is needed: a null result throws at once with
    // the resource name of about_settings_main_layout.
    FrameLayout aboutSettingsMainLayout =
        ViewBindings.findChildViewById(rootView, R.id.about_settings_main_layout);
    if (aboutSettingsMainLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.about_settings_main_layout)));
    }

    // The FrameLayout cast happens only after the child was found, and it throws
    // ClassCastException for a root of another type.
    return new FragmentAboutSettingsMainBinding((FrameLayout) rootView, aboutSettingsMainLayout);
  }
}
