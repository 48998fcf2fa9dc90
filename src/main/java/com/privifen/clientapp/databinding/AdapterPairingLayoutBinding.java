/*
 * Binds the pairing status layout: a loading view, a state icon and a state text inside a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind, which finds the
 * three children by id before building the binding. The root is also stored as
 * adapterDevicePairingLayout.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy;

public final class AdapterPairingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the root itself, cast in bind, so it is the same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout adapterDevicePairingLayout;

  @NonNull
  public final LoadingWavy pairingLoadingView;

  @NonNull
  public final ImageView pairingStateIv;

  @NonNull
  public final FontTextView pairingStateTv;

  private AdapterPairingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adapterDevicePairingLayout,
      @NonNull LoadingWavy pairingLoadingView, @NonNull ImageView pairingStateIv,
      @NonNull FontTextView pairingStateTv) {
    this.rootView = rootView;
    this.adapterDevicePairingLayout = adapterDevicePairingLayout;
    this.pairingLoadingView = pairingLoadingView;
    this.pairingStateIv = pairingStateIv;
    this.pairingStateTv = pairingStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPairingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPairingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, not parent, so bind can search it.
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_pairing_layout, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPairingLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root of another type fails with ClassCastException
      // before any missing child is reported.
      ConstraintLayout adapterDevicePairingLayout = (ConstraintLayout) rootView;

      // The first child that cannot be found ends the block. If the loading view and the text were
      // both missing, only pairingLoadingView would be named.
      id = R.id.pairingLoadingView;
      LoadingWavy pairingLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pairingLoadingView == null) {
        break missingId;
      }

      id = R.id.pairingStateIv;
      ImageView pairingStateIv = ViewBindings.findChildViewById(rootView, id);
      if (pairingStateIv == null) {
        break missingId;
      }

      id = R.id.pairingStateTv;
      FontTextView pairingStateTv = ViewBindings.findChildViewById(rootView, id);
      if (pairingStateTv == null) {
        break missingId;
      }

      return new AdapterPairingLayoutBinding((ConstraintLayout) rootView,
          adapterDevicePairingLayout, pairingLoadingView, pairingStateIv, pairingStateTv);
    }
    // id holds the failed lookup, and its resource name makes the exception identify the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
