/*
 * Binds the views of the fragment_about_settings layout into one object, with a typed public field
 * for each of its seventeen required child views, so callers can reach them without their own
 * lookups. Either inflate method builds the view tree from that layout and hands its root to bind.
 * bind looks up every child id in a fixed order and calls the private constructor only when all of
 * them are found. Otherwise it throws a NullPointerException naming the first absent id, and no
 * binding is made. Every field is final and set once.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * The constructor is private, so instances come only from bind. Callers use inflate or bind, then
 * getRoot to place the tree in a container.
 */
public final class FragmentAboutSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FontTextView clientCurrentVersionDescription;

  @NonNull
  public final FontTextView clientCurrentVersionLabel;

  @NonNull
  public final FontTextView clientCurrentVersionNumber;

  @NonNull
  public final FontTextView clientCurrentVersionType;

  @NonNull
  public final LinearLayout clientVersionValueLayout;

  @NonNull
  public final ConstraintLayout currentClientVersionLayout;

  @NonNull
  public final FontTextView hubVersionDescriptionTv;

  @NonNull
  public final FontTextView hubVersionLabel;

  @NonNull
  public final ConstraintLayout hubVersionLayout;

  @NonNull
  public final FontTextView hubVersionNumber;

  @NonNull
  public final FontTextView hubVersionType;

  @NonNull
  public final LinearLayout hubVersionValueLayout;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final FontTextView settingTitle;

  @NonNull
  public final FontTextView updateClientButton;

  @NonNull
  public final FontTextView updateHubButton;

  private FragmentAboutSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull FontTextView clientCurrentVersionDescription,
      @NonNull FontTextView clientCurrentVersionLabel,
      @NonNull FontTextView clientCurrentVersionNumber,
      @NonNull FontTextView clientCurrentVersionType,
      @NonNull LinearLayout clientVersionValueLayout,
      @NonNull ConstraintLayout currentClientVersionLayout,
      @NonNull FontTextView hubVersionDescriptionTv, @NonNull FontTextView hubVersionLabel,
      @NonNull ConstraintLayout hubVersionLayout, @NonNull FontTextView hubVersionNumber,
      @NonNull FontTextView hubVersionType, @NonNull LinearLayout hubVersionValueLayout,
      @NonNull RecyclerView rvSettings, @NonNull FontTextView settingTitle,
      @NonNull FontTextView updateClientButton, @NonNull FontTextView updateHubButton) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clientCurrentVersionDescription = clientCurrentVersionDescription;
    this.clientCurrentVersionLabel = clientCurrentVersionLabel;
    this.clientCurrentVersionNumber = clientCurrentVersionNumber;
    this.clientCurrentVersionType = clientCurrentVersionType;
    this.clientVersionValueLayout = clientVersionValueLayout;
    this.currentClientVersionLayout = currentClientVersionLayout;
    this.hubVersionDescriptionTv = hubVersionDescriptionTv;
    this.hubVersionLabel = hubVersionLabel;
    this.hubVersionLayout = hubVersionLayout;
    this.hubVersionNumber = hubVersionNumber;
    this.hubVersionType = hubVersionType;
    this.hubVersionValueLayout = hubVersionValueLayout;
    this.rvSettings = rvSettings;
    this.settingTitle = settingTitle;
    this.updateClientButton = updateClientButton;
    this.updateHubButton = updateHubButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the returned root has no
   * parent and gets no parent-supplied layout params.
   */
  @NonNull
  public static FragmentAboutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentAboutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. parent is then used only to build the root's
    // layout params, and inflate returns the layout's own root rather than parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_about_settings, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws, the root remains a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a FrameLayout. A root of another type throws
   * ClassCastException at the cast at the end, but only after all seventeen lookups succeed.
   */
  @NonNull
  public static FragmentAboutSettingsBinding bind(@NonNull View rootView) {
    // Each step assigns the id before its lookup, so after a break this variable names the view
    // that was not found.
    int id;
    // This labelled block acts as a forward jump: any failed check breaks out to the throw below,
    // and only the full success path returns from inside it. Lookups stop at the first missing id.
    // For example, if both back_btn and rvSettings were absent, only back_btn would be reported.
    missingId: {
      id = R.id.back_btn;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when no descendant has the id.
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.client_current_version_description;
      FontTextView clientCurrentVersionDescription = ViewBindings.findChildViewById(rootView, id);
      if (clientCurrentVersionDescription == null) {
        break missingId;
      }

      id = R.id.client_current_version_label;
      FontTextView clientCurrentVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (clientCurrentVersionLabel == null) {
        break missingId;
      }

      id = R.id.client_current_version_number;
      FontTextView clientCurrentVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (clientCurrentVersionNumber == null) {
        break missingId;
      }

      id = R.id.client_current_version_type;
      FontTextView clientCurrentVersionType = ViewBindings.findChildViewById(rootView, id);
      if (clientCurrentVersionType == null) {
        break missingId;
      }

      id = R.id.client_version_value_layout;
      LinearLayout clientVersionValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientVersionValueLayout == null) {
        break missingId;
      }

      id = R.id.current_client_version_layout;
      ConstraintLayout currentClientVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentClientVersionLayout == null) {
        break missingId;
      }

      id = R.id.hub_version_description_tv;
      FontTextView hubVersionDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (hubVersionDescriptionTv == null) {
        break missingId;
      }

      id = R.id.hub_version_label;
      FontTextView hubVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (hubVersionLabel == null) {
        break missingId;
      }

      id = R.id.hub_version_layout;
      ConstraintLayout hubVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (hubVersionLayout == null) {
        break missingId;
      }

      id = R.id.hub_version_number;
      FontTextView hubVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (hubVersionNumber == null) {
        break missingId;
      }

      id = R.id.hub_version_type;
      FontTextView hubVersionType = ViewBindings.findChildViewById(rootView, id);
      if (hubVersionType == null) {
        break missingId;
      }

      id = R.id.hub_version_value_layout;
      LinearLayout hubVersionValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (hubVersionValueLayout == null) {
        break missingId;
      }

      id = R.id.rvSettings;
      RecyclerView rvSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvSettings == null) {
        break missingId;
      }

      id = R.id.setting_title;
      FontTextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.update_client_button;
      FontTextView updateClientButton = ViewBindings.findChildViewById(rootView, id);
      if (updateClientButton == null) {
        break missingId;
      }

      id = R.id.update_hub_button;
      FontTextView updateHubButton = ViewBindings.findChildViewById(rootView, id);
      if (updateHubButton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views.
      return new FragmentAboutSettingsBinding((FrameLayout) rootView, backBtn,
          clientCurrentVersionDescription, clientCurrentVersionLabel, clientCurrentVersionNumber,
          clientCurrentVersionType, clientVersionValueLayout, currentClientVersionLayout,
          hubVersionDescriptionTv, hubVersionLabel, hubVersionLayout, hubVersionNumber,
          hubVersionType, hubVersionValueLayout, rvSettings, settingTitle, updateClientButton,
          updateHubButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The local String may share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
