/*
 * Lets the user pick one of six avatars during home registration and then returns to the previous
 * screen. onCreate clears the stored current home id and profile picture. The views are found in
 * onViewCreated and the listeners are attached in onActivityCreated, so a click can only arrive
 * after both have run. A chosen avatar number is written to RegistrationPref and to a
 * SoloHomeViewModel scoped to the parent fragment, then the parent performs a back press. The
 * plain back button returns without storing anything.
 */
package com.privifen.clientapp.ui.registerHome.registerUserAvatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.RegistrationPref
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment
import com.privifen.clientapp.ui.registerHome.SoloHomeViewModel

class RegisterSetUserAvatarFragment : BaseFragment(), View.OnClickListener {


    lateinit var back : ImageView
    lateinit var avatarOne : ImageView
    lateinit var avatarTwo : ImageView
    lateinit var avatarThree : ImageView
    lateinit var avatarFour : ImageView
    lateinit var avatarFive : ImageView
    lateinit var avatarSix : ImageView



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "RegisterSetUserAvatarFragment"
        // The stored picture is removed on every creation of this fragment. Leaving with the back
        // button therefore leaves no profile picture in RegistrationPref, even if one was chosen
        // earlier.
        RegistrationPref.getInstance(context).removeCurrentHomeId()
        RegistrationPref.getInstance(context).removeProfilePic()
    }


    /**
     * Equality is by TAG alone; the inner return exits the function directly, giving the same
     * result the if expression would.
     */
    override fun equals(other: BaseFragment?): Boolean {
      return  if (other!=null)
            return this.TAG== other.TAG
        else
            false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_register_choose_avatar, container, false)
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
    /**
     * Listeners are attached only after onViewCreated has set the lateinit views; touching them
     * earlier would throw UninitializedPropertyAccessException.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        back.setOnClickListener(this)
        avatarOne.setOnClickListener(this)
        avatarTwo.setOnClickListener(this)
        avatarThree.setOnClickListener(this)
        avatarFour.setOnClickListener(this)
        avatarFive.setOnClickListener(this)
        avatarSix.setOnClickListener(this)

    }
    
    override fun onClick(v: View?) {
       when(v?.id){
           R.id.back -> (parentFragment as BaseHomeRegisterFragment).backPressed()
           // Each avatar id maps to its own number; for example, tapping avatar_3 stores 3 in both
           // the preference and the ViewModel before the back press.
           R.id.avatar_1 -> {
               RegistrationPref.getInstance(context).profilePic = 1
               // A ViewModelProvider keyed to the parent returns the parent's SoloHomeViewModel
               // instance, so other fragments that use the same parent as owner read the new
               // userAvatar value. When parentFragment is null, this step is skipped.
               parentFragment?.let{fragment ->
                   ViewModelProvider(fragment)[SoloHomeViewModel::class.java].userAvatar.value = 1
               }
               (parentFragment as BaseHomeRegisterFragment).backPressed()
           }
           R.id.avatar_2 -> {
               RegistrationPref.getInstance(context).profilePic = 2
               parentFragment?.let{fragment ->
                   ViewModelProvider(fragment)[SoloHomeViewModel::class.java].userAvatar.value = 2
               }
               (parentFragment as BaseHomeRegisterFragment).backPressed()
           }
           R.id.avatar_3 -> {
               RegistrationPref.getInstance(context).profilePic = 3
               parentFragment?.let{fragment ->
                   ViewModelProvider(fragment)[SoloHomeViewModel::class.java].userAvatar.value = 3
               }
               (parentFragment as BaseHomeRegisterFragment).backPressed()
           }
           R.id.avatar_4 -> {
               RegistrationPref.getInstance(context).profilePic = 4
               parentFragment?.let{fragment ->
                   ViewModelProvider(fragment)[SoloHomeViewModel::class.java].userAvatar.value = 4
               }
               (parentFragment as BaseHomeRegisterFragment).backPressed()
           }
           R.id.avatar_5 -> {
               RegistrationPref.getInstance(context).profilePic = 5
               parentFragment?.let{fragment ->
                   ViewModelProvider(fragment)[SoloHomeViewModel::class.java].userAvatar.value = 5
               }
               (parentFragment as BaseHomeRegisterFragment).backPressed()
           }
           R.id.avatar_6 -> {
               RegistrationPref.getInstance(context).profilePic = 6
               parentFragment?.let{fragment ->
                   ViewModelProvider(fragment)[SoloHomeViewModel::class.java].userAvatar.value = 6
               }
               (parentFragment as BaseHomeRegisterFragment).backPressed()
           }
       }
    }


}
