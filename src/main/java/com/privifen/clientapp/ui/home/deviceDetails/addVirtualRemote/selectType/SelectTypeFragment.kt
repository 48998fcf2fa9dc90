/*
 * Runs the first step of adding a virtual remote. It shows a rotating loading image until the
 * shared view model delivers the supported device types, then fills a grid of type tiles or opens
 * an error screen. onCreateView inflates the binding and onViewCreated finds the close button.
 * onActivityCreated then fetches the view model from the parent AddVirtualRemoteFragment, wires up
 * the adapter and grid, and starts observing. The value of subTypesLiveData drives three states:
 * null means loading, empty means error, and anything else fills the adapter. Errors and the close
 * button are routed to a child error fragment or to the parent.
 */
package com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectType

import android.graphics.drawable.AnimatedVectorDrawable
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.databinding.FragmentAddVirtualRemoteSelectTypeBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.AddVirtualRemoteFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.AddVirtualRemoteRequestViewModel
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.error.AddRemoteErrorFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.error.ErrorType

class SelectTypeFragment : BaseFragment() , View.OnClickListener{


    /**
     * Nullable because the binding exists only while the view does; every access goes through ?.
     */
    private var _binding : FragmentAddVirtualRemoteSelectTypeBinding? = null

    lateinit var  deviceTypesLayoutManager: GridLayoutManager
    lateinit var rotateAnimation: RotateAnimation
    lateinit var deviceTypesAdapter : DeviceTypeAdapter

    lateinit var viewModel : AddVirtualRemoteRequestViewModel

    lateinit var  close_btn: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares fragments by this string.
        TAG = "SelectTypeFragment"
        rotateAnimation = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        )
        rotateAnimation.isFillEnabled = true
        rotateAnimation.duration = 2000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.INFINITE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        _binding = FragmentAddVirtualRemoteSelectTypeBinding.inflate(inflater,container,false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        close_btn = view.findViewById(R.id.closeBtn)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This fragment must be hosted as a child of AddVirtualRemoteFragment, or this cast throws
        // ClassCastException. The same cast recurs when building the adapter and in onClick.
        viewModel = ViewModelProviders.of(parentFragment as AddVirtualRemoteFragment).get(
            AddVirtualRemoteRequestViewModel::class.java
        )

        // close_btn is assigned in onViewCreated, which the fragment lifecycle runs before
        // onActivityCreated, so the lateinit is already set here.
        close_btn.setOnClickListener(this)

        deviceTypesAdapter = DeviceTypeAdapter(getContext()!!,(parentFragment as AddVirtualRemoteFragment))
        deviceTypesLayoutManager =
            GridLayoutManager(getContext()!!, 2, GridLayoutManager.VERTICAL, false)

        _binding?.typeRv?.adapter = deviceTypesAdapter
        _binding?.typeRv?.layoutManager = deviceTypesLayoutManager

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not register a second one.
        viewModel.subTypesLiveData.observe(viewLifecycleOwner, Observer {
            when{
                // A null value is treated as still loading.
                it == null -> {
                    _binding?.loadingLayout?.visibility = View.VISIBLE
                    _binding?.typeRv?.visibility = View.GONE
                    setupLoadingImage()
                }
                it.isEmpty() -> {
                    // An empty list opens the error screen, while the grid is shown empty behind
                    // it.
                    goToErrorFragment(ErrorType.UNKNOWN.value)
                    _binding?.loadingLayout?.visibility = View.GONE
                    _binding?.typeRv?.visibility = View.VISIBLE
                }
                else -> {
                    _binding?.loadingLayout?.visibility = View.GONE
                    _binding?.typeRv?.visibility = View.VISIBLE
                    // addTypes drops every code except TV and split. A list such as [FAN] is
                    // therefore not empty here, yet it yields an empty grid and no error.
                    deviceTypesAdapter.addTypes(it)
                }
            }
        })

        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            // A null error value opens nothing.
            if(it != null)
                goToErrorFragment(it)
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This runs only when the hosting activity handles configuration changes itself. Otherwise
        // the fragment is recreated, and onActivityCreated sets two columns again.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ) {
            deviceTypesLayoutManager = GridLayoutManager(getContext()!!, 4)
        } else {
            deviceTypesLayoutManager = GridLayoutManager(getContext()!!, 2)
        }
        _binding?.typeRv?.layoutManager = deviceTypesLayoutManager
        // Rebinds every row so the items lay out in the new column count.
        deviceTypesAdapter.notifyDataSetChanged()
    }

    fun goToErrorFragment(errorType: Int) {
        val errorFragment = AddRemoteErrorFragment(errorType)
        val transaction = childFragmentManager.beginTransaction()
        // Uses add, not replace, so each call stacks another error fragment in
        // addRemoteErrorContainer. An empty list followed by an error value would leave two.
        transaction.add(R.id.addRemoteErrorContainer,errorFragment)
        transaction.commit()
    }

    private fun setupLoadingImage() {
        // The image is then replaced by a drawable instance held here, so start() runs on the
        // exact object shown. The cast requires loading_animation to be an animated vector.
        _binding?.pageImage?.setImageResource(R.drawable.loading_animation)
        val drawable = ResourcesCompat.getDrawable(
            resources,
            R.drawable.loading_animation,
            null
        ) as AnimatedVectorDrawable

        _binding?.pageImage?.setImageDrawable(drawable)
        drawable.start()
        // Rotates from 365 to 0 degrees about the image centre over 8000 ms at a steady rate.
        // REVERSE makes each repeat run back the other way, so the image swings back and forth
        // instead of turning in one direction.
        rotateAnimation = RotateAnimation(
            365f,
            0f,
            Animation.RELATIVE_TO_SELF,
            .5f,
            Animation.RELATIVE_TO_SELF,
            .5f
        )
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.repeatMode = Animation.REVERSE
        rotateAnimation.duration = 8000
        rotateAnimation.interpolator = LinearInterpolator()
        _binding?.pageImage?.startAnimation(rotateAnimation)
    }

    override fun onClick(v: View?) {
        when (v?.id){
            // Closing is delegated to the parent's backPressed.
            R.id.closeBtn -> {
                (parentFragment as AddVirtualRemoteFragment).backPressed()
            }
        }
    }

    /**
     * Overloads equals with a BaseFragment parameter: two fragments count as equal when their TAG
     * strings match.
     */
    override fun equals(other: BaseFragment?): Boolean {
        return TAG.equals(other?.TAG)
    }


}
