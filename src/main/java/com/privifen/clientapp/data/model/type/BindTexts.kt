/*
 * Public functions, one per language for each kind of text, only pass a LANGUAGE to private
 * builders. Each builder creates a Texts that holds that language's resources and digit form.
 * Condition and action values go through conditionValue or actionValue, which pick a field by
 * event or state and by device type and decode it with a small per-family mapper. Detail texts add
 * a title from conditionTitle or actionTitle through Texts.titled, and an action whose state is
 * UNKNOWN is described whole by wholeDeviceActionName. Curtain titles and scenario names read the
 * home currently held by ConnectionManager, so they depend on which home is connected. Missing
 * data yields an empty string, never null.
 */
package com.privifen.clientapp.data.model.type

import android.content.res.Resources
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager.LANGUAGE
import com.privifen.clientapp.data.model.bind.Action
import com.privifen.clientapp.data.model.bind.Condition
import com.privifen.clientapp.data.model.bind.DeviceEvents.ConditionDeviceEvent
import com.privifen.clientapp.data.model.bind.DeviceState
import com.privifen.clientapp.data.model.bind.DeviceState.ActionDeviceState
import com.privifen.clientapp.data.model.device.CurtainDevice
import com.privifen.clientapp.data.model.device.SednaThermostatDevice
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatMode
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.utility.Utilities
import com.privifen.clientapp.utility.automationEventType.ChannelEventType
import com.privifen.clientapp.utility.automationEventType.CoolerFanEventType
import com.privifen.clientapp.utility.automationEventType.CoolerPowerEventType
import com.privifen.clientapp.utility.automationEventType.CoolerPumpEventType
import com.privifen.clientapp.utility.automationEventType.CurtainEventType
import com.privifen.clientapp.utility.automationEventType.DoorSourceEventType
import com.privifen.clientapp.utility.automationEventType.MotionSourceEventType
import com.privifen.clientapp.utility.automationEventType.PlugEventType
import com.privifen.clientapp.utility.automationEventType.SirenEventType
import com.privifen.clientapp.utility.automationEventType.SwitchEventType

/*
 * Texts of automation conditions and actions. A "name" is the value of one event or state (what
 * the option lists of the condition and task screens show, e.g. "On"); a "detail name" puts the
 * event's title before it (what the automation screen shows, e.g. "Switch 1: On"), with the same
 * titles as the event lists of those screens. A toggle reads "change device state". Values are
 * read with the event types Condition and Action read them with for their icons. Each text comes
 * from the string resources in the function's language.
 */

fun Condition.getDeviceConditionPersianName(event: ConditionDeviceEvent): String = conditionName(this, event, LANGUAGE.PERSIAN)
fun Condition.getDeviceConditionArabicName(event: ConditionDeviceEvent): String = conditionName(this, event, LANGUAGE.ARABIC_IQ)
fun Condition.getDeviceConditionEnglishName(event: ConditionDeviceEvent): String = conditionName(this, event, LANGUAGE.ENGLISH)

/**
 * Each call builds a new Texts, so resources are fetched from Utilities.getLocalizedResources once
 * per text.
 */
fun getDeviceConditionPersianDetailName(condition: Condition, event: ConditionDeviceEvent): String = conditionDetailName(condition, event, LANGUAGE.PERSIAN)
fun getDeviceConditionArabicDetailName(condition: Condition, event: ConditionDeviceEvent): String = conditionDetailName(condition, event, LANGUAGE.ARABIC_IQ)
fun getDeviceConditionEnglishDetailName(condition: Condition, event: ConditionDeviceEvent): String = conditionDetailName(condition, event, LANGUAGE.ENGLISH)

fun getDeviceActionPersianName(action: Action, state: ActionDeviceState): String = actionName(action, state, LANGUAGE.PERSIAN)
fun getDeviceActionArabicName(action: Action, state: ActionDeviceState): String = actionName(action, state, LANGUAGE.ARABIC_IQ)
fun getDeviceActionEnglishName(action: Action, state: ActionDeviceState): String = actionName(action, state, LANGUAGE.ENGLISH)

