/*
 * Shows one home-automation scenario inside a ScenarioDetailsFragment parent: its name and
 * picture, the devices it sets along with their target states, and the automation binds it
 * toggles, plus controls to run, delete, edit or leave it. The scenario arrives as JSON in the
 * "scenario" argument and is parsed in onCreate. After that, the current home's LiveData streams
 * keep the screen current. Each scenario list emission replaces the local copy by matching id and
 * rebuilds both lists through setupUIDevices and setupUIAutomations, device list emissions refresh
 * rows whose address equals an action's mac, and user emissions decide which buttons work. Run and
 * delete send requests through ConnectionManager and hand navigation back to the parent. The
 * adapters are created in onActivityCreated, so the setup methods and onConfigurationChanged rely
 * on that having run first.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.scenario

import android.animation.ValueAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.CurtainDevice
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice
import com.privifen.clientapp.data.model.device.DpstDevice
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice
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
import com.privifen.clientapp.data.model.deviceActions.DoorBellDeviceAction
import com.privifen.clientapp.data.model.deviceActions.ElevatorDeviceAction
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
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.RemoveScenarioRequest
import com.privifen.clientapp.data.source.message.RunScenarioRequest
import com.privifen.clientapp.data.source.serializers.DeviceActionDeserializer
import com.privifen.clientapp.databinding.FragmentScenarioDetailsBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addScenario.scenarioOverview.ScenarioAutomationRvAdapter
import com.privifen.clientapp.ui.home.scenarioDetails.ScenarioDetailsFragment
import com.privifen.clientapp.ui.home.scenarioDetails.removeScenario.RemoveScenarioDialogFragment

/**
 * Implements View.OnClickListener itself so the back, delete and play buttons share one onClick
 * that dispatches on the clicked view's id.
 */
class ScenarioFragment:BaseFragment(),View.OnClickListener {
    /**
     * Null until onCreateView inflates the layout; later uses go through safe calls, so writes
     * made while it is null are simply dropped.
     */
    private var _binding: FragmentScenarioDetailsBinding? = null
    /**
     * Set from the argument JSON, then swapped for the matching entry each time the home's
     * scenario list emits. Most methods read it with !!, so they assume it is non-null by the time
     * they run.
     */
    private var scenario:Scenario? = null

