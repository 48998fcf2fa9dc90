/*
 * Shows the current home's rooms from ConnectionManager in a RecyclerView and routes each button
 * to a navigation method of the parent RoomManagementMainFragment. An order mode lets the user
 * rearrange rooms in RoomsAdapter. setSorting switches the adapter's sorting, reordered and click
 * flags together with the save button. While that mode is on, room updates from the home are held
 * back, and saving sends the room ids in their new order. Both room and user changes rerun
 * RoomsListUserListHandler, which reads _binding.
 */
package com.privifen.clientapp.ui.home.settingPages.room.roomsList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.privifen.clientapp.data.model.PrivifenRoom
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.room.ChangeRoomsOrderReqeust
import com.privifen.clientapp.data.source.message.room.NewRoomRequest
import com.privifen.clientapp.databinding.FragmentSettingsRoomManagementBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.settingPages.room.RoomManagementMainFragment
import com.privifen.clientapp.ui.home.settingPages.room.addRoom.AddRoomViewModel

/**
 * The rooms of the current home. A user with the setting permission can create a room, open one,
 * or reorder them; a new order is sent as change_room_order when saved.
 */
class RoomsListFragment : BaseFragment(), View.OnClickListener, RoomsAdapter.RoomSelectedCallback {

    // Read by RoomsListUserListHandler, so it is not private.
    var _binding: FragmentSettingsRoomManagementBinding? = null
    /**
     * Built anew in each onViewCreated and null until then, so the ?. calls before that do
     * nothing.
     */
    private var roomsAdapter: RoomsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares TAG, so any two instances of this fragment count as equal.
        TAG = "RoomsListFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSettingsRoomManagementBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val home = ConnectionManager.getInstance().currentHome

        // The rooms are copied into a new ArrayList so reordering in the adapter leaves the home's
        // LiveData list as it is; a LiveData without a value yet gives an empty list.
        roomsAdapter = RoomsAdapter(requireContext(), ArrayList(home.privifenRooms.value ?: emptyList()))
        roomsAdapter?.roomSelectedCallback = this
        _binding?.roomsRv?.layoutManager = LinearLayoutManager(context)
        _binding?.roomsRv?.adapter = roomsAdapter

        _binding?.back?.setOnClickListener(this)
        _binding?.CreateRoomLayout?.setOnClickListener(this)
        _binding?.bigCreateRoomLayout?.setOnClickListener(this)
        _binding?.orderRoomsLayout?.setOnClickListener(this)
        _binding?.saveBtn?.setOnClickListener(this)
        // Every new view starts outside the order mode, with the save button and error hidden.
        setSorting(false)

        home.privifenRooms.observe(viewLifecycleOwner) { rooms ->
            // A reorder in progress is kept; the list is refreshed once it is saved.
            if (roomsAdapter?.sorting != true) {
                roomsAdapter?.roomsList = ArrayList(rooms ?: emptyList())
            }
            // The create/order controls depend on the room count as well as on the permission.
            home.usersLiveData.value?.let { RoomsListUserListHandler(home, this).invoke(it) }
        }
        // Together with the call inside the room observer, this refreshes the controls on either
        // kind of change.
        home.usersLiveData.observe(viewLifecycleOwner, RoomsListUserListHandler(home, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the destroyed view's
        // RecyclerView no longer refers to it.
        _binding?.roomsRv?.adapter = null
        _binding = null
    }

    private fun setSorting(sorting: Boolean) {
        // reordered is cleared on every switch, so a save reports only a move made since the mode
        // was last entered.
        roomsAdapter?.reordered = false
        roomsAdapter?.sorting = sorting
        roomsAdapter?.itemClickActivated = !sorting
        _binding?.saveBtn?.visibility = if (sorting) View.VISIBLE else View.GONE
        _binding?.saveError?.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // The cast throws ClassCastException if any other parent hosts this fragment.
        val parent = parentFragment as RoomManagementMainFragment
        when (v?.id) {
            _binding?.back?.id -> parent.backPressed()
            _binding?.CreateRoomLayout?.id, _binding?.bigCreateRoomLayout?.id -> {
                // Each new room starts from an empty request in the shared view model.
                ViewModelProvider(requireActivity())[AddRoomViewModel::class.java].newRoomRequest.value = NewRoomRequest()
                parent.goToAddRoomDevicesFragment()
            }
            _binding?.orderRoomsLayout?.id -> {
                // A missing adapter counts as not sorting, so the new mode is then true.
                val sorting = roomsAdapter?.sorting != true
                setSorting(sorting)
                // Leaving the order mode without saving puts the rooms back as the home has them.
                if (!sorting) {
                    roomsAdapter?.roomsList =
                        ArrayList(ConnectionManager.getInstance().currentHome.privifenRooms.value ?: emptyList())
                }
            }
            _binding?.saveBtn?.id -> {
                // Saving with the order unchanged sends nothing and only leaves the mode.
                if (roomsAdapter?.reordered == true) {
                    val request = ChangeRoomsOrderReqeust()
                    // mapNotNull leaves rooms without an id out of the request.
                    request.roomIds = roomsAdapter?.roomsList?.mapNotNull { it.id } ?: arrayListOf()
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_ROOMS_ORDER, request)
                }
                // After a save, the adapter keeps the saved order on screen until the home's room
                // list changes and the observer replaces it.
                setSorting(false)
            }
        }
    }

    override fun onRoomClicked(room: PrivifenRoom) {
        (parentFragment as RoomManagementMainFragment).goToRoomDetailsFragment(room)
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        return fragment != null && TAG == fragment.getTAG()
    }
}
