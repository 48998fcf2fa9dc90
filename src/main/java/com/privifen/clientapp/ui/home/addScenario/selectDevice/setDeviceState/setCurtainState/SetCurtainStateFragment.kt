/*
 * Lets the user pick a target movement, open or close, for each channel of a curtain device while
 * building a scenario, then reports the result to a callback. onCreate takes the device from the
 * fragment arguments and resets its channels to IDLE. onViewCreated binds the views and sends
 * their clicks to onClick. Taps call setState1 or setState2, which write the chosen state into
 * curtainDevice and switch that channel's row between its open/close choices and a moving panel.
 * The parent SetDeviceStateFragment shows this content as a pop-up in onActivityCreated and hides
 * it when the set button is pressed, so this fragment must be hosted as its child.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setCurtainState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.CurtainDevice
import com.privifen.clientapp.data.model.device.CurtainDevice.CurtainChannelState
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment

/**
 * deviceStateCallBack receives the edited device from onClick; when it is null, the set button
 * only closes the pop-up.
 */
class SetCurtainStateFragment(val deviceStateCallBack: SetDeviceStateCallBack? = null) : Fragment(), View.OnClickListener {
    /**
     * Device taken from the "selected" argument. Its channel1 and channel2 fields hold the current
     * selection, which onClick checks and reports, so every tap changes this object directly.
     */
    var curtainDevice: CurtainDevice? = null

    var rootLayout: RelativeLayout? = null

    var curtainS1LL: LinearLayout? = null
    var curtainS2LL: LinearLayout? = null

    var curtain1ORL: RelativeLayout? = null
    var curtain1CRL: RelativeLayout? = null
    var curtain2ORL: RelativeLayout? = null
    var curtain2CRL: RelativeLayout? = null

    var curtain1OIV: ImageView? = null
    var curtain1CIV: ImageView? = null
    var curtain2OIV: ImageView? = null
    var curtain2CIV: ImageView? = null

    var curtain1OTV: FontTextView? = null
    var curtain1CTV: FontTextView? = null
    var curtain2OTV: FontTextView? = null
    var curtain2CTV: FontTextView? = null

    var nextBtnRL: RelativeLayout? = null

    /**
     * Per-channel panels shown while a channel has a non-idle state and hidden again on IDLE.
     */
    var curtain1CurrentStateRL: RelativeLayout? = null
    var curtain2CurrentStateRL: RelativeLayout? = null

    /**
     * Clickable moving backgrounds; tapping one resets that channel to IDLE.
     */
    var curtain1MovingBg: FrameLayout? = null
    var curtain2MovingBg: FrameLayout? = null

    var curtain1MovingIv: ImageView? = null
    var curtain2MovingIv: ImageView? = null

    var curtain1MovingTv: FontTextView? = null
    var curtain2MovingTv: FontTextView? = null

