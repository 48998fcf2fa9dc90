/*
 * Hosts the scenario screens as child fragments in one container and routes between them. The
 * scenario arrives as JSON in the "scenario" argument and is parsed in onCreate. After that it is
 * kept current by observing the current home's scenario list, which also pushes a clone into the
 * edit view model. Full screens go through loadFragment. Overlays (the remove dialog, the device
 * state picker and the run report) are added into the same container with the child fragment
 * manager and are later removed by looking up that container's fragment.
 */
package com.privifen.clientapp.ui.home.scenarioDetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.data.source.serializers.DeviceActionDeserializer;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseParentFragment;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.home.addScenario.selectAutomation.ScenarioSelectAutomatiosFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.ScenarioEditDevicesFragment;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateCallBack;
import com.privifen.clientapp.ui.home.addScenario.selectDevice.setDeviceState.SetDeviceStateFragment;
import com.privifen.clientapp.ui.home.reportRunScenario.ReportRunScenarioFragment;
import com.privifen.clientapp.ui.home.scenarioDetails.editScenario.EditScenarioFragment;
import com.privifen.clientapp.ui.home.scenarioDetails.editScenario.EditScenarioViewModel;
import com.privifen.clientapp.ui.home.scenarioDetails.removeScenario.RemoveScenarioDialogFragment;
import com.privifen.clientapp.ui.home.scenarioDetails.scenario.ScenarioFragment;

import java.util.Objects;

public class ScenarioDetailsFragment extends BaseParentFragment {
    ScenarioDetailsViewModel viewModel;
    EditScenarioViewModel editScenarioViewModel;
    Scenario scenario ;

    @Override
    public int getFragmentContainerId() {
        // Every child screen and overlay opened by this class is placed in this container.
        return R.id.profile_settings_main_layout;
    }


    /**
     * Parses the "scenario" argument. The deserializer registered for BaseDeviceAction lets Gson
     * build the concrete action types stored in the scenario. Returns null when there are no
     * arguments, and Gson also yields null when the string itself is null.
     */
    private Scenario getScenario() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(BaseDeviceAction.class, new DeviceActionDeserializer<>());
        Gson gson = builder.create();

        Scenario temp = null;
        if(getArguments() != null)
            temp =  gson.fromJson(getArguments().getString("scenario") , Scenario.class);

        return temp;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTAG("ScenarioDetailsFragment");

        scenario = getScenario();

        // Both view models are scoped to this fragment, so later ViewModelProvider(this) calls for
        // the same classes return these same instances.
        viewModel = new ViewModelProvider(this).get(ScenarioDetailsViewModel.class);

