/*
 * Binds the fragment_settings_manage_homes layout: a FrameLayout root, a RelativeLayout, a
 * FrameLayout, a RecyclerView and a FontTextView title. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by id and returns a binding only when all four
 * exist.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentSettingsManageHomesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addHomeBtn;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final RecyclerView homes;

  @NonNull
  public final FontTextView title;

  private FragmentSettingsManageHomesBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addHomeBtn, @NonNull FrameLayout back, @NonNull RecyclerView homes,
      @NonNull FontTextView title) {
    this.rootView = rootView;
    this.addHomeBtn = addHomeBtn;
    this.back = back;
    this.homes = homes;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsManageHomesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given parent layout parameters, and the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsManageHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the root, not parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_settings_manage_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the root remains in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsManageHomesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the message. For
    // example, if homes is absent, id is R.id.homes and title is never searched.
    missingId: {
      id = R.id.addHomeBtn;
      RelativeLayout addHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (addHomeBtn == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.homes;
      RecyclerView homes = ViewBindings.findChildViewById(rootView, id);
      if (homes == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all four views are found, so a missing view is
      // reported before a wrong root type.
      return new FragmentSettingsManageHomesBinding((FrameLayout) rootView, addHomeBtn, back, homes,
          title);
    }
    // getResourceName gives the package:type/entry name, for example ending in id/homes, and the
    // error is a NullPointerException rather than a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
