/*
 * Edits the device-event part of an automation condition for one multi-sensor device: motion,
 * sound, power, critical battery, and temperature, humidity and light thresholds. Each choice
 * lives in MultiSensorConditionEventViewModel as a nullable field, and null means the event is
 * left out. The lifecycle order matters: onCreate takes the condition from the arguments,
 * onViewCreated binds the views and seekbars, onActivityCreated seeds the view model from the
 * matching condition in the parent's CreateConditionViewModel or from defaults, and onResume
 * repaints from the view model. Taps run through onClick and two toggle helpers, and the next
 * button turns the view model into DeviceEvents, stores the condition in the shared bind and
 * navigates through the grandparent fragment.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition.multiSensorConditionEvent

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.bind.BindHumidityCondition
import com.privifen.clientapp.data.model.bind.BindLightCondition
import com.privifen.clientapp.data.model.bind.BindTemperature
import com.privifen.clientapp.data.model.bind.Condition
import com.privifen.clientapp.data.model.bind.DeviceEvents
import com.privifen.clientapp.data.model.type.BindComparisonType
import com.privifen.clientapp.data.model.type.BindConditionType
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment
import com.privifen.clientapp.ui.home.addAutomation.createCondition.CreateConditionParentFragment
import com.privifen.clientapp.ui.home.addAutomation.createCondition.CreateConditionViewModel
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment
import com.privifen.clientapp.utility.LockableScrollView

/**
 * Acts as the click listener for every bound card and check view. It is also the SeekbarListener
 * of its three SeekbarViews, which it builds with itself as the listener.
 */
class SelectConditionMultiSensorEventFragment : BaseFragment(), View.OnClickListener, SeekbarView.SeekbarListener {

    /**
     * Holds the user's current selection. Each field stays null until its event is chosen, and the
     * next button saves only the non-null fields.
     */
    var viewModel: MultiSensorConditionEventViewModel? = null
    /**
     * Scoped to the parent fragment, so the parent shares it. Its bindMutableLiveData holds the
     * automation whose conditions list is searched on load and extended on save.
     */
    private var conditionViewModel : CreateConditionViewModel? = null
    var backBtn: FrameLayout? = null
    var setBtn: RelativeLayout? = null
    var scrollView: LockableScrollView? = null
    /**
     * The condition being edited. Its deviceMAC picks the matching entry from the shared
     * conditions list, and after saving it carries the new DeviceEvents.
     */
    var condition: Condition? = null
    /**
     * Check views act as on/off markers for each event. Tapping one while its event is set clears
     * that event; tapping it while the event is unset does nothing.
     */
    var motionCheckView: ImageView? = null
    var soundCheckView: ImageView? = null
    var temperatureCheckView: ImageView? = null
    var humidityCheckView: ImageView? = null
    var batteryCheckView: ImageView? = null
    var lightCheckView: ImageView? = null
    var powerCheckView: ImageView? = null

    /**
     * The two power buttons below take the blue color resource where all others take yellow. This
     * matches the blue check drawable that power passes to setCheckView.
     */
    private var motionDetectBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var motionStoppedBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var soundDetectBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var soundStoppedBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var becameCriticalBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var temperatureLowerBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var temperatureEqualBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var temperatureHigherBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var humidityLowerBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var humidityEqualBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var humidityHigherBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var lightLowerBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var lightEqualBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var lightHigherBtn: EventButton =  EventButton(R.color.bind_event_yellow_bg_color, R.color.bind_event_default_bg_color)
    private var powerConnectedBtn: EventButton =  EventButton(R.color.bind_event_blue_bg_color, R.color.bind_event_default_bg_color)
    private var powerDisconnectedBtn: EventButton =  EventButton(R.color.bind_event_blue_bg_color, R.color.bind_event_default_bg_color)

    /**
     * Each seekbar is built with this fragment as its listener, so dragging any of them reaches
     * onSeekbarMoving and onSeekbarStopped.
     */
    private var temperatureSeekbar: SeekbarView = SeekbarView(this)
    private var humiditySeekbar: SeekbarView = SeekbarView(this)
    private var lightSeekbar: SeekbarView = SeekbarView(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TAG is what the equals override compares, so every instance of this fragment counts as
        // equal to every other.
        TAG = "SelectConditionMultiSensorEventFragment"

        // condition is set only when an arguments bundle exists. With no bundle it stays null, and
        // onActivityCreated reads condition!!.deviceMAC, so callers must pass arguments, with or
        // without a condition entry.
        val args = arguments
        if (args != null) {
            // A missing or null condition entry yields an empty Condition. Its deviceMAC then
            // decides which existing condition matches.
            condition = args.getSerializable("condition") as Condition?
            if (condition == null){
                condition = Condition()
            }
        }

    }

