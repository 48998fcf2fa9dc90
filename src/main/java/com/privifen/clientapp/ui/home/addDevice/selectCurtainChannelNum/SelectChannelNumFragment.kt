/*
 * Lets the user pick a one- or two-channel curtain control while adding a device. It stores the
 * choice as a Config in the request held by AddDeviceRequestViewModel, which it shares with its
 * parent AddDeviceMainFragment. It then asks the parent to open the connecting screen. Hub homes
 * write to the first join request and other homes to the solo add request. The close button hands
 * back navigation to the parent.
 */
package com.privifen.clientapp.ui.home.addDevice.selectCurtainChannelNum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.type.HomeType
import com.privifen.clientapp.data.source.message.request.Config
import com.privifen.clientapp.databinding.FragmentAddDeviceSelectChannelNumBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel

class SelectChannelNumFragment : BaseFragment(), View.OnClickListener {
    private var _binding: FragmentAddDeviceSelectChannelNumBinding? = null
    lateinit var viewModel: AddDeviceRequestViewModel

    /**
     * Two fragments are equal when their TAG strings match, and a null argument is compared as a
     * null TAG.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return this.TAG == fragment?.TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals relies on this TAG, which is set once the fragment is created.
        TAG = "SelectChannelNumFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the view itself.
        _binding = FragmentAddDeviceSelectChannelNumBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the ViewModel to the parent fragment shares one instance with
        // AddDeviceMainFragment, so this must be a child fragment or the cast fails.
        viewModel = ViewModelProviders.of(parentFragment as Fragment)
            .get(AddDeviceRequestViewModel::class.java)

        // Listeners are set after viewModel is assigned, so onClick never reads it uninitialized.
        _binding?.closeBtn?.setOnClickListener(this)
        _binding?.oneChannelControlItem?.setOnClickListener(this)
        _binding?.twoChannelControlItem?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Every branch casts parentFragment to AddDeviceMainFragment, so only that class may host
        // this fragment.
        when(v?.id) {
            R.id.closeBtn -> {
                (parentFragment as AddDeviceMainFragment).onParentBackPressed()
            }
            R.id.one_channel_control_item -> {
                // Hub homes hold a list of join requests, and the first one takes the channel
                // count, for example Config(1) for one channel.
                if (ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.HUB) {
                    // The !! throws if the flow has not filled this LiveData before this screen.
                    val listRequests = viewModel.joinDeviceRequestLiveData.value!!
                    listRequests[0].withConfig(Config(1))
                    // postValue delivers on the main thread later, so observers may see it after
                    // navigation starts.
                    viewModel.joinDeviceRequestLiveData.postValue(listRequests)
                    (parentFragment as AddDeviceMainFragment).goToConnectingFragment()
                } else {
                    val request = viewModel.soloAddDeviceRequestLiveData.value!!
                    // The request returned by withConfig is what gets posted.
                    viewModel.soloAddDeviceRequestLiveData.postValue(request.withConfig(Config(1)))
                    (parentFragment as AddDeviceMainFragment).goToConnectingFragment()
                }
            }
            R.id.two_channel_control_item -> {
                // This mirrors the one-channel branch with Config(2).
                if (ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.HUB) {
                    val listRequests = viewModel.joinDeviceRequestLiveData.value!!
                    listRequests[0].withConfig(Config(2))
                    viewModel.joinDeviceRequestLiveData.postValue(listRequests)
                    (parentFragment as AddDeviceMainFragment).goToConnectingFragment()
                } else {
                    val request = viewModel.soloAddDeviceRequestLiveData.value!!
                    viewModel.soloAddDeviceRequestLiveData.postValue(request.withConfig(Config(2)))
                    (parentFragment as AddDeviceMainFragment).goToConnectingFragment()
                }
            }
        }
    }

}
