/*
 * Lets the user pick the state an evaporative cooler should take in a scenario: fully on, fully
 * off, or a custom mix of pump, slow fan and fast fan. The device comes in through the "selected"
 * argument and lives in selectedDevice, while coolerStateLiveData records which of the three
 * options is chosen. Each change of that option rewrites the device's power and component fields
 * in place, then reposts the device so the second observer redraws the component icons. The set
 * button passes the current device to the callback and asks the parent to close its popup. The
 * fragment must be a child of SetDeviceStateFragment, because it casts parentFragment to that
 * type.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setPrivifenEvapCoolerState

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice
import com.privifen.clientapp.databinding.FragmentScenarioSetCoolerStateBinding
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment

/**
 * The callback is optional; when it is null, the set button only hides the parent's popup.
 */
class SetCoolerStateFragment(val setDeviceStateCallback: SetDeviceStateCallBack? = null) : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView and never cleared here; every access goes through ?., so calls made
     * before inflation do nothing.
     */
    private var _binding: FragmentScenarioSetCoolerStateBinding? = null

    /**
     * Because this starts with a value, the observer registered in onActivityCreated fires at
     * once, so an incoming device is first rewritten to power ON with its components nulled.
     */
    val coolerStateLiveData: MutableLiveData<CoolerState> = MutableLiveData(CoolerState.ON)

    /**
     * The handlers below cast the value to a non-null EvaporateCoolerDevice, so the "selected"
     * argument must hold one.
     */
    var selectedDevice: MutableLiveData<DeviceObj> = MutableLiveData(EvaporateCoolerDevice())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the default empty device is kept.
        arguments?.let {
            selectedDevice.value = it.getSerializable("selected") as DeviceObj?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScenarioSetCoolerStateBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The root layout's height is handed to the parent so it can size its popup.
        _binding?.rootLayout?.layoutParams?.let {
            (parentFragment as SetDeviceStateFragment).showPopUp(it.height)
        }
        _binding?.rootLayout?.layoutParams?.let {
            (parentFragment as SetDeviceStateFragment).showPopUp(it.height)
        }

        // The three option rows share the onClick below.
        _binding?.powerOnLayout?.setOnClickListener(this)
        _binding?.powerOffLayout?.setOnClickListener(this)
        _binding?.customStateLayout?.setOnClickListener(this)

        // The power row is display-only; its icon follows the component toggles.
        _binding?.powerStateRl?.isEnabled = false

        // Sends whatever device object is current, which may be null, before closing the popup.
        _binding?.setStateBtnLayout?.setOnClickListener {
            setDeviceStateCallback?.onSetState(selectedDevice.value)
            (parentFragment as SetDeviceStateFragment).hidePopUp()
        }

        // Each branch changes the same device object and then posts it, which triggers the
        // selectedDevice observer. After that it recolours the option labels, sets the radio
        // backgrounds and sets the component row alpha.
        coolerStateLiveData.observe(viewLifecycleOwner, {
            when (it) {
                CoolerState.ON -> {
                    (selectedDevice.value as EvaporateCoolerDevice).apply {
                        // Nulls the components, and the device observer treats null like false, so
                        // all component icons show off.
                        power = EvaporateCoolerDevice.ECPower.ON
                        pump = null
                        fastFan = null
                        slowFan = null
                        selectedDevice.postValue(this)
                    }
                    // The chosen option gets the selected colour; the other two options get the
                    // unselected colour in the next block.
                    context?.resources?.let { resource ->
                        val color = resource.getColor(R.color.coolerScenarioSelectedState)
                        _binding?.powerOnIv?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        _binding?.powerOnTv?.setTextColor(color)
                    }
                    context?.resources?.let { resource ->
                        val color = resource.getColor(R.color.coolerScenarioUnselectedState)
                        _binding?.powerOffTv?.setTextColor(color)
                        _binding?.powerOffIv?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        _binding?.customStateTv?.setTextColor(color)
                    }
                }
                CoolerState.OFF -> {
                    (selectedDevice.value as EvaporateCoolerDevice).apply {
                        pump = null
                        fastFan = null
                        slowFan = null
                        power = EvaporateCoolerDevice.ECPower.OFF
                        selectedDevice.postValue(this)
                    }

                    context?.resources?.let { resource ->
                        val color = resource.getColor(R.color.coolerScenarioSelectedState)
                        _binding?.powerOffTv?.setTextColor(color)
                        _binding?.powerOffIv?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                    context?.resources?.let { resource ->
                        val color = resource.getColor(R.color.coolerScenarioUnselectedState)
                        _binding?.powerOnIv?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        _binding?.powerOnTv?.setTextColor(color)
                        _binding?.customStateTv?.setTextColor(color)
                    }
                }
                // Only power is cleared, so component values set by the toggles survive the switch
                // to custom.
                CoolerState.CUSTOM -> {
                    (selectedDevice.value as EvaporateCoolerDevice).apply {
                        power = null
                        selectedDevice.postValue(this)
                    }

                    context?.resources?.let { resource ->
                        val color = resource.getColor(R.color.coolerScenarioSelectedState)
                        _binding?.customStateTv?.setTextColor(color)
                    }
                    context?.resources?.let { resource ->
                        val color = resource.getColor(R.color.coolerScenarioUnselectedState)
                        _binding?.powerOnIv?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        _binding?.powerOnTv?.setTextColor(color)
                        _binding?.powerOffTv?.setTextColor(color)
                        _binding?.powerOffIv?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    }
                }
            }
            // Each background is picked by comparing against the current state, so exactly one
            // option shows as selected.
            _binding?.powerOnRb?.setBackgroundResource(
                if (it == CoolerState.ON)
                    R.drawable.background_tv_option_selected
                else
                    R.drawable.background_scenario_cooler_option_deselected
            )
            _binding?.powerOffRb?.setBackgroundResource(
                if (it == CoolerState.OFF)
                    R.drawable.background_tv_option_selected
                else
                    R.drawable.background_scenario_cooler_option_deselected
            )
            _binding?.customStateRb?.setBackgroundResource(
                if (it == CoolerState.CUSTOM)
                    R.drawable.background_tv_option_selected
                else
                    R.drawable.background_scenario_cooler_option_deselected
            )

            // Custom makes the component rows fully opaque; the other states dim them.
            if (it == CoolerState.CUSTOM)
                chooseCustomState()
            else
                chooseNotCustomState()

        })

        // The nullable cast and the == true checks make a null device or a null field render as
        // off.
        selectedDevice.observe(viewLifecycleOwner, { selected ->
            val s = selected as EvaporateCoolerDevice?

            if (s?.pump == true) {
                _binding?.pumpStateIv?.setImageResource(R.drawable.ic_ec_pump_state_on)
                _binding?.pumpStateTiv?.visibility = View.VISIBLE
                _binding?.pumpStateTv?.visibility = View.GONE
            } else {
                _binding?.pumpStateIv?.setImageResource(R.drawable.ic_ec_pomp_state_off)
                _binding?.pumpStateTiv?.visibility = View.GONE
                _binding?.pumpStateTv?.visibility = View.VISIBLE
            }

            if (s?.slowFan == true) {
                _binding?.slowStateIv?.setImageResource(R.drawable.ic_ec_slow_state_on)
                _binding?.slowStateTiv?.visibility = View.VISIBLE
                _binding?.slowStateTv?.visibility = View.GONE
            } else {
                _binding?.slowStateIv?.setImageResource(R.drawable.ic_ec_slow_state_off)
                _binding?.slowStateTiv?.visibility = View.GONE
                _binding?.slowStateTv?.visibility = View.VISIBLE
            }

            if (s?.fastFan == true) {
                _binding?.fastStateIv?.setImageResource(R.drawable.ic_ec_slow_state_on)
                _binding?.fastStateTiv?.visibility = View.VISIBLE
                _binding?.fastStateTv?.visibility = View.GONE

            } else {
                _binding?.fastStateIv?.setImageResource(R.drawable.ic_ec_slow_state_off)
                _binding?.fastStateTiv?.visibility = View.GONE
                _binding?.fastStateTv?.visibility = View.VISIBLE
            }

            // Example: pump=true with both fans null shows the power icon as on; all three false
            // or null shows it as off.
            if (s?.pump == true || s?.slowFan == true || s?.fastFan == true) {
                _binding?.powerStateIv?.setImageResource(R.drawable.ic_ec_power_state_on)
                _binding?.powerStateTiv?.visibility = View.VISIBLE
                _binding?.powerStateTv?.visibility = View.GONE
            } else {
                _binding?.powerStateIv?.setImageResource(R.drawable.ic_ec_power_state_off)
                _binding?.powerStateTiv?.visibility = View.GONE
                _binding?.powerStateTv?.visibility = View.VISIBLE
            }
        }
        )

        // Toggling any single component switches the cooler into the custom state
        _binding?.pumpStateRl?.setOnClickListener {
            // postValue is asynchronous, so the toggle below is applied first. When the CUSTOM
            // observer runs later it only nulls power, so the toggle is kept. The guard avoids
            // re-running the observer when custom is already active.
            if (coolerStateLiveData.value != CoolerState.CUSTOM)
                coolerStateLiveData.postValue(CoolerState.CUSTOM)
            (selectedDevice.value as EvaporateCoolerDevice).apply {
                // Null or false becomes true, and true becomes false.
                this.pump = !(this.pump != null && this.pump as Boolean)
                selectedDevice.postValue(this)
            }
        }

        _binding?.slowStateRl?.setOnClickListener {
            if (coolerStateLiveData.value != CoolerState.CUSTOM)
                coolerStateLiveData.postValue(CoolerState.CUSTOM)
            (selectedDevice.value as EvaporateCoolerDevice).apply {
                // Slow and fast fan are mutually exclusive. Turning slow on forces fast to false;
                // turning slow off leaves fast unchanged.
                if (slowFan != true) {
                    slowFan = true
                    fastFan = false
                } else {
                    slowFan = false
                }
                selectedDevice.postValue(this)
            }
        }

        _binding?.fastStateRl?.setOnClickListener {
            if (coolerStateLiveData.value != CoolerState.CUSTOM)
                coolerStateLiveData.postValue(CoolerState.CUSTOM)
            (selectedDevice.value as EvaporateCoolerDevice).apply {
                // Mirrors the slow-fan toggle: turning fast on clears slow.
                if (fastFan != true) {
                    fastFan = true
                    slowFan = false
                } else {
                    fastFan = false
                }
                selectedDevice.postValue(this)
            }
        }
    }

    /**
     * The rows are only dimmed, not disabled, so tapping one still switches the state to custom.
     */
    private fun chooseNotCustomState() {
        _binding?.powerStateRl?.alpha = 0.3f
        _binding?.pumpStateRl?.alpha = 0.5f
        _binding?.slowStateRl?.alpha = 0.5f
        _binding?.fastStateRl?.alpha = 0.5f
    }

    private fun chooseCustomState() {
        _binding?.powerStateRl?.alpha = 0.5f
        _binding?.pumpStateRl?.alpha = 1f
        _binding?.slowStateRl?.alpha = 1f
        _binding?.fastStateRl?.alpha = 1f
    }

    /**
     * Views with other ids are ignored. The state changes through postValue, so the observer
     * updates on a later main-thread pass.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.powerOnLayout -> {
                coolerStateLiveData.postValue(CoolerState.ON)
            }
            R.id.powerOffLayout -> {
                coolerStateLiveData.postValue(CoolerState.OFF)
            }
            R.id.customStateLayout -> {
                coolerStateLiveData.postValue(CoolerState.CUSTOM)
            }
        }
    }

    /**
     * The option chosen in the UI. ON and OFF also null all three components, while CUSTOM leaves
     * them to the individual toggles.
     */
    enum class CoolerState {
        ON, OFF, CUSTOM
    }

}
