/*
 * Extends the two-pole holder with the third row's text, pole image, status image and container.
 * These are looked up by the adapter_third_item ids so that subclasses such as the four-pole
 * holder can bind them.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public class ThreePoleSwitchDeviceViewHolder extends DoublePoleSwitchDeviceViewHolderProtocolVersion28 {
    protected FontTextView thirdPoleStateTv;
    protected ImageView thirdPoleStateIv;
    protected ImageView thirdPoleStateTIv;
    protected RelativeLayout thirdPoleStateRl;


    public ThreePoleSwitchDeviceViewHolder(View itemView) {
        // super runs first so the first and second rows' views are looked up before the third
        // row's.
        super(itemView);
        thirdPoleStateTv = itemView.findViewById(R.id.adapter_third_item_state_tv);
        thirdPoleStateIv = itemView.findViewById(R.id.adapter_third_item_state_iv);
        thirdPoleStateTIv = itemView.findViewById(R.id.adapter_third_item_state_tiv);
        thirdPoleStateRl = itemView.findViewById(R.id.adapter_third_item_state_rl);
    }
}