    /**
     * Repaints from the view model rather than from condition, so selections made on screen are
     * shown again when the fragment resumes. Every check view is first reset to deselected and
     * then re-checked for each non-null field.
     */
    override fun onResume() {
        super.onResume()

        setCheckView(motionCheckView, false, null)
        setCheckView(soundCheckView, false, null)
        setCheckView(batteryCheckView, false, null)
        setCheckView(temperatureCheckView, false, null)
        setCheckView(humidityCheckView, false, null)
        setCheckView(lightCheckView, false, null)
        // Power passes the blue drawable even here, though setCheckView ignores the drawable when
        // unchecking.
        setCheckView(powerCheckView, false, R.drawable.background_blue_bind_event_selector_selected)


        // For two-way events the value chooses which button of the pair is highlighted. True
        // lights detect and dims stopped; false does the reverse.
        viewModel?.motion?.let {
            setCheckView(motionCheckView, true, null)
            motionDetectBtn.refreshView(it, context)
            motionStoppedBtn.refreshView(!it, context)
        }

        viewModel?.sound?.let {
            setCheckView(soundCheckView, true, null)
            soundDetectBtn.refreshView(it, context)
            soundStoppedBtn.refreshView(!it, context)
        }

        // Power uses the blue drawable for its check view. True lights connected and false lights
        // disconnected.
        viewModel?.power?.let {
            setCheckView(powerCheckView, true, R.drawable.background_blue_bind_event_selector_selected)
            powerConnectedBtn.refreshView(it, context)
            powerDisconnectedBtn.refreshView(!it, context)
        }

        // Battery has only one button. It is highlighted when the field is true and dimmed when it
        // is false, while the check view stays on in both cases.
        viewModel?.criticalBattery?.let {
            setCheckView(batteryCheckView, true, null)
            becameCriticalBtn.refreshView(it, context)
        }

        // Exactly one of the three comparison buttons is highlighted, matching the stored type.
        viewModel?.temperatureComparisonType?.let {
            setCheckView(temperatureCheckView, true, null)
            when (it) {
                BindComparisonType.LOWER -> {
                    temperatureLowerBtn.refreshView(true, context)
                    temperatureEqualBtn.refreshView(false, context)
                    temperatureHigherBtn.refreshView(false, context)
                }
                BindComparisonType.EQUAL -> {
                    temperatureLowerBtn.refreshView(false, context)
                    temperatureEqualBtn.refreshView(true, context)
                    temperatureHigherBtn.refreshView(false, context)
                }
                BindComparisonType.GREATER -> {
                    temperatureLowerBtn.refreshView(false, context)
                    temperatureEqualBtn.refreshView(false, context)
                    temperatureHigherBtn.refreshView(true, context)
                }
            }
        }

        // The seekbar value is posted to the main looper, so it is applied in a later main-thread
        // message after onResume returns. It is set whether or not a temperature comparison is
        // selected, and the same holds for humidity and light below.
        viewModel?.temperature?.let {
            Handler(Looper.getMainLooper()).post(Runnable {
                temperatureSeekbar.outputValue = it
            })
        }

        viewModel?.humidityComparisonType?.let {
            setCheckView(humidityCheckView, true, null)
            when (it) {
                BindComparisonType.LOWER -> {
                    humidityLowerBtn.refreshView(true, context)
                    humidityEqualBtn.refreshView(false, context)
                    humidityHigherBtn.refreshView(false, context)
                }
                BindComparisonType.EQUAL -> {
                    humidityLowerBtn.refreshView(false, context)
                    humidityEqualBtn.refreshView(true, context)
                    humidityHigherBtn.refreshView(false, context)
                }
                BindComparisonType.GREATER -> {
                    humidityLowerBtn.refreshView(false, context)
                    humidityEqualBtn.refreshView(false, context)
                    humidityHigherBtn.refreshView(true, context)
                }
            }
        }

        viewModel?.humidity?.let {
            Handler(Looper.getMainLooper()).post(Runnable {
                humiditySeekbar.outputValue = it
            })
        }

        viewModel?.lightComparisonType?.let {
            setCheckView(lightCheckView, true, null)
            when (it) {
                BindComparisonType.LOWER -> {
                    lightLowerBtn.refreshView(true, context)
                    lightEqualBtn.refreshView(false, context)
                    lightHigherBtn.refreshView(false, context)
                }
                BindComparisonType.EQUAL -> {
                    lightLowerBtn.refreshView(false, context)
                    lightEqualBtn.refreshView(true, context)
                    lightHigherBtn.refreshView(false, context)
                }
                BindComparisonType.GREATER -> {
                    lightLowerBtn.refreshView(false, context)
                    lightEqualBtn.refreshView(false, context)
                    lightHigherBtn.refreshView(true, context)
                }
            }
        }

        viewModel?.lightLevel?.let {
            Handler(Looper.getMainLooper()).post(Runnable {
                lightSeekbar.outputValue = it
            })
        }


    }

