/*
 * Binds the fragment_update_firmware_devices layout to a holder with ten required children: a
 * RecyclerView, three FontTextViews, three ImageViews, a ResizableImageView and two nested
 * ConstraintLayouts. inflate turns the layout resource into a view tree and passes it to bind.
 * bind finds each child under the root in declaration order and constructs the holder only when
 * none is missing. Any miss ends in a NullPointerException that names the missing resource id.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.ResizableImageView;

public final class FragmentUpdateFirmwareDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allDevicesUpdatedLayout and updateAllDeviceBtn are ConstraintLayouts like the root, but they
   * are separate views found by id, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout allDevicesUpdatedLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final FontTextView descriptionTv;

  /**
   * This class sets no adapter or layout manager on devicesRv, so the caller must configure it
   * before it can show items.
   */
  @NonNull
  public final RecyclerView devicesRv;

  /**
   * remoteDetailBg has the custom ResizableImageView type, so the view with the remoteDetailBg id
   * in the layout must be that class or a subclass.
   */
  @NonNull
  public final ResizableImageView remoteDetailBg;

  @NonNull
  public final FontTextView title;

  @NonNull
  public final ConstraintLayout updateAllDeviceBtn;

  @NonNull
  public final ImageView updateAllIv;

  @NonNull
  public final FontTextView updateAllTv;

  private FragmentUpdateFirmwareDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allDevicesUpdatedLayout, @NonNull ImageView backBtn,
      @NonNull ImageView checkIv, @NonNull FontTextView descriptionTv,
      @NonNull RecyclerView devicesRv, @NonNull ResizableImageView remoteDetailBg,
      @NonNull FontTextView title, @NonNull ConstraintLayout updateAllDeviceBtn,
      @NonNull ImageView updateAllIv, @NonNull FontTextView updateAllTv) {
    this.rootView = rootView;
    this.allDevicesUpdatedLayout = allDevicesUpdatedLayout;
    this.backBtn = backBtn;
    this.checkIv = checkIv;
    this.descriptionTv = descriptionTv;
    this.devicesRv = devicesRv;
    this.remoteDetailBg = remoteDetailBg;
    this.title = title;
    this.updateAllDeviceBtn = updateAllDeviceBtn;
    this.updateAllIv = updateAllIv;
    this.updateAllTv = updateAllTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateFirmwareDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateFirmwareDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only informs the layout params. Attaching is done by the addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_firmware_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateFirmwareDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each of the ten steps stores an id, searches the tree under rootView and breaks on null. The
    // value left in id after a break identifies the first missing view in this order.
    missingId: {
      id = R.id.all_devices_updated_layout;
      ConstraintLayout allDevicesUpdatedLayout = ViewBindings.findChildViewById(rootView, id);
      if (allDevicesUpdatedLayout == null) {
        break missingId;
      }

      // This layout's back button uses the id back_btn, as in the TV remote layout, while the
      // top-bar layouts use backBtn. The two names are separate R.id entries.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.check_iv;
      ImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      FontTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.devices_rv;
      RecyclerView devicesRv = ViewBindings.findChildViewById(rootView, id);
      if (devicesRv == null) {
        break missingId;
      }

      id = R.id.remoteDetailBg;
      ResizableImageView remoteDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (remoteDetailBg == null) {
        break missingId;
      }

      id = R.id.title;
      FontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_all_device_btn;
      ConstraintLayout updateAllDeviceBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateAllDeviceBtn == null) {
        break missingId;
      }

      id = R.id.update_all_iv;
      ImageView updateAllIv = ViewBindings.findChildViewById(rootView, id);
      if (updateAllIv == null) {
        break missingId;
      }

      id = R.id.update_all_tv;
      FontTextView updateAllTv = ViewBindings.findChildViewById(rootView, id);
      if (updateAllTv == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed. The root cast to ConstraintLayout throws
      // ClassCastException if the layout's top element is another type.
      return new FragmentUpdateFirmwareDevicesBinding((ConstraintLayout) rootView,
          allDevicesUpdatedLayout, backBtn, checkIv, descriptionTv, devicesRv, remoteDetailBg, title,
          updateAllDeviceBtn, updateAllIv, updateAllTv);
    }
    // For example, with devices_rv missing but the first four views present, the fifth check
    // breaks and id holds R.id.devices_rv. The thrown message then ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
