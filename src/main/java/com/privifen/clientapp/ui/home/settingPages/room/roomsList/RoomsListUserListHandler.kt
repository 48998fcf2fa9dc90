/*
 * Sets which parts of the room list screen are visible each time a user list response arrives; the
 * response content itself is not read. When rooms exist, the create and order controls appear only
 * for a known user with the setting permission, and the empty-state layout is hidden. When there
 * are no rooms, the empty-state layout is shown and the large create button follows the same
 * permission rule. Every binding access is null-safe, so a callback that arrives after the
 * fragment's view is gone changes nothing.
 */
package com.privifen.clientapp.ui.home.settingPages.room.roomsList

import android.view.View
import com.privifen.clientapp.data.model.CurrentHome
import com.privifen.clientapp.data.source.message.user.UserListResponse

internal class RoomsListUserListHandler(
    private val home: CurrentHome,
    private val fragment: RoomsListFragment
) : (UserListResponse) -> Unit {
    override fun invoke(userListResponse: UserListResponse) {
        // A null room list also passes this check (null != 0), so it gets the non-empty layout.
        if (home.privifenRooms.value?.size != 0) {
            home.user?.let {
                if (it.permissions.setting) {
                    fragment._binding?.CreateRoomLayout?.visibility =View.VISIBLE
                    fragment._binding?.orderRoomsLayout?.visibility =View.VISIBLE
                } else {
                    fragment._binding?.CreateRoomLayout?.visibility =View.GONE
                    fragment._binding?.orderRoomsLayout?.visibility =View.GONE
                }
            } ?: run {
                fragment._binding?.CreateRoomLayout?.visibility =View.GONE
                fragment._binding?.orderRoomsLayout?.visibility =View.GONE
            }
            fragment._binding?.noRoomLayout?.visibility =View.GONE
        } else {
            fragment._binding?.CreateRoomLayout?.visibility =View.GONE
            fragment._binding?.orderRoomsLayout?.visibility =View.GONE
            fragment._binding?.noRoomLayout?.visibility =View.VISIBLE
            home.user?.let {
                if (it.permissions.setting) {
                    fragment._binding?.bigCreateRoomLayout?.visibility =View.VISIBLE
                } else {
                    fragment._binding?.bigCreateRoomLayout?.visibility =View.GONE
                }
            } ?: run {
                fragment._binding?.bigCreateRoomLayout?.visibility =View.GONE
            }
        }
    }
}
