/*
 * Shows start and end hour/minute pickers inside a pop-up hosted by SetPeriodParentFragment, which
 * itself sits in either AddAutomationFragment or AutomationDetailsFragment. The grandparent
 * fragment owns the view models, so the period view model is first pointed at the grandparent's
 * Bind LiveData, and any stored "HH:MM" start and end times are then loaded into the pickers.
 * Pressing set writes both times back as zero-padded "HH:MM" strings, enables the duration and
 * posts the Bind. Pressing clear only disables the duration. Either button then asks the parent to
 * animate the pop-up closed and disables both buttons.
 */
package com.privifen.clientapp.ui.home.addAutomation.setPeriod;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragmentViewModel;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Set Period Fragment
 */
public class SetPeriodFragment extends Fragment implements View.OnClickListener {
    /**
     * Scoped to the grandparent fragment rather than to this pop-up, so it outlives the pop-up and
     * can share the host screen's Bind LiveData.
     */
    private SetPeriodViewModel mViewModel;
    /**
     * This field and the next are fetched from the same owner with the same class in
     * onActivityCreated; which one is used depends on the grandparent's type.
     */
    AddAutomationFragmentViewModel automationViewModel;
    AddAutomationFragmentViewModel automationDetailsViewModel;

    RelativeLayout setDelayLayout;
    RelativeLayout clearBtn;
    RelativeLayout setBtn;
    NumberPicker fromMinutePicker;
    NumberPicker fromHourPicker;
    NumberPicker endMinutePicker;
    NumberPicker endHourPicker;

    public SetPeriodFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_set_period, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are only looked up here; they are configured in onActivityCreated, once the view
        // models that seed the pickers have been fetched.
        setDelayLayout = view.findViewById(R.id.set_delay_layout);
        setBtn = view.findViewById(R.id.setDelayBtnLayout);
        clearBtn = view.findViewById(R.id.clearDelayBtnLayout);

        fromHourPicker = view.findViewById(R.id.from_hour_picker);
        fromMinutePicker = view.findViewById(R.id.from_minute_picker);

        endHourPicker = view.findViewById(R.id.end_hour_picker);
        endMinutePicker = view.findViewById(R.id.end_minute_picker);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /* Create (or fetch) the ViewModel */
        mViewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(SetPeriodViewModel.class);
        // The parent is SetPeriodParentFragment and the grandparent is the add or details screen;
        // every getParentFragment().getParentFragment() call in this class depends on that nesting
        // and throws a NullPointerException if a level is missing.
        automationViewModel = new ViewModelProvider(getParentFragment().getParentFragment()).get(AddAutomationFragmentViewModel.class);
        automationDetailsViewModel = new ViewModelProvider(getParentFragment().getParentFragment()).get(AddAutomationFragmentViewModel.class);
        // set bind based on which fragment hosts the popup
        if (getParentFragment().getParentFragment() instanceof AddAutomationFragment) {
            // From here on, the period view model reads and writes the same LiveData instance as
            // the host screen.
            mViewModel.setBindLiveData(automationViewModel.getBindLiveData());
        } else if (getParentFragment().getParentFragment() instanceof AutomationDetailsFragment) {
            mViewModel.setBindLiveData(automationDetailsViewModel.getBindLiveData());
        }

