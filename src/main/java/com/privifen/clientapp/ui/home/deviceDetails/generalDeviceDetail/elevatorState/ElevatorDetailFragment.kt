/*
 * Shows and toggles one elevator switch device: onCreate reads the device from a JSON argument,
 * and a live device list keeps it current. Each state change runs through updateUI. A true state
 * shows a pulsing "calling" background, and false shows the greyed "off" look. A tap sends a
 * CHANGE_STATE request and updates the screen at once. A one-second timer then shows a spinner if
 * no confirming update has hidden it.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.elevatorState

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
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.data.source.message.user.UserPermissions
import com.privifen.clientapp.databinding.FragmentDeviceDetailElevatorSwitchBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import kotlin.math.abs

class ElevatorDetailFragment : Fragment(), View.OnClickListener{

    private val languageManager = LanguageManager.getInstance()
    
    private var elevatorSwitch :ElevatorSwitchDevice? = null
    private var userPermissions: UserPermissions? = null
    private var _binding: FragmentDeviceDetailElevatorSwitchBinding? = null
    /**
     * Replaced by a new animator on every blink cycle and set to null in onDestroyView.
     */
    private var callingBgAnimator: ValueAnimator? = ValueAnimator.ofFloat(0f, 1f)

    private var ringingBackgroundMinSize = 0
    private var width = 0
    private var height = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Without a "deviceObject" argument elevatorSwitch stays null, so the click handler
            // sends a null mac and the list observer matches only entries whose address is null.
            elevatorSwitch = Gson().fromJson(it.getString("deviceObject"), ElevatorSwitchDevice::class.java)
        }
        userPermissions = ConnectionManager.getInstance().currentHome.user.permissions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDeviceDetailElevatorSwitchBinding.inflate(inflater, container, false)
        // onDestroyView sets the timer to null, so a view that is created again needs a new one
        // here.
        if (loadingCountDownTimer == null) {
            loadingCountDownTimer = createLoadingTimer()
        }
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.elevatorSwitchStateLayout?.setOnClickListener(this)

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Entries are matched by address, and each match replaces the held device. The cast
        // assumes the matching entry is an ElevatorSwitchDevice.
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(viewLifecycleOwner, { deviceList: List<DeviceObj> ->
            for (deviceObj in deviceList) {
                if (deviceObj.address == elevatorSwitch?.address) {
                    elevatorSwitch = deviceObj as ElevatorSwitchDevice
                    // A list update counts as a confirmation and not a new request, so
                    // isRequestSent is false and the loading state can clear.
                    updateUI(elevatorSwitch?.state1 ?: false, false)
                }
            }
        })
    }

    /**
     * The device's in-progress flag decides the spinner first. Then a sent request restarts the
     * delay timer, and otherwise the loading is cleared unless a request is still in progress.
     */
    fun updateUI(value: Boolean, isRequestSent: Boolean){
        if(value){
            setUpCalling(isRequestSent)
        }else{
            setUpOff(isRequestSent)
        }
        if(elevatorSwitch?.isActivateRequestInProgress == true){
            _binding?.elevatorSwitchLoading?.visibility = View.VISIBLE
            _binding?.elevatorSwitchTv?.visibility = View.GONE
        }else{
            _binding?.elevatorSwitchLoading?.hide()
            _binding?.elevatorSwitchLoading?.visibility = View.GONE
            _binding?.elevatorSwitchTv?.visibility = View.VISIBLE
        }
        if(isRequestSent){
            loadingCountDownTimer?.start()
        }else if(elevatorSwitch?.isActivateRequestInProgress != true){
            hideLoading()
        }
    }

    private fun setUpOff(isRequestSent: Boolean) {
        _binding?.elevatorCallingBg?.visibility = View.GONE

        _binding?.elevatorSwitchTv?.setText(R.string.off)
            // Context.getColor exists only from API 23. Older versions go through
            // Resources.getColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                context?.getColor(R.color.device_off_text_color)?.let {
                    _binding?.elevatorIv?.setColorFilter(it)
                    _binding?.elevatorSwitchTv?.setTextColor(it)
                }
            } else {
                context?.resources?.getColor(R.color.device_off_text_color)?.let {
                    _binding?.elevatorIv?.setColorFilter(it)
                    _binding?.elevatorSwitchTv?.setTextColor(it)
                }
            }
        }

    private fun setUpCalling(isRequestSent: Boolean) {
        // Any running blink is stopped before blinkCallingBackground starts a fresh one.
        callingBgAnimator?.cancel()
        _binding?.elevatorCallingBg?.visibility = View.VISIBLE
        _binding?.elevatorCallingBg?.alpha = 0.6f
        _binding?.elevatorSwitchTv?.text = context?.getString(R.string.call_elevator_str)
        _binding?.elevatorSwitchTv?.setTextColor(ContextCompat.getColor(context!!, R.color.black))
        _binding?.elevatorSwitchTv?.setTextColor(ContextCompat.getColor(context!!, R.color.black))
        _binding?.elevatorIv?.setColorFilter(ContextCompat.getColor(context!!, R.color.black))
        _binding?.elevatorIv?.setImageResource(R.drawable.ic_elevator_switch)
        _binding?.elevatorIv?.alpha = 1f

        // The cast assumes the calling background sits in a ConstraintLayout and that the binding
        // exists. It throws if either is false.
        val params = _binding?.elevatorCallingBg?.layoutParams as ConstraintLayout.LayoutParams
        params.height = height
        params.width = width
        _binding?.elevatorCallingBg?.layoutParams = params
        blinkCallingBackground()

        if (isRequestSent) {
            loadingCountDownTimer!!.start()
        }
    }

     /**
      * Cancelling the timer first stops a pending onFinish from showing the spinner again after it
      * has been hidden.
      */
     fun hideLoading() {
        loadingCountDownTimer?.cancel()
        _binding?.elevatorSwitchLoading?.visibility = View.GONE
        _binding?.elevatorSwitchTv?.visibility = View.VISIBLE
         _binding?.elevatorSwitchLoading?.hide()
    }


    /**
     * Created again in onCreateView after onDestroyView has set it to null.
     */
    var loadingCountDownTimer: CountDownTimer? = createLoadingTimer()

    /**
     * With a 1000 ms total and a 100 ms tick, the spinner appears only in onFinish, one second
     * after start(). Any hideLoading call before then cancels it, so fast confirmations never show
     * the spinner.
     */
    private fun createLoadingTimer(): CountDownTimer = object : CountDownTimer(1000, 100) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
           _binding?.elevatorSwitchLoading?.visibility = View.VISIBLE
           _binding?.elevatorSwitchTv?.visibility = View.GONE
           _binding?.elevatorSwitchLoading?.showNow()
        }
    }

    override fun onClick(p0: View?) {
        // Taps do nothing unless the home's user may change device state.
        if(userPermissions?.device?.change_state == true) {
            val changeStateMsgBody = ChangeStateNotificationMessageBody()
            changeStateMsgBody.mac = elevatorSwitch?.address
            changeStateMsgBody.type = DeviceType.ELEVATOR_SWITCH
            // The new state is the opposite of the current one. A null device or state counts as
            // off, so the request asks for true.
            val newValue = !(elevatorSwitch?.state1 ?: false)
            changeStateMsgBody.setState1(newValue)
            ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeStateMsgBody)

            // The screen shows the requested state before any reply, and the loading timer starts.
            updateUI(newValue, true)
        }
    }

    private fun blinkCallingBackground(){
        callingBgAnimator?.cancel()
        // The animator runs from -0.2 to 0.2 over one second, so its value passes through 0 at the
        // midpoint.
        callingBgAnimator = ValueAnimator.ofFloat(-0.2f, 0.2f)
        callingBgAnimator?.duration = 1000

        callingBgAnimator?.addUpdateListener { animation ->
            val currentBgValue = animation.animatedValue as Float
            // Alpha is 0.8 minus the absolute value. At -0.2 it is 0.6, at 0 it is 0.8 and at 0.2
            // it is 0.6 again, which gives one fade up and down per second.
            _binding?.elevatorCallingBg?.alpha = (0.8f - abs(currentBgValue.toDouble())).toFloat()

            // restart the blink once the animation reaches its end value
            if(currentBgValue == 0.2f){
                blinkCallingBackground()
            }
        }
        callingBgAnimator?.start()
    }

    /**
     * Both are stopped so that neither the animator nor a pending timer acts on a view that no
     * longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        callingBgAnimator?.cancel()
        callingBgAnimator = null
        loadingCountDownTimer?.cancel()
        loadingCountDownTimer = null
    }

}
