/*
 * Holds typed references to the views of the fragment_evaporative_cooler_state layout, whose root
 * must be a ScrollView. Callers get an instance through inflate, which inflates the layout and
 * hands its root to bind, or they call bind on a tree that is already inflated. bind looks up each
 * required child by resource id in a fixed order. It then either passes all of them to the private
 * constructor or throws, naming the first id it could not find. Apart from these final references
 * the instance holds no state, so each view reached through it is the same object that sits under
 * getRoot().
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
 * Each instance is tied to one inflated tree. The fields point into that tree and are never
 * reassigned, so a tree inflated again needs a new binding from inflate or bind.
 */
public final class FragmentEvaporativeCoolerStateBinding implements ViewBinding {
  /**
   * The topmost ScrollView of the layout, read only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * autoStateBtnIv, autoStateBtnRl and autoStateBtnTv form one of seven sets that share a prefix
   * and pair a RelativeLayout with an ImageView and a FontTextView. The other prefixes are
   * manualState, fastSpeed, offSpeed, slowSpeed, pumpOff and pumpOn.
   */
  @NonNull
  public final ImageView autoStateBtnIv;

  @NonNull
  public final RelativeLayout autoStateBtnRl;

  @NonNull
  public final FontTextView autoStateBtnTv;

  /**
   * Typed as the third-party CircleImageView, so the layout must declare this view with that class
   * or a subclass. Otherwise the generic lookup in bind fails with a ClassCastException at the
   * assignment, not with the missing-view exception.
   */
  @NonNull
  public final CircleImageView blurTermo;

  @NonNull
  public final RelativeLayout blurringZone;

  /**
   * CircleView and FontTextView come from the app's own custom package. The same type rule as for
   * blurTermo applies to every field here: the declared class in the layout must fit the field's
   * type.
   */
  @NonNull
  public final CircleView circleView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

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
  public final ImageView manualStateBtnIv;

  @NonNull
  public final RelativeLayout manualStateBtnRl;

  @NonNull
  public final FontTextView manualStateBtnTv;

  @NonNull
  public final FontTextView mood;

  @NonNull
  public final ImageView offSpeedBtnIv;

  @NonNull
  public final RelativeLayout offSpeedBtnRl;

  @NonNull
  public final FontTextView offSpeedBtnTv;

  @NonNull
  public final FontTextView pump;

  @NonNull
  public final ImageView pumpOffBtnIv;

  @NonNull
  public final RelativeLayout pumpOffBtnRl;

  @NonNull
  public final FontTextView pumpOffBtnTv;

  @NonNull
  public final ImageView pumpOnBtnIv;

  @NonNull
  public final RelativeLayout pumpOnBtnRl;

  @NonNull
  public final FontTextView pumpOnBtnTv;

  /**
   * relativeLayout and constraintLayout2 are looked up like any other view. Every container listed
   * here must be present for bind to succeed, even one that callers never touch.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * setPoint and setPointDecimal are two independent FontTextView handles, as are temp with
   * tempDecimal and termoSetPoint with termoSetPointDecimal. Nothing in this class keeps the
   * members of a pair in step.
   */
  @NonNull
  public final FontTextView setPoint;

  @NonNull
  public final FontTextView setPointDecimal;

  @NonNull
  public final RelativeLayout setPointLayout;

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
   * termoSetPointLayout is a ConstraintLayout, while termoSetPointOffLayout and termoSettingLayout
   * are LinearLayouts. Changing a container's class in the layout means changing its type here, in
   * the constructor and in bind together.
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
   * thermostat is one of three ConstraintLayout handles, along with constraintLayout2 and
   * termoSetPointLayout.
   */
  @NonNull
  public final ConstraintLayout thermostat;

  @NonNull
  public final RelativeLayout thermostatCircularZone;

  @NonNull
  public final ImageView thermostatWheel;

