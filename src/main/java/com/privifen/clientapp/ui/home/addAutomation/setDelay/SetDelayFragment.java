/*
 * Shows a popup for choosing an automation's delay as minutes and seconds, nested inside a
 * SetDelayParentFragment whose own parent is an AddAutomationFragment or an
 * AutomationDetailsFragment. onActivityCreated gets view models scoped to that grandparent and
 * points SetDelayViewModel at the grandparent's Bind live data. It then fills the pickers from the
 * stored delay in seconds and asks the parent to animate the popup open. Set writes the picked
 * time back into the Bind and posts it, while clear sets the delay to zero, and both then ask the
 * parent to hide the popup. onDestroy posts the current Bind to the grandparent's view model once
 * more.
 */
package com.privifen.clientapp.ui.home.addAutomation.setDelay;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class SetDelayFragment extends Fragment implements View.OnClickListener {

    /**
     * Both view model fields are read from the grandparent fragment in onActivityCreated and are
     * null before it runs.
     */
    AddAutomationFragmentViewModel automationViewModel;
    AddAutomationFragmentViewModel automationDetailsViewModel;

    /**
     * Scoped to the grandparent, so its instance outlives this popup and its parent.
     */
    private SetDelayViewModel mViewModel;

    RelativeLayout setBtn;
    RelativeLayout clearBtn;

    /**
     * minutePicker holds whole minutes and secondPicker holds seconds; the stored delay is
     * minutes*60 + seconds.
     */
    NumberPicker minutePicker;
    NumberPicker secondPicker;

    RelativeLayout setDelayLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_set_delay, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDelayLayout = view.findViewById(R.id.set_delay_layout);
        setBtn = view.findViewById(R.id.setDelayBtnLayout);
        clearBtn = view.findViewById(R.id.clearDelayBtnLayout);
        minutePicker = view.findViewById(R.id.delay_hour_picker);
        secondPicker = view.findViewById(R.id.delay_minute_picker);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires this fragment to sit exactly two levels below the grandparent, because each
        // view model provider here uses getParentFragment().getParentFragment() as its owner.
        mViewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(SetDelayViewModel.class);
        automationViewModel = new ViewModelProvider(getParentFragment().getParentFragment()).get(AddAutomationFragmentViewModel.class);
        automationDetailsViewModel = new ViewModelProvider(getParentFragment().getParentFragment()).get(AddAutomationFragmentViewModel.class);
        if (getParentFragment().getParentFragment() instanceof AddAutomationFragment)
            mViewModel.setBindLiveData(automationViewModel.getBindLiveData());
        else if(getParentFragment().getParentFragment() instanceof AutomationDetailsFragment)
            mViewModel.setBindLiveData(automationDetailsViewModel.getBindLiveData());
        // Without wrapping, scrolling stops at the ends instead of cycling from the last value
        // back to the first.
        this.secondPicker.setWrapSelectorWheel(false);
        this.minutePicker.setWrapSelectorWheel(false);

        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile.ttf");
        if(LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH)
            tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSansMobile.ttf");

        this.minutePicker.setTypeface(tf);
        this.secondPicker.setTypeface(tf);

        // Display labels only: index 5 shows as 05" for seconds and 05' for minutes, while
        // getValue still returns the plain number.
        String[] second = new String[60];
        String[] minute = new String[60];

        for(int i =0;i<60; i++){
            second[i] = String.format("%02d\"",i);
        }
        for(int i =0;i<60; i++){
            minute[i] = String.format("%02d'",i);
        }
        this.secondPicker.setDisplayedValues(second);
        this.minutePicker.setDisplayedValues(minute);

        // Splits the stored delay in seconds, for example 125 gives second 5 and minute 2; this
        // needs a non-null Bind in the live data.
        this.secondPicker.setValue((mViewModel.getBindLiveData().getValue().getDelay())%60);
        this.minutePicker.setValue((mViewModel.getBindLiveData().getValue().getDelay())/60);

        setBtn.setOnClickListener(this);
        clearBtn.setOnClickListener(this);

        // The layout's height is taken as the fully open popup height, and the parent animates its
        // container height from 0 up to this value.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) setDelayLayout.getLayoutParams();
        int maxHeight = layoutParams.height;
        ((SetDelayParentFragment) getParentFragment()).showPopUp(maxHeight);



    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is needed so the key listener receives key events at all.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Back is consumed on ACTION_UP so it does not leave while the popup is showing;
                // ACTION_DOWN and other keys still return false.
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    if(event.getAction() == KeyEvent.ACTION_UP ) {
                        return true;
                    }

                    return false;

                }
                return false;
            }
        } );
    }

    @Override
    public void onClick(View v) {

        // Set: minute 2 and second 5 store a delay of 125; postValue delivers the Bind to the
        // grandparent's observers on a later main-thread pass.
        if(v.getId() ==  R.id.setDelayBtnLayout){
            Bind bind =  mViewModel.getBindLiveData().getValue();
            if(minutePicker != null){
                bind.setDelay((minutePicker.getValue()*60+secondPicker.getValue()));
            }
            if(getParentFragment().getParentFragment() instanceof AutomationDetailsFragment)
            {
                automationDetailsViewModel.getBindLiveData().postValue(bind);

            }
            else if(getParentFragment().getParentFragment() instanceof AddAutomationFragment)
            {
                automationViewModel.getBindLiveData().postValue(bind);
            }
            ((SetDelayParentFragment) getParentFragment()).hidePopUp();
            // Disabling both buttons stops repeated taps from running the handlers again while the
            // hide animation plays.
            setBtn.setClickable(false);
            setBtn.setFocusable(false);
            clearBtn.setClickable(false);
            clearBtn.setFocusable(false);
        }
        else  if(v.getId() ==  R.id.clearDelayBtnLayout){
            // Clear: the delay becomes 0, set synchronously on SetDelayViewModel's live data
            // rather than posted to the grandparent directly.
            Bind bind =  mViewModel.getBindLiveData().getValue();
            bind.setDelay(0);
            mViewModel.getBindLiveData().setValue(bind);
            ((SetDelayParentFragment) getParentFragment()).hidePopUp();
            setBtn.setClickable(false);
            setBtn.setFocusable(false);
            clearBtn.setClickable(false);
            clearBtn.setFocusable(false);

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Re-posting on destroy hands the final Bind, including a cleared delay, to the
        // grandparent's live data once the popup is removed.
        if(getParentFragment().getParentFragment() instanceof AutomationDetailsFragment)
        {
            automationDetailsViewModel.getBindLiveData().postValue(mViewModel.getBindLiveData().getValue());
        }
        else if(getParentFragment().getParentFragment() instanceof AddAutomationFragment)
            automationViewModel.getBindLiveData().postValue(mViewModel.getBindLiveData().getValue());
    }
}
