/*
 * Holds a toilet switch's last known state as Gson fills it and sends change requests for the
 * device through the shared ConnectionManager. Each action builds a message body tagged with the
 * device's address and type and sends it under CHANGE_STATE, or CHANGE_DEVICE_NAME for renaming.
 * The toggle, spray and scenario actions then update the matching local field at once, without
 * waiting for a reply. The setting changes (colour, lamp key, timers, music in scenario, name)
 * leave local fields as they are. Most state fields are nullable, and the toggles carry a null
 * state through unchanged.
 */
package com.privifen.clientapp.data.model.device.toilet

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.data.source.message.changeStateNotification.ToiletSwitchChangeStateMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager
import java.io.Serializable

class ToiletSwitchDevice : DeviceObj(), Serializable {

    @SerializedName("lamp")
    var lamp: Boolean? = null

    @SerializedName("auto_refresh_timeout")
    var autoRefreshTimeout: Int? = null

    /**
     * Bound to the JSON key "refresh_scenario_duration", not to a key matching its Kotlin name.
     */
    @SerializedName("refresh_scenario_duration")
    var exitScenarioDuration: Int? = null

    @SerializedName("fan")
    var fan: Boolean? = null

    @SerializedName("music")
    var music: Boolean? = null

    /**
     * Gson maps the JSON codes "0" to "2" onto ToiletScenarioState through the constants'
     * SerializedName values.
     */
    @SerializedName("scenario")
    var scenario: ToiletScenarioState? = null

    @SerializedName("use_room_color")
    var useRoomColor = false

    /**
     * Starts as UNKNOWN rather than null when the JSON has no "color".
     */
    @SerializedName("color")
    var color: TitanSwitchLEDColor = TitanSwitchLEDColor.UNKNOWN

    @SerializedName("spray")
    var spray: Boolean? = null

    @SerializedName("lamp_key_function")
    var lampKeyFunction: ToiletLampKeyFunction? = null

    @SerializedName("music_in_scenario")
    var musicInScenario: Boolean? = null

    /**
     * Builds a fresh ToiletSwitchDevice and copies the switch states, lamp-key function,
     * music-in-scenario flag and auto-refresh timeout. Other fields keep the new instance's
     * defaults.
     */
    override fun getCloneableObject(): DeviceObj {
        val dev = ToiletSwitchDevice()

        dev.lamp = lamp
        dev.spray = spray
        dev.fan = fan
        dev.music = music
        dev.scenario = scenario
        dev.lampKeyFunction = lampKeyFunction
        dev.musicInScenario = musicInScenario
        dev.autoRefreshTimeout = autoRefreshTimeout

        return dev
    }

