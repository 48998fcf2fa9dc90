/*
 * Gives typed references to the seven required views of the fragment_remove_entity layout, rooted
 * at a RelativeLayout. Either inflate overload inflates the layout and delegates to bind, which
 * looks each view up by ID in declaration order and builds the binding only when none is missing.
 * A missing view ends the search and is reported by its resource name in a NullPointerException,
 * so a half-filled binding is never returned.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentRemoveEntityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.Assurance; like every field here it is final and non-null once bind succeeds.
   */
  @NonNull
  public final FontTextView Assurance;

  @NonNull
  public final FrameLayout cancelZone;

  @NonNull
  public final FontTextView descTv;

  @NonNull
  public final RelativeLayout popupAccept;

  @NonNull
  public final FontTextView popupAcceptTv;

  @NonNull
  public final RelativeLayout popupCancel;

  @NonNull
  public final FontTextView popupCancelTv;

  /**
   * Only bind calls this, after all seven lookups succeed; the parameters must stay in the order
   * bind passes them.
   */
  private FragmentRemoveEntityBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView Assurance, @NonNull FrameLayout cancelZone, @NonNull FontTextView descTv,
      @NonNull RelativeLayout popupAccept, @NonNull FontTextView popupAcceptTv,
      @NonNull RelativeLayout popupCancel, @NonNull FontTextView popupCancelTv) {
    this.rootView = rootView;
    this.Assurance = Assurance;
    this.cancelZone = cancelZone;
    this.descTv = descTv;
    this.popupAccept = popupAccept;
    this.popupAcceptTv = popupAcceptTv;
    this.popupCancel = popupCancel;
    this.popupCancelTv = popupCancelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveEntityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached root whose XML layout attributes are not
    // turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than parent; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_remove_entity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveEntityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the view being looked up, so on a break it names the first
    // failure; e.g. if popup_accept is missing, popup_accept_tv and the two cancel views are
    // skipped.
    missingId: {
      id = R.id.Assurance;
      FontTextView Assurance = ViewBindings.findChildViewById(rootView, id);
      if (Assurance == null) {
        break missingId;
      }

      id = R.id.cancel_zone;
      FrameLayout cancelZone = ViewBindings.findChildViewById(rootView, id);
      if (cancelZone == null) {
        break missingId;
      }

      id = R.id.descTv;
      FontTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.popup_accept;
      RelativeLayout popupAccept = ViewBindings.findChildViewById(rootView, id);
      if (popupAccept == null) {
        break missingId;
      }

      id = R.id.popup_accept_tv;
      FontTextView popupAcceptTv = ViewBindings.findChildViewById(rootView, id);
      if (popupAcceptTv == null) {
        break missingId;
      }

      id = R.id.popup_cancel;
      RelativeLayout popupCancel = ViewBindings.findChildViewById(rootView, id);
      if (popupCancel == null) {
        break missingId;
      }

      id = R.id.popup_cancel_tv;
      FontTextView popupCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popupCancelTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or it throws ClassCastException.
      return new FragmentRemoveEntityBinding((RelativeLayout) rootView, Assurance, cancelZone,
          descTv, popupAccept, popupAcceptTv, popupCancel, popupCancelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
