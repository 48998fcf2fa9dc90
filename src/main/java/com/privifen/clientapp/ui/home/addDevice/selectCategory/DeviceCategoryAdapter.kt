/*
 * Shows one row per device category, each row holding a nested grid of that category's device
 * types built by DeviceTypesOfCategoryAdapter. A tap on a row, or on any tile in its grid, follows
 * the same path. It writes the category into the shared AddDeviceRequestViewModel's
 * selectedDeviceCategoryLiveData, then asks AddDeviceMainFragment to move to the types screen. Row
 * taps reach the adapter through the view tag set at bind time, while grid taps come back through
 * the holder acting as SubCategoryListener. The caller fills dataList, and the adapter reads it on
 * each count and bind.
 */
package com.privifen.clientapp.ui.home.addDevice.selectCategory

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.type.DeviceTypeCategory
import com.privifen.clientapp.data.model.type.HomeType
import com.privifen.clientapp.databinding.AdapterAddDeviceSelectCategoryBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel

class DeviceCategoryAdapter constructor(
    val context: Context,
    val viewModel: AddDeviceRequestViewModel,
    var mainFragment: AddDeviceMainFragment
) :
    androidx.recyclerview.widget.RecyclerView.Adapter<DeviceCategoryAdapter.CategoryViewHolder>(),
    View.OnClickListener {


    /**
     * Categories in display order, read directly by getItemCount and onBindViewHolder with no copy
     * and no change notification from this class.
     */
    var dataList: MutableList<DeviceTypeCategory> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view: AdapterAddDeviceSelectCategoryBinding =
            AdapterAddDeviceSelectCategoryBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        return CategoryViewHolder(
            view,
            mainFragment,
            viewModel
        )

    }

    override fun getItemCount(): Int {
        return this.dataList.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // The category travels in the root view's tag so the single shared onClick below can tell
        // which row was tapped; it is set on every bind, so a recycled row carries its new
        // category.
        holder.binding.root.tag = dataList[position]
        holder.bind(dataList[position], context)
        holder.binding.root.setOnClickListener(this)
    }

    /**
     * A null view, or one whose tag is not a DeviceTypeCategory, is ignored and nothing is
     * navigated.
     */
    override fun onClick(view: View?) {
        val data = view?.tag
        if (data is DeviceTypeCategory) {
            // setValue stores the value and notifies active observers at once; postValue then
            // queues the same value for another dispatch on the main thread, so observers can
            // receive it twice.
            this.viewModel.selectedDeviceCategoryLiveData.value = data
            this.viewModel.selectedDeviceCategoryLiveData.postValue(this.viewModel.selectedDeviceCategoryLiveData.value)
            //goto select device  with this type fragment
            this.mainFragment.goToTypesFragment()
        }
    }


    class CategoryViewHolder(
        val binding: AdapterAddDeviceSelectCategoryBinding,
        var mainFragment: AddDeviceMainFragment,
        var viewModel: AddDeviceRequestViewModel
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root),
        DeviceTypesOfCategoryAdapter.SubCategoryListener {

        /**
         * Grid adapter for the category this holder last built its grid for; null until the first
         * bind.
         */
        var adapter: DeviceTypesOfCategoryAdapter? = null
        /**
         * Category the current grid was built for, compared in bind to decide whether the grid
         * must be rebuilt.
         */
        private var boundCategory: DeviceTypeCategory? = null

        fun bind(data: DeviceTypeCategory, context: Context) {
            // The nested adapter is built again whenever the holder is bound to a different
            // category, so a recycled holder shows the type grid of its new category.
            if (adapter == null || boundCategory != data) {
                this.adapter = DeviceTypesOfCategoryAdapter(context, data, this)
                this.boundCategory = data
                // Types depend on whether the current home profile is SOLO and on the orientation
                // at the bind that builds the grid.
                adapter!!.dataList =
                    data.getDeviceTypes(
                        ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.SOLO,
                        context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

                    )
                this.binding.deviceTypeRv.adapter = adapter

                // Four columns in landscape, two in portrait; orientation is read when the grid is
                // built, so a rotation only applies to grids built afterwards.
                var spanCount = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    4
                } else {
                    2
                }
                var layoutManager =
                    GridLayoutManager(context, spanCount);
                this.binding.deviceTypeRv.layoutManager = layoutManager
            }


            // Categories outside these five keep whatever title the view already had, which on a
            // recycled holder is the previous category's.
            when (data) {
                DeviceTypeCategory.TOUCH_SWITCHES -> this.binding.categoryTitleTv.setText(R.string.touch_switches)
                DeviceTypeCategory.SECURITY -> this.binding.categoryTitleTv.setText(R.string.security_devices)
                DeviceTypeCategory.TEMPERATURE_CONTROL -> this.binding.categoryTitleTv.setText(
                    R.string.temperature_control_devices
                )
                DeviceTypeCategory.ELECTRICITY_CONTROL -> this.binding.categoryTitleTv.setText(
                    R.string.electricity_control_devices
                )
                DeviceTypeCategory.CONVENIENCE -> this.binding.categoryTitleTv.setText(R.string.convenience_devices)
                else -> {}
            }


        }

        /**
         * Called by the nested grid with this row's category, so a tile tap takes the same path as
         * a row tap in the outer adapter's onClick.
         */
        override fun onSubCategoryClicked(deviceTypeCategory: DeviceTypeCategory) {
            this.viewModel.selectedDeviceCategoryLiveData.value = deviceTypeCategory
            this.viewModel.selectedDeviceCategoryLiveData.postValue(this.viewModel.selectedDeviceCategoryLiveData.value)
            //goto select device  with this type fragment
            this.mainFragment.goToTypesFragment()
        }

    }


}
