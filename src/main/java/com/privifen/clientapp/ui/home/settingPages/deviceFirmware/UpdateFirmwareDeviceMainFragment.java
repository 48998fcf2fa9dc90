/*
 * Parent fragment for the device firmware update page. After its view is created, it places
 * UpdateFirmwareDeviceFragment in its container. Back presses at this level go to HomeFragment,
 * which must be its parent. Fragments are matched by the TAG given in onCreate.
 */
package com.privifen.clientapp.ui.home.settingPages.deviceFirmware;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privifen.clientapp.R;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseParentFragment;
import com.privifen.clientapp.ui.home.HomeFragment;

/**
 * Hosts the device firmware update list as a child fragment and hands its own back press up to HomeFragment.
 */
public class UpdateFirmwareDeviceMainFragment extends BaseParentFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // equals compares this TAG, so any two instances of this class are treated as the same
        // fragment.
        setTAG(UpdateFirmwareDeviceMainFragment.class.getSimpleName());
    }

    /**
     * The cast requires HomeFragment as the parent fragment.
     */
    @Override
    public void onParentBackPressed() {
        ((HomeFragment) getParentFragment()).backPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The about-settings layout is a plain container, as HomeManagementSettingFragment uses it.
        return inflater.inflate(R.layout.fragment_about_settings_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child page needs the container inflated by onCreateView, so it is loaded only once
        // the view exists.
        goToUpdateFirmwareDeviceFragment();
    }

    public void goToUpdateFirmwareDeviceFragment() {
        loadFragment(new UpdateFirmwareDeviceFragment(), TransitionType.SIMPLE_REPLACE, false);
    }

    @Override
    public boolean equals(BaseFragment baseFragment) {
        // Matching is by tag alone, not by instance.
        return getTAG().equals(baseFragment.getTAG());
    }

    @Override
    public int getFragmentContainerId() {
        // The container view, inside the about-settings layout, that receives
        // UpdateFirmwareDeviceFragment.
        return R.id.about_settings_main_layout;
    }
}
