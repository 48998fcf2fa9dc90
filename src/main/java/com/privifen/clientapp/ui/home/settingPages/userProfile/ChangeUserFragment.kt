/*
 * Shows and edits one user's household profile: name, avatar, language, notification binding and
 * permission flags, sending each change to ConnectionManager as a request. The user comes from the
 * fragment arguments. When its id matches the current home's own user, selfChanging unlocks name,
 * avatar and language editing. onViewCreated fills the views and observes the home's users live
 * data, so server updates replace the shown user and refresh the permission adapter. Permission
 * taps return through onPermissionChanged, which sets dependent flags locally before sending.
 * Navigation is handed to the parent, which is expected to be UserManagementSettingsFragment or
 * HomeFragment, and a language change rebuilds this fragment by re-pushing the page stacks.
 */
package com.privifen.clientapp.ui.home.settingPages.userProfile

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.res.Configuration
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.SharedMem.LanguageManager.LANGUAGE
import com.privifen.clientapp.SharedMem.RegistrationPref
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.custom.LoadingSwitch
import com.privifen.clientapp.data.model.ClientProfile
import com.privifen.clientapp.data.model.GatewayProfile
import com.privifen.clientapp.data.model.type.HomeType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.user.ChangeUserMessageBody
import com.privifen.clientapp.data.source.message.user.RemoveUserRequest
import com.privifen.clientapp.data.source.message.user.User
import com.privifen.clientapp.data.source.message.user.UserNotification
import com.privifen.clientapp.data.source.message.user.UserNotification.BindType
import com.privifen.clientapp.data.source.message.user.UserNotification.BindType.CANT_CHANGE
import com.privifen.clientapp.data.source.message.user.UserNotification.BindType.ONE
import com.privifen.clientapp.data.source.message.user.UserNotification.BindType.ZERO
import com.privifen.clientapp.data.source.message.user.UserPermissions
import com.privifen.clientapp.database.DatabaseHandler
import com.privifen.clientapp.databinding.FragmentChangeProfileBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.TransitionType
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.home.scenarioDetails.removeScenario.RemoveUserDialogFragment
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.UserManagementSettingsFragment
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.changeUser.UserPermissionAdapter
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.changeUser.UserPermissionAdapter.PermissionItem
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.changeUser.disableMySettingPermmisionDialog.RemoveSettingAccessDialogFragment
import com.privifen.clientapp.ui.home.settingPages.userProfile.changeLanguage.ChangeLanguageFragment
import com.privifen.clientapp.utility.Utilities

import io.sentry.android.core.SentryLogcatAdapter

import kotlin.jvm.internal.Ref

/**
 * Serves as its own click, editor-action, keyboard-dismiss and permission-adapter listener, so
 * every view callback below is routed into this one object.
 */
