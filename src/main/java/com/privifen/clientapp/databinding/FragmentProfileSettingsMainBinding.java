/*
 * Binds the profile settings main layout, whose FrameLayout root must contain one required
 * FrameLayout child; inflate hands the inflated root to bind, which checks that child and throws a
 * NullPointerException naming its id when it is absent.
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

public final class FragmentProfileSettingsMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout profileSettingsMainLayout;

  private FragmentProfileSettingsMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout profileSettingsMainLayout) {
    this.rootView = rootView;
    this.profileSettingsMainLayout = profileSettingsMainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back, then adds it to parent on
    // request; true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_settings_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsMainBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block, and the id constant is used again directly
    // for the message. The search covers the root's descendants, so the root carrying this id
    // would not satisfy it.
    FrameLayout profileSettingsMainLayout = ViewBindings.findChildViewById(rootView,
        R.id.profile_settings_main_layout);
    if (profileSettingsMainLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.profile_settings_main_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the layout root to be a FrameLayout; any other type throws ClassCastException
    // here.
    return new FragmentProfileSettingsMainBinding((FrameLayout) rootView,
        profileSettingsMainLayout);
  }
}
