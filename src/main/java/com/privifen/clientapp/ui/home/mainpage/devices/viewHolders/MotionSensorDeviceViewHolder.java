/*
 * Binds a motion sensor row to a single state slot. A detected state shows a language-specific
 * movement image and the detected icon, and an idle state shows the no-motion text and the
 * not-detected icon.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.MotionSensorDevice;

public class MotionSensorDeviceViewHolder extends BasicDeviceViewHolder {
    FontTextView motionSensorStateTv;
    ImageView motionSensorStateTIv;
    ImageView motionSensorStateIv;
    RelativeLayout  motionSensorStateRl;

    public MotionSensorDeviceViewHolder(@NonNull View itemView) {
        super(itemView);
        motionSensorStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        motionSensorStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
        motionSensorStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        motionSensorStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
    }

    /**
     * The slot is made clickable and passed to onClickDeviceState with null as the last argument,
     * where the four-pole holder passes itself; the icon is reset to full opacity on each bind.
     */
    public void bindView(MotionSensorDevice motionSensorDevice) {
        this.motionSensorStateRl.setClickable(true);
        onClickDeviceState(this.motionSensorStateRl, motionSensorDevice, null);
        this.motionSensorStateIv.setAlpha(1f);

        if (motionSensorDevice.isState()){
            // The on text is set but hidden at once, so only the status image is visible here.
            // PERSIAN and ARABIC_IQ have their own images, and any other language gets the default
            // one.
            motionSensorStateTv.setText(R.string.on_text);
            motionSensorStateTv.setVisibility(View.GONE);
            motionSensorStateTIv.setVisibility(View.VISIBLE);
            if (language == LanguageManager.LANGUAGE.PERSIAN) {
                motionSensorStateTIv.setImageResource(R.drawable.ic_status_fa_movement_detected);
            } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                motionSensorStateTIv.setImageResource(R.drawable.ic_status_ar_movement_detected);
            } else {
                motionSensorStateTIv.setImageResource(R.drawable.ic_status_movement_detected);
            }
            motionSensorStateIv.setImageResource(R.drawable.ic_motion_detected);
        }else {
            // Text and image visibility are set in both branches, so a holder bound again with the
            // other state never shows both.
            motionSensorStateTv.setVisibility(View.VISIBLE);
            motionSensorStateTIv.setVisibility(View.GONE);
            motionSensorStateTv.setText(R.string.no_motion);
            motionSensorStateIv.setImageResource(R.drawable.ic_motion_not_detected);
        }
    }
}
