/*
 * Builds the phone number of an SMS task action from a picked country and a typed local number,
 * then appends the action to the automation in the parent's CreateTaskViewModel. selectedCountry
 * drives the whole screen: it sets the code shown, the digit count that localDigits keeps and
 * updateNext requires, and the prefix of the stored number. Text changes and country picks both
 * rerun updateNext. Next re-checks the digits, writes the action into the shared bind and hands
 * control to the screen two fragments up.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.setTaskSms

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.bind.Action
import com.privifen.clientapp.databinding.FragmentSetTaskSmsBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskViewModel
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment
import com.privifen.clientapp.ui.registerHome.registerSoloFragment.RegisterCountryCodeOption
import com.privifen.clientapp.ui.registerHome.registerSoloFragment.RegisterCountryCodePickerDialogFragment

/**
 * Task step "send an SMS": a country code and a local number, joined as in AddSoloUserFragment
 * into the phone number of the SMS action, which is added to the automation being built.
 */
class SetTaskSmsFragment : BaseFragment(), View.OnClickListener, TextWatcher,
    RegisterCountryCodePickerDialogFragment.CountrySelectionListener {

    private var _binding: FragmentSetTaskSmsBinding? = null
    private var mViewModel: CreateTaskViewModel? = null
    private var action: Action = Action()
    /**
     * Starts at the picker's default option and changes only through onCountrySelected.
     */
    private var selectedCountry: RegisterCountryCodeOption = RegisterCountryCodeOption.getDefaultOption()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "SetTaskSmsFragment"
        (arguments?.getSerializable("action") as Action?)?.let { action = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSetTaskSmsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(requireParentFragment())[CreateTaskViewModel::class.java]
        _binding?.setCallTitleTv?.setText(R.string.sms_str)
        _binding?.backBtn?.setOnClickListener(this)
        _binding?.nextBtn?.setOnClickListener(this)
        _binding?.countryCodeLayout?.setOnClickListener(this)
        _binding?.numberEt?.addTextChangedListener(this)
        updateCountryUi()
        // Running the check once here disables Next for an empty field, since no text change has
        // fired yet.
        updateNext()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun updateCountryUi() {
        _binding?.countryCodeTv?.text = selectedCountry.dialingCode
        _binding?.countryFlag?.setImageResource(selectedCountry.flagRes)
    }

    /**
     * Digits of the local part without leading zeros, at most the country's length; e.g. "0912
     * 345 6789" in Iran gives "9123456789".
     */
    private fun localDigits(): String =
        (_binding?.numberEt?.text?.toString() ?: "").filter { it.isDigit() }.trimStart('0')
            .take(selectedCountry.requiredLocalDigits)

    private fun updateNext() {
        // localDigits is capped at the required count, so this is true only when that count is
        // reached exactly. For example, with 10 required, "09123" gives "9123" and Next stays off.
        val enabled = localDigits().length >= selectedCountry.requiredLocalDigits
        _binding?.nextBtn?.isEnabled = enabled
        _binding?.nextBtn?.alpha = if (enabled) 1f else 0.3f
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            _binding?.backBtn?.id -> (parentFragment as CreateTaskParentFragment).backPressed()
            _binding?.countryCodeLayout?.id -> {
                val layout = _binding?.countryCodeLayout ?: return
                val location = IntArray(2)
                // The window position anchors the picker: the layout's x, a y just below its
                // bottom edge, plus the layout's width and height.
                layout.getLocationInWindow(location)
                RegisterCountryCodePickerDialogFragment.newInstance(
                    selectedCountry.countryIso, location[0], location[1] + layout.height, layout.width, layout.height
                ).show(childFragmentManager, "RegisterCountryCodePickerDialogFragment")
            }
            _binding?.nextBtn?.id -> {
                val digits = localDigits()
                // Repeats the enabling rule of updateNext and shows a hint instead of saving a
                // short number.
                if (digits.length < selectedCountry.requiredLocalDigits) {
                    _binding?.setNumberDescription?.setText(R.string.youMustEnterAPhoneNumber)
                    return
                }
                val bind = mViewModel?.bind?.value ?: return
                // The dialing code and the digits are joined with no separator. Any typed digits
                // beyond the country's length were already dropped by localDigits.
                action.phoneNumber = selectedCountry.dialingCode + digits
                bind.addAction(action)
                // Reassigning the same object makes LiveData notify its observers of the added
                // action.
                mViewModel?.bind?.value = bind
                when (val host = parentFragment?.parentFragment) {
                    is AddAutomationFragment -> host.goToCreateAutomationFragment()
                    is AutomationDetailsFragment -> host.goToEditAutomationDetailsFragment(bind)
                }
            }
        }
    }

    /**
     * The typed text is kept. Switching country only changes how many of its digits count, so Next
     * may turn on or off at once.
     */
    override fun onCountrySelected(country: RegisterCountryCodeOption) {
        selectedCountry = country
        updateCountryUi()
        updateNext()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateNext()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun equals(fragment: BaseFragment?): Boolean {
        return fragment != null && TAG == fragment.getTAG()
    }
}
