/*
 * Shows and edits the settings of one curtain-lamp switch: its name, two pole names, the curtain
 * time, the custom-name switch, the LED color and the firmware status. The device is read first
 * from the fragment arguments and then replaced by each device with the same address that the
 * home's device-list LiveData emits. Each such emission calls updateUi, which redraws every view
 * from that device. User actions build a ChangeStateNotificationMessageBody or a
 * DeviceNewNameRequest and send it through ConnectionManager. The inner EditNameView and
 * CurtainTimeView helpers each pair a read-only layout with an editable one and switch between
 * them by visibility.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.curtainLamp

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

import androidx.constraintlayout.widget.ConstraintLayout

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentSettingCurtainLampBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.ColorAdapter
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.lampSwitch.SwitchSettingFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment
import com.privifen.clientapp.utility.Utilities

/**
 * Receives color taps from ColorAdapter through onColorClicked, and is registered as the click
 * listener of the room-color switch.
 */
class CurtainLampSettingFragment : BaseFragment(), ColorAdapter.SelectColorListener, View.OnClickListener {

    /**
     * Every access goes through ?. so a null binding skips the view update instead of throwing.
     */
    private var _binding: FragmentSettingCurtainLampBinding? = null
    /**
     * Becomes null if the argument is missing or if a matching list device is not a
     * CurtainLampSwitchDevice, because of the as? cast.
     */
    private var curtainLamp: CurtainLampSwitchDevice? = null
    var adapter: ColorAdapter? = null
    /**
     * Stays false until the first updateUi after the view is created, which then builds all four
     * edit helpers.
     */
    private var helpersShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares fragments by this TAG only.
        TAG = "CurtainLampSettingFragment"
        // A missing bundle or key leaves curtainLamp null, but a value of another type throws
        // ClassCastException.
        curtainLamp =
            arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as CurtainLampSwitchDevice?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the framework attaches the returned root itself.
        _binding = FragmentSettingCurtainLampBinding.inflate(inflater, container, false)
        return _binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset so that the first updateUi for this view builds every helper again, even if an
        // earlier view had already shown them.
        helpersShown = false


        // activity!! requires the fragment to be attached, and passing this makes color taps
        // arrive in onColorClicked.
        adapter =
            ColorAdapter(
                activity!!,
                this,
                TitanSwitchLEDColor.getList()
            )
        _binding?.colorGridView?.adapter = adapter


        // Observing with viewLifecycleOwner stops updates when the view is destroyed, and the
        // screen is only filled once the list emits a device with this address.
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(
            viewLifecycleOwner
        ) {
            for (device in it) {
                if (curtainLamp?.address == device.address) {
                    curtainLamp = device as? CurtainLampSwitchDevice
                    // updateUi rebuilds the EditNameView and CurtainTimeView helpers on each
                    // emission, except those whose field is in edit mode, so an edit in progress
                    // is kept when a device list update arrives.
                    updateUi()
                }
            }
        }

        _binding?.activeSwitch?.setOnClickListener {
            // After a 200 ms delay on the main thread, the switch's checked state is read and sent
            // as useCustomSwitchNames, so the value sent is the state at send time, not at tap
            // time.
            Handler(Looper.getMainLooper()).postDelayed({
                _binding?.activeSwitch?.setLoading(false)
                val changeStateNotificationMessageBody = ChangeStateNotificationMessageBody()
                changeStateNotificationMessageBody.setMac(curtainLamp?.address)
                changeStateNotificationMessageBody.setType(
                    curtainLamp?.deviceType ?: null
                )
                changeStateNotificationMessageBody.setUseCustomSwitchNames(_binding?.activeSwitch?.isChecked == true)
                ConnectionManager.getInstance().sendRequest(
                    MessageParser.CHANGE_STATE,
                    changeStateNotificationMessageBody
                )
            }, 200)

        }

