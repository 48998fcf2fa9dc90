/*
 * Lets the user choose a thermostat state (power, heating or cooling, fan speed, turbo and set
 * point) and attaches it to an automation bind as a device action. onCreate finds the host two
 * levels up, takes that host's view model, and clones the target device from the current home.
 * onActivityCreated wires every control. Each tap edits the cloned device and then calls setupUI,
 * which redraws every control from the device fields. The Next button copies the device fields
 * into a DeviceState on the action, adds the action to the host's bind and hands the bind back to
 * that host.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskTermoEvent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.bind.Action
import com.privifen.clientapp.data.model.bind.Bind
import com.privifen.clientapp.data.model.bind.DeviceState
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatFanSpeed
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostatMode
import com.privifen.clientapp.databinding.FragmentSelectPrivifenTermoTaskEventBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseTermoStateFragment
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragmentViewModel
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment
import java.math.BigDecimal
import kotlin.math.atan
import kotlin.math.atan2

/**
 * Sits inside a CreateTaskParentFragment, whose own parent is either AddAutomationFragment or
 * AutomationDetailsFragment. Methods that touch the view use _binding!!, so they only work between
 * onCreateView and view destruction.
 */
class SelectTaskPrivifenTermoEventFragment : BaseTermoStateFragment() {

    /**
     * Assigned in onCreateView and never cleared here.
     */
    private var _binding: FragmentSelectPrivifenTermoTaskEventBinding? = null

    /**
     * At most one of these two is set in onCreate, depending on the grandparent's type. Both use
     * the grandparent as the owner, so they share that host's AddAutomationFragmentViewModel
     * instance.
     */
    private var mViewModel: AddAutomationFragmentViewModel? = null
    private var automationDetailsViewModel: AddAutomationFragmentViewModel? = null

    /**
     * Working copy that every listener edits and setupUI reads. It stays a default
     * PrivifenEcoThermostat when no arguments are passed.
     */
    var device = PrivifenEcoThermostat()

    /**
     * Must be non-null by the time Next is pressed, because its deviceState is written through
     * action!!.
     */
    var action: Action? = null
    /**
     * Dial angle of the ambient temperature, set in setTemperatureUI. setTermoState compares the
     * set point's angle against it to choose heat or cool colouring.
     */
    var tempAngle: Float = 0f

