/*
 * Shows and edits a three-speed fan coil thermostat: a round dial with the measured temperature
 * and a draggable set point, plus buttons for heating or cooling mode and for fast, medium, slow
 * or auto fan speed. The device is first read from JSON in the fragment arguments. It is then
 * replaced each time the current home's device list LiveData emits an entry with the same address,
 * and each replacement redraws the dial and buttons through setupUI. Dragging on the dial turns
 * the touch point into an angle and the angle into a set point, and sends one CHANGE_STATE request
 * on release; a button tap sends its request at once and restyles its button group. Views are
 * bound in onViewCreated, and onActivityCreated reads those bindings when it attaches listeners.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CircleView;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.MarsusThreeSpeedFanCoilDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseTermoStateFragment;
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment;

import java.math.BigDecimal;
import java.util.List;

/**
 * Fragment for one fan coil device; setPoint, minSetPoint and maxSetPoint are fields from
 * BaseTermoStateFragment, as are TempToAngle and AngleToTemp, which map between temperatures and
 * dial angles.
 */
public class MarsusThreeSpeedFanCoilStateFragment extends BaseTermoStateFragment implements View.OnClickListener {
    ConstraintLayout thermostat;
    RelativeLayout setPointRl;
    RelativeLayout tempRl;
    FontTextView setPointTv;
    FontTextView setPointDecimal;
    FontTextView temp;
    FontTextView tempDecimal;
    /**
     * Dial angle of the measured temperature, in the same degrees as the touch code, where -90
     * points straight up; written by setTermoState(DeviceObj) and read by the set-point overload
     * to pick the heating or cooling arc.
     */
    float tempAngle;
    FontTextView termoSetPoint;
    FontTextView termoSetPointDecimal;
    ConstraintLayout termoSetPointLayout;
    LinearLayout termoSetPointOffLayout;
    ImageView termoStateImage;
    FontTextView termoStateText;
    ImageView termoFanSpeedImage;
    ImageView blurTermo;
    RelativeLayout blurringZone;
    RelativeLayout disconnectedLayout;
    CircleView circleView;
    ImageView thermostatWheel;
    LinearLayout termoSettingLayout;

    /**
     * Each button groups an image, a text and a clickable layout; the objects exist from
     * construction, but their views are only assigned in onViewCreated, so nothing may style them
     * before that.
     */
    TermoSettingButton coolStateBtn = new TermoSettingButton();
    TermoSettingButton heatStateBtn = new TermoSettingButton();
    TermoSettingButton slowSpeedBtn = new TermoSettingButton();
    TermoSettingButton fastSpeedBtn = new TermoSettingButton();
    TermoSettingButton mediumSpeedBtn = new TermoSettingButton();
    TermoSettingButton autoSpeedBtn = new TermoSettingButton();

    public MarsusThreeSpeedFanCoilStateFragment() {
    }

    /**
     * Current device snapshot, set from the arguments in onCreate and swapped for the matching
     * list entry by the observer; onClick reads its address, type and thermostat type.
     */
    protected DeviceObj deviceObj;

    /**
     * Parses the "deviceObject" JSON argument straight into MarsusThreeSpeedFanCoilDevice; with no
     * arguments deviceObj stays null, while the observer and onClick dereference it, so the
     * argument has to be supplied.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();
            deviceObj = gson.fromJson(getArguments().getString("deviceObject"),
                    MarsusThreeSpeedFanCoilDevice.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching; the container only supplies layout parameters for the root
        // view.
        return inflater.inflate(R.layout.fragment_fan_coil_marsus_state, container, false);
    }

    /**
     * Binds the views that setTermoState, setTermoSetting and the click handler read, so none of
     * those may run before this method.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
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
        blurringZone = getView().findViewById(R.id.blurring_zone);
        disconnectedLayout = view.findViewById(R.id.disconnected_layout);
        circleView = view.findViewById(R.id.circle_view);
        thermostatWheel = view.findViewById(R.id.thermostat_wheel);
        termoSettingLayout = view.findViewById(R.id.termo_setting_layout);

        // The layout views are the click targets, and their ids are what onClick and the two reset
        // methods compare against.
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
    }

    /**
     * Attaches click listeners to the six button layouts, so onClick receives a layout id, then
     * starts observing the device list; within this class setupUI is only called from that
     * observer, so the dial is drawn once the list holds this device's address.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        coolStateBtn.buttonLayout.setOnClickListener(this);
        heatStateBtn.buttonLayout.setOnClickListener(this);
        fastSpeedBtn.buttonLayout.setOnClickListener(this);
        mediumSpeedBtn.buttonLayout.setOnClickListener(this);
        slowSpeedBtn.buttonLayout.setOnClickListener(this);
        autoSpeedBtn.buttonLayout.setOnClickListener(this);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // setupUI does not run against views that are gone.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(),
                new Observer<List<DeviceObj>>() {
                    @Override
                    public void onChanged(List<DeviceObj> deviceObjList) {
                        // The loop variable shadows the field, hence the qualified this; the loop
                        // does not stop at a match, so duplicate addresses would redraw once per
                        // duplicate and keep the last, and the matching entry must be a
                        // MarsusThreeSpeedFanCoilDevice because both setup methods cast it.
                        for (DeviceObj deviceObj : deviceObjList) {
                            if (MarsusThreeSpeedFanCoilStateFragment.this.deviceObj.getAddress().equals(deviceObj.getAddress())) {
                                MarsusThreeSpeedFanCoilStateFragment.this.deviceObj = deviceObj;
                                setupUI();
                            }
                        }
                    }
                });
    }

    /**
     * Redraws the dial first and then the mode and speed buttons; both read the same deviceObj and
     * cast it to MarsusThreeSpeedFanCoilDevice.
     */
    public void setupUI() {
        setTermoState(deviceObj);
        setTermoSetting(deviceObj);
    }

