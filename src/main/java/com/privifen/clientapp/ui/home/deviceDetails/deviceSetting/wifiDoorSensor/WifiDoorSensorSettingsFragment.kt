/*
 * Shows the settings screen for one Wi-Fi door sensor, where the user can rename it, set its
 * critical battery level and start a firmware update. The device comes in as a serialized argument
 * in onCreate. It is then replaced by the matching entry each time the current home's device list
 * emits, and each replacement redraws the screen through updateUI. Two flags, editingName and
 * editingBatteryLevel, choose between the read-only and editable layouts; the click handlers wired
 * in setupUI flip them, pass changes to the device object and call updateUI. Back and firmware
 * actions go to the parent fragment, which must be a DeviceDetailMainFragment or the cast throws.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.wifiDoorSensor

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.WifiDoorSensor
import com.privifen.clientapp.databinding.FragmentSettingsWifiDoorSensorBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment
import com.privifen.clientapp.utility.Utilities

class WifiDoorSensorSettingsFragment : BaseFragment() {

    /**
     * The binding is null until onCreateView inflates it, and every access goes through a safe
     * call, so UI work done before then does nothing.
     */
    private var _binding: FragmentSettingsWifiDoorSensorBinding? = null
    var deviceObj: WifiDoorSensor? = null
    /**
     * Read only by updateUI; true keeps the editable name layout shown until the save button
     * clears it.
     */
    var editingName = false
    var editingBatteryLevel = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "WifiDoorSensorSettingsFragment"
        // The cast is to a nullable type, so a missing argument leaves deviceObj null, while a
        // serialized object of another type throws here.
        deviceObj = arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as WifiDoorSensor?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        _binding = FragmentSettingsWifiDoorSensorBinding.inflate(inflater,container,false)

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Refresh this device whenever the home's device list changes
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(viewLifecycleOwner) { deviceObjList ->
            deviceObjList.forEach { deviceObjOfHub ->
                if (deviceObjOfHub.address == deviceObj?.address) {
                    // Devices are matched by address, and the list's object replaces the local
                    // one, so later edits and redraws use the freshly received instance.
                    deviceObj = deviceObjOfHub as WifiDoorSensor
                    updateUI()
                }
            }
        }

    }


    override fun equals(fragment: BaseFragment?): Boolean {
        // Only the TAG strings are compared, so once onCreate has set TAG, any two instances of
        // this class count as equal.
        return fragment?.TAG.equals(TAG)
    }


    /**
     * Uses the fragment's root view window token; requireActivity and requireView throw if the
     * fragment is detached or has no view.
     */
    private fun hideSoftInput(fragment: Fragment) {
        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
    }

    private fun showSoftInput(view: View?) {
        view?.let {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT only asks for the keyboard, and the input method may decline.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

    }

    fun setupUI() {
        _binding?.backBtn?.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment).backPressed()
        }

        _binding?.saveNameBtn?.setOnClickListener {
            // The flag is cleared before updateUI so the read-only layout returns; the text is
            // sent as typed, including empty text.
            editingName = false
            (deviceObj as WifiDoorSensor).changeName(_binding?.nameEt?.text.toString())
            hideSoftInput(this)
            updateUI()

        }

        _binding?.editNameBtn?.setOnClickListener {
            editingName = true
            updateUI()
        }

        // Rejects values above 100 by restoring the previous text
        _binding?.batteryLevelEt?.addTextChangedListener(object : TextWatcher{
            var valueBefore: String? = null

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Keeps the text before each edit so afterTextChanged can put it back.
                valueBefore = s.toString()
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!(s.isNullOrBlank()) && s.toString().toInt() > 100){
                    // Example: the field holds "10" and the user types "1", giving "101", which is
                    // above 100, so the text becomes "10" again; the replace triggers the watcher
                    // once more, and "10" passes.
                    s.replace(0, s.length, valueBefore)
                }
            }
        })

        _binding?.saveBatteryLevelBtn?.setOnClickListener {
            // Blank or non-numeric text returns early, so edit mode stays open and nothing is
            // sent.
            val level = _binding?.batteryLevelEt?.text.toString().toIntOrNull() ?: return@setOnClickListener
            editingBatteryLevel = false
            (deviceObj as WifiDoorSensor).changeBatteryCriticLevel(level)
            hideSoftInput(this)
            updateUI()
        }

        _binding?.editBatteryLevelBtn?.setOnClickListener{
            editingBatteryLevel = true
            updateUI()
        }
        _binding?.installFirmwareBtn?.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment).goToStartOtaFragment()
        }
    }

    fun updateUI() {
        _binding?.firmwareVersionTv?.visibility = VISIBLE
        _binding?.firmwareVersionValueTv?.text = "(${deviceObj?.versionName})"
        // Only a true otaExists shows the install button; null and false both read as up to date.
        if (deviceObj?.otaExists != null && deviceObj?.otaExists == true) {
            _binding?.versionStatusTv?.text = R.string.new_version_of_hub_available.let { getString(it) }
            _binding?.installFirmwareBtn?.visibility = VISIBLE
        } else {
            _binding?.versionStatusTv?.text = getString(R.string.firmware_is_up_to_date)
            _binding?.installFirmwareBtn?.visibility = GONE
        }
        if (editingName) {
            _binding?.notEditableNameLayout?.visibility = GONE
            _binding?.editableNameLayout?.visibility = VISIBLE
            // The text is refilled from the device on every updateUI, so a device-list refresh
            // while editing overwrites what the user has typed.
            _binding?.nameEt?.setText(deviceObj?.name)
            _binding?.nameEt?.requestFocus()
            _binding?.nameEt?.text?.let {
                _binding?.nameEt?.setSelection(it.length)
            }
            showSoftInput(_binding?.nameEt)
        } else {
            _binding?.notEditableNameLayout?.visibility = VISIBLE
            _binding?.editableNameLayout?.visibility = GONE
            _binding?.nameTv?.text = deviceObj?.name
        }

        if (editingBatteryLevel) {
            _binding?.notEditableBatteryLevelLayout?.visibility = GONE
            _binding?.editableBatteryLevelLayout?.visibility = VISIBLE
            // The same refill happens for the battery field; the cast throws if deviceObj is null.
            _binding?.batteryLevelEt?.setText((deviceObj as WifiDoorSensor).criticalBatteryLevel.toString())
            _binding?.batteryLevelEt?.requestFocus()
            _binding?.batteryLevelEt?.text?.let {
                _binding?.batteryLevelEt?.setSelection(it.length)
            }
            showSoftInput(_binding?.batteryLevelEt)
        } else {
            _binding?.notEditableBatteryLevelLayout?.visibility = VISIBLE
            _binding?.editableBatteryLevelLayout?.visibility = GONE
            // Digits are converted for the current language, falling back to PERSIAN when
            // LanguageManager has no instance, and the result is then placed in the percent
            // string.
            val localized = Utilities.fixDigitsBasedOnLanguage(
                (deviceObj as WifiDoorSensor).criticalBatteryLevel.toString(),
                LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN)
            _binding?.batteryLevelTv?.text = getString(R.string.percent,localized)
        }

    }

}
