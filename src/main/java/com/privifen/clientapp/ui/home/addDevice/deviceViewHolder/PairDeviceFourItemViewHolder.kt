/*
 * Extends the double-item holder with third and fourth state icons and sets all four by device
 * type. Each bindStateIv call runs the single-item mapping, then the double-item one, then this
 * one, and later writes win.
 */
package com.privifen.clientapp.ui.home.addDevice.deviceViewHolder

import android.view.View
import android.widget.ImageView
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.DeviceType.*

class PairDeviceFourItemViewHolder(itemView: View,deviceType: DeviceType?) :PairDeviceDoubleItemViewHolder(itemView,deviceType) {
    // Nullable with safe calls, so a layout without this id leaves the icon unset instead of
    // failing.
    var thirdStateIv : ImageView?= itemView.findViewById(R.id.adapter_third_item_state_iv)
    var fourthStateIv : ImageView?= itemView.findViewById(R.id.adapter_fourth_item_state_iv)
    // Raises ratio from the base value of 1.
    init {
        ratio = 2
    }

    override fun bindStateIv(deviceType: DeviceType?) {
        // Earlier levels may already have set the first two icons, and every branch here except
        // DOOR_BELL sets all four again; a PLUG, for example, gets ic_plug_on from the single-item
        // holder, then the else branch replaces it with ic_first_pole_on.
        super.bindStateIv(deviceType)
        when (deviceType) {
            SCENARIO_SWITCH -> {
                firstStateIv?.setImageResource(R.drawable.ic_scenario_switch_circle_key)
                secondStateIv?.setImageResource(R.drawable.ic_scenario_switch_cross_key)
                thirdStateIv?.setImageResource(R.drawable.ic_scenario_switch_triangle_key)
                fourthStateIv?.setImageResource(R.drawable.ic_scenario_switch_square_key)
            }
            QPST -> {
                firstStateIv?.setImageResource(R.drawable.ic_first_pole_on)
                secondStateIv?.setImageResource(R.drawable.ic_second_pole_on)
                thirdStateIv?.setImageResource(R.drawable.ic_third_pole_on)
                fourthStateIv?.setImageResource(R.drawable.ic_fourth_pole_on)
            }
            RELAY -> {
                firstStateIv?.setImageResource(R.drawable.ic_relay_first_pole_on)
                secondStateIv?.setImageResource(R.drawable.ic_relay_second_pole_on)
                thirdStateIv?.setImageResource(R.drawable.ic_relay_third_pole_on)
                fourthStateIv?.setImageResource(R.drawable.ic_relay_fourth_pole_on)
            }
            CURTAIN ->{
                firstStateIv?.setImageResource(R.drawable.ic_curtain_opened_1)
                secondStateIv?.setImageResource(R.drawable.ic_curtain_closed_1)
                thirdStateIv?.setImageResource(R.drawable.ic_curtain_opened_2)
                fourthStateIv?.setImageResource(R.drawable.ic_curtain_closed_2)
            }
            PRIVIFEN_EVAPORATE_COOLER->{
                firstStateIv?.setImageResource(R.drawable.ic_ec_power_state_on)
                secondStateIv?.setImageResource(R.drawable.ic_ec_pump_state_on)
                thirdStateIv?.setImageResource(R.drawable.ic_ec_slow_state_on)
                fourthStateIv?.setImageResource(R.drawable.ic_ec_fast_state_on)
            }
            MULTI_SENSOR->{
                firstStateIv?.setImageResource(R.drawable.ic_temperature_multi_sensor)
                secondStateIv?.setImageResource(R.drawable.ic_motion_detected)
                thirdStateIv?.setImageResource(R.drawable.ic_music_volume)
                fourthStateIv?.setImageResource(R.drawable.ic_light_multi_sensor)
            }
            TOILET_SWITCH->{
                firstStateIv?.setImageResource(R.drawable.ic_light_on)
                secondStateIv?.setImageResource(R.drawable.ic_bind_fan_fast)
                thirdStateIv?.setImageResource(R.drawable.ic_spray)
                fourthStateIv?.setImageResource(R.drawable.ic_music)
            }
            // Only the first icon is set; the other three keep whatever the layout or a previous
            // bind of a recycled row left in them.
            DOOR_BELL->{
                firstStateIv?.setImageResource(R.drawable.ic_door_bell_switch)
            }
            else->{
                firstStateIv?.setImageResource(R.drawable.ic_first_pole_on)
                secondStateIv?.setImageResource(R.drawable.ic_second_pole_on)
                thirdStateIv?.setImageResource(R.drawable.ic_third_pole_on)
                fourthStateIv?.setImageResource(R.drawable.ic_fourth_pole_on)
            }
        }
    }
}
