/*
 * Provides typed handles to the adapter_settings layout: three images, a text label and the root
 * container. inflate builds the views and hands the root to bind. bind checks four child ids in
 * turn and creates the binding only when all are present. A missing child ends binding with a
 * NullPointerException that carries its resource name. The root RelativeLayout is exposed both
 * through getRoot and as settingAdapterItemCardView.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/** The class of adapter settings binding. */
public final class AdapterSettingsBinding implements ViewBinding {
    /**
     * Same object as settingAdapterItemCardView; returned by getRoot.
     */
    private final RelativeLayout rootView;

    /** The new notification iv. */
    public final ImageView newNotificationIv;

    /** The setting adapter item card view. */
    public final RelativeLayout settingAdapterItemCardView;

    /** The setting indicator iv. */
    public final ImageView settingIndicatorIv;

    /** The setting item image. */
    public final ImageView settingItemImage;

    /** The setting item name tv. */
    public final FontTextView settingItemNameTv;

    private AdapterSettingsBinding(RelativeLayout rootView, ImageView newNotificationIv,
            RelativeLayout settingAdapterItemCardView, ImageView settingIndicatorIv,
            ImageView settingItemImage, FontTextView settingItemNameTv) {
        this.rootView = rootView;
        this.newNotificationIv = newNotificationIv;
        this.settingAdapterItemCardView = settingAdapterItemCardView;
        this.settingIndicatorIv = settingIndicatorIv;
        this.settingItemImage = settingItemImage;
        this.settingItemNameTv = settingItemNameTv;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterSettingsBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    public static AdapterSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. addView does so only when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSettingsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.new_notification_iv;
            ImageView newNotificationIv = ViewBindings.findChildViewById(rootView, id);
            if (newNotificationIv != null) {
                // The root fills this field by cast, since child lookup excludes the root. A root
                // that is not a RelativeLayout throws ClassCastException here, between the first
                // and second lookups, and the missing-view message below is never built.
                RelativeLayout settingAdapterItemCardView = (RelativeLayout) rootView;
                id = R.id.setting_indicator_iv;
                ImageView settingIndicatorIv = ViewBindings.findChildViewById(rootView, id);
                if (settingIndicatorIv != null) {
                    id = R.id.setting_item_image;
                    ImageView settingItemImage = ViewBindings.findChildViewById(rootView, id);
                    if (settingItemImage != null) {
                        id = R.id.setting_item_name_tv;
                        FontTextView settingItemNameTv = ViewBindings.findChildViewById(rootView, id);
                        if (settingItemNameTv != null) {
                            return new AdapterSettingsBinding((RelativeLayout) rootView,
                                    newNotificationIv, settingAdapterItemCardView, settingIndicatorIv,
                                    settingItemImage, settingItemNameTv);
                        }
                    }
                }
            }
        }
        // Example: if setting_item_image is missing, the first two checks pass, id holds
        // R.id.setting_item_image, and that name ends the exception message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
