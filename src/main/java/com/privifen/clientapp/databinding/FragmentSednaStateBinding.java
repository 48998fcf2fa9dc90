/*
 * Wraps one inflated screen layout in an object that holds a typed, non-null reference to each of
 * its named child views, so callers reach them as fields instead of looking them up by ID. Callers
 * either call inflate, which inflates the layout resource and hands the result to bind, or call
 * bind directly on a view tree that already exists. bind resolves every expected ID under the root
 * in a fixed order and stops at the first one it cannot find. It builds the binding only after
 * every lookup succeeds, and otherwise throws an exception naming the missing ID. Nothing changes
 * after construction: every field is final and set once.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CircleView;
import com.privifen.clientapp.custom.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers get instances only from the static inflate and bind methods, because the constructor is
 * private.
 */
public final class FragmentSednaStateBinding implements ViewBinding {
  /**
   * Holds the root view that was passed to bind, typed as ScrollView because bind casts it.
   * getRoot returns it, and a fragment would hand it back as its content view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Throughout this class, fields ending in Iv are declared as ImageView, fields ending in Rl as
   * RelativeLayout, and fields ending in Tv as FontTextView. These fields come in groups that
   * share a prefix.
   */
  @NonNull
  public final ImageView autoSpeedBtnIv;

  @NonNull
  public final RelativeLayout autoSpeedBtnRl;

  @NonNull
  public final FontTextView autoSpeedBtnTv;

  /**
   * Declared as CircleImageView from the de.hdodenhof library, so the view under R.id.blur_termo
   * must be an instance of that class for the typed assignment in bind to work.
   */
  @NonNull
  public final CircleImageView blurTermo;

  @NonNull
  public final RelativeLayout blurringZone;

  /**
   * Declared with the app's own CircleView type, not a framework widget.
   */
  @NonNull
  public final CircleView circleView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView coolStateBtnIv;

  @NonNull
  public final RelativeLayout coolStateBtnRl;

  @NonNull
  public final FontTextView coolStateBtnTv;

  /**
   * disconnectedLayout and disconnectedText are looked up independently. Each is required, so the
   * layout must contain both even if one is never shown.
   */
  @NonNull
  public final RelativeLayout disconnectedLayout;

  @NonNull
  public final FontTextView disconnectedText;

  /**
   * Unlike the other button groups, exitScenario has only an image and a text field here, with no
   * RelativeLayout of the same prefix. leaveScenarioBtnRl is a separate required field.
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

  /**
   * A RelativeLayout whose prefix differs from the exitScenario image and text fields. Nothing in
   * this class ties the two together beyond both being required.
   */
  @NonNull
  public final RelativeLayout leaveScenarioBtnRl;

  @NonNull
  public final ImageView manualScenarioBtnIv;

  @NonNull
  public final RelativeLayout manualScenarioBtnRl;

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
  public final RelativeLayout relativeLayout;

  @NonNull
  public final FontTextView scenes;

  /**
   * setPoint and setPointDecimal are two separate text views. Writing one leaves the other
   * unchanged, so code that updates this pair must update both. The same holds for temp with
   * tempDecimal and termoSetPoint with termoSetPointDecimal.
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
  public final ImageView termoSceneImage;

  @NonNull
  public final FontTextView termoSetPoint;

  @NonNull
  public final FontTextView termoSetPointDecimal;

  /**
   * termoSetPointLayout is a ConstraintLayout while termoSetPointOffLayout is a LinearLayout. Code
   * that swaps their types in the layout must change these declarations too.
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

  /**
   * thermostat and constraintLayout2 are both ConstraintLayout fields, found under different IDs.
   */
  @NonNull
  public final ConstraintLayout thermostat;

  @NonNull
  public final RelativeLayout thermostatCircularZone;

  @NonNull
  public final ImageView thermostatWheel;

  @NonNull
  public final ImageView turboScenarioBtnIv;

  @NonNull
  public final RelativeLayout turboScenarioBtnRl;

  @NonNull
  public final FontTextView turboScenarioBtnTv;

