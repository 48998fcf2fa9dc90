/*
 * Mutable model of a named scenario holding an id, a name, a picture id, a list of device actions
 * and a list of bind states. Both lists start empty, but passing null to their setters makes clone
 * and isDeviceSupported throw NullPointerException. toString serializes the object with Gson,
 * which uses the field names such as pic_id and device_actions as JSON keys.
 */
package com.privifen.clientapp.data.model.type;

import com.google.gson.Gson;
import com.privifen.clientapp.data.model.BindState;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;

import java.util.ArrayList;
import java.util.List;

public class Scenario implements Cloneable {
    private Long id;
    private String name;
    private int pic_id;
    private List<BaseDeviceAction> device_actions;
    private List<BindState> bind_states;

    public Scenario() {
        this.device_actions = new ArrayList<>();
        this.bind_states = new ArrayList<>();
    }

    /**
     * Returns false at the first null action or the first action whose type the client app does
     * not support. An action with a null type passes, and an empty list returns true.
     */
    public boolean isDeviceSupported() {
        for (BaseDeviceAction deviceAction : this.device_actions) {
            if (deviceAction == null) {
                return false;
            }
            var deviceType = deviceAction.getType();
            if (deviceType != null && !deviceType.isSupportedByClientApp()) {
                return false;
            }
        }
        return true;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getPic_id() {
        return pic_id;
    }

    public void setPic_id(int pic_id) {
        this.pic_id = pic_id;
    }

    public List<BaseDeviceAction> getDevice_actions() {
        return device_actions;
    }

    public void setDevice_actions(List<BaseDeviceAction> device_actions) {
        this.device_actions = device_actions;
    }

    public List<BindState> getBind_states() {
        return bind_states;
    }

    public void setBind_states(List<BindState> bind_states) {
        this.bind_states = bind_states;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * super.clone copies every field. Replacing both lists with new ArrayLists lets the copy gain
     * or lose entries without touching the original, while the action and bind state objects
     * themselves stay shared. Because the class implements Cloneable, the AssertionError branch is
     * not expected to run.
     */
    @Override
    public Scenario clone() {
        Scenario scenario;
        try {
            scenario = (Scenario) super.clone();
        } catch (
                CloneNotSupportedException e) {
            throw new AssertionError();
        }
        scenario.name = this.name;
        scenario.id = this.id;
        scenario.pic_id = this.pic_id;
        scenario.device_actions = new ArrayList<>(this.device_actions);
        scenario.bind_states = new ArrayList<>(this.bind_states);
        return scenario;
    }
}
