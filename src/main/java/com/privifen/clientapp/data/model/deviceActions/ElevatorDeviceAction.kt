/*
 * Action payload adding a single nullable state flag to the base action.
 */
package com.privifen.clientapp.data.model.deviceActions

class ElevatorDeviceAction(
        baseDeviceAction: BaseDeviceAction,
                            var state1: Boolean?
) : BaseDeviceAction(baseDeviceAction)
