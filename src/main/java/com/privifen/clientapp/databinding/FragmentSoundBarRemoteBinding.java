/*
 * Binds the views of the fragment_sound_bar_remote layout to typed final fields, so callers reach
 * them without repeated findViewById lookups. Every path ends in bind. inflate builds the view
 * tree, adds it to a parent if asked, and hands the root to bind. bind looks up each required
 * child by id. It either returns a fully populated instance or throws, naming the first id it
 * could not find. The constructor is private and reached only from bind, so each public field on a
 * returned instance refers to a view found under the root that getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * Holds nothing but the view references fixed at construction, and nothing is rebound later, so a
 * new view tree needs a new call to inflate or bind.
 */
public final class FragmentSoundBarRemoteBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top-level element must be
   * that type or binding ends in a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout auxBtn;

  @NonNull
  public final FontTextView auxTv;

  /**
   * Declared FrameLayout, unlike the RelativeLayout buttons around it. The field type must match
   * the element type in the layout, because the generic lookup in bind casts the found view to
   * this type.
   */
  @NonNull
  public final FrameLayout decrementChannelBtn;

  @NonNull
  public final RelativeLayout dvdBtn;

  @NonNull
  public final FontTextView dvdTv;

  @NonNull
  public final RelativeLayout fastBackwardBtn;

  @NonNull
  public final RelativeLayout fastForwardBtn;

  @NonNull
  public final FrameLayout incrementChannelBtn;

  /**
   * The on_offIv, on_offTv, power_btn and relativeLayout ids are also bound by
   * FragmentSplitRemoteBinding. Each binding searches only under its own root, so neither picks up
   * the other's views.
   */
  @NonNull
  public final ImageView onOffIv;

  @NonNull
  public final FontTextView onOffTv;

  @NonNull
  public final RelativeLayout pauseBtn;

  @NonNull
  public final RelativeLayout playBtn;

  @NonNull
  public final RelativeLayout portBtn;

  @NonNull
  public final FontTextView portTv;

  @NonNull
  public final RelativeLayout powerBtn;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout repeatBtn;

  @NonNull
  public final RelativeLayout skipForwardBtn;

  @NonNull
  public final RelativeLayout skipPreviousBtn;

  @NonNull
  public final RelativeLayout stopBtn;

  @NonNull
  public final FrameLayout theatreDecrementVolumeBtn;

  @NonNull
  public final FrameLayout theatreIncrementVolumeBtn;

  @NonNull
  public final RelativeLayout tunerBtn;

  @NonNull
  public final FontTextView tunerTv;

  private FragmentSoundBarRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout auxBtn, @NonNull FontTextView auxTv,
      @NonNull FrameLayout decrementChannelBtn, @NonNull RelativeLayout dvdBtn,
      @NonNull FontTextView dvdTv, @NonNull RelativeLayout fastBackwardBtn,
      @NonNull RelativeLayout fastForwardBtn, @NonNull FrameLayout incrementChannelBtn,
      @NonNull ImageView onOffIv, @NonNull FontTextView onOffTv, @NonNull RelativeLayout pauseBtn,
      @NonNull RelativeLayout playBtn, @NonNull RelativeLayout portBtn, @NonNull FontTextView portTv,
      @NonNull RelativeLayout powerBtn, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3,
      @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout repeatBtn,
      @NonNull RelativeLayout skipForwardBtn, @NonNull RelativeLayout skipPreviousBtn,
      @NonNull RelativeLayout stopBtn, @NonNull FrameLayout theatreDecrementVolumeBtn,
      @NonNull FrameLayout theatreIncrementVolumeBtn, @NonNull RelativeLayout tunerBtn,
      @NonNull FontTextView tunerTv) {
    // Adding a view means adding a field, a parameter here and a lookup in bind, with the
    // arguments in the same order as the constructor call in bind.
    this.rootView = rootView;
    this.auxBtn = auxBtn;
    this.auxTv = auxTv;
    this.decrementChannelBtn = decrementChannelBtn;
    this.dvdBtn = dvdBtn;
    this.dvdTv = dvdTv;
    this.fastBackwardBtn = fastBackwardBtn;
    this.fastForwardBtn = fastForwardBtn;
    this.incrementChannelBtn = incrementChannelBtn;
    this.onOffIv = onOffIv;
    this.onOffTv = onOffTv;
    this.pauseBtn = pauseBtn;
    this.playBtn = playBtn;
    this.portBtn = portBtn;
    this.portTv = portTv;
    this.powerBtn = powerBtn;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.repeatBtn = repeatBtn;
    this.skipForwardBtn = skipForwardBtn;
    this.skipPreviousBtn = skipPreviousBtn;
    this.stopBtn = stopBtn;
    this.theatreDecrementVolumeBtn = theatreDecrementVolumeBtn;
    this.theatreIncrementVolumeBtn = theatreIncrementVolumeBtn;
    this.tunerBtn = tunerBtn;
    this.tunerTv = tunerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received as rootView, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSoundBarRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-generated layout params and is not attached;
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundBarRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent is still
    // passed so the root receives layout params generated by it, and the root itself, not the
    // parent, is what gets bound. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sound_bar_remote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundBarRemoteBinding bind(@NonNull View rootView) {
    // Each step assigns the id before searching, so when a step breaks out this value names the
    // view that was missing.
    int id;
    // This label and the String variable after the block share the name missingId without
    // conflict, since Java keeps labels in a separate namespace. A break skips the return and
    // falls through to the throw.
    missingId: {
      id = R.id.aux_btn;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // id. Its generic result is cast at this assignment, so an id on a view of another class
      // throws ClassCastException here rather than breaking.
      RelativeLayout auxBtn = ViewBindings.findChildViewById(rootView, id);
      if (auxBtn == null) {
        break missingId;
      }

      id = R.id.auxTv;
      FontTextView auxTv = ViewBindings.findChildViewById(rootView, id);
      if (auxTv == null) {
        break missingId;
      }

      id = R.id.decrement_channel_btn;
      FrameLayout decrementChannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (decrementChannelBtn == null) {
        break missingId;
      }

      id = R.id.dvd_btn;
      RelativeLayout dvdBtn = ViewBindings.findChildViewById(rootView, id);
      if (dvdBtn == null) {
        break missingId;
      }

      id = R.id.dvdTv;
      FontTextView dvdTv = ViewBindings.findChildViewById(rootView, id);
      if (dvdTv == null) {
        break missingId;
      }

      id = R.id.fast_backward_btn;
      RelativeLayout fastBackwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastBackwardBtn == null) {
        break missingId;
      }

      id = R.id.fast_forward_btn;
      RelativeLayout fastForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardBtn == null) {
        break missingId;
      }

      id = R.id.increment_channel_btn;
      FrameLayout incrementChannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (incrementChannelBtn == null) {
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

      id = R.id.pause_btn;
      RelativeLayout pauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      RelativeLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.port_btn;
      RelativeLayout portBtn = ViewBindings.findChildViewById(rootView, id);
      if (portBtn == null) {
        break missingId;
      }

      id = R.id.portTv;
      FontTextView portTv = ViewBindings.findChildViewById(rootView, id);
      if (portTv == null) {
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

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.repeat_btn;
      RelativeLayout repeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatBtn == null) {
        break missingId;
      }

      id = R.id.skip_forward_btn;
      RelativeLayout skipForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipForwardBtn == null) {
        break missingId;
      }

      id = R.id.skip_previous_btn;
      RelativeLayout skipPreviousBtn = ViewBindings.findChildViewById(rootView, id);
      if (skipPreviousBtn == null) {
        break missingId;
      }

      id = R.id.stop_btn;
      RelativeLayout stopBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopBtn == null) {
        break missingId;
      }

      id = R.id.theatre_decrement_volume_btn;
      FrameLayout theatreDecrementVolumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (theatreDecrementVolumeBtn == null) {
        break missingId;
      }

      id = R.id.theatre_increment_volume_btn;
      FrameLayout theatreIncrementVolumeBtn = ViewBindings.findChildViewById(rootView, id);
      if (theatreIncrementVolumeBtn == null) {
        break missingId;
      }

      id = R.id.tuner_btn;
      RelativeLayout tunerBtn = ViewBindings.findChildViewById(rootView, id);
      if (tunerBtn == null) {
        break missingId;
      }

      id = R.id.tunerTv;
      FontTextView tunerTv = ViewBindings.findChildViewById(rootView, id);
      if (tunerTv == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView happens only
      // now, after all lookups.
      return new FragmentSoundBarRemoteBinding((ConstraintLayout) rootView, auxBtn, auxTv,
          decrementChannelBtn, dvdBtn, dvdTv, fastBackwardBtn, fastForwardBtn, incrementChannelBtn,
          onOffIv, onOffTv, pauseBtn, playBtn, portBtn, portTv, powerBtn, relativeLayout,
          relativeLayout2, relativeLayout3, relativeLayout4, repeatBtn, skipForwardBtn,
          skipPreviousBtn, stopBtn, theatreDecrementVolumeBtn, theatreIncrementVolumeBtn, tunerBtn,
          tunerTv);
    }
    // Example: if aux_btn, auxTv and decrement_channel_btn are found but dvd_btn is absent, id
    // still holds R.id.dvd_btn when the break fires. The remaining lookups are skipped, and this
    // resolves that id to its full resource name. Only the first missing id is reported, even if
    // later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a partial binding means a caller never receives an
    // instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
