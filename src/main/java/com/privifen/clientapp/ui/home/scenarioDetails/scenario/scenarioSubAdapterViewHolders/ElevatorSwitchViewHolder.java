/*
 * Draws an elevator switch's first state on a scenario tile. A true state shows the call text in
 * white over a background that is sized to the tile and pulses its alpha. A false state hides that
 * background and shows the off text. Both states use the same elevator icon, so only the
 * background, the text and its colour tell them apart. onBind stores the tile size and picks
 * setUpCalling or setUpOff. Both setups first cancel the one shared animator, so a pulse from an
 * earlier bind of this recycled holder stops.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice;

/**
 * Elevator switch tile of a scenario, drawn in the door bell layout: calling fills the tile with a
 * blinking background, off shows the idle icon, as the add-scenario overview's elevator holder.
 */
public class ElevatorSwitchViewHolder extends BasicDeviceViewHolder {
    protected FontTextView firstPoleStateTv;
    protected ImageView firstPoleStateIv;
    protected FrameLayout ringingBackground;
    /**
     * This animator is never started; it exists so the first cancel() has an object to act on, and
     * blinkCallingBackground swaps in the running one.
     */
    private ValueAnimator ringingBgAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /**
     * Tile size in pixels from the last onBind, used by setUpCalling to size the calling
     * background.
     */
    private int height = 0, width = 0;

    public ElevatorSwitchViewHolder(View itemView) {
        super(itemView);
        firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        ringingBackground = itemView.findViewById(R.id.siren_alarming_bg);
    }

    /**
     * Called after the tile size is set, whose width and height the ringing background takes. A
     * null state leaves the tile as it was.
     */
    public void onBind(ElevatorSwitchDevice device) {
        // The cast needs a FlexboxLayoutManager parent. The size is saved before the null check,
        // so a null state still updates it.
        FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) layout.getLayoutParams();
        width = layoutParams.width;
        height = layoutParams.height;
        if (device.getState1() == null)
            return;
        // Only true leads to calling; false reaches setUpOff, and null has already returned.
        if (Boolean.TRUE.equals(device.getState1())) {
            setUpCalling();
        } else {
            setUpOff();
        }
    }

    private void setUpOff() {
        ringingBgAnimator.cancel();
        Context context = itemView.getContext();
        ringingBackground.setVisibility(View.GONE);
        firstPoleStateIv.setImageResource(R.drawable.ic_elevator_switch);
        firstPoleStateTv.setText(R.string.off);
        firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.device_off_text_color));
    }

    private void setUpCalling() {
        ringingBgAnimator.cancel();
        Context context = itemView.getContext();
        ringingBackground.setVisibility(View.VISIBLE);
        ringingBackground.setAlpha(0.6f);
        firstPoleStateTv.setText(R.string.call_elevator_str);
        firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        firstPoleStateIv.setImageResource(R.drawable.ic_elevator_switch);
        firstPoleStateIv.setAlpha(1.0f);

        // The background is given the stored tile size so it spans the whole tile.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ringingBackground.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        ringingBackground.setLayoutParams(layoutParams);
        blinkCallingBackground();
    }

    /**
     * Alpha goes 0.6 -> 0.8 -> 0.6 each second, restarting at the end value.
     */
    private void blinkCallingBackground() {
        ringingBgAnimator.cancel();
        ringingBgAnimator = ValueAnimator.ofFloat(-0.2f, 0.2f);
        ringingBgAnimator.setDuration(1000);
        // Math.abs turns -0.2..0.2 into one rise and fall. For example, -0.1 gives alpha 0.7, 0
        // gives 0.8, and 0.1 gives 0.7. A new animator and listener are made per cycle, so one
        // animator never collects several listeners.
        ringingBgAnimator.addUpdateListener(animator -> {
            float alpha = (Float) animator.getAnimatedValue();
            ringingBackground.setAlpha(0.8f - Math.abs(alpha));
            if (alpha == 0.2f)
                blinkCallingBackground();
        });
        ringingBgAnimator.start();
    }
}
