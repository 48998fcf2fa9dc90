/*
 * Shows the live readings of one multi-sensor device as a wrapping grid of state tiles. onCreate
 * parses the device from the "deviceObject" argument with Gson, and onViewCreated builds a flexbox
 * RecyclerView with a MultiSensorStateAdapter over it. onActivityCreated then observes the current
 * home's device list and swaps in a fresh adapter whenever an entry with the same address arrives.
 * The Fragment lifecycle runs onCreate, onViewCreated and onActivityCreated in that order, so
 * multiSensor and stateRv are already set when later steps use them.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.multiSensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.MultiSensorDevice
import com.privifen.clientapp.telecommunication.ConnectionManager

class MultiSensorDetailFragment: Fragment() {

    var stateRv: RecyclerView? = null
    var adapter: MultiSensorStateAdapter? = null

    var multiSensor: MultiSensorDevice? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_device_detail_multi_sensor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stateRv = view.findViewById(R.id.state_recycle_view)
        // When no arguments were passed, multiSensor is null here and the adapter's bind step
        // leaves every tile as inflated.
        adapter = MultiSensorStateAdapter(context, multiSensor)
        val layoutManager = FlexboxLayoutManager(context)
        // WRAP moves tiles that do not fit onto further lines instead of squeezing them into one
        // row.
        layoutManager.flexWrap = FlexWrap.WRAP
        // English lays the items out reversed, other languages in normal row order
        if (LanguageManager.getInstance()?.getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH)
            layoutManager.flexDirection = FlexDirection.ROW_REVERSE
        else
            layoutManager.flexDirection = FlexDirection.ROW
        stateRv?.layoutManager = layoutManager
        stateRv?.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val gson = Gson()
            // A missing "deviceObject" key yields a null string, which leaves multiSensor null.
            multiSensor = gson.fromJson(it.getString("deviceObject"), MultiSensorDevice::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when this fragment's view is
        // destroyed.
        val homeDeviceListLiveData = ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData()
        homeDeviceListLiveData.observe(viewLifecycleOwner, { deviceList: List<DeviceObj> ->

            deviceList.forEach { device ->
                if (device.address == multiSensor?.address){
                    // The entry whose address matches must be a MultiSensorDevice, otherwise this
                    // cast throws ClassCastException.
                    multiSensor = device as MultiSensorDevice
                    // The adapter keeps its device in a val, so showing new readings requires
                    // building a new adapter around the new object.
                    adapter = MultiSensorStateAdapter(context, multiSensor)
                    stateRv?.adapter = adapter
                    adapter?.notifyDataSetChanged()
                }
            }

        })
    }

}
