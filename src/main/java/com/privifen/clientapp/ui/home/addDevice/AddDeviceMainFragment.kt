/*
 * Hosts the add-device flow as a parent fragment whose child screens are loaded into mainLayout
 * through loadFragment, starting with SelectCategoryFragment once the view exists. A
 * fragment-scoped AddDeviceRequestViewModel is reset and given the constructor's room on creation.
 * While the fragment is resumed, a callback registered with the ConnectionManager singleton posts
 * each received nonce into that view model, and the callback is cleared again on pause. Back
 * presses close the whole flow from two screens and step back from every other one. The navigation
 * methods differ only in target fragment, transition type and the boolean passed as loadFragment's
 * third argument.
 */
package com.privifen.clientapp.ui.home.addDevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.privifen.clientapp.Interface.SoloAddDeviceCallback
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.PrivifenRoom
import com.privifen.clientapp.data.model.device.ScenarioSwitchDevice
import com.privifen.clientapp.data.source.message.response.AddSoloDeviceResponse
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.TransitionType
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.base.BaseParentFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.home.addDevice.chooseNetwork.AddDeviceChooseNetworkFragment
import com.privifen.clientapp.ui.home.addDevice.connecting.AddDeviceConnectingFragment
import com.privifen.clientapp.ui.home.addDevice.connecting.AddMultiDeviceConnectingFragment
import com.privifen.clientapp.ui.home.addDevice.deviceConfigGuidance.DeviceConfigGuidanceFragment
import com.privifen.clientapp.ui.home.addDevice.editAddedSceneSwitch.EditAddedSceneSwitchFragment
import com.privifen.clientapp.ui.home.addDevice.enterName.AddDeviceEnterNameFragment
import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorFragment
import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorType
import com.privifen.clientapp.ui.home.addDevice.selectCategory.SelectCategoryFragment
import com.privifen.clientapp.ui.home.addDevice.selectCurtainChannelNum.SelectChannelNumFragment
import com.privifen.clientapp.ui.home.addDevice.selectDevice.SelectDeviceFragment
import com.privifen.clientapp.ui.home.addDevice.selectDeviceSubType.DeviceSubTypeFragment
import com.privifen.clientapp.ui.home.addDevice.selectType.SelectTypeFragment
import com.privifen.clientapp.ui.home.deviceDetails.editSceneSwitch.EditSceneSwitchFragment
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.scenarioSwitchState.KeyType
import com.privifen.clientapp.ui.home.dialogs.turnOnLocationDialog.TurnOnLocationDialog

