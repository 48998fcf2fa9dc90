/*
 * Binds the fragment_tv_remote layout: a ConstraintLayout root holding twenty-one required child
 * views, namely RelativeLayout and FrameLayout containers, ImageView and FontTextView pairs, and a
 * centerLayout. inflate builds the tree from the layout resource and passes it to bind. bind
 * resolves every child by id in one fixed sequence and either returns a holder whose public fields
 * are all non-null or throws, naming the first missing id. The holder keeps no other state; its
 * fields are final and set once in the private constructor.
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

public final class FragmentTvRemoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the top-bar bindings, backBtn here is a RelativeLayout bound from the id back_btn, not
   * an ImageView bound from backBtn.
   */
  @NonNull
  public final RelativeLayout backBtn;

  /**
   * centerLayout is required just like the buttons, so a layout without it makes bind throw.
   */
  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final FrameLayout decrementChannelBtn;

  @NonNull
  public final FrameLayout incrementChannelBtn;

  @NonNull
  public final FrameLayout joystickDownBtn;

  @NonNull
  public final FrameLayout joystickEnterBtn;

  @NonNull
  public final FrameLayout joystickLeftBtn;

  @NonNull
  public final FrameLayout joystickRightBtn;

  @NonNull
  public final FrameLayout joystickUpBtn;

  @NonNull
  public final RelativeLayout menuBtn;

  /**
   * Each ImageView and FontTextView pair is found by searching from the root, not from inside any
   * container field, so its position in the layout tree does not matter to bind.
   */
  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final FontTextView menuTv;

  @NonNull
  public final RelativeLayout muteBtn;

  @NonNull
  public final ImageView onOffIv;

  @NonNull
  public final FontTextView onOffTv;

  @NonNull
  public final RelativeLayout powerBtn;

  @NonNull
  public final ImageView returnIv;

  @NonNull
  public final FontTextView returnTv;

  @NonNull
  public final RelativeLayout sourceBtn;

  @NonNull
  public final FrameLayout theatreDecrementVolumeBtn;

  @NonNull
  public final FrameLayout theatreIncrementVolumeBtn;

  private FragmentTvRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backBtn, @NonNull RelativeLayout centerLayout,
      @NonNull FrameLayout decrementChannelBtn, @NonNull FrameLayout incrementChannelBtn,
      @NonNull FrameLayout joystickDownBtn, @NonNull FrameLayout joystickEnterBtn,
      @NonNull FrameLayout joystickLeftBtn, @NonNull FrameLayout joystickRightBtn,
      @NonNull FrameLayout joystickUpBtn, @NonNull RelativeLayout menuBtn,
      @NonNull ImageView menuIv, @NonNull FontTextView menuTv, @NonNull RelativeLayout muteBtn,
      @NonNull ImageView onOffIv, @NonNull FontTextView onOffTv, @NonNull RelativeLayout powerBtn,
      @NonNull ImageView returnIv, @NonNull FontTextView returnTv, @NonNull RelativeLayout sourceBtn,
      @NonNull FrameLayout theatreDecrementVolumeBtn, @NonNull FrameLayout theatreIncrementVolumeBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.centerLayout = centerLayout;
    this.decrementChannelBtn = decrementChannelBtn;
    this.incrementChannelBtn = incrementChannelBtn;
    this.joystickDownBtn = joystickDownBtn;
    this.joystickEnterBtn = joystickEnterBtn;
    this.joystickLeftBtn = joystickLeftBtn;
    this.joystickRightBtn = joystickRightBtn;
    this.joystickUpBtn = joystickUpBtn;
    this.menuBtn = menuBtn;
    this.menuIv = menuIv;
    this.menuTv = menuTv;
    this.muteBtn = muteBtn;
    this.onOffIv = onOffIv;
    this.onOffTv = onOffTv;
    this.powerBtn = powerBtn;
    this.returnIv = returnIv;
    this.returnTv = returnTv;
    this.sourceBtn = sourceBtn;
    this.theatreDecrementVolumeBtn = theatreDecrementVolumeBtn;
    this.theatreIncrementVolumeBtn = theatreIncrementVolumeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false. The explicit addView below does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tv_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvRemoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first statement of each step stores the id before the search, so any break leaves id
    // equal to the id of the missing view. The return at the end of the block runs only if every
    // check passed.
    missingId: {
      // Field names are camelCase forms of the ids, so back_btn becomes backBtn and on_offIv
      // becomes onOffIv. When an id is renamed in the layout, the R.id reference here must match
      // it.
      id = R.id.back_btn;
      // findChildViewById is generic and returns whatever view type the caller expects. If the
      // layout holds a different class under back_btn, this assignment throws ClassCastException
      // instead of breaking out.
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      RelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.decrement_channel_btn;
      FrameLayout decrementChannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementChannelBtn == null) {
        break missingId;
      }

      id = R.id.increment_channel_btn;
      FrameLayout incrementChannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (incrementChannelBtn == null) {
        break missingId;
      }

      id = R.id.joystick_down_btn;
      FrameLayout joystickDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (joystickDownBtn == null) {
        break missingId;
      }

      id = R.id.joystick_enter_btn;
      FrameLayout joystickEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (joystickEnterBtn == null) {
        break missingId;
      }

      id = R.id.joystick_left_btn;
      FrameLayout joystickLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (joystickLeftBtn == null) {
        break missingId;
      }

      id = R.id.joystick_right_btn;
      FrameLayout joystickRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (joystickRightBtn == null) {
        break missingId;
      }

      id = R.id.joystick_up_btn;
      FrameLayout joystickUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (joystickUpBtn == null) {
        break missingId;
      }

      id = R.id.menu_btn;
      RelativeLayout menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.menuIv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.menuTv;
      FontTextView menuTv = ViewBindings.findChildViewById(rootView, id);
      if (menuTv == null) {
        break missingId;
      }

      id = R.id.mute_btn;
      RelativeLayout muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.on_offIv;
      ImageView onOffIv = ViewBindings.findChildViewById(rootView, id);
      if (onOffIv == null) {
        break missingId;
      }

      id = R.id.on_offTv;
      FontTextView onOffTv = ViewBindings.findChildViewById(rootView, id);
      if (onOffTv == null) {
        break missingId;
      }

      id = R.id.power_btn;
      RelativeLayout powerBtn = ViewBindings.findChildViewById(rootView, id);
      if (powerBtn == null) {
        break missingId;
      }

      id = R.id.returnIv;
      ImageView returnIv = ViewBindings.findChildViewById(rootView, id);
      if (returnIv == null) {
        break missingId;
      }

      id = R.id.returnTv;
      FontTextView returnTv = ViewBindings.findChildViewById(rootView, id);
      if (returnTv == null) {
        break missingId;
      }

      id = R.id.source_btn;
      RelativeLayout sourceBtn = ViewBindings.findChildViewById(rootView, id);
      if (sourceBtn == null) {
        break missingId;
      }

      // The last two lookups, theatre_decrement_volume_btn and theatre_increment_volume_btn, are
      // FrameLayouts. A miss on either one still discards every view found so far.
      id = R.id.theatre_decrement_volume_btn;
      FrameLayout theatreDecrementVolumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (theatreDecrementVolumeBtn == null) {
        break missingId;
      }

      id = R.id.theatre_increment_volume_btn;
      FrameLayout theatreIncrementVolumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (theatreIncrementVolumeBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two FrameLayouts of the same type here would compile but bind the wrong views.
      return new FragmentTvRemoteBinding((ConstraintLayout) rootView, backBtn, centerLayout,
          decrementChannelBtn, incrementChannelBtn, joystickDownBtn, joystickEnterBtn,
          joystickLeftBtn, joystickRightBtn, joystickUpBtn, menuBtn, menuIv, menuTv, muteBtn,
          onOffIv, onOffTv, powerBtn, returnIv, returnTv, sourceBtn, theatreDecrementVolumeBtn,
          theatreIncrementVolumeBtn);
    }
    // For example, with mute_btn absent the chain of checks stops there and id holds
    // R.id.mute_btn. The message then ends with the resource name for mute_btn, and the later
    // views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
