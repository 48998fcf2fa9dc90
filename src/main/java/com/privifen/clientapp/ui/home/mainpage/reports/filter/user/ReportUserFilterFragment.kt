/*
 * Fills the user step of the report filter. It wraps every user of the current home in a
 * UserReportFilter, pre-selects those whose ids are already in the editing filter, and hands the
 * list to ReportUserAdapter. The inherited select-all and clear-all buttons forward to the
 * adapter. Selection stays in the adapter until nextBtnClicked copies the selected ids into the
 * view model's editing filter and sends the parent back to the filter list.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.user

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

class ReportUserFilterFragment : ReportFilterBasicFragment(), ReportUserAdapter.UserSelectedInterface {
    var recycler: RecyclerView? = null
    var noItemTv: FontTextView? = null
    var userAdapter: ReportUserAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This tag is what equals compares between fragments.
        setTAG("ReportUserFilterFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_report_user_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(R.id.users_rv)
        noItemTv = view.findViewById(R.id.no_item_tv)
        noItemTv?.text = getString(R.string.there_is_no_user)
        // Without a context the adapter stays null: setData is skipped, the count falls back to 0
        // and the no-item text is shown.
        userAdapter = context?.let { ReportUserAdapter(it,this) }

        // The users are read once from the LiveData's current value; this fragment does not
        // observe later updates.
        val usersList = ConnectionManager.getInstance().currentHome.usersLiveData.value
        val users = usersList?.users
        val userId = ConnectionManager.getInstance().currentHome.userId

        val filterUsers = mutableListOf<UserReportFilter>()
        users?.let {
            it.forEach {user->
                val item = UserReportFilter(user)
                // A missing view model, filter or id set counts as not selected, so the row starts
                // cleared.
                val selected = mViewModel?.editingReportFilter?.value?.usersId?.contains(user.user_id) ?: false
                item.selected = selected
                filterUsers.add(item)
            }
        }

        userAdapter?.setData(filterUsers,userId)
        // Visibility follows the adapter's count after setData; with no users, the empty text
        // replaces the list.
        if((userAdapter?.itemCount ?: 0) > 0){
            recycler?.visibility = View.VISIBLE
            noItemTv?.visibility = View.GONE
        }else{
            recycler?.visibility = View.GONE
            noItemTv?.visibility = View.VISIBLE
        }
        recycler?.layoutManager = LinearLayoutManager(context)
        recycler?.adapter = userAdapter
        titleTv?.text = getString(R.string.select_users)
        descriptionTv?.text = getString(R.string.select_report_user_filter)
        selectAllBtn?.setOnClickListener { userAdapter?.selectAll() }
        clearAllBtn?.setOnClickListener { userAdapter?.clearAll() }

    }

    /**
     * Two fragments count as equal when their TAG strings match.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG.equals(fragment?.TAG)
    }

    /**
     * With no adapter the filter is left unchanged, but the parent still navigates back.
     */
    override fun nextBtnClicked() {
        val adapter = userAdapter
        if(adapter != null){
            val users = adapter.getSelectedUserIds()
            // The id set is written into the current filter object, and that same object is then
            // posted so observers of editingReportFilter are notified.
            mViewModel?.editingReportFilter?.value?.usersId = users
            mViewModel?.editingReportFilter?.postValue( mViewModel?.editingReportFilter?.value)
        }
        (parentFragment as ReportFilterMainFragment).goToFilterListFragment()
    }

    override fun onUserClicked(userId: String, select: Boolean) {
        // Selection is read from the adapter when the next button is pressed.
    }
}
