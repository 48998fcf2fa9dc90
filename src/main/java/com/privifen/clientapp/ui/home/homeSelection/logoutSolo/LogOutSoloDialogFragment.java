/*
 * Shows a full-screen logout confirmation that fades in when the activity is created and fades out
 * when the user taps leave, cancel or the surrounding zone. showPopUp attaches the click handlers
 * only once the fade-in has finished. onClick then disables every target and starts hidePopUp with
 * the chosen Decision. At the end of the fade-out the fragment asks its HomeSelectionFragment
 * parent to remove it, then passes the decision to the LogOutSoloListener if one was given. While
 * resumed, the root view holds focus so its key listener sees the back key.
 */
package com.privifen.clientapp.ui.home.homeSelection.logoutSolo;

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
import com.privifen.clientapp.ui.home.homeSelection.HomeSelectionFragment;

public class LogOutSoloDialogFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Read from the arguments in onCreate; it is false when there are no arguments or no such key.
     */
    Boolean isAdmin;
    Boolean noOtherAdmin;

    FrameLayout cancelZone;
    RelativeLayout popUpLeave;
    RelativeLayout popUpCancel;

    /**
     * Carries the outcome from onClick to hidePopUp: leave maps to LOGOUT, while the cancel button
     * and the cancel zone both map to CANCEL.
     */
    enum Decision {
        LOGOUT, CANCEL
    }

    // receives the user's decision once the popup has been hidden
    LogOutSoloListener logOutSoloListener;

    //[ public methods ----------------------------------------------------------------------------
    public LogOutSoloDialogFragment() {
    }

    /**
     * This is the only way to set the listener. The no-argument constructor leaves it null, and
     * then hidePopUp still removes the fragment but reports no decision.
     */
    public LogOutSoloDialogFragment(LogOutSoloListener logOutSoloListener) {
        this.logOutSoloListener = logOutSoloListener;
    }
    //]

    //[ basic methods -----------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("LogOutSoloDialogFragment");
        isAdmin = (getArguments() != null && getArguments().getBoolean("isAdmin"));
        noOtherAdmin = (getArguments() != null && getArguments().getBoolean("noOtherAdmin"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_logout_solo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These look-ups must be done before showPopUp runs, because it reads these fields on its
        // final frame.
        cancelZone = view.findViewById(R.id.cancel_zone);
        popUpLeave = view.findViewById(R.id.popup_leave);
        popUpCancel = view.findViewById(R.id.popup_cancel);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the view and the three fields are already set when the
        // fade-in starts.
        showPopUp();
    }
    //]

    //[ interfaces
    @Override
    public boolean equals(BaseFragment fragment) {
        // Compares tags only; since onCreate sets a fixed tag, any two instances of this dialog
        // compare equal.
        return getTAG().equals(fragment.getTAG());
    }
    //]

    //[ interface : OnClickListener --------------------------------------------------------------

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popup_leave: {
                hidePopUp(Decision.LOGOUT);

                // All three targets are turned off, not just the one tapped, so later taps give no
                // clicks during the 200 ms fade-out and hidePopUp is not started again.
                popUpLeave.setClickable(false);
                popUpLeave.setFocusable(false);

                popUpCancel.setClickable(false);
                popUpCancel.setFocusable(false);

                cancelZone.setClickable(false);
                cancelZone.setFocusable(false);

                break;
            }


            case R.id.popup_cancel: {
                hidePopUp(Decision.CANCEL);

                popUpLeave.setClickable(false);
                popUpLeave.setFocusable(false);

                popUpCancel.setClickable(false);
                popUpCancel.setFocusable(false);

                cancelZone.setClickable(false);
                cancelZone.setFocusable(false);

                break;
            }

            // A tap outside the popup counts as cancel.
            case R.id.cancel_zone: {
                hidePopUp(Decision.CANCEL);

                popUpLeave.setClickable(false);
                popUpLeave.setFocusable(false);

                popUpCancel.setClickable(false);
                popUpCancel.setFocusable(false);

                cancelZone.setClickable(false);
                cancelZone.setFocusable(false);

                break;
            }
        }
    }
    //]

    //[ animation methods
    public void showPopUp() {
        // Alpha goes from 0 to 1 over 200 ms, with one update per animation frame.
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(200L);
        View.OnClickListener onClickListener = this;
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float floatVal = (float) animation.getAnimatedValue();
                getView().setAlpha(floatVal);
                // Only the last frame carries the end value 1. No click reaches onClick until the
                // popup is fully shown.
                if (floatVal >= 1f) {
                    cancelZone.setOnClickListener(onClickListener);
                    popUpLeave.setOnClickListener(onClickListener);
                    popUpCancel.setOnClickListener(onClickListener);
                }
            }
        });
        anim.start();
    }

    public void hidePopUp(final Decision decision) {
        ValueAnimator anim = ValueAnimator.ofFloat(1f, 0f);
        anim.setDuration(200L);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float floatVal = (float) animation.getAnimatedValue();
                getView().setAlpha(floatVal);
                // Reached on the final frame, when alpha is 0. The fragment is removed from its
                // parent first and the listener is told afterwards. The cast requires the parent
                // to be a HomeSelectionFragment.
                if (floatVal <= 0f) {
                    ((HomeSelectionFragment) getParentFragment()).removeLogOutSoloDialogFragment();

                    if (logOutSoloListener != null) {
                        if (decision == Decision.LOGOUT)
                            logOutSoloListener.onAcceptLogoutSolo();
                        else
                            logOutSoloListener.onCancelLogoutSolo();
                    }
                }
            }
        });
        anim.start();
    }
    //]

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable and focused to receive key events through its
        // OnKeyListener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reports the back key's release as handled. Its press and every other key return
                // false and go on to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    // callbacks for the user's choice in this popup
    public interface LogOutSoloListener {
        void onAcceptLogoutSolo();

        void onCancelLogoutSolo();
    }


}
