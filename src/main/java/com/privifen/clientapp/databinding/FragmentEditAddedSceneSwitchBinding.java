/*
 * Binds the fragment_edit_added_scene_switch layout to typed references. inflate builds the view
 * tree, then bind looks up seven required children by id under a ConstraintLayout root and stores
 * them in final fields. Both inflate overloads end in bind, so an inflated tree and a tree the
 * caller already holds pass the same checks. getRoot returns the root for a host to display. A
 * failed lookup stops construction and throws, so an instance exists only when every child was
 * found.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;

public final class FragmentEditAddedSceneSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout here, while the scene switch binding below types its own closeBtn as an
   * ImageButton; each binding follows the view class its own layout uses.
   */
  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final FreezEditText nameEt;

  @NonNull
  public final FontTextView nameTv;

  @NonNull
  public final FontTextView pageDescription;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final CardView saveBtn;

  @NonNull
  public final RecyclerView sceneRecyclerView;

  private FragmentEditAddedSceneSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout closeBtn, @NonNull FreezEditText nameEt, @NonNull FontTextView nameTv,
      @NonNull FontTextView pageDescription, @NonNull FontTextView pageTitle,
      @NonNull CardView saveBtn, @NonNull RecyclerView sceneRecyclerView) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
    this.saveBtn = saveBtn;
    this.sceneRecyclerView = sceneRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditAddedSceneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditAddedSceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // without adding the view; the add is done by hand afterwards so bind still receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.fragment_edit_added_scene_switch, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditAddedSceneSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on a break id names the first missing view in this
    // order; e.g. if closeBtn and nameEt resolve but nameTv does not, the message ends with the
    // resource name of R.id.nameTv.
    missingId: {
      id = R.id.closeBtn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      id = R.id.saveBtn;
      CardView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.sceneRecyclerView;
      RecyclerView sceneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sceneRecyclerView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other root class throws
      // ClassCastException even when all seven children exist.
      return new FragmentEditAddedSceneSwitchBinding((ConstraintLayout) rootView, closeBtn, nameEt,
          nameTv, pageDescription, pageTitle, saveBtn, sceneRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