fun Action.getDeviceActionPersianDetailName(state: ActionDeviceState): String = actionDetailName(this, state, LANGUAGE.PERSIAN)
fun Action.getDeviceActionArabicDetailName(state: ActionDeviceState): String = actionDetailName(this, state, LANGUAGE.ARABIC_IQ)
fun Action.getDeviceActionEnglishDetailName(state: ActionDeviceState): String = actionDetailName(this, state, LANGUAGE.ENGLISH)

fun Action.getSpecialActionPersianName(state: ActionDeviceState): String = specialActionName(this, LANGUAGE.PERSIAN)
fun Action.getSpecialActionArabicName(state: ActionDeviceState): String = specialActionName(this, LANGUAGE.ARABIC_IQ)
fun Action.getSpecialActionEnglishName(state: ActionDeviceState): String = specialActionName(this, LANGUAGE.ENGLISH)

fun Action.getScenarioPersianName(state: ActionDeviceState): String = scenarioName(this)
fun Action.getScenarioArabicName(state: ActionDeviceState): String = scenarioName(this)
fun Action.getScenarioEnglishName(state: ActionDeviceState): String = scenarioName(this)

/**
 * Resources of one language plus that language, for its digits.
 */
private class Texts(val language: LANGUAGE) {
    // The resources are fetched once when the Texts is built and used for every string of that one
    // text.
    val resources: Resources = Utilities.getLocalizedResources(language)

    // Strings come from the resources fetched for this Texts' language.
    fun get(id: Int): String = resources.getString(id)

    fun number(value: Number): String {
        // Whole numbers lose their fraction, so 22.0 gives "22" while 22.5 stays "22.5";
        // fixDigitsBasedOnLanguage then rewrites the digits for the language.
        val text = if (value.toDouble() == Math.floor(value.toDouble())) value.toLong().toString() else value.toString()
        return Utilities.fixDigitsBasedOnLanguage(text, language)
    }

    fun degrees(value: Number): String = number(value) + get(R.string.degree_sign)

    // E.g. "Switch 1" and "On" give "Switch 1: On". A null title or an empty value returns the
    // value alone, so an unreadable value never leaves a bare title.
    fun titled(title: String?, value: String): String = if (title == null || value.isEmpty()) value else "$title: $value"
}

/**
 * These are raw codes with no event type: 0 is off, 1 is on and 2 is change state, while null or
 * any other code gives an empty text.
 */
private fun onOffToggle(t: Texts, value: Int?): String = when (value) {
    0 -> t.get(R.string.off_text)
    1 -> t.get(R.string.on_text)
    2 -> t.get(R.string.change_device_state)
    else -> ""
}

/**
 * A null code returns empty before fromValue is called, and a decoded type other than the three
 * listed gives empty too.
 */
private fun switchValue(t: Texts, value: Int?): String = if (value == null) "" else when (SwitchEventType.fromValue(value)) {
    SwitchEventType.ON -> t.get(R.string.on_text)
    SwitchEventType.OFF -> t.get(R.string.off_text)
    SwitchEventType.TOGGLE -> t.get(R.string.change_device_state)
    else -> ""
}

/**
 * Channels and plugs have their own event types, so each family's codes are read with its own
 * numbering even where the texts match.
 */
private fun channelValue(t: Texts, value: Int?): String = if (value == null) "" else when (ChannelEventType.fromValue(value)) {
    ChannelEventType.ON -> t.get(R.string.on_text)
    ChannelEventType.OFF -> t.get(R.string.off_text)
    ChannelEventType.TOGGLE -> t.get(R.string.change_device_state)
    else -> ""
}

private fun plugValue(t: Texts, value: Int?): String = if (value == null) "" else when (PlugEventType.fromValue(value)) {
    PlugEventType.ON -> t.get(R.string.on_text)
    PlugEventType.OFF -> t.get(R.string.off_text)
    PlugEventType.TOGGLE -> t.get(R.string.change_device_state)
    else -> ""
}

/**
 * Curtains have no toggle text; only OPEN and CLOSE give one.
 */
