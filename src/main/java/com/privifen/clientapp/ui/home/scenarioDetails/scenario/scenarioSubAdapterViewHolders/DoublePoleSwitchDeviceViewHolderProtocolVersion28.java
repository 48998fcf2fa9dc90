/*
 * Binds a two-pole switch row from two nullable pole states instead of a device object, so each
 * pole can show on, off or a no-change state. The second-pole views are protected and looked up in
 * the constructor beside the inherited first-pole views. Its four-argument bind does not override
 * the inherited three-argument bind, so callers must pick this overload explicitly to get the
 * three-state display. Each pole goes through the same three-way branch.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public class DoublePoleSwitchDeviceViewHolderProtocolVersion28 extends SinglePoleSwitchDeviceViewHolder{
    protected ImageView secondPoleStateIv;
    protected FontTextView secondPoleStateTv;
    protected RelativeLayout secondPoleStateRl;
    protected ImageView secondPoleStateTIv;

    public DoublePoleSwitchDeviceViewHolderProtocolVersion28(@NonNull View itemView) {
        super(itemView);
        secondPoleStateTv=itemView.findViewById(R.id.adapter_second_item_state_tv);
        secondPoleStateTIv=itemView.findViewById(R.id.adapter_second_item_state_tiv);
        secondPoleStateIv=itemView.findViewById(R.id.adapter_second_item_state_iv);
        secondPoleStateRl=itemView.findViewById(R.id.adapter_second_item_state_rl);
    }
    /**
     * A null pole state means no change, true means on and false means off; e.g. (null, true)
     * shows the no-change images on pole one and the on badge on pole two.
     */
    public void bind(Context c, Boolean firstPoleState, Boolean SecondPoleState, boolean isFa) {
        // Opacity is reset on each bind so a recycled holder doesn't keep an earlier alpha.
        firstPoleStateIv.setAlpha(1f);
        secondPoleStateIv.setAlpha(1f);
        // Null is tested first because the else-if unboxes firstPoleState, which would throw
        // NullPointerException on null.
        if (firstPoleState == null) {
            // For no change the text view is hidden, so the on text written here is not shown; the
            // badge shows a no-change image chosen by isFa, and the pole icon uses
            // ic_lamp_1_state_nochange.
            firstPoleStateTv.setText(c.getString(R.string.on_text));
            firstPoleStateTv.setVisibility(View.GONE);
            firstPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFa){
                firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
            }else {
                firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
            }
            firstPoleStateIv.setImageResource(R.drawable.ic_lamp_1_state_nochange);
        }else if (firstPoleState) {
            firstPoleStateTv.setText(c.getString(R.string.on_text));
            firstPoleStateTv.setVisibility(View.GONE);
            firstPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFa){
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            }else {
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
        } else {
            firstPoleStateTv.setVisibility(View.VISIBLE);
            firstPoleStateTIv.setVisibility(View.GONE);
            firstPoleStateTv.setText(c.getString(R.string.off_text));
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
        }
        // Same three-way test for the second pole, with the null check again needed before
        // SecondPoleState is unboxed.
        if (SecondPoleState == null ) {
            secondPoleStateTv.setText(c.getString(R.string.on_text));
            secondPoleStateTv.setVisibility(View.GONE);
            secondPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFa){
                secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
            }else {
                secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
            }
            secondPoleStateIv.setImageResource(R.drawable.ic_lamp_2_state_nochange);
        }else if ( SecondPoleState) {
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
