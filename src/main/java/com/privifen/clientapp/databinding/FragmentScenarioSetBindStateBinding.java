/*
 * Maps the scenario bind-state layout's views onto typed fields through the inflate overloads and
 * bind. bind requires five child views and stops at the first missing one with a
 * NullPointerException that names it. One field is not a child at all but the root itself, and
 * temp_view is optional, so its field may be null. Every other view field is non-null in a
 * returned binding.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.LoadingSwitch;

public final class FragmentScenarioSetBindStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingSwitch activeSwitch;

  @NonNull
  public final FontTextView bindStateTxt;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnText;

  @NonNull
  public final RelativeLayout setStateBtnLayout;

  @NonNull
  public final RelativeLayout setSwitchStateLayout;

  /**
   * Null when the inflated layout has no temp_view, so callers must check it before use.
   */
  @Nullable
  public final View tempView;

  /**
   * Private, so the non-null guarantees rest on bind's checks.
   */
  private FragmentScenarioSetBindStateBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingSwitch activeSwitch,
      @NonNull FontTextView bindStateTxt, @NonNull ImageView nextBtnImage,
      @NonNull FontTextView nextBtnText, @NonNull RelativeLayout setStateBtnLayout,
      @NonNull RelativeLayout setSwitchStateLayout, @Nullable View tempView) {
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.bindStateTxt = bindStateTxt;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnText = nextBtnText;
    this.setStateBtnLayout = setStateBtnLayout;
    this.setSwitchStateLayout = setSwitchStateLayout;
    this.tempView = tempView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenarioSetBindStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioSetBindStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the result is the layout root and not the parent; any attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.fragment_scenario_set_bind_state, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenarioSetBindStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and goes to the error path after it.
    missingId: {
      id = R.id.activeSwitch;
      LoadingSwitch activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.bindStateTxt;
      FontTextView bindStateTxt = ViewBindings.findChildViewById(rootView, id);
      if (bindStateTxt == null) {
        break missingId;
      }

      id = R.id.nextBtnImage;
      ImageView nextBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnImage == null) {
        break missingId;
      }

      id = R.id.nextBtnText;
      FontTextView nextBtnText = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnText == null) {
        break missingId;
      }

      id = R.id.setStateBtnLayout;
      RelativeLayout setStateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (setStateBtnLayout == null) {
        break missingId;
      }

      // Not found by id: it is the root view itself, so this field and getRoot return the same
      // object, and a non-RelativeLayout root throws ClassCastException here.
      RelativeLayout setSwitchStateLayout = (RelativeLayout) rootView;

      // Optional view: may be absent from some layout variants.
      View tempView = ViewBindings.findChildViewById(rootView, R.id.temp_view);

      // tempView may be null here; the constructor stores it as is.
      return new FragmentScenarioSetBindStateBinding((RelativeLayout) rootView, activeSwitch,
          bindStateTxt, nextBtnImage, nextBtnText, setStateBtnLayout, setSwitchStateLayout,
          tempView);
    }
    // Only the five required lookups can reach here, because the temp_view lookup never sets id;
    // id therefore names the required view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
