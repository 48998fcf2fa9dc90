/*
 * Builds one month of the report time filter as a seven-column grid and reports taps as Gregorian
 * dates. onViewCreated reads the arguments and finds the Gregorian date of day 1 and the month
 * length, in either calendar. It then fills the cells: seven weekday headers, blank padding, then
 * the day numbers, and records where day 1 sits. An observer on the activity-wide
 * ReportFilterViewModel calls markRange on every filter change, which restyles each day against
 * the start and end dates. gregorianOf links a day number to its real date for both marking and
 * taps, so firstDay and firstDayPosition must be set before either runs.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.privifen.clientapp.R
import com.privifen.clientapp.databinding.FragmentMonthCalendarBinding
import com.privifen.clientapp.ui.home.mainpage.reports.filter.ReportFilterViewModel
import com.privifen.clientapp.utility.JalaliCalendar

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One month page of the report time filter: a row of weekday names, then the days of the month
 * (Gregorian, weeks from Sunday; or Jalali, weeks from Saturday). A tapped day is reported as a
 * Gregorian date (month 0-based); the days between the filter's start and end dates are marked.
 */
class MonthFragment : Fragment(), MonthGridViewAdapter.DayClickListener {

    /**
     * The host gets the page that was tapped and the date, with a 0-based Gregorian month.
     */
    interface DaySelectListener {
        fun onDaySelected(fragment: MonthFragment, year: Int, month: Int, day: Int)
    }

    /**
     * Set by the host. While it is null, taps do nothing.
     */
    var listener: DaySelectListener? = null

    private var _binding: FragmentMonthCalendarBinding? = null
    private var adapter: MonthGridViewAdapter? = null
    /**
     * year, month and notPersian are read from the arguments in onViewCreated and are in the
     * calendar this page shows.
     */
    private var year = 0
    private var month = 0
    private var notPersian = true

    /**
     * Gregorian calendar of the 1st of this month; day n is this plus n - 1 days.
     */
    private var firstDay: Calendar = Calendar.getInstance()

    /**
     * Grid position of day 1.
     */
    private var firstDayPosition = 0

