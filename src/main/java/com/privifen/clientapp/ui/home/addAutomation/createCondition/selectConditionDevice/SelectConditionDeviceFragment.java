/*
 * Device step of condition creation: lists the devices of the current home whose type may trigger
 * an automation, in a wrapping flexbox grid. Tapping a device writes its address and type into the
 * Condition received from the previous step. The tap then asks the parent
 * CreateConditionParentFragment to open the thermostat, multi-sensor or generic event step, chosen
 * by device type. Views are looked up in onViewCreated and wired in onActivityCreated, which
 * depends on that earlier lookup.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition.selectConditionDevice;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.data.model.bind.Condition;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.CreateConditionParentFragment;

import java.util.Iterator;

public class SelectConditionDeviceFragment extends BaseFragment implements View.OnClickListener,
        SelectConditionDeviceAdapter.SelectDeviceListener {

    RecyclerView rvDevices;
    SelectConditionDeviceAdapter deviceAdapter;

    FrameLayout backBtn;
    Condition condition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("SelectConditionDeviceFragment");
        // condition is only assigned when arguments exist; the parent's goTo method always sets
        // them, and a missing value becomes an empty Condition.
        if(getArguments() != null){
            condition = (Condition)getArguments().getSerializable("condition");
            if (condition == null) {
                condition = new Condition();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_condition_select_device, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvDevices = view.findViewById(R.id.device_list);

        backBtn = view.findViewById(R.id.back_btn);

        // The cast requires the list to sit in a RelativeLayout; margins are 4 dp left, top and
        // right with none at the bottom, e.g. 8 px each at density 2.0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)rvDevices.getLayoutParams();
        layoutParams.setMargins(dpTopx(4),dpTopx(4),dpTopx(4),0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        backBtn.setOnClickListener(this);

        deviceAdapter = new SelectConditionDeviceAdapter(getContext(), this, getResources().getDisplayMetrics());

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        // Right-to-left languages fill each row from the right, so the grid reads in the
        // language's direction.
        if(!LanguageManager.getInstance().getCurrentLanguage().isRtl()){
            layoutManager.setFlexDirection(FlexDirection.ROW);
        }else {
            layoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
        }

        rvDevices.setLayoutManager(layoutManager);
        rvDevices.setAdapter(deviceAdapter);
        deviceAdapter.clear();
        // Assumes the device list live data already holds a value; an empty home skips filling,
        // orientation and sorting, leaving the grid empty.
        if(ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().getValue().size() != 0){
            for (Iterator it = ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().
                    getValue().iterator(); it.hasNext();){
                DeviceObj deviceObj = (DeviceObj) it.next();
                // Only device types marked as usable in automation conditions are offered.
                if(deviceObj.getDeviceType().isExistInAutomationCondition()) {
                    deviceAdapter.addDevice(deviceObj);
                }
            }
            int orientation = getResources().getConfiguration().orientation;
            // The adapter gets the current orientation before sorting, and gets it again in
            // onConfigurationChanged, where a full redraw follows.
            deviceAdapter.onChangeOrientation(orientation);
            deviceAdapter.sortDevices();
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Guards against a configuration change that arrives before onActivityCreated has built
        // the adapter.
        if (deviceAdapter != null) {
            deviceAdapter.onChangeOrientation((newConfig.orientation));
            deviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts dp to pixels by truncating the product, e.g. 4 dp at density 2.75 gives 11 px.
     */
    int dpTopx(float f){
        float density = getResources().getDisplayMetrics().density;
        return (int)(f * density);
    }

    @Override
    public boolean equals(BaseFragment fragment) {
        if(this.getTAG().equals(fragment.getTAG())){
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back_btn){
            ((CreateConditionParentFragment)getParentFragment()).backPressed();
        }
    }

    @Override
    public void onDeviceClicked(DeviceObj deviceObj) {

        // The event step later looks for an existing condition by this address, so it must be set
        // before navigating.
        condition.setDeviceMAC(deviceObj.getAddress());
        condition.setDeviceType(deviceObj.getDeviceType());
        // The thermostat check comes first, so a thermostat type never reaches the multi-sensor or
        // generic branch.
        if(deviceObj.getDeviceType().isTermostat()){
            ((CreateConditionParentFragment)getParentFragment()).goToSelectConditionTermoEventFragment(condition);
        }else if(deviceObj.getDeviceType() == DeviceType.MULTI_SENSOR){
            ((CreateConditionParentFragment)getParentFragment()).goToSelectConditionMultiSensorEventFragment(condition);
        }else {
            ((CreateConditionParentFragment)getParentFragment()).goToSelectConditionDeviceEventFragment(condition);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter from the list when the fragment is destroyed.
        rvDevices.setAdapter(null);
    }
}