private fun curtainValue(t: Texts, value: Int?): String = if (value == null) "" else when (CurtainEventType.fromInt(value)) {
    CurtainEventType.OPEN -> t.get(R.string.open)
    CurtainEventType.CLOSE -> t.get(R.string.close)
    else -> ""
}

private fun doorValue(t: Texts, value: Int?): String = if (value == null) "" else when (DoorSourceEventType.fromValue(value)) {
    DoorSourceEventType.OPEN -> t.get(R.string.open)
    DoorSourceEventType.CLOSE -> t.get(R.string.close)
    DoorSourceEventType.TOGGLE -> t.get(R.string.change_device_state)
    else -> ""
}

/**
 * Motion has only sensed or not sensed, with no toggle.
 */
private fun motionValue(t: Texts, value: Int?): String = if (value == null) "" else when (MotionSourceEventType.fromValue(value)) {
    MotionSourceEventType.MOTION_SENSED -> t.get(R.string.motion)
    MotionSourceEventType.MOTION_NOT_SENSED -> t.get(R.string.no_motion)
    else -> ""
}

/**
 * A siren's state (alarming or not) and, for a condition, whether it is on mains power.
 */
private fun sirenValue(t: Texts, value: Int?, alarm: Boolean): String = if (value == null) "" else when (SirenEventType.fromValue(value)) {
    // ON reads as alarming for the siren's own state, and as plain on when alarm is false, as for
    // POWER_ENABLE.
    SirenEventType.ON -> t.get(if (alarm) R.string.alarming else R.string.on_text)
    SirenEventType.OFF -> t.get(R.string.off_text)
    else -> ""
}

/**
 * The toilet switch's scenario: 2 starts refreshing the air, 0 cancels it.
 */
private fun toiletScenarioValue(t: Texts, value: Int?): String = when (value) {
    // Only 2 and 0 have texts; 1 or any other code gives empty.
    2 -> t.get(R.string.refreshing)
    0 -> t.get(R.string.cancel)
    else -> ""
}

/**
 * Null or any other value gives no sign.
 */
private fun comparisonSign(comparison: BindComparisonType?): String = when (comparison) {
    BindComparisonType.LOWER -> "<"
    BindComparisonType.EQUAL -> "="
    BindComparisonType.GREATER -> ">"
    else -> ""
}

/**
 * The list is indexed by the light level code, 0 to 6 in this order.
 */
private val LIGHT_LEVELS = intArrayOf(
    R.string.light_level_0, R.string.light_level_1, R.string.light_level_2, R.string.light_level_3,
    R.string.light_level_4, R.string.light_level_5, R.string.light_level_6
)

/**
 * Gives just the value, as the option lists show it.
 */
private fun conditionName(condition: Condition, event: ConditionDeviceEvent, language: LANGUAGE): String =
    conditionValue(condition, event, Texts(language))

private fun conditionDetailName(condition: Condition, event: ConditionDeviceEvent, language: LANGUAGE): String {
    val t = Texts(language)
    // Both parts use the same Texts, so the title and the value share one language.
    return t.titled(conditionTitle(condition, event, t), conditionValue(condition, event, t))
}

