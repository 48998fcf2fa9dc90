/*
 * Gives typed access to the views of the fragment_add_virtual_remote_select_type layout, whose
 * root is a RelativeLayout. The inflate overloads create the view tree and pass its root to bind.
 * bind finds seven required children in a fixed order and constructs the holder only when all
 * seven exist; otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class FragmentAddVirtualRemoteSelectTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to RelativeLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addRemoteErrorContainer;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final FontTextView title1;

  @NonNull
  public final RecyclerView typeRv;

  private FragmentAddVirtualRemoteSelectTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout addRemoteErrorContainer, @NonNull FrameLayout closeBtn,
      @NonNull ConstraintLayout loadingLayout, @NonNull ImageView pageImage,
      @NonNull FontTextView title, @NonNull FontTextView title1, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.addRemoteErrorContainer = addRemoteErrorContainer;
    this.closeBtn = closeBtn;
    this.loadingLayout = loadingLayout;
    this.pageImage = pageImage;
    this.title = title;
    this.title1 = title1;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVirtualRemoteSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVirtualRemoteSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the step below, so the
    // value bound is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_add_virtual_remote_select_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVirtualRemoteSelectTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each search so that, after a break, it holds the id of the view that
    // was not found; later ids are never searched.
    missingId: {
      id = R.id.addRemoteErrorContainer;
      FrameLayout addRemoteErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteErrorContainer == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      FontTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // typeRv is checked last, so it is reported only when all six earlier views were found.
      id = R.id.typeRv;
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      // The constructor runs only after every lookup has succeeded.
      return new FragmentAddVirtualRemoteSelectTypeBinding((RelativeLayout) rootView,
          addRemoteErrorContainer, closeBtn, loadingLayout, pageImage, title, title1, typeRv);
    }
    // Turns the numeric id into its resource name for the message, so a missing typeRv is reported
    // by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
