/*
 * Hosts the profile setup steps in a child container and switches between them, starting with the
 * name step when the activity is created. Child steps call the public methods to move to the
 * language or avatar step, or to lay a home-selection or change-home overlay over the current
 * step. Overlays are added to the same container without replacing the step, and the remove
 * methods take out whatever fragment that container shows on top. Back presses are handed up to
 * the enclosing parent fragment.
 */
package com.privifen.clientapp.ui.home.initUserProfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privifen.clientapp.R;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseParentFragment;
import com.privifen.clientapp.ui.home.homeSelection.HomeSelectionFragment;
import com.privifen.clientapp.ui.home.initUserProfile.changeHome.ChangeHomeDialogFragment;
import com.privifen.clientapp.ui.home.initUserProfile.userAvatar.SetUserAvatarFragment;
import com.privifen.clientapp.ui.home.initUserProfile.userLanguage.SetLanguageFragment;
import com.privifen.clientapp.ui.home.initUserProfile.userName.SetUserNameFragment;

public class InitUserProfileMainFragment extends BaseParentFragment {
    @Override
    public void onParentBackPressed() {
        // The cast requires this fragment to be nested in a BaseParentFragment; with any other
        // parent it throws ClassCastException, and with no parent the call below throws
        // NullPointerException.
        BaseParentFragment parent = (BaseParentFragment) getParentFragment();
        parent.backPressed();
    }

    @Override
    public int getFragmentContainerId() {
        // The overlay methods below add to and remove from this same container.
        return R.id.init_user_profile_main_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(
                R.layout.fragment_init_user_profile_main,
                container,
                false
        );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs again whenever the fragment is recreated, so the name step is
        // loaded anew each time.
        goToSetUserNameFragment();
    }


    public void goToSetUserNameFragment() {
        loadFragment(new SetUserNameFragment(), TransitionType.SIMPLE_REPLACE, true);
    }

    public void goToSetLanguageFragment() {
        loadFragment(new SetLanguageFragment(), TransitionType.SIDE_REPLACE, false);
    }

    public void goToSetUserAvatarFragment() {
        loadFragment(new SetUserAvatarFragment(), TransitionType.SIDE_ADD, false);
    }

    public void showManageHomesFragment() {
        // The overlay gets this fragment's root view, so this must be called while that view
        // exists, otherwise getView() returns null.
        HomeSelectionFragment homeSelectionFragment = new HomeSelectionFragment(getView());
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add rather than replace keeps the current step in the container underneath the overlay;
        // commit only schedules the change on the main thread.
        transaction.add(getFragmentContainerId(), homeSelectionFragment);
        transaction.commit();
    }

    public void removeManageHomesFragment() {
        // findFragmentById returns the fragment most recently added to the container, so this
        // removes the overlay only when it is the newest entry there.
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragmentManager.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        // Hands focus back to this fragment's view once the overlay is gone; getView() must not be
        // null here.
        getView().requestFocus();
    }

    public void showChangeHomeDialogFragment(ChangeHomeDialogFragment.ChangeHomeListener changeHomeListener) {
        ChangeHomeDialogFragment changeHomeDialogFragment = new ChangeHomeDialogFragment(changeHomeListener);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(getFragmentContainerId(), changeHomeDialogFragment);
        transaction.commit();
    }

    /**
     * ChangeHomeDialogFragment calls this itself when its fade-out reaches zero alpha.
     */
    public void removeChangeHomeDialogFragment() {
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragmentManager.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        getView().requestFocus();
    }

    @Override
    public boolean equals(BaseFragment baseFragment) {
        return this.getTAG().equals(baseFragment.getTAG());
    }
}
