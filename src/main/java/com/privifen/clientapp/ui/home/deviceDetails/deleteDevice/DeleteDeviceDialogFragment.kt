/*
 * Shows a pop-up asking to confirm deleting a device and reports the answer to a
 * DeleteDeviceListener. The title and both button labels are string resource ids read from the
 * arguments bundle under "title", "accept" and "reject", with the delete-device strings as
 * fallbacks. The view fades in over 200 ms, and only then do the buttons and the outside zone get
 * click handlers. The first tap disables all three and fades the view out over 200 ms, after which
 * the listener is told accept or cancel.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deleteDevice

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.privifen.clientapp.R
import com.privifen.clientapp.databinding.FragmentRemoveEntityBinding
import com.privifen.clientapp.ui.base.BaseFragment

class DeleteDeviceDialogFragment(var deleteDeviceListener:DeleteDeviceListener? = null) : BaseFragment(), View.OnClickListener {

    // ui binding properties
    private var _binding: FragmentRemoveEntityBinding? = null

    /**
     * These defaults stay in effect when no arguments bundle supplies other string resource ids.
     */
    private var titleStringId = R.string.removeDeviceConfirmAreYouSure
    private var acceptButtonStringId = R.string.deleteIt
    private var rejectButtonStringId = R.string.keepIt

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Arguments are read before inflation, so the labels applied in onActivityCreated already
        // use any overrides.
        arguments?.let {
            titleStringId = it.getInt("title", R.string.removeDeviceConfirmAreYouSure)
            acceptButtonStringId = it.getInt("accept", R.string.deleteIt)
            rejectButtonStringId = it.getInt("reject", R.string.keepIt)
        }

        // Binding initialization
        _binding = FragmentRemoveEntityBinding.inflate(inflater,container,false)

        return _binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        showPopUp()

        _binding?.Assurance?.setText(this.titleStringId)
        _binding?.popupAcceptTv?.setText(this.acceptButtonStringId)
        _binding?.popupCancelTv?.setText(this.rejectButtonStringId)
        // The description line is hidden, so only the title and the two buttons show.
        _binding?.descTv?.visibility = View.GONE

    }

    override fun onResume() {
        super.onResume()

        this.view!!.isFocusableInTouchMode = true
        this.view!!.requestFocus()

        // While the view has focus, the release of the back key is consumed so nothing further up
        // handles it; the key press itself and all other keys pass on.
        this.view!!.setOnKeyListener{ _ , keyCode, event ->
            if( keyCode == KeyEvent.KEYCODE_BACK ){
                if (event.action == KeyEvent.ACTION_UP){
                    return@setOnKeyListener true
                }

                return@setOnKeyListener false
            }

            return@setOnKeyListener false
        }

    }

    override fun equals(fragment: BaseFragment?): Boolean {

        // Equality compares TAG only, so two instances with the same TAG count as equal.
        return TAG == fragment!!.TAG

    }

    //  ================== Implementing interfaces ==================
    override fun onClick(v: View?) {

        // A tap on the outside zone is handled the same as the cancel button.
        when(v?.id){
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

        // All three targets are disabled after the first tap, so a second tap during the fade-out
        // can't start another hidePopUp and notify the listener twice.
        _binding?.popupAccept?.isClickable = false
        _binding?.popupAccept?.isFocusable = false
        _binding?.popupCancel?.isClickable = false
        _binding?.popupCancel?.isFocusable = false
        _binding?.cancelZone?.isClickable = false
        _binding?.cancelZone?.isFocusable = false
    }

    //  ================== Implementing listeners ==================
    interface DeleteDeviceListener{
        fun onAcceptDeleteDevice()
        fun onCancelDeleteDevice()
    }

    //  ================== Defining Functionality ==================
    /**
     * This function shows a pop up layout fade in
     */
    fun showPopUp(){

        val alphaAnimation = ValueAnimator.ofFloat(0f, 1f)
        alphaAnimation.duration = 200
        alphaAnimation.addUpdateListener { animation ->

            val animatedValue = (animation.animatedValue as Float)
            this.view?.alpha = animatedValue

            // The click listeners are attached only at full opacity, so taps during the fade-in do
            // nothing.
            if (animatedValue >= 1f){
                _binding?.cancelZone?.setOnClickListener(this)
                _binding?.popupAccept?.setOnClickListener(this)
                _binding?.popupCancel?.setOnClickListener(this)
            }

        }

        alphaAnimation.start()
    }

    /**
     * Fades the pop up out, then notifies the listener.
     *
     * @param accepted Boolean: true = accept
     */
    fun hidePopUp(accepted: Boolean){

        val alphaAnimation = ValueAnimator.ofFloat(1f, 0f)
        alphaAnimation.duration = 200
        alphaAnimation.addUpdateListener { animation ->

            val animatedValue = (animation.animatedValue as Float)
            this.view?.alpha = animatedValue

            // The listener fires when the fade reaches 0, also when the view has gone meanwhile.
            if (animatedValue <= 0f){

                // The callback runs when the alpha reaches 0, and accepted picks which one; a null
                // listener means the answer goes nowhere.
                if (accepted) deleteDeviceListener?.onAcceptDeleteDevice() else
                    deleteDeviceListener?.onCancelDeleteDevice()

            }

        }

        alphaAnimation.start()

    }

}
