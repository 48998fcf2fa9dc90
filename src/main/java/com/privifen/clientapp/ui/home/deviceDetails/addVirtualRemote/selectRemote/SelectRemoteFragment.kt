/*
 * Shows one candidate infrared remote at a time for a split or TV device being added, lets the
 * user test its buttons, cycle through candidates and pick one. A view model shared with the
 * parent fragment supplies the list of candidate indices and any error code. A null list means
 * loading, an empty list means failure, and otherwise the matching child remote fragment is shown.
 * Button presses in the child come back through onButtonPressed and are sent as test commands for
 * the current candidate. Selecting stores that candidate in the view model and hands control back
 * to the parent, while back discards the temporary remote and clears the shared state.
 */
package com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectRemote

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.addvirtualremote.AddVirtualRemote
import com.privifen.clientapp.databinding.FragmentSelectRemoteBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.AddVirtualRemoteFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.AddVirtualRemoteRequestViewModel
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.error.AddRemoteErrorFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.error.ErrorType
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectRemote.splitRemote.SplitAddRemoteFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectRemote.tvRemote.TvAddRemoteFragment

import io.sentry.android.core.SentryLogcatAdapter

class SelectRemoteFragment : BaseFragment(), View.OnClickListener, OnRemoteButtonLisener {
    lateinit var backBtn: FrameLayout
    lateinit var deviceIv: ImageView
    lateinit var name: FontTextView
    lateinit var rotateAnimation: RotateAnimation
    lateinit var viewModel: AddVirtualRemoteRequestViewModel
    /**
     * Position into indices, not an index value; it only moves forward and wraps to 0 after the
     * last entry.
     */
    var index: Int = 0
    /**
     * Assigned only when the observer receives a non-empty list.
     */
    lateinit var indices: List<String>

