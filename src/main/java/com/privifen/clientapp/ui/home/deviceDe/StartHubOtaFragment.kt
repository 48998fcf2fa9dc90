/*
 * Starts a firmware update on the hub and shows its progress on screen. onCreate sends the start
 * request. Once the view exists, the fragment registers itself as the OTA progress callback, and
 * each response goes through a LiveData to setupUI, which picks the downloading or installing
 * screen by phase. Those in turn switch to the failed or finished screen. A home profile observer
 * also shows the finished screen once no newer version is reported. progressValue links
 * consecutive updates so the bar animates from the last percentage to the new one.
 */
package com.privifen.clientapp.ui.home.deviceDe

import android.animation.ValueAnimator
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData

import com.privifen.clientapp.Interface.OtaProgressCallBack
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.GatewayProfile
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.deviceota.OtaProgressResponse
import com.privifen.clientapp.data.source.message.deviceota.StartOtaRequest
import com.privifen.clientapp.databinding.FragmentStartOtaBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseParentFragment

class StartHubOtaFragment: BaseFragment(), View.OnClickListener, OtaProgressCallBack {
    /**
     * Only ever set to true, so the installing drawable and its rotation start at most once per
     * fragment instance, however many installing updates arrive.
     */
    private var installing = false
    /**
     * Last percentage drawn, used as the start of the next bar animation; reset to 0 after 100 so
     * the next phase's bar starts from empty.
     */
    private var progressValue = 0
    /**
     * Kept so the endlessly repeating icon animator can be cancelled when the view goes away or a
     * new one replaces it.
     */
    private var downloadIconAnimator: ValueAnimator? = null

    private var startOtaBinding: FragmentStartOtaBinding? = null

