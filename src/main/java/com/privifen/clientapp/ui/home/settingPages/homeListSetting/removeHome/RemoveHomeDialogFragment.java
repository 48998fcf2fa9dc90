/*
 * Shows a confirmation overlay that asks whether to leave a named home, fades it in and out with
 * 200 ms alpha animations and reports the choice to a RemoveHomeListener. onViewCreated builds the
 * header text from the "homeName" argument and the current language, and onActivityCreated starts
 * the fade-in, whose final frame attaches the click listeners. A tap on accept, cancel or the
 * outside area disables all three targets and starts the fade-out. The last frame of the fade-out
 * asks the parent HomeManagementSettingFragment to remove this fragment and then calls the
 * listener.
 */
package com.privifen.clientapp.ui.home.settingPages.homeListSetting.removeHome;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.settingPages.homeListSetting.HomeManagementSettingFragment;

public class RemoveHomeDialogFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Area around the popup; a tap on it counts the same as cancel.
     */
    FrameLayout cancelZone;
    /**
     * Null when the system re-creates the fragment through the no-argument constructor; hidePopUp
     * then still removes the overlay but reports no answer.
     */
    RemoveHomeListener removeHomeListener;
    RelativeLayout popUpAccept;
    RelativeLayout popUpCancel;
    FontTextView headerTv , detailTv;
    /**
     * Stays null when no arguments were set, in which case the header shows null between the
     * quotes.
     */
    String homeName;


    public RemoveHomeDialogFragment(RemoveHomeListener removeHomeListener) {
        this.removeHomeListener = removeHomeListener;
    }

    /**
     * Used by the system when it re-creates the fragment.
     */
    public RemoveHomeDialogFragment() {
    }

    public interface RemoveHomeListener {
        public void onAcceptRemoveHome();

        public void onCancelRemoveHome();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG("RemoveHomeDialogFragment");
        if (getArguments() != null) {
            homeName = getArguments().getString("homeName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_remove_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancelZone = view.findViewById(R.id.cancel_zone);
        popUpAccept = view.findViewById(R.id.popup_accept);
        popUpCancel = view.findViewById(R.id.popup_cancel);
        headerTv = view.findViewById(R.id.Assurance);
        detailTv = view.findViewById(R.id.exit_home_detail_tv);
        
        
        String headerText = "";

        // Any language other than English falls through to the non-English prompt.
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
            headerText = "Are you sure you want to leave “" + homeName + "”?";
        } else {
            headerText = "آیا میخواهید از «" + homeName + "»خارج شوید؟";
        }
        
        headerTv.setText(headerText);
        detailTv.setText(getString(R.string.exit_home_detail_text));
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showPopUp();
    }

    @Override
    public boolean equals(BaseFragment frg) {
        // Fragments count as equal when their tags match, and onCreate always sets the same tag,
        // so any two instances of this dialog compare equal.
        return getTAG().equals(frg.getTAG());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // All three branches disable every target right after starting the fade-out. A second tap
        // during the 200 ms fade therefore cannot start another hide, which would remove the
        // fragment and notify the listener a second time. Only the accept branch passes true.
        if (id == R.id.popup_accept) {
            hidePopUp(true);
            popUpAccept.setClickable(false);
            popUpAccept.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        } else if (id == R.id.popup_cancel) {
            hidePopUp(false);
            popUpAccept.setClickable(false);
            popUpAccept.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        } else if (id == R.id.cancel_zone) {
            hidePopUp(false);
            popUpAccept.setClickable(false);
            popUpAccept.setFocusable(false);
            popUpCancel.setClickable(false);
            popUpCancel.setFocusable(false);
            cancelZone.setClickable(false);
            cancelZone.setFocusable(false);
        }
    }

    public void showPopUp() {
        // Alpha rises from 0 to 1 over 200 ms; getView() must still be non-null on every frame.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float progress = (float) valueAnimator.getAnimatedValue();

                getView().setAlpha(progress);
                // buttons only become active once the fade-in has finished
                if (progress >= 1) {
                    cancelZone.setOnClickListener(RemoveHomeDialogFragment.this);
                    popUpAccept.setOnClickListener(RemoveHomeDialogFragment.this);
                    popUpCancel.setOnClickListener(RemoveHomeDialogFragment.this);
                }

            }
        });
        animator.start();
    }


    public void hidePopUp(boolean answer) {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(200L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float progress = (float) valueAnimator.getAnimatedValue();

                getView().setAlpha(progress);
                // Only the final frame reaches 0, so removal and the callback run once per
                // animation. Removal happens before the callback, and the cast needs the parent to
                // be a HomeManagementSettingFragment.
                if (progress <= 0) {
                     ((HomeManagementSettingFragment)getParentFragment()).removeRemoveHomeDialogFragment();

                    if (removeHomeListener != null) {
                        if (answer) {
                            removeHomeListener.onAcceptRemoveHome();
                        } else {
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
        // Focus is taken so that key events for this view reach the listener set below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // swallow the back key while the dialog is shown
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of the back key is reported as handled; the press and every
                // other key return false and pass on.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP;
            }
        });
    }
}
