/*
 * Handles the two answers from the dialog that confirms removing setting access. Accepting sends a
 * CHANGE_USER request with the user's edited permissions after a 300 ms delay on the main thread.
 * Cancelling clears the in-progress flag, restores the permissions held in tempPermissions, and
 * redraws the fragment's permission adapter.
 */
package com.privifen.clientapp.ui.home.settingPages.userProfile

import android.os.Handler
import android.os.Looper

import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.user.ChangeUserMessageBody
import com.privifen.clientapp.data.source.message.user.UserPermissions
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.changeUser.disableMySettingPermmisionDialog.RemoveSettingAccessDialogFragment

import kotlin.jvm.internal.Ref

class PermissionRemoveAccessListener(
    private val messageBody: ChangeUserMessageBody,
    private val fragment: ChangeUserFragment,
    private val tempPermissions: Ref.ObjectRef<UserPermissions>
    ) : RemoveSettingAccessDialogFragment.RemoveAccessListener{
    override fun onAcceptRemoveAdminAccess() {
        // The permissions are copied into the body now, when accept is pressed, not when the
        // delayed send runs.
        messageBody.permissions = fragment.user?.permissions
        val mHandler = Handler(Looper.getMainLooper())
        // The request goes out 300 ms later on the main looper. messageBody is read only when the
        // runnable runs, so any changes made to it in that window are included.
        mHandler.postDelayed({
            ConnectionManager.getInstance().sendRequest(
                MessageParser.CHANGE_USER,
                messageBody
            )
        }, 300)
    }

    override fun onCancelRemoveAdminAccess() {
        fragment.user?.setPermissionRequestInProgress(false)
        // tempPermissions is a shared Ref, so the value restored here is whatever element holds
        // when cancel is pressed.
        fragment.user?.permissions = tempPermissions.element
        fragment.adapter?.setPermissions(fragment.user?.permissions)
        // Passes the signed-in user's own setting permission to the adapter along with the
        // restored permissions, before one full redraw.
        fragment.adapter?.setMyAdminPermission(fragment.me?.permissions?.setting)
        fragment.adapter?.notifyDataSetChanged()
    }
}
