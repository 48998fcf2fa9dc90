/*
 * Shows and edits the settings of a door bell switch device: its name, its ringing duration in
 * milliseconds, its LED colour or use of the room colour, and firmware update. onCreate takes the
 * device from the arguments. onViewCreated builds the colour grid, wires the click listeners and
 * observes the current home's device list. Each matching device from that list replaces deviceObj
 * and redraws through updateUI, which is the only place the screen is filled. User actions in
 * onClick and onColorClicked send changes through device methods or ConnectionManager and do not
 * redraw by themselves.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.doorBell

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentDoorBellSettingBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.ColorAdapter
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment
import com.privifen.clientapp.utility.Utilities
import androidx.fragment.app.Fragment

class DoorBellSettingFragment : BaseFragment(), ColorAdapter.SelectColorListener, View.OnClickListener {
    /**
     * Set in onCreateView; every access goes through safe calls.
     */
    var _binding: FragmentDoorBellSettingBinding? = null

    /**
     * Starts as the argument copy and is swapped for each newer object with the same address that
     * the device list delivers.
     */
    var deviceObj: DeviceObj? = null
    var adapter: ColorAdapter? = null
    /**
     * Shared by onViewCreated and updateUI: false until the first redraw of the current view, so
     * that redraw fills the edit fields.
     */
    private var fieldsShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "DoorBellSettingFragment"

        // Cast to a nullable type, so a missing argument leaves deviceObj null instead of throwing
        // here.
        deviceObj = arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as DeviceObj?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDoorBellSettingBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for every new view, so a recreated view gets its edit fields filled again on its
        // first redraw.
        fieldsShown = false

        //----------------------------Set adapter------------------------------------------------

        adapter = ColorAdapter(activity!!, this, TitanSwitchLEDColor.getList())
        _binding?.colorGridView?.adapter = adapter

        //----------------------------Set listener---------------------------------------------------

        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(viewLifecycleOwner) { list: List<DeviceObj> ->
            for (deviceObj1 in list) {
                // Devices are matched by address only; if the list holds several with that
                // address, each one redraws and the last one stays in deviceObj.
                if (deviceObj!!.address == deviceObj1.address) {
                    deviceObj = deviceObj1
                    updateUI()
                }
            }
        }

        //----------------------------set on clickListeners---------------------------------------------------

        _binding?.userRoomColourSwitch?.setOnClickListener(this)
        _binding?.editNameBtn?.setOnClickListener(this)
        _binding?.editRingingTimeBtn?.setOnClickListener(this)
        _binding?.saveRingingTimeBtn?.setOnClickListener(this)
        _binding?.saveNameBtn?.setOnClickListener(this)
        _binding?.closeBtn?.setOnClickListener(this)
        _binding?.installFirmwareBtn?.setOnClickListener(this)
    }

    private fun updateUI() {
        // Throws ClassCastException if the observed device is not a DoorBellSwitchDevice.
        val doorBellSwitchDevice = deviceObj as DoorBellSwitchDevice
        // The edit fields are filled on the first draw and then only while not being edited.
        val firstDraw = !fieldsShown
        fieldsShown = true
        _binding?.nameTv?.text = doorBellSwitchDevice.name
        // For example, while the user is typing a new name the editable layout is visible, so an
        // incoming update refreshes nameTv but keeps the typed text in nameEt.
        if (firstDraw || _binding?.editableNameLayout?.visibility != View.VISIBLE)
        _binding?.nameEt?.setText(doorBellSwitchDevice.name)

        // Falls back to Persian when there is no manager instance or no current language.
        val languageId = LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN
        var s = Utilities.fixDigitsBasedOnLanguage(
            doorBellSwitchDevice.duration.toString(), languageId
        )
        if (firstDraw || _binding?.ringingTimeEditingLayout?.visibility != View.VISIBLE)
        _binding?.ringingTimeEt?.setText(s)
        // The unit is appended only after the edit field is set, so the field holds just the
        // number. For example, a duration of 500 puts "500" in ringingTimeEt and "500" plus the
        // localized millisecond word in ringingTimeValueTv.
        s += " " + getString(R.string.millisecond)
        _binding?.ringingTimeValueTv?.text = s

        _binding?.apply {

            // The room colour option is offered only when the device has a room id. A roomId of -1
            // still shows this layout, but the grid below stays visible in that case.
            if (deviceObj?.roomId == null) {
                userRoomColorLayout?.visibility = View.GONE
            } else {
                userRoomColorLayout?.visibility = View.VISIBLE

            }

            userRoomColourSwitch?.isChecked = doorBellSwitchDevice.useRoomColor
            if (userRoomColourSwitch == null || userRoomColourSwitch.isChecked != doorBellSwitchDevice.useRoomColor) {
                userRoomColourSwitch?.isChecked = doorBellSwitchDevice.useRoomColor
            }
            // The colour grid is hidden only when the device has a room (roomId not null or -1) and
            // uses the room colour. Otherwise the user picks the colour directly.
            if (doorBellSwitchDevice.roomId == null || doorBellSwitchDevice.roomId == -1 || !doorBellSwitchDevice.useRoomColor) {
                colorGridView?.visibility = View.VISIBLE
            } else colorGridView?.visibility = View.GONE
            // Passes the device's current colour value so the grid can mark it.
            adapter?.updateColor(doorBellSwitchDevice.color.value)

            firmwareVersionTv?.visibility = View.VISIBLE
            // Prints "(null)" when the device has no version name.
            firmwareVersionValueTv?.text = "(" + deviceObj?.versionName + ")"
            if (deviceObj?.otaExists == true) {
                versionStatusTv?.text = (getString(R.string.new_version_of_hub_available))
                installFirmwareBtn?.visibility = View.VISIBLE
            } else {
                versionStatusTv?.text = (getString(R.string.firmware_is_up_to_date))
                installFirmwareBtn?.visibility = View.GONE

            }
        }


    }

    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment?.TAG
    }

    /**
     * Sends a CHANGE_STATE request carrying the device's address, type and the chosen colour
     * value. deviceObj is not changed here, so the grid only moves to the new colour when an
     * updated device arrives through the observer.
     */
    override fun onColorClicked(color: TitanSwitchLEDColor?) {
        val changeStateNotificationMessageBody = ChangeStateNotificationMessageBody()
        changeStateNotificationMessageBody.mac = deviceObj?.address
        changeStateNotificationMessageBody.type = deviceObj?.deviceType
        changeStateNotificationMessageBody.color = color?.value
        ConnectionManager.getInstance().sendRequest(
            MessageParser.CHANGE_STATE, changeStateNotificationMessageBody
        )
    }

    /**
     * Dispatches by comparing the clicked view's id with each bound view's id; an id that matches
     * none of them does nothing.
     */
    override fun onClick(v: View?) {
        val id = v?.id

        if (id == _binding?.installFirmwareBtn?.id) {
            // Requires the parent fragment to be a DeviceDetailMainFragment; any other parent
            // makes this cast throw.
            val insolesSettingFragment = parentFragment as DeviceDetailMainFragment
            insolesSettingFragment.goToStartOtaFragment()

        } else if (id == _binding?.closeBtn?.id) {

            val insolesSettingFragment = parentFragment as DeviceDetailMainFragment
            insolesSettingFragment.backPressed()


        } else if (id == _binding?.editNameBtn?.id) {

            _binding?.apply {
                notEditableNameLayout?.visibility = View.GONE
                editableNameLayout?.visibility = View.VISIBLE
            }
            // Asks for the keyboard on the name field with SHOW_IMPLICIT.
            showSoftInput(_binding?.nameEt)

        } else if (id == _binding?.editRingingTimeBtn?.id) {

            _binding?.apply {
                ringingTimeStateLayout?.visibility = View.GONE
                ringingTimeEditingLayout?.visibility = View.VISIBLE
                saveRingingTimeBtn?.visibility = View.VISIBLE
                ringingTimeEt?.visibility = View.VISIBLE
            }
            showSoftInput(_binding?.ringingTimeEt)


        } else if (id == _binding?.saveNameBtn?.id) {


            _binding?.apply {
                notEditableNameLayout?.visibility = View.VISIBLE
                editableNameLayout?.visibility = View.GONE
            }

            // Hides the keyboard using this fragment's root view window token, so it works
            // whichever field had focus.
            hideSoftInput(this)

            (deviceObj as DoorBellSwitchDevice).changeName(_binding?.nameEt?.text.toString())


        } else if (id == _binding?.saveRingingTimeBtn?.id) {


            _binding?.apply {
                ringingTimeStateLayout?.visibility = View.VISIBLE
                ringingTimeEditingLayout?.visibility = View.GONE
                editRingingTimeBtn?.visibility = View.VISIBLE

                ringingTimeValueTv?.visibility = View.VISIBLE
                saveRingingTimeBtn?.visibility = View.GONE
                ringingTimeEt?.visibility = View.GONE
            }

            hideSoftInput(this)

            // Empty or non-numeric text gives null, and then no duration change is sent even
            // though the layouts have already switched back.
            _binding?.ringingTimeEt?.text.toString().toIntOrNull()?.let {
                (deviceObj as DoorBellSwitchDevice).changeRingingDuration(it)
            }

        } else if (id == _binding?.userRoomColourSwitch?.id) {

            val customSwitch = _binding?.userRoomColourSwitch
            // The switch shows loading for 200 ms, then its checked state is read and sent. The
            // binding is read again inside the delayed callback, so a null binding at that time
            // sends nothing.
            customSwitch?.setLoading(true)


            Handler(Looper.getMainLooper()).postDelayed({
                _binding?.userRoomColourSwitch?.setLoading(false)
                _binding?.userRoomColourSwitch?.let {
                    val isChecked = it.isChecked

                    (deviceObj as DoorBellSwitchDevice).changeLedColor(isChecked)
                }

            }, 200)


        }


    }

    /**
     * Needs the fragment to be attached and to have a view, because requireActivity and
     * requireView throw otherwise.
     */
    private fun hideSoftInput(fragment: Fragment) {
        val inputManager = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


        inputManager.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)

    }

    /**
     * A null view is ignored.
     */
    private fun showSoftInput(view: View?) {
        if (view != null) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
