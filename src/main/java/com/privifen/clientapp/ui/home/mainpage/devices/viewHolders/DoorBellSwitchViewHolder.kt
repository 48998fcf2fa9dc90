/*
 * Shows a door-bell switch device as a grid item, either in a blinking "ringing" state or in an
 * off state, and sends a change-state request when the item is tapped. onBind reads the item size,
 * picks ringing or off from the device state, then shows the loading dots or the state text
 * depending on whether an activation request is in progress. A tap switches to ringing at once and
 * starts a one-second countdown whose finish swaps the state text for the loading dots. The blink
 * animator starts a new cycle after each one ends until onFragmentDestroyed cancels it.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders

import android.animation.ValueAnimator
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar

import kotlin.math.abs

class DoorBellSwitchViewHolder(itemView: View, viewLifecycleOwner: LifecycleOwner) :
    BasicDeviceViewHolder(itemView) {

    lateinit var firstPoleStateTv: FontTextView
    lateinit var firstPoleStateIv: ImageView
    lateinit var firstPoleStateRl: RelativeLayout
    private lateinit var ringingBackground: FrameLayout
    /**
     * Read when the countdown finishes to pick the dot color: true gives the off text color, false
     * gives white.
     */
    var state: Boolean = false

    /**
     * Copied from the item's layout params in onBind. setUpRinging stretches the ringing
     * background to these values, so they stay 0 until a bind has run.
     */
    private var width = 0
    private var height = 0
    private var ringingBackgroundMinSize = 0

    /**
     * Cancelled and replaced by a new animator on every blink cycle, so only one animator drives
     * the background at a time.
     */
    private var ringingBgAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f)

    lateinit var loadingProgressbar: DilatingDotsProgressBar
    /**
     * Cleared on every bind and set once a tap has sent the request.
     */
    private var reqIsSend = false
    var viewLifecycleOwner: LifecycleOwner? = null
    private var stateCountDownTimer: CountDownTimer? = null

    init {
        firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv)
        firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv)
        firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl)
        ringingBackground = itemView.findViewById(R.id.siren_alarming_bg)
        loadingProgressbar = itemView.findViewById(R.id.adapter_first_item_progress_bar)
        this.viewLifecycleOwner = viewLifecycleOwner
        // Ticks do nothing, so only the 1000 ms delay matters: one second after a tap, the state
        // text is hidden and the dots are shown.
        stateCountDownTimer = object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                firstPoleStateTv.visibility = View.GONE
                val offColor = context.resources.getColor(R.color.device_off_text_color)
                val onColor = context.resources.getColor(R.color.white)
                loadingProgressbar.setDotColor(if (state) offColor else onColor)

                loadingProgressbar.visibility = View.VISIBLE
                loadingProgressbar.showNow()
            }
        }
    }

    fun onBind(deviceObj: DeviceObj) {
        // The item's layout must be laid out by a FlexboxLayoutManager, or these casts throw.
        width = (layout.layoutParams as FlexboxLayoutManager.LayoutParams).width
        height = (layout.layoutParams as FlexboxLayoutManager.LayoutParams).height
        ringingBackgroundMinSize = (firstPoleStateIv.layoutParams as RelativeLayout.LayoutParams).height

        reqIsSend =false
        // Any other DeviceObj subtype makes this cast throw.
        val device = deviceObj as DoorBellSwitchDevice

        // Only an explicit true rings, so a null state is drawn as off.
        if (device.state == true) {
            setUpRinging(false)
        } else {
            setUpOff(false)
        }
        // Only an explicit false hides the background here. A null state reaches the else branch
        // and shows it again after setUpOff has hidden it.
        when (device.state) {
            false -> {
                ringingBackground.visibility = View.GONE
            }
            else -> {
                ringingBackground.visibility = View.VISIBLE
            }
        }

        // A false or null flag both count as "no request in progress".
        when (device.isActivateRequestInProgress) {
            true -> {
                loadingProgressbar.visibility = View.VISIBLE
                firstPoleStateTv.visibility = View.GONE
            }
            else -> {
                loadingProgressbar.hide()
                loadingProgressbar.visibility = View.GONE
                firstPoleStateTv.visibility = View.VISIBLE
            }
        }

        if (userCanChangeState) {
            // The ringing look and the countdown start before the CHANGE_STATE request is sent.
            // The request carries state true for this device's address and does not wait for a
            // reply.
            firstPoleStateRl.setOnClickListener {
                setUpRinging(true)
                val changeStateNotificationMessageBody = ChangeStateNotificationMessageBody()
                changeStateNotificationMessageBody.mac = device.address
                changeStateNotificationMessageBody.type = DeviceType.DOOR_BELL
                changeStateNotificationMessageBody.state = true
                ConnectionManager.getInstance().sendRequest(
                    MessageParser.CHANGE_STATE, changeStateNotificationMessageBody
                )
                reqIsSend = true
            }
        }
    }

    private fun setUpOff(loading: Boolean) {
        ringingBackground.visibility = View.GONE
        firstPoleStateIv.setImageResource(R.drawable.ic_door_bell_switch_off)
        firstPoleStateTv.setText(R.string.off)
        // Context.getColor exists only from API 23, so older devices read the color through
        // Resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            firstPoleStateTv.setTextColor(context.getColor(R.color.device_off_text_color))
        } else {
            firstPoleStateTv.setTextColor(context.resources.getColor(R.color.device_off_text_color))
        }
    }

    private fun setUpRinging(loading: Boolean) {
        ringingBgAnimator?.cancel()
        ringingBackground.visibility = View.VISIBLE
        ringingBackground.alpha = 0.6f
        firstPoleStateTv.text = context.getString(R.string.door_bell_ringing)
        firstPoleStateTv.setTextColor(
            ContextCompat.getColor(context!!, R.color.white)
        )
        firstPoleStateIv.setImageResource(R.drawable.ic_door_bell_switch)
        firstPoleStateIv.alpha = 1f

        // The ringing background's parent must be a ConstraintLayout for this cast to succeed.
        val clp = ringingBackground.layoutParams as ConstraintLayout.LayoutParams
        clp.height = height
        clp.width = width
        ringingBackground.layoutParams = clp

        blinkRingingBackground()

        // Only the tap path passes true. Binding from device state never starts the countdown.
        if(loading)
            stateCountDownTimer!!.start()
    }

    /**
     * Alpha is 0.8 minus the absolute animated value. For example, -0.2 gives 0.6, 0 gives 0.8 at
     * the midpoint, and 0.2 gives 0.6 again, so each one-second cycle fades up and back down.
     */
    private fun blinkRingingBackground() {
        ringingBgAnimator?.cancel()
        ringingBgAnimator = ValueAnimator.ofFloat(-0.2f, 0.2f)
        ringingBgAnimator?.duration = 1000
        ringingBgAnimator?.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            ringingBackground.alpha = (0.8f - abs(value.toDouble())).toFloat()
            // Restart the blink cycle once the end value is reached
            if (value == 0.2f) {
                blinkRingingBackground()
            }
        }
        ringingBgAnimator?.start()
    }

    /**
     * Cancelling and dropping the animator ends the blink loop, because no further update can
     * start a new cycle.
     */
    override fun onFragmentDestroyed() {
        super.onFragmentDestroyed()
        stateCountDownTimer = null
        ringingBgAnimator?.cancel()
        ringingBgAnimator = null
    }

    /**
     * Stops a pending swap from state text to dots. It relies on the timer still being set.
     */
    fun cancelCountDownTimer(){
        stateCountDownTimer!!.cancel()
    }
}
