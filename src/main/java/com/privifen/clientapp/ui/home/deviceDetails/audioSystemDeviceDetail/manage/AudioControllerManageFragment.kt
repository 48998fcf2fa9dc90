/*
 * Shows the management screen for one audio system device that is passed in the fragment
 * arguments, and forwards the user's edits to that device object. onViewCreated gets the view
 * model scoped to the parent fragment and reads the device. onActivityCreated binds the handlers
 * for the name, the zone switches, the zone names, the amplifier modes and the update button. It
 * also observes the current home's device list, swaps in the matching device by address and
 * redraws through setupUi, which picks the connected or disconnected layout. The name field closes
 * the keyboard on IME next, on keyboard dismissal or on focus loss.
 */
package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.manage

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnFocusChangeListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.lifecycle.ViewModelProvider
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.device.AudioSystemDevice
import com.privifen.clientapp.databinding.FragmentAudioDeviceManageBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail.AudioControllerViewModel

/**
 * Registers itself as both the editor-action listener and the keyboard-dismissed listener of
 * nameEt, in onActivityCreated.
 */
class AudioControllerManageFragment : BaseFragment(), OnEditorActionListener,
    FreezEditText.OnKeyboardDismissedListener {
    /**
     * Set in onCreateView. All access goes through the nullable binding getter, so any call made
     * while this is null just does nothing.
     */
    private var _binding: FragmentAudioDeviceManageBinding? = null
    private val binding get() = _binding

    /**
     * Comes from the parent fragment's ViewModelProvider, so it is the same instance that any
     * other caller of that provider gets for this class.
     */
    var audioControllerViewModel: AudioControllerViewModel? = null
    /**
     * Device on screen. It starts as the "DeviceObj" argument and is later replaced by device list
     * entries that share its address.
     */
    var asDevice: AudioSystemDevice? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentAudioDeviceManageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires a parent fragment, since the view model is scoped to it.
        audioControllerViewModel =
            ViewModelProvider(parentFragment!!).get(AudioControllerViewModel::class.java)
        if (arguments != null) {
            // Without arguments asDevice stays null, and onActivityCreated then skips every
            // device-bound handler.
            asDevice = arguments?.getSerializable("DeviceObj") as AudioSystemDevice?
        }
    }

    fun setupUi() {
        // A null device or a null isActive both count as disconnected. With a null device, only
        // the static parts of the disconnected layout change.
        if (asDevice?.isActive == true) setupConnectedLayout()
        else setupDisconnectedLayout()
    }

    /**
     * Firmware rows are first shown, then set again below from otaExists when a device is present.
     * The zone switches and the mode row appear only while the device reports that it is on.
     */
    fun setupConnectedLayout() {
        binding?.deviceManagementBg?.let {
            it.setImageResource(R.drawable.bg_secondary_img)
        }
        binding?.firmwareVersion?.visibility = View.VISIBLE
        binding?.updateDeviceVersionLayout?.visibility = View.VISIBLE

        if (asDevice?.isOn()!!) {
            binding?.zone1LS?.visibility = View.VISIBLE
            binding?.zone2LS?.visibility = View.VISIBLE
            binding?.zone3LS?.visibility = View.VISIBLE
            binding?.zone4LS?.visibility = View.VISIBLE
            binding?.modesLayout?.visibility = VISIBLE
        } else {
            binding?.zone1LS?.visibility = View.GONE
            binding?.zone2LS?.visibility = View.GONE
            binding?.zone3LS?.visibility = View.GONE
            binding?.zone4LS?.visibility = View.GONE
            binding?.modesLayout?.visibility = GONE
        }
        asDevice?.let {
            // Decides the final visibility of the update rows, so the VISIBLE values set at the
            // top of the method only last when asDevice is null.
            if (it.otaExists) {
                binding?.firmwareVersion?.visibility = View.VISIBLE
                binding?.updateDeviceVersionLayout?.visibility = View.VISIBLE
            } else {
                binding?.firmwareVersion?.visibility = GONE
                binding?.updateDeviceVersionLayout?.visibility = GONE
            }
            binding?.deviceNameTv?.text = it.name

            // Replaces the handler set in onActivityCreated on every connected redraw. It captures
            // the device from that redraw, so the prefilled name is the name as of the last
            // setupUi.
            binding?.editNameBtnLayout?.setOnClickListener { _ ->
                if (binding?.nameLayout?.visibility == VISIBLE) {
                    binding?.nameEt?.setText(
                        it.name
                    )
                    binding?.nameLayout?.visibility = GONE
                    binding?.changeNameLayout?.visibility = VISIBLE
                }
            }
            // At most one mode row is selected. If amplifierMode matches none of these four
            // values, all four stay unselected.
            binding?.opticalModeLayout?.isSelected = it.amplifierMode == AudioSystemDevice.CL400Mode.PRIVIFEN
            binding?.bluetoothModeLayout?.isSelected = it.amplifierMode == AudioSystemDevice.CL400Mode.BLE
            binding?.auxModeLayout?.isSelected = it.amplifierMode == AudioSystemDevice.CL400Mode.AUX
            binding?.hdmiModeLayout?.isSelected = it.amplifierMode == AudioSystemDevice.CL400Mode.HDMI

            // An empty zone name falls back to the default string. For example, "" shows
            // R.string.zone1, while "Kitchen" shows as is.
            binding?.zone1NameTv?.text = if (it.zone1Name!!.isEmpty()) {
                getString(R.string.zone1)
            } else {
                it.zone1Name
            }

            binding?.zone2NameTv?.text = if (it.zone2Name!!.isEmpty()) {
                getString(R.string.zone2)
            } else {
                it.zone2Name
            }

            binding?.zone3NameTv?.text = if (it.zone3Name!!.isEmpty()) {
                getString(R.string.zone3)
            } else {
                it.zone3Name
            }

            binding?.zone4NameTv?.text = if (it.zone4Name!!.isEmpty()) {
                getString(R.string.zone4)
            } else {
                it.zone4Name
            }


            // The switch is only written when its state differs from the device. A null
            // zone1Active never equals the switch state, so it sets the switch unchecked; an equal
            // value leaves the switch untouched.
            if (binding?.zone1LS?.isChecked != it.zone1Active)
                binding?.zone1LS?.isChecked = it.zone1Active == true

            if (binding?.zone2LS?.isChecked != it.zone2Active)
                binding?.zone2LS?.isChecked = it.zone2Active == true

            if (binding?.zone3LS?.isChecked != it.zone3Active)
                binding?.zone3LS?.isChecked = it.zone3Active == true

            if (binding?.zone4LS?.isChecked != it.zone4Active)
                binding?.zone4LS?.isChecked = it.zone4Active == true

        }

    }

    /**
     * Hides the firmware rows, the zone switches and the mode row. Device and zone names still
     * show, with the same empty-name fallbacks as the connected layout.
     */
    fun setupDisconnectedLayout() {
        binding?.deviceManagementBg?.let {
            it.setImageResource(R.drawable.bg_disconnect)
        }
        binding?.firmwareVersion?.visibility = GONE
        binding?.updateDeviceVersionLayout?.visibility = GONE

        binding?.zone1LS?.visibility = View.GONE
        binding?.zone2LS?.visibility = View.GONE
        binding?.zone3LS?.visibility = View.GONE
        binding?.zone4LS?.visibility = View.GONE

        binding?.modesLayout?.visibility = GONE

        asDevice?.let {
            binding?.deviceNameTv?.text = it.name

            binding?.zone1NameTv?.text = if (it.zone1Name!!.isEmpty()) {
                getString(R.string.zone1)
            } else {
                it.zone1Name
            }

            binding?.zone2NameTv?.text = if (it.zone2Name!!.isEmpty()) {
                getString(R.string.zone2)
            } else {
                it.zone2Name
            }

            binding?.zone3NameTv?.text = if (it.zone3Name!!.isEmpty()) {
                getString(R.string.zone3)
            } else {
                it.zone3Name
            }

            binding?.zone4NameTv?.text = if (it.zone4Name!!.isEmpty()) {
                getString(R.string.zone4)
            } else {
                it.zone4Name
            }
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are bound only if a device is present at this point. They capture this
        // instance as cl400Device, so unless a handler reads asDevice, a newer copy later put in
        // asDevice by the list observer is not what these handlers act on.
        asDevice?.let { cl400Device ->
            binding?.editNameBtnLayout?.setOnClickListener {
                // Only opens the editor from the display state. A click while the edit layout is
                // already showing does nothing.
                if (binding?.nameLayout?.visibility != VISIBLE)
                    return@setOnClickListener
                binding?.nameEt?.setText(cl400Device.name)
                binding?.nameLayout?.visibility = GONE
                binding?.changeNameLayout?.visibility = VISIBLE

            }
            // Zone switches read their new state after a short delay
            binding?.zone1LS?.setOnClickListener {

                // Runs on the main looper after 200 ms. It clears the switch's loading state, then
                // sends the checked state read at that moment. For example, an unchecked switch
                // tapped to checked sends changeZone1(true).
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.zone1LS?.setLoading(false)
                    cl400Device.changeZone1(binding?.zone1LS?.isChecked == true)

                }, 200)
            }
            binding?.zone2LS?.setOnClickListener {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.zone2LS?.setLoading(false)
                    cl400Device.changeZone2(binding?.zone2LS?.isChecked == true)

                }, 200)
            }
            binding?.zone3LS?.setOnClickListener {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.zone3LS?.setLoading(false)
                    cl400Device.changeZone3(binding?.zone3LS?.isChecked == true)

                }, 200)
            }
            binding?.zone4LS?.setOnClickListener {
                Handler(Looper.getMainLooper()).postDelayed({
                    binding?.zone4LS?.setLoading(false)
                    cl400Device.changeZone4(binding?.zone4LS?.isChecked == true)

                }, 200)
            }

            binding?.editZonesNameLayout?.setOnClickListener {
                binding?.saveZoneNameLayout?.visibility = View.VISIBLE
                binding?.editZonesNameLayout?.visibility = View.GONE

                // Prefers the newest device from the observer over the captured one, so the fields
                // start from the latest zone names.
                binding?.zone1Et?.setText((asDevice ?: cl400Device).zone1Name)
                binding?.zone1Et?.visibility = View.VISIBLE
                binding?.zone1NameTv?.visibility = View.GONE
                binding?.zone1LS?.visibility = View.GONE

                binding?.zone2Et?.setText((asDevice ?: cl400Device).zone2Name)
                binding?.zone2Et?.visibility = View.VISIBLE
                binding?.zone2NameTv?.visibility = View.GONE
                binding?.zone2LS?.visibility = View.GONE

                binding?.zone3Et?.setText((asDevice ?: cl400Device).zone3Name)
                binding?.zone3Et?.visibility = View.VISIBLE
                binding?.zone3NameTv?.visibility = View.GONE
                binding?.zone3LS?.visibility = View.GONE

                binding?.zone4Et?.setText((asDevice ?: cl400Device).zone4Name)
                binding?.zone4Et?.visibility = View.VISIBLE
                binding?.zone4NameTv?.visibility = View.GONE
                binding?.zone4LS?.visibility = View.GONE


            }
            // Sends all four fields in one call, unchanged ones included, then restores the
            // display state. The name labels are not rewritten here; they change on the next
            // setupUi, such as when the observer delivers the updated device.
            binding?.saveZoneNameLayout?.setOnClickListener {
                cl400Device.changeZonesName(
                    binding?.zone1Et?.text.toString(),
                    binding?.zone2Et?.text.toString(),
                    binding?.zone3Et?.text.toString(),
                    binding?.zone4Et?.text.toString()
                )


                binding?.saveZoneNameLayout?.visibility = View.GONE
                binding?.editZonesNameLayout?.visibility = View.VISIBLE

                binding?.zone1Et?.visibility = View.GONE
                binding?.zone1NameTv?.visibility = View.VISIBLE
                binding?.zone1LS?.visibility = View.VISIBLE

                binding?.zone2Et?.visibility = View.GONE
                binding?.zone2NameTv?.visibility = View.VISIBLE
                binding?.zone2LS?.visibility = View.VISIBLE

                binding?.zone3Et?.visibility = View.GONE
                binding?.zone3NameTv?.visibility = View.VISIBLE
                binding?.zone3LS?.visibility = View.VISIBLE

                binding?.zone4Et?.visibility = View.GONE
                binding?.zone4NameTv?.visibility = View.VISIBLE
                binding?.zone4LS?.visibility = View.VISIBLE

            }
            // Casts the parent, so it must be a DeviceDetailMainFragment or the click throws
            // ClassCastException.
            binding?.updateDeviceVersionLayout?.setOnClickListener {
                (parentFragment as DeviceDetailMainFragment).goToStartOtaFragment()
            }
            binding?.saveBtn?.setOnClickListener {
                // Sends the typed text as it is, even if empty. The label keeps the old name until
                // a redraw sets deviceNameTv from the device.
                cl400Device.changeName(binding?.nameEt?.text.toString())
                binding?.nameLayout?.visibility = VISIBLE
                binding?.changeNameLayout?.visibility = GONE
                // Clearing focus triggers the focus listener, which also hides the keyboard.
                binding?.nameEt?.clearFocus()

            }
            binding?.opticalModeLayout?.setOnClickListener {
                // A click on the mode already active is ignored. Otherwise the mode changes on the
                // newest device object, and setupUi redraws at once instead of waiting for the
                // list observer.
                if ((asDevice ?: cl400Device).amplifierMode == AudioSystemDevice.CL400Mode.PRIVIFEN) return@setOnClickListener
                (asDevice ?: cl400Device).setPrivifenMode()
                setupUi()


            }
            binding?.bluetoothModeLayout?.setOnClickListener {
                if ((asDevice ?: cl400Device).amplifierMode == AudioSystemDevice.CL400Mode.BLE) return@setOnClickListener
                (asDevice ?: cl400Device).setBleMode()
                setupUi()


            }
            binding?.auxModeLayout?.setOnClickListener {
                if ((asDevice ?: cl400Device).amplifierMode == AudioSystemDevice.CL400Mode.AUX) return@setOnClickListener
                (asDevice ?: cl400Device).setAUXMode()
                setupUi()


            }
            binding?.hdmiModeLayout?.setOnClickListener {
                if ((asDevice ?: cl400Device).amplifierMode == AudioSystemDevice.CL400Mode.HDMI) return@setOnClickListener
                (asDevice ?: cl400Device).setHDMIMode()
                setupUi()


            }
        }


        // Bound whether or not a device is present, as are the name-field listeners below.
        binding?.backBtn?.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment?)!!.backPressed()

        }
        binding?.nameEt?.setOnEditorActionListener(this)
        binding?.nameEt?.setOnKeyboardDismissedListener(this)
        // Any focus loss, from a tap elsewhere or a save, closes the keyboard.
        binding?.nameEt?.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    hideSoftKeyboard()
                }
            }
        // Refresh the UI whenever this device shows up in the updated device list
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(
            viewLifecycleOwner
        ) { deviceObjArrayList ->
            for (device in deviceObjArrayList) {
                // Matches by address alone. Each match replaces asDevice and redraws, so with
                // duplicate addresses the last entry wins after several setupUi calls.
                if (asDevice?.address == device.address) {
                    // Throws ClassCastException if a matching entry is not an AudioSystemDevice.
                    asDevice = device as AudioSystemDevice
                    setupUi()
                }
            }
        }
    }

    /**
     * Hides the keyboard through nameEt's window token, clears its focus and hands focus to the
     * parent's view. This needs an attached activity, since the manager is unwrapped with !!.
     */
    private fun hideSoftKeyboard() {
        val mInputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        mInputMethodManager!!.hideSoftInputFromWindow(binding?.nameEt?.windowToken, 0)
        binding?.nameEt?.clearFocus()
        parentFragment?.view?.requestFocus()
    }

    override fun equals(other: BaseFragment?): Boolean {
        // Two fragments are equal whenever their TAG values match, no matter which instance each
        // one is.
        return TAG == other?.TAG
    }

    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Only IME next with non-empty text closes the keyboard and consumes the action. Empty
        // text or any other action returns false, so default handling goes on.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (v.text.toString() != "") {
                hideSoftKeyboard()
                return true
            }
        }
        return false
    }

    override fun onKeyboardDismissed() {
        // The listener is removed first so that clearing focus here does not run hideSoftKeyboard.
        // The same listener is then put back for later focus changes.
        binding?.nameEt?.onFocusChangeListener = null
        binding?.nameEt?.clearFocus()
        parentFragment?.view?.requestFocus()
        binding?.nameEt?.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    hideSoftKeyboard()
                }
            }
    }
}
