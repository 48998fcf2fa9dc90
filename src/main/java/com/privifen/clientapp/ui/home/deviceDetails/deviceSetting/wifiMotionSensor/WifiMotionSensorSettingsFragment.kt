/*
 * Shows and edits one motion sensor's settings: its name, critical battery level, LED color,
 * room-color choice, motion sensitivity and firmware status. The device comes serialized in the
 * arguments. onActivityCreated then observes the current home's device list, swaps in the entry
 * with the same address and redraws through updateUI. setupUI draws the same screen and also picks
 * the editable or read-only form of the name and battery rows; it calls itself again after each
 * toggle. Switch and color changes go to ConnectionManager as CHANGE_STATE requests, while name
 * and battery level go through the device object's own methods.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.wifiMotionSensor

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
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.WifiMotionSensor
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentSettingsWifiMotionSensorBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.ColorAdapter
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment
import com.privifen.clientapp.utility.Utilities

/**
 * Implements SelectColorListener so that taps in the color grid come back to onColorClicked.
 */
class WifiMotionSensorSettingsFragment : BaseFragment(), ColorAdapter.SelectColorListener {

    /**
     * Set in onCreateView, and every use reads it through ?., so calls made while no view exists
     * change nothing.
     */
    private var _binding: FragmentSettingsWifiMotionSensorBinding? = null

    /**
     * Replaced by each list emission that has a matching address; updateUI and setupUI dereference
     * it with !!, so it must be non-null whenever they run.
     */
    var deviceObj: WifiMotionSensor? = null

    var adapter: ColorAdapter? = null

    /**
     * Chooses which name layout setupUI shows; the edit button sets it and the save button clears
     * it, and each then calls setupUI to redraw.
     */
    var editingName: Boolean = false
    /**
     * Same role as editingName, but for the critical battery level row.
     */
    var editingBatteryLevel: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.TAG = "WifiDoorSensorSettingsFragment"
        // The cast is nullable, so a missing argument leaves deviceObj null, and the !! uses later
        // require this argument to be present.
        deviceObj = arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as WifiMotionSensor?
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Fragment lifecycle runs onViewCreated before this method, so the first setupUI pass
        // finds adapter null and skips updateColor; the grid gets its selection when the observer
        // below calls updateUI.
        adapter = ColorAdapter(activity!!, this, TitanSwitchLEDColor.list)

