/*
 * Inflates the adapter_automation layout, or binds an existing view of it, and exposes eleven
 * typed child references alongside the root CardView. inflate resolves layout params against the
 * optional parent, attaches only on request and then calls bind. bind performs ten ID lookups in a
 * fixed order, stopping at the first null to report that ID, and takes adapterAutomationLayout
 * from the root by a cast. The constructor therefore only ever receives a complete set of views.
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
import com.privifen.clientapp.custom.LoadingSwitch;

public final class AdapterAutomationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout activationLayout;

  /**
   * LoadingSwitch is a project widget. bind only requires a view with the activeSwitch ID that is
   * assignable to it.
   */
  @NonNull
  public final LoadingSwitch activeSwitch;

  /**
   * Same object as rootView, taken in bind by casting the root.
   */
  @NonNull
  public final CardView adapterAutomationLayout;

  @NonNull
  public final FontTextView automationName;

  @NonNull
  public final ImageView delayImg;

  @NonNull
  public final RecyclerView iconsRv;

  @NonNull
  public final FrameLayout iconsRvScreen;

  /**
   * Despite its name, this is a child found by the rootLayout ID, not the root itself. The root is
   * the CardView in rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final ImageView weekDayIv;

  @NonNull
  public final ImageView whenImg;

  private AdapterAutomationBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout activationLayout, @NonNull LoadingSwitch activeSwitch,
      @NonNull CardView adapterAutomationLayout, @NonNull FontTextView automationName,
      @NonNull ImageView delayImg, @NonNull RecyclerView iconsRv,
      @NonNull FrameLayout iconsRvScreen, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout textLayout, @NonNull ImageView weekDayIv,
      @NonNull ImageView whenImg) {
    this.rootView = rootView;
    this.activationLayout = activationLayout;
    this.activeSwitch = activeSwitch;
    this.adapterAutomationLayout = adapterAutomationLayout;
    this.automationName = automationName;
    this.delayImg = delayImg;
    this.iconsRv = iconsRv;
    this.iconsRvScreen = iconsRvScreen;
    this.rootLayout = rootLayout;
    this.textLayout = textLayout;
    this.weekDayIv = weekDayIv;
    this.whenImg = whenImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless overload leaves the root without parent-based layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only contributes layout params, then adds the view below
    // if asked. A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_automation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAutomationBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, which becomes the reported ID if the block is left by
    // break.
    int id;
    missingId: {
      id = R.id.activationLayout;
      ConstraintLayout activationLayout = ViewBindings.findChildViewById(rootView, id);
      if (activationLayout == null) {
        break missingId;
      }
      id = R.id.activeSwitch;
      LoadingSwitch activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }
      // The cast sits after two lookups. If either of those children is missing, the missing-view
      // error wins, and otherwise a non-CardView root throws ClassCastException here.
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
      RecyclerView iconsRv = ViewBindings.findChildViewById(rootView, id);
      if (iconsRv == null) {
        break missingId;
      }
      id = R.id.iconsRvScreen;
      FrameLayout iconsRvScreen = ViewBindings.findChildViewById(rootView, id);
      if (iconsRvScreen == null) {
        break missingId;
      }
      // Looked up like any other child. A layout whose root carries this ID but has no descendant
      // with it could still fail here, depending on findChildViewById checking only children.
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      id = R.id.textLayout;
      ConstraintLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }
      id = R.id.weekDayIv;
      ImageView weekDayIv = ViewBindings.findChildViewById(rootView, id);
      if (weekDayIv == null) {
        break missingId;
      }
      id = R.id.whenImg;
      ImageView whenImg = ViewBindings.findChildViewById(rootView, id);
      if (whenImg == null) {
        break missingId;
      }
      // rootView is cast again for the rootView field, so rootView and adapterAutomationLayout
      // refer to one CardView.
      return new AdapterAutomationBinding((CardView) rootView, activationLayout, activeSwitch,
          adapterAutomationLayout, automationName, delayImg, iconsRv, iconsRvScreen, rootLayout,
          textLayout, weekDayIv, whenImg);
    }
    // Example: if every view through iconsRv exists but iconsRvScreen does not, id is
    // R.id.iconsRvScreen at the break. The message names that entry and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
