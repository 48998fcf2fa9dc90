/*
 * Lets the user pick an LED color and an associated scene for one key of a scenario switch, and
 * sends that choice to the device. The arguments give the device and key. onViewCreated builds
 * both adapters and observes the current home's device list, which re-resolves the device by
 * address and hooks the scenario list to setUpUI. setUpUI fills the scene list, titles the page
 * and, on its first run only, loads the key's stored color and scene into both adapters. The
 * adapter callbacks update color and selectedScenarioId, and the save button packs them into a
 * CHANGE_STATE request.
 */
package com.privifen.clientapp.ui.home.deviceDetails.editSceneSwitch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.ScenarioSwitchDevice
import com.privifen.clientapp.data.model.type.SceneSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentEditSceneSwitchBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseParentFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.scenarioSwitchState.KeyType

/**
 * Fragment class for edit scene switch.
 */
class EditSceneSwitchFragment : BaseFragment(), ColorAdapter.SelectColorListener, SceneAdapter.SceneAdapterListener, View.OnClickListener {

    /**
     * Set in onCreateView; every use goes through ?. so calls made while no view exists do
     * nothing.
     */
    private var _binding: FragmentEditSceneSwitchBinding? = null
    private var colorAdapter: ColorAdapter? = null
    var sceneAdapter: SceneAdapter? = null
    /**
     * Pending color for the edited key; it is filled from the device in setUpUI and replaced by
     * onColorClicked.
     */
    var color: SceneSwitchLEDColor? = null
    var keyType: KeyType? = null
    var scenarioSwitchDevice: ScenarioSwitchDevice? = null
    /**
     * Pending scene for the edited key; null means no scene, which saving sends as -1.
     */
    var selectedScenarioId: Long? = null
    /**
     * Becomes true at the end of the first setUpUI, after which the device's stored values no
     * longer replace the pending choice.
     */
    private var initialValuesLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = this.arguments
        // This copy is used only for its address until the device-list observer swaps in the
        // home's current instance.
        scenarioSwitchDevice = args?.getSerializable("scenarioSwitchDevice") as ScenarioSwitchDevice?
        keyType = this.arguments?.getInt("keyType")?.let { KeyType.fromInt(it) }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditSceneSwitchBinding.inflate(inflater, container, false)
        return _binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both adapters need an attached fragment; the !! operators throw if context or activity
        // is null.
        sceneAdapter = context?.let { SceneAdapter(it, this) }!!
        colorAdapter = ColorAdapter(activity!!, this, SceneSwitchLEDColor.list)
        _binding?.colorGridView?.adapter = colorAdapter

        val home = ConnectionManager.getInstance().currentHome
        home.deviceListLiveData.observe(viewLifecycleOwner) {
            // The device is looked up again on every device-list change, so save uses the current
            // instance's address and type; if no ScenarioSwitchDevice matches the address, nothing
            // below runs.
            scenarioSwitchDevice = home.getDevice(scenarioSwitchDevice?.address) as? ScenarioSwitchDevice
            if (scenarioSwitchDevice == null) return@observe
            home.scenarioListLivedata.removeObservers(viewLifecycleOwner)
            // Earlier scenario-list observers are removed first, so one observer is left; it
            // calls setUpUI, which registers another.
            home.scenarioListLivedata.observe(viewLifecycleOwner) {
                setUpUI()
            }
        }

