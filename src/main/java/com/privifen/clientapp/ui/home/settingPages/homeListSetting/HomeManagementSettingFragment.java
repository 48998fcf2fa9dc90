/*
 * Hosts the home management settings in a child container. On view creation it loads
 * SettingsManageHomesFragment there. It can stack a RemoveHomeDialogFragment on top of that page
 * and take it off again. The dialog gets the home name through its arguments and reports the
 * user's choice to the listener supplied by the caller, which is SettingsManageHomesFragment's
 * removeHome. Back presses it does not handle go up to the enclosing HomeFragment.
 */
package com.privifen.clientapp.ui.home.settingPages.homeListSetting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privifen.clientapp.R;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseParentFragment;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.home.settingPages.homeListSetting.manageHomes.SettingsManageHomesFragment;
import com.privifen.clientapp.ui.home.settingPages.homeListSetting.removeHome.RemoveHomeDialogFragment;

public class HomeManagementSettingFragment extends BaseParentFragment {

    // ************************************* LifeCycle Methods ***********************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG(HomeManagementSettingFragment.class.getSimpleName());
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
        // Reuses the About settings layout, which supplies the about_settings_main_layout
        // container returned by getFragmentContainerId.
        return inflater.inflate(R.layout.fragment_about_settings_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        goToManageHomesFragment();
    }

    // ************************************* Functional Methods **********************************

    // go to SettingsManageHomesFragment
    public void goToManageHomesFragment() {
        loadFragment(new SettingsManageHomesFragment(), TransitionType.SIMPLE_REPLACE, false);
    }

    public void showRemoveHomeDialogFragment(RemoveHomeDialogFragment.RemoveHomeListener listener, String homeName) {
        RemoveHomeDialogFragment fragment = new RemoveHomeDialogFragment(listener);
        Bundle args = new Bundle();
        // The home name is passed in the dialog's arguments Bundle under the key "homeName".
        args.putString("homeName", homeName);
        fragment.setArguments(args);



        FragmentManager childFragmentManager = this.getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // Using add rather than replace keeps the manage-homes page in the container beneath the
        // dialog; commit is asynchronous, so the dialog is attached only when the transaction
        // runs.
        transaction.add(getFragmentContainerId(), fragment);
        transaction.commit();
    }

    public void removeRemoveHomeDialogFragment() {
        // findFragmentById returns the most recently added fragment in the container, which is the
        // dialog while it is shown.
        if ((getChildFragmentManager().findFragmentById(getFragmentContainerId())) != null) {
            FragmentManager childFragmentManager = this.getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(childFragmentManager.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        // Gives focus back to this fragment's root view; getView() is null once the view is
        // destroyed, so call this only while the view exists.
        getView().requestFocus();
    }



    // ************************************* General Methods *************************************

    @Override
    public boolean equals(BaseFragment baseFragment) {
        return getTAG().equals(baseFragment.getTAG());
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.about_settings_main_layout;
    }
}
