/*
 * Shows and edits the settings of one switch or relay device: its name, per-pole or per-channel
 * names, LED colour, room-colour use, firmware status and the relay keep-state option. The device
 * comes from the fragment arguments in onCreate and must be present before onViewCreated, because
 * the device-list observer dereferences it with !!. Each time the home's device list emits an
 * entry with the same address, that entry replaces deviceObj and setUpUI rebuilds the whole screen
 * from it. Every user change is sent as a request through the ConnectionManager singleton, and the
 * screen then waits for the next list emission to show the device's reported state. EditNameView
 * holds the show/edit toggle, validation and save logic for one name row, and setUpUI creates five
 * of them.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.lampSwitch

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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.DpstDevice
import com.privifen.clientapp.data.model.device.QPSTDevice
import com.privifen.clientapp.data.model.device.RelayDevice
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice
import com.privifen.clientapp.data.model.device.TPSTDevice
import com.privifen.clientapp.data.model.device.TwoWaySingleSwitchDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.data.source.message.changeStateNotification.RelayChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentSwitchSettingBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.ColorAdapter
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment

/**
 * Acts as the colour grid's SelectColorListener, through onColorClicked, and as the room-colour
 * switch's click listener, through onClick.
 */
class SwitchSettingFragment : BaseFragment(), ColorAdapter.SelectColorListener, View.OnClickListener {

    /**
     * The constructor value is not stored as a property, so only the constant itself is used: it
     * chooses which name field a row reads and which request field a save fills.
     */
    enum class NameType(value: Int) {
        DEVICE_NAME(0),
        POLE_ONE(1),
        POLE_TWO(2),
        POLE_THREE(3),
        POLE_FOUR(4),
    }

    companion object {
        private const val TAG = "SwitchSettingFragment"
    }

    /**
     * Set in onCreateView. The getter stays nullable, so every view access below goes through ?.
     * and does nothing while no binding exists.
     */
    private var _binding: FragmentSwitchSettingBinding? = null
    private val binding: FragmentSwitchSettingBinding?
        get() = _binding

