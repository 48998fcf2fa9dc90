/*
 * Binds the views of the fragment_scenario_set_siren_state layout to typed final fields so callers
 * avoid repeated id lookups. Both inflate methods end in bind, which can also be called directly
 * on an already inflated root. bind looks up each required child by id and throws, naming the
 * first id it could not find, before any instance exists. As a result, every public field of a
 * returned binding is non-null. The root must be a RelativeLayout, because bind casts it to one
 * for both rootView and setSwitchStateLayout.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.LoadingSwitch;

public final class FragmentScenarioSetSirenStateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoadingSwitch activeSwitch;

  @NonNull
  public final ImageView alarmingIv;

  @NonNull
  public final FontTextView alarmingTv;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnText;

  @NonNull
  public final FontTextView setSateTv;

  @NonNull
  public final RelativeLayout setStateBtnLayout;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this always refers to the same
   * view as getRoot().
   */
  @NonNull
  public final RelativeLayout setSwitchStateLayout;

  @NonNull
  public final ImageView silenceIv;

  @NonNull
  public final FontTextView silenceTv;

  private FragmentScenarioSetSirenStateBinding(@NonNull RelativeLayout rootView,
      @NonNull LoadingSwitch activeSwitch, @NonNull ImageView alarmingIv,
      @NonNull FontTextView alarmingTv, @NonNull ImageView nextBtnImage,
      @NonNull FontTextView nextBtnText, @NonNull FontTextView setSateTv,
      @NonNull RelativeLayout setStateBtnLayout, @NonNull RelativeLayout setSwitchStateLayout,
      @NonNull ImageView silenceIv, @NonNull FontTextView silenceTv) {
    this.rootView = rootView;
    this.activeSwitch = activeSwitch;
    this.alarmingIv = alarmingIv;
    this.alarmingTv = alarmingTv;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnText = nextBtnText;
    this.setSateTv = setSateTv;
    this.setStateBtnLayout = setStateBtnLayout;
    this.setSwitchStateLayout = setSwitchStateLayout;
    this.silenceIv = silenceIv;
    this.silenceTv = silenceTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenarioSetSirenStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container is available to derive LayoutParams for the root; prefer
    // the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioSetSirenStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent still supplies LayoutParams. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_scenario_set_siren_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenarioSetSirenStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing required view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls to the throw below, with id still
    // holding the failed lookup. Checks run in this order, so when several views are absent only
    // the first is reported.
    missingId: {
      id = R.id.activeSwitch;
      LoadingSwitch activeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (activeSwitch == null) {
        break missingId;
      }

      id = R.id.alarming_iv;
      ImageView alarmingIv = ViewBindings.findChildViewById(rootView, id);
      if (alarmingIv == null) {
        break missingId;
      }

      id = R.id.alarming_tv;
      FontTextView alarmingTv = ViewBindings.findChildViewById(rootView, id);
      if (alarmingTv == null) {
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

      id = R.id.set_sate_tv;
      FontTextView setSateTv = ViewBindings.findChildViewById(rootView, id);
      if (setSateTv == null) {
        break missingId;
      }

      id = R.id.setStateBtnLayout;
      RelativeLayout setStateBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (setStateBtnLayout == null) {
        break missingId;
      }

      // The root itself plays this role, so there is no lookup or null check; the cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout setSwitchStateLayout = (RelativeLayout) rootView;

      id = R.id.silence_iv;
      ImageView silenceIv = ViewBindings.findChildViewById(rootView, id);
      if (silenceIv == null) {
        break missingId;
      }

      id = R.id.silence_tv;
      FontTextView silenceTv = ViewBindings.findChildViewById(rootView, id);
      if (silenceTv == null) {
        break missingId;
      }

      // Several neighbouring parameters share a type (ImageView, FontTextView, RelativeLayout), so
      // a swapped argument would still compile; keep this order matching the constructor.
      return new FragmentScenarioSetSirenStateBinding((RelativeLayout) rootView, activeSwitch,
          alarmingIv, alarmingTv, nextBtnImage, nextBtnText, setSateTv, setStateBtnLayout,
          setSwitchStateLayout, silenceIv, silenceTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
