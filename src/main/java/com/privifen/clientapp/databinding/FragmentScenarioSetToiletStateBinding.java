/*
 * Binds the views of the fragment_scenario_set_toilet_state layout to typed final fields, so
 * fragment code can reach each control without its own lookups. Both inflate overloads inflate the
 * layout and route its root through bind. bind checks each required child in a fixed order and
 * builds an instance only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first absent id. The root must be a RelativeLayout, because it is cast to one for two
 * of the fields.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * Every public field is final and non-null on any instance, because the only construction path is
 * bind, which returns early with an exception as soon as any lookup yields null.
 */
public final class FragmentScenarioSetToiletStateBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout customStateLayout;

  /**
   * Typed as plain View, so bind accepts any view class with this id; callers must cast it
   * themselves to use anything beyond the View API.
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
  public final ImageView fanIv;

  @NonNull
  public final ImageView fanStateIv;

  @NonNull
  public final RelativeLayout fanStateLayout;

  @NonNull
  public final FontTextView fanStateTv;

  @NonNull
  public final ImageView lampStateIv;

  @NonNull
  public final RelativeLayout lampStateRl;

  @NonNull
  public final ImageView lampStateTiv;

  @NonNull
  public final FontTextView lampStateTv;

  @NonNull
  public final ImageView musicIv;

  @NonNull
  public final RelativeLayout musicLayout;

  @NonNull
  public final ImageView musicStateIv;

  @NonNull
  public final FontTextView musicStateTv;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnText;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final RelativeLayout refreshLayout;

  /**
   * Like customStateRb, this is held only as a View, so the lookup never constrains its concrete
   * class and callers cast it if they need more.
   */
  @NonNull
  public final View refreshRadioButton;

  @NonNull
  public final FontTextView refreshTv;

  /**
   * This is the root itself rather than a looked-up child, so it is the same object as rootView
   * and the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout setStateBtnLayout;

  @NonNull
  public final ImageView sprayIv;

  @NonNull
  public final RelativeLayout sprayLayout;

  @NonNull
  public final ImageView sprayStateIv;

  @NonNull
  public final FontTextView sprayStateTv;

  /**
   * The constructor stores each reference as given without checks; it depends on bind having
   * verified that none of the arguments is null.
   */
  private FragmentScenarioSetToiletStateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout customStateLayout, @NonNull View customStateRb,
      @NonNull FontTextView customStateTv, @NonNull LinearLayout deviceLayout,
      @NonNull ImageView disabledView, @NonNull ImageView fanIv, @NonNull ImageView fanStateIv,
      @NonNull RelativeLayout fanStateLayout, @NonNull FontTextView fanStateTv,
      @NonNull ImageView lampStateIv, @NonNull RelativeLayout lampStateRl,
      @NonNull ImageView lampStateTiv, @NonNull FontTextView lampStateTv, @NonNull ImageView musicIv,
      @NonNull RelativeLayout musicLayout, @NonNull ImageView musicStateIv,
      @NonNull FontTextView musicStateTv, @NonNull ImageView nextBtnImage,
      @NonNull FontTextView nextBtnText, @NonNull FontTextView pageTitle, @NonNull ImageView refreshIv,
      @NonNull RelativeLayout refreshLayout, @NonNull View refreshRadioButton,
      @NonNull FontTextView refreshTv, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout setStateBtnLayout, @NonNull ImageView sprayIv,
      @NonNull RelativeLayout sprayLayout, @NonNull ImageView sprayStateIv,
      @NonNull FontTextView sprayStateTv) {
    this.rootView = rootView;
    this.customStateLayout = customStateLayout;
    this.customStateRb = customStateRb;
    this.customStateTv = customStateTv;
    this.deviceLayout = deviceLayout;
    this.disabledView = disabledView;
    this.fanIv = fanIv;
    this.fanStateIv = fanStateIv;
    this.fanStateLayout = fanStateLayout;
    this.fanStateTv = fanStateTv;
    this.lampStateIv = lampStateIv;
    this.lampStateRl = lampStateRl;
    this.lampStateTiv = lampStateTiv;
    this.lampStateTv = lampStateTv;
    this.musicIv = musicIv;
    this.musicLayout = musicLayout;
    this.musicStateIv = musicStateIv;
    this.musicStateTv = musicStateTv;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnText = nextBtnText;
    this.pageTitle = pageTitle;
    this.refreshIv = refreshIv;
    this.refreshLayout = refreshLayout;
    this.refreshRadioButton = refreshRadioButton;
    this.refreshTv = refreshTv;
    this.rootLayout = rootLayout;
    this.setStateBtnLayout = setStateBtnLayout;
    this.sprayIv = sprayIv;
    this.sprayLayout = sprayLayout;
    this.sprayStateIv = sprayStateIv;
    this.sprayStateTv = sprayStateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenarioSetToiletStateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's own layout parameters are not
    // resolved against a container, and nothing is attached; the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioSetToiletStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment stays false so that inflate
    // returns the layout root, which bind needs, instead of returning the parent.
    View root = inflater.inflate(R.layout.fragment_scenario_set_toilet_state, parent, false);
    // Attaching is done separately after inflation; with attachToParent true, parent must not be
    // null, since it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenarioSetToiletStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block early, skipping the return, and continues at the error
    // path with id set to the view that was not found. If more than one view is absent, the one
    // reported is whichever comes first in this sequence.
    missingId: {
      id = R.id.customStateLayout;
      // findChildViewById looks only below the root, so ids on the root itself cannot be found
      // this way; the root-level field is filled by a cast further down instead.
      RelativeLayout customStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (customStateLayout == null) {
        break missingId;
      }

      id = R.id.customStateRb;
      // Because the variable is a plain View, a view of any class with this id passes; only its
      // absence ends the binding.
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

      id = R.id.fan_iv;
      ImageView fanIv = ViewBindings.findChildViewById(rootView, id);
      if (fanIv == null) {
        break missingId;
      }

      id = R.id.fan_state_iv;
      ImageView fanStateIv = ViewBindings.findChildViewById(rootView, id);
      if (fanStateIv == null) {
        break missingId;
      }

      id = R.id.fan_state_layout;
      RelativeLayout fanStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fanStateLayout == null) {
        break missingId;
      }

      id = R.id.fan_state_tv;
      FontTextView fanStateTv = ViewBindings.findChildViewById(rootView, id);
      if (fanStateTv == null) {
        break missingId;
      }

      id = R.id.lamp_state_iv;
      ImageView lampStateIv = ViewBindings.findChildViewById(rootView, id);
      if (lampStateIv == null) {
        break missingId;
      }

      id = R.id.lamp_state_rl;
      RelativeLayout lampStateRl = ViewBindings.findChildViewById(rootView, id);
      if (lampStateRl == null) {
        break missingId;
      }

      id = R.id.lamp_state_tiv;
      ImageView lampStateTiv = ViewBindings.findChildViewById(rootView, id);
      if (lampStateTiv == null) {
        break missingId;
      }

      id = R.id.lamp_state_tv;
      FontTextView lampStateTv = ViewBindings.findChildViewById(rootView, id);
      if (lampStateTv == null) {
        break missingId;
      }

      id = R.id.music_iv;
      ImageView musicIv = ViewBindings.findChildViewById(rootView, id);
      if (musicIv == null) {
        break missingId;
      }

      id = R.id.music_layout;
      RelativeLayout musicLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicLayout == null) {
        break missingId;
      }

      id = R.id.music_state_iv;
      ImageView musicStateIv = ViewBindings.findChildViewById(rootView, id);
      if (musicStateIv == null) {
        break missingId;
      }

      id = R.id.music_state_tv;
      FontTextView musicStateTv = ViewBindings.findChildViewById(rootView, id);
      if (musicStateTv == null) {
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

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.refresh_iv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RelativeLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refresh_radio_button;
      View refreshRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshRadioButton == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      FontTextView refreshTv = ViewBindings.findChildViewById(rootView, id);
      if (refreshTv == null) {
        break missingId;
      }

      // The root is cast here for rootLayout, between the refresh and set-state lookups. A root
      // that is not a RelativeLayout therefore throws ClassCastException at this point, ahead of
      // any later missing view such as spray_state_tv.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.setStateBtnLayout;
      RelativeLayout setStateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (setStateBtnLayout == null) {
        break missingId;
      }

      id = R.id.spray_iv;
      ImageView sprayIv = ViewBindings.findChildViewById(rootView, id);
      if (sprayIv == null) {
        break missingId;
      }

      id = R.id.spray_layout;
      RelativeLayout sprayLayout = ViewBindings.findChildViewById(rootView, id);
      if (sprayLayout == null) {
        break missingId;
      }

      id = R.id.spray_state_iv;
      ImageView sprayStateIv = ViewBindings.findChildViewById(rootView, id);
      if (sprayStateIv == null) {
        break missingId;
      }

      id = R.id.spray_state_tv;
      FontTextView sprayStateTv = ViewBindings.findChildViewById(rootView, id);
      if (sprayStateTv == null) {
        break missingId;
      }

      // This is reached only after all lookups succeed. The root is cast again for rootView, so
      // rootView and rootLayout hold the same object, and the argument order must match the
      // constructor's parameter order exactly, since many parameters share a type.
      return new FragmentScenarioSetToiletStateBinding((RelativeLayout) rootView, customStateLayout,
          customStateRb, customStateTv, deviceLayout, disabledView, fanIv, fanStateIv,
          fanStateLayout, fanStateTv, lampStateIv, lampStateRl, lampStateTiv, lampStateTv, musicIv,
          musicLayout, musicStateIv, musicStateTv, nextBtnImage, nextBtnText, pageTitle, refreshIv,
          refreshLayout, refreshRadioButton, refreshTv, rootLayout, setStateBtnLayout, sprayIv,
          sprayLayout, sprayStateIv, sprayStateTv);
    }
    // getResourceName converts the stored numeric id into its full resource name; for example, a
    // missing spray_state_tv would read com.privifen.clientapp:id/spray_state_tv in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns a partly filled binding: a caller either gets every view or this
    // exception, which names the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
