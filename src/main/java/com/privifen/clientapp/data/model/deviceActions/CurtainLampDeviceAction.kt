/*
 * Action payload pairing two nullable lamp flags with a nullable integer curtain value.
 */
package com.privifen.clientapp.data.model.deviceActions

class CurtainLampDeviceAction(
        baseDeviceAction: BaseDeviceAction,
        var lamp1: Boolean?,
        var lamp2: Boolean?,
        var curtain: Int?
) : BaseDeviceAction(baseDeviceAction)
