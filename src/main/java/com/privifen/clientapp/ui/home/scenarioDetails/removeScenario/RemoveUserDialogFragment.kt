/*
 * Shows a confirmation popup for removing a user, with a fade-in and fade-out on its root view and
 * a callback once the choice is made. The popup reuses the shared removal layout and sets its own
 * labels. onClick starts the fade-out and disables every click target, so a second tap cannot
 * start another animation. When alpha reaches 0, hidePopUp asks the parent
 * UserManagementSettingsFragment to remove this fragment. It then calls the accept or cancel
 * method of the listener given to the constructor.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.removeScenario

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privifen.clientapp.R
import com.privifen.clientapp.databinding.FragmentRemoveEntityBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.UserManagementSettingsFragment

/**
 * The listener is private and fixed at construction; its accept or cancel method is called once
 * when the fade-out finishes.
 */
class RemoveUserDialogFragment(private var removeUserListener: RemoveUserListener):
    BaseFragment(), View.OnClickListener {

/*---------------------------------------Variables---------------------------------------*/

    private var _binding: FragmentRemoveEntityBinding? = null

/*---------------------------------------Live Cycle---------------------------------------*/

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is created here, and its fields are reached through safe calls so that
        // nothing happens while it is still null.
        _binding = FragmentRemoveEntityBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The fade-in starts before the labels are set; the animator's first frame runs later on
        // the main thread, so the texts are already in place by then.
        showPopUp()
        _binding?.Assurance?.setText(R.string.areYouSure)
        _binding?.popupAcceptTv?.setText(R.string.deleteIt)
        _binding?.popupCancelTv?.setText(R.string.keepIt)
    }

    override fun onResume() {
        super.onResume()

    }

    /*---------------------------------------Action---------------------------------------*/

    interface RemoveUserListener {
        /**
         * Although the fragment removes a user, the callbacks keep these names, and callers
         * implement them under these names.
         */
        fun onAcceptRemoveScenario()
        fun onCancelRemoveScenario()
    }

    /**
     * Equality is decided only by TAG, so any fragment sharing the tag matches; passing null
     * throws.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment!!.TAG
    }

    override fun onClick(p0: View?) {

        // The cancel zone and the cancel button both lead to hidePopUp(false); only the accept
        // button passes true.
        when (p0?.id) {

            R.id.cancel_zone -> {
                hidePopUp(false)
            }

            R.id.popup_accept -> {
                hidePopUp(true)
            }

            R.id.popup_cancel -> {
                hidePopUp(false)
            }
        }
        // Block further clicks while the popup fades out
        _binding?.popupAccept?.isClickable = false
        _binding?.popupAccept?.isFocusable = false
        _binding?.popupCancel?.isClickable = false
        _binding?.popupCancel?.isFocusable = false
        _binding?.cancelZone?.isClickable = false
        _binding?.cancelZone?.isFocusable = false
    }

    fun showPopUp() {
        // The value goes from 0 to 1 in 200 ms and becomes the view's alpha; the click listeners
        // are attached on the final frame, when it reads 1.
        val slideUpAnimator = ValueAnimator.ofFloat(0f, 1f)
        slideUpAnimator.duration = 200

        slideUpAnimator.addUpdateListener { animation ->
            val translationY = animation.animatedValue as Float
            view!!.alpha = translationY
            if (translationY >= 1) {
                _binding?.cancelZone?.setOnClickListener(this)
                _binding?.popupAccept?.setOnClickListener(this)
                _binding?.popupCancel?.setOnClickListener(this)
            }
        }

        slideUpAnimator.start()
    }

    fun hidePopUp(accepted: Boolean) {
        // The fade-out mirrors the fade-in: alpha drops from 1 to 0 in 200 ms, and the frame that
        // reports 0 triggers removal and the callback.
        val slideUpAnimator = ValueAnimator.ofFloat(1f, 0f)
        slideUpAnimator.duration = 200

        slideUpAnimator.addUpdateListener { animation ->
            val translationY = animation.animatedValue as Float
            view!!.alpha = translationY
            if (translationY <= 0) {
                // The parent must be a UserManagementSettingsFragment; otherwise the cast or the
                // !! throws before the listener is called.
                val parent: UserManagementSettingsFragment? = parentFragment as UserManagementSettingsFragment?
                parent!!.removeRemoveUserDialogFragment()
                if (accepted) {
                    removeUserListener.onAcceptRemoveScenario()
                } else {
                    removeUserListener.onCancelRemoveScenario()
                }
            }
        }

        slideUpAnimator.start()
    }

}
