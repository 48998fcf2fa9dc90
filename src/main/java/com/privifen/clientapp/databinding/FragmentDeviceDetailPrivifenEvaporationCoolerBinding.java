/*
 * Wraps the evaporation cooler detail layout, whose RelativeLayout root holds twenty-two required
 * views. They are a blur image and blur zone, a device container, and four state groups: fast,
 * power, pump and slow. Each group has a dilating-dots progress bar, two image views and a
 * RelativeLayout, and every group except power also has a FontTextView. inflate builds the tree,
 * adds it to the parent only when asked, and hands the root to bind. bind looks up each view in
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public final class FragmentDeviceDetailPrivifenEvaporationCoolerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bluredImg;

  @NonNull
  public final ConstraintLayout bluringZone;

  @NonNull
  public final LinearLayout deviceLayout;

  /**
   * The fast group comes first; the pump and slow groups repeat the same five view types under
   * matching names.
   */
  @NonNull
  public final DilatingDotsProgressBar fastStateDilatingPb;

  @NonNull
  public final ImageView fastStateIv;

  @NonNull
  public final RelativeLayout fastStateRl;

  @NonNull
  public final ImageView fastStateTiv;

  @NonNull
  public final FontTextView fastStateTv;

  /**
   * The power group has four views and no text view, so it has no power Tv field and the
   * constructor takes no such argument.
   */
  @NonNull
  public final DilatingDotsProgressBar powerStateDilatingPb;

  @NonNull
  public final ImageView powerStateIv;

  @NonNull
  public final RelativeLayout powerStateRl;

  @NonNull
  public final ImageView powerStateTiv;

  @NonNull
  public final DilatingDotsProgressBar pumpStateDilatingPb;

  @NonNull
  public final ImageView pumpStateIv;

  @NonNull
  public final RelativeLayout pumpStateRl;

  @NonNull
  public final ImageView pumpStateTiv;

  @NonNull
  public final FontTextView pumpStateTv;

  @NonNull
  public final DilatingDotsProgressBar slowStateDilatingPb;

  @NonNull
  public final ImageView slowStateIv;

  @NonNull
  public final RelativeLayout slowStateRl;

  @NonNull
  public final ImageView slowStateTiv;

  @NonNull
  public final FontTextView slowStateTv;

  /**
   * Private, so instances come only from bind, which passes the views in this parameter order;
   * adding a view means changing the fields, the parameters and that call together.
   */
  private FragmentDeviceDetailPrivifenEvaporationCoolerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bluredImg, @NonNull ConstraintLayout bluringZone,
      @NonNull LinearLayout deviceLayout, @NonNull DilatingDotsProgressBar fastStateDilatingPb,
      @NonNull ImageView fastStateIv, @NonNull RelativeLayout fastStateRl,
      @NonNull ImageView fastStateTiv, @NonNull FontTextView fastStateTv,
      @NonNull DilatingDotsProgressBar powerStateDilatingPb, @NonNull ImageView powerStateIv,
      @NonNull RelativeLayout powerStateRl, @NonNull ImageView powerStateTiv,
      @NonNull DilatingDotsProgressBar pumpStateDilatingPb, @NonNull ImageView pumpStateIv,
      @NonNull RelativeLayout pumpStateRl, @NonNull ImageView pumpStateTiv,
      @NonNull FontTextView pumpStateTv, @NonNull DilatingDotsProgressBar slowStateDilatingPb,
      @NonNull ImageView slowStateIv, @NonNull RelativeLayout slowStateRl,
      @NonNull ImageView slowStateTiv, @NonNull FontTextView slowStateTv) {
    this.rootView = rootView;
    this.bluredImg = bluredImg;
    this.bluringZone = bluringZone;
    this.deviceLayout = deviceLayout;
    this.fastStateDilatingPb = fastStateDilatingPb;
    this.fastStateIv = fastStateIv;
    this.fastStateRl = fastStateRl;
    this.fastStateTiv = fastStateTiv;
    this.fastStateTv = fastStateTv;
    this.powerStateDilatingPb = powerStateDilatingPb;
    this.powerStateIv = powerStateIv;
    this.powerStateRl = powerStateRl;
    this.powerStateTiv = powerStateTiv;
    this.pumpStateDilatingPb = pumpStateDilatingPb;
    this.pumpStateIv = pumpStateIv;
    this.pumpStateRl = pumpStateRl;
    this.pumpStateTiv = pumpStateTiv;
    this.pumpStateTv = pumpStateTv;
    this.slowStateDilatingPb = slowStateDilatingPb;
    this.slowStateIv = slowStateIv;
    this.slowStateRl = slowStateRl;
    this.slowStateTiv = slowStateTiv;
    this.slowStateTv = slowStateTv;
  }

  /**
   * The root is the RelativeLayout cast in bind, not one of the twenty-two looked-up children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceDetailPrivifenEvaporationCoolerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailPrivifenEvaporationCoolerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is attached at most once, by addView below; with
    // attachToParent true and a null parent, that call fails.
    View root = inflater.inflate(R.layout.fragment_device_detail_privifen_evaporation_cooler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceDetailPrivifenEvaporationCoolerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block; if bluredImg and
      // slowStateTv were both missing, only bluredImg's id would be reported.
      id = R.id.bluredImg;
      ImageView bluredImg = ViewBindings.findChildViewById(rootView, id);
      if (bluredImg == null) {
        break missingId;
      }

      id = R.id.bluringZone;
      ConstraintLayout bluringZone = ViewBindings.findChildViewById(rootView, id);
      if (bluringZone == null) {
        break missingId;
      }

      id = R.id.deviceLayout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      // The four state groups are checked in the order fast, power, pump, slow, and each group's
      // views in the order progress bar, Iv, Rl, Tiv, Tv.
      id = R.id.fastStateDilatingPb;
      DilatingDotsProgressBar fastStateDilatingPb = ViewBindings.findChildViewById(rootView, id);
      if (fastStateDilatingPb == null) {
        break missingId;
      }

      id = R.id.fastStateIv;
      ImageView fastStateIv = ViewBindings.findChildViewById(rootView, id);
      if (fastStateIv == null) {
        break missingId;
      }

      id = R.id.fastStateRl;
      RelativeLayout fastStateRl = ViewBindings.findChildViewById(rootView, id);
      if (fastStateRl == null) {
        break missingId;
      }

      id = R.id.fastStateTiv;
      ImageView fastStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (fastStateTiv == null) {
        break missingId;
      }

      id = R.id.fastStateTv;
      FontTextView fastStateTv = ViewBindings.findChildViewById(rootView, id);
      if (fastStateTv == null) {
        break missingId;
      }

      id = R.id.powerStateDilatingPb;
      DilatingDotsProgressBar powerStateDilatingPb = ViewBindings.findChildViewById(rootView, id);
      if (powerStateDilatingPb == null) {
        break missingId;
      }

      // The power group's image and container ids use snake_case in the layout, unlike the
      // camelCase ids around them, so a renamed id must match this spelling.
      id = R.id.power_state_iv;
      ImageView powerStateIv = ViewBindings.findChildViewById(rootView, id);
      if (powerStateIv == null) {
        break missingId;
      }

      id = R.id.power_state_rl;
      RelativeLayout powerStateRl = ViewBindings.findChildViewById(rootView, id);
      if (powerStateRl == null) {
        break missingId;
      }

      id = R.id.power_state_tiv;
      ImageView powerStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (powerStateTiv == null) {
        break missingId;
      }

      // Once the pump group starts, every earlier lookup has succeeded, so id can only end up
      // naming a pump or slow view.
      id = R.id.pumpStateDilatingPb;
      DilatingDotsProgressBar pumpStateDilatingPb = ViewBindings.findChildViewById(rootView, id);
      if (pumpStateDilatingPb == null) {
        break missingId;
      }

      id = R.id.pumpStateIv;
      ImageView pumpStateIv = ViewBindings.findChildViewById(rootView, id);
      if (pumpStateIv == null) {
        break missingId;
      }

      id = R.id.pumpStateRl;
      RelativeLayout pumpStateRl = ViewBindings.findChildViewById(rootView, id);
      if (pumpStateRl == null) {
        break missingId;
      }

      id = R.id.pumpStateTiv;
      ImageView pumpStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (pumpStateTiv == null) {
        break missingId;
      }

      id = R.id.pumpStateTv;
      FontTextView pumpStateTv = ViewBindings.findChildViewById(rootView, id);
      if (pumpStateTv == null) {
        break missingId;
      }

      id = R.id.slowStateDilatingPb;
      DilatingDotsProgressBar slowStateDilatingPb = ViewBindings.findChildViewById(rootView, id);
      if (slowStateDilatingPb == null) {
        break missingId;
      }

      id = R.id.slowStateIv;
      ImageView slowStateIv = ViewBindings.findChildViewById(rootView, id);
      if (slowStateIv == null) {
        break missingId;
      }

      id = R.id.slowStateRl;
      RelativeLayout slowStateRl = ViewBindings.findChildViewById(rootView, id);
      if (slowStateRl == null) {
        break missingId;
      }

      id = R.id.slowStateTiv;
      ImageView slowStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (slowStateTiv == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, all twenty-two views are non-null and the return
      // below is reached.
      id = R.id.slowStateTv;
      FontTextView slowStateTv = ViewBindings.findChildViewById(rootView, id);
      if (slowStateTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException even after all lookups succeed.
      return new FragmentDeviceDetailPrivifenEvaporationCoolerBinding((RelativeLayout) rootView,
          bluredImg, bluringZone, deviceLayout, fastStateDilatingPb, fastStateIv, fastStateRl,
          fastStateTiv, fastStateTv, powerStateDilatingPb, powerStateIv, powerStateRl, powerStateTiv,
          pumpStateDilatingPb, pumpStateIv, pumpStateRl, pumpStateTiv, pumpStateTv,
          slowStateDilatingPb, slowStateIv, slowStateRl, slowStateTiv, slowStateTv);
    }
    // Reached only through a break, so id holds the first missing view's id, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
