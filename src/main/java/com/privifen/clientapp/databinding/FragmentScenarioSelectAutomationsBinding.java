/*
 * Holds typed references to the views of the scenario automation-selection layout, so callers
 * don't have to repeat id lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind resolves
 * each child id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. A binding that bind returns therefore has every public view field non-null,
 * and its root has passed a cast to RelativeLayout.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentScenarioSelectAutomationsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as the concrete RelativeLayout type instead of
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout closePanel;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final CardView nextBtn;

  @NonNull
  public final AppCompatImageView nextBtnImg;

  @NonNull
  public final FontTextView nextBtnTxt;

  @NonNull
  public final FontTextView noAutomationTv;

  @NonNull
  public final FrameLayout remainingLayout;

  @NonNull
  public final FontTextView selectDeviceDescription;

  @NonNull
  public final FontTextView selectDeviceTitle;

  @NonNull
  public final FrameLayout setStateFragmentContainer;

  /**
   * Private, so instances come only from bind, after each required view has been checked for null.
   */
  private FragmentScenarioSelectAutomationsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout closePanel, @NonNull RecyclerView deviceList,
      @NonNull CardView nextBtn,
      @NonNull AppCompatImageView nextBtnImg,
      @NonNull FontTextView nextBtnTxt, @NonNull FontTextView noAutomationTv,
      @NonNull FrameLayout remainingLayout, @NonNull FontTextView selectDeviceDescription,
      @NonNull FontTextView selectDeviceTitle, @NonNull FrameLayout setStateFragmentContainer) {
    this.rootView = rootView;
    this.closePanel = closePanel;
    this.deviceList = deviceList;
    this.nextBtn = nextBtn;
    this.nextBtnImg = nextBtnImg;
    this.nextBtnTxt = nextBtnTxt;
    this.noAutomationTv = noAutomationTv;
    this.remainingLayout = remainingLayout;
    this.selectDeviceDescription = selectDeviceDescription;
    this.selectDeviceTitle = selectDeviceTitle;
    this.setStateFragmentContainer = setStateFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScenarioSelectAutomationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent, so nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScenarioSelectAutomationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the returned View is the layout root
    // itself and not the parent, which bind needs; passing parent still lets the root's layout
    // params be built.
    View root = inflater.inflate(R.layout.fragment_scenario_select_automations, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScenarioSelectAutomationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any missing view breaks out of this labeled block to the throw after it, so the constructor
    // below is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.closePanel;
      FrameLayout closePanel = ViewBindings.findChildViewById(rootView, id);
      if (closePanel == null) {
        break missingId;
      }

      id = R.id.device_list;
      RecyclerView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.next_btn;
      CardView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.nextBtnImg;
      AppCompatImageView nextBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnImg == null) {
        break missingId;
      }

      id = R.id.nextBtnTxt;
      FontTextView nextBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnTxt == null) {
        break missingId;
      }

      id = R.id.noAutomationTv;
      FontTextView noAutomationTv = ViewBindings.findChildViewById(rootView, id);
      if (noAutomationTv == null) {
        break missingId;
      }

      id = R.id.remaining_layout;
      FrameLayout remainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingLayout == null) {
        break missingId;
      }

      id = R.id.select_device_description;
      FontTextView selectDeviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceDescription == null) {
        break missingId;
      }

      id = R.id.select_device_title;
      FontTextView selectDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceTitle == null) {
        break missingId;
      }

      id = R.id.set_state_fragment_container;
      FrameLayout setStateFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (setStateFragmentContainer == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new FragmentScenarioSelectAutomationsBinding((RelativeLayout) rootView, closePanel,
          deviceList, nextBtn, nextBtnImg, nextBtnTxt, noAutomationTv, remainingLayout,
          selectDeviceDescription, selectDeviceTitle, setStateFragmentContainer);
    }
    // id still holds the lookup that failed; for example, if device_list is absent the message
    // ends with that resource's full name, and views found earlier are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
