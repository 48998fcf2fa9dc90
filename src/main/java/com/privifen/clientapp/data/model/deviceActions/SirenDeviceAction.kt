/*
 * Action payload adding one nullable on/off state for a siren.
 */
package com.privifen.clientapp.data.model.deviceActions

class SirenDeviceAction(
        baseDeviceAction: BaseDeviceAction,
        var state: Boolean?
) : BaseDeviceAction(baseDeviceAction)
