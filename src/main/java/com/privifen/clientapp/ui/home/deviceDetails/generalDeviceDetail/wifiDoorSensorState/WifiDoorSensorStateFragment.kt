/*
 * Shows whether a Wi-Fi door sensor is open or closed, as a state label and icon. The device is
 * first read from the "deviceObject" JSON argument. A shared device-list LiveData then replaces it
 * with the entry whose address matches, and the fragment redraws. The callbacks must run in
 * fragment order: onCreate sets the device, onCreateView creates the binding, and
 * onActivityCreated subscribes, so setupUI only runs once both exist.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.wifiDoorSensorState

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
import com.google.gson.Gson
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.CustomBlur
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.DoorSensorDevice
import com.privifen.clientapp.data.model.device.WifiDoorSensor
import com.privifen.clientapp.databinding.FragmentDoorSensorStateBinding
import com.privifen.clientapp.telecommunication.ConnectionManager

class WifiDoorSensorStateFragment : Fragment() {

    private var _binding: FragmentDoorSensorStateBinding? = null
    /**
     * Starts as the parsed argument and is used only for its address; after the first matching
     * list update it holds that list entry, which setupUI casts to WifiDoorSensor.
     */
    protected var deviceObj: DeviceObj? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val gson = Gson()
            // Arguments must carry this key, otherwise deviceObj stays null and the non-null
            // assertion in the observer fails.
            deviceObj = gson.fromJson(it.getString("deviceObject"), DoorSensorDevice::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Refresh the UI whenever this device shows up in the updated device list
        val model = ConnectionManager.getInstance().currentHome.deviceListLiveData
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; every matching
        // entry overwrites deviceObj and redraws, so with duplicate addresses the last one wins.
        model.observe(viewLifecycleOwner, {
            for (obj in it) {
                if (deviceObj!!.address == obj.address) {
                    deviceObj = obj
                    setupUI()
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDoorSensorStateBinding.inflate(inflater, container, false)
        val view = _binding?.root
        return view
    }
    fun setupUI() {
        val doorSensorDevice = deviceObj as WifiDoorSensor
            // Visibility and alpha are reset first because an earlier inactive render may have
            // hidden the label.
            _binding?.itemStateTv?.visibility = View.VISIBLE
            _binding?.itemStateIv?.alpha = 1.0f

        if (doorSensorDevice.isState) {
            _binding?.itemStateTv?.text = context!!.getString(R.string.open)
            _binding?.itemStateIv?.setImageResource(R.drawable.ic_door_open)
            setStateTextShader(_binding?.itemStateTv)
        } else {
            _binding?.itemStateTv?.text = context!!.getString(R.string.close)
            _binding?.itemStateIv?.setImageResource(R.drawable.ic_door_close)
            setStateTextShader(_binding?.itemStateTv)
        }
        if (!(deviceObj as WifiDoorSensor).isActive) {
            CustomBlur.getInstance().setBlurImageView(_binding?.itemStateIv, 3.5f, 2)
            _binding?.itemStateTv?.visibility = View.GONE
        }
    }

    private fun setStateTextShader(textView: FontTextView?) {
        textView?.setTextColor(ContextCompat.getColor(context!!, R.color.white))
        textView?.alpha = 1.0f
        val params = textView?.layoutParams as RelativeLayout.LayoutParams
        // Vertical gradient over a length equal to the view's width; with null positions the four
        // colours sit evenly at 0, 1/3, 2/3 and 1, so for width 90 the first colour holds to y=60
        // and blends into the last by y=90, clamped beyond.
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
