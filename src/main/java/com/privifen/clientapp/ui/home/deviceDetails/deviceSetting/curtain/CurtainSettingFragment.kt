/*
 * Settings screen for a curtain device that shows its name, per-channel run times, firmware status
 * and LED colour, and sends each edit to the connection manager as a request. deviceObj starts
 * from the fragment arguments in onCreate. It is then replaced from the current home's device list
 * on every list change, and each non-null result drives updateUI. Three EditNameView instances
 * each pair a read-only row with an edit row for one TextType; saving sends either a rename
 * request or a state-change request with a channel time. Colour taps from ColorAdapter and the
 * room-colour switch also send state-change requests keyed by the device address, while close,
 * back and firmware install go to the parent DeviceDetailMainFragment.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.curtain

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
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.CurrentHome
import com.privifen.clientapp.data.model.device.CurtainDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentSettingsCurtainBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.ColorAdapter
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment
import com.privifen.clientapp.utility.Utilities

class CurtainSettingFragment : BaseFragment(), ColorAdapter.SelectColorListener, View.OnClickListener {

    /**
     * Set in onCreateView; every later view access uses safe calls on it, so those steps do
     * nothing while it is null.
     */
    private var _binding: FragmentSettingsCurtainBinding? = null
    /**
     * Replaced by the instance found by address in the device list; if that lookup returns null it
     * stays null, and later lookups then pass a null address.
     */
    var deviceObj: CurtainDevice? = null
    /**
     * Created in onViewCreated, which runs before onActivityCreated, so the colour preselection
     * there can reach it.
     */
    var adapter: ColorAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSettingsCurtainBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares only this tag, so any two instances of this fragment count as equal.
        TAG = "CurtainSettingFragment"
        // If the argument is missing, deviceObj stays null and the non-null assertion on
        // num_channels in onActivityCreated throws.
        deviceObj = arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as CurtainDevice?
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment?.TAG
    }

    /**
     * Selects what a row edits: DEVICE_NAME goes out as a rename request, the channel times as
     * state-change requests. The constructor value is not stored.
     */
    enum class TextType(value: Int) {
        DEVICE_NAME(0), CHANNEL1_TIME(1), CHANNEL2_TIME(2)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val currentHomeObj: CurrentHome = ConnectionManager.getInstance().currentHome
        // Bound to the view lifecycle, so it stops with the view; each device-list change
        // re-resolves the device by its address.
        currentHomeObj.getDeviceListLiveData().observe(viewLifecycleOwner) {
            deviceObj = currentHomeObj.getDevice(deviceObj?.address) as CurtainDevice?

            if (deviceObj != null) {
                updateUI()
            }
        }

        // Each row fills itself from deviceObj once, at construction. updateUI later refreshes
        // only the name, so the channel-time rows are not refreshed by device-list updates.
        EditNameView(_binding?.nameEt,
            _binding?.name, _binding?.editNameBtn, _binding?.saveNameBtn, _binding?.changeNameLayout,
            _binding?.nameLayout, TextType.DEVICE_NAME)

        EditNameView(_binding?.channel1TimeEt,
            _binding?.Channel1Time, _binding?.editChannel1TimeBtn, _binding?.saveChannel1TimeBtn,
            _binding?.changeChannel1TimeLayout, _binding?.channel1TimeRl, TextType.CHANNEL1_TIME)

        EditNameView(_binding?.channel2TimeEt,
            _binding?.Channel2Time, _binding?.editChannel2TimeBtn, _binding?.saveChannel2TimeBtn,
            _binding?.changeChannel2TimeLayout, _binding?.channel2TimeRl, TextType.CHANNEL2_TIME)

        // show channel time rows according to the number of channels
        when(deviceObj!!.num_channels) {
            // One channel hides the second channel's rows; a count other than 1 or 2 leaves the
            // layout's own visibility.
            1 -> {
                _binding?.channel1TimeTv?.visibility = View.VISIBLE
                _binding?.channel1TimeLayout?.visibility = View.VISIBLE
                _binding?.channel2TimeTv?.visibility = View.GONE
                _binding?.channel2TimeLayout?.visibility = View.GONE
            }
            2 -> {
                _binding?.channel1TimeTv?.visibility = View.VISIBLE
                _binding?.channel1TimeLayout?.visibility = View.VISIBLE
                _binding?.channel2TimeTv?.visibility = View.VISIBLE
                _binding?.channel2TimeLayout?.visibility = View.VISIBLE
            }
            else -> {}
        }
        // Start with the read-only name row showing and the editor hidden.
        _binding?.nameLayout?.visibility = View.VISIBLE
        _binding?.changeNameLayout?.visibility = View.GONE
        _binding?.closeBtn?.setOnClickListener(this)
        _binding?.installFirmwareBtn?.setOnClickListener(this)

        // room colour settings
        deviceObj?.let { deviceObj ->
            _binding?.userRoomColorLayout?.visibility = if (deviceObj.roomId == null) View.GONE else View.VISIBLE

            val color = deviceObj.color
            // default switch value
            if (_binding?.userRoomColourSwitch != null) {
                // Writes isChecked only when it differs from the device flag.
                if (_binding?.userRoomColourSwitch!!.isChecked != deviceObj.isUseRoomColor) {
                    _binding?.userRoomColourSwitch?.isChecked = deviceObj.isUseRoomColor
                }
            } else {
                _binding?.userRoomColourSwitch?.isChecked = deviceObj.isUseRoomColor
            }

            // The colour grid is shown when the device has no room (roomId null or -1) or does not
            // follow the room colour; otherwise the room colour applies and the grid is hidden.
            if (deviceObj.roomId == null || deviceObj.roomId == -1 || deviceObj.isUseRoomColor == false)
                _binding?.colorGridView?.visibility = View.VISIBLE
            else
                _binding?.colorGridView?.visibility = View.GONE

            // UNKNOWN hides the room switch, grid and label together. A null colour passes this
            // test but the let does nothing, so the visibility set above stays.
            if (color != TitanSwitchLEDColor.UNKNOWN) {
                color?.let {
                    // default grid value
                    adapter?.updateColor(it.value)
                }
            } else {
                _binding?.userRoomColorLayout?.visibility = View.GONE
                _binding?.colorGridView?.visibility = View.GONE
                _binding?.colorLabelTv?.visibility = View.GONE
            }
        }
        // Switch clicks are matched by binding id in onClick, not in its when block.
        _binding?.userRoomColourSwitch?.setOnClickListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fragment is passed as the SelectColorListener, so grid taps arrive in
        // onColorClicked.
        adapter = ColorAdapter(activity!! as Context, this, TitanSwitchLEDColor.list)
        _binding?.colorGridView?.adapter  = adapter
    }

    private fun updateUI() {
        // background
        if (deviceObj?.isActive!!)
            // Active devices get this background and others the disconnected one; the assertion
            // above relies on the observer calling updateUI only with a non-null deviceObj.
            _binding?.deviceSettingBg?.setImageResource(R.drawable.bg_secondary_img)
        else
            _binding?.deviceSettingBg?.setImageResource(R.drawable.bg_disconnect)

        // firmware status
        _binding?.firmwareVersionTv?.visibility = View.VISIBLE
        // The version is shown in parentheses; a null versionName renders as "(null)" through the
        // string template.
        _binding?.firmwareVersionValueTv?.setText("(${deviceObj?.versionName})")
        // The install button shows only while otaExists is true; its click goes to
        // goToStartOtaFragment.
        if (deviceObj?.otaExists == true) {
            _binding?.versionStatusTv?.setText(getString(R.string.new_version_of_hub_available))
            _binding?.installFirmwareBtn?.visibility = View.VISIBLE
        }
        else {
            _binding?.versionStatusTv?.setText(getString(R.string.firmware_is_up_to_date))
            _binding?.installFirmwareBtn?.visibility = View.GONE
        }

        // Device name
        _binding?.name?.setText(deviceObj?.name)
        // Keeps the edit field matching the shown name, so opening the editor starts from the
        // current value.
        _binding?.nameEt?.setText(deviceObj?.name)

    }

    override fun onClick(view: View?) {

        // Close and install are matched by R ids here; the switch is checked on its own below, so
        // one click can run both parts.
        when (view?.id) {
            R.id.closeBtn -> {
                (parentFragment as DeviceDetailMainFragment).backPressed()
            }
            R.id.install_firmware_btn -> {
                (parentFragment as DeviceDetailMainFragment).goToStartOtaFragment()
            }
        }

        if (view?.id == _binding?.userRoomColourSwitch?.id) {

            // stop loading and send the new switch state
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs 200 ms later on the main thread and reads isChecked at that moment, so the
                // request carries the switch state after the click.
                _binding?.userRoomColourSwitch?.setLoading(false)

                val body = ChangeStateNotificationMessageBody()
                body.mac = deviceObj?.address
                body.type = deviceObj?.deviceType
                // The body carries address, device type and the room-colour flag.
                body.setUseRoomColor(_binding?.userRoomColourSwitch?.isChecked)
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body)

            }, 200)
        }
    }

    /**
     * Sends only the address and new name; the save handler sets the label locally, and updateUI
     * overwrites it on the next device-list change.
     */
    private fun changeDeviceName(deviceName: String) {
        val deviceNameReq = DeviceNewNameRequest()
        deviceNameReq.setMac(deviceObj?.address)
        deviceNameReq.setName(deviceName)
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_DEVICE_NAME, deviceNameReq)
    }

    /**
     * detailName must parse as an Int; the save handler passes a value already clamped to 1..999.
     * For DEVICE_NAME the body carries only the address.
     */
    private fun changePoleName(detailTxtType: TextType, detailName: String) {
        val stateChange = ChangeStateNotificationMessageBody()
        stateChange.mac = deviceObj?.address
        when (detailTxtType) {
            TextType.CHANNEL1_TIME -> {
                stateChange.channel1Time = detailName.toInt()
            }
            TextType.CHANNEL2_TIME -> {
                stateChange.channel2Time = detailName.toInt()
            }
            else -> {}
        }
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, stateChange)
    }

    /**
     * Binds one editable row: read-only label and layout, editor and layout, edit and save
     * buttons, and the TextType that decides how a saved value is sent.
     */
    inner class EditNameView(
        var nameEt: FreezEditText?,
        var nameTv: FontTextView?,
        editNameBtn: RelativeLayout?,
        saveNameBtn: View?,
        var editableNameLayout: View?,
        var notEditableNameLayout: RelativeLayout?,
        var textType: TextType
    ) :
        TextView.OnEditorActionListener,
        FreezEditText.OnKeyboardDismissedListener {

        init {
            // Falls back to PERSIAN when there is no LanguageManager instance; the language picks
            // the digit form used to display channel times.
            val currentLanguage: LanguageManager.LANGUAGE =
                LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN

            nameEt?.run {
                setOnEditorActionListener(this@EditNameView)
                setOnKeyboardDismissedListener(this@EditNameView)
                // Losing focus hides the keyboard; gaining focus is ignored.
                onFocusChangeListener =
                    View.OnFocusChangeListener { _, b -> // clear focus
                        if (b)
                            return@OnFocusChangeListener
                        hideSoftKeyboard()
                    }
            }

            editNameBtn?.setOnClickListener {
                // Show or Hide edit Layout
                showEditName(true)
            }
            saveNameBtn?.setOnClickListener {

                // set default value when empty
                if (nameEt?.text.isNullOrBlank()) {
                    // A blank name shows an error and sends nothing. A blank channel time is
                    // refilled with the device's stored time, and that value is sent again.
                    when (textType) {
                        TextType.DEVICE_NAME -> {
                            nameEt?.error = getString(R.string.enterDeviceNameError)
                            return@setOnClickListener
                        }
                        TextType.CHANNEL1_TIME -> {
                            if (deviceObj?.deviceType == DeviceType.CURTAIN) {
                                deviceObj!!.channel1Time.let { time1 ->
                                    nameEt?.setText(Utilities.fixDigitsBasedOnLanguage(time1.toString(), currentLanguage))
                                }
                            }
                        }
                        TextType.CHANNEL2_TIME -> {
                            if (deviceObj?.deviceType == DeviceType.CURTAIN) {
                                if (deviceObj!!.num_channels == 2)
                                    deviceObj!!.channel2Time.let { time2 ->
                                        nameEt?.setText(Utilities.fixDigitsBasedOnLanguage(time2.toString(), currentLanguage))
                                    }
                            }
                        }
                        else -> {}
                    }
                }

                // Read after any refill above, so a blank channel field sends the stored time.
                var name = nameEt?.text.toString()
                if (textType == TextType.DEVICE_NAME){
                    changeDeviceName(name)

                } else {
                    // validation number
                    if(name.toInt() < 1)
                        // Clamp to 1..999: for example 0 becomes "1", 1500 becomes "999" and 45
                        // stays "45". The value is sent first and only then converted with
                        // fixDigitsBasedOnLanguage for the label.
                        name = "1"
                    else if(name.toInt() > 999)
                        name = "999"

                    changePoleName(textType, name)

                    name = Utilities.fixDigitsBasedOnLanguage(name, currentLanguage)
                }

                // Hide the keyboard, show the saved text on the label, then switch back to the
                // read-only row.
                hideSoftKeyboard()

                nameTv?.text = name
                nameEt?.clearFocus()
                showEditName(false)
            }

            // Initial fill of label and editor; channel 2 is filled only when the device reports
            // two channels.
            when (textType) {
                TextType.DEVICE_NAME -> {
                    nameTv?.text = deviceObj?.name
                    nameEt?.setText(deviceObj?.name)
                }
                TextType.CHANNEL1_TIME -> {
                    if (deviceObj?.deviceType == DeviceType.CURTAIN) {
                        deviceObj!!.channel1Time.let { time1 ->
                            val name = Utilities.fixDigitsBasedOnLanguage(time1.toString(), currentLanguage)

                            nameTv?.text = name
                            nameEt?.setText(name)
                        }
                    }
                }

                TextType.CHANNEL2_TIME -> {
                    if (deviceObj?.deviceType == DeviceType.CURTAIN) {
                        if (deviceObj!!.num_channels == 2)
                            deviceObj!!.channel2Time.let { time2 ->
                                val name = Utilities.fixDigitsBasedOnLanguage(time2.toString(), currentLanguage)

                                nameTv?.text = name
                                nameEt?.setText(name)
                            }
                    }
                }
                else -> {}
            }

            // Every row starts in read-only mode.
            showEditName(false)
        }

        override fun onEditorAction(view: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {

            // For NEXT with empty text it returns false, letting the default action run, and marks
            // an error only on the name row. Non-empty text hides the keyboard and consumes the
            // action; other actions are not consumed.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (view.text.toString() == "") {
                    if (textType == TextType.DEVICE_NAME)
                        view.setError(getString(R.string.enterDeviceNameError))
                    return false
                }
                hideSoftKeyboard()
                return true
            }
            return false
        }

        override fun onKeyboardDismissed() {
            // The focus listener is removed so that this clearFocus does not call hideSoftKeyboard
            // again. It is then reinstalled with the same behaviour.
            nameEt?.onFocusChangeListener = null
            nameEt?.clearFocus()
            parentFragment!!.view!!.requestFocus()
            nameEt?.onFocusChangeListener =
                View.OnFocusChangeListener { _, b -> // clear focus
                    if (b)
                        return@OnFocusChangeListener
                    hideSoftKeyboard()
                }
        }

        /**
         * INVISIBLE rather than GONE keeps the hidden row's space in the layout.
         */
        private fun showEditName(show: Boolean) {

            if (show) {
                notEditableNameLayout?.visibility = View.INVISIBLE
                editableNameLayout?.visibility = View.VISIBLE
            } else {
                notEditableNameLayout?.visibility = View.VISIBLE
                editableNameLayout?.visibility = View.INVISIBLE
            }
        }

        private fun hideSoftKeyboard() {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(nameEt?.windowToken, 0)
            nameEt?.clearFocus()
            // Focus moves to the parent fragment's view so the editor does not keep it; this needs
            // a parent fragment with a view, or the assertions throw.
            parentFragment!!.view!!.requestFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        // The root view is made focusable and takes focus so it receives key events. Back on
        // key-up goes to the parent's backPressed and is consumed; other keys pass through.
        val view: View = view!!
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                (parentFragment as DeviceDetailMainFragment).backPressed()
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun onColorClicked(color: TitanSwitchLEDColor?) {
        // Sends the tapped colour's value with the address and device type. A null colour sends a
        // null colour field; deviceObj is not changed here.
        val body = ChangeStateNotificationMessageBody()
        body.mac = deviceObj?.address
        body.type = deviceObj?.deviceType
        body.color = color?.value

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body)
    }

}
