/*
 * Holds one remote card view and creates its view binding once, when the holder is built, so each
 * later bind reuses it.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskDevice

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.databinding.AdapterDeviceTuyaVirtualRemoteBinding

class TuyaSubDeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding: AdapterDeviceTuyaVirtualRemoteBinding =
        AdapterDeviceTuyaVirtualRemoteBinding.bind( itemView)
}