private fun conditionValue(condition: Condition, event: ConditionDeviceEvent, t: Texts): String {
    // A condition without device events has nothing to read.
    val events = condition.deviceEvents ?: return ""
    val type = condition.deviceType
    return when (event) {
        // The plain state's meaning depends on the device: door, motion, siren and plug have their
        // own codes, and every other type reads switch codes.
        ConditionDeviceEvent.STATE -> when (type) {
            DeviceType.DOOR, DeviceType.WIFI_DOOR_SENSOR -> doorValue(t, events.state)
            DeviceType.MOTION, DeviceType.WIFI_MOTION_SENSOR -> motionValue(t, events.state)
            DeviceType.SIREN -> sirenValue(t, events.state, true)
            DeviceType.PLUG -> plugValue(t, events.state)
            else -> switchValue(t, events.state)
        }
        // Numbered switch gangs always read switch codes, whatever the device type.
        ConditionDeviceEvent.STATE1 -> switchValue(t, events.state1)
        ConditionDeviceEvent.STATE2 -> switchValue(t, events.state2)
        ConditionDeviceEvent.STATE3 -> switchValue(t, events.state3)
        ConditionDeviceEvent.STATE4 -> switchValue(t, events.state4)
        // On a curtain, the first two channels hold open or close codes; on other devices, they
        // hold on, off or toggle.
        ConditionDeviceEvent.CHANNEL1 ->
            if (type == DeviceType.CURTAIN) curtainValue(t, events.channel1) else channelValue(t, events.channel1)
        ConditionDeviceEvent.CHANNEL2 ->
            if (type == DeviceType.CURTAIN) curtainValue(t, events.channel2) else channelValue(t, events.channel2)
        ConditionDeviceEvent.CHANNEL3 -> channelValue(t, events.channel3)
        ConditionDeviceEvent.CHANNEL4 -> channelValue(t, events.channel4)
        // Read with siren codes, but ON shows as on, not alarming.
        ConditionDeviceEvent.POWER_ENABLE -> sirenValue(t, events.powerEnable, false)
        // A missing power value and an unlisted code both give empty.
        ConditionDeviceEvent.POWER -> events.power?.let {
            when (CoolerPowerEventType.fromValue(it)) {
                CoolerPowerEventType.ON -> t.get(R.string.on_text)
                CoolerPowerEventType.OFF -> t.get(R.string.off_text)
                CoolerPowerEventType.TOGGLE -> t.get(R.string.change_device_state)
                else -> ""
            }
        } ?: ""
        ConditionDeviceEvent.PUMP -> events.pump?.let {
            when (CoolerPumpEventType.fromValue(it)) {
                CoolerPumpEventType.ON -> t.get(R.string.on_text)
                CoolerPumpEventType.OFF -> t.get(R.string.off_text)
                CoolerPumpEventType.TOGGLE -> t.get(R.string.change_device_state)
                else -> ""
            }
        } ?: ""
        // The toilet switch's fan uses the plain 0, 1, 2 codes; other fans use the cooler's
        // speeds.
        ConditionDeviceEvent.FAN ->
            if (type == DeviceType.TOILET_SWITCH) onOffToggle(t, events.fan)
            else events.fan?.let {
                when (CoolerFanEventType.fromValue(it)) {
                    CoolerFanEventType.OFF -> t.get(R.string.off_text)
                    CoolerFanEventType.SLOW -> t.get(R.string.slow)
                    CoolerFanEventType.FAST -> t.get(R.string.fast)
                    CoolerFanEventType.TOGGLE -> t.get(R.string.change_device_state)
                    else -> ""
                }
            } ?: ""
        // Only the presence of the field matters; its value is not read.
        ConditionDeviceEvent.CRITICAL_BATTERY ->
            if (events.criticalBattery != null) t.get(R.string.bind_critical_battery) else ""
        ConditionDeviceEvent.TEMPERATURE -> events.temperature?.let {
            // E.g. GREATER with 22.5 gives "> 22.5" followed by the language's degree sign, with
            // localised digits.
            comparisonSign(it.comparison) + " " + t.degrees(it.value)
        } ?: ""
        // Unlike the temperature value, the humidity value may be missing, which gives empty; e.g.
        // LOWER with 40 gives "< 40%".
        ConditionDeviceEvent.HUMIDITY -> events.humidity?.let { humidity ->
            humidity.value?.let { comparisonSign(humidity.comparison) + " " + t.number(it) + "%" }
        } ?: ""
        // A level outside 0 to 6 gives empty instead of an index error; e.g. EQUAL with 3 gives "=
        // " and the fourth level text.
        ConditionDeviceEvent.LIGHT_LEVEL -> events.lightLevel?.let { light ->
            light.value?.takeIf { it in LIGHT_LEVELS.indices }?.let { comparisonSign(light.comparison) + " " + t.get(LIGHT_LEVELS[it]) }
        } ?: ""
        // 1 is motion and null is empty, so 0 or any other number reads as no motion.
        ConditionDeviceEvent.MOTION -> when (events.motion) {
            1 -> t.get(R.string.motion)
            null -> ""
            else -> t.get(R.string.no_motion)
        }
        // Same rule as motion: 1 is sound, and any other number is no sound.
        ConditionDeviceEvent.SOUND -> when (events.sound) {
            1 -> t.get(R.string.sound_detected)
            null -> ""
            else -> t.get(R.string.no_sound)
        }
        // The toilet switch's lamp and music use the plain 0, 1, 2 codes.
        ConditionDeviceEvent.LAMP -> onOffToggle(t, events.lamp)
        ConditionDeviceEvent.MUSIC -> onOffToggle(t, events.music)
        // Presence alone means on; spray has no off text.
        ConditionDeviceEvent.SPRAY -> if (events.spray != null) t.get(R.string.on_text) else ""
        ConditionDeviceEvent.SCENARIO -> toiletScenarioValue(t, events.scenario)
        ConditionDeviceEvent.LAMP1 -> switchValue(t, events.lamp1)
        ConditionDeviceEvent.LAMP2 -> switchValue(t, events.lamp2)
        ConditionDeviceEvent.CURTAIN -> curtainValue(t, events.curtain)
        else -> ""
    }
}

