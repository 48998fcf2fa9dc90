/*
 * Binds the adapter_select_device_event layout, whose ConstraintLayout root holds a RecyclerView,
 * an ImageView and a text label. inflate creates the views and passes the root to bind. bind
 * resolves the three children in order and throws, naming the first absent one. The result is an
 * immutable holder of those references.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/** The class of adapter select device event binding. */
public final class AdapterSelectDeviceEventBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /** The event rv. */
    public final RecyclerView eventRv;

    /** The selector item. */
    public final ImageView selectorItem;

    /** The selector item tv. */
    public final FontTextView selectorItemTv;

    /**
     * Called only from bind, after every child has been verified.
     */
    private AdapterSelectDeviceEventBinding(ConstraintLayout rootView, RecyclerView eventRv,
            ImageView selectorItem, FontTextView selectorItemTv) {
        this.rootView = rootView;
        this.eventRv = eventRv;
        this.selectorItem = selectorItem;
        this.selectorItemTv = selectorItemTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterSelectDeviceEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterSelectDeviceEventBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root. When attachToParent is true
        // the view is added here, and parent must not be null.
        View root = inflater.inflate(R.layout.adapter_select_device_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSelectDeviceEventBinding bind(View rootView) {
        // Updated before each lookup so that, on failure, it identifies the child that was not
        // found.
        int id;
        missingId: {
            id = R.id.eventRv;
            RecyclerView eventRv = ViewBindings.findChildViewById(rootView, id);
            if (eventRv != null) {
                id = R.id.selector_item;
                ImageView selectorItem = ViewBindings.findChildViewById(rootView, id);
                if (selectorItem != null) {
                    id = R.id.selector_item_tv;
                    FontTextView selectorItemTv = ViewBindings.findChildViewById(rootView, id);
                    if (selectorItemTv != null) {
                        // The root must be a ConstraintLayout; otherwise this cast throws
                        // ClassCastException even though all children were found.
                        return new AdapterSelectDeviceEventBinding((ConstraintLayout) rootView, eventRv,
                                selectorItem, selectorItemTv);
                    }
                }
            }
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
