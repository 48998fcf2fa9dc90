/*
 * Shows five avatar choices for a solo home and writes the chosen one into a SoloHomeViewModel
 * shared with the parent fragment. onCreate fetches that view model through the parent's
 * ViewModelProvider. onCreateView inflates the binding, and onActivityCreated then wires the
 * listeners, so the binding exists before setupUI runs. Each pick updates the shared home and then
 * hands navigation back to the parent.
 */
package com.privifen.clientapp.ui.registerHome.registerSoloHomeSelectAvatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.privifen.clientapp.databinding.FragmentSelectHomeAvatarBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment
import com.privifen.clientapp.ui.registerHome.SoloHomeViewModel

class RegisterSoloHomeSelectAvatarFragment () : BaseFragment() {

    private var _binding: FragmentSelectHomeAvatarBinding? = null
    var soloHomeViewModel: SoloHomeViewModel? = null

    /**
     * Matches by comparing this class's simple name with the other fragment's TAG; a null fragment
     * gives a null TAG and so false.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return RegisterSoloHomeSelectAvatarFragment::class.simpleName.equals(fragment?.TAG)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to parentFragment makes the parent and this screen share one
        // SoloHomeViewModel instance; with no parent the field stays null and the avatar clicks
        // below only navigate back.
        val vmProvider = parentFragment?.let { ViewModelProvider(it).get(SoloHomeViewModel::class.java) }
        soloHomeViewModel = vmProvider
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentSelectHomeAvatarBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupUI()
    }

    /**
     * HomeFragment and the registration flows (first start or a new home) are the parents that
     * host this screen.
     */
    fun backPressed(){
        // With any other parent, or none, the press is ignored.
        if(parentFragment is HomeFragment){
            (parentFragment as HomeFragment).backPressed()
        }
        else if( parentFragment is BaseHomeRegisterFragment){
            (parentFragment as BaseHomeRegisterFragment).backPressed()
        }
    }

    fun setupUI(){
        _binding?.back?.setOnClickListener {
            backPressed()
        }
        // Writing the same object back into soloHome makes LiveData dispatch it to its observers
        // again, even though only a field changed. changeSoloHomeAvatar(1) is then applied to the
        // home itself before leaving. The other four avatars repeat this with their own number.
        _binding?.avatar1?.setOnClickListener {
            // If soloHome holds no value, the safe calls skip every step below and only
            // backPressed runs.
            val soloHomeValue = soloHomeViewModel?.soloHome?.value
            soloHomeValue?.avatar = 1
            soloHomeViewModel?.soloHome?.value = soloHomeValue
            soloHomeValue?.changeSoloHomeAvatar(1)
            backPressed()
        }
        _binding?.avatar2?.setOnClickListener {
            val soloHomeValue = soloHomeViewModel?.soloHome?.value
            soloHomeValue?.avatar = 2
            soloHomeViewModel?.soloHome?.value = soloHomeValue
            soloHomeValue?.changeSoloHomeAvatar(2)
            backPressed()
        }
        _binding?.avatar3?.setOnClickListener {
            val soloHomeValue = soloHomeViewModel?.soloHome?.value
            soloHomeValue?.avatar = 3
            soloHomeViewModel?.soloHome?.value = soloHomeValue
            soloHomeValue?.changeSoloHomeAvatar(3)
            backPressed()
        }
        _binding?.avatar4?.setOnClickListener {
            val soloHomeValue = soloHomeViewModel?.soloHome?.value
            soloHomeValue?.avatar = 4
            soloHomeViewModel?.soloHome?.value = soloHomeValue
            soloHomeValue?.changeSoloHomeAvatar(4)
            backPressed()
        }
        _binding?.avatar5?.setOnClickListener {
            val soloHomeValue = soloHomeViewModel?.soloHome?.value
            soloHomeValue?.avatar = 5
            soloHomeViewModel?.soloHome?.value = soloHomeValue
            soloHomeValue?.changeSoloHomeAvatar(5)
            backPressed()
        }
    }


}
