/*
 * Holds a day's number as text, its selectability, selection state and today flag.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.time

data class DayInMonth(
    var number: String,
    var isSelectable: Boolean,
    var selectedStatus: DaySelectedType = DaySelectedType.NOT_SELECTED,
    var isToday: Boolean = false
)
