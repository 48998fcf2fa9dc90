/*
 * Binds a two-pole switch row by casting the device to DpstDevice and showing each pole's state on
 * its icon, text and badge views. It adds second-pole views to the ones inherited from the
 * single-pole holder and overrides the inherited three-argument bind. Both poles are handled
 * independently with the same steps. A null pole state falls through to the off branch, so only an
 * explicit true shows as on.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.DpstDevice;

public class DoublePoleSwitchDeviceViewHOlderProtocolOld extends SinglePoleSwitchDeviceViewHolder {

    ImageView secondPoleStateIv;
    FontTextView secondPoleStateTv;
    RelativeLayout secondPoleStateRl;
    ImageView secondPoleStateTIv;

    public DoublePoleSwitchDeviceViewHOlderProtocolOld(@NonNull View itemView) {
        super(itemView);
        secondPoleStateTv=itemView.findViewById(R.id.adapter_second_item_state_tv);
        secondPoleStateTIv=itemView.findViewById(R.id.adapter_second_item_state_tiv);
        secondPoleStateIv=itemView.findViewById(R.id.adapter_second_item_state_iv);
        secondPoleStateRl=itemView.findViewById(R.id.adapter_second_item_state_rl);
    }

    @Override
    public void bind(Context c, DeviceObj deviceObj, boolean isFa) {
        // Throws ClassCastException if the adapter passes a device that is not a DpstDevice.
        DpstDevice dpstDevice = (DpstDevice) deviceObj;
        // Both pole icons are reset to full opacity on every bind, overwriting any alpha left on
        // this reused holder.
        firstPoleStateIv.setAlpha(1f);
        secondPoleStateIv.setAlpha(1f);
        // The null check short-circuits before unboxing, so a null state goes to the off branch
        // instead of throwing NullPointerException; e.g. null, false and true give off, off and
        // on.
        if (dpstDevice.isFirstSwitchstate() != null && dpstDevice.isFirstSwitchstate()) {
            firstPoleStateTv.setText(c.getString(R.string.on_text));
            // When on, the text view is hidden and the badge image is shown in its place; isFa
            // picks ic_status_fa_on over ic_status_en_on.
            firstPoleStateTv.setVisibility(View.GONE);
            firstPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFa){
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            }else {
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
        } else {
            // Off reverses the visibility swap, so exactly one of the text and badge views is
            // visible after each bind.
            firstPoleStateTv.setVisibility(View.VISIBLE);
            firstPoleStateTIv.setVisibility(View.GONE);
            firstPoleStateTv.setText(c.getString(R.string.off_text));
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
        }
        if (dpstDevice.isSecondSwitchstate() != null && dpstDevice.isSecondSwitchstate()) {
            secondPoleStateTv.setText(c.getString(R.string.on_text));
            secondPoleStateTv.setVisibility(View.GONE);
            secondPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFa){
                secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            }else {
                secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
        } else {
            secondPoleStateTv.setVisibility(View.VISIBLE);
            secondPoleStateTIv.setVisibility(View.GONE);
            secondPoleStateTv.setText(c.getString(R.string.off_text));
            secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_off);
        }
    }
}