    /**
     * These wrappers get their views in onActivityCreated. speed1Btn wraps the "fast" views,
     * speed2Btn the "medium" views, speed3Btn the "slow" views and speed4Btn the "auto" views.
     */
    private val coolStateBtn = TermoSettingButton()
    private val heatStateBtn = TermoSettingButton()
    private val speed3Btn = TermoSettingButton()
    private val speed1Btn = TermoSettingButton()
    private val speed2Btn = TermoSettingButton()
    private val speed4Btn = TermoSettingButton()
    private val turboOnBtn = TermoSettingButton()
    private val turboOffBtn = TermoSettingButton()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentSelectPrivifenTermoTaskEventBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The grandparent is checked, not the parent, because the direct parent is the task
        // container fragment.
        if (parentFragment?.parentFragment is AddAutomationFragment) {
            mViewModel = ViewModelProvider(parentFragment?.parentFragment!!).get(
                AddAutomationFragmentViewModel::class.java
            )
        }
        else if (parentFragment?.parentFragment is AutomationDetailsFragment) {
            automationDetailsViewModel = ViewModelProvider(parentFragment?.parentFragment!!).get(
                AddAutomationFragmentViewModel::class.java
            )
        }
        arguments?.let {
            // A missing "action" argument falls back to a new Action, but its deviceMAC must still
            // resolve to a PrivifenEcoThermostat in the current home or the cast throws.
            action = it.getSerializable("action") as Action? ?: Action()
            device = ConnectionManager.getInstance().currentHome
                    .getDevice(action?.deviceMAC).clone() as PrivifenEcoThermostat
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses requireView, so this must run after onCreateView has returned a view.
        coolStateBtn.buttonImg = requireView().findViewById(R.id.coolStateBtnIv)
        coolStateBtn.buttonTxt = requireView().findViewById(R.id.coolStateBtnTv)
        coolStateBtn.buttonLayout = requireView().findViewById(R.id.coolStateBtnRl)

        heatStateBtn.buttonImg = requireView().findViewById(R.id.heatStateBtnIv)
        heatStateBtn.buttonTxt = requireView().findViewById(R.id.heatStateBtnTv)
        heatStateBtn.buttonLayout = requireView().findViewById(R.id.heatStateBtnRl)

        speed1Btn.buttonImg = requireView().findViewById(R.id.fastSpeedBtnIv)
        speed1Btn.buttonTxt = requireView().findViewById(R.id.fastSpeedBtnTv)
        speed1Btn.buttonLayout = requireView().findViewById(R.id.fastSpeedBtnRl)

        speed2Btn.buttonImg = requireView().findViewById(R.id.mediumSpeedBtnIv)
        speed2Btn.buttonTxt = requireView().findViewById(R.id.mediumSpeedBtnTv)
        speed2Btn.buttonLayout = requireView().findViewById(R.id.mediumSpeedBtnRl)

        speed3Btn.buttonImg = requireView().findViewById(R.id.slowSpeedBtnIv)
        speed3Btn.buttonTxt = requireView().findViewById(R.id.slowSpeedBtnTv)
        speed3Btn.buttonLayout = requireView().findViewById(R.id.slowSpeedBtnRl)

        speed4Btn.buttonImg = requireView().findViewById(R.id.autoSpeedBtnIv)
        speed4Btn.buttonTxt = requireView().findViewById(R.id.autoSpeedBtnTv)
        speed4Btn.buttonLayout = requireView().findViewById(R.id.autoSpeedBtnRl)

        // The turbo pair is taken from the binding; the other buttons are looked up by id. Both
        // ways reach the same inflated layout.
        turboOnBtn.buttonImg = _binding!!.turboOnIv
        turboOnBtn.buttonTxt = _binding!!.turboOnTv
        turboOnBtn.buttonLayout = _binding!!.turboOnRl

        turboOffBtn.buttonImg = _binding!!.turboOffIv
        turboOffBtn.buttonTxt = _binding!!.turboOffTv
        turboOffBtn.buttonLayout = _binding!!.turboOffRl

        // A null isOn counts as "not false", so the first tap turns it false. A false value
        // becomes true.
        _binding!!.termoOnOff.setOnClickListener {
            device.isOn = device.isOn == false
            setupUI()
        }
        // Each listener changes only the device, then calls setupUI, which restyles every control
        // from the device fields.
        _binding!!.heatStateBtnRl.setOnClickListener {
            device.mode = PrivifenEcoThermostatMode.HEATING
            setupUI()
        }

        _binding!!.coolStateBtnRl.setOnClickListener {
            device.mode = PrivifenEcoThermostatMode.COOLING
            setupUI()
        }

        // Choosing speed 1, 2 or 3 clears turbo. Choosing AUTO below leaves turbo as it was.
        _binding!!.fastSpeedBtnRl.setOnClickListener {
            device.fanSpeed = PrivifenEcoThermostatFanSpeed.SPEED_1
            device.turboSettings = false
            setupUI()
        }

        _binding!!.mediumSpeedBtnRl.setOnClickListener {
            device.fanSpeed = PrivifenEcoThermostatFanSpeed.SPEED_2
            device.turboSettings = false
            setupUI()
        }

        _binding!!.slowSpeedBtnRl.setOnClickListener {
            device.fanSpeed = PrivifenEcoThermostatFanSpeed.SPEED_3
            device.turboSettings = false
            setupUI()
        }

        _binding!!.autoSpeedBtnRl.setOnClickListener {
            device.fanSpeed = PrivifenEcoThermostatFanSpeed.AUTO
            setupUI()
        }

        // Turbo on also forces the fan to AUTO, so the two settings stay consistent on this
        // screen.
        _binding!!.turboOnRl.setOnClickListener {
            device.turboSettings = true
            device.fanSpeed = PrivifenEcoThermostatFanSpeed.AUTO
            setupUI()
        }

        // Turning turbo off leaves the fan speed where it is, which is AUTO if turbo was just on.
        _binding!!.turboOffRl.setOnClickListener {
            device.turboSettings = false
            setupUI()
        }

        // The cast assumes the direct parent is CreateTaskParentFragment; any other parent throws
        // ClassCastException.
        _binding!!.backBtn.setOnClickListener {
            (parentFragment as CreateTaskParentFragment).backPressed()
        }

        // On the add-automation path, bindLiveData.value must be non-null or the value!! throws.
        // On the details path a null value passes here, but bind!! below throws.
        _binding!!.nextBtn.setOnClickListener {

            var bind: Bind? =
                if (parentFragment?.parentFragment is AddAutomationFragment) {
                    mViewModel!!.bindLiveData.value!!
                } else if (parentFragment?.parentFragment is AutomationDetailsFragment) {
                    automationDetailsViewModel?.bindLiveData?.value
                }
                else null

            // Builds a fresh state from the edited device, so fields untouched on this screen
            // carry the device's loaded values.
            var state = DeviceState()
            state.isOn = device.isOn
            state.motorSpeed = device.fanSpeed?.value
            state.mode = device.mode?.value
            // The set point is cut to one decimal, for example 22.57 becomes 22.5 (see
            // getOneDigitDecimalNumber).
            state.setPoint = device.setPoint?.let { getOneDigitDecimalNumber(it) }
            state.turboOn = device.turboSettings
            // The action is updated before it is added, so the bind receives it with the chosen
            // state. enable is forced to true on every Next.
            action!!.deviceState = state
            bind!!.addAction(action)
            bind.enable = true
            // The add-automation host gets the bind through setBind and then navigates onward. The
            // details host gets it through postValue, which delivers on the main thread later, and
            // then goes back.
            if (parentFragment?.parentFragment is AddAutomationFragment) {
                mViewModel!!.setBind(bind)
                (parentFragment?.parentFragment as AddAutomationFragment).goToCreateAutomationFragment()
            } else if (parentFragment?.parentFragment is AutomationDetailsFragment) {
                automationDetailsViewModel?.bindLiveData?.postValue(bind)
                (parentFragment?.parentFragment as AutomationDetailsFragment).backPressed()
            }
        }


        // A null LanguageManager instance falls back to ENGLISH. Any other language leaves the
        // on-status image as the layout defines it.
        when(LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.ENGLISH){
            LanguageManager.LANGUAGE.ENGLISH-> _binding!!.termoOnTiv.setImageResource(R.drawable.ic_status_en_on)
            LanguageManager.LANGUAGE.PERSIAN-> _binding!!.termoOnTiv.setImageResource(R.drawable.ic_status_fa_on)
            LanguageManager.LANGUAGE.ARABIC_IQ-> _binding!!.termoOnTiv.setImageResource(R.drawable.ic_status_ar_on)
            else -> {}
        }

        // First draw. It runs after all listeners are set, so the screen opens showing the cloned
        // device's state.
        setupUI()

    }

