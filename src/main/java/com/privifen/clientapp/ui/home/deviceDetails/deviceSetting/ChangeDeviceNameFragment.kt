/*
 * Shows the settings screen for one device: its name, its firmware status and, for scenario
 * switches only, a sound toggle. The device comes from the fragment arguments in onCreate and is
 * then looked up again by address on each emission of the current home's device list, which drives
 * updateUI. EditNameView switches between the read-only and editable name rows and sends the
 * rename through ConnectionManager; the sound toggle sends a state change after a short delay. The
 * close button and the back key call the parent DeviceDetailMainFragment, so this fragment only
 * works when that fragment hosts it.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.TextView
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.ScenarioSwitchDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentChangeDeviceNameBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment

class ChangeDeviceNameFragment : BaseFragment(), View.OnClickListener {

    private var _binding: FragmentChangeDeviceNameBinding? = null
    /**
     * Each device-list emission replaces this with the device found under its address; if the
     * lookup gives null, later emissions look up a null address.
     */
    var deviceObj: DeviceObj? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChangeDeviceNameBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast means a missing argument leaves deviceObj null, while a value of
        // another type throws ClassCastException.
        deviceObj =
            arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as DeviceObj?
    }

    /**
     * Two fragments count as equal when their TAG values match, whichever device they show.
     */
    override fun equals(other: BaseFragment?): Boolean {
        return TAG == other?.TAG
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val home = ConnectionManager.getInstance().getCurrentHome()
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed;
        // updateUI runs only when the lookup finds a device.
        home.deviceListLiveData.observe(viewLifecycleOwner) {
            val address = deviceObj?.address
            deviceObj = home.getDevice(address)
            if (deviceObj != null) {
                updateUI()
            }
        }

        // The instance is not stored: its init registers listeners on the views, and those
        // listeners keep it reachable.
        EditNameView(
            _binding?.nameEt,
            _binding?.name,
            _binding?.editNameBtn,
            _binding?.saveNameBtn,
            _binding?.changeNameLayout,
            _binding?.nameLayout
        )

        // Decided once, from the device read out of the arguments, because the live-data observer
        // has not delivered yet at this point.
        if (deviceObj?.deviceType == DeviceType.SCENARIO_SWITCH) {
            _binding?.sceneSwitchSoundTv?.visibility = View.VISIBLE
            _binding?.playSceneActivationSoundLayout?.visibility = View.VISIBLE
        } else {
            _binding?.sceneSwitchSoundTv?.visibility = View.GONE
            _binding?.playSceneActivationSoundLayout?.visibility = View.GONE
        }

        _binding?.nameLayout?.visibility = View.VISIBLE
        // EditNameView's init has already set this row to INVISIBLE; GONE here also frees its
        // space until editing starts.
        _binding?.changeNameLayout?.visibility = View.GONE
        _binding?.closeBtn?.setOnClickListener(this)
        _binding?.installFirmwareBtn?.setOnClickListener(this)
        _binding?.activeSwitch?.setOnClickListener(this)
    }


    private fun updateUI() {

        // Only reached with a non-null deviceObj; the background shows whether the device is
        // active.
        if (deviceObj?.isActive!!) {
            _binding?.deviceSettingBg?.setImageResource(R.drawable.bg_secondary_img)
        } else {
            _binding?.deviceSettingBg?.setImageResource(R.drawable.bg_disconnect)
        }
        if (deviceObj?.deviceType == DeviceType.SCENARIO_SWITCH) {
            // The switch is set only when it differs from the device's isResultSound, so a
            // matching update leaves it alone.
            if (_binding?.activeSwitch?.isChecked !=
                (deviceObj as ScenarioSwitchDevice).isResultSound
            ) {
                _binding?.activeSwitch?.isChecked =
                    (deviceObj as ScenarioSwitchDevice).isResultSound
            }
        }

        _binding?.firmwareVersionTv?.visibility = View.VISIBLE
        _binding?.firmwareVersionValueTv?.text = "(${deviceObj?.versionName})"
        if (deviceObj?.otaExists == true) {
            _binding?.versionStatusTv?.text = getString(R.string.new_version_of_hub_available)
            _binding?.installFirmwareBtn?.visibility = View.VISIBLE
        } else {
            _binding?.versionStatusTv?.text = getString(R.string.firmware_is_up_to_date)
            _binding?.installFirmwareBtn?.visibility = View.GONE
        }

        _binding?.name?.text = deviceObj?.name
        // An incoming update does not overwrite the edit field while the editable row is showing,
        // so text being typed is kept.
        if (_binding?.changeNameLayout?.visibility != View.VISIBLE) {
            _binding?.nameEt?.setText(deviceObj?.name)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.closeBtn -> {
                (parentFragment as DeviceDetailMainFragment).backPressed()
            }
            R.id.install_firmware_btn -> {
                (parentFragment as DeviceDetailMainFragment).goToStartOtaFragment()
            }
            R.id.activeSwitch -> {
                // After 200 ms this clears the switch's loading state and sends CHANGE_STATE with
                // the checked value read at that moment; each tap posts its own send.
                Handler(Looper.getMainLooper()).postDelayed({
                    _binding?.activeSwitch?.setLoading(false)
                    val request = ChangeStateNotificationMessageBody().apply {
                        mac = deviceObj?.address
                        type = deviceObj?.deviceType
                        result_sound = _binding?.activeSwitch?.isChecked
                    }
                    ConnectionManager.getInstance().sendRequest(
                        MessageParser.CHANGE_STATE,
                        request
                    )
                }, 200)
            }
        }
    }


    /**
     * Identifies the device by its address; callers update the UI at once, without waiting for any
     * reply.
     */
    private fun changeDeviceName(name: String?) {
        val request = DeviceNewNameRequest().apply {
            mac = deviceObj?.address
            this.name = name
        }
        ConnectionManager.getInstance().sendRequest(
            MessageParser.CHANGE_DEVICE_NAME,
            request
        )
    }




    override fun onResume() {
        super.onResume()
        // The root view must be focusable and focused before it can receive key events; acting
        // only on ACTION_UP makes one back press trigger once.
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                (parentFragment as DeviceDetailMainFragment).backPressed()
                return@setOnKeyListener true
            } else return@setOnKeyListener false
        }
    }

    /**
     * Holds the name-editing behaviour: the edit button opens the editable row, and the save
     * button checks the text, sends it and returns to the read-only row.
     */
    inner class EditNameView(
        nameEt: FreezEditText?,
        nameTv: FontTextView?,
        editNameBtn: RelativeLayout?,
        saveNameBtn: View?,
        editableNameLayout: View?,
        notEditableNameLayout: RelativeLayout?
    ) :
        TextView.OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener {
        /**
         * Kept so the callbacks can reach these views; editNameBtn and saveNameBtn are used only
         * inside init.
         */
        var nameEt: FreezEditText? = nameEt
        var nameTv: FontTextView? = nameTv
        var editableNameLayout: View? = editableNameLayout
        var notEditableNameLayout: RelativeLayout? = notEditableNameLayout

        init {

            nameEt?.setOnEditorActionListener(this)
            nameEt?.setOnKeyboardDismissedListener(this)
            // Losing focus hides the keyboard, which also moves focus to the parent view.
            nameEt?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    hideSoftKeyboard()
                }
            }
            editNameBtn?.setOnClickListener {
                showEditName(true)
            }
            saveNameBtn?.setOnClickListener {
                // Empty or whitespace-only text is rejected with an error; other text is sent
                // exactly as typed, without trimming.
                if (this.nameEt?.text.isNullOrBlank()) {
                    this.nameEt?.error = getString(R.string.enterDeviceNameError)
                    return@setOnClickListener
                }
                val newName: String = this.nameEt?.text.toString()
                changeDeviceName(newName)
                hideSoftKeyboard()
                // The label shows the new name at once; a later device-list update replaces it
                // with the device's stored name.
                this.nameTv?.text = newName
                this.nameEt?.clearFocus()
                showEditName(false)
            }

            nameEt?.setText(deviceObj?.name)
            nameTv?.text = deviceObj?.name
            showEditName(false)
        }

        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            val result: Boolean
            // Only IME_ACTION_NEXT is handled. Empty text shows the error and returns false,
            // leaving the action unconsumed. Whitespace-only text passes this check, unlike the
            // save button's check. Neither branch saves the name.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (v.text.toString() == "") {
                    v.error = getString(R.string.enterDeviceNameError)
                    result = false
                } else {
                    hideSoftKeyboard()
                    result = true
                }
            } else {
                result = false
            }
            return result
        }

        override fun onKeyboardDismissed() {
            // The listener is removed while focus is cleared so that hideSoftKeyboard does not run
            // from here, and it is put back afterwards.
            nameEt?.onFocusChangeListener = null
            nameEt?.clearFocus()
            // parentFragment must exist and have a view, or this throws.
            parentFragment!!.requireView().requestFocus()
            nameEt?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    hideSoftKeyboard()
                }
            }
        }

        /**
         * INVISIBLE rather than GONE keeps the hidden row's space in the layout.
         */
        private fun showEditName(flag: Boolean) {
            if (flag) {
                notEditableNameLayout?.visibility = View.INVISIBLE
                editableNameLayout?.visibility = View.VISIBLE
            } else {
                notEditableNameLayout?.visibility = View.VISIBLE
                editableNameLayout?.visibility = View.INVISIBLE
            }

        }

        private fun hideSoftKeyboard() {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            // The keyboard is hidden through the edit field's window token with no flags; the edit
            // field then gives up focus to the parent view.
            imm.hideSoftInputFromWindow(nameEt?.windowToken, 0)
            nameEt?.clearFocus()
            parentFragment!!.requireView().requestFocus()
        }
    }
}
