/*
 * Shows a selectable grid of devices for filtering a report, inflating a per-device-type item
 * layout and holder and sizing each item as a share of the screen width in a Flexbox-managed
 * RecyclerView. getItemViewType hands the device type's int value to onCreateViewHolder, which
 * turns it back into a DeviceType to pick the layout and holder class, and onBindViewHolder casts
 * the holder by that same type, so both mappings must stay in step. Selection lives in each
 * DeviceReportFilter's selected flag plus the shared selectedVirtualRemote list; taps, selectAll
 * and deselectAll change them, and getSelectedDeviceIds merges both into one set of addresses.
 * onChangeOrientation must run before items are bound, because it is the only place that sets the
 * width used for item sizes.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.device

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.CurtainDevice
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.utility.Utility
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar

/**
 * context may be null: onChangeOrientation force-unwraps it, while the curtain holder skips the
 * name colour when it is null. selectedVirtualRemote is kept by reference, so selectAll and
 * deselectAll change the caller's list in place. displayMetrics must be non-null before dpTopx
 * runs, and onChangeOrientation replaces it from the context's resources.
 */
class ReportDeviceAdapter(private val context: Context?, var selectedVirtualRemote: ArrayList<DeviceObj>, private var displayMetrics: DisplayMetrics?
): RecyclerView.Adapter<ReportDeviceAdapter.BasicDeviceReportViewHolder>() {
    /**
     * Usable width in pixels that getWidth divides up; it stays 0 until onChangeOrientation runs.
     */
    private var width=0

    /**
     * Items in display order; each item's selected flag drives the highlight overlay and
     * getSelectedDeviceIds. addDevice and sortDevices notify the adapter after changing it, but
     * direct edits by callers do not.
     */
    var dataList = ArrayList<DeviceReportFilter>()
    var language: LanguageManager.LANGUAGE = LanguageManager.LANGUAGE.ENGLISH
    private val TAG = "ReportDeviceAdapter"

    init {
        // Read once at construction. The curtain holder compares against it to decide which
        // channel applies the name colour and which applies the icon tint. A missing
        // LanguageManager instance or language falls back to English.
        language = LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.ENGLISH
    }

    /**
     * viewType is the int from getItemViewType, so fromInt recovers the device's type. Several
     * types share one layout but get different holder classes, because onBindViewHolder casts to a
     * holder class chosen by device type. Any type not listed gets the basic holder over the
     * single-item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicDeviceReportViewHolder {
        val deviceType = DeviceType.fromInt(viewType)

        when(deviceType){
            // Four-slot layout; these three types are also the ones that get ratio 2, or double
            // width, in onBindViewHolder.
            DeviceType.QPST, DeviceType.RELAY, DeviceType.PRIVIFEN_EVAPORATE_COOLER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_device_quadruple_items, parent, false)
                return FourPoleSwitchDeviceReportViewHolder(view)
            }
            DeviceType.TPST -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_device_triple_items, parent, false)
                return ThreePoleSwitchDeviceReportViewHolder(view)
            }
            DeviceType.DPST -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_device_double_items, parent, false)
                return DoublePoleSwitchDeviceReportViewHolder(view)
            }
            // This holder is also the base class of the double, triple and four-pole holders, and
            // each of those adds one more pole's views.
            DeviceType.SINGLE_POLE_SWITCh , DeviceType.LAMP_X1_2WAY -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_device_single_items, parent, false)
                return SinglePoleSwitchDeviceReportViewHolder(view)
            }
            DeviceType.PLUG -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_device_single_items, parent, false)
                return PlugDeviceReportViewHolder(view)
            }
            // Both door types get the door holder, but only DOOR sets its state icon during
            // binding, while WIFI_DOOR_SENSOR falls to the default branch there. The motion branch
            // below works the same way for WIFI_MOTION_SENSOR.
            DeviceType.DOOR,DeviceType.WIFI_DOOR_SENSOR -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_device_single_items, parent, false)
                return DoorSensorDeviceReportViewHolder(view)
            }
            DeviceType.MOTION, DeviceType.WIFI_MOTION_SENSOR -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_device_single_items, parent, false)
                return MotionSensorDeviceReportViewHolder(view)
            }
            DeviceType.SEDNA_TERMO ,DeviceType.MARSUS_TERMO, DeviceType.PRIVIFEN_TITAN_THERMOSTAT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_device_single_items, parent, false)
                return ThermostatDeviceReportViewHolder(view)
            }
            DeviceType.SIREN -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_device_siren, parent, false)
                return SirenDeviceReportViewHolder(view)
            }
            // Both remote types get this holder, but binding treats them as plain items with ratio
            // 1.
            DeviceType.TUYA_IR_REMOTE , DeviceType.IR_REMOTE-> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_device_tuya_physical_remote, parent, false)
                return TuyaRemoteReportViewHolder(view)
            }
            DeviceType.CURTAIN -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_device_curtain, parent, false)

                return CurtainDeviceReportViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.adapter_device_single_items, parent, false)
                return BasicDeviceReportViewHolder(view)
            }
        }
    }

    /**
     * Binds the name, the selection overlay, a fixed on or idle icon per type and an item width;
     * every state text and secondary icon is hidden. The position comes from
     * holder.adapterPosition rather than pos, and the click listener below captures that same
     * value.
     */
    override fun onBindViewHolder(holder: BasicDeviceReportViewHolder, pos: Int) {
        val position = holder.adapterPosition
        holder.setPosition(position)

        holder.deviceNameTv.text = dataList[position].device.name

        holder.layout.tag = position

        // Visibility is set both ways because a recycled holder keeps the previous item's overlay
        // state.
        if(dataList[position].selected){
            holder.deviceSelectedLayout.visibility= View.VISIBLE
        }else{
            holder.deviceSelectedLayout.visibility= View.GONE
        }



        holder.detailIv.visibility=View.GONE

        // Each branch returns the width ratio used by getWidth: 2 for the four-slot types, the
        // channel count for curtains and 1 otherwise. The casts rely on onCreateViewHolder having
        // built the matching holder class for the same device type; if the two mappings disagree,
        // the cast throws ClassCastException.
        val ratio = when(dataList[position].device.deviceType){
            DeviceType.QPST ->{
                val qpstHolder = holder as FourPoleSwitchDeviceReportViewHolder
                qpstHolder.firstPoleStateTv.visibility=View.GONE
                qpstHolder.firstPoleStateTIv.visibility=View.GONE
                qpstHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on)


                qpstHolder.secondPoleStateTv.visibility=View.GONE
                qpstHolder.secondPoleStateTIv.visibility=View.GONE
                qpstHolder.secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on)

                qpstHolder.thirdPoleStateTv.visibility=View.GONE
                qpstHolder.thirdPoleStateTIv.visibility=View.GONE
                qpstHolder.thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on)

                qpstHolder.fourthPoleStateTv.visibility=View.GONE
                qpstHolder.fourthPoleStateTIv.visibility=View.GONE
                qpstHolder.fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_on)
                2
            }
            DeviceType.RELAY ->{
                val relayHolder = holder as FourPoleSwitchDeviceReportViewHolder
                relayHolder.firstPoleStateTv.visibility=View.GONE
                relayHolder.firstPoleStateTIv.visibility=View.GONE
                relayHolder.firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_on)


                relayHolder.secondPoleStateTv.visibility=View.GONE
                relayHolder.secondPoleStateTIv.visibility=View.GONE
                relayHolder.secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_on)

                relayHolder.thirdPoleStateTv.visibility=View.GONE
                relayHolder.thirdPoleStateTIv.visibility=View.GONE
                relayHolder.thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_on)

                relayHolder.fourthPoleStateTv.visibility=View.GONE
                relayHolder.fourthPoleStateTIv.visibility=View.GONE
                relayHolder.fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_on)
                2
            }

            // The cooler reuses the four switch slots and sets its own icon in each one.
            DeviceType.PRIVIFEN_EVAPORATE_COOLER ->{
                val holder = holder as FourPoleSwitchDeviceReportViewHolder
                holder.firstPoleStateTv.visibility=View.GONE
                holder.firstPoleStateTIv.visibility=View.GONE
                holder.firstPoleStateIv.setImageResource(R.drawable.ic_ec_power_state_on)


                holder.secondPoleStateTv.visibility=View.GONE
                holder.secondPoleStateTIv.visibility=View.GONE
                holder.secondPoleStateIv.setImageResource(R.drawable.ic_ec_pump_state_on)

                holder.thirdPoleStateTv.visibility=View.GONE
                holder.thirdPoleStateTIv.visibility=View.GONE
                holder.thirdPoleStateIv.setImageResource(R.drawable.ic_ec_slow_state_on)

                holder.fourthPoleStateTv.visibility=View.GONE
                holder.fourthPoleStateTIv.visibility=View.GONE
                holder.fourthPoleStateIv.setImageResource(R.drawable.ic_ec_fast_state_on)

                2
            }
            DeviceType.TPST ->{
                val tpstHolder = holder as ThreePoleSwitchDeviceReportViewHolder
                tpstHolder.firstPoleStateTv.visibility=View.GONE
                tpstHolder.firstPoleStateTIv.visibility=View.GONE
                tpstHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on)



                tpstHolder.secondPoleStateTv.visibility=View.GONE
                tpstHolder.secondPoleStateTIv.visibility=View.GONE
                tpstHolder.secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on)

                tpstHolder.thirdPoleStateTv.visibility=View.GONE
                tpstHolder.thirdPoleStateTIv.visibility=View.GONE
                tpstHolder.thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on)
                1
            }
            DeviceType.DPST ->{
                val dpstHolder = holder as DoublePoleSwitchDeviceReportViewHolder
                dpstHolder.firstPoleStateTv.visibility=View.GONE
                dpstHolder.firstPoleStateTIv.visibility=View.GONE
                dpstHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on)


                dpstHolder.secondPoleStateTv.visibility=View.GONE
                dpstHolder.secondPoleStateTIv.visibility=View.GONE
                dpstHolder.secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on)
                1
            }
            DeviceType.SINGLE_POLE_SWITCh , DeviceType.LAMP_X1_2WAY ->{
                val spstHolder = holder as SinglePoleSwitchDeviceReportViewHolder
                spstHolder.firstPoleStateTv.visibility=View.GONE
                spstHolder.firstPoleStateTIv.visibility=View.GONE
                spstHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on)

                1
            }
            DeviceType.PLUG ->{
                val plugHolder = holder as PlugDeviceReportViewHolder
                plugHolder.plugStateTv.visibility=View.GONE
                plugHolder.plugStateTIv.visibility=View.GONE
                plugHolder.plugStateIv.setImageResource(R.drawable.ic_plug_on)
                1
            }
            DeviceType.DOOR ->{
                val dspHolder = holder as DoorSensorDeviceReportViewHolder
                dspHolder.doorSensorStateTv.visibility=View.GONE
                dspHolder.doorSensorStateTIv.visibility=View.GONE
                dspHolder.doorSensorStateIv.setImageResource(R.drawable.ic_door_close)
                1
            }
            DeviceType.MOTION ->{
                val dspHolder = holder as MotionSensorDeviceReportViewHolder
                dspHolder.motionSensorStateTv.visibility=View.GONE
                dspHolder.motionSensorStateTIv.visibility=View.GONE
                dspHolder.motionSensorStateIv.setImageResource(R.drawable.ic_motion_not_detected)
                1
            }
            DeviceType.SEDNA_TERMO, DeviceType.MARSUS_TERMO, DeviceType.PRIVIFEN_TITAN_THERMOSTAT ->{
                val dspHolder = holder as ThermostatDeviceReportViewHolder
                dspHolder.termoStateTv.visibility=View.GONE
                dspHolder.termoStateTIv.visibility=View.GONE
                dspHolder.termoStateIv.setImageResource(R.drawable.ic_termostat)
                1
            }
            // The siren holder has no secondary icon, so only the text is hidden. Alpha is set
            // explicitly so a recycled image view is always fully opaque.
            DeviceType.SIREN ->{
                val sirenHolder = holder as SirenDeviceReportViewHolder
                sirenHolder.firstPoleStateTv.visibility=View.GONE
                sirenHolder.firstPoleStateIv.setImageResource(R.drawable.ic_siren_alarming_gradient)
                sirenHolder.firstPoleStateIv.alpha=1F
                1
            }

            // The curtain holder configures its own channel views. The channel count becomes the
            // ratio, so a two-channel curtain gets double width, and a null num_channels throws
            // here.
            DeviceType.CURTAIN ->{
                val curtainDeviceObj= dataList[position].device as CurtainDevice
                val CurtainHolder = holder as CurtainDeviceReportViewHolder
                CurtainHolder.onBindCurtainDeviceViewHolder(curtainDeviceObj)
                curtainDeviceObj.num_channels!!
            }

            else -> 1
        }


        val deviceSize = getWidth(ratio)
        // The cast requires the RecyclerView to use FlexboxLayoutManager, because any other layout
        // manager supplies a different LayoutParams class and the cast throws. flexGrow 1 would
        // let the item stretch to fill its row, but setting maxWidth to the computed width caps it
        // at that size.
        val param=(holder.layout.layoutParams as FlexboxLayoutManager.LayoutParams)
        param.flexGrow=1f
        param.width=deviceSize
        param.maxWidth=deviceSize
        // The 8dp that getWidth subtracts from each item matches these left and right margins.
        param.setMargins(dpTopx(4f), dpTopx(4f), dpTopx(4f), dpTopx(4f))
        holder.layout.layoutParams =param

        // The listener captures the position from this bind. notifyItemChanged rebinds the item,
        // which refreshes both the overlay and this listener.
        holder.layout.setOnClickListener {

            dataList[position].selected=!dataList[position].selected
            notifyItemChanged(position)

        }
    }

    /**
     * Converts dp to pixels using the current density and truncates toward zero: at density 2.625,
     * 4dp gives 10px rather than 10.5. It throws if displayMetrics is null.
     */
    fun dpTopx(dp: Float): Int {
        return (dp * this.displayMetrics!!.density).toInt()
    }

    override fun getItemCount(): Int {
        return  dataList.size
    }

    /**
     * Returns the raw int value of the device type, which onCreateViewHolder converts back with
     * DeviceType.fromInt, so items of the same type share recycled holders.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].device.deviceType.value
    }
    /**
     * Merges the addresses of selected list items with those in selectedVirtualRemote. Because the
     * result is a set, an address added twice, for example by repeated selectAll calls, appears
     * only once. The set is empty when nothing is selected.
     */
    fun getSelectedDeviceIds():Set<String>{
        return  HashSet(dataList.filter {  it.selected }.map {  it.device.address }).plus(selectedVirtualRemote.map {  it.address })
    }
    /**
     * Reloads display metrics from the context and sets width to the full screen width in
     * portrait, or the screen width minus 500dp in landscape. Example at density 2 with a 2400px
     * landscape width: 2400 - 1000 = 1400. It does not notify the adapter, so item sizes change
     * only on the next bind.
     */
    fun onChangeOrientation(orientation:Int){        // init the screen size
        this.displayMetrics = context!!.resources.displayMetrics
        displayMetrics?.apply {
            width=if (orientation==Configuration.ORIENTATION_LANDSCAPE)
                widthPixels-dpTopx(500F)
            else
                widthPixels
        }
    }
    /**
     * Example at density 2, where dpTopx(4f) = 8, and width 1080: (1080 - 16) / 2 = 532, so ratio
     * 1 gives 532 - 16 = 516px and ratio 2 gives 1064 - 16 = 1048px. Integer division rounds down
     * before the ratio is applied.
     */
    private fun getWidth(ratio: Int):Int{
        // half of the usable width per ratio unit, minus a 4dp margin on each side
        return ratio*((width-dpTopx(4f)*2)/2)-(dpTopx(4f)*2)
    }
    /**
     * Types the client app does not support are dropped without notice. Accepted items are
     * appended at the end, and the whole list is redrawn.
     */
    fun addDevice(deviceReportFilter: DeviceReportFilter) {
        if(deviceReportFilter.device.deviceType.isSupportedByClientApp()){
            dataList.add(deviceReportFilter)
            notifyDataSetChanged()
        }
    }
    /**
     * dataList is reassigned to whatever the utility returns, and then every item is rebound.
     */
    fun sortDevices(){
        dataList = Utility.reOrderDevicesInReport(dataList)
        notifyDataSetChanged()
    }

    /**
     * Base holder for every item type; onBindViewHolder sets the name, overlay, details view and
     * root layout through these fields before any type-specific setup.
     */
    open inner class BasicDeviceReportViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var position: Int = 0

        var detailIv = itemView.findViewById<FrameLayout>(R.id.details_iv)

        var deviceNameTv = itemView.findViewById<FontTextView>(R.id.adapter_device_name_tv)

        var deviceRl = itemView.findViewById<RelativeLayout>(R.id.adapter_device_rl)
        var layout = itemView.findViewById<RelativeLayout>(R.id.adapter_device_layout)
        var deviceSelectedLayout= itemView.findViewById<RelativeLayout>(R.id.adapter_device_selected_layout)


        /**
         * Called at the start of each bind with holder.adapterPosition.
         */
        fun setPosition(pos: Int){
            position=pos
        }
    }

    /**
     * Holds the first slot's views. The double, triple and four-pole holders extend it, so a
     * four-pole holder exposes all four slots.
     */
    open inner class SinglePoleSwitchDeviceReportViewHolder(itemView: View) : BasicDeviceReportViewHolder(itemView) {

        var firstPoleStateTv: FontTextView =
            itemView.findViewById(R.id.adapter_first_item_state_tv)
        var firstPoleStateIv: ImageView =
            itemView.findViewById(R.id.adapter_first_item_state_iv)
        var firstPoleStateTIv: ImageView =
            itemView.findViewById(R.id.adapter_first_item_state_tiv)
        var firstPoleStateRl: RelativeLayout =
            itemView.findViewById(R.id.adapter_first_item_state_rl)

    }

    /**
     * Uses the same first-slot view ids as the switch holder under plug-specific names, since
     * plugs also use the single-item layout; the door, motion and thermostat holders below do the
     * same.
     */
    inner class PlugDeviceReportViewHolder(itemView: View) : BasicDeviceReportViewHolder(itemView) {
        var plugStateTv: FontTextView = itemView.findViewById(R.id.adapter_first_item_state_tv)
        var plugStateIv: ImageView = itemView.findViewById(R.id.adapter_first_item_state_iv)
        var plugStateTIv: ImageView = itemView.findViewById(R.id.adapter_first_item_state_tiv)
        var plugStateRl: RelativeLayout = itemView.findViewById(R.id.adapter_first_item_state_rl)
    }

    open inner class DoublePoleSwitchDeviceReportViewHolder(itemView: View) : SinglePoleSwitchDeviceReportViewHolder(itemView) {

        var secondPoleStateTv: FontTextView =
            itemView.findViewById(R.id.adapter_second_item_state_tv)
        var secondPoleStateTIv: ImageView =
            itemView.findViewById(R.id.adapter_second_item_state_tiv)
        var secondPoleStateIv: ImageView =
            itemView.findViewById(R.id.adapter_second_item_state_iv)
        var secondPoleStateRl: RelativeLayout =
            itemView.findViewById(R.id.adapter_second_item_state_rl)


    }

    open inner class ThreePoleSwitchDeviceReportViewHolder(itemView: View) : DoublePoleSwitchDeviceReportViewHolder(itemView) {

        var thirdPoleStateTv: FontTextView =
            itemView.findViewById(R.id.adapter_third_item_state_tv)
        var thirdPoleStateIv: ImageView =
            itemView.findViewById(R.id.adapter_third_item_state_iv)
        var thirdPoleStateTIv: ImageView =
            itemView.findViewById(R.id.adapter_third_item_state_tiv)
        var thirdPoleStateRl: RelativeLayout =
            itemView.findViewById(R.id.adapter_third_item_state_rl)
    }

    inner class FourPoleSwitchDeviceReportViewHolder(itemView: View) :ThreePoleSwitchDeviceReportViewHolder(itemView) {
        var fourthPoleStateTv: FontTextView =
            itemView.findViewById(R.id.adapter_fourth_item_state_tv)
        var fourthPoleStateIv: ImageView =
            itemView.findViewById(R.id.adapter_fourth_item_state_iv)
        var fourthPoleStateTIv: ImageView =
            itemView.findViewById(R.id.adapter_fourth_item_state_tiv)
        var fourthPoleStateRl: RelativeLayout =
            itemView.findViewById(R.id.adapter_fourth_item_state_rl)
    }

    inner class DoorSensorDeviceReportViewHolder(itemView: View) :
        BasicDeviceReportViewHolder(itemView) {

        var doorSensorStateTv: FontTextView =
            itemView.findViewById(R.id.adapter_first_item_state_tv)
        var doorSensorStateTIv: ImageView =
            itemView.findViewById(R.id.adapter_first_item_state_tiv)
        var doorSensorStateIv: ImageView =
            itemView.findViewById(R.id.adapter_first_item_state_iv)
        var doorSensorStateRl: RelativeLayout =
            itemView.findViewById(R.id.adapter_first_item_state_rl)
    }

    inner class MotionSensorDeviceReportViewHolder(itemView: View) :
        BasicDeviceReportViewHolder(itemView) {


        var motionSensorStateTv: FontTextView =
            itemView.findViewById(R.id.adapter_first_item_state_tv)
        var motionSensorStateTIv: ImageView =
            itemView.findViewById(R.id.adapter_first_item_state_tiv)
        var motionSensorStateIv: ImageView =
            itemView.findViewById(R.id.adapter_first_item_state_iv)
        var motionSensorStateRl: RelativeLayout =
            itemView.findViewById(R.id.adapter_first_item_state_rl)
    }

    /**
     * Binds against the siren layout and, unlike the switch slots, has no secondary state icon.
     */
    inner class SirenDeviceReportViewHolder(itemView: View) :
        BasicDeviceReportViewHolder(itemView) {


        var firstPoleStateTv: FontTextView =
            itemView.findViewById(R.id.adapter_first_item_state_tv)

        var firstPoleStateIv: ImageView =
            itemView.findViewById(R.id.adapter_first_item_state_iv)
        var firstPoleStateRl: RelativeLayout =
            itemView.findViewById(R.id.adapter_first_item_state_rl)
    }

    inner class ThermostatDeviceReportViewHolder(itemView: View) :
        BasicDeviceReportViewHolder(itemView) {


        var termoStateTv: FontTextView =
            itemView.findViewById(R.id.adapter_first_item_state_tv)

        var termoStateIv: ImageView =
            itemView.findViewById(R.id.adapter_first_item_state_iv)

        var termoStateTIv: ImageView =
            itemView.findViewById(R.id.adapter_first_item_state_tiv)
        var termoStateRl: RelativeLayout =
            itemView.findViewById(R.id.adapter_first_item_state_rl)
    }

    /**
     * Binds against the physical remote layout; onBindViewHolder otherwise treats it as a basic
     * item.
     */
    inner class TuyaRemoteReportViewHolder(itemView: View) : BasicDeviceReportViewHolder(itemView) {


        var noRemoteRl: RelativeLayout = itemView.findViewById(R.id.noRemoteRl)
        var subDeviceRV: RecyclerView = itemView.findViewById(R.id.sub_device_list)
    }

    /**
     * Marks every item selected and adds the sub-devices of each IR_REMOTE item to
     * selectedVirtualRemote; TUYA_IR_REMOTE items are only flagged. Items are appended without
     * checking for duplicates, so repeated calls leave duplicates in the list, although
     * getSelectedDeviceIds collapses them. The cast throws if an IR_REMOTE item's device is not a
     * RemoteDevice.
     */
    fun selectAll() {
        dataList.forEach {
            it.selected=true
        }

        dataList.filter { it.device.deviceType == DeviceType.IR_REMOTE }.forEach {
            selectedVirtualRemote.addAll(  (it.device as RemoteDevice).sub_devices)
        }

        notifyDataSetChanged()
    }
    /**
     * Clears every flag and empties the shared selectedVirtualRemote list in place, so the
     * caller's reference sees the change too.
     */
    fun deselectAll() {
        dataList.forEach {
            it.selected=false
        }
        selectedVirtualRemote.clear()

        notifyDataSetChanged()
    }

    /**
     * Shows one or two curtain channels. Binding always returns the channels to their idle look:
     * animators stopped, moving overlays hidden and channel rows shown.
     */
    inner class CurtainDeviceReportViewHolder (itemView: View) : BasicDeviceReportViewHolder(itemView) {
        var stateCountDownTimer1: CountDownTimer? = null
        var stateCountDownTimer2: CountDownTimer? = null
        var curtain = CurtainDevice()
        /**
         * Each channel has its own animator, and the idle setup cancels it before hiding that
         * channel's moving overlay.
         */
        var channelOneGreenBgAnimator = ValueAnimator.ofFloat(0F, 1F)
        var channelTwoGreenBgAnimator = ValueAnimator.ofFloat(0F, 1F)
        var channelOneRl = itemView.findViewById<LinearLayout>(R.id.adapter_curtain1_rl)
        var channelOneOpenRl = itemView.findViewById<RelativeLayout>(R.id.adapter_first_item_state_rl)
        var channelOneCloseRl = itemView.findViewById<RelativeLayout>(R.id.adapter_second_item_state_rl)
        var channelOneGreenRl = itemView.findViewById<RelativeLayout>(R.id.adapter_curtain1_green_rl)
        var channelOneTapToCancelTv = itemView.findViewById<FontTextView>(R.id.adapter_curtain1_tap_to_cancel_tv)
        var channelOneLoadingProgressBar = itemView.findViewById<DilatingDotsProgressBar>(R.id.adapter_curtain1_loading_progress_bar)
        var channelOneMovingIv = itemView.findViewById<ImageView>(R.id.adapter_curtain1_moving_iv)
        var channelOneMovingTv = itemView.findViewById<FontTextView>(R.id.adapter_curtain1_moving_tv)
        var channelTwoItem = itemView.findViewById<RelativeLayout>(R.id.channel_two_item)
        var channelTwoRl = itemView.findViewById<LinearLayout>(R.id.adapter_curtain2_rl)
        var channelTwoOpenRl = itemView.findViewById<RelativeLayout>(R.id.adapter_third_item_state_rl)
        var channelTwoCloseRl = itemView.findViewById<RelativeLayout>(R.id.adapter_fourth_item_state_rl)
        var channelTwoGreenRl = itemView.findViewById<RelativeLayout>(R.id.adapter_curtain2_green_rl)
        var channelTwoTapToCancelTv = itemView.findViewById<FontTextView>(R.id.adapter_curtain2_tap_to_cancel_tv)
        var channelTwoLoadingProgressBar = itemView.findViewById<DilatingDotsProgressBar>(R.id.adapter_curtain2_loading_progress_bar)
        var channelTwoMovingIv = itemView.findViewById<ImageView>(R.id.adapter_curtain2_moving_iv)
        var channelTwoMovingTv = itemView.findViewById<FontTextView>(R.id.adapter_curtain2_moving_tv)
        var curtainGreenBg = itemView.findViewById<FrameLayout>(R.id.curtain_moving_bg)
        var channelOneGreenBg = itemView.findViewById<FrameLayout>(R.id.curtain_channel1_moving_bg)
        var channelTwoGreenBg = itemView.findViewById<FrameLayout>(R.id.curtain_channel2_moving_bg)
        var more_icon = itemView.findViewById<AppCompatImageView>(R.id.more_icon)

        /**
         * Only channel counts 1 and 2 are handled. For any other count nothing is reset, so a
         * recycled holder keeps the previous curtain's views.
         */
        fun onBindCurtainDeviceViewHolder(deviceObj: DeviceObj) {

            curtain = deviceObj as CurtainDevice
            if (curtain.num_channels == 1) {
                setUpOneChannelCurtain()
            } else if (curtain.num_channels == 2) {
                setUpTwoChannelCurtain()
            }

        }

        fun setUpOneChannelCurtain() {

            // Hidden here and made visible again in setUpIdleChannelTwo, because a recycled holder
            // may come from a two-channel curtain.
            channelTwoItem.visibility = View.GONE

            setUpIdleChannelOne()
        }


        fun setUpTwoChannelCurtain() {
            setUpIdleChannelOne()
            setUpIdleChannelTwo()
        }

        /**
         * The language check splits the name colour and the icon tint between the two channel
         * setups. For two channels, this method applies one of them and setUpIdleChannelTwo
         * applies the other, so in both languages the icon ends up tinted and the name white, just
         * as with one channel. The name colour is skipped when context is null, but the tint is
         * not.
         */
        fun setUpIdleChannelOne() {
            channelOneGreenBgAnimator.cancel()
            channelOneGreenBg.visibility = View.GONE
            channelOneGreenRl.visibility = View.GONE
            channelOneRl.visibility = View.VISIBLE

            if (curtain.num_channels == 1) {
                // Translucent light grey tint, with alpha 100 out of 255.
                more_icon.setColorFilter(Color.argb(100, 216, 216, 216))

                context?.let {
                    deviceNameTv.setTextColor(ContextCompat.getColor(it, R.color.white))
                }
            } else {
                if (this@ReportDeviceAdapter.language == LanguageManager.LANGUAGE.PERSIAN) {
                    more_icon.setColorFilter(Color.argb(100, 216, 216, 216))
                } else {
                    context?.let {
                        deviceNameTv.setTextColor(ContextCompat.getColor(it, R.color.white))
                    }
                }
            }
        }

        /**
         * Uses the same language check as setUpIdleChannelOne with the branches swapped, so each
         * language gets the effect that channel one skipped.
         */
        fun setUpIdleChannelTwo() {
            channelTwoItem.visibility = View.VISIBLE
            channelTwoGreenBgAnimator.cancel()
            channelTwoGreenBg.visibility = View.GONE
            channelTwoGreenRl.visibility = View.GONE
            channelTwoRl.visibility = View.VISIBLE


            if (this@ReportDeviceAdapter.language == LanguageManager.LANGUAGE.PERSIAN) {
                context?.let {
                    deviceNameTv.setTextColor(ContextCompat.getColor(it, R.color.white))
                }
            } else {
                more_icon.setColorFilter(Color.argb(100, 216, 216, 216))
            }
        }

    }
}