    /**
     * Sends the inverse of the current lamp state, then flips the local copy to match. Returns
     * whether the lamp is now on: lamp false sends true and returns true, while null sends null,
     * stays null and returns false.
     */
    fun toggleLight(): Boolean {
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, ToiletSwitchChangeStateMessageBody(address, deviceType)
                .apply {
                    // The qualified this is needed because inside apply a bare lamp refers to the
                    // message body's field.
                    lamp = if (this@ToiletSwitchDevice.lamp != null) !this@ToiletSwitchDevice.lamp!! else null
                }
            )
        lamp = if (lamp != null) !lamp!! else null
        return lamp == true
    }

    /**
     * Sends a single spray request unless the local flag already shows spraying, in which case
     * nothing is sent and false is returned. This class never sets spray back to false.
     */
    fun spray(): Boolean {
        if ( spray == true ) return false
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, ToiletSwitchChangeStateMessageBody(address, deviceType).apply {
                spray = true
            })
        spray = true
        return true
    }

    /**
     * Follows the same request-then-flip pattern as toggleLight, applied to the fan.
     */
    fun toggleFan(): Boolean {
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE,ToiletSwitchChangeStateMessageBody(address, deviceType).apply {
                fan = if (this@ToiletSwitchDevice.fan != null) !this@ToiletSwitchDevice.fan!! else null
            })
        fan = if (fan != null) !fan!! else null
        return fan == true
    }

    fun toggleMusic(): Boolean {
        ConnectionManager.getInstance()
            .sendRequest(
                MessageParser.CHANGE_STATE,
                ToiletSwitchChangeStateMessageBody(address, deviceType)
                    .apply { music = if (this@ToiletSwitchDevice.music != null) !this@ToiletSwitchDevice.music!! else null }
            )
        music = if (this.music != null) !(this.music)!! else null
        return music == true
    }

    /**
     * Sends the REFRESH code (2) and records REFRESH locally. doInUseScenario and cancelScenario
     * do the same with IN_USE (1) and OFF (0).
     */
    fun doRefreshScenario() {
        ConnectionManager.getInstance()
            .sendRequest(
                MessageParser.CHANGE_STATE,
                ToiletSwitchChangeStateMessageBody(address, deviceType).apply { scenario = ToiletScenarioState.REFRESH.value })
        scenario = ToiletScenarioState.REFRESH
    }

    fun doInUseScenario() {
        ConnectionManager.getInstance()
            .sendRequest(
                MessageParser.CHANGE_STATE,
                ToiletSwitchChangeStateMessageBody(address, deviceType).apply { scenario = ToiletScenarioState.IN_USE.value })
        scenario = ToiletScenarioState.IN_USE
    }

    fun cancelScenario() {
        ConnectionManager.getInstance()
            .sendRequest(
                MessageParser.CHANGE_STATE,
                ToiletSwitchChangeStateMessageBody(address, deviceType).apply { scenario = ToiletScenarioState.OFF.value })
        scenario = ToiletScenarioState.OFF
    }

    /**
     * Uses the generic ChangeStateNotificationMessageBody with mac and type filled in by hand, and
     * leaves the local useRoomColor unchanged.
     */
    fun changeLedColor(useRoomColor: Boolean) {
        ConnectionManager.getInstance()
            .sendRequest(
                MessageParser.CHANGE_STATE,
                ChangeStateNotificationMessageBody()
                    .also {
                        it.mac = address
                        it.type = deviceType
                        it.useRoomColor = useRoomColor
                    })
    }

    /**
     * true sends SCENARIO (1) and false sends LAMP (0). ALWAYS_LAMP is never sent from here, and
     * lampKeyFunction is not updated locally.
     */
    fun changeLampKeyUsage(useLampAsScenario: Boolean) {
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE,ToiletSwitchChangeStateMessageBody()
                .also {
                    it.mac = address
                    it.type = deviceType
                    it.lampKeyFunction = if (useLampAsScenario) {
                        ToiletLampKeyFunction.SCENARIO.value
                    } else {
                        ToiletLampKeyFunction.LAMP.value
                    }
                })
    }

    /**
     * Carries only the address and the new name, not the device type.
     */
    fun changeName(newName: String) {
        ConnectionManager.getInstance()
            .sendRequest(
                MessageParser.CHANGE_DEVICE_NAME,
                DeviceNewNameRequest()
                    .apply {
                        mac = address
                        name = newName
                    })
    }

    /**
     * Sends the timer as automaticFreshTimer without range checks. The local autoRefreshTimeout
     * stays as it was.
     */
    fun changeAutomaticAirFreshTime(timer: Int) {
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, ToiletSwitchChangeStateMessageBody()
                .also {
                    it.mac = address
                    it.type = deviceType
                    it.automaticFreshTimer = timer
                }
            )
    }

    /**
     * Sends the value as airFreshDuration and changes no local field.
     */
    fun changeAirFreshDuration(airFreshDuration: Int) {
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, ToiletSwitchChangeStateMessageBody()
                .also {
                    it.mac = address
                    it.type = deviceType
                    it.airFreshDuration = airFreshDuration
                }
            )
    }

    /**
     * Sends the flag without updating the local musicInScenario field.
     */
    fun changeMusicInScenario(musicInScenario: Boolean) {
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_STATE, ToiletSwitchChangeStateMessageBody()
                .also {
                    it.mac = address
                    it.type = deviceType
                    it.musicInScenario = musicInScenario
                }
            )
    }
}
