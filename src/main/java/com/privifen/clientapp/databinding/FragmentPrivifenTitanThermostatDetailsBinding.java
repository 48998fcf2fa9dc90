/*
 * Wraps the inflated thermostat details layout and holds a typed reference to its root and to each
 * of the 59 child views it needs. The static inflate methods load the layout resource and pass its
 * top view to bind. bind finds every required child by id in a fixed order and hands them all to
 * the private constructor, which only stores them. If any lookup fails, bind throws a
 * NullPointerException that names the missing resource instead of returning a partly filled
 * object. Every field is final, so once built the binding always points at the same views.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CircleView;
import com.privifen.clientapp.custom.FontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot. Instances can only
 * come from bind, directly or through inflate, because the constructor is private. Every public
 * view field is therefore non-null and already checked when a caller first sees it.
 */
public final class FragmentPrivifenTitanThermostatDetailsBinding implements ViewBinding {
    /**
     * The top view of the layout, kept private and exposed only through getRoot. It is typed
     * ConstraintLayout because bind casts the view it is given to that class before building the
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Uses CircleImageView from the de.hdodenhof library rather than a platform ImageView, so the
     * layout must declare this id with that class or bind will fail when it assigns the view.
     */
    @NonNull
    public final CircleImageView blurTermo;

    @NonNull
    public final RelativeLayout blurringZone;

    /**
     * Uses the app's own CircleView class from the custom package; the view declared with this id
     * in the layout has to be that class or a subclass.
     */
    @NonNull
    public final CircleView circleView;

    /**
     * First of several Iv/Rl/Tv trios that pair an ImageView, a RelativeLayout and a FontTextView.
     * The same pattern repeats for heat, fan mode, the four speeds, turbo active and turbo off,
     * and bind looks each trio up in the same Iv, Rl, Tv order.
     */
    @NonNull
    public final ImageView coolStateBtnIv;

    @NonNull
    public final RelativeLayout coolStateBtnRl;

    @NonNull
    public final FontTextView coolStateBtnTv;

    /**
     * The only two ImageButton fields are this one and incrementSetPointBtn; every other
     * clickable-looking group is built from plain layouts and images.
     */
    @NonNull
    public final ImageButton decrementSetPointBtn;

    @NonNull
    public final RelativeLayout disconnectedLayout;

    @NonNull
    public final FontTextView disconnectedText;

    @NonNull
    public final ImageView fanModeBtnIv;

    @NonNull
    public final RelativeLayout fanModeBtnRl;

    @NonNull
    public final FontTextView fanModeBtnTv;

    @NonNull
    public final LinearLayout fanModeLayout;

    @NonNull
    public final FontTextView fanSpeed;

    @NonNull
    public final ImageView heatStateBtnIv;

    @NonNull
    public final RelativeLayout heatStateBtnRl;

    @NonNull
    public final FontTextView heatStateBtnTv;

    @NonNull
    public final ImageButton incrementSetPointBtn;

    @NonNull
    public final FontTextView mood;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * The set point is split across two FontTextViews, this one and setPointDecimal. A second
     * pair, termoSetPoint and termoSetPointDecimal, is bound separately under termoSetPointLayout.
     */
    @NonNull
    public final FontTextView setPoint;

    @NonNull
    public final FontTextView setPointDecimal;

    @NonNull
    public final RelativeLayout setPointLayout;

    /**
     * Four speed trios, numbered 1 to 4. Each trio has the same three view types, so a copy-paste
     * slip between numbers would still compile and bind.
     */
    @NonNull
    public final ImageView speed1BtnIv;

    @NonNull
    public final RelativeLayout speed1BtnRl;

    @NonNull
    public final FontTextView speed1BtnTv;

    @NonNull
    public final ImageView speed2BtnIv;

    @NonNull
    public final RelativeLayout speed2BtnRl;

    @NonNull
    public final FontTextView speed2BtnTv;

    @NonNull
    public final ImageView speed3BtnIv;

    @NonNull
    public final RelativeLayout speed3BtnRl;

