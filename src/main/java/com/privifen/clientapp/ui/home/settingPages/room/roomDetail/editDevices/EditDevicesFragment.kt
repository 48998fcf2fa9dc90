/*
 * Lists every device of the current home in a wrapping grid, and the adapter tracks which are
 * selected. With a room, the devices already in it start selected, and the next button sends a
 * change_room request with the room id and all selected addresses. Without a room, nothing starts
 * selected. The addresses then go into the activity-scoped AddRoomViewModel, and
 * RoomManagementMainFragment opens the name and avatar page. Close goes back in both modes.
 * Rotation tells the adapter the new orientation and redraws the grid.
 */
package com.privifen.clientapp.ui.home.settingPages.room.roomDetail.editDevices

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.PrivifenRoom
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.room.ChangeRoomRequestAndOrResponse
import com.privifen.clientapp.databinding.FragmentNewRoomSelectDeviceBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseRoomParentFragment
import com.privifen.clientapp.ui.home.settingPages.room.RoomManagementMainFragment
import com.privifen.clientapp.ui.home.settingPages.room.addRoom.AddRoomViewModel
import com.privifen.clientapp.ui.home.settingPages.room.addRoom.roomDevices.RoomSelectDevicesAdapter

/**
 * Picks the devices of a room from all devices of the home; the choice is sent as the room's full
 * device list in one change_room request. With no room it is the first step of adding a room: the
 * choice goes into the new room's request and the name and avatar page follows.
 */
class EditDevicesFragment(private val room: PrivifenRoom?) : BaseFragment(), View.OnClickListener,
    RoomSelectDevicesAdapter.SelectDeviceListener {

    private var _binding: FragmentNewRoomSelectDeviceBinding? = null
    private var adapter: RoomSelectDevicesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The TAG is what equals compares.
        TAG = "EditDevicesFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNewRoomSelectDeviceBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val home = ConnectionManager.getInstance().currentHome
        // If the home's device list has not been posted yet, the grid starts empty.
        val devices = home.deviceListLiveData.value ?: emptyList()

        // The devices now in the room start selected.
        val selected = ArrayList<DeviceObj>()
        // Example: a room holding A and B, in a home with A, B and C, starts with A and B
        // selected. With no room the test is never true, so nothing starts selected.
        devices.filterTo(selected) { room?.deviceMacs?.contains(it.address) == true }
        // The adapter gets the selection list first; each device of the home is then added and the
        // whole list sorted once.
        adapter = RoomSelectDevicesAdapter(requireContext(), selected, this, resources.displayMetrics)
        adapter?.onChangeOrientation(resources.configuration.orientation)
        devices.forEach { adapter?.addDevice(it) }
        adapter?.sortDevices()

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        // Right-to-left languages lay the grid out from the right.
        layoutManager.flexDirection =
            if (LanguageManager.getInstance()?.getCurrentLanguage()?.isRtl() == true) FlexDirection.ROW_REVERSE else FlexDirection.ROW
        _binding?.rvDevices?.layoutManager = layoutManager
        _binding?.rvDevices?.adapter = adapter

        // Add mode has no room name, so it shows the select-devices text.
        _binding?.pageTitle?.text = room?.name ?: getString(R.string.select_devices)
        _binding?.saveError?.visibility = View.GONE
        _binding?.closeBtn?.setOnClickListener(this)
        _binding?.nextBtn?.setOnClickListener(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adapter?.onChangeOrientation(newConfig.orientation)
        // The adapter is told the new orientation, then every tile is rebound with it.
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The RecyclerView releases the adapter before the binding is dropped.
        _binding?.rvDevices?.adapter = null
        _binding = null
    }

    override fun onClick(v: View?) {
        // The cast needs the parent to be a BaseRoomParentFragment.
        val parent = parentFragment as BaseRoomParentFragment
        when (v?.id) {
            _binding?.closeBtn?.id -> parent.backPressed()
            _binding?.nextBtn?.id -> if (room == null) {
                // The activity-scoped ViewModel is the same instance the name and avatar page
                // reads. If its value is null, nothing is written.
                ViewModelProvider(requireActivity())[AddRoomViewModel::class.java].newRoomRequest.value?.devices =
                    ArrayList(adapter?.selectedDevices?.map { it.address } ?: emptyList())
                (parent as RoomManagementMainFragment).goToAddRoomFragment()
            } else {
                // Only the id and the devices are set. Because the whole selection is sent,
                // devices left out of it are the ones taken from the room.
                val request = ChangeRoomRequestAndOrResponse()
                request.id = room.id
                request.devices = ArrayList(adapter?.selectedDevices?.map { it.address } ?: emptyList())
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_ROOM, request)
                // The page closes right after sending, without waiting for a reply.
                parent.backPressed()
            }
        }
    }

    override fun onDeviceClicked(device: DeviceObj) {
        // The adapter keeps the selection itself.
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Matches any fragment with the same tag.
        return fragment != null && TAG == fragment.getTAG()
    }
}
