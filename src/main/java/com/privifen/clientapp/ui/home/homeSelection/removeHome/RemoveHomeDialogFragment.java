/*
 * Shows a confirmation for leaving or deleting a home. Its header names the home in the current
 * language, and its button row offers choices that depend on the admin flags in the arguments.
 * onActivityCreated sets which buttons are visible and starts a fade-in, and click handlers are
 * attached only when that fade-in completes. A tap disables every target and starts the fade-out.
 * When the fade-out ends, the fragment asks its HomeSelectionFragment parent to remove it, then
 * reports the Decision to the RemoveHomeListener if one was set. While resumed, the root view
 * holds focus so its key listener sees the back key.
 */
package com.privifen.clientapp.ui.home.homeSelection.removeHome;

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
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.homeSelection.HomeSelectionFragment;

public class RemoveHomeDialogFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Taken from the "homeName" argument; it stays null when there are no arguments.
     */
    String homeName;

    /**
     * Both flags are false when the arguments or keys are absent; together they pick the visible
     * buttons in onActivityCreated.
     */
    Boolean isAdmin;
    Boolean noOtherAdmin;

    LinearLayout buttons;
    FrameLayout cancelZone;
    RelativeLayout popUpLeave;
    RelativeLayout popUpDelete;
    RelativeLayout popUpCancel;

    FontTextView headerTv, detailTv;

    /**
     * DELETE and LEAVE both end in onAcceptLeaveHome, with true and false respectively. CANCEL
     * comes from both the cancel button and the cancel zone.
     */
    enum Decision {
        DELETE, LEAVE, CANCEL
    }

    // receives the user's decision once the popup has been hidden
    RemoveHomeListener removeHomeListener;

    //[ public methods ----------------------------------------------------------------------------
    public RemoveHomeDialogFragment() {
    }

    /**
     * This is the only constructor that sets the listener. With the no-argument one, the dialog
     * still closes but reports nothing.
     */
    public RemoveHomeDialogFragment(RemoveHomeListener removeHomeListener) {
        this.removeHomeListener = removeHomeListener;
    }
    //]

    //[ basic methods -----------------------------------------------------------------------------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("RemoveHomeDialogFragment");
        // These Boolean fields receive a primitive result here, so they are never null afterwards,
        // which the unboxing in onActivityCreated relies on.
        isAdmin = (getArguments() != null && getArguments().getBoolean("isAdmin"));
        noOtherAdmin = (getArguments() != null && getArguments().getBoolean("noOtherAdmin"));
        if (getArguments() != null) {
            homeName = getArguments().getString("homeName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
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
        headerTv = view.findViewById(R.id.Assurance);
        detailTv = view.findViewById(R.id.exit_home_detail_tv);

        // The header text depends on the LanguageManager setting: English and ARABIC_IQ each have
        // their own phrasing and quote marks, and every other language falls to the last branch.
        // The detail text comes from string resources instead.
        String headerString = "";
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
            headerString = "Are you sure you want to leave " + "“" + homeName + "”" + " ?";
        } else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ARABIC_IQ) {
            headerString = "هل تريد الخروج من " + "«" + homeName + "»" + "؟";
        } else {
            headerString = "آیا میخواهید از " + "«" + homeName + "»" + " خارج شوید؟";
        }

        headerTv.setText(headerString);
        detailTv.setText(getString(R.string.exit_home_detail_text));

    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // There are three layouts. An admin with no other admin sees delete and cancel (weight sum
        // 2). An admin with other admins sees leave, delete and cancel (3). A non-admin sees leave
        // and cancel (2). The weight sum follows the number of visible buttons.
        if (isAdmin) {
            popUpDelete.setVisibility(View.VISIBLE);
            if (noOtherAdmin) {
                buttons.setWeightSum(2f);
                popUpLeave.setVisibility(View.GONE);
            } else {
                buttons.setWeightSum(3f);
                popUpLeave.setVisibility(View.VISIBLE);
            }
        } else {
            buttons.setWeightSum(2f);
            popUpDelete.setVisibility(View.GONE);
            popUpLeave.setVisibility(View.VISIBLE);
        }

        // Runs after onViewCreated, so the fields used here and in showPopUp are already set.
        showPopUp();
    }
    //]

    //[ interfaces
    @Override
    public boolean equals(BaseFragment fragment) {
        // Compares tags only; the fixed tag set in onCreate makes any two instances equal.
        return getTAG().equals(fragment.getTAG());
    }
    //]

    //[ interface : OnClickListener --------------------------------------------------------------

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.popup_leave: {
                hidePopUp(RemoveHomeDialogFragment.Decision.LEAVE);

                // All four targets are disabled, including any that are hidden. No further clicks
                // reach onClick during the 200 ms fade-out, so hidePopUp is started once.
                popUpLeave.setClickable(false);
                popUpLeave.setFocusable(false);

                popUpDelete.setClickable(false);
                popUpDelete.setFocusable(false);

                popUpCancel.setClickable(false);
                popUpCancel.setFocusable(false);

                cancelZone.setClickable(false);
                cancelZone.setFocusable(false);

                break;
            }

            case R.id.popup_delete: {
                hidePopUp(RemoveHomeDialogFragment.Decision.DELETE);

                popUpLeave.setClickable(false);
                popUpLeave.setFocusable(false);

                popUpDelete.setClickable(false);
                popUpDelete.setFocusable(false);

                popUpCancel.setClickable(false);
                popUpCancel.setFocusable(false);

                cancelZone.setClickable(false);
                cancelZone.setFocusable(false);

                break;
            }

            case R.id.popup_cancel: {
                hidePopUp(RemoveHomeDialogFragment.Decision.CANCEL);

                popUpLeave.setClickable(false);
                popUpLeave.setFocusable(false);

                popUpDelete.setClickable(false);
                popUpDelete.setFocusable(false);

                popUpCancel.setClickable(false);
                popUpCancel.setFocusable(false);

                cancelZone.setClickable(false);
                cancelZone.setFocusable(false);

                break;
            }

            // A tap outside the popup is handled the same as cancel.
            case R.id.cancel_zone: {
                hidePopUp(RemoveHomeDialogFragment.Decision.CANCEL);

                popUpLeave.setClickable(false);
                popUpLeave.setFocusable(false);

                popUpDelete.setClickable(false);
                popUpDelete.setFocusable(false);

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
        // Fades the root view from transparent to opaque over 200 ms.
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(200L);
        View.OnClickListener onClickListener = this;
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float floatVal = (float) animation.getAnimatedValue();
                getView().setAlpha(floatVal);
                // Listeners are set only on the final frame, where the value reaches 1. A tap
                // before the popup is fully shown reaches no onClick.
                if (floatVal >= 1f) {
                    cancelZone.setOnClickListener(onClickListener);
                    popUpLeave.setOnClickListener(onClickListener);
                    popUpDelete.setOnClickListener(onClickListener);
                    popUpCancel.setOnClickListener(onClickListener);
                }
            }
        });
        anim.start();
    }

    public void hidePopUp(final RemoveHomeDialogFragment.Decision decision) {
        ValueAnimator anim = ValueAnimator.ofFloat(1f, 0f);
        anim.setDuration(200L);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float floatVal = (float) animation.getAnimatedValue();
                getView().setAlpha(floatVal);
                // On the final frame the fragment first removes itself through the parent, which
                // must be a HomeSelectionFragment for the cast, and then notifies the listener.
                // For example, DELETE gives onAcceptLeaveHome(true), LEAVE gives
                // onAcceptLeaveHome(false) and CANCEL gives onCancelRemoveHome.
                if (floatVal <= 0f) {
                    ((HomeSelectionFragment) getParentFragment()).removeRemoveHomeDialogFragment();

                    if (removeHomeListener != null) {
                        if (decision == RemoveHomeDialogFragment.Decision.LEAVE)
                            removeHomeListener.onAcceptLeaveHome(false);
                        else if (decision == RemoveHomeDialogFragment.Decision.DELETE)
                            removeHomeListener.onAcceptLeaveHome(true);
                        else
                            removeHomeListener.onCancelRemoveHome();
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

        // Focus on the root view lets its OnKeyListener receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the back key's up event is consumed. The down event and all other keys
                // return false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    return true;
                }
                return false;
            }
        });
    }

    // callbacks for the user's choice in this popup
    public interface RemoveHomeListener {
        /**
         * delete is true when the user chose delete and false when they chose leave.
         */
        void onAcceptLeaveHome(Boolean delete);

        void onCancelRemoveHome();
    }
}