    @NonNull
    public final FontTextView speed3BtnTv;

    @NonNull
    public final ImageView speed4BtnIv;

    @NonNull
    public final RelativeLayout speed4BtnRl;

    @NonNull
    public final FontTextView speed4BtnTv;

    /**
     * The temperature is also split across two text views, temp and tempDecimal, following the
     * same pattern as the set point pair.
     */
    @NonNull
    public final FontTextView temp;

    @NonNull
    public final FontTextView tempDecimal;

    @NonNull
    public final RelativeLayout tempRl;

    /**
     * A nested ConstraintLayout found by its own id. It is a separate view from rootView even
     * though both share the same class.
     */
    @NonNull
    public final ConstraintLayout tempViewCl;

    @NonNull
    public final ImageView termoFanSpeedImage;

    @NonNull
    public final ImageView termoPrivifenEco;

    @NonNull
    public final ImageView termoPrivifenTurbo;

    @NonNull
    public final FontTextView termoSetPoint;

    @NonNull
    public final FontTextView termoSetPointDecimal;

    @NonNull
    public final ConstraintLayout termoSetPointLayout;

    @NonNull
    public final LinearLayout termoSetPointOffLayout;

    @NonNull
    public final LinearLayout termoSettingLayout;

    @NonNull
    public final ImageView termoStateImage;

    @NonNull
    public final FontTextView termoStateText;

