/*
 * Collects a phone number and country dialing code for a new solo user, then sends a SOLO_ADD_USER
 * request through ConnectionManager and returns to the parent UserManagementSettingsFragment.
 * Every edit is normalized by afterTextChanged into grouped local digits, and a leading "+" can
 * switch selectedCountry. selectedCountry is the shared state: it drives the displayed code, the
 * digit limit, the button's validity and the request string. It is saved as an ISO code in
 * onSaveInstanceState and restored in onCreate. The binding exists only after onCreateView, so
 * setupUI runs from onViewCreated.
 */
package com.privifen.clientapp.ui.home.settingPages.userManagementSettings.addSoloUser

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.source.AddSoloUserRequest
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.databinding.FragmentAddSoloUserNumberBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.UserManagementSettingsFragment
import com.privifen.clientapp.ui.registerHome.registerSoloFragment.RegisterCountryCodeOption
import com.privifen.clientapp.ui.registerHome.registerSoloFragment.RegisterCountryCodePickerDialogFragment

class AddSoloUserFragment : BaseFragment(), View.OnClickListener,
    FreezEditText.OnKeyboardDismissedListener, TextWatcher,
    RegisterCountryCodePickerDialogFragment.CountrySelectionListener {

    /**
     * Result of normalizePhoneInput: the text the field should show and the country that text
     * implies.
     */
    private data class PhoneInputState(
        val displayText: String,
        val country: RegisterCountryCodeOption
    )

    private var _binding: FragmentAddSoloUserNumberBinding? = null
    /**
     * Re-entrancy guard: setText inside afterTextChanged fires the watcher again, so this is true
     * only while the fragment rewrites the field itself.
     */
    private var isUpdatingPhoneField = false
    /**
     * Starts as the default option and is replaced from the saved ISO code, by a "+" prefix match
     * or by the picker callback.
     */
    private var selectedCountry: RegisterCountryCodeOption =
        RegisterCountryCodeOption.defaultOption


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "AddSoloUserFragment"
        // On first creation the bundle is null and the default country is kept.
        savedInstanceState?.getString(STATE_SELECTED_COUNTRY)?.let {
            selectedCountry = RegisterCountryCodeOption.fromCountryIso(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAddSoloUserNumberBinding.inflate(inflater, container, false)
        return _binding?.root
    }
    /**
     * Two fragments count as equal when their TAG strings match; TAG is assigned in onCreate.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return fragment != null && (this.TAG == fragment.TAG)
    }

    private fun setupUI() {

        _binding?.run {
            // Starts disabled; updateAddButtonState at the end of setupUI applies the real state.
            addUserBtnLayout.alpha = 0.3f
            addUserBtnLayout.setOnClickListener(null)
            nextBtnGuide.visibility = View.VISIBLE
            countryCodeLayout.setOnClickListener(this@AddSoloUserFragment)

            // This watcher re-evaluates the button on every change, including the rewrites made
            // during normalization; the fragment itself, registered below, does the normalizing.
            phoneEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateAddButtonState()
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            back.setOnClickListener(this@AddSoloUserFragment)
            phoneEt.addTextChangedListener(this@AddSoloUserFragment)
            phoneEt.setOnKeyboardDismissedListener(this@AddSoloUserFragment)
            phoneEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) hideSoftKeyboard()
            }
        }
        updateCountryCodeUi()
        updateAddButtonState()
    }

    private fun updateCountryCodeUi() {
        _binding?.run {
            countryCodeTv.text = selectedCountry.dialingCode
            countryNameTv.text = selectedCountry.countryName
            countryFlag.setImageResource(selectedCountry.flagRes)
        }
    }

    private fun showCountryCodePicker() {
        hideSoftKeyboard()
        // The picker is positioned from the row's window coordinates; anchorBottom is the row's
        // vertical middle. For example, a row at y=400 with height 80 gives 440.
        val layout = _binding?.countryCodeLayout ?: return
        val location = IntArray(2)
        layout.getLocationInWindow(location)
        RegisterCountryCodePickerDialogFragment
            .newInstance(
                selectedCountryIso = selectedCountry.countryIso,
                anchorX = location[0],
                anchorBottom = location[1] + layout.height / 2,
                anchorWidth = layout.width,
                anchorHeight = layout.height
            )
            .show(childFragmentManager, "RegisterCountryCodePickerDialogFragment")
    }

    /**
     * addUserBtnLayout has a click listener only while the number is valid, so the first branch
     * runs only with enough digits. Both navigation branches require the parent to be a
     * UserManagementSettingsFragment.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.addUserBtnLayout -> {
                val payload = AddSoloUserRequest().apply {
                    phoneNumber = buildPhoneNumberForRequest()
                }
                // The screen closes straight after sending; no reply is awaited here.
                ConnectionManager.getInstance().sendRequest(MessageParser.SOLO_ADD_USER, payload)
                (parentFragment as UserManagementSettingsFragment).backPressed()
            }
            R.id.back -> (parentFragment as UserManagementSettingsFragment).backPressed()
            R.id.country_code_layout -> showCountryCodePicker()
        }
    }

    /**
     * Normalizes the typed text, adopts any country it implies, and writes the result back only if
     * it differs, which stops the rewrite from looping.
     */
    override fun afterTextChanged(s: Editable?) {
        if (isUpdatingPhoneField) return
        val inputState = normalizePhoneInput(s?.toString().orEmpty())
        if (inputState.country != selectedCountry) {
            selectedCountry = inputState.country
            updateCountryCodeUi()
        }
        if (inputState.displayText != (s?.toString().orEmpty())) {
            isUpdatingPhoneField = true
            _binding?.phoneEt?.setText(inputState.displayText)
            // Puts the caret at the end, because setText would otherwise reset its position.
            _binding?.phoneEt?.setSelection(inputState.displayText.length)
            isUpdatingPhoneField = false
        }
        updateAddButtonState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * The focus listener is removed first so that clearFocus does not also run hideSoftKeyboard.
     * It is then reinstalled for later focus loss.
     */
    override fun onKeyboardDismissed() {
        _binding?.phoneEt?.onFocusChangeListener = null
        _binding?.phoneEt?.clearFocus()
        parentFragment?.view?.requestFocus()
        _binding?.phoneEt?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) hideSoftKeyboard()
        }
    }
    private fun hideSoftKeyboard() {
        // Without an activity or input service, nothing happens, and focus stays on the field.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null) {
            val windowToken = _binding?.phoneEt?.windowToken
            imm.hideSoftInputFromWindow(windowToken, 0)
            _binding?.phoneEt?.clearFocus()
            parentFragment?.view?.requestFocus()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_SELECTED_COUNTRY, selectedCountry.countryIso)
    }

    /**
     * A new country can have a different requiredLocalDigits, so the existing text is re-trimmed
     * before validity is checked.
     */
    override fun onCountrySelected(country: RegisterCountryCodeOption) {
        selectedCountry = country
        updateCountryCodeUi()
        applyRulesToCurrentPhoneText()
        updateAddButtonState()
    }

    private fun updateAddButtonState() {
        val binding = _binding ?: return
        val isValid = hasValidPhoneLength()
        // Disabling also removes the click listener, not just the visual state.
        if (!isValid) {
            binding.addUserBtnLayout.alpha = 0.3f
            binding.addUserBtnLayout.setOnClickListener(null)
            binding.nextBtnGuide.visibility = View.VISIBLE
            binding.nextBtnGuide.setText(R.string.youMustEnterAPhoneNumber)
            return
        }
        binding.addUserBtnLayout.alpha = 1f
        binding.addUserBtnLayout.setOnClickListener(this)
        binding.nextBtnGuide.visibility = View.GONE
    }

    /**
     * Same rewrite-with-guard as afterTextChanged, but this one keeps the current country.
     */
    private fun applyRulesToCurrentPhoneText() {
        val text = _binding?.phoneEt?.text?.toString().orEmpty()
        val inputState = normalizePhoneInput(text)
        if (inputState.displayText == text) return
        isUpdatingPhoneField = true
        _binding?.phoneEt?.setText(inputState.displayText)
        _binding?.phoneEt?.setSelection(inputState.displayText.length)
        isUpdatingPhoneField = false
    }

    /**
     * Strips spaces and, after a recognized "+code", keeps digits only. It drops leading zeros and
     * caps the result at the country's requiredLocalDigits. If a detected country has code "+1"
     * and 10 digits, "+1 555 123 4567" becomes "555 123 4567" and that country.
     */
    private fun normalizePhoneInput(input: String): PhoneInputState {
        val noSpaces = input.replace(" ", "")
        var country = selectedCountry
        // A leading "+" means the user is typing a dialing code; switch country once it is recognised
        val withoutPrefix = when {
            noSpaces.startsWith("+") -> {
                // While no country matches, the field shows "+" and at most three digits, and the
                // country is unchanged. "+9x12345" shows "+912".
                val matchedCountry = RegisterCountryCodeOption.detectCountryFromPhoneInput(noSpaces)
                    ?: return PhoneInputState(
                        displayText = "+" + noSpaces.drop(1).filter { it.isDigit() }.take(3),
                        country = country
                    )
                country = matchedCountry
                // removePrefix strips the code only when the text starts with it exactly;
                // otherwise the code's digits stay in the local number.
                noSpaces.removePrefix(country.dialingCode)
            }

            else -> noSpaces
        }
        // Leading zeros are discarded. "0555" becomes "555", and keystrokes beyond the limit are
        // dropped.
        val numericDigits = withoutPrefix.filter { it.isDigit() }.trimStart('0').take(country.requiredLocalDigits)
        return PhoneInputState(
            displayText = formatPhoneNumber(numericDigits),
            country = country
        )
    }

    /**
     * Inserts spaces before the 4th and 7th digits. "5551234567" becomes "555 123 4567", and three
     * or fewer digits get no space.
     */
    private fun formatPhoneNumber(rawLocalNumber: String): String {
        if (rawLocalNumber.isEmpty()) return ""
        return buildString {
            rawLocalNumber.forEachIndexed { index, char ->
                if (index == 3 || index == 6) append(' ')
                append(char)
            }
        }
    }

    private fun hasValidPhoneLength(): Boolean {
        val digits = _binding?.phoneEt?.text?.toString().orEmpty().replace(" ", "").filter { it.isDigit() }
        // Because normalization caps the digits at requiredLocalDigits, in practice this passes
        // only at exactly that count.
        return digits.length >= selectedCountry.requiredLocalDigits
    }

    private fun buildPhoneNumberForRequest(): String {
        val digits = _binding?.phoneEt?.text?.toString().orEmpty().replace(" ", "")
            .filter { it.isDigit() }
            .trimStart('0')
            .take(selectedCountry.requiredLocalDigits)
        // The request number is the dialing code immediately followed by the local digits,
        // re-derived from the field with the same zero-trimming and cap.
        return selectedCountry.dialingCode + digits
    }

    companion object {
        /**
         * Bundle key for the selected country's ISO code.
         */
        private const val STATE_SELECTED_COUNTRY = "state_selected_country"
    }
}
