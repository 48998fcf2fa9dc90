/*
 * Shows remote sub-devices as equal-width cards in a Flexbox-laid-out RecyclerView and passes taps
 * to a listener. Callers fill the list with addDevice, remove the last entry with popDevice, and
 * set layoutWidth so getWidth can size every card from the current item count. Each bind first
 * shows the name and a generic remote icon, then swaps in a type-specific icon for known remote
 * kinds. The secondary constructor supplies the listener and the display metrics that clicks and
 * dpToPx rely on.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskDevice

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice
import com.privifen.clientapp.data.model.type.DeviceType
import kotlin.math.roundToInt

class SelectTaskRemoteAdapter() : RecyclerView.Adapter<TuyaSubDeviceViewHolder>() {
    private val subDevicesList: ArrayList<RemoteSubDevice> = arrayListOf()
    /**
     * The secondary constructor sets this. A card tapped before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectDeviceListener: SelectTaskDeviceAdapter.SelectDeviceListener
     /**
      * The space the cards share. While it stays 0, getWidth returns 0 for every card.
      */
     var layoutWidth: Int = 0
     var displayMetrics: DisplayMetrics? = null

    constructor(
        displayMetrics: DisplayMetrics,
        selectDeviceListener: SelectTaskDeviceAdapter.SelectDeviceListener

        ) : this() {

        this.displayMetrics = displayMetrics
        this.selectDeviceListener = selectDeviceListener

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TuyaSubDeviceViewHolder =
        TuyaSubDeviceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_device_tuya_virtual_remote, parent, false
            )
        )

    override fun getItemCount(): Int {
        return subDevicesList.size
    }

    override fun onBindViewHolder(holder: TuyaSubDeviceViewHolder, position: Int) {
        val device = subDevicesList[position]
        holder.binding.apply {
            virtualRemoteName.text = device.name
            virtualRemoteIcon.setImageResource(R.drawable.ic_remote)

            virtualRemoteBody.setOnClickListener {
                // Reads the list at the position captured when this holder was bound.
                selectDeviceListener.onDeviceClicked( subDevicesList[position])
            }

            val params = (virtualRemoteBody.layoutParams as FlexboxLayoutManager.LayoutParams)
            params.apply {
                // Sized from the whole list, so every card gets the same width.
                val finalWidth = getWidth(subDevicesList.size)
                flexGrow = 1f
                width = finalWidth
                maxWidth = finalWidth
            }
            virtualRemoteBody.layoutParams = params

        }

        //Set accurate Icon
        when (device.deviceType) {
            DeviceType.TV_IR_REMOTE -> {
                holder.binding.virtualRemoteIcon.setImageResource(R.drawable.ic_tv_remote)
            }
            DeviceType.SPLIT_IR_REMOTE -> {
                holder.binding.virtualRemoteIcon.setImageResource(R.drawable.ic_ac_remote)
            }

            DeviceType.FAN_IR_REMOTE -> {
                holder.binding.virtualRemoteIcon.setImageResource(R.drawable.ic_fan_remote)
            }

            DeviceType.PROJECTOR_IR_REMOTE -> {
                holder.binding.virtualRemoteIcon.setImageResource(R.drawable.ic_projector_remote)
            }

            DeviceType.RECEIVER_IR_REMOTE -> {
                holder.binding.virtualRemoteIcon.setImageResource(R.drawable.ic_reciever_remote)
            }
            DeviceType.SOUND_BAR_IR_REMOTE -> {
                holder.binding.virtualRemoteIcon.setImageResource(R.drawable.ic_soundbar_remote)
            }
            DeviceType.HOME_THEATRE_REMOTE -> {
                holder.binding.virtualRemoteIcon.setImageResource(R.drawable.ic_home_theater_remote)
            }
            else -> {}
        }
    }

    fun addDevice(deviceList: List<RemoteSubDevice>) {
        subDevicesList.addAll(deviceList)
        notifyDataSetChanged()
    }

    /**
     * Removes the last device, so the list must not be empty: removeAt(-1) throws on an empty
     * list.
     */
    fun popDevice() {
        subDevicesList.removeAt(subDevicesList.size - 1)
        notifyDataSetChanged()
    }

    /**
     * One or two items each get half of layoutWidth, and more items get a quarter. With a
     * layoutWidth of 1000, two items are 500 wide each and five are 250.
     */
    fun getWidth(count: Int = 1): Int {
        return when (count) {
            1 -> {
                layoutWidth / 2
            }
            2 -> {
                layoutWidth / 2
            }
            else -> {
                layoutWidth / 4
            }
        }
    }


    /**
     * Integer division drops the remainder before the offset is added, so 9 items give 2 + 4000 =
     * 4002.0.
     */
    fun getHeight(count: Int = 1): Float {
        return (count / 4 + 4000).toFloat()
    }


    /**
     * Needs the displayMetrics from the secondary constructor. At density 2.0, 3.5 dp becomes 7
     * px.
     */
    fun dpToPx(dp: Float): Int = (dp * displayMetrics!!.density).roundToInt()
}
