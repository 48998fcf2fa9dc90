/*
 * Holds typed references to the views of the fragment_device_detail_toilet_switch layout so
 * callers can reach them without repeated lookups. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or call bind directly on a root they already
 * have. bind looks up each child by ID in a fixed order and builds the object only when every
 * required view is found. If a required view is missing, it throws naming the first missing ID.
 * The three in_use_scenario views may be absent and then stay null.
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

public final class FragmentDeviceDetailToiletSwitchBinding implements ViewBinding {
  /**
   * The layout's root, cast to RelativeLayout in bind; a root of any other type makes that cast
   * throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bluredImg;

  @NonNull
  public final ConstraintLayout bluringZone;

  @NonNull
  public final DilatingDotsProgressBar curtain1LoadingProgressBar;

  @NonNull
  public final LinearLayout deviceLayout;

  /**
   * The executing, refresh and in-use scenario areas each have an ImageView, a RelativeLayout and
   * a FontTextView; bind requires the first two sets and not the third.
   */
  @NonNull
  public final ImageView executingScenarioIv;

  @NonNull
  public final RelativeLayout executingScenarioRl;

  @NonNull
  public final FontTextView executingScenarioTv;

  /**
   * Fan, light, music and spray each have the same five views: a DilatingDotsProgressBar, two
   * ImageViews, a RelativeLayout and a FontTextView. bind requires all twenty.
   */
  @NonNull
  public final DilatingDotsProgressBar fanStateDilatingPb;

  @NonNull
  public final ImageView fanStateIv;

  @NonNull
  public final RelativeLayout fanStateRl;

  @NonNull
  public final ImageView fanStateTiv;

  @NonNull
  public final FontTextView fanStateTv;

  /**
   * Nullable because bind never checks this lookup, so code using it, or the two fields below,
   * must test for null first.
   */
  @Nullable
  public final ImageView inUseScenarioIv;

  @Nullable
  public final RelativeLayout inUseScenarioRl;

  @Nullable
  public final FontTextView inUseScenarioTv;

  @NonNull
  public final DilatingDotsProgressBar lightStateDilatingPb;

  @NonNull
  public final ImageView lightStateIv;

  @NonNull
  public final RelativeLayout lightStateRl;

  @NonNull
  public final ImageView lightStateTiv;

  @NonNull
  public final FontTextView lightStateTv;

  @NonNull
  public final DilatingDotsProgressBar musicStateDilatingPb;

  @NonNull
  public final ImageView musicStateIv;

  @NonNull
  public final RelativeLayout musicStateRl;

  @NonNull
  public final ImageView musicStateTiv;

  @NonNull
  public final FontTextView musicStateTv;

  @NonNull
  public final ImageView refreshScenarioIv;

  @NonNull
  public final RelativeLayout refreshScenarioRl;

  @NonNull
  public final FontTextView refreshScenarioTv;

  @NonNull
  public final DilatingDotsProgressBar sprayStateDilatingPb;

  @NonNull
  public final ImageView sprayStateIv;

  @NonNull
  public final RelativeLayout sprayStateRl;

  @NonNull
  public final ImageView sprayStateTiv;

  @NonNull
  public final FontTextView sprayStateTv;

  @NonNull
  public final FontTextView tapToCancelTv;

  @NonNull
  public final FrameLayout toiletScenarioMovingBg;

  @NonNull
  public final LinearLayout toiletScenarioRl;

  /**
   * Private, so the only way to build an instance is bind, which calls this only after every
   * required lookup has returned a view.
   */
  private FragmentDeviceDetailToiletSwitchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bluredImg, @NonNull ConstraintLayout bluringZone,
      @NonNull DilatingDotsProgressBar curtain1LoadingProgressBar,
      @NonNull LinearLayout deviceLayout, @NonNull ImageView executingScenarioIv,
      @NonNull RelativeLayout executingScenarioRl, @NonNull FontTextView executingScenarioTv,
      @NonNull DilatingDotsProgressBar fanStateDilatingPb, @NonNull ImageView fanStateIv,
      @NonNull RelativeLayout fanStateRl, @NonNull ImageView fanStateTiv,
      @NonNull FontTextView fanStateTv, @Nullable ImageView inUseScenarioIv,
      @Nullable RelativeLayout inUseScenarioRl, @Nullable FontTextView inUseScenarioTv,
      @NonNull DilatingDotsProgressBar lightStateDilatingPb, @NonNull ImageView lightStateIv,
      @NonNull RelativeLayout lightStateRl, @NonNull ImageView lightStateTiv,
      @NonNull FontTextView lightStateTv, @NonNull DilatingDotsProgressBar musicStateDilatingPb,
      @NonNull ImageView musicStateIv, @NonNull RelativeLayout musicStateRl,
      @NonNull ImageView musicStateTiv, @NonNull FontTextView musicStateTv,
      @NonNull ImageView refreshScenarioIv, @NonNull RelativeLayout refreshScenarioRl,
      @NonNull FontTextView refreshScenarioTv,
      @NonNull DilatingDotsProgressBar sprayStateDilatingPb, @NonNull ImageView sprayStateIv,
      @NonNull RelativeLayout sprayStateRl, @NonNull ImageView sprayStateTiv,
      @NonNull FontTextView sprayStateTv, @NonNull FontTextView tapToCancelTv,
      @NonNull FrameLayout toiletScenarioMovingBg, @NonNull LinearLayout toiletScenarioRl) {
    // Each argument is stored in the field of the same name, so the argument order in bind must
    // match this parameter list exactly.
    this.rootView = rootView;
    this.bluredImg = bluredImg;
    this.bluringZone = bluringZone;
    this.curtain1LoadingProgressBar = curtain1LoadingProgressBar;
    this.deviceLayout = deviceLayout;
    this.executingScenarioIv = executingScenarioIv;
    this.executingScenarioRl = executingScenarioRl;
    this.executingScenarioTv = executingScenarioTv;
    this.fanStateDilatingPb = fanStateDilatingPb;
    this.fanStateIv = fanStateIv;
    this.fanStateRl = fanStateRl;
    this.fanStateTiv = fanStateTiv;
    this.fanStateTv = fanStateTv;
    this.inUseScenarioIv = inUseScenarioIv;
    this.inUseScenarioRl = inUseScenarioRl;
    this.inUseScenarioTv = inUseScenarioTv;
    this.lightStateDilatingPb = lightStateDilatingPb;
    this.lightStateIv = lightStateIv;
    this.lightStateRl = lightStateRl;
    this.lightStateTiv = lightStateTiv;
    this.lightStateTv = lightStateTv;
    this.musicStateDilatingPb = musicStateDilatingPb;
    this.musicStateIv = musicStateIv;
    this.musicStateRl = musicStateRl;
    this.musicStateTiv = musicStateTiv;
    this.musicStateTv = musicStateTv;
    this.refreshScenarioIv = refreshScenarioIv;
    this.refreshScenarioRl = refreshScenarioRl;
    this.refreshScenarioTv = refreshScenarioTv;
    this.sprayStateDilatingPb = sprayStateDilatingPb;
    this.sprayStateIv = sprayStateIv;
    this.sprayStateRl = sprayStateRl;
    this.sprayStateTiv = sprayStateTiv;
    this.sprayStateTv = sprayStateTv;
    this.tapToCancelTv = tapToCancelTv;
    this.toiletScenarioMovingBg = toiletScenarioMovingBg;
    this.toiletScenarioRl = toiletScenarioRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root, which a fragment can return as its view or a caller can add to a
    // parent.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceDetailToiletSwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_* attributes
    // on the root are ignored until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceDetailToiletSwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than parent. parent
    // is still used, when non-null, to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_device_detail_toilet_switch, parent, false);
    // Attaching is done here by hand. A caller passing true must also pass a non-null parent, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same root is bound, so getRoot returns the
    // inflated layout and not parent.
    return bind(root);
  }

  /**
   * Resolves every child view by ID under rootView and returns a binding that holds them. It fails
   * with an exception rather than returning null when a required view is absent.
   */
  @NonNull
  public static FragmentDeviceDetailToiletSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block. Any failed required lookup breaks out of it with id still holding the ID
    // that failed, which skips the return and reaches the throw below. For example, if only
    // curtain1_loading_progress_bar is missing, the first two lookups succeed, id is set to that
    // ID, and the message names it.
    missingId: {
      // id is reassigned before every lookup so that at any break it names the view that was just
      // looked up.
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

      // The layout ID uses underscores while the field is camel case; renaming the ID in the
      // layout changes which R.id constant this line must use.
      id = R.id.curtain1_loading_progress_bar;
      DilatingDotsProgressBar curtain1LoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (curtain1LoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.deviceLayout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.executing_scenario_iv;
      ImageView executingScenarioIv = ViewBindings.findChildViewById(rootView, id);
      if (executingScenarioIv == null) {
        break missingId;
      }

      id = R.id.executing_scenario_rl;
      RelativeLayout executingScenarioRl = ViewBindings.findChildViewById(rootView, id);
      if (executingScenarioRl == null) {
        break missingId;
      }

      id = R.id.executing_scenario_tv;
      FontTextView executingScenarioTv = ViewBindings.findChildViewById(rootView, id);
      if (executingScenarioTv == null) {
        break missingId;
      }

      id = R.id.fanStateDilatingPb;
      DilatingDotsProgressBar fanStateDilatingPb = ViewBindings.findChildViewById(rootView, id);
      if (fanStateDilatingPb == null) {
        break missingId;
      }

      id = R.id.fanStateIv;
      ImageView fanStateIv = ViewBindings.findChildViewById(rootView, id);
      if (fanStateIv == null) {
        break missingId;
      }

      id = R.id.fanStateRl;
      RelativeLayout fanStateRl = ViewBindings.findChildViewById(rootView, id);
      if (fanStateRl == null) {
        break missingId;
      }

      id = R.id.fanStateTiv;
      ImageView fanStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (fanStateTiv == null) {
        break missingId;
      }

      id = R.id.fanStateTv;
      FontTextView fanStateTv = ViewBindings.findChildViewById(rootView, id);
      if (fanStateTv == null) {
        break missingId;
      }

      // Optional views: these may be null.
      id = R.id.in_use_scenario_iv;
      // Unlike the lookups around it, there is no null check here, so a missing view simply leaves
      // the value null and never causes the break.
      ImageView inUseScenarioIv = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_use_scenario_rl;
      RelativeLayout inUseScenarioRl = ViewBindings.findChildViewById(rootView, id);

      id = R.id.in_use_scenario_tv;
      FontTextView inUseScenarioTv = ViewBindings.findChildViewById(rootView, id);

      // Required checks resume here. id was overwritten by the optional lookups, but the next
      // assignment replaces it before any break can happen.
      id = R.id.lightStateDilatingPb;
      DilatingDotsProgressBar lightStateDilatingPb = ViewBindings.findChildViewById(rootView, id);
      if (lightStateDilatingPb == null) {
        break missingId;
      }

      id = R.id.lightStateIv;
      ImageView lightStateIv = ViewBindings.findChildViewById(rootView, id);
      if (lightStateIv == null) {
        break missingId;
      }

      id = R.id.lightStateRl;
      RelativeLayout lightStateRl = ViewBindings.findChildViewById(rootView, id);
      if (lightStateRl == null) {
        break missingId;
      }

      id = R.id.lightStateTiv;
      ImageView lightStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (lightStateTiv == null) {
        break missingId;
      }

      id = R.id.lightStateTv;
      FontTextView lightStateTv = ViewBindings.findChildViewById(rootView, id);
      if (lightStateTv == null) {
        break missingId;
      }

      id = R.id.musicStateDilatingPb;
      DilatingDotsProgressBar musicStateDilatingPb = ViewBindings.findChildViewById(rootView, id);
      if (musicStateDilatingPb == null) {
        break missingId;
      }

      // The music group mixes ID spellings: music_state_iv, music_state_rl and music_state_tiv use
      // underscores, while musicStateDilatingPb and musicStateTv do not. The fields are camel case
      // either way, so each ID must match the layout exactly as written here.
      id = R.id.music_state_iv;
      ImageView musicStateIv = ViewBindings.findChildViewById(rootView, id);
      if (musicStateIv == null) {
        break missingId;
      }

      id = R.id.music_state_rl;
      RelativeLayout musicStateRl = ViewBindings.findChildViewById(rootView, id);
      if (musicStateRl == null) {
        break missingId;
      }

      id = R.id.music_state_tiv;
      ImageView musicStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (musicStateTiv == null) {
        break missingId;
      }

      id = R.id.musicStateTv;
      FontTextView musicStateTv = ViewBindings.findChildViewById(rootView, id);
      if (musicStateTv == null) {
        break missingId;
      }

      // The refresh scenario triple is required, unlike the in-use triple. A layout variant
      // lacking it makes bind throw at this point.
      id = R.id.refresh_scenario_iv;
      ImageView refreshScenarioIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshScenarioIv == null) {
        break missingId;
      }

      id = R.id.refresh_scenario_rl;
      RelativeLayout refreshScenarioRl = ViewBindings.findChildViewById(rootView, id);
      if (refreshScenarioRl == null) {
        break missingId;
      }

      id = R.id.refresh_scenario_tv;
      FontTextView refreshScenarioTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshScenarioTv == null) {
        break missingId;
      }

      id = R.id.sprayStateDilatingPb;
      DilatingDotsProgressBar sprayStateDilatingPb = ViewBindings.findChildViewById(rootView, id);
      if (sprayStateDilatingPb == null) {
        break missingId;
      }

      id = R.id.sprayStateIv;
      ImageView sprayStateIv = ViewBindings.findChildViewById(rootView, id);
      if (sprayStateIv == null) {
        break missingId;
      }

      id = R.id.sprayStateRl;
      RelativeLayout sprayStateRl = ViewBindings.findChildViewById(rootView, id);
      if (sprayStateRl == null) {
        break missingId;
      }

      id = R.id.sprayStateTiv;
      ImageView sprayStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (sprayStateTiv == null) {
        break missingId;
      }

      id = R.id.sprayStateTv;
      FontTextView sprayStateTv = ViewBindings.findChildViewById(rootView, id);
      if (sprayStateTv == null) {
        break missingId;
      }

      // The last three lookups cover views outside the per-device groups. They are required too,
      // so a layout must define all of them.
      id = R.id.tap_to_cancel_tv;
      FontTextView tapToCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (tapToCancelTv == null) {
        break missingId;
      }

      id = R.id.toilet_scenario_moving_bg;
      FrameLayout toiletScenarioMovingBg = ViewBindings.findChildViewById(rootView, id);
      if (toiletScenarioMovingBg == null) {
        break missingId;
      }

      id = R.id.toilet_scenario_rl;
      LinearLayout toiletScenarioRl = ViewBindings.findChildViewById(rootView, id);
      if (toiletScenarioRl == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded. The cast is checked here, and the
      // arguments follow the constructor's parameter order, with the three in-use values possibly
      // null.
      return new FragmentDeviceDetailToiletSwitchBinding((RelativeLayout) rootView, bluredImg,
          bluringZone, curtain1LoadingProgressBar, deviceLayout, executingScenarioIv,
          executingScenarioRl, executingScenarioTv, fanStateDilatingPb, fanStateIv, fanStateRl,
          fanStateTiv, fanStateTv, inUseScenarioIv, inUseScenarioRl, inUseScenarioTv,
          lightStateDilatingPb, lightStateIv, lightStateRl, lightStateTiv, lightStateTv,
          musicStateDilatingPb, musicStateIv, musicStateRl, musicStateTiv, musicStateTv,
          refreshScenarioIv, refreshScenarioRl, refreshScenarioTv, sprayStateDilatingPb,
          sprayStateIv, sprayStateRl, sprayStateTiv, sprayStateTv, tapToCancelTv,
          toiletScenarioMovingBg, toiletScenarioRl);
    }
    // Reached only through a break, with id naming the failed view. getResourceName gives the full
    // package:id/name form, so the message identifies the view unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a return value, so a layout that lacks a required view
    // fails at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
