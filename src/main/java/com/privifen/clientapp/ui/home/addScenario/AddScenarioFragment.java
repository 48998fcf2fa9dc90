/*
 * Runs the steps of building a scenario as child fragments that replace each other in one
 * container. The flow opens at device selection, and children call the public navigation methods
 * to move on to automations, the edit screens, the overview and completion. The view model holding
 * the chosen devices and binds is scoped to this fragment, and child steps such as
 * ScenarioOverviewFragment fetch the same instance through their parent, so all steps share one
 * selection. A device-state screen can be laid over the current step and removed again, and back
 * presses go up to the enclosing HomeFragment.
 */
package com.privifen.clientapp.ui.home.addScenario;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseParentFragment;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.home.addScenario.scenarioComplete.ScenarioCompleteFragment;
import com.privifen.clientapp.ui.home.addScenario.scenarioOverview.ScenarioOverviewFragment;
import com.privifen.clientapp.ui.home.addScenario.selectAutomation.ScenarioEditAutomatiosFragment;
import com.privifen.clientapp.ui.home.addScenario.selectAutomation.ScenarioSelectAutomatiosFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.ScenarioEditDevicesFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.ScenarioSelectDevicesFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment;

import java.util.ArrayList;

public class AddScenarioFragment extends BaseParentFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is set before anything else runs, because equals below compares fragments only
        // by this tag.
        setTAG("AddScenarioFragment");
        Bundle bundle = getArguments();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_scenario_main, container, false);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Because it is scoped to this fragment, the lists outlive each child step and survive
        // configuration changes for as long as this fragment lives.
        AddScenarioFragmentViewModel mViewModel = ViewModelProviders.of(this).get(AddScenarioFragmentViewModel.class);
        // Both lists start empty, not null, so later steps can call size() on them directly. They
        // are set only when the view model does not hold them yet.
        if (mViewModel.getBindsLiveData().getValue() == null) {
            mViewModel.setBinds(new ArrayList<>());
        }
        if (mViewModel.getDevicesLiveData().getValue() == null) {
            mViewModel.setDevices(new ArrayList<>());
        }
        // This runs on every view creation, so the flow reopens at device selection each time,
        // while devices and binds already in the view model are kept.
        goToScenarioSelectDevicesFragment();
    }

    @Override
    public int getFragmentContainerId() {
        // Every step and the device-state overlay go into this container, and
        // removeSetDeviceStateFragment finds what to remove by this same id.
        return R.id.scenario_main_layout;
    }

    private void goToScenarioSelectDevicesFragment() {
        loadFragment(new ScenarioSelectDevicesFragment(), TransitionType.SIMPLE_REPLACE, true);
    }

    public void ScenarioSelectAutomatiosFragment() {
        loadFragment(new ScenarioSelectAutomatiosFragment(), TransitionType.SIDE_DISTANT_MOVE, false);
    }

    public void goToScenarioEditAutomatiosFragment() {
        loadFragment(new ScenarioEditAutomatiosFragment(), TransitionType.SIDE_DISTANT_MOVE_BACK, true);
    }

    public void goToScenarioEditDevicesFragment() {
        loadFragment(new ScenarioEditDevicesFragment(), TransitionType.SIDE_DISTANT_MOVE_BACK, true);
    }

    public void goToScenarioOverviewFragment() {
        loadFragment(new ScenarioOverviewFragment(), TransitionType.SIDE_DISTANT_MOVE, true);
    }

    public void goToScenarioCompleteFragment() {
        loadFragment(new ScenarioCompleteFragment(), TransitionType.SIDE_DISTANT_MOVE, false);
    }

    public void showSetDeviceStateFragment(DeviceObj deviceObj, SetDeviceStateCallBack setDeviceStateCallBack) {


        // The fragment is added rather than replacing the current step, so it sits on top while
        // that step stays in the container underneath; no back stack entry is made.
        SetDeviceStateFragment setDeviceStateFragment = new SetDeviceStateFragment(setDeviceStateCallBack);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selected", deviceObj);
        setDeviceStateFragment.setArguments(bundle);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(getFragmentContainerId(), setDeviceStateFragment);
        transaction.commit();

    }

    public void removeSetDeviceStateFragment() {
        // This removes the topmost fragment in the container, which after
        // showSetDeviceStateFragment is the overlay; if the container is empty, only the focus
        // step runs.
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager fm = this.getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fm.findFragmentById(getFragmentContainerId()));
            transaction.commit();

        }

        // Focus returns to this fragment's root view once the overlay is gone.
        getView().requestFocus();

    }

    @Override
    public void onParentBackPressed() {

        // The parent must be a HomeFragment, or this cast throws.
        HomeFragment homeFragment = (HomeFragment) getParentFragment();
        homeFragment.backPressed();

    }


    @Override
    public boolean equals(BaseFragment baseFragment) {
        return this.getTAG().equals(baseFragment.getTAG());
    }
}
