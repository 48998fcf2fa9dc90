/*
 * Device-selection step of the add-scenario flow, with a close-only top bar. Close calls the
 * parent's backPressed for either known parent type, and the back callback does nothing. The next
 * button stores the adapter's selections in mViewModel, then picks the next step from the current
 * home's bind list.
 */
package com.privifen.clientapp.ui.home.addScenario.selectDevice;

import android.os.Bundle;
import android.view.View;

import com.privifen.clientapp.R;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.backButtonFragments.BackFragmentLoader;
import com.privifen.clientapp.ui.backButtonFragments.CloseButtonFragment;
import com.privifen.clientapp.ui.backButtonFragments.FragmentNavigationCallback;
import com.privifen.clientapp.ui.home.addScenario.AddScenarioFragment;
import com.privifen.clientapp.ui.home.scenarioDetails.ScenarioDetailsFragment;

import java.util.List;

public class ScenarioSelectDevicesFragment extends BaseSelectDevicesFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        topBarFragment = new CloseButtonFragment( new FragmentNavigationCallback() {
            @Override
            public void onClosePressed() {
                if ( getParentFragment() instanceof  AddScenarioFragment) {
                    ((AddScenarioFragment) getParentFragment()).backPressed();
                }
                else if ( getParentFragment() instanceof ScenarioDetailsFragment) {
                    ((ScenarioDetailsFragment)getParentFragment()).backPressed();
                }
            }

            // Left empty, because the close-button bar only uses the close action.
            @Override
            public void onBackPressed() {
            }
        });

        BackFragmentLoader.Companion.loadFragment(topBarFragment,getChildFragmentManager(), R.id.backBar);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                mViewModel.setDevices(deviceAdapter.getSelectedDevices());
                // An empty bind list (size 0) skips straight to the overview, while a list with 2
                // binds, for example, leads to automation selection. The parent is cast to
                // AddScenarioFragment in both branches, so this step expects that parent.
                if (((List) ConnectionManager.getInstance().getCurrentHome().getBindListLiveData().getValue()).size() == 0) {
                    ((AddScenarioFragment) getParentFragment()).goToScenarioOverviewFragment();
                } else {
                    ((AddScenarioFragment) getParentFragment()).ScenarioSelectAutomatiosFragment();
                }
                break;
            default:
                super.onClick(view);
        }
    }




}
