/*
 * Lets the user build one thermostat action for an automation task. It edits a working copy of the
 * chosen device, draws that copy as a dial with mode, fan speed and scenario buttons, and on
 * confirm stores the chosen state in the shared automation. The copy is made in onCreate and the
 * views are bound in onViewCreated. onActivityCreated then attaches the shared view model, resets
 * the copy to fixed starting values and draws once. Each power or setting button changes one field
 * of the copy and calls updateUI, while dragging the dial writes the goal temperature straight
 * into the copy. The next button turns the copy into a DeviceState on the action, adds the action
 * to the shared Bind and hands control to the grandparent fragment that opened the flow.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskTermoEvent;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.CircleView;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.bind.Action;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.bind.DeviceState;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.SednaThermostatDevice;
import com.privifen.clientapp.data.model.device.VolkanDevice;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseTermoStateFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskViewModel;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;

/**
 * One listener serves every button wired up here, and onClick tells them apart by view id.
 * maxSetPoint, minSetPoint, setPoint, TempToAngle and AngleToTemp are not declared in this class
 * and come from the base class chain.
 */
public class SelectTaskVolkanTermoEventFragment extends BaseTermoStateFragment implements View.OnClickListener {
    /**
     * Holds the Bind that the next button reads, extends and writes back. It is set in
     * onActivityCreated, the same step that registers the click listeners, so onClick never runs
     * before it exists.
     */
    private CreateTaskViewModel mViewModel;
    CardView nextBtn;
    FrameLayout backBtn;
    FontTextView termoOnOffTv;
    RelativeLayout termoOnOff;
    ImageView termoOnOffIv, termoOnTIv;
    FrameLayout container, containerScreen;
    /**
     * The dial itself. Its touch listener is replaced on every active redraw, and it is hidden in
     * favour of the blurred image when the device is inactive.
     */
    ConstraintLayout thermostat;
    RelativeLayout setPointRl, tempRl;
    FontTextView setPointTv, setPointDecimal, temp, tempDecimal, termoSetPoint, termoSetPointDecimal;
    ConstraintLayout termoSetPointLayout;
    LinearLayout termoSetPointOffLayout;
    /**
     * blurTermo receives the blurred image of blurringZone when the device is inactive.
     * thermostatWheel turns with the set point angle.
     */
    ImageView termoStateImage, termoFanSpeedImage, termoScenarioImage, blurTermo, thermostatWheel;
    FontTextView termoStateText;
    /**
     * The action being built. It carries the device MAC used for the lookup in onCreate and
     * receives the DeviceState when next is pressed. It stays null if the fragment got no
     * arguments.
     */
    Action action;

    /**
     * Draws the coloured arc between the current temperature angle and the set point angle.
     */
    CircleView circleView;
    /**
     * Dial angle of the current room temperature, in the same atan2 frame the touch handler uses.
     * The two-argument setTermoState compares the set point angle against it to choose heating or
     * cooling colours, so it must be refreshed before that call.
     */
    float tempAngle;
    /**
     * Scrolling is paused while the dial is pressed, so a drag on the upper half moves the set
     * point rather than the page.
     */
    CustomNestedScrollView customScrollView;
    RelativeLayout blurringZone;
    RelativeLayout disconnectedLayout;

    /**
     * Panel holding the mode, speed and scenario buttons. It is shown only while the device is
     * active.
     */
    LinearLayout termoSettingLayout;

    /**
     * Each holder groups the icon, label and background layout of one choice. There are three
     * groups: state (cool, heat), speed (slow, fast, medium, auto) and scenario (sleep, turbo,
     * leave, manual). In each group the selected holder gets a coloured background, and the
     * group's setDefaultTo... method resets the others.
     */
    TermoSettingButton coolStateBtn = new TermoSettingButton();
    TermoSettingButton heatStateBtn = new TermoSettingButton();
    TermoSettingButton slowSpeedBtn = new TermoSettingButton();
    TermoSettingButton fastSpeedBtn = new TermoSettingButton();
    TermoSettingButton mediumSpeedBtn = new TermoSettingButton();
    TermoSettingButton autoSpeedBtn = new TermoSettingButton();
    TermoSettingButton sleepSceneButton = new TermoSettingButton();
    TermoSettingButton turboSceneButton = new TermoSettingButton();
    TermoSettingButton leaveSceneButton = new TermoSettingButton();
    TermoSettingButton manualSceneButton = new TermoSettingButton();

