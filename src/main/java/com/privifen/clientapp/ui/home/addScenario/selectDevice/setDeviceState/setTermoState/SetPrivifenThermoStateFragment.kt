/*
 * Lets the user pick the state a thermostat should take in a scenario: on or off, heating or
 * cooling, fan speed, turbo, and a set point dragged on a circular dial. A PrivifenEcoThermostat
 * read from the arguments has most of its fields reset to defaults. Every control then edits that
 * one object and calls updateUI, which redraws the views from its fields. The fragment must be
 * hosted by a SetDeviceStateFragment, whose popup it opens and closes, and the confirm button
 * hands the edited object to the callback. The button holders are wired in onActivityCreated
 * before setupUI runs, because the styling methods draw through them.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setTermoState

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatFanSpeed
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatMode
import com.privifen.clientapp.databinding.FragmentScenarioSetPrivifenTermoStateBinding
import com.privifen.clientapp.ui.base.BaseTermoStateFragment
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment
import kotlin.math.atan
import kotlin.math.atan2

/**
 * setDeviceStateCallBack may be null. In that case confirming only closes the popup and reports
 * nothing.
 */
class SetPrivifenThermoStateFragment(val setDeviceStateCallBack: SetDeviceStateCallBack? = null) :
    BaseTermoStateFragment() {

    /**
     * Stays null until onCreateView runs. Every view access below goes through ?., so such calls
     * skip the views while it is null.
     */
    var _binding: FragmentScenarioSetPrivifenTermoStateBinding? = null
    /**
     * Dial angle of the environment temperature, from TempToAngle. setTermoState compares it with
     * the set point angle to choose the arc direction and colours.
     */
    var tempAngle: Float = 0.0f

    // Setting buttons
    var coolStateBtn = TermoSettingButton()
    var heatStateBtn = TermoSettingButton()
    /**
     * speed1Btn to speed4Btn are bound in onActivityCreated to the fast, medium, slow and auto
     * views in that order, not in their declaration order.
     */
    var speed3Btn = TermoSettingButton()
    var speed1Btn = TermoSettingButton()
    var speed2Btn = TermoSettingButton()
    var speed4Btn = TermoSettingButton()
    /**
     * The two turbo holders are always styled as a pair by setTurboStyle: one is drawn active and
     * the other inactive.
     */
    var turboOnBtn = TermoSettingButton()
    var turboOffBtn = TermoSettingButton()


    // Device
    var selectedDevice = PrivifenEcoThermostat()

//-----------------------------------------------------------
// Base Methods
//-----------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // This throws if "selected" is missing or is not a PrivifenEcoThermostat. Without
            // arguments, the default instance is kept.
            selectedDevice = requireArguments().getSerializable("selected") as PrivifenEcoThermostat
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false. The fragment framework adds the returned root to
        // container itself.
        _binding = FragmentScenarioSetPrivifenTermoStateBinding.inflate(
            inflater,
            container,
            false
        )
        return _binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The holders get their views here, before setupUI. Its first updateUI styles every
        // setting button through these holders.
        coolStateBtn.buttonImg = _binding?.coolStateBtnIv
        coolStateBtn.buttonTxt = _binding?.coolStateBtnTv
        coolStateBtn.buttonLayout = _binding?.coolStateBtnRl
        heatStateBtn.buttonImg = _binding?.heatStateBtnIv
        heatStateBtn.buttonTxt = _binding?.heatStateBtnTv
        heatStateBtn.buttonLayout = _binding?.heatStateBtnRl
        // speed1Btn takes the fast views, which matches SPEED_1 showing ic_fan_fast_on in
        // setSpeedButtonStyle.
        speed1Btn.buttonImg = _binding?.fastSpeedBtnIv
        speed1Btn.buttonTxt = _binding?.fastSpeedBtnTv
        speed1Btn.buttonLayout = _binding?.fastSpeedBtnRl
        speed2Btn.buttonImg = _binding?.mediumSpeedBtnIv
        speed2Btn.buttonTxt = _binding?.mediumSpeedBtnTv
        speed2Btn.buttonLayout = _binding?.mediumSpeedBtnRl
        speed3Btn.buttonImg = _binding?.slowSpeedBtnIv
        speed3Btn.buttonTxt = _binding?.slowSpeedBtnTv
        speed3Btn.buttonLayout = _binding?.slowSpeedBtnRl
        speed4Btn.buttonImg = _binding?.autoSpeedBtnIv
        speed4Btn.buttonTxt = _binding?.autoSpeedBtnTv
        speed4Btn.buttonLayout = _binding?.autoSpeedBtnRl
        turboOnBtn.buttonImg = _binding?.turboActiveIv
        turboOnBtn.buttonTxt = _binding?.turboActiveTv
        turboOnBtn.buttonLayout = _binding?.turboActiveRl
        turboOffBtn.buttonImg = _binding?.turboOffIv
        turboOffBtn.buttonTxt = _binding?.turboOffTv
        turboOffBtn.buttonLayout = _binding?.turboOffRl

        setupUI()
    }

