/*
 * Binds the adapter_scenario_switch_state layout, a FrameLayout root with ten required children,
 * to typed fields. The children cover a key label and icon, an edit button with its image and
 * text, a scene area with image, name and play control, and a text shown when no scene is set.
 * inflate loads the layout and calls bind. bind looks up all ten in declaration order and throws
 * for the first one absent. Unlike the root-sharing bindings, the root here is reached only
 * through getRoot, with no public field of its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class AdapterScenarioSwitchStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout keyEditBtn;

  @NonNull
  public final ImageView keyEditNameBtnImg;

  @NonNull
  public final FontTextView keyEditNameBtnTxt;

  @NonNull
  public final ImageView keyIv;

  @NonNull
  public final ImageView keyScenarioImage;

  @NonNull
  public final FontTextView keyScenarioNameTv;

  @NonNull
  public final RelativeLayout keyScenarioPlayBtn;

  @NonNull
  public final FontTextView keyTv;

  /**
   * This field is typed FontTextView, so the view under no_scene_associated_layout is bound as
   * text. A layout container with that ID would fail the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final FontTextView noSceneAssociatedLayout;

  @NonNull
  public final RelativeLayout sceneLayout;

  private AdapterScenarioSwitchStateBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout keyEditBtn, @NonNull ImageView keyEditNameBtnImg,
      @NonNull FontTextView keyEditNameBtnTxt, @NonNull ImageView keyIv,
      @NonNull ImageView keyScenarioImage, @NonNull FontTextView keyScenarioNameTv,
      @NonNull RelativeLayout keyScenarioPlayBtn, @NonNull FontTextView keyTv,
      @NonNull FontTextView noSceneAssociatedLayout, @NonNull RelativeLayout sceneLayout) {
    this.rootView = rootView;
    this.keyEditBtn = keyEditBtn;
    this.keyEditNameBtnImg = keyEditNameBtnImg;
    this.keyEditNameBtnTxt = keyEditNameBtnTxt;
    this.keyIv = keyIv;
    this.keyScenarioImage = keyScenarioImage;
    this.keyScenarioNameTv = keyScenarioNameTv;
    this.keyScenarioPlayBtn = keyScenarioPlayBtn;
    this.keyTv = keyTv;
    this.noSceneAssociatedLayout = noSceneAssociatedLayout;
    this.sceneLayout = sceneLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScenarioSwitchStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScenarioSwitchStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the FrameLayout root itself. The parent is added to
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.adapter_scenario_switch_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScenarioSwitchStateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out with id set to its ID. If key_iv and key_tv are
    // both absent, the block ends at key_iv, because it comes first, and only key_iv is reported.
    missingId: {
      // The IDs mix camelCase (keyEditBtn) and snake_case (key_edit_name_btn_img). Each R.id field
      // is named from the layout's ID, so renaming an ID in the layout requires the matching
      // change here.
      id = R.id.keyEditBtn;
      RelativeLayout keyEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (keyEditBtn == null) {
        break missingId;
      }

      id = R.id.key_edit_name_btn_img;
      ImageView keyEditNameBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (keyEditNameBtnImg == null) {
        break missingId;
      }

      id = R.id.key_edit_name_btn_txt;
      FontTextView keyEditNameBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (keyEditNameBtnTxt == null) {
        break missingId;
      }

      id = R.id.key_iv;
      ImageView keyIv = ViewBindings.findChildViewById(rootView, id);
      if (keyIv == null) {
        break missingId;
      }

      id = R.id.key_scenario_image;
      ImageView keyScenarioImage = ViewBindings.findChildViewById(rootView, id);
      if (keyScenarioImage == null) {
        break missingId;
      }

      id = R.id.key_scenario_name_tv;
      FontTextView keyScenarioNameTv = ViewBindings.findChildViewById(rootView, id);
      if (keyScenarioNameTv == null) {
        break missingId;
      }

      id = R.id.key_scenario_play_btn;
      // The play control is found and cast as a RelativeLayout, so the view with this ID must be a
      // RelativeLayout or the assignment throws ClassCastException.
      RelativeLayout keyScenarioPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (keyScenarioPlayBtn == null) {
        break missingId;
      }

      id = R.id.key_tv;
      FontTextView keyTv = ViewBindings.findChildViewById(rootView, id);
      if (keyTv == null) {
        break missingId;
      }

      id = R.id.no_scene_associated_layout;
      FontTextView noSceneAssociatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSceneAssociatedLayout == null) {
        break missingId;
      }

      id = R.id.scene_layout;
      RelativeLayout sceneLayout = ViewBindings.findChildViewById(rootView, id);
      if (sceneLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all ten children are found. A wrong root type
      // shows up as ClassCastException only when the layout is otherwise complete.
      return new AdapterScenarioSwitchStateBinding((FrameLayout) rootView, keyEditBtn,
          keyEditNameBtnImg, keyEditNameBtnTxt, keyIv, keyScenarioImage, keyScenarioNameTv,
          keyScenarioPlayBtn, keyTv, noSceneAssociatedLayout, sceneLayout);
    }
    // The ID left in id is turned into its resource name, so the message names the first view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
