/*
 * Runs the SMS verification-code step of registration, taking the temporary id, phone number and a
 * wrong-code flag from the fragment arguments. When the view is created it shows or hides the
 * wrong-code message, asks for SMS permissions and starts a 60-second countdown that gates the
 * resend button. It also registers an SMS listener that fills the code and hands off to the
 * parent's loading screen. Typed digits live in numberEt and are mirrored one character per box
 * into five code fields. The verify button works only at exactly five characters. The resend count
 * is static, so all instances share it.
 */
package com.privifen.clientapp.ui.registerHome.registerVerifictionCodeFragment

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.app.ActivityCompat

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.databinding.FragmentRegisterSoloVerificaionBinding
import com.privifen.clientapp.telecommunication.SoloRegisterManager
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloResendSmsCallback
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment
import com.privifen.clientapp.utility.getLocalPhoneNumberForDisplay
import com.privifen.clientapp.utility.Utilities

class RegisterSoloVerificationFragment : BaseFragment(), View.OnClickListener,
    FreezEditText.OnKeyboardDismissedListener, SoloResendSmsCallback {
    /**
     * Used only as the request code of the follow-up RECEIVE_SMS request;
     * onRequestPermissionsResult has no branch for it.
     */
    private val REQUEST_CODE_READ_SMS = 101

    private var _binding: FragmentRegisterSoloVerificaionBinding? = null
    private var autoReadOtp = false
    /**
     * Nullable because arguments?.getBoolean yields null when there are no arguments;
     * onViewCreated treats null the same as false.
     */
    private var verificationFailed: Boolean? = false // error on wrong code

    private var countDownTimer: CountDownTimer? = null // resend otp count down duration
    private var soloTempId: String? = null

    private var phoneNumber: String? = null

    companion object {
        /**
         * Static, so the count survives across fragment instances; onClick raises it on each
         * resend and sets it back to 0 on the second press.
         */
        @JvmStatic
        var resendCounter = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegisterSoloVerificaionBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "RegisterSoloVerificationFragment"
        // Read in onCreate so the values are ready before onViewCreated and setupUI use them.
        verificationFailed = arguments?.getBoolean("verificationFailed")
        soloTempId = arguments?.getString("soloTempId")
        phoneNumber = arguments?.getString("phoneNumber")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (verificationFailed == true) {
            _binding?.wrongCodeMessage?.visibility = View.VISIBLE
        } else {
            _binding?.wrongCodeMessage?.visibility = View.GONE
        }

        _binding?.resendBtn?.visibility = View.GONE
        _binding?.resendEnableCounter?.visibility = View.VISIBLE

        requestPermissions()

        // The listener receives the SMS text m and acts only when soloTempId is known. The field
        // text is parsed with toInt, so m has to be all digits. The listener then unregisters
        // itself so the handoff happens once.
        SmsBoardcastReceiver.setListener { m: String ->

            if (soloTempId != null) {
                _binding?.numberEt?.setText(m)
                // also go to the verification loading page
                (parentFragment as BaseHomeRegisterFragment).goToRegisterSoloVerificationLoadingFragment(
                    soloTempId,
                    phoneNumber,
                    _binding?.numberEt?.text.toString().toInt()
                )
                SmsBoardcastReceiver.setListener(null)
            }
        }
        // Runs 60000 ms and ticks every 1000 ms. The label shows whole seconds left, so 59400 ms
        // displays 59.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _binding?.resendEnableCounter?.let { view ->
                    view.text = String.format(
                        resources.getString(R.string.resend_after_a_while),
                        millisUntilFinished / 1000
                    )
                }
            }

            // When the countdown ends, the resend button takes the counter's place.
            override fun onFinish() {
                _binding?.resendEnableCounter?.visibility = View.GONE
                _binding?.resendBtn?.visibility = View.VISIBLE
            }

        }
        countDownTimer?.start()

        setupUI()
    }

    private fun requestPermissions() {
        val sdkVersion = Build.VERSION.SDK_INT
        // Runtime permission checks apply only above API 22. On older versions SMS access is
        // granted at install, so nothing is requested.
        if (sdkVersion > Build.VERSION_CODES.LOLLIPOP_MR1) {
            val granted =
                activity?.let { ActivityCompat.checkSelfPermission(it, Manifest.permission.READ_SMS) }
            // granted is null when there is no activity, which also counts as not granted, but the
            // request below then does nothing.
            if (granted != PackageManager.PERMISSION_GRANTED) {
                val list =
                    arrayOf(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
                activity?.let { ActivityCompat.requestPermissions(it, list, 4321) }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            4321 -> {
                // Only the first result is checked, which is READ_SMS in the 4321 request. If it
                // is denied, the parent is marked isJustRegistered. RECEIVE_SMS is then requested
                // again whatever the outcome.
                autoReadOtp = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (!autoReadOtp) {
                    (parentFragment as BaseHomeRegisterFragment).isJustRegistered = true
                }
                activity?.let {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(Manifest.permission.RECEIVE_SMS),
                        REQUEST_CODE_READ_SMS
                    )
                }
            }
        }
    }

    /**
     * Compares by TAG alone. onCreate sets the same TAG on every instance, so any two of these
     * fragments compare equal.
     */
    override fun equals(other: BaseFragment?): Boolean {
        if (other != null)
            return TAG == other.TAG
        return false
    }

    fun setupUI() {

        // Falls back to Persian when there is no LanguageManager instance or it has no current
        // language.
        var currentLanguage = LanguageManager.getInstance()?.currentLanguage
        if (currentLanguage == null) {
            currentLanguage = LanguageManager.LANGUAGE.PERSIAN
        }

        // A null phone number is formatted as an empty string.
        val localizedPhone = getLocalPhoneNumberForDisplay(phoneNumber ?: "")

        _binding?.pageDescription?.let { view ->
            view.text = String.format(
                resources.getString(R.string.verification_code_desc),
                Utilities.fixDigitsBasedOnLanguage(localizedPhone, currentLanguage)
            )
        }
        // Starts in the same disabled state as the fewer-or-more-than-five-characters branch
        // below: dimmed, with no click listener.
        _binding?.verifyBtn?.alpha = 0.3f
        _binding?.verifyBtn?.setOnClickListener(null)
        _binding?.nextBtnGuide?.visibility = View.VISIBLE

        _binding?.numberEt?.addTextChangedListener(object : TextWatcher {
            // Checks the field's current text rather than s. Only a length of exactly 5 enables
            // verify, so 4 or 6 characters leave it disabled.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // when 5 digits are entered ...
                if (_binding?.numberEt?.text.toString().length != 5) {
                    _binding?.verifyBtn?.setAlpha(0.3f)
                    _binding?.verifyBtn?.setOnClickListener(null)
                    _binding?.nextBtnGuide?.visibility = View.VISIBLE
                } else {
                    _binding?.verifyBtn?.setAlpha(1f)
                    _binding?.verifyBtn?.setOnClickListener(this@RegisterSoloVerificationFragment)
                    _binding?.nextBtnGuide?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Copies each character into its box and clears the rest, so "123" gives boxes 1,
                // 2, 3, empty, empty. Characters past the fifth are not shown in any box.
                val s = _binding?.numberEt?.text
                s?.let { text ->
                    listOf(
                        _binding?.codeEt1,
                        _binding?.codeEt2,
                        _binding?.codeEt3,
                        _binding?.codeEt4,
                        _binding?.codeEt5
                    ).forEachIndexed { index, freezEditText ->
                        if (index < _binding?.numberEt?.text.toString().length)
                            freezEditText?.setText(
                                _binding?.numberEt?.text.toString()[index].toString()
                            )
                        else
                            freezEditText?.setText("")
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        _binding?.resendBtn?.setOnClickListener(this)
        _binding?.back?.setOnClickListener(this)

        _binding?.numberEt?.setOnKeyboardDismissedListener(this)

        // Losing focus hides the soft keyboard. onKeyboardDismissed swaps this listener out while
        // it clears focus itself.
        _binding?.numberEt?.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }

    }

    override fun onClick(v: View?) {

        // v!! throws if the click has no view.
        when (v!!.id) {
            R.id.back -> {
                (parentFragment as BaseHomeRegisterFragment).backPressed()
            }
            R.id.resendBtn -> {
                // On the first press the counter becomes 1 and the countdown restarts. On the
                // second press it becomes 2, the countdown stays hidden and the counter resets to
                // 0, so neither resend control is visible afterwards. The SMS resend request is
                // sent in both cases.
                _binding?.resendBtn?.visibility = View.GONE
                resendCounter++
                if (resendCounter < 2) {
                    _binding?.resendEnableCounter?.visibility = View.VISIBLE
                    countDownTimer?.start()
                } else {
                    _binding?.resendEnableCounter?.visibility = View.GONE
                    resendCounter = 0
                }
                SoloRegisterManager.soloResendSMS(soloTempId, this)
            }
            R.id.verifyBtn -> {
                // The code goes to the parent as an Int, so leading zeros are lost: "01234"
                // becomes 1234.
                if (soloTempId != null) {
                    (parentFragment as BaseHomeRegisterFragment).isJustRegistered = true
                    // go to the verification loading fragment if correct code is entered
                    (parentFragment as BaseHomeRegisterFragment).goToRegisterSoloVerificationLoadingFragment(
                        soloTempId,
                        phoneNumber,
                        _binding?.numberEt?.text.toString().toInt()
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaches this fragment from SoloRegisterManager so a late resend result does not call
        // into a destroyed fragment.
        SoloRegisterManager.setSoloResendSmsCallback(null)

        // The SMS listener holds this fragment and its views, so it is cleared as well.
        SmsBoardcastReceiver.setListener(null)

        // Cancelling stops onTick, which uses resources, from running after the fragment is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun resendSMSSuccessful() {
    }

    override fun resendSMSFailed() {
    }

    /**
     * The focus listener is removed first so that clearFocus does not trigger hideSoftKeyboard. It
     * is reinstalled afterwards, and focus moves to the parent's view.
     */
    override fun onKeyboardDismissed() {
        _binding?.numberEt?.onFocusChangeListener = null
        _binding?.numberEt?.clearFocus()
        parentFragment!!.view!!.requestFocus()
        _binding?.numberEt?.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }
    }

    private fun hideSoftKeyboard() {
        // activity!! and parentFragment!!.view!! throw if the fragment is detached or the parent
        // has no view.
        val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard using numberEt's window token, then moves focus to the parent's view.
        inputMethodManager.hideSoftInputFromWindow(_binding?.numberEt?.windowToken, 0)
        _binding?.numberEt?.clearFocus()
        parentFragment!!.view!!.requestFocus()
    }
}
