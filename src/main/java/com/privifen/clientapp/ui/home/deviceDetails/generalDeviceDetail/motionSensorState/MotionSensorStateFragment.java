/*
 * Shows a motion sensor's current state as a label and an icon, kept in step with the current
 * home's device list. onCreate reads the device from the "deviceObject" argument as JSON, and
 * onViewCreated finds the label and icon views. onActivityCreated then observes the device list.
 * On each update it swaps in the entry whose address matches the held device and redraws through
 * setupUI. Because of this lifecycle order, the views are always found before setupUI can run.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.motionSensorState;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.DoorSensorDevice;
import com.privifen.clientapp.data.model.device.MotionSensorDevice;
import com.privifen.clientapp.telecommunication.ConnectionManager;

import java.util.List;

public class MotionSensorStateFragment extends Fragment {
    ImageView motionSensorStateIv;
    FontTextView motionSensorStateTv;
    /**
     * Until the first list update arrives, only this object's address is read. It is the key used
     * to pick this device out of each list update.
     */
    protected DeviceObj deviceObj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            Gson gson = new Gson();
            String gsonStr = getArguments().getString("deviceObject");
            // The JSON string is parsed by Gson into a DoorSensorDevice instance. setupUI never
            // draws this parsed copy, because setupUI runs only after a list entry has replaced
            // it.
            deviceObj = gson.fromJson(gsonStr, DoorSensorDevice.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_motion_sensor_state, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        motionSensorStateTv = view.findViewById(R.id.item_state_tv);
        motionSensorStateIv = view.findViewById(R.id.item_state_iv);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Observing with the view lifecycle owner ties the subscription to the fragment's view.
        // Callbacks therefore stop once the view is destroyed and never reach views that are gone.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
            @Override
            public void onChanged(List<DeviceObj> deviceObjs) {
                for (DeviceObj deviceObj1 : deviceObjs) {
                    // If several entries share the address, setupUI runs once for each of them and
                    // the last one decides what is shown.
                    if (deviceObj.getAddress().equals(deviceObj1.getAddress())) {
                        deviceObj = deviceObj1;
                        setupUI();
                    }
                }
            }
        });
    }

    /**
     * The label is made visible first, so an active update that follows an inactive one shows the
     * label again. The text and icon are then chosen from isState. The inactive check comes last,
     * so it blurs the icon and hides the label whichever state was chosen.
     */
    public void setupUI() {
        MotionSensorDevice deviceObj1 = (MotionSensorDevice) deviceObj;

        motionSensorStateTv.setVisibility(View.VISIBLE);


        if (deviceObj1.isState()) {
            motionSensorStateTv.setText(getContext().getString(R.string.motion));
            motionSensorStateIv.setImageResource(R.drawable.ic_motion_detected);
            setStateTextShader(motionSensorStateTv);
        } else {
            motionSensorStateTv.setText(getContext().getString(R.string.no_motion));
            motionSensorStateIv.setImageResource(R.drawable.ic_motion_not_detected);
            setStateTextShader(motionSensorStateTv);
        }

        if (!deviceObj.isActive()) {
            CustomBlur.getInstance().setBlurImageView(motionSensorStateIv, 3.5f, 2);
            motionSensorStateTv.setVisibility(View.GONE);
        }
    }

    /**
     * The gradient runs vertically from y=0 to y equal to the view's width. With null positions,
     * the four colours are spread evenly at 0, 1/3, 2/3 and 1, so the first colour fills two
     * thirds and then blends into the second. For a width of 90 px, the text is solid up to y=60
     * and blends between 60 and 90. CLAMP keeps the end colour below that point.
     */
    private void setStateTextShader(FontTextView text) {
        text.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)text.getLayoutParams();

        Shader textShader = new LinearGradient(0, 0, 0, text.getWidth(),
                new int[]{
                        Color.parseColor("#FF74FFF3"),
                        Color.parseColor("#FF74FFF3"),
                        Color.parseColor("#FF74FFF3"),
                        Color.parseColor("#FF00FFA9")
                }, null, Shader.TileMode.CLAMP);

        text.getPaint().setShader(textShader);
    }
}
