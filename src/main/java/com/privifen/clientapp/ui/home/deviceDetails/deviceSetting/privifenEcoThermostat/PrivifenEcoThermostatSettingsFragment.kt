/*
 * Shows and edits the settings of an eco thermostat whose state lives in a view model shared with
 * the parent fragment. Each time the observed device changes, setupUI redraws every section from
 * that device object: name, calibration offset, turbo offset, turbo timer, hysteresis, two
 * toggles, LED colour and firmware status. Each editable section switches between a read-only
 * layout and an edit layout according to its own changing flag, which outlives redraws. Save
 * handlers clamp the input, write it into the device, send it through ConnectionManager via the
 * device's change methods, clear the flag and redraw that section. Back navigation and the
 * firmware update screen are handed to the parent, which is cast to DeviceDetailMainFragment.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.privifenEcoThermostat

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentEcoThermostatSettingsBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.backButtonFragments.BackButtonFragment
import com.privifen.clientapp.ui.backButtonFragments.BackFragmentLoader
import com.privifen.clientapp.ui.backButtonFragments.FragmentNavigationCallback
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.ColorAdapter
import java.text.DecimalFormat
import java.util.Locale

/**
 * Acts as the ColorAdapter's SelectColorListener, so colour taps in the grid arrive in
 * onColorClicked.
 */
