/*
 * Event step for a generic device condition: shows the events of the chosen device and, on Next,
 * stores the Condition in the shared Bind. It works through the CreateConditionViewModel owned by
 * the parent flow fragment. If the Bind already has a device condition for the same address, that
 * condition is cloned and edited; otherwise the step starts with empty events. After saving, it
 * returns to the add-automation screen or goes back inside the automation details screen,
 * depending on which screen hosts the flow.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition.selectConditionDeviceEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.bind.Condition;
import com.privifen.clientapp.data.model.bind.DeviceEvents;
import com.privifen.clientapp.data.model.type.BindConditionType;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.CreateConditionParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.CreateConditionViewModel;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;

import java.util.Iterator;

public class SelectConditionDeviceEventFragment extends BaseFragment implements View.OnClickListener {

    RecyclerView recyclerView;
    SelectConditionDeviceEventAdapter eventAdapter;
    FrameLayout backBtn;
    CardView nextBtn;
    FontTextView ifDeviceTitle;

    /**
     * Starts non-null, so the fragment has a Condition even when no arguments were given.
     */
    Condition condition = new Condition();
    private CreateConditionViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("SelectConditionDeviceEventFragment");

        if (getArguments() != null) {
            condition = (Condition) getArguments().getSerializable("condition");
            if (condition == null) {
                condition = new Condition();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_condition_event,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.event_list);
        backBtn = view.findViewById(R.id.back_btn);
        nextBtn = view.findViewById(R.id.next_btn);
        ifDeviceTitle = view.findViewById(R.id.if_device_title);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the parent flow fragment, so this is the same instance the parent created in
        // its onCreate, holding the Bind shared with the host screen.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(CreateConditionViewModel.class);

        // Reuse an existing condition for this device; otherwise start with empty events
        boolean found = false;
        Bind b = mViewModel.getBindMutableLiveData().getValue();
        // Only DEVICE conditions are compared, and the first whose MAC matches is cloned before
        // the loop stops; if cloning throws, found stays false and the loop still stops.
        for (Iterator it = b.getConditions().iterator(); it.hasNext();) {
            Condition con = (Condition) it.next();
            if(con.getConditionType() == BindConditionType.DEVICE.getValue()){
                if(con.getDeviceMAC().equals(condition.getDeviceMAC())){
                    try {
                        condition = (Condition) con.clone();
                        found = true;
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }

        // A new device condition starts with an empty DeviceEvents, so the list shows nothing
        // selected.
        if(!found) {
            condition.setDeviceEvents(new DeviceEvents());
        }

        // The title is the "if" string plus the device name; getDevice must find the MAC set in
        // the device step.
        ifDeviceTitle.setText(getContext().getResources().getString(R.string.if_bind) + " " +
                ConnectionManager.getInstance().getCurrentHome().getDevice(condition.getDeviceMAC()).getName());

        // The adapter receives this Condition, and Next later reads its device events to decide
        // whether to save.
        eventAdapter = new SelectConditionDeviceEventAdapter(condition, getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(eventAdapter);
        backBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
    }

    @Override
    public boolean equals(BaseFragment fragment) {
        if(this.getTAG().equals(fragment.getTAG())){
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.back_btn){
            ((CreateConditionParentFragment)getParentFragment()).backPressed();
        }else if(v.getId() == R.id.next_btn){

            Bind b = mViewModel.getBindMutableLiveData().getValue();

            // A condition with no events is not added, but the Bind is still re-set and navigation
            // still goes on.
            if(!condition.getDeviceEvents().getConditionDeviceEvents().isEmpty()) {
                b.addCondition(condition);
            }
            // Setting the same Bind again notifies observers, and this value is what the parent
            // posts back to the host screen when it is destroyed.
            mViewModel.getBindMutableLiveData().setValue(b);

            // The grandparent is the screen hosting the whole flow; in the details screen
            // backPressed is called with a count of 2.
            Fragment fragment = getParentFragment().getParentFragment();

            if(fragment instanceof AddAutomationFragment) {
                ((AddAutomationFragment) getParentFragment().getParentFragment()).goToCreateAutomationFragment();
            } else if(fragment instanceof AutomationDetailsFragment){
                ((AutomationDetailsFragment)fragment).backPressed(2);
            }

        }
    }
}
