/*
 * Shows the welcome page of registration and sends each of its three buttons to a navigation
 * method of the parent BaseHomeRegisterFragment. For the solo choice it reads RegistrationPref and
 * picks one of three pages. Without a solo token it goes to solo registration. With a token, an
 * existing solo home and no current home id it goes to home selection. Every other case goes to
 * creating a solo home.
 */
package com.privifen.clientapp.ui.registerHome.welcomeToPrivifen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.privifen.clientapp.SharedMem.RegistrationPref
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.databinding.FragmentWelcomeToPrivifenBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment

/**
 * First-run page: greets the user, offers the language picker and the two kinds of home (hub or
 * solo cloud), routing exactly as RegisterSelectHomeTypeFragment does.
 */
class WelcomeToPrivifenFragment : BaseFragment(), View.OnClickListener {

    private var _binding: FragmentWelcomeToPrivifenBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares TAG, so any two instances of this page count as equal.
        TAG = "WelcomeToPrivifenFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentWelcomeToPrivifenBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.editLanguageBtn?.setOnClickListener(this)
        _binding?.hubTypeOfHome?.setOnClickListener(this)
        _binding?.soloTypeOfHome?.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment itself lives
        // on.
        _binding = null
    }

    override fun onClick(v: View?) {
        // The cast throws ClassCastException under any other parent.
        val parent = parentFragment as BaseHomeRegisterFragment
        when (v?.id) {
            _binding?.editLanguageBtn?.id -> parent.goToRegisterChooseLanguageFragment()
            _binding?.hubTypeOfHome?.id -> parent.goToRegisterHubNumberFragment()
            _binding?.soloTypeOfHome?.id -> {
                val pref = RegistrationPref.getInstance(context)
                if (!pref.hasSoloToken()) {
                    parent.goToRegisterSoloFragment()
                } else if (pref.isSoloHomeExisted() && !pref.hasCurrentHomeId()) {
                    // Home profiles are refreshed before the selection screen reads them.
                    SmartHomeConfiguration.getInstance().updateHomeProfilesLiveData()
                    parent.goToRegisterHomeSelectionFragment()
                } else {
                    // Also reached when a token, an existing solo home and a current home id are
                    // all present.
                    parent.goToRegisterCreateSoloHomeFragment()
                }
            }
        }
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        return fragment != null && TAG == fragment.getTAG()
    }
}
