/*
 * Wraps the views of the fragment_task_cooler_event_fragment layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands the root to bind, which resolves thirty-two
 * views by id in a fixed order and, only when all are present, calls the private constructor with
 * them and the root. The object holds just these references, returned as final fields plus
 * getRoot. The fast, power, pump and slow state groups each bind an ImageView, a RelativeLayout, a
 * second ImageView and a FontTextView. The first id not found makes bind throw a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentTaskCoolerEventFragmentBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; distinct from the public rootLayout field,
   * which is found among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final CustomNestedScrollView customScrollView;

  @NonNull
  public final RelativeLayout customStateLayout;

  /**
   * Declared as plain View, so callers get only the View API for it; the same holds for powerOffRb
   * and powerOnRb.
   */
  @NonNull
  public final View customStateRb;

  @NonNull
  public final FontTextView customStateTv;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final ImageView disabledView;

  @NonNull
  public final ImageView fastStateIv;

  @NonNull
  public final RelativeLayout fastStateRl;

  @NonNull
  public final ImageView fastStateTiv;

  @NonNull
  public final FontTextView fastStateTv;

  /**
   * Bound from the layout id next_btn, so search the layout for that name, not nextBtn, when
   * changing this view.
   */
  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final RelativeLayout powerOffLayout;

  @NonNull
  public final View powerOffRb;

  @NonNull
  public final FontTextView powerOffTv;

  @NonNull
  public final RelativeLayout powerOnLayout;

  @NonNull
  public final View powerOnRb;

  @NonNull
  public final FontTextView powerOnTv;

  /**
   * Bound from power_state_iv; the other three power state fields likewise come from snake_case
   * ids, unlike the pump, fast and slow groups.
   */
  @NonNull
  public final ImageView powerStateIv;

  @NonNull
  public final RelativeLayout powerStateRl;

  @NonNull
  public final ImageView powerStateTiv;

  @NonNull
  public final FontTextView powerStateTv;

  @NonNull
  public final ImageView pumpStateIv;

  @NonNull
  public final RelativeLayout pumpStateRl;

  @NonNull
  public final ImageView pumpStateTiv;

  @NonNull
  public final FontTextView pumpStateTv;

  /**
   * A RelativeLayout located below the root by id, not the root itself; use getRoot for the top
   * view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView slowStateIv;

  @NonNull
  public final RelativeLayout slowStateRl;

  @NonNull
  public final ImageView slowStateTiv;

  @NonNull
  public final FontTextView slowStateTv;

  /**
   * Bound from the id then_device_title.
   */
  @NonNull
  public final FontTextView thenDeviceTitle;

  /**
   * Private so that only bind creates instances, after it has checked every argument; the body
   * only copies the thirty-three references into fields.
   */
  private FragmentTaskCoolerEventFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout back, @NonNull CustomNestedScrollView customScrollView,
      @NonNull RelativeLayout customStateLayout, @NonNull View customStateRb,
      @NonNull FontTextView customStateTv, @NonNull LinearLayout deviceLayout,
      @NonNull ImageView disabledView, @NonNull ImageView fastStateIv,
      @NonNull RelativeLayout fastStateRl, @NonNull ImageView fastStateTiv,
      @NonNull FontTextView fastStateTv, @NonNull CardView nextBtn,
      @NonNull RelativeLayout powerOffLayout, @NonNull View powerOffRb,
      @NonNull FontTextView powerOffTv, @NonNull RelativeLayout powerOnLayout,
      @NonNull View powerOnRb, @NonNull FontTextView powerOnTv, @NonNull ImageView powerStateIv,
      @NonNull RelativeLayout powerStateRl, @NonNull ImageView powerStateTiv,
      @NonNull FontTextView powerStateTv, @NonNull ImageView pumpStateIv,
      @NonNull RelativeLayout pumpStateRl, @NonNull ImageView pumpStateTiv,
      @NonNull FontTextView pumpStateTv, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView slowStateIv, @NonNull RelativeLayout slowStateRl,
      @NonNull ImageView slowStateTiv, @NonNull FontTextView slowStateTv,
      @NonNull FontTextView thenDeviceTitle) {
    this.rootView = rootView;
    this.back = back;
    this.customScrollView = customScrollView;
    this.customStateLayout = customStateLayout;
    this.customStateRb = customStateRb;
    this.customStateTv = customStateTv;
    this.deviceLayout = deviceLayout;
    this.disabledView = disabledView;
    this.fastStateIv = fastStateIv;
    this.fastStateRl = fastStateRl;
    this.fastStateTiv = fastStateTiv;
    this.fastStateTv = fastStateTv;
    this.nextBtn = nextBtn;
    this.powerOffLayout = powerOffLayout;
    this.powerOffRb = powerOffRb;
    this.powerOffTv = powerOffTv;
    this.powerOnLayout = powerOnLayout;
    this.powerOnRb = powerOnRb;
    this.powerOnTv = powerOnTv;
    this.powerStateIv = powerStateIv;
    this.powerStateRl = powerStateRl;
    this.powerStateTiv = powerStateTiv;
    this.powerStateTv = powerStateTv;
    this.pumpStateIv = pumpStateIv;
    this.pumpStateRl = pumpStateRl;
    this.pumpStateTiv = pumpStateTiv;
    this.pumpStateTv = pumpStateTv;
    this.rootLayout = rootLayout;
    this.slowStateIv = slowStateIv;
    this.slowStateRl = slowStateRl;
    this.slowStateTiv = slowStateTiv;
    this.slowStateTv = slowStateTv;
    this.thenDeviceTitle = thenDeviceTitle;
  }

  /**
   * Returns the RelativeLayout passed to bind, not rootLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static FragmentTaskCoolerEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskCoolerEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, serves only for layout params; attaching is done separately below. With
    // attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_task_cooler_event_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view given here must contain all thirty-two ids below its root and must itself be a
   * RelativeLayout. The cast that checks the latter runs only after every lookup has succeeded, so
   * a layout missing an id fails with the NullPointerException first.
   */
  @NonNull
  public static FragmentTaskCoolerEventFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.customScrollView;
      CustomNestedScrollView customScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customScrollView == null) {
        break missingId;
      }

      id = R.id.customStateLayout;
      RelativeLayout customStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (customStateLayout == null) {
        break missingId;
      }

      id = R.id.customStateRb;
      View customStateRb = ViewBindings.findChildViewById(rootView, id);
      if (customStateRb == null) {
        break missingId;
      }

      id = R.id.customStateTv;
      FontTextView customStateTv = ViewBindings.findChildViewById(rootView, id);
      if (customStateTv == null) {
        break missingId;
      }

      id = R.id.deviceLayout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.disabledView;
      ImageView disabledView = ViewBindings.findChildViewById(rootView, id);
      if (disabledView == null) {
        break missingId;
      }

      id = R.id.fastStateIv;
      ImageView fastStateIv = ViewBindings.findChildViewById(rootView, id);
      if (fastStateIv == null) {
        break missingId;
      }

      id = R.id.fastStateRl;
      RelativeLayout fastStateRl = ViewBindings.findChildViewById(rootView, id);
      if (fastStateRl == null) {
        break missingId;
      }

      id = R.id.fastStateTiv;
      ImageView fastStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (fastStateTiv == null) {
        break missingId;
      }

      id = R.id.fastStateTv;
      FontTextView fastStateTv = ViewBindings.findChildViewById(rootView, id);
      if (fastStateTv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      CardView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.powerOffLayout;
      RelativeLayout powerOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerOffLayout == null) {
        break missingId;
      }

      id = R.id.powerOffRb;
      View powerOffRb = ViewBindings.findChildViewById(rootView, id);
      if (powerOffRb == null) {
        break missingId;
      }

      id = R.id.powerOffTv;
      FontTextView powerOffTv = ViewBindings.findChildViewById(rootView, id);
      if (powerOffTv == null) {
        break missingId;
      }

      id = R.id.powerOnLayout;
      RelativeLayout powerOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerOnLayout == null) {
        break missingId;
      }

      id = R.id.powerOnRb;
      View powerOnRb = ViewBindings.findChildViewById(rootView, id);
      if (powerOnRb == null) {
        break missingId;
      }

      id = R.id.powerOnTv;
      FontTextView powerOnTv = ViewBindings.findChildViewById(rootView, id);
      if (powerOnTv == null) {
        break missingId;
      }

      // From here the four power state views use snake_case ids, so an error for one of them names
      // a power_state_ entry rather than a camelCase one.
      id = R.id.power_state_iv;
      ImageView powerStateIv = ViewBindings.findChildViewById(rootView, id);
      if (powerStateIv == null) {
        break missingId;
      }

      id = R.id.power_state_rl;
      RelativeLayout powerStateRl = ViewBindings.findChildViewById(rootView, id);
      if (powerStateRl == null) {
        break missingId;
      }

      id = R.id.power_state_tiv;
      ImageView powerStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (powerStateTiv == null) {
        break missingId;
      }

      id = R.id.power_state_tv;
      FontTextView powerStateTv = ViewBindings.findChildViewById(rootView, id);
      if (powerStateTv == null) {
        break missingId;
      }

      id = R.id.pumpStateIv;
      ImageView pumpStateIv = ViewBindings.findChildViewById(rootView, id);
      if (pumpStateIv == null) {
        break missingId;
      }

      id = R.id.pumpStateRl;
      RelativeLayout pumpStateRl = ViewBindings.findChildViewById(rootView, id);
      if (pumpStateRl == null) {
        break missingId;
      }

      id = R.id.pumpStateTiv;
      ImageView pumpStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (pumpStateTiv == null) {
        break missingId;
      }

      id = R.id.pumpStateTv;
      FontTextView pumpStateTv = ViewBindings.findChildViewById(rootView, id);
      if (pumpStateTv == null) {
        break missingId;
      }

      // The search starts from rootView's children, so a view with this id must be nested beneath
      // the root; an id set only on the root itself would be reported missing here.
      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.slowStateIv;
      ImageView slowStateIv = ViewBindings.findChildViewById(rootView, id);
      if (slowStateIv == null) {
        break missingId;
      }

      id = R.id.slowStateRl;
      RelativeLayout slowStateRl = ViewBindings.findChildViewById(rootView, id);
      if (slowStateRl == null) {
        break missingId;
      }

      id = R.id.slowStateTiv;
      ImageView slowStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (slowStateTiv == null) {
        break missingId;
      }

      id = R.id.slowStateTv;
      FontTextView slowStateTv = ViewBindings.findChildViewById(rootView, id);
      if (slowStateTv == null) {
        break missingId;
      }

      id = R.id.then_device_title;
      FontTextView thenDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (thenDeviceTitle == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups return non-null; the cast fixes the
      // RelativeLayout type that getRoot returns.
      return new FragmentTaskCoolerEventFragmentBinding((RelativeLayout) rootView, back,
          customScrollView, customStateLayout, customStateRb, customStateTv, deviceLayout,
          disabledView, fastStateIv, fastStateRl, fastStateTiv, fastStateTv, nextBtn,
          powerOffLayout, powerOffRb, powerOffTv, powerOnLayout, powerOnRb, powerOnTv, powerStateIv,
          powerStateRl, powerStateTiv, powerStateTv, pumpStateIv, pumpStateRl, pumpStateTiv,
          pumpStateTv, rootLayout, slowStateIv, slowStateRl, slowStateTiv, slowStateTv,
          thenDeviceTitle);
    }
    // Example: if every view up to slowStateTv is found but then_device_title is not, id is
    // R.id.then_device_title here and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
