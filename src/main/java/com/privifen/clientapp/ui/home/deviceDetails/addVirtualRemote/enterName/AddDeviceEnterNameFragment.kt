/*
 * Names a virtual remote's sub-device after it is added. While the shared view model's sub-device
 * MAC is null it shows a rotating loading image. An empty MAC or a value on the error LiveData
 * adds an error fragment. A non-empty MAC is looked up among the sub-devices of the current home's
 * IR remote devices, and the match fills a name editor. Next sends a rename request for that MAC
 * and close sends a discard-temporary-remote message; both then call backPressed() on the
 * grandparent DeviceDetailMainFragment. Focus loss and keyboard dismissal hide the keyboard and
 * hand focus to the parent fragment's view.
 */
package com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.enterName

import android.app.Activity
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.addvirtualremote.AddVirtualRemote
import com.privifen.clientapp.databinding.FragmentAddVirtualRemoteNameBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.AddVirtualRemoteRequestViewModel
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.error.AddRemoteErrorFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.error.ErrorType

/**
 * The fragment is itself the click, editor-action and keyboard-dismissed listener:
 * onActivityCreated registers it on the close button, and setupUI registers it on the name field
 * and the next button.
 */
class AddDeviceEnterNameFragment : BaseFragment(), View.OnClickListener, TextView.OnEditorActionListener,
    FreezEditText.OnKeyboardDismissedListener {

    private var _binding: FragmentAddVirtualRemoteNameBinding? = null
    /**
     * MAC for which setupUI last ran. Repeated device-list emissions for the same MAC then do not
     * reset the text the user is editing. It is cleared in onCreateView so that a new view gets
     * its text and listeners again.
     */
    private var shownMac: String? = null
    lateinit var viewModel: AddVirtualRemoteRequestViewModel
    lateinit var deviceObj: DeviceObj
    lateinit var rotateAnimation: RotateAnimation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // equals compares fragments by this value.
        TAG = "AddDeviceEnterNameFragment"

        // Full turn about the view's centre. setupLoadingImage replaces this animation before
        // anything starts it.
        rotateAnimation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.setFillEnabled(true)
        rotateAnimation.duration = 2000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = -1
    }

    /**
     * Equality depends only on TAG, so any two instances of this class compare equal. Once
     * onCreate has set TAG, a null argument gives false.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment?.TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddVirtualRemoteNameBinding.inflate(inflater, container, false)
        shownMac = null
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping to the parent fragment shares one view model with the parent's other children.
        // parentFragment!! throws if this fragment is attached directly to an activity.
        viewModel = ViewModelProviders.of(parentFragment!!).get(AddVirtualRemoteRequestViewModel::class.java)
        _binding?.closeBtn?.setOnClickListener(this)

        // Three states: null means still waiting (loading), an empty string means fetching end
        // devices failed, and anything else is the new sub-device's MAC.
        viewModel.subDeviceMacLiveData.observe(viewLifecycleOwner,
            Observer { mac ->
                if (mac == null) {
                    _binding?.loadingLayout?.visibility = View.VISIBLE
                    _binding?.closeBtn?.visibility = View.VISIBLE
                    _binding?.changeNameLayout?.visibility = View.GONE
                    setupLoadingImage()
                } else {
                    if (mac.isEmpty()) {//error occurred for getting end devices
                        goToErrorFragment(ErrorType.UNKNOWN.value)
                        _binding?.loadingLayout?.visibility = View.GONE
                        _binding?.closeBtn?.visibility = View.GONE
                        _binding?.changeNameLayout?.visibility = View.VISIBLE
                    } else {
                        // Only TUYA_IR_REMOTE and IR_REMOTE devices are cast to RemoteDevice and
                        // searched. Sub-devices are matched by address equal to the MAC.
                        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(
                            viewLifecycleOwner,
                            Observer {
                                    for (mainDeviceObj in it) {
                                        if (mainDeviceObj.deviceType == DeviceType.TUYA_IR_REMOTE || mainDeviceObj.deviceType == DeviceType.IR_REMOTE) {
                                            val tmpLoxoneDevice = mainDeviceObj as RemoteDevice
                                            for (subDeviceObj in tmpLoxoneDevice.getSub_devices()) {
                                                // A match fills deviceObj and, the first time for this
                                                // MAC, calls setupUI(); until
                                                // a match is found deviceObj stays uninitialized, so
                                                // setupUI() must not run earlier.
                                                if (subDeviceObj.address == mac) {
                                                    // Every emission that contains the MAC reassigns
                                                    // deviceObj and shows the name layout, but setupUI
                                                    // runs only once per MAC.
                                                    deviceObj = subDeviceObj
                                                    //Data is Ready
                                                    _binding?.loadingLayout?.visibility = View.GONE
                                                    _binding?.closeBtn?.visibility = View.GONE
                                                    _binding?.changeNameLayout?.visibility = View.VISIBLE
                                                    if (shownMac != mac) {
                                                        shownMac = mac
                                                        setupUI()
                                                    }
                                                }

                                            }
                                        }

                                    }
                            })
                    }
                }
            })

        // Null values are ignored; a non-null value is passed on as the error type.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { it1 -> goToErrorFragment(it1) }
        })

    }

    /**
     * The transaction uses add rather than replace, so each call puts another error fragment into
     * addRemoteErrorContainer on top of any already there.
     */
    fun goToErrorFragment(errorType: Int) {
        val errorfragment = AddRemoteErrorFragment(errorType)
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        transaction.add(R.id.addRemoteErrorContainer, errorfragment)
        transaction.commit()
    }

    /**
     * Requires deviceObj to be initialized, which holds because setupUI is only called from the
     * matching branch of the device-list observer. It prefills the field with the current name.
     */
    fun setupUI() {

        _binding?.nameEt?.setText(deviceObj.name)
        _binding?.nameEt?.setOnEditorActionListener(this)
        _binding?.nameEt?.setOnKeyboardDismissedListener(this)
        _binding?.nameEt?.setOnFocusChangeListener { view, b ->
            if (!b) {
                hideSoftKeyboard()
            }
        }
        _binding?.nextBtn?.setOnClickListener(this)


    }

    /**
     * The field is reassigned here. The image runs the animated vector drawable and also turns
     * from 365° to 0° about its centre, linearly over 8000 ms, reversing direction each cycle,
     * without end.
     */
    private fun setupLoadingImage() {
        _binding?.pageImage?.setImageResource(R.drawable.loading_animation)
        val drawable: AnimatedVectorDrawable =
            ResourcesCompat.getDrawable(resources, R.drawable.loading_animation, null) as AnimatedVectorDrawable
        _binding?.pageImage?.setImageDrawable(drawable)
        drawable.start()

        rotateAnimation = RotateAnimation(
            365f, 0f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.REVERSE
        rotateAnimation.duration = 8000
        rotateAnimation.interpolator = LinearInterpolator()
        _binding?.pageImage?.startAnimation(rotateAnimation)

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.nextBtn -> {

                // isBlank rejects whitespace-only names as well as empty ones, for example "   ".
                // The field then shows the error instead of a request being sent.
                if (_binding?.nameEt?.text != null && !_binding?.nameEt?.text!!.isBlank()
                ) {
                    val deviceNewNameRequest = DeviceNewNameRequest()
                    // The MAC is read from the view model when the button is clicked, not from
                    // deviceObj.
                    deviceNewNameRequest.mac = viewModel.subDeviceMacLiveData.value
                    deviceNewNameRequest.setName(_binding?.nameEt?.text.toString())
                    ConnectionManager.getInstance().sendRequest(
                        MessageParser.CHANGE_DEVICE_NAME,
                        deviceNewNameRequest
                    )
                    (parentFragment?.parentFragment as DeviceDetailMainFragment).backPressed()

                } else {
                    _binding?.nameEt?.setError(getString(R.string.enterDeviceNameError))
                }

            }
            R.id.closeBtn -> {
                // The discard message carries the view model's parent device MAC and sub-device
                // type, not the sub-device MAC that the name request uses.
                val removeVirRemoteMsg = AddVirtualRemote()
                removeVirRemoteMsg.sub_event =
                    AddVirtualRemote.AddRemoteEvent.DISCARD_TEMP_REMOTE.value
                removeVirRemoteMsg.device_mac = viewModel.deviceMac
                removeVirRemoteMsg.sub_device_type = viewModel.subDeviceType
                ConnectionManager.getInstance().sendRequest(
                    MessageParser.ADD_VIRTUAL_REMOTE,
                    removeVirRemoteMsg
                )
                (parentFragment?.parentFragment as DeviceDetailMainFragment).backPressed()
            }

        }
    }


