/*
 * Shows a full-screen prompt asking the user to turn on location, reusing the profile-dialog
 * layout with its title, description and both button labels replaced by location texts. Once the
 * activity is created, the view fades in over 200 ms. Every way out fades it out over 200 ms and,
 * at alpha 0, asks the parent AddDeviceMainFragment to go back, which closes the prompt. Only the
 * settings button calls the optional callback, and it does so before the fade-out starts.
 */
package com.privifen.clientapp.ui.home.dialogs.turnOnLocationDialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.privifen.clientapp.R
import com.privifen.clientapp.databinding.InitProfileDialogBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment

class TurnOnLocationDialog(
    callback: LocationCallback? = null
) : BaseFragment() {
    /**
     * Set only through the constructor here; when null, the settings button just closes the
     * prompt.
     */
    var callback: LocationCallback? = callback

    /**
     * Matches any fragment whose TAG is this literal name; onCreate gives this instance its class
     * simple name as TAG.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return "TurnOnLocationDialog"==fragment?.TAG
    }

    private var _binding: InitProfileDialogBinding? =null

    override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
    ): View? {
       _binding = InitProfileDialogBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showPopUp()
        binding?.dialogTitleTv?.setText(R.string.turnOnLocation)
        binding?.dialogDescriptionTv?.setText(R.string.turnOnLocatoinDesc)
        binding?.changeHomeBtn?.setText(R.string.cancel)
        binding?.continueButton?.setText(R.string.goToSettings)

        // The cancel zone and the change-home button, relabeled as cancel, both close without
        // calling back.
        binding?.cancelZone?.setOnClickListener {
            hidePopUp(false)
        }
        binding?.changeHomeBtn?.setOnClickListener {
            hidePopUp(false)
        }
        binding?.continueButton?.setOnClickListener {
            callback?.turnOnLocation()
            hidePopUp(false)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG= TurnOnLocationDialog::class.simpleName

    }
    private val binding
        get() = _binding

    fun showPopUp() {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.setDuration(200)
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener {
                animation ->
            val value = animation.animatedValue as Float
            // Each frame dereferences the view, so the view must still exist for the whole 200 ms:
            // alpha is 0 at the start and 1 at the end.
            view!!.alpha =value
        })
        valueAnimator.start()
    }

    fun hidePopUp(changeHome: Boolean) {
        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.setDuration(200)
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener {
                animation ->
            val value = animation.animatedValue as Float
            // The cast requires this prompt to be a child of AddDeviceMainFragment; any other
            // parent, or none, throws when the fade reaches 0.
            view!!.alpha =value
            // once fully faded out, let the parent close this dialog
            if(value<=0f){
                (parentFragment as AddDeviceMainFragment?)!!.backPressed()
            }
        })
        valueAnimator.start()
    }

   /**
    * Called once for each tap on the settings button, just before the fade-out begins.
    */
   interface LocationCallback{
       abstract fun turnOnLocation()
   }
}
