/*
 * Shows a Wi-Fi door sensor's open or closed state in a device row. bindView makes the state area
 * clickable, passes it to the inherited onClickDeviceState, restores full opacity and then calls
 * updateStateView. That method switches between a text label and a language-specific status image.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.WifiDoorSensor;

public class WifiDoorSensorDeviceViewHolder extends BasicDeviceViewHolder {
    FontTextView doorSensorStateTv;
    ImageView doorSensorStateIv;
    ImageView doorSensorStateTIv;
    RelativeLayout doorSensorStateRl;

    public WifiDoorSensorDeviceViewHolder(View itemView) {
        super(itemView);
        doorSensorStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        doorSensorStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
        doorSensorStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        doorSensorStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
    }

    /**
     * isOpen is unboxed, so it must not be null. When open, the text is hidden and the localized
     * status image is shown. When closed, the "close" text is shown and the status image is
     * hidden, though its drawable is still set.
     */
    public void updateStateView(Boolean isOpen) {
        if (isOpen){
            doorSensorStateTv.setVisibility(View.GONE);
            doorSensorStateTIv.setVisibility(View.VISIBLE);
            doorSensorStateIv.setImageResource(R.drawable.ic_door_open);

            // The choice uses the inherited language field: Persian and Iraqi Arabic get their own
            // open images, and any other language gets the English one.
            if (language == LanguageManager.LANGUAGE.PERSIAN) {
                doorSensorStateTIv.setImageResource(R.drawable.ic_status_fa_open);
            } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                doorSensorStateTIv.setImageResource(R.drawable.ic_status_ar_open);
            } else {
                doorSensorStateTIv.setImageResource(R.drawable.ic_status_en_open);
            }

        }else {
            doorSensorStateTv.setVisibility(View.VISIBLE);
            doorSensorStateTIv.setVisibility(View.GONE);
            doorSensorStateTv.setText(R.string.close);
            doorSensorStateIv.setImageResource(R.drawable.ic_door_close);

            if (language == LanguageManager.LANGUAGE.PERSIAN) {
                doorSensorStateTIv.setImageResource(R.drawable.ic_status_fa_close);
            } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                doorSensorStateTIv.setImageResource(R.drawable.ic_status_closed);
            } else {
                doorSensorStateTIv.setImageResource(R.drawable.ic_status_closed);
            }
        }
    }

    public void bindView(WifiDoorSensor wifiDoorSensor) {

        // Clickability and full alpha are set on every bind because a RecyclerView holder is
        // reused across items, so values from an earlier item must not carry over.
        doorSensorStateRl.setClickable(true);
        onClickDeviceState(doorSensorStateRl,wifiDoorSensor,null);
        doorSensorStateIv.setAlpha(1f);
        updateStateView(wifiDoorSensor.isState());

    }
}
