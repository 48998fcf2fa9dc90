/*
 * Holds direct references to the views of the fragment_scenario_details layout, whose outermost
 * view is a RelativeLayout. The inflate overloads build that tree and pass it to bind, which looks
 * up fifteen required children by id in a fixed order and aborts with a NullPointerException
 * naming the first one missing. The root itself is exposed twice, through getRoot and the
 * rootLayout field, and both point at the same object. All fields are final, so they describe the
 * tree as it stood when bind ran.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentScenarioDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout delete;

  @NonNull
  public final FontTextView deviceTitle;

  @NonNull
  public final ImageView editNameBtnImg;

  @NonNull
  public final FontTextView editNameBtnTxt;

  @NonNull
  public final RelativeLayout noBindLayout;

  @NonNull
  public final RelativeLayout noDeviceLayout;

  /**
   * Refers to the same object as rootView; it is public so callers can use the root as a
   * RelativeLayout without going through getRoot.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView scenarioAutomationsRv;

  @NonNull
  public final CardView scenarioDeleteBtn;

  @NonNull
  public final RecyclerView scenarioDevicesRv;

  @NonNull
  public final AppCompatImageView scenarioIv;

  @NonNull
  public final CardView scenarioPlayBtn;

  @NonNull
  public final FontTextView scenarioTv;

  @NonNull
  public final ConstraintLayout settingsBtn;

  @NonNull
  public final ImageView settingsNotificationIv;

  /**
   * Reached only from bind once all lookups succeed, so no argument is ever null.
   */
  private FragmentScenarioDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull FrameLayout delete, @NonNull FontTextView deviceTitle,
      @NonNull ImageView editNameBtnImg, @NonNull FontTextView editNameBtnTxt,
      @NonNull RelativeLayout noBindLayout, @NonNull RelativeLayout noDeviceLayout,
      @NonNull RelativeLayout rootLayout, @NonNull RecyclerView scenarioAutomationsRv,
      @NonNull CardView scenarioDeleteBtn, @NonNull RecyclerView scenarioDevicesRv,
      @NonNull AppCompatImageView scenarioIv, @NonNull CardView scenarioPlayBtn,
      @NonNull FontTextView scenarioTv, @NonNull ConstraintLayout settingsBtn,
      @NonNull ImageView settingsNotificationIv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.delete = delete;
    this.deviceTitle = deviceTitle;
    this.editNameBtnImg = editNameBtnImg;
    this.editNameBtnTxt = editNameBtnTxt;
    this.noBindLayout = noBindLayout;
    this.noDeviceLayout = noDeviceLayout;
    this.rootLayout = rootLayout;
    this.scenarioAutomationsRv = scenarioAutomationsRv;
    this.scenarioDeleteBtn = scenarioDeleteBtn;
    this.scenarioDevicesRv = scenarioDevicesRv;
    this.scenarioIv = scenarioIv;
    this.scenarioPlayBtn = scenarioPlayBtn;
    this.scenarioTv = scenarioTv;
    this.settingsBtn = settingsBtn;
    this.settingsNotificationIv = settingsNotificationIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenarioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only supplies layout params, and the
    // root is added by hand when requested, after which bind sees the same view.
    View root = inflater.inflate(R.layout.fragment_scenario_details, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenarioDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below knows which id was absent when the block
    // was left.
    int id;
    missingId: {
      id = R.id.back_btn;
      // findChildViewById returns null when no descendant of rootView carries the id; the result
      // is cast to the local's type, so a view of a different class throws ClassCastException.
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.delete;
      FrameLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.device_title;
      FontTextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.edit_name_btn_img;
      ImageView editNameBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtnImg == null) {
        break missingId;
      }

      id = R.id.edit_name_btn_txt;
      FontTextView editNameBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (editNameBtnTxt == null) {
        break missingId;
      }

      id = R.id.no_bind_layout;
      RelativeLayout noBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBindLayout == null) {
        break missingId;
      }

      id = R.id.no_device_layout;
      RelativeLayout noDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceLayout == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup because findChildViewById never examines
      // rootView itself; if rootView is not a RelativeLayout this throws ClassCastException after
      // the seven earlier children were found but before the later ones are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scenario_automations_rv;
      RecyclerView scenarioAutomationsRv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioAutomationsRv == null) {
        break missingId;
      }

      // Example: if scenario_delete_btn is absent but every earlier child exists, id equals
      // R.id.scenario_delete_btn when the block is left, and the message carries that id's
      // resource name.
      id = R.id.scenario_delete_btn;
      CardView scenarioDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (scenarioDeleteBtn == null) {
        break missingId;
      }

      id = R.id.scenario_devices_rv;
      RecyclerView scenarioDevicesRv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioDevicesRv == null) {
        break missingId;
      }

      id = R.id.scenario_iv;
      AppCompatImageView scenarioIv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioIv == null) {
        break missingId;
      }

      id = R.id.scenario_play_btn;
      CardView scenarioPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (scenarioPlayBtn == null) {
        break missingId;
      }

      id = R.id.scenario_tv;
      FontTextView scenarioTv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTv == null) {
        break missingId;
      }

      id = R.id.settings_btn;
      ConstraintLayout settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }

      id = R.id.settings_notification_iv;
      ImageView settingsNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationIv == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, since the same cast already succeeded for
      // rootLayout.
      return new FragmentScenarioDetailsBinding((RelativeLayout) rootView, backBtn, delete,
          deviceTitle, editNameBtnImg, editNameBtnTxt, noBindLayout, noDeviceLayout, rootLayout,
          scenarioAutomationsRv, scenarioDeleteBtn, scenarioDevicesRv, scenarioIv, scenarioPlayBtn,
          scenarioTv, settingsBtn, settingsNotificationIv);
    }
    // getResourceName maps the failing integer id to its package:type/entry name, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