        // Initialize Pickers
        fromMinutePicker.setWrapSelectorWheel(false);
        // With wrapping off, scrolling stops at 00 and at 23 or 59 instead of cycling round.
        fromHourPicker.setWrapSelectorWheel(false);
        Typeface mTypeFace = Typeface.createFromAsset(getActivity().getAssets(),
                "fonts/IRANSansMobile.ttf");
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
            mTypeFace = Typeface.createFromAsset(getActivity().getAssets(),
                    "fonts/IRANSansMobile.ttf");
        }
        fromHourPicker.setTypeface(mTypeFace);
        fromMinutePicker.setTypeface(mTypeFace);
        // Displayed labels are indexed by picker value, so index i shows i as two digits, and
        // minutes get a trailing apostrophe, e.g. 5 shows as "05'".
        String[] valuesMinute = new String[60];
        String[] valuesHour = new String[24];
        for (int i = 0; i < valuesMinute.length; i++) {
            valuesMinute[i] = String.format("%02d'", i);
        }
        for (int i = 0; i < valuesHour.length; i++) {
            valuesHour[i] = String.format("%02d", i);
        }
        fromMinutePicker.setDisplayedValues(valuesMinute);
        fromHourPicker.setDisplayedValues(valuesHour);

        // If a Time was set before show that !
        if (mViewModel.getBindLiveData().getValue().getDurationFromTime() != null &&
                mViewModel.getBindLiveData().getValue().getDurationEndTime() != null) {
            // Stored times are "HH:MM": substring(3) takes the minutes and substring(0, 2) the
            // hours, e.g. "07:45" gives 45 and 7. A shorter string throws
            // StringIndexOutOfBoundsException, and a non-numeric part makes parseInt throw
            // NumberFormatException.
            String durationMinuteFrom = mViewModel.getBindLiveData().getValue().getDurationFromTime().substring(3);
            String durationHourFrom = mViewModel.getBindLiveData().getValue().getDurationFromTime().substring(0, 2);
            fromMinutePicker.setValue(Integer.parseInt(durationMinuteFrom));
            fromHourPicker.setValue(Integer.parseInt(durationHourFrom));

            String durationMinuteEnd = mViewModel.getBindLiveData().getValue().getDurationEndTime().substring(3);
            String durationHourEnd = mViewModel.getBindLiveData().getValue().getDurationEndTime().substring(0, 2);
            // The end pickers get their values here, before their wrap, typeface and labels are
            // set further down.
            endMinutePicker.setValue(Integer.parseInt(durationMinuteEnd));
            endHourPicker.setValue(Integer.parseInt(durationHourEnd));

        }


        // Initialize end time Pickers
        endMinutePicker.setWrapSelectorWheel(false);
        endHourPicker.setWrapSelectorWheel(false);
        endHourPicker.setTypeface(mTypeFace);
        endMinutePicker.setTypeface(mTypeFace);

        // set values for pickers
        String[] valuesEndMinute = new String[60];
        String[] valuesEndHour = new String[24];
        for (int i = 0; i < valuesEndMinute.length; i++) {
            valuesEndMinute[i] = String.format("%02d'", i);
        }
        for (int i = 0; i < valuesEndHour.length; i++) {
            valuesEndHour[i] = String.format("%02d", i);
        }
        endMinutePicker.setDisplayedValues(valuesEndMinute);
        endHourPicker.setDisplayedValues(valuesEndHour);

        // The fragment handles both buttons itself, and onClick tells them apart by view id.
        setBtn.setOnClickListener(this);
        clearBtn.setOnClickListener(this);

        // The pop-up height comes from the inflated content's layout params, and the parent grows
        // its container to this height; the cast assumes setDelayLayout sits in a FrameLayout.
        FrameLayout.LayoutParams sceneSettingsLayoutParams = (FrameLayout.LayoutParams) setDelayLayout.getLayoutParams();
        ((SetPeriodParentFragment) getParentFragment()).showPopUp(sceneSettingsLayoutParams.height);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is requested so that the key listener receives key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returns true only for the back key's ACTION_UP, marking that release as handled;
                // the ACTION_DOWN and every other key are passed on.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Set Period and Update Schedule
            case R.id.setDelayBtnLayout: {
                // Edits the Bind held by the LiveData in place; the post below publishes that same
                // object.
                Bind bind = mViewModel.getBindLiveData().getValue();
                bind.setDurationEnabled(true);

                // update state
                String minuteFrom = String.valueOf(fromMinutePicker.getValue());
                if (minuteFrom.length() == 1) {
                    minuteFrom = "0" + minuteFrom;
                }
                String hourFrom = String.valueOf(fromHourPicker.getValue());
                if (hourFrom.length() == 1) {
                    hourFrom = "0" + hourFrom;
                }
                bind.setDurationFromTime(hourFrom + ":" + minuteFrom);

                // update end state
                String minuteEnd = String.valueOf(endMinutePicker.getValue());
                if (minuteEnd.length() == 1) {
                    minuteEnd = "0" + minuteEnd;
                }
                String hourEnd = String.valueOf(endHourPicker.getValue());
                if (hourEnd.length() == 1) {
                    hourEnd = "0" + hourEnd;
                }
                bind.setDurationEndTime(hourEnd + ":" + minuteEnd);

                // Same grandparent type check as in onActivityCreated; postValue hands the Bind to
                // observers later on the main thread, not immediately.
                if (this.getParentFragment().getParentFragment() instanceof AutomationDetailsFragment) {
                    automationDetailsViewModel.getBindLiveData().postValue(bind);
                } else if (this.getParentFragment().getParentFragment() instanceof AddAutomationFragment) {
                    automationViewModel.getBindLiveData().postValue(bind);
                }

                //Close
                ((SetPeriodParentFragment) getParentFragment()).hidePopUp();

                // Disabling both buttons stops a second tap during the close animation from
                // running set or clear again.
                setBtn.setClickable(false);
                setBtn.setFocusable(false);
                clearBtn.setClickable(false);
                clearBtn.setFocusable(false);
                break;
            }
            case R.id.clearDelayBtnLayout:
                // Clear Period and close
                Bind bind = mViewModel.getBindLiveData().getValue();
                bind.setDurationEnabled(false);
                mViewModel.getBindLiveData().setValue(bind);

                //Close
                ((SetPeriodParentFragment) getParentFragment()).hidePopUp();

                setBtn.setClickable(false);
                setBtn.setFocusable(false);
                clearBtn.setClickable(false);
                clearBtn.setFocusable(false);
                break;
            default:
                break;
        }
    }
}
