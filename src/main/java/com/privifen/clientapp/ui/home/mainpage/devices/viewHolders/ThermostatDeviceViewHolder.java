/*
 * Draws a thermostat row of the device list for three device models, with one bindView overload
 * each for VolkanDevice, MarsusThermostatDevice and PrivifenEcoThermostat. The constructor looks
 * up the row's views once. Each bind then switches between an on set (the set-point digits and a
 * mode image) and an off set (the off layout and a state text), and picks fan and scenario icons
 * from the device's enums in their on or off form. When the device is on, the set point is split
 * into a truncated whole part and one tenth digit from tenths(), and both parts are painted with
 * the same gradient. Mode images follow the inherited language field, which has Persian, Iraqi
 * Arabic and default sets, and switches with no matching case keep the image from the row's
 * previous bind.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.MarsusEvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.MarsusThermostatDevice;
import com.privifen.clientapp.data.model.device.MarsusThreeSpeedFanCoilDevice;
import com.privifen.clientapp.data.model.device.MarsusWarmWaterPackageDevice;
import com.privifen.clientapp.data.model.device.VolkanDevice;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat;
import com.privifen.clientapp.utility.MarsusThermostatType;

import java.math.BigDecimal;

/**
 * Holds the looked-up views so a bind only changes visibility, text and images. Rows are recycled,
 * so a bind must set every view it depends on.
 */
public class ThermostatDeviceViewHolder extends BasicDeviceViewHolder {

    /**
     * After any bind exactly one of these two is visible: the on layout holds the set-point
     * digits, and the off layout takes its place when the device is off.
     */
    LinearLayout termoSetPointOnLayout, termoSetPointOffLayout;
    /**
     * These are the text and image forms of the state. Every bind shows one and hides the other,
     * and the image carries the mode while the device is on.
     */
    FontTextView thermostatStateTv;
    ImageView thermostatStateTIv;
    /**
     * These are the fan-speed icon and the scenario icon. Evaporative coolers reuse the scenario
     * icon for the pump state, and some device types hide one icon or both.
     */
    AppCompatImageView motorSpeed, termoScenario;
    /**
     * These hold the whole part and the tenth digit of the set point, both drawn with one shared
     * gradient shader.
     */
    FontTextView tempTv, tempDecimalTv;
    RelativeLayout thermostatStateRl;

    /**
     * Resolves each view once from the row layout. Every id must exist in the layout this holder
     * is given, or the field stays null and the binds fail when they touch it.
     */
    public ThermostatDeviceViewHolder(View itemView) {
        super(itemView);

        termoSetPointOnLayout = itemView.findViewById(R.id.termo_set_point_on_layout);
        termoSetPointOffLayout = itemView.findViewById(R.id.termo_set_point_off_layout);
        thermostatStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        motorSpeed = itemView.findViewById(R.id.engine_state);
        termoScenario = itemView.findViewById(R.id.termo_scenario);
        thermostatStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
        tempTv = itemView.findViewById(R.id.temp);
        tempDecimalTv = itemView.findViewById(R.id.temp_decimal);
        thermostatStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
    }

