/*
 * Asks to join a device by id, optionally placing it in a room and attaching a Config. Both
 * constructors fix the sub-event to JOIN.
 */
package com.privifen.clientapp.data.source.message.request;

import com.google.gson.annotations.SerializedName;

public class JoinDeviceRequest  extends AddDeviceRequest {

    @SerializedName("device_id")
    String deviceId;
    Config config;

    @SerializedName("room_id")
    private Integer roomId;

    /**
     * roomId is set null explicitly, matching the two-argument form with no room.
     */
    public JoinDeviceRequest(String deviceId) {
        super(AddDeviceRequestType.JOIN);
        this.deviceId = deviceId;
        this.roomId = null;
    }

    public JoinDeviceRequest(String deviceId , Integer roomId) {
        super(AddDeviceRequestType.JOIN);
        this.deviceId = deviceId;
        this.roomId = roomId;
    }

     /**
      * Returns this so a Config can be chained onto construction.
      */
     public JoinDeviceRequest withConfig(Config config) {
        this.config = config ;
        return this ;
     }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }
}
