/*
 * Holds the views of a TV-remote device row. It looks up the first-item state text, two images and
 * their container once, so binding code can reuse them without repeated findViewById calls.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public class TvRemoteDeviceViewHolder extends BasicDeviceViewHolder{

    FontTextView firstPoleStateTv;
    ImageView firstPoleStateIv;
    ImageView firstPoleStateTIv;
    RelativeLayout firstPoleStateRl;

    public TvRemoteDeviceViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when an id is missing, so the inflated layout must contain all
        // four adapter_first_item_state ids.
        firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        firstPoleStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
        firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
    }
}