  /**
   * Only bind calls this constructor, and only after all lookups have returned non-null views.
   * That makes the NonNull annotations on the fields hold. The parameters are positional and
   * several share a type, so swapping two arguments of the same type would still compile but bind
   * a field to the wrong view.
   */
  private FragmentSednaStateBinding(@NonNull ScrollView rootView, @NonNull ImageView autoSpeedBtnIv,
      @NonNull RelativeLayout autoSpeedBtnRl, @NonNull FontTextView autoSpeedBtnTv,
      @NonNull CircleImageView blurTermo, @NonNull RelativeLayout blurringZone,
      @NonNull CircleView circleView, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ImageView coolStateBtnIv, @NonNull RelativeLayout coolStateBtnRl,
      @NonNull FontTextView coolStateBtnTv, @NonNull RelativeLayout disconnectedLayout,
      @NonNull FontTextView disconnectedText, @NonNull ImageView exitScenarioBtnIv,
      @NonNull FontTextView exitScenarioBtnTv, @NonNull FontTextView fanSpeed,
      @NonNull ImageView fastSpeedBtnIv, @NonNull RelativeLayout fastSpeedBtnRl,
      @NonNull FontTextView fastSpeedBtnTv, @NonNull ImageView heatStateBtnIv,
      @NonNull RelativeLayout heatStateBtnRl, @NonNull FontTextView heatStateBtnTv,
      @NonNull RelativeLayout leaveScenarioBtnRl, @NonNull ImageView manualScenarioBtnIv,
      @NonNull RelativeLayout manualScenarioBtnRl, @NonNull FontTextView manualScenarioBtnTv,
      @NonNull ImageView mediumSpeedBtnIv, @NonNull RelativeLayout mediumSpeedBtnRl,
      @NonNull FontTextView mediumSpeedBtnTv, @NonNull FontTextView mood,
      @NonNull RelativeLayout relativeLayout, @NonNull FontTextView scenes,
      @NonNull FontTextView setPoint, @NonNull FontTextView setPointDecimal,
      @NonNull RelativeLayout setPointLayout, @NonNull ImageView sleepScenarioBtnIv,
      @NonNull RelativeLayout sleepScenarioBtnRl, @NonNull FontTextView sleepScenarioBtnTv,
      @NonNull ImageView slowSpeedBtnIv, @NonNull RelativeLayout slowSpeedBtnRl,
      @NonNull FontTextView slowSpeedBtnTv, @NonNull FontTextView temp,
      @NonNull FontTextView tempDecimal, @NonNull RelativeLayout tempRl,
      @NonNull ImageView termoFanSpeedImage, @NonNull ImageView termoSceneImage,
      @NonNull FontTextView termoSetPoint, @NonNull FontTextView termoSetPointDecimal,
      @NonNull ConstraintLayout termoSetPointLayout, @NonNull LinearLayout termoSetPointOffLayout,
      @NonNull LinearLayout termoSettingLayout, @NonNull ImageView termoStateImage,
      @NonNull FontTextView termoStateText, @NonNull ConstraintLayout thermostat,
      @NonNull RelativeLayout thermostatCircularZone, @NonNull ImageView thermostatWheel,
      @NonNull ImageView turboScenarioBtnIv, @NonNull RelativeLayout turboScenarioBtnRl,
      @NonNull FontTextView turboScenarioBtnTv) {
    // Each parameter is stored in the field of the same name, with no checks of its own.
    // Non-nullness is already settled by bind.
    this.rootView = rootView;
    this.autoSpeedBtnIv = autoSpeedBtnIv;
    this.autoSpeedBtnRl = autoSpeedBtnRl;
    this.autoSpeedBtnTv = autoSpeedBtnTv;
    this.blurTermo = blurTermo;
    this.blurringZone = blurringZone;
    this.circleView = circleView;
    this.constraintLayout2 = constraintLayout2;
    this.coolStateBtnIv = coolStateBtnIv;
    this.coolStateBtnRl = coolStateBtnRl;
    this.coolStateBtnTv = coolStateBtnTv;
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
    this.leaveScenarioBtnRl = leaveScenarioBtnRl;
    this.manualScenarioBtnIv = manualScenarioBtnIv;
    this.manualScenarioBtnRl = manualScenarioBtnRl;
    this.manualScenarioBtnTv = manualScenarioBtnTv;
    this.mediumSpeedBtnIv = mediumSpeedBtnIv;
    this.mediumSpeedBtnRl = mediumSpeedBtnRl;
    this.mediumSpeedBtnTv = mediumSpeedBtnTv;
    this.mood = mood;
    this.relativeLayout = relativeLayout;
    this.scenes = scenes;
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
    this.termoSceneImage = termoSceneImage;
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
    this.turboScenarioBtnIv = turboScenarioBtnIv;
    this.turboScenarioBtnRl = turboScenarioBtnRl;
    this.turboScenarioBtnTv = turboScenarioBtnTv;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, since the root was cast to ScrollView when
   * the binding was built.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root view's layout params from
   * the layout file are then not resolved against any parent.
   */
  @NonNull
  public static FragmentSednaStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly. When a parent is given but attachToParent is false, the parent is only used to build
   * layout params for the root.
   */
  @NonNull
  public static FragmentSednaStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. LayoutInflater returns the parent rather than the
    // inflated root when it attaches, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_sedna_state, parent, false);
    // Attaching by hand after inflation gives the same placement in the parent, while root still
    // points at the layout's own root view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected ID, so a layout edit that drops a view
    // fails here at inflation time.
    return bind(root);
  }

