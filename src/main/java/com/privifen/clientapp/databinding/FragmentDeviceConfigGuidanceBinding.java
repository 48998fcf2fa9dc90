/*
 * Binds the fragment_device_config_guidance layout, whose root is a ScrollView, to seven typed
 * child references. Either inflate overload inflates the layout and passes the root to bind. bind
 * looks up each id in turn, breaks out at the first one not found and throws a
 * NullPointerException naming it; otherwise it hands all seven views to the private constructor.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentDeviceConfigGuidanceBinding implements ViewBinding {
  /**
   * A ScrollView root, so getRoot returns that type and bind requires the passed view to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout backBtn;

  /**
   * Only stored as a reference; this class loads no content into the WebView.
   */
  @NonNull
  public final WebView guidanceAnimatedWv;

  @NonNull
  public final FontTextView guidanceTitle;

  @NonNull
  public final FontTextView guidanceTxt;

  @NonNull
  public final RelativeLayout nextBtn;

  @NonNull
  public final FontTextView nextBtnTxt;

  @NonNull
  public final RelativeLayout relativeLayout2;

  private FragmentDeviceConfigGuidanceBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout backBtn, @NonNull WebView guidanceAnimatedWv,
      @NonNull FontTextView guidanceTitle, @NonNull FontTextView guidanceTxt,
      @NonNull RelativeLayout nextBtn, @NonNull FontTextView nextBtnTxt,
      @NonNull RelativeLayout relativeLayout2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.guidanceAnimatedWv = guidanceAnimatedWv;
    this.guidanceTitle = guidanceTitle;
    this.guidanceTxt = guidanceTxt;
    this.nextBtn = nextBtn;
    this.nextBtnTxt = nextBtnTxt;
    this.relativeLayout2 = relativeLayout2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConfigGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConfigGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so bind gets the
    // inflated ScrollView, not the parent.
    View root = inflater.inflate(R.layout.fragment_device_config_guidance, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConfigGuidanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first missing id is the one reported; if back_btn is
      // absent, nothing else is checked.
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.guidance_animated_wv;
      WebView guidanceAnimatedWv = ViewBindings.findChildViewById(rootView, id);
      if (guidanceAnimatedWv == null) {
        break missingId;
      }

      id = R.id.guidance_title;
      FontTextView guidanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidanceTitle == null) {
        break missingId;
      }

      id = R.id.guidance_txt;
      FontTextView guidanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (guidanceTxt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      RelativeLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextBtnTxt;
      FontTextView nextBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnTxt == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all seven lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view message.
      return new FragmentDeviceConfigGuidanceBinding((ScrollView) rootView, backBtn,
          guidanceAnimatedWv, guidanceTitle, guidanceTxt, nextBtn, nextBtnTxt, relativeLayout2);
    }
    // getResourceName turns the id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
