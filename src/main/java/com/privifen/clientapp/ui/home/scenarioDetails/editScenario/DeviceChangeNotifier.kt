/*
 * Refreshes, in the fragment's device adapter, each device from an updated list whose address
 * matches the mac of one of the scenario's device actions.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.editScenario

import com.privifen.clientapp.data.model.device.DeviceObj

internal class DeviceChangeNotifier(private val fragment: EditScenarioFragment) :
    Function1<List<DeviceObj?>?, Unit> {

    override fun invoke(deviceList: List<DeviceObj?>?) {
        if (!deviceList.isNullOrEmpty()) {
            for (element in deviceList) {
                for (action in fragment.editingScenario?.device_actions!!) {
                    // Case-sensitive, so addresses that differ only in letter case are skipped.
                    if (element?.address.equals(action?.mac, ignoreCase = false)) {
                        fragment.scenarioDevicesAdapter?.notifyDeviceChanged(element)
                    }
                }
            }
        }
    }
}