    /**
     * The order is power first, then the dial, then the mode, fan and turbo buttons.
     * setTemperatureUI throws if envTemperature or setPoint is null.
     */
    fun setupUI() {
        setupPowerButtonUI(device.isOn ?: false)
        setTemperatureUI()
        // A null mode leaves both mode buttons and the status icon unchanged. Any non-null mode
        // other than HEATING is drawn as cooling.
        when (device.mode) {
            PrivifenEcoThermostatMode.HEATING -> {
                setupHeatingMode()
                _binding!!.termoStateImage.setImageResource(R.drawable.ic_fire)
                _binding!!.termoStateText.setText(R.string.heating)
            }

            null -> {}

            else -> {
                setupCoolingMode()
                _binding!!.termoStateImage.setImageResource(R.drawable.ic_cooling)
                _binding!!.termoStateText.setText(R.string.cooling)
            }
        }
        // A null fan speed or turbo flag skips styling, so those buttons keep their last look.
        device.fanSpeed?.let { setSpeedButtonStyle(it) }

        device.turboSettings?.let { setTurboStyle(it) }

    }

    /**
     * When off, containerScreen becomes clickable and focusable and container fades to 0.2 alpha;
     * when on, both flags clear and alpha returns to 1. The off text colour is set only in the off
     * branch.
     */
    fun setupPowerButtonUI(isOn: Boolean) {
        if (isOn) {
            _binding!!.containerScreen.isClickable = false
            _binding!!.containerScreen.isFocusable = false
            _binding!!.container.alpha = 1f
            _binding!!.termoOnOffTv.text = requireContext().getString(R.string.on_text)
            _binding!!.termoOnOffTv.visibility = View.GONE
            _binding!!.termoOnTiv.visibility = View.VISIBLE
            _binding!!.termoOnOffIv.setImageResource(R.drawable.ic_on)

        } else {
            _binding!!.containerScreen.isClickable = true
            _binding!!.containerScreen.isFocusable = true
            _binding!!.container.alpha = .2f
            _binding!!.termoOnOffTv.text = requireContext().getString(R.string.off_text)
            _binding!!.termoOnOffTv.visibility = View.VISIBLE
            _binding!!.termoOnTiv.visibility = View.GONE
            _binding!!.termoOnOffIv.setImageResource(R.drawable.ic_off)
            _binding!!.termoOnOffTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.device_off_text_color
                )
            )

        }

        // INVISIBLE rather than GONE keeps the dial pieces' layout space, so switching power does
        // not shift the screen. The off-state set point layout takes their place.
        if (isOn) {
            _binding!!.circleView.visibility = View.VISIBLE
            _binding!!.tempRl.visibility = View.VISIBLE
            _binding!!.setPointLayout.visibility = View.VISIBLE
            _binding!!.termoSetPointLayout.visibility = View.VISIBLE
            _binding!!.termoSetPointOffLayout.visibility = View.INVISIBLE
        } else {
            _binding!!.circleView.visibility = View.INVISIBLE
            _binding!!.tempRl.visibility = View.INVISIBLE
            _binding!!.setPointLayout.visibility = View.INVISIBLE
            _binding!!.termoSetPointLayout.visibility = View.INVISIBLE
            _binding!!.termoSetPointOffLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Writes the whole part and the tenths digit into two readouts. It then draws the arc between
     * the ambient angle and the set point angle and positions the set point marker on the circle.
     */
    private fun setTermoState(tempValue: Float, angle: Float) {
        _binding!!.setPoint.setText("" + tempValue.toInt())
        _binding!!.setPointDecimal.setText("." + tenthsDigit(tempValue))

        _binding!!.termoSetPoint.setText("" + tempValue.toInt())
        _binding!!.termoSetPointDecimal.setText("." + tenthsDigit(tempValue))

        // A set point angle above the ambient angle uses the heat colours and background. Equal
        // angles fall to the cool branch.
        if (tempAngle < angle) {
            _binding!!.circleView.setLineValue(
                tempAngle,
                angle,
                ContextCompat.getColor(requireContext(), R.color.white),
                ContextCompat.getColor(requireContext(), R.color.heat_color)
            )
            _binding!!.setPointLayout.background =
                resources.getDrawable(R.drawable.termostat_heat_bg)
        } else {
            _binding!!.circleView.setLineValue(
                angle,
                tempAngle,
                ContextCompat.getColor(requireContext(), R.color.cool_color),
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            _binding!!.setPointLayout.background =
                resources.getDrawable(R.drawable.termostat_cool_bg)
        }

        val setPointParam =
            _binding!!.setPointLayout.layoutParams as ConstraintLayout.LayoutParams
        // Dial angles run from -165 to -15, so circleAngle runs from -75 to 75. For example, -90
        // gives 0, which puts the marker at the top of the circle.
        setPointParam.circleAngle = 90 + angle
        _binding!!.setPointLayout.layoutParams = setPointParam

        // The wheel turns with the set point. For example, an angle of -90 gives a rotation of
        // -45.
        _binding!!.thermostatWheel.rotation = angle + 45
    }

    /**
     * Going through Float.toString gives the decimal form the float prints as, not its binary
     * expansion. For example, 22.57f becomes "22.57"; the remainder is 0.57, shifting gives 5.7,
     * and toInt gives 5. A negative value keeps its sign, so -3.5 gives -5.
     */
    private fun tenthsDigit(value: Float): Int {
        return BigDecimal(value.toString()).remainder(BigDecimal.ONE).movePointRight(1).toInt()
    }

    /**
     * Always shows the live thermostat view and hides the blur and disconnected layouts, whatever
     * the device's connection state.
     */
    private fun setTemperatureUI() {
        _binding!!.blurTermo.visibility = View.GONE
        _binding!!.disconnectedLayout.visibility = View.GONE
        _binding!!.thermostat.visibility = View.VISIBLE
        _binding!!.thermostat.alpha = 1f

        var temp = device.envTemperature!!
        // Copies the device's bounds and set point into the inherited fields before any
        // TempToAngle call in this method.
        maxSetPoint = device.setPointMax
        minSetPoint = device.setPointMin
        setPoint = device.setPoint!!
        _binding!!.temp.setText("" + temp.toInt())
        _binding!!.tempDecimal.setText("." + tenthsDigit(temp))
        // Places the ambient temperature marker at 90 plus its angle, matching how setTermoState
        // places the set point marker.
        tempAngle = TempToAngle(device.envTemperature!!)
        val tempParam = _binding!!.tempRl.layoutParams as ConstraintLayout.LayoutParams
        tempParam.circleAngle = 90 + tempAngle
        _binding!!.tempRl.layoutParams = tempParam
        setTermoState(device.setPoint!!, TempToAngle(device.setPoint!!))

        // Set again on every setupUI call; setOnTouchListener replaces the earlier listener, so
        // only one is active.
        _binding!!.thermostat.setOnTouchListener { v, event ->
            val touchX = event.x
            val touchY = event.y

            // calculate the center of the circle
            val circleX = v.width / 2f
            // The centre comes from the view's current size, so the dial is treated as centred in
            // the thermostat view.
            val circleY = v.height / 2f

            // calculate the angle between X-axis and the touch location
            val dy = touchY - circleY
            // Screen y grows downward, so only touches above the centre change the set point.
            // Touches below are ignored except for ACTION_UP.
            if (dy < 0) {

                val dx = touchX - circleX
                var theta: Float
                // With dx > 0 and dy < 0, atan2 gives an angle between -90 and 0.
                if (dx > 0)
                    theta = Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
                else if (dx < 0)
                    // With dx < 0 and dy < 0, atan(dy/dx) is between 0 and 90, and subtracting 180
                    // moves it to between -180 and -90. For example, dx = -10 and dy = -10 give 45
                    // - 180 = -135.
                    theta = Math.toDegrees(atan(dy / dx).toDouble()).toFloat() - 180
                else theta = -90f

                // The clamp limits the dial to a 150-degree sweep, so touches near the horizontal
                // stop at the end values.
                if (theta <= -165) theta = -165f
                else if (theta >= -15) theta = -15f
                // The readout, arc and device.setPoint follow every event, so a drag that ends below
                // the centre keeps the set point last shown.
                setTermoState(AngleToTemp(theta), theta)
                device.setPoint = AngleToTemp(theta)
                // Scrolling is switched off only when a press starts above the centre, so a dial
                // drag does not scroll the page. Any ACTION_UP switches it back on.
                if (event.action == MotionEvent.ACTION_DOWN)
                    _binding?.customScrollView?.setEnableScrolling(false)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                _binding?.customScrollView?.setEnableScrolling(true)
            }
            // Returning true consumes every event, so the listener keeps receiving the rest of the
            // gesture.
            true
        }
    }

    /**
     * Exactly one of the two turbo buttons is styled active at any time.
     */
    private fun setTurboStyle(turbo: Boolean) {
        if (turbo) {
            setActiveTurboBtnStyle(turboOnBtn)
            setNotActiveTurboBtnStyle(turboOffBtn)

        } else {
            setActiveTurboBtnStyle(turboOffBtn)
            setNotActiveTurboBtnStyle(turboOnBtn)
        }
    }

    /**
     * Active turbo look: scene background with the default button text colour on both the icon and
     * the text.
     */
    private fun setActiveTurboBtnStyle(btn: TermoSettingButton) {
        btn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_scene_btn_bg))
        btn.setButtonImgTint(resources.getColor(R.color.volkan_default_btn_txt_color))
        btn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))
    }

    /**
     * Inactive turbo look: default background, fan scene icon tint and white text.
     */
    private fun setNotActiveTurboBtnStyle(btn: TermoSettingButton) {
        btn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        btn.setButtonImgTint(resources.getColor(R.color.termo_fan_scene_btn_color))
        btn.setButtonTxtColor(resources.getColor(R.color.white))
    }

    /**
     * Each branch activates one speed button, resets the other three and sets the matching fan
     * icon. Enum values without a branch leave all four unchanged.
     */
    private fun setSpeedButtonStyle(speed: PrivifenEcoThermostatFanSpeed) {
        when (speed) {
            PrivifenEcoThermostatFanSpeed.SPEED_1 -> {
                setGeneralTermostatBtnActivated(speed1Btn)
                setGeneralTermostatBtnToDefault(speed2Btn)
                setGeneralTermostatBtnToDefault(speed3Btn)
                setGeneralTermostatBtnToDefault(speed4Btn)
                _binding!!.termoFanSpeedImage.setImageResource(R.drawable.ic_fan_fast_on)
            }
            PrivifenEcoThermostatFanSpeed.SPEED_2 -> {
                setGeneralTermostatBtnActivated(speed2Btn)
                setGeneralTermostatBtnToDefault(speed1Btn)
                setGeneralTermostatBtnToDefault(speed3Btn)
                setGeneralTermostatBtnToDefault(speed4Btn)
                _binding!!.termoFanSpeedImage.setImageResource(R.drawable.ic_fan_mid_on)
            }
            PrivifenEcoThermostatFanSpeed.SPEED_3 -> {
                setGeneralTermostatBtnActivated(speed3Btn)
                setGeneralTermostatBtnToDefault(speed1Btn)
                setGeneralTermostatBtnToDefault(speed2Btn)
                setGeneralTermostatBtnToDefault(speed4Btn)
                _binding!!.termoFanSpeedImage.setImageResource(R.drawable.ic_fan_slow_on)
            }
            PrivifenEcoThermostatFanSpeed.AUTO -> {
                setGeneralTermostatBtnActivated(speed4Btn)
                setGeneralTermostatBtnToDefault(speed1Btn)
                setGeneralTermostatBtnToDefault(speed2Btn)
                setGeneralTermostatBtnToDefault(speed3Btn)
                _binding!!.termoFanSpeedImage.setImageResource(R.drawable.ic_fan_auto_on)
            }
            else -> {}
        }
    }

    /**
     * Highlights one speed button. setSpeedButtonStyle pairs it with resets of the other three.
     */
    private fun setGeneralTermostatBtnActivated(btn: TermoSettingButton) {
        btn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_fan_speed_btn_bg))
        btn.setButtonImgTint(resources.getColor(R.color.volkan_default_btn_txt_color))
        btn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))
    }

    /**
     * Resets a speed button to the default background, speed icon tint and white text.
     */
    private fun setGeneralTermostatBtnToDefault(btn: TermoSettingButton) {
        btn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        btn.setButtonImgTint(resources.getColor(R.color.termo_speed_btn_color))
        btn.setButtonTxtColor(resources.getColor(R.color.white))
    }

    /**
     * Highlights the heat button and resets the cool button, keeping its icon tinted in the cool
     * colour.
     */
    private fun setupHeatingMode() {
        heatStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_heating_btn_bg))
        heatStateBtn.setButtonImgTint(resources.getColor(R.color.volkan_default_btn_txt_color))
        heatStateBtn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))

        coolStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        coolStateBtn.setButtonImgTint(resources.getColor(R.color.cool_color))
        coolStateBtn.setButtonTxtColor(resources.getColor(R.color.white))
    }

    /**
     * Mirror of setupHeatingMode: highlights the cool button and resets the heat button, keeping
     * its icon tinted in the heat colour.
     */
    private fun setupCoolingMode() {
        coolStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.termo_cooling_btn_bg))
        coolStateBtn.setButtonImgTint(resources.getColor(R.color.volkan_default_btn_txt_color))
        coolStateBtn.setButtonTxtColor(resources.getColor(R.color.volkan_default_btn_txt_color))

        heatStateBtn.setButtonLayoutBackground(resources.getDrawable(R.drawable.volkan_default_btn_bg))
        heatStateBtn.setButtonImgTint(resources.getColor(R.color.heat_color))
        heatStateBtn.setButtonTxtColor(resources.getColor(R.color.white))
    }

    /**
     * Cuts toward zero instead of rounding. For example, 22.57 becomes 225.7, then 225, then 22.5,
     * and -22.57 becomes -22.5.
     */
    private fun getOneDigitDecimalNumber(inputNumber: Float): Float {
        return ((inputNumber * 10).toInt() / 10f)
    }

}
