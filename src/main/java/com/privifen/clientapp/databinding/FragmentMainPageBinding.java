/*
 * Gives fragment code direct, typed access to the fragment_main_page views. inflate turns the
 * layout into a view tree and passes it to bind. bind resolves 37 children by id one at a time
 * and, only if every one is found, hands them with the RelativeLayout root to the private
 * constructor. The first id that cannot be found ends the search with a NullPointerException
 * naming that id, so a built binding never has a null field. The object holds no other state, and
 * its fields point into the one view tree it was bound to.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.ViewPagerCustomDuration;

public final class FragmentMainPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is looked up under R.id.Buttons; the capital B is part of the id as bind uses it.
   */
  @NonNull
  public final LinearLayout Buttons;

  /**
   * The automation group is a LinearLayout container plus a bold FontTextView, a plain
   * FontTextView and an ImageView. The home, reports and settings groups repeat the same four-part
   * pattern. automationErrorIv is an extra image that only this group has.
   */
  @NonNull
  public final LinearLayout automation;

  @NonNull
  public final FontTextView automationBoldTv;

  @NonNull
  public final ImageView automationErrorIv;

  @NonNull
  public final ImageView automationIv;

  @NonNull
  public final FontTextView automationTv;

  @NonNull
  public final ImageView changeHomeIv;

  @NonNull
  public final RelativeLayout deviceLayout;

  /**
   * Declared as plain View, so a view of any class under R.id.divider satisfies the lookup. Every
   * other field needs a view assignable to its declared type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Besides the four-part group pattern, the home group adds homeAvatar, homeName, homeDetails and
   * homeSelectionLayout. homeAvatar's id is R.id.homeAvatar, in camel case, unlike its snake-case
   * neighbours.
   */
  @NonNull
  public final LinearLayout home;

  @NonNull
  public final ImageView homeAvatar;

  @NonNull
  public final FontTextView homeBoldTv;

  @NonNull
  public final RelativeLayout homeDetails;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final FontTextView homeName;

  @NonNull
  public final RelativeLayout homeSelectionLayout;

  @NonNull
  public final FontTextView homeTv;

  @NonNull
  public final ImageView messageBtn;

  @NonNull
  public final RelativeLayout messageLayout;

  /**
   * newNotificationIv and settingsNotificationIv are separate ImageViews with separate ids, so
   * each must exist in the layout on its own.
   */
  @NonNull
  public final ImageView newNotificationIv;

  /**
   * Typed as ViewPagerCustomDuration. A view of another class under R.id.pager makes bind fail
   * with a ClassCastException rather than the missing-view NullPointerException.
   */
  @NonNull
  public final ViewPagerCustomDuration pager;

  @NonNull
  public final LinearLayout reports;

  @NonNull
  public final FontTextView reportsBoldTv;

  @NonNull
  public final ImageView reportsIv;

  @NonNull
  public final FontTextView reportsTv;

  /**
   * scenario has a bold text view, a plain text view and an image like the other groups, but no
   * LinearLayout container field.
   */
  @NonNull
  public final FontTextView scenarioBoldTv;

  @NonNull
  public final ImageView scenarioIv;

  @NonNull
  public final FontTextView scenarioTv;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final FontTextView settingsBoldTv;

  /**
   * This is the only field of ConstraintLayout type, so this class depends on the androidx
   * constraintlayout library being on the classpath.
   */
  @NonNull
  public final ConstraintLayout settingsIconLayout;

  @NonNull
  public final ImageView settingsIv;

  @NonNull
  public final ImageView settingsNotificationIv;

  @NonNull
  public final FontTextView settingsTv;

  @NonNull
  public final RelativeLayout tabs;

  @NonNull
  public final LinearLayout turbo;

  /**
   * Called only from bind, after all 37 lookups have succeeded. The parameter order must match the
   * argument list in bind. Many neighbouring parameters share a type, so a swap would still
   * compile but wire views to the wrong fields.
   */
  private FragmentMainPageBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout Buttons,
      @NonNull LinearLayout automation, @NonNull FontTextView automationBoldTv,
      @NonNull ImageView automationErrorIv, @NonNull ImageView automationIv,
      @NonNull FontTextView automationTv, @NonNull ImageView changeHomeIv,
      @NonNull RelativeLayout deviceLayout, @NonNull View divider,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout home, @NonNull ImageView homeAvatar,
      @NonNull FontTextView homeBoldTv, @NonNull RelativeLayout homeDetails,
      @NonNull ImageView homeIv, @NonNull FontTextView homeName,
      @NonNull RelativeLayout homeSelectionLayout, @NonNull FontTextView homeTv,
      @NonNull ImageView messageBtn, @NonNull RelativeLayout messageLayout,
      @NonNull ImageView newNotificationIv, @NonNull ViewPagerCustomDuration pager,
      @NonNull LinearLayout reports, @NonNull FontTextView reportsBoldTv,
      @NonNull ImageView reportsIv, @NonNull FontTextView reportsTv,
      @NonNull FontTextView scenarioBoldTv, @NonNull ImageView scenarioIv,
      @NonNull FontTextView scenarioTv, @NonNull LinearLayout settings,
      @NonNull FontTextView settingsBoldTv, @NonNull ConstraintLayout settingsIconLayout,
      @NonNull ImageView settingsIv, @NonNull ImageView settingsNotificationIv,
      @NonNull FontTextView settingsTv, @NonNull RelativeLayout tabs,
      @NonNull LinearLayout turbo) {
    this.rootView = rootView;
    this.Buttons = Buttons;
    this.automation = automation;
    this.automationBoldTv = automationBoldTv;
    this.automationErrorIv = automationErrorIv;
    this.automationIv = automationIv;
    this.automationTv = automationTv;
    this.changeHomeIv = changeHomeIv;
    this.deviceLayout = deviceLayout;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.home = home;
    this.homeAvatar = homeAvatar;
    this.homeBoldTv = homeBoldTv;
    this.homeDetails = homeDetails;
    this.homeIv = homeIv;
    this.homeName = homeName;
    this.homeSelectionLayout = homeSelectionLayout;
    this.homeTv = homeTv;
    this.messageBtn = messageBtn;
    this.messageLayout = messageLayout;
    this.newNotificationIv = newNotificationIv;
    this.pager = pager;
    this.reports = reports;
    this.reportsBoldTv = reportsBoldTv;
    this.reportsIv = reportsIv;
    this.reportsTv = reportsTv;
    this.scenarioBoldTv = scenarioBoldTv;
    this.scenarioIv = scenarioIv;
    this.scenarioTv = scenarioTv;
    this.settings = settings;
    this.settingsBoldTv = settingsBoldTv;
    this.settingsIconLayout = settingsIconLayout;
    this.settingsIv = settingsIv;
    this.settingsNotificationIv = settingsNotificationIv;
    this.settingsTv = settingsTv;
    this.tabs = tabs;
    this.turbo = turbo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout rather than View, so callers get the root's class without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The caller must add getRoot to a container, and the root's
    // XML layout params are not applied until then.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attachment is
    // done afterwards with addView, which keeps the return value a binding of the new root.
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so that after a break it still holds the id of the failed
    // lookup. For example, if the layout lacked R.id.home_tv, the first seventeen lookups would
    // succeed. id would then hold home_tv's value, and the break would jump past the return to the
    // throw.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. When several views are
      // missing, only the earliest one in this sequence is reported.
      id = R.id.Buttons;
      LinearLayout Buttons = ViewBindings.findChildViewById(rootView, id);
      if (Buttons == null) {
        break missingId;
      }

      id = R.id.automation;
      LinearLayout automation = ViewBindings.findChildViewById(rootView, id);
      if (automation == null) {
        break missingId;
      }

      id = R.id.automation_bold_tv;
      FontTextView automationBoldTv = ViewBindings.findChildViewById(rootView, id);
      if (automationBoldTv == null) {
        break missingId;
      }

      id = R.id.automation_error_iv;
      ImageView automationErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (automationErrorIv == null) {
        break missingId;
      }

      id = R.id.automation_iv;
      ImageView automationIv = ViewBindings.findChildViewById(rootView, id);
      if (automationIv == null) {
        break missingId;
      }

      id = R.id.automation_tv;
      FontTextView automationTv = ViewBindings.findChildViewById(rootView, id);
      if (automationTv == null) {
        break missingId;
      }

      id = R.id.change_home_iv;
      ImageView changeHomeIv = ViewBindings.findChildViewById(rootView, id);
      if (changeHomeIv == null) {
        break missingId;
      }

      id = R.id.device_layout;
      RelativeLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.home;
      LinearLayout home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.homeAvatar;
      ImageView homeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeAvatar == null) {
        break missingId;
      }

      id = R.id.home_bold_tv;
      FontTextView homeBoldTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBoldTv == null) {
        break missingId;
      }

      id = R.id.home_details;
      RelativeLayout homeDetails = ViewBindings.findChildViewById(rootView, id);
      if (homeDetails == null) {
        break missingId;
      }

      id = R.id.home_iv;
      ImageView homeIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIv == null) {
        break missingId;
      }

      id = R.id.home_name;
      FontTextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.home_selection_layout;
      RelativeLayout homeSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSelectionLayout == null) {
        break missingId;
      }

      id = R.id.home_tv;
      FontTextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.message_btn;
      ImageView messageBtn = ViewBindings.findChildViewById(rootView, id);
      if (messageBtn == null) {
        break missingId;
      }

      id = R.id.message_layout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.new_notification_iv;
      ImageView newNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (newNotificationIv == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPagerCustomDuration pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.reports;
      LinearLayout reports = ViewBindings.findChildViewById(rootView, id);
      if (reports == null) {
        break missingId;
      }

      id = R.id.reports_bold_tv;
      FontTextView reportsBoldTv = ViewBindings.findChildViewById(rootView, id);
      if (reportsBoldTv == null) {
        break missingId;
      }

      id = R.id.reports_iv;
      ImageView reportsIv = ViewBindings.findChildViewById(rootView, id);
      if (reportsIv == null) {
        break missingId;
      }

      id = R.id.reports_tv;
      FontTextView reportsTv = ViewBindings.findChildViewById(rootView, id);
      if (reportsTv == null) {
        break missingId;
      }

      id = R.id.scenario_bold_tv;
      FontTextView scenarioBoldTv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioBoldTv == null) {
        break missingId;
      }

      id = R.id.scenario_iv;
      ImageView scenarioIv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioIv == null) {
        break missingId;
      }

      id = R.id.scenario_tv;
      FontTextView scenarioTv = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTv == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_bold_tv;
      FontTextView settingsBoldTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsBoldTv == null) {
        break missingId;
      }

      id = R.id.settings_icon_layout;
      ConstraintLayout settingsIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconLayout == null) {
        break missingId;
      }

      id = R.id.settings_iv;
      ImageView settingsIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsIv == null) {
        break missingId;
      }

      id = R.id.settings_notification_iv;
      ImageView settingsNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationIv == null) {
        break missingId;
      }

      id = R.id.settings_tv;
      FontTextView settingsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsTv == null) {
        break missingId;
      }

      id = R.id.tabs;
      RelativeLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.turbo;
      LinearLayout turbo = ViewBindings.findChildViewById(rootView, id);
      if (turbo == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a RelativeLayout. A different root
      // class throws a ClassCastException here, after every child lookup has already passed.
      return new FragmentMainPageBinding((RelativeLayout) rootView, Buttons, automation,
          automationBoldTv, automationErrorIv, automationIv, automationTv, changeHomeIv,
          deviceLayout, divider, frameLayout, home, homeAvatar, homeBoldTv, homeDetails, homeIv,
          homeName, homeSelectionLayout, homeTv, messageBtn, messageLayout, newNotificationIv, pager,
          reports, reportsBoldTv, reportsIv, reportsTv, scenarioBoldTv, scenarioIv, scenarioTv,
          settings, settingsBoldTv, settingsIconLayout, settingsIv, settingsNotificationIv,
          settingsTv, tabs, turbo);
    }
    // This line is reachable only by a break. The message carries the full resource name of the id
    // left in id, not just the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
