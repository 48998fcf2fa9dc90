/*
 * Hosts the period pop-up: a dimmed cancel zone behind a container, and SetPeriodFragment is
 * loaded into that container as a child. The child reports its content height through showPopUp,
 * which grows the container from zero to that height and fades the cancel zone to 0.6 alpha over
 * 500 ms, or jumps straight there when animations are off. hidePopUp reverses this and, once the
 * container has collapsed, asks the host AddAutomationFragment or AutomationDetailsFragment to
 * remove this fragment. Tapping the cancel zone is wired only after the pop-up has fully opened.
 */
package com.privifen.clientapp.ui.home.addAutomation.setPeriod;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.privifen.clientapp.R;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;
import com.privifen.clientapp.utility.Utility;

/**
 * Parent Fragment Used in Add Automation to set Period or Clear Period
 */
public class SetPeriodParentFragment extends BaseFragment implements View.OnClickListener {

    FrameLayout cancelZone;
    FrameLayout setDelayFragmentContainer;

    public SetPeriodParentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // equals compares this tag, so any two fragments carrying it count as equal.
        setTAG("SetPeriodParentFragment");
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_set_delay_parent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelZone = view.findViewById(R.id.cancel_zone);
        setDelayFragmentContainer = view.findViewById(R.id.set_delay_fragment_container);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A new child is added each time the activity is created, and replace removes any child
        // already in the container; commit applies the change asynchronously.
        SetPeriodFragment setPeriodFragment = new SetPeriodFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.set_delay_fragment_container, setPeriodFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_zone:
                // Cancel Set Period and get out
                hidePopUp();
                // Disabling the zone stops repeated taps from starting more hide animations.
                cancelZone.setClickable(false);
                cancelZone.setFocusable(false);
                break;
            default:
                break;
        }
    }

    // Show Set Period Pop Up
    public void showPopUp(int height) {
        // increase alpha
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                //change height and alpha based on percent
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) setDelayFragmentContainer.getLayoutParams();
                params.height = (int) (height * alpha);
                setDelayFragmentContainer.setLayoutParams(params);
                cancelZone.setAlpha((float) (0.6 * alpha));
                // The click listener is attached only on the final frame, so a tap on the cancel
                // zone while the pop-up is opening does nothing.
                if (alpha >= 1) {
                    cancelZone.setOnClickListener(SetPeriodParentFragment.this);
                }
            }
        });
        if (Utility.isAnimationEnabled()) {
            valueAnimator.start();
        } else {
            // With animations off, the final state is applied at once and the cancel zone becomes
            // clickable straight away.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) setDelayFragmentContainer.getLayoutParams();
            params.height = height;
            setDelayFragmentContainer.setLayoutParams(params);
            cancelZone.setAlpha((float) 0.6);
            cancelZone.setOnClickListener(this);
        }
    }

    // Hide Set Period Pop Up
    public void hidePopUp() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) setDelayFragmentContainer.getLayoutParams();
        // Captured before animating because each frame overwrites params.height, and the collapse
        // must scale from the starting height.
        final int HOUSE_SET_PERIOD_HEIGHT_ANIMATED = params.height;
        // decrease alpha
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                //change height and alpha based on percent
                params.height = (int) (HOUSE_SET_PERIOD_HEIGHT_ANIMATED * alpha);
                setDelayFragmentContainer.setLayoutParams(params);
                cancelZone.setAlpha((float) (0.6 * alpha));
                // On the last frame the host removes this fragment; the removal method exists on
                // each host type separately, so a host of any other type leaves the collapsed
                // fragment in place.
                if (alpha <= 0) {
                    if (getParentFragment() instanceof AddAutomationFragment) {
                        ((AddAutomationFragment) getParentFragment()).removeSetPeriodParentFragment();
                    } else if (getParentFragment() instanceof AutomationDetailsFragment) {
                        ((AutomationDetailsFragment) getParentFragment()).removeSetPeriodParentFragment();
                    }
                }
            }
        });
        if (Utility.isAnimationEnabled()) {
            valueAnimator.start();
        } else {
            // With animations off, the container keeps its height and the zone its alpha, and the
            // fragment is removed straight away.
            params.height = HOUSE_SET_PERIOD_HEIGHT_ANIMATED;
            setDelayFragmentContainer.setLayoutParams(params);
            cancelZone.setAlpha((float) 0.6);
            if (getParentFragment() instanceof AddAutomationFragment) {
                ((AddAutomationFragment) getParentFragment()).removeSetPeriodParentFragment();
            } else if (getParentFragment() instanceof AutomationDetailsFragment) {
                ((AutomationDetailsFragment) getParentFragment()).removeSetPeriodParentFragment();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the back key's release is consumed; its ACTION_DOWN and every other key
                // return false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean equals(BaseFragment baseFragment) {
        return this.getTAG().equals(baseFragment.getTAG());
    }
}
