/*
 * Collects the user's name during solo home registration and sends the request that creates the
 * home. The next button starts disabled, and a text watcher turns it on only while the name field
 * holds something other than whitespace. Pressing it saves the name to registration preferences.
 * It then passes the home name and avatar from the view model shared through the parent fragment,
 * the typed name and the current language to SoloRegisterManager, with this fragment as the
 * callback. Avatar, language and back navigation go through the parent, which must be a
 * BaseHomeRegisterFragment; on success the new home id becomes the active home configuration.
 */
package com.privifen.clientapp.ui.registerHome.registerUserName

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.SharedMem.RegistrationPref
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.HomeProfile
import com.privifen.clientapp.data.model.SoloHomeProfile
import com.privifen.clientapp.databinding.FragmentRegisterChooseNameBinding
import com.privifen.clientapp.telecommunication.SoloRegisterManager
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloRegisterHomeCallback
import com.privifen.clientapp.ui.MainActivity
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment
import com.privifen.clientapp.ui.registerHome.SoloHomeViewModel

/**
 * One instance serves as the click, editor-action, keyboard-dismissed and home-creation listener,
 * so each of these routes back into the methods below.
 */
class RegisterSetSoloUserNameFragment : BaseFragment(), OnClickListener,OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener, SoloRegisterHomeCallback {


