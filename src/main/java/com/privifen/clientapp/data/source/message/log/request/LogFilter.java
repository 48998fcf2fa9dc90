/*
 * Groups six optional filter parts by user, device, time, automation, scenario and room, each
 * stored in its own field. A part stays null until its setter is called, and no method here checks
 * or combines them.
 */
package com.privifen.clientapp.data.source.message.log.request;

public class LogFilter {

    UserFilter  user ;
    DeviceFilter device;
    TimeFilter time ;
    /**
     * Holds the AutomationFilter id list under the name bind.
     */
    AutomationFilter bind ;
    ScenarioFilter scenario;
    RoomFilter room;

    public UserFilter getUser() {
        return user;
    }

    public void setUser(UserFilter user) {
        this.user = user;
    }

    public DeviceFilter getDevice() {
        return device;
    }

    public void setDevice(DeviceFilter device) {
        this.device = device;
    }

    public TimeFilter getTime() {
        return time;
    }

    public void setTime(TimeFilter time) {
        this.time = time;
    }

    public AutomationFilter getBind() {
        return bind;
    }

    public void setBind(AutomationFilter bind) {
        this.bind = bind;
    }

    public ScenarioFilter getScenario() {
        return scenario;
    }

    public void setScenario(ScenarioFilter scenario) {
        this.scenario = scenario;
    }

    public RoomFilter getRoom() {
        return room;
    }

    public void setRoom(RoomFilter room) {
        this.room = room;
    }
}