    var setStateButton: RelativeLayout? = null
    /**
     * Row for the second channel, hidden for single-channel devices in onActivityCreated.
     */
    var state2Item: RelativeLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_scenario_set_curtain_state, container, false)
    }

    /**
     * Every view field is nullable and set here, so later view access uses safe calls and does
     * nothing if an id is missing from the layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootLayout = view.findViewById(R.id.set_curtain_state_layout)
        curtainS1LL = view.findViewById(R.id.curtain_state_1_ll)
        curtainS2LL = view.findViewById(R.id.curtain_state_2_ll)

        curtain1ORL = view.findViewById(R.id.curtain_state_1_open_rl)
        curtain1CRL = view.findViewById(R.id.curtain_state_1_close_rl)
        curtain2ORL = view.findViewById(R.id.curtain_state_2_open_rl)
        curtain2CRL = view.findViewById(R.id.curtain_state_2_close_rl)

        curtain1OIV = view.findViewById(R.id.curtain_status_1_open_iv)
        curtain1CIV = view.findViewById(R.id.curtain_status_1_close_iv)
        curtain2OIV = view.findViewById(R.id.curtain_state_2_open_iv)
        curtain2CIV = view.findViewById(R.id.curtain_state_2_close_iv)

        curtain1OTV = view.findViewById(R.id.curtain_status_1_open_tv)
        curtain1CTV = view.findViewById(R.id.curtain_status_1_close_tv)
        curtain2OTV = view.findViewById(R.id.curtain_state_2_open_tv)
        curtain2CTV = view.findViewById(R.id.curtain_state_2_close_tv)

        nextBtnRL = view.findViewById(R.id.setStateBtnLayout)

        curtain1CurrentStateRL = view.findViewById(R.id.curtain1_green_rl)
        curtain2CurrentStateRL = view.findViewById(R.id.curtain2_green_rl)

        curtain1MovingBg = view.findViewById(R.id.curtain_channel1_moving_bg)
        curtain2MovingBg = view.findViewById(R.id.curtain_channel2_moving_bg)

        curtain1MovingIv = view.findViewById(R.id.curtain1_moving_iv)
        curtain2MovingIv = view.findViewById(R.id.curtain2_moving_iv)

        curtain1MovingTv = view.findViewById(R.id.curtain1_moving_tv)
        curtain2MovingTv = view.findViewById(R.id.curtain2_moving_tv)

        setStateButton = view.findViewById(R.id.setStateBtnLayout)
        state2Item = view.findViewById(R.id.channel_two_item)

        // The four open/close choices and the two moving panels all share onClick, which tells
        // them apart by view id.
        curtain1ORL?.setOnClickListener(this)
        curtain1CRL?.setOnClickListener(this)
        curtain2ORL?.setOnClickListener(this)
        curtain2CRL?.setOnClickListener(this)

        curtain2MovingBg?.setOnClickListener(this)
        curtain1MovingBg?.setOnClickListener(this)

        setStateButton?.setOnClickListener(this)
    }

    /**
     * Stores the state before touching any views, so curtainDevice holds the choice even when the
     * views are not bound. Example: OPEN hides both choices and shows the moving panel with the
     * opened icon and the opening text; a later IDLE hides the state panel and shows the choices
     * again. A null state is stored but changes no views.
     */
    fun setState1(curtainState: CurtainChannelState?) {
        curtainDevice?.channel1 = curtainState
        when (curtainState) {
            CurtainChannelState.IDLE -> {
                curtain1CurrentStateRL?.visibility = View.GONE
                curtain1ORL?.visibility = View.VISIBLE
                curtain1CRL?.visibility = View.VISIBLE
            }
            CurtainChannelState.OPEN -> {
                curtain1CurrentStateRL?.visibility = View.VISIBLE
                curtain1MovingBg?.visibility = View.VISIBLE
                curtain1ORL?.visibility = View.GONE
                curtain1CRL?.visibility = View.GONE
                curtain1MovingIv?.setImageResource(R.drawable.ic_curtain_opened_1)
                curtain1MovingTv?.setText(R.string.opening)
            }
            CurtainChannelState.CLOSE -> {
                curtain1CurrentStateRL?.visibility = View.VISIBLE
                curtain1MovingBg?.visibility = View.VISIBLE
                curtain1ORL?.visibility = View.GONE
                curtain1CRL?.visibility = View.GONE
                curtain1MovingIv?.setImageResource(R.drawable.ic_curtain_closed_1)
                curtain1MovingTv?.setText(R.string.closing)
            }
            else -> {}
        }
    }

    /**
     * Works like setState1 for channel two, using the second channel's views and icons.
     */
    fun setState2(curtainState: CurtainChannelState?) {
        curtainDevice?.channel2 = curtainState
        when (curtainState) {
            CurtainChannelState.IDLE -> {
                curtain2CurrentStateRL?.visibility = View.GONE
                curtain2ORL?.visibility = View.VISIBLE
                curtain2CRL?.visibility = View.VISIBLE
            }
            CurtainChannelState.OPEN -> {
                curtain2CurrentStateRL?.visibility = View.VISIBLE
                curtain2MovingBg?.visibility = View.VISIBLE
                curtain2ORL?.visibility = View.GONE
                curtain2CRL?.visibility = View.GONE
                curtain2MovingIv?.setImageResource(R.drawable.ic_curtain_opened_2)
                curtain2MovingTv?.setText(R.string.opening)
            }
            CurtainChannelState.CLOSE -> {
                curtain2CurrentStateRL?.visibility = View.VISIBLE
                curtain2MovingBg?.visibility = View.VISIBLE
                curtain2ORL?.visibility = View.GONE
                curtain2CRL?.visibility = View.GONE
                curtain2MovingIv?.setImageResource(R.drawable.ic_curtain_closed_2)
                curtain2MovingTv?.setText(R.string.closing)
            }
            else -> {}
        }
    }

    /**
     * Runs before the views exist. If there are no arguments, curtainDevice stays null, the
     * setState calls change only views, and the set button never reaches the callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing key gives null; a value of another type makes the cast throw.
            curtainDevice = getSerializable("selected") as CurtainDevice?
            curtainDevice?.channel1 = CurtainChannelState.IDLE
            // Channel two is reset to IDLE only when num_channels is exactly 2; otherwise it keeps
            // the value it arrived with.
            if (curtainDevice?.num_channels != null && curtainDevice?.num_channels == 2)
                curtainDevice?.channel2 = CurtainChannelState.IDLE
        }
    }

    /**
     * Runs after onViewCreated, so rootLayout and state2Item are already bound here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passes the root's layout-params height to the parent's showPopUp; this may be a constant
        // such as MATCH_PARENT rather than a pixel size. The non-null cast throws if there is no
        // SetDeviceStateFragment parent.
        rootLayout?.layoutParams?.height?.apply {
            val fragment = parentFragment as SetDeviceStateFragment
            fragment.showPopUp(this)
        }
        // Only a num_channels of exactly 1 hides channel two; null or any other count keeps it
        // visible.
        if (curtainDevice?.num_channels != null && curtainDevice?.num_channels == 1) {
            state2Item?.visibility = View.GONE
        } else {
            state2Item?.visibility = View.VISIBLE
        }
    }

    /**
     * All click listeners registered in onViewCreated land here; any other id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.curtain_state_1_open_rl -> setState1(CurtainChannelState.OPEN)
            R.id.curtain_state_1_close_rl -> setState1(CurtainChannelState.CLOSE)
            R.id.curtain_state_2_open_rl -> setState2(CurtainChannelState.OPEN)
            R.id.curtain_state_2_close_rl -> setState2(CurtainChannelState.CLOSE)
            // Tapping a moving panel cancels that channel's choice.
            R.id.curtain_channel1_moving_bg -> setState1(CurtainChannelState.IDLE)
            R.id.curtain_channel2_moving_bg -> setState2(CurtainChannelState.IDLE)
            R.id.setStateBtnLayout -> {
                // Report the device only if at least one channel has a non-idle state
                if ((curtainDevice?.channel1 != CurtainChannelState.IDLE && curtainDevice?.channel1 != null)
                    || (curtainDevice?.channel2 != null && curtainDevice?.channel2 != CurtainChannelState.IDLE)
                ) {
                    // Example: channel1 OPEN with channel2 IDLE passes the check and the device is
                    // sent. Channel1 IDLE with channel2 null, as on an untouched single-channel
                    // device, sends nothing.
                    deviceStateCallBack?.onSetState(curtainDevice)
                }
                // The pop-up is hidden whether or not the callback ran; with this nullable cast, a
                // null parent simply skips hiding.
                val fragment = parentFragment as SetDeviceStateFragment?
                fragment?.hidePopUp()
            }
        }
    }
}
