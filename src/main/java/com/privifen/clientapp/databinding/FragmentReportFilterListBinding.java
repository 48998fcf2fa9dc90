/*
 * Binds the report filter list screen's layout to typed view references so callers can reach its
 * views without repeated lookups. Callers either call one of the inflate overloads, which inflates
 * the layout and passes its root to bind, or call bind directly on a view they already have. bind
 * resolves all eight child views in a fixed order and fails fast on the first one that is absent.
 * The resulting instance only holds the references and sets no listeners or view state.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentReportFilterListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ConstraintLayout clearFilterBtn;

  @NonNull
  public final ImageView clearFilterIv;

  @NonNull
  public final FontTextView clearFilterTv;

  @NonNull
  public final FontTextView descriptionTv;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final CardView saveFilterBtn;

  @NonNull
  public final FontTextView titleTv;

  /**
   * Private, so bind is the only way to get an instance; because bind passes only non-null views,
   * every public field here is non-null.
   */
  private FragmentReportFilterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull ConstraintLayout clearFilterBtn,
      @NonNull ImageView clearFilterIv, @NonNull FontTextView clearFilterTv,
      @NonNull FontTextView descriptionTv, @NonNull RecyclerView filterRv,
      @NonNull CardView saveFilterBtn, @NonNull FontTextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearFilterBtn = clearFilterBtn;
    this.clearFilterIv = clearFilterIv;
    this.clearFilterTv = clearFilterTv;
    this.descriptionTv = descriptionTv;
    this.filterRv = filterRv;
    this.saveFilterBtn = saveFilterBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached view: passes a null parent and no attach, so the returned
   * root has no parent yet.
   */
  @NonNull
  public static FragmentReportFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false here so inflate returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_report_filter_list, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFilterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block works as a single exit for every missing view: any null lookup breaks out to
    // the code that throws, and only a complete set reaches the return.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found; for example, if backBtn resolves but clearFilterBtn does not, id ends
      // as R.id.clearFilterBtn.
      id = R.id.backBtn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.clearFilterBtn;
      ConstraintLayout clearFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterBtn == null) {
        break missingId;
      }

      id = R.id.clearFilterIv;
      ImageView clearFilterIv = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterIv == null) {
        break missingId;
      }

      id = R.id.clearFilterTv;
      FontTextView clearFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (clearFilterTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      FontTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.filterRv;
      RecyclerView filterRv = ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
        break missingId;
      }

      id = R.id.saveFilterBtn;
      CardView saveFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveFilterBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; a root of another type fails this cast with a
      // ClassCastException rather than the missing-view error below.
      return new FragmentReportFilterListBinding((ConstraintLayout) rootView, backBtn,
          clearFilterBtn, clearFilterIv, clearFilterTv, descriptionTv, filterRv, saveFilterBtn,
          titleTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
