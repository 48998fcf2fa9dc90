/*
 * Pages through months for the time filter using 700 MonthFragment pages, with the middle page
 * showing the month current at construction. The constructor records that base year, month and day
 * in the Jalali calendar for Persian, or in the device Calendar otherwise. getCalendarOfPosition
 * turns a page index into a month offset from the base and returns a Calendar in that month.
 * getItem converts that Calendar back into a year and month in the page's calendar and attaches
 * the shared day listener.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.time

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.utility.JalaliCalendar
import com.privifen.clientapp.utility.SolarCalendar

import io.sentry.android.core.SentryLogcatAdapter

import java.util.Calendar

class MonthPagerAdapter(
    val language: LanguageManager.LANGUAGE,
    val listener: MonthFragment.DaySelectListener,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {
    companion object {
        /**
         * Position 350 (700 / 2) is the base month, so about 350 months are reachable in each
         * direction.
         */
        private const val MAX_VALUE = 700
    }

    /**
     * init replaces these defaults; in the Gregorian case baseMonth is the 0-based Calendar.MONTH.
     */
    var baseMonth = 0
    var baseYear = 2017
    var baseDay = 1

    init {

        val animal = Calendar.getInstance()
        if (language == LanguageManager.LANGUAGE.PERSIAN) {

            val calendar = JalaliCalendar()
            val jalaliDate = calendar.getJalaliDate(animal.getTime())
            val jalaliYearAndMonth = calendar.getJalaliYearAndMonth(jalaliDate)
            baseYear = jalaliYearAndMonth.first
            baseMonth = jalaliYearAndMonth.second
            baseDay = calendar.getDayOfMonth(jalaliDate)

        } else{
            baseYear =animal.get(Calendar.YEAR)
            baseMonth = animal.get(Calendar.MONTH)
            baseDay = animal.get(Calendar.DAY_OF_MONTH)
        }

        SentryLogcatAdapter.d("MonthPagerAdapter","baseYear: $baseYear , baseMonth: $baseMonth")
    }

    override fun getItem(position: Int): MonthFragment {
        val date = getCalendarOfPosition(position)
        var year = date[Calendar.YEAR]
        var month = date[Calendar.MONTH]
        // For Persian, the Gregorian date from getCalendarOfPosition is turned back into a solar
        // year and month.
        if (language == LanguageManager.LANGUAGE.PERSIAN){
            val solorDate = SolarCalendar(date.time)
            year = solorDate.year
            month = solorDate.month
        }

        val monthFragment: MonthFragment = MonthFragment.newInstance(year, month, language!=LanguageManager.LANGUAGE.PERSIAN, baseYear, baseMonth,baseDay)
        monthFragment.listener = listener
        return monthFragment
    }

    override fun getCount(): Int {
        return MAX_VALUE
    }

    // the middle position (MAX_VALUE / 2) maps to the base month
    fun getCalendarOfPosition(position: Int): Calendar {
        // Months away from the base month: position 352 gives +2 and position 340 gives -10.
        val difPos = position - MAX_VALUE / 2
        val date = Calendar.getInstance()
        if (language == LanguageManager.LANGUAGE.PERSIAN){
            var month = 0
            var year = 0
            // baseMonth + difPos counts months from the start of the base year; for example,
            // baseMonth 3 and difPos -5 give -2.
            if (difPos<0){ //past
                if (Math.abs(difPos)>baseMonth){
                    val totalSum = baseMonth+difPos
                    if (totalSum == 0){
                        year = baseYear -1
                        month = 0
                    }else{
                        // floorDiv and mod round toward minus infinity, so a total of -2 gives
                        // baseYear - 1 and month 10 + 1 = 11.
                        year = baseYear + totalSum.floorDiv(12)
                        month = totalSum.mod(12) + 1
                    }

                }else{ //same year
                    // Here totalSum lies between 0 and baseMonth, so the year stays baseYear and
                    // the month is totalSum + 1.
                    val totalSum = baseMonth+difPos
                    year = baseYear + (totalSum/12)
                    month = totalSum - (12*(totalSum/12)) + 1
                }
            }else{ //future
                // For example, baseMonth 10 and difPos 5 give 15, which is year baseYear + 1 and
                // month 15 - 12 + 1 = 4.
                val totalSum = baseMonth+difPos
                year = baseYear + (totalSum/12)
                month = totalSum - (12*(totalSum/12)) + 1
            }
            // Day 1 of the computed Jalali month is converted to a Gregorian Date.
            date.time = JalaliCalendar().getGregorianDate("$year/$month/1")

        } else {
            // set base month
            date[Calendar.YEAR] = baseYear
            date[Calendar.MONTH] = baseMonth

            // shift by [difPos] months
            date.add(Calendar.MONTH, difPos)
        }

        return date
    }
}
