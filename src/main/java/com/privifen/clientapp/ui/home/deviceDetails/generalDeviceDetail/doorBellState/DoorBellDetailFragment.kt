/*
 * Shows one door bell switch parsed from a JSON argument, keeps it in step with the home's device
 * list LiveData, and, when the user has the change_state right, toggles its state on a tap. A tap
 * sends a CHANGE_STATE request and redraws at once with startLoading, which arms a one-second
 * timer that shows the spinner. A later list update with no request in progress cancels that timer
 * and hides the spinner. While the switch is ringing, a self-restarting alpha pulse runs, and it
 * is cancelled when the view is destroyed.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.doorBellState

import android.animation.ValueAnimator
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.data.source.message.user.UserPermissions
import com.privifen.clientapp.databinding.FragmentDeviceDetailDoorBellSwitchBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import kotlin.math.abs

class DoorBellDetailFragment : Fragment(), View.OnClickListener {
    /**
     * Read once in onCreate, so onClick never sees permission changes made later.
     */
    private var userPermissions: UserPermissions? = null
    private var doorBellSwitch: DoorBellSwitchDevice? = null
    private val languageManager: LanguageManager = LanguageManager.getInstance()
    private var _binding: FragmentDeviceDetailDoorBellSwitchBinding? = null
    private var ringingBgAnimator: ValueAnimator? = ValueAnimator.ofFloat(0.0F, 1.0F)
    private var height: Int = 0
    private var width: Int =0
    private var ringingBackgroundMinSize: Int = 0
    /**
     * Ticks are ignored. Only onFinish acts, showing the spinner one second after start unless
     * hideLoading cancels the timer first.
     */
    var loadingCountDownTimer: CountDownTimer? = object : CountDownTimer(1000, 100) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            _binding?.doorBellLoading?.visibility = View.VISIBLE
            _binding?.doorBellTv?.visibility = View.GONE
            _binding?.doorBellLoading?.showNow()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val gson = Gson()
            // Without arguments doorBellSwitch stays null, so the list observer never matches an
            // address and the view is never filled in.
            doorBellSwitch = gson.fromJson(it.getString("deviceObject"), DoorBellSwitchDevice::class.java)
        }
        userPermissions = ConnectionManager.getInstance().currentHome.user.permissions
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDeviceDetailDoorBellSwitchBinding.inflate(inflater, container, false)
        return _binding?.root

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.doorBellStateLayout?.setOnClickListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop with the view. Each emission replaces
        // doorBellSwitch with the entry whose address matches and redraws it without starting the
        // timer.
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(
            viewLifecycleOwner
        ){
            it.forEach {
                if (it.address.equals(doorBellSwitch?.address)){
                    doorBellSwitch = it as DoorBellSwitchDevice
                    updateUI(doorBellSwitch?.state ?: false, false)
                }
            }
        }
    }

    /**
     * The state picks the ringing or off look. The in-progress flag then decides whether the
     * spinner or the label shows. Finally, startLoading arms the timer; otherwise the timer is
     * cancelled only when no request is pending.
     */
    fun updateUI(isActivated: Boolean, startLoading: Boolean){
        if (isActivated){
            setUpRinging(startLoading)
        }else{
            setUpOff(startLoading)
        }
        if (doorBellSwitch?.isActivateRequestInProgress == true){
            _binding?.doorBellLoading?.visibility = View.VISIBLE
            _binding?.doorBellTv?.visibility = View.GONE
        } else{
            _binding?.doorBellLoading?.hide()
            _binding?.doorBellLoading?.visibility = View.GONE
            _binding?.doorBellTv?.visibility = View.VISIBLE
        }
        if (startLoading){
            loadingCountDownTimer?.start()
        }else if (doorBellSwitch?.isActivateRequestInProgress != true){
            hideLoading()
        }
    }

    private fun setUpOff(startLoading: Boolean){
        _binding?.doorBellRingingBg?.visibility = View.GONE
        _binding?.doorBellIv?.setImageResource(R.drawable.ic_door_bell_switch_off)
        _binding?.doorBellTv?.setText(R.string.off)
        // Context.getColor exists from API 23; older versions use the Resources call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            context?.getColor(R.color.device_off_text_color)?.let { _binding?.doorBellTv?.setTextColor(it) }
        }else{
            context?.resources?.getColor(R.color.device_off_text_color)?.let { _binding?.doorBellTv?.setTextColor(it) }
        }
    }

    private fun setUpRinging(startLoading: Boolean){
        // Stops any running pulse so repeated ringing updates do not stack animators.
        ringingBgAnimator?.cancel()
        _binding?.doorBellRingingBg?.visibility = View.VISIBLE
        _binding?.doorBellRingingBg?.alpha = 0.6F
        _binding?.doorBellTv?.text = context?.getString(R.string.door_bell_ringing)
        _binding?.doorBellTv?.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        _binding?.doorBellIv?.setImageResource(R.drawable.ic_door_bell_switch)
        _binding?.doorBellIv?.alpha = 1F
        // Reassigning the layout params applies the new height and width to the ringing
        // background.
        val params = _binding?.doorBellRingingBg?.layoutParams as ConstraintLayout.LayoutParams
        params.height = height
        params.width = width
        _binding?.doorBellRingingBg?.layoutParams = params
        blinkRingingBackground()
        if (startLoading) {
            loadingCountDownTimer?.start()
        }
    }

    fun hideLoading() {
        loadingCountDownTimer?.cancel()
        _binding?.doorBellLoading?.visibility = View.GONE
        _binding?.doorBellTv?.visibility = View.VISIBLE
        _binding?.doorBellLoading?.hide()
    }

    override fun onClick(v: View?) {
        // Without the change_state right a tap does nothing, and there is no request or redraw.
        if (userPermissions?.device?.change_state == true){
            val changeStateRequest = ChangeStateNotificationMessageBody()
            changeStateRequest.apply {
                setMac(doorBellSwitch?.address)
                setType(DeviceType.DOOR_BELL)
                // Asks for the inverse of the last known state, with a null state counted as off,
                // so the request is to ring.
                setState(!(doorBellSwitch?.state ?: false))
            }
            ConnectionManager.getInstance().sendRequest(
                MessageParser.CHANGE_STATE,
                changeStateRequest
            )
            // Redraws with the requested state before any reply. The list observer later corrects
            // it to whatever state the device reports.
            updateUI(changeStateRequest.state, true)
        }
    }

    // Pulses the ringing background's alpha and restarts itself at the end of each cycle
    private fun blinkRingingBackground() {
        ringingBgAnimator?.cancel()
        ringingBgAnimator = ValueAnimator.ofFloat(-0.2F, 0.2F)
        ringingBgAnimator?.setDuration(1000)
        ringingBgAnimator?.addUpdateListener {
            // Offset runs from -0.2 to 0.2, so alpha = 0.8 - |offset| goes 0.6 → 0.8 (at 0) → 0.6
            // over one second.
            val offset = it.animatedValue as Float

            _binding?.doorBellRingingBg?.alpha = (0.8F - abs(offset.toDouble())).toFloat()
            // Restarts only when the final frame reports exactly 0.2F. The new call cancels this
            // animator and builds a fresh one.
            if (offset == 0.2F) {
                blinkRingingBackground()
            }
        }
        ringingBgAnimator?.start()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        ringingBgAnimator?.cancel()
        // The pulse is dropped with the view; the timer is only cancelled, so a recreated view
        // still starts it.
        ringingBgAnimator = null
        loadingCountDownTimer?.cancel()
    }

}
