/*
 * Lets the user pick an on or off state for an elevator switch device inside a popup hosted by
 * SetDeviceStateFragment. onCreate takes the device from the "selected" argument and resets its
 * state1 to false. onViewCreated sizes the parent popup, draws the off state and wires the clicks.
 * Tapping the state area flips state1 through setState, which swaps text and colours and starts or
 * cancels a looping alpha blink. The confirm button passes the device to the callback and hides
 * the popup.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setElevatorState

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice
import com.privifen.clientapp.databinding.FragmentScenarioSetDoorBellStateBinding
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment

/**
 * The callback is optional; when it is null, confirming only hides the popup.
 */
class SetElevatorStateFragment(val deviceStateCallBack: SetDeviceStateCallBack? = null) : Fragment(),
    View.OnClickListener {

    private var _binding: FragmentScenarioSetDoorBellStateBinding? = null
    private var elevator: ElevatorSwitchDevice? = null
    private var width: Int = 0
    private var height: Int = 0
    /**
     * This first animator is never started; blinkRingingBackground replaces it, and setState and
     * onDestroyView cancel whichever one is current.
     */
    private var ringingBgAnimator: ValueAnimator? =
        ValueAnimator.ofFloat(0.0f, 1.0f)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            elevator =
                (arguments?.getSerializable("selected") as? ElevatorSwitchDevice).apply {
                    this?.state1 = false
                }


        }


    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentScenarioSetDoorBellStateBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent cast is unchecked here, so hosting this fragment anywhere other than
        // SetDeviceStateFragment throws ClassCastException.
        _binding?.rootLayout?.layoutParams?.height?.let {
            (parentFragment as SetDeviceStateFragment).showPopUp(
                it
            )
        }
        setState(false)
        _binding?.rootLayout?.layoutParams?.height?.let {
            (parentFragment as SetDeviceStateFragment).showPopUp(
                it
            )
        }
        _binding?.ringingStateRl?.setOnClickListener(this)
        _binding?.setStateBtnLayout?.setOnClickListener(this)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }



    /**
     * state1 is written before the views change, so onClick reads the shown state back from the
     * device; the !! on context throws if this runs while detached.
     */
    fun setState(state: Boolean) {
        elevator?.state1 = state
        if (state) {
            _binding?.ringingIv?.setImageResource(R.drawable.ic_elevator_switch)
            _binding?.ringingIv?.setColorFilter(
                context?.let {
                    ContextCompat.getColor(
                        it,
                        R.color.black
                    )
                }!!
            )
            _binding?.ringingBgFrame?.visibility = View.VISIBLE
            _binding?.ringingStateTv?.text = getText(R.string.call_elevator_str)
            _binding?.ringingStateTv?.setTextColor(
                context?.let {
                    ContextCompat.getColor(
                        it,
                        R.color.black
                    )
                }!!
            )
            blinkRingingBackground()
        } else {
            _binding?.ringingIv?.setImageResource(R.drawable.ic_elevator_switch)
            ringingBgAnimator?.cancel()
            _binding?.ringingBgFrame?.visibility = View.GONE
            _binding?.ringingStateTv?.text = getText(R.string.off)
            // API 23 and up read the colour through Context.getColor, while older versions use
            // Resources.getColor.
            if (Build.VERSION.SDK_INT >= 23) {
                context?.getColor(R.color.device_off_text_color)?.let {
                    _binding?.ringingStateTv?.setTextColor(
                        it
                    )
                }
            } else {
                context?.resources?.getColor(R.color.device_off_text_color)?.let {
                    _binding?.ringingStateTv?.setTextColor(
                        it
                    )
                }
            }
        }
    }

    /**
     * One cycle animates from -0.2 to 0.2 over 1000 ms, so alpha = 0.8 - |value| runs 0.6, up to
     * 0.8 at the midpoint, then back to 0.6.
     */
    private fun blinkRingingBackground() {
        ringingBgAnimator?.cancel()
        ringingBgAnimator = ValueAnimator.ofFloat(-0.2f, 0.2f)

        ringingBgAnimator?.duration = 1000

        ringingBgAnimator?.addUpdateListener {
            val value = it.animatedValue as Float
            _binding?.ringingBgFrame?.alpha = 0.8f - kotlin.math.abs(value)
            // Start a new blink cycle once the animation reaches its end value
            if (value == 0.2f)
                blinkRingingBackground()
        }
        ringingBgAnimator?.start()


    }

    override fun onResume() {
        super.onResume()
        // view!! throws if onResume runs without a created view; focus is needed for the key
        // listener to get events.
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        view!!.setOnKeyListener({ _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
                return@setOnKeyListener true
            }
            false
        })

    }


    override fun onDestroyView() {
        // Cancelling before super stops the update listener from setting alpha on a frame whose
        // view is being torn down.
        ringingBgAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ringing_state_rl -> {
                if (elevator?.state1 == true) {
                    setState(false)
                } else {
                    setState(true)
                }
            }
            R.id.setStateBtnLayout -> {
                // A null state1 here means elevator is null, so the popup closes without a
                // callback; otherwise elevator!! cannot throw.
                if (elevator?.state1 == null) {
                    (parentFragment as? SetDeviceStateFragment)?.hidePopUp()
                } else {
                    deviceStateCallBack?.onSetState(elevator!!)
                    (parentFragment as? SetDeviceStateFragment)?.hidePopUp()
                }
            }
        }
    }


}
