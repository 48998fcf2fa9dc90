/*
 * Serves as the base screen for a remote with power, mode, fan, swing and temperature controls. It
 * inflates fragment_split_remote and caches the button and monitor views in protected fields
 * during onViewCreated. In onActivityCreated it hides the two auto labels and routes clicks from
 * seven controls to its own onClick. onViewCreated runs before onActivityCreated, so the fields
 * are filled before listeners are attached. onClick is empty here, so clicks do nothing unless a
 * subclass overrides it and uses the shared fields to react and to update the monitor views.
 */
package com.privifen.clientapp.ui.base.remotes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.ui.base.BaseFragment;

public class BaseSplitFragment extends BaseFragment implements View.OnClickListener{

    protected RelativeLayout splitStateLayout;

    /**
     * These fields stay null until onViewCreated runs. Only the controls named in
     * onActivityCreated get listeners; the rest are left for subclasses to use.
     */
    protected RelativeLayout power_btn;
    protected FrameLayout control_split_screen;
    protected RelativeLayout vertical_swing_split_btn;
    protected RelativeLayout horizontal_swing_split_btn;
    protected RelativeLayout change_mode_split_btn;
    protected RelativeLayout change_fan_split_btn;
    protected RelativeLayout change_temperature_layout;
    protected FrameLayout increment_temperature_btn;
    protected FrameLayout decrement_temperature_btn;

    /**
     * These monitor views show the current state. This class writes nothing to them; it only hides
     * remote_auto_mode and fan_auto_degree.
     */
    protected ImageView remote_split_monitor_mode_iv;
    protected FontTextView remote_auto_mode;
    protected ImageView split_monitor_horizontal_swing_iv;
    protected ImageView split_monitor_vertical_swing_iv;
    protected FontTextView remote_split_monitor_temperature_tv;
    protected ImageView split_monitor_fan_label_iv;

    protected LinearLayout fan_degree_layout;
    protected FontTextView fan_auto_degree;

    /**
     * These five fan-speed rows are looked up but not otherwise touched here.
     */
    protected RelativeLayout fan_speed_1;
    protected RelativeLayout fan_speed_2;
    protected RelativeLayout fan_speed_3;
    protected RelativeLayout fan_speed_4;
    protected RelativeLayout fan_speed_5;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. The result of super.onCreateView is not used.
        return inflater.inflate(R.layout.fragment_split_remote, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each id must exist in fragment_split_remote. findViewById returns null for a missing id,
        // and onActivityCreated dereferences nine of these fields without a check.
        splitStateLayout = view.findViewById(R.id.splitStateLayout);

        power_btn = view.findViewById(R.id.power_btn);
        control_split_screen = view.findViewById(R.id.control_split_screen);

        vertical_swing_split_btn = view.findViewById(R.id.vertical_swing_split_btn);
        horizontal_swing_split_btn = view.findViewById(R.id.horizontal_swing_split_btn);

        change_mode_split_btn = view.findViewById(R.id.change_mode_split_btn);
        change_fan_split_btn = view.findViewById(R.id.change_fan_split_btn);

        change_temperature_layout = view.findViewById(R.id.change_temperature_layout);

        increment_temperature_btn = view.findViewById(R.id.increment_temperature_btn);
        decrement_temperature_btn = view.findViewById(R.id.decrement_temperature_btn);


        remote_split_monitor_mode_iv = view.findViewById(R.id.remote_split_monitor_mode_iv);
        remote_auto_mode = view.findViewById(R.id.remote_auto_mode);
        split_monitor_horizontal_swing_iv = view.findViewById(R.id.split_monitor_horizontal_swing_iv);
        split_monitor_vertical_swing_iv = view.findViewById(R.id.split_monitor_vertical_swing_iv);
        remote_split_monitor_temperature_tv = view.findViewById(R.id.remote_split_monitor_temperature_tv);
        split_monitor_fan_label_iv = view.findViewById(R.id.split_monitor_fan_label_iv);

        fan_degree_layout = view.findViewById(R.id.fan_degree_layout);
        fan_auto_degree = view.findViewById(R.id.fan_auto_degree);

        fan_speed_1 = view.findViewById(R.id.fan_speed_1);
        fan_speed_2 = view.findViewById(R.id.fan_speed_2);
        fan_speed_3 = view.findViewById(R.id.fan_speed_3);
        fan_speed_4 = view.findViewById(R.id.fan_speed_4);
        fan_speed_5 = view.findViewById(R.id.fan_speed_5);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // INVISIBLE rather than GONE keeps the labels' space in the layout, so showing them later
        // does not shift neighbouring views.
        remote_auto_mode.setVisibility(View.INVISIBLE);
        fan_auto_degree.setVisibility(View.INVISIBLE);

        // The fragment itself is the single listener for all seven controls. A subclass tells them
        // apart in onClick by the view passed in, for example by comparing view.getId() with
        // R.id.power_btn.
        power_btn.setOnClickListener(BaseSplitFragment.this);
        vertical_swing_split_btn.setOnClickListener(BaseSplitFragment.this);
        horizontal_swing_split_btn.setOnClickListener(BaseSplitFragment.this);
        change_mode_split_btn.setOnClickListener(BaseSplitFragment.this);
        change_fan_split_btn.setOnClickListener(BaseSplitFragment.this);
        increment_temperature_btn.setOnClickListener(BaseSplitFragment.this);
        decrement_temperature_btn.setOnClickListener(BaseSplitFragment.this);
    }

    /**
     * This is empty here, so taps on the registered controls have no effect unless a subclass
     * overrides this method.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Two fragments count as equal when their tags match. This implements BaseFragment's
     * equals(BaseFragment), not Object.equals(Object). A null obj throws NullPointerException.
     */
    @Override
    public boolean equals(BaseFragment obj) {
        return getTAG().equals(obj.getTAG());
    }


}
