/*
 * Offers the concrete variants of the device category already picked in the add-device flow and
 * records which one the user taps. It shares AddDeviceRequestViewModel with its parent fragment
 * and observes selectedDeviceTypeLiveData. Each category becomes a list of integer subtype codes,
 * handed to a SubTypeAdapter with a binder that maps each code to a label, an icon and a click
 * handler. A click writes the selection into the shared view model (and, for switches, curtains
 * and thermostats, the device types to search for), then asks AddDeviceMainFragment to show the
 * configuration guidance.
 */
package com.privifen.clientapp.ui.home.addDevice.selectDeviceSubType

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.common.util.CollectionUtils.listOf
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.source.message.request.StartSearchDeviceRequest
import com.privifen.clientapp.databinding.FragmentAddDeviceSelectSubTypeBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel

class DeviceSubTypeFragment : BaseFragment(){
    /**
     * Switch variants offered for the QPST and CURTAIN categories. The value is the integer placed
     * in the adapter data and compared again in bind, so TITAN, OLD and LITE must keep distinct
     * values. The same enum is also stored in selectedSwitchTypeLiveData.
     */
    enum class SwitchType(val value: Int){
        TITAN(0), OLD(1), LITE(2)
    }
    /**
     * Thermostat variants offered for SEDNA_TERMO. Their values 0 and 1 overlap with SwitchType,
     * which is harmless because each adapter only ever holds codes from one enum.
     */
    enum class ThermostatType(val value: Int){
        PRIVIFEN(0), SEDNA(1)
    }
    /**
     * Obtained from the parent fragment's scope in onCreate, so the selections written here are
     * visible to AddDeviceMainFragment and any other child sharing that scope.
     */
    lateinit var viewModel: AddDeviceRequestViewModel
    /**
     * Rebuilt on each emission of the observed device type; for categories without a case it keeps
     * its previous value, which may still be null.
     */
    var adapter: SubTypeAdapter? = null
    /**
     * Subtype codes in display order, assigned in each handled branch just before the adapter that
     * reads it is built.
     */
    private lateinit var _data : List<Int>
    /**
     * Nullable because it only exists between onCreateView and view destruction; every use goes
     * through a safe call.
     */
    private var _binding: FragmentAddDeviceSelectSubTypeBinding? =
        null