    /**
     * Created in onViewCreated. setUpUI feeds it the device's current colour so the grid can mark
     * the active choice.
     */
    var adapter: ColorAdapter? = null
    /**
     * Filled from the arguments in onCreate and replaced by the matching entry on every
     * device-list emission, so it always holds the latest known state of this device.
     */
    var deviceObj: DeviceObj? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer in onViewCreated uses deviceObj!!.address, so this argument has to be
        // present.
        deviceObj = arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as DeviceObj?
        setTAG(Companion.TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSwitchSettingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Needs an attached activity because of activity!!. Passing this as the listener routes
        // grid taps to onColorClicked.
        adapter = ColorAdapter(activity!!, this, TitanSwitchLEDColor.list)

        binding?.colorGridView?.adapter = adapter

        // Because the observer is tied to viewLifecycleOwner, it stops when the view is destroyed.
        // Each emission scans the whole list, and every item whose address matches replaces
        // deviceObj and runs setUpUI. If two items share an address, setUpUI runs twice and the
        // last one wins.
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(viewLifecycleOwner, Observer {
            it.forEach { item ->
                if (deviceObj!!.address == item.address) {
                    deviceObj = item
                    setUpUI()
                }
            }
        })

        // The 200 ms delayed task clears the switch's loading state and then reads isChecked, so
        // the request carries the state the switch has at that moment, not the state at the time
        // of the tap.
        binding?.activeSwitch?.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.activeSwitch?.setLoading(false)
                // Relays take the relay-specific body, whose flag is isUseCustomChannelNames.
                // Every other type sends useCustomSwitchNames through the general body.
                if (deviceObj?.deviceType != null && deviceObj?.deviceType == DeviceType.RELAY) {
                    val messageBody = RelayChangeStateNotificationMessageBody()
                    messageBody.mac = deviceObj?.address
                    messageBody.type = deviceObj?.deviceType
                    messageBody.isUseCustomChannelNames = binding?.activeSwitch?.isChecked == true
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody)
                } else {
                    val messageBody = ChangeStateNotificationMessageBody()
                    messageBody.mac = deviceObj?.address
                    messageBody.type = deviceObj?.deviceType
                    messageBody.useCustomSwitchNames = binding?.activeSwitch?.isChecked == true
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody)
                }
            }, 200)
        }
        // The cast requires this fragment to be hosted inside a DeviceDetailMainFragment. Any
        // other parent makes the cast throw. The install button below and the back key in onResume
        // rely on the same cast.
        binding?.closeBtn?.setOnClickListener {
            val parent = parentFragment as DeviceDetailMainFragment
            parent.backPressed()
        }
        binding?.installFirmwareBtn?.setOnClickListener {
            val parent = parentFragment as DeviceDetailMainFragment
            parent.goToStartOtaFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Rebuilds the screen from deviceObj in a fixed order: name rows, background, custom-name
     * switch, pole-row visibility, firmware, colour section, relay keep-state section. Later steps
     * can hide views that earlier steps showed. For example, a device with a roomId but an UNKNOWN
     * colour first shows userRoomColorLayout and then hides it again.
     */
    private fun setUpUI() {
        // Each call builds a new EditNameView, which registers fresh listeners on that row, resets
        // the field and label to the stored name and closes the editor. Any text being typed is
        // therefore replaced whenever the device list emits.
        EditNameView(binding?.nameEt, binding?.nameTv, binding?.editNameBtn, binding?.saveNameBtn, binding?.editableNameLayout, binding?.notEditableNameLayout, NameType.DEVICE_NAME)
        EditNameView(binding?.poleOneNameEt, binding?.poleOneNameTv, binding?.poleOneEditNameBtn, binding?.poleOneSaveNameBtn, binding?.poleOneEditableNameLayout, binding?.notEditablePoleOne, NameType.POLE_ONE)
        EditNameView(binding?.poleTwoNameEt, binding?.poleTwoNameTv, binding?.poleTwoEditNameBtn, binding?.poleTwoSaveNameBtn, binding?.poleTwoEditableNameLayout, binding?.notEditablePoleTwo, NameType.POLE_TWO)
        EditNameView(binding?.poleThreeNameEt, binding?.poleThreeNameTv, binding?.poleThreeEditNameBtn, binding?.poleThreeSaveNameBtn, binding?.poleThreeEditableNameLayout, binding?.notEditablePoleThree, NameType.POLE_THREE)
        EditNameView(binding?.poleFourNameEt, binding?.poleFourNameTv, binding?.poleFourEditNameBtn, binding?.poleFourSaveNameBtn, binding?.poleFourEditableNameLayout, binding?.notEditablePoleFour, NameType.POLE_FOUR)

        // isActive!! requires the device to report its active state. The background image is
        // chosen from it.
        if (deviceObj?.isActive!!) {
            binding?.deviceSettingBg?.setImageResource(R.drawable.bg_secondary_img)
        } else {
            binding?.deviceSettingBg?.setImageResource(R.drawable.bg_disconnect)
        }
        // The switch is written only when it differs from the device's stored custom-names flag.
        if (binding?.activeSwitch?.isChecked != deviceObj?.useCustomSwitchNames) {
            binding?.activeSwitch?.isChecked = deviceObj!!.useCustomSwitchNames!!
        }
        if (deviceObj?.useCustomSwitchNames == true) {
            binding?.poleNamesLayout?.visibility = View.VISIBLE

            // With custom names on, the number of pole rows left visible follows the type: one for
            // SINGLE_POLE_SWITCh and LAMP_X1_2WAY, two for DPST, three for TPST, and all four for
            // any other type, QPST and RELAY among them. This method only ever sets these rows to
            // GONE and never back to VISIBLE.
            when (deviceObj!!.deviceType) {
                DeviceType.SINGLE_POLE_SWITCh, DeviceType.LAMP_X1_2WAY -> {
                    binding?.poleTwoNameTitle?.visibility = View.GONE
                    binding?.poleTwoNameLayout?.visibility = View.GONE

                    binding?.poleThreeNameTitle?.visibility = View.GONE
                    binding?.poleThreeNameLayout?.visibility = View.GONE

                    binding?.poleFourNameTitle?.visibility = View.GONE
                    binding?.poleFourNameLayout?.visibility = View.GONE
                }
                DeviceType.DPST -> {
                    binding?.poleThreeNameTitle?.visibility = View.GONE
                    binding?.poleThreeNameLayout?.visibility = View.GONE

                    binding?.poleFourNameTitle?.visibility = View.GONE
                    binding?.poleFourNameLayout?.visibility = View.GONE
                }
                DeviceType.TPST -> {
                    binding?.poleFourNameTitle?.visibility = View.GONE
                    binding?.poleFourNameLayout?.visibility = View.GONE
                }
                else -> {
                }
            }
        } else {
            binding?.poleNamesLayout?.visibility = View.GONE
        }

        // The room-colour row shows only when the device has a room. Steps at 251 and 259 can
        // still hide it.
        if (deviceObj?.roomId == null) {
            binding?.userRoomColorLayout?.visibility = View.GONE
        } else {
            binding?.userRoomColorLayout?.visibility = View.VISIBLE
        }

        binding?.firmwareVersionTv?.visibility = View.VISIBLE
        // The version name is wrapped in parentheses by a string template, so a null version name
        // shows as "(null)".
        binding?.firmwareVersionValueTv?.text = "(${deviceObj?.versionName})"
        // The install button appears only when otaExists is exactly true. Both null and false show
        // the up-to-date text.
        if (deviceObj?.otaExists != null && deviceObj?.otaExists == true) {
            binding?.versionStatusTv?.text = getString(R.string.new_version_of_hub_available)
            binding?.installFirmwareBtn?.visibility = View.VISIBLE
        } else {
            binding?.versionStatusTv?.text = getString(R.string.firmware_is_up_to_date)
            binding?.installFirmwareBtn?.visibility = View.GONE
        }

        // Only the QPST, TPST, DPST, LAMP_X1_2WAY and SINGLE_POLE_SWITCh branches replace this
        // value. For every other type it stays UNKNOWN, and the step at 251 hides the colour
        // section. Each cast relies on deviceType matching the concrete device class.
        var color = TitanSwitchLEDColor.UNKNOWN
        if (deviceObj?.deviceType == DeviceType.QPST) {
            (deviceObj as QPSTDevice).apply {
                color = this.color
                // The room-colour switch is synced to the device only when the two differ. The
                // same sync happens in every branch below.
                if (binding?.userRoomColourSwitch?.isChecked != isUseRoomColor) {
                    binding?.userRoomColourSwitch?.isChecked = isUseRoomColor
                }
                // The grid is hidden only when room colour is on and roomId is neither null nor
                // -1. With no room, or room colour off, the grid stays visible.
                // The same rule repeats in each branch below.
                if (roomId != null && roomId != -1 && isUseRoomColor) {
                    binding?.colorGridView?.visibility = View.GONE
                } else {
                    binding?.colorGridView?.visibility = View.VISIBLE
                }
            }
        } else if (deviceObj?.deviceType == DeviceType.TPST) {
            (deviceObj as TPSTDevice).apply {
                color = this.color
                if (binding?.userRoomColourSwitch?.isChecked != isUseRoomColor()) {
                    binding?.userRoomColourSwitch?.isChecked = isUseRoomColor()
                }
                if (roomId != null && roomId != -1 && isUseRoomColor()) {
                    binding?.colorGridView?.visibility = View.GONE
                } else {
                    binding?.colorGridView?.visibility = View.VISIBLE
                }
            }
        } else if (deviceObj?.deviceType == DeviceType.DPST) {
            (deviceObj as DpstDevice).apply {
                color = this.color
                if (binding?.userRoomColourSwitch?.isChecked != isUseRoomColor) {
                    binding?.userRoomColourSwitch?.isChecked = isUseRoomColor
                }
                if (roomId != null && roomId != -1 && isUseRoomColor) {
                    binding?.colorGridView?.visibility = View.GONE
                } else {
                    binding?.colorGridView?.visibility = View.VISIBLE
                }
            }
        } else if (deviceObj?.deviceType == DeviceType.LAMP_X1_2WAY) {
            (deviceObj as TwoWaySingleSwitchDevice).apply {
                if (binding?.userRoomColourSwitch?.isChecked != isUseRoomColor) {
                    binding?.userRoomColourSwitch?.isChecked = isUseRoomColor
                }
                color = this.color

                if (roomId != null && roomId != -1 && isUseRoomColor) {
                    binding?.colorGridView?.visibility = View.GONE
                } else {
                    binding?.colorGridView?.visibility = View.VISIBLE
                }
            }
        } else if (deviceObj?.deviceType == DeviceType.SINGLE_POLE_SWITCh) {
            (deviceObj as SinglePoleSwitchDevice).apply {
                if (binding?.userRoomColourSwitch?.isChecked != isUseRoomColor) {
                    binding?.userRoomColourSwitch?.isChecked = isUseRoomColor
                }
                color = this.color

                if (roomId != null && roomId != -1 && isUseRoomColor) {
                    binding?.colorGridView?.visibility = View.GONE
                } else {
                    binding?.colorGridView?.visibility = View.VISIBLE
                }
            }
        }

        // A known colour is handed to the adapter by its value. UNKNOWN hides the room-colour row,
        // the grid and the label.
        if (color != TitanSwitchLEDColor.UNKNOWN) {
            adapter?.updateColor(color.value)
        } else {
            binding?.userRoomColorLayout?.visibility = View.GONE
            binding?.colorGridView?.visibility = View.GONE
            binding?.colorLabelTv?.visibility = View.GONE
        }

        // Whatever the steps above decided, a relay never shows the colour grid, the colour label
        // or the room-colour row.
        if (deviceObj?.deviceType == DeviceType.RELAY) {
            binding?.colorGridView?.visibility = View.GONE
            binding?.colorLabelTv?.visibility = View.GONE
            binding?.userRoomColorLayout?.visibility = View.GONE
        }

        // This is set again on every rebuild. Taps arrive at onClick, which tells this switch
        // apart by its view id.
        binding?.userRoomColourSwitch?.setOnClickListener(this)

        // The keep-after-reboot row appears only for a relay whose hasKeepStateFeature() is true.
        // Every other case hides both the row and its label.
        if (deviceObj?.deviceType == DeviceType.RELAY) {
            (deviceObj as RelayDevice).apply {
                if (hasKeepStateFeature()) {
                    binding?.keepOnAfterRebootLayout?.visibility = View.VISIBLE
                    binding?.keepOnAfterRebootLabelTv?.visibility = View.VISIBLE

                    // A new emission clears the loading state that the click below turned on, so
                    // the spinner lasts until the device list reports again.
                    binding?.keepOnAfterRebootLoadingSwitch?.setLoading(false)
                    // The check is == true, so a null keepStateAfterReboot shows as unchecked.
                    binding?.keepOnAfterRebootLoadingSwitch?.isChecked = keepStateAfterReboot == true
                    // On a tap, the new value is written into the local device object first and
                    // then sent through changeKeepStateAfterReboot, and the switch then shows
                    // loading until the next rebuild.
                    binding?.keepOnAfterRebootLoadingSwitch?.setOnClickListener {
                        keepStateAfterReboot = binding?.keepOnAfterRebootLoadingSwitch?.isChecked
                        this.changeKeepStateAfterReboot(binding?.keepOnAfterRebootLoadingSwitch?.isChecked == true, ConnectionManager.getInstance())
                        binding?.keepOnAfterRebootLoadingSwitch?.setLoading(true)
                    }
                } else {
                    binding?.keepOnAfterRebootLayout?.visibility = View.GONE
                    binding?.keepOnAfterRebootLabelTv?.visibility = View.GONE
                }
            }
        } else {
            binding?.keepOnAfterRebootLayout?.visibility = View.GONE
            binding?.keepOnAfterRebootLabelTv?.visibility = View.GONE
        }
    }

    /**
     * The request carries only the device address and the new name. The caller has already updated
     * the label on screen.
     */
    private fun changeDeviceName(name: String) {
        val message = DeviceNewNameRequest()
        message.mac = deviceObj?.address
        message.name = name

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_DEVICE_NAME, message)
    }

    /**
     * Relays store names as channel1Name–channel4Name and other types as switch1Name–switch4Name,
     * and only the field matching nameType is filled. DEVICE_NAME fills no field, but the save
     * button sends DEVICE_NAME to changeDeviceName, so that row never reaches this method.
     */
    private fun changePoleName(nameType: NameType, name: String?) {
        if (deviceObj?.deviceType == DeviceType.RELAY) {
            val messageBody = RelayChangeStateNotificationMessageBody()
            messageBody.mac = deviceObj?.address
            when (nameType) {
                SwitchSettingFragment.NameType.POLE_ONE -> messageBody.channel1Name = name
                SwitchSettingFragment.NameType.POLE_TWO -> messageBody.channel2Name = name
                SwitchSettingFragment.NameType.POLE_THREE -> messageBody.channel3Name = name
                SwitchSettingFragment.NameType.POLE_FOUR -> messageBody.channel4Name = name
                else -> {
                }
            }
            ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody)
        } else {
            val messageBody = ChangeStateNotificationMessageBody()
            messageBody.mac = deviceObj?.address
            when (nameType) {
                SwitchSettingFragment.NameType.POLE_ONE -> messageBody.switch1Name = name
                SwitchSettingFragment.NameType.POLE_TWO -> messageBody.switch2Name = name
                SwitchSettingFragment.NameType.POLE_THREE -> messageBody.switch3Name = name
                SwitchSettingFragment.NameType.POLE_FOUR -> messageBody.switch4Name = name
                else -> {
                }
            }

            ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody)
        }
    }

    /**
     * This overloads equals with a BaseFragment parameter and compares by tag. onCreate sets the
     * tag to the same constant for every instance, so two SwitchSettingFragments compare equal
     * through this method.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return getTAG() == fragment?.getTAG()
    }

    /**
     * The grid calls this with the chosen colour, and a null colour leaves the colour field null.
     * The general body is used for every device type.
     */
    override fun onColorClicked(color: TitanSwitchLEDColor?) {
        val messageBody = ChangeStateNotificationMessageBody()
        messageBody.mac = deviceObj?.address
        messageBody.type = deviceObj?.deviceType
        messageBody.color = color?.value

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody)
    }

    /**
     * The root view is made focusable and focused so it receives key events. Back is handled on
     * ACTION_UP by the parent and consumed with true. The matching ACTION_DOWN and every other key
     * return false and pass on.
     */
    override fun onResume() {
        super.onResume()
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                (parentFragment as DeviceDetailMainFragment).backPressed()
                return@setOnKeyListener true
            }
            false
        }
    }

    /**
     * Only the room-colour switch is handled. After 200 ms it clears the loading state and sends
     * the checked state as useRoomColor.
     */
    override fun onClick(v: View?) {
        if (v?.id == binding?.userRoomColourSwitch?.id) {
            Handler(Looper.getMainLooper()).postDelayed({
                binding?.userRoomColourSwitch?.setLoading(false)

                val messageBody = ChangeStateNotificationMessageBody()
                messageBody.mac = deviceObj?.address
                messageBody.type = deviceObj?.deviceType
                messageBody.useRoomColor = binding?.userRoomColourSwitch?.isChecked
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageBody)
            }, 200)
        }
    }

    /**
     * Controls one name row, switching between a read-only label layout and an edit layout.
     * editNameBtn and saveNameBtn are plain constructor parameters used only to attach listeners
     * in init. nameType decides both the initial text and which request a save sends.
     */
    inner class EditNameView(var nameEt: FreezEditText?, var nameTv: FontTextView?, editNameBtn: FontTextView?, saveNameBtn: View?, var editableNameLayout: View?, var notEditableNameLayout: ConstraintLayout?, var nameType: NameType) : TextView.OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener {

        init {
            nameEt?.setOnEditorActionListener(this)
            nameEt?.setOnKeyboardDismissedListener(this)
            // Losing focus hides the keyboard.
            nameEt?.setOnFocusChangeListener { _, isFocusable ->
                if (!isFocusable) {
                    hideSoftKeyboard()
                }
            }
            editNameBtn?.setOnClickListener {
                showEditName(true)
            }
            saveNameBtn?.setOnClickListener {
                // Null or blank input, whitespace only included, gets the error text and nothing
                // is sent. Non-blank text is sent as typed and not trimmed, so "  Lamp " goes out
                // with its spaces.
                if (nameEt?.text != null && !nameEt?.text!!.isBlank()) {
                    if (nameType == NameType.DEVICE_NAME) {
                        changeDeviceName(nameEt?.text.toString())
                    } else {
                        changePoleName(nameType, nameEt?.text.toString())
                    }
                    hideSoftKeyboard()
                    // The label shows the new name right away, before the device answers. The next
                    // device-list emission rebuilds the row from the stored value anyway.
                    nameTv?.text = nameEt?.text.toString()
                    nameEt?.clearFocus()
                    showEditName(false)
                } else {
                    nameEt?.error = getString(R.string.enterDeviceNameError)
                }
            }

            // The initial text depends on the type. LAMP_X1_2WAY and SINGLE_POLE_SWITCh fill only
            // POLE_ONE, DPST fills poles one and two, TPST reads getPole1Name to getPole3Name,
            // QPST and RELAY fill all four, and any other combination leaves the field and label
            // as they are.
            when (nameType) {
                NameType.DEVICE_NAME -> {
                    nameEt?.setText(deviceObj?.name)
                    nameTv?.text = deviceObj?.name
                }
                NameType.POLE_ONE -> {
                    deviceObj?.also {
                        when (it.deviceType) {
                            DeviceType.LAMP_X1_2WAY -> {
                                (it as TwoWaySingleSwitchDevice).apply {
                                    nameEt?.setText(switch1Name)
                                    nameTv?.text = switch1Name
                                }
                            }
                            DeviceType.QPST -> {
                                (it as QPSTDevice).apply {
                                    nameEt?.setText(switch1Name)
                                    nameTv?.text = switch1Name
                                }
                            }
                            DeviceType.DPST -> {
                                (it as DpstDevice).apply {
                                    nameEt?.setText(switch1Name)
                                    nameTv?.text = switch1Name
                                }
                            }
                            DeviceType.TPST -> {
                                (it as TPSTDevice).apply {
                                    nameEt?.setText(getPole1Name())
                                    nameTv?.text = getPole1Name()
                                }
                            }
                            DeviceType.SINGLE_POLE_SWITCh -> {
                                (it as SinglePoleSwitchDevice).apply {
                                    nameEt?.setText(switch1Name)
                                    nameTv?.text = switch1Name
                                }
                            }
                            DeviceType.RELAY -> {
                                (it as RelayDevice).apply {
                                    nameEt?.setText(channel1Name)
                                    nameTv?.text = channel1Name
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
                NameType.POLE_TWO -> {
                    deviceObj?.also {
                        when (it.deviceType) {
                            DeviceType.QPST -> {
                                (it as QPSTDevice).apply {
                                    nameEt?.setText(switch2Name)
                                    nameTv?.text = switch2Name
                                }
                            }
                            DeviceType.DPST -> {
                                (it as DpstDevice).apply {
                                    nameEt?.setText(switch2Name)
                                    nameTv?.text = switch2Name
                                }
                            }
                            DeviceType.TPST -> {
                                (it as TPSTDevice).apply {
                                    nameEt?.setText(getPole2Name())
                                    nameTv?.text = getPole2Name()
                                }
                            }
                            DeviceType.RELAY -> {
                                (it as RelayDevice).apply {
                                    nameEt?.setText(channel2Name)
                                    nameTv?.text = channel2Name
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
                NameType.POLE_THREE -> {
                    deviceObj?.also {
                        when (it.deviceType) {
                            DeviceType.QPST -> {
                                (it as QPSTDevice).apply {
                                    nameEt?.setText(switch3Name)
                                    nameTv?.text = switch3Name
                                }
                            }
                            DeviceType.TPST -> {
                                (it as TPSTDevice).apply {
                                    nameEt?.setText(getPole3Name())
                                    nameTv?.text = getPole3Name()
                                }
                            }
                            DeviceType.RELAY -> {
                                (it as RelayDevice).apply {
                                    nameEt?.setText(channel3Name)
                                    nameTv?.text = channel3Name
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
                NameType.POLE_FOUR -> {
                    deviceObj?.also {
                        when (it.deviceType) {
                            DeviceType.QPST -> {
                                (it as QPSTDevice).apply {
                                    nameEt?.setText(switch4Name)
                                    nameTv?.text = switch4Name
                                }
                            }
                            DeviceType.RELAY -> {
                                (it as RelayDevice).apply {
                                    nameEt?.setText(channel4Name)
                                    nameTv?.text = channel4Name
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }

            // A new row always opens in read-only mode.
            showEditName(false)
        }

        /**
         * Only IME_ACTION_NEXT is handled, and it never saves. An empty field returns false after
         * setting the error, so the default action still runs. Whitespace-only text counts as
         * non-empty here, unlike the save button's check. Otherwise the keyboard is hidden and the
         * action is consumed.
         */
        override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (textView.text.toString() == "") {
                    textView.error = getString(R.string.enterDeviceNameError)
                    return false
                }
                hideSoftKeyboard()
                return true
            }
            return false
        }

        /**
         * The focus listener is removed before clearFocus so that clearing focus here does not
         * call hideSoftKeyboard. Focus then moves to the parent fragment's view, which must exist
         * because of !!, and the same hide-on-blur listener is installed again.
         */
        override fun onKeyboardDismissed() {
            nameEt?.onFocusChangeListener = null
            nameEt?.clearFocus()
            parentFragment!!.view!!.requestFocus()
            nameEt?.setOnFocusChangeListener { _, isFocusable ->
                if (!isFocusable) {
                    hideSoftKeyboard()
                }
            }
        }

        /**
         * INVISIBLE keeps each layout's space, so switching modes does not move the rows around
         * it.
         */
        private fun showEditName(showEdit: Boolean) {
            if (showEdit) {
                notEditableNameLayout?.visibility = View.INVISIBLE
                editableNameLayout?.visibility = View.VISIBLE
            } else {
                notEditableNameLayout?.visibility = View.VISIBLE
                editableNameLayout?.visibility = View.INVISIBLE
            }
        }

        /**
         * When the field still has focus, clearFocus here fires the focus listener, which calls
         * this method once more. That inner call finds the field already unfocused, so its own
         * clearFocus has no effect. Both activity and the parent fragment's view must exist
         * because of !!.
         */
        private fun hideSoftKeyboard() {
            val inputManager: InputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(nameEt?.windowToken, 0)
            nameEt?.clearFocus()
            parentFragment!!.view!!.requestFocus()
        }
    }
}
