/*
 * Binds the fragment_user_management layout to typed references to fifteen of its child views.
 * inflate builds the view tree from that layout and passes it to bind. bind looks up each child by
 * ID and passes them, with the root, to the private constructor. A tree inflated elsewhere can go
 * straight to bind, so both paths run the same checks. The object only holds references into that
 * one tree and adds no behaviour of its own.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * The class is final and its constructor is private, so instances come only from bind, directly or
 * through inflate. That is what lets every public field be declared non-null.
 */
public final class FragmentUserManagementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is set once in the constructor. bind throws before
   * construction if any lookup returns null, so callers never need a null check on these fields.
   */
  @NonNull
  public final ConstraintLayout ableToAddUserLayout;

  @NonNull
  public final ImageView addUserIv;

  @NonNull
  public final ConstraintLayout addUserLayout;

  @NonNull
  public final RelativeLayout addUserTroughHub;

  @NonNull
  public final FontTextView addUserTv;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final FrameLayout enablePendingRvTouch;

  @NonNull
  public final RecyclerView homeUsersRv;

  @NonNull
  public final FontTextView homeUsersTv;

  @NonNull
  public final AppCompatImageView loadingIv;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final ConstraintLayout pendingUsersLayout;

  @NonNull
  public final RecyclerView pendingUsersRv;

  @NonNull
  public final FontTextView pendingUsersTv;

  @NonNull
  public final FontTextView pendingUsersTvDescription;

  /**
   * The constructor only assigns; every lookup and check happens in bind. Adding a view therefore
   * means a new field, a new parameter here and a new lookup in bind, with the argument order kept
   * matching.
   */
  private FragmentUserManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ableToAddUserLayout, @NonNull ImageView addUserIv,
      @NonNull ConstraintLayout addUserLayout, @NonNull RelativeLayout addUserTroughHub,
      @NonNull FontTextView addUserTv, @NonNull ImageButton closeBtn,
      @NonNull FrameLayout enablePendingRvTouch, @NonNull RecyclerView homeUsersRv,
      @NonNull FontTextView homeUsersTv, @NonNull AppCompatImageView loadingIv,
      @NonNull FontTextView pageTitle, @NonNull ConstraintLayout pendingUsersLayout,
      @NonNull RecyclerView pendingUsersRv, @NonNull FontTextView pendingUsersTv,
      @NonNull FontTextView pendingUsersTvDescription) {
    this.rootView = rootView;
    this.ableToAddUserLayout = ableToAddUserLayout;
    this.addUserIv = addUserIv;
    this.addUserLayout = addUserLayout;
    this.addUserTroughHub = addUserTroughHub;
    this.addUserTv = addUserTv;
    this.closeBtn = closeBtn;
    this.enablePendingRvTouch = enablePendingRvTouch;
    this.homeUsersRv = homeUsersRv;
    this.homeUsersTv = homeUsersTv;
    this.loadingIv = loadingIv;
    this.pageTitle = pageTitle;
    this.pendingUsersLayout = pendingUsersLayout;
    this.pendingUsersRv = pendingUsersRv;
    this.pendingUsersTv = pendingUsersTv;
    this.pendingUsersTvDescription = pendingUsersTvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, the layout_ attributes on the
   * root element have no container to produce layout params.
   */
  @NonNull
  public static FragmentUserManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done separately below. The parent is
    // still passed so the inflater can build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_user_management, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException. The view is attached before bind runs, so if a lookup then fails, the
    // view stays in parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserManagementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, and the first null breaks out of this block with id still
    // naming that view. The return at the end is reached only when all fifteen lookups succeed.
    // Example: if addUserTroughHub is absent, the first three lookups pass, the fourth breaks with
    // id equal to R.id.addUserTroughHub, and the later views are never checked.
    missingId: {
      id = R.id.ableToAddUserLayout;
      ConstraintLayout ableToAddUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (ableToAddUserLayout == null) {
        break missingId;
      }

      id = R.id.addUserIv;
      ImageView addUserIv = ViewBindings.findChildViewById(rootView, id);
      if (addUserIv == null) {
        break missingId;
      }

      id = R.id.addUserLayout;
      ConstraintLayout addUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (addUserLayout == null) {
        break missingId;
      }

      id = R.id.addUserTroughHub;
      RelativeLayout addUserTroughHub = ViewBindings.findChildViewById(rootView, id);
      if (addUserTroughHub == null) {
        break missingId;
      }

      id = R.id.addUserTv;
      FontTextView addUserTv = ViewBindings.findChildViewById(rootView, id);
      if (addUserTv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.enablePendingRvTouch;
      FrameLayout enablePendingRvTouch = ViewBindings.findChildViewById(rootView, id);
      if (enablePendingRvTouch == null) {
        break missingId;
      }

      id = R.id.homeUsersRv;
      RecyclerView homeUsersRv = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersRv == null) {
        break missingId;
      }

      id = R.id.homeUsersTv;
      FontTextView homeUsersTv = ViewBindings.findChildViewById(rootView, id);
      if (homeUsersTv == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      AppCompatImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pendingUsersLayout;
      ConstraintLayout pendingUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingUsersLayout == null) {
        break missingId;
      }

      id = R.id.pendingUsersRv;
      RecyclerView pendingUsersRv = ViewBindings.findChildViewById(rootView, id);
      if (pendingUsersRv == null) {
        break missingId;
      }

      id = R.id.pendingUsersTv;
      FontTextView pendingUsersTv = ViewBindings.findChildViewById(rootView, id);
      if (pendingUsersTv == null) {
        break missingId;
      }

      id = R.id.pendingUsersTvDescription;
      FontTextView pendingUsersTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (pendingUsersTvDescription == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. If the layout's top element is another type, this
      // throws ClassCastException, not the missing-view exception.
      return new FragmentUserManagementBinding((ConstraintLayout) rootView,
          ableToAddUserLayout, addUserIv, addUserLayout, addUserTroughHub, addUserTv, closeBtn,
          enablePendingRvTouch, homeUsersRv, homeUsersTv, loadingIv, pageTitle, pendingUsersLayout,
          pendingUsersRv, pendingUsersTv, pendingUsersTvDescription);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/name form, so the message names the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
