/*
 * Gives typed access to the thirteen required views of the fragment_set_task_sms layout through
 * public final fields. A caller gets an instance either from an inflate overload, which inflates
 * that layout and passes its root on, or by calling bind on a root it already has. bind checks the
 * views one after another and constructs the binding only once every lookup succeeds, so a
 * returned binding never holds a null view. The first missing view ends the search with an
 * exception carrying its resource name.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;

public final class FragmentSetTaskSmsBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView to match the cast in bind; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RelativeLayout countryCodeLayout;

  @NonNull
  public final FontTextView countryCodeTv;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final ImageView nextBtnImage;

  @NonNull
  public final FontTextView nextBtnTv;

  @NonNull
  public final FreezEditText numberEt;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final LinearLayout setCallTitle;

  @NonNull
  public final ImageView setCallTitleIv;

  @NonNull
  public final FontTextView setCallTitleTv;

  @NonNull
  public final FontTextView setNumberDescription;

  /**
   * Parameter order must match the argument order of the single call in bind. Several parameters
   * share a type, for instance countryCodeLayout, nextBtn and relativeLayout2 are all
   * RelativeLayout, so a swap would still compile.
   */
  private FragmentSetTaskSmsBinding(@NonNull ScrollView rootView, @NonNull FrameLayout backBtn,
      @NonNull RelativeLayout countryCodeLayout, @NonNull FontTextView countryCodeTv,
      @NonNull ImageView countryFlag, @NonNull RelativeLayout nextBtn,
      @NonNull ImageView nextBtnImage, @NonNull FontTextView nextBtnTv,
      @NonNull FreezEditText numberEt, @NonNull RelativeLayout relativeLayout2,
      @NonNull LinearLayout setCallTitle, @NonNull ImageView setCallTitleIv,
      @NonNull FontTextView setCallTitleTv, @NonNull FontTextView setNumberDescription) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.countryCodeLayout = countryCodeLayout;
    this.countryCodeTv = countryCodeTv;
    this.countryFlag = countryFlag;
    this.nextBtn = nextBtn;
    this.nextBtnImage = nextBtnImage;
    this.nextBtnTv = nextBtnTv;
    this.numberEt = numberEt;
    this.relativeLayout2 = relativeLayout2;
    this.setCallTitle = setCallTitle;
    this.setCallTitleIv = setCallTitleIv;
    this.setCallTitleTv = setCallTitleTv;
    this.setNumberDescription = setNumberDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetTaskSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes set on the layout's root are not applied when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetTaskSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is supplied, so the returned view is the
    // layout's own root; attachment, if requested, follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_set_task_sms, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetTaskSmsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the checks below, and each one runs only if every earlier one
      // succeeded.
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.country_code_layout;
      RelativeLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeLayout == null) {
        break missingId;
      }

      id = R.id.countryCodeTv;
      FontTextView countryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTv == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      RelativeLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextBtnImage;
      ImageView nextBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnImage == null) {
        break missingId;
      }

      id = R.id.nextBtnTv;
      FontTextView nextBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnTv == null) {
        break missingId;
      }

      id = R.id.numberEt;
      FreezEditText numberEt = ViewBindings.findChildViewById(rootView, id);
      if (numberEt == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.set_call_title;
      LinearLayout setCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (setCallTitle == null) {
        break missingId;
      }

      id = R.id.set_call_title_iv;
      ImageView setCallTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (setCallTitleIv == null) {
        break missingId;
      }

      id = R.id.set_call_title_tv;
      FontTextView setCallTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (setCallTitleTv == null) {
        break missingId;
      }

      id = R.id.set_number_description;
      FontTextView setNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (setNumberDescription == null) {
        break missingId;
      }

      // The cast requires the layout to have a ScrollView root; otherwise ClassCastException is
      // thrown before any binding exists.
      return new FragmentSetTaskSmsBinding((ScrollView) rootView, backBtn, countryCodeLayout,
          countryCodeTv, countryFlag, nextBtn, nextBtnImage, nextBtnTv, numberEt, relativeLayout2,
          setCallTitle, setCallTitleIv, setCallTitleTv, setNumberDescription);
    }
    // Converts the id left by the break into a name for the message. If back_btn is present but
    // country_code_layout is not, the name ends in id/country_code_layout, whatever else is also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
