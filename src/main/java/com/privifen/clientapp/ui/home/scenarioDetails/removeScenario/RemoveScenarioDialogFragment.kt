/*
 * Shows a confirmation popup for removing a scenario and reports the user's choice to the listener
 * passed to the constructor. The root view fades in first, and the three click targets get this
 * fragment as their listener only once the view is fully opaque. A tap starts a fade-out and
 * disables those targets. When the fade-out ends, the parent ScenarioDetailsFragment is asked to
 * remove this fragment, and then the listener is told whether the user accepted or cancelled.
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
import com.privifen.clientapp.ui.home.scenarioDetails.ScenarioDetailsFragment

/**
 * The listener is held for the fragment's lifetime and called exactly once per fade-out, after the
 * parent has been asked to remove this fragment.
 */
class RemoveScenarioDialogFragment(var removeScenarioListener: RemoveScenarioListener): BaseFragment(), View.OnClickListener {

    interface RemoveScenarioListener{
        fun onAcceptRemoveScenario()
        fun onCancelRemoveScenario()
    }

    private var _binding: FragmentRemoveEntityBinding?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding stays null until this point, so the safe calls elsewhere do nothing if the
        // view has not been created yet.
        _binding= FragmentRemoveEntityBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        showPopUp()

        // The layout is shared with other removal dialogs, so the question and button labels are
        // set here rather than in the layout.
        _binding?.Assurance?.setText(R.string.areYouSure)
        _binding?.popupAcceptTv?.setText(R.string.deleteIt)
        _binding?.popupCancelTv?.setText(R.string.keepIt)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Two fragments count as equal when their TAG values match, whatever their class; a null
     * argument throws at the !!.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment!!.TAG
    }

    override fun onClick(p0: View?) {
        // Both the area around the popup and the cancel button count as cancelling, so only
        // popup_accept passes true.
        when(p0?.id){

            R.id.cancel_zone ->{
                hidePopUp(false)
            }
            R.id.popup_accept ->{
                hidePopUp(true)
            }
            R.id.popup_cancel ->{
                hidePopUp(false)
            }

        }
        // Block further clicks while the popup fades out
        _binding?.popupAccept?.isClickable=false
        _binding?.popupAccept?.isFocusable=false
        _binding?.popupCancel?.isClickable=false
        _binding?.popupCancel?.isFocusable=false
        _binding?.cancelZone?.isClickable=false
        _binding?.cancelZone?.isFocusable=false

    }

    fun showPopUp(){
        // The animated value runs from 0 to 1 over 200 ms and is used directly as the root view's
        // alpha.
        val slideUpAnimator = ValueAnimator.ofFloat(0f, 1f)
        slideUpAnimator.duration = 200

        slideUpAnimator.addUpdateListener { animation ->
            val translationY = animation.animatedValue as Float


            view!!.alpha= translationY
            // ValueAnimator delivers its end value on the last frame, so the listeners are
            // attached only then, and taps during the fade-in do nothing.
            if (translationY >=1){
                _binding?.cancelZone?.setOnClickListener(this)
                _binding?.popupAccept?.setOnClickListener(this)
                _binding?.popupCancel?.setOnClickListener(this)
            }
        }

        slideUpAnimator.start()
    }

    fun hidePopUp(accepted: Boolean) {

        val slideUpAnimator = ValueAnimator.ofFloat(1f, 0f)
        slideUpAnimator.duration = 200

        slideUpAnimator.addUpdateListener { animation ->
            val translationY = animation.animatedValue as Float


            view!!.alpha= translationY
            if (translationY <=0){
                // The cast requires this fragment to be hosted by a ScenarioDetailsFragment; any
                // other parent makes the cast throw, and no parent makes the !! throw.
                val parent: ScenarioDetailsFragment? = parentFragment as ScenarioDetailsFragment?
                parent!!.removeRemoveScenarioDialogFragment()
                // The listener is called after removal is requested, so its handler runs once the
                // dialog is already on its way out.
                if (accepted) {
                    removeScenarioListener.onAcceptRemoveScenario()
                } else {
                    removeScenarioListener.onCancelRemoveScenario()
                }

            }
        }

        slideUpAnimator.start()

    }

}
