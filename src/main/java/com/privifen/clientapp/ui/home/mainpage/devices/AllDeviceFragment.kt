/*
 * Shows the devices of the current home in a wrapping grid, with a horizontal strip of rooms above
 * it that filters which devices appear. Lifecycle setup builds both adapters, then setupUI
 * attaches them and subscribes to the home's device, user and delete-all-setting LiveData, each of
 * which recomputes button and empty-state visibility. The logged-in user's setting permission
 * gates the add and delete-all buttons, and the device change_state permission is forwarded to the
 * device adapter. Room picks, device taps and button clicks are forwarded to the HomeFragment two
 * levels up or sent to ConnectionManager as requests.
 */
package com.privifen.clientapp.ui.home.mainpage.devices

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.SharedMem.SettingManager
import com.privifen.clientapp.custom.WrapContentLinearLayoutManager
import com.privifen.clientapp.data.model.PrivifenRoom
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.type.Scenario
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.RemoveDeviceRequest
import com.privifen.clientapp.data.source.message.RunScenarioRequest
import com.privifen.clientapp.databinding.FragmentAllDeviceBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.home.deviceDetails.deleteDevice.DeleteDeviceDialogFragment
import com.privifen.clientapp.utility.Utilities
import io.sentry.android.core.SentryLogcatAdapter

