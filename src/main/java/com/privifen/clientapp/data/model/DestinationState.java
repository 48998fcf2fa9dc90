/*
 * Target state for a bind's destination device: power, mode, fan, set point, action, channel,
 * motor speed and scenario. Every field is a boxed wrapper, so a value absent from the JSON stays
 * null. The getters return that null rather than a default, which lets callers tell an unset value
 * from zero or false.
 */
package com.privifen.clientapp.data.model;

public class DestinationState {
    Boolean is_on;
    Integer mode;
    Integer fan;
    Integer set_point;
    Integer action;
    Integer channel;
    Integer motor_speed;
    Integer scenario;

    public Boolean getIs_on() {
        return is_on;
    }

    public void setIs_on(Boolean is_on) {
        this.is_on = is_on;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getFan() {
        return fan;
    }

    public void setFan(Integer fan) {
        this.fan = fan;
    }

    public Integer getSet_point() {
        return set_point;
    }

    public void setSet_point(Integer set_point) {
        this.set_point = set_point;
    }

    public Integer getAction() {
        return action;
    }

    public void setAction(Integer action) {
        this.action = action;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public Integer getMotor_speed() {
        return motor_speed;
    }

    public void setMotor_speed(Integer motor_speed) {
        this.motor_speed = motor_speed;
    }

    public Integer getScenario() {
        return scenario;
    }

    public void setScenario(Integer scenario) {
        this.scenario = scenario;
    }
}
