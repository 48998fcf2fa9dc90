/*
 * Shows the error screen of the add-device flow: it maps an AddDeviceErrorType to a message and
 * offers close and retry buttons. The error type starts from the constructor and is written to and
 * read back from the saved-state Bundle by name. onActivityCreated gets the view model that the
 * grandparent fragment holds, then calls setupUI. Button clicks are sent to fragments further up
 * the parent chain: a close goes to the home screen, and a retry goes to the add-device container.
 */
package com.privifen.clientapp.ui.home.addDevice.error

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.privifen.clientapp.R
import com.privifen.clientapp.data.source.message.response.AddDeviceErrorResponse
import com.privifen.clientapp.databinding.FragmentAddDeviceErrorBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel

/**
 * The error type is passed through the constructor and kept in the saved state, so it is restored
 * if the system recreates the fragment.
 */
class AddDeviceErrorFragment(var errorType: AddDeviceErrorType) : BaseFragment(), View.OnClickListener {
    /**
     * The no-argument form is what the system calls when it recreates the fragment, so the type
     * starts as UNKNOWN until onCreate restores the saved name.
     */
    constructor() : this(AddDeviceErrorType.UNKNOWN)

    private var _binding: FragmentAddDeviceErrorBinding? = null

    lateinit var viewModel: AddDeviceRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTAG("AddDeviceErrorFragment")
        // valueOf needs the exact constant name, which onSaveInstanceState writes; on a first
        // creation the Bundle is null and the constructor's value is kept.
        savedInstanceState?.getString(KEY_ERROR_TYPE)?.let { errorType = AddDeviceErrorType.valueOf(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_ERROR_TYPE, errorType.name)
    }

    private companion object {
        const val KEY_ERROR_TYPE = "errorType"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddDeviceErrorBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model is scoped to the grandparent fragment, so this screen shares its state
        // with the rest of the add-device flow; the !! throws if there is no grandparent.
        viewModel = parentFragment?.parentFragment?.let {
            ViewModelProviders.of(
                it
            ).get(AddDeviceRequestViewModel::class.java)
        }!!
        setupUI()
    }

    fun setupUI() {
        _binding?.notConnectedLayoutBg?.setImageResource(R.drawable.bg_blank)
        // Each listed type sets its own string, while SOLO_TOKEN_INVALID and UNKNOWN leave errorTv
        // with whatever text the layout gives it.
        when (errorType) {
            AddDeviceErrorType.INVALID_SSId -> {
                _binding?.errorTv?.setText(R.string.invalid_ssid)
            }
            AddDeviceErrorType.CAN_NOT_CONNECT_TO_SPECIFIC_SSID -> {
                _binding?.errorTv?.setText(R.string.can_not_connect_to_specific_ssid)
            }
            AddDeviceErrorType.CAN_NOT_CONNECT_TO_DEVICE -> {
                _binding?.errorTv?.setText(R.string.can_not_connect_to_device)
            }
            AddDeviceErrorType.OPERATION_NOT_PERMITTED -> {
                _binding?.errorTv?.setText(R.string.operation_not_permitted)
            }
            AddDeviceErrorType.BLE_PERMISSION_NOT_GRANTED -> {
                _binding?.errorTv?.setText(R.string.ble_permission_not_granted)
            }
            AddDeviceErrorType.LOCATION_PERMISSION_NOT_GRANTED -> {
                _binding?.errorTv?.setText(R.string.location_permission_not_granted)
            }
            AddDeviceErrorType.BLE_DISABLED -> {
                _binding?.errorTv?.setText(R.string.ble_disabled)
            }
            AddDeviceErrorType.LOCATION_DISABLED -> {
                _binding?.errorTv?.setText(R.string.location_disabled)
            }
            AddDeviceErrorType.SHOULD_CONNECT_HUB_TO_SELECTED_NETWORK -> {
                _binding?.errorTv?.setText(R.string.should_connect_hub_to_selected_network)
            }
            AddDeviceErrorType.WIFI_PASSWORD_IS_NOT_PROVIDED -> {
                _binding?.errorTv?.setText(R.string.wifi_password_is_not_provided)
            }
            AddDeviceErrorType.WIFI_NOT_CONNECTED -> {
                _binding?.errorTv?.setText(R.string.wifi_not_connected)
            }
            AddDeviceErrorType.NOT_FOUND -> {
                _binding?.errorTv?.setText(R.string.not_found)
            }
            AddDeviceErrorType.SOLO_TOKEN_INVALID -> {}
            AddDeviceErrorType.UNKNOWN -> {}
        }
        _binding?.closeBtn?.setOnClickListener(this)
        _binding?.retryBtn?.setOnClickListener(this)
    }

    /**
     * The parent chain is fixed by the casts: the close button expects a HomeFragment three levels
     * up, and the retry button expects an AddDeviceMainFragment two levels up.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.closeBtn -> {
                (parentFragment?.parentFragment?.parentFragment as HomeFragment).backPressed()
            }
            R.id.retryBtn -> {
                // An empty AddDeviceErrorResponse replaces the last error before the retry starts;
                // postValue delivers it to observers later on the main thread, not at once.
                viewModel.errorResponseLiveData.postValue(AddDeviceErrorResponse())
                (parentFragment?.parentFragment as AddDeviceMainFragment).retryAddDevice()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The view has to be focused in touch mode, or the key listener below receives no key
        // events.
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        // Consume the back key release while this screen has focus
        view!!.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                return@setOnKeyListener true
            }
            // Other keys, and the back key's press (ACTION_DOWN), are not consumed and go on to
            // other handlers.
            false
        }
    }

    /**
     * Two fragments are equal here when their tags match, so any other instance tagged
     * "AddDeviceErrorFragment" counts as equal.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return getTAG().equals(fragment?.getTAG())
    }
}