  private FragmentEvaporativeCoolerStateBinding(@NonNull ScrollView rootView,
      @NonNull ImageView autoStateBtnIv, @NonNull RelativeLayout autoStateBtnRl,
      @NonNull FontTextView autoStateBtnTv, @NonNull CircleImageView blurTermo,
      @NonNull RelativeLayout blurringZone, @NonNull CircleView circleView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RelativeLayout disconnectedLayout,
      @NonNull FontTextView disconnectedText, @NonNull FontTextView fanSpeed,
      @NonNull ImageView fastSpeedBtnIv, @NonNull RelativeLayout fastSpeedBtnRl,
      @NonNull FontTextView fastSpeedBtnTv, @NonNull ImageView manualStateBtnIv,
      @NonNull RelativeLayout manualStateBtnRl, @NonNull FontTextView manualStateBtnTv,
      @NonNull FontTextView mood, @NonNull ImageView offSpeedBtnIv,
      @NonNull RelativeLayout offSpeedBtnRl, @NonNull FontTextView offSpeedBtnTv,
      @NonNull FontTextView pump, @NonNull ImageView pumpOffBtnIv,
      @NonNull RelativeLayout pumpOffBtnRl, @NonNull FontTextView pumpOffBtnTv,
      @NonNull ImageView pumpOnBtnIv, @NonNull RelativeLayout pumpOnBtnRl,
      @NonNull FontTextView pumpOnBtnTv, @NonNull RelativeLayout relativeLayout,
      @NonNull FontTextView setPoint, @NonNull FontTextView setPointDecimal,
      @NonNull RelativeLayout setPointLayout, @NonNull ImageView slowSpeedBtnIv,
      @NonNull RelativeLayout slowSpeedBtnRl, @NonNull FontTextView slowSpeedBtnTv,
      @NonNull FontTextView temp, @NonNull FontTextView tempDecimal,
      @NonNull RelativeLayout tempRl, @NonNull ImageView termoFanSpeedImage,
      @NonNull ImageView termoSceneImage, @NonNull FontTextView termoSetPoint,
      @NonNull FontTextView termoSetPointDecimal, @NonNull ConstraintLayout termoSetPointLayout,
      @NonNull LinearLayout termoSetPointOffLayout, @NonNull LinearLayout termoSettingLayout,
      @NonNull ImageView termoStateImage, @NonNull FontTextView termoStateText,
      @NonNull ConstraintLayout thermostat, @NonNull RelativeLayout thermostatCircularZone,
      @NonNull ImageView thermostatWheel) {
    // Only plain field assignments, with no view calls, so nothing here can throw once bind
    // reaches the constructor.
    this.rootView = rootView;
    this.autoStateBtnIv = autoStateBtnIv;
    this.autoStateBtnRl = autoStateBtnRl;
    this.autoStateBtnTv = autoStateBtnTv;
    this.blurTermo = blurTermo;
    this.blurringZone = blurringZone;
    this.circleView = circleView;
    this.constraintLayout2 = constraintLayout2;
    this.disconnectedLayout = disconnectedLayout;
    this.disconnectedText = disconnectedText;
    this.fanSpeed = fanSpeed;
    this.fastSpeedBtnIv = fastSpeedBtnIv;
    this.fastSpeedBtnRl = fastSpeedBtnRl;
    this.fastSpeedBtnTv = fastSpeedBtnTv;
    this.manualStateBtnIv = manualStateBtnIv;
    this.manualStateBtnRl = manualStateBtnRl;
    this.manualStateBtnTv = manualStateBtnTv;
    this.mood = mood;
    this.offSpeedBtnIv = offSpeedBtnIv;
    this.offSpeedBtnRl = offSpeedBtnRl;
    this.offSpeedBtnTv = offSpeedBtnTv;
    this.pump = pump;
    this.pumpOffBtnIv = pumpOffBtnIv;
    this.pumpOffBtnRl = pumpOffBtnRl;
    this.pumpOffBtnTv = pumpOffBtnTv;
    this.pumpOnBtnIv = pumpOnBtnIv;
    this.pumpOnBtnRl = pumpOnBtnRl;
    this.pumpOnBtnTv = pumpOnBtnTv;
    this.relativeLayout = relativeLayout;
    this.setPoint = setPoint;
    this.setPointDecimal = setPointDecimal;
    this.setPointLayout = setPointLayout;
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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the very view that bind received. After inflate, that view is the freshly inflated
    // layout root, never the parent.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, the inflater builds no
   * LayoutParams from the layout_ attributes on the XML root, so the caller must supply params
   * when adding the view somewhere.
   */
  @NonNull
  public static FragmentEvaporativeCoolerStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null, because
   * the view is added through parent.addView.
   */
  @NonNull
  public static FragmentEvaporativeCoolerStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. The parent is still
    // given so the inflater builds LayoutParams that suit it. Attaching is done by hand below, so
    // the view handed to bind is the layout's own root; with true, inflate would return the
    // parent.
    View root = inflater.inflate(R.layout.fragment_evaporative_cooler_state, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the params built by the inflate call.
      // This runs before bind, so if bind then throws for a missing view, the tree has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the 49 ids must resolve to a descendant of rootView of the declared type. A missing id
   * ends in a NullPointerException and a wrong type in a ClassCastException. A root that is not a
   * ScrollView also gives a ClassCastException, raised by the cast at the end, after all lookups
   * have run.
   */
  @NonNull
  public static FragmentEvaporativeCoolerStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block has a single exit for failure. Every failed lookup breaks out to the code
    // after it, and the only way to finish the block normally is the return at its end. So
    // whenever the throw below is reached, id holds the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing id is ever
      // reported. For example, if both blur_termo and mood were absent, the message would name
      // blur_termo, because it is checked fourth and mood seventeenth.
      id = R.id.autoStateBtnIv;
      ImageView autoStateBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (autoStateBtnIv == null) {
        break missingId;
      }

      id = R.id.autoStateBtnRl;
      RelativeLayout autoStateBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (autoStateBtnRl == null) {
        break missingId;
      }

      id = R.id.autoStateBtnTv;
      FontTextView autoStateBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (autoStateBtnTv == null) {
        break missingId;
      }

      // Resource ids mix snake_case (blur_termo, fan_speed) with camelCase (autoStateBtnIv,
      // disconnectedText), while all fields are camelCase. Searching the layout for a field name
      // may therefore need the snake_case form of the id.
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

      id = R.id.manualStateBtnIv;
      ImageView manualStateBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (manualStateBtnIv == null) {
        break missingId;
      }

      id = R.id.manualStateBtnRl;
      RelativeLayout manualStateBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (manualStateBtnRl == null) {
        break missingId;
      }

      id = R.id.manualStateBtnTv;
      FontTextView manualStateBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (manualStateBtnTv == null) {
        break missingId;
      }

      id = R.id.mood;
      FontTextView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.offSpeedBtnIv;
      ImageView offSpeedBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (offSpeedBtnIv == null) {
        break missingId;
      }

      id = R.id.offSpeedBtnRl;
      RelativeLayout offSpeedBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (offSpeedBtnRl == null) {
        break missingId;
      }

      id = R.id.offSpeedBtnTv;
      FontTextView offSpeedBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (offSpeedBtnTv == null) {
        break missingId;
      }

      id = R.id.pump;
      FontTextView pump = ViewBindings.findChildViewById(rootView, id);
      if (pump == null) {
        break missingId;
      }

      id = R.id.pumpOffBtnIv;
      ImageView pumpOffBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (pumpOffBtnIv == null) {
        break missingId;
      }

      id = R.id.pumpOffBtnRl;
      RelativeLayout pumpOffBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (pumpOffBtnRl == null) {
        break missingId;
      }

      id = R.id.pumpOffBtnTv;
      FontTextView pumpOffBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (pumpOffBtnTv == null) {
        break missingId;
      }

      id = R.id.pumpOnBtnIv;
      ImageView pumpOnBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (pumpOnBtnIv == null) {
        break missingId;
      }

      id = R.id.pumpOnBtnRl;
      RelativeLayout pumpOnBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (pumpOnBtnRl == null) {
        break missingId;
      }

      id = R.id.pumpOnBtnTv;
      FontTextView pumpOnBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (pumpOnBtnTv == null) {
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

      // The id termo_Scene_image keeps its capital S, while the field is termoSceneImage. A
      // failure message here shows the id's spelling.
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

      // Last lookup in the chain. A view missing only here still costs all 48 earlier searches
      // before the exception.
      id = R.id.thermostat_wheel;
      ImageView thermostatWheel = ViewBindings.findChildViewById(rootView, id);
      if (thermostatWheel == null) {
        break missingId;
      }

      // Reached only when all 49 lookups succeeded. The cast of rootView happens here, so a root
      // that is not a ScrollView shows up only after every child has been found. The argument
      // order is the constructor's parameter order, not the order of the lookups above.
      return new FragmentEvaporativeCoolerStateBinding((ScrollView) rootView, autoStateBtnIv,
          autoStateBtnRl, autoStateBtnTv, blurTermo, blurringZone, circleView, constraintLayout2,
          disconnectedLayout, disconnectedText, fanSpeed, fastSpeedBtnIv, fastSpeedBtnRl,
          fastSpeedBtnTv, manualStateBtnIv, manualStateBtnRl, manualStateBtnTv, mood, offSpeedBtnIv,
          offSpeedBtnRl, offSpeedBtnTv, pump, pumpOffBtnIv, pumpOffBtnRl, pumpOffBtnTv,
          pumpOnBtnIv, pumpOnBtnRl, pumpOnBtnTv, relativeLayout, setPoint, setPointDecimal,
          setPointLayout, slowSpeedBtnIv, slowSpeedBtnRl, slowSpeedBtnTv, temp, tempDecimal, tempRl,
          termoFanSpeedImage, termoSceneImage, termoSetPoint, termoSetPointDecimal,
          termoSetPointLayout, termoSetPointOffLayout, termoSettingLayout, termoStateImage,
          termoStateText, thermostat, thermostatCircularZone, thermostatWheel);
    }
    // id holds the value assigned just before the failed lookup. getResourceName expands it into
    // the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
