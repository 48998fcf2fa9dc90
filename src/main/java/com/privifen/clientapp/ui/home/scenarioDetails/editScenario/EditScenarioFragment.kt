/*
 * Lets the user edit an existing scenario: its name, one of nine icons, and read-only lists of the
 * device actions and automations it contains. The scenario lives in a LiveData on a view model
 * owned by the parent fragment. An observer on that LiveData rebuilds the whole screen each time a
 * value arrives. Icon taps change pic_id and the name, then repost the same scenario object, so
 * the observer redraws with the new icon. Save copies the typed name into the scenario, sends it
 * through ConnectionManager.editScenario and asks the parent to go back. The parent must be a
 * ScenarioDetailsFragment, because every navigation call casts to it without a check.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.editScenario

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.BindState
import com.privifen.clientapp.data.model.device.CurtainDevice
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice
import com.privifen.clientapp.data.model.device.DpstDevice
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice
import com.privifen.clientapp.data.model.device.PlugDevice
import com.privifen.clientapp.data.model.device.QPSTDevice
import com.privifen.clientapp.data.model.device.RelayDevice
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice
import com.privifen.clientapp.data.model.device.SirenDevice
import com.privifen.clientapp.data.model.device.TPSTDevice
import com.privifen.clientapp.data.model.device.TwoWaySingleSwitchDevice
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat
import com.privifen.clientapp.data.model.device.toilet.ToiletScenarioState
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice
import com.privifen.clientapp.data.model.device.tuya.RemoteScenarioDevice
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
import com.privifen.clientapp.data.model.deviceActions.SinglePoleSwitchDeviceAction
import com.privifen.clientapp.data.model.deviceActions.SirenDeviceAction
import com.privifen.clientapp.data.model.deviceActions.TPSTDeviceAction
import com.privifen.clientapp.data.model.deviceActions.ToiletSwitchDeviceAction
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.Scenario
import com.privifen.clientapp.databinding.FragmentEditScenarioBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.scenarioDetails.ScenarioDetailsFragment
import com.privifen.clientapp.ui.home.addScenario.scenarioOverview.ScenarioAutomationRvAdapter
import com.privifen.clientapp.ui.home.scenarioDetails.scenario.ScenarioDevicesAdapter

/**
 * Set-up is split between two callbacks. onCreate creates the view model and adapters before any
 * view exists. onViewCreated attaches them to the inflated views and registers the observer and
 * click listeners.
 */
class EditScenarioFragment: BaseFragment() {

    /**
     * Assigned in onCreateView. Every use goes through a safe call, so while it is null those UI
     * updates are skipped instead of throwing.
     */
    private var _binding: FragmentEditScenarioBinding? = null
    /**
     * Taken from the parent fragment's ViewModelStore, not this fragment's, so the scenario
     * outlives this fragment's own view.
     */
    var viewModel: EditScenarioViewModel? = null
    /**
     * Holds the device rows rebuilt from the scenario's device actions. Created in onCreate so it
     * exists before the RecyclerView is wired.
     */
    var scenarioDevicesAdapter: ScenarioDevicesAdapter? = null
    /**
     * Holds the automation (bind) rows. It stays null when onCreate runs without a context, and
     * every call on it then does nothing.
     */
    var scenarioAutomationAdapter: ScenarioAutomationRvAdapter? = null
    /**
     * The last scenario the observer delivered. Only the observer writes it.
     */
    var editingScenario : Scenario? = null
    /**
     * Default scenario names read from R.array.scenarioDefaultNames. The entry at index i-1 is the
     * default name for icon i. The icon handlers index entries 0 to 8, so the array needs at least
     * nine entries.
     */
    var sceneNames = arrayListOf<String>()
    /**
     * Number (1 to 9) of the icon that showIcon last highlighted. Starts at 1.
     */
    var profile_image_selected = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // equals compares this tag, so every EditScenarioFragment instance carries the same TAG.
        TAG = "EditScenarioFragment"

