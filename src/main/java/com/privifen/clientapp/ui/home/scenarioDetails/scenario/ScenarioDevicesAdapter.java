/*
 * Shows devices as rows of groups. Each row is itself a RecyclerView whose flexbox layout wraps
 * that group's devices. Devices are gathered with addDevice, then sortDevices reorders them and
 * cuts them into the groups that become rows, and clear resets all three collections. Orientation
 * and display metrics are held here and handed to each row's sub adapter when the row is bound.
 * notifyDeviceChanged swaps in an updated device object when its name has changed.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.scenario;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.utility.Utility;

import java.util.ArrayList;
import java.util.HashMap;

public class ScenarioDevicesAdapter extends RecyclerView.Adapter<ScenarioDevicesAdapter.DeviceViewHolder> implements View.OnClickListener {

    Context context;
    DisplayMetrics displayMetrics;
    /**
     * Flat list filled by addDevice. dataList holds the groups that sortDevices builds from it,
     * one group per row.
     */
    ArrayList<DeviceObj> allDevicesList = new ArrayList<>();
    ArrayList<ArrayList<DeviceObj>> dataList = new ArrayList<>();
    /**
     * Maps each device address to the name it had when added; notifyDeviceChanged compares against
     * this name.
     */
    HashMap<String, String> macDeviceNamePairs = new HashMap<>();
    private int orientation = Configuration.ORIENTATION_PORTRAIT;

    public ScenarioDevicesAdapter(Context context, DisplayMetrics displayMetrics){
        this.displayMetrics=displayMetrics;
        this.context=context;
    }

    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_scenario_devices, parent, false);
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {
        holder.onDeviceViewHolder(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View view) {

    }

    public void addDevice(DeviceObj deviceObj) {
        allDevicesList.add(deviceObj);
        macDeviceNamePairs.put(deviceObj.getAddress(), deviceObj.getName());
        notifyDataSetChanged();
    }

    // Splits the ordered devices into groups that each fill a block of height 4 with an even total width.
    public void sortDevices(){
        // Appends groups to dataList without clearing it first. Starting at i, devices are taken
        // in order while their grid widths and heights are summed. For example, with heights 4 and
        // 2 and widths 1 and 1: after the first device the height is 4 but the width 1 is odd, so
        // it continues. After the second, height 6 and width 2 close the group.
        allDevicesList = Utility.reOrderDevices(allDevicesList);
        for (int i = 0; i < allDevicesList.size(); i++) {
            int countWidth = 0;
            int countHeight = 0;
            int flag = i;
            ArrayList<DeviceObj> deviceList = new ArrayList<>();
            while (flag < allDevicesList.size()){
                deviceList.add(allDevicesList.get(flag));
                countWidth = countWidth + allDevicesList.get(flag).deviceTypeGridWidth();
                countHeight = countHeight + allDevicesList.get(flag).deviceTypeGridHeight();

                // A group closes once the height sum reaches 4 with an even width sum. & on two
                // booleans is a logical AND that evaluates both sides. The last device also closes
                // a group when the totals never meet the rule, so no device is dropped.
                if(((countHeight >=4) & (countWidth % 2 ==0))){
                    dataList.add(deviceList);
                    break;
                }
                else if(flag == allDevicesList.size()-1){
                    dataList.add(deviceList);
                }
                flag++;
                // i moves with flag, so after a break the outer loop's own increment starts the
                // next group right after the last device taken. After the final device, both reach
                // the size and the loop ends.
                i++;
            }
        }
        notifyDataSetChanged();
    }

    public void onChangeOrientation(int orientation){
        // Display metrics are read again from the resources, since the screen dimensions they
        // report change on rotation.
        displayMetrics= context.getResources().getDisplayMetrics();
        this.orientation = orientation;
        notifyDataSetChanged();
    }

    public void clear(){
        allDevicesList.clear();
        macDeviceNamePairs.clear();
        dataList.clear();
        notifyDataSetChanged();
    }

    public void notifyDeviceChanged(DeviceObj currentDevice){
        // Acts only when the device's name differs from the name recorded for its address at
        // addDevice time. Every group holding that address gets the new object, and each such row
        // is redrawn.
        if (allDevicesList!=null && !allDevicesList.isEmpty() && !currentDevice.getName().equals(macDeviceNamePairs.get(currentDevice.getAddress()))) {
            for(ArrayList<DeviceObj> arrDevice : dataList){
                for (DeviceObj device : arrDevice){
                    if (device.getAddress().equals(currentDevice.getAddress())){
                        int index = arrDevice.indexOf(device);
                        // set replaces the element in place without changing the list's size, so
                        // the enclosing for-each keeps iterating without error.
                        arrDevice.set(index, currentDevice);
                        notifyItemChanged(dataList.indexOf(arrDevice));
                    }
                }
            }
        }
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {
        RecyclerView devicesRv;
        ScenarioDevicesSubAdapter deviceAdapter;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated row layout is itself the inner RecyclerView. Nested scrolling is turned
            // off so it does not scroll apart from the outer list.
            devicesRv = (RecyclerView) itemView;
            devicesRv.setNestedScrollingEnabled(false);
        }

        public void onDeviceViewHolder(ArrayList<DeviceObj> objectArrayList){
            // A new layout manager and sub adapter are created on every bind, so a recycled row
            // never keeps the previous group's adapter.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            deviceAdapter = new ScenarioDevicesSubAdapter(context, displayMetrics);

            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            // English lays items out with ROW and Persian with ROW_REVERSE. Any other language
            // keeps the flexbox default direction.
            if(LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH){
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            }else if(LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN){
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
            }

            devicesRv.setLayoutManager(flexboxLayoutManager);
            devicesRv.setAdapter(deviceAdapter);

            // The sub adapter gets the orientation first, then is cleared and given this row's
            // group.
            deviceAdapter.onChangeOrientation(orientation);
            deviceAdapter.clear();
            deviceAdapter.setData(objectArrayList);
        }
    }
}
