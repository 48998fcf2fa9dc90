/*
 * Draws the four switch rows of a scenario entry, each from a Boolean that can be null, true or
 * false. Null shows the language-specific "no change" status image and a no-change pole icon, true
 * shows the "on" status image with the text hidden, and false shows the "off" text with the status
 * image hidden. bind reads the four switch flags of a QPSTDevice, while bindRelay reads channels
 * one to four of a RelayDevice and uses relay pole icons. The first three rows' views are
 * inherited fields and the fourth row's are looked up in the constructor, so both bind methods
 * rely on construction having run first.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.RelayDevice;

/**
 * Adds the fourth row's views to the inherited three-row holder; both bind methods in this class
 * write to all four rows.
 */
public class FourPoleSwitchDeviceViewHolderProtocolVersion28 extends ThreePoleSwitchDeviceViewHolder {
    /**
     * Row text that shows "off"; it is visible only in the false case.
     */
    protected FontTextView fourthPoleStateTv;
    protected ImageView fourthPoleStateIv;
    /**
     * Status image that holds the language-specific "no change" or "on" artwork; it is gone in the
     * false case.
     */
    protected ImageView fourthPoleStateTIv;
    /**
     * Container of the fourth row; it is looked up here, but neither bind method in this class
     * touches it.
     */
    protected RelativeLayout fourthPoleStateRl;

