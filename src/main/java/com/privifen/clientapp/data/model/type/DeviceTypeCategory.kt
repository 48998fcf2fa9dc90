/*
 * Groups device types into five numbered categories and tells, for each category, which DeviceType
 * entries belong to it. getDeviceTypes builds a new list on each call by matching the category's
 * value together with the touch-panel flag. The same category can give a different order, and
 * sometimes extra UNKNOWN entries, depending on that flag. The isSolo argument is accepted but has
 * no effect on the result.
 */
package com.privifen.clientapp.data.model.type

/**
 * 장치 분류
 *
 * @property value 장치 분류 값
 */
enum class DeviceTypeCategory(val value: Int) {
    /**
     * 터치 스위치 그룹
     */
    TOUCH_SWITCHES(0),

    /**
     * 보안 그룹
     */
    SECURITY(1),

    /**
     * 온습도 제어 그룹
     */
    TEMPERATURE_CONTROL(2),

    /**
     * 전력 제어 그룹
     */
    ELECTRICITY_CONTROL(3),

    /**
     * 편의 그룹
     */
    CONVENIENCE(4);

    /**
     * 각 분류가 가진 장치 타입
     *
     * @param isSolo 단독으로 구성 여부 (아직 안씀)
     * @param isTouchPanel 터치 패널 도 포함할 것 인가?
     *
     * @return 분류에 해당하는 장치 타입
     */
    @Suppress("UNUSED_PARAMETER")
    fun getDeviceTypes(isSolo: Boolean, isTouchPanel: Boolean): List<DeviceType> {
        // Every one of the five values has branches for both flag settings, so the list returned
        // for a declared constant is never empty.
        val list: MutableList<DeviceType> = ArrayList()
        // Branches test the numeric value, not the constant itself, so changing a constant's value
        // changes which list it gets.
        when {
            this.value == 0 && isTouchPanel -> {
                list.add(DeviceType.ELEVATOR_SWITCH)
                list.add(DeviceType.DOOR_BELL)
                list.add(DeviceType.SCENARIO_SWITCH)
                list.add(DeviceType.QPST)
                list.add(DeviceType.UNKNOWN)
                list.add(DeviceType.PRIVIFEN_EVAPORATE_COOLER)
                list.add(DeviceType.CURTAIN)
                list.add(DeviceType.TOILET_SWITCH)
            }
            this.value == 0 && !isTouchPanel -> {
                list.add(DeviceType.SCENARIO_SWITCH)
                list.add(DeviceType.QPST)
                list.add(DeviceType.ELEVATOR_SWITCH)
                list.add(DeviceType.DOOR_BELL)
                list.add(DeviceType.CURTAIN)
                list.add(DeviceType.TOILET_SWITCH)
                list.add(DeviceType.UNKNOWN)
                list.add(DeviceType.PRIVIFEN_EVAPORATE_COOLER)
            }
            // Security ignores isTouchPanel, so both settings give the same four types in the same
            // order.
            this.value == 1 -> {
                list.add(DeviceType.DOOR)
                list.add(DeviceType.MULTI_SENSOR)
                list.add(DeviceType.SIREN)
                list.add(DeviceType.MOTION)
            }
            // With the touch panel, UNKNOWN comes first and IR_REMOTE sits at index 1; without it,
            // IR_REMOTE is last, at index 3.
            this.value == 2 && isTouchPanel -> {
                list.add(DeviceType.UNKNOWN)
                list.add(DeviceType.IR_REMOTE)
                list.add(DeviceType.PRIVIFEN_TITAN_THERMOSTAT)
                list.add(DeviceType.PRIVIFEN_EVAPORATE_COOLER)
            }
            this.value == 2 && !isTouchPanel -> {
                list.add(DeviceType.PRIVIFEN_TITAN_THERMOSTAT)
                list.add(DeviceType.PRIVIFEN_EVAPORATE_COOLER)
                list.add(DeviceType.UNKNOWN)
                list.add(DeviceType.IR_REMOTE)
            }
            // The touch-panel list starts with two UNKNOWN entries, so PLUG is at index 2 here but
            // at index 0 in the branch below.
            this.value == 3 && isTouchPanel -> {
                list.add(DeviceType.UNKNOWN)
                list.add(DeviceType.UNKNOWN)
                list.add(DeviceType.PLUG)
                list.add(DeviceType.RELAY)
            }
            this.value == 3 && !isTouchPanel -> {
                list.add(DeviceType.PLUG)
                list.add(DeviceType.RELAY)
            }
            this.value == 4 && !isTouchPanel -> {
                list.add(DeviceType.IR_REMOTE)
                list.add(DeviceType.AUDIO_SYSTEM)
            }
            // As with electricity control, the touch-panel variant adds two leading UNKNOWN
            // entries, moving IR_REMOTE from index 0 to index 2.
            this.value == 4 && isTouchPanel -> {
                list.add(DeviceType.UNKNOWN)
                list.add(DeviceType.UNKNOWN)
                list.add(DeviceType.IR_REMOTE)
                list.add(DeviceType.AUDIO_SYSTEM)
            }
        }
        return list
    }
}
