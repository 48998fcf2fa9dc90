/*
 * Builds the five main-page tab fragments and mirrors the order of the positions for a
 * right-to-left language. getItem maps a pager position to a tab index and creates a new fragment
 * for that tab. Tab 0 is the device list, and so is any index outside 1 to 4.
 */
package com.privifen.clientapp.ui.home.mainpage;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.ui.home.mainpage.automation.AutomationListFragment;
import com.privifen.clientapp.ui.home.mainpage.devices.AllDeviceFragment;
import com.privifen.clientapp.ui.home.mainpage.reports.ReportsFragment;
import com.privifen.clientapp.ui.home.mainpage.scenario.ScenariosFragment;
import com.privifen.clientapp.ui.home.mainpage.settings.SettingsFragment;

/**
 * The five tabs of the main page: devices, scenarios, automations, reports and settings. In a
 * right-to-left language the pages run in reverse, as MainPageFragment.setViewPagerCurrentItem and
 * its page listener expect.
 */
public class CustomPagerAdapter extends FragmentPagerAdapter {

    /**
     * Used both as the page count and for mirroring positions, so adding a tab means changing this
     * and the switch together.
     */
    private static final int TAB_COUNT = 5;

    public CustomPagerAdapter(@NonNull FragmentManager fm) {
        // With this behaviour only the page on screen reaches RESUMED, and the pages beside it
        // stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        int tab = position;
        // The language is read when each page is created. FragmentPagerAdapter keeps the fragments
        // it has already made by position and does not rebuild them.
        if (LanguageManager.getInstance().getCurrentLanguage().isRtl()) {
            // In a right-to-left language, position 0 becomes tab 4 (settings) and position 4
            // becomes tab 0 (devices).
            tab = TAB_COUNT - position - 1;
        }
        switch (tab) {
            case 1:
                return new ScenariosFragment();
            case 2:
                return new AutomationListFragment();
            case 3:
                return new ReportsFragment();
            case 4:
                return new SettingsFragment();
            default:
                return new AllDeviceFragment();
        }
    }

    @Override
    public int getCount() {
        return TAB_COUNT;
    }
}
