/*
 * Shows a list of Int values as rows inflated from adapter_add_device_sub_type, each holding an
 * image, a name and a container layout. The adapter sets none of these views itself. Each bind
 * passes the item and its holder to the DeviceSubTypeViewBinder the caller supplied.
 */
package com.privifen.clientapp.ui.home.addDevice.selectDeviceSubType

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView

class SubTypeAdapter(val context: Context, val _data: List<Int>,
private val binder: DeviceSubTypeViewBinder) :
        RecyclerView.Adapter<SubTypeAdapter.SubTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubTypeViewHolder {
        return SubTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_add_device_sub_type, parent, false), binder)
    }

    override fun getItemCount(): Int {
        return _data.size
    }

    override fun onBindViewHolder(holder: SubTypeViewHolder, position: Int) {
        // The holder keeps the same binder instance that was given to the constructor and passed
        // to it in onCreateViewHolder.
        holder.binder.bind(_data[position], holder)
    }


    class SubTypeViewHolder(itemView: View,val binder: DeviceSubTypeViewBinder) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById(R.id.deviceTypeImg)
        var typeName: FontTextView = itemView.findViewById(R.id.deviceNameTv)
        var layout: ConstraintLayout = itemView.findViewById(R.id.deviceSubtypeLayout)
    }


}
