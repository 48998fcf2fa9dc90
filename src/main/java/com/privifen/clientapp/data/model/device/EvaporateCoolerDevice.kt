/*
 * Models an evaporative cooler whose power, pump, fan and fast-mode settings are Gson-mapped
 * nullable fields, and sends each change as a cooler change-state message through the shared
 * ConnectionManager. Every message is built from address and deviceType, which init fixes to the
 * cooler type. The power, pump and fan toggles compute the new value from the local field, so they
 * depend on that field matching the device. The fast-mode and pump-only setters send values
 * without storing them, while setUseRoomColor and changeName store the value first and then send
 * it.
 */
package com.privifen.clientapp.data.model.device

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.PrivifenEvaporationCoolerChangeStateMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager
import java.io.Serializable

class EvaporateCoolerDevice : DeviceObj(), Serializable {

    /**
     * Gson reads and writes OFF, ON and TURNING_ON as the strings "0", "1" and "2" through their
     * annotations, while UNKNOWN has no annotation and keeps its constant name. fromValue maps the
     * integers and sends any other number, such as 5, to UNKNOWN.
     */
    enum class ECPower(val value: Int) {
        @SerializedName("0")
        OFF(0),
        @SerializedName("1")
        ON(1),
        @SerializedName("2")
        TURNING_ON(2),
        UNKNOWN(-1);

        companion object {
            fun fromValue(value: Int): ECPower {
                return when (value) {
                    0 -> OFF
                    1 -> ON
                    2 -> TURNING_ON
                    else -> UNKNOWN
                }
            }
        }
    }

    /**
     * Sets deviceType on construction so every message built below carries the cooler type.
     */
    init {
        deviceType = DeviceType.PRIVIFEN_EVAPORATE_COOLER
    }

    @SerializedName("color")
    var color: TitanSwitchLEDColor? = null

    @SerializedName("use_room_color")
    var useRoomColor: Boolean? = null

    @SerializedName("power")
    var power: ECPower? = null

    @SerializedName("pump")
    var pump: Boolean? = null

    @SerializedName("slow_fan")
    var slowFan: Boolean? = null

    @SerializedName("fast_fan")
    var fastFan: Boolean? = null

    @SerializedName("keep_fast_mode")
    var keepFastMode: Boolean? = null

    @SerializedName("start_with_fast_mode")
    var startWithFastMode: Boolean? = null

    @SerializedName("fast_mode_duration")
    var fastModeDuration: Int? = null

    @SerializedName("pump_only_duration")
    var pumpOnlyDuration: Int? = null

    fun setUseRoomColor(useRoomColor: Boolean) {
        this.useRoomColor = useRoomColor

        val message = PrivifenEvaporationCoolerChangeStateMessageBody(address, deviceType)
        message.userRoomColor = useRoomColor
            
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
    }

    fun toggleOnOff() {
        val message = PrivifenEvaporationCoolerChangeStateMessageBody(address, deviceType)

        // Only OFF becomes ON; ON, TURNING_ON, UNKNOWN and null all become OFF, so power is never
        // null after this line.
        power = if (power == ECPower.OFF) ECPower.ON else ECPower.OFF

        // Always true after the assignment above, so a request is always sent with the numeric
        // code.
        if (power != null) {
            message.ecPower = power!!.value
            ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
        }

    }

    fun togglePump() {
        val message = PrivifenEvaporationCoolerChangeStateMessageBody(address, deviceType)
        // pump == false is true only when pump is false; true and null both send false, so an
        // unknown pump is switched off.
        message.ecPump = pump == false
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
        // Recomputed from the field that the send left unchanged, so it matches the value just
        // sent.
        pump = pump == false
    }

    fun toggleSlowFan() {
        val message = PrivifenEvaporationCoolerChangeStateMessageBody(address, deviceType)
        message.slowFan = slowFan == false
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
        slowFan = slowFan == false
    }

    fun toggleFastFan() {
        val message = PrivifenEvaporationCoolerChangeStateMessageBody(address, deviceType)
        message.fastFan = fastFan == false
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
        fastFan = fastFan == false
    }

    /**
     * Sends only; keepFastMode itself is not updated, and the same holds for the two setters
     * below.
     */
    fun changeKeepFastMode(usesFastMode: Boolean) {
        val message = PrivifenEvaporationCoolerChangeStateMessageBody(address, deviceType)
        message.keepFastMode = usesFastMode
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
    }

    fun changeStartWithFastMode(usesFastMode: Boolean) {
        val message = PrivifenEvaporationCoolerChangeStateMessageBody(address, deviceType)
        message.startWithFastMode = usesFastMode
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
    }

    fun changePumpOnlyDuration(time: Int) {
        val message = PrivifenEvaporationCoolerChangeStateMessageBody(address, deviceType)
        message.pumpOnlyDuration = time
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, message)
    }

    fun changeName(name: String) {
        this.name = name

        val message = DeviceNewNameRequest()
        message.mac = address
        message.name = name

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_DEVICE_NAME, message)
    }

    /**
     * Returns a fresh instance whose init sets deviceType; no field of this device is copied.
     */
    override fun getCloneableObject(): DeviceObj {
        return EvaporateCoolerDevice()
    }

}