  /**
   * Accepts any existing view tree, such as one inflated elsewhere. The tree must contain every
   * expected ID under rootView, and rootView itself must be a ScrollView or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentSednaStateBinding bind(@NonNull View rootView) {
    // Written before each lookup, so when a lookup fails and control leaves the block, id still
    // holds the resource ID that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the exception code below it. Only a
    // full pass of lookups reaches the return inside, so only the first missing ID in this order
    // is reported even if several are absent.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, so the reported ID is the first
      // absent one in that order.
      id = R.id.autoSpeedBtnIv;
      // ViewBindings.findChildViewById searches below rootView for a view with this ID and returns
      // null when none is found. The assignment to the declared type relies on the found view
      // being that type.
      ImageView autoSpeedBtnIv = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no view with this ID, which triggers the shared error
      // path instead of building a binding with a null field.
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

      // IDs written with underscores map to camel-case field and local names. Here R.id.blur_termo
      // becomes blurTermo. Renaming an ID in the layout changes the R.id constant this line refers
      // to.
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

      // This layout mixes underscore and camel-case ID styles, as with disconnected_layout next to
      // disconnectedText. Each R.id name here must match the layout exactly.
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

      id = R.id.leaveScenarioBtnRl;
      RelativeLayout leaveScenarioBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (leaveScenarioBtnRl == null) {
        break missingId;
      }

      id = R.id.manualScenarioBtnIv;
      ImageView manualScenarioBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (manualScenarioBtnIv == null) {
        break missingId;
      }

      id = R.id.manualScenarioBtnRl;
      RelativeLayout manualScenarioBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (manualScenarioBtnRl == null) {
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

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scenes;
      FontTextView scenes = ViewBindings.findChildViewById(rootView, id);
      if (scenes == null) {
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

      // The ID termo_Scene_image keeps its capital S, and the constant must match that spelling.
      // The field drops the underscores to become termoSceneImage.
      id = R.id.termo_Scene_image;
      ImageView termoSceneImage = ViewBindings.findChildViewById(rootView, id);
      if (termoSceneImage == null) {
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

      // The ID thermostat maps to a ConstraintLayout here. A different view type under this ID in
      // the layout would not satisfy the assignment.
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

      id = R.id.turboScenarioBtnIv;
      ImageView turboScenarioBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (turboScenarioBtnIv == null) {
        break missingId;
      }

      id = R.id.turboScenarioBtnRl;
      RelativeLayout turboScenarioBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (turboScenarioBtnRl == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means all views needed by the constructor are
      // present and non-null.
      id = R.id.turboScenarioBtnTv;
      FontTextView turboScenarioBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (turboScenarioBtnTv == null) {
        break missingId;
      }

      // Arguments are passed in the constructor's parameter order, which follows the alphabetical
      // field order. The cast to ScrollView is the only check on the root's type and throws
      // ClassCastException if the layout's root is something else.
      return new FragmentSednaStateBinding((ScrollView) rootView, autoSpeedBtnIv, autoSpeedBtnRl,
          autoSpeedBtnTv, blurTermo, blurringZone, circleView, constraintLayout2, coolStateBtnIv,
          coolStateBtnRl, coolStateBtnTv, disconnectedLayout, disconnectedText, exitScenarioBtnIv,
          exitScenarioBtnTv, fanSpeed, fastSpeedBtnIv, fastSpeedBtnRl, fastSpeedBtnTv,
          heatStateBtnIv, heatStateBtnRl, heatStateBtnTv, leaveScenarioBtnRl, manualScenarioBtnIv,
          manualScenarioBtnRl, manualScenarioBtnTv, mediumSpeedBtnIv, mediumSpeedBtnRl,
          mediumSpeedBtnTv, mood, relativeLayout, scenes, setPoint, setPointDecimal, setPointLayout,
          sleepScenarioBtnIv, sleepScenarioBtnRl, sleepScenarioBtnTv, slowSpeedBtnIv,
          slowSpeedBtnRl, slowSpeedBtnTv, temp, tempDecimal, tempRl, termoFanSpeedImage,
          termoSceneImage, termoSetPoint, termoSetPointDecimal, termoSetPointLayout,
          termoSetPointOffLayout, termoSettingLayout, termoStateImage, termoStateText, thermostat,
          thermostatCircularZone, thermostatWheel, turboScenarioBtnIv, turboScenarioBtnRl,
          turboScenarioBtnTv);
    }
    // Reached only through a break, so id is the first ID that could not be found. getResourceName
    // turns it into its full resource name, of the form package:type/entry, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. A layout that lacks any one of
    // the required views therefore fails at bind time instead of later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
