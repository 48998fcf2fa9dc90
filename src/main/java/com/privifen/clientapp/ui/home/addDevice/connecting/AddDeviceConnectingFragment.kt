/*
 * Shows a waiting screen while a new device joins the current home, either through a hub or
 * directly as a solo device, and then moves the parent add-device flow on to the next step.
 * onCreate registers the fragment as a callback on ConnectionManager and starts a one-shot
 * timeout. onActivityCreated takes the view model shared with the parent, wires its LiveData
 * observers, and only then sends the join request. Callbacks from ConnectionManager and
 * AddSoloDeviceManager post into that view model. The observers match the joined MAC against the
 * home's device list and navigate to naming or scene-switch editing.
 */
package com.privifen.clientapp.ui.home.addDevice.connecting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.privifen.clientapp.Interface.DeviceJoinedCallBack
import com.privifen.clientapp.Interface.SoloAddDeviceCallback
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.RegistrationPref
import com.privifen.clientapp.data.model.CurrentHome
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.HomeType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.request.AddDeviceRequest
import com.privifen.clientapp.data.source.message.request.AddSoloDeviceRequest
import com.privifen.clientapp.data.source.message.request.JoinDeviceRequest
import com.privifen.clientapp.data.source.message.response.AddDeviceErrorResponse
import com.privifen.clientapp.data.source.message.response.AddSoloDeviceResponse
import com.privifen.clientapp.data.source.message.response.DeviceJoinedNotification
import com.privifen.clientapp.databinding.FragmentAddDeviceConnectingBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.telecommunication.solo.addSoloDevice.AddSoloDeviceManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel
import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorFragment
import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorType
import com.privifen.clientapp.utility.Utility
import io.sentry.android.core.SentryLogcatAdapter
import java.util.Timer
import java.util.TimerTask

/**
 * Must be hosted as a child of AddDeviceMainFragment, because several methods cast parentFragment
 * to it. The close button also expects a HomeFragment two levels up.
 */
