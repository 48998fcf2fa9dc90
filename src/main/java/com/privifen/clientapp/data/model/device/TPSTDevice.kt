/*
 * Models a switch with three poles, each with a nullable on/off state, an optional stored name and
 * LED colour settings read from JSON. The name getters fall back to localized default labels when
 * no name is stored. isActionRedundant compares a requested three-pole action against the current
 * pole states and reports whether it would leave every pole as it is.
 */
package com.privifen.clientapp.data.model.device

import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction
import com.privifen.clientapp.data.model.deviceActions.QPSTDeviceAction
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor

import java.io.Serializable

class TPSTDevice : DeviceObj(), Serializable {
    @SerializedName("state1")
    var pole1: Boolean? = null
    @SerializedName("switch1_name")
    private var pole1Name: String? = null
    @SerializedName("state2")
    var pole2: Boolean? = null
    @SerializedName("switch2_name")
    private var pole2Name: String? = null
    @SerializedName("state3")
    var pole3: Boolean? = null
    @SerializedName("switch3_name")
    private var pole3Name: String? = null
    @SerializedName("use_room_color")
    private var useRoomColor: Boolean = false
    @SerializedName("color")
    var color: TitanSwitchLEDColor = TitanSwitchLEDColor.UNKNOWN

    /**
     * Reads the default label from the application context obtained through
     * SmartHomeConfiguration, so that context must be available whenever no name has been set.
     */
    fun getPole1Name(): String {
        return if (pole1Name != null) {
            pole1Name as String
        } else {
            SmartHomeConfiguration.getAppContext().getString(R.string.firstSwitch)
        }
    }

    fun getPole2Name(): String {
        return if (pole2Name != null) {
            pole2Name as String
        } else {
            SmartHomeConfiguration.getAppContext().getString(R.string.secondSwitch)
        }
    }

    fun getPole3Name(): String {
        return if (pole3Name != null) {
            pole3Name as String
        } else {
            SmartHomeConfiguration.getAppContext().getString(R.string.thirdSwitch)
        }
    }

    fun setPole1Name(name: String?) {
        this.pole1Name = name
    }

    fun setPole2Name(name: String?) {
        this.pole2Name = name
    }

    fun setPole3Name(name: String?) {
        pole3Name = name
    }

    /**
     * Casts to QPSTDeviceAction, so any other action type throws ClassCastException, and a null
     * state in the action counts as matching. Example: state1=true, state2=null, state3=false
     * against poles true, false, false gives true. A null pole1 against state1=true gives false.
     */
    override fun isActionRedundant(action: BaseDeviceAction ): Boolean {
        val action = action as QPSTDeviceAction
        return (action.state1 == null || action.state1 == pole1)
                && (action.state2 == null || action.state2 == pole2)
                && (action.state3 == null || action.state3 == pole3)
    }

    fun isUseRoomColor(): Boolean {
        return useRoomColor
    }

    fun setUseRoomColor(useRoomColor: Boolean) {
        this.useRoomColor = useRoomColor
    }

    override fun getCloneableObject(): DeviceObj {
        return TPSTDevice()
    }
}