    private var _binding: FragmentSelectRemoteBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        SentryLogcatAdapter.d(TAG, "onCreateView: ")
        _binding = FragmentSelectRemoteBinding.inflate(inflater, container, false)
        return _binding?.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here so that equals can compare it and later lifecycle callbacks can log with it.
        TAG = "SelectRemoteFragment"
        // This animation is replaced by the one built in setupLoadingImage before it is ever
        // started.
        rotateAnimation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f)
        rotateAnimation.isFillEnabled = true
        rotateAnimation.duration = 2000
        rotateAnimation.repeatCount = RotateAnimation.INFINITE
        rotateAnimation.repeatMode = RotateAnimation.INFINITE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These views must be found here, because onActivityCreated runs afterwards and attaches
        // the click listener to backBtn.
        backBtn = view.findViewById(R.id.back)
        name = view.findViewById(R.id.name)
        deviceIv = view.findViewById(R.id.device_iv)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the view model to the parent shares its state with AddVirtualRemoteFragment; the
        // !! throws if this fragment is not nested in another.
        viewModel = ViewModelProviders.of(
            parentFragment!!
        ).get(AddVirtualRemoteRequestViewModel::class.java)
        backBtn.setOnClickListener(this)


        _binding?.selectBtn?.setOnClickListener(this)
        _binding?.tryNextBtn?.setOnClickListener(this)

        // A null list shows the spinner, an empty list shows the error screen, and a filled list
        // keeps the current position and rebuilds the detail UI.
        viewModel.indicesLiveData.observe(viewLifecycleOwner, { indices ->

            when {
                indices == null -> {
                    _binding?.loadingLayout?.visibility = View.VISIBLE
                    _binding?.deviceDetailLayout?.visibility = View.GONE
                    _binding?.manageRemoteLayout?.visibility = View.GONE
                    setupLoadingImage()
                }
                indices.isEmpty() -> {


                    goToErrorFragment(ErrorType.UNKNOWN.value)
                    _binding?.loadingLayout?.visibility = View.GONE
                    _binding?.deviceDetailLayout?.visibility = View.VISIBLE
                    _binding?.manageRemoteLayout?.visibility = View.VISIBLE
                }
                else -> {
                    _binding?.loadingLayout?.visibility = View.GONE
                    _binding?.deviceDetailLayout?.visibility = View.VISIBLE
                    _binding?.manageRemoteLayout?.visibility = View.VISIBLE
                    this.indices = indices
                    setUpUi()
                }
            }
        })

        // A null error is ignored, so clearing the value on back shows nothing.
        viewModel.errorLiveData.observe(viewLifecycleOwner, { errorType ->
            if (errorType != null) {
                goToErrorFragment(errorType)
            }
        })
    }

    private fun goToErrorFragment(errorType: Int) {
        val fragment: Fragment = AddRemoteErrorFragment(errorType)

        val ft = childFragmentManager.beginTransaction()
        // The error fragment is added rather than replaced, so each call stacks another one in the
        // container.
        ft.add(R.id.addRemoteErrorContainer, fragment)
        ft.commit()
    }

    private fun setUpUi() {
        _binding?.total?.text = indices.size.toString()
        // The counter is one-based: index 0 displays "1".
        _binding?.currentNumber?.text = "${index + 1}"

        val bundle = Bundle()

        val ft = childFragmentManager.beginTransaction()
        val fragment: Fragment

        // Each child gets this fragment as its listener, so its buttons reach onButtonPressed. For
        // any other subDeviceType the image, name and child stay unchanged and the transaction is
        // never committed.
        when (viewModel.subDeviceType) {
            DeviceType.SPLIT_IR_REMOTE.value -> {
                deviceIv.setImageResource(R.drawable.ic_split_log)
                name.setText(R.string.split)
                fragment = SplitAddRemoteFragment(this)
                fragment.setArguments(bundle)
                ft.replace(R.id.detail_fragment, fragment)
                ft.commit()
            }
            DeviceType.TV_IR_REMOTE.value -> {
                deviceIv.setImageResource(R.drawable.ic_tv_log)
                name.setText(R.string.tv)
                fragment = TvAddRemoteFragment(this)
                fragment.setArguments(bundle)
                ft.replace(R.id.detail_fragment, fragment)
                ft.commit()
            }
        }
    }

    private fun setupLoadingImage() {
        _binding?.pageImage?.setImageResource(R.drawable.loading_animation)
        val mAnimatedVectorDrawable =
            ResourcesCompat.getDrawable(
                this.resources,
                R.drawable.loading_animation, null
            ) as AnimatedVectorDrawable
        _binding?.pageImage?.setImageDrawable(mAnimatedVectorDrawable)
        mAnimatedVectorDrawable.start()
        // The loading image turns from 365 to 0 degrees over 8 seconds at constant speed, then
        // reverses direction on each repeat.
        rotateAnimation =
            RotateAnimation(365F, 0F, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.REVERSE
        rotateAnimation.duration = 8000
        rotateAnimation.interpolator = LinearInterpolator()
        _binding?.pageImage?.startAnimation(rotateAnimation)

    }


    override fun equals(fragment: BaseFragment?): Boolean {
        // Only TAG is compared, so any two instances of this class count as equal once onCreate
        // has run.
        return TAG == (fragment?.TAG)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                // Both values are cleared so that observers attaching later start in the loading
                // state, without a stale list or error.
                viewModel.errorLiveData.postValue(null)
                viewModel.indicesLiveData.postValue(null)
                val request = AddVirtualRemote()
                request.sub_event = AddVirtualRemote.AddRemoteEvent.DISCARD_TEMP_REMOTE.value
                request.device_mac = viewModel.deviceMac
                request.sub_device_type = viewModel.subDeviceType
                ConnectionManager.getInstance().sendRequest(MessageParser.ADD_VIRTUAL_REMOTE, request)

                val addVirtualRemoteFragment = parentFragment as AddVirtualRemoteFragment
                addVirtualRemoteFragment.backPressed()
            }
            R.id.select_btn -> {
                // The stored value is the index string at the current position, not the position
                // itself.
                viewModel.index = indices[index]
                val addVirtualRemoteFragment = parentFragment as AddVirtualRemoteFragment
                addVirtualRemoteFragment.gotoEnterDeviceNameFragment()
            }
            R.id.try_next_btn -> {
                // This reads the current LiveData list rather than the field; the !! throws if the
                // list was cleared.
                val indices = viewModel.indicesLiveData.value!!
                // With three candidates, positions 0 and 1 advance with one 450 ms flip, while
                // position 2 wraps to 0 with three 150 ms flips and the counter shows "1".
                if (index < indices.size - 1) {
                    tryNextRemoteAnimation(1, 450)
                    ++index

                } else {
                    tryNextRemoteAnimation(3, 150)
                    index = 0

                }
                _binding?.currentNumber?.text = "${index + 1}"
            }

            else -> {
            }
        }
    }

    // Flips the active device card horizontally, once per remaining repeat
    @Synchronized
    fun tryNextRemoteAnimation(repeat: Int, duration: Long) {
        // scaleX follows the absolute value, so the card shrinks from 1 to 0 and grows back to 1,
        // which looks like a horizontal flip.
        val valueAnimator = ValueAnimator.ofFloat(-1f, 1f)
        valueAnimator.duration = duration
        valueAnimator.addUpdateListener(ValueAnimator.AnimatorUpdateListener {
            val `val` = it.animatedValue as Float
            _binding?.deviceDetailActiveLayout?.scaleX = Math.abs(`val`)
            // When the value reaches exactly 1.0 and repeats remain, a new animator starts with
            // one fewer repeat, so repeat 3 runs three flips back to back. On every other frame
            // the card is made clickable.
            if (`val` == 1.0f && repeat > 1) {
                tryNextRemoteAnimation(repeat - 1, duration)
                return@AnimatorUpdateListener
            } else {
                _binding?.deviceDetailActiveLayout?.isClickable = true
            }
        })
        valueAnimator.start()
    }

    override fun onButtonPressed(function: Int) {
        if (indices == null) {
            Toast.makeText(activity as Context, "Please wait...", Toast.LENGTH_SHORT).show()
            return
        }
        if (indices.isEmpty()) {
            Toast.makeText(activity as Context, "No", Toast.LENGTH_SHORT).show()
            return
        }
        // This guards against a position beyond the list.
        if (index > indices.size - 1) {
            return
        }
        //create request and send it
        val request = AddVirtualRemote()
        request.sub_event = AddVirtualRemote.AddRemoteEvent.TEST_COMMAND.value
        request.device_mac = viewModel.deviceMac
        request.sub_device_type = viewModel.subDeviceType
        request.brand_id = viewModel.brandId
        // The test command carries the candidate at the current position, the brand from the view
        // model and the pressed function code.
        request.index = indices[index]
        request.function = function
        ConnectionManager.getInstance().sendRequest(MessageParser.ADD_VIRTUAL_REMOTE, request)

    }


}
