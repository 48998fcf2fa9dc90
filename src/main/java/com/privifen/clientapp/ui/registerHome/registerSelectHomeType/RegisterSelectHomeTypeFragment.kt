/*
 * Lets the user choose between a hub home and a solo home and hands navigation to the parent
 * BaseHomeRegisterFragment. The solo choice is routed by the saved registration state: the solo
 * token, whether a solo home exists and whether a current home id is set. A close button is shown
 * only when the screen was opened from settings, and that flag is saved and restored across
 * recreation. The view binding is created in onCreateView and used by the later lifecycle methods
 * and by the click handler.
 */
package com.privifen.clientapp.ui.registerHome.registerSelectHomeType

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.privifen.clientapp.SharedMem.RegistrationPref
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.databinding.FragmentRegisterSelectHomeTypeBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment

import io.sentry.android.core.SentryLogcatAdapter

/**
 * enteredFromSettings decides whether the close button appears. It is kept in the saved state, so
 * it is restored if the system recreates the fragment.
 */
class RegisterSelectHomeTypeFragment(private var enteredFromSettings: Boolean) : BaseFragment(),
    View.OnClickListener {
    /**
     * Used when the system recreates the fragment; the flag starts as false and onCreate then
     * restores the saved value.
     */
    constructor() : this(false)

    lateinit var binding: FragmentRegisterSelectHomeTypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "RegisterSelectHomeTypeFragment"
        // Without a saved state the constructor value is kept.
        savedInstanceState?.let { enteredFromSettings = it.getBoolean(KEY_ENTERED_FROM_SETTINGS) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ENTERED_FROM_SETTINGS, enteredFromSettings)
    }

    private companion object {
        const val KEY_ENTERED_FROM_SETTINGS = "enteredFromSettings"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SentryLogcatAdapter.d(
            TAG,
            "onCreateView: "
        )
        // binding must exist before onActivityCreated and onClick, which both read it.
        binding = FragmentRegisterSelectHomeTypeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.hubTypeOfHome.setOnClickListener(this)
        binding.soloTypeOfHome.setOnClickListener(this)
        binding.closeBtn.setOnClickListener(this)
        setUpUi()


    }

    fun setUpUi() {
        // GONE also frees the button's space, so the layout closes up when the button is hidden.
        if (enteredFromSettings)
        {
            binding.closeBtn.visibility = View.VISIBLE
        }else{
            binding.closeBtn.visibility = View.GONE
        }
        binding.closeBtn.setOnClickListener(this)
    }

    /**
     * Matches against the binding's view ids, so only these three views are routed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            binding.hubTypeOfHome.id -> {
                (this.parentFragment as BaseHomeRegisterFragment).goToRegisterHubNumberFragment()
            }
            binding.soloTypeOfHome.id -> {
                // Example: a token, an existing solo home and no current home id lead to home
                // selection; a token with no solo home, or with a current home id, leads to
                // creating a solo home.
                if (RegistrationPref.getInstance(context).hasSoloToken()) {
                    if (RegistrationPref.getInstance(context).isSoloHomeExisted() && !RegistrationPref.getInstance(
                            context
                        ).hasCurrentHomeId()
                    ) {
                        // Home profiles are refreshed before moving to the selection screen.
                        SmartHomeConfiguration.getInstance().updateHomeProfilesLiveData()
                        (this.parentFragment as BaseHomeRegisterFragment).goToRegisterHomeSelectionFragment()
                    } else {
                        (this.parentFragment as BaseHomeRegisterFragment).goToRegisterCreateSoloHomeFragment()

                    }

                } else {
                    (this.parentFragment as BaseHomeRegisterFragment).goToRegisterSoloFragment()
                }
            }
            binding.closeBtn.id -> {
                (this.parentFragment as BaseHomeRegisterFragment).backPressed()
            }
        }
    }

    /**
     * TAG alone decides equality, and a null argument throws NullPointerException because of the
     * !!.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return (TAG == fragment!!.TAG)
    }


}
