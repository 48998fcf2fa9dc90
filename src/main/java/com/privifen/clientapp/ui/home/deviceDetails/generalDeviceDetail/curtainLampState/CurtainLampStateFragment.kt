/*
 * Shows a combined curtain-and-two-lamp device and sends change-state requests to it over
 * ConnectionManager. The device comes from the fragment arguments and is replaced whenever the
 * home's device list LiveData emits an entry with the same address; setStates then redraws both
 * lamp panels and the curtain panel. Taps toggle a lamp or move or stop the curtain, send a
 * CHANGE_STATE message, and start a one-second CountDownTimer. If that timer finishes before the
 * next device update, a dotted progress bar appears. Each device update cancels the pending timers
 * through hideLoading, so the progress bar shows only while a reply is slow.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.curtainLampState

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.CustomBlur
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.CurtainDevice
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.CurtainLampChangeStateNotificationMessageBody
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.utility.Utility
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar
import kotlin.math.abs

class CurtainLampStateFragment : Fragment(), View.OnClickListener {
    private lateinit var deviceLayout: LinearLayout
    private lateinit var blurringZone: ConstraintLayout
    private lateinit var blurImg: ImageView

    /**
     * Holds the running blink animator for the green curtain background. blinkGreenBackground
     * replaces it with a fresh instance on each cycle. It is cancelled before every curtain layout
     * change and in onDestroy, so the self-restarting blink does not outlive the panel.
     */
    var channelOneGreenBgAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f)


    private lateinit var firstPoleStateTv: FontTextView
    private lateinit var firstPoleStateTIv: ImageView
    private lateinit var firstPoleStateIv: ImageView
    private lateinit var firstPoleStateRl: RelativeLayout
    private lateinit var firstPoleProgressbar: DilatingDotsProgressBar

    /**
     * Created in initializeViews, because its onFinish needs the first-pole views. A tap starts
     * it, and setLamp1State cancels it through hideLoading when the device state arrives.
     */
    private var firstPoleCountDownTimer: CountDownTimer? = null

    private lateinit var secondPoleStateTv: FontTextView
    private lateinit var secondPoleStateTIv: ImageView
    private lateinit var secondPoleStateIv: ImageView
    private lateinit var secondPoleStateRl: RelativeLayout
    private lateinit var secondPoleProgressbar: DilatingDotsProgressBar
    private var secondPoleCountDownTimer: CountDownTimer? = null

    /**
     * Created in onCreate, before any view exists. Its onFinish only touches nullable view fields,
     * so firing with no views does nothing.
     */
    private var curtainCountDownTimer: CountDownTimer? = null

    var channelOneRl: LinearLayout? = null
    var channelOneOpenRl: RelativeLayout? = null
    var channelOneCloseRl: RelativeLayout? = null
    var channelOneGreenRl: RelativeLayout? = null
    var channelOneTapToCancelTv: FontTextView? = null
    var channelOneMovingIv: ImageView? = null
    var channelOneMovingTv: FontTextView? = null
    var channelOneLoadingProgressBar: DilatingDotsProgressBar? = null
    var channelOneGreenBg: FrameLayout? = null



    /**
     * Local copy of the device, swapped for each matching list entry. onClick also flips its lamp
     * flags before the device confirms, so the next tap toggles from the requested value.
     */
    private var curtainLampDevice: CurtainLampSwitchDevice? = null

    /**
     * Read once in onCreate. It picks which status image the lamp panels show for "on"; a language
     * outside the three handled cases leaves the image unchanged.
     */
    private var language = LanguageManager.LANGUAGE.PERSIAN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast is to a nullable type, so a missing "deviceObject" argument leaves the
            // device null. A value of another type throws ClassCastException.
            curtainLampDevice = it.getSerializable("deviceObject") as CurtainLampSwitchDevice?
        }
        language = LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN

        // Only onFinish does anything: 1000 ms after start, the tap-to-cancel text is swapped for
        // the progress bar. The 100 ms ticks are empty.
        curtainCountDownTimer = object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                channelOneLoadingProgressBar?.visibility = View.VISIBLE
                channelOneTapToCancelTv?.visibility = View.GONE
                channelOneLoadingProgressBar?.showNow()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_curtain_lamp_state, container, false)
    }

    /**
     * Views and timers must exist before the observer is registered, because LiveData can deliver
     * a stored list immediately and setStates uses the lateinit views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
        setClickListeners()
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(
            viewLifecycleOwner
        ) { deviceList: List<DeviceObj> ->
            for (deviceObj in deviceList) {
                // Entries are matched by address. The matching entry must be a
                // CurtainLampSwitchDevice or the cast throws. With duplicate addresses, setStates
                // runs once per match and the last one wins.
                if (deviceObj.address == curtainLampDevice?.address) {
                    curtainLampDevice = deviceObj as CurtainLampSwitchDevice
                    setStates()
                }
            }
        }
    }

    private fun initializeViews(view: View) {
        blurringZone = view.findViewById(R.id.bluringZone)
        blurImg = view.findViewById(R.id.blurImg)

        deviceLayout = view.findViewById(R.id.deviceLayout)
        firstPoleStateTv = view.findViewById(R.id.first_item_state_tv)
        firstPoleStateTIv = view.findViewById(R.id.first_item_state_tiv)
        firstPoleStateIv = view.findViewById(R.id.first_item_state_iv)
        firstPoleStateRl = view.findViewById(R.id.first_item_state_rl)
        firstPoleProgressbar = view.findViewById(R.id.first_item_dilating_progress)

        secondPoleStateTv = view.findViewById(R.id.second_item_state_tv)
        secondPoleStateTIv = view.findViewById(R.id.second_item_state_tiv)
        secondPoleStateIv = view.findViewById(R.id.second_item_state_iv)
        secondPoleStateRl = view.findViewById(R.id.second_item_state_rl)
        secondPoleProgressbar = view.findViewById(R.id.second_item_dilating_progress)

        channelOneRl = view.findViewById(R.id.curtain1_rl)
        channelOneOpenRl = view.findViewById(R.id.open_state_rl)
        channelOneCloseRl = view.findViewById(R.id.close_state_rl)
        channelOneGreenRl = view.findViewById(R.id.curtain_green_rl)
        channelOneTapToCancelTv = view.findViewById(R.id.curtain1_tap_to_cancel_tv)
        channelOneLoadingProgressBar = view.findViewById(R.id.curtain1_loading_progress_bar)
        channelOneMovingIv = view.findViewById(R.id.curtain1_moving_iv)
        channelOneMovingTv = view.findViewById(R.id.curtain1_moving_tv)
        channelOneGreenBg = view.findViewById(R.id.curtain_channel1_moving_bg)


        // Both pole timers are built here rather than in onCreate, because their onFinish passes
        // the non-null lateinit pole views to showLoading. The lamp flag is read at finish time,
        // so it reflects the value already toggled in onClick.
        firstPoleCountDownTimer = object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                showLoading(
                    firstPoleProgressbar,
                    firstPoleStateIv,
                    firstPoleStateTIv,
                    firstPoleStateTv,
                    curtainLampDevice?.lamp1 == true,
                    R.drawable.ic_first_pole_on,
                    R.drawable.ic_first_pole_off
                )
            }
        }

        secondPoleCountDownTimer = object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                showLoading(
                    secondPoleProgressbar,
                    secondPoleStateIv,
                    secondPoleStateTIv,
                    secondPoleStateTv,
                    curtainLampDevice?.lamp2 == true,
                    R.drawable.ic_second_pole_on,
                    R.drawable.ic_second_pole_off
                )
            }
        }
    }

    private fun setClickListeners() {
        firstPoleStateRl.setOnClickListener(this)
        secondPoleStateRl.setOnClickListener(this)
        channelOneOpenRl?.setOnClickListener(this)
        channelOneCloseRl?.setOnClickListener(this)
        channelOneGreenRl?.setOnClickListener(this)
    }

    /**
     * Null lamp flags are drawn as off, and a null curtain value is passed to fromInt as 0.
     * Nothing happens while no device is known.
     */
    private fun setStates() {
        curtainLampDevice?.let { deviceObj ->
            setLamp1State(deviceObj.lamp1 ?: false)
            setLamp2State(deviceObj.lamp2 ?: false)
            setCurtainState(CurtainDevice.CurtainChannelState.fromInt(deviceObj.curtain ?: 0))
        }
    }

    private fun setLamp1State(on: Boolean) {
        // hideLoading makes both the text and the status image visible. The branch below must run
        // after it so that exactly one of the two stays shown.
        hideLoading(firstPoleCountDownTimer, firstPoleProgressbar, firstPoleStateTv, firstPoleStateTIv)

        if (on) {
            firstPoleStateTv.visibility = View.GONE
            firstPoleStateTIv.visibility = View.VISIBLE
            when (language) {
                LanguageManager.LANGUAGE.PERSIAN -> firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on)
                LanguageManager.LANGUAGE.ENGLISH -> firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on)
                LanguageManager.LANGUAGE.ARABIC_IQ -> firstPoleStateTIv.setImageResource(R.drawable.ic_status_ar_on)
                else -> {}
            }
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on)
        } else {
            firstPoleStateTv.visibility = View.VISIBLE
            firstPoleStateTIv.visibility = View.GONE
            firstPoleStateTv.text = getString(R.string.off_text)
            firstPoleStateTv.setTextColor(resources.getColor(R.color.device_off_text_color))
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off)
        }
    }

    private fun setLamp2State(on: Boolean) {
        // Same order as setLamp2State's twin, setLamp1State: cancel the pending timer and hide the
        // dots first, then choose text or image.
        hideLoading(secondPoleCountDownTimer, secondPoleProgressbar, secondPoleStateTv, secondPoleStateTIv)

        if (on) {
            secondPoleStateTv.visibility = View.GONE
            secondPoleStateTIv.visibility = View.VISIBLE
            when (language) {
                LanguageManager.LANGUAGE.PERSIAN -> secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on)
                LanguageManager.LANGUAGE.ENGLISH -> secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on)
                LanguageManager.LANGUAGE.ARABIC_IQ -> secondPoleStateTIv.setImageResource(R.drawable.ic_status_ar_on)
                else -> {}
            }
            secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on)
        } else {
            secondPoleStateTv.visibility = View.VISIBLE
            secondPoleStateTIv.visibility = View.GONE
            secondPoleStateTv.text = getString(R.string.off_text)
            secondPoleStateTv.setTextColor(resources.getColor(R.color.device_off_text_color))
            secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_off)
        }
    }

    /**
     * Every call first undoes a previous blur by hiding blurImg and showing deviceLayout. That way
     * an active device reappears after an inactive one.
     */
    private fun setCurtainState(curtainChannelState: CurtainDevice.CurtainChannelState) {
        blurImg.visibility = View.GONE
        deviceLayout.visibility = View.VISIBLE
        // A curtain value other than IDLE, OPEN or CLOSE leaves the curtain views as they were.
        if (curtainLampDevice?.isActive == true) {
            when(curtainChannelState) {
                CurtainDevice.CurtainChannelState.IDLE ->
                    setupIdleCurtain()
                CurtainDevice.CurtainChannelState.OPEN , CurtainDevice.CurtainChannelState.CLOSE ->
                    setupGreenCurtain(false, curtainChannelState)
                else -> {}
            }
        } else {
            setupIdleCurtain()
            blurImg.visibility = View.VISIBLE
            // The blur runs from a posted block, later on the main thread. deviceLayout is hidden
            // only after blurViewOntoImage has run on blurringZone.
            Handler(Looper.getMainLooper()).post {
                CustomBlur.getInstance()
                    .blurViewOntoImage(blurringZone, blurImg, 4f, 3)
                deviceLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Cancels the blink, hides the green moving panel, and shows the open and close buttons. It
     * also serves as the base layout behind the blur for inactive devices.
     */
    fun setupIdleCurtain() {
        channelOneGreenBgAnimator?.cancel()
        channelOneGreenBg?.visibility = View.GONE
        channelOneGreenRl?.visibility = View.GONE
        channelOneRl?.visibility = View.VISIBLE
    }

    /**
     * With showLoading true (a local tap), the curtain timer is started and the green area's
     * listener is removed, so taps are ignored until a device update calls this with false. With
     * false, the timer is cancelled and the dots are hidden.
     */
    fun setupGreenCurtain(showLoading: Boolean, channel: CurtainDevice.CurtainChannelState) {
        channelOneGreenBgAnimator?.cancel()
        channelOneGreenBg?.visibility = View.VISIBLE
        channelOneGreenRl?.visibility = View.VISIBLE
        channelOneRl?.visibility = View.GONE
        // This is the starting alpha. It is the only alpha when animations are disabled, because
        // the animator then never starts.
        channelOneGreenBg?.alpha = 0.6f

        blinkGreenBackground()

        // IDLE, sent by tapping the green area, matches neither branch. The moving image and text
        // keep whatever the last OPEN or CLOSE set.
        if (channel == CurtainDevice.CurtainChannelState.OPEN) {
            channelOneMovingIv?.setImageResource(R.drawable.ic_curtain_opened_1)
            channelOneMovingTv?.setText(context?.getString(R.string.opening))
        } else if (channel == CurtainDevice.CurtainChannelState.CLOSE) {
            channelOneMovingIv?.setImageResource(R.drawable.ic_curtain_closed_1)
            channelOneMovingTv?.setText(context?.getString(R.string.closing))
        }

        if (showLoading) {
            curtainCountDownTimer?.start()
            channelOneGreenRl?.setOnClickListener(null)
        } else {
            // The tap-to-cancel text is passed in the stateTv slot, so hideLoading makes it
            // visible again. There is no status image to restore.
            hideLoading(
                curtainCountDownTimer,
                channelOneLoadingProgressBar,
                channelOneTapToCancelTv,
                null
            )
            channelOneGreenRl?.setOnClickListener(this)
        }
    }

    fun blinkGreenBackground() {
        // Cancelling the previous animator first keeps a single blink running, even though this
        // method calls itself from the update listener.
        channelOneGreenBgAnimator?.cancel()
        channelOneGreenBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f)
        channelOneGreenBgAnimator?.duration = 2000
        channelOneGreenBgAnimator?.addUpdateListener { valueAnimator ->
            val progress = valueAnimator.animatedValue as Float
            // Alpha goes 0.6 at -0.4, 1.0 at 0, and back to 0.6 at 0.4. The result is one fade-in
            // and fade-out per 2000 ms cycle.
            channelOneGreenBg?.alpha = 1f - abs(progress)
            // Restart the blink once the animation reaches its end value
            if (progress == 0.4f) {
                blinkGreenBackground()
            }
        }
        // The animator is still created and stored when animations are disabled, so later cancel
        // calls stay valid.
        if (Utility.isAnimationEnabled()) {
            channelOneGreenBgAnimator?.start()
        }
    }

    /**
     * Every argument is nullable so the curtain path can pass null for the missing status image.
     * Cancelling the timer first stops a late onFinish from showing the dots again after this has
     * hidden them.
     */
    private fun hideLoading(
        countDownTimer: CountDownTimer?,
        progressBar: DilatingDotsProgressBar?,
        stateTv: FontTextView?,
        stateTiv: ImageView?
    ) {
        countDownTimer?.cancel()
        progressBar?.visibility = View.GONE
        stateTv?.visibility = View.VISIBLE
        stateTiv?.visibility = View.VISIBLE
        progressBar?.hide()
    }

    /**
     * Used by both pole timers. It hides the state text and image, sets the pole icon from the
     * passed flag, and colours the dots with the on or off text colour. Without a context, the dot
     * colour is left unchanged.
     */
    private fun showLoading(
        progressBar: DilatingDotsProgressBar,
        stateLamp1On: ImageView,
        stateLamp1OnTiv: ImageView,
        stateLamp1OnTv: FontTextView,
        lamp1On: Boolean,
        drawableOn: Int,
        drawableOff: Int
    ) {
        progressBar.visibility = View.VISIBLE
        stateLamp1OnTiv.visibility = View.GONE
        stateLamp1OnTv.visibility = View.GONE
        val colorText1 = context?.let { ContextCompat.getColor(it, R.color.device_on_text_color) }
        val colorText2 = context?.let { ContextCompat.getColor(it, R.color.device_off_text_color) }
        if (lamp1On) {
            stateLamp1On.setImageResource(drawableOn)
            colorText1?.let { progressBar.setDotColor(it) }
        } else {
            stateLamp1On.setImageResource(drawableOff)
            colorText2?.let { progressBar.setDotColor(it) }
        }
        progressBar.showNow()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.open_state_rl -> {
                // The UI switches to the opening panel before the request is sent. The panel stays
                // up until a device update reports a different curtain state.
                setupGreenCurtain(true, CurtainDevice.CurtainChannelState.OPEN)
                val curtainOpenChangeStateBody =
                    CurtainLampChangeStateNotificationMessageBody(curtainLampDevice?.address ?: "null")
                curtainOpenChangeStateBody.curtain = CurtainDevice.CurtainChannelState.OPEN.value
                ConnectionManager.getInstance().sendRequest(
                    MessageParser.CHANGE_STATE,
                    curtainOpenChangeStateBody
                )
            }

            R.id.close_state_rl -> {
                setupGreenCurtain(true, CurtainDevice.CurtainChannelState.CLOSE)
                val curtainCloseChangeStateBody =
                    CurtainLampChangeStateNotificationMessageBody(curtainLampDevice?.address ?: "null")
                curtainCloseChangeStateBody.curtain = CurtainDevice.CurtainChannelState.CLOSE.value
                ConnectionManager.getInstance().sendRequest(
                    MessageParser.CHANGE_STATE,
                    curtainCloseChangeStateBody
                )
            }

            // When the device or its lamp1 flag is null, the tap sends nothing and starts no
            // timer. Otherwise the local flag is flipped, the timer is started, and then the
            // request is sent.
            R.id.first_item_state_rl -> {
                val firstPoleChangeStateBody =
                    CurtainLampChangeStateNotificationMessageBody(curtainLampDevice?.address ?: "null")
                val lamp1State = curtainLampDevice?.lamp1
                if (lamp1State != null) {
                    firstPoleChangeStateBody.lamp1 = !lamp1State
                    curtainLampDevice?.lamp1 = firstPoleChangeStateBody.lamp1
                    firstPoleCountDownTimer?.start()
                    ConnectionManager.getInstance().sendRequest(
                        MessageParser.CHANGE_STATE,
                        firstPoleChangeStateBody
                    )
                }
            }

            R.id.second_item_state_rl -> {
                val secondPoleChangeStateBody =
                    CurtainLampChangeStateNotificationMessageBody(curtainLampDevice?.address ?: "null")
                // Mirrors the first pole, using lamp2 and the second-pole timer.
                val lamp2State = curtainLampDevice?.lamp2
                if (lamp2State != null) {
                    secondPoleChangeStateBody.lamp2 = !lamp2State
                    curtainLampDevice?.lamp2 = secondPoleChangeStateBody.lamp2
                    secondPoleCountDownTimer?.start()
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, secondPoleChangeStateBody)
                }
            }

            R.id.curtain_green_rl -> {
                // Tapping the green moving area sends IDLE. The green panel stays, with its
                // loading timer, until the device reports IDLE and setupIdleCurtain replaces it.
                setupGreenCurtain(true, CurtainDevice.CurtainChannelState.IDLE)
                val curtainCloseChangeStateBody =
                    CurtainLampChangeStateNotificationMessageBody(curtainLampDevice?.address ?: "null")
                curtainCloseChangeStateBody.curtain = CurtainDevice.CurtainChannelState.IDLE.value
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, curtainCloseChangeStateBody)
            }
        }
    }

    /**
     * All three timers and the animator are cancelled here. A blink that keeps restarting itself,
     * or a pending onFinish, would otherwise keep running after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        firstPoleCountDownTimer?.cancel()
        secondPoleCountDownTimer?.cancel()
        curtainCountDownTimer?.cancel()
        channelOneGreenBgAnimator?.cancel()
    }
}
