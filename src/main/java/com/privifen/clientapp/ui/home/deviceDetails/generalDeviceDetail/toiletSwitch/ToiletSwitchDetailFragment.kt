/*
 * Shows one toilet switch device: its lamp, spray, music and fan states, its running scenario, and
 * a blurred overlay while it is inactive. onCreate decodes the device from the "deviceObject" JSON
 * argument and reads the user's permissions once. After that, each emission of the home's device
 * list replaces the local copy when the address matches, and updateUI redraws from it. Clicks call
 * methods on the device, and one shared ValueAnimator pulses the scenario background. That
 * animator is cancelled before every restart, in each scenario branch, and in onDestroyView.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.toiletSwitch

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.CustomBlur
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.toilet.ToiletScenarioState
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice
import com.privifen.clientapp.data.source.message.user.UserPermissions
import com.privifen.clientapp.databinding.FragmentDeviceDetailToiletSwitchBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.utility.Utility

import kotlin.math.abs

class ToiletSwitchDetailFragment : Fragment(), View.OnClickListener {
    private var _binding: FragmentDeviceDetailToiletSwitchBinding? = null

    private var toiletSwitch: ToiletSwitchDevice? = null
    private var userPermissions: UserPermissions? = null

    /**
     * Nullable view-binding accessor. Every view access goes through safe calls, so any method is
     * a no-op for views while the binding is null.
     */
    private val binding get() = _binding
    private val languageManager = LanguageManager.getInstance()

    /**
     * onCreate sets this fade to a one-second, infinitely reversing loop.
     */
    private val startingAnimation = AlphaAnimation(1.0f, 0.4f)
    /**
     * Replaced by a fresh instance on each blinkScenarioComponent call, so callers must cancel
     * through this field rather than keep their own reference.
     */
    var valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0F, 1F)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDeviceDetailToiletSwitchBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Stops the update listener before the views go away; otherwise it would keep writing
        // alpha and recursing into blinkScenarioComponent.
        valueAnimator.cancel()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // If the key is absent, getString yields null and Gson returns null, leaving
            // toiletSwitch null so updateUI draws nothing.
            toiletSwitch =
                    Gson().fromJson(arguments!!.getString("deviceObject"), ToiletSwitchDevice::class.java)
        }
        startingAnimation.duration = 1000
        startingAnimation.repeatMode = Animation.REVERSE
        startingAnimation.repeatCount = Animation.INFINITE

        // Read only once here, so permission changes during the fragment's life are not picked up
        // by onClick.
        userPermissions = ConnectionManager.getInstance().currentHome.user.permissions
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to the view lifecycle. Each emission scans the whole list and casts the first
        // address match to ToiletSwitchDevice. It redraws once per matching entry.
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(viewLifecycleOwner) { list ->
            for (deviceObj in list) {
                if (deviceObj.address == toiletSwitch?.address) {
                    toiletSwitch = deviceObj as ToiletSwitchDevice
                    updateUI()
                }
            }
        }
        // All eight views route to onClick, which tells them apart by id.
        binding?.lightStateRl?.setOnClickListener(this)
        binding?.sprayStateRl?.setOnClickListener(this)
        binding?.fanStateRl?.setOnClickListener(this)
        binding?.musicStateRl?.setOnClickListener(this)
        binding?.refreshScenarioRl?.setOnClickListener(this)
        binding?.refreshScenarioIv?.setOnClickListener(this)
        binding?.refreshScenarioTv?.setOnClickListener(this)
        binding?.executingScenarioRl?.setOnClickListener(this)
    }

    private fun blinkScenarioComponent() {
        valueAnimator.cancel()
        // Alpha is 1 − |value|, so one 2-second pass goes 0.6 → 1.0 → 0.6. For example, −0.4 gives
        // 0.6, 0 gives 1.0 and 0.2 gives 0.8. Reaching the end value recurses to start a new pass.
        valueAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f).apply {
            duration = 2000L
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                binding?.toiletScenarioMovingBg?.alpha = 1f - abs(animatedValue)
                // restart the cycle once the end value is reached
                if (animatedValue == 0.4f) {
                    blinkScenarioComponent()
                }
            }
        }
        // With animations disabled, the background keeps the 0.6 alpha set by the caller.
        if (Utility.isAnimationEnabled()) valueAnimator.start()
    }

    fun updateUI() {
        // states :
        toiletSwitch?.lamp?.let { lamp ->
            binding.let {
                // Each of the four states is drawn only when its field is non-null; a null field
                // leaves that row as it was.
                updateStateComponent(lamp, it?.lightStateIv, it?.lightStateTv, it?.lightStateTiv)
            }
        }
        toiletSwitch?.spray?.let { spray ->
            binding.let {
                updateStateComponent(spray, it?.sprayStateIv, it?.sprayStateTv, it?.sprayStateTiv)
            }
        }
        toiletSwitch?.music?.let { music ->
            binding.let {
                updateStateComponent(music, it?.musicStateIv, it?.musicStateTv, it?.musicStateTiv)
            }
        }
        toiletSwitch?.fan?.let { fan ->
            binding.let {
                updateStateComponent(fan, it?.fanStateIv, it?.fanStateTv, it?.fanStateTiv)
            }
        }
        // scenario :
        toiletSwitch?.scenario?.let {  scenarioState ->
            when (scenarioState) {
                // IN_USE and REFRESH differ only in icon and label. Both hide the refresh button
                // and show the executing panel, then set alpha 0.6 to match the animator's first
                // frame.
                ToiletScenarioState.IN_USE -> {
                    binding?.refreshScenarioRl?.visibility = View.GONE
                    binding?.executingScenarioRl?.visibility = View.VISIBLE
                    binding?.toiletScenarioMovingBg?.visibility = View.VISIBLE
                    binding?.executingScenarioIv?.setImageResource(R.drawable.ic_toilet_in_use_scenario)
                    binding?.executingScenarioTv?.setText(R.string.toilet_in_use_scenario)
                    valueAnimator.cancel()
                    binding?.toiletScenarioMovingBg?.alpha = 0.6f
                    blinkScenarioComponent()
                }
                ToiletScenarioState.REFRESH -> {
                    binding?.refreshScenarioRl?.visibility = View.GONE
                    binding?.executingScenarioRl?.visibility = View.VISIBLE
                    binding?.toiletScenarioMovingBg?.visibility = View.VISIBLE
                    binding?.executingScenarioIv?.setImageResource(R.drawable.ic_toilet_refreshing_scenario)
                    binding?.executingScenarioTv?.setText(R.string.refreshing)
                    valueAnimator.cancel()
                    binding?.toiletScenarioMovingBg?.alpha = 0.6f
                    blinkScenarioComponent()
                }
                else -> {
                    // Any other scenario shows the refresh button, stops the pulse and hides the
                    // moving background.
                    binding?.refreshScenarioRl?.visibility = View.VISIBLE
                    binding?.executingScenarioRl?.visibility = View.GONE
                    valueAnimator.cancel()
                    binding?.toiletScenarioMovingBg?.visibility = View.GONE
                    binding?.refreshScenarioRl?.visibility = View.VISIBLE
                }
            }
        }
        // active :
        binding?.bluredImg?.let { bluredImg ->
            if (toiletSwitch?.isActive != true) {
                bluredImg.visibility = View.VISIBLE
                binding?.bluringZone?.let { bluringZone ->
                    val myHandler = Handler(Looper.getMainLooper())
                    // The blur runs as a queued main-thread message rather than inline during
                    // updateUI.
                    myHandler.post {
                        CustomBlur.getInstance().apply {
                            this.blurViewOntoImage(bluringZone, bluredImg, 4f, 3)
                        }
                    }
                }
            } else {
                bluredImg.visibility = View.GONE
            }
        }
    }

    /**
     * API 23+ uses Context.getColor and older versions the Resources variant. With no attached
     * context, the method returns without tinting.
     */
    private fun setImageViewColorFilter(iv: ImageView, colorResourceId: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            iv.setColorFilter(context?.getColor(colorResourceId) ?: return)
        } else {
            iv.setColorFilter(context?.resources?.getColor(colorResourceId) ?: return)
        }
    }

    /**
     * On: tints the icon with the on colour and shows a language-specific "on" image in place of
     * the text. Persian and Iraqi Arabic have their own images, and every other language gets the
     * English one. Off: tints with the off colour and shows the text view instead.
     */
    private fun updateStateComponent(
            state: Boolean, iv: ImageView?, tv: FontTextView?, textIv: ImageView?
    ) {
        if (state) {
            iv?.let {
                setImageViewColorFilter(
                        iv, R.color.device_on_text_color
                )
            }
            textIv?.setImageResource(
                    when (languageManager?.currentLanguage) {
                        LanguageManager.LANGUAGE.PERSIAN -> R.drawable.ic_ec_state_on_fa
                        LanguageManager.LANGUAGE.ARABIC_IQ -> R.drawable.ic_status_ar_on
                        else -> {
                            R.drawable.ic_ec_state_on_en
                        }
                    }
            )
            textIv?.visibility = View.VISIBLE
            tv?.visibility = View.GONE
        } else {
            iv?.let {
                setImageViewColorFilter(
                        iv, R.color.device_off_text_color
                )
            }
            textIv?.visibility = View.GONE
            tv?.visibility = View.VISIBLE
        }
    }

    /**
     * Branches are matched by comparing the clicked view's id with the binding's ids.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding?.lightStateRl?.id -> {
                // The toggles need the change_state permission. They do not redraw here, so the
                // new state appears through the device-list observer.
                if (userPermissions?.device?.change_state == true) {
                    toiletSwitch?.toggleLight()
                }
            }
            binding?.sprayStateRl?.id -> {
                if (userPermissions?.device?.change_state == true) {
                    toiletSwitch?.spray()

                }
            }
            binding?.fanStateRl?.id -> {
                if (userPermissions?.device?.change_state == true) {
                    toiletSwitch?.toggleFan()

                }
            }
            binding?.musicStateRl?.id -> {
                if (userPermissions?.device?.change_state == true) {
                    toiletSwitch?.toggleMusic()

                }
            }
            // Refresh and cancel are not permission-checked. They redraw immediately from whatever
            // toiletSwitch holds after the call.
            binding?.refreshScenarioRl?.id,
            binding?.refreshScenarioIv?.id,
            binding?.refreshScenarioTv?.id -> {
                toiletSwitch?.doRefreshScenario()
                updateUI()
            }
            binding?.executingScenarioRl?.id -> {
                toiletSwitch?.cancelScenario()
                updateUI()
            }
        }
    }


}
