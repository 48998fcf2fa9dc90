/*
 * Shows the sub-remotes of one remote scenario device as a grid of selectable tiles. addDevice
 * stores the parent device and appends its sub-devices, and must run before any binding, because
 * both binding and selection read the parent's selected_devices. Each tile's look and tap
 * behaviour depend on whether its address appears in that selection. Taps are passed to
 * SelectDeviceListener, which decides what changes. The tile is redrawn only after the adapter is
 * notified. Tile width comes from layoutWidth and the total item count, so layoutWidth must be set
 * before layout for tiles to get a nonzero width.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.tuya.RemoteScenarioDevice
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.databinding.AdapterScenarioTuyaVirtualRemoteBinding
import kotlin.math.roundToInt

class ScenarioSelectRemoteAdapter : RecyclerView.Adapter<TuyaSubDeviceViewHolder> {

    lateinit var selectDeviceListener: SelectDeviceListener
    val subDevicesList = ArrayList<RemoteSubDevice>()
    /**
     * The parent device whose selected_devices decide which tiles are highlighted.
     */
    lateinit var tuyaDevice: RemoteScenarioDevice
    var displayMetrics: DisplayMetrics? = null
    /**
     * Width in pixels that getWidth divides; it stays 0 until set from outside.
     */
    var layoutWidth = 0
    lateinit var context: Context

    constructor() : super()

    constructor(context: Context, displayMetrics: DisplayMetrics, selectDeviceListener: SelectDeviceListener) : this() {
        this.context = context
        this.displayMetrics = displayMetrics
        this.selectDeviceListener = selectDeviceListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TuyaSubDeviceViewHolder {
        val adapterBinding: AdapterScenarioTuyaVirtualRemoteBinding =
            AdapterScenarioTuyaVirtualRemoteBinding.inflate(LayoutInflater.from(context), parent, false)
        return TuyaSubDeviceViewHolder(adapterBinding);
    }

    override fun getItemCount(): Int {
        return subDevicesList.size
    }

    override fun onBindViewHolder(holder: TuyaSubDeviceViewHolder, position: Int) {
        val device = subDevicesList[position]
        // The highlight overlay may be missing from the layout, hence the safe calls.
        if (isSelected(device)) holder.remoteSelectedBg?.visibility = View.VISIBLE else holder.remoteSelectedBg?.visibility = View.GONE
        holder.titleTV.text = device.name
        // Generic remote icon, replaced below for the remote types that have their own drawable.
        holder.deviceImg.setImageResource(R.drawable.ic_remote)

        // Tapping an already selected remote cancels it, otherwise it gets selected
        holder.virtualRemoteBody.setOnClickListener {
            // Selection is matched by address, and onCancel receives the selected entry rather
            // than the list item.
            for (d in tuyaDevice.selected_devices) {
                if (d!!.address == subDevicesList[position].address) {
                    selectDeviceListener.onCancel(d)
                    return@setOnClickListener
                }
            }
            if (selectDeviceListener != null) selectDeviceListener.onSelectRemote(subDevicesList[position])
        }

        // Every tile gets the same width, based on the total count: with layoutWidth 800, two
        // items get 400 each and three get 200 each.
        val width = getWidth(subDevicesList.size)
        val layoutParams = holder.virtualRemoteBody.layoutParams as FlexboxLayoutManager.LayoutParams
        layoutParams.flexGrow = 1f
        layoutParams.width = width
        layoutParams.maxWidth = width
        holder.virtualRemoteBody.layoutParams = layoutParams

        when (device.deviceType) {
            DeviceType.TV_IR_REMOTE -> holder.deviceImg.setImageResource(R.drawable.ic_tv_remote)
            DeviceType.SPLIT_IR_REMOTE -> holder.deviceImg.setImageResource(R.drawable.ic_ac_remote)
            DeviceType.FAN_IR_REMOTE -> holder.deviceImg.setImageResource(R.drawable.ic_fan_remote)
            DeviceType.PROJECTOR_IR_REMOTE -> holder.deviceImg.setImageResource(R.drawable.ic_projector_remote)
            DeviceType.RECEIVER_IR_REMOTE -> holder.deviceImg.setImageResource(R.drawable.ic_reciever_remote)
            DeviceType.SOUND_BAR_IR_REMOTE -> holder.deviceImg.setImageResource(R.drawable.ic_soundbar_remote)
            DeviceType.HOME_THEATRE_REMOTE -> holder.deviceImg.setImageResource(R.drawable.ic_home_theater_remote)
            else -> {}
        }
    }

    fun addDevice(tuyaDevice: RemoteScenarioDevice) {
        this.tuyaDevice = tuyaDevice
        // Appends without clearing, so calling this twice lists the sub-devices twice.
        subDevicesList.addAll(tuyaDevice.sub_devices)
        notifyDataSetChanged()
    }

    private fun isSelected(device: DeviceObj): Boolean {
        for (selected_device in tuyaDevice.selected_devices) {
            if (selected_device?.address == device.address) return true
        }
        return false
    }

    fun popDevice() {
        // Removes only the last tile, and the list must not be empty.
        subDevicesList.removeAt(subDevicesList.size - 1);
        notifyDataSetChanged()
    }

    interface SelectDeviceListener {
        fun onSelectRemote(subRemote: RemoteSubDevice)
        fun onCancel(subRemote: RemoteSubDevice)
    }

    fun getWidth(count: Int = 1): Int {
        return when (count) {
            // One or two tiles take half the width each, and any other count takes a quarter.
            2, 1 -> layoutWidth / 2
            else -> {
                layoutWidth / 4
            }
        }
    }

    fun getHeight(count: Int = 1): Float {
        // Integer division adds 100 for each full group of four, so a count of 5 gives 100 * 1 +
        // 40 = 140.
        return (100 * (count / 4) + 40).toFloat()
    }

    fun dpTopx(dp: Float): Int {
        // Converts dp to pixels using the screen density, rounded to the nearest pixel, for
        // example 10 dp at density 2.5 gives 25; displayMetrics must be set.
        return (dp * displayMetrics?.density!!).roundToInt()
    }

}
