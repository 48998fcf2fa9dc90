/*
 * Keeps references to the first-pole state text, status image, icon and clickable layout of a
 * device row, each looked up once by id from the row view; it adds only these references to what
 * it inherits.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public class FanRemoteDeviceViewHolder extends BasicDeviceViewHolder {
    FontTextView firstPoleStateTv;
    ImageView firstPoleStateIv;
    ImageView firstPoleStateTIv;
    RelativeLayout firstPoleStateRl;

    public FanRemoteDeviceViewHolder(@NonNull View itemView) {
        super(itemView);
        firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        firstPoleStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
        firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
    }
}
