/*
 * Edits the target state of a combined curtain-and-two-lamp device inside a scenario popup and
 * hands the edited object back through a callback. The device arrives serialized under "selected"
 * in onCreate, with its curtain reset to IDLE. Every tap in onClick first changes curtainLamp and
 * then calls updateState, which redraws both lamps and the curtain from that object, so the object
 * is the only source of truth for the display. onActivityCreated asks the parent to show the popup
 * at this layout's height before the first render. The set button passes the object on and closes
 * the popup; both steps cast parentFragment to SetDeviceStateFragment, so the fragment must be
 * hosted there.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setCurtainLampState

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.CurtainDevice
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.ui.home.addScenario.scenarioOverview.SetupSwitchInterface
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment
import com.privifen.clientapp.utility.Utility
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar

import kotlin.math.abs

/**
 * The callback is optional; when it is null, the set button still hides the popup but reports
 * nothing. One click listener serves every tappable row, told apart by view id in onClick.
 */
class SetCurtainLampStateFragment(val deviceStateCallBack: SetDeviceStateCallBack? = null) : Fragment(),
    View.OnClickListener {

    var channelOneRl: LinearLayout? = null
    var channelOneOpenRl: RelativeLayout? = null
    var channelOneCloseRl: RelativeLayout? = null
    var channelOneGreenRl: RelativeLayout? = null
    var channelOneMovingTv: FontTextView? = null
    var channelOneTapToCancelTv: FontTextView? = null
    var channelOneMovingIv: ImageView? = null
    var channelOneGreenBg: FrameLayout? = null
    private lateinit var firstPoleStateTv: FontTextView
    private lateinit var firstPoleStateTIv: ImageView
    private lateinit var firstPoleStateIv: ImageView
    private lateinit var firstPoleStateRl: RelativeLayout
    private lateinit var secondPoleStateTv: FontTextView
    private lateinit var secondPoleStateTIv: ImageView
    private lateinit var secondPoleStateIv: ImageView
    private lateinit var secondPoleStateRl: RelativeLayout
    var setStateButton: RelativeLayout? = null
    var setSwitchStateLayout: ConstraintLayout? = null
    var switch1Interface: SetupSwitchInterface? = null
    var switch2Interface: SetupSwitchInterface? = null


    /**
     * The state being edited: lamp1 and lamp2 are nullable Booleans where null means no change,
     * and curtain holds the Int value of a CurtainChannelState.
     */
    var curtainLamp: CurtainLampSwitchDevice? = null

    var channelOneLoadingProgressBar: DilatingDotsProgressBar? = null
    /**
     * This first animator is never started; blinkGreenBackground replaces it with a new one on
     * each run.
     */
    var channelOneGreenBgAnimator: ValueAnimator? = ValueAnimator.ofFloat(0.0f, 1.0f)
    /**
     * Chooses between the Persian and English status images; it is computed again in
     * onActivityCreated.
     */
    var isFa = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Casting to the nullable type leaves curtainLamp null when nothing is stored under
            // the key. Resetting curtain to IDLE means the editor always opens with the curtain
            // set to leave as is, whatever value was stored.
            curtainLamp = arguments!!.getSerializable("selected") as CurtainLampSwitchDevice?
            curtainLamp?.curtain = CurtainDevice.CurtainChannelState.IDLE.value
        }

        val languageManager = LanguageManager.getInstance()

        isFa =
            languageManager?.currentLanguage == LanguageManager.LANGUAGE.PERSIAN
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(
            R.layout.fragment_scenario_set_curtain_lamp_state,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSwitchStateLayout = view.findViewById(R.id.set_switch_state_layout)
        setStateButton = view.findViewById(R.id.setStateBtnLayout)
        firstPoleStateTv = view.findViewById(R.id.first_item_state_tv)
        firstPoleStateTIv = view.findViewById(R.id.first_item_state_tiv)
        firstPoleStateIv=view.findViewById(R.id.first_item_state_iv)
        firstPoleStateRl = view.findViewById(R.id.first_item_state_rl)
        secondPoleStateTv = view.findViewById(R.id.second_item_state_tv)
        secondPoleStateTIv = view.findViewById(R.id.second_item_state_tiv)
        secondPoleStateIv=view.findViewById(R.id.second_item_state_iv)
        secondPoleStateRl = view.findViewById(R.id.second_item_state_rl)

        channelOneRl = view.findViewById(R.id.curtain1_rl)
        channelOneOpenRl = view.findViewById(R.id.open_state_rl)
        channelOneCloseRl = view.findViewById(R.id.close_state_rl)
        channelOneGreenRl = view.findViewById(R.id.curtain_green_rl)
        channelOneTapToCancelTv = view.findViewById(R.id.curtain1_tap_to_cancel_tv)
        channelOneMovingIv = view.findViewById(R.id.curtain1_moving_iv)
        channelOneMovingTv = view.findViewById(R.id.curtain1_moving_tv)
        channelOneGreenBg = view.findViewById(R.id.curtain_channel1_moving_bg)
        setStateButton?.setOnClickListener(this)
        firstPoleStateRl.setOnClickListener(this)
        secondPoleStateRl.setOnClickListener(this)
        channelOneOpenRl?.setOnClickListener(this)
        channelOneCloseRl?.setOnClickListener(this)
        channelOneGreenRl?.setOnClickListener(this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val languageManager = LanguageManager.getInstance()

        isFa =
            languageManager?.currentLanguage == LanguageManager.LANGUAGE.PERSIAN

        // The height in this layout's params sizes the popup that the parent shows.
        val params = setSwitchStateLayout?.layoutParams as FrameLayout.LayoutParams

        (parentFragment as SetDeviceStateFragment).showPopUp(params.height)
        // Views are bound by now in onViewCreated, so the first render can touch every lateinit
        // field.
        updateState()
    }

    /**
     * The single render path, called after every edit. A missing device or a null curtain value
     * both fall back to IDLE.
     */
    fun updateState() {
        setLampStates(curtainLamp?.lamp1, curtainLamp?.lamp2)
        var curtainMode = CurtainDevice.CurtainChannelState.IDLE
        if (curtainLamp != null && curtainLamp!!.curtain != null) {
            curtainMode = CurtainDevice.CurtainChannelState.fromInt(curtainLamp!!.curtain!!)
        }
        setCurtainState(curtainMode)
    }

    /**
     * Each pole has three looks: null shows the language-specific "no change" image, true shows
     * the "on" image, and false hides the image label and shows the off text. For example, lamp1 =
     * false and lamp2 = null give the first pole an off text with its off icon and the second pole
     * a "no change" image.
     */
    private fun setLampStates(firstPoleState: Boolean?, secondPoleState: Boolean?) {
        if (firstPoleState == null) {
            firstPoleStateTv.visibility = View.GONE
            firstPoleStateTIv.visibility = View.VISIBLE
            if (isFa) {
                firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa)
            } else {
                firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en)
            }
            firstPoleStateIv.setImageResource(R.drawable.ic_lamp_1_state_nochange)
        } else {
            if (firstPoleState) {
                firstPoleStateTv.visibility = View.GONE
                firstPoleStateTIv.visibility = View.VISIBLE
                if (isFa) {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on)
                } else {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on)
                }
                firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on)
            } else {
                firstPoleStateTIv.visibility = View.GONE
                firstPoleStateTv.visibility = View.VISIBLE
                firstPoleStateTv.text = requireContext().getString(R.string.off_text)
                firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off)
            }
        }

        if (secondPoleState == null) {
            secondPoleStateTv.visibility = View.GONE
            secondPoleStateTIv.visibility = View.VISIBLE
            if (isFa) {
                secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa)
            } else {
                secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en)
            }
            secondPoleStateIv.setImageResource(R.drawable.ic_lamp_2_state_nochange)
        } else {
            if (secondPoleState) {
                secondPoleStateTv.visibility = View.GONE
                secondPoleStateTIv.visibility = View.VISIBLE
                if (isFa) {
                    secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on)
                } else {
                    secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on)
                }
                secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on)
            } else {
                secondPoleStateTIv.visibility = View.GONE
                secondPoleStateTv.visibility = View.VISIBLE
                secondPoleStateTv.text = requireContext().getString(R.string.off_text)
                secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_off)
            }
        }
    }

    /**
     * OPEN and CLOSE both show the animated green row; any other state, including IDLE, shows the
     * idle row.
     */
    private fun setCurtainState(curtainState: CurtainDevice.CurtainChannelState?) {
        if (curtainState != null) {
            when (curtainState) {
                CurtainDevice.CurtainChannelState.OPEN -> {
                    setupGreenCurtain(curtainState)
                }
                CurtainDevice.CurtainChannelState.CLOSE -> {
                    setupGreenCurtain(curtainState)
                }
                else -> {
                    setupIdleCurtain()
                }
            }
        } else {
            setupIdleCurtain()
        }
    }

    /**
     * Cancelling stops the pulse, so no more alpha updates reach the hidden green background.
     */
    fun setupIdleCurtain() {
        channelOneGreenBgAnimator?.cancel()
        channelOneGreenBg?.visibility = View.GONE
        channelOneGreenRl?.visibility = View.GONE
        channelOneRl?.visibility = View.VISIBLE
    }

    /**
     * Swaps the open and close buttons for the green moving row. The alpha of 0.6 is the pulse's
     * starting value, and it stays at 0.6 when animations are off.
     */
    fun setupGreenCurtain(channel: CurtainDevice.CurtainChannelState) {
        channelOneGreenBgAnimator?.cancel()
        channelOneGreenBg?.visibility = View.VISIBLE
        channelOneGreenRl?.visibility = View.VISIBLE
        channelOneRl?.visibility = View.GONE
        channelOneGreenBg?.alpha = 0.6f
        blinkGreenBackground()
        if (channel == CurtainDevice.CurtainChannelState.OPEN) {
            channelOneMovingIv?.setImageResource(R.drawable.ic_curtain_opened_1)
            channelOneMovingTv?.text = context?.getString(R.string.opening)
        } else if (channel == CurtainDevice.CurtainChannelState.CLOSE) {
            channelOneMovingIv?.setImageResource(R.drawable.ic_curtain_closed_1)
            channelOneMovingTv?.text = context?.getString(R.string.closing)
        }
    }

    /**
     * The value runs from -0.4 to 0.4 over 2000 ms, and alpha is 1 minus its absolute value. Alpha
     * therefore goes 0.6, up to 1.0 at the midpoint, and back to 0.6. For example, a value of -0.2
     * gives an alpha of 0.8.
     */
    fun blinkGreenBackground() {
        channelOneGreenBgAnimator?.cancel()
        channelOneGreenBgAnimator = ValueAnimator.ofFloat((-1 * 0.4f), (0.4f))
        channelOneGreenBgAnimator?.duration = 2000
        channelOneGreenBgAnimator?.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            channelOneGreenBg?.alpha = 1f - abs(value)
            // restart the pulse once the end of the range is reached
            if (value == 0.4f) {
                // The final update delivers the end value, so this check starts the next cycle.
                // That call cancels this animator and builds a fresh one.
                blinkGreenBackground()
            }
        }
        // Checked on every restart, so the pulse only runs while animations are enabled.
        if (Utility.isAnimationEnabled())
            channelOneGreenBgAnimator?.start()
    }

    /**
     * Cancelling first keeps the looping pulse from running after the views it writes to are gone.
     */
    override fun onDestroyView() {
        channelOneGreenBgAnimator?.cancel()
        super.onDestroyView()
    }

    /**
     * Each branch except the set button changes curtainLamp and then redraws through updateState.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.setStateBtnLayout -> {
                // The same edited object is passed on, with all the lamp and curtain choices made
                // in this popup.
                this.deviceStateCallBack?.onSetState(curtainLamp as DeviceObj?)
                (parentFragment as SetDeviceStateFragment).hidePopUp()
            }
            // lamp state cycles: no change -> off -> on -> no change
            R.id.first_item_state_rl -> {
                val item = when (curtainLamp?.lamp1) {
                    null -> false
                    false -> true
                    true -> null
                }
                // Writing the value back before updateState matters, because the redraw reads only
                // from curtainLamp.
                curtainLamp?.lamp1 = item
                updateState()
            }
            R.id.second_item_state_rl -> {
                val item = when (curtainLamp?.lamp2) {
                    null -> false
                    false -> true
                    true -> null
                }
                curtainLamp?.lamp2 = item
                updateState()
            }
            // Choosing open or close switches the display to the green row through
            // setCurtainState.
            R.id.open_state_rl -> {
                curtainLamp?.curtain = CurtainDevice.CurtainChannelState.OPEN.value
                updateState()
            }
            R.id.close_state_rl -> {
                curtainLamp?.curtain = CurtainDevice.CurtainChannelState.CLOSE.value
                updateState()
            }
            // A tap on the green row sets the curtain back to IDLE, which restores the open and
            // close buttons.
            R.id.curtain_green_rl -> {
                curtainLamp?.curtain = CurtainDevice.CurtainChannelState.IDLE.value
                updateState()
            }
        }
    }
}
