/*
 * Handles the delete-device dialog's choices for an audio controller details fragment. Accepting
 * deletes the fragment's device, closes the dialog through the parent DeviceDetailMainFragment,
 * then navigates back. Cancelling only closes the dialog.
 */
package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail

import android.os.Handler
import android.os.Looper

import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deleteDevice.DeleteDeviceDialogFragment

class DeleteDeviceCallback( private val fragment: AudioControllerDetailsFragment) : DeleteDeviceDialogFragment.DeleteDeviceListener {
    override fun onAcceptDeleteDevice() {
        fragment.asDevice?.deleteDevice()
        (fragment.parentFragment as DeviceDetailMainFragment).removeRemoveHomeDialogFragment()

        val mainHandler = Handler(Looper.getMainLooper())
        // Posted to the main looper so back navigation runs after this callback returns.
        mainHandler.post {
            (fragment.parentFragment as DeviceDetailMainFragment).backPressed()
        }

    }

    override fun onCancelDeleteDevice() {
        (fragment.parentFragment as DeviceDetailMainFragment).removeRemoveHomeDialogFragment()
    }
}
