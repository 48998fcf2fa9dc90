/*
 * Lets the user choose the state a three-speed fan coil device should take in a scenario, inside a
 * full-height popup owned by a parent SetDeviceStateFragment. The device comes from the "selected"
 * argument. When the activity is created it is reset to on, heating, fast fan and 25 degrees, and
 * it is then edited in place by button clicks and by dragging on the thermostat dial. Each edit
 * writes to selectedDevice and calls updateUI, which redraws the power state, the dial and the
 * mode and fan-speed buttons from the device alone. The confirm button hands the edited device to
 * the callback and asks the parent to hide the popup; close hides it without the callback.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setTermoState;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.CircleView;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.MarsusThreeSpeedFanCoilDevice;
import com.privifen.clientapp.ui.base.BaseTermoStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment;

/**
 * Uses the base class's setPoint, minSetPoint and maxSetPoint fields, its TempToAngle and
 * AngleToTemp conversions and its TermoSettingButton holder, and receives clicks from all of its
 * own buttons.
 */
public class SetThreeSpeedFanCoilStateFragment extends BaseTermoStateFragment implements View.OnClickListener {

    /**
     * View references bound in onViewCreated and used from onActivityCreated on, so none of the
     * drawing methods may run before the view is created.
     */
    FrameLayout closeBtn, container, containerScreen;
    ConstraintLayout thermostat;
    RelativeLayout setStateLayout, setStateBtn, blurringZone, disconnectedLayout;
    CustomNestedScrollView customScrollView;
    RelativeLayout termoOnOff, setPointRl;
    ImageView termoOnOffIv, blurTermo, termoOnTIv, termoStateImage, termoFanSpeedImage,thermostatWheel;
    RelativeLayout tempRl;
    FontTextView setPointTv, setPointDecimal, temp, tempDecimal, termoSetPoint, termoSetPointDecimal, termoOnOffTv, termoStateText;
    CircleView circleView;
    LinearLayout termoSettingLayout, termoSetPointOffLayout;
    ConstraintLayout termoSetPointLayout;


    /**
     * Receives the edited device when the confirm button is clicked; it is null when the fragment
     * is built through the no-argument constructor, which onClick allows for.
     */
    SetDeviceStateCallBack setDeviceStateCallBack;
    /**
     * Each button groups an image, a label and a clickable layout; the layout id identifies the
     * button in onClick and in the setDefault methods.
     */
    BaseTermoStateFragment.TermoSettingButton coolStateBtn, heatStateBtn, fastSpeedBtn, mediumSpeedBtn, slowSpeedBtn, autoSpeedBtn;

    /**
     * Dial angle of the current temperature, stored by setTermoState(DeviceObj) and compared with
     * the set-point angle in the two-argument setTermoState to choose the arc direction and
     * colours.
     */
    float tempAngle;

    /**
     * Instance that is edited and handed to the callback; onCreate replaces it with the argument
     * whenever arguments exist.
     */
    MarsusThreeSpeedFanCoilDevice selectedDevice = new MarsusThreeSpeedFanCoilDevice();

    /**
     * Delegates with a null callback, so a fragment recreated by the framework through this
     * constructor hides the popup on confirm without reporting the state.
     */
    public SetThreeSpeedFanCoilStateFragment() {
        this(null);
    }

