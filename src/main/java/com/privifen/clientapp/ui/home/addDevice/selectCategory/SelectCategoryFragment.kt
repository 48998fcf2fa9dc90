/*
 * Hosts the category step of the add-device flow by building a DeviceCategoryAdapter over a fixed
 * list of five categories and wiring the close button. It must sit inside an
 * AddDeviceMainFragment, because both the view model owner and the navigation target come from
 * casting parentFragment. onCreate has to run before onViewCreated so viewModel is set when the
 * adapter is built.
 */
package com.privifen.clientapp.ui.home.addDevice.selectCategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.privifen.clientapp.data.model.type.DeviceTypeCategory
import com.privifen.clientapp.databinding.FragmentAddDeviceSelectCategoryBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel

class SelectCategoryFragment : BaseFragment(), View.OnClickListener {


    private var _binding: FragmentAddDeviceSelectCategoryBinding? = null
    private var adapter: DeviceCategoryAdapter? = null
    lateinit var viewModel: AddDeviceRequestViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTAG("SelectCategoryFragment")
        // Scoping to the parent fragment gives this screen the same AddDeviceRequestViewModel
        // instance as other fragments using that parent as owner, which is how the selected
        // category reaches the next step; a null parent makes the cast throw.
        this.viewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner).get(
            AddDeviceRequestViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddDeviceSelectCategoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When context is null no adapter is made, and the ?. calls below then leave the list
        // empty.
        this.adapter = context?.let { DeviceCategoryAdapter(it, this.viewModel,parentFragment as AddDeviceMainFragment) }
        this.binding?.categoryRv?.adapter = this.adapter
        // The order of this list is the order the rows appear on screen.
        this.adapter?.dataList = mutableListOf(
            DeviceTypeCategory.TOUCH_SWITCHES,
            DeviceTypeCategory.SECURITY,
            DeviceTypeCategory.TEMPERATURE_CONTROL,
            DeviceTypeCategory.ELECTRICITY_CONTROL,
            DeviceTypeCategory.CONVENIENCE
        )
        this.binding?.categoryRv?.layoutManager = LinearLayoutManager(getContext())

        this.binding?.closeBtn?.setOnClickListener(this)
    }

    private val binding get() = _binding


    /**
     * Only the close button registers this listener, and the id check keeps any other view from
     * triggering back navigation.
     */
    override fun onClick(view: View?) {
        if (view?.id == this.binding?.closeBtn?.id) {
            (parentFragment as AddDeviceMainFragment).backPressed()
        }
    }

    /**
     * Overload that compares tags only; every instance sets the same tag in onCreate, so any two
     * SelectCategoryFragments compare equal.
     */
    override fun equals(other: BaseFragment?): Boolean {
        return this.getTAG().equals(other?.getTAG())
    }

}