/// closes the keyboard and moves focus to the parent view

    private fun hideSoftKeyboard() {
        // activity!! throws if the fragment is detached when focus changes.
        val inputMethodManager =
            activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            _binding?.nameEt?.getWindowToken(), 0
        )
        _binding?.nameEt?.clearFocus()
        // Moving focus to the parent fragment's view keeps the field from regaining focus and
        // reopening the keyboard.
        parentFragment!!.view!!.requestFocus()

    }

    /**
     * Only IME_ACTION_NEXT is handled. The check here is for exact emptiness, so "  " passes it
     * and closes the keyboard, while the next button later rejects the same text as blank.
     * Returning false on empty text leaves the default handling to the system.
     */
    override fun onEditorAction(textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (textView.text.toString().equals("")) {
                textView.error = getString(R.string.enterDeviceNameError)
                return false
            } else {
                hideSoftKeyboard()
                return true
            }
        }
        return false
    }

    override fun onKeyboardDismissed() {
        // The listener is removed first so that clearFocus does not call hideSoftKeyboard for a
        // keyboard that is already gone. An equivalent listener is installed again afterwards.
        _binding?.nameEt?.onFocusChangeListener = null
        _binding?.nameEt?.clearFocus()
        parentFragment!!.view!!.requestFocus()
        _binding?.nameEt?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {

                hideSoftKeyboard()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The root view must be focusable in touch mode and focused to receive key events. Only
        // the ACTION_UP of the back key is consumed here; its ACTION_DOWN and every other key
        // return false and go on to default handling.
        view!!.setFocusableInTouchMode(true)
        view!!.requestFocus()
        view!!.setOnKeyListener { _, keyCode, event ->
            // handle back button
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                return@setOnKeyListener true
            }
            false
        }

    }


}
