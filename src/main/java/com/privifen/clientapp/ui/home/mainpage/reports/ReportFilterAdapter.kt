/*
 * Turns a ReportFilters snapshot into a RecyclerView list of active-filter chips. Each chip shows
 * a count with a kind label and has a clear button. setData rebuilds dataList from the filter
 * counts, keeps only the positive ones in a fixed order, and refreshes the whole list.
 * onBindViewHolder renders each row in Persian or English and wires its clear button to report
 * that row's FilterType to SelectedFilterListener. The adapter never removes a row itself, so a
 * cleared chip stays visible until setData is called again with changed filters.
 */
package com.privifen.clientapp.ui.home.mainpage.reports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager.LANGUAGE
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.ui.home.mainpage.reports.filter.ReportFilters
import com.privifen.clientapp.utility.Utilities

class ReportFilterAdapter(
    val language: LANGUAGE,
    val listener: SelectedFilterListener
) :
    RecyclerView.Adapter<ReportFilterAdapter.FilterViewHolder>() {

    /**
     * setData replaces this with a fresh list on each call, so rows always appear in the order
     * user, device, scenario, automation, room, time.
     */
    var dataList = mutableListOf<FilterItem>()


    interface SelectedFilterListener {
        fun onFilerItemClear(filterType: FilterType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val item = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_report_filter_selected, parent, false)
        return FilterViewHolder(item)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {

        holder.bindView(dataList[position], language)

        holder.closeBtn?.let {
            it.setOnClickListener {
                // Only the row's FilterType is reported; the count is not passed on.
                listener.onFilerItemClear(dataList[position].type)
            }
        }
    }

    fun setData(reportFilter: ReportFilters?) {
        // A null argument leaves the current rows in place and sends no change notification.
        reportFilter?.let {

            dataList = mutableListOf()

            if (it.userSelectedCount > 0)
                dataList.add(FilterItem(FilterType.USER, it.userSelectedCount))

            if (it.deviceSelectedCount > 0)
                dataList.add(FilterItem(FilterType.DEVICE, it.deviceSelectedCount))

            if (it.scenarioSelectedCount > 0)
                dataList.add(FilterItem(FilterType.SCENARIO, it.scenarioSelectedCount))

            if (it.automationSelectedCount > 0)
                dataList.add(FilterItem(FilterType.AUTOMATION, it.automationSelectedCount))

            if (it.roomSelectedCount > 0)
                dataList.add(FilterItem(FilterType.ROOM, it.roomSelectedCount))

            // Unlike the other counts, periodSelectedInDay is nullable; a null or non-positive
            // value adds no time chip.
            it.periodSelectedInDay?.let {
                if (it > 0)
                    dataList.add(FilterItem(FilterType.TIME, it))
            }

            // The whole list is refreshed because rebuilding can add or remove rows at any
            // position.
            notifyDataSetChanged()
        }
    }

    /**
     * Views are looked up once per holder in init and reused on every bind; findViewById returns
     * null for a missing id, and the safe calls then skip that view.
     */
    class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tv: FontTextView? = null
        var closeBtn : ImageButton? = null

        init {
            tv = itemView.findViewById(R.id.item_filter_tv)
            closeBtn = itemView.findViewById(R.id.clear_this_filter_btn)
        }

        /**
         * Any language other than PERSIAN gets the English text.
         */
        fun bindView(itemValue: FilterItem, language: LANGUAGE) {
            if (language == LANGUAGE.PERSIAN) {
                tv?.text = itemValue.getFaText()
            } else {
                tv?.text = itemValue.getEnText()
            }
        }
    }

    class FilterItem(
        val type: FilterType,
        val count: Int
    ) {
        /**
         * Adds "s" only when count is above 1, so count 1 gives "1 Room" and count 3 gives "3
         * Rooms". setData never creates items with a zero count.
         */
        fun getEnText():String{
            return when (type) {
                FilterType.USER -> {
                    "$count User${if (count > 1) "s" else ""}"
                }
                FilterType.DEVICE -> {
                    "$count Device${if (count > 1) "s" else ""}"
                }
                FilterType.AUTOMATION -> {
                    "$count Automation${if (count > 1) "s" else ""}"
                }
                FilterType.SCENARIO -> {
                    "$count Scenario${if (count > 1) "s" else ""}"
                }
                FilterType.ROOM -> {
                    "$count Room${if (count > 1) "s" else ""}"
                }
                FilterType.TIME -> {
                    "$count Day${if (count > 1) "s" else ""}"
                }
            }
        }

        /**
         * Persian labels have no plural form. The count is passed through
         * Utilities.fixDigitsBasedOnLanguage with PERSIAN, and the fixed label follows after a
         * space.
         */
        fun getFaText():String{
            return when (type) {
                FilterType.USER -> {
                    "${Utilities.fixDigitsBasedOnLanguage(count.toString(), LANGUAGE.PERSIAN)} کاربر"
                }
                FilterType.DEVICE -> {
                    "${Utilities.fixDigitsBasedOnLanguage(count.toString(), LANGUAGE.PERSIAN)} دستگاه"
                }
                FilterType.AUTOMATION -> {
                    "${Utilities.fixDigitsBasedOnLanguage(count.toString(), LANGUAGE.PERSIAN)} اگرآنگاه"
                }
                FilterType.SCENARIO -> {
                    "${Utilities.fixDigitsBasedOnLanguage(count.toString(), LANGUAGE.PERSIAN)} سناریو"
                }
                FilterType.ROOM -> {
                    "${Utilities.fixDigitsBasedOnLanguage(count.toString(), LANGUAGE.PERSIAN)} اتاق"
                }
                FilterType.TIME -> {
                    "${Utilities.fixDigitsBasedOnLanguage(count.toString(), LANGUAGE.PERSIAN)} روز"
                }
            }
        }
    }

    /**
     * setData does not follow this declaration order; it adds TIME last.
     */
    enum class FilterType{
        USER,
        DEVICE,
        TIME,
        AUTOMATION,
        SCENARIO,
        ROOM
    }
}