/**
 * The event titles of the condition screen's event list; none for the multi-sensor readings, whose
 * value says what it is.
 */
private fun conditionTitle(condition: Condition, event: ConditionDeviceEvent, t: Texts): String? {
    val type = condition.deviceType
    return when (event) {
        // Only these types have a title for their single state. Others get null, so the detail
        // shows the value alone.
        ConditionDeviceEvent.STATE -> when (type) {
            DeviceType.SINGLE_POLE_SWITCh, DeviceType.LAMP_X1_2WAY -> t.get(R.string.bind_switch)
            DeviceType.PLUG -> t.get(R.string.bind_power)
            DeviceType.DOOR, DeviceType.WIFI_DOOR_SENSOR -> t.get(R.string.bind_door)
            DeviceType.MOTION, DeviceType.WIFI_MOTION_SENSOR -> t.get(R.string.bind_motion)
            DeviceType.SIREN -> t.get(R.string.bind_alarm)
            DeviceType.DOOR_BELL -> t.get(R.string.door_bell_switch)
            else -> null
        }
        // The elevator switch names its first state differently; every other device uses the
        // first-switch title.
        ConditionDeviceEvent.STATE1 ->
            t.get(if (type == DeviceType.ELEVATOR_SWITCH) R.string.elevator_switch else R.string.bind_switch1)
        ConditionDeviceEvent.STATE2 -> t.get(R.string.bind_switch2)
        ConditionDeviceEvent.STATE3 -> t.get(R.string.bind_switch3)
        ConditionDeviceEvent.STATE4 -> t.get(R.string.bind_switch4)
        // The title of a curtain's channel 1 depends on its channel count, while channel 2 is
        // always the second curtain.
        ConditionDeviceEvent.CHANNEL1 ->
            if (type == DeviceType.CURTAIN) t.get(curtainChannelOneTitle(condition.deviceMAC)) else t.get(R.string.bind_channel1)
        ConditionDeviceEvent.CHANNEL2 ->
            t.get(if (type == DeviceType.CURTAIN) R.string.bind_curtain2 else R.string.bind_channel2)
        ConditionDeviceEvent.CHANNEL3 -> t.get(R.string.bind_channel3)
        ConditionDeviceEvent.CHANNEL4 -> t.get(R.string.bind_channel4)
        ConditionDeviceEvent.POWER_ENABLE -> t.get(R.string.bind_battery)
        ConditionDeviceEvent.POWER -> t.get(R.string.bind_on_off)
        ConditionDeviceEvent.PUMP -> t.get(R.string.bind_pump)
        // The toilet switch's fan has its own title, matching its different codes in
        // conditionValue.
        ConditionDeviceEvent.FAN ->
            t.get(if (type == DeviceType.TOILET_SWITCH) R.string.bind_fan_toilet else R.string.bind_fan)
        // The toilet switch's scenario is titled by its refreshing action.
        ConditionDeviceEvent.SCENARIO -> t.get(R.string.refreshing)
        ConditionDeviceEvent.LAMP -> t.get(R.string.bind_toilet_lamp)
        ConditionDeviceEvent.SPRAY -> t.get(R.string.bind_toilet_spray)
        ConditionDeviceEvent.MUSIC -> t.get(R.string.bind_toilet_music)
        ConditionDeviceEvent.LAMP1 -> t.get(R.string.bind_switch1)
        ConditionDeviceEvent.LAMP2 -> t.get(R.string.bind_switch2)
        ConditionDeviceEvent.CURTAIN -> t.get(R.string.bind_curtain)
        // critical battery names itself; the multi-sensor readings carry their unit
        else -> null
    }
}

