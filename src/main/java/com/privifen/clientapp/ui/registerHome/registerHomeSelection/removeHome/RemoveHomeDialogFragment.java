/*
 * Shows a full-screen dialog for leaving or deleting a home, with the offered options depending on
 * the admin flags passed in the arguments. onActivityCreated picks which buttons are visible and
 * then starts a 200 ms fade-in, and clicks are handled only once the popup is fully visible. A
 * click fades the popup out and disables every target. At zero opacity, the
 * RegisterHomeSelectionFragment parent is asked to remove the dialog, and the listener hears leave
 * (false), delete (true) or cancel.
 */
package com.privifen.clientapp.ui.registerHome.registerHomeSelection.removeHome;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.registerHome.registerHomeSelection.RegisterHomeSelectionFragment;

public class RemoveHomeDialogFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Recorded at click time and read by hidePopUp when the fade-out finishes.
     */
    enum Decision {
        DELETE,
        LEAVE,
        CANCEL
    }

    public interface RemoveHomeListener {
        /**
         * deleteHome is true for the delete button and false for the leave button.
         */
        void onAcceptLeaveHome(Boolean deleteHome);
        void onCancelRemoveHome();
    }

    Boolean isAdmin;
    Boolean noOtherAdmin;
    LinearLayout buttons;
    FrameLayout cancelZone;
    RelativeLayout popUpLeave;
    RelativeLayout popUpDelete;
    RelativeLayout popUpCancel;
    /**
     * Null when the no-argument constructor was used; the dialog then closes without reporting
     * anything.
     */
    RemoveHomeListener removeHomeListener;

    public RemoveHomeDialogFragment() {
    }

    public RemoveHomeDialogFragment(RemoveHomeListener removeHomeListener) {
        this.removeHomeListener = removeHomeListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setTAG("RemoveHomeDialogFragment");

        // Both flags fall back to false without an arguments bundle or key. Being set here, they
        // are non-null when unboxed in onActivityCreated.
        isAdmin = (getArguments() != null && getArguments().getBoolean("isAdmin"));
        noOtherAdmin = (getArguments() != null && getArguments().getBoolean("noOtherAdmin"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_remove_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        buttons = view.findViewById(R.id.buttons);
        cancelZone = view.findViewById(R.id.cancel_zone);
        popUpLeave = view.findViewById(R.id.popup_leave);
        popUpDelete = view.findViewById(R.id.popup_delete);
        popUpCancel = view.findViewById(R.id.popup_cancel);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // There are three layouts. An admin with no other admin sees delete beside cancel, with
        // weight sum 2. An admin with other admins sees leave, delete and cancel, with weight sum
        // 3. A non-admin sees leave beside cancel, with weight sum 2. The weight sum rises to 3
        // only when both actions are shown.
        if (isAdmin) {
            popUpDelete.setVisibility(View.VISIBLE);
            if (noOtherAdmin) {
                buttons.setWeightSum(2);
                popUpLeave.setVisibility(View.GONE);
            }
            else {
                buttons.setWeightSum(3);
                popUpLeave.setVisibility(View.VISIBLE);
            }
        }
        else {
            buttons.setWeightSum(2);
            popUpDelete.setVisibility(View.GONE);
            popUpLeave.setVisibility(View.VISIBLE);
        }

        showPopUp();
    }

    /**
     * Overrides BaseFragment's comparison: any fragment with the same tag matches, so two
     * instances of this dialog compare equal.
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
        // Leave and delete map to their own decisions, while the cancel button and the backdrop
        // zone both map to CANCEL. Every branch disables all four targets, so no second tap can
        // start another fade-out with a different decision. Hidden buttons are disabled too, which
        // is harmless.
        int id = view.getId();
        if (id == R.id.popup_leave) {
            hidePopUp(Decision.LEAVE);
            popUpLeave.setClickable(false);
            popUpLeave.setFocusable(false);
            popUpDelete.setClickable(false);
            popUpDelete.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        } else if (id == R.id.popup_delete) {
            hidePopUp(Decision.DELETE);
            popUpLeave.setClickable(false);
            popUpLeave.setFocusable(false);
            popUpDelete.setClickable(false);
            popUpDelete.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        } else if (id == R.id.popup_cancel) {
            hidePopUp(Decision.CANCEL);
            popUpLeave.setClickable(false);
            popUpLeave.setFocusable(false);
            popUpDelete.setClickable(false);
            popUpDelete.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        } else if (id == R.id.cancel_zone) {
            hidePopUp(Decision.CANCEL);
            popUpLeave.setClickable(false);
            popUpLeave.setFocusable(false);
            popUpDelete.setClickable(false);
            popUpDelete.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        }
    }

    public void showPopUp() {
        // Needed because this inside the anonymous listener would be the AnimatorUpdateListener
        // rather than the fragment.
        final RemoveHomeDialogFragment listener = this;
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // Fades the entire root view, backdrop included.
                getView().setAlpha(value);
                // Clicks are only handled once the popup is fully visible
                if (value >= 1.0f) {
                    cancelZone.setOnClickListener(listener);
                    popUpLeave.setOnClickListener(listener);
                    popUpDelete.setOnClickListener(listener);
                    popUpCancel.setOnClickListener(listener);
                }
            }
        });
        animator.start();
    }

    public void hidePopUp(final Decision decision) {

        // Runs from opacity 1 to 0 in 200 ms. The parent must be a RegisterHomeSelectionFragment,
        // or the cast throws.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                getView().setAlpha(value);
                // Only the final frame reaches 0, so the parent's removal and the single callback
                // run once, with removal requested first.
                if (value <= 0f) {
                    ((RegisterHomeSelectionFragment) getParentFragment()).removeRemoveHomeDialogFragment();
                    if (removeHomeListener != null) {
                        // Leave passes false and delete passes true; any other decision counts as
                        // a cancel.
                        if (decision == Decision.LEAVE) {
                            removeHomeListener.onAcceptLeaveHome(false);
                        }
                        else if (decision == Decision.DELETE) {
                            removeHomeListener.onAcceptLeaveHome(true);
                        }
                        else {
                            removeHomeListener.onCancelRemoveHome();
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

        // The root view must be focusable and focused to receive the key events handled below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Consumes only the release of the back key; the key press and all other keys
                // return false and keep their default handling.
                if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ) {
                    return true;
                }

                return false;
            }
        });
    }
}
