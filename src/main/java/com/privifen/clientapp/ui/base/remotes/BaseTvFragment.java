/*
 * Serves as the base screen for a TV remote. It inflates fragment_tv_remote, caches fourteen
 * button views in onViewCreated, and in onActivityCreated makes itself the click listener of every
 * one of them. onViewCreated runs before onActivityCreated, so the fields exist when listeners are
 * attached. TVRemoteFunction gives each button kind an int code. onClick is empty here, leaving
 * the reaction to each click to subclasses.
 */
package com.privifen.clientapp.ui.base.remotes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.device.DeviceObj;

public class BaseTvFragment extends Fragment implements View.OnClickListener {

    DeviceObj deviceObj;

    protected RelativeLayout powerTvBtn;
    protected RelativeLayout menuTvBtn;
    protected RelativeLayout muteTvBtn;
    protected RelativeLayout sourceTvBtn;
    protected RelativeLayout backTvBtn;

    /**
     * The declared types must match the view classes in the layout; a mismatch fails with
     * ClassCastException when findViewById's result is assigned.
     */
    protected FrameLayout volumeUpTvBtn;
    protected FrameLayout volumeDownTvBtn;
    protected FrameLayout channelUpTvBtn;
    protected FrameLayout channelDownTvBtn;

    protected FrameLayout joystickDownTvBtn;
    protected FrameLayout joystickUpTvBtn;
    protected FrameLayout joystickLeftTvBtn;
    protected FrameLayout joystickRightTvBtn;
    protected FrameLayout joystickEnterTvBtn;

    private int viewPressedId;

    /**
     * Declaration order differs from code order. POWER is declared first with code 0, but
     * INC_CHANNEL, declared eighth with ordinal 7, has code 1, so use getValue rather than
     * ordinal() when a code is needed. The codes run 0 to 13, one per constant with no repeats.
     */
    public enum TVRemoteFunction {
        POWER(0),
        MENU(7),
        MUTE(6),
        SOURCE(5),
        BACK(8),
        THEATRE_INC_VOLUME(3),
        THATRE_DEC_VOLUME(4),
        INC_CHANNEL(1),
        DEC_CHANNEL(2),
        JOYSTICK_DOWN(12),
        JOYSTICK_UP(11),
        JOYSTICK_RIGHT(10),
        JOYSTICK_LEFT(9),
        JOYSTICK_ENTER(13);


        private final int value;

        TVRemoteFunction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false since the fragment manager attaches the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_tv_remote, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Field names follow the TV role while the layout ids differ; for example volumeUpTvBtn
        // reads theatre_increment_volume_btn. Every id must exist, because onActivityCreated
        // dereferences all fourteen fields without a null check.
        powerTvBtn = view.findViewById(R.id.power_btn);
        menuTvBtn = view.findViewById(R.id.menu_btn);
        muteTvBtn = view.findViewById(R.id.mute_btn);
        sourceTvBtn = view.findViewById(R.id.source_btn);
        backTvBtn = view.findViewById(R.id.back_btn);

        volumeUpTvBtn = view.findViewById(R.id.theatre_increment_volume_btn);
        volumeDownTvBtn = view.findViewById(R.id.theatre_decrement_volume_btn);
        channelUpTvBtn = view.findViewById(R.id.increment_channel_btn);
        channelDownTvBtn = view.findViewById(R.id.decrement_channel_btn);

        joystickDownTvBtn = view.findViewById(R.id.joystick_down_btn);
        joystickUpTvBtn = view.findViewById(R.id.joystick_up_btn);
        joystickLeftTvBtn = view.findViewById(R.id.joystick_left_btn);
        joystickRightTvBtn = view.findViewById(R.id.joystick_right_btn);
        joystickEnterTvBtn = view.findViewById(R.id.joystick_enter_btn);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Every button gets this fragment as its listener, so subclasses tell them apart in
        // onClick, for example by view id.
        channelUpTvBtn.setOnClickListener(BaseTvFragment.this);
        channelDownTvBtn.setOnClickListener(BaseTvFragment.this);
        volumeUpTvBtn.setOnClickListener(BaseTvFragment.this);
        volumeDownTvBtn.setOnClickListener(BaseTvFragment.this);
        powerTvBtn.setOnClickListener(BaseTvFragment.this);
        menuTvBtn.setOnClickListener(BaseTvFragment.this);
        muteTvBtn.setOnClickListener(BaseTvFragment.this);
        sourceTvBtn.setOnClickListener(BaseTvFragment.this);
        backTvBtn.setOnClickListener(BaseTvFragment.this);

        joystickUpTvBtn.setOnClickListener(BaseTvFragment.this);
        joystickDownTvBtn.setOnClickListener(BaseTvFragment.this);
        joystickLeftTvBtn.setOnClickListener(BaseTvFragment.this);
        joystickRightTvBtn.setOnClickListener(BaseTvFragment.this);
        joystickEnterTvBtn.setOnClickListener(BaseTvFragment.this);

        // A view keeps a single OnClickListener, so these repeated calls leave the same listener
        // in place as the calls above.
        volumeUpTvBtn.setOnClickListener(BaseTvFragment.this);
        volumeDownTvBtn.setOnClickListener(BaseTvFragment.this);
        channelUpTvBtn.setOnClickListener(BaseTvFragment.this);
        channelDownTvBtn.setOnClickListener(BaseTvFragment.this);
    }

    /**
     * This is empty here, so no button press does anything unless a subclass overrides this
     * method.
     */
    @Override
    public void onClick(View view) {

    }
}