    /**
     * Only inflates the layout; view lookups happen in onViewCreated through defineViews.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_set_multi_sensor_event_condition, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds views, listeners and seekbar settings before onActivityCreated runs initializeView
        // and onResume writes seekbar values.
        defineViews(view)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // parentFragment!! throws if this fragment is not nested. The shared view model must
        // already hold a bind with a non-null conditions list, because the loop below applies !!
        // to it.
        conditionViewModel = ViewModelProviders.of(parentFragment!!).get(CreateConditionViewModel::class.java)
        // Scoped to this fragment, unlike conditionViewModel. The block below overwrites its
        // fields from the loaded condition or the defaults each time this runs.
        viewModel = ViewModelProviders.of(this).get(MultiSensorConditionEventViewModel::class.java)

        // Stays true unless a matching condition is cloned; it then drives the defaults block
        // below.
        var needDefaultValue = true
        // Only the first condition for this device is loaded into the view model
        for (cond in conditionViewModel?.bindMutableLiveData?.value?.conditions!!) {
            // A match needs condition type DEVICE and the same deviceMAC as the argument
            // condition. Only the first match is used, because of the break below.
            if (cond.conditionType != null && cond.conditionType == BindConditionType.DEVICE.value
                && cond.deviceMAC == condition!!.deviceMAC){
                try {
                    // The entry is cloned so edits do not reach the list entry until the next
                    // button adds condition. If cloning throws, needDefaultValue stays true,
                    // condition remains the argument object and the defaults block runs.
                    condition = cond.clone() as Condition
                    needDefaultValue = false

                    // Stored integers map to Booleans by equality with 1, so 1 becomes true and 0
                    // or any other value becomes false. The same holds for sound, power and
                    // critical battery.
                    condition?.deviceEvents?.motion?.let {
                        if (viewModel != null){
                            viewModel!!.motion = it == 1
                        }
                    }

                    condition?.deviceEvents?.sound?.let {
                        if (viewModel != null){
                            viewModel!!.sound = it == 1
                        }
                    }

                    condition?.deviceEvents?.powerEnable?.let {
                        if (viewModel != null){
                            viewModel!!.power = it == 1
                        }
                    }

                    condition?.deviceEvents?.criticalBattery?.let {
                        if (viewModel != null){
                            viewModel!!.criticalBattery = it == 1
                        }
                    }

                    condition?.deviceEvents?.temperature?.let {
                        if (viewModel != null){
                            viewModel!!.temperatureComparisonType = it.comparison
                        }
                        if (viewModel != null){
                            // toInt truncates toward zero, so a stored 23.7 loads as 23 and -3.5
                            // loads as -3. Humidity and light values are copied as they are.
                            viewModel!!.temperature = it.value.toInt()
                        }
                    }

                    condition?.deviceEvents?.humidity?.let {
                        if (viewModel != null){
                            viewModel!!.humidityComparisonType = it.comparison
                        }
                        if (viewModel != null){
                            viewModel!!.humidity = it.value
                        }
                    }

                    condition?.deviceEvents?.lightLevel?.let {
                        if (viewModel != null){
                            viewModel!!.lightComparisonType = it.comparison
                        }
                        if (viewModel != null){
                            viewModel!!.lightLevel = it.value
                        }
                    }

                } catch (e: CloneNotSupportedException) {
                    e.printStackTrace()
                }
                // Leaves the loop after the first match, whether or not the clone succeeded.
                break
            }
        }

        // With no usable match the event set starts empty. Only the seekbar positions get defaults
        // (25 °C, light 2, humidity 30), and every comparison type stays null, so nothing is
        // selected yet.
        if (needDefaultValue){
            // Replaces any events the argument condition carried, so the screen starts blank.
            condition!!.deviceEvents = DeviceEvents()

            //set the default temperature value
            viewModel?.temperature = 25

            //set the default light level value
            viewModel?.lightLevel = 2

            //set the default humidity value
            viewModel?.humidity = 30

        }

        // Paints from condition.deviceEvents now; onResume repaints from the view model
        // afterwards.
        initializeView()

    }

    /**
     * Wires each EventButton to its card, image or sign text and label, and each SeekbarView to
     * its line, pointer and value views. It then registers this fragment as the click listener and
     * configures the three seekbars.
     */
    private fun defineViews(view: View){
        backBtn = view.findViewById(R.id.back_btn)
        scrollView = view.findViewById(R.id.scroll_view)
        setBtn = view.findViewById(R.id.next_btn)
        motionCheckView = view.findViewById(R.id.motion_select_checkbox_iv)
        soundCheckView = view.findViewById(R.id.sound_select_checkbox_iv)
        temperatureCheckView = view.findViewById(R.id.temperature_select_checkbox_iv)
        humidityCheckView = view.findViewById(R.id.humidity_select_checkbox_iv)
        lightCheckView = view.findViewById(R.id.light_select_checkbox_iv)
        batteryCheckView = view.findViewById(R.id.battery_select_checkbox_iv)
        powerCheckView = view.findViewById(R.id.power_select_checkbox_iv)

        motionDetectBtn.cardView = view.findViewById(R.id.motion_detected_card_view)
        motionDetectBtn.imageView = view.findViewById(R.id.motion_detected_iv)
        motionDetectBtn.textView = view.findViewById(R.id.motion_detected_tv)

        motionStoppedBtn.cardView = view.findViewById(R.id.motion_stopped_card_view)
        motionStoppedBtn.imageView = view.findViewById(R.id.motion_stopped_iv)
        motionStoppedBtn.textView = view.findViewById(R.id.motion_stopped_tv)

        soundDetectBtn.cardView = view.findViewById(R.id.sound_detected_card_view)
        soundDetectBtn.imageView = view.findViewById(R.id.sound_detected_iv)
        soundDetectBtn.textView = view.findViewById(R.id.sound_detected_tv)

        soundStoppedBtn.cardView = view.findViewById(R.id.sound_stopped_card_view)
        soundStoppedBtn.imageView = view.findViewById(R.id.sound_stopped_iv)
        soundStoppedBtn.textView = view.findViewById(R.id.sound_stopped_tv)

        becameCriticalBtn.cardView = view.findViewById(R.id.critical_battery_card_view)
        becameCriticalBtn.imageView = view.findViewById(R.id.critical_battery_iv)
        becameCriticalBtn.textView = view.findViewById(R.id.critical_battery_tv)

        powerConnectedBtn.cardView = view.findViewById(R.id.plugged_in_power_card_view)
        powerConnectedBtn.imageView = view.findViewById(R.id.plugged_in_iv)
        powerConnectedBtn.textView = view.findViewById(R.id.plugged_in_tv)

        powerDisconnectedBtn.cardView = view.findViewById(R.id.plugged_out_power_card_view)
        powerDisconnectedBtn.imageView = view.findViewById(R.id.plugged_out_iv)
        powerDisconnectedBtn.textView = view.findViewById(R.id.plugged_out_tv)

        // Comparison buttons take a sign text view where the two-way buttons above take an image
        // view.
        temperatureLowerBtn.cardView = view.findViewById(R.id.temperature_lower_card_view)
        temperatureLowerBtn.signTextView = view.findViewById(R.id.temperature_lower_sign_tv)
        temperatureLowerBtn.textView = view.findViewById(R.id.temperature_lower_tv)

        temperatureEqualBtn.cardView = view.findViewById(R.id.temperature_equal_card_view)
        temperatureEqualBtn.signTextView = view.findViewById(R.id.temperature_equal_sign_tv)
        temperatureEqualBtn.textView = view.findViewById(R.id.temperature_equal_tv)

        temperatureHigherBtn.cardView = view.findViewById(R.id.temperature_higher_card_view)
        temperatureHigherBtn.signTextView = view.findViewById(R.id.temperature_higher_sign_tv)
        temperatureHigherBtn.textView = view.findViewById(R.id.temperature_higher_tv)

        humidityLowerBtn.cardView = view.findViewById(R.id.humidity_lower_card_view)
        humidityLowerBtn.signTextView = view.findViewById(R.id.humidity_lower_sign_tv)
        humidityLowerBtn.textView = view.findViewById(R.id.humidity_lower_tv)

        humidityEqualBtn.cardView = view.findViewById(R.id.humidity_equal_card_view)
        humidityEqualBtn.signTextView = view.findViewById(R.id.humidity_equal_sign_tv)
        humidityEqualBtn.textView = view.findViewById(R.id.humidity_equal_tv)

        humidityHigherBtn.cardView = view.findViewById(R.id.humidity_higher_card_view)
        humidityHigherBtn.signTextView = view.findViewById(R.id.humidity_higher_sign_tv)
        humidityHigherBtn.textView = view.findViewById(R.id.humidity_higher_tv)

        lightLowerBtn.cardView = view.findViewById(R.id.light_lower_card_view)
        lightLowerBtn.signTextView = view.findViewById(R.id.light_lower_sign_tv)
        lightLowerBtn.textView = view.findViewById(R.id.light_lower_tv)

        lightEqualBtn.cardView = view.findViewById(R.id.light_equal_card_view)
        lightEqualBtn.signTextView = view.findViewById(R.id.light_equal_sign_tv)
        lightEqualBtn.textView = view.findViewById(R.id.light_equal_tv)

        lightHigherBtn.cardView = view.findViewById(R.id.light_higher_card_view)
        lightHigherBtn.signTextView = view.findViewById(R.id.light_higher_sign_tv)
        lightHigherBtn.textView = view.findViewById(R.id.light_higher_tv)

        temperatureSeekbar.layout = view.findViewById(R.id.temperature_seekbar_layout)
        temperatureSeekbar.emptyLine = view.findViewById(R.id.temperature_empty_line_view)
        temperatureSeekbar.fillLine = view.findViewById(R.id.temperature_fill_line_view)
        temperatureSeekbar.indicatorView = view.findViewById(R.id.temperature_pointer_view)
        temperatureSeekbar.indicatorTv  = view.findViewById(R.id.temperature_point_value_tv)
        temperatureSeekbar.minimumValueTv  = view.findViewById(R.id.temperature_seekbar_minimum_tv)
        temperatureSeekbar.maximumValueTv  = view.findViewById(R.id.temperature_seekbar_maximum_tv)

        humiditySeekbar.layout = view.findViewById(R.id.humidity_seekbar_layout)
        humiditySeekbar.emptyLine = view.findViewById(R.id.humidity_empty_line_view)
        humiditySeekbar.fillLine = view.findViewById(R.id.humidity_fill_line_view)
        humiditySeekbar.indicatorView = view.findViewById(R.id.humidity_pointer_view)
        humiditySeekbar.indicatorTv  = view.findViewById(R.id.humidity_point_value_tv)
        humiditySeekbar.minimumValueTv  = view.findViewById(R.id.humidity_seekbar_minimum_tv)
        humiditySeekbar.maximumValueTv  = view.findViewById(R.id.humidity_seekbar_maximum_tv)

        lightSeekbar.layout = view.findViewById(R.id.light_seekbar_layout)
        lightSeekbar.emptyLine = view.findViewById(R.id.light_empty_line_view)
        lightSeekbar.fillLine = view.findViewById(R.id.light_fill_line_view)
        lightSeekbar.indicatorView = view.findViewById(R.id.light_pointer_view)
        lightSeekbar.indicatorTv  = view.findViewById(R.id.light_point_value_tv)
        lightSeekbar.minimumValueTv  = view.findViewById(R.id.light_seekbar_minimum_tv)
        lightSeekbar.maximumValueTv  = view.findViewById(R.id.light_seekbar_maximum_tv)

        // Every tap lands in onClick, which dispatches on the view id.
        motionDetectBtn.cardView?.setOnClickListener(this)
        motionStoppedBtn.cardView?.setOnClickListener(this)
        motionCheckView?.setOnClickListener(this)

        soundDetectBtn.cardView?.setOnClickListener(this)
        soundStoppedBtn.cardView?.setOnClickListener(this)
        soundCheckView?.setOnClickListener(this)

        powerConnectedBtn.cardView?.setOnClickListener(this)
        powerDisconnectedBtn.cardView?.setOnClickListener(this)
        powerCheckView?.setOnClickListener(this)

        temperatureLowerBtn.cardView?.setOnClickListener(this)
        temperatureEqualBtn.cardView?.setOnClickListener(this)
        temperatureHigherBtn.cardView?.setOnClickListener(this)
        temperatureCheckView?.setOnClickListener(this)

        humidityLowerBtn.cardView?.setOnClickListener(this)
        humidityEqualBtn.cardView?.setOnClickListener(this)
        humidityHigherBtn.cardView?.setOnClickListener(this)
        humidityCheckView?.setOnClickListener(this)

        lightLowerBtn.cardView?.setOnClickListener(this)
        lightEqualBtn.cardView?.setOnClickListener(this)
        lightHigherBtn.cardView?.setOnClickListener(this)
        lightCheckView?.setOnClickListener(this)

        becameCriticalBtn.cardView?.setOnClickListener(this)
        batteryCheckView?.setOnClickListener(this)

        setBtn?.setOnClickListener(this)
        backBtn?.setOnClickListener(this)

        // Range, colors and suffix are assigned before initialize(context) is called for each
        // seekbar. Temperature spans -10 to 70 °C.
        temperatureSeekbar.displayDensity = resources.displayMetrics.density
        // Gradient colors are null when the fragment has no context.
        temperatureSeekbar.gradientStartColor = context?.let { ContextCompat.getColor(it, R.color.temperature_seekbar_start_color) }
        temperatureSeekbar.gradientEndColor = context?.let { ContextCompat.getColor(it, R.color.temperature_seekbar_end_color) }
        temperatureSeekbar.minimumValue = -10
        temperatureSeekbar.maximumValue = 70
        temperatureSeekbar.postfixValue = "°C"
        temperatureSeekbar.initialize(context)

        humiditySeekbar.displayDensity = resources.displayMetrics.density
        humiditySeekbar.gradientStartColor = context?.let { ContextCompat.getColor(it, R.color.humidity_seekbar_start_color) }
        humiditySeekbar.gradientEndColor = context?.let { ContextCompat.getColor(it, R.color.humidity_seekbar_end_color) }
        // Humidity spans 0 to 100 percent.
        humiditySeekbar.minimumValue = 0
        humiditySeekbar.maximumValue = 100
        humiditySeekbar.postfixValue = "%"
        humiditySeekbar.initialize(context)

        lightSeekbar.displayDensity = resources.displayMetrics.density
        lightSeekbar.gradientStartColor = context?.let { ContextCompat.getColor(it, R.color.light_seekbar_start_color) }
        lightSeekbar.gradientEndColor = context?.let { ContextCompat.getColor(it, R.color.light_seekbar_end_color) }
        // Light is discrete over 0 to 6. discreteValues holds seven labels, one for each integer
        // from 0 to 6.
        lightSeekbar.minimumValue = 0
        lightSeekbar.maximumValue = 6
        lightSeekbar.isContinuous = false
        lightSeekbar.discreteValues = arrayListOf(
            getString(R.string.light_level_0),
            getString(R.string.light_level_1),
            getString(R.string.light_level_2),
            getString(R.string.light_level_3),
            getString(R.string.light_level_4),
            getString(R.string.light_level_5),
            getString(R.string.light_level_6)
        )
        lightSeekbar.initialize(context)

    }


