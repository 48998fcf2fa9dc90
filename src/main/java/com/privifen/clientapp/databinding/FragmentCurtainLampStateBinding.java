/*
 * Holds typed references to the views of the fragment_curtain_lamp_state layout so callers reach
 * them without repeated id lookups. The inflate methods build the view tree from the layout
 * resource and pass its root to bind. bind looks up each required child by id in a fixed order and
 * calls the private constructor only after every lookup succeeds. If any child is missing, no
 * instance is made and an exception names that id, so every public field of a returned object is
 * non-null and fixed for its lifetime.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

/**
 * @Title: FragmentCurtainLampStateBinding.java
 * @Package com.privifen.clientapp.databinding
 * @Description: 用于窗帘/灯光开关状态显示的fragment的布局
 */
public final class FragmentCurtainLampStateBinding implements ViewBinding {
    /**
     * Top of the bound tree, kept as the RelativeLayout that bind's cast produced and handed back
     * unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field below, assigned once in the constructor from bind's lookups. It
     * cannot be null because bind refuses to build an instance when any lookup fails.
     */
    @NonNull
    public final ImageView blurImg;
    @NonNull
    public final ConstraintLayout bluringZone;
    @NonNull
    public final ImageView closeStateIv;
    @NonNull
    public final RelativeLayout closeStateRl;
    @NonNull
    public final FontTextView closeStateTv;
    @NonNull
    public final DilatingDotsProgressBar curtain1LoadingProgressBar;
    @NonNull
    public final ImageView curtain1MovingIv;
    @NonNull
    public final FontTextView curtain1MovingTv;
    @NonNull
    public final LinearLayout curtain1Rl;
    @NonNull
    public final FontTextView curtain1TapToCancelTv;
    @NonNull
    public final FrameLayout curtainChannel1MovingBg;
    @NonNull
    public final RelativeLayout curtainGreenRl;
    @NonNull
    public final LinearLayout deviceLayout;
    /**
     * The first-item and second-item groups below use the same four view types in the same order,
     * so code that drives one group can mirror the other by swapping the prefix.
     */
    @NonNull
    public final DilatingDotsProgressBar firstItemDilatingProgress;
    @NonNull
    public final ImageView firstItemStateIv;
    @NonNull
    public final RelativeLayout firstItemStateRl;
    @NonNull
    public final ImageView firstItemStateTiv;
    @NonNull
    public final FontTextView firstItemStateTv;
    @NonNull
    public final ImageView openStateIv;
    @NonNull
    public final RelativeLayout openStateRl;
    @NonNull
    public final FontTextView openStateTv;
    @NonNull
    public final DilatingDotsProgressBar secondItemDilatingProgress;
    @NonNull
    public final ImageView secondItemStateIv;
    @NonNull
    public final RelativeLayout secondItemStateRl;
    @NonNull
    public final ImageView secondItemStateTiv;
    @NonNull
    public final FontTextView secondItemStateTv;

