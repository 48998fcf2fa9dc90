/*
 * Binds a four-pole row in two ways: bind shows a QPSTDevice's four switch flags with the pole
 * icons, and bindRelay shows a RelayDevice's four channel flags with relay icons. It extends the
 * three-pole holder, adding only the fourth-pole views and reusing the inherited first to third
 * pole views. Both methods run the same per-pole step four times: reset alpha, then on shows the
 * isFa-chosen badge and hides the text, while off or null shows the off text and hides the badge.
 * The adapter must call the method that matches the device type, since each casts its argument.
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
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.RelayDevice;

public class FourPoleSwitchDeviceViewHolderProtocolOld extends ThreePoleSwitchDeviceViewHolder{
    /**
     * Fourth-pole views, looked up in the constructor; the first three poles' views come from the
     * parent holder.
     */
    FontTextView fourthPoleStateTv;
    RelativeLayout fourthPoleStateRl;
    ImageView fourthPoleStateIv;
    ImageView fourthPoleStateTIv;
    public FourPoleSwitchDeviceViewHolderProtocolOld(@NonNull View itemView) {
        super(itemView);
        fourthPoleStateTv=itemView.findViewById(R.id.adapter_fourth_item_state_tv);
        fourthPoleStateIv=itemView.findViewById(R.id.adapter_fourth_item_state_iv);
        fourthPoleStateTIv=itemView.findViewById(R.id.adapter_fourth_item_state_tiv);
        fourthPoleStateRl=itemView.findViewById(R.id.adapter_fourth_item_state_rl);
    }
    /**
     * Overrides the three-argument bind; the cast throws ClassCastException if the device is not a
     * QPSTDevice, so relay devices must go through bindRelay instead.
     */
    @Override
    public void bind(Context c, DeviceObj deviceObj, boolean isFa) {
        QPSTDevice qpstDevice = (QPSTDevice) deviceObj;
        // All four icons return to full opacity on every bind, overwriting alpha left from an
        // earlier bind of this reused holder.
        firstPoleStateIv.setAlpha(1f);
        secondPoleStateIv.setAlpha(1f);
        thirdPoleStateIv.setAlpha(1f);
        fourthPoleStateIv.setAlpha(1f);
        // The null check comes before unboxing, so a null flag shows off rather than throwing;
        // e.g. flags true, null, false, true show on, off, off, on.
        if (qpstDevice.isFirstSwitchEnabled() != null && qpstDevice.isFirstSwitchEnabled()) {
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
        // The second pole repeats the first pole's steps on its own views, with the second-pole
        // icons.
        if (qpstDevice.isSecondSwitchEnabled() != null && qpstDevice.isSecondSwitchEnabled()) {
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
        if (qpstDevice.isThirdSwitchEnabled() != null && qpstDevice.isThirdSwitchEnabled()) {
            // The third pole swaps visibility before setting the on text, unlike the first two;
            // the result shown is the same either way.
            thirdPoleStateTv.setVisibility(View.GONE);
            thirdPoleStateTIv.setVisibility(View.VISIBLE);
            thirdPoleStateTv.setText(c.getString(R.string.on_text));
            if (isFa){
                thirdPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            }else {
                thirdPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);
        } else {
            thirdPoleStateTv.setVisibility(View.VISIBLE);
            thirdPoleStateTIv.setVisibility(View.GONE);
            thirdPoleStateTv.setText(c.getString(R.string.off_text));
            thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_off);
        }
        // Unlike the other poles, the on branch leaves the fourth text view's content as it was
        // and only hides it; the off branch writes the off text before showing it.
        if (qpstDevice.isFourthSwitchEnabled() != null && qpstDevice.isFourthSwitchEnabled()) {
            fourthPoleStateTv.setVisibility(View.GONE);
            fourthPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFa){
                fourthPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            }else {
                fourthPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_on);

         } else {
            fourthPoleStateTv.setText(c.getString(R.string.off_text));
            fourthPoleStateTv.setVisibility(View.VISIBLE);
            fourthPoleStateTIv.setVisibility(View.GONE);
            fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_off);
        }
    }
    /**
     * Relay counterpart of bind: it casts to RelayDevice, so a QPSTDevice passed here throws
     * ClassCastException, and it maps channels 1 to 4 onto poles one to four in order, using the
     * ic_relay pole icons.
     */
    public void bindRelay(Context c, DeviceObj deviceObj, boolean isFa) {
        RelayDevice relayDevice = (RelayDevice) deviceObj;
        // Same opacity reset as bind, so whichever method binds the holder starts from full
        // opacity.
        firstPoleStateIv.setAlpha(1f);
        secondPoleStateIv.setAlpha(1f);
        thirdPoleStateIv.setAlpha(1f);
        fourthPoleStateIv.setAlpha(1f);
        // A null channel flag falls to the off branch, as in bind; e.g. channel1 true shows the on
        // badge with ic_relay_first_pole_on.
        if (relayDevice.isChannel1() != null && relayDevice.isChannel1()) {
            firstPoleStateTv.setText(c.getString(R.string.on_text));
            firstPoleStateTv.setVisibility(View.GONE);
            firstPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFa){
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            }else {
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_on);

        } else {
            firstPoleStateTv.setVisibility(View.VISIBLE);
            firstPoleStateTIv.setVisibility(View.GONE);
            firstPoleStateTv.setText(c.getString(R.string.off_text));
            firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_off);
        }
        // Each channel is checked independently, so any mix of on and off channels is shown as it
        // is.
        if (relayDevice.isChannel2() != null && relayDevice.isChannel2()) {
            secondPoleStateTv.setText(c.getString(R.string.on_text));
            secondPoleStateTv.setVisibility(View.GONE);
            secondPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFa){
                secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            }else {
                secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_on);
        } else {
            secondPoleStateTv.setVisibility(View.VISIBLE);
            secondPoleStateTIv.setVisibility(View.GONE);
            secondPoleStateTv.setText(c.getString(R.string.off_text));
            secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_off);
        }
        if (relayDevice.isChannel3() != null && relayDevice.isChannel3()) {
            thirdPoleStateTv.setVisibility(View.GONE);
            thirdPoleStateTIv.setVisibility(View.VISIBLE);
            thirdPoleStateTv.setText(c.getString(R.string.on_text));
            if (isFa){
                thirdPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            }else {
                thirdPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_on);
        } else {
            thirdPoleStateTv.setVisibility(View.VISIBLE);
            thirdPoleStateTIv.setVisibility(View.GONE);
            thirdPoleStateTv.setText(c.getString(R.string.off_text));
            thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_off);
        }
        // As in bind, the fourth pole's on branch hides its text view without rewriting it.
        if (relayDevice.isChannel4() != null && relayDevice.isChannel4()) {
            fourthPoleStateTv.setVisibility(View.GONE);
            fourthPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFa){
                fourthPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            }else {
                fourthPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_on);

        } else {
            // Off sets the text before making it visible, so the off label shows even if the view
            // previously held other text.
            fourthPoleStateTv.setText(c.getString(R.string.off_text));
            fourthPoleStateTv.setVisibility(View.VISIBLE);
            fourthPoleStateTIv.setVisibility(View.GONE);
            fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_off);
        }
    }

}
