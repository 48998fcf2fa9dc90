/*
 * Holds the committed report filter and a separate working filter that the filter screens edit,
 * and the fragment copies the working filter back on save.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReportFilterViewModel : ViewModel() {

    var reportFilters: MutableLiveData<ReportFilters> = MutableLiveData()

    var editingReportFilter: MutableLiveData<ReportFilters> = MutableLiveData()

    init {
        val filters = ReportFilters()
        reportFilters.postValue(filters)
    }


    /**
     * Sets the committed filter synchronously, then posts its clone to replace it.
     */
    fun resetEditedFilter() {
        editingReportFilter.value = reportFilters.value
        editingReportFilter.postValue(reportFilters.value?.clone())
    }

    fun clearEditFilter() {
        val value = editingReportFilter.value
        value?.clearFilter()
        editingReportFilter.postValue(value)
    }
}
