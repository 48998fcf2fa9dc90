/*
 * Pairs a device with a mutable flag that records whether it is selected in the report device
 * filter.
 */
package com.privifen.clientapp.ui.home.mainpage.reports.filter.device

import com.privifen.clientapp.data.model.device.DeviceObj

class DeviceReportFilter(
     val device: DeviceObj,
){
    var selected:Boolean = false
}
