/*
 * Holds typed references to the views of the adapter_scenarios layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child in a fixed order and creates an instance only when all
 * four children are found. The root RelativeLayout is also exposed as scenarioAdapterItemLayout,
 * so that field and getRoot return the same object.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/** The class of adapter scenarios binding. */
public final class AdapterScenariosBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view that bind received, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    /** The adapter automation selected layout. */
    public final FrameLayout adapterAutomationSelectedLayout;

    /** The automation selected img. */
    public final ImageView automationSelectedImg;

    /** The scenario adapter item layout. */
    public final RelativeLayout scenarioAdapterItemLayout;

    /** The scenario image. */
    public final ImageView scenarioImage;

    /** The scenario name tv. */
    public final FontTextView scenarioNameTv;

    /** The scenario play btn. */
    public final RelativeLayout scenarioPlayBtn;

    /**
     * Private, so instances come only from bind, after every required child has been found
     * non-null.
     */
    private AdapterScenariosBinding(RelativeLayout rootView, FrameLayout adapterAutomationSelectedLayout,
            ImageView automationSelectedImg, RelativeLayout scenarioAdapterItemLayout, ImageView scenarioImage,
            FontTextView scenarioNameTv, RelativeLayout scenarioPlayBtn) {
        this.rootView = rootView;
        this.adapterAutomationSelectedLayout = adapterAutomationSelectedLayout;
        this.automationSelectedImg = automationSelectedImg;
        this.scenarioAdapterItemLayout = scenarioAdapterItemLayout;
        this.scenarioImage = scenarioImage;
        this.scenarioNameTv = scenarioNameTv;
        this.scenarioPlayBtn = scenarioPlayBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AdapterScenariosBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static AdapterScenariosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards keeps the return value the inflated root
        // rather than the parent. When attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.adapter_scenarios, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterScenariosBinding bind(View rootView) {
        // Holds the id of the view most recently looked up, so when a lookup returns null the
        // error message names the missing view.
        int id;
        // Any failed check falls out of this labelled block to the throw below; only the fully
        // successful path returns from inside it.
        missingId: {
            id = R.id.adapter_automation_selected_layout;
            FrameLayout adapterAutomationSelectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (adapterAutomationSelectedLayout != null) {
                id = R.id.automationSelectedImg;
                ImageView automationSelectedImg = ViewBindings.findChildViewById(rootView, id);
                if (automationSelectedImg != null) {
                    // findChildViewById skips the root itself, so the root is taken by cast
                    // instead; a root that is not a RelativeLayout throws ClassCastException here.
                    RelativeLayout scenarioAdapterItemLayout = (RelativeLayout) rootView;
                    id = R.id.scenario_image;
                    ImageView scenarioImage = ViewBindings.findChildViewById(rootView, id);
                    if (scenarioImage != null) {
                        id = R.id.scenario_name_tv;
                        FontTextView scenarioNameTv = ViewBindings.findChildViewById(rootView, id);
                        if (scenarioNameTv != null) {
                            id = R.id.scenario_play_btn;
                            RelativeLayout scenarioPlayBtn = ViewBindings.findChildViewById(rootView, id);
                            if (scenarioPlayBtn != null) {
                                return new AdapterScenariosBinding((RelativeLayout) rootView, adapterAutomationSelectedLayout, automationSelectedImg,
                                        scenarioAdapterItemLayout, scenarioImage, scenarioNameTv,
                                        scenarioPlayBtn);
                            }
                        }
                    }
                }
            }
        }
        // Example: if scenario_name_tv is absent, id still holds R.id.scenario_name_tv, and the
        // message ends with its resource name, id/scenario_name_tv.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
