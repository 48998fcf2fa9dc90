/*
 * Shows and edits the settings of one evaporation-cooler device: its name, pump-only duration,
 * fast-mode options, room color and LED color, plus the firmware status. The device arrives
 * serialized in the fragment arguments, and it is then swapped for the matching entry each time
 * the current home's device-list LiveData emits. updateUI redraws every view from that object and
 * re-registers the click handlers. Name, duration and fast-mode edits go through change methods on
 * the device object. Room-color and LED-color choices are sent directly as CHANGE_STATE messages
 * through ConnectionManager.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.privifenEvaporationCooler

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentDeviceSettingsPrivifenEvaporationCoolerBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.ColorAdapter
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment
import com.privifen.clientapp.utility.Utilities

/**
 * Acts as the ColorAdapter's selection listener, so taps in the color grid arrive in
 * onColorClicked.
 */
class PrivifenEvaporationCoolerSettingsFragment : BaseFragment(),
    ColorAdapter.SelectColorListener {

    /**
     * Set in onCreateView; every view access goes through ?. so code that runs without a binding
     * does nothing instead of throwing.
     */
    private var _binding: FragmentDeviceSettingsPrivifenEvaporationCoolerBinding? = null


    /**
     * Starts as the argument copy and is replaced by the live-data instance with the same address,
     * so later reads see the newest state.
     */
    var deviceObj: EvaporateCoolerDevice? = null
    /**
     * Created in onViewCreated over the full LED color list; updateUI marks the device's current
     * color in it.
     */
    var adapter: ColorAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "PrivifenEvaporationCoolerFragment"
        // Yields null when the argument is missing; every later use is null-safe.
        deviceObj =
            arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as EvaporateCoolerDevice?
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentDeviceSettingsPrivifenEvaporationCoolerBinding.inflate(
            inflater,
            container,
            false
        )
        val root: View? = _binding?.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets this fragment as its listener, which ties grid taps to onColorClicked.
        adapter =
            ColorAdapter(activity!!, this, TitanSwitchLEDColor.getList())
        _binding?.colorGridView?.adapter = adapter

    }

    /**
     * The screen is first filled from this observer, not from onViewCreated, so nothing is shown
     * until the device list delivers a value.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val deviceListChangeLiveData =
            ConnectionManager.getInstance().currentHome.deviceListLiveData
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // does not outlive _binding.
        deviceListChangeLiveData.observe(
            viewLifecycleOwner
        ) { devices ->
            for (deviceObj1 in devices) {
                // Devices are matched by address only. With several devices in the list, only the
                // matching one triggers a redraw.
                if (deviceObj?.address.equals(deviceObj1.address)) {
                    deviceObj = deviceObj1 as EvaporateCoolerDevice
                    updateUI()
                }
            }
        }
    }

    /**
     * Called on each matching live-data emission and after a name save. setOnClickListener and the
     * other setters replace the previous handler, so repeated calls do not stack listeners.
     */
    fun updateUI() {
        // A null device or null isActive also counts as inactive and gets the disconnected
        // background.
        if (deviceObj?.isActive != true) {

            _binding?.coolerSettingsBg?.setImageResource(R.drawable.bg_disconnect)
        }
        _binding?.deviceNameTv?.text = deviceObj?.name
        // Falls back to Persian when the manager or its current language is unavailable.
        val language = LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN

        // For a duration of 30 the text becomes "30 " plus the localized seconds string, then it
        // is passed to fixDigitsBasedOnLanguage with the chosen language.
        _binding?.pumpDurationTv
             ?.text=
            Utilities.fixDigitsBasedOnLanguage(
                String.format(
                    "${deviceObj?.pumpOnlyDuration} ${
                        getString(
                            R.string.seconds
                        )
                    }"
                ), language)
        // The roomId null check further down writes the same layout's visibility after this one,
        // so its outcome is what stays on screen.
        if (deviceObj?.roomId == -1) {
            _binding?.userRoomColorLayout?.visibility = View.GONE
        } else {
            _binding?.userRoomColorLayout?.visibility = View.VISIBLE
        }
        // The switch is written only when it differs from the model; a null startWithFastMode
        // counts as unchecked.
        if (_binding?.startFastAfterPumpLs?.isChecked != deviceObj?.startWithFastMode){
            _binding?.startFastAfterPumpLs?.isChecked=(deviceObj?.startWithFastMode==true)
        }
        _binding?.startFastAfterPumpLs?.setOnClickListener {
            // After a 200 ms delay the switch's loading state is cleared and its checked state is
            // read, then the dependent keep-fast-mode switch is updated.
            Handler(Looper.getMainLooper()).postDelayed({
                _binding?.startFastAfterPumpLs?.setLoading(false)
                // When fast start is on, keep-fast-mode is enabled and only follows the model if
                // keepFastMode was already true. When fast start is off, keep-fast-mode is forced
                // off, disabled and dimmed to 0.4 alpha.
                if (_binding?.startFastAfterPumpLs?.isChecked == true) {
                    if (deviceObj?.keepFastMode == true) {
                        _binding?.keepFastModeLs?.isChecked = _binding?.startFastAfterPumpLs?.isChecked == true
                    }
                    _binding?.keepFastModeLs?.isEnabled = true
                    _binding?.keepFastModeLs?.alpha = 1f
                } else {
                    _binding?.keepFastModeLs?.isChecked = _binding?.startFastAfterPumpLs?.isChecked == true
                    _binding?.keepFastModeLs?.isEnabled = false
                    _binding?.keepFastModeLs?.alpha = 0.4f
                }
                // The new fast-start choice is handed to the device object after the dependent
                // switch has been adjusted.
                deviceObj?.changeStartWithFastMode(_binding?.startFastAfterPumpLs?.isChecked == true)
            }, 200)
        }
        if (deviceObj?.roomId == null) {
            _binding?.userRoomColorLayout?.visibility = View.GONE
        } else {
            _binding?.userRoomColorLayout?.visibility = View.VISIBLE
        }

        // Synced only on mismatch; a null useRoomColor shows as unchecked.
        if (_binding?.userRoomColourSwitch?.isChecked != deviceObj?.useRoomColor) {
            _binding?.userRoomColourSwitch?.isChecked = (deviceObj?.useRoomColor == true)
        }
        _binding?.userRoomColourSwitch?.setOnClickListener {
            // Sends the room-color flag straight to the device with its address and type, without
            // changing deviceObj. The switch shows the new state until a later emission redraws
            // it.
            Handler(Looper.getMainLooper()).postDelayed({
                _binding?.userRoomColourSwitch?.setLoading(false)
                val message = ChangeStateNotificationMessageBody()
                message.setMac(deviceObj?.address)
                message.setType(deviceObj?.deviceType)
                message.setUseRoomColor(_binding?.userRoomColourSwitch?.isChecked)
                ConnectionManager.getInstance()
                    .sendRequest<ChangeStateNotificationMessageBody>(
                        MessageParser.CHANGE_STATE,
                        message
                    )
            }, 200)
        }
        // While the device is in a room and uses its color, the per-device color grid is hidden.
        if (deviceObj?.roomId != null && deviceObj?.useRoomColor == true) {
            // Example: roomId 3 with useRoomColor true hides both views; roomId 3 with
            // useRoomColor false shows them.
            _binding?.colorTitle?.visibility = View.GONE
            _binding?.colorGridView?.visibility = View.GONE
        } else {
            _binding?.colorTitle?.visibility = View.VISIBLE
            _binding?.colorGridView?.visibility = View.VISIBLE
        }
        _binding?.pumpDurationEt?.onFocusChangeListener = OnFocusChangeListener { view: View?, b: Boolean ->
            if (!b) hideSoftKeyboard()
        }
        // The name field's focus listener is detached before its focus is cleared, so the clear
        // does not call hideSoftKeyboard again. It is reattached afterwards only while the binding
        // still exists.
        _binding?.pumpDurationEt?.setOnKeyboardDismissedListener {
            _binding?.nameEt?.onFocusChangeListener = null
            _binding?.nameEt?.clearFocus()
            parentFragment!!.view!!.requestFocus()
            if (_binding == null) {
                return@setOnKeyboardDismissedListener
            }
            _binding?.nameEt?.onFocusChangeListener =
                OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                    if (!hasFocus) hideSoftKeyboard()
                }
        }
        _binding?.nameEt?.setOnKeyboardDismissedListener {
            _binding?.nameEt?.onFocusChangeListener = null
            _binding?.nameEt?.clearFocus()
            parentFragment!!.view!!.requestFocus()
            if (_binding == null) {
                return@setOnKeyboardDismissedListener
            }
            _binding?.nameEt?.onFocusChangeListener =
                OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if (!hasFocus) hideSoftKeyboard()
                }
        }
        // An empty field sets an error and returns false, which keeps the keyboard open and lets
        // default IME handling go on. A non-empty field hides the keyboard and consumes the
        // action.
        _binding?.pumpDurationEt?.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (v?.text.toString() == "") {
                    v?.error = getString(R.string.enterDuration)
                } else {
                    hideSoftKeyboard()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        _binding?.nameEt?.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (v?.text.toString() == "") {
                    v?.error = getString(R.string.enterDeviceNameError)
                } else {
                    hideSoftKeyboard()
                    return@setOnEditorActionListener true
                }
            }
            false
        }
        // Losing focus on the name field closes the keyboard.
        _binding?.nameEt?.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (!hasFocus) hideSoftKeyboard()
        }
        // Opens the name editor prefilled with the current name and hides the read-only name row.
        _binding?.editNameBtnLayout?.setOnClickListener {
            _binding?.nameEt?.setText(deviceObj?.name)
            _binding?.changeNameLayout?.visibility = View.VISIBLE
            _binding?.editNameBtnLayout?.visibility = View.GONE
            _binding?.changeNameLayout?.visibility = View.VISIBLE
            _binding?.nameLayout?.visibility = View.GONE
        }
        // Marks the device's stored color in the grid; skipped when color is null.
        deviceObj?.color?.let { adapter?.updateColor(it.value) }
        //------------- Update Firmware Section -----------------------------------
        _binding?.firmwareVersionTv?.visibility = View.VISIBLE
        // Shows versionName in parentheses, which reads "(null)" when it is missing.
        val version = "(${deviceObj?.versionName})"
        _binding?.firmwareVersionValueTv?.text = version
        // A pending update shows the install button; otherwise the up-to-date text is shown and
        // the button is hidden.
        if (deviceObj?.otaExists==true) {
            _binding?.versionStatusTv?.setText(getString(R.string.new_version_of_hub_available))
            _binding?.installFirmwareBtn?.visibility = View.VISIBLE
        } else {
            _binding?.versionStatusTv?.setText(getString(R.string.firmware_is_up_to_date))
            _binding?.installFirmwareBtn?.visibility = View.GONE
        }
        // Requires the parent to be DeviceDetailMainFragment, which handles the OTA navigation.
        _binding?.installFirmwareBtn?.setOnClickListener{v: View? ->
            (parentFragment as DeviceDetailMainFragment).goToStartOtaFragment()
        }
        //-------- OnClicks ------------------
        _binding?.saveBtn?.setOnClickListener {
            // Returns early only when the edited text equals the stored name; otherwise the text
            // goes to changeName and the editor closes.
            val nameText = _binding?.nameEt?.text
            if (nameText != null) if (nameText.equals(deviceObj?.name)) {
                return@setOnClickListener
            }
            deviceObj?.changeName(_binding?.nameEt?.text.toString())

            _binding?.editNameBtnLayout?.visibility = View.VISIBLE
            _binding?.changeNameLayout?.visibility = View.GONE
            _binding?.nameLayout?.visibility = View.VISIBLE
            // Redraws at once from deviceObj instead of waiting for the next list emission.
            updateUI()
        }
        // Prefills the stored duration, moves the caret to the end, focuses the field and asks for
        // the soft keyboard before swapping in the edit layout.
        _binding?.editDurationRl?.setOnClickListener {
            deviceObj?.pumpOnlyDuration?.let { it1 -> _binding?.pumpDurationEt?.setText(it1.toString()) }
            val durationText = _binding?.pumpDurationEt?.text
            if (durationText != null) _binding?.pumpDurationEt?.setSelection(
                durationText.length
            )
            _binding?.pumpDurationEt?.requestFocus()
            val m = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            m?.showSoftInput(_binding?.pumpDurationEt, InputMethodManager.SHOW_IMPLICIT)
            _binding?.pumpDurationTextLayout?.visibility = View.GONE
            _binding?.editPumpDurationLayout?.visibility = View.VISIBLE
        }
        _binding?.backBtn?.setOnClickListener { v: View? -> (parentFragment as DeviceDetailMainFragment).backPressed() }
        // Example: text "45" with a stored 30 calls changePumpOnlyDuration(45), and "30" makes no
        // call. Empty, non-numeric or out-of-Int-range text throws NumberFormatException. Both
        // paths close the editor; on the exception path the value is left unchanged.
        _binding?.savePumpDurationBtnRl?.setOnClickListener {
            try {
                if (_binding?.pumpDurationEt?.text
                        .toString()
                        .toInt() != deviceObj?.pumpOnlyDuration
                ) {
                    deviceObj?.changePumpOnlyDuration(
                        _binding?.pumpDurationEt?.text.toString().toInt()
                    )
                }
                _binding?.pumpDurationTextLayout?.visibility = View.VISIBLE
                _binding?.editPumpDurationLayout?.visibility = View.GONE
            } catch (e: NumberFormatException) {
                _binding?.pumpDurationTextLayout?.visibility = View.VISIBLE
                _binding?.editPumpDurationLayout?.visibility = View.GONE
            }
        }
        // keep-fast-mode is pulled from the model only while fast start is on. When fast start is
        // off, the switch keeps whatever state the click handler left.
        if (_binding?.keepFastModeLs?.isChecked != deviceObj?.keepFastMode) {
            if (deviceObj?.startWithFastMode==true)
                _binding?.keepFastModeLs?.isChecked = deviceObj?.keepFastMode == true
        }
        // Draws the mode sequence. The second arrow carries the pump-only duration. With fast
        // start on, the fast-fan icon follows it, and a third arrow with fastModeDuration and the
        // slow fan appear only when keepFastMode is exactly false. Example: pump 30, fast 60,
        // keepFastMode false gives "30 s" and "60 s".
        if (deviceObj?.startWithFastMode == true) {
            _binding?.secondArrow?.visibility = View.VISIBLE
            _binding?.secondArrowTimeTv?.visibility = View.VISIBLE
            if (deviceObj?.pumpOnlyDuration != null) {
                _binding?.secondArrowTimeTv?.visibility = View.VISIBLE
                _binding?.secondArrowTimeTv?.text = deviceObj?.pumpOnlyDuration.toString() + " s"
            } else _binding?.secondArrowTimeTv?.visibility = View.GONE
            _binding?.fastFanImg?.visibility = View.VISIBLE
            _binding?.fastFanImg?.setImageResource(R.drawable.ic_ec_fast_state_on)
            _binding?.keepFastModeLs?.isEnabled = true
            _binding?.keepFastModeLs?.alpha = 1f
            // This handler is installed only while fast start is on. In the other branch the
            // switch is disabled instead.
            _binding?.keepFastModeLs?.setOnClickListener {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        _binding?.keepFastModeLs?.setLoading(false)
                        deviceObj?.changeKeepFastMode(_binding?.keepFastModeLs?.isChecked == true)
                    },
                    200
                )
            }
            // A null keepFastMode goes to the else branch and hides the third stage, the same as
            // true.
            if (deviceObj?.keepFastMode == false) {
                _binding?.thirdArrow?.visibility = View.VISIBLE
                _binding?.thirdArrowTimeTv?.visibility = View.VISIBLE
                if (deviceObj?.fastModeDuration != null) {
                    _binding?.thirdArrowTimeTv?.text = deviceObj?.fastModeDuration.toString() + " s"
                    _binding?.thirdArrowTimeTv?.visibility = View.VISIBLE
                } else _binding?.thirdArrowTimeTv?.visibility = View.GONE
                _binding?.slowFanImg?.visibility = View.VISIBLE
            } else {
                _binding?.thirdArrow?.visibility = View.GONE
                _binding?.thirdArrowTimeTv?.visibility = View.GONE
                _binding?.slowFanImg?.visibility = View.GONE
            }
        } else {
            _binding?.secondArrow?.visibility = View.VISIBLE
            if (deviceObj?.pumpOnlyDuration != null) {
                _binding?.secondArrowTimeTv?.visibility = View.VISIBLE
                _binding?.secondArrowTimeTv?.text = "${deviceObj?.pumpOnlyDuration} s"
            } else _binding?.secondArrowTimeTv?.visibility = View.GONE
            _binding?.thirdArrowTimeTv?.visibility = View.GONE
            _binding?.thirdArrow?.visibility = View.GONE
            _binding?.slowFanImg?.visibility = View.GONE
            _binding?.keepFastModeLs?.isEnabled = false
            _binding?.keepFastModeLs?.alpha = 0.4f
            // The fast-fan view shows the slow-state icon here, so the sequence reads pump then
            // slow fan.
            _binding?.fastFanImg?.setImageResource(R.drawable.ic_ec_slow_state_on)
        }
    }

    /**
     * Both edit fields sit in the same window, so the name field's token closes the keyboard
     * whichever field opened it. Focus then moves to the parent's view so no field keeps it.
     */
    private fun hideSoftKeyboard() {
        val inputMethodManager =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(_binding?.nameEt?.windowToken, 0)
        _binding?.nameEt?.clearFocus()
        parentFragment!!.view!!.requestFocus()
    }
    /**
     * Fragments compare equal by TAG alone, so any two instances of this screen match once
     * onCreate has set TAG.
     */
    override fun equals(obj: BaseFragment?): Boolean {
        return obj?.TAG.equals(TAG)
    }

    /**
     * Sends only the chosen color value with the device address and type. The grid highlight
     * changes only when updateUI runs again and calls updateColor.
     */
    override fun onColorClicked(select: TitanSwitchLEDColor?) {
        val message = ChangeStateNotificationMessageBody()
        message.setMac(deviceObj?.address)
        message.setType(deviceObj?.deviceType)
        message.setColor(select?.value)
        ConnectionManager.getInstance().sendRequest<ChangeStateNotificationMessageBody>(
            MessageParser.CHANGE_STATE,
            message
        )
    }

}
