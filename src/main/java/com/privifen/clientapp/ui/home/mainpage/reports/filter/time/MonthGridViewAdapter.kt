/*
 * Shows one month as a grid of day cells in a RecyclerView and passes taps on numbered cells back
 * through DayClickListener. Each cell's look comes from its DayInMonth: the selection status picks
 * the background, and the today flag underlines and bolds the number. Callers change selection
 * through selectAll or changeSelectStatus. Both mutate the shared dataList items and then redraw
 * only the cells whose status changed.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.time

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView

/**
 * The selection methods mutate dataList items in place, so the caller and this adapter share the
 * same DayInMonth objects.
 */
class MonthGridViewAdapter(val context: Context?, val listener:DayClickListener, var dataList: List<DayInMonth>):
    RecyclerView.Adapter<MonthGridViewAdapter.CalendarDayHolder>() {

    class CalendarDayHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        var tv: FontTextView? = itemView.findViewById(R.id.number_tv)
        var layout: ConstraintLayout? = itemView.findViewById(R.id.number_tv_layout)


        fun bindView(data:DayInMonth){


            // Each status listed here sets its own background, so a recycled holder drops the
            // shape left by the day it showed before.
            when(data.selectedStatus){
                DaySelectedType.NOT_SELECTED->{
                    layout?.setBackgroundResource(R.color.transparent)

                }
                DaySelectedType.FIRST_DAY->{

                    layout?.setBackgroundResource(R.drawable.background_selected_first_day_calendar)

                }
                DaySelectedType.MIDDLE_DAY->{
                    layout?.setBackgroundResource(R.drawable.background_selected_middle_day_calendar)
                }
                DaySelectedType.END_DAY->{
                    layout?.setBackgroundResource(R.drawable.background_selected_end_day_calendar)
                }
                DaySelectedType.FIRST_END_DAY->{
                    layout?.setBackgroundResource(R.drawable.background_selected_first_end_day_calendar)

                }
            }



            if (data.isToday){
                // The spans run from index 0 to the full length, so a number such as "12" is drawn
                // both underlined and bold.
                val string = SpannableString(data.number)
                string.setSpan(UnderlineSpan(),0, string.length,0)
                string.setSpan(StyleSpan( Typeface.BOLD),0, string.length,0)
                tv?.setText(string)
            }else{
                // Setting plain text here also drops spans left by an earlier bind of this holder.
                tv?.setText(data.number)
            }
        }
    }

    /**
     * Receives the number parsed from the tapped cell, e.g. 12 for a cell showing " 12".
     */
    interface DayClickListener{
        fun oneDayClicked(day:Int)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the view itself; parent still supplies
     * the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDayHolder {
        return CalendarDayHolder(
            LayoutInflater.from(context).inflate(
                R.layout.adapter_day_in_month, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CalendarDayHolder, position: Int) {
        holder.bindView(dataList.get(position))
        // Only the first seven positions get the dimmed white_50 text colour.
        if (position<7) {
            // Context.getColor exists from API 23 (M); older versions go through
            // Resources.getColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                context?.getColor(R.color.white_50)?.let {
                    holder.tv?.setTextColor(it)
                }
            }else{
                context?.resources?.getColor(R.color.white_50)?.let {
                    holder.tv?.setTextColor(it)
                }
            }
        }


        // Text that is not an integer after trimming, such as a blank cell, gives null, and its
        // click does nothing; " 5" gives 5.
        val day =dataList.get(position).number.trim().toIntOrNull()

        holder.itemView.isClickable = (day != null)

        holder.itemView.setOnClickListener {
            if (day!=null)
                listener.oneDayClicked(day)
        }
    }


    /**
     * Marks every selectable day MIDDLE_DAY when select is true, or NOT_SELECTED otherwise, and
     * leaves unselectable days alone. An index is recorded only if its status changed, and each is
     * notified once after the loop. For example, selecting all when days 3 and 4 are already
     * MIDDLE_DAY skips those two.
     */
    fun selectAll(select: Boolean) {
        val ListId = LinkedHashSet<Int>()
        dataList.forEachIndexed { index, data ->
            if (data.isSelectable){
                if (select){
                    if (data.selectedStatus != DaySelectedType.MIDDLE_DAY){
                        ListId.add(index)
                    }
                    data.selectedStatus = DaySelectedType.MIDDLE_DAY
                }else{
                    if (data.selectedStatus != DaySelectedType.NOT_SELECTED){
                        ListId.add(index)
                    }
                    data.selectedStatus = DaySelectedType.NOT_SELECTED
                }
            }
        }

        for (i in ListId){
            notifyItemChanged(i)
        }
    }

    /**
     * Changes a day only if it is selectable, and redraws it only when the new status differs; a
     * position outside dataList throws from the list lookup.
     */
    fun changeSelectStatus(position: Int, selectStatus: DaySelectedType) {
        if (dataList[position].isSelectable) {
            val needUpdate = dataList[position].selectedStatus != selectStatus
            dataList[position].selectedStatus = selectStatus
            if (needUpdate) {
                notifyItemChanged(position)
            }
        }
    }
}
