/*
 * Holds references to the common views of one device row in a RecyclerView list, each looked up
 * once by id in the constructor so later binding code can reuse them without searching the layout
 * again.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public class BasicDeviceViewHolder extends RecyclerView.ViewHolder {
    public FontTextView deviceNameTv;
    public LinearLayout device;
    public RelativeLayout layout;
    public ImageView blurDevice;
    public RelativeLayout disconnectLayout;

    public FrameLayout detailIv;

    /**
     * Not set by the constructor, so it stays 0 until a caller assigns it.
     */
    public int position;
    public BasicDeviceViewHolder(@NonNull View itemView) {
        super(itemView);

        // findViewById returns null for an id missing from the inflated layout, so a field stays
        // null if the row layout lacks that view.
        blurDevice = itemView.findViewById(R.id.blur_device);
        device = itemView.findViewById(R.id.device);
        deviceNameTv = itemView.findViewById(R.id.adapter_device_name_tv);
        layout = itemView.findViewById(R.id.adapter_device_layout);
        disconnectLayout = itemView.findViewById(R.id.adapter_device_disconnect_layout);
        detailIv = itemView.findViewById(R.id.details_iv);
    }
}