//-----------------------------------------------------------
// UI or View Methods
//-----------------------------------------------------------

    fun setupUI() {

        // Sets the state layout to the full display height in pixels. The same value is passed to
        // the parent's showPopUp, and that cast throws if the parent is not a
        // SetDeviceStateFragment.
        val constraintLayoutParams = _binding?.setStateLayout?.layoutParams
        constraintLayoutParams?.height = resources.displayMetrics.heightPixels
        _binding?.setStateLayout?.layoutParams = constraintLayoutParams


        (parentFragment as SetDeviceStateFragment).showPopUp(resources.displayMetrics.heightPixels)


        // Set Default state values
        selectedDevice.isOn = true
        // These defaults replace the mode, fan speed, set point and environment temperature
        // carried by the argument device. turboSettings is not touched and keeps its incoming
        // value.
        selectedDevice.mode = PrivifenEcoThermostatMode.HEATING
        selectedDevice.fanSpeed = PrivifenEcoThermostatFanSpeed.SPEED_1
        selectedDevice.setPoint = 25f
        // Because setPoint and envTemperature are assigned here, the !! reads in setTemperatureUI
        // succeed on the first updateUI.
        selectedDevice.envTemperature = 32f

        // Chooses the localized "on" status image for ENGLISH, PERSIAN or ARABIC_IQ. For any other
        // language, or a null manager, termoOnTiv keeps the image from its layout.
        var instance = LanguageManager.getInstance()
        if(instance?.currentLanguage == LanguageManager.LANGUAGE.ENGLISH)
            _binding?.termoOnTiv?.setImageResource(R.drawable.ic_status_en_on)
        else if(LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.PERSIAN)
            _binding?.termoOnTiv?.setImageResource(R.drawable.ic_status_fa_on)
        else if(LanguageManager.getInstance()?.currentLanguage == LanguageManager.LANGUAGE.ARABIC_IQ)
            _binding?.termoOnTiv?.setImageResource(R.drawable.ic_status_ar_on)

        // Flips isOn between true and false. A null isOn would become false, since null == false
        // evaluates to false.
        _binding?.termoOnOff?.setOnClickListener {
            selectedDevice.isOn = selectedDevice.isOn == false
            updateUI()
        }
        _binding?.heatStateBtnRl?.setOnClickListener {
            selectedDevice.mode = PrivifenEcoThermostatMode.HEATING
            updateUI()
        }
        _binding?.coolStateBtnRl?.setOnClickListener {
            selectedDevice.mode = PrivifenEcoThermostatMode.COOLING
            updateUI()
        }
        // Picking speed 1, 2 or 3 clears turbo. Picking auto leaves turbo as it was.
        _binding?.fastSpeedBtnRl?.setOnClickListener {
            selectedDevice.fanSpeed = PrivifenEcoThermostatFanSpeed.SPEED_1
            selectedDevice.turboSettings = false
            updateUI()
        }
        _binding?.mediumSpeedBtnRl?.setOnClickListener {
            selectedDevice.fanSpeed = PrivifenEcoThermostatFanSpeed.SPEED_2
            selectedDevice.turboSettings = false
            updateUI()
        }
        _binding?.slowSpeedBtnRl?.setOnClickListener {
            selectedDevice.fanSpeed = PrivifenEcoThermostatFanSpeed.SPEED_3
            selectedDevice.turboSettings = false
            updateUI()
        }
        _binding?.autoSpeedBtnRl?.setOnClickListener {
            selectedDevice.fanSpeed = PrivifenEcoThermostatFanSpeed.AUTO
            updateUI()
        }
        // Turbo on also forces fan speed to AUTO, so the auto button lights up together with
        // turbo. Turbo off leaves the fan speed unchanged.
        _binding?.turboActiveRl?.setOnClickListener {
            selectedDevice.turboSettings = true
            selectedDevice.fanSpeed = PrivifenEcoThermostatFanSpeed.AUTO
            updateUI()
        }
        _binding?.turboOffRl?.setOnClickListener {
            selectedDevice.turboSettings = false
            updateUI()
        }
        // Closing hides the popup without calling the callback. The edits stay only in
        // selectedDevice.
        _binding?.close?.setOnClickListener {
            (parentFragment as SetDeviceStateFragment).hidePopUp()
        }
        // The cast passes the same selectedDevice reference to the callback, not a copy, and the
        // popup is hidden afterwards.
        _binding?.setStateBtnLayout?.setOnClickListener {
            setDeviceStateCallBack?.onSetState(selectedDevice as DeviceObj)
            (parentFragment as SetDeviceStateFragment).hidePopUp()
        }
        // Draws the initial state once. Every later redraw comes from the listeners above or from
        // the dial's touch handler.
        updateUI()
    }

    /**
     * Redraws in a fixed order: on/off, temperatures and dial, mode, fan speed, turbo. Each
     * listener changes one field and then calls this, so the views follow the object's fields.
     */
    fun updateUI() {

        // Get first boolean (onoff) values
        setOnOffBtn(selectedDevice.isOn == true)

        setTemperatureUI()

        // A null mode leaves the mode views as last drawn. Any non-null value other than HEATING
        // is drawn as cooling.
        selectedDevice.mode?.let {
            if (it == PrivifenEcoThermostatMode.HEATING) {
                setupHeatingMode()
                _binding?.termoStateImage?.setImageResource(R.drawable.ic_fire)
                _binding?.termoStateText?.setText(R.string.heating)
            } else {
                setupCoolingMode()
                _binding?.termoStateImage?.setImageResource(R.drawable.ic_cooling)
                _binding?.termoStateText?.setText(R.string.cooling)
            }
        }
        // A null fan speed or a null turbo flag skips its styling, so those buttons keep their
        // last look.
        selectedDevice.fanSpeed?.let {
            setSpeedButtonStyle(it)
        }
        selectedDevice.turboSettings?.let {
            setTurboStyle(it)
        }
    }

    // Set Temperature
    private fun setTemperatureUI() {

        // On every redraw the blur and disconnected overlays are hidden and the dial is shown at
        // full opacity.
        _binding?.blurTermo?.visibility = View.GONE
        _binding?.disconnectedLayout?.visibility = View.GONE
        _binding?.thermostat?.visibility = View.VISIBLE
        _binding?.thermostat?.alpha = 1.0f

        // Get env temperature
        val floatTemperature: Float =
            selectedDevice.envTemperature!!

        // The limits and the set point are copied into fields inherited from
        // BaseTermoStateFragment before TempToAngle is called below.
        maxSetPoint = selectedDevice.setPointMax
        minSetPoint = selectedDevice.setPointMin
        setPoint = selectedDevice.setPoint!!

        // The whole part and the first decimal digit go to separate views, and the digit is
        // truncated, not rounded. For example, 32.0 gives "32" and ".0", and 25.5 gives "25" and
        // ".5".
        _binding?.temp?.setText("" + floatTemperature.toInt())
        _binding?.tempDecimal?.setText(
            "." + (10 * (floatTemperature - floatTemperature.toInt())).toInt()
        )

        // tempAngle must be assigned before setTermoState runs, because that call and the touch
        // handler below both read it.
        tempAngle = TempToAngle(selectedDevice.envTemperature!!)
        val params = _binding?.tempRl?.layoutParams as ConstraintLayout.LayoutParams
        // ConstraintLayout's circleAngle counts clockwise from the top. The dial angles count from
        // the right-hand side with -90 pointing up, so adding 90 aligns them: -90 becomes 0 (top),
        // -15 becomes 75 and -165 becomes -75.
        params.circleAngle = tempAngle + 90
        _binding?.tempRl?.layoutParams = params

        // Set Set Point Temperature ---------------------------------

        setTermoState(
            selectedDevice.setPoint!!,
            TempToAngle(selectedDevice.setPoint!!)
        )
        // Reattached on every updateUI; the view keeps only the latest touch listener. Returning
        // true consumes every event, including those below the centre.
        _binding?.thermostat?.setOnTouchListener { view, event ->
            val x = event.x
            val y = event.y
            // The centre is taken in the view's own coordinates, like event.x and event.y.
            val centerWidth = view.width / 2f
            val centerHeight = view.height / 2f
            val dy = y - centerHeight
            val dx = x - centerWidth
            // Only touches above the centre (negative dy, since y grows downward) move the set
            // point. Their angles lie between -180 and 0, with -90 straight up.
            if (dy < 0f) {
                var degree: Float
                // The left half uses atan shifted by 180, which gives the same value as atan2. For
                // dx = -10, dy = -10, atan(1) = 45 and 45 - 180 = -135. For dx = 10, dy = -10,
                // atan2 gives -45. For dx = 0, the angle is -90.
                degree = if (dx > 0f) {
                    Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())).toFloat()
                } else if (dx < 0f) {
                    Math.toDegrees(atan((dy / dx).toDouble())).toFloat() - 180
                } else {
                    -90f
                }
                // Clamps the angle to a 150-degree arc from -165 to -15. A touch close to the
                // horizontal therefore lands on the nearer end of the range.
                if (degree <= -165f) {
                    degree = -165f
                } else if (degree >= -15f) {
                    degree = -15f
                }
                // The device set point follows the display on every event, so a release below the
                // centre line keeps the value last shown.
                setTermoState(AngleToTemp(degree), degree)
                selectedDevice.setPoint = AngleToTemp(degree)
                // Scrolling is disabled only by a press that starts above the centre. Any release,
                // wherever it happens, turns scrolling back on.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    _binding?.customScrollView?.setEnableScrolling(false)
                }
            }
            if (event.action == MotionEvent.ACTION_UP) {
                _binding?.customScrollView?.setEnableScrolling(true)
            }
            true
        }

        // End Set Point Temperature ---------------------------------
    }

    // Set Turbo Button Style
    private fun setTurboStyle(turbo: Boolean) {
        // true draws turboOnBtn active and turboOffBtn inactive; false does the reverse.
        if (turbo) {
            setActiveTurboBtnStyle(turboOnBtn)
            setNotActiveTurboBtnStyle(turboOffBtn)
        } else {
            setActiveTurboBtnStyle(turboOffBtn)
            setNotActiveTurboBtnStyle(turboOnBtn)
        }
    }

    // Set Active Turbo Button Style
    private fun setActiveTurboBtnStyle(btn: TermoSettingButton) {
        // Active turbo buttons use the same colour for image tint and text. Inactive ones get a
        // fan tint with white text on the default background.
        btn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_scene_btn_bg))
        btn.setButtonImgTint(resources.getColor(R.color.volkan_default_btn_txt_color))
        btn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))
    }

    // Set Not Active Turbo Button Style
    private fun setNotActiveTurboBtnStyle(btn: TermoSettingButton) {
        btn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        btn.setButtonImgTint(resources.getColor(R.color.termo_fan_scene_btn_color))
        btn.setButtonTxtColor(resources.getColor(R.color.white))
    }

    // Set Fan Speed Button Style
    private fun setSpeedButtonStyle(speed: PrivifenEcoThermostatFanSpeed) {

        // Activates the button for the given speed, resets the other three, then sets the matching
        // fan status image. Any other enum value leaves the buttons and the image unchanged.
        when (speed) {
            PrivifenEcoThermostatFanSpeed.SPEED_1 -> {
                setGeneralTermostatBtnActivated(speed1Btn)
                setGeneralTermostatBtnToDefault(speed2Btn)
                setGeneralTermostatBtnToDefault(speed3Btn)
                setGeneralTermostatBtnToDefault(speed4Btn)

                _binding?.termoFanSpeedImage?.setImageResource(R.drawable.ic_fan_fast_on)
            }
            PrivifenEcoThermostatFanSpeed.SPEED_2 -> {
                setGeneralTermostatBtnActivated(speed2Btn)
                setGeneralTermostatBtnToDefault(speed1Btn)
                setGeneralTermostatBtnToDefault(speed3Btn)
                setGeneralTermostatBtnToDefault(speed4Btn)

                _binding?.termoFanSpeedImage?.setImageResource(R.drawable.ic_fan_mid_on)

            }
            PrivifenEcoThermostatFanSpeed.SPEED_3 -> {

                setGeneralTermostatBtnActivated(speed3Btn)
                setGeneralTermostatBtnToDefault(speed1Btn)
                setGeneralTermostatBtnToDefault(speed2Btn)
                setGeneralTermostatBtnToDefault(speed4Btn)

                _binding?.termoFanSpeedImage?.setImageResource(R.drawable.ic_fan_slow_on)
            }
            PrivifenEcoThermostatFanSpeed.AUTO -> {

                setGeneralTermostatBtnActivated(speed4Btn)
                setGeneralTermostatBtnToDefault(speed1Btn)
                setGeneralTermostatBtnToDefault(speed2Btn)
                setGeneralTermostatBtnToDefault(speed3Btn)

                _binding?.termoFanSpeedImage?.setImageResource(R.drawable.ic_fan_auto_on)
            }
            else -> {}
        }
    }

    /**
     * Used for the four speed holders. setGeneralTermostatBtnToDefault below restores the inactive
     * look.
     */
    private fun setGeneralTermostatBtnActivated(btn: TermoSettingButton) {
        btn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_fan_speed_btn_bg))
        btn.setButtonImgTint(resources.getColor(R.color.volkan_default_btn_txt_color))
        btn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))
    }

    private fun setGeneralTermostatBtnToDefault(btn: TermoSettingButton) {
        btn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        btn.setButtonImgTint(resources.getColor(R.color.termo_speed_btn_color))
        btn.setButtonTxtColor(resources.getColor(R.color.white))
    }

    // Setup Heating Mode
    private fun setupHeatingMode() {

        // Heating and cooling mirror each other. The chosen mode gets its coloured background with
        // text-coloured tint and text, and the other button gets the default background tinted
        // with its own mode colour.
        heatStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_heating_btn_bg))
        heatStateBtn.setButtonImgTint(resources.getColor(R.color.volkan_default_btn_txt_color))
        heatStateBtn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))

        coolStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        coolStateBtn.setButtonImgTint(resources.getColor(R.color.cool_color))
        coolStateBtn.setButtonTxtColor(resources.getColor(R.color.white))
    }

    // Setup Cooling Mode
    private fun setupCoolingMode() {

        coolStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_cooling_btn_bg))
        coolStateBtn.setButtonImgTint(resources.getColor(R.color.volkan_default_btn_txt_color))
        coolStateBtn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))

        heatStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        heatStateBtn.setButtonImgTint(resources.getColor(R.color.heat_color))
        heatStateBtn.setButtonTxtColor(resources.getColor(R.color.white))
    }

    // Set state thermostat heat state
    private fun setTermoState(temperature: Float, angle: Float) {
        // Writes the set point to two pairs of views, using the same truncated decimal digit as
        // the environment temperature.
        _binding?.setPoint?.setText("" + temperature.toInt())
        _binding?.setPointDecimal?.setText("." + (10 * (temperature - temperature.toInt())).toInt())

        _binding?.termoSetPoint?.setText("" + temperature.toInt())
        _binding?.termoSetPointDecimal?.setText("." + (10 * (temperature - temperature.toInt())).toInt())

        // If the set point angle is above the temperature angle, the arc runs from temperature to
        // set point, white to heat colour, on the heat background. Otherwise, equal angles
        // included, it runs from set point to temperature, cool colour to white, on the cool
        // background.
        if (tempAngle < angle) {
            _binding?.circleView?.setLineValue(
                tempAngle,
                angle,
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                ),
                ContextCompat.getColor(
                    context!!,
                    R.color.heat_color
                )
            )
            _binding?.setPointLayout?.background = resources.getDrawable(R.drawable.termostat_heat_bg)
        } else {
            _binding?.circleView?.setLineValue(
                angle,
                tempAngle,
                ContextCompat.getColor(
                    context!!,
                    R.color.cool_color
                ),
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                )
            )
            _binding?.setPointLayout?.background = resources.getDrawable(R.drawable.termostat_cool_bg)
        }
        // The set point marker uses the same +90 circleAngle offset as tempRl. The wheel is
        // rotated to the angle plus 45.
        val params = _binding?.setPointLayout?.layoutParams as ConstraintLayout.LayoutParams
        params.circleAngle = angle + 90
        _binding?.setPointLayout?.layoutParams = params
        _binding?.thermostatWheel?.rotation = angle + 45
    }

    // Set thermostat on/off state
    fun setOnOffBtn(deviceOn: Boolean) {

        // containerScreen is clickable and focusable only while the device is off. Off also fades
        // the container to 0.2 opacity.
        _binding?.containerScreen?.setClickable(!deviceOn)
        _binding?.containerScreen?.setFocusable(!deviceOn)

        _binding?.container?.alpha = if (deviceOn) 1.0f else 0.2f


        // The text is always off_text and is visible only while off. While on, the localized image
        // chosen in setupUI shows instead.
        _binding?.termoOnOffTv?.setText(R.string.off_text)
        _binding?.termoOnOffTv?.visibility = if (deviceOn) View.GONE else View.VISIBLE
        _binding?.termoOnTiv?.visibility = if (deviceOn) View.VISIBLE else View.GONE

        _binding?.termoOnOffIv?.setImageResource(if (deviceOn) R.drawable.ic_on else R.drawable.ic_off)

        if (deviceOn) {
            _binding?.termoOnOffTv?.setTextColor(
                ContextCompat.getColor(context!!, R.color.device_off_text_color)
            )
        }

        // While off, the arc, the temperature and the set point views turn INVISIBLE, keeping
        // their space in the layout, and termoSetPointOffLayout appears in their place.
        _binding?.circleView?.visibility = if (deviceOn) View.VISIBLE else View.INVISIBLE
        _binding?.tempRl?.visibility = if (deviceOn) View.VISIBLE else View.INVISIBLE
        _binding?.setPointLayout?.visibility = if (deviceOn) View.VISIBLE else View.INVISIBLE
        _binding?.termoSetPointLayout?.visibility = if (deviceOn) View.VISIBLE else View.INVISIBLE
        _binding?.termoSetPointOffLayout?.visibility =
            if (deviceOn) View.INVISIBLE else View.VISIBLE
    }

}