    /**
     * Built once in onActivityCreated and reused; the setup methods clear and refill them rather
     * than creating new adapters.
     */
    private var deviceAdapter:ScenarioDevicesAdapter? = null
    private var automationAdapter:ScenarioAutomationRvAdapter?=null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTAG("ScenarioFragment")
        // Without arguments the scenario stays null, and the later !! reads would throw.
        arguments?.let {
            val gsonBuilder: GsonBuilder = GsonBuilder()
            // Entries typed BaseDeviceAction are built by DeviceActionDeserializer. setupUIDevices
            // later casts each action to a subclass chosen by its type field, so the objects
            // produced here must match those types.
            gsonBuilder.registerTypeAdapter(BaseDeviceAction::class.java, DeviceActionDeserializer<BaseDeviceAction>())
            val gson: Gson = gsonBuilder.create()

           scenario = gson.fromJson(
                it.getString("scenario"),
            Scenario::class.java)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentScenarioDetailsBinding.inflate(inflater,container, false)
        return _binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With nested scrolling off, both lists move with their enclosing scrolling container
        // instead of scrolling on their own.
        _binding?.scenarioDevicesRv?.setNestedScrollingEnabled(false)
        // The cast that follows requires the devices list to sit in a LinearLayout; it gets 4dp
        // side margins converted with dpTopx.
        _binding?.scenarioAutomationsRv?.setNestedScrollingEnabled(false)
        (_binding?.scenarioDevicesRv?.layoutParams as LinearLayout.LayoutParams).setMargins(dpTopx(4f),0,dpTopx(4f),0)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created before the observers below are registered, because their callbacks reach both
        // adapters through setupUIDevices and setupUIAutomations.
        deviceAdapter = ScenarioDevicesAdapter(context,resources.displayMetrics)
        _binding?.settingsBtn?.visibility = View.VISIBLE
        automationAdapter = ScenarioAutomationRvAdapter(context!!)

        // All three observers are bound to viewLifecycleOwner, so they stop delivering when the
        // view is destroyed.
        val homeConn = ConnectionManager.getInstance().currentHome
        // Any change to the home's users re-checks the current user's scenario permissions; the
        // emitted value itself is ignored and homeConn.user is read instead.
        homeConn.usersLiveData.observe(viewLifecycleOwner) {
            val u = homeConn.user

            if (u != null){
                // With the setting permission the visible delete control is "delete";
                // scenarioDeleteBtn is hidden in every branch.
                if (u.permissions.scenario.setting){
                    _binding?.scenarioDeleteBtn?.visibility = View.GONE
                    _binding?.delete?.visibility = View.VISIBLE
                }else{
                    _binding?.scenarioDeleteBtn?.visibility = View.GONE
                    _binding?.delete?.visibility = View.GONE
                }

                // Without run permission the listener is removed, not just dimmed, so taps do
                // nothing; the 0.5 alpha only signals that.
                if (u.permissions.scenario.run){
                    _binding?.scenarioPlayBtn?.setOnClickListener(this)
                    _binding?.scenarioPlayBtn?.alpha = 1f
                }else{
                    _binding?.scenarioPlayBtn?.setOnClickListener(null)
                    _binding?.scenarioPlayBtn?.alpha = (0.5f)
                }
            }else{
                // With no user known, play is disabled, and the "delete" control keeps whatever
                // visibility it had before.
                _binding?.scenarioDeleteBtn?.visibility = View.GONE
                _binding?.scenarioPlayBtn?.setOnClickListener(null)
                _binding?.scenarioPlayBtn?.alpha = (0.5f)
            }
        }

        // Each emission rescans the whole list for the scenario's id, so edits saved elsewhere
        // appear here; both lists are rebuilt on every emission that contains the scenario.
        ConnectionManager.getInstance().currentHome.scenarioListLivedata.observe(viewLifecycleOwner
        ) { list ->
            for (s in list) {
                if (s.id == scenario?.id) {
                    scenario = s
                    _binding?.scenarioTv?.text = (scenario!!.name)
                    // The picture is looked up by name, so pic_id 3 resolves the drawable
                    // ic_scenario_img_3; getIdentifier returns 0 when no such drawable exists.
                    val id: Int = resources.getIdentifier(
                        "ic_scenario_img_" + scenario!!.pic_id,
                        "drawable",
                        activity!!.packageName
                    )
                    _binding?.scenarioIv?.setImageResource(id)
                    setupUIDevices()
                    setupUIAutomations()

                }
            }
        }

        // Live state changes are pushed into existing rows: every action and device pair with
        // equal mac and address triggers notifyDeviceChanged, so a device targeted by two actions
        // is notified twice. Null or empty lists are ignored.
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(viewLifecycleOwner) { deviceObjList: List<DeviceObj>? ->
            if (deviceObjList != null && !deviceObjList.isEmpty()) {
                for (action in scenario!!.device_actions) {
                    for (deviceObj in deviceObjList) {
                        if (action.mac == deviceObj.address) {
                            deviceAdapter?.notifyDeviceChanged(deviceObj)
                        }
                    }
                }
            }
        }
        // Delete and back are always routed to onClick; play is wired only by the permission
        // observer above.
        _binding?.scenarioDeleteBtn?.setOnClickListener(this)
        _binding?.delete?.setOnClickListener(this)
        _binding?.backBtn?.setOnClickListener(this)

        // Editing is delegated to the parent, which must be a ScenarioDetailsFragment or the cast
        // throws.
        _binding?.settingsBtn?.setOnClickListener {
            (parentFragment as ScenarioDetailsFragment).goToEditScenarioFragment()
        }

    }

