/*
 * Runs the device-search screen of the add-device flow. For hub homes it starts the search through
 * ConnectionManager, and for other homes through AddSoloDeviceManager. Found devices come back
 * through the DeviceFoundCallback methods, are stored in LiveData of the AddDeviceRequestViewModel
 * shared with the parent AddDeviceMainFragment, and the observers set up in onActivityCreated
 * update the radar, spinner, grid and error overlay from there. Picking a device posts a join or
 * solo-add request to that view model and asks the parent to navigate on. Meanwhile a 3-second
 * handler loop cycles hint views, and a countdown bar shows the remaining search time.
 */
package com.privifen.clientapp.ui.home.addDevice.selectDevice

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.privifen.clientapp.Interface.DeviceFoundCallback
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.HomeType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.IndicateRequest
import com.privifen.clientapp.data.source.message.request.AddSoloDeviceRequest
import com.privifen.clientapp.data.source.message.request.JoinDeviceRequest
import com.privifen.clientapp.data.source.message.response.AddDeviceErrorResponse
import com.privifen.clientapp.data.source.message.response.DeviceFoundNotification
import com.privifen.clientapp.databinding.FragmentAddDeviceSelectDeviceBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.telecommunication.solo.addSoloDevice.AddSoloDeviceManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel
import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorFragment
import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorType
import com.privifen.clientapp.utility.Utility
import io.sentry.android.core.SentryLogcatAdapter

