/*
 * Shows the detail screen for one device and keeps it in step with the current home's device and
 * bind lists. onCreate reads the device from the arguments. onActivityCreated builds the view
 * model, calls setUpUi once, then observes live data. setUpUi picks a child state fragment and
 * type-specific widgets by device type. Each device-list emission whose entry matches the stored
 * address replaces deviceObj and calls updateUi, which redraws connection status, battery,
 * thermostat on/off and remote widgets. Bind-list emissions are filtered to binds related to the
 * device and passed to the automations adapter. Clicks either forward to the parent
 * DeviceDetailMainFragment or send indicate, remove and change-state requests through
 * ConnectionManager.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.CustomNestedScrollView
import com.privifen.clientapp.data.model.bind.Bind
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.MarsusThermostatDevice
import com.privifen.clientapp.data.model.device.MultiSensorDevice
import com.privifen.clientapp.data.model.device.ScenarioSwitchDevice
import com.privifen.clientapp.data.model.device.SednaThermostatDevice
import com.privifen.clientapp.data.model.device.SirenDevice
import com.privifen.clientapp.data.model.device.VolkanDevice
import com.privifen.clientapp.data.model.device.WifiDoorSensor
import com.privifen.clientapp.data.model.device.WifiMotionSensor
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice
import com.privifen.clientapp.data.model.type.BatteryStatus
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.IndicateRequest
import com.privifen.clientapp.data.source.message.RemoveDeviceRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentDeviceDetailBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deleteDevice.DeleteDeviceDialogFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.marsusTermostatState.MarsusEvaporateCoolerStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.marsusTermostatState.MarsusThreeSpeedFanCoilStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.marsusTermostatState.MarsusWarmWaterPackageStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.remoteState.RemoteAdapter
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.scenarioSwitchState.ScenarioSwitchStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.sednaTermostatState.SednaTermostatStateFragment
import com.privifen.clientapp.ui.home.mainpage.automation.AutomationRvAdapter
import com.privifen.clientapp.utility.MarsusThermostatType
import com.privifen.clientapp.utility.Utility

import io.sentry.android.core.SentryLogcatAdapter

import java.util.ArrayList

/**
 * Handles clicks on its own buttons and callbacks from the automation and remote lists. The
 * binding and adapters are lateinit: they are set in onCreateView and setUpUi, so any method
 * touching them must run after those.
 */