    /**
     * Compares by TAG only; fragment!! throws when given null.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment!!.TAG
    }

    /**
     * A null checkDrawableId means the yellow selected drawable. Unchecking always uses the
     * deselected drawable regardless of checkDrawableId, and a null image view makes the call a
     * no-op.
     */
    private fun setCheckView(iv: ImageView?, checked: Boolean, checkDrawableId: Int?) {
        val drawableId = checkDrawableId ?: R.drawable.background_yellow_bind_event_selector_selected
        if (checked) {
            iv?.setImageResource(drawableId)
        } else {
            iv?.setImageResource(R.drawable.background_bind_event_selector_deselected)
        }
    }

    /**
     * The when branches are checked in order against v's id. The branches after back_btn compare
     * against ids read from the bound views at click time.
     */
    override fun onClick(v: View?) {

        when(v?.id){

            R.id.next_btn -> {
                // The !! requires the shared bind to be loaded. The same object is changed and
                // posted back below.
                val item = conditionViewModel?.bindMutableLiveData?.value!!

                var needSave = false
                // Built fresh from the view model, so anything cleared on screen is dropped from
                // the saved events even if it was in the loaded condition.
                val bindEvents = DeviceEvents()

                // Each non-null Boolean becomes 1 for true and 0 for false, the reverse of the
                // mapping used on load.
                viewModel?.motion?.let {
                    needSave = true
                    bindEvents.motion = if (it) 1 else 0
                }

                viewModel?.sound?.let {
                    needSave = true
                    bindEvents.sound = if (it) 1 else 0
                }

                viewModel?.power?.let {
                    needSave = true
                    bindEvents.powerEnable = if (it) 1 else 0
                }

                // Any non-null value is stored as 1, including false.
                viewModel?.criticalBattery?.let {
                    needSave = true
                    bindEvents.criticalBattery = 1
                }

                // A threshold is saved only when a comparison type is chosen; the seekbar value
                // alone is never saved.
                viewModel?.temperatureComparisonType?.let {
                    needSave = true
                    val bindTemperature = BindTemperature()
                    // Threshold values come from the seekbars at save time, not from the view
                    // model. Temperature is widened to Double, so 25 becomes 25.0.
                    bindTemperature.value = temperatureSeekbar.outputValue.toDouble()
                    bindTemperature.comparison = it
                    bindEvents.temperature = bindTemperature
                }

                viewModel?.humidityComparisonType?.let {
                    needSave = true
                    val bindHumidity = BindHumidityCondition()
                    bindHumidity.value = humiditySeekbar.outputValue
                    bindHumidity.comparison = it
                    bindEvents.humidity = bindHumidity
                }

                viewModel?.lightComparisonType?.let {
                    needSave = true
                    val bindLightCondition = BindLightCondition()
                    bindLightCondition.value = lightSeekbar.outputValue
                    bindLightCondition.comparison = it
                    bindEvents.lightLevel = bindLightCondition
                }

                // With nothing selected the condition is not added, but the navigation below still
                // happens.
                if (needSave){
                    condition?.deviceEvents = bindEvents
                    // condition keeps the deviceMAC it was matched by on load, so the saved entry
                    // is tied to the same device.
                    item.addCondition(condition)

                    // Reassigning the same item still notifies LiveData observers that the bind
                    // changed.
                    conditionViewModel!!.bindMutableLiveData!!.value = item

                }

                // The grandparent chooses the next screen. The create flow gets a plain call, and
                // automation details gets the updated item; any other grandparent gets no call.
                if (parentFragment!!.parentFragment is AddAutomationFragment) {
                    (parentFragment!!.parentFragment as AddAutomationFragment).let {
                        it.goToCreateAutomationFragment()
                    }
                } else if (parentFragment!!.parentFragment is AutomationDetailsFragment) {
                    (parentFragment!!.parentFragment as AutomationDetailsFragment).let {
                        it.goToEditAutomationDetailsFragment(item)
                    }
                }

            }

            // The cast throws if the parent is not a CreateConditionParentFragment.
            R.id.back_btn -> {
                (parentFragment as CreateConditionParentFragment).backPressed()
            }

            // Check view taps only clear an event. When the event is already null, the let body is
            // skipped and nothing changes.
            motionCheckView?.id -> {
                viewModel?.motion?.let {
                    setCheckView(motionCheckView, false, null)
                    viewModel?.motion = null
                    motionDetectBtn.refreshView(false, context)
                    motionStoppedBtn.refreshView(false, context)
                }
            }

            soundCheckView?.id -> {
                viewModel?.sound?.let {
                    setCheckView(soundCheckView, false, null)
                    soundDetectBtn.refreshView(false, context)
                    soundStoppedBtn.refreshView(false, context)
                    viewModel?.sound = null
                }
            }

            temperatureCheckView?.id -> {
                viewModel?.temperatureComparisonType?.let {
                    setCheckView(temperatureCheckView, false, null)
                    temperatureLowerBtn.refreshView(false, context)
                    temperatureEqualBtn.refreshView(false, context)
                    temperatureHigherBtn.refreshView(false, context)
                    viewModel?.temperatureComparisonType = null
                }
            }

            humidityCheckView?.id -> {

                viewModel?.humidityComparisonType?.let {
                    setCheckView(humidityCheckView, false, null)
                    humidityLowerBtn.refreshView(false, context)
                    humidityEqualBtn.refreshView(false, context)
                    humidityHigherBtn.refreshView(false, context)
                    viewModel?.humidityComparisonType = null
                }


            }

            lightCheckView?.id -> {
                viewModel?.lightComparisonType?.let {
                    setCheckView(lightCheckView, false, null)
                    lightLowerBtn.refreshView(false, context)
                    lightEqualBtn.refreshView(false, context)
                    lightHigherBtn.refreshView(false, context)
                    viewModel?.lightComparisonType = null
                }

            }

            batteryCheckView?.id -> {
                viewModel?.criticalBattery?.let {
                    setCheckView(batteryCheckView, false, null)
                    becameCriticalBtn.refreshView(false, context)
                    viewModel?.criticalBattery = null
                }

            }

            powerCheckView?.id -> {
                viewModel?.power?.let {
                    setCheckView(powerCheckView, false, R.drawable.background_blue_bind_event_selector_selected)
                    powerConnectedBtn.refreshView(false, context)
                    powerDisconnectedBtn.refreshView(false, context)
                    viewModel?.power = null
                }
            }

            // Stores whatever the tri-state toggle returns: true, false or null.
            motionDetectBtn.cardView?.id -> {
                viewModel?.motion = trueFalseBtnClicked(true, motionCheckView, motionDetectBtn, motionStoppedBtn, viewModel?.motion, null)
            }

            motionStoppedBtn.cardView?.id -> {
                viewModel?.motion = trueFalseBtnClicked(false, motionCheckView, motionDetectBtn, motionStoppedBtn, viewModel?.motion, null)
            }

            soundDetectBtn.cardView?.id -> {
                viewModel?.sound = trueFalseBtnClicked(true, soundCheckView, soundDetectBtn, soundStoppedBtn, viewModel?.sound, null)
            }

            soundStoppedBtn.cardView?.id -> {
                viewModel?.sound = trueFalseBtnClicked(false, soundCheckView, soundDetectBtn, soundStoppedBtn, viewModel?.sound, null)
            }

            powerConnectedBtn.cardView?.id -> {
                viewModel?.power = trueFalseBtnClicked(true, powerCheckView, powerConnectedBtn, powerDisconnectedBtn, viewModel?.power, R.drawable.background_blue_bind_event_selector_selected)
            }

            powerDisconnectedBtn.cardView?.id -> {
                viewModel?.power = trueFalseBtnClicked(false, powerCheckView, powerConnectedBtn, powerDisconnectedBtn, viewModel?.power, R.drawable.background_blue_bind_event_selector_selected)
            }

            // Stores the comparison returned by the three-way toggle, or null when the same button
            // is tapped twice.
            temperatureLowerBtn.cardView?.id -> {
                viewModel?.temperatureComparisonType = higherLowerBtnClicked(BindComparisonType.LOWER, temperatureCheckView, temperatureLowerBtn, temperatureEqualBtn, temperatureHigherBtn, viewModel?.temperatureComparisonType
                    ?: null)
            }

            temperatureEqualBtn.cardView?.id -> {
                viewModel?.temperatureComparisonType = higherLowerBtnClicked(BindComparisonType.EQUAL, temperatureCheckView, temperatureLowerBtn, temperatureEqualBtn, temperatureHigherBtn, viewModel?.temperatureComparisonType
                    ?: null)
            }

            temperatureHigherBtn.cardView?.id -> {
                viewModel?.temperatureComparisonType = higherLowerBtnClicked(BindComparisonType.GREATER, temperatureCheckView, temperatureLowerBtn, temperatureEqualBtn, temperatureHigherBtn, viewModel?.temperatureComparisonType
                    ?: null)
            }

            humidityLowerBtn.cardView?.id -> {
                viewModel?.humidityComparisonType = higherLowerBtnClicked(BindComparisonType.LOWER, humidityCheckView, humidityLowerBtn, humidityEqualBtn, humidityHigherBtn, viewModel?.humidityComparisonType
                    ?: null)
            }

            humidityEqualBtn.cardView?.id -> {
                viewModel?.humidityComparisonType = higherLowerBtnClicked(BindComparisonType.EQUAL, humidityCheckView, humidityLowerBtn, humidityEqualBtn, humidityHigherBtn, viewModel?.humidityComparisonType
                    ?: null)
            }

            humidityHigherBtn.cardView?.id -> {
                viewModel?.humidityComparisonType = higherLowerBtnClicked(BindComparisonType.GREATER, humidityCheckView, humidityLowerBtn, humidityEqualBtn, humidityHigherBtn, viewModel?.humidityComparisonType
                    ?: null)
            }

            lightLowerBtn.cardView?.id -> {
                viewModel?.lightComparisonType = higherLowerBtnClicked(BindComparisonType.LOWER, lightCheckView, lightLowerBtn, lightEqualBtn, lightHigherBtn, viewModel?.lightComparisonType
                    ?: null)
            }

            lightEqualBtn.cardView?.id -> {
                viewModel?.lightComparisonType = higherLowerBtnClicked(BindComparisonType.EQUAL, lightCheckView, lightLowerBtn, lightEqualBtn, lightHigherBtn, viewModel?.lightComparisonType
                    ?: null)
            }

            lightHigherBtn.cardView?.id -> {
                viewModel?.lightComparisonType = higherLowerBtnClicked(BindComparisonType.GREATER, lightCheckView, lightLowerBtn, lightEqualBtn, lightHigherBtn, viewModel?.lightComparisonType
                    ?: null)
            }

            // Cycles null to true and true back to null. A false value, which the load step can
            // produce, becomes true without touching the check view, because that view is already
            // on.
            becameCriticalBtn.cardView?.id -> {
                when (viewModel?.criticalBattery) {
                    null -> {
                        setCheckView(batteryCheckView, true, null)
                        viewModel?.criticalBattery = true
                        becameCriticalBtn.refreshView(true, context)
                    }
                    true -> {
                        setCheckView(batteryCheckView, false, null)
                        viewModel?.criticalBattery = null
                        becameCriticalBtn.refreshView(false, context)
                    }
                    else -> {
                        viewModel?.criticalBattery = true
                        becameCriticalBtn.refreshView(true, context)
                    }
                }
            }


        }

    }

