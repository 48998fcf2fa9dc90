/*
 * Wraps the view tree of the fragment_set_tv_event_task layout in one object whose final fields
 * point straight at its views, so callers never repeat id lookups. Callers get an instance from
 * either inflate method, which builds the view tree from the layout resource and then calls bind.
 * They can also call bind directly on a view tree that already exists. bind looks up every id
 * under the root and only calls the private constructor once all of them are found, so no public
 * field is ever null. If an id is absent, bind throws an exception naming the first missing id.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;

/**
 * Every field is final and refers to a view inside the single tree under rootView, so holding a
 * binding keeps that whole tree in memory.
 */
public final class FragmentSetTvEventTaskBinding implements ViewBinding {
  /**
   * Top element of the layout, which is also what getRoot returns; bind casts the passed root to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout back;

  /**
   * Field names are the layout ids converted from snake case to camel case, for example
   * btn_123_layout becomes btn123Layout and toggleOnOff_radio_btn becomes toggleOnOffRadioBtn.
   */
  @NonNull
  public final FontTextView btn0;

  @NonNull
  public final FontTextView btn1;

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

  /**
   * Unlike btn0 to btn9, btnX is typed as a RelativeLayout, so FontTextView methods such as
   * setText are not available on it.
   */
  @NonNull
  public final RelativeLayout btnX;

  @NonNull
  public final ConstraintLayout btnX0Layout;

  @NonNull
  public final FontTextView channelNumberTitleTv;

  @NonNull
  public final FontTextView channelNumberTv;

  /**
   * Typed as the project's CustomNestedScrollView rather than a framework scroll view, so its
   * extra methods can be called without a cast.
   */
  @NonNull
  public final CustomNestedScrollView customScrollView;

  @NonNull
  public final ConstraintLayout deviceDetailLayout;

  @NonNull
  public final FrameLayout disableKeyboardLayout;

  @NonNull
  public final LinearLayout goToChannelBtn;

  @NonNull
  public final ConstraintLayout goToChannelKeyboard;

  @NonNull
  public final ConstraintLayout goToChannelLayout;

  /**
   * Typed only as View, so anything beyond the base View methods needs an explicit cast by the
   * caller; the same holds for muteTvRadioBtn and toggleOnOffRadioBtn.
   */
  @NonNull
  public final View goToChannelRadioBtn;

  @NonNull
  public final LinearLayout muteTvBtn;

  @NonNull
  public final View muteTvRadioBtn;

  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final FontTextView nextBtnGuide;

  /**
   * Despite its name, numberEt is a RelativeLayout and not a text field, so text must be read or
   * written through views inside it.
   */
  @NonNull
  public final RelativeLayout numberEt;

  @NonNull
  public final FontTextView setTermoInfo;

  @NonNull
  public final FontTextView thenDeviceTitle;

  @NonNull
  public final LinearLayout toggleOnOffBtn;

  @NonNull
  public final View toggleOnOffRadioBtn;

