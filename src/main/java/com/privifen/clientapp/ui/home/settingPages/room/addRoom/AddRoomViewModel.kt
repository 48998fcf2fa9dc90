/*
 * Holds the new room's request as LiveData. Fragments that share one ViewModelProvider owner see
 * the same request; EditDevicesFragment uses the activity as that owner.
 */
package com.privifen.clientapp.ui.home.settingPages.room.addRoom

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.privifen.clientapp.data.source.message.room.NewRoomRequest

/**
 * The room being created. It always holds a request, so the add-room screens can write into it;
 * the rooms list puts a fresh one in before each new room.
 */
class AddRoomViewModel : ViewModel() {
    var newRoomRequest: MutableLiveData<NewRoomRequest> = MutableLiveData(NewRoomRequest())
}