    /**
     * Filled with postValue from otaProgressReceived and observed on the main thread; if several
     * posts arrive before the main thread runs, only the latest reaches setupUI.
     */
    private var progressLiveData = MutableLiveData<OtaProgressResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val request = StartOtaRequest()
        ConnectionManager.getInstance().sendRequest(MessageParser.START_HUB_OTA, request)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        startOtaBinding = FragmentStartOtaBinding.inflate(inflater, container, false)
        return startOtaBinding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showDownloadIcon()
        // Registered only after the view and binding exist, because every response ends up
        // changing views.
        ConnectionManager.getInstance().setOtaProgressCallback(this)
        progressLiveData.observe(viewLifecycleOwner) { progressRes ->
            setupUI(progressRes)
        }
        // Assumes the current home profile is a GatewayProfile; the cast throws for any other
        // type.
        ConnectionManager.getInstance().currentHome.homeProfileLiveData.observe(viewLifecycleOwner) { profile ->
            if (!(profile as GatewayProfile).isNewVersionAvailable) {
                setUpFinishedView()
            }
        }
        startOtaBinding?.closeBtn?.setOnClickListener(this)
    }

    fun setupUI(otaProgress: OtaProgressResponse) {
        // Any phase other than these two leaves the screen unchanged.
        when (otaProgress.phase) {
            OtaProgressResponse.Phase.DOWNLOAD_FIRMWARE -> {
                setUpDownloadingView(otaProgress)
            }
            OtaProgressResponse.Phase.INSTALLING -> {
                setUpInstallingView(otaProgress)
            }
            else -> {}
        }
    }

    private fun setUpDownloadingView(otaProgress: OtaProgressResponse) {
        startOtaBinding?.installingAnimatedView?.visibility = View.INVISIBLE
        startOtaBinding?.failedIv?.visibility = View.INVISIBLE
        startOtaBinding?.failedBackground?.visibility = View.INVISIBLE
        startOtaBinding?.finishedIv?.visibility = View.INVISIBLE
        startOtaBinding?.progressStatus?.visibility = View.VISIBLE
        startOtaBinding?.downloadingAnimatedIcon?.visibility = View.VISIBLE
        // A FINISHED progress during the download phase is ignored; only the installing phase
        // shows the finished screen from a progress response.
        when (otaProgress.progress) {
            OtaProgressResponse.Progress.IN_PROGRESS -> {
                startOtaBinding?.statusTv?.setText(R.string.downloading)
                startOtaBinding?.statusDescriptionTv?.setText(R.string.guide_progress_ota)
                startOtaBinding?.progressStatusTv?.setText(R.string.downloading)
                startOtaBinding?.progressPercentage?.text = "${otaProgress.progress_value}"
                // progress_value must be non-null for IN_PROGRESS. Example: previous 30, new 55
                // animates the bar from 0.30 to 0.55 over 500 ms, then progressValue becomes 55.
                showDownloadingBar(progressValue, otaProgress.progress_value!!)
                progressValue = if (otaProgress.progress_value == 100) 0 else otaProgress.progress_value!!
            }
            OtaProgressResponse.Progress.FAILED -> setUpFailedView()
            else -> {}
        }
    }

    private fun setUpInstallingView(otaProgress: OtaProgressResponse) {
        startOtaBinding?.downloadingAnimatedIcon?.visibility = View.INVISIBLE
        startOtaBinding?.failedIv?.visibility = View.INVISIBLE
        startOtaBinding?.failedBackground?.visibility = View.INVISIBLE
        startOtaBinding?.finishedIv?.visibility = View.INVISIBLE
        startOtaBinding?.progressStatus?.visibility = View.VISIBLE
        startOtaBinding?.installingAnimatedView?.visibility = View.VISIBLE
        // Runs on every installing update, but the installing flag makes every call after the
        // first do nothing.
        setupAnimatedLoadingImage()
        when (otaProgress.progress) {
            OtaProgressResponse.Progress.IN_PROGRESS -> {
                startOtaBinding?.statusTv?.setText(R.string.installing)
                startOtaBinding?.statusDescriptionTv?.setText(R.string.guide_progress_ota)
                startOtaBinding?.progressStatusTv?.setText(R.string.installing)
                startOtaBinding?.progressPercentage?.text = "${otaProgress.progress_value}"
                showDownloadingBar(progressValue, otaProgress.progress_value!!)
                progressValue = if (otaProgress.progress_value == 100) 0 else otaProgress.progress_value!!
            }
            OtaProgressResponse.Progress.FAILED -> setUpFailedView()
            OtaProgressResponse.Progress.FINISHED -> setUpFinishedView()
            else -> {}
        }
    }

    private fun setUpFailedView() {
        startOtaBinding?.progressStatus?.visibility = View.INVISIBLE
        startOtaBinding?.downloadingAnimatedIcon?.visibility = View.INVISIBLE
        startOtaBinding?.installingAnimatedView?.visibility = View.INVISIBLE
        startOtaBinding?.finishedIv?.visibility = View.INVISIBLE
        startOtaBinding?.failedBackground?.visibility = View.VISIBLE
        startOtaBinding?.failedIv?.visibility = View.VISIBLE
        startOtaBinding?.statusTv?.setText(R.string.ota_error_occurred)
        startOtaBinding?.statusDescriptionTv?.setText(R.string.guide_ota_error)
    }

    private fun setUpFinishedView() {
        startOtaBinding?.progressStatus?.visibility = View.INVISIBLE
        startOtaBinding?.downloadingAnimatedIcon?.visibility = View.INVISIBLE
        startOtaBinding?.installingAnimatedView?.visibility = View.INVISIBLE
        startOtaBinding?.failedIv?.visibility = View.INVISIBLE
        startOtaBinding?.failedBackground?.visibility = View.INVISIBLE
        startOtaBinding?.finishedIv?.visibility = View.VISIBLE
        startOtaBinding?.statusTv?.setText(R.string.update_finished)
        startOtaBinding?.statusDescriptionTv?.setText(R.string.update_successfully_finished)
    }

    private fun setupAnimatedLoadingImage() {
        if (!installing) {
            installing = true
            val mImageView: ImageView? = startOtaBinding?.installingIv
            mImageView?.setImageResource(R.drawable.loading_animation)
            // The resource must be an AnimatedVectorDrawable or this cast throws; it is started
            // after being set on the image view.
            val avd: AnimatedVectorDrawable = ResourcesCompat.getDrawable(
              resources, R.drawable.loading_animation, null
            ) as AnimatedVectorDrawable
            mImageView?.setImageDrawable(avd)
            avd.start()

            // Turns the image about its own center between 365 and 0 degrees; REVERSE makes each
            // endless 8-second linear pass run the opposite way from the one before.
            val rotateAnimation: Animation = RotateAnimation(
                365.0f,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )

            rotateAnimation.repeatCount = Animation.INFINITE
            rotateAnimation.repeatMode = Animation.REVERSE
            rotateAnimation.duration = 8000
            rotateAnimation.interpolator = LinearInterpolator()
            mImageView?.startAnimation(rotateAnimation)
        }
    }

    private fun showDownloadIcon() {
        // Vertical bias goes 1 to 0 to 1 every second, moving the icon from the bottom of its
        // constraints to the top and back, forever.
        val animator = ValueAnimator.ofFloat(1f, 0f, 1f)
        animator.duration = 1000

        animator.repeatCount = ValueAnimator.INFINITE

        animator.addUpdateListener {
            // Update the bias value based on the animation progress
            val biasValue = it.animatedValue as Float
            // The params are assigned back to the view so the changed bias triggers a new layout;
            // editing the object alone would not.
            val layoutDir = startOtaBinding?.downloadingIv?.layoutParams as ConstraintLayout.LayoutParams
            layoutDir.verticalBias = biasValue
            startOtaBinding?.downloadingIv?.layoutParams = layoutDir
        }
        // Cancels any earlier animator first so only one ever drives the icon.
        downloadIconAnimator?.cancel()
        downloadIconAnimator = animator
        animator.start()
    }

    private fun showDownloadingBar(
        initialValue: Int,
        finalValue: Int
    ) {
        // A drop, for example 40 then 35, skips the animation and the bar keeps its width, though
        // the caller still stores 35. Equal values run a zero-length animation.
        if (finalValue < initialValue) return
        val animator = ValueAnimator.ofFloat(initialValue / 100f, finalValue / 100f)

        // 20 ms per percent step
        animator.duration = 20L*(finalValue - initialValue)

        animator.addUpdateListener {
            val barWidth = it.animatedValue as Float
            // matchConstraintPercentWidth takes a fraction of the constrained width, so the
            // animated values stay between 0 and 1.
            val layoutDir = startOtaBinding?.downloadingBar?.layoutParams as ConstraintLayout.LayoutParams
            layoutDir.matchConstraintPercentWidth = barWidth
            startOtaBinding?.downloadingBar?.layoutParams = layoutDir
        }
        animator.start()
    }

    override fun onClick(view: View?) {
        // Only closeBtn is registered with this listener; the parent must be a BaseParentFragment
        // for the cast.
        if (view?.id == R.id.closeBtn) {
            (parentFragment as BaseParentFragment).backPressed()
        }
    }

    override fun otaProgressReceived(progressResponse: OtaProgressResponse) {
        // postValue hands the response to the main thread, where the observer in onActivityCreated
        // applies it.
        progressLiveData.postValue(progressResponse)
    }

    override fun onDestroyView() {
        // The animator repeats forever and its listener touches the binding, so it is stopped
        // together with the view.
        downloadIconAnimator?.cancel()
        downloadIconAnimator = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removed only when the fragment itself is destroyed, not when its view is, pairing with
        // the registration in onActivityCreated.
        ConnectionManager.getInstance().setOtaProgressCallback(null)
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Two fragments count as equal when their TAG values match.
        return TAG.equals(fragment?.TAG)
    }
}