    /**
     * Tri-state toggle for a detect/stopped pair. From null, the tapped side is highlighted, the
     * check view turns on and nextStateClicked is returned. Tapping the lit side again dims it,
     * turns the check off and returns null, while tapping the other side swaps the highlights and
     * returns the opposite value. Example: with motion null, tapping detect gives true, tapping
     * stopped then gives false, and tapping stopped again gives null.
     */
    private fun trueFalseBtnClicked(nextStateClicked: Boolean, checkView: ImageView?, trueBtn: EventButton, falseBtn: EventButton, lastState: Boolean?, checkDrawableId: Int?): Boolean? {
        when (lastState) {
            null -> {
                setCheckView(checkView, true, checkDrawableId)
                if (nextStateClicked) {
                    trueBtn.refreshView(true, context)
                } else {
                    falseBtn.refreshView(true, context)
                }

                return nextStateClicked

            }
            true -> {
                if (nextStateClicked) {
                    trueBtn.refreshView(false, context)
                    setCheckView(checkView, false, checkDrawableId)
                    return null
                } else {
                    trueBtn.refreshView(false, context)
                    falseBtn.refreshView(true, context)
                    return false
                }

            }
            false -> {
                if (!nextStateClicked) {
                    falseBtn.refreshView(false, context)
                    setCheckView(checkView, false, checkDrawableId)
                    return null
                } else {
                    trueBtn.refreshView(true, context)
                    falseBtn.refreshView(false, context)
                    return true
                }

            }
        }

    }

