/*
 * Turns the inflated fragment_scenario_set_privifen_termo_state layout into one object whose final
 * fields point at its views. Control runs from either inflate overload through LayoutInflater into
 * bind(), or straight into bind() when the caller already holds the root view. bind() resolves
 * each id under the root. Only when every lookup succeeds does it pass the views to the private
 * constructor, which stores them unchanged, and no other path creates an instance. A lookup that
 * finds nothing ends in a NullPointerException naming that id, so a layout edit that drops or
 * renames a view fails on the first bind rather than later, when the field is used.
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
import com.privifen.clientapp.custom.CircleView;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds typed references to every view in the fragment_scenario_set_privifen_termo_state layout, all
 * found once in bind(); every public field is final and non-null after construction, so callers
 * can use them without null checks.
 */
public final class FragmentScenarioSetPrivifenTermoStateBinding implements ViewBinding {
  /**
   * The view given to bind(), cast to RelativeLayout, kept private and handed out only through
   * getRoot(). It is the same object as setStateLayout, because bind() passes the root in for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three autoSpeedBtn fields come from three separate ids and bind() checks each on its own,
   * so the binding records nothing about how they nest in the layout. The same holds for the
   * coolState, heatState, fastSpeed, mediumSpeed, slowSpeed, turboActive and turboOff groups
   * below.
   */
  @NonNull
  public final ImageView autoSpeedBtnIv;

  @NonNull
  public final RelativeLayout autoSpeedBtnRl;

  @NonNull
  public final FontTextView autoSpeedBtnTv;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. If the layout puts this id on a view
   * of another class, bind() fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView blurTermo;

  @NonNull
  public final RelativeLayout blurringZone;

  /**
   * CircleView here, and CustomNestedScrollView and FontTextView elsewhere, are app classes under
   * com.privifen.clientapp.custom. The layout must declare these ids on those classes or on
   * subclasses of them, or the assignment in bind() fails.
   */
  @NonNull
  public final CircleView circleView;

  @NonNull
  public final FrameLayout close;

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

  @NonNull
  public final CustomNestedScrollView customScrollView;

  @NonNull
  public final FontTextView deviceTitle;

  @NonNull
  public final RelativeLayout disconnectedLayout;

  @NonNull
  public final FontTextView disconnectedText;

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
  public final ImageView mediumSpeedBtnIv;

  @NonNull
  public final RelativeLayout mediumSpeedBtnRl;

  @NonNull
  public final FontTextView mediumSpeedBtnTv;

  @NonNull
  public final FontTextView mood;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FontTextView setPoint;

  @NonNull
  public final FontTextView setPointDecimal;

  @NonNull
  public final RelativeLayout setPointLayout;

  @NonNull
  public final RelativeLayout setStateBtnLayout;

  /**
   * Not looked up like the others. bind() fills it by casting the root itself, so it and getRoot()
   * return one object, and it is never a descendant of the root.
   */
  @NonNull
  public final RelativeLayout setStateLayout;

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

  @NonNull
  public final ImageView termoOnTiv;

  @NonNull
  public final ImageView termoScenarioImage;

  @NonNull
  public final FontTextView termoSetPoint;

  @NonNull
  public final FontTextView termoSetPointDecimal;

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
  public final ImageView turboActiveIv;

  @NonNull
  public final RelativeLayout turboActiveRl;

  @NonNull
  public final FontTextView turboActiveTv;

  @NonNull
  public final ImageView turboOffIv;

  @NonNull
  public final RelativeLayout turboOffRl;

  @NonNull
  public final FontTextView turboOffTv;

  @NonNull
  public final FontTextView turboSettingsName;

