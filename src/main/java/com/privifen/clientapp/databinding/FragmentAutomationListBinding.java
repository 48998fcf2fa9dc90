/*
 * Gives typed access to the views of the fragment_automation_list layout, so callers do not repeat
 * id lookups. An instance comes from inflate, which builds the layout and passes its root to bind,
 * or from bind on a root that is already inflated. bind resolves each child by id once and throws
 * a NullPointerException naming the first required view it cannot find. Only after every check
 * passes does it call the private constructor, so each field marked @NonNull on a returned
 * instance holds a view. The two title fields are looked up without a check and may be null.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentAutomationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind never checks this lookup, so the field is null whenever the inflated layout has no view
   * with this id; test it before use.
   */
  @Nullable
  public final FontTextView automationTitle;

  @NonNull
  public final RecyclerView automationsRv;

  /**
   * Optional in the same way as automationTitle: null when the layout lacks this id.
   */
  @Nullable
  public final FontTextView automationsTitle;

  @NonNull
  public final FrameLayout bindListFrame;

  @NonNull
  public final RelativeLayout bindListHeader;

  @NonNull
  public final RelativeLayout centerCreateBind;

  @NonNull
  public final RelativeLayout createAutomation;

  @NonNull
  public final ScrollView noBindLayout;

  @NonNull
  public final FontTextView noDeviceTxt;

  private FragmentAutomationListBinding(@NonNull RelativeLayout rootView,
      @Nullable FontTextView automationTitle, @NonNull RecyclerView automationsRv,
      @Nullable FontTextView automationsTitle, @NonNull FrameLayout bindListFrame,
      @NonNull RelativeLayout bindListHeader, @NonNull RelativeLayout centerCreateBind,
      @NonNull RelativeLayout createAutomation, @NonNull ScrollView noBindLayout,
      @NonNull FontTextView noDeviceTxt) {
    this.rootView = rootView;
    this.automationTitle = automationTitle;
    this.automationsRv = automationsRv;
    this.automationsTitle = automationsTitle;
    this.bindListFrame = bindListFrame;
    this.bindListHeader = bindListHeader;
    this.centerCreateBind = centerCreateBind;
    this.createAutomation = createAutomation;
    this.noBindLayout = noBindLayout;
    this.noDeviceTxt = noDeviceTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container layout params are applied, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, and bind needs that root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_automation_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomationListBinding bind(@NonNull View rootView) {
    // Required views are checked in order; the id of the first missing one is reported.
    int id;
    missingId: {
      FontTextView automationTitle = ViewBindings.findChildViewById(rootView, R.id.automation_title);

      // id is assigned before each checked lookup, so after a break it still names the view that
      // was just found missing.
      id = R.id.automationsRv;
      RecyclerView automationsRv = ViewBindings.findChildViewById(rootView, id);
      if (automationsRv == null) {
        break missingId;
      }

      FontTextView automationsTitle = ViewBindings.findChildViewById(rootView, R.id.automationsTitle);

      id = R.id.bind_list_frame;
      FrameLayout bindListFrame = ViewBindings.findChildViewById(rootView, id);
      if (bindListFrame == null) {
        break missingId;
      }

      id = R.id.bind_list_header;
      RelativeLayout bindListHeader = ViewBindings.findChildViewById(rootView, id);
      if (bindListHeader == null) {
        break missingId;
      }

      id = R.id.centerCreateBind;
      RelativeLayout centerCreateBind = ViewBindings.findChildViewById(rootView, id);
      if (centerCreateBind == null) {
        break missingId;
      }

      id = R.id.createAutomation;
      RelativeLayout createAutomation = ViewBindings.findChildViewById(rootView, id);
      if (createAutomation == null) {
        break missingId;
      }

      id = R.id.no_bind_layout;
      ScrollView noBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBindLayout == null) {
        break missingId;
      }

      id = R.id.no_device_txt;
      FontTextView noDeviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceTxt == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentAutomationListBinding((RelativeLayout) rootView, automationTitle,
          automationsRv, automationsTitle, bindListFrame, bindListHeader, centerCreateBind,
          createAutomation, noBindLayout, noDeviceTxt);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // RecyclerView gives a message ending in id/automationsRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
