/*
 * Shows the device types a user can add, as a grid, based on the category held in the parent
 * fragment's shared view model and on whether the current home is solo. Android calls
 * onViewCreated before onActivityCreated, so closeBtn is already bound when onActivityCreated
 * obtains the view model and runs setupUI. setupUI fills a DeviceTypeAdapter tied to the parent
 * AddDeviceMainFragment with the list from getTypes. The grid has four columns in landscape and
 * one otherwise, and onConfigurationChanged rebuilds it on rotation. The close button hands back
 * navigation to the parent.
 */
package com.privifen.clientapp.ui.home.addDevice.selectType

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.DeviceTypeCategory
import com.privifen.clientapp.data.model.type.HomeType
import com.privifen.clientapp.databinding.FragmentAddDeviceSelectTypeBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel

class SelectTypeFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView, so any access before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAddDeviceSelectTypeBinding
    /**
     * Scoped to the parent fragment rather than this one, so the selected category set elsewhere
     * in the add-device flow is visible here.
     */
    lateinit var viewModel: AddDeviceRequestViewModel
    lateinit var closeBtn: FrameLayout

    private lateinit var deviceTypesAdapter: DeviceTypeAdapter
    /**
     * Kept after setupUI so onConfigurationChanged can give the adapter the same list without
     * calling getTypes again.
     */
    private lateinit var deviceTypes: List<DeviceType>

    private lateinit var deviceTypesLayoutManager: LinearLayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares this tag, so every instance of this fragment counts as equal to the
        // others.
        TAG = "SelectTypeFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAddDeviceSelectTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeBtn = view.findViewById(R.id.closeBtn)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws if the parent fragment is absent or is not a ViewModelStoreOwner, and a
        // different owner would give an empty view model without the selected category.
        viewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner)[AddDeviceRequestViewModel::class.java]

        val isSolo =
            ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.SOLO
        setupUI()

        // Runs after setupUI, so the list is already shown when a solo home asks the application,
        // which must be a SmartHomeConfiguration, for its nonce.
        if (isSolo) {
            (activity!!.application as SmartHomeConfiguration).getSoloNonce()
        }
    }

    /**
     * Builds a new list for each call from the selected category and the solo flag, and the list
     * order is the display order.
     */
    private fun getTypes(): List<DeviceType> {
        val isSolo = ConnectionManager.getInstance().currentHome.isSolo
        val categoryType = viewModel.selectedDeviceCategoryLiveData.value
        when (categoryType) {
            DeviceTypeCategory.TOUCH_SWITCHES -> {
                return if (isSolo) {
                    mutableListOf(
                        DeviceType.QPST,
                        DeviceType.CURTAIN,
                        DeviceType.PRIVIFEN_EVAPORATE_COOLER,
                        DeviceType.TOILET_SWITCH,
                        DeviceType.SCENARIO_SWITCH,
                        DeviceType.ELEVATOR_SWITCH,
                    )
                } else {
                    mutableListOf(
                        DeviceType.QPST,
                        DeviceType.SCENARIO_SWITCH,
                        DeviceType.DOOR_BELL,
                        DeviceType.ELEVATOR_SWITCH,
                        DeviceType.TOILET_SWITCH,
                        DeviceType.CURTAIN,
                        DeviceType.PRIVIFEN_EVAPORATE_COOLER
                    )
                }
            }

            DeviceTypeCategory.SECURITY -> {
                val list: MutableList<DeviceType> = java.util.ArrayList()
                // Example: a non-solo home with a multi-sensor gives MULTI_SENSOR, DOOR, MOTION,
                // SIREN, which is four entries, while a solo home gives only the last three.
                if (!isSolo && ConnectionManager.getInstance().currentHome.isMultiSensorAvailable)
                    list.add(DeviceType.MULTI_SENSOR)
                list.add(DeviceType.DOOR)
                list.add(DeviceType.MOTION)
                list.add(DeviceType.SIREN)
                return list
            }

            DeviceTypeCategory.TEMPERATURE_CONTROL -> {
                return mutableListOf(
                    DeviceType.PRIVIFEN_EVAPORATE_COOLER,
                    DeviceType.PRIVIFEN_TITAN_THERMOSTAT,
                    DeviceType.IR_REMOTE
                )
            }

            DeviceTypeCategory.ELECTRICITY_CONTROL -> {
                return mutableListOf(
                    DeviceType.RELAY,
                    DeviceType.PLUG,
                )
            }

            DeviceTypeCategory.CONVENIENCE -> {
                return if (isSolo) {
                    mutableListOf(
                        DeviceType.IR_REMOTE,


                        )
                } else {
                    mutableListOf(
                        DeviceType.AUDIO_SYSTEM,
                        DeviceType.IR_REMOTE,

                        )
                }
            }

            else -> {
                val list: MutableList<DeviceType>
                if (isSolo) {
                    list = mutableListOf(
                        DeviceType.QPST,
                        DeviceType.IR_REMOTE,
                        DeviceType.CURTAIN,
                        DeviceType.PRIVIFEN_EVAPORATE_COOLER,
                        DeviceType.TOILET_SWITCH,
                        DeviceType.SCENARIO_SWITCH,
                        DeviceType.ELEVATOR_SWITCH,

                        )
                } else {
                    list = mutableListOf(
                        DeviceType.QPST,
                        DeviceType.SCENARIO_SWITCH,
                        DeviceType.CURTAIN,
                        DeviceType.PRIVIFEN_EVAPORATE_COOLER,
                        DeviceType.SEDNA_TERMO,
                        DeviceType.DOOR,
                        DeviceType.MOTION,
                        DeviceType.RELAY,
                        DeviceType.SIREN,
                        DeviceType.AUDIO_SYSTEM,
                        DeviceType.IR_REMOTE,
                        DeviceType.PLUG
                    )
                    // Added after the fixed entries, so MULTI_SENSOR is always last in the
                    // non-solo list.
                    if (!isSolo && ConnectionManager.getInstance().currentHome.isMultiSensorAvailable)
                        list.add(DeviceType.MULTI_SENSOR)
                }
                return list
            }
        }
    }

    private fun setupUI() {
        deviceTypes = getTypes()
        closeBtn.setOnClickListener(this)
        // Passing the parent as AddDeviceMainFragment lets the adapter report a chosen type to it,
        // and the cast throws if the fragment sits under any other parent.
        deviceTypesAdapter =
            DeviceTypeAdapter(this.context!!, parentFragment as AddDeviceMainFragment)

        deviceTypesLayoutManager =
            GridLayoutManager(
                this.context!!,
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 1,
                RecyclerView.VERTICAL,
                false
            )

        binding.typeRv.adapter = deviceTypesAdapter
        binding.typeRv.layoutManager = deviceTypesLayoutManager
        // The adapter and layout manager are attached first, so the added types are shown as soon
        // as they arrive.
        deviceTypesAdapter.addTypes(deviceTypes)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A layout manager can serve only one RecyclerView, so a new GridLayoutManager is built
        // with the column count for the new orientation rather than changing the old one.
        deviceTypesLayoutManager =
            GridLayoutManager(
                this.context!!,
                if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 1,
                RecyclerView.VERTICAL,
                false
            )
        binding.typeRv.layoutManager = deviceTypesLayoutManager
        // Gives the adapter the stored list again after the layout changes, without reading the
        // category a second time.
        deviceTypesAdapter.addTypes(deviceTypes)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, so it matches no branch and the click is ignored.
        when (v?.id) {
            R.id.closeBtn -> {
                (parentFragment as AddDeviceMainFragment).backPressed()
            }
        }
    }

    /**
     * Overrides BaseFragment's own equals, which takes a BaseFragment, so two fragments match when
     * their TAG values are equal.
     */
    override fun equals(other: BaseFragment?): Boolean {
        return TAG == other?.TAG
    }
}
