/*
 * Shows a scenario switch as four slots, each able to run one scenario of the current home. Each
 * bind drops the previous bind's observer and registers a new one on the home's scenario list
 * LiveData. Every emission reruns setupHolder, which resolves the device's four scenario
 * references and repaints names, colours and the mute icon. The resolved scenarios are kept in
 * fields, so onClick can pass the tapped slot's scenario to the listener stored at bind time.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.ScenarioSwitchDevice;
import com.privifen.clientapp.data.model.type.Scenario;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.home.mainpage.devices.AllDeviceAdapter;

import java.util.List;

public class ScenarioSwitchDeviceViewHolder extends ThreePoleSwitchDeviceViewHolder implements View.OnClickListener {
    /**
     * Visible only while the device's isResultSound is false.
     */
    ImageView muteIv;

    /**
     * Four slots, each pairing a clickable container, an icon and a label; slot N runs scenarioN.
     */
    RelativeLayout firstPoleStateRl;
    ImageView firstPoleStateIv;
    FontTextView firstPoleStateTv;
    RelativeLayout secondPoleStateRl;
    ImageView secondPoleStateIv;
    FontTextView secondPoleStateTv;
    RelativeLayout thirdPoleStateRl;
    ImageView thirdPoleStateIv;
    FontTextView thirdPoleStateTv;
    RelativeLayout fourthPoleStateRl;
    ImageView fourthPoleStateIv;
    FontTextView fourthPoleStateTv;


    /**
     * Recomputed on every refresh; a slot whose device names no scenario is cleared to null.
     */
    Scenario scenario1, scenario2, scenario3, scenario4;
    /**
     * Replaced on each bind; every click is ignored while it is null.
     */
    private AllDeviceAdapter.SelectDeviceListener selectDeviceListener;
    /**
     * The LiveData and observer from the latest bind, kept so the next bind can unregister them.
     */
    private LiveData<List<Scenario>> scenarioLiveData;
    private Observer<List<Scenario>> scenarioObserver;

    public ScenarioSwitchDeviceViewHolder(View itemView) {
        super(itemView);

        muteIv = itemView.findViewById(R.id.mute_iv);
        firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
        secondPoleStateTv = itemView.findViewById(R.id.adapter_second_item_state_tv);
        secondPoleStateIv = itemView.findViewById(R.id.adapter_second_item_state_iv);
        secondPoleStateRl = itemView.findViewById(R.id.adapter_second_item_state_rl);
        thirdPoleStateTv = itemView.findViewById(R.id.adapter_third_item_state_tv);
        thirdPoleStateIv = itemView.findViewById(R.id.adapter_third_item_state_iv);
        thirdPoleStateRl = itemView.findViewById(R.id.adapter_third_item_state_rl);
        fourthPoleStateTv = itemView.findViewById(R.id.adapter_fourth_item_state_tv);
        fourthPoleStateIv = itemView.findViewById(R.id.adapter_fourth_item_state_iv);
        fourthPoleStateRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl);

    }

    /**
     * Registers an observer for this bind, replacing the previous bind's one; it captures this
     * call's device and refreshes this holder for as long as the owner is alive.
     */
    public void onBindScenarioSwitchDeviceViewHolder(ScenarioSwitchDevice deviceObj, AllDeviceAdapter.SelectDeviceListener selectDeviceListener, LifecycleOwner owner) {
        this.selectDeviceListener = selectDeviceListener;
        // refresh the pole labels whenever the home's scenario list changes
        if (scenarioLiveData != null && scenarioObserver != null) {
            scenarioLiveData.removeObserver(scenarioObserver);
        }
        // Fetched again on each bind, so the observer follows whichever home is current at bind
        // time.
        scenarioLiveData = ConnectionManager.getInstance().getCurrentHome().getScenarioListLivedata();
        scenarioObserver = new Observer<List<Scenario>>() {
            @Override
            public void onChanged(List<Scenario> scenarioList) {
                setupHolder(deviceObj);
            }
        };
        // setupHolder runs only through this observer, and LiveData delivers its latest value once
        // the owner is active. Until the list has a value, the slots keep whatever they showed
        // before.
        scenarioLiveData.observe(owner, scenarioObserver);
        // Listeners are set on every bind, and onClick tells the four slots apart by view id.
        firstPoleStateRl.setOnClickListener(this);
        secondPoleStateRl.setOnClickListener(this);
        thirdPoleStateRl.setOnClickListener(this);
        fourthPoleStateRl.setOnClickListener(this);
    }

    /**
     * Each slot is reassigned on every run. An unset reference, or a lookup that returns null,
     * leaves the slot null, and it then shows no_scene_set in the no-scene colour. getColorN is
     * read only for slots that resolved.
     */
    private void setupHolder(ScenarioSwitchDevice deviceObj) {
        if (deviceObj.isResultSound()) {
            muteIv.setVisibility(View.GONE);
        } else {
            muteIv.setVisibility(View.VISIBLE);
        }
        if (deviceObj.getScenario1() != null) {
            scenario1 = ConnectionManager.getInstance().getCurrentHome().getScenario(deviceObj.getScenario1());
        } else {
            scenario1 = null;
        }
        if (deviceObj.getScenario2() != null) {
            scenario2 = ConnectionManager.getInstance().getCurrentHome().getScenario(deviceObj.getScenario2());
        } else {
            scenario2 = null;
        }
        if (deviceObj.getScenario3() != null) {
            scenario3 = ConnectionManager.getInstance().getCurrentHome().getScenario(deviceObj.getScenario3());
        } else {
            scenario3 = null;
        }
        if (deviceObj.getScenario4() != null) {
            scenario4 = ConnectionManager.getInstance().getCurrentHome().getScenario(deviceObj.getScenario4());
        } else {
            scenario4 = null;
        }
        // Example: references 1 and 3 resolve while 2 and 4 are null; slots one and three show
        // their scenario names tinted with color1 and color3, and slots two and four show
        // no_scene_set.
        if (scenario1 != null) {
            firstPoleStateTv.setText(scenario1.getName());
            firstPoleStateTv.setTextColor(getContext().getResources().getColor(deviceObj.getColor1().getColorResourceId()));

            firstPoleStateIv.setColorFilter(getContext().getResources().getColor(deviceObj.getColor1().getColorResourceId()));
        } else {
            firstPoleStateTv.setText(getContext().getString(R.string.no_scene_set));
            firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.no_scene_set));
            firstPoleStateIv.setColorFilter(getContext().getResources().getColor(R.color.no_scene_set));
        }
        if (scenario2 != null) {
            secondPoleStateTv.setText(scenario2.getName());
            secondPoleStateTv.setTextColor(getContext().getResources().getColor(deviceObj.getColor2().getColorResourceId()));
            secondPoleStateIv.setColorFilter(getContext().getResources().getColor(deviceObj.getColor2().getColorResourceId()));
        } else {
            secondPoleStateTv.setText(getContext().getString(R.string.no_scene_set));
            secondPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.no_scene_set));
            secondPoleStateIv.setColorFilter(getContext().getResources().getColor(R.color.no_scene_set));
        }
        if (scenario3 != null) {
            thirdPoleStateTv.setText(scenario3.getName());
            thirdPoleStateTv.setTextColor(getContext().getResources().getColor(deviceObj.getColor3().getColorResourceId()));

            thirdPoleStateIv.setColorFilter(getContext().getResources().getColor(deviceObj.getColor3().getColorResourceId()));

        } else {
            thirdPoleStateTv.setText(getContext().getString(R.string.no_scene_set));
            thirdPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.no_scene_set));
            thirdPoleStateIv.setColorFilter(getContext().getResources().getColor(R.color.no_scene_set));
        }
        if (scenario4 != null) {
            fourthPoleStateTv.setText(scenario4.getName());
            fourthPoleStateTv.setTextColor(getContext().getResources().getColor(deviceObj.getColor4().getColorResourceId()));

            fourthPoleStateIv.setColorFilter(getContext().getResources().getColor(deviceObj.getColor4().getColorResourceId()));

        } else {
            fourthPoleStateTv.setText(getContext().getString(R.string.no_scene_set));
            fourthPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.no_scene_set));
            fourthPoleStateIv.setColorFilter(getContext().getResources().getColor(R.color.no_scene_set));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.adapter_first_item_state_rl) {
            if (selectDeviceListener != null) {
                if (scenario1 != null) {
                    selectDeviceListener.onClickRunScenario(scenario1);
                }
            }
        } else if (id == R.id.adapter_second_item_state_rl) {
            if (selectDeviceListener != null) {
                if (scenario2 != null) {
                    selectDeviceListener.onClickRunScenario(scenario2);
                }
            }
        } else if (id == R.id.adapter_third_item_state_rl) {
            if (selectDeviceListener != null) {
                if (scenario3 != null) {
                    selectDeviceListener.onClickRunScenario(scenario3);
                }
            }
        } else if (id == R.id.adapter_fourth_item_state_rl) {
            if (selectDeviceListener != null) {
                if (scenario4 != null) {
                    selectDeviceListener.onClickRunScenario(scenario4);
                }
            }
        }
    }
}
