/*
 * Acts as the container for the welcome step of home registration. As soon as its view exists, it
 * places a new WelcomeToPrivifenFragment into itself through the base class's loadFragment, using
 * a simple replace.
 */
package com.privifen.clientapp.ui.registerHome;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseHomeRegisterFragment;
import com.privifen.clientapp.ui.registerHome.welcomeToPrivifen.WelcomeToPrivifenFragment;

public class FirstHomeRegisterFragment extends BaseHomeRegisterFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tag names this fragment. RegisterHomeSelectionFragment's equals shows that fragments
        // of this base type are compared by such tags.
        this.setTAG("FirstHomeRegisterFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The welcome page is loaded each time the view is created, so a recreated view gets a new
        // WelcomeToPrivifenFragment.
        loadWelcomeToPrivifenFragment();
    }

    public void loadWelcomeToPrivifenFragment() {

        BaseFragment welcomeToPrivifenFragment = new WelcomeToPrivifenFragment();

        this.loadFragment(welcomeToPrivifenFragment, TransitionType.SIMPLE_REPLACE, true);
    }

}
