/*
 * Holds the views of a split remote device tile, finding its state label, state icon, second state
 * image and state area container by id a single time in the constructor; nothing here binds data
 * or sets listeners.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public class SplitRemoteDeviceViewHolder extends BasicDeviceViewHolder {
    FontTextView firstPoleStateTv;
    ImageView firstPoleStateIv;
    RelativeLayout firstPoleStateRl;
    ImageView firstPoleStateTIv;
    public SplitRemoteDeviceViewHolder(@NonNull View itemView) {
        super(itemView);
        firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        firstPoleStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
        firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
    }
}
