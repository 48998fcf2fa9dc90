/*
 * Models twelve switch-button LED colours plus UNKNOWN, keyed by an int value that Gson maps
 * through the string given by SerializedName. Each colour resolves to a localized name and a
 * colour resource for drawing. fromInt turns a raw int back into a constant, and getList gives the
 * twelve real colours in value order.
 */
package com.privifen.clientapp.data.model.type

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.privifen.clientapp.R

enum class TitanSwitchLEDColor(val value: Int) {
    @SerializedName("-1")
    UNKNOWN(-1),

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
     * UNKNOWN is the only constant outside 0 to 11, so it alone gets the fixed text "unknown"
     * rather than a localized string.
     */
    fun getName(context: Context): String {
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
     * Value 11 and UNKNOWN (-1) both reach the else branch and share titan_switch_led_color_11.
     */
    fun getColorResourceId(): Int {
        return when(value) {
            0 -> R.color.titan_switch_led_color_0
            1 -> R.color.titan_switch_led_color_1
            2 -> R.color.titan_switch_led_color_2
            3 -> R.color.titan_switch_led_color_3
            4 -> R.color.titan_switch_led_color_4
            5 -> R.color.titan_switch_led_color_5
            6 -> R.color.titan_switch_led_color_6
            7 -> R.color.titan_switch_led_color_7
            8 -> R.color.titan_switch_led_color_8
            9 -> R.color.titan_switch_led_color_9
            10 -> R.color.titan_switch_led_color_10
            else -> R.color.titan_switch_led_color_11
        }
    }

    // Kotlin callers read it as a property as well; Java keeps getColorResourceId().
    val colorResourceId: Int
        /**
         * The JvmName gives the getter its own JVM name, because the default name would clash with
         * getColorResourceId above.
         */
        @JvmName("colorResourceIdProperty") get() = getColorResourceId()

    companion object {
        // values() returns a new array on each call, so it is stored once here and fromInt scans
        // it without allocating.
        private val VALUES = values()

        // Some callers read the list as a property.
        val list: Array<TitanSwitchLEDColor>
            @JvmName("listProperty") get() = getList()

        // UNKNOWN is left out, so the index equals the value; for example, index 4 is COLOR_4.
        fun getList(): Array<TitanSwitchLEDColor> = arrayOf(
            COLOR_0, COLOR_1, COLOR_2, COLOR_3, COLOR_4,
            COLOR_5, COLOR_6, COLOR_7, COLOR_8, COLOR_9,
            COLOR_10, COLOR_11
        )

        /**
         * int 를 TitanSwitch LED 색상으로 변환
         *
         * @param value TitanSwitch 버튼 LED의 색상 값
         * @return TitanSwitch 버튼 LED의 색상 값에 해당하는 TitanSwitchLEDColor, 값이 범위 밖인 경우 null
         */
        @JvmStatic
        fun fromInt(value: Int): TitanSwitchLEDColor? {
            // Scans in declaration order: 7 returns COLOR_7, and -1 returns UNKNOWN because
            // UNKNOWN is in VALUES.
            for (color in VALUES) {
                if (color.value == value) return color
            }

            // Reached only for ints that no constant carries, such as 12 or -2, so callers must
            // handle null.
            return null
        }
    }
}