    /**
     * Rebuilds the device list. Each action becomes a display device of the matching class that
     * carries the action's target state, so rows show what the scenario will set rather than the
     * device's live state.
     */
    fun setupUIDevices() {

        // With no actions only the empty-state layout is shown, and the adapter is returned early
        // without being cleared.
        if(scenario!!.device_actions== null || scenario!!.device_actions.size == 0) {
            _binding?.noDeviceLayout?.visibility =  View.VISIBLE
            return
        }else{
            _binding?.noDeviceLayout?.visibility =  View.GONE
        }
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        _binding?.scenarioDevicesRv?.layoutManager = manager
        _binding?.scenarioDevicesRv?.adapter = deviceAdapter
        // Cleared because this runs on every matching scenario list emission; without it, rows
        // would pile up with each refresh.
        deviceAdapter!!.clear()
        // IR remote actions are not shown one by one; this flag defers them to a single grouped
        // pass after the loop.
        var hasremote = false
        for (action in scenario!!.device_actions) {
            if (action == null) continue

            // The live device supplies only the row's name. An unknown mac gives an empty name,
            // but the row is still added.
            val deviceObj =
                ConnectionManager.getInstance().currentHome.getDevice(action.mac)
            val name = if (deviceObj != null) deviceObj.name else ""
            // Each branch casts the action to the subclass for its type, so a mismatched action
            // throws ClassCastException. Types with no branch add no row.
            when(action.type){
                DeviceType.DPST -> {
                    val dpstDevice = DpstDevice()
                    dpstDevice.name = name
                    dpstDevice.address = action.mac
                    dpstDevice.deviceType = DeviceType.DPST
                    dpstDevice.isActive = true

                    val dpSTDeviceAction = action as DPSTDeviceAction
                    dpstDevice.isFirstSwitchstate = dpSTDeviceAction.state1
                    dpstDevice.isSecondSwitchstate = dpSTDeviceAction.state2

                    deviceAdapter!!.addDevice(dpstDevice)
                }
                DeviceType.TPST -> {
                    val device = TPSTDevice()
                    device.name = name
                    device.address = action.mac
                    device.deviceType = DeviceType.TPST
                    device.isActive = true

                    val tpstDeviceAction = action as TPSTDeviceAction
                    device.pole1 = (tpstDeviceAction.state1)
                    device.pole2 = (tpstDeviceAction.state2)
                    device.pole3 = (tpstDeviceAction.state3)

                    deviceAdapter!!.addDevice(device)
                }
                DeviceType.QPST -> {
                    val device = QPSTDevice()
                    device.name = name
                    device.address = action.mac
                    device.deviceType = DeviceType.QPST
                    device.isActive = true

                    val qPSTDeviceAction = action as QPSTDeviceAction
                    device.isFirstSwitchEnabled = (qPSTDeviceAction.state1)
                    device.isSecondSwitchEnabled = (qPSTDeviceAction.state2)
                    device.isThirdSwitchEnabled = (qPSTDeviceAction.state3)
                    device.isFourthSwitchEnabled = (qPSTDeviceAction.state4)
                    deviceAdapter!!.addDevice(device)
                }
                DeviceType.RELAY -> {
                    val device = RelayDevice()
                    device.name = name
                    device.address = action.mac
                    device.deviceType = DeviceType.RELAY
                    device.isActive = true

                    val deviceAction = action as RelayDeviceAction
                    device.isChannel1 = (deviceAction.channel1)
                    device.isChannel2 = (deviceAction.channel2)
                    device.isChannel3 = (deviceAction.channel3)
                    device.isChannel4 = (deviceAction.channel4)

                    deviceAdapter!!.addDevice(device)
                }
                DeviceType.PLUG -> {
                    val device = PlugDevice()
                    device.name = name
                    device.address = action.mac
                    device.deviceType = DeviceType.PLUG
                    device.isActive = true

                    val deviceAction = action as PlugDeviceAction
                    device.isState = (deviceAction.state)

                    deviceAdapter!!.addDevice(device)
                }
                DeviceType.SINGLE_POLE_SWITCh -> {
                    val device = SinglePoleSwitchDevice()
                    device.name = name
                    device.address = action.mac
                    device.deviceType = DeviceType.SINGLE_POLE_SWITCh
                    device.isActive = true

                    val deviceAction = action as SinglePoleSwitchDeviceAction
                    device.isState = (deviceAction.state)

                    deviceAdapter!!.addDevice(device)
                }
                DeviceType.LAMP_X1_2WAY -> {
                    val device = TwoWaySingleSwitchDevice()
                    device.name = name
                    device.address = action.mac
                    device.deviceType = DeviceType.LAMP_X1_2WAY
                    device.isActive = true

                    // Two-way lamp actions use the single pole action class; only the display
                    // class differs.
                    val deviceAction = action as SinglePoleSwitchDeviceAction
                    device.isState = (deviceAction.state)

                    deviceAdapter!!.addDevice(device)
                }
                DeviceType.SIREN -> {
                    val device = SirenDevice()
                    device.name = name
                    device.address = action.mac
                    device.deviceType = DeviceType.SIREN
                    device.isActive = true

                    // Comparing with true maps a null state to false.
                    device.isState = (action as SirenDeviceAction).state == true

                    deviceAdapter!!.addDevice(device)
                }
                DeviceType.DOOR_BELL -> {
                    val device = DoorBellSwitchDevice()
                    device.name = name
                    device.address = action.mac
                    device.deviceType = DeviceType.DOOR_BELL
                    device.active = true

                    val deviceAction = action as DoorBellDeviceAction
                    device.state = (deviceAction.state)

                    deviceAdapter?.addDevice(device)

                }
                DeviceType.ELEVATOR_SWITCH -> {
                    val device = ElevatorSwitchDevice()
                    device.name = name
                    device.address = action.mac
                    device.deviceType = DeviceType.ELEVATOR_SWITCH
                    device.active = true

                    val deviceAction = action as ElevatorDeviceAction
                    device.state1 = (deviceAction.state1);
                    deviceAdapter?.addDevice(device)

                }
                DeviceType.TV_IR_REMOTE, DeviceType.SPLIT_IR_REMOTE -> {
                    hasremote = true
                }
                DeviceType.CURTAIN -> {
                    val device = CurtainDevice();
                    device.name = name
                    device.address = action.mac
                    device.deviceType = DeviceType.CURTAIN;
                    device.isActive = true

                    val curtainDeviceAction = action as CurtainDeviceAction
                    // The channel count is inferred from which fields are present. For example,
                    // channel1 = 1 with channel2 = null gives one channel, set from fromInt(1).
                    if (curtainDeviceAction.channel2 != null){
                        device.num_channels = 2
                    }else{
                        device.num_channels = 1

                    }
                    if (curtainDeviceAction.channel1 != null) {
                        device.setChannel1(CurtainDevice.CurtainChannelState.fromInt(curtainDeviceAction.channel1.toInt()));
                    }

                    if (curtainDeviceAction.channel2 != null) {
                        device.setChannel2(CurtainDevice.CurtainChannelState.fromInt(curtainDeviceAction.channel2.toInt()));
                    }

                    deviceAdapter!!.addDevice(device)
                }
                DeviceType.PRIVIFEN_EVAPORATE_COOLER -> {
                    val device = EvaporateCoolerDevice()
                    device.name = name
                    device.address = action.mac
                    device.isActive = true

                    val evaporativeCoolerDeviceAction = action as EvaporativeCoolerDeviceAction
                    // With power present, only power is set, and the pump and fan flags keep their
                    // defaults. With power absent, power is null and pump, fast and slow fans each
                    // become true only when the action holds true, so null reads as false.
                    if (evaporativeCoolerDeviceAction.coolerPower != null) {
                        device.power = (if (evaporativeCoolerDeviceAction.coolerPower == true) EvaporateCoolerDevice.ECPower.ON else EvaporateCoolerDevice.ECPower.OFF)
                    }else{
                        device.power = (null)

                        device.pump = (evaporativeCoolerDeviceAction.coolerPump == true)
                        device.fastFan = (evaporativeCoolerDeviceAction.coolerFast == true)
                        device.slowFan = (evaporativeCoolerDeviceAction.coolerSlow == true)
                    }

                    deviceAdapter!!.addDevice(device)
                }
                DeviceType.PRIVIFEN_TITAN_THERMOSTAT ->{

                    val device = PrivifenEcoThermostat()
                    device.deviceType = DeviceType.PRIVIFEN_TITAN_THERMOSTAT
                    device.name = name
                    device.active = true

                    val thermostatDeviceAction = action as PrivifenEcoThermostatDeviceAction
                    device.isOn = thermostatDeviceAction.isOn
                    device.mode = thermostatDeviceAction.modeSetting
                    device.fanSpeed = thermostatDeviceAction.fanSetting
                    device.turboSettings = thermostatDeviceAction.turboSetting
                    device.setPoint = thermostatDeviceAction.setPoint

                    deviceAdapter!!.addDevice(device)

                }
                DeviceType.TOILET_SWITCH ->{
                    val device = ToiletSwitchDevice()
                    device.deviceType = DeviceType.TOILET_SWITCH
                    device.name = name
                    device.address = action.mac
                    device.active = true

                    val toiletSwitchDeviceAction = action as ToiletSwitchDeviceAction
                    // fromValue is called only for a non-null scenario value; null stays null.
                    device.scenario = toiletSwitchDeviceAction.scenario?.let { ToiletScenarioState.fromValue(it) }
                    device.fan = toiletSwitchDeviceAction.fan
                    device.lamp = toiletSwitchDeviceAction.lamp
                    device.music = toiletSwitchDeviceAction.music
                    device.spray = toiletSwitchDeviceAction.spray

                    deviceAdapter!!.addDevice(device)
                }
                DeviceType.CURTAIN_LAMP -> {
                    val device = CurtainLampSwitchDevice()
                    device.deviceType = DeviceType.CURTAIN_LAMP
                    device.name = name
                    device.active = true

                    val curtainLampDeviceAction = action as CurtainLampDeviceAction
                    device.lamp1 = curtainLampDeviceAction.lamp1
                    device.lamp2 = curtainLampDeviceAction.lamp2
                    device.curtain = curtainLampDeviceAction.curtain

                    deviceAdapter!!.addDevice(device)


                }

                else -> {}
            }

        }
        // Grouped pass: each TUYA_IR_REMOTE or IR_REMOTE device in the home becomes one row
        // listing only the sub devices whose address equals an action's mac. Sub devices A, B and
        // C with actions on A and C yield a row holding A and C; a remote with no match adds
        // nothing.
        if(hasremote){
            // The !! requires the home's device list to have loaded before any remote action is
            // shown.
            for (obj in ConnectionManager.getInstance().currentHome.deviceListLiveData.value!!) {
                if (obj!!.deviceType == DeviceType.TUYA_IR_REMOTE ||
                    obj!!.deviceType == DeviceType.IR_REMOTE){
                    val remoteDevice = RemoteScenarioDevice()
                    // This assignment is replaced by the filtered list built below.
                    remoteDevice.sub_devices = ((obj as RemoteDevice).sub_devices)
                    remoteDevice.name = (obj.name)
                    remoteDevice.address = (obj.address)
                    remoteDevice.deviceType = (obj.deviceType)
                    // keep only the remote's sub devices that this scenario acts on
                    val temp: MutableList<RemoteSubDevice> = ArrayList()
                    for (subDevice in obj.sub_devices) {
                        for (action in scenario!!.device_actions) {
                            // Matching runs per action, so two actions with the same mac add the
                            // same sub device twice.
                            if ((subDevice.address == action.mac)) {
                                temp.add(subDevice)
                            }
                        }
                    }
                    remoteDevice.sub_devices = (temp)
                    if (remoteDevice.sub_devices.size!= 0) {
                        deviceAdapter!!.addDevice(remoteDevice)
                    }
                }
            }
        }

        // The adapter is told the current orientation before sorting, and again by
        // onConfigurationChanged whenever it changes.
        val orientation = resources.configuration.orientation
        deviceAdapter!!.onChangeOrientation(orientation)
        val fragment = this
        // Sorting is posted to the main looper, so it runs as a later message, after every row
        // above has been added and this method has returned.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            fragment.deviceAdapter!!.sortDevices()
        }
    }
    /**
     * Rows depend on orientation, so the adapter gets the new value and redraws every row; this
     * needs deviceAdapter to have been created in onActivityCreated.
     */
    override fun onConfigurationChanged(newConfig:Configuration){
        super.onConfigurationChanged(newConfig)
        deviceAdapter!!.onChangeOrientation(newConfig.orientation)
        deviceAdapter?.notifyDataSetChanged()
    }

    /**
     * Rebuilds the automation list from bind_states, showing each referenced bind known to the
     * current home.
     */
    private fun setupUIAutomations() {
        // With no bind states, the placeholder is shown and the list is hidden; the adapter keeps
        // its old contents.
        if (scenario!!.bind_states == null || scenario!!.bind_states.size == 0) {
            _binding?.noBindLayout?.visibility = View.VISIBLE
            _binding?.scenarioAutomationsRv?.visibility = View.GONE
            return
        }else{
            _binding?.noBindLayout?.visibility = View.GONE
            _binding?.scenarioAutomationsRv?.visibility = View.VISIBLE
        }

        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        _binding?.scenarioAutomationsRv?.layoutManager = manager
        _binding?.scenarioAutomationsRv?.adapter = automationAdapter
        automationAdapter!!.clear()

        for (bindstate in scenario!!.bind_states) {

            // Bind states whose id is not found in the current home are skipped silently.
            val bind = ConnectionManager.getInstance().currentHome.getBind(bindstate.id)?: continue
            // The enabled flag is taken from the scenario's bind state, so the row shows the value
            // this scenario applies rather than the bind's own.
            bind.setEnable(bindstate.isEnable)

            automationAdapter!!.add(bind)

        }
        // One full refresh after all the adds, instead of one refresh per item.
        automationAdapter!!.notifyDataSetChanged()
    }



    override fun onClick(v: View) {
        when(v.id) {
            R.id.back_btn -> {
                parentFragment
                // Back is delegated to the parent; the !! makes a missing parent throw.
                val newFragment = parentFragment as ScenarioDetailsFragment?
                newFragment!!.backPressed()
            }
            // Both delete controls open the same confirmation dialog in the parent, and nothing is
            // sent until the user accepts.
            R.id.scenario_delete_btn,
            R.id.delete->{
                (parentFragment as ScenarioDetailsFragment?)?.showRemoveScenarioDialogFragment(object : RemoveScenarioDialogFragment.RemoveScenarioListener {
                    override fun onAcceptRemoveScenario() {
                        // On accept, the remove request carries the id widened to Long, and the
                        // screen navigates back at once without waiting for a reply.
                        val request = RemoveScenarioRequest()
                        request.id = (scenario!!.id.toLong())
                        ConnectionManager.getInstance()
                            .sendRequest(MessageParser.REMOVE_SCENARIO, request)
                        (parentFragment as ScenarioDetailsFragment?)!!.backPressed()
                    }

                    // Cancelling only closes the dialog; the scenario is left untouched.
                    override fun onCancelRemoveScenario() {}
                })
            }
            // Run sends the request, blinks the play button three times, makes it unclickable,
            // then opens the parent's run report for this scenario.
            R.id.scenario_play_btn -> {
                val request = RunScenarioRequest()
                request.id = (scenario!!.id.toLong())
                ConnectionManager.getInstance().sendRequest(MessageParser.RUN_SCENARIO, request)

                scenarioPlay(3)
                _binding?.scenarioPlayBtn?.isClickable = false

                (parentFragment as ScenarioDetailsFragment?)!!.showReportRunScenarioFragment(scenario)
            }
        }

    }

    /**
     * Truncates instead of rounding: 4dp at density 2.75 gives 11.0, so 11, and at density 1.33
     * gives 5.32, so 5.
     */
    fun dpTopx(dp:Float):Int{
        return (dp * resources.displayMetrics.density).toInt()
    }

     /**
      * Plain accessors for the scenario; setting it does not refresh the screen, which only
      * changes on the next scenario list emission.
      */
     fun getScenario(): Scenario? {
        return scenario
    }

     fun setScenario(scenario: Scenario?) {
        this.scenario = scenario
    }

     /**
      * Setting an adapter does not attach it to its RecyclerView; setupUIDevices and
      * setupUIAutomations do that on their next run.
      */
     fun getDeviceAdapter(): ScenarioDevicesAdapter? {
        return deviceAdapter
    }

     fun setDeviceAdapter(deviceAdapter: ScenarioDevicesAdapter?) {
        this.deviceAdapter = deviceAdapter
    }

     fun getAutomationAdapter(): ScenarioAutomationRvAdapter? {
        return automationAdapter
    }

     fun setAutomationAdapter(automationAdapter: ScenarioAutomationRvAdapter?) {
        this.automationAdapter = automationAdapter
    }

    // blinks the play button, restarting itself until repeat runs out
    fun scenarioPlay(repeat:Int){
        // One cycle moves value from -0.5 to 0.5 over 1000 ms, so alpha = 0.5 + |value| goes 1,
        // then 0.5, then back to 1, and the final frame leaves the button at alpha 1.
        val va = ValueAnimator.ofFloat(-.5f, 0.5f)
        va.setDuration(1000)
        va.addUpdateListener{ animation ->
            val value = animation.animatedValue as Float
            _binding?.scenarioPlayBtn?.setAlpha(0.5f + Math.abs(value))
            // A restart happens only on the frame whose value equals exactly 0.5, the animator's
            // end value. With repeat 3 there are three one-second cycles, and the third ends
            // without a restart. Every update that does not restart sets the button clickable.
            if (value == 0.5f && repeat>1){
                scenarioPlay(repeat-1)
            }else{
                _binding?.scenarioPlayBtn?.isClickable = true
            }
        }
        va.start()

    }

    /**
     * Fragments compare equal by TAG. Since onCreate sets "ScenarioFragment", any two instances of
     * this class match, whatever scenario each one shows.
     */
    override fun equals(fragment: BaseFragment): Boolean {
        return (this.getTAG() == fragment.getTAG())
    }

}
