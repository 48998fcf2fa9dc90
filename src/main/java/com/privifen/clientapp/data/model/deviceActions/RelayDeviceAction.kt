/*
 * Action payload with four nullable channel flags layered over the base action fields.
 */
package com.privifen.clientapp.data.model.deviceActions

class RelayDeviceAction(
        baseDeviceAction: BaseDeviceAction,
        var channel1: Boolean?,
        var channel2: Boolean?,
        var channel3: Boolean?,
        var channel4: Boolean?,
) : BaseDeviceAction(baseDeviceAction)
