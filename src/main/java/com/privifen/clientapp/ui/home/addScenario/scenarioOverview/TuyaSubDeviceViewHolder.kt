/*
 * Holds references to the container, name text and icon of an inflated virtual-remote row, so an
 * adapter can bind them without looking them up again each time.
 */
package com.privifen.clientapp.ui.home.addScenario.scenarioOverview

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.databinding.AdapterDeviceTuyaVirtualRemoteBinding

class TuyaSubDeviceViewHolder(
    binding: AdapterDeviceTuyaVirtualRemoteBinding
) : RecyclerView.ViewHolder(binding.root) {
    var virtualRemoteBody: ConstraintLayout = binding.virtualRemoteBody
    var titleTV: FontTextView = binding.virtualRemoteName
    var deviceImg: ImageView = binding.virtualRemoteIcon

}
