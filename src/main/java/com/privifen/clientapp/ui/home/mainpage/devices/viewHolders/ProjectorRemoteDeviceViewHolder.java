/*
 * Holds the first state slot of a projector-remote row. The constructor only looks up the slot's
 * container, icon, status image and text views; this class defines no binding or click behaviour.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public class ProjectorRemoteDeviceViewHolder extends BasicDeviceViewHolder {
    RelativeLayout firstPoleStateRl;
    ImageView firstPoleStateIv;
    ImageView firstPoleStateTIv;
    FontTextView firstPoleStateTv;

    /**
     * Uses the same first-item view ids as the other device holders.
     */
    public ProjectorRemoteDeviceViewHolder(View itemView) {
        super(itemView);

        firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        firstPoleStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
        firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
    }


}
