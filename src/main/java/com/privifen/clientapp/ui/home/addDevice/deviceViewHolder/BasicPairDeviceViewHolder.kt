/*
 * Binds one row of the add-device pairing list: the device name, a status panel for the pairing
 * state, and a blurred snapshot of the device state area. bind fills the shared views, then calls
 * bindStateIv, which subclasses override to set their state icons, and last posts a blur of
 * deviceStateLayout onto blurDevice to run later on the main thread. The views are looked up once
 * in the constructor, so the non-null fields need their ids in the item layout or construction
 * throws.
 */
package com.privifen.clientapp.ui.home.addDevice.deviceViewHolder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.CustomBlur
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.ui.home.addDevice.connecting.PairingDevice
import com.razzaghimahdi78.dotsloading.linear.LoadingWavy

open class BasicPairDeviceViewHolder(itemView: View,var deviceType: DeviceType?) :RecyclerView.ViewHolder(itemView){
    val context: Context
        get() = itemView.context
    /**
     * Stays 1 here; the four-item holder sets it to 2 in its init block.
     */
    var ratio: Int = 1

    private val blurDevice: ImageView = itemView.findViewById(R.id.blur_device)
    private val deviceStateLayout: ConstraintLayout = itemView.findViewById(R.id.deviceStateLayout)
    var deviceNameTv: FontTextView = itemView.findViewById(R.id.adapter_device_name_tv)
    var layout: RelativeLayout = itemView.findViewById(R.id.adapter_device_layout)

    private val pairingLayout: ConstraintLayout = itemView.findViewById(R.id.adapter_device_pairing_layout)
    private val pairingLoading: LoadingWavy = itemView.findViewById(R.id.pairingLoadingView)
    private val pairingStateIv: ImageView = itemView.findViewById(R.id.pairingStateIv)
    private val pairingStateTv: FontTextView = itemView.findViewById(R.id.pairingStateTv)


    /**
     * True for every language other than English, and also when getInstance() returns null, since
     * the safe call then compares null with ENGLISH.
     */
    private var isRightToLeftLanguage = LanguageManager.getInstance()
        ?.currentLanguage!=LanguageManager.LANGUAGE.ENGLISH

    open fun bind(pairingDevice: PairingDevice){
        // Tags the row with the deviceType the holder was built with, not the pairingDevice type
        // that bindStateIv receives below.
        itemView.tag = deviceType
        bindStateIv(pairingDevice.deviceType)
        deviceNameTv.text = pairingDevice.name
        // Each state sets the visibility of all four status views, so a recycled row keeps nothing
        // from its previous state; Pairing makes the icon INVISIBLE so it keeps its space while
        // the loading view shows.
        when(pairingDevice.pairingState){
            PairingDevice.PairingState.Pairing -> {
                pairingLayout.setBackgroundResource(R.drawable.background_adapter_disconnect_device)
                pairingLayout.visibility = View.VISIBLE
                pairingStateIv.visibility = View.INVISIBLE
                pairingStateTv.visibility = View.VISIBLE
                pairingLoading.visibility = View.VISIBLE
                pairingStateTv.setText(R.string.pairing)
                pairingStateTv.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            PairingDevice.PairingState.Paired -> {
                pairingLayout.setBackgroundResource(R.color.transparent)
                pairingLayout.visibility = View.VISIBLE
                pairingStateIv.visibility = View.VISIBLE
                pairingStateTv.visibility = View.VISIBLE
                pairingLoading.visibility = View.GONE
                pairingStateIv.setImageResource(R.drawable.ic_check_circle)
                pairingStateTv.setText(R.string.successfully_added)
                pairingStateTv.setTextColor(ContextCompat.getColor(context, R.color.titan_switch_led_color_0))
            }
            PairingDevice.PairingState.Failed -> {
                pairingLayout.setBackgroundResource(R.drawable.background_adapter_disconnect_device)
                pairingLayout.visibility = View.VISIBLE
                pairingStateIv.visibility = View.VISIBLE
                pairingStateTv.visibility = View.VISIBLE
                pairingLoading.visibility = View.GONE
                pairingStateIv.setImageResource(R.drawable.ic_close)
                pairingStateTv.setText(R.string.cant_connect_to_device)
                pairingStateTv.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }
        blurDevice.visibility = View.VISIBLE
        // Nearly transparent rather than hidden, so the layout stays measured and laid out for the
        // posted blur while barely showing.
        deviceStateLayout.alpha = 0.01f
        // Posted so the blur runs after the current pass, once the row is laid out; it then hides
        // the source layout and restores its alpha, leaving blurDevice shown in its place.
        Handler(Looper.getMainLooper()).post {
            CustomBlur.getInstance().blurViewOntoImage(
                deviceStateLayout, blurDevice, 12f, 2
            )
            deviceStateLayout.visibility = View.INVISIBLE
            deviceStateLayout.alpha = 1f
        }
    }
    /**
     * No-op hook that subclasses override to set state icons for the given device type.
     */
    protected open fun bindStateIv(deviceType: DeviceType?){}
    open fun onFragmentDestroyed(){}
}