  /**
   * Private, so bind() is the only way in, and it assigns each argument to the field of the same
   * name with no checks. Many parameters share a type, so two FontTextView or ImageView arguments
   * swapped at the call in bind() would still compile but wire fields to the wrong views. The
   * parameter order here and the argument order there must match.
   */
  private FragmentScenarioSetPrivifenTermoStateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView autoSpeedBtnIv, @NonNull RelativeLayout autoSpeedBtnRl,
      @NonNull FontTextView autoSpeedBtnTv, @NonNull CircleImageView blurTermo,
      @NonNull RelativeLayout blurringZone, @NonNull CircleView circleView,
      @NonNull FrameLayout close, @NonNull ConstraintLayout constraintLayout2,
      @NonNull FrameLayout container, @NonNull FrameLayout containerScreen,
      @NonNull ImageView coolStateBtnIv, @NonNull RelativeLayout coolStateBtnRl,
      @NonNull FontTextView coolStateBtnTv, @NonNull CustomNestedScrollView customScrollView,
      @NonNull FontTextView deviceTitle, @NonNull RelativeLayout disconnectedLayout,
      @NonNull FontTextView disconnectedText, @NonNull FontTextView fanSpeed,
      @NonNull ImageView fastSpeedBtnIv, @NonNull RelativeLayout fastSpeedBtnRl,
      @NonNull FontTextView fastSpeedBtnTv, @NonNull ImageView heatStateBtnIv,
      @NonNull RelativeLayout heatStateBtnRl, @NonNull FontTextView heatStateBtnTv,
      @NonNull ImageView mediumSpeedBtnIv, @NonNull RelativeLayout mediumSpeedBtnRl,
      @NonNull FontTextView mediumSpeedBtnTv, @NonNull FontTextView mood,
      @NonNull ImageView nextBtnImage, @NonNull FontTextView nextBtnText,
      @NonNull RelativeLayout relativeLayout, @NonNull FontTextView setPoint,
      @NonNull FontTextView setPointDecimal, @NonNull RelativeLayout setPointLayout,
      @NonNull RelativeLayout setStateBtnLayout, @NonNull RelativeLayout setStateLayout,
      @NonNull ImageView slowSpeedBtnIv, @NonNull RelativeLayout slowSpeedBtnRl,
      @NonNull FontTextView slowSpeedBtnTv, @NonNull FontTextView temp,
      @NonNull FontTextView tempDecimal, @NonNull RelativeLayout tempRl,
      @NonNull ImageView termoFanSpeedImage, @NonNull RelativeLayout termoOnOff,
      @NonNull ImageView termoOnOffIv, @NonNull FontTextView termoOnOffTv,
      @NonNull ImageView termoOnTiv, @NonNull ImageView termoScenarioImage,
      @NonNull FontTextView termoSetPoint, @NonNull FontTextView termoSetPointDecimal,
      @NonNull ConstraintLayout termoSetPointLayout,
      @NonNull LinearLayout termoSetPointOffLayout,
      @NonNull LinearLayout termoSettingLayout, @NonNull ImageView termoStateImage,
      @NonNull FontTextView termoStateText, @NonNull ConstraintLayout thermostat,
      @NonNull RelativeLayout thermostatCircularZone, @NonNull ImageView thermostatWheel,
      @NonNull ImageView turboActiveIv, @NonNull RelativeLayout turboActiveRl,
      @NonNull FontTextView turboActiveTv, @NonNull ImageView turboOffIv,
      @NonNull RelativeLayout turboOffRl, @NonNull FontTextView turboOffTv,
      @NonNull FontTextView turboSettingsName) {
    // Plain assignments only. The @NonNull marks are not checked at runtime, so the non-null
    // fields rest on bind() having rejected every null before calling in.
    this.rootView = rootView;
    this.autoSpeedBtnIv = autoSpeedBtnIv;
    this.autoSpeedBtnRl = autoSpeedBtnRl;
    this.autoSpeedBtnTv = autoSpeedBtnTv;
    this.blurTermo = blurTermo;
    this.blurringZone = blurringZone;
    this.circleView = circleView;
    this.close = close;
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
    this.fanSpeed = fanSpeed;
    this.fastSpeedBtnIv = fastSpeedBtnIv;
    this.fastSpeedBtnRl = fastSpeedBtnRl;
    this.fastSpeedBtnTv = fastSpeedBtnTv;
    this.heatStateBtnIv = heatStateBtnIv;
    this.heatStateBtnRl = heatStateBtnRl;
    this.heatStateBtnTv = heatStateBtnTv;
    this.mediumSpeedBtnIv = mediumSpeedBtnIv;
    this.mediumSpeedBtnRl = mediumSpeedBtnRl;
    this.mediumSpeedBtnTv = mediumSpeedBtnTv;
    this.mood = mood;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnText = nextBtnText;
    this.relativeLayout = relativeLayout;
    this.setPoint = setPoint;
    this.setPointDecimal = setPointDecimal;
    this.setPointLayout = setPointLayout;
    this.setStateBtnLayout = setStateBtnLayout;
    this.setStateLayout = setStateLayout;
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
    this.turboActiveIv = turboActiveIv;
    this.turboActiveRl = turboActiveRl;
    this.turboActiveTv = turboActiveTv;
    this.turboOffIv = turboOffIv;
    this.turboOffRl = turboOffRl;
    this.turboOffTv = turboOffTv;
    this.turboSettingsName = turboSettingsName;
  }

  /**
   * Returns the view bind() received, typed as RelativeLayout. Since setStateLayout holds the same
   * object, changes made through either one show in both.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout_ attributes and
   * nothing is attached. The caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentScenarioSetPrivifenTermoStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent; with a null parent the call reaches
   * parent.addView and throws a NullPointerException. A parent may also be given with false, so
   * that the root's layout_ attributes are resolved against it without attaching the root.
   */
  @NonNull
  public static FragmentScenarioSetPrivifenTermoStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate() returns the layout's own root rather than parent.
    // bind() needs that root, and attaching is done explicitly on the next lines instead.
    View root = inflater.inflate(R.layout.fragment_scenario_set_privifen_termo_state, parent, false);
    if (attachToParent) {
      // addView appends the root as the last child of parent, using the LayoutParams that
      // inflate() built from parent.
      parent.addView(root);
    }
    // bind() runs after any attach, so if a view is missing the exception comes only once the root
    // is already in parent, and it stays attached there.
    return bind(root);
  }

  /**
   * Accepts any view but requires it to be a RelativeLayout that holds every id below as a
   * descendant. Besides the NullPointerException at the end, it throws ClassCastException if the
   * root is not a RelativeLayout or if an id is found on a view of a different class. Nothing is
   * cached, so each call searches again and returns a new instance.
   */
  @NonNull
  public static FragmentScenarioSetPrivifenTermoStateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block makes break jump to just past its closing brace. The success path returns
    // from inside, so the code after the block runs only on failure, with id still holding the id
    // that found nothing. Java's definite-assignment rules accept reading id there because every
    // break follows an assignment to it.
    missingId: {
      // Lookups run in the order written here, and that order decides which id is reported. If
      // both mood and temp were missing, the error would name mood, which is checked first, and
      // temp would go unmentioned.
      id = R.id.autoSpeedBtnIv;
      // findChildViewById returns null when no descendant has the id, which is the only case that
      // breaks out. A view that is found but has the wrong class fails on this assignment instead.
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

      // The id is blur_termo while the field is blurTermo. Ids here mix snake_case and camelCase,
      // so match views in the layout by the id form, not the field name.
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

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // If an id occurs more than once under the root, the view bound is the first one found. The
      // search goes through the root's children in order and through each child's subtree
      // depth-first.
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

      id = R.id.mood;
      FontTextView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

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

      id = R.id.setStateBtnLayout;
      RelativeLayout setStateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (setStateBtnLayout == null) {
        break missingId;
      }

      // No lookup and no null check here, because setStateLayout is the root itself, cast before
      // the constructor call. A root that is not a RelativeLayout throws ClassCastException at
      // this line, after the 35 lookups above have already run.
      RelativeLayout setStateLayout = (RelativeLayout) rootView;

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

      // termo_set_point_layout is a ConstraintLayout while set_point_layout above is a
      // RelativeLayout, and the two LinearLayouts follow. Changing a container's class in the
      // layout means changing its type here, in the field and in the constructor.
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

      id = R.id.turboActiveIv;
      ImageView turboActiveIv = ViewBindings.findChildViewById(rootView, id);
      if (turboActiveIv == null) {
        break missingId;
      }

      id = R.id.turboActiveRl;
      RelativeLayout turboActiveRl = ViewBindings.findChildViewById(rootView, id);
      if (turboActiveRl == null) {
        break missingId;
      }

      id = R.id.turboActiveTv;
      FontTextView turboActiveTv = ViewBindings.findChildViewById(rootView, id);
      if (turboActiveTv == null) {
        break missingId;
      }

      id = R.id.turboOffIv;
      ImageView turboOffIv = ViewBindings.findChildViewById(rootView, id);
      if (turboOffIv == null) {
        break missingId;
      }

      id = R.id.turboOffRl;
      RelativeLayout turboOffRl = ViewBindings.findChildViewById(rootView, id);
      if (turboOffRl == null) {
        break missingId;
      }

      id = R.id.turboOffTv;
      FontTextView turboOffTv = ViewBindings.findChildViewById(rootView, id);
      if (turboOffTv == null) {
        break missingId;
      }

      // Last lookup; passing this check means every lookup returned a view and the return below
      // will run.
      id = R.id.turboSettingsName;
      FontTextView turboSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (turboSettingsName == null) {
        break missingId;
      }

      // The root is cast again here and passed first. setStateLayout, the same object, goes into
      // its own slot between setStateBtnLayout and slowSpeedBtnIv, matching the constructor's
      // order.
      return new FragmentScenarioSetPrivifenTermoStateBinding((RelativeLayout) rootView,
          autoSpeedBtnIv, autoSpeedBtnRl, autoSpeedBtnTv, blurTermo, blurringZone, circleView,
          close, constraintLayout2, container, containerScreen, coolStateBtnIv, coolStateBtnRl,
          coolStateBtnTv, customScrollView, deviceTitle, disconnectedLayout, disconnectedText,
          fanSpeed, fastSpeedBtnIv, fastSpeedBtnRl, fastSpeedBtnTv, heatStateBtnIv,
          heatStateBtnRl, heatStateBtnTv, mediumSpeedBtnIv, mediumSpeedBtnRl, mediumSpeedBtnTv,
          mood, nextBtnImage, nextBtnText, relativeLayout, setPoint, setPointDecimal,
          setPointLayout, setStateBtnLayout, setStateLayout, slowSpeedBtnIv, slowSpeedBtnRl,
          slowSpeedBtnTv, temp, tempDecimal, tempRl, termoFanSpeedImage, termoOnOff, termoOnOffIv,
          termoOnOffTv, termoOnTiv, termoScenarioImage, termoSetPoint, termoSetPointDecimal,
          termoSetPointLayout, termoSetPointOffLayout, termoSettingLayout, termoStateImage,
          termoStateText, thermostat, thermostatCircularZone, thermostatWheel, turboActiveIv,
          turboActiveRl, turboActiveTv, turboOffIv, turboOffRl, turboOffTv, turboSettingsName);
    }
    // Reached only by a break. getResourceName gives the fully qualified name, not the bare int,
    // so a missing fan_speed yields a message like "Missing required view with ID:
    // <package>:id/fan_speed".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it. It reports only
    // the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
