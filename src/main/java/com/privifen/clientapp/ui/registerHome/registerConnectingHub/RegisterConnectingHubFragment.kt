/*
 * Shows the progress and error screens for joining a hub, switching its image, titles and buttons
 * to follow the connection status that ConnectionManager publishes. The layout is inflated into a
 * nullable binding. The connecting look is drawn as soon as the view exists, and the status
 * observer registered afterwards redraws the screen as each new status arrives. Loading states
 * spin an animated image, while error states show a still close image with buttons that hand
 * control back to the parent registration fragment or open a download page. The back key is
 * consumed while the fragment is resumed.
 */
package com.privifen.clientapp.ui.registerHome.registerConnectingHub

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import androidx.core.content.res.ResourcesCompat

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.databinding.FragmentConnectingToGatewayBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.MainActivity
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment

import io.sentry.android.core.SentryLogcatAdapter

class RegisterConnectingHubFragment : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentConnectingToGatewayBinding? = null
    /**
     * Spin applied to pageImage; each setupLoadingImage call replaces the instance built in
     * onCreate with a new one, so the view runs the most recently started instance.
     */
    lateinit var rotateAnimation: RotateAnimation

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TAG labels the log lines and also decides equality in equals below.
        TAG = "RegisterConnectingHubFragment"
        rotateAnimation = RotateAnimation(
            0f,
            360f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            isFillEnabled = true
            duration = 2000
            repeatCount = -1
            repeatMode = -1
        }
    }

    /**
     * Two fragments count as equal when their TAG strings match, so any two instances of this
     * class compare equal; a null argument gives false.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return (fragment != null) && (TAG.equals(fragment.TAG))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentConnectingToGatewayBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the connecting state at once, before any status reaches the observer set up in
        // onActivityCreated.
        setUpConnectingView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Starts the waiting background hidden and fully transparent so that
        // showSirenAlarmBackground can fade it in from zero.
        _binding?.waitForAcceptBg?.visibility = View.GONE
        _binding?.waitForAcceptBg?.alpha = 0f

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        // LiveData also hands the latest status to the observer once the view becomes active,
        // which can replace the connecting view right away. Statuses not listed leave the screen
        // unchanged.
        ConnectionManager.getInstance().getConnectionStatus().observe(viewLifecycleOwner) {
            SentryLogcatAdapter.d(TAG, "onViewCreated: $it")
            when (it) {
                ConnectionManager.ConnectionStatus.CONNECTING -> setUpConnectingView()
                ConnectionManager.ConnectionStatus.WAIT_FOR_ACCEPT -> setupWaitingForAcceptView()
                ConnectionManager.ConnectionStatus.CL_NEED_UPDATE -> setupClNeedUpdateView()
                ConnectionManager.ConnectionStatus.GW_NEED_UPDATE -> setupGwNeedUpdateView()
                ConnectionManager.ConnectionStatus.GATEWAY_NOT_FOUND -> setupGatewayNotfoundView()
                // Moving to the home screen needs the host activity to be MainActivity, or the
                // cast throws.
                ConnectionManager.ConnectionStatus.RECEIVING_DATA ->
                    (activity as MainActivity).goToHomeFragment()
                else -> {}
            }
        }

        _binding?.tryOtherHomeBtn?.setOnClickListener(this)
    }


    private fun setupLoadingImage() {
        // The resource set here is replaced at once by a drawable loaded from the same id; the
        // cast requires that resource to be an AnimatedVectorDrawable, and start plays it.
        _binding?.pageImage?.setImageResource(R.drawable.loading_animation)
        val animation =
            ResourcesCompat.getDrawable(resources, R.drawable.loading_animation, null)
        val animationDrawable = animation as AnimatedVectorDrawable
        _binding?.pageImage?.setImageDrawable(animationDrawable)
        animationDrawable.start()
        // Rotates from 365 to 0 degrees about the image centre over 8000 ms. REVERSE with INFINITE
        // makes it swing back and forth without end instead of wrapping around.
        rotateAnimation = RotateAnimation(
            365f,
            0f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
            duration = 8000
            interpolator = LinearInterpolator()
        }
        _binding?.let {
            it.pageImage.startAnimation(rotateAnimation)
        }
    }

    override fun onDetach() {
        SentryLogcatAdapter.d(TAG, "onDetach: ")
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // view!! assumes the view exists on resume. The root must take focus in touch mode to
        // receive key events, and the listener lets every key except back on release pass through.
        view!!.apply {
            isFocusableInTouchMode = true
            requestFocus()
            // Swallow the back key so the user cannot leave while connecting
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    true
                } else {
                    false
                }
            }
        }
        SentryLogcatAdapter.d(TAG, "onResume: ")
    }

    override fun onStop() {
        SentryLogcatAdapter.d(TAG, "onStop: ")
        super.onStop()
    }

    override fun onPause() {
        SentryLogcatAdapter.d(TAG, "onPause: ")
        super.onPause()
    }

    private fun setupCloseImage() {
        _binding?.pageImage?.setImageResource(R.drawable.ic_close)
        // Stops the spin started by setupLoadingImage so the close icon stays still.
        _binding?.pageImage?.clearAnimation()
    }


    fun setUpConnectingView() {
        setupLoadingImage()
        _binding?.title1?.setText(R.string.connecting_to_gateway)
        _binding?.title2?.visibility = View.GONE
    }

    fun setupWaitingForAcceptView() {
        // Fades in the waiting background before the spinner starts, then shows both titles with
        // the accept texts.
        showSirenAlarmBackground()
        setupLoadingImage()
        _binding?.title1?.setText(R.string.wait_to_accept)
        _binding?.title1?.visibility = View.VISIBLE
        _binding?.title2?.setText(R.string.waiting_for_accept_subtitle)
        _binding?.title2?.visibility = View.VISIBLE
    }


    fun setupClNeedUpdateView() {
        setupCloseImage()
        _binding?.errorView?.visibility = View.VISIBLE
        _binding?.title1?.setText(R.string.update_client_title)
        _binding?.title1?.visibility = View.VISIBLE
        _binding?.title2?.setText(R.string.cannotConnectToThisHomeClOutOfDate)
        _binding?.title2?.visibility = View.VISIBLE
        _binding?.nextBtnTv?.setText(R.string.downloadAndUpdate)
        _binding?.nextBtn?.visibility = View.VISIBLE
        // Opens the download page in any app that handles ACTION_VIEW for that address.
        _binding?.nextBtn?.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://app-download.example/")
                )
            )
        }
        _binding?.closeBtn?.visibility = View.VISIBLE
        // Both update-error views hand closing to the parent, which must be a
        // BaseHomeRegisterFragment or the cast throws.
        _binding?.closeBtn?.setOnClickListener {
            (parentFragment as BaseHomeRegisterFragment).closePressed()
        }
    }

    fun setupGwNeedUpdateView() {
        setupCloseImage()
        _binding?.errorView?.visibility = View.VISIBLE
        _binding?.title1?.setText(R.string.update_hub_software)
        _binding?.title1?.visibility = View.VISIBLE
        _binding?.title2?.setText(R.string.cannotConnectToThisHomeGwOutOfDate)
        _binding?.title2?.visibility = View.VISIBLE
        _binding?.nextBtnTv?.setText(R.string.got_it)
        _binding?.nextBtn?.visibility = View.VISIBLE
        // Here the next button steps back in the parent flow instead of opening a link.
        _binding?.nextBtn?.setOnClickListener {
            (parentFragment as BaseHomeRegisterFragment).backPressed()
        }
        _binding?.closeBtn?.visibility = View.VISIBLE
        _binding?.closeBtn?.setOnClickListener {
            (parentFragment as BaseHomeRegisterFragment).closePressed()
        }
    }

    /**
     * Unlike the update errors, this view and the not-found view leave the error panel and buttons
     * untouched and only change the image and titles.
     */
    fun setupRequestRejectedView() {
        setupCloseImage()
        _binding?.title1?.setText(R.string.request_rejected)
        _binding?.title1?.visibility = View.VISIBLE
        _binding?.title2?.visibility = View.GONE
    }

    fun setupGatewayNotfoundView() {
        setupCloseImage()
        _binding?.title1?.setText(R.string.gateway_not_found)
        _binding?.title1?.visibility = View.VISIBLE
        _binding?.title2?.setText(R.string.gateway_not_found_subtitle)
        _binding?.title2?.visibility = View.VISIBLE
    }

    /**
     * Starts non-null so that the first cancel in showSirenAlarmBackground has an animator to act
     * on.
     */
    var sirenAlarmBgAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f)

    fun showSirenAlarmBackground() {
        _binding?.waitForAcceptBg?.visibility = View.VISIBLE
        // Cancelling the old animator first keeps two fades from writing alpha at the same time
        // when the waiting status repeats. Each call then fades alpha from 0 to 1 over 500 ms,
        // giving about 0.5 at 250 ms.
        sirenAlarmBgAnimator!!.cancel()
        sirenAlarmBgAnimator = ValueAnimator.ofFloat(0f, 1f)
        sirenAlarmBgAnimator?.duration = 500
        sirenAlarmBgAnimator?.addUpdateListener { valueAnimator ->
            _binding?.waitForAcceptBg?.alpha = valueAnimator.animatedValue as Float
        }

        sirenAlarmBgAnimator?.start()
    }

    override fun onClick(p0: View?) {
        // Only the try-other-home button is handled. It resets the home configuration held by the
        // application, which must be a SmartHomeConfiguration, and then steps back in the parent
        // flow.
        when (p0?.id) {
            R.id.try_other_home_btn -> {
                (this.activity!!.application as SmartHomeConfiguration).initHomeConfiguration()
                (parentFragment as BaseHomeRegisterFragment).backPressed()
            }
        }
    }
}
