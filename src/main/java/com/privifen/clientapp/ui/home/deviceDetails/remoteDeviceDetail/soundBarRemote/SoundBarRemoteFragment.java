/*
 * Shows a sound bar remote control screen and sends a change-state request to a remote sub-device
 * for each of its seventeen buttons. The device is parsed from a "deviceObject" JSON argument in
 * onCreate, the buttons are found in onViewCreated, and onActivityCreated, which runs after both,
 * subscribes to the current home's device list and makes this fragment the click listener of every
 * button. onClick reads the device's current address and passes it, with a SoundBarFunction, to
 * sendSoundBarFunctoin, which builds the message for ConnectionManager. SoundBarFunction also
 * converts integer codes back to constants and maps each constant to a lower-case text key.
 */
package com.privifen.clientapp.ui.home.deviceDetails.remoteDeviceDetail.soundBarRemote;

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

public class SoundBarRemoteFragment extends Fragment implements View.OnClickListener {


    private static final String TAG = "SoundBarRemoteFragment";
    /**
     * Target device; the list observer replaces it with the entry of the same address, and onClick
     * reads its address on every click.
     */
    RemoteSubDevice deviceObj;

    RelativeLayout powerTheatreBtn;
    RelativeLayout playBtn;
    RelativeLayout pauseBtn;
    RelativeLayout stopBtn;
    RelativeLayout repeatBtn;
    RelativeLayout forwardBtn;
    RelativeLayout previousBtn;
    RelativeLayout fastForwardBtn;
    RelativeLayout fastPreviousBtn;
    RelativeLayout auxBtn;
    RelativeLayout tunerBtn;
    RelativeLayout dvdBtn;
    RelativeLayout portBtn;
    FrameLayout volumeDownTheatreBtn;
    FrameLayout volumeUpTheatreBtn;
    FrameLayout channelUpTvBtn;
    FrameLayout channelDownTvBtn;


    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_sound_bar_remote, container, false);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();
            // Every later step reads deviceObj's address, so the arguments are expected to hold a
            // "deviceObject" JSON string Gson can map to a RemoteSubDevice.
            deviceObj = gson.fromJson(getArguments().getString("deviceObject"), RemoteSubDevice.class);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onClick switches on the clicked view's id, not on the field, so the function a button
        // sends depends only on the id passed to findViewById here.
        powerTheatreBtn = view.findViewById(R.id.power_btn);
        playBtn = view.findViewById(R.id.play_btn);
        pauseBtn = view.findViewById(R.id.pause_btn);
        stopBtn = view.findViewById(R.id.stop_btn);
        repeatBtn = view.findViewById(R.id.repeat_btn);
        forwardBtn = view.findViewById(R.id.skip_forward_btn);
        previousBtn = view.findViewById(R.id.skip_previous_btn);
        fastForwardBtn = view.findViewById(R.id.fast_forward_btn);
        fastPreviousBtn = view.findViewById(R.id.fast_backward_btn);
        auxBtn = view.findViewById(R.id.aux_btn);
        tunerBtn = view.findViewById(R.id.tuner_btn);
        dvdBtn = view.findViewById(R.id.dvd_btn);
        portBtn = view.findViewById(R.id.port_btn);
        volumeDownTheatreBtn = view.findViewById(R.id.theatre_increment_volume_btn);
        volumeUpTheatreBtn = view.findViewById(R.id.theatre_decrement_volume_btn);
        channelUpTvBtn = view.findViewById(R.id.increment_channel_btn);
        channelDownTvBtn = view.findViewById(R.id.decrement_channel_btn);

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tied to the view lifecycle, so updates stop when the view is destroyed. The loop
        // variable shadows the field, hence SoundBarRemoteFragment.this; each entry with a
        // matching address replaces the stored device and calls setupUI, and if several match, the
        // last one is kept.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
            @Override
            public void onChanged(List<DeviceObj> devices) {
                for (DeviceObj deviceObj : devices) {
                    if (deviceObj.getAddress().equals(SoundBarRemoteFragment.this.deviceObj.getAddress())) {
                        SoundBarRemoteFragment.this.deviceObj = (RemoteSubDevice) deviceObj;
                        setupUI();
                    }
                }
            }
        });
        // onViewCreated has already run at this point, so all seventeen fields are set before
        // listeners are attached.
        dvdBtn.setOnClickListener(this);
        tunerBtn.setOnClickListener(this);
        portBtn.setOnClickListener(this);
        auxBtn.setOnClickListener(this);
        fastPreviousBtn.setOnClickListener(this);
        repeatBtn.setOnClickListener(this);
        pauseBtn.setOnClickListener(this);
        fastForwardBtn.setOnClickListener(this);
        previousBtn.setOnClickListener(this);
        forwardBtn.setOnClickListener(this);
        playBtn.setOnClickListener(this);
        stopBtn.setOnClickListener(this);
        powerTheatreBtn.setOnClickListener(this);
        volumeUpTheatreBtn.setOnClickListener(this);
        volumeDownTheatreBtn.setOnClickListener(this);
        channelUpTvBtn.setOnClickListener(this);
        channelDownTvBtn.setOnClickListener(this);

    }


    public void setupUI() {
        //TODO update the ui


    }

    @Override
    public void onClick(View v) {
        // Each case reads deviceObj's address at click time, so a device swapped in by the
        // observer takes effect at once. Example: fast_forward_btn sends END, code 0xb (11), and
        // fast_backward_btn sends FIRST, code 0xa (10). Ids without a case send nothing.
        switch (v.getId()) {
            case R.id.aux_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.AUX);
                break;
            case R.id.decrement_channel_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.CHANNEL_DOWN);
                break;
            case R.id.dvd_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.DVD);
                break;
            case R.id.fast_backward_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.FIRST);
                break;
            case R.id.fast_forward_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.END);
                break;
            case R.id.increment_channel_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.CHANNEL_UP);
                break;
            case R.id.pause_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.PAUSE);
                break;
            case R.id.play_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.PLAY);
                break;
            case R.id.port_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.PORT);
                break;
            case R.id.power_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.TOGGLE_POWER);
                break;
            case R.id.repeat_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.REPEAT);
                break;
            case R.id.skip_forward_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.NEXT);
                break;
            case R.id.skip_previous_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.PREVIOUS);
                break;
            case R.id.stop_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.STOP);
                break;
            case R.id.theatre_decrement_volume_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.DECREMENT_VOLUME);
                break;
            case R.id.theatre_increment_volume_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.INCREMENT_VOLUME);
                break;
            case R.id.tuner_btn:
                sendSoundBarFunctoin(deviceObj.getAddress(), SoundBarFunction.TUNER);
                break;
        }
    }


    /**
     * Fills the change-state body with the given address and the function's integer code, then
     * hands it to ConnectionManager as a CHANGE_STATE request; the address is taken from the
     * caller rather than from the field.
     */
    public void sendSoundBarFunctoin(String mac, SoundBarFunction function) {
        ChangeStateNotificationMessageBody notificationMessageBody = new ChangeStateNotificationMessageBody();
        notificationMessageBody.setMac(mac);
        notificationMessageBody.setFunction(function.getValue());
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, notificationMessageBody);

    }


    /**
     * Codes 0x0 to 0x11 (0 to 17) run in declaration order without gaps, which fromInt's case
     * labels rely on; changing a code means changing fromInt to match.
     */
    public enum SoundBarFunction {
        TOGGLE_POWER(0x0),
        INCREMENT_VOLUME(0x1),
        DECREMENT_VOLUME(0x2),
        TOGGLE_MUTE(0x3),
        PLAY(0x4),
        PAUSE(0x5),
        STOP(0x6),
        REPEAT(0x7),
        NEXT(0x8),
        PREVIOUS(0x9),
        FIRST(0xa),
        END(0xb),
        DVD(0xc),
        PORT(0xd),
        AUX(0xe),
        TUNER(0xf),
        CHANNEL_UP(0x10),
        CHANNEL_DOWN(0x11);

        /**
         * Final, so a constant's code cannot change after the enum is loaded.
         */
        private final int value;

        SoundBarFunction(int i) {
            value = i;
        }

        /**
         * Maps a code back to its constant by an explicit switch over 0 to 17. Any other value,
         * negative or above 17, falls through to TOGGLE_POWER, so fromInt(20) returns TOGGLE_POWER
         * rather than throwing.
         */
        public static SoundBarFunction fromInt(int i) {
            switch (i) {
                case 0:
                    return TOGGLE_POWER;
                case 1:
                    return INCREMENT_VOLUME;
                case 2:
                    return DECREMENT_VOLUME;
                case 3:
                    return TOGGLE_MUTE;
                case 4:
                    return PLAY;
                case 5:
                    return PAUSE;
                case 6:
                    return STOP;
                case 7:
                    return REPEAT;
                case 8:
                    return NEXT;
                case 9:
                    return PREVIOUS;
                case 10:
                    return FIRST;
                case 11:
                    return END;
                case 12:
                    return DVD;
                case 13:
                    return PORT;
                case 14:
                    return AUX;
                case 15:
                    return TUNER;
                case 16:
                    return CHANNEL_UP;
                case 17:
                    return CHANNEL_DOWN;
            }

            return TOGGLE_POWER;
        }

        /**
         * Round-trips this constant's own code through fromInt, which yields the same constant
         * because every code has a matching case, and then picks its text key. Example: REPEAT has
         * value 7, fromInt(7) returns REPEAT, and the result is "repeat".
         */
        public String getDatabaseValue() {
            SoundBarFunction temp = SoundBarFunction.fromInt(value);
            switch (temp) {
                case TOGGLE_MUTE:
                    return "mute";
                case TOGGLE_POWER:
                    return "power";
                case DECREMENT_VOLUME:
                    return "volume-";
                case INCREMENT_VOLUME:
                    return "volume+";
                case CHANNEL_DOWN:
                    return "page+";
                case CHANNEL_UP:
                    return "page-";
                case AUX:
                    return "aux";
                case DVD:
                    return "dvd";
                case END:
                    // The upper-case literals are lowered before return, so END yields "ch+/next"
                    // and FIRST yields "ch-/previous".
                    return "CH+/NEXT".toLowerCase();
                case NEXT:
                    return "FORWARD".toLowerCase();
                case FIRST:
                    return "CH-/PREVIOUS".toLowerCase();
                case PREVIOUS:
                    return "BACKWARD".toLowerCase();
                case REPEAT:
                    return "repeat";
                case TUNER:
                    return "tuner";
                case PAUSE:
                    return "pause";
                case STOP:
                    return "stop";
                case PORT:
                    return "port";
                case PLAY:
                    return "play";
                // All eighteen constants have a case above, so this branch is reached only if a
                // constant is added without one.
                default:
                    return "unknown";

            }
        }

        public int getValue() {
            return value;
        }
    }
}
