/*
 * Lists rooms as selectable cards for the report room filter, each backed by a RoomReportFilter
 * whose selected flag the adapter flips in place. Tapping a card toggles its flag and rebinds just
 * that row. selectAll and clearAll change only rows whose flag differs and notify each one.
 * getSelectedRoomIds reads the flags back as a set of room id strings. setData swaps in a new list
 * and redraws everything.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.room

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.type.PrivifenRoomAvatar

class ReportRoomAdapter(val context: Context) :
    RecyclerView.Adapter<ReportRoomAdapter.FilterRoomViewHolder>() {

    var dataList: MutableList<RoomReportFilter> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterRoomViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.adapter_report_room_filter, parent, false)
        return FilterRoomViewHolder(view, context)
    }

    override fun onBindViewHolder(holder: FilterRoomViewHolder, position: Int) {
        holder.bind(
            dataList[position].room.name,
            dataList[position].room.avatar,
            dataList[position].room.color?.getColorResourceId(),
            dataList[position].selected
        )

        // Stores the bound item on the row view so code holding only the view can reach it.
        holder.itemView.tag = dataList[position]

        holder.itemView.setOnClickListener {
            dataList[position].also {
                // The flag lives on the shared item object, so getSelectedRoomIds sees the change
                // without any other bookkeeping.
                it.selected = !it.selected
            }
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class FilterRoomViewHolder(itemView: View, val context: Context) :
        RecyclerView.ViewHolder(itemView) {
        var scenarioIv: ImageView = itemView.findViewById(R.id.item_iv) as ImageView
        var scenarioNameTv: FontTextView = itemView.findViewById(R.id.item_name_tv) as FontTextView
        var selectIv: ImageView = itemView.findViewById(R.id.select_iv) as ImageView
        var layout: ConstraintLayout =
            itemView.findViewById(R.id.adapter_item_card_view) as ConstraintLayout
        var roomColorView: View = itemView.findViewById(R.id.room_color_view) as View

        fun bind(name: String?, avatar: PrivifenRoomAvatar?, color:Int?, isSelected: Boolean) {
            scenarioNameTv.let {
                it.text = name
            }
            // Avatar and color are applied only when present.
            avatar?.let {
                scenarioIv.setImageResource(PrivifenRoomAvatar.getDrawableId(it))
            }
            color?.let {
                roomColorView.setBackgroundResource(it)
            }
            // Selection is shown by both a highlighted card background and a visible check icon.
            if (isSelected) {
                layout.setBackgroundResource(R.drawable.background_adapter_user_selected)
                selectIv.visibility = View.VISIBLE
            } else {
                selectIv.visibility = View.GONE
                layout.setBackgroundResource(R.drawable.background_settings_adapter_item)
            }
        }
    }

    fun setData(adapterData: MutableList<RoomReportFilter>) {
        // Empties the previous list object before the reference is replaced with the caller's
        // list.
        dataList.clear()
        this.dataList = adapterData
        notifyDataSetChanged()
    }

    fun selectAll(){
        dataList
            .forEachIndexed { index, roomReportFilter ->
                if(!roomReportFilter.selected){
                    roomReportFilter.selected = true
                    // Notifies only rows that actually changed, for example two of five unselected
                    // rows give two notifications.
                    notifyItemChanged(index)
                }
            }
    }

    fun clearAll(){
        dataList
            .forEachIndexed { index, roomReportFilter ->
                if(roomReportFilter.selected){
                    roomReportFilter.selected = false
                    notifyItemChanged(index)
                }
            }
    }

    fun getSelectedRoomIds():MutableSet<String>{
        // Building a set merges rooms that share an id, so three selected rooms with two distinct
        // ids yield two entries.
        return dataList
            .filter { it.selected }
            .map { it.room.id.toString() }
            .toMutableSet()
    }

    /**
     * Uses the row position as the item id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
