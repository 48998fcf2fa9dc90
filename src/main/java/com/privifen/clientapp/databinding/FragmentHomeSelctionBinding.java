/*
 * Inflates the fragment_home_selction layout or binds an existing view, finding seven required
 * child views and one optional title view, and stores them as final fields next to the root. Both
 * inflate overloads go through bind. A missing required view throws NullPointerException, while a
 * missing title only leaves that field null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentHomeSelctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addHomeBtn;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout homeSelectionLayout;

  @NonNull
  public final RecyclerView homes;

  @NonNull
  public final RelativeLayout logoutFromSoloBtn;

  @NonNull
  public final FrameLayout screenLayout;

  /**
   * The one nullable field: null whenever the bound hierarchy has no view with the title id, so
   * callers need a null check before using it.
   */
  @Nullable
  public final FontTextView title;

  private FragmentHomeSelctionBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addHomeBtn, @NonNull FrameLayout back, @NonNull ImageView background,
      @NonNull FrameLayout homeSelectionLayout, @NonNull RecyclerView homes,
      @NonNull RelativeLayout logoutFromSoloBtn, @NonNull FrameLayout screenLayout,
      @Nullable FontTextView title) {
    this.rootView = rootView;
    this.addHomeBtn = addHomeBtn;
    this.back = back;
    this.background = background;
    this.homeSelectionLayout = homeSelectionLayout;
    this.homes = homes;
    this.logoutFromSoloBtn = logoutFromSoloBtn;
    this.screenLayout = screenLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSelctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSelctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflated root, not the parent, reaches bind; attaching
    // happens next, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_selction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSelctionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing required view can be named in the exception.
    int id;
    // Labeled block whose breaks jump to the exception below; the return inside is the success
    // path.
    missingId: {
      // id records the lookup in progress, so after a break it names the first missing required
      // view in this order.
      id = R.id.addHomeBtn;
      RelativeLayout addHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (addHomeBtn == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.home_selection_layout;
      FrameLayout homeSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSelectionLayout == null) {
        break missingId;
      }

      id = R.id.homes;
      RecyclerView homes = ViewBindings.findChildViewById(rootView, id);
      if (homes == null) {
        break missingId;
      }

      id = R.id.logout_from_solo_btn;
      RelativeLayout logoutFromSoloBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutFromSoloBtn == null) {
        break missingId;
      }

      id = R.id.screenLayout;
      FrameLayout screenLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenLayout == null) {
        break missingId;
      }

      // The title view is optional in this layout.
      FontTextView title = ViewBindings.findChildViewById(rootView, R.id.title);

      // title may be null here; because its lookup never set id and has no break, a missing title
      // cannot reach the exception, which only the seven required views trigger.
      return new FragmentHomeSelctionBinding((FrameLayout) rootView, addHomeBtn, back, background,
          homeSelectionLayout, homes, logoutFromSoloBtn, screenLayout, title);
    }
    // getResourceName converts the failing numeric id to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
