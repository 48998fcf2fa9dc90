/*
 * Hosts a multi-step task-creation flow inside either a new automation or an existing automation's
 * details screen. On create it copies the host's Bind into a CreateTaskViewModel scoped to itself.
 * On destroy it copies that Bind back into the host's AddAutomationFragmentViewModel, so edits
 * made during the steps reach the host only when this fragment goes away. The flow starts at the
 * task-type step. Each public goTo method wraps the given Action in a new step's arguments under
 * the "action" key and loads that step into this fragment's container.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.bind.Action;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragmentViewModel;
import com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskCoolerEvent.SelectTaskCoolerEventFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskDevice.SelectTaskDeviceFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskDeviceEvent.SelectTaskDeviceEventFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskScenario.SelectTaskScenarioFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskTermoEvent.SelectTaskPrivifenTermoEventFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskTermoEvent.SelectTaskVolkanTermoEventFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskTuyaEvent.SelectTaskSplitEventFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskTuyaEvent.SelectTaskTvEventFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskType.SelectTaskTypeFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.setTaskCall.SetTaskCallFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.setTaskEmail.SetTaskEmailFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.setTaskSms.SetTaskSmsFragment;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;

public class CreateTaskParentFragment extends BaseParentFragment {


    /**
     * Both fields come from the parent fragment's ViewModelProvider with the same class and no
     * key, so they refer to one shared ViewModel instance; the parent type checks below only
     * decide which field is read.
     */
    AddAutomationFragmentViewModel automationViewModel,automationDetailsViewModel;
    /**
     * Scoped to this fragment, so it outlives the step fragments that are swapped in and out and
     * holds the Bind they edit.
     */
    CreateTaskViewModel createTaskViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("CreateTaskParentFragment");

        getArguments();

        createTaskViewModel = new ViewModelProvider(this).get(CreateTaskViewModel.class);
        // The parent fragment must already exist when onCreate runs, because it is the owner these
        // ViewModels are scoped to.
        automationViewModel = new ViewModelProvider(getParentFragment()).get(AddAutomationFragmentViewModel.class);
        automationDetailsViewModel = new ViewModelProvider(getParentFragment()).get(AddAutomationFragmentViewModel.class);

        // postValue queues the copy for the main thread, so the Bind is not visible through
        // getBind() until the current callback has returned; a parent of any other type leaves the
        // Bind unset.
        if (getParentFragment() instanceof AutomationDetailsFragment) {
            createTaskViewModel.getBind().postValue(automationDetailsViewModel.getBindLiveData().getValue());
        } else if(getParentFragment() instanceof AddAutomationFragment) {
            createTaskViewModel.getBind().postValue(automationViewModel.getBindLiveData().getValue());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the copy happens on destroy, the host sees the edited Bind only after this flow
        // is torn down; the write is posted again, so it lands after onDestroy returns.
        if (getParentFragment() instanceof AutomationDetailsFragment) {
            automationDetailsViewModel.getBindLiveData().postValue(createTaskViewModel.getBind().getValue());
        } else if(getParentFragment() instanceof AddAutomationFragment) {
            automationViewModel.getBindLiveData().postValue(createTaskViewModel.getBind().getValue());
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_task_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each time the view is created, the flow restarts at the task-type step.
        goToSelectTaskTypeFragment();

    }

    private void goToSelectTaskTypeFragment() {

        SelectTaskTypeFragment selectTaskTypeFragment = new SelectTaskTypeFragment();
        // This is the only step loaded with true as the last argument; every later step passes
        // false.
        loadFragment(selectTaskTypeFragment, TransitionType.SIMPLE_REPLACE, true);

    }

    /**
     * Every goTo method follows one pattern: a new step fragment, the Action stored as a
     * serializable under "action", and a side-move transition into the container.
     */
    public void goToSelectTaskDeviceFragment(Action action) {

        SelectTaskDeviceFragment selectTaskDeviceFragment = new SelectTaskDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("action", action);
        selectTaskDeviceFragment.setArguments(bundle);
        loadFragment(selectTaskDeviceFragment, TransitionType.SIDE_MOVE, false);

    }

    public void goToSelectTaskDeviceEventFragment(Action action) {

        SelectTaskDeviceEventFragment selectTaskDeviceEventFragment = new SelectTaskDeviceEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("action", action);
        selectTaskDeviceEventFragment.setArguments(bundle);
        loadFragment(selectTaskDeviceEventFragment, TransitionType.SIDE_MOVE, false);

    }

    public void goToSelectTaskTermoEventFragment(Action action) {

        BaseFragment selectTaskTermoEventFragment;
        // The device type picks the step: SEDNA_TERMO opens the Volkan step and
        // PRIVIFEN_TITAN_THERMOSTAT opens the Privifen step. Any other type returns without
        // navigating, leaving the current step on screen.
        if (action.getDeviceType() == DeviceType.SEDNA_TERMO) {
            selectTaskTermoEventFragment = new SelectTaskVolkanTermoEventFragment();
        } else if(action.getDeviceType() == DeviceType.PRIVIFEN_TITAN_THERMOSTAT) {
            selectTaskTermoEventFragment = new SelectTaskPrivifenTermoEventFragment();
        } else {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("action", action);
        selectTaskTermoEventFragment.setArguments(bundle);
        loadFragment(selectTaskTermoEventFragment, TransitionType.SIDE_MOVE, false);

    }

    public void goToSelectTaskTvEventFragment(Action action) {

        SelectTaskTvEventFragment selectTaskTvEventFragment = new SelectTaskTvEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("action", action);
        selectTaskTvEventFragment.setArguments(bundle);
        loadFragment(selectTaskTvEventFragment, TransitionType.SIDE_MOVE, false);

    }

    public void goToSelectTaskSplitEventFragment(Action action) {

        SelectTaskSplitEventFragment selectTaskSplitEventFragment = new SelectTaskSplitEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("action", action);
        selectTaskSplitEventFragment.setArguments(bundle);
        loadFragment(selectTaskSplitEventFragment, TransitionType.SIDE_MOVE, false);

    }

    public void goToSelectTaskCoolerEventFragment(Action action) {

        SelectTaskCoolerEventFragment selectTaskCoolerEventFragment = new SelectTaskCoolerEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("action", action);
        selectTaskCoolerEventFragment.setArguments(bundle);
        loadFragment(selectTaskCoolerEventFragment, TransitionType.SIDE_MOVE, false);

    }

    public void goToSetTaskEmailFragment(Action action) {

        SetTaskEmailFragment setTaskEmailFragment = new SetTaskEmailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("action", action);
        setTaskEmailFragment.setArguments(bundle);
        loadFragment(setTaskEmailFragment, TransitionType.SIDE_MOVE, false);

    }

    public void goToSetTaskScenarioFragment(Action action) {

        SelectTaskScenarioFragment selectTaskScenarioFragment = new SelectTaskScenarioFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("action", action);
        selectTaskScenarioFragment.setArguments(bundle);
        loadFragment(selectTaskScenarioFragment, TransitionType.SIDE_MOVE, false);

    }

    public void goToSetTaskSmsFragment(Action action) {

        SetTaskSmsFragment setTaskSmsFragment = new SetTaskSmsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("action", action);
        setTaskSmsFragment.setArguments(bundle);
        loadFragment(setTaskSmsFragment, TransitionType.SIDE_MOVE, false);

    }

    public void goToSetTaskCallFragment(Action action) {

        SetTaskCallFragment setTaskCallFragment = new SetTaskCallFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("action", action);
        setTaskCallFragment.setArguments(bundle);
        loadFragment(setTaskCallFragment, TransitionType.SIDE_MOVE, false);

    }

    @Override
    public void onParentBackPressed() {
        // Back from the root of the flow is handed to the host: each known host type has its own
        // backPressed, and a parent of any other type ignores the press.
        if (getParentFragment() instanceof AddAutomationFragment) {
            ((AddAutomationFragment) getParentFragment()).backPressed();
        } else if (getParentFragment() instanceof AutomationDetailsFragment) {
            ((AutomationDetailsFragment) getParentFragment()).backPressed();
        }
    }

    /**
     * Equality is by tag, and onCreate always sets the same tag, so any two instances of this
     * fragment compare equal.
     */
    @Override
    public boolean equals(BaseFragment fragment) {
        return this.getTAG().equals(fragment.getTAG());
    }

    @Override
    public int getFragmentContainerId() {
        // Names the view in fragment_create_task_main that this parent reports as the container
        // for its step fragments.
        return R.id.task_main_layout;
    }


}
