/*
 * Shows the device types a virtual remote can be made for as a grid of tiles, and records which
 * one the user taps. The adapter gets a list of type codes through addTypes, keeps only the TV and
 * split codes, and binds each to an icon and a label. A tap writes the code into the request view
 * model and asks the parent AddVirtualRemoteFragment to move on to brand selection. That view
 * model is looked up once, at construction, scoped to the parent fragment, so the adapter and the
 * fragment code share one instance.
 */
package com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectType

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.databinding.AdapterVirtualRemoteTypeBinding
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.AddVirtualRemoteFragment
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.AddVirtualRemoteRequestViewModel

class DeviceTypeAdapter(context: Context, fragment: AddVirtualRemoteFragment) :
    RecyclerView.Adapter<DeviceTypeAdapter.TypeViewHolder>() {

    /**
     * Holds the filtered codes in display order; the RecyclerView position indexes straight into
     * this list.
     */
    val deviceTypes: MutableList<Int> = mutableListOf()
    var mainFragment : AddVirtualRemoteFragment
    var context: Context = context
    var viewModel : AddVirtualRemoteRequestViewModel
    init {
        mainFragment = fragment
        // Scoping to mainFragment, not to the activity, gives the adapter the same instance as any
        // other code that fetches this view model from the same parent fragment.
        viewModel = ViewModelProviders.of(mainFragment).get(AddVirtualRemoteRequestViewModel::class.java)
    }
    class TypeViewHolder(val binding: AdapterVirtualRemoteTypeBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(deviceType: Int, position: Int) {
            // The raw code is kept on the row view, so it can be read back from the view alone.
            itemView.tag = deviceType

            // There is no else branch, so an unmatched code would leave a recycled row showing its
            // old image and text. Only the TV and split branches can be reached through addTypes,
            // which filters out every other code.
            when (deviceType) {
                DeviceType.TV_IR_REMOTE.value -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_tv_remote)
                    binding.deviceNameTv.setText(R.string.tv)
                }
                DeviceType.SPLIT_IR_REMOTE.value -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_ac_remote)
                    binding.deviceNameTv.setText(R.string.split)
                }
                DeviceType.FAN_IR_REMOTE.value -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_fan_remote)
                    TODO()
                }

                DeviceType.PROJECTOR_IR_REMOTE.value -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_projector_remote)
                    TODO()
                }

                DeviceType.RECEIVER_IR_REMOTE.value -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_reciever_remote)
                    TODO()
                }

                DeviceType.SOUND_BAR_IR_REMOTE.value -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_soundbar_remote)
                    TODO()
                }
                DeviceType.HOME_THEATRE_REMOTE.value -> {
                    binding.deviceTypeImg.setImageResource(R.drawable.ic_home_theater_remote)
                    TODO()
                }
            }
        }
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {

        val view = AdapterVirtualRemoteTypeBinding.inflate(
            LayoutInflater.from(this.context),
            parent,
            false
        )

        return TypeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return deviceTypes.size
    }

    fun addTypes(types: List<Int>) {
        // Clearing first makes each call replace the list instead of appending to it, so repeated
        // emissions never duplicate tiles. For example, [TV, FAN, SPLIT] becomes [TV, SPLIT].
        deviceTypes.clear()
        for (i in types) {
            if (i == DeviceType.TV_IR_REMOTE.value || i == DeviceType.SPLIT_IR_REMOTE.value)
                deviceTypes.add(i)
        }
        // The whole list may have changed, so every row is rebound rather than a range.
        notifyDataSetChanged()
    }


    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        holder.bind(deviceTypes[position], position)
        holder.itemView.setOnClickListener {
            // The subtype is stored before navigating, so it is already set when
            // goToSelectBrandFragment runs.
            viewModel.subDeviceType = deviceTypes[position]
            mainFragment.goToSelectBrandFragment()
        }
    }
}
