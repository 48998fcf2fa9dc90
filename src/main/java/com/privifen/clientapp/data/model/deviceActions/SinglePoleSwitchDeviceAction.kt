/*
 * Action payload adding one nullable state for a single switch.
 */
package com.privifen.clientapp.data.model.deviceActions

class SinglePoleSwitchDeviceAction(
        baseDeviceAction: BaseDeviceAction,
        var state: Boolean?,
) : BaseDeviceAction(baseDeviceAction)
