/*
 * Lets the user choose the on or off state that a scenario gives one automation, and reports that
 * choice to the enclosing BaseSelectAutomatiosFragment. The automation arrives as a Bind, whose
 * name and current enable flag seed the view. On view creation the popup tells the parent its
 * height. The confirm button writes the switch into the bind, hands it to the parent and asks the
 * parent to hide the popup.
 */
package com.privifen.clientapp.ui.home.addScenario.selectAutomation.setBindState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.databinding.FragmentScenarioSetBindStateBinding;
import com.privifen.clientapp.ui.home.addScenario.selectAutomation.BaseSelectAutomatiosFragment;

/**
 * Popup under the automation list of a scenario: chooses whether running the scenario turns the
 * picked automation on or off, then adds it to the selection of BaseSelectAutomatiosFragment.
 */
public class ScenarioSetBindStateFragment extends Fragment implements View.OnClickListener {

    private FragmentScenarioSetBindStateBinding binding;
    /**
     * Kept as is when no "selected" argument is given.
     */
    private Bind bind = new Bind();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable("selected") != null) {
            bind = (Bind) getArguments().getSerializable("selected");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentScenarioSetBindStateBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.bindStateTxt.setText(bind.getName());
        // The automation's present state is the starting choice.
        binding.activeSwitch.setChecked(Boolean.TRUE.equals(bind.getEnable()));
        binding.activeSwitch.setLoading(false);
        // Any toggle clears the loading state, so the switch never stays in its loading look after
        // a change.
        binding.activeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> binding.activeSwitch.setLoading(false));
        binding.setStateBtnLayout.setOnClickListener(this);

        // The container opens to the popup's own height, measured at the screen's width.
        int height = view.getLayoutParams() != null ? view.getLayoutParams().height : 0;
        // A fixed height in the layout params is used as given. WRAP_CONTENT (-2), MATCH_PARENT
        // (-1) and missing params (0) all fall through to measuring.
        if (height <= 0) {
            int width = getResources().getDisplayMetrics().widthPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight();
        }
        ((BaseSelectAutomatiosFragment) getParentFragment()).showSetStateLayout(height);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.setStateBtnLayout.getId()) {
            // The switch state is copied into bind only here; toggling alone tells the parent
            // nothing.
            bind.setEnable(binding.activeSwitch.isChecked());
            BaseSelectAutomatiosFragment parent = (BaseSelectAutomatiosFragment) getParentFragment();
            parent.onBindSelected(bind);
            parent.hideSetStateLayout();
        }
    }
}
