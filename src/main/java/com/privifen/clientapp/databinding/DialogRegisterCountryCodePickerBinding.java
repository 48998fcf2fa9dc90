/*
 * Binds a FrameLayout-rooted popup made of a plain View named cancelZone and two LinearLayout
 * containers. inflate creates the views and passes the root to bind, which requires all three
 * children by id and throws otherwise.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;

public final class DialogRegisterCountryCodePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under cancel_zone.
   */
  @NonNull
  public final View cancelZone;

  @NonNull
  public final LinearLayout countryOptionsContainer;

  @NonNull
  public final LinearLayout popupContainer;

  private DialogRegisterCountryCodePickerBinding(@NonNull FrameLayout rootView,
      @NonNull View cancelZone, @NonNull LinearLayout countryOptionsContainer,
      @NonNull LinearLayout popupContainer) {
    this.rootView = rootView;
    this.cancelZone = cancelZone;
    this.countryOptionsContainer = countryOptionsContainer;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterCountryCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterCountryCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater, and it needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.dialog_register_country_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterCountryCodePickerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // Lookups go cancel_zone, country_options_container, popup_container; the first null breaks
    // out with id still naming that view.
    missingId: {
      id = R.id.cancel_zone;
      View cancelZone = ViewBindings.findChildViewById(rootView, id);
      if (cancelZone == null) {
        break missingId;
      }

      id = R.id.country_options_container;
      LinearLayout countryOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryOptionsContainer == null) {
        break missingId;
      }

      id = R.id.popup_container;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogRegisterCountryCodePickerBinding((FrameLayout) rootView, cancelZone,
          countryOptionsContainer, popupContainer);
    }
    // The resource name is appended to a fixed prefix to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
