/*
 * Shows the detail screen for one device. It takes the device from the fragment arguments, keeps
 * it current from the active home's device list, and puts a child fragment chosen by device type
 * into the frame. onCreate reads the device and gets the view model. onViewCreated binds the
 * disconnected overlay, wires the reports button, and subscribes to the home's device list, where
 * every entry with the same address replaces deviceObj and runs setupUI again. setupUI sets the
 * connection status from isActive and hands the device to the child, either as a Serializable, as
 * a Gson JSON string under "deviceObject", or through the view model. The status LiveData then
 * shows or hides the overlay, so initUI must run before any setupUI.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice
import com.privifen.clientapp.data.model.device.MultiSensorDevice
import com.privifen.clientapp.data.model.device.PlugDevice
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.databinding.FragmentBaseDeviceDetailBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.curtainLampState.CurtainLampStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.curtainState.CurtainStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.doorBellState.DoorBellDetailFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.doorSensorState.DoorSensorStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.elevatorState.ElevatorDetailFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.privifenEcoThermostat.PrivifenTitanThermostatDetailsFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.privifenEvaporationCooler.PrivifenEvaporationCoolerDetailsFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.motionSensorState.MotionSensorStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.multiSensor.MultiSensorDetailFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.plugSwitchState.PlugSwitchStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.remoteState.RemoteStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.sirenState.SirenStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.toiletSwitch.ToiletSwitchDetailFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.wifiDoorSensorState.WifiDoorSensorStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.wifiMotionSensorState.WifiMotionSensorStateFragment
import com.privifen.clientapp.utility.Utilities

class DeviceStateBaseFragment : Fragment() {

    /**
     * Set in onCreateView and read only through safe calls, so any use before inflation does
     * nothing.
     */
    private var _binding: FragmentBaseDeviceDetailBinding? = null
    /**
     * Starts as the device from the arguments and is swapped for the list entry with the same
     * address on each refresh. It must be non-null once the view exists, because the address match
     * and setupUI both use `!!` on it.
     */
    var deviceObj: DeviceObj? = null
    /**
     * Assigned in initUI; setupUI writes to it, so setupUI throws if it runs before initUI.
     */
    lateinit var disconnectedLayout: RelativeLayout
     /**
      * Holds null until the first setupUI, which writes it from deviceObj.isActive; its observer
      * toggles disconnectedLayout.
      */
     var deviceConnectionStatus: MutableLiveData<DeviceConnectionStatus> = MutableLiveData()
    /**
     * Scoped to this fragment by ViewModelProvider(this); only the thermostat branch writes to it.
     */
    var mViewModel : DeviceDetailFragmentViewModel? = null

    /**
     * Each constant carries an integer code: 0 for connected, 1 for disconnected and -1 for
     * unknown.
     */
    enum class DeviceConnectionStatus(val connection: Int) {
        CONNECTED(0),
        DISCONNECTED(1),
        UNKNOWN(-1);

        /**
         * Declared on the constants rather than the companion, so it can only be called on an
         * existing value. Only 0 and 1 match; any other code, -1 included, gives UNKNOWN, so
         * getFromValue(7) returns UNKNOWN.
         */
        fun getFromValue(value: Int): DeviceConnectionStatus {
            return when (value) {
                0 -> CONNECTED
                1 -> DISCONNECTED
                else -> UNKNOWN
            }
        }

        /**
         * Returns fixed English labels that do not go through LanguageManager; the else branch
         * covers only UNKNOWN.
         */
        fun getStatusString(status: DeviceConnectionStatus): String {
            return when (status) {
                CONNECTED -> "Connected"
                DISCONNECTED -> "Disconnected"
                else -> "Unknown"
            }
        }
    }

    /**
     * Callers must store the device under deviceObjKey as a Serializable DeviceObj for onCreate to
     * find it.
     */
    companion object {
        @JvmStatic
        val deviceObjKey = "DeviceObj"
    }

    /**
     * Uses LiveData.setValue, so it must be called on the main thread, and active observers run
     * before it returns.
     */
    fun setDeviceConnectionStatus(status: DeviceConnectionStatus) {
        this.deviceConnectionStatus.value = status
    }

    /**
     * Returns null until setupUI has set a status at least once.
     */
    fun getConnectionStatusValue(): DeviceConnectionStatus? {
        return this.deviceConnectionStatus.value
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yields null when there are no arguments or the key is absent, and the cast throws if
        // another Serializable type is stored there.
        deviceObj = arguments?.getSerializable(deviceObjKey) as DeviceObj?
        mViewModel = ViewModelProvider(this).get(DeviceDetailFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false because the fragment manager attaches the returned root to the container
        // itself.
        _binding = FragmentBaseDeviceDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observer is removed with the view and only fires
        // while the view is started, which is after initUI has run.
        val currentHome = ConnectionManager.getInstance().currentHome
        currentHome?.deviceListLiveData?.observe(viewLifecycleOwner) {
                // Scans the whole list on each emission. If several entries share the address,
                // setupUI runs once per match and the last match stays in deviceObj.
                for (device in it) {
                    val deviceObj = device as DeviceObj
                    // The local deviceObj shadows the field, so `this.` selects the current device
                    // and the right side is the list entry.
                    if (this.deviceObj!!.address == deviceObj.address) {
                        this.deviceObj = deviceObj
                        setupUI()
                    }
                }
            }

        initUI(view)
        _binding?.showReports?.setOnClickListener {
            // Expects this fragment to sit two levels below DeviceDetailMainFragment; the cast
            // throws under any other nesting. deviceObj is read at click time, so the latest
            // refreshed device is passed.
            val deviceDetailMainFragment = parentFragment?.parentFragment as DeviceDetailMainFragment
            deviceDetailMainFragment.goToPlugReportFragment(deviceObj)
        }
        // Renders at once from the argument device, without waiting for the first list emission.
        setupUI()
    }

    private fun initUI(view: View) {
        disconnectedLayout = view.findViewById(R.id.disconnected_layout)
    }

    private fun setupUI() {
        // Hidden first so that only an active plug can show the power row again.
        _binding?.powerStatLayout?.visibility = View.GONE

        // Throws if deviceObj or its isActive is null.
        if (deviceObj?.isActive!!) {
            setDeviceConnectionStatus(DeviceConnectionStatus.CONNECTED)
        } else {
            setDeviceConnectionStatus(DeviceConnectionStatus.DISCONNECTED)
        }
            // A new transaction is built on each call. replace swaps out the previous child, so
            // repeated refreshes keep one child in the frame.
            val transaction = childFragmentManager.beginTransaction()
            val bundle = Bundle()
            when (deviceObj?.deviceType) {
                DeviceType.PLUG, DeviceType.SINGLE_POLE_SWITCh, DeviceType.LAMP_X1_2WAY, DeviceType.DPST, DeviceType.TPST,
                DeviceType.QPST, DeviceType.RELAY -> {
                    // Every child reads the key "deviceObject", but some branches store a
                    // Serializable and others a JSON string, so each child must read the form its
                    // branch writes.
                    bundle.putSerializable("deviceObject", deviceObj)
                    val fragment = PlugSwitchStateFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()


                    // Only PLUG among the switch-like types gets the power row.
                    if (deviceObj?.deviceType!! == DeviceType.PLUG) {
                        if (deviceObj?.isActive!!) {
                            _binding?.powerStatLayout?.visibility = View.VISIBLE
                            // Persian is used when the manager or its current language is null.
                            val language =
                                LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN
                            // currentPower is turned into a string, then its digits are rewritten
                            // for the language. The cast throws if a PLUG-typed object is not a
                            // PlugDevice.
                            val value = Utilities.fixDigitsBasedOnLanguage(
                                (deviceObj as PlugDevice).currentPower.toString(),
                                language
                            )
                            // The localized number is inserted into the power_usage_watt format
                            // string.
                            _binding?.currentPowerTv?.text = getString(R.string.power_usage_watt,value)

                        } else {
                            _binding?.powerStatLayout?.visibility = View.GONE
                        }
                    }

                }
                DeviceType.MOTION -> {

                    // This branch passes Gson JSON instead of the object, so the child must
                    // deserialize the string.
                    bundle.putString("deviceObject", Gson().toJson(deviceObj))
                    val fragment = MotionSensorStateFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }

                DeviceType.DOOR -> {
                    bundle.putString("deviceObject", Gson().toJson(deviceObj))
                    val fragment = DoorSensorStateFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }

                DeviceType.SIREN -> {
                    bundle.putSerializable("deviceObject", deviceObj)
                    val fragment = SirenStateFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }
                DeviceType.CURTAIN -> {
                    bundle.putSerializable("deviceObject", deviceObj)
                    val fragment = CurtainStateFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }
                DeviceType.TUYA_IR_REMOTE,DeviceType.IR_REMOTE -> {
                    bundle.putSerializable("deviceObject", deviceObj)
                    val fragment = RemoteStateFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }
                DeviceType.PRIVIFEN_EVAPORATE_COOLER -> {
                    val gson = Gson()
                    // The cast runs before serializing and throws ClassCastException if the type
                    // tag and the runtime class disagree.
                    val jsonEvaporateCoolerObj = gson.toJson(deviceObj as EvaporateCoolerDevice)
                    bundle.putString("deviceObject", jsonEvaporateCoolerObj)
                    val fragment = PrivifenEvaporationCoolerDetailsFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()

                }
                DeviceType.PRIVIFEN_TITAN_THERMOSTAT -> {
                    // The thermostat child gets no arguments and receives the device only through
                    // deviceLiveData. postValue delivers it later on the main thread, possibly
                    // after the transaction commits.
                    mViewModel?.deviceLiveData?.postValue(deviceObj)
                    val fragment = PrivifenTitanThermostatDetailsFragment()
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }

                DeviceType.WIFI_DOOR_SENSOR -> {
                    bundle.putString("deviceObject", Gson().toJson(deviceObj))
                    val fragment = WifiDoorSensorStateFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }

                DeviceType.WIFI_MOTION_SENSOR -> {
                    bundle.putString("deviceObject", Gson().toJson(deviceObj))
                    val fragment = WifiMotionSensorStateFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }
                DeviceType.MULTI_SENSOR -> {
                    val gson = Gson()
                    val jsonMultiSensorObj = gson.toJson(deviceObj as MultiSensorDevice)
                    bundle.putString("deviceObject", jsonMultiSensorObj)
                    val fragment = MultiSensorDetailFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }
                DeviceType.TOILET_SWITCH -> {
                    val gson = Gson()
                    val jsonToiletSwitchDeviceObj = gson.toJson(deviceObj as ToiletSwitchDevice)
                    bundle.putString("deviceObject", jsonToiletSwitchDeviceObj)
                    val fragment = ToiletSwitchDetailFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }
                DeviceType.DOOR_BELL -> {
                    val gson = Gson()
                    val jsonDoorbellSwitchDeviceObj = gson.toJson(deviceObj as DoorBellSwitchDevice)
                    bundle.putString("deviceObject", jsonDoorbellSwitchDeviceObj)
                    val fragment = DoorBellDetailFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }

                DeviceType.ELEVATOR_SWITCH -> {
                    val gson = Gson()
                    val jsonElevatorSwitchDeviceObj = gson.toJson(deviceObj as ElevatorSwitchDevice)
                    bundle.putString("deviceObject", jsonElevatorSwitchDeviceObj)
                    val fragment = ElevatorDetailFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }
                DeviceType.CURTAIN_LAMP -> {
                    bundle.putSerializable("deviceObject", deviceObj)
                    val fragment = CurtainLampStateFragment()
                    fragment.arguments = bundle
                    transaction?.replace(R.id.device_detail_frameLayout, fragment)
                    transaction?.commit()
                }
                else -> {
                    // Unsupported device types leave the disconnected overlay untouched
                    return
                }
            }
            // Makes the overlay take touches and focus, so while it is visible the child's
            // controls underneath cannot be used.
            disconnectedLayout.isClickable = true
            disconnectedLayout.isFocusable = true

        // The status was already set above, so this observer applies it as soon as the view
        // lifecycle is active; only CONNECTED hides the overlay, and DISCONNECTED or UNKNOWN show
        // it.
        this.deviceConnectionStatus.observe(viewLifecycleOwner) {
            if (it == DeviceConnectionStatus.CONNECTED) {
                disconnectedLayout.visibility = View.GONE
            } else {
                disconnectedLayout.visibility = View.VISIBLE
            }
        }
    }
}
