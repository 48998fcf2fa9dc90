/*
 * Turns one inflated copy of the fragment_set_multi_sensor_event_condition layout into an object
 * whose public final fields point straight at its child views, so callers never look views up by
 * id. A caller gets an instance from inflate, which inflates the layout and passes its root to
 * bind, or from bind directly on a tree inflated elsewhere. bind finds every required id under the
 * root in a fixed order. It either builds the binding from all 86 child views plus the root, or
 * throws an exception naming the first id it could not find. Nothing is looked up lazily and
 * nothing changes after construction, so the object is a read-only set of references into one view
 * tree.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.utility.LockableScrollView;

/**
 * The constructor is private, so instances come only from the static factories. Each instance
 * holds strong references into one view tree, which keeps that tree reachable for as long as the
 * binding itself is held.
 */
public final class FragmentSetMultiSensorEventConditionBinding implements ViewBinding {
  /**
   * The layout's root, handed back by getRoot. bind casts the view it receives to ConstraintLayout
   * before storing it here, so the layout's top-level element has to be a ConstraintLayout or a
   * subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, it is assigned exactly once, in the constructor, and is never
   * null. bind throws before the constructor runs if any of the lookups comes back empty.
   */
  @NonNull
  public final FrameLayout backBtn;

  /**
   * The battery group is one selection image plus a single option card, the critical battery card
   * with its icon and label just below. The motion, sound and power groups offer two options each.
   */
  @NonNull
  public final ImageView batterySelectCheckboxIv;

  /**
   * One option shown as a CardView holding an ImageView and a FontTextView. The same triple recurs
   * for motion detected and stopped, sound detected and stopped, and power plugged in and out.
   */
  @NonNull
  public final CardView criticalBatteryCardView;

  @NonNull
  public final ImageView criticalBatteryIv;

  @NonNull
  public final FontTextView criticalBatteryTv;

  /**
   * First of 18 humidity views. The light and temperature blocks repeat them with the same types
   * in the same slots: equal, higher and lower cards, each with a sign label and a text label; two
   * plain View lines; a pointer View; a point-value label; a seekbar ConstraintLayout with minimum
   * and maximum labels; a select image; and a header label.
   */
  @NonNull
  public final View humidityEmptyLineView;

  /**
   * Declared as CardView, so the element with this id must be a CardView or a subclass.
   * findChildViewById returns a generic type, so a mismatch fails as a ClassCastException on the
   * assignment inside bind rather than as the missing-view error.
   */
  @NonNull
  public final CardView humidityEqualCardView;

  @NonNull
  public final FontTextView humidityEqualSignTv;

  @NonNull
  public final FontTextView humidityEqualTv;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the field and no cast can
   * fail for it. The same holds for the empty line and pointer views of every sensor block.
   */
  @NonNull
  public final View humidityFillLineView;

  @NonNull
  public final CardView humidityHigherCardView;

  @NonNull
  public final FontTextView humidityHigherSignTv;

  @NonNull
  public final FontTextView humidityHigherTv;

  @NonNull
  public final CardView humidityLowerCardView;

  @NonNull
  public final FontTextView humidityLowerSignTv;

  @NonNull
  public final FontTextView humidityLowerTv;

  /**
   * FontTextView is the app's own class in com.privifen.clientapp.custom. Every label field of
   * that type needs the layout to use that exact class or a subclass for the id, not a plain
   * TextView.
   */
  @NonNull
  public final FontTextView humidityPointValueTv;

  @NonNull
  public final View humidityPointerView;

  /**
   * A ConstraintLayout nested somewhere under the root ConstraintLayout. bind finds it, and any
   * labels inside it, by searching the whole subtree below the root, so how deeply they are nested
   * does not affect the lookup.
   */
  @NonNull
  public final ConstraintLayout humiditySeekbarLayout;

  @NonNull
  public final FontTextView humiditySeekbarMaximumTv;

  @NonNull
  public final FontTextView humiditySeekbarMinimumTv;

  /**
   * One of seven select images, one per group: battery, humidity, light, motion, power, sound and
   * temperature. All seven are ImageView, and the binding keeps no checked or selected state of
   * its own; it only exposes the views.
   */
  @NonNull
  public final ImageView humiditySelectCheckboxIv;

  @NonNull
  public final FontTextView humidityTv;

  /**
   * The light block starts here and mirrors the humidity block type for type. Because the two
   * blocks share types, a mix-up between a humidity and a light argument would still compile.
   */
  @NonNull
  public final View lightEmptyLineView;

  @NonNull
  public final CardView lightEqualCardView;

  @NonNull
  public final FontTextView lightEqualSignTv;

  @NonNull
  public final FontTextView lightEqualTv;

  @NonNull
  public final View lightFillLineView;

  @NonNull
  public final CardView lightHigherCardView;

  @NonNull
  public final FontTextView lightHigherSignTv;

  @NonNull
  public final FontTextView lightHigherTv;

  @NonNull
  public final CardView lightLowerCardView;

  @NonNull
  public final FontTextView lightLowerSignTv;

  @NonNull
  public final FontTextView lightLowerTv;

  @NonNull
  public final FontTextView lightPointValueTv;

