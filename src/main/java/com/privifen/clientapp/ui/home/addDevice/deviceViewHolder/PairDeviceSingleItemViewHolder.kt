/*
 * Adds a first state icon to the basic holder and picks its image from the device type, with
 * related types sharing one image.
 */
package com.privifen.clientapp.ui.home.addDevice.deviceViewHolder

import android.view.View
import android.widget.ImageView
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.DeviceType.*
import com.privifen.clientapp.ui.home.addDevice.connecting.PairingDevice

open class PairDeviceSingleItemViewHolder(itemView: View,deviceType: DeviceType?) :BasicPairDeviceViewHolder(itemView,deviceType){
    /**
     * Nullable, so a row whose layout lacks this view skips the icon through the safe calls below.
     */
    var firstStateIv : ImageView?= itemView.findViewById(R.id.adapter_first_item_state_iv)

    /**
     * Only delegates; the state icon is set through bindStateIv, which the base bind calls.
     */
    override fun bind(pairingDevice: PairingDevice) {
        super.bind(pairingDevice)
    }
    override fun bindStateIv(deviceType: DeviceType?){
        super.bindStateIv(deviceType)
        // Types not listed, and a null deviceType, fall to the first-pole icon; subclasses call
        // this first and may overwrite it.
        when(deviceType){
            SINGLE_POLE_SWITCh,LAMP_X1_2WAY->{
                firstStateIv?.setImageResource(R.drawable.ic_first_pole_on)
            }
            PLUG->{
                firstStateIv?.setImageResource(R.drawable.ic_plug_on)
            }
            DOOR,WIFI_DOOR_SENSOR->{
                firstStateIv?.setImageResource(R.drawable.ic_door_open)
            }
            MOTION,WIFI_MOTION_SENSOR->{
                firstStateIv?.setImageResource(R.drawable.ic_motion_detected)
            }
            MARSUS_TERMO,SEDNA_TERMO,PRIVIFEN_TITAN_THERMOSTAT->{
                firstStateIv?.setImageResource(R.drawable.ic_termostat)
            }
            SIREN->{
                firstStateIv?.setImageResource(R.drawable.ic_siren)
            }
            AUDIO_SYSTEM->{
                firstStateIv?.setImageResource(R.drawable.ic_audio_controller)
            }
            else->{
                firstStateIv?.setImageResource(R.drawable.ic_first_pole_on)
            }
        }
    }
}
