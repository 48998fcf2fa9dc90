/*
 * Turns an inflated layout tree into one object holding 63 typed view references plus the root, so
 * callers never look views up by ID themselves. The one-argument inflate delegates to the
 * three-argument inflate. That method inflates R.layout.fragment_select_privifen_termo_task_event,
 * optionally adds the result to a parent, and passes the new root to bind. bind looks up every ID
 * in a fixed order and calls the private constructor only when all lookups succeed. Otherwise it
 * throws NullPointerException naming the first ID not found. Instances hold only final fields and
 * keep no other state, so each binding reflects exactly the tree it was built from.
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
 * View binding for the fragment_select_privifen_termo_task_event layout. Each public field holds one
 * view found by ID under the root. Because bind only builds an instance after every lookup
 * succeeds, none of these fields is ever null.
 */
public final class FragmentSelectPrivifenTermoTaskEventBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is stored as a ConstraintLayout because bind casts its argument to
   * that type when building the instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the camelCase form of the layout IDs looked up in bind, so a field can be
   * traced to its ID by converting it. For example, backBtn comes from back_btn and autoSpeedBtnIv
   * from autoSpeedBtnIv unchanged. The ...Iv, ...Rl and ...Tv fields for auto, cool, fast, heat,
   * medium, slow, turboOff and turboOn each come from their own lookup. Nothing here ties the
   * three views of a group together.
   */
  @NonNull
  public final ImageView autoSpeedBtnIv;

  @NonNull
  public final RelativeLayout autoSpeedBtnRl;

  @NonNull
  public final FontTextView autoSpeedBtnTv;

  /**
   * Declared as FrameLayout. If the view with ID back_btn is of another class, bind fails with
   * ClassCastException at the assignment, not with the missing-view exception.
   */
  @NonNull
  public final FrameLayout backBtn;

  /**
   * CircleImageView comes from the de.hdodenhof library rather than the platform, so the layout
   * must declare that exact class under ID blur_termo.
   */
  @NonNull
  public final CircleImageView blurTermo;

  @NonNull
  public final RelativeLayout blurringZone;

  /**
   * A project-specific view type from com.privifen.clientapp.custom. bind only checks that a view
   * with ID circle_view exists and can be cast to it.
   */
  @NonNull
  public final CircleView circleView;

  /**
   * A nested ConstraintLayout found by ID constraintLayout2. It is a separate view from the root,
   * which is also a ConstraintLayout but is never looked up by ID.
   */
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
   * Typed as the project's CustomNestedScrollView, so the layout entry customScrollView must be
   * that class or a subclass for the cast in bind to pass.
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

  /**
   * The CardView and the FontTextView nextBtnTxt are two separate lookups, next_btn and
   * nextBtnTxt. Changing the text does not go through the card reference.
   */
  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final FontTextView nextBtnTxt;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * setPoint and setPointDecimal are two independent text views with IDs set_point and
   * set_point_decimal. The binding does not split or join any value between them.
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

  /**
   * temp and tempDecimal follow the same two-view pattern as setPoint and setPointDecimal, with
   * IDs temp and temp_decimal.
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
   * Distinct from setPoint: this comes from ID termo_set_point, so the two fields can point at
   * different views even though their names overlap.
   */
  @NonNull
  public final FontTextView termoSetPoint;

  @NonNull
  public final FontTextView termoSetPointDecimal;

  /**
   * Typed as ConstraintLayout, while setPointLayout is a RelativeLayout. Swapping the IDs in the
   * layout would make one of the casts in bind throw.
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
   * The view with ID thermostat, a ConstraintLayout nested under the root. The root itself is
   * reachable only through getRoot.
   */
  @NonNull
  public final ConstraintLayout thermostat;

  @NonNull
  public final RelativeLayout thermostatCircularZone;

  @NonNull
  public final ImageView thermostatWheel;

  /**
   * A single text view with ID turbo, separate from the turboOn... and turboOff... groups.
   */
  @NonNull
  public final FontTextView turbo;

  @NonNull
  public final ImageView turboOffIv;

  @NonNull
  public final RelativeLayout turboOffRl;

  @NonNull
  public final FontTextView turboOffTv;

  @NonNull
  public final ImageView turboOnIv;

  @NonNull
  public final RelativeLayout turboOnRl;

  @NonNull
  public final FontTextView turboOnTv;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and many share a
   * type. Reordering two FontTextView or ImageView parameters without matching the call in bind
   * still compiles, but it binds the wrong views.
   */
  private FragmentSelectPrivifenTermoTaskEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoSpeedBtnIv, @NonNull RelativeLayout autoSpeedBtnRl,
      @NonNull FontTextView autoSpeedBtnTv, @NonNull FrameLayout backBtn,
      @NonNull CircleImageView blurTermo, @NonNull RelativeLayout blurringZone,
      @NonNull CircleView circleView, @NonNull ConstraintLayout constraintLayout2,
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
      @NonNull CardView nextBtn, @NonNull FontTextView nextBtnTxt,
      @NonNull RelativeLayout relativeLayout, @NonNull FontTextView setPoint,
      @NonNull FontTextView setPointDecimal, @NonNull RelativeLayout setPointLayout,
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
      @NonNull ImageView turboOffIv, @NonNull RelativeLayout turboOffRl,
      @NonNull FontTextView turboOffTv, @NonNull ImageView turboOnIv,
      @NonNull RelativeLayout turboOnRl, @NonNull FontTextView turboOnTv) {
    // Stores each reference as given. The constructor performs no lookups and no checks, relying
    // on bind having verified every argument first.
    this.rootView = rootView;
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
    this.nextBtn = nextBtn;
    this.nextBtnTxt = nextBtnTxt;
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
    this.turboOffIv = turboOffIv;
    this.turboOffRl = turboOffRl;
    this.turboOffTv = turboOffTv;
    this.turboOnIv = turboOnIv;
    this.turboOnRl = turboOnRl;
    this.turboOnTv = turboOnTv;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get a ConstraintLayout without casting.
   * It is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater has nothing to build layout
   * params from, so the layout_ attributes on the layout's root element are not applied. The
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSelectPrivifenTermoTaskEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A null parent with true reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static FragmentSelectPrivifenTermoTaskEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than parent. A non-null parent is still used to generate layout params. Passing true here
    // would make the returned view parent, and bind would then search and cast the wrong tree.
    View root = inflater.inflate(R.layout.fragment_select_privifen_termo_task_event, parent, false);
    // Attaching is done here instead of by the inflater, so the root is added with the layout
    // params produced during inflation.
    if (attachToParent) {
      // Runs before bind. If bind then throws because a view is missing, the inflated root has
      // already been added to parent.
      parent.addView(root);
    }
    // All lookup and validation is delegated to bind, so both inflate overloads fail the same way
    // on a layout missing a view.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree has all 63 IDs, not only one produced by inflate. The lookups
   * search below rootView, and rootView itself must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentSelectPrivifenTermoTaskEventBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out
    // with its ID so it can be reported below.
    int id;
    // The block's last statement is a return, so control reaches the code after the block only
    // through one of the break statements.
    missingId: {
      // id is set before each lookup and never reset. After a break it still holds the ID that
      // failed. For example, if autoSpeedBtnRl is absent, the break leaves id equal to
      // R.id.autoSpeedBtnRl, and that resource's name appears in the exception.
      id = R.id.autoSpeedBtnIv;
      ImageView autoSpeedBtnIv = ViewBindings.findChildViewById(rootView, id);
      // On failure, lookups after this one are skipped. Only the first missing ID in this order is
      // reported, even if several are absent.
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

      // The ID is in snake_case (back_btn) while the field is backBtn. Renaming the ID in the
      // layout requires regenerating this method, because R.id.back_btn would no longer exist.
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

      // A cast failure on this line, such as circle_view declared as a plain View, surfaces as
      // ClassCastException, because the generic return is cast on assignment.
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

      // Unlike the other buttons, which are FrameLayout or RelativeLayout, next_btn must be a
      // CardView or a subclass.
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
      // A missing temp ends the lookups here. The later IDs, from temp_decimal through turboOnTv,
      // are not checked.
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

      // Searches below the root, so this ConstraintLayout must be a descendant. A root that
      // carried this ID itself would not satisfy the lookup.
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

      id = R.id.turboOnIv;
      ImageView turboOnIv = ViewBindings.findChildViewById(rootView, id);
      if (turboOnIv == null) {
        break missingId;
      }

      id = R.id.turboOnRl;
      RelativeLayout turboOnRl = ViewBindings.findChildViewById(rootView, id);
      if (turboOnRl == null) {
        break missingId;
      }

      // Last of the 63 lookups. Passing this check means every required view exists with a
      // compatible type.
      id = R.id.turboOnTv;
      FontTextView turboOnTv = ViewBindings.findChildViewById(rootView, id);
      if (turboOnTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A rootView of another class therefore
      // passes all the lookups and then throws ClassCastException here instead of reaching the
      // missing-view path.
      return new FragmentSelectPrivifenTermoTaskEventBinding((ConstraintLayout) rootView,
          autoSpeedBtnIv, autoSpeedBtnRl, autoSpeedBtnTv, backBtn, blurTermo, blurringZone,
          circleView, constraintLayout2, container, containerScreen, coolStateBtnIv,
          coolStateBtnRl, coolStateBtnTv, customScrollView, deviceTitle, disconnectedLayout,
          disconnectedText, fanSpeed, fastSpeedBtnIv, fastSpeedBtnRl, fastSpeedBtnTv,
          heatStateBtnIv, heatStateBtnRl, heatStateBtnTv, mediumSpeedBtnIv, mediumSpeedBtnRl,
          mediumSpeedBtnTv, mood, nextBtn, nextBtnTxt, relativeLayout, setPoint, setPointDecimal,
          setPointLayout, slowSpeedBtnIv, slowSpeedBtnRl, slowSpeedBtnTv, temp, tempDecimal, tempRl,
          termoFanSpeedImage, termoOnOff, termoOnOffIv, termoOnOffTv, termoOnTiv, termoScenarioImage,
          termoSetPoint, termoSetPointDecimal, termoSetPointLayout, termoSetPointOffLayout,
          termoSettingLayout, termoStateImage, termoStateText, thermostat, thermostatCircularZone,
          thermostatWheel, turbo, turboOffIv, turboOffRl, turboOffTv, turboOnIv, turboOnRl,
          turboOnTv);
    }
    // Converts the numeric ID left by the failed break into its full resource name, in the form
    // package:id/entry, such as com.privifen.clientapp:id/back_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. Callers catching a
    // missing-view failure must catch that type, since no dedicated exception is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
