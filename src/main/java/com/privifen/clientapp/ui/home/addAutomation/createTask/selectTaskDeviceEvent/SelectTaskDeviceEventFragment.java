/*
 * Lets the user choose the states for the device named in the Action, then stores that action in
 * the bind shared through CreateTaskViewModel. onCreate reads the Action from the arguments.
 * onActivityCreated gets the view model scoped to the parent fragment and reuses a copy of any
 * DEVICE action the bind already holds for the same MAC. Otherwise it starts from an empty
 * DeviceState. The adapter edits this action, and Next adds it to the bind, republishes the bind,
 * and navigates according to which fragment hosts the parent.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskDeviceEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.bind.Action;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.bind.DeviceState;
import com.privifen.clientapp.data.model.type.BindActionType;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskViewModel;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;

public class SelectTaskDeviceEventFragment extends BaseFragment implements View.OnClickListener {

    RecyclerView recyclerView;
    FrameLayout backBtn;
    CardView nextBtn;
    FontTextView thenDeviceTitle;

    SelectTaskDeviceEventAdapter eventAdapter;
    private CreateTaskViewModel mViewModel;

    /**
     * Starts as a fresh Action, so the field is not null when the fragment has no arguments.
     */
    Action action = new Action();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("SelectTaskDeviceEventFragment");

        if(getArguments() != null)
        {
            action = (Action) getArguments().getSerializable("action");
            if(action==null) {
                action = new Action();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_task_event, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.event_list);
        backBtn = (FrameLayout) view.findViewById(R.id.back_btn);
        nextBtn = (CardView) view.findViewById(R.id.next_btn);
        thenDeviceTitle = (FontTextView) view.findViewById(R.id.then_device_title);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the parent fragment, so every screen of the task flow sees the same bind.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(CreateTaskViewModel.class);

        Bind currentBind = mViewModel.getBind().getValue();
        boolean actionExist = false;
        // The first DEVICE action whose MAC matches this action's MAC is used. Any later matches
        // are ignored.
        for(Action currentAction: currentBind.getActions()) {
            if(currentAction.getActionType().intValue() == BindActionType.DEVICE.getValue() && currentAction.getDeviceMAC().equals(action.getDeviceMAC())) {
                try {
                    // A clone is edited so the action stored in the bind is not changed unless
                    // Next is pressed.
                    action = (Action)currentAction.clone();
                    actionExist = true;
                    break;
                } catch (CloneNotSupportedException e) {
                    // If cloning fails, actionExist stays false, so the action below is given an
                    // empty DeviceState.
                    e.printStackTrace();
                    break;
                }
            }
        }

        if(!actionExist) {
            action.setDeviceState(new DeviceState());
        }

        // The title is the "then" string, a space, and the name the current home gives to this
        // MAC.
        thenDeviceTitle.setText(getContext().getResources().getString(R.string.then_bind) + " " + ConnectionManager.getInstance().getCurrentHome().getDevice(action.getDeviceMAC()).getName());

        // The adapter gets this action, so the states chosen in the list are written straight into
        // it.
        eventAdapter = new SelectTaskDeviceEventAdapter(action, getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(eventAdapter);

        backBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
    }

    @Override
    public boolean equals(BaseFragment fragment) {
        return getTAG().equals(fragment.getTAG());
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back_btn) {
            ((CreateTaskParentFragment)getParentFragment()).backPressed();
        }else if(v.getId() == R.id.next_btn) {
            Bind currentBind = mViewModel.getBind().getValue();
            // With no states chosen, nothing is added, but the bind is still republished and
            // navigation still goes ahead.
            if(!action.getDeviceState().getActionDeviceStates().isEmpty()) {
                currentBind.addAction(action);
            }
            // setValue republishes the bind to observers of the shared view model.
            mViewModel.getBind().setValue(currentBind);
            // The grandparent decides the next step: AddAutomationFragment opens the
            // create-automation screen, and AutomationDetailsFragment calls backPressed(2). Any
            // other host gets no navigation.
            if(getParentFragment().getParentFragment() instanceof AddAutomationFragment) {
                AddAutomationFragment parentFragment = (AddAutomationFragment) getParentFragment().getParentFragment();
                parentFragment.goToCreateAutomationFragment();
            } else if(getParentFragment().getParentFragment() instanceof AutomationDetailsFragment) {
                AutomationDetailsFragment parentFragment = (AutomationDetailsFragment) getParentFragment().getParentFragment();
                parentFragment.backPressed(2);
            }
        }
    }
}
