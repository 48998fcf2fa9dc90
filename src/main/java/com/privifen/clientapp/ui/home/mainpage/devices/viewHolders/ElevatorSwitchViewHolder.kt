/*
 * Draws one elevator-call tile in a device list and sends a call request when the tile is tapped.
 * onBind must run first: it records the item's size, applies the calling or off look from the
 * device's state1, and shows the dot progress bar while the device's activate request is in
 * progress. A tap restyles the tile as calling and sends a CHANGE_STATE message with state1 set to
 * true. It also starts a one-second timer that swaps the state text for the progress bar. The
 * calling look pulses the background alpha with a self-restarting animator, which
 * onFragmentDestroyed stops.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders

import android.animation.ValueAnimator
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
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
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar
import io.sentry.android.core.SentryLogcatAdapter
import kotlin.math.abs

class ElevatorSwitchViewHolder(itemView: View, viewLifecycleOwner: LifecycleOwner) :
    BasicDeviceViewHolder(itemView) {
    /**
     * Replaced with a new animator on every blink cycle, and the old one is cancelled first, so at
     * most one animator drives callingBackground.
     */
    private var callingBgAnimator: ValueAnimator? = null
    lateinit var firstPoleStateTv: FontTextView
    lateinit var firstPoleStateIv: ImageView
    lateinit var firstPoleStateRl: RelativeLayout
    lateinit var detailIv: ImageView
    private lateinit var callingBackground: FrameLayout
    lateinit var loadingProgressbar: DilatingDotsProgressBar
    var viewLifecycleOwner: LifecycleOwner? = null
    var state: Boolean = false
    /**
     * width and height are copied from the item's FlexboxLayoutManager params in onBind so that
     * setupCalling can size the calling background to cover the whole tile.
     */
    private var width = 0
    private var height = 0
    /**
     * Cleared on every bind and set after a tap has sent its request.
     */
    private var reqIsSend: Boolean = false
    private var stateCountDownTimer: CountDownTimer? = null
    private var callingBackgroundMinSize: Int = 0

    init {
        callingBgAnimator = ValueAnimator.ofFloat(0f, 1f)
        firstPoleStateTv = itemView!!.findViewById(R.id.adapter_first_item_state_tv)
        firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv)
        firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl)
        detailIv = itemView.findViewById(R.id.details_image_view)
        callingBackground = itemView.findViewById(R.id.siren_alarming_bg)
        loadingProgressbar = itemView.findViewById(R.id.adapter_first_item_progress_bar)
        this.viewLifecycleOwner = viewLifecycleOwner
        // Runs for 1000 ms and does nothing on each tick. When it finishes, the state text gives
        // way to the animated dots. The dots are white while state is false and
        // device_off_text_color otherwise.
        stateCountDownTimer = object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                firstPoleStateTv.visibility = View.GONE
                val offTextColor = context.resources.getColor(R.color.device_off_text_color)
                val onTextColor = context.resources.getColor(R.color.white)
                loadingProgressbar.setDotColor(if (!state) onTextColor else offTextColor)
                loadingProgressbar.visibility = View.VISIBLE
                loadingProgressbar.showNow()
            }
        }
    }

    fun onBind(obj: DeviceObj) {
        // The sizes must be read before the styling below, because setupCalling uses width and
        // height.
        val layoutParams: ViewGroup.LayoutParams = layout.layoutParams
        width = (layoutParams as FlexboxLayoutManager.LayoutParams).width
        height = layoutParams.height
        val layoutParams1: ViewGroup.LayoutParams = firstPoleStateIv.layoutParams
        callingBackgroundMinSize = (layoutParams1 as RelativeLayout.LayoutParams).height
        reqIsSend = false
        val device = obj as ElevatorSwitchDevice

        // Only a true state1 gives the calling look; false or null gives the off look. Both are
        // called with false, so binding never starts the timer.
        if (device.state1 == true) setupCalling(false)
        else setUpOff(false)

        // This runs after the styling above and overrides its background visibility. Only an exact
        // false hides the background.
        if (device.state1 == false) callingBackground.visibility = View.GONE
        else callingBackground.visibility = View.VISIBLE

        SentryLogcatAdapter.d(
            "ElevatorSwitchViewHolder",
            "onBind: " + device.isActivateRequestInProgress
        )
        // The in-progress flag is stored on the device object, not the holder, so a rebind after a
        // tap still shows the dots instead of the text.
        if (device.isActivateRequestInProgress) {
            loadingProgressbar.visibility = View.VISIBLE
            firstPoleStateTv.visibility = View.GONE
        } else {
            loadingProgressbar.hide()
            loadingProgressbar.visibility = View.GONE
            firstPoleStateTv.visibility = View.VISIBLE
        }
        // The listener is attached only when userCanChangeState is true.
        if (userCanChangeState) {
            // A tap always asks for state1 = true; this code never sends an off request.
            // setupCalling(true) starts the timer before the message is sent.
            firstPoleStateRl.setOnClickListener(View.OnClickListener {
                setupCalling(true)
                val body = ChangeStateNotificationMessageBody()
                body.mac = device.address
                body.setType(DeviceType.ELEVATOR_SWITCH)
                body.setState1(true)
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body)
                // Marking the device lets a later onBind restore the progress bar while the
                // request is pending.
                device.isActivateRequestInProgress = true
                reqIsSend = true
            })
        }
    }

    /**
     * Off styling: the names and detail icon turn white, and the state icon and text take
     * device_off_text_color. The later text colour overrides the white one set just before it.
     * Android M and later read colours through Context.getColor, older versions through Resources.
     */
    private fun setUpOff(shouldSendRequest: Boolean) {
        callingBackground.visibility = View.GONE
        firstPoleStateIv.setImageResource(R.drawable.ic_elevator_switch)
        deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white))
        roomNameTv.setTextColor(ContextCompat.getColor(context, R.color.white))
        firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.white))
        firstPoleStateTv.setText(R.string.off)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            detailIv.setColorFilter(context.getColor(R.color.white))
            firstPoleStateIv.setColorFilter(context.getColor(R.color.device_off_text_color))
            firstPoleStateTv.setTextColor(context.getColor(R.color.device_off_text_color))
        } else {
            detailIv.setColorFilter(context.resources.getColor(R.color.white))
            firstPoleStateIv.setColorFilter(context.resources.getColor(R.color.device_off_text_color))
            firstPoleStateTv.setTextColor(context.resources.getColor(R.color.device_off_text_color))
        }
    }

    /**
     * Cancels any running blink before restyling everything in black on the visible background. It
     * sizes the background to the item, restarts blinking, and starts the timer only for a user
     * tap.
     */
    private fun setupCalling(shouldSendRequest: Boolean) {
        if (callingBgAnimator != null) callingBgAnimator!!.cancel()
        callingBackground.visibility = View.VISIBLE
        callingBackground.alpha = .6f
        firstPoleStateTv.text = context.getString(R.string.call_elevator_str)
        firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.black))
        deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.black))
        roomNameTv.setTextColor(ContextCompat.getColor(context, R.color.black))
        firstPoleStateIv.setImageResource(R.drawable.ic_elevator_switch)
        firstPoleStateIv.alpha = 1f
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            detailIv.setColorFilter(context.getColor(R.color.black))
            firstPoleStateIv.setColorFilter(context.getColor(R.color.black))

        } else {
            detailIv.setColorFilter(context.resources.getColor(R.color.black))
            firstPoleStateIv.setColorFilter(context.resources.getColor(R.color.black))
        }
        // The cast requires callingBackground's parent to be a ConstraintLayout.
        val layoutParams: ViewGroup.LayoutParams = callingBackground.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).height = height
        layoutParams.width = width
        callingBackground.layoutParams = layoutParams

        blinkCallingBackground()

        if (shouldSendRequest) stateCountDownTimer!!.start()
    }

    // Fades the background alpha and restarts itself at the end of each cycle
    private fun blinkCallingBackground() {
        if (callingBgAnimator != null) callingBgAnimator!!.cancel()
        // Runs from -0.2 to 0.2 over 1000 ms. Alpha is 0.8 minus the absolute value, so it goes
        // 0.6 at -0.2, 0.8 at 0, 0.7 at 0.1, and back to 0.6 at 0.2, giving one pulse per second.
        callingBgAnimator = ValueAnimator.ofFloat(-0.2f, 0.2f)
        if (callingBgAnimator != null) callingBgAnimator!!.duration = 1000
        if (callingBgAnimator != null) callingBgAnimator!!.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            callingBackground.alpha = (.8f - abs(value.toDouble())).toFloat()
            // Restarts on the frame whose value equals the end value 0.2, which begins the next
            // cycle with a fresh animator.
            if (value == 0.2f) blinkCallingBackground()
        }
        if (callingBgAnimator != null) callingBgAnimator!!.start()
    }

    /**
     * Drops the timer reference and cancels and releases the animator, so the looping blink stops
     * with the fragment.
     */
    override fun onFragmentDestroyed() {
        super.onFragmentDestroyed()
        stateCountDownTimer = null
        if (callingBgAnimator != null) callingBgAnimator!!.cancel()
        callingBgAnimator = null
    }

    fun cancelCountDownTimer() {
        // Stops a pending swap to the progress bar. It relies on stateCountDownTimer still being
        // set, which holds only until onFragmentDestroyed runs.
        stateCountDownTimer!!.cancel()
    }
}