class AddDeviceConnectingFragment : BaseFragment(), View.OnClickListener, DeviceJoinedCallBack,
    SoloAddDeviceCallback {
    /**
     * Set in onCreateView, and every access goes through ?., so any UI call made before the view
     * exists does nothing.
     */
    private var _binding: FragmentAddDeviceConnectingBinding? = null
    /**
     * Scoped to the parent fragment in onActivityCreated, so values set on earlier add-device
     * screens are read here: the selected type, requests and solo device.
     */
    lateinit var viewModel: AddDeviceRequestViewModel
    /**
     * A fresh Timer is made in each onCreate. It is cancelled on a device-list match, on
     * navigation to a non-UNKNOWN error, and in onDestroy; repeated cancel calls on a
     * java.util.Timer have no further effect.
     */
    lateinit var timeOutTimer: Timer
    lateinit var timeOutTimerTask: TimerTask
    /**
     * Makes sure the device-list observer inside the joined-device observer is added at most once
     * per view. It is reset in onActivityCreated so a recreated view gets its own observer.
     */
    private var deviceListObserverAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TAG is used for logging and by equals below, so all instances of this fragment share it.
        TAG = "AddDeviceConnectingFragment"
        val connectionManager = ConnectionManager.getInstance()
        // Hub homes report joins through the device-joined callback, while solo homes use the
        // auth-token callback that delivers nonce, join and failure events.
        if (connectionManager.currentHome.homeProfile.type == HomeType.HUB) connectionManager.setDeviceJoinedCallback(this)
        else connectionManager.setSoloGetAuthTokenCallback(this)
        // Report a connection error if the device has not joined within a minute
        timeOutTimerTask = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's own thread, which is why postValue is used rather than
                // setValue; the error observer then shows CAN_NOT_CONNECT_TO_DEVICE.
                val errorResponse = AddDeviceErrorResponse()
                errorResponse.errorType = AddDeviceErrorType.CAN_NOT_CONNECT_TO_DEVICE.value
                viewModel.errorResponseLiveData.postValue(errorResponse)
            }
        }
        timeOutTimer = Timer()
        // A delay of 60000 ms means 60 s, with no repeat.
        timeOutTimer.schedule(timeOutTimerTask, 60000)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SentryLogcatAdapter.d(TAG, "onCreateView: ")
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentAddDeviceConnectingBinding.inflate(inflater, container, false)
        return _binding?.root
    }


    /**
     * For UNKNOWN it builds a removal transaction instead of showing anything. For any other type
     * it puts AddDeviceErrorFragment over errorContainer and cancels the timer. For example, the
     * timeout's CAN_NOT_CONNECT_TO_DEVICE is shown once, and no second timeout error follows. A
     * null type commits an empty transaction.
     */
    fun gotoErrorFragment(errorType: AddDeviceErrorType?) {
        val f = errorType?.let { AddDeviceErrorFragment(it) }
        val ft = childFragmentManager.beginTransaction()
        if (errorType === AddDeviceErrorType.UNKNOWN) f?.let { ft.remove(it) } else {
            f?.let { ft.add(R.id.errorContainer, it) }
            timeOutTimer.cancel()
        }
        ft.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When Utility reports animations as disabled, the loading view's animation is cleared so
        // it stays static.
        if (!Utility.isAnimationEnabled()) {
            _binding?.loadingView?.let {
                it.clearAnimation()
            }
        }
        // parentFragment!! throws if the fragment has no parent. Sharing the parent's store is
        // what lets earlier screens hand over their requests.
        viewModel = ViewModelProviders.of(parentFragment!!).get(AddDeviceRequestViewModel::class.java)
        setupUI()
        deviceListObserverAdded = false
        viewModel.errorResponseLiveData.observe(viewLifecycleOwner, Observer {
            // A null or UNKNOWN error code maps to UNKNOWN. Any other code is looked up with
            // getByValue, and a code with no matching type produces no navigation.
            if (it.errorType == null || it.errorType.toInt() == AddDeviceErrorType.UNKNOWN.value) gotoErrorFragment(
                AddDeviceErrorType.UNKNOWN
            ) else AddDeviceErrorType.getByValue(it.errorType.toInt())?.let { type -> gotoErrorFragment(type) }
        })

        // Notifications come from onDeviceJoined, onSoloJoinedOK or onNonceReceived. Only one
        // carrying a deviceType starts the device-list watch below.
        viewModel.joinedDeviceLiveData.observe(viewLifecycleOwner, Observer { notification ->
            SentryLogcatAdapter.d(TAG, "joinedDevice Observer: " + Gson().toJson(notification))
            notification.deviceType?.let {
                if (deviceListObserverAdded) return@let
                deviceListObserverAdded = true
                ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(
                    viewLifecycleOwner,
                    Observer { devices ->
                        val notification = viewModel.joinedDeviceLiveData.value ?: return@Observer
                        for (i in devices) {
                            if (notification.mac.equals(i.address)) {
                                // In a solo home the timeout is cancelled here, before navigating.
                                // The hub branch cancels it as well.
                                if (CurrentHome.getInstance().isSolo) {
                                    timeOutTimer.cancel()
                                    // Scene switches go to the scene-switch editor. All other
                                    // device types go to name entry, in both the solo and the hub
                                    // branch.
                                    if (i.deviceType.equals(DeviceType.SCENARIO_SWITCH)) {
                                        SentryLogcatAdapter.d(
                                            TAG,
                                            "onActivityCreated: add solo scene switch active"
                                        )
                                        (parentFragment as AddDeviceMainFragment).goToEditAddedSceneSwitchFragment()
                                    } else {
                                        SentryLogcatAdapter.d(
                                            TAG,
                                            "onActivityCreated: add solo device active"
                                        )
                                        (parentFragment as AddDeviceMainFragment).goToEnterDeviceNameFragment()
                                    }
                                } else {
                                    timeOutTimer.cancel()
                                    if (i.deviceType.equals(DeviceType.SCENARIO_SWITCH)) (parentFragment as AddDeviceMainFragment).goToEditAddedSceneSwitchFragment() else {
                                        SentryLogcatAdapter.d(
                                            TAG,
                                            "onActivityCreated: add solution device active"
                                        )
                                        (parentFragment as AddDeviceMainFragment).goToEnterDeviceNameFragment()
                                    }
                                }
                            }
                        }
                    })
            }
        })

        // This is a second, independent route for solo adds. It waits until the device with the
        // solo response's MAC shows up in the list as active, then opens name entry.
        ConnectionManager.getInstance().currentHome.deviceListLiveData?.observe(
            viewLifecycleOwner,
            Observer {
                for (i in it) {
                    if (i.address == viewModel.soloAddDeviceResponseLiveData.value?.mac) {
                        if (i.isActive) {
                            SentryLogcatAdapter.d(
                                TAG,
                                "device list observer: added device is active"
                            )
                            (parentFragment as AddDeviceMainFragment).goToEnterDeviceNameFragment()
                        }
                    }
                }
            })

        // Fires when onJoinDeviceSuccessful stores a JOIN response. Pairing starts only if a solo
        // device is selected and the response's addDeviceId equals the request's, so a response to
        // another request is ignored.
        viewModel.soloAddDeviceResponseLiveData.observe(viewLifecycleOwner, Observer {
            SentryLogcatAdapter.d(TAG, "soloAddDeviceResponse observer: " + Gson().toJson(it))
            val selectedDevice = viewModel.selectedSoloDevice.value
            if (selectedDevice != null) {
                val addSoloDeviceManager = AddSoloDeviceManager.getInstance()
                // Registers before pairDevice so the pairing results (nonce, joined OK, failure)
                // come back to this fragment.
                addSoloDeviceManager.setDeviceJoinedCallback(this)
                if (it.addDeviceId == viewModel.soloAddDeviceRequestLiveData.value?.addDeviceId) {
                    addSoloDeviceManager.pairDevice(
                        selectedDevice.firmwareVersion,
                        selectedDevice.brand,
                        RegistrationPref.getInstance(context).currentHomeId, it.authToken,
                        false,
                        selectedDevice.ipAddress
                    )
                }
            }
        })

        // Requests are sent after all observers are attached, so responses posted back are not
        // missed. A hub home sends one ADD_DEVICE_JOIN per queued request, and none if the list is
        // null. A solo home sends a single SOLO_ADD_DEVICE.
        if (ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.HUB) {
            viewModel.joinDeviceRequestLiveData.value?.let {
                for (request in it) ConnectionManager.getInstance()
                    .sendRequest<JoinDeviceRequest?>(MessageParser.ADD_DEVICE_JOIN, request)
            }
        } else ConnectionManager.getInstance().sendRequest<AddSoloDeviceRequest?>(
            MessageParser.SOLO_ADD_DEVICE,
            viewModel.soloAddDeviceRequestLiveData.value
        )
    }

    /**
     * Picks the icon from the type chosen on the earlier screen. A type with no case here, or a
     * null type, keeps the layout's default image. It also binds the close button.
     */
    fun setupUI() {
        val deviceType = viewModel.selectedDeviceTypeLiveData.value
        when (deviceType) {
            DeviceType.PLUG -> _binding?.deviceImg?.setImageResource(R.drawable.ic_plug_on)
            DeviceType.SINGLE_POLE_SWITCh, DeviceType.LAMP_X1_2WAY -> _binding?.deviceImg?.setImageResource(
                R.drawable.ic_first_pole_on
            )
            DeviceType.DPST -> _binding?.deviceImg?.setImageResource(R.drawable.ic_second_pole_on)
            DeviceType.TPST -> _binding?.deviceImg?.setImageResource(R.drawable.ic_third_pole_on)
            DeviceType.QPST -> _binding?.deviceImg?.setImageResource(R.drawable.ic_fourth_pole_on)
            DeviceType.RELAY -> _binding?.deviceImg?.setImageResource(R.drawable.ic_relay)
            DeviceType.DOOR -> _binding?.deviceImg?.setImageResource(R.drawable.ic_door_open)
            DeviceType.MOTION, DeviceType.WIFI_MOTION_SENSOR -> _binding?.deviceImg?.setImageResource(
                R.drawable.ic_motion_detected
            )
            DeviceType.SEDNA_TERMO, DeviceType.PRIVIFEN_TITAN_THERMOSTAT -> _binding?.deviceImg?.setImageResource(
                R.drawable.ic_termostat
            )
            DeviceType.SIREN -> _binding?.deviceImg?.setImageResource(R.drawable.ic_siren)
            DeviceType.CURTAIN -> _binding?.deviceImg?.setImageResource(R.drawable.ic_curtain_opened)
            DeviceType.IR_REMOTE -> _binding?.deviceImg?.setImageResource(R.drawable.ic_remote)
            DeviceType.SCENARIO_SWITCH -> _binding?.deviceImg?.setImageResource(R.drawable.ic_scenario_switch)
            DeviceType.AUDIO_SYSTEM -> _binding?.deviceImg?.setImageResource(R.drawable.ic_audio_controller)
            DeviceType.PRIVIFEN_EVAPORATE_COOLER -> _binding?.deviceImg?.setImageResource(R.drawable.ic_ec_slow_state_on)
            DeviceType.WIFI_DOOR_SENSOR -> _binding?.deviceImg?.setImageResource(R.drawable.ic_door_open)
            DeviceType.MULTI_SENSOR -> _binding?.deviceImg?.setImageResource(R.drawable.ic_multi_purpose_sensor)
            DeviceType.TOILET_SWITCH -> _binding?.deviceImg?.setImageResource(R.drawable.ic_toilet_switch)
            DeviceType.DOOR_BELL -> _binding?.deviceImg?.setImageResource(R.drawable.ic_door_bell_switch)
            else -> {}
        }
        _binding?.closeBtn?.setOnClickListener(this)
    }

    /**
     * The close button hands back-navigation to the HomeFragment two levels up, which ends the
     * add-device flow from this screen.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id != null && id == R.id.closeBtn) {
            (parentFragment?.parentFragment as HomeFragment).backPressed()
        }
    }

    /**
     * Compares by TAG only, so any two instances of this fragment are equal under BaseFragment's
     * check, whatever their state.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG.equals(fragment?.TAG)
    }

    /**
     * postValue lets the managers call this from any thread. The error observer then turns the
     * response into an error screen.
     */
    override fun onAddDeviceError(errorResponse: AddDeviceErrorResponse?) {
        viewModel.errorResponseLiveData.postValue(errorResponse)
    }

    /**
     * For a hub, the notification is forwarded unchanged. For a solo device, its mac, deviceId and
     * deviceType are overwritten from the solo response and the selected device, so the joined
     * observer has a type and a MAC to match against the device list.
     */
    override fun onDeviceJoined(deviceJoinedNotification: DeviceJoinedNotification?) {
        if (ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.HUB) viewModel.joinedDeviceLiveData.postValue(
            deviceJoinedNotification
        ) else {
            SentryLogcatAdapter.d(TAG, "onDeviceJoined: solo device joined")
            deviceJoinedNotification?.mac = viewModel.soloAddDeviceResponseLiveData.value?.mac
            deviceJoinedNotification?.deviceId =
                viewModel.selectedSoloDevice.value?.deviceId
            deviceJoinedNotification?.deviceType =
                viewModel.selectedSoloDevice.value?.deviceType?.value
            viewModel.joinedDeviceLiveData.postValue(deviceJoinedNotification)
        }
    }

    /**
     * The notification is only forwarded once the home already lists a device with the solo
     * response's MAC. Its type is then taken from that stored device; otherwise the event is
     * dropped.
     */
    override fun onSoloJoinedOK(deviceJoinedNotification: DeviceJoinedNotification?) {
        SentryLogcatAdapter.d(TAG, "onSoloJoinedOK: " + Gson().toJson(deviceJoinedNotification))
        val device =
            CurrentHome.getInstance().getDevice(viewModel.soloAddDeviceResponseLiveData.value?.mac)
        if (device != null) {
            deviceJoinedNotification?.deviceType =
                CurrentHome.getInstance()
                    .getDevice(viewModel.soloAddDeviceResponseLiveData.value?.mac)?.deviceType?.value
            deviceJoinedNotification?.mac =
                viewModel.soloAddDeviceResponseLiveData.value?.mac
            viewModel.joinedDeviceLiveData.postValue(deviceJoinedNotification)
        }
    }

    /**
     * Adds a device-list observer that, on a MAC match, copies the listed device's address and
     * type into the stored joined notification and opens name entry. If no notification was stored
     * yet, only the navigation happens.
     */
    override fun onNonceReceived(response: AddSoloDeviceResponse?) {
        SentryLogcatAdapter.d(TAG, "onJoinSuccessful: device join received")
        CurrentHome.getInstance()?.deviceListLiveData?.observe(viewLifecycleOwner, Observer {
            for (i in it) {
                if (i.address == response?.mac) {
                    val deviceJoinedNotification =
                        viewModel.joinedDeviceLiveData.value
                    deviceJoinedNotification?.let { d -> d.mac = i.address }
                    deviceJoinedNotification?.let { d -> d.deviceType = i.deviceType.value }
                    // Uses setValue, not postValue, so the update is seen at once by the observers
                    // before navigation.
                    viewModel.joinedDeviceLiveData.value = deviceJoinedNotification
                    (parentFragment as AddDeviceMainFragment).goToEnterDeviceNameFragment()
                }
            }
        })
    }

    /**
     * Only responses whose subEvent is the JOIN request type are kept. Storing one triggers the
     * observer above that starts pairing.
     */
    override fun onJoinDeviceSuccessful(response: AddSoloDeviceResponse?) {
        SentryLogcatAdapter.d(TAG, "onJoinDeviceSuccessful: " + Gson().toJson(response))
        if (response?.subEvent != null && response.subEvent.equals(AddDeviceRequest.AddDeviceRequestType.JOIN.value)) {
            viewModel.soloAddDeviceResponseLiveData.value = response
        }
    }

    /**
     * Any join failure is shown through the parent as SOLO_TOKEN_INVALID, whatever the response
     * holds.
     */
    override fun onJoinFailed(response: AddSoloDeviceResponse?) {
        (parentFragment as AddDeviceMainFragment).goToErrorFragment(AddDeviceErrorType.SOLO_TOKEN_INVALID)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callbacks registered on ConnectionManager and AddSoloDeviceManager, and
        // stops the timeout.
        ConnectionManager.getInstance().setDeviceJoinedCallback(null)
        ConnectionManager.getInstance().setSoloGetAuthTokenCallback(null)
        AddSoloDeviceManager.getInstance().setDeviceJoinedCallback(null)
        timeOutTimer.cancel()
    }

}
