/*
 * Fills the inner grid of one category row with tiles for device types, each showing an icon and
 * label chosen from its DeviceType. The owning DeviceCategoryAdapter holder supplies the list
 * through dataList and receives clicks as the SubCategoryListener. The adapter itself is the one
 * click listener shared by all tiles. A click reports only the category the adapter was
 * constructed with, never the tapped type, so the outer holder treats it like a tap on the whole
 * row.
 */
package com.privifen.clientapp.ui.home.addDevice.selectCategory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.DeviceTypeCategory
import com.privifen.clientapp.databinding.AdapterDeviceTypeOfCategoryBinding

class DeviceTypesOfCategoryAdapter constructor(
    var context: Context,
    val deviceTypeCategory: DeviceTypeCategory,
    val listener: SubCategoryListener
) :
    androidx.recyclerview.widget.RecyclerView.Adapter<DeviceTypesOfCategoryAdapter.DeviceTypeOfCategoryViewHolder>(),
    View.OnClickListener {


    /**
     * Assigned by the outer holder right after construction and before the grid is attached; read
     * on each count and bind without copying.
     */
    var dataList: List<DeviceType> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceTypeOfCategoryViewHolder {
        val view: AdapterDeviceTypeOfCategoryBinding =
            AdapterDeviceTypeOfCategoryBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        return DeviceTypeOfCategoryViewHolder(view)

    }

    override fun getItemCount(): Int {
        return this.dataList.size
    }

    override fun onBindViewHolder(holder: DeviceTypeOfCategoryViewHolder, position: Int) {
        holder.bind(dataList[position])
        // Each tile gets the same listener and no tag is set, since the click handler does not
        // need to know which tile was pressed.
        holder.binding.root.setOnClickListener(this)
    }

    /**
     * The view argument is not examined; for example, tapping any tile in a grid built for
     * TOUCH_SWITCHES reports TOUCH_SWITCHES.
     */
    override fun onClick(view: View?) {
        this.listener.onSubCategoryClicked(deviceTypeCategory)
    }


    class DeviceTypeOfCategoryViewHolder(
        val binding: AdapterDeviceTypeOfCategoryBinding
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {
        /**
         * Maps a DeviceType to an icon and label, and several types share one pair; for example,
         * DOOR and WIFI_DOOR_SENSOR both show the open-door icon with the door sensor label, so
         * they look identical in the grid.
         */
        fun bind(deviceType: DeviceType) {
            // Types not matched here fall to the else branch and leave the image and text
            // untouched, which on a recycled holder still show the previous type.
            when (deviceType) {
                // UNKNOWN blanks the tile by drawing a transparent color resource and clearing the
                // label, so it still takes a grid cell but shows nothing.
                DeviceType.UNKNOWN ->{
                    this.binding.deviceTypeIv.setImageResource(R.color.transparent)
                    this.binding.deviceTypeTv.setText("")
                }
                DeviceType.DOOR, DeviceType.WIFI_DOOR_SENSOR -> {
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_door_open_32dp)
                    this.binding.deviceTypeTv.setText(R.string.doorSensor)
                }
                // All five switch variants collapse to the same light-switch tile.
                DeviceType.SINGLE_POLE_SWITCh, DeviceType.LAMP_X1_2WAY, DeviceType.DPST,
                DeviceType.TPST, DeviceType.QPST ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_lamp_log)
                    this.binding.deviceTypeTv.setText(R.string.light_switches)
                }
                DeviceType.MOTION ,DeviceType.WIFI_MOTION_SENSOR ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_motion_detected)
                    this.binding.deviceTypeTv.setText(R.string.movementSensor)
                }
                DeviceType.PLUG -> {
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_plug_log)
                    this.binding.deviceTypeTv.setText(R.string.plug)
                }
                DeviceType.SEDNA_TERMO ,DeviceType.PRIVIFEN_TITAN_THERMOSTAT ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_termostat)
                    this.binding.deviceTypeTv.setText(R.string.thermostat)
                }
                DeviceType.IR_REMOTE ,DeviceType.TUYA_IR_REMOTE ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_remote)
                    this.binding.deviceTypeTv.setText(R.string.remoteController)
                }
                DeviceType.SIREN ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_siren)
                    this.binding.deviceTypeTv.setText(R.string.siren)
                }
                DeviceType.CURTAIN ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_curtain_opened)
                    this.binding.deviceTypeTv.setText(R.string.curtain)
                }
                DeviceType.SCENARIO_SWITCH -> {
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_scenario_switch)
                    this.binding.deviceTypeTv.setText(R.string.scenarioSwitch)
                }
                DeviceType.RELAY ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_relay)
                    this.binding.deviceTypeTv.setText(R.string.relay)
                }
                DeviceType.AUDIO_SYSTEM ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_audio_controller)
                    this.binding.deviceTypeTv.setText(R.string.audioSystem)
                }
                DeviceType.PRIVIFEN_EVAPORATE_COOLER ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_ec_slow_state_on)
                    this.binding.deviceTypeTv.setText(R.string.evaporationCooler)
                }
                DeviceType.MULTI_SENSOR ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_multi_purpose_sensor)
                    this.binding.deviceTypeTv.setText(R.string.multi_purpose_sensor)
                }
                DeviceType.TOILET_SWITCH ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_toilet_switch)
                    this.binding.deviceTypeTv.setText(R.string.toilet_switch)
                }
                DeviceType.DOOR_BELL ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_door_bell_switch)
                    this.binding.deviceTypeTv.setText(R.string.door_bell_switch)
                }
                DeviceType.ELEVATOR_SWITCH ->{
                    this.binding.deviceTypeIv.setImageResource(R.drawable.ic_elevator_switch)
                    this.binding.deviceTypeTv.setText(R.string.elevator_switch)
                }
                else -> {}
            }

        }

    }


    /**
     * Callback from a grid to its row holder; it carries the grid's category, not a device type.
     */
    interface SubCategoryListener {
        fun onSubCategoryClicked(deviceTypeCategory: DeviceTypeCategory)
    }

}
