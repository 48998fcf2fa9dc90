/*
 * Serializable data object for a bind that links a source (MAC, event, device type, temperature
 * threshold with comparison, time) to a destination (action type, MAC, device type, target
 * DestinationState), with delay, active window, repeat, contact and cycle fields. Enum-like values
 * are held as raw Integers, so JSON maps straight onto the snake_case fields. Getters and setters
 * convert those Integers through the matching type's fromInt, fromValue and getValue. Several
 * getters unbox their wrapper, so a field missing from the JSON makes that getter throw
 * NullPointerException, except where a getter substitutes a default.
 */
package com.privifen.clientapp.data.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.privifen.clientapp.data.model.type.BindActionType;
import com.privifen.clientapp.data.model.type.BindComparisonType;
import com.privifen.clientapp.data.model.type.DeviceType;

import java.io.Serializable;
import java.util.List;

public class Bind implements Serializable {

    private Integer id;
    private Integer repeat_type;
    /**
     * The chained assignment sets source_type to -1 first and then destination_type to -1. Writing
     * to source_type before its declaration is legal because it is the left side of an assignment,
     * and its later declaration has no initializer, so both start at -1 until a setter or the JSON
     * overwrites them.
     */
    private Integer destination_type = source_type = -1;
    private Integer event_source;
    private Integer event_destination;
    private Integer delay;
    private Boolean enable = false;
    private String mac_destination;
    private Integer destination_device_type;
    private DestinationState destination_state;
    private Integer source_type;
    private Float source_temperature;
    private Integer source_temperature_comparison;
    private String source_time;
    private String mac_source;
    private Boolean activateRequestInProgress;
    @Expose(serialize = false)
    private Boolean notify_from_server;

    private String email, from_time, end_time, destName, sourceName, phone_number;
    /**
     * transient keeps name out of both Java serialization and Gson output, so it lives only in
     * memory.
     */
    private transient String name;
    private Boolean duration_enabled;
    @SerializedName("participates_in_cycle")
    private Boolean participatesInCycle;
    @SerializedName("source_device_type")
    private Integer sourceDeviceType;
    @SerializedName("binds_in_cycle")
    private List<Integer> bindsInCycle;

    public String getDestName() {
        return destName;
    }

    public void setDestName(String destName) {
        this.destName = destName;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * Unboxes id, so calling this before id is set or read from JSON throws NullPointerException.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isNotify_from_server() {
        return notify_from_server;
    }

    public void setNotify_from_server(boolean notify_from_server) {
        this.notify_from_server = notify_from_server;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public String getMac_source() {
        return mac_source;
    }

    public void setMac_source(String mac_source) {
        this.mac_source = mac_source;
    }

    /**
     * Converts the stored integer code through DeviceType.fromInt; the setter stores getValue, so
     * a null argument to the setter throws.
     */
    public DeviceType getSourceDeviceType() {
        return DeviceType.fromInt(this.sourceDeviceType);
    }

    public void setSourceDeviceType(DeviceType sourceDeviceType) {
        this.sourceDeviceType = sourceDeviceType.getValue();
    }

    public Integer getSourceTemperatureComparison() {
        return source_temperature_comparison;
    }

    public void setSourceTemperatureComparison(BindComparisonType temperatureComparison) {
        this.source_temperature_comparison = temperatureComparison.getValue();
    }

    public Integer getEvent_source() {
        return event_source;
    }

    public void setEvent_source(int event_source) {
        this.event_source = event_source;
    }

    public float getSource_temperature() {
        return source_temperature;
    }

    public void setSource_temperature(float source_temperature) {
        this.source_temperature = source_temperature;
    }

    public String getSource_time() {
        return source_time;
    }

    public void setSource_time(String source_time) {
        this.source_time = source_time;
    }

    /**
     * Formats the delay in seconds as mm:ss by splitting off whole minutes and zero-padding each
     * part to two digits. For 125 seconds, min is 2 and seconds is 5, giving 02:05; minutes of 100
     * or more keep all three digits.
     */
    public String getDelayTimeText() {
        int min = 0;
        if (getDelay() >= 60) {
            min = getDelay() / 60;
        }
        String seconds = "" + (getDelay() - (min * 60));
        String minutes = "" + min;
        if (seconds.length() == 1) {
            seconds = "0" + seconds;
        }
        if (minutes.length() == 1) {
            minutes = "0" + minutes;
        }

        return minutes + ":" + seconds;
    }

    public BindActionType getDestination_type() {
        return BindActionType.fromValue(destination_type);
    }

    public void setDestination_type(BindActionType destination_type) {
        this.destination_type = destination_type.getValue();
    }

    public boolean isActivateRequestInProgress() {
        // Treats a never-set flag as false instead of unboxing null.
        return activateRequestInProgress == null ? false : activateRequestInProgress;
    }

    public void setActivateRequestInProgress(boolean activateRequestInProgress) {
        this.activateRequestInProgress = activateRequestInProgress;
    }

    public String getMac_destination() {
        return mac_destination;
    }

    public void setMac_destination(String mac_destination) {
        this.mac_destination = mac_destination;
    }

    public DeviceType getDestination_device_type() {
        return DeviceType.fromInt(destination_device_type);
    }

    public void setDestination_device_type(DeviceType destination_device_type) {
        this.destination_device_type = destination_device_type.getValue();
    }

    public int getEvent_destination() {
        return event_destination;
    }

    public void setEvent_destination(int event_destination) {
        this.event_destination = event_destination;
    }

    public DestinationState getDestination_state() {
        return destination_state;
    }

    public void setDestination_state(DestinationState destination_state) {
        this.destination_state = destination_state;
    }

    public boolean isDuration_enabled() {
        // Writes false into the field on the first read if it is null, so later reads and
        // serialization see an explicit false.
        if (duration_enabled == null)
            duration_enabled = false;
        return duration_enabled;
    }

    public void setDuration_enabled(boolean duration_enabled) {
        this.duration_enabled = duration_enabled;
    }

    public String getFrom_time() {
        return from_time;
    }

    public void setFrom_time(String from_time) {
        this.from_time = from_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getRepeat_type() {
        return repeat_type;
    }

    public void setRepeat_type(int repeat_type) {
        this.repeat_type = repeat_type;
    }

    public Integer getDelay() {
        // Returns -1 when no delay was set; getDelayTimeText reads the delay only through this
        // getter.
        return delay == null ? -1 : delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    @Override
    public String toString() {
        // Serializes the whole object with default Gson, which leaves out the transient name and
        // any null fields.
        return new Gson().toJson(this);
    }

    public String getName() {
        return name;
    }
    public void setName(String name){
        this.name=name;
    }

    public Boolean getParticipatesInCycle() {
        return participatesInCycle;
    }

    public void setParticipatesInCycle(Boolean participatesInCycle) {
        this.participatesInCycle = participatesInCycle;
    }

    public List<Integer> getBindsInCycle() {
        return bindsInCycle;
    }

    public void setBindsInCycle(List<Integer> bindsInCycle) {
        this.bindsInCycle = bindsInCycle;
    }
}
