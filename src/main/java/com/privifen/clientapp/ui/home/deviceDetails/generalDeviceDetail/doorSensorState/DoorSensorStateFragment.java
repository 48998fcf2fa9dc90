/*
 * Shows whether a door sensor is open or closed and keeps that display in step with the home's
 * live device list. onCreate parses the device passed as a JSON argument, onViewCreated binds the
 * label and icon, and onActivityCreated subscribes to the device list. Each update that contains
 * an entry with the same address replaces the held device and calls setupUI, which picks the label
 * and icon from the state flag and blurs the icon when the device is inactive. deviceObj and both
 * views must be set before the first update arrives.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.doorSensorState;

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
import com.privifen.clientapp.telecommunication.ConnectionManager;

import java.util.List;

public class DoorSensorStateFragment extends Fragment {

    FontTextView doorSensorStateTv;
    ImageView doorSensorStateIv;
    protected DeviceObj deviceObj;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // deviceObj is only set here, from the "deviceObject" argument, and the observer compares
        // addresses against it.
        if (getArguments() != null) {
            Gson gson = new Gson();
            String json = getArguments().getString("deviceObject");
            // setupUI casts deviceObj to DoorSensorDevice, so this parsed value and any list entry
            // with a matching address must both be of that type.
            deviceObj = gson.fromJson(json, DoorSensorDevice.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_door_sensor_state, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        doorSensorStateTv = view.findViewById(R.id.item_state_tv);
        doorSensorStateIv = view.findViewById(R.id.item_state_iv);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Observing with the view lifecycle owner ties updates to the view's life, so setupUI only
        // runs while the bound views exist.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
            @Override
            public void onChanged(List<DeviceObj> deviceObjList) {
                for (DeviceObj deviceObj : deviceObjList) {
                    // Entries are matched by address, and the stored object is swapped for the
                    // fresh one before redrawing.
                    if (DoorSensorStateFragment.this.deviceObj.getAddress().equals(deviceObj.getAddress())) {
                        DoorSensorStateFragment.this.deviceObj = deviceObj;
                        setupUI();
                    }
                }
            }
        });
    }

    public void setupUI() {
        DoorSensorDevice doorSensorDevice = (DoorSensorDevice) deviceObj;
        // Visibility and alpha are reset first because an earlier update for an inactive device
        // hides the text.
        doorSensorStateTv.setVisibility(View.VISIBLE);
        doorSensorStateIv.setAlpha(1f);
        // A true state shows the open label and icon, and false shows the closed ones; both cases
        // use the same gradient text.
        if (doorSensorDevice.isState()) {
            doorSensorStateTv.setText(getContext().getString(R.string.open));
            doorSensorStateIv.setImageResource(R.drawable.ic_door_open);
            setStateTextShader(doorSensorStateTv);
        } else {
            doorSensorStateTv.setText(getContext().getString(R.string.close));
            doorSensorStateIv.setImageResource(R.drawable.ic_door_close);
            setStateTextShader(doorSensorStateTv);
        }
        // An inactive device keeps the icon chosen above, but blurred, and its label is removed
        // from the layout.
        if (!deviceObj.isActive()) {
            CustomBlur.getInstance().setBlurImageView(doorSensorStateIv, 3.5f, 2);
            doorSensorStateTv.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the text opaque white, then paints it with a linear gradient along y from 0 to the
     * view's current width, clamped beyond both ends.
     */
    private void setStateTextShader(FontTextView stateTv) {
        stateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        stateTv.setAlpha(1);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) stateTv.getLayoutParams();
        Shader textShader = new LinearGradient(0, 0, 0, stateTv.getWidth(),
                new int[]{
                        Color.parseColor("#FF74FFF3"),
                        Color.parseColor("#FF74FFF3"),
                        Color.parseColor("#FF74FFF3"),
                        Color.parseColor("#FF00FFA9")
                }, null, Shader.TileMode.CLAMP);
        // A paint shader takes over from the plain text color when the text is drawn.
        stateTv.getPaint().setShader(textShader);
    }

}