    /**
     * Three-way toggle for a lower/equal/higher trio. From null, the tapped button lights and the
     * check view turns on. Tapping the lit button clears it and the check view and returns null,
     * while tapping another button dims the old one, lights the new one and returns it, leaving
     * the check view on. Example: LOWER then a tap on GREATER returns GREATER with only the higher
     * button lit.
     */
    private fun higherLowerBtnClicked(whichClicked: BindComparisonType, checkView: ImageView?, lowerBtn: EventButton, equalBtn: EventButton, higherBtn: EventButton, lastState: BindComparisonType?): BindComparisonType? {
        when (lastState) {
            null -> {
                when(whichClicked){
                    BindComparisonType.LOWER -> {
                        lowerBtn.refreshView(true, context)
                    }
                    BindComparisonType.EQUAL -> {
                        equalBtn.refreshView(true, context)
                    }
                    BindComparisonType.GREATER -> {
                        higherBtn.refreshView(true, context)
                    }
                }

                setCheckView(checkView, true, null)
                return whichClicked
            }
            BindComparisonType.LOWER -> {
                when(whichClicked){
                    BindComparisonType.LOWER -> {
                        lowerBtn.refreshView(false, context)
                        setCheckView(checkView, false, null)
                        return null
                    }
                    BindComparisonType.EQUAL -> {
                        lowerBtn.refreshView(false, context)
                        equalBtn.refreshView(true, context)
                        return whichClicked
                    }
                    BindComparisonType.GREATER -> {
                        lowerBtn.refreshView(false, context)
                        higherBtn.refreshView(true, context)
                        return whichClicked
                    }
                }


            }
            BindComparisonType.EQUAL -> {
                when(whichClicked){
                    BindComparisonType.LOWER -> {
                        equalBtn.refreshView(false, context)
                        lowerBtn.refreshView(true, context)
                        return whichClicked
                    }
                    BindComparisonType.EQUAL -> {
                        equalBtn.refreshView(false, context)
                        setCheckView(checkView, false, null)
                        return null
                    }
                    BindComparisonType.GREATER -> {
                        equalBtn.refreshView(false, context)
                        higherBtn.refreshView(true, context)
                        return whichClicked
                    }
                }

            }
            BindComparisonType.GREATER -> {
                when(whichClicked){
                    BindComparisonType.LOWER -> {
                        higherBtn.refreshView(false, context)
                        lowerBtn.refreshView(true, context)
                        return whichClicked
                    }
                    BindComparisonType.EQUAL -> {
                        higherBtn.refreshView(false, context)
                        equalBtn.refreshView(true, context)
                        return whichClicked
                    }
                    BindComparisonType.GREATER -> {
                        higherBtn.refreshView(false, context)
                        setCheckView(checkView, false, null)
                        return null
                    }
                }

            }
        }

    }

