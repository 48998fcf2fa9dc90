/*
 * Lets the user pick one of six preset avatars during profile setup. Image views are looked up in
 * onViewCreated, and the fragment registers itself as their click listener in onActivityCreated,
 * which runs later, so the lateinit fields are set before they are used. A tap on avatar N (1 to
 * 6) stores N as the profile picture, sends a CHANGE_PROFILE request with a new ClientProfile
 * whose avatar is N, then asks the parent InitUserProfileMainFragment to go back. The back arrow
 * only goes back.
 */
package com.privifen.clientapp.ui.home.initUserProfile.userAvatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.RegistrationPref
import com.privifen.clientapp.data.model.ClientProfile
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.initUserProfile.InitUserProfileMainFragment

class SetUserAvatarFragment : BaseFragment(), View.OnClickListener{
    /**
     * Bound in onViewCreated; reading any of these fields earlier throws because a lateinit
     * property has not been initialised.
     */
    lateinit var back:ImageView
    lateinit var avatarOne:ImageView
    lateinit var avatarTwo:ImageView
    lateinit var avatarThree:ImageView
    lateinit var avatarFour:ImageView
    lateinit var avatarFive:ImageView
    lateinit var avatarSix:ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "SetUserAvatarFragment"
        // Clears the stored profile picture on each creation, so leaving without choosing an
        // avatar leaves no picture stored; the home being set up stays the current one.
        RegistrationPref.getInstance(context).removeProfilePic()
    }

    /**
     * TAG is the fixed string set in onCreate, so any instance of this screen equals another, and
     * a null fragment never does.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        if(fragment != null)
        return TAG==fragment.TAG
        return false
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_choose_avatar,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        back = view.findViewById(R.id.back)
        avatarOne = view.findViewById(R.id.avatar_1)
        avatarTwo = view.findViewById(R.id.avatar_2)
        avatarThree = view.findViewById(R.id.avatar_3)
        avatarFour = view.findViewById(R.id.avatar_4)
        avatarFive = view.findViewById(R.id.avatar_5)
        avatarSix = view.findViewById(R.id.avatar_6)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment is the single listener for all seven views, so onClick must branch on the
        // view id.
        back.setOnClickListener(this)
        avatarOne.setOnClickListener(this)
        avatarTwo.setOnClickListener(this)
        avatarThree.setOnClickListener(this)
        avatarFour.setOnClickListener(this)
        avatarFive.setOnClickListener(this)
        avatarSix.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
       // A null view, or an id other than these seven, does nothing.
       when(v?.id){
           // The cast requires the parent to be InitUserProfileMainFragment; any other parent, or
           // none, throws.
           R.id.back ->{
               (parentFragment as InitUserProfileMainFragment).backPressed()
           }
           // Tapping avatar_3 stores 3, sends a profile with avatar 3 and returns to the parent;
           // in every branch, the number in the id matches the number stored and sent.
           R.id.avatar_1 ->{
               // The local choice is written first, before the request is built and before the
               // screen closes.
               RegistrationPref.getInstance(context).setProfilePic(1)
               val clientProfile = ClientProfile()
               clientProfile.setAvatar(1)
               // No field of the new ClientProfile other than the avatar is set here.
               ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_PROFILE, clientProfile)
               (parentFragment as InitUserProfileMainFragment).backPressed()
           }
           R.id.avatar_2 ->{
               RegistrationPref.getInstance(context).setProfilePic(2)
               val clientProfile = ClientProfile()
               clientProfile.setAvatar(2)
               ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_PROFILE, clientProfile)
               (parentFragment as InitUserProfileMainFragment).backPressed()
           }
           R.id.avatar_3 ->{
               RegistrationPref.getInstance(context).setProfilePic(3)
               val clientProfile = ClientProfile()
               clientProfile.setAvatar(3)
               ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_PROFILE, clientProfile)
               (parentFragment as InitUserProfileMainFragment).backPressed()
           }
           R.id.avatar_4 ->{
               RegistrationPref.getInstance(context).setProfilePic(4)
               val clientProfile = ClientProfile()
               clientProfile.setAvatar(4)
               ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_PROFILE, clientProfile)
               (parentFragment as InitUserProfileMainFragment).backPressed()
           }
           R.id.avatar_5 ->{
               RegistrationPref.getInstance(context).setProfilePic(5)
               val clientProfile = ClientProfile()
               clientProfile.setAvatar(5)
               ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_PROFILE, clientProfile)
               (parentFragment as InitUserProfileMainFragment).backPressed()
           }
           // To add a seventh avatar, add a field, a lookup, a listener and a branch like this
           // one.
           R.id.avatar_6 ->{
               RegistrationPref.getInstance(context).setProfilePic(6)
               val clientProfile = ClientProfile()
               clientProfile.setAvatar(6)
               ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_PROFILE, clientProfile)
               (parentFragment as InitUserProfileMainFragment).backPressed()
           }
       }
    }

}
