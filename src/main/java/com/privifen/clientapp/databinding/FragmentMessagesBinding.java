/*
 * Binds the fragment_messages layout. inflate builds a RelativeLayout tree, and bind resolves
 * backBtn, messageTitle and messagesRecycleView by id, in that order. bind fails on the first view
 * it cannot find with a NullPointerException that names the id.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A FrameLayout rather than a Button, so the view under R.id.back_btn must be assignable to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FontTextView messageTitle;

  /**
   * bind only locates this RecyclerView. No adapter or layout manager is set here, so that is left
   * to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView messagesRecycleView;

  private FragmentMessagesBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout backBtn,
      @NonNull FontTextView messageTitle, @NonNull RecyclerView messagesRecycleView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.messageTitle = messageTitle;
    this.messagesRecycleView = messagesRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added with addView,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If back_btn is missing, id already holds its value, and the break skips the remaining two
      // lookups.
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.message_title;
      FontTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.messages_recycle_view;
      RecyclerView messagesRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecycleView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws a ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new FragmentMessagesBinding((RelativeLayout) rootView, backBtn, messageTitle,
          messagesRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
