/*
 * Holds one optional settings object for each operating mode, read by Gson from a JSON object
 * whose keys are the mode numbers "0" to "4". Each key equals the value of the matching
 * RemoteSubDevice.Mode constant (AUTO 0, SNOWY 1, DRY 2, SUNNY 3, FAN 4), so a caller can use a
 * sub-device's current mode to pick its config. A key missing from the JSON leaves that field
 * null, so any getter here can return null.
 */
package com.privifen.clientapp.data.model.device.tuya;

import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.device.tuya.configs.AutoModeConfig;
import com.privifen.clientapp.data.model.device.tuya.configs.DryModeConfig;
import com.privifen.clientapp.data.model.device.tuya.configs.FanModeConfig;
import com.privifen.clientapp.data.model.device.tuya.configs.SnowyModeConfig;
import com.privifen.clientapp.data.model.device.tuya.configs.SunnyModeConfig;

import java.io.Serializable;

public class ConfigPerMode implements Serializable {
    /**
     * Gson reads this field from key "0", the value of Mode.AUTO. The keys below follow the same
     * order, so a sub-device whose getMode() is DRY (value 2) finds its settings in dryModeConfig
     * under key "2".
     */
    @SerializedName("0")
    public AutoModeConfig autoModeConfig;

    @SerializedName("1")
    public SnowyModeConfig snowyModeConfig;

    @SerializedName("2")
    public DryModeConfig dryModeConfig;

    @SerializedName("3")
    public SunnyModeConfig sunnyModeConfig;

    @SerializedName("4")
    public FanModeConfig fanModeConfig;

    /**
     * Plain accessors with no defaults, so a missing mode yields null rather than an empty config.
     */
    public AutoModeConfig getAutoModeConfig() {
        return autoModeConfig;
    }

    public void setAutoModeConfig(AutoModeConfig autoModeConfig) {
        this.autoModeConfig = autoModeConfig;
    }

    public SnowyModeConfig getSnowyModeConfig() {
        return snowyModeConfig;
    }

    public void setSnowyModeConfig(SnowyModeConfig snowyModeConfig) {
        this.snowyModeConfig = snowyModeConfig;
    }

    public DryModeConfig getDryModeConfig() {
        return dryModeConfig;
    }

    public void setDryModeConfig(DryModeConfig dryModeConfig) {
        this.dryModeConfig = dryModeConfig;
    }

    public SunnyModeConfig getSunnyModeConfig() {
        return sunnyModeConfig;
    }

    public void setSunnyModeConfig(SunnyModeConfig sunnyModeConfig) {
        this.sunnyModeConfig = sunnyModeConfig;
    }

    public FanModeConfig getFanModeConfig() {
        return fanModeConfig;
    }

    public void setFanModeConfig(FanModeConfig fanModeConfig) {
        this.fanModeConfig = fanModeConfig;
    }
}
