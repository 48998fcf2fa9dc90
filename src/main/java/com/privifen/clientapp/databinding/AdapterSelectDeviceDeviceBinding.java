/*
 * Gives direct, typed access to the views of the adapter_select_device_device layout, one of them
 * the root itself. inflate builds the view tree and delegates to bind. bind checks seven child ids
 * one after another and constructs the binding only if every one resolves. The first missing id
 * stops the chain and is reported by name through a NullPointerException. adapterDeviceLayout and
 * getRoot return the same RelativeLayout, and all fields are final, so a binding describes one
 * view tree for its whole life.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/** The class of adapter select device device binding. */
public final class AdapterSelectDeviceDeviceBinding implements ViewBinding {
    /**
     * Backing value for getRoot; set once by the constructor from bind.
     */
    private final RelativeLayout rootView;

    /** The adapter device layout. */
    public final RelativeLayout adapterDeviceLayout;

    /** The adapter device rl. */
    public final RelativeLayout adapterDeviceRl;

    /** The adapter first item state rl. */
    public final RelativeLayout adapterFirstItemStateRl;

    /** The blur device. */
    public final ImageView blurDevice;

    /** The device. */
    public final LinearLayout device;

    /** The device name tv. */
    public final FontTextView deviceNameTv;

    /** The device type img. */
    public final ImageView deviceTypeImg;

    /** The indicate. */
    public final ImageView indicate;

    /** The indicate flashing dot. */
    public final View indicateFlashingDot;

    /**
     * Takes views that are already validated; bind is the only caller, so no argument reaches here
     * as null.
     */
    private AdapterSelectDeviceDeviceBinding(RelativeLayout rootView,
            RelativeLayout adapterDeviceLayout, RelativeLayout adapterDeviceRl,
            RelativeLayout adapterFirstItemStateRl, ImageView blurDevice, LinearLayout device,
            FontTextView deviceNameTv, ImageView deviceTypeImg, ImageView indicate,
            View indicateFlashingDot) {
        this.rootView = rootView;
        this.adapterDeviceLayout = adapterDeviceLayout;
        this.adapterDeviceRl = adapterDeviceRl;
        this.adapterFirstItemStateRl = adapterFirstItemStateRl;
        this.blurDevice = blurDevice;
        this.device = device;
        this.deviceNameTv = deviceNameTv;
        this.deviceTypeImg = deviceTypeImg;
        this.indicate = indicate;
        this.indicateFlashingDot = indicateFlashingDot;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterSelectDeviceDeviceBinding inflate(LayoutInflater inflater) {
        // Form with no parent and no attachment; the caller must add getRoot to a container
        // itself.
        return inflate(inflater, null, false);
    }

    public static AdapterSelectDeviceDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout root, then
        // attaches manually. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.adapter_select_device_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSelectDeviceDeviceBinding bind(View rootView) {
        int id;
        missingId: {
            // Taken by cast rather than lookup because findChildViewById searches only
            // descendants. This runs before id is first assigned, and a root of another type
            // throws ClassCastException.
            RelativeLayout adapterDeviceLayout = (RelativeLayout) rootView;
            // Lookups run in the declared order, and id is reassigned before each one, so the
            // failure message always reports the current candidate.
            id = R.id.adapter_device_rl;
            RelativeLayout adapterDeviceRl = ViewBindings.findChildViewById(rootView, id);
            if (adapterDeviceRl != null) {
                id = R.id.adapter_first_item_state_rl;
                RelativeLayout adapterFirstItemStateRl = ViewBindings.findChildViewById(rootView, id);
                if (adapterFirstItemStateRl != null) {
                    id = R.id.blur_device;
                    ImageView blurDevice = ViewBindings.findChildViewById(rootView, id);
                    if (blurDevice != null) {
                        id = R.id.device;
                        LinearLayout device = ViewBindings.findChildViewById(rootView, id);
                        if (device != null) {
                            id = R.id.deviceNameTv;
                            FontTextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
                            if (deviceNameTv != null) {
                                id = R.id.deviceTypeImg;
                                ImageView deviceTypeImg = ViewBindings.findChildViewById(rootView, id);
                                if (deviceTypeImg != null) {
                                    id = R.id.indicate;
                                    ImageView indicate = ViewBindings.findChildViewById(rootView, id);
                                    if (indicate != null) {
                                        id = R.id.indicateFlashingDot;
                                        // Typed as plain View, so a widget of any type with this
                                        // id passes the check.
                                        View indicateFlashingDot = ViewBindings.findChildViewById(rootView, id);
                                        if (indicateFlashingDot != null) {
                                            // Reached only when all seven lookups succeeded;
                                            // rootView is cast again for the root field, giving
                                            // the same object as adapterDeviceLayout.
                                            return new AdapterSelectDeviceDeviceBinding((RelativeLayout) rootView,
                                                    adapterDeviceLayout, adapterDeviceRl, adapterFirstItemStateRl, blurDevice,
                                                    device, deviceNameTv, deviceTypeImg, indicate, indicateFlashingDot);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with blur_device absent, the chain stops at the third check, id equals
        // R.id.blur_device, and its full resource name is appended to the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
