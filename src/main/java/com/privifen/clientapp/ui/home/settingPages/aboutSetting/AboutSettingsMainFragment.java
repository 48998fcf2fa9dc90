/*
 * Hosts the About settings pages in its own child container. When its view is created it shows
 * AboutSettingsFragment. Its goTo methods load the support, hub update and advanced pages into
 * that same container through the inherited loadFragment, each with its own TransitionType. Back
 * presses it does not handle itself are passed up to the enclosing HomeFragment.
 */
package com.privifen.clientapp.ui.home.settingPages.aboutSetting;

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
import com.privifen.clientapp.ui.home.deviceDe.StartHubOtaFragment;
import com.privifen.clientapp.ui.home.settingPages.aboutSetting.about.AboutSettingsFragment;
import com.privifen.clientapp.ui.home.settingPages.aboutSetting.about.AdvanceSettingFragment;
import com.privifen.clientapp.ui.home.settingPages.aboutSetting.support.SupportFragment;

public class AboutSettingsMainFragment extends BaseParentFragment {

    // ************************************* LifeCycle Methods ***********************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is the simple class name, so the equals overload below treats any two instances
        // of this class as equal.
        setTAG(AboutSettingsMainFragment.class.getSimpleName());
        getArguments();
    }

    /**
     * Assumes the parent is a HomeFragment; any other parent makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onParentBackPressed() {
        ((HomeFragment) getParentFragment()).backPressed();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about_settings_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so each new view loads a newly constructed
        // AboutSettingsFragment as the first page.
        goToAboutSettingsFragment();
    }

    // ************************************* Functional Methods **********************************

    // go to AboutSettingsFragment
    public void goToAboutSettingsFragment() {
        loadFragment(new AboutSettingsFragment(), TransitionType.SIMPLE_REPLACE, false);
    }

    // go to SupportFragment
    public void goToSupportFragment() {
        // Uses SIDE_ADD, unlike the SIMPLE_REPLACE used for the first page.
        loadFragment(new SupportFragment(), TransitionType.SIDE_ADD, false);
    }

    // go to StartHubOtaFragment
    public void goToStartHubOtaFragment() {
        loadFragment(new StartHubOtaFragment(), TransitionType.BOTTOM_ADD, false);
    }

    // go to AdvanceSettingFragment
    public void goToDebugSettingFragment() {
        // Opens AdvanceSettingFragment with BOTTOM_ADD, the same transition as the hub update
        // page.
        loadFragment(new AdvanceSettingFragment(), TransitionType.BOTTOM_ADD, false);
    }

    // ************************************* General Methods *************************************

    @Override
    public boolean equals(BaseFragment baseFragment) {
        return getTAG().equals(baseFragment.getTAG());
    }

    @Override
    public int getFragmentContainerId() {
        // Pages loaded by loadFragment go into this view of the fragment_about_settings_main
        // layout.
        return R.id.about_settings_main_layout;
    }
}