        editScenarioViewModel = new ViewModelProvider(this).get(EditScenarioViewModel.class);
    }

    /**
     * Requires the parent fragment to be a HomeFragment; any other parent makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onParentBackPressed() {
        ((HomeFragment)getParentFragment()).backPressed();
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_settings_main , container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The scenario screen is loaded before the observer is attached, so it first shows the
        // scenario parsed from the arguments.
        goToScenarioFragment();

        // Each emission of the home's scenario list is searched for the entry whose id matches the
        // shown scenario. The loop variable shadows the field, so this.scenario is the field. On a
        // match, the edit view model gets a clone and the field is replaced by the list entry, so
        // later navigation uses the newest data. With no match, both stay unchanged.
        // Objects.equals never throws on null ids.
        ConnectionManager.getInstance().getCurrentHome().getScenarioListLivedata().observe(getViewLifecycleOwner(), scenarios -> {
            for (Scenario scenario : scenarios){
                if (Objects.equals(scenario.getId(), this.scenario.getId())){
                    editScenarioViewModel.getEditingScenario().postValue(scenario.clone());
                    this.scenario = scenario;
                }
            }
        });

    }

    public void goToEditScenarioFragment(){
        EditScenarioFragment editScenarioFragment = new EditScenarioFragment();
        // This lookup returns the same EditScenarioViewModel held in the field, because the owner
        // and the class are the same.
        EditScenarioViewModel editScenarioViewModel = new ViewModelProvider(this).get(EditScenarioViewModel.class);
        // Each view model receives its own clone() result before the edit screen loads. postValue
        // delivers the values later on the main thread, not at once.
        editScenarioViewModel.getEditingScenario().postValue(scenario.clone());

        viewModel.getEditingScenario().postValue(scenario.clone());
        loadFragment(editScenarioFragment, TransitionType.SIDE_ADD, false);
    }

    public void goToScenarioFragment() {

        Bundle bundle  = new Bundle();
        // Plain Gson serializes the current field, which may already hold a newer list entry than
        // the original argument.
        bundle.putString("scenario",new Gson().toJson(scenario));
        ScenarioFragment scenarioFragment = new ScenarioFragment();
        scenarioFragment.setArguments(bundle);

        loadFragment(scenarioFragment, TransitionType.SIMPLE_REPLACE, false);
    }
    /**
     * The overlay is added with a bare add, and nothing here puts it on the back stack.
     */
    public void showRemoveScenarioDialogFragment(RemoveScenarioDialogFragment.RemoveScenarioListener removeScenarioListener){
        RemoveScenarioDialogFragment removeScenarioDialogFragment = new RemoveScenarioDialogFragment(removeScenarioListener);

        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(getFragmentContainerId(), removeScenarioDialogFragment);
        transaction.commit();
    }

    public void showSetDeviceStateFragment(DeviceObj selectedDevice , SetDeviceStateCallBack callBack){
        SetDeviceStateFragment fragment = new SetDeviceStateFragment(callBack);
        Bundle arg = new Bundle();
        arg.putSerializable("selected", selectedDevice);
        fragment.setArguments(arg);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(getFragmentContainerId(), fragment);
        transaction.commit();
    }

    public void removeRemoveScenarioDialogFragment() {
        // Removes whichever fragment the child manager finds for the container id, if there is
        // one, then gives focus back to this fragment's view. getView() must be non-null, so this
        // call is valid only while the view exists.
        if(getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(childFragmentManager.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        getView().requestFocus();
    }

    public void goToSelectDevicesFragment() {
        ScenarioEditDevicesFragment fragment = new ScenarioEditDevicesFragment();
        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }

    public void goToSelectAutomationFragment() {
        ScenarioSelectAutomatiosFragment fragment = new ScenarioSelectAutomatiosFragment();
        loadFragment(fragment, TransitionType.SIDE_ADD, false);
    }

    public void removeSetDeviceStateFragment() {
        // Uses the same container lookup and removal as removeRemoveScenarioDialogFragment,
        // including the refocus that needs a live view.
        if(getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(childFragmentManager.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        getView().requestFocus();
    }

    /**
     * Takes the scenario to report as a parameter rather than reading the field. It hands that
     * scenario to the report overlay as JSON under the same "scenario" key.
     */
    public void showReportRunScenarioFragment(Scenario scenario) {
        Bundle args = new Bundle();
        args.putString("scenario" ,new Gson().toJson(scenario));
        ReportRunScenarioFragment fragment = new ReportRunScenarioFragment();
        fragment.setArguments(args);
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(getFragmentContainerId(), fragment);
        transaction.commit();
    }

    public void removeReportRunScenarioFragment() {
        // Uses the same container lookup and removal as the other remove methods, so it removes
        // whatever fragment currently answers to that container id.
        if(getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(childFragmentManager.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        getView().requestFocus();
    }

    /**
     * Overloads equals with a BaseFragment parameter and does not override Object.equals. Two
     * fragments match when their TAG strings are equal, for example when both carry the TAG
     * ScenarioDetailsFragment set in onCreate.
     */
    @Override
    public boolean equals(BaseFragment baseFragment) {
        return  this.getTAG().equals(baseFragment.getTAG());
    }

}
