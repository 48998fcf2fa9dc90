/*
 * Runs the name step of the initial profile setup. When the view is created, it fills the name
 * field and avatar from RegistrationPref, and the next button stays inert until the field holds
 * non-blank text. Clicks are passed to the parent InitUserProfileMainFragment, which opens the
 * avatar, language, change-home and manage-homes screens. Next stores the name and sends a
 * CHANGE_PROFILE request built from the current language, name and stored avatar. Keyboard
 * handling ties focus loss, the IME next action and keyboard dismissal together. The home-creation
 * callback records that a solo home exists and switches the activity to the home screen.
 */
package com.privifen.clientapp.ui.home.initUserProfile.userName

import android.content.Context
import android.os.Bundle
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
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.SharedMem.RegistrationPref
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.ClientProfile
import com.privifen.clientapp.data.model.SoloHomeProfile
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.databinding.FragmentInitUserNameBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloRegisterHomeCallback
import com.privifen.clientapp.ui.MainActivity
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.initUserProfile.InitUserProfileMainFragment
import com.privifen.clientapp.ui.home.initUserProfile.changeHome.ChangeHomeDialogFragment

/**
 * The fragment is its own click, editor-action, keyboard and home-creation listener, so it passes
 * itself as `this`. Every navigation casts parentFragment to InitUserProfileMainFragment and
 * applies `!!`, so it must be hosted as a child of that fragment.
 */
