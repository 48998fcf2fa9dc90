/*
 * Acts as the container that starts home registration at the home-type selection step. It keeps an
 * enteredFromSettings flag, saves it in the instance state, and restores it in onCreate. When the
 * view is created, it hands the flag to a new RegisterSelectHomeTypeFragment loaded through the
 * base class's loadFragment.
 */
package com.privifen.clientapp.ui.registerHome;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment;
import com.privifen.clientapp.ui.registerHome.registerSelectHomeType.RegisterSelectHomeTypeFragment;

public class NewHomeRegisterFragment extends BaseHomeRegisterFragment {

    SoloHomeViewModel soloHomeViewModel;
    /**
     * Kept in the saved state, so it is restored if the system recreates the fragment through the
     * no-argument constructor.
     */
    Boolean enteredFromSettings;

    /**
     * The system recreates fragments through this constructor. It starts with false, and onCreate
     * then overwrites the flag from the saved state.
     */
    public NewHomeRegisterFragment() {
        this(false);
    }

    public NewHomeRegisterFragment(Boolean enteredFromSettings) {
        super();
        this.enteredFromSettings = enteredFromSettings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTAG("NewHomeRegisterFragment");
        if (savedInstanceState != null) {
            // getBoolean returns false if the key is absent.
            enteredFromSettings = savedInstanceState.getBoolean("enteredFromSettings");
        }

        // The provider is scoped to this fragment, so the same SoloHomeViewModel instance is
        // returned across configuration changes.
        soloHomeViewModel = new ViewModelProvider(this).get(SoloHomeViewModel.class);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // putBoolean takes a primitive, so the Boolean is unboxed here and must not be null.
        outState.putBoolean("enteredFromSettings", enteredFromSettings);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        goToRegisterSelectHomeTypeFragment();
    }

    public void goToRegisterSelectHomeTypeFragment() {

        // The flag is passed on as it stands after any restore in onCreate.
        BaseFragment registerSelectHomeTypeFragment = new RegisterSelectHomeTypeFragment(enteredFromSettings);

        this.loadFragment(registerSelectHomeTypeFragment, TransitionType.SIMPLE_REPLACE, true);
    }

}