    lateinit var binding: FragmentRegisterChooseNameBinding
    var connectivityManager: ConnectivityManager? = null
    private var homeName: String? = null
    private var language: String? = null
    /**
     * Scoped to the parent fragment, so sibling registration fragments share it. It stays null
     * when there is no parent, and then soloCreateHome receives null for the home name and avatar.
     */
    var soloHomeViewModel: SoloHomeViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentRegisterChooseNameBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTAG("RegisterSetSoloUserNameFragment")
        homeName = arguments?.getString("homeName")
        language = arguments?.getString("language")
        connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Requesting the view model from the parent's ViewModelStoreOwner returns the parent's
        // instance rather than creating one for this fragment.
        soloHomeViewModel = if (parentFragment != null) ViewModelProvider(parentFragment as ViewModelStoreOwner).get(SoloHomeViewModel::class.java) else null

    }


    /**
     * This is an overload taking BaseFragment, not Any.equals. It returns true when both getTAG
     * values match and false for null.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return if (fragment != null) getTAG() == fragment.getTAG() else false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The disabled state is a dimmed alpha with the click listener removed, so taps do nothing
        // until the watcher enables the button.
        binding.nextBtn.alpha = 0.3f
        binding.nextBtn.setOnClickListener(null)
        binding.nextBtnGuide.visibility = View.VISIBLE
        binding.nameEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Trim leading and trailing whitespace to decide whether a name was entered
                val text = s.toString()
                // Example "  ab ": startIdx skips two spaces to 2, then endIdx drops from 4 to 3
                // and stops at 'b', giving "ab". For "   " startIdx ends at 3 and endIdx at 2,
                // giving an empty range; for "" endIdx is -1 and subSequence(0, 0) is empty.
                var endIdx = text.length - 1
                var startIdx = 0
                var foundNonWs = false
                while (startIdx <= endIdx) {
                    val c = if (foundNonWs) text[endIdx] else text[startIdx]
                    // Every character with code 0 through 32 counts as whitespace, control
                    // characters included.
                    val isWs = c.code <= 32  // covers ' ', \n, \t, etc.
                    if (!foundNonWs) {
                        if (isWs) startIdx++ else foundNonWs = true
                    } else {
                        if (isWs) endIdx-- else break
                    }
                }
                val trimmed = text.subSequence(startIdx, endIdx + 1).toString()
                val isEmpty = trimmed.isEmpty()

                if (isEmpty) {
                    binding.nextBtn.alpha = 0.3f
                    binding.nextBtn.setOnClickListener(null)
                    binding.nextBtnGuide.visibility = View.VISIBLE

                } else {
                    binding.nextBtn.alpha = 1f
                    // The qualified this is needed because a bare this here would be the
                    // TextWatcher object.
                    binding.nextBtn.setOnClickListener(this@RegisterSetSoloUserNameFragment)
                    binding.nextBtnGuide.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
        binding.avatarBtnLayout.setOnClickListener(this)
        binding.avatar.setOnClickListener(this)
        binding.editLanguageBtn.setOnClickListener(this)
        binding.back.setOnClickListener(this)
        binding.nameEt.setOnEditorActionListener(this)
        binding.nameEt.setOnKeyboardDismissedListener(this)
        binding.nameEt.setOnFocusChangeListener { view, hasFocus  -> if (!hasFocus) hideSoftKeyboard() }

        val registrationPreferences = RegistrationPref.getInstance(context)
        if (registrationPreferences != null)
            // setText fires the watcher above, so a saved name enables the next button
            // immediately.
            binding.nameEt.setText(if (registrationPreferences.hasName()) registrationPreferences.getName() else "")

        if (parentFragment != null)
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed;
            // the avatar id must not be null.
            ViewModelProvider(parentFragment as ViewModelStoreOwner).get(SoloHomeViewModel::class.java).userAvatar.observe(viewLifecycleOwner) { avatarId -> setAvatar(avatarId!!) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.nextBtn -> {
                val registrationPreferences = RegistrationPref.getInstance(context)
                // The name is saved before the request is sent, whatever its outcome.
                registrationPreferences.setName(binding.nameEt.text.toString())
                val soloHome = soloHomeViewModel?.soloHome?.value

                // This overwrites the language read from the arguments, so the current
                // LanguageManager language is what gets sent.
                language = LanguageManager.getInstance()
                        ?.getCurrentLanguage()?.stringValue()

                SoloRegisterManager.soloCreateHome(soloHome?.getName(), soloHome?.getAvatar(), binding.nameEt.text.toString(),language,this)


            }

            // Each parent cast throws ClassCastException unless the parent is a
            // BaseHomeRegisterFragment.
            R.id.avatarBtnLayout, R.id.avatar -> {
                (parentFragment as BaseHomeRegisterFragment).goToSetUserAvatarFragment()
            }

            R.id.edit_language_btn ->  (parentFragment as BaseHomeRegisterFragment).goToRegisterChooseLanguageFragment()

            R.id.back -> (parentFragment as BaseHomeRegisterFragment).backPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }


    private fun hideSoftKeyboard() {
        val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.nameEt.windowToken, 0)
        binding.nameEt.clearFocus()
        // Focus moves to the parent's view so that the field does not take focus back; this needs
        // a parent fragment with a view.
        parentFragment!!.view!!.requestFocus()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_NEXT is consumed; returning false leaves every other action to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            hideSoftKeyboard()
            return true
        }
        return false
    }

    /**
     * Ids 1 to 6 map to their drawables, and any other id leaves the current image unchanged.
     */
    private fun setAvatar(avatarId: Int) {
        when (avatarId) {
            1 -> binding.avatar.setImageResource(R.drawable.ic_avatars_1)
            2 -> binding.avatar.setImageResource(R.drawable.ic_avatars_2)
            3 -> binding.avatar.setImageResource(R.drawable.ic_avatars_3)
            4 -> binding.avatar.setImageResource(R.drawable.ic_avatars_4)
            5 -> binding.avatar.setImageResource(R.drawable.ic_avatars_5)
            6 -> binding.avatar.setImageResource(R.drawable.ic_avatars_6)
        }
    }


    override fun onKeyboardDismissed() {

        // The focus listener is removed first so that clearFocus does not call hideSoftKeyboard
        // again, then restored afterwards.
        binding.nameEt.onFocusChangeListener = null
        binding.nameEt.clearFocus()
        parentFragment!!.view!!.requestFocus()
        binding.nameEt.setOnFocusChangeListener { view, hasFocus  -> if (!hasFocus) hideSoftKeyboard() }

    }

    override fun createHomeSuccessful(homeId: String) {
        // Only homeId is set on the new profile before it becomes the home configuration.
        val soloHomeProfile = SoloHomeProfile()
        soloHomeProfile.homeId = homeId
        val instance = RegistrationPref.getInstance(SmartHomeConfiguration.appContext)
        // The flag is stored before navigation and before the configuration change.
        instance.setSoloHomeExisted(true)
        (activity as MainActivity).goToHomeFragment()
        SmartHomeConfiguration.getInstance().changeHomeConfiguration(soloHomeProfile as HomeProfile)
    }

    /**
     * Failure is not handled here, so the screen and the enabled next button remain and the user
     * can press it again.
     */
    override fun createHomeFailed() {

    }
}
