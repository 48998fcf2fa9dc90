/*
 * Binds the fragment_scenario_set_door_bell_state layout to a holder of its views, on the same
 * path as the curtain-state binding. The inflate overloads inflate without attaching, optionally
 * add the root to the parent, and hand it to bind. bind checks each required id in order, reports
 * the first missing one by resource name in a NullPointerException, and otherwise builds the
 * object, whose fields never change afterwards.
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

/**
 * Only bind can create an instance, so each public field holds a view that was found under the
 * root.
 */
public final class FragmentScenarioSetDoorBellStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnText;

  @NonNull
  public final FrameLayout ringingBgFrame;

  @NonNull
  public final ImageView ringingIv;

  @NonNull
  public final RelativeLayout ringingStateRl;

  @NonNull
  public final FontTextView ringingStateTv;

  /**
   * bind assigns the root view itself here, so this is the same RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FontTextView setSateTv;

  @NonNull
  public final RelativeLayout setStateBtnLayout;

  private FragmentScenarioSetDoorBellStateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deviceLayout, @NonNull ImageView nextBtnImage,
      @NonNull FontTextView nextBtnText, @NonNull FrameLayout ringingBgFrame,
      @NonNull ImageView ringingIv, @NonNull RelativeLayout ringingStateRl,
      @NonNull FontTextView ringingStateTv, @NonNull RelativeLayout rootLayout,
      @NonNull FontTextView setSateTv, @NonNull RelativeLayout setStateBtnLayout) {
    this.rootView = rootView;
    this.deviceLayout = deviceLayout;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnText = nextBtnText;
    this.ringingBgFrame = ringingBgFrame;
    this.ringingIv = ringingIv;
    this.ringingStateRl = ringingStateRl;
    this.ringingStateTv = ringingStateTv;
    this.rootLayout = rootLayout;
    this.setSateTv = setSateTv;
    this.setStateBtnLayout = setStateBtnLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentScenarioSetDoorBellStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static FragmentScenarioSetDoorBellStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent. The root is
    // attached by hand below and only then bound, so a missing id throws after the addView.
    View root = inflater.inflate(R.layout.fragment_scenario_set_door_bell_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root, since both casts below would otherwise throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentScenarioSetDoorBellStateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null ends the search, so if device_layout
      // is missing, the error names it even when later ids are missing too.
      id = R.id.device_layout;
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

      id = R.id.ringing_bg_frame;
      FrameLayout ringingBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (ringingBgFrame == null) {
        break missingId;
      }

      id = R.id.ringing_iv;
      ImageView ringingIv = ViewBindings.findChildViewById(rootView, id);
      if (ringingIv == null) {
        break missingId;
      }

      id = R.id.ringing_state_rl;
      RelativeLayout ringingStateRl = ViewBindings.findChildViewById(rootView, id);
      if (ringingStateRl == null) {
        break missingId;
      }

      id = R.id.ringing_state_tv;
      FontTextView ringingStateTv = ViewBindings.findChildViewById(rootView, id);
      if (ringingStateTv == null) {
        break missingId;
      }

      // No lookup and no null check here: the field takes the root itself.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      // The argument order must follow the constructor's parameters; several share a type, so a
      // swap would compile yet bind the wrong view.
      return new FragmentScenarioSetDoorBellStateBinding((RelativeLayout) rootView, deviceLayout,
          nextBtnImage, nextBtnText, ringingBgFrame, ringingIv, ringingStateRl, ringingStateTv,
          rootLayout, setSateTv, setStateBtnLayout);
    }
    // id still holds the id of the failed lookup; getResourceName gives it in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
