/*
 * Binds the fragment_warm_water_package_marsus_state layout, whose root is a ScrollView, to typed
 * references to thirty-three child views. inflate builds the tree from that layout and passes it
 * to bind. bind looks up each view by ID in a fixed order, stops at the first one that is missing
 * and reports its resource name. Otherwise it hands the root and every child to the private
 * constructor. The resulting object only holds these references and has no behaviour beyond
 * getRoot.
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
 * The class is final and its constructor is private, so instances exist only through bind. That is
 * why each public field can be declared non-null.
 */
public final class FragmentWarmWaterPackageMarsusStateBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ScrollView rather than a plain View, so callers can use
   * ScrollView methods without casting.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * antiFreezeStateBtnIv, Rl and Tv are an ImageView, a RelativeLayout and a FontTextView, found
   * under IDs identical to the field names. The ecoStateBtn and normalStateBtn groups below follow
   * the same pattern, and bind checks each group in Iv, Rl, Tv order.
   */
  @NonNull
  public final ImageView antiFreezeStateBtnIv;

  @NonNull
  public final RelativeLayout antiFreezeStateBtnRl;

  @NonNull
  public final FontTextView antiFreezeStateBtnTv;

  /**
   * Bound from the snake_case ID blur_termo. Several fields here differ from their IDs in the same
   * way, such as circle_view, disconnected_layout, temp_rl and termo_state_text, so search the
   * layout by the underscore form.
   */
  @NonNull
  public final CircleImageView blurTermo;

  @NonNull
  public final RelativeLayout blurringZone;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * disconnectedLayout comes from disconnected_layout, while disconnectedText keeps the camelCase
   * ID disconnectedText. The two IDs follow different styles in the layout.
   */
  @NonNull
  public final RelativeLayout disconnectedLayout;

  @NonNull
  public final FontTextView disconnectedText;

  @NonNull
  public final ImageView ecoStateBtnIv;

  @NonNull
  public final RelativeLayout ecoStateBtnRl;

  @NonNull
  public final FontTextView ecoStateBtnTv;

  @NonNull
  public final FontTextView mood;

  @NonNull
  public final ImageView normalStateBtnIv;

  @NonNull
  public final RelativeLayout normalStateBtnRl;

  @NonNull
  public final FontTextView normalStateBtnTv;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * The set_point, set_point_decimal and set_point_layout IDs are distinct from the
   * termo_set_point IDs further down. bind requires all six, so the layout must contain every one
   * of them.
   */
  @NonNull
  public final FontTextView setPoint;

  @NonNull
  public final FontTextView setPointDecimal;

  @NonNull
  public final RelativeLayout setPointLayout;

  @NonNull
  public final FontTextView temp;

  @NonNull
  public final FontTextView tempDecimal;

  @NonNull
  public final RelativeLayout tempRl;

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

  /**
   * The constructor only stores its arguments. Many parameters share the FontTextView or
   * RelativeLayout type, so if two arguments in bind were swapped, it would still compile and the
   * fields would hold the wrong views.
   */
  private FragmentWarmWaterPackageMarsusStateBinding(@NonNull ScrollView rootView,
      @NonNull ImageView antiFreezeStateBtnIv, @NonNull RelativeLayout antiFreezeStateBtnRl,
      @NonNull FontTextView antiFreezeStateBtnTv, @NonNull CircleImageView blurTermo,
      @NonNull RelativeLayout blurringZone, @NonNull CircleView circleView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull RelativeLayout disconnectedLayout,
      @NonNull FontTextView disconnectedText, @NonNull ImageView ecoStateBtnIv,
      @NonNull RelativeLayout ecoStateBtnRl, @NonNull FontTextView ecoStateBtnTv,
      @NonNull FontTextView mood, @NonNull ImageView normalStateBtnIv,
      @NonNull RelativeLayout normalStateBtnRl, @NonNull FontTextView normalStateBtnTv,
      @NonNull RelativeLayout relativeLayout, @NonNull FontTextView setPoint,
      @NonNull FontTextView setPointDecimal, @NonNull RelativeLayout setPointLayout,
      @NonNull FontTextView temp, @NonNull FontTextView tempDecimal, @NonNull RelativeLayout tempRl,
      @NonNull FontTextView termoSetPoint, @NonNull FontTextView termoSetPointDecimal,
      @NonNull ConstraintLayout termoSetPointLayout,
      @NonNull LinearLayout termoSetPointOffLayout,
      @NonNull LinearLayout termoSettingLayout, @NonNull ImageView termoStateImage,
      @NonNull FontTextView termoStateText, @NonNull ConstraintLayout thermostat,
      @NonNull RelativeLayout thermostatCircularZone, @NonNull ImageView thermostatWheel) {
    this.rootView = rootView;
    this.antiFreezeStateBtnIv = antiFreezeStateBtnIv;
    this.antiFreezeStateBtnRl = antiFreezeStateBtnRl;
    this.antiFreezeStateBtnTv = antiFreezeStateBtnTv;
    this.blurTermo = blurTermo;
    this.blurringZone = blurringZone;
    this.circleView = circleView;
    this.constraintLayout2 = constraintLayout2;
    this.disconnectedLayout = disconnectedLayout;
    this.disconnectedText = disconnectedText;
    this.ecoStateBtnIv = ecoStateBtnIv;
    this.ecoStateBtnRl = ecoStateBtnRl;
    this.ecoStateBtnTv = ecoStateBtnTv;
    this.mood = mood;
    this.normalStateBtnIv = normalStateBtnIv;
    this.normalStateBtnRl = normalStateBtnRl;
    this.normalStateBtnTv = normalStateBtnTv;
    this.relativeLayout = relativeLayout;
    this.setPoint = setPoint;
    this.setPointDecimal = setPointDecimal;
    this.setPointLayout = setPointLayout;
    this.temp = temp;
    this.tempDecimal = tempDecimal;
    this.tempRl = tempRl;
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
    return rootView;
  }

  @NonNull
  public static FragmentWarmWaterPackageMarsusStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarmWaterPackageMarsusStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the ScrollView root.
    // attachToRoot stays false, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_warm_water_package_marsus_state, parent, false);
    // parent must be non-null when attachToParent is true. The view is attached before bind runs,
    // so a missing child causes the throw after the view is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarmWaterPackageMarsusStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, and any null breaks straight to the error path below,
    // so id holds the first missing view's ID. Example: if blurring_zone is absent, the four
    // lookups before it succeed, the fifth sets id to R.id.blurring_zone and breaks, and
    // circle_view and every later ID are never looked up.
    missingId: {
      id = R.id.antiFreezeStateBtnIv;
      ImageView antiFreezeStateBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (antiFreezeStateBtnIv == null) {
        break missingId;
      }

      id = R.id.antiFreezeStateBtnRl;
      RelativeLayout antiFreezeStateBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (antiFreezeStateBtnRl == null) {
        break missingId;
      }

      id = R.id.antiFreezeStateBtnTv;
      FontTextView antiFreezeStateBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (antiFreezeStateBtnTv == null) {
        break missingId;
      }

      id = R.id.blur_termo;
      // The lookup is generic, so assigning it to a CircleImageView local adds a checked cast. If
      // the blur_termo element in the layout is a different class, this line throws
      // ClassCastException instead of reaching the null check.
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

      id = R.id.ecoStateBtnIv;
      ImageView ecoStateBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (ecoStateBtnIv == null) {
        break missingId;
      }

      id = R.id.ecoStateBtnRl;
      RelativeLayout ecoStateBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (ecoStateBtnRl == null) {
        break missingId;
      }

      id = R.id.ecoStateBtnTv;
      FontTextView ecoStateBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (ecoStateBtnTv == null) {
        break missingId;
      }

      id = R.id.mood;
      FontTextView mood = ViewBindings.findChildViewById(rootView, id);
      if (mood == null) {
        break missingId;
      }

      id = R.id.normalStateBtnIv;
      ImageView normalStateBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (normalStateBtnIv == null) {
        break missingId;
      }

      id = R.id.normalStateBtnRl;
      RelativeLayout normalStateBtnRl = ViewBindings.findChildViewById(rootView, id);
      if (normalStateBtnRl == null) {
        break missingId;
      }

      id = R.id.normalStateBtnTv;
      FontTextView normalStateBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (normalStateBtnTv == null) {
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

      // termo_set_point_off_layout and termo_setting_layout are both LinearLayouts and are looked
      // up independently, so the layout must contain both.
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

      // The root is cast to ScrollView. A layout with another top element throws
      // ClassCastException here, only after all thirty-three lookups have succeeded.
      return new FragmentWarmWaterPackageMarsusStateBinding((ScrollView) rootView,
          antiFreezeStateBtnIv, antiFreezeStateBtnRl, antiFreezeStateBtnTv, blurTermo,
          blurringZone, circleView, constraintLayout2, disconnectedLayout, disconnectedText,
          ecoStateBtnIv, ecoStateBtnRl, ecoStateBtnTv, mood, normalStateBtnIv, normalStateBtnRl,
          normalStateBtnTv, relativeLayout, setPoint, setPointDecimal, setPointLayout, temp,
          tempDecimal, tempRl, termoSetPoint, termoSetPointDecimal, termoSetPointLayout,
          termoSetPointOffLayout, termoSettingLayout, termoStateImage, termoStateText, thermostat,
          thermostatCircularZone, thermostatWheel);
    }
    // Reached only by a break. getResourceName converts the integer ID into its package:type/name
    // form, for example a name ending in id/blurring_zone in the case traced above, so the message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
