/*
 * Binds the widgets of the fragment_select_termo_task_event layout to typed public final fields,
 * so callers reach each widget without their own id lookups. An instance comes only from inflate
 * or bind. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks up every required id under that root, one id at a time, and either passes the results to
 * the private constructor or throws an exception naming the first id it could not find. Apart from
 * these references the object holds no state, and getRoot returns the same root view on every
 * call.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CircleView;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code written against the interface call getRoot. Every field is
 * final and set once in the constructor, so an instance always points at the views it was built
 * with. It never follows a layout that is later inflated again.
 */
public final class FragmentSelectTermoTaskEventBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The speed and state controls are each held as three views: an ImageView, a RelativeLayout and
   * a FontTextView, suffixed Iv, Rl and Tv. For the exit, manual and turbo scenarios the
   * RelativeLayout fields are named scenarioExitBtnRl, scenarioManualBtnRl and scenarioTurboBtnRl
   * instead.
   */
  @NonNull
  public final ImageView autoSpeedBtnIv;

  @NonNull
  public final RelativeLayout autoSpeedBtnRl;

  @NonNull
  public final FontTextView autoSpeedBtnTv;

  @NonNull
  public final FrameLayout backBtn;

  /**
   * The type comes from the de.hdodenhof circleimageview library. The layout must declare the same
   * class under blur_termo, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView blurTermo;

  @NonNull
  public final RelativeLayout blurringZone;

  /**
   * A project class, resolved under circle_view. As with every field, the declared type must match
   * what the layout inflates.
   */
  @NonNull
  public final CircleView circleView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerScreen;

  @NonNull
  public final ImageView coolStateBtnIv;

  @NonNull
  public final RelativeLayout coolStateBtnRl;

  @NonNull
  public final FontTextView coolStateBtnTv;

  /**
   * findChildViewById is generic and returns its result unchecked. If the layout declares a
   * different view class for customScrollView, the mismatch shows up as a ClassCastException at
   * the assignment in bind, not as the missing-id exception.
   */
  @NonNull
  public final CustomNestedScrollView customScrollView;

  @NonNull
  public final FontTextView deviceTitle;

  @NonNull
  public final RelativeLayout disconnectedLayout;

  @NonNull
  public final FontTextView disconnectedText;

  @NonNull
  public final ImageView exitScenarioBtnIv;

  @NonNull
  public final FontTextView exitScenarioBtnTv;

  @NonNull
  public final FontTextView fanSpeed;

  @NonNull
  public final ImageView fastSpeedBtnIv;

  @NonNull
  public final RelativeLayout fastSpeedBtnRl;

  @NonNull
  public final FontTextView fastSpeedBtnTv;

  @NonNull
  public final ImageView heatStateBtnIv;

  @NonNull
  public final RelativeLayout heatStateBtnRl;

  @NonNull
  public final FontTextView heatStateBtnTv;

  @NonNull
  public final ImageView manualScenarioBtnIv;

  @NonNull
  public final FontTextView manualScenarioBtnTv;

  @NonNull
  public final ImageView mediumSpeedBtnIv;

  @NonNull
  public final RelativeLayout mediumSpeedBtnRl;

  @NonNull
  public final FontTextView mediumSpeedBtnTv;

  @NonNull
  public final FontTextView mood;

  /**
   * The only CardView in the binding. Its label text is the separate nextBtnTxt field.
   */
  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final FontTextView nextBtnTxt;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout scenarioExitBtnRl;

  @NonNull
  public final RelativeLayout scenarioManualBtnRl;

  @NonNull
  public final RelativeLayout scenarioTurboBtnRl;

  /**
   * The set-point value is split across setPoint and setPointDecimal. termoSetPoint and
   * termoSetPointDecimal are a second pair with the same split, and temp and tempDecimal are a
   * third. Callers fill each part of a pair separately.
   */
  @NonNull
  public final FontTextView setPoint;

  @NonNull
  public final FontTextView setPointDecimal;

  @NonNull
  public final RelativeLayout setPointLayout;

  @NonNull
  public final ImageView sleepScenarioBtnIv;

  @NonNull
  public final RelativeLayout sleepScenarioBtnRl;

  @NonNull
  public final FontTextView sleepScenarioBtnTv;

  @NonNull
  public final ImageView slowSpeedBtnIv;

  @NonNull
  public final RelativeLayout slowSpeedBtnRl;

  @NonNull
  public final FontTextView slowSpeedBtnTv;

  @NonNull
  public final FontTextView temp;

  @NonNull
  public final FontTextView tempDecimal;

  @NonNull
  public final RelativeLayout tempRl;

  @NonNull
  public final ImageView termoFanSpeedImage;

  @NonNull
  public final RelativeLayout termoOnOff;

  @NonNull
  public final ImageView termoOnOffIv;

  @NonNull
  public final FontTextView termoOnOffTv;

  /**
   * Resolved from R.id.termo_on_tiv. The name is used here exactly as the layout defines it.
   */
  @NonNull
  public final ImageView termoOnTiv;

  @NonNull
  public final ImageView termoScenarioImage;

  @NonNull
  public final FontTextView termoSetPoint;

  @NonNull
  public final FontTextView termoSetPointDecimal;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout, alongside constraintLayout2 and
   * thermostat. All three are found through the same descendant search as the other views.
   */
  @NonNull
  public final ConstraintLayout termoSetPointLayout;

  @NonNull
  public final LinearLayout termoSetPointOffLayout;

  @NonNull
  public final LinearLayout termoSettingLayout;

  @NonNull
  public final ImageView termoStateImage;

  @NonNull
  public final FontTextView termoStateText;

  @NonNull
  public final ConstraintLayout thermostat;

  @NonNull
  public final RelativeLayout thermostatCircularZone;

  @NonNull
  public final ImageView thermostatWheel;

  @NonNull
  public final FontTextView turbo;

  @NonNull
  public final ImageView turboScenarioBtnIv;

  @NonNull
  public final FontTextView turboScenarioBtnTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Many parameters share a type, for example the many FontTextView and
   * ImageView ones. If two arguments at the call in bind were swapped, the code would still
   * compile but bind the wrong widgets, so the parameter order and the argument order must change
   * together.
   */
  private FragmentSelectTermoTaskEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoSpeedBtnIv, @NonNull RelativeLayout autoSpeedBtnRl,
      @NonNull FontTextView autoSpeedBtnTv, @NonNull FrameLayout backBtn,
      @NonNull CircleImageView blurTermo, @NonNull RelativeLayout blurringZone,
      @NonNull CircleView circleView, @NonNull ConstraintLayout constraintLayout2,
      @NonNull FrameLayout container, @NonNull FrameLayout containerScreen,
      @NonNull ImageView coolStateBtnIv, @NonNull RelativeLayout coolStateBtnRl,
      @NonNull FontTextView coolStateBtnTv, @NonNull CustomNestedScrollView customScrollView,
      @NonNull FontTextView deviceTitle, @NonNull RelativeLayout disconnectedLayout,
      @NonNull FontTextView disconnectedText, @NonNull ImageView exitScenarioBtnIv,
      @NonNull FontTextView exitScenarioBtnTv, @NonNull FontTextView fanSpeed,
      @NonNull ImageView fastSpeedBtnIv, @NonNull RelativeLayout fastSpeedBtnRl,
      @NonNull FontTextView fastSpeedBtnTv, @NonNull ImageView heatStateBtnIv,
      @NonNull RelativeLayout heatStateBtnRl, @NonNull FontTextView heatStateBtnTv,
      @NonNull ImageView manualScenarioBtnIv, @NonNull FontTextView manualScenarioBtnTv,
      @NonNull ImageView mediumSpeedBtnIv, @NonNull RelativeLayout mediumSpeedBtnRl,
      @NonNull FontTextView mediumSpeedBtnTv, @NonNull FontTextView mood, @NonNull CardView nextBtn,
      @NonNull FontTextView nextBtnTxt, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout scenarioExitBtnRl, @NonNull RelativeLayout scenarioManualBtnRl,
      @NonNull RelativeLayout scenarioTurboBtnRl, @NonNull FontTextView setPoint,
      @NonNull FontTextView setPointDecimal, @NonNull RelativeLayout setPointLayout,
      @NonNull ImageView sleepScenarioBtnIv, @NonNull RelativeLayout sleepScenarioBtnRl,
      @NonNull FontTextView sleepScenarioBtnTv, @NonNull ImageView slowSpeedBtnIv,
      @NonNull RelativeLayout slowSpeedBtnRl, @NonNull FontTextView slowSpeedBtnTv,
      @NonNull FontTextView temp, @NonNull FontTextView tempDecimal,
      @NonNull RelativeLayout tempRl, @NonNull ImageView termoFanSpeedImage,
      @NonNull RelativeLayout termoOnOff, @NonNull ImageView termoOnOffIv,
      @NonNull FontTextView termoOnOffTv, @NonNull ImageView termoOnTiv,
      @NonNull ImageView termoScenarioImage, @NonNull FontTextView termoSetPoint,
      @NonNull FontTextView termoSetPointDecimal,
      @NonNull ConstraintLayout termoSetPointLayout,
      @NonNull LinearLayout termoSetPointOffLayout, @NonNull LinearLayout termoSettingLayout,
      @NonNull ImageView termoStateImage, @NonNull FontTextView termoStateText,
      @NonNull ConstraintLayout thermostat, @NonNull RelativeLayout thermostatCircularZone,
      @NonNull ImageView thermostatWheel, @NonNull FontTextView turbo,
      @NonNull ImageView turboScenarioBtnIv, @NonNull FontTextView turboScenarioBtnTv) {
    this.rootView = rootView;
    // Each reference is stored exactly as passed, without wrapping. Field and view are the same
    // object, so changes made through a field show on screen directly.
    this.autoSpeedBtnIv = autoSpeedBtnIv;
    this.autoSpeedBtnRl = autoSpeedBtnRl;
    this.autoSpeedBtnTv = autoSpeedBtnTv;
    this.backBtn = backBtn;
    this.blurTermo = blurTermo;
    this.blurringZone = blurringZone;
    this.circleView = circleView;
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.containerScreen = containerScreen;
    this.coolStateBtnIv = coolStateBtnIv;
    this.coolStateBtnRl = coolStateBtnRl;
    this.coolStateBtnTv = coolStateBtnTv;
    this.customScrollView = customScrollView;
    this.deviceTitle = deviceTitle;
    this.disconnectedLayout = disconnectedLayout;
    this.disconnectedText = disconnectedText;
    this.exitScenarioBtnIv = exitScenarioBtnIv;
    this.exitScenarioBtnTv = exitScenarioBtnTv;
    this.fanSpeed = fanSpeed;
    this.fastSpeedBtnIv = fastSpeedBtnIv;
    this.fastSpeedBtnRl = fastSpeedBtnRl;
    this.fastSpeedBtnTv = fastSpeedBtnTv;
    this.heatStateBtnIv = heatStateBtnIv;
    this.heatStateBtnRl = heatStateBtnRl;
    this.heatStateBtnTv = heatStateBtnTv;
    this.manualScenarioBtnIv = manualScenarioBtnIv;
    this.manualScenarioBtnTv = manualScenarioBtnTv;
    this.mediumSpeedBtnIv = mediumSpeedBtnIv;
    this.mediumSpeedBtnRl = mediumSpeedBtnRl;
    this.mediumSpeedBtnTv = mediumSpeedBtnTv;
    this.mood = mood;
    this.nextBtn = nextBtn;
    this.nextBtnTxt = nextBtnTxt;
    this.relativeLayout = relativeLayout;
    this.scenarioExitBtnRl = scenarioExitBtnRl;
    this.scenarioManualBtnRl = scenarioManualBtnRl;
    this.scenarioTurboBtnRl = scenarioTurboBtnRl;
    this.setPoint = setPoint;
    this.setPointDecimal = setPointDecimal;
    this.setPointLayout = setPointLayout;
    this.sleepScenarioBtnIv = sleepScenarioBtnIv;
    this.sleepScenarioBtnRl = sleepScenarioBtnRl;
    this.sleepScenarioBtnTv = sleepScenarioBtnTv;
    this.slowSpeedBtnIv = slowSpeedBtnIv;
    this.slowSpeedBtnRl = slowSpeedBtnRl;
    this.slowSpeedBtnTv = slowSpeedBtnTv;
    this.temp = temp;
    this.tempDecimal = tempDecimal;
    this.tempRl = tempRl;
    this.termoFanSpeedImage = termoFanSpeedImage;
    this.termoOnOff = termoOnOff;
    this.termoOnOffIv = termoOnOffIv;
    this.termoOnOffTv = termoOnOffTv;
    this.termoOnTiv = termoOnTiv;
    this.termoScenarioImage = termoScenarioImage;
    this.termoSetPoint = termoSetPoint;
    this.termoSetPointDecimal = termoSetPointDecimal;
    this.termoSetPointLayout = termoSetPointLayout;
    this.termoSetPointOffLayout = termoSetPointOffLayout;
    this.termoSettingLayout = termoSettingLayout;
    this.termoStateImage = termoStateImage;
    this.termoStateText = termoStateText;
    this.thermostat = thermostat;
    this.thermostatCircularZone = thermostatCircularZone;
    this.thermostatWheel = thermostatWheel;
    this.turbo = turbo;
    this.turboScenarioBtnIv = turboScenarioBtnIv;
    this.turboScenarioBtnTv = turboScenarioBtnTv;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout. Repeated calls return the same
   * object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. LayoutInflater then ignores the layout_ attributes on the
   * XML root, because there is no parent to build LayoutParams from. Use the three-argument form
   * when those attributes matter.
   */
  @NonNull
  public static FragmentSelectTermoTaskEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With true and a null parent, the
   * addView call below throws a NullPointerException.
   */
  @NonNull
  public static FragmentSelectTermoTaskEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag is passed here even when the caller asked for attaching, so that the inflater
    // returns the layout's own root rather than the parent. Passing the parent still lets the
    // inflater build LayoutParams that suit that parent's type.
    View root = inflater.inflate(R.layout.fragment_select_termo_task_event, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation. If bind then throws for a missing id, the root
      // has already been added to parent and stays there.
      parent.addView(root);
    }
    // The same lookup and validation that callers get when they pass an already inflated view to
    // bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTermoTaskEventBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the failing id after a break, when
    // the error message is built.
    int id;
    // The block can end normally only through the return at its end. Every break jumps past that
    // return to the code that throws, so no partly filled binding is ever returned.
    missingId: {
      // Each step sets id before looking it up, which is what makes the error name exact. For
      // example, if the layout lacked coolStateBtnRl, the first eleven lookups would pass and the
      // twelfth would break with id set to R.id.coolStateBtnRl. The ids after it would go
      // unchecked, so only the first absent id is ever reported.
      id = R.id.autoSpeedBtnIv;
      ImageView autoSpeedBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (autoSpeedBtnIv == null) {
        break missingId;
      }

      id = R.id.autoSpeedBtnRl;
      RelativeLayout autoSpeedBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (autoSpeedBtnRl == null) {
        break missingId;
      }

      id = R.id.autoSpeedBtnTv;
      FontTextView autoSpeedBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (autoSpeedBtnTv == null) {
        break missingId;
      }

      // Snake_case resource names map to camelCase fields, here back_btn to backBtn. Renaming an
      // id in the layout means changing the R.id reference here and the field together.
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.blur_termo;
      CircleImageView blurTermo = ViewBindings.findChildViewById(rootView, id);
      if (blurTermo == null) {
        break missingId;
      }

      id = R.id.blurring_zone;
      RelativeLayout blurringZone = ViewBindings.findChildViewById(rootView, id);
      if (blurringZone == null) {
        break missingId;
      }

      id = R.id.circle_view;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // Like container_screen below, this is a FrameLayout. The two are told apart only by their
      // ids.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_screen;
      FrameLayout containerScreen = ViewBindings.findChildViewById(rootView, id);
      if (containerScreen == null) {
        break missingId;
      }

      id = R.id.coolStateBtnIv;
      ImageView coolStateBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (coolStateBtnIv == null) {
        break missingId;
      }

      id = R.id.coolStateBtnRl;
      RelativeLayout coolStateBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (coolStateBtnRl == null) {
        break missingId;
      }

      id = R.id.coolStateBtnTv;
      FontTextView coolStateBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (coolStateBtnTv == null) {
        break missingId;
      }

      // A mismatched class here throws a ClassCastException, which stops bind before the null
      // check runs.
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

      id = R.id.disconnected_layout;
      RelativeLayout disconnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedLayout == null) {
        break missingId;
      }

      id = R.id.disconnectedText;
      FontTextView disconnectedText = ViewBindings.findChildViewById(rootView, id);
      if (disconnectedText == null) {
        break missingId;
      }

      id = R.id.exitScenarioBtnIv;
      ImageView exitScenarioBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (exitScenarioBtnIv == null) {
        break missingId;
      }

      id = R.id.exitScenarioBtnTv;
      FontTextView exitScenarioBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (exitScenarioBtnTv == null) {
        break missingId;
      }

      id = R.id.fan_speed;
      FontTextView fanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (fanSpeed == null) {
        break missingId;
      }

      id = R.id.fastSpeedBtnIv;
      ImageView fastSpeedBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (fastSpeedBtnIv == null) {
        break missingId;
      }

      id = R.id.fastSpeedBtnRl;
      RelativeLayout fastSpeedBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (fastSpeedBtnRl == null) {
        break missingId;
      }

      id = R.id.fastSpeedBtnTv;
      FontTextView fastSpeedBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (fastSpeedBtnTv == null) {
        break missingId;
      }

      id = R.id.heatStateBtnIv;
      ImageView heatStateBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (heatStateBtnIv == null) {
        break missingId;
      }

      id = R.id.heatStateBtnRl;
      RelativeLayout heatStateBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (heatStateBtnRl == null) {
        break missingId;
      }

      id = R.id.heatStateBtnTv;
      FontTextView heatStateBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (heatStateBtnTv == null) {
        break missingId;
      }

      id = R.id.manualScenarioBtnIv;
      ImageView manualScenarioBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (manualScenarioBtnIv == null) {
        break missingId;
      }

      id = R.id.manualScenarioBtnTv;
      FontTextView manualScenarioBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (manualScenarioBtnTv == null) {
        break missingId;
      }

      id = R.id.mediumSpeedBtnIv;
      ImageView mediumSpeedBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (mediumSpeedBtnIv == null) {
        break missingId;
      }

      id = R.id.mediumSpeedBtnRl;
      RelativeLayout mediumSpeedBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (mediumSpeedBtnRl == null) {
        break missingId;
      }

      id = R.id.mediumSpeedBtnTv;
      FontTextView mediumSpeedBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (mediumSpeedBtnTv == null) {
        break missingId;
      }

      // The id and field names match exactly here, as they also do for temp, turbo and thermostat.
      id = R.id.mood;
      FontTextView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      // This lookup assigns to CardView, so the view with id next_btn in the layout must be a
      // CardView or a subclass of it.
      id = R.id.next_btn;
      CardView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextBtnTxt;
      FontTextView nextBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnTxt == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scenarioExitBtnRl;
      RelativeLayout scenarioExitBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (scenarioExitBtnRl == null) {
        break missingId;
      }

      id = R.id.scenarioManualBtnRl;
      RelativeLayout scenarioManualBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (scenarioManualBtnRl == null) {
        break missingId;
      }

      id = R.id.scenarioTurboBtnRl;
      RelativeLayout scenarioTurboBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTurboBtnRl == null) {
        break missingId;
      }

      // Set-point views are checked in the order set_point, set_point_decimal, set_point_layout. A
      // missing decimal view is reported even when the integer part was found.
      id = R.id.set_point;
      FontTextView setPoint = ViewBindings.findChildViewById(rootView, id);
      if (setPoint == null) {
        break missingId;
      }

      id = R.id.set_point_decimal;
      FontTextView setPointDecimal = ViewBindings.findChildViewById(rootView, id);
      if (setPointDecimal == null) {
        break missingId;
      }

      id = R.id.set_point_layout;
      RelativeLayout setPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPointLayout == null) {
        break missingId;
      }

      id = R.id.sleepScenarioBtnIv;
      ImageView sleepScenarioBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (sleepScenarioBtnIv == null) {
        break missingId;
      }

      id = R.id.sleepScenarioBtnRl;
      RelativeLayout sleepScenarioBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (sleepScenarioBtnRl == null) {
        break missingId;
      }

      id = R.id.sleepScenarioBtnTv;
      FontTextView sleepScenarioBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (sleepScenarioBtnTv == null) {
        break missingId;
      }

      id = R.id.slowSpeedBtnIv;
      ImageView slowSpeedBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (slowSpeedBtnIv == null) {
        break missingId;
      }

      id = R.id.slowSpeedBtnRl;
      RelativeLayout slowSpeedBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (slowSpeedBtnRl == null) {
        break missingId;
      }

      id = R.id.slowSpeedBtnTv;
      FontTextView slowSpeedBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (slowSpeedBtnTv == null) {
        break missingId;
      }

      id = R.id.temp;
      FontTextView temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.temp_decimal;
      FontTextView tempDecimal = ViewBindings.findChildViewById(rootView, id);
      if (tempDecimal == null) {
        break missingId;
      }

      id = R.id.temp_rl;
      RelativeLayout tempRl = ViewBindings.findChildViewById(rootView, id);
      if (tempRl == null) {
        break missingId;
      }

      id = R.id.termo_fan_speed_image;
      ImageView termoFanSpeedImage = ViewBindings.findChildViewById(rootView, id);
      if (termoFanSpeedImage == null) {
        break missingId;
      }

      id = R.id.termo_on_off;
      RelativeLayout termoOnOff = ViewBindings.findChildViewById(rootView, id);
      if (termoOnOff == null) {
        break missingId;
      }

      id = R.id.termo_on_off_iv;
      ImageView termoOnOffIv = ViewBindings.findChildViewById(rootView, id);
      if (termoOnOffIv == null) {
        break missingId;
      }

      id = R.id.termo_on_off_tv;
      FontTextView termoOnOffTv = ViewBindings.findChildViewById(rootView, id);
      if (termoOnOffTv == null) {
        break missingId;
      }

      // Like every other lookup, this id is required. There is no optional view in this binding,
      // so any layout variant must declare all of them.
      id = R.id.termo_on_tiv;
      ImageView termoOnTiv = ViewBindings.findChildViewById(rootView, id);
      if (termoOnTiv == null) {
        break missingId;
      }

      id = R.id.termo_scenario_image;
      ImageView termoScenarioImage = ViewBindings.findChildViewById(rootView, id);
      if (termoScenarioImage == null) {
        break missingId;
      }

      id = R.id.termo_set_point;
      FontTextView termoSetPoint = ViewBindings.findChildViewById(rootView, id);
      if (termoSetPoint == null) {
        break missingId;
      }

      id = R.id.termo_set_point_decimal;
      FontTextView termoSetPointDecimal = ViewBindings.findChildViewById(rootView, id);
      if (termoSetPointDecimal == null) {
        break missingId;
      }

      // This nested ConstraintLayout is found only because the search reaches grandchildren and
      // deeper, not just the root's direct children.
      id = R.id.termo_set_point_layout;
      ConstraintLayout termoSetPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (termoSetPointLayout == null) {
        break missingId;
      }

      id = R.id.termo_set_point_off_layout;
      LinearLayout termoSetPointOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (termoSetPointOffLayout == null) {
        break missingId;
      }

      id = R.id.termo_setting_layout;
      LinearLayout termoSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (termoSettingLayout == null) {
        break missingId;
      }

      id = R.id.termo_state_image;
      ImageView termoStateImage = ViewBindings.findChildViewById(rootView, id);
      if (termoStateImage == null) {
        break missingId;
      }

      id = R.id.termo_state_text;
      FontTextView termoStateText = ViewBindings.findChildViewById(rootView, id);
      if (termoStateText == null) {
        break missingId;
      }

      // Despite the shared class, this is a descendant ConstraintLayout, separate from the root,
      // which is never searched and comes only from rootView.
      id = R.id.thermostat;
      ConstraintLayout thermostat = ViewBindings.findChildViewById(rootView, id);
      if (thermostat == null) {
        break missingId;
      }

      id = R.id.thermostat_circular_zone;
      RelativeLayout thermostatCircularZone = ViewBindings.findChildViewById(rootView, id);
      if (thermostatCircularZone == null) {
        break missingId;
      }

      id = R.id.thermostat_wheel;
      ImageView thermostatWheel = ViewBindings.findChildViewById(rootView, id);
      if (thermostatWheel == null) {
        break missingId;
      }

      id = R.id.turbo;
      FontTextView turbo = ViewBindings.findChildViewById(rootView, id);
      if (turbo == null) {
        break missingId;
      }

      id = R.id.turboScenarioBtnIv;
      ImageView turboScenarioBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (turboScenarioBtnIv == null) {
        break missingId;
      }

      // The last required id. Reaching the return below means every earlier lookup gave a non-null
      // view.
      id = R.id.turboScenarioBtnTv;
      FontTextView turboScenarioBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (turboScenarioBtnTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. It runs only after every lookup
      // succeeds, so a wrong root type surfaces as a ClassCastException rather than the missing-id
      // error. The argument order must follow the constructor's parameter order exactly.
      return new FragmentSelectTermoTaskEventBinding((ConstraintLayout) rootView, autoSpeedBtnIv,
          autoSpeedBtnRl, autoSpeedBtnTv, backBtn, blurTermo, blurringZone, circleView,
          constraintLayout2, container, containerScreen, coolStateBtnIv, coolStateBtnRl,
          coolStateBtnTv, customScrollView, deviceTitle, disconnectedLayout, disconnectedText,
          exitScenarioBtnIv, exitScenarioBtnTv, fanSpeed, fastSpeedBtnIv, fastSpeedBtnRl,
          fastSpeedBtnTv, heatStateBtnIv, heatStateBtnRl, heatStateBtnTv, manualScenarioBtnIv,
          manualScenarioBtnTv, mediumSpeedBtnIv, mediumSpeedBtnRl, mediumSpeedBtnTv, mood, nextBtn,
          nextBtnTxt, relativeLayout, scenarioExitBtnRl, scenarioManualBtnRl, scenarioTurboBtnRl,
          setPoint, setPointDecimal, setPointLayout, sleepScenarioBtnIv, sleepScenarioBtnRl,
          sleepScenarioBtnTv, slowSpeedBtnIv, slowSpeedBtnRl, slowSpeedBtnTv, temp, tempDecimal,
          tempRl, termoFanSpeedImage, termoOnOff, termoOnOffIv, termoOnOffTv, termoOnTiv,
          termoScenarioImage, termoSetPoint, termoSetPointDecimal, termoSetPointLayout,
          termoSetPointOffLayout, termoSettingLayout, termoStateImage, termoStateText, thermostat,
          thermostatCircularZone, thermostatWheel, turbo, turboScenarioBtnIv, turboScenarioBtnTv);
    }
    // id always holds the R value that failed, so getResourceName can resolve it to a full name in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller either gets a binding whose fields
    // are all non-null, as the annotations promise, or an exception naming the id to add to the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
