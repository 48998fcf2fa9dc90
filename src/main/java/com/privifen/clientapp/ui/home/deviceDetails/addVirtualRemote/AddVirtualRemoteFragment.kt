/*
 * Runs a step-by-step flow for adding a virtual remote to a device. Each step clears its own live
 * data and the error value in the shared view model, sends an ADD_VIRTUAL_REMOTE request with the
 * choices made so far, and loads that step's child fragment. Replies arrive through
 * remoteInfoReceived, which this fragment receives as the ConnectionManager singleton's registered
 * callback, and are posted to the view model's live data according to sub_event. Registration
 * happens in onActivityCreated and is cleared in onDestroy. Later requests read subDeviceType,
 * brandId and index from the view model, so each must be set before the step that sends it.
 */
package com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.privifen.clientapp.Interface.AddVirtualRemoteCallback
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.addvirtualremote.AddVirtualRemote
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.TransitionType
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseParentFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.enterName.AddDeviceEnterNameFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectBrand.SelectBrandFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectRemote.SelectRemoteFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectType.SelectTypeFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment

class AddVirtualRemoteFragment : BaseParentFragment(), AddVirtualRemoteCallback {

    private lateinit var rootLayout : View
    lateinit var viewModel : AddVirtualRemoteRequestViewModel
    var typeFragment = SelectTypeFragment()
    var brandFragment = SelectBrandFragment()
    var remoteFragment = SelectRemoteFragment()
    var deviceNameFragment = AddDeviceEnterNameFragment()

