/*
 * Holds the settings read under key "0" of ConfigPerMode: two Boolean flags and a pair of
 * set-point bounds. Unlike the dry, snowy and sunny configs, it has no fan_values list. All fields
 * are nullable wrappers, so a value missing from the JSON stays null and must be checked before
 * unboxing.
 */
package com.privifen.clientapp.data.model.device.tuya.configs;

import java.io.Serializable;

public class AutoModeConfig implements Serializable {
    public Boolean fan_enable;
    /**
     * Nothing here checks max_set_point against min_set_point. Both are kept exactly as set or
     * read.
     */
    public Integer max_set_point;
    public Integer min_set_point;
    public Boolean set_point_enable;

    public Boolean getFan_enable() {
        return fan_enable;
    }

    public void setFan_enable(Boolean fan_enable) {
        this.fan_enable = fan_enable;
    }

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
