/*
 * Binds the report time filter layout, a ConstraintLayout root holding a header with back and
 * clear-all controls, a month and year header with left and right month buttons, a ViewPager of
 * months, a warning text and a next button. inflate inflates the layout without attaching,
 * optionally adds the root to a parent, and passes it to bind. bind resolves fifteen child views
 * in declaration order, throws on the first one missing, and otherwise builds an instance whose
 * fields are fixed from then on. The class only stores the references; wiring the pager, month
 * buttons and clicks is left to the caller.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentReportTimeFilterBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ConstraintLayout calendarTopLayout;

  @NonNull
  public final ConstraintLayout clearAllBtn;

  @NonNull
  public final ImageView clearAllImg;

  @NonNull
  public final FontTextView clearAllTextTv;

  @NonNull
  public final FontTextView descriptionTv;

  @NonNull
  public final ImageButton leftMonthBtn;

  @NonNull
  public final FontTextView monthTv;

  @NonNull
  public final ViewPager monthViewPager;

  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final ImageButton rightMonthBtn;

  @NonNull
  public final FontTextView selectWarningTv;

  /**
   * Typed as plain View, so this lookup succeeds for a view of any class carrying the temp_view
   * ID.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final FontTextView titleTv;

  @NonNull
  public final FontTextView yearTv;

  /**
   * Private and reached only from bind, with arguments in the same order as the lookups, so every
   * field is non-null once an instance exists.
   */
  private FragmentReportTimeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull ConstraintLayout calendarTopLayout,
      @NonNull ConstraintLayout clearAllBtn, @NonNull ImageView clearAllImg,
      @NonNull FontTextView clearAllTextTv, @NonNull FontTextView descriptionTv,
      @NonNull ImageButton leftMonthBtn, @NonNull FontTextView monthTv,
      @NonNull ViewPager monthViewPager, @NonNull CardView nextBtn,
      @NonNull ImageButton rightMonthBtn, @NonNull FontTextView selectWarningTv,
      @NonNull View tempView, @NonNull FontTextView titleTv, @NonNull FontTextView yearTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.calendarTopLayout = calendarTopLayout;
    this.clearAllBtn = clearAllBtn;
    this.clearAllImg = clearAllImg;
    this.clearAllTextTv = clearAllTextTv;
    this.descriptionTv = descriptionTv;
    this.leftMonthBtn = leftMonthBtn;
    this.monthTv = monthTv;
    this.monthViewPager = monthViewPager;
    this.nextBtn = nextBtn;
    this.rightMonthBtn = rightMonthBtn;
    this.selectWarningTv = selectWarningTv;
    this.tempView = tempView;
    this.titleTv = titleTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root; the caller must attach it, for example by returning getRoot from a
   * fragment.
   */
  @NonNull
  public static FragmentReportTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns the layout root itself, which bind
    // needs; the parent still lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.fragment_report_time_filter, parent, false);
    // With attachToParent true a null parent throws from addView before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportTimeFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup breaks out of this labeled block to the throw below, so the return at its
    // end runs only when all fifteen views were found.
    missingId: {
      // Each step assigns id first and looks up second, so after a break id names the view that
      // failed; for example, if month_tv is found but month_view_pager is not, the message names
      // month_view_pager.
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.calendar_top_layout;
      ConstraintLayout calendarTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarTopLayout == null) {
        break missingId;
      }

      id = R.id.clear_all_btn;
      ConstraintLayout clearAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearAllBtn == null) {
        break missingId;
      }

      id = R.id.clear_all_img;
      ImageView clearAllImg = ViewBindings.findChildViewById(rootView, id);
      if (clearAllImg == null) {
        break missingId;
      }

      id = R.id.clear_all_text_tv;
      FontTextView clearAllTextTv = ViewBindings.findChildViewById(rootView, id);
      if (clearAllTextTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      FontTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.left_month_btn;
      ImageButton leftMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftMonthBtn == null) {
        break missingId;
      }

      id = R.id.month_tv;
      FontTextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.month_view_pager;
      // The lookup checks only the ID; a view with this ID but a class other than ViewPager would
      // fail when assigned here with a ClassCastException rather than the missing-view error.
      ViewPager monthViewPager = ViewBindings.findChildViewById(rootView, id);
      if (monthViewPager == null) {
        break missingId;
      }

      id = R.id.next_btn;
      CardView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.right_month_btn;
      ImageButton rightMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightMonthBtn == null) {
        break missingId;
      }

      id = R.id.select_warning_tv;
      FontTextView selectWarningTv = ViewBindings.findChildViewById(rootView, id);
      if (selectWarningTv == null) {
        break missingId;
      }

      id = R.id.temp_view;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.year_tv;
      FontTextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException, even
      // though every child was found.
      return new FragmentReportTimeFilterBinding((ConstraintLayout) rootView, backBtn,
          calendarTopLayout, clearAllBtn, clearAllImg, clearAllTextTv, descriptionTv, leftMonthBtn,
          monthTv, monthViewPager, nextBtn, rightMonthBtn, selectWarningTv, tempView, titleTv,
          yearTv);
    }
    // getResourceName gives the package:type/entry form of the ID in id, so the message shows
    // which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