    /**
     * Private, so bind is the only way in, and it passes views it has already checked for null.
     * Many parameters share a type (ImageView, FontTextView, RelativeLayout), so swapping two of
     * them in bind's call would still compile but wire the wrong view to a field. The argument
     * order there must match this list exactly.
     */
    private FragmentCurtainLampStateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView blurImg,
                                            @NonNull ConstraintLayout bluringZone, @NonNull ImageView closeStateIv,
                                            @NonNull RelativeLayout closeStateRl,
                                            @NonNull FontTextView closeStateTv,
                                            @NonNull DilatingDotsProgressBar curtain1LoadingProgressBar,
                                            @NonNull ImageView curtain1MovingIv,
                                            @NonNull FontTextView curtain1MovingTv, @NonNull LinearLayout curtain1Rl,
                                            @NonNull FontTextView curtain1TapToCancelTv,
                                            @NonNull FrameLayout curtainChannel1MovingBg,
                                            @NonNull RelativeLayout curtainGreenRl,
                                            @NonNull LinearLayout deviceLayout,
                                            @NonNull DilatingDotsProgressBar firstItemDilatingProgress,
                                            @NonNull ImageView firstItemStateIv,
                                            @NonNull RelativeLayout firstItemStateRl, @NonNull ImageView firstItemStateTiv,
                                            @NonNull FontTextView firstItemStateTv, @NonNull ImageView openStateIv,
                                            @NonNull RelativeLayout openStateRl,
                                            @NonNull FontTextView openStateTv,
                                            @NonNull DilatingDotsProgressBar secondItemDilatingProgress,
                                            @NonNull ImageView secondItemStateIv,
                                            @NonNull RelativeLayout secondItemStateRl,
                                            @NonNull ImageView secondItemStateTiv,
                                            @NonNull FontTextView secondItemStateTv) {
        this.rootView = rootView;
        this.blurImg = blurImg;
        this.bluringZone = bluringZone;
        this.closeStateIv = closeStateIv;
        this.closeStateRl = closeStateRl;
        this.closeStateTv = closeStateTv;
        this.curtain1LoadingProgressBar = curtain1LoadingProgressBar;
        this.curtain1MovingIv = curtain1MovingIv;
        this.curtain1MovingTv = curtain1MovingTv;
        this.curtain1Rl = curtain1Rl;
        this.curtain1TapToCancelTv = curtain1TapToCancelTv;
        this.curtainChannel1MovingBg = curtainChannel1MovingBg;
        this.curtainGreenRl = curtainGreenRl;
        this.deviceLayout = deviceLayout;
        this.firstItemDilatingProgress = firstItemDilatingProgress;
        this.firstItemStateIv = firstItemStateIv;
        this.firstItemStateRl = firstItemStateRl;
        this.firstItemStateTiv = firstItemStateTiv;
        this.firstItemStateTv = firstItemStateTv;
        this.openStateIv = openStateIv;
        this.openStateRl = openStateRl;
        this.openStateTv = openStateTv;
        this.secondItemDilatingProgress = secondItemDilatingProgress;
        this.secondItemStateIv = secondItemStateIv;
        this.secondItemStateRl = secondItemStateRl;
        this.secondItemStateTiv = secondItemStateTiv;
        this.secondItemStateTv = secondItemStateTv;
    }

    /**
     * Meets the ViewBinding contract with the narrower RelativeLayout return type. It returns the
     * same object bind received, not a copy or a new lookup.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree with no parent. With a null parent, LayoutInflater cannot create
     * layout params, so the root's own layout_* attributes from the XML are not applied until the
     * view is added somewhere.
     */
    @NonNull
    public static FragmentCurtainLampStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. With null, parent.addView fails with a
     * NullPointerException before bind runs.
     */
    @NonNull
    public static FragmentCurtainLampStateBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, while still passing parent so the root gets
        // layout params suited to that parent type. Attaching is then done by hand below, which
        // keeps the returned root the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.fragment_curtain_lamp_state, parent, false);
        if (attachToParent) {
            // Appends the root as the parent's last child. This happens before bind, so the root
            // stays attached even if bind then throws for a missing view.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view, but succeeds only when every id below is found beneath it and the view
     * itself is a RelativeLayout.
     */
    @NonNull
    public static FragmentCurtainLampStateBinding bind(@NonNull View rootView) {
        // Set to the id being looked up just before each lookup, so after a break it still names
        // the view that failed.
        int id;
        // Labeled block used as a single failure exit. Any null lookup breaks out past the return
        // statement and lands on the exception code after the block.
        missingId:
        {
            id = R.id.blurImg;
            // findChildViewById searches rootView's descendants, not rootView itself. Its generic
            // result is cast to the declared type at this assignment, so a view with this id but a
            // different class throws ClassCastException here, not the missing-view exception.
            ImageView blurImg = ViewBindings.findChildViewById(rootView, id);
            if (blurImg == null) {
                // Stops at the first missing view. For example, if blurImg is found but
                // bluringZone is not, id holds R.id.bluringZone when the block exits, and only
                // that one name is reported even if later views are also absent.
                break missingId;
            }

            id = R.id.bluringZone;
            ConstraintLayout bluringZone = ViewBindings.findChildViewById(rootView, id);
            if (bluringZone == null) {
                break missingId;
            }

            id = R.id.close_state_iv;
            ImageView closeStateIv = ViewBindings.findChildViewById(rootView, id);
            if (closeStateIv == null) {
                break missingId;
            }

            id = R.id.close_state_rl;
            RelativeLayout closeStateRl = ViewBindings.findChildViewById(rootView, id);
            if (closeStateRl == null) {
                break missingId;
            }

            id = R.id.close_state_tv;
            FontTextView closeStateTv = ViewBindings.findChildViewById(rootView, id);
            if (closeStateTv == null) {
                break missingId;
            }

            // The progress-bar type comes from an external library. The layout must declare this
            // exact class (or a subclass) under this id, or the cast at this assignment fails.
            id = R.id.curtain1_loading_progress_bar;
            DilatingDotsProgressBar curtain1LoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (curtain1LoadingProgressBar == null) {
                break missingId;
            }

            id = R.id.curtain1_moving_iv;
            ImageView curtain1MovingIv = ViewBindings.findChildViewById(rootView, id);
            if (curtain1MovingIv == null) {
                break missingId;
            }

            id = R.id.curtain1_moving_tv;
            FontTextView curtain1MovingTv = ViewBindings.findChildViewById(rootView, id);
            if (curtain1MovingTv == null) {
                break missingId;
            }

            id = R.id.curtain1_rl;
            LinearLayout curtain1Rl = ViewBindings.findChildViewById(rootView, id);
            if (curtain1Rl == null) {
                break missingId;
            }

            id = R.id.curtain1_tap_to_cancel_tv;
            FontTextView curtain1TapToCancelTv = ViewBindings.findChildViewById(rootView, id);
            if (curtain1TapToCancelTv == null) {
                break missingId;
            }

            id = R.id.curtain_channel1_moving_bg;
            FrameLayout curtainChannel1MovingBg = ViewBindings.findChildViewById(rootView, id);
            if (curtainChannel1MovingBg == null) {
                break missingId;
            }

            id = R.id.curtain_green_rl;
            RelativeLayout curtainGreenRl = ViewBindings.findChildViewById(rootView, id);
            if (curtainGreenRl == null) {
                break missingId;
            }

            id = R.id.deviceLayout;
            // deviceLayout is looked up independently of the views around it. Nesting in the
            // layout does not matter, only that the id exists somewhere beneath the root.
            LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceLayout == null) {
                break missingId;
            }

            id = R.id.first_item_dilating_progress;
            DilatingDotsProgressBar firstItemDilatingProgress = ViewBindings.findChildViewById(rootView, id);
            if (firstItemDilatingProgress == null) {
                break missingId;
            }

            id = R.id.first_item_state_iv;
            ImageView firstItemStateIv = ViewBindings.findChildViewById(rootView, id);
            if (firstItemStateIv == null) {
                break missingId;
            }

            id = R.id.first_item_state_rl;
            RelativeLayout firstItemStateRl = ViewBindings.findChildViewById(rootView, id);
            if (firstItemStateRl == null) {
                break missingId;
            }

            id = R.id.first_item_state_tiv;
            ImageView firstItemStateTiv = ViewBindings.findChildViewById(rootView, id);
            if (firstItemStateTiv == null) {
                break missingId;
            }

            id = R.id.first_item_state_tv;
            FontTextView firstItemStateTv = ViewBindings.findChildViewById(rootView, id);
            if (firstItemStateTv == null) {
                break missingId;
            }

            id = R.id.open_state_iv;
            ImageView openStateIv = ViewBindings.findChildViewById(rootView, id);
            if (openStateIv == null) {
                break missingId;
            }

            id = R.id.open_state_rl;
            RelativeLayout openStateRl = ViewBindings.findChildViewById(rootView, id);
            if (openStateRl == null) {
                break missingId;
            }

            id = R.id.open_state_tv;
            FontTextView openStateTv = ViewBindings.findChildViewById(rootView, id);
            if (openStateTv == null) {
                break missingId;
            }

            id = R.id.second_item_dilating_progress;
            DilatingDotsProgressBar secondItemDilatingProgress = ViewBindings.findChildViewById(rootView, id);
            if (secondItemDilatingProgress == null) {
                break missingId;
            }

            id = R.id.second_item_state_iv;
            ImageView secondItemStateIv = ViewBindings.findChildViewById(rootView, id);
            if (secondItemStateIv == null) {
                break missingId;
            }

            id = R.id.second_item_state_rl;
            RelativeLayout secondItemStateRl = ViewBindings.findChildViewById(rootView, id);
            if (secondItemStateRl == null) {
                break missingId;
            }

            id = R.id.second_item_state_tiv;
            ImageView secondItemStateTiv = ViewBindings.findChildViewById(rootView, id);
            if (secondItemStateTiv == null) {
                break missingId;
            }

            // The last lookup. Construction below happens only when all of the preceding lookups
            // have returned non-null.
            id = R.id.second_item_state_tv;
            FontTextView secondItemStateTv = ViewBindings.findChildViewById(rootView, id);
            if (secondItemStateTv == null) {
                break missingId;
            }

            // The root is cast only here, after every child has been found. So a layout whose
            // children are all present but whose top element is not a RelativeLayout fails with
            // ClassCastException rather than the missing-view exception.
            return new FragmentCurtainLampStateBinding((RelativeLayout) rootView, blurImg, bluringZone, closeStateIv,
                    closeStateRl, closeStateTv, curtain1LoadingProgressBar, curtain1MovingIv, curtain1MovingTv,
                    curtain1Rl, curtain1TapToCancelTv, curtainChannel1MovingBg, curtainGreenRl, deviceLayout,
                    firstItemDilatingProgress, firstItemStateIv, firstItemStateRl, firstItemStateTiv, firstItemStateTv,
                    openStateIv, openStateRl, openStateTv, secondItemDilatingProgress, secondItemStateIv,
                    secondItemStateRl, secondItemStateTiv, secondItemStateTv);
        }
        // Reached only through a break. getResourceName turns the int id into its full resource
        // name (package, type and entry) so the message identifies the view, not just a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Always thrown as a NullPointerException carrying that name. Callers that want to handle
        // a layout lacking one of these views must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
