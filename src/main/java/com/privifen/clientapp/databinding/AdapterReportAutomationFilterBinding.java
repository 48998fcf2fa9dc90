/*
 * Binds the adapter_report_automation_filter layout: a CardView root and nine child views found by
 * id. The two inflate overloads inflate the layout, optionally attach it to a parent, and then
 * call bind. bind looks the children up in a fixed order inside a labeled block, records each id
 * before its lookup, and jumps out on the first null. This lets one exception path name whichever
 * view is missing. Only when every lookup succeeds does the private constructor run, so a returned
 * binding always has all eleven fields set.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterReportAutomationFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout activationLayout;

  /**
   * This is the root CardView itself under a second name, not a child, so it always equals
   * rootView.
   */
  @NonNull
  public final CardView adapterAutomationLayout;

  @NonNull
  public final FontTextView automationName;

  @NonNull
  public final ImageView delayImg;

  /**
   * This is only the RecyclerView reference. Any adapter or layout manager for it must be attached
   * by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView iconsRv;

  @NonNull
  public final FrameLayout iconsRvScreen;

  /**
   * This is a ConstraintLayout child found by id, not the root. The root is rootView and
   * adapterAutomationLayout, both of type CardView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ImageView whenImg;

  private AdapterReportAutomationFilterBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout activationLayout, @NonNull CardView adapterAutomationLayout,
      @NonNull FontTextView automationName, @NonNull ImageView delayImg,
      @NonNull RecyclerView iconsRv, @NonNull FrameLayout iconsRvScreen,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView selectIv,
      @NonNull ConstraintLayout textLayout, @NonNull ImageView whenImg) {
    this.rootView = rootView;
    this.activationLayout = activationLayout;
    this.adapterAutomationLayout = adapterAutomationLayout;
    this.automationName = automationName;
    this.delayImg = delayImg;
    this.iconsRv = iconsRv;
    this.iconsRvScreen = iconsRvScreen;
    this.rootLayout = rootLayout;
    this.selectIv = selectIv;
    this.textLayout = textLayout;
    this.whenImg = whenImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportAutomationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // This calls the three-argument overload with a null parent and false, so the returned root is
    // unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportAutomationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so adding the root to parent happens in exactly one
    // place below. With attachToParent true, parent has to be non-null.
    View root = inflater.inflate(R.layout.adapter_report_automation_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportAutomationFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in this order: activationLayout, automation_name, delayImg, iconsRv,
    // iconsRvScreen, rootLayout, select_iv, textLayout, whenImg. Only the first missing one is
    // reported, even if several are absent.
    missingId: {
      id = R.id.activationLayout;
      ConstraintLayout activationLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationLayout == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups. A non-CardView root with
      // activationLayout present therefore throws ClassCastException before automation_name is
      // searched.
      CardView adapterAutomationLayout = (CardView) rootView;

      id = R.id.automation_name;
      FontTextView automationName = ViewBindings.findChildViewById(rootView, id);
      if (automationName == null) {
        break missingId;
      }

      id = R.id.delayImg;
      ImageView delayImg = ViewBindings.findChildViewById(rootView, id);
      if (delayImg == null) {
        break missingId;
      }

      id = R.id.iconsRv;
      // The declared type drives findChildViewById's generic return. A view with id iconsRv that
      // is not a RecyclerView throws ClassCastException here instead of breaking out.
      RecyclerView iconsRv = ViewBindings.findChildViewById(rootView, id);
      if (iconsRv == null) {
        break missingId;
      }

      id = R.id.iconsRvScreen;
      FrameLayout iconsRvScreen = ViewBindings.findChildViewById(rootView, id);
      if (iconsRvScreen == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.whenImg;
      ImageView whenImg = ViewBindings.findChildViewById(rootView, id);
      if (whenImg == null) {
        break missingId;
      }

      // This is reached only after all nine lookups returned non-null views, so no field of the
      // new binding is null.
      return new AdapterReportAutomationFilterBinding((CardView) rootView, activationLayout,
          adapterAutomationLayout, automationName, delayImg, iconsRv, iconsRvScreen, rootLayout,
          selectIv, textLayout, whenImg);
    }
    // Here id is the value set just before the failing lookup. For example, if the first six
    // lookups succeed and select_iv is missing, id is R.id.select_iv and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
