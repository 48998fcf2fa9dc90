/*
 * Hosts one room's screens in a child container. onViewCreated loads a RoomDetailsFragment for the
 * room it was built with. The details page then asks this host for settings, device editing,
 * removal and device details through BaseRoomParentFragment. A run-scenario report is added on top
 * of the current page in the same container and later removed again. Back at the top level goes to
 * the HomeFragment parent.
 */
package com.privifen.clientapp.ui.home.roomDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.PrivifenRoom;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseRoomParentFragment;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.home.reportRunScenario.ReportRunScenarioFragment;

/**
 * Opened from a room of the devices tab: shows that room's details and its settings, device
 * editing, removal and device detail screens in one child container.
 */
public class RoomDetailsMainFragment extends BaseRoomParentFragment {

    /**
     * The room handed to the details page, which keeps its own refreshed copy after that.
     */
    private final PrivifenRoom room;

    public RoomDetailsMainFragment(PrivifenRoom room) {
        this.room = room;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG(RoomDetailsMainFragment.class.getSimpleName());
    }

    @Override
    public void onParentBackPressed() {
        ((HomeFragment) getParentFragment()).backPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The profile-settings layout is a plain container, as ScenarioDetailsFragment uses it.
        return inflater.inflate(R.layout.fragment_profile_settings_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The details page is always the first page of the container.
        loadFragment(new RoomDetailsFragment(room), TransitionType.SIMPLE_REPLACE, false);
    }

    /**
     * Added rather than replaced, so the details page stays underneath. The scenario travels as
     * JSON under "scenario".
     */
    public void showReportRunScenarioFragment(Scenario scenario) {
        Bundle args = new Bundle();
        args.putString("scenario", new Gson().toJson(scenario));
        ReportRunScenarioFragment fragment = new ReportRunScenarioFragment();
        fragment.setArguments(args);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(getFragmentContainerId(), fragment);
        transaction.commit();
    }

    public void removeReportRunScenarioFragment() {
        // findFragmentById returns the fragment added last to the container, which is the report
        // while it is on top.
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fm.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        // Focus goes back to this host's view after removal, and also when nothing was removed.
        getView().requestFocus();
    }

    @Override
    public boolean equals(BaseFragment baseFragment) {
        // Equality by TAG, the class's simple name, so any two of these hosts match.
        return getTAG().equals(baseFragment.getTAG());
    }

    @Override
    public int getFragmentContainerId() {
        // The id of the container in the inflated profile-settings layout that holds every child
        // page.
        return R.id.profile_settings_main_layout;
    }
}
