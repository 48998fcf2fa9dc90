/*
 * Shows one evaporative cooler's live state and sends the user's changes back to it. The device
 * arrives as JSON in the fragment arguments and is refreshed whenever the current home's device
 * list emits an entry with the same address; each refresh re-runs setupUI. setupUI draws the dial
 * (current temperature, set point, arc, on/off and disconnected layers) and highlights the active
 * mode, fan-speed and pump buttons. Dragging on the dial or tapping a setting button builds a
 * ChangeStateNotificationMessageBody and sends it as a CHANGE_STATE request through the
 * ConnectionManager singleton. maxSetPoint, minSetPoint, setPoint, TempToAngle and AngleToTemp
 * come from BaseTermoStateFragment, and the angle they produce positions the markers and the arc.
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
import com.privifen.clientapp.data.model.device.MarsusEvaporateCoolerDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseTermoStateFragment;
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment;

import java.math.BigDecimal;
import java.util.List;

/**
 * Listens for clicks on all seven setting buttons itself, so onClick tells them apart by the id of
 * the clicked layout.
 */
public class MarsusEvaporateCoolerStateFragment extends BaseTermoStateFragment implements View.OnClickListener{

    /**
     * Set from the arguments in onCreate and replaced by each matching device-list entry. Its
     * address is the key used to find this device in later emissions.
     */
    protected DeviceObj deviceObj;

    ConstraintLayout thermostat;
    RelativeLayout setPointRl;
    RelativeLayout tempRl;
    FontTextView setPointTv;
    FontTextView setPointDecimalTv;
    FontTextView temp;
    FontTextView tempDecimal;

    FontTextView termoSetPoint;
    FontTextView termoSetPointDecimal;
    ConstraintLayout termoSetPointLayout;
    LinearLayout termoSetPointOffLayout;
    ImageView termoStateImage;
    FontTextView termoStateText;
    ImageView termoFanSpeedImage;
    ImageView termoPumpImage;
    CircleView circleView;
    ImageView thermostatWheel;
    ImageView blurTermo;
    RelativeLayout blurringZone;
    RelativeLayout disconnectedLayout;

    /**
     * Angle of the current temperature, written by setTermoState(DeviceObj) before it draws the
     * set point. The two-argument setTermoState compares against it to choose heat or cool
     * styling.
     */
    float tempAngle;

    LinearLayout termoSettingLayout;
    /**
     * Each TermoSettingButton groups an image, a text and a clickable layout. The layout's id
     * identifies the button when highlighting it and when resetting the others in its group.
     */
    TermoSettingButton autoStateBtn = new TermoSettingButton();
    TermoSettingButton manualStateBtn = new TermoSettingButton();
    TermoSettingButton  slowSpeedBtn = new TermoSettingButton();
    TermoSettingButton fastSpeedBtn = new TermoSettingButton();
    TermoSettingButton  offSpeedBtn = new TermoSettingButton();
    TermoSettingButton  pumpOnBtn = new TermoSettingButton();
    TermoSettingButton  pumpOffBtn = new TermoSettingButton();


    public MarsusEvaporateCoolerStateFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments deviceObj is never set, and the device-list observer matches entries
        // through deviceObj's address. The JSON is always parsed as MarsusEvaporateCoolerDevice,
        // which the casts further down depend on.
        if (getArguments() != null) {
            Gson gson = new Gson();
            deviceObj = gson.fromJson(getArguments().getString("deviceObject"),MarsusEvaporateCoolerDevice.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_evaporative_cooler_state, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        thermostat = view.findViewById(R.id.thermostat);
        setPointRl = view.findViewById(R.id.set_point_layout);
        tempRl = view.findViewById(R.id.temp_rl);
        setPointTv = view.findViewById(R.id.set_point);
        setPointDecimalTv = view.findViewById(R.id.set_point_decimal);
        temp = view.findViewById(R.id.temp);
        tempDecimal = view.findViewById(R.id.temp_decimal);
        termoSetPoint = view.findViewById(R.id.termo_set_point);
        termoSetPointDecimal = view.findViewById(R.id.termo_set_point_decimal);
        termoSetPointLayout = view.findViewById(R.id.termo_set_point_layout);
        termoSetPointOffLayout = view.findViewById(R.id.termo_set_point_off_layout);
        termoStateImage = view.findViewById(R.id.termo_state_image);
        termoStateText = view.findViewById(R.id.termo_state_text);
        termoFanSpeedImage = view.findViewById(R.id.termo_fan_speed_image);
        termoPumpImage = view.findViewById(R.id.termo_Scene_image);

        blurTermo = view.findViewById(R.id.blur_termo);
        // Binds the views that the thermostat dial, the blur layer and the setting button groups
        // use.
        blurringZone = getView().findViewById(R.id.blurring_zone);

        disconnectedLayout = view.findViewById(R.id.disconnected_layout);

        circleView = view.findViewById(R.id.circle_view);
        thermostatWheel = view.findViewById(R.id.thermostat_wheel);
        termoSettingLayout = view.findViewById(R.id.termo_setting_layout);
        // Fills in the three views of every setting button. Its buttonLayout is the view that
        // later receives clicks and whose id marks the selected button.
        autoStateBtn.buttonImg = view.findViewById(R.id.autoStateBtnIv);
        autoStateBtn.buttonTxt = view.findViewById(R.id.autoStateBtnTv);
        autoStateBtn.buttonLayout = view.findViewById(R.id.autoStateBtnRl);
        manualStateBtn.buttonImg = view.findViewById(R.id.manualStateBtnIv);
        manualStateBtn.buttonTxt = view.findViewById(R.id.manualStateBtnTv);
        manualStateBtn.buttonLayout = view.findViewById(R.id.manualStateBtnRl);
        fastSpeedBtn.buttonImg = view.findViewById(R.id.fastSpeedBtnIv);
        fastSpeedBtn.buttonTxt = view.findViewById(R.id.fastSpeedBtnTv);
        fastSpeedBtn.buttonLayout = view.findViewById(R.id.fastSpeedBtnRl);
        slowSpeedBtn.buttonImg = view.findViewById(R.id.slowSpeedBtnIv);
        slowSpeedBtn.buttonTxt = view.findViewById(R.id.slowSpeedBtnTv);
        slowSpeedBtn.buttonLayout = view.findViewById(R.id.slowSpeedBtnRl);
        offSpeedBtn.buttonImg = view.findViewById(R.id.offSpeedBtnIv);
        offSpeedBtn.buttonTxt = view.findViewById(R.id.offSpeedBtnTv);
        offSpeedBtn.buttonLayout = view.findViewById(R.id.offSpeedBtnRl);
        pumpOnBtn.buttonImg = view.findViewById(R.id.pumpOnBtnIv);
        pumpOnBtn.buttonTxt = view.findViewById(R.id.pumpOnBtnTv);
        pumpOnBtn.buttonLayout = view.findViewById(R.id.pumpOnBtnRl);
        pumpOffBtn.buttonImg = view.findViewById(R.id.pumpOffBtnIv);
        pumpOffBtn.buttonTxt = view.findViewById(R.id.pumpOffBtnTv);
        pumpOffBtn.buttonLayout = view.findViewById(R.id.pumpOffBtnRl);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Click listeners go on the layouts, so only layout ids reach onClick.
        autoStateBtn.buttonLayout.setOnClickListener(this);
        manualStateBtn.buttonLayout.setOnClickListener(this);
        fastSpeedBtn.buttonLayout.setOnClickListener(this);
        slowSpeedBtn.buttonLayout.setOnClickListener(this);
        offSpeedBtn.buttonLayout.setOnClickListener(this);
        pumpOnBtn.buttonLayout.setOnClickListener(this);
        pumpOffBtn.buttonLayout.setOnClickListener(this);
        termoStateImage.setColorFilter(getResources().getColor(R.color.termo_fan_scene_btn_color));
        // The observer is tied to the view lifecycle owner, so updates stop when the view is
        // destroyed and start again for a new view. Each emission can redraw the whole UI.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
            @Override
            public void onChanged(List<DeviceObj> devices) {
                for (DeviceObj deviceObj: devices) {
                    // Compares addresses with String.equals, so a fresh object for the same device
                    // still matches. If the list holds the address more than once, the last match
                    // is kept and setupUI runs once per match.
                    if (MarsusEvaporateCoolerStateFragment.this.deviceObj.getAddress().equals(deviceObj.getAddress())){
                        MarsusEvaporateCoolerStateFragment.this.deviceObj = deviceObj;
                        setupUI() ;
                    }
                }
            }
        });
    }

    /**
     * Draws the dial before the setting buttons. Both read the same deviceObj, and both do nothing
     * beyond hiding views when the device is inactive.
     */
    public void setupUI() {
        setTermoState(deviceObj);
        setTermoSetting(deviceObj);
    }

    /**
     * Highlights the button that matches the device's current mode, fan speed and pump, and resets
     * its siblings to the default style. The cast requires that any device matched by the observer
     * is a MarsusEvaporateCoolerDevice.
     */
    private void setTermoSetting(final DeviceObj deviceObj) {
        final MarsusEvaporateCoolerDevice termoDevice = (MarsusEvaporateCoolerDevice) deviceObj;
        // Inactive devices get no button highlighting at all; the whole settings panel is hidden
        // instead.
        if(termoDevice.isActive()){
            termoSettingLayout.setVisibility(View.VISIBLE);
            // A mode value outside these two cases changes nothing, so the state buttons keep
            // whatever styling they already had.
            switch (termoDevice.getMode()){
                case AUTO:
                    autoStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    autoStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    autoStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    // Passing the selected layout's id resets only the other mode button, so the
                    // highlight set just above is kept.
                    setDefaultToTermoStateButtons(autoStateBtn.buttonLayout.getId());

                    termoStateImage.setImageResource(R.drawable.ic_fan_auto_on);
                    termoStateText.setText(R.string.automatic);
                    break;
                case MANUAL:
                    manualStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
                    manualStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    manualStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoStateButtons(manualStateBtn.buttonLayout.getId());

                    termoStateImage.setImageResource(R.drawable.ic_termo_scene_manual_on);
                    termoStateText.setText(getResources().getString(R.string.manual));
                    break;
            }

            // Same pattern for the fan: highlight the matching button with the fan-speed
            // background, then reset the other two speed buttons.
            switch (termoDevice.getFan_speed()){
                case FAST:
                    fastSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
                    fastSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    fastSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSpeedButtons(fastSpeedBtn.buttonLayout.getId());

                    termoFanSpeedImage.setImageResource(R.drawable.ic_fan_fast_on);
                    break;
                case SLOW:
                    slowSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
                    slowSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    slowSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSpeedButtons(slowSpeedBtn.buttonLayout.getId());

                    termoFanSpeedImage.setImageResource(R.drawable.ic_fan_slow_on);
                    break;
                case OFF:
                    offSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
                    offSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    offSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoSpeedButtons(offSpeedBtn.buttonLayout.getId());

                    termoFanSpeedImage.setImageResource(R.drawable.ic_fan_off__on);
                    break;
            }

            // The pump pair uses the cooling background for the selected button and cool_color
            // tint for the unselected one.
            switch (termoDevice.getPump()){
                case ON:
                    pumpOnBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_cooling_btn_bg));
                    pumpOnBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    pumpOnBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoPumpButtons(pumpOnBtn.buttonLayout.getId());

                    termoPumpImage.setImageResource(R.drawable.ic_termo_pump_on__on);
                    break;
                case OFF:
                    pumpOffBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_cooling_btn_bg));
                    pumpOffBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    pumpOffBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                    setDefaultToTermoPumpButtons(pumpOffBtn.buttonLayout.getId());

                    termoPumpImage.setImageResource(R.drawable.ic_termo_pump_off__on);
                    break;
            }
        }else{
            termoSettingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Draws the dial for an active device and replaces it with a blurred, disconnected view for an
     * inactive one. The touch listener is set again on every call, so it always holds the latest
     * termoDevice.
     */
    public void setTermoState(DeviceObj deviceObj){
        if (deviceObj.isActive()) {
            blurTermo.setVisibility(View.GONE);
            disconnectedLayout.setVisibility(View.GONE);
            thermostat.setVisibility(View.VISIBLE);

            final MarsusEvaporateCoolerDevice termoDevice = (MarsusEvaporateCoolerDevice) deviceObj;
            float inTemp = termoDevice.getTemperature();
            // Loads the set-point limits and the goal temperature into the base-class fields
            // before any angle conversion, since TempToAngle and AngleToTemp in the base class may
            // rely on them.
            maxSetPoint = termoDevice.getSetPointMax();
            minSetPoint = termoDevice.getSetPointMin();
            setPoint = termoDevice.getGoalTemperature();

            // Splits the reading into a truncated integer part and one decimal digit. For example,
            // 23.7 shows as "23" and ".7".
            temp.setText(((int) (inTemp) + ""));
            tempDecimal.setText("." + tenthsDigit(inTemp));
            tempAngle = TempToAngle(termoDevice.getTemperature());

            ConstraintLayout.LayoutParams tempParams = (ConstraintLayout.LayoutParams) tempRl.getLayoutParams();
            // ConstraintLayout's circleAngle is measured clockwise from the top, while the dial
            // angles put the top at -90. Adding 90 lines them up, so -90 places the marker at 0
            // (the top) and -15 at 75.
            tempParams.circleAngle = tempAngle + 90;
            tempRl.setLayoutParams(tempParams);

            // Runs after tempAngle is set, because the heat/cool choice in the two-argument
            // overload compares against it.
            setTermoState(setPoint, TempToAngle(setPoint));
            // The touch listener maps a finger position on the upper half of the dial to a set
            // point, redraws it at once, and sends it to the device when the finger lifts.
            thermostat.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    // The names are swapped on purpose relative to the axes: yLocation/yRelative
                    // hold horizontal offsets and xLocation/xRelative hold vertical offsets from
                    // the view's centre.
                    float yLocation = motionEvent.getX();
                    float xLocation = motionEvent.getY();
                    float yRelative = view.getWidth() / 2;
                    float xRelative = view.getHeight() / 2;

                    xRelative = xLocation - xRelative;
                    yRelative = yLocation - yRelative;
                    // Only touches above the centre move the set point (a negative vertical
                    // offset). Touches below still reach the ACTION_UP check.
                    if (xRelative < 0) {
                        float angle;
                        // To the right of centre, atan2 of a negative vertical and a positive
                        // horizontal offset lies between -90 and 0. For example, 50 up and 50
                        // right gives atan2(-50, 50) = -45.
                        if (yRelative > 0) {
                            angle = (float) Math.toDegrees(Math.atan2(xRelative, yRelative));
                        } else if (yRelative < 0) {
                            // To the left of centre, both offsets are negative, so atan returns a
                            // positive angle; subtracting 180 moves it into -180 to -90. For
                            // example, 50 up and 50 left gives atan(1) = 45, so 45 - 180 = -135.
                            angle = (float) Math.toDegrees(Math.atan(xRelative / yRelative)) - 180;
                        } else {
                            // Directly above the centre, the horizontal offset is zero, which is
                            // taken as the top of the dial.
                            angle = -90;
                        }
                        // Clamps the angle to the arc from -165 to -15, so even a touch far to the
                        // side maps to the nearest end of the range.
                        if (angle <= -165) {
                            angle = -165;
                        } else if (angle >= -15) {
                            angle = -15;
                        }

                        // Updates the shared setPoint field during the drag, so the value sent on
                        // ACTION_UP is the last one drawn.
                        setPoint = AngleToTemp(angle);
                        setTermoState(setPoint, angle);
                        int action = motionEvent.getAction();
                        // Turns off scrolling in the parent DeviceDetailFragment when the press
                        // starts on the upper half, so the drag turns the dial instead of
                        // scrolling the page.
                        if (action == MotionEvent.ACTION_DOWN) {
                            ((DeviceDetailFragment) getParentFragment()).getCustomScrollView().setEnableScrolling(false);
                        }
                    }
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        // Sends only when scrolling was turned off, which happens only after an
                        // ACTION_DOWN in the upper half. A press that began below the centre
                        // therefore sends nothing.
                        if (!((DeviceDetailFragment) getParentFragment()).getCustomScrollView().isEnableScrolling()) {
                            ChangeStateNotificationMessageBody changeStateNotificationMessageBody = new ChangeStateNotificationMessageBody();
                            changeStateNotificationMessageBody.setMac(termoDevice.getAddress());
                            changeStateNotificationMessageBody.setSet_point(setPoint);
                            // The set-point message carries the device type constant, the MAC
                            // address and the thermostat subtype value, but no mode, fan or pump
                            // fields.
                            changeStateNotificationMessageBody.setType(DeviceType.MARSUS_TERMO);
                            changeStateNotificationMessageBody.setSub_type(termoDevice.getThermostatType().getValue());
                            ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody);
                            ((DeviceDetailFragment) getParentFragment()).getCustomScrollView().setEnableScrolling(true);
                        }
                    }
                    // Returning true consumes every event, including ones from the lower half, so
                    // the move and up events keep arriving here.
                    return true;
                }
            });
            // For a device that is active but switched off, the arc, both markers and the
            // set-point readout are hidden and the "off" layout takes their place. INVISIBLE keeps
            // their space in the layout.
            if (termoDevice.getIs_on()) {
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
            // The thermostat is made transparent but stays in the layout until the posted blur has
            // run.
            thermostat.setAlpha(0f);

            // Posting to the main looper defers the blur until after this call returns. The
            // runnable then removes the thermostat and restores alpha to 1, so a later active
            // state shows it fully.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    CustomBlur.getInstance().blurViewOntoImage(blurringZone, blurTermo, 8, 5);
                    thermostat.setVisibility(View.GONE);
                    thermostat.setAlpha(1f);
                }
            });
        }
    }

    /**
     * Writes the set point into both readouts and draws the arc between the temperature angle and
     * the set-point angle. It then moves the set-point marker and rotates the wheel to match.
     */
    private void setTermoState(float setPoint, float currentAngle) {
        setPointTv.setText(((int) (setPoint) + ""));
        setPointDecimalTv.setText("." + tenthsDigit(setPoint));
        termoSetPoint.setText(((int) (setPoint) + ""));
        termoSetPointDecimal.setText("." + tenthsDigit(setPoint));
        // A set point at a larger angle than the current temperature gets the heat background and
        // an arc from tempAngle to currentAngle. Equal or smaller angles take the cool branch with
        // the endpoints reversed, so the arc always starts at the smaller angle.
        if(tempAngle <currentAngle){
            circleView.setLineValue(tempAngle,currentAngle, ContextCompat.getColor(getContext(),R.color.white),ContextCompat.getColor(getContext(),R.color.heat_color));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_heat_bg));
        }else{
            circleView.setLineValue(currentAngle,tempAngle, ContextCompat.getColor(getContext(),R.color.cool_color),ContextCompat.getColor(getContext(),R.color.white));
            setPointRl.setBackground(getResources().getDrawable(R.drawable.termostat_cool_bg));
        }
        // Uses the same +90 offset as the temperature marker, so both markers share one circular
        // frame.
        ConstraintLayout.LayoutParams setPointParams = (ConstraintLayout.LayoutParams) setPointRl.getLayoutParams();
        setPointParams.circleAngle = currentAngle + 90;
        setPointRl.setLayoutParams(setPointParams);
        // Rotates the wheel image with the set point; the extra 45 degrees offsets the image
        // against the dial angle.
        thermostatWheel.setRotation(currentAngle + 45);
    }

    /**
     * Returns the first decimal digit of value, truncated. Going through Float.toString keeps the
     * short decimal form, so 23.1f gives "23.1" and then 1, rather than digits from the float's
     * binary expansion. For example, 23.56 gives remainder 0.56, moved right to 5.6, then intValue
     * 5.
     */
    private int tenthsDigit(float value) {
        return new BigDecimal(Float.toString(value)).remainder(BigDecimal.ONE).movePointRight(1).intValue();
    }

    @Override
    public void onClick(View v) {
        // Every message carries the MAC address, type and subtype. Only the field for the tapped
        // group (mode, fan speed or pump) is set, and an unmatched id builds a message that is
        // never sent.
        int id = v.getId();
        ChangeStateNotificationMessageBody changeStateNotificationMessageBody = new ChangeStateNotificationMessageBody();
        changeStateNotificationMessageBody.setMac(deviceObj.getAddress());
        changeStateNotificationMessageBody.setType(deviceObj.getDeviceType());
        changeStateNotificationMessageBody.setSub_type(((MarsusEvaporateCoolerDevice) deviceObj).getThermostatType().getValue());
        // Each branch sends first and then highlights the tapped button right away, without
        // waiting for a reply. The next device-list emission redraws the buttons from the reported
        // device state.
        if (id == R.id.manualStateBtnRl){
            changeStateNotificationMessageBody.setMode(MarsusEvaporateCoolerDevice.Mode.MANUAL.getValue());
            sendMessage(changeStateNotificationMessageBody);
            manualStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
            manualStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            manualStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoStateButtons(id);
        }
        else if (id == R.id.autoStateBtnRl){
            changeStateNotificationMessageBody.setMode(MarsusEvaporateCoolerDevice.Mode.AUTO.getValue());
            sendMessage(changeStateNotificationMessageBody);
            autoStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_scene_btn_bg));
            autoStateBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            autoStateBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoStateButtons(id);
        }
        else if (id == R.id.fastSpeedBtnRl){
            changeStateNotificationMessageBody.setFan_speed(MarsusEvaporateCoolerDevice.FanSpeed.FAST.getValue());
            sendMessage(changeStateNotificationMessageBody);
            fastSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
            fastSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            fastSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSpeedButtons(id);
        }
        else if (id == R.id.slowSpeedBtnRl){
            changeStateNotificationMessageBody.setFan_speed(MarsusEvaporateCoolerDevice.FanSpeed.SLOW.getValue());
            sendMessage(changeStateNotificationMessageBody);
            slowSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
            slowSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            slowSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSpeedButtons(id);
        }
        else if (id == R.id.offSpeedBtnRl){
            changeStateNotificationMessageBody.setFan_speed(MarsusEvaporateCoolerDevice.FanSpeed.OFF.getValue());
            sendMessage(changeStateNotificationMessageBody);
            offSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_fan_speed_btn_bg));
            offSpeedBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            offSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoSpeedButtons(id);
        }
        else if (id == R.id.pumpOnBtnRl){
            changeStateNotificationMessageBody.setPump(MarsusEvaporateCoolerDevice.Pump.ON.getValue());
            sendMessage(changeStateNotificationMessageBody);
            pumpOnBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_cooling_btn_bg));
            pumpOnBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            pumpOnBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoPumpButtons(id);
        }
        else if (id == R.id.pumpOffBtnRl){
            changeStateNotificationMessageBody.setPump(MarsusEvaporateCoolerDevice.Pump.OFF.getValue());
            sendMessage(changeStateNotificationMessageBody);
            pumpOffBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.termo_cooling_btn_bg));
            pumpOffBtn.setButtonImgTint(getResources().getColor(R.color.volkan_default_btn_txt_color));
            pumpOffBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
            setDefaultToTermoPumpButtons(id);
        }
    }

    /**
     * Every change from this fragment goes through ConnectionManager as a CHANGE_STATE request.
     */
    public void sendMessage(ChangeStateNotificationMessageBody changeStateNotificationMessageBody){
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody);
    }

    /**
     * Resets every mode button whose layout id differs from id. Passing the selected button's id
     * leaves only that one highlighted, and an id from outside the group resets both.
     */
    public void setDefaultToTermoStateButtons(int id){
        if (id != manualStateBtn.buttonLayout.getId()){
            manualStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            manualStateBtn.setButtonImgTint(getResources().getColor(R.color.termo_fan_scene_btn_color));
            manualStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != autoStateBtn.buttonLayout.getId()){
            autoStateBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            autoStateBtn.setButtonImgTint(getResources().getColor(R.color.termo_fan_scene_btn_color));
            autoStateBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same reset rule for the three fan-speed buttons, using the speed tint for the unselected
     * ones.
     */
    public void setDefaultToTermoSpeedButtons(int id){
        if (id != fastSpeedBtn.buttonLayout.getId()){
            fastSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            fastSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            fastSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != slowSpeedBtn.buttonLayout.getId()){
            slowSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            slowSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            slowSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != offSpeedBtn.buttonLayout.getId()){
            offSpeedBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            offSpeedBtn.setButtonImgTint(getResources().getColor(R.color.termo_speed_btn_color));
            offSpeedBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Same reset rule for the two pump buttons, using cool_color as the unselected tint.
     */
    public void setDefaultToTermoPumpButtons(int id){
        if (id != pumpOnBtn.buttonLayout.getId()){
            pumpOnBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            pumpOnBtn.setButtonImgTint(getResources().getColor(R.color.cool_color));
            pumpOnBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != pumpOffBtn.buttonLayout.getId()){
            pumpOffBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.volkan_default_btn_bg));
            pumpOffBtn.setButtonImgTint(getResources().getColor(R.color.cool_color));
            pumpOffBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }
    /**
     * Adds nothing to the base behavior. The device-list observer needs no removal here because it
     * is bound to the view lifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