  @NonNull
  public final View lightPointerView;

  @NonNull
  public final ConstraintLayout lightSeekbarLayout;

  @NonNull
  public final FontTextView lightSeekbarMaximumTv;

  @NonNull
  public final FontTextView lightSeekbarMinimumTv;

  @NonNull
  public final ImageView lightSelectCheckboxIv;

  @NonNull
  public final FontTextView lightTv;

  /**
   * The motion block has eight views: two option cards (detected and stopped), each with its own
   * icon and label, plus the select image and the header label. The sound block has the same
   * shape.
   */
  @NonNull
  public final CardView motionDetectedCardView;

  @NonNull
  public final ImageView motionDetectedIv;

  @NonNull
  public final FontTextView motionDetectedTv;

  @NonNull
  public final ImageView motionSelectCheckboxIv;

  @NonNull
  public final CardView motionStoppedCardView;

  @NonNull
  public final ImageView motionStoppedIv;

  @NonNull
  public final FontTextView motionStoppedTv;

  @NonNull
  public final FontTextView motionTv;

  /**
   * Typed as RelativeLayout, while backBtn is a FrameLayout. Both are layout containers, so a
   * caller gets a ViewGroup here, not a Button subclass.
   */
  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final ImageView pluggedInIv;

  @NonNull
  public final CardView pluggedInPowerCardView;

  @NonNull
  public final FontTextView pluggedInTv;

  @NonNull
  public final ImageView pluggedOutIv;

  @NonNull
  public final CardView pluggedOutPowerCardView;

  @NonNull
  public final FontTextView pluggedOutTv;

  @NonNull
  public final ImageView powerSelectCheckboxIv;

  @NonNull
  public final FontTextView powerTv;

  /**
   * LockableScrollView is the app's own class in com.privifen.clientapp.utility. The binding
   * stores the reference and calls none of its methods, so any scroll behaviour is driven by the
   * code that uses this field.
   */
  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final CardView soundDetectedCardView;

  @NonNull
  public final ImageView soundDetectedIv;

  @NonNull
  public final FontTextView soundDetectedTv;

  @NonNull
  public final ImageView soundSelectCheckboxIv;

  @NonNull
  public final CardView soundStoppedCardView;

  @NonNull
  public final ImageView soundStoppedIv;

  @NonNull
  public final FontTextView soundStoppedTv;

  @NonNull
  public final FontTextView soundTv;

  /**
   * The temperature block is the last of the three sensor blocks with the 18-view shape. Its
   * fields come last alphabetically except titleTv, and bind looks them up in that same order.
   */
  @NonNull
  public final View temperatureEmptyLineView;

  @NonNull
  public final CardView temperatureEqualCardView;

  @NonNull
  public final FontTextView temperatureEqualSignTv;

  @NonNull
  public final FontTextView temperatureEqualTv;

  @NonNull
  public final View temperatureFillLineView;

  @NonNull
  public final CardView temperatureHigherCardView;

  @NonNull
  public final FontTextView temperatureHigherSignTv;

  @NonNull
  public final FontTextView temperatureHigherTv;

  @NonNull
  public final CardView temperatureLowerCardView;

  @NonNull
  public final FontTextView temperatureLowerSignTv;

  @NonNull
  public final FontTextView temperatureLowerTv;

  @NonNull
  public final FontTextView temperaturePointValueTv;

  @NonNull
  public final View temperaturePointerView;

  @NonNull
  public final ConstraintLayout temperatureSeekbarLayout;

  @NonNull
  public final FontTextView temperatureSeekbarMaximumTv;

  @NonNull
  public final FontTextView temperatureSeekbarMinimumTv;

  @NonNull
  public final ImageView temperatureSelectCheckboxIv;

  @NonNull
  public final FontTextView temperatureTv;

  /**
   * Found last in bind. A layout missing only title_tv still runs all 85 earlier lookups
   * successfully before the method throws.
   */
  @NonNull
  public final FontTextView titleTv;

