/*
 * Gives typed access to every view of the fragment_scenario_set_tv_state layout, so callers use
 * fields instead of looking ids up by hand. Either inflate overload inflates the layout and hands
 * the root to bind, and bind can also be called on a root that is already inflated. bind resolves
 * every required id in a fixed order and passes the results to the private constructor. The fields
 * are final, so a binding never changes after it is built. A missing id makes bind throw rather
 * than return a partial binding.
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
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentScenarioSetTvStateBinding implements ViewBinding {
  /**
   * The inflated layout root; the same object is also stored in setStateLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btn0 to btn9 are FontTextView children, while btnX below is a RelativeLayout, so code that
   * loops over the keypad keys cannot treat all of them as one type.
   */
  @NonNull
  public final FontTextView btn0;

  @NonNull
  public final FontTextView btn1;

  /**
   * The four ConstraintLayout row fields (btn123Layout, btn456Layout, btn789Layout, btnX0Layout)
   * are looked up like any other id, so bind needs each row as well as the keys inside it.
   */
  @NonNull
  public final ConstraintLayout btn123Layout;

  @NonNull
  public final FontTextView btn2;

  @NonNull
  public final FontTextView btn3;

  @NonNull
  public final FontTextView btn4;

  @NonNull
  public final ConstraintLayout btn456Layout;

  @NonNull
  public final FontTextView btn5;

  @NonNull
  public final FontTextView btn6;

  @NonNull
  public final FontTextView btn7;

  @NonNull
  public final ConstraintLayout btn789Layout;

  @NonNull
  public final FontTextView btn8;

  @NonNull
  public final FontTextView btn9;

  @NonNull
  public final RelativeLayout btnX;

  @NonNull
  public final ConstraintLayout btnX0Layout;

  @NonNull
  public final FontTextView channelNumberTitleTv;

  @NonNull
  public final FontTextView channelNumberTv;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomNestedScrollView customScrollView;

  @NonNull
  public final FontTextView deviceTitle;

  @NonNull
  public final FrameLayout disableKeyboardLayout;

  @NonNull
  public final LinearLayout goToChannelBtn;

  @NonNull
  public final ConstraintLayout goToChannelKeyboard;

  @NonNull
  public final ConstraintLayout goToChannelLayout;

  /**
   * The three radio-button fields are typed as plain View, so only View methods can be called on
   * them without a cast.
   */
  @NonNull
  public final View goToChannelRadioBtn;

  @NonNull
  public final LinearLayout muteTvBtn;

  @NonNull
  public final View muteTvRadioBtn;

  @NonNull
  public final FontTextView nextBtnGuide;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnText;

  @NonNull
  public final RelativeLayout numberEt;

  @NonNull
  public final RelativeLayout setStateBtnLayout;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout setStateLayout;

  @NonNull
  public final LinearLayout toggleOnOffBtn;

  @NonNull
  public final View toggleOnOffRadioBtn;

  /**
   * Only bind calls this constructor. By that point every argument has passed a null check, or is
   * the root itself, which is why each field can be marked NonNull.
   */
  private FragmentScenarioSetTvStateBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView btn0, @NonNull FontTextView btn1,
      @NonNull ConstraintLayout btn123Layout, @NonNull FontTextView btn2,
      @NonNull FontTextView btn3, @NonNull FontTextView btn4,
      @NonNull ConstraintLayout btn456Layout, @NonNull FontTextView btn5,
      @NonNull FontTextView btn6, @NonNull FontTextView btn7,
      @NonNull ConstraintLayout btn789Layout, @NonNull FontTextView btn8,
      @NonNull FontTextView btn9, @NonNull RelativeLayout btnX,
      @NonNull ConstraintLayout btnX0Layout, @NonNull FontTextView channelNumberTitleTv,
      @NonNull FontTextView channelNumberTv, @NonNull FrameLayout close,
      @NonNull FrameLayout container, @NonNull CustomNestedScrollView customScrollView,
      @NonNull FontTextView deviceTitle, @NonNull FrameLayout disableKeyboardLayout,
      @NonNull LinearLayout goToChannelBtn, @NonNull ConstraintLayout goToChannelKeyboard,
      @NonNull ConstraintLayout goToChannelLayout, @NonNull View goToChannelRadioBtn,
      @NonNull LinearLayout muteTvBtn, @NonNull View muteTvRadioBtn,
      @NonNull FontTextView nextBtnGuide, @NonNull ImageView nextBtnImage,
      @NonNull FontTextView nextBtnText, @NonNull RelativeLayout numberEt,
      @NonNull RelativeLayout setStateBtnLayout, @NonNull RelativeLayout setStateLayout,
      @NonNull LinearLayout toggleOnOffBtn, @NonNull View toggleOnOffRadioBtn) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn123Layout = btn123Layout;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn456Layout = btn456Layout;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn789Layout = btn789Layout;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnX = btnX;
    this.btnX0Layout = btnX0Layout;
    this.channelNumberTitleTv = channelNumberTitleTv;
    this.channelNumberTv = channelNumberTv;
    this.close = close;
    this.container = container;
    this.customScrollView = customScrollView;
    this.deviceTitle = deviceTitle;
    this.disableKeyboardLayout = disableKeyboardLayout;
    this.goToChannelBtn = goToChannelBtn;
    this.goToChannelKeyboard = goToChannelKeyboard;
    this.goToChannelLayout = goToChannelLayout;
    this.goToChannelRadioBtn = goToChannelRadioBtn;
    this.muteTvBtn = muteTvBtn;
    this.muteTvRadioBtn = muteTvRadioBtn;
    this.nextBtnGuide = nextBtnGuide;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnText = nextBtnText;
    this.numberEt = numberEt;
    this.setStateBtnLayout = setStateBtnLayout;
    this.setStateLayout = setStateLayout;
    this.toggleOnOffBtn = toggleOnOffBtn;
    this.toggleOnOffRadioBtn = toggleOnOffRadioBtn;
  }

  /**
   * Returns the root the binding was built from. A fragment would return this from onCreateView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view gets no parent and no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentScenarioSetTvStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioSetTvStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // here. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_scenario_set_tv_state, parent, false);
    // A caller passing attachToParent=true must also pass a non-null parent, since addView is then
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // After inflation the path is the same as binding an existing root, so a layout missing any id
    // fails here the same way.
    return bind(root);
  }

  /**
   * Builds a binding from a root that is already inflated, such as the view a fragment receives.
   * Ids are checked in declaration order and the first null ends the search. For example, if btn0
   * is found but btn1 is not, id still holds R.id.btn1 when the block is left, and the exception
   * names btn1. Views after it are never checked.
   */
  @NonNull
  public static FragmentScenarioSetTvStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn0;
      // findChildViewById is generic in its return type, so a view with this id but of another
      // class fails with ClassCastException on assignment, not with the missing-view error.
      FontTextView btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      FontTextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_123_layout;
      ConstraintLayout btn123Layout = ViewBindings.findChildViewById(rootView, id);
      if (btn123Layout == null) {
        break missingId;
      }

      id = R.id.btn2;
      FontTextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      FontTextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      FontTextView btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_456_layout;
      ConstraintLayout btn456Layout = ViewBindings.findChildViewById(rootView, id);
      if (btn456Layout == null) {
        break missingId;
      }

      id = R.id.btn5;
      FontTextView btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      FontTextView btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      FontTextView btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_789_layout;
      ConstraintLayout btn789Layout = ViewBindings.findChildViewById(rootView, id);
      if (btn789Layout == null) {
        break missingId;
      }

      id = R.id.btn8;
      FontTextView btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      FontTextView btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      // Unlike btn0 to btn9, the X key is bound as a RelativeLayout, so the layout must declare it
      // with that class or a subclass.
      id = R.id.btnX;
      RelativeLayout btnX = ViewBindings.findChildViewById(rootView, id);
      if (btnX == null) {
        break missingId;
      }

      id = R.id.btn_X0_layout;
      ConstraintLayout btnX0Layout = ViewBindings.findChildViewById(rootView, id);
      if (btnX0Layout == null) {
        break missingId;
      }

      id = R.id.channel_number_title_tv;
      FontTextView channelNumberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNumberTitleTv == null) {
        break missingId;
      }

      id = R.id.channel_number_tv;
      FontTextView channelNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (channelNumberTv == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // CustomNestedScrollView is the app's own class, so the cast on assignment only succeeds if
      // the layout uses that exact class or a subclass.
      id = R.id.customScrollView;
      CustomNestedScrollView customScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customScrollView == null) {
        break missingId;
      }

      id = R.id.device_title;
      FontTextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.disable_keyboard_layout;
      FrameLayout disableKeyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableKeyboardLayout == null) {
        break missingId;
      }

      id = R.id.go_to_channel_btn;
      LinearLayout goToChannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToChannelBtn == null) {
        break missingId;
      }

      id = R.id.go_to_channel_keyboard;
      ConstraintLayout goToChannelKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (goToChannelKeyboard == null) {
        break missingId;
      }

      id = R.id.go_to_channel_layout;
      ConstraintLayout goToChannelLayout = ViewBindings.findChildViewById(rootView, id);
      if (goToChannelLayout == null) {
        break missingId;
      }

      id = R.id.go_to_channel_radio_btn;
      View goToChannelRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToChannelRadioBtn == null) {
        break missingId;
      }

      id = R.id.mute_tv_btn;
      LinearLayout muteTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteTvBtn == null) {
        break missingId;
      }

      id = R.id.mute_tv_radio_btn;
      View muteTvRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteTvRadioBtn == null) {
        break missingId;
      }

      id = R.id.nextBtnGuide;
      FontTextView nextBtnGuide = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnGuide == null) {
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

      id = R.id.numberEt;
      RelativeLayout numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.setStateBtnLayout;
      RelativeLayout setStateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (setStateBtnLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, but only after every earlier id has been found.
      RelativeLayout setStateLayout = (RelativeLayout) rootView;

      // The lookup order carries on after the root assignment, so toggleOnOff_btn and its radio
      // view are still required.
      id = R.id.toggleOnOff_btn;
      LinearLayout toggleOnOffBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleOnOffBtn == null) {
        break missingId;
      }

      id = R.id.toggleOnOff_radio_btn;
      View toggleOnOffRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleOnOffRadioBtn == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object already held in
      // setStateLayout.
      return new FragmentScenarioSetTvStateBinding((RelativeLayout) rootView, btn0, btn1,
          btn123Layout, btn2, btn3, btn4, btn456Layout, btn5, btn6, btn7, btn789Layout, btn8, btn9,
          btnX, btnX0Layout, channelNumberTitleTv, channelNumberTv, close, container, customScrollView,
          deviceTitle, disableKeyboardLayout, goToChannelBtn, goToChannelKeyboard, goToChannelLayout,
          goToChannelRadioBtn, muteTvBtn, muteTvRadioBtn, nextBtnGuide, nextBtnImage, nextBtnText,
          numberEt, setStateBtnLayout, setStateLayout, toggleOnOffBtn, toggleOnOffRadioBtn);
    }
    // getResourceName turns the int id into its full resource name, so the message is readable
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException with the resource name in the
    // message, not as a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
