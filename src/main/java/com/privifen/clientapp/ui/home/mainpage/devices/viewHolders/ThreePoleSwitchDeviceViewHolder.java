/*
 * Extends the two-pole switch row with a third pole that works like the first two. The third pole
 * has its own views, a CountDownTimer for loading dots, and setThirdPoleView() to draw its on or
 * off state. showThirdPoleLoadingView() records the requested state, draws it and starts the
 * timer. If no later setThirdPoleView() call cancels the timer within two seconds, onFinish()
 * replaces the state label with dots coloured by that state. bindView() wires the click targets
 * and draws all three poles from a TPSTDevice.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.TPSTDevice;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class ThreePoleSwitchDeviceViewHolder extends DoublePoleSwitchDeviceViewHolder {

    public FontTextView thirdPoleStateTv;
    public ImageView thirdPoleStateIv;
    public ImageView thirdPoleStateTIv;
    public RelativeLayout thirdPoleStateRl;
    /**
     * Runs once for 2000 ms with a 1000 ms tick interval, and the ticks do nothing.
     */
    public CountDownTimer thirdPoleCountDownTimer;
    /**
     * Holds the last state passed to showThirdPoleLoadingView(); onFinish() reads it to choose the
     * dot colour.
     */
    protected boolean thirdPoleState;
    protected DilatingDotsProgressBar thirdPoleLoadingView;


    public ThreePoleSwitchDeviceViewHolder(View itemView) {
        super(itemView);

        //three pole
        thirdPoleStateTv = itemView.findViewById(R.id.adapter_third_item_state_tv);
        thirdPoleStateIv = itemView.findViewById(R.id.adapter_third_item_state_iv);
        thirdPoleStateTIv = itemView.findViewById(R.id.adapter_third_item_state_tiv);
        thirdPoleStateRl = itemView.findViewById(R.id.adapter_third_item_state_rl);
        thirdPoleLoadingView = itemView.findViewById(R.id.adapter_third_item_progress_bar);
        thirdPoleCountDownTimer = new CountDownTimer(2000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            // Hides both forms of the label and shows the dots in the on or off text colour of the
            // pending state. A pole waiting for true gets on-coloured dots.
            public void onFinish() {
                thirdPoleStateTIv.setVisibility(View.GONE);
                thirdPoleStateTv.setVisibility(View.GONE);
                int deviceOnTextColor = getContext().getResources().getColor(R.color.device_on_text_color);
                int deviceOffTextColor = getContext().getResources().getColor(R.color.device_off_text_color);
                thirdPoleLoadingView.setDotColor(thirdPoleState ? deviceOnTextColor : deviceOffTextColor);
                thirdPoleLoadingView.setVisibility(View.VISIBLE);
                thirdPoleLoadingView.showNow();
            }
        };
    }

    public void showThirdPoleLoadingView(boolean state, String name, boolean isRelay) {
        this.thirdPoleState = state;
        // The draw must come before start(), because setThirdPoleView() cancels the timer and
        // would stop one started earlier.
        setThirdPoleView(state, name, isRelay);
        thirdPoleCountDownTimer.start();
    }

    /**
     * Always hides the loading dots first, so a redraw clears any spinner the timer showed; it
     * also cancels a pending timer.
     */
    public void setThirdPoleView(boolean state, String name, boolean isRelay) {
        thirdPoleCountDownTimer.cancel();
        thirdPoleLoadingView.hideNow();
        thirdPoleLoadingView.setVisibility(View.GONE);
        if (state) {
            // With custom names, the on state shows the name in aqua text. Otherwise it shows a
            // language image, with English as the fallback for any language other than Persian or
            // Iraqi Arabic.
            if (deviceObj.getUseCustomSwitchNames() == true) {
                thirdPoleStateTv.setVisibility(View.VISIBLE);
                thirdPoleStateTIv.setVisibility(View.GONE);
                thirdPoleStateTv.setText(name);
                thirdPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
            } else {
                thirdPoleStateTv.setVisibility(View.GONE);
                thirdPoleStateTIv.setVisibility(View.VISIBLE);
                if (language == LanguageManager.LANGUAGE.PERSIAN) {
                    thirdPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                    thirdPoleStateTIv.setImageResource(R.drawable.ic_status_ar_on);
                } else {
                    thirdPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                }
            }
            // When isRelay is set, the relay image replaces the plain one just set.
            thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);
            if (isRelay) {
                thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_on);
            }
        } else {
            // The off state always uses the text form, showing either the custom name or the off
            // string, in the off text colour.
            thirdPoleStateTv.setVisibility(View.VISIBLE);
            thirdPoleStateTIv.setVisibility(View.GONE);
            if (deviceObj.getUseCustomSwitchNames() == true) {
                thirdPoleStateTv.setText(name);
            } else {
                thirdPoleStateTv.setText(getContext().getString(R.string.off_text));
            }
            thirdPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
            thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_off);
            if (isRelay) {
                thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_off);
            }
        }
    }

    public RelativeLayout getThirdPoleStateRl() {
        return thirdPoleStateRl;
    }

    /**
     * Each bind re-registers the three click targets and redraws every pole from the device.
     * Redrawing also cancels any third-pole timer that is still running.
     */
    public void bindView(TPSTDevice TPSTDevice) {
        //first pole
        firstPoleStateRl.setClickable(true);
        onClickDeviceState(firstPoleStateRl, TPSTDevice, this);
        //second pole
        secondPoleStateRl.setClickable(true);
        onClickDeviceState(secondPoleStateRl, TPSTDevice, this);
        //third pole
        thirdPoleStateRl.setClickable(true);
        onClickDeviceState(thirdPoleStateRl, TPSTDevice, this);
        //full opacity for all poles
        firstPoleStateIv.setAlpha(1.0F);
        secondPoleStateIv.setAlpha(1.0F);
        thirdPoleStateIv.setAlpha(1.0F);
        // isRelay is false for all three poles, so the plain pole images are used.
        setFirstPoleView(TPSTDevice.getPole1(), TPSTDevice.getPole1Name(), false);
        setSecondPoleView(TPSTDevice.getPole2(), TPSTDevice.getPole2Name(), false);
        setThirdPoleView(TPSTDevice.getPole3(), TPSTDevice.getPole3Name(), false);
    }
}
