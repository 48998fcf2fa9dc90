/*
 * Lets the user pick which of the current home's binds (automations) belong to a scenario, shown
 * as a wrapping flex grid, for either the add-scenario flow or the scenario-details edit flow
 * depending on the parent fragment. Selection state lives in a ScenarioSelectAutomationViewModel
 * scoped to the parent, and the adapter's checked set is rebuilt from it each time the list
 * changes. Tapping a bind opens a child set-state fragment in a panel that slides open and closed
 * with a dimmed overlay. The next button hands the chosen binds to the parent's view model and
 * then navigates or saves.
 */
package com.privifen.clientapp.ui.home.addScenario.selectAutomation;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.BindState;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.backButtonFragments.BackFragmentLoader;
import com.privifen.clientapp.ui.backButtonFragments.CloseButtonFragment;
import com.privifen.clientapp.ui.backButtonFragments.FragmentNavigationCallback;
import com.privifen.clientapp.ui.backButtonFragments.TopBarDualFragment;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addScenario.AddScenarioFragment;
import com.privifen.clientapp.ui.home.addScenario.AddScenarioFragmentViewModel;
import com.privifen.clientapp.ui.home.addScenario.selectAutomation.setBindState.ScenarioSetBindStateFragment;
import com.privifen.clientapp.ui.home.scenarioDetails.ScenarioDetailsFragment;
import com.privifen.clientapp.ui.home.scenarioDetails.editScenario.EditScenarioViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Adapter callbacks arrive through SelectBindListener; click handling for the button and overlay
 * goes through onClick.
 */
public class BaseSelectAutomatiosFragment extends BaseFragment implements View.OnClickListener, ScenarioSelectAutomationsAdapter.SelectBindListener {

    protected AddScenarioFragmentViewModel addScenarioViewModel;
    protected EditScenarioViewModel editScenarioViewModel;

    FrameLayout closePanel;
    CardView nextBtn;
    AppCompatImageView nextBtnImg;
    FontTextView nextBtnTv;
    Fragment closePanelFragment;
    FrameLayout setStateFragmentContainer;
    FrameLayout remainingLayout;

    protected ScenarioSelectAutomationViewModel mViewModel;

    ScenarioSelectAutomationsAdapter automationAdapter;
    RecyclerView rvDevices;
    FontTextView noAutomationTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every shown subclass inherits this tag, so equals treats them as the same screen.
        setTAG("BaseSelectAutomatiosFragment");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_scenario_select_automations, container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvDevices = view.findViewById(R.id.device_list);
        closePanel = view.findViewById(R.id.closePanel);
        nextBtn = view.findViewById(R.id.next_btn);
        nextBtnImg = view.findViewById(R.id.nextBtnImg);
        nextBtnTv = view.findViewById(R.id.nextBtnTxt);
        noAutomationTv = view.findViewById(R.id.noAutomationTv);
        setStateFragmentContainer = view.findViewById(R.id.set_state_fragment_container);
        remainingLayout = view.findViewById(R.id.remaining_layout);

        RelativeLayout.LayoutParams rvParams =
                (RelativeLayout.LayoutParams) rvDevices.getLayoutParams();

        rvParams.setMargins(
                dpTopx(4),
                dpTopx(4),
                dpTopx(4),
                0
        );

