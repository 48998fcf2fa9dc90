/*
 * Binds the fragment_scenario_set_eco_thermostat_state layout to one object that holds a typed
 * final reference to its root and to each view needed from it. Callers inflate through either
 * inflate method, which both end in bind, or they pass bind a view tree they already inflated.
 * bind looks up every required id under the root and stops at the first one it cannot find. If all
 * ids are found, it hands every reference to the private constructor. After construction the
 * object only exposes its fields and never looks views up again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CircleView;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets code that accepts any binding reach the top view through getRoot;
 * instances come only from bind, because the constructor is private.
 */
public final class FragmentScenarioSetEcoThermostatStateBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the view it is given to RelativeLayout, so a
   * layout whose top element is another class fails with a ClassCastException instead of the
   * missing-id exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of several groups of three fields with a shared prefix, typed ImageView, RelativeLayout
   * and FontTextView; bind looks up each member of a group separately by its own id, so nothing
   * here depends on how the three are nested in the layout.
   */
  @NonNull
  public final ImageView autoSpeedBtnIv;

  @NonNull
  public final RelativeLayout autoSpeedBtnRl;

  @NonNull
  public final FontTextView autoSpeedBtnTv;

  /**
   * Typed as CircleImageView from the hdodenhof library; if the layout declares an unrelated class
   * for blur_termo, the assignment in bind throws a ClassCastException rather than reporting a
   * missing id.
   */
  @NonNull
  public final CircleImageView blurTermo;

  @NonNull
  public final RelativeLayout blurringZone;

  /**
   * Must match the class the layout declares for circle_view, for the same reason as the blurTermo
   * field: bind's generic lookup casts on assignment.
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

  /**
   * Like every field typed with an app class, this one breaks at bind time if the layout's element
   * for customScrollView is not this class or a subclass of it.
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

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this slot
   * instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FontTextView scenario;

  @NonNull
  public final ImageView scenarioTurboOffBtnIv;

  @NonNull
  public final RelativeLayout scenarioTurboOffBtnRl;

  @NonNull
  public final FontTextView scenarioTurboOffBtnTv;

  /**
   * Unlike the other fields ending in Rl, no field with this exact prefix ends in Iv or Tv; the
   * turboOnScenarioBtnIv and turboOnScenarioBtnTv fields use a different word order, so search for
   * both spellings when changing this group.
   */
  @NonNull
  public final RelativeLayout scenarioTurboOnBtnRl;

  @NonNull
  public final FontTextView setPoint;

  @NonNull
  public final FontTextView setPointDecimal;

  @NonNull
  public final RelativeLayout setPointLayout;

  @NonNull
  public final RelativeLayout setStateBtnLayout;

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

  /**
   * Typed ConstraintLayout while the neighbouring termoSetPointOffLayout and termoSettingLayout
   * are LinearLayout; changing an element's class in the layout means changing the matching field,
   * the constructor parameter and the local in bind together.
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
  public final ImageView turboOnScenarioBtnIv;

  @NonNull
  public final FontTextView turboOnScenarioBtnTv;

  /**
   * Stores references only; the parameter order must match the argument list in bind exactly, and
   * since many neighbouring parameters share a type, swapping two of them still compiles but binds
   * the wrong views to the fields.
   */
  private FragmentScenarioSetEcoThermostatStateBinding(@NonNull RelativeLayout rootView,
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
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rootLayout,
      @NonNull FontTextView scenario, @NonNull ImageView scenarioTurboOffBtnIv,
      @NonNull RelativeLayout scenarioTurboOffBtnRl, @NonNull FontTextView scenarioTurboOffBtnTv,
      @NonNull RelativeLayout scenarioTurboOnBtnRl, @NonNull FontTextView setPoint,
      @NonNull FontTextView setPointDecimal, @NonNull RelativeLayout setPointLayout,
      @NonNull RelativeLayout setStateBtnLayout, @NonNull ImageView slowSpeedBtnIv,
      @NonNull RelativeLayout slowSpeedBtnRl, @NonNull FontTextView slowSpeedBtnTv,
      @NonNull FontTextView temp, @NonNull FontTextView tempDecimal, @NonNull RelativeLayout tempRl,
      @NonNull ImageView termoFanSpeedImage, @NonNull RelativeLayout termoOnOff,
      @NonNull ImageView termoOnOffIv, @NonNull FontTextView termoOnOffTv,
      @NonNull ImageView termoOnTiv, @NonNull ImageView termoScenarioImage,
      @NonNull FontTextView termoSetPoint, @NonNull FontTextView termoSetPointDecimal,
      @NonNull ConstraintLayout termoSetPointLayout, @NonNull LinearLayout termoSetPointOffLayout,
      @NonNull LinearLayout termoSettingLayout, @NonNull ImageView termoStateImage,
      @NonNull FontTextView termoStateText, @NonNull ConstraintLayout thermostat,
      @NonNull RelativeLayout thermostatCircularZone, @NonNull ImageView thermostatWheel,
      @NonNull ImageView turboOnScenarioBtnIv, @NonNull FontTextView turboOnScenarioBtnTv) {
    // No null checks run here, and @NonNull is not enforced at runtime; the non-null guarantee
    // comes entirely from bind, which rejects every null before it calls this constructor.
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
    // Receives rootLayout, which bind passes as the same object it passes as rootView.
    this.rootLayout = rootLayout;
    this.scenario = scenario;
    this.scenarioTurboOffBtnIv = scenarioTurboOffBtnIv;
    this.scenarioTurboOffBtnRl = scenarioTurboOffBtnRl;
    this.scenarioTurboOffBtnTv = scenarioTurboOffBtnTv;
    this.scenarioTurboOnBtnRl = scenarioTurboOnBtnRl;
    this.setPoint = setPoint;
    this.setPointDecimal = setPointDecimal;
    this.setPointLayout = setPointLayout;
    this.setStateBtnLayout = setStateBtnLayout;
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
    this.turboOnScenarioBtnIv = turboOnScenarioBtnIv;
    this.turboOnScenarioBtnTv = turboOnScenarioBtnTv;
  }

  /**
   * Returns the tree's top view, which a fragment or activity typically installs as its content
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout parameters generated from a
   * parent container; use the three-argument form when the parent's parameters matter.
   */
  @NonNull
  public static FragmentScenarioSetEcoThermostatStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent and also returned inside the binding;
   * with false, parent only informs how the root's layout parameters are built.
   */
  @NonNull
  public static FragmentScenarioSetEcoThermostatStateBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return
    // parent instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_scenario_set_eco_thermostat_state, parent, false);
    if (attachToParent) {
      // Attaching after inflation still adds the root as the last child of parent, while keeping
      // the inflated view as the value handed to bind.
      parent.addView(root);
    }
    // Any view missing from the freshly inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere; the root must be a RelativeLayout that contains
   * every required id among its descendants, or the call throws instead of returning a partial
   * binding.
   */
  @NonNull
  public static FragmentScenarioSetEcoThermostatStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the rest of the labelled block and lands on the error
    // path, where id still holds the resource id of the view that was not found.
    missingId: {
      // Each step first records the id, then searches below the root with findChildViewById, which
      // returns null when no descendant has that id; if the id occurs twice, the first match in
      // the search is bound.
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

      // findChildViewById is generic, so the cast happens at this assignment; a view of another
      // class under blur_termo throws here, before the null check runs.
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

      // The lookups run in alphabetical order of field name, so when several ids are missing, the
      // error names the one that comes first alphabetically. For example, if both fan_speed and
      // mood were absent, the message would name fan_speed.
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

      // This id is looked up like the others and is a different view from rootLayout, which is the
      // root itself.
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only the root's
      // descendants; this cast throws a ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // Lookups resume after the root cast; this one and every later one follow the same
      // record-search-check steps as the first.
      id = R.id.scenario;
      FontTextView scenario = ViewBindings.findChildViewById(rootView, id);
      if (scenario == null) {
        break missingId;
      }

      id = R.id.scenarioTurboOffBtnIv;
      ImageView scenarioTurboOffBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTurboOffBtnIv == null) {
        break missingId;
      }

      id = R.id.scenarioTurboOffBtnRl;
      RelativeLayout scenarioTurboOffBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTurboOffBtnRl == null) {
        break missingId;
      }

      id = R.id.scenarioTurboOffBtnTv;
      FontTextView scenarioTurboOffBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTurboOffBtnTv == null) {
        break missingId;
      }

      // A missing scenarioTurboOnBtnRl is reported on its own, as the turbo-on image and text are
      // checked later under their own ids.
      id = R.id.scenarioTurboOnBtnRl;
      RelativeLayout scenarioTurboOnBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTurboOnBtnRl == null) {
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

      // temp and temp_decimal are two separate ids, so a layout that shows them in one view would
      // fail at whichever of the two it lacks.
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

      // Expected to be a ConstraintLayout; a different class under this id fails with a cast
      // error, not the missing-id message.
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

      id = R.id.turboOnScenarioBtnIv;
      ImageView turboOnScenarioBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (turboOnScenarioBtnIv == null) {
        break missingId;
      }

      // Last required id; reaching the return below means every lookup succeeded and no local is
      // null.
      id = R.id.turboOnScenarioBtnTv;
      FontTextView turboOnScenarioBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (turboOnScenarioBtnTv == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through rootLayout, so both fields
      // refer to one object.
      return new FragmentScenarioSetEcoThermostatStateBinding((RelativeLayout) rootView,
          autoSpeedBtnIv, autoSpeedBtnRl, autoSpeedBtnTv, blurTermo, blurringZone, circleView,
          close, constraintLayout2, container, containerScreen, coolStateBtnIv, coolStateBtnRl,
          coolStateBtnTv, customScrollView, deviceTitle, disconnectedLayout, disconnectedText,
          fanSpeed, fastSpeedBtnIv, fastSpeedBtnRl, fastSpeedBtnTv, heatStateBtnIv, heatStateBtnRl,
          heatStateBtnTv, mediumSpeedBtnIv, mediumSpeedBtnRl, mediumSpeedBtnTv, mood, nextBtnImage,
          nextBtnText, relativeLayout, rootLayout, scenario, scenarioTurboOffBtnIv,
          scenarioTurboOffBtnRl, scenarioTurboOffBtnTv, scenarioTurboOnBtnRl, setPoint,
          setPointDecimal, setPointLayout, setStateBtnLayout, slowSpeedBtnIv, slowSpeedBtnRl,
          slowSpeedBtnTv, temp, tempDecimal, tempRl, termoFanSpeedImage, termoOnOff, termoOnOffIv,
          termoOnOffTv, termoOnTiv, termoScenarioImage, termoSetPoint, termoSetPointDecimal,
          termoSetPointLayout, termoSetPointOffLayout, termoSettingLayout, termoStateImage,
          termoStateText, thermostat, thermostatCircularZone, thermostatWheel, turboOnScenarioBtnIv,
          turboOnScenarioBtnTv);
    }
    // Reached only through a break, so id is the last id tried; getResourceName turns it into a
    // readable full resource name, such as one ending in id/mood when the mood view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ensures no caller receives a binding with a null field; the message carries the
    // full resource name, which points straight at the layout element to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