class DeviceDetailFragment : BaseFragment(), View.OnClickListener,
    AutomationRvAdapter.AutomationAdapterListener,
    RemoteAdapter.RemoteAdapterListener {
    /**
     * Created in setUpUi for every device type; updateBindList feeds it the related binds.
     */
    lateinit var automationsAdapter: AutomationRvAdapter
    /**
     * Assigned only in setUpUi for TUYA_IR_REMOTE and IR_REMOTE devices. Its only reader,
     * updateRemoteUI, runs for those same two types, so other devices never reach it.
     */
    lateinit var remoteAdapter: RemoteAdapter
    private lateinit var mViewModel: DeviceDetailFragmentViewModel
    lateinit var binding: FragmentDeviceDetailBinding
    /**
     * Fade-in animator for the siren alarm overlay. showSirenAlarmBackground cancels it and
     * replaces it with a fresh one, and hideSirenAlarmingBackground cancels it, so at most one
     * fade drives the overlay at a time.
     */
    private var sirenAlarmBgAnimator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Set from the arguments in onCreate, then replaced by the matching entry on each device-list
     * change. Most methods dereference it with !!, so it must be non-null once the view is set up.
     */
    var deviceObj: DeviceObj? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SentryLogcatAdapter.d(TAG, "onCreateView: ")
        // Every UI method below reads this binding, so none of them may run before the view is
        // created.
        binding = FragmentDeviceDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares only this TAG, so any two instances of this fragment compare equal
        // whatever device they show.
        TAG = "DeviceDetailFragment"
        // The device arrives as a Serializable under deviceObjKey; if that argument is missing,
        // deviceObj stays null.
        deviceObj = arguments?.getSerializable(deviceObjKey) as DeviceObj?
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel = ViewModelProviders.of(this).get(DeviceDetailFragmentViewModel::class.java)
        // setUpUi must run before the observers below. The updateUi and updateBindList calls they
        // trigger use the adapters that setUpUi creates.
        setUpUi()
        mViewModel.getEnableScrollingLiveData().observe(viewLifecycleOwner, Observer {
            // The view model can switch scrolling of the custom scroll view on or off; a null
            // emission throws at the !!.
            binding.customScrollView.setEnableScrolling(it!!)
        })
        val currentHome = ConnectionManager.getInstance().getCurrentHome()
        // PermissionUpdater is given the current home and this fragment, and receives every change
        // of the home's users list.
        currentHome.usersLiveData.observe(
            viewLifecycleOwner,
            PermissionUpdater(currentHome, this)
        )
        // Devices are matched by address, not by identity. The first entry with the same address
        // becomes deviceObj, is posted to the view model and triggers updateUi; return@Observer
        // stops the scan after that match. If no entry matches, nothing changes.
        ConnectionManager.getInstance().getCurrentHome()?.deviceListLiveData?.observe(
            viewLifecycleOwner,
            Observer { deviceList ->
                deviceList.forEach {
                    if (deviceObj!!.address == it.address) {
                        deviceObj = it
                        mViewModel.getDeviceLiveData().postValue(it)
                        updateUi()
                        return@Observer
                    }
                }
            })
        // Each emission rebuilds the list of binds for which deviceIsRelated(deviceObj) is true.
        // An empty result is still passed to updateBindList.
        ConnectionManager.getInstance().getCurrentHome()?.bindListLiveData?.observe(
            viewLifecycleOwner,
            Observer {
                val binds = ArrayList<Bind>()
                it.forEach { bind ->
                    if (bind.deviceIsRelated(deviceObj)) {
                        binds.add(bind)
                    }
                }
                updateBindList(binds)
            })
    }


    /**
     * Lays out the screen once per view: sets the language-specific "on" image, resets the
     * optional widgets, wires the click listeners and the automation list, then chooses the child
     * fragment placed in R.id.detail_fragment by device type. Later state changes go through
     * updateUi.
     */
    fun setUpUi() {
        // For any language other than these three, termoOnTiv keeps the image set in its layout.
        if (LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.ENGLISH) {
            binding.termoOnTiv.setImageResource(R.drawable.ic_status_en_on)
        } else if (LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.PERSIAN) {
            binding.termoOnTiv.setImageResource(R.drawable.ic_status_fa_on)
        } else if (LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.ARABIC_IQ) {
            binding.termoOnTiv.setImageResource(R.drawable.ic_status_ar_on)
        }
        // Defaults are indicate shown and the remote list, thermostat toggle and siren widgets
        // hidden. The branches below turn on only what each type needs.
        binding.indicate.visibility = View.VISIBLE
        binding.virtualRemoteLayout.visibility = View.GONE
        binding.termoOnOff.visibility = View.GONE
        binding.sirenAlarmBg.visibility = View.GONE
        binding.sirenBattery.visibility = View.GONE
        binding.back.setOnClickListener(this)
        binding.delete.setOnClickListener(this)
        binding.indicate.setOnClickListener(this)
        binding.editNameBtn.setOnClickListener(this)
        binding.addVirtualRemote.setOnClickListener(this)
        automationsAdapter = AutomationRvAdapter(this)
        // Seeds the automation list from the bind list's current value, if one exists, so it is
        // filled before the next emission.
        ConnectionManager.getInstance().getCurrentHome()?.bindListLiveData?.value?.let { value ->
            val binds = ArrayList<Bind>()
            value.forEach {
                if (it.deviceIsRelated(deviceObj)) {
                    binds.add(it)
                }
            }
            updateBindList(binds)
        }
        binding.automationRv.adapter = automationsAdapter
        // context is null only while detached, which would leave the list without a layout
        // manager.
        binding.automationRv.layoutManager = context?.let {
            LinearLayoutManager(it)
        }
        var detailFragment: Fragment
        val bundle: Bundle
        val transaction = childFragmentManager.beginTransaction()
        val device = deviceObj
        // Sedna, Marsus and scenario-switch children get the device as a Gson JSON string under
        // "deviceObject". Every other type gets DeviceStateBaseFragment with the Serializable
        // device under deviceObjKey.
        when (device?.deviceType) {
            DeviceType.SEDNA_TERMO -> {

                // Sedna and Marsus thermostats hide the indicate button and show the on/off toggle
                // instead.
                binding.indicate.visibility = View.GONE

                binding.termoOnOff.visibility = View.VISIBLE
                detailFragment = SednaTermostatStateFragment()
                bundle = Bundle()
                detailFragment.arguments = bundle
                val gson = Gson()
                // The cast relies on deviceType matching the object's class; a mismatch throws
                // ClassCastException.
                val info = device as SednaThermostatDevice

                bundle.putString("deviceObject", gson.toJson(info))
                transaction.replace(R.id.detail_fragment, detailFragment)
                transaction.commit()
            }
            DeviceType.MARSUS_TERMO -> {
                // A plain Fragment is the fallback when thermostatType matches none of the three
                // subtypes below, so the container always receives a fragment.
                detailFragment = Fragment()
                binding.indicate.visibility = View.GONE

                binding.termoOnOff.visibility = View.VISIBLE
                bundle = Bundle()
                val gson = Gson()
                val info = device as MarsusThermostatDevice
                // For example, THREE_SPEED_FAN_COIL places MarsusThreeSpeedFanCoilStateFragment;
                // any other value keeps the empty Fragment.
                when (info.thermostatType) {
                    MarsusThermostatType.THREE_SPEED_FAN_COIL -> detailFragment =
                        MarsusThreeSpeedFanCoilStateFragment()
                    MarsusThermostatType.WARM_WATER_PACKAGE -> detailFragment =
                        MarsusWarmWaterPackageStateFragment()
                    MarsusThermostatType.EVAPORATIVE_COOLER -> detailFragment =
                        MarsusEvaporateCoolerStateFragment()
                    else -> {
                    }
                }
                detailFragment.arguments = bundle
                bundle.putString("deviceObject", gson.toJson(info))
                transaction.replace(R.id.detail_fragment, detailFragment)
                transaction.commit()

            }
            DeviceType.SCENARIO_SWITCH -> {
                detailFragment = ScenarioSwitchStateFragment()
                bundle = Bundle()
                detailFragment.arguments = bundle
                val gson = Gson()
                val info = device as ScenarioSwitchDevice

                bundle.putString("deviceObject", gson.toJson(info))
                transaction.replace(R.id.detail_fragment, detailFragment)
                transaction.commit()
            }
            else -> {
                // The Titan thermostat uses the generic state fragment but, unlike the other
                // thermostats, keeps indicate visible alongside the on/off toggle.
                if (deviceObj?.deviceType == DeviceType.PRIVIFEN_TITAN_THERMOSTAT) {
                    binding.indicate.visibility = View.VISIBLE

                    binding.termoOnOff.visibility = View.VISIBLE
                }
                detailFragment = DeviceStateBaseFragment()
                bundle = Bundle()
                bundle.putSerializable(deviceObjKey, deviceObj)
                detailFragment.arguments = bundle
                transaction.replace(R.id.detail_fragment, detailFragment).commit()
                // commit() only schedules the transaction, so this DISCONNECTED status reaches the
                // fragment object before it is attached.
                detailFragment.setDeviceConnectionStatus(DeviceStateBaseFragment.DeviceConnectionStatus.DISCONNECTED)
                // Battery-bearing types show the battery widget here. The siren also shows its
                // alarm overlay, fully opaque if its state is on.
                if (deviceObj?.getDeviceType() == DeviceType.SIREN) {
                    binding.sirenBattery.visibility = View.VISIBLE
                    binding.sirenAlarmBg.visibility = View.VISIBLE
                    if ((deviceObj as SirenDevice).isState == true) {
                        binding.sirenAlarmBg.alpha = 1f
                        // Alpha is already 1 here, so when updateSirenUI's observer later calls
                        // showSirenAlarmBackground, it returns at once without restarting a fade.
                        mViewModel.setShowSirenAlarmBgLiveData(true)
                    } else {
                        binding.sirenAlarmBg.alpha = 0f
                    }
                } else if (deviceObj?.getDeviceType() == DeviceType.WIFI_DOOR_SENSOR) {
                    binding.sirenBattery.visibility = View.VISIBLE
                    val door = deviceObj as WifiDoorSensor
                    // The door sensor's level is converted with toInt before the lookup. For
                    // example, level 75 with NOT_CHARGING gives ic_battery_2_3.
                    binding.sirenBatteryImg.setImageResource(
                        getBatteryIconResId(
                            door.batteryStatus,
                            door.batteryLevel.toInt()
                        )
                    )
                } else if (deviceObj?.getDeviceType() == DeviceType.WIFI_MOTION_SENSOR) {
                    binding.sirenBattery.visibility = View.VISIBLE
                    val motion = deviceObj as WifiMotionSensor
                    binding.sirenBatteryImg.setImageResource(getMotionSensorBatteryStateIconResId(motion))
                } else if (deviceObj?.getDeviceType() == DeviceType.MULTI_SENSOR) {
                    binding.sirenBattery.visibility = View.VISIBLE
                    val multiSensor = deviceObj as MultiSensorDevice
                    binding.sirenBatteryImg.setImageResource(
                        getBatteryIconResId(
                            multiSensor.batteryStatus,
                            multiSensor.batteryLevel
                        )
                    )
                }
                // IR remotes swap the indicate button for a list of virtual remotes; this is the
                // only place remoteAdapter is created.
                if (deviceObj?.deviceType == DeviceType.TUYA_IR_REMOTE || deviceObj?.deviceType == DeviceType.IR_REMOTE) {
                    binding.virtualRemoteLayout.visibility = View.VISIBLE
                    binding.indicate.visibility = View.GONE
                    binding.remotesRv.layoutManager =
                        LinearLayoutManager(context)
                    remoteAdapter = RemoteAdapter(activity, this)
                    binding.remotesRv.adapter = remoteAdapter
                }
            }
        }
    }

    /**
     * Picks a motion sensor's battery icon. A null status returns ic_no_battery at once. Under
     * NOT_CHARGING, powerEnabled true wins over the level; otherwise the thresholds 91, 60 and 30
     * apply, so level 65 gives ic_battery_2_3 and level 29 gives ic_battery_empty. Any status
     * other than NOT_CHARGING or CHARGING gives ic_no_battery.
     */
    private fun getMotionSensorBatteryStateIconResId(device: WifiMotionSensor): Int {
        val status = device.batteryStatus
            ?: return R.drawable.ic_no_battery
        return when (status) {
            BatteryStatus.NOT_CHARGING -> {
                if (device.powerEnabled == true) {
                    R.drawable.ic_battery_plugged_in_not_charging
                } else if (device.batteryLevel >= 91) {
                    R.drawable.ic_battery_full_disconnected
                } else if (device.batteryLevel >= 60) {
                    R.drawable.ic_battery_2_3
                } else if (device.batteryLevel >= 30) {
                    R.drawable.ic_battery_1_3
                } else {
                    R.drawable.ic_battery_empty
                }
            }
            BatteryStatus.CHARGING -> R.drawable.ic_battery_charging
            else -> R.drawable.ic_no_battery
        }
    }

    /**
     * Uses the same level thresholds as the motion sensor helper but has no power check. Every
     * BatteryStatus value has its own branch and there is no else, so adding a status value
     * requires a branch here.
     */
    private fun getBatteryIconResId(status: BatteryStatus, batteryLevel: Int): Int {
        return when (status) {
            BatteryStatus.NOT_CHARGING -> {
                if (batteryLevel >= 91) {
                    R.drawable.ic_battery_full_disconnected
                } else if (batteryLevel >= 60) {
                    R.drawable.ic_battery_2_3
                } else if (batteryLevel >= 30) {
                    R.drawable.ic_battery_1_3
                } else {
                    R.drawable.ic_battery_empty
                }
            }
            BatteryStatus.CHARGING -> R.drawable.ic_battery_charging
            BatteryStatus.NOT_DETECTED -> R.drawable.ic_no_battery
            BatteryStatus.UNKNOWN -> R.drawable.ic_no_battery
        }
    }

    /**
     * Redraws everything that depends on the current deviceObj and runs on each matching
     * device-list emission. The order is: bind list, connection status and background, update
     * badge, title and indicate state, child padding, then one type-specific updater.
     */
    fun updateUi() {
        ConnectionManager.getInstance().getCurrentHome()?.bindListLiveData?.value?.let { value ->
            val binds = ArrayList<Bind>()
            value.forEach {
                if (it.deviceIsRelated(deviceObj)) {
                    binds.add(it)
                }
            }
            updateBindList(binds)
        }
        // A null isActive throws here. Active devices get the dimmed-white status and the
        // secondary background; inactive devices get the disconnect background.
        if (deviceObj?.isActive!!) {
            binding.connectionStatusTv.visibility = View.VISIBLE
            binding.connectionStatusImg.visibility = View.VISIBLE
            context?.resources?.getColor(R.color.white_50)
                ?.let { binding.connectionStatusTv.setTextColor(it) }
            binding.connectionStatusImg.setColorFilter(resources.getColor(R.color.white_50))
            binding.deviceDetailBackGround.setImageResource(R.drawable.bg_secondary_img)
        } else {
            // Inactive scenario switches keep the status visible in full white; all other inactive
            // devices hide it.
            if (deviceObj!!.deviceType == DeviceType.SCENARIO_SWITCH) {
                binding.connectionStatusTv.visibility = View.VISIBLE
                binding.connectionStatusImg.visibility = View.VISIBLE
                context?.resources?.getColor(R.color.white)
                    ?.let { binding.connectionStatusTv.setTextColor(it) }
                binding.connectionStatusImg.setColorFilter(resources.getColor(R.color.white))
            } else {
                binding.connectionStatusTv.visibility = View.GONE
                binding.connectionStatusImg.visibility = View.GONE
            }
            binding.deviceDetailBackGround.setImageResource(R.drawable.bg_disconnect)


        }
        // The badge appears only when otaExists is true; null and false both hide it.
        if (deviceObj!!.otaExists != null) {
            if (deviceObj!!.otaExists!!) {
                binding.settingsNotificationIv.visibility = View.VISIBLE
            } else {
                binding.settingsNotificationIv.visibility = View.GONE
            }
        } else {
            binding.settingsNotificationIv.visibility = View.GONE
        }

        binding.deviceTitle.text = deviceObj?.getName()
        // For inactive devices, indicate and the title drop to half alpha and indicate stops
        // taking clicks.
        binding.indicate.apply { alpha = if (deviceObj?.isActive!!) 1f else 0.5f }
        binding.indicate.apply { isClickable = deviceObj?.isActive!! }
        binding.deviceTitle.apply { alpha = if (deviceObj?.isActive!!) 1f else 0.5f }
        binding.connectionStatusTv.text = getString(
            if (deviceObj?.isActive!!) R.string.device_connected else R.string.device_disconnected
        )
        binding.connectionStatusImg.setImageResource(if (deviceObj?.isActive!!) R.drawable.ic_connect else R.drawable.ic_disconnect)
        // For non-thermostat types, inactive devices inset the child fragment by 8 dp on the left
        // and right, and active ones clear the padding. The three thermostat types keep whatever
        // padding they have.
        if (!arrayListOf(
                DeviceType.SEDNA_TERMO,
                DeviceType.MARSUS_TERMO,
                DeviceType.PRIVIFEN_TITAN_THERMOSTAT
            ).contains(
                deviceObj?.deviceType
            )
        ) {
            if (!deviceObj!!.isActive!!) {
                binding.detailFragment.setPadding(dpTopx(8f), 0, dpTopx(8f), 0)
            } else {
                binding.detailFragment.setPadding(0, 0, 0, 0)
            }
        }
        // Types without a case here, such as scenario switch or multi-sensor, receive only the
        // common updates above.
        when (deviceObj?.deviceType) {
            DeviceType.SEDNA_TERMO -> updateVolkanUI()
            DeviceType.MARSUS_TERMO -> updateMarsusThermostatUI()
            DeviceType.PRIVIFEN_TITAN_THERMOSTAT -> updateTitanThermostatUI()
            DeviceType.SIREN -> updateSirenUI()
            DeviceType.TUYA_IR_REMOTE -> updateRemoteUI()
            DeviceType.IR_REMOTE -> updateRemoteUI()
            DeviceType.WIFI_DOOR_SENSOR -> updateWifiDoorSensorUI()
            DeviceType.WIFI_MOTION_SENSOR -> updateWifiMotionSensorUI()
            else -> {}
        }

    }

    /**
     * While the siren is active, observes the overlay flag and sets it from isState, so true fades
     * the overlay in and false hides it. When inactive, the overlay and battery widget are hidden
     * directly.
     */
    private fun updateSirenUI() {
        if (deviceObj?.isActive!!) {
            mViewModel.getShowSirenAlarmBgLiveData().observe(viewLifecycleOwner, Observer {
                if (it) {
                    showSirenAlarmBackground()
                } else {
                    hideSirenAlarmingBackground()
                }
            })
            mViewModel.setShowSirenAlarmBgLiveData((deviceObj as SirenDevice).isState == true)
            binding.sirenBattery.visibility = View.VISIBLE
            // The battery text is battery_level formatted as a decimal number.
            binding.sirenBatteryValue.text =
                "%d".format((deviceObj as SirenDevice).battery_level)
            // Charging takes priority. Otherwise the thresholds 15, 50, 85 and 100 are inclusive:
            // level 50 gives ic_battery_low and 51 gives ic_battery_high. A level above 100
            // matches no branch and leaves the previous image.
            if ((deviceObj as SirenDevice).isIs_charging == true) {
                binding.sirenBatteryImg.setImageResource(R.drawable.ic_battery_charging)
            } else if ((deviceObj as SirenDevice).battery_level!! <= 15.toByte()) {
                binding.sirenBatteryImg.setImageResource(R.drawable.ic_battery_empty)
            } else if ((deviceObj as SirenDevice).battery_level!! <= 50.toByte()) {
                binding.sirenBatteryImg.setImageResource(R.drawable.ic_battery_low)
            } else if ((deviceObj as SirenDevice).battery_level!! <= 85.toByte()) {
                binding.sirenBatteryImg.setImageResource(R.drawable.ic_battery_high)
            } else if ((deviceObj as SirenDevice).battery_level!! <= 100.toByte()) {
                binding.sirenBatteryImg.setImageResource(R.drawable.ic_battery_full)
            }

            if ((deviceObj as SirenDevice).isIs_charging == true) {
                binding.sirenPowerImg.visibility = View.GONE
            } else {
                binding.sirenPowerImg.visibility = View.GONE
            }


        } else {
            hideSirenAlarmingBackground()
            binding.sirenBattery.visibility = View.GONE
        }
    }

    /**
     * Shows the toggle only while the device is active. When on, the screen over the child stops
     * taking clicks and focus, and the child is fully opaque. When off and active, the screen
     * takes clicks and focus, and the child is dimmed to 0.2.
     */
    private fun updateTitanThermostatUI() {
        val thermostatDevice = deviceObj as PrivifenEcoThermostat
        if (thermostatDevice.isActive!!) {
            binding.termoOnOff.visibility = View.VISIBLE
        } else {
            binding.termoOnOff.visibility = View.GONE
        }
        if (thermostatDevice.isOn == true) {
            binding.detailFragmentScreen.isClickable = false
            binding.detailFragmentScreen.isFocusable = false
            binding.detailFragment.alpha = 1f
            binding.termoOnOffTv.text = context!!.getString(R.string.on_text)
            binding.termoOnOffIv.setImageResource(R.drawable.ic_on)
            binding.termoOnOffTv.visibility = View.GONE
            binding.termoOnTiv.visibility = View.VISIBLE
        } else {
            if (thermostatDevice.isActive!!) {
                binding.detailFragmentScreen.isClickable = true
                binding.detailFragmentScreen.isFocusable = true
                binding.detailFragment.alpha = 0.2f
            }
            binding.termoOnOffTv.text = context!!.getString(R.string.off_text)
            binding.termoOnOffIv.setImageResource(R.drawable.ic_off)
            binding.termoOnOffTv.visibility = View.VISIBLE
            binding.termoOnTiv.visibility = View.GONE
            binding.termoOnOffTv.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.termo_of_text_color
                )
            )
        }
        // The toggle is re-enabled on every update. A click sends CHANGE_STATE, then disables the
        // toggle until the next updateUi.
        binding.termoOnOff.isClickable = true
        binding.termoOnOff.setOnClickListener {
            val changeStateNotificationMessageBody = ChangeStateNotificationMessageBody()
            changeStateNotificationMessageBody.mac = (deviceObj as PrivifenEcoThermostat).address
            changeStateNotificationMessageBody.type =
                (deviceObj as PrivifenEcoThermostat).deviceType
            // isOn true sends false, isOn false sends true, and a null isOn sends false.
            changeStateNotificationMessageBody.isOn =
                (deviceObj as PrivifenEcoThermostat).isOn == false
            ConnectionManager.getInstance()
                .sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody)
            binding.termoOnOff.isClickable = false
        }
    }

    /**
     * Follows the same on/off pattern as the Titan thermostat, but finds detail_fragment_screen
     * through view (skipped when the view is null). The request also carries the thermostat
     * subtype's value as sub_type.
     */
    private fun updateMarsusThermostatUI() {
        val thermostatDevice = deviceObj as MarsusThermostatDevice
        if (thermostatDevice.isActive!!) {
            binding.termoOnOff.visibility = View.VISIBLE
        } else {
            binding.termoOnOff.visibility = View.GONE
        }
        if (thermostatDevice.is_on) {
            view?.findViewById<FrameLayout>(R.id.detail_fragment_screen)?.setClickable(false)
            view?.findViewById<FrameLayout>(R.id.detail_fragment_screen)?.setFocusable(false)
            binding.detailFragment.alpha = 1f
            binding.termoOnOffTv.text = context!!.getString(R.string.on_text)
            binding.termoOnOffIv.setImageResource(R.drawable.ic_on)
            binding.termoOnOffTv.visibility = View.GONE
            binding.termoOnTiv.visibility = View.VISIBLE
        } else {
            if (thermostatDevice.isActive!!) {
                view?.findViewById<FrameLayout>(R.id.detail_fragment_screen)?.setClickable(true)
                view?.findViewById<FrameLayout>(R.id.detail_fragment_screen)?.setFocusable(true)
                binding.detailFragment.alpha = 0.2f
            }
            binding.termoOnOffTv.text = context!!.getString(R.string.off_text)
            binding.termoOnOffIv.setImageResource(R.drawable.ic_off)
            binding.termoOnOffTv.visibility = View.VISIBLE
            binding.termoOnTiv.visibility = View.GONE
            binding.termoOnOffTv.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.termo_of_text_color
                )
            )
        }
        binding.termoOnOff.isClickable = true
        binding.termoOnOff.setOnClickListener {
            val changeStateNotificationMessageBody = ChangeStateNotificationMessageBody()
            changeStateNotificationMessageBody.isOn =
                !(deviceObj as MarsusThermostatDevice).is_on
            changeStateNotificationMessageBody.mac = (deviceObj as MarsusThermostatDevice).address
            changeStateNotificationMessageBody.type =
                (deviceObj as MarsusThermostatDevice).deviceType
            changeStateNotificationMessageBody.sub_type =
                (deviceObj as MarsusThermostatDevice).thermostatType.value
            ConnectionManager.getInstance()
                .sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody)
            binding.termoOnOff.isClickable = false
        }
    }

    /**
     * Runs for SEDNA_TERMO devices and casts them to VolkanDevice. sub_type carries thermostatType
     * unchanged.
     */
    private fun updateVolkanUI() {
        val thermostatDevice = deviceObj as VolkanDevice
        if (thermostatDevice.isActive!!) {
            binding.termoOnOff.visibility = View.VISIBLE
        } else {
            binding.termoOnOff.visibility = View.GONE
        }
        if (thermostatDevice.is_on) {
            binding.detailFragmentScreen.isClickable = false
            binding.detailFragmentScreen.isFocusable = false
            binding.detailFragment.alpha = 1f
            binding.termoOnOffTv.text = context!!.getString(R.string.on_text)
            binding.termoOnOffIv.setImageResource(R.drawable.ic_on)
            binding.termoOnOffTv.visibility = View.GONE
            binding.termoOnTiv.visibility = View.VISIBLE
        } else {
            if (thermostatDevice.isActive!!) {
                binding.detailFragmentScreen.isClickable = true
                binding.detailFragmentScreen.isFocusable = true
                binding.detailFragment.alpha = 0.2f
            }
            binding.termoOnOffTv.text = context!!.getString(R.string.off_text)
            binding.termoOnOffIv.setImageResource(R.drawable.ic_off)
            binding.termoOnOffTv.visibility = View.VISIBLE
            binding.termoOnTiv.visibility = View.GONE
            binding.termoOnOffTv.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.termo_of_text_color
                )
            )
        }
        binding.termoOnOff.isClickable = true
        binding.termoOnOff.setOnClickListener {
            val changeStateNotificationMessageBody = ChangeStateNotificationMessageBody()
            changeStateNotificationMessageBody.mac = (deviceObj as VolkanDevice).address
            changeStateNotificationMessageBody.type =
                (deviceObj as VolkanDevice).deviceType
            changeStateNotificationMessageBody.sub_type =
                (deviceObj as VolkanDevice).thermostatType
            changeStateNotificationMessageBody.isOn = !(deviceObj as VolkanDevice).is_on
            ConnectionManager.getInstance()
                .sendRequest(MessageParser.CHANGE_STATE, changeStateNotificationMessageBody)
            binding.termoOnOff.isClickable = false
        }
    }

    /**
     * Shows the empty placeholder when there are no sub devices and passes the list to the
     * adapter.
     */
    private fun updateRemoteUI() {
        if ((deviceObj as RemoteDevice).sub_devices.size == 0) {
            binding.noVirtualRemoteLayout.visibility = View.VISIBLE
        } else {
            binding.noVirtualRemoteLayout.visibility = View.GONE
        }
        remoteAdapter.setDataList((deviceObj as RemoteDevice).sub_devices)

        // The add listener is set again while active, because an earlier inactive update cleared
        // it. When inactive, items stop responding and the section is dimmed to half alpha.
        if (deviceObj?.isActive!!) {
            binding.addVirtualRemote.setOnClickListener(this)
            remoteAdapter.setItemsClickable(true)
            binding.virtualRemoteLayout.alpha = 1f
        } else {
            binding.addVirtualRemote.setOnClickListener(null)
            remoteAdapter.setItemsClickable(false)
            binding.virtualRemoteLayout.alpha = 0.5f
        }

    }

    /**
     * When active, shows the battery widget and indicate, and updateBatteryStatus fills in both
     * text and icon. When inactive, both are hidden.
     */
    private fun updateWifiDoorSensorUI() {
        if (deviceObj?.isActive!!) {
            val doorSensor = deviceObj as WifiDoorSensor
            binding.sirenBattery.visibility = View.VISIBLE
            binding.indicate.visibility = View.VISIBLE
            updateBatteryStatus(doorSensor.batteryStatus, doorSensor.batteryLevel)
            if (doorSensor.batteryStatus == BatteryStatus.CHARGING) {
                binding.sirenPowerImg.visibility = View.GONE
            } else {
                binding.sirenPowerImg.visibility = View.GONE
            }
        } else {
            binding.sirenBattery.visibility = View.GONE
            binding.indicate.visibility = View.GONE
        }

    }

    /**
     * Unlike the door sensor, only the icon is set here; the battery text is left unchanged.
     */
    private fun updateWifiMotionSensorUI() {
        if (deviceObj?.isActive!!) {
            val motionSensor = deviceObj as WifiMotionSensor
            binding.sirenBattery.visibility = View.VISIBLE
            binding.indicate.visibility = View.VISIBLE
            binding.sirenBatteryImg.setImageResource(getMotionSensorBatteryStateIconResId(deviceObj as WifiMotionSensor))
            if (motionSensor.batteryStatus == BatteryStatus.CHARGING) {
                binding.sirenPowerImg.visibility = View.GONE
            } else {
                binding.sirenPowerImg.visibility = View.GONE
            }
        } else {
            binding.sirenBattery.visibility = View.GONE
            binding.indicate.visibility = View.GONE
        }

    }

    /**
     * NOT_DETECTED and UNKNOWN show the no-battery string and hide the percent sign. Otherwise the
     * level is shown, and a null level prints as "null".
     */
    private fun updateBatteryStatus(status: BatteryStatus?, batteryLevel: Byte?) {
        if (arrayListOf(BatteryStatus.NOT_DETECTED, BatteryStatus.UNKNOWN).contains(status)) {
            binding.sirenBatteryValue.text =
                getString(R.string.no_battery_in_device)
            binding.percentageSignTv?.visibility = View.GONE
        } else {
            binding.sirenBatteryValue.text =
                "%d".format(batteryLevel)
            binding.percentageSignTv?.visibility = View.VISIBLE
        }
        // Level thresholds here are exclusive: below 30 gives empty, 30 to 59 gives low, 60 to 90
        // gives high, and 91 or more gives full. A null status with a level still follows these
        // thresholds.
        if (status == BatteryStatus.CHARGING) {
            binding.sirenBatteryImg.setImageResource(R.drawable.ic_battery_charging)
        } else if (arrayListOf(BatteryStatus.NOT_DETECTED, BatteryStatus.UNKNOWN).contains(status)) {
            binding.sirenBatteryImg.setImageResource(R.drawable.ic_no_battery)
        } else if (batteryLevel != null) {
            if (batteryLevel < 30) {
                binding.sirenBatteryImg.setImageResource(R.drawable.ic_battery_empty)
            } else if (batteryLevel < 60) {
                binding.sirenBatteryImg.setImageResource(R.drawable.ic_battery_low)
            } else if (batteryLevel < 91) {
                binding.sirenBatteryImg.setImageResource(R.drawable.ic_battery_high)
            } else {
                binding.sirenBatteryImg.setImageResource(R.drawable.ic_battery_full)
            }
        }
    }


    /**
     * Called from setUpUi, updateUi and the bind-list observer. Remote, scenario-switch,
     * audio-system and evaporative-cooler types hide the whole automation section. Other types add
     * the binds and show the no-bind placeholder when the adapter then holds zero items. Inactive
     * devices dim the list to 0.7.
     */
    private fun updateBindList(it: MutableList<Bind>) {
        binding.bindLayout.visibility = View.VISIBLE
        if (!deviceObj?.isActive!!)
            binding.automationRv.alpha = 0.7f
        when (deviceObj?.deviceType) {
            DeviceType.TUYA_IR_REMOTE, DeviceType.IR_REMOTE, DeviceType.SCENARIO_SWITCH,
            DeviceType.AUDIO_SYSTEM,
            DeviceType.PRIVIFEN_EVAPORATE_COOLER -> binding.bindLayout.visibility = View.GONE
            else -> {
                automationsAdapter.addAll(it)
                if (automationsAdapter.itemCount == 0) {
                    binding.noBindLayout.visibility = View.VISIBLE
                } else {
                    binding.noBindLayout.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Truncates toward zero. For example, 8 dp at density 2.75 gives 22 px.
     */
    fun dpTopx(dp: Float): Int = (dp * resources.displayMetrics.density).toInt()

    /**
     * Equality depends only on TAG, not on the device shown.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG.equals(fragment?.TAG)
    }

    companion object {
        /**
         * The same key is used for this fragment's arguments and for the bundle passed to
         * DeviceStateBaseFragment.
         */
        @JvmStatic
        val deviceObjKey = "DeviceObj"
    }

    /**
     * Every parent cast assumes the parent is DeviceDetailMainFragment, and the cast throws
     * otherwise. The indicate button stays disabled until indicateDevice's blink ends or is
     * cancelled.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.indicate -> {
                indicateDevice()
                binding.indicate.isClickable = false
            }
            R.id.edit_name_btn -> {
                (parentFragment as DeviceDetailMainFragment).goToChangeDeviceNameFragment(deviceObj)
            }
            R.id.back -> (parentFragment as DeviceDetailMainFragment).backPressed()
            R.id.delete -> (parentFragment as DeviceDetailMainFragment).showRemoveDeviceDialogFragment(
                object : DeleteDeviceDialogFragment.DeleteDeviceListener {
                    // Sends REMOVE_DEVICE with the device address and leaves through the
                    // HomeFragment grandparent without waiting for a reply.
                    override fun onAcceptDeleteDevice() {
                        val remove = RemoveDeviceRequest()
                        remove.mac = deviceObj?.address
                        ConnectionManager.getInstance().sendRequest(
                            MessageParser.REMOVE_DEVICE,
                            remove
                        )
                        (parentFragment?.parentFragment as HomeFragment).backPressed()
                    }

                    override fun onCancelDeleteDevice() {
                        (parentFragment as DeviceDetailMainFragment).removeRemoveHomeDialogFragment()
                    }

                }
            )
            // Only this branch checks that the parent is non-null.
            R.id.addVirtualRemote -> {
                if (parentFragment != null) {
                    (parentFragment as DeviceDetailMainFragment)
                        .goToAddVirtualRemoteFragment()
                }
            }
        }
    }

    /**
     * Sends INDICATE_DEVICE, then blinks the overlay. Each cycle runs 0 to 0.8 to 0 over 2 s, and
     * repeatCount 6 gives 7 cycles, about 14 s in total. With animations disabled, no end callback
     * fires, so indicate stays unclickable until updateUi resets isClickable from isActive.
     */
    fun indicateDevice() {
        val indicateRequest = IndicateRequest()
        indicateRequest.mac = deviceObj?.address
        ConnectionManager.getInstance().sendRequest(MessageParser.INDICATE_DEVICE, indicateRequest)
        val animator = ValueAnimator.ofFloat(0f, 0.8f, 0f)
        animator.duration = 2000
        animator.repeatCount = 6
        animator.repeatMode = ValueAnimator.RESTART
        animator.addUpdateListener {
            binding.indicateBlinkView.alpha = it.animatedValue as Float
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.indicate.isClickable = true
            }

            override fun onAnimationCancel(animation: Animator) {
                binding.indicate.isClickable = true
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        if (Utility.isAnimationEnabled()) animator.start() else binding.indicate.alpha = 0.8f
    }

    override fun onClickAutomation(bind: Bind) {

    }

    /**
     * Fades the overlay from 0 to 1 over 500 ms. It returns early if the overlay is already
     * visible, so repeated true values do not restart the fade. With animations disabled, nothing
     * starts and alpha stays 0.
     */
    private fun showSirenAlarmBackground() {
        if (binding.sirenAlarmBg.alpha > 0f) return
        sirenAlarmBgAnimator.cancel()
        sirenAlarmBgAnimator = ValueAnimator.ofFloat(0f, 1f)
        sirenAlarmBgAnimator.duration = 500
        sirenAlarmBgAnimator.addUpdateListener {
            binding.sirenAlarmBg.alpha = it.animatedValue as Float
        }
        if (Utility.isAnimationEnabled()) sirenAlarmBgAnimator.start()
    }


    private fun hideSirenAlarmingBackground() {
        // Cancelling first stops a running fade from overwriting alpha 0 on its next frame.
        sirenAlarmBgAnimator.cancel()
        binding.sirenAlarmBg.alpha = 0f
    }


    /**
     * Opens the chosen virtual remote in the parent, passing it as a DeviceObj.
     */
    override fun onRemoteSelected(remoteSubDevice: RemoteSubDevice?) {
        (parentFragment!! as DeviceDetailMainFragment?)?.goAnimToRemoteDeviceDetailFragment(remoteSubDevice as DeviceObj)
    }


    /**
     * Gives the parent access to the scroll view whose scrolling the view model switches.
     */
    fun getCustomScrollView(): CustomNestedScrollView {
        return binding.customScrollView
    }
}
