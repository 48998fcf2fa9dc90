/*
 * Shows the split air-conditioner remote layout from BaseSplitFragment with no live device
 * readings. Temperature and mode are dimmed, swing and fan indicators are hidden, and the swing
 * buttons are faded with their click listeners cleared. Each recognised button click is passed to
 * the listener as a fixed integer code.
 */
package com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectRemote.splitRemote;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.privifen.clientapp.R;
import com.privifen.clientapp.ui.base.remotes.BaseSplitFragment;
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectRemote.OnRemoteButtonLisener;

public class SplitAddRemoteFragment extends BaseSplitFragment implements View.OnClickListener {

    private OnRemoteButtonLisener listener;

    /**
     * This form leaves listener unset; only the other constructor supplies it.
     */
    public SplitAddRemoteFragment() {
    }

    public SplitAddRemoteFragment(OnRemoteButtonLisener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        splitStateLayout.setVisibility(View.VISIBLE);
        split_monitor_horizontal_swing_iv.setVisibility(View.GONE);
        fan_degree_layout.setVisibility(View.GONE);
        split_monitor_fan_label_iv.setVisibility(View.GONE);
        // Dashes stand in place of a temperature reading, and the mode icon is set to one fixed
        // image; both are shown at 40% opacity.
        remote_split_monitor_temperature_tv.setText("----");
        remote_split_monitor_temperature_tv.setAlpha(0.4f);
        remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_mode_sunny);
        remote_split_monitor_mode_iv.setAlpha(0.4f);
        split_monitor_vertical_swing_iv.setVisibility(View.GONE);
        // Clearing these listeners stops swing taps from reaching onClick while the buttons show
        // at half opacity.
        vertical_swing_split_btn.setOnClickListener(null);
        vertical_swing_split_btn.setAlpha(0.5f);
        horizontal_swing_split_btn.setOnClickListener(null);
        horizontal_swing_split_btn.setAlpha(0.5f);
    }


    @Override
    public void onClick(View view) {
        // Codes sent: power 0, temperature up 1, temperature down 2, horizontal swing 3, vertical
        // swing 4, mode 5, fan 6. Any other view id sends nothing.
        int id = view.getId();
        if (id == R.id.power_btn) {
            listener.onButtonPressed(0);
        } else if (id == R.id.vertical_swing_split_btn) {
            listener.onButtonPressed(4);
        } else if (id == R.id.horizontal_swing_split_btn) {
            listener.onButtonPressed(3);
        } else if (id == R.id.change_mode_split_btn) {
            listener.onButtonPressed(5);
        } else if (id == R.id.change_fan_split_btn) {
            listener.onButtonPressed(6);
        } else if (id == R.id.increment_temperature_btn) {
            listener.onButtonPressed(1);
        } else if (id == R.id.decrement_temperature_btn) {
            listener.onButtonPressed(2);
        }
    }

}
