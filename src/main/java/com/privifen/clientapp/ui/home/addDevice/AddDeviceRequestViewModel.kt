/*
 * Holds the state shared by the add-device screens as LiveData: the current room, the search
 * request and the devices found, the chosen category, type and switch type, and the join, solo-add
 * and error results. Most properties fill in a default the first time their getter finds a null
 * value, so callers can read .value without null checks. reset() puts the values for one attempt
 * back to those defaults before the next attempt.
 */
package com.privifen.clientapp.ui.home.addDevice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.privifen.clientapp.data.model.PrivifenRoom
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.DeviceTypeCategory
import com.privifen.clientapp.data.source.message.request.AddSoloDeviceRequest
import com.privifen.clientapp.data.source.message.request.JoinDeviceRequest
import com.privifen.clientapp.data.source.message.request.StartSearchDeviceRequest
import com.privifen.clientapp.data.source.message.response.AddDeviceErrorResponse
import com.privifen.clientapp.data.source.message.response.AddSoloDeviceResponse
import com.privifen.clientapp.data.source.message.response.DeviceFoundNotification
import com.privifen.clientapp.data.source.message.response.DeviceJoinedNotification
import com.privifen.clientapp.ui.home.addDevice.selectDeviceSubType.DeviceSubTypeFragment

class AddDeviceRequestViewModel : ViewModel() {

    var currentRoomLiveData: MutableLiveData<PrivifenRoom?> = MutableLiveData()
    /**
     * This getter writes its default with setValue, so its first read must happen on the main
     * thread, as with the other getters that use setValue. A null value becomes an empty string.
     */
    var soloAddDeviceNounceLiveData = MutableLiveData<String>()
        get() {
            if (field.value == null) {
                field.value = ""
            }
            return field
        }

    var soloAddDeviceRequestLiveData: MutableLiveData<AddSoloDeviceRequest?> =
        MutableLiveData<AddSoloDeviceRequest?>()
        get() {
            if (field.value == null) {
                field.value = AddSoloDeviceRequest()
            }
            return field
        }

    /**
     * Unlike the getters that use setValue, this one posts its default. Right after the first
     * read, value is still null until the main thread runs the posted task, and each read in that
     * gap posts another fresh AddSoloDeviceResponse.
     */
    var soloAddDeviceResponseLiveData: MutableLiveData<AddSoloDeviceResponse> =
        MutableLiveData<AddSoloDeviceResponse>()
        get() {
            if (field.value == null) {
                field.postValue(AddSoloDeviceResponse())
            }
            return field
        }

    var selectedSoloDevice: MutableLiveData<DeviceFoundNotification?> =
        MutableLiveData<DeviceFoundNotification?>()
        get() {
            if (field.value == null) {
                field.value = DeviceFoundNotification()
            }
            return field
        }
    /**
     * The type is a read-only List, so to add a request you set a new list here rather than change
     * the ArrayList default in place.
     */
    var joinDeviceRequestLiveData: MutableLiveData<List<JoinDeviceRequest>> =
        MutableLiveData<List<JoinDeviceRequest>>()
        get() {
            if (field.value == null) {
                field.value = ArrayList<JoinDeviceRequest>()
            }
            return field
        }
    var searchDeviceRequestLiveData: MutableLiveData<StartSearchDeviceRequest?> =
        MutableLiveData<StartSearchDeviceRequest?>()
        get() {
            if (field.value == null) {
                field.value = StartSearchDeviceRequest()
            }
            return field
        }
    var foundDeviceListLiveData: MutableLiveData<ArrayList<DeviceFoundNotification>> =
        MutableLiveData<ArrayList<DeviceFoundNotification>>()
        get() {
            if (field.value == null) {
                field.value = ArrayList()
            }
            return field
        }

    var selectedDeviceCategoryLiveData: MutableLiveData<DeviceTypeCategory> =
        MutableLiveData<DeviceTypeCategory>()
        get() {
            if (field.value == null) {
                // Default category is TOUCH_SWITCHES.
                field.value = DeviceTypeCategory.TOUCH_SWITCHES
            }
            return field
        }

    var selectedDeviceTypeLiveData: MutableLiveData<DeviceType> =
        MutableLiveData<DeviceType>()
        get() {
            if (field.value == null) {
                field.value = DeviceType.UNKNOWN
            }
            return field
        }

    /**
     * This property has no getter default. Null means no switch type has been chosen, and reset()
     * posts null to clear it.
     */
    var selectedSwitchTypeLiveData : MutableLiveData<DeviceSubTypeFragment.SwitchType?> = MutableLiveData()

    /**
     * As with the solo-add response, the default is posted, so the first read still sees null.
     */
    var joinedDeviceLiveData: MutableLiveData<DeviceJoinedNotification> =
        MutableLiveData<DeviceJoinedNotification>()
        get() {
            if (field.value == null) {
                field.postValue(DeviceJoinedNotification())
            }
            return field
        }
    /**
     * The empty AddDeviceErrorResponse is posted the same way, and reset() posts a fresh one to
     * clear any earlier error.
     */
    var errorResponseLiveData: MutableLiveData<AddDeviceErrorResponse> =
        MutableLiveData<AddDeviceErrorResponse>()
        get() {
            if (field.value == null) {
                field.postValue(AddDeviceErrorResponse())
            }
            return field
        }

    /**
     * Call this only on the main thread, because four properties are written with setValue. Those
     * four change at once, while the six posted values change later, so an observer can briefly
     * see a new search request next to the old found list. currentRoomLiveData,
     * soloAddDeviceNounceLiveData and selectedDeviceCategoryLiveData keep their values.
     */
    fun reset() {
        errorResponseLiveData.postValue(AddDeviceErrorResponse())
        joinedDeviceLiveData.postValue(DeviceJoinedNotification())
        soloAddDeviceResponseLiveData.postValue(AddSoloDeviceResponse())
        selectedSoloDevice.postValue( DeviceFoundNotification())
        selectedDeviceTypeLiveData.postValue(DeviceType.UNKNOWN)
        foundDeviceListLiveData.postValue(ArrayList())
        searchDeviceRequestLiveData.value = StartSearchDeviceRequest()
        joinDeviceRequestLiveData.value = ArrayList()
        soloAddDeviceRequestLiveData.value = AddSoloDeviceRequest()
        selectedSwitchTypeLiveData.postValue(null)
    }

}
