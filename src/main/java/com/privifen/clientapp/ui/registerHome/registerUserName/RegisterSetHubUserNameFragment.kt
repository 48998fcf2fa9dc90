/*
 * Collects the user's name during registration and keeps the next button enabled only while the
 * trimmed name is non-empty. On view creation it restores the saved name and avatar from
 * RegistrationPref, and setting the name text runs the same enable check. Pressing next saves the
 * name, builds a GatewayProfile and passes it to the application's changeHomeConfiguration. It
 * then pops this fragment and asks the parent to show the loading step. The avatar, language and
 * back clicks are passed to the parent, which must be both a BaseParentFragment and a
 * BaseHomeRegisterFragment, or the casts throw.
 */
package com.privifen.clientapp.ui.registerHome.registerUserName

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.RegistrationPref
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.GatewayProfile
import com.privifen.clientapp.databinding.FragmentRegisterChooseNameBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment
import com.privifen.clientapp.ui.base.BaseParentFragment
import com.privifen.clientapp.ui.home.mainpage.dialogs.InternetConnectionDialog

import java.util.UUID

class RegisterSetHubUserNameFragment : BaseFragment(), View.OnClickListener,
    TextView.OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentRegisterChooseNameBinding
    /**
     * Read from the "phoneNumber" argument and copied into the gateway profile; it is null when
     * there are no arguments or the key is missing.
     */
    private var phoneNumber: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterChooseNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares fragments by this value, so every instance of this fragment matches any
        // other.
        TAG = "RegisterSetHubUserNameFragment"
        phoneNumber = arguments?.getString("phoneNumber")
    }


    override fun equals(other: BaseFragment?): Boolean {
        return if (other != null) {
            TAG == other.TAG
        } else false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts in the same disabled state as the empty-name branch of the watcher below.
        binding.nextBtn.alpha = 0.3f
        binding.nextBtn.setOnClickListener(null)
        binding.nextBtnGuide.setVisibility(View.VISIBLE)
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The trim removes spaces and control characters, so "   " keeps the button
                // disabled while " Ann " enables it.
                val newName = s.toString().trim { it <= ' ' }
                if (newName.isEmpty()) {
                    binding.nextBtn.alpha = 0.3f
                    binding.nextBtn.setOnClickListener(null)
                    binding.nextBtnGuide.setVisibility(View.VISIBLE)
                } else {
                    binding.nextBtn.alpha = 1.0f
                    binding.nextBtn.setOnClickListener(this@RegisterSetHubUserNameFragment)
                    binding.nextBtnGuide.setVisibility(View.GONE)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.avatarBtnLayout.setOnClickListener(this)
        binding.avatar.setOnClickListener(this)
        binding.editLanguageBtn.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        binding.nameEt.setOnEditorActionListener(this)
        binding.nameEt.setOnKeyboardDismissedListener(this)
        // Losing focus, for example after a tap elsewhere, hides the keyboard.
        binding.nameEt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }
        var registrationPref = RegistrationPref.getInstance(context)
        if (registrationPref != null) {
            // setText triggers onTextChanged, so a stored name enables the next button at once.
            binding.nameEt.setText(if (registrationPref.hasName()) registrationPref.getName() else "")
        }
        registrationPref = RegistrationPref.getInstance(context)
        if (registrationPref != null) {
            // Avatar 1 is the default when no profile picture is stored.
            setAvatar(if (registrationPref.hasProfilePic()) registrationPref.getProfilePic() else 1)
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.nextBtn) {
            // Saves the raw text, so surrounding spaces that the enable check ignored are kept.
            RegistrationPref.getInstance(context).setName(binding.nameEt.text.toString())
            val mGatewayProfile = GatewayProfile()
            // The profile always gets avatar 1 and the localized home string, whatever avatar the
            // user picked.
            mGatewayProfile.avatar = 1
            mGatewayProfile.name = getString(R.string.home)
            mGatewayProfile.phoneNumber = phoneNumber

            // A fresh random UUID is generated on each press, so pressing twice produces two
            // different profiles.
            mGatewayProfile.setUuid(UUID.randomUUID().toString())

            (activity?.application as SmartHomeConfiguration).changeHomeConfiguration(
                mGatewayProfile
            )
            (parentFragment as BaseParentFragment).fragmentStackManager.popFragment()
            (parentFragment as BaseHomeRegisterFragment).goToRegisterLoadingFragment()
        } else if (id == R.id.avatarBtnLayout || id == R.id.avatar) {
            (parentFragment as BaseHomeRegisterFragment).goToSetUserAvatarFragment()
        }  else if (id == R.id.edit_language_btn) {
            (parentFragment as BaseHomeRegisterFragment).goToRegisterChooseLanguageFragment()
        } else if (id == R.id.back) {
            (parentFragment as BaseHomeRegisterFragment).backPressed()
        }
    }

    private fun hideSoftKeyboard() {
        // Throws if the fragment is detached, because activity and the parent view are
        // force-unwrapped.
        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.nameEt.windowToken, 0)
        binding.nameEt.clearFocus()
        // Moves focus to the parent's view so the name field does not take focus back.
        parentFragment!!.view!!.requestFocus()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the Next action is consumed; returning false for other actions lets the default
        // editor handling run.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            hideSoftKeyboard()
            return true
        } else {
            return false
        }
    }

    /**
     * Values outside 1 to 6 leave the current image unchanged.
     */
    private fun setAvatar(avatar: Int) {
        when (avatar) {
            1 -> binding.avatar.setImageResource(R.drawable.ic_avatars_1)
            2 -> binding.avatar.setImageResource(R.drawable.ic_avatars_2)
            3 -> binding.avatar.setImageResource(R.drawable.ic_avatars_3)
            4 -> binding.avatar.setImageResource(R.drawable.ic_avatars_4)
            5 -> binding.avatar.setImageResource(R.drawable.ic_avatars_5)
            6 -> binding.avatar.setImageResource(R.drawable.ic_avatars_6)
            else -> {}
        }
    }

    override fun onKeyboardDismissed() {
        // The listener is removed first so that clearFocus does not call hideSoftKeyboard for a
        // keyboard that is already gone. An identical listener is then reinstalled.
        binding.nameEt.onFocusChangeListener = null
        binding.nameEt.clearFocus()
        parentFragment!!.view!!.requestFocus()
        binding.nameEt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }

    }

    /**
     * The dialog can be cancelled; its positive action opens the system settings screen and its
     * negative action only dismisses it.
     */
    private fun openConnectivityDialog() {
        val internetConnectionDialog = InternetConnectionDialog()
        internetConnectionDialog.isCancelable = true
        internetConnectionDialog.setActionListener(object : InternetConnectionDialog.ActionLisetner {
            override fun onPositiveCalled() {
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }

            override fun onNegativeCalled() {
                internetConnectionDialog.dismiss()
            }
        })
        internetConnectionDialog.show(parentFragmentManager, null)
    }
}
