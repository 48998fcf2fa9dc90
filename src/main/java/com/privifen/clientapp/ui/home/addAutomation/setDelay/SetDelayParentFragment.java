/*
 * Hosts SetDelayFragment as a child and animates it as a popup, growing the container's height
 * from 0 to a given maximum while fading a cancel zone from alpha 0 to 0.6 over 500 ms. The child
 * calls showPopUp once its layout height is known and calls hidePopUp when a choice is made.
 * Hiding runs the same animation in reverse, then asks this fragment's own parent, an
 * AddAutomationFragment or AutomationDetailsFragment, to remove it. The cancel zone becomes
 * tappable only after showing completes, and a tap also hides the popup.
 */
package com.privifen.clientapp.ui.home.addAutomation.setDelay;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.privifen.clientapp.R;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment;
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment;
import com.privifen.clientapp.utility.Utility;

public class SetDelayParentFragment extends BaseFragment implements View.OnClickListener {

    FrameLayout cancelZone;
    FrameLayout setDelayFragmentContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This tag is what equals compares.
        setTAG("SetDelayParentFragment");
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_set_delay_parent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelZone = view.findViewById(R.id.cancel_zone);
        setDelayFragmentContainer = view.findViewById(R.id.set_delay_fragment_container);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The child is attached only after the activity exists, and the child's own
        // onActivityCreated then calls showPopUp with its height.
        SetDelayFragment setDelayFragment = new SetDelayFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.set_delay_fragment_container, setDelayFragment);
        fragmentTransaction.commit();
    }

    /**
     * Overloads equals with a BaseFragment parameter and compares only tags, so any two instances
     * of this class count as equal.
     */
    @Override
    public boolean equals(BaseFragment baseFragment)
    {
        return this.getTAG().equals(baseFragment.getTAG());
    }

    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.cancel_zone){
            // The cancel zone is disabled after starting the hide so that taps during the closing
            // animation are ignored.
            this.hidePopUp();
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        }

    }

    /**
     * Each frame sets the height to maxHeight times progress and the alpha to progress times 0.6;
     * for example, maxHeight 800 at progress 0.5 gives height 400 and alpha 0.3.
     */
    public void showPopUp(final int maxHeight)
    {
        final ValueAnimator animation = ValueAnimator.ofFloat(0f,1f);
        animation.setDuration(500);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                final float animatedValue = (float)valueAnimator.getAnimatedValue();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) setDelayFragmentContainer
                        .getLayoutParams();
                layoutParams.height = (int)(maxHeight*animatedValue);
                setDelayFragmentContainer.setLayoutParams(layoutParams);
                cancelZone.setAlpha((float)(animatedValue*0.6));

                // The cancel listener is attached only on the final frame, so taps while the popup
                // is opening do nothing.
                if(animatedValue>=1){
                    cancelZone.setOnClickListener((View.OnClickListener)SetDelayParentFragment.this);
                }

            }
        });

        // With animations off, the final state is applied at once and the cancel listener is
        // attached immediately.
        if(Utility.isAnimationEnabled())
        {
            animation.start();
        }
        else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) setDelayFragmentContainer
                    .getLayoutParams();
            layoutParams.height = maxHeight;
            setDelayFragmentContainer.setLayoutParams(layoutParams);
            cancelZone.setAlpha((float)(0.6));

            cancelZone.setOnClickListener(this);

        }
    }

    public void hidePopUp()
    {
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) setDelayFragmentContainer
                .getLayoutParams();
        // Closing starts from the container's current height, so a popup that was never fully
        // opened still shrinks from where it is.
        final int maxStatusLayoutHeight = layoutParams.height;
        final ValueAnimator animation = ValueAnimator.ofFloat(1f,0f);
        animation.setDuration(500);
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                final float animatedValue = (float)valueAnimator.getAnimatedValue();
                layoutParams.height = (int)(maxStatusLayoutHeight*animatedValue);
                setDelayFragmentContainer.setLayoutParams(layoutParams);
                cancelZone.setAlpha((float)(animatedValue*0.6));
                // Removal is requested only when progress reaches 0, after the container has fully
                // collapsed.
                if(animatedValue <= 0)
                {
                   if(getParentFragment() instanceof AddAutomationFragment)
                   {
                       ((AddAutomationFragment)getParentFragment()).removeSetDelayParentFragment();
                   }
                   else if (getParentFragment() instanceof AutomationDetailsFragment)
                   {
                       ((AutomationDetailsFragment)getParentFragment()).removeSetDelayParentFragment();

                   }


                }
            }
        });
        if(Utility.isAnimationEnabled())
        {
            animation.start();
        }
        else {
            // With animations off, the height and alpha are put back to their open values and
            // removal is requested immediately, with no collapse.
            layoutParams.height = maxStatusLayoutHeight;
            setDelayFragmentContainer.setLayoutParams(layoutParams);
            cancelZone.setAlpha((float)(0.6));

            if(getParentFragment() instanceof AddAutomationFragment)
            {
                ((AddAutomationFragment)getParentFragment()).removeSetDelayParentFragment();
            }
            else if (getParentFragment() instanceof AutomationDetailsFragment)
            {
                ((AutomationDetailsFragment)getParentFragment()).removeSetDelayParentFragment();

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
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Same back key handling as the child: the back release is consumed so back does
                // not leave while the popup is open.
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    if(event.getAction() == KeyEvent.ACTION_UP ) {
                        return true;
                    }

                    return false;

                }
                return false;
            }
        } );
    }
}
