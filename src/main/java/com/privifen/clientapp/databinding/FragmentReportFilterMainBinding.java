/*
 * Binds the report filter main layout, whose root is a RelativeLayout holding a FrameLayout named
 * mainLayout. inflate inflates the layout and hands the root to bind, which finds the one child
 * view and throws if it is absent.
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

public final class FragmentReportFilterMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainLayout;

  /**
   * Refers to the same object as rootView; the layout gives the root its own ID, so it is exposed
   * as a public field too.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private FragmentReportFilterMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainLayout, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportFilterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the returned view is the layout root that bind expects;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_report_filter_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportFilterMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mainLayout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants and never the root
      // itself, so the root is taken by a cast instead of a lookup and cannot be missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentReportFilterMainBinding((RelativeLayout) rootView, mainLayout, rootLayout);
    }
    // Reached only when mainLayout is absent, so id here is always R.id.mainLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
