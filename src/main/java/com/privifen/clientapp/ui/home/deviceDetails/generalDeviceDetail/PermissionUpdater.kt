/*
 * Runs as a callback taking a user list response, but reads the user from the current home instead
 * and sets which controls on a device detail fragment are shown and whether its screen view is
 * clickable and focusable. Without a user, it hides the delete and edit-name buttons, denies bind
 * changes and, except for scenario switches, makes the screen view clickable.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail

import android.view.View
import com.privifen.clientapp.data.model.CurrentHome
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.message.user.UserListResponse

/*
 * Применяет права текущего пользователя к экрану деталей устройства
 */
class PermissionUpdater(private val home: CurrentHome,
                        private val fragment: DeviceDetailFragment):(UserListResponse) -> Unit {
    override fun invoke(response: UserListResponse) {
        val user = home.user
        if (user != null) {
            // The setting right alone decides the visibility of the delete, rename and
            // add-virtual-remote buttons.
            if(user.permissions.setting){
                fragment.binding.delete.visibility = View.VISIBLE
                fragment.binding.editNameBtn.visibility = View.VISIBLE
                fragment.binding.addVirtualRemote.visibility = View.VISIBLE
            } else {
                fragment.binding.delete.visibility = View.GONE
                fragment.binding.editNameBtn.visibility = View.GONE
                fragment.binding.addVirtualRemote.visibility = View.GONE
            }
            // The bind right reaches the automations adapter before the scenario-switch check, so
            // that device type gets it too.
            fragment.automationsAdapter.setUserCanChangeBindState(user.permissions.bind.change_enable)
            // For a scenario switch, the screen view's clickable and focusable flags are left as
            // they were.
            if (fragment.deviceObj?.deviceType == DeviceType.SCENARIO_SWITCH) {
                return
            }
            // The flags run opposite to the right: with change_state the screen view is neither
            // clickable nor focusable.
            if(user.permissions.device.change_state){
                fragment.binding.detailFragmentScreen.isClickable = false
                fragment.binding.detailFragmentScreen.isFocusable = false
            }else{
                fragment.binding.detailFragmentScreen.isClickable = true
                fragment.binding.detailFragmentScreen.isFocusable = true
            }
        }else{
            fragment.binding.delete.visibility = View.GONE
            fragment.binding.editNameBtn.visibility = View.GONE
            fragment.automationsAdapter.setUserCanChangeBindState(false)
            if (fragment.deviceObj?.deviceType == DeviceType.SCENARIO_SWITCH) {
                return
            }
            fragment.binding.detailFragmentScreen.isClickable = true
            fragment.binding.detailFragmentScreen.isFocusable = true
        }
    }
}