  /**
   * Called only from bind, after every lookup has succeeded. All arguments are positional and many
   * share a type, such as dozens of FontTextView and CardView parameters. This parameter order
   * must match the argument order of the call at the end of bind exactly. Swapping two arguments
   * of the same type would compile and silently point a field at the wrong view.
   */
  private FragmentSetMultiSensorEventConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull ImageView batterySelectCheckboxIv,
      @NonNull CardView criticalBatteryCardView, @NonNull ImageView criticalBatteryIv,
      @NonNull FontTextView criticalBatteryTv, @NonNull View humidityEmptyLineView,
      @NonNull CardView humidityEqualCardView, @NonNull FontTextView humidityEqualSignTv,
      @NonNull FontTextView humidityEqualTv, @NonNull View humidityFillLineView,
      @NonNull CardView humidityHigherCardView, @NonNull FontTextView humidityHigherSignTv,
      @NonNull FontTextView humidityHigherTv, @NonNull CardView humidityLowerCardView,
      @NonNull FontTextView humidityLowerSignTv, @NonNull FontTextView humidityLowerTv,
      @NonNull FontTextView humidityPointValueTv, @NonNull View humidityPointerView,
      @NonNull ConstraintLayout humiditySeekbarLayout,
      @NonNull FontTextView humiditySeekbarMaximumTv,
      @NonNull FontTextView humiditySeekbarMinimumTv, @NonNull ImageView humiditySelectCheckboxIv,
      @NonNull FontTextView humidityTv, @NonNull View lightEmptyLineView,
      @NonNull CardView lightEqualCardView, @NonNull FontTextView lightEqualSignTv,
      @NonNull FontTextView lightEqualTv, @NonNull View lightFillLineView,
      @NonNull CardView lightHigherCardView, @NonNull FontTextView lightHigherSignTv,
      @NonNull FontTextView lightHigherTv, @NonNull CardView lightLowerCardView,
      @NonNull FontTextView lightLowerSignTv, @NonNull FontTextView lightLowerTv,
      @NonNull FontTextView lightPointValueTv, @NonNull View lightPointerView,
      @NonNull ConstraintLayout lightSeekbarLayout, @NonNull FontTextView lightSeekbarMaximumTv,
      @NonNull FontTextView lightSeekbarMinimumTv, @NonNull ImageView lightSelectCheckboxIv,
      @NonNull FontTextView lightTv, @NonNull CardView motionDetectedCardView,
      @NonNull ImageView motionDetectedIv, @NonNull FontTextView motionDetectedTv,
      @NonNull ImageView motionSelectCheckboxIv, @NonNull CardView motionStoppedCardView,
      @NonNull ImageView motionStoppedIv, @NonNull FontTextView motionStoppedTv,
      @NonNull FontTextView motionTv, @NonNull RelativeLayout nextBtn,
      @NonNull ImageView pluggedInIv, @NonNull CardView pluggedInPowerCardView,
      @NonNull FontTextView pluggedInTv, @NonNull ImageView pluggedOutIv,
      @NonNull CardView pluggedOutPowerCardView, @NonNull FontTextView pluggedOutTv,
      @NonNull ImageView powerSelectCheckboxIv, @NonNull FontTextView powerTv,
      @NonNull LockableScrollView scrollView, @NonNull CardView soundDetectedCardView,
      @NonNull ImageView soundDetectedIv, @NonNull FontTextView soundDetectedTv,
      @NonNull ImageView soundSelectCheckboxIv, @NonNull CardView soundStoppedCardView,
      @NonNull ImageView soundStoppedIv, @NonNull FontTextView soundStoppedTv,
      @NonNull FontTextView soundTv, @NonNull View temperatureEmptyLineView,
      @NonNull CardView temperatureEqualCardView, @NonNull FontTextView temperatureEqualSignTv,
      @NonNull FontTextView temperatureEqualTv, @NonNull View temperatureFillLineView,
      @NonNull CardView temperatureHigherCardView, @NonNull FontTextView temperatureHigherSignTv,
      @NonNull FontTextView temperatureHigherTv, @NonNull CardView temperatureLowerCardView,
      @NonNull FontTextView temperatureLowerSignTv, @NonNull FontTextView temperatureLowerTv,
      @NonNull FontTextView temperaturePointValueTv, @NonNull View temperaturePointerView,
      @NonNull ConstraintLayout temperatureSeekbarLayout,
      @NonNull FontTextView temperatureSeekbarMaximumTv,
      @NonNull FontTextView temperatureSeekbarMinimumTv,
      @NonNull ImageView temperatureSelectCheckboxIv, @NonNull FontTextView temperatureTv,
      @NonNull FontTextView titleTv) {
    // Plain reference stores with no null checks or copying. The non-null guarantee on each field
    // rests entirely on bind having rejected every missing view before it got here.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.batterySelectCheckboxIv = batterySelectCheckboxIv;
    this.criticalBatteryCardView = criticalBatteryCardView;
    this.criticalBatteryIv = criticalBatteryIv;
    this.criticalBatteryTv = criticalBatteryTv;
    this.humidityEmptyLineView = humidityEmptyLineView;
    this.humidityEqualCardView = humidityEqualCardView;
    this.humidityEqualSignTv = humidityEqualSignTv;
    this.humidityEqualTv = humidityEqualTv;
    this.humidityFillLineView = humidityFillLineView;
    this.humidityHigherCardView = humidityHigherCardView;
    this.humidityHigherSignTv = humidityHigherSignTv;
    this.humidityHigherTv = humidityHigherTv;
    this.humidityLowerCardView = humidityLowerCardView;
    this.humidityLowerSignTv = humidityLowerSignTv;
    this.humidityLowerTv = humidityLowerTv;
    this.humidityPointValueTv = humidityPointValueTv;
    this.humidityPointerView = humidityPointerView;
    this.humiditySeekbarLayout = humiditySeekbarLayout;
    this.humiditySeekbarMaximumTv = humiditySeekbarMaximumTv;
    this.humiditySeekbarMinimumTv = humiditySeekbarMinimumTv;
    this.humiditySelectCheckboxIv = humiditySelectCheckboxIv;
    this.humidityTv = humidityTv;
    this.lightEmptyLineView = lightEmptyLineView;
    this.lightEqualCardView = lightEqualCardView;
    this.lightEqualSignTv = lightEqualSignTv;
    this.lightEqualTv = lightEqualTv;
    this.lightFillLineView = lightFillLineView;
    this.lightHigherCardView = lightHigherCardView;
    this.lightHigherSignTv = lightHigherSignTv;
    this.lightHigherTv = lightHigherTv;
    this.lightLowerCardView = lightLowerCardView;
    this.lightLowerSignTv = lightLowerSignTv;
    this.lightLowerTv = lightLowerTv;
    this.lightPointValueTv = lightPointValueTv;
    this.lightPointerView = lightPointerView;
    this.lightSeekbarLayout = lightSeekbarLayout;
    this.lightSeekbarMaximumTv = lightSeekbarMaximumTv;
    this.lightSeekbarMinimumTv = lightSeekbarMinimumTv;
    this.lightSelectCheckboxIv = lightSelectCheckboxIv;
    this.lightTv = lightTv;
    this.motionDetectedCardView = motionDetectedCardView;
    this.motionDetectedIv = motionDetectedIv;
    this.motionDetectedTv = motionDetectedTv;
    this.motionSelectCheckboxIv = motionSelectCheckboxIv;
    this.motionStoppedCardView = motionStoppedCardView;
    this.motionStoppedIv = motionStoppedIv;
    this.motionStoppedTv = motionStoppedTv;
    this.motionTv = motionTv;
    this.nextBtn = nextBtn;
    this.pluggedInIv = pluggedInIv;
    this.pluggedInPowerCardView = pluggedInPowerCardView;
    this.pluggedInTv = pluggedInTv;
    this.pluggedOutIv = pluggedOutIv;
    this.pluggedOutPowerCardView = pluggedOutPowerCardView;
    this.pluggedOutTv = pluggedOutTv;
    this.powerSelectCheckboxIv = powerSelectCheckboxIv;
    this.powerTv = powerTv;
    this.scrollView = scrollView;
    this.soundDetectedCardView = soundDetectedCardView;
    this.soundDetectedIv = soundDetectedIv;
    this.soundDetectedTv = soundDetectedTv;
    this.soundSelectCheckboxIv = soundSelectCheckboxIv;
    this.soundStoppedCardView = soundStoppedCardView;
    this.soundStoppedIv = soundStoppedIv;
    this.soundStoppedTv = soundStoppedTv;
    this.soundTv = soundTv;
    this.temperatureEmptyLineView = temperatureEmptyLineView;
    this.temperatureEqualCardView = temperatureEqualCardView;
    this.temperatureEqualSignTv = temperatureEqualSignTv;
    this.temperatureEqualTv = temperatureEqualTv;
    this.temperatureFillLineView = temperatureFillLineView;
    this.temperatureHigherCardView = temperatureHigherCardView;
    this.temperatureHigherSignTv = temperatureHigherSignTv;
    this.temperatureHigherTv = temperatureHigherTv;
    this.temperatureLowerCardView = temperatureLowerCardView;
    this.temperatureLowerSignTv = temperatureLowerSignTv;
    this.temperatureLowerTv = temperatureLowerTv;
    this.temperaturePointValueTv = temperaturePointValueTv;
    this.temperaturePointerView = temperaturePointerView;
    this.temperatureSeekbarLayout = temperatureSeekbarLayout;
    this.temperatureSeekbarMaximumTv = temperatureSeekbarMaximumTv;
    this.temperatureSeekbarMinimumTv = temperatureSeekbarMinimumTv;
    this.temperatureSelectCheckboxIv = temperatureSelectCheckboxIv;
    this.temperatureTv = temperatureTv;
    // Last of 86 view assignments, matching the 86 lookups in bind one for one.
    this.titleTv = titleTv;
  }

  /**
   * Overrides ViewBinding.getRoot, which returns View, with the narrower ConstraintLayout type, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored instance on every call, never a new view. Adding it to a parent is
    // done by inflate or by the caller.
    return rootView;
  }

  /**
   * Variant without a parent: it delegates with a null parent and no attaching. The root comes
   * back detached, and the inflater has no parent to turn the root's layout_ attributes into
   * LayoutParams, so the caller must add the root to a hierarchy and set its params.
   */
  @NonNull
  public static FragmentSetMultiSensorEventConditionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing false as attachToParent is what keeps the null parent from reaching parent.addView
    // in the overload below.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. parent may be null only when attachToParent is
   * false. With a non-null parent the root gets LayoutParams built by that parent even when it is
   * not attached.
   */
  @NonNull
  public static FragmentSetMultiSensorEventConditionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Attaching there
    // would make inflate return the parent instead of the layout root, and bind would then be
    // handed the parent rather than the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_set_multi_sensor_event_condition, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root. If attachToParent
    // is true with a null parent, this call throws a NullPointerException before any binding is
    // made.
    if (attachToParent) {
      // The root is added at the end of the parent's children, using the LayoutParams it received
      // from the inflater.
      parent.addView(root);
    }
    // bind runs after the optional attach. If a required view is missing, the exception is thrown
    // with the root already added to parent, and nothing here removes it.
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only if it is a ConstraintLayout and every one of the 86 ids
   * below exists somewhere under it. A partially built binding is never returned: the result is
   * either a fully populated instance or an exception.
   */
  @NonNull
  public static FragmentSetMultiSensorEventConditionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labelled block early through break skips the return, so control can only reach
    // the code after the block when a lookup has failed.
    missingId: {
      // id is assigned before each lookup so that at the break it still holds the id that failed.
      // For example, if back_btn is found but battery_select_checkbox_iv is not, id equals
      // R.id.battery_select_checkbox_iv when control leaves the block.
      id = R.id.back_btn;
      // Searches the views below rootView for the id; a match on rootView itself is not relied on.
      // The result is cast to the declared local type, here FrameLayout.
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, not the visual order of the
      // screen. "First missing" in the error message therefore means first in this order.
      id = R.id.battery_select_checkbox_iv;
      ImageView batterySelectCheckboxIv = ViewBindings.findChildViewById(rootView, id);
      if (batterySelectCheckboxIv == null) {
        break missingId;
      }

      id = R.id.critical_battery_card_view;
      CardView criticalBatteryCardView = ViewBindings.findChildViewById(rootView, id);
      if (criticalBatteryCardView == null) {
        break missingId;
      }

      id = R.id.critical_battery_iv;
      ImageView criticalBatteryIv = ViewBindings.findChildViewById(rootView, id);
      if (criticalBatteryIv == null) {
        break missingId;
      }

      id = R.id.critical_battery_tv;
      FontTextView criticalBatteryTv = ViewBindings.findChildViewById(rootView, id);
      if (criticalBatteryTv == null) {
        break missingId;
      }

      // Each sensor block runs its 18 lookups back to back, humidity first. The first id missing
      // in a block stops the scan, and none of the later blocks are searched.
      id = R.id.humidity_empty_line_view;
      View humidityEmptyLineView = ViewBindings.findChildViewById(rootView, id);
      if (humidityEmptyLineView == null) {
        break missingId;
      }

      id = R.id.humidity_equal_card_view;
      CardView humidityEqualCardView = ViewBindings.findChildViewById(rootView, id);
      if (humidityEqualCardView == null) {
        break missingId;
      }

      id = R.id.humidity_equal_sign_tv;
      FontTextView humidityEqualSignTv = ViewBindings.findChildViewById(rootView, id);
      if (humidityEqualSignTv == null) {
        break missingId;
      }

      id = R.id.humidity_equal_tv;
      FontTextView humidityEqualTv = ViewBindings.findChildViewById(rootView, id);
      if (humidityEqualTv == null) {
        break missingId;
      }

      id = R.id.humidity_fill_line_view;
      View humidityFillLineView = ViewBindings.findChildViewById(rootView, id);
      if (humidityFillLineView == null) {
        break missingId;
      }

      id = R.id.humidity_higher_card_view;
      CardView humidityHigherCardView = ViewBindings.findChildViewById(rootView, id);
      if (humidityHigherCardView == null) {
        break missingId;
      }

      id = R.id.humidity_higher_sign_tv;
      FontTextView humidityHigherSignTv = ViewBindings.findChildViewById(rootView, id);
      if (humidityHigherSignTv == null) {
        break missingId;
      }

      id = R.id.humidity_higher_tv;
      FontTextView humidityHigherTv = ViewBindings.findChildViewById(rootView, id);
      if (humidityHigherTv == null) {
        break missingId;
      }

      id = R.id.humidity_lower_card_view;
      CardView humidityLowerCardView = ViewBindings.findChildViewById(rootView, id);
      if (humidityLowerCardView == null) {
        break missingId;
      }

      id = R.id.humidity_lower_sign_tv;
      FontTextView humidityLowerSignTv = ViewBindings.findChildViewById(rootView, id);
      if (humidityLowerSignTv == null) {
        break missingId;
      }

      id = R.id.humidity_lower_tv;
      FontTextView humidityLowerTv = ViewBindings.findChildViewById(rootView, id);
      if (humidityLowerTv == null) {
        break missingId;
      }

      id = R.id.humidity_point_value_tv;
      FontTextView humidityPointValueTv = ViewBindings.findChildViewById(rootView, id);
      if (humidityPointValueTv == null) {
        break missingId;
      }

      id = R.id.humidity_pointer_view;
      View humidityPointerView = ViewBindings.findChildViewById(rootView, id);
      if (humidityPointerView == null) {
        break missingId;
      }

      // The seekbar container is looked up by id like any other view. Its minimum and maximum
      // labels are still searched from rootView, not from this container, so they only need to lie
      // somewhere in the tree.
      id = R.id.humidity_seekbar_layout;
      ConstraintLayout humiditySeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (humiditySeekbarLayout == null) {
        break missingId;
      }

      id = R.id.humidity_seekbar_maximum_tv;
      FontTextView humiditySeekbarMaximumTv = ViewBindings.findChildViewById(rootView, id);
      if (humiditySeekbarMaximumTv == null) {
        break missingId;
      }

      id = R.id.humidity_seekbar_minimum_tv;
      FontTextView humiditySeekbarMinimumTv = ViewBindings.findChildViewById(rootView, id);
      if (humiditySeekbarMinimumTv == null) {
        break missingId;
      }

      id = R.id.humidity_select_checkbox_iv;
      ImageView humiditySelectCheckboxIv = ViewBindings.findChildViewById(rootView, id);
      if (humiditySelectCheckboxIv == null) {
        break missingId;
      }

      id = R.id.humidity_tv;
      FontTextView humidityTv = ViewBindings.findChildViewById(rootView, id);
      if (humidityTv == null) {
        break missingId;
      }

      // The light block repeats the humidity lookups with light_ ids. A layout that drops a whole
      // sensor block fails at its first id alphabetically, light_empty_line_view for this block.
      id = R.id.light_empty_line_view;
      View lightEmptyLineView = ViewBindings.findChildViewById(rootView, id);
      if (lightEmptyLineView == null) {
        break missingId;
      }

      id = R.id.light_equal_card_view;
      CardView lightEqualCardView = ViewBindings.findChildViewById(rootView, id);
      if (lightEqualCardView == null) {
        break missingId;
      }

      id = R.id.light_equal_sign_tv;
      FontTextView lightEqualSignTv = ViewBindings.findChildViewById(rootView, id);
      if (lightEqualSignTv == null) {
        break missingId;
      }

      id = R.id.light_equal_tv;
      FontTextView lightEqualTv = ViewBindings.findChildViewById(rootView, id);
      if (lightEqualTv == null) {
        break missingId;
      }

      id = R.id.light_fill_line_view;
      View lightFillLineView = ViewBindings.findChildViewById(rootView, id);
      if (lightFillLineView == null) {
        break missingId;
      }

      id = R.id.light_higher_card_view;
      CardView lightHigherCardView = ViewBindings.findChildViewById(rootView, id);
      if (lightHigherCardView == null) {
        break missingId;
      }

      id = R.id.light_higher_sign_tv;
      FontTextView lightHigherSignTv = ViewBindings.findChildViewById(rootView, id);
      if (lightHigherSignTv == null) {
        break missingId;
      }

      id = R.id.light_higher_tv;
      FontTextView lightHigherTv = ViewBindings.findChildViewById(rootView, id);
      if (lightHigherTv == null) {
        break missingId;
      }

      id = R.id.light_lower_card_view;
      CardView lightLowerCardView = ViewBindings.findChildViewById(rootView, id);
      if (lightLowerCardView == null) {
        break missingId;
      }

      id = R.id.light_lower_sign_tv;
      FontTextView lightLowerSignTv = ViewBindings.findChildViewById(rootView, id);
      if (lightLowerSignTv == null) {
        break missingId;
      }

      id = R.id.light_lower_tv;
      FontTextView lightLowerTv = ViewBindings.findChildViewById(rootView, id);
      if (lightLowerTv == null) {
        break missingId;
      }

      id = R.id.light_point_value_tv;
      FontTextView lightPointValueTv = ViewBindings.findChildViewById(rootView, id);
      if (lightPointValueTv == null) {
        break missingId;
      }

      id = R.id.light_pointer_view;
      View lightPointerView = ViewBindings.findChildViewById(rootView, id);
      if (lightPointerView == null) {
        break missingId;
      }

      id = R.id.light_seekbar_layout;
      ConstraintLayout lightSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.light_seekbar_maximum_tv;
      FontTextView lightSeekbarMaximumTv = ViewBindings.findChildViewById(rootView, id);
      if (lightSeekbarMaximumTv == null) {
        break missingId;
      }

      id = R.id.light_seekbar_minimum_tv;
      FontTextView lightSeekbarMinimumTv = ViewBindings.findChildViewById(rootView, id);
      if (lightSeekbarMinimumTv == null) {
        break missingId;
      }

      id = R.id.light_select_checkbox_iv;
      ImageView lightSelectCheckboxIv = ViewBindings.findChildViewById(rootView, id);
      if (lightSelectCheckboxIv == null) {
        break missingId;
      }

      id = R.id.light_tv;
      FontTextView lightTv = ViewBindings.findChildViewById(rootView, id);
      if (lightTv == null) {
        break missingId;
      }

      // Motion lookups run after all three comparison-style groups have fully succeeded. By this
      // point 41 views have already been resolved into local variables that will be discarded if a
      // later lookup fails.
      id = R.id.motion_detected_card_view;
      CardView motionDetectedCardView = ViewBindings.findChildViewById(rootView, id);
      if (motionDetectedCardView == null) {
        break missingId;
      }

      id = R.id.motion_detected_iv;
      ImageView motionDetectedIv = ViewBindings.findChildViewById(rootView, id);
      if (motionDetectedIv == null) {
        break missingId;
      }

      id = R.id.motion_detected_tv;
      FontTextView motionDetectedTv = ViewBindings.findChildViewById(rootView, id);
      if (motionDetectedTv == null) {
        break missingId;
      }

      id = R.id.motion_select_checkbox_iv;
      ImageView motionSelectCheckboxIv = ViewBindings.findChildViewById(rootView, id);
      if (motionSelectCheckboxIv == null) {
        break missingId;
      }

      id = R.id.motion_stopped_card_view;
      CardView motionStoppedCardView = ViewBindings.findChildViewById(rootView, id);
      if (motionStoppedCardView == null) {
        break missingId;
      }

      id = R.id.motion_stopped_iv;
      ImageView motionStoppedIv = ViewBindings.findChildViewById(rootView, id);
      if (motionStoppedIv == null) {
        break missingId;
      }

      id = R.id.motion_stopped_tv;
      FontTextView motionStoppedTv = ViewBindings.findChildViewById(rootView, id);
      if (motionStoppedTv == null) {
        break missingId;
      }

      id = R.id.motion_tv;
      FontTextView motionTv = ViewBindings.findChildViewById(rootView, id);
      if (motionTv == null) {
        break missingId;
      }

      // next_btn sits alphabetically between the motion and plugged ids, which is why it is looked
      // up here rather than next to back_btn.
      id = R.id.next_btn;
      RelativeLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // The power group's ids use plugged_in and plugged_out prefixes, while its select image and
      // header use power_. Both prefixes belong to the same eight-view group.
      id = R.id.plugged_in_iv;
      ImageView pluggedInIv = ViewBindings.findChildViewById(rootView, id);
      if (pluggedInIv == null) {
        break missingId;
      }

      id = R.id.plugged_in_power_card_view;
      CardView pluggedInPowerCardView = ViewBindings.findChildViewById(rootView, id);
      if (pluggedInPowerCardView == null) {
        break missingId;
      }

      id = R.id.plugged_in_tv;
      FontTextView pluggedInTv = ViewBindings.findChildViewById(rootView, id);
      if (pluggedInTv == null) {
        break missingId;
      }

      id = R.id.plugged_out_iv;
      ImageView pluggedOutIv = ViewBindings.findChildViewById(rootView, id);
      if (pluggedOutIv == null) {
        break missingId;
      }

      id = R.id.plugged_out_power_card_view;
      CardView pluggedOutPowerCardView = ViewBindings.findChildViewById(rootView, id);
      if (pluggedOutPowerCardView == null) {
        break missingId;
      }

      id = R.id.plugged_out_tv;
      FontTextView pluggedOutTv = ViewBindings.findChildViewById(rootView, id);
      if (pluggedOutTv == null) {
        break missingId;
      }

      id = R.id.power_select_checkbox_iv;
      ImageView powerSelectCheckboxIv = ViewBindings.findChildViewById(rootView, id);
      if (powerSelectCheckboxIv == null) {
        break missingId;
      }

      id = R.id.power_tv;
      FontTextView powerTv = ViewBindings.findChildViewById(rootView, id);
      if (powerTv == null) {
        break missingId;
      }

      // If the element with this id is not a LockableScrollView, for example a plain ScrollView,
      // the cast on assignment throws a ClassCastException instead of the missing-view exception.
      id = R.id.scroll_view;
      LockableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The sound lookups mirror the motion ones: detected and stopped cards, icons and labels, a
      // select image and a header.
      id = R.id.sound_detected_card_view;
      CardView soundDetectedCardView = ViewBindings.findChildViewById(rootView, id);
      if (soundDetectedCardView == null) {
        break missingId;
      }

      id = R.id.sound_detected_iv;
      ImageView soundDetectedIv = ViewBindings.findChildViewById(rootView, id);
      if (soundDetectedIv == null) {
        break missingId;
      }

      id = R.id.sound_detected_tv;
      FontTextView soundDetectedTv = ViewBindings.findChildViewById(rootView, id);
      if (soundDetectedTv == null) {
        break missingId;
      }

      id = R.id.sound_select_checkbox_iv;
      ImageView soundSelectCheckboxIv = ViewBindings.findChildViewById(rootView, id);
      if (soundSelectCheckboxIv == null) {
        break missingId;
      }

      id = R.id.sound_stopped_card_view;
      CardView soundStoppedCardView = ViewBindings.findChildViewById(rootView, id);
      if (soundStoppedCardView == null) {
        break missingId;
      }

      id = R.id.sound_stopped_iv;
      ImageView soundStoppedIv = ViewBindings.findChildViewById(rootView, id);
      if (soundStoppedIv == null) {
        break missingId;
      }

      id = R.id.sound_stopped_tv;
      FontTextView soundStoppedTv = ViewBindings.findChildViewById(rootView, id);
      if (soundStoppedTv == null) {
        break missingId;
      }

      id = R.id.sound_tv;
      FontTextView soundTv = ViewBindings.findChildViewById(rootView, id);
      if (soundTv == null) {
        break missingId;
      }

      // The temperature block is the last full group searched. Its 18 lookups take the count from
      // 67 to 85 before title_tv.
      id = R.id.temperature_empty_line_view;
      View temperatureEmptyLineView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureEmptyLineView == null) {
        break missingId;
      }

      id = R.id.temperature_equal_card_view;
      CardView temperatureEqualCardView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureEqualCardView == null) {
        break missingId;
      }

      id = R.id.temperature_equal_sign_tv;
      FontTextView temperatureEqualSignTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureEqualSignTv == null) {
        break missingId;
      }

      id = R.id.temperature_equal_tv;
      FontTextView temperatureEqualTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureEqualTv == null) {
        break missingId;
      }

      id = R.id.temperature_fill_line_view;
      View temperatureFillLineView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureFillLineView == null) {
        break missingId;
      }

      id = R.id.temperature_higher_card_view;
      CardView temperatureHigherCardView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureHigherCardView == null) {
        break missingId;
      }

      id = R.id.temperature_higher_sign_tv;
      FontTextView temperatureHigherSignTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureHigherSignTv == null) {
        break missingId;
      }

      id = R.id.temperature_higher_tv;
      FontTextView temperatureHigherTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureHigherTv == null) {
        break missingId;
      }

      id = R.id.temperature_lower_card_view;
      CardView temperatureLowerCardView = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLowerCardView == null) {
        break missingId;
      }

      id = R.id.temperature_lower_sign_tv;
      FontTextView temperatureLowerSignTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLowerSignTv == null) {
        break missingId;
      }

      id = R.id.temperature_lower_tv;
      FontTextView temperatureLowerTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureLowerTv == null) {
        break missingId;
      }

      id = R.id.temperature_point_value_tv;
      FontTextView temperaturePointValueTv = ViewBindings.findChildViewById(rootView, id);
      if (temperaturePointValueTv == null) {
        break missingId;
      }

      id = R.id.temperature_pointer_view;
      View temperaturePointerView = ViewBindings.findChildViewById(rootView, id);
      if (temperaturePointerView == null) {
        break missingId;
      }

      id = R.id.temperature_seekbar_layout;
      ConstraintLayout temperatureSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (temperatureSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.temperature_seekbar_maximum_tv;
      FontTextView temperatureSeekbarMaximumTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureSeekbarMaximumTv == null) {
        break missingId;
      }

      id = R.id.temperature_seekbar_minimum_tv;
      FontTextView temperatureSeekbarMinimumTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureSeekbarMinimumTv == null) {
        break missingId;
      }

      id = R.id.temperature_select_checkbox_iv;
      ImageView temperatureSelectCheckboxIv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureSelectCheckboxIv == null) {
        break missingId;
      }

      id = R.id.temperature_tv;
      FontTextView temperatureTv = ViewBindings.findChildViewById(rootView, id);
      if (temperatureTv == null) {
        break missingId;
      }

      // The final lookup. Success here means all 86 ids were found, and control falls through to
      // the constructor call.
      id = R.id.title_tv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when no break fired. The ConstraintLayout cast happens after all lookups, so
      // a root of another type passes every lookup and then throws a ClassCastException here
      // instead of returning.
      return new FragmentSetMultiSensorEventConditionBinding((ConstraintLayout) rootView, backBtn,
          batterySelectCheckboxIv, criticalBatteryCardView, criticalBatteryIv, criticalBatteryTv,
          humidityEmptyLineView, humidityEqualCardView, humidityEqualSignTv, humidityEqualTv,
          humidityFillLineView, humidityHigherCardView, humidityHigherSignTv, humidityHigherTv,
          humidityLowerCardView, humidityLowerSignTv, humidityLowerTv, humidityPointValueTv,
          humidityPointerView, humiditySeekbarLayout, humiditySeekbarMaximumTv,
          humiditySeekbarMinimumTv, humiditySelectCheckboxIv, humidityTv, lightEmptyLineView,
          lightEqualCardView, lightEqualSignTv, lightEqualTv, lightFillLineView, lightHigherCardView,
          lightHigherSignTv, lightHigherTv, lightLowerCardView, lightLowerSignTv, lightLowerTv,
          lightPointValueTv, lightPointerView, lightSeekbarLayout, lightSeekbarMaximumTv,
          lightSeekbarMinimumTv, lightSelectCheckboxIv, lightTv, motionDetectedCardView,
          motionDetectedIv, motionDetectedTv, motionSelectCheckboxIv, motionStoppedCardView,
          motionStoppedIv, motionStoppedTv, motionTv, nextBtn, pluggedInIv, pluggedInPowerCardView,
          pluggedInTv, pluggedOutIv, pluggedOutPowerCardView, pluggedOutTv, powerSelectCheckboxIv,
          powerTv, scrollView, soundDetectedCardView, soundDetectedIv, soundDetectedTv,
          soundSelectCheckboxIv, soundStoppedCardView, soundStoppedIv, soundStoppedTv, soundTv,
          temperatureEmptyLineView, temperatureEqualCardView, temperatureEqualSignTv,
          temperatureEqualTv, temperatureFillLineView, temperatureHigherCardView,
          temperatureHigherSignTv, temperatureHigherTv, temperatureLowerCardView,
          temperatureLowerSignTv, temperatureLowerTv, temperaturePointValueTv, temperaturePointerView,
          temperatureSeekbarLayout, temperatureSeekbarMaximumTv, temperatureSeekbarMinimumTv,
          temperatureSelectCheckboxIv, temperatureTv, titleTv);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName turns the int
    // into its package:type/entry name, so a missing title_tv is reported by a name ending in
    // id/title_tv rather than by a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure by throwing, so bind never returns null and never returns a binding with
    // null fields. The message carries only the first missing id, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
