/*
 * First step of making a condition: the user picks either a time condition or a device condition.
 * A click stores the chosen type's value on the fragment's Condition and hands that object to
 * CreateConditionParentFragment, which opens the next screen; back is also passed to the parent.
 * The views are looked up in onViewCreated and get their listeners in onActivityCreated.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition.selectConditionType;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.bind.Condition;
import com.privifen.clientapp.data.model.type.BindConditionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.CreateConditionParentFragment;

public class SelectConditionTypeFragment extends BaseFragment implements View.OnClickListener{
    FrameLayout backBtn;
    RelativeLayout conditionTypeTimeLayout, conditionTypeDeviceLayout;
    Condition condition;

    /**
     * The condition is created here, before any lifecycle call, and the same object is reused for
     * every click, so picking a second type overwrites the first type on it.
     */
    public SelectConditionTypeFragment() {
        condition = new Condition();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag set here is what equals compares.
        setTAG("SelectConditionTypeFragment");
        if (condition == null)
            condition = new Condition();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_condition_select_condition_type, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backBtn = view.findViewById(R.id.back_btn);
        conditionTypeTimeLayout = view.findViewById(R.id.conditionTypeTimeLayout);
        conditionTypeDeviceLayout = view.findViewById(R.id.conditionTypeDeviceLayout);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        backBtn.setOnClickListener(this);
        conditionTypeTimeLayout.setOnClickListener(this);
        conditionTypeDeviceLayout.setOnClickListener(this);
    }


    @Override
    public boolean equals(BaseFragment other) {
        return getTAG().equals(other.getTAG());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                ((CreateConditionParentFragment) getParentFragment()).backPressed();
                break;
            case R.id.conditionTypeTimeLayout:
                // Stores the enum's value, not the enum itself, then passes the same condition on
                // to the time step.
                condition.setConditionType(BindConditionType.TIME.getValue());
                ((CreateConditionParentFragment) getParentFragment()).goToSetTimeConditionFragment(condition);
                break;
            case R.id.conditionTypeDeviceLayout:
                // The device path does the same, but with the device value and the device
                // selection step.
                condition.setConditionType(BindConditionType.DEVICE.getValue());
                ((CreateConditionParentFragment) getParentFragment()).goToSelectConditionDeviceFragment(condition);
                break;
        }
    }
}
