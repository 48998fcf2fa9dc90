/*
 * Selection screen variant whose next button is relabelled to lead back to the overview, otherwise
 * behaving as the base selection fragment.
 */
package com.privifen.clientapp.ui.home.addScenario.selectAutomation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

public class ScenarioEditAutomatiosFragment extends BaseSelectAutomatiosFragment {

    FontTextView nextBtnTxt;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Same view as the base class's next button label.
        nextBtnTxt = view.findViewById(R.id.nextBtnTxt);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the base class's onActivityCreated, so this label replaces whatever text
        // onViewCreated set.
        nextBtnTxt.setText(getContext().getString(R.string.backToOverview));
    }
}
