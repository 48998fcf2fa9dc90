/*
 * Lists the active devices that have an update available, taken from the current home's device
 * list when the view is created, using UpdateDeviceAdapter, or shows an "all updated" layout when
 * none qualify. The otaPhase of each listed device is observed for the view's lifetime, and every
 * change redraws that device's row through deviceOtaPhaseChanged. The update-all button hides
 * itself and sends OTA start for each address in the adapter's macSet. Back delegates to the
 * parent UpdateFirmwareDeviceMainFragment.
 */
package com.privifen.clientapp.ui.home.settingPages.deviceFirmware

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.privifen.clientapp.databinding.FragmentUpdateFirmwareDevicesBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment

class UpdateFirmwareDeviceFragment : BaseFragment() {
    private var _binding: FragmentUpdateFirmwareDevicesBinding? = null
    private var adapter: UpdateDeviceAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares fragments by this TAG.
        TAG = "UpdateFirmwareDeviceFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUpdateFirmwareDevicesBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = context?.let {
            UpdateDeviceAdapter(it)
        }
        _binding?.devicesRv?.adapter = adapter
        // Without an item animator, the frequent notifyItemChanged calls from phase changes rebind
        // rows in place, without change animations.
        _binding?.devicesRv?.itemAnimator = null
        _binding?.devicesRv?.layoutManager = LinearLayoutManager(context)
        // This reads the current value once rather than observing it. If the LiveData has no value
        // yet, nothing is listed and visibility stays as inflated.
        val list =
            ConnectionManager.getInstance().currentHome.deviceListLiveData.value?.filter { it.isActive&&it.otaExists!=null&&it.otaExists }
        list?.let {
            if (it.isNotEmpty()) {
                _binding?.allDevicesUpdatedLayout?.visibility = View.GONE
                _binding?.descriptionTv?.visibility = View.VISIBLE
                _binding?.devicesRv?.visibility = View.VISIBLE
            } else {
                _binding?.allDevicesUpdatedLayout?.visibility = View.VISIBLE
                _binding?.descriptionTv?.visibility = View.GONE
                _binding?.devicesRv?.visibility = View.GONE
            }
            adapter?.setData(it)
            for (device in it) {
                // Observers are bound to viewLifecycleOwner, so they are removed with the view;
                // each also receives the current value when it starts, which causes one initial
                // redraw.
                device.otaPhase.observe(viewLifecycleOwner) { _ ->
                    adapter?.deviceOtaPhaseChanged(device.address)
                }
            }
        }

        _binding?.backBtn?.setOnClickListener {
            (parentFragment as UpdateFirmwareDeviceMainFragment).backPressed()
        }
        _binding?.updateAllDeviceBtn?.setOnClickListener {
            _binding?.updateAllDeviceBtn?.visibility = View.GONE
            // The addresses come from macSet, not from the visible rows.
            adapter?.macSet?.forEach {
                ConnectionManager
                    .getInstance()
                    .sendStartOta(it)
            }
        }

    }

    /**
     * Equality rests on TAG alone, so any two instances of this class compare equal once onCreate
     * has run.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG == fragment?.TAG
    }
}
