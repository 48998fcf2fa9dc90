/*
 * Binds the adapter_sub_select_device_event layout, whose root is a CardView holding an ImageView
 * and a text label. inflate creates the tree and bind confirms both children. It returns an
 * immutable holder or throws with the missing child's resource name. The bindEventItem field is
 * the root CardView itself.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/** The class of adapter sub select device event binding. */
public final class AdapterSubSelectDeviceEventBinding implements ViewBinding {
    private final CardView rootView;

    /** The bind event item. */
    public final CardView bindEventItem;

    /** The bind event item iv. */
    public final ImageView bindEventItemIv;

    /** The bind event item tv. */
    public final FontTextView bindEventItemTv;

    /**
     * Receives the root twice, as rootView and as bindEventItem, both from casts of the same view
     * in bind.
     */
    private AdapterSubSelectDeviceEventBinding(CardView rootView, CardView bindEventItem,
            ImageView bindEventItemIv, FontTextView bindEventItemTv) {
        this.rootView = rootView;
        this.bindEventItem = bindEventItem;
        this.bindEventItemIv = bindEventItemIv;
        this.bindEventItemTv = bindEventItemTv;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static AdapterSubSelectDeviceEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterSubSelectDeviceEventBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The returned view is the inflated root because attachToRoot is false. A true
        // attachToParent requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.adapter_sub_select_device_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSubSelectDeviceEventBinding bind(View rootView) {
        int id;
        missingId: {
            // Cast instead of looked up, because findChildViewById ignores the root. A root that
            // is not a CardView throws ClassCastException before any lookup.
            CardView bindEventItem = (CardView) rootView;
            id = R.id.bind_event_item_iv;
            ImageView bindEventItemIv = ViewBindings.findChildViewById(rootView, id);
            if (bindEventItemIv != null) {
                id = R.id.bind_event_item_tv;
                FontTextView bindEventItemTv = ViewBindings.findChildViewById(rootView, id);
                if (bindEventItemTv != null) {
                    return new AdapterSubSelectDeviceEventBinding((CardView) rootView,
                            bindEventItem, bindEventItemIv, bindEventItemTv);
                }
            }
        }
        // Example: with bind_event_item_tv absent, id was last set to that id, so its resource
        // name completes the message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
