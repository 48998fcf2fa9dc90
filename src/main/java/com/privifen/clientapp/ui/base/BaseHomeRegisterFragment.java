/*
 * Parent fragment for the registration flow. It inflates a layout whose container holds one
 * registration step at a time, and each goTo method builds a step, passes its inputs in an
 * argument Bundle, and pushes it through loadFragment. The back key walks the stack one step at a
 * time. When justRegistered is set, one back press pops four steps instead. When the stack has a
 * single entry, control returns to the hosting activity's own back handling.
 */
package com.privifen.clientapp.ui.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.privifen.clientapp.R;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.registerHome.registerConnectingHub.RegisterConnectingHubFragment;
import com.privifen.clientapp.ui.registerHome.registerHomeSelection.RegisterHomeSelectionFragment;
import com.privifen.clientapp.ui.registerHome.registerHubNumberFragment.RegisterHubNumberFragment;
import com.privifen.clientapp.ui.registerHome.registerLanguage.RegisterChooseLanguageFragment;
import com.privifen.clientapp.ui.registerHome.registerSoloCreateHome.RegisterCreateSoloHomeFragment;
import com.privifen.clientapp.ui.registerHome.registerSoloFragment.RegisterSoloFragment;
import com.privifen.clientapp.ui.registerHome.registerSoloHomeSelectAvatar.RegisterSoloHomeSelectAvatarFragment;
import com.privifen.clientapp.ui.registerHome.registerSoloLoginLoadingFragment.RegisterSoloLoginLoadingFragment;
import com.privifen.clientapp.ui.registerHome.registerSoloVerificationLoadingFragment.RegisterSoloVerificationLoadingFragment;
import com.privifen.clientapp.ui.registerHome.registerUserAvatar.RegisterSetUserAvatarFragment;
import com.privifen.clientapp.ui.registerHome.registerUserName.RegisterSetHubUserNameFragment;
import com.privifen.clientapp.ui.registerHome.registerUserName.RegisterSetSoloUserNameFragment;
import com.privifen.clientapp.ui.registerHome.registerVerifictionCodeFragment.RegisterSoloVerificationFragment;

public class BaseHomeRegisterFragment extends BaseParentFragment {

    /**
     * Set by a caller through setJustRegistered. The next back press reads it and clears it.
     */
    private boolean justRegistered = false;

    public BaseHomeRegisterFragment() {
    }

