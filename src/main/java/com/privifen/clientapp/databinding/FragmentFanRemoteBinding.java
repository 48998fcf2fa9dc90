/*
 * Inflates the fragment_fan_remote layout resource or wraps an already inflated view, then finds
 * nineteen required child views by id and exposes them as final public fields, with the root
 * available through getRoot. Both inflate overloads end in bind, and bind is where every lookup
 * and check happens. The private constructor only stores what bind found. If any required id is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentFanRemoteBinding implements ViewBinding {
  /**
   * Top-level view of the layout: the same object that was passed to bind, cast to
   * ConstraintLayout, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout lightBtn;

  @NonNull
  public final ImageView lightIv;

  @NonNull
  public final FontTextView lightTv;

  @NonNull
  public final RelativeLayout modeBtn;

  @NonNull
  public final ImageView moodIv;

  @NonNull
  public final FontTextView moodTv;

  @NonNull
  public final ImageView onOffIv;

  @NonNull
  public final FontTextView onOffTv;

  @NonNull
  public final RelativeLayout powerBtn;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout speedBtn;

  @NonNull
  public final ImageView speedIv;

  @NonNull
  public final FontTextView speedTv;

  @NonNull
  public final RelativeLayout swingBtn;

  @NonNull
  public final ImageView swingIv;

  @NonNull
  public final FontTextView swingTv;

  @NonNull
  public final RelativeLayout timerBtn;

  @NonNull
  public final ImageView timerIv;

  @NonNull
  public final FontTextView timerTv;

  /**
   * Private, so the only way to get an instance is bind, called directly or through inflate; the
   * arguments are stored without further checks because bind has already rejected nulls.
   */
  private FragmentFanRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout lightBtn, @NonNull ImageView lightIv, @NonNull FontTextView lightTv,
      @NonNull RelativeLayout modeBtn, @NonNull ImageView moodIv, @NonNull FontTextView moodTv,
      @NonNull ImageView onOffIv, @NonNull FontTextView onOffTv, @NonNull RelativeLayout powerBtn,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout speedBtn,
      @NonNull ImageView speedIv, @NonNull FontTextView speedTv, @NonNull RelativeLayout swingBtn,
      @NonNull ImageView swingIv, @NonNull FontTextView swingTv, @NonNull RelativeLayout timerBtn,
      @NonNull ImageView timerIv, @NonNull FontTextView timerTv) {
    this.rootView = rootView;
    this.lightBtn = lightBtn;
    this.lightIv = lightIv;
    this.lightTv = lightTv;
    this.modeBtn = modeBtn;
    this.moodIv = moodIv;
    this.moodTv = moodTv;
    this.onOffIv = onOffIv;
    this.onOffTv = onOffTv;
    this.powerBtn = powerBtn;
    this.relativeLayout = relativeLayout;
    this.speedBtn = speedBtn;
    this.speedIv = speedIv;
    this.speedTv = speedTv;
    this.swingBtn = swingBtn;
    this.swingIv = swingIv;
    this.swingTv = swingTv;
    this.timerBtn = timerBtn;
    this.timerIv = timerIv;
    this.timerTv = timerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no container: a null parent means the inflater does not
   * build layout params for the root.
   */
  @NonNull
  public static FragmentFanRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns this
    // layout's own root rather than the parent, and bind receives the right view; a non-null
    // parent still gives matching layout params.
    View root = inflater.inflate(R.layout.fragment_fan_remote, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks a hierarchy against this layout: every listed child must be found below rootView,
   * otherwise a NullPointerException naming the first absent id is thrown and no binding is
   * returned.
   */
  @NonNull
  public static FragmentFanRemoteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing required view can be named in the exception.
    int id;
    // Labeled block used as a jump target: each failed lookup breaks out to the error path after
    // it, while success returns from inside, so the lines after the block run only on failure.
    missingId: {
      // id is set before each lookup so that it still holds the failing id at a break. For
      // example, if light_btn and timerTv are both absent, checking stops at light_btn and only
      // that name is reported, so the order of these lookups decides the message.
      id = R.id.light_btn;
      RelativeLayout lightBtn = ViewBindings.findChildViewById(rootView, id);
      if (lightBtn == null) {
        break missingId;
      }

      id = R.id.lightIv;
      ImageView lightIv = ViewBindings.findChildViewById(rootView, id);
      if (lightIv == null) {
        break missingId;
      }

      id = R.id.lightTv;
      FontTextView lightTv = ViewBindings.findChildViewById(rootView, id);
      if (lightTv == null) {
        break missingId;
      }

      id = R.id.mode_btn;
      RelativeLayout modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.moodIv;
      ImageView moodIv = ViewBindings.findChildViewById(rootView, id);
      if (moodIv == null) {
        break missingId;
      }

      id = R.id.moodTv;
      FontTextView moodTv = ViewBindings.findChildViewById(rootView, id);
      if (moodTv == null) {
        break missingId;
      }

      id = R.id.on_offIv;
      ImageView onOffIv = ViewBindings.findChildViewById(rootView, id);
      if (onOffIv == null) {
        break missingId;
      }

      id = R.id.on_offTv;
      FontTextView onOffTv = ViewBindings.findChildViewById(rootView, id);
      if (onOffTv == null) {
        break missingId;
      }

      id = R.id.power_btn;
      RelativeLayout powerBtn = ViewBindings.findChildViewById(rootView, id);
      if (powerBtn == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.speed_btn;
      RelativeLayout speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      id = R.id.speedIv;
      ImageView speedIv = ViewBindings.findChildViewById(rootView, id);
      if (speedIv == null) {
        break missingId;
      }

      id = R.id.speedTv;
      FontTextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.swing_btn;
      RelativeLayout swingBtn = ViewBindings.findChildViewById(rootView, id);
      if (swingBtn == null) {
        break missingId;
      }

      id = R.id.swingIv;
      ImageView swingIv = ViewBindings.findChildViewById(rootView, id);
      if (swingIv == null) {
        break missingId;
      }

      id = R.id.swingTv;
      FontTextView swingTv = ViewBindings.findChildViewById(rootView, id);
      if (swingTv == null) {
        break missingId;
      }

      id = R.id.timer_btn;
      RelativeLayout timerBtn = ViewBindings.findChildViewById(rootView, id);
      if (timerBtn == null) {
        break missingId;
      }

      id = R.id.timerIv;
      ImageView timerIv = ViewBindings.findChildViewById(rootView, id);
      if (timerIv == null) {
        break missingId;
      }

      id = R.id.timerTv;
      FontTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new FragmentFanRemoteBinding((ConstraintLayout) rootView, lightBtn, lightIv, lightTv,
          modeBtn, moodIv, moodTv, onOffIv, onOffTv, powerBtn, relativeLayout, speedBtn, speedIv,
          speedTv, swingBtn, swingIv, swingTv, timerBtn, timerIv, timerTv);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
