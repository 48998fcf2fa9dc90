/*
 * Exposes the nine child views of the adapter_update_device layout as typed final fields: images,
 * text labels and two nested ConstraintLayouts. inflate builds the view tree and passes the root
 * to bind. bind checks every child id in a fixed order and constructs the binding only after all
 * nine resolve. The first absent id ends binding with a NullPointerException naming that resource.
 * The root ConstraintLayout is held separately, returned by getRoot, and is not one of the nine
 * fields.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/** The class of adapter update device binding. */
public final class AdapterUpdateDeviceBinding implements ViewBinding {
    /**
     * Returned by getRoot; none of the public fields refers to it.
     */
    private final ConstraintLayout rootView;

    /** The device iv. */
    public final ImageView deviceIv;

    /** The device name tv. */
    public final FontTextView deviceNameTv;

    /** The device room tv. */
    public final FontTextView deviceRoomTv;

    /** The status layout. */
    public final ConstraintLayout statusLayout;

    /** The update device btn. */
    public final ConstraintLayout updateDeviceBtn;

    /** The update iv. */
    public final ImageView updateIv;

    /** The update status iv. */
    public final ImageView updateStatusIv;

    /** The update status tv. */
    public final FontTextView updateStatusTv;

    /** The update tv. */
    public final FontTextView updateTv;

    /**
     * Private; bind calls it only after each of the nine lookups has returned non-null.
     */
    private AdapterUpdateDeviceBinding(ConstraintLayout rootView, ImageView deviceIv,
            FontTextView deviceNameTv, FontTextView deviceRoomTv,
            ConstraintLayout statusLayout, ConstraintLayout updateDeviceBtn, ImageView updateIv,
            ImageView updateStatusIv, FontTextView updateStatusTv, FontTextView updateTv) {
        this.rootView = rootView;
        this.deviceIv = deviceIv;
        this.deviceNameTv = deviceNameTv;
        this.deviceRoomTv = deviceRoomTv;
        this.statusLayout = statusLayout;
        this.updateDeviceBtn = updateDeviceBtn;
        this.updateIv = updateIv;
        this.updateStatusIv = updateStatusIv;
        this.updateStatusTv = updateStatusTv;
        this.updateTv = updateTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterUpdateDeviceBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent; the caller must attach getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    public static AdapterUpdateDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the method gets the layout root back, then attaches
        // manually when asked. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.adapter_update_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterUpdateDeviceBinding bind(View rootView) {
        // Tracks the id of the lookup in progress; after a failure it points at the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.device_iv;
            ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
            if (deviceIv != null) {
                id = R.id.device_name_tv;
                FontTextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
                if (deviceNameTv != null) {
                    id = R.id.device_room_tv;
                    FontTextView deviceRoomTv = ViewBindings.findChildViewById(rootView, id);
                    if (deviceRoomTv != null) {
                        id = R.id.status_layout;
                        // Each lookup takes its type from its assignment, so a view with this id
                        // that is not a ConstraintLayout fails with ClassCastException rather than
                        // the missing-view message.
                        ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
                        if (statusLayout != null) {
                            id = R.id.update_device_btn;
                            ConstraintLayout updateDeviceBtn = ViewBindings.findChildViewById(rootView, id);
                            if (updateDeviceBtn != null) {
                                id = R.id.update_iv;
                                ImageView updateIv = ViewBindings.findChildViewById(rootView, id);
                                if (updateIv != null) {
                                    id = R.id.update_status_iv;
                                    ImageView updateStatusIv = ViewBindings.findChildViewById(rootView, id);
                                    if (updateStatusIv != null) {
                                        id = R.id.update_status_tv;
                                        FontTextView updateStatusTv = ViewBindings.findChildViewById(rootView, id);
                                        if (updateStatusTv != null) {
                                            id = R.id.update_tv;
                                            FontTextView updateTv = ViewBindings.findChildViewById(rootView, id);
                                            if (updateTv != null) {
                                                // Reached only after all nine children resolved; the
                                                // root cast throws ClassCastException if the layout
                                                // root is not a ConstraintLayout.
                                                return new AdapterUpdateDeviceBinding((ConstraintLayout) rootView,
                                                        deviceIv, deviceNameTv, deviceRoomTv, statusLayout,
                                                        updateDeviceBtn, updateIv, updateStatusIv,
                                                        updateStatusTv, updateTv);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if update_iv is absent, the first five checks pass, id holds R.id.update_iv,
        // and the message ends with its resource name.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
