/*
 * Gson body for an evaporation-cooler state change. It carries the power level, slow and fast fan
 * flags, the pump, fast-mode and pump-only timing, and the LED colour. The address constructor
 * takes the device type from the caller rather than fixing it, so the caller chooses which
 * DeviceType tags the body.
 */
package com.privifen.clientapp.data.source.message.changeStateNotification

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor

class PrivifenEvaporationCoolerChangeStateMessageBody : BasicChangeStateNotificationMessageBody {

    @SerializedName("power")
    var ecPower: Int? = null

    @SerializedName("slow_fan")
    var slowFan: Boolean? = null

    @SerializedName("fast_fan")
    var fastFan: Boolean? = null

    @SerializedName("pump")
    var ecPump: Boolean? = null

    @SerializedName("start_with_fast_mode")
    var startWithFastMode: Boolean? = null

    @SerializedName("keep_fast_mode")
    var keepFastMode: Boolean? = null

    @SerializedName("fast_mode_duration")
    var fastModeDuration: Int? = null

    @SerializedName("pump_only_duration")
    var pumpOnlyDuration: Int? = null

    @SerializedName("color")
    var color: TitanSwitchLEDColor? = null

    /**
     * The property is named userRoomColor, but the JSON key is use_room_color, as in the other
     * bodies.
     */
    @SerializedName("use_room_color")
    var userRoomColor: Boolean? = null

    constructor(address: String, type: DeviceType) : super() {
        setMac(address)
        setType(type)
    }

    constructor() : super()
}
