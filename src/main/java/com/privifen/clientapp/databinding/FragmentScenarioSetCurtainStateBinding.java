/*
 * Turns the fragment_scenario_set_curtain_state layout into a typed holder of its views, either by
 * inflating the layout or by binding to a view hierarchy that was already inflated. Both inflate
 * overloads end in bind, which looks up each required child id in a fixed order and reports the
 * first one it cannot find. When every lookup succeeds, bind passes all the views to the private
 * constructor. The resulting object holds nothing but these references, set once and never
 * changed, and callers reach the hierarchy through getRoot or the public view fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view that bind found under the root. A layout that drops one of the ids makes bind throw rather
 * than leave a field null.
 */
public final class FragmentScenarioSetCurtainStateBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy and the value getRoot returns. It is the same object that
   * setCurtainStateLayout holds, since bind uses the root itself for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout channelTwoItem;

  @NonNull
  public final RelativeLayout curtain1GreenRl;

  @NonNull
  public final DilatingDotsProgressBar curtain1LoadingProgressBar;

  @NonNull
  public final ImageView curtain1MovingIv;

  @NonNull
  public final FontTextView curtain1MovingTv;

  @NonNull
  public final FontTextView curtain1TapToCancelTv;

  @NonNull
  public final RelativeLayout curtain2GreenRl;

  @NonNull
  public final DilatingDotsProgressBar curtain2LoadingProgressBar;

  @NonNull
  public final ImageView curtain2MovingIv;

  @NonNull
  public final FontTextView curtain2MovingTv;

  @NonNull
  public final FontTextView curtain2TapToCancelTv;

  @NonNull
  public final FrameLayout curtainChannel1MovingBg;

  @NonNull
  public final FrameLayout curtainChannel2MovingBg;

  @NonNull
  public final RelativeLayout curtainState1CloseRl;

  @NonNull
  public final LinearLayout curtainState1Ll;

  @NonNull
  public final RelativeLayout curtainState1OpenRl;

  @NonNull
  public final ImageView curtainState2CloseIv;

  @NonNull
  public final RelativeLayout curtainState2CloseRl;

  @NonNull
  public final FontTextView curtainState2CloseTv;

  @NonNull
  public final LinearLayout curtainState2Ll;

  @NonNull
  public final ImageView curtainState2OpenIv;

  @NonNull
  public final RelativeLayout curtainState2OpenRl;

  @NonNull
  public final FontTextView curtainState2OpenTv;

  @NonNull
  public final ImageView curtainStatus1CloseIv;

  @NonNull
  public final FontTextView curtainStatus1CloseTv;

  @NonNull
  public final ImageView curtainStatus1OpenIv;

  @NonNull
  public final FontTextView curtainStatus1OpenTv;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnText;

  /**
   * Unlike the other fields, this is not found by id: bind assigns the root view here, so this
   * field and getRoot always return one and the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout setCurtainStateLayout;

  @NonNull
  public final FontTextView setSateTv;

  @NonNull
  public final RelativeLayout setStateBtnLayout;

  private FragmentScenarioSetCurtainStateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout channelTwoItem, @NonNull RelativeLayout curtain1GreenRl,
      @NonNull DilatingDotsProgressBar curtain1LoadingProgressBar,
      @NonNull ImageView curtain1MovingIv, @NonNull FontTextView curtain1MovingTv,
      @NonNull FontTextView curtain1TapToCancelTv, @NonNull RelativeLayout curtain2GreenRl,
      @NonNull DilatingDotsProgressBar curtain2LoadingProgressBar,
      @NonNull ImageView curtain2MovingIv, @NonNull FontTextView curtain2MovingTv,
      @NonNull FontTextView curtain2TapToCancelTv, @NonNull FrameLayout curtainChannel1MovingBg,
      @NonNull FrameLayout curtainChannel2MovingBg, @NonNull RelativeLayout curtainState1CloseRl,
      @NonNull LinearLayout curtainState1Ll, @NonNull RelativeLayout curtainState1OpenRl,
      @NonNull ImageView curtainState2CloseIv, @NonNull RelativeLayout curtainState2CloseRl,
      @NonNull FontTextView curtainState2CloseTv, @NonNull LinearLayout curtainState2Ll,
      @NonNull ImageView curtainState2OpenIv, @NonNull RelativeLayout curtainState2OpenRl,
      @NonNull FontTextView curtainState2OpenTv, @NonNull ImageView curtainStatus1CloseIv,
      @NonNull FontTextView curtainStatus1CloseTv, @NonNull ImageView curtainStatus1OpenIv,
      @NonNull FontTextView curtainStatus1OpenTv, @NonNull LinearLayout deviceLayout,
      @NonNull ImageView nextBtnImage, @NonNull FontTextView nextBtnText,
      @NonNull RelativeLayout setCurtainStateLayout, @NonNull FontTextView setSateTv,
      @NonNull RelativeLayout setStateBtnLayout) {
    // Plain assignments with no checks or copies; their order has no effect, since no field
    // depends on another.
    this.rootView = rootView;
    this.channelTwoItem = channelTwoItem;
    this.curtain1GreenRl = curtain1GreenRl;
    this.curtain1LoadingProgressBar = curtain1LoadingProgressBar;
    this.curtain1MovingIv = curtain1MovingIv;
    this.curtain1MovingTv = curtain1MovingTv;
    this.curtain1TapToCancelTv = curtain1TapToCancelTv;
    this.curtain2GreenRl = curtain2GreenRl;
    this.curtain2LoadingProgressBar = curtain2LoadingProgressBar;
    this.curtain2MovingIv = curtain2MovingIv;
    this.curtain2MovingTv = curtain2MovingTv;
    this.curtain2TapToCancelTv = curtain2TapToCancelTv;
    this.curtainChannel1MovingBg = curtainChannel1MovingBg;
    this.curtainChannel2MovingBg = curtainChannel2MovingBg;
    this.curtainState1CloseRl = curtainState1CloseRl;
    this.curtainState1Ll = curtainState1Ll;
    this.curtainState1OpenRl = curtainState1OpenRl;
    this.curtainState2CloseIv = curtainState2CloseIv;
    this.curtainState2CloseRl = curtainState2CloseRl;
    this.curtainState2CloseTv = curtainState2CloseTv;
    this.curtainState2Ll = curtainState2Ll;
    this.curtainState2OpenIv = curtainState2OpenIv;
    this.curtainState2OpenRl = curtainState2OpenRl;
    this.curtainState2OpenTv = curtainState2OpenTv;
    this.curtainStatus1CloseIv = curtainStatus1CloseIv;
    this.curtainStatus1CloseTv = curtainStatus1CloseTv;
    this.curtainStatus1OpenIv = curtainStatus1OpenIv;
    this.curtainStatus1OpenTv = curtainStatus1OpenTv;
    this.deviceLayout = deviceLayout;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnText = nextBtnText;
    this.setCurtainStateLayout = setCurtainStateLayout;
    this.setSateTv = setSateTv;
    this.setStateBtnLayout = setStateBtnLayout;
  }

  /**
   * Returns the stored root typed as RelativeLayout rather than View, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when there is no parent: it delegates with a null parent and attachToParent false, so
   * the root is inflated without layout parameters from any container.
   */
  @NonNull
  public static FragmentScenarioSetCurtainStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static FragmentScenarioSetCurtainStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root from it.
    // Passing false stops the inflater from attaching, so the return value stays the layout's own
    // root instead of the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_scenario_set_curtain_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing id throws only after the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any hierarchy built from this layout, not just one produced by inflate. The root must
   * be a RelativeLayout, otherwise the casts further down throw ClassCastException.
   */
  @NonNull
  public static FragmentScenarioSetCurtainStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // The lookups run top to bottom and the first failure ends the block, so when several ids are
    // missing, the one earliest in this order is reported. For example, if both channel_two_item
    // and curtain2_green_rl are absent, the message names channel_two_item.
    missingId: {
      id = R.id.channel_two_item;
      // ViewBindings.findChildViewById searches the views below rootView for the id and yields
      // null when none matches, which is the case each following check tests for.
      RelativeLayout channelTwoItem = ViewBindings.findChildViewById(rootView, id);
      if (channelTwoItem == null) {
        break missingId;
      }

      id = R.id.curtain1_green_rl;
      RelativeLayout curtain1GreenRl = ViewBindings.findChildViewById(rootView, id);
      if (curtain1GreenRl == null) {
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

      id = R.id.curtain1_tap_to_cancel_tv;
      FontTextView curtain1TapToCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (curtain1TapToCancelTv == null) {
        break missingId;
      }

      id = R.id.curtain2_green_rl;
      RelativeLayout curtain2GreenRl = ViewBindings.findChildViewById(rootView, id);
      if (curtain2GreenRl == null) {
        break missingId;
      }

      id = R.id.curtain2_loading_progress_bar;
      DilatingDotsProgressBar curtain2LoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (curtain2LoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.curtain2_moving_iv;
      ImageView curtain2MovingIv = ViewBindings.findChildViewById(rootView, id);
      if (curtain2MovingIv == null) {
        break missingId;
      }

      id = R.id.curtain2_moving_tv;
      FontTextView curtain2MovingTv = ViewBindings.findChildViewById(rootView, id);
      if (curtain2MovingTv == null) {
        break missingId;
      }

      id = R.id.curtain2_tap_to_cancel_tv;
      FontTextView curtain2TapToCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (curtain2TapToCancelTv == null) {
        break missingId;
      }

      id = R.id.curtain_channel1_moving_bg;
      FrameLayout curtainChannel1MovingBg = ViewBindings.findChildViewById(rootView, id);
      if (curtainChannel1MovingBg == null) {
        break missingId;
      }

      id = R.id.curtain_channel2_moving_bg;
      FrameLayout curtainChannel2MovingBg = ViewBindings.findChildViewById(rootView, id);
      if (curtainChannel2MovingBg == null) {
        break missingId;
      }

      id = R.id.curtain_state_1_close_rl;
      RelativeLayout curtainState1CloseRl = ViewBindings.findChildViewById(rootView, id);
      if (curtainState1CloseRl == null) {
        break missingId;
      }

      id = R.id.curtain_state_1_ll;
      LinearLayout curtainState1Ll = ViewBindings.findChildViewById(rootView, id);
      if (curtainState1Ll == null) {
        break missingId;
      }

      id = R.id.curtain_state_1_open_rl;
      RelativeLayout curtainState1OpenRl = ViewBindings.findChildViewById(rootView, id);
      if (curtainState1OpenRl == null) {
        break missingId;
      }

      id = R.id.curtain_state_2_close_iv;
      ImageView curtainState2CloseIv = ViewBindings.findChildViewById(rootView, id);
      if (curtainState2CloseIv == null) {
        break missingId;
      }

      id = R.id.curtain_state_2_close_rl;
      RelativeLayout curtainState2CloseRl = ViewBindings.findChildViewById(rootView, id);
      if (curtainState2CloseRl == null) {
        break missingId;
      }

      id = R.id.curtain_state_2_close_tv;
      FontTextView curtainState2CloseTv = ViewBindings.findChildViewById(rootView, id);
      if (curtainState2CloseTv == null) {
        break missingId;
      }

      id = R.id.curtain_state_2_ll;
      LinearLayout curtainState2Ll = ViewBindings.findChildViewById(rootView, id);
      if (curtainState2Ll == null) {
        break missingId;
      }

      id = R.id.curtain_state_2_open_iv;
      ImageView curtainState2OpenIv = ViewBindings.findChildViewById(rootView, id);
      if (curtainState2OpenIv == null) {
        break missingId;
      }

      id = R.id.curtain_state_2_open_rl;
      RelativeLayout curtainState2OpenRl = ViewBindings.findChildViewById(rootView, id);
      if (curtainState2OpenRl == null) {
        break missingId;
      }

      id = R.id.curtain_state_2_open_tv;
      FontTextView curtainState2OpenTv = ViewBindings.findChildViewById(rootView, id);
      if (curtainState2OpenTv == null) {
        break missingId;
      }

      id = R.id.curtain_status_1_close_iv;
      ImageView curtainStatus1CloseIv = ViewBindings.findChildViewById(rootView, id);
      if (curtainStatus1CloseIv == null) {
        break missingId;
      }

      id = R.id.curtain_status_1_close_tv;
      FontTextView curtainStatus1CloseTv = ViewBindings.findChildViewById(rootView, id);
      if (curtainStatus1CloseTv == null) {
        break missingId;
      }

      id = R.id.curtain_status_1_open_iv;
      ImageView curtainStatus1OpenIv = ViewBindings.findChildViewById(rootView, id);
      if (curtainStatus1OpenIv == null) {
        break missingId;
      }

      id = R.id.curtain_status_1_open_tv;
      FontTextView curtainStatus1OpenTv = ViewBindings.findChildViewById(rootView, id);
      if (curtainStatus1OpenTv == null) {
        break missingId;
      }

      id = R.id.deviceLayout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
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

      // This field takes the root itself, cast to RelativeLayout, instead of a lookup result.
      // Since there is no lookup, there is nothing to check for null.
      RelativeLayout setCurtainStateLayout = (RelativeLayout) rootView;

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

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // so it ends up in both rootView and setCurtainStateLayout. The argument order must match
      // the constructor's parameter list exactly: many arguments share a type, so a swap would
      // still compile but wire the wrong view into a field.
      return new FragmentScenarioSetCurtainStateBinding((RelativeLayout) rootView,
          channelTwoItem, curtain1GreenRl, curtain1LoadingProgressBar, curtain1MovingIv,
          curtain1MovingTv, curtain1TapToCancelTv, curtain2GreenRl, curtain2LoadingProgressBar,
          curtain2MovingIv, curtain2MovingTv, curtain2TapToCancelTv, curtainChannel1MovingBg,
          curtainChannel2MovingBg, curtainState1CloseRl, curtainState1Ll, curtainState1OpenRl,
          curtainState2CloseIv, curtainState2CloseRl, curtainState2CloseTv, curtainState2Ll,
          curtainState2OpenIv, curtainState2OpenRl, curtainState2OpenTv, curtainStatus1CloseIv,
          curtainStatus1CloseTv, curtainStatus1OpenIv, curtainStatus1OpenTv, deviceLayout,
          nextBtnImage, nextBtnText, setCurtainStateLayout, setSateTv, setStateBtnLayout);
    }
    // Reached only through a break, with id holding the last id assigned, which is the one whose
    // lookup returned null. getResourceName turns it into a readable name of the form
    // package:type/entry, such as one ending in id/curtain1_moving_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, before any field
    // could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
