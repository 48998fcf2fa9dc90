/*
 * Shows the list of task types and turns the user's choice into the next step of task creation.
 * The adapter calls back into this fragment, which stamps the type onto its one Action and hands
 * it to the parent CreateTaskParentFragment's matching screen. Notification needs no settings, so
 * it is added straight to the shared Bind and the flow returns to the grandparent. Back goes to
 * the parent; close goes, by the grandparent's type, to AddAutomationFragment or
 * AutomationDetailsFragment.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskType;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.bind.Action;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.type.BindActionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskViewModel;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;

public class SelectTaskTypeFragment extends BaseFragment
        implements View.OnClickListener, SelectTaskTypeAdapter.SelectTaskTypeAdapterListener {

    private CreateTaskViewModel mViewModel;
    FrameLayout backBtn;
    FrameLayout closeBtn;
    RecyclerView recyclerView;
    SelectTaskTypeAdapter adapter;

    /**
     * One Action per fragment instance, reused by every callback; each overwrites its type before
     * passing the same object on.
     */
    Action action = new Action();


    public SelectTaskTypeFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("SelectTaskTypeFragment");

        if (action == null) {
            action = new Action();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_task_select_condition_type, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backBtn = (FrameLayout) view.findViewById(R.id.back_btn);
        recyclerView = (RecyclerView) view.findViewById(R.id.rvSettings);
        closeBtn = (FrameLayout) view.findViewById(R.id.close_btn);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same parent-scoped CreateTaskViewModel as the other create-task steps, so the Bind
        // edited here is the one they see.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(CreateTaskViewModel.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Passes this fragment as the listener, so row taps arrive at the on...Selected methods
        // below.
        adapter = new SelectTaskTypeAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);

        backBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    @Override
    public boolean equals(BaseFragment fragment) {
        return getTAG().equals(fragment.getTAG());
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();

        if (vid == R.id.back_btn) {
            ((CreateTaskParentFragment) getParentFragment()).backPressed();
        } else if (vid == R.id.close_btn) {
            // Close depends on which screen hosts the create-task parent: a new-automation flow is
            // closed, an automation-details flow goes back; any other grandparent leaves the tap
            // without effect.
            if (getParentFragment().getParentFragment() instanceof AddAutomationFragment) {
                ((AddAutomationFragment) getParentFragment().getParentFragment()).closePressed();
            } else if (getParentFragment().getParentFragment() instanceof AutomationDetailsFragment) {
                ((AutomationDetailsFragment) getParentFragment().getParentFragment()).backPressed();
            }
        }

    }

    @Override
    public void onDeviceSelected() {
        // Device tasks continue to device selection, which receives this action with its type
        // already set.
        action.setActionType(BindActionType.DEVICE.getValue());

        ((CreateTaskParentFragment) getParentFragment()).goToSelectTaskDeviceFragment(action);
    }

    @Override
    public void onCallSelected() {
        action.setActionType(BindActionType.CALL.getValue());

        ((CreateTaskParentFragment) getParentFragment()).goToSetTaskCallFragment(action);
    }

    @Override
    public void onNotificationSelected() {

        // Notification is the only type finished here: the action goes straight into the shared
        // Bind, the bind is enabled, and it is written back with setValue.
        Bind bind = mViewModel.getBind().getValue();

        action.setActionType(BindActionType.NOTIFICATION.getValue());

        bind.addAction(action);
        bind.setEnable(true);

        mViewModel.getBind().setValue(bind);

        // Where to go next depends on the grandparent: a new automation returns to its create
        // screen, an existing one opens its edit screen with the updated bind.
        if(getParentFragment().getParentFragment() instanceof AddAutomationFragment) {
            ((AddAutomationFragment) getParentFragment().getParentFragment()).goToCreateAutomationFragment();
        } else if (getParentFragment().getParentFragment() instanceof AutomationDetailsFragment) {
            ((AutomationDetailsFragment) getParentFragment().getParentFragment()).goToEditAutomationDetailsFragment(bind);
        }
    }

    @Override
    public void onEmailSelected() {
        action.setActionType(BindActionType.EMAIL.getValue());

        ((CreateTaskParentFragment) getParentFragment()).goToSetTaskEmailFragment(action);
    }

    @Override
    public void onSmsSelected() {
        action.setActionType(BindActionType.SMS.getValue());

        ((CreateTaskParentFragment) getParentFragment()).goToSetTaskSmsFragment(action);
    }

    @Override
    public void onScenarioSelected() {
        action.setActionType(BindActionType.SCENARIO.getValue());

        ((CreateTaskParentFragment) getParentFragment()).goToSetTaskScenarioFragment(action);
    }
}
