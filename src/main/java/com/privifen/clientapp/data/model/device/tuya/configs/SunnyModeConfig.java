/*
 * Holds the settings read under key "3" of ConfigPerMode, with the same five fields as
 * SnowyModeConfig: two Boolean flags, a list of fan values and a pair of set-point bounds. All
 * fields are nullable and stay null when their JSON value is absent.
 */
package com.privifen.clientapp.data.model.device.tuya.configs;

import java.util.List;

public class SunnyModeConfig {
    public Boolean fan_enable;
    public List<Integer> fan_values;
    public Integer max_set_point;
    public Integer min_set_point;
    public Boolean set_point_enable;

    /**
     * Leaves every field null until it is set or filled by Gson.
     */
    public SunnyModeConfig() {
    }

    public Boolean getFan_enable() {
        return fan_enable;
    }

    public void setFan_enable(Boolean fan_enable) {
        this.fan_enable = fan_enable;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this config.
     */
    public List<Integer> getFan_values() {
        return fan_values;
    }

    public void setFan_values(List<Integer> fan_values) {
        this.fan_values = fan_values;
    }

    /**
     * Kept exactly as given. Nothing checks that it is at least min_set_point.
     */
    public Integer getMax_set_point() {
        return max_set_point;
    }

    public void setMax_set_point(Integer max_set_point) {
        this.max_set_point = max_set_point;
    }

    public Integer getMin_set_point() {
        return min_set_point;
    }

    public void setMin_set_point(Integer min_set_point) {
        this.min_set_point = min_set_point;
    }

    public Boolean getSet_point_enable() {
        return set_point_enable;
    }

    public void setSet_point_enable(Boolean set_point_enable) {
        this.set_point_enable = set_point_enable;
    }
}
