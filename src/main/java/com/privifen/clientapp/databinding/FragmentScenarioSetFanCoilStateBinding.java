/*
 * Holds typed references to the views of the fragment_scenario_set_fan_coil_state layout so
 * callers can reach them without their own findViewById calls. A caller gets an instance from
 * either inflate overload, which inflates the layout and hands its root to bind, or calls bind
 * directly on a view already inflated from that layout. bind looks up each required child by
 * resource ID in a fixed order, then either builds the object through the private constructor or
 * throws at the first child it cannot find. Every field is final and set once, so an instance
 * stays tied to the single view tree it was bound to.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; because the
 * constructor is private, instances exist only after bind has found every required view.
 */
public final class FragmentScenarioSetFanCoilStateBinding implements ViewBinding {
  /**
   * The layout root as received by bind, cast to RelativeLayout; a root of any other class makes
   * bind throw ClassCastException instead of returning a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of an ImageView, RelativeLayout and FontTextView trio sharing the autoSpeedBtn prefix;
   * the fastSpeedBtn, mediumSpeedBtn, slowSpeedBtn, coolStateBtn and heatStateBtn fields follow
   * the same three-type pattern, each bound from its own ID.
   */
  @NonNull
  public final ImageView autoSpeedBtnIv;

  @NonNull
  public final RelativeLayout autoSpeedBtnRl;

  @NonNull
  public final FontTextView autoSpeedBtnTv;

  /**
   * Bound from the snake_case ID blur_termo; its type comes from the de.hdodenhof circleimageview
   * library, so the layout must declare that class (or a subclass) for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final CircleImageView blurTermo;

  @NonNull
  public final RelativeLayout blurringZone;

  /**
   * Typed as the app's own CircleView; a view of another class under circle_view makes bind throw
   * ClassCastException at the assignment rather than returning null.
   */
  @NonNull
  public final CircleView circleView;

  /**
   * close, container and containerScreen are all FrameLayout references; only their IDs (close,
   * container, container_screen) tell them apart in bind.
   */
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
   * Typed as the app's CustomNestedScrollView, so callers get that class's own methods without
   * casting.
   */
  @NonNull
  public final CustomNestedScrollView customScrollView;

  @NonNull
  public final FontTextView deviceTitle;

  @NonNull
  public final RelativeLayout disconnectedLayout;

  @NonNull
  public final FontTextView disconnectedText;

  /**
   * The exit, manual and turbo scenario controls keep only their ImageView and FontTextView under
   * the ScenarioBtn prefix; their RelativeLayouts are the scenarioExitBtnRl, scenarioManualBtnRl
   * and scenarioTurboBtnRl fields, while sleep uses sleepScenarioBtnRl.
   */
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

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnText;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout scenarioExitBtnRl;

  @NonNull
  public final RelativeLayout scenarioManualBtnRl;

  @NonNull
  public final RelativeLayout scenarioTurboBtnRl;

  /**
   * setPoint and setPointDecimal are separate text views bound from set_point and
   * set_point_decimal; the binding only holds them, and whatever text they show is set by the
   * calling code.
   */
  @NonNull
  public final FontTextView setPoint;

  @NonNull
  public final FontTextView setPointDecimal;

  @NonNull
  public final RelativeLayout setPointLayout;

  @NonNull
  public final RelativeLayout setStateBtnLayout;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and rootView always
   * refer to the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout setStateLayout;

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

  /**
   * temp and tempDecimal form the same two-view pairing as setPoint and setPointDecimal, bound
   * from temp and temp_decimal.
   */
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

  /**
   * termoSetPoint and termoSetPointDecimal pair the same way, bound from termo_set_point and
   * termo_set_point_decimal.
   */
  @NonNull
  public final FontTextView termoSetPoint;

  @NonNull
  public final FontTextView termoSetPointDecimal;

