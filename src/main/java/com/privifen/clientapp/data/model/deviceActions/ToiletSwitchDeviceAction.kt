/*
 * Action payload whose settings are not constructor parameters: each field starts null, is
 * assigned afterwards and is serialized under the given names.
 */
package com.privifen.clientapp.data.model.deviceActions

import com.google.gson.annotations.SerializedName

class ToiletSwitchDeviceAction(
        deviceAction: BaseDeviceAction
) : BaseDeviceAction(deviceAction) {
        @SerializedName("lamp")
        var lamp: Boolean? = null

        @SerializedName("music")
        var music: Boolean? = null

        /**
         * Only non-Boolean setting in this payload.
         */
        @SerializedName("scenario")
        var scenario: Int? = null

        @SerializedName("fan")
        var fan: Boolean? = null

        @SerializedName("spray")
        var spray: Boolean? = null

}
