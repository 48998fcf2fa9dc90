/*
 * Draws the fourth pole of a four-way switch or relay row and delays a loading indicator for that
 * pole. showFourthPoleLoadingView records the requested state, redraws the pole, then starts a
 * two-second timer. Any later setFourthPoleView call cancels that timer and hides the dots, so the
 * indicator appears only when no redraw arrives within two seconds. The bindView overloads wire
 * and redraw all four poles, with relay icons for a relay.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.RelayDevice;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class FourPoleSwitchDeviceViewHolder extends ThreePoleSwitchDeviceViewHolder {
    public FontTextView fourthPoleStateTv;
    public ImageView fourthPoleStateIv;
    public ImageView fourthPoleStateTIv;
    public RelativeLayout fourthPoleStateRl;
    protected DilatingDotsProgressBar fourthPoleLoadingView;
    /**
     * One timer per holder, reused across calls; showFourthPoleLoadingView always cancels it
     * through setFourthPoleView before starting it again.
     */
    public CountDownTimer fourthPoleCountDownTimer;
    protected boolean fourthPoleState;

    public FourPoleSwitchDeviceViewHolder(@NonNull View itemView, boolean isRtl) {
        super(itemView);
        fourthPoleStateTv = itemView.findViewById(R.id.adapter_fourth_item_state_tv);
        fourthPoleStateIv = itemView.findViewById(R.id.adapter_fourth_item_state_iv);
        fourthPoleStateTIv = itemView.findViewById(R.id.adapter_fourth_item_state_tiv);
        fourthPoleStateRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);
        fourthPoleLoadingView = itemView.findViewById(R.id.adapter_fourth_item_progress_bar);

        // 2000 ms in total with 1000 ms ticks that do nothing, so only onFinish matters. Example:
        // if show is called at 0 s and setFourthPoleView follows at 1.5 s, the timer is cancelled
        // and the dots never show; with no call by 2 s they replace the status text and image.
        this.fourthPoleCountDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                fourthPoleStateTIv.setVisibility(View.GONE);
                fourthPoleStateTv.setVisibility(View.GONE);
                int onColor = getContext().getResources().getColor(R.color.device_on_text_color);
                int offColor = getContext().getResources().getColor(R.color.device_off_text_color);
                fourthPoleLoadingView.setDotColor(fourthPoleState ? onColor : offColor);
                fourthPoleLoadingView.setVisibility(View.VISIBLE);
                fourthPoleLoadingView.showNow();
            }
        };
    }

    public void showFourthPoleLoadingView(boolean state, String name, boolean isRelayChannel) {
        // Stored before the redraw so onFinish colors the dots on or off for the requested state.
        fourthPoleState = state;
        setFourthPoleView(state, name, isRelayChannel);
        // Must come after setFourthPoleView, which cancels the timer; started first, it would be
        // cancelled at once and the dots would never appear.
        fourthPoleCountDownTimer.start();
    }

    public void setFourthPoleView(boolean state, String name, boolean isRelayChannel) {
        // A pending loading indicator is dropped whenever the pole is redrawn, which is how a
        // state update ends the wait.
        fourthPoleCountDownTimer.cancel();
        fourthPoleLoadingView.hideNow();
        fourthPoleLoadingView.setVisibility(View.GONE);
        // On: a custom name replaces the status image and is shown in aqua; otherwise the PERSIAN
        // or ARABIC_IQ status image is shown, or the English one for any other language.
        if (state) {
            if (this.deviceObj.getUseCustomSwitchNames()) {
                fourthPoleStateTv.setVisibility(View.VISIBLE);
                fourthPoleStateTIv.setVisibility(View.GONE);
                fourthPoleStateTv.setText(name);
                fourthPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
            } else {
                fourthPoleStateTv.setVisibility(View.GONE);
                fourthPoleStateTIv.setVisibility(View.VISIBLE);
                if (language == LanguageManager.LANGUAGE.PERSIAN) {
                    fourthPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                    fourthPoleStateTIv.setImageResource(R.drawable.ic_status_ar_on);
                } else {
                    fourthPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                }
            }
            // When isRelayChannel is true, the relay icon overwrites the switch icon set just
            // before.
            fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_on);
            if (isRelayChannel) {
                fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_on);
            }
        } else {
            // Off always shows text, never the status image: the custom name or the off string, in
            // the off color.
            fourthPoleStateTv.setVisibility(View.VISIBLE);
            fourthPoleStateTIv.setVisibility(View.GONE);
            if (this.deviceObj.getUseCustomSwitchNames()) {
                fourthPoleStateTv.setText(name);
            } else {
                fourthPoleStateTv.setText(getContext().getString(R.string.off_text));
            }
            fourthPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
            fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_off);
            if (isRelayChannel) {
                fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_off);
            }
        }
    }

    public RelativeLayout getFourthPoleStateRl() {
        return fourthPoleStateRl;
    }

    /**
     * Poles 1 to 4 take isFirstSwitchEnabled to isFourthSwitchEnabled and getSwitch1Name to
     * getSwitch4Name in order. Each layout is made clickable and passed to onClickDeviceState with
     * this holder. Redrawing the fourth pole also cancels any pending loading timer.
     */
    public void bindView(QPSTDevice smartSwitch) {
        this.firstPoleStateRl.setClickable(true);
        onClickDeviceState(this.firstPoleStateRl, smartSwitch, this);
        this.secondPoleStateRl.setClickable(true);
        onClickDeviceState(this.secondPoleStateRl, smartSwitch, this);
        this.thirdPoleStateRl.setClickable(true);
        onClickDeviceState(this.thirdPoleStateRl, smartSwitch, this);
        this.fourthPoleStateRl.setClickable(true);
        onClickDeviceState(this.fourthPoleStateRl, smartSwitch, this);
        // Opacity is reset to 1 on every bind, so a value left on these icons by earlier use of
        // this holder does not carry over.
        this.firstPoleStateIv.setAlpha(1f);
        this.secondPoleStateIv.setAlpha(1f);
        this.thirdPoleStateIv.setAlpha(1f);
        this.fourthPoleStateIv.setAlpha(1f);
        setFirstPoleView(smartSwitch.isFirstSwitchEnabled(), smartSwitch.getSwitch1Name(), false);
        setSecondPoleView(smartSwitch.isSecondSwitchEnabled(), smartSwitch.getSwitch2Name(), false);
        setThirdPoleView(smartSwitch.isThirdSwitchEnabled(), smartSwitch.getSwitch3Name(), false);
        setFourthPoleView(smartSwitch.isFourthSwitchEnabled(), smartSwitch.getSwitch4Name(), false);
    }

    /**
     * Same steps as the QPSTDevice overload, fed from channels 1 to 4, with isRelayChannel true so
     * each pole shows relay icons.
     */
    public void bindView(RelayDevice relay) {
        this.firstPoleStateRl.setClickable(true);
        onClickDeviceState(this.firstPoleStateRl, relay, this);
        this.secondPoleStateRl.setClickable(true);
        onClickDeviceState(this.secondPoleStateRl, relay, this);
        this.thirdPoleStateRl.setClickable(true);
        onClickDeviceState(this.thirdPoleStateRl, relay, this);
        this.fourthPoleStateRl.setClickable(true);
        onClickDeviceState(this.fourthPoleStateRl, relay, this);
        this.firstPoleStateIv.setAlpha(1f);
        this.secondPoleStateIv.setAlpha(1f);
        this.thirdPoleStateIv.setAlpha(1f);
        this.fourthPoleStateIv.setAlpha(1f);
        setFirstPoleView(relay.isChannel1(), relay.getChannel1Name(), true);
        setSecondPoleView(relay.isChannel2(), relay.getChannel2Name(), true);
        setThirdPoleView(relay.isChannel3(), relay.getChannel3Name(), true);
        setFourthPoleView(relay.isChannel4(), relay.getChannel4Name(), true);
    }

}
