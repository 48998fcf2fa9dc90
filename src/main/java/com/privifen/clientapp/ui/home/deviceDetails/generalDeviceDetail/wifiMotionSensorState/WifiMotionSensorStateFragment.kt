/*
 * Shows whether a Wi-Fi motion sensor currently reports motion, with a label and icon that follow
 * a shared device-list LiveData. The device parsed from the "deviceObject" argument serves only to
 * match by address. Each matching list entry replaces it and calls setupUI. onCreate, onCreateView
 * and onActivityCreated must run in that order so the device and binding exist before the observer
 * fires.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.wifiMotionSensorState

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.CustomBlur
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.DoorSensorDevice
import com.privifen.clientapp.data.model.device.WifiMotionSensor
import com.privifen.clientapp.databinding.FragmentDeviceStateWifiMotionSensorBinding
import com.privifen.clientapp.telecommunication.ConnectionManager

class WifiMotionSensorStateFragment : Fragment() {
    private var _binding: FragmentDeviceStateWifiMotionSensorBinding? = null
    /**
     * Overwritten by list entries in the observer; setupUI casts whatever it holds to
     * WifiMotionSensor.
     */
    var deviceObj: DeviceObj? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val gson = Gson()
            deviceObj = gson.fromJson(it.getString("deviceObject"), DoorSensorDevice::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDeviceStateWifiMotionSensorBinding.inflate(inflater, container, false)
        val view = _binding?.root
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Refresh the UI whenever this device shows up in the updated device list
        val model = ConnectionManager.getInstance().currentHome.deviceListLiveData
        // The subscription lives only as long as the fragment's view; every address match
        // overwrites deviceObj and redraws, so with duplicate addresses the last match is shown.
        model.observe(viewLifecycleOwner, Observer {
            for (obj in it) {
                if (deviceObj!!.address == obj.address) {
                    deviceObj = obj
                    setupUI()
                }
            }
        })
    }

    fun setupUI() {
        val wifiMotionSensor = deviceObj as WifiMotionSensor
            // Restores the label and the icon alpha before drawing, since an earlier render of an
            // inactive sensor set the label to GONE.
            _binding?.itemStateTv?.visibility = View.VISIBLE
            _binding?.itemStateIv?.alpha = 1.0f

            // Only a state equal to false picks the no-motion text and icon; every other value
            // shows motion.
            if (wifiMotionSensor.isState == false) {
                _binding?.itemStateTv?.text = context!!.getString(R.string.no_motion)
                _binding?.itemStateIv?.setImageResource(R.drawable.ic_motion_not_detected)
                setStateTextShader(_binding?.itemStateTv)
            } else {
                _binding?.itemStateTv?.text = context!!.getString(R.string.motion)
                _binding?.itemStateIv?.setImageResource(R.drawable.ic_motion_detected)
                setStateTextShader(_binding?.itemStateTv)
            }
        // An inactive sensor keeps its state icon, but blurred, and its label is hidden,
        // overriding the branch above.
        if(!(deviceObj as WifiMotionSensor).isActive){
            CustomBlur.getInstance().setBlurImageView(_binding?.itemStateIv, 3.5f, 2)
            _binding?.itemStateTv?.visibility= View.GONE
        }
    }

    private fun setStateTextShader(textView: FontTextView?) {
        textView?.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        textView?.alpha = 1.0f
        // The text view must sit in a RelativeLayout, or this cast throws.
        val params = textView?.layoutParams as RelativeLayout.LayoutParams
        // The gradient runs top to bottom over the view's width, with four evenly spaced stops (0,
        // 1/3, 2/3, 1) and the first three equal; for a 120-pixel width the colour is flat to y=80
        // and shifts to the last stop by y=120.
        val textShader: Shader = LinearGradient(
            0f, 0f, 0f, textView!!.width.toFloat(), intArrayOf(
                Color.parseColor("#FF74FFF3"),
                Color.parseColor("#FF74FFF3"),
                Color.parseColor("#FF74FFF3"),
                Color.parseColor("#FF00FFA9")
            ),
            null, Shader.TileMode.CLAMP
        )
        textView.paint.shader = textShader
    }
}
