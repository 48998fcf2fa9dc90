/*
 * Hosts the automation-details flow in a child container. It starts on AutomationFragment, built
 * from a Bind that arrives as JSON under the "bind" argument. Child screens call its public
 * methods to switch screens: navigation goes through loadFragment with a transition type, while
 * the remove, delay and period overlays are added straight to the same container and taken off
 * again by the matching remove methods. The edit screen gets its Bind through a view model scoped
 * to this fragment, so that value has to be set before the edit fragment loads.
 */
package com.privifen.clientapp.ui.home.automationDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseParentFragment;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragmentViewModel;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.CreateConditionParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.setDelay.SetDelayParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.setPeriod.SetPeriodParentFragment;
import com.privifen.clientapp.ui.home.automationDetails.automation.AutomationFragment;
import com.privifen.clientapp.ui.home.automationDetails.editAutomation.EditAutomationFragment;
import com.privifen.clientapp.ui.home.removeElement.RemoveElementDialogFragment;

public class AutomationDetailsFragment extends BaseParentFragment {

    /**
     * Deserialised in onCreate from the "bind" argument and serialised back to the same key for
     * each AutomationFragment; it stays null when the fragment was created without arguments.
     */
    Bind bind;
    AddAutomationFragmentViewModel viewModel;

    AddAutomationFragmentViewModel editAutomationViewModel;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This tag is what equals compares, so any two instances of this class compare equal.
        setTAG("AutomationDetailsFragment");

        if (getArguments() != null) {
            bind = new Gson().fromJson(getArguments().getString("bind"), Bind.class);
        }

        viewModel = new ViewModelProvider(this).get(AddAutomationFragmentViewModel.class);
        // This call has the same owner and class as the one above, so ViewModelProvider returns
        // the instance it already created; both fields point to one view model and one Bind
        // LiveData.
        editAutomationViewModel = new ViewModelProvider(this).get(AddAutomationFragmentViewModel.class);

    }

    /**
     * The cast requires a HomeFragment as the direct parent; any other parent throws
     * ClassCastException here.
     */
    @Override
    public void onParentBackPressed() {
        ((HomeFragment) this.getParentFragment()).backPressed();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_settings_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first child screen is loaded as soon as the view exists, so the container is
        // refilled every time the view is created, including after recreation.
        goToAutomationFragment();
    }



    /**
     * Opens the main automation screen with the current bind; goBackToAutomationFragment does the
     * same but passes true as the last loadFragment argument.
     */
    public void goToAutomationFragment() {
        Bundle args = new Bundle();

        args.putString("bind", new Gson().toJson(bind));

        AutomationFragment fragment = new AutomationFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.SIMPLE_REPLACE, false);
    }

    public void goBackToAutomationFragment() {

        Bundle args = new Bundle();

        args.putString("bind", new Gson().toJson(bind));

        AutomationFragment fragment = new AutomationFragment();
        fragment.setArguments(args);

        loadFragment(fragment, TransitionType.SIMPLE_REPLACE, true);
    }




    /**
     * Adds the confirmation dialog as a plain child fragment on top of the current screen in the
     * same container, bypassing loadFragment; removeRemoveAutomationDialogFragment takes it off
     * again.
     */
    public void showRemoveAutomationDialogFragment(RemoveElementDialogFragment.RemoveElementListener listener) {
        final RemoveElementDialogFragment removeElementDialogFragment = new RemoveElementDialogFragment(listener);

        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(getFragmentContainerId(), removeElementDialogFragment);
        // commit schedules the transaction to run later on the main thread instead of running it
        // at once, and throws IllegalStateException if the host state was already saved.
        transaction.commit();
    }


    /**
     * The edit screen is created without arguments and depends on the view model scoped to this
     * fragment, which is first filled with a new Bind built from the given one rather than with
     * the caller's object.
     */
    public void goToEditAutomationDetailsFragment(Bind bind) {
        EditAutomationFragment fragment = new EditAutomationFragment();

        // setValue dispatches at once and must be called on the main thread, so the value is
        // already present when the edit fragment is loaded next.
        editAutomationViewModel.getBindLiveData().setValue(new Bind(bind));

        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }


    public void goToCreateConditionFragment(Bind bind) {
        CreateConditionParentFragment fragment = new CreateConditionParentFragment();

        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }

    public void goToCreateTaskFragment() {
        CreateTaskParentFragment fragment = new CreateTaskParentFragment();

        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }


    public void showSetDelayDialogFragment() {
        SetDelayParentFragment setDelayParentFragment = new SetDelayParentFragment();

        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(getFragmentContainerId(), setDelayParentFragment);
        transaction.commit();
    }

    /**
     * Removes whatever fragment findFragmentById reports for the container, which after stacked
     * adds is the most recently added one, so this must be called while the delay overlay is on
     * top.
     */
    public void removeSetDelayParentFragment() {
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fm.findFragmentById(getFragmentContainerId()));
            transaction.commit();

        }
        // Focus goes back to this fragment's root view once the overlay is gone; getView() is null
        // after the view is destroyed, so this must run while the view exists.
        getView().requestFocus();
    }


    public void showSetPeriodParentFragment() {
        SetPeriodParentFragment setPeriodParentFragment = new SetPeriodParentFragment();

        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(getFragmentContainerId(), setPeriodParentFragment);
        transaction.commit();
    }


    /**
     * Uses the same top-of-container removal and refocus as removeSetDelayParentFragment, so it
     * must be called while the period overlay is on top.
     */
    public void removeSetPeriodParentFragment() {
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fm.findFragmentById(getFragmentContainerId()));
            transaction.commit();

        }
        getView().requestFocus();
    }

    /**
     * Uses the same removal and refocus, valid while the remove-automation dialog is the top
     * fragment in the container.
     */
    public void removeRemoveAutomationDialogFragment() {
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fm.findFragmentById(getFragmentContainerId()));
            transaction.commit();

        }
        getView().requestFocus();
    }



    @Override
    public boolean equals(BaseFragment fragment) {
        // This overload takes a BaseFragment rather than Object, so callers of equals(Object)
        // never reach it; identity here is the tag string alone.
        return this.getTAG().equals(fragment.getTAG());
    }

    @Override
    public int getFragmentContainerId() {
        // The view id from fragment_profile_settings_main into which every child screen and
        // overlay of this class is placed.
        return R.id.profile_settings_main_layout;
    }
}
