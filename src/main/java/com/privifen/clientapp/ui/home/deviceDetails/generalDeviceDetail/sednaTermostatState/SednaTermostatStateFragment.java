/*
 * Shows one thermostat device and lets the user change it: a circular dial shows the current
 * temperature and the set point, and dragging on the dial's upper half picks a new set point. Rows
 * of mode, fan speed and scenario buttons send change-state requests through ConnectionManager.
 * The device first arrives as JSON in the fragment arguments. After that, the fragment observes
 * the current home's device list and, for each entry with the same address, swaps that entry in
 * and redraws through setupUI, which runs setTermoState and then setTermoSetting. The redraw and
 * the dial's touch handler share tempAngle and the base class fields setPoint, minSetPoint and
 * maxSetPoint.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.sednaTermostatState;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CircleView;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.SednaThermostatDevice;
import com.privifen.clientapp.data.model.device.VolkanDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseTermoStateFragment;
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment;

import java.math.BigDecimal;
import java.util.List;

/**
 * One click listener serves all ten setting buttons; onClick tells them apart by comparing the
 * clicked view's id with each button's layout id, because the listeners are attached to the
 * layouts.
 */
public class SednaTermostatStateFragment extends BaseTermoStateFragment implements View.OnClickListener {

    /**
     * View references are filled in onViewCreated, so every method that touches them depends on
     * that call having run first.
     */
    ConstraintLayout thermostat;
    RelativeLayout disconnectedLayout, setPointRl, blurringZone, tempRl;
    CircleView circleView;
    ImageView thermostatWheel, blurTermo, termoStateImage, termoFanSpeedImage, termoSceneImage;
    FontTextView setPointTv, setPointDecimal, temp, tempDecimal, termoStateText, termoSetPoint,
            termoSetPointDecimal;
    ConstraintLayout termoSetPointLayout;
    LinearLayout termoSetPointOffLayout, termoSettingLayout;
    /**
     * The buttons form three groups: two for mode, four for fan speed and four for scenario.
     * Within a group one button is drawn highlighted and the matching setDefaultTo...Buttons
     * method returns the rest to their default look. The holder objects exist from construction,
     * but their image, text and layout views are set only in onViewCreated.
     */
    TermoSettingButton coolStateBtn= new TermoSettingButton(), heatStateBtn= new TermoSettingButton();
    TermoSettingButton slowSpeedBtn= new TermoSettingButton(), fastSpeedBtn= new TermoSettingButton()
            , mediumSpeedBtn= new TermoSettingButton(), autoSpeedBtn= new TermoSettingButton();
    TermoSettingButton turboScenarioBtn= new TermoSettingButton(), sleepScenarioBtn= new TermoSettingButton()
            , leaveScenarioBtn= new TermoSettingButton(), manualScenarioBtn = new TermoSettingButton();

    /**
     * Holds the latest snapshot of the device. The device-list observer replaces it whenever an
     * entry with the same address arrives, and onClick reads it to address requests.
     */
    protected DeviceObj deviceObj;