    /**
     * Working copy that every control edits. When arguments are present, onCreate replaces it with
     * a clone of the home's device. It stays this blank instance when there are no arguments or
     * when cloning throws.
     */
    VolkanDevice device = new VolkanDevice();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When arguments exist but carry no action, an empty Action is used and the device is
            // looked up with its MAC; the cast assumes the home returns a VolkanDevice for that
            // MAC. The page edits a copy, so the home's own record keeps the hub's state.
            action = (Action) getArguments().getSerializable("action");
            if (action == null) action = new Action();
            // If clone() throws, only the stack trace is printed, and device keeps the blank
            // instance it was initialised with.
            try {
                device = (VolkanDevice) ConnectionManager.getInstance().getCurrentHome()
                        .getDevice(action.getDeviceMAC()).clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container. The child views are looked up afterwards,
        // in onViewCreated.
        return inflater.inflate(R.layout.fragment_select_termo_task_event, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every view is looked up once here and kept in a field, and all later drawing goes
        // through these fields. An id missing from the layout yields null, which only fails later
        // when that field is used.
        nextBtn = view.findViewById(R.id.next_btn);
        backBtn = view.findViewById(R.id.back_btn);
        termoOnOff = view.findViewById(R.id.termo_on_off);
        termoOnOffTv = view.findViewById(R.id.termo_on_off_tv);
        termoOnOffIv = view.findViewById(R.id.termo_on_off_iv);
        termoOnTIv = view.findViewById(R.id.termo_on_tiv);
        container = view.findViewById(R.id.container);
        containerScreen = view.findViewById(R.id.container_screen);
        thermostat = view.findViewById(R.id.thermostat);
        setPointRl = view.findViewById(R.id.set_point_layout);
        tempRl = view.findViewById(R.id.temp_rl);
        setPointTv = view.findViewById(R.id.set_point);
        setPointDecimal = view.findViewById(R.id.set_point_decimal);
        temp = view.findViewById(R.id.temp);
        tempDecimal = view.findViewById(R.id.temp_decimal);
        termoSetPoint = view.findViewById(R.id.termo_set_point);
        termoSetPointDecimal = view.findViewById(R.id.termo_set_point_decimal);
        termoSetPointLayout = view.findViewById(R.id.termo_set_point_layout);
        termoSetPointOffLayout = view.findViewById(R.id.termo_set_point_off_layout);
        termoStateImage = view.findViewById(R.id.termo_state_image);
        termoStateText = view.findViewById(R.id.termo_state_text);
        termoFanSpeedImage = view.findViewById(R.id.termo_fan_speed_image);
        customScrollView = view.findViewById(R.id.customScrollView);
        termoScenarioImage = view.findViewById(R.id.termo_scenario_image);
        blurTermo = view.findViewById(R.id.blur_termo);
        // getView() returns the same root that was passed in as view, because onCreateView has
        // already returned it.
        blurringZone = (RelativeLayout) getView().findViewById(R.id.blurring_zone);
        disconnectedLayout = view.findViewById(R.id.disconnected_layout);
        circleView = view.findViewById(R.id.circle_view);
        thermostatWheel = view.findViewById(R.id.thermostat_wheel);

        termoSettingLayout = view.findViewById(R.id.termo_setting_layout);
        // Each settings holder is filled from three ids: image, text and layout. Only the layout
        // id is compared in onClick and in the setDefaultTo... methods.
        coolStateBtn.buttonImg = view.findViewById(R.id.coolStateBtnIv);
        coolStateBtn.buttonTxt = view.findViewById(R.id.coolStateBtnTv);
        coolStateBtn.buttonLayout = view.findViewById(R.id.coolStateBtnRl);
        heatStateBtn.buttonImg = view.findViewById(R.id.heatStateBtnIv);
        heatStateBtn.buttonTxt = view.findViewById(R.id.heatStateBtnTv);
        heatStateBtn.buttonLayout = view.findViewById(R.id.heatStateBtnRl);
        fastSpeedBtn.buttonImg = view.findViewById(R.id.fastSpeedBtnIv);
        fastSpeedBtn.buttonTxt = view.findViewById(R.id.fastSpeedBtnTv);
        fastSpeedBtn.buttonLayout = view.findViewById(R.id.fastSpeedBtnRl);
        mediumSpeedBtn.buttonImg = view.findViewById(R.id.mediumSpeedBtnIv);
        mediumSpeedBtn.buttonTxt = view.findViewById(R.id.mediumSpeedBtnTv);
        mediumSpeedBtn.buttonLayout = view.findViewById(R.id.mediumSpeedBtnRl);
        slowSpeedBtn.buttonImg = view.findViewById(R.id.slowSpeedBtnIv);
        slowSpeedBtn.buttonTxt = view.findViewById(R.id.slowSpeedBtnTv);
        slowSpeedBtn.buttonLayout = view.findViewById(R.id.slowSpeedBtnRl);
        autoSpeedBtn.buttonImg = view.findViewById(R.id.autoSpeedBtnIv);
        autoSpeedBtn.buttonTxt = view.findViewById(R.id.autoSpeedBtnTv);
        autoSpeedBtn.buttonLayout = view.findViewById(R.id.autoSpeedBtnRl);
        sleepSceneButton.buttonImg = view.findViewById(R.id.sleepScenarioBtnIv);
        sleepSceneButton.buttonTxt = view.findViewById(R.id.sleepScenarioBtnTv);
        sleepSceneButton.buttonLayout = view.findViewById(R.id.sleepScenarioBtnRl);
        turboSceneButton.buttonImg = view.findViewById(R.id.turboScenarioBtnIv);
        turboSceneButton.buttonTxt = view.findViewById(R.id.turboScenarioBtnTv);
        turboSceneButton.buttonLayout = view.findViewById(R.id.scenarioTurboBtnRl);
        leaveSceneButton.buttonLayout = view.findViewById(R.id.scenarioExitBtnRl);
        leaveSceneButton.buttonTxt = view.findViewById(R.id.exitScenarioBtnTv);
        leaveSceneButton.buttonImg = view.findViewById(R.id.exitScenarioBtnIv);
        manualSceneButton.buttonImg = view.findViewById(R.id.manualScenarioBtnIv);
        manualSceneButton.buttonTxt = view.findViewById(R.id.manualScenarioBtnTv);
        manualSceneButton.buttonLayout = view.findViewById(R.id.scenarioManualBtnRl);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is shared with the parent task fragment, which holds the automation being
        // built.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(CreateTaskViewModel.class);

        // Listeners go on each button's layout, not on its image or text, so onClick receives the
        // layout and matches on its id.
        backBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        termoOnOff.setOnClickListener(this);
        coolStateBtn.buttonLayout.setOnClickListener(this);
        heatStateBtn.buttonLayout.setOnClickListener(this);
        fastSpeedBtn.buttonLayout.setOnClickListener(this);
        mediumSpeedBtn.buttonLayout.setOnClickListener(this);
        slowSpeedBtn.buttonLayout.setOnClickListener(this);
        autoSpeedBtn.buttonLayout.setOnClickListener(this);
        manualSceneButton.buttonLayout.setOnClickListener(this);
        leaveSceneButton.buttonLayout.setOnClickListener(this);
        sleepSceneButton.buttonLayout.setOnClickListener(this);
        turboSceneButton.buttonLayout.setOnClickListener(this);

        // Whatever the cloned device held, the copy starts out on, heating, fast fan, with goal
        // and current temperature both 25. The scenario is not reset, so it keeps the cloned
        // device's value.
        device.setIs_on(true);
        device.setMode(SednaThermostatDevice.ThermostatMode.HEATING.getValue());
        device.setMotor_speed(SednaThermostatDevice.EngineState.FAST.getValue());
        device.setGoalTemperature(25);
        device.setTemperature(25);

        // Picks the "on" badge by language. For any other language, the image defined in the
        // layout stays.
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
            termoOnTIv.setImageResource(R.drawable.ic_status_en_on);
        } else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN) {
            termoOnTIv.setImageResource(R.drawable.ic_status_fa_on);
        }

