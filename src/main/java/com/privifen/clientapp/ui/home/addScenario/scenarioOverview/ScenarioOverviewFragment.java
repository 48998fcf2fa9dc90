/*
 * Summarises the scenario being built: the selected devices grouped into rows and the selected
 * binds shown as automations, both read from the view model shared with the parent
 * AddScenarioFragment. Views are looked up in onViewCreated, while the lists and click handlers
 * are set up in onActivityCreated, where the parent's view model is fetched. Sub devices chosen
 * from an IR remote are folded back under one entry per remote before display. The buttons hand
 * navigation to the parent: next goes to completion, the edit areas go to the edit steps, and back
 * goes to the parent's back handling.
 */
package com.privifen.clientapp.ui.home.addScenario.scenarioOverview;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteScenarioDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addScenario.AddScenarioFragment;
import com.privifen.clientapp.ui.home.addScenario.AddScenarioFragmentViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ScenarioOverviewFragment extends BaseFragment implements View.OnClickListener {

    FrameLayout backBtn;
    CardView nextBtn;
    FontTextView nextBtnGuide;
    RelativeLayout noDeviceLayout;
    RelativeLayout noBindLayout;
    RecyclerView rvDevices;
    RecyclerView rvAutomations;
    ScenarioDevicesAdapter deviceAdapter;
    ScenarioAutomationRvAdapter automationAdapter;
    protected AddScenarioFragmentViewModel mViewModel;
    ConstraintLayout editScenarioAutomations;
    ConstraintLayout editScenarioDevices;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("ScenarioOverviewFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scenario_overview, container, false);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backBtn = view.findViewById(R.id.back_btn);
        nextBtn = view.findViewById(R.id.next_btn);
        nextBtnGuide = view.findViewById(R.id.nextBtnGuide);
        noDeviceLayout = view.findViewById(R.id.no_device_layout);
        noBindLayout = view.findViewById(R.id.no_bind_layout);

        rvDevices = view.findViewById(R.id.scenario_devices_rv);
        rvAutomations = view.findViewById(R.id.scenario_automations_rv);


        editScenarioAutomations = view.findViewById(R.id.edit_scenario_automations);
        editScenarioDevices = view.findViewById(R.id.edit_scenario_devices);

        // Nested scrolling is turned off for both lists; the devices list also gets 4dp side
        // margins converted by dpTopx, and its parent must be a LinearLayout for the cast that
        // follows.
        rvDevices.setNestedScrollingEnabled(false);
        rvAutomations.setNestedScrollingEnabled(false);
        ((LinearLayout.LayoutParams) rvDevices.getLayoutParams()).setMargins(dpTopx(4), 0, dpTopx(4), 0);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The view model is scoped to the parent fragment, so this is the same instance
        // AddScenarioFragment seeded; scoping it to this fragment would give a separate view model
        // with null values.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(AddScenarioFragmentViewModel.class);


        deviceAdapter = new ScenarioDevicesAdapter(getContext(), getResources().getDisplayMetrics());
        automationAdapter = new ScenarioAutomationRvAdapter(getContext());


        // Both values must be non-null here, which AddScenarioFragment ensures by seeding empty
        // lists. Next is enabled when at least one device or bind is chosen; otherwise it is
        // dimmed, has no listener and the guide text shows.
        if (mViewModel.getBindsLiveData().getValue().size() != 0 || mViewModel.getDevicesLiveData().getValue().size() != 0) {
            nextBtn.setAlpha(1.0f);
            nextBtn.setOnClickListener(this);
            nextBtnGuide.setVisibility(View.GONE);
        } else {
            nextBtn.setAlpha(0.3f);
            nextBtn.setOnClickListener(null);
            nextBtnGuide.setVisibility(View.VISIBLE);
        }

        setupUIDevices();
        setupUIAutomations();

        editScenarioAutomations.setOnClickListener(this);
        editScenarioDevices.setOnClickListener(this);

        backBtn.setOnClickListener(this);


    }

    @Override
    public boolean equals(BaseFragment baseFragment) {
        return this.getTAG().equals(baseFragment.getTAG());
    }


    @Override
    public void onClick(View view) {
        // Every branch casts the parent to AddScenarioFragment, so this fragment works only as one
        // of its child steps.
        if (view.getId() == R.id.next_btn) {
            ((AddScenarioFragment) getParentFragment()).goToScenarioCompleteFragment();
        } else if (view.getId() == R.id.back_btn) {

            ((AddScenarioFragment) getParentFragment()).backPressed();


        } else if (view.getId() == R.id.edit_scenario_automations) {
            ((AddScenarioFragment) getParentFragment()).goToScenarioEditAutomatiosFragment();
        } else if (view.getId() == R.id.edit_scenario_devices) {
            ((AddScenarioFragment) getParentFragment()).goToScenarioEditDevicesFragment();
        }

    }

    int dpTopx(float dp) {
        // The cast truncates toward zero: 4dp at density 2.625 is 10.5, which gives 10 pixels.
        return ((int) (dp * getResources().getDisplayMetrics().density));
    }

    public void setupUIDevices() {
        if (mViewModel.getDevicesLiveData().getValue() != null) {
            if (mViewModel.getDevicesLiveData().getValue().size() == 0) {
                noDeviceLayout.setVisibility(View.VISIBLE);

            } else {

                noDeviceLayout.setVisibility(View.GONE);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());


                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

                rvDevices.setLayoutManager(linearLayoutManager);
                rvDevices.setAdapter(deviceAdapter);
                // The adapter's old rows are dropped before a new grouping, because sortDevices
                // only appends rows.
                deviceAdapter.clear();
                deviceAdapter.clear();

                // The code works on a copy, so removing folded sub devices does not change the
                // view model's list.
                ArrayList<DeviceObj> updatedList = new ArrayList<>();
                updatedList.addAll(mViewModel.getDevicesLiveData().getValue());

                // Group the selected sub devices of each remote under one scenario device
                for (DeviceObj deviceObj : Objects.requireNonNull(ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().getValue())) {

                    // Only IR remotes of the current home are considered, and each one gets a
                    // RemoteScenarioDevice carrying its name, address, type and sub devices.
                    if (deviceObj.getDeviceType() == DeviceType.TUYA_IR_REMOTE || deviceObj.getDeviceType() == DeviceType.IR_REMOTE) {
                        RemoteScenarioDevice subDeviceScenario = new RemoteScenarioDevice();
                        subDeviceScenario.setSub_devices(((RemoteDevice) deviceObj).getSub_devices());
                        subDeviceScenario.setName(deviceObj.getName());
                        subDeviceScenario.setAddress(deviceObj.getAddress());
                        subDeviceScenario.setDeviceType(deviceObj.getDeviceType());

                        List<RemoteSubDevice> temp = new ArrayList<>();
                        // This keeps the remote's sub devices whose address matches a selected
                        // device and drops those selected devices from the flat list. For example,
                        // a remote with sub devices A, B and C, and a selection of B plus a plain
                        // device D, leaves D and one remote entry holding only B.
                        for (RemoteSubDevice subDevice : subDeviceScenario.getSub_devices()) {
                            for (DeviceObj selectedSubDevice : mViewModel.getDevicesLiveData().getValue()) {
                                if (subDevice.getAddress().equals(selectedSubDevice.getAddress())) {
                                    temp.add(subDevice);
                                    updatedList.remove(selectedSubDevice);
                                }
                            }
                        }
                        subDeviceScenario.setSub_devices(temp);

                        // Remotes with no selected sub device are left out entirely.
                        if (subDeviceScenario.getSub_devices().size() != 0) {
                            updatedList.add(subDeviceScenario);
                        }

                    }

                }

                // Orientation is set before sortDevices so the rows it triggers are bound with the
                // current value.
                int orientation = getResources().getConfiguration().orientation;
                deviceAdapter.onChangeOrientation(orientation);
                deviceAdapter.setAllDeviceList(updatedList);
                deviceAdapter.sortDevices();


            }
        } else {
            // A null device list is treated the same as an empty one.
            noDeviceLayout.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new orientation is passed on so every row re-reads display metrics and is redrawn.
        deviceAdapter.onChangeOrientation(newConfig.orientation);
        if (deviceAdapter != null)
            deviceAdapter.notifyDataSetChanged();
    }

    private void setupUIAutomations() {

        if (mViewModel.getBindsLiveData().getValue() != null) {
            if (mViewModel.getBindsLiveData().getValue().size() == 0) {
                noBindLayout.setVisibility(View.VISIBLE);

            } else {
                noBindLayout.setVisibility(View.GONE);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                rvAutomations.setLayoutManager(linearLayoutManager);
                rvAutomations.setAdapter(automationAdapter);
                // The adapter is cleared first so repeated setup never lists a bind twice, and it
                // is refreshed once after all binds are added.
                automationAdapter.clear();

                for (Bind bind : mViewModel.getBindsLiveData().getValue()) {
                    automationAdapter.add(bind);
                }

                automationAdapter.notifyDataSetChanged();


            }


        } else {
            noBindLayout.setVisibility(View.VISIBLE);

        }

    }

}
