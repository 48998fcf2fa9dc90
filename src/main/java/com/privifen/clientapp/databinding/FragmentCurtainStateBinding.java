/*
 * Holds typed references to the views of the fragment_curtain_state layout, so callers reach them
 * as fields instead of repeated id lookups. Either inflate overload inflates the layout and hands
 * the new root to bind. bind looks up thirty child views by id in a fixed order and passes them
 * all, with the root, to the private constructor. If any lookup returns null, bind stops at that
 * id and throws with the id's resource name, so a binding object exists only when every field is
 * filled. The root view must be a RelativeLayout, and the object keeps only these references.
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
 * Instances never change after creation: all fields are final and are set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentCurtainStateBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; it is the same object that was passed to
   * bind, not a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are the very view objects found in the inflated tree, so changes made
   * through them show in that tree.
   */
  @NonNull
  public final ImageView bluredImg;

  @NonNull
  public final ConstraintLayout bluringZone;

  @NonNull
  public final RelativeLayout channelTwoItem;

  /**
   * The curtain1 fields and the curtain2 fields below form two parallel sets with matching view
   * types, each looked up under its own ids.
   */
  @NonNull
  public final RelativeLayout curtain1GreenRl;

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
  public final RelativeLayout curtain2GreenRl;

  @NonNull
  public final DilatingDotsProgressBar curtain2LoadingProgressBar;

  @NonNull
  public final ImageView curtain2MovingIv;

  @NonNull
  public final FontTextView curtain2MovingTv;

  @NonNull
  public final LinearLayout curtain2Rl;

  @NonNull
  public final FontTextView curtain2TapToCancelTv;

  @NonNull
  public final FrameLayout curtainChannel1MovingBg;

  @NonNull
  public final FrameLayout curtainChannel2MovingBg;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final FontTextView firstItemStateTv;

  @NonNull
  public final ImageView fourthItemStateIv;

  @NonNull
  public final RelativeLayout fourthItemStateRl;

  @NonNull
  public final FontTextView fourthItemStateTv;

  @NonNull
  public final ImageView powerStateIv;

  @NonNull
  public final RelativeLayout powerStateRl;

  @NonNull
  public final ImageView secondItemStateIv;

  @NonNull
  public final RelativeLayout secondItemStateRl;

  @NonNull
  public final FontTextView secondItemStateTv;

  @NonNull
  public final ImageView thirdItemStateIv;

  @NonNull
  public final RelativeLayout thirdItemStateRl;

  @NonNull
  public final FontTextView thirdItemStateTv;

  /**
   * Stores the views bind already resolved, unchanged; it checks nothing itself, so the non-null
   * guarantee rests entirely on bind's null checks.
   */
  private FragmentCurtainStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bluredImg,
      @NonNull ConstraintLayout bluringZone, @NonNull RelativeLayout channelTwoItem,
      @NonNull RelativeLayout curtain1GreenRl,
      @NonNull DilatingDotsProgressBar curtain1LoadingProgressBar, @NonNull ImageView curtain1MovingIv,
      @NonNull FontTextView curtain1MovingTv, @NonNull LinearLayout curtain1Rl,
      @NonNull FontTextView curtain1TapToCancelTv, @NonNull RelativeLayout curtain2GreenRl,
      @NonNull DilatingDotsProgressBar curtain2LoadingProgressBar, @NonNull ImageView curtain2MovingIv,
      @NonNull FontTextView curtain2MovingTv, @NonNull LinearLayout curtain2Rl,
      @NonNull FontTextView curtain2TapToCancelTv, @NonNull FrameLayout curtainChannel1MovingBg,
      @NonNull FrameLayout curtainChannel2MovingBg, @NonNull LinearLayout deviceLayout,
      @NonNull FontTextView firstItemStateTv, @NonNull ImageView fourthItemStateIv,
      @NonNull RelativeLayout fourthItemStateRl, @NonNull FontTextView fourthItemStateTv,
      @NonNull ImageView powerStateIv, @NonNull RelativeLayout powerStateRl,
      @NonNull ImageView secondItemStateIv, @NonNull RelativeLayout secondItemStateRl,
      @NonNull FontTextView secondItemStateTv, @NonNull ImageView thirdItemStateIv,
      @NonNull RelativeLayout thirdItemStateRl, @NonNull FontTextView thirdItemStateTv) {
    this.rootView = rootView;
    this.bluredImg = bluredImg;
    this.bluringZone = bluringZone;
    this.channelTwoItem = channelTwoItem;
    this.curtain1GreenRl = curtain1GreenRl;
    this.curtain1LoadingProgressBar = curtain1LoadingProgressBar;
    this.curtain1MovingIv = curtain1MovingIv;
    this.curtain1MovingTv = curtain1MovingTv;
    this.curtain1Rl = curtain1Rl;
    this.curtain1TapToCancelTv = curtain1TapToCancelTv;
    this.curtain2GreenRl = curtain2GreenRl;
    this.curtain2LoadingProgressBar = curtain2LoadingProgressBar;
    this.curtain2MovingIv = curtain2MovingIv;
    this.curtain2MovingTv = curtain2MovingTv;
    this.curtain2Rl = curtain2Rl;
    this.curtain2TapToCancelTv = curtain2TapToCancelTv;
    this.curtainChannel1MovingBg = curtainChannel1MovingBg;
    this.curtainChannel2MovingBg = curtainChannel2MovingBg;
    this.deviceLayout = deviceLayout;
    this.firstItemStateTv = firstItemStateTv;
    this.fourthItemStateIv = fourthItemStateIv;
    this.fourthItemStateRl = fourthItemStateRl;
    this.fourthItemStateTv = fourthItemStateTv;
    this.powerStateIv = powerStateIv;
    this.powerStateRl = powerStateRl;
    this.secondItemStateIv = secondItemStateIv;
    this.secondItemStateRl = secondItemStateRl;
    this.secondItemStateTv = secondItemStateTv;
    this.thirdItemStateIv = thirdItemStateIv;
    this.thirdItemStateRl = thirdItemStateRl;
    this.thirdItemStateTv = thirdItemStateTv;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root is created detached and
   * without layout params derived from a parent.
   */
  @NonNull
  public static FragmentCurtainStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurtainStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build layout params from the
    // parent's type without adding the view; with true it would return the parent, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_curtain_state, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, so getRoot returns that new view whether or not it
    // was attached.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a RelativeLayout and it
   * contains every id looked up below.
   */
  @NonNull
  public static FragmentCurtainStateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each check below either continues or breaks out of this block; only a full pass reaches the
    // return, so falling past the block always means a missing view.
    missingId: {
      id = R.id.bluredImg;
      // findChildViewById searches the root's descendants, so a match on the root itself does not
      // count; if the view found is not an ImageView, this assignment throws ClassCastException
      // instead of the missing-view error.
      ImageView bluredImg = ViewBindings.findChildViewById(rootView, id);
      if (bluredImg == null) {
        break missingId;
      }

      // Checks run in this fixed order, so when several views are absent only the first one in the
      // sequence is reported.
      id = R.id.bluringZone;
      ConstraintLayout bluringZone = ViewBindings.findChildViewById(rootView, id);
      if (bluringZone == null) {
        break missingId;
      }

      id = R.id.channel_two_item;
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

      id = R.id.curtain2_rl;
      LinearLayout curtain2Rl = ViewBindings.findChildViewById(rootView, id);
      if (curtain2Rl == null) {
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

      id = R.id.deviceLayout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.first_item_state_tv;
      FontTextView firstItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (firstItemStateTv == null) {
        break missingId;
      }

      id = R.id.fourth_item_state_iv;
      ImageView fourthItemStateIv = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemStateIv == null) {
        break missingId;
      }

      id = R.id.fourth_item_state_rl;
      RelativeLayout fourthItemStateRl = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemStateRl == null) {
        break missingId;
      }

      id = R.id.fourth_item_state_tv;
      FontTextView fourthItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemStateTv == null) {
        break missingId;
      }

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

      id = R.id.second_item_state_tv;
      FontTextView secondItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (secondItemStateTv == null) {
        break missingId;
      }

      id = R.id.third_item_state_iv;
      ImageView thirdItemStateIv = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemStateIv == null) {
        break missingId;
      }

      id = R.id.third_item_state_rl;
      RelativeLayout thirdItemStateRl = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemStateRl == null) {
        break missingId;
      }

      id = R.id.third_item_state_tv;
      // Last lookup; getting past this check means all thirty views were found.
      FontTextView thirdItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemStateTv == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a RelativeLayout; any other root type
      // fails here with ClassCastException, after all lookups have succeeded.
      return new FragmentCurtainStateBinding((RelativeLayout) rootView, bluredImg, bluringZone,
          channelTwoItem, curtain1GreenRl, curtain1LoadingProgressBar, curtain1MovingIv,
          curtain1MovingTv, curtain1Rl, curtain1TapToCancelTv, curtain2GreenRl,
          curtain2LoadingProgressBar, curtain2MovingIv, curtain2MovingTv, curtain2Rl,
          curtain2TapToCancelTv, curtainChannel1MovingBg, curtainChannel2MovingBg, deviceLayout,
          firstItemStateTv, fourthItemStateIv, fourthItemStateRl, fourthItemStateTv, powerStateIv,
          powerStateRl, secondItemStateIv, secondItemStateRl, secondItemStateTv, thirdItemStateIv,
          thirdItemStateRl, thirdItemStateTv);
    }
    // Reached only through a break. Example: if curtain1_rl is absent while the seven earlier
    // lookups succeeded, id still holds R.id.curtain1_rl and getResourceName returns its full name
    // in the form package-name:id/curtain1_rl, which becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and of both inflate
    // overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
