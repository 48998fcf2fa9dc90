/*
 * Shows a fan remote control screen and turns each button press into a change-state request for
 * one remote sub-device. The device arrives as JSON in the fragment arguments and is parsed in
 * onCreate. onViewCreated then looks up the six buttons, and onActivityCreated, which runs after
 * it, subscribes to the current home's device list and makes this fragment the click listener for
 * every button. Each click maps the view id to a FanRemoteFunction, and sendFunction sends that
 * function's integer code with the held device's address through the shared ConnectionManager.
 */
package com.privifen.clientapp.ui.home.deviceDetails.remoteDeviceDetail.fanRemote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;

import java.util.List;

public class FanRemoteFragment extends Fragment implements View.OnClickListener {


    /**
     * Device the buttons act on. It is first parsed from the arguments and later replaced by the
     * matching entry whenever the home's device list changes, so clicks use the latest object with
     * the same address.
     */
    RemoteSubDevice fanRemote;

    RelativeLayout power_btn;
    RelativeLayout speed_btn;
    RelativeLayout mode_btn;
    RelativeLayout timer_btn;
    RelativeLayout swing_btn;
    RelativeLayout light_btn;

    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container,savedInstanceState);
        return inflater.inflate(R.layout.fragment_fan_remote, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // These lookups must finish before onActivityCreated, which attaches click listeners to
        // the fields set here.
        power_btn = view.findViewById(R.id.power_btn);
        speed_btn = view.findViewById(R.id.speed_btn);
        mode_btn = view.findViewById(R.id.mode_btn);
        timer_btn = view.findViewById(R.id.timer_btn);
        swing_btn = view.findViewById(R.id.swing_btn);
        light_btn = view.findViewById(R.id.light_btn);


    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The rest of the fragment reads fanRemote's address, so it expects the arguments to carry
        // a "deviceObject" JSON string that Gson can turn into a RemoteSubDevice.
        if (getArguments() != null)
        {
            Gson gson = new Gson();
            fanRemote = gson.fromJson(getArguments().getString("deviceObject"), RemoteSubDevice.class);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner ends the subscription when the view is
        // destroyed. Each update scans the whole list and replaces fanRemote with any entry that
        // has the same address, so if several match, the last one wins and setupUI runs once per
        // match.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
            @Override
            public void onChanged(List<DeviceObj> devices) {
                for (DeviceObj deviceObj : devices) {
                    if (deviceObj.getAddress().equals(fanRemote.getAddress())) {
                        fanRemote = (RemoteSubDevice) deviceObj;
                        setupUI();
                    }
                }
            }
        });
        power_btn.setOnClickListener(this);
        speed_btn.setOnClickListener(this);
        mode_btn.setOnClickListener(this);
        timer_btn.setOnClickListener(this);
        swing_btn.setOnClickListener(this);
        light_btn.setOnClickListener(this);



    }

    private void setupUI() {
        //TODO update ui
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()){
            case R.id.power_btn:
                sendFunction(FanRemoteFunction.POWER);
                break;
            case R.id.speed_btn:
                sendFunction(FanRemoteFunction.SPEED);
                break;
            case R.id.mode_btn:
                sendFunction(FanRemoteFunction.MODE);
                break;
            case R.id.timer_btn:
                sendFunction(FanRemoteFunction.TIMER);
                break;
            case R.id.swing_btn:
                sendFunction(FanRemoteFunction.SWING);
                break;
            case R.id.light_btn:
                sendFunction(FanRemoteFunction.LIGHT);
                break;
        }
    }

    /**
     * Builds a change-state body from the device address and the function code and hands it to
     * ConnectionManager as a CHANGE_STATE request; for example, the speed button sends function 1.
     */
    private void sendFunction(FanRemoteFunction function){
        ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
        body.setMac(fanRemote.getAddress());
        body.setFunction(function.getValue());
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE,body);
    }

    /**
     * Codes sent in the function field, 0 to 5 in declaration order; renumbering a constant
     * changes what the device receives for that button.
     */
    enum FanRemoteFunction {
        POWER(0),
        SPEED(1),
        MODE(2),
        TIMER(3),
        SWING(4),
        LIGHT(5);

        private int value;

        FanRemoteFunction(int i) {
            value = i;
        }

        public int getValue() {
            return value;
        }
    }
}