        // Both buttons require this fragment to be a child of DeviceDetailMainFragment; any other
        // parent makes the cast throw.
        _binding?.closeBtn?.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment).backPressed()
        }
        _binding?.installFirmwareBtn?.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment).goToStartOtaFragment()
        }
    }

    /**
     * Redraws the whole screen from curtainLamp. It is called only from the device-list observer,
     * so the views show the last emitted device state.
     */
    private fun updateUi() {

        // A rebuilt helper reads its text again from curtainLamp and sets new listeners on the
        // same views, which replace the old ones.
        val firstDraw = !helpersShown
        helpersShown = true
        if (firstDraw || _binding?.editableNameLayout?.visibility != View.VISIBLE)
        EditNameView(
            _binding?.nameEt,
            _binding?.nameTv,
            _binding?.editNameBtn,
            _binding?.saveNameBtn,
            _binding?.editableNameLayout,
            _binding?.notEditableNameLayout,
            SwitchSettingFragment.NameType.DEVICE_NAME
        )
        if (firstDraw || _binding?.poleOneEditableNameLayout?.visibility != View.VISIBLE)
        EditNameView(
            _binding?.poleOneNameEt,
            _binding?.poleOneNameTv,
            _binding?.poleOneEditNameBtn,
            _binding?.poleOneSaveNameBtn,
            _binding?.poleOneEditableNameLayout,
            _binding?.notEditablePoleOne,
            SwitchSettingFragment.NameType.POLE_ONE
        )
        if (firstDraw || _binding?.poleTwoEditableNameLayout?.visibility != View.VISIBLE)
        EditNameView(
            _binding?.poleTwoNameEt,
            _binding?.poleTwoNameTv,
            _binding?.poleTwoEditNameBtn,
            _binding?.poleTwoSaveNameBtn,
            _binding?.poleTwoEditableNameLayout,
            _binding?.notEditablePoleTwo,
            SwitchSettingFragment.NameType.POLE_TWO
        )

        // The curtain-time helper uses the same rule, keyed on whether changeChannel1TimeLayout is
        // currently visible.
        if (firstDraw || _binding?.changeChannel1TimeLayout?.visibility != View.VISIBLE)
        CurtainTimeView(
            _binding?.channel1TimeEt,
            _binding?.Channel1Time,
            _binding?.editChannel1TimeBtn,
            _binding?.saveChannel1TimeBtn,
            _binding?.changeChannel1TimeLayout,
            _binding?.channel1TimeRl
        )

        // Requires a non-null curtainLamp with a non-null isActive, because the !! throws
        // otherwise.
        if (curtainLamp?.isActive!!)
            _binding?.deviceSettingBg?.setImageResource(R.drawable.bg_secondary_img)
        else
            _binding?.deviceSettingBg?.setImageResource(R.drawable.bg_disconnect)


        // setChecked is called only when the shown state differs from the device value.
        if (_binding?.activeSwitch?.isChecked != curtainLamp?.useCustomSwitchNames)
            _binding?.activeSwitch?.setChecked(curtainLamp?.useCustomSwitchNames!!)
        // The pole name editors are shown only when useCustomSwitchNames is true; a value of null
        // hides them like false.
        if (curtainLamp?.useCustomSwitchNames == true)
            _binding?.poleNamesLayout?.visibility = View.VISIBLE
        else
            _binding?.poleNamesLayout?.visibility = View.GONE

        // Only a null roomId hides the room-color layout, so a roomId of -1 still shows it.
        if (curtainLamp?.roomId == null)
            _binding?.userRoomColorLayout?.visibility = View.GONE
        else
            _binding?.userRoomColorLayout?.visibility = View.VISIBLE

        _binding?.firmwareVersionTv?.visibility = View.VISIBLE
        // Example: version "1.2" with model "M" gives "(M 1.2)", a null model gives "(1.2)" and a
        // null version gives "( - )".
        var versionName =
            if (curtainLamp?.versionName != null)
                "(${curtainLamp?.versionName})"
            else
                "( - )"
        curtainLamp?.let { device ->
            if (curtainLamp?.versionName != null)
                device.model?.let { model ->

                    versionName = "($model ${device.versionName})"
                }
        }
        _binding?.firmwareVersionValueTv?.text = versionName

        // Only otaExists == true shows the install button; both null and false show the up-to-date
        // text.
        if (curtainLamp?.otaExists != null && curtainLamp?.otaExists == true) {
            _binding?.versionStatusTv?.setText(R.string.new_version_of_hub_available)

            _binding?.installFirmwareBtn?.visibility = View.VISIBLE

        } else {
            _binding?.versionStatusTv?.setText(R.string.firmware_is_up_to_date)

            _binding?.installFirmwareBtn?.visibility = View.GONE
        }

        // A null device color falls back to COLOR_0.
        val color = curtainLamp?.color ?: TitanSwitchLEDColor.COLOR_0

        // A null useRoomColor leaves the switch unchecked.
        if (_binding?.userRoomColourSwitch?.isChecked != curtainLamp?.useRoomColor)
            _binding?.userRoomColourSwitch?.isChecked = curtainLamp?.useRoomColor == true


        // A room id of null or -1 always shows the color picker
        if (curtainLamp?.roomId != null && curtainLamp?.roomId != -1 && curtainLamp?.useRoomColor != false) {
            // Example: roomId 3 with useRoomColor true or null hides the grid, while roomId 3 with
            // false, or roomId -1, shows it.
            _binding?.colorGridView?.visibility = View.GONE
        } else {
            _binding?.colorGridView?.visibility = View.VISIBLE
        }



        // This block runs after the visibility settings above, so an UNKNOWN color hides all color
        // controls whatever the room settings chose.
        if (color != TitanSwitchLEDColor.UNKNOWN)
            adapter?.updateColor(color.value)
        else {
            _binding?.userRoomColorLayout?.visibility = View.GONE
            _binding?.colorGridView?.visibility = View.GONE
            _binding?.colorLabelTv?.visibility = View.GONE
        }

        _binding?.userRoomColourSwitch?.setOnClickListener(this)
    }

    /**
     * Two instances of this fragment always compare equal, since both set the same TAG.
     */
    override fun equals(other: BaseFragment?): Boolean {
        return TAG == other?.TAG
    }


    /**
     * Sends only the address, the type and the color value, where a null color sends a null value.
     * The grid is not changed here, so it shows the new color only after the next device-list
     * emission runs updateUi.
     */
    override fun onColorClicked(color: TitanSwitchLEDColor?) {
        val changeStateNotificationMessageBody = ChangeStateNotificationMessageBody()
        changeStateNotificationMessageBody.setMac(curtainLamp?.address)
        changeStateNotificationMessageBody.setType(curtainLamp?.deviceType)
        changeStateNotificationMessageBody.setColor(color?.value)

        ConnectionManager.getInstance().sendRequest(
            MessageParser.CHANGE_STATE,
            changeStateNotificationMessageBody
        )
    }

    /**
     * Sends the name exactly as typed, without trimming it, in a CHANGE_DEVICE_NAME request.
     */
    private fun changeDeviceName(deviceName: String) {
        val deviceNewNameRequest = DeviceNewNameRequest()
        deviceNewNameRequest.setMac(curtainLamp?.address)
        deviceNewNameRequest.setName(deviceName)
        ConnectionManager.getInstance()
            .sendRequest(MessageParser.CHANGE_DEVICE_NAME, deviceNewNameRequest)
    }

    /**
     * The type is always DeviceType.CURTAIN_LAMP. EditNameView calls this only for POLE_ONE or
     * POLE_TWO; any other type would send just the address and the type.
     */
    private fun changePoleName(nameType: SwitchSettingFragment.NameType, sName: String?) {
        val changeStateNotificationMessageBody = ChangeStateNotificationMessageBody()
        changeStateNotificationMessageBody.setMac(curtainLamp?.address)
        changeStateNotificationMessageBody.setType(
            DeviceType.CURTAIN_LAMP
        )
        when (nameType) {
            SwitchSettingFragment.NameType.POLE_ONE -> changeStateNotificationMessageBody.setSwitch1Name(
                sName
            )

            SwitchSettingFragment.NameType.POLE_TWO -> changeStateNotificationMessageBody.setSwitch2Name(
                sName
            )

            else -> {}
        }


        ConnectionManager.getInstance().sendRequest(
            MessageParser.CHANGE_STATE,
            changeStateNotificationMessageBody
        )

    }


    /**
     * Edits the curtain time, shown as a localized number followed by the seconds label. It
     * switches between notEditableLayout and editableLayout the same way EditNameView does.
     */
    inner class CurtainTimeView(
        var inputEt: FreezEditText?,
        var valueTv: FontTextView?,
        editBtn: FontTextView?,
        saveBtn: View?,
        var editableLayout: View?,
        var notEditableLayout: RelativeLayout?
    ) : TextView.OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener {


        init {
            // The language falls back to Persian when the manager or its language is null. It is
            // read once at construction, so a language change only shows after the helper is
            // rebuilt.
            val currentLocalLanguage =
                LanguageManager.getInstance()?.currentLanguage
                    ?: LanguageManager.LANGUAGE.PERSIAN


            inputEt?.setOnEditorActionListener(this)
            inputEt?.onKeyboardDismissedListener = this
            // Losing focus hides the soft keyboard.
            inputEt?.setOnFocusChangeListener { _, hasfocus ->
                if (!hasfocus)
                    hideSoftKeyboard()
            }
            editBtn?.setOnClickListener {
                showEditName(true)
            }
            saveBtn?.setOnClickListener {
                // Blank input is first refilled with the device's current curtainTime, so saving
                // an empty field keeps the current value.
                if (inputEt?.text == null || inputEt?.text!!.isBlank()) {
                    curtainLamp?.let { curtain ->
                        inputEt?.setText(
                            Utilities.fixDigitsBasedOnLanguage(
                                curtain.curtainTime.toString(),
                                currentLocalLanguage
                            )
                        )
                    }
                }
                // The value is clamped to 1..999. For example "0" becomes "1", "1500" becomes
                // "999", and "45" stays "45".
                var time = inputEt?.text.toString()
                if (Integer.parseInt(time) < 1)
                    time = "1"
                else if (Integer.parseInt(time) > 999)
                    time = "999"
                // The clamped value goes to the device object's changeCurtainTime; this handler
                // itself sends no ConnectionManager request.
                curtainLamp?.changeCurtainTime(
                    Integer.parseInt(
                        time
                    )
                )

                time = Utilities.fixDigitsBasedOnLanguage(
                    time,
                    currentLocalLanguage
                );

                hideSoftKeyboard()
                // After a save the label shows only the localized number, without the seconds unit
                // that init appends.
                valueTv?.text =time
                inputEt?.clearFocus()
                showEditName(false)
            }

            // The edit field is seeded with the bare localized number, and the label with the
            // number plus the seconds unit.
            var minute = curtainLamp?.curtainTime.toString()

            minute = Utilities.fixDigitsBasedOnLanguage(
                minute,
                currentLocalLanguage
            );
            val time =
                "${Utilities.fixDigitsBasedOnLanguage(curtainLamp?.curtainTime.toString(), currentLocalLanguage)} ${
                    getString(
                        R.string.seconds
                    )
                }"
            inputEt?.setText(
                minute
            )
            valueTv?.text= time

            // Each helper starts in read-only mode.
            showEditName(false)
        }

        /**
         * For IME_ACTION_NEXT, empty text returns false and leaves the action to the default
         * handling; otherwise the keyboard is hidden and the action is consumed.
         */
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (v.text.toString() == "")
                    return false
                hideSoftKeyboard()
                return true
            }
            return false
        }

        /**
         * The focus listener is removed while focus is cleared, so that clearFocus does not call
         * hideSoftKeyboard again, and is set back afterwards. This needs parentFragment and its
         * view to be non-null.
         */
        override fun onKeyboardDismissed() {
            inputEt?.onFocusChangeListener = null
            inputEt?.clearFocus()
            parentFragment!!.view!!
                .requestFocus()
            inputEt?.setOnFocusChangeListener { _, hasfocus ->
                if (!hasfocus)
                    hideSoftKeyboard()
            }
        }

        /**
         * INVISIBLE keeps both layouts' space; updateUi tests whether the editable layout is
         * VISIBLE to tell that an edit is in progress.
         */
        private fun showEditName(show: Boolean) {
            if (show) {
                notEditableLayout?.visibility = View.INVISIBLE
                editableLayout?.visibility = View.VISIBLE
            } else {
                notEditableLayout?.visibility = View.VISIBLE
                editableLayout?.visibility = View.INVISIBLE
            }
        }

        /**
         * Closes the keyboard through the field's window token, then moves focus to the parent
         * fragment's view so the field does not keep it.
         */
        private fun hideSoftKeyboard() {
            val inputMethodManager =
                activity!!
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                inputEt?.getWindowToken(),
                0
            )
            inputEt?.clearFocus()
            parentFragment!!.view!!
                .requestFocus()
        }
    }

    /**
     * Edits either the device name or one pole name. nameType picks which device field fills the
     * views and which request is sent on save.
     */
    inner class EditNameView(
        var nameEt: FreezEditText?,
        var nameTv: FontTextView?,
        editNameBtn: FontTextView?,
        saveNameBtn: View?,
        var editableNameLayout: View?,
        var notEditableNameLayout: ConstraintLayout?,
        var nameType: SwitchSettingFragment.NameType
    ) : TextView.OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener {


        init {

            nameEt?.setOnEditorActionListener(this)
            nameEt?.onKeyboardDismissedListener = this
            nameEt?.setOnFocusChangeListener { _, hasfocus ->
                if (!hasfocus)
                    hideSoftKeyboard()
            }

            editNameBtn?.setOnClickListener {
                showEditName(true)
            }

            saveNameBtn?.setOnClickListener {
                // A blank name shows an error on the field and stays in edit mode, so nothing is
                // sent.
                if (nameEt?.text == null || nameEt?.text!!.isBlank()) {
                    nameEt?.error = getString(R.string.enterDeviceNameError)
                } else {

                    // Identity comparison on an enum gives the same result as ==.
                    if (nameType === SwitchSettingFragment.NameType.DEVICE_NAME) {
                        changeDeviceName(nameEt?.text.toString())
                    } else {
                        changePoleName(nameType, nameEt?.text.toString())
                    }
                    hideSoftKeyboard()
                    // The label shows the new name at once; later emissions may rebuild this
                    // helper from the device data, because its editable layout is now invisible.
                    nameTv?.text = nameEt?.text.toString()
                    nameEt?.clearFocus()
                    showEditName(false)
                }
            }

            // With a null curtainLamp the device-name views are set to null, while the pole-name
            // views are left as they are.
            if (nameType === SwitchSettingFragment.NameType.DEVICE_NAME) {
                nameEt?.setText(curtainLamp?.name)
                nameTv?.text = curtainLamp?.name
            }
            if (nameType === SwitchSettingFragment.NameType.POLE_ONE) {
                curtainLamp?.let {
                    nameEt?.setText(it.switch1Name)
                    nameTv?.text = it.switch1Name
                }
            }
            if (nameType === SwitchSettingFragment.NameType.POLE_TWO) {
                curtainLamp?.let {
                    nameEt?.setText(it.switch2Name)
                    nameTv?.text = it.switch2Name
                }
            }



            showEditName(false)
        }

        /**
         * Like CurtainTimeView's handler, but an empty name also sets an error on the field.
         */
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (v.text.toString() == "") {
                    v.error = getString(R.string.enterDeviceNameError)
                    return false
                }
                hideSoftKeyboard()
                return true
            }
            return false
        }

        override fun onKeyboardDismissed() {
            nameEt?.onFocusChangeListener = null
            nameEt?.clearFocus()
            parentFragment!!.view!!
                .requestFocus()
            nameEt?.setOnFocusChangeListener { _, hasfocus ->
                if (!hasfocus)
                    hideSoftKeyboard()
            }
        }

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
            val inputMethodManager =
                activity!!
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                nameEt?.getWindowToken(),
                0
            )
            nameEt?.clearFocus()
            parentFragment!!.view!!
                .requestFocus()
        }
    }

    override fun onClick(p0: View?) {
    }

}
