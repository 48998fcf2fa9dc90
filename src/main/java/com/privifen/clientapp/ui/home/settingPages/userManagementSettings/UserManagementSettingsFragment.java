/*
 * Hosts the user-settings pages in its own child container and shows confirmation dialogs on top
 * of them. onViewCreated picks the first page: the user management list when no User was given,
 * otherwise the change-profile page for that user, passed as a Serializable "user" argument.
 * Sub-pages and the avatar picker are loaded through loadFragment with a transition type. Each
 * dialog is added into the same container as the pages. The matching remove method later takes the
 * fragment found for that container out again and puts focus back on this view.
 */
package com.privifen.clientapp.ui.home.settingPages.userManagementSettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.source.message.user.User;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseParentFragment;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.home.scenarioDetails.removeScenario.RemoveUserDialogFragment;
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.addSoloUser.AddSoloUserFragment;
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.changeAvatar.ChangeAvatarFragment;
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.changeUser.disableMySettingPermmisionDialog.RemoveSettingAccessDialogFragment;
import com.privifen.clientapp.ui.home.settingPages.userManagementSettings.userManagement.UserManagementFragment;
import com.privifen.clientapp.ui.home.settingPages.userProfile.ChangeUserFragment;

public class UserManagementSettingsFragment extends BaseParentFragment {

    /**
     * Set only through the one-argument constructor and not saved into the arguments, so a
     * fragment re-created by the system starts with null and opens the management list.
     */
    User user = null;

    public UserManagementSettingsFragment() {

    }

    public UserManagementSettingsFragment(User user) {
        this.user = user;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("UserManagementSettingsFragment");
    }

    @Override
    public int getFragmentContainerId() {
        // Pages and dialogs share this container id.
        return R.id.profile_settings_main_layout;
    }

    @Override
    public void onParentBackPressed() {
        ((HomeFragment) getParentFragment()).backPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_settings_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (user == null)
            goToUserManagementFragment();
        else
            goToChangeProfileFragment(user);
    }

    public void goToUserManagementFragment() {
        UserManagementFragment fragment = new UserManagementFragment();
        // Only this first page is loaded with true as the last argument; the sub-pages below pass
        // false.
        loadFragment(fragment, TransitionType.SIMPLE_REPLACE, true);
    }


    public void goToChangeProfileFragment(User user) {
        Bundle b = new Bundle();
        b.putSerializable("user", user);
        ChangeUserFragment fragment = new ChangeUserFragment();
        fragment.setArguments(b);
        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }


    public void goToChangeAvatarFragment() {
        ChangeAvatarFragment fragment = new ChangeAvatarFragment();
        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }

    public void gotoAddSoloUserFragment() {
        AddSoloUserFragment fragment = new AddSoloUserFragment();
        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }

    public void showRemoveSettingAccessDialogFragment(RemoveSettingAccessDialogFragment.RemoveAccessListener deleteAccessListener) {

        RemoveSettingAccessDialogFragment dialogFragment = new RemoveSettingAccessDialogFragment(deleteAccessListener);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // add rather than replace keeps the current page underneath the dialog.
        transaction.add(getFragmentContainerId(), dialogFragment);
        transaction.commit();
    }

    public void removeRemoveSettingAccessDialogFragment() {
        // findFragmentById returns the most recently added fragment in that container, which is
        // the dialog while it is shown. When nothing is found the transaction is skipped, but
        // focus is still requested.
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(manager.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        // getView() must be non-null here, so this may only be called while the view exists.
        getView().requestFocus();
    }


    public void showRemoveUserDialogFragment(RemoveUserDialogFragment.RemoveUserListener removeUserListener) {

        RemoveUserDialogFragment dialogFragment = new RemoveUserDialogFragment(removeUserListener);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(getFragmentContainerId(), dialogFragment);
        transaction.commit();
    }

    public void removeRemoveUserDialogFragment() {
        // Same removal and focus steps as for the setting-access dialog, applied to the
        // remove-user dialog.
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(manager.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        getView().requestFocus();
    }


    @Override
    public boolean equals(BaseFragment frg) {
        return getTAG().equals(frg.getTAG());
    }

}
