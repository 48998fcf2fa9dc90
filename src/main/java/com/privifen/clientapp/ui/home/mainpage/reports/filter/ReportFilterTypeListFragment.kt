/*
 * Shows the list of report filter categories and keeps each row's selection count in step with the
 * filter being edited. The view model is scoped to the activity, so this list and the sibling
 * selection screens share the same editing and committed filters. Tapping a row asks the parent
 * ReportFilterMainFragment to open the matching selection screen. Save commits the edited filter
 * and goes back, and clear empties the edited filter. Row positions 0 to 5 must agree between
 * onFilterTypeSelected and the observer below.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.databinding.FragmentReportFilterListBinding
import com.privifen.clientapp.ui.base.BaseFragment

class ReportFilterTypeListFragment : BaseFragment(),
    ReportFilterListAdapter.ReportFilterTypeInterface {


    private var _binding: FragmentReportFilterListBinding? = null

    var adapter: ReportFilterListAdapter? = null

    var mViewModel: ReportFilterViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "ReportFilterTypeListFragment"
        // Activity scope keeps one instance alive while moving between the filter screens, so
        // selections made elsewhere reach this list.
        mViewModel = ViewModelProviders.of(requireActivity()).get(ReportFilterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentReportFilterListBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built only while the fragment has a context, and the language falls back
        // to English when none is set.
        adapter = context?.let {
            val lang = LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.ENGLISH
            ReportFilterListAdapter(
                it,
                lang,
                this
            )
        }
        LinearLayoutManager(context).orientation = RecyclerView.VERTICAL
        _binding?.filterRv?.layoutManager = LinearLayoutManager(context)
        _binding?.filterRv?.adapter = adapter
        // Back, save and every row tap cast the parent, so this fragment must be hosted inside
        // ReportFilterMainFragment or the cast throws.
        _binding?.backBtn?.setOnClickListener {
            (parentFragment as ReportFilterMainFragment).backPressed()
        }

        // Refresh the counters shown for each filter type whenever the edited filter changes
        parentFragment?.viewLifecycleOwner?.let { lifecycleOwner ->
            mViewModel?.editingReportFilter?.observe(lifecycleOwner) { filters ->
                if (adapter == null || adapter?.userSelectedCount != filters.usersId.size) {
                    adapter?.userSelectedCount = filters.usersId.size
                    adapter?.notifyItemChanged(0)
                }
                if (adapter == null || adapter?.deviceSelectedCount != filters.devicesId.size) {
                    adapter?.deviceSelectedCount = filters.devicesId.size
                    adapter?.notifyItemChanged(1)
                }
                if (adapter == null || adapter?.automationSelectedCount != filters.automationsId.size) {
                    adapter?.automationSelectedCount = filters.automationsId.size
                    adapter?.notifyItemChanged(3)
                }
                if (adapter == null || adapter?.scenarioSelectedCount != filters.scenariosId.size) {
                    adapter?.scenarioSelectedCount = filters.scenariosId.size
                    adapter?.notifyItemChanged(4)
                }
                if (adapter == null || adapter?.roomSelectedCount != filters.roomsId.size) {
                    adapter?.roomSelectedCount = filters.roomsId.size
                    adapter?.notifyItemChanged(5)
                }
                // The time row compares the selected period value directly rather than the size of
                // a list.
                if (adapter?.daysSelected != filters.periodSelectedInDay) {
                    adapter?.daysSelected = filters.periodSelectedInDay
                    adapter?.notifyItemChanged(2)
                }
            }
        }

        // saveFilter posts asynchronously, so observers of the committed filter may get the new
        // value after backPressed has already run.
        _binding?.saveFilterBtn?.setOnClickListener {
            saveFilter()
            (parentFragment as ReportFilterMainFragment).backPressed()
        }
        _binding?.clearFilterBtn?.setOnClickListener {
            mViewModel?.clearEditFilter()
        }

    }

    private fun saveFilter() {
        // The edited filter becomes the committed one only if it differs by equals, so an
        // unchanged filter triggers no update.
        val currentFilters = mViewModel?.reportFilters?.value
        val newFilter = mViewModel?.editingReportFilter?.value
        if (newFilter != currentFilters) {
            mViewModel?.reportFilters?.postValue(newFilter)
        }
    }

    /**
     * Two fragments count as equal when their TAG strings match.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG.equals(fragment?.TAG)
    }

    /**
     * Positions follow the adapter's row order: 0 users, 1 devices, 2 time, 3 automations, 4
     * scenes, 5 rooms. Any other position does nothing.
     */
    override fun onFilterTypeSelected(position: Int) {
        when (position) {
            0 -> {
                (parentFragment as ReportFilterMainFragment).goToSelectUserFragment()
            }
            1 -> {
                (parentFragment as ReportFilterMainFragment).goToSelectDeviceFragment()
            }
            2 -> {
                (parentFragment as ReportFilterMainFragment).goToSelectTimeFragment()
            }
            3 -> {
                (parentFragment as ReportFilterMainFragment).goToSelectAutomationFragment()
            }
            4 -> {
                (parentFragment as ReportFilterMainFragment).goToSelectSceneFragment()
            }
            5 -> {
                (parentFragment as ReportFilterMainFragment).goToSelectRoomFragment()
            }
        }
    }
}