    /**
     * The dial angle of the current temperature, written in setTermoState before the set point is
     * drawn. setTermoState(float, float) compares it with the set point angle to choose the arc's
     * direction and colours.
     */
    float tempAngle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            String devJson = getArguments().getString("deviceObject");
            // The JSON is always read as a VolkanDevice, whatever device it describes. The
            // observer in onActivityCreated reads this object's address, so the fragment needs the
            // "deviceObject" argument to have a device to match against.
            deviceObj = new Gson().fromJson(devJson, VolkanDevice.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_sedna_state, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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
        termoSceneImage = view.findViewById(R.id.termo_Scene_image);
        blurTermo = view.findViewById(R.id.blur_termo);
        blurringZone = getView().findViewById(R.id.blurring_zone);
        disconnectedLayout = view.findViewById(R.id.disconnected_layout);
        circleView = view.findViewById(R.id.circle_view);
        thermostatWheel = view.findViewById(R.id.thermostat_wheel);
        termoSettingLayout = view.findViewById(R.id.termo_setting_layout);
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
        turboScenarioBtn.buttonImg = view.findViewById(R.id.turboScenarioBtnIv);
        turboScenarioBtn.buttonTxt = view.findViewById(R.id.turboScenarioBtnTv);
        turboScenarioBtn.buttonLayout = view.findViewById(R.id.turboScenarioBtnRl);
        sleepScenarioBtn.buttonImg = view.findViewById(R.id.sleepScenarioBtnIv);
        sleepScenarioBtn.buttonTxt = view.findViewById(R.id.sleepScenarioBtnTv);
        sleepScenarioBtn.buttonLayout = view.findViewById(R.id.sleepScenarioBtnRl);
        leaveScenarioBtn.buttonImg = view.findViewById(R.id.exitScenarioBtnIv);
        leaveScenarioBtn.buttonTxt = view.findViewById(R.id.exitScenarioBtnTv);
        leaveScenarioBtn.buttonLayout = view.findViewById(R.id.leaveScenarioBtnRl);
        manualScenarioBtn.buttonImg = view.findViewById(R.id.manualScenarioBtnIv);
        manualScenarioBtn.buttonTxt = view.findViewById(R.id.manualScenarioBtnTv);
        manualScenarioBtn.buttonLayout = view.findViewById(R.id.manualScenarioBtnRl);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Each click lands on the button's layout, so onClick must compare ids against
        // buttonLayout rather than against the image or text view.
        coolStateBtn.buttonLayout.setOnClickListener(this);
        heatStateBtn.buttonLayout.setOnClickListener(this);
        fastSpeedBtn.buttonLayout.setOnClickListener(this);
        mediumSpeedBtn.buttonLayout.setOnClickListener(this);
        slowSpeedBtn.buttonLayout.setOnClickListener(this);
        autoSpeedBtn.buttonLayout.setOnClickListener(this);
        turboScenarioBtn.buttonLayout.setOnClickListener(this);
        sleepScenarioBtn.buttonLayout.setOnClickListener(this);
        leaveScenarioBtn.buttonLayout.setOnClickListener(this);
        manualScenarioBtn.buttonLayout.setOnClickListener(this);

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        // LiveData also hands over its current list on subscription, which is what first draws the
        // dial and buttons, since nothing else here calls setupUI.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
            @Override
            public void onChanged(List<DeviceObj> deviceObjs) {
                for (DeviceObj device : deviceObjs){
                    // Matching is by address only. If the list holds several entries with the same
                    // address, setupUI runs once for each and the last one is what stays on
                    // screen.
                    if (deviceObj.getAddress().equals(device.getAddress())){
                        deviceObj = device;
                        setupUI();
                    }
                }
            }
        });
    }

    /**
     * Order matters: setTermoState sets tempAngle and the set point before the setting buttons are
     * redrawn from the same deviceObj.
     */
    public void setupUI() {
        setTermoState(deviceObj);
        setTermoSetting(deviceObj);
    }

    private void setTermoSetting(DeviceObj deviceObj) {
        // The cast assumes the matched device is a VolkanDevice; any other DeviceObj subclass in
        // the list would throw ClassCastException here.
        VolkanDevice device = (VolkanDevice) deviceObj;
        // An inactive device hides the whole button panel. An active one has each of its three
        // groups highlighted from the device's reported mode, motor speed and scenario.
        if (device.isActive()) {
            termoSettingLayout.setVisibility(View.VISIBLE);
            // Only HEATING and COOLING change the buttons. Any other mode value leaves both mode
            // buttons and the state icon and text as they were drawn before.
            switch (device.getMode()) {
                case HEATING:
                    heatStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_heating_btn_bg));
                    heatStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    heatStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    // Passing the highlighted button's own id makes the reset skip it, so only the
                    // other mode button goes back to default. The same pattern is used for the
                    // speed and scenario groups below.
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
            // Fan speed chooses both the highlighted speed button and the small fan icon shown
            // beside the dial. Values outside the four cases leave both unchanged.
            switch (device.getMotor_speed()){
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
            // Scenario works the same way as speed, driving one of four scenario buttons and the
            // scene icon.
            switch (device.getScenario()){
                case TURBO:
                    turboScenarioBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    turboScenarioBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    turboScenarioBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSceneButtons(turboScenarioBtn.buttonLayout.getId());
                    termoSceneImage.setImageResource(R.drawable.ic_termo_scene_turbo_on);
                    break;
                case SLEEP:
                    sleepScenarioBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    sleepScenarioBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    sleepScenarioBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSceneButtons(sleepScenarioBtn.buttonLayout.getId());
                    termoSceneImage.setImageResource(R.drawable.ic_termo_scene_sleep_on);
                    break;
                case LEAVE:
                    leaveScenarioBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    leaveScenarioBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    leaveScenarioBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSceneButtons(leaveScenarioBtn.buttonLayout.getId());
                    termoSceneImage.setImageResource(R.drawable.ic_termo_scene_leave_on);
                    break;
                case MANUAL:
                    manualScenarioBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    manualScenarioBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    manualScenarioBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSceneButtons(manualScenarioBtn.buttonLayout.getId());
                    termoSceneImage.setImageResource(R.drawable.ic_termo_scene_manual_on);
                    break;
            }
        } else termoSettingLayout.setVisibility(View.GONE);
    }

    public void setTermoState(DeviceObj deviceObj) {
        // Active devices show the interactive dial. Inactive ones get a blurred copy of the area
        // with a disconnected overlay instead.
        if (deviceObj.isActive()){
            blurTermo.setVisibility(View.GONE);
            disconnectedLayout.setVisibility(View.GONE);
            thermostat.setVisibility(View.VISIBLE);
            VolkanDevice volkanDevice = (VolkanDevice) deviceObj;
            float currentTemp = volkanDevice.getTemperature();
            // Both limits are stored in base class fields on every redraw, presumably for the base
            // class conversion between angle and temperature, so they follow the device's latest
            // reported range.
            maxSetPoint = volkanDevice.getSetPointMax();
            minSetPoint = volkanDevice.getSetPointMin();

            // Starts from the device's goal temperature. A drag overwrites it, but the next
            // device-list update for this address puts the device's value back.
            setPoint = volkanDevice.getGoalTemperature();

            // The whole part and the tenths are shown in separate views. For example, 23.7 shows
            // "23" and ".7". The cast truncates toward zero, so 23.96 shows "23" and ".9".
            temp.setText((int) currentTemp +"");
            tempDecimal.setText("."+ tenthsDigit(currentTemp));

            // tempAngle must be updated before the set point is drawn below, because that drawing
            // compares against it.
            tempAngle = TempToAngle(volkanDevice.getTemperature());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tempRl.getLayoutParams();
            // ConstraintLayout circle angles are measured clockwise from the top, while the dial
            // angle comes from atan2 with y pointing down, so adding 90 lines them up. For
            // example, straight up is -90 on the dial and 0 for ConstraintLayout.
            layoutParams.circleAngle = tempAngle + 90;
            tempRl.setLayoutParams(layoutParams);

            setTermoState(setPoint, TempToAngle(setPoint));
            // A view holds a single touch listener, so each redraw replaces the previous one. The
            // new listener closes over this call's device, so its address and thermostat type are
            // the ones sent on release.
            thermostat.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    float motionEventX = event.getX();
                    float motionEventY = event.getY();

                    // Centre of the touched view in its own coordinates, half its size.
                    float cx = v.getWidth() / 2;
                    float cy = v.getHeight() / 2;

                    // Screen y grows downward, so a negative value means the touch is above the
                    // centre. Touches in the lower half neither move the set point nor disable
                    // scrolling.
                    float newPositionY = (motionEventY - cy);
                    if (newPositionY < 0) {
                        // The angle follows atan2 for the upper half, between -180 and 0. For
                        // example, an offset of (10, -10) gives -45 and (-10, -10) gives atan(1) -
                        // 180 = -135, while touching exactly above the centre gives -90.
                        float angle = 0;
                        float newPositionX = (motionEventX - cx);
                        if (newPositionX > 0)
                            angle = (float) Math.toDegrees(Math.atan2(newPositionY, newPositionX));
                        else if (newPositionX < 0)
                            angle = (float) Math.toDegrees(Math.atan(newPositionY / newPositionX)) - 180;
                        else if (newPositionX == 0) angle = -90;

                        // Limits the dial to the arc from -165 to -15, so a touch at -175 near the
                        // left edge is treated as -165. This keeps the set point within the range
                        // that AngleToTemp is fed.
                        if (angle <= -165)
                            angle = -165;
                        else if (angle >= -15)
                            angle = -15;

                        // Each move redraws the value, arc and marker right away, but nothing is
                        // sent until the finger lifts.
                        setPoint = AngleToTemp(angle);
                        setTermoState(setPoint, angle);
                        // Scrolling is turned off only when a press starts in the upper half. That
                        // keeps the parent scroll view from taking the drag, and it also marks the
                        // gesture as a dial drag for the ACTION_UP check below.
                        if (event.getAction() == MotionEvent.ACTION_DOWN)
                            ((DeviceDetailFragment) getParentFragment()).getCustomScrollView().setEnableScrolling(false);
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // A release sends the request only if scrolling is currently disabled,
                        // meaning a drag began on the dial. Scrolling is then re-enabled, so a
                        // later release without a dial press sends nothing.
                        if (!((DeviceDetailFragment) getParentFragment()).getCustomScrollView().isEnableScrolling()){
                            ChangeStateNotificationMessageBody msg = new ChangeStateNotificationMessageBody();
                            msg.setMac(volkanDevice.getAddress());
                            msg.setSet_point(setPoint);
                            // The type is fixed to SEDNA_TERMO here, while onClick takes it from
                            // the device object.
                            msg.setType(DeviceType.SEDNA_TERMO);
                            msg.setSub_type(((VolkanDevice)deviceObj).getThermostatType());
                            ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, msg);
                            ((DeviceDetailFragment) getParentFragment()).getCustomScrollView().setEnableScrolling(true);
                        }
                    }
                    // Returning true consumes every event, which is what keeps ACTION_MOVE and
                    // ACTION_UP arriving at this listener after ACTION_DOWN.
                    return true;
                }
            });
            // When the device is switched off, the arc, both markers and the set point readout are
            // hidden and the off layout is shown instead. INVISIBLE keeps their space in the
            // layout, so the dial does not shift.
            if (volkanDevice.getIs_on()) {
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
        } else {
            blurTermo.setVisibility(View.VISIBLE);
            disconnectedLayout.setVisibility(View.VISIBLE);
            // Alpha 0 hides the thermostat at once while it still takes part in layout. Hiding it
            // with GONE and restoring alpha both wait for the posted task, which runs after the
            // current main-thread work.
            thermostat.setAlpha(0);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    CustomBlur.getInstance().blurViewOntoImage(blurringZone, blurTermo, 8f, 5);
                    thermostat.setVisibility(View.GONE);
                    // Alpha goes back to 1 because the active branch sets the view VISIBLE but
                    // never touches alpha. Without this, the dial would stay transparent when the
                    // device reconnects.
                    thermostat.setAlpha(1);
                }
            });
        }
    }

    /**
     * Draws a set point at a given dial angle: text in both readouts, the arc between the current
     * temperature and the set point, the marker position and the wheel rotation. It is used both
     * by the device-driven redraw and by every touch move.
     */
    private void setTermoState(float setPoint1, float angle) {
        setPointTv.setText((int) setPoint1 + "");
        setPointDecimal.setText("."+ tenthsDigit(setPoint1));
        termoSetPoint.setText((int) setPoint1 + "");
        termoSetPointDecimal.setText("." + tenthsDigit(setPoint1));
        // The arc is always drawn from the smaller angle to the larger one. When the set point
        // sits clockwise of the temperature, the arc runs white to heat colour on a heat
        // background. Otherwise, including equal angles, it runs cool colour to white on a cool
        // background.
        if (tempAngle < angle) {
            circleView.setLineValue(tempAngle, angle, ContextCompat.getColor(getContext(), R.color.white)
                    , ContextCompat.getColor(getContext(), R.color.heat_color));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_heat_bg));
        } else {
            circleView.setLineValue(angle, tempAngle, ContextCompat.getColor(getContext(), R.color.cool_color)
                    , ContextCompat.getColor(getContext(), R.color.white));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_cool_bg));
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) setPointRl.getLayoutParams();
        // Uses the same +90 conversion to ConstraintLayout's clockwise-from-top angle as the
        // temperature marker.
        layoutParams.circleAngle = angle + 90;
        setPointRl.setLayoutParams(layoutParams);
        // The wheel image turns together with the set point: an angle of -90 gives -45 degrees of
        // rotation and -15 gives 30.
        thermostatWheel.setRotation(angle + 45);
    }

    private int tenthsDigit(float value) {
        // Going through Float.toString keeps the short decimal form. For 21.3f the string is
        // "21.3", so the remainder is 0.3 and the digit is 3, whereas the float's exact binary
        // value 21.2999... would give 2. Extra digits are truncated, so 22.35 gives 3.
        return new BigDecimal(Float.toString(value)).remainder(BigDecimal.ONE).movePointRight(1).intValue();
    }

    @Override
    public void onClick(View v) {
        int clickedBtn = v.getId();
        // Every request carries the address, device type and thermostat sub type. Each branch then
        // fills in exactly one of mode, motor speed or scenario.
        ChangeStateNotificationMessageBody msg = new ChangeStateNotificationMessageBody();
        msg.setMac(deviceObj.getAddress());
        msg.setType(deviceObj.getDeviceType());
        msg.setSub_type(((VolkanDevice)deviceObj).getThermostatType());
        // Each branch sends the request first and then highlights the tapped button without
        // waiting for the device. The next device-list update redraws the buttons from what the
        // device reports.
        if (clickedBtn == heatStateBtn.buttonLayout.getId()) {
            msg.setMode(VolkanDevice.VolkanMode.HEATING.getValue());
            sendMessage(msg);
            heatStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_heating_btn_bg));
            heatStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            heatStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoStateButtons(clickedBtn);

        } else if (clickedBtn == coolStateBtn.buttonLayout.getId()) {
            msg.setMode(VolkanDevice.VolkanMode.COOLING.getValue());
            sendMessage(msg);
            coolStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_cooling_btn_bg));
            coolStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            coolStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoStateButtons(clickedBtn);

        } else if (clickedBtn == fastSpeedBtn.buttonLayout.getId()) {
            msg.setMotor_speed(SednaThermostatDevice.EngineState.FAST.getValue());
            sendMessage(msg);
            fastSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
            fastSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            fastSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSpeedButtons(clickedBtn);

        } else if (clickedBtn == mediumSpeedBtn.buttonLayout.getId()) {
            msg.setMotor_speed(SednaThermostatDevice.EngineState.MEDIUM.getValue());
            sendMessage(msg);
            mediumSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
            mediumSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            mediumSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSpeedButtons(clickedBtn);

        } else if (clickedBtn == slowSpeedBtn.buttonLayout.getId()) {
            msg.setMotor_speed(SednaThermostatDevice.EngineState.SLOW.getValue());
            sendMessage(msg);
            slowSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
            slowSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            slowSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSpeedButtons(clickedBtn);

        } else if (clickedBtn == autoSpeedBtn.buttonLayout.getId()) {
            msg.setMotor_speed(SednaThermostatDevice.EngineState.AUTO.getValue());
            sendMessage(msg);
            autoSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
            autoSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            autoSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSpeedButtons(clickedBtn);

        } else if (clickedBtn == turboScenarioBtn.buttonLayout.getId()) {
            msg.setSedna_volkan_scenario(VolkanDevice.VolkanScenario.TURBO.getValue());
            sendMessage(msg);
            turboScenarioBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
            turboScenarioBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            turboScenarioBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSceneButtons(clickedBtn);

        } else if (clickedBtn == sleepScenarioBtn.buttonLayout.getId()) {
            msg.setSedna_volkan_scenario(VolkanDevice.VolkanScenario.SLEEP.getValue());
            sendMessage(msg);
            sleepScenarioBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
            sleepScenarioBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            sleepScenarioBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSceneButtons(clickedBtn);

        } else if (clickedBtn == leaveScenarioBtn.buttonLayout.getId()) {
            msg.setSedna_volkan_scenario(VolkanDevice.VolkanScenario.LEAVE.getValue());
            sendMessage(msg);
            leaveScenarioBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
            leaveScenarioBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            leaveScenarioBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSceneButtons(clickedBtn);

        } else if (clickedBtn == manualScenarioBtn.buttonLayout.getId()) {
            msg.setSedna_volkan_scenario(VolkanDevice.VolkanScenario.MANUAL.getValue());
            sendMessage(msg);
            manualScenarioBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
            manualScenarioBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            manualScenarioBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSceneButtons(clickedBtn);
        }
    }

    /**
     * All button requests use the CHANGE_STATE message kind, the same one the dial sends on
     * release.
     */
    public void sendMessage(ChangeStateNotificationMessageBody msg) {
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, msg);
    }

    /**
     * Resets every mode button except the one whose layout id is given. Passing an id from outside
     * this group resets both.
     */
    public void setDefaultToTermoStateButtons(int clickedBtn) {
        if(clickedBtn != heatStateBtn.buttonLayout.getId()){
            heatStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            heatStateBtn.setButtonImgTint(getResources().getColor(R.color.heat_color));
            heatStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if(clickedBtn != coolStateBtn.buttonLayout.getId()){
            coolStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            coolStateBtn.setButtonImgTint(getResources().getColor(R.color.cool_color));
            coolStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }
    /**
     * Resets the fan speed buttons other than the given one to the default background, speed tint
     * and white text.
     */
    public void setDefaultToTermoSpeedButtons(int clickedBtn) {
        if(clickedBtn != fastSpeedBtn.buttonLayout.getId()){
            fastSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            fastSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            fastSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if(clickedBtn != mediumSpeedBtn.buttonLayout.getId()){
            mediumSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            mediumSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            mediumSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if(clickedBtn != slowSpeedBtn.buttonLayout.getId()){
            slowSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            slowSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            slowSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if(clickedBtn != autoSpeedBtn.buttonLayout.getId()){
            autoSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            autoSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            autoSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Resets the scenario buttons other than the given one to the default background, scene tint
     * and white text.
     */
    public void setDefaultToTermoSceneButtons(int clickedBtn) {
        if(clickedBtn != turboScenarioBtn.buttonLayout.getId()){
            turboScenarioBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            turboScenarioBtn.setButtonImgTint(getResources().getColor(R.color.termo_fan_scene_btn_color));
            turboScenarioBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if(clickedBtn != sleepScenarioBtn.buttonLayout.getId()){
            sleepScenarioBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            sleepScenarioBtn.setButtonImgTint(getResources().getColor(R.color.termo_fan_scene_btn_color));
            sleepScenarioBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if(clickedBtn != leaveScenarioBtn.buttonLayout.getId()){
            leaveScenarioBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            leaveScenarioBtn.setButtonImgTint(getResources().getColor(R.color.termo_fan_scene_btn_color));
            leaveScenarioBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if(clickedBtn != manualScenarioBtn.buttonLayout.getId()){
            manualScenarioBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            manualScenarioBtn.setButtonImgTint(getResources().getColor(R.color.termo_fan_scene_btn_color));
            manualScenarioBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
