/*
 * Lists the five selection states a DayInMonth can carry, NOT_SELECTED by default.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.time

enum class DaySelectedType {
    NOT_SELECTED,
    FIRST_DAY,
    MIDDLE_DAY,
    END_DAY,
    FIRST_END_DAY
}