class ChangeUserFragment : BaseFragment(), View.OnClickListener, TextView.OnEditorActionListener,
    FreezEditText.OnKeyboardDismissedListener, UserPermissionAdapter.PermissionAdapterListener {

    /**
     * Null until onCreateView. View access goes through safe calls, so a call made while this is
     * null skips that view instead of touching it.
     */
    private var _binding: FragmentChangeProfileBinding? = null
    /**
     * Set in onViewCreated. setupUserAvatar dereferences it with !!, so avatar updates depend on
     * onViewCreated having run first.
     */
    private var registrationPref: RegistrationPref? = null

    /**
     * Avatar number currently shown. getDrawableById turns it into the drawable named
     * ic_avatars_<number>.
     */
    private var profilePicNum = 0
    /**
     * Built in onViewCreated from the viewer's settings flag and the edited user's permissions. It
     * is refreshed both by live-data updates and by local permission toggles.
     */
    var adapter: UserPermissionAdapter? = null
    /**
     * The profile being shown. A live-data update replaces it with the server's entry that has the
     * same id, and the permission and notification toggles change it in place.
     */
    var user: User? = null
    /**
     * The current home's own user. It is re-read on each live-data update, and its settings flag
     * controls the remove button and is passed to the adapter through setMyAdminPermission.
     */
    var me: User? = null
    /**
     * Decided once in onCreate. It is true only when the argument user has a non-null id equal to
     * the current home user's id.
     */
    private var selfChanging:Boolean = false

    /**
     * Reads the user from the "user" argument. With no arguments, user stays null and selfChanging
     * stays false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTAG("ChangeUserFragment")
        arguments?.let {
            user = it.getSerializable("user") as User?
            if(user?.user_id != null && user!!.user_id == ConnectionManager.getInstance().currentHome.user.user_id){
                selfChanging=true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The third argument is false because the fragment manager attaches the returned root
        // itself.
        _binding = FragmentChangeProfileBinding.inflate(inflater,container,false)
        return _binding!!.root
    }

    /**
     * Works in this order: adapter setup, visibility by selfChanging and by the viewer's admin
     * flag, header by home type, notification switch, name and avatar, listeners, and finally the
     * live-data observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        me = ConnectionManager.getInstance().currentHome.user
        // If me or user is missing, the adapter gets null for the matching argument through the
        // safe calls.
        adapter = UserPermissionAdapter(context,this,me?.permissions?.setting,user?.permissions)
        _binding?.permissionRecycleView?.layoutManager = LinearLayoutManager(context)
        _binding?.permissionRecycleView?.adapter = adapter

        // Only the viewer's own profile offers avatar, name and language editing. For another user
        // the avatar's click listener is removed.
        if(selfChanging){
            _binding?.avatar?.setOnClickListener(this)
            _binding?.avatarBtnLayout?.visibility = View.VISIBLE
            _binding?.editNameBtn?.visibility = View.VISIBLE
            _binding?.changeLanguageBtn?.visibility=View.VISIBLE
        }else{
            _binding?.avatar?.setOnClickListener(null)
            _binding?.avatarBtnLayout?.visibility = View.GONE
            _binding?.editNameBtn?.visibility = View.GONE
            _binding?.changeLanguageBtn?.visibility=View.GONE
        }
        // The test is != true, so a null me or null permissions hides the remove button, the same
        // as false.
        if(me?.permissions?.setting!=true){
            _binding?.removeUserBtn?.visibility = View.GONE
        }else{
            _binding?.removeUserBtn?.visibility = View.VISIBLE
        }

        // HUB homes hide the phone number and title the header with the name. Other homes show the
        // phone number with its digits adapted to the current language.
        if (ConnectionManager.getInstance().currentHome.homeProfile.getType() == HomeType.HUB) {
            _binding?.phoneNumberTv?.visibility = View.GONE
            _binding?.phoneNumberLabelTv?.visibility=View.GONE
            setupProfileHeader(user?.name)
        } else {
            _binding?.phoneNumberTv?.visibility = View.VISIBLE
            _binding?.phoneNumberLabelTv?.visibility=View.VISIBLE
            // Falls back to Persian when LanguageManager has no instance or no current language.
            val currentLanguage = LanguageManager.getInstance()?.currentLanguage?:LANGUAGE.PERSIAN
            _binding?.phoneNumberTv?.text = Utilities.fixDigitsBasedOnLanguage(user?.phone_number, currentLanguage)
            // A user with an empty name and avatar 0 has the permission list hidden, and the
            // header shows the converted phone number instead of the name.
            if (user?.name.isNullOrEmpty() && user?.avatar==0) {
                _binding?.permissionRecycleView?.visibility = View.GONE
                _binding?.nameLayout?.visibility = View.GONE
                _binding?.changeNameLayout?.visibility = View.GONE
                setupProfileHeader(Utilities.fixDigitsBasedOnLanguage(user?.phone_number, currentLanguage))
            }else{
                _binding?.permissionRecycleView?.visibility = View.VISIBLE
                _binding?.nameLayout?.visibility = View.VISIBLE
                _binding?.changeNameLayout?.visibility = View.VISIBLE
                setupProfileHeader(user?.name)
            }
        }

        registrationPref = RegistrationPref.getInstance(context)
        // A null notification gives null, which is not CANT_CHANGE, so it still counts as having a
        // push token. The switch is checked only when the bind equals ONE.
        _binding?.automationNotificationSwitch?.setHasPushToken(user?.notification?.getBind() != CANT_CHANGE)
        _binding?.automationNotificationSwitch?.setChecked(user?.notification?.getBind() == BindType.ONE)
        // The switch is enabled only when the bind is changeable and the edited user's settings
        // flag is not false. A null permissions object therefore leaves it enabled.
        if(user?.notification?.getBind() != CANT_CHANGE && user?.permissions?.setting!=false){
            _binding?.automationNotificationSwitch?.isEnabled=true
            _binding?.automationNotificationSwitch?.setCanChange(true)
        }else{
            _binding?.automationNotificationSwitch?.isEnabled=false
            _binding?.automationNotificationSwitch?.setCanChange(false)
        }


        //change name
        _binding?.name?.text = user?.name
        // The edit field starts with the current name, so editing begins from it.
        _binding?.nameEt?.setText(user?.name)

        // A missing user or avatar shows no image.
        profilePicNum=user?.avatar ?: 0
        // getIdentifier returns 0 for an avatar number that has no drawable, which also leaves the
        // image empty.
        _binding?.avatar?.setImageResource(user?.avatar?.let { getDrawableById(it) } ?: 0)
        // The page opens in display mode. edit_name_btn swaps these two layouts, and saveNameBtn
        // swaps them back.
        _binding?.nameLayout?.visibility = View.VISIBLE
        _binding?.changeNameLayout?.visibility = View.INVISIBLE


        _binding?.back?.setOnClickListener(this)
        _binding?.changeNameLayout?.setOnClickListener(this)
        _binding?.saveNameBtn?.setOnClickListener(this)
        _binding?.editNameBtn?.setOnClickListener(this)
        _binding?.avatarBtnLayout?.setOnClickListener(this)
        _binding?.changeNameLayout?.setOnClickListener(this)
        _binding?.changeLanguageBtn?.setOnClickListener(this)
        _binding?.remainingLayout?.setOnClickListener(this)
        // The overlay behind the language drawer stays unclickable until showSetStateLayout opens
        // the drawer. A tap on it then calls hideSetStateLayout.
        _binding?.remainingLayout?.isClickable=false
        _binding?.changeNameLayout?.setOnClickListener(this)
        _binding?.removeUserBtn?.setOnClickListener(this)
        _binding?.automationNotificationSwitch?.setOnClickListener(this)
        _binding?.nameEt?.setOnEditorActionListener(this)
        _binding?.nameEt?.setOnKeyboardDismissedListener(this)

        // Losing focus hides the keyboard. onKeyboardDismissed removes this listener for a moment
        // and then sets an identical one again.
        _binding?.nameEt?.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }

        //LiveData
        ConnectionManager.getInstance().currentHome.usersLiveData.observe(viewLifecycleOwner) { response ->
            for (user in response.users) {
                // The observer is bound to viewLifecycleOwner, so it stops with the view. The loop
                // variable shadows the field, which is why this.user is used, and a missing
                // argument user makes the !! throw here.
                if (user.user_id == this.user!!.user_id) {
                    // The shown user is replaced by the server's copy, so local edits the server
                    // has not echoed back are dropped.
                    this.user = user
                    me = ConnectionManager.getInstance().currentHome.user
                    if(me!!.permissions.setting){
                        _binding?.removeUserBtn?.visibility = View.VISIBLE
                    }else{
                        _binding?.removeUserBtn?.visibility = View.GONE
                    }
                    if (adapter != null) {
                        // The viewer's admin flag is passed before the permissions, and
                        // notifyDataSetChanged then redraws every row.
                        adapter!!.setMyAdminPermission(me?.permissions?.setting)
                    }
                    adapter?.setPermissions(user.permissions)
                    adapter?.notifyDataSetChanged()


                    if (me?.permissions?.setting == true) {
                        _binding?.removeUserBtn?.visibility = View.VISIBLE
                    } else {
                        _binding?.removeUserBtn?.visibility = View.GONE
                    }

                    // The notification switch is recomputed with the same rules used on the first
                    // load.
                    _binding?.automationNotificationSwitch?.setHasPushToken(user?.notification?.getBind() != CANT_CHANGE)
                    _binding?.automationNotificationSwitch?.setChecked(user.notification.getBind() == BindType.ONE)
                    if(user.notification.getBind() != CANT_CHANGE && user?.permissions?.setting!=false){
                        _binding?.automationNotificationSwitch?.isEnabled=true
                        _binding?.automationNotificationSwitch?.setCanChange(true)
                    }else{
                        _binding?.automationNotificationSwitch?.isEnabled=false
                        _binding?.automationNotificationSwitch?.setCanChange(false)
                    }

                    // These pass me's avatar and name. Both act only when selfChanging, which is
                    // the case in which me and user share an id.
                    setupUserAvatar(me?.avatar)
                    setupUserName(me?.name)
                    // Only the first entry with a matching id is applied.
                    break
                }
            }
        }
    }

    /**
     * Sets the header text and, for the three known languages, the language label and its flag,
     * which is placed as the left compound drawable.
     */
    private fun setupProfileHeader(text: String?) {

        // Uses the same Persian fallback as onViewCreated when no language is known.
        when (LanguageManager.getInstance()?.currentLanguage?:LANGUAGE.PERSIAN) {
            LANGUAGE.PERSIAN -> {
                _binding?.profileHeader?.text = "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644 $text"
                _binding?.languageValueTv?.text = "\u0641\u0627\u0631\u0633\u06cc"
                _binding?.languageValueTv?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flag_ir, 0, 0, 0)
            }

            LANGUAGE.ENGLISH -> {
                _binding?.profileHeader?.text = "$text’s Profile"
                _binding?.languageValueTv?.text = "English"
                _binding?.languageValueTv?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flags_uk, 0, 0, 0)
            }

            LANGUAGE.ARABIC_IQ -> {
                _binding?.profileHeader?.text = "\u0645\u0644\u0641 \u062a\u0639\u0631\u06cc\u0641 $text"
                _binding?.languageValueTv?.text = "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 \u0627\u0644\u0639\u0631\u0627\u0642\u064a\u0629"
                _binding?.languageValueTv?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flag_iq, 0, 0, 0)
            }

            else -> {
                // Any other language sets only the header and leaves the language label as the
                // layout defines it.
                _binding?.profileHeader?.text = "$text’s Profile"
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Dispatches clicks by view id. Navigation such as the avatar picker and going back is
     * delegated to the parent fragment.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.avatar, R.id.avatarBtnLayout -> {
                hideSoftKeyboard()
                // For a parent of any other type, an avatar tap only hides the keyboard.
                if (parentFragment is UserManagementSettingsFragment) {
                    (parentFragment as UserManagementSettingsFragment?)!!.goToChangeAvatarFragment()
                } else if (parentFragment is HomeFragment) {
                    (parentFragment as HomeFragment?)!!.goToChangeAvatarFragment()
                }
            }

            R.id.back -> {
                hideSoftKeyboard()
                // Any parent that is not UserManagementSettingsFragment is cast to HomeFragment to
                // go back.
                if(parentFragment is UserManagementSettingsFragment){
                    (parentFragment as UserManagementSettingsFragment?)!!.backPressed()
                }else{
                    (parentFragment as HomeFragment?)!!.backPressed()
                }

            }

            // Puts the language list into the drawer container with replace, so a second tap swaps
            // in a fresh instance. showSetStateLayout animates the drawer only while this child
            // exists.
            R.id.changeLanguageBtn -> {
                val changeLanguageFragment = ChangeLanguageFragment()
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.change_language_fragment_container, changeLanguageFragment)
                transaction.commit()
            }

            // INVISIBLE keeps the name row's space, so the edit row takes its place without
            // shifting the layout.
            R.id.edit_name_btn -> {
                _binding?.nameLayout?.visibility = View.INVISIBLE
                _binding?.changeNameLayout?.visibility = View.VISIBLE
            }

            R.id.remaining_layout ->                 //close the choose language dirawer
                hideSetStateLayout()


            // The parent shows the confirmation dialog. On accept, the REMOVE_USER request carries
            // only the user id, and the parent goes back without waiting for a reply.
            R.id.removeUserBtn ->{
                (parentFragment as UserManagementSettingsFragment?)?.showRemoveUserDialogFragment(object : RemoveUserDialogFragment.RemoveUserListener{
                    override fun onAcceptRemoveScenario() {
                        val removeUserRequest = RemoveUserRequest()
                        removeUserRequest.user_id = user?.user_id
                        ConnectionManager.getInstance().sendRequest(MessageParser.REMOVE_USER, removeUserRequest)
                        (parentFragment as UserManagementSettingsFragment?)!!.backPressed()
                    }

                    // Cancelling leaves the user and the view unchanged.
                    override fun onCancelRemoveScenario() {
                    }
                })
            }

            // Updates the local name first, then sends a ClientProfile that carries only the name.
            // The display is updated at once rather than on a server reply, and the edit button
            // behind this is shown only when selfChanging.
            R.id.saveNameBtn -> {
                user?.name = _binding?.nameEt?.text.toString()
                val clientProfile = ClientProfile()
                clientProfile.setName(user?.name)
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_PROFILE, clientProfile)
                hideSoftKeyboard()
                _binding?.name?.text = _binding?.nameEt?.text.toString()
                setupProfileHeader(_binding?.nameEt?.text.toString())
                _binding?.nameEt?.clearFocus()
                _binding?.nameLayout?.visibility = View.VISIBLE
                _binding?.changeNameLayout?.visibility = View.INVISIBLE
            }

            // After 200 ms, flips the bind between ZERO and ONE on the local user and sends
            // CHANGE_USER with the id and the new notification. For example, ZERO becomes ONE, so
            // ONE is sent. CANT_CHANGE sends nothing.
            R.id.automationNotificationSwitch -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    val changeUserMessageBody = ChangeUserMessageBody()
                    changeUserMessageBody.user_id = user?.user_id
                    val notification = UserNotification()

                    // The bind is read as a raw Int and compared against each enum's getValue.
                    var isCan:Int? = user?.notification?.bind
                    if(isCan == BindType.ZERO.getValue()){
                        user?.notification?.setBind(ONE)
                        notification.setBind(ONE)
                    }else if(isCan == BindType.ONE.getValue()){
                        user?.notification?.setBind(ZERO)
                        notification.setBind(ZERO)
                    }else if(isCan == BindType.CANT_CHANGE.getValue()){
                        return@postDelayed
                    }

                    changeUserMessageBody.notification = notification
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_USER, changeUserMessageBody)
                }, 200)
            }
        }
    }

    /**
     * Looks the drawable up by name. For example, 3 becomes ic_avatars_3, and a name with no
     * drawable gives 0. The fragment must be attached because of activity!!.
     */
    private fun getDrawableById(pic: Int): Int {
        return resources.getIdentifier("ic_avatars_$pic", "drawable" , activity!!.packageName)
    }

    /**
     * Hides the IME for the name field's window, clears the field's focus and moves focus to the
     * parent's view. This needs an attached activity and a parent with a view.
     */
    private fun hideSoftKeyboard() {
        val imm: InputMethodManager = activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(_binding?.nameEt?.windowToken, 0)
        _binding?.nameEt?.clearFocus()
        parentFragment!!.view!!.requestFocus()
    }

    /**
     * On IME NEXT with empty text it returns false, leaving the action to default handling. With
     * text, it hides the keyboard and consumes the action. It never saves the name; only
     * saveNameBtn does.
     */
    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (textView.text.toString() == "") {
                return false
            }
            hideSoftKeyboard()
            return true
        }
        return false
    }

    /**
     * Only logs the new configuration. Nothing is rebuilt here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        SentryLogcatAdapter.d(TAG, "onConfigurationChanged: $newConfig")
    }


    /**
     * Compares only TAG, which onCreate sets to a fixed string, so any two instances of this
     * fragment compare equal.
     */
    override fun equals(fragment: BaseFragment): Boolean {
        return TAG == fragment.TAG
    }

    /**
     * Removes the focus listener before clearing focus so hideSoftKeyboard is not triggered by the
     * focus change, then installs the same listener again.
     */
    override fun onKeyboardDismissed() {
        _binding?.nameEt?.onFocusChangeListener = null
        _binding?.nameEt?.clearFocus()
        parentFragment!!.view!!.requestFocus()
        _binding?.nameEt?.onFocusChangeListener = OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                hideSoftKeyboard()
            }
        }
    }

    /**
     * Toggles the tapped permission in place and keeps its dependencies. Turning admin on grants
     * all five sub-permissions. Turning any sub-permission off also clears admin. Disabling
     * automations also removes creating them, and stopping scenario runs also removes creating
     * them.
     */
    override fun onPermissionChanged(permissionItem: PermissionItem, ls: LoadingSwitch?) {
        // Stops the row's loading state at once, because the change is applied locally before the
        // server answers.
        ls?.setLoading(false)
        val changeUserMessageBody = ChangeUserMessageBody()
        changeUserMessageBody.user_id = user?.user_id
        // Built from the permissions before any edit. The cancel path restores from it.
        val uP = Ref.ObjectRef<UserPermissions>()
        uP.element = UserPermissions(user?.permissions)
        // Set only when a permission is being turned off. Every such case also clears admin, which
        // is what the self-demotion dialog guards.
        var needCheck = false
        when (permissionItem) {
            // Turning admin off leaves the sub-permissions as they were. Turning it on sets device
            // state, both automation flags and both scenario flags.
            PermissionItem.ADMIN -> if (user?.permissions?.setting == true) {
                needCheck = true
                user?.permissions?.setting = false
            } else if (user?.permissions?.setting == false) {
                user?.permissions?.setting = true
                user?.permissions?.device?.change_state = true
                user?.permissions?.bind?.setting = true
                user?.permissions?.bind?.change_enable = true
                user?.permissions?.scenario?.setting = true
                user?.permissions?.scenario?.run = true
            }

            // For example, change_state true becomes false, and setting becomes false with it.
            PermissionItem.CHANGE_DEVICE_STATE -> if (user?.permissions?.device?.change_state == true) {
                needCheck = true
                user?.permissions?.device?.change_state = false
                user?.permissions?.setting = false
            } else if (user?.permissions?.device?.change_state == false) {
                user?.permissions?.device?.change_state = true
            }

            // Creating automations requires enabling them, so granting creation also grants
            // enabling.
            PermissionItem.CREATE_AUTOMATION -> if (user?.permissions?.bind?.setting == true) {
                needCheck = true
                user?.permissions?.bind?.setting = false
                user?.permissions?.setting = false
            } else if (user?.permissions?.bind?.setting == false) {
                user?.permissions?.bind?.setting = true
                user?.permissions?.bind?.change_enable = true
            }

            // Disabling automation enabling also removes automation creation and admin.
            PermissionItem.ENABLE_AUTOMATION -> if (user?.permissions?.bind?.change_enable == true) {
                needCheck = true
                user?.permissions?.bind?.change_enable = false
                user?.permissions?.bind?.setting = false
                user?.permissions?.setting = false
            } else if (user?.permissions?.bind?.change_enable == false) {
                user?.permissions?.bind?.change_enable = true
            }

            // Creating scenarios requires running them, so granting creation also grants running.
            PermissionItem.CREATE_SCENARIO -> if (user?.permissions?.scenario?.setting == true) {
                needCheck = true
                user?.permissions?.scenario?.setting = false
                user?.permissions?.setting = false
            } else if (user?.permissions?.scenario?.setting == false) {
                user?.permissions?.scenario?.setting = true
                user?.permissions?.scenario?.run = true
            }

            // For example, run true becomes run false, scenario setting false and setting false,
            // with needCheck set to true.
            PermissionItem.RUN_SCENARIO -> if (user?.permissions?.scenario?.run == true) {
                needCheck = true
                user?.permissions?.scenario?.run = false
                user?.permissions?.scenario?.setting = false
                user?.permissions?.setting = false
            } else if (user?.permissions?.scenario?.run == false) {
                user?.permissions?.scenario?.run = true
            }

            else -> {}
        }
        // The adapter gets the new flags and the viewer's unchanged admin flag. The redraw is then
        // posted 200 ms later on the main looper.
        if (adapter != null) {
            adapter!!.setPermissions(user?.permissions)
        }
        if (adapter != null) {
            adapter!!.setMyAdminPermission(me?.permissions?.setting)
        }


        Handler(Looper.getMainLooper()).postDelayed({ adapter?.notifyDataSetChanged() }, 200)

        // The self-demotion case sends nothing until the dialog is accepted.
        if (selfChanging && needCheck) {
            (parentFragment as UserManagementSettingsFragment?)?.showRemoveSettingAccessDialogFragment(object : RemoveSettingAccessDialogFragment.RemoveAccessListener {
                // The body's user id was captured before the edit. The edited permissions are sent
                // after 300 ms, and the page goes back right away.
                override fun onAcceptRemoveAdminAccess() {
                    changeUserMessageBody.permissions = user?.permissions
                    Handler(Looper.getMainLooper()).postDelayed({
                        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_USER, changeUserMessageBody)
                    }, 300)
                    (parentFragment as UserManagementSettingsFragment).backPressed()
                }

                override fun onCancelRemoveAdminAccess() {
                    // Rebuilds the user's permissions from the snapshot and redraws at once, so
                    // the rows show the state from before the tap.
                    user!!.permissions = UserPermissions(uP.element)
                    adapter!!.setPermissions(user!!.permissions)
                    adapter!!.setMyAdminPermission(me!!.permissions.setting)
                    adapter!!.notifyDataSetChanged()
                }
            })
        } else {
            // All other cases send the edited permissions after 300 ms, with no confirmation.
            changeUserMessageBody.permissions = user?.permissions
            Handler(Looper.getMainLooper()).postDelayed({
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_USER, changeUserMessageBody)
            }, 300)

        }
    }


    /**
     * Makes the overlay clickable, then over 500 ms grows the drawer height from 0 to the given
     * maximum and the overlay alpha from 0 to 0.6. For example, at 0.5 with a maximum of 800 px
     * the height is 400 and the alpha is 0.3. Frames only apply while the language child fragment
     * exists.
     */
    fun showSetStateLayout(maxStatusLayoutHeight: Int) {
        _binding?.remainingLayout?.setFocusable(true)
        _binding?.remainingLayout?.setClickable(true)
        val animation = ValueAnimator.ofFloat(0F, 1F).setDuration(500)
        animation.addUpdateListener { animation2: ValueAnimator ->
            if (childFragmentManager.findFragmentById(R.id.change_language_fragment_container) != null) {
                val value = animation2.animatedValue as Float
                val params = _binding?.changeLanguageFragmentContainer?.layoutParams as FrameLayout.LayoutParams
                params.height = (maxStatusLayoutHeight * value).toInt()
                _binding?.changeLanguageFragmentContainer?.layoutParams = params
                _binding?.remainingLayout?.alpha = (value.toDouble() * 0.6).toFloat()
            }
        }
        animation.start()
    }

    /**
     * Shrinks the drawer from its current height to 0 over 500 ms and fades the overlay from 0.6
     * to 0. It returns the animator so callers such as onLanguageSelected can listen for its end.
     */
    private fun hideSetStateLayout(): ValueAnimator {
        // The same LayoutParams object is changed on every frame and set again, which triggers a
        // relayout.
        val params = _binding?.changeLanguageFragmentContainer?.layoutParams as FrameLayout.LayoutParams
        val height = params.height
        _binding?.remainingLayout?.isClickable = false
        val animator = ValueAnimator.ofFloat(1.0f, 0.0f).setDuration(500)
        animator.addUpdateListener { animation: ValueAnimator ->
            val value = animation.animatedValue as Float
            params.height = (height * value).toInt()
            _binding?.changeLanguageFragmentContainer?.layoutParams = params
            _binding?.remainingLayout?.alpha = (value.toDouble() * 0.6).toFloat()
            // Only the final frame reaches 0. The language fragment is removed there, so its
            // content stays visible while the drawer collapses.
            if (value <= 0) {
                if (childFragmentManager.findFragmentById(R.id.change_language_fragment_container) != null) {
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.remove(childFragmentManager.findFragmentById(R.id.change_language_fragment_container)!!)
                    transaction.commit()
                }
                parentFragment!!.view!!.requestFocus()
            }
        }
        animator.start()
        return animator
    }

    fun onLanguageSelected(language: LANGUAGE) {
        // Once the drawer has closed the language is applied, sent to the home and set as locale.
        hideSetStateLayout().addListener(LanguageChangeAnimatorListener(language, this))

    }

    /**
     * For the viewer's own profile on a HUB home, stores a non-null name in the local database
     * under the gateway's phone number. The cast to GatewayProfile relies on that HUB check.
     */
    private fun setupUserName(name: String?) {
        if (name != null) {
            if (selfChanging && ConnectionManager.getInstance().currentHome.homeProfile.getType() == HomeType.HUB) {
                DatabaseHandler.getInstance(context).changeNameOfUser(name, (ConnectionManager.getInstance().currentHome.homeProfile as GatewayProfile).phoneNumber)
            }
        }
    }

    /**
     * For the viewer's own profile, saves the avatar number to RegistrationPref and shows its
     * drawable. HUB homes also store it in the database under the gateway's phone number.
     */
    private fun setupUserAvatar(avatarNum: Int?) {
        if (avatarNum != null && selfChanging) {
            profilePicNum = avatarNum
            registrationPref!!.setProfilePic(profilePicNum)
            _binding?.avatar?.setImageResource(getDrawableById(avatarNum))
            if (selfChanging && ConnectionManager.getInstance().currentHome.homeProfile.getType() == HomeType.HUB) {
                DatabaseHandler.getInstance(context).changeAvatarOfUser(
                    avatarNum,
                    (ConnectionManager.getInstance().currentHome.homeProfile as GatewayProfile).phoneNumber
                )
            }
        }
    }

    /**
     * Acts only for the viewer's own profile and only when the language differs from the current
     * one. After 1 ms it applies the language, stores it for HUB homes, re-pushes the page stacks
     * and detaches then re-attaches this fragment, so the view is inflated again with the new
     * resources.
     */
    internal fun setupLanguage(language: LANGUAGE) {
        if(selfChanging){
            val languageManager = LanguageManager.getInstance()
            if (languageManager?.currentLanguage != language) {
                Handler(Looper.getMainLooper()).postDelayed({
                    // The language is applied to the activity only while the fragment is attached
                    // and a LanguageManager instance exists.
                    if (activity != null && languageManager != null) {
                        languageManager.changeLanguageWithActivity(
                            requireActivity(),
                            language
                        )
                    }
                    if (ConnectionManager.getInstance().currentHome.homeProfile.getType() == HomeType.HUB) {
                        DatabaseHandler.getInstance(context).changeLanguageOfUser(
                            language,
                            (ConnectionManager.getInstance().currentHome.homeProfile as GatewayProfile).phoneNumber
                        )
                    }

                    // pop the current pages from the stacks
                    if (parentFragment is UserManagementSettingsFragment) {
                        (parentFragment as UserManagementSettingsFragment?)!!.fragmentStackManager.popFragment()
                        (parentFragment!!.parentFragment as HomeFragment?)!!.fragmentStackManager.popFragment()
                    } else {
                        (parentFragment as HomeFragment?)!!.fragmentStackManager.popFragment()
                    }


                    // push the parent and this fragment back
                    if (parentFragment is UserManagementSettingsFragment) {
                        (parentFragment?.parentFragment as HomeFragment).fragmentStackManager.pushFragment(
                            parentFragment as BaseFragment,
                            TransitionType.SIDE_REPLACE
                        )
                        (parentFragment as UserManagementSettingsFragment?)!!.fragmentStackManager.pushFragment(
                            this,
                            TransitionType.SIDE_REPLACE
                        )
                    } else {
                        (parentFragment as HomeFragment?)!!.fragmentStackManager.pushFragment(
                            parentFragment as BaseFragment,
                            TransitionType.SIDE_REPLACE
                        )
                        (parentFragment as HomeFragment?)!!.fragmentStackManager.pushFragment(
                            this,
                            TransitionType.SIDE_REPLACE
                        )
                    }


                    // detach and attach again to recreate the view
                    val transaction: FragmentTransaction
                    // The detach uses the parent's child manager, which is the manager holding
                    // this fragment. parentFragmentManager resolves to that same manager for the
                    // attach below.
                    if (parentFragment is UserManagementSettingsFragment) {
                        transaction =
                            (parentFragment as UserManagementSettingsFragment?)!!.childFragmentManager.beginTransaction()
                    } else {
                        transaction =
                            (parentFragment as HomeFragment?)!!.childFragmentManager.beginTransaction()
                    }
                    // Two transactions: within one, detach and attach cancel out and the view stays.
                    transaction.detach(this).commit()
                    parentFragmentManager.beginTransaction().attach(this).commit()
                }, 1)
            }
        }

    }
}
