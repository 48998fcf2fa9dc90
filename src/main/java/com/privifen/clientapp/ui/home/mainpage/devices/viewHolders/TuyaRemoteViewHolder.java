/*
 * Keeps references to a remote device row's views: the inherited device views, plus a placeholder
 * layout and a nested list for sub-devices, each looked up once at construction.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;

public class TuyaRemoteViewHolder extends BasicDeviceViewHolder{
    public RelativeLayout noRemoteRl;
    public RecyclerView subDeviceRV;

    public TuyaRemoteViewHolder(View itemView) {
        super(itemView);
        noRemoteRl = itemView.findViewById(R.id.noRemoteRl);
        subDeviceRV = itemView.findViewById(R.id.sub_device_list);
    }
}
