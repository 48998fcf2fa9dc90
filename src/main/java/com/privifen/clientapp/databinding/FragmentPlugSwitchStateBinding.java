/*
 * Holds references to twenty-three views of the plug switch-state layout under a RelativeLayout
 * root. Three of them stand alone, and the other twenty form four item groups, each made of a
 * DilatingDotsProgressBar, two ImageViews, a RelativeLayout and a FontTextView. An instance comes
 * from bind, called either directly or through an inflate overload that inflates the layout and
 * hands its root to bind. bind checks every id in turn and returns a fully populated binding only
 * if each lookup finds a view; otherwise it stops at the first gap and throws a
 * NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public final class FragmentPlugSwitchStateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bluredImg;

  @NonNull
  public final RelativeLayout bluringZone;

  @NonNull
  public final LinearLayout deviceLayout;

  /**
   * The four item groups repeat the same five view types under parallel names and are separate
   * fields rather than an array, so code that treats every item alike has to list each group's
   * fields explicitly.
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

  /**
   * Fields and lookups run in alphabetical order of the group prefixes, so the fourth group comes
   * before the second and third; this order only decides which missing id gets reported when
   * several are absent.
   */
  @NonNull
  public final DilatingDotsProgressBar fourthItemDilatingProgress;

  @NonNull
  public final ImageView fourthItemStateIv;

  @NonNull
  public final RelativeLayout fourthItemStateRl;

  @NonNull
  public final ImageView fourthItemStateTiv;

  @NonNull
  public final FontTextView fourthItemStateTv;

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
  public final DilatingDotsProgressBar thirdItemDilatingProgress;

  @NonNull
  public final ImageView thirdItemStateIv;

  @NonNull
  public final RelativeLayout thirdItemStateRl;

  @NonNull
  public final ImageView thirdItemStateTiv;

  @NonNull
  public final FontTextView thirdItemStateTv;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check;
   * each argument is stored as given in its matching final field.
   */
  private FragmentPlugSwitchStateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bluredImg, @NonNull RelativeLayout bluringZone,
      @NonNull LinearLayout deviceLayout,
      @NonNull DilatingDotsProgressBar firstItemDilatingProgress,
      @NonNull ImageView firstItemStateIv, @NonNull RelativeLayout firstItemStateRl,
      @NonNull ImageView firstItemStateTiv, @NonNull FontTextView firstItemStateTv,
      @NonNull DilatingDotsProgressBar fourthItemDilatingProgress,
      @NonNull ImageView fourthItemStateIv, @NonNull RelativeLayout fourthItemStateRl,
      @NonNull ImageView fourthItemStateTiv, @NonNull FontTextView fourthItemStateTv,
      @NonNull DilatingDotsProgressBar secondItemDilatingProgress,
      @NonNull ImageView secondItemStateIv, @NonNull RelativeLayout secondItemStateRl,
      @NonNull ImageView secondItemStateTiv, @NonNull FontTextView secondItemStateTv,
      @NonNull DilatingDotsProgressBar thirdItemDilatingProgress,
      @NonNull ImageView thirdItemStateIv, @NonNull RelativeLayout thirdItemStateRl,
      @NonNull ImageView thirdItemStateTiv, @NonNull FontTextView thirdItemStateTv) {
    this.rootView = rootView;
    this.bluredImg = bluredImg;
    this.bluringZone = bluringZone;
    this.deviceLayout = deviceLayout;
    this.firstItemDilatingProgress = firstItemDilatingProgress;
    this.firstItemStateIv = firstItemStateIv;
    this.firstItemStateRl = firstItemStateRl;
    this.firstItemStateTiv = firstItemStateTiv;
    this.firstItemStateTv = firstItemStateTv;
    this.fourthItemDilatingProgress = fourthItemDilatingProgress;
    this.fourthItemStateIv = fourthItemStateIv;
    this.fourthItemStateRl = fourthItemStateRl;
    this.fourthItemStateTiv = fourthItemStateTiv;
    this.fourthItemStateTv = fourthItemStateTv;
    this.secondItemDilatingProgress = secondItemDilatingProgress;
    this.secondItemStateIv = secondItemStateIv;
    this.secondItemStateRl = secondItemStateRl;
    this.secondItemStateTiv = secondItemStateTiv;
    this.secondItemStateTv = secondItemStateTv;
    this.thirdItemDilatingProgress = thirdItemDilatingProgress;
    this.thirdItemStateIv = thirdItemStateIv;
    this.thirdItemStateRl = thirdItemStateRl;
    this.thirdItemStateTiv = thirdItemStateTiv;
    this.thirdItemStateTv = thirdItemStateTv;
  }

  /**
   * Returns the root passed to bind, which that method has already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must place getRoot() into a container itself.
   */
  @NonNull
  public static FragmentPlugSwitchStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the layout's own root rather than the
   * parent, and that root is what bind needs; attachment, when requested, happens afterwards
   * through addView. A non-null parent still gives the root its layout params, and true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentPlugSwitchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plug_switch_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches the root's descendants and
   * not the root itself. Because the call is generic, a view of an unexpected class under one of
   * these ids fails with ClassCastException at its assignment instead of being reported as
   * missing. The final cast needs rootView to be a RelativeLayout.
   */
  @NonNull
  public static FragmentPlugSwitchStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any null result breaks out of this block past the return, leaving id set to the id that was
    // not found. For instance, if bluredImg, bluringZone and deviceLayout resolve but
    // first_item_dilating_progress does not, id ends as R.id.first_item_dilating_progress and the
    // nineteen later lookups are skipped.
    missingId: {
      id = R.id.bluredImg;
      ImageView bluredImg = ViewBindings.findChildViewById(rootView, id);
      if (bluredImg == null) {
        break missingId;
      }

      id = R.id.bluringZone;
      RelativeLayout bluringZone = ViewBindings.findChildViewById(rootView, id);
      if (bluringZone == null) {
        break missingId;
      }

      id = R.id.deviceLayout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      // This is the first lookup typed to the third-party DilatingDotsProgressBar; the layout must
      // declare that exact class, or a subclass of it, under this id.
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

      id = R.id.fourth_item_dilating_progress;
      DilatingDotsProgressBar fourthItemDilatingProgress = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemDilatingProgress == null) {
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

      id = R.id.fourth_item_state_tiv;
      ImageView fourthItemStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemStateTiv == null) {
        break missingId;
      }

      id = R.id.fourth_item_state_tv;
      FontTextView fourthItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (fourthItemStateTv == null) {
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

      id = R.id.third_item_dilating_progress;
      DilatingDotsProgressBar thirdItemDilatingProgress = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemDilatingProgress == null) {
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

      id = R.id.third_item_state_tiv;
      ImageView thirdItemStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemStateTiv == null) {
        break missingId;
      }

      id = R.id.third_item_state_tv;
      FontTextView thirdItemStateTv = ViewBindings.findChildViewById(rootView, id);
      if (thirdItemStateTv == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views; arguments follow the
      // constructor's parameter order, which matches the field declarations.
      return new FragmentPlugSwitchStateBinding((RelativeLayout) rootView, bluredImg, bluringZone,
          deviceLayout, firstItemDilatingProgress, firstItemStateIv, firstItemStateRl,
          firstItemStateTiv, firstItemStateTv, fourthItemDilatingProgress, fourthItemStateIv,
          fourthItemStateRl, fourthItemStateTiv, fourthItemStateTv, secondItemDilatingProgress,
          secondItemStateIv, secondItemStateRl, secondItemStateTiv, secondItemStateTv,
          thirdItemDilatingProgress, thirdItemStateIv, thirdItemStateRl, thirdItemStateTiv,
          thirdItemStateTv);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception text is
    // readable; Resources.NotFoundException is thrown instead if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
