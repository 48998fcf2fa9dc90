/*
 * Renders a door sensor card as open or closed and hands its state area to the inherited
 * onClickDeviceState with no switch holder. An open door shows the door-open icon and an open
 * badge image chosen by language; a closed door shows the close text and keeps the badge hidden.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DoorSensorDevice;

public class DoorSensorDeviceViewHolder extends BasicDeviceViewHolder {
    FontTextView doorSensorStateTv;
    ImageView doorSensorStateTIv;
    ImageView doorSensorStateIv;
    RelativeLayout doorSensorStateRl;

    public DoorSensorDeviceViewHolder(View view) {
        super(view);
        doorSensorStateTv = (FontTextView) view.findViewById(R.id.adapter_first_item_state_tv);
        doorSensorStateTIv = (ImageView) view.findViewById(R.id.adapter_first_item_state_tiv);
        doorSensorStateIv = (ImageView) view.findViewById(R.id.adapter_first_item_state_iv);
        doorSensorStateRl = (RelativeLayout) view.findViewById(R.id.adapter_first_item_state_rl);
    }

    public void bindView(DoorSensorDevice deviceObj) {
        // The area is made clickable and given its handler on every bind, before the state is
        // drawn.
        doorSensorStateRl.setClickable(true);
        onClickDeviceState(doorSensorStateRl, deviceObj, null);

        // Resets the icon to full opacity on every bind, whatever opacity it had before.
        doorSensorStateIv.setAlpha(1f);
        if (deviceObj.isState()) {
            doorSensorStateTv.setVisibility(View.GONE);
            doorSensorStateTIv.setVisibility(View.VISIBLE);
            doorSensorStateIv.setImageResource(R.drawable.ic_door_open);
            if (language == LanguageManager.LANGUAGE.PERSIAN) {
                doorSensorStateTIv.setImageResource(R.drawable.ic_status_fa_open);
            } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                doorSensorStateTIv.setImageResource(R.drawable.ic_status_ar_open);
            } else {
                doorSensorStateTIv.setImageResource(R.drawable.ic_status_en_open);
            }
        } else {
            doorSensorStateTv.setVisibility(View.VISIBLE);
            doorSensorStateTIv.setVisibility(View.GONE);
            doorSensorStateTv.setText(R.string.close);
            doorSensorStateIv.setImageResource(R.drawable.ic_door_close);
            // The hidden badge still gets a closed image: PERSIAN has its own, while ARABIC_IQ and
            // every other language share one.
            if (language == LanguageManager.LANGUAGE.PERSIAN) {
                doorSensorStateTIv.setImageResource(R.drawable.ic_status_fa_close);
            } else {
                doorSensorStateTIv.setImageResource(R.drawable.ic_status_closed);
            }
        }
    }
}
