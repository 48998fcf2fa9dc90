/*
 * Keeps the scenario being edited in a LiveData and rebuilds its bind states and device actions
 * from lists the caller supplies. Each of the two update methods reads the current Scenario,
 * clears one of its lists in place, refills it, then posts the same object so observers learn of
 * the change. The device path turns each device's present state into a typed action keyed by its
 * address and type. Neither method touches the other's list, so they can be called in either
 * order.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.editScenario

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.privifen.clientapp.data.model.BindState
import com.privifen.clientapp.data.model.bind.Bind
import com.privifen.clientapp.data.model.device.CurtainDevice
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.DpstDevice
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice
import com.privifen.clientapp.data.model.device.PlugDevice
import com.privifen.clientapp.data.model.device.QPSTDevice
import com.privifen.clientapp.data.model.device.RelayDevice
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice
import com.privifen.clientapp.data.model.device.SirenDevice
import com.privifen.clientapp.data.model.device.TPSTDevice
import com.privifen.clientapp.data.model.device.VolkanDevice
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction
import com.privifen.clientapp.data.model.deviceActions.CurtainDeviceAction
import com.privifen.clientapp.data.model.deviceActions.CurtainLampDeviceAction
import com.privifen.clientapp.data.model.deviceActions.DPSTDeviceAction
import com.privifen.clientapp.data.model.deviceActions.EvaporativeCoolerDeviceAction
import com.privifen.clientapp.data.model.deviceActions.PrivifenEcoThermostatDeviceAction
import com.privifen.clientapp.data.model.deviceActions.PlugDeviceAction
import com.privifen.clientapp.data.model.deviceActions.QPSTDeviceAction
import com.privifen.clientapp.data.model.deviceActions.RelayDeviceAction
import com.privifen.clientapp.data.model.deviceActions.SednaThermostatDeviceAction
import com.privifen.clientapp.data.model.deviceActions.SinglePoleSwitchDeviceAction
import com.privifen.clientapp.data.model.deviceActions.SirenDeviceAction
import com.privifen.clientapp.data.model.deviceActions.SplitIRRemoteDeviceAction
import com.privifen.clientapp.data.model.deviceActions.TPSTDeviceAction
import com.privifen.clientapp.data.model.deviceActions.TvRemoteDeviceAction
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.Scenario
import com.privifen.clientapp.utility.SednaThermostatType

class EditScenarioViewModel : ViewModel() {
    /**
     * Starts with no value; until a Scenario is set, both methods below change no list and post
     * null.
     */
    var editingScenario: MutableLiveData<Scenario> = MutableLiveData()

    /**
     * Replaces the scenario's bind states with one entry per Bind, copying only its id and enabled
     * flag.
     */
    fun addBindState(binds: List<Bind>?) {
        // A null list leaves the scenario and its bind states untouched and posts nothing, while
        // an empty list clears them.
        if (binds == null) return
        val value: Scenario? = editingScenario.value
        // Clearing first makes the result mirror the given list exactly; e.g. three binds give
        // three bind states whatever was stored before.
        value?.bind_states?.clear()
        for (b in binds) {
            val bindState = BindState()
            bindState.id = b.getId()
            bindState.enable = b.getEnable()
            value?.bind_states?.add(bindState)
        }
        // The Scenario is mutated in place, so its value already holds the new list; postValue
        // only schedules the observer notification on the main thread, and if several posts arrive
        // before it runs, observers see just the last.
        editingScenario.postValue(value)
    }

    /**
     * Replaces the scenario's device actions with one action per device, built from that device's
     * current state.
     */
    fun addDeviceAction(devices: List<DeviceObj>) {
        val value: Scenario? = editingScenario.value
        // Cleared first, so devices left out of the list lose their actions; e.g. a plug and a
        // relay give exactly two actions.
        value?.device_actions?.clear()
        for (device: DeviceObj in devices) {
            // Shared base carrying the device's address as mac and its type; every typed action
            // below is built from it.
            val deviceAction = BaseDeviceAction()
            deviceAction.mac = device.address
            deviceAction.type = (device.deviceType)
            // Types without a branch fall to the empty else and add no action, so those devices
            // drop out of the scenario.
            when (device.deviceType) {
                DeviceType.PLUG -> {
                    // Each cast assumes the object's class matches its deviceType; a mismatch
                    // throws ClassCastException and ends the rebuild after the list was already
                    // cleared.
                    val plugDevice = device as PlugDevice
                    val plugDeviceAction = PlugDeviceAction(deviceAction, plugDevice.isState)
                    value?.device_actions?.add(plugDeviceAction)
                }
                // Both types are stored as single pole switch actions holding one on/off state.
                DeviceType.LAMP_X1_2WAY, DeviceType.SINGLE_POLE_SWITCh -> {
                    val device1 = device as SinglePoleSwitchDevice
                    val action =
                        SinglePoleSwitchDeviceAction(deviceAction, device1.isState)
                    value?.device_actions?.add(action)
                }
                // The two switch states go in order, first then second.
                DeviceType.DPST -> {
                    val device1 = device as DpstDevice
                    value?.device_actions?.add(
                        DPSTDeviceAction(
                            deviceAction,
                            device1.isFirstSwitchstate,
                            device1.isSecondSwitchstate
                        )
                    )
                }
                DeviceType.TPST -> {
                    val tpstDevice = device as TPSTDevice
                    val pole1 = tpstDevice.pole1
                    val pole2 = tpstDevice.pole2
                    val pole3 = tpstDevice.pole3
                    val tpstDeviceAction = TPSTDeviceAction(deviceAction, pole1, pole2, pole3)
                    value?.device_actions?.add(tpstDeviceAction)
                }
                // The four enabled flags keep device order, first to fourth switch, though the
                // local names group them in pairs.
                DeviceType.QPST -> {
                    val qpstDevice = device as QPSTDevice
                    val device1FirstPoleEnabled = qpstDevice.isFirstSwitchEnabled
                    val device1LastPoleEnabled = qpstDevice.isSecondSwitchEnabled
                    val device2FirstPoleEnabled = qpstDevice.isThirdSwitchEnabled
                    val device2LastPoleEnabled = qpstDevice.isFourthSwitchEnabled
                    val qpstDeviceAction = QPSTDeviceAction(
                        deviceAction,
                        device1FirstPoleEnabled,
                        device1LastPoleEnabled,
                        device2FirstPoleEnabled,
                        device2LastPoleEnabled
                    )
                    value?.device_actions?.add(qpstDeviceAction)
                }
                // Channel flags go in order 1 to 4.
                DeviceType.RELAY -> {
                    val relayDevice = device as RelayDevice
                    val relayDeviceAction = RelayDeviceAction(
                        deviceAction, relayDevice.isChannel1, relayDevice.isChannel2,
                        relayDevice.isChannel3, relayDevice.isChannel4
                    )
                    value?.device_actions?.add(relayDeviceAction)
                }
                DeviceType.SIREN -> {
                    val sirenDevice = device as SirenDevice
                    val sirenAction = SirenDeviceAction(deviceAction, sirenDevice.isState)
                    value?.device_actions?.add(sirenAction)
                }
                DeviceType.SPLIT_IR_REMOTE -> {
                    val devAction = SplitIRRemoteDeviceAction(deviceAction)
                    val remoteDevice = device as RemoteSubDevice
                    devAction.setIsOn(remoteDevice.isOn)

                    // mode must be non-null here or the !! throws; its value becomes the action's
                    // mode.
                    devAction.mode = remoteDevice.mode!!.value
                    // Which settings are kept depends on mode: AUTO keeps only the set point, DRY
                    // only the fan, SUNNY and SNOWY both, and any other mode just power and mode.
                    when (remoteDevice.mode) {
                        RemoteSubDevice.Mode.AUTO -> {
                            // The whole-degree set point is stored as a float, e.g. 23 becomes
                            // 23.0.
                            devAction.goalTemperature = remoteDevice?.set_point!!.toFloat()
                        }
                        RemoteSubDevice.Mode.DRY -> {
                            devAction.fan = remoteDevice?.fan!!
                        }
                        RemoteSubDevice.Mode.SUNNY, RemoteSubDevice.Mode.SNOWY -> {
                            devAction.goalTemperature = remoteDevice?.set_point!!.toFloat()
                            devAction.fan = remoteDevice?.fan!!
                        }
                        else -> {}
                    }

                    value?.device_actions?.add(devAction)
                }
                DeviceType.TV_IR_REMOTE -> {
                    val devAction = TvRemoteDeviceAction(deviceAction)
                    val remoteDevice = device as RemoteSubDevice
                    devAction.setAction(remoteDevice.action)
                    // action codes: 2 = channel, 1 = mute, 0 = power
                    when (remoteDevice.action) {
                        2 -> {
                            devAction.setChannel(remoteDevice.channel)
                        }
                        1 -> {
                            // The mute and power branches pass a fixed 2 rather than a value read
                            // from the device.
                            devAction.setMute(2)
                        }
                        0 -> {
                            devAction.setPower(2)
                        }
                        else -> {}
                    }

                    value?.device_actions?.add(devAction)
                }
                DeviceType.SEDNA_TERMO -> {
                    val volkanDeviceAction = SednaThermostatDeviceAction(deviceAction)
                    val volkan = device as VolkanDevice?
                    volkanDeviceAction.setThermostatType(
                        SednaThermostatType.fromInt(volkan!!.thermostatType)
                    )
                    // Only the VOLKAN type copies power, mode, fan speed, goal temperature and
                    // scenario; other types carry just the thermostat type, and a null mode,
                    // motor_speed or scenario on a VOLKAN device throws at the !!.
                    if (volkan.thermostatType == SednaThermostatType.VOLKAN.value) {
                        volkanDeviceAction.setIs_on(volkan.is_on)
                        volkanDeviceAction.setMode(volkan!!.mode!!.value)
                        volkanDeviceAction.setFan_speed(volkan!!.motor_speed!!.value)
                        volkanDeviceAction.setGoalTemperature(volkan!!.goalTemperature)
                        volkanDeviceAction.setScenario(volkan!!.scenario!!.value)
                    }
                    value?.device_actions?.add(volkanDeviceAction)
                }
                // Copies five settings as they stand, with no null checks.
                DeviceType.PRIVIFEN_TITAN_THERMOSTAT -> {
                    val heaDevice = device as PrivifenEcoThermostat
                    val heaDeviceAction = PrivifenEcoThermostatDeviceAction(deviceAction)
                    heaDeviceAction.setPoint = heaDevice.setPoint
                    heaDeviceAction.isOn = heaDevice.isOn
                    heaDeviceAction.turboSetting = heaDevice.turboSettings
                    heaDeviceAction.modeSetting = heaDevice.mode
                    heaDeviceAction.fanSetting = heaDevice.fanSpeed
                    value?.device_actions?.add(heaDeviceAction)
                }
                DeviceType.PRIVIFEN_EVAPORATE_COOLER -> {
                    val ecDevice = device as EvaporateCoolerDevice
                    val ecDevAction = EvaporativeCoolerDeviceAction(deviceAction)
                    // Each field is set only when known, so a null leaves the action's own
                    // default; power becomes true only for ECPower.ON.
                    if (ecDevice.power != null) {
                        ecDevAction.setPower(ecDevice.power == EvaporateCoolerDevice.ECPower.ON)
                    }
                    if (ecDevice.pump != null) ecDevAction.setCoolerPump(ecDevice.pump)
                    if (ecDevice.slowFan != null) ecDevAction.setCoolerSlow(ecDevice.slowFan)
                    if (ecDevice.fastFan != null) ecDevAction.setCoolerFast(ecDevice.fastFan)
                    value?.device_actions?.add(ecDevAction)
                }
                // lamp1, lamp2 and curtain reach the constructor in that order.
                DeviceType.CURTAIN_LAMP -> {
                    val device1 = device as CurtainLampSwitchDevice
                    val device1FirstPoleEnabled = device1.lamp1
                    val device1LastPoleEnabled = device1.lamp2
                    val device2FirstPoleEnabled = device1.curtain
                    val curtainLampAction = CurtainLampDeviceAction(
                        deviceAction,
                        device1FirstPoleEnabled,
                        device1LastPoleEnabled,
                        device2FirstPoleEnabled
                    )
                    value?.device_actions?.add(curtainLampAction)
                }
                DeviceType.CURTAIN -> {
                    val curtainAction = CurtainDeviceAction(deviceAction)
                    val curtainDevice = device as CurtainDevice
                    curtainAction.setChannel1(curtainDevice.channel1)

                    // channel2 is copied only for two-channel curtains; e.g. num_channels of 1 or
                    // null stores channel1 alone.
                    if (curtainDevice.num_channels != null && curtainDevice.num_channels == 2)
                        curtainAction.setChannel2(curtainDevice.channel2)

                    value?.device_actions?.add(curtainAction)
                }
                else -> {}
            }
        }
        // Posted after the whole loop, so observers get one notification per call with every
        // action in place.
        editingScenario.postValue(value)
    }
}