    companion object {
        private const val YEAR = "year"
        private const val MONTH = "month"
        private const val NOT_PERSIAN = "notPersian"
        private const val BASE_YEAR = "baseYear"
        private const val BASE_MONTH = "baseMonth"
        private const val BASE_DAY = "baseDay"
        /**
         * Parses the filter's start and end strings. Only the date part is used, through dayKey.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        /**
         * month is 0-based in both calendars, like MonthPagerAdapter's baseMonth; the base date is
         * today, drawn underlined.
         */
        @JvmStatic
        fun newInstance(year: Int, month: Int, notPersian: Boolean, baseYear: Int, baseMonth: Int, baseDay: Int): MonthFragment {
            // Stores everything in the arguments, so a recreated page rebuilds the same month.
            return MonthFragment().apply {
                arguments = Bundle().apply {
                    putInt(YEAR, year)
                    putInt(MONTH, month)
                    putBoolean(NOT_PERSIAN, notPersian)
                    putInt(BASE_YEAR, baseYear)
                    putInt(BASE_MONTH, baseMonth)
                    putInt(BASE_DAY, baseDay)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMonthCalendarBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the page falls back to year 0, month 0 and the Gregorian calendar.
        val args = arguments ?: Bundle()
        year = args.getInt(YEAR)
        month = args.getInt(MONTH)
        notPersian = args.getBoolean(NOT_PERSIAN, true)
        // Compares the page's own year and month numbers with the base ones, so the base date must
        // be in the same calendar as the page.
        val isToday = { day: Int ->
            year == args.getInt(BASE_YEAR) && month == args.getInt(BASE_MONTH) && day == args.getInt(BASE_DAY)
        }

        val daysInMonth: Int
        val firstWeekdayIndex: Int
        if (notPersian) {
            firstDay = Calendar.getInstance().apply {
                // clear() drops the current time of day, so firstDay is midnight of the 1st.
                clear()
                set(year, month, 1)
            }
            daysInMonth = firstDay.getActualMaximum(Calendar.DAY_OF_MONTH)
            // DAY_OF_WEEK counts Sunday as 1, so Sunday gives column 0 and Saturday gives column
            // 6.
            firstWeekdayIndex = firstDay.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
        } else {
            val jalali = JalaliCalendar()
            // The Jalali string takes a 1-based month, hence month + 1.
            firstDay = Calendar.getInstance().apply { time = jalali.getGregorianDate("$year/${month + 1}/1") }
            val next = Calendar.getInstance().apply {
                // For the last month (11) the next month's 1st falls in the next year.
                time = if (month == 11) jalali.getGregorianDate("${year + 1}/1/1")
                else jalali.getGregorianDate("$year/${month + 2}/1")
            }
            // Month length is the gap to the next 1st in whole days. Rounding absorbs an hour lost
            // or gained at a daylight change: 30 days minus one hour is 29.96, which rounds to 30.
            daysInMonth = Math.round((next.timeInMillis - firstDay.timeInMillis) / 86_400_000.0).toInt()
            // Saturday (7) is the first column.
            firstWeekdayIndex = firstDay.get(Calendar.DAY_OF_WEEK) % 7
        }

        val cells = ArrayList<DayInMonth>()
        // The first seven cells are weekday headers that cannot be tapped.
        weekdayNames().forEach { cells.add(DayInMonth(it, false)) }
        // Blank cells push day 1 under its weekday.
        repeat(firstWeekdayIndex) { cells.add(DayInMonth(" ", false)) }
        // For example, a Gregorian month that starts on a Wednesday has 3 blanks, so day 1 is at
        // cell 10 and day n at 9 + n.
        firstDayPosition = cells.size
        for (day in 1..daysInMonth) {
            cells.add(DayInMonth(day.toString(), true, DaySelectedType.NOT_SELECTED, isToday(day)))
        }

        adapter = MonthGridViewAdapter(context, this, cells)
        // Right-to-left for Jalali, so the Saturday column sits at the right edge.
        _binding?.monthGridView?.layoutDirection = if (notPersian) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
        _binding?.monthGridView?.layoutManager = GridLayoutManager(context, 7)
        _binding?.monthGridView?.adapter = adapter

        // The view model is scoped to the activity, so every month page sees the same filter being
        // edited and is re-marked on each change.
        ViewModelProvider(requireActivity())[ReportFilterViewModel::class.java].editingReportFilter
            .observe(viewLifecycleOwner) { filter -> markRange(filter?.startDate, filter?.endDate, daysInMonth) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun weekdayNames(): List<String> {
        // The order must match the column order used by firstWeekdayIndex.
        val ids = if (notPersian) listOf(
            R.string.week_day_sunday, R.string.week_day_monday, R.string.week_day_tuesday, R.string.week_day_wednesday,
            R.string.week_day_thursday, R.string.week_day_friday, R.string.week_day_saturday
        ) else listOf(
            R.string.week_day_saturday, R.string.week_day_sunday, R.string.week_day_monday, R.string.week_day_tuesday,
            R.string.week_day_wednesday, R.string.week_day_thursday, R.string.week_day_friday
        )
        // Persian names differ in their first letter; others are cut to three letters.
        return ids.map { getString(it).let { name -> if (notPersian) name.take(3) else name.take(1) } }
    }

    /**
     * Works on a copy, so firstDay stays on the 1st. Adding days lets a Jalali day number map to
     * its Gregorian date.
     */
    private fun gregorianOf(day: Int): Calendar =
        (firstDay.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, day - 1) }

    /**
     * A date as yyyyMMdd, for comparing days.
     */
    private fun dayKey(c: Calendar): Int =
        c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH)

    /**
     * A null or unparsable string gives null, including the null-pointer exception the !! raises.
     */
    private fun parseKey(date: String?): Int? {
        if (date == null) return null
        return try {
            dayKey(Calendar.getInstance().apply { time = dateFormat.parse(date)!! })
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A missing end marks only the start day, and a missing start clears the whole month. A start
     * later than the end also clears everything, because every day is then before the start or
     * after the end.
     */
    private fun markRange(startDate: String?, endDate: String?, daysInMonth: Int) {
        val start = parseKey(startDate)
        val end = parseKey(endDate) ?: start
        for (day in 1..daysInMonth) {
            val key = dayKey(gregorianOf(day))
            // With start 20240303 and end 20240305, the 3rd is FIRST_DAY, the 4th MIDDLE_DAY and
            // the 5th END_DAY.
            val status = when {
                start == null || end == null || key < start || key > end -> DaySelectedType.NOT_SELECTED
                // A range of a single day gets one style that is both first and last.
                start == end -> DaySelectedType.FIRST_END_DAY
                key == start -> DaySelectedType.FIRST_DAY
                key == end -> DaySelectedType.END_DAY
                else -> DaySelectedType.MIDDLE_DAY
            }
            // Day n sits at firstDayPosition + n - 1, after the headers and the blanks.
            adapter?.changeSelectStatus(firstDayPosition + day - 1, status)
        }
    }

    /**
     * day is used as a 1-based day number of this month and changed to its Gregorian date.
     */
    override fun oneDayClicked(day: Int) {
        val date = gregorianOf(day)
        // Calendar.MONTH is 0-based, which is what DaySelectListener promises.
        listener?.onDaySelected(this, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
    }
}
