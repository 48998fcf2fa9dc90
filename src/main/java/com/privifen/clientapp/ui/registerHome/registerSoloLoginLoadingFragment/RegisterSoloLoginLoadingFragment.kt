/*
 * Shows a spinning loading image while a phone number is registered for a solo home, then
 * navigates by the outcome. onCreate reads the phoneNumber argument and starts the request through
 * SoloRegisterManager with this fragment as callback. On success the returned tempId and the
 * number go to the parent's verification step, and on failure the parent goes back. The parent
 * must be a BaseHomeRegisterFragment, since every navigation casts to it.
 */
package com.privifen.clientapp.ui.registerHome.registerSoloLoginLoadingFragment

import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.databinding.FragmentRegisterSoloLoginLoadingBinding
import com.privifen.clientapp.telecommunication.SoloRegisterManager
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloRegisterPhoneCallback
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment

import io.sentry.android.core.SentryLogcatAdapter

class RegisterSoloLoginLoadingFragment() : BaseFragment(), View.OnClickListener, SoloRegisterPhoneCallback {
    
    lateinit var rotateAnimation: RotateAnimation
    lateinit var retryTv: ConstraintLayout
    lateinit var pageImage: ImageView
    lateinit var title1Tv: FontTextView

    private var _binding: FragmentRegisterSoloLoginLoadingBinding? = null
    private var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "RegisterSoloLoginLoadingFragment"
        // Spins from 0 to 360 degrees about the view's centre every 2000 ms; setupLoadingImage
        // later assigns a different animation to this field, and that one is started.
        rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.apply {
            isFillEnabled = true
            duration = 2000
            setRepeatCount(Animation.INFINITE)
            setRepeatMode(Animation.INFINITE)
        }
        phoneNumber = arguments?.getString("phoneNumber")
        SoloRegisterManager.soloRegisterPhoneNumber(phoneNumber, this)
    }

    /**
     * The tempId from the manager is forwarded together with the same phoneNumber that was given
     * to the request.
     */
    override fun registerPhoneSuccessful(tempId: String) {
        (parentFragment as BaseHomeRegisterFragment).goToRegisterSoloVerificationFragment(tempId,phoneNumber)

    }
    override fun registerPhoneFailed() {
        (parentFragment as BaseHomeRegisterFragment).backPressed()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegisterSoloLoginLoadingBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI must run first because setupLoadingImage uses the lateinit pageImage.
        initUI(view)
        setupLoadingImage()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        _binding?.backBtn?.setOnClickListener(this)
        // retryTv is assigned in onViewCreated, which runs before this callback, so the lateinit
        // is already set here.
        retryTv.setOnClickListener(this)
    }

    fun initUI(view: View) {
        pageImage = view.findViewById(R.id.pageImage)
        title1Tv = view.findViewById(R.id.title1)
        retryTv = view.findViewById(R.id.try_other_home_btn)
    }

    private fun setupLoadingImage(){
        pageImage.setImageResource(R.drawable.loading_animation)
        // The cast throws if loading_animation does not inflate to an AnimatedVectorDrawable; this
        // drawable replaces the one set just above and plays alongside the rotation.
        val wrappedDrawable: AnimatedVectorDrawable =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.loading_animation,
                null
            ) as AnimatedVectorDrawable
        pageImage.setImageDrawable(wrappedDrawable)
        wrappedDrawable.start()
        // Turns linearly from 365 to 0 degrees over 8000 ms, then reverses, repeating without end.
        rotateAnimation = RotateAnimation(
            365f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            setRepeatCount(Animation.INFINITE)
            setRepeatMode(Animation.REVERSE)
            duration = 8000
            interpolator = LinearInterpolator()
        }
        pageImage.startAnimation(rotateAnimation)

    }

    override fun onResume() {
        super.onResume()
        // Swallow the back key release while loading
        requireView().isFocusableInTouchMode = true
        // The view needs focus in touch mode to receive key events. The listener returns true only
        // for the back key's ACTION_UP, so the key-down and all other keys get normal handling.
        requireView().requestFocus()
        requireView().setOnKeyListener { _, i, keyEvent ->
            keyEvent.action == KeyEvent.ACTION_UP && i == KeyEvent.KEYCODE_BACK
        }
        SentryLogcatAdapter.d(TAG, "onResume: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        pageImage.clearAnimation()
        // Hands null to the manager in place of the callback given in onCreate.
        SoloRegisterManager.setSoloRegisterPhoneCallback(null)
    }

    override fun onClick(view: View?) {
        view?.let {

            // Both buttons leave through the parent; the retry button first calls
            // initHomeConfiguration on the application, which must be a SmartHomeConfiguration.
            if (it.id == R.id.backBtn) {
                (parentFragment as BaseHomeRegisterFragment).backPressed()
            }
            else if(it.id == R.id.try_other_home_btn){
                (requireActivity().application as SmartHomeConfiguration).initHomeConfiguration()
                (parentFragment as BaseHomeRegisterFragment).backPressed()
            }

        }

    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Two fragments match when their TAG strings are equal; a null argument gives false.
        return fragment?.let { it.TAG == TAG } ?: false
    }

}
