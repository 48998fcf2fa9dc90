/*
 * Adds a second state icon to the single-item holder and gives DPST devices two pole icons.
 */
package com.privifen.clientapp.ui.home.addDevice.deviceViewHolder

import android.view.View
import android.widget.ImageView
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.DeviceType.*

open class PairDeviceDoubleItemViewHolder(itemView: View,deviceType: DeviceType?) :PairDeviceSingleItemViewHolder(itemView,deviceType){
    var secondStateIv : ImageView?= itemView.findViewById(R.id.adapter_second_item_state_iv)

    override fun bindStateIv(deviceType: DeviceType?){
        // Runs the single-item mapping first; for DPST both icons are then set, and for any other
        // type the second icon is left as it was.
        super.bindStateIv(deviceType)
        when(deviceType){
            DPST->{
                firstStateIv?.setImageResource(R.drawable.ic_first_pole_on)
                secondStateIv?.setImageResource(R.drawable.ic_second_pole_on)
            }
            else -> {}
        }
    }
}
