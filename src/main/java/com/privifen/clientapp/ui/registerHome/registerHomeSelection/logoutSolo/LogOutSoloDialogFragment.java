/*
 * Shows a full-screen confirmation for leaving a home while logged out of it, fading in, waiting
 * for the user to pick leave or cancel, then fading out and reporting the choice.
 * onActivityCreated starts the 200 ms fade-in, and click handling is attached only at full
 * opacity. A click starts hidePopUp and disables every target. When the fade-out reaches zero, the
 * fragment asks its RegisterHomeSelectionFragment parent to remove it and then calls the listener,
 * if one was given.
 */
package com.privifen.clientapp.ui.registerHome.registerHomeSelection.logoutSolo;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.registerHome.registerHomeSelection.RegisterHomeSelectionFragment;

public class LogOutSoloDialogFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Selects which listener callback hidePopUp fires once the fade-out ends.
     */
    enum Decision {
        LOGOUT,
        CANCEL
    }

    /**
     * Implemented by whoever opens the dialog; one of these runs per closed dialog, after the
     * parent has been asked to remove it.
     */
    public interface LogOutSoloListener {
        void onAcceptLogoutSolo();
        void onCancelLogoutSolo();
    }

    Boolean isAdmin;
    Boolean noOtherAdmin;
    FrameLayout cancelZone;
    RelativeLayout popUpLeave;
    RelativeLayout popUpCancel;
    /**
     * Null when the no-argument constructor was used; closing the dialog then reports nothing.
     */
    LogOutSoloListener logOutSoloListener;

    public LogOutSoloDialogFragment() {
    }

    public LogOutSoloDialogFragment(LogOutSoloListener logOutSoloListener) {
        this.logOutSoloListener = logOutSoloListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setTAG("LogOutSoloDialogFragment");

        // Both flags are false when no arguments bundle was set or the key is absent, since
        // getBoolean defaults to false.
        isAdmin = (getArguments() != null && getArguments().getBoolean("isAdmin"));
        noOtherAdmin = (getArguments() != null && getArguments().getBoolean("noOtherAdmin"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_logout_solo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelZone = view.findViewById(R.id.cancel_zone);
        popUpLeave = view.findViewById(R.id.popup_leave);
        popUpCancel = view.findViewById(R.id.popup_cancel);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showPopUp();
    }

    /**
     * Overrides BaseFragment's comparison, not Object.equals: fragments match when their tags
     * match, so any two instances of this dialog compare equal.
     */
    @Override
    public boolean equals(BaseFragment baseFragment) {
        if(getTAG().equals(baseFragment.getTAG())){
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // The leave button maps to LOGOUT, while both the cancel button and the surrounding zone
        // map to CANCEL. Each branch makes all three targets unclickable, so a tap during the
        // fade-out cannot start a second hidePopUp with another decision.
        int id = view.getId();
        if (id == R.id.popup_leave) {
            hidePopUp(Decision.LOGOUT);
            popUpLeave.setClickable(false);
            popUpLeave.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        } else if (id == R.id.popup_cancel) {
            hidePopUp(Decision.CANCEL);
            popUpLeave.setClickable(false);
            popUpLeave.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        } else if (id == R.id.cancel_zone) {
            hidePopUp(Decision.CANCEL);
            popUpLeave.setClickable(false);
            popUpLeave.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        }
    }

    public void showPopUp() {
        // Captured because inside the anonymous listener, this refers to the
        // AnimatorUpdateListener, not the fragment.
        final LogOutSoloDialogFragment listener = this;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // Alpha is set on the whole root view, so the backdrop and the popup fade
                // together.
                getView().setAlpha(value);
                // Clicks are only handled once the popup is fully visible
                if (value >= 1.0f) {
                    cancelZone.setOnClickListener(listener);
                    popUpLeave.setOnClickListener(listener);
                    popUpCancel.setOnClickListener(listener);
                }
            }
        });
        animator.start();
    }

    /**
     * Mirrors showPopUp, fading from 1 to 0 over 200 ms. getParentFragment must be a
     * RegisterHomeSelectionFragment, or the cast throws.
     */
    public void hidePopUp(final Decision decision) {

        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                getView().setAlpha(value);
                // Only the last frame reaches 0, so removal and the callback run once at the end,
                // with removal requested before the listener learns the decision.
                if (value <= 0f) {
                    ((RegisterHomeSelectionFragment) getParentFragment()).removeLogOutSoloDialogFragment();
                    if (logOutSoloListener != null) {
                        if (decision == Decision.LOGOUT) {
                            logOutSoloListener.onAcceptLogoutSolo();
                        } else {
                            logOutSoloListener.onCancelLogoutSolo();
                        }
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Taking focus lets the root view receive key events, so the key listener below sees the
        // back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the release of the back key is consumed; its press and all other keys
                // return false and go on to normal handling.
                if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ) {
                    return true;
                }

                return false;
            }
        });
    }
}