    /**
     * Locks the scroll view while a seekbar is dragged, so the drag moves the seekbar and not the
     * page.
     */
    override fun onSeekbarMoving() {
        scrollView?.setScrollingEnabled(false)
    }

    /**
     * Unlocks scrolling once the drag ends.
     */
    override fun onSeekbarStopped() {
        scrollView?.setScrollingEnabled(true)
    }

    /**
     * Paints buttons and check views from condition.deviceEvents. Integer flags count as true only
     * when they equal 1.
     */
    private fun initializeView() {

        //set condition events
        condition?.deviceEvents?.motion?.let {
            setCheckView(motionCheckView, true, null)
            motionDetectBtn.refreshView(it == 1, context)
            motionStoppedBtn.refreshView(it != 1, context)
        }
        condition?.deviceEvents?.sound?.let {
            setCheckView(soundCheckView, true, null)
            soundDetectBtn.refreshView(it == 1, context)
            soundStoppedBtn.refreshView(it != 1, context)
        }

        // All three buttons are dimmed first, then one is lit; any comparison other than LOWER or
        // EQUAL lights the higher button. No temperature seekbar value is set here, only in
        // onResume.
        condition?.deviceEvents?.temperature?.let {
            setCheckView(temperatureCheckView, true, null)
            temperatureLowerBtn.refreshView(false, context)
            temperatureEqualBtn.refreshView(false, context)
            temperatureHigherBtn.refreshView(false, context)
            when (it.comparison) {
                BindComparisonType.LOWER -> {
                    temperatureLowerBtn.refreshView(true, context)
                }
                BindComparisonType.EQUAL -> {
                    temperatureEqualBtn.refreshView(true, context)
                }
                else -> {
                    temperatureHigherBtn.refreshView(true, context)
                }
            }
        }

        // Uses the same dimming and selection as temperature, and the stored value also moves the
        // humidity seekbar.
        condition?.deviceEvents?.humidity?.let {
            setCheckView(humidityCheckView, true, null)
            humidityLowerBtn.refreshView(false, context)
            humidityEqualBtn.refreshView(false, context)
            humidityHigherBtn.refreshView(false, context)
            when (it.comparison) {
                BindComparisonType.LOWER -> {
                    humidityLowerBtn.refreshView(true, context)
                }
                BindComparisonType.EQUAL -> {
                    humidityEqualBtn.refreshView(true, context)
                }
                else -> {
                    humidityHigherBtn.refreshView(true, context)
                }
            }

            // A null stored value leaves the seekbar where it is.
            it.value?.let { value ->
                humiditySeekbar.outputValue = value
            }

        }

        condition?.deviceEvents?.lightLevel?.let {
            setCheckView(lightCheckView, true, null)
            lightLowerBtn.refreshView(false, context)
            lightEqualBtn.refreshView(false, context)
            lightHigherBtn.refreshView(false, context)
            when (it.comparison) {
                BindComparisonType.LOWER -> {
                    lightLowerBtn.refreshView(true, context)
                }
                BindComparisonType.EQUAL -> {
                    lightEqualBtn.refreshView(true, context)
                }
                else -> {
                    lightHigherBtn.refreshView(true, context)
                }
            }

            it.value?.let { value ->
                lightSeekbar.outputValue = value
            }

        }

        // The battery button is lit only when the stored flag is 1, though the check view turns on
        // for any stored value.
        condition?.deviceEvents?.criticalBattery?.let {
            setCheckView(batteryCheckView, true, null)
            becameCriticalBtn.refreshView(it == 1, context)
        }

        // Connected is lit when the flag is 1, and disconnected for any other value.
        condition?.deviceEvents?.powerEnable?.let {
            setCheckView(powerCheckView, true, R.drawable.background_blue_bind_event_selector_selected)
            powerConnectedBtn.refreshView(it == 1, context)
            powerDisconnectedBtn.refreshView(it != 1, context)
        }



    }

}
