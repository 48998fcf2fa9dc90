/*
 * Runs the multi-step flow for building one automation condition, nested inside either the
 * add-automation screen or the automation details screen. On creation it gives its own
 * CreateConditionViewModel the parent's Bind live data, so the child step fragments, which fetch
 * that view model from this fragment, read and edit the same Bind. The flow opens at the
 * condition-type step. Each child step then calls one of the goTo methods with the Condition built
 * so far, and that Condition travels to the next step as the serializable "condition" argument.
 * Back presses go to the enclosing screen, and on destroy the Bind held here is posted back to the
 * parent's view model.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.bind.Condition;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragmentViewModel;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.multiSensorConditionEvent.SelectConditionMultiSensorEventFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.selectConditionDevice.SelectConditionDeviceFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.selectConditionDeviceEvent.SelectConditionDeviceEventFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.selectConditionTermoEvent.SelectConditionTermoEventFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.selectConditionType.SelectConditionTypeFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.setTimeCondition.SetTimeConditionFragment;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;

public class CreateConditionParentFragment extends BaseParentFragment {

    /**
     * Scoped to this fragment, so it lives for the whole flow; child steps reach it by asking for
     * this view model from their parent fragment.
     */
    CreateConditionViewModel conditionViewModel;
    AddAutomationFragmentViewModel automationViewModel;
    AddAutomationFragmentViewModel editAutomationViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("CreateConditionParentFragment");

        getArguments();
        conditionViewModel = new ViewModelProvider(this).get(CreateConditionViewModel.class);
        // Both view models come from the parent fragment's store, so getParentFragment() must be
        // non-null here and this fragment only works nested inside another fragment.
        automationViewModel = new ViewModelProvider(getParentFragment()).get(AddAutomationFragmentViewModel.class);
        editAutomationViewModel = new ViewModelProvider(getParentFragment()).get(AddAutomationFragmentViewModel.class);

        // The kind of host screen decides which parent live data the child view model shares; with
        // any other host the bind live data is not set here.
        if(getParentFragment() instanceof AutomationDetailsFragment){

            conditionViewModel.setBindMutableLiveData(editAutomationViewModel.getBindLiveData());

        }else if(getParentFragment() instanceof AddAutomationFragment){
            conditionViewModel.setBindMutableLiveData(automationViewModel.getBindLiveData());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_condition_main, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs each time the view is created, so the flow starts over at the type step whenever
        // the view is rebuilt.
        goToSelectConditionTypeFragment();
    }

    private void goToSelectConditionTypeFragment(){
        loadFragment(new SelectConditionTypeFragment(), TransitionType.SIMPLE_REPLACE, true);
    }

    /**
     * Each goTo method puts the condition under the "condition" key, which the target fragment
     * reads back in its onCreate; the later steps all use the side-move transition.
     */
    public void goToSelectConditionDeviceFragment(Condition condition){
        SelectConditionDeviceFragment fragment = new SelectConditionDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("condition", condition);
        fragment.setArguments(bundle);
        loadFragment(fragment, TransitionType.SIDE_MOVE, false);
    }

    public void goToSetTimeConditionFragment(Condition condition){
        SetTimeConditionFragment fragment = new SetTimeConditionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("condition", condition);
        fragment.setArguments(bundle);
        loadFragment(fragment, TransitionType.SIDE_MOVE, false);
    }

    public void goToSelectConditionDeviceEventFragment(Condition condition) {
        SelectConditionDeviceEventFragment fragment = new SelectConditionDeviceEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("condition",condition);
        fragment.setArguments(bundle);
        loadFragment(fragment,TransitionType.SIDE_MOVE,false);
    }

    public void goToSelectConditionTermoEventFragment(Condition condition) {
        SelectConditionTermoEventFragment fragment = new SelectConditionTermoEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("condition",condition);
        fragment.setArguments(bundle);
        loadFragment(fragment,TransitionType.SIDE_MOVE,false);
    }

    public void goToSelectConditionMultiSensorEventFragment(Condition condition) {
        SelectConditionMultiSensorEventFragment fragment = new SelectConditionMultiSensorEventFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("condition",condition);
        fragment.setArguments(bundle);
        loadFragment(fragment,TransitionType.SIDE_MOVE,false);
    }

    @Override
    public boolean equals(BaseFragment fragment) {

        // Equality goes by tag, and the tag is fixed in onCreate, so any two instances of this
        // class compare equal.
        if(this.getTAG().equals(fragment.getTAG())){
            return true;
        }

        return false;
    }

    @Override
    public void onParentBackPressed() {

        // Back is handled by the hosting screen rather than by popping steps here; with an unknown
        // host nothing happens.
        if(getParentFragment() instanceof  AddAutomationFragment) {
            ((AddAutomationFragment) getParentFragment()).backPressed();
        } else if(getParentFragment() instanceof AutomationDetailsFragment){
            ((AutomationDetailsFragment) getParentFragment()).backPressed();
        }
    }

    @Override
    public int getFragmentContainerId() {
        // loadFragment places every step fragment into this container of the inflated layout.
        return R.id.condition_main_layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // postValue delivers later on the main thread, so the parent's observers get the final
        // Bind after this flow is gone, including any condition a child step stored through
        // setValue.
        automationViewModel.getBindLiveData().postValue(conditionViewModel.getBindMutableLiveData().getValue());
        editAutomationViewModel.getBindLiveData().postValue(conditionViewModel.getBindMutableLiveData().getValue());
    }
}
