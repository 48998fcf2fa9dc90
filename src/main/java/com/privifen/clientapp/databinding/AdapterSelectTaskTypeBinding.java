/*
 * Wraps the adapter_select_task_type layout so callers get its two images, its text label and its
 * root container as typed fields. inflate produces the view tree and bind checks it, looking up
 * three children in sequence before building the object. The root RelativeLayout also serves as
 * taskTypeLayout, so that field and getRoot give the same view.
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

/** The class of adapter select task type binding. */
public final class AdapterSelectTaskTypeBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /** The task type indicator iv. */
    public final ImageView taskTypeIndicatorIv;

    /** The task type item image. */
    public final ImageView taskTypeItemImage;

    /** The task type item name tv. */
    public final FontTextView taskTypeItemNameTv;

    /** The task type layout. */
    public final RelativeLayout taskTypeLayout;

    /**
     * Private; bind is the only place that creates instances, and it passes the root twice, once
     * as rootView and once as taskTypeLayout.
     */
    private AdapterSelectTaskTypeBinding(RelativeLayout rootView, ImageView taskTypeIndicatorIv,
            ImageView taskTypeItemImage, FontTextView taskTypeItemNameTv,
            RelativeLayout taskTypeLayout) {
        this.rootView = rootView;
        this.taskTypeIndicatorIv = taskTypeIndicatorIv;
        this.taskTypeItemImage = taskTypeItemImage;
        this.taskTypeItemNameTv = taskTypeItemNameTv;
        this.taskTypeLayout = taskTypeLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterSelectTaskTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterSelectTaskTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated against parent for layout params but never attached by the inflater.
        // Attachment, when requested, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_select_task_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSelectTaskTypeBinding bind(View rootView) {
        // Carries the id currently being checked; after a failed lookup it is the name reported in
        // the exception.
        int id;
        missingId: {
            id = R.id.task_type_indicator_iv;
            ImageView taskTypeIndicatorIv = ViewBindings.findChildViewById(rootView, id);
            if (taskTypeIndicatorIv != null) {
                id = R.id.task_type_item_image;
                ImageView taskTypeItemImage = ViewBindings.findChildViewById(rootView, id);
                if (taskTypeItemImage != null) {
                    id = R.id.task_type_item_name_tv;
                    FontTextView taskTypeItemNameTv = ViewBindings.findChildViewById(rootView, id);
                    if (taskTypeItemNameTv != null) {
                        // Obtained by cast after the three lookups because findChildViewById does
                        // not match the root view itself. A root that is not a RelativeLayout
                        // throws ClassCastException here.
                        RelativeLayout taskTypeLayout = (RelativeLayout) rootView;

                        return new AdapterSelectTaskTypeBinding((RelativeLayout) rootView,
                                taskTypeIndicatorIv, taskTypeItemImage, taskTypeItemNameTv,
                                taskTypeLayout);
                    }
                }
            }
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
