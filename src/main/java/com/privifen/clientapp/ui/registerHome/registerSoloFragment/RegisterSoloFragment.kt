/*
 * Collects a phone number for registration, keeping a selected country and the typed local digits
 * in step. Each edit reaches afterTextChanged, which runs normalizePhoneInput: spaces are
 * stripped, a leading "+" is matched against known dialing codes, leading zeros are dropped, the
 * digits are capped at the country's required length and then regrouped with spaces. The result is
 * written back under the isUpdatingPhoneField guard. The country can also change through the
 * picker dialog via onCountrySelected, and only its ISO code is kept across recreation. The next
 * button is live only with enough digits and internet, and it hands dialing code plus digits to a
 * parent that must be a BaseHomeRegisterFragment.
 */
package com.privifen.clientapp.ui.registerHome.registerSoloFragment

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
import com.privifen.clientapp.databinding.FragmentRegisterSoloPhoneNumberBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment

class RegisterSoloFragment : BaseFragment() , View.OnClickListener,
    FreezEditText.OnKeyboardDismissedListener, TextWatcher,
    RegisterCountryCodePickerDialogFragment.CountrySelectionListener {

    private var _binding: FragmentRegisterSoloPhoneNumberBinding? = null
    /**
     * True only while the fragment writes normalized text back into phoneEt, so afterTextChanged
     * ignores the change event its own setText raises instead of normalizing again.
     */
    private var isUpdatingPhoneField = false
    /**
     * Replaced from saved state in onCreate, by prefix detection while typing, or by the picker;
     * its requiredLocalDigits caps and validates the input and its dialingCode prefixes the number
     * sent onward.
     */
    private var selectedCountry: RegisterCountryCodeOption =
        RegisterCountryCodeOption.defaultOption

    private val binding get() = _binding

    companion object {private const val STATE_SELECTED_COUNTRY = "state_selected_country"}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegisterSoloPhoneNumberBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.TAG = RegisterSoloFragment::class.java.simpleName

        // Runs before the view exists, so the restored country is already in place when setupUI
        // draws it.
        savedInstanceState
            ?.getString(STATE_SELECTED_COUNTRY)
            ?.let { selectedCountry = RegisterCountryCodeOption.fromCountryIso(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupUI()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Two fragments are equal when their TAG strings match; TAG is assigned in onCreate.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return if (fragment != null) {
            TAG!!.equals(fragment.TAG)
        } else
            false
    }

    fun setupUI(){
        // Starts disabled; the call to updateNextButtonState at the end of this method decides the
        // real state.
        binding?.nextBtnLayout?.alpha = 0.3f
        binding?.nextBtnLayout?.setOnClickListener(null)
        binding?.nextBtnGuide?.visibility = View.VISIBLE

        binding?.countryCodeLayout?.setOnClickListener(this)
        // This watcher only refreshes the button; the fragment itself, registered below as a
        // second watcher, does the normalizing in afterTextChanged.
        binding?.phoneEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence,start: Int,count: Int,after: Int) {}
            override fun onTextChanged(s: CharSequence,start: Int,before: Int,count: Int) {updateNextButtonState()}
            override fun afterTextChanged(s: Editable) {}
        })
        binding?.back?.setOnClickListener(this)
        binding?.phoneEt?.addTextChangedListener(this)
        binding?.phoneEt?.setOnKeyboardDismissedListener(this)
        // Losing focus hides the keyboard and hands focus to the parent fragment's view.
        binding?.phoneEt?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                hideSoftKeyboard()
        }

        updateCountryCodeUi()
        updateNextButtonState()
    }

    private fun updateCountryCodeUi(){
        binding?.countryCodeTv?.text = selectedCountry.dialingCode
        binding?.countryNameTv?.text = selectedCountry.countryName
        binding?.countryFlag?.setImageResource(selectedCountry.flagRes)
    }

    private data class PhoneInputState(val displayText: String, val country: RegisterCountryCodeOption)

    private fun showCountryCodePicker(){
        hideSoftKeyboard()

        val countryCodeLayout = binding?.countryCodeLayout ?: return

        /**
         * Filled with x then y in window coordinates; the anchorBottom passed on is y plus half
         * the height, e.g. y 400 and height 120 give 460.
         */
        val anchorViewLocation = IntArray(2)
        countryCodeLayout.getLocationInWindow(anchorViewLocation)

        RegisterCountryCodePickerDialogFragment.newInstance(
            selectedCountryIso = selectedCountry.countryIso,
            anchorX = anchorViewLocation[0],
            anchorBottom = anchorViewLocation[1] + (countryCodeLayout.height / 2),
            anchorWidth = countryCodeLayout.width,
            anchorHeight = countryCodeLayout.height)
            .show(childFragmentManager,"RegisterCountryCodePickerDialogFragment")
    }

    override fun onClick(v: View?) {
        // nextBtnLayout has this listener only while updateNextButtonState judged the number long
        // enough and internet present.
        when (v!!.id) {
            R.id.country_code_layout -> showCountryCodePicker()
            R.id.nextBtnLayout -> {
                val mobile = buildPhoneNumberForRequest()
                (parentFragment as BaseHomeRegisterFragment).goToRegisterSoloLoginLoadingFragment(mobile)
            }
            R.id.back -> (parentFragment as BaseHomeRegisterFragment).backPressed()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        if (isUpdatingPhoneField) return

        val normalizedInput = normalizePhoneInput(s?.toString().orEmpty())

        // The country can change from typing alone, when a "+" prefix matches a different dialing
        // code.
        if (normalizedInput.country != selectedCountry) {
            selectedCountry = normalizedInput.country
            updateCountryCodeUi()
        }

        // Rewrites only when normalization changed something; the cursor is then put at the end,
        // even if the edit was mid-number.
        if (normalizedInput.displayText != s?.toString().orEmpty()) {
            isUpdatingPhoneField = true
            binding?.phoneEt?.setText(normalizedInput.displayText)
            binding?.phoneEt?.setSelection(normalizedInput.displayText.length)
            isUpdatingPhoneField = false
        }

        updateNextButtonState()
    }

    override fun onKeyboardDismissed() {
        // The focus listener is detached while focus is cleared so clearFocus does not also run
        // hideSoftKeyboard, then attached again.
        binding?.phoneEt?.setOnFocusChangeListener(null)
        binding?.phoneEt?.clearFocus()
        parentFragment!!.view!!.requestFocus()
        binding?.phoneEt?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                hideSoftKeyboard()
        }
    }

    /**
     * Needs the fragment attached to an activity and a parent with a view, since both are
     * dereferenced with !!.
     */
    private fun hideSoftKeyboard(){
        val imm: InputMethodManager =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding?.phoneEt?.windowToken,0)
        binding?.phoneEt?.clearFocus()
        parentFragment!!.view!!.requestFocus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the ISO code is stored; onCreate rebuilds the full option with fromCountryIso.
        outState.putString(STATE_SELECTED_COUNTRY, selectedCountry.countryIso)
    }

    override fun onCountrySelected(country: RegisterCountryCodeOption) {
        selectedCountry = country
        updateCountryCodeUi()
        // Re-applies the new country's rules to text already typed, e.g. a country needing fewer
        // digits truncates the number.
        applyRulesToCurrentPhoneText()
        updateNextButtonState()
    }

    private fun updateNextButtonState(){
        val safeBinding = binding ?: return

        // The length check comes first, so a short number shows its message even when offline.
        if (!hasValidPhoneLength()){
            safeBinding.nextBtnLayout.alpha = 0.3f
            safeBinding.nextBtnLayout.setOnClickListener(null)
            safeBinding.nextBtnGuide.visibility = View.VISIBLE
            safeBinding.nextBtnGuide.setText(R.string.youMustEnterAPhoneNumber)
            return
        }

        // Connectivity is read only at this moment; the button is not refreshed later unless the
        // text or country changes.
        if (!ConnectionManager.getInstance().hasInternet()){
            safeBinding.nextBtnLayout.alpha = 0.3f
            safeBinding.nextBtnLayout.setOnClickListener(null)
            safeBinding.nextBtnGuide.visibility = View.VISIBLE
            safeBinding.nextBtnGuide.setText(R.string.connectToInternet)
            return
        }

        safeBinding.nextBtnLayout.alpha = 1f
        safeBinding.nextBtnLayout.setOnClickListener(this)
        safeBinding.nextBtnGuide.visibility = View.GONE
    }

    private fun applyRulesToCurrentPhoneText(){
        val rawInput = binding?.phoneEt?.text?.toString().orEmpty()
        val normalizedInput = normalizePhoneInput(rawInput)

        if (normalizedInput.displayText == rawInput) return

        isUpdatingPhoneField = true
        binding?.phoneEt?.setText(normalizedInput.displayText)
        binding?.phoneEt?.setSelection(normalizedInput.displayText.length)
        isUpdatingPhoneField = false
    }

    private fun normalizePhoneInput(input: String): PhoneInputState {
        // With a country requiring 10 digits, "0912 345 6789" becomes "09123456789", loses its
        // leading zero to "9123456789" and is shown as "912 345 6789".
        val compact = input.replace(" ", "")
        var detectedCountry = selectedCountry

        val localDigits = if (compact.startsWith("+")) {
            val matchedCountry = RegisterCountryCodeOption.detectCountryFromPhoneInput(compact)
            // An unmatched prefix keeps "+" and at most three digits with the country unchanged,
            // e.g. "+12a34" becomes "+123".
            if (matchedCountry == null) {
                return PhoneInputState(
                    displayText = "+${compact.drop(1).filter(Char::isDigit).take(3)}",
                    country = detectedCountry
                )
            }

            detectedCountry = matchedCountry
            // The matched dialing code is removed, so the field goes on to show only local digits
            // while the country widget shows the code.
            compact.removePrefix(matchedCountry.dialingCode)
        } else {
            compact
        }

        val digits = localDigits.filter(Char::isDigit).trimStart('0').take(detectedCountry.requiredLocalDigits)

        return PhoneInputState(
            displayText = formatPhoneNumber(digits),
            country = detectedCountry
        )
    }

    private fun formatPhoneNumber(rawLocalNumber: String): String {
        // An empty number stays empty instead of passing through the grouping loop.
        if (rawLocalNumber.isEmpty()) return ""

        return buildString {
            rawLocalNumber.forEachIndexed { index, char ->
                if (index == 3 || index == 6) {
                    append(' ')
                }
                append(char)
            }
        }
    }

    private fun hasValidPhoneLength(): Boolean {
        // Since normalization caps the digits at requiredLocalDigits, this passes in practice only
        // when exactly that many digits are present.
        val digits = binding?.phoneEt?.text?.toString().orEmpty().replace(" ", "").filter(Char::isDigit)

        return digits.length >= selectedCountry.requiredLocalDigits
    }

    private fun buildPhoneNumberForRequest(): String {
        // Repeats the zero trim and cap so the request follows the same rules as the display, e.g.
        // a dialing code of +44 with "912 345 6789" yields "+449123456789".
        val digits = binding?.phoneEt?.text?.toString().orEmpty().replace(" ", "").filter(Char::isDigit).trimStart('0').take(selectedCountry.requiredLocalDigits)

        return selectedCountry.dialingCode + digits
    }

}
