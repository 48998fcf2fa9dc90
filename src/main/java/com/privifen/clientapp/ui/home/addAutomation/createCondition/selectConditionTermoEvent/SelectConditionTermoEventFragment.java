/*
 * Lets the user pick a temperature from 0 to 100 by touching a horizontal bar, and pick whether a
 * reading must be lower than, equal to or greater than it. Touches turn into a 0..1 position that
 * setUpSetTempLayout turns into the temp field, the shown number, the pointer's place and tint,
 * and the width and gradient of the filled line. Pressing set wraps temp and tempComparisonType
 * into the Condition from the arguments and appends it to the Bind in a CreateConditionViewModel
 * shared through the parent fragment. The views are looked up in onViewCreated, so the listeners
 * and the first layout pass are set up only afterwards, in onActivityCreated.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition.selectConditionTermoEvent;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.bind.BindTemperature;
import com.privifen.clientapp.data.model.bind.Condition;
import com.privifen.clientapp.data.model.bind.DeviceEvents;
import com.privifen.clientapp.data.model.type.BindComparisonType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.CreateConditionParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.createCondition.CreateConditionViewModel;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;
import com.privifen.clientapp.utility.Utility;

public class SelectConditionTermoEventFragment extends BaseFragment implements View.OnClickListener{
    FrameLayout backBtn;
    RelativeLayout setBtn;
    ConstraintLayout setTempLayout;
    ConstraintLayout tempEmptyLine, tempPointer, tempFullLine;
    FontTextView termoTemp;
    Condition condition;
    /**
     * Comparison written into the condition on set; stays LOWER unless one of the three buttons is
     * clicked.
     */
    BindComparisonType tempComparisonType = BindComparisonType.LOWER;
    TempComparisonButton higherBtn = new TempComparisonButton();
    TempComparisonButton lowerBtn = new TempComparisonButton();
    TempComparisonButton equalBtn = new TempComparisonButton();
    /**
     * Last value from setUpSetTempLayout, from 0 to 100; this, not the text on screen, is what set
     * stores.
     */
    int temp;

    private CreateConditionViewModel mViewModel;
    public SelectConditionTermoEventFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("SelectConditionTermoEventFragment");
        if (getArguments() != null) {
            // A missing or null "condition" argument is replaced by an empty Condition, so set
            // always has an object to fill.
            condition = (Condition) getArguments().getSerializable("condition");
            if (condition == null)
                condition = new Condition();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_set_termo_event_condition, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backBtn = view.findViewById(R.id.back_btn);
        setBtn = view.findViewById(R.id.setBtn);
        setTempLayout = view.findViewById(R.id.set_temp_layout);
        tempEmptyLine = view.findViewById(R.id.temp_empty_line);
        termoTemp = view.findViewById(R.id.termo_temp);
        tempPointer = view.findViewById(R.id.temp_pointer);
        tempFullLine = view.findViewById(R.id.temp_full_line);
        lowerBtn.buttonSign = view.findViewById(R.id.lowerBtnSignTv);
        lowerBtn.buttonTxt = view.findViewById(R.id.lowerBtnTxtTv);
        lowerBtn.buttonLayout = view.findViewById(R.id.lowerBtnRl);
        equalBtn.buttonSign = view.findViewById(R.id.equalBtnSignTv);
        equalBtn.buttonTxt = view.findViewById(R.id.equalBtnTxtTv);
        equalBtn.buttonLayout = view.findViewById(R.id.equalBtnRl);
        higherBtn.buttonSign = view.findViewById(R.id.higherBtnSignTv);
        higherBtn.buttonTxt = view.findViewById(R.id.higherBtnTxtTv);
        higherBtn.buttonLayout = view.findViewById(R.id.higherBtnRl);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the parent fragment, so every child of that parent gets the same instance and
        // the same Bind LiveData.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(CreateConditionViewModel.class);
        // setUpSetTempLayout reads view widths, which are zero before layout; posting defers the
        // first call, at the midpoint (temp 50), to a later main-thread message.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setUpSetTempLayout(0.5f);
            }
        });
        setTempLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touch coordinates are relative to the touched view, so they are compared with
                // its own bounds; the two branches clamp the result to the 0..1 range.
                float pointX = motionEvent.getX();
                // Example with a 400 px wide view: x = 100 gives 0.25 and temp 25, x = -10 gives
                // 0, and x = 450 gives 1 and temp 100.
                float viewX = 0;
                if (pointX < viewX) {
                    setUpSetTempLayout(0);
                } else if (motionEvent.getX() > viewX + view.getWidth()) {
                    setUpSetTempLayout(1);
                } else
                    setUpSetTempLayout((pointX - viewX) / view.getWidth());

                // Returning true consumes the down event, so the later move events of the same
                // drag also arrive here.
                return true;
            }
        });
        lowerBtn.buttonLayout.setOnClickListener(this);
        equalBtn.buttonLayout.setOnClickListener(this);
        higherBtn.buttonLayout.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        setBtn.setOnClickListener(this);
    }


    private void setUpSetTempLayout(float position) {
        // The cast truncates, so 0.257 gives 25; only a position of exactly 1 reaches 100.
        temp = (int) (position * 100);
        termoTemp.setText("" + temp);

        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) tempPointer.getLayoutParams();
        // The bias places the pointer along its horizontal constraints, 0 at the start and 1 at
        // the end.
        constraintLayoutParams.horizontalBias = position;
        tempPointer.setLayoutParams(constraintLayoutParams);
        int startColor = getResources().getColor(R.color.temperature_seekbar_start_color);
        int endColor = getResources().getColor(R.color.temperature_seekbar_end_color);
        Drawable unwrappedDrawable = tempPointer.getBackground();
        Drawable wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable);
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // views using the same background resource.
        DrawableCompat.setTint(wrappedDrawable.mutate(), Utility.mixTwoColors(startColor, endColor, position));

        ConstraintLayout.LayoutParams fullLayoutParams = (ConstraintLayout.LayoutParams) tempFullLine.getLayoutParams();

        // filled part of the line reaches the centre of the pointer
        fullLayoutParams.width = (int) (tempPointer.getWidth() / 2 + position * (tempEmptyLine.getWidth() - tempPointer.getWidth()));
        tempFullLine.setLayoutParams(fullLayoutParams);
        // The gradient ends in the same mixed colour used to tint the pointer, so the fill meets
        // the pointer without a colour jump.
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, Utility.mixTwoColors(startColor, endColor, position)});
        drawable.setCornerRadius(dpTopx(3.5f));
        tempFullLine.setBackground(drawable);
    }

    /**
     * Truncates rather than rounds: 3.5 dp at density 2.75 gives 9.625, returned as 9.
     */
    private int dpTopx(float dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) (dp * metrics.density);
    }


    /**
     * Fragments count as equal when their tags match; this one's tag is set in onCreate.
     */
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
            case R.id.setBtn:
                // The new condition holds only a temperature event, built from temp and
                // tempComparisonType as they are at the moment of the click.
                Bind bind = mViewModel.getBindMutableLiveData().getValue();
                BindTemperature bindTemperature = new BindTemperature();
                bindTemperature.setValue((double) temp);
                bindTemperature.setComparison(tempComparisonType);
                DeviceEvents deviceEvents = new DeviceEvents();
                deviceEvents.setTemperature(bindTemperature);
                condition.setDeviceEvents(deviceEvents);

                bind.addCondition(condition);
                // Setting the value again, though the Bind object is the same, notifies the
                // LiveData observers of the added condition.
                mViewModel.getBindMutableLiveData().setValue(bind);
                // Which screen comes next depends on the grandparent: the add-automation flow goes
                // to its create step, the details flow to its edit step with the bind; for any
                // other grandparent nothing happens.
                Fragment addAutomationFragment = getParentFragment().getParentFragment();
                if (addAutomationFragment instanceof AddAutomationFragment)
                    ((AddAutomationFragment) getParentFragment().getParentFragment()).goToCreateAutomationFragment();
                else if (addAutomationFragment instanceof AutomationDetailsFragment)
                    ((AutomationDetailsFragment) addAutomationFragment).goToEditAutomationDetailsFragment(bind);
                break;
            // Each comparison case highlights its own button first, then passes its id so
            // setDefaultToTermoSpeedButtons resets only the other two.
            case R.id.lowerBtnRl:
                tempComparisonType = BindComparisonType.LOWER;
                lowerBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.temp_comparison_btn_bg));
                lowerBtn.setButtonSignColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                lowerBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                setDefaultToTermoSpeedButtons(v.getId());
                break;
            case R.id.equalBtnRl:
                tempComparisonType = BindComparisonType.EQUAL;
                equalBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.temp_comparison_btn_bg));
                equalBtn.setButtonSignColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                equalBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                setDefaultToTermoSpeedButtons(v.getId());
                break;
            case R.id.higherBtnRl:
                tempComparisonType = BindComparisonType.GREATER;
                higherBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.temp_comparison_btn_bg));
                higherBtn.setButtonSignColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                higherBtn.setButtonTxtColor(getResources().getColor(R.color.volkan_default_btn_txt_color));
                setDefaultToTermoSpeedButtons(v.getId());
                break;
        }
    }

    /**
     * Puts every button whose layout id differs from id back to the default background with white
     * sign and text; an id that matches none resets all three.
     */
    public void setDefaultToTermoSpeedButtons(int id) {
        if (id != lowerBtn.buttonLayout.getId()) {
            lowerBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.temp_comparison_default_btn_bg));
            lowerBtn.setButtonSignColor(getResources().getColor(R.color.white));
            lowerBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != equalBtn.buttonLayout.getId()) {
            equalBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.temp_comparison_default_btn_bg));
            equalBtn.setButtonSignColor(getResources().getColor(R.color.white));
            equalBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
        if (id != higherBtn.buttonLayout.getId()) {
            higherBtn.setButtonLayoutBackground(getResources().getDrawable(R.drawable.temp_comparison_default_btn_bg));
            higherBtn.setButtonSignColor(getResources().getColor(R.color.white));
            higherBtn.setButtonTxtColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Groups the layout, sign and text views of one comparison button; they are assigned in
     * onViewCreated, so the setters work only after that.
     */
    static class TempComparisonButton {
        RelativeLayout buttonLayout;
        FontTextView buttonSign;
        FontTextView buttonTxt;

        public void setButtonSignColor(int color) {
            buttonSign.setTextColor(color);
        }

        public void setButtonTxtColor(int color) {
            buttonTxt.setTextColor(color);
        }

        public void setButtonLayoutBackground(Drawable layoutBackground) {
            buttonLayout.setBackground(layoutBackground);
        }
    }
}