    /**
     * Shows both icons first, then fills the on set or the off set according to getIs_on(). When
     * on, it draws the gradient digits, the fan and scenario icons in their _on form, and a mode
     * image for COOLING or HEATING. When off, it sets the same icons in their _off form.
     */
    public void bindView(VolkanDevice volkanDevice) {
        motorSpeed.setVisibility(View.VISIBLE);
        termoScenario.setVisibility(View.VISIBLE);
        if (volkanDevice.getIs_on()) {
            termoSetPointOffLayout.setVisibility(View.GONE);
            termoSetPointOnLayout.setVisibility(View.VISIBLE);
            thermostatStateTv.setVisibility(View.GONE);
            thermostatStateTIv.setVisibility(View.VISIBLE);
            // The cast needs tempTv's parent to be a LinearLayout. The layout-param width, not the
            // measured width, sets where the gradient ends horizontally, and the text size sets
            // where it ends vertically.
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) tempTv.getLayoutParams();
            // No positions are given, so the three colours sit at 0, 0.5 and 1. Because the first
            // colour is repeated, the first half is flat and the blend happens in the second half;
            // CLAMP extends the end colours beyond that span.
            LinearGradient linearGradient = new LinearGradient(0, 0, parms.width,
                    tempTv.getTextSize(),
                    new int[]{
                            Color.parseColor("#FF74FFF3"),
                            Color.parseColor("#FF74FFF3"),
                            Color.parseColor("#FF00FFA9")
                    },
                    null, Shader.TileMode.CLAMP);
            // The cast truncates toward zero, so a goal of 22.7 shows "22" here and tenths()
            // supplies the 7.
            tempTv.setText("" + (int) volkanDevice.getGoalTemperature());
            // The tenth is read from the float's shortest decimal form, so 22.3 displays ".3".
            tempDecimalTv.setText("." + tenths(volkanDevice.getGoalTemperature()));
            // Setting the shader on each view's Paint colours both the whole part and the tenth
            // with the same gradient object.
            tempTv.getPaint().setShader(linearGradient);
            tempDecimalTv.getPaint().setShader(linearGradient);
            // There is no default case, so a speed not listed here keeps whatever icon this
            // recycled row showed before.
            switch (volkanDevice.getMotor_speed()) {
                case AUTO:
                    motorSpeed.setImageResource(R.drawable.ic_fan_auto_on);
                    break;
                case SLOW:
                    motorSpeed.setImageResource(R.drawable.ic_fan_slow_on);
                    break;
                case MEDIUM:
                    motorSpeed.setImageResource(R.drawable.ic_fan_mid_on);
                    break;
                case FAST:
                    motorSpeed.setImageResource(R.drawable.ic_fan_fast_on);
                    break;
            }
            // The scenario icon follows the same pattern as the fan icon: four scenarios, each
            // with its _on drawable.
            switch (volkanDevice.getScenario()) {
                case MANUAL:
                    termoScenario.setImageResource(R.drawable.ic_termo_scene_manual_on);
                    break;
                case SLEEP:
                    termoScenario.setImageResource(R.drawable.ic_termo_scene_sleep_on);
                    break;
                case LEAVE:
                    termoScenario.setImageResource(R.drawable.ic_termo_scene_leave_on);
                    break;
                case TURBO:
                    termoScenario.setImageResource(R.drawable.ic_termo_scene_turbo_on);
                    break;
            }
            // Only COOLING and HEATING set a mode image. Any language other than Persian or Iraqi
            // Arabic gets the default images.
            switch (volkanDevice.getMode()) {
                case COOLING:
                    if (language == LanguageManager.LANGUAGE.PERSIAN) {
                        thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_cooling);
                    } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                        thermostatStateTIv.setImageResource(R.drawable.ic_status_ar_cooling);
                    } else {
                        thermostatStateTIv.setImageResource(R.drawable.ic_status_cool);
                    }
                    break;
                case HEATING:
                    if (language == LanguageManager.LANGUAGE.PERSIAN) {
                        thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_heating);
                    } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                        thermostatStateTIv.setImageResource(R.drawable.ic_status_ar_heating);
                    } else {
                        thermostatStateTIv.setImageResource(R.drawable.ic_status_heat);
                    }
                    break;
            }
        } else {
            // In the off state the digits and the mode image are hidden, so only the fan and
            // scenario icons are refreshed, in their _off forms.
            termoSetPointOffLayout.setVisibility(View.VISIBLE);
            termoSetPointOnLayout.setVisibility(View.GONE);
            thermostatStateTv.setVisibility(View.VISIBLE);
            thermostatStateTIv.setVisibility(View.GONE);
            switch (volkanDevice.getMotor_speed()) {
                case AUTO:
                    motorSpeed.setImageResource(R.drawable.ic_fan_auto_off);
                    break;
                case SLOW:
                    motorSpeed.setImageResource(R.drawable.ic_fan_slow_off);
                    break;
                case MEDIUM:
                    motorSpeed.setImageResource(R.drawable.ic_fan_mid_off);
                    break;
                case FAST:
                    motorSpeed.setImageResource(R.drawable.ic_fan_fast_off);
                    break;
            }
            switch (volkanDevice.getScenario()) {
                case MANUAL:
                    termoScenario.setImageResource(R.drawable.ic_termo_scene_manual_off);
                    break;
                case SLEEP:
                    termoScenario.setImageResource(R.drawable.ic_termo_scene_sleep_off);
                    break;
                case LEAVE:
                    termoScenario.setImageResource(R.drawable.ic_termo_scene_leave_off);
                    break;
                case TURBO:
                    termoScenario.setImageResource(R.drawable.ic_termo_scene_turbo_off);
                    break;
            }
        }

    }

    /**
     * Dispatches on getThermostatType() and downcasts to the matching subclass, so the type tag
     * must agree with the runtime class or the cast throws ClassCastException. Fan coils show fan
     * speed and mode, warm water packages show only a mode, and evaporative coolers show pump, fan
     * and mode. Any other type gets only the shared on/off layout and digits.
     */
    public void bindView(MarsusThermostatDevice marsusThermostatDevice) {
        motorSpeed.setVisibility(View.VISIBLE);
        termoScenario.setVisibility(View.VISIBLE);
        if (marsusThermostatDevice.getIs_on()) {
            termoSetPointOffLayout.setVisibility(View.GONE);
            termoSetPointOnLayout.setVisibility(View.VISIBLE);
            thermostatStateTv.setVisibility(View.GONE);
            thermostatStateTIv.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) tempTv.getLayoutParams();
            LinearGradient linearGradient = new LinearGradient(0, 0, parms.width,
                    tempTv.getTextSize(),
                    new int[]{
                            Color.parseColor("#FF74FFF3"),
                            Color.parseColor("#FF74FFF3"),
                            Color.parseColor("#FF00FFA9")
                    },
                    null, Shader.TileMode.CLAMP);
            // The same split as the Volkan bind applies: a truncated whole part here and the first
            // decimal digit from tenths().
            tempTv.setText("" + (int) marsusThermostatDevice.getGoalTemperature());
            tempDecimalTv.setText("." + tenths(marsusThermostatDevice.getGoalTemperature()));
            tempTv.getPaint().setShader(linearGradient);
            tempDecimalTv.getPaint().setShader(linearGradient);
            // Fan coils have no scenario, so that icon is hidden; the start of each bind makes it
            // visible again for a recycled row.
            if (marsusThermostatDevice.getThermostatType() == MarsusThermostatType.THREE_SPEED_FAN_COIL) {
                MarsusThreeSpeedFanCoilDevice marsusThreeSpeedFanCoilDevice = (MarsusThreeSpeedFanCoilDevice) marsusThermostatDevice;
                termoScenario.setVisibility(View.GONE);
                // Fan coil speeds use the same four icons as the Volkan fan.
                switch (marsusThreeSpeedFanCoilDevice.getFan_speed()) {
                    case AUTO:
                        motorSpeed.setImageResource(R.drawable.ic_fan_auto_on);
                        break;
                    case SLOW:
                        motorSpeed.setImageResource(R.drawable.ic_fan_slow_on);
                        break;
                    case MEDIUM:
                        motorSpeed.setImageResource(R.drawable.ic_fan_mid_on);
                        break;
                    case FAST:
                        motorSpeed.setImageResource(R.drawable.ic_fan_fast_on);
                        break;
                }
                // The mode images follow the same language rule as the Volkan bind, with Persian,
                // Iraqi Arabic and a default set.
                switch (marsusThreeSpeedFanCoilDevice.getMode()) {
                    case COOLING:
                        if (language == LanguageManager.LANGUAGE.PERSIAN) {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_cooling);
                        } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_ar_cooling);
                        } else {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_cool);
                        }
                        break;
                    case HEATING:
                        if (language == LanguageManager.LANGUAGE.PERSIAN) {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_heating);
                        } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_ar_heating);
                        } else {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_heat);
                        }
                        break;
                }
            } else if (marsusThermostatDevice.getThermostatType() == MarsusThermostatType.WARM_WATER_PACKAGE) {
                MarsusWarmWaterPackageDevice marsusWarmWaterPackageDevice = (MarsusWarmWaterPackageDevice) marsusThermostatDevice;
                termoScenario.setVisibility(View.GONE);
                // Warm water packages show neither fan nor scenario icon; both are made visible
                // again at the start of each bind.
                motorSpeed.setVisibility(View.GONE);
                // Warm water modes are NORMAL, ECO and ANTI_FREEZE. Iraqi Arabic reuses the
                // Persian image for NORMAL, and ANTI_FREEZE has no Arabic branch, so Iraqi Arabic
                // gets the default image there.
                switch (marsusWarmWaterPackageDevice.getMode()) {
                    case NORMAL:
                        if (language == LanguageManager.LANGUAGE.PERSIAN) {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_normal);
                        } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_normal);
                        } else {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_normal);
                        }
                        break;
                    case ECO:
                        if (language == LanguageManager.LANGUAGE.PERSIAN) {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_eco);
                        } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                            // Iraqi Arabic reuses the Persian eco image.
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_eco);
                        } else {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_eco);
                        }
                        break;
                    case ANTI_FREEZE:
                        if (language == LanguageManager.LANGUAGE.PERSIAN) {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_anti_freeze);
                        } else {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_anti_freeze);
                        }
                        break;
                }
            } else if (marsusThermostatDevice.getThermostatType() == MarsusThermostatType.EVAPORATIVE_COOLER) {
                // In this branch the scenario icon stays visible and shows the pump state instead
                // of a scenario. The part of each drawable name after the double underscore
                // matches the device's on or off state, as the off branch below shows.
                MarsusEvaporateCoolerDevice marsusEvaporateCoolerDevice = (MarsusEvaporateCoolerDevice) marsusThermostatDevice;
                switch (marsusEvaporateCoolerDevice.getPump()) {
                    case OFF:
                        termoScenario.setImageResource(R.drawable.ic_termo_pump_off__on);
                        break;
                    case ON:
                        termoScenario.setImageResource(R.drawable.ic_termo_pump_on__on);
                        break;
                }
                // Evaporative cooler fans have only SLOW, OFF and FAST, with no AUTO or MEDIUM,
                // and an OFF fan has its own icon.
                switch (marsusEvaporateCoolerDevice.getFan_speed()) {
                    case SLOW:
                        motorSpeed.setImageResource(R.drawable.ic_fan_slow_on);
                        break;
                    case OFF:
                        motorSpeed.setImageResource(R.drawable.ic_fan_off__on);
                        break;
                    case FAST:
                        motorSpeed.setImageResource(R.drawable.ic_fan_fast_on);
                        break;
                }
                // The modes are MANUAL and AUTO, with only a Persian and a default image, so Iraqi
                // Arabic falls to the default.
                switch (marsusEvaporateCoolerDevice.getMode()) {
                    case MANUAL:
                        if (language == LanguageManager.LANGUAGE.PERSIAN) {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_manual);
                        } else {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_manual);
                        }
                        break;
                    case AUTO:
                        if (language == LanguageManager.LANGUAGE.PERSIAN) {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_auto);
                        } else {
                            thermostatStateTIv.setImageResource(R.drawable.ic_status_auto);
                        }
                        break;
                }
            }
        } else {
            // In the off state no mode image is chosen because the image view is hidden. Each type
            // only refreshes or hides its icons, and the warm water package hides both of them.
            termoSetPointOffLayout.setVisibility(View.VISIBLE);
            termoSetPointOnLayout.setVisibility(View.GONE);
            thermostatStateTv.setVisibility(View.VISIBLE);
            thermostatStateTIv.setVisibility(View.GONE);
            if (marsusThermostatDevice.getThermostatType() == MarsusThermostatType.THREE_SPEED_FAN_COIL) {
                MarsusThreeSpeedFanCoilDevice marsusThreeSpeedFanCoilDevice = (MarsusThreeSpeedFanCoilDevice) marsusThermostatDevice;
                termoScenario.setVisibility(View.GONE);
                switch (marsusThreeSpeedFanCoilDevice.getFan_speed()) {
                    case AUTO:
                        motorSpeed.setImageResource(R.drawable.ic_fan_auto_off);
                        break;
                    case SLOW:
                        motorSpeed.setImageResource(R.drawable.ic_fan_slow_off);
                        break;
                    case MEDIUM:
                        motorSpeed.setImageResource(R.drawable.ic_fan_mid_off);
                        break;
                    case FAST:
                        motorSpeed.setImageResource(R.drawable.ic_fan_fast_off);
                        break;
                }
            } else if (marsusThermostatDevice.getThermostatType() == MarsusThermostatType.WARM_WATER_PACKAGE) {
                MarsusWarmWaterPackageDevice marsusWarmWaterPackageDevice = (MarsusWarmWaterPackageDevice) marsusThermostatDevice;
                termoScenario.setVisibility(View.GONE);
                motorSpeed.setVisibility(View.GONE);

            } else if (marsusThermostatDevice.getThermostatType() == MarsusThermostatType.EVAPORATIVE_COOLER) {
                MarsusEvaporateCoolerDevice marsusEvaporateCoolerDevice = (MarsusEvaporateCoolerDevice) marsusThermostatDevice;
                // The pump and fan icons take their __off variants here, which pair with the __on
                // ones in the on branch.
                switch (marsusEvaporateCoolerDevice.getPump()) {
                    case OFF:
                        termoScenario.setImageResource(R.drawable.ic_termo_pump_off__off);
                        break;
                    case ON:
                        termoScenario.setImageResource(R.drawable.ic_termo_pump_on__off);
                        break;
                }
                switch (marsusEvaporateCoolerDevice.getFan_speed()) {
                    case SLOW:
                        motorSpeed.setImageResource(R.drawable.ic_fan_slow_off);
                        break;
                    case OFF:
                        motorSpeed.setImageResource(R.drawable.ic_fan_off__off);
                        break;
                    case FAST:
                        motorSpeed.setImageResource(R.drawable.ic_fan_fast_off);
                        break;
                }
            }

        }
    }

    /**
     * Handles the nullable getters of this model. A null isOn() counts as off, and a null set
     * point, fan speed or mode leaves that view as the previous bind left it.
     */
    public void bindView(PrivifenEcoThermostat thermostat) {
        // The off path returns early, so the digits, fan image and fan visibility are not touched
        // and keep their earlier values.
        if (thermostat.isOn() == null || !thermostat.isOn()) {
            termoSetPointOffLayout.setVisibility(View.VISIBLE);
            termoSetPointOnLayout.setVisibility(View.GONE);
            thermostatStateTv.setVisibility(View.VISIBLE);
            thermostatStateTIv.setVisibility(View.GONE);
            termoScenario.setVisibility(View.GONE);
            return;
        }
        termoSetPointOffLayout.setVisibility(View.GONE);
        termoSetPointOnLayout.setVisibility(View.VISIBLE);
        thermostatStateTv.setVisibility(View.GONE);
        thermostatStateTIv.setVisibility(View.VISIBLE);
        // The fan icon is shown here, not at the top, because the off path above leaves it as it
        // was.
        motorSpeed.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) tempTv.getLayoutParams();
        LinearGradient linearGradient = new LinearGradient(0, 0, parms.width,
                tempTv.getTextSize(),
                new int[]{
                        Color.parseColor("#FF74FFF3"),
                        Color.parseColor("#FF74FFF3"),
                        Color.parseColor("#FF00FFA9")
                },
                null, Shader.TileMode.CLAMP);
        if (thermostat.getSetPoint() != null) {
            // intValue() truncates like the cast in the other binds. The tenth goes through
            // floatValue() so tenths() gets a float, and a set point of 21.5 shows "21" and ".5".
            tempTv.setText("" + thermostat.getSetPoint().intValue());
            tempDecimalTv.setText("." + tenths(thermostat.getSetPoint().floatValue()));
        }
        tempTv.getPaint().setShader(linearGradient);
        tempDecimalTv.getPaint().setShader(linearGradient);
        if (thermostat.getFanSpeed() != null) {
            // Eco fan speeds SPEED_1 to SPEED_3 map onto the slow, mid and fast icons, and AUTO
            // maps onto the auto icon.
            switch (thermostat.getFanSpeed()) {
                case AUTO:
                    motorSpeed.setImageResource(R.drawable.ic_fan_auto_on);
                    break;
                case SPEED_1:
                    motorSpeed.setImageResource(R.drawable.ic_fan_slow_on);
                    break;
                case SPEED_2:
                    motorSpeed.setImageResource(R.drawable.ic_fan_mid_on);
                    break;
                case SPEED_3:
                    motorSpeed.setImageResource(R.drawable.ic_fan_fast_on);
                    break;
            }
        }
        if (thermostat.getMode() != null) {
            // Only Persian gets its own mode images here. Every other language, Iraqi Arabic
            // included, gets the default ones.
            switch (thermostat.getMode()) {
                case COOLING:
                    if (language == LanguageManager.LANGUAGE.PERSIAN) {
                        thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_cooling);
                    } else {
                        thermostatStateTIv.setImageResource(R.drawable.ic_status_cool);
                    }
                    break;
                case HEATING:
                    if (language == LanguageManager.LANGUAGE.PERSIAN) {
                        thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_heating);
                    } else {
                        thermostatStateTIv.setImageResource(R.drawable.ic_status_heat);
                    }
                    break;
            }
        }
    }

    /**
     * Returns the first decimal digit of value, truncated rather than rounded. It keeps the
     * fraction with remainder and shifts it one decimal place up. For example, 22.35f becomes
     * "22.35", the remainder is 0.35, shifting gives 3.5 and intValue gives 3. A whole number such
     * as 22.0f gives 0 and shows ".0".
     */
    private static int tenths(float value) {
        return new BigDecimal(Float.toString(value)).remainder(BigDecimal.ONE).movePointRight(1).intValue();
    }
}