/**
 * A one-channel curtain's channel is just "the curtain", as in the event lists.
 */
private fun curtainChannelOneTitle(mac: String?): Int {
    // No connection manager, no current home, an unknown MAC, or a device that is not a
    // CurtainDevice all give null here.
    val curtain = ConnectionManager.getInstance()?.currentHome?.getDevice(mac) as? CurtainDevice
    // E.g. num_channels 1 gives the plain curtain title, while 2, or no curtain found, gives the
    // first-curtain title.
    return if (curtain?.num_channels == 1) R.string.bind_curtain else R.string.bind_curtain1
}

private fun actionName(action: Action, state: ActionDeviceState, language: LANGUAGE): String =
    actionValue(action, state, Texts(language))

private fun actionDetailName(action: Action, state: ActionDeviceState, language: LANGUAGE): String {
    val t = Texts(language)
    // UNKNOWN means the task sets the whole device, so wholeDeviceActionName describes it with no
    // title.
    if (state == ActionDeviceState.UNKNOWN) return wholeDeviceActionName(action, t)
    return t.titled(actionTitle(action, state, t), actionValue(action, state, t))
}

private fun actionValue(action: Action, state: ActionDeviceState, t: Texts): String {
    // An action without a device state has nothing to read.
    val s = action.deviceState ?: return ""
    val type = action.deviceType
    return when (state) {
        // Plugs and sirens read their own codes; every other type reads switch codes.
        ActionDeviceState.STATE -> when (type) {
            DeviceType.PLUG -> plugValue(t, s.state)
            DeviceType.SIREN -> sirenValue(t, s.state, true)
            else -> switchValue(t, s.state)
        }
        ActionDeviceState.STATE1 -> switchValue(t, s.state1)
        ActionDeviceState.STATE2 -> switchValue(t, s.state2)
        ActionDeviceState.STATE3 -> switchValue(t, s.state3)
        ActionDeviceState.STATE4 -> switchValue(t, s.state4)
        ActionDeviceState.CHANNEL1 ->
            if (type == DeviceType.CURTAIN) curtainValue(t, s.channel1) else channelValue(t, s.channel1)
        ActionDeviceState.CHANNEL2 ->
            if (type == DeviceType.CURTAIN) curtainValue(t, s.channel2) else channelValue(t, s.channel2)
        ActionDeviceState.CHANNEL3 -> channelValue(t, s.channel3)
        ActionDeviceState.CHANNEL4 -> channelValue(t, s.channel4)
        ActionDeviceState.LAMP -> onOffToggle(t, s.lamp)
        // In a task, the fan always reads on, off or change state, whatever the device type.
        ActionDeviceState.FAN -> onOffToggle(t, s.fan)
        ActionDeviceState.MUSIC -> onOffToggle(t, s.music)
        // Presence alone means on, as in conditions.
        ActionDeviceState.SPRAY -> if (s.spray != null) t.get(R.string.on_text) else ""
        ActionDeviceState.SCENARIO -> toiletScenarioValue(t, s.scenario)
        ActionDeviceState.LAMP1 -> switchValue(t, s.lamp1)
        ActionDeviceState.LAMP2 -> switchValue(t, s.lamp2)
        ActionDeviceState.CURTAIN -> curtainValue(t, s.curtain)
        else -> ""
    }
}

/**
 * The state titles of the task screen's state list.
 */
