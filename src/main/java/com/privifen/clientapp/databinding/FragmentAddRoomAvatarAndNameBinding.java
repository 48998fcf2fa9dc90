/*
 * Inflates the fragment_add_room_avatar_and_name layout, or wraps an existing view tree, and
 * exposes final references to sixteen child views under a ConstraintLayout root. These include a
 * RecyclerView, a GridView, three nested ConstraintLayouts, an editable text field and several
 * text and image views. Both inflate overloads pass the new view to bind. Bind resolves each child
 * by id in a fixed order and constructs the holder only once all sixteen are non-null, so callers
 * may use any field without a null check.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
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
import com.privifen.clientapp.custom.FreezEditText;
import com.privifen.clientapp.custom.ResizableImageView;

public final class FragmentAddRoomAvatarAndNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RecyclerView. The lookup result is assigned to this type, so a view of another class
   * under this id fails with a ClassCastException in bind rather than later.
   */
  @NonNull
  public final RecyclerView avatarsFbL;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final GridView colorGv;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final FontTextView colorTv;

  @NonNull
  public final ConstraintLayout iconLayout;

  @NonNull
  public final FontTextView iconTv;

  /**
   * Holds the view found under R.id.nameEt, typed as FreezEditText.
   */
  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final ConstraintLayout nameLayout;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnTv;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final ResizableImageView remoteDetailBg;

  @NonNull
  public final FontTextView saveError;

  /**
   * Private, so instances come only from bind, which guarantees every argument passed here is
   * non-null.
   */
  private FragmentAddRoomAvatarAndNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView avatarsFbL, @NonNull FrameLayout closeBtn, @NonNull GridView colorGv,
      @NonNull ConstraintLayout colorLayout, @NonNull FontTextView colorTv,
      @NonNull ConstraintLayout iconLayout, @NonNull FontTextView iconTv,
      @NonNull FreezEditText nameEt, @NonNull ConstraintLayout nameLayout,
      @NonNull FontTextView nameTv, @NonNull RelativeLayout nextBtn,
      @NonNull ImageView nextBtnImage, @NonNull FontTextView nextBtnTv,
      @NonNull FontTextView pageTitle, @NonNull ResizableImageView remoteDetailBg,
      @NonNull FontTextView saveError) {
    this.rootView = rootView;
    this.avatarsFbL = avatarsFbL;
    this.closeBtn = closeBtn;
    this.colorGv = colorGv;
    this.colorLayout = colorLayout;
    this.colorTv = colorTv;
    this.iconLayout = iconLayout;
    this.iconTv = iconTv;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.nextBtn = nextBtn;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnTv = nextBtnTv;
    this.pageTitle = pageTitle;
    this.remoteDetailBg = remoteDetailBg;
    this.saveError = saveError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddRoomAvatarAndNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddRoomAvatarAndNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_room_avatar_and_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddRoomAvatarAndNameBinding bind(@NonNull View rootView) {
    // id tracks the resource id currently being looked up, so the exception after the labeled
    // block can name the first view that was not found.
    int id;
    missingId: {
      id = R.id.avatarsFbL;
      // findChildViewById is generic, so the assignment casts the result to RecyclerView, and a
      // view of another class under this id throws a ClassCastException instead of breaking out.
      RecyclerView avatarsFbL = ViewBindings.findChildViewById(rootView, id);
      if (avatarsFbL == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.colorGv;
      GridView colorGv = ViewBindings.findChildViewById(rootView, id);
      if (colorGv == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      ConstraintLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.colorTv;
      FontTextView colorTv = ViewBindings.findChildViewById(rootView, id);
      if (colorTv == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      ConstraintLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.iconTv;
      FontTextView iconTv = ViewBindings.findChildViewById(rootView, id);
      if (iconTv == null) {
        break missingId;
      }

      id = R.id.nameEt;
      // The text field is looked up the same way as the others. A layout lacking R.id.nameEt stops
      // the chain here, and none of the later views are searched.
      FreezEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      ConstraintLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      FontTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      RelativeLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextBtnImage;
      ImageView nextBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnImage == null) {
        break missingId;
      }

      id = R.id.nextBtnTv;
      FontTextView nextBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnTv == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.remoteDetailBg;
      // The lookups follow the field order. For example, if every view up to pageTitle resolves
      // but remoteDetailBg does not, id is R.id.remoteDetailBg at the break and the message names
      // it.
      ResizableImageView remoteDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (remoteDetailBg == null) {
        break missingId;
      }

      id = R.id.saveError;
      FontTextView saveError = ViewBindings.findChildViewById(rootView, id);
      if (saveError == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentAddRoomAvatarAndNameBinding((ConstraintLayout) rootView, avatarsFbL,
          closeBtn, colorGv, colorLayout, colorTv, iconLayout, iconTv, nameEt, nameLayout, nameTv,
          nextBtn, nextBtnImage, nextBtnTv, pageTitle, remoteDetailBg, saveError);
    }
    // getResourceName converts the id left in id into its resource name for the message. This line
    // is reached only through one of the breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
