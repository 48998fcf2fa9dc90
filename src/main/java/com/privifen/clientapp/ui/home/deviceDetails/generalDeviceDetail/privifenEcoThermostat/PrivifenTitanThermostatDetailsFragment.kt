/*
 * Shows and controls one eco thermostat on a device detail screen: a dial with the room
 * temperature and a draggable set point, plus mode buttons (cool, heat, fan), four fan speed
 * buttons, turbo on/off buttons and step buttons for the set point. Device data arrives through
 * deviceLiveData of a view model shared with the grandparent fragment. Each value is forwarded to
 * a settings view model, rewires every listener to that object, restyles the buttons and redraws
 * the dial. User actions call commands on the thermostat object with the ConnectionManager
 * singleton. The dial and the step buttons keep a pending value in setPoint or suspendSetPoint and
 * send it on release.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.privifenEcoThermostat

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.CustomBlur
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatACStatus
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatFanSpeed
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatFanStatus
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatMode
import com.privifen.clientapp.databinding.FragmentPrivifenTitanThermostatDetailsBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseTermoStateFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.privifenEcoThermostat.PrivifenEcoThermostatViewModel
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragmentViewModel
import java.math.BigDecimal
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The fragment is hosted three levels deep. The grandparent supplies the device data and the
 * scroll view, and the great-grandparent must be a DeviceDetailMainFragment. Both are cast without
 * checks, so hosting this fragment anywhere else throws.
 */
class PrivifenTitanThermostatDetailsFragment : BaseTermoStateFragment() {

    /**
     * Null until onCreateView runs. Every access uses ?., so calls made without a view skip the
     * view writes.
     */
    private var _binding: FragmentPrivifenTitanThermostatDetailsBinding? = null
    private var blurringZone: RelativeLayout? = null
    /**
     * Scoped to the grandparent fragment in onCreate, so it is the same instance that fragment
     * gets for the same owner. It stays null without a grandparent, and then no device data is
     * observed.
     */
    var viewModel: DeviceDetailFragmentViewModel? = null
    private var fanModeLayout: LinearLayout? = null
    /**
     * Each wrapper gets its image, label and clickable layout in onActivityCreated, before setupUI
     * sets any listener on buttonLayout.
     */
    private var coolStateBtn: TermoSettingButton = TermoSettingButton()
    private var heatStateBtn: TermoSettingButton = TermoSettingButton()
    private var fanModeBtn: TermoSettingButton = TermoSettingButton()

    private var speed1Btn: TermoSettingButton = TermoSettingButton()
    private var speed2Btn: TermoSettingButton = TermoSettingButton()
    private var speed3Btn: TermoSettingButton = TermoSettingButton()
    private var speed4Btn: TermoSettingButton = TermoSettingButton()

    private var turboOnBtn: TermoSettingButton  = TermoSettingButton()
    private var turboOffBtn: TermoSettingButton = TermoSettingButton()

    /**
     * Resolved in onActivityCreated. setThermostatState(Float, Float) skips drawing the arc while
     * a colour it needs is still null.
     */
    private var whiteColor: Int? = null
    private var heatColor: Int? = null
    private var coolColor: Int? = null
    private var heatBackground: Drawable? = null
    private var coolBackground: Drawable? = null

    /**
     * Bound to the main looper so the repeating runnables can touch views directly.
     * removeCallbacks on this same handler stops them.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null only from a long press until the finger lifts or the gesture is cancelled. It holds
     * the value stepped and shown so far, which has not yet been sent.
     */
    var suspendSetPoint: Float? = null
    /**
     * This auto-repeat runs on the main looper every 300 ms while the increment button is held.
     * Each run steps the value by 0.5, capped at 32, stores it and shows it. The stored value
     * is sent on release.
     */
    val incrementRunnable: Runnable = object : Runnable {
        override fun run() {
            if (null != suspendSetPoint) {
                var temp = min(suspendSetPoint!! + 0.5, 32.0).toFloat()
                // The increment step is 0.5, capped at 32. For example, 31.5 → 32.0, and the
                // repeat stops once the shown value has reached 32.
                suspendSetPoint = temp
                setThermostatState(temp, TempToAngle(temp))
                if (temp < 32) {
                    // Reposting itself with a 300 ms delay is what makes the repeat;
                    // removeCallbacks on release drops the pending run.
                    handler.postDelayed(this, 300)
                }
            }
        }
    }