    /**
     * Requires that this fragment is hosted as a child fragment: with no parent, the !! on the
     * view-model lookup throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TAG is what equals at the bottom of the class compares against.
        TAG = "DeviceSubTypeFragment"
        viewModel = parentFragment?.let {
            ViewModelProviders.of(it).get(AddDeviceRequestViewModel::class.java)
        }!!
    }

    /**
     * Inflates the layout through view binding and returns its root, or null if inflation produced
     * no binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddDeviceSelectSubTypeBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it is removed with the view. LiveData
     * delivers the current device type as soon as the view starts, so the grid is filled even when
     * the category was chosen before this fragment appeared. The close button assumes the parent
     * is an AddDeviceMainFragment; any other parent makes the cast throw.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        _binding?.closeBtn?.setOnClickListener {
            (parentFragment as AddDeviceMainFragment).backPressed()
        }

        viewModel.selectedDeviceTypeLiveData.observe(viewLifecycleOwner){
            // Each handled branch builds its own code list and adapter; any other device type
            // leaves adapter untouched, so the grid keeps showing whatever adapter was set before.
            when(it){
                DeviceType.QPST -> {
                    // If context is null the comparison is false and the portrait order is used.
                    // Portrait gives OLD, LITE, TITAN, i.e. codes [1, 2, 0]; landscape reverses it
                    // to TITAN, LITE, OLD, i.e. [0, 2, 1].
                    val sources =  if(context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE){
                        listOf(SwitchType.OLD, SwitchType.LITE, SwitchType.TITAN).reversed()
                    }else{
                        listOf(SwitchType.OLD, SwitchType.LITE, SwitchType.TITAN)
                    }
                    _data = sources.map { it.value }
                    // When the fragment is detached, context is null and adapter becomes null
                    // instead of being built.
                    adapter = context?.let {
                        SubTypeAdapter(it, _data,
                            object : DeviceSubTypeViewBinder{
                                override fun bind(
                                    subType: Int,
                                    holder: SubTypeAdapter.SubTypeViewHolder
                                ) {
                                    // The code received here is one of the _data entries, so the
                                    // if chain must cover every SwitchType put into the list; a
                                    // code with no branch would leave the holder's recycled label,
                                    // icon and listener in place.
                                    if (subType == SwitchType.LITE.value) {
                                        holder.typeName.setText(R.string.lite_switch)
                                        holder.imageView.setImageResource(R.drawable.ic_touch_switch_lite)
                                        // The switch type is set before the device type, so any
                                        // observer fired synchronously by the device-type write
                                        // already reads the new switch type. The search request
                                        // held by the view model must be null or a
                                        // StartSearchDeviceRequest: null skips setting device
                                        // types, while any other type makes the cast throw.
                                        holder.layout.setOnClickListener {
                                            viewModel.selectedSwitchTypeLiveData.value = SwitchType.LITE
                                            viewModel.selectedSwitchTypeLiveData.postValue(SwitchType.LITE)
                                            // Writing this value synchronously re-runs this
                                            // fragment's own observer while the view is active,
                                            // rebuilding the adapter before navigation.
                                            viewModel.selectedDeviceTypeLiveData.value = DeviceType.QPST
                                            (viewModel.searchDeviceRequestLiveData.value as StartSearchDeviceRequest?)?.setDeviceTypes(arrayListOf(
                                                DeviceType.SINGLE_POLE_SWITCh.value, DeviceType.LAMP_X1_2WAY.value,
                                                DeviceType.DPST.value, DeviceType.TPST.value, DeviceType.QPST.value, DeviceType.CURTAIN_LAMP.value))
                                            (parentFragment as AddDeviceMainFragment).goToDeviceConfigGuidanceFragment()
                                        }
                                    } else if (subType == SwitchType.TITAN.value) {
                                        // Same flow as the LITE tile, differing only in the stored
                                        // SwitchType, label and icon; the device types sent to the
                                        // search are identical for all three switch variants.
                                        holder.typeName.setText(R.string.titan_switch)
                                        holder.imageView.setImageResource(R.drawable.ic_touch_switch_titan)
                                        holder.layout.setOnClickListener {
                                            viewModel.selectedSwitchTypeLiveData.value = SwitchType.TITAN
                                            viewModel.selectedSwitchTypeLiveData.postValue(SwitchType.TITAN)
                                            viewModel.selectedDeviceTypeLiveData.value = DeviceType.QPST
                                            (viewModel.searchDeviceRequestLiveData.value as StartSearchDeviceRequest?)?.setDeviceTypes(arrayListOf(
                                                DeviceType.SINGLE_POLE_SWITCh.value, DeviceType.LAMP_X1_2WAY.value,
                                                DeviceType.DPST.value, DeviceType.TPST.value, DeviceType.QPST.value, DeviceType.CURTAIN_LAMP.value))
                                            (parentFragment as AddDeviceMainFragment).goToDeviceConfigGuidanceFragment()
                                        }
                                    } else if (subType == SwitchType.OLD.value) {
                                        // Same flow again for the OLD variant, which is shown
                                        // first in portrait.
                                        holder.typeName.setText(R.string.old_switch)
                                        holder.imageView.setImageResource(R.drawable.ic_touch_switch_old)
                                        holder.layout.setOnClickListener {
                                            viewModel.selectedSwitchTypeLiveData.value = SwitchType.OLD
                                            viewModel.selectedSwitchTypeLiveData.postValue(SwitchType.OLD)
                                            viewModel.selectedDeviceTypeLiveData.value = DeviceType.QPST
                                            (viewModel.searchDeviceRequestLiveData.value as StartSearchDeviceRequest?)?.setDeviceTypes(arrayListOf(
                                                DeviceType.SINGLE_POLE_SWITCh.value, DeviceType.LAMP_X1_2WAY.value,
                                                DeviceType.DPST.value, DeviceType.TPST.value, DeviceType.QPST.value, DeviceType.CURTAIN_LAMP.value))
                                            (parentFragment as AddDeviceMainFragment).goToDeviceConfigGuidanceFragment()
                                        }
                                    }
                                }

                            })
                    }
                }
                // Curtains offer only LITE and TITAN. Portrait codes are [2, 0], landscape [0, 2].
                DeviceType.CURTAIN -> {
                    val sources =  if(context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE){
                        listOf(SwitchType.LITE, SwitchType.TITAN).reversed()
                    }else{
                        listOf(SwitchType.LITE, SwitchType.TITAN)
                    }
                    _data = sources.map { it.value }
                    adapter = context?.let {
                        SubTypeAdapter(it, _data,
                            object : DeviceSubTypeViewBinder{
                                override fun bind(
                                    subType: Int,
                                    holder: SubTypeAdapter.SubTypeViewHolder
                                ) {
                                    if (subType == SwitchType.LITE.value) {
                                        holder.typeName.setText(R.string.lite_switch)
                                        holder.imageView.setImageResource(R.drawable.ic_touch_switch_lite)
                                        // For curtains the device type stays CURTAIN and the
                                        // search is narrowed to CURTAIN and CURTAIN_LAMP.
                                        holder.layout.setOnClickListener {
                                            viewModel.selectedSwitchTypeLiveData.value = SwitchType.LITE
                                            viewModel.selectedSwitchTypeLiveData.postValue(SwitchType.LITE)
                                            viewModel.selectedDeviceTypeLiveData.value = DeviceType.CURTAIN
                                            (viewModel.searchDeviceRequestLiveData.value as StartSearchDeviceRequest?)?.setDeviceTypes(arrayListOf(
                                                DeviceType.CURTAIN.value, DeviceType.CURTAIN_LAMP.value))
                                            (parentFragment as AddDeviceMainFragment).goToDeviceConfigGuidanceFragment()
                                        }
                                    } else if (subType == SwitchType.TITAN.value) {
                                        holder.typeName.setText(R.string.titan_switch)
                                        holder.imageView.setImageResource(R.drawable.ic_touch_switch_titan)
                                        holder.layout.setOnClickListener {
                                            viewModel.selectedSwitchTypeLiveData.value = SwitchType.TITAN
                                            viewModel.selectedSwitchTypeLiveData.postValue(SwitchType.TITAN)
                                            viewModel.selectedDeviceTypeLiveData.value = DeviceType.CURTAIN
                                            (viewModel.searchDeviceRequestLiveData.value as StartSearchDeviceRequest?)?.setDeviceTypes(arrayListOf(
                                                DeviceType.CURTAIN.value, DeviceType.CURTAIN_LAMP.value))
                                            (parentFragment as AddDeviceMainFragment).goToDeviceConfigGuidanceFragment()
                                        }
                                    }
                                }

                            })
                    }
                }
                // Thermostat order is fixed, SEDNA then PRIVIFEN, giving codes [1, 0] in both
                // orientations, while the column count still changes with orientation.
                DeviceType.SEDNA_TERMO -> {
                    val sources =   listOf(ThermostatType.SEDNA, ThermostatType.PRIVIFEN)
                    _data = sources.map { it.value }
                    adapter = context?.let {
                        SubTypeAdapter(it, _data,
                            object : DeviceSubTypeViewBinder{
                                override fun bind(
                                    subType: Int,
                                    holder: SubTypeAdapter.SubTypeViewHolder
                                ) {
                                    // The SEDNA tile keeps SEDNA_TERMO as the selected type and
                                    // searches for that type only.
                                    if (subType == ThermostatType.SEDNA.value) {
                                        holder.typeName.setText(R.string.sednaThermo)
                                        holder.imageView.setImageResource(R.drawable.ic_devices_termostat)
                                        holder.layout.setOnClickListener {
                                            viewModel.selectedDeviceTypeLiveData.value = DeviceType.SEDNA_TERMO
                                            (viewModel.searchDeviceRequestLiveData.value as StartSearchDeviceRequest?)?.setDeviceTypes(arrayListOf(
                                                DeviceType.SEDNA_TERMO.value))
                                            (parentFragment as AddDeviceMainFragment).goToDeviceConfigGuidanceFragment()
                                        }
                                    } else if (subType == ThermostatType.PRIVIFEN.value) {
                                        // Both thermostat tiles share the same icon and differ
                                        // only in label and in the device type they select.
                                        holder.typeName.setText(R.string.privifenEcoThermo)
                                        holder.imageView.setImageResource(R.drawable.ic_devices_termostat)
                                        holder.layout.setOnClickListener {
                                            // This tile replaces the selected type with
                                            // PRIVIFEN_TITAN_THERMOSTAT, which has no case in the
                                            // when above, so the re-run observer leaves the
                                            // current adapter in place.
                                            viewModel.selectedDeviceTypeLiveData.value = DeviceType.PRIVIFEN_TITAN_THERMOSTAT
                                            (viewModel.searchDeviceRequestLiveData.value as StartSearchDeviceRequest?)?.setDeviceTypes(arrayListOf(
                                                DeviceType.PRIVIFEN_TITAN_THERMOSTAT.value))
                                            (parentFragment as AddDeviceMainFragment).goToDeviceConfigGuidanceFragment()
                                        }
                                    }
                                }

                            })
                    }
                }

                // Here the adapter codes are DeviceType values rather than a subtype enum, so bind
                // compares against DeviceType.MOTION.value and
                // DeviceType.WIFI_MOTION_SENSOR.value.
                DeviceType.MOTION -> {
                    val sources =  if(context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE){
                        arrayListOf(DeviceType.MOTION, DeviceType.WIFI_MOTION_SENSOR).reversed()
                    }else{
                        arrayListOf(DeviceType.MOTION, DeviceType.WIFI_MOTION_SENSOR)
                    }
                    _data = sources.map { it.value }
                    adapter = context?.let {
                        SubTypeAdapter(it, _data,
                            object : DeviceSubTypeViewBinder{
                                override fun bind(
                                    subType: Int,
                                    holder: SubTypeAdapter.SubTypeViewHolder
                                ) {
                                    if (subType == DeviceType.MOTION.value) {
                                        // getText is reached through context, so a detached
                                        // fragment yields a null label instead of throwing.
                                        holder.typeName.text = context?.getText(R.string.classic_bluetooth_sensor)
                                        holder.imageView.setImageResource(R.drawable.ic_motion_detected)
                                        // Sensor tiles only change the selected device type;
                                        // unlike the switch and thermostat tiles they leave the
                                        // search request's device types as they are.
                                        holder.layout.setOnClickListener {
                                            viewModel.selectedDeviceTypeLiveData.value = DeviceType.MOTION
                                            (parentFragment as AddDeviceMainFragment).goToDeviceConfigGuidanceFragment()
                                        }
                                    } else if (subType == DeviceType.WIFI_MOTION_SENSOR.value) {
                                        holder.typeName.text = context?.getText(R.string.wifi_sensor)
                                        holder.imageView.setImageResource(R.drawable.ic_motion_detected)
                                        holder.layout.setOnClickListener {
                                            viewModel.selectedDeviceTypeLiveData.value = DeviceType.WIFI_MOTION_SENSOR
                                            (parentFragment as AddDeviceMainFragment).goToDeviceConfigGuidanceFragment()
                                        }
                                    }
                                }

                            })
                    }
                }

                // Door sensors follow the motion-sensor pattern: DeviceType codes, with the list
                // reversed in landscape.
                DeviceType.DOOR -> {
                    val sources =  if(context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE){
                        arrayListOf(DeviceType.DOOR, DeviceType.WIFI_DOOR_SENSOR).reversed()
                    }else{
                        arrayListOf(DeviceType.DOOR, DeviceType.WIFI_DOOR_SENSOR)
                    }
                    _data = sources.map { it.value }
                    adapter = context?.let {
                        SubTypeAdapter(it, _data,
                            object : DeviceSubTypeViewBinder{
                                override fun bind(
                                    subType: Int,
                                    holder: SubTypeAdapter.SubTypeViewHolder
                                ) {
                                    if (subType == DeviceType.DOOR.value) {
                                        // The BLE door tile reuses the classic bluetooth sensor
                                        // label, with its own door icon.
                                        holder.typeName.text = context?.getText(R.string.classic_bluetooth_sensor)
                                        holder.imageView.setImageResource(R.drawable.ic_door_ble)
                                        holder.layout.setOnClickListener {
                                            viewModel.selectedDeviceTypeLiveData.value = DeviceType.DOOR
                                            (parentFragment as AddDeviceMainFragment).goToDeviceConfigGuidanceFragment()
                                        }
                                    } else if (subType == DeviceType.WIFI_DOOR_SENSOR.value) {
                                        // The Wi-Fi door tile uses the titan Wi-Fi label, not the
                                        // generic Wi-Fi sensor label of the motion tiles.
                                        holder.typeName.text = context?.getText(R.string.titan_wifi_sensor)
                                        holder.imageView.setImageResource(R.drawable.ic_door_wifi)
                                        holder.layout.setOnClickListener {
                                            viewModel.selectedDeviceTypeLiveData.value = DeviceType.WIFI_DOOR_SENSOR
                                            (parentFragment as AddDeviceMainFragment).goToDeviceConfigGuidanceFragment()
                                        }
                                    }
                                }

                            })
                    }
                }
                else -> {}
            }

            // Assigned after the when on every emission, including unhandled types, where adapter
            // is whatever the field held before.
            _binding?.typeRv?.adapter = adapter
            // One column in portrait; in landscape four columns, and the tiles are laid out in
            // reversed order, as set above.
            var columnCount = 1
            if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){
                columnCount = 4
            }
            // The last argument is reverseLayout, taken from the current language's isRtl and
            // defaulting to false when the manager or language is null.
            _binding?.typeRv?.layoutManager = GridLayoutManager(context!!, columnCount, GridLayoutManager.VERTICAL,
                LanguageManager.getInstance()?.currentLanguage?.isRtl() ?: false)
        }
    }

    /**
     * Matches any BaseFragment whose TAG is the simple name of this class, which is the string set
     * in onCreate; a null frag gives a null TAG and therefore false.
     */
    override fun equals(frag: BaseFragment?): Boolean =
        DeviceSubTypeFragment::class.simpleName.equals(frag?.TAG)
}
