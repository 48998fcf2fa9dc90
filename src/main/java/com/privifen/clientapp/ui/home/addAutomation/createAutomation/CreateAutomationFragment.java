/*
 * Drives the screen for composing a new automation, a Bind made of conditions and actions, shown
 * inside AddAutomationFragment and sharing that parent's AddAutomationFragmentViewModel. Each new
 * Bind value in the shared LiveData redraws the screen in stages: the condition list first, then
 * the action list, then the name, weekday, delay/period and create controls. Clicks either ask the
 * parent to open a sub-screen or edit the Bind in place and post it back, so the observer redraws.
 * The create button gets a click listener only while the name field holds non-blank text; pressing
 * it sends the Bind as a NEW_BIND request and asks the parent to go back.
 */
package com.privifen.clientapp.ui.home.addAutomation.createAutomation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;
import com.privifen.clientapp.data.model.bind.Action;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.bind.Condition;
import com.privifen.clientapp.data.model.bind.DeviceEvents;
import com.privifen.clientapp.data.model.bind.DeviceState;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragmentViewModel;
import com.privifen.clientapp.ui.home.automationDetails.automation.AutomationIfAdapter;
import com.privifen.clientapp.ui.home.automationDetails.automation.AutomationThenAdapter;
import com.privifen.clientapp.utility.Utilities;

import java.util.List;

/**
 * Besides clicks, it receives removal callbacks from the condition and action adapters and
 * keyboard-dismissal events from the name field, and all of them act on the same shared Bind.
 */
public class CreateAutomationFragment extends BaseFragment implements View.OnClickListener, AutomationIfAdapter.AutomationIfListener, AutomationThenAdapter.AutomationThenListener, TextView.OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener {

    RelativeLayout createBtn;
    LinearLayout createBtnInnerLayout;
    /**
     * ifEachTv is shown only when the Bind has more than one condition.
     */
    FontTextView createError, ifEachTv, thenAllTv;
    FrameLayout backBtn;
    RelativeLayout conditionsLayout, createConditionBtn, addConditionBtn,
            tasksLayout, createActionBtn, addTaskBtn,
            setDelayVsPeriodLayout, setDelayBtn, setPeriodBtn;
    ImageView setDelayImg, setPeriodImg;
    FontTextView setDelayTxt, setPeriodTxt;
    RecyclerView tasksRv, conditionsRv;
    ConstraintLayout nameLayout;
    FreezEditText nameEt;
    /**
     * The seven weekday chips map to Bind weekday indices 0 (Saturday, weekday_1_tv) through 6
     * (Friday, weekday_7_tv); this mapping must match both the observer and onClick.
     */
    FontTextView saturdayTv, sundayTv, mondayTv, tuesdayTv, wednesdayTv, thursdayTv, fridayTv;
    RelativeLayout weekdayLayout;

    /**
     * Both adapters are rebuilt by the observer on every redraw, and the removal callbacks refresh
     * whichever instance is current.
     */
    AutomationThenAdapter automationThenAdapter;
    AutomationIfAdapter automationIfAdapter;

    /**
     * Scoped to the parent fragment, so this screen and the parent's create-condition,
     * create-task, delay and period screens all read and write the same Bind.
     */
    private AddAutomationFragmentViewModel mViewModel;