        _binding?.colorGridView?.adapter = adapter

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // does not touch a stale binding.
        val owner = viewLifecycleOwner
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(owner) {
            for (device in it) {
                // Devices are matched by address only; if no device matches, deviceObj and the
                // screen stay as they were.
                if (device.address == deviceObj?.address) {
                    // The cast assumes that a device with this address is always a
                    // WifiMotionSensor.
                    deviceObj = device as WifiMotionSensor
                    updateUI()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.backBtn?.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment).backPressed()
        }

        _binding?.installFirmwareBtn?.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment).goToStartOtaFragment()
        }
        // The name and battery rows get their edit buttons here; list updates then only refresh.
        setupUI()
    }

    /**
     * Hides the keyboard using the window token of the fragment's root view; requireActivity and
     * requireView throw if the fragment is detached or has no view.
     */
    private fun hideSoftInput(fragment: Fragment) {
        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
    }

    private fun showSoftInput(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Redraws the display parts from deviceObj without touching the edit flags or the edit fields,
     * so a list update during editing keeps the user's typing. It repeats the display logic of
     * setupUI, so any change must be made in both.
     */
    fun updateUI() {
        _binding?.nameTv?.text = deviceObj?.name
        // Digits are localized by fixDigitsBasedOnLanguage, with PERSIAN used when LanguageManager
        // has no instance.
        _binding?.batteryLevelTv?.text = getString(R.string.percent, Utilities.fixDigitsBasedOnLanguage(deviceObj!!.criticalBatteryLevel.toString(), LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN))

        val device = deviceObj!!

        /**
         * The device is assigned to a room or not?
         */
        if (device.roomId == null) {
            // Only null hides the room-color row; a roomId of -1 still shows it, although the grid
            // check below treats -1 as having no room.
            _binding?.userRoomColorLayout?.visibility = View.GONE
        } else {
            _binding?.userRoomColorLayout?.visibility = View.VISIBLE
        }

        // A null color throws here; UNKNOWN is the value that marks "no color".
        val color = device.color!!

        _binding?.userRoomColourSwitch?.let {
            // Assigns only on a difference, so a redraw does not reset a switch that already shows
            // the device state.
            if (it.isChecked != device.useRoomColor) {
                it.isChecked = device.useRoomColor
            }
        }

        /**
         * User wants to use room color?
         */
        if (device.roomId != null && device.roomId != -1) {
            if (device.useRoomColor) {
                _binding?.colorGridView?.visibility = View.GONE
            } else {
                _binding?.colorGridView?.visibility = View.VISIBLE
            }
        } else {
            _binding?.colorGridView?.visibility = View.VISIBLE
        }

        /**
         * THE DEVICE HAS DEFAULT COLOR OR NOT?
         */
        if (color != TitanSwitchLEDColor.UNKNOWN) {
            // Marks the device's current color in the grid, using its raw value.
            adapter?.updateColor(color.value)
        } else {
            // Runs after the room checks and overrides them: with an UNKNOWN color, the room-color
            // row, the grid and its label are all hidden.
            _binding?.userRoomColorLayout?.visibility = View.GONE
            _binding?.colorGridView?.visibility = View.GONE
            _binding?.colorLabelTv?.visibility = View.GONE
        }

        // Assigning the listener again on every redraw replaces the previous one. After 200 ms it
        // clears the switch's loading state and sends the checked state as it is at that moment.
        _binding?.userRoomColourSwitch?.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                _binding?.userRoomColourSwitch?.setLoading(false)
                val body = ChangeStateNotificationMessageBody()
                body.mac = deviceObj?.address
                body.type = deviceObj?.deviceType
                body.useRoomColor = _binding?.userRoomColourSwitch?.isChecked
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body)
            }, 200)
        }

        /**
         * Set firmware version
         */
        _binding?.firmwareVersionTv?.visibility = View.VISIBLE
        _binding?.firmwareVersionValueTv?.text = "(${deviceObj?.versionName})"

        // otaExists is nullable, and null counts as up to date just like false.
        if (device.otaExists == true) {
            _binding?.versionStatusTv?.text = getString(R.string.new_version_of_hub_available)
            _binding?.installFirmwareBtn?.visibility = View.VISIBLE
        } else {
            _binding?.versionStatusTv?.text = getString(R.string.firmware_is_up_to_date)
            _binding?.installFirmwareBtn?.visibility = View.GONE
        }

        // The request reads the switch state 250 ms after the click.
        _binding?.highSensitivitySwitch?.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                _binding?.highSensitivitySwitch?.setLoading(false)
                val body = ChangeStateNotificationMessageBody()
                body.mac = deviceObj?.address
                body.type = deviceObj?.deviceType
                // Checked sends 0 and unchecked sends 60. The display code below maps 0 back to
                // checked and any other value, for example 60 or 30, to unchecked.
                body.motionDetectionDuration = if (_binding?.highSensitivitySwitch?.isChecked == true) {
                    0
                } else {
                    60
                }
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body)
            }, 250)
        }
        /**
         * set motion detection duration
         */
        if (deviceObj?.motionDetectionDuration == null) {
            // A device that reports no duration gets no sensitivity section at all.
            _binding?.sensitivityTv?.visibility = View.GONE
            _binding?.sensitivityLayout?.visibility = View.GONE
        } else {
            _binding?.sensitivityTv?.visibility = View.VISIBLE
            _binding?.sensitivityLayout?.visibility = View.VISIBLE
            if (deviceObj?.motionDetectionDuration == 0) {
                _binding?.highSensitivitySwitch?.isChecked = true
            } else {
                _binding?.highSensitivitySwitch?.isChecked = false
            }
        }
    }

    /**
     * Builds the whole screen, including the edit state of the name and battery rows. Each edit or
     * save click changes a flag and calls setupUI again, which redraws everything and assigns
     * fresh listeners.
     */
    fun setupUI() {

        /**
         * SET UP NAME LAYOUT
         */
        if (editingName) {
            _binding?.notEditableNameLayout?.visibility = View.GONE
            _binding?.editableNameLayout?.visibility = View.VISIBLE
            // The field is refilled from the device name every time edit mode is entered, so an
            // unsaved earlier edit is lost.
            _binding?.nameEt?.setText(deviceObj?.name)

            _binding?.saveNameBtn?.setOnClickListener {
                editingName = false
                // The screen is redrawn from deviceObj right away; the new name appears in the
                // display only once deviceObj reflects it, for example after a list update.
                deviceObj!!.changeName(_binding?.nameEt?.text.toString())
                hideSoftInput(this)
                setupUI()
            }

            _binding?.nameEt?.requestFocus()
            // Puts the cursor at the end of the text before the keyboard is shown.
            _binding?.nameEt?.text?.length?.let { _binding?.nameEt?.setSelection(it) }
            showSoftInput(_binding?.nameEt)
        } else {
            _binding?.notEditableNameLayout?.visibility = View.VISIBLE
            _binding?.editableNameLayout?.visibility = View.GONE
            _binding?.nameTv?.text = deviceObj?.name

            _binding?.editNameBtn?.setOnClickListener {
                editingName = true
                setupUI()
            }
        }

        /**
         * SET UP BATTERY LEVEL LAYOUT
         */
        if (editingBatteryLevel) {
            _binding?.notEditableBatteryLevelLayout?.visibility = View.GONE
            _binding?.editableBatteryLevelLayout?.visibility = View.VISIBLE
            // The field starts from the stored level, turned into a plain string without digit
            // localization.
            _binding?.batteryLevelEt?.setText(deviceObj!!.criticalBatteryLevel.toString())
            // A new watcher is added each time this branch runs.
            _binding?.batteryLevelEt?.addTextChangedListener(object: TextWatcher {
                // Holds the text from before the latest edit, so afterTextChanged can restore it.
                var valueBefore: String? = null
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    valueBefore = s.toString()
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (!s.isNullOrBlank()) {
                        val intValue = s.toString().toInt()
                        // Values above 100 are rejected by restoring the previous text
                        if (intValue > 100) {
                            // For example, with "10" in the field, typing "1" gives "101", which
                            // is over 100, so the text is restored to "10".
                            s.replace(0, s.length, valueBefore)
                        }
                    }
                }
            })
            _binding?.batteryLevelEt?.requestFocus()
            _binding?.batteryLevelEt?.text?.length?.let { _binding?.batteryLevelEt?.setSelection(it) }
            showSoftInput(_binding?.batteryLevelEt)
            _binding?.saveBatteryLevelBtn?.setOnClickListener {
                editingBatteryLevel = false
                // The saved text is parsed as an Int; an empty field keeps the current level, and
                // the watcher above only guarantees it is not over 100.
                _binding?.batteryLevelEt?.text.toString().toIntOrNull()?.let { deviceObj!!.changeBatteryCriticLevel(it) }
                hideSoftInput(this)
                setupUI()
            }
        } else {
            _binding?.notEditableBatteryLevelLayout?.visibility = View.VISIBLE
            _binding?.editableBatteryLevelLayout?.visibility = View.GONE

            // Uses the same localized percent text as updateUI.
            _binding?.batteryLevelTv?.text = getString(R.string.percent, Utilities.fixDigitsBasedOnLanguage(deviceObj!!.criticalBatteryLevel.toString(), LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN))

            _binding?.editBatteryLevelBtn?.setOnClickListener {
                editingBatteryLevel = true
                setupUI()
            }
        }

        /**
         * The device is assigned to a room or not?
         */
        if (deviceObj?.roomId == null) {
            _binding?.userRoomColorLayout?.visibility = View.GONE
        } else {
            _binding?.userRoomColorLayout?.visibility = View.VISIBLE
        }

        // The UNKNOWN default is overwritten by the next assignment.
        var color = TitanSwitchLEDColor.UNKNOWN
        val device = deviceObj!!
        // Throws here if the device has no color at all.
        color = device.color!!

        _binding?.userRoomColourSwitch?.let {
            if (it.isChecked != device.useRoomColor) {
                it.isChecked = device.useRoomColor
            }
        }

        /**
         * User wants to use room color?
         */
        if (device.roomId != null && device.roomId != -1) {
            if (device.useRoomColor) {
                _binding?.colorGridView?.visibility = View.GONE
            } else {
                _binding?.colorGridView?.visibility = View.VISIBLE
            }
        } else {
            _binding?.colorGridView?.visibility = View.VISIBLE
        }

        /**
         * THE DEVICE HAS DEFAULT COLOR OR NOT?
         */
        if (color != TitanSwitchLEDColor.UNKNOWN) {
            adapter?.updateColor(color.value)
        } else {
            _binding?.userRoomColorLayout?.visibility = View.GONE
            _binding?.colorGridView?.visibility = View.GONE
            _binding?.colorLabelTv?.visibility = View.GONE
        }

        // Same delayed room-color request as in updateUI; whichever method runs last owns the
        // listener.
        _binding?.userRoomColourSwitch?.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                _binding?.userRoomColourSwitch?.setLoading(false)
                val body = ChangeStateNotificationMessageBody()
                body.mac = deviceObj?.address
                body.type = deviceObj?.deviceType
                body.useRoomColor = _binding?.userRoomColourSwitch?.isChecked
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body)
            }, 200)
        }

        /**
         * Set firmware version
         */
        _binding?.firmwareVersionTv?.visibility = View.VISIBLE
        _binding?.firmwareVersionValueTv?.text = "(${deviceObj?.versionName})"

        if (device.otaExists == true) {
            _binding?.versionStatusTv?.text = getString(R.string.new_version_of_hub_available)
            _binding?.installFirmwareBtn?.visibility = View.VISIBLE
        } else {
            _binding?.versionStatusTv?.text = getString(R.string.firmware_is_up_to_date)
            _binding?.installFirmwareBtn?.visibility = View.GONE
        }

        // Same mapping as in updateUI: checked sends 0, unchecked sends 60.
        _binding?.highSensitivitySwitch?.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                _binding?.highSensitivitySwitch?.setLoading(false)
                val body = ChangeStateNotificationMessageBody()
                body.mac = deviceObj?.address
                body.type = deviceObj?.deviceType
                body.motionDetectionDuration = if (_binding?.highSensitivitySwitch?.isChecked == true) {
                    0
                } else {
                    60
                }
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body)
            }, 250)
        }

        /**
         * set motion detection duration
         */
        if (deviceObj?.motionDetectionDuration == null) {
            _binding?.sensitivityTv?.visibility = View.GONE
            _binding?.sensitivityLayout?.visibility = View.GONE
        } else {
            _binding?.sensitivityTv?.visibility = View.VISIBLE
            _binding?.sensitivityLayout?.visibility = View.VISIBLE
            if (deviceObj?.motionDetectionDuration == 0) {
                _binding?.highSensitivitySwitch?.isChecked = true
            } else {
                _binding?.highSensitivitySwitch?.isChecked = false
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; container supplies only the layout params, and the system
        // adds the returned root.
        _binding = FragmentSettingsWifiMotionSensorBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Two fragments count as equal when their TAG strings match; a null fragment gives false.
        return TAG.equals(fragment?.TAG)
    }

    override fun onResume() {
        super.onResume()
        view?.apply {
            // Making the root view focusable and focused lets it receive the key events handled
            // below.
            isFocusableInTouchMode = true
            requestFocus()
            // Back is handled on ACTION_UP and forwarded to the parent, and true consumes it; all
            // other keys return false and pass on.
            setOnKeyListener { v, keyCode, event ->
                return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    (parentFragment as DeviceDetailMainFragment).backPressed()
                    true
                } else false
            }
        }
    }

    /**
     * Only sends the request; the grid selection is redrawn when the device list delivers the new
     * color. A null color sends a null color value.
     */
    override fun onColorClicked(color: TitanSwitchLEDColor?) {
        val body = ChangeStateNotificationMessageBody()
        body.mac = deviceObj?.address
        body.type = deviceObj?.deviceType
        body.color = color?.value
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body)
    }
}
