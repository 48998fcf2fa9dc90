package com.privifen.clientapp.data.model.type

import com.google.gson.annotations.SerializedName

/**
 * 배터리 충전 상태
 *
 * @property value 배터리 충전 상태값
 */
enum class BatteryStatus(val value: Int) {
    @SerializedName("0")
    NOT_CHARGING(0),

    @SerializedName("1")
    CHARGING(1),

    @SerializedName("2")
    NOT_DETECTED(2),

    /**
     * UNKNOWN has no SerializedName, so Gson never produces it from JSON; it is only returned by
     * fromInt for values outside 0 to 2.
     */
    UNKNOWN(-1);

    companion object {
        /**
         * int 를 BatteryStatus 로 변환
         *
         * @param value 배터리 충전 상태값
         * @return 배터리 충전 상태값에 해당하는 BatteryStatus
         */
        fun fromInt(value: Int): BatteryStatus = when (value) {
            0 -> NOT_CHARGING
            1 -> CHARGING
            2 -> NOT_DETECTED
            else -> UNKNOWN
        }
    }
}
