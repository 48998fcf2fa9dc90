package com.privifen.clientapp.ui.home.mainpage.devices

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.databinding.AdapterDeviceTuyaVirtualRemoteBinding

/**
 * Holds the inflated binding for one remote tile and exposes its title text, icon image and
 * clickable body. RemoteSubDeviceAdapter's onBindViewHolder fills, sizes and wires these views.
 */
class TuyaSubDeviceViewHolder(val binding:AdapterDeviceTuyaVirtualRemoteBinding):RecyclerView.ViewHolder(binding.root) {
    var titleTV: FontTextView=binding.virtualRemoteName
    var deviceImg: ImageView=binding.virtualRemoteIcon
    var virtualRemoteBody:ConstraintLayout=binding.virtualRemoteBody
}
