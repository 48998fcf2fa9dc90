/*
 * Lets the user pick a scenario state for a toilet switch device: either a whole refresh scenario,
 * or a custom state where the lamp, fan, spray and music each cycle through no change, off and on.
 * Two LiveData objects drive the screen: toiletStateLiveData styles the two mode options, and
 * selectedDevice, which clicks change in place and then re-post, redraws the four parts. The
 * device comes from the "selected" argument in onCreate. The views are wired in onActivityCreated,
 * and that code requires the parent fragment to be a SetDeviceStateFragment, whose popup this
 * screen opens and closes.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.setToiletState

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.toilet.ToiletScenarioState
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice
import com.privifen.clientapp.databinding.FragmentScenarioSetToiletStateBinding
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment
import io.sentry.android.core.SentryLogcatAdapter

/**
 * The callback is optional; when it is null, the set button only hides the parent popup.
 */
class SetToiletStateFragment(val setDeviceStateCallback: SetDeviceStateCallBack? = null) :
    Fragment(), View.OnClickListener {
    /**
     * Set in onCreateView; every view access goes through a safe call, so a call made while it is
     * null does nothing.
     */
    private var _binding: FragmentScenarioSetToiletStateBinding? = null
    /**
     * Starts as CUSTOM, so the first emission marks the custom option as selected and shows the
     * parts at full opacity.
     */
    val toiletStateLiveData = MutableLiveData<ToiletState>(ToiletState.CUSTOM)
    /**
     * An empty device stands in until onCreate reads the argument; if the argument key is missing
     * the value becomes null, and every later in-place edit through value?. is then skipped.
     */
    var selectedDevice = MutableLiveData<ToiletSwitchDevice>(ToiletSwitchDevice())
    /**
     * Holds Persian until onActivityCreated reads the current language; it only chooses which
     * localized state images setStateView uses.
     */
    var language = LanguageManager.LANGUAGE.PERSIAN
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            selectedDevice.value = arguments!!.getSerializable("selected") as ToiletSwitchDevice?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentScenarioSetToiletStateBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Falls back to Persian when either the manager instance or its current language is null.
        language =
            LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN
        // Passes the root layout's layout-param height to the parent popup; the cast fails if this
        // fragment is not hosted inside a SetDeviceStateFragment.
        _binding?.rootLayout?.layoutParams?.height?.let { height ->
            (parentFragment as SetDeviceStateFragment).showPopUp(height)
        }

        _binding?.rootLayout?.layoutParams?.height?.let {
            (parentFragment as SetDeviceStateFragment).showPopUp(
                it
            )
        }
        // The two mode layouts and the four part layouts share onClick, which tells them apart by
        // view id.
        _binding?.refreshLayout?.setOnClickListener(this)
        _binding?.customStateLayout?.setOnClickListener(this)
        _binding?.lampStateRl?.setOnClickListener(this)
        _binding?.fanStateLayout?.setOnClickListener(this)
        _binding?.sprayLayout?.setOnClickListener(this)
        _binding?.musicLayout?.setOnClickListener(this)
        // Hands the current device, which may be null, to the callback before closing the popup.
        _binding?.setStateBtnLayout?.setOnClickListener {
            setDeviceStateCallback?.onSetState(selectedDevice.value)
            (parentFragment as SetDeviceStateFragment).hidePopUp()
        }

        // Only styles the two mode options and the parts' opacity; the per-part icons are redrawn
        // by the selectedDevice observer.
        toiletStateLiveData.observe(viewLifecycleOwner) {
            SentryLogcatAdapter.d("SetToiletStateFragment", "onActivityCreated: $it")
            when (it) {
                // Refresh mode gives the refresh option the selected colour, greys the custom
                // option and dims the four parts.
                ToiletState.REFRESHING -> {
                    context?.resources?.getColor(R.color.coolerScenarioSelectedState)
                        ?.let { color ->
                            _binding?.refreshIv?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            _binding?.refreshTv?.setTextColor(color)
                        }
                    context?.resources?.getColor(R.color.coolerScenarioUnselectedState)
                        ?.let { color ->
                            _binding?.customStateTv?.setTextColor(color)
                            _binding?.customStateTv?.setTextColor(color)
                        }
                    chooseNotCustomState()
                    _binding?.refreshRadioButton?.setBackgroundResource(R.drawable.background_tv_option_selected)
                    _binding?.customStateRb?.setBackgroundResource(R.drawable.background_scenario_cooler_option_deselected)

                }

                // The mirror of the refresh branch: custom gets the selected colour and
                // background, and the parts return to full opacity.
                ToiletState.CUSTOM -> {
                    _binding?.refreshRadioButton?.setBackgroundResource(R.drawable.background_scenario_cooler_option_deselected)
                    _binding?.customStateRb?.setBackgroundResource(R.drawable.background_tv_option_selected)
                    context?.resources?.getColor(R.color.coolerScenarioUnselectedState)
                        ?.let { color ->
                            _binding?.refreshIv?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                            _binding?.refreshTv?.setTextColor(color)
                        }
                    context?.resources?.getColor(R.color.coolerScenarioSelectedState)
                        ?.let { color ->
                            _binding?.customStateTv?.setTextColor(color)
                            _binding?.customStateTv?.setTextColor(color)
                        }
                    chooseCustomState()
                }

                else -> {}
            }
        }

        // Clicks change the same device object and post it again; LiveData still notifies
        // observers when the same instance is posted, so each click redraws all four parts here.
        selectedDevice.observe(viewLifecycleOwner) {
            setStateView(it?.lamp, _binding?.lampStateIv, _binding?.lampStateTiv, _binding?.lampStateTv)
            setStateView(it?.fan, _binding?.fanIv, _binding?.fanStateIv, _binding?.fanStateTv)
            setStateView(it?.spray, _binding?.sprayIv, _binding?.sprayStateIv, _binding?.sprayStateTv)
            setStateView(it?.music, _binding?.musicIv, _binding?.musicStateIv, _binding?.musicStateTv)
        }
    }

    // A null state means "no change" for that part of the device
    private fun setStateView(
        state: Boolean?,
        image: ImageView?,
        stateIv: ImageView?,
        stateTv: FontTextView?,
    ) {
        // No change: the icon gets the no-change colour and the localized no-change image replaces
        // the text. Any language other than the three listed leaves the previous image in place.
        if (state == null) {
            context?.resources?.getColor(R.color.stateNoChangeColor)?.let { color ->
                image?.setColorFilter(
                    color
                )
            }
            stateTv?.visibility = View.GONE
            stateIv?.visibility = View.VISIBLE
            when (language) {
                LanguageManager.LANGUAGE.PERSIAN -> {
                    stateIv?.setImageResource(R.drawable.ic_state_nochange_fa)
                }

                LanguageManager.LANGUAGE.ENGLISH -> {
                    stateIv?.setImageResource(R.drawable.ic_state_nochange_en)
                }

                LanguageManager.LANGUAGE.ARABIC_IQ -> {
                    stateIv?.setImageResource(R.drawable.ic_state_nochange_ar)

                }

              else -> {}
            }
        } else if (state) {
            // On: the icon is tinted aqua and the localized "on" image is shown in place of the
            // text.
            context?.resources?.getColor(R.color.aqua)
                ?.let { color -> image?.setColorFilter(color) }
            stateTv?.visibility = View.GONE
            stateIv?.visibility = View.VISIBLE
            when (language) {
                LanguageManager.LANGUAGE.PERSIAN -> {
                    stateIv?.setImageResource(R.drawable.ic_status_fa_on)
                }

                LanguageManager.LANGUAGE.ENGLISH -> {
                    stateIv?.setImageResource(R.drawable.ic_status_en_on)
                }

                LanguageManager.LANGUAGE.ARABIC_IQ -> {
                    stateIv?.setImageResource(R.drawable.ic_status_ar_on)

                }
                else -> {}
            }
        } else {
            // Off shows the text view instead of an image, so this branch needs no language check.
            context?.resources?.getColor(R.color.device_off_text_color)
                ?.let { color -> image?.setColorFilter(color) }
            stateTv?.visibility = View.VISIBLE
            stateIv?.visibility = View.GONE
        }
    }

    /**
     * Dimming only marks the parts as unused in refresh mode; they stay clickable, and a tap on
     * one switches back to custom.
     */
    private fun chooseNotCustomState() {
        _binding?.lampStateRl?.alpha = 0.5f
        _binding?.fanStateLayout?.alpha = 0.5f
        _binding?.sprayLayout?.alpha = 0.5f
        _binding?.musicLayout?.alpha = 0.5f
    }

    private fun chooseCustomState() {
        _binding?.lampStateRl?.alpha = 1f
        _binding?.fanStateLayout?.alpha = 1f
        _binding?.sprayLayout?.alpha = 1f
        _binding?.musicLayout?.alpha = 1f
    }


    override fun onClick(v: View?) {
        val id = v?.id

        // The first two branches match fixed resource ids, while the four part branches compare
        // against ids read from the bound views when the click happens.
        when (id) {
            R.id.refresh_layout -> {
                // postValue delivers the mode change later on the main thread, but the device
                // fields below change right away.
                toiletStateLiveData.postValue(ToiletState.REFRESHING)
                selectedDevice.value?.scenario = ToiletScenarioState.REFRESH

                // Clearing all four parts makes each show the no-change image, so a refresh
                // scenario carries no per-part state.
                selectedDevice.value?.lamp = null
                selectedDevice.value?.fan = null
                selectedDevice.value?.spray = null
                selectedDevice.value?.music = null
                // Posting the same instance again is what triggers the redraw, since the fields
                // were changed in place.
                selectedDevice.postValue(selectedDevice.value)
            }

            R.id.customStateLayout -> {
                toiletStateLiveData.postValue(ToiletState.CUSTOM)
                // Only the scenario is cleared; the part values stay. Right after a refresh all
                // four are null, so every part shows no change until it is tapped.
                selectedDevice.value?.scenario = null
                selectedDevice.postValue(selectedDevice.value)
            }

            // Each part cycles: no change -> off -> on -> no change
            _binding?.lampStateRl?.id -> {
                SentryLogcatAdapter.d("SetToiletStateFragment", "onClick: ")
                // Tapping any single part forces the mode back to CUSTOM, even from REFRESHING,
                // and clears the scenario field set by refresh.
                toiletStateLiveData.postValue(ToiletState.CUSTOM)
                selectedDevice.value?.scenario = null

                // Example: after a refresh the lamp is null. One tap makes it false (off text), a
                // second makes it true (aqua "on" image), and a third makes it null again (no
                // change).
                when (selectedDevice.value?.lamp) {
                    null -> {
                        selectedDevice.value?.lamp = false
                    }

                    true -> {
                        selectedDevice.value?.lamp = null
                    }

                    false -> {
                        selectedDevice.value?.lamp = true
                    }
                }
                selectedDevice.postValue(selectedDevice.value)
            }

            // The fan follows the same steps as the lamp: force CUSTOM mode, clear the scenario,
            // advance the fan's three-way cycle and re-post the device.
            _binding?.fanStateLayout?.id -> {
                toiletStateLiveData.postValue(ToiletState.CUSTOM)
                selectedDevice.value?.scenario = null
                when (selectedDevice.value?.fan) {
                    null -> {
                        selectedDevice.value?.fan = false
                    }

                    true -> {
                        selectedDevice.value?.fan = null
                    }

                    false -> {
                        selectedDevice.value?.fan = true
                    }
                }
                selectedDevice.postValue(selectedDevice.value)

            }

            // The spray uses the same cycle and leaves the other parts untouched.
            _binding?.sprayLayout?.id -> {
                toiletStateLiveData.postValue(ToiletState.CUSTOM)
                selectedDevice.value?.scenario = null
                when (selectedDevice.value?.spray) {
                    null -> {
                        selectedDevice.value?.spray = false
                    }

                    true -> {
                        selectedDevice.value?.spray = null
                    }

                    false -> {
                        selectedDevice.value?.spray = true
                    }
                }
                selectedDevice.postValue(selectedDevice.value)

            }

            // The music part uses the same cycle; each part cycles on its own, so all four can
            // hold different states.
            _binding?.musicLayout?.id -> {
                toiletStateLiveData.postValue(ToiletState.CUSTOM)
                selectedDevice.value?.scenario = null
                when (selectedDevice.value?.music) {
                    null -> {
                        selectedDevice.value?.music = false
                    }

                    true -> {
                        selectedDevice.value?.music = null
                    }

                    false -> {
                        selectedDevice.value?.music = true
                    }
                }
                selectedDevice.postValue(selectedDevice.value)

            }
        }
    }

    /**
     * This enum tracks only which mode the screen shows; the choice passed to the callback is
     * stored in the device's scenario and part fields.
     */
    enum class ToiletState {
        REFRESHING, CUSTOM
    }
}
