/*
 * Wraps the solo-home settings layout: inflate produces the layout root and passes it to bind,
 * which resolves the child views by id in a fixed order and stores them in final fields. Eighteen
 * fields come from id lookups, while rootLayout is simply the root itself, cast to FrameLayout. An
 * instance is built only after every lookup succeeds, so the public fields are non-null. The first
 * id that can't be found stops the lookups and is reported by resource name in a
 * NullPointerException.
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
import com.privifen.clientapp.custom.EditButton;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;
import com.privifen.clientapp.custom.ResizableImageView;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and the final fields
 * never change afterwards.
 */
public final class FragmentSettingsSoloHomeBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ConstraintLayout changeAvatarBtn;

  @NonNull
  public final ImageView changeAvatarIv;

  @NonNull
  public final FontTextView changeAvatarTv;

  @NonNull
  public final ConstraintLayout deleteBtn;

  @NonNull
  public final ImageView deleteHomeIv;

  @NonNull
  public final FontTextView deleteHomeTv;

  /**
   * Filled from the id R.id.edit_name_btn, so a search for the field name will not match the
   * layout id.
   */
  @NonNull
  public final EditButton editNameBtn;

  @NonNull
  public final RelativeLayout editableNameLayout;

  @NonNull
  public final ImageView homeProfileIv;

  @NonNull
  public final FontTextView name;

  @NonNull
  public final FreezEditText nameEt;

  /**
   * Filled from the id R.id.name_layout, which is spelled differently from this field.
   */
  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final ResizableImageView remoteDetailBg;

  /**
   * The same view as rootView, since bind fills it by casting the root instead of by an id lookup;
   * it can therefore never be the one reported missing.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final RelativeLayout saveNameBtn;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Called only from bind once all lookups have succeeded; it only stores the references it is
   * given.
   */
  private FragmentSettingsSoloHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout back, @NonNull ConstraintLayout changeAvatarBtn,
      @NonNull ImageView changeAvatarIv, @NonNull FontTextView changeAvatarTv,
      @NonNull ConstraintLayout deleteBtn, @NonNull ImageView deleteHomeIv,
      @NonNull FontTextView deleteHomeTv, @NonNull EditButton editNameBtn,
      @NonNull RelativeLayout editableNameLayout, @NonNull ImageView homeProfileIv,
      @NonNull FontTextView name, @NonNull FreezEditText nameEt,
      @NonNull RelativeLayout nameLayout, @NonNull FontTextView nameTv,
      @NonNull FontTextView pageTitle, @NonNull ResizableImageView remoteDetailBg,
      @NonNull FrameLayout rootLayout, @NonNull RelativeLayout saveNameBtn,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.changeAvatarBtn = changeAvatarBtn;
    this.changeAvatarIv = changeAvatarIv;
    this.changeAvatarTv = changeAvatarTv;
    this.deleteBtn = deleteBtn;
    this.deleteHomeIv = deleteHomeIv;
    this.deleteHomeTv = deleteHomeTv;
    this.editNameBtn = editNameBtn;
    this.editableNameLayout = editableNameLayout;
    this.homeProfileIv = homeProfileIv;
    this.name = name;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.pageTitle = pageTitle;
    this.remoteDetailBg = remoteDetailBg;
    this.rootLayout = rootLayout;
    this.saveNameBtn = saveNameBtn;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsSoloHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsSoloHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here so that the inflater returns the layout root, which is what
    // bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings_solo_home, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here even though the
      // parameter is nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsSoloHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break from any lookup leaves id set to the
    // view that failed, e.g. R.id.deleteBtn when deleteBtn is absent.
    missingId: {
      id = R.id.back;
      // The generic lookup takes its type from this variable, so a view with this id but of
      // another class throws ClassCastException here rather than breaking out.
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.changeAvatarBtn;
      ConstraintLayout changeAvatarBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatarBtn == null) {
        break missingId;
      }

      id = R.id.changeAvatarIv;
      ImageView changeAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatarIv == null) {
        break missingId;
      }

      id = R.id.changeAvatarTv;
      FontTextView changeAvatarTv = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatarTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ConstraintLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.deleteHomeIv;
      ImageView deleteHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteHomeIv == null) {
        break missingId;
      }

      id = R.id.deleteHomeTv;
      FontTextView deleteHomeTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteHomeTv == null) {
        break missingId;
      }

      id = R.id.edit_name_btn;
      EditButton editNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtn == null) {
        break missingId;
      }

      id = R.id.editableNameLayout;
      RelativeLayout editableNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (editableNameLayout == null) {
        break missingId;
      }

      id = R.id.homeProfileIv;
      ImageView homeProfileIv = ViewBindings.findChildViewById(rootView, id);
      if (homeProfileIv == null) {
        break missingId;
      }

      id = R.id.name;
      FontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameEt;
      FreezEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      FontTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.remoteDetailBg;
      ResizableImageView remoteDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (remoteDetailBg == null) {
        break missingId;
      }

      // No id is set at this step, so id still holds R.id.remoteDetailBg. A root that is not a
      // FrameLayout fails with ClassCastException, not with the missing-view message.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.saveNameBtn;
      RelativeLayout saveNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveNameBtn == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as rootLayout, so getRoot and
      // rootLayout return the same view.
      return new FragmentSettingsSoloHomeBinding((FrameLayout) rootView, back, changeAvatarBtn,
          changeAvatarIv, changeAvatarTv, deleteBtn, deleteHomeIv, deleteHomeTv, editNameBtn,
          editableNameLayout, homeProfileIv, name, nameEt, nameLayout, nameTv, pageTitle,
          remoteDetailBg, rootLayout, saveNameBtn, topView);
    }
    // Converts the id left by the break into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time on the first missing view, naming it, rather than letting a null field
    // show up later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
