/*
 * Shows a remote device's panel and, while the device is inactive, covers it with a blurred image.
 * The device arrives as a Serializable argument, and the view references are found in
 * onViewCreated. An observer on the current home's device list then swaps in the entry with the
 * same address and calls setupUI on each update.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.remoteState;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice;
import com.privifen.clientapp.telecommunication.ConnectionManager;

import java.util.List;

public class RemoteStateFragment extends Fragment {
    RelativeLayout addVirtualRemote;

    LinearLayout deviceLayout;
    RelativeLayout blurringZone;
    ImageView blurImg;
    /**
     * This starts as the argument copy and is replaced by each matching list entry. Its address is
     * the key used for matching.
     */
    protected RemoteDevice deviceObj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deviceObj = (RemoteDevice) getArguments().getSerializable("deviceObject");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_remote_state, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        addVirtualRemote = view.findViewById(R.id.addVirtualRemote);

        blurringZone = view.findViewById(R.id.bluringZone);
        blurImg = view.findViewById(R.id.bluredImg);
        deviceLayout = view.findViewById(R.id.deviceLayout);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The subscription is bound to the view lifecycle, so updates stop when the view is
        // destroyed.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
            @Override
            public void onChanged(List<DeviceObj> deviceObjs) {
                for (DeviceObj deviceObj1 : deviceObjs) {
                    if (deviceObj.getAddress().equals(deviceObj1.getAddress())) {
                        // The matching entry is cast to RemoteDevice because setupUI relies on the
                        // held field being of that type.
                        deviceObj = (RemoteDevice) deviceObj1;
                        setupUI();
                    }
                }
            }
        });
    }

    /**
     * The view is reset to its active look first: panel shown, blur image hidden. This way an
     * active update that follows an inactive one restores the panel.
     */
    public void setupUI() {
        blurImg.setVisibility(View.GONE);
        deviceLayout.setVisibility(View.VISIBLE);

        if (!deviceObj.isActive()) {
            blurImg.setVisibility(View.VISIBLE);
            // The blur is posted to the main looper, so it runs after the current message, once
            // the visibility changes above have been handled. The panel is hidden only inside that
            // task, after blurViewOntoImage has run on blurringZone.
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run() {
                    CustomBlur.getInstance().blurViewOntoImage(blurringZone, blurImg, 4f, 3);
                    deviceLayout.setVisibility(View.GONE);
                }
            });
        }
    }
}
