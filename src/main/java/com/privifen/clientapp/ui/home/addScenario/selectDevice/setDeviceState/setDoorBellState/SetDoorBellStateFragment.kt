package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setDoorBellState

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice
import com.privifen.clientapp.databinding.FragmentScenarioSetDoorBellStateBinding
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment
import kotlin.math.abs

/**
 * Fragment shown inside a SetDeviceStateFragment parent that lets the user switch a door bell
 * between ringing and off, then hands the chosen state to the optional callback when the set
 * button is tapped; with no callback, tapping set only closes the popup.
 */
class SetDoorBellStateFragment(val deviceStateCallBack: SetDeviceStateCallBack? = null): Fragment() , View.OnClickListener {

    private var _binding: FragmentScenarioSetDoorBellStateBinding? = null
    /**
     * Comes from the "selected" argument and is changed in place by setState, so the object passed
     * to the callback carries the last chosen state.
     */
    private var doorBell: DoorBellSwitchDevice? = null
    private var width: Int = 0
    private var height: Int = 0
    /**
     * Holds whichever animator is currently running; blinkRingingBackground replaces it on every
     * cycle, so cancelling this field always stops the blink in progress.
     */
    private var ringingBgAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(this.arguments != null){
            // The safe cast leaves doorBell null when the argument is missing or of another type;
            // every later state write then does nothing.
            doorBell = arguments?.getSerializable("selected") as? DoorBellSwitchDevice
            // Forced to off so the model agrees with the setState(false) call made when the view
            // is created.
            doorBell?.state = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentScenarioSetDoorBellStateBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The parent must be a SetDeviceStateFragment, because this cast throws otherwise. The
        // value passed is the height declared in the root layout params.
        _binding?.rootLayout?.layoutParams?.height?.let { (parentFragment as SetDeviceStateFragment).showPopUp(it) }

        // Draws the off state before the click listeners are attached, so the first tap on the
        // ringing row always switches to ringing.
        setState(false)

        _binding?.rootLayout?.layoutParams?.height?.let { (parentFragment as SetDeviceStateFragment).showPopUp(it) }

        _binding?.ringingStateRl?.setOnClickListener(this)
        _binding?.setStateBtnLayout?.setOnClickListener(this)


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)

    }

    override fun onDestroyView() {
        // Stops the blink loop so its update listener no longer touches the views once they are
        // gone.
        ringingBgAnimator?.cancel()
        super.onDestroyView()
    }

    /**
     * Writes the state to the model first, then switches the icon, the background frame and the
     * label to match it.
     */
    fun setState(state: Boolean){
        doorBell?.state = state
        if(state){
            _binding?.ringingIv?.setImageResource(R.drawable.ic_door_bell_switch)
            _binding?.ringingIv?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black));
            _binding?.ringingBgFrame?.visibility = View.VISIBLE
            _binding?.ringingStateTv?.text = getText(R.string.door_bell_ringing)
            _binding?.ringingStateTv?.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            // Only the ringing state starts the blink. Going back to off hides the frame and
            // stops the animator.
            blinkRingingBackground()
        }else{
            ringingBgAnimator?.cancel()
            _binding?.ringingIv?.setImageResource(R.drawable.ic_door_bell_switch_off)
            _binding?.ringingBgFrame?.visibility = View.GONE
            _binding?.ringingStateTv?.text = getText(R.string.off)
            // Context.getColor(int) exists only from API 23. Older versions use the Resources
            // lookup instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context?.getColor(R.color.device_off_text_color)?.let {
                    _binding?.ringingStateTv?.setTextColor(
                        it
                    )
                }
            } else{
                context?.resources?.getColor(R.color.device_off_text_color)?.let {
                    _binding?.ringingStateTv?.setTextColor(
                        it
                    )
                }
            }
        }
    }



    private fun blinkRingingBackground() {
        ringingBgAnimator?.cancel()
        ringingBgAnimator = ValueAnimator.ofFloat(-0.2f, 0.2f)
        ringingBgAnimator?.duration = 1000
        ringingBgAnimator?.addUpdateListener(AnimatorUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // The value runs from -0.2 to 0.2 over 1000 ms, so alpha = 0.8 - |value| goes 0.6 →
            // 0.8 → 0.6. That is one fade-in and fade-out per second.
            _binding?.ringingBgFrame?.alpha = (0.8f - abs(value.toDouble())).toFloat()
            // start the next blink cycle once this one reaches its end value
            if (value == 0.2f) {
                // Starts a new cycle by recursion. It cancels the finished animator and stores a
                // fresh one in ringingBgAnimator.
                blinkRingingBackground()
            }
        })
        ringingBgAnimator?.start()

    }





    override fun onResume() {
        super.onResume()
        // The view must be focusable and focused, or the key listener below never receives the
        // back key. ACTION_DOWN returns false and is passed on.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        // consume the back key release
        requireView().setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener  keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ringing_state_rl -> {
                // A null state, which is also the case with no doorBell, is treated as off, so a
                // tap switches to ringing.
                if(doorBell?.state == true){
                    setState(false)
                }else{
                    setState(true)
                }
            }

            R.id.setStateBtnLayout ->{
                // This includes the case of no doorBell: the popup closes and the callback is not
                // called.
                if(doorBell?.state == null){
                    (parentFragment as SetDeviceStateFragment?)?.hidePopUp()
                }else{
                    doorBell?.let {
                        // Reports the door bell with its current state to the caller, then asks
                        // the parent to close the popup.
                        deviceStateCallBack?.onSetState(it)
                        (parentFragment as SetDeviceStateFragment?)?.hidePopUp()
                    }
                }
            }
        }

    }

}
