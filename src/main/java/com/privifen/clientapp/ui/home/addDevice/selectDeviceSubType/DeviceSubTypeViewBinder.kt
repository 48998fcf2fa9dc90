/*
 * Contract for filling a subtype row from its Int value.
 */
package com.privifen.clientapp.ui.home.addDevice.selectDeviceSubType

interface DeviceSubTypeViewBinder {
    fun bind(value: Int, holder: SubTypeAdapter.SubTypeViewHolder)
}
