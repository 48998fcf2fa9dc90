/*
 * Evaporative-cooler action whose fast-fan, pump, slow-fan and power fields use the JSON names
 * given by their SerializedName annotations; any field left unset stays null.
 */
package com.privifen.clientapp.data.model.deviceActions;

import com.google.gson.annotations.SerializedName;

public class EvaporativeCoolerDeviceAction extends BaseDeviceAction {
    @SerializedName("fast_fan")
    private Boolean coolerFast;
    @SerializedName("pump")
    private Boolean coolerPump;
    @SerializedName("slow_fan")
    private Boolean coolerSlow;

    /**
     * Declared as Object and accepted as any value by setPower, but getCoolerPower casts it to
     * Boolean, so only a Boolean or null may be stored, or that getter throws ClassCastException.
     */
    @SerializedName("power")
    private Object power;


    public EvaporativeCoolerDeviceAction(BaseDeviceAction baseDeviceAction) {
        super(baseDeviceAction);
    }

    public void setCoolerSlow(Boolean coolerSlow) {
        this.coolerSlow = coolerSlow;
    }

    public void setCoolerFast(Boolean coolerFast) {
        this.coolerFast = coolerFast;
    }

    public void setCoolerPump(Boolean coolerPump) {
        this.coolerPump = coolerPump;
    }

    public Boolean getCoolerFast() {
        return coolerFast;
    }

    public Boolean getCoolerPump() {
        return coolerPump;
    }

    public Boolean getCoolerSlow() {
        return coolerSlow;
    }

    public Boolean getCoolerPower() {
        return (Boolean) power;
    }

    public void setPower(Object power) {
        this.power = power;
    }
}
