/*
 * Shows the TV remote layout from BaseTvFragment and passes each recognised button click to the
 * listener as a code. The code comes from the matching TVRemoteFunction constant, so the numbering
 * is kept in that enum and not here. Clicks on views whose id matches no branch send nothing. The
 * listener is supplied only through the one-argument constructor.
 */
package com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectRemote.tvRemote;

import android.view.View;

import com.privifen.clientapp.R;
import com.privifen.clientapp.ui.base.remotes.BaseTvFragment;
import com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectRemote.OnRemoteButtonLisener;

public class TvAddRemoteFragment extends BaseTvFragment implements View.OnClickListener {


    public TvAddRemoteFragment(OnRemoteButtonLisener listener) {
        this.listener = listener;
    }

    /**
     * This form leaves listener unset.
     */
    public TvAddRemoteFragment() {
    }

    private OnRemoteButtonLisener listener;

    @Override
    public void onClick(View view) {
        // The view id is checked against each button id in turn. Power, menu, mute, source, back,
        // volume, channel and the five joystick directions each map to their own TVRemoteFunction
        // value.
        int id = view.getId();
        if (id == R.id.power_btn) {
            listener.onButtonPressed(TVRemoteFunction.POWER.getValue());
        } else if (id == R.id.menu_btn) {
            listener.onButtonPressed(TVRemoteFunction.MENU.getValue());
        } else if (id == R.id.mute_btn) {
            listener.onButtonPressed(TVRemoteFunction.MUTE.getValue());
        } else if (id == R.id.source_btn) {
            listener.onButtonPressed(TVRemoteFunction.SOURCE.getValue());
        } else if (id == R.id.back_btn) {
            listener.onButtonPressed(TVRemoteFunction.BACK.getValue());
        } else if (id == R.id.theatre_increment_volume_btn) {
            listener.onButtonPressed(TVRemoteFunction.THEATRE_INC_VOLUME.getValue());
        } else if (id == R.id.theatre_decrement_volume_btn) {
            listener.onButtonPressed(TVRemoteFunction.THATRE_DEC_VOLUME.getValue());
        } else if (id == R.id.increment_channel_btn) {
            listener.onButtonPressed(TVRemoteFunction.INC_CHANNEL.getValue());
        } else if (id == R.id.decrement_channel_btn) {
            listener.onButtonPressed(TVRemoteFunction.DEC_CHANNEL.getValue());
        } else if (id == R.id.joystick_down_btn) {
            listener.onButtonPressed(TVRemoteFunction.JOYSTICK_DOWN.getValue());
        } else if (id == R.id.joystick_up_btn) {
            listener.onButtonPressed(TVRemoteFunction.JOYSTICK_UP.getValue());
        } else if (id == R.id.joystick_left_btn) {
            listener.onButtonPressed(TVRemoteFunction.JOYSTICK_LEFT.getValue());
        } else if (id == R.id.joystick_right_btn) {
            listener.onButtonPressed(TVRemoteFunction.JOYSTICK_RIGHT.getValue());
        } else if (id == R.id.joystick_enter_btn) {
            listener.onButtonPressed(TVRemoteFunction.JOYSTICK_ENTER.getValue());
        }
    }
}
