/*
 * Shows a fixed list of six permission rows, each with an icon, a label and a switch whose checked
 * state is read from the assigned UserPermissions. The adapter never changes permissions itself:
 * tapping a switch passes that row's PermissionItem and switch to the PermissionAdapterListener,
 * which handles the change. Whether switches can be toggled depends only on myAdminPermission. The
 * permissions value must be set before the first bind, because binding reads it with !!.
 */
package com.privifen.clientapp.ui.home.settingPages.userManagementSettings.changeUser

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.custom.LoadingSwitch
import com.privifen.clientapp.data.source.message.user.UserPermissions

class UserPermissionAdapter(
    val context: Context?,
    val listener: PermissionAdapterListener,
    @set:JvmName("assignMyAdminPermission") var myAdminPermission: Boolean?,
    @set:JvmName("assignPermissions") var permissions: UserPermissions? = null
) :
    RecyclerView.Adapter<UserPermissionAdapter.ViewHolder>() {

    // Callers set both as setX(..) from Kotlin too.
    fun setMyAdminPermission(value: Boolean?) { myAdminPermission = value }
    fun setPermissions(value: UserPermissions?) { permissions = value }

    /**
     * The order matches row positions 0 to 5 in onBindViewHolder. The listener uses this value to
     * tell which switch was tapped.
     */
    enum class PermissionItem {
        ADMIN,
        CHANGE_DEVICE_STATE,
        CREATE_AUTOMATION,
        ENABLE_AUTOMATION,
        CREATE_SCENARIO,
        RUN_SCENARIO
    }

    interface PermissionAdapterListener {
        /**
         * The switch is nullable because the holder looks it up with findViewById. The new value
         * is not written back into permissions by the adapter.
         */
        fun onPermissionChanged(item: PermissionItem, switch: LoadingSwitch?)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = itemView.findViewById(R.id.permissionIv)
        var textView: FontTextView? = itemView.findViewById(R.id.permissionTv)
        var switch: LoadingSwitch? = itemView.findViewById(R.id.permissionSwitch)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_user_change_permission, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Fixed at six, one row per PermissionItem. A new item needs both a larger count and a new
        // when branch.
        return 6
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind resets the enabled, changeable and loading state, because a recycled holder
        // still carries the previous row's switch state.
        holder.switch?.isEnabled = myAdminPermission == true
        holder.switch?.setChangeable(myAdminPermission == true)
        holder.switch?.setLoading(false)

        // Each row position maps to one PermissionItem
        when(position) {

            // The ADMIN row reflects permissions.setting. The click listener is replaced on every
            // bind, so a recycled holder reports its current row and not an old one.
            0 -> {
                holder.imageView?.setImageResource(R.drawable.ic_settings)
                holder.textView?.text = context?.getString(R.string.admin)
                holder.switch?.setChecked(permissions!!.setting)
                holder.switch?.setOnClickListener {
                    listener.onPermissionChanged(PermissionItem.ADMIN, holder.switch)
                }
            }

            1 -> {
                holder.imageView?.setImageResource(R.drawable.ic_home)
                holder.textView?.text = context?.getString(R.string.change_device_state)
                holder.switch?.setChecked(permissions!!.device.change_state)
                holder.switch?.setOnClickListener {
                    listener.onPermissionChanged(PermissionItem.CHANGE_DEVICE_STATE, holder.switch)
                }
            }

            2 -> {
                holder.imageView?.setImageResource(R.drawable.ic_automations)
                holder.textView?.text = context?.getString(R.string.create_remove_automation)
                // Both automation rows read from permissions.bind: setting drives create/remove
                // (row 2) and change_enable drives enable/disable (row 3).
                holder.switch?.setChecked(permissions!!.bind.setting)
                holder.switch?.setOnClickListener {
                    listener.onPermissionChanged(PermissionItem.CREATE_AUTOMATION, holder.switch)
                }
            }

            3 -> {
                holder.imageView?.setImageResource(R.drawable.ic_automations)
                holder.textView?.text = context?.getString(R.string.disable_enable_automation)
                holder.switch?.setChecked(permissions!!.bind.change_enable)
                holder.switch?.setOnClickListener {
                    listener.onPermissionChanged(PermissionItem.ENABLE_AUTOMATION, holder.switch)
                }
            }

            4 -> {
                holder.imageView?.setImageResource(R.drawable.ic_scene)
                holder.textView?.text = context?.getString(R.string.create_remove_scenario)
                // Both scenario rows read from permissions.scenario: setting drives create/remove
                // (row 4) and run drives running (row 5).
                holder.switch?.setChecked(permissions!!.scenario.setting)
                holder.switch?.setOnClickListener {
                    listener.onPermissionChanged(PermissionItem.CREATE_SCENARIO, holder.switch)
                }
            }

            5 -> {
                holder.imageView?.setImageResource(R.drawable.ic_scene)
                holder.textView?.text = context?.getString(R.string.run_scenario)
                holder.switch?.setChecked(permissions!!.scenario.run)
                holder.switch?.setOnClickListener {
                    listener.onPermissionChanged(PermissionItem.RUN_SCENARIO, holder.switch)
                }
            }
        }

        // Applies the same lock as at the start of the bind once more, after the row's checked
        // state is set. Every switch ends enabled only when myAdminPermission is true.
        if (myAdminPermission == true) {
            holder.switch?.isEnabled = true
            holder.switch?.setChangeable(true)
        } else {
            holder.switch?.isEnabled = false
            holder.switch?.setChangeable(false)
        }

    }
}
