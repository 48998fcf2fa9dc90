/*
 * Models a thermostat device whose properties Gson fills from JSON by the serialized names, and
 * whose control methods push changes to the device as CHANGE_STATE requests through a
 * ConnectionManager. Most control methods start from initMessageBody, set one field on it and send
 * it. Some also write the new value into the local field before sending, without waiting for any
 * reply. Others (turbo offset, turbo timer, keep-on-after-reboot, show-temperature-when-off) only
 * send. changeColor uses a generic body and the ConnectionManager singleton instead, and
 * getCloneableObject copies state into a new instance.
 */
package com.privifen.clientapp.data.model.device.ecoThermostat

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.data.source.message.changeStateNotification.PrivifenEcoThermostatChangeStateMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager
import java.io.Serializable
import kotlin.math.roundToInt

class PrivifenEcoThermostat : DeviceObj(), Serializable {
    /**
     * The setter is private and nothing in this class assigns it, so it stays false unless Gson,
     * which writes fields by reflection, reads has_fan_mode.
     */
    @SerializedName("has_fan_mode")
    var hasFanMode :Boolean = false
        private set

    @SerializedName("color")
    var color: TitanSwitchLEDColor? = null

    @SerializedName("use_room_color")
    var useRoomColor: Boolean ? = null

    @SerializedName("is_on")
    var isOn: Boolean? = null

    @SerializedName("mode_setting")
    var mode: PrivifenEcoThermostatMode? = null

    @SerializedName("fan_setting")
    var fanSpeed: PrivifenEcoThermostatFanSpeed? = null

    @SerializedName("env_temperature")
    var envTemperature: Float? = null

    @SerializedName("set_point")
    var setPoint: Float ? = null

    @SerializedName("outsourced_temperature")
    var outSourcedTemperature: Float? = null

    @SerializedName("env_temperature_calibration_offset")
    var envTempCalibrationOffset: Float? = null

    @SerializedName("fan_status")
    var fanStatus: PrivifenEcoThermostatFanStatus? = null

    @SerializedName("hv_ac_status")
    var hvACStatus: PrivifenEcoThermostatACStatus? = null

    @SerializedName("turbo_setting")
    var turboSettings: Boolean? = null

    @SerializedName("turbo_set_point_offset")
    var turboSetPointOffset: Int? = null

    @SerializedName("turbo_timer")
    var turboTimer: Int? = null

    @SerializedName("operational_mode_setting")
    var operationMode: PrivifenEcoThermostatOperationalMode? = null

    /**
     * Fixed 16..32 set-point bounds; nothing in this class clamps a set point to them, so
     * setGoalTemperature sends whatever it gets.
     */
    @SerializedName("set_point_min")
    val setPointMin = 16f

    @SerializedName("set_point_max")
    val setPointMax = 32f

    @SerializedName("keep_on_after_reboot")
    var keepOnAfterReboot :Boolean? = null

    @SerializedName("is_economy")
    var isEconomy :Boolean ?= null

    @SerializedName("hysteresis")
    var hysteresis : Float? = null

    @SerializedName("show_temperature_when_is_off")
    var showTempWhenIsOff: Boolean ? = null

    /**
     * Every new instance, including the one getCloneableObject builds before it copies deviceType
     * over, starts with this type, and every request body stamps it.
     */
    init {
        deviceType = DeviceType.PRIVIFEN_TITAN_THERMOSTAT
    }

    /**
     * Each call builds a fresh body holding only mac and type, so a request carries just those
     * plus the one field its caller sets.
     */
    private fun initMessageBody(): PrivifenEcoThermostatChangeStateMessageBody {
        val body = PrivifenEcoThermostatChangeStateMessageBody()
        body.mac = this.address
        body.type = this.deviceType
        return body
    }

    fun setGoalTemperature(temp: Float, cm: ConnectionManager) {
        val body = initMessageBody()
        body.setPoint = temp
        this.setPoint = temp
        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }

    fun setTurbo(turbo: Boolean, cm: ConnectionManager) {
        val body = initMessageBody()
        body.turboSettings = turbo
        this.turboSettings = turbo
        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * The enum's numeric value goes on the wire, so passing UNKNOWN sends -1 while the local field
     * holds UNKNOWN.
     */
    fun setOperationalMode(mode: PrivifenEcoThermostatOperationalMode, cm: ConnectionManager) {
        val body = initMessageBody()
        body.operationMode = mode.value

        this.operationMode = mode
        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }

    fun setFanSpeed(fanSpeed: PrivifenEcoThermostatFanSpeed, cm: ConnectionManager) {
        val body = initMessageBody()
        body.fanSpeed = fanSpeed.value
        this.fanSpeed = fanSpeed
        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }

    fun toggleMode(tMode: PrivifenEcoThermostatMode, cm: ConnectionManager) {
        val body = initMessageBody()
        body.mode = tMode.value
        this.mode = tMode
        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * Sends only the color code (null when color is null) through the singleton manager, and
     * leaves the local color field unchanged.
     */
    fun changeColor(color: TitanSwitchLEDColor?) {
        val body = ChangeStateNotificationMessageBody()
        body.mac = this.address
        body.type = this.deviceType
        body.color = color?.value

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * Copies field by field into a fresh thermostat; enum and boxed values are shared references,
     * and a field needs its own line here to be carried over.
     */
    override fun getCloneableObject(): DeviceObj {
        val device =  PrivifenEcoThermostat()
        device.name = name
        device.deviceType = deviceType
        device.address = address
        device.isActive = isActive
        device.isActivateRequestInProgress = isActivateRequestInProgress
        device.otaExists = otaExists
        device.versionName = versionName
        device.useCustomSwitchNames = useCustomSwitchNames
        device.roomId = roomId
        device.color = color
        device.useRoomColor = useRoomColor
        device.isOn = isOn
        device.mode = mode
        device.fanSpeed = fanSpeed
        device.envTemperature = envTemperature
        device.envTempCalibrationOffset = envTempCalibrationOffset
        device.setPoint = setPoint
        device.outSourcedTemperature = outSourcedTemperature
        device.fanStatus = fanStatus
        device.hvACStatus = hvACStatus
        device.turboSettings = turboSettings
        device.turboSetPointOffset = turboSetPointOffset
        device.turboTimer = turboTimer
        device.keepOnAfterReboot = keepOnAfterReboot
        device.operationMode = operationMode
        device.hysteresis = hysteresis
        return device
    }

    /**
     * Uses CHANGE_DEVICE_NAME with only mac and name; the local name is not changed here.
     */
    fun setName(name: String, cm: ConnectionManager) {
        val body = DeviceNewNameRequest()
        body.mac = this.address
        body.name = name
        cm.sendRequest(MessageParser.CHANGE_DEVICE_NAME, body)
    }

    /**
     * The local offset is set first and then read back, so the body and the local copy hold the
     * same value.
     */
    fun changeCalibrationOffset(calibrationOffset: Float, cm: ConnectionManager) {
        this.envTempCalibrationOffset = calibrationOffset
        val body = initMessageBody()
        body.envTempCalibrationOffset = this.envTempCalibrationOffset

        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * Like the three methods below, this only sends the request; the matching local field keeps
     * its old value.
     */
    fun changeTurboOffset(turboOffset: Int, cm: ConnectionManager) {
        val body = initMessageBody()
        body.turboSetPointOffset = turboOffset

        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }

    fun changeTurboTimer(turboTimer: Int, cm: ConnectionManager) {
        val body = initMessageBody()
        body.turboTimer = turboTimer

        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }

    fun changeTurboOnAfterReboot(on: Boolean, cm: ConnectionManager) {
        val body = initMessageBody()
        body.keepOnAfterReboot = on

        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }

    fun changeShowTempWhenIsOff(on: Boolean, cm: ConnectionManager) {
        val body = initMessageBody()
        body.showTempWhenIsOff = on

        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }

    /**
     * Example: 0.46 becomes 4.6, rounds to 5 and gives 0.5; 1.7 is clamped to 1.0; 0.04 is raised
     * to 0.1.
     */
    fun changeHysteresis(hysteresis: Float, cm: ConnectionManager) {
        // Clamp to 0.1..1.0 and round to one decimal place
        this.hysteresis = ((hysteresis.coerceIn(0.1f, 1f) * 10.0f).roundToInt() / 10f)

        // The body gets the clamped, rounded value rather than the raw argument, so the device and
        // the local copy agree.
        val body = initMessageBody()
        body.hysteresis = this.hysteresis

        cm.sendRequest(MessageParser.CHANGE_STATE, body)
    }
}
