/*
 * Lets the user choose the target state of a split air conditioner for an automation action:
 * power, one of five modes, a fan level, and a set point from 17 to 27. Clicks change the local
 * counters mode, fan and temper_count, copy them into deviceObj, and call updateUI, which redraws
 * the remote panel from deviceObj alone. The Action comes from the fragment arguments. On next,
 * the chosen state is written into that Action as a DeviceState and appended to the Bind held by
 * the CreateTaskViewModel shared through the parent fragment. Control then passes to the
 * grandparent automation screen.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskTuyaEvent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.bind.Action;
import com.privifen.clientapp.data.model.bind.Bind;
import com.privifen.clientapp.data.model.bind.DeviceState;
import com.privifen.clientapp.data.model.device.tuya.RemoteSubDevice;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.remotes.BaseSplitFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment;
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskViewModel;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;

public class SelectTaskSplitEventFragment extends BaseSplitFragment implements View.OnClickListener {

    /**
     * Obtained from the parent fragment's ViewModel store in onActivityCreated, so it is null
     * before that callback.
     */
    private CreateTaskViewModel mViewModel;
    /**
     * Replaced in onCreate by the serialized "action" argument when one is present; its device MAC
     * chooses the device whose name is shown.
     */
    Action action = new Action();
    /**
     * Working copy of the chosen state. Both updateUI and the next step read only this object,
     * never the counters below.
     */
    RemoteSubDevice deviceObj = new RemoteSubDevice();
    FrameLayout backBtn;
    FontTextView thenDeviceTitle;
    FontTextView deviceName;
    CardView nextBtn;
    /**
     * Set point in whole degrees. The temperature buttons keep it between 17 and 27, and every
     * mode change resets it to 22.
     */
    int temper_count = 22;
    /**
     * Mode index, cycled from 0 to 4 and turned into a RemoteSubDevice.Mode with fromInt.
     */
    int mode = 0;
    /**
     * Fan level. Level 0 draws the auto fan icon and levels 1 to 3 draw speed bars; the upper
     * bound depends on the mode.
     */
    int fan = 0;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("SelectTaskSplitEventFragment");

        // Without arguments the field initializer's empty Action is kept. With arguments but no
        // "action" entry a new Action is made, so action is never null after this.
        if (getArguments() != null) {
            action = (Action) getArguments().getSerializable("action");
            if (action == null) {
                action = new Action();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_set_split_event_task, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backBtn = view.findViewById(R.id.back);
        thenDeviceTitle = view.findViewById(R.id.then_device_title);
        nextBtn = view.findViewById(R.id.next_btn);
        deviceName = view.findViewById(R.id.name);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to the parent fragment returns the same CreateTaskViewModel to every child of
        // that parent, which is how the Bind edited here reaches the rest of the task flow.
        mViewModel = ViewModelProviders.of(getParentFragment()).get(CreateTaskViewModel.class);

        // Both labels look up the device by the action's MAC in the current home; the title puts
        // the then_bind string and a space before the name.
        this.thenDeviceTitle.setText(getContext().getResources().getString(R.string.then_bind) + " " + ConnectionManager.getInstance().getCurrentHome().getDevice(action.getDeviceMAC()).getName());
        this.deviceName.setText(ConnectionManager.getInstance().getCurrentHome().getDevice(action.getDeviceMAC()).getName());
        // Seeds deviceObj from the starting counters (power on, mode 0, set point 22, fan 0) so
        // the first draw has a full state.
        deviceObj.setAction(0);
        deviceObj.setOn(true);
        deviceObj.setMode(RemoteSubDevice.Mode.fromInt(mode));
        deviceObj.setSet_point(temper_count);
        deviceObj.setFan(fan);
        updateUI();

        backBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        // swing controls are not available for automation tasks
        split_monitor_vertical_swing_iv.setVisibility(View.INVISIBLE);
        // Besides hiding the icons, the swing buttons are made unclickable and dimmed to 0.4
        // alpha, the same look used for the disabled fan button.
        vertical_swing_split_btn.setClickable(false);
        vertical_swing_split_btn.setAlpha(0.4f);
        split_monitor_horizontal_swing_iv.setVisibility(View.INVISIBLE);
        horizontal_swing_split_btn.setClickable(false);
        horizontal_swing_split_btn.setAlpha(0.4f);
    }

    /**
     * Redraws the panel in two passes. The mode block decides which fan and mode widgets show and
     * whether the set point is printed. The fan block then runs for modes other than AUTO and FAN
     * and overrides the auto indicator and speed bars. In the reverse order the mode block would
     * undo the fan level display.
     */
    public void updateUI() {
        if (deviceObj.isOn()) {
            splitStateLayout.setAlpha(1f);
        } else {
            splitStateLayout.setAlpha(0.4f);
        }
        if (deviceObj.getMode() == RemoteSubDevice.Mode.SNOWY) {
            fan_auto_degree.setVisibility(View.VISIBLE);
            fan_degree_layout.setVisibility(View.VISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.VISIBLE);
            remote_auto_mode.setVisibility(View.INVISIBLE);
            remote_split_monitor_mode_iv.setVisibility(View.VISIBLE);
            change_fan_split_btn.setClickable(true);
            change_fan_split_btn.setAlpha(1.0f);
            // A null set point prints "----". DRY and FAN always print "----", matching the fact
            // that next sends no set point for them.
            if (deviceObj.getSet_point() == null)
                remote_split_monitor_temperature_tv.setText("----");
            else
                remote_split_monitor_temperature_tv.setText(String.valueOf(deviceObj.getSet_point()));
            remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_mode_snowy);

        } else if (deviceObj.getMode() == RemoteSubDevice.Mode.DRY) {
            fan_auto_degree.setVisibility(View.VISIBLE);
            fan_degree_layout.setVisibility(View.VISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.VISIBLE);
            remote_auto_mode.setVisibility(View.INVISIBLE);
            remote_split_monitor_mode_iv.setVisibility(View.VISIBLE);
            change_fan_split_btn.setClickable(true);
            change_fan_split_btn.setAlpha(1.0f);
            remote_split_monitor_temperature_tv.setText("----");
            remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_mode_dry);

        } else if (deviceObj.getMode() == RemoteSubDevice.Mode.SUNNY) {
            fan_auto_degree.setVisibility(View.VISIBLE);
            fan_degree_layout.setVisibility(View.VISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.VISIBLE);
            remote_auto_mode.setVisibility(View.INVISIBLE);
            remote_split_monitor_mode_iv.setVisibility(View.VISIBLE);
            change_fan_split_btn.setClickable(true);
            change_fan_split_btn.setAlpha(1.0f);
            if (deviceObj.getSet_point() == null)
                remote_split_monitor_temperature_tv.setText("----");
            else
                remote_split_monitor_temperature_tv.setText(String.valueOf(deviceObj.getSet_point()));
            remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_mode_sunny);

        } else if (deviceObj.getMode() == RemoteSubDevice.Mode.FAN) {
            // FAN and AUTO hide every fan level widget and make the fan button unclickable at 0.4
            // alpha, so the fan counter stays fixed in these modes.
            fan_auto_degree.setVisibility(View.INVISIBLE);
            fan_degree_layout.setVisibility(View.INVISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.INVISIBLE);
            remote_auto_mode.setVisibility(View.INVISIBLE);
            remote_split_monitor_mode_iv.setVisibility(View.VISIBLE);
            change_fan_split_btn.setClickable(false);
            change_fan_split_btn.setAlpha(0.4f);
            fan_auto_degree.setVisibility(View.INVISIBLE);
            fan_degree_layout.setVisibility(View.INVISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.INVISIBLE);
            remote_split_monitor_temperature_tv.setText("----");
            remote_split_monitor_mode_iv.setImageResource(R.drawable.ic_split_mode_fan);

        } else if (deviceObj.getMode() == RemoteSubDevice.Mode.AUTO) {
            fan_auto_degree.setVisibility(View.INVISIBLE);
            fan_degree_layout.setVisibility(View.INVISIBLE);
            split_monitor_fan_label_iv.setVisibility(View.INVISIBLE);
            // AUTO is the only mode that shows remote_auto_mode and hides the mode icon.
            remote_auto_mode.setVisibility(View.VISIBLE);
            remote_split_monitor_mode_iv.setVisibility(View.INVISIBLE);
            change_fan_split_btn.setClickable(false);
            change_fan_split_btn.setAlpha(0.4f);

            if (deviceObj.getSet_point() == null)
                remote_split_monitor_temperature_tv.setText("----");
            else
                remote_split_monitor_temperature_tv.setText(String.valueOf(deviceObj.getSet_point()));

        }


        // Example: SNOWY with fan 2 hides the auto indicator, shows the degree layout with the mid
        // fan icon, and makes bars 1 to 3 visible. Fan 3 shows all five bars, and fan 0 shows only
        // the auto indicator.
        if (deviceObj.getMode() != RemoteSubDevice.Mode.AUTO && deviceObj.getMode() != RemoteSubDevice.Mode.FAN) {
            if (deviceObj.getFan() == 0) {
                fan_auto_degree.setVisibility(View.VISIBLE);
                fan_degree_layout.setVisibility(View.INVISIBLE);
                split_monitor_fan_label_iv.setImageResource(R.drawable.ic_split_auto_fan);
            } else if (deviceObj.getFan() == 1) {
                fan_auto_degree.setVisibility(View.INVISIBLE);
                fan_degree_layout.setVisibility(View.VISIBLE);
                split_monitor_fan_label_iv.setImageResource(R.drawable.ic_split_slow_fan);
                fan_speed_1.setVisibility(View.VISIBLE);
                fan_speed_2.setVisibility(View.VISIBLE);
                fan_speed_3.setVisibility(View.INVISIBLE);
                fan_speed_4.setVisibility(View.INVISIBLE);
                fan_speed_5.setVisibility(View.INVISIBLE);
            } else if (deviceObj.getFan() == 2) {
                split_monitor_fan_label_iv.setImageResource(R.drawable.ic_split_mid_fan);
                fan_auto_degree.setVisibility(View.INVISIBLE);
                fan_degree_layout.setVisibility(View.VISIBLE);
                fan_speed_1.setVisibility(View.VISIBLE);
                fan_speed_2.setVisibility(View.VISIBLE);
                fan_speed_3.setVisibility(View.VISIBLE);
                fan_speed_4.setVisibility(View.INVISIBLE);
                fan_speed_5.setVisibility(View.INVISIBLE);
            } else if (deviceObj.getFan() == 3) {
                fan_auto_degree.setVisibility(View.INVISIBLE);
                fan_degree_layout.setVisibility(View.VISIBLE);
                split_monitor_fan_label_iv.setImageResource(R.drawable.ic_split_fast_fan);
                fan_speed_1.setVisibility(View.VISIBLE);
                fan_speed_2.setVisibility(View.VISIBLE);
                fan_speed_3.setVisibility(View.VISIBLE);
                fan_speed_4.setVisibility(View.VISIBLE);
                fan_speed_5.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                ((CreateTaskParentFragment) getParentFragment()).backPressed();
                break;
            case R.id.next_btn:
                // get the current bind and add the new action to it
                Bind bind = mViewModel.getBind().getValue();
                DeviceState value = new DeviceState();
                value.setOn(deviceObj.isOn());
                // The set point is stored through setMotorSpeed for SNOWY, SUNNY and AUTO. DRY
                // stores only the fan level, and FAN matches no case, so it keeps just power and
                // mode.
                value.setMode(deviceObj.getMode().getValue());
                switch (deviceObj.getMode()) {
                    case SNOWY:
                        value.setMotorSpeed(deviceObj.getSet_point());
                        value.setFan(deviceObj.getFan());
                        break;
                    case SUNNY:
                        value.setMotorSpeed(deviceObj.getSet_point());
                        value.setFan(deviceObj.getFan());
                        break;
                    case DRY:
                        value.setFan(deviceObj.getFan());
                        break;
                    case AUTO:
                        value.setMotorSpeed(deviceObj.getSet_point());
                        break;
                }
                // The action object is the one received in the arguments, so the state is attached
                // to it before it joins the Bind's actions.
                action.setDeviceState(value);
                bind.addAction(action);

                mViewModel.getBind().setValue(bind);
                // Where control goes depends on the screen hosting the task parent. A new
                // automation moves on to creation, and an existing one opens its edit screen with
                // the updated Bind. Any other host leaves the user on this screen.
                if (getParentFragment().getParentFragment() instanceof AddAutomationFragment) {
                    ((AddAutomationFragment) getParentFragment().getParentFragment()).goToCreateAutomationFragment();
                } else if (getParentFragment().getParentFragment() instanceof AutomationDetailsFragment) {
                    ((AutomationDetailsFragment) getParentFragment().getParentFragment()).goToEditAutomationDetailsFragment(bind);
                }
                break;
            case R.id.change_mode_split_btn:
                // Cycles 0, 1, 2, 3, 4 and back to 0. It also resets fan to 0 and the set point to
                // 22, so no value from the old mode carries over.
                if (mode < 4) {
                    mode++;
                } else if (mode == 4) {
                    mode = 0;
                }
                fan = 0;
                temper_count = 22;


                deviceObj.setMode(RemoteSubDevice.Mode.fromInt(mode));
                deviceObj.setFan(fan);
                deviceObj.setSet_point(temper_count);
                updateUI();
                break;
            case R.id.change_fan_split_btn:
                // SNOWY allows fan levels 0 to 3, while DRY and SUNNY allow 0 to 2; for example,
                // SUNNY at fan 2 wraps to 0. Other modes leave fan unchanged, but it is still
                // written back and redrawn.
                if (deviceObj.getMode() == RemoteSubDevice.Mode.SNOWY) {
                    if (fan < 3) {
                        fan++;
                    } else if (fan == 3) {
                        fan = 0;

                    }
                } else if (deviceObj.getMode() == RemoteSubDevice.Mode.DRY || deviceObj.getMode() == RemoteSubDevice.Mode.SUNNY) {
                    if (fan < 2) {
                        fan++;
                    } else if (fan == 2) {
                        fan = 0;
                    }
                }
                deviceObj.setFan(fan);
                updateUI();

                break;
            case R.id.increment_temperature_btn:
                // At 27 the increment does nothing, but the set point is still written and the
                // panel redrawn.
                if (temper_count < 27) {
                    temper_count++;
                }
                deviceObj.setSet_point(temper_count);
                updateUI();
                break;
            case R.id.decrement_temperature_btn:
                // Lower bound of 17, mirroring the upper bound of the increment.
                if (temper_count > 17) {
                    temper_count--;
                }
                deviceObj.setSet_point(temper_count);
                updateUI();
                break;
            case R.id.power_btn:
                // Toggles only power and the panel's alpha. The other settings stay as chosen and
                // are saved together with the on flag.
                deviceObj.setOn(!deviceObj.isOn());
                updateUI();
                break;
        }
    }

    /**
     * An overload that takes a BaseFragment rather than an override of Object.equals; it only
     * delegates to the superclass version.
     */
    @Override
    public boolean equals(BaseFragment fragment) {
        return super.equals(fragment);
    }
}