    public FourPoleSwitchDeviceViewHolderProtocolVersion28(View itemView) {
        // super runs first so the inherited first to third rows' views are looked up before the
        // fourth row's.
        super(itemView);

        fourthPoleStateTv = itemView.findViewById(R.id.adapter_fourth_item_state_tv);
        fourthPoleStateIv = itemView.findViewById(R.id.adapter_fourth_item_state_iv);
        fourthPoleStateTIv = itemView.findViewById(R.id.adapter_fourth_item_state_tiv);
        fourthPoleStateRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);
    }

    /**
     * Casts to QPSTDevice with no type check, so any other DeviceObj class throws
     * ClassCastException. It does not call super.bind, so only the views set here change.
     */
    @Override
    public void bind(Context context, DeviceObj deviceObj, boolean isFarsi) {
        QPSTDevice qpstDevice = (QPSTDevice) deviceObj;
        // Restores full opacity on all four pole icons on every bind, whatever alpha was left on
        // them before.
        firstPoleStateIv.setAlpha(1f);
        secondPoleStateIv.setAlpha(1f);
        thirdPoleStateIv.setAlpha(1f);
        fourthPoleStateIv.setAlpha(1f);
        // Null is tested first because the else-if unboxes the Boolean, and unboxing null would
        // throw NullPointerException; the getter is called once for each test.
        if (qpstDevice.isFirstSwitchEnabled() == null) {
            firstPoleStateTv.setText(context.getString(R.string.on_text));
            firstPoleStateTv.setVisibility(View.GONE);
            firstPoleStateTIv.setVisibility(View.VISIBLE);
            // isFarsi picks the Farsi or English variant of the status artwork; each row makes the
            // same choice in the null and true cases.
            if (isFarsi) {
                firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
            } else {
                firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
            }
            firstPoleStateIv.setImageResource(R.drawable.ic_lamp_1_state_nochange);
        } else if (qpstDevice.isFirstSwitchEnabled()) {
            firstPoleStateTv.setText(context.getString(R.string.on_text));
            firstPoleStateTv.setVisibility(View.GONE);
            firstPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFarsi) {
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            } else {
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
        } else {
            // Off is the only case that shows the text and hides the status image. Each branch
            // sets both visibilities, so a row that changes state between binds never shows both
            // views or neither.
            firstPoleStateTv.setVisibility(View.VISIBLE);
            firstPoleStateTIv.setVisibility(View.GONE);
            firstPoleStateTv.setText(context.getString(R.string.off_text));
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
        }

        // The second row applies the same three-way rule, using its own no-change lamp icon and
        // second-pole icons.
        if (qpstDevice.isSecondSwitchEnabled() == null) {
            secondPoleStateTv.setText(context.getString(R.string.on_text));
            secondPoleStateTv.setVisibility(View.GONE);
            secondPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFarsi) {
                secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
            } else {
                secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
            }
            secondPoleStateIv.setImageResource(R.drawable.ic_lamp_2_state_nochange);
        } else if (qpstDevice.isSecondSwitchEnabled()) {
            secondPoleStateTv.setText(context.getString(R.string.on_text));
            secondPoleStateTv.setVisibility(View.GONE);
            secondPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFarsi) {
                secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            } else {
                secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
        } else {
            secondPoleStateTv.setVisibility(View.VISIBLE);
            secondPoleStateTIv.setVisibility(View.GONE);
            secondPoleStateTv.setText(context.getString(R.string.off_text));
            secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_off);
        }

        // The third row applies the same rule; here the visibilities are set before the text,
        // which does not change what ends up on screen.
        if (qpstDevice.isThirdSwitchEnabled() == null) {
            thirdPoleStateTv.setVisibility(View.GONE);
            thirdPoleStateTIv.setVisibility(View.VISIBLE);
            thirdPoleStateTv.setText(context.getString(R.string.on_text));
            if (isFarsi) {
                thirdPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
            } else {
                thirdPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
            }
            thirdPoleStateIv.setImageResource(R.drawable.ic_lamp_3__state_nochange);
        } else if (qpstDevice.isThirdSwitchEnabled()) {
            thirdPoleStateTv.setVisibility(View.GONE);
            thirdPoleStateTIv.setVisibility(View.VISIBLE);
            thirdPoleStateTv.setText(context.getString(R.string.on_text));
            if (isFarsi) {
                thirdPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            } else {
                thirdPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);
        } else {
            thirdPoleStateTv.setVisibility(View.VISIBLE);
            thirdPoleStateTIv.setVisibility(View.GONE);
            thirdPoleStateTv.setText(context.getString(R.string.off_text));
            thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_off);
        }

        // The null and true branches of the fourth row leave its text unchanged because the text
        // view is hidden there; only the false branch sets it to "off".
        if (qpstDevice.isFourthSwitchEnabled() == null) {
            fourthPoleStateTv.setVisibility(View.GONE);
            fourthPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFarsi) {
                fourthPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
            } else {
                fourthPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
            }
            fourthPoleStateIv.setImageResource(R.drawable.ic_lamp_4_state_nochange);
        } else if (qpstDevice.isFourthSwitchEnabled()) {
            fourthPoleStateTv.setVisibility(View.GONE);
            fourthPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFarsi) {
                fourthPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            } else {
                fourthPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_on);
        } else {
            fourthPoleStateTv.setText(context.getString(R.string.off_text));
            fourthPoleStateTv.setVisibility(View.VISIBLE);
            fourthPoleStateTIv.setVisibility(View.GONE);
            fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_off);
        }
    }

    /**
     * Applies the same layout and tri-state rule to a RelayDevice, reading channels 1 to 4 into
     * rows one to four. The status artwork is the same as in bind, and the pole icons are the
     * relay set. This is not an override, so callers must call it by name, and the cast to
     * RelayDevice throws for any other class.
     */
    public void bindRelay(Context context, DeviceObj deviceObj, boolean isFarsi) {
        RelayDevice relayDevice = (RelayDevice) deviceObj;
        firstPoleStateIv.setAlpha(1f);
        secondPoleStateIv.setAlpha(1f);
        thirdPoleStateIv.setAlpha(1f);
        fourthPoleStateIv.setAlpha(1f);
        // Example: if channel 1 is null, the row shows the no-change status and the relay "1"
        // no-change icon. If it is true, it shows the "on" status and the relay first-pole "on"
        // icon. If it is false, it shows the "off" text and the relay first-pole "off" icon.
        if (relayDevice.isChannel1() == null) {
            firstPoleStateTv.setText(context.getString(R.string.on_text));
            firstPoleStateTv.setVisibility(View.GONE);
            firstPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFarsi) {
                firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
            } else {
                firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
            }
            firstPoleStateIv.setImageResource(R.drawable.ic_relay_1_status_nochange);
        } else if (relayDevice.isChannel1()) {
            firstPoleStateTv.setText(context.getString(R.string.on_text));
            firstPoleStateTv.setVisibility(View.GONE);
            firstPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFarsi) {
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            } else {
                firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_on);
        } else {
            firstPoleStateTv.setVisibility(View.VISIBLE);
            firstPoleStateTIv.setVisibility(View.GONE);
            firstPoleStateTv.setText(context.getString(R.string.off_text));
            firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_off);
        }

        // Channel 2 drives the second row with the same three cases.
        if (relayDevice.isChannel2() == null) {
            secondPoleStateTv.setText(context.getString(R.string.on_text));
            secondPoleStateTv.setVisibility(View.GONE);
            secondPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFarsi) {
                secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
            } else {
                secondPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
            }
            secondPoleStateIv.setImageResource(R.drawable.ic_relay_2_status_nochange);
        } else if (relayDevice.isChannel2()) {
            secondPoleStateTv.setText(context.getString(R.string.on_text));
            secondPoleStateTv.setVisibility(View.GONE);
            secondPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFarsi) {
                secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            } else {
                secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_on);
        } else {
            secondPoleStateTv.setVisibility(View.VISIBLE);
            secondPoleStateTIv.setVisibility(View.GONE);
            secondPoleStateTv.setText(context.getString(R.string.off_text));
            secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_off);
        }

        // Channel 3 drives the third row with the same three cases.
        if (relayDevice.isChannel3() == null) {
            thirdPoleStateTv.setVisibility(View.GONE);
            thirdPoleStateTIv.setVisibility(View.VISIBLE);
            thirdPoleStateTv.setText(context.getString(R.string.on_text));
            if (isFarsi) {
                thirdPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
            } else {
                thirdPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
            }
            thirdPoleStateIv.setImageResource(R.drawable.ic_relay_3_status_nochange);
        } else if (relayDevice.isChannel3()) {
            thirdPoleStateTv.setVisibility(View.GONE);
            thirdPoleStateTIv.setVisibility(View.VISIBLE);
            thirdPoleStateTv.setText(context.getString(R.string.on_text));
            if (isFarsi) {
                thirdPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            } else {
                thirdPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_on);
        } else {
            thirdPoleStateTv.setVisibility(View.VISIBLE);
            thirdPoleStateTIv.setVisibility(View.GONE);
            thirdPoleStateTv.setText(context.getString(R.string.off_text));
            thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_off);
        }

        // Channel 4 drives the fourth row; as in bind, its text is set only in the false case.
        if (relayDevice.isChannel4() == null) {
            fourthPoleStateTv.setVisibility(View.GONE);
            fourthPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFarsi) {
                fourthPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
            } else {
                fourthPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
            }
            fourthPoleStateIv.setImageResource(R.drawable.ic_relay_4_status_nochange);
        } else if (relayDevice.isChannel4()) {
            fourthPoleStateTv.setVisibility(View.GONE);
            fourthPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFarsi) {
                fourthPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            } else {
                fourthPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_on);
        } else {
            fourthPoleStateTv.setText(context.getString(R.string.off_text));
            fourthPoleStateTv.setVisibility(View.VISIBLE);
            fourthPoleStateTIv.setVisibility(View.GONE);
            fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_off);
        }
    }

}
