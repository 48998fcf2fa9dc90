/*
 * Holds the JSON body of a change-state notification for a toilet switch device, read and written
 * by Gson through the @SerializedName keys. Every field is nullable, so a key that is missing from
 * parsed JSON leaves its field null.
 */
package com.privifen.clientapp.data.source.message.changeStateNotification

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor

class ToiletSwitchChangeStateMessageBody() : BasicChangeStateNotificationMessageBody() {

    @SerializedName("fan")
    var fan: Boolean? = null

    @SerializedName("spray")
    var spray: Boolean? = null

    @SerializedName("lamp")
    var lamp: Boolean? = null

    @SerializedName("lamp_key_function")
    var lampKeyFunction: Int? = null

    @SerializedName("scenario")
    var scenario: Int? = null

    @SerializedName("music")
    var music: Boolean? = null

    @SerializedName("color")
    var color: TitanSwitchLEDColor? = null

    /**
     * The Kotlin name differs from the JSON key: Gson reads and writes this field under
     * refresh_scenario_duration.
     */
    @SerializedName("refresh_scenario_duration")
    var airFreshDuration: Int? = null

    @SerializedName("auto_refresh_timeout")
    var automaticFreshTimer: Int? = null

    @SerializedName("use_room_color")
    var useRoomColor: Boolean? = null

    @SerializedName("music_in_scenario")
    var musicInScenario: Boolean? = null

    /**
     * Sets the mac and type fields from the base body and leaves every other field null.
     */
    constructor(address: String, type: DeviceType) : this() {
        this.mac = address
        this.type = type
    }
}
