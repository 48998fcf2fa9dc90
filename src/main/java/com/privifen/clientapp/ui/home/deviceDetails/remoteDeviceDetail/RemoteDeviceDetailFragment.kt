/*
 * Shows the detail screen for one IR remote device: it reads the device from the fragment
 * arguments, sets an icon, embeds a control fragment chosen by device type, and keeps the header
 * in step with live data. After the activity is created, two LiveData observers run. One shows or
 * hides the delete and rename buttons based on the current user's setting permission. The other
 * finds this device in each new device list by address, including sub-devices of remote hubs, and
 * redraws the active or disconnected look. Clicks go to the parent, which must be a
 * DeviceDetailMainFragment because every handler casts to it.
 */
package com.privifen.clientapp.ui.home.deviceDetails.remoteDeviceDetail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.CustomBlur
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.RemoveDeviceRequest
import com.privifen.clientapp.databinding.FragmentRemoteDeviceDetailBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deleteDevice.DeleteDeviceDialogFragment
import com.privifen.clientapp.ui.home.deviceDetails.remoteDeviceDetail.fanRemote.FanRemoteFragment
import com.privifen.clientapp.ui.home.deviceDetails.remoteDeviceDetail.projectorRemote.ProjectorRemoteFragment
import com.privifen.clientapp.ui.home.deviceDetails.remoteDeviceDetail.soundBarRemote.SoundBarRemoteFragment
import com.privifen.clientapp.ui.home.deviceDetails.remoteDeviceDetail.splitRemote.SplitRemoteFragment
import com.privifen.clientapp.ui.home.deviceDetails.remoteDeviceDetail.tvRemote.TvRemoteFragment

import io.sentry.android.core.SentryLogcatAdapter

