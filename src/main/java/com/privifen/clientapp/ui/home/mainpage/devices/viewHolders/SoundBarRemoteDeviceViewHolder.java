/*
 * Holds the views of a sound bar remote device tile, looking up its state label, state icon,
 * second state image and state area container by id once, when the holder is built; the class
 * itself adds no binding or listeners.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public class SoundBarRemoteDeviceViewHolder extends BasicDeviceViewHolder {
    FontTextView firstPoleStateTv;
    ImageView firstPoleStateIv;
    RelativeLayout firstPoleStateRl;
    ImageView firstPoleStateTIv;
    public SoundBarRemoteDeviceViewHolder(@NonNull View itemView) {
        super(itemView);
        firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        firstPoleStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
        firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
    }
}
