/*
 * Shows a screen where the user picks which devices of the current home a report is filtered by.
 * When the view is created, it wraps each device of the home's device list in a DeviceReportFilter
 * and gives the list to a ReportDeviceAdapter laid out by a wrapping flexbox. Devices whose
 * address is already in the editing filter's devicesId are marked selected. On next, the selected
 * ids are written back into the shared view model's editing filter, and the parent fragment
 * returns to the filter list.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.device

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.mainpage.reports.filter.ReportFilterBasicFragment
import com.privifen.clientapp.ui.home.mainpage.reports.filter.ReportFilterMainFragment

class ReportDeviceFilterFragment : ReportFilterBasicFragment() {

    var layoutParams: RelativeLayout.LayoutParams? = null
    var noItemTv: FontTextView? = null
    var recyclerView: RecyclerView? = null
    var adapter: ReportDeviceAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals() compares fragments by this tag.
        TAG = "ReportDeviceFilterFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Reuses the user filter layout, so the list is found under the users_rv id.
        return inflater.inflate(R.layout.fragment_report_user_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.users_rv) as RecyclerView?
        noItemTv = view.findViewById(R.id.no_item_tv) as FontTextView?

        titleTv?.text = getString(R.string.select_devices)
        descriptionTv?.text = getString(R.string.select_report_device_filter)
        noItemTv?.run {
            text = getString(R.string.there_is_no_device)
        }

        adapter = ReportDeviceAdapter(
            context,
            selectedVirtualRemote = arrayListOf(),
            displayMetrics = resources.displayMetrics
        )

        // Items wrap onto new lines; with English they run left to right, and with any other
        // language, or when no language manager exists, they run right to left.
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            if (LanguageManager.getInstance()
                    ?.getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH
            ) {
                flexDirection = FlexDirection.ROW
            } else {
                flexDirection = FlexDirection.ROW_REVERSE
            }
        }
        recyclerView?.layoutManager = flexboxLayoutManager

        // Reads the live data's current value once, so devices that arrive later are not shown.
        val allDevices = ConnectionManager.getInstance()
            .getCurrentHome()
            .getDeviceListLiveData().value

        adapter?.dataList = allDevices?.map { DeviceReportFilter(it) } as ArrayList

        // A null adapter counts as zero items and shows the empty text.
        if ((adapter?.getItemCount() ?: 0) > 0) {
            recyclerView?.visibility = View.VISIBLE
            noItemTv?.visibility = View.GONE
        } else {
            recyclerView?.visibility = View.GONE
            noItemTv?.visibility = View.VISIBLE
        }

        // mark previously selected devices
        adapter?.dataList?.forEach { adapter ->
            mViewModel?.editingReportFilter?.value?.devicesId
                ?.let { idLLst ->
                    if (idLLst.contains(adapter.device.address)) {
                        // Runs before the adapter is attached to the RecyclerView, so the first
                        // binding already shows these selections.
                        adapter.selected = true
                    }
                }
        }

        val currentOrientation = resources.getConfiguration().orientation
        adapter?.onChangeOrientation(currentOrientation)
        recyclerView?.adapter = adapter

        selectAllBtn?.run {
            setOnClickListener {
                adapter?.selectAll()
            }
        }

        clearAllBtn?.run {
            setOnClickListener {
                adapter?.deselectAll()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Notifies every item so that all rows are rebound using the new orientation.
        adapter?.onChangeOrientation(newConfig.orientation)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Truncates toward zero, for example 8dp at density 2.0 gives 16 and 1.5dp at density 1.5
     * gives 2.
     */
    fun dpToPx(dp: Float): Int {
        val density = resources.displayMetrics.density
        return (dp * density).toInt()
    }

    override fun nextBtnClicked() {
        adapter?.getSelectedDeviceIds()?.apply {
            // Replaces the id set with a copy of the selection; if the adapter is null, the filter
            // is left as it was but navigation still happens.
            mViewModel?.editingReportFilter?.value?.devicesId = this.toMutableSet()
            // Re-posts the same filter object, so observers learn of the in-place change.
            mViewModel?.editingReportFilter?.postValue(mViewModel?.editingReportFilter?.value)
        }
        (parentFragment as ReportFilterMainFragment).goToFilterListFragment()
    }


    override fun equals(fragment: BaseFragment?): Boolean {
        // Two fragments count as equal when their tags match, whatever their contents.
        return TAG.equals(fragment?.TAG)
    }

}
