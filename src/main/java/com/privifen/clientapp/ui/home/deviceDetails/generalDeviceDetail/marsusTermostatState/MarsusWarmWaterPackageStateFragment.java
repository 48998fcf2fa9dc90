/*
 * Shows a warm water package thermostat as a dial with three mode buttons, and sends set-point and
 * mode changes to the device through ConnectionManager. onCreate parses the device from a JSON
 * argument, onViewCreated binds the views, and onActivityCreated wires the buttons and observes
 * the home's device list. Each list entry whose address matches replaces deviceObj and redraws
 * through setupUI. setTermoState places the current temperature and the set point around the dial
 * by angle, using the inherited TempToAngle and AngleToTemp. It also installs a touch listener
 * that turns a drag into a set point and sends it when the finger lifts. setTermoSetting
 * highlights the button for the reported mode, and onClick sends a chosen mode and highlights it
 * at once.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.marsusTermostatState;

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
import com.privifen.clientapp.data.model.device.MarsusWarmWaterPackageDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseTermoStateFragment;
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment;

import java.math.BigDecimal;
import java.util.List;

public class MarsusWarmWaterPackageStateFragment extends BaseTermoStateFragment implements View.OnClickListener {

    ConstraintLayout thermostat;
    RelativeLayout setPointRl, tempRl;
    FontTextView setPointTv, setPointDecimal, temp, tempDecimal, termoSetPoint,
            termoSetPointDecimal, termoStateText;
    ImageView blurTermo, thermostatWheel, termoStateImage, termoFanSpeedImage;
    RelativeLayout disconnectedLayout, blurringZone;
    CircleView circleView;
    /**
     * Each holder groups the layout, image and text of one mode button. Its views are filled in
     * onViewCreated, so its setters must not run before then.
     */
    TermoSettingButton normalStateBtn = new TermoSettingButton();
    TermoSettingButton ecoStateBtn = new TermoSettingButton();
    TermoSettingButton antiFreezeStateBtn = new TermoSettingButton();

    protected DeviceObj deviceObj;
    /**
     * Dial angle of the measured temperature, set in setTermoState(DeviceObj). The two-argument
     * setTermoState compares the set-point angle against it to choose heat or cool colors.
     */
    float tempAngle;

    ConstraintLayout termoSetPointLayout;
    LinearLayout termoSetPointOffLayout;
    LinearLayout termoSettingLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // deviceObj is only set from the "deviceObject" argument. Later code casts it to
        // MarsusWarmWaterPackageDevice, so list entries with the same address must be that type
        // too.
        if (getArguments() != null) {
            Gson gson = new Gson();
            String json = getArguments().getString("deviceObject");
            deviceObj = gson.fromJson(json, MarsusWarmWaterPackageDevice.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_warm_water_package_marsus_state, container, false);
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
        blurTermo = view.findViewById(R.id.blur_termo);
        // blurringZone is the region that gets blurred into blurTermo when the device is inactive.
        blurringZone = getView().findViewById(R.id.blurring_zone);
        disconnectedLayout = view.findViewById(R.id.disconnected_layout);
        circleView = view.findViewById(R.id.circle_view);
        thermostatWheel = view.findViewById(R.id.thermostat_wheel);
        termoSettingLayout = view.findViewById(R.id.termo_setting_layout);

        // The layout IDs set here are what onClick and setDefaultToTermoStateButtons compare
        // against.
        ecoStateBtn.buttonImg = view.findViewById(R.id.ecoStateBtnIv);
        ecoStateBtn.buttonTxt = view.findViewById(R.id.ecoStateBtnTv);
        ecoStateBtn.buttonLayout = view.findViewById(R.id.ecoStateBtnRl);

        antiFreezeStateBtn.buttonImg = view.findViewById(R.id.antiFreezeStateBtnIv);
        antiFreezeStateBtn.buttonTxt = view.findViewById(R.id.antiFreezeStateBtnTv);
        antiFreezeStateBtn.buttonLayout = view.findViewById(R.id.antiFreezeStateBtnRl);

        normalStateBtn.buttonImg = view.findViewById(R.id.normalStateBtnIv);
        normalStateBtn.buttonTxt = view.findViewById(R.id.normalStateBtnTv);
        normalStateBtn.buttonLayout = view.findViewById(R.id.normalStateBtnRl);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All three mode buttons get this listener, so each one's taps reach its branch in onClick.
        ecoStateBtn.buttonLayout.setOnClickListener(this);
        normalStateBtn.buttonLayout.setOnClickListener(this);
        antiFreezeStateBtn.buttonLayout.setOnClickListener(this);
        // Observing with the view lifecycle owner stops updates with the view. Entries are matched
        // by address, and each match replaces the stored device and redraws both the dial and the
        // buttons.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
            @Override
            public void onChanged(List<DeviceObj> deviceObjList) {
                for (DeviceObj deviceObj : deviceObjList) {
                    if (MarsusWarmWaterPackageStateFragment.this.deviceObj.getAddress().equals(deviceObj.getAddress())) {
                        MarsusWarmWaterPackageStateFragment.this.deviceObj = deviceObj;
                        setupUI();
                    }
                }
            }
        });
    }

    public void setupUI() {
        // Every update redraws the dial first and then the mode row, both from the same device
        // object.
        setTermoState(deviceObj);
        setTermoSetting(deviceObj);
    }

    private void setTermoSetting(DeviceObj deviceObj) {
        MarsusWarmWaterPackageDevice marsusWarmWaterPackageDevice = (MarsusWarmWaterPackageDevice) deviceObj;
        // When the device is active, the matching branch gives the reported mode's button its
        // highlight colors and setDefaultToTermoStateButtons resets the other two. When it is
        // inactive, the whole mode row is removed from the layout.
        if (deviceObj.isActive()) {
            termoSettingLayout.setVisibility(View.VISIBLE);
            // Besides the buttons, each mode also sets the icon and label in the state area of the
            // dial.
            switch (marsusWarmWaterPackageDevice.getMode()) {
                case NORMAL:
                    normalStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_heating_btn_bg));
                    normalStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    normalStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoStateButtons(normalStateBtn.buttonLayout.getId());
                    termoStateImage.setImageResource(R.drawable.ic_fire);
                    termoStateText.setText(getResources().getString(R.string.normal));
                    break;
                case ECO:
                    ecoStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_eco_btn_bg));
                    ecoStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    ecoStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoStateButtons(ecoStateBtn.buttonLayout.getId());
                    termoStateImage.setImageResource(R.drawable.ic_leaf);
                    termoStateText.setText(R.string.eco);
                    break;
                case ANTI_FREEZE:
                    antiFreezeStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_anti_freeze_btn_bg));
                    antiFreezeStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    antiFreezeStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoStateButtons(antiFreezeStateBtn.buttonLayout.getId());
                    termoStateImage.setImageResource(R.drawable.ic_anti_freeze);
                    termoStateText.setText(R.string.eco);
                    break;
            }
        } else {
            termoSettingLayout.setVisibility(View.GONE);
        }
    }

    public void setTermoState(DeviceObj deviceObj) {
        // The active branch shows the dial and hides the blurred overlay and the disconnected
        // notice.
        if (deviceObj.isActive()) {
            blurTermo.setVisibility(View.GONE);
            disconnectedLayout.setVisibility(View.GONE);
            thermostat.setVisibility(View.VISIBLE);
            MarsusWarmWaterPackageDevice marsusWarmWaterPackageDevice = (MarsusWarmWaterPackageDevice) deviceObj;
            float currentTemp = marsusWarmWaterPackageDevice.getTemperature();
            // The limits and the goal temperature go into inherited fields, which are filled
            // before the angle conversions below run.
            maxSetPoint = marsusWarmWaterPackageDevice.getSetPointMax();
            minSetPoint = marsusWarmWaterPackageDevice.getSetPointMin();
            setPoint = marsusWarmWaterPackageDevice.getGoalTemperature();
            // The integer part comes from a truncating cast and the tenths from tenthsDigit, so
            // 21.37 is shown as "21" and ".3".
            temp.setText("" + (int) currentTemp);
            tempDecimal.setText("." + tenthsDigit(currentTemp));
            tempAngle = TempToAngle(marsusWarmWaterPackageDevice.getTemperature());
            ConstraintLayout.LayoutParams tempLayoutParams = (ConstraintLayout.LayoutParams) tempRl.getLayoutParams();
            // ConstraintLayout circle angles start at the top and run clockwise. The dial angles
            // here are screen-space degrees where -90 points straight up, so adding 90 maps -90 to
            // 0 (top) and -15 to 75.
            tempLayoutParams.circleAngle = tempAngle + 90;
            tempRl.setLayoutParams(tempLayoutParams);
            // The set-point marker and arc are drawn from the device's goal temperature, not from
            // any local drag value.
            setTermoState(setPoint, TempToAngle(setPoint));
            // Touches on the upper half of the dial set the angle, clamped to [-165, -15] degrees
            thermostat.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    float x = event.getX();
                    float y = event.getY();
                    // The width and height are divided as ints before widening, so a width of 301
                    // gives a centre of 150.
                    float centreX = v.getWidth() / 2;
                    float centreY = v.getHeight() / 2;
                    y = y - centreY;
                    // Only touches above the centre line move the set point. A touch in the lower
                    // half still reaches the ACTION_UP check below.
                    if (y < 0) {
                        x = x - centreX;
                        float angle;
                        // For x > 0, atan2 gives an angle in (-90, 0). For x < 0, y/x is positive,
                        // so atan gives (0, 90) and subtracting 180 yields (-180, -90). For
                        // example, x = -10 and y = -10 give 45 - 180 = -135. A touch straight
                        // above the centre gives -90.
                        if (x > 0) {
                            angle = (float) Math.toDegrees(Math.atan2(y, x));
                        } else if (x < 0) {
                            angle = (float) Math.toDegrees(Math.atan(y / x)) - 180;
                        } else {
                            angle = -90;
                        }
                        // The angle is clamped to the arc from -165 to -15, so a touch nearly
                        // level on the left at -175 becomes -165.
                        if (angle <= -165) {
                            angle = -165;
                        } else if (angle >= -15) {
                            angle = -15;
                        }
                        // The set point and the dial update on every move, but nothing is sent
                        // until the finger lifts.
                        setPoint = AngleToTemp(angle);
                        setTermoState(setPoint, angle);
                        // A press in the upper half turns off scrolling in the parent
                        // DeviceDetailFragment, which must be the parent, so the drag does not
                        // scroll the page. The disabled state also marks that a dial drag has
                        // started.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            ((DeviceDetailFragment) getParentFragment()).getCustomScrollView().setEnableScrolling(false);
                        }
                    }
                    // On lift, the request is sent only if scrolling was disabled, meaning the
                    // gesture began with a press in the upper half. The request carries the
                    // address, the set point, the MARSUS_TERMO type and the thermostat sub type,
                    // and scrolling is turned back on afterwards.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (!((DeviceDetailFragment) getParentFragment()).getCustomScrollView().isEnableScrolling()) {
                            ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
                            body.setMac(marsusWarmWaterPackageDevice.getAddress());
                            body.setSet_point(setPoint);
                            body.setType(DeviceType.MARSUS_TERMO);
                            body.setSub_type(marsusWarmWaterPackageDevice.getThermostatType().getValue());
                            ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
                            ((DeviceDetailFragment) getParentFragment()).getCustomScrollView().setEnableScrolling(true);
                        }
                    }
                    // Returning true consumes every event, so the view keeps receiving the move
                    // and up events of the same gesture.
                    return true;
                }
            });

            // When the unit is off, the dial markers become INVISIBLE rather than GONE, so they
            // keep their layout space, and the off layout replaces the set-point readout.
            if (marsusWarmWaterPackageDevice.getIs_on()) {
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
            // The dial is made transparent at once while it still takes up layout space. The
            // posted runnable runs later on the main thread: it blurs blurringZone into blurTermo,
            // then removes the dial and restores its alpha so a later active update shows it
            // opaque again.
            blurTermo.setVisibility(View.VISIBLE);
            disconnectedLayout.setVisibility(View.VISIBLE);
            thermostat.setAlpha(0);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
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
     * Writes the set point into both readouts and draws the arc between the current-temperature
     * angle and the set-point angle. With the current temperature at -120 and the set point at
     * -60, the set point lies further clockwise, so the arc runs from white to the heat color on
     * the heat background. An equal or smaller set-point angle takes the cool branch.
     */
    private void setTermoState(float temp, float tempAngle) {
        setPointTv.setText("" + (int) temp);
        setPointDecimal.setText("." + tenthsDigit(temp));
        termoSetPoint.setText("" + (int) temp);
        termoSetPointDecimal.setText("." + tenthsDigit(temp));
        if (this.tempAngle < tempAngle) {
            circleView.setLineValue(this.tempAngle, tempAngle,
                    ContextCompat.getColor(getContext(), R.color.white),
                    ContextCompat.getColor(getContext(), R.color.heat_color));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_heat_bg));
        } else {
            circleView.setLineValue(tempAngle, this.tempAngle,
                    ContextCompat.getColor(getContext(), R.color.cool_color),
                    ContextCompat.getColor(getContext(), R.color.white));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_cool_bg));
        }
        ConstraintLayout.LayoutParams setPointLayoutParams = (ConstraintLayout.LayoutParams) setPointRl.getLayoutParams();
        // The set-point marker uses the same +90 mapping to circle angles as the temperature
        // marker.
        setPointLayoutParams.circleAngle = tempAngle + 90;
        setPointRl.setLayoutParams(setPointLayoutParams);
        // The wheel image is rotated 45 degrees past the set-point angle, so -90 gives -45.
        thermostatWheel.setRotation(tempAngle + 45);
    }

    private int tenthsDigit(float value) {
        // Float.toString gives the shortest decimal form, so 21.7f becomes "21.7", the remainder
        // is 0.7 and the result is 7, without binary rounding noise. Later digits are dropped, so
        // 21.75 also gives 7.
        return new BigDecimal(Float.toString(value)).remainder(BigDecimal.ONE).movePointRight(1).intValue();
    }

    @Override
    public void onClick(View v) {
        int buttonId = v.getId();
        // The address, type and sub type are filled for every click. Only the three mode layouts
        // add a mode and send, so a click from any other view sends nothing.
        ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
        body.setMac(deviceObj.getAddress());
        body.setType(deviceObj.getDeviceType());
        body.setSub_type(((MarsusWarmWaterPackageDevice) deviceObj).getThermostatType().getValue());
        if (buttonId == R.id.normalStateBtnRl) {
            body.setMode(MarsusWarmWaterPackageDevice.Mode.NORMAL.getValue());
            sendMessage(body);
            // The tapped button is highlighted right away. The next matching list update redraws
            // the buttons from the mode the device reports.
            normalStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_heating_btn_bg));
            normalStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            normalStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));

            setDefaultToTermoStateButtons(buttonId);
        } else if (buttonId == R.id.ecoStateBtnRl) {
            body.setMode(MarsusWarmWaterPackageDevice.Mode.ECO.getValue());
            sendMessage(body);
            ecoStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_eco_btn_bg));
            ecoStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            ecoStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoStateButtons(buttonId);
        } else if (buttonId == R.id.antiFreezeStateBtnRl) {
            body.setMode(MarsusWarmWaterPackageDevice.Mode.ANTI_FREEZE.getValue());
            sendMessage(body);
            antiFreezeStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_anti_freeze_btn_bg));
            antiFreezeStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            antiFreezeStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoStateButtons(buttonId);
        }
    }

    /**
     * Every mode change goes out as a CHANGE_STATE request.
     */
    public void sendMessage(ChangeStateNotificationMessageBody body) {
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
    }

    /**
     * Resets every button except the one with lastButtonId to the default background, its own mode
     * tint and white text. An ID that matches none of the three resets all of them.
     */
    public void setDefaultToTermoStateButtons(int lastButtonId) {
        if (lastButtonId != normalStateBtn.buttonLayout.getId()) {
            normalStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            normalStateBtn.setButtonImgTint(getResources().getColor(R.color.heat_color));
            normalStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (lastButtonId != ecoStateBtn.buttonLayout.getId()) {
            ecoStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            ecoStateBtn.setButtonImgTint(getResources().getColor(R.color.eco_color));
            ecoStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (lastButtonId != antiFreezeStateBtn.buttonLayout.getId()) {
            antiFreezeStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            antiFreezeStateBtn.setButtonImgTint(getResources().getColor(R.color.anti_freeze_color));
            antiFreezeStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    public void onDestroy() {
        // Only delegates to the superclass.
        super.onDestroy();
    }
}
