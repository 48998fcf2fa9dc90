/*
 * Gives typed access to the nine child views of the R.layout.fragment_new_room_select_device
 * layout, whose root is a ConstraintLayout. inflate turns that layout into a view tree, optionally
 * adds it to the parent, then calls bind. bind checks each id in turn and either returns a fully
 * filled instance or throws, naming the first id with no view. The instance holds only view
 * references and sets no listeners, text or adapters.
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

public final class FragmentNewRoomSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout here, while the settings binding's closeBtn is an ImageButton, so code shared
   * between the two screens cannot treat these fields as one type.
   */
  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnTv;

  @NonNull
  public final FontTextView pageDescription;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final ResizableImageView remoteDetailBg;

  /**
   * The binding sets no adapter on this RecyclerView; the caller supplies one after bind returns.
   */
  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final FontTextView saveError;

  private FragmentNewRoomSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull RelativeLayout nextBtn,
      @NonNull ImageView nextBtnImage, @NonNull FontTextView nextBtnTv,
      @NonNull FontTextView pageDescription, @NonNull FontTextView pageTitle,
      @NonNull ResizableImageView remoteDetailBg, @NonNull RecyclerView rvDevices,
      @NonNull FontTextView saveError) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.nextBtn = nextBtn;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnTv = nextBtnTv;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
    this.remoteDetailBg = remoteDetailBg;
    this.rvDevices = rvDevices;
    this.saveError = saveError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRoomSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRoomSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only contributes LayoutParams; adding the root to the
    // parent is left to the attachToParent check below.
    View root = inflater.inflate(R.layout.fragment_new_room_select_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRoomSelectDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it runs, so after a break id names the view that failed.
    // Example: if only rvDevices is absent, the first seven lookups succeed and the message names
    // rvDevices.
    missingId: {
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      id = R.id.pageDescription;
      FontTextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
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

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.saveError;
      FontTextView saveError = ViewBindings.findChildViewById(rootView, id);
      if (saveError == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root. The nine locals go to the constructor in
      // parameter order, and swapping two FontTextViews would still compile but bind the wrong
      // views.
      return new FragmentNewRoomSelectDeviceBinding((ConstraintLayout) rootView, closeBtn, nextBtn,
          nextBtnImage, nextBtnTv, pageDescription, pageTitle, remoteDetailBg, rvDevices,
          saveError);
    }
    // Runs only after a break, never on success, and resolves the failing integer id to its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
