/*
 * Action payload carrying two nullable switch states on top of the base action.
 */
package com.privifen.clientapp.data.model.deviceActions

class DPSTDeviceAction(deviceAction: BaseDeviceAction,
                       var state1: Boolean?,
                       var state2: Boolean?,
) : BaseDeviceAction(deviceAction)