    var deviceObj : DeviceObj? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "AddVirtualRemoteFragment"
        // The device must be passed in the arguments under DeviceDetailFragment.deviceObjKey,
        // because onActivityCreated dereferences it with !!.
        deviceObj = arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as DeviceObj?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:  Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_virtual_remote_main,container,false )
    }


    /**
     * The parent must be a DeviceDetailMainFragment. Any other parent type fails the cast, and a
     * missing parent fails the !! check.
     */
    override fun onParentBackPressed() {
        (this.parentFragment as DeviceDetailMainFragment?)!!.backPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootLayout = view.findViewById<View?>(R.id.rootLayout) as View

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment is registered before the first request is sent so that the reply to
        // GET_SUB_DEVICE_TYPES can reach remoteInfoReceived.
        ConnectionManager.getInstance().setAddVirtualRemoteCallback(this)
        viewModel = ViewModelProviders.of(this).get(AddVirtualRemoteRequestViewModel::class.java)
        viewModel.deviceMac = deviceObj!!.address
        goToTypesFragment()
    }

    fun goToTypesFragment(){
        // Clearing the list and the error before each request means an observer shows no values
        // left over from an earlier visit while it waits for the reply.
        viewModel.errorLiveData.postValue(null)
        viewModel.subTypesLiveData.postValue(null)
        var remote = AddVirtualRemote()
        remote.sub_event = AddVirtualRemote.AddRemoteEvent.GET_SUB_DEVICE_TYPES.value
        remote.device_mac = deviceObj?.address
        ConnectionManager.getInstance().sendRequest(MessageParser.ADD_VIRTUAL_REMOTE,remote)
        loadFragment(typeFragment,TransitionType.SIMPLE_REPLACE,true)
    }

    /**
     * Sends the same request as goToTypesFragment. The only difference is the SIDE_MOVE
     * transition.
     */
    fun retryAddDevice() {
        viewModel.errorLiveData.postValue(null)
        viewModel.subTypesLiveData.postValue(null)
        var remote = AddVirtualRemote()
        remote.sub_event = AddVirtualRemote.AddRemoteEvent.GET_SUB_DEVICE_TYPES.value
        remote.device_mac = deviceObj?.address
        ConnectionManager.getInstance().sendRequest(MessageParser.ADD_VIRTUAL_REMOTE,remote)
        loadFragment(typeFragment,TransitionType.SIDE_MOVE,true)
    }

    /**
     * subDeviceType still holds -1 here unless the types step has stored a selection in the view
     * model.
     */
    fun goToSelectBrandFragment(){
        viewModel.errorLiveData.postValue(null)
        viewModel.brandsLiveData.postValue(null)
        var remote = AddVirtualRemote()
        remote.sub_event = AddVirtualRemote.AddRemoteEvent.GET_REMOTE_BRANDS.value
        remote.device_mac = deviceObj?.address
        remote.sub_device_type = viewModel.subDeviceType
        ConnectionManager.getInstance().sendRequest(MessageParser.ADD_VIRTUAL_REMOTE,remote)
        loadFragment(brandFragment,TransitionType.SIDE_MOVE,false)
    }

    /**
     * Adds brandId to the sub-device type so the reply lists the indices for that type and brand.
     */
    fun goToSelectRemoteFragment(){
        viewModel.errorLiveData.postValue(null)
        viewModel.indicesLiveData.postValue(null)
        var remote = AddVirtualRemote()
        remote.sub_event = AddVirtualRemote.AddRemoteEvent.GET_REMOTE_INDICES.value
        remote.device_mac = deviceObj?.address
        remote.sub_device_type = viewModel.subDeviceType
        remote.brand_id = viewModel.brandId
        ConnectionManager.getInstance().sendRequest(MessageParser.ADD_VIRTUAL_REMOTE,remote)
        loadFragment(remoteFragment,TransitionType.SIDE_MOVE,false)
    }

    /**
     * index is lateinit, so reading it throws unless a remote has been selected or reset has run.
     * The matching reply arrives as VIRTUAL_REMOTE_JOINED_NOTIFICATION, not as
     * JOIN_VIRTUAL_REMOTE.
     */
    fun gotoEnterDeviceNameFragment(){
        viewModel.errorLiveData.postValue(null)
        viewModel.subDeviceMacLiveData.postValue(null)
        var remote = AddVirtualRemote()
        remote.sub_event = AddVirtualRemote.AddRemoteEvent.JOIN_VIRTUAL_REMOTE.value
        remote.device_mac = deviceObj?.address
        remote.sub_device_type = viewModel.subDeviceType
        remote.brand_id = viewModel.brandId
        remote.index = viewModel.index
        ConnectionManager.getInstance().sendRequest(MessageParser.ADD_VIRTUAL_REMOTE,remote)
        loadFragment(deviceNameFragment,TransitionType.SIDE_MOVE,false)
    }

    /**
     * Fragments are matched by TAG alone, so any two instances of this class compare equal once
     * onCreate has set TAG.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment?.TAG
    }

    // Routes each reply to the live data of the step that asked for it
    @Synchronized
    override fun remoteInfoReceived(remoteInfo: AddVirtualRemote?) {
        // A null reply, or a sub_event that matches no branch, is dropped without any update. Each
        // branch uses postValue, so the method can be called from a thread other than the main
        // one.
        when(remoteInfo?.sub_event){
            AddVirtualRemote.AddRemoteEvent.GET_SUB_DEVICE_TYPES.value -> {
                viewModel.subTypesLiveData.postValue(remoteInfo?.sub_device_types)
            }
            AddVirtualRemote.AddRemoteEvent.GET_REMOTE_BRANDS.value  -> {
                viewModel.brandsLiveData.postValue(remoteInfo?.brands)
            }
            AddVirtualRemote.AddRemoteEvent.GET_REMOTE_INDICES.value -> {
                viewModel.indicesLiveData.postValue(remoteInfo?.indices)
            }
            AddVirtualRemote.AddRemoteEvent.VIRTUAL_REMOTE_JOINED_NOTIFICATION.value -> {
                viewModel.subDeviceMacLiveData.postValue(remoteInfo?.sub_device_mac)
            }
            AddVirtualRemote.AddRemoteEvent.ERROR.value ->{
                viewModel.errorLiveData.postValue(remoteInfo?.error)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callback stops replies that arrive after destruction from reaching this
        // fragment and its view model.
        ConnectionManager.getInstance().setAddVirtualRemoteCallback(null)
    }


    override fun getFragmentContainerId(): Int {
        return R.id.mainLayout
    }


}
