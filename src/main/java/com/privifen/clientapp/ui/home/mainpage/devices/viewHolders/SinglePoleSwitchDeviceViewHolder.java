/*
 * Drives the single pole slot of a switch row, showing either a custom switch name or a stock on
 * image or off text, plus a pole icon in a plain or relay form. startLoadingView paints the
 * requested state, keeps it for the dot colour and starts a two-second timer. If nothing repaints
 * the slot before the timer fires, the label is swapped for coloured dilating dots. Every
 * setFirstPoleView call, including the one from bindView, cancels the timer and hides the dots.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class SinglePoleSwitchDeviceViewHolder extends BasicDeviceViewHolder {
    public RelativeLayout firstPoleStateRl;
    public ImageView firstPoleStateIv;
    public FontTextView firstPoleStateTv;
    public ImageView firstPoleStateTIv;

    /**
     * Fires once after 2000 ms; its 1000 ms ticks do nothing.
     */
    public CountDownTimer firstPoleCountDownTimer;
    /**
     * Requested state saved for the delayed dot colour; true selects device_on_text_color.
     */
    protected boolean poleState;
    protected DilatingDotsProgressBar firstPoleProgressBar;

    public SinglePoleSwitchDeviceViewHolder(View itemView) {
        super(itemView);

        firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        firstPoleStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
        firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        firstPoleProgressBar = itemView.findViewById(R.id.adapter_first_item_progress_bar);
        // after a short delay, replace the state label with a loading indicator
        firstPoleCountDownTimer = new CountDownTimer(2000L, 1000L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                firstPoleStateTv.setVisibility(View.GONE);
                firstPoleStateTIv.setVisibility(View.GONE);
                int colorOn = getContext().getResources().getColor(R.color.device_on_text_color);
                int colorOff = getContext().getResources().getColor(R.color.device_off_text_color);
                firstPoleProgressBar.setDotColor(poleState?colorOn:colorOff);
                firstPoleProgressBar.setVisibility(View.VISIBLE);
                firstPoleProgressBar.showNow();
            }
        };
    }

    /**
     * Paints before starting the timer, because setFirstPoleView cancels it. A repeat call
     * restarts the full 2000 ms wait.
     */
    public void startLoadingView(boolean b, String switchName, boolean relay) {
        poleState = b;
        setFirstPoleView(b, switchName,relay);
        firstPoleCountDownTimer.start();
    }

    /**
     * Expects the inherited deviceObj to be set, since its getUseCustomSwitchNames decides whether
     * str is shown. The relay flag only swaps the icon drawables.
     */
    public void setFirstPoleView(boolean b, String str, boolean relay) {
        firstPoleCountDownTimer.cancel();
        firstPoleProgressBar.hideNow();
        firstPoleProgressBar.setVisibility(View.GONE);
        // On with custom names shows str in aqua. Without them it shows the language-specific
        // status image, as the plug holder does.
        if (b) {
            if (deviceObj.getUseCustomSwitchNames()) {
                firstPoleStateTv.setVisibility(View.VISIBLE);
                firstPoleStateTIv.setVisibility(View.GONE);
                firstPoleStateTv.setText(str);
                firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
            } else {
                firstPoleStateTv.setVisibility(View.GONE);
                firstPoleStateTIv.setVisibility(View.VISIBLE);
                if (language == LanguageManager.LANGUAGE.PERSIAN) {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_status_ar_on);
                } else {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                }
            }

            // When relay is true, the relay drawable replaces the plain icon set just before; the
            // off branch does the same.
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
            if (relay) {
                firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_on);
            }
        } else {
            // Off always uses the text view, showing either str or off_text, in the off colour.
            firstPoleStateTv.setVisibility(View.VISIBLE);
            firstPoleStateTIv.setVisibility(View.GONE);

            if (deviceObj.getUseCustomSwitchNames()) {
                firstPoleStateTv.setText(str);
            } else {
                firstPoleStateTv.setText(getContext().getString(R.string.off_text));
            }
            firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
            firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
            if (relay) {
                firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_off);
            }
        }
    }

    public RelativeLayout getFirstPoleStateRl() {
        return firstPoleStateRl;
    }

    public ImageView getFirstPoleStateIv() {
        return firstPoleStateIv;
    }

    /**
     * Passes relay as false, so a bind shows the plain pole icon; relay icons appear only when a
     * caller passes true.
     */
    public void bindView(SinglePoleSwitchDevice singlePoleSwitchDeviceObj) {

        getFirstPoleStateRl().setClickable(true);
        onClickDeviceState(getFirstPoleStateRl(), singlePoleSwitchDeviceObj, this);
        getFirstPoleStateIv().setAlpha(1.0f);
        setFirstPoleView(singlePoleSwitchDeviceObj.isState(), singlePoleSwitchDeviceObj.getSwitch1Name(),false);
    }
}