    @Override
    public void onParentBackPressed() {
        // Leaving the registration flow is handed to the activity, which assumes the fragment is
        // still attached.
        getActivity().onBackPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain R.id.register_main_layout, which getFragmentContainerId returns
        // as the container for the child steps.
        return inflater.inflate(R.layout.fragment_register_main, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs after super.onResume, which made the view focusable and installed its own
        // listener. That listener is replaced here, so only this one handles the back key.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up event triggers navigation, so one physical press moves back one
                // time. Other events return false and pass through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // right after registering, skip back over the registration steps
                    if (isJustRegistered()) {
                        setJustRegistered(false);
                        // For example, with six entries on the stack, four are popped and the
                        // container shows the second entry. If the stack holds only one entry,
                        // backPressed(int) ignores the count and leaves through the activity.
                        backPressed(4);
                    } else {
                        backPressed();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    public void goToRegisterHubNumberFragment() {
        // SIDE_MOVE is one of loadFragment's replace types, so this step replaces the current one
        // in the container. clearStack false keeps the earlier steps for back navigation.
        loadFragment(new RegisterHubNumberFragment(), TransitionType.SIDE_MOVE, false);
    }

    public void goToRegisterLoadingFragment() {
        loadFragment(new RegisterConnectingHubFragment(), TransitionType.SIDE_MOVE, false);
    }

    public void goToRegisterSoloFragment() {
        loadFragment(new RegisterSoloFragment(), TransitionType.SIDE_MOVE, false);
    }

    public void goToRegisterSoloLoginLoadingFragment(final String phoneNumber) {
        final Bundle bundle = new Bundle();
        // The receiving fragment reads its input from the "phoneNumber" argument key.
        bundle.putString("phoneNumber", phoneNumber);
        RegisterSoloLoginLoadingFragment registerSoloLoginLoadingFragment = new RegisterSoloLoginLoadingFragment();
        registerSoloLoginLoadingFragment.setArguments(bundle);
        loadFragment(registerSoloLoginLoadingFragment, TransitionType.SIDE_MOVE, false);
    }

    public void goToRegisterSoloVerificationFragment(final String soloTempId, final String phoneNumber) {
        final Bundle bundle = new Bundle();
        bundle.putString("soloTempId", soloTempId);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putBoolean("verificationFailed", false);
        RegisterSoloVerificationFragment registerSoloVerificationFragment = new RegisterSoloVerificationFragment();
        registerSoloVerificationFragment.setArguments(bundle);
        // The current top entry is dropped before the verification step is pushed, so back from
        // verification goes to the entry beneath it.
        fragmentStackManager.popFragment();
        loadFragment(registerSoloVerificationFragment, TransitionType.SIDE_MOVE, false);

    }

    /**
     * Same arguments as the forward version, but verificationFailed is true. The top entry is
     * popped and the new fragment is placed in the container directly, without pushing it. The
     * stack top is therefore whatever entry lay beneath the popped one.
     */
    public void goBackToRegisterSoloVerificationFragment(final String soloTempId, final String phoneNumber) {
        final Bundle bundle = new Bundle();
        bundle.putString("soloTempId", soloTempId);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putBoolean("verificationFailed", true);
        RegisterSoloVerificationFragment registerSoloVerificationFragment = new RegisterSoloVerificationFragment();
        registerSoloVerificationFragment.setArguments(bundle);
        fragmentStackManager.popFragment();
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The go-back animation is used, so the screen appears to move backward even though a new
        // fragment instance is shown.
        TransitionType.SIDE_MOVE.setGoBackFragmentCustomAnimation(transaction, getContext());
        transaction.replace(getFragmentContainerId(), registerSoloVerificationFragment);
        transaction.commit();
    }

    public void goToRegisterSoloVerificationLoadingFragment(final String soloTempId, final String phoneNumber,
                                                            final int verificationCode) {
        final Bundle bundle = new Bundle();
        bundle.putString("soloTempId", soloTempId);
        bundle.putString("phoneNumber", phoneNumber);
        // The code travels as an int under "verificationCode", alongside the temporary id and
        // phone number.
        bundle.putInt("verificationCode", verificationCode);
        RegisterSoloVerificationLoadingFragment registerSoloVerificationLoadingFragment = new RegisterSoloVerificationLoadingFragment();
        registerSoloVerificationLoadingFragment.setArguments(bundle);

        loadFragment(registerSoloVerificationLoadingFragment, TransitionType.SIDE_MOVE, false);
    }

    public void goToSetSoloUserNameFragment(final String homeName, final String language) {
        final Bundle bundle = new Bundle();
        bundle.putString("homeName", homeName);
        bundle.putString("language", language);
        RegisterSetSoloUserNameFragment registerSetSoloUserNameFragment = new RegisterSetSoloUserNameFragment();
        registerSetSoloUserNameFragment.setArguments(bundle);
        loadFragment(registerSetSoloUserNameFragment, TransitionType.SIDE_MOVE, false);
    }

    public void goToSetHubUserNameFragment(final String hubTempId) {
        final Bundle bundle = new Bundle();
        // The hub temporary id is stored under the "phoneNumber" key. That key is the one the
        // receiving fragment must read.
        bundle.putString("phoneNumber", hubTempId);
        RegisterSetHubUserNameFragment registerSetHubUserNameFragment = new RegisterSetHubUserNameFragment();
        registerSetHubUserNameFragment.setArguments(bundle);
        loadFragment(registerSetHubUserNameFragment, TransitionType.SIDE_MOVE, false);
    }

    public void goToRegisterChooseLanguageFragment() {
        // SIDE_REPLACE is not among loadFragment's replace types, so this step is added over the
        // current one. Going back from it takes the remove-then-refresh branch in backPressed.
        loadFragment(new RegisterChooseLanguageFragment(), TransitionType.SIDE_REPLACE, false);
    }

    public void goToSetUserAvatarFragment() {
        // SIDE_ADD adds the avatar step on top of the current one. Going back removes it and
        // reveals the step beneath, which was never taken out of the container.
        loadFragment(new RegisterSetUserAvatarFragment(), TransitionType.SIDE_ADD, false);
    }


    public void goToSetHomeAvatar() {
        loadFragment(new RegisterSoloHomeSelectAvatarFragment(), TransitionType.SIDE_ADD, false);
    }

    public void goToRegisterHomeSelectionFragment() {
        loadFragment(new RegisterHomeSelectionFragment(), TransitionType.SIDE_MOVE, false);
    }

    public void goToRegisterCreateSoloHomeFragment() {
        loadFragment(new RegisterCreateSoloHomeFragment(), TransitionType.SIDE_MOVE, false);
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.register_main_layout;
    }

    @Override
    public boolean equals(BaseFragment targetFragment) {
        // Two fragments are equal when their tags match. This fragment's own tag must be set, or
        // the call throws.
        return this.getTAG().equals(targetFragment.getTAG());
    }

    public void setJustRegistered(boolean registered) {
        this.justRegistered = registered;
    }

    public boolean isJustRegistered() {
        return justRegistered;
    }
}