    /**
     * The six buttons are created here, before any view exists, so onViewCreated only has to fill
     * in their views.
     */
    public SetThreeSpeedFanCoilStateFragment(SetDeviceStateCallBack setDeviceStateCallBack) {
        this.coolStateBtn = new BaseTermoStateFragment.TermoSettingButton();
        this.heatStateBtn = new BaseTermoStateFragment.TermoSettingButton();
        this.slowSpeedBtn = new BaseTermoStateFragment.TermoSettingButton();
        this.fastSpeedBtn = new BaseTermoStateFragment.TermoSettingButton();
        this.mediumSpeedBtn = new BaseTermoStateFragment.TermoSettingButton();
        this.autoSpeedBtn = new BaseTermoStateFragment.TermoSettingButton();

        this.setDeviceStateCallBack = setDeviceStateCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments are present they must hold a MarsusThreeSpeedFanCoilDevice under
        // "selected"; the cast throws for any other type.
        if (getArguments() != null) {
            this.selectedDevice = (MarsusThreeSpeedFanCoilDevice) getArguments().getSerializable("selected");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scenario_set_fan_coil_state, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only binds views; no listener is attached until onActivityCreated.
        setStateLayout = (RelativeLayout) view.findViewById(R.id.set_state_layout);
        setStateBtn = (RelativeLayout) view.findViewById(R.id.setStateBtnLayout);
        closeBtn = (FrameLayout) view.findViewById(R.id.close);
        termoOnOff = (RelativeLayout) view.findViewById(R.id.termo_on_off);
        termoOnOffTv = (FontTextView) view.findViewById(R.id.termo_on_off_tv);
        termoOnOffIv = (ImageView) view.findViewById(R.id.termo_on_off_iv);
        termoOnTIv = (ImageView) view.findViewById(R.id.termo_on_tiv);
        container = (FrameLayout) view.findViewById(R.id.container);
        containerScreen = (FrameLayout) view.findViewById(R.id.container_screen);
        thermostat = (ConstraintLayout) view.findViewById(R.id.thermostat);
        setPointRl = (RelativeLayout) view.findViewById(R.id.set_point_layout);
        tempRl = (RelativeLayout) view.findViewById(R.id.temp_rl);
        setPointTv = (FontTextView) view.findViewById(R.id.set_point);
        setPointDecimal = (FontTextView) view.findViewById(R.id.set_point_decimal);
        temp = (FontTextView) view.findViewById(R.id.temp);
        tempDecimal = (FontTextView) view.findViewById(R.id.temp_decimal);
        termoSetPoint = (FontTextView) view.findViewById(R.id.termo_set_point);
        termoSetPointDecimal = (FontTextView) view.findViewById(R.id.termo_set_point_decimal);
        termoSetPointLayout = (ConstraintLayout) view.findViewById(R.id.termo_set_point_layout);
        termoSetPointOffLayout = (LinearLayout) view.findViewById(R.id.termo_set_point_off_layout);
        termoStateImage = (ImageView) view.findViewById(R.id.termo_state_image);
        termoStateText = (FontTextView) view.findViewById(R.id.termo_state_text);
        termoFanSpeedImage = (ImageView) view.findViewById(R.id.termo_fan_speed_image);
        customScrollView = (CustomNestedScrollView) view.findViewById(R.id.customScrollView);
        blurTermo = (ImageView) view.findViewById(R.id.blur_termo);
        blurringZone = (RelativeLayout) getView().findViewById(R.id.blurring_zone);
        disconnectedLayout = (RelativeLayout) view.findViewById(R.id.disconnected_layout);
        circleView = (CircleView) view.findViewById(R.id.circle_view);
        thermostatWheel = (ImageView) view.findViewById(R.id.thermostat_wheel);
        termoSettingLayout = (LinearLayout) view.findViewById(R.id.termo_setting_layout);

        // Each button is filled from three ids sharing a prefix; the layout id is the one compared
        // in onClick.
        coolStateBtn.buttonImg = (ImageView) view.findViewById(R.id.coolStateBtnIv);
        coolStateBtn.buttonTxt = (FontTextView) view.findViewById(R.id.coolStateBtnTv);
        coolStateBtn.buttonLayout = (RelativeLayout) view.findViewById(R.id.coolStateBtnRl);

        heatStateBtn.buttonImg = (ImageView) view.findViewById(R.id.heatStateBtnIv);
        heatStateBtn.buttonTxt = (FontTextView) view.findViewById(R.id.heatStateBtnTv);
        heatStateBtn.buttonLayout = (RelativeLayout) view.findViewById(R.id.heatStateBtnRl);

        fastSpeedBtn.buttonImg = (ImageView) view.findViewById(R.id.fastSpeedBtnIv);
        fastSpeedBtn.buttonTxt = (FontTextView) view.findViewById(R.id.fastSpeedBtnTv);
        fastSpeedBtn.buttonLayout = (RelativeLayout) view.findViewById(R.id.fastSpeedBtnRl);

        mediumSpeedBtn.buttonImg = (ImageView) view.findViewById(R.id.mediumSpeedBtnIv);
        mediumSpeedBtn.buttonTxt = (FontTextView) view.findViewById(R.id.mediumSpeedBtnTv);
        mediumSpeedBtn.buttonLayout = (RelativeLayout) view.findViewById(R.id.mediumSpeedBtnRl);

        slowSpeedBtn.buttonImg = (ImageView) view.findViewById(R.id.slowSpeedBtnIv);
        slowSpeedBtn.buttonTxt = (FontTextView) view.findViewById(R.id.slowSpeedBtnTv);
        slowSpeedBtn.buttonLayout = (RelativeLayout) view.findViewById(R.id.slowSpeedBtnRl);

        autoSpeedBtn.buttonImg = (ImageView) view.findViewById(R.id.autoSpeedBtnIv);
        autoSpeedBtn.buttonTxt = (FontTextView) view.findViewById(R.id.autoSpeedBtnTv);
        autoSpeedBtn.buttonLayout = (RelativeLayout) view.findViewById(R.id.autoSpeedBtnRl);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The sheet is stretched to the full screen height in pixels, and the parent popup is
        // shown with the same height.
        FrameLayout.LayoutParams sheetParams = (FrameLayout.LayoutParams) setStateLayout.getLayoutParams();
        sheetParams.height = getResources().getDisplayMetrics().heightPixels;
        setStateLayout.setLayoutParams(sheetParams);
        ((SetDeviceStateFragment) getParentFragment()).showPopUp(getResources().getDisplayMetrics().heightPixels);

        // Every click, including the six setting buttons, goes to onClick, which tells them apart
        // by view id.
        setStateBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
        termoOnOff.setOnClickListener(this);
        coolStateBtn.buttonLayout.setOnClickListener(this);
        heatStateBtn.buttonLayout.setOnClickListener(this);
        fastSpeedBtn.buttonLayout.setOnClickListener(this);
        mediumSpeedBtn.buttonLayout.setOnClickListener(this);
        slowSpeedBtn.buttonLayout.setOnClickListener(this);
        autoSpeedBtn.buttonLayout.setOnClickListener(this);

        // These values replace whatever the argument device carried for power, mode, fan speed and
        // both temperatures, so the screen opens on, heating and fast, with 25 as both goal and
        // current temperature. The set-point limits and the active flag still come from the
        // argument.
        selectedDevice.setIs_on(true);
        selectedDevice.setMode(MarsusThreeSpeedFanCoilDevice.Mode.HEATING);
        selectedDevice.setFan_speed(MarsusThreeSpeedFanCoilDevice.FanSpeed.FAST);
        selectedDevice.setGoalTemperature(25);
        selectedDevice.setTemperature(25);

        // Picks the localized "on" badge; for any other language the image keeps what the layout
        // set.
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
            termoOnTIv.setImageResource(R.drawable.ic_status_en_on);
        } else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN) {
            termoOnTIv.setImageResource(R.drawable.ic_status_fa_on);
        }
        // Draws everything from the device once the defaults are in place.
        updateUI();
    }

    /**
     * Redraws the screen purely from selectedDevice; every click that changes the device calls
     * this, and for an active device each call also installs a fresh touch listener on the dial.
     */
    public void updateUI() {
        setOnOffBtn(selectedDevice.getIs_on());
        setTermoState(selectedDevice);
        setTermoSetting(selectedDevice);
    }

    public void setOnOffBtn(boolean on) {
        // When on, the overlay screen stops taking clicks and the controls return to full opacity.
        if (on == true) {
            containerScreen.setClickable(false);
            containerScreen.setFocusable(false);

            container.setAlpha((float) 1);

            termoOnOffTv.setText(getContext().getString(R.string.on_text));
            termoOnOffTv.setVisibility(View.GONE);
            termoOnTIv.setVisibility(View.VISIBLE);
            termoOnOffIv.setImageResource(R.drawable.ic_on);
        } else {
            // When off, the overlay becomes clickable and focusable so it consumes taps that reach
            // it, and the controls are dimmed to 20% opacity.
            containerScreen.setClickable(true);
            containerScreen.setFocusable(true);

            container.setAlpha((float) 0.2);

            termoOnOffTv.setText(getContext().getString(R.string.off_text));
            termoOnOffTv.setVisibility(View.VISIBLE);
            termoOnTIv.setVisibility(View.GONE);
            termoOnOffIv.setImageResource(R.drawable.ic_off);
            termoOnOffTv.setTextColor(ContextCompat.getColor(getContext(), R.color.device_off_text_color));
        }
        // INVISIBLE rather than GONE keeps the dial parts occupying their space while the off
        // layout is shown in their place.
        if (on) {
            circleView.setVisibility(View.VISIBLE);
            tempRl.setVisibility(View.VISIBLE);
            setPointRl.setVisibility(View.VISIBLE);
            termoSetPointLayout.setVisibility(View.VISIBLE);
            termoSetPointOffLayout.setVisibility(View.INVISIBLE);
        } else {
            circleView.setVisibility(View.INVISIBLE);
            tempRl.setVisibility(View.INVISIBLE);
            setPointRl.setVisibility(View.INVISIBLE);
            termoSetPointLayout.setVisibility(View.INVISIBLE);
            termoSetPointOffLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the mode and fan-speed controls only for an active device, which must be a
     * MarsusThreeSpeedFanCoilDevice. The chosen button of each group is highlighted first, then
     * the setDefault method for that group resets the others, skipping the chosen one by its
     * layout id.
     */
    private void setTermoSetting(DeviceObj device) {
        MarsusThreeSpeedFanCoilDevice tempDevice = (MarsusThreeSpeedFanCoilDevice) device;
        if (device.isActive()) {
            termoSettingLayout.setVisibility(View.VISIBLE);
            // Only HEATING and COOLING are handled; for any other mode no mode button changes, and
            // the state image and text keep their previous values.
            switch (tempDevice.getMode()) {
                case HEATING:

                    heatStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_heating_btn_bg));
                    heatStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    heatStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    // Passing the heat button's id resets only the cool button.
                    setDefaultToTermoStateButtons(heatStateBtn.buttonLayout.getId());

                    termoStateImage.setImageResource(R.drawable.ic_fire);
                    termoStateText.setText(getResources().getString(R.string.heating));
                    break;

                case COOLING:

                    coolStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_cooling_btn_bg));
                    coolStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    coolStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoStateButtons(coolStateBtn.buttonLayout.getId());

                    termoStateImage.setImageResource(R.drawable.ic_cooling);
                    termoStateText.setText(R.string.cooling);
                    break;
            }

            // One of four speeds is highlighted and the other three are reset, while the summary
            // icon shows the matching fan image.
            switch (tempDevice.getFan_speed()) {
                case FAST:

                    fastSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
                    fastSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    fastSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSpeedButtons(fastSpeedBtn.buttonLayout.getId());

                    termoFanSpeedImage.setImageResource(R.drawable.ic_fan_fast_on);
                    break;

                case MEDIUM:
                    mediumSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
                    mediumSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    mediumSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSpeedButtons(mediumSpeedBtn.buttonLayout.getId());

                    termoFanSpeedImage.setImageResource(R.drawable.ic_fan_mid_on);
                    break;

                case SLOW:

                    slowSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
                    slowSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    slowSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSpeedButtons(slowSpeedBtn.buttonLayout.getId());

                    termoFanSpeedImage.setImageResource(R.drawable.ic_fan_slow_on);
                    break;

                case AUTO:

                    autoSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
                    autoSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    autoSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSpeedButtons(autoSpeedBtn.buttonLayout.getId());

                    termoFanSpeedImage.setImageResource(R.drawable.ic_fan_auto_on);
                    break;
            }
        } else termoSettingLayout.setVisibility(View.GONE);

    }

    /**
     * For an active device, shows the current temperature and set point on the dial and installs
     * the drag listener. For an inactive one, replaces the dial with a blurred image and the
     * disconnected layout.
     */
    public void setTermoState(DeviceObj device) {
        if (device.isActive()) {
            blurTermo.setVisibility(View.GONE);
            disconnectedLayout.setVisibility(View.GONE);
            thermostat.setVisibility(View.VISIBLE);
            MarsusThreeSpeedFanCoilDevice tempDevice = (MarsusThreeSpeedFanCoilDevice) device;
            // This local temp shadows the temp text view, which is therefore reached as this.temp
            // below.
            float temp = tempDevice.getTemperature();
            maxSetPoint = tempDevice.getSetPointMax();
            minSetPoint = tempDevice.getSetPointMin();
            setPoint = tempDevice.getGoalTemperature();

            // The integer part and one truncated decimal digit are shown in separate views; for
            // example, 23.5 gives "23" and ".5".
            this.temp.setText("" + (int) temp);
            this.tempDecimal.setText("." + (int) (10 * (temp - (int) temp)));
            // tempAngle must be set before the set-point call below, which compares against it.
            tempAngle = TempToAngle(tempDevice.getTemperature());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tempRl.getLayoutParams();
            // Dial angles are measured like atan2 on screen coordinates, with 0 pointing right and
            // -90 straight up. Adding 90 converts to ConstraintLayout's circleAngle, where 0 is
            // the top and angles grow clockwise, so -90 becomes 0 and -15 becomes 75.
            layoutParams.circleAngle = tempAngle + 90;
            tempRl.setLayoutParams(layoutParams);

            // Draws the set point from the device's goal temperature, together with the arc
            // between it and the current temperature.
            setTermoState(tempDevice.getGoalTemperature(), TempToAngle(tempDevice.getGoalTemperature()));
            // Each redraw replaces the previous listener; this one writes the dragged goal
            // temperature straight into the device passed to this method.
            thermostat.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    float x = motionEvent.getX();
                    float y = motionEvent.getY();

                    // Coordinates are relative to the dial view, so its centre lies at half its
                    // width and height.
                    float x_c = view.getWidth() / 2f;
                    float y_c = view.getHeight() / 2f;

                    // Only touches above the centre move the set point; in the lower half the
                    // event can only end the gesture.
                    if (y - y_c < 0) {
                        y -= y_c;
                        x -= x_c;

                        // -90 is kept when x is exactly 0, the straight-up direction where y/x
                        // could not be used.
                        float angle = -90;
                        // Right of centre, atan2 with a negative y gives an angle between -90 and
                        // 0; for example, x=10 and y=-10 give -45.
                        if (x > 0)
                            angle = 0 + (float) Math.toDegrees(Math.atan2(y, x));

                        else if (x < 0) {
                            // Left of centre y/x is positive, so atan lies in 0..90 and
                            // subtracting 180 moves it into -180..-90, matching atan2: x=-10 and
                            // y=-10 give 45-180 = -135.
                            angle = (float) Math.toDegrees(Math.atan(y / x)) - 180;
                        }

                        // The set point is held to a 150-degree arc from -165 to -15, which is
                        // circleAngle -75 to 75.
                        if (angle <= -165) angle = -165;
                        else if (angle >= -15) angle = -15;

                        // The goal temperature follows the display on every event, so a release
                        // in the lower half keeps the value last shown.
                        setTermoState(AngleToTemp(angle), angle);
                        ((MarsusThreeSpeedFanCoilDevice) device).setGoalTemperature(AngleToTemp(angle));
                        // Scrolling of the surrounding scroll view is turned off only when the
                        // press starts in the upper half.
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            customScrollView.setEnableScrolling(false);
                        }
                    }
                    // A release anywhere turns scrolling back on.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        customScrollView.setEnableScrolling(true);
                    }

                    // Every event is consumed, including presses in the lower half, so the dial
                    // keeps receiving the rest of the gesture.
                    return true;
                }
            });
        } else {
            // Alpha 0 hides the dial while it still takes part in layout. The posted runnable runs
            // after the current main-thread work, blurs blurringZone into blurTermo, then removes
            // the dial with GONE and restores alpha 1, because the active branch only sets VISIBLE
            // and would otherwise leave the dial transparent.
            blurTermo.setVisibility(View.VISIBLE);
            disconnectedLayout.setVisibility(View.VISIBLE);
            thermostat.setAlpha((float) 0);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    CustomBlur.getInstance().blurViewOntoImage(blurringZone, blurTermo, 8, 5);
                    thermostat.setVisibility(View.GONE);
                    thermostat.setAlpha((float) 1);
                }
            });
        }
    }

    /**
     * Updates both set-point readouts, the arc between the current and set-point angles, and the
     * positions of the set-point badge and the wheel; callers pass the angle that matches temp.
     */
    private void setTermoState(float temp, float angle) {
        setPointTv.setText("" + (int) temp);
        setPointDecimal.setText("." + (int) (10 * (temp - (int) temp)));
        termoSetPoint.setText("" + (int) temp);
        termoSetPointDecimal.setText("." + (int) (10 * (temp - (int) temp)));

        // The arc always runs from the smaller angle to the larger. When the set-point angle is
        // past the current one, the heat colour and background are used; otherwise, including
        // equal angles, the cool ones are.
        if (tempAngle < angle) {
            this.circleView.setLineValue(tempAngle, angle,
                    ContextCompat.getColor(getContext(), R.color.white),
                    ContextCompat.getColor(getContext(), R.color.heat_color));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_heat_bg));
        } else {
            this.circleView.setLineValue(angle, tempAngle,
                    ContextCompat.getColor(getContext(), R.color.cool_color),
                    ContextCompat.getColor(getContext(), R.color.white));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_cool_bg));
        }

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) setPointRl.getLayoutParams();
        // Uses the same +90 conversion as the temperature badge, and the wheel turns by angle+45,
        // so the top of the dial (-90) gives a rotation of -45.
        layoutParams.circleAngle = 90 + angle;
        setPointRl.setLayoutParams(layoutParams);
        this.thermostatWheel.setRotation(angle + 45);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Confirm reports the device only when a callback was given but hides the popup in both
        // cases; close hides it without reporting.
        if (id == R.id.setStateBtnLayout) {
            //set device state
            if (setDeviceStateCallBack != null) {
                setDeviceStateCallBack.onSetState(selectedDevice);
            }
            ((SetDeviceStateFragment) getParentFragment()).hidePopUp();
        } else if (id == R.id.close) {
            ((SetDeviceStateFragment) getParentFragment()).hidePopUp();
        } else if (id == R.id.termo_on_off) {
            // Toggling power flips only the flag, so mode, fan speed and goal temperature are kept
            // for when it is turned back on.
            selectedDevice.setIs_on(!selectedDevice.getIs_on());
            updateUI();
        } else if (id == R.id.heatStateBtnRl) {
            // Each setting click writes to the device and redraws, so the highlighting always
            // comes from the device rather than from the clicked view.
            selectedDevice.setMode(MarsusThreeSpeedFanCoilDevice.Mode.HEATING);
            updateUI();
        } else if (id == R.id.coolStateBtnRl) {
            selectedDevice.setMode(MarsusThreeSpeedFanCoilDevice.Mode.COOLING);
            updateUI();
        } else if (id == R.id.fastSpeedBtnRl) {
            selectedDevice.setFan_speed(MarsusThreeSpeedFanCoilDevice.FanSpeed.FAST);
            updateUI();
        } else if (id == R.id.mediumSpeedBtnRl) {
            selectedDevice.setFan_speed(MarsusThreeSpeedFanCoilDevice.FanSpeed.MEDIUM);
            updateUI();
        } else if (id == R.id.slowSpeedBtnRl) {
            selectedDevice.setFan_speed(MarsusThreeSpeedFanCoilDevice.FanSpeed.SLOW);
            updateUI();
        } else if (id == R.id.autoSpeedBtnRl) {
            selectedDevice.setFan_speed(MarsusThreeSpeedFanCoilDevice.FanSpeed.AUTO);
            updateUI();
        }
    }

    /**
     * Resets every mode button whose layout id differs from id to the default look; an id matching
     * neither button resets both.
     */
    public void setDefaultToTermoStateButtons(int id) {
        if (id != heatStateBtn.buttonLayout.getId()) {
            heatStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            heatStateBtn.setButtonImgTint(getResources().getColor(R.color.heat_color));
            heatStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != coolStateBtn.buttonLayout.getId()) {
            coolStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            coolStateBtn.setButtonImgTint(getResources().getColor(R.color.cool_color));
            coolStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Applies the same rule to the four fan-speed buttons, so only the chosen one keeps its
     * highlight.
     */
    public void setDefaultToTermoSpeedButtons(int id) {
        if (id != fastSpeedBtn.buttonLayout.getId()) {
            fastSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            fastSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            fastSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != mediumSpeedBtn.buttonLayout.getId()) {
            mediumSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            mediumSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            mediumSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != slowSpeedBtn.buttonLayout.getId()) {
            slowSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            slowSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            slowSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != autoSpeedBtn.buttonLayout.getId()) {
            autoSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            autoSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            autoSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused to receive key events through this listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The back key's release is consumed here; its press returns false and is passed
                // on, as are all other keys.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }
                }
                return false;
            }
        });
    }
}
