/*
 * Shows the current home's scenarios as a selectable list so the user can choose which scenarios a
 * report filter covers. When the view is created, each scenario is wrapped in a
 * ScenarioReportFilter. It is marked selected when its id, as a string, is already in the editing
 * filter's scenariosId, and the list goes to ReportSelectScenarioAdapter. The select-all and
 * clear-all buttons act on that adapter. nextBtnClicked writes the chosen ids into the editing
 * filter and then asks the parent fragment to show the filter list.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.scenario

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

class ReportScenarioFilterFragment : ReportFilterBasicFragment() {

    var recycler: RecyclerView? = null
    var scenarioAdapter: ReportSelectScenarioAdapter? = null
    var noItemTv : FontTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares this TAG, so another fragment with the same string would be treated as
        // this step.
        this.setTAG("ReportScenarioFilterFragment")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Shares the user filter layout; the users_rv and no_item_tv ids looked up below must
        // exist in it.
        return inflater.inflate(R.layout.fragment_report_user_filter, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(R.id.users_rv)
        noItemTv = view.findViewById(R.id.no_item_tv)
        noItemTv?.text = getString(R.string.there_is_no_scenario)
        scenarioAdapter = context?.let { ReportSelectScenarioAdapter(it) }

        // Reads the scenario LiveData once; later updates are not reflected, and a null value
        // produces the empty-state message.
        val scenarios = ConnectionManager.getInstance().getCurrentHome().scenarioListLivedata.value

        val privifenScenarios: MutableList<ScenarioReportFilter> = mutableListOf()

        scenarios?.forEach { scenario ->
            val scenarioFilter = ScenarioReportFilter(scenario)
            // For example, scenariosId ["2","9"] marks scenario 9 selected and scenario 4 not; a
            // null filter or list yields false because of the == true comparison.
            scenarioFilter.selected =
                mViewModel?.editingReportFilter?.value?.scenariosId?.contains(
                    scenario.id.toString()
                ) == true
            privifenScenarios.add(scenarioFilter)
        }

        scenarioAdapter?.setData(privifenScenarios)

        // With no context the adapter stays null and this branch shows the no-scenario text.
        if (scenarioAdapter != null && scenarioAdapter!!.itemCount > 0) {
            recycler?.visibility = View.VISIBLE
            noItemTv?.visibility = View.GONE
        } else {
            recycler?.visibility = View.GONE
            noItemTv?.visibility = View.VISIBLE
        }

        val layoutManager = LinearLayoutManager(context)
        // Vertical is already LinearLayoutManager's default, so this line only states it
        // explicitly.
        layoutManager.orientation = RecyclerView.VERTICAL
        recycler?.layoutManager = layoutManager
        recycler?.adapter = scenarioAdapter

        titleTv?.text = getString(R.string.select_scenario)
        descriptionTv?.text = getString(R.string.select_report_scenario_filter)


        selectAllBtn?.setOnClickListener {
            scenarioAdapter?.selectAll()
        }
        clearAllBtn?.setOnClickListener {
            scenarioAdapter?.clearAll()
        }
    }

    /**
     * The match rests only on the TAG strings set in onCreate, not on instance identity.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG.equals(fragment?.TAG)
    }

    /**
     * Requires a ReportFilterMainFragment parent, since the cast before navigation throws
     * otherwise; a null adapter skips the write but still navigates.
     */
    override fun nextBtnClicked() {
        val selectedScenarioIds = scenarioAdapter?.getSelectedScenarioIds()

        selectedScenarioIds?.let {
            // Assigns into the current filter object in place; unlike the room step, no postValue
            // follows, so observers are not notified by this call.
            mViewModel?.editingReportFilter?.value?.scenariosId = it
        }
        (parentFragment as ReportFilterMainFragment).goToFilterListFragment()
    }
}
