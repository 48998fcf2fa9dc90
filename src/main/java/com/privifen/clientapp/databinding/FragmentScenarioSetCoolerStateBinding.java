/*
 * Collects typed references to the views of the fragment_scenario_set_cooler_state layout, so
 * callers reach them through fields instead of repeated id lookups. inflate builds the view tree
 * from that layout resource, adds it to a parent only when asked, and then passes the root to
 * bind. bind looks up each required child by id in a fixed order, stops at the first one it cannot
 * find, and otherwise passes every reference to the private constructor. The fields are final, so
 * each instance stays tied to the one view tree it was built from. A layout that lacks any listed
 * id makes bind throw instead of returning a partial binding.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * Implements ViewBinding, so getRoot exposes the top view. Instances come only from bind, directly
 * or through inflate, because the constructor is private.
 */
public final class FragmentScenarioSetCoolerStateBinding implements ViewBinding {
    /**
     * Holds the same object as rootLayout, because bind casts the one view it receives for both
     * fields. A root that is not a RelativeLayout fails with a ClassCastException once every
     * lookup before the cast has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout customStateLayout;

    /**
     * Typed as plain View, so callers get only View methods unless they cast. powerOffRb and
     * powerOnRb share this typing.
     */
    @NonNull
    public final View customStateRb;

    @NonNull
    public final FontTextView customStateTv;

    @NonNull
    public final LinearLayout deviceLayout;

    /**
     * An ImageView like the other image fields, and bound the same way. bind requires it like
     * every other child.
     */
    @NonNull
    public final ImageView disabledView;

    /**
     * The fast group is one of four with the same shape: an ImageView ending in Iv, a
     * RelativeLayout ending in Rl, a second ImageView ending in Tiv and a FontTextView ending in
     * Tv. The power, pump and slow groups repeat it.
     */
    @NonNull
    public final ImageView fastStateIv;

    @NonNull
    public final RelativeLayout fastStateRl;

    @NonNull
    public final ImageView fastStateTiv;

    @NonNull
    public final FontTextView fastStateTv;

    @NonNull
    public final ImageView nextBtnImage;

    @NonNull
    public final FontTextView nextBtnText;

    @NonNull
    public final FontTextView pageTitle;

    @NonNull
    public final ImageView powerOffIv;

    /**
     * The power-off and power-on groups each hold an ImageView, a RelativeLayout, a plain View and
     * a FontTextView. The custom-state group has the same set without the ImageView.
     */
    @NonNull
    public final RelativeLayout powerOffLayout;

    @NonNull
    public final View powerOffRb;

    @NonNull
    public final FontTextView powerOffTv;

    @NonNull
    public final ImageView powerOnIv;

    @NonNull
    public final RelativeLayout powerOnLayout;

    @NonNull
    public final View powerOnRb;

    @NonNull
    public final FontTextView powerOnTv;

    /**
     * This field and the next three come from snake_case ids such as power_state_iv, not from
     * camelCase ids like the other fields. Search the layout for the snake_case names when tracing
     * them.
     */
    @NonNull
    public final ImageView powerStateIv;

    @NonNull
    public final RelativeLayout powerStateRl;

    @NonNull
    public final ImageView powerStateTiv;

    @NonNull
    public final FontTextView powerStateTv;

    @NonNull
    public final ImageView pumpStateIv;

    @NonNull
    public final RelativeLayout pumpStateRl;

    @NonNull
    public final ImageView pumpStateTiv;

    @NonNull
    public final FontTextView pumpStateTv;

