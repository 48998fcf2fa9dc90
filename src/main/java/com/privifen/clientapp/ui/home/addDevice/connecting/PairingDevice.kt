/*
 * Carries a found device's details together with its pairing progress for the connecting grid.
 */
package com.privifen.clientapp.ui.home.addDevice.connecting

import com.privifen.clientapp.data.source.message.response.DeviceFoundNotification

class PairingDevice(deviceType: Int?, deviceId: String?, name: String?, ipAddress: String?) :
    DeviceFoundNotification(deviceType, deviceId, name, ipAddress) {

    enum class PairingState{
        Pairing,
        Paired,
        Failed,
    }
    /**
     * New devices start as Pairing.
     */
    var pairingState: PairingState = PairingState.Pairing

}
