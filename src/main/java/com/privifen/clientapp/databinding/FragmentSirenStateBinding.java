/*
 * Gives typed access to the fragment_siren_state layout: a RelativeLayout root and seven named
 * children, one of them a DilatingDotsProgressBar from a third-party library. The inflate methods
 * create the view tree and pass it to bind. bind finds each child by id and either builds the
 * object or throws a NullPointerException naming the first missing id, so a returned instance has
 * every field set.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public final class FragmentSirenStateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to RelativeLayout, so a layout with a
   * different root class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bluredImg;

  @NonNull
  public final ConstraintLayout bluringZone;

  @NonNull
  public final FrameLayout sirenAlarmingBg;

  @NonNull
  public final ImageView sirenIv;

  @NonNull
  public final ConstraintLayout sirenRl;

  @NonNull
  public final DilatingDotsProgressBar sirenStatusLoading;

  @NonNull
  public final FontTextView sirenTv;

  /**
   * The argument order in bind must match this parameter list. The two ImageView and two
   * ConstraintLayout parameters could be swapped without a compile error.
   */
  private FragmentSirenStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bluredImg,
      @NonNull ConstraintLayout bluringZone, @NonNull FrameLayout sirenAlarmingBg,
      @NonNull ImageView sirenIv, @NonNull ConstraintLayout sirenRl,
      @NonNull DilatingDotsProgressBar sirenStatusLoading, @NonNull FontTextView sirenTv) {
    this.rootView = rootView;
    this.bluredImg = bluredImg;
    this.bluringZone = bluringZone;
    this.sirenAlarmingBg = sirenAlarmingBg;
    this.sirenIv = sirenIv;
    this.sirenRl = sirenRl;
    this.sirenStatusLoading = sirenStatusLoading;
    this.sirenTv = sirenTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSirenStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSirenStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching is left to the check
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_siren_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSirenStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The lookups run in this order, and the first null one ends the block, so only that id is
    // reported even if later ones are missing too.
    missingId: {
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

      // This id is snake_case, while the field is sirenAlarmingBg. siren_iv, siren_rl,
      // siren_status_loading and siren_tv map to their fields the same way.
      id = R.id.siren_alarming_bg;
      FrameLayout sirenAlarmingBg = ViewBindings.findChildViewById(rootView, id);
      if (sirenAlarmingBg == null) {
        break missingId;
      }

      id = R.id.siren_iv;
      ImageView sirenIv = ViewBindings.findChildViewById(rootView, id);
      if (sirenIv == null) {
        break missingId;
      }

      id = R.id.siren_rl;
      ConstraintLayout sirenRl = ViewBindings.findChildViewById(rootView, id);
      if (sirenRl == null) {
        break missingId;
      }

      id = R.id.siren_status_loading;
      DilatingDotsProgressBar sirenStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (sirenStatusLoading == null) {
        break missingId;
      }

      id = R.id.siren_tv;
      FontTextView sirenTv = ViewBindings.findChildViewById(rootView, id);
      if (sirenTv == null) {
        break missingId;
      }

      return new FragmentSirenStateBinding((RelativeLayout) rootView, bluredImg, bluringZone,
          sirenAlarmingBg, sirenIv, sirenRl, sirenStatusLoading, sirenTv);
    }
    // id holds the failed lookup's value, for example giving com.privifen.clientapp:id/bluredImg
    // when the first check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
