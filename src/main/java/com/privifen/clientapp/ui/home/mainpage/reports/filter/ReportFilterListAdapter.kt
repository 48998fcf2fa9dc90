/*
 * Backs a fixed six-row list of report filter categories, in the order users, devices, time,
 * automations, scenes and rooms. The owner sets the public count fields and rebinds to refresh
 * each row's summary. A count above zero gives a formatted selected text on an enabled view, and
 * zero or less gives a none-selected text on a disabled view. A tap reports only the row position
 * through ReportFilterTypeInterface, so the listener must map positions to categories in this same
 * order.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager.LANGUAGE
import com.privifen.clientapp.SharedMem.LanguageManager.LANGUAGE.ENGLISH
import com.privifen.clientapp.custom.FontTextView

class ReportFilterListAdapter(val context: Context, val language: LANGUAGE, val listener: ReportFilterTypeInterface)
    : RecyclerView.Adapter<ReportFilterListAdapter.FilterViewHolder>() {

    /**
     * The receiver gets the tapped row's position, from 0 to 5, and must decode the category
     * itself.
     */
    interface ReportFilterTypeInterface{
        fun onFilterTypeSelected(position : Int)
    }

    var userSelectedCount: Int = 0
    var deviceSelectedCount: Int = 0
    /**
     * This is the only nullable count, and null and 0 both show the no-time text.
     */
    var daysSelected: Int? = null
    var automationSelectedCount: Int = 0
    var scenarioSelectedCount: Int = 0
    var roomSelectedCount: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        var view = LayoutInflater.from(context).inflate(R.layout.adapter_report_filter_list, parent, false)
        return FilterViewHolder(view)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // Each position is a fixed category, so this order must match getItemCount and the
        // listener's mapping.
        when(position){
            0 -> {
                holder.titleTv.text = context.getString(R.string.users)

                if (userSelectedCount > 0){
                    // The plural suffix is passed as a format argument. For example, 3 users in
                    // English gives "s", while 1 user, or any count in another language, gives an
                    // empty string.
                    var endOfWord = if (userSelectedCount > 1 && language == ENGLISH) "s" else ""
                    holder.selectedTv.text = context.getString(R.string.user_selected_format, userSelectedCount, endOfWord)
                    holder.selectedTv.isEnabled = true
                }else {
                    holder.selectedTv.text = context.getString(R.string.no_user_selected)
                    holder.selectedTv.isEnabled = false
                }

            }
            1 -> {
                holder.titleTv.text = context.getString(R.string.devices)
                holder.iv.setImageResource(R.drawable.ic_setting_home_management)
                // The color filter tints the shared icon for this row only.
                holder.iv.setColorFilter(ContextCompat.getColor(context, R.color.connected_status_layout_color))

                if (deviceSelectedCount > 0){
                    var endOfWord = if (deviceSelectedCount > 1 && language == ENGLISH) "s" else ""
                    holder.selectedTv.text = context.getString(R.string.device_selected_format, deviceSelectedCount, endOfWord)
                    holder.selectedTv.isEnabled = true
                }else {
                    holder.selectedTv.text = context.getString(R.string.no_device_selected)
                    holder.selectedTv.isEnabled = false
                }
            }

            2 -> {
                holder.titleTv.text = context.getString(R.string.time)
                holder.iv.setImageResource(R.drawable.ic_time)
                // The let lambda ends in an assignment, so it returns Unit and never null. The
                // elvis branch therefore runs only when daysSelected is null.
                daysSelected?.let {
                    if (it > 0){
                        // For example, 7 days in English gives "s", and 1 day gives an empty
                        // suffix.
                        var endOfWord = if (it > 1 && language == ENGLISH) "s" else ""
                        holder.selectedTv.text = context.getString(R.string.time_selected_format, it, endOfWord)
                        holder.selectedTv.isEnabled = true
                    }else {
                        holder.selectedTv.text = context.getString(R.string.no_time_selected)
                        holder.selectedTv.isEnabled = false
                    }
                }?:let {
                    holder.selectedTv.text = context.getString(R.string.no_time_selected)
                    holder.selectedTv.isEnabled = false
                }
            }

            3 -> {
                holder.titleTv.text = context.getString(R.string.automations)
                holder.iv.setImageResource(R.drawable.ic_automations)
                // Automations and scenes use the same aqua tint.
                holder.iv.setColorFilter(ContextCompat.getColor(context, R.color.aqua))

                if (automationSelectedCount > 0){
                    var endOfWord = if (automationSelectedCount > 1 && language == ENGLISH) "s" else ""
                    holder.selectedTv.text = context.getString(R.string.automation_selected_format, automationSelectedCount, endOfWord)
                    holder.selectedTv.isEnabled = true
                }else {
                    holder.selectedTv.text = context.getString(R.string.no_automation_selected)
                    holder.selectedTv.isEnabled = false
                }
            }

            4 ->{
                holder.titleTv.text = context.getString(R.string.scenes)
                holder.iv.setImageResource(R.drawable.ic_scene_log)
                holder.iv.setColorFilter(ContextCompat.getColor(context, R.color.aqua))

                if (scenarioSelectedCount > 0){
                    var endOfWord = if (scenarioSelectedCount > 1 && language == ENGLISH) "s" else ""
                    holder.selectedTv.text = context.getString(R.string.scenes_selected_format, scenarioSelectedCount, endOfWord)
                    holder.selectedTv.isEnabled = true
                }else {
                    holder.selectedTv.text = context.getString(R.string.no_scene_selected)
                    holder.selectedTv.isEnabled = false
                }
            }

            5 -> {
                holder.titleTv.text = context.getString(R.string.rooms)
                holder.iv.setImageResource(R.drawable.ic_setting_rooms)

                if (roomSelectedCount > 0){
                    var endOfWord = if (roomSelectedCount > 1 && language == ENGLISH) "s" else ""
                    holder.selectedTv.text = context.getString(R.string.rooms_selected_format, roomSelectedCount, endOfWord)
                    holder.selectedTv.isEnabled = true
                }else {
                    holder.selectedTv.isEnabled = false
                    // Here the view is disabled before the text is set, unlike the other rows; the
                    // result is the same.
                    holder.selectedTv.text = context.getString(R.string.no_room_selected)
                }
            }

        }

        // The listener captures the position at bind time, which stays valid because rows never
        // move or change in count.
        holder.itemView.setOnClickListener {
            listener.onFilterTypeSelected(position)
        }
    }

    override fun getItemCount(): Int {
        // This is a fixed count, so adding a category needs a new when branch and a new listener
        // mapping as well.
        return 6
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, which stays unique because the set of rows is constant.
        return position.toLong()
    }

    /**
     * Looks up the three row views once per inflation so that rebinding avoids repeated
     * findViewById calls.
     */
    class FilterViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var titleTv: FontTextView = itemView.findViewById(R.id.title_tv)
        var selectedTv: FontTextView = itemView.findViewById(R.id.what_selected_tv)
        var iv: ImageView = itemView.findViewById(R.id.filter_iv)
    }
}