class SetUserNameFragment : BaseFragment(), View.OnClickListener, TextView.OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener, SoloRegisterHomeCallback {


    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInitUserNameBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        binding = FragmentInitUserNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tag set here is the only value equals compares.
        setTAG("SetUserNameFragment")
    }

    /**
     * Any two fragments with the same tag count as equal, including two instances of this class.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        if (fragment != null) {
            return getTAG().equals(fragment.getTAG())
        }
        return false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pref = RegistrationPref.getInstance(context)
        if (pref != null) {
            // With no stored picture this asks for "ic_avatars_0", and getIdentifier yields 0 when
            // no such drawable exists. setAvatar below replaces this image in either case.
            binding!!.avatar!!.setImageResource(getDrawableById( if (pref.hasProfilePic()) pref.getProfilePic() else 0))
        }


        // This starting state matches the blank branch of onTextChanged. Removing the click
        // listener, not just dimming the button, is what stops a click from sending anything.
        binding!!.nextBtn!!.alpha = 0.3f
        binding!!.nextBtn!!.setOnClickListener(null)
        binding!!.nextBtnGuide!!.setVisibility(View.VISIBLE)
        binding!!.nameEt!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // The next button is only active while the name has non-blank text
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The trim drops every char up to the space character, so "   " gives length 0 and
                // the button stays inactive.
                if (s.toString().trim { it <= ' ' }.length == 0) {
                    binding!!.nextBtn!!.alpha = 0.3f
                    binding!!.nextBtn!!.setOnClickListener(null)
                    binding!!.nextBtnGuide!!.setVisibility(View.VISIBLE)
                } else {
                    binding!!.nextBtn!!.alpha = 1f
                    binding!!.nextBtn!!.setOnClickListener(this@SetUserNameFragment)
                    binding!!.nextBtnGuide!!.setVisibility(View.GONE)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding!!.avatarBtnLayout!!.setOnClickListener(this)
        binding!!.avatar!!.setOnClickListener(this)
        binding!!.editLanguageBtn!!.setOnClickListener(this)
        binding!!.back!!.setOnClickListener(this)
        binding!!.nameEt!!.setOnEditorActionListener(this)
        binding!!.nameEt!!.setOnKeyboardDismissedListener(this)
        // Losing focus by any route hides the keyboard.
        binding!!.nameEt!!.setOnFocusChangeListener { v: View?, hasFocus: Boolean -> if (!hasFocus) hideSoftKeyboard() }
        val pref1 = RegistrationPref.getInstance(context)
        if (pref1 != null) {
            // The watcher is attached above before this setText, so a stored non-blank name
            // enables the next button at once.
            binding!!.nameEt!!.setText(if (pref1.hasName()) pref1.getName() else "" )
        }

        val pref2 = RegistrationPref.getInstance(context)
        if (pref2 != null) {
            if (pref2.hasProfilePic()) {
                setAvatar(pref2.getProfilePic())
            } else {
                // When no picture is stored, avatar 1 is shown by default.
                setAvatar(1)
            }
        }

    }

    private fun getDrawableById(pic: Int) : Int {
        // For example, pic 3 becomes "ic_avatars_3", which is looked up among this package's
        // drawables.
        return resources.getIdentifier("ic_avatars_"+ pic, "drawable", activity?.packageName)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.avatarBtnLayout -> {
                val parentFragment = parentFragment
                (parentFragment as InitUserProfileMainFragment?)!!.goToSetUserAvatarFragment()
            }
            R.id.avatar -> {
                val parentFragment1 = parentFragment
                (parentFragment1 as InitUserProfileMainFragment?)!!.goToSetUserAvatarFragment()
            }
            R.id.nextBtn -> {
                // The name is saved locally before the request is built, so it persists whatever
                // reply the server sends.
                RegistrationPref.getInstance(context).setName(binding!!.nameEt!!.text.toString())
                val languageManager = LanguageManager.getInstance()
                val profile = ClientProfile()
                var lang: String? = null
                if (languageManager != null) {
                    // lang stays null when there is no manager or no current language.
                    lang = languageManager.getCurrentLanguage()?.stringValue()
                }
                profile.language = lang
                profile.name = binding!!.nameEt!!.text.toString()
                profile.avatar = RegistrationPref.getInstance(context).getProfilePic()
                // Navigation back follows straight after sending, without waiting for a reply.
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_PROFILE, profile)
                val parentFragment2 = parentFragment
                (parentFragment2 as InitUserProfileMainFragment?)!!.backPressed()
            }
            R.id.edit_language_btn -> {
                val parentFragment3 = parentFragment
                (parentFragment3 as InitUserProfileMainFragment?)!!.goToSetLanguageFragment()
            }
            R.id.back -> {
                val parentFragment4 = parentFragment
                (parentFragment4 as InitUserProfileMainFragment?)!!.showChangeHomeDialogFragment(object : ChangeHomeDialogFragment.ChangeHomeListener {
                    override fun onContinueSelected() {
                    }

                    override fun onChangeHomeSelected() {
                        val parentFragment = parentFragment
                        (parentFragment as InitUserProfileMainFragment?)!!.showManageHomesFragment()
                    }
                })
            }
        }
    }

    private fun hideSoftKeyboard() {
        // The cast needs the fragment to be attached to an activity.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding!!.nameEt!!.windowToken, 0)
        binding!!.nameEt!!.clearFocus()
        // Moving focus to the parent's view keeps the name field from taking focus again.
        parentFragment?.view?.requestFocus()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_NEXT is consumed. Other actions return false, so the default handling
        // still runs.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            hideSoftKeyboard()
            return true
        }
        return false
    }

    private fun setAvatar(avatarId: Int) {
        // Only ids 1 to 6 change the image, and any other value leaves the current image in place.
        when (avatarId) {
            1 -> binding!!.avatar!!.setImageResource(R.drawable.ic_avatars_1)
            2 -> binding!!.avatar!!.setImageResource(R.drawable.ic_avatars_2)
            3 -> binding!!.avatar!!.setImageResource(R.drawable.ic_avatars_3)
            4 -> binding!!.avatar!!.setImageResource(R.drawable.ic_avatars_4)
            5 -> binding!!.avatar!!.setImageResource(R.drawable.ic_avatars_5)
            6 -> binding!!.avatar!!.setImageResource(R.drawable.ic_avatars_6)
        }
    }

    override fun onKeyboardDismissed() {
        // The focus listener is detached while focus is cleared so that hideSoftKeyboard does not
        // run for a keyboard that is already gone. It is attached again afterwards.
        binding!!.nameEt!!.setOnFocusChangeListener(null)
        binding!!.nameEt!!.clearFocus()
        parentFragment?.view?.requestFocus()
        binding!!.nameEt!!.setOnFocusChangeListener { v: View?, hasFocus: Boolean -> if (!hasFocus) hideSoftKeyboard() }
    }

    override fun createHomeSuccessful(homeId: String) {
        val profile = SoloHomeProfile()
        profile.homeId = homeId
        // The solo-home flag is written before navigating, and the home configuration is switched
        // to the new homeId only after goToHomeFragment returns.
        RegistrationPref.getInstance(SmartHomeConfiguration.appContext).setSoloHomeExisted(true)
        (activity as MainActivity?)!!.goToHomeFragment()
        SmartHomeConfiguration.getInstance().changeHomeConfiguration(profile)
    }

    override fun createHomeFailed() {}

}
