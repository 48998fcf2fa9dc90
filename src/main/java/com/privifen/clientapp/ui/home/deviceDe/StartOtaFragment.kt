/*
 * Starts an over-the-air firmware update on a device and shows its progress. onCreate reads the
 * DeviceObj from the arguments and sends the start command through ConnectionManager.
 * onActivityCreated registers this fragment as the OTA progress callback. Each OtaProgressResponse
 * is posted to a LiveData observed on the view lifecycle, so setupUI runs on the main thread.
 * setupUI picks a view setup by phase (downloading, installing, after reboot) and by progress
 * state (failed, in progress, finished). progressValue carries the last percentage across updates
 * so the bar animates from where it stopped.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.privifen.clientapp.Interface.OtaProgressCallBack
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.source.message.deviceota.OtaProgressResponse
import com.privifen.clientapp.databinding.FragmentStartOtaBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment

class StartOtaFragment() : BaseFragment(), View.OnClickListener, OtaProgressCallBack {
    /**
     * Receives values from otaProgressReceived through postValue and feeds them to setupUI while
     * the view lifecycle is active.
     */
    private val progressLiveData = MutableLiveData<OtaProgressResponse>()
    /**
     * Set in onCreateView; every access goes through safe calls, so UI updates made while it is
     * null do nothing.
     */
    private var startOtaBinding: FragmentStartOtaBinding? = null
    private var deviceObj: DeviceObj? = null
    /**
     * Set on the first installing update so setupAnimatedLoadingImage starts the drawable and the
     * rotation only once.
     */
    private var installing = false
    /**
     * Last percentage drawn, used as the start of the next bar animation; stored as 0 once a phase
     * reaches 100 so the next phase's bar animates from zero.
     */
    private var progressValue = 0
    /**
     * Kept so the endlessly repeating download-icon animation can be cancelled in onDestroyView.
     */
    private var downloadIconAnimator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start command is sent here, before onActivityCreated registers this fragment as the
        // progress callback.
        deviceObj = arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as DeviceObj?
        ConnectionManager.getInstance().sendStartOta(deviceObj?.address)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        startOtaBinding = FragmentStartOtaBinding.inflate(inflater, container, false)
        return startOtaBinding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showDownloadIcon()
        ConnectionManager.getInstance().setOtaProgressCallback(this)
        // viewLifecycleOwner stops delivery once the view is destroyed, even though the fragment
        // itself may live on.
        progressLiveData.observe(viewLifecycleOwner) { otaProgress ->
            setupUI(otaProgress)
        }
        startOtaBinding?.closeBtn?.setOnClickListener(this)
    }

    fun setupUI(otaProgress: OtaProgressResponse) {
        // Phases other than these three leave the view unchanged.
        when (otaProgress.phase) {
            OtaProgressResponse.Phase.DOWNLOAD_FIRMWARE -> {
                setUpDownloadingView(otaProgress)
            }
            OtaProgressResponse.Phase.INSTALLING -> {
                setUpInstallingView(otaProgress)
            }
            OtaProgressResponse.Phase.AFTER_REBOOT -> {
                setUpAfterRebootView(otaProgress)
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
        // A FINISHED update during download keeps the visibility set above and changes no text.
        when (otaProgress.progress) {
            OtaProgressResponse.Progress.FAILED -> {
                setUpFailedView()
            }
            OtaProgressResponse.Progress.IN_PROGRESS -> {
                startOtaBinding?.statusTv?.setText(R.string.downloading)
                startOtaBinding?.statusDescriptionTv?.setText(R.string.guide_progress_ota)
                startOtaBinding?.progressStatusTv?.setText(R.string.downloading)
                // An IN_PROGRESS update must carry a non-null progress_value; the !! below throws
                // otherwise.
                startOtaBinding?.progressPercentage?.text = otaProgress.progress_value.toString()
                showDownloadingBar(
                    this.progressValue,
                    otaProgress.progress_value!!
                )
                // Example: from 40 an update of 70 animates the bar from 0.4 to 0.7 and stores 70;
                // an update of 100 animates to full width and stores 0.
                this.progressValue =
                    if (otaProgress.progress_value != null && otaProgress.progress_value == 100) 0 else otaProgress.progress_value!!
            }
            OtaProgressResponse.Progress.FINISHED -> {}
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
        // Runs on every installing update, but the installing flag limits the animation setup to
        // the first one.
        setupAnimatedLoadingImage()
        when (otaProgress.progress) {
            OtaProgressResponse.Progress.FAILED -> {
                setUpFailedView()
            }
            OtaProgressResponse.Progress.IN_PROGRESS -> {
                startOtaBinding?.statusTv?.setText(R.string.installing)
                startOtaBinding?.statusDescriptionTv?.setText(R.string.guide_progress_ota)
                startOtaBinding?.progressStatusTv?.setText(R.string.installing)
                startOtaBinding?.progressPercentage?.text = otaProgress.progress_value.toString()
                showDownloadingBar(this.progressValue, otaProgress.progress_value!!)
                // Same rule as the download phase, written the other way round: any value except
                // 100 is stored, and 100 stores 0.
                progressValue =
                    if (otaProgress.progress_value == null || otaProgress.progress_value != 100) {
                        otaProgress.progress_value!!
                    } else {
                        0
                    }
            }
            OtaProgressResponse.Progress.FINISHED -> {
                setUpFinishedView()
            }
            else -> {}
        }
    }

    private fun setUpAfterRebootView(otaProgress: OtaProgressResponse) {
        // After reboot only the final states change the view; IN_PROGRESS keeps whatever was shown
        // before.
        when (otaProgress.progress) {
            OtaProgressResponse.Progress.FAILED -> {
                setUpFailedView()
            }
            OtaProgressResponse.Progress.FINISHED -> {
                setUpFinishedView()
            }
            OtaProgressResponse.Progress.IN_PROGRESS -> {}
            else -> {}
        }
    }


    private fun setUpFailedView() {
        // Hides both progress animations and the finished icon so only the failure image and text
        // remain, whichever phase failed.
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
        // Hides every progress and failure view so only the finished icon and text remain.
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
            startOtaBinding?.installingIv?.setImageResource(R.drawable.loading_animation)

            // The drawable is loaded again and cast to AnimatedVectorDrawable so it can be
            // started; the cast throws if the resource is another drawable type.
            val drawable = ResourcesCompat.getDrawable(
                resources, R.drawable.loading_animation, null
            ) as AnimatedVectorDrawable

            startOtaBinding?.installingIv?.setImageDrawable(drawable)
            drawable.start()

            // Rotates from 365 to 0 degrees around the image centre, linear over 8 seconds, then
            // reverses, repeating forever.
            val anim =
                RotateAnimation(
                    365f,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            anim.repeatCount = Animation.INFINITE
            anim.repeatMode = Animation.REVERSE
            anim.duration = 8000
            anim.interpolator = LinearInterpolator()
            startOtaBinding?.installingIv?.startAnimation(anim)
        }
    }


    private fun showDownloadIcon() {
        // Animates 1 to 0 to 1 each second as the vertical bias, moving the icon from the bottom
        // of its constraints to the top and back.
        val animator = ValueAnimator.ofFloat(1f, 0f, 1f)
        animator.duration = 1000
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            val params =
                (startOtaBinding?.downloadingIv?.layoutParams as ConstraintLayout.LayoutParams)
            params.verticalBias = value
            // Layout params are assigned back so the view lays out again with the new bias.
            startOtaBinding?.downloadingIv?.layoutParams = params
        }
        downloadIconAnimator = animator
        animator.start()
    }

    private fun showDownloadingBar(currentVal: Int, targetVal: Int) {
        // Lower targets are not animated: from 80 a value of 30 leaves the bar at 80%, though the
        // callers still store 30.
        if (targetVal < currentVal)
            return
        val animator = ValueAnimator.ofFloat(currentVal / 100f, targetVal / 100f)
        // 20 ms per percentage point, e.g. 40 to 70 takes 600 ms and 0 to 100 takes 2 s; equal
        // values give zero duration.
        animator.duration = ((targetVal - currentVal) * 20).toLong()
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            val params =
                (startOtaBinding?.downloadingBar?.layoutParams as ConstraintLayout.LayoutParams)
            // The bar's width is set as a fraction of its constraint width, so 0.7 fills 70%.
            params.matchConstraintPercentWidth = value
            startOtaBinding?.downloadingBar?.layoutParams = params
        }
        animator.start()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.closeBtn -> {
                (parentFragment as DeviceDetailMainFragment).backPressed()
            }
        }
    }

    override fun otaProgressReceived(progressResponse: OtaProgressResponse) {
        // postValue hands the value to the main thread; if several arrive before it is dispatched,
        // only the last one is delivered.
        progressLiveData.postValue(progressResponse)
    }

    override fun onDestroyView() {
        // Cancels the infinite animator so its listener stops changing layout params once the view
        // is gone.
        downloadIconAnimator?.cancel()
        downloadIconAnimator = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback is cleared here, not in onDestroyView, so values received in between are
        // still posted but reach no active observer.
        ConnectionManager.getInstance().setOtaProgressCallback(null)
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Two fragments count as equal when their tags match, whatever their state or arguments.
        return this.getTAG() == fragment?.getTAG()
    }
}
