/*
 * Binds the views of the fragment_scenario_set_switch_state layout to typed final fields, so
 * callers reach each view without doing their own lookups. Either inflate method inflates the
 * layout and hands the root to bind. bind looks up each required child by id, stops at the first
 * one that is absent, and otherwise passes every view to the private constructor. A missing view
 * ends in a NullPointerException that names the missing id, and a root that is not a
 * RelativeLayout ends in a ClassCastException. An instance holds only view references and keeps no
 * other state.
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

/**
 * Every public field is final and non-null once an instance exists, because bind builds an
 * instance only after every lookup has returned a view; instances come only from bind, since the
 * constructor is private.
 */
public final class FragmentScenarioSetSwitchStateBinding implements ViewBinding {
  /**
   * The inflated layout root; it stays private and is exposed through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final FontTextView firstItemStateTv;

  @NonNull
  public final ImageView fourthItemStateIv;

  @NonNull
  public final RelativeLayout fourthItemStateRl;

  @NonNull
  public final ImageView fourthItemStateTiv;

  @NonNull
  public final FontTextView fourthItemStateTv;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnText;

  @NonNull
  public final ImageView powerStateIv;

  @NonNull
  public final RelativeLayout powerStateRl;

  @NonNull
  public final ImageView powerStateTiv;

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
   * This is not a separate child view: bind fills it with the root itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout setSwitchStateLayout;

  @NonNull
  public final ImageView thirdItemStateIv;

  @NonNull
  public final RelativeLayout thirdItemStateRl;

  @NonNull
  public final ImageView thirdItemStateTiv;

  @NonNull
  public final FontTextView thirdItemStateTv;

  /**
   * The constructor only stores the references it is given and does no checks of its own; it
   * relies on bind having rejected every null before the call.
   */
  private FragmentScenarioSetSwitchStateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deviceLayout, @NonNull FontTextView firstItemStateTv,
      @NonNull ImageView fourthItemStateIv, @NonNull RelativeLayout fourthItemStateRl,
      @NonNull ImageView fourthItemStateTiv, @NonNull FontTextView fourthItemStateTv,
      @NonNull ImageView nextBtnImage, @NonNull FontTextView nextBtnText,
      @NonNull ImageView powerStateIv, @NonNull RelativeLayout powerStateRl,
      @NonNull ImageView powerStateTiv, @NonNull ImageView secondItemStateIv,
      @NonNull RelativeLayout secondItemStateRl, @NonNull ImageView secondItemStateTiv,
      @NonNull FontTextView secondItemStateTv, @NonNull FontTextView setSateTv,
      @NonNull RelativeLayout setStateBtnLayout, @NonNull RelativeLayout setSwitchStateLayout,
      @NonNull ImageView thirdItemStateIv, @NonNull RelativeLayout thirdItemStateRl,
      @NonNull ImageView thirdItemStateTiv, @NonNull FontTextView thirdItemStateTv) {
    this.rootView = rootView;
    this.deviceLayout = deviceLayout;
    this.firstItemStateTv = firstItemStateTv;
    this.fourthItemStateIv = fourthItemStateIv;
    this.fourthItemStateRl = fourthItemStateRl;
    this.fourthItemStateTiv = fourthItemStateTiv;
    this.fourthItemStateTv = fourthItemStateTv;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnText = nextBtnText;
    this.powerStateIv = powerStateIv;
    this.powerStateRl = powerStateRl;
    this.powerStateTiv = powerStateTiv;
    this.secondItemStateIv = secondItemStateIv;
    this.secondItemStateRl = secondItemStateRl;
    this.secondItemStateTiv = secondItemStateTiv;
    this.secondItemStateTv = secondItemStateTv;
    this.setSateTv = setSateTv;
    this.setStateBtnLayout = setStateBtnLayout;
    this.setSwitchStateLayout = setSwitchStateLayout;
    this.thirdItemStateIv = thirdItemStateIv;
    this.thirdItemStateRl = thirdItemStateRl;
    this.thirdItemStateTiv = thirdItemStateTiv;
    this.thirdItemStateTv = thirdItemStateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenarioSetSwitchStateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the layout's root-level layout parameters are not
    // resolved against any container; the caller must attach the returned root itself if it needs
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioSetSwitchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to that container;
    // attachment is kept false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_scenario_set_switch_state, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly to add the
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenarioSetSwitchStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path
    // below, with id still holding the lookup that failed. Lookups run in this fixed order, so if
    // several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.deviceLayout;
      // findChildViewById searches the views below the root, not the root itself; that is why the
      // root-level layout is taken further down by a cast rather than looked up here.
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

      // The root is used directly for this field. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout, and because it runs before the third-item lookups,
      // that exception would come before any later missing view is reported.
      RelativeLayout setSwitchStateLayout = (RelativeLayout) rootView;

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

      // This is reached only when every lookup succeeded; the root is cast again for the private
      // rootView field, so rootView and setSwitchStateLayout refer to the same object.
      return new FragmentScenarioSetSwitchStateBinding((RelativeLayout) rootView, deviceLayout,
          firstItemStateTv, fourthItemStateIv, fourthItemStateRl, fourthItemStateTiv,
          fourthItemStateTv, nextBtnImage, nextBtnText, powerStateIv, powerStateRl, powerStateTiv,
          secondItemStateIv, secondItemStateRl, secondItemStateTiv, secondItemStateTv, setSateTv,
          setStateBtnLayout, setSwitchStateLayout, thirdItemStateIv, thirdItemStateRl,
          thirdItemStateTiv, thirdItemStateTv);
    }
    // getResourceName turns the numeric id into its full resource name; for example, a missing
    // third_item_state_tv is reported as com.privifen.clientapp:id/third_item_state_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: bind either returns a fully filled instance or throws
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