class RemoteDeviceDetailFragment: BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView and always read with ?., so calls made before inflation, or after the
     * binding is gone, do nothing.
     */
    private var _binding: FragmentRemoteDeviceDetailBinding?=null
    /**
     * The device on screen; it starts as the argument object and is swapped for the matching entry
     * of each new device list, and several !! reads need it non-null from onActivityCreated on.
     */
    var deviceObj: DeviceObj?=null

    companion object {
        /**
         * Key under which callers put a Serializable DeviceObj in the arguments bundle.
         */
        @JvmStatic
        val deviceObjKey = "DeviceObj"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        SentryLogcatAdapter.d(TAG, "onCreateView: ")
        _binding = FragmentRemoteDeviceDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares fragments by this string.
        TAG = "RemoteDeviceDetailFragment"
        // Without this argument deviceObj stays null, and the !! in setUpUi then throws, so
        // callers must supply it.
        deviceObj = arguments?.getSerializable(deviceObjKey) as DeviceObj?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Listeners are attached here because the binding already exists once onCreateView has
        // run.
        _binding?.back?.setOnClickListener(this)
        _binding?.delete?.setOnClickListener(this)
        _binding?.editNameBtn?.setOnClickListener(this)
        setUpUi()
        val connectionManager = ConnectionManager.getInstance()
        val currentHome = connectionManager.currentHome

        // Runs on each change to the users list, but reads the current user from currentHome
        // rather than the emitted value.
        currentHome.getUsersLiveData().observe(
            viewLifecycleOwner
        ) {
            val user = currentHome.getUser()
            // With no user, or a user without the setting permission, both the delete and rename
            // buttons are hidden.
            if (user != null) {
                if (user.permissions.setting) {
                    _binding?.delete?.visibility = View.VISIBLE
                    _binding?.editNameBtn?.visibility = View.VISIBLE

                } else {
                    _binding?.delete?.visibility = View.GONE
                    _binding?.editNameBtn?.visibility = View.GONE
                }
            } else {
                _binding?.delete?.visibility = View.GONE
                _binding?.editNameBtn?.visibility = View.GONE
            }
        }

        // for realtime update
        connectionManager.currentHome?.deviceListLiveData?.observe(
            viewLifecycleOwner
        ) { deviceList: List<DeviceObj> ->
            outer@ for (deviceObj1: DeviceObj in deviceList) {
                // Hub entries are never matched themselves; their sub_devices are searched, so a
                // remote shown here is found inside its hub, and the cast assumes both hub types
                // are RemoteDevice.
                if (deviceObj1.deviceType == DeviceType.TUYA_IR_REMOTE || deviceObj1.deviceType == DeviceType.IR_REMOTE) {
                    for (subDevice :RemoteSubDevice in (deviceObj1 as RemoteDevice).sub_devices) {
                        if (deviceObj!!.address == subDevice.address) {
                            // On a sub-device match deviceObj takes the fresh list entry, so
                            // updateUi reads its latest isActive and name.
                            deviceObj = subDevice
                            updateUi()
                            // The label ends the list scan as well as the sub-device loop; the
                            // plain break below is enough because it is already in the outer loop.
                            break@outer
                        }
                    }
                } else if (deviceObj!!.address == deviceObj1.address) {
                    deviceObj = deviceObj1
                    updateUi()
                    break
                }
            }
        }

    }

    /**
     * Runs once, from onActivityCreated, using the argument object; later updates only refresh
     * name and state through updateUi.
     */
    fun setUpUi() {
        _binding?.name?.text = deviceObj!!.name

        val fragment:Fragment
        val bundle = Bundle()
        val manager = childFragmentManager.beginTransaction()
        // For example, TV_IR_REMOTE shows ic_tv_log and places a TvRemoteFragment in
        // detail_fragment. RECEIVER_IR_REMOTE and HOME_THEATRE_REMOTE only get an icon, and any
        // other type leaves both the icon and the container as they are.
        when (deviceObj?.deviceType) {
            DeviceType.SPLIT_IR_REMOTE -> {
                _binding?.deviceIv?.setImageResource(R.drawable.ic_split_log)
                // The child receives the device as a Gson JSON string under "deviceObject", not as
                // a Serializable.
                bundle.putString("deviceObject", Gson().toJson(deviceObj))
                fragment = SplitRemoteFragment()
                fragment.arguments = bundle
                manager.replace(R.id.detail_fragment, fragment)
                manager.commit()
            }
            DeviceType.TV_IR_REMOTE -> {
                _binding?.deviceIv?.setImageResource(R.drawable.ic_tv_log)
                bundle.putString("deviceObject", Gson().toJson(deviceObj))
                fragment = TvRemoteFragment()
                fragment.arguments = bundle
                manager.replace(R.id.detail_fragment, fragment)
                manager.commit()
            }
            DeviceType.FAN_IR_REMOTE -> {
                _binding?.deviceIv?.setImageResource(R.drawable.ic_fan_log)
                bundle.putString("deviceObject", Gson().toJson(deviceObj))
                fragment = FanRemoteFragment()
                fragment.arguments = bundle
                manager.replace(R.id.detail_fragment, fragment)
                manager.commit()
            }
            DeviceType.SOUND_BAR_IR_REMOTE -> {
                _binding?.deviceIv?.setImageResource(R.drawable.ic_soundbar_log)
                bundle.putString("deviceObject", Gson().toJson(deviceObj))
                fragment = SoundBarRemoteFragment()
                fragment.arguments = bundle
                manager.replace(R.id.detail_fragment, fragment)
                manager.commit()
            }
            DeviceType.RECEIVER_IR_REMOTE -> {
                _binding?.deviceIv?.setImageResource(R.drawable.ic_receiver_log)
            }
            DeviceType.HOME_THEATRE_REMOTE -> {
                _binding?.deviceIv?.setImageResource(R.drawable.ic_home_theatre_log)
            }
            DeviceType.PROJECTOR_IR_REMOTE -> {
                _binding?.deviceIv?.setImageResource(R.drawable.ic_projector_log)
                bundle.putString("deviceObject", Gson().toJson(deviceObj))
                fragment = ProjectorRemoteFragment()
                fragment.arguments = bundle
                manager.replace(R.id.detail_fragment, fragment)
                manager.commit()
            }

            else -> {
            }
        }
    }

    fun updateUi(){
        // Throws if deviceObj or its isActive is null; the name is refreshed only in the active
        // branch.
        if (deviceObj?.isActive!!) {
            _binding?.remoteDetailBg?.background =
                resources.getDrawable(R.drawable.bg_secondary_img)
            _binding?.disconnectedLayout?.visibility = View.GONE
            _binding?.blurDetailImg?.visibility = View.GONE
            // When active, the live zone is shown and the blurred copy hidden, undoing the
            // disconnected state.
            _binding?.blurringZone?.visibility = View.VISIBLE
            _binding?.name?.text = deviceObj!!.name
        } else {
            _binding?.remoteDetailBg?.background =
                resources.getDrawable(R.drawable.bg_disconnect)
            _binding?.disconnectedLayout?.visibility = View.VISIBLE
            _binding?.blurDetailImg?.visibility = View.VISIBLE

            // The blur is posted to the main looper, so it runs in a later message after the
            // disconnected views are made visible; then the live zone is hidden, so only the
            // blurred copy shows.
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                CustomBlur.getInstance()
                    .blurViewOntoImage(_binding?.blurringZone, _binding?.blurDetailImg, 5f, 4)
                _binding?.blurringZone?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Equality rests only on TAG, so any fragment carrying the same TAG string counts as equal.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return this.TAG.equals(fragment?.TAG)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.back ->
                (parentFragment as DeviceDetailMainFragment).backPressed()
            // The parent shows the confirmation dialog, and this listener carries out the choice
            // made in it.
            R.id.delete -> (parentFragment as DeviceDetailMainFragment).showRemoveDeviceDialogFragment(object :DeleteDeviceDialogFragment.DeleteDeviceListener{
                override fun onAcceptDeleteDevice() {

                    val removeDeviceMessage = RemoveDeviceRequest()
                    // The device is identified to the server by its address, sent as the MAC.
                    removeDeviceMessage.setMac(deviceObj?.address)

                    val connectionManager2: ConnectionManager = ConnectionManager.getInstance()
                    connectionManager2.sendRequest(
                        MessageParser.REMOVE_DEVICE,
                        removeDeviceMessage
                    )

                    (parentFragment as DeviceDetailMainFragment).removeRemoveHomeDialogFragment()
                    // Going back is posted, so it runs after this callback and the dialog removal
                    // have returned.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post { (parentFragment as DeviceDetailMainFragment).backPressed() }
                }

                // Cancelling only closes the dialog and sends nothing.
                override fun onCancelDeleteDevice() {
                    (parentFragment as DeviceDetailMainFragment).removeRemoveHomeDialogFragment()
                }

            })

            // Passes the current deviceObj, which may already be a newer list entry than the
            // original argument.
            R.id.edit_name_btn ->
                (parentFragment as DeviceDetailMainFragment).goToChangeDeviceNameFragment(deviceObj)
        }
    }


}