  /**
   * Declared as ConstraintLayout while the two layouts below are LinearLayout; changing a view's
   * class in the XML requires changing the field, constructor parameter and local in bind
   * together.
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
   * Private so that only bind, after all lookups have succeeded, can create an instance; the
   * parameter order must match the argument list in bind's return statement exactly, because
   * several neighbours share a type and a swap would compile yet bind the wrong view.
   */
  private FragmentScenarioSetFanCoilStateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView autoSpeedBtnIv, @NonNull RelativeLayout autoSpeedBtnRl,
      @NonNull FontTextView autoSpeedBtnTv, @NonNull CircleImageView blurTermo,
      @NonNull RelativeLayout blurringZone, @NonNull CircleView circleView,
      @NonNull FrameLayout close, @NonNull ConstraintLayout constraintLayout2,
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
      @NonNull FontTextView mediumSpeedBtnTv, @NonNull FontTextView mood,
      @NonNull ImageView nextBtnImage, @NonNull FontTextView nextBtnText,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout scenarioExitBtnRl,
      @NonNull RelativeLayout scenarioManualBtnRl, @NonNull RelativeLayout scenarioTurboBtnRl,
      @NonNull FontTextView setPoint, @NonNull FontTextView setPointDecimal,
      @NonNull RelativeLayout setPointLayout, @NonNull RelativeLayout setStateBtnLayout,
      @NonNull RelativeLayout setStateLayout, @NonNull ImageView sleepScenarioBtnIv,
      @NonNull RelativeLayout sleepScenarioBtnRl, @NonNull FontTextView sleepScenarioBtnTv,
      @NonNull ImageView slowSpeedBtnIv, @NonNull RelativeLayout slowSpeedBtnRl,
      @NonNull FontTextView slowSpeedBtnTv, @NonNull FontTextView temp,
      @NonNull FontTextView tempDecimal, @NonNull RelativeLayout tempRl,
      @NonNull ImageView termoFanSpeedImage, @NonNull RelativeLayout termoOnOff,
      @NonNull ImageView termoOnOffIv, @NonNull FontTextView termoOnOffTv,
      @NonNull ImageView termoOnTiv, @NonNull ImageView termoScenarioImage,
      @NonNull FontTextView termoSetPoint, @NonNull FontTextView termoSetPointDecimal,
      @NonNull ConstraintLayout termoSetPointLayout,
      @NonNull LinearLayout termoSetPointOffLayout, @NonNull LinearLayout termoSettingLayout,
      @NonNull ImageView termoStateImage, @NonNull FontTextView termoStateText,
      @NonNull ConstraintLayout thermostat, @NonNull RelativeLayout thermostatCircularZone,
      @NonNull ImageView thermostatWheel, @NonNull FontTextView turbo,
      @NonNull ImageView turboScenarioBtnIv, @NonNull FontTextView turboScenarioBtnTv) {
    // Each argument is stored by reference; the constructor does no checks of its own and relies
    // on bind having excluded null for every view.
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
    this.nextBtnImage = nextBtnImage;
    this.nextBtnText = nextBtnText;
    this.relativeLayout = relativeLayout;
    this.scenarioExitBtnRl = scenarioExitBtnRl;
    this.scenarioManualBtnRl = scenarioManualBtnRl;
    this.scenarioTurboBtnRl = scenarioTurboBtnRl;
    this.setPoint = setPoint;
    this.setPointDecimal = setPointDecimal;
    this.setPointLayout = setPointLayout;
    this.setStateBtnLayout = setStateBtnLayout;
    this.setStateLayout = setStateLayout;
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
   * Returns the view bind received, so for an instance made by inflate this is the inflated root,
   * attached to a parent only when attachToParent was true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachment off; with no parent, LayoutInflater does not turn the
   * root's layout_ attributes into LayoutParams, so the caller must size the root when adding it
   * somewhere.
   */
  @NonNull
  public static FragmentScenarioSetFanCoilStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true, since addView is then called on it;
   * with false, parent may be null and is used only to build the root's LayoutParams.
   */
  @NonNull
  public static FragmentScenarioSetFanCoilStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the call returns the layout root itself rather than parent;
    // attachment is then done by hand, which keeps the view handed to bind the one that holds the
    // IDs.
    View root = inflater.inflate(R.layout.fragment_scenario_set_fan_coil_state, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws for a missing view, the root stays attached
      // to parent.
      parent.addView(root);
    }
    // Any failure in bind surfaces from here, after inflation and any attachment have already
    // happened.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView in the fixed order below; the first lookup that
   * returns null stops the search, and the method throws naming that ID, so no partial binding is
   * ever returned.
   */
  @NonNull
  public static FragmentScenarioSetFanCoilStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the error code
    // below; the only way to reach that code is such a break, so id then always holds the ID that
    // was not found.
    missingId: {
      // ViewBindings.findChildViewById searches the views below rootView and returns null when no
      // view has the ID, which is the condition every following check tests.
      id = R.id.autoSpeedBtnIv;
      // The generic return is cast to the local's declared type here, so a view of the wrong class
      // throws ClassCastException instead of breaking out with an ID.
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

      // The field name drops the underscores of this ID, so searching the XML for blurTermo finds
      // nothing; the same holds for every snake_case ID below.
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

      // The root is taken by cast because the child search does not look at rootView itself; id is
      // not updated here, and a non-RelativeLayout root throws ClassCastException rather than the
      // missing-ID exception.
      RelativeLayout setStateLayout = (RelativeLayout) rootView;

      // From here the lookups resume the same pattern; for example, if sleepScenarioBtnIv is
      // absent, id holds R.id.sleepScenarioBtnIv at the break, and every view found earlier is
      // discarded.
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

      id = R.id.turboScenarioBtnTv;
      FontTextView turboScenarioBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (turboScenarioBtnTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; casting rootView again yields the same object
      // already stored in setStateLayout, so both constructor arguments refer to one view.
      return new FragmentScenarioSetFanCoilStateBinding((RelativeLayout) rootView,
          autoSpeedBtnIv, autoSpeedBtnRl, autoSpeedBtnTv, blurTermo, blurringZone, circleView,
          close, constraintLayout2, container, containerScreen, coolStateBtnIv, coolStateBtnRl,
          coolStateBtnTv, customScrollView, deviceTitle, disconnectedLayout, disconnectedText,
          exitScenarioBtnIv, exitScenarioBtnTv, fanSpeed, fastSpeedBtnIv, fastSpeedBtnRl,
          fastSpeedBtnTv, heatStateBtnIv, heatStateBtnRl, heatStateBtnTv, manualScenarioBtnIv,
          manualScenarioBtnTv, mediumSpeedBtnIv, mediumSpeedBtnRl, mediumSpeedBtnTv, mood,
          nextBtnImage, nextBtnText, relativeLayout, scenarioExitBtnRl, scenarioManualBtnRl,
          scenarioTurboBtnRl, setPoint, setPointDecimal, setPointLayout, setStateBtnLayout,
          setStateLayout, sleepScenarioBtnIv, sleepScenarioBtnRl, sleepScenarioBtnTv,
          slowSpeedBtnIv, slowSpeedBtnRl, slowSpeedBtnTv, temp, tempDecimal, tempRl,
          termoFanSpeedImage, termoOnOff, termoOnOffIv, termoOnOffTv, termoOnTiv, termoScenarioImage,
          termoSetPoint, termoSetPointDecimal, termoSetPointLayout, termoSetPointOffLayout,
          termoSettingLayout, termoStateImage, termoStateText, thermostat, thermostatCircularZone,
          thermostatWheel, turbo, turboScenarioBtnIv, turboScenarioBtnTv);
    }
    // getResourceName turns the stored integer into a readable package:type/entry name; for
    // example, a missing temp view gives a name ending in id/temp. An ID absent from the resources
    // would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller wanting to tell a missing view apart from other
    // errors must catch that type; only the first missing ID in lookup order is reported, even
    // when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