        // ViewModelProvider returns one instance per owner and class, so any fragment that asks
        // this same parent for EditScenarioViewModel shares this scenario. With no parent fragment
        // this stays null and all viewModel?. calls are skipped.
        viewModel = parentFragment?.let { ViewModelProvider(it).get(EditScenarioViewModel::class.java) }
        // The context and the display metrics are both null if the fragment is not yet attached.
        // The adapter receives them as they are.
        scenarioDevicesAdapter = ScenarioDevicesAdapter(context, context?.resources?.displayMetrics)
        // Created only when a context is available.
        scenarioAutomationAdapter = context?.let { ScenarioAutomationRvAdapter(it) }

    }
    /**
     * Inflates with attachToRoot false, because the fragment manager adds the returned root to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =  FragmentEditScenarioBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * Wires both lists, registers the scenario observer, and then installs the icon, back, save
     * and navigation listeners. The observer's first run happens only after this method returns,
     * once the view lifecycle reaches STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops this list from taking part in nested scrolling, so it does not scroll on its own
        // inside a scrolling parent. The automation list gets the same treatment.
        _binding?.scenarioDevicesRv?.isNestedScrollingEnabled = false
        _binding?.scenarioDevicesRv?.adapter = scenarioDevicesAdapter
        _binding?.scenarioAutomationsRv?.isNestedScrollingEnabled = false
        _binding?.scenarioAutomationsRv?.adapter = scenarioAutomationAdapter

        // Each RecyclerView needs its own LayoutManager. One instance cannot be attached to two
        // lists.
        val layoutManager1 = LinearLayoutManager(context)
        layoutManager1.orientation = LinearLayoutManager.VERTICAL
        _binding?.scenarioDevicesRv?.layoutManager = layoutManager1

        val layoutManager2 = LinearLayoutManager(context)
        layoutManager2.orientation = LinearLayoutManager.VERTICAL
        _binding?.scenarioAutomationsRv?.layoutManager = layoutManager2

        _binding?.setScenarioNameTitle?.setText(R.string.editScene)

        // Runs for every value set or posted, including the same object reposted by the icon
        // handlers. It is tied to viewLifecycleOwner, so it stops when the view is destroyed. Each
        // run clears and rebuilds both lists from the scenario.
        viewModel?.editingScenario?.observe(viewLifecycleOwner) { scenario ->
            editingScenario = scenario
            // A scenario with neither automations nor device actions cannot be saved. The button
            // is dimmed, the error is shown, and an empty listener replaces any earlier one so
            // taps do nothing.
            if (scenario.bind_states.size == 0 && scenario.device_actions.size == 0) {
                _binding?.saveBtn?.alpha = 0.3f
                _binding?.saveError?.alpha = 0.3f
                _binding?.saveError?.visibility = View.VISIBLE
                _binding?.saveBtn?.setOnClickListener {
                }
                _binding?.saveBtn?.visibility = View.VISIBLE
            } else {
                // The saveError alpha is not reset here. That does not matter because the view is
                // hidden.
                _binding?.saveBtn?.alpha = 1f
                _binding?.saveError?.visibility = View.GONE
                // Because the observer first runs after onViewCreated has returned, this listener
                // replaces the one installed at the end of onViewCreated.
                _binding?.saveBtn?.setOnClickListener {
                    // Typing does not update the scenario, so the name is read from the field at
                    // the moment of saving.
                    viewModel?.editingScenario?.value?.name = _binding?.nameEditText?.text.toString()
                    ConnectionManager.getInstance().editScenario(viewModel?.editingScenario?.value)
                    (parentFragment as  ScenarioDetailsFragment).backPressed()
                }
                _binding?.saveBtn?.visibility = View.VISIBLE
            }
            // Redraws the existing device rows whenever the home's device list changes.
            ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(viewLifecycleOwner) {
                scenarioDevicesAdapter?.notifyDataSetChanged()
            }
            // This overwrites any unsaved text in the field with the scenario's name. That is why
            // the icon handlers copy the typed name into the scenario before reposting. It must
            // run before showScenarioIcon, which checks this text against the default names.
            _binding?.nameEditText?.setText(scenario.name)
            // A pic_id outside 1 to 9 leaves every icon as it was.
            showScenarioIcon(scenario.pic_id)
            // Emptied first, because every observer run rebuilds the list from scratch.
            scenarioDevicesAdapter?.clear()
            if (scenario.device_actions != null && scenario.device_actions.size > 0) {
                _binding?.noDeviceLayout?.visibility = View.GONE
                _binding?.scenarioDevicesRv?.visibility = View.VISIBLE
                // Remote actions are not turned into rows one by one. The flag records that at
                // least one exists, and the rows are built per remote after the loop.
                var containsRemote = false
                for (item in scenario.device_actions) {
                    // The cast is unchecked. Every element of device_actions must be a
                    // BaseDeviceAction, or this throws.
                    val action = item as BaseDeviceAction
                    // Stays empty when the action's mac matches no device in the current home. The
                    // row is still added, with a blank name.
                    var name = ""
                    val thisDevice = ConnectionManager.getInstance().currentHome.getDevice(action.mac)
                    if (thisDevice != null) {
                        name = thisDevice.name
                    }
                    // Each branch builds a fresh device model of the class that matches
                    // action.type. It copies the known name, uses the action mac as the address,
                    // marks the device active and copies the action's states. Each cast must match
                    // the type, or it throws ClassCastException. Types that reach else produce no
                    // row.
                    when (action.type) {
                            // state1 and state2 map to the first and second switch.
                            DeviceType.DPST -> {
                                val device = DpstDevice()
                                val deviceAction = action as DPSTDeviceAction
                                device.name = name
                                device.address = deviceAction.mac
                                device.deviceType = DeviceType.DPST
                                device.active = true
                                device.isFirstSwitchstate = deviceAction.state1
                                device.isSecondSwitchstate = deviceAction.state2
                                scenarioDevicesAdapter!!.addDevice(device)
                            }
                            // Three poles, taken from state1 to state3 in order.
                            DeviceType.TPST -> {
                                val device = TPSTDevice()
                                val deviceAction = action as TPSTDeviceAction
                                device.name = name
                                device.address = deviceAction.mac
                                device.deviceType = DeviceType.TPST
                                device.active = true
                                device.pole1 = deviceAction.state1
                                device.pole2 = deviceAction.state2
                                device.pole3 = deviceAction.state3
                                scenarioDevicesAdapter!!.addDevice(device)
                            }
                            // Four switches, taken from state1 to state4 in order.
                            DeviceType.QPST -> {
                                val device = QPSTDevice()
                                val deviceAction = action as QPSTDeviceAction
                                device.name = name
                                device.address = deviceAction.mac
                                device.deviceType = DeviceType.QPST
                                device.active = true
                                device.isFirstSwitchEnabled = deviceAction.state1
                                device.isSecondSwitchEnabled = deviceAction.state2
                                device.isThirdSwitchEnabled = deviceAction.state3
                                device.isFourthSwitchEnabled = deviceAction.state4
                                scenarioDevicesAdapter!!.addDevice(device)
                            }
                            // Channels 1 to 4 are copied one to one.
                            DeviceType.RELAY -> {
                                val device = RelayDevice()
                                val deviceAction = action as RelayDeviceAction
                                device.name = name
                                device.deviceType = DeviceType.RELAY
                                device.active = true
                                device.address = deviceAction.mac
                                device.isChannel1 = deviceAction.channel1
                                device.isChannel2 = deviceAction.channel2
                                device.isChannel3 = deviceAction.channel3
                                device.isChannel4 = deviceAction.channel4
                                scenarioDevicesAdapter!!.addDevice(device)
                            }
                            // A single on/off state.
                            DeviceType.PLUG -> {
                                val device = PlugDevice()
                                val deviceAction = action as PlugDeviceAction
                                device.name = name
                                device.address = deviceAction.mac
                                device.deviceType = DeviceType.PLUG
                                device.active = true
                                device.isState = deviceAction.state
                                scenarioDevicesAdapter!!.addDevice(device)
                            }
                            DeviceType.SINGLE_POLE_SWITCh -> {
                                val device = SinglePoleSwitchDevice()
                                val deviceAction = action as SinglePoleSwitchDeviceAction
                                device.name = name
                                device.address = deviceAction.mac
                                device.deviceType = DeviceType.SINGLE_POLE_SWITCh
                                device.active = true
                                device.isState = deviceAction.state
                                scenarioDevicesAdapter!!.addDevice(device)
                            }
                            // This type reuses SinglePoleSwitchDeviceAction but is shown as a
                            // TwoWaySingleSwitchDevice.
                            DeviceType.LAMP_X1_2WAY -> {
                                val device = TwoWaySingleSwitchDevice()
                                val deviceAction = action as SinglePoleSwitchDeviceAction
                                device.name = name
                                device.address = deviceAction.mac
                                device.deviceType = DeviceType.LAMP_X1_2WAY
                                device.active = true
                                device.isState = deviceAction.state
                                scenarioDevicesAdapter!!.addDevice(device)
                            }
                            DeviceType.SIREN -> {
                                val device = SirenDevice()
                                val deviceAction = action as SirenDeviceAction
                                device.name = name
                                device.address = deviceAction.mac
                                device.deviceType = DeviceType.SIREN
                                device.active = true
                                // Comparing with true turns a null state into false.
                                device.isState = deviceAction.state == true
                                scenarioDevicesAdapter!!.addDevice(device)
                            }
                            // Both remote kinds only set the flag.
                            DeviceType.TV_IR_REMOTE, DeviceType.SPLIT_IR_REMOTE -> {
                                containsRemote = true
                            }
                            DeviceType.CURTAIN -> {
                                val device = CurtainDevice()
                                val deviceAction = action as CurtainDeviceAction
                                device.name = name
                                device.address = deviceAction.mac
                                device.deviceType = DeviceType.CURTAIN
                                device.active = true
                                // The channel count comes only from channel2. For example,
                                // channel1 = 0 and channel2 = null gives 1 channel, and only
                                // channel1 is set.
                                device.num_channels = if (deviceAction.channel2 != null) {
                                    2
                                } else {
                                    1
                                }
                                // fromInt is only reached for a non-null value. A null channel
                                // keeps the model's default.
                                if (deviceAction.channel1 != null) {
                                    device.channel1 = deviceAction.channel1?.let { CurtainDevice.CurtainChannelState.fromInt(it) }
                                }
                                if (deviceAction.channel2 != null) {
                                    device.channel2 = deviceAction.channel2?.let { CurtainDevice.CurtainChannelState.fromInt(it) }
                                }
                                scenarioDevicesAdapter!!.addDevice(device)
                            }
                            // Set point, fan speed and mode are copied only when isOn is true.
                            // When it is off or null, those fields keep their defaults.
                            DeviceType.PRIVIFEN_TITAN_THERMOSTAT -> {
                                val device = PrivifenEcoThermostat()
                                val deviceAction = action as PrivifenEcoThermostatDeviceAction
                                device.name = name
                                device.active = true
                                device.address = deviceAction.mac
                                device.isOn = deviceAction.isOn
                                if (device.isOn == true) {
                                    device.setPoint = deviceAction.setPoint
                                    device.fanSpeed = deviceAction.fanSetting
                                    device.mode = deviceAction.modeSetting
                                }
                                scenarioDevicesAdapter?.addDevice(device)
                            }
                            // The action holds either one power flag or separate pump and fan
                            // flags. If coolerPower is present it maps to ON or OFF and pump and
                            // fans are left untouched. Otherwise power is null and each of pump,
                            // fast fan and slow fan becomes true only when its flag is true.
                            DeviceType.PRIVIFEN_EVAPORATE_COOLER -> {
                                val device = EvaporateCoolerDevice()
                                val deviceAction = action as EvaporativeCoolerDeviceAction
                                device.name = name
                                device.address = deviceAction.mac
                                device.active = true
                                if (deviceAction.coolerPower != null) {
                                    if (deviceAction.coolerPower == true) {
                                        device.power = EvaporateCoolerDevice.ECPower.ON
                                    } else {
                                        device.power = EvaporateCoolerDevice.ECPower.OFF
                                    }
                                } else {
                                    device.power = null
                                    device.pump = deviceAction.coolerPump == true
                                    device.fastFan = deviceAction.coolerFast == true
                                    device.slowFan = deviceAction.coolerSlow == true
                                }
                                scenarioDevicesAdapter!!.addDevice(device)
                            }
                            // Fan, lamp, spray and music are copied as they are. The scenario
                            // value goes through ToiletScenarioState.fromValue only when it is
                            // non-null.
                            DeviceType.TOILET_SWITCH -> {
                                val device = ToiletSwitchDevice()
                                val deviceAction = action as ToiletSwitchDeviceAction
                                device.deviceType = DeviceType.TOILET_SWITCH
                                device.name = name
                                device.address = deviceAction.mac
                                device.active = true
                                device.scenario = deviceAction.scenario
                                    ?.let { ToiletScenarioState.fromValue(it) }
                                device.fan = deviceAction.fan
                                device.lamp = deviceAction.lamp
                                device.spray = deviceAction.spray
                                device.music = deviceAction.music
                                scenarioDevicesAdapter!!.addDevice(device)
                            }
                            // Curtain and both lamps are copied directly from the action.
                            DeviceType.CURTAIN_LAMP -> {
                                val device = CurtainLampSwitchDevice()
                                val deviceAction = action as CurtainLampDeviceAction
                                device.deviceType = DeviceType.CURTAIN_LAMP
                                device.name = name
                                device.address = deviceAction.mac
                                device.active = true
                                device.curtain = deviceAction.curtain
                                device.lamp1 = deviceAction.lamp1
                                device.lamp2 = deviceAction.lamp2
                                scenarioDevicesAdapter!!.addDevice(device)
                            }
                            else -> {}
                        }
                    }

                    // Remote actions target sub devices, so rebuild each remote with only its used sub devices
                    if (containsRemote) {
                        // The !! below throws if the home's device list has not been loaded.
                        val devList = ConnectionManager.getInstance().currentHome.deviceListLiveData.value
                        for (obj in devList!!) {
                            // Remote actions carry sub device macs, so the home's own
                            // TUYA_IR_REMOTE and IR_REMOTE devices are scanned to find the remote
                            // that owns each one.
                            if (obj.deviceType == DeviceType.TUYA_IR_REMOTE || obj.deviceType == DeviceType.IR_REMOTE){
                                // A separate scenario-only model, so the home's RemoteDevice keeps
                                // its full sub device list.
                                val device: RemoteScenarioDevice = RemoteScenarioDevice()
                                val srcDevice = obj as RemoteDevice
                                device.sub_devices = srcDevice.sub_devices
                                device.name = obj.name
                                device.address = obj.address
                                device.deviceType = obj.deviceType
                                // Keeps each sub device whose address equals some action mac. For
                                // example, subs A, B and C with actions for A and C give [A, C]. A
                                // sub device matched by two actions is added twice.
                                val subDevicesNew = ArrayList<RemoteSubDevice>()
                                for (subItem in srcDevice.sub_devices) {
                                    val sub = subItem as RemoteSubDevice
                                    for (actionItem in scenario.device_actions) {
                                        val action = actionItem as BaseDeviceAction
                                        if (sub.address == action.mac){
                                            subDevicesNew.add(sub)
                                        }
                                    }
                                }
                                device.sub_devices = subDevicesNew
                                // Remotes with no used sub device get no row.
                                if (device.sub_devices.size != 0) {
                                    scenarioDevicesAdapter!!.addDevice(device)
                                }
                            }
                        }
                }
            } else {
                // No device actions: the placeholder replaces the list.
                _binding?.noDeviceLayout?.visibility = View.VISIBLE
                _binding?.scenarioDevicesRv?.visibility = View.GONE
            }
            // Visibility here depends on how many bind states there are, not on how many resolve
            // to a bind below.
            if (scenario.bind_states != null && scenario.bind_states.size > 0){
                _binding?.noBindLayout?.visibility = View.GONE
                _binding?.scenarioAutomationsRv?.visibility = View.VISIBLE
            } else {
                _binding?.noBindLayout?.visibility = View.VISIBLE
                _binding?.scenarioAutomationsRv?.visibility = View.GONE
            }
                // Sorted only after every row, remote rows included, has been added.
                scenarioDevicesAdapter?.sortDevices()
                scenarioAutomationAdapter?.clear()
                scenarioAutomationAdapter?.clear()
                // Rebuilt on every observer run, like the device list.
                if (scenario.bind_states.isNotEmpty()) {
                    for (stateItem in scenario.bind_states) {
                        val state = stateItem as BindState
                        // A bind state whose id is unknown in the current home is skipped, so the
                        // list can be shorter than bind_states.
                        val bind = ConnectionManager.getInstance().currentHome.getBind(state.id)
                        if (bind != null) {
                            scenarioAutomationAdapter?.add(bind)
                            _binding?.noBindLayout?.visibility = View.GONE
                        }
                    }
                }
        }

        // Read once per view. The icon handlers use it to tell a default name from one the user
        // typed.
        val result: Array<String> = resources.getStringArray(R.array.scenarioDefaultNames)
        for (res in result) {
            sceneNames.add(res)
        }

        // Leaves without saving. Edits already written into the shared scenario stay in the view
        // model.
        _binding?.backBtn?.setOnClickListener {
            (parentFragment as ScenarioDetailsFragment).backPressed()
        }

        // Stores the icon number in pic_id. If the field still holds one of the default names, it
        // is swapped for this icon's default, so custom names survive icon changes. Example: the
        // field shows default name 1 and the user taps icon 3, so it becomes sceneNames[2]; a
        // typed name stays as it is. The name is then written into the scenario and the object is
        // reposted. postValue delivers on the main thread later, and the observer redraws with the
        // new icon.
        _binding?.icon1?.setOnClickListener {
            viewModel?.editingScenario?.value?.pic_id = 1
            if (result.contains(_binding?.nameEditText?.text.toString())){
                _binding?.nameEditText?.setText(sceneNames[0])
            }
            viewModel?.editingScenario?.value?.name = _binding?.nameEditText?.text.toString()
            viewModel?.editingScenario?.value?.let { viewModel?.editingScenario?.postValue(it) }
        }

        // Same steps as icon1, with pic_id 2 and default name index 1.
        _binding?.icon2?.setOnClickListener {
            viewModel?.editingScenario?.value?.pic_id = 2
            if (result.contains(_binding?.nameEditText?.text.toString())){
                _binding?.nameEditText?.setText(sceneNames[1])
            }
            viewModel?.editingScenario?.value?.name = _binding?.nameEditText?.text.toString()
            viewModel?.editingScenario?.value?.let { viewModel?.editingScenario?.postValue(it) }
        }

        // Same steps as icon1, with pic_id 3 and default name index 2.
        _binding?.icon3?.setOnClickListener {
            viewModel?.editingScenario?.value?.pic_id = 3
            if (result.contains(_binding?.nameEditText?.text.toString())){
                _binding?.nameEditText?.setText(sceneNames[2])
            }
            viewModel?.editingScenario?.value?.name = _binding?.nameEditText?.text.toString()
            viewModel?.editingScenario?.value?.let { viewModel?.editingScenario?.postValue(it) }
        }

        // Here the name is swapped before pic_id is set. The result is the same, because both
        // finish before the repost.
        _binding?.icon4?.setOnClickListener {
            if (result.contains(_binding?.nameEditText?.text.toString())){
                _binding?.nameEditText?.setText(sceneNames[3])
            }
            viewModel?.editingScenario?.value?.pic_id = 4
            viewModel?.editingScenario?.value?.name = _binding?.nameEditText?.text.toString()
            viewModel?.editingScenario?.value?.let { viewModel?.editingScenario?.postValue(it) }
        }

        // Same steps as icon1, with pic_id 5 and default name index 4.
        _binding?.icon5?.setOnClickListener {
            viewModel?.editingScenario?.value?.pic_id = 5
            if (result.contains(_binding?.nameEditText?.text.toString())){
                _binding?.nameEditText?.setText(sceneNames[4])
            }
            viewModel?.editingScenario?.value?.name = _binding?.nameEditText?.text.toString()
            viewModel?.editingScenario?.value?.let { viewModel?.editingScenario?.postValue(it) }
        }

        // Same steps as icon1, with pic_id 6 and default name index 5.
        _binding?.icon6?.setOnClickListener {
            viewModel?.editingScenario?.value?.pic_id = 6
            if (result.contains(_binding?.nameEditText?.text.toString())){
                _binding?.nameEditText?.setText(sceneNames[5])
            }
            viewModel?.editingScenario?.value?.name = _binding?.nameEditText?.text.toString()
            viewModel?.editingScenario?.value?.let { viewModel?.editingScenario?.postValue(it) }
        }

        // Same steps as icon1, with pic_id 7 and default name index 6.
        _binding?.icon7?.setOnClickListener {
            viewModel?.editingScenario?.value?.pic_id = 7
            if (result.contains(_binding?.nameEditText?.text.toString())){
                _binding?.nameEditText?.setText(sceneNames[6])
            }
            viewModel?.editingScenario?.value?.name = _binding?.nameEditText?.text.toString()
            viewModel?.editingScenario?.value?.let { viewModel?.editingScenario?.postValue(it) }
        }

        // Same steps as icon1, with pic_id 8 and default name index 7.
        _binding?.icon8?.setOnClickListener {
            viewModel?.editingScenario?.value?.pic_id = 8
            if (result.contains(_binding?.nameEditText?.text.toString())){
                _binding?.nameEditText?.setText(sceneNames[7])
            }
            viewModel?.editingScenario?.value?.name = _binding?.nameEditText?.text.toString()
            viewModel?.editingScenario?.value?.let { viewModel?.editingScenario?.postValue(it) }
        }

        // Same steps as icon1, with pic_id 9 and default name index 8.
        _binding?.icon9?.setOnClickListener {
            viewModel?.editingScenario?.value?.pic_id = 9
            if (result.contains(_binding?.nameEditText?.text.toString())){
                _binding?.nameEditText?.setText(sceneNames[8])
            }
            viewModel?.editingScenario?.value?.name = _binding?.nameEditText?.text.toString()
            viewModel?.editingScenario?.value?.let { viewModel?.editingScenario?.postValue(it) }
        }

        // Initial save listener. The observer replaces it on its first run with either a working
        // listener or an empty one.
        _binding?.saveBtn?.setOnClickListener {
            viewModel?.editingScenario?.value?.name = _binding?.nameEditText?.text.toString()
            ConnectionManager.getInstance().editScenario(viewModel?.editingScenario?.value)
            (parentFragment as ScenarioDetailsFragment).backPressed()
        }

        // The device and automation pickers belong to the parent. This fragment only forwards the
        // request.
        _binding?.editScenarioDevices?.setOnClickListener {
            (parentFragment as ScenarioDetailsFragment).goToSelectDevicesFragment()
        }

        _binding?.editScenarioAutomations?.setOnClickListener {
            (parentFragment as ScenarioDetailsFragment).goToSelectAutomationFragment()
        }
    }
    /**
     * Maps the stored pic_id (1 to 9) to the matching icon view id. There is no else branch, so
     * other values do nothing.
     */
    fun showScenarioIcon(id: Int) {
        when (id) {
            1 -> {
                showIcon(R.id.icon1)
            }
            2 -> {
                showIcon(R.id.icon2)
            }
            3 -> {
                showIcon(R.id.icon3)
            }
            4 -> {
                showIcon(R.id.icon4)
            }
            5 -> {
                showIcon(R.id.icon5)
            }
            6 -> {
                showIcon(R.id.icon6)
            }
            7 -> {
                showIcon(R.id.icon7)
            }
            8 -> {
                showIcon(R.id.icon8)
            }
            9 -> {
                showIcon(R.id.icon9)
            }
        }
    }
    /**
     * Highlights one icon and resets the rest. If the name field holds any default name, it is
     * replaced by the default for this icon, which keeps a default name in step with the icon.
     * Example: pic_id 4 with default name 1 in the field shows sceneNames[3]. The chosen icon gets
     * its own background drawable and an SRC_IN tint in its colour. requireContext throws if the
     * fragment is detached.
     */
    fun showIcon(id: Int){
        when (id) {
            R.id.icon1 -> {
                if (sceneNames.contains(_binding?.nameEditText?.text.toString())){
                    _binding?.nameEditText?.setText(sceneNames[0])
                }
                setDefaultToIcons(id)
                // Runs after setDefaultToIcons, so this background and tint are not cleared again.
                _binding?.icon1?.background = resources.getDrawable(R.drawable.scenario_icon_background_1)
                _binding?.icon1?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.scenario_icon_1), PorterDuff.Mode.SRC_IN)
                profile_image_selected = 1
            }
            R.id.icon2 -> {
                if (sceneNames.contains(_binding?.nameEditText?.text.toString())){
                    _binding?.nameEditText?.setText(sceneNames[1])
                }
                setDefaultToIcons(id)
                _binding?.icon2?.background = resources.getDrawable(R.drawable.scenario_icon_background_2)
                _binding?.icon2?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.scenario_icon_2), PorterDuff.Mode.SRC_IN)
                profile_image_selected = 2
            }
            R.id.icon3 -> {
                if (sceneNames.contains(_binding?.nameEditText?.text.toString())){
                    _binding?.nameEditText?.setText(sceneNames[2])
                }
                setDefaultToIcons(id)
                _binding?.icon3?.background = resources.getDrawable(R.drawable.scenario_icon_background_3)
                _binding?.icon3?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.scenario_icon_3), PorterDuff.Mode.SRC_IN)
                profile_image_selected = 3
            }
            R.id.icon4 -> {
                if (sceneNames.contains(_binding?.nameEditText?.text.toString())){
                    _binding?.nameEditText?.setText(sceneNames[3])
                }
                setDefaultToIcons(id)
                _binding?.icon4?.background = resources.getDrawable(R.drawable.scenario_icon_background_4)
                _binding?.icon4?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.scenario_icon_4), PorterDuff.Mode.SRC_IN)
                profile_image_selected = 4
            }
            R.id.icon5 -> {
                if (sceneNames.contains(_binding?.nameEditText?.text.toString())){
                    _binding?.nameEditText?.setText(sceneNames[4])
                }
                setDefaultToIcons(id)
                _binding?.icon5?.background = resources.getDrawable(R.drawable.scenario_icon_background_5)
                _binding?.icon5?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.scenario_icon_5), PorterDuff.Mode.SRC_IN)
                profile_image_selected = 5
            }
            R.id.icon6 -> {
                if (sceneNames.contains(_binding?.nameEditText?.text.toString())){
                    _binding?.nameEditText?.setText(sceneNames[5])
                }
                setDefaultToIcons(id)
                _binding?.icon6?.background = resources.getDrawable(R.drawable.scenario_icon_background_6)
                _binding?.icon6?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.scenario_icon_6), PorterDuff.Mode.SRC_IN)
                profile_image_selected = 6
            }
            R.id.icon7 -> {
                if (sceneNames.contains(_binding?.nameEditText?.text.toString())){
                    _binding?.nameEditText?.setText(sceneNames[6])
                }
                setDefaultToIcons(id)
                _binding?.icon7?.background = resources.getDrawable(R.drawable.scenario_icon_background_7)
                _binding?.icon7?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.scenario_icon_7), PorterDuff.Mode.SRC_IN)
                profile_image_selected = 7
            }
            R.id.icon8 -> {
                if (sceneNames.contains(_binding?.nameEditText?.text.toString())){
                    _binding?.nameEditText?.setText(sceneNames[7])
                }
                setDefaultToIcons(id)
                _binding?.icon8?.background = resources.getDrawable(R.drawable.scenario_icon_background_8)
                _binding?.icon8?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.scenario_icon_8), PorterDuff.Mode.SRC_IN)
                profile_image_selected = 8
            }
            R.id.icon9 -> {
                if (sceneNames.contains(_binding?.nameEditText?.text.toString())){
                    _binding?.nameEditText?.setText(sceneNames[8])
                }
                setDefaultToIcons(id)
                _binding?.icon9?.background = resources.getDrawable(R.drawable.scenario_icon_background_9)
                _binding?.icon9?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.scenario_icon_9), PorterDuff.Mode.SRC_IN)
                profile_image_selected = 9
            }
        }
    }
    /**
     * Resets every icon whose view id differs from id. It clears the background and applies an
     * opaque white colour filter. An id that matches no icon resets all nine.
     */
    fun setDefaultToIcons(id: Int) {
        if (_binding?.icon1 == null || id != _binding?.icon1?.id){
            _binding?.icon1?.background = null
            _binding?.icon1?.setColorFilter(Color.argb(255, 255, 255, 255))
        }
        if (_binding?.icon2 == null || id != _binding?.icon2?.id) {
            _binding?.icon2?.background = null
            _binding?.icon2?.setColorFilter(Color.argb(255, 255, 255, 255))
        }
        if (_binding?.icon3 == null || id != _binding?.icon3?.id) {
            _binding?.icon3?.background = null
            _binding?.icon3?.setColorFilter(Color.argb(255, 255, 255, 255))
        }
        if (_binding?.icon4 == null || id != _binding?.icon4?.id) {
            _binding?.icon4?.background = null
            _binding?.icon4?.setColorFilter(Color.argb(255, 255, 255, 255))
        }
        if (_binding?.icon5 == null || id != _binding?.icon5?.id) {
            _binding?.icon5?.background = null
            _binding?.icon5?.setColorFilter(Color.argb(255, 255, 255, 255))
        }
        if (_binding?.icon6 == null || id != _binding?.icon6?.id) {
            _binding?.icon6?.background = null
            _binding?.icon6?.setColorFilter(Color.argb(255, 255, 255, 255))
        }
        if (_binding?.icon7 == null || id != _binding?.icon7?.id) {
            _binding?.icon7?.background = null
            _binding?.icon7?.setColorFilter(Color.argb(255, 255, 255, 255))
        }
        if (_binding?.icon8 == null || id != _binding?.icon8?.id) {
            _binding?.icon8?.background = null
            _binding?.icon8?.setColorFilter(Color.argb(255, 255, 255, 255))
        }
        if (_binding?.icon9 == null || id != _binding?.icon9?.id) {
            _binding?.icon9?.background = null
            _binding?.icon9?.setColorFilter(Color.argb(255, 255, 255, 255))
        }
    }
    /**
     * This overrides BaseFragment's overload, not Any.equals. Fragments count as equal when their
     * TAG strings match, so any two EditScenarioFragment instances compare equal.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return fragment?.TAG.equals(TAG)
    }
}
