/*
 * Drives the settings screen for an elevator switch device. It shows the device's name, ringing
 * duration in milliseconds, room-colour toggle, LED colour grid and firmware status. The device is
 * read from the fragment arguments in onCreate. After that, onViewCreated observes the current
 * home's device list and swaps in the entry with the same address, and each swap redraws the
 * screen through updateUI. The fieldsShown flag is shared between onViewCreated and updateUI, so
 * edit boxes are filled on the first draw but are not overwritten while the user is typing. Every
 * button click goes through onClick, which toggles layouts, sends change-state requests or asks
 * the parent DeviceDetailMainFragment to navigate.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.elevator

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentElevatorSettingBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.ColorAdapter
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment
import com.privifen.clientapp.utility.Utilities

class ElevatorSettingFragment : BaseFragment(), ColorAdapter.SelectColorListener,View.OnClickListener {

    /**
     * Replaced by each device-list emission whose address matches, so later reads and outgoing
     * requests use the newest state.
     */
    var deviceObj: ElevatorSwitchDevice? = null
    var _binding: FragmentElevatorSettingBinding? = null
    var adapter: ColorAdapter? = null
    /**
     * False until the first updateUI after view creation. It is reset in onViewCreated so a
     * recreated view gets its edit boxes filled again.
     */
    private var fieldsShown = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "ElevatorSettingFragment"
        // The observer in onViewCreated matches list entries against this object's address.
        deviceObj = arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as ElevatorSwitchDevice?
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment machinery.
        _binding = FragmentElevatorSettingBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fieldsShown = false
        // The adapter gets the full LED colour list with this fragment as listener, so taps on the
        // grid arrive at onColorClicked.
        adapter = ColorAdapter(activity!!, this,TitanSwitchLEDColor.getList())
        _binding?.colorGridView?.adapter = adapter

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed. Each emission
        // scans the whole list, and every address match replaces deviceObj and redraws the screen.
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(
            viewLifecycleOwner
        ) { deviceList ->
            for (device in deviceList) {
                if (deviceObj!!.address == device.address) {
                    deviceObj = device as ElevatorSwitchDevice?
                    updateUI()
                }
            }
        }

        // All clickable views share one listener; onClick tells them apart by view id.
        _binding?.editNameBtn?.setOnClickListener(this)
        _binding?.editRingingTimeBtn?.setOnClickListener(this)
        _binding?.saveRingingTimeBtn?.setOnClickListener(this)
        _binding?.saveNameBtn?.setOnClickListener(this)
        _binding?.closeBtn?.setOnClickListener(this)
        _binding?.userRoomColourSwitch?.setOnClickListener(this)
        _binding?.installFirmwareBtn?.setOnClickListener(this)
    }


    private fun updateUI() {
        deviceObj?.let {
            // The edit fields are filled on the first draw and then only while not being edited.
            val firstDraw = !fieldsShown
            fieldsShown = true
            _binding?.nameTv?.text = it.name
            if (firstDraw || _binding?.editableNameLayout?.visibility != View.VISIBLE)
            _binding?.nameEt?.setText(it.name)
            // Falls back to PERSIAN when the manager or its current language is null. The chosen
            // language decides which digits the duration is written with.
            val language = LanguageManager.getInstance()?.currentLanguage
                ?: LanguageManager.LANGUAGE.PERSIAN
            if (firstDraw || _binding?.ringingTimeEditingLayout?.visibility != View.VISIBLE)
            _binding?.ringingTimeEt?.setText(
                Utilities.fixDigitsBasedOnLanguage(
                    it.duration.toString(),
                    language
                )
            )
            // The read-only label is refreshed on every draw. For example, a duration of 3000
            // becomes the converted digits followed by a space and the millisecond string.
            _binding?.ringingTimeValueTv?.text =
                "${Utilities.fixDigitsBasedOnLanguage(
                    it.duration.toString(),
                    language
                )} ${getString(R.string.millisecond)}"

            // Only a null roomId hides this row, so a roomId of -1 still shows it even though the
            // grid logic below treats -1 like no room.
            if (deviceObj?.roomId == null)
                _binding?.userRoomColorLayout?.visibility = View.GONE
            else
                _binding?.userRoomColorLayout?.visibility = View.VISIBLE

            _binding?.userRoomColourSwitch?.isChecked = it.useRoomColor
            if (_binding?.userRoomColourSwitch?.isChecked != it.useRoomColor)
                _binding?.userRoomColourSwitch?.isChecked = it.useRoomColor

            // The colour grid is hidden only when the device has a room id other than null or -1
            // and uses the room colour; in every other case the user can pick a colour.
            if (it.roomId != null && it.roomId != -1 && it.useRoomColor)
                _binding?.colorGridView?.visibility = View.GONE
            else
                _binding?.colorGridView?.visibility = View.VISIBLE
            // Passes the device's current colour value so the grid can reflect the selected
            // colour.
            adapter?.updateColor(it.color.value)

            _binding?.firmwareVersionTv?.visibility=View.VISIBLE
            _binding?.firmwareVersionValueTv?.text = "(${deviceObj?.versionName})"

            // Only a true otaExists shows the install button; false or null shows the up-to-date
            // text instead.
            if (deviceObj?.otaExists == true) {
                _binding?.versionStatusTv?.text =
                    getString(R.string.new_version_of_hub_available)
                _binding?.installFirmwareBtn?.visibility = View.VISIBLE
            } else {
                _binding?.versionStatusTv?.text = getString(R.string.firmware_is_up_to_date)
                _binding?.installFirmwareBtn?.visibility = View.GONE
            }
        }
    }


    /**
     * Compares only TAG. Because onCreate sets the same TAG on every instance, any two
     * ElevatorSettingFragments compare equal.
     */
    override fun equals(other: BaseFragment?): Boolean {
        return TAG == other?.TAG
    }

    /**
     * The message carries just the mac, the device type and the picked colour value. The screen
     * itself changes only when the device list next emits.
     */
    override fun onColorClicked(color: TitanSwitchLEDColor?) {
        val messageObj = ChangeStateNotificationMessageBody()
        messageObj.mac = deviceObj?.address
        messageObj.type = deviceObj?.deviceType
        messageObj.color = color?.value
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, messageObj)
    }


    override fun onClick(p0: View?) {
        when (p0?.id) {

            // Navigation is left to the parent, which must be a DeviceDetailMainFragment for the
            // cast to succeed.
            _binding?.installFirmwareBtn?.id -> {
                (parentFragment as DeviceDetailMainFragment).goToStartOtaFragment()
            }
            _binding?.closeBtn?.id -> {
                (parentFragment as DeviceDetailMainFragment).backPressed()
            }

            // With editableNameLayout visible, updateUI stops overwriting nameEt, so incoming
            // device updates do not wipe what the user is typing.
            _binding?.editNameBtn?.id -> {
                _binding?.notEditableNameLayout?.visibility = View.GONE
                _binding?.editableNameLayout?.visibility = View.VISIBLE
                showSoftInput(_binding?.nameEt)
            }

            _binding?.editRingingTimeBtn?.id -> {
                _binding?.ringingTimeStateLayout?.visibility = View.GONE
                _binding?.ringingTimeEditingLayout?.visibility = View.VISIBLE
                _binding?.saveRingingTimeBtn?.visibility = View.VISIBLE
                _binding?.ringingTimeEt?.visibility = View.VISIBLE
                showSoftInput(_binding?.ringingTimeEt)
            }

            // Layouts are restored before changeName runs. nameTv is updated only when the device
            // list next emits.
            _binding?.saveNameBtn?.id -> {
                _binding?.notEditableNameLayout?.visibility = View.VISIBLE
                _binding?.editableNameLayout?.visibility = View.GONE
                hideSoftInput(this)
                (deviceObj as ElevatorSwitchDevice).changeName(_binding?.nameEt?.text.toString())
            }

            // Every view toggled by the edit branch is put back, so the read-only label is visible
            // again even if the number typed was rejected.
            _binding?.saveRingingTimeBtn?.id -> {
                _binding?.ringingTimeStateLayout?.visibility = View.VISIBLE
                _binding?.ringingTimeEditingLayout?.visibility = View.GONE
                _binding?.editRingingTimeBtn?.visibility = View.VISIBLE
                _binding?.ringingTimeValueTv?.visibility = View.VISIBLE
                _binding?.saveRingingTimeBtn?.visibility = View.GONE
                _binding?.ringingTimeEt?.visibility = View.GONE
                hideSoftInput(this)
                val device = deviceObj as ElevatorSwitchDevice
                // Ignore input that is not a valid number
                _binding?.ringingTimeEt?.text.toString().toIntOrNull()?.let {
                    device.changeCallingDuration(it)
                }
            }

            // The switch shows a loading state for 200 ms. The request then sends the switch's
            // checked state as read after the delay, together with only the mac and type.
            _binding?.userRoomColourSwitch?.id -> {
                _binding?.userRoomColourSwitch?.setLoading(true)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    _binding?.userRoomColourSwitch?.setLoading(false)
                    _binding?.userRoomColourSwitch?.let {
                        val checked = it.isChecked
                        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, ChangeStateNotificationMessageBody()
                            .also { m -> m.mac = deviceObj?.address; m.type = deviceObj?.deviceType; m.useRoomColor = checked })
                    }
                }, 200)
            }
        }
    }

    /**
     * Uses the fragment root's window token. requireActivity and requireView throw if the fragment
     * is detached or its view is gone.
     */
    private fun hideSoftInput(fragment: Fragment) {
        val imm =
            fragment.requireActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
    }

    /**
     * A null view is ignored. SHOW_IMPLICIT is a request that the system may decline.
     */
    private fun showSoftInput(view: View?) {
        if (view != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

}
