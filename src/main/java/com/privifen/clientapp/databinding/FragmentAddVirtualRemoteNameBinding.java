/*
 * Binds the views of the fragment_add_virtual_remote_name layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either use an inflate overload, which builds the
 * view tree and passes its root to bind, or call bind directly on a tree they already inflated.
 * bind looks up twelve child ids in a fixed order and constructs the object only after every one
 * of them is found. The first id that is absent ends binding with a NullPointerException that
 * names it.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;

public final class FragmentAddVirtualRemoteNameBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView so getRoot can return the concrete root type. bind casts the
   * root it receives to ScrollView, so a tree with any other root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout addRemoteErrorContainer;

  @NonNull
  public final ConstraintLayout changeNameLayout;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnTv;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final FontTextView title1;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument; the
   * constructor itself only stores the references.
   */
  private FragmentAddVirtualRemoteNameBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout addRemoteErrorContainer, @NonNull ConstraintLayout changeNameLayout,
      @NonNull FrameLayout closeBtn, @NonNull ConstraintLayout loadingLayout,
      @NonNull FreezEditText nameEt, @NonNull FontTextView nameTv, @NonNull RelativeLayout nextBtn,
      @NonNull ImageView nextBtnImage, @NonNull FontTextView nextBtnTv,
      @NonNull ImageView pageImage, @NonNull FontTextView pageTitle, @NonNull FontTextView title1) {
    this.rootView = rootView;
    this.addRemoteErrorContainer = addRemoteErrorContainer;
    this.changeNameLayout = changeNameLayout;
    this.closeBtn = closeBtn;
    this.loadingLayout = loadingLayout;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.nextBtn = nextBtn;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnTv = nextBtnTv;
    this.pageImage = pageImage;
    this.pageTitle = pageTitle;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddVirtualRemoteNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddVirtualRemoteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because the parent is used here only to resolve
    // layout params. The explicit addView below does the attaching, so bind receives the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_add_virtual_remote_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddVirtualRemoteNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored in id before its lookup, so a break out of this labelled block leaves id
    // naming the view that was missing. Lookups stop at the first null: if both closeBtn and
    // nameEt are absent, only closeBtn is reported.
    missingId: {
      id = R.id.addRemoteErrorContainer;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when no child has the id.
      FrameLayout addRemoteErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (addRemoteErrorContainer == null) {
        break missingId;
      }

      id = R.id.changeNameLayout;
      ConstraintLayout changeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameLayout == null) {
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

      id = R.id.nameEt;
      FreezEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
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

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.title1;
      FontTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view, so every @NonNull field really is
      // non-null.
      return new FragmentAddVirtualRemoteNameBinding((ScrollView) rootView, addRemoteErrorContainer,
          changeNameLayout, closeBtn, loadingLayout, nameEt, nameTv, nextBtn, nextBtnImage,
          nextBtnTv, pageImage, pageTitle, title1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
