/*
 * Shows scenario devices as a vertical list of rows, each drawn by its own nested RecyclerView
 * with a flexbox layout and a ScenarioDevicesSubAdapter. Callers hand over a flat list with
 * setAllDeviceList, and sortDevices reorders it and groups it into rows by each device's grid
 * width and height. Rows are only ever appended, so clear must run before a new grouping. The
 * orientation and display metrics kept here are passed to each row's sub adapter when the row is
 * bound.
 */
package com.privifen.clientapp.ui.home.addScenario.scenarioOverview;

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

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;

public class ScenarioDevicesAdapter extends RecyclerView.Adapter<ScenarioDevicesAdapter.DeviceViewHolder> implements View.OnClickListener {

    DisplayMetrics displayMetrics;
    ArrayList<DeviceObj> allDevicesList;
    /**
     * Holds one entry per row, and each inner list is the devices drawn together in that row.
     */
    ArrayList<ArrayList<DeviceObj>> dataList;
    private static final String TAG = "ScenarioDevicesAdapter";
    Context context;
    private int orientation;

    public ScenarioDevicesAdapter(Context context, DisplayMetrics displayMetrics) {
        allDevicesList = new ArrayList<>();
        dataList = new ArrayList<>();
        orientation = Configuration.ORIENTATION_PORTRAIT;
        this.displayMetrics = displayMetrics;
        this.context = context;

    }


    @NonNull
    @Override
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_scenario_devices, parent, false);
        DeviceViewHolder deviceViewHolder = new DeviceViewHolder(view);
        return deviceViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder, int position) {

        // Each bind builds a fresh layout manager and sub adapter for the row, so nothing is
        // carried over from a recycled holder's earlier row.
        holder.onDeviceViewHolder(dataList.get(position));

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setAllDeviceList(ArrayList<DeviceObj> allDevicesList) {
        this.allDevicesList = allDevicesList;
    }

    public void sortDevices() {


        allDevicesList = Utility.reOrderDevices(allDevicesList);

        // Split the devices into rows; a row ends once its width sum is even and its height sum reaches 4
        int i = 0;
        // With widths 1, 1, 2 and heights 2, 2, 1, the first two devices reach width sum 2 and
        // height sum 4, which closes a row. The third device alone gives 2 and 1 and still becomes
        // a row because it is the last one. After a break, the outer increment moves scanning to
        // the device after the one that closed the row.
        while (i < allDevicesList.size()) {
            ArrayList<DeviceObj> devices = new ArrayList<>();
            int wSum = 0;
            int hSum = 0;
            int j = i;
            while (j < allDevicesList.size()) {


                devices.add(allDevicesList.get(j));
                wSum += allDevicesList.get(j).deviceTypeGridWidth();
                hSum += allDevicesList.get(j).deviceTypeGridHeight();

                if (wSum % 2 == 0 & hSum >= 4) {
                    dataList.add(devices);
                    break;
                } else if (j == allDevicesList.size() - 1) {
                    dataList.add(devices);
                }


                i++;
                j++;

            }


            i++;
        }

        notifyDataSetChanged();

    }

    public void onChangeOrientation(int orientation) {
        // Display metrics are read fresh because a rotation changes them, and every row is redrawn
        // so its sub adapter gets the new values.
        displayMetrics = context.getResources().getDisplayMetrics();
        this.orientation = orientation;


        notifyDataSetChanged();
    }


    class DeviceViewHolder extends RecyclerView.ViewHolder {
        RecyclerView devicesRv;

        ScenarioDevicesSubAdapter deviceAdapter;


        public DeviceViewHolder(View view) {
            super(view);
            // The inflated item layout itself must be a RecyclerView for this cast to work.
            devicesRv = (RecyclerView) view;
            devicesRv.setNestedScrollingEnabled(false);
        }

        public void onDeviceViewHolder(ArrayList<DeviceObj> devicesRow) {


            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context);
            deviceAdapter = new ScenarioDevicesSubAdapter(context, displayMetrics);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);

            // English rows run left to right and Persian rows right to left; any other language
            // keeps the manager's default direction.
            if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            } else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN) {
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
            }


            devicesRv.setLayoutManager(flexboxLayoutManager);
            devicesRv.setAdapter(deviceAdapter);
            deviceAdapter.onChangeOrientation(orientation);
            deviceAdapter.clear();
            SentryLogcatAdapter.d(TAG, "onDeviceViewHolder: " + this.hashCode() + " " + devicesRow.size());

            deviceAdapter.setData(devicesRow);


        }
    }

    @Override
    public void onClick(View view) {

    }

    public void clear() {
        // This empties both the flat list and the rows, which sortDevices relies on to start from
        // no rows.
        allDevicesList.clear();
        dataList.clear();
        notifyDataSetChanged();
    }


}