    /**
     * Shows the settings panel only for an active device, highlights the buttons for the reported
     * mode and fan speed, resets the others in each group and sets the matching status icons.
     */
    private void setTermoSetting(DeviceObj deviceObj) {
        MarsusThreeSpeedFanCoilDevice fanCoilDevice = (MarsusThreeSpeedFanCoilDevice) deviceObj;
        if (fanCoilDevice.isActive()) {
            termoSettingLayout.setVisibility(View.VISIBLE);
            // A mode other than HEATING or COOLING matches neither case and leaves the state
            // buttons, image and text as they were.
            switch (fanCoilDevice.getMode()) {
                case HEATING:
                    heatStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_heating_btn_bg));
                    heatStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    heatStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    // Passing the highlighted button's own layout id spares it while the other
                    // state button is reset to default colours; the COOLING case mirrors this.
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
            // Same pattern for speed: the chosen button gets the fan speed background, the other
            // three are reset, and the fan icon follows the reported speed.
            switch (fanCoilDevice.getFan_speed()){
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
        } else {
            termoSettingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For an active device, shows the dial, places the temperature marker and set point, installs
     * the drag listener and switches between the on and off layouts; for an inactive one, covers
     * the dial with a blurred image and the disconnected layout.
     */
    public void setTermoState(final DeviceObj deviceObj) {
        if (deviceObj.isActive()) {
            blurTermo.setVisibility(View.GONE);
            disconnectedLayout.setVisibility(View.GONE);
            thermostat.setVisibility(View.VISIBLE);

            MarsusThreeSpeedFanCoilDevice fanCoilDevice = (MarsusThreeSpeedFanCoilDevice) deviceObj;
            float currentTemp = fanCoilDevice.getTemperature();
            // These fields are reloaded from the device on each update, so an update arriving
            // mid-drag resets setPoint to the reported goal temperature.
            maxSetPoint = fanCoilDevice.getSetPointMax();
            minSetPoint = fanCoilDevice.getSetPointMin();
            setPoint = fanCoilDevice.getGoalTemperature();

            // The cast truncates toward zero, giving the whole-degree part shown in large text.
            temp.setText("" + (int) currentTemp);
            // Shows one decimal digit by truncation, not rounding. Example: 22.37 gives "22" and
            // ".3".
            tempDecimal.setText("." + tenthsDigit(currentTemp));
            // Must be set before the set-point overload is called below, because that overload
            // compares its angle with tempAngle.
            tempAngle = TempToAngle(fanCoilDevice.getTemperature());
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tempRl.getLayoutParams();
            // ConstraintLayout circleAngle counts clockwise from the top, while dial angles here
            // use -90 for straight up, so adding 90 converts them: -90 becomes 0 (top) and -15
            // becomes 75.
            layoutParams.circleAngle = tempAngle + 90;
            tempRl.setLayoutParams(layoutParams);

            setTermoState(setPoint.floatValue(), TempToAngle(setPoint.floatValue()));

            // The listener is replaced on each active redraw, so the fanCoilDevice it captures is
            // the latest device object.
            thermostat.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    float x = event.getX();
                    float y = event.getY();

                    float centerX = v.getWidth() / 2f;
                    float centerY = v.getHeight() / 2f;

                    // Negative when the touch is above the centre, because view y grows downward.
                    float thermostatBorder = y - centerY;
                    // Kept for a touch exactly above the centre (xBorder of 0), which also keeps
                    // the left-side branch from dividing by zero.
                    float angle = -90;

                    // Only touches on the upper half of the dial move the set point
                    if (thermostatBorder < 0) {
                        float xBorder = (x - centerX);
                        if (xBorder > 0) {
                            // Right half: 50 px right and 50 px above the centre gives atan2(-50,
                            // 50) = -45 degrees.
                            angle = (float) Math.toDegrees(Math.atan2(thermostatBorder, xBorder));
                        } else if (xBorder < 0) {
                            // Left half: atan of the positive ratio lies between 0 and 90, and
                            // subtracting 180 moves it between -180 and -90; 50 px left and 50 px
                            // above gives 45 - 180 = -135.
                            angle = (float) Math.toDegrees(Math.atan(thermostatBorder / xBorder)) - 180;
                        }

                        // Limits the set point to a 150 degree arc centred on the top; a touch at
                        // -170 snaps to -165, one at -5 to -15.
                        if (angle <= -165) {
                            angle = -165;
                        } else if (angle >= -15) {
                            angle = -15;
                        }

                        // The set point and dial update on every move, but no request goes out
                        // until the finger lifts.
                        setPoint = AngleToTemp(angle);
                        setTermoState(setPoint.floatValue(), angle);

                        // Only a press landing in the upper half stops the parent scroll view from
                        // scrolling, so the drag is not taken as a scroll.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            ((DeviceDetailFragment) getParentFragment()).getCustomScrollView().setEnableScrolling(false);
                        }
                    }
                    // Disabled scrolling is the only sign that a drag began in the upper half; a
                    // gesture pressed in the lower half leaves scrolling on and sends nothing on
                    // release, even if later moves changed the shown set point.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (!((DeviceDetailFragment) getParentFragment()).getCustomScrollView().isEnableScrolling()) {
                            ChangeStateNotificationMessageBody messageBody = new ChangeStateNotificationMessageBody();
                            messageBody.setMac(fanCoilDevice.getAddress());
                            messageBody.setSet_point(setPoint);
                            // The type here is the fixed MARSUS_TERMO value, whereas onClick sends
                            // deviceObj.getDeviceType().
                            messageBody.setType(DeviceType.MARSUS_TERMO);
                            messageBody.setSub_type(fanCoilDevice.getThermostatType().getValue());
                            ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody);
                            ((DeviceDetailFragment) getParentFragment()).getCustomScrollView().setEnableScrolling(true);
                        }
                    }
                    // Consuming each event keeps the MOVE and UP events of the gesture coming to
                    // this listener.
                    return true;
                }
            });

            // Power off keeps the dial but hides the temperature, set point and arc and shows the
            // off layout instead; INVISIBLE keeps their space, so nothing shifts when power
            // returns.
            if (fanCoilDevice.getIs_on()) {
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
            // Inactive device: the thermostat is made transparent first, then blurringZone is
            // blurred onto blurTermo and the thermostat hidden in a later main-thread message.
            blurTermo.setVisibility(View.VISIBLE);
            disconnectedLayout.setVisibility(View.VISIBLE);
            // Alpha 0 hides the dial at once without changing its layout, until the posted task
            // sets it GONE.
            thermostat.setAlpha(0);

            // Posting defers the blur and hiding until after the messages already queued on the
            // main thread, instead of doing them in the middle of this update.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    CustomBlur.getInstance().blurViewOntoImage(blurringZone, blurTermo, 8f, 5);
                    thermostat.setVisibility(View.GONE);
                    // Restoring alpha matters because the active branch only sets visibility back
                    // to VISIBLE and never touches alpha.
                    thermostat.setAlpha(1);
                }
            });
        }
    }

    /**
     * Shows the set point in the dial and in the settings panel, draws the arc between the
     * temperature and set point angles, colours the set point badge, and moves the badge and wheel
     * to the angle.
     */
    private void setTermoState(float setPoint, float angle) {
        setPointTv.setText("" + (int) setPoint);
        setPointDecimal.setText("." + tenthsDigit(setPoint));

        // Update set point values in termo setting layout
        termoSetPoint.setText("" + (int) setPoint);
        termoSetPointDecimal.setText("." + tenthsDigit(setPoint));

        // The arc is passed with the smaller angle first; with tempAngle -90 and angle -60 the
        // heating branch draws -90 to -60, while an equal angle falls into the cooling branch.
        if (tempAngle < angle) {
            circleView.setLineValue(tempAngle, angle, ContextCompat.getColor(getContext(), R.color.white)
                    , ContextCompat.getColor(getContext(), R.color.heat_color));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_heat_bg));
        } else {
            circleView.setLineValue(angle, tempAngle, ContextCompat.getColor(getContext(), R.color.cool_color)
                    , ContextCompat.getColor(getContext(), R.color.white));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_cool_bg));
        }

        // Same +90 conversion as the temperature marker, so badge and marker sit on one circle.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) setPointRl.getLayoutParams();
        layoutParams.circleAngle = angle + 90;
        setPointRl.setLayoutParams(layoutParams);
        // The wheel turns with the set point plus a fixed 45 degrees; at the top position, -90,
        // its rotation is -45.
        thermostatWheel.setRotation(angle + 45);
    }

    /**
     * Float.toString gives the shortest decimal that reads back as the float, so 19.9f yields
     * "19.9", remainder 0.9, moved to 9.0 and truncated to 9; building the BigDecimal from the
     * float itself would carry 19.8999996... and give 8.
     */
    private int tenthsDigit(float value) {
        return new BigDecimal(Float.toString(value)).remainder(BigDecimal.ONE).movePointRight(1).intValue();
    }

    /**
     * Builds a CHANGE_STATE body with the device address, type and thermostat type, fills in only
     * the mode or only the fan speed for the tapped layout, sends it and restyles the buttons at
     * once; a view id matching none of the six layouts builds a body but sends nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        ChangeStateNotificationMessageBody messageBody = new ChangeStateNotificationMessageBody();
        messageBody.setMac(deviceObj.getAddress());
        messageBody.setType(deviceObj.getDeviceType());
        messageBody.setSub_type(((MarsusThreeSpeedFanCoilDevice)deviceObj).getThermostatType().getValue());
        if (id == R.id.heatStateBtnRl) {
            messageBody.setMode(MarsusThreeSpeedFanCoilDevice.Mode.HEATING.getValue());
            sendMessage(messageBody);
            // The highlight is applied without waiting for the device; if it reports a different
            // mode, setTermoSetting restyles the buttons from that report on the next list update.
            heatStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_heating_btn_bg));
            heatStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            heatStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoStateButtons(id);
        } else if (id == R.id.coolStateBtnRl) {
            messageBody.setMode(MarsusThreeSpeedFanCoilDevice.Mode.COOLING.getValue());
            sendMessage(messageBody);
            coolStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_cooling_btn_bg));
            coolStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            coolStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoStateButtons(id);
        } else if (id == R.id.fastSpeedBtnRl) {
            messageBody.setFan_speed(MarsusThreeSpeedFanCoilDevice.FanSpeed.FAST.getValue());
            sendMessage(messageBody);
            fastSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
            fastSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            fastSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSpeedButtons(id);
        } else if (id == R.id.mediumSpeedBtnRl) {
            messageBody.setFan_speed(MarsusThreeSpeedFanCoilDevice.FanSpeed.MEDIUM.getValue());
            sendMessage(messageBody);
            mediumSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
            mediumSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            mediumSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSpeedButtons(id);
        } else if (id == R.id.slowSpeedBtnRl) {
            messageBody.setFan_speed(MarsusThreeSpeedFanCoilDevice.FanSpeed.SLOW.getValue());
            sendMessage(messageBody);
            slowSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
            slowSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            slowSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSpeedButtons(id);
        } else if (id == R.id.autoSpeedBtnRl) {
            messageBody.setFan_speed(MarsusThreeSpeedFanCoilDevice.FanSpeed.AUTO.getValue());
            sendMessage(messageBody);
            autoSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
            autoSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            autoSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSpeedButtons(id);
        }
    }

    /**
     * Sends through the shared ConnectionManager with MessageParser.CHANGE_STATE; button taps use
     * this, while the drag handler calls sendRequest directly.
     */
    public void sendMessage(ChangeStateNotificationMessageBody messageBody) {
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody);
    }

    /**
     * Resets each state button whose layout id differs from defaultBtnId to the default
     * background, its own icon tint and white text; an id of neither state button resets both.
     */
    public void setDefaultToTermoStateButtons(int defaultBtnId) {
        if (defaultBtnId != heatStateBtn.buttonLayout.getId()) {
            heatStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            heatStateBtn.setButtonImgTint(getResources().getColor(R.color.heat_color));
            heatStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (defaultBtnId != coolStateBtn.buttonLayout.getId()) {
            coolStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            coolStateBtn.setButtonImgTint(getResources().getColor(R.color.cool_color));
            coolStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same rule for the four speed buttons, which share one icon tint when reset; an id of none of
     * them resets all four.
     */
    public void setDefaultToTermoSpeedButtons(int defaultBtnId) {
        if (defaultBtnId != fastSpeedBtn.buttonLayout.getId()) {
            fastSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            fastSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            fastSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (defaultBtnId != mediumSpeedBtn.buttonLayout.getId()) {
            mediumSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            mediumSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            mediumSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (defaultBtnId != slowSpeedBtn.buttonLayout.getId()) {
            slowSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            slowSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            slowSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (defaultBtnId != autoSpeedBtn.buttonLayout.getId()) {
            autoSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            autoSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            autoSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }
}
