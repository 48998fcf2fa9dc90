/*
 * Binds the views of the fragment_all_device layout into typed fields, and unlike its sibling
 * classes it accepts three views that may be absent. inflate builds the tree and forwards its root
 * to bind. bind looks up eight required ids, each guarded by a null check that aborts binding with
 * a NullPointerException naming the id. It also looks up three optional ids, centerAddDevice,
 * deviceTitle and roomName, whose results are stored as is, so those fields may be null and
 * callers must check them before use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public final class FragmentAllDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addDevice;

  /**
   * Null when the bound tree has no centerAddDevice child; bind stores the lookup result without
   * checking it.
   */
  @Nullable
  public final RelativeLayout centerAddDevice;

  @NonNull
  public final RelativeLayout deleteAllDevice;

  @NonNull
  public final FrameLayout deviceListFrame;

  @NonNull
  public final ConstraintLayout deviceListHeader;

  /**
   * May be null: bind stores whatever the lookup for device_title returns.
   */
  @Nullable
  public final FontTextView deviceTitle;

  @NonNull
  public final ScrollView noDeviceLayout;

  @NonNull
  public final FontTextView noDeviceTxt;

  /**
   * May be null for the same reason; callers must check it before use.
   */
  @Nullable
  public final FontTextView roomName;

  @NonNull
  public final RecyclerView roomsRv;

  @NonNull
  public final RecyclerView rvDevices;

  private FragmentAllDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addDevice, @Nullable RelativeLayout centerAddDevice,
      @NonNull RelativeLayout deleteAllDevice, @NonNull FrameLayout deviceListFrame,
      @NonNull ConstraintLayout deviceListHeader, @Nullable FontTextView deviceTitle,
      @NonNull ScrollView noDeviceLayout, @NonNull FontTextView noDeviceTxt,
      @Nullable FontTextView roomName, @NonNull RecyclerView roomsRv,
      @NonNull RecyclerView rvDevices) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.centerAddDevice = centerAddDevice;
    this.deleteAllDevice = deleteAllDevice;
    this.deviceListFrame = deviceListFrame;
    this.deviceListHeader = deviceListHeader;
    this.deviceTitle = deviceTitle;
    this.noDeviceLayout = noDeviceLayout;
    this.noDeviceTxt = noDeviceTxt;
    this.roomName = roomName;
    this.roomsRv = roomsRv;
    this.rvDevices = rvDevices;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the root is added to it by the branch below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_device, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only required lookups write id and can break out of the block. For example, when
    // deleteAllDevice is missing, the centerAddDevice lookup before it has not changed id, so the
    // message names deleteAllDevice.
    missingId: {
      id = R.id.addDevice;
      RelativeLayout addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      RelativeLayout centerAddDevice = ViewBindings.findChildViewById(rootView, R.id.centerAddDevice);

      // id is set again here because the optional lookup above passed its id directly and left id
      // holding R.id.addDevice.
      id = R.id.deleteAllDevice;
      RelativeLayout deleteAllDevice = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllDevice == null) {
        break missingId;
      }

      id = R.id.device_list_frame;
      FrameLayout deviceListFrame = ViewBindings.findChildViewById(rootView, id);
      if (deviceListFrame == null) {
        break missingId;
      }

      id = R.id.device_list_header;
      ConstraintLayout deviceListHeader = ViewBindings.findChildViewById(rootView, id);
      if (deviceListHeader == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      FontTextView deviceTitle = ViewBindings.findChildViewById(rootView, R.id.device_title);

      // The deviceTitle lookup above does not set id or break, so a missing device_title never
      // stops binding.
      id = R.id.noDeviceLayout;
      ScrollView noDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceLayout == null) {
        break missingId;
      }

      id = R.id.no_device_txt;
      FontTextView noDeviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceTxt == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      FontTextView roomName = ViewBindings.findChildViewById(rootView, R.id.roomName);

      // As with the other optional views, a missing roomName just leaves that field null and
      // binding continues with roomsRv.
      id = R.id.roomsRv;
      RecyclerView roomsRv = ViewBindings.findChildViewById(rootView, id);
      if (roomsRv == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      // Reached only when all eight required views were found; the three optional ones may still
      // be null.
      return new FragmentAllDeviceBinding((RelativeLayout) rootView, addDevice, centerAddDevice,
          deleteAllDevice, deviceListFrame, deviceListHeader, deviceTitle, noDeviceLayout,
          noDeviceTxt, roomName, roomsRv, rvDevices);
    }
    // getResourceName maps the id of the first missing required view to its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