class PrivifenEcoThermostatSettingsFragment : BaseFragment(), ColorAdapter.SelectColorListener {
    private var _binding: FragmentEcoThermostatSettingsBinding? = null
    /**
     * Non-null view of _binding, which is assigned in onCreateView; reading it while _binding is
     * null throws.
     */
    private val binding: FragmentEcoThermostatSettingsBinding get() = _binding!!
    private var adapter: ColorAdapter? = null
    private var viewModel: PrivifenEcoThermostatViewModel? = null
    /**
     * Each changing flag is true while its section shows the edit layout. Edit buttons set it and
     * successful saves clear it. Because setupUI reruns on every device update, the flag is what
     * keeps an open editor open across those redraws.
     */
    private var changingName = false
    private var changingCalibrationOffset = false
    private var changingTurboOffset = false
    private var changingTurboTimer = false
    private var changingHysteresis = false
    private var changingKeepOnAfterReboot = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentEcoThermostatSettingsBinding.inflate(
            inflater,
            container,
            false
        )
        // Reacts only to ACTION_UP, so one back press triggers the parent's backPressed once
        // rather than on both down and up. Returning true consumes the event.
        binding.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                (this.parentFragment as DeviceDetailMainFragment).backPressed()
                return@setOnKeyListener true
            }
            false
        }
        return _binding?.root
    }


    /**
     * Two fragments compare equal when the other's TAG matches this fixed name, regardless of
     * instance identity.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return "PrivifenEcoThermostatSettingsFragment" == fragment?.TAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The embedded back bar routes its back action to the parent. Its close action does
        // nothing.
        val fragment: BackButtonFragment =
            BackButtonFragment(object : FragmentNavigationCallback {
                override fun onClosePressed() {
                }

                override fun onBackPressed() {
                    (this@PrivifenEcoThermostatSettingsFragment.parentFragment as DeviceDetailMainFragment).backPressed()
                }
            })
        BackFragmentLoader.loadFragment(
            fragment as Fragment,
            childFragmentManager,
            R.id.backNavigationLayout
        )

        // Offers every colour in TitanSwitchLEDColor.list. Taps come back to this fragment through
        // onColorClicked.
        adapter = ColorAdapter(requireActivity(), this, TitanSwitchLEDColor.list)
        binding.colorGridView.adapter = adapter

        // Scoping the view model to the parent fragment gives this screen the same instance, and
        // the same device LiveData, as the parent. With no parent it stays null and every
        // viewModel?. call below does nothing.
        viewModel = parentFragment?.let {
            ViewModelProvider(it).get(PrivifenEcoThermostatViewModel::class.java)
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed. Null emissions
        // are ignored.
        viewModel?.device?.observe(viewLifecycleOwner) {
            it?.let { setupUI(it) }
        }

        binding.installFirmwareBtn.setOnClickListener {
            (this.parentFragment as DeviceDetailMainFragment).goToStartOtaFragment()
        }

        binding.userRoomColourSwitch.setOnClickListener {
            // After a 200 ms delay on the main thread, the click clears the switch's loading
            // state, stores the switch state in the device and sends a CHANGE_STATE message
            // carrying the device's mac, type and useRoomColor.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.userRoomColourSwitch.setLoading(false)

                val body = ChangeStateNotificationMessageBody()
                viewModel?.device?.apply {
                    val deviceValue = value
                    // The device object is mutated in place, so value already carries the new
                    // useRoomColor when the message body reads address and deviceType below.
                    deviceValue?.apply { useRoomColor = binding.userRoomColourSwitch.isChecked }
                    // Re-emitting the same object makes the observer run setupUI again, which
                    // re-evaluates whether the colour grid is shown.
                    postValue(deviceValue)
                }
                body.mac = viewModel?.device?.value?.address
                body.type = viewModel?.device?.value?.deviceType
                body.useRoomColor = binding.userRoomColourSwitch.isChecked
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body)
            }, 200)
        }

        // Rewrites the calibration text into an optional leading minus, digits and at most one
        // dot. For example, "-1.2.3" becomes "-1.2", "1-2" becomes "12" and "3a" becomes "3".
        binding.calibrationOffsetEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.isEmpty()) return

                // Allow an optional leading minus, digits and a single decimal point
                var filtered = when {
                    text.startsWith("-") -> {
                        val rest = text.substring(1).replace(Regex("[^0-9.]"), "")
                        "-$rest"
                    }
                    else -> text.replace(Regex("[^0-9.]"), "")
                }

                // Counts dots as the length lost when they are removed. The text is cut only when
                // there are two or more.
                if (filtered.length - filtered.replace(".", "").length > 1) {
                    // Keeps everything before the second dot, so "1.5.7" becomes "1.5".
                    filtered = filtered.substring(0, filtered.indexOf(".", filtered.indexOf(".") + 1))
                }

                // setText fires this watcher again. Rewriting only when the text changed stops the
                // recursion, because the filtered text passes through unchanged on the second
                // call.
                if (filtered != s.toString()) {
                    binding.calibrationOffsetEt.setText(filtered)
                    // The cursor is moved to the end in a posted call, after the new text has been
                    // applied.
                    binding.calibrationOffsetEt.post {
                        binding.calibrationOffsetEt.setSelection(filtered.length)
                    }
                }
            }
        })
        // Removes every minus sign, so "-5" becomes "5". The rewritten text has no minus, so the
        // re-triggered call leaves it alone.
        binding.turboOffsetEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.contains("-")) {
                    val result = text.replace("-", "")
                    binding.turboOffsetEt.setText(result)
                    binding.turboOffsetEt.post {
                        binding.turboOffsetEt.setSelection(result.length)
                    }
                }
            }
        })
        // textBefore holds the text from before each edit. When the new value exceeds 600, that
        // text is put back; for example, typing "1" after "60" gives "601", which is restored to
        // "60".
        binding.turboTimerEt.addTextChangedListener(object : TextWatcher {
            private var textBefore: String? = null
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                textBefore = s.toString()
            }

            // Values above 600 are rejected by restoring the previous text
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty() && s.toString().toFloat() > 600) {
                    textBefore?.let { binding.turboTimerEt.setText(it) }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // Keeps only digits and dots, then keeps the first dot and at most one digit after it. For
        // example, "0.257" becomes "0.2" and "1.2.3" becomes "1.2". A minus sign is always
        // dropped.
        binding.HysteresisEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                if (text.isEmpty()) return

                val cleaned = text.replace(Regex("[^0-9.]"), "")

                // Keep only one decimal point followed by at most one digit
                val decimalIndex = cleaned.indexOf('.')
                val filtered = if (decimalIndex >= 0) {
                    val integerPart = cleaned.substring(0, decimalIndex + 1)
                    val decimalPart = cleaned.substring(decimalIndex + 1).replace(".", "").take(1)
                    integerPart + decimalPart
                } else {
                    cleaned
                }

                if (filtered != s.toString()) {
                    binding.HysteresisEt.setText(filtered)
                    binding.HysteresisEt.post {
                        binding.HysteresisEt.setSelection(filtered.length)
                    }
                }
            }
        })

        // Opens the name editor by setting the flag and redrawing the name section from the
        // current device.
        binding.editNameBtnLayout.setOnClickListener {
            changingName = true
            viewModel?.device?.value?.apply { setupNameLayout(viewModel?.device!!.value!!) }

        }
        binding.saveBtn.setOnClickListener {
            // The flag is cleared before the redraw below, so setupNameLayout shows the read-only
            // layout and hides the keyboard.
            changingName = false
            viewModel?.device?.value?.apply {
                // The name is set on the local device for the redraw, and setName sends it through
                // ConnectionManager.
                name = binding.nameEt.text.toString()
                setName(
                    binding.nameEt.text.toString(),
                    ConnectionManager.getInstance()
                )
                setupNameLayout(viewModel?.device!!.value!!)
            }
        }
    }

    /**
     * Each section setup reassigns its edit and save listeners, so after every device update they
     * capture the newest device object passed in here.
     */
    fun setupUI(device: PrivifenEcoThermostat) {
        setupNameLayout(device)
        setupCalibrationOffsetLayout(device)
        setupTurboOffsetLayout(device)
        setupTurboTimerLayout(device)
        setupHysteresisLayout(device)
        setupKeepOnAfterRebootLayout(device)
        setupShowTempWhenIsOffLayout(device)
        // The room colour option is hidden only when roomId is exactly -1. A null roomId or any
        // other value shows it.
        if (device.roomId == null || device.roomId != -1)
            binding.userRoomColorLayout.visibility = View.VISIBLE
        else
            binding.userRoomColorLayout.visibility = View.GONE

        // A known colour is highlighted in the adapter by its value. UNKNOWN hides the colour
        // controls.
        if (device.color != TitanSwitchLEDColor.UNKNOWN) {
            device.color?.let { adapter?.updateColor(it.value) }
        } else {
            binding.userRoomColorLayout.visibility = View.GONE
            binding.colorGridView.visibility = View.GONE
            binding.colorLabelTv.visibility = View.GONE
        }
        // The grid is made visible here, then hidden when the device uses its room's colour and
        // has a roomId other than null or -1.
        binding.colorGridView.visibility = View.VISIBLE
        if (device.useRoomColor != null && device.useRoomColor == true && device.roomId != null && device.roomId != -1) {
            binding.colorGridView.visibility = View.GONE
        }

        binding.thermostatFirmwareVersionTv.visibility = View.VISIBLE
        binding.firmwareVersionValueTv.text = "(${device.versionName})"
        // The install button and the "new version" text appear only when otaExists is true. Null
        // or false shows the up-to-date text instead.
        if (device.otaExists != null && device.otaExists == true) {
            binding.versionStatusTv.text =
                getString(R.string.new_version_of_hub_available)
            binding.installFirmwareBtn.visibility = View.VISIBLE
        } else {
            binding.versionStatusTv.text = getString(R.string.firmware_is_up_to_date)
            binding.installFirmwareBtn.visibility = View.GONE
        }
    }

    /**
     * Hides the keyboard using the window token of this fragment's view. It does nothing when no
     * InputMethodManager is returned.
     */
    private fun hideKeyboard() {
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null) {
            imm.hideSoftInputFromWindow(view!!.windowToken, 0)
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it. A null view is ignored.
     */
    private fun openSoftKeyboard(view: View?) {
        if (view != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * changingName decides whether the edit layout or the read-only layout is shown; the field
     * text is refreshed from the device only while the name is not being edited.
     */
    private fun setupNameLayout(device: PrivifenEcoThermostat) {
        if (!changingName) binding.nameEt.setText(device.name)
        binding.deviceNameTv.text = device.name
        if (changingName) {
            binding.nameLayout.visibility = View.GONE
            binding.changeNameLayout.visibility = View.VISIBLE
            binding.nameEt.requestFocus()
            openSoftKeyboard(binding.nameEt)
            // The selection is posted so the cursor lands at the end after any pending text and
            // layout changes.
            binding.nameEt.post {
                binding.nameEt.text?.let { binding.nameEt.setSelection(it.length) }
            }

        } else {
            binding.nameLayout.visibility = View.VISIBLE
            binding.changeNameLayout.visibility = View.GONE
            hideKeyboard()
        }
    }

    private fun setupCalibrationOffsetLayout(device: PrivifenEcoThermostat) {

        // The same pattern repeats in each editable section below: the flag selects edit or
        // read-only layout, the edit layout gets focus and the keyboard, and the read-only layout
        // hides the keyboard.
        if (changingCalibrationOffset) {
            binding.calibrationOffsetLayout.visibility = View.GONE
            binding.changeCalibrationOffsetLayout.visibility = View.VISIBLE
            binding.calibrationOffsetEt.requestFocus()
            openSoftKeyboard(binding.calibrationOffsetEt)
            binding.calibrationOffsetEt.post {
                val length = binding.calibrationOffsetEt.text?.length ?: 0
                binding.calibrationOffsetEt.setSelection(length)
            }
        } else {
            binding.calibrationOffsetLayout.visibility = View.VISIBLE
            binding.changeCalibrationOffsetLayout.visibility = View.GONE
            hideKeyboard()
        }

        // The label uses one decimal digit and the default locale. For example, -2.5 shows as
        // "-2.5" and 0 shows as "0.0".
        val df = DecimalFormat("#0.0")

        binding.calibrationOffsetTv.text =
            resources.getString(
                R.string.titan_termostat_calibration_degree,
                df.format(device.envTempCalibrationOffset)
            )
        // The field is always written with a dot decimal through Locale.ENGLISH, so the save
        // handler's toFloat can parse it. It is refreshed from the device on every call.
        binding.calibrationOffsetEt.setText(
            String.format(
                Locale.ENGLISH,
                "%.1f",
                device.envTempCalibrationOffset
            )
        )
        binding.calibrationOffsetEt.textLocale = Locale.ENGLISH
        // The handler captures the device passed to this call. Reopening the editor redraws only
        // this section.
        binding.editCalibrationOffsetBtnLayout.setOnClickListener {
            changingCalibrationOffset = true
            setupCalibrationOffsetLayout(device)
        }
        binding.saveCalibrationOffsetBtn.setOnClickListener {

            // Blank or unparsable input leaves edit mode open and shows an error instead of saving.
            if (binding.calibrationOffsetEt.text.isNullOrBlank() ||
                binding.calibrationOffsetEt.text.toString().toFloatOrNull() == null
            ) {
                binding.calibrationOffsetEt.error = "Please enter a number"
                return@setOnClickListener
            }
            // Reaching this point means the text parsed as a float, so the editor can close.
            changingCalibrationOffset = false
            // Values are clamped to [-10, 10]; 12.5 is saved as 10 and -11 as -10. Text such as
            // "-" or "." is rejected above before parsing.
            device.envTempCalibrationOffset =
                if (binding.calibrationOffsetEt.text.toString().toFloat() > 10) {
                    10f
                } else if (binding.calibrationOffsetEt.text.toString().toFloat() < -10) {
                    -10f
                } else {
                    binding.calibrationOffsetEt.text.toString().toFloat()
                }
            // envTempCalibrationOffset was just assigned a non-null value above.
            device.changeCalibrationOffset(
                device.envTempCalibrationOffset!!,
                ConnectionManager.getInstance()
            )
            // The redraw shows the read-only layout with the clamped value, for example 10.0 after
            // entering 12.5.
            setupCalibrationOffsetLayout(device)
        }
    }

    private fun setupTurboOffsetLayout(device: PrivifenEcoThermostat) {
        if (changingTurboOffset) {
            binding.turboOffsetLayout.visibility = View.GONE
            binding.changeTurboOffsetLayout.visibility = View.VISIBLE
            binding.turboOffsetEt.requestFocus()
            openSoftKeyboard(binding.turboOffsetEt)
            binding.turboOffsetEt.post {
                binding.turboOffsetEt.text?.let { binding.turboOffsetEt.setSelection(it.length) }
            }
        } else {
            binding.turboOffsetLayout.visibility = View.VISIBLE
            binding.changeTurboOffsetLayout.visibility = View.GONE
            hideKeyboard()
        }

        // The label shows the offset as a whole number.
        val df = DecimalFormat("#0")
        binding.turboOffsetTv.text =
            resources.getString(
                R.string.titan_termostat_turbo_offset_degree,
                df.format(device.turboSetPointOffset)
            )
        // The "%d" format expects turboSetPointOffset to be an Int. Setting the text also runs the
        // turbo offset watcher.
        binding.turboOffsetEt.setText(String.format(Locale.ENGLISH, "%d", device.turboSetPointOffset))
        binding.turboOffsetEt.textLocale = Locale.ENGLISH
        binding.editTurboOffsetBtnLayout.setOnClickListener {
            changingTurboOffset = true
            setupTurboOffsetLayout(device)
        }
        binding.saveTurboOffsetBtn.setOnClickListener {

            if (binding.turboOffsetEt.text.isNullOrBlank()) {
                binding.turboOffsetEt.error = "Please enter a number"
            }
            changingTurboOffset = false
            // Sends only when the field has text, clamping the entered integer to [-10, 10]. For
            // example, 15 is stored as 10.
            if (binding.turboOffsetEt.text.toString().isNotEmpty()) {
                device.turboSetPointOffset =
                    if (binding.turboOffsetEt.text.toString().toInt() > 10) {
                        10
                    } else if (binding.turboOffsetEt.text.toString().toInt() < -10) {
                        -10
                    } else {
                        binding.turboOffsetEt.text.toString().toInt()
                    }
                device.changeTurboOffset(
                   device.turboSetPointOffset!!,
                   ConnectionManager.getInstance()
                )
            }
            // The redraw always closes the editor, because the flag is cleared above whether or
            // not anything was sent.
            setupTurboOffsetLayout(device)
        }
    }

    private fun setupTurboTimerLayout(device: PrivifenEcoThermostat) {
        if (changingTurboTimer) {
            binding.turboTimerLayout.visibility = View.GONE
            binding.changeTurboTimerLayout.visibility = View.VISIBLE

            binding.turboTimerEt.requestFocus()
            openSoftKeyboard(binding.turboTimerEt)
            binding.turboTimerEt.post {
                binding.turboTimerEt.text?.let { binding.turboTimerEt.setSelection(it.length) }
            }

        } else {
            binding.turboTimerLayout.visibility = View.VISIBLE
            binding.changeTurboTimerLayout.visibility = View.GONE
            hideKeyboard()
        }

        // Combines the number with the localized minutes word, so 30 shows as "30 " followed by
        // that word.
        binding.turboTimerTv.text =
            String.format(
                Locale.ENGLISH, "%d ".plus(
                    resources.getString(
                        R.string.minutes
                    )
                ),
                device.turboTimer
            )
        binding.turboTimerEt.setText(String.format(Locale.ENGLISH, "%d", device.turboTimer))
        binding.turboTimerEt.textLocale = Locale.ENGLISH
        binding.editTurboTimerBtnLayout.setOnClickListener {
            changingTurboTimer = true
            setupTurboTimerLayout(device)
        }
        binding.saveTurboTimerBtn.setOnClickListener {
            // Blank input shows an error and leaves the editor open. Any other input is clamped to
            // [5, 600], so 2 becomes 5. The watcher already blocks values above 600 while typing.
            if (binding.turboTimerEt.text.isNullOrBlank()) {
                binding.turboTimerEt.error = "Please enter a number"
            } else {
                changingTurboTimer = false

                device.turboTimer = if (binding.turboTimerEt.text.toString().toInt() > 600) {
                    600
                } else if (binding.turboTimerEt.text.toString().toInt() < 5) {
                    5
                } else {
                    binding.turboTimerEt.text.toString().toInt()
                }

                // Sends the timer only when the stored value is non-null, which it always is after
                // the assignment above.
                device.turboTimer?.also {
                    device.changeTurboTimer(
                        it,
                        ConnectionManager.getInstance()
                    )
                }

                setupTurboTimerLayout(device)
            }
        }
    }

    private fun setupHysteresisLayout(device: PrivifenEcoThermostat) {
         // The whole hysteresis section is hidden when the device reports no hysteresis.
         if(device.hysteresis != null ) {
             binding.hysteresisTitle.visibility = View.VISIBLE
             // The safe call is needed because this binding property is nullable, which
             // ViewBinding does when the view is missing from some variant of the layout.
             binding.hysteresisFrameLayout?.visibility = View.VISIBLE
             if (changingHysteresis) {
                 binding.hysteresisLayout.visibility = View.GONE
                 binding.changeHysteresisLayout.visibility = View.VISIBLE
                 binding.HysteresisEt.requestFocus()
                 openSoftKeyboard(binding.HysteresisEt)
                 binding.HysteresisEt.post {
                     binding.HysteresisEt.text?.let { binding.HysteresisEt.setSelection(it.length) }
                 }

             } else {
                 binding.hysteresisLayout.visibility = View.VISIBLE
                 binding.changeHysteresisLayout.visibility = View.GONE
                 hideKeyboard()
             }

             // Rounds to one decimal before display. For example, 0.26 becomes round(2.6) / 10,
             // which is 0.3.
             val hysteresis = device.hysteresis?.let {
                 Math.round(it * 10.0f) / 10.0f
             }

             binding.hysteresisTv.text =
                 String.format(Locale.ENGLISH, "%.1f ".plus(resources.getString(R.string.degree_sign)), hysteresis)
             binding.HysteresisEt.setText(String.format(Locale.ENGLISH, "%.1f", hysteresis))
             binding.HysteresisEt.textLocale = Locale.ENGLISH
             binding.editHysteresisBtnLayout.setOnClickListener {
                 changingHysteresis = true
                 setupHysteresisLayout(device)
             }
             binding.saveHysteresisBtn.setOnClickListener {
                 if (binding.HysteresisEt.text.isNullOrBlank()) {
                     binding.HysteresisEt.error = "Please enter a number"
                 } else {
                     // Input that still fails to parse, such as ".", shows the error and keeps the
                     // editor open.
                     binding.HysteresisEt.text.toString().toFloatOrNull()?.also {
                         changingHysteresis = false
                         // Clamps to [0.1, 1] and then rounds to one decimal. For example, 1.7
                         // becomes 1.0, 0.04 becomes 0.1 and 0.56 becomes 0.6.
                         device.hysteresis = (Math.round(it.coerceIn(0.1f,1f) * 10.0f) / 10.0f)
                         device.hysteresis?.also {
                             device.changeHysteresis(
                                 it,
                                 ConnectionManager.getInstance()
                             )
                         }
                         setupHysteresisLayout(device)
                     } ?: run {
                         binding.HysteresisEt.error = "Please enter a number"
                     }
                 }
             }
         }else{
             binding.hysteresisTitle.visibility = View.GONE
             binding.hysteresisFrameLayout?.visibility = View.GONE
        }
    }

    private fun setupKeepOnAfterRebootLayout(device: PrivifenEcoThermostat) {
        // A null keepOnAfterReboot hides both the turbo settings title and this toggle row.
        if(device.keepOnAfterReboot == null){
            binding.turboSettingsTitle.visibility = View.GONE
            binding.keepOnAfterRebootRl.visibility = View.GONE
        } else {
            binding.turboSettingsTitle.visibility = View.VISIBLE
            binding.keepOnAfterRebootRl.visibility = View.VISIBLE
            // Loading is cleared whenever a device update redraws this section. A click turns it
            // on after sending, so the spinner stays until the next update arrives.
            binding.keepOnAfterRebootLs.setLoading(false)
            // Compares with true because keepOnAfterReboot is a nullable Boolean.
            binding.keepOnAfterRebootLs.isChecked = device.keepOnAfterReboot == true

            binding.keepOnAfterRebootLs.setOnClickListener {
                // The local device takes the new value first, then changeTurboOnAfterReboot sends
                // it.
                device.keepOnAfterReboot = binding.keepOnAfterRebootLs.isChecked
                device.changeTurboOnAfterReboot(
                    binding.keepOnAfterRebootLs.isChecked == true,
                    ConnectionManager.getInstance()
                )
                binding.keepOnAfterRebootLs.setLoading(true)
            }
        }
    }

    private fun setupShowTempWhenIsOffLayout(device: PrivifenEcoThermostat){
        // Uses the same pattern as the keep-on-after-reboot toggle: hidden when the value is null,
        // spinner cleared on redraw and set after sending.
        if(device.showTempWhenIsOff == null){
            binding.showTempWhenIsOffTitleTv.visibility = View.GONE
            binding.showTempWhenIsOffRl.visibility = View.GONE
        } else {
            binding.showTempWhenIsOffTitleTv.visibility = View.VISIBLE
            binding.showTempWhenIsOffRl.visibility = View.VISIBLE
            binding.showTempWhenIsOffLs.setLoading(false)
            binding.showTempWhenIsOffLs.isChecked = device.showTempWhenIsOff!!

            binding.showTempWhenIsOffLs.setOnClickListener {
                device.showTempWhenIsOff = binding.showTempWhenIsOffLs.isChecked
                device.changeShowTempWhenIsOff(
                    binding.showTempWhenIsOffLs.isChecked == true,
                    ConnectionManager.getInstance()
                )
                binding.showTempWhenIsOffLs.setLoading(true)
            }
        }
    }

    /**
     * Passes the picked colour, possibly null, to whichever device the view model currently holds.
     * Nothing happens when there is no device.
     */
    override fun onColorClicked(color: TitanSwitchLEDColor?) {
        viewModel?.device?.value?.changeColor(color)
    }
}