    /**
     * Mirror of incrementRunnable going down: each run subtracts 0.5 with a floor of 16. For
     * example, 16.5 becomes 16.0, is shown, and no further run is posted.
     */
    val decrementRunnable: Runnable = object : Runnable {
        override fun run() {
            if (null != suspendSetPoint) {
                var temp = max(suspendSetPoint!! - 0.5, 16.0).toFloat()
                suspendSetPoint = temp
                setThermostatState(temp, TempToAngle(temp))
                if (temp > 16) {
                    handler.postDelayed(this, 300)
                }
            }
        }
    }

    /**
     * Read on each active update to show or hide fan_mode_layout.
     */
    var hasFanMode: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPrivifenTitanThermostatDetailsBinding.inflate(inflater, container, false)
        return _binding?.root
    }
    /**
     * Dial angle of the measured room temperature, recomputed on each active update. The set point
     * angle is compared against it to choose the heating or cooling colours.
     */
    private var tempAngle: Float = 0.0f

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // parentFragment is already known in onCreate, so the shared view model can be fetched
        // before the view exists.
        val fragment = parentFragment?.parentFragment
        viewModel = if (fragment != null) ViewModelProvider(fragment).get(
            DeviceDetailFragmentViewModel::class.java
        ) else null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // view!! holds here because onCreateView always returns the inflated root.
        blurringZone = view!!.findViewById(R.id.blurring_zone)

        fanModeLayout = view!!.findViewById(R.id.fan_mode_layout)
        coolStateBtn.buttonImg = view!!.findViewById(R.id.coolStateBtnIv)
        coolStateBtn.buttonTxt = view!!.findViewById(R.id.coolStateBtnTv)
        coolStateBtn.buttonLayout = view!!.findViewById(R.id.coolStateBtnRl)

        heatStateBtn.buttonImg = view!!.findViewById(R.id.heatStateBtnIv)
        heatStateBtn.buttonTxt = view!!.findViewById(R.id.heatStateBtnTv)
        heatStateBtn.buttonLayout = view!!.findViewById(R.id.heatStateBtnRl)

        fanModeBtn.buttonImg = view!!.findViewById(R.id.fanModeBtnIv)
        fanModeBtn.buttonTxt = view!!.findViewById(R.id.fanModeBtnTv)
        fanModeBtn.buttonLayout = view!!.findViewById(R.id.fanModeBtnRl)

        speed1Btn.buttonImg = view!!.findViewById(R.id.speed3BtnIv)
        speed1Btn.buttonTxt = view!!.findViewById(R.id.speed3BtnTv)
        speed1Btn.buttonLayout = view!!.findViewById(R.id.speed3BtnRl)

        speed2Btn.buttonImg = view!!.findViewById(R.id.speed2BtnIv)
        speed2Btn.buttonTxt = view!!.findViewById(R.id.speed2BtnTv)
        speed2Btn.buttonLayout = view!!.findViewById(R.id.speed2BtnRl)

        speed3Btn.buttonImg = view!!.findViewById(R.id.speed1BtnIv)
        speed3Btn.buttonTxt = view!!.findViewById(R.id.speed1BtnTv)
        speed3Btn.buttonLayout = view!!.findViewById(R.id.speed1BtnRl)

        speed4Btn.buttonImg = view!!.findViewById(R.id.speed4BtnIv)
        speed4Btn.buttonTxt = view!!.findViewById(R.id.speed4BtnTv)
        speed4Btn.buttonLayout = view!!.findViewById(R.id.speed4BtnRl)

        turboOnBtn.buttonImg = view!!.findViewById(R.id.turboActiveIv)
        turboOnBtn.buttonTxt = view!!.findViewById(R.id.turboActiveTv)
        turboOnBtn.buttonLayout = view!!.findViewById(R.id.turboActiveRl)

        turboOffBtn.buttonImg = view!!.findViewById(R.id.turboOffIv)
        turboOffBtn.buttonTxt = view!!.findViewById(R.id.turboOffTv)
        turboOffBtn.buttonLayout = view!!.findViewById(R.id.turboOffRl)

        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so updates stop
        // once the view is destroyed.
        viewModel?.deviceLiveData?.observe(viewLifecycleOwner, Observer{
            // The cast means this screen expects only PrivifenEcoThermostat values in
            // deviceLiveData.
            val device = (it as PrivifenEcoThermostat)

            setupUI(device)

            // The great-grandparent is cast without a check. The device is handed to its
            // PrivifenEcoThermostatViewModel with postValue, which delivers later on the main
            // thread rather than at once.
            val parent = (parentFragment?.parentFragment?.parentFragment as DeviceDetailMainFragment)
            val detailViewModel = ViewModelProvider(parent).get(
                PrivifenEcoThermostatViewModel::class.java
            )
            detailViewModel.device.postValue(it)

            // setupUI rewires listeners and styles the buttons, and this call then lays out the
            // dial; both run on every emission.
            setThermostatState(it)
        })

        // These are loaded after the observer is registered. LiveData only delivers once the
        // lifecycle reaches started, which comes after this method, so they are ready for the
        // first update.
        whiteColor = ContextCompat.getColor(context!!, R.color.white)
        heatColor = ContextCompat.getColor(context!!, R.color.heat_color)
        coolColor = ContextCompat.getColor(context!!, R.color.cool_color)

        heatBackground = resources.getDrawable(R.drawable.termostat_heat_bg)
        coolBackground = resources.getDrawable(R.drawable.termostat_cool_bg)
    }

    /**
     * Called on each new device value, so every listener is replaced and acts on the latest
     * thermostat object. Each control sends its command and then restyles from that same object
     * through updateUi.
     */
    fun setupUI(thermostat: PrivifenEcoThermostat) {
        coolStateBtn.buttonLayout.setOnClickListener {
            thermostat.toggleMode(PrivifenEcoThermostatMode.COOLING, ConnectionManager.getInstance())
            updateUi(thermostat)
        }

        heatStateBtn.buttonLayout.setOnClickListener {
            thermostat.toggleMode(PrivifenEcoThermostatMode.HEATING, ConnectionManager.getInstance())
            updateUi(thermostat)
        }

        fanModeBtn.buttonLayout.setOnClickListener {
            thermostat.toggleMode(PrivifenEcoThermostatMode.FAN, ConnectionManager.getInstance())
            updateUi(thermostat)
        }

        speed1Btn.buttonLayout.setOnClickListener {
            thermostat.setFanSpeed(PrivifenEcoThermostatFanSpeed.SPEED_1, ConnectionManager.getInstance())
            updateUi(thermostat)
        }

        speed2Btn.buttonLayout.setOnClickListener {
            thermostat.setFanSpeed(PrivifenEcoThermostatFanSpeed.SPEED_2, ConnectionManager.getInstance())
            updateUi(thermostat)
        }

        speed3Btn.buttonLayout.setOnClickListener {
            thermostat.setFanSpeed(PrivifenEcoThermostatFanSpeed.SPEED_3, ConnectionManager.getInstance())
            updateUi(thermostat)
        }

        speed4Btn.buttonLayout.setOnClickListener {
            // The fourth speed button stands for AUTO, not a fourth fixed speed.
            thermostat.setFanSpeed(PrivifenEcoThermostatFanSpeed.AUTO, ConnectionManager.getInstance())
            updateUi(thermostat)
        }

        turboOnBtn.buttonLayout.setOnClickListener {
            thermostat.setTurbo(true, ConnectionManager.getInstance())
            updateUi(thermostat)
        }

        turboOffBtn.buttonLayout.setOnClickListener {
            thermostat.setTurbo(false, ConnectionManager.getInstance())
            updateUi(thermostat)
        }

        _binding?.decrementSetPointBtn?.setOnClickListener {
            // A plain tap sends one 0.5 step from the current setPoint straight away, floored at
            // 16. For example, 16.3 gives max(15.8, 16) = 16.0.
            thermostat.setGoalTemperature(Math.max(setPoint!! - 0.5, 16.0).toFloat(), ConnectionManager.getInstance())
        }

        _binding?.incrementSetPointBtn?.setOnClickListener {
            // For example, 31.8 gives min(32.3, 32) = 32.0, so the cap wins.
            thermostat.setGoalTemperature(Math.min(setPoint!! + 0.5, 32.0).toFloat(), ConnectionManager.getInstance())
        }

        // Holding a button keeps stepping the set point until release
        _binding?.decrementSetPointBtn?.setOnLongClickListener {
            // Stepping starts from the last known set point, and post runs the first step at once.
            // Returning true marks the long press as handled, so the click listener does not also
            // fire for this press.
            suspendSetPoint = setPoint
            handler.post(decrementRunnable)
            true
        }

        _binding?.incrementSetPointBtn?.setOnLongClickListener {
            suspendSetPoint = setPoint
            handler.post(incrementRunnable)
            true
        }

        _binding?.decrementSetPointBtn?.setOnTouchListener {
                _, event -> when(event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // suspendSetPoint is cleared after sending, so only a long press sends its value.
                if (null != suspendSetPoint) {
                    thermostat.setGoalTemperature(suspendSetPoint!!, ConnectionManager.getInstance())
                }
                // Stops the repeat at the step already shown and sent.
                handler.removeCallbacks(decrementRunnable)
                suspendSetPoint = null
            }
            else -> false
        }
            // Returning false lets the button keep its own gesture handling, which is what detects
            // the click and the long press; this listener only watches for the release.
            false
        }

        _binding?.incrementSetPointBtn?.setOnTouchListener {
                // Same release handling as the decrement button, here for incrementRunnable.
                _, event -> when(event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (null != suspendSetPoint) {
                    thermostat.setGoalTemperature(suspendSetPoint!!, ConnectionManager.getInstance())
                }
                handler.removeCallbacks(incrementRunnable)
                suspendSetPoint = null
            }
            else -> false
        }
            false
        }

        updateUi(thermostat)
    }

    /**
     * Each section reacts to one field and does nothing when that field is null, so the earlier
     * styling stays. Order matters: the hvACStatus check runs after the mode check and can
     * overwrite the state icon and text.
     */
    private fun updateUi(device: PrivifenEcoThermostat) {
        when(device.mode) {
            PrivifenEcoThermostatMode.HEATING -> {
                setupHeatingMode()
                _binding?.termoStateImage?.setImageResource(R.drawable.ic_fire)
                _binding?.termoStateText?.setText(R.string.heating)
            }

            PrivifenEcoThermostatMode.COOLING -> {
                setupCoolingMode()
                _binding?.termoStateImage?.setImageResource(R.drawable.ic_cooling)
                _binding?.termoStateText?.setText(R.string.cooling)
            }

            PrivifenEcoThermostatMode.FAN -> {
                setupFanMode()
                _binding?.termoStateImage?.setImageResource(R.drawable.ic_fan_fast_on)
                _binding?.termoStateText?.setText(R.string.fan)
            }

            else -> {}
        }

        // Any status other than HEATER_ON, COMPRESSOR_ON or null clears the state image and shows
        // the off text. For example, mode HEATING with any other status still styles the heat
        // button but reads off.
        when(device.hvACStatus) {
            PrivifenEcoThermostatACStatus.HEATER_ON, PrivifenEcoThermostatACStatus.COMPRESSOR_ON, null -> {}

            else -> {
                _binding?.termoStateImage?.setImageResource(0)
                _binding?.termoStateText?.setText(R.string.off_text)
            }
        }

        when(device.fanSpeed) {
            PrivifenEcoThermostatFanSpeed.SPEED_1, PrivifenEcoThermostatFanSpeed.SPEED_2, PrivifenEcoThermostatFanSpeed.SPEED_3, PrivifenEcoThermostatFanSpeed.AUTO -> {
                // The !! cannot fail here, since only non-null values reach this branch.
                setSpeedButtonStyle(device.fanSpeed!!)
            }

            else -> {}
        }

        // fanStatus drives the small fan icon, separately from fanSpeed, which selects the
        // buttons. Values not listed leave the icon unchanged.
        when(device.fanStatus) {
            PrivifenEcoThermostatFanStatus.OFF -> {
                _binding?.termoFanSpeedImage?.setImageResource(0)
            }

            PrivifenEcoThermostatFanStatus.SPEED_1 -> {
                _binding?.termoFanSpeedImage?.setImageResource(R.drawable.ic_fan_slow_on)
            }

            PrivifenEcoThermostatFanStatus.SPEED_2 -> {
                _binding?.termoFanSpeedImage?.setImageResource(R.drawable.ic_fan_mid_on)
            }

            PrivifenEcoThermostatFanStatus.SPEED_3 -> {
                _binding?.termoFanSpeedImage?.setImageResource(R.drawable.ic_fan_fast_on)
            }

            else -> {}
        }

        // turboSettings drives both the on/off buttons here and the turbo badge further down; null
        // leaves both unchanged.
        when(device.turboSettings) {
            true, false -> {
                if (device.turboSettings!!) {
                    setTurboStyle(true)
                } else {
                    setTurboStyle(false)
                }
            }

            else -> {}
        }

        when (device.isEconomy) {
            true, false -> {
                if (device.isEconomy!!) {
                    _binding?.termoPrivifenEco?.visibility = View.VISIBLE
                } else {
                    _binding?.termoPrivifenEco?.visibility = View.GONE
                }
            }

            else -> {}
        }

        when (device.turboSettings) {
            true, false -> {
                if (device.turboSettings!!) {
                    _binding?.termoPrivifenTurbo?.visibility = View.VISIBLE
                } else {
                    _binding?.termoPrivifenTurbo?.visibility = View.GONE
                }
            }

            else -> {}
        }
    }

    /**
     * One of the two turbo buttons gets the selected look and the other the default look, so they
     * read as a pair.
     */
    private fun setTurboStyle(isTurboOn: Boolean) {
        if (isTurboOn) {
            turboOnBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_scene_btn_bg))
            turboOnBtn.setButtonImgTint(resources.getColor(R.color.remote_button_bg_color))
            turboOnBtn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))

            turboOffBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
            turboOffBtn.setButtonImgTint(resources.getColor(R.color.termo_fan_scene_btn_color))
            turboOffBtn.setButtonTxtColor(resources.getColor(R.color.white))
        } else {
            turboOffBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_scene_btn_bg))
            turboOffBtn.setButtonImgTint(resources.getColor(R.color.remote_button_bg_color))
            turboOffBtn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))

            turboOnBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
            turboOnBtn.setButtonImgTint(resources.getColor(R.color.termo_fan_scene_btn_color))
            turboOnBtn.setButtonTxtColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Selects one of the four buttons and resets the other three to default; AUTO lights
     * speed4Btn.
     */
    private fun setSpeedButtonStyle(fanSpeed: PrivifenEcoThermostatFanSpeed) {
        when(fanSpeed) {
            PrivifenEcoThermostatFanSpeed.SPEED_1 -> {
                setGeneralThermostatBtnActivated(speed1Btn)
                setGeneralThermostatBtnToDefault(speed2Btn)
                setGeneralThermostatBtnToDefault(speed3Btn)
                setGeneralThermostatBtnToDefault(speed4Btn)
            }

            PrivifenEcoThermostatFanSpeed.SPEED_2 -> {
                setGeneralThermostatBtnActivated(speed2Btn)
                setGeneralThermostatBtnToDefault(speed1Btn)
                setGeneralThermostatBtnToDefault(speed3Btn)
                setGeneralThermostatBtnToDefault(speed4Btn)
            }

            PrivifenEcoThermostatFanSpeed.SPEED_3 -> {
                setGeneralThermostatBtnActivated(speed3Btn)
                setGeneralThermostatBtnToDefault(speed1Btn)
                setGeneralThermostatBtnToDefault(speed2Btn)
                setGeneralThermostatBtnToDefault(speed4Btn)
            }

            PrivifenEcoThermostatFanSpeed.AUTO -> {
                setGeneralThermostatBtnActivated(speed4Btn)
                setGeneralThermostatBtnToDefault(speed1Btn)
                setGeneralThermostatBtnToDefault(speed2Btn)
                setGeneralThermostatBtnToDefault(speed3Btn)
            }

            else -> {}
        }
    }

    private fun setGeneralThermostatBtnActivated(btn: TermoSettingButton) {
        btn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_fan_speed_btn_bg))
        btn.setButtonImgTint(resources.getColor(R.color.volkan_default_btn_txt_color))
        btn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))
    }

    private fun setGeneralThermostatBtnToDefault(btn: TermoSettingButton) {
        btn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        btn.setButtonImgTint(resources.getColor(R.color.termo_speed_btn_color))
        btn.setButtonTxtColor(resources.getColor(R.color.white))
    }

    /**
     * In heating, the heat button gets its filled background and fan goes to default, while cool
     * keeps its accent tint on the default background.
     */
    private fun setupHeatingMode() {
        heatStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_heating_btn_bg))
        heatStateBtn.setButtonImgTint(resources.getColor(R.color.volkan_default_btn_txt_color))
        heatStateBtn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))

        coolStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        coolStateBtn.setButtonImgTint(resources.getColor(R.color.cool_color))
        coolStateBtn.setButtonTxtColor(resources.getColor(R.color.white))

        fanModeBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        fanModeBtn.setButtonImgTint(resources.getColor(R.color.termo_speed_btn_color))
        fanModeBtn.setButtonTxtColor(resources.getColor(R.color.white))
    }

    /**
     * Same pattern as heating with the roles swapped: cool is filled and heat keeps its accent
     * tint.
     */
    private fun setupCoolingMode() {
        coolStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_cooling_btn_bg))
        coolStateBtn.setButtonImgTint(resources.getColor(R.color.volkan_default_btn_txt_color))
        coolStateBtn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))

        heatStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        heatStateBtn.setButtonImgTint(resources.getColor(R.color.heat_color))
        heatStateBtn.setButtonTxtColor(resources.getColor(R.color.white))

        fanModeBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        fanModeBtn.setButtonImgTint(resources.getColor(R.color.termo_speed_btn_color))
        fanModeBtn.setButtonTxtColor(resources.getColor(R.color.white))
    }

    /**
     * In fan mode, neither heat nor cool is filled, and both keep their accent tints.
     */
    private fun setupFanMode() {
        coolStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        coolStateBtn.setButtonImgTint(resources.getColor(R.color.cool_color))
        coolStateBtn.setButtonTxtColor(resources.getColor(R.color.white))

        heatStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        heatStateBtn.setButtonImgTint(resources.getColor(R.color.heat_color))
        heatStateBtn.setButtonTxtColor(resources.getColor(R.color.white))

        fanModeBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_fan_speed_btn_bg))
        fanModeBtn.setButtonImgTint(resources.getColor(R.color.termo_speed_btn_color))
        fanModeBtn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))
    }
    /**
     * Shows the integer part and the tenths in both the dial and the compact set point labels,
     * draws the arc between the room temperature angle and the given angle, and turns the wheel.
     * For example, 22.5 shows "22" and ".5".
     */
    private fun setThermostatState(temperature: Float, angle: Float) {
        _binding?.setPoint?.text = "" + temperature.toInt()
        _binding?.setPointDecimal?.text = "." + tenthsDigit(temperature)
        _binding?.termoSetPoint?.text = "" + temperature.toInt()
        _binding?.termoSetPointDecimal?.text = "." + tenthsDigit(temperature)
        // When the set point angle is past tempAngle, the arc runs from tempAngle to angle in
        // white to heat colour on the heat background. Otherwise it runs from angle to tempAngle
        // in cool colour to white, so the smaller angle is always passed first.
        if (tempAngle < angle) {
            if (null != this.whiteColor)
            {
                val whiteColor : Int = this.whiteColor!!
                if (null != this.heatColor){
                    val heatColor : Int = this.heatColor!!
                    _binding?.circleView?.setLineValue(tempAngle, angle, whiteColor, heatColor)
                }
            }
            _binding?.setPointLayout?.background = this.heatBackground

        } else {
            if (null != this.coolColor)
            {
                val coolColor : Int = this.coolColor!!
                if (null != this.whiteColor){
                    val whiteColor : Int = this.whiteColor!!
                    _binding?.circleView?.setLineValue(angle, tempAngle, coolColor, whiteColor)
                }
            }
            _binding?.setPointLayout?.background = this.coolBackground
        }
        // circleAngle is measured clockwise from the top, while the dial angle comes from atan2 in
        // screen coordinates where -90 points up. Adding 90 converts between them, so -90 puts the
        // marker at 0 (the top) and -15 puts it at 75.
        val lp: ConstraintLayout.LayoutParams = _binding?.setPointLayout?.layoutParams as ConstraintLayout.LayoutParams
        lp.circleAngle = 90 + angle
        _binding?.setPointLayout?.layoutParams = lp
        _binding?.thermostatWheel?.rotation = angle + 45
    }

    /**
     * Going through the float's decimal string makes 22.5f give exactly 5: the remainder is 0.5,
     * shifted one place to 5. Further digits are cut, so 22.25 gives 2.
     */
    private fun tenthsDigit(value: Float): Int {
        return BigDecimal(value.toString()).remainder(BigDecimal.ONE).movePointRight(1).toInt()
    }

    /**
     * Main redraw for each device value. If the device is active, it shows the dial, reads the
     * limits and the set point, places the room temperature marker, wires the dial drag and then
     * shows or hides the set point views by isOn. Otherwise it shows a blurred disconnected
     * overlay.
     */
    private fun setThermostatState(deviceObj: DeviceObj) {

        if (deviceObj.isActive) {
            _binding?.blurTermo?.visibility = View.GONE
            _binding?.disconnectedLayout?.visibility = View.GONE
            _binding?.thermostat?.visibility = View.VISIBLE

            fanModeLayout?.visibility = if (hasFanMode) View.VISIBLE else View.GONE

            val device = deviceObj as PrivifenEcoThermostat

            val temp = device.envTemperature
            maxSetPoint = device.setPointMax
            minSetPoint = device.setPointMin
            // A null set point from the device keeps the previous setPoint, so the last value
            // still shows.
            if (null != device.setPoint) {
                setPoint = device.setPoint
            }

            _binding?.temp?.text = "" + temp?.toInt()
            // Tenths of the room temperature by rounding. For example, 21.4 gives 0.4 × 10 = 4,
            // shown as ".4".
            temp?.run { _binding?.tempDecimal?.text = "." + ((this - this.toInt()) * 10).roundToInt() }

            tempAngle = TempToAngle(device.envTemperature!!)
            val lp: ConstraintLayout.LayoutParams = _binding?.tempRl?.layoutParams as ConstraintLayout.LayoutParams
            // Same +90 conversion as for the set point marker, placing the room temperature on the
            // ring.
            lp.circleAngle = tempAngle + 90
            _binding?.tempRl?.layoutParams = lp
            setPoint?.run { setThermostatState(this, TempToAngle(this)) }
            // that names the fragment inside the listener lambda. device is the object captured
            // for this update, and the listener is replaced on the next update.
            val that = this
            // Dragging on the upper half of the dial picks a set point from the touch angle
            _binding?.thermostat?.setOnTouchListener { v, event ->
                val x = event.x
                val y = event.y

                // Centre of the touched view in its own coordinates, like event.x and event.y.
                val cx = v.width / 2f
                val cy = v.height / 2f

                // dy < 0 means the touch is above the centre. Touches in the lower half leave
                // setPoint alone but still reach the ACTION_UP check below.
                val dy = y - cy
                if (dy < 0) {
                    val dx = x - cx
                    var angle: Float = -90F
                    // Maps the touch to an angle where -90 is straight up, -180 is left and 0 is
                    // right. On the right, atan2 is used: dx 10, dy -10 gives -45. On the left,
                    // atan of the ratio minus 180 is used: dx -10, dy -10 gives 45 - 180 = -135. A
                    // dx of 0 keeps -90.
                    if (dx > 0) {
                        angle = Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat()
                    } else if (dx < 0) {
                        angle = Math.toDegrees(atan((dy / dx).toDouble())).toFloat() - 180
                    }
                    // Clamps the angle to the dial's arc from -165 to -15, so touches near the
                    // horizontal stop at the ends.
                    if (angle <= -165) {
                        angle = -165F
                    } else if (angle >= -15) {
                        angle = -15F
                    }
                    setPoint = AngleToTemp(angle)
                    // The value from AngleToTemp is scaled by ten so its tenths can be tested with
                    // % 10.
                    setPoint = (setPoint!! * 10)

                    // Snap to half-degree steps
                    setPoint = if ((setPoint!! % 10) > 5)
                        (setPoint!! / 10).roundToInt().toFloat() - 0.5f
                    else (setPoint!! / 10).roundToInt().toFloat()

                    // From the snap above, 22.7 gives 227, whose remainder 7 exceeds 5, so the
                    // result is 23 - 0.5 = 22.5. 22.3 gives a remainder of 3 and rounds to 22.0.
                    // The marker is drawn at the clamped touch angle, not at the snapped value's
                    // angle.
                    setThermostatState(setPoint!!, angle)

                    // Only a touch that starts in the upper half turns off scrolling of the
                    // grandparent's scroll view, so dragging the dial doesn't scroll the page.
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        (parentFragment?.parentFragment as DeviceDetailFragment).getCustomScrollView().isEnableScrolling = false
                    }
                }
                // Scrolling being off marks a drag that began on the dial; only then is the last
                // snapped setPoint sent and scrolling turned back on. A touch that starts in the
                // lower half sends nothing.
                if (event.action == MotionEvent.ACTION_UP) {
                    if (!(parentFragment?.parentFragment as DeviceDetailFragment).getCustomScrollView().isEnableScrolling) {
                        device.setGoalTemperature(that.setPoint!!, ConnectionManager.getInstance())
                        (parentFragment?.parentFragment as DeviceDetailFragment).getCustomScrollView().isEnableScrolling = true
                    }
                }
                // Consuming every event keeps the move and up events coming to this listener.
                true
            }

            // Anything but true, including null, takes the off branch.
            if (device.isOn == true) {
                _binding?.circleView?.visibility = View.VISIBLE
                _binding?.tempRl?.visibility = View.VISIBLE
                _binding?.setPointLayout?.visibility = View.VISIBLE
                _binding?.termoSetPointLayout?.visibility = View.VISIBLE
                _binding?.termoSetPoint?.visibility = View.VISIBLE
                _binding?.termoSetPointOffLayout?.visibility = View.INVISIBLE
            } else {
                _binding?.circleView?.visibility = View.INVISIBLE
                _binding?.tempRl?.visibility = View.INVISIBLE
                _binding?.setPointLayout?.visibility = View.INVISIBLE
                _binding?.termoSetPoint?.visibility = View.INVISIBLE
                _binding?.termoSetPointOffLayout?.visibility = View.VISIBLE
            }
        } else {
            // In the disconnected case, the overlays show and the dial fades to alpha 0 at once,
            // but it stays in the layout until the posted block runs after this message.
            _binding?.blurTermo?.visibility = View.VISIBLE
            _binding?.disconnectedLayout?.visibility = View.VISIBLE
            _binding?.thermostat?.alpha = 0.0f
            val that = this
            // The posted block blurs blurringZone into blurTermo, then removes the dial from the
            // layout and restores alpha to 1. The active branch sets the dial VISIBLE but never
            // resets its alpha, so this restore is what makes it show again.
            Handler(Looper.getMainLooper()).post {
                CustomBlur.getInstance()
                    .blurViewOntoImage(
                        this.blurringZone,
                        that._binding?.blurTermo, 8f, 5)
                that._binding?.thermostat?.visibility = View.GONE
                that._binding?.thermostat?.alpha = 1.0f
            }
        }
    }

}
