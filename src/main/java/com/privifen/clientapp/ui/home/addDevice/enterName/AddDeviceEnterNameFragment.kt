/*
 * Lets the user name a device that has just joined the home. onActivityCreated takes the
 * AddDeviceRequestViewModel from the parent fragment and calls setupUI, which prefills the name
 * field and attaches the listeners, so onCreateView must already have set the binding. Pressing
 * Next with a non-blank name sends a CHANGE_DEVICE_NAME request and then makes the grandparent
 * HomeFragment go back. The editor action, loss of focus and keyboard dismissal all hide the
 * keyboard and move focus to the parent fragment's view.
 */
package com.privifen.clientapp.ui.home.addDevice.enterName

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.databinding.FragmentAddDeviceNameBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel

/**
 * This same instance is registered as the editor, keyboard-dismissed and click listener in
 * setupUI.
 */
class AddDeviceEnterNameFragment: BaseFragment(), View.OnClickListener,
    TextView.OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener {

    /**
     * Set in onCreateView; every access goes through safe calls, so each call here does nothing
     * while it is null.
     */
    private var _binding: FragmentAddDeviceNameBinding? = null
    /**
     * Reading this before onActivityCreated throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AddDeviceRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "AddDeviceEnterNameFragment"
    }

    /**
     * Fragments count as equal when their TAG strings match; a null argument gives false.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG.equals(fragment?.TAG)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddDeviceNameBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the parent fragment, so this fragment shares one view model instance with the
        // parent; it throws if there is no parent fragment.
        viewModel = ViewModelProviders.of(this.parentFragment!!).get(AddDeviceRequestViewModel::class.java)
        setupUI()
    }

    fun setupUI() {

        // The first branch whose value matches deviceType wins; a null value or an unmatched type
        // leaves the field's text as it was.
        when (viewModel.joinedDeviceLiveData.value?.deviceType) {
            DeviceType.PLUG.value -> _binding?.nameEt?.setText(R.string.plug)
            DeviceType.SINGLE_POLE_SWITCh.value,
            DeviceType.LAMP_X1_2WAY.value,
            DeviceType.DPST.value,
            DeviceType.TPST.value,
            DeviceType.QPST.value -> _binding?.nameEt?.setText(R.string.lamp)
            DeviceType.RELAY.value -> _binding?.nameEt?.setText(R.string.relay)
            DeviceType.WIFI_MOTION_SENSOR.value -> _binding?.nameEt?.setText(R.string.wifiMotionSensor)
            DeviceType.WIFI_DOOR_SENSOR.value -> _binding?.nameEt?.setText(R.string.wifiDoorSensor)
            DeviceType.DOOR.value -> _binding?.nameEt?.setText(R.string.doorSensor)
            DeviceType.MOTION.value -> _binding?.nameEt?.setText(R.string.movementSensor)
            DeviceType.SEDNA_TERMO.value -> _binding?.nameEt?.setText(R.string.thermostat)
            DeviceType.PRIVIFEN_TITAN_THERMOSTAT.value -> _binding?.nameEt?.setText(R.string.privifenEcoThermo)
            DeviceType.SIREN.value -> _binding?.nameEt?.setText(R.string.siren)
            DeviceType.CURTAIN.value -> _binding?.nameEt?.setText(R.string.curtain)
            DeviceType.IR_REMOTE.value -> _binding?.nameEt?.setText(R.string.emptyRemote)
            DeviceType.SCENARIO_SWITCH.value -> _binding?.nameEt?.setText(R.string.scenarioSwitch)
            DeviceType.PRIVIFEN_EVAPORATE_COOLER.value -> _binding?.nameEt?.setText(R.string.evaporationCooler)
            DeviceType.AUDIO_SYSTEM.value -> _binding?.nameEt?.setText(R.string.audioSystem)
            DeviceType.IR_REMOTE.value -> _binding?.nameEt?.setText(R.string.remoteController)
        }

        // Runs after the default name, so a device already stored in the current home under this
        // mac shows its stored name instead; a plug already named "Kitchen" shows "Kitchen", not
        // the plug default.
        ConnectionManager
            .getInstance()
            .currentHome
            .getDevice(viewModel.joinedDeviceLiveData.value?.mac)?.let {
                _binding?.nameEt?.setText(it.name)
            }

        _binding?.nameEt?.setOnEditorActionListener(this)
        _binding?.nameEt?.setOnKeyboardDismissedListener(this)

        // Losing focus hides the keyboard and hands focus to the parent view.
        _binding?.nameEt?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }

        _binding?.nextBtn?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.nextBtn -> {
                // Blank text such as "   " only shows the error, and no request is sent.
                if (_binding?.nameEt?.text == null || _binding?.nameEt?.text!!.isBlank())
                    _binding?.nameEt?.error = getString(R.string.enterDeviceNameError)
                else {
                    val request = DeviceNewNameRequest().apply {
                        this.mac = viewModel.joinedDeviceLiveData.value?.mac
                        this.name = _binding?.nameEt?.text.toString()
                    }
                    // Navigation back follows straight after the send in this method; the cast
                    // throws if the grandparent is not a HomeFragment.
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_DEVICE_NAME, request)

                    (this.parentFragment?.parentFragment as HomeFragment).backPressed()
                }
            }
        }
    }

    /**
     * Focus goes to the parent fragment's view so that it does not return to the name field.
     */
    private fun hideSoftKeyboard() {
        val imm: InputMethodManager =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(_binding?.nameEt?.windowToken, 0)
        _binding?.nameEt?.clearFocus()
        this.parentFragment!!.view!!.requestFocus()
    }

    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Only an exactly empty string is rejected here; whitespace passes, and onClick then
            // rejects it. Returning false leaves the action to default handling.
            if (textView.text.toString() == "") {
                textView.error =
                    getString(R.string.enterDeviceNameError)
                return false
            } else {
                hideSoftKeyboard()
            }

            true
        } else {
            false
        }
    }

    override fun onKeyboardDismissed() {
        // The listener is detached before clearFocus so that losing focus does not call
        // hideSoftKeyboard again, and the same handler is attached again afterwards.
        _binding?.nameEt?.onFocusChangeListener = null
        _binding?.nameEt?.clearFocus()
        this.parentFragment!!.view!!.requestFocus()
        _binding?.nameEt?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The root view must be focusable in touch mode to take focus and receive keys for the
        // listener below.
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        // Consume the release of the back key
        view!!.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }

    }

}