class SelectDeviceFragment : BaseFragment(), View.OnClickListener, DeviceFoundCallback,
    SelectDeviceAdapter.OnItemClickListener {
    /**
     * Set in onCreateView and cleared in onDestroy; every later access goes through safe calls, so
     * callbacks arriving after destroy touch no view.
     */
    private var binding: FragmentAddDeviceSelectDeviceBinding? = null

    lateinit var loadingAnimation: RotateAnimation
    lateinit var radarAnimation: RotateAnimation
    lateinit var adapter: SelectDeviceAdapter
    lateinit var layoutManager : GridLayoutManager
    lateinit var viewModel: AddDeviceRequestViewModel

    /**
     * Starts true; only a false value changes anything in its observer, which stops and hides both
     * the spinner and the radar.
     */
    private val loadingEnabled = MutableLiveData(true)

    /**
     * Scoped to the parent AddDeviceMainFragment; in this fragment it only supplies the nonce for
     * the solo search.
     */
    private var parentViewModel: AddDeviceRequestViewModel? = null

    private var countDownTimer: CountDownTimer? = null
    /**
     * Filled with tip strings in onActivityCreated, with the third tip added only for Wi-Fi
     * platform device types.
     */
    private val guidanceQueue = ArrayList<String>()
    /**
     * Rotating queue of hint views: setGuidanceText takes the head as the outgoing hint and the
     * next entry as the incoming one, and the animator's end callback puts the outgoing view back
     * at the tail.
     */
    private val guidanceTvQueue = ArrayList<FontTextView>()
    var currentHintTv: FontTextView? = null
    var nextHintTv: FontTextView? = null
    /**
     * Runs from 1 down to 0, so "progress" in the update listener is the share of the outgoing
     * hint still showing.
     */
    private val guidanceAnimator = ValueAnimator.ofFloat(1f, 0f)

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "SelectDeviceFragment"
        adapter = SelectDeviceAdapter(context!!, this)
        // Landscape gives 4 columns, portrait 2.
        val gridSize = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            LANDSCAPE_GRID_SIZE else PORTRAIT_GRID_SIZE
        layoutManager = GridLayoutManager(context!!, gridSize,
            GridLayoutManager.VERTICAL, false)

        loadingAnimation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        loadingAnimation.duration = LOADING_ANIMATION_DURATION
        loadingAnimation.interpolator = LinearInterpolator()
        loadingAnimation.isFillEnabled = true
        loadingAnimation.repeatCount = RotateAnimation.INFINITE
        loadingAnimation.repeatMode = RotateAnimation.INFINITE

        guidanceAnimator.duration = GUIDANCE_ANIMATION_DURATION
        // Plays once per setGuidanceText call; the 3000 ms repost interval is longer than the 2000
        // ms run, so each run ends, and re-queues its view, before the next starts.
        guidanceAnimator.repeatCount = 0

        radarAnimation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f
        )
        radarAnimation.isFillEnabled = true
        radarAnimation.interpolator = LinearInterpolator()
        radarAnimation.duration = RADAR_ANIMATION_DURATION
        radarAnimation.repeatMode = RotateAnimation.INFINITE
        radarAnimation.repeatCount = RotateAnimation.INFINITE

        // The cast throws if this fragment is not hosted by an AddDeviceMainFragment.
        parentViewModel =
            ViewModelProvider(parentFragment as AddDeviceMainFragment).get(
                AddDeviceRequestViewModel::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddDeviceSelectDeviceBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.devicesRv?.layoutManager = layoutManager
        binding?.devicesRv?.adapter = adapter

        // The grid stays hidden until the found-device observer receives a non-empty list.
        binding?.devicesRv?.visibility = View.GONE

        binding?.radarView?.visibility = View.VISIBLE
        binding?.radarView?.animation = radarAnimation
        binding?.loadingView?.visibility = View.GONE
        binding?.loadingView?.animation = loadingAnimation
        // With animations turned off the radar is hidden instead of being shown still.
        if (Utility.isAnimationEnabled()) {
            binding?.radarView?.startAnimation(radarAnimation)
        } else {
            binding?.radarView?.visibility = View.GONE
        }


        // The resting y of the hint views is read from pageInfo on each frame, after layout has
        // placed it. Every slide is measured from this value.

        binding?.searchTipOneTv?.let { guidanceTvQueue.add(it) }
        binding?.searchTipTwoTv?.let { guidanceTvQueue.add(it) }
        binding?.searchTipThreeTv?.let { guidanceTvQueue.add(it) }
        binding?.searchTipFourTv?.let { guidanceTvQueue.add(it) }
        // Relative to base y: the outgoing hint fades from alpha 1 to 0 while rising to 100 px
        // above base, and the incoming one fades in while rising from 100 px below base to base.
        // At progress 0.5 both sit 50 px from base at alpha 0.5.
        guidanceAnimator.addUpdateListener { animation ->
            val progress = (animation.getAnimatedValue() as Float)
            if (progress > 1f) return@addUpdateListener
            val spaces = binding?.pageInfo?.y ?: return@addUpdateListener
            nextHintTv?.alpha = (1f - progress)
            currentHintTv?.alpha = (progress)
            currentHintTv?.y = spaces - (100) * (1f - progress)
            nextHintTv?.y = spaces + (100) * progress
        }
        guidanceAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // The incoming hint is made transparent before it becomes visible, so it does not
                // flash at full alpha ahead of the first frame.
                nextHintTv?.alpha = 0f
                nextHintTv?.visibility = View.VISIBLE
                currentHintTv?.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                // Restoring alpha before re-queuing matters because the same view returns later as
                // an incoming hint; with four views [A,B,C,D] becomes [B,C,D,A] after one cycle.
                currentHintTv?.visibility = View.GONE
                currentHintTv?.alpha = 1f
                currentHintTv?.let { guidanceTvQueue.add(it) }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        binding?.addAllDevicesBtn?.setOnClickListener {
            addAllDeviceClicked()
        }
    }

    private fun addAllDeviceClicked() {
        // Join requests are built only for hub homes, but the move to the multi-device connecting
        // screen happens for every home type.
        if(ConnectionManager.instance.getCurrentHome().homeProfile.type == HomeType.HUB){
            val joinDeviceRequests: MutableList<JoinDeviceRequest> = mutableListOf()
            adapter.devicesList.forEach {
                // Each listed device gets its own request tagged with the currently selected room
                // id, which may be null.
                joinDeviceRequests.add(JoinDeviceRequest(it.deviceId, viewModel.currentRoomLiveData.value?.id))
            }
            viewModel.joinDeviceRequestLiveData.postValue(joinDeviceRequests)
        }

        (parentFragment as AddDeviceMainFragment).goToMultiDeviceConnectingFragment()
    }

    private fun gotoErrorFragment(errorType: AddDeviceErrorType) {
        val errorFragment = AddDeviceErrorFragment(errorType)
        val transaction = childFragmentManager.beginTransaction()
        // Uses add rather than replace, so the error fragment is stacked onto whatever
        // errorContainer already holds.
        transaction.add(R.id.errorContainer, errorFragment)
        transaction.commit()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Looked up through the parent fragment, the same scope used for parentViewModel.
        viewModel = parentFragment?.let { ViewModelProviders.of(it).get(AddDeviceRequestViewModel::class.java) }!!
        // Resets the found list to a fresh empty list; onDeviceFound appends into this very
        // instance, so a null value here would leave found devices uncollected.
        viewModel.foundDeviceListLiveData.value = ArrayList()

        guidanceQueue.add(this.resources.getString(R.string.searchTipOne))
        guidanceQueue.add(this.resources.getString(R.string.searchTipTwo))

        val isWifiDevice = viewModel.selectedDeviceTypeLiveData.value?.isWifiPlatform()
        // selectedDeviceTypeLiveData must already hold a type here, or the !! throws.
        if(isWifiDevice!!)
            guidanceQueue.add(this.resources.getString(R.string.searchTipOneThree))

        guidanceQueue.add(this.resources.getString(R.string.searchTipOneFour))

        // Starts the hint rotation, which then reposts itself every 3000 ms until onPause or
        // onDestroy removes the callback.
        setGuidanceText()

        loadingEnabled.observe(
            viewLifecycleOwner,
            Observer { enabled ->
                if(!enabled) {
                    binding?.loadingView?.clearAnimation()
                    binding?.loadingView?.visibility = View.GONE
                    binding?.radarView?.clearAnimation()
                    binding?.radarView?.visibility = View.GONE
                }

            }
        )



        // Fires on each posted list, including every re-post of the same list after a new device
        // is appended.
        viewModel.foundDeviceListLiveData.observe(viewLifecycleOwner, Observer {
            SentryLogcatAdapter.d(TAG, "onViewCreated: $it")

            if (it != null && !it.isEmpty()) {
                binding?.radarView?.clearAnimation();
                binding?.radarView?.visibility = View.GONE
                binding?.loadingView?.visibility = View.VISIBLE
                binding?.devicesRv?.visibility = View.VISIBLE

                binding?.loadingView?.startAnimation(loadingAnimation)

                // The add-all button appears only for more than one device in a hub home when the
                // first device is not a curtain; nothing here hides it again.
                if(it.size > 1 && !(it[0].deviceType == DeviceType.CURTAIN)){
                    if(ConnectionManager.instance.getCurrentHome().homeProfile.type == HomeType.HUB){
                        binding?.addAllDevicesBtn?.visibility = View.VISIBLE
                    }

                }
            }
            // The adapter gets the list even when it is empty or null.
            adapter.setDeviceList(it);
        })
        viewModel.errorResponseLiveData.observe(viewLifecycleOwner, Observer {
            // Error codes that getByValue does not map lead to no navigation.
            it.errorType?.let { error -> AddDeviceErrorType.getByValue(error)?.also { errorType ->
                gotoErrorFragment(errorType)
            } }
        })
        binding?.closeBtn?.setOnClickListener(this)
        // Must follow the viewModel lookup above, since the request reads
        // searchDeviceRequestLiveData.
        sendScanDeviceRequest()
    }

    // Rotates the hint views: the current one slides out while the next one slides in.
    private fun setGuidanceText() {
        // Needs at least two views in the queue: index 1 becomes the incoming hint, then the head
        // is removed as the outgoing one.
        nextHintTv = guidanceTvQueue[1]
        currentHintTv = guidanceTvQueue.removeAt(0)

        guidanceAnimator.start()
        // The runnable calls back into this method, so each call schedules the next one on the
        // main looper.
        handler.postDelayed(runnable, 3000)
    }

    var handler = Handler(Looper.getMainLooper())
    var runnable = Runnable {
        setGuidanceText() }
    override fun onPause() {
        super.onPause()
        // Drops the pending post so no rotation runs while paused.
        handler.removeCallbacks(runnable)
    }

    fun sendScanDeviceRequest() {
        loadingEnabled.value = true
        val connectionManager = ConnectionManager.instance
        // Hub homes search through the hub connection; any other home type runs a solo search with
        // the timeout, the parent's nonce and the SSID and password from the search request.
        if(connectionManager.getCurrentHome().homeProfile.type == HomeType.HUB){
            connectionManager.setDeviceFoundCallback(this)
            connectionManager.sendRequest(MessageParser.ADD_DEVICE_SEARCH, viewModel.searchDeviceRequestLiveData.value)
        } else {
            AddSoloDeviceManager.instance.setDeviceFoundCallback(this)
            var soloAddDeviceNounceLiveData = parentViewModel?.soloAddDeviceNounceLiveData?.value
            AddSoloDeviceManager.instance.startSearch(viewModel.searchDeviceRequestLiveData.value?.deviceTypes,
                SOLO_SEARCH_TIMR_OUT.toLong(), soloAddDeviceNounceLiveData,
                viewModel.searchDeviceRequestLiveData.value?.ssid, viewModel.searchDeviceRequestLiveData.value?.password)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.closeBtn -> {
                (parentFragment as AddDeviceMainFragment).onParentBackPressed()
            }
        }
    }

    override fun onItemClicked(item: DeviceFoundNotification) {
        // Hub homes get a one-element join list; solo homes store the chosen device, build an
        // AddSoloDeviceRequest from its serial id and token, and stop the running search.
        if(ConnectionManager.instance.getCurrentHome().homeProfile.type == HomeType.HUB){
            val joinDeviceRequests: MutableList<JoinDeviceRequest> = mutableListOf()
            joinDeviceRequests.add(JoinDeviceRequest(item.deviceId, viewModel.currentRoomLiveData.value?.id))
            viewModel.joinDeviceRequestLiveData.postValue(joinDeviceRequests)
        } else {
            viewModel.selectedSoloDevice.postValue(item)
            var addSoloDeviceRequest = AddSoloDeviceRequest(item.deviceType)
            addSoloDeviceRequest.addDeviceId = item.serialID
            addSoloDeviceRequest.token = item.token
            viewModel.soloAddDeviceRequestLiveData.postValue(addSoloDeviceRequest)
            AddSoloDeviceManager.instance.stopSearch()
        }

        viewModel.selectedDeviceTypeLiveData.postValue(item.deviceType)

        // Curtains go to channel-number selection first; every other type goes straight to
        // connecting.
        if(item.deviceType == DeviceType.CURTAIN) {
            (parentFragment as AddDeviceMainFragment).goToSelectChannelNumFragment()
            return
        }
        (parentFragment as AddDeviceMainFragment).goToConnectingFragment()
    }

    override fun onItemIndicateClicked(item: DeviceFoundNotification) {
        indicateDevice(item)
    }

    fun indicateDevice(device: DeviceFoundNotification) {
        // Hub homes address the device by id through the hub; solo devices are reached by firmware
        // version, brand and IP address.
        if(ConnectionManager.instance.getCurrentHome().homeProfile.type == HomeType.HUB){
            ConnectionManager.instance.sendRequest(MessageParser.INDICATE_DEVICE, IndicateRequest().apply {
                device_id = device.deviceId
            })
        } else {
            AddSoloDeviceManager.instance.indicateDevice(device.firmwareVersion, device.brand, device.ipAddress)
        }
    }

    override fun onSearchEnded() {
        // Uses postValue, which LiveData allows from any thread, because this callback comes from
        // the search managers.
        loadingEnabled.postValue(false)
        val foundDevices = viewModel.foundDeviceListLiveData.value
        // A null list shows no error; only an existing empty list leads to the not-found screen.
        if(foundDevices != null) {
            if(foundDevices.size == 0){
                gotoErrorFragment(AddDeviceErrorType.NOT_FOUND)
            }
        }

    }

    override fun onAddDeviceError(errorResponse: AddDeviceErrorResponse?) {
        // Only forwarded here; the observer on errorResponseLiveData picks the error screen on the
        // main thread.
        viewModel.errorResponseLiveData.postValue(errorResponse)
        return
    }

    override fun onDeviceFound(deviceFoundNotification: DeviceFoundNotification?) {
        SentryLogcatAdapter.e(TAG, "onDeviceFound: ")
        val devices = viewModel.foundDeviceListLiveData.value
        if (devices != null) {
            // Deduplicates by device id: with [id 7] stored, another id 7 returns without posting,
            // while id 9 falls through and the list becomes [7, 9].
            for (device in devices) {
                if(device.deviceId == deviceFoundNotification?.deviceId) return
            }
        }
        // Appends in place to the view model's list and posts that same list; a null notification
        // adds nothing but still posts.
        deviceFoundNotification?.let { devices?.add(it) }
        viewModel.foundDeviceListLiveData.postValue(devices)
    }

    override fun onSearchStarted(searchDuration: Long?) {
        // With no duration the countdown bar is never shown.
        searchDuration?.let {
            startSearchingAnimation(it)
        }
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Fragments count as equal when their TAG strings match, which for this class is
        // "SelectDeviceFragment".
        return TAG == fragment?.TAG
    }

    fun startSearchingAnimation(searchDuration: Long){
        binding?.progressStatus?.visibility = View.VISIBLE

        // searchDuration is treated as seconds: the timer runs searchDuration × 1000 ms and ticks
        // every 20 ms.
        countDownTimer = object : CountDownTimer(searchDuration*1000, 20) {

            override fun onTick(millisUntilFinished: Long) {
                val params = binding?.searchTimeProgressBar?.layoutParams as ConstraintLayout.LayoutParams
                // Width fraction is elapsed over total; for a duration of 90 with 45000 ms left,
                // (90000 − 45000) / 90000 = 0.5.
                params.matchConstraintPercentWidth = (searchDuration.toInt() * 1000.toFloat() - millisUntilFinished)/ (searchDuration.toInt() * 1000)
                binding?.searchTimeProgressBar?.layoutParams = params

                // Integer division floors the seconds shown, so 45999 ms left displays 45.
                binding?.searchTimeTv?.text = String.format(resources.getString(R.string.searchDurationText), millisUntilFinished / 1000)
            }

            override fun onFinish() {
                binding?.progressStatus?.visibility = View.GONE
            }
        }.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops the animations and the countdown so none of them keeps writing to views after the
        // binding is dropped below.
        loadingAnimation.cancel()
        radarAnimation.cancel()
        countDownTimer?.cancel()

        binding?.radarView?.clearAnimation()
        binding?.loadingView?.clearAnimation()

        // The adapter is detached before the binding reference is released.
        binding?.devicesRv?.adapter = null;
        binding = null
        // The hub callback is cleared for every home type; the solo manager is unregistered and
        // stopped only when the home is not a hub.
        ConnectionManager.instance.setDeviceFoundCallback(null)
        if (ConnectionManager.instance.getCurrentHome().homeProfile.type != HomeType.HUB) {
            AddSoloDeviceManager.instance.setDeviceFoundCallback(null)
            AddSoloDeviceManager.instance.stopSearch()
        }
        // Removes every pending hint rotation so the runnable cannot fire after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {

        /**
         * Animation durations are in milliseconds.
         */
        private const val LOADING_ANIMATION_DURATION: Long = 2000
        private const val GUIDANCE_ANIMATION_DURATION: Long = 2000
        private const val RADAR_ANIMATION_DURATION: Long = 3000
        private const val LANDSCAPE_GRID_SIZE = 4
        private const val PORTRAIT_GRID_SIZE = 2
        /**
         * Passed as the timeout argument of AddSoloDeviceManager.startSearch.
         */
        private const val SOLO_SEARCH_TIMR_OUT = 90
    }

}
