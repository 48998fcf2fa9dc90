/*
 * Converts a Date into a Jalali year and month once, at construction, reading the day through
 * Calendar.getInstance in the default time zone.
 */
package com.privifen.clientapp.utility

import java.util.Calendar
import java.util.Date

/**
 * The Jalali (solar hijri) year and month of a day, month 0-based like Calendar.MONTH.
 */
class SolarCalendar(date: Date) {
    val year: Int
    val month: Int

    init {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.MONTH counts from 0, so 1 is added before the conversion, and 1 is taken from
        // the Jalali month afterwards.
        val jalali = JalaliCalendar.toJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
        year = jalali[0]
        month = jalali[1] - 1
    }
}
