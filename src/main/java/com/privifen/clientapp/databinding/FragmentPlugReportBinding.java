/*
 * Holds direct references to seventeen child views of the plug-report layout, whose root is a
 * RelativeLayout, so callers need not look them up again. An instance comes from bind, either
 * called directly on an existing root or reached through an inflate overload, which inflates the
 * layout and passes its root to bind. bind resolves every child id in a fixed order and builds the
 * binding only when all are found; the first absent id stops the lookup and raises a
 * NullPointerException naming it. Every field is final and is set once by the private constructor.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class FragmentPlugReportBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is non-null once bind returns, because bind refuses to construct the
   * binding when any lookup yields null.
   */
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FontTextView currentPowerTitleTv;

  @NonNull
  public final FontTextView currentPowerTv;

  @NonNull
  public final RelativeLayout daily;

  @NonNull
  public final FontTextView dailyTv;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RelativeLayout monthly;

  @NonNull
  public final FontTextView monthlyTv;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final ConstraintLayout statisticsLayout;

  @NonNull
  public final LinearLayout statisticsOptions;

  @NonNull
  public final LinearLayout statisticsSelector;

  @NonNull
  public final FontTextView statisticsSelectorTv;

  @NonNull
  public final FontTextView title1;

  @NonNull
  public final WebView webview;

  @NonNull
  public final RelativeLayout weekly;

  @NonNull
  public final FontTextView weeklyTv;

  /**
   * Private so the only way in is bind, which has already checked every argument for null; values
   * are stored unchanged.
   */
  private FragmentPlugReportBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout backBtn,
      @NonNull FontTextView currentPowerTitleTv, @NonNull FontTextView currentPowerTv,
      @NonNull RelativeLayout daily, @NonNull FontTextView dailyTv,
      @NonNull RelativeLayout loadingLayout, @NonNull RelativeLayout monthly,
      @NonNull FontTextView monthlyTv, @NonNull ImageView pageImage,
      @NonNull ConstraintLayout statisticsLayout, @NonNull LinearLayout statisticsOptions,
      @NonNull LinearLayout statisticsSelector, @NonNull FontTextView statisticsSelectorTv,
      @NonNull FontTextView title1, @NonNull WebView webview, @NonNull RelativeLayout weekly,
      @NonNull FontTextView weeklyTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.currentPowerTitleTv = currentPowerTitleTv;
    this.currentPowerTv = currentPowerTv;
    this.daily = daily;
    this.dailyTv = dailyTv;
    this.loadingLayout = loadingLayout;
    this.monthly = monthly;
    this.monthlyTv = monthlyTv;
    this.pageImage = pageImage;
    this.statisticsLayout = statisticsLayout;
    this.statisticsOptions = statisticsOptions;
    this.statisticsSelector = statisticsSelector;
    this.statisticsSelectorTv = statisticsSelectorTv;
    this.title1 = title1;
    this.webview = webview;
    this.weekly = weekly;
    this.weeklyTv = weeklyTv;
  }

  /**
   * Returns the same view that was passed to bind, and the cast there is what makes this
   * RelativeLayout return type hold.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not resolved against any container, and the
   * caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentPlugReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is told never to attach, so it returns the layout's own root, which bind needs,
   * rather than the parent; the root is then added by hand when asked. A non-null parent still
   * supplies the root's layout params, and passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentPlugReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plug_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so the expected class comes from each variable's type: a view of
   * the wrong class under a listed id throws ClassCastException at that assignment instead of the
   * missing-view exception. The root must also be a RelativeLayout, though the cast happens only
   * after all seventeen lookups succeed.
   */
  @NonNull
  public static FragmentPlugReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks past the return, so reaching the lines after the block means id holds
    // the first missing view's id. For example, if back_btn is found but current_power_title_tv is
    // not, id ends as R.id.current_power_title_tv and the later ids are never checked.
    missingId: {
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.current_power_title_tv;
      FontTextView currentPowerTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPowerTitleTv == null) {
        break missingId;
      }

      id = R.id.current_power_tv;
      FontTextView currentPowerTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPowerTv == null) {
        break missingId;
      }

      id = R.id.daily;
      RelativeLayout daily = ViewBindings.findChildViewById(rootView, id);
      if (daily == null) {
        break missingId;
      }

      id = R.id.daily_tv;
      FontTextView dailyTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyTv == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.monthly;
      RelativeLayout monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.monthly_tv;
      FontTextView monthlyTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTv == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.statistics_layout;
      ConstraintLayout statisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
        break missingId;
      }

      id = R.id.statistics_options;
      LinearLayout statisticsOptions = ViewBindings.findChildViewById(rootView, id);
      if (statisticsOptions == null) {
        break missingId;
      }

      id = R.id.statistics_selector;
      LinearLayout statisticsSelector = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSelector == null) {
        break missingId;
      }

      id = R.id.statistics_selector_tv;
      FontTextView statisticsSelectorTv = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSelectorTv == null) {
        break missingId;
      }

      id = R.id.title1;
      FontTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.weekly;
      RelativeLayout weekly = ViewBindings.findChildViewById(rootView, id);
      if (weekly == null) {
        break missingId;
      }

      id = R.id.weekly_tv;
      FontTextView weeklyTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyTv == null) {
        break missingId;
      }

      return new FragmentPlugReportBinding((RelativeLayout) rootView, backBtn, currentPowerTitleTv,
          currentPowerTv, daily, dailyTv, loadingLayout, monthly, monthlyTv, pageImage,
          statisticsLayout, statisticsOptions, statisticsSelector, statisticsSelectorTv, title1,
          webview, weekly, weeklyTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
