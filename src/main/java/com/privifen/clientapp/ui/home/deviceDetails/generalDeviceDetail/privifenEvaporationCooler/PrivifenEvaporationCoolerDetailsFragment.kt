/*
 * Shows one evaporative cooler's power, pump, slow-fan and fast-fan state and lets a user with the
 * change_state permission toggle each one. The device first comes from the "deviceObject" JSON
 * argument in onCreate. After that it is replaced whenever the current home's device list emits an
 * entry with the same address, and each replacement redraws everything through setupUI. Each
 * control has a Boolean LiveData loading flag: the setup methods post it, the observers registered
 * in onViewCreated react to it, and showLoading waits one second before choosing between loading
 * dots and the final label. All view access goes through the nullable binding with safe calls, so
 * updates made while no view exists do nothing.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.privifenEvaporationCooler

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import com.google.gson.Gson
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.SharedMem.LanguageManager.LANGUAGE
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.custom.CustomBlur
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice
import com.privifen.clientapp.data.source.message.user.UserPermissions
import com.privifen.clientapp.databinding.FragmentDeviceDetailPrivifenEvaporationCoolerBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar
import io.sentry.android.core.SentryLogcatAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

class PrivifenEvaporationCoolerDetailsFragment : Fragment() {
    /**
     * Set in onCreateView; every access uses safe calls, so drawing is skipped while this is null.
     */
    private var _binding: FragmentDeviceDetailPrivifenEvaporationCoolerBinding? = null

    /**
     * Starts as the argument copy and is swapped for the list entry with the same address on each
     * device-list emission.
     */
    private var coolerDevice: EvaporateCoolerDevice? = null
    /**
     * Read once in onCreate; every click listener requires device.change_state to be true, and a
     * null anywhere in the chain counts as no permission.
     */
    private var userPermissions: UserPermissions? = null

    private val languageManager = LanguageManager.getInstance()
    /**
     * One pending-change flag per control; true means dots should appear if the flag is still true
     * when the one-second timer ends.
     */
    private val powerLoadingLiveData = MutableLiveData(false)
    private val pumpLoadingLiveData = MutableLiveData(false)
    private val slowLoadingLiveData = MutableLiveData(false)
    private val fastLoadingLiveData = MutableLiveData(false)

    /**
     * Fades the power icon between full and 0.4 alpha; onCreate makes it loop forever, reversing
     * every second, and only the TURNING_ON branch starts it.
     */
    private val startingAnimation = AlphaAnimation(1f, 0.4f)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentDeviceDetailPrivifenEvaporationCoolerBinding.inflate(inflater, container, false)

        return _binding?.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // With no arguments coolerDevice stays null, so every setup method falls into its off
            // branch.
            coolerDevice = Gson().fromJson(it.getString("deviceObject"),
                EvaporateCoolerDevice::class.java)
        }
        startingAnimation.duration = 1000
        startingAnimation.repeatMode = Animation.REVERSE
        startingAnimation.repeatCount = Animation.INFINITE
        userPermissions = ConnectionManager.getInstance().currentHome.user.permissions
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner so it stops with the view; if several entries share the
        // address, setupUI runs once per match, and the cast assumes the match is an
        // EvaporateCoolerDevice.
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(viewLifecycleOwner
        ) { devices ->
            for (obj in devices) {
                if (obj.address == coolerDevice?.address) {
                    coolerDevice = obj as EvaporateCoolerDevice
                    // setupUI passes loading = false to every control, so a fresh device state
                    // from the list clears any pending dots.
                    setupUI()
                }
            }
        }
    }

    /**
     * Delays the decision by 1000 ms, ignoring the ticks, then rereads the flag rather than
     * trusting isState alone: for example, a tap at 0 ms sets the flag true, and if a device
     * update resets it at 400 ms, the timer at 1000 ms shows the final icon or text instead of
     * dots. isState is captured at call time and picks the dot colour or which label appears; tv
     * may be null, as it is for power.
     */
    private fun showLoading(progressBar: DilatingDotsProgressBar?, isState: Boolean, tiv: ImageView?,
                            mutableLiveData: MutableLiveData<Boolean>,
                            tv: FontTextView?) {
        SentryLogcatAdapter.d(TAG, "showLoading: $isState")
        object: CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                //Do nothing
            }

            override fun onFinish() {
                // Still loading after the delay, so the dots replace the text image; otherwise the
                // branch below shows the settled state.
                if (mutableLiveData.value == true){
                    progressBar?.apply {
                        this.visibility = View.VISIBLE
                        this.setDotColor(if (isState) {
                            SmartHomeConfiguration.getAppContext().resources.getColor(R.color.device_on_text_color)
                        } else {
                            SmartHomeConfiguration.getAppContext().resources.getColor(R.color.device_off_text_color)
                        })
                        this.visibility = View.VISIBLE
                    }
                    tiv?.visibility = View.GONE
                    progressBar?.showNow()
                }else{
                    progressBar?.hide()
                    progressBar?.visibility = View.GONE
                    // On shows the text image and hides the plain text; off does the reverse.
                    if (isState){
                        tiv?.visibility = View.VISIBLE
                        tv?.visibility = View.GONE
                    }else{
                        tiv?.visibility = View.GONE
                        tv?.visibility = View.VISIBLE
                    }
                }
            }

        }.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // True waits through showLoading; false hides the dots immediately. Power has no text
        // view, so its text image is always shown.
        powerLoadingLiveData.observe(viewLifecycleOwner){
            if (it == true){
                showLoading(_binding?.powerStateDilatingPb, coolerDevice?.power == EvaporateCoolerDevice.ECPower.ON, _binding?.powerStateTiv, powerLoadingLiveData, null)
            }else{
                _binding?.powerStateDilatingPb?.visibility = View.GONE
                _binding?.powerStateDilatingPb?.hide()
                _binding?.powerStateTiv?.visibility = View.VISIBLE
            }
        }

        pumpLoadingLiveData.observe(viewLifecycleOwner){
            if (it == true){
                // On this path the pump label is chosen at the finish of the delay, from the pump
                // value read when the observer fired.
                showLoading(_binding?.pumpStateDilatingPb, coolerDevice?.pump == true, _binding?.pumpStateTiv, pumpLoadingLiveData, _binding?.pumpStateTv)
            }else{
                _binding?.pumpStateDilatingPb?.visibility = View.GONE
                _binding?.pumpStateDilatingPb?.hide()
                // Same choice as the else branch of showLoading, but made at once with the current
                // pump value.
                if (coolerDevice?.pump == true){
                    _binding?.pumpStateTiv?.visibility = View.VISIBLE
                    _binding?.pumpStateTv?.visibility = View.GONE
                }else{
                    _binding?.pumpStateTiv?.visibility = View.GONE
                    _binding?.pumpStateTv?.visibility = View.VISIBLE
                }
            }
        }

        slowLoadingLiveData.observe(viewLifecycleOwner){
            if (it == true){
                // Slow fan follows the same pattern as the pump.
                showLoading(_binding?.slowStateDilatingPb, coolerDevice?.slowFan == true, _binding?.slowStateTiv, slowLoadingLiveData, _binding?.slowStateTv)
            }else{
                _binding?.slowStateDilatingPb?.hide()
                _binding?.slowStateDilatingPb?.visibility = View.GONE
                if (coolerDevice?.slowFan == true){
                    _binding?.slowStateTiv?.visibility = View.VISIBLE
                    _binding?.slowStateTv?.visibility = View.GONE
                }else{
                    _binding?.slowStateTiv?.visibility = View.GONE
                    _binding?.slowStateTv?.visibility = View.VISIBLE
                }
            }
        }

        fastLoadingLiveData.observe(viewLifecycleOwner){
            if (it == true){
                // Fast fan follows the same pattern as the pump.
                showLoading(_binding?.fastStateDilatingPb, coolerDevice?.fastFan == true, _binding?.fastStateTiv, fastLoadingLiveData, _binding?.fastStateTv)
            }else{
                _binding?.fastStateDilatingPb?.hide()
                _binding?.fastStateDilatingPb?.visibility = View.GONE
                if (coolerDevice?.fastFan == true){
                    _binding?.fastStateTiv?.visibility = View.VISIBLE
                    _binding?.fastStateTv?.visibility = View.GONE
                }else{
                    _binding?.fastStateTiv?.visibility = View.GONE
                    _binding?.fastStateTv?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Redraws all four controls as settled, then decides whether to blur.
     */
    fun setupUI() {
        setupPowerUi(false)
        setupPumpUI(false)
        setupSlowUi(false)
        setupFastUi(false)

        // blur the image for inactive devices.
        _binding?.bluredImg?.let { bluredImg ->
            if (coolerDevice?.isActive != true)
            {
                bluredImg.visibility = View.VISIBLE
                _binding?.bluringZone?.let { bluringZone ->
                    Handler(Looper.getMainLooper()).post {
                        CustomBlur.getInstance().blurViewOntoImage(bluringZone,
                            bluredImg,
                            4.0f,
                            3)
                    }
                }
            } else {
                bluredImg.visibility = View.GONE
            }
        }
    }

    fun setupFastUi(loading: Boolean) {
        // postValue delivers asynchronously on the main thread, and if several posts land before
        // dispatch, only the last one reaches the observer.
        fastLoadingLiveData.postValue(loading)
        // A null language manager or any language other than the two listed falls back to the
        // English drawable.
        _binding?.fastStateTiv?.setImageResource(languageManager?.currentLanguage.let {
            when (it){
                LANGUAGE.ARABIC_IQ -> R.drawable.ic_ec_state_fast_ar
                LANGUAGE.PERSIAN -> R.drawable.ic_ec_state_fast_fa
                else -> R.drawable.ic_ec_state_fast_en
            }
        })

        if (coolerDevice?.fastFan == true) {
            _binding?.fastStateIv?.setImageResource(R.drawable.ic_ec_fast_state_on)
            _binding?.fastStateTiv?.visibility = View.VISIBLE
            _binding?.fastStateTv?.visibility = View.GONE

        } else {
            _binding?.fastStateIv?.setImageResource(R.drawable.ic_ec_fast_state_off)
            _binding?.fastStateTiv?.visibility = View.GONE
            _binding?.fastStateTv?.visibility = View.VISIBLE

        }
        // Each call replaces the previous listener, so only one stays attached.
        _binding?.fastStateRl?.setOnClickListener {
            if (userPermissions?.device?.change_state == true){
                // The local model is toggled before redrawing, so the icon and labels below show
                // the requested state.
                coolerDevice?.toggleFastFan()
                setupFastUi(true)
                // The observer also starts a timer when the posted true arrives; both timers read
                // the same flag at finish, so they settle on the same view state.
                showLoading(_binding?.fastStateDilatingPb, coolerDevice?.fastFan == true, _binding?.fastStateTiv, fastLoadingLiveData, _binding?.fastStateTv)
            }
        }
    }

    fun setupSlowUi(loading: Boolean) {
        slowLoadingLiveData.postValue(loading)
        _binding?.slowStateTiv?.setImageResource(languageManager?.currentLanguage.let {
            when (it){
                LANGUAGE.ARABIC_IQ -> R.drawable.ic_ec_state_slow_ar
                LANGUAGE.PERSIAN -> R.drawable.ic_ec_state_slow_fa
                else -> R.drawable.ic_ec_state_slow_en
            }
        })

        if (coolerDevice?.slowFan == true) {
            _binding?.slowStateIv?.setImageResource(R.drawable.ic_ec_slow_state_on)
            _binding?.slowStateTiv?.visibility = View.VISIBLE
            _binding?.slowStateTv?.visibility = View.GONE

        } else {
            _binding?.slowStateIv?.setImageResource(R.drawable.ic_ec_slow_state_off)
            _binding?.slowStateTiv?.visibility = View.GONE
            _binding?.slowStateTv?.visibility = View.VISIBLE
        }
        _binding?.slowStateRl?.setOnClickListener {
            if (userPermissions?.device?.change_state == true) {
                // Same toggle, redraw and delayed-loading sequence as the fast fan.
                coolerDevice?.toggleSlowFan()
                setupSlowUi(true)
                showLoading(_binding?.slowStateDilatingPb, coolerDevice?.slowFan == true, _binding?.slowStateTiv, slowLoadingLiveData, _binding?.slowStateTv)
            }
        }
    }

    fun setupPumpUI(loading: Boolean) {
        pumpLoadingLiveData.postValue(loading)
        _binding?.pumpStateTiv?.setImageResource(languageManager?.currentLanguage.let {
            when (it){
                LANGUAGE.ARABIC_IQ -> R.drawable.ic_state_pump_ar
                LANGUAGE.PERSIAN -> R.drawable.ic_state_pump_fa
                else -> R.drawable.ic_state_pump_en
            }
        })

        if (coolerDevice?.pump == true) {
            _binding?.pumpStateIv?.setImageResource(R.drawable.ic_ec_pump_state_on)
            _binding?.pumpStateTiv?.visibility = View.VISIBLE
            _binding?.pumpStateTv?.visibility = View.GONE

        } else {
            _binding?.pumpStateIv?.setImageResource(R.drawable.ic_ec_pomp_state_off)
            _binding?.pumpStateTiv?.visibility = View.GONE
            _binding?.pumpStateTv?.visibility = View.VISIBLE
        }
        _binding?.pumpStateRl?.setOnClickListener {
            if (userPermissions?.device?.change_state == true) {
                // Same toggle, redraw and delayed-loading sequence as the fast fan.
                coolerDevice?.togglePump()
                setupPumpUI(true)
                showLoading(_binding?.pumpStateDilatingPb, coolerDevice?.pump == true, _binding?.pumpStateTiv, pumpLoadingLiveData, _binding?.pumpStateTv)
            }
        }
    }

    fun setupPowerUi(loading: Boolean) {
        // Three cases: ON, TURNING_ON with a pulsing icon, and everything else, including null,
        // drawn as off.
        when (coolerDevice?.power) {
            EvaporateCoolerDevice.ECPower.ON -> {
                _binding?.powerStateIv?.setImageResource(R.drawable.ic_ec_power_state_on)
                // Stops any pulse left from TURNING_ON.
                _binding?.powerStateIv?.clearAnimation()
                _binding?.powerStateTiv?.setImageResource(languageManager?.currentLanguage.let {
                    when (it){
                        LANGUAGE.ARABIC_IQ -> R.drawable.ic_status_ar_on
                        LANGUAGE.PERSIAN -> R.drawable.ic_ec_state_on_fa
                        else -> R.drawable.ic_ec_state_on_en
                    }
                })
            }
            EvaporateCoolerDevice.ECPower.TURNING_ON -> {
                _binding?.powerStateIv?.setImageResource(R.drawable.ic_ec_power_state_on)
                // Restarted on every redraw while the device stays in TURNING_ON.
                _binding?.powerStateIv?.startAnimation(startingAnimation)
                _binding?.powerStateTiv?.setImageResource(languageManager?.currentLanguage.let {
                    when (it){
                        LANGUAGE.ARABIC_IQ -> R.drawable.ic_ec_state_start_ar
                        LANGUAGE.PERSIAN -> R.drawable.ic_ec_state_start_fa
                        else -> R.drawable.ic_ec_state_starting_en
                    }
                })
            }
            else -> {
                _binding?.powerStateIv?.setImageResource(R.drawable.ic_ec_power_state_off)
                // Stops any pulse left from TURNING_ON.
                _binding?.powerStateIv?.clearAnimation()
                _binding?.powerStateTiv?.setImageResource(languageManager?.currentLanguage.let {
                    when (it){
                        LANGUAGE.ARABIC_IQ -> R.drawable.ic_ec_state_off_ar
                        LANGUAGE.PERSIAN -> R.drawable.ic_ec_state_off_fa
                        else -> R.drawable.ic_ec_state_off_en
                    }
                })
            }
        }

        // Posted after the images here, unlike the other setups, but the observer runs later
        // either way, so the order has no effect.
        powerLoadingLiveData.postValue(loading)
        // click listener
        _binding?.powerStateRl?.setOnClickListener {
            if (userPermissions?.device?.change_state == true){
                coolerDevice?.toggleOnOff()
                // Unlike the other controls, power does not call showLoading directly; only the
                // observer reacts to the posted true.
                setupPowerUi(true)
            }
        }
    }

    companion object {
        /**
         * Log tag used by showLoading.
         */
        private const val TAG = "PrivifenEvaporationCooler"
    }
}
