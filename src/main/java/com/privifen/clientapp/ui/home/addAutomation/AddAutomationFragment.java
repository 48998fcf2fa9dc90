/*
 * Serves as the parent screen of the add-automation flow, hosting its steps as child fragments in
 * automation_main_layout. onViewCreated makes sure a fragment-scoped
 * AddAutomationFragmentViewModel holds a Bind, then shows CreateAutomationFragment. The goTo
 * methods swap whole steps through the inherited loadFragment. The delay and period pickers are
 * added on top of the current step and later removed by container lookup, so each remove call
 * belongs after its show call. Back presses are handed to the enclosing HomeFragment.
 */
package com.privifen.clientapp.ui.home.addAutomation;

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
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseParentFragment;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.home.addAutomation.createAutomation.CreateAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.CreateConditionParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.setDelay.SetDelayParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.setPeriod.SetPeriodParentFragment;

public class AddAutomationFragment extends BaseParentFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag set here feeds equals below, which compares tags only.
        setTAG("AddAutomationFragment");

        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView is not called here. The layout must contain automation_main_layout,
        // the container every child transaction below uses.
        return inflater.inflate(R.layout.fragment_add_automation_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so children reach the same instance by passing this fragment as
        // owner; a fresh Bind is set only when the view model does not hold one yet.
        AddAutomationFragmentViewModel fragmentViewModel = ViewModelProviders.of(this).get(AddAutomationFragmentViewModel.class);
        if (fragmentViewModel.getBindLiveData().getValue() == null) {
            fragmentViewModel.setBind(new Bind());
        }

        // This runs on each view creation, including when the view is recreated, so the first step
        // is loaded again then while the Bind kept in the view model survives.
        loadCreateAutomationFragment();
    }

    private void loadCreateAutomationFragment() {
        // The first screen uses SIMPLE_REPLACE, while goToCreateAutomationFragment shows the same
        // step with SIDE_MOVE.
        loadFragment(new CreateAutomationFragment(), TransitionType.SIMPLE_REPLACE, true);
    }

    public void goToCreateAutomationFragment() {
        loadFragment(new CreateAutomationFragment(), TransitionType.SIDE_MOVE, true);
    }

    public void goToCreateConditionParentFragment() {
        loadFragment(new CreateConditionParentFragment(), TransitionType.SIDE_MOVE, false);
    }

    public void goToCreateTaskParentFragment() {
        loadFragment(new CreateTaskParentFragment(), TransitionType.SIDE_MOVE, false);
    }

    public void showSetDelayParentFragment() {
        SetDelayParentFragment setDelayParentFragment = new SetDelayParentFragment();

        FragmentTransaction fr = getChildFragmentManager().beginTransaction();
        // This uses add, not replace, so the current step stays in the container under the picker.
        // commit() applies the change asynchronously.
        fr.add(getFragmentContainerId(), setDelayParentFragment);
        fr.commit();
    }

    public void removeSetDelayParentFragment() {
        // The lookup goes by container id rather than by type, so it removes whatever fragment the
        // manager reports for the container. Call this only while the picker added by
        // showSetDelayParentFragment is showing.
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction fr = fm.beginTransaction();
            fr.remove(getChildFragmentManager().findFragmentById(getFragmentContainerId()));
            fr.commit();

        }

        // Focus returns to this screen. getView() must be non-null here, so this may only run
        // while the view exists. The removal above is committed asynchronously and may not have
        // happened yet at this point.
        getView().requestFocus();
    }

    public void showSetPeriodParentFragment() {
        SetPeriodParentFragment setPeriodParentFragment = new SetPeriodParentFragment();

        FragmentTransaction fr = getChildFragmentManager().beginTransaction();
        fr.add(getFragmentContainerId(), setPeriodParentFragment);
        fr.commit();
    }

    public void removeSetPeriodParentFragment() {
        // This uses the same lookup and the same rule as removeSetDelayParentFragment, paired with
        // showSetPeriodParentFragment.
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction fr = fm.beginTransaction();
            fr.remove(getChildFragmentManager().findFragmentById(getFragmentContainerId()));
            fr.commit();

        }

        getView().requestFocus();
    }

    @Override
    public void onParentBackPressed() {
        // The cast requires this fragment to be a child of HomeFragment. Any other parent throws
        // ClassCastException, and a missing parent makes the next line throw NullPointerException.
        HomeFragment homeFragment = (HomeFragment) getParentFragment();

        homeFragment.backPressed();
    }

    @Override
    public boolean equals(BaseFragment obj) {
        // Equality is by tag only, as in the remote bases. A null obj throws NullPointerException.
        return getTAG().equals(obj.getTAG());
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.automation_main_layout;
    }

}
