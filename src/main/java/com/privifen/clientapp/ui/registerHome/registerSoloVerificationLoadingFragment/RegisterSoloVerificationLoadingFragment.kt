/*
 * Shows a spinning loading screen while a solo phone verification runs, then picks the next
 * registration step from the result. onCreate reads the phone number, temporary id and code from
 * the arguments and starts the verification with this fragment as callback. Success chains into a
 * home list request, and that list decides which screen the parent BaseHomeRegisterFragment opens.
 * Every navigation casts parentFragment to that class, so this fragment only works nested in one.
 * The back key is swallowed while the screen is shown, and onDestroy detaches the callbacks.
 */
package com.privifen.clientapp.ui.registerHome.registerSoloVerificationLoadingFragment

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
import androidx.core.content.res.ResourcesCompat
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.SoloHomeProfile
import com.privifen.clientapp.databinding.FragmentRegisterSoloVerificationLoadingBinding
import com.privifen.clientapp.telecommunication.SoloRegisterManager
import com.privifen.clientapp.telecommunication.solo.rest.SoloVerifyPhoneCallback
import com.privifen.clientapp.telecommunication.solo.rest.callbacks.SoloGetHomeListCallback
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment
import io.sentry.android.core.SentryLogcatAdapter

class RegisterSoloVerificationLoadingFragment : BaseFragment(), View.OnClickListener,
    SoloGetHomeListCallback , SoloVerifyPhoneCallback {
    lateinit var title1Tv: FontTextView
    lateinit var pageImage: ImageView
    lateinit var rotateAnimation: RotateAnimation
    /**
     * phoneNumber and soloTempId come from the arguments and are only kept so a failed
     * verification can hand them back to the verification screen.
     */
    private var phoneNumber: String? = null
    private var verificationCode: Int? = null
    private var soloTempId: String? = null

    private var _binding: FragmentRegisterSoloVerificationLoadingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "RegisterSoloVerificationLoadingFragment"
        rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
        rotateAnimation!!.isFillEnabled = true
        rotateAnimation!!.duration = 2000
        rotateAnimation!!.repeatCount = Animation.INFINITE
        rotateAnimation!!.repeatMode = Animation.INFINITE

        phoneNumber = arguments?.getString("phoneNumber")
        soloTempId = arguments?.getString("soloTempId")
        // When arguments exist, getInt yields 0 for a missing key instead of null, so
        // verificationCode is null only when there are no arguments at all, and then no request is
        // sent.
        verificationCode = arguments?.getInt("verificationCode")

        // Starting the request in onCreate runs it once per fragment instance, before any view
        // exists; the result comes back through verifyPhoneSuccessful or verifyPhoneFailed.
        verificationCode?.let {            SoloRegisterManager.soloVerifyPhoneNumber(soloTempId,it,this)
        }

    }

    override fun getHomeListSuccess(homes: List<SoloHomeProfile>) {
    if (homes.isEmpty())
        (parentFragment as BaseHomeRegisterFragment).goToRegisterCreateSoloHomeFragment()
    else {
        SmartHomeConfiguration.getInstance().updateHomeProfilesLiveData()
        (parentFragment as BaseHomeRegisterFragment).goToRegisterHomeSelectionFragment()
    }
    }

    /**
     * Pops this fragment from the parent's stack and then sends a back press, the same two steps
     * as the try_other_home button.
     */
    override fun getHomeListFailed() {
        (parentFragment as BaseHomeRegisterFragment).fragmentStackManager.popFragment()
        (parentFragment as BaseHomeRegisterFragment).backPressed()
    }

    /**
     * The token is not used here; success only starts the home list request with this fragment as
     * callback, so getHomeListSuccess or getHomeListFailed runs next.
     */
    override fun verifyPhoneSuccessful(token: String) {
        SoloRegisterManager.getSoloHomeList(this)
    }

    override fun verifyPhoneFailed() {
        (parentFragment as BaseHomeRegisterFragment).goBackToRegisterSoloVerificationFragment(
            soloTempId,
            phoneNumber
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRegisterSoloVerificationLoadingBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
        setupLoadingImage()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        _binding?.backBtn?.setOnClickListener(this)
        _binding?.tryOtherHome?.setOnClickListener(this)
    }

    fun initUI(view: View?) {
        pageImage = view?.findViewById<ImageView>(R.id.pageImage)!!
        title1Tv = view.findViewById(R.id.title1)
    }

    private fun setupLoadingImage() {
        pageImage.setImageResource(R.drawable.loading_animation)
        val vectorDrawable =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.loading_animation,
                null
            ) as AnimatedVectorDrawable
        pageImage.setImageDrawable(vectorDrawable)
        vectorDrawable.start()

        // Rotation goes from 365 to 0 degrees around the image centre, so the first 8000 ms cycle
        // turns counter-clockwise; with REVERSE the next goes 0 back to 365, alternating forever
        // at constant speed.
        rotateAnimation = RotateAnimation(
            365f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.REVERSE
        rotateAnimation.duration = 8000
        rotateAnimation.interpolator = LinearInterpolator()
        pageImage.startAnimation(rotateAnimation)

    }

    override fun onResume() {
        super.onResume()
        // The view has to be focusable and focused for its key listener to receive the back key.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()

        view?.setOnKeyListener { v, keyCode, event ->
            //override onkey listener to ignore the back press
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Only the release of back is consumed; the press itself returns false and is not
                // handled here.
                true
            } else
                false
        }
        SentryLogcatAdapter.d(TAG, "onResume: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callbacks means a late network result is not delivered to this destroyed
        // fragment; the home list callback only while it is still this one, as the list refresh
        // that this fragment started has set its own.
        pageImage.clearAnimation()
        if (SoloRegisterManager.getSoloGetHomeListCallback() === this) SoloRegisterManager.setSoloGetHomeListCallback(null)
        SoloRegisterManager.setSoloVerifyPhoneCallback(null)
    }
    override fun onClick(v: View?) {
        v?.id?.let {
            // backBtn only sends a back press, while try_other_home first pops this fragment,
            // matching getHomeListFailed.
            if (v.id == R.id.backBtn)
                (parentFragment as BaseHomeRegisterFragment).backPressed()
            else if (v.id == R.id.try_other_home){
                (parentFragment as BaseHomeRegisterFragment).fragmentStackManager.popFragment()
                (parentFragment as BaseHomeRegisterFragment).backPressed()
            }
        }
    }

    /**
     * Equality is by TAG alone, so any two instances of this class compare equal once onCreate has
     * set TAG.
     */
    override fun equals(other: BaseFragment?): Boolean {
        return if (other == null)
            false
        else this.TAG == other.TAG
    }
}