    /**
     * This field is never looked up by id. bind casts the root itself, so it has no missing-view
     * check and always refers to the same view as rootView.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout setStateBtnLayout;

    @NonNull
    public final ImageView slowStateIv;

    @NonNull
    public final RelativeLayout slowStateRl;

    @NonNull
    public final ImageView slowStateTiv;

    @NonNull
    public final FontTextView slowStateTv;

    /**
     * Performs no checks of its own. It relies on bind, which passes a non-null value for each
     * parameter and keeps the parameters in the order the fields are declared.
     */
    private FragmentScenarioSetCoolerStateBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout customStateLayout,
            @NonNull View customStateRb,
            @NonNull FontTextView customStateTv,
            @NonNull LinearLayout deviceLayout,
            @NonNull ImageView disabledView,
            @NonNull ImageView fastStateIv,
            @NonNull RelativeLayout fastStateRl,
            @NonNull ImageView fastStateTiv,
            @NonNull FontTextView fastStateTv,
            @NonNull ImageView nextBtnImage,
            @NonNull FontTextView nextBtnText,
            @NonNull FontTextView pageTitle,
            @NonNull ImageView powerOffIv,
            @NonNull RelativeLayout powerOffLayout,
            @NonNull View powerOffRb,
            @NonNull FontTextView powerOffTv,
            @NonNull ImageView powerOnIv,
            @NonNull RelativeLayout powerOnLayout,
            @NonNull View powerOnRb,
            @NonNull FontTextView powerOnTv,
            @NonNull ImageView powerStateIv,
            @NonNull RelativeLayout powerStateRl,
            @NonNull ImageView powerStateTiv,
            @NonNull FontTextView powerStateTv,
            @NonNull ImageView pumpStateIv,
            @NonNull RelativeLayout pumpStateRl,
            @NonNull ImageView pumpStateTiv,
            @NonNull FontTextView pumpStateTv,
            @NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout setStateBtnLayout,
            @NonNull ImageView slowStateIv,
            @NonNull RelativeLayout slowStateRl,
            @NonNull ImageView slowStateTiv,
            @NonNull FontTextView slowStateTv) {
        // These are plain assignments with no dependency between them. Their order only mirrors
        // the parameter list.
        this.rootView = rootView;
        this.customStateLayout = customStateLayout;
        this.customStateRb = customStateRb;
        this.customStateTv = customStateTv;
        this.deviceLayout = deviceLayout;
        this.disabledView = disabledView;
        this.fastStateIv = fastStateIv;
        this.fastStateRl = fastStateRl;
        this.fastStateTiv = fastStateTiv;
        this.fastStateTv = fastStateTv;
        this.nextBtnImage = nextBtnImage;
        this.nextBtnText = nextBtnText;
        this.pageTitle = pageTitle;
        this.powerOffIv = powerOffIv;
        this.powerOffLayout = powerOffLayout;
        this.powerOffRb = powerOffRb;
        this.powerOffTv = powerOffTv;
        this.powerOnIv = powerOnIv;
        this.powerOnLayout = powerOnLayout;
        this.powerOnRb = powerOnRb;
        this.powerOnTv = powerOnTv;
        this.powerStateIv = powerStateIv;
        this.powerStateRl = powerStateRl;
        this.powerStateTiv = powerStateTiv;
        this.powerStateTv = powerStateTv;
        this.pumpStateIv = pumpStateIv;
        this.pumpStateRl = pumpStateRl;
        this.pumpStateTiv = pumpStateTiv;
        this.pumpStateTv = pumpStateTv;
        this.rootLayout = rootLayout;
        this.setStateBtnLayout = setStateBtnLayout;
        this.slowStateIv = slowStateIv;
        this.slowStateRl = slowStateRl;
        this.slowStateTiv = slowStateTiv;
        this.slowStateTv = slowStateTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the exact view bind received, not a copy or a lookup.
        return rootView;
    }

    @NonNull
    public static FragmentScenarioSetCoolerStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent. With a null parent LayoutInflater cannot create layout params for the
        // root, so the root's own layout_ attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScenarioSetCoolerStateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, so the inflater returns the inflated root rather
        // than the parent. When a parent is given, it is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.fragment_scenario_set_cooler_state, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView. If a required view is missing, the exception
        // is thrown when the root is already attached to the parent.
        return bind(root);
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which searches the views below
     * rootView. Lookups run in a fixed order, and the first id not found decides the error. For
     * example, if customStateLayout is found but customStateRb is not, id still holds
     * R.id.customStateRb when the break runs, so the message names that id.
     */
    @NonNull
    public static FragmentScenarioSetCoolerStateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // The labelled block ends in a return, so the only way past it is a break. Any break
        // therefore lands on the throw below.
        missingId: {
            id = R.id.customStateLayout;
            RelativeLayout customStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (customStateLayout == null) {
                break missingId;
            }

            id = R.id.customStateRb;
            View customStateRb = ViewBindings.findChildViewById(rootView, id);
            if (customStateRb == null) {
                break missingId;
            }

            id = R.id.customStateTv;
            FontTextView customStateTv = ViewBindings.findChildViewById(rootView, id);
            if (customStateTv == null) {
                break missingId;
            }

            id = R.id.deviceLayout;
            LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceLayout == null) {
                break missingId;
            }

            id = R.id.disabledView;
            ImageView disabledView = ViewBindings.findChildViewById(rootView, id);
            if (disabledView == null) {
                break missingId;
            }

            id = R.id.fastStateIv;
            ImageView fastStateIv = ViewBindings.findChildViewById(rootView, id);
            if (fastStateIv == null) {
                break missingId;
            }

            id = R.id.fastStateRl;
            RelativeLayout fastStateRl = ViewBindings.findChildViewById(rootView, id);
            if (fastStateRl == null) {
                break missingId;
            }

            id = R.id.fastStateTiv;
            ImageView fastStateTiv = ViewBindings.findChildViewById(rootView, id);
            if (fastStateTiv == null) {
                break missingId;
            }

            id = R.id.fastStateTv;
            FontTextView fastStateTv = ViewBindings.findChildViewById(rootView, id);
            if (fastStateTv == null) {
                break missingId;
            }

            id = R.id.nextBtnImage;
            ImageView nextBtnImage = ViewBindings.findChildViewById(rootView, id);
            if (nextBtnImage == null) {
                break missingId;
            }

            id = R.id.nextBtnText;
            FontTextView nextBtnText = ViewBindings.findChildViewById(rootView, id);
            if (nextBtnText == null) {
                break missingId;
            }

            id = R.id.pageTitle;
            FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.powerOffIv;
            ImageView powerOffIv = ViewBindings.findChildViewById(rootView, id);
            if (powerOffIv == null) {
                break missingId;
            }

            id = R.id.powerOffLayout;
            RelativeLayout powerOffLayout = ViewBindings.findChildViewById(rootView, id);
            if (powerOffLayout == null) {
                break missingId;
            }

            id = R.id.powerOffRb;
            View powerOffRb = ViewBindings.findChildViewById(rootView, id);
            if (powerOffRb == null) {
                break missingId;
            }

            id = R.id.powerOffTv;
            FontTextView powerOffTv = ViewBindings.findChildViewById(rootView, id);
            if (powerOffTv == null) {
                break missingId;
            }

            id = R.id.powerOnIv;
            ImageView powerOnIv = ViewBindings.findChildViewById(rootView, id);
            if (powerOnIv == null) {
                break missingId;
            }

            id = R.id.powerOnLayout;
            RelativeLayout powerOnLayout = ViewBindings.findChildViewById(rootView, id);
            if (powerOnLayout == null) {
                break missingId;
            }

            id = R.id.powerOnRb;
            View powerOnRb = ViewBindings.findChildViewById(rootView, id);
            if (powerOnRb == null) {
                break missingId;
            }

            id = R.id.powerOnTv;
            FontTextView powerOnTv = ViewBindings.findChildViewById(rootView, id);
            if (powerOnTv == null) {
                break missingId;
            }

            // This lookup and the next three use the snake_case ids, even though they fill
            // camelCase fields.
            id = R.id.power_state_iv;
            ImageView powerStateIv = ViewBindings.findChildViewById(rootView, id);
            if (powerStateIv == null) {
                break missingId;
            }

            id = R.id.power_state_rl;
            RelativeLayout powerStateRl = ViewBindings.findChildViewById(rootView, id);
            if (powerStateRl == null) {
                break missingId;
            }

            id = R.id.power_state_tiv;
            ImageView powerStateTiv = ViewBindings.findChildViewById(rootView, id);
            if (powerStateTiv == null) {
                break missingId;
            }

            id = R.id.power_state_tv;
            FontTextView powerStateTv = ViewBindings.findChildViewById(rootView, id);
            if (powerStateTv == null) {
                break missingId;
            }

            id = R.id.pumpStateIv;
            ImageView pumpStateIv = ViewBindings.findChildViewById(rootView, id);
            if (pumpStateIv == null) {
                break missingId;
            }

            id = R.id.pumpStateRl;
            RelativeLayout pumpStateRl = ViewBindings.findChildViewById(rootView, id);
            if (pumpStateRl == null) {
                break missingId;
            }

            id = R.id.pumpStateTiv;
            ImageView pumpStateTiv = ViewBindings.findChildViewById(rootView, id);
            if (pumpStateTiv == null) {
                break missingId;
            }

            id = R.id.pumpStateTv;
            FontTextView pumpStateTv = ViewBindings.findChildViewById(rootView, id);
            if (pumpStateTv == null) {
                break missingId;
            }

            // Casts rather than searches, because the root is not among the views below itself. No
            // id is recorded, so a cast failure here gives a ClassCastException, not the
            // missing-view message.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.setStateBtnLayout;
            RelativeLayout setStateBtnLayout = ViewBindings.findChildViewById(rootView, id);
            if (setStateBtnLayout == null) {
                break missingId;
            }

            id = R.id.slowStateIv;
            ImageView slowStateIv = ViewBindings.findChildViewById(rootView, id);
            if (slowStateIv == null) {
                break missingId;
            }

            id = R.id.slowStateRl;
            RelativeLayout slowStateRl = ViewBindings.findChildViewById(rootView, id);
            if (slowStateRl == null) {
                break missingId;
            }

            id = R.id.slowStateTiv;
            ImageView slowStateTiv = ViewBindings.findChildViewById(rootView, id);
            if (slowStateTiv == null) {
                break missingId;
            }

            id = R.id.slowStateTv;
            FontTextView slowStateTv = ViewBindings.findChildViewById(rootView, id);
            if (slowStateTv == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Each argument here is a non-null
            // reference, which matches the NonNull annotations on the fields.
            return new FragmentScenarioSetCoolerStateBinding((RelativeLayout) rootView,
                    customStateLayout, customStateRb, customStateTv, deviceLayout, disabledView,
                    fastStateIv, fastStateRl, fastStateTiv, fastStateTv, nextBtnImage, nextBtnText,
                    pageTitle, powerOffIv, powerOffLayout, powerOffRb, powerOffTv, powerOnIv,
                    powerOnLayout, powerOnRb, powerOnTv, powerStateIv, powerStateRl, powerStateTiv,
                    powerStateTv, pumpStateIv, pumpStateRl, pumpStateTiv, pumpStateTv, rootLayout,
                    setStateBtnLayout, slowStateIv, slowStateRl, slowStateTiv, slowStateTv);
        }
        // Turns the numeric id left by the last lookup into its full resource name, in the
        // package:type/entry form. This makes the failure message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the NonNull promise on bind's return
        // value. Callers get either a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
