/*
 * Shows the devices being paired during a multi-device add and reacts to join and error events
 * while pairing runs. On creation it registers itself with ConnectionManager as the device-joined
 * callback, and it clears that registration in onDestroy. Once the activity is created it takes
 * the AddDeviceRequestViewModel shared with the parent fragment and sends join requests for hub
 * homes. It then fills a PairingDeviceAdapter with the found devices and shows them in a wrapping
 * flexbox grid. Join notifications update that adapter after a delay, while errors either mark one
 * device as failed or add an AddDeviceErrorFragment into the error container.
 */
package com.privifen.clientapp.ui.home.addDevice.connecting

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.privifen.clientapp.Interface.DeviceJoinedCallBack
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.SharedMem.LanguageManager.LANGUAGE
import com.privifen.clientapp.data.model.type.HomeType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.response.AddDeviceErrorResponse
import com.privifen.clientapp.data.source.message.response.DeviceJoinedNotification
import com.privifen.clientapp.databinding.FragmentAddMultiDeviceConnectingBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel
import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorFragment
import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorType
import com.privifen.clientapp.utility.Utilities

class AddMultiDeviceConnectingFragment: BaseFragment(),
        View.OnClickListener, DeviceJoinedCallBack {

    /**
     * Obtained from the parent fragment's ViewModel scope in onActivityCreated, so it is the same
     * instance the parent fragment uses.
     */
    lateinit var viewModel: AddDeviceRequestViewModel
    lateinit var binding: FragmentAddMultiDeviceConnectingBinding

    override fun onAddDeviceError(errorResponse: AddDeviceErrorResponse?) {
        if (errorResponse != null) {
            if(errorResponse.errorType != null){
                // A device that could not be connected is only marked failed in the grid, and the
                // screen stays. Any other error, including a null response, goes to
                // gotoErrorFragment, where a null type adds no fragment.
                if(errorResponse.errorType == AddDeviceErrorType.CAN_NOT_CONNECT_TO_DEVICE.value){
                    adapter.devicePairFailed(errorResponse.deviceId)
                    return
                }
            }
        }
        gotoErrorFragment(errorResponse?.errorType?.let { AddDeviceErrorType.getByValue(it) })
    }

    override fun onSoloJoinedOK(deviceJoinedNotification: DeviceJoinedNotification?) {
        // nothing
    }

    /**
     * Created in onActivityCreated; onAddDeviceError, onDeviceJoined and onConfigurationChanged
     * all read it.
     */
    lateinit var adapter: PairingDeviceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTAG("AddMultiDeviceConnectingFragment")
        // Join and error events reach this fragment only between this registration and the reset
        // to null in onDestroy.
        ConnectionManager.getInstance()?.setDeviceJoinedCallback(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAddMultiDeviceConnectingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.closeBtn.setOnClickListener(this)
        binding.doneBtn.setOnClickListener(this)
        viewModel = if(parentFragment != null)  ViewModelProviders.of(parentFragment!!)
                .get(AddDeviceRequestViewModel::class.java) else null!!
        viewModel.errorResponseLiveData.observe(viewLifecycleOwner, {
            // A missing or UNKNOWN error type is routed as UNKNOWN. A known value that getByValue
            // cannot map to a type triggers nothing.
            if(it.errorType != null && it.errorType != AddDeviceErrorType.UNKNOWN.value) {
                val addDeviceErrorType = AddDeviceErrorType.getByValue(it.errorType!!)
                if(addDeviceErrorType != null){
                    gotoErrorFragment(addDeviceErrorType)
                }
            }
            else{
                gotoErrorFragment(AddDeviceErrorType.UNKNOWN)
            }
        })
        ConnectionManager.getInstance().currentHome.deviceListLiveData
            .observe(viewLifecycleOwner, {

            })
        viewModel.joinedDeviceLiveData.observe(viewLifecycleOwner, {

        })
        // Only hub homes send an ADD_DEVICE_JOIN request here, one for each pending join request
        // held in the view model.
        if(ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.HUB){
            viewModel.joinDeviceRequestLiveData.value?.forEach {
                ConnectionManager.getInstance().sendRequest(MessageParser.ADD_DEVICE_JOIN,it)
            }
        }
        // Sets the grid column count: 4 in landscape and 2 in portrait.
        val size = if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 4 else 2
        adapter = PairingDeviceAdapter(requireContext(), resources.displayMetrics,resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE ,size)
        // Seeds the grid with the found devices as they stand at this moment. The list is read
        // once here and is not observed for later changes.
        viewModel.foundDeviceListLiveData.value?.let {
            adapter.setDeviceList(it)
        }
        (binding.devicesRecycler.layoutParams as ConstraintLayout.LayoutParams)
                .setMargins(
                        Utilities.dpToPx(4F, resources.displayMetrics.density),
                        Utilities.dpToPx(4F, resources.displayMetrics.density),
                        Utilities.dpToPx(4F, resources.displayMetrics.density),
                        0)
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        // English lays the cards out left to right, and any other language reverses the row order.
        if(LanguageManager.getInstance()?.getCurrentLanguage() == LANGUAGE.ENGLISH)
            layoutManager.flexDirection = FlexDirection.ROW
        else
            layoutManager.flexDirection = FlexDirection.ROW_REVERSE

        binding.devicesRecycler.layoutManager = layoutManager
        binding.devicesRecycler.adapter = adapter
        // Applies the current orientation once the adapter is attached, the same call made on
        // configuration changes.
        adapter.onChangeOrientation(requireContext(),resources.configuration.orientation,true)
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Equality rests only on the tag set in onCreate, so any two instances of this fragment
        // compare equal.
        return getTAG() == fragment?.getTAG()
    }

    override fun onClick(p0: View?) {
        // Close and done behave the same way, handing back navigation to the parent
        // AddDeviceMainFragment.
        if(p0?.id == binding.closeBtn.id || p0?.id == binding.doneBtn.id){
            (parentFragment!! as AddDeviceMainFragment).backPressed()
        }
    }

    override fun onDeviceJoined(deviceJoinedNotification: DeviceJoinedNotification?) {
        // Waits 2000 ms before marking the device joined. Once the adapter reports every pairing
        // finished, the description text is hidden.
        Handler().postDelayed({
            adapter.deviceJoined(deviceJoinedNotification)
            if(adapter.isAllDevicePairingFinished()){
                binding.descriptionTv.visibility = View.GONE

            }
        },2000)
    }

    /**
     * Builds an AddDeviceErrorFragment for the given type and adds it into errorContainer in a
     * child transaction. For a null type no fragment is built and the transaction commits empty.
     */
    fun gotoErrorFragment(errorType: AddDeviceErrorType?) {
        val fragment = if(errorType != null) AddDeviceErrorFragment(errorType) else
            null

        val transaction = childFragmentManager.beginTransaction()

        if(errorType == AddDeviceErrorType.UNKNOWN){
            if(fragment != null) {
                transaction.remove(fragment)
            }
        }
        else{
            if(fragment != null) {
                transaction.add(R.id.errorContainer, fragment)
            }
        }
        transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        ConnectionManager.getInstance().setDeviceJoinedCallback(null)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the new orientation to the adapter before the full rebind below, so the cards
        // are redrawn with it.
        adapter.onChangeOrientation(requireContext(),newConfig.orientation,true)
        // Invalidates all of the views.
        adapter.notifyDataSetChanged()
    }

}
