/*
 * Holds the settings read under key "2" of ConfigPerMode: two Boolean flags and a list of fan
 * values, with no set-point bounds. Every field stays null when its JSON value is absent.
 */
package com.privifen.clientapp.data.model.device.tuya.configs;

import java.util.List;

public class DryModeConfig {
    public Boolean fan_enable;
    public List<Integer> fan_values;
    public Boolean set_point_enable;

    public Boolean getFan_enable() {
        return fan_enable;
    }

    public void setFan_enable(Boolean fan_enable) {
        this.fan_enable = fan_enable;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it show up here.
     */
    public List<Integer> getFan_values() {
        return fan_values;
    }

    public void setFan_values(List<Integer> fan_values) {
        this.fan_values = fan_values;
    }

    public Boolean getSet_point_enable() {
        return set_point_enable;
    }

    public void setSet_point_enable(Boolean set_point_enable) {
        this.set_point_enable = set_point_enable;
    }
}