        // The first draw happens only after the defaults are applied, so the screen never shows
        // the cloned device's own power, mode or speed.
        updateUI();

    }

    /**
     * Redraws entirely from the device copy, in a fixed order: power state, then the dial, then
     * the settings buttons. Because of this, a click handler only changes one field and calls this
     * method. The dial step also installs a fresh touch listener on each call.
     */
    public void updateUI() {
        setOnOffBtn(device.getIs_on());
        setTermoState(device);
        setTermoSetting(device);
    }

    /**
     * When on, the language badge stands in for the text label, which is still filled but hidden.
     * When off, the text label is shown in the off colour. The text colour is changed only in the
     * off branch.
     */
    public void setOnOffBtn(boolean on) {
        if (on) {
            containerScreen.setClickable(false);
            containerScreen.setFocusable(false);
            container.setAlpha(1);
            termoOnOffTv.setText(getContext().getString(R.string.on_text));
            termoOnOffTv.setVisibility(View.GONE);
            termoOnTIv.setVisibility(View.VISIBLE);
            termoOnOffIv.setImageResource(R.drawable.ic_on);
        } else {
            containerScreen.setClickable(true);
            containerScreen.setFocusable(true);
            container.setAlpha(0.2f);
            termoOnOffTv.setText(getContext().getString(R.string.off_text));
            termoOnOffTv.setVisibility(View.VISIBLE);
            termoOnTIv.setVisibility(View.GONE);
            termoOnOffIv.setImageResource(R.drawable.ic_off);
            termoOnOffTv.setTextColor(ContextCompat.getColor(getContext(), R.color.device_off_text_color));
        }
        // Dial parts are hidden with INVISIBLE rather than GONE, so they keep their space and the
        // layout does not shift when power is toggled. The off layout takes their place.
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
     * Shows the panel only for an active device and highlights one button per group, chosen from
     * the device's mode, fan speed and scenario. The chosen button gets its group's coloured
     * background plus default-coloured icon and text. The group's reset method then restores the
     * other buttons, skipping the chosen layout's id. A value that matches no case leaves that
     * group styled as it was on the previous draw. The local device shadows the field, but when
     * called from updateUI they are the same object.
     */
    private void setTermoSetting(DeviceObj deviceObj) {
        VolkanDevice device = (VolkanDevice) deviceObj;
        if (device.isActive()) {
            termoSettingLayout.setVisibility(View.VISIBLE);
            switch (device.getMode()) {

                case COOLING:
                    coolStateBtn.setButtonLayoutBackground
                            (getResources().getDrawable(R.drawable.termo_cooling_btn_bg));
                    coolStateBtn.setButtonImgTint
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    coolStateBtn.setButtonTxtColor
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    // Passing the highlighted layout's id makes the reset skip exactly that
                    // button, so the highlight just applied is not overwritten.
                    setDefaultToTermoStateButtons(coolStateBtn.buttonLayout.getId());
                    termoStateImage.setImageResource(R.drawable.ic_cooling);
                    termoStateText.setText(R.string.cooling);
                    break;
                case HEATING:
                    heatStateBtn.setButtonLayoutBackground
                            (getResources().getDrawable(R.drawable.termo_heating_btn_bg));
                    heatStateBtn.setButtonImgTint
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    heatStateBtn.setButtonTxtColor
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoStateButtons(heatStateBtn.buttonLayout.getId());
                    termoStateImage.setImageResource(R.drawable.ic_fire);
                    termoStateText.setText(getResources().getString(R.string.heating));

                    break;
            }
            // Four fan speeds are handled. All of them share one highlight background, and only
            // the small fan icon differs.
            switch (device.getMotor_speed()) {
                case FAST:
                    fastSpeedBtn.setButtonLayoutBackground
                            (getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
                    fastSpeedBtn.setButtonImgTint
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    fastSpeedBtn.setButtonTxtColor
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSpeedButtons(fastSpeedBtn.buttonLayout.getId());
                    termoFanSpeedImage.setImageResource(R.drawable.ic_fan_fast_on);
                    break;
                case MEDIUM:
                    mediumSpeedBtn.setButtonLayoutBackground
                            (getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
                    mediumSpeedBtn.setButtonImgTint
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    mediumSpeedBtn.setButtonTxtColor
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSpeedButtons(mediumSpeedBtn.buttonLayout.getId());
                    termoFanSpeedImage.setImageResource(R.drawable.ic_fan_mid_on);
                    break;
                case SLOW:
                    slowSpeedBtn.setButtonLayoutBackground
                            (getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
                    slowSpeedBtn.setButtonImgTint
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    slowSpeedBtn.setButtonTxtColor
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSpeedButtons(slowSpeedBtn.buttonLayout.getId());
                    termoFanSpeedImage.setImageResource(R.drawable.ic_fan_slow_on);
                    break;
                case AUTO:
                    autoSpeedBtn.setButtonLayoutBackground
                            (getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
                    autoSpeedBtn.setButtonImgTint
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    autoSpeedBtn.setButtonTxtColor
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSpeedButtons(autoSpeedBtn.buttonLayout.getId());
                    termoFanSpeedImage.setImageResource(R.drawable.ic_fan_auto_on);
                    break;
            }
            // Four scenarios are handled. The chosen one also sets the scenario icon shown on the
            // dial.
            switch (device.getScenario()) {
                case SLEEP:
                    sleepSceneButton.setButtonLayoutBackground
                            (getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    sleepSceneButton.setButtonImgTint
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    sleepSceneButton.setButtonTxtColor
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoScenarioButtons(sleepSceneButton.buttonLayout.getId());
                    termoScenarioImage.setImageResource(R.drawable.ic_termo_scene_sleep_on);
                    break;
                case LEAVE:
                    leaveSceneButton.setButtonLayoutBackground
                            (getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    leaveSceneButton.setButtonImgTint
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    leaveSceneButton.setButtonTxtColor
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoScenarioButtons(leaveSceneButton.buttonLayout.getId());
                    termoScenarioImage.setImageResource(R.drawable.ic_termo_scene_leave_on);

                    break;
                case TURBO:
                    turboSceneButton.setButtonLayoutBackground
                            (getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    turboSceneButton.setButtonImgTint
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    turboSceneButton.setButtonTxtColor
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoScenarioButtons(turboSceneButton.buttonLayout.getId());
                    termoScenarioImage.setImageResource(R.drawable.ic_termo_scene_turbo_on);

                    break;
                case MANUAL:
                    manualSceneButton.setButtonLayoutBackground
                            (getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    manualSceneButton.setButtonImgTint
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    manualSceneButton.setButtonTxtColor
                            (getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoScenarioButtons(manualSceneButton.buttonLayout.getId());
                    termoScenarioImage.setImageResource(R.drawable.ic_termo_scene_manual_on);

                    break;
            }

        } else {
            termoSettingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For an active device, the dial is shown and the base class's range and set point fields are
     * refreshed from the device. The current temperature's label and position are drawn first,
     * because drawing the set point compares against tempAngle. For an inactive device, a blurred
     * copy of the zone and the disconnected layout are shown instead, and no touch listener is
     * installed.
     */
    public void setTermoState(DeviceObj deviceObj) {
        if (deviceObj.isActive()) {
            blurTermo.setVisibility(View.GONE);
            disconnectedLayout.setVisibility(View.GONE);
            thermostat.setVisibility(View.VISIBLE);

            VolkanDevice device = (VolkanDevice) deviceObj;

            float temperature = device.getTemperature();
            maxSetPoint = device.getSetPointMax();
            minSetPoint = device.getSetPointMin();
            setPoint = device.getGoalTemperature();

            // Shows the integer part and one truncated decimal. For example, 23.5 becomes "23" and
            // ".5", and 25 becomes "25" and ".0".
            temp.setText(String.valueOf((int) temperature));
            tempDecimal.setText("." + (int) (10 * (temperature - (int) temperature)));

            this.tempAngle = TempToAngle(device.getTemperature());
            ConstraintLayout.LayoutParams tempParams = (ConstraintLayout.LayoutParams) tempRl.getLayoutParams();
            // ConstraintLayout's circleAngle counts degrees clockwise from the top. The dial
            // angles here come from atan2 with screen y growing downward, so 0 points right and
            // -90 points up. Adding 90 converts between the two: -90 becomes 0 (top), -165 becomes
            // -75 and -15 becomes 75.
            tempParams.circleAngle = tempAngle + 90;

            tempRl.setLayoutParams(tempParams);

            // The set point is drawn last, at the angle of the device's goal temperature, after
            // tempAngle has been updated just above.
            setTermoState(device.getGoalTemperature(), TempToAngle(device.getGoalTemperature()));

            // Touches on the upper half of the dial are turned into an angle between -165 and -15 degrees
            thermostat.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    float ScreenX = motionEvent.getX();
                    float ScreenY = motionEvent.getY();
                    // x is the dial's horizontal centre in this view's own coordinates, the same
                    // frame that getX() and getY() use.
                    float x = view.getWidth() / 2;
                    // y is negative above the centre because screen y grows downward. Only those
                    // touches change the value.
                    float y = ScreenY - (view.getHeight() / 2);

                    if (y < 0) {
                        x = ScreenX - x;
                        float angle;
                        // For x > 0, atan2 gives an angle in (-90, 0). For x < 0, y/x is positive,
                        // so atan lies in (0, 90), and subtracting 180 moves it to (-180, -90).
                        // For example, x = -10 and y = -10 gives 45 - 180 = -135, the same result
                        // atan2 would give. A touch straight above the centre yields -90.
                        if (x > 0)
                            angle = (float) Math.toDegrees(Math.atan2(y, x));
                        else if (x < 0)
                            angle = (float) Math.toDegrees(Math.atan((y / x))) - 180;
                        else angle = -90;


                        // Clamp example: a touch just right of centre and slightly up, at x = 100,
                        // y = -10, gives about -5.7 degrees and is held at -15.
                        if (angle <= -165)
                            angle = -165;
                        else if (angle >= -15)
                            angle = -15;

                        // The device's goal temperature follows the display on every event, so a
                        // drag that ends below the centre line keeps the value last shown.
                        setTermoState(AngleToTemp(angle), angle);
                        (((VolkanDevice) deviceObj)).setGoalTemperature(AngleToTemp(angle));
                        // Scrolling is switched off only when the press lands on the upper half,
                        // and lifting the finger anywhere switches it back on. Returning true
                        // claims the whole gesture, so move and up events keep arriving here.
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                            customScrollView.setEnableScrolling(false);
                    }
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                        customScrollView.setEnableScrolling(true);

                    return true;
                }
            });
        } else {
            // Alpha 0 keeps the dial laid out but undrawn until the posted task runs.
            blurTermo.setVisibility(View.VISIBLE);
            disconnectedLayout.setVisibility(View.VISIBLE);
            thermostat.setAlpha(0);

            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    CustomBlur.getInstance().blurViewOntoImage(blurringZone, blurTermo, 8, 5);
                    thermostat.setVisibility(View.GONE);
                    thermostat.setAlpha(1);
                }
            });
        }
    }

    /**
     * Writes the set point into both labels with the same truncation, then colours the arc between
     * the current and set point angles, always passing the smaller angle first. A set point angle
     * to the right of tempAngle, such as -40 against -90, draws white to heat colour on the heat
     * background. An equal or smaller angle draws cool colour to white on the cool background.
     */
    private void setTermoState(float temp, float angle) {
        setPointTv.setText(String.valueOf((int) temp));
        setPointDecimal.setText("." + (int) (10 * (temp - (int) temp)));
        termoSetPoint.setText(String.valueOf((int) temp));
        termoSetPointDecimal.setText("." + (int) (10 * (temp - (int) temp)));
        if (tempAngle < angle) {
            circleView.setLineValue(tempAngle, angle, ContextCompat.getColor(getContext(), R.color.white), ContextCompat.getColor(getContext(), R.color.heat_color));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_heat_bg));
        } else {
            circleView.setLineValue(angle, tempAngle, ContextCompat.getColor(getContext(), R.color.cool_color), ContextCompat.getColor(getContext(), R.color.white));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_cool_bg));
        }

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) setPointRl.getLayoutParams();
        // Same +90 shift as for tempRl, so a set point at -90 sits at the top of the circle.
        params.circleAngle = angle + 90;
        setPointRl.setLayoutParams(params);

        // The wheel image turns with the set point: -90 gives -45, and -15 gives 30.
        thermostatWheel.setRotation(angle + 45);

    }

    /**
     * Apart from next and back, every branch changes one field of the local copy and redraws. Only
     * the next branch writes anything outside this fragment.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.next_btn) {
            Bind addAutomation = mViewModel.getBind().getValue();

            // The new state is copied field by field from the working copy, including power and
            // set point, so the stored action matches the screen even when the thermostat is
            // switched off. Mode, speed and scenario are stored through their getValue().
            DeviceState newAcState = new DeviceState();
            newAcState.setOn(device.getIs_on());
            newAcState.setMotorSpeed(device.getMotor_speed().getValue());
            newAcState.setScenario(device.getScenario().getValue());
            newAcState.setMode(device.getMode().getValue());
            // The goal temperature here is whatever the last upper-half touch wrote, or 25 if the
            // dial was never touched.
            newAcState.setSetPoint(device.getGoalTemperature());

            action.setDeviceState(newAcState);
            // The action is added to the Bind and the Bind is marked enabled. It is then written
            // back with setValue, so the shared view model's holder carries the update.
            addAutomation.addAction(action);
            addAutomation.setEnable(true);
            mViewModel.getBind().setValue(addAutomation);

            // Where to go next depends on the grandparent. The add-automation flow moves on to its
            // create step, and the details flow receives the updated Bind for editing. With any
            // other grandparent, the action is still stored but the page stays where it is.
            if (getParentFragment().getParentFragment() instanceof AddAutomationFragment)
                ((AddAutomationFragment) getParentFragment().getParentFragment()).goToCreateAutomationFragment();
            else if (getParentFragment().getParentFragment() instanceof AutomationDetailsFragment)
                ((AutomationDetailsFragment) getParentFragment().getParentFragment())
                        .goToEditAutomationDetailsFragment(addAutomation);
        } else if (id == R.id.back_btn) {
            ((CreateTaskParentFragment) getParentFragment()).backPressed();

        } else if (id == R.id.termo_on_off) {
            // Toggling power also hides or shows the dial parts through setOnOffBtn. Mode, speed,
            // scenario and set point keep their values.
            device.setIs_on(!device.getIs_on());
            updateUI();

        } else if (id == R.id.heatStateBtnRl) {
            // Mode, speed and scenario are set from enum constants through getValue(), while
            // setTermoSetting switches on what the getters return.
            device.setMode(SednaThermostatDevice.ThermostatMode.HEATING.getValue());
            updateUI();

        } else if (id == R.id.coolStateBtnRl) {
            device.setMode(SednaThermostatDevice.ThermostatMode.COOLING.getValue());
            updateUI();

        } else if (id == R.id.fastSpeedBtnRl) {
            device.setMotor_speed(SednaThermostatDevice.EngineState.FAST.getValue());
            updateUI();
        } else if (id == R.id.mediumSpeedBtnRl) {
            device.setMotor_speed(SednaThermostatDevice.EngineState.MEDIUM.getValue());
            updateUI();
        } else if (id == R.id.slowSpeedBtnRl) {
            device.setMotor_speed(SednaThermostatDevice.EngineState.SLOW.getValue());
            updateUI();

        } else if (id == R.id.autoSpeedBtnRl) {
            device.setMotor_speed(SednaThermostatDevice.EngineState.AUTO.getValue());
            updateUI();

        } else if (id == R.id.scenarioManualBtnRl) {
            device.setScenario(VolkanDevice.VolkanScenario.MANUAL.getValue());
            updateUI();

        } else if (id == R.id.sleepScenarioBtnRl) {
            device.setScenario(VolkanDevice.VolkanScenario.SLEEP.getValue());
            updateUI();

        } else if (id == R.id.scenarioTurboBtnRl) {
            device.setScenario(VolkanDevice.VolkanScenario.TURBO.getValue());
            updateUI();

        } else if (id == R.id.scenarioExitBtnRl) {
            device.setScenario(VolkanDevice.VolkanScenario.LEAVE.getValue());
            updateUI();
        }
    }

    /**
     * Gives each state button except the one with the given layout id its default look: default
     * background, its mode colour on the icon, and white text. An id that matches neither button
     * resets both. This relies on the two layout ids being distinct.
     */
    public void setDefaultToTermoStateButtons(int exceptRl) {
        if (exceptRl != heatStateBtn.buttonLayout.getId()) {
            heatStateBtn.setButtonLayoutBackground
                    (getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            heatStateBtn.setButtonImgTint(getResources().getColor(R.color.heat_color));
            heatStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (exceptRl != coolStateBtn.buttonLayout.getId()) {
            coolStateBtn.setButtonLayoutBackground
                    (getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            coolStateBtn.setButtonImgTint(getResources().getColor(R.color.cool_color));
            coolStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same reset for the four speed buttons. They all use the speed colour on the icon, and the
     * button with the given id is left alone.
     */
    public void setDefaultToTermoSpeedButtons(int exceptRl) {

        if (exceptRl != fastSpeedBtn.buttonLayout.getId()) {

            fastSpeedBtn.setButtonLayoutBackground
                    (getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            fastSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            fastSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (exceptRl != mediumSpeedBtn.buttonLayout.getId()) {
            mediumSpeedBtn.setButtonLayoutBackground
                    (getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            mediumSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            mediumSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (exceptRl != slowSpeedBtn.buttonLayout.getId()) {
            slowSpeedBtn.setButtonLayoutBackground
                    (getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            slowSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            slowSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (exceptRl != autoSpeedBtn.buttonLayout.getId()) {
            autoSpeedBtn.setButtonLayoutBackground
                    (getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            autoSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            autoSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same reset for the four scenario buttons, using the scenario colour on the icon.
     */
    public void setDefaultToTermoScenarioButtons(int exceptRl) {
        if (exceptRl != leaveSceneButton.buttonLayout.getId()) {
            leaveSceneButton.setButtonLayoutBackground
                    (getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            leaveSceneButton.setButtonImgTint
                    (getResources().getColor(R.color.termo_fan_scene_btn_color));
            leaveSceneButton.setButtonTxtColor
                    (getResources().getColor(R.color.white));
        }
        if (exceptRl != sleepSceneButton.buttonLayout.getId()) {
            sleepSceneButton.setButtonLayoutBackground
                    (getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            sleepSceneButton.setButtonImgTint
                    (getResources().getColor(R.color.termo_fan_scene_btn_color));
            sleepSceneButton.setButtonTxtColor
                    (getResources().getColor(R.color.white));
        }
        if (exceptRl != turboSceneButton.buttonLayout.getId()) {
            turboSceneButton.setButtonLayoutBackground
                    (getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            turboSceneButton.setButtonImgTint
                    (getResources().getColor(R.color.termo_fan_scene_btn_color));
            turboSceneButton.setButtonTxtColor
                    (getResources().getColor(R.color.white));
        }
        if (exceptRl != manualSceneButton.buttonLayout.getId()) {
            manualSceneButton.setButtonLayoutBackground
                    (getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            manualSceneButton.setButtonImgTint
                    (getResources().getColor(R.color.termo_fan_scene_btn_color));
            manualSceneButton.setButtonTxtColor
                    (getResources().getColor(R.color.white));
        }
    }

    /**
     * Two fragments count as equal when their getTAG() values match. Because the parameter is a
     * BaseFragment, this overloads Object.equals(Object) rather than replacing it, so code that
     * calls equals(Object) never reaches it.
     */
    @Override
    public boolean equals(BaseFragment baseFragment) {
        return getTAG().equals(baseFragment.getTAG());
    }
}
