/*
 * Shows a set of remote sub-devices as flexbox items, each with its name and an icon chosen by
 * device type. Each item's width comes from layoutWidth and the current item count, so layoutWidth
 * (0 by default) must be set before binding, or every item gets width 0. addDevice appends devices
 * and popDevice removes the last one, and both redraw the whole list. getHeight and dpTopx are
 * helpers for the caller's sizing; dpTopx needs the display metrics passed to the constructor.
 */
package com.privifen.clientapp.ui.home.addScenario.scenarioOverview

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.databinding.AdapterDeviceTuyaVirtualRemoteBinding
import kotlin.math.roundToInt

class ScenarioOverViewRemoteAdapter(): RecyclerView.Adapter<TuyaSubDeviceViewHolder>() {

    private var _binding: AdapterDeviceTuyaVirtualRemoteBinding? = null
    /**
     * lateinit: using the no-argument constructor leaves context unset, and onCreateViewHolder
     * then throws when it reads it.
     */
    lateinit var context: Context
    var layoutWidth: Int = 0
    val subDevicesList = ArrayList<RemoteSubDevice>()
    var displayMetrics: DisplayMetrics? = null
    constructor(context: Context, displayMetrics: DisplayMetrics) : this() {
        this.context = context
        this.displayMetrics = displayMetrics
    }

    interface SelectDeviceListener {
        fun onDeviceDetailClicked(deviceObj: DeviceObj)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TuyaSubDeviceViewHolder{
        val binding = AdapterDeviceTuyaVirtualRemoteBinding.inflate(LayoutInflater.from(context), parent, false)
        return TuyaSubDeviceViewHolder(binding)
    }

    override fun getItemCount(): Int = subDevicesList.size
    override fun onBindViewHolder(holder: TuyaSubDeviceViewHolder, position: Int) {

        val subDevice = subDevicesList.get(position)
        holder.titleTV.text = subDevice.name

        // ic_remote is the default icon and stays in place for device types the when below does
        // not list.
        holder.deviceImg.setImageResource(R.drawable.ic_remote)
        // For example, with layoutWidth 800, three items give 200 each and two items give 400
        // each.
        val itemWidth = getWidth(itemCount)
        val itemLayoutParams: ViewGroup.LayoutParams = holder.virtualRemoteBody.layoutParams
        val itemFlexboxLayoutParams: FlexboxLayoutManager.LayoutParams =
            itemLayoutParams as FlexboxLayoutManager.LayoutParams
        // flexGrow lets an item stretch into spare room, while maxWidth keeps it from growing past
        // itemWidth.
        itemFlexboxLayoutParams.flexGrow = 1f
        itemFlexboxLayoutParams.width = itemWidth
        itemFlexboxLayoutParams.maxWidth = itemWidth
        holder.virtualRemoteBody.layoutParams = itemFlexboxLayoutParams

        when (subDevice.deviceType) {
            DeviceType.TV_IR_REMOTE -> {
                holder.deviceImg.setImageResource(R.drawable.ic_tv_remote)
            }

            DeviceType.SPLIT_IR_REMOTE -> {
                holder.deviceImg.setImageResource(R.drawable.ic_ac_remote)

            }

            DeviceType.FAN_IR_REMOTE -> {
                holder.deviceImg.setImageResource(R.drawable.ic_fan_remote)
            }

            DeviceType.PROJECTOR_IR_REMOTE -> {
                holder.deviceImg.setImageResource(R.drawable.ic_projector_remote)
            }
            DeviceType.RECEIVER_IR_REMOTE -> {
                holder.deviceImg.setImageResource(R.drawable.ic_reciever_remote)
            }
            DeviceType.SOUND_BAR_IR_REMOTE -> {
                holder.deviceImg.setImageResource(R.drawable.ic_soundbar_remote)
            }

            DeviceType.HOME_THEATRE_REMOTE -> {
                holder.deviceImg.setImageResource(R.drawable.ic_home_theater_remote)
            }
            else -> {
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addDevice(deviceList: List<RemoteSubDevice>) {
        // Appends to the existing devices; it does not replace them.
        subDevicesList.addAll(deviceList)
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun popDevice() {
        // The list must not be empty; on an empty list this calls removeAt(-1), which throws.
        subDevicesList.removeAt(subDevicesList.size - 1)
        notifyDataSetChanged()
    }
    /**
     * One or two remotes each get half of layoutWidth; any other count, including 0, gets a
     * quarter.
     */
    fun getWidth(remotesCount: Int = 1): Int {
        var length =0
        when (remotesCount) {
            1 -> {
                length = layoutWidth/2
            }
            2 -> {
                length = layoutWidth/2
            }
            else -> {
                length = layoutWidth/4
            }

        }
        return length
    }

    fun getHeight(sensorsCount: Int = 1): Float {

        // Integer division runs before the multiplication, so 3 sensors give 40, 5 give 140 and 8
        // give 240.
        return (sensorsCount / 4 * 100 + 40).toFloat()
    }

    fun dpTopx(dp: Float): Int {
        // displayMetrics must not be null; for example, 16 dp at a density of 2.5 rounds to 40 px.
        return displayMetrics?.density!!.let { dp.times(it).roundToInt() }
    }


}
