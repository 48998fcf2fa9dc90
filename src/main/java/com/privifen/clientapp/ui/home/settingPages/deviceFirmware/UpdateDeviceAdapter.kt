/*
 * Shows one row per device that has a firmware update, with a button that asks ConnectionManager
 * to start the update for that row's address, plus a status icon and text that follow the device's
 * OTA phase. onBindViewHolder puts the address in the button's tag before bind runs, and the click
 * listener set in the holder's init reads it back. setData merges incoming devices by address,
 * using macSet to choose between replacing a row and appending one, then drops rows whose device
 * is no longer in the input. deviceOtaPhaseChanged redraws only the matching row. Each holder owns
 * a bounce animator and a spin animator, with flags so that repeated binds don't restart a running
 * animation.
 */
package com.privifen.clientapp.ui.home.settingPages.deviceFirmware

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.source.message.deviceota.OtaProgressResponse
import com.privifen.clientapp.databinding.AdapterUpdateDeviceBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.utility.Utilities

class UpdateDeviceAdapter(val context: Context) :
    RecyclerView.Adapter<UpdateDeviceAdapter.UpdateDeviceHolder>() {
    /**
     * Rows in display order, so an index here is the position passed to the notify calls.
     */
    var dataList: MutableList<DeviceObj> = mutableListOf()
    /**
     * Addresses already appended by setData, which uses them to decide between update and append;
     * the fragment's update-all button also sends OTA start for each address in this set.
     */
    var macSet: MutableSet<String> = mutableSetOf()



    class UpdateDeviceHolder(var binding: AdapterUpdateDeviceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // True while bounceAnimator runs, so bind, which runs again on every notifyItemChanged,
        // starts it only once; stopBounceAnimator resets it.
        var bouncing: Boolean = false
        var spining: Boolean = false
        lateinit var bounceAnimator: ObjectAnimator
        lateinit var spinAnimator: ObjectAnimator
        init {
            // The listener is set once per holder, so it reads the address from the tag at click
            // time; because onBindViewHolder refreshes the tag on every bind, a recycled holder
            // sends the address of its current device.
            binding.updateDeviceBtn.setOnClickListener {
                ConnectionManager
                    .getInstance()
                    .sendStartOta(this.binding.updateDeviceBtn.tag.toString())
            }
            // Each 4-second cycle lifts the status icon 15 px, drops it back, lifts it 10 px and
            // drops it again, and repeats until cancelled.
            bounceAnimator = ObjectAnimator.ofFloat(binding.updateStatusIv, "translationY",
                0f,-15f,0f,-10f,0f).apply {
                duration = 4000
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }
            spinAnimator = ObjectAnimator.ofFloat(binding.updateStatusIv, "rotation",
                0f,360f).apply {
                duration = 3000 // 3 seconds for one rotation
                repeatCount = ObjectAnimator.INFINITE // Infinite loop
                repeatMode = ObjectAnimator.RESTART // Restart animation each time
            }
        }

        // A null device leaves every view as it was.
        fun bind(device: DeviceObj?, context: Context) {
            device?.let {
                binding.deviceIv.setImageResource(it.deviceType.updateDrawableResourceId)
                binding.deviceNameTv.text = it.name
                // The room line is hidden when the current home has no room with this roomId.
                val room = ConnectionManager.getInstance().currentHome.getRoomWithId(it.roomId)
                if (room != null) {
                    binding.deviceRoomTv.visibility = View.VISIBLE
                    binding.deviceRoomTv.text = room.name
                } else {
                    binding.deviceRoomTv.visibility = View.GONE
                }
                // UNKNOWN means no update is running, so only the update button shows; any other
                // phase hides the button and shows the status views.
                if (it.otaPhase.value == OtaProgressResponse.Phase.UNKNOWN) {
                    binding.updateStatusIv.visibility = View.GONE
                    binding.updateStatusTv.visibility = View.GONE
                    binding.updateDeviceBtn.visibility = View.VISIBLE
                } else {
                    binding.updateStatusIv.visibility = View.VISIBLE
                    binding.updateStatusTv.visibility = View.VISIBLE

                    binding.updateDeviceBtn.visibility = View.GONE
                    // FAILED progress overrides the phase: cross icon, error text, and both
                    // animations stopped and reset.
                    if(it.otaProgress.value == OtaProgressResponse.Progress.FAILED) {
                        binding.updateStatusIv.setImageResource(R.drawable.ic_thumb_switch_cross)
                       binding.updateStatusTv.setText(R.string.ota_error_occurred)
                        stopBounceAnimator()
                        stopSpinAnimator()
                    } else {
                        // Phases not listed below leave the icon, text and animations unchanged.
                        when (it.otaPhase.value) {
                            OtaProgressResponse.Phase.DOWNLOAD_FIRMWARE -> {
                                binding.updateStatusIv.setImageResource(R.drawable.ic_status_downloading)
                                if (!bouncing) {
                                    bounceAnimator.start()
                                    bouncing = true
                                }
                                // Falls back to Persian when there is no LanguageManager instance
                                // or current language. For a progress of 42, the text is the
                                // downloading string followed by 42 in the language's digits and
                                // then "%".
                                val language = LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN
                                val finalText = if (it.otaProgressValue.value != null) {
                                    context.getString(R.string.downloading) + Utilities.fixDigitsBasedOnLanguage(it.otaProgressValue.value.toString(),language)+"%"
                                } else {
                                    context.getString(R.string.downloading)
                                }
                                binding.updateStatusTv.setText(finalText)
                            }

                            // Once the device has rebooted, both animations stop and a
                            // white-tinted check icon shows.
                            OtaProgressResponse.Phase.AFTER_REBOOT -> {
                                stopBounceAnimator()
                                stopSpinAnimator()
                                binding.updateStatusIv.setImageResource(R.drawable.ic_thumb_switch_check)
                                // Context.getColor exists only from API 23 (M); older versions use
                                // the Resources call instead.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    binding.updateStatusIv.setColorFilter(context.getColor(R.color.white))
                                } else {
                                    binding.updateStatusIv.setColorFilter(
                                        context.resources.getColor(
                                            R.color.white
                                        )
                                    )
                                }
                               binding.updateStatusTv.setText(R.string.update_finished)
                            }

                            // While installing, the bounce stops and the spin starts once, driven
                            // by the spining flag.
                            OtaProgressResponse.Phase.INSTALLING -> {
                                stopBounceAnimator()
                                binding.updateStatusTv.setText(R.string.installing)
                                if (!spining) {
                                    spinAnimator.start()
                                    spining = true
                                }
                                binding.updateStatusIv.setImageResource(R.drawable.ic_gear)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
        // Cancelling leaves the icon at whatever offset it had reached, so the translation is set
        // back to 0.
        fun stopBounceAnimator() {
            bounceAnimator.cancel()
            bouncing=false
            binding.updateStatusIv.translationY = 0f
        }

        // Rotation is reset for the same reason, so a later bounce or static icon isn't drawn
        // tilted.
        fun stopSpinAnimator() {
            spinAnimator.cancel()
            spining = false
            binding.updateStatusIv.rotation = 0f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdateDeviceHolder {
        val layoutInflater = LayoutInflater.from(context)
        return UpdateDeviceHolder(AdapterUpdateDeviceBinding.inflate(layoutInflater, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The tag is set before bind so that the click listener sends this row's address.
     */
    override fun onBindViewHolder(holder: UpdateDeviceHolder, position: Int) {
        holder.binding.updateDeviceBtn.tag = dataList[position].address
        holder.bind(dataList[position], context)

    }

/**
 * Example: with rows [A, B] and input [B, C], B's known address makes it replace row 1, C is
 * appended at 2, and then the removal pass drops A at 0, leaving [B, C]. If more than one row
 * holds the same address, every one of them is replaced.
 */
fun setData( inputDevices: List<DeviceObj>) {

    val updatedItems = BooleanArray(dataList.size) { true }
    for (device in inputDevices) {
        if (macSet.contains(device.address)) {
            // If the MAC address exists, update the device
            for ((index, existingDevice) in dataList.withIndex()) {
                if (existingDevice.address == device.address) {
                    updatedItems[index] = true
                    dataList[index] = device // Update the existing device
                    notifyItemChanged(index)
                }
            }
        } else {
            // If the MAC address doesn't exist, add the device to the list and update the macSet
            dataList.add(device)
            macSet.add(device.address)
            notifyItemInserted(dataList.size - 1)
        }

    }
    // Remove items not found in the input list
    for (i in dataList.size - 1 downTo 0) {
        // Walking from the end keeps the indices of rows not yet visited valid after removeAt.
        // Membership here uses DeviceObj equality, not the address.
        val exists = inputDevices.contains(dataList[i])
        if (!exists) {
            dataList.removeAt(i)
            notifyItemRemoved(i) // Notify RecyclerView that an item has been removed
        }
    }
}
    /**
     * Redraws only the first row whose address matches; a null or unknown address does nothing.
     * The rebind reads the device's current LiveData values.
     */
    fun deviceOtaPhaseChanged(address: String?){
        for ((index, existingDevice) in dataList.withIndex()) {
            if (existingDevice.address == address) {
                notifyItemChanged(index)
                break
            }
        }
    }

    interface UpdateDeviceListener {
        fun onDeviceUpdate(device: DeviceObj)
    }
}