        // In the edit flow the next button saves the scenario, so its icon and label change.
        if (getParentFragment() instanceof ScenarioDetailsFragment) {
            nextBtnImg.setImageResource(R.drawable.ic_accept_language);
            nextBtnTv.setText(R.string.save);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // All three view models come from the parent fragment, so their state is shared with the
        // parent and its other children rather than owned by this fragment.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(ScenarioSelectAutomationViewModel.class);
        addScenarioViewModel = new ViewModelProvider(getParentFragment()).get(AddScenarioFragmentViewModel.class);

        if (getParentFragment() instanceof ScenarioDetailsFragment) {
            editScenarioViewModel = new ViewModelProvider(getParentFragment()).get(EditScenarioViewModel.class);
            // Loads the scenario's existing bind states into the selection by looking up each id
            // in the current home, so selection uses the home's own Bind objects.
            editScenarioViewModel.getEditingScenario().observe(getViewLifecycleOwner(), scenario -> {

                List<BindState> binds = scenario.getBind_states();
                List<Bind> selected_binds = new ArrayList<>();
                for (int i = 0; i < binds.size(); i++) {
                    Bind bind = ConnectionManager.getInstance().getCurrentHome().getBind(binds.get(i).getId());
                    selected_binds.add(bind);
                }
                mViewModel.getAutomationsList().setValue(selected_binds);
            });

            closePanelFragment = new CloseButtonFragment(new FragmentNavigationCallback() {
                @Override
                public void onBackPressed() {
                }

                @Override
                public void onClosePressed() {
                    ((ScenarioDetailsFragment) getParentFragment()).closePressed();
                }
            });

        } else {
            closePanelFragment = new TopBarDualFragment(new FragmentNavigationCallback() {
                @Override
                public void onBackPressed() {
                    ((AddScenarioFragment) getParentFragment()).backPressed();
                }

                @Override
                public void onClosePressed() {
                    ((AddScenarioFragment) getParentFragment()).closePressed();
                }
            });
        }
        // Add flow gets back and close buttons, edit flow only close; both forward to the parent.
        BackFragmentLoader.Companion.loadFragment(closePanelFragment, getChildFragmentManager(), R.id.closePanel);
        nextBtn.setOnClickListener(this);
        remainingLayout.setOnClickListener(this);
        // setOnClickListener makes the view clickable, so this switches the overlay back off until
        // the set-state panel is shown.
        remainingLayout.setClickable(false);

        // LiveData only calls this once the view lifecycle is started, after this method returns,
        // so the adapter created below exists by then. Each update clears the adapter's selection
        // and re-adds every bind in the list.
        mViewModel.getAutomationsList().observe(getViewLifecycleOwner(), selectedList -> {
            automationAdapter.clearSelected();
            for (Bind selectedBind : selectedList) {
                automationAdapter.addSelectedAutomation(selectedBind);
            }
        });

        automationAdapter = new ScenarioSelectAutomationsAdapter(getContext(),
                new ArrayList<Bind>(),
                this);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        // Persian reverses the row so items start on the right; any other language keeps the
        // layout manager's default direction.
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
            layoutManager.setFlexDirection(FlexDirection.ROW);
        } else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN) {
            layoutManager.setFlexDirection(FlexDirection.ROW_REVERSE);
        }
        rvDevices.setLayoutManager(layoutManager);
        rvDevices.setAdapter(automationAdapter);

        automationAdapter.clear();
        // An empty bind list shows the empty-state text and hides the grid instead.
        if (ConnectionManager.getInstance().getCurrentHome().getBindListLiveData().getValue().size() != 0) {
            for (Bind homeBind : Objects.requireNonNull(ConnectionManager.getInstance().getCurrentHome().getBindListLiveData().getValue())) {
                automationAdapter.add(homeBind);
            }
            noAutomationTv.setVisibility(View.GONE);
            rvDevices.setVisibility(View.VISIBLE);
            automationAdapter.notifyDataSetChanged();
        } else {
            noAutomationTv.setVisibility(View.VISIBLE);
            rvDevices.setVisibility(View.GONE);
        }

    }

    /**
     * Converts dp to pixels by the screen density, truncating; 4 dp at density 2.0 gives 8 px, at
     * 1.5 gives 6 px.
     */
    int dpTopx(float dpi) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return (int) (dpi * metrics.density);
    }

    @Override
    public boolean equals(BaseFragment baseFragment) {
        return getTAG().equals(baseFragment.getTAG());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                if (getParentFragment() instanceof AddScenarioFragment) {
                    ((AddScenarioFragment) getParentFragment()).backPressed();
                } else {
                    if (getParentFragment() instanceof ScenarioDetailsFragment) {
                        ((ScenarioDetailsFragment) getParentFragment()).backPressed();
                    }
                }
                break;
            case R.id.close_btn:
                if (getParentFragment() instanceof AddScenarioFragment) {
                    ((AddScenarioFragment) getParentFragment()).closePressed();
                }
                break;
            // The add flow passes the view model's list on and moves to the overview; the edit
            // flow instead takes the adapter's selected binds, adds them to the edited scenario
            // and goes back.
            case R.id.next_btn:
                if (getParentFragment() instanceof AddScenarioFragment) {
                    addScenarioViewModel.getBindsLiveData().postValue((ArrayList<Bind>) mViewModel.getAutomationsList().getValue());
                    ((AddScenarioFragment) getParentFragment()).goToScenarioOverviewFragment();
                } else {
                    if (getParentFragment() instanceof ScenarioDetailsFragment) {
                        ArrayList<Bind> newBinds = automationAdapter.getSelected();
                        editScenarioViewModel.addBindState(newBinds);
                        ((ScenarioDetailsFragment) getParentFragment()).backPressed();
                    }
                }
                break;
            // The overlay behind the set-state panel is only clickable while the panel is open, so
            // tapping it closes the panel.
            case R.id.remaining_layout:
                hideSetStateLayout();
                break;
        }
    }

    @Override
    public void onBindClicked(Bind bind) {
        // Replace keeps at most one set-state fragment in the container; the tapped bind travels
        // as the "selected" argument.
        ScenarioSetBindStateFragment fragment = new ScenarioSetBindStateFragment();
        Bundle b = new Bundle();
        b.putSerializable("selected", bind);
        fragment.setArguments(b);
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.set_state_fragment_container, fragment);
        transaction.commit();
    }

    /**
     * Grows the panel from 0 to the given height in pixels over 500 ms while fading the overlay up
     * to 0.6 alpha; at animated value 0.5 with height 400 the panel is 200 px and alpha 0.3.
     * Frames are skipped while the container holds no fragment.
     */
    public void showSetStateLayout(int height) {
        remainingLayout.setFocusable(true);
        remainingLayout.setClickable(true);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            if (getChildFragmentManager().findFragmentById(R.id.set_state_fragment_container) == null)
                ;
            else {
                float animatedValue = (float) animation.getAnimatedValue();

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) setStateFragmentContainer.getLayoutParams();
                layoutParams.height = (int) (animatedValue * height);
                setStateFragmentContainer.setLayoutParams(layoutParams);
                remainingLayout.setAlpha((float) (animatedValue * 0.6));
            }
        });

        animator.start();
    }

    /**
     * Captures the panel's current height and animates it down to 0 and the overlay to
     * transparent. At the final frame it removes the set-state fragment and returns focus to the
     * parent's view.
     */
    public void hideSetStateLayout() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) setStateFragmentContainer.getLayoutParams();
        int height = layoutParams.height;
        // Disabled first so further taps on the overlay don't start another close.
        remainingLayout.setClickable(false);
        ValueAnimator animator = ValueAnimator.ofFloat(1, 0);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            float animatedValue = (float) animation.getAnimatedValue();
            layoutParams.height = (int) (animatedValue * height);
            setStateFragmentContainer.setLayoutParams(layoutParams);
            remainingLayout.setAlpha((float) (animatedValue * 0.6));
            if (animatedValue <= 0) {
                if (getChildFragmentManager().findFragmentById(R.id.set_state_fragment_container) == null)
                    ;
                else {
                    FragmentManager fragmentManager = getChildFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.remove(getChildFragmentManager().findFragmentById(R.id.set_state_fragment_container));
                    transaction.commit();
                }
                getParentFragment().getView().requestFocus();
            }
        });

        animator.start();
    }

    /**
     * Adapter selection changes only update the view model; the observer above then rebuilds the
     * adapter's selected set from it.
     */
    public void onBindSelected(Bind bind) {
        mViewModel.addAutomation(bind);
    }

    @Override
    public void onBindUnSelected(Bind bind) {
        mViewModel.removeAutomation(bind);
    }
}