  /**
   * The constructor is private so that instances come only from bind, which passes every argument
   * only after checking it is non-null.
   */
  private FragmentSetTvEventTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout back, @NonNull FontTextView btn0, @NonNull FontTextView btn1,
      @NonNull ConstraintLayout btn123Layout, @NonNull FontTextView btn2,
      @NonNull FontTextView btn3, @NonNull FontTextView btn4,
      @NonNull ConstraintLayout btn456Layout, @NonNull FontTextView btn5,
      @NonNull FontTextView btn6, @NonNull FontTextView btn7,
      @NonNull ConstraintLayout btn789Layout, @NonNull FontTextView btn8,
      @NonNull FontTextView btn9, @NonNull RelativeLayout btnX,
      @NonNull ConstraintLayout btnX0Layout, @NonNull FontTextView channelNumberTitleTv,
      @NonNull FontTextView channelNumberTv, @NonNull CustomNestedScrollView customScrollView,
      @NonNull ConstraintLayout deviceDetailLayout, @NonNull FrameLayout disableKeyboardLayout,
      @NonNull LinearLayout goToChannelBtn, @NonNull ConstraintLayout goToChannelKeyboard,
      @NonNull ConstraintLayout goToChannelLayout, @NonNull View goToChannelRadioBtn,
      @NonNull LinearLayout muteTvBtn, @NonNull View muteTvRadioBtn, @NonNull CardView nextBtn,
      @NonNull FontTextView nextBtnGuide, @NonNull RelativeLayout numberEt,
      @NonNull FontTextView setTermoInfo, @NonNull FontTextView thenDeviceTitle,
      @NonNull LinearLayout toggleOnOffBtn, @NonNull View toggleOnOffRadioBtn) {
    this.rootView = rootView;
    this.back = back;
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
    this.customScrollView = customScrollView;
    this.deviceDetailLayout = deviceDetailLayout;
    this.disableKeyboardLayout = disableKeyboardLayout;
    this.goToChannelBtn = goToChannelBtn;
    this.goToChannelKeyboard = goToChannelKeyboard;
    this.goToChannelLayout = goToChannelLayout;
    this.goToChannelRadioBtn = goToChannelRadioBtn;
    this.muteTvBtn = muteTvBtn;
    this.muteTvRadioBtn = muteTvRadioBtn;
    this.nextBtn = nextBtn;
    this.nextBtnGuide = nextBtnGuide;
    this.numberEt = numberEt;
    this.setTermoInfo = setTermoInfo;
    this.thenDeviceTitle = thenDeviceTitle;
    this.toggleOnOffBtn = toggleOnOffBtn;
    this.toggleOnOffRadioBtn = toggleOnOffRadioBtn;
  }

  /**
   * Overrides ViewBinding's View return type with the narrower RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height cannot be resolved against a
   * container; the caller attaches the returned root later.
   */
  @NonNull
  public static FragmentSetTvEventTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when attachToParent is false, a non-null parent still lets the inflater build suitable
   * LayoutParams for the root.
   */
  @NonNull
  public static FragmentSetTvEventTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because attaching happens by hand just below; when
    // attachToParent is true, the inflated root is the view that gets added.
    View root = inflater.inflate(R.layout.fragment_set_tv_event_task, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView,
    // so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a lookup failure leaves the root already attached
    // to parent.
    return bind(root);
  }

  /**
   * Works on any root view, whether it came from inflate or from a fragment's existing view.
   */
  @NonNull
  public static FragmentSetTvEventTaskBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one jumps to the error below.
    int id;
    // A labeled block rather than a loop: each break skips the return at the end of the block and
    // lands on the error lines, with id still holding the id that failed.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the descendants of rootView and not rootView
      // itself, returning null when nothing matches. Its generic result is cast to the assigned
      // type, so a view with the right id but a different class fails with ClassCastException, not
      // the missing-view error.
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the earliest is
      // reported; for example, with btn0 and next_btn both missing, the message names btn0.
      id = R.id.btn0;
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

      // The cast to CustomNestedScrollView happens at this assignment, so the layout must declare
      // that exact class or a subclass for this id.
      id = R.id.customScrollView;
      CustomNestedScrollView customScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customScrollView == null) {
        break missingId;
      }

      id = R.id.device_detail_layout;
      ConstraintLayout deviceDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailLayout == null) {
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

      // Assigned to plain View, so any view type in the layout passes this lookup as long as the
      // id exists.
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

      id = R.id.next_btn;
      CardView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextBtnGuide;
      FontTextView nextBtnGuide = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnGuide == null) {
        break missingId;
      }

      id = R.id.numberEt;
      RelativeLayout numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.set_termo_info;
      FontTextView setTermoInfo = ViewBindings.findChildViewById(rootView, id);
      if (setTermoInfo == null) {
        break missingId;
      }

      id = R.id.then_device_title;
      FontTextView thenDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (thenDeviceTitle == null) {
        break missingId;
      }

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

      // Reached only when all lookups succeeded; the cast assumes the layout's top element is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentSetTvEventTaskBinding((RelativeLayout) rootView, back, btn0, btn1,
          btn123Layout, btn2, btn3, btn4, btn456Layout, btn5, btn6, btn7, btn789Layout, btn8, btn9,
          btnX, btnX0Layout, channelNumberTitleTv, channelNumberTv, customScrollView,
          deviceDetailLayout, disableKeyboardLayout, goToChannelBtn, goToChannelKeyboard,
          goToChannelLayout, goToChannelRadioBtn, muteTvBtn, muteTvRadioBtn, nextBtn, nextBtnGuide,
          numberEt, setTermoInfo, thenDeviceTitle, toggleOnOffBtn, toggleOnOffRadioBtn);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing next_btn is
    // reported as the app package followed by :id/next_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate methods can be called without
    // try/catch, and a missing view surfaces as a crash at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
