/*
 * Shows a projector remote control screen and sends one change-state request per button press to a
 * remote sub-device. The device is parsed from a "deviceObject" JSON argument in onCreate, the
 * fourteen buttons are looked up in onViewCreated, and onActivityCreated, which runs after both,
 * subscribes to the current home's device list and registers this fragment as every button's click
 * listener. onClick turns the clicked view's id into a ProjectorFunction, and sendFunction packs
 * that function's code with the device address into a message for ConnectionManager. The device
 * field is shared between the list observer, which replaces it, and the click path, which reads
 * its address.
 */
package com.privifen.clientapp.ui.home.deviceDetails.remoteDeviceDetail.projectorRemote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public class ProjectorRemoteFragment extends Fragment implements View.OnClickListener {

    /**
     * Target device; replaced by the list observer with the entry of the same address, so
     * sendFunction always reads whichever object was stored last.
     */
    RemoteSubDevice deviceObj;

    RelativeLayout power;
    RelativeLayout hdmi1;
    RelativeLayout hdmi2;
    RelativeLayout lan;
    RelativeLayout video;
    RelativeLayout esc;
    RelativeLayout menu;
    FrameLayout joystickUpBtn;
    FrameLayout joystickRightBtn;
    FrameLayout joystickDownBtn;
    FrameLayout joystickLeftBtn;
    FrameLayout joystickEnterBtn;
    FrameLayout volumeUp;
    FrameLayout volumeDown;


    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater,container,savedInstanceState);
        return inflater.inflate(R.layout.fragment_projector_remote, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Later steps read deviceObj's address, so the arguments are expected to hold a
        // "deviceObject" JSON string Gson can map to a RemoteSubDevice.
        if (getArguments() != null)
        {
            Gson gson = new Gson();
            deviceObj = gson.fromJson(getArguments().getString("deviceObject"), RemoteSubDevice.class);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The power field uses R.id.power_btn, the same id onClick matches for POWER; every other
        // lookup here likewise uses the id that onClick checks.
        power = view.findViewById(R.id.power_btn);
        hdmi1 = view.findViewById(R.id.hdmi1);
        hdmi2 = view.findViewById(R.id.hdmi2);
        lan = view.findViewById(R.id.lan);
        video = view.findViewById(R.id.video);
        esc = view.findViewById(R.id.esc);
        menu = view.findViewById(R.id.menu);
        volumeUp = view.findViewById(R.id.volume_up);
        volumeDown = view.findViewById(R.id.volume_down);
        joystickDownBtn = view.findViewById(R.id.joystick_down_btn);
        joystickUpBtn = view.findViewById(R.id.joystick_up_btn);
        joystickLeftBtn = view.findViewById(R.id.joystick_left_btn);
        joystickRightBtn = view.findViewById(R.id.joystick_right_btn);
        joystickEnterBtn = view.findViewById(R.id.joystick_enter_btn);


    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Bound to the view lifecycle, so updates stop once the view is destroyed. The loop
        // variable shadows the field, which is why the field is reached through
        // ProjectorRemoteFragment.this; each entry with a matching address replaces it and
        // triggers setupUI.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
            @Override
            public void onChanged(List<DeviceObj> devices) {
                for (DeviceObj deviceObj :devices) {
                    if (deviceObj.getAddress().equals(ProjectorRemoteFragment.this.deviceObj.getAddress())) {
                        ProjectorRemoteFragment.this.deviceObj = (RemoteSubDevice) deviceObj;
                        setupUI();
                    }
                }
        }
        });
        // Listeners are set here rather than in onViewCreated, but the fields were already filled
        // by then because onViewCreated runs first.
        power.setOnClickListener(this);
        hdmi1.setOnClickListener(this);
        hdmi2.setOnClickListener(this);
        lan.setOnClickListener(this);
        video.setOnClickListener(this);
        esc.setOnClickListener(this);
        menu.setOnClickListener(this);
        joystickRightBtn.setOnClickListener(this);
        joystickLeftBtn.setOnClickListener(this);
        joystickUpBtn.setOnClickListener(this);
        joystickDownBtn.setOnClickListener(this);
        joystickEnterBtn.setOnClickListener(this);
        volumeDown.setOnClickListener(this);
        volumeUp.setOnClickListener(this);

    }

    private void setupUI() {
        //TODO update ui
    }



    @Override
    public void onClick(View v)
    {
        // Dispatches on the clicked view's id, not on which field holds the view; for example, a
        // click on joystick_down_btn sends JOYSTICK_DOWN, code 0xa (10). Ids without a case send
        // nothing.
        switch (v.getId()) {
            case R.id.power_btn:
                sendFunction(ProjectorFunction.POWER);
                break;
            case R.id.hdmi1:
                sendFunction(ProjectorFunction.HDMI1);
                break;
            case R.id.hdmi2:
                sendFunction(ProjectorFunction.HDMI2);
                break;
            case R.id.lan:
                sendFunction(ProjectorFunction.LAN);
                break;
            case R.id.video:
                sendFunction(ProjectorFunction.VIDEO);
                break;
            case R.id.esc:
                sendFunction(ProjectorFunction.ESC);
                break;
            case R.id.menu:
                sendFunction(ProjectorFunction.MENU);
                break;
            case R.id.joystick_right_btn:
                sendFunction(ProjectorFunction.JOYSTICK_RIGHT);
                break;
            case R.id.joystick_left_btn:
                sendFunction(ProjectorFunction.JOYSTICK_LEFT);
                break;
            case R.id.joystick_up_btn:
                sendFunction(ProjectorFunction.JOYSTICK_UP);
                break;
            case R.id.joystick_down_btn:
                sendFunction(ProjectorFunction.JOYSTICK_DOWN);
                break;
            case R.id.joystick_enter_btn:
                sendFunction(ProjectorFunction.JOYSTICK_ENTER);
                break;
            case R.id.volume_down:
                sendFunction(ProjectorFunction.VOLUME_DOWN);
                break;
            case R.id.volume_up:
                sendFunction(ProjectorFunction.VOLUME_UP);
                break;
        }

    }



    /**
     * The address is read at send time, so a device swapped in by the list observer is used from
     * the next click on.
     */
    public void sendFunction(ProjectorFunction projectorFunction) {

        String mac = deviceObj.getAddress();
        ChangeStateNotificationMessageBody notificationMessageBody = new ChangeStateNotificationMessageBody();
        notificationMessageBody.setMac(mac);
        notificationMessageBody.setFunction(projectorFunction.getValue());

        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, notificationMessageBody);


    }


    /**
     * Function codes sent to the device, 0x0 to 0xe (0 to 14) in declaration order; VOLUME_DOWN,
     * for instance, goes out as 14.
     */
    enum ProjectorFunction {
        POWER(0x0),
        PC(0x1),
        HDMI1(0x2),
        HDMI2(0x3),
        LAN(0x4),
        VIDEO(0x5),
        ESC(0x6),
        MENU(0x7),
        JOYSTICK_UP(0x8),
        JOYSTICK_RIGHT(0x9),
        JOYSTICK_DOWN(0xa),
        JOYSTICK_LEFT(0xb),
        JOYSTICK_ENTER(0xc),
        VOLUME_UP(0xd),
        VOLUME_DOWN(0xe);

        private int value;

        ProjectorFunction(int i) {
            value = i;
        }

        public int getValue() {
            return value;
        }
    }


}
