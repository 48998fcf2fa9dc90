package com.privifen.clientapp.data.model.type

import com.google.gson.annotations.SerializedName

/**
 * 어플리케이션의 업데이트 필요 여부 및 강제성 여부
 *
 * @property value 업데이트 정도를 정의하는 값
 */
enum class UpdateLevel(val value: Int) {
    /**
     * UNKNOWN has no SerializedName, so Gson never produces it from JSON.
     */
    UNKNOWN(-1),

    @SerializedName("1")
    MINOR(1),

    /**
     * 업데이트 알림 (우측 상단)
     */
    @SerializedName("2")
    POPUP(2),

    /**
     * 업데이트 알림 (중앙)
     */
    @SerializedName("3")
    URGENT_POPUP(3),

    /**
     * 업데이트를 진행하지 않으면 서비스를 이용할 수 없음
     */
    @SerializedName("4")
    NECESSARY_POPUP(4);

    companion object {
        @JvmStatic
        fun valueOf(value: Int): UpdateLevel = when (value) {
            1 -> MINOR
            2 -> POPUP
            3 -> URGENT_POPUP
            4 -> NECESSARY_POPUP
            else -> UNKNOWN
        }
    }
}
