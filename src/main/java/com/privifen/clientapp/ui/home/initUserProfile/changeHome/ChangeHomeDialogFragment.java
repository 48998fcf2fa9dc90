/*
 * A confirmation overlay that fades in over 200 ms, accepts one choice, fades out over 200 ms,
 * then has its parent remove it and reports the choice to a listener. The change-home button leads
 * to onChangeHomeSelected, while the continue button and the area outside the dialog both lead to
 * onContinueSelected. Clicks are wired only once the fade-in completes, and any click disables all
 * three targets so a choice is made once. While shown, the root view holds focus and consumes the
 * release of the back key.
 */
package com.privifen.clientapp.ui.home.initUserProfile.changeHome;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontButton;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.initUserProfile.InitUserProfileMainFragment;

public class ChangeHomeDialogFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Null when the no-argument constructor was used; hidePopUp then removes the dialog without
     * calling back.
     */
    ChangeHomeListener changeHomeListener;
    FrameLayout cancelZone;
    FontButton popUpLeave;
    FontButton popUpCancel;

    public interface ChangeHomeListener {
        void onChangeHomeSelected();
        void onContinueSelected();
    }

    public ChangeHomeDialogFragment(ChangeHomeListener changeHomeListener){
        this.changeHomeListener=changeHomeListener;
    }

    /**
     * Android's fragment manager recreates fragments through this constructor, so a recreated
     * dialog has no listener.
     */
    public ChangeHomeDialogFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tag is what equals compares.
        setTAG("ChangeHomeDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.init_profile_dialog,
                container,
                false
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each cast assumes the matching view type in init_profile_dialog; a different type throws
        // ClassCastException.
        cancelZone = (FrameLayout) view.findViewById(R.id.cancel_zone);
        popUpLeave = (FontButton) view.findViewById(R.id.change_home_btn);
        popUpCancel = (FontButton) view.findViewById(R.id.continue_button);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views found in onViewCreated already exist at this point, so the listeners attached
        // at the end of the fade-in have targets.
        showPopUp();
    }

    @Override
    public boolean equals(BaseFragment baseFragment) {
        return this.getTAG().equals(baseFragment.getTAG());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.change_home_btn) {
            hidePopUp(true);
            // Disabling every target right after starting the fade-out stops a second click from
            // starting another fade-out that would remove the dialog and call the listener a
            // second time.
            popUpLeave.setClickable(false);
            popUpLeave.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        }else if (v.getId() == R.id.continue_button) {
            hidePopUp(false);
            popUpLeave.setClickable(false);
            popUpLeave.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        }else if(v.getId()==R.id.cancel_zone) {
            hidePopUp(false);
            popUpLeave.setClickable(false);
            popUpLeave.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        }
    }

    public void showPopUp() {
        // Each frame sets the root view's alpha to the animated value, from 0 up to 1.
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(200L);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (Float) valueAnimator.getAnimatedValue();
                getView().setAlpha(value);
                // Clicks are only accepted once the fade-in has finished
                if (value >= 1) {
                    // The final frame carries exactly 1, so the listeners are attached on that
                    // frame.
                    cancelZone.setOnClickListener(ChangeHomeDialogFragment.this);
                    popUpLeave.setOnClickListener(ChangeHomeDialogFragment.this);
                    popUpCancel.setOnClickListener(ChangeHomeDialogFragment.this);

                }
            }
        });
        anim.start();
    }

    public void hidePopUp(Boolean isChangeHome) {
        ValueAnimator anim = ValueAnimator.ofFloat(1f, 0f);
        anim.setDuration(200L);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (Float) valueAnimator.getAnimatedValue();
                getView().setAlpha(value);
                // Only the final frame carries exactly 0, so removal and the callback happen once
                // per fade-out.
                if (value <= 0) {
                    ((InitUserProfileMainFragment)getParentFragment()).removeChangeHomeDialogFragment();
                    // The removal commit is only scheduled, so the dialog is still attached while
                    // the listener runs.
                    if(changeHomeListener!=null) {
                        // isChangeHome is unboxed here; both callers pass a literal, so it is
                        // never null.
                        if(isChangeHome){
                            changeHomeListener.onChangeHomeSelected();
                        }else{
                            changeHomeListener.onContinueSelected();
                        }
                    }
                }
            }
        });
        anim.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Swallow the back key while the dialog is shown
        getView().setFocusableInTouchMode(true);
        // The key listener only receives keys while this view has focus.
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                // Only the release of back is consumed; the press returns false and passes on to
                // other handlers.
                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    if( event.getAction() == KeyEvent.ACTION_UP ) {
                        return true;
                    }
                }
                return false;
            }
        } );
    }

}
