/*
 * Extends the single-pole switch card with a second pole that is drawn independently of the first.
 * bindView makes both pole areas clickable through the inherited onClickDeviceState, passing this
 * holder, and draws each pole from the device with relay set to false. showSecondLoadingView draws
 * the target state at once and shows a spinner after 2000 ms, colored from state2. Any later
 * setSecondPoleView call cancels that spinner and draws the confirmed state.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DpstDevice;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class DoublePoleSwitchDeviceViewHolder extends SinglePoleSwitchDeviceViewHolder {
    protected DilatingDotsProgressBar secondPoleLoadingView;
    public FontTextView secondPoleStateTv;
    public ImageView secondPoleStateTIv;
    public ImageView secondPoleStateIv;
    public RelativeLayout secondPoleStateRl;
    /**
     * Delays the second pole spinner by 2000 ms; rebinding calls setSecondPoleView, which hides
     * the spinner and cancels this timer.
     */
    public CountDownTimer secondPoleCountDownTimer;
    /**
     * Target state of the pending second-pole change; the timer reads it to color the spinner with
     * the on or off text color.
     */
    protected boolean state2;

    public DoublePoleSwitchDeviceViewHolder(View view) {
        super(view);
        secondPoleStateTv = (FontTextView) view.findViewById(R.id.adapter_second_item_state_tv);
        secondPoleStateTIv = (ImageView) view.findViewById(R.id.adapter_second_item_state_tiv);
        secondPoleStateIv = (ImageView) view.findViewById(R.id.adapter_second_item_state_iv);
        secondPoleStateRl = (RelativeLayout) view.findViewById(R.id.adapter_second_item_state_rl);

        secondPoleLoadingView = (DilatingDotsProgressBar) view.findViewById(R.id.adapter_second_item_progress_bar);
        secondPoleCountDownTimer = new CountDownTimer(2000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                secondPoleStateTIv.setVisibility(View.GONE);
                secondPoleStateTv.setVisibility(View.GONE);
                int onColor = getContext().getResources().getColor(R.color.device_on_text_color);
                int offColor = getContext().getResources().getColor(R.color.device_off_text_color);
                secondPoleLoadingView.setDotColor(state2 ? onColor : offColor);
                secondPoleLoadingView.setVisibility(View.VISIBLE);
                secondPoleLoadingView.showNow();
            }
        };
    }

    /**
     * Stores the target before drawing so that the timer's onFinish colors the spinner for it. The
     * timer must start last, because setSecondPoleView cancels it and would stop a timer started
     * earlier.
     */
    public void showSecondLoadingView(boolean targetState, String switchName, boolean relay) {
        state2 = targetState;
        setSecondPoleView(targetState, switchName, relay);
        secondPoleCountDownTimer.start();
    }

    /**
     * Cancels any pending spinner and hides it, then draws the pole; it reads the inherited
     * deviceObj, which must be non-null. With custom switch names, both states show switchName as
     * text, aqua when on and the off color when off. Otherwise on shows a badge image chosen by
     * language and off shows the off text.
     */
    public void setSecondPoleView(boolean value, String switchName, boolean relay) {
        secondPoleCountDownTimer.cancel();
        secondPoleLoadingView.hideNow();
        secondPoleLoadingView.setVisibility(View.GONE);
        if (value) {
            if (deviceObj.getUseCustomSwitchNames()) {
                secondPoleStateTv.setVisibility(View.VISIBLE);
                secondPoleStateTIv.setVisibility(View.GONE);
                secondPoleStateTv.setText(switchName);
                secondPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
            } else {
                secondPoleStateTv.setVisibility(View.GONE);
                secondPoleStateTIv.setVisibility(View.VISIBLE);
                if (language == LanguageManager.LANGUAGE.PERSIAN) {
                    secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                    secondPoleStateTIv.setImageResource(R.drawable.ic_status_ar_on);
                } else {
                    secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                }
            }
            secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
            // Relay replaces the icon set just above, so relay cards show relay artwork in both
            // states.
            if (relay) {
                secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_on);
            }
        } else {
            secondPoleStateTv.setVisibility(View.VISIBLE);
            secondPoleStateTIv.setVisibility(View.GONE);
            if (deviceObj.getUseCustomSwitchNames()) {
                secondPoleStateTv.setText(switchName);
            } else {
                secondPoleStateTv.setText(getContext().getString(R.string.off_text));
            }
            secondPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
            secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_off);
            if (relay) {
                secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_off);
            }
        }
    }

    public RelativeLayout getSecondPoleStateRl() {
        return secondPoleStateRl;
    }

    /**
     * Passes this holder to onClickDeviceState for both poles, resets both icon alphas to 1 and
     * draws each pole with its switch name. Drawing through setSecondPoleView also cancels any
     * spinner left over from an earlier change.
     */
    public void bindView(DpstDevice DpstDevice) {
        firstPoleStateRl.setClickable(true);
        onClickDeviceState(firstPoleStateRl, DpstDevice, this);
        secondPoleStateRl.setClickable(true);
        onClickDeviceState(secondPoleStateRl, DpstDevice, this);

        firstPoleStateIv.setAlpha(1f);
        secondPoleStateIv.setAlpha(1f);

        setFirstPoleView(DpstDevice.isFirstSwitchstate(), DpstDevice.getSwitch1Name(), false);
        setSecondPoleView(DpstDevice.isSecondSwitchstate(), DpstDevice.getSwitch2Name(), false);
    }
}
