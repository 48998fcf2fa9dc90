/*
 * Provides typed fields for the views of the fragment_register_home_selction layout. Seven of
 * those views are required, and one text view, title, may be absent. inflate creates the tree and
 * passes it to bind, or callers call bind directly. bind checks the required views in order and
 * throws if any is missing. It then looks up title without a check and builds the binding, so
 * every field except title is guaranteed non-null. getRoot returns the root FrameLayout.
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
import com.privifen.clientapp.custom.ResizableImageView;

/**
 * The fields are final and assigned only in the constructor.
 */
public final class FragmentRegisterHomeSelctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addHomeBtn;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ResizableImageView deviceDetailBackGround;

  @NonNull
  public final FrameLayout homeSelectionLayout;

  @NonNull
  public final RecyclerView homes;

  @NonNull
  public final RelativeLayout logoutFromSoloBtn;

  @NonNull
  public final FrameLayout screenLayout;

  /**
   * The only field that may be null: it is null when the inflated layout has no title view, so
   * callers must check it before use.
   */
  @Nullable
  public final FontTextView title;

  /**
   * Called only from bind once the seven required views are found; title is stored whether or not
   * it is null.
   */
  private FragmentRegisterHomeSelctionBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addHomeBtn, @NonNull FrameLayout back,
      @NonNull ResizableImageView deviceDetailBackGround, @NonNull FrameLayout homeSelectionLayout,
      @NonNull RecyclerView homes, @NonNull RelativeLayout logoutFromSoloBtn,
      @NonNull FrameLayout screenLayout, @Nullable FontTextView title) {
    this.rootView = rootView;
    this.addHomeBtn = addHomeBtn;
    this.back = back;
    this.deviceDetailBackGround = deviceDetailBackGround;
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

  /**
   * Inflates with no parent, so the root has no container layout params and is not attached.
   */
  @NonNull
  public static FragmentRegisterHomeSelctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterHomeSelctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout params, and attaching is done below
    // so that bind always gets the same root.
    View root = inflater.inflate(R.layout.fragment_register_home_selction, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterHomeSelctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each required lookup, so a break leaves it holding the id that failed.
    // Example: if homes is missing, the four views before it are found, id becomes R.id.homes, and
    // the exception names that view.
    missingId: {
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

      id = R.id.deviceDetailBackGround;
      ResizableImageView deviceDetailBackGround = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBackGround == null) {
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

      // Optional view: not present in every layout variant
      FontTextView title = ViewBindings.findChildViewById(rootView, R.id.title);

      // Reached once the seven required views exist; title is looked up without a break, so its
      // absence never triggers the exception. The cast requires a FrameLayout root.
      return new FragmentRegisterHomeSelctionBinding((FrameLayout) rootView, addHomeBtn, back,
          deviceDetailBackGround, homeSelectionLayout, homes, logoutFromSoloBtn, screenLayout,
          title);
    }
    // The failing id is turned into its resource name so that the exception message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
