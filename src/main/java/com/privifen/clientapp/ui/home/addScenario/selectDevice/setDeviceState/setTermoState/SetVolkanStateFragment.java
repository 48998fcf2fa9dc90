/*
 * Shows a popup for choosing the state a Volkan fan coil device should take in a scenario: power,
 * heating or cooling mode, fan speed, scenario preset and goal temperature on a circular dial. The
 * device object comes from the fragment arguments. Most of its fields are reset to fixed starting
 * values once the activity is created, and clicks and dial drags then edit it in place. Each click
 * on the power toggle or a setting button changes one field and calls updateUI, which redraws the
 * power controls, the dial and the setting buttons from that single object. The parent must be a
 * SetDeviceStateFragment, which this fragment asks to show and hide the popup; the set button
 * hands the edited device to the callback before hiding.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.CircleView;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.SednaThermostatDevice;
import com.privifen.clientapp.data.model.device.VolkanDevice;
import com.privifen.clientapp.ui.base.BaseTermoStateFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment;

import java.math.BigDecimal;

/**
 * Holds the device being configured and a reference to each view it redraws. The ten
 * TermoSettingButton fields form three groups (mode, fan speed, scenario preset); setTermoSetting
 * highlights the button in each group that matches the device and restores the rest.
 */
public class SetVolkanStateFragment extends BaseTermoStateFragment implements View.OnClickListener{
    /**
     * This is the object every control edits and the one passed to onSetState. The fresh instance
     * is replaced in onCreate when arguments exist.
     */
    VolkanDevice selectedDevice = new VolkanDevice();
    /**
     * Null when the no-argument constructor is used, which is why onClick checks it before
     * reporting the chosen state.
     */
    SetDeviceStateCallBack setDeviceStateCallBack;
    RelativeLayout setStateLayout;
    FrameLayout container;
    FrameLayout containerScreen;
    FontTextView termoOnOffTv;
    RelativeLayout termoOnOff;
    RelativeLayout setStateBtn;
    ImageView termoScenarioImage;
    ImageView termoOnOffIv;
    ImageView termoOnTIv;
    FrameLayout closeBtn;
    ConstraintLayout thermostat;
    ImageView thermostatWheel;
    RelativeLayout setPointRl;
    RelativeLayout tempRl;
    FontTextView setPointTv;
    FontTextView setPointDecimal;
    FontTextView termoSetPoint;
    FontTextView termoSetPointDecimal;
    ConstraintLayout termoSetPointLayout;
    LinearLayout termoSetPointOffLayout;
    FontTextView temp;
    FontTextView tempDecimal;
    CircleView circleView;
    ImageView blurTermo;
    RelativeLayout disconnectedLayout;
    CustomNestedScrollView customScrollView;
    RelativeLayout blurringZone;
    ImageView termoStateImage;
    FontTextView termoStateText;
    LinearLayout termoSettingLayout;
    ImageView termoFanSpeedImage;
    /**
     * Dial angle of the measured temperature, written by setTermoState(DeviceObj). The private
     * overload compares the goal angle against it, and drags reuse the last stored value.
     */
    float tempAngle;
    /**
     * The button objects exist from construction, but their icon, label and layout views are
     * filled in only in onViewCreated.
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
     * The system recreates fragments through a public no-argument constructor; an instance made
     * this way has no callback.
     */
    public SetVolkanStateFragment() {
    }

