/*
 * Keeps references to the views of one remote tile, taken once from the binding so binding code
 * does not look them up again. The selection overlay is nullable, so callers toggle it with safe
 * calls.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.databinding.AdapterScenarioTuyaVirtualRemoteBinding

class TuyaSubDeviceViewHolder(val binding: AdapterScenarioTuyaVirtualRemoteBinding) : RecyclerView.ViewHolder(binding.root) {

    var titleTV: FontTextView = binding.virtualRemoteName
    var deviceImg: ImageView = binding.virtualRemoteIcon
    var virtualRemoteBody: ConstraintLayout = binding.virtualRemoteBody
    var remoteSelectedBg: RelativeLayout? = binding.adapterRemoteSelectedLayout?.remoteSelectedLayout

}
