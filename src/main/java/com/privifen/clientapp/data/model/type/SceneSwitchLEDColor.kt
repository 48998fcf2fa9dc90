package com.privifen.clientapp.data.model.type

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.R

/**
 * 버튼스위치 버튼 LED의 색상 종류
 *
 * @property value 버튼 LED 의 색상값
 */
enum class SceneSwitchLEDColor(val value: Int) {
    @SerializedName("-1")
    UNKNOWN(-1),

    /**
     * The serialized names are the numeric strings, so Gson maps JSON "3" to COLOR_3 and leaves
     * value in step with the wire form.
     */
    @SerializedName("0")
    COLOR_0(0),

    @SerializedName("1")
    COLOR_1(1),

    @SerializedName("2")
    COLOR_2(2),

    @SerializedName("3")
    COLOR_3(3),

    @SerializedName("4")
    COLOR_4(4),

    @SerializedName("5")
    COLOR_5(5),

    @SerializedName("6")
    COLOR_6(6),

    @SerializedName("7")
    COLOR_7(7),

    @SerializedName("8")
    COLOR_8(8),

    @SerializedName("9")
    COLOR_9(9),

    @SerializedName("10")
    COLOR_10(10),

    @SerializedName("11")
    COLOR_11(11);

    /**
     * Locale 에 대응하는 색상 이름
     *
     * @param context 구성한 값을 사용할 컨텍스트
     * @return Locale 에 대응하는 색상 이름
     */
    fun getName(context: Context): String {
        // UNKNOWN and any other value fall to a literal "unknown" that is not localized. The names
        // reuse the titan_switch string resources.
        return when (value) {
            0 -> context.getString(R.string.titan_switch_color_0)
            1 -> context.getString(R.string.titan_switch_color_1)
            2 -> context.getString(R.string.titan_switch_color_2)
            3 -> context.getString(R.string.titan_switch_color_3)
            4 -> context.getString(R.string.titan_switch_color_4)
            5 -> context.getString(R.string.titan_switch_color_5)
            6 -> context.getString(R.string.titan_switch_color_6)
            7 -> context.getString(R.string.titan_switch_color_7)
            8 -> context.getString(R.string.titan_switch_color_8)
            9 -> context.getString(R.string.titan_switch_color_9)
            10 -> context.getString(R.string.titan_switch_color_10)
            11 -> context.getString(R.string.titan_switch_color_11)
            else -> "unknown"
        }
    }
    
    /**
     * 버튼 LED 색상값에 대응하는 색상값을 제공
     * 
     * @return 대응하는 색상을 가시화 할 때 사용할 리소스 ID
     */
    fun getColorResourceId(): Int {
        // Unlike TitanSwitchLEDColor, UNKNOWN maps here to the no_scene_set color instead of the
        // last palette color.
        return when(value) {
            0 -> R.color.scene_switch_led_color_0
            1 -> R.color.scene_switch_led_color_1
            2 -> R.color.scene_switch_led_color_2
            3 -> R.color.scene_switch_led_color_3
            4 -> R.color.scene_switch_led_color_4
            5 -> R.color.scene_switch_led_color_5
            6 -> R.color.scene_switch_led_color_6
            7 -> R.color.scene_switch_led_color_7
            8 -> R.color.scene_switch_led_color_8
            9 -> R.color.scene_switch_led_color_9
            10 -> R.color.scene_switch_led_color_10
            11 -> R.color.scene_switch_led_color_11
            else -> R.color.no_scene_set
        }
    }

    // Kotlin callers read it as a property as well; Java keeps getColorResourceId().
    val colorResourceId: Int
        @JvmName("colorResourceIdProperty") get() = getColorResourceId()

    companion object {
        /**
         * Cached once because values() returns a new array on each call.
         */
        private val VALUES = values()

        // Some callers read the list as a property.
        val list: Array<SceneSwitchLEDColor>
            @JvmName("listProperty") get() = getList()

        /**
         * UNKNOWN is excluded, so the list offers only the 12 real colors.
         */
        fun getList(): Array<SceneSwitchLEDColor> = arrayOf(
            COLOR_0, COLOR_1, COLOR_2, COLOR_3, COLOR_4,
            COLOR_5, COLOR_6, COLOR_7, COLOR_8, COLOR_9,
            COLOR_10, COLOR_11
        )

        /**
         * int 를 SceneSwitch LED 색상으로 변환
         *
         * @param value 버튼 LED의 색상 값
         * @return 버튼 LED의 색상 값에 해당하는 SceneSwitchLEDColor, 값이 범위 밖인 경우 null
         */
        @JvmStatic
        fun fromInt(value: Int): SceneSwitchLEDColor? {
            // Linear scan over 13 entries; -1 returns UNKNOWN, and only values outside -1 to 11
            // return null.
            for (color in VALUES) {
                if (color.value == value) return color
            }

            return null
        }
    }
}
