/*
 * Shows and controls one audio system device. The device comes from the "DeviceObj" argument, and
 * the live copy in the home's device list replaces it whenever that list changes. onCreate fetches
 * a view model from the parent and reads the argument. onCreateView inflates the binding,
 * onViewCreated builds the track adapter, and onActivityCreated wires buttons and starts
 * observing. Each emission that holds the same address replaces asDevice and calls setupUi, which
 * draws one layout and registers or clears this fragment as the device's countdown callback.
 * onTick then moves the seek bar and time labels. Button handlers call methods on asDevice and
 * usually redraw at once from its fields. Several handlers cast parentFragment to
 * DeviceDetailMainFragment, so the fragment must be hosted there.
 */
package com.privifen.clientapp.ui.home.deviceDetails.audioSystemDeviceDetail

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.AudioSystemDevice
import com.privifen.clientapp.data.model.device.AudioSystemDevice.CL400Mode
import com.privifen.clientapp.data.model.device.AudioSystemDevice.CL400RepeatMode
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.IndicateRequest
import com.privifen.clientapp.databinding.FragmentDeviceDetailAudioSystemBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.utility.PrivifenCountdownTimer
import com.privifen.clientapp.utility.Utilities.convertPersianToEnglish
import io.sentry.android.core.SentryLogcatAdapter.d

/**
 * Acts as the adapter's track-click listener and as the device's countdown callback. Only the
 * playing branch of setupUi registers it as the callback.
 */
class AudioControllerDetailsFragment : BaseFragment(), MusicTrackListAdapter.OnTrackClick, PrivifenCountdownTimer.CountDownCallback {
    /**
     * Assigned in onCreateView. Every access goes through ?., so a call made while it is null
     * touches no view and does nothing.
     */
    private var _binding: FragmentDeviceDetailAudioSystemBinding? = null

    enum class AudioDeviceViewState {
        PLAYING, PAUSE, DISCONNECT, EMPTY_PLAYLIST, NOT_OPTICAL_MODE, DEVICE_OFF, UNKNOWN
    }


    var audioDeviceViewState: AudioDeviceViewState =
        AudioDeviceViewState.UNKNOWN

