/*
 * Wraps the fragment_edit_scene_switch layout: inflate builds the view tree, and bind resolves
 * eight required children under a ConstraintLayout root, throwing for the first one absent. The
 * children include a RecyclerView, a GridView, three FontTextViews, a RelativeLayout, an
 * ImageButton and a CardView. This class sets no content or listeners on any of them. Callers read
 * the public final fields after inflate or bind returns.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentEditSceneSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView associatedSceneRv;

  /**
   * An ImageButton here, whereas the added-scene binding above binds R.id.closeBtn as a
   * FrameLayout; the shared id name does not imply a shared view class.
   */
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final GridView colorGridView;

  @NonNull
  public final FontTextView colorLabelTv;

  @NonNull
  public final RelativeLayout noSceneLayout;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final CardView saveBtn;

  @NonNull
  public final FontTextView sceneLabelTv;

  private FragmentEditSceneSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView associatedSceneRv, @NonNull ImageButton closeBtn,
      @NonNull GridView colorGridView, @NonNull FontTextView colorLabelTv,
      @NonNull RelativeLayout noSceneLayout, @NonNull FontTextView pageTitle,
      @NonNull CardView saveBtn, @NonNull FontTextView sceneLabelTv) {
    this.rootView = rootView;
    this.associatedSceneRv = associatedSceneRv;
    this.closeBtn = closeBtn;
    this.colorGridView = colorGridView;
    this.colorLabelTv = colorLabelTv;
    this.noSceneLayout = noSceneLayout;
    this.pageTitle = pageTitle;
    this.saveBtn = saveBtn;
    this.sceneLabelTv = sceneLabelTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and attachToParent false; the caller must add getRoot
   * to a container itself.
   */
  @NonNull
  public static FragmentEditSceneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditSceneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the View returned is the layout
    // root itself and bind can search under it; addView then attaches it.
    View root = inflater.inflate(R.layout.fragment_edit_scene_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditSceneSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order starting with associatedSceneRv. E.g. if associatedSceneRv and
    // closeBtn resolve but colorGridView is absent, id holds R.id.colorGridView when the block
    // exits and no further lookups run.
    missingId: {
      id = R.id.associatedSceneRv;
      RecyclerView associatedSceneRv = ViewBindings.findChildViewById(rootView, id);
      if (associatedSceneRv == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.colorGridView;
      GridView colorGridView = ViewBindings.findChildViewById(rootView, id);
      if (colorGridView == null) {
        break missingId;
      }

      id = R.id.colorLabelTv;
      FontTextView colorLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (colorLabelTv == null) {
        break missingId;
      }

      id = R.id.no_scene_layout;
      RelativeLayout noSceneLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSceneLayout == null) {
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

      id = R.id.sceneLabelTv;
      FontTextView sceneLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (sceneLabelTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all eight lookups; a root of another
      // class fails with ClassCastException.
      return new FragmentEditSceneSwitchBinding((ConstraintLayout) rootView, associatedSceneRv,
          closeBtn, colorGridView, colorLabelTv, noSceneLayout, pageTitle, saveBtn, sceneLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