private fun actionTitle(action: Action, state: ActionDeviceState, t: Texts): String? {
    val type = action.deviceType
    return when (state) {
        // As in conditionTitle, unlisted types get no title.
        ActionDeviceState.STATE -> when (type) {
            DeviceType.PLUG -> t.get(R.string.bind_power)
            DeviceType.SINGLE_POLE_SWITCh, DeviceType.LAMP_X1_2WAY -> t.get(R.string.bind_switch)
            DeviceType.DOOR_BELL -> t.get(R.string.door_bell_switch)
            DeviceType.SIREN -> t.get(R.string.bind_alarm)
            else -> null
        }
        ActionDeviceState.STATE1 ->
            t.get(if (type == DeviceType.ELEVATOR_SWITCH) R.string.elevator_switch else R.string.bind_switch1)
        ActionDeviceState.STATE2 -> t.get(R.string.bind_switch2)
        ActionDeviceState.STATE3 -> t.get(R.string.bind_switch3)
        ActionDeviceState.STATE4 -> t.get(R.string.bind_switch4)
        // Curtain channel titles follow the same rule as in conditionTitle.
        ActionDeviceState.CHANNEL1 ->
            if (type == DeviceType.CURTAIN) t.get(curtainChannelOneTitle(action.deviceMAC)) else t.get(R.string.bind_channel1)
        ActionDeviceState.CHANNEL2 ->
            t.get(if (type == DeviceType.CURTAIN) R.string.bind_curtain2 else R.string.bind_channel2)
        ActionDeviceState.CHANNEL3 -> t.get(R.string.bind_channel3)
        ActionDeviceState.CHANNEL4 -> t.get(R.string.bind_channel4)
        ActionDeviceState.SCENARIO -> t.get(R.string.refreshing)
        ActionDeviceState.LAMP -> t.get(R.string.bind_toilet_lamp)
        ActionDeviceState.MUSIC -> t.get(R.string.bind_toilet_music)
        ActionDeviceState.SPRAY -> t.get(R.string.bind_toilet_spray)
        ActionDeviceState.FAN -> t.get(R.string.bind_fan)
        ActionDeviceState.LAMP1 -> t.get(R.string.bind_switch1)
        ActionDeviceState.LAMP2 -> t.get(R.string.bind_switch2)
        ActionDeviceState.CURTAIN -> t.get(R.string.bind_curtain)
        else -> null
    }
}

/**
 * Thermostats, the cooler and the TV and split remotes get one row for their whole new state.
 */
