/*
 * Wraps the room-management settings layout, keeping typed references to twenty of its descendant
 * views plus its root FrameLayout. Callers either use inflate, which inflates the layout and hands
 * the resulting root to bind, or call bind directly on a root they already have. bind looks up
 * every view by id in a fixed order and builds an instance only once all of them are found, so
 * each public field is non-null afterwards. If any view is absent, bind throws a
 * NullPointerException naming the resource of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.ResizableImageView;

/**
 * The constructor is private, so instances come only from bind; all fields are final, so a binding
 * keeps pointing at the same views for as long as it lives.
 */
public final class FragmentSettingsRoomManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the very view it was given, so it is the same
   * object the caller passed in.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The capitalised name matches the R.id.CreateRoomLayout id that bind looks up for it.
   */
  @NonNull
  public final ConstraintLayout CreateRoomLayout;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView bigCreateRoomIv;

  @NonNull
  public final ConstraintLayout bigCreateRoomLayout;

  @NonNull
  public final FontTextView bigCreateRoomTv;

  @NonNull
  public final ImageView createRoomIv;

  @NonNull
  public final FontTextView createRoomTv;

  @NonNull
  public final ConstraintLayout noRoomLayout;

  @NonNull
  public final FontTextView noRoomTv;

  @NonNull
  public final FontTextView orderRoomTv;

  @NonNull
  public final ImageView orderRoomsIv;

  @NonNull
  public final ConstraintLayout orderRoomsLayout;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final ResizableImageView remoteDetailBg;

  @NonNull
  public final RecyclerView roomsRv;

  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final ImageView saveBtnImage;

  @NonNull
  public final FontTextView saveBtnTv;

  @NonNull
  public final FontTextView saveError;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Reached only from bind after every argument has passed its null check; it just stores
   * references and does no lookup of its own.
   */
  private FragmentSettingsRoomManagementBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout CreateRoomLayout, @NonNull FrameLayout back,
      @NonNull ImageView bigCreateRoomIv, @NonNull ConstraintLayout bigCreateRoomLayout,
      @NonNull FontTextView bigCreateRoomTv, @NonNull ImageView createRoomIv,
      @NonNull FontTextView createRoomTv, @NonNull ConstraintLayout noRoomLayout,
      @NonNull FontTextView noRoomTv, @NonNull FontTextView orderRoomTv,
      @NonNull ImageView orderRoomsIv, @NonNull ConstraintLayout orderRoomsLayout,
      @NonNull FontTextView pageTitle, @NonNull ResizableImageView remoteDetailBg,
      @NonNull RecyclerView roomsRv, @NonNull RelativeLayout saveBtn,
      @NonNull ImageView saveBtnImage, @NonNull FontTextView saveBtnTv,
      @NonNull FontTextView saveError, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.CreateRoomLayout = CreateRoomLayout;
    this.back = back;
    this.bigCreateRoomIv = bigCreateRoomIv;
    this.bigCreateRoomLayout = bigCreateRoomLayout;
    this.bigCreateRoomTv = bigCreateRoomTv;
    this.createRoomIv = createRoomIv;
    this.createRoomTv = createRoomTv;
    this.noRoomLayout = noRoomLayout;
    this.noRoomTv = noRoomTv;
    this.orderRoomTv = orderRoomTv;
    this.orderRoomsIv = orderRoomsIv;
    this.orderRoomsLayout = orderRoomsLayout;
    this.pageTitle = pageTitle;
    this.remoteDetailBg = remoteDetailBg;
    this.roomsRv = roomsRv;
    this.saveBtn = saveBtn;
    this.saveBtnImage = saveBtnImage;
    this.saveBtnTv = saveBtnTv;
    this.saveError = saveError;
    this.topView = topView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsRoomManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsRoomManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent only supplies layout params here, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_settings_room_management, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but passing attachToParent true with a null parent makes this
      // call throw NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the views are resolved from the same root whether
    // or not it now sits in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsRoomManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every lookup writes its id into id before searching, so a break leaves id holding the id
    // that failed. For example, if back is absent, id equals R.id.back and none of the later
    // lookups run.
    missingId: {
      id = R.id.CreateRoomLayout;
      // findChildViewById infers its return type from this variable, so a view with this id but of
      // a different class fails at the assignment with ClassCastException instead of reaching the
      // null check.
      ConstraintLayout CreateRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (CreateRoomLayout == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bigCreateRoomIv;
      ImageView bigCreateRoomIv = ViewBindings.findChildViewById(rootView, id);
      if (bigCreateRoomIv == null) {
        break missingId;
      }

      id = R.id.bigCreateRoomLayout;
      ConstraintLayout bigCreateRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigCreateRoomLayout == null) {
        break missingId;
      }

      id = R.id.bigCreateRoomTv;
      FontTextView bigCreateRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (bigCreateRoomTv == null) {
        break missingId;
      }

      id = R.id.createRoomIv;
      ImageView createRoomIv = ViewBindings.findChildViewById(rootView, id);
      if (createRoomIv == null) {
        break missingId;
      }

      id = R.id.createRoomTv;
      FontTextView createRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (createRoomTv == null) {
        break missingId;
      }

      id = R.id.noRoomLayout;
      ConstraintLayout noRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (noRoomLayout == null) {
        break missingId;
      }

      id = R.id.noRoomTv;
      FontTextView noRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (noRoomTv == null) {
        break missingId;
      }

      id = R.id.orderRoomTv;
      FontTextView orderRoomTv = ViewBindings.findChildViewById(rootView, id);
      if (orderRoomTv == null) {
        break missingId;
      }

      id = R.id.orderRoomsIv;
      ImageView orderRoomsIv = ViewBindings.findChildViewById(rootView, id);
      if (orderRoomsIv == null) {
        break missingId;
      }

      id = R.id.orderRoomsLayout;
      ConstraintLayout orderRoomsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRoomsLayout == null) {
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

      id = R.id.roomsRv;
      // roomsRv is typed as a RecyclerView, so the view carrying this id must be a RecyclerView or
      // a subclass of it.
      RecyclerView roomsRv = ViewBindings.findChildViewById(rootView, id);
      if (roomsRv == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      RelativeLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveBtnImage;
      ImageView saveBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnImage == null) {
        break missingId;
      }

      id = R.id.saveBtnTv;
      FontTextView saveBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (saveBtnTv == null) {
        break missingId;
      }

      id = R.id.saveError;
      FontTextView saveError = ViewBindings.findChildViewById(rootView, id);
      if (saveError == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have succeeded; casting the root throws
      // ClassCastException if the layout's top view is not a FrameLayout.
      return new FragmentSettingsRoomManagementBinding((FrameLayout) rootView, CreateRoomLayout,
          back, bigCreateRoomIv, bigCreateRoomLayout, bigCreateRoomTv, createRoomIv, createRoomTv,
          noRoomLayout, noRoomTv, orderRoomTv, orderRoomsIv, orderRoomsLayout, pageTitle,
          remoteDetailBg, roomsRv, saveBtn, saveBtnImage, saveBtnTv, saveError, topView);
    }
    // Turns the numeric id left by the break into its full resource name, in the
    // package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports the absent view at bind time, instead of leaving a null field to
    // surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
