/*
 * Shows remote sub-devices as tiles in a flex-wrapped RecyclerView. Items arrive through addDevice
 * and leave one at a time through popDevice, and both redraw the whole list. onCreateViewHolder
 * inflates a tile into a TuyaSubDeviceViewHolder. onBindViewHolder sets the tile's name and a
 * type-specific icon, sizes it with getWidth from the current list size, and passes taps to
 * selectDeviceListener.
 */
package com.privifen.clientapp.ui.home.mainpage.devices

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.databinding.AdapterDeviceTuyaVirtualRemoteBinding
import kotlin.math.roundToInt

class RemoteSubDeviceAdapter():RecyclerView.Adapter<TuyaSubDeviceViewHolder>() {

    val subDevicesList=ArrayList<RemoteSubDevice>()
    lateinit var context: Context
    lateinit var selectDeviceListener:AllDeviceAdapter.SelectDeviceListener
    /**
     * Starts at 0, so getWidth returns 0 until this is assigned.
     */
    var layoutWidth=0
    var displayMetrics: DisplayMetrics? = null

    /**
     * Only this constructor fills context and selectDeviceListener. After the no-arg constructor,
     * inflating or tapping throws UninitializedPropertyAccessException.
     */
    constructor(
        context: Context,
        displayMetrics: DisplayMetrics,
        selectDeviceListener:AllDeviceAdapter.SelectDeviceListener
    ) : this(){
        this.context=context
        this.displayMetrics=displayMetrics
        this.selectDeviceListener=selectDeviceListener
    }


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TuyaSubDeviceViewHolder{
        val binding = AdapterDeviceTuyaVirtualRemoteBinding.inflate(LayoutInflater.from(context),parent,false)
        return TuyaSubDeviceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return subDevicesList.size
    }

    override fun onBindViewHolder(
        holder: TuyaSubDeviceViewHolder,
        position: Int
    ) {
        val item=subDevicesList[position]
        holder.titleTV.text=item.name
        // The generic icon is set first, so device types that the when below does not match keep
        // it.
        holder.deviceImg.setImageResource(R.drawable.ic_remote)

        holder.virtualRemoteBody.setOnClickListener {
            selectDeviceListener.onDeviceDetailClicked(subDevicesList[position])
        }

        // The width depends on the total item count, not the position. With layoutWidth 800, one
        // or two items get 400 each, and three or more get 200.
        val itemHeight =getWidth(subDevicesList.size)
        // This cast holds only when the RecyclerView uses a FlexboxLayoutManager, which produces
        // these params.
        val layoutParams = holder.virtualRemoteBody.layoutParams as FlexboxLayoutManager.LayoutParams
        layoutParams.flexGrow=1f
        layoutParams.width=itemHeight
        layoutParams.maxWidth=itemHeight
        holder.virtualRemoteBody.layoutParams = layoutParams


        when(item.deviceType){
            DeviceType.TV_IR_REMOTE->{
                holder.deviceImg.setImageResource(R.drawable.ic_tv_remote)
            }
            DeviceType.SPLIT_IR_REMOTE->{
                holder.deviceImg.setImageResource(R.drawable.ic_ac_remote)
            }
            DeviceType.FAN_IR_REMOTE->{
                holder.deviceImg.setImageResource(R.drawable.ic_fan_remote)
            }
            DeviceType.PROJECTOR_IR_REMOTE->{
                holder.deviceImg.setImageResource(R.drawable.ic_projector_remote)
            }
            DeviceType.RECEIVER_IR_REMOTE->{
                holder.deviceImg.setImageResource(R.drawable.ic_reciever_remote)
            }
            DeviceType.SOUND_BAR_IR_REMOTE->{
                holder.deviceImg.setImageResource(R.drawable.ic_soundbar_remote)
            }
            DeviceType.HOME_THEATRE_REMOTE->{
                holder.deviceImg.setImageResource(R.drawable.ic_home_theater_remote)
            }
            else -> {}
        }
    }

    fun addDevice(deviceList: List<RemoteSubDevice>) {
        subDevicesList.addAll(deviceList)
        notifyDataSetChanged()
    }

    /**
     * Removes the last item. The list must not be empty, or removeAt(-1) throws.
     */
    fun popDevice() {
        subDevicesList.removeAt(subDevicesList.size-1)
        notifyDataSetChanged()
    }

    fun getWidth(count:Int=1):Int{
        return when(count){
            2->{
                layoutWidth/2
            }
            1->{
                layoutWidth/2
            }
            else-> {
                layoutWidth/4
            }
        }
    }

    /**
     * Integer division makes the height grow in steps of four items: count 3 gives 40, and count 5
     * gives 140.
     */
    fun getHeight(count:Int=1):Float{
        return (40+((count/4)*100)).toFloat()
    }
    /**
     * Throws if displayMetrics is null, as after the no-arg constructor. 40dp at density 2.0 gives
     * 80px.
     */
    fun dpTopx(dp:Float):Int{
        return (dp*displayMetrics!!.density).roundToInt()
    }
}
