/*
 * Lets the user rename a newly added scene switch and shows its four keys with their colours and
 * scenarios. Once the activity exists, it wires up the name field and save button and gets the
 * AddDeviceRequestViewModel scoped to the parent fragment. It then observes the current home's
 * device list: each emission looks up the joined device by MAC and rebuilds the key list through
 * setupUI. Saving sends a CHANGE_DEVICE_NAME request and returns through the grandparent
 * HomeFragment. Keyboard handling moves focus to the parent fragment's view, so the name field
 * loses focus and the soft keyboard hides.
 */
package com.privifen.clientapp.ui.home.addDevice.editAddedSceneSwitch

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.device.ScenarioSwitchDevice
import com.privifen.clientapp.data.model.type.Scenario
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.databinding.FragmentEditAddedSceneSwitchBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.scenarioSwitchState.KeyType
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.scenarioSwitchState.ScenarioSwitchStateAdapter

class EditAddedSceneSwitchFragment : BaseFragment(), View.OnClickListener,
    TextView.OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener,
    ScenarioSwitchStateAdapter.ScenarioSwitchStateAdapterListener {
    private var _binding: FragmentEditAddedSceneSwitchBinding? = null
    var scenarioSwitchDevice: ScenarioSwitchDevice? = null

    lateinit var viewModel: AddDeviceRequestViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares only this TAG, so it has to be set before instances are compared.
        TAG = "EditAddedSceneSwitchFragment"
    }

    /**
     * Any two instances of this fragment compare equal; a null argument compares unequal once TAG
     * is set.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment?.TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEditAddedSceneSwitchBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The resource string is only a default, replaced when scenarioSwitchDevice was already
        // assigned before this point.
        _binding?.nameEt?.setText(R.string.scenarioSwitch)
        scenarioSwitchDevice?.let {
            _binding?.nameEt?.setText(it.name)
        }
        _binding?.nameEt?.setOnEditorActionListener(this)
        _binding?.nameEt?.setOnKeyboardDismissedListener(this)
        _binding?.nameEt?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }
        _binding?.saveBtn?.setOnClickListener(this)

        // The adapter must exist before the observer below fires setupUI; the !! throws if the
        // fragment has no context.
        scenarioSwitchStateAdapter = context?.let { ScenarioSwitchStateAdapter(it, this) }!!

        // The ViewModel comes from the parent fragment, so this is the same instance that parent
        // and its other children get.
        viewModel = ViewModelProviders.of(parentFragment!!)
            .get(AddDeviceRequestViewModel::class.java)
        val currentHome = ConnectionManager.getInstance().currentHome
        // On every list change the device is looked up again by the joined MAC. A missing device
        // sets scenarioSwitchDevice to null, and a device of another type makes the cast throw.
        currentHome.deviceListLiveData.observe(viewLifecycleOwner, {
            val value = viewModel.joinedDeviceLiveData.value
            scenarioSwitchDevice = currentHome.getDevice(value?.mac) as ScenarioSwitchDevice?
            setupUI()
        })


    }

    fun setupUI() {
        // Builds one slot per key, in key order. A slot is null when its colour or colorResourceId
        // is null, and all four are null while no device is known. The nulls are kept so positions
        // stay aligned with keys: for example, a missing color2 gives [p1, null, p3, p4].
        val pairs = arrayOf(
            scenarioSwitchDevice?.color1?.colorResourceId?.let {
                Pair(
                    it,
                    scenarioSwitchDevice!!.scenario1
                )
            },
            scenarioSwitchDevice?.color2?.colorResourceId?.let {
                Pair(
                    it,
                    scenarioSwitchDevice!!.scenario2
                )
            },
            scenarioSwitchDevice?.color3?.colorResourceId?.let {
                Pair(
                    it,
                    scenarioSwitchDevice!!.scenario3
                )
            },
            scenarioSwitchDevice?.color4?.colorResourceId?.let {
                Pair(
                    it,
                    scenarioSwitchDevice!!.scenario4
                )
            },
        ).toList()
        scenarioSwitchStateAdapter.setData(pairs)

        // Adapter and layout manager are set again on each rebuild.
        _binding?.sceneRecyclerView?.adapter = scenarioSwitchStateAdapter
        _binding?.sceneRecyclerView?.layoutManager = context?.let { LinearLayoutManager(it) }
    }    

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.saveBtn -> {
                val text = _binding?.nameEt?.text
                // This also rejects whitespace-only text and a missing binding.
                if (text.isNullOrBlank()) {
                    _binding?.nameEt?.setError(getString(R.string.enterDeviceNameError))
                    return
                }
                val deviceNewNameRequest = DeviceNewNameRequest().apply {
                    // mac is null if the device has not been resolved yet.
                    mac = scenarioSwitchDevice?.address
                    name = text.toString()
                }
                // The cast throws unless the grandparent is a HomeFragment.
                ConnectionManager.getInstance()
                    .sendRequest(MessageParser.CHANGE_DEVICE_NAME, deviceNewNameRequest)
                (parentFragment?.parentFragment as HomeFragment).backPressed()
            }
        }
    }

    private fun hideSoftKeyboard() {
        val imm =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(_binding?.nameEt?.windowToken, 0)
        _binding?.nameEt?.clearFocus()
        // Focus moves to the parent's view so the name field does not regain it.
        parentFragment!!.view!!.requestFocus()
    }

    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Only exactly empty text is rejected here; whitespace-only text passes, unlike the
            // blank check on save.
            if (textView.text.toString() == "") {
                textView.error = getString(R.string.enterDeviceNameError)
                // Returning false leaves the action unhandled, so the keyboard stays open.
                return false
            }
            hideSoftKeyboard()
            return true
        }
        return false
    }

    override fun onKeyboardDismissed() {
        // The listener is removed first so clearFocus does not call hideSoftKeyboard for a
        // keyboard that is already gone, then it is restored.
        _binding?.nameEt?.onFocusChangeListener = null
        _binding?.nameEt?.clearFocus()
        parentFragment!!.view!!.requestFocus()
        _binding?.nameEt?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The root view takes focus so it receives key events. The listener returns true only for
        // the back key release, which consumes it, while the press still passes through.
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        // Consume the back key release
        view!!.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
    }


    override fun onClickEditKey(keyType: KeyType) {
        // Nothing happens until a device has been resolved; the cast requires the parent to be an
        // AddDeviceMainFragment.
        scenarioSwitchDevice?.let {
            (parentFragment!! as AddDeviceMainFragment).goToEditSceneSwitchFragment(it, keyType)
        }
    }

    override fun onClickRunScenario(scenario: Scenario) {

    }

    /**
     * Assigned in onActivityCreated; reading it earlier throws.
     */
    lateinit var scenarioSwitchStateAdapter: ScenarioSwitchStateAdapter

}
