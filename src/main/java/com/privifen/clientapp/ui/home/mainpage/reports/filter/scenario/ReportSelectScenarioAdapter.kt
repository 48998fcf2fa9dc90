/*
 * Shows scenarios as toggleable rows for the reports filter and reports which ones are chosen.
 * Selection lives on each ScenarioReportFilter, not in the views. Row clicks, selectAll and
 * clearAll flip those flags and call notifyItemChanged, and onBindViewHolder redraws each row from
 * its flag. Call setData first, because getSelectedScenarioIds reads the flags back from that list
 * as string ids.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.scenario

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView

class ReportSelectScenarioAdapter(val context: Context) : RecyclerView.Adapter<ReportSelectScenarioAdapter.FilterScenarioViewHolder>() {
    /**
     * Holds the very list passed to setData, so toggling selection also changes the caller's
     * ScenarioReportFilter objects.
     */
    var dataList: MutableList<ScenarioReportFilter> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterScenarioViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.adapter_report_scenario_filter, parent, false)
        return FilterScenarioViewHolder(v, context)
    }

    override fun onBindViewHolder(holder: FilterScenarioViewHolder, position: Int) {
        val item = dataList[position].scenario
        holder.bind(item.name, item.pic_id, dataList[position].selected)

        holder.itemView.tag = dataList[position]
        // A click inverts the stored flag and rebinds only this row, which swaps its background
        // and shows or hides the check icon.
        holder.itemView.setOnClickListener {
            val filter = dataList[position]
            filter.selected = !filter.selected
            notifyItemChanged(position)
        }

    }

    override fun getItemCount(): Int = dataList.size

    fun setData(adapterData: MutableList<ScenarioReportFilter>) {
        dataList.clear()
        dataList = adapterData
        notifyDataSetChanged()
    }


    /**
     * Only rows whose flag actually changes are rebound, so rows that are already selected cause
     * no redraw.
     */
    fun selectAll() {
        dataList.forEachIndexed { index, scenario ->
            if (!scenario.selected) {
                scenario.selected = true
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Works like selectAll in reverse: only rows that were selected are cleared and rebound.
     */
    fun clearAll() {
        dataList.forEachIndexed { index, scenario ->
            if (scenario.selected) {
                scenario.selected = false
                notifyItemChanged(index)
            }

        }
    }

    /**
     * Duplicate ids collapse in the set, so selected scenarios with ids 3, 7 and 3 give {"3",
     * "7"}.
     */
    fun getSelectedScenarioIds(): MutableSet<String> {
        return dataList.filter { it.selected }.map { it.scenario.id.toString() }.toMutableSet()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class FilterScenarioViewHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {
        var scenarioNameTv: FontTextView? = itemView.findViewById(R.id.item_name_tv)
        var scenarioIv: ImageView? = itemView.findViewById(R.id.item_iv)
        var selectIv: ImageView? = itemView.findViewById(R.id.select_iv)
        var layout: ConstraintLayout? = itemView.findViewById(R.id.adapter_item_card_view)

        /**
         * A null avatar skips setImageResource, so the ImageView keeps whatever image it last
         * showed.
         */
        fun bind(name: String?, avatar: Int?, isSelected: Boolean) {
            scenarioNameTv?.text = name
            if (avatar != null)
                scenarioIv?.setImageResource(getDrawableById(avatar))
            if (isSelected) {
                layout?.setBackgroundResource(R.drawable.background_adapter_user_selected)
                selectIv?.visibility = View.VISIBLE
            } else {
                selectIv?.visibility = View.GONE
                layout?.setBackgroundResource(R.drawable.background_settings_adapter_item)
            }
        }

        // Looks up the drawable named ic_scenario_img_<pic>
        private fun getDrawableById(pic: Int): Int {
            // getIdentifier returns 0 when no drawable of that name exists in this package.
            return context.resources.getIdentifier("ic_scenario_img_$pic", "drawable", context.packageName)
        }
    }
}
