/*
 * Holds the settings read under key "4" of ConfigPerMode. It has only two nullable Boolean flags,
 * with no fan values or set-point bounds.
 */
package com.privifen.clientapp.data.model.device.tuya.configs;

public class FanModeConfig {
    public Boolean fan_enable;
    public Boolean set_point_enable;

    public Boolean getFan_enable() {
        return fan_enable;
    }

    public void setFan_enable(Boolean fan_enable) {
        this.fan_enable = fan_enable;
    }

    public Boolean getSet_point_enable() {
        return set_point_enable;
    }

    public void setSet_point_enable(Boolean set_point_enable) {
        this.set_point_enable = set_point_enable;
    }
}
