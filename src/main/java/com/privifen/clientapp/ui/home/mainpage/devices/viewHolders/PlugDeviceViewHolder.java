/*
 * Drives the on/off slot of a plug row, painting either a status image or an "off" label plus a
 * plug icon for a given state. startLoadingView paints the requested state, remembers it and
 * starts a one-second timer; if nothing repaints the slot before it fires, the label gives way to
 * dilating dots coloured by that remembered state. Every showPlugStateView call, including the one
 * in bindView, cancels the timer and hides the dots, so a state update arriving within the second
 * means the dots never appear.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class PlugDeviceViewHolder extends BasicDeviceViewHolder {
    RelativeLayout plugStateRl;
    ImageView plugStateIv;
    FontTextView plugStateTv;
    ImageView plugStateTIv;

    DilatingDotsProgressBar progressBar;
    /**
     * Fires once after 1000 ms; the 100 ms ticks do nothing. It is cancelled by every
     * showPlugStateView call and by cancelCountDownTimer.
     */
    CountDownTimer stateCountDownTimer;
    /**
     * Requested state saved by startLoadingView so the delayed onFinish can pick the dot colour:
     * true gives the on colour, false the off colour.
     */
    private boolean state;
    private final Context context;

    public PlugDeviceViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        plugStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        plugStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        plugStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
        plugStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        progressBar = itemView.findViewById(R.id.adapter_first_item_progress_bar);
        // after a short delay, replace the state label with a loading indicator
        stateCountDownTimer = new CountDownTimer(1000L, 100L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                plugStateTv.setVisibility(View.GONE);
                plugStateTIv.setVisibility(View.GONE);
                int colorOn = getContext().getResources().getColor(R.color.device_on_text_color);
                int colorOff = getContext().getResources().getColor(R.color.device_off_text_color);
                progressBar.setDotColor(state ? colorOn : colorOff);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.showNow();
            }
        };
    }

    public void startLoadingView(boolean b) {
        this.state = b;
        // Must run before start(), because showPlugStateView cancels the timer and would stop it
        // at once otherwise. A second call restarts the wait; for example, a repeat at 700 ms
        // moves the dots to 1700 ms.
        showPlugStateView(b);
        stateCountDownTimer.start();
    }

    public void showPlugStateView(boolean b) {
        // Clearing the timer and dots first means any repaint, even 300 ms after startLoadingView,
        // keeps the indicator from showing.
        stateCountDownTimer.cancel();
        progressBar.hideNow();
        progressBar.setVisibility(View.GONE);
        // On shows a status image chosen by the base holder's language field (Persian, Iraqi
        // Arabic, otherwise English). Off shows the off_text string instead.
        if (b) {
            plugStateTv.setVisibility(View.GONE);
            plugStateTIv.setVisibility(View.VISIBLE);
            if (language == LanguageManager.LANGUAGE.PERSIAN) {
                plugStateTIv.setImageResource(R.drawable.ic_status_fa_on);
            } else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) {
                plugStateTIv.setImageResource(R.drawable.ic_status_ar_on);
            } else {
                plugStateTIv.setImageResource(R.drawable.ic_status_en_on);
            }
            plugStateIv.setImageResource(R.drawable.ic_plug_on);
        } else {
            plugStateTv.setVisibility(View.VISIBLE);
            plugStateTIv.setVisibility(View.GONE);
            plugStateTv.setText(getContext().getString(R.string.off_text));
            plugStateIv.setImageResource(R.drawable.ic_plug_off);
        }
    }

    public void cancelCountDownTimer() {
        stateCountDownTimer.cancel();
    }

    public void bindView(PlugDevice plugDeviceObj) {
        // Clickability and full opacity are set on every bind rather than assumed; the click
        // wiring itself is left to the base class's onClickDeviceState.
        plugStateRl.setClickable(true);
        onClickDeviceState(plugStateRl, plugDeviceObj, this);
        plugStateIv.setAlpha(1.0f);
        showPlugStateView(plugDeviceObj.isState());
    }
}