private fun wholeDeviceActionName(action: Action, t: Texts): String {
    // No device state gives an empty text.
    val s = action.deviceState ?: return ""
    val parts = ArrayList<String>()
    when (action.deviceType) {
        DeviceType.SEDNA_TERMO, DeviceType.MARSUS_TERMO, DeviceType.PRIVIFEN_TITAN_THERMOSTAT -> {
            // Anything but an explicit false continues as on. E.g. on, heating mode and set point
            // 24 give the on, heating and 24-degree texts joined by " - ".
            if (s.isOn() == false) return t.get(R.string.off_text)
            parts.add(t.get(R.string.on_text))
            val mode = s.mode
            if (mode != null) {
                val heating: Boolean
                val cooling: Boolean
                // The Titan thermostat decodes its mode with PrivifenEcoThermostatMode, which also
                // has a fan mode, while Sedna and Marsus share Sedna's ThermostatMode.
                if (action.deviceType == DeviceType.PRIVIFEN_TITAN_THERMOSTAT) {
                    val titanMode = PrivifenEcoThermostatMode.fromInt(mode)
                    heating = titanMode == PrivifenEcoThermostatMode.HEATING
                    cooling = titanMode == PrivifenEcoThermostatMode.COOLING
                    // Fan mode adds the fan text, and heating and cooling both stay false then.
                    if (titanMode == PrivifenEcoThermostatMode.FAN) parts.add(t.get(R.string.fan))
                } else {
                    val sednaMode = SednaThermostatDevice.ThermostatMode.fromInt(mode)
                    heating = sednaMode == SednaThermostatDevice.ThermostatMode.HEATING
                    cooling = sednaMode == SednaThermostatDevice.ThermostatMode.COOLING
                }
                // Each decoded mode matches at most one of heating and cooling, so at most one of
                // the two texts is added.
                if (heating) parts.add(t.get(R.string.heating))
                if (cooling) parts.add(t.get(R.string.cooling))
            }
            // The set point is added last, after the mode, and only when it is present.
            s.setPoint?.let { parts.add(t.degrees(it)) }
        }
        DeviceType.PRIVIFEN_EVAPORATE_COOLER -> {
            // The cooler's power is a boolean; other devices send a number there.
            val power = try { s.coolerPower } catch (e: ClassCastException) { null }
            // A failed cast leaves power null, which continues as on, just as true does.
            if (power == false) return t.get(R.string.off_text)
            parts.add(t.get(R.string.on_text))
            if (s.pump == true) parts.add(t.get(R.string.pump))
            // Fast wins when both fan flags are true; e.g. power true, pump true and slowFan true
            // give the on, pump and slow texts.
            if (s.fastFan == true) parts.add(t.get(R.string.fast))
            else if (s.slowFan == true) parts.add(t.get(R.string.slow))
        }
        // The split remote is on unless isOn() gives false, and its mode uses RemoteSubDevice's
        // modes.
        DeviceType.SPLIT_IR_REMOTE -> {
            if (s.isOn() == false) return t.get(R.string.off_text)
            parts.add(t.get(R.string.on_text))
            // A missing or unlisted mode adds no mode text.
            when (s.mode?.let { RemoteSubDevice.Mode.fromInt(it) }) {
                RemoteSubDevice.Mode.AUTO -> parts.add(t.get(R.string.automatic))
                RemoteSubDevice.Mode.SNOWY -> parts.add(t.get(R.string.cooling))
                RemoteSubDevice.Mode.SUNNY -> parts.add(t.get(R.string.heating))
                RemoteSubDevice.Mode.FAN -> parts.add(t.get(R.string.fan))
                else -> {}
            }
            // the split's set point travels in motor_speed
            s.motorSpeed?.let { parts.add(t.degrees(it)) }
        }
        DeviceType.TV_IR_REMOTE -> {
            // A TV task presses one key: a channel, mute or power.
            val channel = s.channel
            // The order is channel, then mute, then power: e.g. channel 5 gives the TV title and
            // "5", a set mute gives no sound, and anything else gives the on/off title.
            return when {
                channel != null -> t.titled(t.get(R.string.tv), t.number(channel))
                s.mute != null -> t.get(R.string.no_sound)
                else -> t.get(R.string.bind_on_off)
            }
        }
        else -> {}
    }
    // Unlisted device types leave parts empty, which joins to an empty string.
    return parts.joinToString(" - ")
}

/**
 * Call, SMS and e-mail name whom they reach; a notification needs no more.
 */
private fun specialActionName(action: Action, language: LANGUAGE): String {
    val t = Texts(language)
    // No action type gives an empty text, and an unlisted one maps to UNKNOWN and also gives
    // empty.
    val actionType = action.actionType ?: return ""
    return when (BindActionType.fromValue(actionType)) {
        // The phone number's digits are rewritten for the language, as numbers are in Texts.
        BindActionType.CALL -> t.get(R.string.call_str) + " " + Utilities.fixDigitsBasedOnLanguage(action.phoneNumber, language)
        BindActionType.SMS -> t.get(R.string.sms_str) + " " + Utilities.fixDigitsBasedOnLanguage(action.phoneNumber, language)
        BindActionType.EMAIL -> t.get(R.string.email) + " " + (action.email ?: "")
        // A notification has no recipient to add.
        BindActionType.NOTIFICATION -> t.get(R.string.notif_str)
        else -> ""
    }
}

/**
 * A scenario's own name, the same in every language.
 */
private fun scenarioName(action: Action): String {
    // The text is empty when there is no scenario id, no connection manager, no current home or no
    // scenario with that id.
    val id = action.scenarioID ?: return ""
    return ConnectionManager.getInstance()?.currentHome?.getScenario(id)?.name ?: ""
}