    public CreateAutomationFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_create_automation, container, false);
    }

    /**
     * Only binds views and sets the weekday labels; all behaviour is wired in onActivityCreated,
     * once the parent's ViewModel is reachable.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createBtn = view.findViewById(R.id.createBtn);
        createBtnInnerLayout = view.findViewById(R.id.createBtnInnerLayout);
        createError = view.findViewById(R.id.createError);
        ifEachTv = view.findViewById(R.id.if_each_tv);
        thenAllTv = view.findViewById(R.id.then_all_tv);
        conditionsLayout = view.findViewById(R.id.conditionsLayout);
        conditionsRv = view.findViewById(R.id.conditionsRv);
        createConditionBtn = view.findViewById(R.id.createConditionBtn);
        addConditionBtn = view.findViewById(R.id.addConditionBtn);
        tasksLayout = view.findViewById(R.id.tasksLayout);
        tasksRv = view.findViewById(R.id.tasksRv);
        createActionBtn = view.findViewById(R.id.createActionBtn);
        addTaskBtn = view.findViewById(R.id.addTaskBtn);
        setDelayVsPeriodLayout = view.findViewById(R.id.setDelayVsPeriodLayout);
        setDelayBtn = view.findViewById(R.id.setDelayBtn);
        setDelayImg = view.findViewById(R.id.setDelayImg);
        setDelayTxt = view.findViewById(R.id.setDelayTxt);
        setPeriodBtn = view.findViewById(R.id.setPeriodBtn);
        setPeriodImg = view.findViewById(R.id.setPeriodImg);
        setPeriodTxt = view.findViewById(R.id.setPeriodTxt);
        backBtn = view.findViewById(R.id.back_btn);
        nameLayout = view.findViewById(R.id.nameLayout);
        nameEt = view.findViewById(R.id.nameEt);

        saturdayTv = view.findViewById(R.id.weekday_1_tv);
        sundayTv = view.findViewById(R.id.weekday_2_tv);
        mondayTv = view.findViewById(R.id.weekday_3_tv);
        tuesdayTv = view.findViewById(R.id.weekday_4_tv);
        wednesdayTv = view.findViewById(R.id.weekday_5_tv);
        thursdayTv = view.findViewById(R.id.weekday_6_tv);
        fridayTv = view.findViewById(R.id.weekday_7_tv);
        saturdayTv.setText(getString(R.string.week_day_saturday));
        sundayTv.setText(getString(R.string.week_day_sunday));
        mondayTv.setText(getString(R.string.week_day_monday));
        tuesdayTv.setText(getString(R.string.week_day_tuesday));
        wednesdayTv.setText(getString(R.string.week_day_wednesday));
        thursdayTv.setText(getString(R.string.week_day_thursday));
        fridayTv.setText(getString(R.string.week_day_friday));
        weekdayLayout = view.findViewById(R.id.weekdayLayout);

        // Every day starts selected; the first Bind value delivered to the observer overwrites
        // these states with the Bind's own weekday flags.
        saturdayTv.setSelected(true);
        sundayTv.setSelected(true);
        mondayTv.setSelected(true);
        tuesdayTv.setSelected(true);
        wednesdayTv.setSelected(true);
        thursdayTv.setSelected(true);
        fridayTv.setSelected(true);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getParentFragment() must not be null here, because the ViewModel and every navigation
        // call go through the parent.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(AddAutomationFragmentViewModel.class);

        ifEachTv.setVisibility(View.GONE);
        thenAllTv.setVisibility(View.GONE);

        // Tied to the view lifecycle, so redraws stop when the view is destroyed. The three
        // outcomes: no conditions means only "create condition" is active; conditions but no
        // actions means "create action" becomes usable; both present shows the full form.
        mViewModel.getBindLiveData().observe(getViewLifecycleOwner(), bind -> {
            if (bind.getConditions().size() > 1) {
                ifEachTv.setVisibility(View.VISIBLE);
            } else {
                ifEachTv.setVisibility(View.GONE);
            }

            if (bind.getActions().size() > 1) {
                thenAllTv.setVisibility(View.GONE);
            } else {
                thenAllTv.setVisibility(View.GONE);
            }

            // Weekday selection is redrawn from the Bind on every change, which is how a toggle
            // made in changeWeekdayCondition becomes visible.
            saturdayTv.setSelected(bind.getWeekdayCondition(0));
            sundayTv.setSelected(bind.getWeekdayCondition(1));
            mondayTv.setSelected(bind.getWeekdayCondition(2));
            tuesdayTv.setSelected(bind.getWeekdayCondition(3));
            wednesdayTv.setSelected(bind.getWeekdayCondition(4));
            thursdayTv.setSelected(bind.getWeekdayCondition(5));
            fridayTv.setSelected(bind.getWeekdayCondition(6));

            // With no conditions the name, weekday, delay/period and create controls stay hidden,
            // and the method returns before any of them can be shown.
            if (bind.getConditions().size() == 0) {
                nameLayout.setVisibility(View.GONE);
                setDelayVsPeriodLayout.setVisibility(View.GONE);
                weekdayLayout.setVisibility(View.GONE);
                createBtn.setVisibility(View.GONE);

                conditionsLayout.setVisibility(View.GONE);
                createConditionBtn.setVisibility(View.VISIBLE);

                // Dimmed and made non-clickable, so an action cannot be added before a condition
                // exists; any existing actions are still listed below.
                createActionBtn.setAlpha(0.3f);
                createActionBtn.setClickable(false);
                createActionBtn.setFocusable(false);

                if (bind.getActions().size() == 0) {
                    tasksLayout.setVisibility(View.GONE);
                    createActionBtn.setVisibility(View.VISIBLE);

                } else {
                    tasksLayout.setVisibility(View.VISIBLE);
                    createActionBtn.setVisibility(View.GONE);
                    setUpActionLayout(bind.getActions());

                }
                return;
            }

            // From here the Bind has at least one condition, so its list is shown and the action
            // button is restored to full opacity and made clickable.
            conditionsLayout.setVisibility(View.VISIBLE);
            setUpConditionLayout(bind.getConditions());
            createConditionBtn.setVisibility(View.GONE);

            createActionBtn.setAlpha(1.0f);
            createActionBtn.setClickable(true);
            createActionBtn.setFocusable(true);

            // Conditions without actions: offer only the action button and keep the final form
            // hidden.
            if (bind.getActions().size() == 0) {
                tasksLayout.setVisibility(View.GONE);
                createActionBtn.setVisibility(View.VISIBLE);

                nameLayout.setVisibility(View.GONE);
                setDelayVsPeriodLayout.setVisibility(View.GONE);
                weekdayLayout.setVisibility(View.GONE);
                createBtn.setVisibility(View.GONE);

                return;
            }

            tasksLayout.setVisibility(View.VISIBLE);
            createActionBtn.setVisibility(View.GONE);

            nameLayout.setVisibility(View.VISIBLE);
            // The weekday row appears only if the current home reports weekday support in binds;
            // the chips stay bound either way.
            if (ConnectionManager.getInstance().getCurrentHome().isSupportWeekdayInBind()) {
                weekdayLayout.setVisibility(View.VISIBLE);
            } else {
                weekdayLayout.setVisibility(View.GONE);
            }
            setDelayVsPeriodLayout.setVisibility(View.VISIBLE);
            createBtn.setVisibility(View.VISIBLE);
            setUpActionLayout(bind.getActions());
            // Called last so the delay and period buttons reflect the Bind's current values each
            // time the full form is shown.
            setUpPeriodDelayLayout(bind);
        });

        // Create starts disabled (dimmed, error text visible, no listener) until the text watcher
        // sees a non-blank name.
        createBtnInnerLayout.setAlpha(0.3f);
        createError.setVisibility(View.VISIBLE);
        createBtn.setOnClickListener(null);

        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means "   " keeps create disabled, while "Lights" gives length 6 and
                // enables it by attaching this fragment as the click listener.
                if (s.toString().trim().length() == 0) {
                    createBtnInnerLayout.setAlpha(0.3f);
                    createError.setVisibility(View.VISIBLE);
                    createBtn.setOnClickListener(null);
                } else {
                    createBtnInnerLayout.setAlpha(1.0f);
                    createError.setVisibility(View.GONE);
                    createBtn.setOnClickListener(CreateAutomationFragment.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        backBtn.setOnClickListener(this);

        createConditionBtn.setOnClickListener(this);
        addConditionBtn.setOnClickListener(this);
        createActionBtn.setOnClickListener(this);
        addTaskBtn.setOnClickListener(this);

        setDelayBtn.setOnClickListener(this);
        setPeriodBtn.setOnClickListener(this);

        saturdayTv.setOnClickListener(this);
        sundayTv.setOnClickListener(this);
        mondayTv.setOnClickListener(this);
        tuesdayTv.setOnClickListener(this);
        wednesdayTv.setOnClickListener(this);
        thursdayTv.setOnClickListener(this);
        fridayTv.setOnClickListener(this);

        nameEt.setOnKeyboardDismissedListener(this);

        // Losing focus hides the keyboard; onKeyboardDismissed swaps this listener out
        // temporarily.
        nameEt.setOnFocusChangeListener((view1, hasFocus) -> {

            if (!hasFocus) {
                hideSoftKeyboard();
            }
        });

    }

    /**
     * Shows each button in its highlighted style with its value, or in its default style with a
     * generic label, with digits converted for the current language.
     */
    private void setUpPeriodDelayLayout(Bind bind) {

        LanguageManager.LANGUAGE currentLanguage = LanguageManager.getInstance().getCurrentLanguage();

        if (bind.isDurationEnabled()) {
            setPeriodBtnEnable();
            // Builds "<start> <to-word> <end>" from the Bind's duration start and end times,
            // converting digits in each time separately.
            setPeriodTxt.setText(Utilities.fixDigitsBasedOnLanguage(
                    bind.getDurationFromTime(), currentLanguage) + " " +
                    getContext().getResources().getString(R.string.to_word_in_period) + " " +
                    Utilities.fixDigitsBasedOnLanguage(
                            bind.getDurationEndTime(), currentLanguage));
        } else {
            setPeriodBtnDefault();
            setPeriodTxt.setText(getContext().getResources().getString(R.string.effective_period));
        }

        // Both a null delay and a delay of 0 count as no delay; for example, a delay of 5
        // highlights the button and shows the Bind's delay text.
        if (bind.getDelay() != null && bind.getDelay() > 0) {
            setDelayBtnEnable();
            setDelayTxt.setText(Utilities.fixDigitsBasedOnLanguage(
                    bind.getDelayTimeText(), currentLanguage));
        } else {
            setDelayBtnDefault();
            setDelayTxt.setText(getContext().getResources().getString(R.string.execution_delay));
        }
    }

    /**
     * A new adapter is built over the Bind's own action list on each call, so removals made
     * through the adapter change that Bind.
     */
    private void setUpActionLayout(List<Action> actionList) {
        automationThenAdapter = new AutomationThenAdapter(getContext(), actionList, true);
        automationThenAdapter.setAutomationThenListener(this);
        tasksRv.setAdapter(automationThenAdapter);
        tasksRv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Default look: default background with white icon and text; setPeriodBtnEnable is its
     * highlighted counterpart.
     */
    private void setPeriodBtnDefault() {
        setPeriodBtn.setBackground(getResources().getDrawable(R.drawable.period_default_background));
        setPeriodImg.setColorFilter(getResources().getColor(R.color.white));
        setPeriodTxt.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Mirrors setUpActionLayout for conditions, attaching this fragment for removal callbacks.
     */
    private void setUpConditionLayout(List<Condition> conditionList) {
        automationIfAdapter = new AutomationIfAdapter(getContext(), conditionList, true);
        automationIfAdapter.setAutomationIfListener(this);
        conditionsRv.setAdapter(automationIfAdapter);
        conditionsRv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setPeriodBtnEnable() {
        setPeriodBtn.setBackground(getResources().getDrawable(R.drawable.period_enable_background));
        setPeriodImg.setColorFilter(getResources().getColor(R.color.button_shape_text_color));
        setPeriodTxt.setTextColor(getResources().getColor(R.color.button_shape_text_color));
    }

    /**
     * Same default/highlighted pair as the period button, applied to the delay button.
     */
    private void setDelayBtnDefault() {
        setDelayBtn.setBackground(getResources().getDrawable(R.drawable.period_default_background));
        setDelayImg.setColorFilter(getResources().getColor(R.color.white));
        setDelayTxt.setTextColor(getResources().getColor(R.color.white));
    }

    private void setDelayBtnEnable() {
        setDelayBtn.setBackground(getResources().getDrawable(R.drawable.period_enable_background));
        setDelayImg.setColorFilter(getResources().getColor(R.color.button_shape_text_color));
        setDelayTxt.setTextColor(getResources().getColor(R.color.button_shape_text_color));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fixed buttons are matched by resource id; the weekday chips are matched in the default
     * branch by comparing against each chip's runtime id.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.createBtn:
                // Reached only while the name is non-blank, since the listener is attached only
                // then. The untrimmed text is stored as the name before sending.
                Bind bind = mViewModel.getBindLiveData().getValue();
                bind.setName(nameEt.getText().toString());
                ConnectionManager.getInstance().sendRequest(MessageParser.NEW_BIND, bind);
                ((AddAutomationFragment) getParentFragment()).backPressed();
                break;
            case R.id.createConditionBtn:
            case R.id.addConditionBtn:
                ((AddAutomationFragment) getParentFragment()).goToCreateConditionParentFragment();
                break;
            case R.id.createActionBtn:
            case R.id.addTaskBtn:
                ((AddAutomationFragment) getParentFragment()).goToCreateTaskParentFragment();
                break;
            case R.id.setDelayBtn:
                ((AddAutomationFragment) getParentFragment()).showSetDelayParentFragment();
                break;
            case R.id.setPeriodBtn:
                ((AddAutomationFragment) getParentFragment()).showSetPeriodParentFragment();
                break;
            case R.id.back_btn:
                ((AddAutomationFragment) getParentFragment()).backPressed();
                break;
            default:
                // Maps each chip to its Bind index, for example Sunday to 1 and Saturday to 0,
                // matching the observer's getWeekdayCondition calls.
                if (id == sundayTv.getId()) {
                    changeWeekdayCondition(1);
                    break;
                }

                if (id == mondayTv.getId()) {
                    changeWeekdayCondition(2);
                    break;
                }

                if (id == tuesdayTv.getId()) {
                    changeWeekdayCondition(3);
                    break;
                }

                if (id == wednesdayTv.getId()) {
                    changeWeekdayCondition(4);
                    break;
                }

                if (id == thursdayTv.getId()) {
                    changeWeekdayCondition(5);
                    break;
                }

                if (id == fridayTv.getId()) {
                    changeWeekdayCondition(6);
                    break;
                }

                if (id == saturdayTv.getId()) {
                    changeWeekdayCondition(0);
                    break;
                }

                break;
        }

    }

    /**
     * Toggles the flag on the shared Bind object itself, then posts it. postValue delivers on the
     * main thread later, so the chip's look changes only when the observer runs; for example,
     * tapping a selected Sunday toggles index 1 and the redraw deselects sundayTv.
     */
    private void changeWeekdayCondition(int day) {
        Bind data = mViewModel.getBindLiveData().getValue();
        data.toggleWeekDayCondition(day);
        mViewModel.getBindLiveData().postValue(data);
    }

    /**
     * Two fragments count as equal when their TAG strings match.
     */
    @Override
    public boolean equals(BaseFragment fragment) {
        return this.getTAG().equals(fragment.getTAG());
    }

    /**
     * An UNKNOWN event drops the whole condition. Otherwise one event is removed, and a condition
     * left with zero events is dropped too, while one that still has events is passed to
     * addCondition again.
     */
    @Override
    public void onConditionEventRemoved(Condition condition, DeviceEvents.ConditionDeviceEvent ev) {
        Bind bind = mViewModel.getBindLiveData().getValue();

        if (ev == DeviceEvents.ConditionDeviceEvent.UNKNOWN) {
            bind.removeCondition(condition);
        } else {
            condition.getDeviceEvents().removeEvent(ev);
            if (condition.getDeviceEvents().getConditionDeviceEvents().size() == 0) {
                bind.removeCondition(condition);
            } else {
                bind.addCondition(condition);
            }
        }
        // Posting makes the observer rebuild the layout (and can hide the later sections if no
        // conditions remain); notifyDataSetChanged refreshes the current list right away.
        mViewModel.getBindLiveData().postValue(bind);
        automationIfAdapter.notifyDataSetChanged();
    }

    /**
     * Same rules as onConditionEventRemoved, applied to an action and its device states.
     */
    @Override
    public void onActionStateRemoved(Action action, DeviceState.ActionDeviceState state) {
        Bind bind = mViewModel.getBindLiveData().getValue();
        if (state == DeviceState.ActionDeviceState.UNKNOWN) {
            bind.removeAction(action);
        } else {
            action.getDeviceState().removeState(state);
            if (action.getDeviceState().getActionDeviceStates().size() == 0) {
                bind.removeAction(action);
            } else {
                bind.addAction(action);
            }
        }

        // If the last action is removed, the observer hides the name, weekday, delay/period and
        // create controls again.
        mViewModel.getBindLiveData().postValue(bind);

        automationThenAdapter.notifyDataSetChanged();
    }

    /**
     * Only the IME "next" action is consumed, closing the keyboard instead of moving focus on; any
     * other action returns false for default handling.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            hideSoftKeyboard();
            return true;
        }
        return false;
    }

    /**
     * Uses the name field's window token to close the keyboard, then clears its focus and gives
     * focus to the parent's view so the field does not immediately take it back.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(nameEt.getWindowToken(), 0);
        nameEt.clearFocus();
        getParentFragment().getView().requestFocus();
    }

    /**
     * Runs when the field reports the keyboard was dismissed. The focus listener is removed first
     * so that clearing focus does not call hideSoftKeyboard for a keyboard that is already gone,
     * then an identical listener is attached again.
     */
    @Override
    public void onKeyboardDismissed() {
        nameEt.setOnFocusChangeListener(null);
        nameEt.clearFocus();
        getParentFragment().getView().requestFocus();
        nameEt.setOnFocusChangeListener((view, hasFocus) -> {

            if (!hasFocus) {
                hideSoftKeyboard();
            }
        });

    }

}
