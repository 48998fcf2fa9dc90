/*
 * Wraps the projector remote layout in one object that holds the root ConstraintLayout and a typed
 * reference to each of its 24 child views. Callers either call inflate, which builds the view tree
 * from R.layout.fragment_projector_remote and passes it to bind, or call bind directly on a tree
 * they already have. bind looks up every view by id and calls the private constructor only after
 * all of them are found, so a finished instance never holds a null view. The object stores nothing
 * besides these final references, and none of them change after construction.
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

public final class FragmentProjectorRemoteBinding implements ViewBinding {
  /**
   * The outermost view of the bound tree; bind casts the view it was given to ConstraintLayout and
   * stores it here, so this is the same object the caller bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view that bind found under its R.id constant. Some constants
   * are spelled differently from their fields (joystick_down_btn gives joystickDownBtn, on_offIv
   * gives onOffIv), so renaming an id in the layout means changing the constant used in bind as
   * well.
   */
  @NonNull
  public final RelativeLayout centerLayout;

  @NonNull
  public final RelativeLayout esc;

  @NonNull
  public final FontTextView escTv;

  @NonNull
  public final RelativeLayout hdmi1;

  @NonNull
  public final FontTextView hdmi1Tv;

  @NonNull
  public final RelativeLayout hdmi2;

  @NonNull
  public final FontTextView hdmi2Tv;

  /**
   * The five joystick controls are typed FrameLayout. The value from findChildViewById is assigned
   * to that type, so the layout must declare them as FrameLayout or a subclass, or binding fails
   * with a ClassCastException.
   */
  @NonNull
  public final FrameLayout joystickDownBtn;

  @NonNull
  public final FrameLayout joystickEnterBtn;

  @NonNull
  public final FrameLayout joystickLeftBtn;

  @NonNull
  public final FrameLayout joystickRightBtn;

  @NonNull
  public final FrameLayout joystickUpBtn;

  @NonNull
  public final RelativeLayout lan;

  @NonNull
  public final FontTextView lanTv;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final ImageView onOffIv;

  @NonNull
  public final FontTextView onOffTv;

  @NonNull
  public final RelativeLayout powerBtn;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout video;

  @NonNull
  public final FontTextView videoTv;

  @NonNull
  public final FrameLayout volumeDown;

  @NonNull
  public final FrameLayout volumeUp;

  /**
   * Private so that bind, which checks every view first, is the only way to build an instance; it
   * stores the references in argument order.
   */
  private FragmentProjectorRemoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout centerLayout, @NonNull RelativeLayout esc, @NonNull FontTextView escTv,
      @NonNull RelativeLayout hdmi1, @NonNull FontTextView hdmi1Tv, @NonNull RelativeLayout hdmi2,
      @NonNull FontTextView hdmi2Tv, @NonNull FrameLayout joystickDownBtn,
      @NonNull FrameLayout joystickEnterBtn, @NonNull FrameLayout joystickLeftBtn,
      @NonNull FrameLayout joystickRightBtn, @NonNull FrameLayout joystickUpBtn,
      @NonNull RelativeLayout lan, @NonNull FontTextView lanTv, @NonNull RelativeLayout menu,
      @NonNull ImageView onOffIv, @NonNull FontTextView onOffTv, @NonNull RelativeLayout powerBtn,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout video, @NonNull FontTextView videoTv,
      @NonNull FrameLayout volumeDown, @NonNull FrameLayout volumeUp) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.esc = esc;
    this.escTv = escTv;
    this.hdmi1 = hdmi1;
    this.hdmi1Tv = hdmi1Tv;
    this.hdmi2 = hdmi2;
    this.hdmi2Tv = hdmi2Tv;
    this.joystickDownBtn = joystickDownBtn;
    this.joystickEnterBtn = joystickEnterBtn;
    this.joystickLeftBtn = joystickLeftBtn;
    this.joystickRightBtn = joystickRightBtn;
    this.joystickUpBtn = joystickUpBtn;
    this.lan = lan;
    this.lanTv = lanTv;
    this.menu = menu;
    this.onOffIv = onOffIv;
    this.onOffTv = onOffTv;
    this.powerBtn = powerBtn;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.video = video;
    this.videoTv = videoTv;
    this.volumeDown = volumeDown;
    this.volumeUp = volumeUp;
  }

  /**
   * Returns the ConstraintLayout root rather than a plain View, so callers get the narrower type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without layout params from a parent and is left
   * unattached.
   */
  @NonNull
  public static FragmentProjectorRemoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectorRemoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left false here and done by hand below, so the tree is added at most once.
    View root = inflater.inflate(R.layout.fragment_projector_remote, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Finds each required view under rootView in a fixed order and returns a binding, or throws
   * naming the first id it could not find. rootView must be a ConstraintLayout, or the final cast
   * fails.
   */
  @NonNull
  public static FragmentProjectorRemoteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and lands
    // on the error code below with id still holding the failing id.
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. For example,
      // if both esc and lan are absent, esc is checked first, so its id is the one reported.
      id = R.id.centerLayout;
      // Searches the views inside rootView for this id; null means no view there carries it.
      RelativeLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.esc;
      RelativeLayout esc = ViewBindings.findChildViewById(rootView, id);
      if (esc == null) {
        break missingId;
      }

      id = R.id.escTv;
      FontTextView escTv = ViewBindings.findChildViewById(rootView, id);
      if (escTv == null) {
        break missingId;
      }

      id = R.id.hdmi1;
      RelativeLayout hdmi1 = ViewBindings.findChildViewById(rootView, id);
      if (hdmi1 == null) {
        break missingId;
      }

      id = R.id.hdmi1Tv;
      FontTextView hdmi1Tv = ViewBindings.findChildViewById(rootView, id);
      if (hdmi1Tv == null) {
        break missingId;
      }

      id = R.id.hdmi2;
      RelativeLayout hdmi2 = ViewBindings.findChildViewById(rootView, id);
      if (hdmi2 == null) {
        break missingId;
      }

      id = R.id.hdmi2Tv;
      FontTextView hdmi2Tv = ViewBindings.findChildViewById(rootView, id);
      if (hdmi2Tv == null) {
        break missingId;
      }

      id = R.id.joystick_down_btn;
      FrameLayout joystickDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (joystickDownBtn == null) {
        break missingId;
      }

      id = R.id.joystick_enter_btn;
      FrameLayout joystickEnterBtn = ViewBindings.findChildViewById(rootView, id);
      if (joystickEnterBtn == null) {
        break missingId;
      }

      id = R.id.joystick_left_btn;
      FrameLayout joystickLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (joystickLeftBtn == null) {
        break missingId;
      }

      id = R.id.joystick_right_btn;
      FrameLayout joystickRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (joystickRightBtn == null) {
        break missingId;
      }

      id = R.id.joystick_up_btn;
      FrameLayout joystickUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (joystickUpBtn == null) {
        break missingId;
      }

      id = R.id.lan;
      RelativeLayout lan = ViewBindings.findChildViewById(rootView, id);
      if (lan == null) {
        break missingId;
      }

      id = R.id.lanTv;
      FontTextView lanTv = ViewBindings.findChildViewById(rootView, id);
      if (lanTv == null) {
        break missingId;
      }

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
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

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.video;
      RelativeLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoTv;
      FontTextView videoTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTv == null) {
        break missingId;
      }

      id = R.id.volume_down;
      FrameLayout volumeDown = ViewBindings.findChildViewById(rootView, id);
      if (volumeDown == null) {
        break missingId;
      }

      id = R.id.volume_up;
      FrameLayout volumeUp = ViewBindings.findChildViewById(rootView, id);
      if (volumeUp == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; this cast is the one place that needs rootView
      // to be a ConstraintLayout.
      return new FragmentProjectorRemoteBinding((ConstraintLayout) rootView, centerLayout, esc,
          escTv, hdmi1, hdmi1Tv, hdmi2, hdmi2Tv, joystickDownBtn, joystickEnterBtn, joystickLeftBtn,
          joystickRightBtn, joystickUpBtn, lan, lanTv, menu, onOffIv, onOffTv, powerBtn,
          relativeLayout, relativeLayout2, video, videoTv, volumeDown, volumeUp);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for the message; it is called only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended, so a layout that lacks any of the
    // views above fails at bind time rather than at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