    /**
     * Created in onViewCreated and attached to the RecyclerView in onActivityCreated.
     * setupSimplePlayingLayout fills it and setupUi notifies it.
     */
    var audioTracksAdapter: MusicTrackListAdapter? = null
    /**
     * Starts as the argument snapshot and is swapped for the list's object on each matching
     * emission. Click lambdas read this field when they run, so they always act on the object
     * current at click time.
     */
    var asDevice: AudioSystemDevice? = null
    /**
     * Kept between taps so indicateDevice can skip restarting a blink that is still running.
     * onPause cancels it.
     */
    var valueAnimator: ValueAnimator? = null
    /**
     * Scoped to the parent fragment's ViewModelStore, so sibling fragments under the same parent
     * get the same instance.
     */
    var viewModel: AudioControllerViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // parentFragment!! throws if this fragment is not nested in a parent.
        viewModel =
            ViewModelProvider(parentFragment!! as ViewModelStoreOwner).get(
                AudioControllerViewModel::class.java
            )
        // The value is cast as nullable, so a missing "DeviceObj" key leaves asDevice null instead
        // of throwing.
        arguments?.let {
            asDevice =
                it.getSerializable("DeviceObj") as AudioSystemDevice?
        }
        // Uses the same string as the companion TAG, which equals() compares.
        TAG = "AudioSystemStateFragment"
    }

    /**
     * Needed again after every list emission, because asDevice is then a different object that
     * does not yet hold this callback.
     */
    fun createCountDownCallback() {
        asDevice?.setCountDownCallback(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false; the fragment manager adds the returned root to the container.
        _binding = FragmentDeviceDetailAudioSystemBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the argument again means a recreated view starts from the snapshot, not from the
        // last live object. The observer replaces it once the list emits.
        arguments?.let {
            asDevice =
                it.getSerializable("DeviceObj") as AudioSystemDevice?
        }

        audioTracksAdapter = MusicTrackListAdapter(context)
        // Track taps reach onTrackClicked, which forwards the position to playTrack.
        audioTracksAdapter!!.onTrackClick = this
        d(TAG, "onViewCreated: ")
    }

    /**
     * Sends an indicate request for the device's MAC, then blinks indicateBlinkView.
     */
    fun indicateDevice() {
        val request = IndicateRequest()
        request.mac = asDevice?.address
        // The request is sent before the running-animator check, so every tap sends again even
        // while the blink continues.
        ConnectionManager.getInstance().sendRequest(MessageParser.INDICATE_DEVICE, request) // TODO: wait for ack
        // Only the animation is guarded; a second tap during a blink does not start a second
        // animator.
        if (valueAnimator?.isRunning == true)
            return
        // Alpha runs 0 → 0.8 → 0 over 2000 ms. With repeatCount 6 the cycle plays 7 times, about
        // 14 seconds in all.
        valueAnimator = ValueAnimator.ofFloat(0f, 0.8f, 0f)
        valueAnimator?.duration = 2000
        valueAnimator?.repeatCount = 6
        valueAnimator?.repeatMode = ValueAnimator.RESTART
        // Goes through _binding?., so frames delivered with no binding set no alpha.
        valueAnimator?.addUpdateListener { animation -> _binding?.indicateBlinkView?.alpha = animation.animatedValue as Float }
        valueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // End and cancel both restore clickability, so the cancel in onPause also leaves the
            // button usable.
            override fun onAnimationEnd(animation: Animator) {
                _binding?.indicate?.isClickable = true
            }

            override fun onAnimationCancel(animation: Animator) {
                _binding?.indicate?.isClickable = true
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        valueAnimator?.start()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast throws ClassCastException if the parent is another fragment type.
        _binding?.backButton?.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment).backPressed()
        }

        _binding?.musicTrackListRv?.adapter = audioTracksAdapter
        // The observer is tied to viewLifecycleOwner, so it is removed together with the view.
        val deviceListLiveData =
            ConnectionManager.getInstance().currentHome.getDeviceListLiveData()
        deviceListLiveData.observe(
            viewLifecycleOwner
        ) { t ->
            for (device in t) {
                // Devices are matched by address, not by identity. The cast below throws if a
                // device with this address is not an AudioSystemDevice.
                if (asDevice?.address == device.address) {
                    asDevice = device as AudioSystemDevice
                    // trackDuration!! throws if it is null. Setting max before setupUi keeps tick
                    // progress in range; for example, duration 215 gives max 215, and a tick of 90
                    // fills 90/215 of the bar.
                    _binding?.timeSeekBar?.max = asDevice?.trackDuration!!
                    setupUi()
                }
            }
        }



        // DeleteDeviceCallback receives this fragment; the parent shows the confirmation dialog.
        _binding?.removeBtn?.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment).showRemoveDeviceDialogFragment(
                DeleteDeviceCallback(
                    this
                )
            )
        }
        // The nullable cast lets a null parent skip navigation, but a parent of another type still
        // throws.
        _binding?.manageButtonLayout?.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment?)?.goToAudioControllerManageFragment(
                asDevice
            )
        }
    }

    /**
     * Picks exactly one layout from the device state in a fixed order: inactive, then off, then
     * not in PRIVIFEN mode, then empty playlist, then playing. Only the playing branch keeps this
     * fragment as the countdown callback; every other branch clears it so ticks stop updating the
     * screen.
     */
    fun setupUi() {
        // Reset on every setupUi call. setupEmptyPlayListLayout sets the same navigation again on
        // this view.
        _binding?.selectPlaylistLayout?.setOnClickListener {
            d(
                TAG,
                "setupUi: select play ist"
            )
            (parentFragment as DeviceDetailMainFragment).goToAudioControllerPlaylistFragment(
                asDevice
            )
        }

        _binding?.indicate?.setOnClickListener { indicateDevice() }
        _binding?.deviceNameTv?.text = asDevice?.name
        // Connected visuals are set here. setupInactiveLayout sets the disconnected ones.
        if (asDevice?.isActive == true) {
            _binding?.deviceDetailBackGround?.setImageResource(R.drawable.bg_secondary_img)
            _binding?.ConnectionStatusTv?.setText(R.string.device_connected)
            _binding?.ConnectionStatusIv?.setImageResource(R.drawable.ic_connect)
            _binding?.indicate?.visibility = View.VISIBLE
            // The OTA badge is only made visible here; this method never sets it to hidden.
            if (asDevice?.otaExists == true) _binding?.audioDeviceNotification?.visibility =
                View.VISIBLE
            if (asDevice?.isOn() == true) {
                _binding?.musicOnOff?.setOnClickListener { asDevice?.turnOff() }
                if (asDevice?.amplifierMode == CL400Mode.PRIVIFEN) {
                    // A null list and an empty list both lead to the empty-playlist layout.
                    if (asDevice?.tracksList == null || asDevice?.tracksList?.isEmpty() == true) {
                        d(TAG, "setupUi: empty playlist")
                        setupEmptyPlayListLayout()
                        asDevice?.setCountDownCallback(null)
                    } else {
                        d(TAG, "setupUi: playlist not empty")
                        setupSimplePlayingLayout()
                        createCountDownCallback()

                    }
                } else {
                    setupNotInPrivifenModeLayout()
                    asDevice?.setCountDownCallback(null)
                }
            } else {
                setupDeviceOffLayout()
                asDevice?.setCountDownCallback(null)
            }
        } else {
            setupInactiveLayout()
            asDevice?.setCountDownCallback(null)
        }

        // Redraws rows from the data that setSimplePlayingLayout passed to the adapter, if that
        // branch ran.
        audioTracksAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows the playlist-not-selected panel and hides the others. Transport buttons are greyed,
     * while volume, shuffle and repeat still show the device state.
     */
    fun setupEmptyPlayListLayout() {
        _binding?.playListNotSelectedLayout?.visibility = View.VISIBLE
        _binding?.notInPrivifenModeLayout?.visibility = View.GONE
        _binding?.audioControllerOffLayout?.visibility = View.GONE
        _binding?.playLayout?.visibility = View.GONE
        _binding?.musicTrackListRv?.visibility = View.GONE
        setupEmptyPlayListPlayLayout()
        _binding?.selectPlaylistLayout?.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment).goToAudioControllerPlaylistFragment(
                asDevice
            )
        }
    }

    /**
     * Shows the panel that offers switching to PRIVIFEN mode; tapping it calls setPrivifenMode.
     */
    fun setupNotInPrivifenModeLayout() {
        // Must run first: the helper hides musicOnOff, and the last line of this method shows it
        // again.
        setupNotPrivifenModePlayLayout()
        _binding?.setPrivifenModeLayout?.setOnClickListener { asDevice?.setPrivifenMode() }
        _binding?.playListNotSelectedLayout?.visibility = View.GONE
        _binding?.audioControllerOffLayout?.visibility = View.GONE
        _binding?.notInPrivifenModeLayout?.visibility = View.VISIBLE
        _binding?.playLayout?.visibility = View.GONE
        _binding?.musicOnOff?.visibility = View.VISIBLE
    }

    /**
     * Shows the player and track list, loads the adapter and then wires the controls.
     */
    fun setupSimplePlayingLayout() {
        _binding?.playListNotSelectedLayout?.visibility = View.GONE
        _binding?.notInPrivifenModeLayout?.visibility = View.GONE
        _binding?.audioControllerOffLayout?.visibility = View.GONE
        _binding?.playLayout?.visibility = View.VISIBLE
        _binding?.musicOnOff?.visibility = View.VISIBLE
        _binding?.musicTrackListRv?.visibility = View.VISIBLE
        _binding?.playListBtn?.setOnClickListener {
            (parentFragment as DeviceDetailMainFragment).goToAudioControllerPlaylistFragment(
                asDevice
            )
        }
        // Passes the list, the current pointer and the playing flag so the adapter can mark the
        // current row.
        audioTracksAdapter?.setData(
            asDevice?.tracksList,
            asDevice?.trackListPointer,
            asDevice?.trackPlaying
        )
        _binding?.musicOnOff?.setOnClickListener { asDevice?.turnOff() }
        // Called last so it clears the grey filters and touch blockers left by the other layouts.
        setupPlayLayout()
    }

    /**
     * Greys and locks every control. Only turnOnAudioControllerLayout stays active, and it calls
     * turnOn.
     */
    fun setupDeviceOffLayout() {
        _binding?.playListNotSelectedLayout?.visibility = View.GONE
        _binding?.notInPrivifenModeLayout?.visibility = View.GONE
        _binding?.audioControllerOffLayout?.visibility = View.VISIBLE
        _binding?.playLayout?.visibility = View.GONE
        _binding?.musicTrackListRv?.visibility = View.GONE
        _binding?.turnOnAudioControllerLayout?.setOnClickListener { asDevice?.turnOn() }
        setupOffPlayLayout()
    }

    /**
     * Draws disconnected visuals, then still picks the empty or playing layout from the cached
     * track list, so the last known tracks stay visible.
     */
    private fun setupInactiveLayout() {
        d(TAG, "setupInactiveLayout: ")
        _binding?.deviceDetailBackGround?.setImageResource(R.drawable.bg_disconnect)
        _binding?.ConnectionStatusTv?.setText(R.string.disconnected)
        _binding?.ConnectionStatusTv?.setTextColor(
            resources.getColor(
                R.color.white_50
            )
        )
        _binding?.ConnectionStatusIv?.setImageResource(R.drawable.ic_disconnect)
        _binding?.ConnectionStatusIv?.setColorFilter(
            resources.getColor(
                R.color.white_50
            )
        )
        _binding?.indicate?.visibility = View.GONE
        if (asDevice?.tracksList == null || asDevice?.tracksList?.isEmpty() == true) {
            d(TAG, "setupUi: empty playlist")
            setupEmptyPlayListLayout()
        } else {
            d(TAG, "setupUi: playlist not empty")
            setupSimplePlayingLayout()
        }
        // Must follow the layout call, because setupSimplePlayingLayout and
        // setupEmptyPlayListPlayLayout both make musicOnOff visible.
        _binding?.musicOnOff?.visibility = View.GONE
    }

    /**
     * Clears the greying filters and wires the transport and mode buttons. It then sets icons and
     * enabled states from asDevice. Toggle handlers call it again, so the icons redraw from the
     * device fields right after each call.
     */
    private fun setupPlayLayout() {
        // Throws if trackListPointer is null or not a valid index into tracksList.
        asDevice?.tracksList?.get(asDevice?.trackListPointer!!)
        _binding?.playPauseBtnIv?.clearColorFilter()
        _binding?.nextBtnIv?.clearColorFilter()
        _binding?.previousBtnIv?.clearColorFilter()
        _binding?.muteIv?.clearColorFilter()
        _binding?.shuffleIv?.clearColorFilter()
        _binding?.repeatIv?.clearColorFilter()
        // Asks currentHome to update the countdown timer only when the device reports playing
        // after the toggle.
        _binding?.playPauseBtnIv?.setOnClickListener {
            asDevice?.togglePlay()
            if (asDevice?.trackPlaying == true)
                ConnectionManager.getInstance().currentHome.updateAudioControllerCountDownTimer(
                    asDevice
                )
            setupSimplePlayingLayout()
        }


        _binding?.previousBtnIv?.setOnClickListener {
            asDevice?.previousTrack()
            setupSimplePlayingLayout()
        }

        _binding?.nextBtnIv?.setOnClickListener {
            asDevice?.nextTrack()

        }

        _binding?.muteIv?.setOnClickListener {
            asDevice?.toggleMute()
            setupPlayLayout()
        }



        _binding?.shuffleIv?.setOnClickListener {
            asDevice?.toggleRepeatMode()
            setupPlayLayout()
        }
        // isMute!! throws if isMute is null.
        if (asDevice?.isMute!!) _binding?.muteIv?.setImageResource(R.drawable.ic_music_mute) else _binding?.muteIv?.setImageResource(
            R.drawable.ic_music_volume
        )
        // OFF shows the off icon, WHOLE_LIST the list-repeat icon, and any other mode the
        // repeat-one icon.
        if (asDevice?.repeateMode == CL400RepeatMode.OFF) _binding?.repeatIv?.setImageResource(R.drawable.ic_repeat_off) else if (asDevice?.repeateMode == CL400RepeatMode.WHOLE_LIST) {
            _binding?.repeatIv?.setImageResource(R.drawable.ic_music_repeat)
        } else {
            _binding?.repeatIv?.setImageResource(R.drawable.ic_repeat_one)
        }

        _binding?.repeatIv?.setOnClickListener {
            asDevice?.toggleRepeatMode()
            setupPlayLayout()
        }

        if (asDevice?.shuffleActive == true) {
            _binding?.shuffleIv?.setImageResource(R.drawable.ic_music_shuffle_on)
        } else {
            _binding?.shuffleIv?.setImageResource(R.drawable.ic_music_shuffle_off)
        }
        // A View keeps only its last click listener, so toggleShuffleMode is what runs when
        // shuffleIv is tapped.
        _binding?.shuffleIv?.setOnClickListener {
            asDevice?.toggleShuffleMode()
            setupPlayLayout()
        }

        // Only the release of a drag sends moveToTime, once, with the final progress. Progress is
        // in seconds: onTick writes seconds into it and max is trackDuration, so dropping at 60
        // sends moveToTime(60).
        _binding?.timeSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar != null) {
                    val progress = seekBar.progress
                    asDevice?.moveToTime(progress)
                }
            }
        })

        // Each user step during a drag sends changeVolume; a drag from 4 to 7 can send 5, 6 and 7.
        // Setting progress from code passes fromUser false, so it does not echo back.
        _binding?.musicVolumeSeekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    asDevice?.changeVolume(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // Max is set before progress, so a device volume up to 16 is not clipped by a smaller
        // earlier max.
        _binding?.musicVolumeSeekBar?.max = 16
        _binding?.musicVolumeSeekBar?.progress = asDevice?.volume!!
        _binding?.musicVolumeSeekBar?.thumb = resources.getDrawable(R.drawable.music_volume_seekbar_thumb)
        // Returning false hands touches back to the SeekBar, undoing the consuming listeners set
        // by the off layouts.
        _binding?.musicVolumeSeekBar?.setOnTouchListener { _, _ -> false }
        _binding?.muteIv?.isEnabled = true
        _binding?.shuffleIv?.isEnabled = true
        _binding?.repeatIv?.isEnabled = true
        // With no tracks, both labels show dashes and the transport state is left as it is.
        if (asDevice?.tracksList == null || asDevice?.tracksList?.isEmpty()!!) {
            _binding?.passedTimeTv?.setTextColor(resources.getColor(R.color.white_50))
            _binding?.passedTimeTv?.text = "—:—" /////placeholder
            _binding?.trackDurationTv?.setTextColor(resources.getColor(R.color.white_50))
            _binding?.trackDurationTv?.text = "—:—" /////placeholder

        } else if (asDevice?.trackPlaying == true) {
            _binding?.passedTimeTv?.setTextColor(resources.getColor(R.color.white))
            _binding?.trackDurationTv?.setTextColor(resources.getColor(R.color.white))
            _binding?.timeSeekBar?.isEnabled = true
            _binding?.nextBtnIv?.isEnabled = true
            _binding?.previousBtnIv?.isEnabled = true
            _binding?.playPauseBtnIv?.isEnabled = true

            _binding?.playPauseBtnIv?.clearColorFilter()
            _binding?.nextBtnIv?.clearColorFilter()
            _binding?.previousBtnIv?.clearColorFilter()

            _binding?.timeSeekBar?.progressTintList =
                ColorStateList.valueOf(resources.getColor(R.color.aqua))
            _binding?.timeSeekBar?.thumbTintList =
                ColorStateList.valueOf(resources.getColor(R.color.aqua))
            _binding?.timeSeekBar?.thumb = resources.getDrawable(R.drawable.music_volume_seekbar_thumb)
            _binding?.timeSeekBar?.setOnTouchListener { _, _ -> false }
            // A null duration gives max 0.
            _binding?.timeSeekBar?.max = asDevice?.trackDuration ?: 0
            _binding?.playPauseBtnIv?.setImageResource(R.drawable.ic_music_pause)
        } else if (asDevice?.trackPlaying == false) {
            _binding?.playPauseBtnIv?.setImageResource(R.drawable.ic_music_play)
            _binding?.nextBtnIv?.isEnabled = true
            _binding?.previousBtnIv?.isEnabled = true
            _binding?.playPauseBtnIv?.isEnabled = true
            _binding?.passedTimeTv?.setTextColor(resources.getColor(R.color.white))
            _binding?.trackDurationTv?.setTextColor(resources.getColor(R.color.white))
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling triggers onAnimationCancel, which makes the indicate button clickable again.
        valueAnimator?.cancel()
    }

    /**
     * Greys both bars and every button, and disables the buttons.
     */
    private fun setupOffPlayLayout() {
        _binding?.passedTimeTv?.setTextColor(resources.getColor(R.color.white_50))
        _binding?.passedTimeTv?.text = "—:—" /////placeholder
        _binding?.trackDurationTv?.text = "—:—" /////placeholder
        _binding?.timeSeekBar?.thumb = null
        _binding?.timeSeekBar?.progressBackgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.white_35))
        _binding?.timeSeekBar?.progressTintList =
            ColorStateList.valueOf(resources.getColor(R.color.white_35))
        // Progress is clamped to max. If the bar already has a max below 100, it shows full, in
        // grey.
        _binding?.timeSeekBar?.progress = 100

        // Returning true consumes every touch, so the SeekBar cannot be dragged until
        // setupPlayLayout returns touches to it.
        _binding?.timeSeekBar?.setOnTouchListener { _, _ -> true }

        _binding?.musicVolumeSeekBar?.thumb = null
        _binding?.musicVolumeSeekBar?.progressBackgroundTintList =
            ColorStateList.valueOf(resources.getColor(R.color.white_35))
        _binding?.musicVolumeSeekBar?.progressTintList =
            ColorStateList.valueOf(resources.getColor(R.color.white_35))
        // If setupPlayLayout has already set max to 16, this is clamped to 16 and the grey bar
        // shows full.
        _binding?.musicVolumeSeekBar?.progress = 100

        _binding?.musicVolumeSeekBar?.setOnTouchListener { v, event -> true }

        _binding?.trackDurationTv?.setTextColor(resources.getColor(R.color.white_35))
        _binding?.musicOnOff?.visibility = View.GONE
        _binding?.previousBtnIv?.setColorFilter(
            resources.getColor(R.color.white_35),
            PorterDuff.Mode.SRC_IN
        )
        _binding?.previousBtnIv?.isEnabled = false
        _binding?.playPauseBtnIv?.setColorFilter(
            resources.getColor(R.color.white_35),
            PorterDuff.Mode.SRC_IN
        )
        _binding?.playPauseBtnIv?.isEnabled = false
        _binding?.nextBtnIv?.setColorFilter(
            resources.getColor(R.color.white_35),
            PorterDuff.Mode.SRC_IN
        )
        _binding?.nextBtnIv?.isEnabled = false
        _binding?.shuffleIv?.setColorFilter(
            resources.getColor(R.color.white_35),
            PorterDuff.Mode.SRC_IN
        )
        _binding?.shuffleIv?.isEnabled = false
        _binding?.muteIv?.setColorFilter(
            resources.getColor(R.color.white_35),
            PorterDuff.Mode.SRC_IN
        )
        _binding?.muteIv?.isEnabled = false
        _binding?.repeatIv?.setColorFilter(
            resources.getColor(R.color.white_35),
            PorterDuff.Mode.SRC_IN
        )
        _binding?.repeatIv?.isEnabled = false
    }

    /**
     * Same greying as setupOffPlayLayout for the bars, mute, shuffle and repeat. The previous,
     * play and next buttons keep whatever state they had.
     */
    private fun setupNotPrivifenModePlayLayout() {
        _binding?.passedTimeTv?.setTextColor(resources.getColor(R.color.white_35))
        _binding?.passedTimeTv?.setTextColor(resources.getColor(R.color.white_50))
        _binding?.passedTimeTv?.setText("—:—")

        /////placeholder
        _binding?.trackDurationTv?.setText("—:—")

        /////placeholder
        _binding?.timeSeekBar?.setThumb(null)
        _binding?.timeSeekBar?.setProgressBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.white_35)))
        _binding?.timeSeekBar?.setProgressTintList(ColorStateList.valueOf(resources.getColor(R.color.white_35)))
        _binding?.timeSeekBar?.setProgress(100)

        // Consumes touches so the time bar stays locked while the device is in another mode.
        _binding?.timeSeekBar?.setOnTouchListener(View.OnTouchListener { v, event -> true })

        _binding?.musicVolumeSeekBar?.thumb = null
        _binding?.musicVolumeSeekBar?.progressBackgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.white_35))
        _binding?.musicVolumeSeekBar?.progressTintList = ColorStateList.valueOf(resources.getColor(R.color.white_35))
        _binding?.musicVolumeSeekBar?.progress = 100

        _binding?.musicVolumeSeekBar?.setOnTouchListener(View.OnTouchListener { v, event -> true })

        _binding?.trackDurationTv?.setTextColor(resources.getColor(R.color.white_35))
        _binding?.musicOnOff?.setVisibility(View.GONE)
        _binding?.shuffleIv?.setColorFilter(resources.getColor(R.color.white_35), PorterDuff.Mode.SRC_IN)
        _binding?.shuffleIv?.setEnabled(false)
        _binding?.muteIv?.setColorFilter(resources.getColor(R.color.white_35), PorterDuff.Mode.SRC_IN)
        _binding?.muteIv?.setEnabled(false)
        _binding?.repeatIv?.setColorFilter(resources.getColor(R.color.white_35), PorterDuff.Mode.SRC_IN)
        _binding?.repeatIv?.setEnabled(false)
    }

    /**
     * Locks the time bar and the transport buttons. The volume bar keeps the device volume and the
     * shuffle and repeat icons keep the device state.
     */
    private fun setupEmptyPlayListPlayLayout() {
        _binding?.passedTimeTv?.setTextColor(resources.getColor(R.color.white_35))
        _binding?.passedTimeTv?.setText("—:—")

        /////placeholder
        _binding?.trackDurationTv?.setText("—:—")

        /////placeholder
        _binding?.timeSeekBar?.setThumb(null)
        _binding?.timeSeekBar?.setProgress(100)

        _binding?.timeSeekBar?.setOnTouchListener(View.OnTouchListener { v, event -> true })

        _binding?.timeSeekBar?.setProgressBackgroundTintList(ColorStateList.valueOf(resources.getColor(R.color.white_35)))
        _binding?.timeSeekBar?.setProgressTintList(ColorStateList.valueOf(resources.getColor(R.color.white_35)))
        _binding?.previousBtnIv?.setColorFilter(resources.getColor(R.color.white_35), PorterDuff.Mode.SRC_IN)
        _binding?.previousBtnIv?.setEnabled(false)
        _binding?.playPauseBtnIv?.setColorFilter(resources.getColor(R.color.white_35), PorterDuff.Mode.SRC_IN)
        _binding?.playPauseBtnIv?.setEnabled(false)
        _binding?.nextBtnIv?.setColorFilter(resources.getColor(R.color.white_35), PorterDuff.Mode.SRC_IN)
        _binding?.nextBtnIv?.setEnabled(false)
        _binding?.trackDurationTv?.setTextColor(resources.getColor(R.color.white_35))

        // volume!! throws if volume is null. Progress is set before max here, so it is clamped to
        // whatever max the bar had at that moment.
        _binding?.musicVolumeSeekBar?.progress = asDevice?.volume!!
        _binding?.musicVolumeSeekBar?.max = 16
        if (asDevice?.shuffleActive == true) _binding?.shuffleIv?.setImageResource(R.drawable.ic_music_shuffle_on) else _binding?.shuffleIv?.setImageResource(
            R.drawable.ic_music_shuffle_off
        )
        // SINGLE_TRACK shows repeat-one, WHOLE_LIST the whole-list icon, and any other mode
        // repeat-off.
        if (asDevice?.repeateMode == CL400RepeatMode.SINGLE_TRACK) _binding?.repeatIv?.setImageResource(R.drawable.ic_repeat_one) else if (asDevice?.repeateMode == CL400RepeatMode.WHOLE_LIST) _binding?.repeatIv?.setImageResource(
            R.drawable.ic_music_repeat_whole_list
        ) else _binding?.repeatIv?.setImageResource(R.drawable.ic_repeat_off)
        _binding?.musicOnOff?.setVisibility(View.VISIBLE)
    }

    /**
     * Compares TAG strings only. Every instance uses the same TAG, so any two of these fragments
     * are equal, and a null other gives false.
     */
    override fun equals(other: BaseFragment?): Boolean {
        return other?.TAG.equals(TAG)
    }

    override fun onTrackClicked(position: Int) {
        // Positions come from MusicTrackListAdapter rows, matching the list given to setData.
        asDevice?.playTrack(position)
    }

    companion object {
        /**
         * A getter with a constant result; the same string is assigned to the instance TAG in
         * onCreate.
         */
        val TAG: String
            get() = "AudioSystemStateFragment"
    }

    /**
     * Ticks arriving while the fragment is not RESUMED are dropped, so no view is touched while it
     * is paused or stopped.
     */
    override fun onTick(secondsUntilFinished: Int) {

        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            _binding?.timeSeekBar?.progress = secondsUntilFinished
            // trackDuration!! throws if it is null. For example, 215 gives m2 = 3 and s2 = 35,
            // shown as "03:35".
            var m = asDevice?.trackDuration!!
            val m2 = m / 60
            val s2 = m % 60
            // The tick value is used as time already played: 75 gives "01:15", and it also sets
            // the seek progress.
            m = secondsUntilFinished
            val minutes = m / 60
            val seconds = m % 60
            // String.format uses the default locale, whose digits may not be ASCII;
            // convertPersianToEnglish is applied before display.
            _binding?.passedTimeTv?.text = convertPersianToEnglish(
                String.format(
                    "%02d:%02d",
                    minutes,
                    seconds
                )
            )
            _binding?.trackDurationTv?.text = convertPersianToEnglish(
                String.format(
                    "%02d:%02d",
                    m2,
                    s2
                )
            )
            _binding?.timeSeekBar?.progress = secondsUntilFinished
        }
    }

    override fun onFinish() {
        // Only logs; the layout is not changed when the countdown ends.
        d(TAG, "onFinish: ")
    }
}
