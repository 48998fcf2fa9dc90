/*
 * Models a four-button scene switch: a scenario id and an LED colour per button, plus a
 * result-sound flag. The colour getters hide COLOR_11 by reporting it as UNKNOWN, while the
 * setters store whatever they receive.
 */
package com.privifen.clientapp.data.model.device;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.type.SceneSwitchLEDColor;

import java.io.Serializable;

public class ScenarioSwitchDevice extends DeviceObj implements Serializable {

    @SerializedName("result_sound")
    private boolean resultSound;

    /**
     * Scenario ids are boxed and stay null when the JSON carries no value for that button.
     */
    private Long scenario1;
    private Long scenario2;
    private Long scenario3;
    private Long scenario4;

    @SerializedName("color1")
    private SceneSwitchLEDColor color1 = SceneSwitchLEDColor.UNKNOWN;
    @SerializedName("color2")
    private SceneSwitchLEDColor color2 = SceneSwitchLEDColor.UNKNOWN;
    @SerializedName("color3")
    private SceneSwitchLEDColor color3 = SceneSwitchLEDColor.UNKNOWN;
    @SerializedName("color4")
    private SceneSwitchLEDColor color4 = SceneSwitchLEDColor.UNKNOWN;

    public SceneSwitchLEDColor getColor1() {
        // COLOR_11 is reported as UNKNOWN, so a stored COLOR_11 never reaches callers through this
        // getter even though the field still holds it.
        if (color1.equals(SceneSwitchLEDColor.COLOR_11))
            return SceneSwitchLEDColor.UNKNOWN;
        else
            return color1;
    }

    public void setColor1(SceneSwitchLEDColor color1) {
        // Stores the value unchanged, so setColor1(COLOR_11) followed by getColor1() returns
        // UNKNOWN.
        this.color1 = color1;
    }

    public SceneSwitchLEDColor getColor2() {
        if (color2.equals(SceneSwitchLEDColor.COLOR_11))
            return SceneSwitchLEDColor.UNKNOWN;
        else
            return color2;
    }

    public void setColor2(SceneSwitchLEDColor color2) {
        this.color2 = color2;
    }

    public SceneSwitchLEDColor getColor3() {
        if (color3.equals(SceneSwitchLEDColor.COLOR_11))
            return SceneSwitchLEDColor.UNKNOWN;
        else
            return color3;
    }

    public void setColor3(SceneSwitchLEDColor color3) {
        this.color3 = color3;
    }

    public SceneSwitchLEDColor getColor4() {
        if (color4.equals(SceneSwitchLEDColor.COLOR_11))
            return SceneSwitchLEDColor.UNKNOWN;
        else
            return color4;
    }

    public void setColor4(SceneSwitchLEDColor color4) {
        this.color4 = color4;
    }

    public Boolean isResultSound() {
        return resultSound;
    }

    public void setResultSound(Boolean resultSound) {
        this.resultSound = resultSound;
    }

    public Long getScenario1() {
        return scenario1;
    }

    public void setScenario1(Long scenario1) {
        this.scenario1 = scenario1;
    }

    public Long getScenario2() {
        return scenario2;
    }

    public void setScenario2(Long scenario2) {
        this.scenario2 = scenario2;
    }

    public Long getScenario3() {
        return scenario3;
    }

    public void setScenario3(Long scenario3) {
        this.scenario3 = scenario3;
    }

    public Long getScenario4() {
        return scenario4;
    }

    public void setScenario4(Long scenario4) {
        this.scenario4 = scenario4;
    }

    @Override
    protected DeviceObj getCloneableObject() {
        // Returns a new empty instance, so the runtime type stays ScenarioSwitchDevice.
        return new ScenarioSwitchDevice();
    }
}
