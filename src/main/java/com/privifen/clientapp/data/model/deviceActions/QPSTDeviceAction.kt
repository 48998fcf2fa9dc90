/*
 * Action payload with four nullable switch states, numbered one to four, added to the base action.
 */
package com.privifen.clientapp.data.model.deviceActions

class QPSTDeviceAction(deviceAction: BaseDeviceAction,
                       var state1: Boolean?,
                       var state2: Boolean?,
                       var state3: Boolean?,
                       var state4: Boolean?
) : BaseDeviceAction(deviceAction)
