/*
 * Hosts the report filter flow as a parent fragment with its own child stack in R.id.mainLayout.
 * It starts on the category list and loads one selection page per category through the goTo
 * methods. When the activity is created, it resets the edited filter in the shared ViewModel and
 * posts a clone of the current reportFilters as editingReportFilter. A back press on the list page
 * closes the whole flow, and elsewhere it falls to the base back handling.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.privifen.clientapp.R
import com.privifen.clientapp.ui.TransitionType
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseParentFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.home.mainpage.reports.filter.automation.ReportAutomationFilterFragment
import com.privifen.clientapp.ui.home.mainpage.reports.filter.device.ReportDeviceFilterFragment
import com.privifen.clientapp.ui.home.mainpage.reports.filter.room.ReportRoomFilterFragment
import com.privifen.clientapp.ui.home.mainpage.reports.filter.scenario.ReportScenarioFilterFragment
import com.privifen.clientapp.ui.home.mainpage.reports.filter.time.ReportTimeFilterFragment
import com.privifen.clientapp.ui.home.mainpage.reports.filter.user.ReportUserFilterFragment

class ReportFilterMainFragment(var reportFilters: ReportFilters = ReportFilters()) : BaseParentFragment() {

    lateinit var viewModel: ReportFilterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares fragments by this tag.
        setTAG("ReportFilterMainFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_report_filter_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first list load uses SIMPLE_REPLACE, while returning to the list through
        // goToFilterListFragment uses SIDE_MOVE.
        loadFilterListFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(requireActivity()).get(ReportFilterViewModel::class.java)
        // The edited filter is reset before seeding. postValue delivers the clone on the main
        // thread later, so observers do not see it within this call, and a null reportFilters
        // value posts null.
        viewModel.resetEditedFilter()
        // A clone is posted instead of the reportFilters object itself.
        viewModel.editingReportFilter.postValue(viewModel.reportFilters.value?.clone())
    }

    private fun loadFilterListFragment(){
        loadFragment(ReportFilterTypeListFragment(), TransitionType.SIMPLE_REPLACE, true)
    }

    fun goToFilterListFragment(){
        loadFragment(ReportFilterTypeListFragment(), TransitionType.SIDE_MOVE, true)
    }

    fun goToSelectUserFragment(){
        // Every selection page is loaded with SIDE_MOVE and false, while the list uses true.
        loadFragment(ReportUserFilterFragment(), TransitionType.SIDE_MOVE, false)
    }

    fun goToSelectDeviceFragment(){
        loadFragment(ReportDeviceFilterFragment(), TransitionType.SIDE_MOVE, false)
    }

    fun goToSelectTimeFragment(){
        loadFragment(ReportTimeFilterFragment(), TransitionType.SIDE_MOVE, false)
    }

    fun goToSelectAutomationFragment(){
        loadFragment(ReportAutomationFilterFragment(), TransitionType.SIDE_MOVE, false)
    }

    fun goToSelectSceneFragment(){
        loadFragment(ReportScenarioFilterFragment(), TransitionType.SIDE_MOVE, false)
    }

    fun goToSelectRoomFragment(){
        loadFragment(ReportRoomFilterFragment(), TransitionType.SIDE_MOVE, false)
    }

    override fun backPressed() {
        // The page currently shown is the top of the child stack.
        val currentFragment = fragmentStackManager.getFragmentsStack().peek()

        if (currentFragment is ReportFilterTypeListFragment){
            // On the category list page, back closes the whole flow through closePressed instead
            // of popping a child.
            super.closePressed()
        }
        else super.backPressed()
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        return getTAG() == fragment?.getTAG()
    }

    override fun onParentBackPressed() {
        (parentFragment as HomeFragment?)!!.backPressed()
    }

    override fun getFragmentContainerId(): Int {
        // Child pages are placed into this container.
        return R.id.mainLayout
    }


}