        _binding?.closeBtn?.setOnClickListener {
            (this.parentFragment as BaseParentFragment).backPressed()
        }
        _binding?.saveBtn?.setOnClickListener(this)


    }

    private fun setUpUI() {
        _binding?.associatedSceneRv?.adapter = sceneAdapter
        _binding?.associatedSceneRv?.layoutManager = context?.let { LinearLayoutManager(it) }
        // Each scenario-list value replaces all of the adapter's items; an empty list hides the
        // recycler and shows the no-scene layout instead.
        ConnectionManager.getInstance().currentHome.scenarioListLivedata.observe(viewLifecycleOwner) { scenarioList ->
            if (scenarioList.isEmpty()) {
                _binding?.noSceneLayout?.visibility = View.VISIBLE
                _binding?.associatedSceneRv?.visibility = View.GONE
            } else {
                _binding?.noSceneLayout?.visibility = View.GONE
                _binding?.associatedSceneRv?.visibility = View.VISIBLE
            }
            sceneAdapter?.clearScenarios()
            scenarioList.forEach {
                sceneAdapter?.add(it)
            }
        }
        // Stored values are loaded only once; later updates keep the current selection.
        val keepSelection = initialValuesLoaded
        // The pending values are captured before the when block overwrites them with the device's
        // stored ones.
        val currentColor = color
        val currentScenarioId = selectedScenarioId
        // Example: for CROSS the title becomes the cross-key string, and color2 and scenario2 are
        // read; a null device or color2 makes the !! throw.
        when (keyType) {

            KeyType.CIRCLE -> {
                _binding?.pageTitle?.text = context!!.getString(R.string.circle_key)
                color = scenarioSwitchDevice?.color1!!
                selectedScenarioId = scenarioSwitchDevice!!.scenario1
            }

            KeyType.CROSS -> {
                _binding?.pageTitle?.text = context!!.getString(R.string.cross_key)
                color = scenarioSwitchDevice?.color2!!
                selectedScenarioId = scenarioSwitchDevice!!.scenario2
            }

            KeyType.TRIANGLE -> {
                _binding?.pageTitle?.text = context!!.getString(R.string.triangle_key)
                color = scenarioSwitchDevice?.color3!!
                selectedScenarioId = scenarioSwitchDevice!!.scenario3
            }

            KeyType.SQUARE -> {
                _binding?.pageTitle?.text = context!!.getString(R.string.square_key)
                color = scenarioSwitchDevice?.color4!!
                selectedScenarioId = scenarioSwitchDevice!!.scenario4
            }
            else -> {}
        }
        if (keepSelection) {
            color = currentColor
            selectedScenarioId = currentScenarioId
        }
        initialValuesLoaded = true
        // The color's value is passed to updateColor as the grid position to highlight; an UNKNOWN
        // color hides the grid and its label instead.
        if (color != SceneSwitchLEDColor.UNKNOWN) color?.let { colorAdapter?.updateColor(it.value) }
        else {
            _binding?.colorGridView?.visibility = View.GONE
            _binding?.colorLabelTv?.visibility = View.GONE
        }
        // Pushes the pending scene into the scene adapter so its highlighted row matches.
        sceneAdapter?.setSelectedScenarioId(selectedScenarioId)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Two fragments count as equal when their TAG values match.
        return this.getTAG() == fragment?.getTAG()
    }

    override fun onColorClicked(color: SceneSwitchLEDColor) {
        this.color = color
    }

    override fun onClickScenario(selectedScenarioId: Long?) {
        this.selectedScenarioId = selectedScenarioId
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.saveBtn -> {
                // If both choices are null nothing is sent, but the page still closes below.
                if(this.selectedScenarioId != null || color != null){
                    val changeStateNotificationMessageBody = ChangeStateNotificationMessageBody()
                    // The mac and type identify which device the request is for.
                    changeStateNotificationMessageBody.mac = this.scenarioSwitchDevice?.address
                    changeStateNotificationMessageBody.type = this.scenarioSwitchDevice?.deviceType
                    // Only the fields for the edited key are filled; for example, SQUARE with a
                    // color picked and no scene sends color4 as that color's value and scenario4
                    // as -1.
                    when (keyType) {
                        KeyType.CIRCLE -> {
                            changeStateNotificationMessageBody.color1 = color?.value
                            changeStateNotificationMessageBody.scenario1 = -1
                            if(selectedScenarioId != null){
                                changeStateNotificationMessageBody.scenario1 = selectedScenarioId
                            }
                        }
                        KeyType.CROSS -> {
                            changeStateNotificationMessageBody.color2 = color?.value
                            changeStateNotificationMessageBody.scenario2 = -1
                            if(selectedScenarioId != null){
                                changeStateNotificationMessageBody.scenario2 = selectedScenarioId
                            }
                        }
                        KeyType.TRIANGLE -> {
                            changeStateNotificationMessageBody.color3 = color?.value
                            changeStateNotificationMessageBody.scenario3 = -1
                            if(selectedScenarioId != null){
                                changeStateNotificationMessageBody.scenario3= selectedScenarioId
                            }
                        }

                        KeyType.SQUARE -> {
                            changeStateNotificationMessageBody.color4 = color?.value
                            changeStateNotificationMessageBody.scenario4 = -1
                            if(selectedScenarioId != null){
                                changeStateNotificationMessageBody.scenario4 = selectedScenarioId
                            }
                        }
                        else -> {}
                    }
                    // The request is sent before backPressed closes the page.
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE,changeStateNotificationMessageBody)
                }
                (this.parentFragment as BaseParentFragment).backPressed()
            }
        }
    }

}
