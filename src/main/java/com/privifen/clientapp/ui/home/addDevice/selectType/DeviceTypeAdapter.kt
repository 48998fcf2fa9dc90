/*
 * Shows a list of device kinds and turns a tap on one into a device search request. addTypes
 * replaces the rows. TypeViewHolder.bind draws each row's icon and label and stores its DeviceType
 * in the row's tag, and onClick reads that tag back. A click writes the chosen type and the type
 * values to search for into the AddDeviceRequestViewModel obtained through the fragment. It then
 * asks the fragment to open either the subtype picker or the setup guidance screen. The click
 * logic depends on the tag, so a row must be bound before it is clicked.
 */
package com.privifen.clientapp.ui.home.addDevice.selectType

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.databinding.AdapterAddDeviceSelectTypeBinding
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel

class DeviceTypeAdapter(var context: Context, fragment: AddDeviceMainFragment) :
        RecyclerView.Adapter<DeviceTypeAdapter.TypeViewHolder>(),
        View.OnClickListener {

    var mainFragment: AddDeviceMainFragment = fragment

    /**
     * Backing list for the rows; only addTypes changes it here, and getItemCount reports its size.
     */
    val deviceTypes = mutableListOf<DeviceType>()
    /**
     * Taken from the fragment's ViewModel store, so any other code that asks the same fragment's
     * store gets this same instance and sees the selection made here.
     */
    var viewModel =
            ViewModelProviders.of(fragment).get(AddDeviceRequestViewModel::class.java)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val binding: AdapterAddDeviceSelectTypeBinding =
                AdapterAddDeviceSelectTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        return TypeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return deviceTypes.size
    }

    /**
     * Replaces the rows rather than appending: calling it twice with [PLUG, DOOR] leaves two rows,
     * not four.
     */
    fun addTypes(types: List<DeviceType>) {
        deviceTypes.clear()
        deviceTypes.addAll(types)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        holder.bind(deviceTypes[position])
        // One listener, the adapter, serves every row; which type was tapped is known only from
        // the tag that bind set on this same root view.
        holder.binding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The tag is cast to a non-null DeviceType, so the clicked view must be a row root that
        // bind has tagged; a null or foreign tag throws here.
        when (v?.tag as DeviceType) {
            DeviceType.DOOR -> {
                // Each branch stores the selected type first and then the search list; the list is
                // written only when the request LiveData already holds a value, otherwise that
                // step is skipped and navigation still happens.
                viewModel.selectedDeviceTypeLiveData.value = v.tag as DeviceType
                // A door tap asks for two kinds at once, so the request carries both
                // DeviceType.DOOR.value and DeviceType.WIFI_DOOR_SENSOR.value.
                viewModel.searchDeviceRequestLiveData.value?.deviceTypes =
                        arrayListOf(DeviceType.DOOR.value, DeviceType.WIFI_DOOR_SENSOR.value)
                mainFragment.goToSelectDeviceSubTypeFragment()
            }
            DeviceType.MOTION -> {
                viewModel.selectedDeviceTypeLiveData.value = v.tag as DeviceType
                viewModel.searchDeviceRequestLiveData.value?.deviceTypes =
                        arrayListOf(DeviceType.MOTION.value, DeviceType.WIFI_MOTION_SENSOR.value)
                mainFragment.goToSelectDeviceSubTypeFragment()
            }

            // The lamp row stands for the whole switch family: it records QPST as the chosen type
            // but puts seven entries in the search list.
            DeviceType.QPST -> {
                viewModel.selectedDeviceTypeLiveData.value = DeviceType.QPST
                viewModel.searchDeviceRequestLiveData.value?.deviceTypes = arrayListOf(
                        DeviceType.SINGLE_POLE_SWITCh.value,
                        DeviceType.LAMP_X1_2WAY.value,
                        DeviceType.DPST.value,
                        DeviceType.TPST.value,
                        DeviceType.QPST.value,
                        DeviceType.CURTAIN_LAMP.value,
                        DeviceType.LAMP_X1_2WAY.value)
                mainFragment.goToSelectDeviceSubTypeFragment()
            }

            // The thermostat row searches both SEDNA_TERMO and MARSUS_TERMO values;
            // PRIVIFEN_TITAN_THERMOSTAT shares this row's icon in bind but falls to the else
            // branch here.
            DeviceType.SEDNA_TERMO -> {
                viewModel.selectedDeviceTypeLiveData.value = DeviceType.SEDNA_TERMO
                viewModel.searchDeviceRequestLiveData.value?.deviceTypes = arrayListOf(
                        DeviceType.SEDNA_TERMO.value,
                        DeviceType.MARSUS_TERMO.value)
                mainFragment.goToSelectDeviceSubTypeFragment()

            }

            // CURTAIN_LAMP is also in the lamp search list, so both the curtain and lamp rows
            // include it.
            DeviceType.CURTAIN -> {
                viewModel.selectedDeviceTypeLiveData.value = DeviceType.CURTAIN
                viewModel.searchDeviceRequestLiveData.value?.deviceTypes = arrayListOf(
                        DeviceType.CURTAIN.value,
                        DeviceType.CURTAIN_LAMP.value)
                mainFragment.goToSelectDeviceSubTypeFragment()
            }
            else -> {
                viewModel.selectedDeviceTypeLiveData.value = v.tag as DeviceType
                viewModel.searchDeviceRequestLiveData.value?.deviceTypes = arrayListOf(
                        (v.tag as DeviceType).value)
                mainFragment.goToDeviceConfigGuidanceFragment()
            }

        }
    }


    /**
     * Keeps the generated binding so bind reaches the icon and label views directly.
     */
    class TypeViewHolder(val binding: AdapterAddDeviceSelectTypeBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(deviceType: DeviceType) {
            // The tag is set before the when, so onClick can read the type even for types that
            // have no case below.
            itemView.tag = deviceType
            when (deviceType) {
                DeviceType.PLUG -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_plug_on)
                    binding.deviceNameTv.setText(R.string.plug)
                }
                DeviceType.QPST -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_touch_switch_titan)
                    binding.deviceNameTv.setText(R.string.lamp)
                }

                DeviceType.RELAY -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_relay)
                    binding.deviceNameTv.setText(R.string.relay)
                }
                DeviceType.DOOR -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_door_open_32dp)
                    binding.deviceNameTv.setText(R.string.doorSensor)
                }
                DeviceType.MOTION -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_motion_detected)
                    binding.deviceNameTv.setText(R.string.movementSensor)
                }
                // Two thermostat kinds share one icon and label.
                DeviceType.SEDNA_TERMO, DeviceType.PRIVIFEN_TITAN_THERMOSTAT -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_termostat)
                    binding.deviceNameTv.setText(R.string.thermostat)
                }
                DeviceType.SIREN -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_siren)
                    binding.deviceNameTv.setText(R.string.siren)
                }
                DeviceType.CURTAIN -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_curtain_opened)
                    binding.deviceNameTv.setText(R.string.curtain)
                }
                DeviceType.IR_REMOTE -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_remote_1)
                    binding.deviceNameTv.setText(R.string.remoteController)
                }
                DeviceType.SCENARIO_SWITCH -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_scenario_switch)
                    binding.deviceNameTv.setText(R.string.scenarioSwitch)
                }
                DeviceType.PRIVIFEN_EVAPORATE_COOLER -> {

                    binding.deviceNameTv.setText(R.string.evaporationCooler)
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_ec_slow_state_on)
                }
                DeviceType.AUDIO_SYSTEM -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_audio_controller)
                    binding.deviceNameTv.setText(R.string.audioSystem)
                }
                DeviceType.MULTI_SENSOR -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_multi_purpose_sensor)
                    binding.deviceNameTv.setText(R.string.multi_purpose_sensor)
                }

                DeviceType.TOILET_SWITCH -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_toilet_switch)
                    binding.deviceNameTv.setText(R.string.toilet_switch)

                }
                DeviceType.DOOR_BELL -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_door_bell_switch)
                    binding.deviceNameTv.setText(R.string.door_bell_switch)

                }
                DeviceType.ELEVATOR_SWITCH -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_elevator_switch)
                    binding.deviceNameTv.setText(R.string.elevator_switch)

                }
                else -> {}
            }
        }
    }
}
