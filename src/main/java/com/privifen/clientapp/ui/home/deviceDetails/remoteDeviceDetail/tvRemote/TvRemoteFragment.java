/*
 * Turns taps on a TV remote screen into IR commands for the hub. onCreate rebuilds the remote
 * sub-device from the Gson "deviceObject" argument. onClick maps each button id to a
 * TVRemoteFunction. sendFunction then sends a change_state carrying this remote's address and that
 * function's numeric value. Nothing is read back or drawn, so the screen does not change after a
 * send.
 */
package com.privifen.clientapp.ui.home.deviceDetails.remoteDeviceDetail.tvRemote;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.remotes.BaseTvFragment;

/**
 * TV remote of an IR hub: each button sends its TVRemoteFunction code for this remote's address
 * as a change_state, like the fan, projector and sound bar remotes.
 */
public class TvRemoteFragment extends BaseTvFragment {

    /**
     * Its address is the only field used. It stays null when there are no arguments.
     */
    private RemoteSubDevice tvRemote;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument string leaves tvRemote null, and every button then sends nothing.
            tvRemote = new Gson().fromJson(getArguments().getString("deviceObject"), RemoteSubDevice.class);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // An id not listed here sends nothing.
        if (id == R.id.power_btn) {
            sendFunction(TVRemoteFunction.POWER);
        } else if (id == R.id.menu_btn) {
            sendFunction(TVRemoteFunction.MENU);
        } else if (id == R.id.mute_btn) {
            sendFunction(TVRemoteFunction.MUTE);
        } else if (id == R.id.source_btn) {
            sendFunction(TVRemoteFunction.SOURCE);
        } else if (id == R.id.back_btn) {
            sendFunction(TVRemoteFunction.BACK);
        } else if (id == R.id.theatre_increment_volume_btn) {
            sendFunction(TVRemoteFunction.THEATRE_INC_VOLUME);
        } else if (id == R.id.theatre_decrement_volume_btn) {
            sendFunction(TVRemoteFunction.THATRE_DEC_VOLUME);
        } else if (id == R.id.increment_channel_btn) {
            sendFunction(TVRemoteFunction.INC_CHANNEL);
        } else if (id == R.id.decrement_channel_btn) {
            sendFunction(TVRemoteFunction.DEC_CHANNEL);
        } else if (id == R.id.joystick_down_btn) {
            sendFunction(TVRemoteFunction.JOYSTICK_DOWN);
        } else if (id == R.id.joystick_up_btn) {
            sendFunction(TVRemoteFunction.JOYSTICK_UP);
        } else if (id == R.id.joystick_left_btn) {
            sendFunction(TVRemoteFunction.JOYSTICK_LEFT);
        } else if (id == R.id.joystick_right_btn) {
            sendFunction(TVRemoteFunction.JOYSTICK_RIGHT);
        } else if (id == R.id.joystick_enter_btn) {
            sendFunction(TVRemoteFunction.JOYSTICK_ENTER);
        }
    }

    private void sendFunction(TVRemoteFunction function) {
        // Guards against a missing argument: with no remote there is no address to send to.
        if (tvRemote == null) return;
        ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
        body.setMac(tvRemote.getAddress());
        // The hub receives the enum's integer code, not its name.
        body.setFunction(function.getValue());
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
    }
}