    public SetVolkanStateFragment(SetDeviceStateCallBack setDeviceStateCallBack) {
        this.setDeviceStateCallBack = setDeviceStateCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument stored under "selected" must be a VolkanDevice, or the cast throws; without
        // arguments the default instance stays.
        if (getArguments() != null)
            selectedDevice = (VolkanDevice) getArguments().getSerializable("selected");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_scenario_set_fan_coil_state, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up each view the later steps touch. updateUI and the click and touch handlers
        // assume these are bound, so none of them can run before this method.
        setStateLayout = view.findViewById(R.id.set_state_layout);
        setStateBtn = view.findViewById(R.id.setStateBtnLayout);
        closeBtn = view.findViewById(R.id.close);
        termoOnOff = view.findViewById(R.id.termo_on_off);
        termoOnOffTv = view.findViewById(R.id.termo_on_off_tv);
        termoOnOffIv = view.findViewById(R.id.termo_on_off_iv);
        termoOnTIv = view.findViewById(R.id.termo_on_tiv);
        container = view.findViewById(R.id.container);
        containerScreen = view.findViewById(R.id.container_screen);
        termoScenarioImage = view.findViewById(R.id.termo_scenario_image);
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
        blurTermo = view.findViewById(R.id.blur_termo);
        blurringZone = getView().findViewById(R.id.blurring_zone);
        disconnectedLayout = view.findViewById(R.id.disconnected_layout);
        circleView = view.findViewById(R.id.circle_view);
        thermostatWheel = view.findViewById(R.id.thermostat_wheel);
        termoSettingLayout = view.findViewById(R.id.termo_setting_layout);

        // Each setting button is three views (icon, label, clickable layout). Only buttonLayout
        // gets the click listener, and its id is what onClick and the reset helpers compare
        // against.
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

        // The popup body is stretched to the full screen height in pixels, and the parent gets
        // that same height through showPopUp. getParentFragment must return a
        // SetDeviceStateFragment or the cast throws.
        FrameLayout.LayoutParams setStateLayoutParams = (FrameLayout.LayoutParams) setStateLayout.getLayoutParams();
        setStateLayoutParams.height = getResources().getDisplayMetrics().heightPixels;
        setStateLayout.setLayoutParams(setStateLayoutParams);

        ((SetDeviceStateFragment)getParentFragment()).showPopUp(getResources().getDisplayMetrics().heightPixels);
        // This fragment is the single listener for all thirteen clickable views; onClick tells
        // them apart by view id.
        setStateBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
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

        // Power, mode, fan speed and both temperatures are overwritten with fixed starting values
        // (on, heating, fast, 25.0) whenever this runs, whatever the argument held. The scenario
        // preset is left as it came in.
        selectedDevice.setIs_on(true);
        selectedDevice.setMode(VolkanDevice.VolkanMode.HEATING.getValue());
        selectedDevice.setMotor_speed(SednaThermostatDevice.EngineState.FAST.getValue());
        selectedDevice.setGoalTemperature(25.0f);
        selectedDevice.setTemperature(25.0f);

        // The 'on' badge image depends on the app language; for any other language the image keeps
        // its layout drawable.
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH){
            termoOnTIv.setImageResource(R.drawable.ic_status_en_on);
        }else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN){
            termoOnTIv.setImageResource(R.drawable.ic_status_fa_on);
        }
        // The first draw happens only after the defaults above, so the screen opens showing on,
        // heating, fast and 25.0.
        updateUI();
    }

    /**
     * Redraws from selectedDevice in a fixed order: power controls, then the dial, then the
     * setting buttons. Each call to setTermoState also installs a new touch listener that replaces
     * the previous one.
     */
    public void updateUI(){
        setOnOffBtn(selectedDevice.getIs_on());
        setTermoState(selectedDevice);
        setTermoSetting(selectedDevice);
    }

    public void setOnOffBtn(boolean on){
        if (on){
            containerScreen.setClickable(false);
            containerScreen.setFocusable(false);
            container.setAlpha(1.0f);
            // The 'on' text is set but hidden, and the language badge termoOnTIv shows instead;
            // the off state shows the text itself in the off colour.
            termoOnOffTv.setText(getContext().getString(R.string.on_text));
            termoOnOffTv.setVisibility(View.GONE);
            termoOnTIv.setVisibility(View.VISIBLE);
            termoOnOffIv.setImageResource(R.drawable.ic_on);
        }else {
            containerScreen.setClickable(true);
            containerScreen.setFocusable(true);
            container.setAlpha(0.2f);
            termoOnOffTv.setText(getContext().getString(R.string.off_text));
            termoOnOffTv.setVisibility(View.VISIBLE);
            termoOnTIv.setVisibility(View.GONE);
            termoOnOffIv.setImageResource(R.drawable.ic_off);
            termoOnOffTv.setTextColor(ContextCompat.getColor(getContext(), R.color.device_off_text_color));
        }
        // Off hides the measured-temperature marker, the set point marker and the arc with
        // INVISIBLE rather than GONE, so they keep their layout space. The off placeholder shows
        // in place of the set point.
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
     * Shows the mode, fan speed and scenario buttons only for an active device. In each group it
     * highlights the button that matches the device's value and resets the others to their
     * defaults. The cast assumes a VolkanDevice.
     */
    private void setTermoSetting(DeviceObj deviceObj) {
        VolkanDevice volkanDevice = (VolkanDevice) deviceObj;
        if (volkanDevice.isActive()) {
            termoSettingLayout.setVisibility(View.VISIBLE);
            // Mode values other than HEATING and COOLING match no case and leave both mode buttons
            // and the status icon as they were.
            switch (volkanDevice.getMode()) {
                case HEATING:
                    heatStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_heating_btn_bg));
                    heatStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    heatStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    // The reset helper skips the id passed in, so the button just highlighted
                    // keeps its colours; for heating, only the cool button is reset.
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
            // Example: with MEDIUM stored, the medium button is highlighted,
            // setDefaultToTermoSpeedButtons resets fast, slow and auto, and the header fan icon
            // switches to the medium one.
            switch (volkanDevice.getMotor_speed()) {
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
            // Scenario presets follow the same highlight-then-reset pattern. onActivityCreated
            // does not set a scenario, so this switch reads whatever the device carried in or the
            // last preset clicked.
            switch (volkanDevice.getScenario()) {
                case MANUAL:
                    manualSceneButton.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    manualSceneButton.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    manualSceneButton.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoScenarioButtons(manualSceneButton.buttonLayout.getId());
                    termoScenarioImage.setImageResource(R.drawable.ic_termo_scene_manual_on);
                    break;
                case LEAVE:
                    leaveSceneButton.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    leaveSceneButton.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    leaveSceneButton.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoScenarioButtons(leaveSceneButton.buttonLayout.getId());
                    termoScenarioImage.setImageResource(R.drawable.ic_termo_scene_leave_on);
                    break;
                case SLEEP:
                    sleepSceneButton.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    sleepSceneButton.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    sleepSceneButton.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoScenarioButtons(sleepSceneButton.buttonLayout.getId());
                    termoScenarioImage.setImageResource(R.drawable.ic_termo_scene_sleep_on);
                    break;
                case TURBO:
                    turboSceneButton.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    turboSceneButton.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    turboSceneButton.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoScenarioButtons(turboSceneButton.buttonLayout.getId());
                    termoScenarioImage.setImageResource(R.drawable.ic_termo_scene_turbo_on);
                    break;
            }
        } else {
            // An inactive device hides the whole settings block; the button colours stay as last
            // drawn.
            termoSettingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An active device gets the live dial: the measured-temperature marker, the set point, the arc
     * and a drag handler that writes the goal temperature. An inactive device gets the
     * disconnected view, with a blurred image in place of the dial.
     */
    public void setTermoState(DeviceObj deviceObj) {
        if (deviceObj.isActive()) {
            blurTermo.setVisibility(View.GONE);
            disconnectedLayout.setVisibility(View.GONE);
            thermostat.setVisibility(View.VISIBLE);
            VolkanDevice volkanDevice = (VolkanDevice) deviceObj;
            float t = volkanDevice.getTemperature();

            // The inherited set point limits and value are refreshed from this device on each
            // active redraw, before the TempToAngle calls below.
            maxSetPoint = volkanDevice.getSetPointMax();
            minSetPoint = volkanDevice.getSetPointMin();
            setPoint = volkanDevice.getGoalTemperature();

            // The integer part and the tenths are shown in separate views by truncation. For
            // example, 23.7 shows '23' and '.7'.
            temp.setText(String.valueOf((int) t));
            tempDecimal.setText("." + (int) ((t - (int) t) * 10));
            // The marker is placed with a ConstraintLayout circle constraint, whose angle counts
            // clockwise from the top. Adding 90 converts from the touch handler's convention,
            // where -90 is straight up. So -90 becomes 0 (top) and -15 becomes 75.
            tempAngle = TempToAngle(volkanDevice.getTemperature());
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tempRl.getLayoutParams();
            params.circleAngle = tempAngle + 90;
            tempRl.setLayoutParams(params);
            // The set point is drawn after tempAngle is stored, because the overload compares
            // against it to pick the heat or cool arc.
            setTermoState(volkanDevice.getGoalTemperature(), TempToAngle(volkanDevice.getGoalTemperature()));

            // The listener is replaced on each redraw. It captures deviceObj, which is
            // selectedDevice when called from updateUI, so drags edit the object that the set
            // button reports.
            thermostat.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touch coordinates are shifted so the view centre is the origin. Screen y
                    // grows downward, so points above the centre have negative y.
                    float x = event.getX();
                    float y = event.getY();
                    float centerX = v.getWidth() / 2;
                    float centerY = v.getHeight() / 2;
                    x = x - centerX;
                    y = y - centerY;
                    float angle = 0;
                    // only touches on the upper half of the dial are handled
                    if (y < 0) {
                        // Both branches measure the angle from the positive x axis, giving a value
                        // in (-180, 0) for the upper half: atan2 when x>0, atan minus 180 when
                        // x<0, and -90 when x is 0. Example: offset (-100, -100) gives atan(1) =
                        // 45 degrees, minus 180, so -135; offset (100, -100) gives -45.
                        if (x > 0) {
                            angle = (float) Math.toDegrees(Math.atan2(y, x));
                        } else if (x < 0) {
                            angle = (float) Math.toDegrees(Math.atan(y / x)) - 180;
                        } else {
                            angle = -90;
                        }
                        // Angles are held in [-165, -15], 15 degrees short of horizontal on each
                        // side. A touch at offset (-100, -10) gives about -174.3 and is clamped to
                        // -165.
                        if (angle <= -165) {
                            angle = -165;
                        } else if (angle >= -15) {
                            angle = -15;
                        }
                        // Redraws the set point continuously while dragging.
                        setTermoState(AngleToTemp(angle), angle);

                        // The goal temperature follows the display on every event, so a release
                        // below the centre keeps the value the dial showed last.
                        ((VolkanDevice) deviceObj).setGoalTemperature(AngleToTemp(angle));
                        // Scrolling is turned off only when the press starts above the centre, so
                        // the surrounding scroll view does not take over the drag.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            customScrollView.setEnableScrolling(false);
                        }
                    }
                    // Scrolling is turned back on at release wherever the finger is, including
                    // below the centre, where the angle logic above is skipped.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        customScrollView.setEnableScrolling(true);
                    }
                    // Returning true consumes each event, so this view keeps receiving the move
                    // and up events of the gesture.
                    return true;
                }

            });

        } else {
            // In the disconnected state, thermostat goes to alpha 0 but stays laid out until the
            // posted task runs.
            blurTermo.setVisibility(View.VISIBLE);
            disconnectedLayout.setVisibility(View.VISIBLE);
            thermostat.setAlpha(0f);
            // Posting moves the work to a later pass of the main looper, after the current call
            // returns. The task blurs blurringZone onto blurTermo through CustomBlur, then hides
            // thermostat with GONE. It restores alpha 1 so that a later active redraw, which only
            // sets VISIBLE, shows the dial at full opacity.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    CustomBlur.getInstance().blurViewOntoImage(blurringZone, blurTermo, 8f, 5);
                    thermostat.setVisibility(View.GONE);
                    thermostat.setAlpha(1f);
                }
            });
        }
    }

    /**
     * Draws a goal temperature at a dial angle: both numeric readouts, the arc between the
     * measured and goal angles, the set point marker and the wheel rotation. It is called on the
     * first draw with TempToAngle of the goal, and from the drag handler with the clamped touch
     * angle.
     */
    private void setTermoState(float goalTemperature, float goalAngel) {
        // The marker text and the header readout show the same value. The integer part is
        // truncated, and the decimal comes from tenthsDigit.
        setPointTv.setText(String.valueOf(((int) goalTemperature)));
        setPointDecimal.setText("." + tenthsDigit(goalTemperature));
        termoSetPoint.setText(String.valueOf(((int) goalTemperature)));
        termoSetPointDecimal.setText("." + tenthsDigit(goalTemperature));

        // A goal angle greater than tempAngle (further clockwise) picks heating, with the arc
        // running from tempAngle to goalAngel in white to heat colour. Otherwise, including equal
        // angles, the arc runs from goal to measured in cool colour to white. Example: with
        // tempAngle -120, a goal of -60 picks heat and a goal of -150 picks cool.
        if (tempAngle < goalAngel) {
            circleView.setLineValue(tempAngle, goalAngel, ContextCompat.getColor(getContext(), R.color.white)
                    , ContextCompat.getColor(getContext(), R.color.heat_color));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_heat_bg));
        } else {
            circleView.setLineValue(goalAngel, tempAngle, ContextCompat.getColor(getContext(), R.color.cool_color)
                    , ContextCompat.getColor(getContext(), R.color.white));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_cool_bg));
        }
        ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) setPointRl.getLayoutParams();
        // This uses the same +90 conversion as the measured marker; a clamped -165 becomes -75,
        // toward the upper left.
        params1.circleAngle = 90 + goalAngel;
        setPointRl.setLayoutParams(params1);
        // The wheel image turns with the goal angle plus a fixed 45 degrees; for example, -90
        // gives a rotation of -45.
        thermostatWheel.setRotation(goalAngel + 45);
    }

    /**
     * Reads the first digit after the decimal point from the float's shortest decimal string.
     * 25.3f becomes '25.3', the remainder is 0.3, and moving the point one place gives 3. Plain
     * float arithmetic on 25.3f, stored as 25.2999992..., would truncate to 2.
     */
    private int tenthsDigit(float value) {
        return new BigDecimal(Float.toString(value)).remainder(BigDecimal.ONE).movePointRight(1).intValue();
    }

    /**
     * Set reports selectedDevice through the callback, when there is one, and then closes the
     * popup. Close only hides the popup, so edits stay in the object but are not reported. Each of
     * the other ids changes one field and redraws through updateUI.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setStateBtnLayout) {
            if (setDeviceStateCallBack != null) {
                setDeviceStateCallBack.onSetState(selectedDevice);
            }
            ((SetDeviceStateFragment)getParentFragment()).hidePopUp();
        } else if (v.getId() == R.id.close) {
            ((SetDeviceStateFragment)getParentFragment()).hidePopUp();
        } else if (v.getId() == R.id.termo_on_off) {
            // Toggling only flips the flag; updateUI then switches the dial between its on and off
            // looks.
            selectedDevice.setIs_on(!selectedDevice.getIs_on());
            updateUI();
        } else if (v.getId() == R.id.heatStateBtnRl) {
            // Clicks never restyle buttons directly. They store the new value and rely on
            // updateUI's switches to highlight the matching button, so the button shown as
            // selected follows selectedDevice.
            selectedDevice.setMode(VolkanDevice.VolkanMode.HEATING.getValue());
            updateUI();
        } else if (v.getId() == R.id.coolStateBtnRl) {
            selectedDevice.setMode(VolkanDevice.VolkanMode.COOLING.getValue());
            updateUI();
        } else if (v.getId() == R.id.fastSpeedBtnRl) {
            selectedDevice.setMotor_speed(SednaThermostatDevice.EngineState.FAST.getValue());
            updateUI();
        } else if (v.getId() == R.id.mediumSpeedBtnRl) {
            selectedDevice.setMotor_speed(SednaThermostatDevice.EngineState.MEDIUM.getValue());
            updateUI();
        } else if (v.getId() == R.id.slowSpeedBtnRl) {
            selectedDevice.setMotor_speed(SednaThermostatDevice.EngineState.SLOW.getValue());
            updateUI();
        } else if (v.getId() == R.id.autoSpeedBtnRl) {
            selectedDevice.setMotor_speed(SednaThermostatDevice.EngineState.AUTO.getValue());
            updateUI();
        } else if (v.getId() == R.id.scenarioManualBtnRl) {
            selectedDevice.setScenario(VolkanDevice.VolkanScenario.MANUAL.getValue());
            updateUI();
        } else if (v.getId() == R.id.sleepScenarioBtnRl) {
            selectedDevice.setScenario(VolkanDevice.VolkanScenario.SLEEP.getValue());
            updateUI();
        } else if (v.getId() == R.id.scenarioTurboBtnRl) {
            selectedDevice.setScenario(VolkanDevice.VolkanScenario.TURBO.getValue());
            updateUI();
        } else if (v.getId() == R.id.scenarioExitBtnRl) {
            selectedDevice.setScenario(VolkanDevice.VolkanScenario.LEAVE.getValue());
            updateUI();
        }
    }

    /**
     * Resets each mode button whose layout id differs from id to its default background, its own
     * tint and white text. The caller passes the selected button's id, so that button keeps its
     * highlight. An id that matches neither button resets both.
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
     * The same rule applies to the four speed buttons, each reset to the shared speed tint.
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

    /**
     * The same rule applies to the four scenario buttons, each reset to the shared scenario tint.
     */
    public void setDefaultToTermoScenarioButtons(int id) {
        if (id != leaveSceneButton.buttonLayout.getId()) {
            leaveSceneButton.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            leaveSceneButton.setButtonImgTint(getResources().getColor(R.color.termo_fan_scene_btn_color));
            leaveSceneButton.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != sleepSceneButton.buttonLayout.getId()) {
            sleepSceneButton.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            sleepSceneButton.setButtonImgTint(getResources().getColor(R.color.termo_fan_scene_btn_color));
            sleepSceneButton.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != turboSceneButton.buttonLayout.getId()) {
            turboSceneButton.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            turboSceneButton.setButtonImgTint(getResources().getColor(R.color.termo_fan_scene_btn_color));
            turboSceneButton.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != manualSceneButton.buttonLayout.getId()) {
            manualSceneButton.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            manualSceneButton.setButtonImgTint(getResources().getColor(R.color.termo_fan_scene_btn_color));
            manualSceneButton.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Gives the root view focus so its key listener is called, and consumes the release of the
     * back key.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A view's OnKeyListener receives keys only while that view has focus, so the root is made
        // focusable in touch mode and asked for focus.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    // Only the back key release is consumed. The back key press and all other keys
                    // return false and continue through normal handling.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // consume the back key release
                        return true;
                    }
                }
                return false;
            }
        } );
    }
}
