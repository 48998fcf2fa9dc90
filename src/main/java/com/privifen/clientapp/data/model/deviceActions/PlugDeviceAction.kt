/*
 * Action payload adding one nullable on/off state for a plug.
 */
package com.privifen.clientapp.data.model.deviceActions

class PlugDeviceAction(
        baseDeviceAction: BaseDeviceAction,
        var state: Boolean?
) : BaseDeviceAction(baseDeviceAction)
