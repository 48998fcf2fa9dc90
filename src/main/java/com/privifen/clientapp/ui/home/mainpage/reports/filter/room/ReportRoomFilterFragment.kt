/*
 * Shows the current home's rooms as a selectable list so the user can choose which rooms a report
 * filter covers. When the view is created, each room is wrapped in a RoomReportFilter. A room is
 * pre-selected when its id is already in the view model's editing filter, and the list goes to
 * ReportRoomAdapter. The select-all and clear-all buttons act on that adapter. nextBtnClicked
 * copies the adapter's selected ids back into the editing filter and then returns to the parent's
 * filter list.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.room

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.mainpage.reports.filter.ReportFilterBasicFragment
import com.privifen.clientapp.ui.home.mainpage.reports.filter.ReportFilterMainFragment

class ReportRoomFilterFragment: ReportFilterBasicFragment() {
    var recycler: RecyclerView? = null
    var roomAdapter: ReportRoomAdapter? = null
    var noItemTv: FontTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares this TAG, so any fragment carrying the same string counts as equal to
        // this one.
        this.setTAG("ReportRoomFilterFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reuses the user filter layout, so onViewCreated relies on its users_rv and no_item_tv
        // ids.
        return inflater.inflate(R.layout.fragment_report_user_filter, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recycler = view.findViewById(R.id.users_rv)
        noItemTv = view.findViewById(R.id.no_item_tv)
        noItemTv?.text = getString(R.string.there_is_no_room)
        roomAdapter = context?.let { ReportRoomAdapter(it) }

        // Takes a one-time snapshot of the LiveData value, so later room changes do not refresh
        // this list; a null value leaves the list empty.
        val rooms = ConnectionManager.getInstance().getCurrentHome().privifenRooms.value

        val privifenRooms: MutableList<RoomReportFilter> = mutableListOf()

        rooms?.forEach { room ->
            val roomFilter = RoomReportFilter(room)
            // Filter ids are strings, so the room id is converted before the lookup. For example,
            // roomsId ["3","7"] selects room 7 but not room 5; a missing filter or list gives
            // false through == true.
            roomFilter.selected = mViewModel?.editingReportFilter?.value?.roomsId?.contains(room.id.toString()) == true
            privifenRooms.add(roomFilter)
        }

        roomAdapter?.setData(privifenRooms)
        // A null adapter, as when there is no context, is handled like an empty one and shows the
        // no-room message.
        if (roomAdapter != null && roomAdapter!!.itemCount > 0) {
            recycler?.visibility = View.VISIBLE
            noItemTv?.visibility = View.GONE
        } else {
            recycler?.visibility = View.GONE
            noItemTv?.visibility = View.VISIBLE
        }

        recycler?.layoutManager = LinearLayoutManager(context)
        recycler?.adapter = roomAdapter

        titleTv?.text = getString(R.string.select_rooms)
        descriptionTv?.text = getString(R.string.select_report_room_filter)


        selectAllBtn?.setOnClickListener {
            roomAdapter?.selectAll()
        }
        clearAllBtn?.setOnClickListener {
            roomAdapter?.clearAll()
        }
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG.equals(fragment?.TAG)
    }

    /**
     * Requires this fragment to be hosted by a ReportFilterMainFragment, because the cast before
     * navigation throws otherwise; navigation happens even when the adapter is null.
     */
    override fun nextBtnClicked() {
        val selectedRoomIds = roomAdapter?.getSelectedRoomIds()

        selectedRoomIds?.let {
            // Mutates the current filter object, then posts that same object so observers of
            // editingReportFilter are notified.
            mViewModel?.editingReportFilter?.value?.roomsId = it
            mViewModel?.editingReportFilter?.postValue(mViewModel?.editingReportFilter?.value)
        }
        (parentFragment as ReportFilterMainFragment).goToFilterListFragment()
    }

}
