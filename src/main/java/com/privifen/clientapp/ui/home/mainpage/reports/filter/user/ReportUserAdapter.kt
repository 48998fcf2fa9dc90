/*
 * Shows users as selectable rows, each row backed by a UserReportFilter that pairs a User with a
 * mutable selected flag. setData installs the list and the current user's id, and onBindViewHolder
 * fills each row through the holder's bind and flips the flag on tap. selectAll and clearAll
 * change only rows whose flag differs, refresh those rows and report each change to the listener.
 * getSelectedUserIds reads the flags back. A list passed to setData is kept by reference, so the
 * caller sees the same flags.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.user

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView

class ReportUserAdapter(
        val context: Context,
        val listener: UserSelectedInterface
) : RecyclerView.Adapter<ReportUserAdapter.FilterUserViewHolder>() {

    /**
     * Read by every bind and mutated by taps, selectAll and clearAll; setData may replace it with
     * the caller's own list.
     */
    var users: MutableList<UserReportFilter> = mutableListOf()
    /**
     * Compared with each row's user_id to show the "me" marker; while null, no row gets the
     * marker.
     */
    private var meUserId: String? = null

    class FilterUserViewHolder(itemView: View,val context: Context) : RecyclerView.ViewHolder(itemView) {
        var layout: ConstraintLayout? = itemView.findViewById(R.id.adapter_item_card_view)
        var userIv: ImageView? = itemView.findViewById(R.id.item_iv)
        var userNameTv: FontTextView? = itemView.findViewById(R.id.item_name_tv)
        var selectIv: ImageView? = itemView.findViewById(R.id.select_iv)
        var meTv: FontTextView? = itemView.findViewById(R.id.me_tv)

        fun bind(name: String?,avatar:Int?,isSelected: Boolean,isMe:Boolean) {
            userNameTv?.text = name
            // A null avatar leaves whatever image the recycled row last showed.
            avatar?.let { userIv?.setImageResource(getDrawableById(it)) }
            // Both branches set the background and the check icon, so a recycled row never keeps
            // the previous item's selection look.
            if(isSelected){
                layout?.setBackgroundResource(R.drawable.background_adapter_user_selected)
                selectIv?.visibility = View.VISIBLE
            }
            else{
                selectIv?.visibility = View.GONE
                layout?.setBackgroundResource(R.drawable.background_settings_adapter_item)
            }
            if(isMe){
                meTv?.visibility = View.VISIBLE
            }else{
                meTv?.visibility = View.GONE
            }
        }

        /**
         * Builds a drawable name from the number, for example 3 gives ic_avatars_3; getIdentifier
         * returns 0 when no drawable has that name.
         */
        private fun getDrawableById(pic: Int): Int {
            return context.resources.getIdentifier("ic_avatars_$pic","drawable", context.packageName)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterUserViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_report_user_filter, parent, false)
        return FilterUserViewHolder(view,context)
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: FilterUserViewHolder, position: Int) {
        holder.bind(
                users[position].baseUser.name,
                users[position].baseUser.avatar,
                users[position].selected,
                meUserId.equals(users[position].baseUser.user_id)
        )
        holder.itemView.tag = users[position]
        // Flipping the flag and calling notifyItemChanged rebinds the row with its new look; the
        // listener then receives the new state.
        holder.itemView.setOnClickListener {
            users[position].selected = !users[position].selected
            notifyItemChanged(position)
            listener.onUserClicked(users[position].baseUser.user_id,users[position].selected)
        }
    }

    /**
     * A null list empties the held list in place, while a non-null list is kept directly rather
     * than copied.
     */
    fun setData(userList: MutableList<UserReportFilter>?,meUserId: String?) {
        if (userList == null) {
            users.clear()
        } else {
            users = userList
        }
        this.meUserId = meUserId
        // The whole list is redrawn because both the items and the "me" id may have changed.
        notifyDataSetChanged()
    }

    /**
     * Only unselected rows change, so the listener gets one call per row that actually flips; for
     * example, 5 rows with 2 selected give 3 calls.
     */
    fun selectAll(){
        users.forEachIndexed { index, user ->
            if(!user.selected){
                user.selected = true
                notifyItemChanged(index)
                listener.onUserClicked(user.baseUser.user_id,true)
            }
        }
    }

    /**
     * Mirror of selectAll: only selected rows are cleared, refreshed and reported with false.
     */
    fun clearAll(){
        users.forEachIndexed { index, user ->
            if(user.selected){
                user.selected = false
                notifyItemChanged(index)
                listener.onUserClicked(user.baseUser.user_id,false)
            }
        }
    }

    interface UserSelectedInterface {
        fun onUserClicked(userId:String,select:Boolean)
    }

    /**
     * Built from the current flags; rows sharing a user_id collapse into one set entry.
     */
    fun getSelectedUserIds():MutableSet<String>{
        return users.filter { it.selected }.map { it.baseUser.user_id }.toMutableSet()
    }

}
