/*
 * Action payload with three nullable switch states added to the base action.
 */
package com.privifen.clientapp.data.model.deviceActions

class TPSTDeviceAction(deviceAction: BaseDeviceAction,
                       var state1: Boolean?,
                       var state2: Boolean?,
                       var state3: Boolean?
) : BaseDeviceAction(deviceAction)
