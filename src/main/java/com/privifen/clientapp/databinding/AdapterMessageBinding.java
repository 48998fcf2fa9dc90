/*
 * Binds an adapter_message item: a ConstraintLayout root with date, title and body texts, a
 * message image, and a show-more text, image and container. Callers get an instance from either
 * inflate overload, or from bind on an existing view. bind resolves the seven children one by one
 * and only then constructs the binding, so every public field is non-null afterwards. The root is
 * cast only at construction, after all lookups.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView dateTimeTv;

  @NonNull
  public final FontTextView messageBodyTv;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final FontTextView messageTitleTv;

  /**
   * Typed as FontTextView, so the view with id show_more_btn must be a FontTextView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final FontTextView showMoreBtn;

  @NonNull
  public final ImageView showMoreLessImage;

  @NonNull
  public final LinearLayout showMoreLessLayout;

  private AdapterMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView dateTimeTv, @NonNull FontTextView messageBodyTv,
      @NonNull ImageView messageIv, @NonNull FontTextView messageTitleTv,
      @NonNull FontTextView showMoreBtn, @NonNull ImageView showMoreLessImage,
      @NonNull LinearLayout showMoreLessLayout) {
    this.rootView = rootView;
    this.dateTimeTv = dateTimeTv;
    this.messageBodyTv = messageBodyTv;
    this.messageIv = messageIv;
    this.messageTitleTv = messageTitleTv;
    this.showMoreBtn = showMoreBtn;
    this.showMoreLessImage = showMoreLessImage;
    this.showMoreLessLayout = showMoreLessLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so root is always the item
    // itself and bind never receives the parent.
    View root = inflater.inflate(R.layout.adapter_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.date_time_tv;
      // A null result means no view with this id was found under rootView. The break then skips
      // the remaining six lookups.
      FontTextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.message_body_tv;
      FontTextView messageBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (messageBodyTv == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.message_title_tv;
      FontTextView messageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTv == null) {
        break missingId;
      }

      id = R.id.show_more_btn;
      FontTextView showMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (showMoreBtn == null) {
        break missingId;
      }

      id = R.id.show_more_less_image;
      ImageView showMoreLessImage = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLessImage == null) {
        break missingId;
      }

      id = R.id.show_more_less_layout;
      LinearLayout showMoreLessLayout = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLessLayout == null) {
        break missingId;
      }

      // The root cast comes only after every child is found. So a root that is not a
      // ConstraintLayout and also lacks a child reports the missing id rather than a
      // ClassCastException.
      return new AdapterMessageBinding((ConstraintLayout) rootView, dateTimeTv, messageBodyTv,
          messageIv, messageTitleTv, showMoreBtn, showMoreLessImage, showMoreLessLayout);
    }
    // With date_time_tv present and message_body_tv absent, id holds message_body_tv's id at the
    // break, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
