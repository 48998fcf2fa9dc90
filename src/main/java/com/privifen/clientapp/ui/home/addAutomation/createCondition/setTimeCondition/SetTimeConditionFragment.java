/*
 * Lets the user pick an hour and a minute as the time of an automation condition. The condition
 * arrives in the "condition" argument, and the pickers are set up once the activity exists.
 * Pressing set writes an "HH:MM" string into that condition, appends it to the Bind held in a
 * ViewModel shared through the parent fragment, and republishes the Bind. The type of the
 * grandparent fragment then decides how the screen is left.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition.setTimeCondition;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.bind.Condition;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.CreateConditionParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.CreateConditionViewModel;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;
import com.shawnlin.numberpicker.NumberPicker;

public class SetTimeConditionFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Looked up in onViewCreated and configured in onActivityCreated, so they are still null
     * before the view exists.
     */
    NumberPicker hourPicker, minutePicker;
    FrameLayout backBtn;
    RelativeLayout setBtn;

    /**
     * The condition being edited; its time is filled in only when set is pressed, and that same
     * object is then added to the bind.
     */
    Condition condition;

    private CreateConditionViewModel mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("SetTimeConditionFragment");

        if (getArguments() != null) {
            // A caller may pass an existing condition under the "condition" key; when the key
            // holds nothing a fresh Condition is used instead.
            condition = (Condition) getArguments().getSerializable("condition");
            if (condition == null) condition = new Condition();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_set_time_condition, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backBtn = view.findViewById(R.id.back_btn);
        setBtn = view.findViewById(R.id.setBtn);
        hourPicker = (NumberPicker) view.findViewById(R.id.hour_picker);
        minutePicker = (NumberPicker) view.findViewById(R.id.minute_picker);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the parent fragment rather than to this one, so every step under the same
        // parent reads and writes the same Bind.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(CreateConditionViewModel.class);


        // With wrapping off the wheels stop at their ends, so scrolling past the last hour does
        // not jump back to the first.
        minutePicker.setWrapSelectorWheel(false);
        hourPicker.setWrapSelectorWheel(false);

        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile.ttf");

        if (LanguageManager.getInstance().getCurrentLanguage() ==
                LanguageManager.LANGUAGE.ENGLISH)
            font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile.ttf");

        hourPicker.setTypeface(font);
        minutePicker.setTypeface(font);

        // Labels are indexed by picker position, so minute 5 shows as "05'" and hour 7 as "07";
        // the picker's own value stays a plain number.
        String displayedValues[] = new String[60];
        String hourValues[] = new String[24];
        for (int i = 0; i < 60; i++)
            displayedValues[i] = String.format("%02d'",i);

        for (int i = 0; i < 24; i++)
            hourValues[i] = String.format("%02d",i);

        minutePicker.setDisplayedValues(displayedValues);
        hourPicker.setDisplayedValues(hourValues);

        hourPicker.setTypeface(font);
        minutePicker.setTypeface(font);

        backBtn.setOnClickListener(this);
        setBtn.setOnClickListener(this);

    }

    /**
     * Two instances compare equal whenever their tags match, and onCreate always sets the same
     * tag, so any two of these fragments are equal here.
     */
    @Override
    public boolean equals(BaseFragment fragment) {
        return this.getTAG().equals(fragment.getTAG());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                ((CreateConditionParentFragment)getParentFragment()).backPressed();
                break;
            case R.id.setBtn:
                // The picker values are padded to two digits by hand: hour 7 and minute 5 become
                // "07" and "05", giving the time "07:05".
                String min = String.valueOf(minutePicker.getValue());
                if (min.length() == 1) min = "0" + min;

                String hour = String.valueOf(hourPicker.getValue());
                if (hour.length() == 1) hour = "0" + hour;

                String time = hour + ":" + min;

                // The Bind is changed in place and then set back into the LiveData so that
                // observers are notified of the added condition.
                Bind bind = mViewModel.getBindMutableLiveData().getValue();

                condition.setTime(time);
                bind.addCondition(condition);

                mViewModel.getBindMutableLiveData().setValue(bind);

                // The grandparent decides how to leave: a new automation moves on to its create
                // screen, an existing one goes back two steps, and any other host leaves this
                // screen shown.
                Fragment fragment = getParentFragment().getParentFragment();

                if (fragment instanceof AddAutomationFragment) {
                    ((AddAutomationFragment) getParentFragment().getParentFragment()).goToCreateAutomationFragment();
                } else if (fragment instanceof AutomationDetailsFragment) {
                    ((AutomationDetailsFragment) fragment).backPressed(2);
                }
                break;
        }
    }
}