class AllDeviceFragment : Fragment(), View.OnClickListener,
    MainPageRoomsAdapter.RoomSelectedCallback, AllDeviceAdapter.AudioDeviceDetailsCallback {

    // This property is only valid between onCreateView and
    // onDestroy.
    private var _binding: FragmentAllDeviceBinding? = null
    private val binding get() = _binding!!
    private var adapter: AllDeviceAdapter? = null
    private var roomsAdapter: MainPageRoomsAdapter? = null
    /**
     * Room currently used to filter devices; -1 selects every device of the home and is the
     * starting state.
     */
    private var roomId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAllDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds the adapters before calling setupUI, which dereferences the device adapter with !!
     * and would throw if it ran first.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Defaults before permissions are known: no buttons, empty-state layout shown; the checks
        // below and the later observers overwrite these.
        binding.addDevice.visibility = View.GONE
        binding.deleteAllDevice.visibility = View.GONE
        binding.noDeviceLayout.visibility = View.VISIBLE

        val user = ConnectionManager.getInstance().currentHome.user
        if (user != null) {
            if (user.permissions.setting) {
                _binding?.addDevice?.visibility= View.VISIBLE
                // Delete-all is shown only when the user has the setting permission and the
                // showingDeleteAllBtn flag is exactly true; a null flag hides it.
                if(SettingManager.getInstance(activity?.applicationContext!!, viewLifecycleOwner).showingDeleteAllBtn.value==true){
                    _binding?.deleteAllDevice?.visibility= View.VISIBLE
                }
                else{
                    _binding?.deleteAllDevice?.visibility= View.GONE
                }
            } else {
                binding.addDevice.visibility = View.GONE
            }
        } else {
            binding.addDevice.visibility = View.GONE
        }


        val layoutParams = binding.rvDevices.layoutParams as FrameLayout.LayoutParams
        // Left, top and right margins of 4 dp are converted to pixels with the screen density; the
        // bottom margin stays 0.
        layoutParams.setMargins(
            Utilities.dpToPx(4f, resources.displayMetrics.density),
            Utilities.dpToPx(4f, resources.displayMetrics.density),
            Utilities.dpToPx(4f, resources.displayMetrics.density),
            0
        )


        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        // Any language other than English lays cards out right to left, so only English keeps ROW
        // order.
        if(LanguageManager.getInstance()?.currentLanguage==LanguageManager.LANGUAGE.ENGLISH){
            layoutManager.flexDirection = FlexDirection.ROW
        }
        else{
            layoutManager.flexDirection = FlexDirection.ROW_REVERSE
        }
        binding.rvDevices.layoutManager = layoutManager

        val displayMetrics = resources.displayMetrics
        adapter = AllDeviceAdapter(
            displayMetrics,
            object : AllDeviceAdapter.SelectDeviceListener {
                // Requires this fragment to sit two levels under a HomeFragment; the cast throws
                // otherwise.
                override fun onDeviceDetailClicked(deviceObj: DeviceObj) {
                    (parentFragment!!.parentFragment as HomeFragment).goToDeviceDetailMainFragment(
                        deviceObj
                    )
                }

                // Sends a RUN_SCENARIO request carrying only the scenario id, then opens the
                // report screen at once without waiting for a reply.
                override fun onClickRunScenario(scenario: Scenario) {
                    val request= RunScenarioRequest()
                    request.id=scenario.id
                    ConnectionManager.getInstance().sendRequest(MessageParser.RUN_SCENARIO,request)
                    (parentFragment!!.parentFragment as HomeFragment).showReportRunScenarioFragment(scenario)
                }

            },
            viewLifecycleOwner
        ).apply {
            setAudioDeviceDetailsCallback(this@AllDeviceFragment)
        }

        roomsAdapter = MainPageRoomsAdapter(context!!, this).apply {
            notifyDataSetChanged()
        }


        // Room list updates are ignored while the home profile is null; when it is set, an empty
        // or null list hides the room strip.
        ConnectionManager.getInstance().currentHome.privifenRooms?.observe(viewLifecycleOwner) {
            val home = ConnectionManager.getInstance().currentHome.homeProfile
            if (home != null) {
                roomsAdapter?.setRooms(home, it!!)
                if (it != null && it.isNotEmpty()) {
                    _binding?.roomsRv?.visibility = View.VISIBLE
                } else {
                    _binding?.roomsRv?.visibility = View.GONE
                }
            }
        }

        setupUI()
    }


    /**
     * Passes the new orientation to the adapter before redrawing, so rows are rebound with the new
     * layout values.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adapter!!.onChangeOrientation(context, newConfig.orientation, true)
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter while binding is still valid; after _binding is null the binding
        // getter throws.
        binding.rvDevices.setAdapter(null)
        _binding = null
        adapter!!.setViewIsDestroyed(true)
    }

    /**
     * Expects adapter to be created already; starts with state changes disabled until the users
     * observer grants them.
     */
    fun setupUI() {
        binding.addDevice.setOnClickListener(this)
        binding.deleteAllDevice.setOnClickListener(this)
        val currentOrientation = resources.configuration.orientation
        adapter!!.onChangeOrientation(context, currentOrientation, true)
        adapter!!.setUserCanChangeState(false)

        val currentHome = ConnectionManager.getInstance().currentHome


        // Each device-list update re-derives the add button and empty state, then refilters by the
        // stored roomId. Example: the home has 3 devices and the selected room has none, so the
        // layout is first hidden and then shown again with the grid made invisible.
        currentHome.deviceListLiveData.observe(viewLifecycleOwner) { devices ->
            if (devices!!.isEmpty()) {
                binding.addDevice.visibility = View.GONE
                binding.noDeviceLayout.visibility = View.VISIBLE
                if (currentHome.user != null) {
                    if (currentHome.user!!.permissions.setting) {
                        binding.addDevice.visibility = View.VISIBLE
                    } else {
                        binding.addDevice.visibility = View.GONE
                    }
                }
            } else {
                if (currentHome.user != null) {
                    if (currentHome.user!!.permissions.setting) {
                        binding.addDevice.visibility = View.VISIBLE
                    } else {
                        binding.addDevice.visibility = View.GONE
                    }
                }
                binding.noDeviceLayout.visibility = View.GONE
            }

            val devicesOfRoom =
                ConnectionManager.getInstance().currentHome.getDevicesOfRoom(roomId)
            adapter?.setDevices(devicesOfRoom)
            adapter?.sortDevices()
            if (devicesOfRoom!!.isNotEmpty()) {
                _binding?.noDeviceLayout?.visibility = View.INVISIBLE
                _binding?.rvDevices?.visibility = View.VISIBLE
            } else {
                _binding?.noDeviceLayout?.visibility = View.VISIBLE
                _binding?.rvDevices?.visibility = View.INVISIBLE
            }
        }

        // Users can load after devices, so permissions are re-evaluated here; the empty layout
        // shows only when the device list is known and has size 0, and a null list hides it.
        currentHome.usersLiveData.observe(viewLifecycleOwner) {
            val devices = currentHome.deviceListLiveData.value
            if (devices != null && devices.size == 0) {
                binding.noDeviceLayout.visibility = View.VISIBLE
            } else {
                binding.noDeviceLayout.visibility = View.GONE
            }

            if (currentHome.user != null) {
                if (currentHome.user!!.permissions.setting) {
                    binding.addDevice.visibility = View.VISIBLE

                    activity?.applicationContext?.let {
                        if(SettingManager.getInstance(it, viewLifecycleOwner).showingDeleteAllBtn.value==true){
                            _binding?.deleteAllDevice?.visibility= View.VISIBLE
                        }
                        else{
                            _binding?.deleteAllDevice?.visibility= View.GONE
                        }
                    }
                } else {
                    binding.addDevice.visibility = View.GONE
                }
                // Only the device change_state permission lets the adapter allow state changes;
                // having no user resets it to false.
                if (currentHome.user!!.permissions.device.change_state) {
                    adapter!!.setUserCanChangeState(true)
                } else {
                    adapter!!.setUserCanChangeState(false)
                }
            } else {
                binding.addDevice.visibility = View.GONE
                adapter!!.setUserCanChangeState(false)
            }
        }

        // Room strip direction follows the language's RTL flag, falling back to left to right when
        // LanguageManager has no instance.
        val layoutManager =
            WrapContentLinearLayoutManager(context!!, RecyclerView.HORIZONTAL,
                    LanguageManager.getInstance()?.currentLanguage?.isRtl()?:false)
        binding.roomsRv.adapter = roomsAdapter
        binding.roomsRv.layoutManager = layoutManager
        binding.rvDevices.adapter = adapter
        binding.roomsRv.visibility = View.VISIBLE
        roomsAdapter?.let {
            _binding?.roomsRv?.adapter = it
        }


        activity?.applicationContext?.let {
            // Third place where delete-all visibility is decided: a flag change re-applies the
            // same rule of true flag plus setting permission.
            SettingManager.getInstance(it, viewLifecycleOwner).showingDeleteAllBtn.observe(
                viewLifecycleOwner
            ) {
                SentryLogcatAdapter.d(TAG, "setupUI: observe ShowBtn $it")
                if (it == true && currentHome.user?.permissions?.setting == true) {
                    _binding?.deleteAllDevice?.visibility = View.VISIBLE
                } else {
                    _binding?.deleteAllDevice?.visibility = View.GONE
                }
            }
        }

    }

    override fun onClick(v: View) {
        // Opens add-device for the room currently held by the rooms adapter, which may be null.
        if (v.id == R.id.addDevice) {
            (parentFragment!!.parentFragment as HomeFragment).goToAddDeviceFragment(
                roomsAdapter?.currentRoom
            )
        } else if(v.id == R.id.deleteAllDevice){
            (parentFragment!!.parentFragment as HomeFragment).showDeleteAllDeviceDialogFragment(object :
                DeleteDeviceDialogFragment.DeleteDeviceListener{
                override fun onAcceptDeleteDevice() {
                    // Posted to the main looper, so the dialog is closed below before any request
                    // is sent; the device list is read when the runnable runs.
                    Handler(Looper.getMainLooper()).post(Runnable {
                        (ConnectionManager.getInstance().currentHome.deviceListLiveData.value)?.let {
                            // Sends one REMOVE_DEVICE request per device, keyed by its address;
                            // nothing is sent when the list is null, and each device's success is
                            // not checked here.
                            for (deviceObj in it) {
                                val removeDeviceRequest = RemoveDeviceRequest()
                                removeDeviceRequest.mac = deviceObj?.getAddress()
                                ConnectionManager.getInstance().sendRequest(
                                    MessageParser.REMOVE_DEVICE,
                                    removeDeviceRequest
                                )
                            }
                        }
                    })
                    (parentFragment!!.parentFragment as HomeFragment).closeDeleteAllDeviceDialogFragment()
                }

                override fun onCancelDeleteDevice() {
                    (parentFragment!!.parentFragment as HomeFragment).closeDeleteAllDeviceDialogFragment()
                }

            })
        }
    }

    /**
     * A null roomId leaves the stored filter unchanged but still takes the room-lookup branch
     * below.
     */
    override fun onRoomSelected(roomId: Int?) {
        SentryLogcatAdapter.d(TAG, "onRoomSelected: {$roomId}")
        val currentDevices: MutableList<DeviceObj?> = ArrayList()
        roomId?.let {
            this.roomId = it
        }
        val home = ConnectionManager.getInstance().currentHome
        // -1 copies the full home device list; any other id collects the devices whose MACs the
        // room lists, skipping MACs with no known device.
        if (roomId != null && roomId == -1) {
            val devices = home.deviceListLiveData.value as ArrayList<DeviceObj?>
            currentDevices.addAll(devices)
        } else {
            val room = home.getRoomWithId(roomId)
            val macs = room.deviceMacs
            macs?.forEach {
                val deviceObj = home.getDevice(it)
                if (deviceObj != null) {
                    currentDevices.add(deviceObj)
                }
            }
        }
        adapter?.setDevices(currentDevices)
        adapter?.sortDevices()
        // Example: a room listing 2 MACs where only 1 resolves shows the grid with one card; if
        // none resolve, the empty layout is shown.
        if (currentDevices.size > 0) {
            _binding?.noDeviceLayout?.visibility = View.INVISIBLE
            _binding?.rvDevices?.visibility = View.VISIBLE
        } else {
            _binding?.noDeviceLayout?.visibility = View.VISIBLE
            _binding?.rvDevices?.visibility = View.INVISIBLE
        }
    }

    override fun onRoomDetailsClicked(room: PrivifenRoom) {
        (parentFragment?.parentFragment as HomeFragment).goToRoomDetailsMainFragment(room)
    }

    override fun onEmptyPlayListClicked(deviceObj: DeviceObj?) {
        (parentFragment?.parentFragment as HomeFragment).goToAudioControllerPlaylistFragment(
            deviceObj
        )
    }

    public fun getAdapter(): AllDeviceAdapter? {
        return adapter
    }

    /**
     * Only replaces the field; it does not attach the new adapter to rvDevices.
     */
    public fun setAdapter(adapter: AllDeviceAdapter?) {
        this.adapter = adapter
    }

    companion object{
        private const val TAG = "AllDeviceFragment"
    }
}