    /**
     * Another nested ConstraintLayout, found by R.id.thermostat. It is distinct from the private
     * rootView returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout thermostat;

    @NonNull
    public final RelativeLayout thermostatCircularZone;

    @NonNull
    public final ImageView thermostatWheel;

    @NonNull
    public final ImageView turboActiveIv;

    @NonNull
    public final RelativeLayout turboActiveRl;

    @NonNull
    public final FontTextView turboActiveTv;

    @NonNull
    public final ImageView turboOffIv;

    @NonNull
    public final RelativeLayout turboOffRl;

    @NonNull
    public final FontTextView turboOffTv;

    @NonNull
    public final FontTextView turboSettingsName;

    /**
     * Stores its arguments and does nothing else: no null checks and no lookups. It relies on bind
     * having already confirmed every view exists. Many parameters share a type (there are over
     * twenty FontTextView parameters), so the compiler cannot catch two swapped arguments.
     */
    private FragmentPrivifenTitanThermostatDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView blurTermo, @NonNull RelativeLayout blurringZone,
            @NonNull CircleView circleView, @NonNull ImageView coolStateBtnIv,
            @NonNull RelativeLayout coolStateBtnRl, @NonNull FontTextView coolStateBtnTv,
            @NonNull ImageButton decrementSetPointBtn, @NonNull RelativeLayout disconnectedLayout,
            @NonNull FontTextView disconnectedText, @NonNull ImageView fanModeBtnIv,
            @NonNull RelativeLayout fanModeBtnRl, @NonNull FontTextView fanModeBtnTv,
            @NonNull LinearLayout fanModeLayout, @NonNull FontTextView fanSpeed,
            @NonNull ImageView heatStateBtnIv, @NonNull RelativeLayout heatStateBtnRl,
            @NonNull FontTextView heatStateBtnTv, @NonNull ImageButton incrementSetPointBtn,
            @NonNull FontTextView mood, @NonNull RelativeLayout relativeLayout,
            @NonNull FontTextView setPoint, @NonNull FontTextView setPointDecimal,
            @NonNull RelativeLayout setPointLayout, @NonNull ImageView speed1BtnIv,
            @NonNull RelativeLayout speed1BtnRl, @NonNull FontTextView speed1BtnTv,
            @NonNull ImageView speed2BtnIv, @NonNull RelativeLayout speed2BtnRl,
            @NonNull FontTextView speed2BtnTv, @NonNull ImageView speed3BtnIv,
            @NonNull RelativeLayout speed3BtnRl, @NonNull FontTextView speed3BtnTv,
            @NonNull ImageView speed4BtnIv, @NonNull RelativeLayout speed4BtnRl,
            @NonNull FontTextView speed4BtnTv, @NonNull FontTextView temp,
            @NonNull FontTextView tempDecimal, @NonNull RelativeLayout tempRl,
            @NonNull ConstraintLayout tempViewCl, @NonNull ImageView termoFanSpeedImage,
            @NonNull ImageView termoPrivifenEco, @NonNull ImageView termoPrivifenTurbo,
            @NonNull FontTextView termoSetPoint, @NonNull FontTextView termoSetPointDecimal,
            @NonNull ConstraintLayout termoSetPointLayout,
            @NonNull LinearLayout termoSetPointOffLayout, @NonNull LinearLayout termoSettingLayout,
            @NonNull ImageView termoStateImage, @NonNull FontTextView termoStateText,
            @NonNull ConstraintLayout thermostat, @NonNull RelativeLayout thermostatCircularZone,
            @NonNull ImageView thermostatWheel, @NonNull ImageView turboActiveIv,
            @NonNull RelativeLayout turboActiveRl, @NonNull FontTextView turboActiveTv,
            @NonNull ImageView turboOffIv, @NonNull RelativeLayout turboOffRl,
            @NonNull FontTextView turboOffTv, @NonNull FontTextView turboSettingsName) {
        // Assignments follow the parameter order exactly. Adding a view needs a matching field,
        // parameter, assignment, lookup in bind and argument in bind's constructor call, all kept
        // in line by position.
        this.rootView = rootView;
        this.blurTermo = blurTermo;
        this.blurringZone = blurringZone;
        this.circleView = circleView;
        this.coolStateBtnIv = coolStateBtnIv;
        this.coolStateBtnRl = coolStateBtnRl;
        this.coolStateBtnTv = coolStateBtnTv;
        this.decrementSetPointBtn = decrementSetPointBtn;
        this.disconnectedLayout = disconnectedLayout;
        this.disconnectedText = disconnectedText;
        this.fanModeBtnIv = fanModeBtnIv;
        this.fanModeBtnRl = fanModeBtnRl;
        this.fanModeBtnTv = fanModeBtnTv;
        this.fanModeLayout = fanModeLayout;
        this.fanSpeed = fanSpeed;
        this.heatStateBtnIv = heatStateBtnIv;
        this.heatStateBtnRl = heatStateBtnRl;
        this.heatStateBtnTv = heatStateBtnTv;
        this.incrementSetPointBtn = incrementSetPointBtn;
        this.mood = mood;
        this.relativeLayout = relativeLayout;
        this.setPoint = setPoint;
        this.setPointDecimal = setPointDecimal;
        this.setPointLayout = setPointLayout;
        this.speed1BtnIv = speed1BtnIv;
        this.speed1BtnRl = speed1BtnRl;
        this.speed1BtnTv = speed1BtnTv;
        this.speed2BtnIv = speed2BtnIv;
        this.speed2BtnRl = speed2BtnRl;
        this.speed2BtnTv = speed2BtnTv;
        this.speed3BtnIv = speed3BtnIv;
        this.speed3BtnRl = speed3BtnRl;
        this.speed3BtnTv = speed3BtnTv;
        this.speed4BtnIv = speed4BtnIv;
        this.speed4BtnRl = speed4BtnRl;
        this.speed4BtnTv = speed4BtnTv;
        this.temp = temp;
        this.tempDecimal = tempDecimal;
        this.tempRl = tempRl;
        this.tempViewCl = tempViewCl;
        this.termoFanSpeedImage = termoFanSpeedImage;
        this.termoPrivifenEco = termoPrivifenEco;
        this.termoPrivifenTurbo = termoPrivifenTurbo;
        this.termoSetPoint = termoSetPoint;
        this.termoSetPointDecimal = termoSetPointDecimal;
        this.termoSetPointLayout = termoSetPointLayout;
        this.termoSetPointOffLayout = termoSetPointOffLayout;
        this.termoSettingLayout = termoSettingLayout;
        this.termoStateImage = termoStateImage;
        this.termoStateText = termoStateText;
        this.thermostat = thermostat;
        this.thermostatCircularZone = thermostatCircularZone;
        this.thermostatWheel = thermostatWheel;
        this.turboActiveIv = turboActiveIv;
        this.turboActiveRl = turboActiveRl;
        this.turboActiveTv = turboActiveTv;
        this.turboOffIv = turboOffIv;
        this.turboOffRl = turboOffRl;
        this.turboOffTv = turboOffTv;
        this.turboSettingsName = turboSettingsName;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout. Callers get the
     * concrete layout class without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance on every call. This is the view a fragment would hand back as
        // its content view.
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater
     * cannot build layout params for the root, so the root's layout_ attributes are not applied
     * until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentPrivifenTitanThermostatDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form so both paths share the same inflate-then-bind
        // sequence.
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for two things: to build the root's layout params, and optionally as the
     * container to add the root to. When attachToParent is true, parent must be non-null, or
     * parent.addView throws a NullPointerException.
     */
    @NonNull
    public static FragmentPrivifenTitanThermostatDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching is requested. That way inflate
        // returns the layout's own top view rather than the parent, and that top view is what bind
        // needs to search and cast.
        View root = inflater.inflate(R.layout.fragment_privifen_titan_thermostat_details, parent, false);
        // Attaching is done by hand after inflating. The view handed to bind is the same in both
        // cases, and only its place in the hierarchy differs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any attach. If a required child is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any View, but the view must be a ConstraintLayout, since the cast happens only after
     * all 59 lookups succeed. A wrong root class therefore shows up as a ClassCastException at the
     * end, not as a missing view.
     */
    @NonNull
    public static FragmentPrivifenTitanThermostatDetailsBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing ends the lookup and is reported.
        int id;
        // A labeled block replaces a chain of nested ifs. Each break leaves the block, skips the
        // return and falls through to the exception after it. The id variable is written before
        // each lookup, so at a break it still holds the id of the view that was not found.
        missingId: {
            // For example, if blur_termo is found but blurring_zone is not, the break comes with
            // id set to R.id.blurring_zone, and the message names that resource rather than the
            // first one.
            id = R.id.blur_termo;
            // findChildViewById returns null when no child matches the id, which is the case each
            // check handles. If a view with the right id has a different class, the assignment to
            // this typed local throws ClassCastException instead of taking the break.
            CircleImageView blurTermo = ViewBindings.findChildViewById(rootView, id);
            if (blurTermo == null) {
                break missingId;
            }

            id = R.id.blurring_zone;
            RelativeLayout blurringZone = ViewBindings.findChildViewById(rootView, id);
            if (blurringZone == null) {
                break missingId;
            }

            id = R.id.circle_view;
            CircleView circleView = ViewBindings.findChildViewById(rootView, id);
            if (circleView == null) {
                break missingId;
            }

            id = R.id.coolStateBtnIv;
            ImageView coolStateBtnIv = ViewBindings.findChildViewById(rootView, id);
            if (coolStateBtnIv == null) {
                break missingId;
            }

            id = R.id.coolStateBtnRl;
            RelativeLayout coolStateBtnRl = ViewBindings.findChildViewById(rootView, id);
            if (coolStateBtnRl == null) {
                break missingId;
            }

            id = R.id.coolStateBtnTv;
            FontTextView coolStateBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (coolStateBtnTv == null) {
                break missingId;
            }

            // Resource ids mix styles, some snake_case like this one and some camelCase like
            // coolStateBtnIv. The lookup uses the id exactly as declared, while the field name is
            // always camelCase.
            id = R.id.decrement_set_point_btn;
            ImageButton decrementSetPointBtn = ViewBindings.findChildViewById(rootView, id);
            if (decrementSetPointBtn == null) {
                break missingId;
            }

            id = R.id.disconnected_layout;
            RelativeLayout disconnectedLayout = ViewBindings.findChildViewById(rootView, id);
            if (disconnectedLayout == null) {
                break missingId;
            }

            id = R.id.disconnectedText;
            FontTextView disconnectedText = ViewBindings.findChildViewById(rootView, id);
            if (disconnectedText == null) {
                break missingId;
            }

            id = R.id.fanModeBtnIv;
            ImageView fanModeBtnIv = ViewBindings.findChildViewById(rootView, id);
            if (fanModeBtnIv == null) {
                break missingId;
            }

            id = R.id.fanModeBtnRl;
            RelativeLayout fanModeBtnRl = ViewBindings.findChildViewById(rootView, id);
            if (fanModeBtnRl == null) {
                break missingId;
            }

            id = R.id.fanModeBtnTv;
            FontTextView fanModeBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (fanModeBtnTv == null) {
                break missingId;
            }

            id = R.id.fan_mode_layout;
            LinearLayout fanModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (fanModeLayout == null) {
                break missingId;
            }

            id = R.id.fan_speed;
            FontTextView fanSpeed = ViewBindings.findChildViewById(rootView, id);
            if (fanSpeed == null) {
                break missingId;
            }

            id = R.id.heatStateBtnIv;
            ImageView heatStateBtnIv = ViewBindings.findChildViewById(rootView, id);
            if (heatStateBtnIv == null) {
                break missingId;
            }

            id = R.id.heatStateBtnRl;
            RelativeLayout heatStateBtnRl = ViewBindings.findChildViewById(rootView, id);
            if (heatStateBtnRl == null) {
                break missingId;
            }

            id = R.id.heatStateBtnTv;
            FontTextView heatStateBtnTv = ViewBindings.findChildViewById(rootView, id);
            if (heatStateBtnTv == null) {
                break missingId;
            }

            id = R.id.increment_set_point_btn;
            ImageButton incrementSetPointBtn = ViewBindings.findChildViewById(rootView, id);
            if (incrementSetPointBtn == null) {
                break missingId;
            }

            id = R.id.mood;
            FontTextView mood = ViewBindings.findChildViewById(rootView, id);
            if (mood == null) {
                break missingId;
            }

            // The field name repeats the class name because the layout's id is literally
            // relativeLayout. Renaming the id in the layout renames this field.
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.set_point;
            FontTextView setPoint = ViewBindings.findChildViewById(rootView, id);
            if (setPoint == null) {
                break missingId;
            }

            id = R.id.set_point_decimal;
            FontTextView setPointDecimal = ViewBindings.findChildViewById(rootView, id);
            if (setPointDecimal == null) {
                break missingId;
            }

            id = R.id.set_point_layout;
            RelativeLayout setPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (setPointLayout == null) {
                break missingId;
            }

            // The four speed trios are checked in numeric order, and within each trio the image
            // comes before the layout and the text. A missing speed3 text view is only reported
            // once every earlier speed view has been found.
            id = R.id.speed1BtnIv;
            ImageView speed1BtnIv = ViewBindings.findChildViewById(rootView, id);
            if (speed1BtnIv == null) {
                break missingId;
            }

            id = R.id.speed1BtnRl;
            RelativeLayout speed1BtnRl = ViewBindings.findChildViewById(rootView, id);
            if (speed1BtnRl == null) {
                break missingId;
            }

            id = R.id.speed1BtnTv;
            FontTextView speed1BtnTv = ViewBindings.findChildViewById(rootView, id);
            if (speed1BtnTv == null) {
                break missingId;
            }

            id = R.id.speed2BtnIv;
            ImageView speed2BtnIv = ViewBindings.findChildViewById(rootView, id);
            if (speed2BtnIv == null) {
                break missingId;
            }

            id = R.id.speed2BtnRl;
            RelativeLayout speed2BtnRl = ViewBindings.findChildViewById(rootView, id);
            if (speed2BtnRl == null) {
                break missingId;
            }

            id = R.id.speed2BtnTv;
            FontTextView speed2BtnTv = ViewBindings.findChildViewById(rootView, id);
            if (speed2BtnTv == null) {
                break missingId;
            }

            id = R.id.speed3BtnIv;
            ImageView speed3BtnIv = ViewBindings.findChildViewById(rootView, id);
            if (speed3BtnIv == null) {
                break missingId;
            }

            id = R.id.speed3BtnRl;
            RelativeLayout speed3BtnRl = ViewBindings.findChildViewById(rootView, id);
            if (speed3BtnRl == null) {
                break missingId;
            }

            id = R.id.speed3BtnTv;
            FontTextView speed3BtnTv = ViewBindings.findChildViewById(rootView, id);
            if (speed3BtnTv == null) {
                break missingId;
            }

            id = R.id.speed4BtnIv;
            ImageView speed4BtnIv = ViewBindings.findChildViewById(rootView, id);
            if (speed4BtnIv == null) {
                break missingId;
            }

            id = R.id.speed4BtnRl;
            RelativeLayout speed4BtnRl = ViewBindings.findChildViewById(rootView, id);
            if (speed4BtnRl == null) {
                break missingId;
            }

            id = R.id.speed4BtnTv;
            FontTextView speed4BtnTv = ViewBindings.findChildViewById(rootView, id);
            if (speed4BtnTv == null) {
                break missingId;
            }

            // Temperature views are checked from the innermost text outward: temp, tempDecimal,
            // tempRl and then tempViewCl.
            id = R.id.temp;
            FontTextView temp = ViewBindings.findChildViewById(rootView, id);
            if (temp == null) {
                break missingId;
            }

            id = R.id.temp_decimal;
            FontTextView tempDecimal = ViewBindings.findChildViewById(rootView, id);
            if (tempDecimal == null) {
                break missingId;
            }

            id = R.id.temp_rl;
            RelativeLayout tempRl = ViewBindings.findChildViewById(rootView, id);
            if (tempRl == null) {
                break missingId;
            }

            id = R.id.temp_view_cl;
            ConstraintLayout tempViewCl = ViewBindings.findChildViewById(rootView, id);
            if (tempViewCl == null) {
                break missingId;
            }

            id = R.id.termo_fan_speed_image;
            ImageView termoFanSpeedImage = ViewBindings.findChildViewById(rootView, id);
            if (termoFanSpeedImage == null) {
                break missingId;
            }

            id = R.id.termo_privifen_eco;
            ImageView termoPrivifenEco = ViewBindings.findChildViewById(rootView, id);
            if (termoPrivifenEco == null) {
                break missingId;
            }

            id = R.id.termo_privifen_turbo;
            ImageView termoPrivifenTurbo = ViewBindings.findChildViewById(rootView, id);
            if (termoPrivifenTurbo == null) {
                break missingId;
            }

            id = R.id.termo_set_point;
            FontTextView termoSetPoint = ViewBindings.findChildViewById(rootView, id);
            if (termoSetPoint == null) {
                break missingId;
            }

            id = R.id.termo_set_point_decimal;
            FontTextView termoSetPointDecimal = ViewBindings.findChildViewById(rootView, id);
            if (termoSetPointDecimal == null) {
                break missingId;
            }

            // This set point container is a ConstraintLayout, while setPointLayout above is a
            // RelativeLayout. Each local's type must match what the layout declares for its id.
            id = R.id.termo_set_point_layout;
            ConstraintLayout termoSetPointLayout = ViewBindings.findChildViewById(rootView, id);
            if (termoSetPointLayout == null) {
                break missingId;
            }

            id = R.id.termo_set_point_off_layout;
            LinearLayout termoSetPointOffLayout = ViewBindings.findChildViewById(rootView, id);
            if (termoSetPointOffLayout == null) {
                break missingId;
            }

            id = R.id.termo_setting_layout;
            LinearLayout termoSettingLayout = ViewBindings.findChildViewById(rootView, id);
            if (termoSettingLayout == null) {
                break missingId;
            }

            id = R.id.termo_state_image;
            ImageView termoStateImage = ViewBindings.findChildViewById(rootView, id);
            if (termoStateImage == null) {
                break missingId;
            }

            id = R.id.termo_state_text;
            FontTextView termoStateText = ViewBindings.findChildViewById(rootView, id);
            if (termoStateText == null) {
                break missingId;
            }

            // Looked up by id like any other child. It is kept apart from the root passed into
            // bind.
            id = R.id.thermostat;
            ConstraintLayout thermostat = ViewBindings.findChildViewById(rootView, id);
            if (thermostat == null) {
                break missingId;
            }

            id = R.id.thermostat_circular_zone;
            RelativeLayout thermostatCircularZone = ViewBindings.findChildViewById(rootView, id);
            if (thermostatCircularZone == null) {
                break missingId;
            }

            id = R.id.thermostat_wheel;
            ImageView thermostatWheel = ViewBindings.findChildViewById(rootView, id);
            if (thermostatWheel == null) {
                break missingId;
            }

            id = R.id.turboActiveIv;
            ImageView turboActiveIv = ViewBindings.findChildViewById(rootView, id);
            if (turboActiveIv == null) {
                break missingId;
            }

            id = R.id.turboActiveRl;
            RelativeLayout turboActiveRl = ViewBindings.findChildViewById(rootView, id);
            if (turboActiveRl == null) {
                break missingId;
            }

            id = R.id.turboActiveTv;
            FontTextView turboActiveTv = ViewBindings.findChildViewById(rootView, id);
            if (turboActiveTv == null) {
                break missingId;
            }

            id = R.id.turboOffIv;
            ImageView turboOffIv = ViewBindings.findChildViewById(rootView, id);
            if (turboOffIv == null) {
                break missingId;
            }

            id = R.id.turboOffRl;
            RelativeLayout turboOffRl = ViewBindings.findChildViewById(rootView, id);
            if (turboOffRl == null) {
                break missingId;
            }

            id = R.id.turboOffTv;
            FontTextView turboOffTv = ViewBindings.findChildViewById(rootView, id);
            if (turboOffTv == null) {
                break missingId;
            }

            // The last of the 59 required lookups. Reaching the return below means every field has
            // a non-null view of the declared class.
            id = R.id.turboSettingsName;
            FontTextView turboSettingsName = ViewBindings.findChildViewById(rootView, id);
            if (turboSettingsName == null) {
                break missingId;
            }

            // The only place rootView is cast. The arguments are positional and must follow the
            // constructor's parameter order one for one.
            return new FragmentPrivifenTitanThermostatDetailsBinding((ConstraintLayout) rootView,
                    blurTermo, blurringZone, circleView, coolStateBtnIv, coolStateBtnRl,
                    coolStateBtnTv, decrementSetPointBtn, disconnectedLayout, disconnectedText,
                    fanModeBtnIv, fanModeBtnRl, fanModeBtnTv, fanModeLayout, fanSpeed,
                    heatStateBtnIv, heatStateBtnRl, heatStateBtnTv, incrementSetPointBtn, mood,
                    relativeLayout, setPoint, setPointDecimal, setPointLayout, speed1BtnIv,
                    speed1BtnRl, speed1BtnTv, speed2BtnIv, speed2BtnRl, speed2BtnTv, speed3BtnIv,
                    speed3BtnRl, speed3BtnTv, speed4BtnIv, speed4BtnRl, speed4BtnTv, temp,
                    tempDecimal, tempRl, tempViewCl, termoFanSpeedImage, termoPrivifenEco,
                    termoPrivifenTurbo, termoSetPoint, termoSetPointDecimal, termoSetPointLayout,
                    termoSetPointOffLayout, termoSettingLayout, termoStateImage, termoStateText,
                    thermostat, thermostatCircularZone, thermostatWheel, turboActiveIv,
                    turboActiveRl, turboActiveTv, turboOffIv, turboOffRl, turboOffTv,
                    turboSettingsName);
        }
        // Reached only through a break in the block above, so id always names the failed lookup.
        // getResourceName turns the numeric id into its readable package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used for the missing view. The concatenated text names the
        // resource, so the layout entry to restore can be found from the stack trace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
