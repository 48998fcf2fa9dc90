/*
 * Shows and drives one split air-conditioner remote of an IR hub. onCreate rebuilds the sub-device
 * from the Gson "deviceObject" argument. onActivityCreated draws it once, then redraws on every
 * change of the home's device list, where findSubDevice looks for the same address. A button sends
 * only a change_state with the remote's address and a function number, so the monitor changes only
 * when the hub's reported state comes back through that list. splitRemote is the state these
 * methods share, and it is null when there are no arguments.
 */
package com.privifen.clientapp.ui.home.deviceDetails.remoteDeviceDetail.splitRemote;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.remotes.BaseSplitFragment;

import java.util.List;

/**
 * Split air-conditioner remote of an IR hub. Each button sends its function code (power 0,
 * temperature up 1 and down 2, horizontal swing 3, vertical swing 4, mode 5, fan 6, the codes of
 * SplitAddRemoteFragment) as a change_state; the monitor shows the state the hub reports back.
 */
public class SplitRemoteFragment extends BaseSplitFragment {

    /**
     * The state on screen. Each device-list change that holds this address replaces it, so the
     * address never changes.
     */
    private RemoteSubDevice splitRemote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("SplitRemoteFragment");
        if (getArguments() != null) {
            // A missing "deviceObject" string makes Gson return null, which turns updateUI and
            // sendFunction into no-ops.
            splitRemote = new Gson().fromJson(getArguments().getString("deviceObject"), RemoteSubDevice.class);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Draws the state from the arguments at once, so the monitor is filled before the device
        // list delivers anything.
        updateUI();
        // The hub's change_state echo updates the sub-device inside its remote in the device list.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), devices -> {
            RemoteSubDevice found = findSubDevice(devices);
            // A list that lacks this address leaves the last state on screen.
            if (found != null) {
                splitRemote = found;
                updateUI();
            }
        });
    }

    /**
     * Walks the list in order and returns the first match: a top-level entry with this address
     * that is itself a RemoteSubDevice, or a sub-device inside a RemoteDevice. Returns null on a
     * null list or a null remote.
     */
    private RemoteSubDevice findSubDevice(List<DeviceObj> devices) {
        if (devices == null || splitRemote == null) return null;
        for (DeviceObj device : devices) {
            if (splitRemote.getAddress().equals(device.getAddress()) && device instanceof RemoteSubDevice) {
                return (RemoteSubDevice) device;
            }
            if (device instanceof RemoteDevice) {
                for (RemoteSubDevice sub : ((RemoteDevice) device).getSub_devices()) {
                    if (splitRemote.getAddress().equals(sub.getAddress())) {
                        return sub;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Draws the monitor as SelectTaskSplitEventFragment does; unknown values show "----".
     */
    private void updateUI() {
        // Also skips while the monitor views are not bound yet.
        if (splitRemote == null || splitStateLayout == null) return;
        splitStateLayout.setAlpha(splitRemote.isOn() ? 1f : 0.4f);
        RemoteSubDevice.Mode mode = splitRemote.getMode();
        Integer setPoint = splitRemote.getSet_point();
        // DRY, for example, lights the fan part but shows "----" as the temperature, and AUTO
        // shows the set point with no fan. FAN mode shows neither.
        boolean showFan = mode == RemoteSubDevice.Mode.SNOWY || mode == RemoteSubDevice.Mode.DRY
                || mode == RemoteSubDevice.Mode.SUNNY;
        boolean showSetPoint = mode == RemoteSubDevice.Mode.SNOWY || mode == RemoteSubDevice.Mode.SUNNY
                || mode == RemoteSubDevice.Mode.AUTO;

        // AUTO hides the mode icon and shows its own label instead. Because no branch below sets
        // an image for AUTO, the hidden icon keeps its old one.
        remote_auto_mode.setVisibility(mode == RemoteSubDevice.Mode.AUTO ? View.VISIBLE : View.INVISIBLE);
        remote_split_monitor_mode_iv.setVisibility(mode == RemoteSubDevice.Mode.AUTO ? View.INVISIBLE : View.VISIBLE);
        if (mode == RemoteSubDevice.Mode.SNOWY) {
            remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_mode_snowy);
        } else if (mode == RemoteSubDevice.Mode.DRY) {
            remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_mode_dry);
        } else if (mode == RemoteSubDevice.Mode.SUNNY) {
            remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_mode_sunny);
        } else if (mode == RemoteSubDevice.Mode.FAN) {
            remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_mode_fan);
        }
        // A mode without a set point and a null set point both show "----".
        remote_split_monitor_temperature_tv.setText(showSetPoint && setPoint != null ? String.valueOf(setPoint) : "----");

        // A null swing value counts as off, the same as 0.
        split_monitor_vertical_swing_iv.setVisibility(
                splitRemote.getV_swing() != null && splitRemote.getV_swing() != 0 ? View.VISIBLE : View.INVISIBLE);
        split_monitor_horizontal_swing_iv.setVisibility(
                splitRemote.getH_swing() != null && splitRemote.getH_swing() != 0 ? View.VISIBLE : View.INVISIBLE);

        change_fan_split_btn.setAlpha(showFan ? 1f : 0.4f);
        Integer fan = splitRemote.getFan();
        // Returns before the bars are touched, so they keep their last visibility under the hidden
        // layout.
        if (!showFan || fan == null) {
            fan_auto_degree.setVisibility(View.INVISIBLE);
            fan_degree_layout.setVisibility(View.INVISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.INVISIBLE);
            return;
        }
        split_monitor_fan_label_iv.setVisibility(View.VISIBLE);
        // Fan 0 means automatic: the auto label shows and the bar layout is hidden.
        if (fan == 0) {
            fan_auto_degree.setVisibility(View.VISIBLE);
            fan_degree_layout.setVisibility(View.INVISIBLE);
            split_monitor_fan_label_iv.setImageResource(R.drawable.ic_split_auto_fan);
            return;
        }
        fan_auto_degree.setVisibility(View.INVISIBLE);
        fan_degree_layout.setVisibility(View.VISIBLE);
        // Any value other than 1 or 2 gets the fast icon and, below, all five bars.
        split_monitor_fan_label_iv.setImageResource(fan == 1 ? R.drawable.ic_split_slow_fan
                : fan == 2 ? R.drawable.ic_split_mid_fan : R.drawable.ic_split_fast_fan);
        // Bars per level: 1 shows two, 2 shows three, 3 shows all five.
        int bars = fan == 1 ? 2 : fan == 2 ? 3 : 5;
        View[] speeds = {fan_speed_1, fan_speed_2, fan_speed_3, fan_speed_4, fan_speed_5};
        // With fan 2, bars is 3, so bars 1 to 3 show and bars 4 and 5 are hidden.
        for (int i = 0; i < speeds.length; i++) {
            speeds[i].setVisibility(i < bars ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // A click changes no local state. The new mode, temperature or fan arrives with the hub's
        // echo.
        if (id == R.id.power_btn) {
            sendFunction(0);
        } else if (id == R.id.increment_temperature_btn) {
            sendFunction(1);
        } else if (id == R.id.decrement_temperature_btn) {
            sendFunction(2);
        } else if (id == R.id.horizontal_swing_split_btn) {
            sendFunction(3);
        } else if (id == R.id.vertical_swing_split_btn) {
            sendFunction(4);
        } else if (id == R.id.change_mode_split_btn) {
            sendFunction(5);
        } else if (id == R.id.change_fan_split_btn) {
            sendFunction(6);
        }
    }

    private void sendFunction(int function) {
        // Without a decoded remote there is no address, so nothing is sent.
        if (splitRemote == null) return;
        ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
        body.setMac(splitRemote.getAddress());
        body.setFunction(function);
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
    }
}
