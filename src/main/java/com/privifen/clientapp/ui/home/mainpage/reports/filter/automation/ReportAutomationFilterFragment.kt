/*
 * Lets the user pick automations for the report filter. On view creation it wraps each Bind of the
 * current home in an AutomationReportFilter, pre-selected when its id is already in the editing
 * filter, and hands the list to ReportSelectAutomationAdapter. The select-all and clear-all
 * buttons act on the adapter only. The editing filter changes only when nextBtnClicked copies the
 * adapter's selection into it and asks the parent to show the filter list.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.automation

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

class ReportAutomationFilterFragment : ReportFilterBasicFragment() {
    var recycler: RecyclerView? = null
    var noItemTv: FontTextView? = null
    var automationAdapter: ReportSelectAutomationAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TAG is the value equals compares, so fragments are told apart by this string.
        TAG = "ReportAutomationFilterFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The user filter layout is reused; its users_rv and no_item_tv views hold the automation
        // list here.
        return inflater.inflate(R.layout.fragment_report_user_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view?.findViewById(R.id.users_rv)
        noItemTv = view?.findViewById(R.id.no_item_tv)
        noItemTv?.text = getString(R.string.there_is_no_automation)

        automationAdapter = context?.let{
            ReportSelectAutomationAdapter(it)
        }
        // The list is read once from the LiveData's current value and is not observed, so binds
        // loaded later appear only when the view is created again. A null value gives an empty
        // list.
        val automations = ConnectionManager.getInstance().currentHome.bindListLiveData.value
        val automationFilterList = mutableListOf<AutomationReportFilter>()
        automations?.let{
            it.forEach {automation->
                val automationReportFilter = AutomationReportFilter(automation)
                val filters = mViewModel?.editingReportFilter?.value
                automationReportFilter.selected =
                    filters?.automationsId?.contains(automation.id.toString()) == true
                automationFilterList.add(automationReportFilter)
            }
        }
        automationAdapter?.setData(automationFilterList)
        // When context was null the adapter is null too, so the no-item text is shown.
        if(automationAdapter != null && automationAdapter!!.itemCount > 0) {
            recycler?.visibility = View.VISIBLE
            noItemTv?.visibility = View.GONE
        } else {
            recycler?.visibility = View.GONE
            noItemTv?.visibility = View.VISIBLE
        }

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recycler?.layoutManager = layoutManager
        recycler?.adapter = automationAdapter

        titleTv?.text = getString(R.string.select_automations)
        descriptionTv?.text = getString(R.string.select_report_automation_filter)

        selectAllBtn?.setOnClickListener {
            automationAdapter?.selectAll()
        }

        clearAllBtn?.setOnClickListener {
            automationAdapter?.clearAll()
        }
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG.equals(fragment?.TAG)
    }

    /**
     * The adapter's selection replaces the whole automationsId set rather than being added to it.
     * Navigation back to the filter list runs even when there is no adapter, and the cast requires
     * the parent to be a ReportFilterMainFragment.
     */
    override fun nextBtnClicked() {
        automationAdapter?.let{
            val automationList = it.getSelectedAutomationIds()
            automationList?.let {
                mViewModel?.editingReportFilter?.value?.automationsId = it
            }

        }
        (parentFragment as ReportFilterMainFragment).goToFilterListFragment()
    }
}
