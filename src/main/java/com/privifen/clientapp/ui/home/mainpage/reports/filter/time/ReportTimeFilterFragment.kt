/*
 * Lets the user pick a report date range on a paged month calendar and writes it as start and end
 * strings into the view model's editing report filter. The pager opens on the adapter's middle
 * page, the arrow buttons step one page at a time, and each page change refreshes the month and
 * year labels, using Jalali names when the language is Persian. Day taps arrive through
 * onDaySelected: one tap opens a range at 00:00:00, and the next tap closes it at 23:59:59. The
 * dates present when the view was created are put back on back press, and the next button is
 * enabled only while a start date exists.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.mainpage.reports.filter.ReportFilterBasicFragment
import com.privifen.clientapp.ui.home.mainpage.reports.filter.ReportFilterMainFragment
import com.privifen.clientapp.utility.JalaliCalendar
import com.privifen.clientapp.utility.Utilities

import java.text.SimpleDateFormat

class ReportTimeFilterFragment : ReportFilterBasicFragment(), MonthFragment.DaySelectListener, ViewPager.OnPageChangeListener {
    var pager: ViewPager? = null
    var clearFilterBtn: ConstraintLayout? = null
    var leftMonthBtn: ImageButton? = null
    var rightMonthBtn: ImageButton? = null
    var yearTv: FontTextView? = null
    var monthTv: FontTextView? = null
    var selectTimeWarningTv: FontTextView? = null
    /**
     * The pattern matches the strings built in onDaySelected, and it is used there only to parse
     * two of them for an ordering check.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    var adapter: MonthPagerAdapter? = null

    /**
     * A snapshot taken at the end of onViewCreated, so that backPressed can undo any range chosen
     * on this screen.
     */
    var initialStartDate: String? = null
    var initialEndDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "ReportTimeFilterFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_report_time_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pager = view.findViewById(R.id.month_view_pager)
        clearFilterBtn = view.findViewById(R.id.clear_all_btn)
        leftMonthBtn = view.findViewById(R.id.left_month_btn)
        rightMonthBtn = view.findViewById(R.id.right_month_btn)
        yearTv = view.findViewById(R.id.year_tv)
        monthTv = view.findViewById(R.id.month_tv)
        selectTimeWarningTv = view.findViewById(R.id.select_warning_tv)


        titleTv?.text = getString(R.string.select_time_period)
        descriptionTv?.text = getString(R.string.select_report_time_filter)

        val currentLanguage =
            LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.ENGLISH
        adapter = MonthPagerAdapter(currentLanguage, this, childFragmentManager)
        pager?.adapter = adapter
        pager?.offscreenPageLimit = 1

        // Opening on the middle page leaves months on both sides; for example, a count of 24 opens
        // page 12. onPageSelected is called by hand because the listener is attached only
        // afterwards, so setting currentItem does not reach this fragment.
        adapter?.let {
            pager?.currentItem = it.count / 2
            onPageSelected(it.count / 2)
        }

        pager?.addOnPageChangeListener(this)
        rightMonthBtn?.setOnClickListener(this)
        leftMonthBtn?.setOnClickListener(this)
        clearFilterBtn?.setOnClickListener(this)

        // The warning, the next button and the clear button follow only whether a start date
        // exists, and an open range with no end still counts. The same check runs again after each
        // day tap.
        if (mViewModel?.editingReportFilter?.value?.startDate != null) {
            selectTimeWarningTv?.visibility = View.GONE
            enableNextBtn(true)
            clearFilterBtn?.visibility = View.VISIBLE
        } else {
            selectTimeWarningTv?.visibility = View.VISIBLE
            enableNextBtn(false)
            clearFilterBtn?.visibility = View.GONE
        }

        initialStartDate = mViewModel?.editingReportFilter?.value?.startDate
        initialEndDate = mViewModel?.editingReportFilter?.value?.endDate

    }

    override fun backPressed() {
        // The current filter object is changed in place and then posted, so observers receive the
        // restored dates before the parent handles the back press.
        mViewModel?.editingReportFilter?.value?.apply{
            startDate = initialStartDate
            endDate = initialEndDate
        }.let { mViewModel?.editingReportFilter?.postValue(it) }
        (parentFragment as ReportFilterMainFragment).backPressed()
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            // The arrows move one page either way, and ViewPager keeps the index within its pages.
            // The page change then updates the labels through onPageSelected.
            rightMonthBtn?.id -> {
                pager?.let {
                    it.currentItem = it.currentItem + 1
                }
            }
            leftMonthBtn?.id -> {
                pager?.let {
                    it.currentItem = it.currentItem - 1
                }
            }
            clearFilterBtn?.id -> {
                // Clearing sets both ends to null, so the next day tap starts a new range.
                mViewModel?.editingReportFilter?.value?.apply{
                    startDate = null
                    endDate = null
                }.let { mViewModel?.editingReportFilter?.postValue(it) }
            }
        }
    }

    /**
     * Only TAG is compared, so any two instances of this fragment count as equal.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG.equals(fragment?.TAG)
    }

    override fun nextBtnClicked() {
        (parentFragment as ReportFilterMainFragment).goToFilterListFragment()
    }


    /**
     * month is zero-based, which is why it is written as month + 1. A start with no end means this
     * tap closes the range; any other state, including a complete range, makes this tap begin a
     * new one.
     */
    override fun onDaySelected(fragment: MonthFragment, year: Int, month: Int, day: Int) {
        // A start date without an end date means this tap completes the range
        if (mViewModel?.editingReportFilter?.value?.startDate != null &&
                mViewModel?.editingReportFilter?.value?.endDate == null) {
            val reportFilter = mViewModel?.editingReportFilter?.value

            // Single digits get a leading zero. For example, month 2 and day 5 give "-03-05", and
            // month 9 and day 3 give "-10-03", because month 9 is printed as 10.
            val endDateString = if (month < 9 && day < 10)
                year.toString() + "-0" + (month + 1) + "-0" + day + " 23:59:59"
            else if (month < 9)
            year.toString() + "-0" + (month + 1) + "-" + day + " 23:59:59"
            else if (day < 10)
                year.toString() + "-" + (month + 1) + "-0" + day + " 23:59:59"
            else
                year.toString() + "-" + (month + 1) + "-" + day + " 23:59:59"

            // Keep the earlier day as the start of the range
            if (dateFormat.parse(endDateString).before(dateFormat.parse(reportFilter?.startDate))){
                // Swapping keeps startDate before endDate when the second tap falls on an earlier
                // day; the tapped day starts at 00:00:00 and the stored start day ends at 23:59:59.
                val startDate = reportFilter?.startDate
                reportFilter?.startDate = endDateString.substringBefore(" ") + " 00:00:00"
                reportFilter?.endDate = startDate?.substringBefore(" ") + " 23:59:59"
            } else
                reportFilter?.endDate = endDateString


            // reportFilter is the live value object, so it already holds the new dates before
            // postValue hands them to observers.
            mViewModel?.editingReportFilter?.postValue(reportFilter)

        } else {
            val reportFilter = mViewModel?.editingReportFilter?.value
            // Starting a new range also drops any old end, which puts the filter back into the
            // half-open state.
            reportFilter?.startDate = if (month < 9 && day < 10)
                year.toString() + "-0" + (month + 1) + "-0" + day + " 00:00:00"
            else if (month < 9)
                year.toString() + "-0" + (month + 1) + "-" + day + " 00:00:00"
            else if (day < 10)
                year.toString() + "-" + (month + 1) + "-0" + day + " 00:00:00"
            else
                year.toString() + "-" + (month + 1) + "-" + day + " 00:00:00"
            reportFilter?.endDate = null
            mViewModel?.editingReportFilter?.postValue(reportFilter)
        }

        // This reads the same mutated object, so it sees the new start even though the posted
        // value has not been delivered yet.
        if (mViewModel?.editingReportFilter?.value?.startDate != null) {
            selectTimeWarningTv?.visibility = View.GONE
            enableNextBtn(true)
            clearFilterBtn?.visibility = View.VISIBLE
        } else {
            selectTimeWarningTv?.visibility = View.VISIBLE
            enableNextBtn(false)
            clearFilterBtn?.visibility = View.GONE
        }


    }

    /**
     * The adapter maps the page to a Calendar. For Persian, the date is converted to a Jalali year
     * and month, and the year's digits are localized. If the calendar is null in any other
     * language, the labels keep their old text.
     */
    override fun onPageSelected(position: Int) {
        val c = adapter?.getCalendarOfPosition(position)
        val currentLanguage = LanguageManager.getInstance()?.currentLanguage

        if (currentLanguage === LanguageManager.LANGUAGE.PERSIAN) {
            val jalaliCalendar = JalaliCalendar()
            val jalaliDate = jalaliCalendar.getJalaliDate(c?.time)
            val jalaliDateElements = jalaliCalendar.getJalaliYearAndMonth(jalaliDate)
            monthTv?.text = jalaliCalendar.getJalaliMonthName(jalaliDateElements.second as Int?)
            yearTv?.text = Utilities.fixDigitsBasedOnLanguage(jalaliDateElements.first.toString(), currentLanguage)
        } else {
            c?.let { calendar ->
                monthTv?.text = Utilities.getCompleteMonthName(calendar)
                yearTv?.text = Utilities.getYearText(calendar)
            }
        }
    }
    /**
     * ViewPager.OnPageChangeListener requires these methods, but only page selection matters here.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int){}
    override fun onPageScrollStateChanged(state: Int){}
}
