/*
 * Shows the four keys of a scenario switch device, each with its LED color and scenario, and lets
 * the user run or edit them. onCreate reads the device from the JSON argument "deviceObject".
 * onActivityCreated builds the adapter. It then chains observers: each device-list update
 * refreshes the device by address, and scenario-list updates rebuild the list in setUpUI. User
 * updates decide whether the adapter allows state changes. Adapter callbacks send a run request or
 * navigate through the grandparent DeviceDetailMainFragment.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.scenarioSwitchState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.privifen.clientapp.data.model.device.ScenarioSwitchDevice
import com.privifen.clientapp.data.model.type.Scenario
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.RunScenarioRequest
import com.privifen.clientapp.databinding.FragmentScenarioSwitchStateBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment

class ScenarioSwitchStateFragment : Fragment(), ScenarioSwitchStateAdapter.ScenarioSwitchStateAdapterListener {

    private var _binding: FragmentScenarioSwitchStateBinding? = null
    var scenarioSwitchStateAdapter: ScenarioSwitchStateAdapter? = null
    /**
     * Replaced with the home's current copy on each device-list update, so setUpUI always reads
     * the latest colors and scenarios.
     */
    var scenarioSwitchDevice: ScenarioSwitchDevice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val gson = Gson()
            // Gson builds the device from the "deviceObject" string; without arguments the field
            // stays null until the device-list observer looks it up.
            scenarioSwitchDevice =
                gson.fromJson(
                    arguments!!.getString("deviceObject"),
                    ScenarioSwitchDevice::class.java
                ) as ScenarioSwitchDevice
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScenarioSwitchStateBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        // The adapter must exist before the observers below are registered, because they
        // dereference it with !!. The trailing !! throws if the fragment has no context.
        scenarioSwitchStateAdapter = context?.let { ScenarioSwitchStateAdapter(it,this) }!!
        super.onActivityCreated(savedInstanceState)

        val currentHome = ConnectionManager.getInstance().currentHome
        currentHome.deviceListLiveData.observe(viewLifecycleOwner) {
            // Looks the device up again by the address it held, and skips the update unless that
            // entry is a ScenarioSwitchDevice.
            scenarioSwitchDevice =currentHome.getDevice(scenarioSwitchDevice?.address) as? ScenarioSwitchDevice
            if(scenarioSwitchDevice == null) return@observe
            // Removing earlier observers first keeps only one scenario-list observer. Otherwise
            // each device-list emission would add another, and setUpUI would run once per
            // registration.
            currentHome.scenarioListLivedata.removeObservers(viewLifecycleOwner)
            currentHome.scenarioListLivedata.observe(viewLifecycleOwner) {
                setUpUI()
            }
        }

        // State changes are allowed only when there is a current user with scenario run
        // permission; no user means disabled.
        currentHome.usersLiveData.observe(viewLifecycleOwner) {
            if (currentHome.getUser() != null) {
                if (currentHome.getUser()!!.permissions.scenario.run) {
                    scenarioSwitchStateAdapter!!.setUserCanChangeState(true)
                } else {
                    scenarioSwitchStateAdapter!!.setUserCanChangeState(false)
                }
            } else {
                scenarioSwitchStateAdapter!!.setUserCanChangeState(false)
            }
        }

    }

    fun setUpUI(){

        // One (LED color resource, scenario id) entry per switch key
        val list = listOf(
            scenarioSwitchDevice?.color1?.let { color ->
                Pair(color.colorResourceId, scenarioSwitchDevice!!.scenario1)
            },
            scenarioSwitchDevice?.color2?.let { color ->
                Pair(color.colorResourceId, scenarioSwitchDevice!!.scenario2)
            },
            scenarioSwitchDevice?.color3?.let { color ->
                Pair(color.colorResourceId, scenarioSwitchDevice!!.scenario3)
            },
            scenarioSwitchDevice?.color4?.let { color ->
                Pair(color.colorResourceId, scenarioSwitchDevice!!.scenario4)
            },
        )

        scenarioSwitchStateAdapter?.setData(list)
        _binding?.sceneRecyclerView?.adapter = scenarioSwitchStateAdapter
        _binding?.sceneRecyclerView?.layoutManager = context?.let { LinearLayoutManager(it) }
        // An inactive device shows its keys at half opacity.
        if(scenarioSwitchDevice?.isActive == false){
            _binding?.sceneRecyclerView?.alpha = 0.5F
        }
    }

    override fun onClickRunScenario(scenario: Scenario) {
        val runScenarioRequest = RunScenarioRequest().apply {
            // A scenario with a null id throws here, before any request is sent.
            id = scenario.id!!
        }
        // Sends the RUN_SCENARIO request and then asks the grandparent fragment to show the run
        // report. Both actions rely on that grandparent being a DeviceDetailMainFragment.
        ConnectionManager.getInstance().sendRequest(
            MessageParser.RUN_SCENARIO,
            runScenarioRequest
        )
        (this?.parentFragment?.parentFragment as DeviceDetailMainFragment).showReportRunScenarioFragment(scenario)
    }

    /**
     * Passes the current device and the tapped key to the grandparent, which opens the key editor.
     */
    override fun onClickEditKey(keyType: KeyType) {
        (parentFragment!!.parentFragment!! as DeviceDetailMainFragment).goToEditSceneSwitchFragment(scenarioSwitchDevice, keyType)
    }

}
