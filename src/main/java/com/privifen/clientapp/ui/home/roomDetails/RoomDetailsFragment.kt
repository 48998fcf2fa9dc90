/*
 * Shows one room's name and devices and, depending on the user's permissions, its settings, device
 * editing, removal and state changes. onViewCreated builds an AllDeviceAdapter in a wrapping
 * flexbox grid and subscribes to three streams of the current home. Room list changes refresh the
 * room and its name, device list changes refresh the devices, and user changes apply permissions.
 * Every navigation goes through the parent, which must be a BaseRoomParentFragment. A run-scenario
 * report appears only when the parent is a RoomDetailsMainFragment. room is replaced by the home's
 * copy on each room-list change, so later actions use the latest name and id.
 */
package com.privifen.clientapp.ui.home.roomDetails

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.PrivifenRoom
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.type.Scenario
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.RunScenarioRequest
import com.privifen.clientapp.data.source.message.room.RemoveRoomRequest
import com.privifen.clientapp.databinding.FragmentRoomDetailsBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseRoomParentFragment
import com.privifen.clientapp.ui.home.mainpage.devices.AllDeviceAdapter
import com.privifen.clientapp.ui.home.settingPages.room.roomDetail.RemoveRoomDialogFragment

/**
 * One room: its name, its devices (usable as on the devices tab) and, for a user with the setting
 * permission, the room settings, device editing and removal. Hosted by RoomDetailsMainFragment or
 * RoomManagementMainFragment.
 */
class RoomDetailsFragment(private var room: PrivifenRoom) : BaseFragment(), View.OnClickListener {

    /**
     * Null outside the view's lifetime, which is why every access goes through ?.
     */
    private var _binding: FragmentRoomDetailsBinding? = null
    private var adapter: AllDeviceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares this TAG, so every instance of this class counts as equal.
        TAG = "RoomDetailsFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentRoomDetailsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once, so the observers stay on the home that was current when the view was made.
        val home = ConnectionManager.getInstance().currentHome

        adapter = AllDeviceAdapter(resources.displayMetrics, object : AllDeviceAdapter.SelectDeviceListener {
            override fun onClickRunScenario(scenario: Scenario) {
                val request = RunScenarioRequest()
                request.id = scenario.id
                ConnectionManager.getInstance().sendRequest(MessageParser.RUN_SCENARIO, request)
                (parentFragment as? RoomDetailsMainFragment)?.showReportRunScenarioFragment(scenario)
            }

            override fun onDeviceDetailClicked(deviceObj: DeviceObj) {
                (parentFragment as BaseRoomParentFragment).goToDeviceDetailMainFragment(deviceObj)
            }
        }, viewLifecycleOwner)
        adapter?.onChangeOrientation(context, resources.configuration.orientation, true)
        // State changes stay off until usersLiveData delivers the user's permissions.
        adapter?.setUserCanChangeState(false)

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        // A right-to-left language fills the rows from the right. A null language keeps ROW.
        layoutManager.flexDirection =
            if (LanguageManager.getInstance()?.getCurrentLanguage()?.isRtl() == true) FlexDirection.ROW_REVERSE else FlexDirection.ROW
        _binding?.roomDevicesRv?.layoutManager = layoutManager
        _binding?.roomDevicesRv?.adapter = adapter

        _binding?.closeBtn?.setOnClickListener(this)
        _binding?.deleteBtn?.setOnClickListener(this)
        _binding?.settingsLayout?.setOnClickListener(this)
        _binding?.editDevicesLayout?.setOnClickListener(this)
        // Shows the name passed in at construction until the room list delivers a newer one.
        _binding?.roomNameTv?.text = room.name

        // A rename or a new device list arrives as a room list change.
        home.privifenRooms.observe(viewLifecycleOwner) {
            // If the room is no longer in the list, the previous room object stays.
            home.getRoomWithId(room.id)?.let { room = it }
            _binding?.roomNameTv?.text = room.name
            showDevices()
        }
        home.deviceListLiveData.observe(viewLifecycleOwner) { showDevices() }
        // The setting permission shows or hides settings, device editing and removal together.
        // change_state decides whether devices can be toggled. A null user or null permissions
        // hide all of these.
        home.usersLiveData.observe(viewLifecycleOwner) {
            val permissions = home.user?.permissions
            val canSet = permissions?.setting == true
            val visibility = if (canSet) View.VISIBLE else View.GONE
            _binding?.settingsLayout?.visibility = visibility
            _binding?.editDevicesLayout?.visibility = visibility
            _binding?.deleteBtn?.visibility = visibility
            adapter?.setUserCanChangeState(permissions?.device?.change_state == true)
        }
    }

    private fun showDevices() {
        // A room without an id shows no devices.
        val devices = room.id?.let { ConnectionManager.getInstance().currentHome.getDevicesOfRoom(it) } ?: emptyList()
        adapter?.setDevices(devices)
        adapter?.sortDevices()
        _binding?.noDeviceLayout?.visibility = if (devices.isEmpty()) View.VISIBLE else View.GONE
        // The empty message is shown and the list hidden whenever there are no devices.
        _binding?.roomDevicesRv?.visibility = if (devices.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The adapter is told about the new orientation and every item is redrawn.
        adapter?.onChangeOrientation(context, newConfig.orientation, true)
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached and told the view is gone before the binding is dropped.
        _binding?.roomDevicesRv?.adapter = null
        adapter?.setViewIsDestroyed(true)
        _binding = null
    }

    override fun onClick(v: View?) {
        // Every click needs the parent cast. It throws under any other parent.
        val parent = parentFragment as BaseRoomParentFragment
        when (v?.id) {
            _binding?.closeBtn?.id -> parent.backPressed()
            _binding?.settingsLayout?.id -> parent.showRoomSettingsFragment(room)
            _binding?.editDevicesLayout?.id -> parent.showEditRoomDevicesFragment(room)
            _binding?.deleteBtn?.id -> parent.showRemoveRoomDialogFragment(object : RemoveRoomDialogFragment.DeleteRoomListener {
                override fun onAcceptDeleteRoom() {
                    val request = RemoveRoomRequest()
                    // Removal is requested by room id only. The room list update that follows is
                    // what drops the room.
                    request.roomId = room.id
                    ConnectionManager.getInstance().sendRequest(MessageParser.REMOVE_ROOM, request)
                    // Posted so the dialog's removal is done before this page is popped.
                    Handler(Looper.getMainLooper()).post { parent.backPressed() }
                }

                override fun onCancelDeleteRoom() {}
            })
        }
    }

    /**
     * Overloads equals for BaseFragment, not Object.equals. Any two pages of this type match,
     * whatever their rooms.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return fragment != null && TAG == fragment.getTAG()
    }
}
