/*
 * Write-only body built through setters, holding the name, the picture id, the device actions and
 * the bind states of a scenario; the field names are the JSON keys, hence the snake_case.
 */
package com.privifen.clientapp.data.source.message;

import com.privifen.clientapp.data.model.BindState;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;

import java.util.List;

/**
 * Body of new_scenario: a Scenario without its id, which the hub assigns.
 */
public class NewScenarioRequest {

    private String name;
    /**
     * pic_id is boxed, so a picture that is never set stays null rather than 0.
     */
    private Integer pic_id;
    /**
     * Both lists are stored as passed, not copied, so changing them before sending also changes
     * the body.
     */
    private List<BaseDeviceAction> device_actions;
    private List<BindState> bind_states;

    public void setName(String name) {
        this.name = name;
    }

    public void setPic_id(Integer pic_id) {
        this.pic_id = pic_id;
    }

    public void setDevice_actions(List<BaseDeviceAction> device_actions) {
        this.device_actions = device_actions;
    }

    public void setBind_states(List<BindState> bind_states) {
        this.bind_states = bind_states;
    }
}
