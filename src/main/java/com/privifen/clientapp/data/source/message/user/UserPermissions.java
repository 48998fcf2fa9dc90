/*
 * Groups a user's permissions: a boxed setting flag plus device, bind and scenario permission
 * objects. The copy constructor duplicates the nested objects, while the setters keep whatever
 * reference they are given.
 */
package com.privifen.clientapp.data.source.message.user;

import java.io.Serializable;

public class UserPermissions implements Serializable {
    public Boolean setting;
    public UserDevicePermission device;
    public UserBindPermission bind;
    public UserScenarioPermission scenario;

    /**
     * Makes a deep copy by rebuilding each nested object through its own copy constructor, so
     * edits to the copy leave item untouched. A null item, or any null nested object, throws
     * NullPointerException.
     */
    public UserPermissions(UserPermissions item) {
        this.setting = item.setting;
        this.device = new UserDevicePermission(item.device);
        this.bind = new UserBindPermission(item.bind);
        this.scenario = new UserScenarioPermission(item.scenario);
    }

    public Boolean getSetting() {
        return setting;
    }

    public void setSetting(Boolean setting) {
        this.setting = setting;
    }

    public UserDevicePermission getDevice() {
        return device;
    }

    public void setDevice(UserDevicePermission device) {
        this.device = device;
    }

    public UserBindPermission getBind() {
        return bind;
    }

    public void setBind(UserBindPermission bind) {
        this.bind = bind;
    }

    public UserScenarioPermission getScenario() {
        return scenario;
    }

    public void setScenario(UserScenarioPermission scenario) {
        this.scenario = scenario;
    }
}
