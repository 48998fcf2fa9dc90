/*
 * Lists pending users in a RecyclerView and hands accept and reject taps, with the tapped
 * PendingUser, to the listener. setData and setUserCanAddUser both redraw every row through
 * notifyDataSetChanged. The permission and the list can therefore arrive in any order, and each
 * bind reads the current value of both. A user without an avatar number is shown with
 * ic_avatars_0.
 */
package com.privifen.clientapp.ui.home.settingPages.userManagementSettings.userManagement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.data.source.message.user.PendingUser
import com.privifen.clientapp.databinding.AdapterPendingUsersBinding

/**
 * Clients waiting to join the hub, each with accept and reject buttons; the buttons show only for a
 * user allowed to add users (the setting permission).
 */
class PendingUsersAdapter(
    var context: Context,
    var pendingUsersAdapterListener: PendingUsersAdapterListener
) : RecyclerView.Adapter<PendingUsersAdapter.PendingUserViewHolder>() {

    interface PendingUsersAdapterListener {
        fun onRejectUserClicked(user: PendingUser)
        fun onAcceptUserClicked(user: PendingUser)
    }

    private var users: List<PendingUser> = emptyList()
    private var userCanAddUser = false

    fun setData(users: List<PendingUser>) {
        // The list is copied, so a later change to the caller's list can't alter the rows without
        // a notify.
        this.users = ArrayList(users)
        notifyDataSetChanged()
    }

    fun setUserCanAddUser(canAdd: Boolean) {
        userCanAddUser = canAdd
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingUserViewHolder {
        return PendingUserViewHolder(AdapterPendingUsersBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: PendingUserViewHolder, position: Int) {
        holder.bind(users[position])
    }

    override fun getItemCount(): Int = users.size

    inner class PendingUserViewHolder(private val binding: AdapterPendingUsersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(user: PendingUser) {
            binding.userNameTv.text = user.name
            // Avatars are drawables named ic_avatars_<n>, as in UsersAdapter.
            binding.userNameIv.setImageResource(
                context.resources.getIdentifier("ic_avatars_${user.avatar ?: 0}", "drawable", context.packageName)
            )
            // Accept and reject are always shown or hidden together.
            val buttons = if (userCanAddUser) View.VISIBLE else View.GONE
            binding.acceptBtn.visibility = buttons
            binding.deleteBtn.visibility = buttons
            // Listeners are set again on each bind because holders are reused; each lambda
            // captures the user bound now, so a tap reports the row on screen.
            binding.acceptBtn.setOnClickListener { pendingUsersAdapterListener.onAcceptUserClicked(user) }
            binding.deleteBtn.setOnClickListener { pendingUsersAdapterListener.onRejectUserClicked(user) }
        }
    }
}