class AddDeviceMainFragment(val currentRoom: PrivifenRoom? = null) : BaseParentFragment() {


    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AddDeviceRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "AddDeviceMainFragment"
        // Scoping to this fragment means the nonce callback in onResume gets this same instance
        // from its own ViewModelProvider lookup.
        viewModel = ViewModelProvider(this).get(AddDeviceRequestViewModel::class.java)
        viewModel.reset()
        // postValue delivers on the main thread after the current call returns, so observers see
        // the room after reset has run.
        viewModel.currentRoomLiveData.postValue(currentRoom)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_add_device_main, container, false)
    }

    /**
     * The cast to HomeFragment? turns a null parent into null, so !! throws NullPointerException
     * there; a parent of another type throws ClassCastException.
     */
    override fun onParentBackPressed() {
        (this.parentFragment as HomeFragment?)!!.backPressed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so this second reset and room post come after
        // goToCategoryFragment has already loaded the first screen.
        viewModel.reset()
        viewModel.currentRoomLiveData.postValue(currentRoom)
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume and set to null in onPause, so nonces reach the view model
        // only while this fragment is resumed.
        ConnectionManager.getInstance().setSoloGetAuthTokenCallback(object :
            SoloAddDeviceCallback {
            override fun onNonceReceived(response: AddSoloDeviceResponse?) {
                val viewModel = ViewModelProvider(this@AddDeviceMainFragment)
                    .get(AddDeviceRequestViewModel::class.java)
                // postValue may be called from any thread; a null response posts null.
                viewModel.soloAddDeviceNounceLiveData.postValue(response?.nonce)
            }

            // Join success and failure are ignored by this fragment.
            override fun onJoinDeviceSuccessful(response: AddSoloDeviceResponse?) {}
            override fun onJoinFailed(response: AddSoloDeviceResponse?) {}
        })
    }

    override fun onPause() {
        ConnectionManager.getInstance().setSoloGetAuthTokenCallback(null)
        super.onPause()
    }

    override fun backPressed() {
        val topFragment = fragmentStackManager.fragmentsStack.peek()
        // From these two screens back closes the whole flow through closePressed; from any other
        // screen it steps back through the parent's stack handling.
        if (topFragment is SelectDeviceFragment || topFragment is AddMultiDeviceConnectingFragment) {
            super.closePressed()
        } else {
            super.backPressed()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flow always opens on the category screen, replacing the container contents and
        // passing true as the third loadFragment argument.
        goToCategoryFragment()
    }


    override fun getFragmentContainerId(): Int {
        // Container into which every child screen of this flow is loaded.
        return R.id.mainLayout
    }


    private fun goToCategoryFragment() {
        loadFragment(
            SelectCategoryFragment(),
            TransitionType.SIMPLE_REPLACE,
            true
        )
    }

    fun goToTypesFragment() {
        loadFragment(
            SelectTypeFragment(),
            TransitionType.SIDE_MOVE,
            false
        )
    }

    /**
     * Loads the same SelectTypeFragment as goToTypesFragment, but passes true instead of false as
     * the third loadFragment argument.
     */
    fun retryAddDevice() {
        loadFragment(
            SelectTypeFragment(),
            TransitionType.SIDE_MOVE,
            true
        )
    }

    fun goToSelectDeviceSubTypeFragment() {
        loadFragment(
            DeviceSubTypeFragment(),
            TransitionType.SIDE_MOVE,
            false
        )
    }


    fun showOpenTurnOnLocationDialog(callback: TurnOnLocationDialog.LocationCallback) {
        // The location dialog is added with SIMPLE_ADD and receives the caller's callback through
        // its constructor.
        loadFragment(
            TurnOnLocationDialog(callback),
            TransitionType.SIMPLE_ADD,
            false
        )
    }

    fun goToDeviceConfigGuidanceFragment() {
        loadFragment(
            DeviceConfigGuidanceFragment(),
            TransitionType.SIDE_MOVE,
            false
        )
    }

    fun goToNetworkListFragment() {
        loadFragment(
            AddDeviceChooseNetworkFragment(),
            TransitionType.SIDE_MOVE,
            false
        )
    }

    fun goToConnectingFragment() {
        loadFragment(AddDeviceConnectingFragment(),
            TransitionType.SIDE_MOVE,
            false)
    }

    fun goToMultiDeviceConnectingFragment() {
        loadFragment(
            AddMultiDeviceConnectingFragment(),
            TransitionType.SIDE_MOVE,
            false
        )
    }

    fun goToSelectDeviceFragment() {
        loadFragment(
            SelectDeviceFragment(),
            TransitionType.SIDE_MOVE,
            false
        )
    }

    fun goToEnterDeviceNameFragment() {
        loadFragment(
            AddDeviceEnterNameFragment(),
            TransitionType.SIDE_MOVE,
            false
        )
    }

    fun goToSelectChannelNumFragment() {
        loadFragment(
            SelectChannelNumFragment(),
            TransitionType.SIDE_MOVE,
            false
        )
    }

    fun goToEditAddedSceneSwitchFragment() {
        loadFragment(
            EditAddedSceneSwitchFragment(),
            TransitionType.SIDE_MOVE,
            false
        )
    }

    fun goToEditSceneSwitchFragment(scenarioSwitchDevice: ScenarioSwitchDevice, keyType: KeyType) {
        val fragment = EditSceneSwitchFragment()
        val bundle = Bundle()
        bundle.putSerializable("scenarioSwitchDevice", scenarioSwitchDevice)
        // The enum is stored as its int value, so the receiver gets a number rather than the
        // KeyType itself.
        bundle.putInt("keyType", keyType.value)
        fragment.arguments = bundle
        // Uses SIDE_ADD, unlike the SIDE_MOVE used by the other step screens.
        loadFragment(fragment, TransitionType.SIDE_ADD, false)
    }

    fun goToErrorFragment(errorType: AddDeviceErrorType) {
        // Like the category screen, the error screen uses SIMPLE_REPLACE with true as the third
        // argument.
        loadFragment(
            AddDeviceErrorFragment(errorType),
            TransitionType.SIMPLE_REPLACE,
            true
        )
    }

    /**
     * Overrides BaseFragment's equals(BaseFragment?), not Any.equals; two fragments count as equal
     * when their TAG strings match, and a null argument yields false once TAG has been set in
     * onCreate.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment?.TAG
    }

}
