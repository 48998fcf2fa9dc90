/*
 * Shows the support page of the About settings and goes back when its back button is tapped. The
 * back view is looked up in onViewCreated, and its click listener is set in onActivityCreated,
 * which runs afterwards, so the field is already filled when setListeners uses it. The tap is
 * forwarded to the parent AboutSettingsMainFragment.
 */
package com.privifen.clientapp.ui.home.settingPages.aboutSetting.support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privifen.clientapp.R;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.settingPages.aboutSetting.AboutSettingsMainFragment;

public class SupportFragment extends BaseFragment implements View.OnClickListener {

    // ************************************* Fields **********************************************

    FrameLayout back;

    // ************************************* LifeCycle Methods ***********************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tag used by the equals overload below to match fragments by class.
        setTAG(SupportFragment.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_support, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init views
        initViews(view);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // set listeners
        setListeners();
    }

    // ************************************* View initializing Methods ***************************

    // gives view the initial features and layer
    private void initViews(View view) {

        // Must run before setListeners, which would otherwise dereference a null field.
        back = view.findViewById(R.id.back);
    }

    // sets the listeners for the Views
    private void setListeners() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            // Expects to be hosted by AboutSettingsMainFragment, as goToSupportFragment arranges;
            // any other parent makes the cast throw ClassCastException.
            case R.id.back:
                ((AboutSettingsMainFragment) getParentFragment()).backPressed();
                break;
        }
    }

    // ************************************* General Methods *************************************

    @Override
    public boolean equals(BaseFragment baseFragment) {
        // True for any other fragment whose tag is also SupportFragment's simple class name.
        return getTAG().equals(baseFragment.getTAG());
    }


}
