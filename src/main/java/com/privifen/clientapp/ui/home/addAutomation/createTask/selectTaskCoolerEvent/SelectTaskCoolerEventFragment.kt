/*
 * Lets the user pick what an automation action should do to an evaporative cooler: power on, power
 * off, or a custom mix of pump, slow fan and fast fan. Two LiveData objects drive the screen. The
 * chosen mode in coolerStateLiveData rewrites the shared cooler object and restyles the options.
 * Changes to deviceLiveData redraw the component icons. On next, the cooler object becomes a
 * DeviceState on the action, which is added to the Bind held in the parent fragment's
 * CreateTaskViewModel. Control then returns to whichever automation screen hosts the task flow.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskCoolerEvent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.bind.Action
import com.privifen.clientapp.data.model.bind.Bind
import com.privifen.clientapp.data.model.bind.DeviceState
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice.ECPower
import com.privifen.clientapp.databinding.FragmentTaskCoolerEventFragmentBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskViewModel
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment

class SelectTaskCoolerEventFragment : BaseFragment(), View.OnClickListener {

    /**
     * The ON and OFF modes clear the pump and fan flags and set power. CUSTOM clears power and
     * keeps whatever component flags have been toggled.
     */
    enum class CoolerState {
        ON, OFF, CUSTOM
    }

    private var binding: FragmentTaskCoolerEventFragmentBinding? = null
    private var mViewModel: CreateTaskViewModel? = null

    /**
     * Holds the action being configured. Its deviceMAC names the device in the title, and its
     * deviceState is filled in when next is pressed.
     */
    var action: Action = Action()

    /**
     * Starts as ON, so the first observer pass powers the cooler on and highlights the ON option.
     */
    private val coolerStateLiveData = MutableLiveData(CoolerState.ON)
    /**
     * Holds a single EvaporateCoolerDevice that every handler mutates in place and re-posts. The
     * observers and handlers cast it back, so it must stay that type.
     */
    var deviceLiveData = MutableLiveData<DeviceObj>(EvaporateCoolerDevice())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "SelectTaskTvEventFragment"

        // When arguments exist they must carry a Serializable Action under "action"; a missing
        // entry makes the non-null cast throw.
        if (arguments != null) {
            action = arguments!!.getSerializable("action") as Action
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTaskCoolerEventFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ViewModel is scoped to the parent fragment so the Bind is shared across the
        // task-creation steps; parentFragment must not be null here.
        mViewModel = ViewModelProviders.of(parentFragment!!).get(CreateTaskViewModel::class.java)

        // The device is looked up by the action's MAC in the current home, so the action must be
        // set before this runs.
        binding?.thenDeviceTitle?.text = (context!!.resources.getString(R.string.then_bind)
                + " " + ConnectionManager.getInstance().getCurrentHome().getDevice(action.deviceMAC).name)

        binding?.powerOnLayout?.setOnClickListener(this)
        binding?.powerOffLayout?.setOnClickListener(this)
        binding?.customStateLayout?.setOnClickListener(this)
        binding?.nextBtn?.setOnClickListener(this)
        binding?.back?.setOnClickListener(this)

        // The aggregate power row only reflects component state and is not meant to be tapped.
        binding?.powerStateRl?.isEnabled = false
        // Each mode change rewrites the cooler object, recolours the three labels, swaps the
        // option backgrounds and sets the row transparency.
        coolerStateLiveData.observe(viewLifecycleOwner, Observer {
            when (it) {
                CoolerState.ON -> {
                    // Nulling the components means the DeviceState built on next carries only
                    // power. The re-post then redraws every component icon as off.
                    deviceLiveData.value!!.apply {
                        this as EvaporateCoolerDevice
                        power = ECPower.ON
                        pump = null
                        fastFan = null
                        slowFan = null
                        // postValue delivers later on the main thread, but the object is already
                        // changed in place, so reads of value see the new fields at once.
                        deviceLiveData.postValue(this)
                    }

                    context?.resources?.let { resources ->
                        binding?.powerOnTv?.setTextColor(resources.getColor(com.privifen.clientapp.R.color.white))
                    }
                    context?.resources?.let { resources ->
                        binding?.powerOffTv?.setTextColor(resources.getColor(com.privifen.clientapp.R.color.white_50))
                        binding?.customStateTv?.setTextColor(resources.getColor(com.privifen.clientapp.R.color.white_50))
                    }
                }
                CoolerState.OFF -> {
                    deviceLiveData.value!!.apply {
                        this as EvaporateCoolerDevice
                        pump = null
                        fastFan = null
                        slowFan = null
                        power = ECPower.OFF
                        deviceLiveData.postValue(this)
                    }

                    context?.resources?.let { resources ->
                        binding?.powerOffTv?.setTextColor(resources.getColor(com.privifen.clientapp.R.color.white))
                    }
                    context?.resources?.let { resources ->
                        binding?.powerOnTv?.setTextColor(resources.getColor(com.privifen.clientapp.R.color.white_50))
                        binding?.customStateTv?.setTextColor(resources.getColor(com.privifen.clientapp.R.color.white_50))
                    }
                }
                CoolerState.CUSTOM -> {
                    // Only power is cleared, so components toggled before entering CUSTOM stay as
                    // they were.
                    deviceLiveData.value!!.apply {
                        this as EvaporateCoolerDevice
                        power = null
                        deviceLiveData.postValue(this)
                    }
                    context?.resources?.let { resources ->
                        binding?.customStateTv?.setTextColor(resources.getColor(com.privifen.clientapp.R.color.white))
                    }
                    context?.resources?.let { resources ->
                        binding?.powerOnTv?.setTextColor(resources.getColor(com.privifen.clientapp.R.color.white_50))
                        binding?.powerOffTv?.setTextColor(resources.getColor(com.privifen.clientapp.R.color.white_50))
                    }
                }
                else -> {
                }
            }


            binding?.powerOnRb?.setBackgroundResource(if (it == CoolerState.ON) {
                R.drawable.background_tv_option_selected
            } else {
                R.drawable.background_bind_tv_option_deselected
            })
            binding?.powerOffRb?.setBackgroundResource(if (it == CoolerState.OFF) {
                R.drawable.background_tv_option_selected
            } else {
                R.drawable.background_bind_tv_option_deselected
            })
            binding?.customStateRb?.setBackgroundResource(if (it == CoolerState.CUSTOM) {
                R.drawable.background_tv_option_selected
            } else {
                R.drawable.background_bind_tv_option_deselected
            })

            // The alpha changes show whether the component rows are active.
            if (it == CoolerState.CUSTOM)
                chooseCustomState()
            else
                chooseNotCustomState()

        })

        deviceLiveData.observe(viewLifecycleOwner, Observer {
            // A null device counts as everything off, because each `== true` test fails.
            val ec = it as EvaporateCoolerDevice?
            if (ec?.pump == true) {
                binding?.pumpStateIv?.setImageResource(R.drawable.ic_ec_pump_state_on)
                binding?.pumpStateTiv?.visibility = View.VISIBLE
                binding?.pumpStateTv?.visibility = View.GONE
            } else {
                binding?.pumpStateIv?.setImageResource(R.drawable.ic_ec_pomp_state_off)
                binding?.pumpStateTiv?.visibility = View.GONE
                binding?.pumpStateTv?.visibility = View.VISIBLE
            }

            if (ec?.slowFan == true) {
                binding?.slowStateIv?.setImageResource(R.drawable.ic_ec_slow_state_on)
                binding?.slowStateTiv?.visibility = View.VISIBLE
                binding?.slowStateTv?.visibility = View.GONE
            } else {
                binding?.slowStateIv?.setImageResource(R.drawable.ic_ec_slow_state_off)
                binding?.slowStateTiv?.visibility = View.GONE
                binding?.slowStateTv?.visibility = View.VISIBLE
            }

            if (ec?.fastFan == true) {
                binding?.fastStateIv?.setImageResource(R.drawable.ic_ec_slow_state_on)
                binding?.fastStateTiv?.visibility = View.VISIBLE
                binding?.fastStateTv?.visibility = View.GONE
            } else {
                binding?.fastStateIv?.setImageResource(R.drawable.ic_ec_slow_state_off)
                binding?.fastStateTiv?.visibility = View.GONE
                binding?.fastStateTv?.visibility = View.VISIBLE
            }

            // This icon follows the components only, not the power field. With pump and both fans
            // null or false it shows off.
            if (ec?.pump == true || ec?.slowFan == true || ec?.fastFan == true) {
                binding?.powerStateIv?.setImageResource(R.drawable.ic_ec_power_state_on)
                binding?.powerStateTiv?.visibility = View.VISIBLE
                binding?.powerStateTv?.visibility = View.GONE
            } else {
                binding?.powerStateIv?.setImageResource(R.drawable.ic_ec_power_state_off)
                binding?.powerStateTiv?.visibility = View.GONE
                binding?.powerStateTv?.visibility = View.VISIBLE
            }
        })

        // Tapping a component switches to CUSTOM. That post is delivered after this handler, and
        // the CUSTOM branch clears only power, so the toggle made here survives.
        binding?.pumpStateRl?.setOnClickListener { v: View? ->
            if (coolerStateLiveData.value != CoolerState.CUSTOM)
                coolerStateLiveData.postValue(CoolerState.CUSTOM)

            deviceLiveData.value!!.apply {
                this as EvaporateCoolerDevice
                // A null or false pump becomes true, and true becomes false.
                this.pump = this.pump != true
                deviceLiveData.postValue(this)
            }
        }

        binding?.slowStateRl?.setOnClickListener { v: View? ->
            if (coolerStateLiveData.value != CoolerState.CUSTOM)
                coolerStateLiveData.postValue(CoolerState.CUSTOM)

            deviceLiveData.value!!.apply {
                this as EvaporateCoolerDevice
                // The two fan speeds exclude each other. Turning slow on forces fast off, for
                // example slow=null, fast=true gives slow=true, fast=false. Turning slow off
                // leaves fast unchanged.
                if (this.slowFan != true) {
                    this.slowFan = true
                    this.fastFan = false
                } else {
                    this.slowFan = false
                }
                deviceLiveData.postValue(this)
            }
        }

        binding?.fastStateRl?.setOnClickListener { v: View? ->
            if (coolerStateLiveData.value != CoolerState.CUSTOM)
                coolerStateLiveData.postValue(CoolerState.CUSTOM)

            deviceLiveData.value!!.apply {
                this as EvaporateCoolerDevice
                // Mirrors the slow fan handler: turning fast on forces slow off.
                if (this.fastFan != true) {
                    this.fastFan = true
                    this.slowFan = false
                } else {
                    this.fastFan = false
                }
                deviceLiveData.postValue(this)
            }
        }
    }

    /**
     * Used for ON and OFF: the component rows are dimmed to half and the power row further, to
     * show they are inactive.
     */
    fun chooseNotCustomState() {
        binding?.powerStateRl?.alpha = 0.3f

        binding?.pumpStateRl?.alpha = 0.5f
        binding?.slowStateRl?.alpha = 0.5f
        binding?.fastStateRl?.alpha = 0.5f
    }

    /**
     * Used for CUSTOM: the component rows are fully opaque while the power row stays dimmed.
     */
    fun chooseCustomState() {
        binding?.powerStateRl?.alpha = 0.5f

        binding?.pumpStateRl?.alpha = 1f
        binding?.slowStateRl?.alpha = 1f
        binding?.fastStateRl?.alpha = 1f
    }

    override fun onClick(v: View?) {
        // The three option rows only post a new mode; the observer does the actual work.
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

            // Copies the cooler object into a new DeviceState on the action, then appends the
            // action to the shared Bind.
            R.id.next_btn -> {
                val bind: Bind? = mViewModel!!.bind.value
                deviceLiveData.value!!.apply {
                    val device = this as EvaporateCoolerDevice
                    val state = DeviceState()
                    // A null power in CUSTOM mode leaves power unset on the state, so only the
                    // component flags go into it.
                    when (device.power) {
                        ECPower.OFF -> {
                            state.setPower(false)
                        }
                        ECPower.ON -> {
                            state.setPower(true)
                        }
                        else -> {
                        }
                    }
                    state.pump = device.pump
                    state.fastFan = device.fastFan
                    state.slowFan = device.slowFan
                    action.deviceState = state
                }

                // The ViewModel must already hold a Bind. Assigning it back to bind.value notifies
                // its observers even though the same object was changed.
                bind!!.addAction(action)
                bind.setEnable(true)
                mViewModel!!.bind.value = bind

                // Where to go next depends on the grandparent fragment. If it is neither type, the
                // action is still added but no screen change follows.
                if (parentFragment?.parentFragment is AddAutomationFragment) {
                    val parentFragment: AddAutomationFragment = parentFragment!!.parentFragment as AddAutomationFragment
                    parentFragment.goToCreateAutomationFragment()
                } else if (parentFragment?.parentFragment is AutomationDetailsFragment) {
                    val parentFragment: AutomationDetailsFragment = parentFragment!!.parentFragment as AutomationDetailsFragment
                    parentFragment.goToEditAutomationDetailsFragment(bind)
                }
            }

            // Back requires the direct parent to be a CreateTaskParentFragment, otherwise the cast
            // throws.
            R.id.back -> {
                val parentFragment: CreateTaskParentFragment = parentFragment as CreateTaskParentFragment
                parentFragment.backPressed()
            }
        }
    }

    /**
     * Fragments compare equal when their TAG strings match; the argument must not be null.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment!!.TAG
    }
}
