/*
 * Wraps the fragment_scenario_set_curtain_lamp_state layout in an object whose fields point
 * directly at its views, so callers avoid repeated id lookups. A caller either inflates the layout
 * through one of the inflate overloads, or passes an already-inflated root to bind. Both paths end
 * in bind, which resolves every required child id under the root and then hands the views to the
 * private constructor. If any id cannot be found, bind throws instead of returning a partly filled
 * binding, so every field of a returned instance is non-null.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentScenarioSetCurtainLampStateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts it to ConstraintLayout, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The close option is held as three views from separate ids: an image, its RelativeLayout
   * container and a FontTextView label.
   */
  @NonNull
  public final ImageView closeStateIv;

  @NonNull
  public final RelativeLayout closeStateRl;

  @NonNull
  public final FontTextView closeStateTv;

  /**
   * The curtain1 views, from its loading progress bar through the channel background and the green
   * container, are resolved by bind one after another in declaration order.
   */
  @NonNull
  public final DilatingDotsProgressBar curtain1LoadingProgressBar;

  @NonNull
  public final ImageView curtain1MovingIv;

  @NonNull
  public final FontTextView curtain1MovingTv;

  @NonNull
  public final LinearLayout curtain1Rl;

  @NonNull
  public final FontTextView curtain1TapToCancelTv;

  @NonNull
  public final FrameLayout curtainChannel1MovingBg;

  @NonNull
  public final RelativeLayout curtainGreenRl;

  @NonNull
  public final LinearLayout deviceLayout;

  /**
   * The first and second items each have the same five parts: a progress indicator, two
   * ImageViews, a container and a text view.
   */
  @NonNull
  public final DilatingDotsProgressBar firstItemDilatingProgress;

  @NonNull
  public final ImageView firstItemStateIv;

  @NonNull
  public final RelativeLayout firstItemStateRl;

  @NonNull
  public final ImageView firstItemStateTiv;

  @NonNull
  public final FontTextView firstItemStateTv;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnText;

  /**
   * The open option mirrors the close option above, with the same three view types.
   */
  @NonNull
  public final ImageView openStateIv;

  @NonNull
  public final RelativeLayout openStateRl;

  @NonNull
  public final FontTextView openStateTv;

  @NonNull
  public final DilatingDotsProgressBar secondItemDilatingProgress;

  @NonNull
  public final ImageView secondItemStateIv;

  @NonNull
  public final RelativeLayout secondItemStateRl;

  @NonNull
  public final ImageView secondItemStateTiv;

  @NonNull
  public final FontTextView secondItemStateTv;

  @NonNull
  public final FontTextView setSateTv;

  @NonNull
  public final RelativeLayout setStateBtnLayout;

  /**
   * Not looked up by id; bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout setSwitchStateLayout;

  /**
   * Takes the root first, then the child views in the same alphabetical-by-id order that bind
   * looks them up, and stores each unchanged.
   */
  private FragmentScenarioSetCurtainLampStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeStateIv, @NonNull RelativeLayout closeStateRl,
      @NonNull FontTextView closeStateTv,
      @NonNull DilatingDotsProgressBar curtain1LoadingProgressBar,
      @NonNull ImageView curtain1MovingIv, @NonNull FontTextView curtain1MovingTv,
      @NonNull LinearLayout curtain1Rl, @NonNull FontTextView curtain1TapToCancelTv,
      @NonNull FrameLayout curtainChannel1MovingBg, @NonNull RelativeLayout curtainGreenRl,
      @NonNull LinearLayout deviceLayout,
      @NonNull DilatingDotsProgressBar firstItemDilatingProgress,
      @NonNull ImageView firstItemStateIv, @NonNull RelativeLayout firstItemStateRl,
      @NonNull ImageView firstItemStateTiv, @NonNull FontTextView firstItemStateTv,
      @NonNull ImageView nextBtnImage, @NonNull FontTextView nextBtnText,
      @NonNull ImageView openStateIv, @NonNull RelativeLayout openStateRl,
      @NonNull FontTextView openStateTv,
      @NonNull DilatingDotsProgressBar secondItemDilatingProgress,
      @NonNull ImageView secondItemStateIv, @NonNull RelativeLayout secondItemStateRl,
      @NonNull ImageView secondItemStateTiv, @NonNull FontTextView secondItemStateTv,
      @NonNull FontTextView setSateTv, @NonNull RelativeLayout setStateBtnLayout,
      @NonNull ConstraintLayout setSwitchStateLayout) {
    this.rootView = rootView;
    this.closeStateIv = closeStateIv;
    this.closeStateRl = closeStateRl;
    this.closeStateTv = closeStateTv;
    this.curtain1LoadingProgressBar = curtain1LoadingProgressBar;
    this.curtain1MovingIv = curtain1MovingIv;
    this.curtain1MovingTv = curtain1MovingTv;
    this.curtain1Rl = curtain1Rl;
    this.curtain1TapToCancelTv = curtain1TapToCancelTv;
    this.curtainChannel1MovingBg = curtainChannel1MovingBg;
    this.curtainGreenRl = curtainGreenRl;
    this.deviceLayout = deviceLayout;
    this.firstItemDilatingProgress = firstItemDilatingProgress;
    this.firstItemStateIv = firstItemStateIv;
    this.firstItemStateRl = firstItemStateRl;
    this.firstItemStateTiv = firstItemStateTiv;
    this.firstItemStateTv = firstItemStateTv;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnText = nextBtnText;
    this.openStateIv = openStateIv;
    this.openStateRl = openStateRl;
    this.openStateTv = openStateTv;
    this.secondItemDilatingProgress = secondItemDilatingProgress;
    this.secondItemStateIv = secondItemStateIv;
    this.secondItemStateRl = secondItemStateRl;
    this.secondItemStateTiv = secondItemStateTiv;
    this.secondItemStateTv = secondItemStateTv;
    this.setSateTv = setSateTv;
    this.setStateBtnLayout = setStateBtnLayout;
    this.setSwitchStateLayout = setSwitchStateLayout;
  }

  /**
   * Satisfies ViewBinding, so callers can hand this view to a fragment or activity as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attachment, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentScenarioSetCurtainLampStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentScenarioSetCurtainLampStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even if attachToParent is true, so root is the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_scenario_set_curtain_lamp_state, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, means the returned binding still wraps the layout's root
      // and not the parent it was added to.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the 28 child ids under rootView in a fixed order and stops at the first one that is
   * absent. The layout may hold other views, but these are the ones the constructor requires.
   */
  @NonNull
  public static FragmentScenarioSetCurtainLampStateBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still holds the id whose lookup
    // failed, for the error message below.
    int id;
    // Breaking out of this block skips the return and falls through to the throw; reaching the
    // return means all 28 lookups succeeded.
    missingId: {
      id = R.id.close_state_iv;
      ImageView closeStateIv = ViewBindings.findChildViewById(rootView, id);
      if (closeStateIv == null) {
        // Example: if close_state_iv is found but close_state_rl is not, this first check passes,
        // the next one breaks, and id is left equal to R.id.close_state_rl.
        break missingId;
      }

      id = R.id.close_state_rl;
      RelativeLayout closeStateRl = ViewBindings.findChildViewById(rootView, id);
      if (closeStateRl == null) {
        break missingId;
      }

      id = R.id.close_state_tv;
      FontTextView closeStateTv = ViewBindings.findChildViewById(rootView, id);
      if (closeStateTv == null) {
        break missingId;
      }

      id = R.id.curtain1_loading_progress_bar;
      DilatingDotsProgressBar curtain1LoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (curtain1LoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.curtain1_moving_iv;
      ImageView curtain1MovingIv = ViewBindings.findChildViewById(rootView, id);
      if (curtain1MovingIv == null) {
        break missingId;
      }

      id = R.id.curtain1_moving_tv;
      FontTextView curtain1MovingTv = ViewBindings.findChildViewById(rootView, id);
      if (curtain1MovingTv == null) {
        break missingId;
      }

      id = R.id.curtain1_rl;
      LinearLayout curtain1Rl = ViewBindings.findChildViewById(rootView, id);
      if (curtain1Rl == null) {
        break missingId;
      }

      id = R.id.curtain1_tap_to_cancel_tv;
      FontTextView curtain1TapToCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (curtain1TapToCancelTv == null) {
        break missingId;
      }

      id = R.id.curtain_channel1_moving_bg;
      FrameLayout curtainChannel1MovingBg = ViewBindings.findChildViewById(rootView, id);
      if (curtainChannel1MovingBg == null) {
        break missingId;
      }

      id = R.id.curtain_green_rl;
      RelativeLayout curtainGreenRl = ViewBindings.findChildViewById(rootView, id);
      if (curtainGreenRl == null) {
        break missingId;
      }

      // Unlike most ids in this layout, deviceLayout, nextBtnImage, nextBtnText and
      // setStateBtnLayout use camel-case resource names, and the R.id references must match them
      // exactly.
      id = R.id.deviceLayout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.first_item_dilating_progress;
      DilatingDotsProgressBar firstItemDilatingProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstItemDilatingProgress == null) {
        break missingId;
      }

      id = R.id.first_item_state_iv;
      ImageView firstItemStateIv = ViewBindings.findChildViewById(rootView, id);
      if (firstItemStateIv == null) {
        break missingId;
      }

      id = R.id.first_item_state_rl;
      RelativeLayout firstItemStateRl = ViewBindings.findChildViewById(rootView, id);
      if (firstItemStateRl == null) {
        break missingId;
      }

      id = R.id.first_item_state_tiv;
      ImageView firstItemStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (firstItemStateTiv == null) {
        break missingId;
      }

      id = R.id.first_item_state_tv;
      FontTextView firstItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (firstItemStateTv == null) {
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

      id = R.id.open_state_iv;
      ImageView openStateIv = ViewBindings.findChildViewById(rootView, id);
      if (openStateIv == null) {
        break missingId;
      }

      id = R.id.open_state_rl;
      RelativeLayout openStateRl = ViewBindings.findChildViewById(rootView, id);
      if (openStateRl == null) {
        break missingId;
      }

      id = R.id.open_state_tv;
      FontTextView openStateTv = ViewBindings.findChildViewById(rootView, id);
      if (openStateTv == null) {
        break missingId;
      }

      id = R.id.second_item_dilating_progress;
      DilatingDotsProgressBar secondItemDilatingProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondItemDilatingProgress == null) {
        break missingId;
      }

      id = R.id.second_item_state_iv;
      ImageView secondItemStateIv = ViewBindings.findChildViewById(rootView, id);
      if (secondItemStateIv == null) {
        break missingId;
      }

      id = R.id.second_item_state_rl;
      RelativeLayout secondItemStateRl = ViewBindings.findChildViewById(rootView, id);
      if (secondItemStateRl == null) {
        break missingId;
      }

      id = R.id.second_item_state_tiv;
      ImageView secondItemStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (secondItemStateTiv == null) {
        break missingId;
      }

      id = R.id.second_item_state_tv;
      FontTextView secondItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (secondItemStateTv == null) {
        break missingId;
      }

      id = R.id.set_sate_tv;
      FontTextView setSateTv = ViewBindings.findChildViewById(rootView, id);
      if (setSateTv == null) {
        break missingId;
      }

      id = R.id.setStateBtnLayout;
      RelativeLayout setStateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (setStateBtnLayout == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so this view can never be reported as missing.
      ConstraintLayout setSwitchStateLayout = (ConstraintLayout) rootView;

      // The cast of rootView runs only after every child was found, so a missing id is reported
      // before any type mismatch of the root.
      return new FragmentScenarioSetCurtainLampStateBinding((ConstraintLayout) rootView, closeStateIv,
          closeStateRl, closeStateTv, curtain1LoadingProgressBar, curtain1MovingIv, curtain1MovingTv,
          curtain1Rl, curtain1TapToCancelTv, curtainChannel1MovingBg, curtainGreenRl, deviceLayout,
          firstItemDilatingProgress, firstItemStateIv, firstItemStateRl, firstItemStateTiv,
          firstItemStateTv, nextBtnImage, nextBtnText, openStateIv, openStateRl, openStateTv,
          secondItemDilatingProgress, secondItemStateIv, secondItemStateRl, secondItemStateTiv,
          secondItemStateTv, setSateTv, setStateBtnLayout, setSwitchStateLayout);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.privifen.clientapp:id/close_state_rl", so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because the missing view would otherwise leave a non-null
    // field null; callers see it at bind or inflate time, not on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
