/*
 * Binds the report user filter layout, a ConstraintLayout root with a back button, clear-all and
 * select-all controls, a description, an empty-list text, a user list and a next button. inflate
 * inflates the layout detached, adds it to the parent only when asked, and passes the root to
 * bind. bind resolves the twelve child views in a fixed order and throws on the first one missing,
 * naming it. The binding keeps references only; the caller fills the list and handles clicks.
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

public final class FragmentReportUserFilterBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a ConstraintLayout, so callers get the layout root
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final ConstraintLayout clearAllBtn;

  @NonNull
  public final ImageView clearAllImg;

  @NonNull
  public final FontTextView clearAllTextTv;

  @NonNull
  public final FontTextView descriptionTv;

  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final FontTextView noItemTv;

  @NonNull
  public final ConstraintLayout selectAllBtn;

  @NonNull
  public final ImageView selectAllImg;

  @NonNull
  public final FontTextView selectAllTextTv;

  @NonNull
  public final FontTextView titleTv;

  @NonNull
  public final RecyclerView usersRv;

  /**
   * Private; bind is the only caller and passes only views it found, so no field is ever null.
   */
  private FragmentReportUserFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull ConstraintLayout clearAllBtn,
      @NonNull ImageView clearAllImg, @NonNull FontTextView clearAllTextTv,
      @NonNull FontTextView descriptionTv, @NonNull CardView nextBtn,
      @NonNull FontTextView noItemTv, @NonNull ConstraintLayout selectAllBtn,
      @NonNull ImageView selectAllImg, @NonNull FontTextView selectAllTextTv,
      @NonNull FontTextView titleTv, @NonNull RecyclerView usersRv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clearAllBtn = clearAllBtn;
    this.clearAllImg = clearAllImg;
    this.clearAllTextTv = clearAllTextTv;
    this.descriptionTv = descriptionTv;
    this.nextBtn = nextBtn;
    this.noItemTv = noItemTv;
    this.selectAllBtn = selectAllBtn;
    this.selectAllImg = selectAllImg;
    this.selectAllTextTv = selectAllTextTv;
    this.titleTv = titleTv;
    this.usersRv = usersRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportUserFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentReportUserFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the returned view is the layout root, which bind needs;
    // the parent only lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_report_user_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportUserFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block gives every failed lookup one exit: a break skips the return and lands on
    // the throw below.
    missingId: {
      // id is set before each lookup so that after a break it holds the missing view's ID; for
      // example, if back_btn and clear_all_btn resolve but clear_all_img does not, the exception
      // names clear_all_img.
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.next_btn;
      CardView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.no_item_tv;
      FontTextView noItemTv = ViewBindings.findChildViewById(rootView, id);
      if (noItemTv == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      ConstraintLayout selectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.select_all_img;
      ImageView selectAllImg = ViewBindings.findChildViewById(rootView, id);
      if (selectAllImg == null) {
        break missingId;
      }

      id = R.id.select_all_text_tv;
      FontTextView selectAllTextTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAllTextTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      FontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.users_rv;
      // Every lookup searches only the root's descendants, so a view with this ID must sit inside
      // the layout, not be the root itself.
      RecyclerView usersRv = ViewBindings.findChildViewById(rootView, id);
      if (usersRv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all twelve children were found.
      return new FragmentReportUserFilterBinding((ConstraintLayout) rootView, backBtn, clearAllBtn,
          clearAllImg, clearAllTextTv, descriptionTv, nextBtn, noItemTv, selectAllBtn,
          selectAllImg, selectAllTextTv, titleTv, usersRv);
    }
    // Converts the ID left in id into its resource name for the message; only the first missing
    // view is reported, even if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
